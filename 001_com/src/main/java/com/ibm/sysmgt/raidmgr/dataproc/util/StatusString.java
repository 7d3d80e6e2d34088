package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

/**
 * This class contains all of the information necessary to display a string
 * with a status.
 *
 */
public class StatusString implements MaxViewConstants {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Status 0 is the one getDisplayIconFilename maps to the info icon.
     */
    public final static int INFO = 0;

    /**
     * String to display.
     */
    private final String string;

    /**
     * Status of the String.
     */
    private final int status;

    /**
     * Creates a new <code>StatusString</code> instance.
     *
     * @param stringIN 
     */
    public StatusString(final String stringIN) {
        if (stringIN == null) {
            StatusString.LOGGER.trace("stringIN is null");
        }
        this.string = stringIN;
        // The one-argument form uses status 1, which has no icon, so getDisplayIconFilename
        // returns null for it.
        this.status = 1;
    }

    /**
     * Creates a new <code>StatusString</code> instance.
     *
     * @param stringIN 
     * @param statusIN 
     */
    public StatusString(final String stringIN, final int statusIN) {
        if (stringIN == null) {
            StatusString.LOGGER.trace("stringIN is null");
        }
        // A negative status is only traced and is still stored.
        if (statusIN < 0) {
            StatusString.LOGGER.trace("statusIN is negative");
        }
        this.string = stringIN;
        this.status = statusIN;
    }

    /**
     * Returns filename for corresponding icon.
     *
     *
     * @return a <code>String</code> value 
     */
    public String getDisplayIconFilename() {
        // Only statuses 0, 3 and 4 have icons. Every other value, including the default 1 and
        // negative values, yields null, so callers must handle a missing icon.
        switch (this.status) {
            case 0:
                return "s_info.gif";
            case 3:
                return "s_alert.gif";
            case 4:
                return "s_error.gif";
            default:
                return null;
        }
    }

    /**
     * Returns the String's status.
     *
     *
     * @return status
     */
    public final int getStatus() {
        return this.status;
    }

    /**
     * Returns the String.
     *
     *
     * @return the string
     */
    public final String getString() {
        return this.string;
    }

    /**
     * Returns the String.
     *
     *
     * @return a <code>String</code> value 
     */
    @Override
    public final String toString() {
        // Returns the raw string, which is null when null was given.
        return this.string;
    }
}
