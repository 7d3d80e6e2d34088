package com.ibm.sysmgt.storage.api;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Object that encapsulates controller address and return status.
 */
public class AddrRet implements Debuggable {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    
    /**
     * Needed for Serialization
     */
    final static long serialVersionUID = -5173835947184187970L;
    
    /**
     * Both fields stay null until set; toDebugString prints placeholders for them.
     */
    private StorRet     sRet   = null;
    private StorAddr    sAddr  = null;
    
    /** 
     * Returns the contained address.
     */
    public StorAddr getAddr() {
        // Returns a new StorAddr built from the stored one, not the stored reference itself.
        return new StorAddr(sAddr);
    }
    
    /** 
     * Returns the contained return status.
     */
    public StorRet getRet() {
        // Returns a new StorRet built from the stored one on every call.
        return new StorRet(sRet);
    }
    
    /**
     * Sets the address.
     * 
     * @param sAddrIN The address.
     */
    public void setAddr(StorAddr sAddrIN) {
    	if (null == sAddrIN) {
    		LOGGER.trace("sAddrIN is null");
    	}
        // A null address is logged and stored anyway.
        sAddr = sAddrIN;
    }
    
    /**
     * Sets the return status.
     * 
     * @param sRetIN The return status.
     */
    public void setRet(StorRet sRetIN) {
    	if (null == sRetIN) {
    		LOGGER.trace("sRetIN is null");
    	}
        // A null status is logged and stored anyway.
        sRet = sRetIN;
    }
    
    /**
     * Returns a string representation of the object. The format of the string is for debugging purposes only. Its content or format
     * may change from release to release so users should not rely on any aspect of the format.
     * 
     * @return a string representation of the object.
     */
    public String toDebugString() {
    	StringBuffer buffer = new StringBuffer();
		String sep = System.getProperty("line.separator");
		    	
    	buffer.append("AddrRet").append(sep);

    	/*
    	 * Display the return status and address.
    	 */
    	buffer.append((sRet == null) ? "null StorRet" : sRet.toDebugString()).append(sep);
    	buffer.append((sAddr == null) ? "null StorAddr" : sAddr.toDebugString());

    	return buffer.toString().trim();
    }
}
