package com.ibm.sysmgt.raidmgr.util;

import java.util.Base64;

/**
 * Base64 encoding of byte data. Decoding skips line breaks, so text wrapped at any width decodes.
 */
public final class JCRMBase64Encryption {

    private JCRMBase64Encryption() {
    }

    public static byte[] encodeData(byte[] data) {
        return Base64.getEncoder().encode(data);
    }

    public static byte[] decodeData(byte[] data) {
        return Base64.getMimeDecoder().decode(data);
    }
}
