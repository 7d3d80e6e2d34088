/*
 * Backs a multi-tab system settings dialog: general/agent, SMTP, email recipients, web server and
 * Redfish. It is also registered as a Faces validator. currentOpt records the clicked link and
 * calls init, which loads state from the enterprise tree's selected node: an enterprise node fills
 * the SMTP, email, agent and web fields from its first child system, and a host node fills only
 * that system's logging level, alarm and Redfish port. Change listeners compare field values with
 * the stored ones and set per-tab changed flags, help text and OK/Apply state, and the setters
 * push that state into the shared DialogTemplateBean. configureNotification validates the fields
 * and sends the changes to the server. init must run before any setter that touches
 * dlgTemplateBean and before any method that reads node, helper or genarlProperties; the static
 * portValidator and LOCK are shared by every instance.
 */
package com.bratavik.maxview.system.notification;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.common.EmailRecipient;
import com.ibm.sysmgt.raidmgr.common.EmailRecipientIntf;
import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.common.SMTPManagerIntf;
import com.ibm.sysmgt.raidmgr.common.SMTPServerInfo;
import com.ibm.sysmgt.raidmgr.common.SMTPServerInfoIntf;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.mgtGUI.GUIManagementAgent;
import com.ibm.sysmgt.raidmgr.mgtGUI.GUIManagementAgentLocal;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import com.ibm.sysmgt.raidmgr.util.FirewallUtility;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMOS;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.NotFoundException;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.EmailList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.system.SystemHelper;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.WebServerProperties;

import jakarta.faces.component.UIComponent;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.AjaxBehaviorEvent;
import jakarta.faces.validator.FacesValidator;
import jakarta.faces.validator.Validator;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.event.SelectEvent;
import org.primefaces.event.TabChangeEvent;
import org.primefaces.event.ToggleSelectEvent;
import org.primefaces.event.UnselectEvent;
import org.primefaces.model.TreeNode;

/**
 * Registers the class as a Faces validator under the id "NotificationDialogBean", so views can
 * attach validate() to input components; the same class also holds the dialog's fields and
 * listeners.
 */
@FacesValidator(value = "NotificationDialogBean")
public final class NotificationDialogBean implements Validator {

	/**
	 * Tab ids, unlike the localized tab titles, are compared in onTabChange to decide whether the
	 * SMTP and email tab controls are enabled or disabled.
	 */
	private static final String SMTP_TAB_ID ="smtpTab";
	private static final String EMAIL_TAB_ID ="emailTab";
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Help texts that sendTestEmail sets from the communicator's boolean result; they are fixed
	 * English strings, not resource-bundle keys.
	 */
	private static final String SUCCESS_TEXT = "Mail Sent to Selected Users";
    private static final String FAILURE_TEXT = "Mail Not Sent";
    /**
     * Static, so one flag is shared by every instance: validate() sets it when a non-IP field
     * fails the digit pattern, and configureNotification reports a port error and then clears it.
     */
    private static boolean portValidator = false;
    private static final String IPADDRESS_PATTERN =
    		"^([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
    		"([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
    		"([01]?\\d\\d?|2[0-4]\\d|25[0-5])\\." +
    		"([01]?\\d\\d?|2[0-4]\\d|25[0-5])$";
    /**
     * Static monitor shared by all instances; it serializes deleteSelectedEmail, IPValidator,
     * modifyEmail, onTabChange, validateInputs and websettingPropertyChangeListner. Java monitors
     * are reentrant, so the nested acquisitions do not block: modifyEmail's inner block, and
     * IPValidator called from onTabChange and websettingPropertyChangeListner.
     */
    private static final Object LOCK = new Object();
    
    /**
     * Static accessors for the shared validation flag, so a value set here is seen by every
     * instance.
     */
    public static boolean isPortvalidator() {
        return portValidator;
    }
    
    public static void setPortvalidator(boolean portvalidator) {
    	if(portvalidator)
    		LOGGER.trace("portvalidator is true");
    	NotificationDialogBean.portValidator = portvalidator;
    }

    private volatile String deviceIcon;
    private volatile String deviceType;
    /**
     * Id of the clicked menu link with any "simplified-" prefix removed (see currentOpt);
     * assignDeviceLogo only checks it for null.
     */
    private volatile String optId ;
    /**
     * Set by init: for an enterprise node it is the first child system, for a host node the
     * selected node itself. Most methods reach the system and its helper through it, so init must
     * have run first.
     */
    private TreeNode node;//the node selected in the enterprise view
    private volatile String smtpServerAddress;
    private volatile String smtpServerPort;
    private volatile String userName;
    private volatile String password;
    private volatile String emailAddress;
    /**
     * Rows of the email tab, rebuilt from the system helper on each enterprise init;
     * configureNotification and deleteEmail() turn the rows back into recipients for the server.
     */
    private ArrayList<EmailList> emailList;
    /**
     * Rows checked in the email table; init resets it to null, and the modify, delete and
     * send-test buttons follow its size through setButtonStatus.
     */
    private List<EmailList> emailsSelected;
    private volatile String emailSubject;
    private volatile String emailMessage;
    private boolean secureServer;
    private boolean defaultPort;
    private boolean disableCredentials;
    private boolean disableSmtpPortInpt;
    /**
     * Agent port, alarm interval and autoDiscoveryPort are passed to emptyFieldReturnCodeAgentTab,
     * which checks only the discovery interval.
     */
    private volatile String agentPort = "";
    private volatile String eventType;
    private volatile String notificationType;
    private boolean broadCastEvents;
    private boolean soundAlarm;
    private volatile String alarmInterval = "";
    private boolean enableAutoDiscovery;
    private volatile String autoDiscoveryPort = "";
    /**
     * Discovery interval kept as text. It is loaded from the agent property
     * agent.heartbeat.interval, accepted between 1 and 3600 by setInputTextDisableAgentDlgOkBtn,
     * and written back by configureNotification.
     */
    private volatile String autoDiscoveryInetrval = "";
    private int selectedIndex;

    private volatile String helpText;

    private boolean allowStandardUserAsAdmin;
    private boolean renderAllowStandardUserAsAdmin;

    /**
     * Created empty by each enterprise init and filled only in configureNotification, so when it
     * is sent with the "enter" scope it holds just the keys set there.
     */
    private Properties agtProps ;
    private boolean enableEmailNotification;
    private boolean disableSmtpServerAddress;
    private boolean disableEmailAddress;
    private boolean disableSecureServer;
    private boolean disableAddEmail;
    private boolean disableModifyEmail;
    private boolean renderWebServerIPAddress;
    private boolean disableDeleteEmail;
    private boolean disableSendTestEmail;
    /**
     * Resolved once when the bean is created; the SMTP and email checks take their texts from it,
     * while other code calls MaxviewUtil.getMsgNls() each time.
     */
    private ResourceBundle messages = MaxviewUtil.getMsgNls();
    private boolean errorMessage;
    private volatile String contextHelpURLName;
    
    private boolean enableAutoDiscoveryOptions;
    private boolean enableSoundAlarmOption;
    private boolean disableOKButton;
    private boolean disableApplyButton;
    private DialogTemplateBean dlgTemplateBean;
    private volatile String webServerPort;
    private boolean secure;
    /**
     * Both patterns accept digits only and also the empty string: "8443" and "" pass, "84a3"
     * fails. validate() applies them.
     */
    private volatile String webServerPortValidatorExpr = "[0-9]*";//Regex used to validate port
    private volatile String autoDiscoveryIntervalValidatorExpr = "[0-9]*";//Regex used to validate auto discovery interval
    /**
     * System helper of node; init and several listeners reassign it from node before they read
     * SMTP data.
     */
    SystemHelper helper;
	/**
	 * Stored SMTP settings read from the helper. Change listeners compare user fields against it,
	 * and configureNotification replaces it with the settings it sends.
	 */
	SMTPServerInfoIntf smtpServerInfo;
	private boolean bindWithIP;
	private volatile String specificIP;
	private boolean enableSpecificIP;
	private boolean enableLocalIPSettings;
	private volatile String webserverSessionTimeOut;
	/**
	 * Instance fields reused by IPValidator under LOCK; each call recompiles the pattern and
	 * replaces the matcher.
	 */
	private Pattern pattern;
	private Matcher matcher;
	/**
	 * Read once when the bean is created. It selects the help keys, hides the discovery settings
	 * and turns on the bind-to-IP checks in the web tab.
	 */
	private boolean localIPMode = ServerFacade.getInstance().isLocalIPMode();
	/**
	 * Snapshot of the agent parameters taken by the enterprise init. The agent and SMTP listeners
	 * compare field values against it, so it is null until that branch has run.
	 */
	private Properties genarlProperties;
	private boolean disableDefaultPort;
	private boolean disableEmailTab;
	/**
	 * True when the SMTP port, server address or email address is empty. It disables Send Test
	 * Email and makes the email tab show the SMTP settings error.
	 */
	private boolean stringLengthCheck;
	private boolean renderAutDiscoveryRelatedProperties;
	private boolean textBoxValueChangedInAgentTab;
	private boolean enableMNPEvents;
	private boolean local;
	private boolean redfish;
	private volatile String oldEventName ="";
	private volatile String selectedEventName ="";
	private boolean serverReachable;
	private boolean disableUserName;
	/**
	 * Pending-change flags, one per tab. Each listener sets its own flag and then keeps OK and
	 * Apply enabled while another tab still has a valid pending change.
	 */
	private boolean agentPropertyChanged;
	private boolean webServerPropertyChanged;
	private boolean smtpPropertyChanged;
	/**
	 * invalidValueEntered covers any bad field, while invalidAutoDiscoveryInterval covers only the
	 * discovery interval. Keeping them apart lets the SMTP and web listeners hold the buttons
	 * disabled while the interval is out of range.
	 */
	private boolean invalidValueEntered;
	private boolean invalidAutoDiscoveryInterval;
	private boolean enableInteractiveToolTips;
	private boolean webServerIPChanged;
	private volatile String webServerIP;
	private boolean renderRedfishTab;
	private boolean redfishPropertyChanged;
	private volatile String redfishServerPort;
	private boolean renderGeneralTabSystemSpecificProperties;
	private boolean hideEnterpriseNodeSpecificPropertiesAtSystemLevel;
	private boolean systemGeneralPropertyChanged;
	private boolean renderWindowsToastNotification;
	private boolean enableWindowsToastNotification;
	private volatile String windowsToastNotificationType;
	private boolean enableLocaleSetting;
	private volatile String selectedLocale;
	private List<String> ipAddressList = new ArrayList<>();
	private boolean renderLocaleSetting;
	/**
	 * Tooltip texts built at the end of init, with the quoted default and local addresses inserted
	 * into the localized messages.
	 */
	private volatile String webServerIPAllZerosTooltipMessage;
	private volatile String webServerIPLocalhostTooltipMessage;
	private boolean renderSMTPServerAddressInfoIcon;
	private boolean renderSecureMailServerInfoIcon;
	private boolean renderUserNameorEmailAddressInfoIcon;
    
	/**Opens add mail dialog box*/
	public void addEmail(ActionEvent evt) {
    	
		try{
			AddEmailDialogBean addEmailDialogBean = (AddEmailDialogBean)BackingBean.getBackingBean("addEmailDialogBean");
			addEmailDialogBean.setHelpLink();
	
			addEmailDialogBean.setEmail("");
			addEmailDialogBean.setMessage("");
			addEmailDialogBean.setEventType(MaxviewUtil.getMsgNls().getString("error"));
			addEmailDialogBean.setNotificationType(MaxviewUtil.getMsgNls().getString("instant"));
			addEmailDialogBean.setAttachSupportZip(false);
		} catch(ClassCastException | MissingResourceException e) {
			LOGGER.error(e);
		}
    }

    /**
     * Appends a row from the add dialog. The emailList field must already exist, which init's
     * enterprise branch ensures; a null row is still added after the trace.
     */
    public void addEmailList(EmailList emailList){
    	if(emailList==null)
    		LOGGER.trace("emailList is null");
    	
    	// The one-element array only wraps the argument; index 0 is the same reference.
    	EmailList[] emailLists = { emailList };
        if(this.emailList.add(emailLists[0]))
        	LOGGER.trace("Added the element");
    }
    
    /**
     * Sets deviceType to the display name of the tree's selected node. deviceIcon gets that node's
     * image for "enter" and "host" nodes, or a help image for any other type. With no selection or
     * a null optId both keep their old values; the local node hides the field of the same name.
     */
    private void assignDeviceLogo(String optId) {
    	EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
    	TreeNode node = treeBean.getSelectedNode();
    	if(node!=null && optId!=null) {
    	deviceType= ((MaxViewNode)node.getData()).getDisplayName();
    		if(node.getType().equals("enter")) {
    			deviceIcon = ((MaxViewNode)node.getData()).getImgURL();
    		} else if(node.getType().equals("host")) {
    			deviceIcon = ((MaxViewNode)node.getData()).getImgURL();
        	} else {
    			deviceIcon="../resource/images/wizard/help.png";
    		}
    	}
    	
    }
    
    /**
     * Applies the dialog. For a host node it sends only the system settings that differ. For an
     * enterprise node, once validateInputs passes, it sends the SMTP settings and recipients, then
     * the agent parameters when the web checks pass, updates the firewall on a port change, and
     * shows the outcome in the status dialog.
     */
    public void configureNotification() { 
    	
    	try{   	
    	
    	ServerCommunicator communicator = ServerCommunicator.getInstance();
    	
    	EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
    	// In the host case the node field is the selected host itself, set by init; the callback
    	// flag tells the page the dialog may close.
    	if(treeBean.getSelectedNode().getType().equals("host")){
    		PrimeFaces.current().ajax().addCallbackParam("validNotification", true);
    		ManagedSystem managedSystem = (ManagedSystem)((MaxViewNode)node.getData()).getRaidObject();
			Properties props = new Properties();
			
			// The Redfish port is added only after redfishPropertyChangeListner has flagged a
			// change.
			if(isRedfishPropertyChanged())
				props.put("CommunicationPortHttps", getRedfishServerPort());
			
			if(isAgentPropertyChanged())
			{
				// Logging level and alarm are sent only when the agent flag is set, and each only
				// when it differs from the system's current value. For example, alarm "false" on
				// the system with the box ticked adds SystemAlarmEnabled=true.
				if(!managedSystem.getSystemOSEventLoggingLevel().equals(getEventType()))
					props.put("OsEventLoggingLevel", getEventType());
				
				if(!managedSystem.getSystemSoundAlarm().equals(Boolean.toString(isSoundAlarm())))
					props.put("SystemAlarmEnabled", Boolean.toString(isSoundAlarm()));
			}
	    	String configureNotification = MaxviewUtil.getMsgNls().getString("systemSettings");
	    	StatusDialogBean statusDialogBean = (StatusDialogBean)BackingBean.getBackingBean("statusDialogBean");
	    	// The properties are sent even when none were added, and the status text reports the
	    	// server's result.
	    	StorRet ret = communicator.setServerConfiguration(managedSystem,props,"host");
	    	String configureNotificationStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(configureNotification);		    	
			if(ret.isSuccessful()){
				statusDialogBean.setStatusDialog("../resource/images/sys_settings.png",configureNotification,deviceIcon,deviceType,configureNotificationStatusDlgTxt+" "+"operation successful");
			}else{
				statusDialogBean.setStatusDialog("../resource/images/sys_settings.png",configureNotification,deviceIcon,deviceType,configureNotificationStatusDlgTxt+" "+"operation failed");						    		
			}
    		    		
    		
    	}else if(validateInputs()){
    		// Read before anything is applied, so a changed port can be detected afterwards for
    		// the firewall rule. When validateInputs returns false this whole branch is skipped
    		// and its error text stays shown.
    		String previousWebServerPort = ManagedSystem.getWebServerPropertiesMap().get("WebServerPort");
	    	if (node != null) {  	    		
		    	
		    	// Every row of emailList becomes a recipient, so the server receives the full
		    	// table, not only the checked rows.
		    	Vector<EmailRecipientIntf> hostList = new Vector<EmailRecipientIntf>();
		        int emailRecipientIndex = 0;
		        if(emailList!=null){
			        while(emailRecipientIndex < emailList.size()){
			            EmailList record = emailList.get(emailRecipientIndex);
			            int eventType = 0;
			            int notificationType = 0;
			            // Localized texts map back to codes, the reverse of init's switch: "error"
			            // 0, "errWrn" 1, "errWrnInf" 2, "instant" 0, "coalesced" 1. For example, a
			            // row showing errWrn and coalesced becomes event 1, notification 1, and
			            // text matching none keeps 0.
			            if(record.getEventType().equals(MaxviewUtil.getMsgNls().getString("error"))){
			                eventType = 0;
			            } else if(record.getEventType().equals(MaxviewUtil.getMsgNls().getString("errWrn"))){
			                eventType = 1;
			            } else if(record.getEventType().equals(MaxviewUtil.getMsgNls().getString("errWrnInf"))){
			                eventType = 2;
			            }
			            
			            if(record.getNotificationType().equals(MaxviewUtil.getMsgNls().getString("instant"))){
			                notificationType = 0;
			            } else if(record.getNotificationType().equals(MaxviewUtil.getMsgNls().getString("coalesced"))){
			                notificationType = 1;
			            }
			            
			            EmailRecipientIntf rec =
			                    EmailRecipient.create(
			                            null, 
			                            record.getId(), 
			                            eventType, 
			                            record.isAttachSupportZip());
			            rec.setNotificationType(notificationType);
			            if(hostList.add(rec))
			            	LOGGER.trace("Added the element");
			            emailRecipientIndex = emailRecipientIndex+1;
			        }//loop ends
		        }
		        // The reply-to address comes from getEmailAddress(), which returns the user name,
		        // and the second argument is left null; the port goes separately to
		        // configureNotification.
		        smtpServerInfo = SMTPServerInfo.create(
		                smtpServerAddress, 
		                null, 
		                getEmailAddress(), 
		                userName, 
		                password, 
		                secureServer,
		                isDefaultPort());
	
		    							
		    	StatusDialogBean statusDialogBean = (StatusDialogBean)BackingBean.getBackingBean("statusDialogBean");

			    	// Agent parameters are collected here but sent only after the web checks below
			    	// pass.
			    	agtProps.setProperty("agent.allow.standardUserAsAdmin",Boolean.toString(isAllowStandardUserAsAdmin()));
			    	
			    	agtProps.setProperty("enable.MNP.Events",Boolean.toString(isEnableMNPEvents()));
			    	agtProps.setProperty("enable.InteractiveToolTips.option", Boolean.toString(isEnableInteractiveToolTips()));
			    	agtProps.setProperty("maxView.windows.toast.notfication.level", getWindowsToastNotificationType());
			    	// init sets the event type to "" when no logging level is available; in that
			    	// case the alarm flag is left out of the parameters.
			    	if(!getEventType().isEmpty())
			    		agtProps.setProperty("SystemAlarmEnabled", Boolean.toString(isSoundAlarm()));
			    	// The manual locale is stored only when localization is enabled, which is also
			    	// when init renders the locale setting.
			    	if(JCRMUtil.getAgentParameters().isEnableLocalization())
			    		agtProps.setProperty("maxView.manual.locale", getSelectedLocale());

			    	boolean notificationConfigured = true;
			    	boolean webSettingsValid = true;
			    	// The server receives the SMTP info, the full recipient vector, the port text
			    	// and the enable flag together.
			    	if(!communicator.configureNotification(
			    			(ManagedSystem)((MaxViewNode)node.getData()).getRaidObject(), 
			    			smtpServerInfo, 
			    			hostList, 
			    			smtpServerPort,
			    			this.isEnableEmailNotification())){
		
			    		// A false result is traced and later reported as a failed operation; the
			    		// web checks below still run.
			    		notificationConfigured = false;
			    		LOGGER.trace("return value is false");	
			    	}
			    	// These checks set the error text and the validNotification flag, and a failed
			    	// check stops the agent properties from being sent below.
			    	if(this.getWebServerPort().equalsIgnoreCase(""))
			    	{
			    		dlgTemplateBean.setErrorMessage(true);
		    			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
			    		this.setHelpText(MaxviewUtil.getMsgNls().getString("validPort"));
			    		PrimeFaces.current().ajax().addCallbackParam("validNotification", false);
			    		webSettingsValid = false;
			    	}
			    	// The IP check runs only when the web server IP parameter is on and the field
			    	// is empty but not null. Because this is an else-if chain, portValidator is
			    	// read and cleared only when the IP check did not fire; otherwise a pending
			    	// port error waits for the next Apply.
			    	if(JCRMAgentParameters.isWebServerIP() && this.getWebServerIP()!=null && this.getWebServerIP().equalsIgnoreCase(""))
					 {
						 dlgTemplateBean.setErrorMessage(true);
		    			 dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
						 this.setHelpText(MaxviewUtil.getMsgNls().getString("validIP"));
						 PrimeFaces.current().ajax().addCallbackParam("validNotification", false);
						 webSettingsValid = false;
					 }
			    	else if(portValidator)
			    	{
			    		dlgTemplateBean.setErrorMessage(true);
		    			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
				 		this.setHelpText(MaxviewUtil.getMsgNls().getString("validPort"));
				 		PrimeFaces.current().ajax().addCallbackParam("validNotification", false);
				 		webSettingsValid = false;
				 		// Cleared so that one failed validate() pass is reported only once.
				 		portValidator=false;
			    	}
				    	
				    	String configureNotification = MaxviewUtil.getMsgNls().getString("configureNotification");
				    	String configureNotificationStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(configureNotification);
				    	ManagedSystem managedSystem = (ManagedSystem)((MaxViewNode)node.getData()).getRaidObject();
				    	try{
							// If any web check failed, no agent parameters, status text or
							// firewall change are applied, although the SMTP call above has
							// already run.
							if(webSettingsValid) {
							agtProps.setProperty("agent.enable.autodiscover",Boolean.toString(isEnableAutoDiscovery()));
							// Discovery settings and the SMTP port are added only here, after
							// validation; the discovery flag is also mirrored to
							// RedfishAdapterModel.
							agtProps.setProperty("agent.heartbeat.interval", String.valueOf(this.getAutoDiscoveryInetrval()));
							agtProps.setProperty("agent.enable.smtpServerPort",this.getSmtpServerPort());
							
							//Keep the run discovery state in line with the auto discovery option
							RedfishAdapterModel.getInstance().setRunDiscovery(isEnableAutoDiscovery());		
							StorRet configRet = communicator.setServerConfiguration(managedSystem,agtProps,"enter");
							// A simulator has no SMTP manager and no Redfish service takes the settings,
							// so there only the locally stored settings count.
							boolean configureFailed = !JCRMAgentParameters.isSimulator() && (!notificationConfigured || !configRet.isSuccessful());
							// Example: outside a simulator, with SMTP accepted but the server
							// configuration failing, the text is "operation failed"; in a
							// simulator the text is always success.
							statusDialogBean.setStatusDialog("../resource/images/sys_settings.png",configureNotification,deviceIcon,deviceType,configureNotificationStatusDlgTxt+" "+(configureFailed ? "operation failed" : "operation successful"));
							// The new session timeout is recorded in the shared web server map,
							// and the status dialog is told the configuration changed.
							if(this.isWebServerPropertyChanged()) {
							ManagedSystem.addWebServerPropertiesMap("WebServerTimeout", getWebserverSessionTimeOut());
							statusDialogBean.setConfigChange(true);}
							// A port different from the one read at the start replaces the
							// firewall rule; for example, going from 8443 to 9443 removes the rule
							// and opens it again for 9443. equalsIgnoreCase returns false for a
							// null previous port, so that case also rewrites the rule.
							if(!this.getWebServerPort().equalsIgnoreCase(previousWebServerPort)) {
								FirewallUtility firewallUtility =new FirewallUtility(this.getWebServerPort(),previousWebServerPort);
								firewallUtility.unInitializeFirewall("maxview_WebServer_Port1");
								firewallUtility.initializeFirewall("maxview_WebServer_Port1", "maxview_WebServer_Port1", this.getWebServerPort());
							}
							}
				    	}catch(MaxviewException t){
							statusDialogBean.setStatusDialog("../resource/images/sys_settings.png",configureNotification,deviceIcon,deviceType,configureNotificationStatusDlgTxt+" "+"operation failed");				    		
				    	}			
				    	// Set on both the success and the failure path.
				    	statusDialogBean.setCloseAjaxDialogAfter5Seconds(true);
		    	}else{
		    		LOGGER.info("Selected node is null, unable to form status dialog");
	
		    	}
    	}
    	 // Runs for both node types, including when validateInputs failed; only an exception
    	 // caught below skips it.
    	 PrimeFaces.current().executeScript("updateEnterpriseTree();");
    	}
    	catch(MaxviewException | ClassCastException | MissingResourceException | IndexOutOfBoundsException t)
    	{
    		LOGGER.error(t);
    	}
    }
    
