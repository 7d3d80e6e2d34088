package com.ibm.sysmgt.raidmgr.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Messages of the RaidNLS bundle: arguments are filled in by position, and an NLSString argument
 * is itself resolved to its text first, as events that name a device are built.
 */
class NLSStringTest {

    @BeforeAll
    static void setUpLogging() {
        JCRMLogger.setup();
    }

    @Test
    void nestedMessageArgumentsAreResolved() {
        NLSString device = new NLSString("eventArgControllerLogicalDrive", new Object[] { 1, 2 });

        assertEquals("controller 1, logical device 2", device.toString());
        assertEquals("Could not delete controller 1, logical device 2: busy",
                JCRMUtil.nls("guiEventErrDeleteLogDrive", new Object[] { device, "busy" }));
        assertEquals("?", JCRMUtil.nls("noSuchKeyInTheBundle"));
    }
}
