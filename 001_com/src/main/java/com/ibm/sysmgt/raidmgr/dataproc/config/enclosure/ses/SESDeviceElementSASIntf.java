package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

import java.util.Iterator;

import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;

/**
 * An SES device slot element with SAS additional status: the bay number and the phys of the slot.
 */
public interface SESDeviceElementSASIntf
{
    public int getBayNumber();

    /** @return an Iterator over the SASPhys of the slot */
    public Iterator getPhys();

    public void addPhy( SASPhy phy );
}
