/*
 * An SES door lock with element type 5, where status byte 3 bit 0 set means the door is unlocked.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/**
 * An SES door lock element. Status byte 3 bit 0 is the unlock flag.
 */
public class SESDoorLock extends SESElement
{
    static final long serialVersionUID = 1L;

    public SESDoorLock( final long statusIN, final String descriptorIN )
    {
        super( ( byte )0x05, statusIN, descriptorIN );
    }

    public boolean isLocked()
    {
        // Mask 0x01000000 picks byte 3 bit 0. For example, status 0x01000001 is unlocked and
        // 0x00000001 is locked.
        return ( status & 0x01000000L ) == 0;
    }

    @Override
    public Object getDisplayStatus()
    {
        // Not installed is checked first, so the lock bit of an absent lock is ignored.
        if( getElementStatus() == 5 ) {
            return JCRMUtil.nls("notInstalled");
        }
        return JCRMUtil.nls( isLocked() ? "locked" : "unlocked" );
    }
}
