package com.ibm.sysmgt.storage.api;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Object that encapsulates a byte block buffer, an extended byte block buffer and return status.
 */
public class ByteBlkRet implements Debuggable  {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    
    /**
     * Needed for Serialization
     */
    final static long serialVersionUID = 3819765936524012100L;
    /**
     * All three stay null until set; getters substitute new empty objects for null.
     */
    private StorRet     sRet   = null;
    private ByteBlk     byteBlkBuf = null;
    private ByteBlk     byteBlkBufExt = null;
    
    /** 
     * Returns the contained ByteBlock buffer.
     */
    public ByteBlk getBlock() {
	    if(null == byteBlkBuf) {
	    	
	    	// A fresh 4096-byte block is returned but not stored, so writes to it are lost on the
	    	// next call.
	    	return new ByteBlk();
	    }
	    else {
	    	// Returns the stored block itself, so changes made by the caller affect this object.
	    	return byteBlkBuf;
	    }
    }
    
    /** 
     * Returns the contained ByteBlock Extended buffer.
     */
    public ByteBlk getBlockExt() {
	    if(null == byteBlkBufExt) {
	    	return new ByteBlk();
	    }
	    else {
	    	// Returns the stored extended block itself; a null field yields a new, unstored
	    	// 4096-byte block.
	    	return byteBlkBufExt;
	    }
    }
    
    /** 
     * Returns the contained return status.
     */
    public StorRet getRet() {
    	// Always returns a new StorRet, either empty or built from the stored one.
    	return sRet == null ? new StorRet() : new StorRet(sRet);
    }
    
    /**
     * Sets the byte block buffer.
     * 
     * @param inBlock The byte block.
     */
    public void setBlock(ByteBlk inBlock) {
    	if(null == inBlock) {
	    	LOGGER.trace("inBlock is null");
	    }
        // A null block is logged and stored; getBlock then returns a new empty block.
        byteBlkBuf = inBlock;
    }
    
    /**
     * Sets the byte block extended buffer.
     * 
     * @param inBlock The byte block.
     */
    public void setBlockExt(ByteBlk inBlock) {
    	if(null == inBlock) {
	    	LOGGER.trace("inBlock is null");
	    }
        byteBlkBufExt = inBlock;
    }
    
    /**
     * Sets the return status.
     * 
     * @param sRetIN The return status.
     */
    public void setRet(StorRet sRetIN) {
	if(null == sRetIN) {
		LOGGER.trace("sRetIN is null");
	}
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
		    	
    	buffer.append("ByteBlkRet").append(sep);

    	/*
    	 * Display the return status, then the block buffer and extended block by calling their
    	 * debug string methods.
    	 */
    	buffer.append((sRet == null) ? "null StorRet" : sRet.toDebugString()).append(sep);
    	buffer.append((byteBlkBuf == null) ? "null ByteBlk" : byteBlkBuf.toDebugString());
    	// No separator is added between the two blocks. A present block's dump already ends with
    	// one, but a null placeholder does not.
    	buffer.append((byteBlkBufExt == null) ? "null ByteBlk" : byteBlkBufExt.toDebugString());
    	
    	return buffer.toString().trim();
    }
}
