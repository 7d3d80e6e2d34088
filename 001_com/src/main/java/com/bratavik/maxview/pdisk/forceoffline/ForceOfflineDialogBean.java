/*
 * Backs a dialog that forces the physical disk selected in the enterprise tree offline. currentOpt
 * records the clicking link's operation id and then calls init. init configures the shared
 * dialogBean, captures the selected node and derives the header label and icon from the node's
 * type. forceOffline then sends a fail request for that node's RAID object and fills the shared
 * status dialog with the outcome, using the icon and label set during init. The close handlers all
 * route through closeDialog.
 */
package com.bratavik.maxview.pdisk.forceoffline;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.MissingResourceException;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

public class ForceOfflineDialogBean {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private volatile String deviceIcon;
    private volatile String deviceType;
    private volatile String optId;
    private TreeNode node;

    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }

    /**
     * The type checks are independent, but the compared strings are distinct, so at most one icon
     * is assigned. A node of any other type leaves the previous icon in place. Nothing is changed
     * while the node or the operation id is missing.
     */
    private void assignDeviceLogo(String optId) {
        if (node == null || optId == null) {
            return;
        }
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

    public void closeDialog() {
    }

    public void currentOpt(ActionEvent evt) {
        if (evt == null) {
            if (getLogger() != null) {
                getLogger().info("evt is null, returning");
            }
            return;
        }
        if (evt.getSource() == null) {
            if (getLogger() != null) {
                getLogger().info("Event source is null");
            }
            return;
        }
        // The source is cast to CommandLink. Ids matched by the case-insensitive check lose every
        // "simplified-" prefix, so "SIMPLIFIED-forceOffline" is stored as "forceOffline".
        String id = ((CommandLink) evt.getSource()).getId();
        String operationIDModified = id;
        if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
            operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
            optId = operationIDModified;
        } else {
            optId = id;
        }
        // Must follow the optId assignment, because assignDeviceLogo does nothing while optId is
        // null.
        init();
    }

    /**
     * Relies on init having captured the node, and on the node's data being a MaxViewNode whose
     * RAID object is a RaidObject. The status dialog reuses deviceIcon and deviceType from
     * assignDeviceLogo.
     */
    public void forceOffline(ActionEvent evt) {
        try {
            ServerCommunicator communicator = ServerCommunicator.getInstance();
            StorRet status = communicator.failPD((RaidObject) ((MaxViewNode) node.getData()).getRaidObject());
            String forceOffline = MaxviewUtil.getMsgNls().getString("forceOffline");
            // The message text is sentence-cased and joined with " operation successful" or "
            // operation failed" to form the status line.
            String forceOfflineStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(forceOffline);
            StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
            if (status.isSuccessful()) {
                statusDialogBean.setStatusDialog("../resource/images/pd_delete_20.png", forceOffline, deviceIcon, deviceType, new StringBuilder().append(forceOfflineStatusDlgTxt).append(" ").append("operation successful").toString());
            } else {
                statusDialogBean.setStatusDialog("../resource/images/pd_delete_20.png", forceOffline, deviceIcon, deviceType, new StringBuilder().append(forceOfflineStatusDlgTxt).append(" ").append("operation failed").toString());
                // Only a failed request attaches the controller's return-code string as the
                // optional part of the status message.
                statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
            }
        } catch (MissingResourceException | ClassCastException e) {
            LOGGER.error(e);
        }
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getOptId() {
        return optId;
    }

    /**
     * handleClose and onClose both delegate to closeDialog, so close behaviour only needs to
     * change in one place.
     */
    public void handleClose() {
        closeDialog();
    }

    /**
     * Sizes the shared dialog to 400 wide by 200 high and makes it closable, before capturing the
     * selected node and its label and icon.
     */
    private void init() {
        DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
        dialogBean.setSource("com/bratavik/maxview/pdisk/forceoffline/ForceOfflineDialog.xhtml");
        dialogBean.setHeight("200");
        dialogBean.setWidth("400");
        dialogBean.setClosable(true);
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        this.node = treeBean.getSelectedNode();
        assignDeviceLogo(this.optId);
    }

    public void onClose(ActionEvent evt) {
        closeDialog();
    }

    public void setDeviceIcon(String deviceIcon) {
        if (deviceIcon == null) {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceType(String deviceType) {
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    public void setOptId(String optId) {
        if (optId == null) {
            LOGGER.trace("optId is null");
        }
        this.optId = optId;
    }
}
