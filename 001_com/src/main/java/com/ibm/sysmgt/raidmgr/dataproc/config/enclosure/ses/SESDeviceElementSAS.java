package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

import java.util.Iterator;
import java.util.TreeSet;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * An SES device slot element of a SAS enclosure (protocol identifier 6), with the SAS additional element
 * status: the not-all-phys, element-index-present and invalid flags, the element index, the bay
 * number and the phys of the slot.
 */
public class SESDeviceElementSAS extends SESDeviceElement implements SESDeviceElementSASIntf
{
    static final long serialVersionUID = 1L;

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private boolean notAllPhys;

    private boolean eip;

    private boolean invalid;

    private int elementIndex;

    private int bayNumber;

    private TreeSet sasPhys = new TreeSet();

    public SESDeviceElementSAS( final long statusIN, final String descriptorIN, final int protocolIdentifierIN,
            final boolean notAllPhysIN, final boolean eipIN, final boolean invalidIN, final int elementIndexIN,
            final int bayNumberIN )
    {
        super( statusIN, descriptorIN, protocolIdentifierIN );
        this.notAllPhys = notAllPhysIN;
        this.eip = eipIN;
        this.invalid = invalidIN;
        this.elementIndex = elementIndexIN;
        this.bayNumber = bayNumberIN;
    }

    /**
     * @return true when the element index is present, and so the bay number is valid.
     */
    public boolean isEIP()
    {
        return eip;
    }

    public int getBayNumber()
    {
        return bayNumber;
    }

    public Iterator getPhys()
    {
        return sasPhys.iterator();
    }

    public void addPhy( final SASPhy phy )
    {
        if( phy == null ) {
            LOGGER.trace("phy is null");
            return;
        }
        if( sasPhys.add( phy ) ) {
            LOGGER.trace("Added the element");
        }
    }
}
