/*
 * Backs the delete dialog for a cache logical drive and its status report. currentOpt takes the
 * clicked link's id, removes any "simplified-" prefix and calls init. init points the shared
 * dialogBean at this dialog's page, reads the tree's selected node, sets the icon and type, and
 * scans the adapter's drives to set disableVerify. delete sends the selected drive to
 * ServerCommunicator.deleteVD and passes the outcome to statusDialogBean. init must run before
 * delete, because node is only set in init; closeDialog discards the whole bean.
 */
package com.bratavik.maxview.maxcache.deletemaxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;

import java.util.Enumeration;
import java.util.MissingResourceException;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

public class DeleteMaxCacheDialogBean {

  /**
   * Image path chosen by assignDeviceLogo from the node type; read by delete when it fills the
   * status dialog.
   */
  private volatile String deviceIcon;
  private volatile String deviceType;
  private volatile String optId;
  /**
   * Selected tree node, set by init and read by delete, so delete before any init fails on a null
   * node.
   */
  private TreeNode node;
  /**
   * False only when init's scan finds a matching drive; init resets it to true on every call.
   */
  private boolean disableVerify;

  /**
   * Returns the shared maxView logger.
   *
   * @return MaxViewLogger
   */
  public static MaxViewLogger getLogger() {
    return JCRMLogger.getMaxViewLogger();
  }

  /**
   * Sets the device type and icon from the selected tree node.
   *
   * @param optId current operation id
   */
  private void assignDeviceLogo(String optId) {

    // If either value is null, icon and type keep their previous values.
    if (node != null && optId != null) {

      this.deviceType = ((MaxViewNode) node.getData()).getDisplayName();
      // The five checks are separate ifs that ignore case, e.g. type "VDISKS" gives
      // maxcache_ok.png; a type matching none leaves the icon unchanged.
      if (node.getType().equalsIgnoreCase("pdisks")) {
        this.deviceIcon = "../resource/images/sas_pd.png";
      }
      if (node.getType().equalsIgnoreCase("vdisks")) {
        this.deviceIcon = "../resource/images/maxcache_ok.png";
      }
      if (node.getType().equalsIgnoreCase("Controller")) {
        this.deviceIcon = "../resource/images/ctlr_ok.png";
      }
      if (node.getType().equalsIgnoreCase("host")) {
        this.deviceIcon = "../resource/images/host.png";
      }
      if (node.getType().equalsIgnoreCase("enter")) {
        this.deviceIcon = "../resource/images/enterprise.png";
      }

    }
  }

  /**
   * To reset this bean.
   */
  public void closeDialog() {

    // Setting the bean's expression binding to null drops this instance, so the next lookup of
    // deleteMaxCacheDialogBean builds a fresh one.
    FacesContext facesContext = FacesContext.getCurrentInstance();
    if (facesContext != null) {
      facesContext
          .getApplication()
          .createValueBinding("#{deleteMaxCacheDialogBean}")
          .setValue(facesContext, null);
    } else {
      if (getLogger() != null) {
        getLogger().error("Faces context object is null");
      }
    }
  }

  public void currentOpt(ActionEvent evt) {
    if (evt.getSource() == null) {
      if (getLogger() != null) {
        getLogger().info("Event source is null");
      }
      return;
    }
    // The source is assumed to be a CommandLink; any other source type throws ClassCastException
    // here.
    String id = ((CommandLink) evt.getSource()).getId();
    String operationIDModified = id;
    // Example: id "Simplified-delMC" becomes "delMC"; an id containing "simplified" without the
    // dash is stored unchanged.
    if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
      operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
      this.optId = operationIDModified;
    } else {
      this.optId = id;
    }
    init();
  }

  public void delete() {

    try {

      // The text is looked up before any deletion, so a missing key ends in the catch below and no
      // request is sent.
      String delMC = MaxviewUtil.getMsgNls().getString("deleteMaxcacheDialogTxt");
      CcodeLogicalDrive lDrive = (CcodeLogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
      StatusDialogBean statusDialogBean =
          (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
      ServerCommunicator communicator = getCommunicator();
      StorRet status = communicator.deleteVD(lDrive);
      // Both outcomes use the same icon and title and differ only in the appended result text.
      if (status.isSuccessful()) {
        statusDialogBean.setStatusDialog(
            "../resource/images/maxcache_delete.png",
            delMC,
            this.deviceIcon,
            this.deviceType,
            delMC + " " + "operation successful");
      } else {
        statusDialogBean.setStatusDialog(
            "../resource/images/maxcache_delete.png",
            delMC,
            this.deviceIcon,
            this.deviceType,
            delMC + " " + "operation failed");
      }

    } catch (ClassCastException | MissingResourceException e) {
      if (getLogger() != null) {
        getLogger().error(e);
      }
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

  public void handleClose() {
    closeDialog();
  }

  private void init() {
    DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
    dialogBean.setSource("com/bratavik/maxview/maxcache/deletemaxcache/DeleteMaxCacheDialog.xhtml");
    dialogBean.setHeight("200");
    dialogBean.setWidth("400");
    dialogBean.setClosable(true);
    EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
    // The node is read again on each init, so the dialog follows the current tree selection.
    node = treeBean.getSelectedNode();

    assignDeviceLogo(optId);
    disableVerify = true;
    CcodeLogicalDrive lDrive = (CcodeLogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
    Adapter adapter = lDrive.getAdapter();
    LogicalDrives lDrives = adapter.getLogicalDrivesContainer();
    // Walks every logical drive on the selected drive's adapter and stops at the first
    // CcodeLogicalDrive that is not a cache drive and whose preferred setting is 2. Example:
    // drives B (setting 0) and C (setting 2) stop at C, leaving disableVerify false.
    for (Enumeration e1 = lDrives.enumerateChildren(); e1.hasMoreElements(); ) {
      LogicalDrive logicalDrive = (LogicalDrive) e1.nextElement();
      if (logicalDrive instanceof CcodeLogicalDrive) {
        if (!((CcodeLogicalDrive) logicalDrive).isMaxCache()) {
          if (logicalDrive.getMaxCacheWriteCachePreferredSetting() == 2) {

            setDisableVerify(false);

            break;
          }
        }
      }
    }
  }

  public boolean isDisableVerify() {
    return this.disableVerify;
  }

  public void onClose(ActionEvent evt) {

    closeDialog();
  }

  public void setDeviceIcon(String deviceIcon) {
    if (deviceIcon == null && getLogger() != null) {
      getLogger().trace("deviceIcon is null");
    }
    this.deviceIcon = deviceIcon;
  }

  public void setDeviceType(String deviceType) {

    if (deviceType == null && getLogger() != null) {
      getLogger().trace("deviceType is null");
    }
    this.deviceType = deviceType;
  }

  public void setDisableVerify(boolean disableVerify) {
    // A trace line is logged whenever the flag is set to true.
    if (disableVerify) {
      if (getLogger() != null) {
        getLogger().trace("disableVerify is null");
      }
    }
    this.disableVerify = disableVerify;
  }

  public void setOptId(String optId) {
    if (optId == null && getLogger() != null) {
      getLogger().trace("optId is null");
    }
    this.optId = optId;
  }
}
