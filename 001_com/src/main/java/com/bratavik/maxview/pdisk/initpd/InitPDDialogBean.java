/*
 * Backs a dialog that initializes or uninitializes the physical disk selected in the enterprise
 * tree. currentOpt reads the selected node. A controller node is handed to the wizard bean. Any
 * other node has its clicked link id stored as optId, and init then points the shared dialog bean
 * at the InitPDDialog page and fills in the icon, type, operation label and uninitialize flag.
 * initializePD uses the stored node and opType to call the server and reports the result to the
 * status dialog bean, and onClose clears this bean's EL binding.
 */
package com.bratavik.maxview.pdisk.initpd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

public class InitPDDialogBean
{
	private volatile String deviceIcon;

	private volatile String deviceType;

	private volatile String optId;

	private boolean disabled;

	private TreeNode node;

	private volatile String opType;

	private boolean disableUninitializeOption;

	private volatile String updatedID;

	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * Takes deviceType from the node's display name and picks an icon by exact, case-sensitive
	 * node type. The checks are separate ifs, so an unknown type such as "Pdisks" leaves
	 * deviceIcon as it was. Nothing changes when node or optId is null, and optId is otherwise
	 * unused here.
	 */
	private void assignDeviceLogo(String optId) {

		if (node != null && optId != null) {
			deviceType = ((MaxViewNode) node.getData()).getDisplayName();
			if (node.getType().equals("pdisks")) {

				deviceIcon = "../resource/images/sas_pd.png";
			}
			if (node.getType().equals("vdisks")) {
				deviceIcon = "../resource/images/vd_create.png";
			}
			if (node.getType().equals("Controller")) {
				deviceIcon = "../resource/images/ctlr_ok.png";
			}
			if (node.getType().equals("host")) {
				deviceIcon = "../resource/images/host.png";
			}

			if (node.getType().equals("enter")) {
				deviceIcon = "../resource/images/enterprise.png";
			}
		}

	}

