/*
 * Runs the delete dialog for a cache array or cache logical drive through the DialogIntf pair init
 * and operation. init reads the tree's selected node and fills the shared dialogTemplateBean with
 * form and button ids, labels and icons. It then picks body and confirm texts in one of four
 * cases: array, logical drive whose adapter supports both 203 and 209, one-button mode, or the
 * default attention text. operation deletes the array through deleteArray or a cache drive through
 * deleteVD and reports the result to statusDialogBean. operation reads the node and
 * dialogTemplateBean fields that init sets, so init must run first.
 */
package com.bratavik.maxview.maxcache.deletemaxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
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
import java.util.Vector;

import org.primefaces.model.TreeNode;

public class DeleteMaxCacheOperation implements DialogIntf {

  private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

  /**
   * Set in init and read again in operation to find the object to delete.
   */
  private TreeNode node;

  /**
   * Shared template bean; operation takes the device icon path and type shown in the status dialog
   * from it.
   */
  private DialogTemplateBean dialogTemplateBean;

  @Override
  public void init(ActionEvent evt) {
    EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
    node = treeBean.getSelectedNode();
    dialogTemplateBean =
        (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
    // The name from the bundle is the default; the array branch replaces it with a fixed English
    // name.
    dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("delmaxcache"));
    dialogTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
    dialogTemplateBean.setContextHelp("DeleteMaxCacheDialog");
    dialogTemplateBean.setWidth("400");
    dialogTemplateBean.setHeight("200");
    dialogTemplateBean.setClosable(true);
    dialogTemplateBean.setMoreOperation(false);
    dialogTemplateBean.setOperationIconName("../resource/images/maxcache_delete.png");
    dialogTemplateBean.setMessageIconName("../resource/images/alert_24.png");
    dialogTemplateBean.setFormID("delteMCform");
    dialogTemplateBean.setOptOperationsID("unavailable");
    dialogTemplateBean.setDialogBodyMsgID("dlgBody");
    dialogTemplateBean.setNoStatusOperationBtnID("NoStatusOperationBtn");
    // The class of this object picks the branch below and, in operation, which delete call is
    // made.
    Object selObj = ((MaxViewNode) node.getData()).getRaidObject();
    if (selObj instanceof CcodeArray) {
      dialogTemplateBean.setOperationName("Delete maxCache Array");
      dialogTemplateBean.setOperationIconName("../resource/images/Maxcache-array_delete.png");
      dialogTemplateBean.setBodyMessage("maxCache array and logical device(s) will be deleted");
      dialogTemplateBean.setConfirmMessage(MaxviewUtil.getMsgNls().getString("delmcconfirm"));
      dialogTemplateBean.setOperationBtnID("delId");
      dialogTemplateBean.setCancelBtnID("deleteMaxCacheDlgCancelBtn");
      dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
      dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("delete"));
      dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
    } else {
      // True only for a CcodeLogicalDrive whose adapter supports both 203 and 209; any other
      // object falls through to the one-button or default case.
      boolean luxorMaxCache = false;
      if (selObj instanceof CcodeLogicalDrive) {
        CcodeLogicalDrive logicalDevice = (CcodeLogicalDrive) selObj;
        Adapter adapter = logicalDevice.getAdapter();
        if (adapter.supports(203) && adapter.supports(209)) {
          luxorMaxCache = true;
        }
      }
      if (luxorMaxCache) {
        dialogTemplateBean.setBodyMessage("maxCache logical device will be deleted. The logical drive will no longer be accelerated by a maxCache");
        dialogTemplateBean.setConfirmMessage(MaxviewUtil.getMsgNls().getString("delmcconfirm"));
        dialogTemplateBean.setOperationBtnID("delId");
        dialogTemplateBean.setCancelBtnID("deleteMaxCacheDlgCancelBtn");
        dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
        dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("delete"));
        dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
      } else if (dialogTemplateBean.isOneBtn()) {
        dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("deletemaxcacheErrormsg"));
        dialogTemplateBean.setConfirmMessage("");
        dialogTemplateBean.setOperationBtnID("delId");
        dialogTemplateBean.setCancelBtnID("deleteMaxCacheDlgCancelBtn");
        dialogTemplateBean.setOneCloseBtnID("deleteMaxCacheDlgOkBtn");
        dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("ok"));
      } else {
        dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("delmcattention"));
        dialogTemplateBean.setConfirmMessage(MaxviewUtil.getMsgNls().getString("delmcconfirm"));
        dialogTemplateBean.setOperationBtnID("delId");
        dialogTemplateBean.setCancelBtnID("deleteMaxCacheDlgCancelBtn");
        dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
        dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("delete"));
        dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
      }
    }
    // Every branch sets the operation button id to "delId", so the focus id is always
    // "delteMCform_delId".
    dialogTemplateBean.setFocusButton(
        dialogTemplateBean.getFormID() + "_" + dialogTemplateBean.getOperationBtnID());
  }

  @Override
  public void operation() {

    try {
      String delMC = MaxviewUtil.getMsgNls().getString("delmaxcache");

      RaidObject object = (RaidObject) ((MaxViewNode) node.getData()).getRaidObject();
      StatusDialogBean statusDialogBean =
          (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
      ServerCommunicator communicator = ServerCommunicator.getInstance();
      // Stays at this initial value when no delete call is made, which happens when the adapter
      // lacks 203.
      StorRet status = new StorRet(-9);
      if (object instanceof CcodeArray) {
        CcodeArray array = (CcodeArray) ((MaxViewNode) node.getData()).getRaidObject();
        // deleteArray takes a vector of ids; here it holds only the selected array's id.
        Vector<Integer> arrayIdVector = new Vector<Integer>();
        arrayIdVector.addElement(array.getID());
        status = communicator.deleteArray(arrayIdVector, array.getAdapter());
        if (status.isSuccessful()) {
          statusDialogBean.setStatusDialog(
              "../resource/images/Maxcache-array_delete.png",
              delMC,
              this.dialogTemplateBean.getDeviceIconFilePath(),
              this.dialogTemplateBean.getDeviceType(),
              delMC + " " + "operation successful");
          // The configuration-change flag is raised only on success, so a failed delete leaves it
          // unset.
          statusDialogBean.setConfigChange(true);
        } else {
          statusDialogBean.setStatusDialog(
              "../resource/images/Maxcache-array_delete.png",
              delMC,
              this.dialogTemplateBean.getDeviceIconFilePath(),
              this.dialogTemplateBean.getDeviceType(),
              delMC + " " + "operation failed");
        }
      } else {
        CcodeLogicalDrive lDrive =
            (CcodeLogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
        // The adapter is cast to CcodeAdapter; without support for 203 no request is sent and
        // status keeps its initial value.
        if (((CcodeAdapter) lDrive.getAdapter()).supports(203)) {
          // A drive of type "Cache" is deleted itself; any other drive is mapped to its associated
          // cache device, and that device is deleted instead.
          if (lDrive.getDriveType().equalsIgnoreCase("Cache")) {
            status = communicator.deleteVD(lDrive);
          } else {
            CcodeLogicalDrive ccodeLogicalDrive = lDrive.getAssociatedMaxCacheDevice(lDrive);
            // With no associated device the method logs and returns, so the status dialog is not
            // updated.
            if (ccodeLogicalDrive == null) {
              LOGGER.error(
                  "lDrive.getAssociatedMaxCacheDevice method returns null object");
              return;
            }
            status = communicator.deleteVD(ccodeLogicalDrive);
          }
        }
        // Reached also when no call was made, in which case the outcome depends on the initial
        // status alone.
        if (status.isSuccessful()) {
          statusDialogBean.setStatusDialog(
              "../resource/images/maxcache_delete.png",
              delMC,
              this.dialogTemplateBean.getDeviceIconFilePath(),
              this.dialogTemplateBean.getDeviceType(),
              delMC + " " + "operation successful");
          statusDialogBean.setConfigChange(true);
        } else {
          statusDialogBean.setStatusDialog(
              "../resource/images/maxcache_delete.png",
              delMC,
              this.dialogTemplateBean.getDeviceIconFilePath(),
              this.dialogTemplateBean.getDeviceType(),
              delMC + " " + "operation failed");
        }
      }
    } catch (ClassCastException | MissingResourceException e) {
      LOGGER.error(e);
    }
  }
}
