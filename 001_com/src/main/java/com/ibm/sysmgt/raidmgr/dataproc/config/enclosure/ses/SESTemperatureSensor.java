package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

import com.ibm.sysmgt.raidmgr.dataproc.util.StatusString;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

/**
 * An SES temperature sensor element. Status byte 2 holds the temperature plus 20 degrees Celsius;
 * byte 3 bits 3-0 are the over-temperature failure and warning and the under-temperature failure
 * and warning flags.
 */
public class SESTemperatureSensor extends SESElement
{
    static final long serialVersionUID = 1L;

    public SESTemperatureSensor( final long statusIN, final String descriptorIN )
    {
        super( ( byte )0x04, statusIN, descriptorIN );
    }

    public int getCelsiusTemperature()
    {
        return ( int )( ( status >> 16 ) & 0xff ) - 20;
    }

    public boolean hasOverTemperatureFailure()
    {
        return ( status & 0x08000000L ) != 0;
    }

    public boolean hasOverTemperatureWarning()
    {
        return ( status & 0x04000000L ) != 0;
    }

    public boolean hasUnderTemperatureFailure()
    {
        return ( status & 0x02000000L ) != 0;
    }

    public boolean hasUnderTemperatureWarning()
    {
        return ( status & 0x01000000L ) != 0;
    }

    /**
     * @return normal, abnormal (with its severity), not installed or unknown.
     */
    @Override
    public Object getDisplayStatus()
    {
        switch( getElementStatus() )
        {
        case 1:
            if( ( status & 0x0f000000L ) == 0 ) {
                return JCRMUtil.nls("normal");
            }
            return new StatusString(JCRMUtil.nls("temperatureAbnormal"), 3);
        case 2:
        case 3:
        case 4:
            return new StatusString(JCRMUtil.nls("temperatureAbnormal"), getSeverity());
        case 5:
            return JCRMUtil.nls("notInstalled");
        default:
            return JCRMUtil.nls("unknown");
        }
    }

    /**
     * @return the display status followed by the temperature, for example "Normal (25 C)".
     */
    public Object getConfigDisplayStatus()
    {
        final Object displayStatus = getDisplayStatus();
        if( getElementStatus() < 1 || getElementStatus() > 4 ) {
            return displayStatus;
        }
        return displayStatus + " (" + getCelsiusTemperature() + " C)";
    }
}
