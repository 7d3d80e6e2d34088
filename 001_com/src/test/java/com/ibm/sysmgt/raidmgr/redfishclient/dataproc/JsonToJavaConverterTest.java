/*
 * Parses the simhost4 simulator configuration and picks the drive in slot 3 of the first adapter.
 * It then converts the first entry of the simulator task file into a Progress for that drive and
 * checks the device suffix of its description and its start time.
 */
package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDateTime;

import org.apache.wink.json4j.JSONArray;
import org.junit.jupiter.api.Test;

import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.Progress;

/** The task pane names a task on a drive by the controller, connector, enclosure and slot of the drive, and shows its own start. */
class JsonToJavaConverterTest {

    @Test
    void taskOnADriveNamesItsControllerConnectorEnclosureAndSlot() throws Exception {
        JCRMLogger.setup();
        RaidSystem system = new RaidSystem("simhost4", "Simulated OS", "Simulated Version");
        // Both files are read by a path relative to the working directory, so the test has to run
        // from a directory that sits beside stubs.
        JsonConfigParser.parse(Files.readString(Paths.get("../stubs/simulator/arcconfig-simhost4.json")), system, true);
        CcodeHardDrive slot3 = null;
        // Every device under filter 0 is cast to CcodeHardDrive; if none is in slot 3, null
        // reaches the converter, and if several are, the last one wins.
        for (Object drive : system.getAdapter(0).getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0))) {
            if (((CcodeHardDrive) drive).getSlotID() == 3) {
                slot3 = (CcodeHardDrive) drive;
            }
        }
        JSONArray tasks = new JSONArray(Files.readString(Paths.get("../stubs/simulator/tasks-simhost4.json")));

        Progress task = JsonToJavaConverter.getProgressFromTask(tasks.getJSONObject(0), slot3);
        String name = task.getTaskDescription();

        // The actual name is the failure message, so a mismatch shows the whole description.
        assertTrue(name.endsWith(" on controller 1, connector 0, enclosure 0, slot 3"), name);
        // Started: the task's own start, "12/17/2026 06:00:00", not the time it was read
        assertEquals(LocalDateTime.of(2026, 12, 17, 6, 0), task.getStartTime().toLocalDateTime());
    }
}
