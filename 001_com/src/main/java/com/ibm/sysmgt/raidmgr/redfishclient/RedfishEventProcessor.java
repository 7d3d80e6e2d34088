package com.ibm.sysmgt.raidmgr.redfishclient;

import com.ibm.sysmgt.raidmgr.agent.SMTPManagerRMI;
import com.ibm.sysmgt.raidmgr.agent.monitor.MasterRaidMonitor;
import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.EventCollection;
import com.ibm.sysmgt.raidmgr.util.FreeObjectPool;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.Progress;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.util.EventNonSSEListener;
import com.bratavik.maxview.util.MaxviewUtil;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;

/*
 * The Redfish Event Processor. It will be used to collect and send the Redfish Events to Maxview.
 */
public class RedfishEventProcessor extends Observable implements Runnable {

	private static final MaxViewLogger REDFISH_EVT_LOGGER = JCRMLogger.getRaidEventALogger();

	private static final MaxViewLogger LOGGER = JCRMLogger.getRedfishClientLogger();

	private static final Lock LOCK = new ReentrantLock();
	/**
	 * The number of non-empty sends counted in a row before the loop backs off from 2 s to 10 s.
	 */
	private static int CONTINOUS_EVENT_COUNT_THRESHOLD = 5;

	/**
	 * Guards batch processing, so run(), sendEvents and the SNMP send task do not overlap on the
	 * shared lists.
	 */
	private static final Object lock = new Object();


	/**
	 * The holder class creates the instance on first use of getInstance, and the class loader
	 * makes that creation thread-safe.
	 */
	private static class RedfishEventProcessorSingleton {
		private static final RedfishEventProcessor INSTANCE = new RedfishEventProcessor();
	}

	public static RedfishEventProcessor getInstance() {
		return RedfishEventProcessorSingleton.INSTANCE;
	}

	private EventCollection refreshEventCollection = new EventCollection();

	private EventCollection alertEventCollection = new EventCollection();

	private volatile boolean stopped = false;

	/**
	 * Starts at 0, so the first event sent gets sequence number 1.
	 */
	private AtomicInteger eventSequenceNumber = new AtomicInteger();

	private Thread eventThread;

	private List<RaidEvent> validEventList = new CopyOnWriteArrayList<>();

	private List<RaidEvent> validSMTPEmailList = new CopyOnWriteArrayList<>();

	private List<RaidEvent> validSNMPEmailList = new CopyOnWriteArrayList<>();

	private FreeObjectPool<AlertData> pool = new FreeObjectPool<AlertData>();

	private SMTPManagerRMI smtpManagerRMI;

	private MasterRaidMonitor masterRaidMonitor;

	private final PropertyChangeSupport eventPropertyChangeSupport = new PropertyChangeSupport(this);



	/**
	 * Constructor for RedfishEventProcessor to set the thread name and  initial sequence number for the events and
	 * to set the thread as daemon type
	 */
	private RedfishEventProcessor() {
		// The thread is created here but runs only after start(). Being a daemon, it does not keep
		// the JVM alive.
		this.eventThread = new Thread(this, "RedfishEventProcessor");
		this.eventSequenceNumber.set(0);
		this.eventThread.setDaemon(true);
	}


	/** This method will add the AlertEvents into the
	 * alertEventCollection to be sent by the processor thread
	 * @param event
	 */
	private void addToAlertEventCollection(RaidEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}

		boolean isLocked = LOCK.tryLock();
		if (isLocked) {
			LOGGER.trace("Lock acquired");
		}

