/*
 * Puts the force-offline operation behind the generic dialog interface. init fills the shared
 * dialogTemplateBean with the localized operation name, warning, confirmation and button labels,
 * the icons and the element ids, and captures the selected tree node. operation then sends a fail
 * request for that node's RAID object and reports the result through the shared status dialog.
 * operation depends on the node and template bean that init stores, so init must run first on the
 * same instance.
 */
package com.bratavik.maxview.pdisk.forceoffline;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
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

import jakarta.faces.event.ActionEvent;

import java.util.MissingResourceException;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

public class ForceOfflineOperation implements DialogIntf {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private TreeNode node;
    private DialogTemplateBean dialogTemplateBean;

    @Override // com.bratavik.maxview.dialog.DialogIntf
    public void init(ActionEvent evt) {
        // Adds showStatus=true to the current Ajax response, where the client-side completion
        // handler can read it.
        PrimeFaces.current().ajax().addCallbackParam("showStatus", true);
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        this.node = treeBean.getSelectedNode();
        // Kept in a field because operation later reads the device icon path and device type from
        // this same template bean.
        this.dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        this.dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("forceOffline"));
        this.dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("wrnDataLoss"));
        this.dialogTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
        this.dialogTemplateBean.setContextHelp("ForceOfflineDialog");
        this.dialogTemplateBean.setWidth("400");
        this.dialogTemplateBean.setHeight("200");
        this.dialogTemplateBean.setClosable(true);
        this.dialogTemplateBean.setMoreOperation(false);
        this.dialogTemplateBean.setConfirmMessage(MaxviewUtil.getMsgNls().getString("stillWantForceOfflineDisk"));
        this.dialogTemplateBean.setOperationIconName("../resource/images/pd_delete_20.png");
        this.dialogTemplateBean.setMessageIconName("../resource/images/alert_24.png");
        // These ids identify the form and its buttons in the shared small-dialog page.
        this.dialogTemplateBean.setFormID("forceOfflineForm");
        this.dialogTemplateBean.setOptOperationsID("unavailable");
        this.dialogTemplateBean.setDialogBodyMsgID("dlgBody");
        this.dialogTemplateBean.setOperationBtnID("forceOfflineDlgForceOfflineBtn");
        this.dialogTemplateBean.setNoStatusOperationBtnID("NoStatusOperationBtn");
        this.dialogTemplateBean.setCancelBtnID("forceOfflineDlgCancelBtn");
        this.dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
        this.dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("force"));
        this.dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
        // Focus goes to the form id joined to the operation button id with an underscore, giving
        // "forceOfflineForm_forceOfflineDlgForceOfflineBtn".
        this.dialogTemplateBean.setFocusButton(this.dialogTemplateBean.getFormID() + "_" + this.dialogTemplateBean.getOperationBtnID());
    }

    @Override // com.bratavik.maxview.dialog.DialogIntf
    public void operation() {
        try {
            ServerCommunicator communicator = ServerCommunicator.getInstance();
            // The node's data must be a MaxViewNode whose RAID object is a RaidObject; otherwise
            // the ClassCastException is caught below.
            StorRet status = communicator.failPD((RaidObject) ((MaxViewNode) this.node.getData()).getRaidObject());
            String forceOffline = MaxviewUtil.getMsgNls().getString("forceOffline");
            String forceOfflineStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(forceOffline);
            StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
            if (status.isSuccessful()) {
                statusDialogBean.setStatusDialog("../resource/images/pd_delete_20.png", forceOffline, this.dialogTemplateBean.getDeviceIconFilePath(), this.dialogTemplateBean.getDeviceType(), new StringBuilder().append(forceOfflineStatusDlgTxt).append(" ").append("operation successful").toString());
                // A configuration change is flagged only on success, so a failed request leaves
                // that flag untouched.
                statusDialogBean.setConfigChange(true);
            } else {
                statusDialogBean.setStatusDialog("../resource/images/pd_delete_20.png", forceOffline, this.dialogTemplateBean.getDeviceIconFilePath(), this.dialogTemplateBean.getDeviceType(), new StringBuilder().append(forceOfflineStatusDlgTxt).append(" ").append("operation failed").toString());
                // A failed request adds the controller's return-code string to the status message.
                statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
            }
        } catch (ClassCastException | MissingResourceException e) {
            LOGGER.error(e);
        }
    }
}
