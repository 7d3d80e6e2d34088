/*
 * Holds one source string for the encryption view; the setter traces a null value but stores it
 * anyway, and the field is volatile so writes are visible across threads.
 */
package com.bratavik.maxview.encryption;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

public class EncryptionBean
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    public EncryptionBean() {
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        if(source == null){
            LOGGER.trace("source is null");
        }
        this.source = source;
    }

    private volatile String source;
}
