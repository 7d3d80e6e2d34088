package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * A simple class to represent the SES device element.  The class provides access to the protocol identifier, off
 * setting and descriptor information as well as the slot address.
 */
public class SESDeviceElement extends SESElement implements SESDeviceElementIntf
{
    /*****************************************************************
     *                        Fields                               *
     *****************************************************************/
    
    /**
     * Serialization version id of this class.
     */
    static final long serialVersionUID = -4761520837985920816L;    
    
    /**
     * The associated Logger to record messages.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * The value of the protocol identifier.
     */
    int protocolIdentifier;

    /*****************************************************************
     *                      Constructors                            *
     *****************************************************************/
    
    /**
     * Create a new SES Device Element with the specified incoming data.
     *
     * @param statusIN the status value representing this element.
     * @param descriptorIN The text descriptor for this element.
     * @param protocolIdentifierIN The protocol identifier for this element.
     *
     * @precondition none
     *
     * @postcondition none
     */
    public SESDeviceElement( final long statusIN, final String descriptorIN, final int protocolIdentifierIN )
    {
        // This fixed element type code is passed to SESElement and is the same for every instance
        // of this class. The checks below only log, so negative or null arguments are still
        // accepted and stored.
        super( ( byte )0x01, statusIN, descriptorIN );

        if( statusIN < 0 ){
            LOGGER.trace("statusIN is negative");
        }
        if( descriptorIN == null ) {
            LOGGER.trace("descriptorIN is null");
        }
        if( protocolIdentifierIN < 0 ){
            LOGGER.trace("protocolIdentifierIN is negative");
        }

        this.protocolIdentifier = protocolIdentifierIN;
    }

    /*****************************************************************
     *                     Auxiliary Methods                         *
     *****************************************************************/
    
    /**
     * Gets the protocol identifier for this element.
     *
     * @return the protocol identifier for this element.
     *
     * @precondition none
     *
     * @postcondition none
     */
    public int getProtocolIdentifier(){
        return protocolIdentifier;
    }

    /**
     * Gets the address of the slot on this device.
     *
     * @return the address of the slot on this device.
     *
     * @precondition none
     *
     * @postcondition none
     */
    public int getSlotAddress()
    {
        // Bits 8 to 15 of the status hold the slot address, so the result is always 0 to 255, even
        // for a negative status. For a status of 0x00001A05 this returns 0x1A, that is 26.
        return ( int )( ( status & 0xff00 ) >> 8 );
    }

    /**
     * Indicates whether this element's device is configured to be in the off state.
     *
     * @return <code>true</code> if this element's device is configured to be in the off state,
     * <code>false</code> if not
     *
     * @precondition none
     *
     * @postcondition none
     */
    public boolean isOff()
    {
        // This tests bit 28 of the status. For a status of 0x10000000 it returns true, and for
        // 0x0FFFFFFF it returns false.
        return ( status & 0x10000000 ) != 0;
    }
}
