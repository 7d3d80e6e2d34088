/*
 * Sends HTTP or HTTPS requests to Redfish servers, turns each HTTP reply into a
 * RedfishClientResponse, and writes a trace of every call. Both requestHandler overloads follow
 * the same path: find the calling method's name, log the request, open a connection through an
 * inherited builder chosen by verb and protocol, decode it in responseHandler, then log a
 * shortened response. Open connections are kept in a shared list, so cancelAllRequests can cut off
 * calls that are still waiting. A 401 reply raises InvalidRedfishSessionException, except for the
 * session collection and the token-protected root path. JWT tokens for that root path are checked
 * and renewed by checkAndUpdateESXi8JwtToken, using credentials that updateESXiAuthParameter
 * reloads from persistence.
 */
package com.ibm.sysmgt.raidmgr.redfishclient;

import com.ibm.sysmgt.raidmgr.common.InvalidRedfishSessionException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.RedfishMethodLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.LoginInfo;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.util.RedfishClientResponse;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.bratavik.maxview.helper.ManagedSystemPersistentHelper;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SerializablePermission;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.commons.io.IOUtils;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * The connection builders (getHTTPSRequest, postHTTPRequest, deleteHTTPSRequest and the rest) and
 * generateJwtToken are not declared here, so they come from ConnectionService. This class adds
 * verb dispatch, response decoding and call tracing on top of them.
 */
public class CommandHandler extends ConnectionService {

    /**
     * Lazy singleton. The method is synchronized so that two threads calling it for the first time
     * still share one instance and one active-connection list. The constructor is private, so this
     * is the only way to get an instance.
     */
    public static synchronized CommandHandler getInstance() {
        if (commandHandlerInstance == null) {
            commandHandlerInstance = new CommandHandler();
        }
        return commandHandlerInstance;
    }

    private CommandHandler() {

    }

    /**
     * Delegates to the eight-argument requestHandler, passing action in its fileName slot. When
     * the session is rejected, it returns a response with status "Unauthorized" and no content
     * instead of throwing. I/O and JSON errors still reach the caller.
     */
    RedfishClientResponse authenticate(String sessionId, String httpMethod, final URL url, final JSONObject data, final String action, String contentType, boolean saveHeaders, String jwtToken)
            throws ProtocolException, IOException, JSONException {
        RedfishClientResponse clientResponse;
        try {
            clientResponse = requestHandler(sessionId, httpMethod, url, data, action, contentType, saveHeaders, jwtToken);
        } catch (InvalidRedfishSessionException e) {
            clientResponse = new RedfishClientResponse();
            clientResponse.setStatus("Unauthorized");
            clientResponse.setContentType(null);
            clientResponse.setJsonResponse(null);
        }
        return clientResponse;
    }

    /**
     * Walks the stack from index 2 upward. It skips frames named executeRequest and doGetRequest
     * (ignoring case) and returns the first other name, with two renames. For example, frames [..,
     * .., executeRequest, isServerUp] give "HeartBeatMonitor". It returns null if the array has
     * fewer than three entries or every frame is executeRequest.
     */
    private String getMethodName(StackTraceElement[] stackTraceElement) {
        String methodName = null;

        for (int i = 2; i < stackTraceElement.length; i++) {
            StackTraceElement st = stackTraceElement[i];
            if (!st.getMethodName().equalsIgnoreCase("executeRequest")) {
                methodName = st.getMethodName();
                // doGetRequest is recorded but the walk keeps going, so it is returned only when
                // no later frame has another name.
                if (!methodName.equalsIgnoreCase("doGetRequest")) {
                    if ("isServerUp".equalsIgnoreCase(methodName)) {
                        methodName = "HeartBeatMonitor";
                    } else if ("reSubscribeConflictedSubscription".equalsIgnoreCase(methodName)) {
                        methodName = "reSubscribe";
                    }
                    break;
                }
            }
        }

        return methodName;
    }

    private String getServerName(String address) {
        if (JCRMNet.isValidIPV4Address(address)) {
            ManagedSystem system = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(address);
            if (system != null) {
                RaidSystem raidSystem = system.getRaidSystemForTree();
                if (raidSystem != null) {
                    String serverName = raidSystem.getServerName();
                    if (serverName != null) // host name
                    {
                        return serverName;
                    }
                }
            }

            // Fallback when the address lookup found nothing or the system had no server name: the
            // same text is tried as a system name, then as a domain name.
            system = Launch.getLaunch().getManagedSystems().findManagedSystemByName(address);
            if (system != null) {
                RaidSystem raidSystem = system.getRaidSystemForTree();
                if (raidSystem != null) {
                    String serverName = raidSystem.getServerName();
                    if (serverName != null) // host name
                    {
                        return serverName;
                    }
                }
            }

            system = Launch.getLaunch().getManagedSystems().findManagedSystemByDomainName(address);
            if (system != null) {
                RaidSystem raidSystem = system.getRaidSystemForTree();
                if (raidSystem != null) {
                    String serverName = raidSystem.getServerName();
                    if (serverName != null) // host name
                    {
                        return serverName;
                    }
                }
            }
        }
        // Reached for non-IPv4 input or when none of the three lookups yields a non-null server
        // name.
        return address;
    }

