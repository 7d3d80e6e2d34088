package com.ibm.sysmgt.raidmgr.redfishclient;

import com.ibm.sysmgt.raidmgr.common.InvalidRedfishSessionException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.LoginInfo;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.util.RedfishClientResponse;
import com.ibm.sysmgt.raidmgr.redfishclient.util.RedfishServer;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.bratavik.maxview.helper.ManagedSystemPersistentHelper;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import org.apache.wink.json4j.OrderedJSONObject;

/**
 * <b>This class helps in communication and retrieval of the necessary data from
 * the Redfish Server {@link RedfishServer}</b>
 */
public class RedfishClientService {

	/** Redfish client logger instance. */
	private static final MaxViewLogger LOGGER = JCRMLogger.getRedfishClientLogger();
	/**
	 * Set only by checkRedfishReachability, which replaces it on every call, so that method must
	 * run before any other method here reads server.
	 */
	private RedfishServer server;

	/**
	 * This method creates the session on the redfish server. The required input
	 * to this method is the serverURL IP and the sessionsURI.
	 * 
	 * @param serverURL
	 * 			  This is the IP address or serverURL where the redfish server is running.
	 * @param sessionsOdataId
	 *            This is the sub URI where the session can be created for
	 *            authentication purpose.
	 * @param id
	 *            Id to be used for redfish user authentication.
	 * @param code
	 *            Password to be used for redfish user authentication.
	 * @param loginInfo
	 * 			  Contains already authenticated System details.
	 *            
	 * @param managedSystem
	 * 			  This is the incoming managed system which need to be compared with the already
	 * 			  authenticated managed system.
	 * 
	 * @return {@link RedfishClientResponse}
	 */
	public RedfishClientResponse authentication(String serverURL, String sessionsOdataId, String id, String code,
			LoginInfo loginInfo, ManagedSystem managedSystem) {
		// The null checks only trace; processing continues with the null values.
		if (serverURL == null) {
			LOGGER.trace("serverURL is null");
		}
		if (sessionsOdataId == null) {
			LOGGER.trace("sessionsOdataId is null");
		}
		if (id == null) {
			LOGGER.trace("id is null");
		}
		if (code == null) {
			LOGGER.trace("code is null");
		}
		if (loginInfo == null) {
			LOGGER.trace("loginInfo is null");
		}
		if (managedSystem == null) {
			LOGGER.trace("managedSystem is null");
		}
		// The argument is held in a one-element array so that a replacement made through the array
		// by checkAndUpdateESXi8JwtToken is seen here.
		LoginInfo[] loginInfos = { loginInfo };
		LOGGER.info("Stage 2.1. Authenticating user and creating new session ID the redfish server on URL " 
			+ serverURL);
		RedfishClientResponse response = null;
		String jwtToken = null;
		
		// If a JWT token is required, get it
		if (loginInfos[0] != null && loginInfos[0].isJwtTokenRequired()) {
			URL url = null;
			try {
				// If serverURL is malformed, url stays null and is still passed to the token
				// lookup.
				url = new URL(serverURL);
			} catch (MalformedURLException e) {
				LOGGER.error("MalformedURLException", e);
			}
			// Passed by value, so any status the callee sets is not seen here.
			int httpStatus = 0;
			jwtToken = getCommandHandlerInstance().checkAndUpdateESXi8JwtToken(loginInfos, jwtToken, url, httpStatus);
		}

		try {
			// Without a sessions URI no request is made and null is returned.
			if (sessionsOdataId != null) {
				URL sessionURL = new URL(serverURL + sessionsOdataId);
				JSONObject jsonRequestData = new JSONObject();
				jsonRequestData.put("UserName", id);
				jsonRequestData.put("Password", code);
				response = CommandHandler.getInstance().authenticate(null, "POST", sessionURL,
						jsonRequestData, null, "application/json", true, jwtToken);
				// Fall back to the stored credentials when authentication failed
				if (managedSystem != null 
						&& (Launch.getLaunch().getManagedSystems().getManagedSystems().isEmpty() ||
								managedSystem.isAlreadyConnected())
						&& !loginInfos[0].isRedfishESXI()) { 
					// The retry with the credentials held by Launch is made once, and only for a
					// 401 on the first attempt.
					if (response != null && response.getHTTPStatus() == 401) {
						id = Launch.getLaunch().getId1();
						code = Launch.getLaunch().getCode1();
						jsonRequestData = new JSONObject();
						jsonRequestData.put("UserName", id);
						jsonRequestData.put("Password", code);
						response = CommandHandler.getInstance().authenticate(null, "POST", sessionURL,
								jsonRequestData, null, "application/json", true, jwtToken);
					}
				}
				// Stores whichever credentials were sent last, including the fallback ones,
				// whatever the response status; executeRequest reuses them when it renews a
				// session.
				server.setId(id);
				server.setCode(code);
			}
		} catch (JSONException | IOException e) {
			// On a JSON or IO failure the response from before the failure, possibly null, is
			// returned.
			LOGGER.error("Exception occured while authenticating with redfish server: ", e);
		}
		return response;
	}

