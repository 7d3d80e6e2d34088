package com.ibm.sysmgt.raidmgr.dataproc.util;

/**
 * Thrown by a data processor for an operation it does not carry out. Unchecked, as the data
 * processor methods declare no throws clause for it.
 */
public class MethodNotSupportedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public MethodNotSupportedException() {
		super();
	}

	public MethodNotSupportedException(String message) {
		super(message);
	}
}
