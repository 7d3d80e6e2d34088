package com.ibm.sysmgt.raidmgr.util;

import java.util.Locale;

/**
 * The operating system the program runs on, read from the os.name and os.version system
 * properties. getOS gives the platform code: '\u0001' Windows, '\u0006' Linux, '\u0002' any other
 * Unix.
 */
public final class JCRMOS {

    private JCRMOS() {
    }

    public static char getOS() {
        String name = System.getProperty("os.name", "").toLowerCase(Locale.ENGLISH);
        if (name.startsWith("windows")) {
            return '\u0001';
        } else if (name.startsWith("linux")) {
            return '\u0006';
        }
        return '\u0002';
    }

    /**
     * "Windows", "Linux", or os.name as given for any other system.
     */
    public static String getOsName() {
        switch (getOS()) {
            case '\u0001':
                return MaxViewConstants.OS_WINDOWS;
            case '\u0006':
                return MaxViewConstants.OS_LINUX;
            default:
                return System.getProperty("os.name", "");
        }
    }

    public static String getOsVersion() {
        return System.getProperty("os.version", "");
    }
}