	/**
	 * This method fetches the authorization status of the user. The authorization means
	 * the permission of the user to perform specific task. The required input
	 * to this method is the serverURL IP, the sessionsURI and response which was
	 * returned as response while creating the session.
	 * 
	 * @param serverURL
	 * 			  This is the IP address or serverURL where the redfish server is running.
	 * @param sessionsOdataId
	 *            This is the sub URI where the session can be created for
	 *            authentication purpose.
	 * @param response
	 * 			  This is the response of the redfish server. It is required to retrieve the session
	 * 			  id, so that the same can be used for authorization.
	 * @param loginInfo
	 * 			  Contains already authenticated System details.
	 * 
	 * @return {@link String}
	 */
	public String authorization(String serverURL, String sessionsOdataId, RedfishClientResponse response,
			LoginInfo loginInfo) {
		if (serverURL == null) {
			LOGGER.trace("serverURL is null");
		}
		if (sessionsOdataId == null) {
			LOGGER.trace("sessionsOdataId is null");
		}
		if (response == null) {
			LOGGER.trace("response is null");
		}
		if (loginInfo == null) {
			LOGGER.trace("loginInfo is null");
		}
		LOGGER.info("Stage 2.2. Authorizing the user on the redfish server on URL " + serverURL);
		URL sessionURL;
		// A missing response, a response without a JSON body or a caught exception turns this to
		// "Failed".
		String status = "Success";
		JSONObject root = null;
		try {
			if (response.getHeaderFields() != null && !response.getHeaderFields().isEmpty()) {
				// Header names are looked up in lower case, and only the first value of each
				// header is kept.
				if (response.getHeaderFields().containsKey("x-auth-token")) {
					server.setAuthToken(response.getHeaderFields().get("x-auth-token").get(0));
				}

				if (response.getHeaderFields().containsKey("location")) {
					server.setSessionURI(response.getHeaderFields().get("location").get(0));
				}

				if (response.getHeaderFields().containsKey("set-cookie")) {
					// The first cookie becomes the session id that every later request through
					// executeRequest sends.
					server.setSessionId(response.getHeaderFields().get("set-cookie").get(0));
				}
			}
			// The session resource is addressed by the auth token, e.g. serverURL +
			// "/redfish/v1/SessionService/Sessions" + "/" + token.
			sessionURL = new URL(serverURL + sessionsOdataId + "/" + server.getAuthToken());
			response = executeRequest(null, "GET", sessionURL, null,
					"application/json", null, loginInfo);
			LOGGER.info("Stage 2.2.1. Authorizing the user on the URL " + sessionURL.toString() + "which was created now");
			int userAccess;
			if (response != null && response.getJsonResponse() != null) {
				root = new JSONObject(response.getJsonResponse());
				// 1: admin, 2: user or operator, 3: any other privilege level
				userAccess = 0;
				if (root.has("Oem")) {
					JSONObject oemRoot = root.getJSONObject("Oem");
					if (oemRoot.isEmpty()){
						userAccess = 1;
					} else if (oemRoot.has("SessionPrivilegeLevel")) {
						String oemState = oemRoot.getString("SessionPrivilegeLevel");
						if (oemState.equalsIgnoreCase("Admin")) {
							userAccess = 1;
						} else if (oemState.equalsIgnoreCase("User")
								|| oemState.equalsIgnoreCase("Operator")) {
							userAccess = 2;
						} else {
							userAccess = 3;
						}
					}
				}
				server.setAccessLevel(userAccess);
			} else {
				status = "Failed";
			}
		} catch (IOException | JSONException e) {
			status = "Failed";
			LOGGER.error("Exception occured while fetching the authorization of the user: ", e);
		}
		return status;
	}

