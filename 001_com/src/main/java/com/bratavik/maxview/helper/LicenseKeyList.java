/*
 * Serializable holder for one license key entry: an integer id plus feature, key and status
 * strings, set by the constructor and replaced through setters. Neither the constructor nor the
 * setters reject input. A negative id or a null string is only traced to the shared logger, and
 * only when a logger is present, and is then stored as given. The three string fields are
 * volatile, so a value set on one thread is seen by readers on other threads; the id field is not
 * volatile.
 */
package com.bratavik.maxview.helper;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.Serializable;

/**
 * This class represents the LicenseKeyList
 */
public final class LicenseKeyList implements Serializable {

    private static final long serialVersionUID = 1l;

    /**
     * The Id of LicenseKeyList
     */
    private int id;

    /**
     * The Feature of LicenseKeyList
     */
    private volatile String feature;


    /**
     * The Key of LicenseKeyList
     */
    private volatile String key;

    /**
     * The Status of LicenseKeyList
     */
    private volatile String status;

    /**
     * Looks up the process-wide MaxView logger on every call instead of caching it, so each caller
     * below checks it for null before tracing.
     */
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }

    public LicenseKeyList(int id, String feature, String key, String status) {

        // The trace calls only report suspect values and never stop construction, so a null
        // feature, key or status is still stored.
        if (id < 0 && getLogger() != null) {
            getLogger().trace("id is negative");
        }
        if (null == feature && getLogger() != null) {
            getLogger().trace("feature is null");
        }
        if (null == key && getLogger() != null) {
            getLogger().trace("key is nul");
        }
        if (null == status && getLogger() != null) {
            getLogger().trace("status is null");
        }
        this.id = id;
        this.feature = feature;
        this.key = key;
        this.status = status;
    }


    public String getFeature() {

        return feature;
    }

    public int getId() {

        return id;
    }

    public String getKey() {

        return key;
    }

    public String getStatus() {

        return status;
    }

    public void setFeature(String feature) {

        if (null == feature && getLogger() != null) {
            getLogger().trace("feature is null");
        }
        this.feature = feature;
    }

    /**
     * Unlike the string setters, this writes a non-volatile field, so a new id set on one thread
     * has no visibility guarantee for other threads.
     */
    public void setId(int id) {

        if (id < 0 && getLogger() != null) {
            getLogger().trace("id is negative");
        }
        this.id = id;
    }

    public void setKey(String key) {

        if (null == key && getLogger() != null) {
            getLogger().trace("key is nul");
        }
        this.key = key;
    }

    public void setStatus(String status) {

        if (null == status && getLogger() != null) {
            getLogger().trace("status is null");
        }

        this.status = status;
    }

}
