package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

/**
 * An SES element for a device slot, a plain device slot or an array device slot.
 */
public interface SESDeviceElementIntf
{
    public int getElementStatus();
}
