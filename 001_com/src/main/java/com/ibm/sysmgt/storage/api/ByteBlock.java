package com.ibm.sysmgt.storage.api;

/**
 * A block of data bytes transferred to or from a controller.
 */
public interface ByteBlock {
}
