/*
 * Parses the test resource arcconfig-model.json into a RaidSystem with JsonConfigParser, as the
 * simulator does, and checks the rules that CcodeAdapter and its drives and array answer. load
 * runs before each test, so each test gets a freshly parsed adapter and none sees another's
 * changes.
 */
package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceStateFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.redfishclient.dataproc.JsonConfigParser;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Rules of the controller model that the create-logical-device and spare wizards read. The model
 * is loaded the way the simulator loads it: one controller with two online drives in array 0, two
 * ready SAS drives, one ready SATA drive, a SAS spare assigned to array 0 and an SES enclosure.
 * RAID 5 is enabled, RAID 1E disabled and RAID 6 present but needing a key.
 */
class CcodeAdapterRulesTest {

    private CcodeAdapter adapter;

    @BeforeEach
    void load() throws Exception {
        JCRMLogger.setup();
        String json;
        // Read from the test classpath; if the resource is missing, the stream is null and
        // readAllBytes fails.
        try (InputStream in = getClass().getResourceAsStream("/model/arcconfig-model.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        RaidSystem system = new RaidSystem("modelhost", "Simulated OS", "Simulated Version");
        JsonConfigParser.parse(json, system, true);
        // Index 0 is the model's only controller.
        adapter = (CcodeAdapter) system.getAdapter(0);
    }

    private CcodeHardDrive drive(int deviceID) {
        // Scans the collection given by type filter 0 for a matching device ID; no match returns
        // null, which fails the calling assertion instead of this helper.
        for (Object drive : adapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0))) {
            if (((CcodeHardDrive) drive).getDeviceID() == deviceID) {
                return (CcodeHardDrive) drive;
            }
        }
        return null;
    }

    private static Set<String> serials(Vector drives) {
        // A TreeSet, so the comparison ignores the order the adapter returns drives in; equal
        // serial numbers collapse into one.
        Set<String> serials = new TreeSet<>();
        for (Object drive : drives) {
            serials.add(((CcodeHardDrive) drive).getSerialNumber());
        }
        return serials;
    }

    @Test
    void readyDrivesExcludeOnlineAndSpareDrives() {
        // getReadyDrives and state filter 129 must both give exactly PD2 to PD4, leaving out the
        // online drives and the spare.
        assertEquals(Set.of("PD2", "PD3", "PD4"), serials(adapter.getReadyDrives()));
        assertEquals(Set.of("PD2", "PD3", "PD4"),
                serials(adapter.getPhysicalDeviceCollection(new PhysicalDeviceStateFilter(129))));
    }

    @Test
    void raidLevelNeedsEnoughReadyDrivesOfOneInterfaceAndBlockSize() {
        assertEquals(3, adapter.getTotalReadyDriveCount());
        // The three ready drives are two SAS and one SATA, so two drives of one interface and
        // block size exist but three do not.
        assertTrue(adapter.getReadyDriveWithInterfaceAndBlockSizeCount(adapter, 2));
        assertFalse(adapter.getReadyDriveWithInterfaceAndBlockSizeCount(adapter, 3));
    }

    @Test
    void spareCandidatesMatchTheArray() {
        CcodeArray array = (CcodeArray) adapter.getArrayCollection(null).get(0);
        // Spare assignment and interface match are separate checks: drive 2 shares the array's
        // interface yet is not its spare.
        assertTrue(drive(5).isSpareForObject(array));
        assertFalse(drive(2).isSpareForObject(array));
        assertTrue(array.hasSameInterfaceTypeAsDrive(drive(2)));
        assertFalse(array.hasSameInterfaceTypeAsDrive(drive(4)));
    }

    @Test
    void supportsOnlyFeaturesThatAreEnabledAndKeyed() {
        // A feature that needs a key is neither supported nor merely unkeyed twice over: 11 is
        // supported, 10 is neither, and 100 is only supportedButNotKeyed.
        assertTrue(adapter.supports(11));
        assertFalse(adapter.supports(10));
        assertFalse(adapter.supportedButNotKeyed(10));
        assertFalse(adapter.supports(100));
        assertTrue(adapter.supportedButNotKeyed(100));
    }
}
