/*
 * Sets up and runs the rescan dialog behind the DialogIntf contract. init reads the selected tree
 * node and fills the shared dialogTemplateBean, and operation later acts on that same node and
 * template, so init must run first. A host node gets the large system rescan page, with the work
 * handed to RescanSystemDialogBean. Any other node gets a small dialog that rescans that one RAID
 * object and, for some adapters, also offers a maxCrypto key rescan. Smart polling flags, read
 * from adapter smart poll settings, choose the warning texts, and their is-getters recompute them
 * on each call.
 */
package com.bratavik.maxview.controller.rescan;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.system.rescan.RescanSystemDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.Enumeration;
import java.util.MissingResourceException;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Operations page for the Rescan Dialog.
 */
public class RescanOperation implements DialogIntf {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    

    /**
     * Selected node captured by init; operation uses its type to choose the system or
     * single-device path, and its RaidObject as the rescan target.
     */
    private TreeNode node;
    
    private DialogTemplateBean dialogTemplateBean;
    
    /**
     * Used only on the host path: init passes it the event and operation calls its rescan.
     */
    private RescanSystemDialogBean rescanSystemDialogBean;
    
    /**
     * Flags for the selected controller, cleared and refilled by
     * checkIfSmartPollingIsDisabledOnTheAdapter.
     */
    private boolean smartPollingDisabled;
    private boolean smartPollingDisabledForRawDrives;
    /**
     * System-wide flags, which checkIfSmartPollingIsDisabledOnAnyOfTheAdapterInTheSystem only ever
     * sets to true.
     */
    private boolean smartPollingDisabledOnSystemLevel;
    private boolean smartPollingDisabledForRAWDevicesOnSystemLevel;
    /**
     * Display name of the adapter that set one of the system-wide flags.
     */
    private volatile String adapterName;
    /**
     * Decided in the non-host branch of init; when true, the dialog offers a plain rescan and a
     * maxCrypto key rescan as two options.
     */
    private boolean renderMaxCryptoOperation;
    
    
    /**
     * get the logger object
     * @return MaxViewLogger object
     */
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }

    /*
     * Method to check whether smart polling is disabled on any of the adapters in the system. 
     */
    public void checkIfSmartPollingIsDisabledOnAnyOfTheAdapterInTheSystem(){
	    // Expects this.node to hold a ManagedSystem, as on the host path; any other RAID object
	    // throws ClassCastException here. Adapters without feature 257 are skipped. The walk stops
	    // at the first adapter whose smart poll setting is 3 (system-level flag) or 2 (raw-device
	    // flag) and records its name, so later adapters are never examined. With no match, neither
	    // flag nor adapterName changes.
	    ManagedSystem managedSystem = (ManagedSystem)((MaxViewNode)this.node.getData()).getRaidObject();
	    RaidSystem raidSystem = managedSystem.getRaidSystemForTree(); //in order to see all the controllers and get the smart poll setting for every controller
	    Enumeration<?> eAdapters = raidSystem.enumerateAdapters();
    	while(eAdapters.hasMoreElements()){
    		CcodeAdapter adapter = (CcodeAdapter)eAdapters.nextElement();
    		if(!adapter.supports(257)){
    			continue;			//only controllers that support smart polling
    		}
    		if(adapter.getSmartPollSetting() == 3){
    			setSmartPollingDisabledOnSystemLevel(true);
    			setAdapterName(adapter.getDisplayName());
    			return;
    		}
    		else if(adapter.getSmartPollSetting() == 2){
    			setSmartPollingDisabledForRAWDevicesOnSystemLevel(true);
    			setAdapterName(adapter.getDisplayName());
    			return;
    		}  		
    	}
	}
    
    /*
     * Checks the smart poll setting of the selected controller.
     * It is checked again whenever isSmartPollingDisabled() or isSmartPollingDisabledForRawDrives() is called.
	 */
    public void checkIfSmartPollingIsDisabledOnTheAdapter(){
    	// Both flags are cleared first so each call reflects only the current selection; an object
    	// that is not a CcodeAdapter, or that lacks feature 257, leaves both false.
    	smartPollingDisabled = false;
    	smartPollingDisabledForRawDrives = false;
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
		// Reads the selection again from treeBean through a local variable that shadows the node
		// field, so this check does not depend on init having set the field.
		TreeNode node = treeBean.getSelectedNode();
    	Object sysObj = ((MaxViewNode)node.getData()).getRaidObject();
    	if(sysObj instanceof CcodeAdapter){
    		CcodeAdapter adapter = (CcodeAdapter)sysObj;
    		if(!adapter.supports(257)){
    			return;			//only for controllers that support smart polling
    		}
    		// Setting 3 and setting 2 are handled as exclusive cases; any other value leaves both
    		// flags false.
    		if(adapter.getSmartPollSetting() == 3){
    			setSmartPollingDisabled(true);
    		}
    		else if(adapter.getSmartPollSetting() == 2){
    			setSmartPollingDisabledForRawDrives(true);
    		}
    	}
	}
    
    public String getAdapterName() {
		return adapterName;
	}
    
    /**
     * Returns the instance of the ServerCommunicator object
     * used to issue client request commands to the Server
     * 
     * @return ServerCommunicator
     */
    private ServerCommunicator getCommunicator() {
        ServerCommunicator comm = null;
        comm = com.bratavik.maxview.communicator.ServerCommunicator.getInstance();
        return comm;
    }
    
	@Override
	public void init(ActionEvent evt) {
    	// Both branches write many fields of the shared dialogTemplateBean. The catches only log,
    	// so a missing message key or an unexpected object type can leave the template partly
    	// filled.
    	try{
		    EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		    rescanSystemDialogBean = (RescanSystemDialogBean)BackingBean.getBackingBean("rescanSystemDialogBean");
		    this.node = treeBean.getSelectedNode();
		    this.dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
	    	// Host nodes get the system-wide dialog; every other node type takes the single-device
	    	// branch below.
	    	if("host".equalsIgnoreCase(node.getType())){
	    		// Runs before the help text is chosen so that the system-level flags are current.
	    		checkIfSmartPollingIsDisabledOnAnyOfTheAdapterInTheSystem();
	    		dialogTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
	    		dialogTemplateBean.setDisplayPage("../system/rescan/RescanSystemDialog.xhtml");
	    		dialogTemplateBean.setHeight("500");
	    		dialogTemplateBean.setWidth("700");
	    		dialogTemplateBean.setClosable(true);
	    		dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("rescanAll"));
	    		dialogTemplateBean.setDeviceIconFilePath(((MaxViewNode) node.getData())
	                    .getImgURL() );
	            dialogTemplateBean.setDeviceType(((MaxViewNode) node.getData())
	                    .getDisplayName());
	            dialogTemplateBean.setOperationIconName("../resource/images/sys-rescan.png"); 
	            dialogTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
	            dialogTemplateBean.setFormID("rescanSystemForm"); 
	            dialogTemplateBean.setOperationBtnID("rescanSystemDlgOkBtn");
	    		dialogTemplateBean.setCancelBtnID("rescanSystemDlgCancelBtn");
	    		dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("rescan"));
	            dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
	    		dialogTemplateBean.setContextHelp("RescanDialog");
	    		// Both system-level flags lead to the same help text and error styling; the plain
	    		// rescanAll help text appears only when neither flag is set.
	    		if(smartPollingDisabledOnSystemLevel == true){
	    			dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("smartPollDisabledOnTheSystemLevel")+"."+MaxviewUtil.getMsgNls().getString("rescanWarningMessageAtSystemLevel")+MaxviewUtil.getMsgNls().getString("rescanAllWarning"));
					dialogTemplateBean.setErrorMessage(true);
	    		}else if(smartPollingDisabledForRAWDevicesOnSystemLevel == true){
	    			dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("smartPollDisabledOnTheSystemLevel")+"."+MaxviewUtil.getMsgNls().getString("rescanWarningMessageAtSystemLevel")+MaxviewUtil.getMsgNls().getString("rescanAllWarning"));
	    			dialogTemplateBean.setErrorMessage(true);
	    		}else{
		    		dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("rescanAllHelpText"));
		    		dialogTemplateBean.setErrorMessage(false);
	    		}
	    		dialogTemplateBean.setHeaderPanelID("rescanSystemHelpTextPanel");
	    		dialogTemplateBean.setDisableOperationBtn(false);
	    		dialogTemplateBean.setValidationSuccessful("rescanSystem");
	    		// A null event skips RescanSystemDialogBean.init and leaves that bean as it was.
	    		if(evt == null){
	    			LOGGER.trace("evt is null");
	    		}else{
	    			rescanSystemDialogBean.init(evt);
	    		}
	    	}
	    	else{
	    		// Fills smartPollingDisabled and smartPollingDisabledForRawDrives, which pick the
	    		// body text in the plain rescan branch.
	    		checkIfSmartPollingIsDisabledOnTheAdapter(); 
	    		dialogTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
	    		dialogTemplateBean.setContextHelp("RescanDialog");
	    		EnterPriseTreeBean treeBeanRefreshConfig = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
	    		Object sysObj = ((MaxViewNode)treeBeanRefreshConfig.getSelectedNode().getData()).getRaidObject();
	    		// Support for 203 switches the context help to "RescanDialog-Smart" and offers the
	    		// maxCrypto key rescan when encryption (222) is supported. Support for 276 then
	    		// clears renderMaxCryptoOperation.
	    		this.renderMaxCryptoOperation = false;
	    		if(sysObj instanceof CcodeAdapter){
	                CcodeAdapter adapter = (CcodeAdapter)sysObj;
	            	if(adapter.supports(203)){
	            		dialogTemplateBean.setContextHelp("RescanDialog-Smart");
	            		this.renderMaxCryptoOperation = adapter.supports(222);
	            		if(adapter.supports(276) == true){
	            			this.renderMaxCryptoOperation = false;
	            		}
	            	}    		
	            }
	    		dialogTemplateBean.setWidth("400");
	    		dialogTemplateBean.setHeight("200");
	    		dialogTemplateBean.setClosable(true);
	    		dialogTemplateBean.setDeviceIconFilePath(((MaxViewNode) node.getData()).getImgURL());
	    		dialogTemplateBean.setDeviceType(((MaxViewNode) node.getData()).getDisplayName());
	    		// Two-option layout. currentOperationName starts as the rescanOperation text, and
	    		// operation runs the key rescan only when that name equals the maxCryptoRescanKeys
	    		// text, so the plain rescan runs unless the name is changed. Focus goes to formID
	    		// + "_" + button id, here "rescanOperationForm_rescanOperationDlgBtn".
	    		if(renderMaxCryptoOperation == true){
	    			dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("rescan"));
	    			dialogTemplateBean.setOperationIconName("../resource/images/ctlr_rescan.png");
	    			dialogTemplateBean.setMoreOperation(true);
	    			dialogTemplateBean.setOperationOne(MaxviewUtil.getMsgNls().getString("rescanOperation"));
	    			dialogTemplateBean.setOperationOneLabel(MaxviewUtil.getMsgNls().getString("rescanOperation"));
	    			dialogTemplateBean.setOperationTwo(MaxviewUtil.getMsgNls().getString("maxCryptoRescanKeys"));
	    			dialogTemplateBean.setOperationTwoLabel(MaxviewUtil.getMsgNls().getString("maxCryptoRescanKeys"));
	    			dialogTemplateBean.setBodyMessage(""); 
	    			dialogTemplateBean.setMessageIconName("");
	    			dialogTemplateBean.setConfirmMessage("");
	    			dialogTemplateBean.setFormID("rescanOperationForm");
	    			dialogTemplateBean.setStatusID("maxCryptoRescanOperation");
	    			dialogTemplateBean.setOptOperationsID("rescanOperationOptions");
	    			dialogTemplateBean.setDialogBodyMsgID("dlgBody");
	    			dialogTemplateBean.setOperationBtnID("rescanOperationDlgBtn");
	    			dialogTemplateBean.setNoStatusOperationBtnID("NoStatusOperationBtn");
	    			dialogTemplateBean.setCancelBtnID("rescanOperationCancelBtn");
	    			dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
	    			dialogTemplateBean.setCurrentOperationName(MaxviewUtil.getMsgNls().getString("rescanOperation"));
	    			dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("rescan"));
	    			dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
	    			dialogTemplateBean.setFocusButton(dialogTemplateBean.getFormID() + "_" + dialogTemplateBean.getOperationBtnID());
	    		} 
	    		else 
	    		{
					dialogTemplateBean.setMoreOperation(false);
	    			// Fully disabled smart polling is checked before the raw-drive case. Both show
	    			// an alert icon and a three-part message; otherwise an info icon comes with
	    			// the standard two-part text.
	    			if((smartPollingDisabled == true)){
	    	    		dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("rescanWarningMessageForSmartPollingDisabled")+"<br></br>"+MaxviewUtil.getMsgNls().getString("rescanMessage")+"<br></br>"+ MaxviewUtil.getMsgNls().getString("pressRescanToContinue"));
	    	    		dialogTemplateBean.setMessageIconName("../resource/images/alert_24.png");
	    			}
	    			else if(smartPollingDisabledForRawDrives == true){
	        			dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("rescanWarningMessageForSmartPollingDisabledRAWDevices")+"<br></br>"+MaxviewUtil.getMsgNls().getString("rescanMessage")+"<br></br>"+ MaxviewUtil.getMsgNls().getString("pressRescanToContinue"));
	        			dialogTemplateBean.setMessageIconName("../resource/images/alert_24.png");
	            	}
	        		else{
	        			dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("rescanMessageFirstPart")+" <br /> "+MaxviewUtil.getMsgNls().getString("rescanMessageSecondPart"));
	        			dialogTemplateBean.setMessageIconName("../resource/images/info_24.png");
	        		}
	    			dialogTemplateBean.setConfirmMessage("");
	    			dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("rescan"));
	    			dialogTemplateBean.setOperationIconName("../resource/images/ctlr_rescan.png"); 
	    			dialogTemplateBean.setFormID("rescanForm");
	    			dialogTemplateBean.setOptOperationsID("unavailable"); 
	    			dialogTemplateBean.setDialogBodyMsgID("dlgBody");
	    			dialogTemplateBean.setOperationBtnID("notRegularOperationBtn");
	    			dialogTemplateBean.setNoStatusOperationBtnID("rescanButton");
	    			dialogTemplateBean.setCancelBtnID("rescanDlgCancelBtn");
	    			dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
	    			dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("rescan"));
	    			dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
	    			// Focus lands on "rescanForm_rescanButton", built from the form id and the
	    			// no-status button id.
	    			dialogTemplateBean.setFocusButton(dialogTemplateBean.getFormID() + "_" + dialogTemplateBean.getNoStatusOperationBtnID());
	    			dialogTemplateBean.setDisableOperationBtn(false);
	    		}
	    	}
    	}catch(MissingResourceException msg){
    		LOGGER.error(msg);
    	}catch(ClassCastException classCastException){
    		LOGGER.error(classCastException);
    	}
	}
	
	public boolean isSmartPollingDisabled() {
		// Each of these getters re-runs its check before returning, so a page that evaluates them
		// sees the current adapter state, and the selection or adapter list is walked again on
		// every call.
		checkIfSmartPollingIsDisabledOnTheAdapter();
		return smartPollingDisabled;
	}
	
	public boolean isSmartPollingDisabledForRAWDevicesOnSystemLevel() {
		checkIfSmartPollingIsDisabledOnAnyOfTheAdapterInTheSystem();
		return smartPollingDisabledForRAWDevicesOnSystemLevel;
	}

	public boolean isSmartPollingDisabledForRawDrives() {
		checkIfSmartPollingIsDisabledOnTheAdapter();
		return smartPollingDisabledForRawDrives;
	}
	
	public boolean isSmartPollingDisabledOnSystemLevel() {
		checkIfSmartPollingIsDisabledOnAnyOfTheAdapterInTheSystem();
		return smartPollingDisabledOnSystemLevel;
	}

	@Override
	public void operation() {
		// Relies on node and dialogTemplateBean from init. The host path hands off to
		// RescanSystemDialogBean and tells the client through the rescanSystem callback parameter.
		if("host".equalsIgnoreCase(node.getType())){
			this.rescanSystemDialogBean.rescan();
            PrimeFaces.current().ajax().addCallbackParam("rescanSystem", true); 
		}else{
			ServerCommunicator comm = this.getCommunicator();
	    	StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
            // Status headline is the operation name in sentence case plus "operation successful"
            // or "operation failed"; if the converted name is "Rescan", success reads "Rescan
            // operation successful".
            String rescanStatusDialogTxt = MaxviewUtil.convertStringToSentenceCase(dialogTemplateBean.getOperationName());
	    	StorRet r = null;
	    	// currentOperationName can be null because the plain branch of init does not set it,
	    	// hence the null check before the comparison.
	    	if(dialogTemplateBean.getCurrentOperationName() !=null && dialogTemplateBean.getCurrentOperationName().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("maxCryptoRescanKeys"))){
	    		r = comm.maxCryptoRescanKeys((RaidObject)((MaxViewNode)node.getData()).getRaidObject());
	    	}
	    	else{
	    		r = comm.rescan((RaidObject)((MaxViewNode)node.getData()).getRaidObject());
	    	}
	    	//Handling success
	    	if(r != null){
	    		if(r.isSuccessful()){
	    			statusDialogBean.setStatusDialog("../resource/images/ctlr_rescan.png",  dialogTemplateBean.getOperationName(),
	    					dialogTemplateBean.getDeviceIconFilePath(), 
	    					dialogTemplateBean.getDeviceType(), rescanStatusDialogTxt +" "+ "operation successful");					
	    			// The configuration is marked as changed only on success.
	    			statusDialogBean.setConfigChange(true);
	    		}
	    		//Handling failure
	    		else{
	    			statusDialogBean.setStatusDialog("../resource/images/ctlr_rescan.png",  dialogTemplateBean.getOperationName(),
	    					dialogTemplateBean.getDeviceIconFilePath(), 
	    					dialogTemplateBean.getDeviceType(), rescanStatusDialogTxt +" "+ "operation failed");
	                // On failure, the controller return code string is added as the optional part
	                // of the status message.
	                statusDialogBean.setStatusMessageOptionalPart(r.getCcodeReturnCodeString());
	    		}
	    	}
		}
	}
	
	public void setAdapterName(String adapterName) {
    	// Logs a trace line for null but stores the value anyway.
    	if(adapterName == null){
    		LOGGER.trace("adapterName is null");
    	}
		this.adapterName = adapterName;
	}

	public void setSmartPollingDisabled(boolean smartPollingDisabled) {
    	if(smartPollingDisabled){
    		LOGGER.trace("smartPollingDisabled is true");
    	}
		this.smartPollingDisabled = smartPollingDisabled;
	}

	public void setSmartPollingDisabledForRAWDevicesOnSystemLevel(
			boolean smartPollingDisabledForRAWDevicesOnSystemLevel) {
    	if(smartPollingDisabledForRAWDevicesOnSystemLevel){
    		LOGGER.trace("smartPollingDisabledForRAWDevicesOnSystemLevel is true");
    	}
		this.smartPollingDisabledForRAWDevicesOnSystemLevel = smartPollingDisabledForRAWDevicesOnSystemLevel;
	}

	public void setSmartPollingDisabledForRawDrives(
			boolean smartPollingDisabledForRawDrives) {
    	if(smartPollingDisabledForRawDrives){
    		LOGGER.trace("smartPollingDisabledForRawDrives is true");
    	}
		this.smartPollingDisabledForRawDrives = smartPollingDisabledForRawDrives;
	}

	public void setSmartPollingDisabledOnSystemLevel(
			boolean smartPollingDisabledOnSystemLevel) {
    	if(smartPollingDisabledOnSystemLevel){
    		LOGGER.trace("smartPollingDisabledOnSystemLevel is true");
    	}
		this.smartPollingDisabledOnSystemLevel = smartPollingDisabledOnSystemLevel;
	}

	public boolean isRenderMaxCryptoOperation() {
		return renderMaxCryptoOperation;
	}

	public void setRenderMaxCryptoOperation(boolean renderMaxCryptoOperation) {
    	// Lets a page override the choice made by init; the next non-host init call resets the
    	// value.
    	if(renderMaxCryptoOperation){
    		LOGGER.trace("renderMaxCryptoOperation is true");
    	}
		this.renderMaxCryptoOperation = renderMaxCryptoOperation;
	}
}
