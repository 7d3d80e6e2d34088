package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.Enumeration;

/**
 * Refuses logical drives not containing a given chunk. Two usages:
 * 
 * 1) Use the 1-arg constructor and just call accept(logicaldrive)
 * 2) Use the 2-arg constructor. 1) AND 2) will be satisfied before returning true;
 * 
 */
public class LogicalDriveChunkFilter implements LogicalDriveFilterIntf {
    private static final MaxViewLogger LOGGER     = JCRMLogger.getRaidLogger();
    /** data members */
    private Chunk                      chunk;
    /**
     * Optional; when it is null, only the chunk test applies.
     */
    private LogicalDriveFilterIntf     nextFilter;

    /**
     * @param chunkIN
     * @exception no exceptions
     */
    public LogicalDriveChunkFilter(Chunk chunkIN) {
        if (chunkIN == null) {
            LOGGER.trace("chunkIN is null");
        }
        chunk = chunkIN;
        nextFilter = null;
    }

    /**
     * @param chunkIN
     * @param filter
     * @exception no exceptions
     */
    public LogicalDriveChunkFilter(Chunk chunkIN, LogicalDriveFilterIntf filter) {
        if (chunkIN == null) {
            LOGGER.trace("chunkIN is null");
        }
        if (filter == null) {
            LOGGER.trace("filter is null");
        }
        chunk = chunkIN;
        nextFilter = filter;
    }

    /**
     * @param drive
     * @return true for accept
     * @exception no exceptions
     */
    public boolean accept(LogicalDrive drive) {
        if (drive == null) {
            LOGGER.info("drive is null, returning");
            return (false);
        }
        // The chained filter is checked first, and the chunk scan runs only if it accepts.
        if ((nextFilter != null) && (nextFilter.accept(drive) == false)) {
            return false;
        }
        // Chunks are compared with Chunk.equals, and the first match accepts the drive. A drive
        // whose enumeration is empty is rejected.
        for (final Enumeration e = drive.enumerateChunks(); e.hasMoreElements();) {
            final Chunk c = (Chunk) e.nextElement();
            if (c.equals(chunk)) {
                return true;
            }
        }
        return (false);
    }
}
