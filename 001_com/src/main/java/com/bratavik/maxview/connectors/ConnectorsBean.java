package com.bratavik.maxview.connectors;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * This class is used as a support bean for connectors component.
 */
public class ConnectorsBean {

    /** LOGGER - This is a constant variable. */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Source for active Connectors component.
     */
    private volatile String source;

    /**
     * This is the getter method for source field.
     *
     * @return String - The String representation of source.
     */
    public String getSource() {
        // Returns the last value set, or null until setSource is first called.
        return source;
    }

    /**
     * This is the setter method for source field.
     *
     * @param source
     *            The String representation of source.
     */
    public void setSource(String source) {
        // Null is accepted and stored; the check only writes a trace message.
        if (source == null) {
            LOGGER.trace("source is null");
        }
        this.source = source;
    }
}
