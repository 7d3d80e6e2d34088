/*
 * Posts a SOAP getConfig envelope to SOAPService through a reader that gives only part of the body
 * on its first read and never reports itself ready. The test then checks that the reply is a 200
 * whose Content-Length equals the UTF-8 byte count of the reply body. The data proc behind the
 * service has no cached configuration.
 */
package com.ibm.sysmgt.raidmgr.agent.service.services.soap;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/** The agent's SOAP service as an SNMP sub agent calls it: a getConfig request by POST. */
class SOAPServiceTest {

    @BeforeAll
    static void setUpLogging() {
        JCRMLogger.setup();
    }

    @Test
    void bodyArrivingInTwoSegmentsIsReadWholeAndAnsweredWithItsLength() throws Exception {
        final String body = "<env:Envelope xmlns:env=\"http://www.w3.org/2002/12/soap-envelope\" xmlns:m=\"http://www.adaptec.com/soap/v1/method\">"
                + "<env:Body><m:getConfig/></env:Body></env:Envelope>";
        // the second segment is not there yet when the first has been read
        final BufferedReader segments = new BufferedReader(new StringReader(body)) {
            private boolean first = true;
            @Override
            public int read(char[] cbuf, int off, int len) throws IOException {
                // The first read returns at most 40 characters, so a service that reads only once
                // sees a cut envelope; every later read asks for the full length.
                final int n = super.read(cbuf, off, first ? Math.min(len, 40) : len);
                first = false;
                return n;
            }
            @Override
            public boolean ready() {
                // Never ready, so the service cannot use ready() to learn that more body follows;
                // only the Content-Length header tells it how much to read.
                return false;
            }
        };
        final Hashtable<String, String> headers = new Hashtable<>();
        // String length counts characters; the envelope is plain ASCII, so this equals its byte
        // count.
        headers.put("Content-Length", String.valueOf(body.length()));
        final ByteArrayOutputStream out = new ByteArrayOutputStream();

        new SOAPService(new AbstractDataProc() {
            @Override
            public RaidSystem getCachedConfig() {
                return null;
            }
        }).runService("POST /soapservice/dataproc HTTP/1.1", headers, segments, out);

        // Limit 2 splits only at the first blank line, leaving any blank lines inside the body
        // part.
        final String[] response = out.toString(StandardCharsets.UTF_8).split("\r\n\r\n", 2);
        assertEquals("HTTP/1.1 200 OK", response[0].split("\r\n")[0]);
        // Expects Content-Length as the third header line, with the UTF-8 byte length of the body
        // rather than its character count.
        assertEquals("Content-Length: " + response[1].getBytes(StandardCharsets.UTF_8).length, response[0].split("\r\n")[2]);
    }
}
