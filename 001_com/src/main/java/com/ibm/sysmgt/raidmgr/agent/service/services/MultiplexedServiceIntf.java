package com.ibm.sysmgt.raidmgr.agent.service.services;

import java.io.BufferedReader;
import java.io.OutputStream;
import java.util.Hashtable;

/**
 * A service that the MultiplexorService hands a request to once it has read the request line and
 * the headers. Errors are thrown as HTTPException.
 */
public interface MultiplexedServiceIntf {

	void runService(String httpRequestLine, Hashtable httpHeaders, BufferedReader fromReader, OutputStream out);
}
