package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * A simple class to represent the SES array device element.  The class provides access to the protocol identifier, off
 * setting and descriptor information.
 */
public class SESArrayDeviceElement extends SESElement implements SESDeviceElementIntf
{
    /*****************************************************************
     *                        Fields                               *
     *****************************************************************/
    
    /**
     * Serialization version id of this class.
     */
    static final long serialVersionUID = 5577199094184714286L;     
    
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
     * Create a new SES Array Device Element using the specified incoming data.
     *
     * @param statusIN the status of the element
     * @param descriptorIN the descriptor of the element   
     * @param protocolIdentifierIN the protocol identifier
     *
     * @precondition none
     *
     * @postcondition none
     */
    public SESArrayDeviceElement( final long statusIN, final String descriptorIN, final int protocolIdentifierIN )
    {
        // This fixed element type code is passed to SESElement and is the same for every instance
        // of this class. The checks below only log, so negative or null arguments are still
        // accepted and stored.
        super( ( byte )0x17, statusIN, descriptorIN );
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
     * @return int the protocol identifier for this element.
     *
     * @precondition none
     *
     * @postcondition none
     */
    public int getProtocolIdentifier(){
        return protocolIdentifier;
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
    public boolean isOff(){
        // This tests bit 28 of the status. For a status of 0x10000000 it returns true, and for
        // 0x0FFFFFFF it returns false.
        return ( status & 0x10000000 ) != 0;
    }
}