    /**
     * Request Handler with byte content - https based and http based
     */
    RedfishClientResponse requestHandler(String sessionId, final String httpMethod, final URL url, final JSONObject data, final String fileName, final byte[] bytes, String contentType, boolean saveHeaders,
            String jwtToken) throws InvalidRedfishSessionException {
        // The caller's name decides how the call is logged: heartbeat and task-collection calls
        // are treated specially below.
        String methodName = getMethodName(Thread.currentThread().getStackTrace());

        RedfishMethodLogEvent logEvent = null;
        RedfishClientResponse clientResponse = null;
        String outputMessage = null;

        // A null result from the stack walk is replaced by "requestHandler", so the later name
        // comparisons never see null.
        if (methodName != null) {
            logEvent = new RedfishMethodLogEvent(methodName);
        } else {
            methodName = "requestHandler";
            logEvent = new RedfishMethodLogEvent(methodName);
        }

        LOGGER.info("Making http call on " + url + " as method type : " + httpMethod);

        try {
            logEvent.setMethodRequested(true);
            logEvent.setRequestURL(url.getPath());
            logEvent.setRequestThreadName(Thread.currentThread().getName());
            logEvent.setRequestEndpoint(getServerName(url.getHost()), false);
            // The request body goes into the event together with a fixed list of password and key
            // field names, which the event receives alongside the data.
            if (data != null) {
                logEvent.setRequestArguments(data, "accountPassword", "answer", "controllerPassword", "masterKey",
                        "password", "Password", "oldAccountPassword", "MasterKey", "NewMasterKey", "ForeignKey",
                        "ForeignResetKey", "loggedInAccountPassword");
            }

            // Don't log the request for HeartBeatMonitor & getTaskCollection here.
            if (!methodName.equalsIgnoreCase("HeartBeatMonitor") && !methodName.equalsIgnoreCase("getTaskCollection")) {
                REDFISH_CALL_TRACE_LOGGER.info(logEvent);
            }
            // The same event object is reused for the response. The request flag is cleared once
            // the request entry has been written, and is set again only for the heartbeat failure
            // record below.
            logEvent.setMethodRequested(false);

            HttpURLConnection httpConnection = null;
            // Selects a builder by exact, case-sensitive verb and by URL protocol. Any verb other
            // than GET, POST, PATCH or DELETE leaves httpConnection null, and responseHandler then
            // returns an empty response with no status.
            if (httpMethod.equals("GET")) {
                if ("https".equals(url.getProtocol())) {
                    httpConnection = getHTTPSRequest(sessionId, url, contentType, jwtToken);
                } else {
                    httpConnection = getHTTPRequest(sessionId, url, contentType);
                }
            } else if (httpMethod.equals("POST")) {
                if ("https".equals(url.getProtocol())) {
                    httpConnection = postHTTPSRequest(sessionId, url, contentType, data, fileName, bytes, jwtToken);
                } else {
                    httpConnection = postHTTPRequest(sessionId, url, contentType, data, fileName, bytes);
                }
            } else if (httpMethod.equals("PATCH")) {
                if ("https".equals(url.getProtocol())) {
                    // Over HTTPS, a non-blank JWT token alone routes PATCH through the POST
                    // builder, with the byte payload included. A null or blank token uses the
                    // PATCH builder.
                    if (jwtToken != null && !jwtToken.trim().isEmpty()) // overloading the post method
                    {
                        httpConnection = postHTTPSRequest(sessionId, url, contentType, data, fileName, bytes, jwtToken);
                    } else {
                        httpConnection = patchHTTPSRequest(sessionId, url, contentType, data, jwtToken);
                    }
                } else {
                    httpConnection = patchHTTPRequest(sessionId, url, contentType, data);
                }
            } else if (httpMethod.equals("DELETE")) {
                if ("https".equals(url.getProtocol())) {
                    httpConnection = deleteHTTPSRequest(sessionId, url, jwtToken);
                } else {
                    httpConnection = deleteHTTPRequest(sessionId, url);
                }
            }

            // A null exception argument means the reply is always decoded from the connection.
            // Headers are copied only when saveHeaders is true.
            clientResponse = responseHandler(httpConnection, null, saveHeaders, data);

            logEvent.setResponseForMethod(methodName);
            logEvent.setResponseEndpoint(getServerName(url.getHost()));
            logEvent.setResponseThreadName(Thread.currentThread().getName());
            logEvent.setMethodRequested(false);
            logEvent.setResponse(clientResponse.getJsonResponse());
            // log only the status for configuration and controller log responses

            if (url.getPath().contains("Microsemi.GetConfiguration") || url.getPath().contains("Microsemi.GetControllerLog") || url.getPath().contains("Microsemi.RefreshConfiguration")) {
                // For configuration and controller-log actions the trace keeps only the status
                // word, not the possibly large body set just above.
                logEvent.setResponse(clientResponse.getStatus());
            }
            logEvent.setResponseHTTPStatus(clientResponse.getHTTPStatus());

        } catch (InvalidRedfishSessionException e) {
            // The message is recorded so the finally block fills in the response fields before the
            // exception goes on to the caller.
            outputMessage = "Invalid Redfish Session";
            logEvent.setException(e);
            throw e;
        } catch (JSONException | IOException e) {
            // I/O and JSON failures are not rethrown. The method then returns whatever
            // clientResponse holds, which is null if the failure came before responseHandler
            // returned.
            outputMessage = e.getMessage();
            logEvent.setException(e);
            LOGGER.error(e);
        } finally {
            // outputMessage is set only by the two catch blocks, so this block rewrites the event
            // to carry the error text instead of a response body.
            if (outputMessage != null) {

                if (clientResponse != null) {
                    logEvent.setResponseHTTPStatus(clientResponse.getHTTPStatus());
                }
                logEvent.setResponseForMethod(methodName);
                logEvent.setResponseEndpoint(getServerName(url.getHost()));
                logEvent.setResponseThreadName(Thread.currentThread().getName());
                logEvent.setMethodRequested(false);
                logEvent.setResponse(outputMessage);
            }

            // Heartbeat requests are not traced up front. Only a "Failed" heartbeat is traced, and
            // then as two entries, request then response, so routine successful heartbeats leave
            // no trace lines.
            if (methodName.equalsIgnoreCase("HeartBeatMonitor") && clientResponse != null && clientResponse.getStatus().equalsIgnoreCase("Failed")) {
                logEvent.setMethodRequested(true);
                logEvent.setRequestURL(url.getPath());
                logEvent.setRequestThreadName(Thread.currentThread().getName());
                logEvent.setRequestEndpoint(getServerName(url.getHost()), false);
                REDFISH_CALL_TRACE_LOGGER.info(logEvent);
                logEvent.setMethodRequested(false);
                logEvent.setResponseForMethod(methodName);
                logEvent.setResponseEndpoint(getServerName(url.getHost()));
                logEvent.setResponseThreadName(Thread.currentThread().getName());
                logEvent.setResponse(clientResponse.getJsonResponse());
                logEvent.setResponseHTTPStatus(clientResponse.getHTTPStatus());
                REDFISH_CALL_TRACE_LOGGER.info(logEvent);
            } else if (methodName.equalsIgnoreCase("getTaskCollection") && clientResponse != null) {
                JSONObject result = null;
                try {
                    result = new JSONObject(clientResponse.getJsonResponse());
                    if (result.has("Members@odata.count") && result.getInt("Members@odata.count") != 0) // log only if progress task count is not zero.
                    {
                        LOGGER.info("Calling the getTaskCollection as the total progress count is : " + result.getInt("Members@odata.count") + " for host " + getServerName(url.getHost()));
                    }
                } catch (JSONException e) {
                    LOGGER.error("Exception occured while logging to redfish task call trace: ", e);
                }
            } else if (!methodName.equalsIgnoreCase("HeartBeatMonitor")) {
                // All other callers get their response entry here. This includes failed calls,
                // whose event now carries the error message.
                REDFISH_CALL_TRACE_LOGGER.info(logEvent);
            }
        }
        // May be null when an I/O or JSON error occurred before a response object existed.
        return clientResponse;
    }

