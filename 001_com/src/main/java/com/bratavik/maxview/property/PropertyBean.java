/*
 * Holds one source string for the property view, read and written through a getter and setter. The
 * field is volatile, so a write is visible to later reads on other threads.
 */
package com.bratavik.maxview.property;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class PropertyBean {
	
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private volatile String source;

	/**
	 * @return the source
	 */
	public String getSource() {
		return this.source;
	}
	
	/**
	 * @param source
	 *            the source to set
	 */
	public void setSource(String source) {
		// Null is accepted and stored; it is only logged at trace level.
		if (source == null) {
			LOGGER.trace("source is null");
		}
		this.source = source;
	}

}
