/*
 * Backs a small erase dialog for a selected storage tree node. currentOpt records the clicked
 * link's operation id and runs init, which points the shared dialogBean at the erase page,
 * captures the tree's selected node and derives the icon and type label shown in the dialog. erase
 * then sends a crypto erase for that captured node's RAID object through ServerCommunicator and
 * writes one of four outcomes into the shared statusDialogBean. erase reads the node, icon and
 * type that currentOpt set, so currentOpt must run first for the same selection.
 */
package com.bratavik.maxview.ldisk.erasevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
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

public class EraseVDDialogBean {
    /**
     * The static reference to the logging API.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Volatile. It is set by assignDeviceLogo from the node type or by setDeviceIcon, and erase
     * passes it to the status dialog.
     */
    private volatile String deviceIcon;
    private volatile String deviceType;
    private volatile String optId;
    /**
     * Selected tree node captured in init; erase reads its RaidObject, so init must have run
     * before erase.
     */
    private TreeNode node;

    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }

    /**
     * The optId argument is only null-checked. Each matching node type assigns an icon, and a type
     * outside the five listed leaves deviceIcon at its earlier value, while deviceType is always
     * replaced by the node's display name.
     */
    private void assignDeviceLogo(String optId) {
        if (this.node != null && optId != null) {
            this.deviceType = ((MaxViewNode)this.node.getData()).getDisplayName();
            if (this.node.getType().equals("pdisks")) {
                this.deviceIcon = "../resource/images/sas_pd.png";
            }

            if (this.node.getType().equals("vdisks")) {
                this.deviceIcon = "../resource/images/vd_create.png";
            }

            if (this.node.getType().equals("Controller")) {
                this.deviceIcon = "../resource/images/ctlr_ok.png";
            }

            if (this.node.getType().equals("host")) {
                this.deviceIcon = "../resource/images/host.png";
            }

            if (this.node.getType().equals("enter")) {
                this.deviceIcon = "../resource/images/enterprise.png";
            }
        }

    }

    public void closeDialog() {
    }

    /**
     * The event source must be a PrimeFaces CommandLink, since the cast throws ClassCastException
     * for any other source type.
     */
    public void currentOpt(ActionEvent evt) {
        if (evt == null) {
            LOGGER.trace("evt is null");
        } else {
            if (evt.getSource() == null) {
                if (getLogger() != null) {
                    getLogger().info("Event source is null");
                }

            } else {
                String operationID = ((CommandLink)evt.getSource()).getId();
                String operationIDModified = operationID;
                // Example: the id 'Simplified-eraseVD' becomes 'eraseVD'. The regex removes every
                // case-insensitive 'simplified-', so an id containing 'simplified' without the
                // hyphen passes through unchanged.
                if (MaxviewUtil.containsIgnoreCase("simplified", operationID)) {
                    operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
                    this.optId = operationIDModified;
                } else {
                    this.optId = operationID;
                }

                // init runs after optId is stored because assignDeviceLogo receives the stored
                // value.
                this.init();
            }
        }
    }

    public void erase(ActionEvent evt) {
        try {
            // All messages are looked up before the erase is sent, so a missing resource key
            // aborts before any server call and the catch only logs it.
            String eraseVD = MaxviewUtil.getMsgNls().getString("eraseLD");
            String eraseLDStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(eraseVD);
            String remPartitionsErase = JCRMUtil.nls("logicalDriveCannotClear");
            String mountVDErase = MaxviewUtil.getMsgNls().getString("mountVDErase");
            StatusDialogBean statusDialogBean = (StatusDialogBean)BackingBean.getBackingBean("statusDialogBean");
            ServerCommunicator communicator = ServerCommunicator.getInstance();
            StorRet status = communicator.cryptoEraseVD((RaidObject)((MaxViewNode)this.node.getData()).getRaidObject());
            // Success is tested before return codes 5 and 6, so a successful result never reaches
            // those branches. Code 5 also adds the partition-removal text as a second message
            // part.
            if (status.isSuccessful()) {
                statusDialogBean.setStatusDialog("../resource/images/vd_erase.png", eraseVD, this.deviceIcon, this.deviceType, eraseLDStatusDlgTxt + " " + "operation successful");
            } else if (status.getiReturnCode() == 5) {
                statusDialogBean.setStatusDialog("../resource/images/vd_erase.png", eraseVD, this.deviceIcon, this.deviceType, remPartitionsErase);
                statusDialogBean.setStatusMessageOptionalPart(JCRMUtil.nls("logicalDriveRemovePartition"));
            } else if (status.getiReturnCode() == 6) {
                statusDialogBean.setStatusDialog("../resource/images/vd_erase.png", eraseVD, this.deviceIcon, this.deviceType, mountVDErase);
            } else {
                statusDialogBean.setStatusDialog("../resource/images/vd_erase.png", eraseVD, this.deviceIcon, this.deviceType, eraseLDStatusDlgTxt + " " + "operation failed");
            }
        } catch (MissingResourceException | ClassCastException e) {
            LOGGER.error(e);
        }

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

    public void handleClose() {
        this.closeDialog();
    }

    private void init() {
        // Sets the shared dialogBean's page and size, then reloads the node from the tree so the
        // dialog reflects the current selection.
        DialogBean dialogBean = (DialogBean)BackingBean.getBackingBean("dialogBean");
        dialogBean.setSource("com/bratavik/maxview/ldisk/erasevd/EraseVDDialog.xhtml");
        dialogBean.setHeight("200");
        dialogBean.setWidth("400");
        dialogBean.setClosable(true);
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        this.node = treeBean.getSelectedNode();
        this.assignDeviceLogo(this.optId);
    }

    public void onClose(ActionEvent evt) {
        this.closeDialog();
    }

    /**
     * Each setter logs a trace for null but still stores the value.
     */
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
