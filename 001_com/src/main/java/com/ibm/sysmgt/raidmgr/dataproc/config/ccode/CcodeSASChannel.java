/*
 * Adds nothing to SASChannel except a clone that keeps this subclass.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.SASChannel;

/**
 * A SAS channel of a Ccode controller.
 */
public class CcodeSASChannel extends SASChannel {
    static final long serialVersionUID = 1L;

    public CcodeSASChannel(Adapter adapterIN, int channelIDIN, int transferSpeedIN) {
        super(adapterIN, channelIDIN, transferSpeedIN);
    }

    @Override
    public RaidObject emptyClone() {
        // Without this override a clone of a Ccode channel would come back as a plain SASChannel.
        return new CcodeSASChannel(getAdapter(), getID(), getTransferSpeed());
    }
}
