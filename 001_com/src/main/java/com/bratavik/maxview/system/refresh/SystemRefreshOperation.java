package com.bratavik.maxview.system.refresh;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

/**
 * This class manages the operation to be performed for System refresh.
 *
 */
public class SystemRefreshOperation implements DialogIntf {

  /** Used to display console logs based on configured log level. */
  private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

  /**
   * The {@link SystemRefreshOperation#getDialogTemplateBean()} object.
   */
  private volatile DialogTemplateBean dialogTemplateBean;

  /** The {@link SystemRefreshOperation#getNode()} object. */
  private volatile TreeNode node;

  /** The {@link SystemRefreshOperation#communicator} object. */
  private volatile ServerCommunicator communicator;

  /**
   * Gets the {@link #communicator} object.
   *
   * @return the communicator.
   */
  public ServerCommunicator getCommunicator() {
    /* copy the value of global variable to local variable */
    ServerCommunicator[] serverCommunicator = {communicator};
    // Reads the volatile field once and returns that value.
    return serverCommunicator[0];
  }

  /**
   * Gets the {@link #dialogTemplateBean} object.
   *
   * @return the dialogTemplateBean.
   */
  public DialogTemplateBean getDialogTemplateBean() {
    return dialogTemplateBean;
  }

  /**
   * Gets the {@link #node} object.
   *
   * @return Returns the node.
   */
  public TreeNode getNode() {
    // The new DefaultTreeNode only wraps node, and getData() hands node back. The cast therefore
    // requires the stored node to be a DefaultTreeNode, or null; any other TreeNode type throws
    // ClassCastException here.
    return (DefaultTreeNode) new DefaultTreeNode(node).getData();
  }

  /**
   * This method initializes the dialog template bean for the system refresh dialog.
   *
   * @param evt the action event.
   */
  @Override
  public void init(ActionEvent evt) {

    // init captures the template bean, the communicator and the selected node. operation() reuses
    // all three, so init must come first.
    dialogTemplateBean =
        (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
    communicator = ServerCommunicator.getInstance();
    EnterPriseTreeBean treeBean =
        (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

    // The selected node is saved now, so a later change of tree selection does not affect which
    // system operation() refreshes.
    node = treeBean.getSelectedNode();
    dialogTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
    dialogTemplateBean.setWidth("400");
    dialogTemplateBean.setHeight("200");
    dialogTemplateBean.setClosable(true);
    dialogTemplateBean.setMoreOperation(false);
    // The selected node's data must be a MaxViewNode, or this cast throws.
    dialogTemplateBean.setDeviceIconFilePath(((MaxViewNode) node.getData()).getImgURL());
    dialogTemplateBean.setDeviceType(((MaxViewNode) node.getData()).getDisplayName());
    dialogTemplateBean.setOperationIconName("../resource/images/sys-rescan.png");
    dialogTemplateBean
        .setOperationName(MaxviewUtil.getMsgNls().getString("systemRefresh"));
    dialogTemplateBean
        .setBodyMessage(MaxviewUtil.getMsgNls().getString("systemRefreshMessageInformation"));
    dialogTemplateBean.setContextHelp("");
    dialogTemplateBean.setConfirmMessage(" ");
    dialogTemplateBean.setMessageIconName("../resource/images/info_24.png");
    dialogTemplateBean.setFormID("systemRefreshFormID");

    dialogTemplateBean.setDialogBodyMsgID("dlgBody");
    dialogTemplateBean.setOperationBtnID("okButton");
    dialogTemplateBean.setNoStatusOperationBtnID("NoStatusOperationBtn");
    dialogTemplateBean.setCancelBtnID("cancelButton");
    dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
    dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
    dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));

  }

  /**
   * This method is used to perform System refresh operation.
   *
   */
  @Override
  public void operation() {

    // These re-read the fields through the getters and store the same values back.
    dialogTemplateBean = getDialogTemplateBean();
    communicator = getCommunicator();
    boolean ret = false;
    StatusDialogBean statusDialogBean =
        (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
    // Goes through getNode(), so the DefaultTreeNode cast there applies. The node's raid object
    // must be a ManagedSystem.
    ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) getNode().getData()).getRaidObject();
    // The refresh flag is set only for the duration of the systemRefreshConfiguration call and
    // cleared right after it returns.
    communicator.setRefresh(true);
    ret = communicator.systemRefreshConfiguration(managedSystem);
    communicator.setRefresh(false);
    if (ret) {
      statusDialogBean.setStatusDialog("../resource/images/sys-rescan.png",
          MaxviewUtil.getMsgNls().getString("systemRefresh"),
          dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
          MaxviewUtil.getMsgNls()
              .getString("systemRefreshStatusDialogSuccessMessage"));
      statusDialogBean.setStatusIcon("../resource/images/ok_24.png");
      // Only a successful refresh clears the config-change flag; a failure leaves it as it was.
      statusDialogBean.setConfigChange(false);
    } else {
      statusDialogBean.setStatusDialog("../resource/images/sys-rescan.png",
          MaxviewUtil.getMsgNls().getString("systemRefresh"),
          dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
          MaxviewUtil.getMsgNls().getString("systemRefresh") + " "
              + "operation failed");
      statusDialogBean.setStatusIcon("../resource/images/fail_24.png");
    }
  }

  /**
   * Sets the {@link #communicator} object.
   *
   * @param communicator {@link SystemRefreshOperation#setCommunicator(ServerCommunicator)}.
   */
  public void setCommunicator(ServerCommunicator communicator) {
    // A null value is only traced and is still stored.
    if (communicator == null) {
      LOGGER.trace("communicator is null");
    }
    this.communicator = communicator;
  }

  /**
   * Sets the {@link #dialogTemplateBean} object.
   *
   * @param dialogTemplateBean {@link SystemRefreshOperation#setDialogTemplateBean(DialogTemplateBean)}.
   */
  public void setDialogTemplateBean(DialogTemplateBean dialogTemplateBean) {
    if (dialogTemplateBean == null) {
      LOGGER.trace("dialogTemplateBean is null");
    }
    this.dialogTemplateBean = dialogTemplateBean;
  }

  /**
   * Sets the {@link #node} object.
   *
   * @param node {@link SystemRefreshOperation#setNode(TreeNode)}.
   */
  public void setNode(TreeNode node) {
    if (node == null) {
      LOGGER.trace("node is null");
    }
    this.node = node;
  }
}
