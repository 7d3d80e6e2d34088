package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/**
 * An SES audible alarm element. Status byte 0 bit 5 is the common disabled flag; byte 3 bit 6 is
 * the muted flag and bits 3-0 are the tone urgency bits, set while the alarm sounds.
 */
public class SESSpeaker extends SESElement
{
    static final long serialVersionUID = 1L;

    public SESSpeaker( final long statusIN, final String descriptorIN )
    {
        super( ( byte )0x06, statusIN, descriptorIN );
    }

    public boolean isEnabled()
    {
        return ( status & 0x20L ) == 0;
    }

    public boolean isMuted()
    {
        return ( status & 0x40000000L ) != 0;
    }

    public boolean isSounding()
    {
        return ( status & 0x0f000000L ) != 0;
    }

    /**
     * @return the SES element status code.
     */
    public long getStatus()
    {
        return getElementStatus();
    }

    /**
     * @return on for an enabled alarm that is not muted, off otherwise; not installed or unknown
     * when the element says so.
     */
    @Override
    public Object getDisplayStatus()
    {
        switch( getElementStatus() )
        {
        case 5:
            return JCRMUtil.nls("notInstalled");
        case 0:
        case 6:
        case 7:
            return JCRMUtil.nls("unknown");
        default:
            return JCRMUtil.nls( ( isEnabled() && !isMuted() ) ? "on" : "off" );
        }
    }
}
