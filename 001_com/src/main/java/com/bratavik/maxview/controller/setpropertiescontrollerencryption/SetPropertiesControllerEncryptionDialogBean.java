/*
 * Backs the controller encryption properties dialog. It loads the selected controller's encryption
 * state into form fields and reacts to Ajax events from four tabs: initial setup, login, general
 * and account, indexed 0 to 3. Each event updates the help text, field highlighting and OK button;
 * on submit the dialog validates the input and sends the chosen changes to the controller.
 * currentOpt records the clicked link's id and calls init, which reads the tree's selected node,
 * its ControllerHelper and its CcodeAdapter; the listeners rely on these, and on dlgTemplateBean,
 * being stored first. Listener decisions reach the page through DialogTemplateBean (help text,
 * error flag, OK button) and through PrimeFaces scripts and callback parameters.
 * setPropertiesControllerEncryption runs validateInputs, issues ServerCommunicator calls for the
 * active tab, folds their StorRet results into one outcome and fills StatusDialogBean;
 * encryptionLogout is a separate action with its own status dialog.
 */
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
import jakarta.faces.component.UIComponent;
import jakarta.faces.event.AjaxBehaviorEvent;
import org.primefaces.PrimeFaces;
import org.primefaces.event.TabChangeEvent;
import jakarta.faces.component.html.HtmlSelectOneMenu;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Keeps one dialog's form state across Ajax requests. Fields are filled by init and by the view's
 * bindings. Several string fields that the listeners call isEmpty or length on start as empty
 * strings rather than null. The listeners and the submit action read dlgTemplateBean, ctlrHelper
 * and adapter, so init has to have stored them first.
 */
public final class SetPropertiesControllerEncryptionDialogBean {

	/**
	 * Shared logger. Most setters below use it only to trace a null or true argument; they store
	 * the value either way.
	 */
	private static final MaxViewLogger LOGGER 					= JCRMLogger.getMaxViewLogger();
	
	/**
	 * Template bean looked up by init and again by validateInputs. Help text, the error flag,
	 * context help and the OK button state all pass through it, so it must be set before
	 * setDisableOkButton or setContextHelpURLName is called.
	 */
	private DialogTemplateBean dlgTemplateBean;
	/**
	 * Operation id from the clicked link, with every case-insensitive simplified- prefix removed.
	 * assignDeviceLogo does nothing while it is null.
	 */
	private volatile String optId;

	/**
	 * Tree node that was selected when init ran. Its data supplies the helper, and also the raid
	 * object that the communicator calls receive.
	 */
	private TreeNode node;
	private volatile String deviceIcon;
	private volatile String deviceType;
	/**
	 * Adapter taken from the helper in init. getRecoverQuestion, isUserConfigured,
	 * isDisableFirmwareLockForUpdate and several listeners call it directly, so they need init to
	 * have found a non-null adapter.
	 */
	private CcodeAdapter adapter;	
	private boolean smartArrayController;
	/**
	 * This bean's own help text, kept apart from the dialog template's text. isPasswordColor and
	 * isRePasswordColor compare against it. It is written by the login-tab listener,
	 * onRecoveryPasswordCheckChange and onTabChange.
	 */
	private volatile String helpText;
	/**
	 * This bean's own error flag. While it is true, onTabChange leaves helpText unchanged;
	 * onRecoveryPasswordCheckChange sets it true when the recovery fields open.
	 */
	private boolean errorMessage;
	/**
	 * Alert-symbol flag for the help text. onTabChange clears it on the account tab, and
	 * onRecoveryPasswordCheckChange sets it when the recovery fields close.
	 */
	private boolean alertInHelpText;
	private volatile String contextHelpURLName;
	/**
	 * Active tab: 0 initial setup, 1 login, 2 general, 3 account, matching the context-help keys
	 * chosen at the end of init. Submit, validation and the colour getters branch on it.
	 */
	private int selectedIndex;
	
	/**
	 * Cached by isNormalUserLogin. getAccountRoleOptions reads only this cached value, so the role
	 * list reflects the last time that getter ran.
	 */
	private boolean normalUserLogin;
	private boolean encryptionUserLogin;
	
	/**
	 * Local copy of the OK button state. Every change goes through setDisableOkButton so that the
	 * template bean sees it too. Listeners often assign it several times in one call, and the last
	 * assignment is the one that remains.
	 */
	private boolean disableOkButton;
	private boolean showPassword;

	/**
	 * Tab flags where false marks the tab as the one in play. validateInputs checks the initial
	 * setup fields when initialSetupTab is false, and the login fields when loginTab is false.
	 */
	private boolean initialSetupTab 			= true;
	private boolean loginTab 					= true;
	private boolean accountTab 					= false;
	/**
	 * Set by init to the inverse of loginTab as it stood before the crypto-officer check; that
	 * later check can change loginTab without changing this flag.
	 */
	private boolean generalTab 					= true;
	/**
	 * Set true when valueChanged picks the full setup type. setDisableControllerDlgOkBtnGenaralTab
	 * then requires mode, set type and password instead of the encrypt-existing choice.
	 */
	private boolean disableFullSetupConfigurationFields 		= true;
	
	private volatile String encryptionSetType;
	/**
	 * Initial-setup password and its re-entered copy. They start empty so the initial-tab listener
	 * and validateInputs can call length and isEmpty before anything is typed.
	 */
	private volatile String initialPassword 					= "";
	private volatile String reEnterInitialPassword 				= "";
	private volatile String encryptionMode;
	private volatile String encryptExistingPlainTextData;
	private boolean disableKeyManagementMode;
	private boolean disableKeyManagementModeDropDown;
	/**
	 * Initial master key. It must be 10 to 32 printable ASCII characters, and it is handed to the
	 * status bean after a successful initial setup.
	 */
	private volatile String initialMasterKey 					= "";
	private volatile String initialKeyManagementMode;
	private volatile String initialEncryptionMixedVolume;
	private boolean disableInitialEncryptionMixedVolume 		= true;
	/**
	 * Role chosen on the login tab. The login call receives 0 for Crypto, 1 for User and 2 for any
	 * other value.
	 */
	private volatile String loginRole 							= "Crypto";
	private volatile String loginPassword 						= "";
	private volatile String reEnterLoginPassword 				= "";
	private volatile String loginRecoveryQuestion;
	private volatile String loginRecoveryAnswer;
	private volatile String newLoginPassword 					= "";
	private volatile String forgotPasswordInfomationIcon;
	private volatile String role 								= "Crypto";

	/**
	 * When true, validateInputs on the general tab requires a new master key, and the listeners
	 * keep OK disabled until one is typed. onChangeMasterKey also renders and clears the key
	 * field. init starts the flag false; a key management mode change forces it true.
	 */
	private boolean disableChangeMasterKey;
	private volatile String newMasterKey 						= "";


	/**
	 * Encryption state as chosen in the form. It is compared with
	 * ctlrHelper.getEnableEncryptionString() to tell whether the user changed anything.
	 */
	private volatile String enableEncryption;
	/**
	 * Its getter recomputes this from the adapter on every read, so a value stored by the setter
	 * does not survive the next read.
	 */
	private boolean disableFirmwareLockForUpdate;
	private boolean disableEnableEncryption;
	/**
	 * Master key to import. A non-empty value enables OK while the adapter has encrypted logical
	 * drives without a key, and submit on tabs 2 and 3 sends it.
	 */
	private volatile String importMasterKey;
	private boolean disableImportMasterKey 						= true;
	private boolean renderChangeMasterKeyInformationIcon;
	/**
	 * Account tab role. init sets User and locks the choice when the login status is User; for any
	 * other status it sets Crypto.
	 */
	private volatile String accountRole 						= "Crypto";
	/**
	 * Account tab password fields, shared by the Crypto and User roles; only the validation
	 * messages differ by role.
	 */
	private volatile String password 							= "";
	private volatile String reEnterPassword 					= "";
	private volatile String recoveryQuestion 					= "";
	private volatile String recoveryAnswer 						= "";
	
	private boolean disableCryptoPasswordCheck 					;
	/**
	 * When true, the recovery path is active. For the Crypto role it switches login-tab validation
	 * and submit from a plain login to a recovery answer plus a new password.
	 */
	private boolean disableRecoveryQuestionCheck;
	private boolean disableUserPasswordCheck;

	/**
	 * Shows the new master key input. init hides it, onChangeMasterKey shows it when the change
	 * option is on, and a key management mode change hides it again.
	 */
	private boolean renderMasterKey 							= true;
	private boolean renderKeyManagementMode;
	private boolean disableGeneralTab 							= false;
	
	/**
	 * Forced to Disabled when encryption is disabled, both in init and when the general-tab
	 * listener sees Disabled.
	 */
	private volatile String allowPlainTextVolumes;
	private volatile String controllerPassword 					= "";
	private volatile String reEnterControllerPassword 			= "";
	private boolean disableControllerPassword;
	/**
	 * Selected controller password operation; init preselects Suspend Password on every open.
	 */
	private volatile String controllerPasswordOperations;
	private boolean disablePasswordOperations 					= true;
	/**
	 * Either of these two flags makes submit call changeControllerPassword before the tab-specific
	 * calls. init clears controllerPasswordChange.
	 */
	private boolean controllerPasswordChange;
	private boolean passwordOperationChanged;

	private volatile String encodeData;
	/**
	 * Latches true once an event comes from the component with id encodeDataValue. The two
	 * listeners that set it skip their check after that, and init resets it.
	 */
	private boolean encodeDataChanged;
	private volatile String preserveData;
	private boolean disabelPreserveData;
	private boolean renderRecoverPasswordField;
	private volatile String recoveryPasswordQuestion;
	/**
	 * Firmware lock value loaded from the helper. It takes part in the no-change comparison and is
	 * forced to Unlocked when encryption is set to Disabled.
	 */
	private volatile String lockFrimware;
	/**
	 * Locks the account role choice; init sets it true only for the User login status.
	 */
	private boolean disableAccountRole 							= false;
	private boolean recoverPasswordCheck;
	/**
	 * Refilled from the adapter on every getRecoverQuestion call, so a value stored by its setter
	 * is replaced at the next read.
	 */
	private volatile String recoverQuestion;

	/**
	 * Password operation choices, each mapping a label to the same label. A HashMap does not keep
	 * insertion order, so the order in which init adds entries does not fix the menu order.
	 */
	Map<String, String> controllerPasswordList;
	
	private boolean masterKeyColor;
	private boolean newMasterKeyColor;
	private boolean controllerPasswordColor;
	private boolean controllerRePasswordColor;
	private boolean disableLockedPassword ;
	private boolean theOperationForRecoveryQuestion ;
	/**
	 * Starts true, and the account listener sets it true again whenever every field is empty or
	 * the question length is out of range. It becomes false only after a question of 16 to 256
	 * characters passes.
	 */
	private boolean inValidRecoveryQuestion 			= true;

	private volatile String dummyInputText 						= "";
	/**
	 * Helper of the selected node. It supplies the login status and the controller's current
	 * settings, which the listeners compare against the form to detect changes.
	 */
	private ControllerHelper ctlrHelper;
	
	/**
	 * Cleared and rebuilt on every getAccountRoleOptions call.
	 */
	private Map<String, String> accountRoleOptions=new HashMap<String, String>();
	
	/**
	 * Local or Remote. init maps the adapter's mode value 0 to Local, 1 to Remote and anything
	 * else to Local. On submit, a value that differs from the helper's triggers the mode change
	 * operation.
	 */
	private volatile String keyManagementMode;
	private boolean maxCryptoRemoteKeyManagementModeSupport;
	private boolean localKeyCacheSupport;
	/**
	 * Local key cache settings are kept as strings for the form: Enabled or Disabled, the attempts
	 * before clearing, and the retry interval in minutes. Integer.valueOf parses them only in the
	 * range checks and on submit.
	 */
	private volatile String localKeyCache;
	private volatile String attemptsRemainingBeforeClearingLocalKeyCache;
	private volatile String retryIntervalInMinutes;
	/**
	 * Loaded from the helper when the cache capability exists and reset to Disabled together with
	 * encryption. Submit sends only the local cache state, the attempts and the interval.
	 */
	private volatile String persistentKeyCache;
	private boolean disableLocalKeyCacheSubProperties;
	
	/**
	 * Set true when the key management mode differs from the controller's. Submit then skips the
	 * new master key call and the result scan that follows it.
	 */
	private boolean disableAllGeneralTabSettings = false;

	/**
	 * Stores the display name and icon used in status dialogs, taken from the selected node. A
	 * node whose type is not Controller gets the warning icon. When node or the id is null,
	 * nothing changes and earlier values stay.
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
		Object source = evt.getSource();
		if(source == null) {
			LOGGER.error("source object is null.");
			return;
		}
		// The event source must be the CommandLink that fired the action; its component id becomes
		// the operation id.
		String id = ((CommandLink) source).getId();
		String operationIDModified = id;
		
		// Example: the id Simplified-setEncryption becomes setEncryption. replaceAll removes every
		// case-insensitive simplified- occurrence; an id that contains simplified without the
		// hyphen is stored unchanged.
		if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			optId = operationIDModified;
		} else {
			optId = id;
		}
		
		// init runs on every click, so reopening the dialog reloads the controller-derived state.
		init();
	}
	// Initializes the dialog state from the selected controller.
	private void init() {
		
		// The template bean is stored first because later setters in this method, such as
		// setContextHelpURLName, push values into it.
		final DialogTemplateBean	dialogBean = (DialogTemplateBean)BackingBean.getBackingBean("dialogTemplateBean");
		dlgTemplateBean = dialogBean;
		final HelpBean helpBean = (HelpBean)BackingBean.getBackingBean("helpBean");
		// Context help is cleared and given the three controller property keys before this dialog
		// picks its own key at the end.
		helpBean.clearContextHelpURLMap();
		helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrlgeneral");
		helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrldataprotect");
		helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrlpowermanagement");

		// The change-master-key option starts off, and its key field hidden, on every open.
		this.setDisableChangeMasterKey(false);
		this.setRenderMasterKey(false);
		
		role = "Crypto";
		//Retrieve the adapter.
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		// The node comes from the tree's current selection, so init must run while the intended
		// controller is selected. Its data must carry a ControllerHelper.
		this.node = treeBean.getSelectedNode();				
		
		assignDeviceLogo(optId);
		
		ctlrHelper = (ControllerHelper)((MaxViewNode)node.getData()).getHelper();
		// This value is replaced further down by the helper's string form of the encryption state.
		setEnableEncryption(ctlrHelper.getEnableEncryption());

		final CcodeAdapter adpt = ctlrHelper.getAdapter();
		this.adapter = adpt;
		// Without an adapter init stops here. Tab flags, lists and the selected index then keep
		// whatever an earlier open left in them.
		if(adapter == null) {
			LOGGER.error("adpter is null");
			return;
		}
		
		// Support flags and cache values are reset before the capability checks, so a controller
		// without these capabilities shows Disabled.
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
				// A Disabled cache shows 0 attempts and 0 minutes and locks the sub-fields.
				// Enabled loads the adapter's current retry attempts and interval. Any other
				// string leaves both fields as they were.
				if(getLocalKeyCache().equalsIgnoreCase("Disabled")) {
					setDisableLocalKeyCacheSubProperties(true);
					setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(0));
					setRetryIntervalInMinutes(String.valueOf(0));	
				} else if(getLocalKeyCache().equalsIgnoreCase("Enabled")) {
					setDisableLocalKeyCacheSubProperties(false);
					setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(adpt.getCurrentKeyCacheRetryAttempts()));
					setRetryIntervalInMinutes(String.valueOf(adpt.getCurrentKeyCacheRetryInterval()));
				}
			}		
		}
		
		// Example: a mode value of 1 shows Remote; 0 or any unexpected value shows Local.
		int retVal = adpt.getEncryptionKeyManagementModeValue();
		switch(retVal) {
			case 0: this.setKeyManagementMode("Local");
					break;
			case 1: this.setKeyManagementMode("Remote");
					break;
			default: this.setKeyManagementMode("Local");
		}
		
		setDisableImportMasterKey(true);
		// Import is offered only when the adapter reports encrypted logical drives without a key
		// and the login status is not Logged-in as User.
		if(adpt.isEncryptedLogicalWithoutKey()) {
			if(ctlrHelper.getLoginStatus().equalsIgnoreCase("Logged-in as User")) {
				setDisableImportMasterKey(true);
			} else {
				setDisableImportMasterKey(false);
			}
		}
		
		setEnableEncryption(ctlrHelper.getEnableEncryptionString());
		
		// If encryption is Disabled, plain-text volumes show Disabled; otherwise they show the
		// helper's value. A null encryption string leaves the previous value.
		if(ctlrHelper.getEnableEncryptionString() != null) {
			if( ctlrHelper.getEnableEncryptionString().equalsIgnoreCase("Disabled")) {
				setAllowPlainTextVolumes("Disabled");
			} else {
				setAllowPlainTextVolumes(ctlrHelper.getAllowPlainTextVolumes());
			}
		}
		setControllerPasswordChange(false);
		setEncodeDataChanged(false);
		// Selected operation and the firmware lock are reloaded on every open.
		setControllerPasswordOperations("Suspend Password");
		setLockFrimware(ctlrHelper.getLockFirmware());
		controllerPasswordList = new HashMap<String,String>();
		// The keys list holds Select, Resume, Remove and Suspend at positions 0 to 3. The values
		// variable refers to the same list, so each map entry maps a label to itself.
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
		// Password operations become usable only once a controller password is configured.
		if (adpt.isEncryptionControllerPasswordConfigured()){
			this.setDisablePasswordOperations(false);
		} else {
			this.setDisablePasswordOperations(true);
		}
		// Default choices are Remove, Suspend and Select. With a suspended controller password the
		// map is rebuilt as Resume, Remove and Select.
		controllerPasswordList.put(passwordOperationsKeys.get(2), passwordOperationsValues.get(2));
		controllerPasswordList.put(passwordOperationsKeys.get(3), passwordOperationsValues.get(3));
		controllerPasswordList.put(passwordOperationsKeys.get(0), passwordOperationsKeys.get(0));
		if(adpt.isEncryptionHasSuspendedControllerPassword()){
			controllerPasswordList.clear();
			controllerPasswordList.put(passwordOperationsKeys.get(1), passwordOperationsValues.get(1));
			controllerPasswordList.put(passwordOperationsKeys.get(2), passwordOperationsValues.get(2));
			controllerPasswordList.put(passwordOperationsKeys.get(0), passwordOperationsKeys.get(0));
		}
		// The recovery path is switched off on each open.
		this.setDisableRecoveryQuestionCheck(false);
		
		// Example: the status Not Logged In or Timeout clears loginTab, putting the login tab in
		// play; any other status sets it.
		if(ctlrHelper.getLoginStatus().equalsIgnoreCase("Not Logged In") || ctlrHelper.getLoginStatus().equalsIgnoreCase("Timeout") ) {
			setLoginTab(false);
			setInitialSetupTab(true);
		} else {
			setLoginTab(true);
		}
		// The general tab opens with the login: disabled until the user has logged in.
		setGeneralTab(!isLoginTab());
		
		// A crypto officer password that is not Configured puts the initial setup tab in play and
		// sets loginTab true. generalTab was computed just before this and is not recomputed.
		if(ctlrHelper.getCryptoOfficerPasswordConfigured().equalsIgnoreCase("Configured")) {
			setInitialSetupTab(true);
		} else {
			setInitialSetupTab(false);
			setLoginTab(true);
		}
		
		// Examples: logged in with the officer password configured gives index 2; Not Logged In
		// with it configured gives 1; an unconfigured officer password gives 0 whatever the login
		// status.
		if(isLoginTab() && isInitialSetupTab()) {
			setSelectedIndex(2);
		} else if (!isLoginTab()) {
			setSelectedIndex(1);
		} else if (!isInitialSetupTab()) {
			setSelectedIndex(0);
		}
		
		// The forgot-password tooltip text is set only while the recovery parameters are unset; an
		// empty string hides it.
		if(!adpt.isEncryptionPasswordRecoveryParametersSet()) {
			setForgotPasswordInfomationIcon(MaxviewUtil.getMsgNls().getString("cryptoRecoveryQuestionAnswerSetInformationTooltip"));
		} else {
			setForgotPasswordInfomationIcon("");
		}
		
		// Login as Normal user,accountRole should be default selected as User
		
		if(ctlrHelper.getLoginStatus().equalsIgnoreCase("User")) {
			// A User status overrides the tab choice above with index 2 and fixes the account role
			// to User.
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
			// Context help follows the final index, so the User override above also selects the
			// general-tab help.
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
			// Logs out of the encryption session on the selected node's controller and shows a
			// status dialog. A successful result, or a return code string equal to the
			// ccodeApi1003 message, counts as success; any other result, or a null one, is a
			// failure. The method returns without a status dialog when the data processor or the
			// cached configuration is missing.
			StatusDialogBean statusDialogBean;
			ServerCommunicator communicator;
			CcodeAdapter adapter;
			boolean failure;
			StorRet ret;
			
			ret = null;

			failure = false;
			statusDialogBean = (StatusDialogBean)BackingBean.getBackingBean("statusDialogBean");
			communicator = ServerCommunicator.getInstance();
			// This local adapter hides the field and comes from the stored node's raid object
			// rather than from the helper.
			adapter = (CcodeAdapter)(((RaidObject)((MaxViewNode)node.getData()).getRaidObject()));
			// The data processor is read from the raid system's GUI field named dp. It supplies
			// the managed system to refresh and the cached configuration used for the alert.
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
				// On that return code the configuration is refreshed and a client-generated alert
				// is added to the event collection. A failed refresh is only traced.
				failure = false;
				if(!communicator.systemRefreshConfiguration(dp.getManagedSystem()))
				{
					LOGGER.trace("Unable to refreshconfiguration");
				}					
				try {
					// Message arguments, in order: display id, adapter type name, serial number
					// and physical slot.
					Object[] stringArguments = new Object[]{adapter.getDisplayID()
							,adapter.getAdapterTypeName()
							,adapter.getSerialNumber() 
							,adapter.getPhysicalSlot()};
					RaidSystem rsystem = dp.getCachedConfig();

					if(rsystem == null){
						LOGGER.error("cacheConfig object is null.");
						return;
					}
					// The event carries the cached configuration's server name, the adapter
					// display name as its source, and the localized reboot text as extra
					// information.
					RaidEvent event = new ClientRaidEvent(rsystem.getServerName(),1 , "ALERT_EVENT", null, JCRMUtil.nls("maxcryptoLogoutOperationSuccessful",stringArguments), -1, false, adapter.getDisplayName(), adapter.getDisplayName(),MaxviewUtil.getMsgNls().getString("rebootSystem") );
					RedfishEventProcessor.getInstance().addToEventCollection(event);
				} catch (MissingResourceException | ClassCastException t) {
					// A missing message key or a failed cast skips the alert but still lets the
					// success dialog appear.
					LOGGER.error("Error occured while genearing the client generated alert", t);
				}
				
			}else {
				failure = true;
			}
			// Success and failure use different icons, and the failure text starts with the
			// ccodeApi1003 message.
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
	 * Builds the role choices as label to value. The Crypto officer entry is left out while the
	 * cached normalUserLogin flag is true; User is always offered.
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
	 * Never returns null: before init has built the map, callers get a new empty map.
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
	 * Reads the question from the adapter on each call and reports Not Applicable as Not
	 * Configured. The login-tab listener and validateInputs test for that Not Configured text.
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


	/**
	 * Checks if is account tab.
	 * 
	 * @return true, if is account tab
	 */
	public final boolean isAccountTab() {
		return accountTab;
	}

