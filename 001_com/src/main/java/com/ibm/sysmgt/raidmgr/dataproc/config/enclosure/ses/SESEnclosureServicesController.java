/*
 * An SES enclosure services controller element with type code 7; all of its status decoding is
 * inherited from SESElement.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

/**
 * An SES enclosure services controller electronics element.
 */
public class SESEnclosureServicesController extends SESElement
{
    static final long serialVersionUID = 1L;

    public SESEnclosureServicesController( final long statusIN, final String descriptorIN )
    {
        super( ( byte )0x07, statusIN, descriptorIN );
    }
}