    /**
     * Menu entry point: records which operation link was clicked, then loads the dialog state
     * through init.
     */
    public void currentOpt(ActionEvent evt) {

    	if(evt==null)
    	{
    		LOGGER.info("evt is null, returning");
    		return;
    	}
    	
    	// The source is cast to a PrimeFaces CommandLink; any other component type throws a
    	// ClassCastException that this method does not catch.
    	CommandLink source = (CommandLink)evt.getSource();
    	if(source!=null) {
    		String id = source.getId();
    		// When the id is reported as containing "simplified", replaceAll removes every
    		// "simplified-" ignoring case; for example "Simplified-sysSettings" becomes
    		// "sysSettings". Other ids are kept unchanged.
    		String operationIDModified = id; // here assign the id to other variable

    		//if simplified word already exists 
    			if (MaxviewUtil.containsIgnoreCase("simplified", id)) { 
					//simplified word is removed from the id
						operationIDModified = operationIDModified.replaceAll("(?i)simplified-","");
						//Now id is set with remaining string
						optId = operationIDModified;
				} else {
			    	optId = id;
				}	
    		
    		 	init();
    	}else{
    		LOGGER.error("evt.getSource() is returning null");
    	}

    }
    
    /**
     * Sends emailList to the first system's SMTP manager. The vector grows by one recipient per
     * row and the manager is called after each row, so three rows mean three calls with one, two
     * and three recipients, and valid keeps the last result. An empty list sends nothing, leaves
     * valid false and skips the refresh.
     */
    public void deleteEmail(){
    	boolean valid=false;
    	try{
	    	EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
	    	// Only an enterprise node with at least one child system is handled; the local node is
	    	// that first child and hides the field.
	    	if(treeBean.getSelectedNode().getType().equals("enter") && treeBean.getSelectedNode().getChildCount()>0){
		    	TreeNode node = (TreeNode)treeBean.getSelectedNode().getChildren().get(0);
		    	if (node != null) {    	    		
			    	
			    	Vector<EmailRecipientIntf> hostList = new Vector<EmailRecipientIntf>();
			        int emailRecipientIndex = 0;
			        if(emailList!=null){
				        while(emailRecipientIndex < emailList.size()){
				            EmailList record = emailList.get(emailRecipientIndex);
				            int eventType = 0;
				            int notificationType = 0;
				            if(record.getEventType().equals(MaxviewUtil.getMsgNls().getString("error"))){
				                eventType = 0;
				            } else if(record.getEventType().equals(MaxviewUtil.getMsgNls().getString("errWrn"))){
				                eventType = 1;
				            } else if(record.getEventType().equals(MaxviewUtil.getMsgNls().getString("errWrnInf"))){
				                eventType = 2;
				            }
				            
				            if(record.getNotificationType().equals(MaxviewUtil.getMsgNls().getString("instant"))){
				                notificationType = 0;
				            } else if(record.getNotificationType().equals(MaxviewUtil.getMsgNls().getString("coalesced"))){
				                notificationType = 1;
				            }
				            
				            EmailRecipientIntf rec =
				                    EmailRecipient.create(
				                            null, 
				                            record.getId(), 
				                            eventType, 
				                            record.isAttachSupportZip());
				            rec.setNotificationType(notificationType);
				            if(hostList.add(rec))
				            	LOGGER.trace("Added the element");
							// Each row looks up the system, agent and manager again; if any is
							// missing it skips the call and leaves valid as it was.
							ManagedSystem managedSystem = (ManagedSystem)((MaxViewNode)node.getData()).getRaidObject();
							if(managedSystem!=null){
								GUIManagementAgent guiManagementAgent = managedSystem.getGUIManagementAgent();
								if(guiManagementAgent!=null) {
									SMTPManagerIntf manager = ((GUIManagementAgentLocal)guiManagementAgent).getSMTPManager();
									if(manager!=null) {
										valid = manager.setEmailRecipientList(hostList);
									}
								}
									
												          
							}
					        	emailRecipientIndex = emailRecipientIndex+1;
				        }
			        }
			        if(valid){
			        	// A successful update makes the communicator reload its data.
			        	ServerCommunicator.getInstance().init();
			        }
		    	}
	    	}
    	}catch(IndexOutOfBoundsException | ClassCastException |
				MissingResourceException | NotFoundException | RemoteException e)
    	{
    		LOGGER.error(e);
    	}
    			
    }

    /**
     * Delete button: removes the checked rows from the table, updates the server and refreshes the
     * tree, then disables the row buttons and sends the remaining rows through deleteEmail().
     */
    public void deleteEmail(ActionEvent evt) {
        
    	try{
	    	// A null or empty selection only shows the select-first message; the buttons are still
	    	// disabled and deleteEmail() still runs.
	    	if(emailsSelected==null){
	    		setHelpText(messages.getString("selectEmailFirst"));
	    		setErrorMessage(true);
	        } else if(emailsSelected.isEmpty()){
	            setHelpText(messages.getString("selectEmailFirst"));
	            setErrorMessage(true);
	        } else{
	            
	            Iterator<EmailList> i = emailsSelected.iterator() ;
	            while( i.hasNext() ) {
	            	EmailList element = i.next();
	            	// Removal relies on EmailList equality, so a checked row is removed only if it
	            	// equals a row in the table.
	            	if(emailList.remove(element))
	            		LOGGER.trace("Removed the element");
	            }
	            
	            Vector<EmailRecipientIntf> hostList = new Vector<EmailRecipientIntf>();
	            // hostList starts empty and deleteSelectedEmail only removes entries from it, so
	            // the vector the manager gets here holds no recipients. The rows that remain are
	            // sent afterwards by deleteEmail().
	            boolean valid = deleteSelectedEmail(emailsSelected,hostList);
	            if(valid){
	            	 ManagedSystem managedSystem = (ManagedSystem)((MaxViewNode)node.getData()).getRaidObject();
	            	 
	            	 if(managedSystem!=null){
							GUIManagementAgent managementAgent = managedSystem.getGUIManagementAgent();
							if(managementAgent!= null)
							{
								SMTPManagerIntf manager = ((GUIManagementAgentLocal)managementAgent).getSMTPManager();
								if(manager!=null)
								{
									valid = manager.setEmailRecipientList(hostList);
									if(valid){
						            	ServerCommunicator.getInstance().init();
						            	EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
								    	if(treeBean!=null) {
								    		treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
								    		treeBean.updateTree();
								    	}
						            }
								}
							}
					          
				}
	            }
	            // The success text is set whatever the server calls returned.
	            setHelpText("Selected Emails Deleted");
	            setErrorMessage(false);
	        }
	    	setDisableModifyEmail(true);
	    	setDisableDeleteEmail(true);
	    	setDisableSendTestEmail(true);
	    	
	        deleteEmail();
    	}catch(ClassCastException | MissingResourceException | RemoteException | NotFoundException e)
    	{
    		LOGGER.error(e);
    	}
    	
    }
    
    /**
     * Under LOCK, turns each checked row into a recipient, using the same code mapping as
     * configureNotification, and removes it from hostList; removal only happens where hostList
     * holds an equal recipient. Returns true once at least one row has been processed for an
     * enterprise node with a child, otherwise false.
     */
    private boolean deleteSelectedEmail(List<EmailList> emailsSelected, Vector<EmailRecipientIntf> hostList) throws RemoteException, NotFoundException {
    	if(emailsSelected==null)
    		LOGGER.trace("emailsSelected is null");
    	
    	if(hostList==null)
    		LOGGER.trace("hostList is null");
        // The one-element array only wraps the argument; index 0 is the same list.
        List[] emailsSelectedArray = {emailsSelected};
    	
    	synchronized(LOCK)
    	{
    	boolean valid = false;
    	EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
    	if(treeBean.getSelectedNode().getType().equals("enter") && treeBean.getSelectedNode().getChildCount()>0){
	    	TreeNode node = (TreeNode)treeBean.getSelectedNode().getChildren().get(0);
	    	if (node != null && emailsSelectedArray[0]!=null) {    	    		
		    	
		        for(Iterator iterator = emailsSelectedArray[0].iterator();iterator.hasNext();){
		            EmailList record = (EmailList)iterator.next();
		            int eventType = 0;
		            int notificationType = 0;
		            if(record.getEventType().equals(MaxviewUtil.getMsgNls().getString("error"))){
		                eventType = 0;
		            } else if(record.getEventType().equals(MaxviewUtil.getMsgNls().getString("errWrn"))){
		                eventType = 1;
		            } else if(record.getEventType().equals(MaxviewUtil.getMsgNls().getString("errWrnInf"))){
		                eventType = 2;
		            }
		            
		            if(record.getNotificationType().equals(MaxviewUtil.getMsgNls().getString("instant"))){
		                notificationType = 0;
		            } else if(record.getNotificationType().equals(MaxviewUtil.getMsgNls().getString("coalesced"))){
		                notificationType = 1;
		            }
		            
		            EmailRecipientIntf rec =
		                    EmailRecipient.create(
		                            null, 
		                            record.getId(), 
		                            eventType, 
		                            record.isAttachSupportZip());
		            rec.setNotificationType(notificationType);
		            if(hostList.remove(rec))
		            	LOGGER.trace("Removed the element");
		            valid = true;
		            
		        }
		     }
	    	}
    	return valid;
	}
    }

    public boolean disableEmailTabOnInit(){
    	
    	// Also refreshes the helper and smtpServerInfo fields from node. The port tested below is
    	// the helper's, not the smtpServerPort field.
    	helper = (SystemHelper)((MaxViewNode)node.getData()).getHelper();
		smtpServerInfo = helper.getSmtpServerInfoIntf();
		SMTPManagerIntf smtpManager = helper.getSmtpManagerIntf();
		try {
			// The email tab stays disabled (true) unless SMTP messages are on and the server
			// address, port and reply-to address are all non-empty. A RemoteException, or no SMTP
			// manager (simulator mode builds none), also leaves it disabled.
			if(smtpManager==null || !(smtpManager.isSMTPMessagesEnabled()))
				return true;
			else{
				if(smtpServerInfo.getSmtpServerAddress()==null || smtpServerInfo.getSmtpServerAddress().equals(""))
					return true;
				else{
					if(helper.getSmtpPort()==null || helper.getSmtpPort().equals(""))
						return true;
					else{
						if(smtpServerInfo.getReplyToAddress()==null || smtpServerInfo.getReplyToAddress().equals(""))
							return true;
						else
							return false;
					}
				}
			}
		} catch(RemoteException e) {
			LOGGER.error(e);
		}
		return true;
    }
    
    /**
     * Recomputes stringLengthCheck from the current fields: true when the port, server address or
     * email address is empty. For example, a port of "" sets it even when the address is filled;
     * the email address is the user name, through getEmailAddress().
     */
    public void disableEmailTabOnPropertyChange(){
    	if((getSmtpServerPort().length()==0) || (getSmtpServerAddress().length()==0) || ((getEmailAddress().length()==0)))
    		setStringLengthCheck(true);
    	else
    		setStringLengthCheck(false);
    }
    
    /**
     * true greys out every SMTP and email control, shows the info icons, sets the neutral SMTP
     * help text and clears the error state. false enables them, but keeps the port input disabled
     * while the default port is chosen and the credentials disabled unless the server is secure.
     * It then shows the SMTP failure text when the server address or email address is empty.
     */
    public void disableSmtpAndEmailTabComponents(boolean disable){
    		if(disable){
    		setDisableSmtpServerAddress(true);
    		setDisableSmtpPortInpt(true);
    		setDisableEmailAddress(true);
    		setDisableSecureServer(true);
    		setDisableCredentials(true);
    		setDisableModifyEmail(true);
    		setDisableAddEmail(true);
    		setDisableDeleteEmail(true);
    		setDisableSendTestEmail(true);
    		setHelpText(MaxviewUtil.getMsgNls().getString("systemPropertyDialogSmtpTabHelperTxt"));
    		setErrorMessage(false);
    		setDisableDefaultPort(true);
    		setRenderSMTPServerAddressInfoIcon(true);
    		setRenderSecureMailServerInfoIcon(true);
    		setRenderUserNameorEmailAddressInfoIcon(true);
    	} else {
    		setRenderSMTPServerAddressInfoIcon(false);
    		setRenderSecureMailServerInfoIcon(false);
    		setRenderUserNameorEmailAddressInfoIcon(false);
    		setDisableSmtpServerAddress(false);
    		if(isDefaultPort()){
    			setDisableSmtpPortInpt(true);
    		}else{
    			setDisableSmtpPortInpt(false);
    		}
    		setDisableEmailAddress(false);
    		setDisableSecureServer(false);
    		if(isSecureServer())
    			setDisableCredentials(false);
    		else
    			setDisableCredentials(true);
    		setDisableAddEmail(false);
    		setDisableModifyEmail(false);
    		setDisableDeleteEmail(false);
    		setDisableSendTestEmail(false);
    		setDisableDefaultPort(false);
    		if(smtpServerAddress == null || smtpServerAddress.length()==0||this.getEmailAddress() == null || this.getEmailAddress().equals("")){
    			this.setHelpText(JCRMUtil.nls("smtpSetSMTPServerInfoFailed"));
    			this.setErrorMessage(true);
    		}
    	}	
    }

    
    /**
     * Only the discovery interval of the four arguments is checked. Returns "" when it is
     * non-empty, otherwise the localized empty-interval message; inputs and messages are paired by
     * index, and several messages would be joined with commas.
     */
    public String emptyFieldReturnCodeAgentTab(
    		String AgentPort,
    		String AlarmInterval,
    		String discoveryPort,
    		String discoveryInterval) {
    	
    	if(discoveryInterval==null)
        	LOGGER.trace("discoveryInterval is null");
    	
    	ArrayList<String> inputArgs = new ArrayList<String>();
        if(inputArgs.add(discoveryInterval))
        	LOGGER.trace("Added the element");
    	ArrayList<String> errorMessages = new ArrayList<String>();
    	if(errorMessages.add(messages.getString("autoDiscoveryIntervalEmpty")))
    		LOGGER.trace("Added the element");
        
        String returnCode = "";

        for(int indexCount=0;indexCount<inputArgs.size();indexCount++){
            if(inputArgs.get(indexCount)==null || inputArgs.get(indexCount).isEmpty()){
                if(returnCode.equals(""))
                    returnCode = errorMessages.get(indexCount);
                else
                    returnCode = returnCode+","+errorMessages.get(indexCount);
            }
        }//for loop ends
        
        return returnCode;
    }
    
