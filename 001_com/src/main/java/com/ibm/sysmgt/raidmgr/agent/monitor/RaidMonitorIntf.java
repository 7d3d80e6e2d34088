package com.ibm.sysmgt.raidmgr.agent.monitor;

/**
 * A monitor that reads the event logs of the RAID controllers.
 */
public interface RaidMonitorIntf {
}
