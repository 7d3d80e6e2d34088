package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

import java.io.Serializable;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/**
 * One element of an SES enclosure: its SES element type code, its descriptor text and its four
 * status bytes. The status holds status byte 0 in bits 0-7 and byte 3 in bits 24-31. The low four
 * bits are the SES element status code: 0 unsupported, 1 OK, 2 critical, 3 noncritical,
 * 4 unrecoverable, 5 not installed, 6 unknown, 7 not available.
 */
public class SESElement implements Serializable
{
    static final long serialVersionUID = 1L;

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * The SES element type code.
     */
    private int type;

    /**
     * The status bytes of this element.
     */
    protected long status;

    /**
     * The text descriptor of this element.
     */
    private String descriptor;

    public SESElement( final int typeIN, final long statusIN, final String descriptorIN )
    {
        if( descriptorIN == null ) {
            LOGGER.trace("descriptorIN is null");
        }
        this.type = typeIN;
        this.status = statusIN;
        this.descriptor = descriptorIN;
    }

    public int getType()
    {
        return type;
    }

    public String getDescriptor()
    {
        return descriptor;
    }

    /**
     * @return the SES element status code, the low four bits of the status.
     */
    public int getElementStatus()
    {
        return ( int )( status & 0x0f );
    }

    /**
     * @return 4 (fatal) for an unrecoverable element, 3 for a critical or noncritical one, else 1.
     */
    public int getSeverity()
    {
        switch( getElementStatus() )
        {
        case 4:
            return 4;
        case 2:
        case 3:
            return 3;
        default:
            return 1;
        }
    }

    /**
     * @return the status text shown for this element: optimal, malfunction (with its severity),
     * not installed or unknown.
     */
    public Object getDisplayStatus()
    {
        switch( getElementStatus() )
        {
        case 1:
            return JCRMUtil.nls("optimal");
        case 2:
        case 3:
        case 4:
            return new StatusString(JCRMUtil.nls("infoEnclMalfunction"), getSeverity());
        case 5:
            return JCRMUtil.nls("notInstalled");
        default:
            return JCRMUtil.nls("unknown");
        }
    }
}
