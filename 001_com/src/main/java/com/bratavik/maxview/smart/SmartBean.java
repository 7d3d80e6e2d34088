/*
 * Holds one volatile source string behind a getter and setter; a null is traced to the shared
 * logger but is still stored.
 */
package com.bratavik.maxview.smart;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class SmartBean {

    private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private volatile String source;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        if (source == null) {
	    LOGGER.trace("source is null");
	}
        this.source = source;
    }

}