    /**
     * Builds a comma-separated list of messages for empty SMTP fields; "" means nothing is
     * missing. inputArgs and errorMessages stay paired by index: address, user name (reported as
     * the email address), port, and for a secure server the user name again and the password.
     */
    public String emptyFieldReturnCodeSmtpTab(
    		String smtpServerAddress,
    		String smtpServerPort,
    		String userName,
    		String password
    		){

    	if(smtpServerAddress==null)
    		LOGGER.trace("smtpServerAddress is null");
    	if(userName==null)
    		LOGGER.trace("userName is null");
    	if(smtpServerPort==null)
    		LOGGER.trace("smtpServerPort is null");
    	if(password==null)
    		LOGGER.trace("password is null");
    	
    	
    	
        ArrayList<String> inputArgs = new ArrayList<String>();
        if(inputArgs.add(smtpServerAddress))
        	LOGGER.trace("Added the element");
        if(inputArgs.add(userName))
        	LOGGER.trace("Added the element");
        if(inputArgs.add(smtpServerPort))
        	LOGGER.trace("Added the element");
        
        ArrayList<String> errorMessages = new ArrayList<String>();
        if(errorMessages.add(messages.getString("smtpServeAddressRequired")))
        	LOGGER.trace("Added the element");
        if(errorMessages.add(messages.getString("smtpEmailAddressRequired")))
        	LOGGER.trace("Added the element");
        if(errorMessages.add(messages.getString("smtpPortReq")))
        	LOGGER.trace("Added the element");
        // Example: a secure server with address and port filled but user name and password empty
        // gives the email, user name and password messages joined by ", ", so the empty user name
        // is reported twice.
        if(isSecureServer()){
            if(inputArgs.add(userName))
            	LOGGER.trace("Added the element");
            if(inputArgs.add(password))
            	LOGGER.trace("Added the element");
            if(errorMessages.add(messages.getString("unameReq")))
            	LOGGER.trace("Added the element");
            if(errorMessages.add(messages.getString("passwdReq")))
            	LOGGER.trace("Added the element");
        }
        
        String returnCode = "";

        for(int indexCount=0;indexCount<inputArgs.size();indexCount++){
            if(inputArgs.get(indexCount)==null || inputArgs.get(indexCount).isEmpty()){
                if(returnCode.equals(""))
                    returnCode = errorMessages.get(indexCount);
                else
                    returnCode = returnCode+", "+errorMessages.get(indexCount);
            }
        }//for loop ends
        
        return returnCode;
    }

    public String getAgentPort() {
        return agentPort;
    }

    public String getAlarmInterval() {
        return alarmInterval;
    }

    /**
     * @return the autoDiscoveryInetrval
     */
    public String getAutoDiscoveryInetrval() {
        return autoDiscoveryInetrval;
    }

    /**
     * @return the autoDiscoveryPort
     */
    public String getAutoDiscoveryPort() {
        return autoDiscoveryPort;
    }

	/**
	 * @return the contextHelpURLName
	 */
	public String getContextHelpURLName() {
		return contextHelpURLName;
	}

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceType() {
        return deviceType;
    }

    /**
     * Overwrites the field with the user name on every read. A value from setEmailAddress, such as
     * the reply-to address loaded by init, is therefore replaced at the next read.
     */
    public String getEmailAddress() {
    	emailAddress=getUserName();
        return emailAddress;
    }

    public List<EmailList> getEmailList() {

        return emailList;
    }

    public String getEmailMessage() {
        return emailMessage;
    }

    public List<EmailList> getEmailsSelected() {
        return emailsSelected;
    }

    public String getEmailSubject() {
        return emailSubject;
    }

    public String getEventType() {
        return eventType;
    }

    public String getHelpText() {
        return helpText;
    }
    
    public List<String> getIpAddressList() {
        return ipAddressList;
    }

    public String getNotificationType() {
        return notificationType;
    }

    /**
     * @return the oldEventName
     */
    public String getOldEventName() {
        return oldEventName;
    }

    public String getOptId() {
        return optId;
    }

    public String getPassword() {
        return password;
    }
    
    /**
	 * @return the redfishServerPort
	 */
	public String getRedfishServerPort() {
		return redfishServerPort;
	}

    /**
     * @return the selectedEventName
     */
    public String getSelectedEventName() {
        return selectedEventName;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }
    
    /**
	 * @return the selectedLocale
	 */
	public String getSelectedLocale() {
		return selectedLocale;
	}

    public String getSmtpServerAddress() {
        return smtpServerAddress;
    }

    public String getSmtpServerPort() {
        return smtpServerPort;
    }
    
    /**
	 * @return the specificIP
	 */
	public String getSpecificIP() {
		return specificIP;
	}

    public String getUserName() {
        return userName;
    }

    /**
	 * @return the webServerIP
	 */
	public String getWebServerIP() {
		return webServerIP;
	}

	public String getWebServerIPAllZerosTooltipMessage() {
		return webServerIPAllZerosTooltipMessage;
	}

	public String getWebServerIPLocalhostTooltipMessage() {
		return webServerIPLocalhostTooltipMessage;
	}

	public String getWebServerPort() {
    	return webServerPort;
    }

    /**
	 * @return the webserverSessionTimeOut
	 */
	public String getWebserverSessionTimeOut() {
		return webserverSessionTimeOut;
	}

	public String getWindowsToastNotificationType() {
		return windowsToastNotificationType;
	}
    
