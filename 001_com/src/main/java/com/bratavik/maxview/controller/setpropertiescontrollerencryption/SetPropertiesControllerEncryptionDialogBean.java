package com.bratavik.maxview.controller.setpropertiescontrollerencryption;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;
import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Vector;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for the controller encryption properties dialog. currentOpt() fills its state from
 * the controller selected in the enterprise tree, and the page reads it back through the getters.
 */
public final class SetPropertiesControllerEncryptionDialogBean {

	private static final MaxViewLogger LOGGER 					= JCRMLogger.getMaxViewLogger();
	
	private DialogTemplateBean dlgTemplateBean;
	private volatile String optId;

	private TreeNode node;
	private volatile String deviceIcon;
	private volatile String deviceType;
	private CcodeAdapter adapter;	
	private boolean smartArrayController;
	private volatile String helpText;
	private boolean errorMessage;
	private boolean alertInHelpText;
	private volatile String contextHelpURLName;
	private int selectedIndex;
	
	private boolean normalUserLogin;
	private boolean encryptionUserLogin;
	
	private boolean disableOkButton;
	private boolean showPassword;

	private boolean initialSetupTab 			= true;
	private boolean loginTab 					= true;
	private boolean accountTab 					= false;
	private boolean generalTab 					= true;
	private boolean disableFullSetupConfigurationFields 		= true;
	
	private volatile String encryptionSetType;
	private volatile String initialPassword 					= "";
	private volatile String reEnterInitialPassword 				= "";
	private volatile String encryptionMode;
	private volatile String encryptExistingPlainTextData;
	private boolean disableKeyManagementMode;
	private boolean disableKeyManagementModeDropDown;
	private volatile String initialMasterKey 					= "";
	private volatile String initialKeyManagementMode;
	private volatile String initialEncryptionMixedVolume;
	private boolean disableInitialEncryptionMixedVolume 		= true;
	private volatile String loginRole 							= "Crypto";
	private volatile String loginPassword 						= "";
	private volatile String reEnterLoginPassword 				= "";
	private volatile String loginRecoveryQuestion;
	private volatile String loginRecoveryAnswer;
	private volatile String newLoginPassword 					= "";
	private volatile String forgotPasswordInfomationIcon;
	private volatile String role 								= "Crypto";

	private boolean disableChangeMasterKey;
	private volatile String newMasterKey 						= "";


	private volatile String enableEncryption;
	private boolean disableFirmwareLockForUpdate;
	private boolean disableEnableEncryption;
	private volatile String importMasterKey;
	private boolean disableImportMasterKey 						= true;
	private boolean renderChangeMasterKeyInformationIcon;
	private volatile String accountRole 						= "Crypto";
	private volatile String password 							= "";
	private volatile String reEnterPassword 					= "";
	private volatile String recoveryQuestion 					= "";
	private volatile String recoveryAnswer 						= "";
	
	private boolean disableCryptoPasswordCheck 					;
	private boolean disableRecoveryQuestionCheck;
	private boolean disableUserPasswordCheck;

	private boolean renderMasterKey 							= true;
	private boolean renderKeyManagementMode;
	private boolean disableGeneralTab 							= false;
	
	private volatile String allowPlainTextVolumes;
	private volatile String controllerPassword 					= "";
	private volatile String reEnterControllerPassword 			= "";
	private boolean disableControllerPassword;
	private volatile String controllerPasswordOperations;
	private boolean disablePasswordOperations 					= true;
	private boolean controllerPasswordChange;
	private boolean passwordOperationChanged;

	private volatile String encodeData;
	private boolean encodeDataChanged;
	private volatile String preserveData;
	private boolean disabelPreserveData;
	private boolean renderRecoverPasswordField;
	private volatile String recoveryPasswordQuestion;
	private volatile String lockFrimware;
	private boolean disableAccountRole 							= false;
	private boolean recoverPasswordCheck;
	private volatile String recoverQuestion;

