package com.ibm.sysmgt.raidmgr.agent;

/**
 * A remote management agent. A local agent has none.
 */
public interface ManagementAgentIntf {
}
