/*
 * Holds two tooltip settings, a delay of 1000 and a length of 20 by default, read and written
 * through plain getters and setters.
 */
package com.bratavik.maxview.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class ConstantBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private int toolTipDelay = 1000;
    private int toolTipLength = 20;

    public int getToolTipDelay() 
    {
		return toolTipDelay;
	}

	public int getToolTipLength() {
		return toolTipLength;
	}

	public void setToolTipDelay(int toolTipDelay) {

            // A negative value is only traced at trace level; it is still stored, and no range is
            // enforced.
            if(toolTipDelay < 0)
            {
                LOGGER.trace("toolTipDelay is negative");
            }
		this.toolTipDelay = toolTipDelay;
	}

    public void setToolTipLength(int toolTipLength) {

            if(toolTipLength < 0)
            {
                LOGGER.trace("toolTipLength is negative");
            }
		this.toolTipLength = toolTipLength;
	}

    
}
