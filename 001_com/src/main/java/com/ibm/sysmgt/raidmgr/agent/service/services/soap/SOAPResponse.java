/*
 * Wraps a method's return value as an XMLSourceIntf and writes it, inside a SOAP envelope, as a
 * complete HTTP 200 response on a caller's stream. The constructor turns Boolean, Integer, Long,
 * String and ZonedDateTime results into the private wrapper classes below, each of which renders
 * its value as a single element named return; any other non-null result must already implement
 * XMLSourceIntf. writeTo builds the envelope with buildSOAPEnvelope, which takes the method name
 * from the stored SOAPRequest, then writes headers and body in UTF-8. One static lock is shared by
 * all instances around writeTo.
 */
package com.ibm.sysmgt.raidmgr.agent.service.services.soap;

import com.ibm.sysmgt.raidmgr.agent.service.MaxViewServiceProvider;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.time.ZonedDateTime;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * SOAP-specific portion of response form.
 */
public final class SOAPResponse {

	/** Object to hold the result returned by method. */
	XMLSourceIntf resultObject;

	/** Store request info. */
	SOAPRequest request;

	/** Response sent over HTTP. */
	String contentType;

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * Shared by every instance; writeTo only tries it, and still writes its response when another
     * thread holds it.
     */
    private static final Lock LOCK = new ReentrantLock();
    
	/**
	 * Constructs response.
	 * 
	 * @param resultObjectIN
	 *            method return info.
	 * @param requestIN
	 *            method request info.
	 * @param contentTypeIN
	 *            HTTP response type
	 */
	public SOAPResponse(Object resultObjectIN, SOAPRequest requestIN, String contentTypeIN) {
        // A null result is allowed and yields an empty response element; a null request or content
        // type is only logged here, though the request is dereferenced later in buildSOAPEnvelope.
        if (resultObjectIN == null) {
			LOGGER.trace("resultObjectIN is null");
		}
        if (requestIN  == null) {
			LOGGER.trace("resultObjectIN is null");
		}
        if(contentTypeIN == null) {
        	LOGGER.trace("resultObjectIN is null");
        }

        // Ensure result object (if not null) is an XMLSourceIntf
        if (resultObjectIN instanceof Boolean) {
            resultObjectIN = new XMLBoolean((Boolean) resultObjectIN);
        } else if (resultObjectIN instanceof Integer) {
            resultObjectIN = new XMLInteger((Integer) resultObjectIN);
        } else if (resultObjectIN instanceof Long) {
            resultObjectIN = new XMLLong((Long) resultObjectIN);
        } else if (resultObjectIN instanceof String) {
            resultObjectIN = new SOAPXMLString((String) resultObjectIN);
        } else if (resultObjectIN instanceof ZonedDateTime) {
            resultObjectIN = new XMLDate((ZonedDateTime) resultObjectIN);
        }
		// Any other type that is not already an XMLSourceIntf, for example a Double, is rejected
		// with fault code 5 here, at construction time, rather than when the response is written.
		if (null != resultObjectIN && !(resultObjectIN instanceof XMLSourceIntf)) {
			throw new SOAPException(5, "Method result cannot be converted to XML",
					"Result object does not implement XMLSourceIntf: " + resultObjectIN);
		}

		resultObject = (XMLSourceIntf) resultObjectIN;

		request = requestIN;
		contentType = contentTypeIN;
	}

	/**
	 * Build entire SOAP envelope.
	 * 
	 * @return envelope string.
	 */
	private String buildSOAPEnvelope() {
		// Build entire SOAP response envelope.
		StringBuffer buffer = new StringBuffer(4096);

		buffer.append("<?xml version=\"1.0\" ?>");
		buffer.append("<env:Envelope"
				+ " xmlns:env=\"http://www.w3.org/2002/12/soap-envelope\""
				+ " xmlns:xs=\"http://www.w3.org/2001/XMLSchema\""
				+ " xmlns:xsd=\"http://www.w3.org/2001/XMLSchema-datatypes\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\">");
		buffer.append("<env:Body>");

		// The response element is named after the request's method plus Response, e.g. getConfig
		// gives m:getConfigResponse, and declares the enc, m, as, ac and o prefixes that result
		// elements may use.
		buffer.append("<m:" + request.getMethod() + "Response"
				+ " env:encodingStyle=\"" + "http://www.w3.org/2002/12/soap-encoding" + '"' +
				" xmlns:enc=\"" + "http://www.w3.org/2002/12/soap-encoding" + '"' +
				" xmlns:m=\"" + "http://www.adaptec.com/soap/v1/method" + '"' +
				" xmlns:as=\"" + "http://www.adaptec.com/soap/v1/argSimple" + '"' +
				" xmlns:ac=\"" + "http://www.adaptec.com/soap/v1/argCompound" + '"' +
				" xmlns:o=\"" + "http://www.adaptec.com/soap/v1/object" + '"' + '>');
		if (resultObject != null) {
			// Methods which do not return any result arrive here with a null resultObject
			buffer.append(resultObject.toXML(false, true));
		}

		buffer.append("</m:" + request.getMethod() + "Response>");
		buffer.append("</env:Body>");
		buffer.append("</env:Envelope>");

		return buffer.toString();
	}