    /**
     * Request Handler - https based and http based
     */
    RedfishClientResponse requestHandler(String sessionId, final String httpMethod, final URL url, final JSONObject data, final String fileName, String contentType, boolean saveHeaders, String jwtToken)
            throws ProtocolException, IOException, JSONException, InvalidRedfishSessionException {
        // Same naming and null fallback as the byte overload. Unlike that overload, this one has
        // no try/finally: I/O, JSON and session exceptions propagate directly, and the response
        // entry is then never traced.
        String methodName = getMethodName(Thread.currentThread().getStackTrace());
        LOGGER.info("RequestHandler() method called from method: " + methodName + " for the URI: " + url.getPath());
        RedfishMethodLogEvent logEvent = null;
        RedfishClientResponse clientResponse = null;

        if (methodName != null) {
            logEvent = new RedfishMethodLogEvent(methodName);
        } else {
            methodName = "requestHandler";
            logEvent = new RedfishMethodLogEvent(methodName);
        }

        logEvent.setMethodRequested(true);
        logEvent.setRequestURL(url.getPath());
        logEvent.setRequestThreadName(Thread.currentThread().getName());
        logEvent.setRequestEndpoint(getServerName(url.getHost()), false);
        if (data != null) {
            logEvent.setRequestArguments(data, "accountPassword", "answer", "controllerPassword", "masterKey",
                    "password", "Password", "oldAccountPassword", "MasterKey", "NewMasterKey", "ForeignKey",
                    "ForeignResetKey", "loggedInAccountPassword");
        }

        // Don't log the request for HeartBeatMonitor & getTaskCollection here.
        if (!methodName.equalsIgnoreCase("HeartBeatMonitor") && !methodName.equalsIgnoreCase("getTaskCollection")) {
            REDFISH_CALL_TRACE_LOGGER.info(logEvent);
        }
        logEvent.setMethodRequested(false);

        // Same dispatch as the byte overload, but without a byte payload; unknown verbs leave the
        // connection null.
        HttpURLConnection httpConnection = null;
        if (httpMethod.equals("GET")) {
            if ("https".equals(url.getProtocol())) {
                httpConnection = getHTTPSRequest(sessionId, url, contentType, jwtToken);
            } else {
                httpConnection = getHTTPRequest(sessionId, url, contentType);
            }
        } else if (httpMethod.equals("POST")) {
            if ("https".equals(url.getProtocol())) {
                httpConnection = postHTTPSRequest(sessionId, url, contentType, data, fileName, jwtToken);
            } else {
                httpConnection = postHTTPRequest(sessionId, url, contentType, data, fileName);
            }
        } else if (httpMethod.equals("PATCH")) {
            if ("https".equals(url.getProtocol())) {
                if (jwtToken != null && !jwtToken.trim().isEmpty()) // overloading the post method
                {
                    httpConnection = postHTTPSRequest(sessionId, url, contentType, data, fileName, jwtToken);
                } else {
                    httpConnection = patchHTTPSRequest(sessionId, url, contentType, data, jwtToken);
                }
            } else {
                httpConnection = patchHTTPRequest(sessionId, url, contentType, data);
            }
        } else if (httpMethod.equals("DELETE")) {
            if ("https".equals(url.getProtocol())) {
                httpConnection = deleteHTTPSRequest(sessionId, url, jwtToken);
            } else {
                httpConnection = deleteHTTPRequest(sessionId, url);
            }
        }

        // Decoding happens before any response logging, so a 401 thrown from responseHandler skips
        // all of the response tracing below.
        clientResponse = responseHandler(httpConnection, null, saveHeaders, data);

        logEvent.setResponseForMethod(methodName);
        logEvent.setResponseEndpoint(getServerName(url.getHost()));
        logEvent.setResponseThreadName(Thread.currentThread().getName());
        logEvent.setMethodRequested(false);
        logEvent.setResponse(clientResponse.getJsonResponse());

        if (url.getPath().contains("Microsemi.GetConfiguration") || url.getPath().contains("Microsemi.RefreshConfiguration") || url.getPath().contains("Microsemi.GetControllerLog") || url.getPath()
                .contains("Microsemi.GetFile")
                || url.getPath().contains("Microsemi.ExecuteCommand")) {
            // For configuration, log, file and command actions, the logged body is replaced by a
            // summary. A 500 reply logs only its status word; the other cases log the status plus
            // a length.
            if (clientResponse.getHTTPStatus() == 500) {
                logEvent.setResponse(clientResponse.getStatus());
            } else if (clientResponse.getJsonResponse() == null && data != null && data.toString().contains(".zip")) {
                // A null JSON body plus a request body mentioning ".zip" means the reply was kept
                // as bytes, so the byte count is logged. A missing byte array counts as 0.
                if (clientResponse.getJsonResponseInBytes() != null) {
                    logEvent.setResponse(clientResponse.getStatus() + ", Content-Length: " + clientResponse.getJsonResponseInBytes().length);
                } else {
                    logEvent.setResponse(clientResponse.getStatus() + ", Content-Length: 0");
                }
            } else if (clientResponse.getJsonResponse() != null) {
                // The length is the character count of the decoded text. For example, a
                // 2048-character body with status "Success" logs "Success, Content-Length: 2048".
                logEvent.setResponse(clientResponse.getStatus() + ", Content-Length: " + clientResponse.getJsonResponse().length());
            } else {
                logEvent.setResponse(clientResponse.getStatus() + ", Content-Length: 0");
            }
        } else if (methodName.equalsIgnoreCase("getRaidSystem") && clientResponse.getJsonResponse() != null) {
            // For getRaidSystem, the logged response is cut down to a small object. It holds
            // Hostname, Platform, Architecture and OsRelease from the vendor block under Oem, and
            // Memory, each copied only when its source key exists.
            JSONObject objJSON = new JSONObject(clientResponse.getJsonResponse());
            JSONObject newObj = new JSONObject();

            if (objJSON != null && objJSON.has("Hostname")) // Hostname
            {
                newObj.put("Hostname", objJSON.getString("Hostname"));
            }

            if (objJSON != null && objJSON.has("Oem") && objJSON.getJSONObject("Oem").has("Microsemi")) {
                if (objJSON.getJSONObject("Oem").getJSONObject("Microsemi").has("Platform")) // Platform
                {
                    newObj.put("Platform", objJSON.getJSONObject("Oem").getJSONObject("Microsemi").getString("Platform"));
                }
                if (objJSON.getJSONObject("Oem").getJSONObject("Microsemi").has("Architecture")) // Architecture
                {
                    newObj.put("Architecture", objJSON.getJSONObject("Oem").getJSONObject("Microsemi").getString("Architecture"));
                }
                if (objJSON.getJSONObject("Oem").getJSONObject("Microsemi").has("OsRelease")) // OsRelease
                {
                    newObj.put("OsRelease", objJSON.getJSONObject("Oem").getJSONObject("Microsemi").getString("OsRelease"));
                }
            }
            if (objJSON != null && objJSON.has("MemorySummary") && objJSON.getJSONObject("MemorySummary").has("TotalSystemMemoryGiB")) // System Memory
            {
                // Memory is copied as a double from MemorySummary.TotalSystemMemoryGiB. For
                // example, 31.25 is logged as "Memory":31.25.
                newObj.put("Memory", objJSON.getJSONObject("MemorySummary").getDouble("TotalSystemMemoryGiB"));
            }
            logEvent.setResponse(newObj.toString());
        }

        logEvent.setResponseHTTPStatus(clientResponse.getHTTPStatus());

        // Same two-entry trace for failed heartbeats as in the byte overload. Here the request
        // entry also carries the request arguments.
        if (methodName.equalsIgnoreCase("HeartBeatMonitor") && clientResponse != null && clientResponse.getStatus().equalsIgnoreCase("Failed")) {
            logEvent.setMethodRequested(true);
            logEvent.setRequestURL(url.getPath());
            logEvent.setRequestThreadName(Thread.currentThread().getName());
            logEvent.setRequestEndpoint(getServerName(url.getHost()), false);
            if (data != null) {
                logEvent.setRequestArguments(data, "accountPassword", "answer", "controllerPassword", "masterKey",
                        "password", "Password", "oldAccountPassword", "MasterKey", "NewMasterKey", "ForeignKey",
                        "ForeignResetKey", "loggedInAccountPassword");
            }
            REDFISH_CALL_TRACE_LOGGER.info(logEvent);
            logEvent.setMethodRequested(false);
            logEvent.setResponseForMethod(methodName);
            logEvent.setResponseEndpoint(getServerName(url.getHost()));
            logEvent.setResponseThreadName(Thread.currentThread().getName());
            logEvent.setResponse(clientResponse.getJsonResponse());
            logEvent.setResponseHTTPStatus(clientResponse.getHTTPStatus());
            REDFISH_CALL_TRACE_LOGGER.info(logEvent);
        } else if (methodName.equalsIgnoreCase("getTaskCollection") && clientResponse != null) {
            // A response body that is not a JSON object raises JSONException in this block. It is
            // caught and logged, so the poll result is still returned.
            JSONObject result = null;
            try {
                result = new JSONObject(clientResponse.getJsonResponse());
                if (result.has("Members@odata.count") && result.getInt("Members@odata.count") != 0) // log only if progress task count is not zero.
                {
                    LOGGER.info("Calling the getTaskCollection as the total progress count is : " + result.getInt("Members@odata.count") + " for host " + getServerName(url.getHost()));
                }
            } catch (JSONException e) {
                LOGGER.error("Exception occured while logging to redfish task trace: ", e);
            }
        } else if (!methodName.equalsIgnoreCase("HeartBeatMonitor")) {
            // Every other caller's response entry is written here, including the shortened or
            // summarized body chosen above.
            REDFISH_CALL_TRACE_LOGGER.info(logEvent);
        }

        LOGGER.info("Came out of requestHandler() which was called from the method: " + methodName + " for the URI: " + url.getPath());

        return clientResponse;
    }