	/**
	 * This method is to verify whether we can connect to get the service root
	 * response on the specified serverURL.
	 * 
	 * @param serverURL
	 * 			  This is the IP address or serverURL where the redfish server is running.
	 * @param baseAccessURI
	 *            This is the redfish server base Access URI.
	 * @param verify
	 * 			  Verify flag passed on to the request handler.
	 * @param loginInfo
	 * 			  Contains already authenticated System details.
	 * 
	 * @return {@link RedfishClientResponse}
	 */
	public RedfishClientResponse checkRedfishReachability(String serverURL, String baseAccessURI, boolean verify, LoginInfo loginInfo) {
		if (serverURL == null) {
			LOGGER.trace("serverURL is null");
		}
		if (baseAccessURI == null) {
			LOGGER.trace("baseAccessURI is null");
		}
		if (verify) {
			LOGGER.trace("verify is true");
		}
		if (loginInfo == null) {
			LOGGER.trace("loginInfo is null");
		}
		LoginInfo[] loginInfos = { loginInfo };
		URL url;
		RedfishClientResponse response = null;
		String jwtToken = null;
		
		// If a JWT token is required, get it
		if (loginInfos[0] != null && loginInfos[0].isJwtTokenRequired()) {
			URL jwtTokenurl = null;
			try {
				jwtTokenurl = new URL(serverURL);
			} catch (MalformedURLException e) {
				LOGGER.error("MalformedURLException", e);
			}
			int httpStatus = 0;
			jwtToken = getCommandHandlerInstance().checkAndUpdateESXi8JwtToken(loginInfos, jwtToken, jwtTokenurl, httpStatus);
		}

		try {
			// A fresh RedfishServer is created here, so the auth token, session id, id and code of
			// the previous one are no longer held.
			server = new RedfishServer(serverURL, baseAccessURI);
			url = new URL(serverURL + baseAccessURI);
			LOGGER.info("Trying to reach the redfish server  on URL: " + url.toString());
			response = CommandHandler.getInstance().requestHandler(null, "GET", url, null, null,
					"application/json", verify, jwtToken);
		} catch (IOException | JSONException e) {
			LOGGER.error("Exception occured while checking the reachability of the server " + serverURL + ": ", e);
		}
		return response;
	}

