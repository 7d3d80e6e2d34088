package com.ibm.sysmgt.raidmgr.util;

import java.io.Serializable;

/**
 * A message of the RaidNLS bundle, kept as its key and arguments and resolved to text when
 * toString is called. JCRMUtil.nls resolves NLSString arguments the same way.
 */
public class NLSString implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String key;
    private final Object[] args;

    /**
     * An empty string.
     */
    public NLSString() {
        this(null, null);
    }

    public NLSString(String key) {
        this(key, null);
    }

    public NLSString(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    @Override
    public String toString() {
        if (key == null) {
            return "";
        }
        return JCRMUtil.nls(key, args);
    }
}
