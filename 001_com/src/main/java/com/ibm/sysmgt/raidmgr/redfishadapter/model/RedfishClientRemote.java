package com.ibm.sysmgt.raidmgr.redfishadapter.model;

import com.ibm.sysmgt.raidmgr.cimadapter.event.MaxViewEventHandler;
import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.RedfishMethodLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.LoginInfo;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishClientService;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishServersDiscoveryThread;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishTaskMonitor;
import com.ibm.sysmgt.raidmgr.redfishclient.dataproc.JsonConfigParser;
import com.ibm.sysmgt.raidmgr.redfishclient.dataproc.JsonToJavaConverter;
import com.ibm.sysmgt.raidmgr.redfishclient.util.RedfishClientResponse;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMOS;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxCryptoSessionManagement;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SerializablePermission;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.AccessController;
import java.security.PrivilegedExceptionAction;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * This is an implementation of the RedfishClient interface
 */

public class RedfishClientRemote implements RedfishClient
{
	private static final MaxViewLogger LOGGER = JCRMLogger.getRedfishClientLogger();
	private static final MaxViewLogger REDFISH_EVT_LOGGER = JCRMLogger.getRaidEventALogger();
	private static final MaxViewLogger REDFISH_CALL_TRACE_LOGGER = JCRMLogger.getRedfishMethodCallLogger();

	// keep-alive sleep interval 5 seconds in msecs
	private static final int SHORT_SLEEP = 5000;
	// 20 seconds in msecs.
	private static final int LONG_SLEEP = 20000;
	// 1 minute in msecs
	private static final int EXTRA_LONG_SLEEP = 60000;
	private volatile String baseURL;
	private ManagedSystem managedSystem;
	private volatile boolean watch;
	private Thread watchDog;
	private RedfishTaskMonitor taskMonitor;
	private RedfishClientService service;
	private String eventSubscriptionID;
	private Thread eventWatcher;
	private volatile boolean watchForEvents = false;
	private AtomicInteger numberOfCallsWithNoEvents = new AtomicInteger();
	// Holds last parsed event index for systems
	private Map<ManagedSystem, Integer> eventIndexMap = new HashMap<ManagedSystem, Integer>();
	private static final Object LOCK = new Object();
	private static final Lock reentrantLock = new ReentrantLock();

