package com.ibm.sysmgt.raidmgr.util;

import java.util.Vector;

/**
 * A batch of RaidEvents in the order they were added, sent on together.
 */
public class EventCollection {

    private final Vector<RaidEvent> events = new Vector<>();

    public EventCollection() {
    }

    /**
     * Null events are not kept.
     */
    public void setEvent(RaidEvent event) {
        if (event != null) {
            events.add(event);
        }
    }

    /**
     * A copy of the events (RaidEvents), so the caller can go through it while new events come in.
     */
    public Vector getAllEvents() {
        return new Vector<>(events);
    }

    public int getTotalEventCount() {
        return events.size();
    }

    public void clearAllEvents() {
        events.clear();
    }
}
