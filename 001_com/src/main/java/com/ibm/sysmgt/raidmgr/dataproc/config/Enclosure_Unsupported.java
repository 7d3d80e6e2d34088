/*
 * A type over EnclosureDevice that adds no fields or methods, so an enclosure built as this class
 * answers every call with inherited code.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config;

import java.util.Vector;

import com.ibm.sysmgt.storage.api.SafteConfig;
import com.ibm.sysmgt.storage.api.SafteStatus;

/**
 * An enclosure whose kind the program does not manage; it keeps the base enclosure behaviour.
 */
public class Enclosure_Unsupported extends EnclosureDevice
{
    /**
     * A fixed value keeps Java from computing the serial version from the class shape.
     */
    private static final long serialVersionUID = 1L;

    public Enclosure_Unsupported(Adapter adapterIN, ChannelBase channelIN, int deviceIDIN, SafteConfig safteConfigIN,
            SafteStatus safteStatusIN, String vendorIN, String modelIN, String serialNumberIN, String firmwareLevelIN,
            boolean isRespondingIN, int enclosureIDIN, Vector vVPDDataIN, boolean isFRUDataValidIN,
            boolean monitorEnableIN, boolean eventEnableIN)
    {
        // Passes all fifteen arguments to EnclosureDevice unchanged and in order, so such an
        // enclosure carries the same data as any other.
        super(adapterIN, channelIN, deviceIDIN, safteConfigIN, safteStatusIN, vendorIN, modelIN, serialNumberIN,
                firmwareLevelIN, isRespondingIN, enclosureIDIN, vVPDDataIN, isFRUDataValidIN, monitorEnableIN,
                eventEnableIN);
    }
}
