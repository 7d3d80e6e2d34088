/*
 * Reads the serialized SerializeData from the class path and checks its stored login values with
 * decrypt, both in the default mode and in the mode selected by passing true. It also checks that
 * encrypt gives a different output on each call, while both outputs decrypt back to the input.
 */
package com.ibm.sysmgt.raidmgr.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.io.InputStream;
import java.io.ObjectInputStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The RaidMSys.ser resource read as Launch reads it at start-up: each value decrypts with the key
 * of the RaidNLS bundle, to an empty text.
 */
class SerializeDataResourceTest {

    @BeforeAll
    static void setUpLogging() {
        JCRMLogger.setup();
    }

    @Test
    void builtInLoginValuesDecryptToEmptyText() throws Exception {
        // Loaded through the class loader, so the path has no leading slash and is taken from the
        // class-path root.
        try (InputStream in = SerializeData.class.getClassLoader()
                .getResourceAsStream("com/ibm/sysmgt/raidmgr/msg/RaidMSys.ser");
                ObjectInputStream ois = new ObjectInputStream(in)) {
            SerializeData data = (SerializeData) ois.readObject();

            assertEquals("", JCRMUtil.decrypt(new String(data.getId1())));
            assertEquals("", JCRMUtil.decrypt(new String(data.getCode1())));
            assertEquals("", JCRMUtil.decrypt(new String(data.getId2())));
            assertEquals("", JCRMUtil.decrypt(new String(data.getCode2())));
        }
    }

    @Test
    void builtInLoginValueDecryptsInTheOldAlgorithmMode() throws Exception {
        try (InputStream in = SerializeData.class.getClassLoader()
                .getResourceAsStream("com/ibm/sysmgt/raidmgr/msg/RaidMSys.ser");
                ObjectInputStream ois = new ObjectInputStream(in)) {
            SerializeData data = (SerializeData) ois.readObject();

            // Only the first value is checked in the mode chosen by the true flag.
            assertEquals("", JCRMUtil.decrypt(new String(data.getId1()), true));
        }
    }

    @Test
    void sameTextIsSealedDifferentlyEachTimeAndReadsBack() {
        String first = JCRMUtil.encrypt("admin123");
        String second = JCRMUtil.encrypt("admin123");

        // Sealed text differs on each call, so a check has to compare decrypted text, never two
        // encrypt results.
        assertNotEquals(first, second);
        assertEquals("admin123", JCRMUtil.decrypt(first));
        assertEquals("admin123", JCRMUtil.decrypt(second));
    }
}