	/**
	 * Checks if is controller password change.
	 * 
	 * @return true, if is controller password change
	 */
	public final boolean isControllerPasswordChange() {
		return controllerPasswordChange;
	}

	/**
	 * Checks if is controller password color.
	 * 
	 * @return true, if is controller password color
	 */
	public final boolean isControllerPasswordColor() {
		return controllerPasswordColor;
	}

	/**
	 * Checks if is controller re password color.
	 * 
	 * @return true, if is controller re password color
	 */
	public final boolean isControllerRePasswordColor() {
		return controllerRePasswordColor;
	}

	/**
	 * Checks if is disabel preserve data.
	 * 
	 * @return true, if is disabel preserve data
	 */
	public final boolean isDisabelPreserveData() {
		return disabelPreserveData;
	}

	/**
	 * Checks if is disable account role.
	 * 
	 * @return true, if is disable account role
	 */
	public final boolean isDisableAccountRole() {
		return disableAccountRole;
	}

	/**
	 * Checks if is disable change master key.
	 * 
	 * @return true, if is disable change master key
	 */
	public final boolean isDisableChangeMasterKey() {
		return disableChangeMasterKey;
	}

	/**
	 * Checks if is disable controller password.
	 * 
	 * @return true, if is disable controller password
	 */
	public final boolean isDisableControllerPassword() {
		return disableControllerPassword;
	}

	/**
	 * Checks if is disable crypto password check.
	 * 
	 * @return true, if is disable crypto password check
	 */
	public final boolean isDisableCryptoPasswordCheck() {
		return disableCryptoPasswordCheck;
	}

	/**
	 * Checks if is disable enable encryption.
	 * 
	 * @return true, if is disable enable encryption
	 */
	public final boolean isDisableEnableEncryption() {
		return disableEnableEncryption;
	}

	/**
	 * Checks if is disable firmware lock for update.
	 * 
	 * @return true, if is disable firmware lock for update
	 */
	public final boolean isDisableFirmwareLockForUpdate() {
		// Example: a toggle setting value of 0 disables the firmware lock control; any other value
		// enables it.
		if (adapter.getEnryptionToggleSettingValue() == 0) {
			disableFirmwareLockForUpdate = true;
		} else {
			disableFirmwareLockForUpdate = false;
		}
		return disableFirmwareLockForUpdate;
	}

	/**
	 * Checks if is disable full setup configuration fields.
	 * 
	 * @return true, if is disable full setup configuration fields
	 */
	public final boolean isDisableFullSetupConfigurationFields() {
		return disableFullSetupConfigurationFields;
	}

	/**
	 * Checks if is disable general tab.
	 * 
	 * @return true, if is disable general tab
	 */
	public final boolean isDisableGeneralTab() {
		return disableGeneralTab;
	}

	/**
	 * Checks if is disable import master key.
	 * 
	 * @return true, if is disable import master key
	 */
	public final boolean isDisableImportMasterKey() {
		return disableImportMasterKey;
	}

	/**
	 * Checks if is disable initial encryption mixed volume.
	 * 
	 * @return true, if is disable initial encryption mixed volume
	 */
	public final boolean isDisableInitialEncryptionMixedVolume() {
		return disableInitialEncryptionMixedVolume;
	}

	/**
	 * Checks if is disable key management mode.
	 * 
	 * @return true, if is disable key management mode
	 */
	public final boolean isDisableKeyManagementMode() {
		return disableKeyManagementMode;
	}

	/**
	 * Checks if is disable key management mode drop down.
	 * 
	 * @return true, if is disable key management mode drop down
	 */
	public final boolean isDisableKeyManagementModeDropDown() {
		return disableKeyManagementModeDropDown;
	}

	/**
	 * Checks if is disable locked password.
	 * 
	 * @return true, if is disable locked password
	 */
	public final boolean isDisableLockedPassword() {
		return disableLockedPassword;
	}

	/**
	 * Checks if is disable ok button.
	 * 
	 * @return true, if is disable ok button
	 */
	public final boolean isDisableOkButton() {
		return disableOkButton;
	}

	/**
	 * Checks if is disable password operations.
	 * 
	 * @return true, if is disable password operations
	 */
	public final boolean isDisablePasswordOperations() {
		return disablePasswordOperations;
	}

	/**
	 * Checks if is disable recovery question check.
	 * 
	 * @return true, if is disable recovery question check
	 */
	public final boolean isDisableRecoveryQuestionCheck() {
		return disableRecoveryQuestionCheck;
	}

	/**
	 * Checks if is disable user password check.
	 * 
	 * @return true, if is disable user password check
	 */
	public final boolean isDisableUserPasswordCheck() {
		return disableUserPasswordCheck;
	}

	/**
	 * Checks if is encode data changed.
	 * 
	 * @return true, if is encode data changed
	 */
	public final boolean isEncodeDataChanged() {
		return encodeDataChanged;
	}

	/**
	 * Checks if is encryption user login.
	 * 
	 * @return true, if is encryption user login
	 */
	public final boolean isEncryptionUserLogin() {
		// True only for the status User, ignoring case. A null status gives false and leaves the
		// cached field untouched.
		if (ctlrHelper.getLoginStatus() != null) {
			if (ctlrHelper.getLoginStatus().equalsIgnoreCase("User")) {
				encryptionUserLogin = true;
			} else {
				encryptionUserLogin = false;
			}
			return encryptionUserLogin;
		}
		return false;
	}

	/**
	 * Checks if is error message.
	 * 
	 * @return true, if is error message
	 */
	public final boolean isErrorMessage() {
		return errorMessage;
	}

	/**
	 * Checks if is general tab.
	 * 
	 * @return true, if is general tab
	 */
	public final boolean isGeneralTab() {
		return generalTab;
	}

	/**
	 * Checks if is initial setup tab.
	 * 
	 * @return true, if is initial setup tab
	 */
	public final boolean isInitialSetupTab() {
		return initialSetupTab;
	}

	/**
	 * Checks if is in valid recovery question.
	 * 
	 * @return true, if is in valid recovery question
	 */
	public final boolean isInValidRecoveryQuestion() {
		return inValidRecoveryQuestion;
	}

	/**
	 * Checks if is login tab.
	 * 
	 * @return true, if is login tab
	 */
	public final boolean isLoginTab() {
		return loginTab;
	}

	/**
	 * Checks if is master key color.
	 * 
	 * @return true, if is master key color
	 */
	public final boolean isMasterKeyColor() {
		return masterKeyColor;
	}

	/**
	 * Checks if is new master key color.
	 * 
	 * @return true, if is new master key color
	 */
	public final boolean isNewMasterKeyColor() {
		return newMasterKeyColor;
	}

	/**
	 * Checks if is normal user login.
	 * 
	 * @return true, if is normal user login
	 */
	public final boolean isNormalUserLogin() {
		// Matches the status Logged-in as User, which is a different text from the one
		// isEncryptionUserLogin checks. The result is cached for getAccountRoleOptions.
		if (ctlrHelper.getLoginStatus() != null) {
			if (ctlrHelper.getLoginStatus().equalsIgnoreCase("Logged-in as User")) {
				normalUserLogin = true;
			} else {
				normalUserLogin = false;
			}
			return normalUserLogin;
		}
		return false;
	}

