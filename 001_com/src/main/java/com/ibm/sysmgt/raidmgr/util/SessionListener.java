package com.ibm.sysmgt.raidmgr.util;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;

import jakarta.servlet.http.HttpSession;
import jakarta.servlet.http.HttpSessionEvent;
import jakarta.servlet.http.HttpSessionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.CopyOnWriteArrayList;

/***
 * This class maintains the registered pausable tasks. Implements HttpSessionListener interface to monitor the events when session is created and destroyed for GUI.
 */
public class SessionListener implements HttpSessionListener {
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Copy-on-write iteration works on a snapshot, so register or deregister during a pause or
	 * resume loop neither throws nor changes that loop.
	 */
	private CopyOnWriteArrayList<PausableTask> tasks;
	private ConcurrentSkipListSet<String> sessionSet;
	private volatile long sessionCreationTime;

	public SessionListener() {
		super();
		tasks = new CopyOnWriteArrayList<>();
		sessionSet = new ConcurrentSkipListSet<>();
	}

	/**
	 * Null and unregistered tasks are ignored.
	 */
	public void deregister(final PausableTask task) {
		if (task == null) {
			LOGGER.trace("task is null");
		}
		if (task != null) {
			if (tasks.remove(task)) {
				LOGGER.trace("Removed the element");
			}
		}
	}

	/***
	 * Returns the session creation time
	 *
	 * @return the session creation time
	 */
	public long getSessionCreationTime() {
		return sessionCreationTime;
	}

	/***
	 * Notification that the web application has started a session for this client requesting.
	 */
	public void newSessionCreated(final HttpSession session) {
		// This is not the servlet callback, since sessionCreated does nothing; tasks resume only
		// when this is called. Tasks resume before the managed system lookup, so a missing local
		// system skips only the event.
		if (session == null) {
			LOGGER.trace("session is null");
		}
		if (session != null) {

			LOGGER.info("New session created, get the tasks and resume the task monitoring");
			// Wall-clock milliseconds of the most recent call, not the container's own session
			// creation time.
			setSessionCreationTime(System.currentTimeMillis());
			if (sessionSet.add(session.getId())) {
				LOGGER.trace("Added the element");
			}
			for (final PausableTask task : tasks) {
				if (task != null) {
					task.setPause(false);
				}
			}
			final ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (managedSystem == null) {
				LOGGER.error("managed system object is null.");
				return;
			}

			// One event is queued per call, so repeated session starts queue repeated resume
			// events.
			final RaidEvent raidEvent = new ClientRaidEvent(managedSystem.getHostname(),
					1, "ALERT_EVENT_NO_SHOW", null,
					"Task monitor was paused due to logged out of maxView GUI, resuming it", -1,
					managedSystem.getHostname());
			RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);

			final List<String> hostnameList = new ArrayList<>(2);
			if (hostnameList.add(managedSystem.getHostname())) {
				LOGGER.trace("Added the element");
			}
			if (hostnameList.add(managedSystem.getManagedSystemID().getHostAddress())) {
				LOGGER.trace("Added the element");
			}
		}
	}

	public void register(final PausableTask task) {
		if (task == null) {
			LOGGER.trace("task is null");
		}

		// The contains check keeps a task from being registered twice. A newly registered task
		// starts unpaused whether or not any session exists.
		if (task != null && !tasks.contains(task)) {
			if (tasks.add(task)) {
				LOGGER.trace("Added the element");
			}

			if (!tasks.isEmpty()) {
				task.setPause(false);
			}

		}

	}

	@Override
	public void sessionCreated(final HttpSessionEvent event) {
		// Nothing to do here.
	}

	/***
	 * Notification that a web session for this client is being terminated.
	 */
	@Override
	public void sessionDestroyed(final HttpSessionEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}

		if (event == null ? sessionSet.isEmpty()
				: sessionSet.isEmpty() || sessionSet.size() == 1
						&& sessionSet.contains(event.getSession().getId())) {
			// Registered tasks are paused only when no other session id remains in sessionSet.
			LOGGER.info("Session destroyed, pause the monitoring of task");
			for (final PausableTask task : tasks) {
				if (task != null) {
					task.setPause(true);
				}
			}
		}

		if (event != null) {

			final HttpSession session = event.getSession();

			if (sessionSet.remove(session.getId())) {
				LOGGER.trace("Removed the element");
			}
			// an ended session frees its browser session blocking slot for the next login
			Launch.getLaunch().getMaxViewSessionList().remove(session.getId());

		}
	}

	/***
	 * Sets the session creation time
	 *
	 * @param sessionCreationTime
	 *            the time the session was created
	 */
	public void setSessionCreationTime(final long sessionCreationTime) {
		if (sessionCreationTime < 0) {
			LOGGER.trace("sessionCreationTime is in negative");
		}
		this.sessionCreationTime = sessionCreationTime;
	}
}