		try {
			synchronized (this) {
				alertEventCollection.setEvent(event);
			}
		} finally {
			if (isLocked) {
				LOCK.unlock();
			}
		}
	}

	/**	This method will add the refresh Events and Alert Events to a respective
	 * EventCollection to send to maxview, and also updates the GUI directly
	 * @param event
	 */
	public void addToEventCollection(RaidEvent event)  {

		if (event == null) {
			LOGGER.trace("event is null");
		}

		if (null == event) {
			return;
		}

		if (ServerFacade.getInstance().isVspherePlugin()) {

			final int eventCode = event.getEventCodeFromServer();
			// STATE_EVENT, PROGRESS_EVENT and code 21 are tested first, so a code 21 event goes to
			// the refresh collection even if its key is ALERT_EVENT. On the vSphere path events
			// are only queued, with no direct GUI push and no expected-event check.
			if (event.getEventKey().equals("STATE_EVENT") || event.getEventKey().equals("PROGRESS_EVENT") || event.getEventCode() == 21 || event.getEventCodeFromServer() == 21) {
				addToRefreshEventCollection(event);
			} else if (event.getEventKey().equals("ALERT_EVENT")) {
				addToAlertEventCollection(event);
			} else if (isClientGeneratedEventToDisplayInGUI(eventCode, event.getEventKey())) {
				addToAlertEventCollection(event);
			}

		} else {
			final int eventCode = event.getEventCodeFromServer();
			if (event.getEventKey().equals("STATE_EVENT") || event.getEventKey().equals("PROGRESS_EVENT")
					|| event.getEventCode() == 21 || event.getEventCodeFromServer() == 21) {
				addToRefreshEventCollection(event);

				// Check whether it is STATE_EVENT or PROGRESS_EVENT. Either send this data to REFRESH NSSE Servlet
				// or as PROGRESS NSSE Servlet
				if (event.getEventKey().equals("STATE_EVENT")) {
					// nothing to do
				} else if (event.getEventKey().equals("PROGRESS_EVENT")) {
					updateGUIWithProgressEvent(new ArrayList<RaidEvent>(Arrays.asList(event)));
				} else {
					// A code 21 event that is neither STATE_EVENT nor PROGRESS_EVENT is pushed to
					// the GUI as an alert as well as queued for refresh.
					updateGUIWithAlertEvent(new ArrayList<RaidEvent>(Arrays.asList(event)));
				}
			} else if (event.getEventKey().equals("ALERT_EVENT")) {
				addToAlertEventCollection(event);
				updateGUIWithAlertEvent(new ArrayList<RaidEvent>(Arrays.asList(event)));
			} else if (isClientGeneratedEventToDisplayInGUI(eventCode, event.getEventKey())) {
				addToAlertEventCollection(event);
				updateGUIWithAlertEvent(new ArrayList<RaidEvent>(Arrays.asList(event)));

				// For these events, resend the alert and progress updates after a delay
				if (event.getEventKey().equalsIgnoreCase("guiEventErrLogInWithReason") || eventCode == 11 ||  eventCode == 22 || eventCode == 10) {
					// The resend sleeps 5 s on its own thread so the caller is not held up.
					// Calling shutdown right after submit lets the task finish and then ends that
					// thread.
					ExecutorService executorService = Executors.newSingleThreadExecutor();

					executorService.submit(new Runnable() {

						@Override
						public void run() {
							final boolean isLocked = LOCK.tryLock();
							if (isLocked) {
								LOGGER.trace("Lock acquired");
							}

							try {
								TimeUnit.SECONDS.sleep(5);
								updateGUIWithAlertEvent(new ArrayList<RaidEvent>(Arrays.asList(event)));
								updateGUIWithProgressEvent(new ArrayList<RaidEvent>(Arrays.asList(event)));
							} catch (InterruptedException e) {
								LOGGER.debug("InterruptedException Occurred", e.getMessage());
							} finally {
								if (isLocked) {
									LOCK.unlock();
								}
							}
						}
					});
					executorService.shutdown();

				}
			} else if (event.getEventKey().equals("ALERT_EVENT_NO_SHOW_DIALOG_CLOSE")) {
				addToRefreshEventCollection(event);
				updateGUIWithDialogCloseEvent(new ArrayList<RaidEvent>(Arrays.asList(event)));

			} else if (event.getEventKey().equals("ALERT_EVENT_NO_SHOW")) {
				addToAlertEventCollection(event);
				updateGUIWithAlertEvent(new ArrayList<RaidEvent>(Arrays.asList(event)));
			}
			// This runs for every non-vSphere event, whichever branch above took it, including
			// events that matched no branch.
			checkForExpectedEvent(event);
		}
	}


	/**
	 * Verifies if the event matches with the expected event conditions and triggers essential actions.
	 * compares with the event code and server name in the eventData Map to the incoming
	 * event data, if matches then It hides the AjaxProgressDialog and removes eventData from the Map.
	 *
	 * @param raidEvent The RaidEvent object representing the event to check.
	 */
	private void checkForExpectedEvent(final RaidEvent raidEvent) {

		boolean isLocked = LOCK.tryLock();
		if (isLocked) {
			LOGGER.trace("Lock acquired");
		}

		try {
			if (raidEvent == null) {
				return;
			}

			boolean containsServerName = false;
			Map<Integer, List<String>> eventData = GUIDataModel.getInstance().getEventCodeListMap();

			// The address or name and the code may match in different map entries. Any address or
			// name in any list, plus any key equal to either code, counts as a match.
			for (List<String> data : eventData.values()) {
				if (data.contains(raidEvent.getServerAddress())) {
					containsServerName = true;
				}
				if (data.contains(raidEvent.getServerName())) {
					containsServerName = true;
				}
			}

			boolean containsEventCode = false;
			for (Integer data : eventData.keySet()) {
				// The Integer key is unboxed here, so this compares values, not references.
				if (data == raidEvent.getEventCode()) {
					containsEventCode = true;
				}

				if (data == raidEvent.getEventCodeFromServer()) {
					containsEventCode = true;
				}
			}

			if (containsServerName && containsEventCode) {

				// Code 851 additionally hides the locate-operation progress dialog.
				if (raidEvent.getEventCode() == 851 || raidEvent.getEventCodeFromServer() == 851) {
					GUIDataModel.getInstance().setHideLocateOperationAjaxProgressDialog(true);
				}
				GUIDataModel.getInstance().setHideAjaxProgressDialog(true);
				updateGUIWithAlertEvent(new ArrayList<RaidEvent>(Arrays.asList(raidEvent)));

				// Clearing the inputs as the event code is found.
				GUIDataModel.getInstance().clearEventCodeListMap();
			}
		} finally {
			if (isLocked) {
				LOCK.unlock();
			}
		}
	}



	/**
	 * Checks if a client-generated event should be displayed in the GUI based on its event code and event key.
	 *
	 * @param eventCode The event code to evaluate.
	 * @param eventKey The event key to check.
	 * @return {@code true} if the event should be displayed in the GUI; {@code false} otherwise.
	 */
	private boolean isClientGeneratedEventToDisplayInGUI(int eventCode, String eventKey) {

		// A negative code or a null key is never shown.
		if (eventCode < 0 || eventKey == null) {
			LOGGER.trace("eventCode is negative " + "or eventKey is null");
			return false;
		}

		boolean result = false;

		if (eventCode == 808 ||  eventCode == 13818 ||eventCode == 13819
				|| eventCode == 13820 || eventCode == 843	|| eventCode == 11105 ||  eventCode == 11117
				|| eventCode == 12134  || eventCode == 10 || eventCode == 13 ||  eventCode == 14 || eventCode == 15 || eventCode == 16 || eventCode == 17 || eventCode == 18 || eventCode == 19 || eventCode == 11 || eventCode == 22 || eventCode == 207  || eventKey.equalsIgnoreCase("guiEventErrLogInWithReason")  || eventKey.equalsIgnoreCase("guiEventSubscribedForEvent")) {
			result = true;
		}

		return result;
	}

	/** This method will collect the initial events and will fire them as a copied list
	 * @param initialRaidEventList
	 */
	public void addToInitialEventCollection(List<RaidEvent> initialRaidEventList) {
		if (initialRaidEventList == null) {
			LOGGER.trace("initialRaidEventList is null");
		} else {
			List<RaidEvent> initialRaidEventListCopy = new ArrayList<>(initialRaidEventList);
			// The list is copied so listeners get a snapshot that later changes by the caller do
			// not affect. Only listeners registered by name for "vSpherePluginRaidEvent" receive
			// it.
			this.eventPropertyChangeSupport.firePropertyChange("vSpherePluginRaidEvent", "dummyOldEvent", initialRaidEventListCopy);
		}
	}

	/**	This method will add the refresh Events to a respective EventCollection to
	 * be sent by the processor thread
	 * @param event
	 */
	private void addToRefreshEventCollection(RaidEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}

		boolean isLocked = LOCK.tryLock();
		if (isLocked) {
			LOGGER.trace("Lock acquired");
		}

		try {
			synchronized (this) {
				refreshEventCollection.setEvent(event);
			}
		} finally {
			if (isLocked) {
				LOCK.unlock();
			}
		}
	}

	/**
	 * Removes the specified {@link PropertyChangeListener} from the property change support mechanism.
	 *
	 * <p>This method ensures that the provided listener is no longer receiving updates
	 * for changes in event properties.</p>
	 *
	 * @param propertyChangeListener the {@link PropertyChangeListener} to be removed; must not be {@code null}.
	 *                                If {@code null}, a trace message is logged.
	 */
	public void removePropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		if (propertyChangeListener == null) {
			LOGGER.trace("propertyChangeListener is null");
		}
		eventPropertyChangeSupport.removePropertyChangeListener(propertyChangeListener);
	}

	@Override
	public void run() {
		int continuousEventCount = 0;

		while (!stopped) {
			try {
				if (alertEventCollection.getTotalEventCount() == 0 && refreshEventCollection.getTotalEventCount() == 0) {
					continuousEventCount = 0;
				} else {
					synchronized (lock) {

						if (alertEventCollection.getTotalEventCount() > 0) {
							EventCollection alertEvents;
							synchronized (this) {
								alertEvents = alertEventCollection;
								alertEventCollection = new EventCollection();
							}
							sendEvents(alertEvents, true);
							alertEvents.clearAllEvents();
							continuousEventCount++;
						}

						if (refreshEventCollection.getTotalEventCount() > 0) {
							EventCollection refreshEvents;
							synchronized (this) {
								refreshEvents = refreshEventCollection;
								refreshEventCollection = new EventCollection();
							}
							sendEvents(refreshEvents, true);
							refreshEvents.clearAllEvents();
							continuousEventCount++;
						}
					}
				}

				// continuousEventCount resets only when both collections are empty at the start of
				// a cycle, so steady traffic builds it up. For example, three cycles with both
				// collections non-empty give 6, which reaches the threshold of 5, and the loop
				// then waits 10 s instead of 2 s until one idle cycle resets the count.
				if (continuousEventCount >= CONTINOUS_EVENT_COUNT_THRESHOLD) {
					TimeUnit.SECONDS.sleep(10);
				} else {
					TimeUnit.SECONDS.sleep(2);
				}
			} catch (InterruptedException ex) {
				LOGGER.debug("Event occurred, interrupting the event thread to update the GUI immediately");
			}
		}
	}

	/**
	 * To send Refresh event and Alert events collection to validateAndCollectEvents
	 * @param events
	 * @param log
	 */
	public void sendEvents(EventCollection events, boolean log) {
		synchronized (lock) {
			if (events == null) {
				LOGGER.trace("events is null");
			}

			if (log) {
				LOGGER.trace("log is true");
			}

			// The three lists hold only the current batch: they are emptied on every call, and
			// every valid event of the batch is appended again below.
			validEventList.clear();
			validSMTPEmailList.clear();
			validSNMPEmailList.clear();

			if (ServerFacade.getInstance().isVspherePlugin()) {

				if (events.getTotalEventCount() > 0) {
					Enumeration<?> eventsEnum = events.getAllEvents().elements();

					while (eventsEnum.hasMoreElements()) {
						RaidEvent event = (RaidEvent) eventsEnum.nextElement();
						// Sequence numbers come from one counter shared by both collections and
						// both paths. They start at 1 and rise across batches.
						event.setSequenceNumber(eventSequenceNumber.incrementAndGet());
						// The old value is a fixed string that never equals the event, so
						// PropertyChangeSupport never suppresses the notification as "unchanged".
						// Only listeners registered for "RaidEvent" receive it.
						this.eventPropertyChangeSupport.firePropertyChange("RaidEvent", "dummyOldEvent", event);
					}
				}

			} else {
				if (events.getTotalEventCount() > 0) {

					Enumeration<?> eventsEnum = events.getAllEvents().elements();

					// To send all Refresh event and Alert events to validateAndCollectEvents
					while (eventsEnum.hasMoreElements()) {
						RaidEvent event = (RaidEvent) eventsEnum.nextElement();
						event.setSequenceNumber(eventSequenceNumber.incrementAndGet());
						processEvent(event);
					}
					// This runs after the whole batch has been processed, because it reads
					// validEventList as filled by processEvent.
					convertRaidEventToAlertData();
				}
			}
		}
	}

	/**
	 * To validateAndCollectEvents and shouldLogEventInRaidEvtALog
	 * @param event
	 */
	private void processEvent(RaidEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}

		// This must run before the log check: it may rewrite the key of a 99998 event to
		// ALERT_EVENT_NO_SHOW, which the log check then excludes.
		validateAndCollectEvents(event);
		if (!ServerFacade.getInstance().isVspherePlugin() && shouldLogEventInRaidEvtALog(event)) {
			REDFISH_EVT_LOGGER.info(event);
		}
	}

	/**
	 * To send SNMP event on the server for the server status
	 */
	private void sendSNMPEvent() {
		// To send SNMP event on the server for the server status
		final List<RaidEvent> snmpEvents = getValidSNMPEmailList();
		final RaidEvent latestEvent = snmpEvents.isEmpty() ? null : snmpEvents.get(snmpEvents.size() - 1);
		ExecutorService executorService = Executors.newSingleThreadExecutor();
		executorService.submit(new Runnable() {

			@Override
			public void run() {
				EventCollection collection = new EventCollection();
				if (latestEvent != null) {
					collection.setEvent(latestEvent);
				}
				if (masterRaidMonitor != null) {
					// The send waits on lock, so it runs only after the batch being processed by
					// sendEvents has finished.
					synchronized (lock) {
						masterRaidMonitor.sendEvents(collection);
						masterRaidMonitor.notifySNMPLock();
					}
				}
			}
		});
		executorService.shutdown();
	}

	/**
	 * To check whether the Event needs to log in Raid event log or not
	 */
	private boolean shouldLogEventInRaidEvtALog(RaidEvent event) {

		if (event == null) {
			LOGGER.trace("event is null");
		}

		// The null-key test comes before the key comparisons, so the short-circuit keeps them from
		// running on null.
		return !(event.getEventCodeFromServer() == MaxViewConstants.FORCE_REFRESH_EVENT || event.getEventKey() == null
				|| event.getEventKey().equals("PROGRESS_EVENT") || event.getEventKey().equals("STATE_EVENT")
				|| event.getEventType() == 9
				|| JCRMUtil.containsIgnoreCase("Established a connection", event.getEventString())
				|| event.getEventKey().equalsIgnoreCase("guiEventSubscribedForEvent")
				|| event.getEventKey().equalsIgnoreCase("guiEventNotSubscribedForEvent")
				|| event.getEventKey().equalsIgnoreCase("agentEventInfNoControllers")
				|| event.getEventKey().equalsIgnoreCase("ALERT_EVENT_NO_SHOW_DIALOG_CLOSE")
				|| event.getEventKey().equalsIgnoreCase("ALERT_EVENT_NO_SHOW"));
	}

	public String getImgName(String severityName) {

		if (severityName == null) {
			LOGGER.trace("severityName is null");
		} else {
			// Matching ignores case. Any other severity, or a null one, yields null.
			if (severityName.equalsIgnoreCase("Information")) {
				return "info.png";
			} else if (severityName.equalsIgnoreCase("Warning")) {
				return "warning-icon.png";
			} else if (severityName.equalsIgnoreCase("Error")) {
				return "fail_icon.png";
			}
		}

		return null;
	}

	/**
	 *  To convert the refresh and alert events to the format suitable for refresh GUI
	 */
	private void convertRaidEventToAlertData() {
		boolean refreshNeeded = false;

		// Every event in the batch sets refreshNeeded, including those whose alert is not added,
		// and the whole list is pushed once at the end.
		for (RaidEvent raidEvent : this.validEventList) {
			AlertData alert = getOrCreateAlertData();
			populateAlertData(alert, raidEvent);
			handleRaidEventDisconnectedHost(raidEvent);

			// An empty description or ALERT_EVENT_NO_PUBLISH skips adding the alert, the
			// screen-refresh flag and any configuration refresh.
			if (alert.getDesc() != null && alert.getDesc().length() > 0 && !raidEvent.getEventKey().equals("ALERT_EVENT_NO_PUBLISH")) {

				alert.setRefreshScreen(setAlertRefreshScreen(raidEvent));

				LOGGER.debug("Event reveived, adding the valid event to the alert data to update the event tab");
				// ALERT_EVENT_NO_SHOW events still set the refresh flag and may trigger a
				// configuration refresh, but they are not added to the alert list.
				if (!raidEvent.getEventKey().equals("ALERT_EVENT_NO_SHOW")) {
					if (!GUIDataModel.getInstance().addAlert(alert)) {
						LOGGER.trace("Unable to addAlert");
					}
				}

				if (shouldTriggerSystemRefreshConfiguration(alert)) {
					triggerSystemRefreshConfiguration(raidEvent);
				}

				LOGGER.debug("Setting the refresh type to update the maxView GUI");
			}

			refreshNeeded = true;
		}

		if (refreshNeeded) {
			updateGUIWithAlertEvent(this.validEventList);
		}
	}


	/**
	 * Gets an AlertData object from the object pool and clears it,
	 * or creates a new one if the pool has none.
	 */
	private AlertData getOrCreateAlertData() {
		// Alerts are reused from the pool when it has one, and cleared so no field survives from
		// an earlier event.
		AlertData alert = this.pool.get();
		if (alert == null) {
			alert = new AlertData();
		} else {
			alert.clear();
		}
		return alert;
	}

	/**
	 * Populates the AlertData object with details from the RaidEvent.
	 *
	 * @param alert The AlertData object to populate.
	 * @param raidEvent The RaidEvent object containing event details.
	 */
	private void populateAlertData(AlertData alert, RaidEvent raidEvent) {

		if (alert == null) {
			LOGGER.trace("alert is null");
		}

		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}

		alert.setDateTime(raidEvent.getEventDate().toString());
		alert.setNewDate(raidEvent.getEventDate() + "");
		alert.setDesc(raidEvent.getEventString());
		if (raidEvent.getUniqueID() != null) {
			alert.setUniqueID(raidEvent.getUniqueID());
		}

		int eventType = raidEvent.getEventType();
		// Event types below 1 fall back to Information with integer severity 1.
		if (eventType < 1) {
			LOGGER.error("Event type value is not proper, hence setting event type to Information...Event type is :" + eventType);
			alert.setSeverity(JCRMUtil.nls("eventViewerInfo",null));
			alert.setIntSeverity(1);
			alert.setImageName(getImgName(JCRMUtil.nls("eventViewerInfo",null)));
		} else {
			alert.setSeverity(GUIDataModel.getInstance().getSeverityStr(eventType));
			alert.setIntSeverity(eventType);
			alert.setImageName(getImgName(GUIDataModel.getInstance().getSeverityStr(eventType)));
		}

		alert.setSystem(raidEvent.getServerName());
		alert.setFilterId(raidEvent.getFilterId());
		alert.setId(raidEvent.getEventCode());

		int eventCode = raidEvent.getEventCodeFromServer();
		if (eventCode != Integer.MAX_VALUE) {
			alert.setEventCode(eventCode);
		} else {
			alert.setEventCode(Integer.MAX_VALUE);
		}

		if (raidEvent.getRecommendedAction() != null) {
			alert.setRecommendedAction(raidEvent.getRecommendedAction());
		}

		alert.setSource(raidEvent.getSource());
		alert.setComponent(raidEvent.getComponent());

		// A missing or empty recommended action becomes the "noActionRequired" text. This
		// overrides any earlier value set above.
		if (raidEvent.getRecommendedAction() != null && !raidEvent.getRecommendedAction().isEmpty()) {
			alert.setRecommendedAction(raidEvent.getRecommendedAction());
		} else {
			alert.setRecommendedAction(JCRMUtil.nls("noActionRequired"));
		}
		if(raidEvent.getServerAddress() != null) {
			alert.setEventHostName(raidEvent.getServerAddress());
		}
	}


	/**
	 * Handles disconnections and re-establishments of hosts based on the RaidEvent.
	 *
	 * @param raidEvent The RaidEvent object containing event details.
	 */

	private void handleRaidEventDisconnectedHost(RaidEvent raidEvent) {

		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}

		// A communication failure adds its host, argument 0, only once, then pauses 2 s. The pause
		// runs under lock inside sendEvents.
		if (raidEvent.getEventKey() != null && raidEvent.getEventKey().equals("eventCommFailure")
				&& raidEvent.getEventKeyArgs()[0] != null
				&& !GUIDataModel.getDisconnectedHosts().contains(raidEvent.getEventKeyArgs()[0])) {

			GUIDataModel.addDisconnectedHost((String) raidEvent.getEventKeyArgs()[0]);

			try {
				Thread.sleep(2000);
			} catch (InterruptedException e) {
				LOGGER.debug("InterruptedException Occurred", e.getMessage());
			}

		} else if (raidEvent.getEventKey() != null && raidEvent.getEventKey().equals("eventLoggedIn")
				&& raidEvent.getEventKeyArgs()[0] != null
				&& GUIDataModel.getDisconnectedHosts().contains(raidEvent.getEventKeyArgs()[0])) {

			GUIDataModel.removeDisconnectedHost(raidEvent.getEventKeyArgs()[0]);

		} else if (raidEvent.getEventKey() != null && !raidEvent.getEventKey().equals("eventStartupNetwork")
				&&  raidEvent.getEventKey().equals("eventLoggedOut")) {

		}
	}



	/**
	 * Determines if the alert dialog should be refreshed based on the RaidEvent.
	 *
	 * @param raidEvent The RaidEvent object containing event details.
	 * @return {@code true} if the alert should refresh the screen; {@code false} otherwise.
	 */

	private boolean setAlertRefreshScreen(RaidEvent raidEvent) {
		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}

		// The last event of a server event list always refreshes the screen. Otherwise the text is
		// matched ignoring case, or the code from the server is matched.
		if (raidEvent.isLastEventFromServerEventList()) {
			return true;
		}
		return (MaxviewUtil.containsIgnoreCase("Re-connected successfully", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("Unsubscribed for events", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("Subscribe", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("The IP Address entered in the server.properties", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("Failed with reason", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("maxView is unable", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("Establish", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("Failed to connect", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("Restore config failed", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("Logged out from Crypto", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("Locate operation", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("Stop locate", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("Successfully subscribed", raidEvent.getEventString())
				|| MaxviewUtil.containsIgnoreCase("Could not initialize logical device", raidEvent.getEventString())

				|| raidEvent.getEventCodeFromServer() == 12134 || raidEvent.getEventCodeFromServer() == 11105
				|| raidEvent.getEventCodeFromServer() == 11117 || raidEvent.getEventCodeFromServer() == 18
				|| raidEvent.getEventCodeFromServer() == 19 || raidEvent.getEventCodeFromServer() == 11
				|| raidEvent.getEventCodeFromServer() == 13 || raidEvent.getEventCodeFromServer() == 12
				|| raidEvent.getEventCodeFromServer() == 16 || raidEvent.getEventCodeFromServer() == 17
				|| raidEvent.getEventCodeFromServer() == 14 || raidEvent.getEventCodeFromServer() == 15
				|| raidEvent.getEventCodeFromServer() == 20
				|| raidEvent.getEventCodeFromServer() == 10 || raidEvent.getEventCodeFromServer() == 201);
	}

	/**
	 * Determines whether a system refresh configuration should be triggered based on the alert event and particular event IDs.
	 *
	 * @param alert The AlertData object to evaluate.
	 * @return {@code true} if a system refresh configuration should be triggered; {@code false} otherwise.
	 */
	private boolean shouldTriggerSystemRefreshConfiguration(AlertData alert) {

		if (alert == null) {
			LOGGER.trace("alert is null");
		}

		// eventCode holds the code from the server, while id holds the event's own code as set in
		// populateAlertData.
		final int eventCode = alert.getEventCode();
		final int id = alert.getId();

		return  eventCode == 808 || eventCode == 13818 || eventCode == 13819
				|| eventCode == 13820 || eventCode == 843
				|| id == 11105 || id == 11117;
	}


	/**
	 * Updates the GUI with alert events by sending the provided list of RaidEvents to the event non-SSE listener.
	 *
	 * @param raidEventList The list of RaidEvent objects to be sent to the GUI.
	 */
	public void updateGUIWithAlertEvent(List<RaidEvent> raidEventList) {

		if (raidEventList == null) {
			raidEventList = new ArrayList<>();
		}

		// The keys go out as a one-element JSON array of strings, for example ["ALERT_EVENT"]. A
		// null list is sent as an empty list.
		Set<String> refreshKey = new HashSet<>();

		if (refreshKey.add("ALERT_EVENT")) {
			LOGGER.trace("Added the element to list");
		}

		try {
			JSONArray jsonArray = new JSONArray(refreshKey);
			EventNonSSEListener.addData(jsonArray.toString(), raidEventList);
		} catch (JSONException e) {
			LOGGER.error("JSONException occurred " + e.getMessage());
		}
	}

	/**
	 * Updates the GUI with progress events by sending the provided list of RaidEvents to the event non-SSE listener.
	 *
	 * @param raidEventList The list of RaidEvent objects representing progress events to be sent to the GUI.
	 */
	private void updateGUIWithProgressEvent(List<RaidEvent> raidEventList) {

		if (raidEventList == null) {
			raidEventList = new ArrayList<>();
		}
		Set<String> refreshKey = new HashSet<>();

		// Progress updates are not sent for the vSphere plugins.
		if (ServerFacade.getInstance().isVspherePlugin() || ServerFacade.getInstance().isVspherePlugin8()) {
			return;
		}

		// The percentage-only flag is used for one push and then reset, so the next progress push
		// is a full PROGRESS_EVENT.
		if (GUIDataModel.getInstance().isOnlyProgressPercentageChange()) {
			if (refreshKey.add("PROGRESS_EVENT_ONLY_PERCENTAGE_CHANGED")) {
				LOGGER.trace("Added the element to list");
			}
			GUIDataModel.getInstance().setOnlyProgressPercentageChange(false);
		} else {
			if (refreshKey.add("PROGRESS_EVENT")) {
				LOGGER.trace("Added the element to list");
			}
		}

		try {
			JSONArray jsonArray = new JSONArray(refreshKey);
			EventNonSSEListener.addData(jsonArray.toString(), raidEventList);
		} catch (JSONException e) {
			LOGGER.error("JSONException occurred " + e.getMessage());
		}
	}

	/**
	 * Sends a close dialog event with the provided list of RaidEvents to the event non-SSE listener.
	 *
	 * @param raidEventList The list of RaidEvent objects to be sent to the listener.
	 *                      If the list is null, a new empty list is created.
	 */
	private void updateGUIWithDialogCloseEvent(List<RaidEvent> raidEventList) {

		if (raidEventList == null) {
			raidEventList = new ArrayList<>();
		}

		Set<String> refreshKey = new HashSet<>();

		if(refreshKey.add("ALERT_EVENT_NO_SHOW_DIALOG_CLOSE")) {
			LOGGER.trace("Added the element to list");
		}
		try {
			JSONArray jsonArray = new JSONArray(refreshKey);
			EventNonSSEListener.addData(jsonArray.toString(), raidEventList);
		} catch (JSONException e) {
			LOGGER.error("JSONException occurred " + e.getMessage());
		}
	}


	/**
	 * Triggers the refresh configuration for a managed system based on the provided RaidEvent.
	 * It first attempts to find the managed system by the RaidEvent, then by name using the server address,
	 * and finally by server address.
	 *
	 * @param raidEvent The RaidEvent object that contains information about the specific event.
	 */
	private void triggerSystemRefreshConfiguration(RaidEvent raidEvent) {

		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}

		// The lookups are tried in order: by the event, then by name using the server address,
		// then by address. Only the first system found is refreshed, and the GUI is pushed only if
		// the refresh returns true.
		ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemForEvent(raidEvent);
		if (managedSystem != null) {
			boolean status = managedSystem.getDataProc().refreshConfiguration();

			if (status) {
				updateGUIWithAlertEvent(new ArrayList<RaidEvent>(Arrays.asList(raidEvent)));

				LOGGER.info("Refresh configuration triggered for the event: " + raidEvent.toString());
			}
		} else {
			managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemByName(raidEvent.getServerAddress());
			if (managedSystem != null) {

				boolean status = managedSystem.getDataProc().refreshConfiguration();
				if (status) {
					updateGUIWithAlertEvent(new ArrayList<RaidEvent>(Arrays.asList(raidEvent)));

					LOGGER.info("Refresh configuration triggered for the event: " + raidEvent.toString());
				}
			} else {
				managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(raidEvent.getServerAddress());
				if (managedSystem != null) {
					boolean status = managedSystem.getDataProc().refreshConfiguration();
					if (status) {
						updateGUIWithAlertEvent(new ArrayList<RaidEvent>(Arrays.asList(raidEvent)));

						LOGGER.info("Refresh configuration triggered for the event: "+ raidEvent.toString());
					}
				}
			}
		}
	}


	/**
	 * To validate and populate event list into SNMP or SMTP list depending on data is received or not
	 * and below method is used to handle events related to getting refreshed
	 * @param raidEvent
	 */
	public void validateAndCollectEvents(RaidEvent raidEvent) {
		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}

		// SMTP and SNMP collection happens before the type switch, so even type 9 events, which
		// return early below, can reach the email lists.
		if (JCRMUtil.getAgentParameters().getEnableSMTPMessages()) {
			validateAndCollectSMTPEvents(raidEvent);
		}
		if (JCRMUtil.isMaxViewSNMPInstalled()) {
			validateAndCollectSNMPEvents(raidEvent);
		}

		// Type 9 is dropped. Type 10 goes through refresh handling, and every other type goes
		// through alert handling.
		switch (raidEvent.getEventType()) {
		case 9:
			return;
		case 10:
			handleRefreshEvent(raidEvent);
			break;
		default:
			handleAlertEvents(raidEvent);
		}
	}

	private void handleRefreshEvent(RaidEvent raidEvent) {
		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}
		if (raidEvent.getEventKey() != null && !raidEvent.getEventKey().equals("STATE_EVENT")) {
			if (raidEvent.getEventKey().equals("PROGRESS_EVENT")) {
				handleProgressEvent(raidEvent);
			} else {
				handleNonProgressRefreshEvent(raidEvent);
			}
		}
	}

	private void handleProgressEvent(RaidEvent raidEvent) {
		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}
		// Argument 2 must be a list of Progress and argument 3 the host name. The casts throw if a
		// PROGRESS_EVENT carries anything else.
		ArrayList<Progress> jobs = (ArrayList<Progress>) raidEvent.getEventKeyArgs()[2];
		String hostName = (String)raidEvent.getEventKeyArgs()[3];

		// The update is skipped only when both the known jobs and the incoming jobs are empty. An
		// empty incoming list still reaches updateProgressList while jobs are still known.
		if (!GUIDataModel.getInstance().getJobs().isEmpty() || !jobs.isEmpty()) {
			if (!GUIDataModel.getInstance().updateProgressList(jobs, hostName)) {
				LOGGER.trace("Unable to update progress");
			}
		}
	}

	private void handleNonProgressRefreshEvent(RaidEvent raidEvent) {
		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}
		// This mutates the event itself, so every later step for it, including the log check and
		// the GUI push, sees ALERT_EVENT_NO_SHOW.
		if (raidEvent.getEventCodeFromServer() == MaxViewConstants.FORCE_REFRESH_EVENT) {
			raidEvent.setEventKey("ALERT_EVENT_NO_SHOW");
		}
		if (raidEvent.getEventKey().equals("ALERT_EVENT_NO_SHOW")) {
			updateGUIWithAlertEvent(new ArrayList<RaidEvent>(Arrays.asList(raidEvent)));
		} else {
			if (this.validEventList.add(raidEvent)) {
				LOGGER.trace("Added the element");
			}
		}
	}

	private void handleAlertEvents(RaidEvent raidEvent) {
		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}
		if (raidEvent.getEventCodeFromServer() == MaxViewConstants.FORCE_REFRESH_EVENT) {
			raidEvent.setEventKey("ALERT_EVENT_NO_SHOW");
		}
		if (raidEvent.getEventKey().equals("ALERT_EVENT_NO_SHOW_DIALOG_CLOSE") || raidEvent.getEventKey().equals("ALERT_EVENT_NO_SHOW")) {
			// This sleep runs inside sendEvents while it holds lock, so the whole batch and the
			// processor thread wait 2 s for each such code 21 event.
			if (raidEvent.getEventCode() == 21) {
				try {
					TimeUnit.SECONDS.sleep(2);
					updateGUIWithAlertEvent(new ArrayList<RaidEvent>(Arrays.asList(raidEvent)));
				} catch (InterruptedException e) {
					LOGGER.trace("InterruptedException occurred " + e.getMessage());
				}
			}
			handleAlertEventNoShow(raidEvent);
		} else {
			if (this.validEventList.add(raidEvent)) {
				LOGGER.trace("Added the element");
			}
		}
	}

	private void handleAlertEventNoShow(RaidEvent raidEvent) {
		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}
		if (raidEvent.getEventKey().equals("ALERT_EVENT_NO_SHOW_DIALOG_CLOSE")) {
			updateGUIWithDialogCloseEvent(new ArrayList<RaidEvent>(Arrays.asList(raidEvent)));
		} else if (raidEvent.getEventKey().equals("ALERT_EVENT_NO_SHOW")) {
			updateGUIWithAlertEvent(new ArrayList<RaidEvent>(Arrays.asList(raidEvent)));
		}

		// Hidden alerts mentioning "Task monitor" are still added to validEventList, so they reach
		// the GUI alert push and refresh handling.
		if (raidEvent.getEventString().contains("Task monitor")) {
			if (this.validEventList.add(raidEvent)) {
				LOGGER.trace("Added the element");
			}
		}
	}

	/**
	 * To collect all the SNMP events to filtered event list
	 * @param raidEvent
	 */
	private void validateAndCollectSNMPEvents(RaidEvent raidEvent) {

		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}

		// Initial events never reach the SNMP list. The filtered keys and refresh messages are
		// dropped as well.
		if (!raidEvent.isInitialEvent()) {
			if (raidEvent.getEventKey().equalsIgnoreCase("ADV_STAT_EVENT")
					|| raidEvent.getEventString().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("systemRefreshEventMsg"))
					|| raidEvent.getEventKey().equalsIgnoreCase("ALERT_EVENT_NO_SHOW")
					|| raidEvent.getEventString().contains("Refresh the GUI on")

					|| raidEvent.getEventKey().equalsIgnoreCase("PROGRESS_EVENT") || raidEvent.getEventKey().equalsIgnoreCase("STATE_EVENT")

					|| raidEvent.getEventString().contains("Refresh the GUI")) {
				return;
			}

			if (this.validSNMPEmailList.add(raidEvent)) {
				LOGGER.trace("Added the element");
			}

			if (JCRMUtil.isMaxViewSNMPInstalled()) {
				// Each collected event starts its own send task. The task sends only the event
				// just added to the list.
				sendSNMPEvent();
			}
		}
	}
	/**
	 * To collect all the SMTP events to filtered event list
	 * @param raidEvent
	 */
	private void validateAndCollectSMTPEvents(RaidEvent raidEvent) {
		if (raidEvent == null) {
			LOGGER.trace("raidEvent is null");
		}
		// Initial events skip collection but still fall through to start the SMTP thread. Filtered
		// events return before it is started.
		if (!raidEvent.isInitialEvent()) {
			if (raidEvent.getEventKey().equalsIgnoreCase("ADV_STAT_EVENT")
					|| raidEvent.getEventString().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("systemRefreshEventMsg"))
					|| raidEvent.getEventKey().equalsIgnoreCase("ALERT_EVENT_NO_SHOW")
					|| raidEvent.getEventString().contains("Refresh the GUI on")
					|| raidEvent.getEventKey().equalsIgnoreCase("PROGRESS_EVENT") || raidEvent.getEventKey().equalsIgnoreCase("STATE_EVENT")
					|| raidEvent.getEventString().toUpperCase().contains("FORCE REFRESH")
					|| raidEvent.getEventString().contains("Refresh the GUI")) {
				return;
			}


			if (this.validSMTPEmailList.add(raidEvent)) {
				LOGGER.trace("Added the element");
			}

		}

		if (smtpManagerRMI != null) {
			smtpManagerRMI.startSMTPThread();
		}
	}

	/*
	 * To initialize and then start the thread execution
	 */
	public void start() {
		LOGGER.info("---------------------- 'Redfish Event Processor thread' section started ----------------------");
		LOGGER.info("Starting Event Processor thread to continuously monitor the events");
		// A Thread can be started only once, so a second call throws IllegalThreadStateException.
		this.eventThread.start();
		LOGGER.info("Started Event Processor thread to continuously monitor the events");
		LOGGER.info("---------------------- 'Redfish Event Processor thread' section completed ----------------------");
	}
	/*
	 * To stop the thread execution
	 */
	public void stopPolling() {
		this.stopped = true;
		LOGGER.info("Stopping the redfish event processor thread");
		this.eventThread.interrupt();
		this.eventThread = null;
	}

	/**
	 * Interrupt the event processor thread so that it processes the new events immediately
	 */
	public void interrupt() {
		LOGGER.debug("Interrupting the redfish event processor thread to process with the new events");
		this.eventThread.interrupt();
	}

	public void setFreeObjectPool(final FreeObjectPool<AlertData> pool) {

		// A null pool is ignored and the current pool is kept.
		if (pool == null) {
			LOGGER.trace("pool is null");
		} else {
			this.pool = pool;
		}
	}

	public SMTPManagerRMI getSmtpManagerRMI() {
		return smtpManagerRMI;
	}

	public void setSmtpManagerRMI(SMTPManagerRMI smtpManagerRMI) {

		if (smtpManagerRMI == null) {
			LOGGER.trace("smtpManagerRMI is null");
		}

		this.smtpManagerRMI = smtpManagerRMI;
	}

	public List<RaidEvent> getValidEventList() {
		return validEventList;
	}

	public void setValidEventList(List<RaidEvent> validEventList) {
		if (validEventList == null) {
			LOGGER.trace("validEventList is null");
		}
		// sendEvents clears and refills whichever list is current, so a list passed in here is
		// emptied at the next batch.
		this.validEventList = validEventList;
	}

	public List<RaidEvent> getValidSMTPEmailList() {
		return validSMTPEmailList;
	}

	public void setValidSMTPEmailList(List<RaidEvent> validSMTPEmailList) {
		if (validSMTPEmailList == null) {
			LOGGER.trace("validSMTPEmailList is null");
		}
		this.validSMTPEmailList = validSMTPEmailList;
	}

	public MasterRaidMonitor getMasterRaidMonitor() {
		return masterRaidMonitor;
	}

	public void setMasterRaidMonitor(MasterRaidMonitor masterRaidMonitor) {

		if (masterRaidMonitor == null) {
			LOGGER.trace("masterRaidMonitor is null");
		}

		this.masterRaidMonitor = masterRaidMonitor;
	}


	/**
	 * Adds a PropertyChangeListener to the event property change support.
	 *
	 * @param propertyChangeListener The PropertyChangeListener to be added.
	 */
	public void addPropertyChangeListener(PropertyChangeListener propertyChangeListener) {
		if (propertyChangeListener == null) {
			LOGGER.trace("propertyChangeListener is null");
		}
		LOGGER.info("Adding the Property change listener: " + propertyChangeListener.getClass().getSimpleName());

		// Registers for "RaidEvent" only, so this listener does not get the initial-event list
		// fired under "vSpherePluginRaidEvent".
		this.eventPropertyChangeSupport.addPropertyChangeListener("RaidEvent", propertyChangeListener);

		LOGGER.info("Added the Property change listener: " + propertyChangeListener.getClass().getSimpleName());
	}

	/**
	 * Adds a PropertyChangeListener to the event property change support for the specified property.
	 *
	 * @param propertyChangeListener The PropertyChangeListener to be added.
	 * @param name The name of the property to listen to. Must not be null.
	 */
	public void addPropertyChangeListener(final PropertyChangeListener propertyChangeListener, final String name) {
		if (propertyChangeListener == null) {
			LOGGER.trace("propertyChangeListener is null");
		}

		if (name == null) {
			LOGGER.trace("name is null");
		}

		this.eventPropertyChangeSupport.addPropertyChangeListener(name, propertyChangeListener);
	}

	public List<RaidEvent> getValidSNMPEmailList() {
		return validSNMPEmailList;
	}

	public void setValidSNMPEmailList(List<RaidEvent> validSNMPEmailList) {
		if (validSNMPEmailList == null) {
			LOGGER.trace("validSNMPEmailList is null");
		}
		this.validSNMPEmailList = validSNMPEmailList;
	}
}
