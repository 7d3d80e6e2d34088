package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Partition entry with status and size kept as strings plus a partition number. Null or negative
 * values are traced and stored anyway; nothing is rejected.
 */
public class MountPoint {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private volatile String status;
    private volatile String size;
    private volatile int partitionNumber;

    /**
     * Overloaded constructor for MountPoint
     *
     * @param status
     * @param size
     * @param partitionNumber
     */
    public MountPoint(String status, String size, int partitionNumber) {

        if(status == null)
        {
            LOGGER.trace("Status is null");
        }
        if(size == null)
        {
            LOGGER.trace("size is null");
        }
        // Partition number 0 passes silently; only values below 0 are traced.
        if(partitionNumber < 0)
        {
            LOGGER.trace("partitionNumber is negative");
        }
        this.status = status;
        this.size = size;
        this.partitionNumber = partitionNumber;
    }

    /**
     * @return the partitionNumber
     */
    public int getPartitionNumber() {
        return partitionNumber;
    }

    /**
     * @return the size
     */
    public String getSize() {
        return size;
    }

    /**
     * @return the status
     */
    public String getStatus() {
        return status;
    }

    /**
     * @param partitionNumber the partitionNumber to set
     */
    public void setPartitionNumber(int partitionNumber) {

        // The same rule as the constructor: a negative number is logged, then assigned.
        if(partitionNumber < 0)
        {
            LOGGER.trace("partitionNumber is negative");
        }
        this.partitionNumber = partitionNumber;
    }

    /**
     * @param size the size to set
     */
    public void setSize(String size) {

        if(size == null)
        {
            LOGGER.trace("size is null");
        }
        this.size = size;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(String status) {

        if(status == null)
        {
            LOGGER.trace("Status is null");
        }
        this.status = status;
    }
}
