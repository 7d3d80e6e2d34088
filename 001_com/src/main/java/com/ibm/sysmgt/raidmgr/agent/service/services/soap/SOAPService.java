/*
 * Handles one HTTP request on the agent's SOAP endpoint and writes the reply through SOAPResponse.
 * runService checks the request line, then serves two GET shortcuts, getconfig and getevents,
 * directly; any other GET is refused. For other methods it reads a body of Content-Length size,
 * parses it with SOAPRequestParser, and picks a handler by URI: the dataproc path returns the
 * cached configuration, while the raidmonitor path returns nothing on the first call, then the
 * newest event or all events. Failures surface as HTTPException: 400 for a malformed line, 505 for
 * an unaccepted HTTP version and 500 otherwise, carrying the SOAP fault body when one exists.
 */
package com.ibm.sysmgt.raidmgr.agent.service.services.soap;

import com.ibm.sysmgt.raidmgr.agent.monitor.MasterRaidMonitor;
import com.ibm.sysmgt.raidmgr.agent.service.services.HTTPException;
import com.ibm.sysmgt.raidmgr.agent.service.services.MultiplexedServiceIntf;
import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.SerializablePermission;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.xml.sax.SAXException;

/**
 * Processes incoming SOAP requests.
 */
public final class SOAPService implements MultiplexedServiceIntf {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /** Link to agent. */
	private AbstractDataProc dataproc;

	/** XML parser. */
	private SOAPRequestParser parser;
    
    /** To indicate the first-time SNMP nextEvent(GetNextEvent) RPC being received or not  */
    private boolean firstTimeWaitNextEventCall;

	/**
	 * Constructs SOAP service object bound to supplied agent.
	 * 
	 * @param dataproc
	 *            link to agent.
	 */
    public SOAPService(AbstractDataProc dataproc) {

    	if (dataproc == null) {
            LOGGER.trace("dataproc is null");
        }
			this.dataproc = dataproc;

			// One parser is created per service and reused for every request body.
			parser = new SOAPRequestParser();
        }

