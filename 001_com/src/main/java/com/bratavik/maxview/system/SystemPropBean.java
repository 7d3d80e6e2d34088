/*
 * Builds the rows a settings page shows for the system selected in the enterprise tree: agent
 * options, SMTP settings, email recipients and web server settings, each row a name, a value and a
 * tooltip. init clears the lists and the four mismatch flags. When the selected node's type is
 * "enter" it sets each flag where the static ManagedSystem web server map differs from
 * WebServerProperties, and if that node has a child it fills the lists from the first child's
 * helper and from that map. The tooltip getters rebuild their text from the same two sources on
 * every call. getHelper reads the "treeBean" backing bean each time it is called, so a node must
 * be selected before init or any helper lookup runs.
 */
package com.bratavik.maxview.system;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.common.EmailRecipientIntf;
import com.ibm.sysmgt.raidmgr.common.SMTPManagerIntf;
import com.ibm.sysmgt.raidmgr.common.SMTPServerInfoIntf;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMOS;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.EmailList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.WebServerProperties;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.primefaces.event.NodeCollapseEvent;
import org.primefaces.event.NodeExpandEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

/**
 * Holds the lists and flags between requests; the view reads them through the getters, and init
 * refills the same list instances in place unless a setter has replaced them.
 */
public class SystemPropBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	public List<Property> getAgentSettings() {
		return agentSettings;
	}

	public List<EmailList> getEmailList() {
		return emailList;
	}

	/**
	 * Looks up the tree bean on each call, so later calls in init may resolve to a different
	 * helper if the selection changes in between. The order of fallbacks is the node's helper,
	 * then the systemHelper field, then a new helper with no system.
	 */
	private SystemHelper getHelper() {
		// Stays null when an enterprise node has no children, which leads to the fallbacks below.
		Object helperObj = null;
		// An enterprise node uses the helper of its first child
		if (((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode().getType()
				.equalsIgnoreCase("enter")) {
			TreeNode nodeSelected = ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode();
			if (nodeSelected.getChildCount() > 0) {
				helperObj = ((MaxViewNode) ((TreeNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
						.getSelectedNode().getChildren().get(0)).getData()).getHelper();
			}
		} else {
			helperObj = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode()
					.getData()).getHelper();
		}

		// instanceof is false for null, so a missing helper also falls through.
		if (helperObj instanceof SystemHelper) {
			return (SystemHelper) helperObj;
		}

		if (systemHelper != null) {
			return systemHelper;
		}

		// A new helper wrapping a null ManagedSystem is built on every such call and is not
		// stored, so nothing is cached between lookups.
		ManagedSystem obj = null;

		return new SystemHelper(obj);
	}

	/**
	 * Arguments are the localized label, the value from WebServerProperties, then the value from
	 * the ManagedSystem map, formatted with "agentPropertyEventString" and followed by the restart
	 * message. The result is also stored in the field, so anything set through the setter is
	 * overwritten on the next read.
	 */
	public String getIconTooltipForWebServerIP() {
		Object[] arguments = new Object[3];
		arguments[0] = MaxviewUtil.getMsgNls().getString("webServerIP");
		arguments[1] = WebServerProperties.getWebServerIP();
		arguments[2] = ManagedSystem.getWebServerPropertiesMap().get("WebServerIP");
		IconTooltipForWebServerIP = JCRMUtil.nls("agentPropertyEventString", arguments) + ". "
				+ MaxviewUtil.getMsgNls().getString("manualServiceRestart");
		return IconTooltipForWebServerIP;
	}

	public TreeNode getNode() {
		// DefaultTreeNode returns its constructor argument as its data, so this returns node
		// itself; node must be null or a DefaultTreeNode for the cast to succeed.
		return (DefaultTreeNode) new DefaultTreeNode(node).getData();
	}

	/**
	 * setupFile reflects the map value and webserver reflects WebServerProperties. Both are turned
	 * into localized protocol names and passed in that order after the label.
	 */
	public String getRenderInformationIconTooltipForSecureProtocol() {

		String setupFile;
		String webserver;
		// Boolean.valueOf is true only for "true" in any case, so a missing value or "yes" both
		// count as HTTP.
		if (Boolean.valueOf(ManagedSystem.getWebServerPropertiesMap().get("WebServerSecureProtocol"))
				.booleanValue())
			setupFile = MaxviewUtil.getMsgNls().getString("protocolHttps");
		else
			setupFile = MaxviewUtil.getMsgNls().getString("protocolHttp");

		if (WebServerProperties.isWebServerSecuredProtocol())
			webserver = MaxviewUtil.getMsgNls().getString("protocolHttps");
		else
			webserver = MaxviewUtil.getMsgNls().getString("protocolHttp");
		Object[] arguments = new Object[3];
		arguments[0] = MaxviewUtil.getMsgNls().getString("securedProtocol");
		arguments[1] = webserver;
		arguments[2] = setupFile;
		renderInformationIconTooltipForSecureProtocol = JCRMUtil.nls("agentPropertyEventString", arguments) + ". "
				+ MaxviewUtil.getMsgNls().getString("manualServiceRestart");
		return renderInformationIconTooltipForSecureProtocol;
	}

	/**
	 * Same argument order as the IP tooltip: label, WebServerProperties port, then the map's
	 * "WebServerPort".
	 */
	public String getRenderInformationIconTooltipForWebServerPort() {
		Object[] arguments = new Object[3];
		arguments[0] = MaxviewUtil.getMsgNls().getString("webServerPort");
		arguments[1] = WebServerProperties.getWebServerPort();
		arguments[2] = ManagedSystem.getWebServerPropertiesMap().get("WebServerPort");
		renderInformationIconTooltipForWebServerPort = JCRMUtil.nls("agentPropertyEventString", arguments) + ". "
				+ MaxviewUtil.getMsgNls().getString("manualServiceRestart");

		return renderInformationIconTooltipForWebServerPort;
	}

	/**
	 * Same pattern for the session timeout, taking "WebServerTimeout" from the map.
	 */
	public String getRenderInformationIconTooltipForWebServerTimeOut() {
		Object[] arguments = new Object[3];
		arguments[0] = MaxviewUtil.getMsgNls().getString("webServerSessionTimeOut");
		arguments[1] = WebServerProperties.getWebServerSessionTimeOut();
		arguments[2] = ManagedSystem.getWebServerPropertiesMap().get("WebServerTimeout");
		renderInformationIconTooltipForWebServerTimeOut = JCRMUtil.nls("agentPropertyEventString", arguments) + ". "
				+ MaxviewUtil.getMsgNls().getString("manualServiceRestart");

		return renderInformationIconTooltipForWebServerTimeOut;
	}

	public List<Property> getSmtpSettings() {
		return smtpSettings;
	}

	/**
	 * Never returns null. It falls back to a fresh helper with no system when the field is unset,
	 * the same last step getHelper uses.
	 */
	public SystemHelper getSystemHelper() {

		if (systemHelper != null) {
			return systemHelper;
		}

		ManagedSystem obj = null;

		return new SystemHelper(obj);
	}

	public List<Property> getWebSettings() {
		return webSettings;
	}

	public void init() {
		// Clearing first keeps repeated calls from appending duplicate rows.
		agentSettings.clear();
		smtpSettings.clear();
		emailList.clear();
		webSettings.clear();
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		// Flags start false each time, so a non-enterprise selection never shows mismatch icons.
		setRenderInformationIconForSecureProtocol(false);
		setRenderInformationIconForWebServerPort(false);
		setRenderInformationIconForWebServerIP(false);
		setRenderInformationIconForWebServerTimeOut(false);
		// Only the exact type "enter" is handled; for any other type the lists stay empty.
		if (treeBean.getSelectedNode().getType().equals("enter")) {
			// Each flag turns on when the map value and the WebServerProperties value differ,
			// ignoring case. For example, "8443" against "8080" turns on the port flag.
			if (!ManagedSystem.getWebServerPropertiesMap().get("WebServerTimeout")
					.equalsIgnoreCase(WebServerProperties.getWebServerSessionTimeOut()))
				setRenderInformationIconForWebServerTimeOut(true);
			if (!ManagedSystem.getWebServerPropertiesMap().get("WebServerPort")
					.equalsIgnoreCase(WebServerProperties.getWebServerPort()))
				setRenderInformationIconForWebServerPort(true);
			if (!ManagedSystem.getWebServerPropertiesMap().get("WebServerIP")
					.equalsIgnoreCase(WebServerProperties.getWebServerIP()))
				setRenderInformationIconForWebServerIP(true);
			// Compared as booleans after parsing, so "TRUE" in the map matches a secured web
			// server.
			if (Boolean.valueOf(ManagedSystem.getWebServerPropertiesMap().get("WebServerSecureProtocol"))
					.booleanValue() != WebServerProperties.isWebServerSecuredProtocol())
				setRenderInformationIconForSecureProtocol(true);

			// Rows are only built when the enterprise node has at least one child. The first child
			// supplies the system used for reachability and is kept as node.
			if (treeBean.getSelectedNode().getChildCount() > 0) {

				TreeNode nodeSelected = (TreeNode) treeBean.getSelectedNode().getChildren().get(0);

				setNode(nodeSelected);

				ManagedSystem system = (ManagedSystem) ((MaxViewNode) nodeSelected.getData()).getRaidObject();

				// getHelper resolves the same first child here, since the selection is the
				// enterprise node.
				Properties agtProps = getHelper().getAgentProperties();

				Property prop = null;

				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("enableAutoDiscovery"));
				String enabledDisabledPropValue;
				// new Boolean(String) is true only for "true" ignoring case, so a missing key
				// shows as disabled.
				if (new Boolean(agtProps.getProperty("agent.enable.autodiscover")))
					enabledDisabledPropValue = JCRMUtil.nls("enabled");
				else
					enabledDisabledPropValue = JCRMUtil.nls("disabled");
				prop.setValue(enabledDisabledPropValue);
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("agentSystemAutoDiscoveryToolTip").toString());
				if (agentSettings.add(prop)) {
					LOGGER.trace("Added the element");
				}

				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("autoDiscoveryInterval"));
				// A missing or empty interval shows "not configured". An interval present while
				// autodiscovery is off shows "Not Applicable". Otherwise the raw value is shown;
				// for example "30" with autodiscovery "true" gives "30".
				if (agtProps.getProperty("agent.heartbeat.interval") != null
						&& !agtProps.getProperty("agent.heartbeat.interval").isEmpty()) {
					if (!new Boolean(agtProps.getProperty("agent.enable.autodiscover"))) {
						prop.setValue("Not Applicable");
					} else {
						prop.setValue(agtProps.getProperty("agent.heartbeat.interval"));
					}
				} else {
					prop.setValue("not configured");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("agentSystemAutoDiscoveryIntervalLabelToolTip")
						.toString());
				if (agentSettings.add(prop)) {
					LOGGER.trace("Added the element");
				}

				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("allowStandardUserAsAdmin"));
				// Any non-empty value other than "false" in any case shows "True", so "no"
				// displays as "True".
				if (agtProps.getProperty("agent.allow.standardUserAsAdmin") != null
						&& !agtProps.getProperty("agent.allow.standardUserAsAdmin").isEmpty()) {
					if (agtProps.getProperty("agent.allow.standardUserAsAdmin").equalsIgnoreCase("false")) {
						prop.setValue("False");
					} else {
						prop.setValue("True");
					}
				} else {
					prop.setValue("not configured");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("allowStandardUserAsAdminToolTip").toString());
				if (agentSettings.add(prop)) {
					LOGGER.trace("Added the element");
				}

				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("enableMNPEventLogging"));
				// Same rule as above, labelled Disabled or Enabled.
				if (agtProps.getProperty("enable.MNP.Events") != null
						&& !agtProps.getProperty("enable.MNP.Events").isEmpty()) {
					if (agtProps.getProperty("enable.MNP.Events").equalsIgnoreCase("false")) {
						prop.setValue("Disabled");
					} else {
						prop.setValue("Enabled");
					}
				} else {
					prop.setValue("not configured");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("agentMNPEventToolTip").toString());
				if (agentSettings.add(prop)) {
					LOGGER.trace("Added the element");
				}

				// This row exists only when the agent parameters allow interactive tooltips.
				if (JCRMUtil.getAgentParameters().getEnableInteractiveToolTips(null)) {
					prop = new Property();
					prop.setName(MaxviewUtil.getMsgNls().getString("enableInteractiveToolTips"));
					if (agtProps.getProperty("enable.InteractiveToolTips.option") != null
							&& !agtProps.getProperty("enable.InteractiveToolTips.option").isEmpty()) {
						if (agtProps.getProperty("enable.InteractiveToolTips.option").equalsIgnoreCase("false")) {
							prop.setValue("Disabled");
						} else {
							prop.setValue("Enabled");
						}
					} else {
						prop.setValue("not configured");
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("enableInteractiveToolTipsPropertyBody")
							.toString());
					if (agentSettings.add(prop)) {
						LOGGER.trace("Added the element");
					}
				}

				// Added only when toast notification is enabled and the OS name equals "Windows"
				// ignoring case.
				if (JCRMAgentParameters.isEnableWindowsToastNotification()
						&& JCRMOS.getOsName().equalsIgnoreCase("Windows")) {
					String windowsNotificationEventType = "Error";
					prop = new Property();
					prop.setName(MaxviewUtil.getMsgNls().getString("windowsToastEventNotificationLevel"));
					// parseInt throws NumberFormatException on a non-numeric level; it is not
					// caught here, so it leaves init.
					int windowsNotificationLevel = Integer.parseInt(JCRMAgentParameters.getWindowsToastNotificationLevel());
					// Level 0 gives "None" and each higher level through 3 adds a severity. Any
					// other number, such as 5, falls back to "Error".
					switch (windowsNotificationLevel) {
					case 0:
						windowsNotificationEventType = "None";
						break;
					case 1:
						windowsNotificationEventType = "Error";
						break;
					case 2:
						windowsNotificationEventType = "Error, Warning";
						break;
					case 3:
						windowsNotificationEventType = "Error, Warning, Information";

						break;
					default:
						windowsNotificationEventType = "Error";
						break;
					}
					// An unreachable system shows "Not Available" whatever the level.
					prop.setValue(system.isReachable() ? windowsNotificationEventType : "Not Available");
					prop.setToolTip(
							MaxviewUtil.getMsgNls().getString("windowsToastEventNotificationLevelTooltip").toString());
					if (agentSettings.add(prop)) {
						LOGGER.trace("Added the element");
					}
				}

				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("snmp"));
				// This row is always added, so the agent list holds five to eight rows depending
				// on the three optional rows.
				if (JCRMUtil.isMaxViewSNMPInstalled()) {
					prop.setValue("Installed");
				} else {
					prop.setValue("Not Installed");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("snmpTooltip").toString());
				if (agentSettings.add(prop)) {
					LOGGER.trace("Added the element");
				}

				if (JCRMUtil.getAgentParameters().isEnableLocalization()) {
					prop = new Property();
					prop.setName(MaxviewUtil.getMsgNls().getString("locale"));
					String localeString = "English";
					// Unknown codes fall back to English; for example "fr" gives "English".
					switch (JCRMAgentParameters.getManualSettingLocale()) {
					case "en":
						localeString = "English";
						break;
					case "de":
						localeString = "German";
						break;
					case "ja":
						localeString = "Japanese";
						break;
					case "zh":
						localeString = "Chinese";
						break;

					default:
						localeString = "English";
						break;
					}
					prop.setValue(localeString);

					prop.setToolTip(MaxviewUtil.getMsgNls().getString("localeTooltip").toString());
					if (agentSettings.add(prop)) {
						LOGGER.trace("Added the element");
					}
				}

				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("emailNotificationStatus"));
				// When there is no SMTP manager, no value is set on this row. A RemoteException
				// shows an empty value.
				SMTPManagerIntf smtpManager = getHelper().getSmtpManagerIntf();
				if (smtpManager != null) {

					try {
						prop.setValue(
								smtpManager.isSMTPMessagesEnabled() ? JCRMUtil.nls("enabled") : JCRMUtil.nls("disabled"));
					} catch (RemoteException re) {
						prop.setValue("");
					}
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("agentSystemEmailNotificationToolTip").toString());
				if (smtpSettings.add(prop)) {
					LOGGER.trace("Added the element");
				}

				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("smtpAdd"));
				SMTPServerInfoIntf smtpServerInfo = getHelper().getSmtpServerInfoIntf();
				// Needs both the server info and a non-empty address; otherwise the row shows "Not
				// Configured".
				if (smtpServerInfo != null && !smtpServerInfo.getSmtpServerAddress().isEmpty()) {
					prop.setValue(smtpServerInfo.getSmtpServerAddress());
				} else {
					prop.setValue("Not Configured");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("agentSystemSMTPAddToolTip").toString());
				if (smtpSettings.add(prop)) {
					LOGGER.trace("Added the element");
				}

				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("smtpPort"));
				try {
					// Shows "Not Configured" when the helper has no port, or when a manager exists
					// and reports messages disabled. A RemoteException from that check shows
					// "Unknown". getHelper runs twice on this line.
					prop.setValue(getHelper().getSmtpPort() == null || (smtpManager != null && !smtpManager.isSMTPMessagesEnabled()) ? "Not Configured" : getHelper().getSmtpPort());
				} catch (RemoteException e) {
					prop.setValue("Unknown");
				}
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("agentSystemSMTPPortToolTip").toString());
				if (smtpSettings.add(prop)) {
					LOGGER.trace("Added the element");
				}

				// These three rows need server info, so the SMTP list holds either three or six
				// rows.
				if (smtpServerInfo != null) {
					prop = new Property();
					prop.setName(MaxviewUtil.getMsgNls().getString("secureMail"));
					try {
						// Disabled messages take priority over the secure-server flag; for
						// example, a secure server with messages off shows "Not Configured".
						if (smtpManager != null && !smtpManager.isSMTPMessagesEnabled()) {
							prop.setValue("Not Configured");
						} else {
							if (smtpServerInfo.isSecureServer()) {
								prop.setValue(JCRMUtil.nls("enabled"));
							} else {
								prop.setValue(JCRMUtil.nls("disabled"));
							}
						}
					} catch (RemoteException e) {
						prop.setValue("Unknown");
					}
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("agentSystemSecureMailToolTip").toString());
					if (smtpSettings.add(prop)) {
						LOGGER.trace("Added the element");
					}

					prop = new Property();
					prop.setName(MaxviewUtil.getMsgNls().getString("fromEmailAdd"));
					prop.setValue(smtpServerInfo.getReplyToAddress() != null
							&& !smtpServerInfo.getReplyToAddress().isEmpty() ? smtpServerInfo.getReplyToAddress()
									: "Not Configured");
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("agentSystemfromEmailAddToolTip").toString());
					if (smtpSettings.add(prop)) {
						LOGGER.trace("Added the element");
					}

					prop = new Property();
					prop.setName(MaxviewUtil.getMsgNls().getString("userName1"));
					prop.setValue(smtpServerInfo.getUserName() != null && !smtpServerInfo.getUserName().isEmpty()
							? smtpServerInfo.getUserName() : "Not Configured");
					prop.setToolTip(MaxviewUtil.getMsgNls().getString("agentSystemuserNameToolTip").toString());
					if (smtpSettings.add(prop)) {
						LOGGER.trace("Added the element");
					}
				}

				// Each recipient becomes one EmailList row. Event codes start at 0 for "Error",
				// one lower than the toast levels above, and unknown codes fall back to "Error".
				Vector<EmailRecipientIntf> emailRecipentList = getHelper().getEmailList();

				// Declared outside the loop, but every iteration assigns it in the switch, so no
				// value carries over between recipients.
				String notificationType = null;
				if (emailRecipentList != null) {
					for (int i = 0; i < emailRecipentList.size(); i++) {
						String eventType = null;
						EmailRecipientIntf emailRecipent = emailRecipentList.get(i);
						switch (emailRecipent.getEventType()) {
						case 0:
							eventType = "Error";
							break;
						case 1:
							eventType = "Error, Warning";
							break;
						case 2:
							eventType = "Error, Warning, Information";

							break;
						default:
							eventType = "Error";
							break;
						}
						// 0 is "Instant" and 1 is "Coalesced"; any other code is treated as
						// "Instant".
						switch (emailRecipent.getNotificationType()) {
						case 0:
							notificationType = "Instant";
							break;
						case 1:
							notificationType = "Coalesced";
							break;
						default:
							notificationType = "Instant";
							break;
						}
						if (emailList.add(new EmailList(emailRecipent.getEmailAddress(), eventType, notificationType,
								emailRecipent.isAttachSupportZip()))) {
							LOGGER.trace("Added the element");
						}
					}
				}

				// The binding IP row is skipped in Redfish local mode, or when the agent
				// parameters do not enable it.
				if (!ServerFacade.getInstance().isRedfishLocalMode()) {
					if (JCRMAgentParameters.isWebServerIP()) {
						prop = new Property();
						prop.setName(MaxviewUtil.getMsgNls().getString("webServerBindingIPAddress"));
						prop.setValue(ManagedSystem.getWebServerPropertiesMap().get("WebServerIP"));
						// The tooltip joins four messages with HTML line breaks, quoting the
						// default and local addresses inside the middle two.
						StringBuilder webServerIPTooltipStringBuilder = new StringBuilder();
						webServerIPTooltipStringBuilder.append(MaxviewUtil.getMsgNls().getString("webServerIPTooltipMessage"));
						webServerIPTooltipStringBuilder.append("<br />");
						String[] argsDefaultIP = { "'" + JCRMUtil.getWebServerDefaltIpAddress() + "'" };
						webServerIPTooltipStringBuilder
								.append(MaxviewUtil.getMsgNls("webServerIPAllZerosTooltipMessage", argsDefaultIP));
						webServerIPTooltipStringBuilder.append("<br />");
						String[] argsLocalIP = { "'" + JCRMUtil.getLocalIpAddress() + "'" };
						webServerIPTooltipStringBuilder
								.append(MaxviewUtil.getMsgNls("webServerIPLocalhostTooltipMessage", argsLocalIP));
						webServerIPTooltipStringBuilder.append("<br />");
						webServerIPTooltipStringBuilder.append(MaxviewUtil.getMsgNls().getString("webServerSpecificIPTooltipMessage"));
						prop.setToolTip(webServerIPTooltipStringBuilder.toString());
						if (webSettings.add(prop)) {
							LOGGER.trace("Added the element");
						}
					}
				}

				// Port, protocol and timeout rows are always added, so the web list holds three or
				// four rows.
				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("webServerPort"));
				prop.setValue(ManagedSystem.getWebServerPropertiesMap().get("WebServerPort"));
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("systemWebserverPortToolTip").toString());
				if (webSettings.add(prop)) {
					LOGGER.trace("Added the element");
				}

				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("securedProtocol"));
				// Uses fixed English words, not the nls lookups the agent rows use.
				prop.setValue(
						Boolean.valueOf(ManagedSystem.getWebServerPropertiesMap().get("WebServerSecureProtocol"))
								.booleanValue() ? "Enabled" : "Disabled");
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("systemSecureProtocolToolTip").toString());
				if (webSettings.add(prop)) {
					LOGGER.trace("Added the element");
				}

				prop = new Property();
				prop.setName(MaxviewUtil.getMsgNls().getString("webServerSessionTimeOut"));
				prop.setValue(ManagedSystem.getWebServerPropertiesMap().get("WebServerTimeout"));
				prop.setToolTip(MaxviewUtil.getMsgNls().getString("systemSessionTimeOutToolTip").toString());
				if (webSettings.add(prop)) {
					LOGGER.trace("Added the element");
				}

			}
		}
		return;
	}

	/**
	 * These flags are set by init and tell the view whether to show the icon whose text comes from
	 * the matching tooltip getter.
	 */
	public boolean isRenderInformationIconForSecureProtocol() {
		return renderInformationIconForSecureProtocol;
	}

	public boolean isRenderInformationIconForWebServerIP() {
		return renderInformationIconForWebServerIP;
	}

	public boolean isRenderInformationIconForWebServerPort() {
		return renderInformationIconForWebServerPort;
	}

	public boolean isRenderInformationIconForWebServerTimeOut() {
		return renderInformationIconForWebServerTimeOut;
	}

	/**
	 * A null event, or an event with no tree node, is logged or ignored without changing anything.
	 */
	public void onNodeCollapse(NodeCollapseEvent event) {
		if (event == null) {
			LOGGER.info("event is null, returning");
			return;
		}
		TreeNode currentTreeNode = event.getTreeNode();
		if (currentTreeNode != null) {
			currentTreeNode.setExpanded(false);
		}
	}

	/**
	 * Records the expanded state on the node itself; only a null event is guarded here.
	 */
	public void onNodeExpand(NodeExpandEvent event) {
		if (event == null) {
			LOGGER.info("event is null, returning");
			return;
		}
		TreeNode currentTreeNode = event.getTreeNode();
		currentTreeNode.setExpanded(true);
	}

	/**
	 * The list setters accept null and only log it; the field is replaced either way.
	 */
	public void setAgentSettings(List<Property> agentSettings) {
		if (agentSettings == null) {
			LOGGER.trace("agentSettings is null");
		}
		this.agentSettings = agentSettings;
	}

	public void setEmailList(List<EmailList> emailList) {
		if (emailList == null) {
			LOGGER.trace("emailList is null");
		}
		this.emailList = emailList;
	}

	public void setIconTooltipForWebServerIP(String iconTooltipForWebServerIP) {
		if (iconTooltipForWebServerIP == null) {
			LOGGER.trace("IconTooltipForWebServerIP is null");
		}
		IconTooltipForWebServerIP = iconTooltipForWebServerIP;
	}

	/**
	 * Also called by init with the enterprise node's first child.
	 */
	public void setNode(TreeNode node) {
		if (node == null) {
			LOGGER.trace("node is null");
		}
		this.node = node;
	}

	/**
	 * The flag setters log at trace only when a flag is switched on, then store the value.
	 */
	public void setRenderInformationIconForSecureProtocol(boolean renderInformationIconForSecureProtocol) {
		if (renderInformationIconForSecureProtocol) {
			LOGGER.trace("renderInformationIconForSecureProtocol is in False");
		}
		this.renderInformationIconForSecureProtocol = renderInformationIconForSecureProtocol;
	}

	public void setRenderInformationIconForWebServerIP(boolean renderInformationIconForWebServerIP) {
		if (renderInformationIconForWebServerIP) {
			LOGGER.trace("renderInformationIconForWebServerIP is in False");
		}
		this.renderInformationIconForWebServerIP = renderInformationIconForWebServerIP;
	}

	public void setRenderInformationIconForWebServerPort(boolean renderInformationIconForWebServerPort) {
		if (renderInformationIconForWebServerPort) {
			LOGGER.trace("renderInformationIconForWebServerPort is in False");
		}
		this.renderInformationIconForWebServerPort = renderInformationIconForWebServerPort;
	}

	public void setRenderInformationIconForWebServerTimeOut(boolean renderInformationIconForWebServerTimeOut) {
		if (renderInformationIconForWebServerTimeOut) {
			LOGGER.trace("renderInformationIconForWebServerTimeOut is in False");
		}
		this.renderInformationIconForWebServerTimeOut = renderInformationIconForWebServerTimeOut;
	}

	public void setRenderInformationIconTooltipForSecureProtocol(
			String renderInformationIconTooltipForSecureProtocol) {
		if (renderInformationIconTooltipForSecureProtocol == null) {
			LOGGER.trace("renderInformationIconTooltipForSecureProtocol is null");
		}
		this.renderInformationIconTooltipForSecureProtocol = renderInformationIconTooltipForSecureProtocol;
	}

	public void setRenderInformationIconTooltipForWebServerPort(
			String renderInformationIconTooltipForWebServerPort) {
		if (renderInformationIconTooltipForWebServerPort == null) {
			LOGGER.trace("renderInformationIconTooltipForWebServerPort is null");
		}
		this.renderInformationIconTooltipForWebServerPort = renderInformationIconTooltipForWebServerPort;
	}

	public void setRenderInformationIconTooltipForWebServerTimeOut(
			String renderInformationIconTooltipForWebServerTimeOut) {
		if (renderInformationIconTooltipForWebServerTimeOut == null) {
			LOGGER.trace("renderInformationIconTooltipForWebServerTimeOut is null");
		}
		this.renderInformationIconTooltipForWebServerTimeOut = renderInformationIconTooltipForWebServerTimeOut;
	}

	public void setSmtpSettings(List<Property> smtpSettings) {
		if (smtpSettings == null) {
			LOGGER.trace("smtpSettings is null");
		}
		this.smtpSettings = smtpSettings;
	}

	/**
	 * The stored helper is the fallback used by getHelper and getSystemHelper when the tree gives
	 * no SystemHelper.
	 */
	public void setSystemHelper(SystemHelper systemHelper) {
		if (systemHelper == null) {
			LOGGER.trace("systemHelper is null");
		}
		this.systemHelper = systemHelper;
	}

	public void setWebSettings(List<Property> webSettings) {
		if (webSettings == null) {
			LOGGER.trace("webSettings is null");
		}
		this.webSettings = webSettings;
	}

	/**
	 * These four lists are filled by init in place and read by the view.
	 */
	private List<Property> agentSettings = new ArrayList<Property>();
	private List<Property> smtpSettings = new ArrayList<Property>();
	private List<EmailList> emailList = new ArrayList<EmailList>();
	private List<Property> webSettings = new ArrayList<Property>();
	/**
	 * The first child of the selected enterprise node, set by init and read back through getNode.
	 */
	private TreeNode node;

	/**
	 * Mismatch flags between the ManagedSystem map and WebServerProperties, reset and set in init.
	 */
	private volatile boolean renderInformationIconForWebServerPort;
	private volatile boolean renderInformationIconForWebServerIP;
	private volatile boolean renderInformationIconForSecureProtocol;
	private volatile boolean renderInformationIconForWebServerTimeOut;
	/**
	 * Each holds the last tooltip text built by its getter; the getters rebuild it on every read.
	 */
	private volatile String renderInformationIconTooltipForWebServerPort;
	private volatile String IconTooltipForWebServerIP;
	private volatile String renderInformationIconTooltipForSecureProtocol;
	private volatile String renderInformationIconTooltipForWebServerTimeOut;
	/**
	 * Only assigned through setSystemHelper; it stays null until then, and the fallbacks build
	 * helpers with no system instead.
	 */
	private SystemHelper systemHelper;

}
