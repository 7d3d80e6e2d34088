package com.ibm.sysmgt.raidmgr.util;

/**
 * The item to add is already in the list.
 */
public class AlreadyInListException extends Exception {

    private static final long serialVersionUID = 1L;

    public AlreadyInListException() {
        super();
    }
}