    /**
     * Send SOAP response envelope over supplied stream.
     * 
     * @param out
     *            stream to send envelope on.
     */
    public void writeTo(OutputStream out) {
    	// tryLock returns at once; when the lock is held elsewhere the response is still written
    	// without it, and the finally block unlocks only when this call acquired it.
    	final boolean locked = LOCK.tryLock();
    	if (locked) {
    		LOGGER.trace("LOCK acquired");
    	}
    	try {
        PrintWriter toSender = null;
        String responseStr = null;
        long len = 0L;

		try {
			if (out != null) {
				// The writer encodes in UTF-8, matching the byte count used for Content-Length
				// below; a null stream is a fault code 5 before anything is written, so toSender
				// is never null at the flush.
				toSender = new PrintWriter(new OutputStreamWriter(out, "UTF-8"));
			} else {
				throw new SOAPException(5,
						"out is null, unable to create the sender using output stream object");
			}
			responseStr = buildSOAPEnvelope();
        	if (responseStr != null) {
				// Content-Length counts UTF-8 bytes, not chars: a body containing é counts that
				// char as two bytes, so using length() would undercount.
				len = responseStr.getBytes("UTF-8").length;

				// Build and send HTTP header, too.
				toSender.print("HTTP/1.1 200 OK\r\n");
				toSender.print("Content-Type: " + contentType + "\r\n");
                toSender.print("Content-Length: " + len + "\r\n");
                toSender.print("Date: " + ZonedDateTime.now().format(MaxViewServiceProvider.getHTTPDateFormat()) + "\r\n");
				toSender.print("\r\n");
				toSender.print(responseStr);
			}
		} catch (UnsupportedEncodingException ex) {
			// UTF-8 support is guaranteed by Java, but the checked exception is still turned into
			// a fault code 5 carrying the stack trace.
			throw new SOAPException(5, ex.toString(),
					JCRMUtil.throwableStackTraceToString(ex));
		}

        // The OutputStreamWriter buffers output, so without this flush the headers and body may
        // not reach out; the underlying stream is not closed here.
        toSender.flush();
    	} finally {
            if(locked) {
                    LOCK.unlock();
            }
        }
    }

	/**
	 * Renders an Integer result as an int element named return; a null value would leave i at 0.
	 */
	private static final class XMLInteger implements XMLSourceIntf {

		int i;

		XMLInteger(Integer value) {

			if (value != null) {
				i = value.intValue();
			}
		}

		public String toXML(boolean includeHeader, boolean recurse) {
			return XMLUtilities.makeIntArg("return", i);
		}
	}

	/**
	 * Renders a Long result as a long element named return; a null value would leave l at 0.
	 */
	private static final class XMLLong implements XMLSourceIntf {

		long l;

		XMLLong(Long value) {
			if (value != null) {
				l = value.longValue();
			}
		}


		public String toXML(boolean includeHeader, boolean recurse) {
			return XMLUtilities.makeLongArg("return", l);
		}
	}

	/**
	 * A null string is kept and passed on to makeStringArg unchanged.
	 */
	private static final class SOAPXMLString implements XMLSourceIntf {

		String s;

		SOAPXMLString(String value) {
			if (value == null) {
				LOGGER.trace("value is null");
			}
			s = value;
		}

		public String toXML(boolean includeHeader, boolean recurse) {
			return XMLUtilities.makeStringArg("return", s);
		}
	}

	/**
	 * A null date is kept and passed on to makeDateArg unchanged.
	 */
	private static final class XMLDate implements XMLSourceIntf {

		ZonedDateTime d;

		XMLDate(ZonedDateTime value) {
			if (value == null) {
				LOGGER.trace("value is null");
			}
			d = value;
		}

		public String toXML(boolean includeHeader, boolean recurse) {
			return XMLUtilities.makeDateArg("return", d);
		}
	}

	/**
	 * A null Boolean is kept and passed on to makeBooleanArg unchanged.
	 */
	private static final class XMLBoolean implements XMLSourceIntf {

		volatile Boolean b;

		XMLBoolean(Boolean value) {
			if (value == null) {
				LOGGER.trace("value is null");
			}
			b = value;
        }

		public String toXML(boolean includeHeader, boolean recurse) {
			return XMLUtilities.makeBooleanArg("return", b);
		}
	}
}// Eof SOAPResponse