	/**
	 * This method is used to execute the request with the redfish server. The
	 * parameters required to call this method are: session id, request type,
	 * URL, data, content type and file name.
	 * 
	 * @param sessionId
	 * 			  Id of the session to be used for executing the browser requests.
	 * @param httpMethod
	 * 			  This method specifies the kind of method which will be executed.
	 * 			  e.g. GET and POST.
	 * @param url
	 * 			  URL of the web service which is to be executed.
	 * @param data
	 * 			  JSONObject containing the data.
	 * @param fileName
	 * 			  Name of the file which is to be downloaded or uploaded.
	 * @param loginInfo
	 * 			  Contains already authenticated System details.
	 * 
	 * @return {@link RedfishClientResponse}
	 * @throws ProtocolException
	 * 			  This signals an error in the protocol.
	 * @throws JSONException
	 * 			  If the JSON data is some how incorrect, this exception will be thrown.
	 * @throws IOException
	 * 			  Any kind of IO exception will be thrown from the method.
	 */
	public RedfishClientResponse executeRequest(String sessionId, String httpMethod, URL url, JSONObject data,
			String contentType, String fileName, LoginInfo loginInfo) throws ProtocolException, IOException, JSONException {
		if (sessionId == null) {
			LOGGER.trace("sessionId is null");
		}
		if (httpMethod == null) {
			LOGGER.trace("httpMethod is null");
		}
		if (url == null) {
			LOGGER.trace("url is null");
		}
		if (data == null) {
			LOGGER.trace("data is null");
		}
		if (contentType == null) {
			LOGGER.trace("contentType is null");
		}
		if (fileName == null) {
			LOGGER.trace("fileName is null");
		}
		if (loginInfo == null) {
			LOGGER.trace("loginInfo is null");
		}
		LoginInfo[] loginInfos = { loginInfo };
		RedfishClientResponse response;
		ManagedSystem managedSystem;
		String jwtToken = null;
		
		// If a JWT token is required, get it
		if (loginInfos[0] != null && loginInfos[0].isJwtTokenRequired() && url != null) {
			int httpStatus = 0;
			jwtToken = getCommandHandlerInstance().checkAndUpdateESXi8JwtToken(loginInfos, jwtToken, url, httpStatus);
		}

		// Find the managed system for this host
		managedSystem = Launch.getLaunch().
			getManagedSystems().findManagedSystemByAddress(url.getHost());
		
		try {
			// The sessionId argument is only traced; the request always carries the session id
			// held by server, and verification is off.
			response = getCommandHandlerInstance().requestHandler(server.getSessionId(), httpMethod, url, data, fileName, contentType,
					false, jwtToken);
			LOGGER.debug("Received response for executeRequest() method for the URI " + url.getPath());
		} catch (InvalidRedfishSessionException ex) {
			response = null;
			LOGGER.info("Re-Establishing a session on redfish server " + server.getServerIP());
			
			// Find the managed system for this host
			managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(url.getHost());
			
			// Use the managed system's login info when none was given
			if (loginInfos[0] == null && managedSystem != null) {
				loginInfos[0] = managedSystem.getLoginInfo();
			}
			
			String storedId = server.getId();
			String storedCode = server.getCode();
			// This replaces server with a new instance built from the old address and base URI, so
			// everything read from server below comes from the new instance, which keeps the
			// stored id and code.
			response = checkRedfishReachability(server.getServerIP(), server.getBaseURI(), false, loginInfos[0]);
			server.setId(storedId);
			server.setCode(storedCode);
			if(response != null) {
				String sessionURL=verifySessionService(server.getServerIP(),response, loginInfos[0]);
				if(sessionURL != null) {
					response=null;
					// Credential order: id and code held by server, then the JWT login info
					// (refreshed from the ESXi parameters when incomplete), then the id2 and code2
					// held by Launch.
					if(server.getId() !=null && server.getCode() != null) {
						response = authentication(server.getServerIP(), sessionURL, server.getId(), server.getCode(), loginInfos[0], managedSystem);
					}
					else if (loginInfos[0] != null && loginInfos[0].isJwtTokenRequired()) {
						if (loginInfos[0].getCode() == null || loginInfos[0].getId() == null) {
							// Credentials are missing, refresh them from the ESXi auth parameters
							getCommandHandlerInstance().updateESXiAuthParameter(url, managedSystem);
							LoginInfo currentLoginInfo = managedSystem.getLoginInfo();
							if(currentLoginInfo != null) {
								response = authentication(server.getServerIP(), sessionURL, currentLoginInfo.getId(), currentLoginInfo.getCode(),
										currentLoginInfo, managedSystem);
							}
						} else {
							response = authentication(server.getServerIP(), sessionURL, loginInfos[0].getId(), loginInfos[0].getCode(),
									loginInfos[0], managedSystem);
						}
					}
					else {
						response = authentication(server.getServerIP(), sessionURL, Launch.getLaunch().getId2(), Launch.getLaunch().getCode2(),
							loginInfos[0], managedSystem);
					}
					if(response != null) {
						// Authorization is skipped after a 401 or 404, and its result is only
						// traced.
						if(response.getHTTPStatus() != 401 && response.getHTTPStatus() != 404) {
							if(authorization(server.getServerIP(), sessionURL, response, loginInfos[0]) == null) {
								LOGGER.trace("authorization is null");
							}
						}
					}
				}
			}
			// Sent once whether or not renewal worked; a second session failure or IO error
			// propagates to the caller.
			response = getCommandHandlerInstance().requestHandler(server.getSessionId(), httpMethod, url, data, fileName, contentType,
					false, jwtToken);
		}
		return response;
	}

