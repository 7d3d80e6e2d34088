/*
 * Holds one source string for the advanced properties view, read and written through a getter and
 * setter.
 */
package com.bratavik.maxview.property;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class AdvancedPropertiesBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private volatile String source;

	public String getSource() {
		return this.source;
	}

	/**
	 * Null is accepted and stored; it is only logged at trace level.
	 */
	public void setSource(String source) {
		if (source == null) {
			LOGGER.trace("source is null");
		}
		this.source = source;
	}

}