    /**
     * Loads the dialog state from the tree's selected node. dlgTemplateBean is fetched first
     * because the setters called later push state into it.
     */
    private void init(){

    	// Only the host branch can set redfish to true again.
    	redfish=false;
    	setRenderLocaleSetting(false);
    	if(JCRMUtil.getAgentParameters().isEnableLocalization()) {
    		setRenderLocaleSetting(true);
    	}
    	
    	// The toast option is rendered only on Windows, and only when its agent parameter is on.
    	if(JCRMOS.getOsName().equalsIgnoreCase("Windows")) 
    		this.renderWindowsToastNotification = JCRMAgentParameters.isEnableWindowsToastNotification();
    	else
    		this.renderWindowsToastNotification = false;
    	setRedfishPropertyChanged(false);
		dlgTemplateBean = (DialogTemplateBean)BackingBean.getBackingBean("dialogTemplateBean");
		HelpBean helpBean = (HelpBean)BackingBean.getBackingBean("helpBean");
		// The help map is rebuilt on each open: one general key in local IP mode, otherwise one
		// key each for the agent, SMTP, email and web tabs.
		helpBean.clearContextHelpURLMap();
		
		if(localIPMode)
			helpBean.addContextHelpURLMap(MaxviewUtil.getMsgNls().getString("standAloneModeSystemSettingGeneralTabContextHelp"));				
		else {
			helpBean.addContextHelpURLMap(MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogAgentTab"));
			helpBean.addContextHelpURLMap(MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogSmtpTab"));
			helpBean.addContextHelpURLMap(MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogEmailTab"));
			helpBean.addContextHelpURLMap(MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogWebTab"));
		}
		
    	EnterPriseTreeBean  treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
    	setInvalidAutoDiscoveryInterval(false);
    	// An enterprise node without children keeps node from before and skips all loading; only
    	// the flag resets after this block apply.
    	if (treeBean.getSelectedNode().getType().equals("enter")) {
        if(treeBean.getSelectedNode().getChildCount()>0){
        	ipAddressList = JCRMNet.getAllIPv4IPAddressFromAllInterfaces();
           node = (TreeNode) treeBean.getSelectedNode().getChildren().get(0);
          
           assignDeviceLogo(optId);
        	
        	helper = (SystemHelper)((MaxViewNode)node.getData()).getHelper();
        	
        	windowsToastNotificationType =JCRMAgentParameters.getWindowsToastNotificationLevel() ;
        	
        	// The toast level and manual locale come straight from the agent parameters, the same
        	// source setCheckBoxDisableAgentDlgOkBtn compares against.
        	selectedLocale = JCRMAgentParameters.getManualSettingLocale() ;
        	
        	SMTPManagerIntf smtpManager = helper.getSmtpManagerIntf();
        	// Without an SMTP manager the flag keeps its previous value; a RemoteException sets it
        	// to false.
        	if(smtpManager!=null) {
        		try {
        			this.setEnableEmailNotification(smtpManager.isSMTPMessagesEnabled());
        		} 
        		catch(RemoteException re) {
        			this.setEnableEmailNotification(false);
        		}
        	}
        	
        	smtpServerInfo = helper.getSmtpServerInfoIntf();
        	if(smtpServerInfo!=null) {																		
	    			this.setSmtpServerAddress(smtpServerInfo.getSmtpServerAddress());
	    			// With the default port chosen, the helper's port is forced to "25", the
	    			// standard SMTP port, before it is copied into smtpServerPort.
	    			if(smtpServerInfo.getDefaultPort())
	    				helper.setSmtpPort("25");
        	}
    		// A new list each time, so rows from an earlier open never survive.
    		emailList = new ArrayList<EmailList>();
    		        	
    		Vector<EmailRecipientIntf> emailRecipentList = helper.getEmailList();
    		String eventType=null;
    		String notificationType=null;
    		if(emailRecipentList!=null){
	    		for(int i=0; i<emailRecipentList.size(); i++){
	    			EmailRecipientIntf emailRecipent = emailRecipentList.get(i);
	    			// Codes map to localized texts. Event 0, 1 and 2 become error, errWrn and
	    			// errWrnInf, and anything else becomes error; notification 0 becomes instant,
	    			// 1 coalesced, and anything else instant. For example, event 2 with
	    			// notification 7 shows errWrnInf, instant.
	    			switch (emailRecipent.getEventType()){
			    		case 0:
			    			eventType = MaxviewUtil.getMsgNls().getString("error");
			    			break;
			    		case 1:
			    			eventType = MaxviewUtil.getMsgNls().getString("errWrn");
			    			break;
			    		case 2:
			    			eventType = MaxviewUtil.getMsgNls().getString("errWrnInf");
			    			break;
			    		default:
			    			eventType = MaxviewUtil.getMsgNls().getString("error");
			    			break;
			    	}
	    			
	    			switch (emailRecipent.getNotificationType()){
			    		case 0:
			    			notificationType = MaxviewUtil.getMsgNls().getString("instant");
			    			break;
			    		case 1:
			    			notificationType = MaxviewUtil.getMsgNls().getString("coalesced");
			    			break;
			    		default:
			    			notificationType = MaxviewUtil.getMsgNls().getString("instant");
			    			break;
			    	}
	    			if(emailList.add(new EmailList(
							emailRecipent.getEmailAddress(),
							eventType,
							notificationType,
							emailRecipent.isAttachSupportZip()
							)))
	    				LOGGER.trace("Added the element");
					// The selection is cleared inside the loop, so it is reset only when the
					// server returned at least one recipient.
					emailsSelected=null;
	    		} // for loop ends
    		}
    		// The email tab's enabled state comes from the server's stored SMTP settings, not from
    		// the fields loaded here.
    		this.setDisableEmailTab(disableEmailTabOnInit());
    		// Example: helper port "587" with the default-port flag stored true ends as "25" with
    		// the input disabled. With the flag false, the helper's port stays and is editable.
    		this.setSmtpServerPort(helper.getSmtpPort());
    		if(smtpServerInfo!=null)
    			this.setDefaultPort(smtpServerInfo.getDefaultPort());
    		if(isDefaultPort()){
            	this.setSmtpServerPort("25");
	    		this.setDisableSmtpPortInpt(true);
    		} else
    			this.setDisableSmtpPortInpt(false);
    		if(smtpServerInfo!=null)
    			this.setSecureServer(smtpServerInfo.isSecureServer());
    		
    		//check if server is security enabled
    		if(isSecureServer()){
    			this.setDisableCredentials(false);
    		}else{
    			this.setDisableCredentials(true);
    		}
    		
    		setSelectedIndex(0);
    		
    		//login credentials for the server
    		if(smtpServerInfo!=null)
    			this.setEmailAddress(smtpServerInfo.getReplyToAddress());
    		if(smtpServerInfo!=null)
    			this.setUserName(smtpServerInfo.getUserName());
    		if(smtpServerInfo!=null)
    			this.setPassword(smtpServerInfo.getPassword());
    		// The first child's managed system; its login id decides whether the
    		// allow-standard-user option is shown.
    		ManagedSystem system = (ManagedSystem)((MaxViewNode)node.getData()).getRaidObject();
    		//Get Agent property values
    	
			
			agtProps = new Properties();
			try{				
			   // The option is rendered when the login id equals the localized administrator name,
			   // ignoring case; isRenderAllowStandardUserAsAdmin recomputes the flag on every read
			   // anyway.
			   if(system.getLoginInfo().getId().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("administrator")))			
				   setRenderAllowStandardUserAsAdmin(true);
			   else
				   setRenderAllowStandardUserAsAdmin(false);
				   // the agent parameters (RaidAgnt.pps) that Apply stores, also for a simulated system
				   genarlProperties = JCRMUtil.getAgentParameters().getProperties();
				   // new Boolean(String) is true only for "true" ignoring case, so a missing
				   // property reads as false; the same holds for the MNP, tooltip and discovery
				   // flags below.
				   setAllowStandardUserAsAdmin(new Boolean(genarlProperties.getProperty("agent.allow.standardUserAsAdmin")));
				   String osEventLoggingLevel = Launch.getLaunch().getOSEventLoggingLevel();
				   
				   // Any alarm status other than "true" ignoring case, null included, means no
				   // alarm.
				   String st=Launch.getLaunch().getSystemAlarmStatus();
	  			   String enableAlarm="";	  			   
				   if(Boolean.parseBoolean(st))
					   enableAlarm="true";
				   else
					   enableAlarm="false"; 
				   
				  // no level without the server's settings (a simulated system): "", as setCheckBoxDisableAgentDlgOkBtn reads it
				  setEventType(osEventLoggingLevel == null ? "" : osEventLoggingLevel);
				  setSoundAlarm(Boolean.parseBoolean(enableAlarm));
				  setEnableMNPEvents(new Boolean(genarlProperties.getProperty("enable.MNP.Events")));
				  setEnableInteractiveToolTips(new Boolean(genarlProperties.getProperty("enable.InteractiveToolTips.option")));
				  this.setEnableAutoDiscovery(new Boolean(genarlProperties.getProperty("agent.enable.autodiscover")));
				  // Kept as raw text; it is null when the property is missing.
				  this.autoDiscoveryInetrval=genarlProperties.getProperty("agent.heartbeat.interval");
			   }catch(ClassCastException | MissingResourceException ex)
			   {
			    setEventType("0");
		    	setSoundAlarm(false);
			   }
							
			// Applies the email-notification state to the SMTP controls and buttons, using the
			// values just loaded; it needs node and smtpServerInfo set above.
			onEnableDisableEmailNotification();
    		this.setHelpText(MaxviewUtil.getMsgNls().getString("systemPropertyDialogGeneralTabHelperTxt"));
    		this.setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogAgentTab"));
    		this.setErrorMessage(false);
    		this.setStringLengthCheck(false);
    		
    		// The option flags hold the inverse: enableAutoDiscoveryOptions is false while
    		// discovery is on, and enableSoundAlarmOption follows soundAlarm the same way.
    		if(this.enableAutoDiscovery)
				this.setEnableAutoDiscoveryOptions(false);
			else
				this.setEnableAutoDiscoveryOptions(true);
			
			if(this.soundAlarm)
				this.setEnableSoundAlarmOption(false);
			else
				this.setEnableSoundAlarmOption(true);
			
			// The web server properties are parsed before any WebServerProperties getter below is
			// read. The web tab starts from the running server's port and protocol and the session
			// timeout that the next start takes (ServerContext writes it to web.xml), which
			// onTabChange and validateInputs compare and check.
			WebServerProperties.parseWebServer();
			this.setWebServerPort(WebServerProperties.getWebServerPort());
			this.setWebserverSessionTimeOut(ManagedSystem.getWebServerPropertiesMap().get("WebServerTimeout"));
			this.setSecure(WebServerProperties.isWebServerSecuredProtocol());
			// The web server IP row is shown only when its agent parameter is on and Redfish local
			// mode is off.
			if(JCRMAgentParameters.isWebServerIP())
			{
				if(ServerFacade.getInstance().isRedfishLocalMode())
					this.setRenderWebServerIPAddress(false);
				else
					this.setRenderWebServerIPAddress(true);
				this.setWebServerIP(WebServerProperties.getWebServerIP());
			}
    		this.setSpecificIP(WebServerProperties.getBindingAddress());
    		
			// Both branches leave the local IP settings disabled; they differ only in hiding the
			// discovery properties in local IP mode.
			if(localIPMode) {
				setEnableLocalIPSettings(false);
				this.setRenderAutDiscoveryRelatedProperties(false);
			}else {
				setEnableLocalIPSettings(false);
				this.setRenderAutDiscoveryRelatedProperties(true);
			}
			
			// Binding to one IP is on only in local IP mode with binding stored on;
			// enableSpecificIP then stores the inverse of bindWithIP.
			if(localIPMode&&WebServerProperties.isBindWithIP())
				this.setBindWithIP(true);
			else
				this.setBindWithIP(false);
			
			if(this.isBindWithIP()) {
				this.setEnableSpecificIP(false);
			}else {
				this.setEnableSpecificIP(true);
			}
			
        }
        
	    // These resets run for every enterprise node, with or without children, so pending changes
	    // from an earlier open are dropped.
	    this.setInvalidValueEntered(false);
	    this.setAgentPropertyChanged(false);
	    this.setSmtpPropertyChanged(false);
	    this.setWebServerPropertyChanged(false);
	    this.setRenderRedfishTab(false);
	    this.setHideEnterpriseNodeSpecificPropertiesAtSystemLevel(false);
	    this.setRenderGeneralTabSystemSpecificProperties(false);
        
    	}
    	else if (treeBean.getSelectedNode().getType().equals("host")) {
    		// For a host node, node is the selected node itself. The Redfish tab appears when its
    		// agent parameter is on, with the port taken from the system's login info, and redfish
    		// is true when the system's data processor is a RedfishAdapterDataProc.
    		setSelectedIndex(0);
            node = treeBean.getSelectedNode();
            ManagedSystem managedSystem = (ManagedSystem)((MaxViewNode)node.getData()).getRaidObject();
            assignDeviceLogo(optId);
            if(JCRMAgentParameters.isRedfishServerPort())
            {  
            	setRenderRedfishTab(true);
            	setSelectedIndex(0);
                this.setHelpText(messages.getString("systemPropertyDialogRedfishHelpTxt"));
                setRedfishServerPort(managedSystem.getLoginInfo().getPort()+"");
                AbstractDataProc dataProc = managedSystem.getDataProc();                
                redfish=dataProc instanceof RedfishAdapterDataProc;
            }
			setRenderGeneralTabSystemSpecificProperties(true);
			setHideEnterpriseNodeSpecificPropertiesAtSystemLevel(true);
			setEventType(managedSystem.getSystemOSEventLoggingLevel());
			setSoundAlarm(Boolean.parseBoolean(managedSystem.getSystemSoundAlarm()));
			this.setHelpText(MaxviewUtil.getMsgNls().getString("systemPropertyDialogGeneralTabHelperTxt"));
			this.setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogAgentTab"));
    	}
    
    
    	// Runs for both node types; each tooltip gets its address in single quotes.
    	Object[] webServreDefaultIPArgs = { "'" +JCRMUtil.getWebServerDefaltIpAddress() + "'"};
    	this.setWebServerIPAllZerosTooltipMessage(MaxviewUtil.getMsgNls("webServerIPAllZerosTooltipMessage", webServreDefaultIPArgs));
    	
    	Object[] localIPArgs = { "'" +JCRMUtil.getLocalIpAddress() + "'"};
    	this.setWebServerIPLocalhostTooltipMessage(MaxviewUtil.getMsgNls("webServerIPLocalhostTooltipMessage", localIPArgs));
    	
    }
    
    public void inputTextOnClickEventListner(){
    	setInputTextDisableSmtpDlgOkBtn();
    }
    
    public boolean IPValidator(){
    	synchronized (LOCK)
    	{
			 pattern = Pattern.compile(IPADDRESS_PATTERN);
			
			matcher = pattern.matcher(specificIP);
			return matcher.matches();
    	}
    
    }

	public boolean isAgentPropertyChanged() {
		return agentPropertyChanged;
	}
	
	public boolean isAllowStandardUserAsAdmin() {
		return allowStandardUserAsAdmin;
	}
	
	/**
	 * @return the bindWithIP
	 */
	public boolean isBindWithIP() {
		return bindWithIP;
	}

	public boolean isBroadCastEvents() {
        return broadCastEvents;
    }

	public boolean isDefaultPort() {
		return defaultPort;
	}
	
	public boolean isDisableAddEmail() {
		return disableAddEmail;
	}
	
	public boolean isDisableApplyButton() {
		return disableApplyButton;
	}
	
	public boolean isDisableCredentials() {
		return disableCredentials;
	}
	
	public boolean isDisableDefaultPort() {
		return disableDefaultPort;
	}
	
	public boolean isDisableDeleteEmail() {
		return disableDeleteEmail;
	}
	
	public boolean isDisableEmailAddress() {
		return disableEmailAddress;
	}

	public boolean isDisableEmailTab() {
		return disableEmailTab;
	}
	
	public boolean isDisableModifyEmail() {
		return disableModifyEmail;
	}
	
	public boolean isDisableOKButton() {
		return disableOKButton;
	}
	
	public boolean isDisableSecureServer() {
		return disableSecureServer;
	}
	
	public boolean isDisableSendTestEmail() {
		return disableSendTestEmail;
	}
	
	public boolean isDisableSmtpPortInpt() {
		return disableSmtpPortInpt;
	}
	
	public boolean isDisableSmtpServerAddress() {
		return disableSmtpServerAddress;
	}

	public boolean isDisableUserName() {
		return disableUserName;
	}
	
	public boolean isEnableAutoDiscovery() {
		return enableAutoDiscovery;
	}
	
	public boolean isEnableAutoDiscoveryOptions() {
        return enableAutoDiscoveryOptions;
    }
	
	public boolean isEnableEmailNotification() {
		return enableEmailNotification;
	}    
	
	/**
	 * @return the enableInteractiveToolTips
	 */
	public boolean isEnableInteractiveToolTips() {
		return enableInteractiveToolTips;
	}

	/**
	 * @return the enableLocaleSetting
	 */
	public boolean isEnableLocaleSetting() {
		return enableLocaleSetting;
	}

	/**
	 * @return the enableLocalIPSettings
	 */
	public boolean isEnableLocalIPSettings() {
		return enableLocalIPSettings;
	}
	
	/**
	 * @return the enableMNPEvents
	 */
	public boolean isEnableMNPEvents() {
		return enableMNPEvents;
	}
	
	public boolean isEnableSoundAlarmOption() {
        return enableSoundAlarmOption;
    }
	
	public boolean isEnableSpecificIP() {
		return enableSpecificIP;
	}

	/**
	 * @return the enableWindowsToastNotification
	 */
	public boolean isEnableWindowsToastNotification() {
		return enableWindowsToastNotification;
	}

	public boolean isErrorMessage() {
		return errorMessage;
	}

	/**
	 * @return the hideEnterpriseNodeSpecificPropertiesAtSystemLevel
	 */
	public boolean isHideEnterpriseNodeSpecificPropertiesAtSystemLevel() {
		return hideEnterpriseNodeSpecificPropertiesAtSystemLevel;
	}

	public boolean isInvalidAutoDiscoveryInterval() {
		return invalidAutoDiscoveryInterval;
	}

	public boolean isInvalidValueEntered() {
		return invalidValueEntered;
	}

	/**
	 * Recomputed from node on every read: true only when the system reports type 1.
	 */
	public boolean isLocal() {
		ManagedSystem managedSystem = (ManagedSystem)((MaxViewNode)node.getData()).getRaidObject();
		local=managedSystem.getSystemType()==1;
		return local;
	}

	public boolean isRedfish() {
		return redfish;
	}

	public boolean isRedfishPropertyChanged() {
		return redfishPropertyChanged;
	}

	/**
	 * This is recomputed on every read. Agent properties are read only for communication path 2
	 * with an agent manager (simulator mode has none); otherwise the option is hidden.
	 */
	public boolean isRenderAllowStandardUserAsAdmin() {
		ManagedSystem managedSystem = (ManagedSystem)((MaxViewNode)node.getData()).getRaidObject();
		GUIManagementAgent guiManagementAgent = managedSystem.getGUIManagementAgent();	
		Properties agentProperties = null;
		try {
				
				// On that path the agent is cast to GUIManagementAgentLocal, so any other
				// implementation throws a ClassCastException here.
				if (managedSystem.getCommunicationPath()==MaxViewConstants.COMMUNICATION_THROUGH_REDFISH && ((GUIManagementAgentLocal)guiManagementAgent).getAgentGUIManager()!=null)
						{
						agentProperties = ((GUIManagementAgentLocal)guiManagementAgent).getAgentGUIManager().getAgentProperties();
						}
					if(agentProperties != null) 
					{
						boolean allowStandardUserAsAdmin = Boolean.valueOf(agentProperties.getProperty("agent.allow.standardUserAsAdmin"));
	
						// With properties present, the option is hidden only when the access level
						// is 2 and standard users already count as administrators; level 2 with
						// the property "false" still shows it. A RemoteException returns the
						// previous value.
						if ((managedSystem.getDataProc().getAccessLevel()==2) && (allowStandardUserAsAdmin))
							setRenderAllowStandardUserAsAdmin(false);
						else
							setRenderAllowStandardUserAsAdmin(true);
					} 
					else 
					{
						setRenderAllowStandardUserAsAdmin(false);
					}
		} catch (RemoteException e) {
			LOGGER.error(e);
		}
		return renderAllowStandardUserAsAdmin;
	}

	/**
	 * @return the renderAutDiscoveryRelatedProperties
	 */
	public boolean isRenderAutDiscoveryRelatedProperties() {
		return renderAutDiscoveryRelatedProperties;
	}

	/**
	 * @return the renderGeneralTabSystemSpecificProperties
	 */
	public boolean isRenderGeneralTabSystemSpecificProperties() {
		return renderGeneralTabSystemSpecificProperties;
	}

	/**
	 * @return the renderLocaleSetting
	 */
	public boolean isRenderLocaleSetting() {
		return renderLocaleSetting;
	}

	/**
	 * @return the renderRedfishTab
	 */
	public boolean isRenderRedfishTab() {
		return renderRedfishTab;
	}

	/**
	 * @return the renderWebServerIPAddress
	 */
	public boolean isRenderWebServerIPAddress() {
		return renderWebServerIPAddress;
	}

	/**
	 * @return the renderWindowsToastNotification
	 */
	public boolean isRenderWindowsToastNotification() {
		return renderWindowsToastNotification;
	}

	public boolean isSecure() {
		return secure;
	}

	public boolean isSecureServer() {
		return secureServer;
	}

	/**
	 * Asks the system on every read and caches the answer in serverReachable.
	 */
	public boolean isServerReachable() {
		ManagedSystem managedSystem = (ManagedSystem)((MaxViewNode)node.getData()).getRaidObject();
		if(managedSystem.isReachable()) {
			this.setServerReachable(true);
		}else {
			this.setServerReachable(false);
		}
		return serverReachable;
	}

	/**
	 * @return the smtpPropertyChanged
	 */
	public boolean isSmtpPropertyChanged() {
		return smtpPropertyChanged;
	}

	public boolean isSoundAlarm() {
        return soundAlarm;
    }

	public boolean isStringLengthCheck() {
		return stringLengthCheck;
	}

	public boolean isSystemGeneralPropertyChanged() {
		return systemGeneralPropertyChanged;
	}
	
	public boolean isTextBoxValueChangedInAgentTab() {
		return textBoxValueChangedInAgentTab;
	}

	/**
	 * @return the webServerIPChanged
	 */
	public boolean isWebServerIPChanged() {
		return webServerIPChanged;
	}

	/**
	 * @return the webServerPropertyChanged
	 */
	public boolean isWebServerPropertyChanged() {
		return webServerPropertyChanged;
	}


	/**
	 * @return the renderUserNameorEmailAddressInfoIcon
	 */
	public boolean isRenderUserNameorEmailAddressInfoIcon() {
		return renderUserNameorEmailAddressInfoIcon;
	}

	/**
	 * @return the renderSecureMailServerInfoIcon
	 */
	public boolean isRenderSecureMailServerInfoIcon() {
		return renderSecureMailServerInfoIcon;
	}

	/**
	 * @return the renderSMTPServerAddressInfoIcon
	 */
	public boolean isRenderSMTPServerAddressInfoIcon() {
		return renderSMTPServerAddressInfoIcon;
	}


	/**Opens modify dialog box*/
	public void modifyEmail(ActionEvent evt) {
    	synchronized(LOCK)
    	{
    		try{
    			ModifyEmailDialogBean modifyEmailDialogBean = (ModifyEmailDialogBean)BackingBean.getBackingBean("modifyEmailDialogBean");
    			if(emailsSelected==null || emailsSelected.isEmpty()){
                      setHelpText(messages.getString("selectEmailFirst"));
                      setErrorMessage(true);
                      PrimeFaces.current().ajax().addCallbackParam("validToModifyEmail",Boolean.valueOf(false));
          			

                }else if(emailsSelected.size()>1){
                	setHelpText(messages.getString("selectSingleEmailToModify"));
                    setErrorMessage(true);
                    PrimeFaces.current().ajax().addCallbackParam("validToModifyEmail",Boolean.valueOf(false));
          			

                }else{
                	Iterator<EmailList> i = emailsSelected.iterator() ;
                	int indexOfMail;
                	while( i.hasNext() ) {
                		EmailList element = i.next();
                		modifyEmailDialogBean.setHelpLink();
                		synchronized (LOCK)
                		{
                			indexOfMail = 0;
                			// Example: rows a, b, c with b checked give index 1. If no row
                			// matches, the callback stays unset and the dialog bean keeps its old
                			// values, yet the help text is still cleared.
                			for(EmailList emailListElement:emailList){
                				if(emailListElement.getId().equalsIgnoreCase(element.getId())){
                					setErrorMessage(false);
                					PrimeFaces.current().ajax().addCallbackParam("validToModifyEmail",Boolean.valueOf(true));
                					
                					//this values are used to modify an email
                					modifyEmailDialogBean.setEmailindex(indexOfMail);
                					modifyEmailDialogBean.setEmail(element.getId());
                					modifyEmailDialogBean.setEventType(element.getEventType());
                					modifyEmailDialogBean.setNotificationType(element.getNotificationType());
                					// Event and notification types come from the checked row, the
                					// zip flag from the matching table row.
                					modifyEmailDialogBean.setAttachSupportZip(emailListElement.isAttachSupportZip());
                					break;
                				}else //move on to the next mail address
                				{
                					indexOfMail = Math.addExact(indexOfMail, 1);
                				}
                			}//for ends here
                		}
                	}
                	
                	this.setHelpText("");
                    this.setErrorMessage(false);
                }
    			
            } catch(MissingResourceException | ClassCastException e) {
    			LOGGER.error(e);
    		}
    	}
		
    }

	/**
	 * Replaces the row at index with the edited one. ArrayList.set throws
	 * IndexOutOfBoundsException for an index outside the list; a negative index is only traced
	 * first.
	 */
	public void modifyEmailList(int index, EmailList emailList) {
		if(index<0)
			LOGGER.trace("index is negative");
		if(emailList==null)
			LOGGER.trace("emailList is null");
    	
    	EmailList[] emailLists = {emailList};
        this.emailList.set(index, emailLists[0]);
    }

    /**
     * Re-runs the SMTP change check.
     */
    public void onClickEventForSmtpTabOkButton() {
    	setDisableSmtpDlgOkBtn();
    }

	/**
	 * Re-runs the agent tab's interval check.
	 */
	public void onClickEventListnerForAgentTab() {
		
		setInputTextDisableAgentDlgOkBtn();
	}
	
	public void onClose() {
		
	}
	
    /**
     * Selecting the default port forces "25" and locks the port input; clearing it only unlocks
     * the input and keeps the current text. The SMTP change check then runs again.
     */
    public void onDefaultPortSelection() {
    	if(isDefaultPort()){
    		this.setSmtpServerPort("25");
    		this.setDisableSmtpPortInpt(true);
    	} else {
    		this.setDisableSmtpPortInpt(false);
    	}
    	setDisableSmtpDlgOkBtn();
    }
    
    /**
     * Reacts to the email-notification checkbox. It sets the SMTP and email controls, compares the
     * checkbox with the server's current setting to decide whether SMTP counts as changed, checks
     * the port, and finally lets pending agent or web changes override the button state.
     */
    public void onEnableDisableEmailNotification() {
    	this.setHelpText("");
    	helper = (SystemHelper)((MaxViewNode)node.getData()).getHelper();
    	// Turning notifications off with SMTP info loaded restores the stored address, port,
    	// reply-to and security setting, discarding edits. Otherwise stringLengthCheck is
    	// recomputed first and the controls are enabled.
    	if(smtpServerInfo!=null && !this.isEnableEmailNotification()){
    		setRenderSMTPServerAddressInfoIcon(true);
    		setRenderSecureMailServerInfoIcon(true);
    		setRenderUserNameorEmailAddressInfoIcon(true);
    		disableSmtpAndEmailTabComponents(true);
			this.setSmtpServerAddress(smtpServerInfo.getSmtpServerAddress());
			this.setSmtpServerPort(helper.getSmtpPort());
			this.setEmailAddress(smtpServerInfo.getReplyToAddress());
			this.setSecureServer(smtpServerInfo.isSecureServer());
			this.setDisableEmailTab(true);
			this.setDisableUserName(true);
    	} else {
    		setRenderSMTPServerAddressInfoIcon(false);
    		setRenderSecureMailServerInfoIcon(false);
    		setRenderUserNameorEmailAddressInfoIcon(false);
    		disableEmailTabOnPropertyChange();
    		disableSmtpAndEmailTabComponents(false);
			this.setDisableEmailTab(false);
			this.setDisableUserName(false);
    	}
    	
		SMTPManagerIntf smtpManager = helper.getSmtpManagerIntf();
		try {
			// Equal to the server's state means no SMTP change: the buttons are disabled and the
			// flag is false, but empty fields are still reported when notifications are on. A
			// missing manager counts as disabled on the server.
			if(this.isEnableEmailNotification()==(smtpManager!=null && smtpManager.isSMTPMessagesEnabled())){
				String warningMesssage="";
				if(this.isEnableEmailNotification())
				{
					setRenderSMTPServerAddressInfoIcon(false);
					setRenderSecureMailServerInfoIcon(false);
					setRenderUserNameorEmailAddressInfoIcon(false);
					warningMesssage = emptyFieldReturnCodeSmtpTab(this.getSmtpServerAddress(),this.getSmtpServerPort(),this.getUserName(),this.getPassword());
				}
				if(!warningMesssage.equals(""))
				{
					this.setHelpText(warningMesssage);
					this.setErrorMessage(true);
					this.setInvalidValueEntered(true);
				}
				else
				{
					this.helpText = MaxviewUtil.getMsgNls().getString("systemPropertyDialogSmtpTabHelperTxt");
			    	this.setErrorMessage(false);
			    	this.setInvalidValueEntered(false);
				}
				this.setDisableOKButton(true);
				this.setDisableApplyButton(true);
				this.setSmtpPropertyChanged(false);
			} else {
				// A difference counts as a change. For example, server off, box ticked and address
				// empty shows the empty-field message with the buttons disabled, while filled
				// fields enable OK and Apply.
				String warningMesssage="";
				warningMesssage = emptyFieldReturnCodeSmtpTab(this.getSmtpServerAddress(),this.getSmtpServerPort(),this.getUserName(),this.getPassword());
					if(this.isEnableEmailNotification() && !warningMesssage.equals(""))
					{
						setRenderSMTPServerAddressInfoIcon(false);
						setRenderSecureMailServerInfoIcon(false);
						setRenderUserNameorEmailAddressInfoIcon(false);
						this.setHelpText(warningMesssage);
						this.setErrorMessage(true);
						this.setInvalidValueEntered(true);
						this.setDisableOKButton(true);
						this.setDisableApplyButton(true);
						this.setSmtpPropertyChanged(true);
					}else {
						setRenderSMTPServerAddressInfoIcon(true);
						setRenderSecureMailServerInfoIcon(true);
						setRenderUserNameorEmailAddressInfoIcon(true);
						this.helpText = MaxviewUtil.getMsgNls().getString("systemPropertyDialogSmtpTabHelperTxt");
				    	this.setErrorMessage(false);
				    	this.setInvalidValueEntered(false);
				    	this.setDisableOKButton(false);
				    	this.setDisableApplyButton(false);
						this.setSmtpPropertyChanged(true);}
			}
			// The port check runs last and overrides the help text: "70000" gives the range
			// warning, and "25a" or "" the not-a-number text; both disable the buttons.
			if(getSmtpServerPort()!=null)
			{
				try
				{
					int smtpServerPort = Integer.parseInt(getSmtpServerPort());
					if(smtpServerPort<0 || smtpServerPort>65535)
					{
						this.setHelpText(MaxviewUtil.getMsgNls().getString("smtpServerPortWarningMessage"));
						this.setErrorMessage(true);
						this.setInvalidValueEntered(true);
						this.setDisableApplyButton(true);
						this.setDisableOKButton(true);
						this.setSmtpPropertyChanged(true);
					}
				}
				catch(NumberFormatException formatException)
				{
					this.setHelpText(MaxviewUtil.getMsgNls().getString("portShouldbeNum"));
					this.setErrorMessage(true);
					this.setInvalidValueEntered(true);
					this.setDisableApplyButton(true);
					this.setDisableOKButton(true);
					this.setSmtpPropertyChanged(true);
				}
			}
			// Pending agent or web changes decide the buttons last. For example, an unchanged SMTP
			// tab disabled them, but a valid agent change enables them again.
			if(this.isAgentPropertyChanged() || this.isWebServerPropertyChanged())
			{
				if(this.isInvalidValueEntered() || this.isInvalidAutoDiscoveryInterval())
				{
					this.setDisableOKButton(true);
					this.setDisableApplyButton(true);
				}
				else
				{
					this.setDisableOKButton(false);
					this.setDisableApplyButton(false);
				}
			}
		} catch(RemoteException e) {
			LOGGER.error(e);
		}
    }

    /**
     * Table selection events only refresh the button states from emailsSelected.
     */
    public void onRowCheckboxSelect(SelectEvent event) {
    	setButtonStatus();
    }

    public void onRowCheckboxUnselect(UnselectEvent event) {
    	setButtonStatus();
    }

    public void onRowSelect(SelectEvent event) {
    	
    	setButtonStatus();
    }

    public void onRowUnselect(UnselectEvent event) {
    	setButtonStatus();
    }

    /**
     * Security checkbox: enables the credentials only for a secure server. It then marks SMTP as
     * changed when the security flag or the email address (the user name) differs from the stored
     * settings, so smtpServerInfo must be loaded. The port check and the pending-change override
     * follow, as in the other SMTP listeners.
     */
    public void onSecurityChange(AjaxBehaviorEvent evt) {
		if(isSecureServer())
			this.setDisableCredentials(false);
		else
			this.setDisableCredentials(true);

		if(!(this.getEmailAddress().equalsIgnoreCase(smtpServerInfo.getReplyToAddress())) || isSecureServer() != smtpServerInfo.isSecureServer())
		{
			this.setDisableOKButton(false);
			this.setDisableApplyButton(false);
			this.setSmtpPropertyChanged(true);
		}
		else
		{
			this.setDisableOKButton(true);
			this.setDisableApplyButton(true);
			this.setSmtpPropertyChanged(false);
		}
		if(getSmtpServerPort()!=null)
		{
			try
			{
				int smtpServerPort = Integer.parseInt(getSmtpServerPort());
				if(smtpServerPort<0 || smtpServerPort>65535)
				{
					this.setHelpText(MaxviewUtil.getMsgNls().getString("smtpServerPortWarningMessage"));
					this.setErrorMessage(true);
					this.setInvalidValueEntered(true);
					this.setDisableApplyButton(true);
					this.setDisableOKButton(true);
					this.setSmtpPropertyChanged(true);
				}
			}
			catch(NumberFormatException formatException)
			{
				this.setHelpText(MaxviewUtil.getMsgNls().getString("portShouldbeNum"));
				this.setErrorMessage(true);
				this.setInvalidValueEntered(true);
				this.setDisableApplyButton(true);
				this.setDisableOKButton(true);
				this.setSmtpPropertyChanged(true);
			}
		}
		if(this.isAgentPropertyChanged() || this.isWebServerPropertyChanged())
		{
			if(this.isInvalidValueEntered() || this.isInvalidAutoDiscoveryInterval())
			{
				this.setDisableOKButton(true);
				this.setDisableApplyButton(true);
			}
			else
			{
				this.setDisableOKButton(false);
				this.setDisableApplyButton(false);
			}
		}
	}
    /**
     * Tab switch handler, run under LOCK. For a host node it only sets the general or Redfish
     * help. For an enterprise node it sets the SMTP and email controls by tab id, then validates
     * the tab chosen by its localized title and sets the help text and context help.
     */
    public void onTabChange(TabChangeEvent event) {
    	synchronized(LOCK)
    	{
    	try{
    		if(event==null)
    		{
    			LOGGER.info("event is null returning");
    			return;
    		}
    		
	    	EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
			if(treeBean.getSelectedNode().getType().equals("host")){
				// Host dialogs have only general and Redfish tabs; any other title leaves both
				// texts empty.
				String currentTab = event.getTab().getTitle();
				String helpText="";
				String contextHelpName="";
				if(currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))){
		    		 helpText = MaxviewUtil.getMsgNls().getString("systemPropertyDialogGeneralTabHelperTxt");
		    		 this.setErrorMessage(false);
					 if(localIPMode)
						 contextHelpName = MaxviewUtil.getMsgNls().getString("standAloneModeSystemSettingGeneralTabContextHelp");				
					 else
						 contextHelpName = MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogAgentTab");
		    	}
		    	
		    	if(currentTab.equals(MaxviewUtil.getMsgNls().getString("redfish"))){
		    		helpText = MaxviewUtil.getMsgNls().getString("systemPropertyDialogRedfishHelpTxt");
		    	}
		    	// Both texts are set even when the title matched neither tab, which clears them.
		    	setHelpText(helpText);
		    	dlgTemplateBean.setContextHelp(contextHelpName);
	    	} else {
	    	
	    	// Tab ids drive enabling here, while the checks below go by localized titles.
	    	String tabId = event.getTab().getId();
	    	if(tabId!=null){
		    	if(tabId.equals(SMTP_TAB_ID) || tabId.equals(EMAIL_TAB_ID)){
		    		if(!isEnableEmailNotification())
		    		{
		    			setRenderSMTPServerAddressInfoIcon(true);
		    			setRenderSecureMailServerInfoIcon(true);
		    			setRenderUserNameorEmailAddressInfoIcon(true);
		    			disableSmtpAndEmailTabComponents(true);
		    		}
		    		else
		    		{
		    			setRenderSMTPServerAddressInfoIcon(false);
		    			setRenderSecureMailServerInfoIcon(false);
		    			setRenderUserNameorEmailAddressInfoIcon(false);
		    			disableSmtpAndEmailTabComponents(false);
		    		}
		    	}
	    	}
	    	
	    	String currentTab = event.getTab().getTitle();
	    	String helpText="";
	    	String contextHelpName="";
	    	if(currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))){
	    		// Only one message is shown, in this order of priority: invalid discovery
	    		// interval, changed locale, empty interval, then the normal help text.
	    		String warningMesssage = emptyFieldReturnCodeAgentTab(this.getAgentPort(),this.getAlarmInterval(),this.getAutoDiscoveryPort(),this.getAutoDiscoveryInetrval());
				if(this.isInvalidAutoDiscoveryInterval())
				{
					helpText = MaxviewUtil.getMsgNls().getString("autoDIcoveryIntervalWarningMessage");
					this.setErrorMessage(true);
				}
				else if(isRenderLocaleSetting() && !getSelectedLocale().equalsIgnoreCase(JCRMAgentParameters.getManualSettingLocale()))
				{
					helpText=MaxviewUtil.getMsgNls().getString("webServerPropertiesToolTip");
					this.setErrorMessage(true);
				}
				else if(!warningMesssage.equals(""))
				{
					helpText = warningMesssage;
					this.setErrorMessage(true);
				}
				else
				{
					helpText = MaxviewUtil.getMsgNls().getString("systemPropertyDialogGeneralTabHelperTxt");
			    	this.setErrorMessage(false);
				}
	    	}else if(currentTab.equals(MaxviewUtil.getMsgNls().getString("smtp"))){
	    		String warningMesssage="";
	    		// With notifications off, no fields are checked and the user name is locked; the
	    		// port check below still runs and can override the help.
	    		if(enableEmailNotification)
	    		{
					setRenderSMTPServerAddressInfoIcon(false);
					setRenderSecureMailServerInfoIcon(false);
					setRenderUserNameorEmailAddressInfoIcon(false);
					warningMesssage = emptyFieldReturnCodeSmtpTab(this.getSmtpServerAddress(),this.getSmtpServerPort(),this.getUserName(),this.getPassword());
					this.setDisableUserName(false);
	    		}else {
	    			setRenderSMTPServerAddressInfoIcon(true);
	    			setRenderSecureMailServerInfoIcon(true);
	    			setRenderUserNameorEmailAddressInfoIcon(true);
	    			this.setDisableUserName(true);
	    		}
				if(!warningMesssage.equals(""))
				{
					helpText = warningMesssage;
					this.setErrorMessage(true);
				}
				else
				{
					helpText = MaxviewUtil.getMsgNls().getString("systemPropertyDialogSmtpTabHelperTxt");
			    	this.setErrorMessage(false);
				}
				if(getSmtpServerPort()!=null)
				{
					try
					{
						int smtpServerPort = Integer.parseInt(getSmtpServerPort());
						if(smtpServerPort<0 || smtpServerPort>65535)
						{
							helpText = MaxviewUtil.getMsgNls().getString("smtpServerPortWarningMessage");
							this.setErrorMessage(true);
						}
					}
					catch(NumberFormatException formatException)
					{
						helpText = MaxviewUtil.getMsgNls().getString("portShouldbeNum");
						this.setErrorMessage(true);
					}
				}
	    	} else if(currentTab.equals(MaxviewUtil.getMsgNls().getString("email2"))){
	    		helpText = MaxviewUtil.getMsgNls().getString("systemPropertyDialogEmailtabHelperTxt");
		    	this.setErrorMessage(false);
		    	// The no-notification text replaces the normal help, and an empty SMTP field
		    	// (stringLengthCheck) replaces both; the row buttons are then refreshed.
		    	if(!enableEmailNotification) {
		    		setRenderSMTPServerAddressInfoIcon(true);
	    			setRenderSecureMailServerInfoIcon(true);
	    			setRenderUserNameorEmailAddressInfoIcon(true);
		    		helpText = MaxviewUtil.getMsgNls().getString("systemPropertyDialogNoEmailNotification");
		    		this.setErrorMessage(true);
		    	}
		    	if(isStringLengthCheck()){
		    		helpText = MaxviewUtil.getMsgNls().getString("smtpSettingsErrorMessage");
		    		this.setErrorMessage(true);
		    	}
		    	setButtonStatus();
	    	}
	    	else if(currentTab.equals(MaxviewUtil.getMsgNls().getString("webSettings")))
	    	{
	    		this.setErrorMessage(false);
	    		// Port and protocol equal to the running server, or a changed web server IP, give
	    		// the normal help; any other difference warns that the change needs a restart.
	    		if(getWebServerPort().equalsIgnoreCase(WebServerProperties.getWebServerPort()) && isSecure() == WebServerProperties.isWebServerSecuredProtocol())
				{
					 dlgTemplateBean.setErrorMessage(false);
					 helpText = MaxviewUtil.getMsgNls().getString("webServerTabHelpText");
				}
	    		else if(this.isWebServerIPChanged())
				{
	    			dlgTemplateBean.setErrorMessage(false);
	    			helpText = MaxviewUtil.getMsgNls().getString("webServerTabHelpText");
				}else
				{
					 dlgTemplateBean.setErrorMessage(true);
	    			 dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
					 helpText = MaxviewUtil.getMsgNls().getString("webSettingsRebootWarning");
				}
				if(localIPMode)
				{
					try {
						// In local IP mode the bind settings decide. A valid IP that is neither
						// loopback nor this host's address warns when binding is already stored,
						// and an invalid IP warns only while the bind box is ticked. An
						// UnknownHostException from getLocalHost is logged and the earlier help
						// text stays.
						if(IPValidator())
						{
							if(!getSpecificIP().equals(InetAddress.getLoopbackAddress().getHostAddress())
								&& !getSpecificIP().equals(InetAddress.getLocalHost().getHostAddress()))
							{
								if(WebServerProperties.isBindWithIP())
								{
									dlgTemplateBean.setErrorMessage(true);
					    			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
									helpText = MaxviewUtil.getMsgNls().getString("unableToFindIP");
								}
								else
								{
									dlgTemplateBean.setErrorMessage(false);
									helpText = MaxviewUtil.getMsgNls().getString("webServerTabHelpText");
								}
							}
							else
							{
								dlgTemplateBean.setErrorMessage(false);
								helpText = MaxviewUtil.getMsgNls().getString("webServerTabHelpText");
							}
						}
						else
						{
							if(isBindWithIP())
							{
								dlgTemplateBean.setErrorMessage(true);
				    			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
								helpText = MaxviewUtil.getMsgNls().getString("invalidIPAddress");
							}
							else
							{
								dlgTemplateBean.setErrorMessage(false);
								helpText = MaxviewUtil.getMsgNls().getString("webServerTabHelpText");
							}
						}
						
					} catch (UnknownHostException e) {
						LOGGER.error(e);
					}
				}
				else
				{
					// Outside local IP mode each failing check overwrites the text, so the last
					// one wins; a timeout of "400" with an empty port shows the empty-port
					// message. The timeout must be between 0 and 300.
					if(this.getWebserverSessionTimeOut()!=null)
					{
						try
						{
							int sessionTimeOut = Integer.parseInt(this.getWebserverSessionTimeOut());
							if(sessionTimeOut<0 || sessionTimeOut>300)
							{
								helpText = MaxviewUtil.getMsgNls().getString("invalidWebServerSessionTimeOut");
								this.setErrorMessage(true);
							}
						}
						catch(NumberFormatException formatException)
						{
							helpText = MaxviewUtil.getMsgNls().getString("invalidWebServerSessionTimeOut");
							this.setErrorMessage(true);
						}
					}
					// parseOrNegative turns "abc" into -1, so a non-number gets the same range
					// warning as "70000".
					if(getWebServerPort()!=null)
					{
						if(getWebServerPort().length()==0)
						{
							helpText = MaxviewUtil.getMsgNls().getString("webserverPortCannotBeEmpty");
							this.setErrorMessage(true);
						}
						else if(parseOrNegative(getWebServerPort())<0 || parseOrNegative(getWebServerPort())>65535)
						{
							this.setErrorMessage(true);
							helpText = MaxviewUtil.getMsgNls().getString("agentWebServerPortWarningMessage");
						}
					}
					
					if(this.getWebServerIP() != null && JCRMAgentParameters.isWebServerIP() && getWebServerIP().length()==0)
					{
						helpText = MaxviewUtil.getMsgNls().getString("webServerIPCannotBeEmpty");
						this.setErrorMessage(true);	
					}
				}
	    		
	    	} else if(currentTab.equals(MaxviewUtil.getMsgNls().getString("redfish"))){
	    		helpText = MaxviewUtil.getMsgNls().getString("systemPropertyDialogRedfishHelpTxt");
	    		
	    	}
	    	// The help text is set once after all checks, so only the last assignment above is
	    	// shown.
	    	setHelpText(helpText);
	    	
	    	// Context help keys follow the same titles; an unmatched title sends an empty key.
	    	if(currentTab.equals(MaxviewUtil.getMsgNls().getString("agentSetting")) ){
	    		contextHelpName = MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogAgentTab");
	    	}else if(currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))){
					 if(localIPMode)
						 contextHelpName = MaxviewUtil.getMsgNls().getString("standAloneModeSystemSettingGeneralTabContextHelp");				
					 else
						 contextHelpName = MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogAgentTab");
	    		
	    	}else if(currentTab.equals(MaxviewUtil.getMsgNls().getString("smtp"))){
	    		contextHelpName = MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogSmtpTab");
	    	}else if(currentTab.equals(MaxviewUtil.getMsgNls().getString("email2"))){
				contextHelpName = MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogEmailTab");   		
	    	}else if(currentTab.equals(MaxviewUtil.getMsgNls().getString("webSettings"))){
	    		contextHelpName = MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogWebTab");
	    	}
	    	dlgTemplateBean.setContextHelp(contextHelpName);
				}
    	}
    	catch(UnsupportedOperationException | MissingResourceException | ClassCastException e)
    	{
    		LOGGER.error(e);
    	}
    }
    }

    /**
     * Redfish port listener: the buttons start disabled. A port equal to the current communication
     * port shows the normal help. Any other value marks a change and enables the buttons only when
     * it is a number from 0 to 65535; "70000" or "abc" shows the valid-port message.
     */
    public void redfishPropertyChangeListner() {
		setDisableOKButton(true);
		setDisableApplyButton(true);
		
		if((JCRMUtil.getRedfishCommunicationPort()+"").equals(getRedfishServerPort())) {
			 dlgTemplateBean.setErrorMessage(false);
			 dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
			 setHelpText(MaxviewUtil.getMsgNls().getString("systemPropertyDialogRedfishHelpTxt"));
		}else {
			
			 setRedfishPropertyChanged(true);
			 if((getRedfishServerPort().length()==0) || parseOrNegative(getRedfishServerPort())>65535 || parseOrNegative(getRedfishServerPort())<0) {
	    			dlgTemplateBean.setErrorMessage(true);
	    			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
			 		this.setHelpText(MaxviewUtil.getMsgNls().getString("validPort"));
			 }else {
		    	 dlgTemplateBean.setErrorMessage(true);
	    		 dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
				 setHelpText(MaxviewUtil.getMsgNls().getString("redfishServerRebootWarning"));
				 setDisableOKButton(false);
				 setDisableApplyButton(false);
			 }
		}
    }

    /**
     * Sends a test message to the checked rows only, mapped to codes as in configureNotification;
     * the help text shows SUCCESS_TEXT or FAILURE_TEXT from the communicator's result. Without a
     * node it returns silently, and a null or empty selection shows the select-first message.
     */
    public void sendTestEmail(ActionEvent evt) {
    	
    	try{
	    	ServerCommunicator communicator = ServerCommunicator.getInstance();
	    	if (node == null) {
	    		return;
	    	}
	    	Vector<EmailRecipientIntf> hostList = new Vector<EmailRecipientIntf>();
	    	if(emailsSelected!=null){
		    	if (emailsSelected.size() == 0) {
		    		setHelpText(messages.getString("selectEmailFirst"));
		    		setErrorMessage(true);
		    	}else{
		    		
		    		Iterator<EmailList> i = emailsSelected.iterator() ;
		            while( i.hasNext() ) {
		            	EmailList record = i.next();
		                int eventType = 0;
		                int notificationType = 0;
		                if(record.getEventType().equals(MaxviewUtil.getMsgNls().getString("error"))){
		                    eventType = 0;
		                } else if(record.getEventType().equals(MaxviewUtil.getMsgNls().getString("errWrn"))){
		                    eventType = 1;
		                } else if(record.getEventType().equals(MaxviewUtil.getMsgNls().getString("errWrnInf"))){
		                    eventType = 2;
		                }
		                
		                if(record.getNotificationType().equals(MaxviewUtil.getMsgNls().getString("instant"))){
		                    notificationType = 0;
		                } else if(record.getNotificationType().equals(MaxviewUtil.getMsgNls().getString("coalesced"))){
		                    notificationType = 1;
		                }
		                
		                EmailRecipientIntf rec =
		                        EmailRecipient.create(
		                                null, 
		                                record.getId(), 
		                                eventType, 
		                                record.isAttachSupportZip());
		                rec.setNotificationType(notificationType);
		                if(hostList.add(rec))
		                	LOGGER.trace("Added the element");
		            } //while ends
		    	
		             
		    		boolean status = communicator.sendTestEmail((ManagedSystem)
		    				((MaxViewNode)node.getData()).getRaidObject(), hostList);
		    		
		    		if(status){
		    			setHelpText(SUCCESS_TEXT);
		    			setErrorMessage(false);
		    	    }  else{
		    	    	setHelpText(FAILURE_TEXT);
		    			setErrorMessage(true);
		    	    }
		    	}
	    	}else{
	    		setHelpText(messages.getString("selectEmailFirst"));
	    		setErrorMessage(true);
	    	}
    	}catch(MissingResourceException | ClassCastException e)
    	{
    		LOGGER.error(e);
    	}
    }

	public void setAgentPort(String agentPort) {
		if(agentPort==null)
			LOGGER.trace("agentPort is false");
		this.agentPort = agentPort;
	}

	public void setAgentPropertyChanged(boolean agentPropertyChanged) {
		if(agentPropertyChanged)
			LOGGER.trace("agentPropertyChanged is false");
		this.agentPropertyChanged = agentPropertyChanged;
	}

	public void setAlarmInterval(String alarmInterval) {
		if(alarmInterval==null)
			LOGGER.trace("alarmInterval is false");
		this.alarmInterval = alarmInterval;
	}

	public void setAllowStandardUserAsAdmin(boolean allowStandardUserAsAdmin) {
		if(allowStandardUserAsAdmin)
			LOGGER.trace("allowStandardUserAsAdmin is false");
		this.allowStandardUserAsAdmin = allowStandardUserAsAdmin;
	}

	public void setAutoDiscoveryInetrval(String autoDiscoveryInetrval) {
		if(autoDiscoveryInetrval==null)
			LOGGER.trace("autoDiscoveryInetrval is false");
		this.autoDiscoveryInetrval = autoDiscoveryInetrval;
	}

	public void setAutoDiscoveryPort(String autoDiscoveryPort) {
		if(autoDiscoveryPort==null)
			LOGGER.trace("autoDiscoveryPort is false");
		this.autoDiscoveryPort = autoDiscoveryPort;
	}

	/**
	 * @param bindWithIP the bindWithIP to set
	 */
	public void setBindWithIP(boolean bindWithIP) {
		if(bindWithIP)
			LOGGER.trace("bindWithIP is false");
		this.bindWithIP = bindWithIP;
	}

	public void setBroadCastEvents(boolean broadCastEvents) {
		if(broadCastEvents)
			LOGGER.trace("broadCastEvents is false");
		this.broadCastEvents = broadCastEvents;
	}
	
	/**
	 * Sets the row buttons from the selection, then pairs OK and Apply. Delete needs at least one
	 * checked row, and Send Test also needs stringLengthCheck false. The two modify conditions
	 * together enable Modify exactly when one row is checked.
	 */
	private void setButtonStatus(){
		if(emailsSelected!=null){
			setDisableDeleteEmail(emailsSelected.size()==0);
	        setDisableSendTestEmail(emailsSelected.size()==0 || isStringLengthCheck());
	        if(emailList.size()!=emailsSelected.size() && emailsSelected.size()==1)
	        	setDisableModifyEmail(false);
	        else if(emailList.size()==1 && emailsSelected.size()==1)
	    		setDisableModifyEmail(false);
	        else
	        	setDisableModifyEmail(true);
		} else{
			setDisableModifyEmail(true);
			setDisableDeleteEmail(true);
			setDisableSendTestEmail(true);
		}
        // OK and Apply stay enabled only if both were; OK enabled with Apply disabled ends with
        // both disabled. Calling the setters again also pushes the state to dlgTemplateBean.
        if(!this.isDisableOKButton() && !this.isDisableApplyButton()){
        	this.setDisableOKButton(false);
    		this.setDisableApplyButton(false);
        }else{
         	this.setDisableOKButton(true);
         	this.setDisableApplyButton(true);
         	}
	}

	/**
	 * Agent tab checkbox listener. For an enterprise node with a child it refreshes the option
	 * flags, builds a baseline from the launch status and agent parameters, and marks the agent
	 * tab as changed when any of nine values differ. For a host node it compares only the logging
	 * level, the alarm and the Redfish flag with the system.
	 */
	public void setCheckBoxDisableAgentDlgOkBtn() throws MaxviewException {
		
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
		if(treeBean.getSelectedNode().getType().equals("enter")){
			if(treeBean.getSelectedNode().getChildCount()>0){
				helper = (SystemHelper)((MaxViewNode)node.getData()).getHelper();
				genarlProperties = JCRMUtil.getAgentParameters().getProperties();

				Properties oldGeneralProperties = JCRMUtil.getAgentParameters().getProperties();
				
				if(this.isSoundAlarm())
					this.setEnableSoundAlarmOption(false);
				else 
					this.setEnableSoundAlarmOption(true);
				if(this.isAllowStandardUserAsAdmin())
					this.setAllowStandardUserAsAdmin(true);
				else
					this.setAllowStandardUserAsAdmin(false);

				if(this.isEnableMNPEvents())
					this.setEnableMNPEvents(true);
				else
					this.setEnableMNPEvents(false);
				
				if(this.isEnableInteractiveToolTips())
					this.setEnableInteractiveToolTips(true);
				else
					this.setEnableInteractiveToolTips(false);
							
				// Turning discovery off reloads the stored interval, discarding an edited value,
				// and resets the help text and OK.
				if(this.enableAutoDiscovery) //if one enableAutoDiscovery set to true then disable all fields else enable all
					this.setEnableAutoDiscoveryOptions(false);
				else{
					this.setEnableAutoDiscoveryOptions(true);
					this.autoDiscoveryInetrval= genarlProperties.getProperty("agent.heartbeat.interval");
					setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
					this.setErrorMessage(false);
					this.setDisableOKButton(true);
				}
				// A locale different from the stored manual locale shows a notice as an error.
				if(this.isRenderLocaleSetting() && !getSelectedLocale().equalsIgnoreCase(JCRMAgentParameters.getManualSettingLocale()))
				{
					setHelpText(MaxviewUtil.getMsgNls().getString("webServerPropertiesToolTip"));
					setErrorMessage(true);
				}
					
				// Defaults used when a stored value is missing: "" for level, interval and locale,
				// "false" for the flags, and "1" for the toast level.
				String eventLog = "";
				String enableAutodiscovery = "false";
				String heartBeatInterval = "";
				String enableMNPEventsName = "false";
				String enableInteractiveToolTipsName = "false";
				String windowsToastNotificationLevelName = "1";
				String localeSettingName = "";
				// A null level becomes "", matching the "" that init stores in that case.
				if(Launch.getLaunch().getOSEventLoggingLevel() != null)
					eventLog = Launch.getLaunch().getOSEventLoggingLevel();
				 String st=Launch.getLaunch().getSystemAlarmStatus();
			     String enableAlarm="";	  			   
			     if(Boolean.parseBoolean(st))
			    	enableAlarm="true";
			     else
			    	enableAlarm="false";
			     
			     if(oldGeneralProperties.getProperty("agent.heartbeat.interval") != null)
			    	 heartBeatInterval = oldGeneralProperties.getProperty("agent.heartbeat.interval");
			     if(oldGeneralProperties.getProperty("agent.enable.autodiscover") != null)
			    	 enableAutodiscovery = oldGeneralProperties.getProperty("agent.enable.autodiscover");
			     if(oldGeneralProperties.getProperty("enable.MNP.Events") != null)
			    	 enableMNPEventsName = oldGeneralProperties.getProperty("enable.MNP.Events");
			     if(oldGeneralProperties.getProperty("enable.InteractiveToolTips.option") != null)
			    	 enableInteractiveToolTipsName = oldGeneralProperties.getProperty("enable.InteractiveToolTips.option");
			     // The stored toast level counts only when toast notification is enabled;
			     // otherwise the baseline stays "1".
			     if(JCRMAgentParameters.isEnableWindowsToastNotification() && oldGeneralProperties.getProperty("maxView.windows.toast.notfication.level") != null)
			    	 windowsToastNotificationLevelName = oldGeneralProperties.getProperty("maxView.windows.toast.notfication.level");
			     if(oldGeneralProperties.getProperty("maxView.manual.locale") != null)
			    	 localeSettingName = oldGeneralProperties.getProperty("maxView.manual.locale");
			     
			     // Values are compared ignoring case. The allow-standard-user flag is checked
			     // against genarlProperties and the other stored flags against
			     // oldGeneralProperties. Because && binds tighter than ||, the locale matches when
			     // it is null with no stored locale, or when both are equal ignoring case.
			     if (this.getEventType().equalsIgnoreCase(eventLog) &&
			    		 this.getAutoDiscoveryInetrval().equalsIgnoreCase(heartBeatInterval) &&
			    		 Boolean.toString(this.isAllowStandardUserAsAdmin()).equalsIgnoreCase(genarlProperties.getProperty("agent.allow.standardUserAsAdmin"))&&
			    		 Boolean.toString(this.isSoundAlarm()).equalsIgnoreCase(enableAlarm) && 
			    		 Boolean.toString(this.isEnableAutoDiscovery()).equalsIgnoreCase(enableAutodiscovery) &&
			    		 this.isEnableMNPEvents() == Boolean.valueOf(enableMNPEventsName) &&
			    		 this.isEnableInteractiveToolTips() == Boolean.valueOf(enableInteractiveToolTipsName) &&
			    		 this.getWindowsToastNotificationType().equalsIgnoreCase(windowsToastNotificationLevelName) &&
			    		 (this.getSelectedLocale() == null && localeSettingName.isEmpty() || this.getSelectedLocale().equalsIgnoreCase(localeSettingName))){
			    	 					this.setDisableOKButton(true);
			    	 					this.setDisableApplyButton(true);
			    	 					this.setAgentPropertyChanged(false);
			    	 					}
			     else
			     {
			    	 // A change with an invalid interval still keeps the buttons disabled.
			    	 if(this.isInvalidAutoDiscoveryInterval()) {
			    		 				this.setDisableOKButton(true);
			    		 				this.setDisableApplyButton(true);
			    		 			   }
			    	 else				{
			    		 				this.setDisableOKButton(false);
			    		 				this.setDisableApplyButton(false);
			    		 			   }
			    	 this.setAgentPropertyChanged(true);
			     	}
			     // Pending web or SMTP changes decide the buttons last, following
			     // invalidValueEntered.
			     if(this.isWebServerPropertyChanged() || this.isSmtpPropertyChanged())
			     {
			    	 if(this.isInvalidValueEntered()) 
			    	 {
			    		 				this.setDisableOKButton(true);
			    		 				this.setDisableApplyButton(true);
			    	 }
			    	 else
			    	 {
			    		 				this.setDisableOKButton(false);
			    		 				this.setDisableApplyButton(false);
			    	 }
			     }
			}
		} else if(treeBean.getSelectedNode().getType().equals("host")) {
		   // For a host, the level and alarm are compared with the system's values; a pending
		   // Redfish port change also counts as a change.
		   ManagedSystem system = (ManagedSystem)((MaxViewNode)node.getData()).getRaidObject();
		   String eventLog = "";
		   if(system.getSystemOSEventLoggingLevel() != null)
		   	eventLog = system.getSystemOSEventLoggingLevel();
		   String enableAlarm = system.getSystemSoundAlarm();
		   
		   if(this.getEventType().equalsIgnoreCase(eventLog)&&
						Boolean.toString(this.isSoundAlarm()).equalsIgnoreCase(enableAlarm) &&
						!this.isRedfishPropertyChanged()) 
		   {
				this.setDisableOKButton(true);
				this.setDisableApplyButton(true);
				this.setAgentPropertyChanged(false);
				this.setSystemGeneralPropertyChanged(false);
			}
		    else
			{
				this.setDisableOKButton(false);
				this.setDisableApplyButton(false);
				this.setAgentPropertyChanged(true);
				this.setSystemGeneralPropertyChanged(true);
			}
		}
	}

	/**
	 * Only the protocol is compared: an unchanged secure flag disables OK and Apply, and a change
	 * enables both.
	 */
	public void setCheckBoxDisableWebSettingDlgOkBtn() {
		
		if(isSecure()== WebServerProperties.isWebServerSecuredProtocol()) {
			this.setDisableApplyButton(true);
			this.setDisableOKButton(true);
		}
		else {
			this.setDisableApplyButton(false);
			this.setDisableOKButton(false);
		}

	}
	
	public void setContextHelpURLName(String contextHelpURLName) {
		if(contextHelpURLName==null)
			LOGGER.trace("contextHelpURLName is null");
		this.contextHelpURLName = contextHelpURLName;
	}
	
	public void setDefaultPort(boolean defaultPort) {
		if(defaultPort)
			LOGGER.trace("defaultPort is false");
		this.defaultPort = defaultPort;
	}

	public void setDeviceIcon(String deviceIcon) {
		if(deviceIcon==null)
			LOGGER.trace("deviceIcon is null");
		this.deviceIcon = deviceIcon;
	}

	public void setDeviceType(String deviceType) {
		if(deviceType==null)
			LOGGER.trace("deviceType is null");
		this.deviceType = deviceType;
	}

	public void setDisableAddEmail(boolean disableAddEmail) {
		if(disableAddEmail)
			LOGGER.trace("disableAddEmail is false");
		this.disableAddEmail = disableAddEmail;
	}

	public void setDisableApplyButton(boolean disableApplyButton) {
		if(disableApplyButton)
			LOGGER.trace("disableApplyButton is false");
		this.disableApplyButton = disableApplyButton;
		// Also sets the dialog template's Apply button, so dlgTemplateBean must have been set by
		// init first.
		dlgTemplateBean.setApplyBtn(disableApplyButton);
	}

	public void setDisableCredentials(boolean disableCredentials) {
		if(disableCredentials)
			LOGGER.trace("disableCredentials is false");
		this.disableCredentials = disableCredentials;
	}
	
	public void setDisableDefaultPort(boolean disableDefaultPort) {
		if(disableDefaultPort)
			LOGGER.trace("disableDefaultPort is false");
		this.disableDefaultPort = disableDefaultPort;
	}
	
	public void setDisableDeleteEmail(boolean disableDeleteEmail) {
		if(disableDeleteEmail)
			LOGGER.trace("disableDeleteEmail is false");
		this.disableDeleteEmail = disableDeleteEmail;
	}
	
	public void setDisableEmailAddress(boolean disableEmailAddress) {
		if(disableEmailAddress)
			LOGGER.trace("disableEmailAddress is false");
		this.disableEmailAddress = disableEmailAddress;
	}
	
	public void setDisableEmailTab(boolean disableEmailTab) {
		if(disableEmailTab)
			LOGGER.trace("disableEmailTab is false");
		this.disableEmailTab = disableEmailTab;
	}

	public void setDisableModifyEmail(boolean disableModifyEmail) {
		if(disableModifyEmail)
			LOGGER.trace("disableModifyEmail is false");
		this.disableModifyEmail = disableModifyEmail;
	}
	
	public void setDisableOKButton(boolean disableOKButton) {
		if(disableOKButton)
			LOGGER.trace("disableOKButton is false");
		this.disableOKButton = disableOKButton;
		// Mirrors the state into the template's operation button.
		dlgTemplateBean.setDisableOperationBtn(disableOKButton);
	}
	
	public void setDisableSecureServer(boolean disableSecureServer) {
		if(disableSecureServer)
			LOGGER.trace("disableSecureServer is false");
		this.disableSecureServer = disableSecureServer;
	}
	
	public void setDisableSendTestEmail(boolean disableSendTestEmail) {
		if(disableSendTestEmail)
			LOGGER.trace("disableSendTestEmail is false");
		this.disableSendTestEmail = disableSendTestEmail;
	}
	
	/**
	 * SMTP field listener. Address, port and default-port flag are compared with the stored SMTP
	 * info and the agent property agent.enable.smtpServerPort, so genarlProperties must be loaded.
	 * Unchanged fields leave the buttons disabled and only report empty ones; changed fields
	 * enable the buttons unless a field is empty. The port check and the pending-change override
	 * follow.
	 */
	public void setDisableSmtpDlgOkBtn() {
		
		helper = (SystemHelper)((MaxViewNode)node.getData()).getHelper();
		smtpServerInfo = helper.getSmtpServerInfoIntf();
		
		if(getSmtpServerAddress().equalsIgnoreCase(smtpServerInfo.getSmtpServerAddress()) && 
		   getSmtpServerPort().equalsIgnoreCase(genarlProperties.getProperty("agent.enable.smtpServerPort")) && 
		   isDefaultPort() == smtpServerInfo.getDefaultPort())
		{
			String warningMesssage = emptyFieldReturnCodeSmtpTab(this.getSmtpServerAddress(),this.getSmtpServerPort(),this.getUserName(),this.getPassword());
			if(!warningMesssage.equals("")){
				this.setHelpText(warningMesssage);
				this.setErrorMessage(true);
				this.setInvalidValueEntered(true);
			}
			else
			{
				setHelpText(MaxviewUtil.getMsgNls().getString("systemPropertyDialogSmtpTabHelperTxt"));
				setErrorMessage(false);
				this.setInvalidValueEntered(false);
			}
			this.setDisableOKButton(true);
			this.setDisableApplyButton(true);
			this.setSmtpPropertyChanged(false);
		}
		else
		{
			String warningMesssage = emptyFieldReturnCodeSmtpTab(this.getSmtpServerAddress(),this.getSmtpServerPort(),this.getUserName(),this.getPassword());
			if(!warningMesssage.equals("")){
				// Unlike the unchanged branch, this branch also updates stringLengthCheck.
				this.setStringLengthCheck(true);
				this.setHelpText(warningMesssage);
				this.setErrorMessage(true);
				this.setInvalidValueEntered(true);
				this.setDisableOKButton(true);
				this.setDisableApplyButton(true);
				this.setSmtpPropertyChanged(false);
			}
			else
			{
				this.setStringLengthCheck(false);
				this.setHelpText(MaxviewUtil.getMsgNls().getString("systemPropertyDialogSmtpTabHelperTxt"));
				setErrorMessage(false);
				this.setInvalidValueEntered(false);
				this.setDisableOKButton(false);
				this.setDisableApplyButton(false);
				this.setSmtpPropertyChanged(true);
			}
		}
		if(getSmtpServerPort()!=null)
		{
			try
			{
				int smtpServerPort = Integer.parseInt(getSmtpServerPort());
				if(smtpServerPort<0 || smtpServerPort>65535)
				{
					this.setHelpText(MaxviewUtil.getMsgNls().getString("smtpServerPortWarningMessage"));
					this.setErrorMessage(true);
					this.setInvalidValueEntered(true);
					this.setDisableApplyButton(true);
					this.setDisableOKButton(true);
					this.setSmtpPropertyChanged(true);
				}
			}
			catch(NumberFormatException formatException)
			{
				this.setHelpText(MaxviewUtil.getMsgNls().getString("portShouldbeNum"));
				this.setErrorMessage(true);
				this.setInvalidValueEntered(true);
				this.setDisableApplyButton(true);
				this.setDisableOKButton(true);
				this.setSmtpPropertyChanged(true);
			}
		}
		if(this.isAgentPropertyChanged() || this.isWebServerPropertyChanged())
		{
			if(this.isInvalidValueEntered() || this.isInvalidAutoDiscoveryInterval())
			{
				this.setDisableOKButton(true);
				this.setDisableApplyButton(true);
			}
			else
			{
				this.setDisableOKButton(false);
				this.setDisableApplyButton(false);
			}
		}
	}
	
	public void setDisableSmtpPortInpt(boolean disableSmtpPortInpt) {
		if(disableSmtpPortInpt)
			LOGGER.trace("disableSmtpPortInpt is false");
		this.disableSmtpPortInpt = disableSmtpPortInpt;
	}
	
	public void setDisableSmtpServerAddress(boolean disableSmtpServerAddress) {
		if(disableSmtpServerAddress)
			LOGGER.trace("disableSmtpServerAddress is false");
		this.disableSmtpServerAddress = disableSmtpServerAddress;
	}
	public void setDisableUserName(boolean disableUserName) {
		if(disableUserName)
			LOGGER.trace("disableUserName is false");
		this.disableUserName = disableUserName;
	}

	/**
	 * Compares the port and session timeout with the running web server's values: both equal
	 * disables OK and Apply, otherwise both are enabled.
	 */
	public void setDisableWebSettingDlgOkBtn() {
		
		if(this.getWebServerPort().equalsIgnoreCase(WebServerProperties.getWebServerPort()) && this.getWebserverSessionTimeOut().equals(WebServerProperties.getWebServerSessionTimeOut())) {
			this.setDisableApplyButton(true);
			this.setDisableOKButton(true);
		}
		else {
			this.setDisableApplyButton(false);
			this.setDisableOKButton(false);
		}	
	}

	public void setEmailAddress(String emailAddress) {
		if(emailAddress==null)
			LOGGER.trace("emailAddress is null");
		this.emailAddress = emailAddress;
	}

	public void setEmailList(ArrayList<EmailList> emailList) {
		if(emailList==null)
			LOGGER.trace("emailList is null");
		this.emailList = emailList;
	}

	public void setEmailMessage(String emailMessage) {
		if(emailMessage==null)
			LOGGER.trace("emailMessage is null");
		this.emailMessage = emailMessage;
	}
	
	public void setEmailsSelected(List<EmailList> emailsSelected) {
		
		if(emailsSelected==null)
			LOGGER.trace("emailsSelected is null");
		List[] emailListArray = {emailsSelected};
		// The one-element array only wraps the argument; the field gets the same list.
		this.emailsSelected = emailListArray[0];
	}

	public void setEmailSubject(String emailSubject) {
		if(emailSubject==null)
			LOGGER.trace("emailSubject is null");
		this.emailSubject = emailSubject;
	}
	
	public void setEnableAutoDiscovery(boolean enableAutoDiscovery) {
		if(enableAutoDiscovery)
			LOGGER.trace("enableAutoDiscovery is false");
		this.enableAutoDiscovery = enableAutoDiscovery;
	}
	
	public void setEnableAutoDiscoveryOptions(boolean enableAutoDiscoveryOptions) {
		if(enableAutoDiscoveryOptions)
			LOGGER.trace("enableAutoDiscoveryOptions is false");
		this.enableAutoDiscoveryOptions = enableAutoDiscoveryOptions;
	}
	
	public void setEnableEmailNotification(boolean enableEmailNotification) {
		if(enableEmailNotification)
			LOGGER.trace("enableEmailNotification is false");
		this.enableEmailNotification = enableEmailNotification;
	}
    
	/**
	 * @param enableInteractiveToolTips the enableInteractiveToolTips to set
	 */
	public void setEnableInteractiveToolTips(boolean enableInteractiveToolTips) {
		if(enableInteractiveToolTips)
			LOGGER.trace("enableInteractiveToolTips is false");
		this.enableInteractiveToolTips = enableInteractiveToolTips;
	}

	/**
	 * @param enableLocaleSetting the enableLocaleSetting to set
	 */
	public void setEnableLocaleSetting(boolean enableLocaleSetting) {
		if(enableLocaleSetting)
			LOGGER.trace("enableLocaleSetting is false");
		this.enableLocaleSetting = enableLocaleSetting;
	}
	
	/**
	 * @param enableLocalIPSettings the enableLocalIPSettings to set
	 */
	public void setEnableLocalIPSettings(boolean enableLocalIPSettings) {
		if(enableLocalIPSettings)
			LOGGER.trace("enableLocalIPSettings is false");
		this.enableLocalIPSettings = enableLocalIPSettings;
	}

	/**
	 * @param enableMNPEvents the enableMNPEvents to set
	 */
	public void setEnableMNPEvents(boolean enableMNPEvents) {
		if(enableMNPEvents)
			LOGGER.trace("enableMNPEvents is false");
		this.enableMNPEvents = enableMNPEvents;
	}
	
	public void setEnableSoundAlarmOption(boolean enableSoundAlarmOption) {
		if(enableSoundAlarmOption)
			LOGGER.trace("enableSoundAlarmOption is false");
        this.enableSoundAlarmOption = enableSoundAlarmOption;
    }
	
	public void setEnableSpecificIP(boolean enableSpecificIP) {
		if(enableSpecificIP)
			LOGGER.trace("enableSpecificIP is false");
		this.enableSpecificIP = enableSpecificIP;
	}
	
	/**
	 * @param enableWindowsToastNotification the enableWindowsToastNotification to set
	 */
	public void setEnableWindowsToastNotification(boolean enableWindowsToastNotification) {
		if(enableWindowsToastNotification)
			LOGGER.trace("enableWindowsToastNotification is false");
		this.enableWindowsToastNotification = enableWindowsToastNotification;
	}

	public void setErrorMessage(boolean errorMessage) {
		if(errorMessage)
			LOGGER.trace("errorMessage is true");
		this.errorMessage = errorMessage;
		// Also sets the template's error flag and operation button. setErrorMessage(true) disables
		// that button and setErrorMessage(false) enables it, whatever disableOKButton holds; a
		// later setDisableOKButton call overrides it.
		dlgTemplateBean.setErrorMessage(errorMessage);
		dlgTemplateBean.setDisableOperationBtn(errorMessage);
	}
    
    public void setEventType(String eventType){
    	if(eventType==null)
			LOGGER.trace("eventType is null");
        this.eventType = eventType;
    }
    
	public void setGenarlProperties(Properties genarlProperties) {
		if(genarlProperties==null)
			LOGGER.trace("genarlProperties is null");
    	Properties[] propertiesGeneral = { genarlProperties };
		this.genarlProperties = propertiesGeneral[0];
	}
    
    public void setHelpText(String helpText) {
    	if(helpText==null)
			LOGGER.trace("helpText is null");
        this.helpText = helpText;
        // Mirrors the text into the dialog template, which displays it.
        dlgTemplateBean.setHelpText(helpText);
    }
    
    /**
	 * @param hideEnterpriseNodeSpecificPropertiesAtSystemLevel the hideEnterpriseNodeSpecificPropertiesAtSystemLevel to set
	 */
	public void setHideEnterpriseNodeSpecificPropertiesAtSystemLevel(boolean hideEnterpriseNodeSpecificPropertiesAtSystemLevel) {
		if(hideEnterpriseNodeSpecificPropertiesAtSystemLevel)
			LOGGER.trace("hideEnterpriseNodeSpecificPropertiesAtSystemLevel is false");
		this.hideEnterpriseNodeSpecificPropertiesAtSystemLevel = hideEnterpriseNodeSpecificPropertiesAtSystemLevel;
	}
	
	/**
	 * Discovery interval listener. An interval equal to the stored one is only checked for
	 * emptiness, and OK is then disabled in either case before the pending-change step, so only
	 * Apply follows the check. A different interval must lie between 1 and 3600; below 60 it is
	 * accepted with a warning.
	 */
	public void setInputTextDisableAgentDlgOkBtn() {
		this.textBoxValueChangedInAgentTab = false;
		
		if(getAutoDiscoveryInetrval().equalsIgnoreCase(genarlProperties.getProperty("agent.heartbeat.interval")))
		{
			String warningMesssage = emptyFieldReturnCodeAgentTab(this.getAgentPort(),this.getAlarmInterval(),
					this.getAutoDiscoveryPort(), this.getAutoDiscoveryInetrval()); 
			if(!warningMesssage.equals("")) 
			{
				this.setHelpText(warningMesssage);
				this.setErrorMessage(true);
				this.setDisableOKButton(true);
				this.setDisableApplyButton(true);
				this.setAgentPropertyChanged(false);
				this.setInvalidValueEntered(true);
			} else {
				setHelpText(MaxviewUtil.getMsgNls().getString("systemPropertyDialogGeneralTabHelperTxt"));
				this.setErrorMessage(false);
				 this.setDisableOKButton(false);
 				 this.setDisableApplyButton(false);
 				this.setAgentPropertyChanged(true);
 				this.setInvalidValueEntered(false);
			} 
			this.setDisableOKButton(true);
			this.setInvalidAutoDiscoveryInterval(false);
		}
		else{
			// Examples: "" or "abc" (parsed as -1), "0" and "4000" are invalid; "30" is accepted
			// with a warning; "120" shows the normal help. Integer.parseInt below only sees text
			// that has already parsed.
			if(getAutoDiscoveryInetrval().isEmpty() || (parseOrNegative(getAutoDiscoveryInetrval()) < 1 || parseOrNegative(getAutoDiscoveryInetrval()) > 3600)){
				this.setHelpText(MaxviewUtil.getMsgNls().getString("autoDIcoveryIntervalWarningMessage"));
 				this.setDisableOKButton(true);
 				this.setDisableApplyButton(true);
 				this.setErrorMessage(true);
 				this.setInvalidAutoDiscoveryInterval(true);
 				this.setInvalidValueEntered(true);
			}
			else
			{	 			
	 			if(Integer.parseInt(getAutoDiscoveryInetrval())<60)
				{
	 				this.setHelpText(MaxviewUtil.getMsgNls().getString("autoDiscoveryIntervalWarningMessage"));
					this.setErrorMessage(true);
				}
				else
				{
					this.setHelpText(MaxviewUtil.getMsgNls().getString("systemPropertyDialogGeneralTabHelperTxt"));
					this.setErrorMessage(false);
				}	        
				this.setInvalidAutoDiscoveryInterval(false);			
				this.setDisableOKButton(false);
	 			this.setDisableApplyButton(false);
	 			this.setInvalidValueEntered(false);
			}
			this.setAgentPropertyChanged(true);
		}
		// Pending web or SMTP changes decide the buttons last.
		if(this.isWebServerPropertyChanged() || this.isSmtpPropertyChanged())
		{
			if(this.isInvalidValueEntered())
			{
				this.setDisableOKButton(true);
				this.setDisableApplyButton(true);
			}
			else
			{
				this.setDisableOKButton(false);
				this.setDisableApplyButton(false);
			}
		}
	}
	
	public void setInputTextDisableSmtpDlgOkBtn() {
		
		helper = (SystemHelper)((MaxViewNode)node.getData()).getHelper();
		smtpServerInfo = helper.getSmtpServerInfoIntf();
		SMTPManagerIntf smtpManager = helper.getSmtpManagerIntf();
		
		// stringLengthCheck is refreshed first, so the email tab reflects the current fields.
		this.disableEmailTabOnPropertyChange();
		
		try {
			// All fields except the password are compared case-insensitively with the stored
			// values. The email address compared is the user name, because of getEmailAddress().
			if((this.isEnableEmailNotification()==(smtpManager!=null && smtpManager.isSMTPMessagesEnabled())) 
			   && (isSecureServer() == smtpServerInfo.isSecureServer()) 
			   && (this.getUserName().equalsIgnoreCase(smtpServerInfo.getUserName())) 
			   && (this.getPassword().equals(smtpServerInfo.getPassword())) 
			   && (this.getEmailAddress().equalsIgnoreCase(smtpServerInfo.getReplyToAddress()))){
				
				// Unchanged fields only report empty ones; invalidValueEntered is left as it was.
				String warningMesssage = emptyFieldReturnCodeSmtpTab(this.getSmtpServerAddress(),this.getSmtpServerPort(),this.getUserName(),this.getPassword());
				if(!warningMesssage.equals(""))
				{
					this.setStringLengthCheck(true);
					this.setHelpText(warningMesssage);
			    	this.setErrorMessage(true);
				}
				else
				{
					this.setStringLengthCheck(false);
					this.setHelpText(MaxviewUtil.getMsgNls().getString("systemPropertyDialogSmtpTabHelperTxt"));
	    			this.setErrorMessage(false);
				}
				this.setDisableOKButton(true);
 				this.setDisableApplyButton(true);
 				this.setSmtpPropertyChanged(false);
 				setRenderSMTPServerAddressInfoIcon(false);
	    		setRenderSecureMailServerInfoIcon(false);
	    		setRenderUserNameorEmailAddressInfoIcon(false);
			} else{
				String warningMesssage = emptyFieldReturnCodeSmtpTab(this.getSmtpServerAddress(),this.getSmtpServerPort(),this.getUserName(),this.getPassword());
				if(!warningMesssage.equals(""))
				{
					this.setStringLengthCheck(true);
					this.setHelpText(warningMesssage);
					this.setErrorMessage(true);
					this.setInvalidValueEntered(true);
					this.setDisableOKButton(true);
	 				this.setDisableApplyButton(true);
	 				this.setSmtpPropertyChanged(false);
				}
				else
				{
					this.setStringLengthCheck(false);
					this.setHelpText(MaxviewUtil.getMsgNls().getString("systemPropertyDialogSmtpTabHelperTxt"));
	    			this.setErrorMessage(false);
	    			this.setInvalidValueEntered(false);
	    			this.setDisableOKButton(false);
	 				this.setDisableApplyButton(false);
	 				this.setSmtpPropertyChanged(true);
				}
			}
			
			// Port check and pending-change override, as in the other SMTP listeners.
			if(getSmtpServerPort()!=null)
			{
				try
				{
					int smtpServerPort = Integer.parseInt(getSmtpServerPort());
					if(smtpServerPort<0 || smtpServerPort>65535)
					{
						this.setHelpText(MaxviewUtil.getMsgNls().getString("smtpServerPortWarningMessage"));
						this.setErrorMessage(true);
						this.setInvalidValueEntered(true);
						this.setDisableApplyButton(true);
						this.setDisableOKButton(true);
						this.setSmtpPropertyChanged(true);
					}
				}
				catch(NumberFormatException formatException)
				{
					this.setHelpText(MaxviewUtil.getMsgNls().getString("portShouldbeNum"));
					this.setErrorMessage(true);
					this.setInvalidValueEntered(true);
					this.setDisableApplyButton(true);
					this.setDisableOKButton(true);
					this.setSmtpPropertyChanged(true);
				}
			}
			if(this.isAgentPropertyChanged() || this.isWebServerPropertyChanged())
			{
				if(this.isInvalidValueEntered() || this.isInvalidAutoDiscoveryInterval())
				{
					this.setDisableOKButton(true);
					this.setDisableApplyButton(true);
				}
				else
				{
					this.setDisableOKButton(false);
					this.setDisableApplyButton(false);
				}
			}
		} catch(RemoteException e) {
			LOGGER.error(e);
		}
	}

	/**
	 * @param invalidAutoDiscoveryInterval the invalidAutoDiscoveryInterval to set
	 */
	public void setInvalidAutoDiscoveryInterval(boolean invalidAutoDiscoveryInterval) {
		if(invalidAutoDiscoveryInterval)
			LOGGER.trace("invalidValueEntered is false");
		this.invalidAutoDiscoveryInterval = invalidAutoDiscoveryInterval;
	}

	/**
	 * @param invalidValueEntered the invalidValueEntered to set
	 */
	public void setInvalidValueEntered(boolean invalidValueEntered) {
		if(invalidValueEntered)
			LOGGER.trace("invalidValueEntered is false");
		this.invalidValueEntered = invalidValueEntered;
	}

	public void setIpAddressList(List<String> ipAddressList) {
		if(ipAddressList==null)
			LOGGER.trace("ipAddressList is null");
		this.ipAddressList = ipAddressList;
	}

	public void setNode(TreeNode node) {
		if(node==null)
			LOGGER.trace("node is null");
		this.node = node;
	}
    
    public void setNotificationType(String notificationType) {
    	if(notificationType==null)
			LOGGER.trace("noificationType is null");
    	else
    	{
    		// A null value is ignored and leaves the field unchanged; an empty one is stored as
    		// "1".
    		if(notificationType.isEmpty())
    			notificationType="1";
    		this.notificationType = notificationType;
    	}
    }

	/**
	 * @param oldEventName the oldEventName to set
	 */
	public void setOldEventName(String oldEventName) {
		if(oldEventName==null)
			LOGGER.trace("oldEventName is null");
		this.oldEventName = oldEventName;
	}

	public void setOptId(String optId) {
		if(optId==null)
			LOGGER.trace("optId is null");
		this.optId = optId;
	}
	
	public void setPassword(String password) {
		if(password==null)
			LOGGER.trace("password is null");
		this.password = password;
	}
	/**
	 * @param redfishPropertyChanged the redfishPropertyChanged to set
	 */
	public void setRedfishPropertyChanged(boolean redfishPropertyChanged) {
		if(redfishPropertyChanged)
			LOGGER.trace("redfishPropertyChanged is false");
		this.redfishPropertyChanged = redfishPropertyChanged;
	}

	/**
	 * @param redfishServerPort the redfishServerPort to set
	 */
	public void setRedfishServerPort(String redfishServerPort) {
		if(redfishServerPort==null)
			LOGGER.trace("redfishServerPort is null");
		this.redfishServerPort = redfishServerPort;
	}

	/**
	 * @param renderAllowStandardUserAsAdmin the renderAllowStandardUserAsAdmin to set
	 */
	public void setRenderAllowStandardUserAsAdmin(boolean renderAllowStandardUserAsAdmin) {
		if(renderAllowStandardUserAsAdmin)
			LOGGER.trace("renderAllowStandardUserAsAdmin is false");
		this.renderAllowStandardUserAsAdmin = renderAllowStandardUserAsAdmin;
	}

	/**
	 * @param renderAutDiscoveryRelatedProperties the renderAutDiscoveryRelatedProperties to set
	 */
	public void setRenderAutDiscoveryRelatedProperties(boolean renderAutDiscoveryRelatedProperties) {
		if(renderAutDiscoveryRelatedProperties)
			LOGGER.trace("renderAutDiscoveryRelatedProperties is false");
		this.renderAutDiscoveryRelatedProperties = renderAutDiscoveryRelatedProperties;
	}

	/**
	 * @param renderGeneralTabSystemSpecificProperties the renderGeneralTabSystemSpecificProperties to set
	 */
	public void setRenderGeneralTabSystemSpecificProperties(boolean renderGeneralTabSystemSpecificProperties) {
		if(renderGeneralTabSystemSpecificProperties)
			LOGGER.trace("renderGeneralTabSystemSpecificProperties is false");
		this.renderGeneralTabSystemSpecificProperties = renderGeneralTabSystemSpecificProperties;
	}

	/**
	 * @param renderLocaleSetting the renderLocaleSetting to set
	 */
	public void setRenderLocaleSetting(boolean renderLocaleSetting) {
		if(renderLocaleSetting)
			LOGGER.trace("renderLocaleSetting is false");
		this.renderLocaleSetting = renderLocaleSetting;
	}

	/**
	 * @param renderRedfishTab the renderRedfishTab to set
	 */
	public void setRenderRedfishTab(boolean renderRedfishTab) {
		if(renderRedfishTab)
			LOGGER.trace("renderRedfishTab is false");
		this.renderRedfishTab = renderRedfishTab;
	}

	/**
	 * @param renderWebServerIPAddress the renderWebServerIPAddress to set
	 */
	public void setRenderWebServerIPAddress(boolean renderWebServerIPAddress) {
		if(renderWebServerIPAddress)
			LOGGER.trace("renderWebServerIPAddress is false");
		this.renderWebServerIPAddress = renderWebServerIPAddress;
	}
	
	/**
	 * @param renderWindowsToastNotification the renderWindowsToastNotification to set
	 */
	public void setRenderWindowsToastNotification(boolean renderWindowsToastNotification) {
		if(renderWindowsToastNotification)
			LOGGER.trace("renderWindowsToastNotification is false");
		this.renderWindowsToastNotification = renderWindowsToastNotification;
	}

	public void setSecure(boolean secure) {
		if(secure)
			LOGGER.trace("secure is false");
		this.secure = secure;
	}
	
	public void setSecureServer(boolean secureServer) {
		if(secureServer)
			LOGGER.trace("secureServer is false");
		this.secureServer = secureServer;
	}
	
	/**
	 * @param selectedEventName the selectedEventName to set
	 */
	public void setSelectedEventName(String selectedEventName) {
		if(selectedEventName==null)
			LOGGER.trace("selectedEventName is null");
		this.selectedEventName = selectedEventName;
	}
	public void setSelectedIndex(int selectedIndex) {
		if(selectedIndex<0)
			LOGGER.trace("selectedIndex is in negative");
		this.selectedIndex = selectedIndex;
	}

	/**
	 * @param selectedLocale the selectedLocale to set
	 */
	public void setSelectedLocale(String selectedLocale) {
		if(selectedLocale==null)
			LOGGER.trace("selectedLocale is null");
		this.selectedLocale = selectedLocale;
	}

	public void setServerReachable(boolean serverReachable) {
		if(serverReachable)
			LOGGER.trace("serverReachable is false");
		this.serverReachable = serverReachable;
	}

	/**
	 * @param smtpPropertyChanged the smtpPropertyChanged to set
	 */
	public void setSmtpPropertyChanged(boolean smtpPropertyChanged) {
		if(smtpPropertyChanged)
			LOGGER.trace("smtpPropertyChanged is false");
		this.smtpPropertyChanged = smtpPropertyChanged;
	}

	public void setSmtpServerAddress(String smtpServerAddress) {
		if(smtpServerAddress==null)
			LOGGER.trace("smtpServerAddress is null");
		this.smtpServerAddress = smtpServerAddress;
	}

	public void setSmtpServerPort(String smtpServerPort) {
		if(smtpServerPort==null)
			LOGGER.trace("smtpServerPort is null");
		this.smtpServerPort = smtpServerPort;
	}
	
	public void setSoundAlarm(boolean soundAlarm) {
		if(soundAlarm)
			LOGGER.trace("soundAlarm is false");
		this.soundAlarm = soundAlarm;
	}
	
	/**
	 * @param specificIP the specificIP to set
	 */
	public void setSpecificIP(String specificIP) {
		if(specificIP==null)
			LOGGER.trace("specificIP is null");
		this.specificIP = specificIP;
	}
	public void setStringLengthCheck(boolean stringLengthCheck) {
		if(stringLengthCheck)
			LOGGER.trace("stringLengthCheck is false");
		this.stringLengthCheck = stringLengthCheck;
	}
	
	public void setSystemGeneralPropertyChanged(boolean systemGeneralPropertyChanged) {
		if(systemGeneralPropertyChanged)
			LOGGER.trace("systemGeneralPropertyChanged is false");
		this.systemGeneralPropertyChanged = systemGeneralPropertyChanged;
	}

	/**
	 * @param textBoxValueChangedInAgentTab the textBoxValueChangedInAgentTab to set
	 */
	public void setTextBoxValueChangedInAgentTab(boolean textBoxValueChangedInAgentTab) {
		if(textBoxValueChangedInAgentTab)
			LOGGER.trace("textBoxValueChangedInAgentTab is false");
		this.textBoxValueChangedInAgentTab = textBoxValueChangedInAgentTab;
	}
	
	public void setUserName(String userName) {
		if(userName==null)
			LOGGER.trace("userName is null");
		this.userName = userName;
	}

	/**
	 * @param webServerIP the webServerIP to set
	 */
	public void setWebServerIP(String webServerIP) {
		if(webServerIP==null)
			LOGGER.trace("webServerIP is null");
		this.webServerIP = webServerIP;
	}

	public void setWebServerIPAllZerosTooltipMessage(String webServerIPAllZerosTooltipMessage) {
		if(webServerIPAllZerosTooltipMessage==null)
			LOGGER.trace("webServerIPAllZerosTooltipMessage is null");
		this.webServerIPAllZerosTooltipMessage = webServerIPAllZerosTooltipMessage;
	}

	/**
	 * @param webServerIPChanged the webServerIPChanged to set
	 */
	public void setWebServerIPChanged(boolean webServerIPChanged) {
		if(webServerIPChanged)
			LOGGER.trace("webServerIPChanged is false");
		this.webServerIPChanged = webServerIPChanged;
	}

	public void setWebServerIPLocalhostTooltipMessage(String webServerIPLocalhostTooltipMessage) {
		if(webServerIPLocalhostTooltipMessage==null)
			LOGGER.trace("webServerIPLocalhostTooltipMessage is null");
		this.webServerIPLocalhostTooltipMessage = webServerIPLocalhostTooltipMessage;
	}

	public void setWebServerPort(String webServerPort) {
		if(webServerPort==null)
			LOGGER.trace("webServerPort is null");
		this.webServerPort = webServerPort;
	}

	/**
	 * @param webServerPropertyChanged the webServerPropertyChanged to set
	 */
	public void setWebServerPropertyChanged(boolean webServerPropertyChanged) {
		if(webServerPropertyChanged)
			LOGGER.trace("webServerPropertyChanged is false");
		this.webServerPropertyChanged = webServerPropertyChanged;
	}
	public void setWebserverSessionTimeOut(String webserverSessionTimeOut) {
		if(webserverSessionTimeOut==null)
			LOGGER.trace("webserverSessionTimeOut is null");
		this.webserverSessionTimeOut = webserverSessionTimeOut;
	}

	public void setWindowsToastNotificationType(String windowsToastNotificationType) {
		if(windowsToastNotificationType==null)
			LOGGER.trace("windowsToastNotificationType is null");
		this.windowsToastNotificationType = windowsToastNotificationType;
	}

	/**
	 * @param renderUserNameorEmailAddressInfoIcon the renderUserNameorEmailAddressInfoIcon to set
	 */
	public void setRenderUserNameorEmailAddressInfoIcon(boolean renderUserNameorEmailAddressInfoIcon) {
		if(!renderUserNameorEmailAddressInfoIcon)
			LOGGER.trace("renderUserNameorEmailAddressInfoIcon is false");
		this.renderUserNameorEmailAddressInfoIcon = renderUserNameorEmailAddressInfoIcon;
	}

	/**
	 * @param renderSecureMailServerInfoIcon the renderSecureMailServerInfoIcon to set
	 */
	public void setRenderSecureMailServerInfoIcon(boolean renderSecureMailServerInfoIcon) {
		if(!renderSecureMailServerInfoIcon)
			LOGGER.trace("renderSecureMailServerInfoIcon is false");
		this.renderSecureMailServerInfoIcon = renderSecureMailServerInfoIcon;
	}

	/**
	 * @param renderSMTPServerAddressInfoIcon the renderSMTPServerAddressInfoIcon to set
	 */
	public void setRenderSMTPServerAddressInfoIcon(boolean renderSMTPServerAddressInfoIcon) {
		if(!renderSMTPServerAddressInfoIcon)
			LOGGER.trace("renderSMTPServerAddressInfoIcon is false");
		this.renderSMTPServerAddressInfoIcon = renderSMTPServerAddressInfoIcon;
	}

	public void toggleSelect(ToggleSelectEvent event) {
        
		setButtonStatus();
       
    }
	
	/**
	 * Faces validation hook. value is cast to String, so a non-string value throws
	 * ClassCastException. A value failing the digit pattern sets the static portValidator, except
	 * for the web server IP field, and disables OK for any component; "80a" does both, while ""
	 * passes.
	 */
	@Override
	public void validate(FacesContext context, UIComponent component, Object value)
	{	
		if(context==null)
			LOGGER.trace("context is null");
		if(component==null)
			LOGGER.trace("component is null");
		if(value==null)
			LOGGER.trace("value is null");
		
		if(!((String)value).matches(webServerPortValidatorExpr) && !component.getClientId().equals("notificationForm_notificationTab_webServerIPText")){
		 portValidator=true;
		}
		
		// Both patterns are the same digits-only expression, so a value failing one also fails the
		// other.
		if(!((String)value).matches(autoDiscoveryIntervalValidatorExpr))
		{
			this.setDisableOKButton(true);
		}
	}
	
	/**
	 * Returns the value as an int, or -1 when it is not a number.
	 */
	private static int parseOrNegative(String value) {
		try {
			// A negative text such as "-5" parses to -5; every caller rejects values below 0 (or
			// below 1), so -1 lands in the same rejected range.
			return Integer.parseInt(value);
		} catch(NumberFormatException e) {
			return -1;
		}
	}
	
	/**
	 * Checks the enterprise fields, under LOCK, before configureNotification applies them. It
	 * starts the validNotification callback at true, checks the SMTP fields only when email
	 * notification is on, then checks the session timeout, web port and web IP; on failure it sets
	 * the help text, the error state and callback false.
	 */
	private boolean validateInputs(){
		synchronized(LOCK){
			boolean isValid = true;
			String helpTxt = "";
			
			PrimeFaces.current().ajax().addCallbackParam("validNotification", true);
			if(isEnableEmailNotification()){
				setRenderSMTPServerAddressInfoIcon(false);
				setRenderSecureMailServerInfoIcon(false);
				setRenderUserNameorEmailAddressInfoIcon(false);
				String smtpTabwarningMesssage = emptyFieldReturnCodeSmtpTab(this.getSmtpServerAddress(),this.getSmtpServerPort(),this.getUserName(),this.getPassword());
				if(!smtpTabwarningMesssage.equals("")){
					helpTxt = smtpTabwarningMesssage;
					PrimeFaces.current().ajax().addCallbackParam("validNotification", false);
					isValid = false;
				}
					
			    	// A numeric port passes, negative ones included; an empty or null port fails
			    	// without adding a message.
			    	if(smtpServerPort!=null && smtpServerPort.length()!=0){
				    	try{
				    		int parseValue = Integer.parseInt(smtpServerPort);
				    	
				    		if(parseValue<0)
				    			LOGGER.trace("parseValue is in negative");
				    		
				    	} catch(NumberFormatException e) {
				    			helpTxt =helpTxt +"\n " +messages.getString("portShouldbeNum");
				    			isValid=false;
				    	}
			    	} else {
			    		isValid=false;
			    	}
			    	
			    	// Without a secure server, the user name acts as the sender address and must
			    	// look like an email address. The part after @ needs at least one dot and must
			    	// end in 2 to 6 letters, so a bare host name fails.
			    	if(!isSecureServer() && this.getUserName()!=null){
				    	String regex = "^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@"
				                +"(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$";
				      
				    	Pattern pattern = Pattern.compile(regex); 
				    	 // Now create matcher object.
				    	Matcher matcher = pattern.matcher(this.getUserName());
				    	if(!matcher.matches()){
		    				helpTxt = helpTxt +"\n " +messages.getString("invalidEmail");
				    		isValid=false;
				    	}
			    	}
			    	    		
			    	// SMTP errors return here, before the web checks, so only SMTP messages are
			    	// shown.
			    	if(!isValid){
			    		this.setHelpText(helpTxt);
			    		PrimeFaces.current().ajax().addCallbackParam("validNotification", false);
			        	this.setErrorMessage(true);
			        	return isValid;
			    	}
			    	// Secure-server failures (missing credentials, or an empty bind IP) do not
			    	// return here; they are shown together with any web errors below.
			    	if(isSecureServer()){
				    	if(userName==null || userName.length()==0 || password==null || password.length()==0){
				    		helpTxt =helpTxt + messages.getString("usernameAndPasswordReq");
				    		isValid=false;
				    	
				    	}
				    	if(isBindWithIP())
				    	{
				    		if(specificIP==null || specificIP.length()==0)
					    	{
					    		helpTxt =helpTxt + "Inavlid IP address";
					    		isValid=false;
									    	
					    	}
				    	}
			    	}
		    	}
			// The timeout must be a number no greater than 300; unlike onTabChange, a negative
			// value is not rejected here.
			if(this.getWebserverSessionTimeOut()!=null)
				{
					try
					{
						int sessionTimeOut = Integer.parseInt(this.getWebserverSessionTimeOut());
						if(sessionTimeOut>300)
						{
							helpTxt = helpTxt +MaxviewUtil.getMsgNls().getString("invalidWebServerSessionTimeOut");
							this.setErrorMessage(true);
							isValid = false;
						}
					}
					catch(NumberFormatException formatException)
					{
						helpTxt = helpTxt +MaxviewUtil.getMsgNls().getString("invalidWebServerSessionTimeOut");
						this.setErrorMessage(true);
						isValid = false;
					}
				}
			// The port must be non-empty and a number from 0 to 65535; parseOrNegative turns "abc"
			// into -1.
			if(getWebServerPort().length()==0)
			{
				helpTxt = helpTxt + MaxviewUtil.getMsgNls().getString("webserverPortCannotBeEmpty");
				this.setErrorMessage(true);
				isValid = false;
			}
			else if(parseOrNegative(getWebServerPort())<0 || parseOrNegative(getWebServerPort())>65535)
			{
				helpTxt = helpTxt + MaxviewUtil.getMsgNls().getString("agentWebServerPortWarningMessage");
				this.setErrorMessage(true);
				isValid = false;
			}
			if(!isValid){
				this.setHelpText(helpTxt);
	        	this.setErrorMessage(true);
	    		PrimeFaces.current().ajax().addCallbackParam("validNotification", false);
	        	return isValid;
			}	
			// The web server IP is checked only after the port passes, and only when its agent
			// parameter is on.
			if(this.getWebServerIP() != null && this.getWebServerIP().length()==0 && JCRMAgentParameters.isWebServerIP())
			{
				helpTxt = helpTxt + MaxviewUtil.getMsgNls().getString("webserverIPCannotBeEmpty");
				this.setErrorMessage(true);
				isValid=false;
			}
			if(!isValid){
				this.setHelpText(helpTxt);
	        	this.setErrorMessage(true);
	    		PrimeFaces.current().ajax().addCallbackParam("validNotification", false);
	        	return isValid;
			}	
			// Reaching this point clears the error state and returns true.
			this.setErrorMessage(false);
			return isValid;
		}
	}
	
	/**
	 * Web server IP listener. An IP equal to the stored one, ignoring case, clears the IP-changed
	 * flag and shows the normal help; otherwise it marks a change and warns, and an empty IP asks
	 * for a valid one. OK and Apply are enabled when any tab has a pending change, without
	 * checking the invalid flags.
	 */
	public void webServerIpChangeListner()
	 {
		 if(getWebServerIP().equalsIgnoreCase(ManagedSystem.getWebServerPropertiesMap().get("WebServerIP")))
		 {
				 setWebServerIPChanged(false);
				 dlgTemplateBean.setErrorMessage(false);
				 dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
				 setHelpText(MaxviewUtil.getMsgNls().getString("webServerTabHelpText"));
		 }
		 else
		 {
			 setWebServerIPChanged(true);
			if(getWebServerIP().length() == 0 || getWebServerIP().equals(ManagedSystem.getWebServerPropertiesMap().get("WebServerIP")))
				{
					dlgTemplateBean.setErrorMessage(true);
	    			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
					this.setHelpText(MaxviewUtil.getMsgNls().getString("validIP"));
	    		}
			 else {
				 	dlgTemplateBean.setErrorMessage(true);
	    			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
			 		setHelpText(MaxviewUtil.getMsgNls().getString("webSettingsRebootWarning"));
			 }
		 }
		 if((!this.isWebServerIPChanged()) && (!this.isWebServerPropertyChanged()) && (!this.isSmtpPropertyChanged()) && (!this.isAgentPropertyChanged())) {
			 setDisableOKButton(true);
    		 setDisableApplyButton(true);
		 }else {
    		 setDisableOKButton(false);
    		 setDisableApplyButton(false);
		 }
	 }
	
	/**
	 * Web settings listener, run under LOCK. In local IP mode it first checks the bind address. In
	 * every mode it then compares port, protocol and session timeout (plus binding in local IP
	 * mode) with the stored web server map to set the change flag, help text and buttons. Outside
	 * local IP mode the timeout and port are then range-checked.
	 */
	public void websettingPropertyChangeListner(){
		synchronized(LOCK)
		{
			if(localIPMode)
			{
				try
				{
					// A valid IP that is neither loopback nor this host's address cannot be used
					// while binding is stored on; an invalid IP is an error only while the bind
					// box is ticked.
					if(IPValidator())
					{
						if(!getSpecificIP().equals(InetAddress.getLoopbackAddress().getHostAddress())
							&& !getSpecificIP().equals(InetAddress.getLocalHost().getHostAddress())
							&& WebServerProperties.isBindWithIP())
						{
							dlgTemplateBean.setErrorMessage(true);
			    			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
			    			this.setHelpText(MaxviewUtil.getMsgNls().getString("unableToFindIP"));
							setDisableApplyButton(true);
							setDisableOKButton(true);
							setWebServerPropertyChanged(true);
							this.setInvalidValueEntered(true);
						}
						else
						{
							setDisableApplyButton(false);
							setDisableOKButton(false);
							dlgTemplateBean.setErrorMessage(false);
							setHelpText(MaxviewUtil.getMsgNls().getString("webServerTabHelpText"));
							// With the same binding and address as stored, the bind settings add
							// no web change; otherwise the port, timeout and protocol decide.
							if(isBindWithIP()==(WebServerProperties.isBindWithIP())&&(getSpecificIP().equals(WebServerProperties.getBindingAddress())))
							{
								dlgTemplateBean.setErrorMessage(false);
								setHelpText(MaxviewUtil.getMsgNls().getString("webServerTabHelpText"));
								setDisableApplyButton(true);
								setDisableOKButton(true);
								setWebServerPropertyChanged(false);
								this.setInvalidValueEntered(false);
							}
							else
							{
								dlgTemplateBean.setErrorMessage(false);
								setHelpText(MaxviewUtil.getMsgNls().getString("webSettingsRebootWarning"));
								if((getWebServerPort().equalsIgnoreCase(ManagedSystem.getWebServerPropertiesMap().get("WebServerPort")))
										&&(getWebserverSessionTimeOut().equalsIgnoreCase(ManagedSystem.getWebServerPropertiesMap().get("WebServerTimeout")))
										&&(Boolean.valueOf(ManagedSystem.getWebServerPropertiesMap().get("WebServerSecureProtocol"))== isSecure()))
								{
									setDisableApplyButton(true);
									setDisableOKButton(true);
									setWebServerPropertyChanged(false);
								}
								else {
									setDisableApplyButton(false);
									setDisableOKButton(false);
									setWebServerPropertyChanged(true);
								}
							}
						}
					}
					
					else
					{
						setDisableApplyButton(true);
						setDisableOKButton(true);
						setWebServerPropertyChanged(false);
						if(isBindWithIP())
						{
							dlgTemplateBean.setErrorMessage(true);
			    			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
							this.setHelpText(MaxviewUtil.getMsgNls().getString("invalidIPAddress"));
							this.setInvalidValueEntered(true);
						}
						else
						{
							dlgTemplateBean.setErrorMessage(false);
							this.setHelpText(MaxviewUtil.getMsgNls().getString("webServerTabHelpText"));
							this.setInvalidValueEntered(false);	  
						}
					}
				} catch (UnknownHostException e) {
					LOGGER.error(e);
				}
			}
			
			try
			{
				if(localIPMode)
				{
					// In local IP mode, binding and specific IP must also match the stored web
					// server properties for the state to count as unchanged.
					if((getWebServerPort().equalsIgnoreCase(ManagedSystem.getWebServerPropertiesMap().get("WebServerPort"))) &&
							(isSecure() ==  Boolean.valueOf(ManagedSystem.getWebServerPropertiesMap().get("WebServerSecureProtocol"))&&
							(getWebserverSessionTimeOut().equals(ManagedSystem.getWebServerPropertiesMap().get("WebServerTimeout")))) &&
							(isBindWithIP() == WebServerProperties.isBindWithIP())&&
							(getSpecificIP().equals(WebServerProperties.getBindingAddress()))) {
							dlgTemplateBean.setErrorMessage(false);
							this.setHelpText(MaxviewUtil.getMsgNls().getString("webServerTabHelpText"));
							setDisableApplyButton(true);
							setDisableOKButton(true);
							setWebServerPropertyChanged(false);
							this.setInvalidValueEntered(false);
					}
					else if(this.isInvalidValueEntered() && !getSpecificIP().equals("") && !getSpecificIP().equals(InetAddress.getLoopbackAddress().getHostAddress()))
					{
						dlgTemplateBean.setErrorMessage(false);
						this.setHelpText(MaxviewUtil.getMsgNls().getString("webServerTabHelpText"));
						setDisableApplyButton(true);
						setDisableOKButton(true);
						setWebServerPropertyChanged(false);
						this.setInvalidValueEntered(false);
					}
					
					else
					{
						dlgTemplateBean.setErrorMessage(true);
		    			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
						this.setHelpText(MaxviewUtil.getMsgNls().getString("webSettingsRebootWarning"));
						setDisableApplyButton(false);
						setDisableOKButton(false);
						setWebServerPropertyChanged(true);
						this.setInvalidValueEntered(false);
					}
				}
				else
				{
					// Outside local IP mode the stored map alone is the baseline: the port
					// compared ignoring case, the protocol, and the timeout exactly.
					if((getWebServerPort().equalsIgnoreCase(ManagedSystem.getWebServerPropertiesMap().get("WebServerPort")))&&
							(isSecure() ==  Boolean.valueOf(ManagedSystem.getWebServerPropertiesMap().get("WebServerSecureProtocol"))&&
							(getWebserverSessionTimeOut().equals(ManagedSystem.getWebServerPropertiesMap().get("WebServerTimeout")))))
					{
						dlgTemplateBean.setErrorMessage(false);
						this.setHelpText(MaxviewUtil.getMsgNls().getString("webServerTabHelpText"));
						setDisableApplyButton(true);
						setDisableOKButton(true);
						setWebServerPropertyChanged(false);
						this.setInvalidValueEntered(false);
					}
					else if(JCRMAgentParameters.isWebServerIP() && getWebServerIP()!=null && (this.isWebServerIPChanged()))
					{
						dlgTemplateBean.setErrorMessage(true);
						this.setHelpText(MaxviewUtil.getMsgNls().getString("webSettingsRebootWarning"));
						setDisableApplyButton(false);
						setDisableOKButton(false);
						setWebServerPropertyChanged(true);
						this.setInvalidValueEntered(false);
					}
					
					else
					{
						this.setErrorMessage(true);
						this.setHelpText(MaxviewUtil.getMsgNls().getString("webSettingsRebootWarning"));
						setDisableApplyButton(false);
						setDisableOKButton(false);
						setWebServerPropertyChanged(true);
						this.setInvalidValueEntered(false);
					}
					
					// Timeout and port are checked after the comparison, so an out-of-range value
					// overrides an enabled state; for example, a timeout of "301" disables the
					// buttons and marks the value invalid.
					if(this.getWebserverSessionTimeOut()!=null)
			    	{
						try
						{
							int sessionTimeOut = Integer.parseInt(this.getWebserverSessionTimeOut());
							if(sessionTimeOut<0 || sessionTimeOut>300)
							{
								this.setHelpText(MaxviewUtil.getMsgNls().getString("invalidWebServerSessionTimeOut"));
								this.setErrorMessage(true);
								this.setInvalidValueEntered(true);
								this.setDisableApplyButton(true);
								this.setDisableOKButton(true);
								this.setWebServerPropertyChanged(true);
							}
						}
						catch(NumberFormatException formatException)
						{
							this.setHelpText(MaxviewUtil.getMsgNls().getString("invalidWebServerSessionTimeOut"));
							this.setErrorMessage(true);
							this.setInvalidValueEntered(true);
							this.setDisableApplyButton(true);
							this.setDisableOKButton(true);
							this.setWebServerPropertyChanged(true);
						}
			    	}
			    	if(getWebServerPort()!=null)
			    	{
			    		if(getWebServerPort().length()==0)
						{
							this.setHelpText(MaxviewUtil.getMsgNls().getString("webserverPortCannotBeEmpty"));
							this.setErrorMessage(true);
							this.setInvalidValueEntered(true);
							this.setDisableApplyButton(true);
							this.setDisableOKButton(true);
						}
						// Integer.parseInt throws for an empty or non-numeric port. The catch
						// below logs it and the final pending-change step is skipped, leaving the
						// state set so far.
						if(Integer.parseInt(getWebServerPort())<0 || Integer.parseInt(getWebServerPort())>65535)
						{
							this.setErrorMessage(true);
							this.setHelpText(MaxviewUtil.getMsgNls().getString("agentWebServerPortWarningMessage"));
							this.setDisableApplyButton(true);
							this.setDisableOKButton(true);
							this.setWebServerPropertyChanged(true);
							this.setInvalidValueEntered(true);
						}
					
			    	}
				}
				// Any pending change decides the buttons last, following the invalid flags.
				if(this.isAgentPropertyChanged() || this.isSmtpPropertyChanged() || this.isWebServerIPChanged() || this.isWebServerPropertyChanged())
					{
					if(this.isInvalidValueEntered() || this.isInvalidAutoDiscoveryInterval())
					{
						this.setDisableOKButton(true);
						this.setDisableApplyButton(true);
					}
					else
					{
						this.setDisableApplyButton(false);
						this.setDisableOKButton(false);
					}
				}
			}
			catch (NumberFormatException | ClassCastException | MissingResourceException e) {
				LOGGER.error(e);
			}
			// enableSpecificIP stores the inverse of bindWithIP.
			if(this.isBindWithIP())
			 {
				 this.setEnableSpecificIP(false);
			 }
			 else
			 {
				 this.setEnableSpecificIP(true);
			 }
		}
	}
}
