/*
 * Wraps a hard drive self-test percentage and derives a state code from it once, in the
 * constructor. The getters and toDebugString only read those two values, and nothing changes them
 * after construction.
 */
package com.ibm.sysmgt.raidmgr.dataproc.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;

public class HardDriveSelfTestProgress implements Debuggable, MaxViewConstants {
    private static final MaxViewLogger LOGGER        = JCRMLogger.getRaidLogger();
    /** data members */
    private int                        percentComplete;
    private int                        selfTestState;

    public HardDriveSelfTestProgress(final int percent) {
        if (percent < 0) {
            LOGGER.trace("percent is negative");
        }
        // The raw percent is stored unchanged, even when negative or above 100; only the state
        // code classifies it.
        percentComplete = percent;
        // state codes: 1 unknown, 48 in progress, 3 nothing in progress
        if (percent < 0) {
            selfTestState = 1;
        }
        else if (percent < 100) {
            // A percent from 0 through 99 takes this branch, so 0 already counts as in progress
            // while exactly 100 falls to the next branch.
            selfTestState = 48;
        }
        else {
            selfTestState = 3;
        }
    }

    public final int getPercentComplete() {
        return this.percentComplete;
    }

    public final int getSelfTestState() {
        return this.selfTestState;
    }

    public String toDebugString() {
        final StringBuffer buffer = new StringBuffer();
        final String sep = System.getProperty("line.separator");
        String state;
        switch (selfTestState) {
        case 48:
            state = "Supported, in progress";
            break;
        case 3:
            state = "Supported, nothing in progress";
            break;
        // Any other code, including the 1 set for a negative percent, prints as Unknown.
        default:
            state = "Unknown";
        }
        buffer.append("HardDriveSelfTestProgress").append(sep);
        buffer.append("% complete: ").append(percentComplete).append(sep);
        buffer.append("State:      ").append(state).append(sep);
        // trim drops the separator appended after the last line.
        return (buffer.toString().trim());
    }
}