	public RedfishClientRemote(String baseURL)
	{
		if (baseURL == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("baseURL is null");
		}

		this.baseURL = baseURL;
		service = new RedfishClientService();
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * clean()
	 */
	@Override
	public void clean()
	{
		try
		{
			if (JCRMLogger.getMaxViewLogger() != null)
			{
				JCRMLogger.getMaxViewLogger().info("Stopping the WatchDogThread and EventWatcherThread");
			}

			watchForEvents = false;
			watch = false;
			watchDog.interrupt();
			eventWatcher.interrupt();

			if (JCRMLogger.getMaxViewLogger() != null)
			{
				JCRMLogger.getMaxViewLogger().info("Stopped the WatchDogThread and EventWatcherThread");
			}
		}
		catch (SecurityException t)
		{
			LOGGER.error(t);
			return;
		}
		finally
		{
			if (JCRMLogger.getMaxViewLogger() != null)
			{
				JCRMLogger.getMaxViewLogger().info("Stopping the RedfishTaskMonitor");
			}

			// Release the general resources
			InetAddress[] iNetAddressList = null;
			synchronized (LOCK)
			{
				taskMonitor.stopMonitor();
				iNetAddressList = JCRMNet.getAllHostAddresses();
			}

			if (managedSystem.getSystemType() == 1)
			{
				// Unsubscribe the events on every address of this host
				if (iNetAddressList != null)
				{
					for (InetAddress ip : iNetAddressList)
					{
						if (ip != null && managedSystem.getLoginInfo().getTransportProtocol() != null)
						{
							String deleteSubscriptionBaseURL = managedSystem.getLoginInfo().getTransportProtocol() + "://" + ip.getHostName().toString() + ":" + managedSystem.getLoginInfo().getPort();
							unsubscribeEvents(deleteSubscriptionBaseURL);
						}
					}
				}
			}
			else
			{
				unsubscribeEvents(baseURL);
			}

			managedSystem = null;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient
	 * #connect(com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem)
	 */
	@Override
	public StorRet connect(final ManagedSystem managedSystem)
	{
		if (managedSystem == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("managedSystem is null");
		}

		LOGGER.info("Establishing a connection with redfish server on host " + managedSystem.getLoginInfo().getHostname());
		this.managedSystem = managedSystem;

		boolean loginSuccess = false;
		int retrial = 0;
		String connectionStatus = "Failed";

		LoginInfo login = managedSystem.getLoginInfo();

		String id = login.getId();

		if (!login.getTheDomain().equalsIgnoreCase("localhost"))
		{
			id = login.getTheDomain() + "\\" + id;
		}

		String code = login.getCode();

		StorRet ret = new StorRet(0);
		do
		{
			retrial = Math.addExact(retrial, 1);
			RedfishClientResponse redfishClientResponse;

			LOGGER.info("Stage 1. Establishing session on Redfish server");
			LOGGER.info("Stage 1.1. Checking whether the redfish server is reachable on URL: " + baseURL);
			redfishClientResponse = service.checkRedfishReachability(baseURL, "/redfish/v1", true, login);
			if (redfishClientResponse == null)
			{
				LOGGER.error("Unable to query for the redfish/v1 on the redfish server " + managedSystem.getHostname());
			}
			else
			{
				if ("Unauthorized".equals(redfishClientResponse.getStatus()) &&
						login.isJwtTokenRequired() && JCRMUtil.nls("redfishEsxi8AuthenticationFailed").equalsIgnoreCase(redfishClientResponse.getError()))
				{
					LOGGER.info("Redfish Authentication failed on " + baseURL);
					ret.setiReturnCode(-9);
					ret.setLookupString(JCRMUtil.nls("redfishEsxi8AuthenticationFailed"));
					return ret;
				}

				LOGGER.info("The reachability on redfish server on URL " + baseURL + " is " + redfishClientResponse.getStatus());
				LOGGER.info("Stage 1.1.1. Checking session service is available on target redfish server on URL: " + baseURL);
				String sessionURL = service.verifySessionService(baseURL, redfishClientResponse, login);
				LOGGER.info("The existance of SessionService on redfish server on URL " + baseURL + " is " + sessionURL);
				if (sessionURL != null)
				{
					if (sessionURL.equalsIgnoreCase("Server Not Found"))
					{
						ret.setiReturnCode(-9);
						ret.setLookupString(JCRMUtil.nls("serverNotFound"));
						connectionStatus = "Server Not Found";
					}
					else
					{
						LOGGER.info("Stage 2. Authentication and Authorization redfish server on URL: " + baseURL);
						redfishClientResponse = service.authentication(baseURL, sessionURL, id, code, login, managedSystem);
						if (redfishClientResponse != null)
						{
							String role = "Administrator";
							if (redfishClientResponse.getHTTPStatus() == 401 || redfishClientResponse.getHTTPStatus() == 404)
							{
								ret.setiReturnCode(-9);
								ret.setLookupString(("Invalid Username and Password"));
								connectionStatus = "Unauthorized";
								break;
							}
							else
							{
								LOGGER.info("Authentication of user on redfish server " + baseURL + " was " + redfishClientResponse.getStatus());
								connectionStatus = service.authorization(baseURL, sessionURL, redfishClientResponse, login);
								if (service.getAccessLevel() == 1)
								{
									role = "Administrator";
								}
								else if (service.getAccessLevel() == 2)
								{
									role = "User";
								}
								else
								{
									role = "Operator";
								}

								LOGGER.info("Stage 2.2.2. Authorization of user on redfish server " + baseURL + " was " + connectionStatus + " and role is " + role);
								boolean autenticationFailed = connectionStatus.equals("Unauthorized");
								if (autenticationFailed)
								{
									LOGGER.info((autenticationFailed ? "Authentication and authorization failed on " + baseURL : "Server \"" + baseURL + " not found"));
									break;
								}

								if (!connectionStatus.equals("Success"))
								{
									loginSuccess = false;
									try
									{
										Thread.sleep(1000);
										LOGGER.info("Not able to connect " + baseURL + " Server return " + connectionStatus + " Retrying..");
									}
									catch (InterruptedException ex)
									{
										LOGGER.debug("InterruptedException Occurred", ex.getMessage());
									}
								}
								else
								{
									loginSuccess = true;
									ret = new StorRet(0);
									LOGGER.info("Successfully connected to the system " + managedSystem.getHostname());
									final AbstractDataProc dataProcessor = managedSystem.getDataProc();
									((RedfishAdapterDataProc) dataProcessor).setAccesLevel(service.getAccessLevel());
								}
							}
						}
						else
						{
							LOGGER.error("Unable to authenticate redfish server " + managedSystem.getHostname());
						}
					}
				}
				else
				{
					LOGGER.error("Unable to find the session service URI on the redfish server " + managedSystem.getHostname());
				}
			}

			if (!loginSuccess)
			{
				LOGGER.info("Login to redfish server failed retrying " + retrial);
				try
				{
					TimeUnit.SECONDS.sleep(2);
				}
				catch (InterruptedException e)
				{
					LOGGER.error("InterruptedException occurred while trying to login to redfish server if login is not succeeded");
				}
			}

		}
		while (!loginSuccess && retrial <= 10);

		if (loginSuccess)
		{
			eventSubscriptionID = subscribeEvents(login.getServerBaseURL(), managedSystem.getUniqueID());
			if (eventSubscriptionID == null)
			{
				eventSubscriptionID = findSubscriptionID();
			}

			final RaidSystem raidSystem = ((RedfishAdapterDataProc) managedSystem.getDataProc()).getCachedConfig();
			if (raidSystem != null)
			{
				if (managedSystem.getLoginInfo().isRedfishESXI())
				{
					AbstractDataProc dataProcessor = managedSystem.getDataProc();
					((RedfishAdapterDataProc) dataProcessor).setAccesLevel(1);
				}

				LOGGER.info("Successfully retrived the latest data from the redfish server: " + raidSystem.getServerName());
				if (eventSubscriptionID != null)
				{
					managedSystem.setSubscribedForEvents(true);
					managedSystem.setEventSubscriptionTime(System.currentTimeMillis());
					managedSystem.setEventSubscriptionID(eventSubscriptionID);
				}
				else
				{
					managedSystem.setSubscribedForEvents(false);
				}

				managedSystem.setSystemStatus(1);
			}

			managedSystem.setAlreadyConnected(true);
		}
		else
		{
			ret.SetValues(-9);
			switch (connectionStatus)
			{
				case "Unauthorized":
					LOGGER.info("Redfish Authentication failed on " + baseURL);
					ret.setLookupString(JCRMUtil.nls("redfishAuthenticationFailed"));
					break;
				case "Bad Request":
					LOGGER.info("Redfish connection failed: Bad request " + baseURL);
					ret.setLookupString(JCRMUtil.nls("redfishConnectBadRequest"));
					break;
				case "Failed":
					LOGGER.info("Redfish connection failed: Unknown failure " + baseURL);
					ret.setLookupString(JCRMUtil.nls("redfishConnectUnknownFailure"));
					break;
				case "Server Not Found":
					LOGGER.info("Redfish connection failed: Server not found " + baseURL);
					ret.setLookupString(JCRMUtil.nls("serverNotFound"));
					break;
			}
		}

		return ret;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * deleteResource(java.lang.String)
	 */
	@Override
	public RedfishClientResponse deleteResource(final String objectURI) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		RedfishClientResponse clientResponse =
				null;
		try
		{
			URL url = new URL(baseURL + objectURI);
			managedSystem.setLastOperationTime(System.currentTimeMillis());
			clientResponse = service.executeRequest(null, "DELETE", url, null, null, null,managedSystem.getLoginInfo());
			return clientResponse;
		}
		catch (Throwable t)
		{
			if (clientResponse != null)
			{
				LOGGER.error(clientResponse.getJsonResponse(), t);
			}
			throw new MaxviewException(t);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * doGetRequest(java.lang.String)
	 */
	@Override
	public RedfishClientResponse doGetRequest(final String objectURI) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		RedfishClientResponse clientResponse =
				null;
		try
		{
			URL url = new URL(baseURL + objectURI);
			clientResponse = service.executeRequest(null, "GET", url, null, "application/json", null,managedSystem.getLoginInfo());
			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setLastOperationTime(System.currentTimeMillis());
			}
			return clientResponse;
		}
		catch (Throwable t)
		{
			if (clientResponse != null)
			{
				LOGGER.error(clientResponse.getJsonResponse(), t);
			}
			throw new MaxviewException(t);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * doOperation(java.lang.String, org.apache.wink.json4j.JSONObject)
	 */
	@Override
	public RedfishClientResponse doOperation(final String objectURI, JSONObject params) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		if (params == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("params is null");
		}

		RedfishClientResponse clientResponse =
				null;
		try
		{
			URL url = new URL(baseURL + objectURI);
			clientResponse = service.executeRequest(null, "POST", url, params, "application/json", null,managedSystem.getLoginInfo());

			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setLastOperationTime(System.currentTimeMillis());
			}

			return clientResponse;
		}
		catch (Throwable t)
		{
			if (clientResponse != null)
			{
				LOGGER.error(clientResponse.getJsonResponse(), t);
			}
			throw new MaxviewException(t);
		}
	}

	private boolean eventFileUpdatedInLastTwelveMinutes()
	{
		if (managedSystem.getSystemType() != 1)
		{
			// this is not local system so check only for events updated in last
			// 12 minutes
			return true;
		}

		long pluginEVentLastUpdatedTime = Launch.getLaunch().getEventFileLastUpdateTime();
		float pluginEventFileUpdateTimeDiff = Float.parseFloat(String.valueOf((System.currentTimeMillis() - pluginEVentLastUpdatedTime) / 1000 / 60));
		if (Float.isInfinite(pluginEventFileUpdateTimeDiff) || Float.isNaN(pluginEventFileUpdateTimeDiff))
		{
			return false;
		}

		if (pluginEventFileUpdateTimeDiff <= 12.0)
		{
			return true;
		}

		return false;
	}

	/**
	 *
	 * This method checks whether events were received from the Redfish server
	 * (or the subscription was made) in the last 12 minutes
	 *
	 * @return boolean true if the last event or the subscription is not
	 *         older than 12 minutes, else false
	 */
	private boolean eventsRecievedInLastTwelveMinutes()
	{
		if (!Launch.getLaunch().isLoggedIn())
		{
			return true;
		}

		// if events are recieved and lastEventTime is not 0, then we will check
		// for events status in last 12 mins
		if (managedSystem.getLastEventTime() != 0)
		{
			// check how long back we had received the last event from this
			// redfish server
			float timeDiff = Float.parseFloat(String.valueOf((System.currentTimeMillis() - managedSystem.getLastEventTime()) / 1000 / 60));

			if (Float.isInfinite(timeDiff) || Float.isNaN(timeDiff))
			{
				return false;
			}

			if (timeDiff <= 12.0)
			{
				return true;
			}

			return false;
		}
		else if (!managedSystem.isSubscribedForEvents())
		{
			return false;
		}
		else
		{
			float subscriptionTimeDiff = Float.parseFloat(String.valueOf((System.currentTimeMillis() - managedSystem.getEventSubscriptionTime()) / 1000 / 60));
			if (Float.isInfinite(subscriptionTimeDiff) || Float.isNaN(subscriptionTimeDiff))
			{
				return false;
			}

			if (subscriptionTimeDiff < 12.0)
			{
				return true;
			}

			return false;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * executeArcconfCommand(java.lang.String, org.apache.wink.json4j.JSONObject)
	 */
	@Override
	public RedfishClientResponse executeArcconfCommand(final String objectURI, JSONObject params) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		if (params == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("params is null");
		}

		RedfishClientResponse clientResponse =
				null;
		try
		{
			URL url = new URL(baseURL + objectURI);
			clientResponse = service.executeRequest(null, "POST", url, params, "application/json", null,managedSystem.getLoginInfo());

			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setLastOperationTime(System.currentTimeMillis());
			}

			return clientResponse;
		}
		catch (Throwable t)
		{
			if (clientResponse != null)
			{
				LOGGER.error(clientResponse.getJsonResponse(), t);
			}
			throw new MaxviewException(t);
		}
	}

	public final RedfishClientResponse executeArcconfCommandForLocalSystem(final String objectURI, JSONObject params) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		if (params == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("params is null");
		}

		final String methodName = "executeArcconfCommandForLocalSystem";
		RedfishMethodLogEvent logEvent = new RedfishMethodLogEvent(methodName);
		String jsonResponse = null;
		try
		{
			JSONArray jsonArray = params.getJSONArray("Command");

			Object[] object = jsonArray.toArray();

			String[] commandList = new String[object.length];

			for (int objectCount = 0; objectCount < object.length; objectCount++)
			{
				commandList[objectCount] = String.valueOf(object[objectCount]);
			}

			logEvent.setHttpMethod("POST");
			logEvent.setMethodRequested(true);
			logEvent.setRequestURL(getBaseURL() + objectURI);
			logEvent.setRequestThreadName(Thread.currentThread().getName());
			logEvent.setRequestEndpoint("localhost", false);
			logEvent.setRequestArguments(params);
			REDFISH_CALL_TRACE_LOGGER.info(logEvent);
			logEvent.setMethodRequested(false);

			String maxViewDirectory = System.getProperty("user.dir");
			StringBuffer stringBufferOutput = new StringBuffer();
			StringBuffer stringBufferError = new StringBuffer();
			RedfishClientResponse response = new RedfishClientResponse();

			// When running from the apache folder, trim the path back to the installation folder
			if (maxViewDirectory.contains("apache"))
			{
				String[] apacheDirSplit = null;
				if (JCRMOS.getOS() == '\u0001')
				{
					apacheDirSplit = maxViewDirectory.split(Pattern.quote(System.getProperty("file.separator")));
					maxViewDirectory = "";
				}
				else
				{
					apacheDirSplit = maxViewDirectory.split(Pattern.quote(File.separator));
					maxViewDirectory = File.separator;
				}

				for (String eachFolder : apacheDirSplit)
				{
					if (!maxViewDirectory.isEmpty() && !maxViewDirectory.equalsIgnoreCase(File.separator))
					{
						maxViewDirectory = maxViewDirectory + File.separator + eachFolder;
					}
					else
					{
						maxViewDirectory = maxViewDirectory + eachFolder;
					}

					if (eachFolder.contains("maxView Storage Manager") || eachFolder.contains("StorMan"))
					{
						break;
					}
				}
			}

			if (!maxViewDirectory.endsWith("maxView Storage Manager") && !maxViewDirectory.endsWith("maxView Storage Manager" + File.separator) && !maxViewDirectory.endsWith("StorMan") && !maxViewDirectory.endsWith("StorMan" + File.separator))
			{
				logEvent.setResponseForMethod(methodName);
				logEvent.setResponseEndpoint("localhost");
				logEvent.setResponseThreadName(Thread.currentThread().getName());
				logEvent.setResponse("Failed, trying fall back");
				response.setStatus("Failed");
				response.setJsonResponse(null);
				return null;
			}

			File arcconf = null;
			String arcconfPath = null;
			String[] linuxArcconfCommand =
					{ null };
			if (JCRMOS.getOS() == '\u0001')
			{
				arcconf = new File(maxViewDirectory + File.separator + "arcconf.exe");
				if (!System.getenv("path").contains(maxViewDirectory))
				{
					String pathEnvironment = System.getenv("path");
					if (pathEnvironment.endsWith(";"))
					{
						pathEnvironment = pathEnvironment + maxViewDirectory;
					}
					else
					{
						pathEnvironment = pathEnvironment + ";" + maxViewDirectory;
					}

					arcconfPath = pathEnvironment;
				}
			}
			else
			{
				arcconf = new File(maxViewDirectory + File.separator + "arcconf");
				linuxArcconfCommand[0] = maxViewDirectory + "/./" + Arrays.asList(commandList).stream().collect(Collectors.joining(" "));
			}

			if (!arcconf.exists())
			{
				logEvent.setResponseForMethod(methodName);
				logEvent.setResponseEndpoint("localhost");
				logEvent.setResponseThreadName(Thread.currentThread().getName());
				logEvent.setResponse("Failed, trying fall back");
				response.setStatus("Failed");
				response.setJsonResponse(null);
				return null;
			}

			Process process = null;
			String commandName = null;
			if (JCRMOS.getOS() == '\u0001')
			{
				ProcessBuilder processBuilder = new ProcessBuilder(Arrays.asList(commandList));
				if (arcconfPath != null)
				{
					processBuilder.environment().put("path", arcconfPath);
				}
				process = processBuilder.start();
				commandName = Arrays.toString(commandList);
			}
			else
			{
				List<String> command = new ArrayList<>(Arrays.asList(commandList));
				if (!command.isEmpty())
				{
					command.set(0, maxViewDirectory + "/./" + command.get(0));
				}

				ProcessBuilder processBuilder = new ProcessBuilder(command);
				process = processBuilder.start();
				commandName = linuxArcconfCommand[0];
			}

			if (process != null)
			{
				process.getOutputStream().close();

				try (InputStream inputstream = process.getInputStream();
						InputStreamReader inputstreamreader = new InputStreamReader(inputstream, StandardCharsets.UTF_8);
						BufferedReader bufferedreader = new BufferedReader(inputstreamreader))
				{
					SecurityManager securityPermission = System.getSecurityManager();

					if (securityPermission != null)
					{
						securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
					}

					String line;

					while ((line = bufferedreader.readLine()) != null)
					{
						stringBufferOutput.append(line);
						stringBufferOutput.append("\n");
					}
				}
				catch (IOException | SecurityException | IllegalArgumentException e)
				{
					LOGGER.error("The command [" + commandName + "] failed to execute!" + "\n\nResult returned: " + e);
				}
				try (InputStream inputstream = process.getErrorStream();
						InputStreamReader inputstreamreader = new InputStreamReader(inputstream, StandardCharsets.UTF_8);
						BufferedReader bufferedreader = new BufferedReader(inputstreamreader))
				{
					String line;

					while ((line = bufferedreader.readLine()) != null)
					{
						stringBufferError.append(line);
						stringBufferError.append("\n");
					}
				}
				catch (IOException e)
				{
					LOGGER.error("The command [" + commandName + "] failed to execute!" + "\n\nResult returned: " + e);
				}

				if (stringBufferError.length() > 0)
				{
					LOGGER.error("The command [" + commandName + "] failed to execute!" + "\n\nResult returned:" + "\n" + stringBufferError.toString());
				}
				else
				{
					LOGGER.info("The command [" + commandName + "] executed successfully!" + "\n\nResult returned:" + "\n" + stringBufferOutput.length());
				}
			}

			if (stringBufferOutput.length() > 0)
			{
				//every thing is done, we can now populate RedfishClientResponse and send it back
				logEvent.setResponseForMethod(methodName);
				logEvent.setResponseEndpoint("localhost");
				logEvent.setResponseThreadName(Thread.currentThread().getName());
				logEvent.setResponse(stringBufferOutput.length() + "");
				logEvent.setResponseHTTPStatus(HttpURLConnection.HTTP_OK);

				response.setStatus("Success");
				response.setHTTPStatus(HttpURLConnection.HTTP_OK);
				response.setJsonResponse(stringBufferOutput.toString());

				return response;

			}
			else
			{
				logEvent.setResponseForMethod(methodName);
				logEvent.setResponseEndpoint("localhost");
				logEvent.setResponseThreadName(Thread.currentThread().getName());
				logEvent.setResponse("Failed, trying fall back");
				response.setStatus("Failed");
				response.setJsonResponse(null);

				return null;
			}
		}
		catch (Throwable t)
		{
			LOGGER.error(jsonResponse, t);
			logEvent.setException(t);
			throw new MaxviewException(t);
		}
		finally
		{
			REDFISH_CALL_TRACE_LOGGER.info(logEvent);
		}
	}

	/**
	 * This method will find the subscription id for the list of the collection
	 * to find which one matches the current server
	 *
	 * @return String, event subscription ID for the matched system
	 */
	private String findSubscriptionID()
	{
		try
		{
			URL url = new URL(baseURL + "/redfish/v1" + "/EventService/Subscriptions");
			RedfishClientResponse clientResponse = service.executeRequest(null, "GET", url, null, "application/x-www-form-urlencoded; charset=utf-8", null, managedSystem.getLoginInfo());
			if (clientResponse != null)
			{
				if (clientResponse.getStatus().equals("Unauthorized") || clientResponse.getStatus().equals("Failed"))
				{
					LOGGER.info("Unable to find the subscrition details for redfish server " + baseURL);
					return null;
				}
				else
				{
					String jsonResponse = clientResponse.getJsonResponse();
					if (jsonResponse != null && !jsonResponse.isEmpty())
					{
						List<String> subscriptions = JsonToJavaConverter.getMemberURIs(jsonResponse);
						if (subscriptions.size() > 0)
						{
							for (String subscriptionID : subscriptions)
							{
								url = new URL(baseURL + subscriptionID);
								clientResponse = service.executeRequest(null, "GET", url, null, "application/x-www-form-urlencoded; charset=utf-8", null,managedSystem.getLoginInfo());
								if (clientResponse != null && clientResponse.getJsonResponse() != null)
								{
									JSONObject eachSubscriptionResponseInJson = new JSONObject(clientResponse.getJsonResponse());

									if (eachSubscriptionResponseInJson.getString("Name").contains(JCRMNet.getDynamicHostAddress()))
									{
										if (clientResponse.getStatus().equals("Success"))
										{
											return subscriptionID;
										}
									}
								}
							}
						}
					}
				}
			}

			return null;
		}
		catch (IOException | JSONException e)
		{
			LOGGER.error("Error calling for Event subscription collection", e.getMessage());
			return null;
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * getBaseCodeLogsForSmartStorageCore(java.lang.String,
	 * org.apache.wink.json4j.JSONObject)
	 */
	@Override
	public Map<String, byte[]> getBaseCodeLogsForSmartStorageCore(final String objectURI, JSONObject params) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		if (params == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("params is null");
		}

		String jsonResponse = "";
		Map<String, byte[]> fileContentMap = new HashMap<String, byte[]>();
		try
		{
			// 1. Get the list of the log files
			RedfishClientResponse response = getLogs(objectURI, params);
			if (response != null)
			{
				jsonResponse = response.getJsonResponse();
				// 2. Walk through the file entries of every key in the result
				JSONObject jsonObject = new JSONObject(jsonResponse);
				Iterator<Object> iterator = jsonObject.keys();

				while (iterator.hasNext())
				{
					String jsonResponseKey = (String) iterator.next();
					JSONArray fileStatusJsonObject = (JSONArray) jsonObject.get(jsonResponseKey);
					if (fileStatusJsonObject == null)
					{
						LOGGER.error("fileStatusJsonObject is null for jsonResponseKey :" + jsonResponseKey);
						continue;
					}
					for (int fileCount = 0; fileCount < fileStatusJsonObject.size(); fileCount++)
					{
						JSONObject eachJsonObject = (JSONObject) fileStatusJsonObject.get(fileCount);
						if (eachJsonObject != null)
						{
							response.setStatus("Failed");
							if (eachJsonObject.optInt("ReturnCode", -1) != -1 && eachJsonObject.optInt("FsaApiReturnCode",-1) != -1) 
							{
								String fileName = eachJsonObject.getString("fileName");

								JSONObject requestJson = new JSONObject();
								requestJson.put("fileName", fileName);

								String operationURL = "/redfish/v1/StorageSystems/0000160400000000000000000001/Actions/Microsemi.GetFile";

								// 3. Fetch the content of the single file
								response = getLogs(operationURL, requestJson);

								if ("Success".equals(response.getStatus()))
								{
									String content = response.getJsonResponse();
									if (content != null && !content.isEmpty())
									{
										fileContentMap.put(fileName, content.getBytes(Charset.forName("UTF-8")));
									}
									else if (response.getJsonResponseInBytes() != null && response.getJsonResponseInBytes().length != 0)
									{
										fileContentMap.put(fileName, response.getJsonResponseInBytes());
									}
								}
							}
						}
					}
				}
			}
			return fileContentMap;
		}
		catch (Throwable t)
		{
			LOGGER.error(jsonResponse, t);
			throw new MaxviewException(t);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * getBaseURL()
	 */
	@Override
	public String getBaseURL()
	{
		return baseURL;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * getConfig(java.lang.String)
	 */
	@Override
	public RedfishClientResponse getConfig(final String objectURI) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		RedfishClientResponse clientResponse =
				null;
		try
		{
			URL url = new URL(baseURL + objectURI);
			clientResponse = service.executeRequest(null, "POST", url, null, "application/json", null,managedSystem.getLoginInfo());
			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setLastOperationTime(System.currentTimeMillis());
				if (ServerFacade.getInstance().isDesktopApplication())
				{
					JSONObject jsonObject = new JSONObject(clientResponse.getJsonResponse());
					if (!jsonObject.has("Error"))
					{
						if (managedSystem.isConnectingToRedfish())
						{
							managedSystem.setConnectingToRedfish(false);
						}
					}
					else
					{
						LOGGER.info("Get config called failed with response: " + jsonObject.toString());
					}
				}
			}
			return clientResponse;
		}
		catch (Throwable t)
		{
			if (clientResponse != null)
			{
				LOGGER.error(clientResponse.getJsonResponse(), t);
			}
			throw new MaxviewException(t);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * getLogs(java.lang.String, org.apache.wink.json4j.JSONObject)
	 */
	@Override
	public RedfishClientResponse getLogs(final String objectURI, JSONObject params) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		if (params == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("params is null");
		}

		RedfishClientResponse clientResponse =
				null;
		try
		{
			URL url = new URL(baseURL + objectURI);
			clientResponse = service.executeRequest(null, "POST", url, params, "application/json", null,managedSystem.getLoginInfo());
			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setLastOperationTime(System.currentTimeMillis());
			}
			return clientResponse;
		}
		catch (Throwable t)
		{
			if (clientResponse != null)
			{
				LOGGER.error(clientResponse.getJsonResponse(), t);
			}
			throw new MaxviewException(t);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * getManagerProperties()
	 */
	@Override
	public Map<String, Object> getManagerProperties() throws MaxviewException
	{
		throw new UnsupportedOperationException("In redfish remote mode this method is not supported..");
	}

	public int getNumberOfCallsWithNoEvents()
	{
		return numberOfCallsWithNoEvents.get();
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * getRaidSystem(java.lang.String)
	 */
	@Override
	public RaidSystem getRaidSystem(String objectURI) throws MaxviewException
	{
		RedfishClientResponse clientResponse =
				null;
		try
		{
			// for now we are hardcoding uuid
			RaidSystem raidSystem = new RaidSystem("", "", "");
			URL url = new URL(baseURL + "/redfish/v1" + "/StorageSystems/0000160400000000000000000001");
			clientResponse = service.executeRequest(null, "GET", url, null, "application/json", null,managedSystem.getLoginInfo());
			if (clientResponse != null)
			{
				if (clientResponse.getStatus().equals("Unauthorized"))
				{
					raidSystem.setOverallStatus(7);
					return raidSystem;
				}
				if (clientResponse.getStatus().equals("Failed"))
				{
					raidSystem.setOverallStatus(6);
					return raidSystem;
				}
				managedSystem.setLastOperationTime(System.currentTimeMillis());
				String jsonResponse = clientResponse.getJsonResponse();
				if (jsonResponse != null && !jsonResponse.isEmpty())
				{
					JsonToJavaConverter.getPropertiesForSystem(jsonResponse, raidSystem);
				}
			}
			else
			{
				raidSystem = null;
			}

			return raidSystem;
		}
		catch (Throwable t)
		{
			if (clientResponse != null)
			{
				LOGGER.error(clientResponse.getJsonResponse(), t);
			}
			throw new MaxviewException(t);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * getSubscriptionID()
	 */
	@Override
	public String getSubscriptionID()
	{
		return eventSubscriptionID;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * getTask(java.lang.String)
	 */
	@Override
	public RedfishClientResponse getTask(final String objectURI) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		RedfishClientResponse clientResponse;
		try
		{
			URL url = new URL(baseURL + objectURI);
			clientResponse = service.executeRequest(null, "GET", url, null, "application/json", null,managedSystem.getLoginInfo());
			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setLastOperationTime(System.currentTimeMillis());
			}
			return clientResponse;
		}
		catch (Throwable t)
		{
			LOGGER.error(t);
			throw new MaxviewException(t);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * getTaskCollection(java.lang.String)
	 */
	@Override
	public RedfishClientResponse getTaskCollection(final String objectURI) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		final RedfishClientResponse clientResponse;
		try
		{
			URL url = new URL(baseURL + objectURI);
			clientResponse = service.executeRequest(null, "GET", url, null, "application/json", null,managedSystem.getLoginInfo());
			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setLastOperationTime(System.currentTimeMillis());
			}
			return clientResponse;
		}
		catch (Throwable t)
		{
			LOGGER.error(t);
			throw new MaxviewException(t);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * importSPDMCertificateOperation(java.lang.String, java.lang.String,
	 * org.apache.wink.json4j.JSONObject)
	 */
	@Override
	public RedfishClientResponse importSPDMCertificateOperation(final String objectURI, final String fileName, JSONObject params) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		if (fileName == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("fileName is null");
		}

		if (params == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("params is null");
		}

		RedfishClientResponse clientResponse =
				null;
		try
		{
			URL url = new URL(baseURL + objectURI);
			if (fileName != null && fileName.isEmpty())
			{
				clientResponse = service.executeRequest(null, "POST", url, params, "application/json", null,managedSystem.getLoginInfo());
			}
			else
			{
				clientResponse = service.executeRequest(null, "POST", url, params, "multipart/form-data", fileName,managedSystem.getLoginInfo());
			}

			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setLastOperationTime(System.currentTimeMillis());
			}

			return clientResponse;
		}
		catch (Throwable t)
		{
			if (clientResponse != null)
			{
				LOGGER.error(clientResponse.getJsonResponse(), t);
			}
			throw new MaxviewException(t);
		}
	}

	private void interruptTaskMonitorWhenTaskInitiatedOrCompletedEvent()
	{
		try
		{
			taskMonitor.interrupt();
			taskMonitor.notifyRedfishTaskMonitor();
		}
		catch (SecurityException e)
		{
			LOGGER.error("Exception occurred: " + e.getMessage());
		}

		// add a event which will show the refreshing system message on UI
		final RaidSystem raidSystem = managedSystem.getDataProc().getCachedConfig();
		RaidEvent dummyEvent =
				null;
		if (raidSystem != null)
		{
			Object[] args =
					{ null, raidSystem.getServerName(), raidSystem.getServerName() };
			dummyEvent = new ClientRaidEvent(raidSystem.getServerName(), 1, "ALERT_EVENT_NO_SHOW", args, MaxviewUtil.getMsgNls().getString("systemRefreshEventMsg"), -1, MaxViewEventHandler.createId(raidSystem.getServerName(),
					null, "HOST"));
			dummyEvent.setEventCode(12);
			dummyEvent.setEventCodeFromServer(12);
			RedfishEventProcessor.getInstance().addToEventCollection(dummyEvent);
		}

		try
		{
			TimeUnit.SECONDS.sleep(2);
		}
		catch (InterruptedException e)
		{
			LOGGER.error("InterruptedException occurred: " + e.getMessage());
		}

		LOGGER.info("Invoking the getconfig call for the task events from watch events");
		final boolean status = managedSystem.getDataProc().refreshConfiguration();
		if (dummyEvent != null)
		{
			// add the progress completed event
			RedfishEventProcessor.getInstance().addToEventCollection(dummyEvent);
		}

		if (!status)
		{
			LOGGER.info("Refresh configuration failed");
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * postConnect(java.lang.String, java.lang.String,
	 * com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem)
	 */
	@Override
	public void postConnect(final String hostName, final String hostIpAddress, final ManagedSystem managedSystem)
	{
		if (hostName == null)
		{
			LOGGER.trace("hostName is null");
		}

		if (hostIpAddress == null)
		{
			LOGGER.trace("hostIpAddress is null");
		}

		if (managedSystem == null)
		{
			LOGGER.trace("managedSystem is null");
		}

		// thread which keeps checking whether the redfish server is still reachable
		watchDog = new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					int sleepTimer = SHORT_SLEEP;

					while (watch)
					{
						final boolean locked = reentrantLock.tryLock();
						if (locked)
						{
							LOGGER.trace("Lock acquired");
						}

						try
						{
							// skip the check if an event or an operation happened in the last 5 secs
							if (Float.parseFloat(String.valueOf((System.currentTimeMillis() - managedSystem.getLastEventTime()) / 1000)) <= 5
									|| Float.parseFloat(String.valueOf((System.currentTimeMillis() - managedSystem.getLastOperationTime()) / 1000)) <= 5)
							{
								watch(null, true);
							}
							else
							{
								watch(null, false);
							}
						}
						finally
						{
							if (locked)
							{
								reentrantLock.unlock();
							}
						}

						if (Launch.getLaunch().isLoggedIn())
						{
							sleepTimer = SHORT_SLEEP;
						}
						else
						{
							LOGGER.info("maxView is logged out, allow watchdog thread to sleep for 20 seconds");
							sleepTimer = LONG_SLEEP;

							if (managedSystem.isResponding())
							{
								LOGGER.info("maxView is logged out and system is responding, allow watchdog thread to sleep for 1 minute");
								sleepTimer = EXTRA_LONG_SLEEP;
							}
						}

						try
						{
							Thread.sleep(sleepTimer);
						}
						catch (InterruptedException t)
						{
							LOGGER.debug("InterruptedException Occurred", t.getMessage());
						}
					}
				}
			}, "WatchDogThread");

		watchDog.setDaemon(true);
		watch = true;
		watchDog.start();

		// thread to keep checking for events
		eventWatcher = new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					int sleepTimer = SHORT_SLEEP;

					while (watchForEvents)
					{
						final int noEventCallCount = numberOfCallsWithNoEvents.get();
						if (noEventCallCount >= 2 && noEventCallCount < 10)
						{
							sleepTimer = LONG_SLEEP;
						}
						else if (noEventCallCount >= 10)
						{
							sleepTimer = EXTRA_LONG_SLEEP;
						}
						else
						{
							sleepTimer = SHORT_SLEEP;
						}
						synchronized (LOCK)
						{
							watchEvents();
						}

						try
						{
							Thread.sleep(sleepTimer);
						}
						catch (InterruptedException t)
						{
							LOGGER.debug("InterruptedException Occurred", t.getMessage());
						}
					}
				}
			}, "EventWatcherThread");

		eventWatcher.setDaemon(true);
		watchForEvents = true;
		eventWatcher.start();

		taskMonitor = new RedfishTaskMonitor(this, hostName);
		taskMonitor.setManagedSystem(managedSystem);
		taskMonitor.startMonitor();
	}

	private void reconnect()
	{
		connect(managedSystem);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * refreshConfiguration(java.lang.String)
	 */
	@Override
	public RedfishClientResponse refreshConfiguration(final String objectURI) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		RedfishClientResponse clientResponse =
				null;
		try
		{
			URL url = new URL(baseURL + objectURI);
			clientResponse = service.executeRequest(null, "POST", url, null, "application/json", null,managedSystem.getLoginInfo());
			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setLastOperationTime(System.currentTimeMillis());
			}
			return clientResponse;
		}
		catch (Throwable t)
		{
			if (clientResponse != null)
			{
				LOGGER.error(clientResponse.getJsonResponse(), t);
			}
			throw new MaxviewException(t);
		}
	}

	private void requestGetFileForESXiRedfish() throws JSONException, MaxviewException
	{
		JSONObject data = new JSONObject();
		data.put("fileName", "PluginEvents.log");

		String operationURL = "/redfish/v1/StorageSystems/0000160400000000000000000001/Actions/Microsemi.GetFile";
		JSONArray jsonArray = null;
		JSONArray eventsToBeSent = null;
		JSONObject eventArray;

		RedfishClientResponse responseBuffer = getLogs(operationURL, data);
		if (responseBuffer == null)
		{
			LOGGER.info("Get file call returned no response");
			return;
		}
		if ((responseBuffer.getHTTPStatus() == HttpURLConnection.HTTP_UNAVAILABLE || responseBuffer.getHTTPStatus() == HttpURLConnection.HTTP_BAD_REQUEST) && managedSystem.getLoginInfo().isRedfishESXI())
		{
			managedSystem.setReachable(false);
		}

		String jsonResponse = responseBuffer.getJsonResponse();
		if (jsonResponse == null)
		{
			LOGGER.info("jsonResponse is null");
			return;
		}

		try
		{
			JSONObject jsonObject = new JSONObject(jsonResponse);
			jsonArray = new JSONArray(jsonObject.getJSONArray("EventsRecord"));

			eventsToBeSent = new JSONArray();
			eventArray = new JSONObject();
			final RaidSystem raidSystem = ((RedfishAdapterDataProc) managedSystem.getDataProc()).getCachedConfig();
			final String hostName = raidSystem != null ? raidSystem.getServerName() : managedSystem.getHostname();
			if (eventIndexMap.containsKey(managedSystem))
			{
				try
				{
					for (int count = eventIndexMap.get(managedSystem) <= jsonArray.size() ? eventIndexMap.get(managedSystem) : 0; count < jsonArray.size(); count++)
					{
						JSONObject eventObj = (JSONObject) jsonArray.get(count);
						if (eventObj.has("MessageArgs"))
						{
							if (eventsToBeSent.add(eventObj))
							{
								LOGGER.trace("Added the element");
							}
						}
					}
					sendEventFromFileForESXIRedfish(eventsToBeSent, eventArray, hostName, false);
				}
				catch (IndexOutOfBoundsException e)
				{
					// the last scanned index is no longer valid, so start from 0 again
					for (int count = 0; count < jsonArray.size(); count++)
					{
						JSONObject eventObj = (JSONObject) jsonArray.get(count);
						if (eventObj.has("MessageArgs"))
						{
							if (eventsToBeSent.add(eventObj))
							{
								LOGGER.trace("Added the element");
							}
						}
					}

					sendEventFromFileForESXIRedfish(eventsToBeSent, eventArray, hostName, false);
				}
			}
			else
			{
				for (int count = 0; count < jsonArray.size(); count++)
				{
					JSONObject eventObj = (JSONObject) jsonArray.get(count);
					if (eventObj.has("MessageArgs"))
					{
						if (eventsToBeSent.add(eventObj))
						{
							LOGGER.trace("Added the element");
						}
					}
				}

				sendEventFromFileForESXIRedfish(eventsToBeSent, eventArray, hostName, true);
			}

			eventIndexMap.put(managedSystem, jsonArray.size());

		}
		catch (JSONException e)
		{
			LOGGER.error("JSONException occurred while parsing the events from PluginEvent.log file " + e.getMessage());
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * restoreConfiguration(java.lang.String, java.lang.String, byte[],
	 * org.apache.wink.json4j.JSONObject)
	 */
	@Override
	public RedfishClientResponse restoreConfiguration(final String objectURI, final String fileName, final byte[] content, JSONObject params) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		if (fileName == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("fileName is null");
		}

		if (content == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("content is null");
		}

		if (params == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("params is null");
		}

		RedfishClientResponse clientResponse =
				null;
		try
		{
			URL url = new URL(baseURL + objectURI);
			clientResponse = service.executeRequest(null, "POST", url, params, "multipart/form-data", fileName, content,managedSystem.getLoginInfo());
			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setLastOperationTime(System.currentTimeMillis());
			}
			return clientResponse;
		}
		catch (Throwable t)
		{
			if (clientResponse != null)
			{
				LOGGER.error(clientResponse.getJsonResponse(), t);
			}
			throw new MaxviewException(t);
		}
	}

	/**
	 * This method retrives already existing subcription listner details from
	 * the event Subscriptions if multiple redfish GUI try to
	 * listen on same redfish device, then new event subscription will not be
	 * created
	 *
	 * @param urlString
	 *            base URL of the server used for the subscription
	 * @param uniqueID
	 *            unique ID of the managed system
	 * @return the existing subscription ID
	 */
	private String reSubscribeConflictedSubscription(final String urlString, final String uniqueID)
	{
		try
		{
			if (managedSystem.getSystemType() == 1)
			{
				// Remove the duplicate entries from the local event
				// subscription list first
				deleteDuplicateEntrySubscription();
			}

			boolean[] isUnSubscribed =
					{ false };
			LOGGER.info("Subscription already present, fetching existing subscription ID");
			URL url = new URL(this.baseURL + "/redfish/v1/EventService/Subscriptions" + "?$expand=Members");

			RedfishClientResponse subScriptionListResponse = service.executeRequest(null, "GET", url, null, "application/json", null,managedSystem.getLoginInfo());
			final String hostAddress = JCRMNet.getDynamicHostAddress();
			final String hostName = JCRMNet.getDynamicHostName();
			if (subScriptionListResponse != null && subScriptionListResponse.getJsonResponse() != null)
			{
				JSONObject subscriptionJsonObject = new JSONObject(subScriptionListResponse.getJsonResponse());
				JSONArray subscriptionJsonArray = (JSONArray) subscriptionJsonObject.get("Members");

				if (subscriptionJsonArray != null)
				{
					List<JSONObject> subscriptionJsonList = (List<JSONObject>) subscriptionJsonArray.stream().collect(Collectors.toList());
					long duplicatSubscriptionCount = 0;
					for (JSONObject eachSubScription : subscriptionJsonList)
					{
						if (eachSubScription.containsValue("Subscription_From_" + hostAddress + "_To_" + eachSubScription.getString("Destination")))
						{
							duplicatSubscriptionCount = Math.addExact(duplicatSubscriptionCount, 1);
						}
					}

					if (duplicatSubscriptionCount > 1)
					{
						LOGGER.info("Found duplicate event subscription on " + hostAddress);
					}

					for (JSONObject eachSubscription : subscriptionJsonList)
					{
						try
						{
							if (managedSystem.getUniqueID().equalsIgnoreCase(eachSubscription.getString("uniqueID")))
							{
								this.eventSubscriptionID = eachSubscription.getString("@odata.id");
								LOGGER.info("Found duplicate system by comparing unique ID, setting event subscription ID from the existing data for host " + managedSystem.getHostname());
							}
							else if (eachSubscription.getString("Destination").equalsIgnoreCase(JCRMUtil.getEventDestinationURLRedfish(urlString)) || (hostAddress != null && eachSubscription.getString("Name").contains(hostAddress))
									|| (hostName != null && eachSubscription.getString("Name").contains(hostName)))
							{
								this.eventSubscriptionID = eachSubscription.getString("@odata.id");
								LOGGER.info("Found duplicate system by comparing destination, setting event subscription ID from the existing data for host " + managedSystem.getHostname());
							}
							else if (this.eventSubscriptionID == null)
							{
								LOGGER.info("Unable to get the subscription list which matches " + managedSystem.getHostname());
							}

							if (managedSystem.getSystemType() == 1)
							{
								List<InetAddress> ipAddressList = Arrays.asList(JCRMNet.getAllHostAddresses());

								for (InetAddress inetAddress : ipAddressList)
								{
									if (eachSubscription.getString("Destination").contains(inetAddress.getHostAddress()) && this.eventSubscriptionID != null)
									{
										String unSubscribeUrlString = managedSystem.getLoginInfo().getTransportProtocol() + "://" + hostAddress + ":" + managedSystem.getLoginInfo().getPort();
										URL unsubscriptionURL = new URL(unSubscribeUrlString + eachSubscription.getString("@odata.id"));

										RedfishClientResponse unSubscribeClientResponse = service.executeRequest(null, "DELETE", unsubscriptionURL, null, null, null, managedSystem.getLoginInfo());
										if ((unSubscribeClientResponse != null && unSubscribeClientResponse.getJsonResponse() != null))
										{
											if (unSubscribeClientResponse.getStatus().equalsIgnoreCase("Success"))
											{
												isUnSubscribed[0] = true;
												LOGGER.info("Duplicate subscription has been successfully unsubscribed");
											}
											else
											{
												// even though we have failed to
												// unsubscribe, process other
												// lies
												LOGGER.warn("Unable to unsubscribe the duplicate subscription");
											}
										}
										else
										{
											// even though we have failed to
											// unsubscribe, process other lies
											LOGGER.warn("Unable to unsubscribe the duplicate subscription");
										}
									}
								}
							}
						}
						catch (IOException | JSONException e)
						{
							LOGGER.error("Exception occured while parsing the event subscription list to get existing eventSubscriptionID: " + e);
						}
					}
				}
				else
				{
					LOGGER.error("subscriptionJsonArray is null");
				}
			}

			/**
			 * Subscribe again if no subscription for this host is left after
			 * unsubscribing the duplicates
			 */
			if (managedSystem.getSystemType() == 1 && isUnSubscribed[0])
			{
				URL localURLString = new URL(this.baseURL + "/redfish/v1/EventService/Subscriptions" + "?$expand=Members");
				RedfishClientResponse reSubScriptionListResponse = service.executeRequest(null, "GET", localURLString, null, "application/json", null,managedSystem.getLoginInfo());
				if (reSubScriptionListResponse != null && reSubScriptionListResponse.getJsonResponse() != null)
				{
					JSONObject subscriptionJsonObject = new JSONObject(reSubScriptionListResponse.getJsonResponse());
					JSONArray subscriptionJsonArray = (JSONArray) subscriptionJsonObject.get("Members");
					if (subscriptionJsonArray != null)
					{
						List<JSONObject> subscriptionJsonList = (List<JSONObject>) subscriptionJsonArray.stream().collect(Collectors.toList());

						List<InetAddress> ipAddressList = Arrays.asList(JCRMNet.getAllHostAddresses());
						boolean containsSubscription = false;
						for (InetAddress inetAddress : ipAddressList)
						{
							for (JSONObject object : subscriptionJsonList)
							{
								if (object.getString("Destination").contains(inetAddress.getHostAddress()))
								{
									containsSubscription = true;
									break;
								}
							}

							if (containsSubscription)
							{
								break;
							}
						}
						if (!containsSubscription)
						{
							// if there is no subscription present, we
							// will just subscribe it and even though it
							// fails, we will process other lies
							String subscriptionID = subscribeEvents(urlString, uniqueID);
							if (subscriptionID == null)
							{
								LOGGER.trace("subscriptionID  is null");
							}
						}
					}
					else
					{
						LOGGER.error("subscriptionJsonArray is null");
					}
				}
				else
				{
					LOGGER.error("reSubScriptionListResponse is null");
				}
			}
		}
		catch (IOException | JSONException e)
		{
			LOGGER.error("Exception occured while resubscribing: ", e);
		}

		return eventSubscriptionID;
	}

	private void sendEventFromFileForESXIRedfish(JSONArray eventsToBeSent, JSONObject eventArray, final String hostName, final boolean isFirstTimeAdded) throws JSONException
	{
		if (eventsToBeSent == null)
		{
			LOGGER.trace("eventsToBeSent is null");
		}

		if (eventArray == null)
		{
			LOGGER.trace("eventArray is null");
		}

		if (hostName == null)
		{
			LOGGER.trace("hostName is null");
		}

		if (isFirstTimeAdded)
		{
			LOGGER.trace("isFirstTimeAdded is true");
		}

		if (eventArray == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("eventArray is null");
		}

		if (!eventsToBeSent.isEmpty())
		{
			eventArray.put("Events", eventsToBeSent);
			List<RaidEvent> eventList = JsonConfigParser.parseEventInResponse(hostName, hostName, eventArray);
			List<RaidEvent> filteredEventList = new ArrayList<>();
			boolean hasProgressInitiatedOrCompletedEvent = false;
			boolean isRefreshConfigurationTriggered = false;
			for (RaidEvent event : eventList)
			{

				// 99998, the service's own refresh event, is neither shown nor a reason to refresh
				// again (getEventCode holds the looked-up code, never 99998); an event whose id is
				// not above the last one the system has seen was already sent (by the subscription)
				if (event != null && event.getEventCodeFromServer() != MaxViewConstants.FORCE_REFRESH_EVENT
						&& (event.getEventID() == 0 || event.getEventID() > managedSystem.getLastEventID()))
				{
					final int evtCode = event.getEventCode();

					// task initiated or completed events
					if (evtCode == 959 || evtCode == 964 || evtCode == 335 || evtCode == 915 || evtCode == 304
							|| evtCode == 12124 || evtCode == 15012 || evtCode == 933 || evtCode == 441
							|| evtCode == 419 || evtCode == 420)
					{
						hasProgressInitiatedOrCompletedEvent = true;
					}

					if (evtCode >= 13900 && evtCode <= 13999)
					{
						if (!JCRMUtil.getAgentParameters().getEnableMNPEvents(null))
						{
							event.setEventType(10);
							continue;
						}
						if (isFirstTimeAdded)
							REDFISH_EVT_LOGGER.info(event);

						if (ServerFacade.getInstance().isVspherePlugin() && ServerFacade.getInstance().isVspherePlugin8())
						{
							if (filteredEventList.add(event))
							{
								LOGGER.trace("Added the element");
							}
						}
						else
						{
							isRefreshConfigurationTriggered = oneRefreshConfigurationForOneOrMoreEventsInESXi(isFirstTimeAdded, isRefreshConfigurationTriggered, event);
						}
					}
					else if (!event.getEventString().equalsIgnoreCase("0") && !event.getEventString().isEmpty())
					{
						if (isFirstTimeAdded)
							REDFISH_EVT_LOGGER.info(event);

						if (ServerFacade.getInstance().isVspherePlugin() && ServerFacade.getInstance().isVspherePlugin8())
						{
							if (filteredEventList.add(event))
							{
								LOGGER.trace("Added the element");
							}
						}
						else
						{
							isRefreshConfigurationTriggered = oneRefreshConfigurationForOneOrMoreEventsInESXi(isFirstTimeAdded, isRefreshConfigurationTriggered, event);
						}
					}
				}
			}

			if (ServerFacade.getInstance().isVspherePlugin() && filteredEventList.size() > 0 && ServerFacade.getInstance().isVspherePlugin8() && !isFirstTimeAdded)
			{
				if (!isRefreshConfigurationTriggered)
				{
					boolean status = managedSystem.getDataProc().refreshConfiguration();
					if (!status)
					{
						LOGGER.info("Refresh config failed");
					}
				}
				RedfishEventProcessor.getInstance().addToInitialEventCollection(filteredEventList);
			}

			if (hasProgressInitiatedOrCompletedEvent)
			{
				interruptTaskMonitorWhenTaskInitiatedOrCompletedEvent();
			}
		}
	}

	private boolean oneRefreshConfigurationForOneOrMoreEventsInESXi(final boolean isFirstTimeAdded, boolean isRefreshConfigurationTriggered, RaidEvent event)
	{
		if (event == null)
		{
			LOGGER.trace("event is null");
		}

		if (!isFirstTimeAdded)
		{
			if (!isRefreshConfigurationTriggered)
			{
				boolean status = managedSystem.getDataProc().refreshConfiguration();
				if (!status)
				{
					LOGGER.info("Refresh config failed");
				}

				isRefreshConfigurationTriggered = true;
			}

			RedfishEventProcessor.getInstance().addToEventCollection(event);
		}
		return isRefreshConfigurationTriggered;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * setManagerProperties(java.util.Map)
	 */
	@Override
	public boolean setManagerProperties(Map<String, Object> properyMap) throws MaxviewException
	{
		if (properyMap == null)
		{
			LOGGER.trace("properyMap is null");
		}

		throw new UnsupportedOperationException("In redfish remote mode this method is not supported..");
	}

	public void setNumberOfCallsWithNoEvents(int numberOfCallsWithNoEvents)
	{
		if (numberOfCallsWithNoEvents < 0)
		{
			LOGGER.trace("numberOfCallsWithNoEvents is negative");
		}

		this.numberOfCallsWithNoEvents.set(numberOfCallsWithNoEvents);
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * setProperties(java.lang.String, org.apache.wink.json4j.JSONObject)
	 */
	@Override
	public RedfishClientResponse setProperties(final String objectURI, JSONObject params) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		if (params == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("params is null");
		}

		RedfishClientResponse clientResponse =
				null;
		try
		{
			URL url = new URL(baseURL + objectURI);
			clientResponse = service.executeRequest(null, "PATCH", url, params, "application/json", null,managedSystem.getLoginInfo());
			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setLastOperationTime(System.currentTimeMillis());
			}
			return clientResponse;
		}
		catch (Throwable t)
		{
			if (clientResponse != null)
			{
				LOGGER.error(clientResponse.getJsonResponse(), t);
			}
			throw new MaxviewException(t);
		}
	}

	private String subscribeEvents(final String url, final String uniqueID)
	{
		LOGGER.info("Stage 3. Subscribing for event on redfish server on URL: " + url);

		String eventSubscriptionID = null;
		try
		{
			final JSONArray eventTypes = new JSONArray();
			eventTypes.put("StatusChange");
			eventTypes.put("ResourceUpdated");
			eventTypes.put("ResourceAdded");
			eventTypes.put("ResourceRemoved");
			eventTypes.put("Alert");
			RedfishClientResponse clientResponse;
			URL subscriptionURL = new URL(url + "/redfish/v1/EventService/Subscriptions");
			LOGGER.info("Stage 3.1. Trying to listen for events on  " + JCRMUtil.getEventDestinationURLRedfish(url));
			clientResponse = service.subscribeToServer(subscriptionURL, eventTypes, JCRMUtil.getEventDestinationURLRedfish(url), uniqueID, managedSystem);
			if (clientResponse != null)
			{
				LOGGER.info("Listen for events on  " + JCRMUtil.getEventDestinationURLRedfish(url) + " is " + clientResponse.getStatus());
				final int httpStatus = clientResponse.getHTTPStatus();
				if (httpStatus == HttpURLConnection.HTTP_NOT_IMPLEMENTED)
				{
					LOGGER.debug("clientResponse.getHTTPStatus() is returning 502");
				}
				managedSystem.setEventSubscriptionStatus(httpStatus);
				if (clientResponse.getStatus().equals("Failed"))
				{
					if (clientResponse.getHTTPStatus() == HttpURLConnection.HTTP_CONFLICT)
					{
						// Conflict happened, we will suscribe again which
						// will get existing suscription ID
						LOGGER.info("Failed to listen for events on  " + JCRMUtil.getEventDestinationURLRedfish(url) + " due to Conflict, trying to re-subscribe");
						eventSubscriptionID = reSubscribeConflictedSubscription(url, uniqueID);
					}
					else
					{
						LOGGER.info("Failed to retrieve details for subscription call - " + clientResponse.getError());
					}
				}
				else
				{
					// setting last operation time
					managedSystem.setLastOperationTime(System.currentTimeMillis());
					LOGGER.info("Listening events on  " + JCRMUtil.getEventDestinationURLRedfish(url));
					eventSubscriptionID = this.eventSubscriptionID = clientResponse.getJsonResponse();
					LOGGER.info("Successfully subscribed for events - " + this.eventSubscriptionID);
				}
			}
		}
		catch (JSONException | MalformedURLException e)
		{
			LOGGER.error("Exception occured while subscribing for the events on URL: " + url, e);
		}

		LOGGER.info("ID for the event subscription is " + eventSubscriptionID);
		return eventSubscriptionID;
	}

	/**
	 * This method removes the entries with a duplicate name from the local
	 * EventSubscriptions.conf file and moves the entry of the current
	 * system to the end of the list.
	 */
	private void deleteDuplicateEntrySubscription()
	{
		String existingData = null;
		final Path path = Paths.get(JCRMUtil.getRedfishServerDirectoryPath() + File.separator + "EventSubscriptions.conf");

		try
		{
			final String localIP = JCRMNet.getHostAddress();
			final String jsonInString = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);

			JSONArray eventSubscriptionInJsonArray = new JSONArray(jsonInString);
			existingData = eventSubscriptionInJsonArray.toString();
			ArrayList<JSONObject> uniqueEventSubscriptionList = new ArrayList<>();
			JSONObject currentSystemEntry = null;
			ArrayList<JSONObject> jsonObjectList = new ArrayList<>();
			for (Object obj : eventSubscriptionInJsonArray)
			{
				JSONObject jsonObject = (JSONObject) obj;
				if (jsonObjectList.add(jsonObject))
				{
					LOGGER.trace("Added the element");
				}
			}

			for (int eachEventSubscriptionCount = 0; eachEventSubscriptionCount < eventSubscriptionInJsonArray.length(); eachEventSubscriptionCount++)
			{
				JSONObject eachEventSubscriptionJsonObject = eventSubscriptionInJsonArray.getJSONObject(eachEventSubscriptionCount);

				// if subscription has already contained for current system
				// it cannot be added again.
				if (!containsDuplicateEntry(uniqueEventSubscriptionList, eachEventSubscriptionJsonObject))
				{
					if (uniqueEventSubscriptionList.add(eachEventSubscriptionJsonObject))
					{
						LOGGER.trace("Added the element");
					}
				}

				if (eachEventSubscriptionJsonObject.getString("Destination").contains(localIP))
				{
					currentSystemEntry = eachEventSubscriptionJsonObject;
				}

				// just update the existing context
				if (!eachEventSubscriptionJsonObject.getString("Context").contains("maxView GUI event listener"))
				{
					eachEventSubscriptionJsonObject.put("Context", "maxView GUI event listener");
				}
			}

			// if current system details is not present, take the entry with the
			// local IP address and point its destination to the host address
			if (currentSystemEntry == null)
			{
				for (JSONObject eachEventSubscriptionJsonObject : uniqueEventSubscriptionList)
				{
					if (eachEventSubscriptionJsonObject.getString("Destination").contains(JCRMUtil.getLocalIpAddress()))
					{
						currentSystemEntry = eachEventSubscriptionJsonObject;
						final String eventDestinationUrl = eachEventSubscriptionJsonObject.getString("Destination").replace(JCRMUtil.getLocalIpAddress(), localIP);
						currentSystemEntry.replace("Destination", eventDestinationUrl);
						break;
					}
				}
			}

			if (currentSystemEntry != null)
			{
				if (uniqueEventSubscriptionList.remove(currentSystemEntry))
				{
					LOGGER.trace("Removed the element");
				}
				if (uniqueEventSubscriptionList.add(currentSystemEntry))
				{
					LOGGER.trace("Added the element");
				}
			}

			JSONArray updatedJson = new JSONArray(uniqueEventSubscriptionList);
			String jsonString = updatedJson.toString();
			jsonString = jsonString.replace("\\", "");
			Files.write(path, jsonString.getBytes(StandardCharsets.UTF_8));
		}
		catch (IOException | JSONException e)
		{
			LOGGER.error("Exception occurred while finding the duplicate event subscription, so adding eixting data " + e.getMessage());
			if (existingData != null)
			{
				String jsonString = existingData;
				jsonString = jsonString.replace("\\", "");

				try
				{
					Files.write(path, jsonString.getBytes(StandardCharsets.UTF_8));
				}
				catch (IOException e1)
				{
					LOGGER.error("Exception occurred while finding the duplicate event subscription " + e1.getMessage());
				}
			}
		}
	}

	private boolean containsDuplicateEntry(ArrayList<JSONObject> eventSubscriptionList, JSONObject currentJsonObject)
	{
		if (eventSubscriptionList == null)
		{
			return false;
		}

		if (currentJsonObject == null)
		{
			return false;
		}

		ArrayList<JSONObject> eventSubscriptionListCopy = new ArrayList<>(eventSubscriptionList);

		for (JSONObject jsonObject : eventSubscriptionListCopy)
		{
			try
			{
				if (jsonObject.getString("Name").equals(currentJsonObject.getString("Name")))
				{
					return true;
				}
			}
			catch (JSONException e)
			{
				LOGGER.error("JSONException occurred while finding the duplicate event subscription " + e.getMessage());
			}
		}

		return false;
	}

	private void unsubscribeEvents(final String deleteSubscriptionBaseURL)
	{
		if (eventSubscriptionID == null)
		{
			LOGGER.info("Subscrption ID not found on server : " + baseURL);
			return;
		}

		try
		{
			URL subscriptionURL = new URL(deleteSubscriptionBaseURL + eventSubscriptionID);
			RedfishClientResponse clientResponse = service.executeRequest(null, "DELETE", subscriptionURL, null, null, null, managedSystem.getLoginInfo());
			final RaidSystem raidSystem = ((RedfishAdapterDataProc) managedSystem.getDataProc()).getCachedConfig();
			final String hostname = raidSystem != null ? raidSystem.getServerName() : managedSystem.getHostname();
			if (clientResponse != null)
			{
				if (!clientResponse.getStatus().equals("Success"))
				{
					LOGGER.info("Failed to delete subscription: " + baseURL + " Error - " + clientResponse.getError());
					Object[] msgArgs =
							{ hostname, new Integer(managedSystem.getLoginInfo().getPort()) };
					RaidEvent raidEvent = new ClientRaidEvent(managedSystem.getHostname(), 2, "guiEventSubscribedForEvent", msgArgs, "Failed to unsubscribe for events on " + baseURL, 0, hostname, hostname,
							JCRMUtil.nls("noActionRequired"));
					RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
				}
				else
				{
					// setting last operation time
					managedSystem.setLastOperationTime(System.currentTimeMillis());
					LOGGER.info("Successfully unsubscribed for events on: " + baseURL);
					eventSubscriptionID = null;

					Object[] msgArgs =
							{ hostname, new Integer(managedSystem.getLoginInfo().getPort()) };
					RaidEvent raidEvent = new ClientRaidEvent(managedSystem.getHostname(), 1, "guiEventSubscribedForEvent", msgArgs, "Unsubscribed for events on " + baseURL, 0, hostname, hostname,
							JCRMUtil.nls("noActionRequired"));
					RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
				}
			}
		}
		catch (IOException | JSONException e)
		{
			LOGGER.error("Exception trying to delete subscription: " + baseURL + " Error - " + e.getMessage(), e);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishClient#
	 * updateFirmware(java.lang.String, java.lang.String,
	 * org.apache.wink.json4j.JSONObject)
	 */
	@Override
	public RedfishClientResponse updateFirmware(final String objectURI, final String fileName, JSONObject params) throws MaxviewException
	{
		if (objectURI == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("objectURI is null");
		}

		if (fileName == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("fileName is null");
		}

		if (params == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("params is null");
		}

		RedfishClientResponse clientResponse =
				null;
		try
		{
			URL url = new URL(baseURL + objectURI);

			if (fileName != null && fileName.isEmpty())
			{
				clientResponse = service.executeRequest(null, "POST", url, params, "application/json", null,managedSystem.getLoginInfo());
			}
			else
			{
				clientResponse = service.executeRequest(null, "POST", url, params, "multipart/form-data", fileName,managedSystem.getLoginInfo());
			}

			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setLastOperationTime(System.currentTimeMillis());
			}

			return clientResponse;
		}
		catch (Throwable t)
		{
			if (clientResponse != null)
			{
				LOGGER.error(clientResponse.getJsonResponse(), t);
			}
			throw new MaxviewException(t);
		}
	}

	/**
	 * this method will update the managed system with correct ip and port from
	 * the daemon discovery
	 *
	 * @param port
	 */
	private void updateManagedSystemWithUpdatedIPAndPort(final String port)
	{
		if (port == null)
		{
			LOGGER.trace("port is null");
		}

		String managedSystemIP =
				null;
		if (managedSystem != null && managedSystem.getDataProc() != null && managedSystem.getDataProc().getCachedConfig() != null)
		{
			if (managedSystem.getHostname().equalsIgnoreCase(JCRMUtil.getLocalIpAddress()))
			{
				managedSystemIP = managedSystem.getManagedSystemID().getHostAddress();
				if (managedSystemIP != null)
				{
					managedSystem.getDataProc().getCachedConfig().setHostIP(managedSystemIP);
					managedSystem.getLoginInfo().setHostname(managedSystemIP);
				}
			}

			if (port != null)
			{
				// change the login info port too
				LoginInfo loginInfo = managedSystem.getLoginInfo();
				loginInfo.setPort(port);
				managedSystem.setLoginInfo(loginInfo);
			}

			// set the base url
			this.baseURL = managedSystem.getLoginInfo().getServerBaseURL();
		}
	}

	public void wakeUpWatchDogThread()
	{
		LOGGER.info("Waking up watchdog thread");
		watchDog.interrupt();
		LOGGER.info("Watchdog thread is ready for monitoring");
	}

	private void watch(final String newport, final boolean skipMonitor)
	{
		try
		{
			if (skipMonitor)
			{
				return;
			}

			if (newport != null)
			{
				updateManagedSystemWithUpdatedIPAndPort(newport);
			}

			RedfishClientResponse clientResponse =
					null;
			@SuppressWarnings("rawtypes")
			Callable<RedfishClientResponse> task = new Callable()
			{
				@Override
				public RedfishClientResponse call() throws ProtocolException, IOException, JSONException
				{
					URL url = new URL(baseURL + "/redfish");
					if (newport != null && !newport.isEmpty())
					{
						String originalPort = String.valueOf(managedSystem.getLoginInfo().getPort());
						if (!originalPort.equals(newport))
						{
							url = new URL(baseURL.replace(originalPort, newport) + "/redfish");
						}
					}

					RedfishClientResponse response;
					synchronized (LOCK)
					{
						response = service.isServerUp(null, "GET", url, null, "application/json", null);
					}
					return response;
				}
			};

			ExecutorService executor = Executors.newSingleThreadExecutor();
			Future<RedfishClientResponse> future = executor.submit(task);
			executor.shutdown();
			boolean responseStatus = executor.awaitTermination(1, TimeUnit.MINUTES);
			if (responseStatus)
			{
				clientResponse = future.get();
				if (clientResponse.getJsonResponse() != null && clientResponse.getJsonResponse().equals("LockFailed"))
				{
					managedSystem.setResponding(false);
					LOGGER.info("Unable to acquire the reentrant lock, hence not polled for this time on server " + baseURL);
					return;
				}
				else if (newport == null && clientResponse.getStatus().equals("Failed"))
				{
					// scan for Redfish servers hence system may be reinitiatlised with different port
					final ExecutorService executorService = Executors.newSingleThreadExecutor();
					Callable<Void> discoveryCallableTask = new Callable<Void>()
					{
						@Override
						public Void call()
						{
							String discoveredPort = null;
							synchronized (LOCK)
							{
								RedfishServersDiscoveryThread discoveryThread = new RedfishServersDiscoveryThread();
								try
								{
									Set<String> list = discoveryThread.discoverSpecificRedfishServer(managedSystem.getManagedSystemID().getHostAddress());
									if (list != null && list.size() > 0)
									{
										for (String hosturl : list)
										{
											try
											{
												URL url = new URL(hosturl);
												String host = url.getHost();
												if (host.equals(managedSystem.getManagedSystemName()))
												{
													if (!managedSystem.isReachable())
													{
														if (discoveredPort == null)
														{
															discoveredPort = String.valueOf(url.getPort());
														}
													}
												}
											}
											catch (MalformedURLException e)
											{
												LOGGER.error("MalformedURLException occurred ", e);
											}
										}
									}
								}
								catch (IllegalArgumentException | SecurityException e)
								{
									LOGGER.error("Exception occurred " + e.getMessage());
								}
								finally
								{
									discoveryThread.stopDiscovery();
								}
							}

							if (discoveredPort != null)
							{
								watch(discoveredPort, false);
							}

							return null;
						}
					};
					Future discoveryCallableObject = executorService.submit(discoveryCallableTask);

					if (!discoveryCallableObject.isDone())
					{
						LOGGER.trace("discovery Callable thread is in progress");
					}

					executorService.shutdown();
				}
			}

			final int systemStatus = managedSystem.getSystemStatus();
			if (systemStatus >= 6 || systemStatus < 1)
			{
				LOGGER.error("Invalid system status. System status = " + systemStatus);
			}

			if (clientResponse != null && clientResponse.getStatus().equals("Success"))
			{
				managedSystem.setResponding(true);
				if ((!managedSystem.isAlreadyConnected()) && (!managedSystem.isReachable()))
				{
					AbstractDataProc dataProc =
							managedSystem.getDataProc();
					if (dataProc instanceof RedFishNullDataProc)
					{
						RedFishNullDataProc nullDataProc = (RedFishNullDataProc) dataProc;
						dataProc = nullDataProc.getAbstractDataProc();
						managedSystem.setDataProc(dataProc);
					}

					LoginInfo loginInfo =
							managedSystem.getLoginInfo();

					loginInfo.setId(Launch.getLaunch().getId2());
					loginInfo.setCode(Launch.getLaunch().getCode2());

					boolean reconnect =
							false;
					if (newport != null && !newport.isEmpty())
					{
						final int oldport = loginInfo.getPort();
						loginInfo.setPort(Integer.parseInt(newport.trim()));

						synchronized (LOCK)
						{
							this.baseURL = baseURL.replace(String.valueOf(oldport), newport);
							reconnect = true;
						}
					}

					managedSystem.setReachable(true);
					managedSystem.setSystemStatus(1);
					managedSystem.setAlreadyConnected(true);
					reconnect();

					managedSystem.getDataProc().getConfig();
					System.out.println("eventSubscriptionID = " + eventSubscriptionID);
					System.out.println("(eventSubscriptionID == null || eventSubscriptionID.isEmpty()) || reconnect = "
							+ (eventSubscriptionID == null || eventSubscriptionID.isEmpty() || reconnect));
					System.out.println("reconnect = " + reconnect);
					if (eventSubscriptionID != null && !eventSubscriptionID.isEmpty() && !reconnect)
					{
						final RaidSystem raidSystem = ((RedfishAdapterDataProc) managedSystem.getDataProc()).getCachedConfig();
						final String hostname = raidSystem.getServerName();
						final Object[] msgArgs =
								{ hostname, new Integer(managedSystem.getLoginInfo().getPort()) };
						LOGGER.info("Successfully reconnected on server " + baseURL);

						RaidEvent raidEvent = new ClientRaidEvent(hostname, 10, "guiEventSubscribedForEvent", msgArgs, "Re-connected successfully " + baseURL, 0, hostname, hostname, JCRMUtil.nls("noActionRequired"));
						raidEvent.setEventCode(22);
						raidEvent.setEventCodeFromServer(22);

						notifyRedfishTaskMonitor();
						RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
					}
					else
					{
						LOGGER.info("Not event subscription id is found, hence trying to reconnect " + baseURL);
					}
				}
			}
			else if (clientResponse != null)
			{
				managedSystem.setResponding(false);
				managedSystem.setReachable(false);
				if (managedSystem.getSystemType() == 1)
				{
					if (JCRMNet.isValidIPV4Address(ServerFacade.getInstance().getLocalIPFromPropertiesFile()))
					{
						if (!managedSystem.getLoginInfo().getHostname().equals(ServerFacade.getInstance().getLocalIPFromPropertiesFile()))
						{
							managedSystem.getLoginInfo().setHostname(ServerFacade.getInstance().getLocalIPFromPropertiesFile());
							// set the base url
							this.baseURL = managedSystem.getLoginInfo().getServerBaseURL();
						}
					}
				}
			}

			if ((!managedSystem.isReachable()) && (managedSystem.isAlreadyConnected()))
			{
				final String hostName = ((RedfishAdapterDataProc) managedSystem.getDataProc()).getServerName();
				final String hostIP = managedSystem.getManagedSystemID().getHostAddress();

				for (MaxCryptoSessionManagement maxCryptoSessionManagement : Launch.getLaunch().getMaxCryptoSessionManagementList())
				{
					if (maxCryptoSessionManagement != null && (maxCryptoSessionManagement.getHostname().equalsIgnoreCase(hostName) || maxCryptoSessionManagement.getHostAddress().equalsIgnoreCase(hostIP)))
					{
						Launch.getLaunch().deleteMaxCryptoSessionManagementFromList(maxCryptoSessionManagement);
					}
				}

				managedSystem.setSystemErrorDetail(("Connection removed from server"));
				final RedFishNullDataProc dataProc =
						new RedFishNullDataProc(managedSystem, managedSystem.getDataProc());

				dataProc.setAccesLevel(service.getAccessLevel());
				managedSystem.setDataProc(dataProc);
				managedSystem.setSystemStatus(2);
				managedSystem.setAlreadyConnected(false);
				managedSystem.setReachable(false);
				managedSystem.setNeedFileWatchEvent(true);

				final Object[] msgArgs =
						{ hostName, ("Connection removed from server") };

				RaidEvent raidEvent = new ClientRaidEvent(hostName, 4, "guiEventErrLogInWithReason", msgArgs, null, 0, hostName, hostName,
						JCRMUtil.nls("recommendedActionForRedfishServiceUnreacheable", new Object[]
								{ hostName }));
				raidEvent.setEventCodeFromServer(11);
				raidEvent.setEventCode(11);
				notifyRedfishTaskMonitor();
				RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
			}
		}
		catch (InterruptedException | NumberFormatException | ExecutionException e)
		{
			LOGGER.error("Exception occured ", e);
		}
	}

	private void watchEvents()
	{
		try
		{
			if (managedSystem.isReachable())
			{
				if (ServerFacade.getInstance().isVspherePlugin() || (managedSystem.getLoginInfo() != null && managedSystem.getLoginInfo().isRedfishESXI()
						&& managedSystem.getEventSubscriptionStatus() == HttpURLConnection.HTTP_NOT_IMPLEMENTED))
				{
					requestGetFileForESXiRedfish();
				}
				else
				{
					if (managedSystem.isNeedFileWatchEvent())
					{
						if ((Launch.getLaunch().isLoggedIn() || JCRMUtil.getAgentParameters().getEnableSMTPMessages() || JCRMUtil.isMaxViewSNMPInstalled()) && JCRMUtil.getAgentParameters().getEnableEventRecovery(null))
						{
							if (!managedSystem.isSubscribedForEvents() || (!eventsRecievedInLastTwelveMinutes() && eventFileUpdatedInLastTwelveMinutes()))
							{
								JSONObject data = new JSONObject();
								String fileName = "PluginEvents.log";
								data.put("fileName", fileName);
								String operationURL = "/redfish/v1/StorageSystems/0000160400000000000000000001/Actions/Microsemi.GetFile";
								RedfishClientResponse responseBuffer = getLogs(operationURL, data);
								if (responseBuffer == null)
								{
									LOGGER.info("Get file call returned no response");
									return;
								}

								if ((responseBuffer.getHTTPStatus() == HttpURLConnection.HTTP_UNAVAILABLE || responseBuffer.getHTTPStatus() == HttpURLConnection.HTTP_BAD_REQUEST) && managedSystem.getLoginInfo().isRedfishESXI()) 
								{
									managedSystem.setReachable(false);
								}

								String jsonResponse = responseBuffer.getJsonResponse();
								StringBuffer eventBuffer = null;
								char[] charBuffer = null;
								if (!responseBuffer.getStatus().equals("Failed"))
								{
									eventBuffer = new StringBuffer(jsonResponse);
									charBuffer = eventBuffer.toString().toCharArray();
								}
								
								int lastEventID = 0;
								boolean hasProgressInitiatedOrCompletedEvent = false;
								
								if (charBuffer != null && charBuffer.length > 0)
								{
									String byteData = new String(charBuffer);

									JSONObject events = new JSONObject(byteData);

									JSONArray eventsToBeSent = new JSONArray();
									JSONObject eventArray = new JSONObject();

									if (events.has("EventsRecord"))
									{
										JSONArray eventsArray = events.getJSONArray("EventsRecord");
										if (!eventsArray.isEmpty())
										{
											if (managedSystem.getLastEventID() == 0)
											{
												eventsToBeSent = eventsArray;
											}
											else
											{
												// Iterate each event and only pick those events is greater than current 
												// last event ID.
												int maxEventId = 0;
												for (int eventCount = 0; eventCount < eventsArray.length(); eventCount++)
												{
													JSONObject eventObj = (JSONObject) eventsArray.get(eventCount);
													if (eventObj.has("MessageArgs"))
													{
														int eventID = 0;
														if (eventObj.has("EventId"))
														{
															eventID = eventObj.getInt("EventId");
														}
														if (eventID > managedSystem.getLastEventID())
														{
															managedSystem.setLastEventID(eventID);
															lastEventID = eventID;
															if (eventsToBeSent.add(eventObj))
															{
																LOGGER.trace("Added the element");
															}
														}
														// Need to remember the biggest eventId
														if (eventID > maxEventId)
														{
															maxEventId = eventID;
														}
													}
												}
												// The event IDs in the file are lower than the ones already seen
												if (maxEventId < managedSystem.getLastEventID())
												{
													LOGGER.info("PluginEvent.log file has detected the with lower event ID for the system " + managedSystem.toString());
													LOGGER.info("Current maxEventID is " + managedSystem.getLastEventID() + ", newly detected maxEventID is " + maxEventId);
													managedSystem.setLastEventID(maxEventId);
													eventsToBeSent = eventsArray;
												}
											}
										}
										else
										{
											managedSystem.setLastEventID(0);
										}
									}
									else
									{
										managedSystem.setLastEventID(0);
									}
									// no new events and same content length means there are no events
									if (eventsToBeSent.length() <= 0 && responseBuffer.getJsonResponse().length() == managedSystem.getLastGetFileEventContentTypeLength())
									{
										numberOfCallsWithNoEvents.set(Math.addExact(numberOfCallsWithNoEvents.get(), 1));
										LOGGER.info("Get file has no events number of calls with no event is " + numberOfCallsWithNoEvents);
									}
									else
									{
										try
										{
											// Sending these events to RedfishEventProcessor
											LOGGER.info("Get file has the events, and events to be sent is " + eventsToBeSent.length());
											LOGGER.info("Get file has the events, and managed system last event ID is " + managedSystem.getLastEventID());
											LOGGER.info("Get file has the events, and last event ID is " + lastEventID);
											LOGGER.info("Get file has the events, and managedsystem last content type length is " + managedSystem.getLastGetFileEventContentTypeLength());
											managedSystem.setLastGetFileEventContentTypeLength(responseBuffer.getJsonResponse().length());
											final RaidSystem raidSystem = ((RedfishAdapterDataProc) managedSystem.getDataProc()).getCachedConfig();
											final String hostName = raidSystem != null ? raidSystem.getServerName() : managedSystem.getHostname();

											eventArray.put("Events", eventsToBeSent);
											List<RaidEvent> eventList = JsonConfigParser.parseEventInResponse(hostName, hostName, eventArray);
											boolean isVsphereInitialEvent = true;
											if (ServerFacade.getInstance().isVspherePlugin() && isVsphereInitialEvent)
											{
												LOGGER.info("Get file has the events and is called from vsphere plugin");
												if (JCRMLogger.getMaxViewLogger() != null)
												{
													JCRMLogger.getMaxViewLogger().error("Vsphere plugin initial events size: " + eventList.size());
												}
												if (managedSystem.getLastEventID() == 0)
												{
													/**
													 * Removing the duplicate events and sending list of
													 * events
													 */
													Set<RaidEvent> distinctEventList = new LinkedHashSet<>(eventList);
													for (RaidEvent event : distinctEventList)
													{
														// write events to the Log.
														REDFISH_EVT_LOGGER.info(event);
														managedSystem.setLastEventID(event.getEventID());
													}
												}
												JCRMLogger.getMaxViewLogger().error("Vsphere plugin initial events managedSystem last event ID: " + managedSystem.getLastEventID());
											}
											if (!ServerFacade.getInstance().isVspherePlugin())
											{
												LOGGER.info("Get file has the events and is called from maxView");
												int eventCount = 0;
												for (RaidEvent event : eventList)
												{
													if (event != null)
													{
														if (eventList.size() > 5)
														{
															event.setInitialEvent(true);
														}

														final int evtCode = event.getEventCode();

														// task initiated or completed events
														if (evtCode == 11135 || evtCode == 959 || evtCode == 964
																|| evtCode == 335 || evtCode == 915 || evtCode == 304
																|| evtCode == 12124 || evtCode == 15012 || evtCode == 933
																|| evtCode == 441 || evtCode == 419 || evtCode == 420)
														{
															hasProgressInitiatedOrCompletedEvent = true;
														}
														if (evtCode >= 13900 && evtCode <= 13999)
														{
															if (!JCRMUtil.getAgentParameters().getEnableMNPEvents(null))
															{
																event.setEventType(10);
															}
															else
															{
																if (managedSystem.getUniqueID() != null)
																{
																	// setting the same managed system
																	// unique ID to raid event, to
																	// route this event to right system
																	event.setUniqueID(managedSystem.getUniqueID());
																}
																event.setLastEventFromServerEventList(false);
																if (eventCount == eventList.size() - 1)
																{
																	event.setLastEventFromServerEventList(true);
																}
																RedfishEventProcessor.getInstance().addToEventCollection(event);
															}
														}
														else if (!event.getEventString().equalsIgnoreCase("0") && !event.getEventString().isEmpty())
														{
															if (managedSystem.getUniqueID() != null)
															{
																// setting the same managed system
																// unique ID to raid event, to
																// route this event to right system
																event.setUniqueID(managedSystem.getUniqueID());
															}
															event.setLastEventFromServerEventList(false);
															if (eventCount == eventList.size() - 1)
															{
																event.setLastEventFromServerEventList(true);
															}
															RedfishEventProcessor.getInstance().addToEventCollection(event);
														}
													}
													eventCount = Math.addExact(eventCount, 1);
												}
											}
											while (Float.parseFloat(String.valueOf((System.currentTimeMillis() - managedSystem.getLastOperationTime()) / 1000)) <= 5)
											{
												// At this point there was an operation perfomed in last 5 secs hence sleeping for 2 secs
												LOGGER.info("Found an operation performed in the last 5 secs interval, going for a sleep");
												Thread.sleep(2000);
											}
										}
										catch (JSONException | InterruptedException e)
										{
											LOGGER.error("Exception occurred: ", e);
										}

										// reset the counter to 0
										numberOfCallsWithNoEvents.set(0);

										// now even tasks initiated/completed comes we will interupt task monitor
										if (hasProgressInitiatedOrCompletedEvent)
										{
											interruptTaskMonitorWhenTaskInitiatedOrCompletedEvent();
										}
										else
										{
											managedSystem.getDataProc().getConfig();
										}
									}
								}
								else
								{
									LOGGER.info("Get file call has buffer is null or is empty");
								}
							}
						}
					}
					else
					{
						LOGGER.debug("Successfully received the event from the RedfishEventListenerServer");
						LOGGER.debug("Stopping the File watcher thread as it is not needed");
						// stop this thread once we have received the event
						watchForEvents = false;

						final RedfishPluginEventFileHandler eventFileHandler = RedfishAdapterModel.getInstance().getRedfishPluginEventFileHandler();
						if (eventFileHandler != null)
						{
							eventFileHandler.stop();
							LOGGER.debug("Stopped the File watcher thread as it is not needed");
						}
					}
				}
			}
		}
		catch (JSONException | MaxviewException e)
		{
			LOGGER.error("Exception in Event Watcher : " + e.getMessage());
		}
	}

	public void redfishPortChangeDetected(final URL url)
	{
		if (url == null && JCRMLogger.getRaidLogger() != null)
		{
			JCRMLogger.getRaidLogger().trace("url is null");
		}

		final String host = url.getHost();
		final int port = url.getPort();

		if (host.equals(managedSystem.getLoginInfo().getHostname()) || host.equalsIgnoreCase(managedSystem.getManagedSystemID().getHostAddress()))
		{
			if (port != managedSystem.getLoginInfo().getPort())
			{
				watch(String.valueOf(port), false);
			}
		}
	}

	/**
	 * this method notifies the task monitor
	 */
	public void notifyRedfishTaskMonitor()
	{
		taskMonitor.notifyRedfishTaskMonitor();
	}

	/**
	 * This method sets the service as specified
	 *
	 * @param service
	 *            - pass the single service object to be used for controlling
	 *            the redfish call
	 */
	public void setService(RedfishClientService service)
	{
		if (service == null)
		{
			LOGGER.trace("service is null");
		}

		this.service = service;
	}

	public void setManagedSystem(ManagedSystem managedSystem)
	{
		if (managedSystem == null)
		{
			LOGGER.trace("managedSystem is null");
		}

		this.managedSystem = managedSystem;
	}

	public void setEventSubscriptionID(String eventSubscriptionID)
	{
		if (eventSubscriptionID == null)
		{
			LOGGER.trace("eventSubscriptionID is null");
		}

		this.eventSubscriptionID = eventSubscriptionID;
	}

}
