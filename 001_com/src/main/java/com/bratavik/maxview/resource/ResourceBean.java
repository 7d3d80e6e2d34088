/*
 * Holds one source string for the resource view, read and written through a getter and setter.
 */
package com.bratavik.maxview.resource;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class ResourceBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private volatile String source;

	public ResourceBean() {
		super();
	}

	public String getSource() {
		return this.source;
	}

	/**
	 * Null is accepted and stored; it is only logged at trace level, never rejected.
	 */
	public void setSource(String source) {
		if (source == null) {
			LOGGER.trace("source is null");
		}
		this.source = source;
	}

}
