/*
 * Configures and runs the split mirror backup action for the array selected in the enterprise
 * tree. init reads the array type and fills the shared DialogTemplateBean for one of three cases:
 * activating an orphaned backup, remirroring a primary, or creating a new split mirror backup. For
 * a primary it also seeds ReMirrorSplitBackupDialogBean. operation later re-reads the selected
 * array and sends the matching request through ServerCommunicator. It reports the outcome to
 * StatusDialogBean. init must run before operation, because operation reads the dialogTemplateBean
 * and remirrorSplitBackupDialogBean fields that init assigns.
 */
package com.bratavik.maxview.array.splitmirrorbackup;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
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

import org.primefaces.model.TreeNode;

public class SplitMirrorBackupOperation implements DialogIntf {
  private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
  private TreeNode node;
  private DialogTemplateBean dialogTemplateBean;
  private ReMirrorSplitBackupDialogBean remirrorSplitBackupDialogBean;

  public static MaxViewLogger getLogger() {
    return JCRMLogger.getMaxViewLogger();
  }

  private ServerCommunicator getCommunicator() {
    return ServerCommunicator.getInstance();
  }

  /**
   * Maps a dialog label to the numeric mode for remirrorSplitBackupArray, so "Remirror Rollback"
   * gives 2 and any unknown label gives -1. A null label makes the String switch throw
   * NullPointerException.
   */
  private int getRemirrorType(String remirrorTypeInString) {
    switch (remirrorTypeInString) {
      case "Remirror Preserve":
        return 1;
      case "Remirror Rollback":
        return 2;
      case "Activate Backup":
        return 3;
      default:
        return -1;
    }
  }

