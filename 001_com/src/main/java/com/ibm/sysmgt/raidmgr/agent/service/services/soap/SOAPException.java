package com.ibm.sysmgt.raidmgr.agent.service.services.soap;

/**
 * A SOAP fault. The code picks the fault code of the reply: 0 and 1 a version mismatch,
 * 2 mustUnderstand, 3 an unknown data encoding, 4 a fault of the sender's request and 5 a fault
 * of this receiver. The detail, if any, goes into the fault's detail element.
 */
public class SOAPException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private static final String[] FAULT_CODES = { "VersionMismatch", "VersionMismatch", "MustUnderstand",
			"DataEncodingUnknown", "Sender", "Receiver" };

	private final int faultCode;
	private final String detail;

	public SOAPException(int faultCode, String message) {
		this(faultCode, message, null);
	}

	public SOAPException(int faultCode, String message, String detail) {
		super(message);
		this.faultCode = faultCode;
		this.detail = detail;
	}

	/**
	 * The fault as a SOAP envelope, the body of the HTTP reply.
	 */
	public String getSOAPFaultResponse() {
		String code = (faultCode >= 0 && faultCode < FAULT_CODES.length) ? FAULT_CODES[faultCode] : "Receiver";
		StringBuilder buff = new StringBuilder();
		buff.append("<?xml version=\"1.0\" ?>");
		buff.append("<env:Envelope xmlns:env=\"http://www.w3.org/2002/12/soap-envelope\">");
		buff.append("<env:Body><env:Fault>");
		buff.append("<env:Code><env:Value>env:").append(code).append("</env:Value></env:Code>");
		buff.append("<env:Reason>").append(escape(getMessage() == null ? code : getMessage()))
				.append("</env:Reason>");
		if (detail != null) {
			buff.append("<env:Detail>").append(escape(detail)).append("</env:Detail>");
		}
		buff.append("</env:Fault></env:Body></env:Envelope>");
		return buff.toString();
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
