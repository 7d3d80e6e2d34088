package com.ibm.sysmgt.storage.api;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.util.Debuggable;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implementation class for the ByteBlock interface. Objects of this class
 * are used to contain a "block" of data bytes.
 */
public class ByteBlk implements ByteBlock, Cloneable, Debuggable {

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
			
	/**
	 * One static lock is shared by every ByteBlk instance. The transfer getter and setter wait
	 * for it; toDebugString uses tryLock, which never waits, and unlocks only when it got the lock.
	 */
	private static final Lock   LOCK = new ReentrantLock();
	
    private int iBlockLength;
    private int iBytesXferLen;
    /**
     * Capacity is fixed at construction; no method grows or replaces this array.
     */
    private byte[] byteArray;

    private boolean compressed;

    /**
     * Default constructor. Creates an object with a capacity of 4096
     * bytes.
     */
    public ByteBlk() {
        iBlockLength = 4096;
        byteArray = new byte[4096];
    }
    
    /**
    * Creates an object with the specified capacity.
    *
    * @param iBlockSize Required capacity.
    */
    public ByteBlk(int iBlockSize) {
	// A negative size falls back to 4096 bytes; zero is allowed and gives an empty block.
	if (iBlockSize < 0) {
		LOGGER.trace("iBlockSize value is in negative, intializing default as 4k");
		iBlockLength = 4096;
        	byteArray = new byte[4096];
	}
	else {
		iBlockLength = iBlockSize;
        	byteArray = new byte[iBlockSize];
	}
    }

    
	public Object clone() throws CloneNotSupportedException {
		// The clone gets its own copy of the byte array, so writes through one copy do not
		// show in the other.
		ByteBlk copy = (ByteBlk) super.clone();
		copy.byteArray = byteArray.clone();
		return copy;
	}
    
    /** 
     * Returns the entire block of data bytes.
     * 
     * @return newly created copy of the array of bytes contained within this buffer.
     * @see getBytesXferred()
     * @see setBlock()
     * @see setBytesXferred()
     * 
     */
    public byte[] getBlock() {
        // Copies the whole capacity, not just the transferred bytes.
        byte[] bArray = new byte[iBlockLength];       
        System.arraycopy(byteArray, 0, bArray, 0, iBlockLength);
        return bArray;
    }
    
    /** 
     * Returns the number of elements in this block.
     * 
     * @see getBytesXferred()
     * 
     * @return number of bytes contained within this buffer
     */
    public int getBlockLength() {
        return iBlockLength;
    }
    
    /**
     * Returns the value of a byte at specified index position.
     * 
     * @see setByte().
     * 
     * @param iByteIndex An offset into the buffer.
     * @return Byte from buffer at iByteIndex.
     */
    public byte getByte(int iByteIndex) {
    	if(iByteIndex<0) {
    		LOGGER.trace("iByteIndex is in negative");
    	}
        // Index must be within 0 to getBlockLength()-1; a negative index is logged before the
        // array access.
        return byteArray[iByteIndex];
    }
    
    /** 
     * Returns the number of bytes transferred.
     * 
     * @return number of bytes transferred from the block
     */
    public int getBytesXferLen() {
        return iBytesXferLen;
    }
    
    /** 
     * Returns the contained transferred data bytes.
     * 
     * @return newly created copy of the array of bytes contained within this buffer.
     * @see setBytesXferred()
     * 
     */
    public byte[] getBytesXferred() {
    	
    	LOCK.lock();
		LOGGER.trace("Acquired lock");
		
		try {
	        // Only the first iBytesXferLen bytes are copied; zero gives an empty array.
	        byte[] bArray = new byte[iBytesXferLen];
	        
		    for (int i = 0; i < iBytesXferLen; i++) {
		        bArray[i] = byteArray[i];
		    }
		    
		    return bArray;
		} finally {
			LOCK.unlock();
		}
    }

    /**
     * Helper method added to pad Hexadecimal numbers.
     * @param value the hexadecimal value to pad.
     * @param digits the number of digits to round up to.
     * @return String the formatted, padded String result.
     */
    private String hexDigitPadder(String value, int digits) {
		StringBuffer pad = new StringBuffer(8);
		// subtractExact throws on int overflow. A value already as long as digits gets no padding,
		// e.g. "14" with 4 digits gives "0014".
		int numZeros = Math.subtractExact(digits, value.length());
		for (int loop = 0; loop < numZeros; loop++) {
		    pad.append("0");
		}
		return new String(pad + value);
    }     
    
    /**
     * Indicates whether the information in this ByteBlk block data
     * is compressed or not.
     *
     * @return This ByteBlk block contains compressed data.
     */
    public boolean isCompressed() {
        return compressed;
    }

