/*
 * Holds the result of one Redfish HTTP exchange: the body as text and as bytes, a status text, an
 * error message, the content type, response headers, the input and the numeric HTTP status.
 * Setters log a trace on null or negative input but still store it. The one exception is
 * setJsonResponseInBytes, which ignores null. Headers are merged in under lowercased keys, so
 * lookups through getHeaderFields should use lowercase names.
 */
package com.ibm.sysmgt.raidmgr.redfishclient.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RedfishClientResponse {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    volatile String jsonResponse;
    volatile String status;
    volatile String error;
    volatile String contentType;
    /**
     * Keys are lowercased by setHeaderFields. The map is null only when the copy constructor was
     * given null.
     */
    Map<String, List<String>> headerFields;
    volatile String actualInput;
    int HTTPStatus;
    volatile byte[] jsonResponseInBytes;

    public RedfishClientResponse() {
        this.headerFields = new HashMap<String, List<String>>();
    }

    /**
     * Shallow copy: the header map and byte array are shared with the source, so later
     * setHeaderFields calls on either object show in both. A null source leaves every field at its
     * default, including a null header map.
     */
    public RedfishClientResponse(RedfishClientResponse redfishClientResponse) {
        if (redfishClientResponse == null) {
            LOGGER.info("redfishClientResponse is null, returning");
            return;
        }

        this.jsonResponse = redfishClientResponse.jsonResponse;
        this.status = redfishClientResponse.status;
        this.error = redfishClientResponse.error;
        this.contentType = redfishClientResponse.contentType;
        this.headerFields = redfishClientResponse.headerFields;
        this.actualInput = redfishClientResponse.actualInput;
        this.HTTPStatus = redfishClientResponse.HTTPStatus;
        this.jsonResponseInBytes = redfishClientResponse.jsonResponseInBytes;
    }

    /**
     * Builds a failure result: status is "Failed", the header map is empty and the HTTP status
     * stays 0.
     */
    public RedfishClientResponse(String error) {
        this();
        if (error == null) {
            LOGGER.trace("error is null");
        }

        this.error = error;
        this.status = "Failed";
    }

    public String getActualInput() {
        return actualInput;
    }

    public String getContentType() {
        return contentType;
    }

    public String getError() {
        return error;
    }

    public Map<String, List<String>> getHeaderFields() {
        // With a null map this returns a new empty map that is not stored, so entries added to it
        // are lost. Otherwise it returns the live map itself.
        return this.headerFields == null ? new HashMap<String, List<String>>() : (HashMap<String, List<String>>) this.headerFields;
    }

    public int getHTTPStatus() {
        return HTTPStatus;
    }

    public String getJsonResponse() {
        return jsonResponse;
    }

    public byte[] getJsonResponseInBytes() {
        if (jsonResponseInBytes == null) {
            return new byte[0];
        }

        // A clone is returned so callers cannot alter the stored bytes. If nothing was stored, an
        // empty array comes back.
        return jsonResponseInBytes.clone();
    }

    public String getStatus() {
        return status;
    }

    public void setActualInput(String actualInput) {
        if (actualInput == null) {
            LOGGER.trace("actualInput is null");
        }
        this.actualInput = actualInput;
    }

    public void setContentType(String contentType) {
        if (contentType == null) {
            LOGGER.trace("contentType is null");
        }
        this.contentType = contentType;
    }

    public void setError(String error) {
        if (error == null) {
            LOGGER.trace("error is null");
        }
        this.error = error;
    }

    public void setHeaderFields(Map<String, List<String>> header) {
        if (header != null) {
            // Entries are merged into the existing map rather than replacing it. Keys differing
            // only in case collapse into one, e.g. "Content-Type" and "content-type"; the entry
            // iterated last wins. Null keys are skipped.
            Map<String, List<String>> headerCopy = new HashMap<String, List<String>>(header);
            for (Map.Entry<String, List<String>> entry : headerCopy.entrySet())
                if (entry.getKey() != null) {
                    this.headerFields.put(entry.getKey().toLowerCase(), entry.getValue());
                }
        }

    }

    /**
     * Negative values are stored anyway; only a trace is logged.
     */
    public void setHTTPStatus(int hTTPStatus) {
        if (hTTPStatus < 0) {
            LOGGER.trace("hTTPStatus is in negative");
        }
        HTTPStatus = hTTPStatus;

    }

    public void setJsonResponse(String jsonResponse) {
        if (jsonResponse == null) {
            LOGGER.trace("jsonResponse is null");
        }
        this.jsonResponse = jsonResponse;
    }

    /**
     * Null leaves the previous bytes in place, unlike the other setters, which overwrite with
     * null.
     */
    public void setJsonResponseInBytes(byte[] jsonResponseInBytes) {
        if (jsonResponseInBytes == null) {
            LOGGER.trace("jsonResponseInBytes is null");
        } else {
            this.jsonResponseInBytes = jsonResponseInBytes;
        }
    }

    public void setStatus(String status) {
        if (status == null) {
            LOGGER.trace("status is null");
        }
        this.status = status;
    }
}
