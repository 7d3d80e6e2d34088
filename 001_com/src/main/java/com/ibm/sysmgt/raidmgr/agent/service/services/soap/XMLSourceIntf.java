package com.ibm.sysmgt.raidmgr.agent.service.services.soap;

import java.io.Serializable;

/**
 * An object that writes itself as the XML of a SOAP reply.
 */
public interface XMLSourceIntf extends Serializable {

	/**
	 * @param includeHeader whether to start with the XML declaration
	 * @param recurse whether to write the contained objects too
	 */
	String toXML(boolean includeHeader, boolean recurse);
}