	/**
	 * Allows a block of data bytes to be inserted into this object.
	 * 
	 * The first getBlockLength() bytes of newBytes are copied into the block.
	 * 
	 * @param newBytes byte array containing the block of data. Value must
	 * not be null.
	 */
	public void setBlock(byte[] newBytes) {
		if (null == newBytes) {
			LOGGER.trace("newBytes is null");
		} else {
			// Copies exactly getBlockLength() bytes, so newBytes must hold at least that many.
			for (int i = 0; i < iBlockLength; i++) {
			    byteArray[i] = newBytes[i];
			}
		}
	}

    /**
    * Sets a block data byte at the specified index position.
    *
    * @param iByteIndex The buffer offset to set the byte.
    * @param bVal The byte data value to set.
    * @see getByte()
    */
    public void setByte(int iByteIndex, byte bVal) {
	// A negative index is logged and the write skipped.
	if(iByteIndex<0) {
		LOGGER.trace("iByteIndex is negtive");
	}
	else {
		// Bytes above 0x7F are negative in Java, so a negative value is logged but still stored.
		if(bVal<0) {
			LOGGER.trace("bVal is negative");
		}
		byteArray[iByteIndex] = bVal;
	}
    }
	
	/** 
	 * Specifies how many bytes are already transferred from this block.
	 * 
	 * This number does not have to be the full size of the contained block.
	 * Values larger than the block length are ignored.
	 * 
	 * @param iBytesXferred Number of bytes transferred from the block
	 * @see getBlockLength()
	 * @see getBytesXferred()
	 */
	public void setBytesXferLen(int iBytesXferred) {
		// A negative count or one larger than the block is ignored, leaving the previous count in
		// place.
		if (iBytesXferred < 0) {
			LOGGER.trace("iBytesXferred is negative");
		} else if (iBytesXferred <= iBlockLength) {
			iBytesXferLen = iBytesXferred;	
		}
		
	}
	
	/**
	 * Allows a block of data bytes to be inserted into this object. This
	 * method explicitly shows how many bytes are being transferred.
	 * 
	 * If newBytes is larger in length than the contained Block, the returned
	 * object's Block number will NOT increase to accomodate the new data. 
	 * 
	 * @param byteCount number of bytes transferred
	 * @param newBytes byte array containing the block of data. Value must
	 * not be null.
	 */
	public void setBytesXferred(int byteCount, byte[] newBytes) {
		
		LOCK.lock();
		LOGGER.trace("Lock is acquired");
		try {
			if(byteCount<0 || newBytes==null) {
				LOGGER.trace("byteCount is negative or newBytes is null");
			}
			else {
				// A count larger than the block changes neither the data nor the transfer count.
				if (byteCount <= iBlockLength) {
					for (int i = 0; i < byteCount; i++) {
					    byteArray[i] = newBytes[i];
					}
					iBytesXferLen = byteCount;
				}
			}
		} finally {
			LOCK.unlock();
		}
	}	
    
    /**
     * Indicates whether this object contains compressed data or not.
     * 
     * @param c compressed attribute.
     */
    public void setCompressed(boolean c) {
	if(c) {
		LOGGER.trace("compressed value is true");
	}
    	this.compressed = c;
    }	

    /**
     * Returns a string representation of the object. The format of the string is for debugging purposes only. Its content or format
     * may change from release to release so users should not rely on any aspect of the format.
     * 
     * @return a string representation of the object.
     */
    public String toDebugString() {

    	boolean isLocked = LOCK.tryLock();
    		if(isLocked) {
    			LOGGER.trace("Acquired lock");
    		}
    		try {
    			StringBuffer buffer = new StringBuffer();
    	    	String sep = System.getProperty("line.separator");
    	    	
    	    	buffer.append("ByteBlk").append(sep);
    	    	buffer.append("Data length: ").append(iBlockLength).append(sep);
    
    	    	/*
    	    	 * Build a hex dump of the block, one line per 20 bytes, e.g.:
    			 * 0014:  0f 20 02 52 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00 00
    	    	 */
    			if ((byteArray != null) && (byteArray.length > 0)) {
    			    try {
    					// The +1 always adds a line. With 4096 bytes that gives 205 lines, and the
    					// last one runs past the end at index 4096.
    					int lines = (byteArray.length / 20) + 1;
    					for (int line = 0; line < lines; line++) {
    						// Offsets are in hex: line 1 starts at 20 bytes and prints as "0014".
    						buffer.append(hexDigitPadder(Integer.toHexString(line * 20), 4)).append(":  "); 
    						for (int loop = 0; loop < 20; loop++) {
    						    // Masking turns the signed byte into 0 to 255, so -1 prints as
    						    // "ff" rather than "ffffffff".
    						    int nextByte = byteArray[(line * 20) + loop] & 0x000000FF;
    						    buffer.append(hexDigitPadder(Integer.toHexString(nextByte), 2) + " ");
    						}
    						buffer.append(sep);
    					}
    		        } catch (ArrayIndexOutOfBoundsException exception) {
    		            // the last line runs past the end of the array; the dump stops there
    		        }
    			}
    			
    			return buffer.toString();
    		} finally {
    			if(isLocked) {
    				LOCK.unlock();
    			}
    		}
    }
}
