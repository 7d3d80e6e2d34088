package com.ibm.sysmgt.raidmgr.wizard.raidcfg.container;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * The Class NewChunk.
 */
public class NewChunk extends Chunk {

    /**
     * Negative means no pending count, so the committed count from Chunk is used.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private transient volatile long    temporaryNumSector;

    /**
     * Constructor of NewChunk with group.
     * 
     * @param chunkIN
     *            the chunk in
     */
    public NewChunk(Chunk chunkIN) {
        super(chunkIN, 4);
        if (null != chunkIN) {
            // The group is copied only when a source chunk is given; a null source leaves it
            // unset.
            setGroup(chunkIN.getGroup());
        }
        else {
            LOGGER.trace("chunkIN is null");
        }
        this.temporaryNumSector = -1;
    }

    /**
     * Commit sector count.
     */
    public void commitSectorCount() {
        // Must read the pending value before clearing it; getLongSectorCount returns it while it
        // is non-negative.
        super.setSectorCount(getLongSectorCount());
        temporaryNumSector = -1;
    }

    /**
     * Gets the committed sector count.
     * 
     * @return the committed sector count
     */
    public long getCommittedSectorCount() {
        // Bypasses the pending value and returns only what was last committed.
        return super.getLongSectorCount();
    }

    /**
     * Gets the long sector count.
     * 
     * @return the long sector count
     */
    @Override
    public long getLongSectorCount() {
        return ((temporaryNumSector >= 0) ? temporaryNumSector : super.getLongSectorCount());
    }

    /**
     * Rollback sector count.
     */
    public void rollbackSectorCount() {
        temporaryNumSector = -1;
    }

    /**
     * Sets the temporary sector count.
     * 
     * @param numSectorIN
     *            the new temporary sector count
     */
    public void setTemporarySectorCount(long numSectorIN) {
        // A negative count is stored anyway, which acts like a rollback: reads fall back to the
        // committed count.
        if (numSectorIN < 0) {
            LOGGER.trace("numSectorIN is in negative");
        }
        temporaryNumSector = numSectorIN;
    }

    /**
     * Sets the type.
     * 
     * @param typeIN
     *            the new type
     */
    @Override
    public void setType(int typeIN) {
        if (typeIN < 0) {
            LOGGER.trace("typeIN is in negative");
        }
        super.setType(typeIN);
    }
}
