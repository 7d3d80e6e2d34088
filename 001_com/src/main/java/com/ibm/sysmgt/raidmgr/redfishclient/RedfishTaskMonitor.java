/*
 * Polls a Redfish server's task service for running storage jobs, turns each task into a Progress
 * tied to a physical or logical device, and queues add or delete progress events on
 * RedfishEventProcessor. The caller constructs the monitor with a client and host name, calls
 * setManagedSystem, then startMonitor. run() polls every 3 s, backs off to 60 s after three empty
 * polls, and waits on a condition that notifyRedfishTaskMonitor or stopMonitor can signal early.
 * Each poll goes getTaskCollection, then taskResponseHTTPStatus, parseTask and
 * getDevicesInformationForTask, and sendProgressEvent publishes the result. A static ReentrantLock
 * shared by every instance guards polling and publishing, and previousJobListSize decides whether
 * a delayed alert reports a task as added or removed.
 */
package com.ibm.sysmgt.raidmgr.redfishclient;

import com.ibm.sysmgt.raidmgr.cimadapter.event.MaxViewEventHandler;
import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.cimadapter.model.DataModel;
import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.RedfishTaskLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient;
import com.ibm.sysmgt.raidmgr.redfishclient.dataproc.JsonToJavaConverter;
import com.ibm.sysmgt.raidmgr.redfishclient.util.RedfishClientResponse;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.PausableTask;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.raidmgr.util.SessionListener;
import com.ibm.sysmgt.storage.api.Progress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public final class RedfishTaskMonitor extends PausableTask {

    private static final MaxViewLogger REDFISH_TASK_CALL_TRACE_LOGGER = JCRMLogger
            .getRedfishTaskCallLogger();
    private static final MaxViewLogger LOGGER = JCRMLogger.getRedfishClientLogger();

    /**
     * Milliseconds run() waits between polls: 3000 while tasks appear, 60000 after backoff, 0
     * after resetSleepTime and 100 after stopMonitor. It is volatile because other threads write
     * it while run() reads it.
     */
    private volatile long sleepTime = 3000L;
    /**
     * Host name stamped on every event; the constructor cuts a non-IPv4 name down to its first
     * dot-separated label.
     */
    private String hostName = null;
    /**
     * Loop flag for run(); startMonitor sets it before starting the thread and stopMonitor clears
     * it.
     */
    private volatile boolean runThread = false;
    private ManagedSystem managedSystem;
    private RedfishClient redfishClient = null;
	/**
	 * Static, so all monitor instances and the one-shot alert threads share one lock. Being
	 * reentrant, it can be taken again by methods that run() calls while it already holds it.
	 */
	private static final ReentrantLock LOCK = new ReentrantLock();
    /**
     * Per-instance condition on the shared lock; run() waits on it between polls, and await gives
     * up the lock while waiting.
     */
    private final Condition lockCondition = LOCK.newCondition();
    /**
     * Size of the job list last sent by sendProgressEvent; the next list's size is compared with
     * it to pick the added or deleted alert. stopMonitor sets it to -1.
     */
    private int previousJobListSize = 0;

    /**
     * Registers with the session listener unless running as the vSphere plugin, and stopMonitor
     * deregisters under the same check. The thread is marked daemon so it does not keep the JVM
     * alive.
     */
    public RedfishTaskMonitor(RedfishClient redfishClient, String hostNameIn) {

    	if(redfishClient == null) {
			LOGGER.trace("redfishClient is null");
		}
		if(hostNameIn == null) {
			LOGGER.trace("hostNameIn is null");
		}
        this.hostName = hostNameIn;

        if(hostName!= null && !JCRMNet.isValidIPV4Address(hostName)) {
            // for FQDN host name, the domain part is stripped before lookup
            if(hostName.contains(".")) {
                // Example: "srv01.lab.local" splits into three parts and hostName becomes "srv01".
                // Dotted IPv4 addresses skip this step, since splitting would keep only the first
                // octet.
                String[] hostNameWithDomain = hostName.split("\\.");
                hostName  = hostNameWithDomain[0];
            }
        }

        this.redfishClient = redfishClient;
        this.setDaemon(true);

        if (!ServerFacade.getInstance().isVspherePlugin()) {
            SessionListener listener = Launch.getLaunch().getSessionListener();
            if (listener != null) {
                listener.register(this);
            }
        }
    }

    /**
     * Reads device coordinates from the space-separated words of Messages.TaskDescription. The
     * controller number is the word after "controller" with commas removed. A description
     * containing "logical device", or "maxcache" in any case, takes its last word as the logical
     * ID; one containing "physical device" splits its last word on "_". Example: "... controller
     * 1, physical device 0_5" gives controllerID 1, channelID 0, deviceID 5. A non-numeric word
     * makes parseInt throw NumberFormatException, which is not caught here.
     */
    private Map<String, Object> getDevicesInformationForTask(JSONObject jsonObject) {

    	if(jsonObject == null) {
			LOGGER.trace("jsonObject is null");
		}
		final Map<String, Object> map = new HashMap<>();

        // Always present, so parseTask can unbox it even when no description is found; the other
        // keys appear only when parsed.
        map.put("islogical", false);
        try {
            if (jsonObject.has("Messages")) {
                JSONObject messages = jsonObject.getJSONObject("Messages");
                if (messages.has("TaskDescription")) {
                    String taskDescription = messages.getString("TaskDescription");
                    String[] taskDescriptionList = taskDescription.split(" ");
                    for (int listIndex = 0; listIndex < taskDescriptionList.length; listIndex++) {
                        if (taskDescriptionList[listIndex].equalsIgnoreCase("controller")) {
                            String controllerID =  taskDescriptionList[listIndex+1];
                            controllerID = controllerID.replaceAll(",", "");
                            map.put("controllerID", Integer.parseInt(controllerID));
                            // Only the first "controller" word is used.
                            break;
                        }
                    }

                    // Checked before "physical device", so a description naming both is treated as
                    // logical.
                    if (taskDescription.contains("logical device") || taskDescription.toLowerCase().contains("maxcache")) {
                        map.put("islogical", true);
                        map.put("logicalDeviceID", Integer.parseInt(taskDescriptionList[taskDescriptionList.length - 1]));
                    } else if (taskDescription.contains("physical device")) {
                        String deviceID = taskDescriptionList[taskDescriptionList.length - 1];
                        String[] deviceIDList = deviceID.split("_");
                        map.put("channelID", Integer.parseInt(deviceIDList[0]));
                        map.put("deviceID", Integer.parseInt(deviceIDList[1]));
                    }
                }else {
                    // Without TaskDescription the map holds only islogical false, so parseTask
                    // finds no controller and returns null.
                    return map;
                }

            }
        } catch (JSONException e) {
            LOGGER.error("JSON parsing error occured", e);
        }

        return map;
    }

    public ManagedSystem getManagedSystem() {
        return managedSystem;
    }

    /**
     * Fetches the task list once and returns the parsed jobs. It returns an empty list when the
     * system is unreachable, the reply is unusable, or a JSON or conversion error is caught.
     * tryLock succeeds at once on the run() thread, which already holds the reentrant lock. The
     * finally unlocks only if this call obtained the lock.
     */
    private List<Progress> getTaskCollection() {

		List<Progress> progressList = new ArrayList<>();

		if(LOCK.tryLock()) {
			LOGGER.trace("Lock acquired");
		}
        try {

            if(!getManagedSystem().isReachable()) {

                // A DELETE event with an empty list clears the shown jobs once per outage. The
                // flag on the managed system suppresses repeats until a poll finds the system
                // reachable and clears it.
                if(!getManagedSystem().isSystemNotReachableAndTaskUpdated()) {
                    LOGGER.info("The system is not reachable, so return null...");

                    Object[] args = new Object[4];
                    args[0] = "DELETE";
                    args[1] = "JOB";
                    args[2] = progressList;
                    args[3] = hostName;

                    RaidEvent event = new RaidEvent(hostName, 10, "PROGRESS_EVENT", args,
                            null, Integer.MAX_VALUE, Integer.MAX_VALUE, hostName);
                    RedfishEventProcessor.getInstance().addToEventCollection(event);
                    notifyRedfishTaskMonitor();

                    getManagedSystem().setSystemNotReachableAndTaskUpdated(true);
                }
            } else{

                getManagedSystem().setSystemNotReachableAndTaskUpdated(false);

                // Gathers URL, request and response details that parseTask writes to the task
                // trace log.
                RedfishTaskLogEvent logEvent = new RedfishTaskLogEvent("parseTask");
                MaxViewEventHandler handler = MaxViewEventHandler.getInstance(hostName);
                DataModel dataModel = handler.getDataModel();

                try {

                    String objectURI = "/redfish/v1/TaskService/Tasks?$expand=Members";
                    // ESXi logins use "expand" without the "$" prefix in the query.
                    if (getManagedSystem().getLoginInfo().isRedfishESXI()) {
                        objectURI = "/redfish/v1/TaskService/Tasks?expand=Members";
                    }

                    logEvent.setExpandedURL(redfishClient.getBaseURL() + objectURI);
                    RedfishClientResponse clientResponse = redfishClient.getTaskCollection(objectURI);

                    if (clientResponse != null) {
                        // 510 (Not Extended) means the server rejected the expand query. The
                        // fallback lists the plain collection and requests each member by its
                        // @odata.id. The per-task replies are then parsed as the members of the collection.
                        if (clientResponse.getHTTPStatus() != 510) {
                            // Any other status, errors included, goes to taskResponseHTTPStatus,
                            // which judges the reply by its status text.
                            progressList = taskResponseHTTPStatus(logEvent, dataModel,
                                    clientResponse, clientResponse.getHTTPStatus());
                        } else {
                            logEvent.setResponse("Not Extended");
                            // A fresh log event keeps the fallback's URL and replies apart from
                            // the rejected expand request.
                            logEvent = new RedfishTaskLogEvent("parseTask");
                            objectURI = "/redfish/v1/TaskService/Tasks";
                            logEvent.setUrl(redfishClient.getBaseURL() + objectURI);
                            logEvent.setRequest(false);

                            clientResponse = redfishClient.getTaskCollection(objectURI);

                            if (clientResponse != null) {
                                JSONObject taskResponse = new JSONObject(clientResponse.getJsonResponse());
                                if (taskResponse.has("Members")) {

                                    JSONArray tasksJsonArray = taskResponse.getJSONArray("Members");
                                    JSONArray expandedTasks = new JSONArray();
                                    for (Object eachTask : tasksJsonArray.toArray()) {

                                        if (eachTask instanceof JSONObject) {
                                            JSONObject eachTaskJsonObject = (JSONObject) eachTask;
                                            if (eachTaskJsonObject.has("@odata.id")) {

                                                String taskObjectURI = eachTaskJsonObject.getString("@odata.id");
                                                RedfishClientResponse eachTaskURIResponse = redfishClient.getTaskCollection(taskObjectURI);
                                                if (eachTaskURIResponse != null) {
                                                    logEvent.setResponse(eachTaskURIResponse.getJsonResponse());
                                                    // Only member replies whose status is "Success" are
                                                    // kept. Failed or null replies are skipped, so the
                                                    // list may hold fewer tasks than Members.
                                                    if ("Success".equals(eachTaskURIResponse.getStatus())) {
                                                        expandedTasks.add(new JSONObject(eachTaskURIResponse.getJsonResponse()));
                                                    }
                                                } else {
                                                    LOGGER.trace("eachTaskURIResponse is null");
                                                }
                                            }
                                        }
                                    }
                                    // Swapping the reference list for full task bodies makes the
                                    // reply look like an expanded collection.
                                    taskResponse.put("Members", expandedTasks);
                                    clientResponse.setJsonResponse(taskResponse.toString());
                                    // Passes the plain collection reply's own status, so unless it
                                    // is 510 the Members array is parsed task by task.
                                    progressList = taskResponseHTTPStatus(logEvent, dataModel, clientResponse, clientResponse.getHTTPStatus());
                                }
                            }
                        }
                    }

                } catch(JSONException|MaxviewException|IllegalArgumentException|UnsupportedOperationException|ClassCastException e) {
                    // progressList is assigned only after a full parse, so any caught error leaves
                    // it empty and run() counts the poll as empty. The caught errors include
                    // NumberFormatException from device parsing, since it is an
                    // IllegalArgumentException.
                    LOGGER.error("Exception occured while fetching the task collections from the redfish server: ", e);
                }
            }
        } finally {
            if (LOCK.isHeldByCurrentThread()) {
				LOCK.unlock();
            }

        }

        return progressList;
    }

    /**
     * Turns one collection reply into Progress jobs and keeps the data model's running flag in
     * step. "Unauthorized" or "Failed" replies yield an empty list with no event and no model
     * change. With tasks, the model is marked running, its running-job keys are cleared and an ADD
     * event is sent. With none, a DELETE event with the empty list goes out only if the model was
     * marked running, so repeated empty polls publish nothing. A missing Members array throws
     * JSONException to the caller.
     */
    private List<Progress> taskResponseHTTPStatus (RedfishTaskLogEvent logEvent, DataModel dataModel, RedfishClientResponse clientResponse, int httpStatus) throws JSONException {

		if(logEvent == null) {
			LOGGER.trace("logEvent is null");
		}
		if(dataModel == null) {
			LOGGER.trace("dataModel is null");
		}
		if(clientResponse == null) {
			LOGGER.trace("clientResponse is null");
		}
		if(httpStatus < 0) {
			LOGGER.trace("httpStatus is negative");
		}
        List<Progress> jobList;
        if(!clientResponse.getStatus().equals("Unauthorized") && !clientResponse.getStatus().equals("Failed")){
            // Records on the managed system when the server last answered.
            managedSystem.setLastOperationTime(System.currentTimeMillis());
            String jsonResponse = clientResponse.getJsonResponse();

            jobList = new ArrayList<>();

            if (jsonResponse !=null && !jsonResponse.isEmpty()) {

                // With status 510 the whole body is taken as one task object instead of a
                // collection.
                if (httpStatus != 510) {
                    JSONArray members = new JSONObject(jsonResponse).getJSONArray("Members");
                    if (members != null && !members.isEmpty()) {
                        for(int index = 0; index < members.length(); index++) {
                            JSONObject json = members.getJSONObject(index);
                            Progress progressTask = parseTask(json, logEvent, jsonResponse);
                            // Tasks whose device cannot be matched come back null and are left
                            // out.
                            if (  progressTask != null && jobList.add(progressTask)) {
                            	LOGGER.trace("Added the element");
							}
                        }
                    }
                } else {
                    JSONObject json = new JSONObject(jsonResponse);
                    if(!json.isEmpty()) {
                        Progress progressTask = parseTask(json, logEvent, jsonResponse);
                        if (  progressTask != null && jobList.add(progressTask)) {
                        	LOGGER.trace("Added the element");
						}
                    }
                }
                if (!jobList.isEmpty()) {
                    if (!dataModel.isProgressRunning()) {
                        dataModel.setProgressRunning(true);
                    }
                    dataModel.clearRunningJobKeys();
                    sendProgressEvent(jobList, true);
                } else if (dataModel.isProgressRunning()) {
                    dataModel.setProgressRunning(false);
                    sendProgressEvent(jobList, false);
                }

            } else {
                LOGGER.debug("Task response is empty");
            }
        }else {
            // unauthenticated or failed response
            jobList = new ArrayList<>();
        }
        return jobList;
    }

    /**
     * Builds a Progress for one task JSON when its description names a controller and the device
     * is found in the managed system's RAID tree; otherwise it returns null. The log event is
     * written before the lookup, then again in finally with the task body or any
     * ClassCastException. expandResponse is only logged.
     */
    private Progress parseTask(JSONObject json, RedfishTaskLogEvent logEvent, String expandResponse) {

		if(logEvent == null) {
			LOGGER.trace("logEvent is null");
		}
		if(json == null) {
			LOGGER.trace("json is null");
		}
		if(expandResponse == null) {
			LOGGER.trace("expandResponse is null");
		}

        String uri = null;
        if (json != null) {
            uri = json.optString("@odata.id");
            logEvent.setUrl(redfishClient.getBaseURL() + uri);
        }
        logEvent.setExpandURLResponse(expandResponse);
        RaidObject raidObject = null;
        Progress progress = null;

        try {
            REDFISH_TASK_CALL_TRACE_LOGGER.info(logEvent);
            logEvent.setRequest(false);

            if(json != null) {

                Map<String, Object> map = getDevicesInformationForTask(json);
                Boolean taskForLogicalDevice = (Boolean) map.get("islogical");

                Integer controllerid = (Integer)map.get("controllerID");
                Integer channelid = (Integer)map.get("channelID");
                Integer deviceid = (Integer)map.get("deviceID");
                Integer logicalid = (Integer)map.get("logicalDeviceID");

                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();

                if(raidSystem != null && controllerid != null) {
                    // Controller numbers in descriptions start at 1 while adapters are indexed
                    // from 0, so controller 1 maps to getAdapter(0).
                    CcodeAdapter ccodeAdapter = (CcodeAdapter)raidSystem.getAdapter(controllerid-1);
                    if(ccodeAdapter != null) {
                        if (taskForLogicalDevice == false) {
                            raidObject = ccodeAdapter.getPhysicalDeviceByDeviceID(channelid, deviceid);
                        } else {
                            raidObject = ccodeAdapter.getLogicalDrive(logicalid);
                        }

                        logEvent.setResponse(json.toString());

                        if(raidObject != null) {
                            // The Progress gets the task URI and the RAID system's server name as
                            // its source address.
                            progress = JsonToJavaConverter.getProgressFromTask(json, raidObject);
                            progress.setTaskURI(uri);
                            progress.setSourceAddress(raidSystem.getServerName());
                        }

                    }
                }
            }

        } catch (ClassCastException e) {
            logEvent.setException(e);
        } finally {
            REDFISH_TASK_CALL_TRACE_LOGGER.info(logEvent);
        }

        return progress;
    }

    /**
     * Clearing the delay does not shorten a wait already in progress. On the next empty poll run()
     * sees a value other than 60000 and sets 3000, which cancels the 60 s backoff.
     */
    public void resetSleepTime() {
        this.sleepTime = 0L;
    }

    @Override
    public void run() {
        // setManagedSystem must come first, since the thread name uses its host name.
        Thread.currentThread().setName("RedfishTaskMonitor:" + managedSystem.getHostname());
        int noProgressTrialCount = 0;
		while(runThread) {
			if (this.isPause()) {
				pause();
			}
			LOCK.lock();
			try {
				// Each poll runs while this thread holds LOCK, so polls and published events do
				// not interleave with other lock holders.
				List<Progress> progressCollection = getTaskCollection();
				// If a pause is requested during the poll, the wait is skipped and the loop
				// returns to pause at the top.
				if (!this.isPause()) {
					// Example: three empty polls in a row wait 3 s, 3 s, then 60 s. The counter
					// then restarts, and the delay stays 60 s on empty polls until a poll finds
					// tasks or resetSleepTime clears it.
					if(progressCollection != null && !progressCollection.isEmpty()) {
                        noProgressTrialCount = 0;
                        sleepTime = 3000L;
                    }
					else {
                        noProgressTrialCount++;
                        if(sleepTime != 60000L) {
                            sleepTime = 3000L;
                        }

                    }

                    if(noProgressTrialCount == 3) {
                        sleepTime = 60000L;
                        noProgressTrialCount = 0;
                    }

                    try {
                        // await gives up LOCK while waiting, so notifyRedfishTaskMonitor and
                        // stopMonitor can take it and signal an early poll. A false return only
                        // means the full delay passed.
                        if (!lockCondition.await(sleepTime, TimeUnit.MILLISECONDS)) {
							LOGGER.trace("Unable to wait for " + sleepTime + " ms");
						}
					} catch (InterruptedException e) {
                        // An interrupt only ends this wait; the loop then re-checks runThread.
                        LOGGER.debug("Task monitor interrupted");
                    }

                }
			} finally {
				LOCK.unlock();
			}
        }
    }

    /**
     * Queues an ADD or DELETE progress event carrying jobList and the host name, then schedules
     * the matching delayed alert.
     */
    public void sendProgressEvent(final List<Progress> jobList, final boolean add) {

        // tryLock succeeds at once on the run() thread, which already holds the lock; on other
        // threads the event is still queued if another thread holds it.
        if(LOCK.tryLock()) {
			LOGGER.trace("Lock acquired");
		}
        try {

			if(jobList == null) {
				LOGGER.trace("jobList is null");
			}
			if(add) {
				LOGGER.trace("add is true");
			}

			RaidEvent event = null;
			if(add) {
				Object[] args = new Object[4];
				args[0] = "ADD";
				args[1] = "JOB";
				args[2] = jobList;
				args[3] = hostName;
				event = new RaidEvent(hostName, 10, "PROGRESS_EVENT",
						args, null, Integer.MAX_VALUE, Integer.MAX_VALUE, hostName);                    }
			else {
				Object[] args = new Object[4];
				args[0] = "DELETE";
				args[1] = "JOB";
				args[2] = jobList;
				args[3] = hostName;
				event = new RaidEvent(hostName, 10, "PROGRESS_EVENT",
						args, null, Integer.MAX_VALUE, Integer.MAX_VALUE, hostName);                    }
			RedfishEventProcessor.getInstance().addToEventCollection(event);

			// raise a delayed dummy alert when the task list grows or shrinks
			if(add)
				progressTaskAdded(jobList);
			else
				progressTaskDeleted(jobList);

            // Updated last, so the alert check above compares the new size with the previously
            // sent list.
            previousJobListSize = jobList.size();

		} finally {
            if (LOCK.isHeldByCurrentThread()) {
				LOCK.unlock();
            }
		}
    }

	// raises a dummy alert one second after a task was removed
	private void progressTaskDeleted(List<Progress> jobList) {

		if(jobList == null) {
			LOGGER.trace("jobList is null");
		}
		// Fires when the list did not grow. Example: previous size 2 and new size 0 qualify, but
		// after stopMonitor set -1 an empty list does not.
		if (jobList.size() <= previousJobListSize) {
            // Each alert gets its own single-thread executor; shutdown right after submit lets the
            // task finish and then frees the thread.
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.submit(new Runnable() {
                public void run() {
                    try {
                        TimeUnit.SECONDS.sleep(1);
                    } catch (InterruptedException e) {
						LOGGER.debug("InterruptedException: " + e.getMessage());
					}
                    // If the lock is busy the alert is still queued without it; only a successful
                    // tryLock is released.
                    final boolean isLocked = LOCK.tryLock();
                    if(isLocked) {
						LOGGER.trace("Lock acquired");
					}
                    try {

                        LOGGER.info("Task has beed deleted/removed, gererating dummy event after 1 second");
                        RaidEvent raidEvent = new RaidEvent(hostName, 1, "ALERT_EVENT_NO_SHOW", null,
                                "Task has been deleted", Integer.MAX_VALUE, Integer.MAX_VALUE, hostName);
                        // Code 21 is set as both the server and the local event code.
                        raidEvent.setEventCodeFromServer(21);
                        raidEvent.setEventCode(21);
                        RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                    } finally {
                        if (isLocked) {
                            RedfishTaskMonitor.LOCK.unlock();
                        }
                    }
                }
            });
            executorService.shutdown();
        }
	}

	// raises a dummy alert one second after a task was added
	private void progressTaskAdded(List<Progress> jobList) {

		if(jobList == null) {
			LOGGER.trace("jobList is null");
		}
		// A one-element array carries the list into the anonymous Runnable.
		final List[] jobListArray = new List[] {jobList};
		// Fires when the list grew, for example from 2 to 3 tasks; after stopMonitor set -1, any
		// list qualifies.
		if (jobListArray[0].size() > previousJobListSize) {
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            executorService.submit(new Runnable() {
                public void run() {
                    try {
                        TimeUnit.SECONDS.sleep(1);
                    } catch (InterruptedException e) {
                        LOGGER.debug("InterruptedException: " + e.getMessage());
                    }
                    final boolean isLocked = LOCK.tryLock();
                    if(isLocked) {
						LOGGER.trace("Lock acquired");
					}
                    try {
                        // The log message describes the last entry of the list.
                        Progress progress = (Progress)jobListArray[0].get(jobListArray[0].size()-1);
                        if(progress != null)
                            LOGGER.info("New task has beed added, task name is "+progress.getTaskDescription()+
                                    " for task ID "+progress.getTaskID()+" generating dummy event after 1 second");

                        RaidEvent raidEvent = new RaidEvent(hostName, 1, "ALERT_EVENT_NO_SHOW", null,
                                "New task has been added", Integer.MAX_VALUE, Integer.MAX_VALUE, hostName);
                        raidEvent.setEventCodeFromServer(21);
                        raidEvent.setEventCode(21);
                        RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                    } finally {
                        if (isLocked) {
                            RedfishTaskMonitor.LOCK.unlock();
                        }
                    }
                }
            });
            executorService.shutdown();
        }
	}

    /**
     * Must be called before startMonitor; run(), getTaskCollection and parseTask all read this
     * field.
     */
    public void setManagedSystem(ManagedSystem managedSystem) {

		if(managedSystem == null) {
			LOGGER.trace("managedSystem is null");
		}
        this.managedSystem = managedSystem;
    }

    /**
     * runThread is set before the thread starts so run()'s loop executes at once; the lock is
     * released only if tryLock obtained it.
     */
    public void startMonitor() {
        if(LOCK.tryLock()) {
			LOGGER.trace("Lock acquired");
		}
        try {
            runThread = true;
            start();
        } finally {
            if (LOCK.isHeldByCurrentThread()) {
				LOCK.unlock();
            }
        }
    }

    /**
     * Stops polling and deregisters from the session listener. Holding the class monitor
     * serializes stops across all instances, and notifyAll in finally wakes any thread waiting on
     * the class object.
     */
    public void stopMonitor() {

        synchronized (RedfishTaskMonitor.class) {
            try {

                // Cleared before terminate interrupts the thread: the interrupt ends run()'s wait,
                // or the next one if it is polling, and run() then sees runThread false and exits
                // instead of sleeping up to 60 s.
                runThread = false;

                this.terminate(false);

                // With -1, every later add alert fires, since any size exceeds it, and a delete
                // alert for an empty list does not.
                previousJobListSize = -1;

                if(LOCK.tryLock()) {
					LOGGER.trace("Lock acquired");
				}
                try {
                    // signalAll wakes run() from its condition wait so the loop sees runThread
                    // false without waiting out the delay. It is sent only when the lock was
                    // obtained, since signalling a condition requires holding its lock.
                    this.sleepTime = 100L;
                    if (LOCK.isHeldByCurrentThread()) {
						lockCondition.signalAll();
					}
                }
                finally {
                    if (LOCK.isHeldByCurrentThread()) {
						LOCK.unlock();
                    }
                }

                if (!ServerFacade.getInstance().isVspherePlugin()) {
                    SessionListener listener = Launch.getLaunch().getSessionListener();
                    if (listener != null) {
                        listener.deregister(this);
                    }
                }
            } finally {
                RedfishTaskMonitor.class.notifyAll();
            }
        }
    }

    public int getPreviousJobListSize() {
        return previousJobListSize;
    }

    /**
     * The next sendProgressEvent compares against this value; a negative value is accepted and
     * only logged.
     */
    public void setPreviousJobListSize(int previousJobListSize) {

		if(previousJobListSize < 0) {
			LOGGER.trace("previousJobListSize is negative");
		}
        this.previousJobListSize = previousJobListSize;
    }

    /**
     * Wakes run() from its wait so the next poll starts at once instead of after the delay. lock()
     * blocks while run() is polling, so the signal is sent only once run() has released the lock.
     */
    public void notifyRedfishTaskMonitor() {

        LOCK.lock();
        try {
            if (LOCK.isHeldByCurrentThread()) {
				lockCondition.signalAll();
            }
        } finally {
            LOCK.unlock();
        }

    }

}
