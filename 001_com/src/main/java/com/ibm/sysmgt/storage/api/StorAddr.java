package com.ibm.sysmgt.storage.api;

import com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable;

/**
 * The address of an object on a controller: adapter, channel, device and logical drive.
 * Integer.MAX_VALUE marks a part that is not set.
 */
public class StorAddr implements Debuggable {
    private int adapter      = Integer.MAX_VALUE;
    private int channel      = Integer.MAX_VALUE;
    private int device       = Integer.MAX_VALUE;
    private int logicalDrive = Integer.MAX_VALUE;

    /**
     * Copies the given address; a null address gives one with no part set.
     */
    public StorAddr(StorAddr addr) {
        if (addr != null) {
            adapter = addr.adapter;
            channel = addr.channel;
            device = addr.device;
            logicalDrive = addr.logicalDrive;
        }
    }

    public String toDebugString() {
        String sep = System.getProperty("line.separator");
        return "StorAddr" + sep
            + "adapter      : " + adapter + sep
            + "channel      : " + channel + sep
            + "device       : " + device + sep
            + "logicalDrive : " + logicalDrive;
    }
}