    /**
     * Response Handler for http and https Connection
     */
    private RedfishClientResponse responseHandler(HttpURLConnection connectionResponse, String exception, boolean saveHeaders, JSONObject data) {
        // Builds the response from the reply. Any exception text wins over the connection; the
        // shown callers always pass null. A null connection with no exception gives an empty
        // response with no status. The connection is registered while in use, and is removed and
        // disconnected in a finally block.
        LOGGER.info("ResponseHandler() method called from method: requestHandler()");
        RedfishClientResponse clientResponse = new RedfishClientResponse();
        int responseCode;
        if (connectionResponse != null) {
            // Registered so that cancelAllRequests can disconnect a call that is blocked reading
            // the reply. The finally blocks below always remove it again.
            activeHttpURLConnectionList.add(connectionResponse);
        }
        // Marks the response as failed with the given text and no content, then releases the
        // connection even if setting the fields throws.
        if (exception != null) {
            try {
                clientResponse.setStatus("Failed");
                clientResponse.setContentType(null);
                clientResponse.setJsonResponse(null);
                clientResponse.setError(exception);
            } finally {
                LOGGER.info("Came out of responseHandler() which was called from the method: requestHandler()");
                if (connectionResponse != null) {
                    activeHttpURLConnectionList.remove(connectionResponse);
                    connectionResponse.disconnect();
                }
            }
        } else if (connectionResponse != null) {
            clientResponse.setError(null);
            try {
                // The status code decides the outcome. The content type is stored first, so the
                // 200 branch can test it; failure branches clear it afterward.
                responseCode = connectionResponse.getResponseCode();

                clientResponse.setContentType(connectionResponse.getContentType());
                clientResponse.setHTTPStatus(responseCode);

                switch (responseCode) {
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        // Any 401 clears the body. A 401 on the session collection is returned as
                        // a plain "Unauthorized" response, so login calls can fail without a
                        // session exception. A 401 on the root path ending
                        // /AdaptecRedfishServer/redfish/v1 instead gets a localized
                        // authentication-failure error text.
                        clientResponse.setStatus("Unauthorized");
                        clientResponse.setContentType(null);
                        clientResponse.setJsonResponse(null);
                        // Don't throw InvalidRedfishSessionException for requests on the session collection
                        // ie., /redfish/v1/SessionService/Sessions (after the ESXi path prefix, if any), or on
                        // the ESXi 8 redfish root.
                        if (!connectionResponse.getURL().getPath().contains("/redfish/v1/SessionService/Sessions")) {
                            // Every other 401 throws, and the exception carries the response built
                            // so far.
                            if (connectionResponse.getURL().getPath().endsWith("/AdaptecRedfishServer/redfish/v1")) {
                                clientResponse.setError(JCRMUtil.nls("redfishEsxi8AuthenticationFailed"));
                            } else {
                                throw new InvalidRedfishSessionException(clientResponse);
                            }
                        }
                        break;
                    case HttpURLConnection.HTTP_OK:
                        clientResponse.setStatus("Success");
                        // A request body whose "fileName" ends in ".bin" makes the 200 body be
                        // read raw into the byte field. The flag then stops the text branch from
                        // reading the stream a second time.
                        boolean isBinaryFile = false;
                        if (data != null && data.containsKey("fileName")) {
                            if (data.getString("fileName").endsWith(".bin")) {
                                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                try (final InputStream responseStream = connectionResponse.getInputStream()) {
                                    IOUtils.copy(responseStream, baos);
                                    clientResponse.setJsonResponseInBytes(baos.toByteArray());
                                    isBinaryFile = true;
                                }
                            }
                        }
                        // .bin responses are kept as bytes only.
                        if (!isBinaryFile) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            try (final InputStream responseStream = connectionResponse.getInputStream()) {
                                IOUtils.copy(responseStream, baos);
                                // A content type containing "zip" keeps the body as bytes.
                                // Anything else is decoded as UTF-8 text. A read failure here is
                                // only logged, leaving status "Success" with no body.
                                if (clientResponse.getContentType().contains("zip")) {
                                    clientResponse.setJsonResponseInBytes(baos.toByteArray());
                                } else {
                                    String jsonString = new String(baos.toByteArray(), "UTF-8");
                                    clientResponse.setJsonResponse(jsonString);
                                }
                            } catch (IOException e) {
                                LOGGER.error(e);
                            }

                        }
                        break;
                    case HttpURLConnection.HTTP_ACCEPTED:
                        // 202 replies carry no body to read; the fixed text "Accepted" is stored
                        // as the response body.
                        clientResponse.setStatus("Success");
                        clientResponse.setJsonResponse("Accepted");
                        break;
                    case HttpURLConnection.HTTP_CREATED:
                        // For 201 the body is the Location header, which is the URI of the created
                        // resource, or null if the header is absent.
                        clientResponse.setStatus("Success");
                        clientResponse.setJsonResponse(connectionResponse.getHeaderField("Location"));
                        break;
                    case HttpURLConnection.HTTP_NO_CONTENT:
                        // 204 has no body, so the fixed text "No Content" stands in as the
                        // response.
                        clientResponse.setStatus("Success");
                        clientResponse.setJsonResponse("No Content");
                        break;
                    case HttpURLConnection.HTTP_BAD_REQUEST:
                        clientResponse.setStatus("Bad Request");
                        // no break statement and steps fall through to the default case intentionally !!!
                    default:
                        // Keeps "Bad Request" when 400 falls through here; every other unlisted
                        // code, such as 404 or 500, becomes "Failed".
                        if (!"Bad Request".equals(clientResponse.getStatus())) {
                            clientResponse.setStatus("Failed");
                        }

                        clientResponse.setContentType(null);
                        clientResponse.setJsonResponse(null);
                        // Reads the error stream when the server supplied one and falls back to
                        // the normal input stream otherwise. The text goes into the error field,
                        // not the response body.
                        try ( BufferedReader br = new BufferedReader(new InputStreamReader(connectionResponse.getErrorStream() != null ? connectionResponse.getErrorStream() : connectionResponse.getInputStream(), "UTF-8"));) {
                            String output = "";
                            String response = "";
                            StringBuilder stringbuilder = new StringBuilder();

                            // With a security manager installed, a denied permission throws
                            // SecurityException. That is caught below, so the error body is then
                            // left unread and only logged.
                            SecurityManager securityManager = System.getSecurityManager();
                            if (securityManager != null) {
                                securityManager.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                            }

                            // Lines are joined with no separator. For example, lines "{" and
                            // "\"code\":1}" become "{\"code\":1}".
                            while ((output = br.readLine()) != null) {
                                stringbuilder.append(output);
                            }
                            response = stringbuilder.toString();
                            br.close();
                            clientResponse.setError(response);
                        } catch (IOException | SecurityException e) {
                            LOGGER.error("Exception occured while reading the client response in the default case due to ", e.getMessage());
                        }
                }
            } catch (InvalidRedfishSessionException ex) {
                // Rethrown so the session failure reaches requestHandler; the finally block still
                // releases the connection first.
                throw ex;
            } catch (IOException | JSONException e) {
                // Status-code or stream failures turn into a "Failed" response whose error is the
                // exception's text, rather than propagating.
                LOGGER.error(e);
                clientResponse.setStatus("Failed");
                clientResponse.setContentType(null);
                clientResponse.setJsonResponse(null);
                clientResponse.setError(e.toString());
            } finally {
                LOGGER.info("Came out of responseHandler() which was called from the method: requestHandler()");
                // Headers are copied before disconnect, so they are still readable. This happens
                // on success, failure and the 401 throw alike.
                if (saveHeaders) {
                    clientResponse.setHeaderFields(connectionResponse.getHeaderFields());
                }
                // Unregistering here keeps the shared list to connections that are still in
                // flight. If cancelAllRequests already cleared it, the removal finds nothing.
                activeHttpURLConnectionList.remove(connectionResponse);
                connectionResponse.disconnect();
            }
        } else {
            // Reached only when no connection was built and no exception text was given; the
            // response is returned with every field unset.
            LOGGER.info("ClientResponse is null, so came out of responseHandler() which was called from the method: requestHandler()");
        }