	Map<String, String> controllerPasswordList;
	
	private boolean masterKeyColor;
	private boolean newMasterKeyColor;
	private boolean controllerPasswordColor;
	private boolean controllerRePasswordColor;
	private boolean disableLockedPassword ;
	private boolean theOperationForRecoveryQuestion ;
	private boolean inValidRecoveryQuestion 			= true;

	private volatile String dummyInputText 						= "";
	private ControllerHelper ctlrHelper;
	
	private Map<String, String> accountRoleOptions=new HashMap<String, String>();
	
	private volatile String keyManagementMode;
	private boolean maxCryptoRemoteKeyManagementModeSupport;
	private boolean localKeyCacheSupport;
	private volatile String localKeyCache;
	private volatile String attemptsRemainingBeforeClearingLocalKeyCache;
	private volatile String retryIntervalInMinutes;
	private volatile String persistentKeyCache;
	private boolean disableLocalKeyCacheSubProperties;
	
	private boolean disableAllGeneralTabSettings = false;

	/**
	 * Updates the icon and name only when both a node and an operation id exist; otherwise the
	 * previous values stay. Non-controller nodes get the warning icon.
	 */
	private void assignDeviceLogo(String optId) {
		if ( (node != null)  && optId != null ) {
			deviceType = ((MaxViewNode)(node.getData())).getDisplayName();
			if (node.getType().equalsIgnoreCase("Controller")) {
				deviceIcon = ((MaxViewNode)(node.getData())).getImgURL();
			} else {
				deviceIcon = "../resource/images/warning-icon.png";
			}
		}
	}
	
	// Records the operation id of the clicked link and initializes the dialog.
	public void	currentOpt(ActionEvent evt) {
		if(evt == null) { 
			LOGGER.trace("event is null"); 
		}
		final ActionEvent[] evts = new ActionEvent[1];
		evts[0] = evt;
		Object source = evts[0].getSource();
		if(source == null) {
			LOGGER.error("source object is null.");
			return;
		}
		// The event source must be a CommandLink, otherwise the cast throws ClassCastException.
		String id = ((CommandLink) source).getId();
		String operationIDModified = id;
		
		// Strips every "simplified-" prefix, in any case, so that "Simplified-foo" and "foo" give
		// the same operation id "foo".
		if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			optId = operationIDModified;
		} else {
			optId = id;
		}
		
