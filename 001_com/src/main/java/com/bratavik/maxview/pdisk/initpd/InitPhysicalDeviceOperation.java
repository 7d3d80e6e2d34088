/*
 * Drives the shared dialog template to initialize or uninitialize the physical disk selected in
 * the enterprise tree. init reads the selection. A controller node goes to the wizard bean and the
 * template is marked closed. For any other node, the drive's adapter features and state decide the
 * preselected operation, labels, option enablement and body text, and the form and button ids are
 * filled in. operation must follow init, since it reuses the node and template bean stored there;
 * it runs the chosen operation through ServerCommunicator and writes the outcome to the status
 * dialog bean.
 */
package com.bratavik.maxview.pdisk.initpd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.event.ActionEvent;

import java.util.MissingResourceException;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

public class InitPhysicalDeviceOperation implements DialogIntf{
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/** The node. */
	private TreeNode node;

	/**
	 * Assigned only in init and read in operation, so operation requires init to have run first.
	 */
	DialogTemplateBean dialogTemplateBean;

	@Override
	public void init(ActionEvent evt) {
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");

		this.node = treeBean.getSelectedNode();

		if ("Controller".equalsIgnoreCase(this.node.getType())) {
			PrimeFaces.current().ajax().addCallbackParam("initPDevices", false);
			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			// A null event is only logged: the wizard is not invoked, but the callback parameter
			// and the closed-dialog flag are still set.
			if (evt == null) {
				LOGGER.trace("evt object is null");
			} else {
				wizardBean.currentOpt(evt);
			}
			dialogTemplateBean.setDialogOpened(false);
		}
		else {
			PrimeFaces.current().ajax().addCallbackParam("initPDevices", true);

			// Assumes the node data is a MaxViewNode wrapping a RaidObject; the later
			// CcodeHardDrive casts narrow this further.
			final RaidObject physicalDevice = (RaidObject) ((MaxViewNode) this.node.getData()).getRaidObject();

			dialogTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
			dialogTemplateBean.setContextHelp("InitPDDialog");
			dialogTemplateBean.setWidth("400");
			dialogTemplateBean.setHeight("200");
			dialogTemplateBean.setClosable(true);
			dialogTemplateBean.setMoreOperation(true);
			dialogTemplateBean.setOperationIconName("../resource/images/pd_init.png");
			dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("initializePhysicalDisk"));

			// The two-option layout is built only for a drive with an adapter that supports
			// feature 203. Otherwise no options are set and the current operation is initialize.
			if(physicalDevice.getAdapter()!=null && physicalDevice.getAdapter().supports(203)){
				// The drive state picks the preselected option: state 131 preselects initialize,
				// and every other state preselects uninitialize.
				if(((CcodeHardDrive) physicalDevice).getState() == 131) {
					dialogTemplateBean.setCurrentOperationName("Initialize Physical Device");
				}
				else{
					dialogTemplateBean.setCurrentOperationName("Uninitialize Physical Device");
				}

				//Set initializePD
				dialogTemplateBean.setOperationOne("Initialize Physical Device");
				dialogTemplateBean.setOperationOneLabel(MaxviewUtil.getMsgNls().getString("initializePDLabelForSmart"));

				//Set uninitializePD
				dialogTemplateBean.setOperationTwo("Uninitialize Physical Device");
				dialogTemplateBean.setOperationTwoLabel(MaxviewUtil.getMsgNls().getString("uninitializePDLabelForSmart"));

				// The body message follows the name preselected just above, so the two always
				// agree after init.
				if (dialogTemplateBean.getCurrentOperationName().equalsIgnoreCase("Initialize Physical Device")) {
					dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("initializePDBodyMessageForSmart"));
				}
				else{
					dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("uninitializePDbodyMessageForSmart"));
				}

				dialogTemplateBean.setMessageIconName("../resource/images/alert_24.png");
				dialogTemplateBean.setConfirmMessage(MaxviewUtil.getMsgNls().getString("surePerform"));
				dialogTemplateBean.setMoreOperation(true);