        return clientResponse;
    }

    /**
     * Returns a JWT token for the host in url. It reloads stored credentials, probes the
     * token-protected root path with the first LoginInfo's token, and generates a new token when
     * the probe answers 401 or 403. Otherwise it returns the stored token, ignoring the jwtToken
     * argument. A null loginInfos or url returns null; a null token or negative status is only
     * traced.
     */
    public String checkAndUpdateESXi8JwtToken(LoginInfo[] loginInfos, String jwtToken, URL url, int statusCode) {

        if (loginInfos == null) {
            LOGGER.trace("loginInfos is null");
            return null;
        }
        
        if (jwtToken == null) {
            LOGGER.trace("jwtToken is null");
        }        
        
        if (url == null) {
            LOGGER.trace("url is null");
            return null;
        }      
        
        if (statusCode < 0) {
            LOGGER.trace("httpStatus is negative");
        }        
      
        // Only the first element is used. It is the same object as loginInfos[0], so a newly set
        // token is visible to the caller's array.
        LoginInfo[] newLoginInfo = {loginInfos[0]};
        try {
            ManagedSystem entry = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(url.getHost());
            updateESXiAuthParameter(url, entry);
            // ping ESXi 8 rest api to check if JWT token is valid
            URL redfishV1URI = new URL("https", url.getHost(), url.getPort(), "/AdaptecRedfishServer/redfish/v1");
            // The probe's status code replaces the statusCode argument. If any step here throws,
            // the caller's statusCode is used for the decision below. For example, passing 401
            // with an unreachable host still triggers regeneration.
            HttpURLConnection clientResponse = getESXiHTTPSRequest(null, redfishV1URI, "application/json", newLoginInfo[0].getJwtToken());
            statusCode = clientResponse.getResponseCode();
            clientResponse.disconnect();
        } catch (MalformedURLException e) {
            LOGGER.trace("MalformedURLException occurred");
        } catch (ProtocolException e) {
            LOGGER.trace("ProtocolException occurred");
        } catch (InvalidRedfishSessionException e) {
            LOGGER.trace("InvalidRedfishSessionException occurred");
        } catch (IOException e) {
            LOGGER.trace("IOException occurred");
        }

        // For example, a probe answering 403 builds a token request from the stored id and code
        // and stores the new token. A probe answering 200 keeps the stored token.
        if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_FORBIDDEN) {

            JSONObject loginInfoObj = ConnectionService.createEsxiJwtTokenRequestBody(newLoginInfo[0].getId(), newLoginInfo[0].getCode());

            if (url != null) {
                jwtToken = generateJwtToken(url.getHost(), loginInfoObj);
                newLoginInfo[0].setJwtToken(jwtToken);
            }

        } else {
            // On any status other than 401 or 403, the token is whatever the first LoginInfo
            // holds, which may be null.
            jwtToken = newLoginInfo[0].getJwtToken();
        }
        return jwtToken;
    }

    // Looks up the LoginInfo credentials from persistence.
    public void updateESXiAuthParameter(URL url, ManagedSystem entry) {
        // A null entry is left untouched. Otherwise the first persisted row whose trimmed IP
        // address or system name equals the URL host, ignoring case, supplies the credentials. The
        // entry's LoginInfo object is updated in place and set back on the entry.
        if (entry != null) {
            LoginInfo newLoginInfo = entry.getLoginInfo();
            // Reads every persisted system row on each call. A null list leaves the entry
            // unchanged.
            List<SystemTable> sysList = ManagedSystemPersistentHelper.readAll();
            if (sysList != null) {
                for (SystemTable systemTable : sysList) {
                    if (systemTable.getIpAddress().trim().equalsIgnoreCase(url.getHost()) || systemTable.getSysName().trim().equalsIgnoreCase(url.getHost())) {
                        // When the stored id does not decrypt, the id becomes "root":
                        // "root/interop" split on "/" gives element 0.
                        if (JCRMUtil.decrypt(systemTable.getId()) == null) // default value is set
                        {
                            String[] id = "root/interop".split("/"); // root
                            newLoginInfo.setId(id[0]);
                        } else {
                            newLoginInfo.setId(JCRMUtil.decrypt(systemTable.getId()));
                        }
                        // The code is stored as decrypted, even when decryption returns null.
                        newLoginInfo.setCode(JCRMUtil.decrypt(systemTable.getCode()));
                        break;
                    }
                }
                // Runs whenever the list is non-null, even if no row matched. In that case the
                // entry's own LoginInfo is simply set again.
                entry.setLoginInfo(newLoginInfo);
            }
        }
    }

    /**
     * Set once by getInstance and never reset, so every caller shares this handler and its
     * connection list.
     */
    private static CommandHandler commandHandlerInstance = null;

    
    private static final MaxViewLogger LOGGER = JCRMLogger.getRedfishClientLogger();
    private static final MaxViewLogger REDFISH_CALL_TRACE_LOGGER = JCRMLogger.getRedfishMethodCallLogger();

    /**
     * A copy-on-write list, so the loop in cancelAllRequests walks a snapshot while request
     * threads add and remove connections concurrently.
     */
    private List<HttpURLConnection> activeHttpURLConnectionList = new CopyOnWriteArrayList<>();

    /**
     * Disconnects every registered connection, so requests blocked on a reply stop waiting, then
     * empties the list. Any decoding that was waiting on those connections then fails in
     * responseHandler, which unregisters and disconnects them again.
     */
    public void cancelAllRequests() {
        try {
            // Each disconnect logs one line, so a batch of n waiting connections produces n log
            // entries.
            for (HttpURLConnection httpURLConnection : activeHttpURLConnectionList) {
                LOGGER.info("Disconnecting the waiting connection when the maxView GUI session is expired");
                httpURLConnection.disconnect();
            }
        } catch (ConcurrentModificationException e) {
            LOGGER.trace("ConcurrentModificationException occurred " + e.getMessage());
        } finally {
            // Clearing runs even if iteration throws, so no stale connections are left registered
            // afterward.
            activeHttpURLConnectionList.clear();
        }
    }
}
