/*
 * Drives a small rescan dialog for the node selected in the enterprise tree. currentOpt takes the
 * id of the clicked command link as optId. It then runs init, which points the shared dialogBean
 * at RescanDialog.xhtml, caches the selected node and the dialogTemplateBean, picks an icon for
 * the node type and posts the opening status text. rescan later sends a rescan for that cached
 * node's RaidObject through the ServerCommunicator singleton and replaces the status text with a
 * success or failure message, so it needs init to have run first. onClose clears the bean's
 * binding.
 */
package com.bratavik.maxview.controller.rescan;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.application.Application;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

public class RescanDialogBean {

    /**
     * Status text that init shows before any rescan has run; rescan replaces it with one of the
     * two messages below.
     */
    private static final String INFO_MESSAGE_FIRST = "This operation will scan all the connectors for connected devices. This may take several seconds.";
    
    private static final String INFO_MESSAGE_SUCCESS = "Rescan Complete. You can close Dialog by pressing Cancel button.";
    
    private static final String INFO_MESSAGE_FAILURE = "Rescan Failed.";
    
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger(); 
    
	private volatile String deviceIcon;
	
	private volatile String deviceType;
	
	private volatile String optId;
	 
	private boolean disabled;
	
	/**
	 * Tree node that was selected when init ran; rescan and assignDeviceLogo both read it, so it
	 * stays null until currentOpt has completed.
	 */
	private TreeNode node;

	private volatile String message;
	
	private boolean disableRescanBut;
	
	/**
	 * Cached by init and written again by rescan, which assumes init has already filled it.
	 */
	private DialogTemplateBean dlgTemplateBean;
	
	/**
     * get the logger object
     * @return MaxViewLogger object
     */
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }
    
    /**
     * Sets deviceType to the node's display name and chooses deviceIcon by a case-insensitive
     * match on the node type. A type outside the five listed keeps whatever icon was set before,
     * and nothing happens while node or optId is null; the optId argument is only tested for null.
     */
    private void assignDeviceLogo(String optId) {
    	if(node != null && optId != null) {
	    	deviceType = ((MaxViewNode)node.getData()).getDisplayName();
			if(node.getType().equalsIgnoreCase("pdisks")) {
				deviceIcon = "../resource/images/sas_pd.png";
			}
			if(node.getType().equalsIgnoreCase("vdisks")) {
				deviceIcon = "../resource/images/vd_create.png";
			}
			if(node.getType().equalsIgnoreCase("Controller")) {
				deviceIcon = "../resource/images/ctlr_ok.png";
			}
			if(node.getType().equalsIgnoreCase("host")) {
				deviceIcon = "../resource/images/host.png";
			}
			if(node.getType().equalsIgnoreCase("enter")) {
				deviceIcon = "../resource/images/enterprise.png";
			}
	    } 
    }
    
    /**
     * Takes the id of the clicked CommandLink. When containsIgnoreCase reports "simplified", every
     * "simplified-" in any case is removed, so "Simplified-rescanLink" becomes "rescanLink"; other
     * ids are kept unchanged. init then runs with the new optId.
     */
    public void currentOpt(ActionEvent evt){
    	if(evt == null){
    		LOGGER.trace("evt is null");
    	}
        CommandLink commandLink = (CommandLink) evt.getSource();
        if(commandLink != null){
        	String misc = commandLink.getId();
        	String operationIDModified = misc;
        	if(MaxviewUtil.containsIgnoreCase("simplified", misc) == true){
	    		operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
	    		this.optId = operationIDModified;
        	}
        	else
        	{
        		this.optId = misc;
        	}
            init();
        }else{
        	if(getLogger() != null){
        		getLogger().error("(CommandLink)evt.getSource() returns null value");
        	}
        }    
    }
    
    private ServerCommunicator getCommunicator(){
        ServerCommunicator comm = null;
        comm = com.bratavik.maxview.communicator.ServerCommunicator.getInstance();
        return comm;
    }
    
    public String getDeviceIcon() {
		return deviceIcon;
	}
	public String getDeviceType() {
		return deviceType;
	}
	public String getMessage() {
		return message;
	}

	public String getOptId() {
		return optId;
	}
    
    //Initializes the rescan Dialog 
    private void init(){
    	DialogBean dlgBean;
    	dlgBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
    	dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
    	dlgBean.setSource("com/bratavik/maxview/controller/rescan/RescanDialog.xhtml");
    	dlgBean.setHeight("200");
    	dlgBean.setWidth("400");
    	dlgBean.setClosable(true);
    	EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
    	node = treeBean.getSelectedNode();
    	// node must already be set here, since the icon and device type come from it.
    	assignDeviceLogo(optId);
    	dlgTemplateBean.setStatusID(INFO_MESSAGE_FIRST);
    }
    
    public boolean isDisabled() {
		return disabled;
	}
	
	public boolean isDisableRescanBut() {
		return disableRescanBut;
	}
	
	// Method for closing the rescan Dialog
	public void onClose() {
    	// Sets the value bound to #{rescanDialogBean} to null through the current FacesContext;
    	// with no context, only an error is logged.
    	FacesContext context = FacesContext.getCurrentInstance();
    	if(context != null){
    		Application app = context.getApplication();
    		app.createValueBinding("#{rescanDialogBean}").setValue(context, null);
    	}else{
    		if(getLogger() != null){
    			getLogger().error("faces context is null");
    		}
    	}
    }
	
	// Method to rescan the devices
	public void rescan(ActionEvent actionEvent){
    	if(actionEvent == null){
    		LOGGER.trace("actionEvent is Null");
    	}
    	ServerCommunicator comm = this.getCommunicator();
    	// Uses the node cached by init; a null StorRet is treated like an unsuccessful one and
    	// shows the failure text.
    	StorRet r = comm.rescan((RaidObject)((MaxViewNode)node.getData()).getRaidObject());
    	//Handling success rescan
    	if(r != null && r.isSuccessful()){
    		dlgTemplateBean.setStatusID(INFO_MESSAGE_SUCCESS);
    	}
    	//Handling failure
    	else{
    		dlgTemplateBean.setStatusID(INFO_MESSAGE_FAILURE);
    	}
    }
	
	public void setDeviceIcon(String deviceIcon) {
    	// The setters in this class only log a trace line for a null or true value before storing
    	// it; they never reject input.
    	if(deviceIcon == null){
    		LOGGER.trace("deviceIcon is null");
    	}
		this.deviceIcon = deviceIcon;
	}

	public void setDeviceType(String deviceType) {
    	if(deviceType == null){
    		LOGGER.trace("deviceType is null");
    	}
		this.deviceType = deviceType;
	}

	public void setDisabled(boolean disabled) {
    	if(disabled){
    		LOGGER.trace("disabled is true");
    	}
		this.disabled = disabled;
	}
	public void setDisableRescanBut(boolean disableRescanBut) {
    	if(disableRescanBut){
    		LOGGER.trace("disableRescanBut is true");
    	}
		this.disableRescanBut = disableRescanBut;
	}
	
	public void setMessage(String message) {
    	if(message == null){
    		LOGGER.trace("message is null");
    	}
		this.message = message;
	}
	
	public void setOptId(String optId) {
    	if(optId == null){
    		LOGGER.trace("optId is null");
    	}
		this.optId = optId;
	}  
}
