/*
 * Reads the simulator's configuration JSON from the test class path and parses it into a fresh
 * RaidSystem. It then checks the object tree the parser builds: one adapter holding one logical
 * drive of two chunks, one array of two drives, one enclosure with one fan, and four physical
 * devices in all.
 */
package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class JsonConfigParserTest {

    @Test
    void configurationBuildsControllerDrivesArrayLogicalDeviceAndEnclosure() throws Exception {
        JCRMLogger.setup();
        String json;
        // The path starts with a slash, so it is resolved from the class-path root; a missing
        // resource gives a null stream, and the read below then fails with a NullPointerException.
        try (InputStream in = getClass().getResourceAsStream("/simulator/arcconfig-simhost.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        RaidSystem raidSystem = new RaidSystem("simhost", "Simulated OS", "Simulated Version");

        JsonConfigParser.parse(json, raidSystem, true);

        assertEquals(1, raidSystem.getAdapterCount());
        Adapter adapter = raidSystem.getAdapter(0);
        assertNotNull(adapter);
        assertEquals(1, adapter.getLogicalDriveCollection(null).size());
        assertEquals(1, adapter.getArrayCollection(null).size());
        assertEquals(2, ((SmartArray) adapter.getArrayCollection(null).get(0)).getPhysicalDeviceCollection(null).size());
        // Filter 3 is expected to select only the enclosure, which is cast to SESEnclosureDevice;
        // the null filter passed elsewhere takes the whole collection, which counts four devices.
        Vector enclosures = adapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3));
        assertEquals(1, enclosures.size());
        assertEquals(1, ((SESEnclosureDevice) enclosures.get(0)).getFanCount());
        assertEquals(4, adapter.getPhysicalDeviceCollection(null).size());
        LogicalDrive logicalDrive = (LogicalDrive) adapter.getLogicalDriveCollection(null).get(0);
        assertEquals(2, logicalDrive.getChunkCount());
    }
}
