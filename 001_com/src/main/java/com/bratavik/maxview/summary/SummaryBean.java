/*
 * Keeps a source string that starts as a relative path to the enterprise summary page and can be
 * replaced by any value, including a null that the setter only traces.
 */
package com.bratavik.maxview.summary;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class SummaryBean {

    private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private volatile String source = "../enterprise/EnterPriseSummary.xhtml";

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
