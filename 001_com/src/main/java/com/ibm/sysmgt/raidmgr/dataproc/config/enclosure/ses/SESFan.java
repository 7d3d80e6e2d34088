package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/**
 * An SES cooling element. Status byte 1 bits 0-2 and byte 2 hold the actual fan speed in units of
 * 10 RPM; byte 3 bit 6 is the fail flag.
 */
public class SESFan extends SESElement
{
    static final long serialVersionUID = 1L;

    public SESFan( final long statusIN, final String descriptorIN )
    {
        super( ( byte )0x03, statusIN, descriptorIN );
    }

    public boolean isFailed()
    {
        return ( status & 0x40000000L ) != 0;
    }

    public int getSpeedRPM()
    {
        return ( int )( ( ( ( status >> 8 ) & 0x07 ) << 8 ) | ( ( status >> 16 ) & 0xff ) ) * 10;
    }

    @Override
    public Object getDisplayStatus()
    {
        if( isFailed() && ( getElementStatus() != 5 ) ) {
            return new StatusString(JCRMUtil.nls("infoEnclMalfunction"), 3);
        }
        return super.getDisplayStatus();
    }

    /**
     * @return the display status followed by the fan speed, for example "Optimal (3000 RPM)".
     */
    public Object getConfigDisplayStatus()
    {
        final Object displayStatus = getDisplayStatus();
        if( getElementStatus() != 1 || isFailed() ) {
            return displayStatus;
        }
        return displayStatus + " (" + getSpeedRPM() + " RPM)";
    }
}
