/*
 * Holds a RAID address made of adapter, array, logical drive, channel, device and LUN numbers.
 * Each part starts at Integer.MAX_VALUE, so a caller can tell which parts were never supplied.
 * Constructors and setters fill the parts in. A negative input is only noted at trace level and is
 * stored unchanged, and the getters return whatever is held.
 */
package com.ibm.sysmgt.raidmgr.dataproc.jni;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.DeviceID;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

public class TAddr implements MaxViewConstants
{
    private static final MaxViewLogger LOGGER  = JCRMLogger.getRaidLogger();
    /**
     * Integer.MAX_VALUE marks a part that no constructor or setter has set; for example, new
     * TAddr(3) leaves array, logicalDrive, channel, device and lun at that value.
     */
    private int adapter       = Integer.MAX_VALUE;
    private int array         = Integer.MAX_VALUE;
    private int logicalDrive  = Integer.MAX_VALUE;
    private int channel       = Integer.MAX_VALUE;
    private int device        = Integer.MAX_VALUE;
    private int lun           = Integer.MAX_VALUE;
    
    /**
     * Copies only adapter, channel and device from the DeviceID, so array, logical drive and LUN
     * keep their unset marker. A null DeviceID leaves every part at Integer.MAX_VALUE without
     * error.
     */
    public TAddr( DeviceID deviceIDIN ) {
        if ( deviceIDIN != null )
        {
            this.adapter = deviceIDIN.getAdapterID();
            this.channel = deviceIDIN.getChannelID();
            this.device  = deviceIDIN.getDeviceID();
        }
    }

    /**
     * Sets only the adapter; a negative value such as -1 is logged and still stored, so getAdapter
     * then returns -1.
     */
    public TAddr( int adapterIN ) {
        if( adapterIN < 0)
        {
            LOGGER.trace("adapterIN value is in negative");
        }
        this.adapter        = adapterIN;
    }

    /**
     * Sets every part except the LUN, which stays at Integer.MAX_VALUE. Each argument is checked
     * and logged on its own before any field is assigned, so every negative argument is reported.
     */
    public TAddr( int adapterIN,
                  int arrayIN,
                  int logicalDriveIN,
                  int channelIN,
                  int deviceIN ) {
        if( adapterIN < 0)
        {
            LOGGER.trace("adapterIN value is in negative");
        }
        if( arrayIN < 0)
        {
            LOGGER.trace("arrayIN value is in negative");
        }
        if( logicalDriveIN < 0)
        {
            LOGGER.trace("logicalDriveIN value is in negative");
        }
        if( channelIN < 0)
        {
            LOGGER.trace("channelIN value is in negative");
        }
        if( deviceIN < 0)
        {
            LOGGER.trace("deviceIN value is in negative");
        }
        this.adapter        = adapterIN;
        this.array          = arrayIN;
        this.logicalDrive   = logicalDriveIN;
        this.channel        = channelIN;
        this.device         = deviceIN;
    }

    /**
     * Same checks as the five-argument form plus the LUN, so every part ends up set.
     */
    public TAddr( int adapterIN,
                  int arrayIN,
                  int logicalDriveIN,
                  int channelIN,
                  int deviceIN,
                  int lunIN ) {
        if( adapterIN < 0)
        {
            LOGGER.trace("adapterIN value is in negative");
        }
        if( arrayIN < 0)
        {
            LOGGER.trace("arrayIN value is in negative");
        }
        if( logicalDriveIN < 0)
        {
            LOGGER.trace("logicalDriveIN value is in negative");
        }
        if( channelIN < 0)
        {
            LOGGER.trace("channelIN value is in negative");
        }
        if( deviceIN < 0)
        {
            LOGGER.trace("deviceIN value is in negative");
        }
        if( lunIN < 0)
        {
            LOGGER.trace("lunIN value is in negative");
        }
        this.adapter        = adapterIN;
        this.array          = arrayIN;
        this.logicalDrive   = logicalDriveIN;
        this.channel        = channelIN;
        this.device         = deviceIN;
        this.lun            = lunIN;
    }

    public final int getAdapter() {
        return adapter;
    }

    public final int getArray() {
        return array;
    }

    public final int getChannel() {
        return channel;
    }

    public final int getDevice() {
        return device;
    }

    public final int getLogicalDrive() {
        return logicalDrive;
    }
    
    /**
     * Unlike the other getters, this one and setLun are not final, so a subclass may override
     * them.
     */
    public int getLun()
    {
        return lun;
    }

    /**
     * The setters follow the constructors' rule: a negative value is traced but not rejected or
     * clamped.
     */
    public final void setAdapter(int adapterIN) {
        if( adapterIN < 0)
        {
            LOGGER.trace("adapterIN value is in negative");
        }
        this.adapter = adapterIN;
    }

    public final void setArray(int arrayIN) {
        if( arrayIN < 0)
        {
            LOGGER.trace("arrayIN value is in negative");
        }
        this.array = arrayIN;
    }

    public final void setChannel(int channelIN) {
        if( channelIN < 0)
        {
            LOGGER.trace("channelIN value is in negative");
        }
        this.channel = channelIN;
    }

    public final void setDevice(int deviceIN) {
        if( deviceIN < 0)
        {
            LOGGER.trace("deviceIN value is in negative");
        }
        this.device = deviceIN;
    }

    public final void setLogicalDrive(int logicalDriveIN) {
        if( logicalDriveIN < 0)
        {
            LOGGER.trace("logicalDriveIN value is in negative");
        }
        this.logicalDrive = logicalDriveIN;
    }
    
    public void setLun( int lun )
    {
        if( lun < 0)
        {
            LOGGER.trace("lun value is in negative");
        }
        this.lun = lun;
    }
}
