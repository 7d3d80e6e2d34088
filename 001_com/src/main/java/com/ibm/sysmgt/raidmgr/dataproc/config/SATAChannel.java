/*
 * Models one SATA channel of an adapter. It keeps a transfer speed and a port range and shows them
 * in the UI tree, the property panel and the XML output. The constructor sets the range to 0
 * through numPorts - 1. setStartPort and setEndPort can move it later, and getDisplayName and
 * getRaidObjectPropertySet read both ends each time they are called. getType returns 2, which is
 * the channel type SATAID's constructor requires of a device's channel. getXMLElements adds the
 * converted transfer speed to the elements that ChannelBase collects.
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

import java.util.HashMap;

/**
 * A SATA channel
 */
public class SATAChannel extends ChannelBase implements PhysicalDeviceCollectionIntf, MaxViewConstants {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    
    static final long serialVersionUID = 3652963198915940027L;

    public static final String CIM_CREATION_CLASS_NAME = "IBMPSG_SATAChannel";
    
    /**
     * Stored in this class's own speed units and converted to the RAID library's units only when
     * written to XML.
     */
    private int transferSpeed;

    private int numPorts;

    /**
     * First port number shown for this channel. Device IDs on the channel are offsets from this
     * value, so port = deviceID + startPort.
     */
    private int startPort;

    /**
     * Last port number shown, inclusive. It is kept separately from numPorts, so it does not
     * follow a later change to startPort.
     */
    private int endPort;
    
    private boolean isSATAonSAS;
    
    /**
     * Constructor.
     * @param adapterIN adapter
     * @param channelIDIN channel id
     * @param transferSpeedIN speed
     * @param numPortsIN port
     */
    public SATAChannel(Adapter adapterIN, int channelIDIN, int transferSpeedIN, int numPortsIN) {
        // Negative arguments are only traced and then stored unchanged. With numPortsIN of 0,
        // endPort becomes -1 and the property loop produces no port rows.
        super(adapterIN, channelIDIN);
        if (adapterIN == null) {
            LOGGER.trace("adapterIN is null");
        }
        if (channelIDIN < 0) {
            LOGGER.trace("channelIDIN is in negative");
        }
        if (transferSpeedIN < 0) {
            LOGGER.trace("transferSpeedIN is in negative");
        }
        if (numPortsIN < 0) {
            LOGGER.trace("numPortsIN is in negative");
        }
        transferSpeed = transferSpeedIN;
        numPorts = numPortsIN;
        startPort = 0;
        // subtractExact throws ArithmeticException only when numPorts is Integer.MIN_VALUE. For 4
        // ports it gives endPort 3, a range of 0 to 3.
        endPort = Math.subtractExact(numPorts, 1);
        isSATAonSAS = false;
        
    } // constructor