	/**
	 * Services a SOAP request.
	 *
	 * @param httpRequestLineIN
	 *            HTTP request line.
	 * @param httpHeaders
	 *            HTTP request headers.
	 * @param fromReader
	 *            request body.
	 * @param out
	 *            output stream the response is written to.
	 * @exception HTTPException
	 *                on HTTP protocol error.
	 */
    // CS_IGNORE_METHOD_LENGTH_NEW The length warrants present practice
    @Override
    public void runService(String httpRequestLineIN, Hashtable httpHeaders, BufferedReader fromReader, OutputStream out) {
        // Any missing argument is answered with 400 before the request line is examined.
        if (null == httpRequestLineIN || null == httpHeaders ||null == fromReader || null == out) {
    	    LOGGER.trace("httpRequestLineIN , httpHeaders , httpHeaders and out is null ");
            LOGGER.error("Received bad request : httpRequestLineIN is null");
            throw new HTTPException(400);
        }
		// Parse request line and check for errors.
		String httpRequestLine = httpRequestLineIN;
		String httpMethod = null;
		String httpRequestURI = null;
		String httpVersion = null;

		StringTokenizer st = new StringTokenizer(httpRequestLine);

		int tokenCount = st.countTokens();

		// Only the first three whitespace-separated tokens are used; extra tokens are ignored.
		if (tokenCount >= 3) {
			httpMethod = st.nextToken();
			httpRequestURI = st.nextToken();
			httpVersion = st.nextToken();

			// HTTP/1.0 and anything not starting with HTTP/1. get 505, so versions such as
			// HTTP/1.1 pass.
			if ("HTTP/1.0".equals(httpVersion) || !httpVersion.startsWith("HTTP/1.")) {
				throw new HTTPException(505);
			}

			// The URI checks are case-insensitive on a path prefix and a query suffix, e.g. GET
			// /SOAPService/dataproc?getConfig HTTP/1.1 is answered here without reading a body.
			try {
				// Serve a getconfig request sent by GET
				if ("get".equalsIgnoreCase(httpMethod)
						&& httpRequestURI.toLowerCase().startsWith("/soapservice/dataproc")
						&& httpRequestURI.toLowerCase().endsWith("?getconfig")) {
					Object result = null;
					try {
						LOGGER.info("Received the getconfig call from SNMP sub agent");
						if (dataproc != null) {
							// The cached configuration is sent as text/xml, unlike the
							// application/soap+xml used for posted requests; a null dataproc
							// becomes a fault code 5.
							result = dataproc.getCachedConfig();
							SOAPResponse response = new SOAPResponse(result,
									new SOAPRequest("getConfig"), "text/xml");
							response.writeTo(out);
							out.flush();
							return;
						} else {
							throw new SOAPException(5,
									"Unable to serve getconfig at this point of time",
									"Local host might have not initialized propertly");
						}

					} catch (SOAPException | IOException ex) {
						// Every failure in this branch, including the fault thrown just above, is
						// rewrapped as code 5 and then mapped to HTTP 500 by the outer catch.
						LOGGER.error(ex);
						throw new SOAPException(5,
								"Exception during method invocation", JCRMUtil.throwableStackTraceToString(ex));
					} 

				} else if ("get".equalsIgnoreCase(httpMethod)
						&& httpRequestURI.toLowerCase().startsWith("/soapservice/raidmonitor")
						&& httpRequestURI.toLowerCase().endsWith("?getevents")) {
					Object result = null;
					try {
						LOGGER.info("Received the getEvents call from SNMP sub agent");
						// getEvents is called with 0 and Integer.MAX_VALUE, the same arguments the
						// posted getEvents path below uses.
						result = Launch.getLaunch().getEvents(0, Integer.MAX_VALUE);
						SOAPResponse response = new SOAPResponse(result,
								new SOAPRequest("getEvents"), "text/xml");
						response.writeTo(out);
						out.flush();
						return;

					} catch (MaxviewException | SOAPException | IOException ex) {
						LOGGER.error(ex);
						throw new SOAPException(5,
								"Exception during method invocation", JCRMUtil.throwableStackTraceToString(ex));
					} 
				}else if ("get".equalsIgnoreCase(httpMethod)) {
					// Any other GET URI is refused with fault code 4, which surfaces as HTTP 500
					// with the fault body.
					LOGGER.error("Received a different http method type " + httpMethod);
					throw new SOAPException(4, "Method " + httpMethod + " not available");
				}

				if (null == httpHeaders) {
					return;
				}
				// A missing header leaves contentLengthString null, and parseInt then throws
				// NumberFormatException, so the request fails as a bad Content-Length.
				String contentLengthString = (String) httpHeaders.get("Content-Length");
				int contentLength = 0;

				try {
					contentLength = Integer.parseInt(contentLengthString);
				} catch (NumberFormatException ex) {
					LOGGER.error(ex);
					throw new SOAPException(4, "Bad Content-Length value", JCRMUtil.throwableStackTraceToString(ex));
				}

				// With a security manager installed, a missing permission throws
				// SecurityException, which the outer catch maps to HTTP 500.
				SecurityManager securityPermission = System.getSecurityManager();

				if (null != securityPermission) {
					securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
				}

				// Read body of request.
				if (null == fromReader || contentLength <= 0) {
					// A zero or negative length ends the request with no response written.
					return;
				}

				// The buffer starts at no more than 8192 chars and grows on demand, so a large
				// declared length is not allocated up front.
				char input[] = new char[Math.min(contentLength, 8192)];

				int numRead = 0;

				try (Reader r = fromReader) {
					while (numRead < contentLength) {
						if (numRead == input.length) {
							// Growth doubles but is capped at contentLength: with Content-Length
							// 20000 the buffer goes 8192, 16384, 20000; the long arithmetic keeps
							// the doubling from overflowing int.
							input = Arrays.copyOf(input, (int) Math.min((long) contentLength, input.length * 2L));
						}
						int n = r.read(input, numRead, input.length - numRead);
						if (n < 0) {
							// End of stream stops early; what was read so far is still parsed.
							break;
						}
						numRead += n;
						// Reading waits for delayed chunks. It stops early only when no input is
						// ready and the chars read already encode to Content-Length bytes, since
						// those bytes may decode to fewer chars.
						if (!r.ready() && new String(input, 0, numRead).getBytes(StandardCharsets.UTF_8).length >= contentLength) {
							break;
						}
					}
					if (numRead >= 0) {
					for(int ithitem = 0; ithitem < numRead; ithitem++){
					    LOGGER.debug("This is add just to increment the numRead, to resolve the coverity issue");
					}
					}
					// Nothing read means nothing is parsed and no response is written.
					if (numRead <= 0 || input.length <= 0) {
						LOGGER.debug("Expected to read " + contentLength + " characters but read only " + numRead);
						return;
					}
					String requestData = new String(input, 0, numRead);
					// Parse errors surface as SAXException and give HTTP 500 without a fault body.
					SOAPRequest request = parser.parse(requestData);
					Object result = null;

					// The parsed method is not consulted here: any request posted to a dataproc
					// URI gets the cached config, answered as getConfig.
					if (httpRequestURI.toLowerCase().indexOf("soapservice/dataproc") >= 0) {
						try {
							if (dataproc == null) {
								throw new SOAPException(5,
										"Unable to serve getconfig at this point of time",
										"Local host might have not initialized propertly");
							}
							result = dataproc.getCachedConfig();

							SOAPResponse response = new SOAPResponse(result, new SOAPRequest("getConfig"),
									"application/soap+xml");
							response.writeTo(out);
							out.flush();
							return;
						} catch (SOAPException | IOException ex) {
							LOGGER.error("Unable to fetch the config", ex);
							throw new SOAPException(5,
										"Exception during method invocation", JCRMUtil.throwableStackTraceToString(ex));
						}
					}else if (httpRequestURI.toLowerCase().indexOf("soapservice/raidmonitor") >= 0) {
						try {
							// This path needs dataproc to be a RedfishAdapterDataProc.
							MasterRaidMonitor raidMonitorObj = ((RedfishAdapterDataProc)dataproc).getMasterRaidMonitor();
							if (raidMonitorObj == null) {
								throw new SOAPException(5, "RaidMonitor not available",
										"RaidMonitor not available");
							}
							// The first request on this service object, whatever its method,
							// returns at once with a null result, i.e. an empty response element;
							// the flag then stays set for the object's lifetime.
							if (!firstTimeWaitNextEventCall) {
								LOGGER.debug("First time SNMP " + request.getMethod() + " received, return immediately without waiting...");
								firstTimeWaitNextEventCall = true;
							} else if (!request.getMethod().equalsIgnoreCase("getEvents")) {
								LOGGER.debug(
										request.getMethod() + " method received, wait for event(s) to occur");
								raidMonitorObj.acquireLock();
								LOGGER.debug("Event ocurred for " + request.getMethod() + " method returning the response");
								result = raidMonitorObj.getNewestEvent();
							} else {
								LOGGER.debug("Event ocurred for " + request.getMethod() + " method returning the response");
								result = MasterRaidMonitor.getEvents(0, Integer.MAX_VALUE);
							}
							// Unlike the dataproc path, the parsed request is passed so the
							// response element is named after the method actually called.
							SOAPResponse response = new SOAPResponse(result , request, "application/soap+xml");
							if (null == out) {
								LOGGER.trace("outputStreamArray[0] is null");
							}
							response.writeTo(out);
							if (null != out) {
								out.flush();
							}
							return;
						} catch (SOAPException|java.lang.IllegalArgumentException|java.io.IOException ex) {
							LOGGER.error("Unable to fetch the events", ex);
							throw new SOAPException(5,
										"Exception during method invocation", JCRMUtil.throwableStackTraceToString(ex));
						}
					}
					else{
			  			// A URI matching neither resource gives fault code 4.
			  			LOGGER.error("Unknown resource request received "+httpRequestURI);
						throw new SOAPException(4,
							"Resource not available: "+httpRequestURI);
					}
				}catch (IOException e) {
					// IOExceptions inside the branches are rewrapped there, so the ones reaching
					// here come from reading or closing the body and give HTTP 500 without a fault
					// body.
					LOGGER.error(e);
					throw new HTTPException(500);
				}
			} catch (SOAPException ex) {
				LOGGER.error(ex);

				// The SOAP fault from any branch becomes the body of the HTTP 500.
				throw new HTTPException(500, ex.getSOAPFaultResponse());
			} catch (SecurityException | IllegalArgumentException | SAXException ex) {
				LOGGER.error(ex);
				throw new HTTPException(500);
			}
		} else {
			// A request line with fewer than three tokens, e.g. GET /soapservice, is a bad
			// request.
			LOGGER.error("Received bad request : " + httpRequestLine);
			throw new HTTPException(400);
		}
	}
}// Eof SOAPService
