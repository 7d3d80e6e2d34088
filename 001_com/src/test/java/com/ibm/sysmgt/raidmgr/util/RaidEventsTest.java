/*
 * Checks three things about events: a batch taken from an EventCollection keeps insertion order
 * and outlives clearing the collection; a controller event's filter id starts with its host and
 * controller; and one queued refresh reaches two concurrent long-poll requests. The long-poll test
 * runs EventNonSSEListener.service on two threads with proxy request, response and session
 * objects, and both threads wait for the static addData call.
 */
package com.ibm.sysmgt.raidmgr.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.bratavik.maxview.util.EventNonSSEListener;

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
        // The null is not counted: the batch below holds only the two real events.
        events.setEvent(null);
        events.setEvent(second);

        Vector batch = events.getAllEvents();
        // Clearing after taking the batch requires that the returned Vector is not the storage
        // being cleared.
        events.clearAllEvents();

        assertEquals(0, events.getTotalEventCount());
        assertEquals(2, batch.size());
        assertSame(first, batch.get(0));
        assertSame(second, batch.get(1));
    }

    @Test
    void controllerEventsCarryTheirControllerInTheFilterId() {
        RaidEvent event = new ClientRaidEvent("host1", 1, "noActionRequired", null, null, 3, false, "s", "c", "r");

        // The id is host, adapter id, then five more parts, here each Integer.MAX_VALUE, all
        // joined by underscores.
        assertEquals("host1_3_2147483647_2147483647_2147483647_2147483647_2147483647", event.getFilterId());
        assertEquals(3, event.getAdapterID());
    }

    /** A refresh queued while two sessions long-poll reaches the page of each. */
    @Test
    void refreshReachesTheLongPollOfEachSession() throws Exception {
        EventNonSSEListener listener = new EventNonSSEListener();
        StringWriter first = new StringWriter();
        StringWriter second = new StringWriter();
        Thread firstPoll = longPoll(listener, first);
        Thread secondPoll = longPoll(listener, second);
        // Both threads must be inside their timed wait before anything is queued, so the refresh
        // is added while each request is already listening.
        while (firstPoll.getState() != Thread.State.TIMED_WAITING || secondPoll.getState() != Thread.State.TIMED_WAITING) {
            Thread.sleep(10);
        }

        EventNonSSEListener.addData("[\"REFRESH_GUI\"]", null);
        // Each join waits up to 10 seconds; the interrupt then ends any poll that got nothing, and
        // the plain join waits for it before the bodies are read.
        firstPoll.join(10000);
        secondPoll.join(10000);
        firstPoll.interrupt();
        secondPoll.interrupt();
        firstPoll.join();
        secondPoll.join();

        // Each body holds the queued message wrapped in one more JSON array.
        assertEquals("[[\"REFRESH_GUI\"]] [[\"REFRESH_GUI\"]]", first + " " + second);
    }

    /** The long-poll GET of a new session, answered into the body. */
    private static Thread longPoll(EventNonSSEListener listener, StringWriter body) {
        Map<String, Object> attributes = new HashMap<>();
        // Each call builds its own session, backed by a map for getAttribute and setAttribute, so
        // the listener sees two separate sessions.
        HttpSession session = (HttpSession) Proxy.newProxyInstance(RaidEventsTest.class.getClassLoader(), new Class<?>[] { HttpSession.class },
                (p, m, a) -> m.getName().equals("getAttribute") ? attributes.get(a[0])
                        : m.getName().equals("setAttribute") ? attributes.put((String) a[0], a[1]) : null);
        // The request answers only getMethod, getParameterMap and getSession; every other method
        // returns null.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(RaidEventsTest.class.getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getMethod") ? "GET"
                        : m.getName().equals("getParameterMap") ? Collections.emptyMap() : m.getName().equals("getSession") ? session : null);
        PrintWriter writer = new PrintWriter(body);
        HttpServletResponse response = (HttpServletResponse) Proxy.newProxyInstance(RaidEventsTest.class.getClassLoader(),
                new Class<?>[] { HttpServletResponse.class }, (p, m, a) -> m.getName().equals("getWriter") ? writer : null);
        Thread poll = new Thread(() -> {
            try {
                listener.service(request, response);
            } catch (Exception e) {
                // An exception ends only the poll thread, not the test, and shows up as a body
                // without the message.
                throw new IllegalStateException(e);
            }
        });
        poll.start();
        return poll;
    }
}
