/*
 * Reads one HTTP request from a stream, answers errors itself, and dispatches the rest to one of
 * two lazily created handlers. runService first parses the request line and the MIME headers into
 * a table. GET or POST requests whose URI starts with /soapservice go to a SOAP service built from
 * the data processor. Other GET and HEAD requests go to a file service loaded by reflection. Any
 * HTTPException raised on the way becomes a bare status response written to the output stream.
 */
package com.ibm.sysmgt.raidmgr.agent.service.services;

import com.ibm.sysmgt.raidmgr.agent.service.ServiceIntf;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.SOAPService;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import javax.xml.parsers.FactoryConfigurationError;

/**
 * This class represents the base service for processing agent request and sending
 * a response back to the agent client.
 */
public class MultiplexorService implements ServiceIntf {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private AbstractDataProc dataproc;
    /**
     * Both handlers are created on the first request that needs them and reused for later requests
     * on this instance.
     */
    private MultiplexedServiceIntf fileService;
    private MultiplexedServiceIntf soapService;

    /**
     * MultiplexorService implementation constructor.
     *
     * @param dataproc the data processor
     */
    public MultiplexorService(AbstractDataProc dataproc) {
        if (dataproc == null) {
            LOGGER.trace("dataproc is null");
        }

        this.dataproc = dataproc;
    }

    private void createFileService() {
        try {
            // Loaded by name through its no-argument constructor; a failure is logged and leaves
            // fileService null.
            Class fileServiceClass = Class.forName("com.ibm.sysmgt.raidmgr.agent.service.services.FileService");
            Constructor constructor = fileServiceClass.getDeclaredConstructor();
            fileService = (MultiplexedServiceIntf) constructor.newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException | NoSuchMethodException | SecurityException | IllegalArgumentException | InvocationTargetException ex) {
            LOGGER.error("Failed to create FileService.", ex);
        }
    }

    private void createSOAPService() {
        try {
            // A parser factory configuration error is logged and rethrown; runService does not
            // catch Errors, so it reaches the caller.
            soapService = new SOAPService(dataproc);
        } catch (FactoryConfigurationError ex) {
            LOGGER.error("Failed to create SOAPService.", ex);
            throw ex;
        }
    }

    /**
     * Connects the browser request with a service.
     *
     * @param in input stream
     * @param out output stream
     */
    @Override 
    public final void runService(final InputStream in, final OutputStream out) {
        if (in == null) {
            LOGGER.trace("in is null");
        }
        if (out == null) {
            LOGGER.trace("out is null");
        }
        BufferedReader fromClient = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String line = null;
        String httpRequestLine = null;
        String httpMethod = null, httpRequestURI = null;
        Hashtable httpHeaders = new Hashtable();

        try {
            if (fromClient != null) {
                try {
                    // Check the security permission before reading the request
                    final SecurityManager securityManager = System.getSecurityManager();
                    // When a security manager is installed and denies this permission, the
                    // SecurityException below turns into a 400 response.
                    if (securityManager != null) {
                        securityManager.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                    }
                    // Read first lines until not empty row
                    while (((line = fromClient.readLine()) != null)) {
                        if (!(line.isEmpty())) {
                            httpRequestLine = line;
                            break;
                        }
                    }
                    // httpRequestLine is null if the client closes the connection
                    // without sending a request line
                    if (httpRequestLine != null) {
                        // Splits on whitespace, e.g. "GET /index.html HTTP/1.1" gives method GET
                        // and URI /index.html; a line with fewer than three tokens throws
                        // NoSuchElementException and becomes 400, and extra tokens are ignored.
                        StringTokenizer st = new StringTokenizer(httpRequestLine);
                        httpMethod = st.nextToken();
                        httpRequestURI = st.nextToken();

                        // only HTTP/1.x versions other than HTTP/1.0 are accepted
                        String httpVersion = st.nextToken();
                        // "HTTP/1.1" passes, while "HTTP/1.0" and "HTTP/2.0" both lead to 505.
                        if (httpVersion.equals("HTTP/1.0") || (!httpVersion.startsWith("HTTP/1.")))
                            throw new HTTPException(505);
                    }
                } catch (NoSuchElementException | IOException | SecurityException ex) {
                    LOGGER.error(ex.toString(), ex);
                    throw new HTTPException(400);
                }

                try {
                    // read all MIME headers
                    while (((line = fromClient.readLine()) != null) && (line.length() != 0)) {
                        int colonIndex = line.indexOf(":");
                        // A line with no colon, or one that starts with a colon and so has an
                        // empty name, is rejected with 400.
                        if (colonIndex <= 0)
                            throw new HTTPException(400);

                        String key = line.substring(0,colonIndex).trim();
                        String value = "";

                        // For "Accept:" the colon is the last character, so the value stays empty;
                        // a repeated header name keeps only its last value.
                        if (colonIndex < (line.length() - 1))
                            value = line.substring(colonIndex + 1).trim();

                        httpHeaders.put(key, value);
                    }
                } catch (IndexOutOfBoundsException ex) {
                    LOGGER.error(ex.toString(), ex);
                    throw new HTTPException(400);
                } catch (IOException ex) {
                    LOGGER.error(ex.toString(), ex);
                    throw new HTTPException(500);
                }

                try {
                    // Method and URI prefix are compared without regard to case, e.g. "post
                    // /SOAPService/x" goes to SOAP; HEAD on /soapservice fails this test and is
                    // sent to the file service by the next branch.
                    if ((httpMethod != null) && ((httpMethod.equalsIgnoreCase("GET")) || (httpMethod.equalsIgnoreCase("POST"))) &&
                            ((httpRequestURI != null) && (httpRequestURI.toLowerCase().startsWith("/soapservice")))) {
                        if (soapService == null)
                            createSOAPService();

                        // The same reader is passed on so the handler can read the request body
                        // that follows the headers.
                        soapService.runService(httpRequestLine, httpHeaders, fromClient, out);
                    } else if ((httpMethod != null) && ((httpMethod.equalsIgnoreCase("GET")) || (httpMethod.equalsIgnoreCase("HEAD")))) {
                        if (fileService == null)
                            createFileService();

                        fileService.runService(httpRequestLine, httpHeaders, fromClient, out);
                    } else {
                        // Also reached when the client closed before sending a request line, since
                        // httpMethod is then null.
                        throw new HTTPException(501);
                    }
                } catch (HTTPException ex) {
                    LOGGER.error(ex.toString(), ex);
                    // Logged here and rethrown so the outer handler writes the response.
                    throw ex;
                }
            }
        } catch (HTTPException ex) {
            // The response is a status line, a blank line and, if present, the message text; the
            // writer is flushed but the stream, owned by the caller, is left open.
            PrintWriter toClient = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8));

            if (toClient != null) {
                toClient.println(ex.getHTTPResponseStatusLine());
                toClient.println();
                if (ex.getMessage() != null)
                    toClient.println(ex.getMessage());
                toClient.flush();
            }
        }
    }

}
