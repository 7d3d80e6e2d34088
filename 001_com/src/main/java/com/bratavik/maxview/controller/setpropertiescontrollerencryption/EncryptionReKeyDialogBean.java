/*
 * Backing bean for the encryption re-key dialog. encryptionReKey reads the node selected in the
 * enterprise tree, sends a re-key request for a logical drive or an array through the
 * ServerCommunicator singleton, and reports the result on the shared status dialog bean. The
 * display fields are changed only by their setters. setHelpText and setDisableOKButton also push
 * their values to dialogTemplateBean, which is fetched only in init or encryptionReKey, so one of
 * those must have run before either setter is called.
 */
package com.bratavik.maxview.controller.setpropertiescontrollerencryption;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;

import jakarta.faces.event.ActionEvent;

import org.primefaces.model.TreeNode;

public class EncryptionReKeyDialogBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private TreeNode node;
    /**
     * Display values for the dialog page; volatile so a write by one thread is seen by later reads
     * on another.
     */
    private volatile String deviceIcon;
    private volatile String deviceType;
    private volatile String helpText;
    /**
     * Kept in step with the template's operation button by setDisableOKButton.
     */
    private boolean disableOKButton;
    private volatile String warningIcon;
    private DialogTemplateBean dialogTemplateBean;

    /**
     * @return the logger
     */
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }

    /**
     * Template for on click "Close" button
     */
    public void closeDialog() {
    }

    /**
     * Looks up the template and tree beans again on every call instead of relying on init. Re-key
     * works from the raid object of the selected node: a CcodeLogicalDrive is sent with its
     * adapter, adapter ID, array ID and drive ID; a CcodeArray is sent with its adapter, adapter
     * ID and array ID.
     */
    public void encryptionReKey() {
        ServerCommunicator communicator = getCommunicator();
        StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
        StorRet ret = null;
        dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean") ;
        node = treeBean.getSelectedNode();

        // The logical drive test comes first; a raid object of any other type leaves ret null.
        if (((MaxViewNode) node.getData()).getRaidObject() instanceof CcodeLogicalDrive) {
            CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
            ret = communicator.encryptionRekeyLogicalDrive(ccodeLogicalDrive.getAdapter(), ccodeLogicalDrive.getAdapter().getID(), ccodeLogicalDrive.getArrayID(), ccodeLogicalDrive.getID());
        } else if (((MaxViewNode) node.getData()).getRaidObject() instanceof CcodeArray) {
            CcodeArray ccodeArray = (CcodeArray) ((MaxViewNode) node.getData()).getRaidObject();
            ret = communicator.encryptionRekeyArray(ccodeArray.getAdapter(), ccodeArray.getAdapter().getID(), ccodeArray.getID());
        }
        // A null result, from an unmatched node type or from the communicator, leaves the status
        // dialog untouched.
        if (ret != null) {
            if (ret.isSuccessful()) {
                // Success marks a configuration change and shows the device icon and type already
                // stored on the template bean.
                statusDialogBean.setStatusDialog("../resource/images/sys_config.png", "Re-Key", dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(), "Re-Key operation successful");
                statusDialogBean.setConfigChange(true);
            } else {
                // Failure adds the controller return code string as the optional message part and
                // does not mark a configuration change.
                statusDialogBean.setStatusDialog("../resource/images/sys_config.png", "Re-Key", dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(), "Re-Key operation failed");
                statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
            }
        }
    }

    /**
     * @return the communicator
     */
    private ServerCommunicator getCommunicator() {
        return ServerCommunicator.getInstance();
    }

    /**
     * @return the deviceIcon
     */
    public String getDeviceIcon() {
        return this.deviceIcon;
    }

    /**
     * @return the deviceType
     */
    public String getDeviceType() {
        return this.deviceType;
    }

    /**
     * @return the helpText
     */
    public String getHelpText() {
        return helpText;
    }

    /**
     * @return the warningIcon
     */
    public String getWarningIcon() {
        return warningIcon;
    }

    /**
     * Both close handlers route to closeDialog, which has an empty body.
     */
    public void handleClose() {
        closeDialog();

    }

    /**
     * Only caches the template bean so the pushing setters have a target; no dialog field is reset
     * here.
     */
    public void init(ActionEvent evt) {
        dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
    }

    /**
     * @return the disableOKButton
     */
    public boolean isDisableOKButton() {
        return disableOKButton;
    }

    public void onClose(ActionEvent evt) {
        closeDialog();
    }

    /**
     * @param deviceIcon the deviceIcon to set
     */
    public void setDeviceIcon(String deviceIcon) {
        if (deviceIcon == null) {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }

    /**
     * @param deviceType the deviceType to set
     */
    public void setDeviceType(String deviceType) {
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    /**
     * @param disableOKButton the disableOKButton to set
     */
    public void setDisableOKButton(boolean disableOKButton) {
        // Logged only when disabling; the value is then stored locally and on the template, so
        // both copies always match after this call.
        if (disableOKButton) {
            LOGGER.trace("disableOKButton is true");
        }
        this.disableOKButton = disableOKButton;
        dialogTemplateBean.setDisableOperationBtn(disableOKButton);
    }

    /**
     * @param helpText the helpText to set
     */
    public void setHelpText(String helpText) {
        if (helpText == null) {
            LOGGER.trace("helpText is null");
        }
        this.helpText = helpText;
        // Mirrors the text onto the template so the dialog header shows it, which needs
        // dialogTemplateBean to be set first.
        dialogTemplateBean.setHelpText(helpText);
    }

    /**
     * @param warningIcon the warningIcon to set
     */
    public void setWarningIcon(String warningIcon) {
        if (warningIcon == null) {
            LOGGER.trace("warningIcon is null");
        }
        this.warningIcon = warningIcon;
    }

}
