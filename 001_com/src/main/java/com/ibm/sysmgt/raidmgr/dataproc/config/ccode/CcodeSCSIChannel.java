package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.SCSIChannel;

/**
 * A SCSI channel of a Ccode controller. It also records whether the channel is paused and whether
 * it is shared in a cluster.
 */
public class CcodeSCSIChannel extends SCSIChannel {
    static final long serialVersionUID = 1L;

    private boolean paused;

    private boolean clustered;

    public CcodeSCSIChannel(Adapter adapterIN, int channelIDIN, int initiatorIDIN, int transferSpeedIN,
            boolean pausedIN, boolean clusteredIN) {
        super(adapterIN, channelIDIN, initiatorIDIN, transferSpeedIN);
        paused = pausedIN;
        clustered = clusteredIN;
    }

    @Override
    public RaidObject emptyClone() {
        return new CcodeSCSIChannel(getAdapter(), getID(), getInitiatorID(), getTransferSpeed(), paused, clustered);
    }

    @Override
    public boolean isClustered() {
        return clustered;
    }
}
