/*
 * Picks the enclosure class for a SAF-TE device by matching its model string exactly. "3520EX10",
 * "3520EX15", "EXP200", "EXP300" and "EXP400" each get their own class, and any other model, null
 * included, gets the generic SAF-TE class. SES enclosures have a separate method that does not
 * look at the model. Only static methods are offered.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure;

import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_EXP10;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_EXP15;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_EXP200;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_EXP300;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_EXP400;
import com.ibm.sysmgt.raidmgr.dataproc.config.Enclosure_GenericSafte;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;

/**
 * Creates enclosure devices. A SAF-TE enclosure gets the class of its model; the SAF-TE
 * configuration and status are set on it afterwards.
 */
public final class EnclosureDeviceFactory
{
    /**
     * The private constructor stops the factory from being instantiated.
     */
    private EnclosureDeviceFactory()
    {
    }

    public static EnclosureDevice createEnclosure(Adapter adapter, ChannelBase channel, int deviceID, String vendor,
            String model, String serialNumber, String firmwareLevel)
    {
        // A switch on a null String throws NullPointerException, so a null model is matched as "".
        // The constructors still receive the model that was passed in, which may be null.
        final String modelName = (model == null) ? "" : model;
        switch (modelName)
        {
        case "3520EX10":
            // Every SAF-TE branch passes the same fixed trailing arguments; only the class
            // differs, so a new model needs only a new case.
            return new Enclosure_EXP10(adapter, channel, deviceID, null, null, vendor, model, serialNumber,
                    firmwareLevel, true, -1, null, false, true, true);
        case "3520EX15":
            return new Enclosure_EXP15(adapter, channel, deviceID, null, null, vendor, model, serialNumber,
                    firmwareLevel, true, -1, null, false, true, true);
        case "EXP200":
            return new Enclosure_EXP200(adapter, channel, deviceID, null, null, vendor, model, serialNumber,
                    firmwareLevel, true, -1, null, false, true, true);
        case "EXP300":
            return new Enclosure_EXP300(adapter, channel, deviceID, null, null, vendor, model, serialNumber,
                    firmwareLevel, true, -1, null, false, true, true);
        case "EXP400":
            return new Enclosure_EXP400(adapter, channel, deviceID, null, null, vendor, model, serialNumber,
                    firmwareLevel, true, -1, null, false, true, true);
        // Case-sensitive matching means "exp200", for example, lands here and becomes a generic
        // SAF-TE enclosure.
        default:
            return new Enclosure_GenericSafte(adapter, channel, deviceID, null, null, vendor, model, serialNumber,
                    firmwareLevel, true, -1, null, false, true, true);
        }
    }

    public static SESEnclosureDevice createSESEnclosure(Adapter adapter, ChannelBase channel, int deviceID,
            String vendor, String model, String serialNumber, String firmwareLevel)
    {
        return new SESEnclosureDevice(adapter, channel, deviceID, vendor, model, serialNumber, firmwareLevel);
    }
}
