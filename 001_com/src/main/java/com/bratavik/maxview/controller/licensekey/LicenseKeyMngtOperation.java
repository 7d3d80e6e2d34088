/*
 * Carries out the DialogIntf steps for license key management. init reads the selected tree node
 * and hands the action event to the licenseKeyMngtDialogBean backing bean. It then fills the
 * dialogTemplateBean with the page, size, labels, component ids and help text for the dialog, with
 * the operation button starting disabled. operation copies the stored dialog bean and runs
 * applyKey on the copy, so init must have stored that bean first.
 */
package com.bratavik.maxview.controller.licensekey;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import org.primefaces.model.TreeNode;

public class LicenseKeyMngtOperation implements DialogIntf
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private LicenseKeyMngtDialogBean licenseKeyMngtDialogBean;
    private DialogTemplateBean dialogTemplateBean;

    /**
     * @return a copy of the licenseKeyMngtDialogBean
     */
    public LicenseKeyMngtDialogBean getLicenseKeyMngtDialogBean()
    {
    	// The copy shares the key list, template bean, node and communicator with the stored bean,
    	// so row edits made in the dialog are visible to applyKey.
    	return new LicenseKeyMngtDialogBean(licenseKeyMngtDialogBean);
    }

    /**
     * Initializing the license key operation
     * @param actionEvt initialize ActionEvent
     */
    @Override
    public void init(ActionEvent actionEvt)
    {
    	EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        TreeNode node = treeBean.getSelectedNode();

        licenseKeyMngtDialogBean = (LicenseKeyMngtDialogBean) BackingBean.getBackingBean("licenseKeyMngtDialogBean");
        // With a null event, the dialog bean keeps its operation id, communicator and rows;
        // otherwise currentOpt resets them.
        if(actionEvt == null)
        {
            LOGGER.trace("evt is null");
        }
        else
        {
            licenseKeyMngtDialogBean.currentOpt(actionEvt);
        }
        dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("licenseKeyMngt"));
        dialogTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
        dialogTemplateBean.setDisplayPage("../controller/licensekey/LicenseKeyMngtDialog.xhtml");
        dialogTemplateBean.setHeight("500");
        dialogTemplateBean.setWidth("700");
        dialogTemplateBean.setClosable(true);
        dialogTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("licenseKeyHelpText"));
        dialogTemplateBean.setOperationIconName("../resource/images/ctrl_key_mgmt_24.png");
        dialogTemplateBean.setDeviceIconFilePath("../resource/images/ctlr.png");
        // The selected node's data must be a MaxViewNode, and its display name is shown as the
        // device type.
        dialogTemplateBean.setDeviceType(((MaxViewNode) node.getData()).getDisplayName());
        dialogTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
        dialogTemplateBean.setFormID("licenseKeyMngtForm");
        dialogTemplateBean.setToggleBtnID("licenseKeyMngtBtn");
        dialogTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("ok"));
        dialogTemplateBean.setCancelBtnID("licenseKeyMngtCancelBtn");
        dialogTemplateBean.setHeaderPanelID("licenseKeyMngtHelpTextPanel");
        dialogTemplateBean.setOperationBtnID("licenseKeyMngtOperationBtn");
        dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
        dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
        // The dialog opens with no error flag and with OK disabled; a valid row edit in the dialog
        // bean turns it on.
        dialogTemplateBean.setErrorMessage(false);
        dialogTemplateBean.setDisableOperationBtn(true);        
    }

    /**
     * License key operation
     */
    @Override
    public void operation()
    {
    	// Replaces the stored bean with its copy before applying the key; since the copy shares
    	// references, applyKey works on the same rows.
    	licenseKeyMngtDialogBean = getLicenseKeyMngtDialogBean();
    	licenseKeyMngtDialogBean.applyKey();
    }

    /**
     * @param licenseKeyMngtDialogBean the licenseKeyMngtDialogBean to set
     */
    public void setLicenseKeyMngtDialogBean(LicenseKeyMngtDialogBean licenseKeyMngtDialogBean)
    {
        if(licenseKeyMngtDialogBean == null)
        {
            LOGGER.trace("licenseKeyMngtDialogBean is null");
        }
        LicenseKeyMngtDialogBean[] licenseKeyMngtDialogBeanNew = {licenseKeyMngtDialogBean};
        
        this.licenseKeyMngtDialogBean = licenseKeyMngtDialogBeanNew[0];
    }
}
