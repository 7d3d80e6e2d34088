package com.ibm.sysmgt.raidmgr.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Vector;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Events as RedfishEventProcessor batches them and the event view matches them to tree nodes.
 */
class RaidEventsTest {

    @BeforeAll
    static void setUpLogging() {
        JCRMLogger.setup();
    }

    /** The events keep their order, and a batch taken for sending survives clearing the collection. */
    @Test
    void sentBatchSurvivesClearingTheCollection() {
        RaidEvent first = new ClientRaidEvent("host1", 1, "noActionRequired", null, null, 0, false, "host1");
        RaidEvent second = new ClientRaidEvent("host1", 2, "noActionRequired", null, null, 1, false, "host1");
        EventCollection events = new EventCollection();
        events.setEvent(first);
        events.setEvent(null);
        events.setEvent(second);

        Vector batch = events.getAllEvents();
        events.clearAllEvents();

        assertEquals(0, events.getTotalEventCount());
        assertEquals(2, batch.size());
        assertSame(first, batch.get(0));
        assertSame(second, batch.get(1));
    }

    @Test
    void controllerEventsCarryTheirControllerInTheFilterId() {
        RaidEvent event = new ClientRaidEvent("host1", 1, "noActionRequired", null, null, 3, false, "s", "c", "r");

        assertEquals("host1_3_2147483647_2147483647_2147483647_2147483647_2147483647", event.getFilterId());
        assertEquals(3, event.getAdapterID());
    }
}
