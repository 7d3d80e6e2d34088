/*
 * Keeps a single source string with no default, so getSource returns null until the setter runs; a
 * null passed in is traced and kept.
 */
package com.bratavik.maxview.summary;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class AllSummaryBean {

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