				// For any state other than 131, option one is disabled and given a reason tooltip.
				// Option two and its label are set again here to the same values already assigned
				// above.
				if(((CcodeHardDrive) physicalDevice).getState() == 131) {
					dialogTemplateBean.setDisableOperationOne(false);

				}
				else {
					//Disable the Init PD option
					dialogTemplateBean.setOperationTwo("Uninitialize Physical Device");
					dialogTemplateBean.setOperationTwoLabel(MaxviewUtil.getMsgNls().getString("uninitializePDLabelForSmart"));
					dialogTemplateBean.setDisableOperationOne(true);
					dialogTemplateBean.setRenderSmallDialogDisabledReasonOptionOneInfoIcon(true);
					dialogTemplateBean.setSmallDialogDisabledReasonOptionOneMessage(MaxviewUtil.getMsgNls().getString("initPhysicalDeviceDisabledReasonTooltip"));
				}

				// Uninitialize depends only on hasRISConfig, not on state. A drive not in state
				// 131 and without that config therefore gets both options disabled.
				if(!((CcodeHardDrive) physicalDevice).hasRISConfig()){
					//Disable the UnInit PD option
					dialogTemplateBean.setDisableOperationTwo(true);
					dialogTemplateBean.setRenderSmallDialogDisabledReasonOptionTwoInfoIcon(true);
					dialogTemplateBean.setSmallDialogDisabledReasonOptionTwoMessage(MaxviewUtil.getMsgNls().getString("unInitPhysicalDeviceDisabledReasonTooltip"));
				}
				else{
					dialogTemplateBean.setDisableOperationTwo(false);
				}
			}
			else {
				// Without an adapter, or with one lacking feature 203, only the current operation
				// name is set. No option labels or body message are filled in.
				dialogTemplateBean.setCurrentOperationName("Initialize Physical Device");
			}

			dialogTemplateBean.setFormID("initPDForm");
			dialogTemplateBean.setOptOperationsID("initializeOptions");
			dialogTemplateBean.setDialogBodyMsgID("dlgBody");
			dialogTemplateBean.setOperationBtnID("initPDButton");
			dialogTemplateBean.setNoStatusOperationBtnID("NoStatusOperationBtn");
			dialogTemplateBean.setCancelBtnID("cancelButton");
			dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
			dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
			dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
			// The focus target joins the form and button ids with an underscore:
			// "initPDForm_initPDButton".
			dialogTemplateBean.setFocusButton(dialogTemplateBean.getFormID() + "_" + dialogTemplateBean.getOperationBtnID());
		}

	}

	@Override
	public void operation() {
		// A ClassCastException or MissingResourceException, such as a missing message key, is only
		// logged. The status dialog is then left as it was.
		try{
			// ret keeps code 0 when initialize is current but the adapter is absent or lacks
			// feature 203. That path then reports whatever isSuccessful yields for code 0, without
			// any server call.
			StorRet ret = new StorRet(0);
			final ServerCommunicator communicator = ServerCommunicator.getInstance();
			final RaidObject physicalDevice = (RaidObject) ((MaxViewNode) this.node.getData()).getRaidObject();
			String statusDialogHeaderText ;
			String StatusDialogBodyText;

			statusDialogHeaderText = MaxviewUtil.getMsgNls().getString("initPD");
			StatusDialogBodyText = MaxviewUtil.convertStringToSentenceCase(statusDialogHeaderText);
			// Only the exact, case-sensitive name "Initialize Physical Device" calls
			// enableEraseDrive. Any other name, including null, takes the uninitialize branch and
			// switches the header to the uninitPD text.
			if ("Initialize Physical Device".equals(dialogTemplateBean.getCurrentOperationName())) {
				if(physicalDevice.getAdapter() != null && physicalDevice.getAdapter().supports(203)){
					ret = communicator.enableEraseDrive(physicalDevice);
				}
			}
			else {
				statusDialogHeaderText = MaxviewUtil.getMsgNls().getString("uninitPD");
				StatusDialogBodyText =MaxviewUtil.convertStringToSentenceCase(statusDialogHeaderText);
				ret = communicator.uninitializePD(physicalDevice);
			}

			final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");

			// Success also sets configChange on the status bean. Failure leaves configChange
			// untouched and adds the ccode return code string.
			if (ret.isSuccessful()){
				statusDialogBean.setStatusDialog("../resource/images/pd_init.png", statusDialogHeaderText,
						dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(), StatusDialogBodyText+" "+"operation successful");
				statusDialogBean.setConfigChange(true);
			}
			else {
				statusDialogBean.setStatusDialog("../resource/images/pd_init.png", statusDialogHeaderText, dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),StatusDialogBodyText+" "+"operation failed");
				statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
			}
		}
		catch(ClassCastException | MissingResourceException e){
			LOGGER.error(e);
		}
		

	}


}
