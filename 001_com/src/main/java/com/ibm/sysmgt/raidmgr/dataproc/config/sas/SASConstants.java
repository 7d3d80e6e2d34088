package com.ibm.sysmgt.raidmgr.dataproc.config.sas;

/**
 * Marks the SAS classes (connectors, lanes, phys and addresses). It adds no constants of its own.
 */
public interface SASConstants {
}
