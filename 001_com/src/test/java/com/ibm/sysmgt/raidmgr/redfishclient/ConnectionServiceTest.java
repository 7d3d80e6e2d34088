/*
 * Starts an in-process HTTPS server on a free loopback port with the key from redfish-test.p12,
 * serving the plain /redfish/v1 tree and the same tree under the ESXi context prefix. One handler
 * plays a minimal Redfish service. The root and SessionService give links, and Sessions logs in on
 * the password secret with a token and the SID cookie. Every other path needs that cookie. The
 * tests drive RedfishClientService and CommandHandler against it and read the request bodies the
 * handler recorded in static fields.
 */
package com.ibm.sysmgt.raidmgr.redfishclient;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.sysmgt.raidmgr.redfishclient.util.RedfishClientResponse;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.apache.wink.json4j.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The session login of RedfishClientService and the requests of CommandHandler, over
 * ConnectionService, against a small HTTPS Redfish service with a self-signed certificate.
 */
class ConnectionServiceTest {

    private static HttpsServer server;
    private static String base;
    /**
     * Volatile because the server's threads write these fields and the test thread reads them.
     */
    private static volatile String lastPatchBody;
    private static volatile String lastUpload;

    @BeforeAll
    static void startServer() throws Exception {
        JCRMLogger.setup();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = ConnectionServiceTest.class.getResourceAsStream("/redfish-test.p12")) {
            keyStore.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, "changeit".toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        // No trust managers or random source are given, so the defaults apply; the server only has
        // to present its own key.
        context.init(kmf.getKeyManagers(), null, null);
        // Port 0 lets the system choose a free port, read back into base; backlog 0 takes the
        // default.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/redfish/v1", ConnectionServiceTest::handle);
        // the same service under the path prefix that the vSphere plug-in adds
        server.createContext("/" + MaxViewConstants.ESXI_REDFISH_SERVER_CONTEXT + "/redfish/v1", ConnectionServiceTest::handle);
        server.start();
        base = "https://localhost:" + server.getAddress().getPort();
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
    }

    private static void handle(HttpExchange ex) throws java.io.IOException {
        // Removing the prefix first lets both contexts share the routing below, so
        // "/<context>/redfish/v1/SessionService" is handled as "/redfish/v1/SessionService".
        String path = ex.getRequestURI().getPath().replaceFirst("^/" + MaxViewConstants.ESXI_REDFISH_SERVER_CONTEXT, "");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        // Only the first Cookie header, and it must be exactly "SID=abc123", with no other cookie
        // or attribute.
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        int status = 200;
        String reply = "{}";
        if (path.equals("/redfish/v1")) {
            reply = "{\"SessionService\":{\"@odata.id\":\"/redfish/v1/SessionService\"}}";
        } else if (path.equals("/redfish/v1/SessionService")) {
            reply = "{\"Sessions\":{\"@odata.id\":\"/redfish/v1/SessionService/Sessions\"}}";
        } else if (path.equals("/redfish/v1/SessionService/Sessions")) {
            // A plain substring match, so the client must send the password with no space around
            // the colon.
            if (body.contains("\"Password\":\"secret\"")) {
                status = 201;
                ex.getResponseHeaders().add("X-Auth-Token", "tok1");
                ex.getResponseHeaders().add("Location", "/redfish/v1/SessionService/Sessions/tok1");
                // The test passes this whole Set-Cookie value, attributes included, to
                // requestHandler; for the exact Cookie match below to pass, the client must send
                // only SID=abc123.
                ex.getResponseHeaders().add("Set-Cookie", "SID=abc123; Path=/; Secure; HttpOnly");
            } else {
                status = 401;
            }
        } else if (!"SID=abc123".equals(cookie)) {
            status = 401;
        } else if (String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).startsWith("multipart/form-data; boundary=")) {
            lastUpload = body;
            status = 202;
        } else if ("PATCH".equals(ex.getRequestHeaders().getFirst("X-HTTP-Method-Override"))) {
            lastPatchBody = body;
            status = 204;
        } else {
            // Any other request carrying the cookie gets the session's privilege level; the
            // session GET below reads Operator from it.
            reply = "{\"Oem\":{\"SessionPrivilegeLevel\":\"Operator\"}}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().add("Content-Type", "application/json");
        // Only a 200 carries a body. For 201, 202, 204 and 401, a length of -1 sends headers
        // alone.
        if (status == 200) {
            ex.sendResponseHeaders(status, bytes.length);
            ex.getResponseBody().write(bytes);
        } else {
            ex.sendResponseHeaders(status, -1);
        }
        ex.close();
    }

    @Test
    void sessionLoginOverSelfSignedHttpsGivesCookieForLaterRequests() throws Exception {
        RedfishClientService service = new RedfishClientService();
        RedfishClientResponse root = service.checkRedfishReachability(base, "/redfish/v1", true, null);
        assertEquals("Success", root.getStatus());
        String sessions = service.verifySessionService(base, root, null);
        assertEquals("/redfish/v1/SessionService/Sessions", sessions);

        // A wrong password gets 401 from Sessions on both base URLs.
        assertEquals(401, service.authentication(base, sessions, "admin", "wrong", null, null).getHTTPStatus());
        // under the prefix too the refused login is a 401, not a session to renew
        assertEquals(401, service.authentication(base + "/" + MaxViewConstants.ESXI_REDFISH_SERVER_CONTEXT, sessions, "admin", "wrong", null, null)
                .getHTTPStatus());
        RedfishClientResponse login = service.authentication(base, sessions, "admin", "secret", null, null);
        assertEquals(201, login.getHTTPStatus());
        // The response headers are read under the lower-case key set-cookie.
        String cookie = login.getHeaderFields().get("set-cookie").get(0);

        // The session URL follows the Location header the handler sent at login.
        URL sessionUrl = new URL(base + sessions + "/tok1");
        RedfishClientResponse session = CommandHandler.getInstance().requestHandler(cookie, "GET", sessionUrl, null, null, "application/json", false, null);
        assertEquals("Success", session.getStatus());
        assertTrue(session.getJsonResponse().contains("Operator"));

        JSONObject props = new JSONObject();
        props.put("name", "LD1");
        RedfishClientResponse patch = CommandHandler.getInstance().requestHandler(cookie, "PATCH", sessionUrl, props, null, "application/json", false, null);
        assertEquals(204, patch.getHTTPStatus());
        // The recorded body must be the compact JSON of props, with nothing added.
        assertEquals("{\"name\":\"LD1\"}", lastPatchBody);
    }

    @Test
    void multipartUploadCarriesParametersAndFile() throws Exception {
        JSONObject params = new JSONObject();
        params.put("fileName", "config.json");
        URL url = new URL(base + "/redfish/v1/StorageSystems/1/Actions/Oem.RestoreConfiguration");
        // Uses the cookie value directly rather than logging in, so this test does not depend on
        // the other test running first.
        RedfishClientResponse response = CommandHandler.getInstance().requestHandler("SID=abc123", "POST", url, params, "config.json",
                "FILEDATA".getBytes(StandardCharsets.UTF_8), "multipart/form-data", false, null);
        assertEquals("Success", response.getStatus());
        // The upload must carry the JSON parameters as an UpdateParameters part and the file bytes
        // under the given filename.
        assertTrue(lastUpload.contains("name=\"UpdateParameters\"") && lastUpload.contains("{\"fileName\":\"config.json\"}"));
        assertTrue(lastUpload.contains("filename=\"config.json\"") && lastUpload.contains("FILEDATA"));
    }
}
