package com.ibm.sysmgt.raidmgr.agent.service.services.soap;

/**
 * Marks the classes that take part in the SOAP XML exchange.
 */
public interface SOAPXMLConstants {
}
