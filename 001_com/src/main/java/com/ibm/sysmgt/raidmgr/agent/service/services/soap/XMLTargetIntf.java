package com.ibm.sysmgt.raidmgr.agent.service.services.soap;

/**
 * An object that a SOAP request builds field by field as the parser reads its elements.
 */
public interface XMLTargetIntf {

	void setField(String fieldName, Object value);

	/**
	 * True once every field the object needs has been set.
	 */
	boolean isFullyInitialized();
}
