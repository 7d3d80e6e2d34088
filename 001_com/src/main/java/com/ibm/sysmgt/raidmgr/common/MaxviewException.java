package com.ibm.sysmgt.raidmgr.common;

/**
 * A failure of a program operation, with its message or the exception that caused it.
 */
public class MaxviewException extends Exception {

	private static final long serialVersionUID = 1L;

	public MaxviewException(String message) {
		super(message);
	}

	public MaxviewException(Throwable cause) {
		super(cause);
	}
}