	/**
	 * This method is used to execute the request with the redfish server. The
	 * parameters required to call this method are: session id, request type,
	 * URL, data, content type, file name and content.
	 * 
	 * @param sessionId
	 * 			  Id of the session to be used for executing the browser requests.
	 * @param httpMethod
	 * 			  This method specifies the kind of method which will be executed.
	 * 			  e.g. GET and POST.
	 * @param url
	 * 			  URL of the web service which is to be executed.
	 * @param data
	 * 			  JSONObject containing the data.
	 * @param content
	 * 			  Content of the file which to be downloaded or uploaded.
	 * @param loginInfo
	 * 			  Contains already authenticated System details.			
	 * 
	 * @return {@link RedfishClientResponse}
	 */
	public RedfishClientResponse executeRequest(String sessionId, String httpMethod, URL url, JSONObject data, String contentType,
			String fileName, byte content[], LoginInfo loginInfo) {
		if (sessionId == null) {
			LOGGER.trace("sessionId is null");
		}
		if (httpMethod == null) {
			LOGGER.trace("httpMethod is null");
		}
		if (url == null) {
			LOGGER.trace("url is null");
		}
		if (data == null) {
			LOGGER.trace("data is null");
		}
		if (contentType == null) {
			LOGGER.trace("contentType is null");
		}
		if (fileName == null) {
			LOGGER.trace("fileName is null");
		}
		if (content == null) {
			LOGGER.trace("content is null");
		}
		if (loginInfo == null) {
			LOGGER.trace("loginInfo is null");
		}
		LoginInfo[] loginInfos = { loginInfo };
		RedfishClientResponse response;
		ManagedSystem managedSystem;
		// Without login info from the caller, the info of the managed system matching the URL host
		// is used for the JWT lookup.
		if (loginInfos[0] == null) {
			// Find the managed system for this host
			managedSystem = Launch.getLaunch().
							getManagedSystems().findManagedSystemByAddress(url.getHost());
			if (managedSystem != null) {
				loginInfos[0] = managedSystem.getLoginInfo();
			}
		}
		String jwtToken = null;

		// If a JWT token is required, get it
		if (loginInfos[0] != null && loginInfos[0].isJwtTokenRequired()) {
			int httpStatus = 0;
			jwtToken = getCommandHandlerInstance().checkAndUpdateESXi8JwtToken(loginInfos, jwtToken, url, httpStatus);
		}
		try {
			// Use the login info of the managed system for the current server
			managedSystem = Launch.getLaunch().
					getManagedSystems().findManagedSystemByAddress(server.getServerIP());
			if (managedSystem != null) {
				loginInfos[0] = managedSystem.getLoginInfo();			
			}
			response = getCommandHandlerInstance().requestHandler(server.getSessionId(), httpMethod, url, data, fileName, content, contentType, false, jwtToken);
		} catch (InvalidRedfishSessionException ex) {
			response = null;
			LOGGER.info("Re-Establishing a session on redfish server " + server.getServerIP());
			// Use the login info of the managed system for the current server
			managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(server.getServerIP());
			if (managedSystem != null) {
				loginInfos[0] = managedSystem.getLoginInfo();			
			}
			String storedId = server.getId();
			String storedCode = server.getCode();
			response = checkRedfishReachability(server.getServerIP(), server.getBaseURI(), false, loginInfos[0]);
			server.setId(storedId);
			server.setCode(storedCode);
			if(response != null) {
				String sessionURL = verifySessionService(server.getServerIP(), response, loginInfos[0]);
				if(sessionURL != null) {
					response=null;
					if(server.getId() !=null && server.getCode() != null) {
						response = authentication(server.getServerIP(), sessionURL, server.getId(), server.getCode(), loginInfos[0], managedSystem);
					}
					else if (loginInfos[0] != null && loginInfos[0].isJwtTokenRequired()) {
						if (loginInfos[0].getCode() == null || loginInfos[0].getId() == null) {
							getCommandHandlerInstance().updateESXiAuthParameter(url, managedSystem);
							LoginInfo currentLoginInfo = managedSystem.getLoginInfo();
							if(currentLoginInfo != null) {
								response = authentication(server.getServerIP(), sessionURL, currentLoginInfo.getId(), currentLoginInfo.getCode(),
										currentLoginInfo, managedSystem);
							}
						} else {
							response = authentication(server.getServerIP(), sessionURL, loginInfos[0].getId(), loginInfos[0].getCode(),
									loginInfos[0], managedSystem);
						}
					}
					else {
						response = authentication(server.getServerIP(), sessionURL, Launch.getLaunch().getId2(), Launch.getLaunch().getCode2(),
								loginInfos[0], managedSystem);
					}
					if(response != null) {
						if(response.getHTTPStatus() != 401 && response.getHTTPStatus() != 404) {
							if(authorization(server.getServerIP(), sessionURL, response, loginInfos[0]) == null) {
								LOGGER.trace("authorization is null");
							}
						}
					}
				}
			}
			response = getCommandHandlerInstance().requestHandler(server.getSessionId(), httpMethod, url, data, fileName, content, contentType, false, jwtToken);
		}
		return response;
	}

