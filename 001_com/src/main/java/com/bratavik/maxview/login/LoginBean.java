package com.bratavik.maxview.login;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.LoginInfo;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishClientService;
import com.ibm.sysmgt.raidmgr.redfishclient.util.RedfishClientResponse;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.FacesContext;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * The login page. The typed user and password are checked by a session login to the Redfish
 * service of the local system, which also tells the user's access level (1 administrator, 2 user,
 * 3 other). On success the session is marked as logged in and the main view is shown.
 */
public class LoginBean implements Serializable {

	private static final long serialVersionUID = 1L;
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private static final String MAIN_VIEW = "/manager/main.xhtml?faces-redirect=true";
	private static final String LOGIN_VIEW = "/manager/login.xhtml?faces-redirect=true";

	private String userName = "";
	private transient String password = "";
	private String errorMessage = "";
	private String connectivityError = "";
	private boolean disableLogin;
	/** 0 until the user logged in: the level of the systems alone applies. */
	private int accessLevel;

	/** Checks the credentials; the main view on success, else the login page with its message. */
	public String login() {
		errorMessage = "";
		if (disableLogin) {
			errorMessage = connectivityError;
			return null;
		}
		if (userName == null || userName.trim().isEmpty() || password == null || password.isEmpty()) {
			errorMessage = MaxviewUtil.getMsgNls().getString("enterUserNamePassword");
			return null;
		}
		int level = authenticate(userName.trim(), password);
		password = "";
		if (level <= 0) {
			return null;
		}
		if (level == 2 && JCRMUtil.getAgentParameters().getAllowStandardUserAsAdmin()) {
			level = 1;
		}
		accessLevel = level;

		FacesContext facesContext = FacesContext.getCurrentInstance();
		ExternalContext externalContext = facesContext.getExternalContext();
		HttpSession session = (HttpSession) externalContext.getSession(true);
		session.setAttribute("user", userName.trim());
		Launch.getLaunch().setLoggedIn(true);
		if (Launch.getLaunch().getSessionListener() != null) {
			Launch.getLaunch().getSessionListener().newSessionCreated(session);
		}
		applyConfigurationsReceivedBeforeLogin();
		ServerCommunicator.getInstance().init();
		LOGGER.info("User " + userName.trim() + " logged in with access level " + accessLevel);
		return MAIN_VIEW;
	}

	/**
	 * While nobody is logged in, configurations that events bring are only kept; they are read now,
	 * and a system whose event had none is asked for its configuration.
	 */
	private void applyConfigurationsReceivedBeforeLogin() {
		Map<ManagedSystem, String> pending = new HashMap<>(Launch.getLaunch().getLatestEventConfigurationBeforeLogin());
		for (Map.Entry<ManagedSystem, String> entry : pending.entrySet()) {
			AbstractDataProc dataProc = entry.getKey().getDataProc();
			if (dataProc == null || entry.getValue() == null) {
				continue;
			}
			if ("No Configuration".equalsIgnoreCase(entry.getValue())) {
				dataProc.refreshConfiguration();
			} else {
				dataProc.parseConfig(entry.getValue());
			}
		}
		Launch.getLaunch().clearLatestEventConfigurationBeforeLogin();
	}

	/** Ends the session and shows the login page. */
	public String logout() {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		Launch.getLaunch().setLoggedIn(false);
		Launch.getLaunch().removeMaxViewSessionFromList();
		if (facesContext != null) {
			facesContext.getExternalContext().invalidateSession();
		}
		LOGGER.info("User " + userName + " logged out");
		return LOGIN_VIEW;
	}

	/**
	 * Session login to the local Redfish service with the given credentials: the access level, or
	 * 0 with the message set.
	 */
	private int authenticate(String user, String code) {
		LoginInfo loginInfo = new LoginInfo();
		// simulated systems are not the local one: the local Redfish service is then on this machine
		ManagedSystem localSystem = Launch.getLaunch().getManagedSystems() == null || JCRMAgentParameters.isSimulator() ? null
				: Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
		if (localSystem != null && localSystem.getLoginInfo() != null) {
			loginInfo.setHostname(localSystem.getLoginInfo().getHostname());
			loginInfo.setPort(localSystem.getLoginInfo().getPort());
			loginInfo.setTransportProtocol(localSystem.getLoginInfo().getTransportProtocol());
		} else {
			loginInfo.setHostname("localhost");
			loginInfo.setPort(JCRMUtil.getRedfishCommunicationPort());
			loginInfo.setTransportProtocol("https");
		}
		loginInfo.setTheDomain("localhost");
		loginInfo.setId(user);
		loginInfo.setCode(code);
		loginInfo.setCommunicationProtocol(MaxViewConstants.COMMUNICATION_THROUGH_REDFISH);

		String baseURL = loginInfo.getServerBaseURL();
		RedfishClientService service = new RedfishClientService();
		RedfishClientResponse response = service.checkRedfishReachability(baseURL, "/redfish/v1", true, loginInfo);
		String sessionURL = response == null ? null : service.verifySessionService(baseURL, response, loginInfo);
		if (sessionURL == null || sessionURL.equalsIgnoreCase("Server Not Found")) {
			LOGGER.error("The Redfish service of the local system is not reachable on " + baseURL);
			errorMessage = MaxviewUtil.getMsgNls().getString("loginServiceNotReachable");
			return 0;
		}
		// No managed system is given, so a refused login is not retried with other credentials.
		response = service.authentication(baseURL, sessionURL, user, code, loginInfo, null);
		if (response == null) {
			errorMessage = MaxviewUtil.getMsgNls().getString("loginServiceNotReachable");
			return 0;
		}
		if (response.getHTTPStatus() == 401 || response.getHTTPStatus() == 404 || response.getHTTPStatus() == 403) {
			LOGGER.info("Login refused for user " + user);
			errorMessage = MaxviewUtil.getMsgNls().getString("loginInvalidUserNamePassword");
			return 0;
		}
		if (!"Success".equals(service.authorization(baseURL, sessionURL, response, loginInfo))) {
			errorMessage = MaxviewUtil.getMsgNls().getString("loginInvalidUserNamePassword");
			return 0;
		}
		int level = service.getAccessLevel();
		return level == 0 ? 3 : level;
	}

	/** The message for the reason the login page was shown again (reason=expired|alreadyLoggedIn). */
	public String getReasonMessage() {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		if (facesContext == null) {
			return "";
		}
		String reason = facesContext.getExternalContext().getRequestParameterMap().get("reason");
		if ("expired".equals(reason)) {
			return MaxviewUtil.getMsgNls().getString("loginSessionExpired");
		}
		if ("alreadyLoggedIn".equals(reason)) {
			return MaxviewUtil.getMsgNls().getString("loginAlreadyLoggedIn");
		}
		return "";
	}

	/** True when the program was started from the DVD (?mode=dvd). */
	public boolean isDvdMode() {
		FacesContext facesContext = FacesContext.getCurrentInstance();
		if (facesContext == null) {
			return false;
		}
		Object mode = facesContext.getExternalContext().getApplicationMap().get("mode");
		return "dvd".equals(mode);
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return "";
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getConnectivityError() {
		return connectivityError;
	}

	public void setConnectivityError(String connectivityError) {
		this.connectivityError = connectivityError == null ? "" : connectivityError;
	}

	public boolean isDisableLogin() {
		return disableLogin;
	}

	public void setDisableLogin(boolean disableLogin) {
		this.disableLogin = disableLogin;
	}

	public int getAccessLevel() {
		return accessLevel;
	}
}
