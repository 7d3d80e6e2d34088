/*
 * Packs one simulator configuration into a Support.zip in a temporary folder and points the agent
 * parameters at it. Launch then loads it as in the simulator start. The test checks that the zip
 * gives one managed system with one controller, and that MaxviewUtil maps its configuration back
 * to that system. The agent parameters are put back in finally; the loaded system stays in Launch
 * for later tests in the JVM.
 */
package com.ibm.sysmgt.raidmgr.redfishadapter.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.bratavik.maxview.util.MaxviewUtil;

import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The simulator start: the agent parameters point at a Support.zip, and Launch loads each
 * arcconfig-<host>.json entry in it as a managed system.
 */
class SimulatedSystemLoadTest {

    @TempDir
    Path dir;

    @Test
    void supportArchiveEntriesBecomeSimulatedManagedSystems() throws Exception {
        JCRMLogger.setup();
        Path zip = dir.resolve("Support.zip");
        try (InputStream config = getClass().getResourceAsStream("/simulator/arcconfig-simhost.json");
                OutputStream out = Files.newOutputStream(zip); ZipOutputStream zos = new ZipOutputStream(out)) {
            byte[] bytes = config.readAllBytes();
            // The same bytes go in under Storlib and under GUI; only one system may result, so the
            // GUI entry must not load as a second host.
            zos.putNextEntry(new ZipEntry("Storlib/arcconfig-simhost.json"));
            zos.write(bytes);
            // putNextEntry closes the Storlib entry before the GUI entry starts.
            zos.putNextEntry(new ZipEntry("GUI/arcconfig.json"));
            zos.write(bytes);
            zos.closeEntry();
        }

        // Saved so that finally can restore the simulator settings that were in force before this
        // test.
        boolean wasSimulator = JCRMAgentParameters.isSimulator();
        String oldPath = JCRMAgentParameters.getSimulatorInputFilePath();
        try {
            setSimulator(true, zip.toString());
            // No managed systems yet means Launch was not initialised in this JVM.
            if (Launch.getLaunch().getManagedSystems() == null) {
                // The start's own simulator path; it starts the event processor, so only once a JVM.
                Launch.getLaunch().initLaunchForGUI(null);
            } else {
                // Removes from a copy of the list, so removing does not change the list being
                // iterated.
                for (ManagedSystem system : new ArrayList<>(Launch.getLaunch().getManagedSystems().getManagedSystems())) {
                    Launch.getLaunch().getManagedSystems().removeManagedSystem(system);
                }
                // Reloads from the zip the parameters now point at, so earlier tests' systems do
                // not count toward the single system asserted below.
                RedfishAdapterModel.getInstance().loadXMLOrJSONConfigAsSimulatedSystem();
            }

            assertEquals(1, Launch.getLaunch().getManagedSystems().getManagedSystems().size());
            ManagedSystem system = Launch.getLaunch().getManagedSystems().getManagedSystems().get(0);
            // The host name comes from the entry name arcconfig-simhost.json.
            assertEquals("simhost", system.getHostname());
            assertNotNull(system.getDataProc().getCachedConfig());
            assertEquals(1, system.getDataProc().getCachedConfig().getAdapterCount());
            // The GUI goes from a configuration back to its system through the data proc it holds.
            assertSame(system, MaxviewUtil.getManagedSystem(system.getDataProc().getCachedConfig()));
        } finally {
            setSimulator(wasSimulator, oldPath);
        }
    }

    private static void setSimulator(boolean simulator, String path) {
        Properties properties = new Properties();
        properties.setProperty(JCRMAgentParameters.simulatedSystem, Boolean.toString(simulator));
        properties.setProperty(JCRMAgentParameters.simulatedFilePath, path);
        JCRMUtil.getAgentParameters().replaceProperties(properties);
    }
}