		// init() must run after optId is set, because assignDeviceLogo() reads it.
		init();
	}
	// Initializes the dialog state from the selected controller.
	private void init() {
		
		final DialogTemplateBean	dialogBean = (DialogTemplateBean)BackingBean.getBackingBean("dialogTemplateBean");
		dlgTemplateBean = dialogBean;
		final HelpBean helpBean = (HelpBean)BackingBean.getBackingBean("helpBean");
		// Clearing first keeps repeated opens from adding the three help keys again.
		helpBean.clearContextHelpURLMap();
		helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrlgeneral");
		helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrldataprotect");
		helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrlpowermanagement");

		this.setDisableChangeMasterKey(false);
		this.setRenderMasterKey(false);
		
		role = "Crypto";
		//Retrieve the adapter.
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		this.node = treeBean.getSelectedNode();				
		
		assignDeviceLogo(optId);
		
		// The selected node must hold a MaxViewNode whose helper is a ControllerHelper.
		ctlrHelper = (ControllerHelper)((MaxViewNode)node.getData()).getHelper();
		setEnableEncryption(ctlrHelper.getEnableEncryption());

		final CcodeAdapter adpt = ctlrHelper.getAdapter();
		this.adapter = adpt;
		// With no adapter, init() stops here, and the fields set later keep their values from an
		// earlier open.
		if(adapter == null) {
			LOGGER.error("adpter is null");
			return;
		}
		
		// These defaults are reset on every open, so a controller without the capabilities below
		// does not show the previous controller's values.
		disableAllGeneralTabSettings = false;
		setMaxCryptoRemoteKeyManagementModeSupport(false);
		setLocalKeyCacheSupport(false);
		setLocalKeyCache("Disabled");
		setPersistentKeyCache("Disabled");
		// remote key management mode support
		if(adpt.supports(276)) {			
			setMaxCryptoRemoteKeyManagementModeSupport(true);
			
			// local key cache support
			if(adpt.supports(277)) {
				setLocalKeyCacheSupport(true);
				setLocalKeyCache(ctlrHelper.getLocalKeyCache());
				setPersistentKeyCache(ctlrHelper.getPersistentKeyCache());
				// A value other than "Disabled" or "Enabled" leaves the sub-property flag,
				// attempts and interval as they were.
				if(getLocalKeyCache().equalsIgnoreCase("Disabled")) {
					setDisableLocalKeyCacheSubProperties(true);
					// With the cache disabled, attempts and interval show "0" and are not read
					// from the adapter.
					setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(0));
					setRetryIntervalInMinutes(String.valueOf(0));	
				} else if(getLocalKeyCache().equalsIgnoreCase("Enabled")) {
					setDisableLocalKeyCacheSubProperties(false);
					setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(adpt.getCurrentKeyCacheRetryAttempts()));
					setRetryIntervalInMinutes(String.valueOf(adpt.getCurrentKeyCacheRetryInterval()));
				}
			}		
		}
		
		// Only value 1 means Remote. Value 0 and any unknown value show Local.
		int retVal = adpt.getEncryptionKeyManagementModeValue();
		switch(retVal) {
			case 0: this.setKeyManagementMode("Local");
					break;
			case 1: this.setKeyManagementMode("Remote");
					break;
			default: this.setKeyManagementMode("Local");
		}
		
		setDisableImportMasterKey(true);
		// Import is offered only when an encrypted logical drive lacks its key and the login
		// status is not "Logged-in as User".
		if(adpt.isEncryptedLogicalWithoutKey()) {
			if(ctlrHelper.getLoginStatus().equalsIgnoreCase("Logged-in as User")) {
				setDisableImportMasterKey(true);
			} else {
				setDisableImportMasterKey(false);
			}
		}
		
		// This string value replaces the one set from getEnableEncryption() earlier in init().
		setEnableEncryption(ctlrHelper.getEnableEncryptionString());
		
		// If the helper returns null, allowPlainTextVolumes keeps its previous value.
		if(ctlrHelper.getEnableEncryptionString() != null) {
			if( ctlrHelper.getEnableEncryptionString().equalsIgnoreCase("Disabled")) {
				setAllowPlainTextVolumes("Disabled");
			} else {
				setAllowPlainTextVolumes(ctlrHelper.getAllowPlainTextVolumes());
			}
		}
		setControllerPasswordChange(false);
		setEncodeDataChanged(false);
		setControllerPasswordOperations("Suspend Password");
		setLockFrimware(ctlrHelper.getLockFirmware());
		controllerPasswordList = new HashMap<String,String>();
		ArrayList<String>  passwordOperationsKeys = new ArrayList<String>();
		if(passwordOperationsKeys.add("Select")) {
			LOGGER.trace("Added the element");
		}
		if(passwordOperationsKeys.add("Resume")) {
			LOGGER.trace("Added the element");
		}
		if(passwordOperationsKeys.add("Remove")) {
			LOGGER.trace("Added the element");
		}
		if(passwordOperationsKeys.add("Suspend")) {
			LOGGER.trace("Added the element");
		}
		ArrayList<String>  passwordOperationsValues = passwordOperationsKeys;
		if (adpt.isEncryptionControllerPasswordConfigured()){
			this.setDisablePasswordOperations(false);
		} else {
			this.setDisablePasswordOperations(true);
		}
		// Both lists are the same object, so each entry maps a label to itself: 0 Select, 1
		// Resume, 2 Remove, 3 Suspend. Normally the choices are Remove, Suspend and Select.
		controllerPasswordList.put(passwordOperationsKeys.get(2), passwordOperationsValues.get(2));
		controllerPasswordList.put(passwordOperationsKeys.get(3), passwordOperationsValues.get(3));
		controllerPasswordList.put(passwordOperationsKeys.get(0), passwordOperationsKeys.get(0));
		// With a suspended password, Suspend is replaced by Resume. Being a HashMap, the menu
		// order is not the insertion order.
		if(adpt.isEncryptionHasSuspendedControllerPassword()){
			controllerPasswordList.clear();
			controllerPasswordList.put(passwordOperationsKeys.get(1), passwordOperationsValues.get(1));
			controllerPasswordList.put(passwordOperationsKeys.get(2), passwordOperationsValues.get(2));
			controllerPasswordList.put(passwordOperationsKeys.get(0), passwordOperationsKeys.get(0));
		}
		this.setDisableRecoveryQuestionCheck(false);
		
		if(ctlrHelper.getLoginStatus().equalsIgnoreCase("Not Logged In") || ctlrHelper.getLoginStatus().equalsIgnoreCase("Timeout") ) {
			setLoginTab(false);
			setInitialSetupTab(true);
		} else {
			setLoginTab(true);
		}
		
		// This check runs after the login check and can override it. If no crypto officer password
		// is configured, the login tab is forced on and the initial setup tab off, whatever the
		// login status.
		if(ctlrHelper.getCryptoOfficerPasswordConfigured().equalsIgnoreCase("Configured")) {
			setInitialSetupTab(true);
		} else {
			setInitialSetupTab(false);
			setLoginTab(true);
		}
		
		// Resulting index: not configured gives 0, configured but not logged in gives 1,
		// configured and logged in gives 2. The indexes match the initial, login, general and
		// account help keys below.
		if(isLoginTab() && isInitialSetupTab()) {
			setSelectedIndex(2);
		} else if (!isLoginTab()) {
			setSelectedIndex(1);
		} else if (!isInitialSetupTab()) {
			setSelectedIndex(0);
		}
		
		if(!adpt.isEncryptionPasswordRecoveryParametersSet()) {
			setForgotPasswordInfomationIcon(MaxviewUtil.getMsgNls().getString("cryptoRecoveryQuestionAnswerSetInformationTooltip"));
		} else {
			setForgotPasswordInfomationIcon("");
		}
		
		// Login as Normal user,accountRole should be default selected as User
		
		if(ctlrHelper.getLoginStatus().equalsIgnoreCase("User")) {
			setAccountRole("User");
			setDisableAccountRole(true);
			setSelectedIndex(2);
		} else {
			setAccountRole("Crypto");
			setDisableAccountRole(false);
		}
		
		// Check whether all volumes are plain text. Then only the enable/disable encryption is allowed
		Vector<CcodeArray> ccodeArrays = adpt.getArrayCollection(null);
		setDisableEnableEncryption(false);
		boolean hasEncryptedLogical = false;
		// Enable or disable encryption is locked as soon as any logical drive is not plain text,
		// and both loops stop there. With no arrays or drives it stays enabled.
		for(final CcodeArray ccodeArray : ccodeArrays) {                    				
			if (hasEncryptedLogical) {
				break; // stop processing next array
			}
			final Vector<CcodeLogicalDrive> ccodeLogicalDevices = ccodeArray.getLogicalDeviceCollection(null);
			for(final CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDevices) {
				if (ccodeLogicalDrive.isPlainTextVolume()) {
					setDisableEnableEncryption(false);
					continue; // continue processing next logical (PT)
				} else {
					setDisableEnableEncryption(true);
					hasEncryptedLogical = true;
					break; // stop processing next logical (SED)
				}
			}                                                               
		} 
		
		// Context help for the selected tab
		if(getSelectedIndex() == 0) {
			setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartInitialTab")); 
		}else if(getSelectedIndex() == 1) {
			setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartLoginTab"));
		}else if(getSelectedIndex() == 2) {
			setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartGeneralTab"));
		}else if(getSelectedIndex() == 3) {
			setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartAccountTab"));
		}
		
	} 
	
	// Logout operation
		public void encryptionLogout(ActionEvent evt) {
			StatusDialogBean statusDialogBean;
			ServerCommunicator communicator;
			CcodeAdapter adapter;
			boolean failure;
			StorRet ret;
			
			ret = null;

			failure = false;
			statusDialogBean = (StatusDialogBean)BackingBean.getBackingBean("statusDialogBean");
			communicator = ServerCommunicator.getInstance();
			// The local adapter hides the field and is taken from the node kept by the last
			// init(). That node's raid object must be a CcodeAdapter.
			adapter = (CcodeAdapter)(((RaidObject)((MaxViewNode)node.getData()).getRaidObject()));
			AbstractDataProc dp = (AbstractDataProc)adapter.getRaidSystem().getGUIfield("dp");
					
			if(dp == null)
			{
				LOGGER.error("abstract data proc object is null.");
				return;
			}
			ret = communicator.encryptionLogout(adapter);
			if(null != ret && ret.isSuccessful()) {
				failure = false;
				
			} else if(null != ret && ret.getCcodeReturnCodeString().equalsIgnoreCase(JCRMUtil.nls("ccodeApi1003"))){
				failure = false;
				// A failed refresh is only traced; the operation is still reported as successful.
				if(!communicator.systemRefreshConfiguration(dp.getManagedSystem()))
				{
					LOGGER.trace("Unable to refreshconfiguration");
				}					
				try {
					Object[] stringArguments = new Object[]{adapter.getDisplayID()
							,adapter.getAdapterTypeName()
							,adapter.getSerialNumber() 
							,adapter.getPhysicalSlot()};
					RaidSystem rsystem = dp.getCachedConfig();

					// Returning here skips the status dialog, even though the logout already
					// succeeded.
					if(rsystem == null){
						LOGGER.error("cacheConfig object is null.");
						return;
					}
					RaidEvent event = new ClientRaidEvent(rsystem.getServerName(),1 , "ALERT_EVENT", null, JCRMUtil.nls("maxcryptoLogoutOperationSuccessful",stringArguments), -1, false, adapter.getDisplayName(), adapter.getDisplayName(),MaxviewUtil.getMsgNls().getString("rebootSystem") );
					RedfishEventProcessor.getInstance().addToEventCollection(event);
				} catch (MissingResourceException | ClassCastException t) {
					LOGGER.error("Error occured while genearing the client generated alert", t);
				}
				
			}else {
				failure = true;
			}
			if (!failure){
				statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png",MaxviewUtil.getMsgNls().getString("encryptionLogoutOperationName"),deviceIcon,deviceType,MaxviewUtil.getMsgNls().getString("encryptionLogoutOperationName") + " " + "operation successful");									
			} else {
				statusDialogBean.setStatusDialog("../resource/images/ctlr_settings.png",MaxviewUtil.getMsgNls().getString("encryptionLogoutOperationName"),deviceIcon,deviceType,JCRMUtil.nls("ccodeApi1003") + " " + "operation failed");									
			}
		}
		
	public String getAccountRole() {
		return accountRole;
	}
	
	/**
	 * Rebuilt on every call, mapping display label to role value. Crypto Officer(Admin) is left
	 * out when normalUserLogin is set.
	 */
	public Map<String, String> getAccountRoleOptions() {
		accountRoleOptions.clear();
		if(!normalUserLogin) {
			accountRoleOptions.put("Crypto Officer(Admin)", "Crypto");
		} 
		accountRoleOptions.put("User", "User");
		return accountRoleOptions;
	}
	
	public boolean getAlertInHelpText() {
		return alertInHelpText;
	}
	
	public String getAllowPlainTextVolumes() {
		return allowPlainTextVolumes;
	}
	
	public String getContextHelpURLName() {
		return contextHelpURLName;
	}
	
	public String getControllerPassword() {
		return controllerPassword;
	}
	
	/**
	 * Never returns null; before init() it gives an empty map.
	 */
	public Map<String,String> getControllerPasswordList() {
		if(controllerPasswordList!= null){
			return controllerPasswordList;
		} else {
			return new HashMap<String,String>();
		}
	}
	
	public String getControllerPasswordOperations() {
		return controllerPasswordOperations;
	}
	
	public String getDeviceIcon() {
		return deviceIcon;
	}
	
	public String getDeviceType() {
		return deviceType;
	}

	public DialogTemplateBean getDlgTemplateBean() {
		return dlgTemplateBean;
	}
	
	
	public String getDummyInputText() {
		return dummyInputText;
	}
	
	public String getEnableEncryption() {
		return enableEncryption;
	}
	
	public String getEncodeData() {
		return encodeData;
	}
	
	public String getEncryptExistingPlainTextData() {
		return encryptExistingPlainTextData;
	}
	
	public String getEncryptionMode() {
		return encryptionMode;
	}
	
	public String getEncryptionSetType() {
		return encryptionSetType;
	}
	
	public String getForgotPasswordInfomationIcon() {
		return forgotPasswordInfomationIcon;
	}
	
	public String getHelpText() {
		return helpText;
	}
	
	public String getImportMasterKey() {
		return importMasterKey;
	}
	
	public String getInitialEncryptionMixedVolume() {
		return initialEncryptionMixedVolume;
	}
	
	public String getInitialKeyManagementMode() {
		return initialKeyManagementMode;
	}
	
	public String getInitialMasterKey() {
		return initialMasterKey;
	}

	public String getInitialPassword() {
		return initialPassword;
	}

	
	public String getLockFrimware() {
		return lockFrimware;
	}
	
	public String getLoginPassword() {
		return loginPassword;
	}
	
	public String getLoginRecoveryAnswer() {
		return loginRecoveryAnswer;
	}
	
	public String getLoginRecoveryQuestion() {
		return loginRecoveryQuestion;
	}
	
	public String getLoginRole() {
		return loginRole;
	}

	public String getNewLoginPassword() {
		return newLoginPassword;
	}
	
	public String getNewMasterKey() {
		return newMasterKey;
	}
	
	public String getOptId() {
		return optId;
	}
	
	public String getPassword() {
		return password;
	}
	
	public String getPreserveData() {
		return preserveData;
	}
	
	/**
	 * Queries the adapter on every call, so init() must have found an adapter. "Not Applicable" is
	 * shown as "Not Configured".
	 */
	public String getRecoverQuestion() {
		recoverQuestion= adapter.getEncryptionPasswordRecoveryQuestion();
		if (recoverQuestion.equalsIgnoreCase("Not Applicable")) {
			return "Not Configured";
		} else {
			return recoverQuestion;
		}
	}
	
	public String getRecoveryAnswer() {
		return recoveryAnswer;
	}
	
	public String getRecoveryPasswordQuestion() {
		return recoveryPasswordQuestion;
	}
	
	public String getRecoveryQuestion() {
		return recoveryQuestion;
	}
	
	public String getReEnterControllerPassword() {
		return reEnterControllerPassword;
	}
	
	public String getReEnterInitialPassword() {
		return reEnterInitialPassword;
	}
	
	public String getReEnterLoginPassword() {
		return reEnterLoginPassword;
	}
	
	public String getReEnterPassword() {
		return reEnterPassword;
	}
	
	public String getRole() {
		return role;
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}
}