  @Override
  public void init(ActionEvent evt) {
    EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
    this.node = treeBean.getSelectedNode();

    // Casts the node data to MaxViewNode and its RAID object to CcodeArray. A node of any other
    // kind throws ClassCastException here.
    CcodeArray array = (CcodeArray) ((MaxViewNode) this.node.getData()).getRaidObject();

    dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
    remirrorSplitBackupDialogBean = (ReMirrorSplitBackupDialogBean) BackingBean
        .getBackingBean("reMirrorSplitBackupDialogBean");
    this.dialogTemplateBean.setWidth("400");
    this.dialogTemplateBean.setHeight("200");
    this.dialogTemplateBean.setClosable(true);
    this.dialogTemplateBean.setMoreOperation(false);
    this.dialogTemplateBean.setDeviceIconFilePath("../resource/images/array-good.png");
    this.dialogTemplateBean.setDeviceType(((MaxViewNode) this.node.getData()).getDisplayName());

    // Orphaned backups get a small confirm dialog, primaries get the full template with the
    // options page, and every other array type is offered split mirror creation.
    if (array.getArrayType().equals("Split Mirror Set Backup Orphan")) {
      dialogTemplateBean.setOperationIconName("../resource/images/array-join_16.png");
      dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("activateBackup"));
      dialogTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
      dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("activateBackupMessage"));
      dialogTemplateBean
          .setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyRemirrorSplitBackupSmartArray"));
      dialogTemplateBean.setConfirmMessage(MaxviewUtil.getMsgNls().getString("activateBackupConfirm"));
      dialogTemplateBean.setMessageIconName("../resource/images/info_24.png");
    } else if (array.getArrayType().equals("Split Mirror Set Primary")) {
      dialogTemplateBean.setSource("com/bratavik/maxview/dialog/DialogTemplate.xhtml");
      dialogTemplateBean.setDisplayPage("../array/splitmirrorbackup/RemirrorSplitBackupDialog.xhtml");
      dialogTemplateBean
          .setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyRemirrorSplitBackupSmartArray"));
      dialogTemplateBean.setOperationIconName("../resource/images/array-join_16.png");

      dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("remirrorSplitBackup"));
      // Within this branch the type already equals "Split Mirror Set Primary", so primaryArray is
      // set to true here.
      if (array.getArrayType().equals("Split Mirror Set Primary")) {
        remirrorSplitBackupDialogBean.setPrimaryArray(true);
      } else {
        remirrorSplitBackupDialogBean.setPrimaryArray(false);
      }
      // This flag is reset every time a primary dialog opens.
      remirrorSplitBackupDialogBean.setActivateBackupArray(false);

      // The backup is found by the name stored on the primary. When the lookup returns null, the
      // mismatch test below is false and the dialog defaults to Remirror Preserve.
      CcodeArray backupArray = (CcodeArray) array.getAdapter()
          .getArrayByName(array.getAssociatedSplitMirrorArray());

      // This test is true only for a found backup whose SED encryption differs from the primary's.
      // For example, an SED primary with a plain backup selects "Activate Backup" and puts the
      // mismatch warning on both remirror options.
      if (backupArray != null && array.isSedBasedEncryptedArray() && !backupArray.isSedBasedEncryptedArray()
          || backupArray != null && !array.isSedBasedEncryptedArray() && backupArray.isSedBasedEncryptedArray()) {
        remirrorSplitBackupDialogBean.setMissMatchSEDStatus(true);
        remirrorSplitBackupDialogBean.setSelectedOperation("Activate Backup");
        dialogTemplateBean.setCurrentOperationName("Activate Backup");

        remirrorSplitBackupDialogBean
            .setRemirrorPreserveWarning(MaxviewUtil.getMsgNls().getString("remirrorSEDStatusMissmatchWarningMessage"));
        remirrorSplitBackupDialogBean
            .setRemirrorRollbackWarning(MaxviewUtil.getMsgNls().getString("remirrorSEDStatusMissmatchWarningMessage"));
      } else {
        remirrorSplitBackupDialogBean.setMissMatchSEDStatus(false);
        // When encryption matches, preserve is the default. It has no warning, and rollback keeps
        // its own warning text.
        remirrorSplitBackupDialogBean.setSelectedOperation("Remirror Preserve");
        dialogTemplateBean.setCurrentOperationName("Remirror Preserve");

        remirrorSplitBackupDialogBean.setRemirrorPreserveWarning("");
        remirrorSplitBackupDialogBean
            .setRemirrorRollbackWarning(MaxviewUtil.getMsgNls().getString("remirrorRollbackWarning"));
      }
      // Body and confirm text are cleared because the included options page supplies the dialog
      // content.
      dialogTemplateBean.setBodyMessage("");
      dialogTemplateBean.setConfirmMessage("");
    } // end of else if
    else {
      dialogTemplateBean.setOperationIconName("../resource/images/array-split_16.png");
      dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("createSplitMirrorBackup"));
      dialogTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
      dialogTemplateBean
          .setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyCreateSplitMirrorBackupSmartArray"));
      // With any assigned spares, the spare warning is placed between the create and user
      // messages. For example, a count of 2 joins three messages with <br></br> and uses the other
      // style class.
      if (array.getAssignedSpareCount() > 0) {
        dialogTemplateBean.setOptionalSmallDialogStyleClass("optionalSmallDialogStyleClass");
        dialogTemplateBean
            .setBodyMessage(MaxviewUtil.getMsgNls().getString("createSplitMirrorMessage") + "<br></br>"
                + MaxviewUtil.getMsgNls().getString("splitMirrorSpareWarningMessage") + "<br></br>"
                + MaxviewUtil.getMsgNls().getString("splitMirrorUserWarningMessage"));
      } else {
        dialogTemplateBean.setOptionalSmallDialogStyleClass("optionalSmallDialogBodyStyleClass");
        dialogTemplateBean
            .setBodyMessage(MaxviewUtil.getMsgNls().getString("createSplitMirrorMessage") + "<br></br>"
                + MaxviewUtil.getMsgNls().getString("splitMirrorUserWarningMessage") + "<br></br>");
      }
      dialogTemplateBean
          .setConfirmMessage(MaxviewUtil.getMsgNls().getString("createSplitMirrorConfirm"));

      dialogTemplateBean.setMessageIconName("../resource/images/info_24.png");
    }
    // These element IDs and button labels are shared by all three dialog variants.
    dialogTemplateBean.setFormID("splitMirrorBackupForm");
    dialogTemplateBean.setOptOperationsID("remirrorBackupOptions");

    dialogTemplateBean.setDialogBodyMsgID("dlgBody");
    dialogTemplateBean.setOperationBtnID("okButton");
    dialogTemplateBean.setNoStatusOperationBtnID("NoStatusOperationBtn");
    dialogTemplateBean.setCancelBtnID("cancelButton");
    dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
    dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
    dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
  }// end of init()

  @Override
  public void operation() {
    try {
      ServerCommunicator communicator = getCommunicator();
      StorRet status = null;
      StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
      EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
      // The selected node is read again here, so the request goes to the array selected at the
      // time of the call.
      this.node = treeBean.getSelectedNode();

      CcodeArray array = (CcodeArray) ((MaxViewNode) this.node.getData()).getRaidObject();
      // This default name is kept only for the create case. The other branches replace it.
      String operationName = MaxviewUtil.getMsgNls().getString("splitMirrorBackup");
      ContainerParms parms = new ContainerParms(array.getAdapterID(), null, array.getID());
      if (array.getArrayType().equals("Split Mirror Set Backup Orphan")) {
        operationName = MaxviewUtil.getMsgNls().getString("activateBackup");
        // An orphaned backup is always sent mode 3, whatever the dialog bean holds.
        status = communicator.remirrorSplitBackupArray(array, parms, 3);
      } else if (array.getArrayType().equals("Split Mirror Set Primary")) {
        // For a primary, the user's chosen label drives both the mode code and the status text.
        operationName = remirrorSplitBackupDialogBean.getSelectedOperation();
        status = communicator.remirrorSplitBackupArray(array, parms, getRemirrorType(operationName));
      } else {
        status = communicator.createSplitMirrorBackup(array, parms);
      }
      // The sentence-cased name is prefixed to the outcome text, for example "... operation
      // successful".
      String operationNameAsSentenceText = MaxviewUtil.convertStringToSentenceCase(operationName);
      // A null status shows no status dialog.
      if (status != null) {
        if (status.isSuccessful()) {
          statusDialogBean.setStatusDialog("../resource/images/array-split_16.png", operationName,
              this.dialogTemplateBean.getDeviceIconFilePath(), this.dialogTemplateBean.getDeviceType(),
              operationNameAsSentenceText + " " + "operation successful");
          // A configuration change is flagged only on success.
          statusDialogBean.setConfigChange(true);
        } else {
          statusDialogBean.setStatusDialog("../resource/images/array-split_16.png", operationName,
              this.dialogTemplateBean.getDeviceIconFilePath(), this.dialogTemplateBean.getDeviceType(),
              operationNameAsSentenceText + " " + "operation failed");
        }
      } // end of status if
    } // end of try
    catch (MissingResourceException | ClassCastException e) {
      if (getLogger() != null) {
        getLogger().error(e);
      }
    }
  }// end of operation
}
