package com.ibm.sysmgt.raidmgr.agent.monitor;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceVector;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.GUIManagementAgent;
import com.ibm.sysmgt.raidmgr.util.EventCollection;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;

import java.util.Enumeration;
import java.util.LinkedList;
import java.util.Observable;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * <p>
 * MasterRaidMonitor collects RaidEvents into a bounded queue and hands them
 * out to callers on request.
 * </p>
 */
public class MasterRaidMonitor extends Observable implements MaxViewConstants {

	/** The logger instance. */

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
	/**
	 * Upper bound on queued events; when it is exceeded, the oldest are dropped first.
	 */
	private static final int EVENT_QUEUE_SIZE = 50;
	private static final Lock LOCK = new ReentrantLock();
	
	/** Linked list object of Events. */
	
	private static LinkedList<?> eventQueue;
	private static final Object SNMP_LOCK = new Object();
	/** Monotonically increasing event sequence number. */
	private int eventSequenceNumber;

	
	/**
	 * Returns a Vector of the queued RaidEvents and clears the queue.
	 *
	 * @param minimumNumber minimumNumber.
	 * @param currentMinimumNumber currentMinimumNumber.
	 *
	 * @return Vector object.
	 */
	public static Vector getEvents(final int minimumNumber, final int currentMinimumNumber) {
		
		LOCK.lock();
		LOGGER.trace("LOCK acquired");
		try {
			Vector v = new XMLSourceVector("ac:events", "o:RaidEvent");
			// Events keyed ADV_STAT_EVENT, PROGRESS_EVENT or STATE_EVENT are skipped, and
			// duplicates (by equals) are added once.
			for (Object object : eventQueue) {
				RaidEvent event = (RaidEvent) object;
				// Advanced statistics, progress and state events are left out
				if (!(event.getEventKey()).equalsIgnoreCase("ADV_STAT_EVENT")
						&& !(event.getEventKey()).equalsIgnoreCase("PROGRESS_EVENT")
						&& !(event.getEventKey()).equalsIgnoreCase("STATE_EVENT")) {
					if (!v.contains(event)) {
						v.addElement(event);
					}
				}
			}
			return v;
		} finally {
			// The queue is cleared even for the skipped kinds, so each event is handed out by at
			// most one call.
			eventQueue.clear();
			
			LOCK.unlock();
			
		}
	}

	/**
	 * Instantiates a new master raid monitor.
	 * 
	 * @param guiManagementAgentIN
	 *            the gui management agent in
	 */
	
	public MasterRaidMonitor(final GUIManagementAgent guiManagementAgentIN) {
		
		// The queue is static, so every new instance replaces the queue seen by all instances and
		// by getEvents.
		LOCK.lock();
		LOGGER.trace("LOCK acquired");
		try {
			eventSequenceNumber = 0;
			/* Initialize the event queue. */
			eventQueue = new LinkedList<Object>();
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Enqueue the events into the EventQueue.
	 *
	 * @param events events.
	 */
	private void enqueueEvents(final EventCollection events) {
		LOCK.lock();
		LOGGER.trace("LOCK acquired");
		try {

			// Appending keeps arrival order, so the head is always the oldest event for the
			// trimming below.
			if (eventQueue.addAll(events.getAllEvents())) {
				LOGGER.trace("Added the elements");
			}

			/*
			 * If we have more than EVENT_QUEUE_SIZE events, then remove the
			 * oldest events.
			 */

			while (eventQueue.size() > EVENT_QUEUE_SIZE) {
				
				if (!eventQueue.isEmpty()) {
					if (eventQueue.size() != 0) {
						eventQueue.removeFirst();
					}
				}
			}
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Can be used to obtain the newest event.
	 *
	 * @return the sequence number of the newest event, or 0 if there is none.
	 */
	public int getNewestEvent() {
		LOCK.lock();
		LOGGER.trace("LOCK acquired");
		try {
			// The newest event is the tail. 0 means "none", which is why sequence numbers start at
			// 1.
			Object tempEvent = eventQueue.peekLast();
			if (eventQueue.isEmpty()) {
				return 0;
			}
			if (!(tempEvent instanceof RaidEvent)) {
				return 0;
			}
			RaidEvent raidEvent = (RaidEvent) tempEvent;
			return raidEvent.getSequenceNumber();
		} finally {
			LOCK.unlock();
		}

	}

	/**
	 * Sets the event collection from the buffer filled by the monitors.
	 *
	 * @param events events.
	 */
	public void sendEvents(final EventCollection events) {
		LOCK.lock();
		LOGGER.trace("LOCK acquired");
		try {
			if (null != events) {
				if (events.getTotalEventCount() > 0) {
					Enumeration e = events.getAllEvents().elements();
					while (e.hasMoreElements()) {
						// Numbers are assigned before enqueueing, so the queue stays in ascending
						// order. addExact throws ArithmeticException instead of wrapping past
						// Integer.MAX_VALUE.
						eventSequenceNumber = Math.addExact(eventSequenceNumber, 1);
						RaidEvent raidEvent = (RaidEvent) e.nextElement();
						raidEvent.setSequenceNumber(eventSequenceNumber);
					}
					enqueueEvents(events);
				}
			}
		} catch (IndexOutOfBoundsException e) {
			LOGGER.error("IndexOutOfBoundsException occurred ", e);
		} finally {
			LOCK.unlock();
		}
	}

	/**
	 * Waits on the SNMP lock until the event queue holds an event.
	 */
	public void acquireLock() {
		synchronized (SNMP_LOCK) {
			// The loop rechecks after each wake-up and only ends once an event is queued. It
			// relies on notifySNMPLock being called after sendEvents.
			boolean interrupted = false;
			while (getNewestEvent() == 0) {
				try {
					SNMP_LOCK.wait();
				} catch (InterruptedException e) {
					// The interrupt is remembered and the wait continues until an event
					// arrives; the flag is restored afterwards.
					interrupted = true;
				}
			}
			if (interrupted) {
				Thread.currentThread().interrupt();
			}
			
		}

	}
	/**
	*Notifies SNMP Lock for the events.
	*/

	public void notifySNMPLock() {
		synchronized (SNMP_LOCK) {
			LOGGER.debug("Notifying the SNMP lock for the events");
			// notifyAll wakes every waiter, and each one rechecks the queue itself.
			SNMP_LOCK.notifyAll();
		}
	}
	
}
