package com.ibm.sysmgt.raidmgr.util;

/**
 * The item asked for is not in the list.
 */
public class NotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public NotFoundException() {
        super();
    }
}
