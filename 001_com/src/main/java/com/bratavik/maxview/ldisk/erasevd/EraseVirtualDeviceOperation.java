/*
 * Implements the erase operation behind the shared small dialog template. init fills
 * dialogTemplateBean with wording, ids and icons for the tree's selected node, and operation
 * performs the erase and reports into statusDialogBean. Both methods branch the same way: first on
 * whether the node's RaidObject is a logical drive or an array, then on the adapter's
 * supports(222) check. A logical drive gets one cryptoEraseVD call, while an array gets one call
 * per non-plain-text logical device, with the results collected and merged into one status.
 * operation depends on the node and template captured by init, so init must run first.
 */
package com.bratavik.maxview.ldisk.erasevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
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

import java.util.ArrayList;
import java.util.Vector;

import org.primefaces.model.TreeNode;

public class EraseVirtualDeviceOperation implements DialogIntf {
    /**
     * The static reference to the logging API.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Captured in init and reused by operation, so both act on the node that was selected when the
     * dialog opened.
     */
    private TreeNode node;
    /**
     * Shared template bean; operation reads the device icon path and type back from it for the
     * status dialog.
     */
    private DialogTemplateBean dialogTemplateBean;

    @Override
    public void init(ActionEvent evt) {
        // Context help is set here as a key and is overwritten only in the logical drive
        // supports(222) branch.
        this.dialogTemplateBean = (DialogTemplateBean)BackingBean.getBackingBean("dialogTemplateBean");
        this.dialogTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
        this.dialogTemplateBean.setContextHelp("EraseVDDialog");
        this.dialogTemplateBean.setWidth("400");
        this.dialogTemplateBean.setHeight("200");
        this.dialogTemplateBean.setClosable(true);
        this.dialogTemplateBean.setMoreOperation(false);
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        this.node = treeBean.getSelectedNode();
        if ((RaidObject)((MaxViewNode)this.node.getData()).getRaidObject() instanceof CcodeLogicalDrive) {
            CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive)(RaidObject)((MaxViewNode)this.node.getData()).getRaidObject();
            // supports(222) selects the crypto-erase wording here. The same check in operation()
            // picks the name shown in the status dialog.
            if (ccodeLogicalDrive.getAdapter().supports(222)) {
                this.dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("cryptoEraseLD"));
                this.dialogTemplateBean.setConfirmMessage(MaxviewUtil.getMsgNls().getString("stillWantCryptoErase"));
                this.dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("erase"));
                this.dialogTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyMaxCryptoCryptoEraseDialogSmart"));
            } else {
                this.dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("eraseLD"));
                this.dialogTemplateBean.setConfirmMessage(MaxviewUtil.getMsgNls().getString("stillWantErase"));
                this.dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("erase"));
            }
        } else if ((RaidObject)((MaxViewNode)this.node.getData()).getRaidObject() instanceof CcodeArray) {
            CcodeArray ccodeArray = (CcodeArray)(RaidObject)((MaxViewNode)this.node.getData()).getRaidObject();
            if (ccodeArray.getAdapter().supports(222)) {
                this.dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("cryptoEraseArray"));
                this.dialogTemplateBean.setConfirmMessage(MaxviewUtil.getMsgNls().getString("stillWantCryptoEraseAllEncryptedLogical"));
                this.dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("erase"));
            }
        }

        this.dialogTemplateBean.setOperationIconName("../resource/images/vd_erase.png");
        this.dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("attnLoseData"));
        this.dialogTemplateBean.setMessageIconName("../resource/images/alert_24.png");
        this.dialogTemplateBean.setFormID("eraseVDForm");
        this.dialogTemplateBean.setOptOperationsID("unavailable");
        this.dialogTemplateBean.setDialogBodyMsgID("dlgBody");
        this.dialogTemplateBean.setOperationBtnID("eraseVDDlgEraseBtn");
        this.dialogTemplateBean.setNoStatusOperationBtnID("NoStatusOperationBtn");
        this.dialogTemplateBean.setCancelBtnID("eraseVDDlgCancelBtn");
        this.dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
        this.dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
        // Example: the focus target is 'eraseVDForm_eraseVDDlgEraseBtn', built from the form id
        // and button id set just above, so those two setters must run first.
        this.dialogTemplateBean.setFocusButton(this.dialogTemplateBean.getFormID() + "_" + this.dialogTemplateBean.getOperationBtnID());
    }

    @Override
    public void operation() {
        String eraseVD = "";
        String eraseLDStatusDlgTxt = "";
        String remPartitionsErase = JCRMUtil.nls("logicalDriveCannotClear");
        String mountVDErase = MaxviewUtil.getMsgNls().getString("mountVDErase");
        StatusDialogBean statusDialogBean = (StatusDialogBean)BackingBean.getBackingBean("statusDialogBean");
        ServerCommunicator communicator = ServerCommunicator.getInstance();
        // Starting result used when no erase is sent. In the array path it stays the reported
        // status if the loop makes no call.
        StorRet status = new StorRet(-9);
        ArrayList<StorRet> returnValues = new ArrayList<>(); //Results of the crypto erase operations
        // The RaidObject type decides the path; a node holding neither type leaves status
        // untouched and sets no status dialog.
        if ((RaidObject)((MaxViewNode)this.node.getData()).getRaidObject() instanceof CcodeLogicalDrive) {
            CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive)(RaidObject)((MaxViewNode)this.node.getData()).getRaidObject();
            // Both branches send the same cryptoEraseVD request, and only the operation name and
            // status wording differ.
            if (ccodeLogicalDrive.getAdapter().supports(222)) {
                eraseVD = MaxviewUtil.getMsgNls().getString("cryptoEraseLD");
                eraseLDStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(eraseVD);
                status = communicator.cryptoEraseVD((RaidObject)((MaxViewNode)this.node.getData()).getRaidObject());
            } else {
                eraseVD = MaxviewUtil.getMsgNls().getString("eraseLD");
                eraseLDStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(eraseVD);
                status = communicator.cryptoEraseVD((RaidObject)((MaxViewNode)this.node.getData()).getRaidObject());
            }

            // Codes 5 and 6 are checked before isSuccessful, so they take priority, and only the
            // success branch flags a configuration change.
            if (status.getiReturnCode() == 5) {
                statusDialogBean.setStatusDialog("../resource/images/vd_erase.png", eraseVD, this.dialogTemplateBean.getDeviceIconFilePath(), this.dialogTemplateBean.getDeviceType(), remPartitionsErase);
                statusDialogBean.setStatusMessageOptionalPart(JCRMUtil.nls("logicalDriveRemovePartition"));
            } else if (status.getiReturnCode() == 6) {
                statusDialogBean.setStatusDialog("../resource/images/vd_erase.png", eraseVD, this.dialogTemplateBean.getDeviceIconFilePath(), this.dialogTemplateBean.getDeviceType(), mountVDErase);
            } else if (status.isSuccessful()) {
                statusDialogBean.setStatusDialog("../resource/images/vd_erase.png", eraseVD, this.dialogTemplateBean.getDeviceIconFilePath(), this.dialogTemplateBean.getDeviceType(), eraseLDStatusDlgTxt + " " + "operation successful");
                statusDialogBean.setConfigChange(true);
            } else {
                String statusText = "";
                statusDialogBean.setStatusDialog("../resource/images/vd_erase.png", eraseVD, this.dialogTemplateBean.getDeviceIconFilePath(), this.dialogTemplateBean.getDeviceType(), eraseLDStatusDlgTxt + " " + "operation failed");
                // The failure detail is the return-code text followed by a blank line, shown in a
                // 50px optional area.
                statusText += status.getCcodeReturnCodeString() + "\r\n\r\n";
                statusDialogBean.setStatusMessageOptionalPart(statusText, "50px");
            }
        } else if ((RaidObject)((MaxViewNode)this.node.getData()).getRaidObject() instanceof CcodeArray) {
            CcodeArray ccodeArray = (CcodeArray)(RaidObject)((MaxViewNode)this.node.getData()).getRaidObject();
            // The array name is set even when supports(222) is false; in that case no erase is
            // sent and the result list stays empty.
            eraseVD = MaxviewUtil.getMsgNls().getString("cryptoEraseArray");
            eraseLDStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(eraseVD);
            if (ccodeArray.getAdapter().supports(222)) {
                Vector<CcodeLogicalDrive> ccodeLogicalDevices = ccodeArray.getLogicalDeviceCollection(null);
                for(CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDevices) {
                    // Plain-text volumes are skipped, so they are neither erased nor counted in
                    // the result list.
                    if (ccodeLogicalDrive.isPlainTextVolume()) continue;
                    // status is overwritten on each call, so after the loop it holds only the last
                    // drive's result.
                    status = communicator.cryptoEraseVD(ccodeLogicalDrive);
                    if(returnValues.add(status)) {
                        LOGGER.trace("Added the element");
                    }
                } 
            }
            
            boolean failure = false;
            String statusText = "";
            // Example: with three encrypted drives where the second fails, failure becomes true
            // and one line 'name: code text' is added to statusText; every failure is also logged.
            for(int retunValueItr = 0; retunValueItr < returnValues.size(); retunValueItr++) {
                StorRet ret = returnValues.get(retunValueItr);
                if(!ret.isSuccessful()) {
                    failure = true;
                    statusText += ret.getOperationName() + ": " + ret.getCcodeReturnCodeString() + "\r\n\r\n";
                    LOGGER.info("Erase virtual device operation" + ret.getOperationName() + ": " + ret.getCcodeReturnCodeStringForLog());
                }
            }
            
            
            // These code checks read only the last call's status. If the last drive returned 5,
            // the partition message is shown even when earlier drives failed, and their text in
            // statusText is not displayed.
            if (status.getiReturnCode() == 5) {
                statusDialogBean.setStatusDialog("../resource/images/vd_erase.png", eraseVD, this.dialogTemplateBean.getDeviceIconFilePath(), this.dialogTemplateBean.getDeviceType(), remPartitionsErase);
                statusDialogBean.setStatusMessageOptionalPart(JCRMUtil.nls("logicalDriveRemovePartition"));
            } else if (status.getiReturnCode() == 6) {
                statusDialogBean.setStatusDialog("../resource/images/vd_erase.png", eraseVD, this.dialogTemplateBean.getDeviceIconFilePath(), this.dialogTemplateBean.getDeviceType(), mountVDErase);
            } else if(!failure && !returnValues.isEmpty()){
                statusDialogBean.setStatusDialog("../resource/images/vd_erase.png", eraseVD, this.dialogTemplateBean.getDeviceIconFilePath(), this.dialogTemplateBean.getDeviceType(), eraseLDStatusDlgTxt + " " + "operation successful");
            } else {
                statusDialogBean.setStatusDialog("../resource/images/vd_erase.png", eraseVD, this.dialogTemplateBean.getDeviceIconFilePath(), this.dialogTemplateBean.getDeviceType(), eraseLDStatusDlgTxt + " " + "operation failed");
                // When no erase was sent, the starting result's return-code text is shown.
                if (returnValues.isEmpty()) {
                    statusText += status.getCcodeReturnCodeString() + "\r\n\r\n";
                }
                statusDialogBean.setStatusMessageOptionalPart(statusText, "50px");
            }
            
        }

    }

}
