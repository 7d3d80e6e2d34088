package com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.redfishclient.dataproc.JsonConfigParser;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * The enclosure status read from the SES element status bytes, as the enclosure summary shows it.
 * The enclosure has a fan at 3000 RPM, a failed power supply and a sensor at 35 degrees Celsius.
 */
class SESEnclosureDeviceTest {

    @Test
    void elementStatusBytesGiveFanSpeedFailedSupplyAndTemperature() throws Exception {
        JCRMLogger.setup();
        String json;
        try (InputStream in = getClass().getResourceAsStream("/model/arcconfig-model.json")) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        RaidSystem system = new RaidSystem("modelhost", "Simulated OS", "Simulated Version");
        JsonConfigParser.parse(json, system, true);
        SESEnclosureDevice enclosure = (SESEnclosureDevice) system.getAdapter(0)
                .getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(3)).get(0);

        assertEquals(3000, enclosure.getFans()[0].getSpeedRPM());
        assertEquals(1, enclosure.getFanStatus());
        assertEquals(3, enclosure.getPowerSupplyStatus());
        assertEquals(2, enclosure.getPowerSupplyStatus(0));
        assertEquals(35, enclosure.getTemperatureSensors()[0].getCelsiusTemperature());
    }
}
