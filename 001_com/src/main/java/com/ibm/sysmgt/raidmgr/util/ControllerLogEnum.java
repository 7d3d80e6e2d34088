package com.ibm.sysmgt.raidmgr.util;

/**
 * The controller logs that a support archive asks for, with the log type code sent in the request.
 */
public enum ControllerLogEnum {
    LOG_EVENT(MaxViewConstants.LOG_EVENT),
    LOG_UART(MaxViewConstants.LOG_UART),
    LOG_SMART_STATS(MaxViewConstants.LOG_SMART_STATS);

    private final int code;

    ControllerLogEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
