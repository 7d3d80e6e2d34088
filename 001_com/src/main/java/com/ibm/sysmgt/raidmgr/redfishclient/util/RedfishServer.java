/*
 * Keeps the connection and session details for one Redfish server. The address and base URI come
 * from the constructor; the session id and URI, auth token, protocol, id, access level and code
 * are filled in later through setters. Most setters just log a trace on null or negative input and
 * store the value anyway. setSessionId instead ignores null and keeps only the part after the
 * first "=".
 */
package com.ibm.sysmgt.raidmgr.redfishclient.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public final class RedfishServer {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private String serverIP;

    private String baseURI;

    private String sessionId;
    private String sessionURI;

    private String authToken;

    private String protocol;
    private String id;

    private int accessLevel;

    private String code;

    /**
     * Either argument may be null; both are stored as given.
     */
    public RedfishServer(String serverIP, String baseURI) {
        if (serverIP == null) {
            LOGGER.trace("serverIP is null");
        }
        if (baseURI == null) {
            LOGGER.trace("baseURI is null");
        }
        this.serverIP = serverIP;
        this.baseURI = baseURI;

    }

    public int getAccessLevel() {
        return accessLevel;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getBaseURI() {
        return baseURI;
    }

    public String getCode() {
        return code;
    }

    public String getProtocol() {
        return protocol;
    }

    public String getServerIP() {
        return serverIP;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionURI() {
        return sessionURI;
    }

    public String getId() {
        return id;
    }

    /**
     * A negative level is stored anyway; only a trace is logged.
     */
    public void setAccessLevel(int accessLevel) {
        if (accessLevel < 0) {
            LOGGER.trace("accessLevel is negative");
        }
        this.accessLevel = accessLevel;
    }

    public void setAuthToken(String authToken) {
        if (authToken == null) {
            LOGGER.trace("authToken is null");
        }
        this.authToken = authToken;

    }

    public void setBaseURI(String baseURI) {
        if (baseURI == null) {
            LOGGER.trace("baseURI is null");
        }
        this.baseURI = baseURI;
    }

    public void setCode(String code) {
        if (code == null) {
            LOGGER.trace("code is null");
        }
        this.code = code;
    }

    public void setProtocol(String protocol) {
        if (protocol == null) {
            LOGGER.trace("protocol is null");
        }

        this.protocol = protocol;
    }

    public void setServerIP(String serverIP) {
        if (serverIP == null) {
            LOGGER.trace("serverIP is null");
        }

        this.serverIP = serverIP;
    }

    /**
     * Null keeps the earlier session id, unlike the other setters, which overwrite with null. For
     * example, "SESSION=abc123" stores "abc123".
     */
    public void setSessionId(String sessionId) {
        if (sessionId == null) {
            LOGGER.trace("sessionId is null");
        } else {
            // keeps only the value part of a "name=value" pair
            String[] sessionIDSplit = sessionId.split("=", 2);
            // Without "=", the whole input is kept. With several "=", everything after the
            // first is kept, e.g. "a=b=c" gives "b=c".
            this.sessionId = sessionIDSplit.length > 1 ? sessionIDSplit[1] : sessionIDSplit[0];
        }
    }

    public void setSessionURI(String sessionURI) {
        if (sessionURI == null) {
            LOGGER.trace("sessionURI is null");
        }
        this.sessionURI = sessionURI;

    }

    public void setId(String id) {
        if (id == null) {
            LOGGER.trace("id is null");
        }
        this.id = id;

    }

}