	/**
	 * Checks if is password color.
	 * 
	 * @return true, if is password color
	 */
	public final boolean isPasswordColor() {
		// True only on the account tab, and only when this bean's helpText equals one of three
		// password messages; helpText must be non-null there. The text written through
		// dlgTemplateBean is not what this compares.
		if (getSelectedIndex() == 3) {
			if (getHelpText().equals(MaxviewUtil.getMsgNls().getString("cryptoPasswordFieldEmpty")) ||
					getHelpText().equals(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch")) ||
					getHelpText().equals(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"))) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Checks if is password operation changed.
	 * 
	 * @return true, if is password operation changed
	 */
	public final boolean isPasswordOperationChanged() {
		return passwordOperationChanged;
	}

	/**
	 * Checks if is recover password check.
	 * 
	 * @return true, if is recover password check
	 */
	public final boolean isRecoverPasswordCheck() {
		return recoverPasswordCheck;
	}

	/**
	 * Checks if is render change master key information icon.
	 * 
	 * @return true, if is render change master key information icon
	 */
	public final boolean isRenderChangeMasterKeyInformationIcon() {
		return renderChangeMasterKeyInformationIcon;
	}

	/**
	 * Checks if is render key management mode.
	 * 
	 * @return true, if is render key management mode
	 */
	public final boolean isRenderKeyManagementMode() {
		return renderKeyManagementMode;
	}

	/**
	 * Checks if is render master key.
	 * 
	 * @return true, if is render master key
	 */
	public final boolean isRenderMasterKey() {
		return renderMasterKey;
	}

	/**
	 * Checks if is render recover password field.
	 * 
	 * @return true, if is render recover password field
	 */
	public final boolean isRenderRecoverPasswordField() {
		return renderRecoverPasswordField;
	}

	/**
	 * Checks if is re password color.
	 * 
	 * @return true, if is re password color
	 */
	public final boolean isRePasswordColor() {
		// Same test as isPasswordColor, except that the third message is the re-enter-field-empty
		// text. A failed password policy therefore colours only the first field.
		if (getSelectedIndex() == 3) {
			if (getHelpText().equals(MaxviewUtil.getMsgNls().getString("cryptoPasswordFieldEmpty")) ||
					getHelpText().equals(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch")) ||
					getHelpText().equals(MaxviewUtil.getMsgNls().getString("cryptoReEnterPasswordFieldEmpty"))) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}

	/**
	 * Checks if is show password.
	 * 
	 * @return true, if is show password
	 */
	public final boolean isShowPassword() {
		return showPassword;
	}

	/**
	 * Checks if is smart array controller.
	 * 
	 * @return true, if is smart array controller
	 */
	public final boolean isSmartArrayController() {
		return smartArrayController;
	}

	/**
	 * Checks if is the operation for recovery question.
	 * 
	 * @return true, if is the operation for recovery question
	 */
	public final boolean isTheOperationForRecoveryQuestion() {
		return theOperationForRecoveryQuestion;
	}

	/**
	 * Checks if is user configured.
	 * 
	 * @return true, if is user configured
	 */
	public final boolean isUserConfigured() {
		// Asks the adapter on each call, so the result follows the controller's current state.
		if (adapter.isEncryptionUserPasswordConfigured()) {
			return true;
		}
		return false;
	}

	/**
	 * Listener method for On Change Master Key .
	 * 
	 * @param evt
	 *            The Ajax Behavior Event
	 */
	public final void onChangeMasterKey(final AjaxBehaviorEvent evt) {

		// With the change option off the key field is hidden. Turning the option on shows the
		// field, clears any typed key and resets the help text to the general-tab operation name.
		if (!isDisableChangeMasterKey()) {
			setRenderMasterKey(false);
		} else {
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionGeneratTabOperationName"));
			dlgTemplateBean.setErrorMessage(false);
			setRenderMasterKey(true);

			// A key typed before the option was last switched on is discarded here.
			setNewMasterKey("");
		}

		// OK stays disabled while encryption, plain-text and firmware lock values all match the
		// controller. Example: when encryption is unchanged and Disabled on the controller, OK is
		// enabled unless the controller reports Not Applicable for plain-text volumes.
		if (getEnableEncryption().equals(ctlrHelper.getEnableEncryptionString())
				&& getAllowPlainTextVolumes().equals(ctlrHelper.getAllowPlainTextVolumes())
				&& getLockFrimware().equals(ctlrHelper.getLockFirmware())) {
			setDisableOkButton(true);
		} else if (getEnableEncryption().equals(ctlrHelper.getEnableEncryptionString())
				&& ctlrHelper.getEnableEncryptionString().equalsIgnoreCase("Disabled")) {
			if (ctlrHelper.getAllowPlainTextVolumes().equalsIgnoreCase("Not Applicable")) {
				setDisableOkButton(true);
			} else {
				setDisableOkButton(false);
			}
		} else {
			setDisableOkButton(false);
		}

		// With the option on, a typed key enables OK. newMasterKey must be non-null at this point.
		if (isDisableChangeMasterKey() && getNewMasterKey().length() > 0) {
			if (getNewMasterKey() != null && getNewMasterKey().length() > 0) {
				if (!getNewMasterKey().isEmpty()) {
					setDisableOkButton(false);
				} else {
					setDisableOkButton(true);
				}
			} else {
				setDisableOkButton(true);
			}
		}

		// A non-empty import key enables OK whenever the adapter has encrypted logical drives
		// without a key. An empty or null key leaves the earlier decision.
		if (adapter.isEncryptedLogicalWithoutKey()) {

			if (getImportMasterKey() != null && getImportMasterKey().length() > 0) {
				if (!getImportMasterKey().isEmpty()) {
					setDisableOkButton(false);
				} else {
					setDisableOkButton(true);
				}
			}
		}

	}

	/**
	 * Listener method for On Change User Role .
	 * 
	 * @param evt
	 *            The Ajax Behavior Event
	 */
	public final void onChangeUserRole(final AjaxBehaviorEvent evt) {

		// loginRole must be non-null. Any value other than Crypto is handled with the user-role
		// counters and texts.
		if (getLoginRole().equalsIgnoreCase("Crypto")) {
			if (ctlrHelper.getCryptoPasswordUnlockAttemptsRemaining() == 0) {
				final int cryptoLockoutSeconds = adapter.getEncryptionCryptoLockoutSecondsRemaining();
				// Example: 61 seconds of lockout gives 61 / 60.0 = 1.017, rounded up to 2 minutes
				// in the message. 120 seconds shows 2, and 0 shows 0.
				final int cryptoLockoutMinutes = (int) Math.ceil(cryptoLockoutSeconds / 60.0);
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoAccountLocked") + " " +
						cryptoLockoutMinutes + " " +
						MaxviewUtil.getMsgNls().getString("maxCryptoLoginMinutes"));
				dlgTemplateBean.setErrorMessage(true);
				// A locked account disables the password field and OK and hides the recovery
				// fields until the lockout clears.
				setDisableLockedPassword(true);
				setDisableRecoveryQuestionCheck(false);
				setDisableOkButton(true);
				setRenderRecoverPasswordField(false);
			} else {
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionLoginTabOperationName"));
				dlgTemplateBean.setErrorMessage(false);
				setDisableRecoveryQuestionCheck(false);
				setDisableLockedPassword(false);
			}
			// For Crypto the forgot-password tooltip shows only while recovery parameters are
			// unset. The user role always gets its own tooltip text.
			if (!adapter.isEncryptionPasswordRecoveryParametersSet()) {
				setForgotPasswordInfomationIcon(MaxviewUtil.getMsgNls().
						getString("cryptoRecoveryQuestionAnswerSetInformationTooltip"));
			} else {
				setForgotPasswordInfomationIcon("");
			}
		} else {
			// The user role uses the same lockout handling with the user counters; when locked,
			// the recovery-check flag is left as it was.
			if (ctlrHelper.getUserPasswordUnlockAttemptsRemaining() == 0) {
				final int cryptoLockoutSeconds = adapter.getEncryptionUserLockoutSecondsRemaining();
				final int cryptoLockoutMinutes = (int) Math.ceil(cryptoLockoutSeconds / 60.0);
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoAccountLocked") + " " +
						cryptoLockoutMinutes + " " +
						MaxviewUtil.getMsgNls().getString("maxCryptoLoginMinutes"));
				dlgTemplateBean.setErrorMessage(true);
				setDisableLockedPassword(true);
				setDisableOkButton(true);
				setRenderRecoverPasswordField(false);
			} else {
				setRenderRecoverPasswordField(false);
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionLoginTabOperationName"));
				dlgTemplateBean.setErrorMessage(false);
				setDisableLockedPassword(false);
				setDisableRecoveryQuestionCheck(false);
			}

			setForgotPasswordInfomationIcon(MaxviewUtil.getMsgNls().
					getString("userRecoveryQuestionAnswerSetInformationTooltip"));
		}
		// The tooltip is re-rendered through an id-suffix selector, so the new text appears
		// without updating the rest of the form.
		PrimeFaces.current().ajax().update("@([id$=forgotPasswordInformationTooltip])");

	}

	/**
	 * On click agree certificate.
	 */
	public final void onClickAgreeCertificate() {
		// Acceptance of the license: on the initial tab it sets the initial mode to Enabled and
		// unlocks the mixed-volume choice. On any other tab it enables OK and sets encryption to
		// Enabled.
		if (getSelectedIndex() == 0) {
			setEncryptionMode("Enabled");
			setDisableInitialEncryptionMixedVolume(false);
		} else {
			setDisableOkButton(false);
			// Only the OK button component is updated by this call.
			PrimeFaces.current().ajax().update("@([id$=setPropertiesEncryptionDlgOkBtn])");
			setEnableEncryption("Enabled");
		}
	}

	/**
	 * On click dis agree certificate.
	 */
	public final void onClickDisAgreeCertificate() {
		// Rejection mirrors acceptance: the initial tab returns to Disabled with mixed volumes
		// locked, and other tabs disable OK and set encryption to Disabled.
		if (getSelectedIndex() == 0) {
			setEncryptionMode("Disabled");
			setDisableInitialEncryptionMixedVolume(true);
		} else {
			setDisableOkButton(true);
			PrimeFaces.current().ajax().update("@([id$=setPropertiesEncryptionDlgOkBtn])");
			setEnableEncryption("Disabled");
		}
	}

	/**
	 * On recovery password check change.
	 * 
	 * @param evt
	 *            value
	 */
	public final void onRecoveryPasswordCheckChange(final AjaxBehaviorEvent evt) {
		// Enable Recovery Password
		if (isDisableRecoveryQuestionCheck()) {
			// With the recovery option on, the recovery fields appear and the help text depends on
			// whether the adapter has recovery parameters set. errorMessage true then stops
			// onTabChange from replacing that text.
			setRenderRecoverPasswordField(true);
			setAlertInHelpText(false);
			setErrorMessage(true);
			if (adapter.isEncryptionPasswordRecoveryParametersSet()) {
				setHelpText(MaxviewUtil.getMsgNls().getString("recoverPasswordHelpText"));
			} else {
				setHelpText(MaxviewUtil.getMsgNls().getString("recoverPasswordNotConfiguredHelpText"));
			}
		}
		// Disable Recovery Password Fields
		else {
			// Turning the option off hides the recovery fields and restores the general help text.
			setRenderRecoverPasswordField(false);
			setHelpText(MaxviewUtil.getMsgNls().getString("encryptionGeneralTabHelpText"));
			// Enable the flag to decide show alertText symbol with text or not
			setAlertInHelpText(true);
			setErrorMessage(false);

		}
	}

	/**
	 * @param event value
	 */
	public final void onTabChange(final TabChangeEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}
		final String currentTab = event.getTab().getTitle();

		String contextHelpKey = "";
		// Tabs are told apart by their localized titles. Example: with errorMessage true,
		// switching to the account tab keeps the current help text but still switches the context
		// help.
		if (!isErrorMessage()) {

			if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
				setHelpText(MaxviewUtil.getMsgNls().getString("encryptionGeneralTabHelpText"));
			} else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("account"))) {
				setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
				// Enable the flag to hide alertText symbol with text
				setAlertInHelpText(false);

			}
		}

		if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
			contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartGeneralTab");
		} else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("account"))) {
			contextHelpKey = MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartAccountTab");
		}

		// Tabs other than general and account push an empty context-help key to the template.
		setContextHelpURLName(contextHelpKey);

	}

	/**
	 * @param accountRole value
	 */
	public final void setAccountRole(final String accountRole) {
		// Stores the value even when it is null; the trace line is the only effect of a null.
		if (accountRole == null) {
			LOGGER.trace("accountRole is null");
		}
		this.accountRole = accountRole;
	}

	/**
	 * @param accountTab value
	 */
	public final void setAccountTab(final boolean accountTab) {
		if (accountTab == true) {
			LOGGER.trace("accountTab is true");
		}
		this.accountTab = accountTab;
	}

	/**
	 * @param alertInHelpText value
	 */
	public final void setAlertInHelpText(final boolean alertInHelpText) {
		if (alertInHelpText == true) {
			LOGGER.trace("alertInHelpText is true");
		}
		this.alertInHelpText = alertInHelpText;
	}

	/**
	 * @param allowPlainTextVolumes value
	 */
	public final void setAllowPlainTextVolumes(final String allowPlainTextVolumes) {
		if (allowPlainTextVolumes == null) {
			LOGGER.trace("allowPlainTextVolumes is null");
		}
		this.allowPlainTextVolumes = allowPlainTextVolumes;
	}

	/**
	 * @param contextHelpURLName value
	 */
	public final void setContextHelpURLName(final String contextHelpURLName) {
		if (contextHelpURLName == null) {
			LOGGER.trace("contextHelpURLName is null");
		}
		this.contextHelpURLName = contextHelpURLName;
		// Also forwards the key to the dialog template, which is why dlgTemplateBean must be set
		// before this setter runs.
		dlgTemplateBean.setContextHelp(contextHelpURLName);
	}

	/**
	 * @param controllerPassword value
	 */
	public final void setControllerPassword(final String controllerPassword) {
		if (controllerPassword == null) {
			LOGGER.trace("controllerPassword is null");
		}
		this.controllerPassword = controllerPassword;
	}

	/**
	 * @param controllerPasswordChange value
	 */
	public final void setControllerPasswordChange(final boolean controllerPasswordChange) {
		if (controllerPasswordChange == true) {
			LOGGER.trace("controllerPasswordChange is true");
		}
		this.controllerPasswordChange = controllerPasswordChange;
	}

	/**
	 * @param controllerPasswordColor value
	 */
	public final void setControllerPasswordColor(final boolean controllerPasswordColor) {
		if (controllerPasswordColor == true) {
			LOGGER.trace("controllerPasswordColor is true");
		}
		this.controllerPasswordColor = controllerPasswordColor;
	}

	/**
	 * @param controllerPasswordOperations value
	 */
	public final void setControllerPasswordOperations(final String controllerPasswordOperations) {
		if (controllerPasswordOperations == null) {
			LOGGER.trace("controllerPasswordOperations is null");
		}
		this.controllerPasswordOperations = controllerPasswordOperations;
	}

	/**
	 * @param controllerRePasswordColor value
	 */
	public final void setControllerRePasswordColor(final boolean controllerRePasswordColor) {
		if (controllerRePasswordColor == true) {
			LOGGER.trace("controllerRePasswordColor is true");
		}
		this.controllerRePasswordColor = controllerRePasswordColor;
	}

	/**
	 * @param deviceIcon value
	 */
	public final void setDeviceIcon(final String deviceIcon) {
		if (deviceIcon == null) {
			LOGGER.trace("deviceIcon is null");
		}
		this.deviceIcon = deviceIcon;
	}

	/**
	 * @param deviceType value
	 */
	public final void setDeviceType(final String deviceType) {
		if (deviceType == null) {
			LOGGER.trace("deviceType is null");
		}
		this.deviceType = deviceType;
	}

	/**
	 * @param disabelPreserveData value
	 */
	public final void setDisabelPreserveData(final boolean disabelPreserveData) {
		if (disabelPreserveData == true) {
			LOGGER.trace("disabelPreserveData is true");
		}
		this.disabelPreserveData = disabelPreserveData;
	}

	/**
	 * @param disableAccountRole value
	 */
	public final void setDisableAccountRole(final boolean disableAccountRole) {
		if (disableAccountRole == true) {
			LOGGER.trace("disableAccountRole is true");
		}
		this.disableAccountRole = disableAccountRole;
	}

	/**
	 * @param disableChangeMasterKey value
	 */
	public final void setDisableChangeMasterKey(final boolean disableChangeMasterKey) {
		if (disableChangeMasterKey == true) {
			LOGGER.trace("disableChangeMasterKey is true");
		}
		this.disableChangeMasterKey = disableChangeMasterKey;
	}

	/**
	 * Listener method for On Change General tab .
	 * 
	 * @param evt
	 *            The Ajax Behavior Event
	 */
	public final void setDisableControllerDlgOkBtnGenaralTab(final AjaxBehaviorEvent evt) {
		// Recomputes OK for the basic or full setup form and latches encodeDataChanged when the
		// event came from encodeDataValue. Several blocks assign the OK state in turn, and the
		// password test runs last. OK therefore ends enabled whenever password is non-null, which
		// holds from its empty-string start unless the view stores null.
		UIComponent uiComponent;

		if (evt == null) {
			LOGGER.trace("evt is null");
		}
		// Basic configuration needs the encrypt-existing choice; full setup needs the mode, the
		// set type and the password.
		if (!isDisableFullSetupConfigurationFields()) {
			if (getEncryptExistingPlainTextData() != null) {

				setDisableOkButton(false);
			} else {
				setDisableOkButton(true);
			}
		} else {

			if (getEncryptionMode() != null &&
					getEncryptionSetType() != null &&
					getPassword() != null) {
				setDisableOkButton(false);
			} else {
				setDisableOkButton(true);
			}
		}

		// Same no-change test as in onChangeMasterKey, but without the special case for a Disabled
		// controller.
		if (getEnableEncryption().equals(ctlrHelper.getEnableEncryptionString()) &&
				getAllowPlainTextVolumes().equals(ctlrHelper.getAllowPlainTextVolumes()) &&
				getLockFrimware().equals(ctlrHelper.getLockFirmware())) {
			setDisableOkButton(true);
		} else {
			setDisableOkButton(false);
		}

		if (getPassword() != null) {
			setDisableOkButton(false);
		} else {
			setDisableOkButton(true);
		}
		if (getPassword() != null) {
			setDisableOkButton(false);
		} else {
			setDisableOkButton(true);
		}
		// evt must be non-null by this point, because its component is read here.
		if (!isEncodeDataChanged()) {
			if (evt.getComponent() == null) {
				LOGGER.trace("component is null");
			}
			uiComponent = evt.getComponent();
			if (uiComponent != null) {
				final String uiComponentId = uiComponent.getId();
				if (uiComponentId != null && uiComponentId.equalsIgnoreCase("encodeDataValue")) {
					setEncodeDataChanged(true);
				} else {
					setEncodeDataChanged(false);
				}
			} else {
				setEncodeDataChanged(false);
			}
		}
	}


  /**
   * Validates the account tab fields and enables or disables the OK button.
   */
  public void setDisableControllerEncryptionDlgOkBtnAccountTab(AjaxBehaviorEvent evt) {

    // The checks depend on which fields are filled. With both recovery fields empty, only the
    // passwords are checked. With both passwords empty, only the question and answer are checked.
    // Password with question, or re-enter with answer, runs the full chain. Any other mix clears
    // the highlights and disables OK. Only lengths are tested here; equality and character rules
    // are left to validateInputs.
    if (evt == null) {
      LOGGER.trace("evt is null");
    }
    // account tab
    if (this.getRecoveryQuestion().isEmpty() && this.getRecoveryAnswer().isEmpty()) {
      // enable it only when account password and re enter password length
      // is between 8 and 16
      if (this.getPassword().isEmpty() || this.getPassword().length() < 8) {
        // Example: a Crypto password of 7 characters shows the crypto policy message and disables
        // OK. 17 characters shows the too-long warning, and 8 to 16 moves on to the re-enter
        // field.
        if (getAccountRole().equalsIgnoreCase("Crypto")) {
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
        } else {
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotSatisfies"));
        }
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
        this.dlgTemplateBean.setErrorMessage(true);
        // Disable the button
        setDisableOkButton(true);

      } else if (this.getPassword().length() > 16) {
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterPasswordLengthWarning"));
        this.dlgTemplateBean.setErrorMessage(true);
        // Disable the button
        setDisableOkButton(true);

      } else {
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').removeClass('showColor')");
        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
        this.dlgTemplateBean.setErrorMessage(false);

        // The re-entered copy gets the same 8 to 16 window; whether it equals the password is not
        // checked here.
        if (this.getReEnterPassword().isEmpty() || this.getReEnterPassword().length() < 8) {
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("reEnterNewPasswordWarning"));
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
          this.dlgTemplateBean.setErrorMessage(true);
          // Disable the button
          setDisableOkButton(true);

        } else if (this.getReEnterPassword().length() > 16) {
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("reEnterNewPasswordWarning"));
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
          this.dlgTemplateBean.setErrorMessage(true);
          // Disable the button
          setDisableOkButton(true);
        } else {
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').removeClass('showColor')");
          this.dlgTemplateBean.setErrorMessage(false);
          // Enable the button
          setDisableOkButton(false);
        }

      }
    } else {// start recoveryquestion and answer condition
      // Example: a question of 15 characters with both passwords empty fails. 16 to 256 characters
      // passes, and the answer then needs 16 to 64.
      if (this.getPassword().isEmpty() && this.getReEnterPassword().isEmpty()) {
        if (this.getRecoveryQuestion().isEmpty() || this.getRecoveryQuestion().length() < 16) {
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionWarning"));
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
          this.dlgTemplateBean.setErrorMessage(true);
          // Disable the button
          setDisableOkButton(true);
          // In this listener inValidRecoveryQuestion records only the outcome of the
          // question-length test.
          setInValidRecoveryQuestion(true);

        } else if (this.getRecoveryQuestion().length() > 256) {
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterRecoveryQuestionLengthWarning"));
          this.dlgTemplateBean.setErrorMessage(true);
          setInValidRecoveryQuestion(true);
          // Disable the button
          setDisableOkButton(true);

        } else {
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').removeClass('showColor')");
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
          this.dlgTemplateBean.setErrorMessage(false);
          setInValidRecoveryQuestion(false);

          if (this.getRecoveryAnswer().isEmpty() || this.getRecoveryAnswer().length() < 16) {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerWarning"));
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
            this.dlgTemplateBean.setErrorMessage(true);
            // Disable the button
            setDisableOkButton(true);

          } else if (this.getRecoveryAnswer().length() > 64) {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterRecoveryAnswerLengthWarning"));
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
            this.dlgTemplateBean.setErrorMessage(true);
            // Disable the button
            setDisableOkButton(true);

          } else {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').removeClass('showColor')");
            this.dlgTemplateBean.setErrorMessage(false);
            // Enable the button
            setDisableOkButton(false);
          }

        }

      } else if (!this.getPassword().isEmpty() && !this.getRecoveryQuestion().isEmpty()) {
        // enable it only when account password and re enter password
        // length
        // is between 8 and 16
        if (this.getPassword().length() < 8) {
          // Password plus question: the password, its copy, the question and the answer are
          // checked in that order. The first failure sets the message and disables OK.
          if (getAccountRole().equalsIgnoreCase("Crypto")) {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
          } else {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotSatisfies"));
          }
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
          this.dlgTemplateBean.setErrorMessage(true);
          // Disable the button
          setDisableOkButton(true);

        } else if (this.getPassword().length() > 16) {
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterPasswordLengthWarning"));
          this.dlgTemplateBean.setErrorMessage(true);
          // Disable the button
          setDisableOkButton(true);

        } else {
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').removeClass('showColor')");
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
          this.dlgTemplateBean.setErrorMessage(false);

          if (this.getReEnterPassword().length() < 8) {
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("reEnterNewPasswordWarning"));
            this.dlgTemplateBean.setErrorMessage(true);
            // Disable the button
            setDisableOkButton(true);

          } else if (this.getReEnterPassword().length() > 16) {
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("reEnterNewPasswordWarning"));
            this.dlgTemplateBean.setErrorMessage(true);
            // Disable the button
            setDisableOkButton(true);

          } else {
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').removeClass('showColor')");
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
            this.dlgTemplateBean.setErrorMessage(false);

            if (this.getRecoveryQuestion().length() < 16) {
              PrimeFaces.current().executeScript(
                  "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
              this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionWarning"));
              this.dlgTemplateBean.setErrorMessage(true);
              // Disable the button
              setDisableOkButton(true);
              setInValidRecoveryQuestion(true);

            } else if (this.getRecoveryQuestion().length() > 256) {
              PrimeFaces.current().executeScript(
                  "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
              this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterRecoveryQuestionLengthWarning"));
              this.dlgTemplateBean.setErrorMessage(true);
              // Disable the button
              setDisableOkButton(true);
              setInValidRecoveryQuestion(true);

            } else {
              PrimeFaces.current().executeScript(
                  "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').removeClass('showColor')");
              this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
              this.dlgTemplateBean.setErrorMessage(false);
              setInValidRecoveryQuestion(false);

              if (this.getRecoveryAnswer().length() < 16) {
                PrimeFaces.current().executeScript(
                    "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerWarning"));
                this.dlgTemplateBean.setErrorMessage(true);
                // Disable the button
                setDisableOkButton(true);

              } else if (this.getRecoveryAnswer().length() > 64) {
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterRecoveryAnswerLengthWarning"));
                PrimeFaces.current().executeScript(
                    "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                this.dlgTemplateBean.setErrorMessage(true);
                // Disable the button
                setDisableOkButton(true);

              } else {
                PrimeFaces.current().executeScript(
                    "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').removeClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
                this.dlgTemplateBean.setErrorMessage(false);
                // Enable the button
                setDisableOkButton(false);
              }
            }
          }
        }
      } else if (!this.getReEnterPassword().isEmpty() && !this.getRecoveryAnswer().isEmpty()) {
        // Re-enter plus answer, reached when the password or the question is empty. Example: an
        // empty password with the copy and answer filled fails at once on the under-8 length test.
        if (this.getPassword().length() < 8) {
          if (getAccountRole().equalsIgnoreCase("Crypto")) {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
          } else {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotSatisfies"));
          }
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
          this.dlgTemplateBean.setErrorMessage(true);
          // Disable the button
          setDisableOkButton(true);

        } else {
          if (this.getPassword().length() > 16) {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterPasswordLengthWarning"));
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
            this.dlgTemplateBean.setErrorMessage(true);
            // Disable the button
            setDisableOkButton(true);

          } else {
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').removeClass('showColor')");
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
            this.dlgTemplateBean.setErrorMessage(false);

            if (this.getReEnterPassword().length() < 8) {
              PrimeFaces.current().executeScript(
                  "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
              this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("reEnterNewPasswordWarning"));
              this.dlgTemplateBean.setErrorMessage(true);
              // Disable the button
              setDisableOkButton(true);

            } else if (this.getReEnterPassword().length() > 16) {
              this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("reEnterNewPasswordWarning"));
              PrimeFaces.current().executeScript(
                  "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
              this.dlgTemplateBean.setErrorMessage(true);
              // Disable the button
              setDisableOkButton(true);

            } else {
              PrimeFaces.current().executeScript(
                  "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').removeClass('showColor')");
              this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
              this.dlgTemplateBean.setErrorMessage(false);

              if (this.getRecoveryQuestion().length() < 16) {
                PrimeFaces.current().executeScript(
                    "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionWarning"));
                this.dlgTemplateBean.setErrorMessage(true);
                // Disable the button
                setDisableOkButton(true);
                setInValidRecoveryQuestion(true);

              } else if (this.getRecoveryQuestion().length() > 256) {
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterRecoveryQuestionLengthWarning"));
                PrimeFaces.current().executeScript(
                    "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                this.dlgTemplateBean.setErrorMessage(true);
                // Disable the button
                setDisableOkButton(true);
                setInValidRecoveryQuestion(true);

              } else {
                PrimeFaces.current().executeScript(
                    "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').removeClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
                this.dlgTemplateBean.setErrorMessage(false);
                setInValidRecoveryQuestion(false);

                if (this.getRecoveryAnswer().length() < 16) {
                  PrimeFaces.current().executeScript(
                      "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                  this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerWarning"));
                  this.dlgTemplateBean.setErrorMessage(true);
                  // Disable the button
                  setDisableOkButton(true);

                } else if (this.getRecoveryAnswer().length() > 64) {
                  this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterRecoveryAnswerLengthWarning"));
                  PrimeFaces.current().executeScript(
                      "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                  this.dlgTemplateBean.setErrorMessage(true);
                  // Disable the button
                  setDisableOkButton(true);

                } else {
                  PrimeFaces.current().executeScript(
                      "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').removeClass('showColor')");
                  this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
                  this.dlgTemplateBean.setErrorMessage(false);
                  // Enable the button
                  setDisableOkButton(false);
                }

              }
            }
          }
        }

      } else { // nonmandatory fields are filled and mandatory fields are not filled
        // Example: with only the recovery answer filled, this branch disables OK and shows no
        // error message.
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').removeClass('showColor')");
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').removeClass('showColor')");
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').removeClass('showColor')");
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').removeClass('showColor')");
        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
        this.dlgTemplateBean.setErrorMessage(false);
        setDisableOkButton(true); // disable OK button
      }
    }

    /* Selecting RadioButton */
    if (!isEncodeDataChanged()) {
      // Same encodeDataValue latch as in the general-tab listener; evt must be non-null here.
      UIComponent uiComponent = evt.getComponent();
      if (uiComponent != null) {
        String uiComponentID = uiComponent.getId();
        if ((uiComponentID != null) && uiComponentID.equalsIgnoreCase("encodeDataValue")) {
          setEncodeDataChanged(true);
        } else {
          setEncodeDataChanged(false);
        }
      } else {
        setEncodeDataChanged(false); // default setting when nothing is selected
      }
    }
    // reset the fields when no field is filled
    if (this.getPassword().isEmpty() && this.getReEnterPassword().isEmpty() && this.getRecoveryQuestion().isEmpty()
        && this.getRecoveryAnswer().isEmpty()) {
      // Example: with all four fields empty, the short-password branch first disables OK and shows
      // an error. This block then clears the error text and highlights but leaves OK disabled.
      PrimeFaces.current().executeScript(
          "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').removeClass('showColor')");
      PrimeFaces.current().executeScript(
          "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').removeClass('showColor')");
      PrimeFaces.current().executeScript(
          "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').removeClass('showColor')");
      PrimeFaces.current().executeScript(
          "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').removeClass('showColor')");
      this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
      this.dlgTemplateBean.setErrorMessage(false);
      setInValidRecoveryQuestion(true);
    }

  }


	/**
	 * Handles every change on the encryption general tab. It shows the license dialog when
	 * encryption is switched on, sets help text for the choices made and adjusts the dependent
	 * cache fields. It then decides the OK button, with the cache range checks last. The menu id
	 * of the event picks which sections run.
	 */
	public void setDisableControllerEncryptionDlgOkBtnGenaralTab(AjaxBehaviorEvent evt){
		if (null == evt)
		{
			LOGGER.trace("evt is null");
		}

		if (null == evt.getSource())
		{
			LOGGER.trace("event source is null");
		}

		Object source = evt.getSource();
		String htmlSelectOneMenuId = null;

	    // Only select-one menus supply an id. For other components htmlSelectOneMenuId stays null,
	    // and the id-specific sections below are skipped.
	    if (evt.getComponent() instanceof HtmlSelectOneMenu){
	    	HtmlSelectOneMenu htmlSelectOneMenu = ((HtmlSelectOneMenu)source);

	    	if (null != htmlSelectOneMenu)
	    	{
				htmlSelectOneMenuId = htmlSelectOneMenu.getId();

				if (null != htmlSelectOneMenuId)
				{
			    	// Example: with the controller Disabled, moving the
			    	// encryptionEnabledDisabledMode menu to Enabled opens the license dialog.
			    	// Moving it back to the controller's value does not.
			    	if (this.getEnableEncryption().equalsIgnoreCase("Enabled") &&
							((!this.getEnableEncryption().equals(ctlrHelper.getEnableEncryptionString())) &&
							(null != htmlSelectOneMenuId) && (htmlSelectOneMenuId.equals("encryptionEnabledDisabledMode"))))
					{
						PrimeFaces.current().executeScript("PF('licenseDlg').show()");
					}

				}
				else
				{
					LOGGER.error("htmlSelectOneMenuId is null");
				}

	    	}
	    	else
	    	{
	    		LOGGER.error("evt.getSource() returns null value");
	    	}

	    }

		// Choosing Disabled resets the dependent settings to their off values so the no-change
		// test below compares against them: plain-text Disabled, firmware Unlocked, both caches
		// Disabled, attempts 0 and interval 0.
		if (getEnableEncryption().equalsIgnoreCase("Disabled"))
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("encryptionModeDisabledHelpMessage"));
			dlgTemplateBean.setErrorMessage(true);
			setAllowPlainTextVolumes("Disabled");
			setLockFrimware("Unlocked");
			setLocalKeyCache("Disabled");
			setPersistentKeyCache("Disabled");
			setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(0));
			setRetryIntervalInMinutes(String.valueOf(0));
		}
		else if (getNewMasterKey().length() > 0)
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("masterKeyInformationHelpText"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("encryptionGeneratTabOperationName"));
			dlgTemplateBean.setErrorMessage(false);
		}

		// A change on the key management menu sets the help text; Remote shows the reboot message.
		// When the mode differs from the controller's, the other general settings are locked and a
		// new master key is required.
		if (null != htmlSelectOneMenuId && htmlSelectOneMenuId.equalsIgnoreCase("keyManagementModeSetTypeMode"))
		{
			if (null != getKeyManagementMode() &&
				getKeyManagementMode().equalsIgnoreCase("Local") && !getKeyManagementMode().equalsIgnoreCase(ctlrHelper.getKeyManagementMode()))
			{
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
						.getString("encryptionGeneratTabOperationName"));
				dlgTemplateBean.setErrorMessage(false);
			}
			else if (null != getKeyManagementMode() &&
				getKeyManagementMode().equalsIgnoreCase("Remote") &&
				!getKeyManagementMode().equalsIgnoreCase(ctlrHelper.getKeyManagementMode()))
			{
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
						.getString("maxCryptoRemoteKeyModeRebootMessage"));
				dlgTemplateBean.setErrorMessage(true);
			}

			// These fields are written directly, without their setters or trace lines. Choosing
			// the controller's mode again restores them.
			disableAllGeneralTabSettings = false;
			disableChangeMasterKey = false;
			renderMasterKey = true;

			if (!getKeyManagementMode().equalsIgnoreCase(ctlrHelper.getKeyManagementMode()))
			{
				disableAllGeneralTabSettings = true;
				disableChangeMasterKey = true;
				renderMasterKey = false;

				if (getNewMasterKey().isEmpty())
				{
					// The callback parameter false tells the client the form is not yet valid, and
					// both the key field and its dummy are highlighted.
					PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);

					PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm" +
							"_setPropertiesEncryptionTab_setMasterKeytxt').addClass('showColor')");

					PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm" +
							"_setPropertiesEncryptionTab_generalDummySetMasterKeyTextID').addClass('showColor')");

					dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
							.getString("changeMasterKeyFieldEmpty"));
					dlgTemplateBean.setErrorMessage(true);
				}
			}
		}

		// With Remote mode, switching encryption on from a different controller value shows the
		// reboot message. Choosing Disabled when the controller is already Disabled restores the
		// general help.
		if (null != htmlSelectOneMenuId && htmlSelectOneMenuId.equalsIgnoreCase("encryptionEnabledDisabledMode")
			&& getKeyManagementMode().equalsIgnoreCase("Remote"))
		{
			if (getEnableEncryption().equalsIgnoreCase("Enabled") &&
				!getEnableEncryption().equalsIgnoreCase(ctlrHelper.getEnableEncryptionString()))
			{
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
						.getString("maxCryptoRemoteKeyModeRebootMessage"));
				dlgTemplateBean.setErrorMessage(true);
			}
			else if (getEnableEncryption().equalsIgnoreCase("Disabled") &&
				getEnableEncryption().equalsIgnoreCase(ctlrHelper.getEnableEncryptionString()))
			{
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
						.getString("encryptionGeneratTabOperationName"));
				dlgTemplateBean.setErrorMessage(false);
			}
		}

		// Example: with the controller cache Disabled, picking Enabled sets attempts to 0 and the
		// interval to 1, both inside the accepted ranges. Picking Enabled when the controller
		// already has it restores the controller's own attempts and interval.
		if (null != htmlSelectOneMenuId && htmlSelectOneMenuId.equalsIgnoreCase("localKeyCacheValueID"))
		{
			if (getLocalKeyCache().equalsIgnoreCase("Disabled"))
			{
				setDisableLocalKeyCacheSubProperties(true);
				setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(0));
				setRetryIntervalInMinutes(String.valueOf(0));
			}
			else if (getLocalKeyCache().equalsIgnoreCase("Enabled"))
			{
				setDisableLocalKeyCacheSubProperties(false);

				if (getLocalKeyCache().equalsIgnoreCase(ctlrHelper.getLocalKeyCache()))
				{
					setAttemptsRemainingBeforeClearingLocalKeyCache(
							String.valueOf(ctlrHelper.getAttemptsRemainingBeforeClearingLocalKeyCache()));
					setRetryIntervalInMinutes(
							String.valueOf(ctlrHelper.getLocalKeyCacheRetryIntervalInMinutes()));
				}
				else
				{
					setAttemptsRemainingBeforeClearingLocalKeyCache(String.valueOf(0));
					setRetryIntervalInMinutes(String.valueOf(Integer.parseInt("1")));
				}
			}
		}

		// OK is disabled when encryption, plain-text, firmware lock and key management mode all
		// match the controller, and the caches also match. The cache match means both are Enabled
		// with equal attempts and interval, or both are Disabled. && binds tighter than ||, which
		// gives that grouping.
		if ((getEnableEncryption().equals(ctlrHelper.getEnableEncryptionString()))
				&& (getAllowPlainTextVolumes().equals(ctlrHelper.getAllowPlainTextVolumes()))
				&& (getLockFrimware().equals(ctlrHelper.getLockFirmware()))
				&& (getKeyManagementMode() != null &&
						getKeyManagementMode().equalsIgnoreCase(ctlrHelper.getKeyManagementMode())
					&& ((getLocalKeyCache().equalsIgnoreCase("Enabled") &&
							getLocalKeyCache().equalsIgnoreCase(ctlrHelper.getLocalKeyCache())) &&
							(getAttemptsRemainingBeforeClearingLocalKeyCache().equalsIgnoreCase(
									ctlrHelper.getAttemptsRemainingBeforeClearingLocalKeyCache())) &&
							(getRetryIntervalInMinutes().equalsIgnoreCase(ctlrHelper.getLocalKeyCacheRetryIntervalInMinutes()))

							|| ((getLocalKeyCache().equalsIgnoreCase("Disabled") &&
									getLocalKeyCache().equalsIgnoreCase(ctlrHelper.getLocalKeyCache()))))))
		{
			setDisableOkButton(true);
		}
    	else if (getEnableEncryption().equals(ctlrHelper.getEnableEncryptionString()))
    	{
    		// If encryption is unchanged but something else differs, OK is enabled. The exception
    		// is a Disabled controller that reports Not Applicable for plain-text volumes.
    		if (ctlrHelper.getEnableEncryptionString().equalsIgnoreCase("Disabled"))
    		{
    			if (ctlrHelper.getAllowPlainTextVolumes().equalsIgnoreCase("Not Applicable"))
    			{
    				setDisableOkButton(true);
    			}
    			else
    			{
    				setDisableOkButton(false);
    			}
    		}
    		else
    		{
    			setDisableOkButton(false);
    		}
    	}
    	else
    	{
    		setDisableOkButton(false);
    	}

    	// A pending master key change overrides the above: OK then needs a non-empty new key.
    	if (isDisableChangeMasterKey())
    	{
    		if (null != getNewMasterKey())
    		{
    			if (!getNewMasterKey().isEmpty())
    			{
    				setDisableOkButton(false);
    			}
    			else
    			{
    				setDisableOkButton(true);
    			}
    		}
    		else
    		{
    			setDisableOkButton(true);
    		}
    	}

    	// A non-empty import key then enables OK; an empty or null one leaves the earlier
    	// decision.
    	if (adapter.isEncryptedLogicalWithoutKey())
    	{
    		if (null != getImportMasterKey() && getImportMasterKey().length() > 0)
    		{
    			if (!getImportMasterKey().isEmpty())
    			{
    				setDisableOkButton(false);
    			}
    			else
    			{
    				setDisableOkButton(true);
    			}
    		}
    	}

    	// These checks run last and each returns early, so their disabled OK button and error text
    	// are the final state. They apply only while the local key cache is Enabled. Accepted
    	// ranges are attempts 0 to 10 and retry interval 1 to 15 minutes, so "11" attempts or "16"
    	// minutes is rejected. Non-numeric text is rejected with the same messages.
    	if (getLocalKeyCache().equalsIgnoreCase("Enabled") &&
    			getRetryIntervalInMinutes().trim().isEmpty())
    	{
    		// Because of the trim, a value made only of spaces counts as empty. Both cache values
    		// must be non-null while the cache is Enabled.
    		setDisableOkButton(true);

    		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
    				.getString("retryIntervalInMinutesInvalidMessage"));
    		dlgTemplateBean.setErrorMessage(true);
    		return;
    	}
    	else if (getLocalKeyCache().equalsIgnoreCase("Enabled") &&
    			getAttemptsRemainingBeforeClearingLocalKeyCache().trim().isEmpty())
    	{
    		setDisableOkButton(true);

    		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
    				.getString("attemptsRemainingBeforeClearingLocalKeyCacheInvalidMessage"));
    		dlgTemplateBean.setErrorMessage(true);
    		return;
    	}
    	else if (getLocalKeyCache().equalsIgnoreCase("Enabled") &&
    			(isNotInteger(getAttemptsRemainingBeforeClearingLocalKeyCache()) ||
    			(Integer.valueOf(getAttemptsRemainingBeforeClearingLocalKeyCache()) > 10) ||
    			(Integer.valueOf(getAttemptsRemainingBeforeClearingLocalKeyCache()) < 0)))
    	{
    		// Example: an attempts value of " 3" with a leading space fails isNotInteger and is
    		// rejected; -1 parses and then fails the lower bound. Short-circuit evaluation stops
    		// Integer.valueOf from ever seeing text that does not parse.
    		setDisableOkButton(true);

    		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
    				.getString("attemptsRemainingBeforeClearingLocalKeyCacheInvalidMessage"));
    		dlgTemplateBean.setErrorMessage(true);
    		return;
    	}
    	else if (getLocalKeyCache().equalsIgnoreCase("Enabled") &&
    			(isNotInteger(getRetryIntervalInMinutes()) ||
    			(Integer.valueOf(getRetryIntervalInMinutes()) > 15) ||
    			(Integer.valueOf(getRetryIntervalInMinutes()) < 1)))
    	{
    		setDisableOkButton(true);

    		dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
    				.getString("retryIntervalInMinutesInvalidMessage"));
    		dlgTemplateBean.setErrorMessage(true);
    		return;
    	}
	}

	// True when the text does not parse as an int.
	private static boolean isNotInteger(String value) {
		// Examples: 7 and -3 parse, so the result is false. 2147483648 overflows int and 1.5 is
		// not an integer, so both give true. null also gives true, because parseInt throws
		// NumberFormatException for it.
		try {
			Integer.parseInt(value);
			return false;
		} catch (NumberFormatException e) {
			return true;
		}
	}

	/**
	 * Handles changes on the initial setup tab. It opens the license dialog when the mode menu is
	 * set to Enabled and picks a help message from the master key and password lengths. It locks
	 * mixed volumes when the mode is Disabled and enables OK only for a complete entry.
	 * encryptionMode must be non-null by the time this runs.
	 */
	public void setDisableControllerEncryptionDlgOkBtnInitialTab(AjaxBehaviorEvent evt){

		if (null == evt.getSource())
		{
			LOGGER.trace("event source is null");
		}


		Object source = evt.getSource();
		String htmlSelectOneMenuId = null;

		if (evt.getComponent() instanceof HtmlSelectOneMenu)
	    {
	    	HtmlSelectOneMenu htmlSelectOneMenu = ((HtmlSelectOneMenu)source);
	    	if (null != htmlSelectOneMenu)
	    	{
				htmlSelectOneMenuId = htmlSelectOneMenu.getId();
				if (null != htmlSelectOneMenuId)
				{
					if (getEncryptionMode().equalsIgnoreCase("Enabled") &&
							htmlSelectOneMenuId.equals("encryptionSelectMode"))
					{
						PrimeFaces.current().executeScript("PF('licenseDlg').show()");
					}
				}
				else
				{
					LOGGER.error("htmlSelectOneMenuId is null");
				}

			}
			else
			{
				LOGGER.error("evt.getSource() returns null value");
			}
		}
		// The first matching message wins. Examples: key abc gives the key-length message; a
		// 12-character key with no password gives the key information text; a 40-character key
		// gives the too-long warning; a valid key with a 5-character password gives the password
		// policy text.
		if (getInitialMasterKey().isEmpty() && (getInitialPassword().isEmpty()))
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("encryptionInitialTabOperationName"));
			dlgTemplateBean.setErrorMessage(false);
		}
		else if ((getInitialMasterKey().length() < 10) && (getInitialMasterKey().length() > 0))
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("masterKeyLengthNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else if (getInitialMasterKey().length() > 32)
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("greaterMasterKeyLengthWarning"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else if (getInitialMasterKey().length() > 9 && getInitialPassword().isEmpty())
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("masterKeyInformationHelpText"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else if ((getInitialMasterKey().length() < 33) && (getInitialPassword().isEmpty()))
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("masterKeyInformationHelpText"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else if ((getInitialPassword().length() < 8) && (getInitialPassword().length() > 0))
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("cryptoPasswordNotSatisfies"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else if (getInitialPassword().length() > 16)
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("greaterPasswordLengthWarning"));
			dlgTemplateBean.setErrorMessage(true);
		}
		else
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("encryptionInitialTabOperationName"));
			dlgTemplateBean.setErrorMessage(false);
		}

		// Turning the initial mode to Disabled also resets and locks the mixed-volume choice.
		if (getEncryptionMode().equalsIgnoreCase("Disabled"))
		{
			setDisableInitialEncryptionMixedVolume(true);
			setInitialEncryptionMixedVolume("Disabled");
		}
		else
		{
			setDisableInitialEncryptionMixedVolume(false);
		}

		// Example: a 10-character key, an 8-character password and any non-empty copy enable OK
		// and replace the help with the key information text. A 33-character key or a 17-character
		// password keeps OK disabled. Equality and character rules are left to validateInputs.
		if ((getInitialMasterKey().length() > 9) && (getInitialMasterKey().length() < 33) &&
			(getInitialPassword().length() > 7) && (getInitialPassword().length() < 17) &&
			(getReEnterInitialPassword().length() > 0))
		{
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
					.getString("masterKeyInformationHelpText"));
			dlgTemplateBean.setErrorMessage(true);
			setDisableOkButton(false);
		}
		else
		{
			setDisableOkButton(true);
		}

		// This section runs only when the adapter has the capability init tests before offering
		// remote key management, and only for the initial key management menu. The Remote help
		// text is a fixed English string rather than a bundle message.
		if (adapter.supports(276) &&
				null != htmlSelectOneMenuId && htmlSelectOneMenuId.equalsIgnoreCase("initialKeyManagementModeSetTypeMode"))
		{
			if (null != getInitialKeyManagementMode() &&
				getInitialKeyManagementMode().equalsIgnoreCase("Remote"))
			{
				dlgTemplateBean.setHelpText("A reboot is required to enable maxCrypto with Remote Key Management");
				dlgTemplateBean.setErrorMessage(true);
			}
			else
			{
				dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
						.getString("encryptionInitialTabOperationName"));
				dlgTemplateBean.setErrorMessage(false);
			}
		}
	}

	/**
	 * Decides OK on the login tab. With the recovery path on and a configured question, OK needs a
	 * new password and its copy of at least 8 characters each and a non-empty answer. Otherwise it
	 * needs only a non-empty login password. Messages go to this bean's helpText, not to the
	 * dialog template.
	 */
	public void setDisableControllerEncryptionDlgOkBtnLoginTab(AjaxBehaviorEvent evt){

		if (this.isDisableRecoveryQuestionCheck())
		{
        	// Recovery cannot proceed when the adapter has no question, so OK stays disabled.
        	if (this.getRecoverQuestion().equalsIgnoreCase("Not Configured"))
        	{
        		setDisableOkButton(true);
        	}
		    else
        	{
				if ((null != getNewLoginPassword()) && (null != getReEnterLoginPassword()) &&
					(null != getLoginRecoveryAnswer()))
				{
					if ((getNewLoginPassword().isEmpty()) || (getReEnterLoginPassword().isEmpty()) ||
							(getLoginRecoveryAnswer().isEmpty()))
					{
						if (getNewLoginPassword().length() > 16)
						{
							this.setHelpText(MaxviewUtil.getMsgNls()
									.getString("greaterPasswordLengthWarning"));
							this.setErrorMessage(true);
						}
						else if (getNewLoginPassword().length() < 8)
						{
							this.setHelpText(MaxviewUtil.getMsgNls()
									.getString("cryptoPasswordNotSatisfies"));
							this.setErrorMessage(true);
						}
						else
						{
							this.setHelpText(MaxviewUtil.getMsgNls()
									.getString("recoverPasswordHelpText"));
							this.setErrorMessage(true);
						}
						setDisableOkButton(true);
					}
					else if ((getNewLoginPassword().length() >= 8) &&
							(getReEnterLoginPassword().length() >= 8) &&
							(getLoginRecoveryAnswer().length() > 0))
					{
						// Example: a 20-character new password with an 8-character copy and an
						// answer still enables OK here, since only the lower bound is tested.
						// validateInputs later enforces 8 to 16 characters and equality.
						this.setHelpText(MaxviewUtil.getMsgNls()
								.getString("recoverPasswordHelpText"));
						this.setErrorMessage(true);
						setDisableOkButton(false);
					}
					else
					{
						if (getNewLoginPassword().length() > 16)
						{
							this.setHelpText(MaxviewUtil.getMsgNls()
									.getString("greaterPasswordLengthWarning"));
							this.setErrorMessage(true);
						}
						else if (getNewLoginPassword().length() < 8)
						{
							this.setHelpText(MaxviewUtil.getMsgNls()
									.getString("cryptoPasswordNotSatisfies"));
							this.setErrorMessage(true);
						}
						else
						{
							this.setHelpText(MaxviewUtil.getMsgNls()
									.getString("recoverPasswordHelpText"));
							this.setErrorMessage(true);
						}

						setDisableOkButton(true);
					}
				}
				else
				{
					setDisableOkButton(true);
				}
        	}
		}
		else
		{
			if (null != this.getLoginPassword())
			{
				if (!(this.getLoginPassword().isEmpty()))
				{
					setDisableOkButton(false);
				}
				else
				{
					setDisableOkButton(true);
				}
			}
			else
			{
				setDisableOkButton(true);
			}
		}

	}

	/**
	 * Any selection on a bound component enables OK unconditionally; a later listener call may
	 * disable it again.
	 */
	public void setDisableControllerEncryptionDlgOkBtnOnSelect(AjaxBehaviorEvent evt){
		if (null == evt)
		{
			LOGGER.trace("evt is null");
		}

		setDisableOkButton(false);
	}

	public void setDisableControllerPassword(boolean disableControllerPassword)
	{
		if (disableControllerPassword)
		{
			LOGGER.trace("disableControllerPassword is true");
		}
		this.disableControllerPassword = disableControllerPassword;
	}

	public void setDisableCryptoPasswordCheck(boolean disableCryptoPasswordCheck)
	{
		if (disableCryptoPasswordCheck)
		{
			LOGGER.trace("disableCryptoPasswordCheck is true");
		}
		this.disableCryptoPasswordCheck = disableCryptoPasswordCheck;
	}

	public void setDisableEnableEncryption(boolean disableEnableEncryption)
	{
		if (disableEnableEncryption)
		{
			LOGGER.trace("disableEnableEncryption is true");
		}
		this.disableEnableEncryption = disableEnableEncryption;
	}

	public void setDisableFirmwareLockForUpdate(boolean disableFirmwareLockForUpdate) {
		if (disableFirmwareLockForUpdate)
		{
			LOGGER.trace("disableFirmwareLockForUpdate is true");
		}
		this.disableFirmwareLockForUpdate = disableFirmwareLockForUpdate;
	}

	public void setDisableFullSetupConfigurationFields(boolean disableFullSetupConfigurationFields) {
		if (disableFullSetupConfigurationFields)
		{
			LOGGER.trace("disableFullSetupConfigurationFields is true");
		}
		this.disableFullSetupConfigurationFields = disableFullSetupConfigurationFields;
	}

	public void setDisableGeneralTab(boolean disableGeneralTab) {
		if (disableGeneralTab)
		{
			LOGGER.trace("disableGeneralTab is true");
		}
		this.disableGeneralTab = disableGeneralTab;
	}

	public void setDisableImportMasterKey(boolean disableImportMasterKey) {
		if (disableImportMasterKey)
		{
			LOGGER.trace("disableImportMasterKey is true");
		}
		this.disableImportMasterKey = disableImportMasterKey;
	}

	public void setDisableInitialEncryptionMixedVolume(boolean disableInitialEncryptionMixedVolume) {
		if (disableInitialEncryptionMixedVolume)
		{
			LOGGER.trace("disableInitialEncryptionMixedVolume is true");
		}
		this.disableInitialEncryptionMixedVolume = disableInitialEncryptionMixedVolume;
	}

	public void setDisableKeyManagementMode(boolean disableKeyManagementMode) {
		if (disableKeyManagementMode)
		{
			LOGGER.trace("disableKeyManagementMode is true");
		}
		this.disableKeyManagementMode = disableKeyManagementMode;
	}

	public void setDisableKeyManagementModeDropDown(boolean disableKeyManagementModeDropDown) {
		if (disableKeyManagementModeDropDown)
		{
			LOGGER.trace("disableKeyManagementModeDropDown is true");
		}
		this.disableKeyManagementModeDropDown = disableKeyManagementModeDropDown;
	}

	public void setDisableLockedPassword(boolean disableLockedPassword) {
		if (disableLockedPassword)
		{
			LOGGER.trace("disableLockedPassword is true");
		}
		this.disableLockedPassword = disableLockedPassword;
	}

	/**
	 * Keeps the local flag and the template's operation button in step. It needs dlgTemplateBean,
	 * so it must not be called before init.
	 */
	public void setDisableOkButton(boolean disableOkButton) {
		if (disableOkButton)
		{
			LOGGER.trace("disableOkButton is true");
		}
		this.disableOkButton = disableOkButton;
		dlgTemplateBean.setDisableOperationBtn(disableOkButton);
	}

	public void setDisablePasswordOperations(boolean disablePasswordOperations) {
		if (disablePasswordOperations)
		{
			LOGGER.trace("disablePasswordOperations is true");
		}
		this.disablePasswordOperations = disablePasswordOperations;
	}

	public void setDisableRecoveryQuestionCheck(boolean disableRecoveryQuestionCheck) {
		if (disableRecoveryQuestionCheck)
		{
			LOGGER.trace("disableRecoveryQuestionCheck is true");
		}
		this.disableRecoveryQuestionCheck = disableRecoveryQuestionCheck;
	}

	public void setDisableUserPasswordCheck(boolean disableUserPasswordCheck) {
		if (disableUserPasswordCheck)
		{
			LOGGER.trace("disableUserPasswordCheck is true");
		}
		this.disableUserPasswordCheck = disableUserPasswordCheck;
	}

	public void setDummyInputText(String dummyInputText) {
		if (dummyInputText == null)
		{
			LOGGER.trace("dummyInputText is null");
		}
		this.dummyInputText = dummyInputText;
	}

	public void setEnableEncryption(String enableEncryption) {
		if (enableEncryption == null)
		{
			LOGGER.trace("enableEncryption is null");
		}
		this.enableEncryption = enableEncryption;
	}

	public void setEncodeData(String encodeData) {
		if (encodeData == null)
		{
			LOGGER.trace("encodeData is null");
		}
		this.encodeData = encodeData;
	}

	public void setEncodeDataChanged(boolean encodeDataChanged) {
		if (encodeDataChanged)
		{
			LOGGER.trace("encodeDataChanged is true");
		}
		this.encodeDataChanged = encodeDataChanged;
	}

	public void setEncryptExistingPlainTextData(String encryptExistingPlainTextData) {
		if (encryptExistingPlainTextData == null)
		{
			LOGGER.trace("encryptExistingPlainTextData is null");
		}
		this.encryptExistingPlainTextData = encryptExistingPlainTextData;
	}

	public void setEncryptionMode(String encryptionMode) {
		if (encryptionMode == null)
		{
			LOGGER.trace("encryptionMode is null");
		}
		this.encryptionMode = encryptionMode;
	}

	public void setEncryptionSetType(String encryptionSetType) {
		if (encryptionSetType == null)
		{
			LOGGER.trace("encryptionSetType is null");
		}
		this.encryptionSetType = encryptionSetType;
	}

	public void setEncryptionUserLogin(boolean encryptionUserLogin) {
		if (encryptionUserLogin)
		{
			LOGGER.trace("encryptionUserLogin is true");
		}
		this.encryptionUserLogin = encryptionUserLogin;
	}

	public void setErrorMessage(boolean errorMessage) {
		if (errorMessage)
		{
			LOGGER.trace("errorMessage is true");
		}
		this.errorMessage = errorMessage;
	}

	public void setForgotPasswordInfomationIcon(String forgotPasswordInfomationIcon) {
		if (forgotPasswordInfomationIcon == null)
		{
			LOGGER.trace("forgotPasswordInfomationIcon is null");
		}
		this.forgotPasswordInfomationIcon = forgotPasswordInfomationIcon;
	}

	public void setGeneralTab(boolean generalTab) {
		if (generalTab)
		{
			LOGGER.trace("generalTab is true");
		}
		this.generalTab = generalTab;
	}

	/**
	 * Sets only this bean's help text. Several listeners write the visible message through
	 * dlgTemplateBean instead.
	 */
	public void setHelpText(String helpText) {
		if (helpText == null)
		{
			LOGGER.trace("helpText is null");
		}
		this.helpText = helpText;
	}

	public void setImportMasterKey(String importMasterKey) {
		if (importMasterKey == null)
		{
			LOGGER.trace("importMasterKey is null");
		}
		this.importMasterKey = importMasterKey;
	}

	public void setInitialEncryptionMixedVolume(String initialEncryptionMixedVolume) {
		if (initialEncryptionMixedVolume == null)
		{
			LOGGER.trace("initialEncryptionMixedVolume is null");
		}
		this.initialEncryptionMixedVolume = initialEncryptionMixedVolume;
	}

	public void setInitialKeyManagementMode(String initialKeyManagementMode) {
		if (initialKeyManagementMode == null)
		{
			LOGGER.trace("initialKeyManagementMode is null");
		}
		this.initialKeyManagementMode = initialKeyManagementMode;
	}

	public void setInitialMasterKey(String initialMasterKey) {
		if (initialMasterKey == null)
		{
			LOGGER.trace("initialMasterKey is null");
		}
		this.initialMasterKey = initialMasterKey;
	}

	public void setInitialPassword(String initialPassword) {
		if (initialPassword == null)
		{
			LOGGER.trace("initialPassword is null");
		}
		this.initialPassword = initialPassword;
	}

	public void setInitialSetupTab(boolean initialSetupTab) {
		if (initialSetupTab)
		{
			LOGGER.trace("initialSetupTab is true");
		}
		this.initialSetupTab = initialSetupTab;
	}

	public void setInValidRecoveryQuestion(boolean inValidRecoveryQuestion) {
		if (inValidRecoveryQuestion)
		{
			LOGGER.trace("inValidRecoveryQuestion is true");
		}
		this.inValidRecoveryQuestion = inValidRecoveryQuestion;
	}

	public void setLockFrimware(String lockFrimware) {
		if (lockFrimware == null)
		{
			LOGGER.trace("lockFrimware is null");
		}
		this.lockFrimware = lockFrimware;
	}

	public void setLoginPassword(String loginPassword) {
		if (loginPassword == null)
		{
			LOGGER.trace("loginPassword is null");
		}
		this.loginPassword = loginPassword;
	}

	public void setLoginRecoveryAnswer(String loginRecoveryAnswer) {
		if (loginRecoveryAnswer == null)
		{
			LOGGER.trace("loginRecoveryAnswer is null");
		}
		this.loginRecoveryAnswer = loginRecoveryAnswer;
	}

	public void setLoginRecoveryQuestion(String loginRecoveryQuestion) {
		if (loginRecoveryQuestion == null)
		{
			LOGGER.trace("loginRecoveryQuestion is null");
		}
		this.loginRecoveryQuestion = loginRecoveryQuestion;
	}

	public void setLoginRole(String loginRole) {
		if (loginRole == null)
		{
			LOGGER.trace("loginRole is null");
		}
		this.loginRole = loginRole;
	}

	public void setLoginTab(boolean loginTab) {
		if (loginTab)
		{
			LOGGER.trace("loginTab is true");
		}
		this.loginTab = loginTab;
	}

	public void setMasterKeyColor(boolean masterKeyColor) {
		if (masterKeyColor)
		{
			LOGGER.trace("masterKeyColor is true");
		}
		this.masterKeyColor = masterKeyColor;
	}

	public void setNewLoginPassword(String newLoginPassword) {
		if (newLoginPassword == null)
		{
			LOGGER.trace("newLoginPassword is null");
		}
		this.newLoginPassword = newLoginPassword;
	}

	public void setNewMasterKey(String newMasterKey) {
		if (newMasterKey == null)
		{
			LOGGER.trace("newMasterKey is null");
		}
		this.newMasterKey = newMasterKey;
	}

	public void setNewMasterKeyColor(boolean newMasterKeyColor) {
		if (newMasterKeyColor)
		{
			LOGGER.trace("newMasterKeyColor is true");
		}
		this.newMasterKeyColor = newMasterKeyColor;
	}

	public void setNormalUserLogin(boolean normalUserLogin) {
		if (normalUserLogin)
		{
			LOGGER.trace("normalUserLogin is true");
		}
		this.normalUserLogin = normalUserLogin;
	}

	public void setOptId(String optId) {
		if (optId == null)
		{
			LOGGER.trace("optId is null");
		}
		this.optId = optId;
	}

	public void setPassword(String password) {
		if (password == null)
		{
			LOGGER.trace("password is null");
		}
		this.password = password;
	}

	public void setPasswordOperationChanged(boolean passwordOperationChanged) {
		if (passwordOperationChanged)
		{
			LOGGER.trace("passwordOperationChanged is true");
		}
		this.passwordOperationChanged = passwordOperationChanged;
	}

	public void setPreserveData(String preserveData) {
		if (preserveData == null)
		{
			LOGGER.trace("preserveData is null");
		}
		this.preserveData = preserveData;
	}


    /**
     * Applies the controller encryption properties of the selected tab and shows the status dialog.
     */
    public void setPropertiesControllerEncryption()
    {

        try
        {

            // Marks the form valid for the client first. Any failed check in validateInputs resets
            // this parameter to false, and then nothing is sent.
            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", true);

            StorRet ret = null;

            // Initializing the return values
            StorRet retVal = null;
            ArrayList<StorRet> returnValues = null;
            // Were we successful?
            boolean failure = false;
            StorRet retValues1 = null;
            StorRet retValues2 = null;

            String statusText = "";

            String operationName = "";

            // Cleared on each submit. Only the login-tab recovery path sets it, and the failure
            // handling reads it.
            setTheOperationForRecoveryQuestion(false);

            // When validation fails, the method ends without a status dialog, leaving the
            // highlighted fields and the error text from validateInputs.
            if (validateInputs())
            {
                /**
                 * exposing the server communicator instance.
                 */
                ServerCommunicator communicator = ServerCommunicator.getInstance();

                // create password
                if ((isControllerPasswordChange()) || (isPasswordOperationChanged()))
                {
                    // Controller password work runs first, and its result goes into ret; the
                    // initial-setup branch may overwrite it.
                    final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();

                    ret = communicator.changeControllerPassword(adapter);
                }
                // Initial setup applies the settings and, on success, logs in as role 0 with the
                // new initial password. That login uses the adapter field stored by init, and ret
                // then holds the login result.
                if (getSelectedIndex() == 0)
                {
                    // save your master password dialog
                    operationName = MaxviewUtil.getMsgNls().getString("encryptionInitialTabOperationName");

                    ret = communicator.setPropertiesControllerEncryption((RaidObject) ((MaxViewNode) node.getData())
                            .getRaidObject());

                    if (ret != null)
                    {
                        if (ret.isSuccessful())
                        {
                            ret = communicator.encryptionLogin(adapter, 0, getInitialPassword());
                        }
                    }

                }
                else
                    if (getSelectedIndex() == 1)
                    {

                        // reset login configuration
                        if ((isDisableRecoveryQuestionCheck()) && (getLoginRole().equalsIgnoreCase("Crypto")))
                        {
                            // Recovery on the login tab applies only to the Crypto role. The
                            // question comes from the adapter; the answer and the new password
                            // come from the form.
                            setTheOperationForRecoveryQuestion(true);
                            operationName = MaxviewUtil.getMsgNls().getString("encryptionRecoverTabOperationName");
                            retValues1 = communicator.encryptionSetRecoverQuestion((RaidObject) ((MaxViewNode) node
                                    .getData()).getRaidObject(), 1, getRecoverQuestion(), getLoginRecoveryAnswer(),
                                    getNewLoginPassword());

                        }
                        else
                        {
                            // Login dialog
                            operationName = MaxviewUtil.getMsgNls().getString("encryptionLoginTabOperationName");

                            // Role codes for the login call: Crypto 0, User 1, anything else 2.
                            int role = 0;
                            final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();

                            if (getLoginRole().equalsIgnoreCase("Crypto"))
                            {
                                role = 0;
                            }
                            else
                                if (getLoginRole().equalsIgnoreCase("User"))
                                {
                                    role = 1;
                                }
                                else
                                {
                                    role = 2;
                                }

                            retValues1 = communicator.encryptionLogin(adapter, role, getLoginPassword());

                        }
                    }
                    else
                    {
                        if ((getSelectedIndex() == 2) || (getSelectedIndex() == 3))
                        {

                            // operation name..
                            operationName = MaxviewUtil.getMsgNls().getString("encryptionGeneratTabOperationName");

                            // General and account tabs start from the list of results for the
                            // general settings and then append further operations to it.
                            returnValues = communicator.setPropertiesEncryption((RaidObject) ((MaxViewNode) node
                                    .getData()).getRaidObject());

                            /*
                             * set master key attributes added
                             */

                            if ((getKeyManagementMode() != null) && (!(getKeyManagementMode().isEmpty()))
                                    && (!(getKeyManagementMode().equalsIgnoreCase(ctlrHelper.getKeyManagementMode()))))
                            {
                                // A key management mode that differs from the controller's adds
                                // the mode change operation to the list.
                                final StorRet storRet = communicator
                                        .maxCryptoChangeKeyManagementModeOperation((RaidObject) ((MaxViewNode) node
                                                .getData()).getRaidObject(), getKeyManagementMode());

                                if (returnValues.add(storRet))
                                {
                                    LOGGER.trace("Added the element");
                                }

                            }

                            // Each scan walks the whole list. It marks failure and appends the
                            // operation name and return code text for every unsuccessful result;
                            // the final decision tests statusText for emptiness.
                            for (int retunValueItr = 0; retunValueItr < returnValues.size(); retunValueItr++)
                            {
                                retVal = returnValues.get(retunValueItr);
                                if (!retVal.isSuccessful())
                                {
                                    failure = true;
                                    statusText = statusText + retVal.getOperationName() + ": "
                                            + retVal.getCcodeReturnCodeString() + "\r\n\r\n";

                                }
                            }

                            // The new master key is sent only while the general settings are not
                            // locked by a mode change.
                            if (!isDisableAllGeneralTabSettings())
                            {

                                /*
                                 * Other attributes
                                 */
                                if ((getNewMasterKey() != null) && (!(getNewMasterKey().isEmpty())))
                                {
                                    final StorRet storRet = communicator.setMasterKey((RaidObject) ((MaxViewNode) node
                                            .getData()).getRaidObject(), getNewMasterKey());

                                    if (returnValues.add(storRet))
                                    {
                                        LOGGER.trace("Added the element");
                                    }
                                }
                                for (int retunValueItr = 0; retunValueItr < returnValues.size(); retunValueItr++)
                                {
                                    retVal = returnValues.get(retunValueItr);
                                    if (!retVal.isSuccessful())
                                    {
                                        failure = true;
                                        statusText = statusText + retVal.getOperationName() + ": "
                                                + retVal.getCcodeReturnCodeString() + "\r\n\r\n";
                                        LOGGER.info("set controller encryption properties" + retVal.getOperationName()
                                                + ": " + retVal.getCcodeReturnCodeStringForLog());

                                    }
                                }
                            }

                            /*
                             * Caching Startup
                             */
                            /*
                             * Only if the parameters changed
                             */
                            if ((getLocalKeyCache() != null) && (!(getLocalKeyCache().isEmpty())))
                            {
                                // Cache settings are sent when the cache state differs from the
                                // controller's, or when it stays Enabled and the attempts or
                                // interval were edited. Example: Enabled with attempts changed
                                // from 3 to 5 sends one operation carrying 5 and the current
                                // interval.
                                if (!(getLocalKeyCache().equalsIgnoreCase(ctlrHelper.getLocalKeyCache())))
                                {

                                    // Integer.valueOf throws NumberFormatException, a subclass of
                                    // IllegalArgumentException, on non-numeric text. The catch at
                                    // the end then logs it, and no status dialog is set.
                                    final StorRet storRet = communicator.setLocalKeyCacheOperation((RaidObject) ((MaxViewNode) node
                                            .getData()).getRaidObject(), getLocalKeyCache(),
                                            Integer.valueOf(getAttemptsRemainingBeforeClearingLocalKeyCache()),
                                            Integer.valueOf(getRetryIntervalInMinutes()));

                                    if (returnValues.add(storRet))
                                    {
                                        LOGGER.trace("Added the element");
                                    }

                                }
                                else

                                    if ((getLocalKeyCache().equalsIgnoreCase(ctlrHelper.getLocalKeyCache()))
                                            && (getLocalKeyCache().equalsIgnoreCase("Enabled")))
                                    {

                                        // Check if the parameter set was edited
                                        // only
                                        // then allow save operation

                                        if ((!(getAttemptsRemainingBeforeClearingLocalKeyCache()
                                                .equalsIgnoreCase(ctlrHelper
                                                        .getAttemptsRemainingBeforeClearingLocalKeyCache())))
                                                || (!(getRetryIntervalInMinutes().equalsIgnoreCase(ctlrHelper
                                                        .getLocalKeyCacheRetryIntervalInMinutes()))))

                                        {

                                            final StorRet storRet = communicator.setLocalKeyCacheOperation((RaidObject) ((MaxViewNode) node
                                                    .getData()).getRaidObject(), getLocalKeyCache(),
                                                    Integer.valueOf(getAttemptsRemainingBeforeClearingLocalKeyCache()),
                                                    Integer.valueOf(getRetryIntervalInMinutes()));

                                            if (returnValues.add(storRet))
                                            {
                                                LOGGER.trace("Added the element");
                                            }

                                        }
                                    }
                            }
                            for (int retunValueItr = 0; retunValueItr < returnValues.size(); retunValueItr++)
                            {
                                retVal = returnValues.get(retunValueItr);
                                if (!retVal.isSuccessful())
                                {
                                    failure = true;
                                    statusText = statusText + retVal.getOperationName() + ": "
                                            + retVal.getCcodeReturnCodeString() + "\r\n\r\n";
                                    LOGGER.info("set controller encryption properties" + retVal.getOperationName() + ": "
                                            + retVal.getCcodeReturnCodeStringForLog());

                                }
                            }

                            /*
                             * Import master key
                             */
                            if ((getImportMasterKey() != null) && (!(getImportMasterKey().isEmpty())))
                            {
                                // The import key is sent whenever it is non-empty, on both the
                                // general and account tabs.
                                final StorRet storRet = communicator.importMasterKey((RaidObject) ((MaxViewNode) node
                                        .getData()).getRaidObject(), getImportMasterKey());

                                if (returnValues.add(storRet))
                                {
                                    LOGGER.trace("Added the element");
                                }

                            }
                            for (int retunValueItr = 0; retunValueItr < returnValues.size(); retunValueItr++)
                            {
                                retVal = returnValues.get(retunValueItr);
                                if (!retVal.isSuccessful())
                                {
                                    failure = true;
                                    statusText = statusText + retVal.getOperationName() + ": "
                                            + retVal.getCcodeReturnCodeString() + "\r\n\r\n";
                                    LOGGER.info("set controller encryption properties" + retVal.getOperationName() + ": "
                                            + retVal.getCcodeReturnCodeStringForLog());

                                }
                            }

                            /*
                             * Account Settings
                             */
                            if ((getAccountRole().equalsIgnoreCase("Crypto")) && (!(getPassword().isEmpty()))
                                    && ((!(getRecoveryQuestion().isEmpty())) && (!(getRecoveryAnswer().isEmpty()))))
                            {
                                // Crypto with password, question and answer resets the account and
                                // then sets the recovery question. Crypto with only question and
                                // answer sets the question alone. User or Crypto with just a
                                // password resets that account's password. Any other combination
                                // sends nothing.
                                retValues1 = communicator.encryptionAccountReset((RaidObject) ((MaxViewNode) node
                                        .getData()).getRaidObject(), getAccountRole(), getPassword());
                                // On the account tab the question and answer go with code 0; from
                                // the general tab, code 2 is sent with no question or answer.
                                if (getSelectedIndex() == 3)
                                {
                                    retValues2 = communicator.encryptionSetRecoverQuestion((RaidObject) ((MaxViewNode) node
                                            .getData()).getRaidObject(), 0, getRecoveryQuestion(), getRecoveryAnswer(),
                                            null);
                                }
                                else
                                {
                                    retValues2 = communicator.encryptionSetRecoverQuestion((RaidObject) ((MaxViewNode) node
                                            .getData()).getRaidObject(), 2, null, null, null);
                                }
                            }
                            else
                                if ((getAccountRole().equalsIgnoreCase("Crypto")) && ((getPassword().isEmpty()))
                                        && ((!(getRecoveryQuestion().isEmpty())) && (!(getRecoveryAnswer().isEmpty()))))
                                {
                                    retValues1 = communicator.encryptionSetRecoverQuestion((RaidObject) ((MaxViewNode) node
                                            .getData()).getRaidObject(), 0, getRecoveryQuestion(), getRecoveryAnswer(),
                                            null);

                                }
                                else
                                    if ((getAccountRole().equalsIgnoreCase("User")) && (!(getPassword().isEmpty())))
                                    {
                                        retValues1 = communicator.encryptionAccountReset((RaidObject) ((MaxViewNode) node
                                                .getData()).getRaidObject(), getAccountRole(), getPassword());

                                    }
                                    else
                                        if ((getAccountRole().equalsIgnoreCase("Crypto")) && (!(getPassword().isEmpty())))
                                        {
                                            retValues1 = communicator
                                                    .encryptionAccountReset((RaidObject) ((MaxViewNode) node.getData())
                                                            .getRaidObject(), getAccountRole(), getPassword());

                                        }

                        }
                    }
                // Both beans are looked up again here for the result display.
                final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
                        .getBackingBean("statusDialogBean");

                final DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean
                        .getBackingBean("dialogTemplateBean");

                /*
                 * setting the failure and successfull dialog messages
                 */
                StorRet finalReturnValue = null;

                /**
                 * final status on the basis of both failed and successful operation for initial and recover tab.
                 */
                if (ret != null)
                {

                    if (ret.isSuccessful())
                    {
                        failure = false;
                    }
                }
                if ((retValues1 == null) || (!retValues1.isSuccessful()))
                {
                    failure = true;
                }

                // reset master password failure case
                if ((retValues2 == null) || (!retValues2.isSuccessful()))
                {
                    failure = true;
                }

                // This test alone decides the outcome. It assigns failure in both branches, so the
                // checks at 436 to 449 never carry through. Success needs one non-null successful
                // result among retVal, ret, retValues1 and retValues2, no failure recorded in
                // statusText, and no non-null unsuccessful retValues1 or retValues2.
                if ((((retVal != null) && retVal.isSuccessful()) || ((ret != null) && ret.isSuccessful())
                        || ((retValues1 != null) && retValues1.isSuccessful())
                        || ((retValues2 != null) && retValues2.isSuccessful()))
                        && statusText.isEmpty()
                        && ((retValues1 == null) || retValues1.isSuccessful())
                        && ((retValues2 == null) || retValues2.isSuccessful()))
                {
                    // Example: the general tab with one successful settings result and no account
                    // change leaves retValues1 and retValues2 null, which is a success. A failed
                    // password reset in retValues1 makes the whole submit a failure even when the
                    // settings succeeded.
                    failure = false;
                }
                else
                {
                    failure = true;

                    // The first non-null of retVal, ret, retValues1 and retValues2 supplies the
                    // return code shown as the failure detail. Example: a failed login with no
                    // controller password operation leaves retVal and ret null, so retValues1 is
                    // used.
                    if (retVal != null)
                    {
                        finalReturnValue = retVal;

                    }
                    else
                        if (ret != null)
                        {
                            finalReturnValue = ret;

                        }
                        else
                            if (retValues1 != null)
                            {
                                finalReturnValue = retValues1;

                            }
                            else
                                if (retValues2 != null)
                                {
                                    finalReturnValue = retValues2;

                                }
                }

                if (!failure)
                {

                    // A successful initial setup lists the key information text, the controller
                    // type, the WWN and the serial number, and passes the initial master key to
                    // the status bean.
                    if (getSelectedIndex() == 0)
                    {
                        /*
                         * getting controller information for operation status dialog
                         */

                        final CcodeAdapter adapter = ctlrHelper.getAdapter();

                        if (adapter != null)
                        {
                            final String message = MaxviewUtil.getMsgNls().getString("encryptionInitialTabOperationName")
                                    + " " + "operation successful" + "\n\n";

                            final List<String> messageList = new ArrayList<>();

                            // List order: key information text, adapter type name, controller WWN,
                            // serial number.
                            if (messageList.add(MaxviewUtil.getMsgNls().getString("masterKeyInformationStatusMessage")
                                    + "\n\n"))
                            {
                                LOGGER.trace("Added the Element");
                            }

                            if (messageList.add(adapter.getAdapterTypeName()))
                            {
                                LOGGER.trace("Added the Element");
                            }

                            if (messageList.add(ctlrHelper.getAdapter().getControllerWWN()))
                            {
                                LOGGER.trace("Added the Element");
                            }

                            if (messageList.add(ctlrHelper.getAdapter().getSerialNumber()))
                            {
                                LOGGER.trace("Added the Element");
                            }

                            // the optional list..
                            statusDialogBean.setSecurityOperationMessageList(messageList);

                            // The device icon comes from the template bean, while the device type
                            // is the one assignDeviceLogo stored.
                            statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png", operationName,
                                    dialogTemplateBean.getDeviceIconFilePath(), deviceType, message);

                        }
                        else
                        {
                            LOGGER.error("adapter is null");
                        }
                        /*
                         * setting the master key in the optional part.
                         */
                        statusDialogBean.setStatusMessageMasterKey(getInitialMasterKey());

                        statusDialogBean.setInitialMaxCryptoStatusDialog(true);

                        // The initial setup result is shown without a configuration refresh.
                        statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(true);

                    }
                    else
                        if ((getSelectedIndex() == 2) || (getSelectedIndex() == 3))
                        {

                            // A new master key or a changed key management mode shows the long
                            // dialog with controller name, WWN and serial number, plus the new
                            // master key. Otherwise a short success dialog is shown.
                            if (((getNewMasterKey() != null) && (!(getNewMasterKey().isEmpty())))
                                    || (!(getKeyManagementMode().equalsIgnoreCase(ctlrHelper.getKeyManagementMode()))))
                            {
                                // set master key dialog
                                statusDialogBean.setStatusDialog(
                                        "../resource/images/ctlr_blue_settings.png",
                                        operationName,
                                        dialogTemplateBean.getDeviceIconFilePath(),
                                        deviceType,
                                        MaxviewUtil.getMsgNls().getString("maxCryptoGeneralAndAccountSuccessDialogMessage")
                                                + " " + "operation successful"
                                                + "\n\n"
                                                + MaxviewUtil.getMsgNls().getString("masterKeyInformationStatusMessage")
                                                + "\n\n"
                                                + MaxviewUtil.getMsgNls().getString("controllerName")
                                                + "\t\t: "
                                                + ctlrHelper.getAdapter().getAdapterTypeName()
                                                + "\n\n"
                                                + MaxviewUtil.getMsgNls().getString("controller")
                                                + " "
                                                + MaxviewUtil.getMsgNls().getString("wwn")
                                                + "\t\t: "
                                                + ctlrHelper.getAdapter().getControllerWWN()
                                                + "\n\n"
                                                + MaxviewUtil.getMsgNls().getString("controller")
                                                + " "
                                                + MaxviewUtil.getMsgNls().getString("serialNumber")
                                                + "  : "
                                                + ctlrHelper.getAdapter().getSerialNumber()
                                                + "\n\n");
                                /*
                                 * Setting the master key in the optional part
                                 */
                                statusDialogBean.setStatusMessageMasterKey(getNewMasterKey());

                                statusDialogBean.setInitialMaxCryptoStatusDialog(true);

                            }

                            else
                            {

                                // No change to the Master Key

                                statusDialogBean
                                        .setStatusDialog(
                                                "../resource/images/encryption_settings.png",
                                                MaxviewUtil.getMsgNls().getString(
                                                        "maxCryptoGeneralAndAccountSuccessDialogMessage"),
                                                dialogTemplateBean.getDeviceIconFilePath(),
                                                dialogTemplateBean.getDeviceType(),
                                                MaxviewUtil.getMsgNls().getString(
                                                        "maxCryptoGeneralAndAccountSuccessDialogMessage")
                                                        + " " + "operation successful");
                                /*
                                 * Not necessary for master key status message.
                                 */

                            }

                            /*
                             * disable the ajax update.
                             */
                            if (getSelectedIndex() == 1)
                            {
                                statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(true);
                            }
                            else
                            {
                                statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(false);
                            }

                        }
                        else
                        {
                            // encryption settings dialog.

                            statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName,
                                    dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
                                    operationName + " " + "operation successful");

                            // A successful login-tab result is shown without refreshing the
                            // configuration; other tabs that reach this branch refresh it.
                            if (getSelectedIndex() == 1)
                            {
                                statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(true);
                            }

                            /*
                             * the above condition is for enable the meta data update code ..not necessary for saving
                             * pop-up, error-pop-up, etc;
                             */
                            else
                            {
                                statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(false);

                            }

                        }
                }
                /*
                 * for reset login Operation- the ccode return code should be delivered to the user...so additional
                 * condition was added for checking it.
                 */
                else
                {
                    // A failed recovery on the login tab gets the recovery failure text. The
                    // generic failure branch below also runs for the login tab and calls
                    // setStatusDialog and setStatusMessageOptionalPart again.
                    if ((retValues1 != null) && (getSelectedIndex() == 1) && (!retValues1.isSuccessful())
                            && (isTheOperationForRecoveryQuestion()))
                    {

                        statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName,
                                dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
                                operationName + " " + "operation failed");
                        statusDialogBean.setStatusMessageOptionalPart(MaxviewUtil.getMsgNls().getString(
                                "recoveryQuestionFailureMessage"));
                    }

                    // General and account failures use the shared general-and-account title. The
                    // optional part shows the chosen return code when there is one.
                    if ((getSelectedIndex() == 2) || (getSelectedIndex() == 3))
                    {
                        statusDialogBean
                                .setStatusDialog(
                                        "../resource/images/encryption_settings.png",
                                        MaxviewUtil.getMsgNls().getString("maxCryptoGeneralAndAccountSuccessDialogMessage"),
                                        dialogTemplateBean.getDeviceIconFilePath(),
                                        dialogTemplateBean.getDeviceType(),
                                        MaxviewUtil.getMsgNls().getString("maxCryptoGeneralAndAccountSuccessDialogMessage")
                                                + " " + "operation failed");

                        /*
                         * setting the optional part.
                         */
                        if (finalReturnValue != null)
                        {
                            statusDialogBean.setStatusMessageOptionalPart(finalReturnValue.getCcodeReturnCodeString());
                        }

                    }
                    else
                    {
                        statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName,
                                dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
                                operationName + " " + "operation failed");
                        if (finalReturnValue != null)
                        {
                            statusDialogBean.setStatusMessageOptionalPart(finalReturnValue.getCcodeReturnCodeString());

                        }

                    }

                }
            }
        }
        catch (MissingResourceException | ClassCastException | IndexOutOfBoundsException | SecurityException | UnsupportedOperationException | IllegalArgumentException e)
        {
            // Only these runtime exceptions are caught; each is logged and no status dialog is
            // set.
            LOGGER.error(e);

        }
    }

    /**
     * @param recoverPasswordCheck
     *            the recoverPasswordCheck to set
     */
    public void setRecoverPasswordCheck(boolean recoverPasswordCheck)
    {
        if (recoverPasswordCheck)
        {
            LOGGER.trace("recoverPasswordCheck is true");
        }
        this.recoverPasswordCheck = recoverPasswordCheck;
    }

    /**
     * @param recoverQuestion
     *            the recoverQuestion to set
     */
    public void setRecoverQuestion(String recoverQuestion)
    {
        if (recoverQuestion == null)
        {
            LOGGER.trace("recoverQuestion is null");
        }
        this.recoverQuestion = recoverQuestion;
    }

    /**
     * @param recoveryAnswer
     *            the recoveryAnswer to set
     */
    public void setRecoveryAnswer(String recoveryAnswer)
    {
        if (recoveryAnswer == null)
        {
            LOGGER.trace("recoveryAnswer is null");
        }
        this.recoveryAnswer = recoveryAnswer;
    }

    /**
     * @param recoveryPasswordQuestion
     *            the recoveryPasswordQuestion to set
     */
    public void setRecoveryPasswordQuestion(String recoveryPasswordQuestion)
    {
        if (recoveryPasswordQuestion == null)
        {
            LOGGER.trace("recoveryPasswordQuestion is null");
        }
        this.recoveryPasswordQuestion = recoveryPasswordQuestion;
    }

    /**
     * @param recoveryQuestion
     *            the recoveryQuestion to set
     */
    public void setRecoveryQuestion(String recoveryQuestion)
    {
        if (recoveryQuestion == null)
        {
            LOGGER.trace("recoveryQuestion is null");
        }
        this.recoveryQuestion = recoveryQuestion;
    }

    /**
     * @param reEnterControllerPassword
     *            the reEnterControllerPassword to set
     */
    public void setReEnterControllerPassword(String reEnterControllerPassword)
    {
        if (reEnterControllerPassword == null)
        {
            LOGGER.trace("reEnterControllerPassword is null");
        }
        this.reEnterControllerPassword = reEnterControllerPassword;
    }

    /**
     * @param reEnterInitialPassword
     *            the reEnterInitialPassword to set
     */
    public void setReEnterInitialPassword(String reEnterInitialPassword)
    {
        if (reEnterInitialPassword == null)
        {
            LOGGER.trace("reEnterInitialPassword is null");
        }
        this.reEnterInitialPassword = reEnterInitialPassword;
    }

    /**
     * @param reEnterLoginPassword
     *            the reEnterLoginPassword to set
     */
    public void setReEnterLoginPassword(String reEnterLoginPassword)
    {
        if (reEnterLoginPassword == null)
        {
            LOGGER.trace("reEnterLoginPassword is null");
        }
        this.reEnterLoginPassword = reEnterLoginPassword;
    }

    /**
     * @param reEnterPassword
     *            the reEnterPassword to set
     */
    public void setReEnterPassword(String reEnterPassword)
    {
        if (reEnterPassword == null)
        {
            LOGGER.trace("reEnterPassword is null");
        }
        this.reEnterPassword = reEnterPassword;
    }

    /**
     * @param renderChangeMasterKeyInformationIcon
     *            the renderChangeMasterKeyInformationIcon to set
     */
    public void setRenderChangeMasterKeyInformationIcon(boolean renderChangeMasterKeyInformationIcon)
    {
        if (renderChangeMasterKeyInformationIcon)
        {
            LOGGER.trace("renderChangeMasterKeyInformationIcon is true");
        }
        this.renderChangeMasterKeyInformationIcon = renderChangeMasterKeyInformationIcon;
    }


    /**
     * The setter method for renderKeyManagementMode
     *
     * @param renderKeyManagementMode
     */
    public void setRenderKeyManagementMode(final boolean renderKeyManagementMode) {
        if (renderKeyManagementMode) {
            LOGGER.trace("renderKeyManagementMode is true");
        }
        this.renderKeyManagementMode = renderKeyManagementMode;
    }

    /**
     * The setter method for renderMasterKey
     *
     * @param renderMasterKey
     *            boolean
     */
    public void setRenderMasterKey(final boolean renderMasterKey) {
        if (renderMasterKey) {
            LOGGER.trace("renderMasterKey is true");
        }
        this.renderMasterKey = renderMasterKey;
    }

    /**
     * The setter method for renderRecoverPasswordField
     *
     * @param renderRecoverPasswordField
     */
    public void setRenderRecoverPasswordField(final boolean renderRecoverPasswordField) {
        if (renderRecoverPasswordField) {
            LOGGER.trace("renderRecoverPasswordField is true");
        }
        this.renderRecoverPasswordField = renderRecoverPasswordField;
    }

    /**
     * Setter method for rePasswordColor
     *
     * @param rePasswordColor
     */
    public void setRePasswordColor(final boolean rePasswordColor) {
    }

    /**
     * Setter Method for role
     *
     * @param role
     */
    public void setRole(final String role) {
        if (role == null) {
            LOGGER.trace("role is null");
        }
        this.role = role;
    }

    /**
     * The setter method for selectedIndex
     *
     * @param selectedIndex
     */
    public void setSelectedIndex(final int selectedIndex) {
        // A negative value is traced but still stored; the tab branches elsewhere act only on 0 to
        // 3.
        if (selectedIndex < 0) {
            LOGGER.trace("selectedIndex is in Negative Value");
        }
        this.selectedIndex = selectedIndex;
    }

    /**
     * Setter method for showPassword
     *
     * @param showPassword
     */
    public void setShowPassword(final boolean showPassword) {
        if (showPassword) {
            LOGGER.trace("showPassword is true");
        }
        this.showPassword = showPassword;
    }

    /**
     * The setter method for smartArrayController
     *
     * @param smartArrayController
     */
    public void setSmartArrayController(final boolean smartArrayController) {
        if (smartArrayController) {
            LOGGER.trace("smartArrayController is true");
        }
        this.smartArrayController = smartArrayController;
    }

    /**
     * The setter method for theOperationForRecoveryQuestion
     *
     * @param theOperationForRecoveryQuestion
     */
    public void setTheOperationForRecoveryQuestion(final boolean theOperationForRecoveryQuestion) {
        if (theOperationForRecoveryQuestion) {
            LOGGER.trace("theOperationForRecoveryQuestion is true");
        }
        this.theOperationForRecoveryQuestion = theOperationForRecoveryQuestion;
    }

    /**
     * Setter method for userConfigured
     *
     * @param userConfigured
     */
    public void setUserConfigured(final boolean userConfigured) {
    }

    /**
     * Toggles whether the password is shown
     */
    public void showPasswordCheck() {
        // Flips the show-password flag on each call.
        if (isShowPassword()) {
            setShowPassword(false);
        } else {
            setShowPassword(true);
        }
    }

    /**
     * Method to validate the inputs
     *
     * @return boolean
     */
    private boolean validateInputs() {
        // Re-reads the template bean so that messages land in the current dialog. It checks one
        // tab, chosen first by the tab flags and then by the index, and stops at the first
        // failure. A failure sets the client callback parameter false, highlights the field, shows
        // the message and returns false. Tabs with no rules return true.
        this.dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        // To set the ErrorMsg Flag to False
        setErrorMessage(false);
        // Special-character set: a new password must contain at least one of these characters,
        // tested with find on the Matcher.
        final String regex = "[!@#$%^&*()_+\\-=\\[\\]\\{\\};':\\\"\\\\|,.`~<>\\/?]+";
        final Pattern pattern = Pattern.compile(regex);

        // SetProperties Initial Setup
        if (!isInitialSetupTab()) {
            final Matcher initialPasswordMatcher = pattern.matcher(getInitialPassword());
            // Mismatch is reported before strength, so two different weak passwords show the
            // mismatch message.
            if (!(getInitialPassword().equals(getReEnterInitialPassword()))) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialReEnterPasswordTxt').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            // Policy: at least one digit, one lower-case and one upper-case letter, and 8 to 16
            // characters other than line terminators, matched against the whole string. Example:
            // Passw0rd! passes this, the whitespace test and the special-character test. Passw0rd
            // fails only the last test, and Pass w0rd! fails the whitespace test.
            if (!(getInitialPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialPasswordTxt').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialReEnterPasswordTxt').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            if (!(getInitialPassword().matches("\\S+"))) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialPasswordTxt').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialReEnterPasswordTxt').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            if (!(initialPasswordMatcher.find())) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialPasswordTxt').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialReEnterPasswordTxt').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            // Master key rules: 10 to 32 characters, each in the printable ASCII range from space
            // to tilde, and not all spaces. Example: twelve spaces pass the length and range
            // checks but fail the trim test.
            if ((getInitialMasterKey().length() < 10)) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_masterKeyText').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_initialDummyMasterKeyTextID').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyLengthNotSatisfies"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            if ((getInitialMasterKey().length() > 32)) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_masterKeyText').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_initialDummyMasterKeyTextID').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyLengthNotSatisfies"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            if (!(getInitialMasterKey().matches("^[ -~]*$"))) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_masterKeyText').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_initialDummyMasterKeyTextID').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyNotSatisfies"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            if (getInitialMasterKey().trim().length() == 0) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_masterKeyText').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_initialDummyMasterKeyTextID').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyContainsOnlySpaces"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            if (getInitialPassword().isEmpty() || getReEnterInitialPassword().isEmpty() || getInitialMasterKey().isEmpty()) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialPasswordTxt').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialReEnterPasswordTxt').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_masterKeyText').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("fieldsEmpty"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            return true;
        }
        // Login Validation Starts
        if (!isLoginTab()) {
            // Recovery with a configured question checks, in order: the answer, both new password
            // fields, equality, policy, no whitespace, and a special character. With the recovery
            // option on but no question, the plain password check below applies.
            if (isDisableRecoveryQuestionCheck() && !getRecoverQuestion().equalsIgnoreCase("Not Configured")) {
                if (getLoginRecoveryAnswer().isEmpty()) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_forgetPasswordAnswerTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerFieldEmpty"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                }
                // newLoginPassword, reEnterLoginPassword and loginRecoveryAnswer must be non-null
                // for these checks.
                final Matcher newLoginPasswordMatcher = pattern.matcher(getNewLoginPassword());
                if ((!getNewLoginPassword().isEmpty() && !getReEnterLoginPassword().isEmpty())) {
                    if ((!getNewLoginPassword().isEmpty() && !getReEnterLoginPassword().isEmpty())) {
                        if (!(getNewLoginPassword().equals(getReEnterLoginPassword()))) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_enterNewPasswordTxt').addClass('showColor')");
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_reEnterNewPasswordTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                        if (!(getNewLoginPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_enterNewPasswordTxt').addClass('showColor')");
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_reEnterNewPasswordTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                        if (!(getNewLoginPassword().matches("\\S+"))) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_enterNewPasswordTxt').addClass('showColor')");
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_reEnterNewPasswordTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                        if (!(newLoginPasswordMatcher.find())) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_enterNewPasswordTxt').addClass('showColor')");
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_reEnterNewPasswordTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    } else {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_reEnterNewPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoReEnterPasswordFieldEmpty"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                } else {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_enterNewPasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordFieldEmpty"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                }
            } else if (getLoginPassword().isEmpty()) {
                // A plain login needs only a non-empty password here.
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterPasswordForMaxCrypto"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            return true;
            // Login Validation Ends
        }
        // Change Master Key and Key Management Mode Validation starts
        if (getSelectedIndex() == 2) {
            // Change Master Key Validation
            if (isDisableChangeMasterKey()) {
                // Applies only while the master key change is on; otherwise the general tab passes
                // without checks.
                if (getNewMasterKey().isEmpty()) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_setMasterKeytxt').addClass('showColor')");
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_generalDummySetMasterKeyTextID').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("changeMasterKeyFieldEmpty"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                } else if (((getNewMasterKey().length()) >= 10) && ((getNewMasterKey().length()) <= 32)) {
                    if (!(getNewMasterKey().matches("^[ -~]*$"))) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_setMasterKeytxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_generalDummySetMasterKeyTextID').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyNotSatisfies"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (getNewMasterKey().trim().length() == 0) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_setMasterKeytxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_generalDummySetMasterKeyTextID').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyContainsOnlySpaces"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                } else {
                    // Lengths outside 10 to 32 land here; for example, a 9-character key.
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_setMasterKeytxt').addClass('showColor')");
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_generalDummySetMasterKeyTextID').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyLengthNotSatisfies"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                }
            }
            return true;
            // Change Master Key and Key Management Mode Validation Ends
        }
        // Master Unlock Password and Recover Password Validation Starts
        if (getSelectedIndex() == 3) {
            // Crypto account
            if (getAccountRole().equalsIgnoreCase("Crypto")) {
                // The Crypto account has three branches. All four fields filled runs every rule.
                // Any filled recovery field, or both passwords empty, runs the nested checks. Only
                // password fields filled runs the password rules alone.
                final Matcher cryptoPasswordMatcher = pattern.matcher(getPassword());
                if (!getPassword().isEmpty() && !getReEnterPassword().isEmpty() && !getRecoveryQuestion().isEmpty() && !getRecoveryAnswer().isEmpty()) {
                    // Master Unlock New Password Validation
                    if (getPassword().isEmpty() && !getReEnterPassword().isEmpty()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordFieldEmpty"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (!getPassword().isEmpty() && getReEnterPassword().isEmpty()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoReEnterPasswordFieldEmpty"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                    // Master Unlock Re-Enter Password Validation
                    if (!(getPassword().equals(getReEnterPassword()))) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                    // Master Unlock Password Validation
                    if (!(getPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (!getPassword().matches("\\S+")) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (!cryptoPasswordMatcher.find()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                    // Recovery Question and Answer Validation
                    if ((!getRecoveryQuestion().isEmpty() && getRecoveryAnswer().isEmpty())) {
                        // Recovery rules: the question needs 16 to 256 characters and the answer
                        // 16 to 64, both printable ASCII and not all spaces. Example: a
                        // 20-character question with 5 leading spaces trims to 15 and is rejected
                        // with the spaces message.
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterAnswer"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if ((getRecoveryQuestion().isEmpty() && !getRecoveryAnswer().isEmpty())) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterQuestion"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (getRecoveryQuestion().length() >= 16
                            && getRecoveryQuestion().length() <= 256) {
                        if (!(getRecoveryQuestion().matches("^[ -~]*$"))) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        } else if ((getRecoveryAnswer().length() >= 16) && (getRecoveryAnswer().length() <= 64)) {
                            if (!(getRecoveryAnswer().matches("^[ -~]*$"))) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerNotSatisfies"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryQuestion().trim().length() == 0) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("questionContainsOnlySpaces"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryAnswer().trim().length() == 0) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("answerContainsOnlySpaces"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryQuestion().trim().length() < 16) {
                                if (getRecoveryQuestion().length() != getRecoveryQuestion().trim().length()) {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("questionContainsOneOrMoreSpaces"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                } else {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionLengthNotSatisfiedWarning"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                }
                                return false;
                            } else if (getRecoveryAnswer().trim().length() < 16) {
                                if (getRecoveryAnswer().length() != getRecoveryAnswer().trim().length()) {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("answerContainsOneOrMoreSpaces"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                } else {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerLengthNotSatisfiedWarning"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                }
                                return false;
                            }
                        } else {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerLengthNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    } else {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionLengthNotSatisfies"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                } else if ((getPassword().isEmpty() && getReEnterPassword().isEmpty()) || !getRecoveryQuestion().isEmpty() || !getRecoveryAnswer().isEmpty()) {
                    // Example: question and answer filled with both passwords empty goes straight
                    // to the recovery rules. A password without its copy plus a question without
                    // an answer reports the missing copy first.
                    if ((getRecoveryQuestion().isEmpty() && getRecoveryAnswer().isEmpty()) || !getPassword().isEmpty() || !getReEnterPassword().isEmpty()) {
                        if ((getPassword().isEmpty() && !getReEnterPassword().isEmpty())
                                || (!getPassword().isEmpty() && getReEnterPassword().isEmpty())
                                || (getRecoveryQuestion().isEmpty() && !getRecoveryAnswer().isEmpty())
                                || (!getRecoveryQuestion().isEmpty() && getRecoveryAnswer().isEmpty())) {
                            // Master Unlock New Password Validation
                            final Matcher newPasswordMatcher = pattern.matcher(getPassword());
                            if (getPassword().isEmpty() && !getReEnterPassword().isEmpty()) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordFieldEmpty"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (!getPassword().isEmpty() && getReEnterPassword().isEmpty()) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoReEnterPasswordFieldEmpty"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                            // Master Unlock Re-Enter Password Validation
                            if (!(getPassword().equals(getReEnterPassword()))) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                            // Master Unlock Password Validation
                            if (!(getPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (!getPassword().matches("\\S+")) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (!newPasswordMatcher.find()) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                            // Recovery Question and Answer Validation
                            if ((!getRecoveryQuestion().isEmpty() && getRecoveryAnswer().isEmpty())) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterAnswer"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if ((getRecoveryQuestion().isEmpty() && !getRecoveryAnswer().isEmpty())) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterQuestion"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryQuestion().length() >= 16
                                    && getRecoveryQuestion().length() <= 256) {
                                if (!(getRecoveryQuestion().matches("^[ -~]*$"))) {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionNotSatisfies"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                    return false;
                                } else if ((getRecoveryAnswer().length() >= 16) && (getRecoveryAnswer().length() <= 64)) {
                                    if (!(getRecoveryAnswer().matches("^[ -~]*$"))) {
                                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerNotSatisfies"));
                                        this.dlgTemplateBean.setErrorMessage(true);
                                        return false;
                                    } else if (getRecoveryQuestion().trim().length() == 0) {
                                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("questionContainsOnlySpaces"));
                                        this.dlgTemplateBean.setErrorMessage(true);
                                        return false;
                                    } else if (getRecoveryAnswer().trim().length() == 0) {
                                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("answerContainsOnlySpaces"));
                                        this.dlgTemplateBean.setErrorMessage(true);
                                        return false;
                                    } else if (getRecoveryQuestion().trim().length() < 16) {
                                        if (getRecoveryQuestion().length() != getRecoveryQuestion().trim().length()) {
                                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("questionContainsOneOrMoreSpaces"));
                                            this.dlgTemplateBean.setErrorMessage(true);
                                        } else {
                                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionLengthNotSatisfiedWarning"));
                                            this.dlgTemplateBean.setErrorMessage(true);
                                        }
                                        return false;
                                    } else if (getRecoveryAnswer().trim().length() < 16) {
                                        if (getRecoveryAnswer().length() != getRecoveryAnswer().trim().length()) {
                                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("answerContainsOneOrMoreSpaces"));
                                            this.dlgTemplateBean.setErrorMessage(true);
                                        } else {
                                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerLengthNotSatisfiedWarning"));
                                            this.dlgTemplateBean.setErrorMessage(true);
                                        }
                                        return false;
                                    }
                                } else {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerLengthNotSatisfies"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                    return false;
                                }
                            } else {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionLengthNotSatisfies"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                        } else if (getControllerPassword().isEmpty() && getReEnterControllerPassword().isEmpty()) {
                            // no controller password entered, nothing to validate
                        } else {
                            // Controller Password and ReEnter Password Validation
                            if (getControllerPassword().isEmpty() && !getReEnterControllerPassword().isEmpty()) {
                                // Reached only when all four account fields are empty. Example: a
                                // controller password of Abcdefg1 with an empty copy gives the
                                // re-enter message. The controller password gets the policy and
                                // whitespace rules but no special-character test.
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_controllerPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("controllerPasswordFieldEmpty"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (!getControllerPassword().isEmpty() && getReEnterControllerPassword().isEmpty()) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recontrollerPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("controllerReEnterPasswordFieldEmpty"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                            // Controller Password ReEnter Password Mismatch
                            // Validation
                            if (!(getControllerPassword().equals(getReEnterControllerPassword()))) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_controllerPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recontrollerPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("controllerPasswordNotMatch"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                            // Controller Password Validation
                            if (!(getControllerPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_controllerPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recontrollerPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("controllerPasswordNotSatisfies"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (!getControllerPassword().matches("\\S+")) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_controllerPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recontrollerPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("controllerPasswordNotSatisfies"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                        }
                    } else if (!getRecoveryQuestion().isEmpty() && getRecoveryAnswer().isEmpty()) {
                        // These branches handle a question and answer given with both passwords
                        // empty, using the same recovery rules as above.
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterAnswer"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (getRecoveryQuestion().isEmpty() && !getRecoveryAnswer().isEmpty()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterQuestion"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (getRecoveryQuestion().length() >= 16
                            && getRecoveryQuestion().length() <= 256) {
                        if (!(getRecoveryQuestion().matches("^[ -~]*$"))) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        } else if ((getRecoveryAnswer().length() >= 16) && (getRecoveryAnswer().length() <= 64)) {
                            if (!(getRecoveryAnswer().matches("^[ -~]*$"))) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerNotSatisfies"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryQuestion().trim().length() == 0) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("questionContainsOnlySpaces"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryAnswer().trim().length() == 0) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("answerContainsOnlySpaces"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryQuestion().trim().length() < 16) {
                                if (getRecoveryQuestion().length() != getRecoveryQuestion().trim().length()) {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("questionContainsOneOrMoreSpaces"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                } else {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionLengthNotSatisfiedWarning"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                }
                                return false;
                            } else if (getRecoveryAnswer().trim().length() < 16) {
                                if (getRecoveryAnswer().length() != getRecoveryAnswer().trim().length()) {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("answerContainsOneOrMoreSpaces"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                } else {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerLengthNotSatisfiedWarning"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                }
                                return false;
                            }
                        } else {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerLengthNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    } else {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionLengthNotSatisfies"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                } else {
                    // Master Unlock New Password Validation
                    final Matcher newPasswordMatcher = pattern.matcher(getPassword());
                    // Passwords only: a missing copy, then a mismatch, then the policy, whitespace
                    // and special-character rules.
                    if (getPassword().isEmpty() && !getReEnterPassword().isEmpty()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordFieldEmpty"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (!getPassword().isEmpty() && getReEnterPassword().isEmpty()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoReEnterPasswordFieldEmpty"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                    // Master Unlock Re-Enter Password Validation
                    if (!(getPassword().equals(getReEnterPassword()))) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                    // Master Unlock Password Validation
                    if (!(getPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (!getPassword().matches("\\S+")) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (!newPasswordMatcher.find()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                }
                // The Crypto role returns here, so the user-role checks below never see it.
                return true;
            }
            // User role: both password fields empty means nothing to change, and validation
            // passes. Otherwise the same rules apply with user messages, and the recovery fields
            // are not checked.
            if (getPassword().isEmpty() && getReEnterPassword().isEmpty()) {
                // no user password entered, nothing to validate
            } else {
                final Matcher passwordMatcher = pattern.matcher(getPassword());
                if (getPassword().isEmpty() && !getReEnterPassword().isEmpty()) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordFieldEmpty"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                } else if (!getPassword().isEmpty() && getReEnterPassword().isEmpty()) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userReEnterPasswordFieldEmpty"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                }
                if (!(getPassword().equals(getReEnterPassword()))) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotMatch"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                }
                if (!(getPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotSatisfies"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                } else if (!getPassword().matches("\\S+")) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotSatisfies"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                } else if (!passwordMatcher.find()) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotSatisfies"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                }
            }
            return true;
        }
        // Tabs 0 and 1 reached by index while their flags are true, and any other index, pass
        // without checks.
        return true;
    }


	// Action for type of Encryption Control Radio Button: Full Setup or Basic Configuration
	public void valueChanged(AjaxBehaviorEvent evt) {
		// Check if the selected value of selectOneRadioEncryptSetType is Full Setup or Basic Configuration
		if (getEncryptionSetType().equals(MaxviewUtil.getMsgNls().getString("encryptionFullSetup"))) {
			// Example: choosing the full setup label locks the basic fields and sets the mode
			// text. The other choice unlocks them and preselects encrypting existing plaintext
			// data. The set type is compared with the localized label, so it must be non-null.
			setDisableFullSetupConfigurationFields(true);
			setEncryptionMode("maxCrypto Mode");
		} else {
			setDisableFullSetupConfigurationFields(false);
			setEncryptExistingPlainTextData("Encrypt Existing Plaintext Data");
		}

		// Update keyManagementMode Select Menu's Value
		setRenderKeyManagementMode(true);

		// Check if Ok Button is already Disabled, if so, Re-Enable Ok Button due to updating the Encryption Settings
		if (isDisableOkButton()) {
			setDisableOkButton(false);
		}
	}

	public String getKeyManagementMode() {
		return keyManagementMode;
	}

	public void setKeyManagementMode(String keyManagementMode) {
		if (keyManagementMode == null) {
			LOGGER.trace("keyManagementMode is null");
		}
		this.keyManagementMode = keyManagementMode;
	}

	public boolean isMaxCryptoRemoteKeyManagementModeSupport() {
		return maxCryptoRemoteKeyManagementModeSupport;
	}

	public void setMaxCryptoRemoteKeyManagementModeSupport(boolean maxCryptoRemoteKeyManagementModeSupport) {
		if (maxCryptoRemoteKeyManagementModeSupport) {
			LOGGER.trace("maxCryptoRemoteKeyManagementModeSupport is true");
		}
		this.maxCryptoRemoteKeyManagementModeSupport = maxCryptoRemoteKeyManagementModeSupport;
	}

	public String getLocalKeyCache() {
		return localKeyCache;
	}

	public void setLocalKeyCache(String localKeyCache) {
		if (localKeyCache == null) {
			LOGGER.trace("localKeyCache is null");
		}
		this.localKeyCache = localKeyCache;
	}

	public boolean isLocalKeyCacheSupport() {
		return localKeyCacheSupport;
	}

	public void setLocalKeyCacheSupport(boolean localKeyCacheSupport) {
		if (localKeyCacheSupport) {
			LOGGER.trace("localKeyCacheSupport is true");
		}
		this.localKeyCacheSupport = localKeyCacheSupport;
	}

	public String getAttemptsRemainingBeforeClearingLocalKeyCache() {
		return attemptsRemainingBeforeClearingLocalKeyCache;
	}

	public void setAttemptsRemainingBeforeClearingLocalKeyCache(String attemptsRemainingBeforeClearingLocalKeyCache) {
		if (attemptsRemainingBeforeClearingLocalKeyCache == null) {
			LOGGER.trace("attemptsRemainingBeforeClearingLocalKeyCache is null");
		}
		this.attemptsRemainingBeforeClearingLocalKeyCache = attemptsRemainingBeforeClearingLocalKeyCache;
	}

	public String getRetryIntervalInMinutes() {
		return retryIntervalInMinutes;
	}

	public void setRetryIntervalInMinutes(String retryIntervalInMinutes) {
		if (retryIntervalInMinutes == null) {
			LOGGER.trace("retryIntervalInMinutes is null");
		}
		this.retryIntervalInMinutes = retryIntervalInMinutes;
	}

	public String getPersistentKeyCache() {
		return persistentKeyCache;
	}

	public void setPersistentKeyCache(String persistentKeyCache) {
		if (persistentKeyCache == null) {
			LOGGER.trace("persistentKeyCache is null");
		}
		this.persistentKeyCache = persistentKeyCache;
	}

	public boolean isDisableLocalKeyCacheSubProperties() {
		return disableLocalKeyCacheSubProperties;
	}

	public void setDisableLocalKeyCacheSubProperties(boolean disableLocalKeyCacheSubProperties) {
		if (disableLocalKeyCacheSubProperties) {
			LOGGER.trace("disableLocalKeyCacheSubProperties is true");
		}
		this.disableLocalKeyCacheSubProperties = disableLocalKeyCacheSubProperties;
	}

	/**
	 * Read on submit to decide whether to send the new master key.
	 */
	public boolean isDisableAllGeneralTabSettings() {
		return disableAllGeneralTabSettings;
	}

	public void setDisableAllGeneralTabSettings(boolean disableAllGeneralTabSettings) {
		if (disableAllGeneralTabSettings) {
			LOGGER.trace("disableAllGeneralTabSettings is true");
		}
		this.disableAllGeneralTabSettings = disableAllGeneralTabSettings;
	}
}
