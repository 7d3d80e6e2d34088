package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

/**
 * An SES power supply element. Status byte 3 bit 4 is the off flag.
 */
public class SESPowerSupply extends SESElement
{
    static final long serialVersionUID = 1L;

    public SESPowerSupply( final long statusIN, final String descriptorIN )
    {
        super( ( byte )0x02, statusIN, descriptorIN );
    }

    public boolean isOff()
    {
        return ( status & 0x10000000L ) != 0;
    }
}