	/**
	 * Get the User Access Level.
	 * 
	 * @return the access level
	 */
	public int getAccessLevel() {
		// 0 to 3, as set by authorization; see the privilege mapping there.
		return server.getAccessLevel();
	}
	
	/**
	 * Get the CommandHandler single instance.
	 * 
	 * @return {@link CommandHandler} single instance
	 */
	private CommandHandler getCommandHandlerInstance() {
		return CommandHandler.getInstance();
	}

	/**
	 * Validates if server is up
	 * 
	 * @param sessionId
	 *            Session id
	 * @param httpMethod
	 *            Request Type
	 * @param url
	 *            URL
	 * @param data
	 *            {@link JSONObject}
	 * @param contentType
	 *            Content Type
	 * @param fileName
	 *            File Name
	 *            
	 * @return {@link RedfishClientResponse}
	 * @throws ProtocolException
	 * @throws JSONException
	 * @throws IOException
	 */
	public RedfishClientResponse isServerUp(String sessionId, String httpMethod, URL url, JSONObject data, String contentType, String fileName)
			throws ProtocolException, IOException, JSONException {
		if (sessionId == null) {
			LOGGER.trace("sessionId is null");
		}
		if (httpMethod == null) {
			LOGGER.trace("httpMethod is null");
		}
		if (url == null) {
			LOGGER.trace("url is null");
		}
		if (data == null) {
			LOGGER.trace("data is null");
		}
		if (contentType == null) {
			LOGGER.trace("contentType is null");
		}
		if (fileName == null) {
			LOGGER.trace("fileName is null");
		}
		RedfishClientResponse response;
		RedfishClientResponse connectionResponseTemp = new RedfishClientResponse();
		connectionResponseTemp.setJsonResponse("LockFailed");

		// Find the managed system for this host in order to get the login info
		ManagedSystem managedSystem = Launch.getLaunch().
			getManagedSystems().findManagedSystemByAddress(url.getHost());
		LoginInfo loginInfo = null;
		if (managedSystem != null) {
			loginInfo = managedSystem.getLoginInfo();
			// For ESXi hosts that need a JWT token, id and code are reloaded from the persisted
			// system table before the request.
			if(loginInfo.isRedfishESXI() && loginInfo.isJwtTokenRequired())
			{
				// Take the id and code stored for this host
				List<SystemTable> systemTableList = ManagedSystemPersistentHelper.readAll();
				if (systemTableList != null) {
					for (SystemTable systemTable : systemTableList) {
						// Matched by address or system name, trimmed and case-insensitive; the
						// first matching entry wins.
						if(systemTable.getIpAddress().trim().equalsIgnoreCase(url.getHost()) || systemTable.getSysName().trim().equalsIgnoreCase(url.getHost()))
						{
							if (JCRMUtil.decrypt(systemTable.getId()) == null) {
								// No stored id, use the default one
								String[] id = "root/interop".split("/");
								loginInfo.setId(id[0]);
							} else {
								loginInfo.setId(JCRMUtil.decrypt(systemTable.getId()));
							}
							loginInfo.setCode(JCRMUtil.decrypt(systemTable.getCode()));				
							break;
						}
					}
					// Written back even when no table entry matched, so the managed system keeps
					// the unchanged login info.
					managedSystem.setLoginInfo(loginInfo);
				}
			}
		}
		// loginInfo is null when no managed system matches the host; executeRequest then sends no
		// JWT token.
		response = executeRequest(sessionId, httpMethod, url, data, contentType, fileName, loginInfo);
		return response;
	}