    /**
     * {@inheritDoc}
     */
    @Override
    public RaidObject emptyClone() {
        // The copy goes through the constructor, so startPort and endPort go back to 0 and
        // numPorts - 1 and isSATAonSAS goes back to false, even if setters changed them on this
        // object.
        return new SATAChannel(getAdapter(), getID(), getTransferSpeed(), getPortCount());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getAdjustedID() {
        return getID();
    }

    /**
     * Returns the names for the data sets.
     * @return Returns the names for the data sets.
     */
    @Override
    public String[] getDisplayDataSetNames() {
        String[] set = new String[] { JCRMUtil.nls("infoPort"),
                JCRMUtil.nls("infoChannelProtocol"),
                JCRMUtil.nls("infoChannelTransferSpeed"),
                JCRMUtil.nls("infoChannelDevices") };
        return set;
    }

    /**
     * @return Returns the tooltips for the data sets.
     */
    @Override
    public String[] getDisplayDataSetToolTips() {
        return new String[] { JCRMUtil.nls("TTinfoPort"), JCRMUtil.nls("TTinfoChannelProtocol"),
                JCRMUtil.nls("TTinfoChannelTransferSpeed"),
                JCRMUtil.nls("TTinfoChannelDevices") };
    }

    /**
     * @return icon
     */
    @Override
    public String getDisplayIconFilename() {
        return "config/s_sata.gif";
    }

    /**
     * @return display id
     */
    @Override
    public String getDisplayID() {
        return Integer.toString(getID());
    }

    /**
     * @return display name
     */
    @Override
    public String getDisplayName() {
        // For example, startPort 4 and endPort 7 fill the "treeChannelSATA" pattern with "4" and
        // "7".
        Object[] args = { Integer.toString(startPort),
                Integer.toString(endPort) };
        return JCRMUtil.nls("treeChannelSATA", args);
    }

    /**
     * @return EndPort.
     */
    public int getEndPort() {
        return endPort;
    }

    /**
     * @return help context
     */
    @Override
    public String getHelpContext() {
        return ("helpSATAChannel");
    }

    /**
     * @return icon
     */
    @Override
    public String getLargeDisplayIconFilename() {
        return "config/l_sata.gif";
    }

    /**
     * @return the number of ports
     */
    public int getPortCount() {
        return numPorts;
    }

    /**
     * @return ROPS
     */
    @Override
    public RaidObjectPropertySet getRaidObjectPropertySet() {
        RaidObjectPropertySet set = new RaidObjectPropertySet(getDisplayName(), getLargeDisplayIconFilename());
        RaidObjectPropertyGroup group = new RaidObjectPropertyGroup(JCRMUtil.nls("infoPorts"));
        set.addGroup(group);
        set.setDisplayDataSetNames(getDisplayDataSetNames());

        // Emits one row per port in the inclusive range. With startPort 4 and endPort 7 there are
        // four rows, for ports 4 through 7.
        for (int portLoop = startPort; portLoop <= endPort; portLoop++) {
            Object[] args = { JCRMUtil.nls("port"), String.valueOf(portLoop) };
            Object portString = JCRMUtil.nls("treeIdShort", args);
            // The devices column is "1" or "0". The lookup uses the zero-based offset portLoop -
            // startPort, so port 6 in a range that starts at 4 checks device ID 2.
            group.addElement(new Object[] {
                    portString,
                    JCRMUtil.nls("infoSataInterface"),
                    mapTransferSpeed(getTransferSpeed()),
                    String.valueOf(containsDevicesWithDeviceID(portLoop - startPort) ? 1
                            : 0), });
        }
        return (set);
    }

    /**
     * @return startPort.
     */
    public int getStartPort() {
        return startPort;
    }

    /**
     * @return Returns the transferSpeed.
     */
    public final int getTransferSpeed() {
        return transferSpeed;
    }

    /**
     * @return type of the channel
     */
    @Override
    public int getType() {
        // Channel type code 2 marks SATA; SCSIChannel returns 1. SATAID refuses any device whose
        // channel does not report 2.
        return 2;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void getXMLElements(HashMap map) {
        // A null map is traced and the method returns before the base class adds its elements, so
        // the caller gets nothing.
        if (map == null) {
            LOGGER.trace("map is null");
            return;
        }
        super.getXMLElements(map);
        // Added after the base elements, so this entry replaces any "transferSpeed" key that
        // ChannelBase may have put in the map.
        map.put("transferSpeed", XMLUtilities.makeIntArg("transferSpeed", DataProcConstants.busSpeed_JCRMToRaidLib(transferSpeed)));
    } // getXMLElements()

    /**
     * {@inheritDoc}
     */
    @Override
    protected String getXMLQType() {
        return "o:SATAChannel";
    } // getXMLQType()
    
    /**
     * @return Returns the isSATAonSAS.
     */
    public boolean isSATAonSAS() {
        return isSATAonSAS;
    }

    /**
     * Setter method for EndPort
     * @param endPort The endPort to set.
     */
    public void setEndPort(int endPort) {
        // Negative values are only traced. The range is not checked against startPort or numPorts.
        if (endPort < 0) {
            LOGGER.trace("endPort is in negative");
        }
        this.endPort = endPort;
    }

    /**
     * Setter method for SATAonSAS
     * @param isSATAonSAS The isSATAonSAS to set.
     */
    public void setSATAonSAS(boolean isSATAonSAS) {
        if (isSATAonSAS) {
            LOGGER.trace("isSATAonSAS is true");

        }
        this.isSATAonSAS = isSATAonSAS;
    }

    /**
     * Setter method for StartPort
     * @param startPort The startPort to set.
     */
    public void setStartPort(int startPort) {
        // The property rows and SATAID's port numbers both use this offset, so changing it
        // renumbers the ports shown for existing devices.
        if (startPort < 0) {
            LOGGER.trace("startPort value is in negative");

        }
        this.startPort = startPort;
    }

    /**
     * @param i Set the transferspeed.
     */
    protected void setTransferSpeed(int i) {
        if (i < 0) {
            LOGGER.trace("transferSpeed is in negative");

        }
        transferSpeed = i;
    }

    /**
     * @return string representation
     */
    @Override
    public String toString() {
        return ("Channel " + getDisplayID() + " : interface=sata");
    }


}
