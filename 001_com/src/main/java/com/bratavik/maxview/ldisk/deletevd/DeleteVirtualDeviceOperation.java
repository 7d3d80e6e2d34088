/*
 * Implements DialogIntf to delete a logical drive or JBOD drive selected in the enterprise tree,
 * using the shared dialogTemplateBean. init stores the selected node and fills the template bean
 * with page, size, control ids, labels and icons. It also builds an operation name and a warning
 * whose wording, on adapters that support feature 203, depends on the drive's place in its array
 * and on how many arrays the controller has. operation later uses the stored node and template
 * bean to delete the whole array, the logical drive or the JBOD, and reports the return code
 * through the status dialog bean. init must be called first, since both fields are assigned only
 * there.
 */
package com.bratavik.maxview.ldisk.deletevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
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

import java.util.MissingResourceException;
import java.util.Vector;

import org.primefaces.model.TreeNode;

public class DeleteVirtualDeviceOperation implements DialogIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Both fields are set in init and read in operation.
	 */
	private TreeNode node;
	private DialogTemplateBean dialogTemplateBean;

	public DeleteVirtualDeviceOperation() {
	}

	/**
	 * Initialize delete operation dialog
	 */
	@Override
	public void init(ActionEvent evt) {
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		// The selected node is assumed non-null and to carry MaxViewNode data; the cast and
		// getData run without checks.
		node = treeBean.getSelectedNode();

		Object selObj = ((MaxViewNode) node.getData()).getRaidObject();

		dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
		dialogTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
		dialogTemplateBean.setContextHelp("DeleteVDDialog");
		dialogTemplateBean.setWidth("400");
		dialogTemplateBean.setHeight("200");
		dialogTemplateBean.setClosable(true);
		dialogTemplateBean.setMoreOperation(false);
		dialogTemplateBean.setConfirmMessage(MaxviewUtil.getMsgNls().getString("stillWantDelete"));
		dialogTemplateBean.setOperationIconName("../resource/images/vd_delete.png");
		dialogTemplateBean.setMessageIconName("../resource/images/alert_24.png");
		dialogTemplateBean.setFormID("delteVDform");
		dialogTemplateBean.setOptOperationsID("unavailable");
		dialogTemplateBean.setDialogBodyMsgID("dlgBody");
		dialogTemplateBean.setOperationBtnID("delId");
		dialogTemplateBean.setNoStatusOperationBtnID("NoStatusOperationBtn");
		dialogTemplateBean.setCancelBtnID("deleteVDDlgCancelBtn");
		dialogTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
		dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("delete"));
		dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
		// The focus target joins the form id and operation button id, giving "delteVDform_delId".
		dialogTemplateBean
				.setFocusButton(dialogTemplateBean.getFormID() + "_" + dialogTemplateBean.getOperationBtnID());

		// Anything that is not a CcodeLogicalDrive gets the JBOD operation name and warning.
		if (selObj instanceof CcodeLogicalDrive) {

			dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("deleteLD"));
			CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) selObj;

			// A detailed body message is built only when the adapter supports(203). Otherwise this
			// branch sets the generic data-loss message and the context help stays "DeleteVDDialog".
			if (logicalDrive.getAdapter().supports(203)) {
				dialogTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyDeleteSmartArray"));

				String cachedLogicalWarningMessage = "";
				// When the acceleration method equals the localized "maxCache" string, a cache
				// warning goes right after the last-logical text, before ". ". It is used only in
				// the single-logical-drive branches below.
				if (logicalDrive.getLogicalDeviceAccelerationMethod()
						.equals(MaxviewUtil.getMsgNls().getString("maxCache"))) {
					cachedLogicalWarningMessage = MaxviewUtil.getMsgNls().getString("deleteLogicalWithAssignedMaxCache");
				}
				// Covers an array that holds exactly one logical drive. If the controller has only
				// one array, the message is deleteLastLogicalMessage, the cache warning, ". ", the
				// controller text, ", " and the settings-reverted text. Otherwise the within-array
				// text follows the ". ".
				if (logicalDrive.getArray() != null && logicalDrive.getArray().getLogicalDriveCount() == 1) {
					if (logicalDrive.getAdapter().getArrayCount() == 1) {
						dialogTemplateBean.setBodyMessage(
								MaxviewUtil.getMsgNls().getString("deleteLastLogicalMessage")
										+ cachedLogicalWarningMessage + ". "
										+ MaxviewUtil.getMsgNls().getString("controllerHasOneLogicalDeleteLogicalOperationMessage")
										+ ", " + MaxviewUtil.getMsgNls().getString("settingsRevertedToDefault"));
					} else {
						dialogTemplateBean
								.setBodyMessage(MaxviewUtil.getMsgNls().getString("deleteLastLogicalMessage")
										+ cachedLogicalWarningMessage + ". "
										+ MaxviewUtil.getMsgNls().getString("deleteLastLogicalWithinArray"));
					}
				} else if (!logicalDrive.isLastLogicalInArray()) {
					dialogTemplateBean
							.setBodyMessage(MaxviewUtil.getMsgNls().getString("attnLoseData") + "<br></br>"
									+ MaxviewUtil.getMsgNls().getString("deleteNonLastLogicalDevice") + "<br></br>");
				} else
					dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("attnLoseData"));
			} else {
				dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("attnLoseData"));
			}

		} else {
			dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("deleteJbod"));
			dialogTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("attnDeleteJbod"));
		}

	}

	/**
	 * Perform delete operation requested by the user.
	 */
	@Override
	public void operation() {

		// A missing message key, a failed cast or a SecurityException is only logged, and in that
		// case no status dialog is set.
		try {
			String opStr = "";
			String deleteVDStatusDlgTxt = "";
			String mountedVDDel = MaxviewUtil.getMsgNls().getString("mountedVDDel");
			String remPartitionsDel = JCRMUtil.nls("logicalDriveCannotDelete");

			Object selObj = ((MaxViewNode) node.getData()).getRaidObject();
			LogicalDrive lDrive = null;
			CcodeHardDrive pDrive = null;
			StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");

			ServerCommunicator communicator = ServerCommunicator.getInstance();
			CcodeArray array = null;
			// integer vector for array id
			Vector<Integer> arrayIdVector = new Vector<Integer>();

			if (selObj instanceof LogicalDrive) {
				lDrive = (LogicalDrive) selObj;

				if (lDrive.getAdapter().supports(203)) {
					// The last logical drive of an array is removed by deleting the whole array.
					CcodeArray ccodeArray = (CcodeArray) lDrive.getArray();
					// The array is deleted instead of the drive only when the array exists, has
					// exactly one logical drive, and that drive's ID equals the array's last
					// logical ID. For example, a drive with ID 2 in a one-drive array whose last
					// logical ID is 2 adds that array's id to the vector.
					if (ccodeArray != null && ccodeArray.getLogicalDriveCount() == 1 && lDrive.getID() == ccodeArray.getLastLogicalID()) {

						array = ccodeArray;
						arrayIdVector.addElement(array.getID());
					}
				}

				opStr = MaxviewUtil.getMsgNls().getString("deleteLD");
				deleteVDStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(opStr);
			} else if (selObj instanceof CcodeHardDrive) {
				pDrive = (CcodeHardDrive) selObj;
				opStr = MaxviewUtil.getMsgNls().getString("deleteJbod");
				deleteVDStatusDlgTxt = MaxviewUtil.getMsgNls().getString("deleteJbod");
			}
			// Stays -9 when the selection is neither a LogicalDrive nor a CcodeHardDrive, because
			// no delete call is made.
			StorRet status = new StorRet(-9);

			if (lDrive != null) {
				if (array != null) {
					// The whole array is removed through the array's own adapter, using the
					// one-element id vector.
					status = communicator.deleteArray(arrayIdVector, array.getAdapter());
				} else {
					status = communicator.deleteVD(lDrive);
				}
			} else if (pDrive != null) {
				status = communicator.deletejbod((CcodeAdapter) pDrive.getAdapter(), pDrive);
			}

			// Here success means return code 0, tested before the specific codes 5, 6 and -5.
			if (status.getiReturnCode() == 0) {

				// The icon and device type for the status dialog come from the template bean
				// rather than from fields of this class.
				statusDialogBean.setStatusDialog(JCRMUtil.nls("logicalDeleteIcon"), opStr,
						dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
						deleteVDStatusDlgTxt + " " + "operation successful");

				statusDialogBean.setConfigChange(true);

			} else if (status.getiReturnCode() == 5) {
				statusDialogBean.setStatusDialog(JCRMUtil.nls("logicalDeleteIcon"), opStr,
						dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
						remPartitionsDel);
				statusDialogBean.setStatusMessageOptionalPart(JCRMUtil.nls("logicalDriveRemovePartition"));

			} else if (status.getiReturnCode() == 6) {
				statusDialogBean.setStatusDialog(JCRMUtil.nls("logicalDeleteIcon"), opStr,
						dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(), mountedVDDel);
			} else if (status.getiReturnCode() == -5) {
				statusDialogBean.setStatusDialog(JCRMUtil.nls("logicalDeleteIcon"), opStr,
						dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
						status.getCcodeReturnCodeString());

			} else {
				// Any other code shows generic failure text with the controller's code string as
				// the optional part.
				statusDialogBean.setStatusDialog(JCRMUtil.nls("logicalDeleteIcon"), opStr,
						dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
						deleteVDStatusDlgTxt + " " + "operation failed");
				statusDialogBean.setStatusMessageOptionalPart(status.getCcodeReturnCodeString());
			}

		} catch (MissingResourceException | ClassCastException | SecurityException ex) {
			LOGGER.error(ex);
		}

	}

}
