/*
 * Builds the product version string from the fixed build fields below.
 */
package com.ibm.sysmgt.raidmgr.util;

class BuildEnvironment {

    /* values starting with "$$" are treated as unset */
    private static String buildVersion = "4.26.00";
    private static String developmentalVersion = "0.00-B00000";
    private static String buildID = "27449";

    private static String getBuildID() {
        return (buildID.startsWith("$$")) ? "" : new String(" (" + buildID + ")");
    }

    static String getVersion() {
        // With the values shown this returns "4.26.00 (27449)". An unset build ID only drops the
        // bracketed suffix.
        return (buildVersion.startsWith("$$")) ? developmentalVersion : (buildVersion + getBuildID());
    }
}
