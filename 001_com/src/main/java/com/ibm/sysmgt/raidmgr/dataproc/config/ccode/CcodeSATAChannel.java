package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.SATAChannel;

/**
 * A SATA channel of a Ccode controller. SATAChannel does the whole job; this name is what the
 * configuration parser creates.
 */
public class CcodeSATAChannel extends SATAChannel {
    static final long serialVersionUID = 1L;

    public CcodeSATAChannel(Adapter adapterIN, int channelIDIN, int transferSpeedIN, int numPortsIN) {
        super(adapterIN, channelIDIN, transferSpeedIN, numPortsIN);
    }
}