	public void currentOpt(ActionEvent evt) {
		if(evt == null)
		{
			if( getLogger() != null )
			{
				getLogger().info("evt is null, returning");
			}
			return;
		}


		// The tree selection is read again on each call, so node always reflects the current
		// selection, not an earlier dialog.
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		this.node = treeBean.getSelectedNode();

		// The controller test is case-insensitive here, unlike the exact match in
		// assignDeviceLogo. The initPDevices callback parameter tells the client which path ran:
		// false for the wizard and true for this dialog.
		if ("Controller".equalsIgnoreCase(this.node.getType())) {
			PrimeFaces.current().ajax().addCallbackParam("initPDevices", false);
			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			wizardBean.currentOpt(evt);
		}
		else {
			PrimeFaces.current().ajax().addCallbackParam("initPDevices", true);
			final Object source = evt.getSource();
			if(source == null)
			{
				if( getLogger() != null )
				{
					getLogger().error("source object is null.");
				}
				return;
			}
			// The cast assumes the event came from a PrimeFaces CommandLink; any other component
			// type throws ClassCastException.
			final String id = ((CommandLink) source).getId();
			String operationIDModified = id;

			// When MaxviewUtil.containsIgnoreCase reports a match, the case-insensitive regex
			// removes every "simplified-", so "Simplified-initPD" becomes "initPD". An id
			// containing "simplified" without the hyphen is stored unchanged.
			if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
				operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
				this.optId = operationIDModified;
			}
			else {
				this.optId = id;
			}

			init();
		}

	}

	private ServerCommunicator getCommunicator() {
		return ServerCommunicator.getInstance();
	}

	public String getDeviceIcon() {
		return this.deviceIcon;
	}

	public String getDeviceType() {
		return this.deviceType;
	}

	public String getOptId() {
		return this.optId;
	}

	public String getOpType()  {
		return this.opType;
	}

	/**
	 * The value is recomputed from the current tree selection on every call: "_optDig" for a
	 * controller node and "_dialog" otherwise. Anything stored through setUpdatedID is therefore
	 * overwritten on the next read.
	 */
	public String getUpdatedID() {
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		this.node = treeBean.getSelectedNode();
		if ("Controller".equalsIgnoreCase(this.node.getType())) {
			// for optDiv
			this.updatedID = "_optDig";
		}
		else {
			// for Dialog
			this.updatedID = "_dialog";
		}
		return this.updatedID;
	}

	private void init() {
		final DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
		dialogBean.setSource("com/bratavik/maxview/pdisk/initpd/InitPDDialog.xhtml");
		dialogBean.setHeight("200");
		dialogBean.setWidth("400");
		dialogBean.setClosable(true);
		// node must be refreshed before assignDeviceLogo, which reads it. The localized "initPD"
		// text stored as opType is what initializePD later compares against to choose initialize.
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		this.node = treeBean.getSelectedNode();
		assignDeviceLogo(this.optId);
		this.setOpType(MaxviewUtil.getMsgNls().getString("initPD"));

		// Both this line and the state check below assume the node holds a CcodeHardDrive; any
		// other RaidObject type throws ClassCastException.
		final RaidObject physicalDevice = (RaidObject) ((MaxViewNode) this.node.getData()).getRaidObject();
		// Uninitialize is enabled unless the drive is in state 130 or the adapter lacks feature 190
		if (((CcodeHardDrive) physicalDevice).getState() != 130
				&& (physicalDevice.getAdapter() == null || physicalDevice.getAdapter().supports(190)))
			this.setDisableUninitializeOption(false);
		else
			this.setDisableUninitializeOption(true);

	}

	/**
	 * Needs node, deviceIcon and deviceType from an earlier currentOpt/init. An opType equal to
	 * the localized initPD text selects initialize. Any other value, for example one set through
	 * setOpType, selects uninitialize and switches the header to the uninitPD message. A null
	 * opType throws NullPointerException at the equals call.
	 */
	public void initializePD(ActionEvent evt) {

		final ServerCommunicator communicator = getCommunicator();
		final RaidObject physicalDevice = (RaidObject) ((MaxViewNode) this.node.getData()).getRaidObject();
		final StorRet ret;
		String initPD= MaxviewUtil.getMsgNls().getString("initPD");
		String initPDStatusDlgTxt =MaxviewUtil.convertStringToSentenceCase(initPD);
		if (this.getOpType().equals(initPD))
			ret = communicator.initializePD(physicalDevice);
		else
		{initPD = MaxviewUtil.getMsgNls().getString("uninitPD"); 
		 initPDStatusDlgTxt =MaxviewUtil.convertStringToSentenceCase(initPD);
			ret = communicator.uninitializePD(physicalDevice);
		}

		final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");

		// The body text is the sentence-cased message plus a fixed English suffix. Only a failure
		// adds the ccode return code string as the optional status part.
		if (ret.isSuccessful())
			statusDialogBean.setStatusDialog("../resource/images/pd_init.png", initPD, this.deviceIcon, this.deviceType,initPDStatusDlgTxt+" "+"operation successful");
		else {
			statusDialogBean.setStatusDialog("../resource/images/pd_init.png", initPD, this.deviceIcon, this.deviceType,initPDStatusDlgTxt+" "+"operation failed");
			statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
		}

	}

	public boolean isDisabled() {
		return this.disabled;
	}

	public boolean isDisableUninitializeOption() {
		return this.disableUninitializeOption;
	}

	/**
	 * Writing null through the #{initPDDialogBean} binding drops the reference that name resolves
	 * to, so the state kept in this instance is no longer reached through it.
	 */
	public void onClose() {
		final FacesContext currentInstance = FacesContext.getCurrentInstance();
		if(currentInstance == null)
		{
			if( getLogger() != null )
			{
				getLogger().error("current instance object is null.");
			}
			return;
		}

		currentInstance.getApplication().createValueBinding("#{initPDDialogBean}").setValue(currentInstance, null);
	}

	/**
	 * In this and the other setters, a null or true value is only logged at trace level. The value
	 * is stored regardless.
	 */
	public void setDeviceIcon(String deviceIcon) {
		if(deviceIcon == null)
		{
			if( getLogger() != null )
			{
				getLogger().trace("deviceIcon is null");
			}
		}
		this.deviceIcon = deviceIcon;
	}

	public void setDeviceType(String deviceType) {
		if(deviceType == null)
		{
			if( getLogger() != null )
			{
				getLogger().trace("deviceType is null");
			}
		}
		this.deviceType = deviceType;
	}

	public void setDisabled(boolean disabled) {
		if(disabled)
		{
			if( getLogger() != null )
			{
				getLogger().trace("disabled is true");
			}
		}
		this.disabled = disabled;
	}

	/**
	 * @param disableUninitializeOption the disableUninitializeOption to set
	 */
	public void setDisableUninitializeOption(boolean disableUninitializeOption) {
		if(disableUninitializeOption)
		{
			if( getLogger() != null )
			{
				getLogger().trace("disableUninitializeOption is true");
			}
		}
		this.disableUninitializeOption = disableUninitializeOption;
	}

	public void setOptId(String optId) {
		if(optId == null)
		{
			if( getLogger() != null )
			{
				getLogger().trace("optId is null");
			}
		}
		this.optId = optId;
	}

	public void setOpType(String opType) {
		if(opType == null)
		{
			if( getLogger() != null )
			{
				getLogger().trace("opType is null");
			}
		}
		this.opType = opType;
	}

	public void setUpdatedID(String updatedID) {
		if(updatedID == null)
		{
			if( getLogger() != null )
			{
				getLogger().trace("updatedID is null");
			}
		}
		this.updatedID = updatedID;
	}

}
