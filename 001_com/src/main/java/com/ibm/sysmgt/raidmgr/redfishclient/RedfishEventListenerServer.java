/*
 * Runs an HTTP listener that accepts JSON event posts on /events/, answers each POST at once and
 * parses its body on a separate thread. For each post it finds the managed system by the sender's
 * address or host name, stores any embedded configuration in a map keyed by server name, then
 * applies or caches that configuration or triggers a configuration refresh. It turns the events
 * into RaidEvent objects for the shared event collection and can raise PowerShell toast
 * notifications. startServer must run before shutdownServer; if the configured port cannot be
 * bound, startServer tries the next ten ports and writes the chosen one back to the properties
 * file. The static LOCK guards the listener URL, the copy constructor, shutdown, MNP events and
 * the background tasks that post marker events.
 */
package com.ibm.sysmgt.raidmgr.redfishclient;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.RedfishEventLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import com.ibm.sysmgt.raidmgr.redfishclient.dataproc.JsonConfigParser;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.FirewallUtility;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMOS;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpContext;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.SerializablePermission;
import java.lang.ref.WeakReference;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.io.IOUtils;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class RedfishEventListenerServer {
	/**
	 * HTTP handler bound to the /events/ context; it replies to the sender before parsing, so a
	 * slow parse never holds the sender's connection open.
	 */
	private class RedfishEventHandler implements HttpHandler {
		@Override
		public void handle(HttpExchange httpExchange) throws IOException {
			if(httpExchange == null){
                LOGGER.trace("httpExchange is null");
            }
			// Kept for the 500 reply, so the error response declares the length taken from the
			// request header, or 0 if parsing that header failed.
			int contentLength = 0;
			boolean exceptionOccured = false;
			if (httpExchange.getRequestMethod().equalsIgnoreCase("POST")) {
				LOGGER.info("Events received from the redfish server");
				try (InputStream iStream = httpExchange.getRequestBody();) {
					eventProcessing = true;
					Headers requestHeaders = httpExchange.getRequestHeaders();
					InetSocketAddress remoteAddress = httpExchange.getRemoteAddress();
					
					// A missing or non-numeric Content-length header makes parseInt throw
					// NumberFormatException, an IllegalArgumentException, so the catch below sends
					// 500 and no parse task is submitted.
					contentLength = Integer.parseInt(requestHeaders.getFirst("Content-length"));
					// The whole body is read into a string here, because the stream is closed when
					// this try block ends, before the background task runs.
					String content = IOUtils.toString(iStream, StandardCharsets.UTF_8);
					
					// A fresh single-thread executor per request; shutdown right after submit lets
					// the one queued task finish and then lets its thread end.
					ExecutorService executorService = Executors.newSingleThreadExecutor();
					Runnable parseEventThread = new Runnable() {
						// The lock belongs to this Runnable instance, so it only serialises runs
						// of this one task object.
						private final ReentrantLock lock = new ReentrantLock();
						@Override
						public void run() {
							if(lock.tryLock())   {
								LOGGER.trace("Lock Acquired");
							}
							try {
								// Parsing the Events and adding to the event collections.
								JSONObject eventJSON = new JSONObject(content);
								logRedfishEvent(eventJSON);

								// Stays 0 when there is no Events key; parseEventConfig uses it to
								// decide whether to refresh when no stored configuration is found.
								int eventCount = 0;
								if (eventJSON.containsKey("Events")){
									JSONArray jsonArray = eventJSON.getJSONArray("Events");
									eventCount = jsonArray.size();
								}

								// Requires an Events array, since searchForPortChangeEvent calls
								// getJSONArray without a fallback; without it the task ends in the
								// JSONException catch.
								String url = searchForPortChangeEvent(eventJSON);
								ManagedSystem system = null;
								String serverName = remoteAddress.getHostName();
								// NFKC folds compatibility characters, such as full-width letters,
								// to their plain forms, so the name matches registered names.
								serverName = Normalizer.normalize(serverName, Normalizer.Form.NFKC);
								String serverAddress = remoteAddress.getAddress().getHostAddress();
								// For an IPv4 sender the lookup uses the literal address;
								// otherwise the reverse-resolved host name is used.
								if(JCRMNet.isValidIPV4Address(serverAddress)){
									LOGGER.info("Finding proper hostname for which host redfish server event is received");
									system = getMangedSystemByServerName(serverAddress);
								} else {
									system = getMangedSystemByServerName(serverName);
								}
								if (system != null){
									// A port change URL short-circuits everything: the data
									// processor is told about the new URL and the events in this
									// post are not processed further.
									if (url != null){
										LOGGER.info("Events received for the port change");
										//Event port change event message received from the BMC
										system.getDataProc().redfishPortChangeDetected(new URL(url));
										return;
									} else {
										RaidSystem raidSystem = system.getRaidSystemForTree();
										if (raidSystem != null){
											// An IPv4 literal as host name means reverse lookup
											// gave no name, so the registered server name replaces
											// it.
											if (JCRMNet.isValidIPV4Address(serverName))
												serverName = raidSystem.getServerName();
											// Use the registered server name when the received host name is its short form
											if(
													(!serverName.equalsIgnoreCase(raidSystem.getServerName()))
													&& 
													(
														(raidSystem.getServerName().startsWith(serverName) && (JCRMUtil.containsIgnoreCase(raidSystem.getHostIP(), serverAddress)))
													)
												)
												serverName = raidSystem.getServerName();
										}
										// Set only for a matched system without a port change.
										system.setNeedFileWatchEvent(false);
									}
								}

								LOGGER.debug("Events received from the redfish server with hostname/IP address as " + serverName + " , processing the events");

								// The configuration must be stored before parseEventConfig reads
								// it, and that read removes the entry, so this order matters.
								String uuid = extractUUIDAndUpdateConfigMap(eventJSON, serverName, serverAddress);
								parseEventConfig(system, uuid, eventCount);
								// The same uuid is attached to every parsed event, which makes
								// handleEvent take the with-configuration path for them.
								parseAndSend(eventJSON, serverName, serverAddress, uuid);

								List<String> hostnamelist = new ArrayList<String>(2);
								if (hostnamelist.add(serverName))
									LOGGER.trace("Added the element");
								if (hostnamelist.add(serverAddress))
									LOGGER.trace("Added the element");
							} catch (JSONException | MalformedURLException ex) {
								// Also reached for a malformed port change URL from new URL(url).
								LOGGER.error("Exception occurred while sending the resposnse header after processing the event !!!", ex);
								return;
							} finally {
								if (lock.isHeldByCurrentThread()){
									lock.unlock();
								}
							}
						} 
					};
					executorService.submit(parseEventThread);
					executorService.shutdown(); 
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException t) {
					exceptionOccured = true;
					LOGGER.error("Exception occured while processing the event !!!", t);
					// With exceptionOccured set, the finally block skips the 200 reply, so exactly
					// one status is sent.
					httpExchange.sendResponseHeaders(500, contentLength);
				}finally{
					// The flag drops back to false here, after the task is submitted, whether or
					// not it has finished.
					eventProcessing = false;

					if (!exceptionOccured){
						try{
							// Send success to server
							httpExchange.sendResponseHeaders(200, 0);
						} catch (IOException ioException){
							LOGGER.error("Exception occurred while sending the resposnse header after processing the event !!!", ioException);
						}
					}

					// Closing completes the exchange for both the 200 and 500 paths.
					httpExchange.close();
				}
			} else {
				// Non-POST requests are closed without any status being sent.
				LOGGER.info("Recevied " + httpExchange.getRequestMethod() + " from server " + httpExchange.getRemoteAddress().getHostName() + " ignorning..");
				httpExchange.close();
			}
		}
	}
	/**
	 * Built once at class initialisation from the dynamic host address and the configured port;
	 * its path matches the context created in startServer.
	 */
	private static String LISTENER_URL = "http://" + JCRMNet.getDynamicHostAddress() + ":"
			+ ServerFacade.getInstance().getRedfishEventListenerPort() + "/events/";

	public static String getLISTENER_URL() {
        // Reads and writes go through LOCK, so a thread that calls the setter and then the getter
        // sees the new value.
        synchronized (LOCK) {
            return LISTENER_URL;
        }
    }

	public static void setLISTENER_URL(String lISTENER_URL) {
        // A null argument leaves the current URL unchanged.
        if(lISTENER_URL == null) {
            LOGGER.trace("lISTENER_URL is null");
        } else {
            synchronized (LOCK) {
                RedfishEventListenerServer.LISTENER_URL = lISTENER_URL;
            }
        }
    }

	/**
	 * A separate logger that receives the raw JSON of each parsed post, apart from the client log.
	 */
	private static final MaxViewLogger REDFISH_EVT_LOGGER = JCRMLogger.getRedfishServerEventLogger();
	private static final MaxViewLogger LOGGER = JCRMLogger.getRedfishClientLogger();
	/**
	 * Static, so it is shared by every instance and by all the background Runnables created here.
	 */
	private static final Object LOCK = new Object();
	/**
	 * Maps a server name, or its address, to a weak reference to the interned configuration JSON;
	 * getConfig removes entries, so each stored configuration is handed out at most once.
	 */
	private Map<String, WeakReference<String>> configMap = Collections.synchronizedMap(new HashMap<String, WeakReference<String>>());
	private HttpContext context;
	private HttpServer httpServer = null;
	/**
	 * Fixed pool of five threads set as the HTTP server's executor; shutdownServer shuts it down.
	 */
	private ExecutorService executorService;
	/**
	 * Set and cleared by the handler around body reading and task submission.
	 */
	private boolean eventProcessing;

	public RedfishEventListenerServer() {
	}

	/**
	 * Shares, not copies, the source's map, context and server objects, so both instances then act
	 * on the same listener and configuration map; executorService and eventProcessing are not
	 * taken over.
	 */
	public RedfishEventListenerServer(RedfishEventListenerServer redfishEventListenerServer) {
        synchronized (LOCK) {
			if(redfishEventListenerServer == null) {
                LOGGER.info("redfishEventListenerServer is null, returning");
				return;
            }
            this.configMap = redfishEventListenerServer.configMap;
            this.context = redfishEventListenerServer.context;
            this.httpServer = redfishEventListenerServer.httpServer;
        }
    }

	/**
	 * Starts the toast script through PowerShell with the server name, component, event text and
	 * image path as separate arguments, then reads standard output fully before standard error.
	 */
	private void generateWindowsToastNotification(RaidEvent event, String severityImagePath) {
	    if (event==null){
	        LOGGER.trace("event is null");
        }
        if (severityImagePath==null){
            LOGGER.trace("severityImagePath is null");
        }
		final String scriptPath = JCRMUtil.getWindowsToastNotificationScriptPath();
		// This joined command string is only used in log messages; the process itself is started
		// from commandArgs below.
		String command = "powershell -ExecutionPolicy RemoteSigned -noprofile -noninteractive -file \"" + scriptPath + "\"";
		// Double quotes would end the quoted argument, so they are replaced
		final String eventString = event.getEventString().replace("\"", "'");
		final String serverNameArg = String.valueOf(event.getServerName()).replace("\"", "'");
		final String componentArg = String.valueOf(event.getComponent()).replace("\"", "'");
		// Every value is wrapped in double quotes, which is why double quotes inside the values
		// were turned into single quotes above.
		String param = "\"" + serverNameArg + "\" " + "\"" + componentArg + "\" " + "\"" + eventString + "\" " + "\"" + severityImagePath + "\" ";
		try {
			SecurityManager securityPermission = System.getSecurityManager();
			if (securityPermission != null) {
				// If a SecurityManager is installed and denies this permission, the
				// SecurityException is caught below and no process is started.
				securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
			}
			command = command + " " + param;
			StringBuffer stringBufferOutput = new StringBuffer();
			StringBuffer stringBufferError = new StringBuffer();

			Runtime runtime = Runtime.getRuntime();
			String[] commandArgs = { "powershell", "-ExecutionPolicy", "RemoteSigned", "-noprofile", "-noninteractive",
					"-file", scriptPath, serverNameArg, componentArg, eventString, severityImagePath };
			Process process = runtime.exec(commandArgs);
			OutputStream stdInput = process.getOutputStream();
			// The script gets no input, so its standard input is closed at once.
			stdInput.close();
			if (process == null) {
				return;
			}
			// Output is drained fully before standard error is read; only then is either buffer
			// inspected.
			try (InputStream inputstream = process.getInputStream();
					InputStreamReader inputstreamreader = new InputStreamReader(inputstream, StandardCharsets.UTF_8);
					BufferedReader bufferedreader = new BufferedReader(inputstreamreader)) {
				String line;
				while ((line = bufferedreader.readLine()) != null) {
					stringBufferOutput.append(line);
					stringBufferOutput.append("\n");
				}
			} catch (IOException e) {
				LOGGER.error("The command [" + command + "] failed to execute!\n\nResult returned: " + e);
			}
			try (InputStream inputstream = process.getErrorStream();
					InputStreamReader inputstreamreader = new InputStreamReader(inputstream, StandardCharsets.UTF_8);
					BufferedReader bufferedreader = new BufferedReader(inputstreamreader)) {
				String line;
				while ((line = bufferedreader.readLine()) != null) {
					stringBufferError.append(line);
					stringBufferError.append("\n");
				}
			} catch (IOException e) {
				LOGGER.error("The command [" + command + "] failed to execute!\n\nResult returned: " + e);
			}
			// Any text at all on standard error is logged as a failure, even when standard output
			// also has text.
			if (stringBufferError.length() > 0) {
				LOGGER.error("The command [" + command + "] failed to execute!\n\nResult returned:\n"
						+ stringBufferError.toString());
			} else {
				LOGGER.info("The command [" + command + "] executed successfully!\n\nResult returned:\n"
						+ stringBufferOutput.toString());
			}
		} catch (SecurityException | IllegalArgumentException | IOException e) {
			LOGGER.error("The command [" + command + "] failed to execute!\n\nResult returned: " + e);
		}
	}

	/**
	 * Returns and removes the entry, so a second call with the same key yields null; the caller
	 * must also check the referent, which may have been cleared.
	 */
	public WeakReference<String> getConfig(String uuid){
		if(uuid == null) {
            LOGGER.trace("uuid is null");
        }
		return configMap.remove(uuid);
	}

	/**
	 * Gets the managed system associated with the event.
	 * @param event Event
	 * @return ManagedSystem
	 */
	private ManagedSystem getManagedSystemForEvent(RaidEvent event){
        if(event == null) {
            LOGGER.trace("event is null");
        }
		ManagedSystem systemForEvent = null;
		// Lookup by unique ID is only tried for server event codes above 50; e.g. code 40 goes
		// straight to the name, address and generic lookups.
		if (event.getUniqueID() != null && event.getEventCodeFromServer() > 50)
			systemForEvent = Launch.getLaunch().getManagedSystems()
			.findManagementStationByUniqueID(event.getUniqueID());
		// Fallback order: server name, else server address, else the collection's own event match;
		// only the first non-null key is tried.
		if (systemForEvent == null){
			if(event.getServerName()!=null)
				systemForEvent = Launch.getLaunch().getManagedSystems().findManagedSystemByName(event.getServerName());
			else if(event.getServerAddress()!=null)
				systemForEvent = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(event.getServerAddress());
			else
				systemForEvent = Launch.getLaunch().getManagedSystems().findManagedSystemForEvent(event);
		}

		return systemForEvent;
	}

	/**
	 * This method will search managed system details by server name or IP address.
	 * If managed system found in the system list, function will use these details to uniquely set server name.
	 * @param serverName String server name or server IP
	 * @return ManagedSystem Managed system corresponding to the server name or server IP
	 */
	private ManagedSystem getMangedSystemByServerName(String serverName){
		if (serverName == null)
		    LOGGER.trace("serverName is null");
        // Tries address, then name, then domain name, stopping at the first hit; the reassigned
        // serverName only feeds the debug log below.
        ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(serverName);
		if (managedSystem != null)
			serverName = managedSystem.getRaidSystemForTree().getServerName();
		else {
			managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemByName(serverName);
			if (managedSystem != null)
				serverName = managedSystem.getRaidSystemForTree().getServerName();
			else {
				managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemByDomainName(serverName);
				if (managedSystem != null)
					serverName = managedSystem.getRaidSystemForTree().getServerName();
			}
		}
		LOGGER.debug("Server name : " + serverName);
		return managedSystem;
	}
	
	/**
	 * Parses the events from the JSON and processes them
	 * @param eventJSON
	 * @param serverName
	 * @param serverAddress
	 * @param uuid
	 */
	public void parseAndSend(JSONObject eventJSON, String serverName, String serverAddress, String uuid) {
        if(eventJSON == null) {
            LOGGER.trace("eventJSON is null");
        }
        if(serverName == null) {
            LOGGER.trace("serverName is null");
        }
        if(serverAddress == null) {
            LOGGER.trace("serverAddress is null");
        }
        if(uuid == null) {
            LOGGER.trace("uuid is null");
        }
		// JsonConfigParser turns the JSON into RaidEvent objects using the given name and address.
		List<RaidEvent> eventList = JsonConfigParser.parseEventInResponse(serverName, serverAddress, eventJSON);
		processEvents(eventList, uuid);
	}
	/**
	 * Stores the configuration from the event JSON, keyed by the server name or else the server address
	 * @param eventJSON
	 * @param serverName
	 * @param serverAddress
	 * @return the key under which the configuration was stored, or null if there was none
	 */
	private String extractUUIDAndUpdateConfigMap(JSONObject eventJSON, String serverName, String serverAddress) {
        if(eventJSON == null) {
            LOGGER.trace("eventJSON is null");
        }
        if(serverName == null) {
            LOGGER.trace("serverName is null");
        }
        if(serverAddress == null) {
            LOGGER.trace("serverAddress is null");
        }
		JSONObject config = extractConfigurationFromEventJSON(eventJSON);
		if (config != null) {
			// The key is the server name unless that is null; the same key is later passed to
			// parseEventConfig and set on every event.
			String uuid = serverName != null ? serverName : serverAddress;
			// Interning makes equal configurations share one string; with only a weak reference
			// held here, the entry can be cleared once nothing else refers to it.
			WeakReference<String> reference = new WeakReference<String>(config.toString().intern());
			configMap.put(uuid, reference);
			return uuid;
		}
		LOGGER.info("No configuration found in the event");
		return null;
	}
	/**
	 * Extracts configuration from the event JSON
	 * @param eventJSON
	 * @return Configuration present in the JSON if available, otherwise it'll return NULL.
	 */
	private JSONObject extractConfigurationFromEventJSON(JSONObject eventJSON) {
        if(eventJSON == null) {
            LOGGER.trace("eventJSON is null");
        }
		// The configuration sits three levels deep: the Oem object, then the vendor-named object
		// inside it, then Configuration; a gap at any level yields null.
		JSONObject oemJSONObject = eventJSON.optJSONObject("Oem");
		if (oemJSONObject != null){ 
			JSONObject microsemiJSONObject = oemJSONObject.optJSONObject("Microsemi");
			if (microsemiJSONObject != null)
				return microsemiJSONObject.optJSONObject("Configuration");
		}
		return null;
	}
	/**
	 * Adds each event to the event collection and notifies the task monitor of the last matched managed system
	 * @param eventList
	 * @param uuid
	 */
	private void processEvents(List<RaidEvent> eventList, String uuid) {
        if(uuid == null) {
            LOGGER.trace("uuid is null");
        }
		int eventCount = 0;
		ManagedSystem managedSystem = null;
		if(eventList == null) {
            LOGGER.trace("eventList is null");
        }
		else{
			// Iterates over a copy, so the caller's list cannot change under the loop.
			final List<RaidEvent> eventListCopy = new ArrayList<RaidEvent>(eventList);
			for (RaidEvent event : eventListCopy) {
				if (event != null){
					int evtCode = event.getEventCode();
					if (uuid != null)
						event.setConfigIdentity(uuid);
					// eventCount counts null entries too, so it matches the list position; with
					// three events only index 2 equals lastEventIndex 2 and is flagged as the last
					// one.
					handleEventCases(event, evtCode, eventCount, eventListCopy.size() - 1);
					updateManagedSystem(event);
					// Overwritten on each non-null event, so after the loop it holds the system
					// found for the last non-null event, which may be null.
					managedSystem = getManagedSystemForEvent(event);
				}
				eventCount++;
			}
			if (managedSystem != null){
				// Only one task monitor is notified per post, after all events have been added.
				RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc)managedSystem.getDataProc();
				if (redfishAdapterDataProc != null){
					redfishAdapterDataProc.notifyRedfishTaskMonitor();
				}
			}
		}
	}

	/**
	 * Handles MNP events separately and adds other non-empty events to the event collection
	 * @param event
	 * @param evtCode
	 * @param eventCount
	 * @param lastEventIndex
	 */
	private void handleEventCases(RaidEvent event, int evtCode, int eventCount, int lastEventIndex) {
	    if(event == null) {
            LOGGER.trace("event is null");
        }
        if(evtCode < 0) {
            LOGGER.trace("evtCode is negative");
        }
        if(eventCount < 0) {
            LOGGER.trace("eventCount is negative");
        }
        if(lastEventIndex < 0) {
            LOGGER.trace("lastEventIndex is negative");
        }
        // Codes 13900 to 13999 inclusive take the MNP path; e.g. 13950 does, 14000 does not.
        if (evtCode >= 13900 && evtCode <= 13999) {
            handleMNPEvent(event);
        } else if (!event.getEventString().equalsIgnoreCase("0") && !event.getEventString().isEmpty()){
            event.setLastEventFromServerEventList(eventCount == lastEventIndex ? true : false);
            RedfishEventProcessor.getInstance().addToEventCollection(event);
            // Force-refresh events are collected but raise no toast.
            if(event.getEventCodeFromServer() != MaxViewConstants.FORCE_REFRESH_EVENT)
                sendRequiredEventForToastNotification(event);
        }
    }

	private void handleMNPEvent(RaidEvent event) {
        boolean sendToastNotification = false;
        synchronized (LOCK) {
	        if(event == null) {
                LOGGER.trace("event is null");
            }
            // With MNP events disabled, the event is only retyped to 10 and logged, never added to
            // the collection.
            if (!JCRMUtil.getAgentParameters().getEnableMNPEvents(null)) {
                event.setEventType(10);
                LOGGER.info("MNP event received for adapter " + event.getAdapterID());
            } else{
                event.setLastEventFromServerEventList(false);
                RedfishEventProcessor.getInstance().addToEventCollection(event);
                sendToastNotification = true;
            }
        }
        // The toast is raised after leaving LOCK, so the PowerShell process does not run while the
        // lock is held.
        if(sendToastNotification)
            sendRequiredEventForToastNotification(event);
    }
	
	/**
	 * Logs redfish event into redfish server event logger for future debug purposes
	 * @param eventJSON event JSON
	 */
	private void logRedfishEvent(JSONObject eventJSON) {
        if(eventJSON == null) {
            LOGGER.trace("eventJSON is null");
        }
		RedfishEventLogEvent redfishEventLogEvent = new RedfishEventLogEvent();
		// The JSON is logged before the per-event steps run, so a post whose events later fail is
		// still recorded.
		redfishEventLogEvent.setRedfishEventInString(eventJSON.toString().intern());
		REDFISH_EVT_LOGGER.info(redfishEventLogEvent);
	}
	/**
	 * Updates the managed system with latest event
	 * @param event RaidEvent
	 */
	private void updateManagedSystem(RaidEvent event) {
        if(event == null) {
            LOGGER.trace("event is null");
        }
		// System-level bookkeeping happens only when a managed system matches; otherwise the event
		// passes through with no update.
		ManagedSystem system = getManagedSystemForEvent(event);
		if (system != null) {
			system.setLastEventTime(System.currentTimeMillis());
			if (event.getEventDateInServerFormat() != null) {
				system.setLastEventDate(event.getEventDateInServerFormat());
			}
			// An event ID of 0 never overwrites the stored last ID.
			if (event.getEventID() != 0) {
				system.setLastEventID(event.getEventID());
			}
			if (event.getEventCodeFromServer() == MaxViewConstants.FORCE_REFRESH_EVENT)
				system.setLastForceRefreshEventDate(System.currentTimeMillis());
			handleEvent(event, system);
		}
	}
	/**
	 * Handles the event for the managed system depending on whether it carries a configuration
	 * @param raidEvent
	 * @param managedSystem
	 */
	private void handleEvent(RaidEvent raidEvent, ManagedSystem managedSystem) {
		if(raidEvent == null)
			LOGGER.trace("raidEvent is null");
		// Requires a system that is reachable and whose error detail is not the string
		// "Unauthorized"; in all other cases only the reason is logged.
		if (managedSystem != null && 
			managedSystem.getSystemErrorDetail() != "Unauthorized" &&
			managedSystem.isReachable()) {
			// Data processors of any other type end handling here.
			if (!(managedSystem.getDataProc() instanceof RedfishAdapterDataProc )){
				LOGGER.info("Dataproc is returning null");
				return;
			}

			String configIdentifier = raidEvent.getConfigIdentifier();
			// The identifier is non-null only when the post carried a configuration, because
			// processEvents sets it from that key.
			if (configIdentifier != null){
				handleEventWithConfiguration(managedSystem, raidEvent, configIdentifier);
			} else {
				handleEventWithoutConfiguration(managedSystem, raidEvent);
			}
		} else {
			logManagedSystemState(managedSystem);
		}
	}
	/**
	 * Parse event configuration from the event
	 * @param managedSystem
	 * @param configIdentifier
	 * @param eventCount
	 */
	private void parseEventConfig(ManagedSystem managedSystem, String configIdentifier, int eventCount) {
		// With no managed system or no configuration key, nothing is refreshed here; events
		// without configuration are refreshed per event by handleEventWithoutConfiguration
		// instead.
		if (managedSystem != null && configIdentifier != null) {
			// Reads through the listener instance held by RedfishAdapterModel, and the read
			// removes the entry.
			WeakReference<String> config = RedfishAdapterModel.getInstance().getEventServerInstance().getConfig(configIdentifier);
			if(config != null){
				String configuration = config.get();
				if(configuration != null){
					// When logged out and not running as the plugin or with SNMP installed, the
					// configuration is cached for use after login instead of being parsed.
					if (!Launch.getLaunch().isLoggedIn() && !ServerFacade.getInstance().isVspherePlugin() && !JCRMUtil.isMaxViewSNMPInstalled())	{
						LOGGER.info("maxView is logged out, configuration received from the event is cached for the system "
								+ managedSystem.getUniqueID() );
						Launch.getLaunch().putLatestEventConfigurationBeforeLogin(managedSystem, configuration);
					}	else	{
						LOGGER.info("Event has the configuration, parsing it...");
						RaidSystem raidSystem = managedSystem.getDataProc().parseConfig(configuration);
						if (raidSystem != null && raidSystem.getDisplayName() != null){
							// A parsed system with a display name is persisted by a worker thread,
							// and a hidden marker event with code 20 is queued.
							final RedfishAdapterDataProc.ConfigPersistWorker worker = new RedfishAdapterDataProc.ConfigPersistWorker(configuration, raidSystem.getDisplayName());
							worker.start();
							ExecutorService executorService = Executors.newSingleThreadExecutor();
							executorService.submit(new Runnable() {
								@Override
								public void run() {
						            synchronized (LOCK) {
										// Notify the event collection that the configuration was parsed from the event
										RaidEvent raidEvent = new RaidEvent("localhost", 1, "ALERT_EVENT_NO_SHOW", null, "Configuration parsed from the event", Integer.MAX_VALUE, Integer.MAX_VALUE, "localhost");
										raidEvent.setEventCodeFromServer(20);
										raidEvent.setEventCode(20);
										RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
						            }
								}
							});
							executorService.shutdown();
						} else {
							if (raidSystem == null)
								LOGGER.info("RaidSystem is null");
							else
								LOGGER.info("RaidSystem displayName is " +raidSystem.getDisplayName());
							// A failed parse, or one without a display name, falls back to a full
							// refresh.
							invokeRefreshConfiguration(managedSystem);
						}
						LOGGER.info("Done with event configuration parsing");
					}
				} else {
					// Event has no configuration, invoking the system refresh Configuration
					LOGGER.info("configuration with the event is null for the system " + configIdentifier);
					LOGGER.info("Invoking refreshConfiguration() from the maxView GUI");
					invokeRefreshConfiguration(managedSystem);
				}
			} else if (eventCount > 0){
				// Event has no configuration, invoking the system refresh Configuration
				LOGGER.info("Config with the event is null for the system " + configIdentifier + " and eventCount is non zero so call refresh Configuration");
				invokeRefreshConfiguration( managedSystem);
			}
			else
			{
				LOGGER.info("Config with the event is null for the system " + configIdentifier + " and eventCount is zero" );
			}

		}else
		{
			LOGGER.info("ManagedSystem is " + managedSystem + " ConfigIdentifier is " + configIdentifier);
		}
		
	}

	/**
	 * method which will invoke refreshConfiguration()
	 * @param managedSystem
	 */
	private void invokeRefreshConfiguration(ManagedSystem managedSystem) {
		if(managedSystem!=null){
			// Event has no configuration, invoking the system refresh Configuration
			boolean status = managedSystem.getDataProc().refreshConfiguration();
			if(status == false){
				LOGGER.info("RefreshConfiguration() failed and returned false");
			}

			ExecutorService executorService = Executors.newSingleThreadExecutor();
			executorService.submit(new Runnable() {
				@Override
				public void run() {
		            synchronized (LOCK) {
						// Notify the event collection that the configuration was refreshed
						RaidEvent raidEvent = new RaidEvent("localhost", 1, "ALERT_EVENT_NO_SHOW", null, "Configuration parsed from refresh configuration", Integer.MAX_VALUE, Integer.MAX_VALUE, "localhost");
						// Code 21 tells this marker apart from the code 20 marker queued after a
						// parsed event configuration.
						raidEvent.setEventCodeFromServer(21);
						raidEvent.setEventCode(21);
						RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
		            }
				}
			});
			executorService.shutdown();
		}
    }

	/**
	 * Caches the configuration state of an event carrying a configuration while maxView is logged out
	 * @param managedSystem
	 * @param raidEvent
	 * @param configIdentifier
	 */
    private void handleEventWithConfiguration(ManagedSystem managedSystem, RaidEvent raidEvent, String configIdentifier) {
	    if(managedSystem == null)
			LOGGER.trace("managedSystem is null");
		if(raidEvent == null)
			LOGGER.trace("raidEvent is null");
		if(configIdentifier == null)
			LOGGER.trace("configIdentifier is null");
		int eventCode = raidEvent.getEventCode();
		// While logged out, the eight listed event codes mark the system as having no
		// configuration, whatever the plugin or SNMP settings.
		if (!Launch.getLaunch().isLoggedIn() &&
				(eventCode == 346
						|| eventCode == 937
						|| eventCode == 347
						|| eventCode == 936
						|| eventCode == 441
						|| eventCode == 938
						|| eventCode == 942
						|| eventCode == 943)
		) {
			Launch.getLaunch().putLatestEventConfigurationBeforeLogin(
					managedSystem, "No Configuration");
		}	else if (!Launch.getLaunch().isLoggedIn() && !ServerFacade.getInstance().isVspherePlugin()
				&& !JCRMUtil.isMaxViewSNMPInstalled()) {
			LOGGER.info("maxView is logged out, configuration received from the event is cached for the system "
					+ managedSystem.getUniqueID() );
			// Event has no configuration
			if ("No Configuration".equalsIgnoreCase(Launch.getLaunch().getLatestEventConfigurationBeforeLogin().get(managedSystem))) {
				LOGGER.info("Event does not have the configuration " + raidEvent.toString());
				return;
			}
			if ( eventCode == 346
					|| eventCode == 937
					|| eventCode == 347
					|| eventCode == 936
					|| eventCode == 441
					|| eventCode == 938
					|| eventCode == 942
					|| eventCode == 943
			) {
				LOGGER.info("Event does not have the configuration " + raidEvent.toString());
				Launch.getLaunch().putLatestEventConfigurationBeforeLogin(
						managedSystem, "No Configuration");
			} else {
				LOGGER.info("Event has the configuration " + raidEvent.toString());
			}
		}

	}

	/**
	 * Refreshes the configuration in the background for an event without configuration
	 * @param managedSystem
	 * @param raidEvent
	 */
    private void handleEventWithoutConfiguration(ManagedSystem managedSystem, RaidEvent raidEvent) {
	    if(managedSystem == null)
			LOGGER.trace("managedSystem is null");
		if(raidEvent == null)
			LOGGER.trace("raidEvent is null");

		// Systems whose login info reports isRedfishESXI get no background refresh.
		if (!managedSystem.getLoginInfo().isRedfishESXI()){
			ExecutorService executorService = Executors.newSingleThreadExecutor();
			executorService.submit(new Runnable() {
				@Override
				public void run() {
		            // The refresh and its follow-up run under LOCK, so they are serialised with
		            // the other background tasks that use it.
		            synchronized (LOCK) {
		            	LOGGER.info("Event has no configuration, invoking the system refresh Configuration");
						// Event has no configuration, invoking the system refresh Configuration
						boolean result = managedSystem.getDataProc().refreshConfiguration();
						handleRefreshConfigurationResult(managedSystem, raidEvent, result);
		            }
				}
			});
			executorService.shutdown();
		}
	}

	/**
	 * Reports the outcome of the refresh, or caches the missing configuration while logged out
	 * @param managedSystem
	 * @param raidEvent
	 * @param result
	 */
	private void handleRefreshConfigurationResult(ManagedSystem managedSystem, RaidEvent raidEvent, boolean result) {
	    if(managedSystem == null)
			LOGGER.trace("managedSystem is null");
		if(raidEvent == null)
			LOGGER.trace("raidEvent is null");
		if(result)
			LOGGER.trace("result is true");
		// Needs a non-null event and system; both are dereferenced here without guards.
		LOGGER.debug("Event code with " + raidEvent.getEventCodeFromServer() + " does not have any configuration which was generated on " + raidEvent.getEventDateTime());
		RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
		// When logged in or running as the plugin, a hidden code 20 marker event is queued
		// whatever the refresh result; otherwise the system is marked "No Configuration" for use
		// after login.
		if (Launch.getLaunch().isLoggedIn() || ServerFacade.getInstance().isVspherePlugin()) {
			LOGGER.info("Event has no configuration, invoked the system refresh Configuration and passed: " + result);
			RaidEvent newRaidEvent = new ClientRaidEvent(raidSystem.getServerName(), 1,
					"ALERT_EVENT_NO_SHOW", null, "Event does not have configuration, invoking system refresh configuration", -1, null);
			newRaidEvent.setEventCode(20);
			newRaidEvent.setEventCodeFromServer(20);
			RedfishEventProcessor.getInstance().addToEventCollection(newRaidEvent);
		}	else 	{
			Launch.getLaunch().putLatestEventConfigurationBeforeLogin(managedSystem, "No Configuration");
		}
	}

	/**
	 * Logs why the managed system cannot handle the event
	 * @param managedSystem
	 */
    private void logManagedSystemState(ManagedSystem managedSystem) {
	    if(managedSystem == null){
            LOGGER.info("Managed system is null");
        }
        else {
            // Both checks are independent, so an unauthorised, unreachable system logs two
            // messages.
            if (managedSystem.getSystemErrorDetail() == "Unauthorized") {
                LOGGER.info("Managed system's user is unauthorized");
            }
            if (!managedSystem.isReachable()) {
                LOGGER.info("Managed system is not reachable");
            }
        }
    }
	
	/**
	 * Search for a URL in the event.
	 *
	 * @param jsonObject
	 * 
	 * @return the OriginOfCondition of the port change event, null if no such event is present.
	 * @throws JSONException 
	 */
	private String searchForPortChangeEvent(JSONObject jsonObject) throws JSONException {
		if(jsonObject == null) {
            LOGGER.trace("jsonObject is null");
        }
		// Stops at the first event with MessageId 99997 and returns its OriginOfCondition, which
		// the handler treats as a URL; an event without MessageId ends the search with
		// JSONException.
		JSONArray events = jsonObject.getJSONArray("Events");
		for (int eventCount = 0; eventCount < events.length(); eventCount++){
			JSONObject eventObj = events.getJSONObject(eventCount);
			Integer messageID = eventObj.getInt("MessageId");
			if (messageID != null && messageID == 99997)
				return eventObj.optString("OriginOfCondition");
		}
		return null;
	}
	
	/**
	 * Sends required RAID events to generate the toast notification based on the level configured
	 * @param event RaidEvent
	 */
	private void sendRequiredEventForToastNotification(RaidEvent event) {
	    if(event == null)
			LOGGER.trace("event is null");
		// Level "3" sends toasts for event types 4, 2 and 1; level "2" for 4 and 2; level "1" for
		// 4 only; other levels send none.
		if (JCRMAgentParameters.isEnableWindowsToastNotification() == true) {
			if (JCRMAgentParameters.getWindowsToastNotificationLevel().equalsIgnoreCase("3")) {
				try{
					if (event.getEventType() == 4)
						generateWindowsToastNotification(event, "../resource/images/fail_24.png".substring(2));
					else if (event.getEventType() == 2)
						generateWindowsToastNotification(event, "../resource/images/alert_24.png".substring(2));
					else if (event.getEventType() == 1)
						generateWindowsToastNotification(event, "../resource/images/info_24.png".substring(2));
				} catch(IndexOutOfBoundsException e){
					LOGGER.error("Problem in generating the windows toast notification: " + e);
				}
			}	else if (JCRMAgentParameters.getWindowsToastNotificationLevel().equalsIgnoreCase("2"))	{
				try{
					if (event.getEventType() == 4)
						generateWindowsToastNotification(event, "../resource/images/fail_24.png".substring(2));
					else if (event.getEventType() == 2)
						generateWindowsToastNotification(event, "../resource/images/alert_24.png".substring(2));
				} catch(IndexOutOfBoundsException e){
					LOGGER.error("Problem in generating the windows toast notification: " + e);
				}
			}	else if (JCRMAgentParameters.getWindowsToastNotificationLevel().equalsIgnoreCase("1"))	{
				if (event.getEventType() == 4){
					try{
						generateWindowsToastNotification(event, "../resource/images/fail_24.png".substring(2));
					} catch(IndexOutOfBoundsException e){
						LOGGER.error("Problem in generating the windows toast notification: " + e);
					}
				}
			}
		}
	}
	
	/**
	 * Needs startServer to have run first, because it uses httpServer, context and
	 * executorService, which only startServer sets.
	 */
	public void shutdownServer() {
		synchronized (LOCK) {
			try {
				httpServer.removeContext(context);
				// Gives open exchanges up to 3 seconds to finish before the listener closes.
				httpServer.stop(3); // seconds
				executorService.shutdown();

				try {
					// Wait a while for existing tasks to terminate
					if (!executorService.awaitTermination(2, TimeUnit.SECONDS)) {
						LOGGER.info("Executor did not terminate in the specified time.");
						executorService.shutdownNow(); // Cancel currently executing tasks
						// Wait a while for tasks to respond to being cancelled
						if (!executorService.awaitTermination(2, TimeUnit.SECONDS))
							LOGGER.info("Executor did not terminate.");
					}
				} catch (InterruptedException e) {
					LOGGER.info("Interrupted while waiting for executor termination.");
					executorService.shutdownNow();
					// The interrupt flag is set again so callers up the stack can still see the
					// interruption.
					Thread.currentThread().interrupt(); // Restore the interrupt status
				}
				LOGGER.info("Redfish event listener server stopped " + context.getPath());
			} catch (IllegalArgumentException e) {
				LOGGER.error("Redfish event listener server failed to stop!", e);
			}
		}
	}
	
	public void startServer() {
		boolean isLocalIPMode = ServerFacade.getInstance().isLocalIPMode();
		LOGGER.info(
				"---------------------- 'Redfish event listerner server' section started ----------------------");
		FirewallUtility firewallUtility = null;
		try {
			int port = ServerFacade.getInstance().getRedfishEventListenerPort();
			LOGGER.info("Redfish event listener server is trying to listen on port " + port);
			// The firewall helper is created before binding, so it exists even when the first bind
			// fails.
			firewallUtility = new FirewallUtility(String.valueOf(port), true);
			
			// In local IP mode the socket binds to the local IP address only; otherwise it binds
			// to every interface.
			if(isLocalIPMode)
				httpServer = HttpServer.create(new InetSocketAddress(JCRMUtil.getLocalIpAddress(),port), 0);
			else
				httpServer = HttpServer.create(new InetSocketAddress(port), 0);

			context = httpServer.createContext("/events/", new RedfishEventHandler());
			executorService = Executors.newFixedThreadPool(5);
			httpServer.setExecutor(executorService);
			httpServer.start();
			LOGGER.info("Redfish event listener server started to listen on port " + port);
			// On Windows the port is registered under the second display name only if neither the
			// default nor that name already covers it; on any other OS the rule is always added.
			if (JCRMOS.getOsName().equalsIgnoreCase("Windows")){
				LOGGER.info(
						"On Windows OS checking whether the port is already registered in firewall with default name 'maxview Redfish Event Listner'");
				if(!firewallUtility.getWindowsFirewallPortBaseOnDisplayName("maxview Redfish Event Listner",
						String.valueOf(port))) {
					LOGGER.info("'maxview Redfish Event Listner' is not registered with port in the firewall");
					LOGGER.info(
							"On Windows OS checking whether the port is already registered in firewall with custom name 'maxView_Redfish_Event_Listener_Port'");
					if (!firewallUtility.getWindowsFirewallPortBaseOnDisplayName("maxView_Redfish_Event_Listener_Port",
							String.valueOf(port))) {
						LOGGER.info(
								"'maxView_Redfish_Event_Listener_Port' is not registered with port in the firewall");
						firewallUtility.initializeFirewall("maxView_Redfish_Event_Listener_Port",
								"maxView_Redfish_Event_Listener_Port", String.valueOf(port));
						LOGGER.info(
								"'maxView_Redfish_Event_Listener_Port' is registered with port in the firewall");
					}
				}
			} else {
				LOGGER.info(
						"On Linux OS adding the port is entry in firewall with name 'maxView_Redfish_Event_Listener_Port'");
				firewallUtility.initializeFirewall("maxView_Redfish_Event_Listener_Port",
						"maxView_Redfish_Event_Listener_Port", String.valueOf(port));
				LOGGER.info("'maxView_Redfish_Event_Listener_Port' is registered with port in the firewall");
			}
		} catch (IOException | IllegalArgumentException e) {
			// Retries port+1 through port+10 in order; e.g. with 8080 busy, 8081 to 8090 are tried
			// until one starts.
			int port = ServerFacade.getInstance().getRedfishEventListenerPort();
			LOGGER.info("Redfish event listener server failed to listen on port " + port);
			boolean failed = true;
			int portInterationCount = 1;
			while (failed && portInterationCount <= 10) {
				int newPort = port + portInterationCount;
				LOGGER.info("Redfish event listener server is trying to listen on new port " + newPort);
				try {
					if(isLocalIPMode)
						httpServer = HttpServer.create(new InetSocketAddress(JCRMUtil.getLocalIpAddress(),newPort), 0);
					else
						httpServer = HttpServer.create(new InetSocketAddress(newPort), 0);
					context = httpServer.createContext("/events/", new RedfishEventHandler());
					// The pool created before a failed first attempt is reused instead of being
					// replaced.
					if(executorService == null)
						executorService = Executors.newFixedThreadPool(5);
					httpServer.setExecutor(executorService);
					httpServer.start();
					LOGGER.info("Redfish event listener server started to listen on port " + newPort);
					firewallUtility = new FirewallUtility(String.valueOf(newPort), true);
					if (JCRMOS.getOsName().equalsIgnoreCase("Windows")){
						LOGGER.info(
								"On Windows OS checking whether the port is already registered in firewall with default name 'maxView_Redfish_Event_Listener_Port'");
						// On a retry only the custom display name is checked before the firewall
						// rule is added.
						if(!firewallUtility.getWindowsFirewallPortBaseOnDisplayName("maxView_Redfish_Event_Listener_Port",
								String.valueOf(newPort))) {
							LOGGER.info(
									"'maxView_Redfish_Event_Listener_Port' is not registered with new port in the firewall");
							firewallUtility.initializeFirewall("maxView_Redfish_Event_Listener_Port",
									"maxView_Redfish_Event_Listener_Port", String.valueOf(newPort));
							LOGGER.info(
									"'maxView_Redfish_Event_Listener_Port' is registered with new port in the firewall");
						}
					} else {
						LOGGER.info("On Linux OS adding the port is entry in firewall with name 'maxView_Redfish_Event_Listener_Port'");
						firewallUtility.initializeFirewall("maxView_Redfish_Event_Listener_Port",
								"maxView_Redfish_Event_Listener_Port", String.valueOf(newPort));
						LOGGER.info("'maxView_Redfish_Event_Listener_Port' is registered with port in the firewall");
					}
					// Both branches read the same context path; for any other OS name the path
					// stays empty.
					String configPath = "";
					if (JCRMOS.getOsName().equalsIgnoreCase("Windows")){
						configPath = ServerFacade.getInstance().getContextPath();
					} else if (JCRMOS.getOsName().equalsIgnoreCase("Linux")){
						configPath = ServerFacade.getInstance().getContextPath();
					}
					File configFile = new File(configPath);
					// The owner-only flag restricts these permission changes to the file's owner.
					if (!configFile.setReadable(true, true))
						LOGGER.trace("Unable to set the permission");
					if (!configFile.setWritable(true, true))
						LOGGER.trace("Unable to set the permission");
					if (!configFile.setExecutable(true, true))
						LOGGER.trace("Unable to set the permission");
					Properties propFile = new Properties();
					// Existing properties are loaded first, so storing the new port keeps every
					// other key in the file.
					try(InputStream inputstream = new FileInputStream(configFile);){
						propFile.load(inputstream);
						inputstream.close();
					} catch(SecurityException | IOException | IllegalArgumentException t) {
						LOGGER.error("Redfish event listener server failed to start!, re-trying:" + portInterationCount, t); 
					}
					try(OutputStream outputstream = new FileOutputStream(configFile)){
						// Saves the port that actually bound, so the next start tries it first.
						propFile.put("redfish_event_listener_port", String.valueOf(newPort));
						propFile.store(outputstream, null);
						outputstream.close();
					} catch(IOException | SecurityException | ClassCastException t) {
						LOGGER.error("Redfish event listener server failed to start!, re-trying:" + portInterationCount, t);
					}
					// Reloads the properties so later reads of the listener port return the new
					// value.
					ServerFacade.getInstance().initializeProperties();
					failed = false;
				} catch (IOException | IllegalArgumentException | IllegalStateException ex) {
					LOGGER.error("Redfish event listener server failed to start!, re-trying:" + portInterationCount, ex);
					// Any failure after binding, such as a firewall error, also counts as a failed
					// attempt and moves to the next port.
					portInterationCount++;
					failed = true;
				}
			}
		}
	}

	/**
	 * @return the eventProcessing
	 */
	public boolean isEventProcessing() {
		// Plain field read, with no locking.
		return eventProcessing;
	}

	/**
	 * @param eventProcessing
	 *            the eventProcessing to set
	 */
	public void setEventProcessing(boolean eventProcessing) {
	    if(eventProcessing)
			LOGGER.trace("eventProcessing is true");
		// Overwritten by the handler on its next request, which sets it true and then false.
		this.eventProcessing = eventProcessing;
	}
}
