package com.ibm.sysmgt.raidmgr.util;

import java.io.Serializable;

/**
 * The built-in service logins, read from the RaidMSys.ser resource at start-up. Each value is
 * stored encrypted with the fixed nonce of JCRMUtil's old algorithm mode, which JCRMUtil.decrypt
 * falls back to.
 */
public class SerializeData implements Serializable {

    private static final long serialVersionUID = 1L;

    private char[] id1 = new char[0];
    private char[] code1 = new char[0];
    private char[] id2 = new char[0];
    private char[] code2 = new char[0];

    public char[] getId1() {
        return id1;
    }

    public char[] getCode1() {
        return code1;
    }

    public char[] getId2() {
        return id2;
    }

    public char[] getCode2() {
        return code2;
    }
}