	/**
	 * Subscribe To Server
	 * 
	 * @param eventTypes
	 *            Event types
	 * @param destination
	 *            Destination
	 * @param uniqueID
	 *            Unique ID
	 * @param url
	 *            URL
	 * @param managedSystem
	 *            {@link ManagedSystem}
	 *            
	 * @return {@link RedfishClientResponse}
	 * 
	 */
	public RedfishClientResponse subscribeToServer(URL url, JSONArray eventTypes, String destination, String uniqueID,
			ManagedSystem managedSystem) {
		if (url == null) {
			LOGGER.trace("url is null");
		}
		if (eventTypes == null) {
			LOGGER.trace("eventTypes is null");
		}
		if (destination == null) {
			LOGGER.trace("destination is null");
		}
		if (uniqueID == null) {
			LOGGER.trace("uniqueID is null");
		}
		if (managedSystem == null) {
			LOGGER.trace("managedSystem is null");
		}
		RedfishClientResponse response = null;
		OrderedJSONObject jsonOrderedMap;
		try {
			// The ordered object keeps the keys in insertion order in the request body.
			jsonOrderedMap = new OrderedJSONObject();
			jsonOrderedMap
					.put("Name", "Subscription_From_" + JCRMNet.getHostAddress() + "_To_"
							+ destination);
			jsonOrderedMap.put("Destination", destination);
			jsonOrderedMap.put("EventType", eventTypes);
			jsonOrderedMap.put("Context", "maxView GUI event listener");
			jsonOrderedMap.put("Protocol", "Redfish");
			jsonOrderedMap.put("uniqueID", uniqueID);

			LoginInfo loginInfo = null;
			if (managedSystem != null) {
				loginInfo = managedSystem.getLoginInfo();
			}
			response = executeRequest(null, "POST",
					url, jsonOrderedMap, "application/json", null, loginInfo);

		} catch (JSONException | IOException e) {
			// Failures are only logged; the caller gets null.
			LOGGER.error(e);
		}

		return response;

	}

	/**
	 * This is to get the approriate key for the session URI from the json response.
	 * 
	 * @param serverURL
	 * 			  This is the IP address or serverURL where the redfish server is running.
	 * @param response
	 * 			  This is the response of the redfish server. It is required to retrieve the session
	 * 			  URI, so that the same can be used for creating the session.
	 * @param loginInfo
	 * 			  Contains already authenticated System details.
	 * 
	 * @return {@link String}
	 */
	public String verifySessionService(String serverURL, RedfishClientResponse response , LoginInfo loginInfo) {
		if (serverURL == null) {
			LOGGER.trace("serverURL is null");
		}
		if (response == null) {
			LOGGER.trace("response is null");
		}
		if (loginInfo == null) {
			LOGGER.trace("loginInfo is null");
		}
		LoginInfo[] loginInfos = { loginInfo };
		LOGGER.info("Verifying SessionService URI exist on URL " +serverURL);
		URL url;
		// Returns the Sessions URI on success, null when a key is missing or an exception occurs,
		// "Server Not Found" when the service root response failed, or the status of the failed
		// SessionService request.
		String status = null;
		JSONObject root = null;
		String jwtToken = null;

		// If an ESXi 8 JWT token is required, get it
		if (loginInfos[0] != null && loginInfos[0].isJwtTokenRequired()) {
			URL jwtTokenurl = null;
			try {
				jwtTokenurl = new URL(serverURL);
			} catch (MalformedURLException e) {
				LOGGER.error("MalformedURLException", e);
			}
			int httpStatus = 0;
			jwtToken = getCommandHandlerInstance().checkAndUpdateESXi8JwtToken(loginInfos, jwtToken, jwtTokenurl, httpStatus);
		}

		try {
			if (response.getStatus() == "Success"){
				root = new JSONObject(response.getJsonResponse());
				
				if(root.has("SessionService")) {
					JSONObject innerRoot=root.getJSONObject("SessionService");
					String sessionServiceId=innerRoot.getString("@odata.id");

					if(sessionServiceId != null) {
						// e.g. serverURL + "/redfish/v1/SessionService", as given by the service
						// root.
						url = new URL(serverURL+sessionServiceId);
						response = CommandHandler.getInstance().requestHandler(null, "GET", url,
								null, null, "application/json", false, jwtToken);
						
						if(response.getStatus() == "Success")
						{
							root = new JSONObject(response.getJsonResponse());
						
							if(root.has("Sessions")) {
								innerRoot=root.getJSONObject("Sessions");
								status = innerRoot.getString("@odata.id");
							} else {
								LOGGER.info("Unable to get Session URI on SessionService on URL " +serverURL);
							}
						}
						else
						{
							return response.getStatus();
						}
					} else {
						LOGGER.info("Unable to get the @odata.id on SessionService on URL " +serverURL);
					}
				} else {
					LOGGER.info("Unable to get SessionService on URL " +serverURL);
				}
			}
			else{
				status="Server Not Found";
				return status;
			}
		} catch (JSONException | IOException e){
			LOGGER.error("Exception occured while verifying the session service: ", e);
		}
		return status;
	}

	
}
