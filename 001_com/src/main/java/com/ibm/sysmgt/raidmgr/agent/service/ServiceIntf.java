package com.ibm.sysmgt.raidmgr.agent.service;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * A service that answers the requests of one client connection.
 */
public interface ServiceIntf {

	void runService(InputStream in, OutputStream out);
}
