/*
 * Gives this enclosure model its own type over EnclosureDevice; with no fields or methods added,
 * all its behaviour is inherited.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import java.util.Vector;

import com.ibm.sysmgt.storage.api.SafteConfig;
import com.ibm.sysmgt.storage.api.SafteStatus;

/**
 * The EXP400 SAF-TE enclosure.
 */
public class Enclosure_EXP400 extends EnclosureDevice
{
    /**
     * A fixed value keeps Java from computing the serial version from the class shape.
     */
    private static final long serialVersionUID = 1L;

    public Enclosure_EXP400(Adapter adapterIN, ChannelBase channelIN, int deviceIDIN, SafteConfig safteConfigIN,
            SafteStatus safteStatusIN, String vendorIN, String modelIN, String serialNumberIN, String firmwareLevelIN,
            boolean isRespondingIN, int enclosureIDIN, Vector vVPDDataIN, boolean isFRUDataValidIN,
            boolean monitorEnableIN, boolean eventEnableIN)
    {
        // Passes all fifteen arguments to EnclosureDevice exactly as received and in the same
        // order.
        super(adapterIN, channelIN, deviceIDIN, safteConfigIN, safteStatusIN, vendorIN, modelIN, serialNumberIN,
                firmwareLevelIN, isRespondingIN, enclosureIDIN, vVPDDataIN, isFRUDataValidIN, monitorEnableIN,
                eventEnableIN);
    }
}
