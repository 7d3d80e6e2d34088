package com.ibm.sysmgt.raidmgr.agent.service.services;

/**
 * An HTTP error to answer a request with: the status code, and the text of the reply's body, if
 * any.
 */
public class HTTPException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int status;

	public HTTPException(int status) {
		this(status, null);
	}

	public HTTPException(int status, String message) {
		super(message);
		this.status = status;
	}

	/**
	 * The status line of the reply, e.g. "HTTP/1.1 404 Not Found".
	 */
	public String getHTTPResponseStatusLine() {
		return "HTTP/1.1 " + status + " " + getReasonPhrase();
	}

	private String getReasonPhrase() {
		switch (status) {
			case 400:
				return "Bad Request";
			case 404:
				return "Not Found";
			case 500:
				return "Internal Server Error";
			case 501:
				return "Not Implemented";
			case 505:
				return "HTTP Version Not Supported";
			default:
				return "Error";
		}
	}
}
