package com.ibm.sysmgt.raidmgr.redfishadapter.model;

import com.ibm.sysmgt.raidmgr.agent.SMTPManagerRMI;
import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.GUIManagementAgent;
import com.ibm.sysmgt.raidmgr.mgtGUI.GUIManagementAgentLocal;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.LoginInfo;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventListenerServer;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishServersDiscoveryThread;
import com.ibm.sysmgt.raidmgr.redfishclient.dataproc.JsonConfigParser;
import com.ibm.sysmgt.raidmgr.util.AutoDiscoveryEntry;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.PatternSyntaxException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class RedfishAdapterModel {

	private static class RedfishAdapterModelSingleton {

		private static final RedfishAdapterModel INSTANCE = new RedfishAdapterModel();
	}

	private final static MaxViewLogger LOGGER = JCRMLogger.getRedfishClientLogger();
	private static final Lock LOCK = new ReentrantLock();

	public static RedfishAdapterModel getInstance() {
		return RedfishAdapterModelSingleton.INSTANCE;
	}

	public static void recordErrorAndGenerateEvent(ManagedSystem remoteSystem, String serverURL, String error) {
		if (null != serverURL && null != error && null != remoteSystem) {
			if (remoteSystem.isReachable()) {
				remoteSystem.setSystemStatus(4);
			}

			remoteSystem.setSystemErrorDetail(error);
			remoteSystem.setDataProc(remoteSystem.getDataProc());
			if (!ServerFacade.getInstance().isDesktopApplication()) {

				String hostname = remoteSystem.getHostname();
				final Object[] msgArgs =
				{ hostname, error };
				RaidEvent raidEvent = new ClientRaidEvent(hostname, 4, "guiEventErrLogInWithReason",
						msgArgs, null, 0, hostname, hostname, JCRMUtil.nls("notSupported"));
				raidEvent.setEventCodeFromServer(11);
				raidEvent.setEventCode(11);
				((RedfishAdapterDataProc) remoteSystem.getDataProc()).notifyRedfishTaskMonitor();
				RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);

			}
		} else {
			LOGGER.trace("serverURL or error or remoteSystem is null");
		}
	}

	private RedfishServersDiscoveryThread discoveryThread;
	private Set<AutoDiscoveryEntry> discoveredRedfishServers;
	private RedfishEventListenerServer eventListenerServer;
	private boolean runDiscovery = false;
	private final Object OBJECTLOCK = new Object();
	private RedfishPluginEventFileHandler redfishPluginEventFileHandler;

	private RedfishAdapterModel() {
		this.discoveryThread = new RedfishServersDiscoveryThread();
		this.discoveredRedfishServers = new HashSet<AutoDiscoveryEntry>();
		this.eventListenerServer = new RedfishEventListenerServer();
	}

	public void clearDiscoveredRedfishServers() {

		this.discoveredRedfishServers.clear();
	}

	public StorRet doLoginToLocalRedfishServer() throws MaxviewException {

		try {

			LOGGER.info(
					"---------------------- 'Initializing the local redfish server' section started ----------------------");
			// start local login
			final LoginInfo loginInfo = new LoginInfo();

			StorRet loginRet = new StorRet();

			if (JCRMNet.isValidIPV4Address(ServerFacade.getInstance().getLocalIPFromPropertiesFile())) {
				loginInfo.setHostname(ServerFacade.getInstance().getLocalIPFromPropertiesFile());
			} else {
				loginInfo.setHostname(JCRMNet.getDynamicHostAddress());
			}

			loginInfo.setId(Launch.getLaunch().getId2());
			loginInfo.setCode(Launch.getLaunch().getCode2());
			loginInfo.setTheDomain("localhost");
			loginInfo.setAddRemoteSystem(false);
			loginInfo.setSaveUIDandPW(true);
			loginInfo.setPort(JCRMUtil.getRedfishCommunicationPort());

			loginInfo.setTransportProtocol("https");

			loginInfo.setCommunicationProtocol(MaxViewConstants.COMMUNICATION_THROUGH_REDFISH);

			try {
				loginRet = doLoginToRedfishServer(loginInfo, 1, false);
				if (loginRet.isSuccessful()) {
					LOGGER.info("Successfully Initialized local redfish server");

				} else {
					LOGGER.error("Failed to login, trying again with alternative host details");
					loginInfo.setHostname(JCRMUtil.getLocalIpAddress());
					loginRet = doLoginToRedfishServer(loginInfo, 1, true);
					LOGGER.info("Login status is " + loginRet.getiReturnCode());
					LOGGER.info("Failed to Initialized local redfish server");

				}
			} catch (MaxviewException e) {
				LOGGER.error(
						"Exception while login into local redfish server, trying again with alternative host details ",
						e);
				loginInfo.setHostname(JCRMUtil.getLocalIpAddress());
				try {
					loginRet = doLoginToRedfishServer(loginInfo, 1, true);
				} catch (MaxviewException ex) {
					LOGGER.error(
							"Exception occurred while attempting to retry the login using the local IP address on the local Redfish server.",
							ex);
				}
				LOGGER.info("Login status is " + loginRet.getiReturnCode());
				LOGGER.info("Failed to Initialized local redfish server");
				return loginRet;
			}
			// End local login
			return loginRet;

		} finally {

			LOGGER.info(
					"---------------------- 'Initializing the local redfish server' section completed ----------------------");

			LOGGER.info("---------------------- 'Auto discovery' section started ----------------------");

			boolean redfishServerAutoDiscovery = JCRMUtil.getAgentParameters().getEnableAutoDiscovery(null);

			if (redfishServerAutoDiscovery) {
				LOGGER.info("Redfish auto discovery is enabled, going to Configure the SSDP connectivity");
				this.discoveryThread.startDiscovery();
			} else {
				LOGGER.info("Redfish auto discovery is disabled no need to configure the SSDP connectivity");
			}

			LOGGER.info("---------------------- 'Auto discovery' section completed ----------------------");
			// Initialize the Redfish plugin event file handler
			this.redfishPluginEventFileHandler = new RedfishPluginEventFileHandler("", "");

		}

	}

	public StorRet doLoginToRedfishServer(LoginInfo loginDetails, int systemType, boolean addFailedSystem)
			throws MaxviewException {

		if (null == loginDetails) {
			LOGGER.trace("loginDetails is null");
		}

		if (systemType < 0) {
			LOGGER.trace("systemType is in negative");
		}

		if (addFailedSystem) {
			LOGGER.trace("addFailedSystem is in true");
		}

		String methodName = "doLoginToRedfishServer";

		try {
			StackTraceElement[] stackTraceElementList = Thread.currentThread().getStackTrace();
			StackTraceElement stackTraceElement = stackTraceElementList[2];
			methodName = stackTraceElement.getMethodName();
		} catch (SecurityException e) {
			LOGGER.error("Unable to get from which method systemRefreshConfiguration() method is called: " + e);
		}
		if (!methodName.equalsIgnoreCase("doLoginToLocalRedfishServer")) {
			LOGGER.info(
					"---------------------- 'Initializing the remote redfish server' section started ----------------------");
		}

		ManagedSystem remoteSystem = null;

		String serverURL = loginDetails.getServerBaseURL();
		if (loginDetails.isRedfishESXI()) {
			serverURL = loginDetails.getTransportProtocol() + "://" + loginDetails.getHostname() + "/"
					+ "AdaptecRedfishServer";
		}

		StorRet ret = new StorRet(0);

		LOGGER.info("Login with Redfish server URL : " + serverURL);
		ManagedSystem newSystem = null;

		try {
			final Launch launch = Launch.getLaunch();

			LOGGER.info("Creating the new managed system");
			// Create the managed system
			newSystem = new ManagedSystem(launch.getManagedSystems(), systemType, loginDetails, 2);
			newSystem.setAlreadyConnected(addFailedSystem);

			LOGGER.info("Trying to check whether the new managed system for host " + newSystem.getHostname()
					+ " already exist in Launch");
			// See if this managed system already has been added
			remoteSystem = launch.getManagedSystems().findManagedSystem(newSystem);
			if (null == remoteSystem) {
				remoteSystem = launch.getManagedSystems()
						.findManagedSystemByAddress(newSystem.getLoginInfo().getHostname());
			}
			if (null != remoteSystem) {
				LOGGER.info("New managed system for host " + remoteSystem.getHostname()
						+ " already exists in Launch, so returning...");
				LOGGER.error("Add System Failed, the system already exists");
				throw new MaxviewException(JCRMUtil.nls("serverAlreadyExists"));
			}

			LOGGER.info("New managed system does not exists in Launch, so continuing with next steps...");

			remoteSystem = newSystem;
			String hostname = remoteSystem.getHostname();

			if (null != newSystem) {
				GUIManagementAgent guiManagementAgent = newSystem.getGUIManagementAgent();
				if (guiManagementAgent != null) {
					if (!newSystem.getLoginInfo().isRedfishESXI()) {

						SMTPManagerRMI manager =
								(SMTPManagerRMI) ((GUIManagementAgentLocal) guiManagementAgent).getSMTPManager();

						RedfishEventProcessor.getInstance().setSmtpManagerRMI(manager);
						LOGGER.info("Adding the observer in alert process for SMTP Manager");
					}

				} else {
					LOGGER.error("Managed system " + newSystem.getDisplayName()
							+ " doesn't have any associated GUI manager");
				}
			}

			if (null == remoteSystem.getUniqueID()) {
				LOGGER.info("Generating new unique ID for the managed system " + remoteSystem.toString());
				remoteSystem.setUniqueID(JCRMUtil.getUniqueID());
				LOGGER.info("Unique ID for the managed system " + remoteSystem.toString() + " is "
						+ remoteSystem.getUniqueID());
			}

			// Create a dataproc to talk to the Redfish server

			AbstractDataProc dataProc = new RedfishAdapterDataProc(remoteSystem);

			if (ServerFacade.getInstance().isDesktopApplication()
					&& systemType == 1) {
				remoteSystem.setConnectingToRedfish(true);
			}

			((RedfishAdapterDataProc) dataProc).init(serverURL, addFailedSystem);

			LOGGER.info("Successfully created the dataproc instance for " + newSystem.getDisplayName());

			remoteSystem.setDataProc(dataProc);

			RaidSystem raidSystem = dataProc.getCachedConfig();

			if (null != raidSystem && null != raidSystem.getOperatingSystem()) {
				LOGGER.info("Successfully retrived the latest data from the redfish server: "
						+ raidSystem.getServerName());

				if (raidSystem.getOperatingSystem().toUpperCase().contains("WINDOWS")) {
					LOGGER.info("The operating system of host " + raidSystem.getServerName() + " is Windows");
					loginDetails.setOperatingSystem('\u0001');
				} else if (raidSystem.getOperatingSystem().toUpperCase().contains("LINUX")) {
					LOGGER.info("The operating system of host " + raidSystem.getServerName() + " is Linux");
					loginDetails.setOperatingSystem('\u0006');
				} else if (raidSystem.getOperatingSystem().toUpperCase().contains("UNIX")) {
					LOGGER.info("The operating system of host " + raidSystem.getServerName() + " is Unix");
					loginDetails.setOperatingSystem('\u0002');
				}
			}

			// Add the system only if it is not a duplicate of one already added
			boolean systemAlreadyAdded = false;

			try {

				for (ManagedSystem eachManagedSystem : Launch.getLaunch().getManagedSystems().getManagedSystems()) {
					if (eachManagedSystem == null) {
						continue;
					}

					if (eachManagedSystem.getSystemType() == 1) {
						List<InetAddress> inetAddressList = Arrays.asList(JCRMNet.getAll());

						if (null != inetAddressList && !inetAddressList.isEmpty()) {
							List<String> adresses = new ArrayList<String>();
							for (InetAddress inetAddress : inetAddressList) {
								if (adresses.add(inetAddress.getHostAddress())) {
									LOGGER.trace("Added the element");
								}
							}

							if (null != adresses && !adresses.isEmpty() && null != remoteSystem
									&& adresses.contains(remoteSystem.getHostname())) {
								systemAlreadyAdded = true;
								break;
							}
						}
					}

					if (eachManagedSystem.getUniqueID() != null && remoteSystem != null
							&& remoteSystem.getUniqueID() != null) {
						if (eachManagedSystem.getUniqueID().equalsIgnoreCase(remoteSystem.getUniqueID())) {

							systemAlreadyAdded = true;
							break;
						}
					}

				}
			} catch (ClassCastException e) {
				systemAlreadyAdded = false;
				LOGGER.error("Exception occured while checking for duplicate system :" + e, e);
			}

			if (!systemAlreadyAdded) {

				if (remoteSystem != null) {
					launch.getManagedSystems().addManagedSystem(remoteSystem);

					String dataProcHostName = null;
					if (dataProc.getServerName() != null && !dataProc.getServerName().isEmpty()) {
						dataProcHostName = dataProc.getServerName();
					} else {
						dataProcHostName = hostname;
					}

					Object[] msgArgs =
					{ dataProcHostName, remoteSystem.getLoginInfo().getPort() };

					if (((RedfishAdapterDataProc) dataProc).isSubscriptionSuccess()) {

						RaidEvent raidEvent = new ClientRaidEvent(dataProcHostName, 1,
								"guiEventSubscribedForEvent", msgArgs,
								"Successfully subscribed for events with server " + serverURL,
								0, dataProcHostName, dataProcHostName,
								JCRMUtil.nls("noActionRequired"));

						RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);

					} else {

						if (!remoteSystem.getLoginInfo().isRedfishESXI()) {
							LOGGER.info("Unable to subscribing for events with the server " + serverURL);
							RaidEvent raidEvent = new ClientRaidEvent(dataProcHostName, 4,
									"guiEventNotSubscribedForEvent", msgArgs,
									"Error subscribing for events with server " + serverURL, 0,
									dataProcHostName, dataProcHostName,
									JCRMUtil.nls("notSubscribeEventRecommendedAction"));

							RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
						}
					}

					if (null != raidSystem) {
						hostname = raidSystem.getServerName();

						if (!ServerFacade.getInstance().isRedfishLocalMode()) {
							RaidEvent raidEvent = new ClientRaidEvent(hostname, 1, "eventLoggedIn",
									msgArgs, null, 0, hostname, hostname,
									JCRMUtil.nls("noActionRequired"));

							raidEvent.setEventCode(10);
							raidEvent.setEventCodeFromServer(10);

							RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
						}

						if (remoteSystem.getRaidSystemForTree().getAdapterCount() == 0) {
							if (ServerFacade.getInstance().isDesktopApplication()) {

								if (!remoteSystem.isConnectingToRedfish()) {

									LOGGER.error("Adapter count found as 0 for " + newSystem.getDisplayName());

									RaidEvent tempRaidEvent = new ClientRaidEvent(hostname, 1,
											"agentEventInfNoControllers", null, null, 0,
											hostname, hostname, JCRMUtil.nls("noActionRequired"));

									tempRaidEvent.setEventCode(201);

									RedfishEventProcessor.getInstance().addToEventCollection(tempRaidEvent);
								}
							} else {
								LOGGER.error("Adapter count found as 0 for " + newSystem.getDisplayName());
								RaidEvent tempRaidEvent = new ClientRaidEvent(hostname, 1,
										"agentEventInfNoControllers", null, null, 0, hostname,
										hostname, JCRMUtil.nls("noActionRequired"));

								tempRaidEvent.setEventCode(201);

								RedfishEventProcessor.getInstance().addToEventCollection(tempRaidEvent);
							}

						}
					}

				} else {
					LOGGER.error("Raid system is null, Event subscription failed");
				}
			}
		}

		catch (MaxviewException ex) {
			LOGGER.error("Exception while adding the system with URL " + serverURL, ex);
			// Log error and generate event
			if (addFailedSystem && remoteSystem != null && remoteSystem == newSystem) {
				LOGGER.error("Started monitoring the system " + serverURL + " for reachabilty");
				Launch.getLaunch().getManagedSystems().addManagedSystem(remoteSystem);
				remoteSystem.setReachable(false);
				recordErrorAndGenerateEvent(remoteSystem, serverURL, ex.getMessage());

			}
			throw ex;
		} finally {
			if (systemType == 1) {

				if (null != remoteSystem) {

					RaidSystem raidSystem = remoteSystem.getDataProc().getCachedConfig();
					if (raidSystem != null) {
						String hostName = raidSystem.getServerName();
						if (ServerFacade.getInstance().getLocalIPFromPropertiesFile() != null
								&& !ServerFacade.getInstance().getLocalIPFromPropertiesFile().isEmpty()
								&& !JCRMNet.isValidIPV4Address(
										ServerFacade.getInstance().getLocalIPFromPropertiesFile())) {

							RaidEvent raidEvent = new ClientRaidEvent(hostName, 2,
									"agentEventInfInvalidIP", null, null, 0, hostName, hostName,
									JCRMUtil.nls("noActionRequired"));

							RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
						}
					} else {
						LOGGER.error("RaidSystem is null");
					}

				}
			}

			if (remoteSystem != null) {
				if (remoteSystem.isReachable()) {
					try {
						remoteSystem.getDataProc().getServerConfiguration(remoteSystem);
					} catch (MaxviewException maxViewException) {
						LOGGER.error("An exception occured", maxViewException.getMessage());
					}
				}
			}
			if (!methodName.equalsIgnoreCase("doLoginToLocalRedfishServer")) {
				LOGGER.info(
						"---------------------- 'Initializing the remote redfish server' section completed ----------------------");
			}

		}

		return ret;
	}

	public Set<AutoDiscoveryEntry> getDiscoveredHosts() {

		setDiscoveredRedfishServers(getDiscoveredServers());

		return getDiscoveredRedfishServers();
	}

	public Set<AutoDiscoveryEntry> getDiscoveredRedfishServers() {

		if (this.discoveredRedfishServers == null) {
			return new HashSet<AutoDiscoveryEntry>();
		}

		return this.discoveredRedfishServers;
	}

	public String getDiscoveredRedfishServerURL(String serverIP) {
		for (AutoDiscoveryEntry discoveredServer : getDiscoveredRedfishServers()) {
			if (discoveredServer.getHostName()
					.equals(serverIP)) {
				return discoveredServer.getTransportProtocol() + "://" + discoveredServer.getHostName() + ":"
						+ discoveredServer.getPortNumber();
			}
		}
		return null;
	}

	private Set<String> getDiscoveredServers() {
		this.runDiscovery = JCRMUtil.getAgentParameters().getEnableAutoDiscovery(null);

		if (!this.runDiscovery) {
			LOGGER.info("Stopping the discovery service");
			this.discoveryThread.stopDiscovery();
		}

		return this.discoveryThread.getDiscoveredServers();
	}

	public RedfishEventListenerServer getEventServerInstance() {
		if (null == this.eventListenerServer) {
			return new RedfishEventListenerServer();
		}

		return new RedfishEventListenerServer(this.eventListenerServer);
	}

	public void initialize() {

		this.eventListenerServer.startServer();
		LOGGER.info(
				"---------------------- 'Redfish event listenter server' section completed ----------------------");

	}

	public boolean isRunDiscovery() {
		return this.runDiscovery;
	}

	public StorRet loadXMLOrJSONConfigAsSimulatedSystem() throws MaxviewException {

		RaidSystem raidSystem = null;
		ZipFile supportZipFile = null;
		ManagedSystem newSystem = null;

		try {
			// Reading the *.zip file from the path specified in property file

			supportZipFile = new ZipFile(JCRMUtil.getAgentParameters().getSimulatorInputFilePath());

			if (supportZipFile != null) {
				Enumeration<? extends ZipEntry> supportZipEntries = supportZipFile.entries();
				List<? extends ZipEntry> supportZipEntriesList = Collections.list(supportZipEntries);

				for (final ZipEntry eachZipEntry : supportZipEntriesList) {

					if (eachZipEntry.getName()
							.contains("GUI/arcconfig") && eachZipEntry.getName()
									.contains(".json")) {
					}
				}

				// Processing the .json or .xml files inside the zip file
				for (ZipEntry zipEntry : supportZipEntriesList) {

					if (zipEntry.getName()
							.contains("arcconfig")
							&& (zipEntry.getName()
									.contains(".json")
									|| zipEntry.getName()
											.contains(".xml"))) {

						String zipName = null;
						if (zipEntry.getName()
								.contains(".json")) {
							String[] splitedName = zipEntry.getName()
									.split("\\.json");
							zipName = splitedName[0];
						} else {
							String[] splitedName = zipEntry.getName()
									.split("\\.xml");
							zipName = splitedName[0];
						}

						if (!(zipName.split("arcconfig-").length > 1)) {

							continue;
						}

						raidSystem = new RaidSystem(zipName.split("arcconfig-")[1], "Simulated OS",
								"Simulated Version");
						try {
							// just create managed system and data proc ...

							final LoginInfo loginInfo = new LoginInfo();

							loginInfo.setHostname(zipName.split("arcconfig-")[1]);
							loginInfo.setId(Launch.getLaunch().getId2());
							loginInfo.setCode(Launch.getLaunch().getCode2());
							loginInfo.setTheDomain("localhost");
							loginInfo.setAddRemoteSystem(false);
							loginInfo.setSaveUIDandPW(true);
							loginInfo.setPort(JCRMUtil.getRedfishCommunicationPort());
							loginInfo.setTransportProtocol("https");

							loginInfo.setCommunicationProtocol(MaxViewConstants.COMMUNICATION_THROUGH_REDFISH);

							newSystem = new ManagedSystem(Launch.getLaunch().getManagedSystems(),
									2, loginInfo, 2);

							AbstractDataProc dataProc = new SimulatedDataProc(newSystem);
							LOGGER.info("Successfully created the dataproc instance for " + newSystem.getDisplayName());
							newSystem.setDataProc(dataProc);

							// Reading the .json and .xml file as JSONObject
							try (InputStream inputStream = supportZipFile.getInputStream(zipEntry);) {
								try {
									JSONObject jsonObject = new JSONObject(inputStream);

									JsonConfigParser.parse(jsonObject.toString(), raidSystem, true);

								} catch (JSONException e) {
									LOGGER.error("Unable to parse JSON simulator file" + e);
									continue;
								}

								raidSystem.setHostIP("Simulated OS");

								((SimulatedDataProc) dataProc).getConfig(raidSystem);

								Launch.getLaunch()
										.getManagedSystems()
										.addManagedSystem(newSystem);

							} catch (IllegalStateException | IOException e) {
								LOGGER.info(
										"Exception occured while reading the inputstream from the .json/.xml files due to ",
										e);
							}

						} catch (PatternSyntaxException e) {
							LOGGER.info("Problem in loading the .json or .xml files");
							throw e;
						}

					}
				}

			}
		} catch (IOException ex) {
			LOGGER.info("Problem in extracting the .zip file");
		} finally {
			try {
				if (supportZipFile != null) {
					supportZipFile.close();
				}
			} catch (IOException e) {
				LOGGER.info("Unable to close input stream");
			}
		}
		return new StorRet(0);
	}

	private AutoDiscoveryEntry parseURL(String url) {
		AutoDiscoveryEntry discoveredEntry = null;
		try {
			URL aURL = new URL(url);
			{
				discoveredEntry = new AutoDiscoveryEntry(aURL.getHost());
				discoveredEntry.setTransportProtocol(aURL.getProtocol());
				discoveredEntry.setPortNumber(aURL.getPort());
				discoveredEntry.setRedfishAccessURL(aURL.getPath());
				return discoveredEntry;
			}
		} catch (MalformedURLException e) {
			LOGGER.error("URL provided is not valid " + url, e);
		}
		return null;
	}

	public void setDiscoveredRedfishServers(Set<String> discoveredServersString) {
		final Set<AutoDiscoveryEntry> discoveredServers = new HashSet<AutoDiscoveryEntry>();

		if (null == discoveredServersString) {
			LOGGER.trace("discoveredServersString is null");
		} else {
			final Set<String> discoveredServersStringCopy = new HashSet<String>(discoveredServersString);
			AutoDiscoveryEntry discoveredServer;
			for (final String discoveredServerString : discoveredServersStringCopy) {
				discoveredServer = parseURL(discoveredServerString);
				if (discoveredServer != null && discoveredServers.add(discoveredServer)) {
					LOGGER.trace("Added the element");
				}
			}
			this.discoveredRedfishServers = discoveredServers;
		}
	}

	public void setRunDiscovery(boolean discover) {
		if (discover) {
			LOGGER.trace("discover is True");
		}

		this.runDiscovery = discover;

		if (this.runDiscovery) {
			LOGGER.info("Starting the redfish Auto discovery service");
			startDiscovery();
		} else {
			LOGGER.info("Stoping the redfish Auto discovery service");

			this.discoveryThread.stopDiscovery();
			this.discoveryThread = new RedfishServersDiscoveryThread();
		}
	}

	public void shutdownHandler() {
		synchronized (OBJECTLOCK) {

			LOGGER.info("Going to shutdown the maxview redfish modules");

			if (RedfishEventProcessor.getInstance() != null) {
				RedfishEventProcessor.getInstance().stopPolling();

				LOGGER.info("Stopped event polling");

			}

			final RedfishAdapterModel model = RedfishAdapterModel.getInstance();

			model.eventListenerServer.shutdownServer();
			LOGGER.info("Shut down the event listener server");

			try {

				uninitializeClient();

				LOGGER.info("Stopped the discovery thread");

			} catch (IOException | JSONException e) {
				LOGGER.error("Exception trying to uninitialize client - " + e.getMessage());
			}

		}
	}

	public void startDiscovery() {
		if (!this.discoveryThread.isAlive()) {
			this.discoveryThread.startDiscovery();
		}
	}

	public void uninitializeClient() throws ProtocolException, IOException, JSONException {

		this.discoveryThread.stopDiscovery();

	}

	public void fetchSSDPRedfishServerManually() {
		this.discoveryThread.discoverRedfishServers();

	}

	public RedfishPluginEventFileHandler getRedfishPluginEventFileHandler() {

		if (LOCK.tryLock()) {

			LOGGER.trace("Lock acquired");

		}
		try {

			final RedfishPluginEventFileHandler[] redfishPluginEventFileHandlers =
			{ this.redfishPluginEventFileHandler };

			return redfishPluginEventFileHandlers[0];

		} finally {
			if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
				LOCK.unlock();
			}
		}
	}

	public void setRedfishPluginEventFileHandler(RedfishPluginEventFileHandler redfishPluginEventFileHandler) {

		if (LOCK.tryLock()) {

			LOGGER.trace("Lock acquired");

		}
		try {

			if (null == redfishPluginEventFileHandler) {
				LOGGER.trace("redfishPluginEventFileHandler is null");
			}

			this.redfishPluginEventFileHandler = redfishPluginEventFileHandler;

		} finally {
			if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
				LOCK.unlock();
			}
		}
	}

}
