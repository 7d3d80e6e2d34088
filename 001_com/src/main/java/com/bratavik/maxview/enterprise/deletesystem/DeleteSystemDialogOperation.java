/*
 * Implements DialogIntf for deleting managed systems. init fetches the selected tree node and the
 * delete bean, then passes the event to currentOpt, which reloads the system table and device
 * details. It then configures the shared dialog template: a small confirmation dialog for a "host"
 * node, or a large dialog showing the system table otherwise. operation() runs the delete through
 * the bean stored by init, so init must be called first.
 */
package com.bratavik.maxview.enterprise.deletesystem;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import org.primefaces.model.TreeNode;

public class DeleteSystemDialogOperation implements DialogIntf {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Set only in init; operation() dereferences it, so calling operation() before init fails.
	 */
	private DeleteSystemDialogBean deleteSystemDialogBean;

	@Override
	public void init(final ActionEvent evt) {
		if (evt == null) {
			LOGGER.trace("evt is null");
		}
		final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		final TreeNode node = treeBean.getSelectedNode();
		deleteSystemDialogBean = (DeleteSystemDialogBean) BackingBean.getBackingBean("deleteSystemDialogBean");
		// Must run before the device type and icon are copied into the template below, because
		// currentOpt's init is what sets them.
		deleteSystemDialogBean.currentOpt(evt);
		final DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
		dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("delSystem"));
		dlgTemplateBean.setOperationIconName("../resource/images/host_del.png");

		// A "host" node is deleted as a whole, so only a yes-or-no confirmation with a warning
		// message is shown.
		if ("host".equals(node.getType())) {
			dlgTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
			dlgTemplateBean.setContextHelp("DeleteSystemDialog");
			dlgTemplateBean.setWidth("400");
			dlgTemplateBean.setHeight("200");
			dlgTemplateBean.setClosable(true);
			dlgTemplateBean.setMoreOperation(false);
			dlgTemplateBean.setConfirmMessage(MaxviewUtil.getMsgNls().getString("deleteSystemConfirmation"));
			dlgTemplateBean.setOperationIconName("../resource/images/host_del.png");
			dlgTemplateBean.setMessageIconName("../resource/images/alert_24.png");
			dlgTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls().getString("attentionDeleteSystem"));
			dlgTemplateBean.setFormID("delteSystemform");
			dlgTemplateBean.setOptOperationsID("unavailable");
			dlgTemplateBean.setDialogBodyMsgID("dlgBody");
			dlgTemplateBean.setOperationBtnID("deleteSystemID");
			dlgTemplateBean.setNoStatusOperationBtnID("deleteSystemNoStatusOperationBtn");
			dlgTemplateBean.setCancelBtnID("deleteSystemCancelBtn");
			dlgTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
			dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("delete"));
			dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
			// the node itself is deleted: nothing to select first
			dlgTemplateBean.setDisableOperationBtn(false);
			// The focus target joins the form and button ids, giving
			// "delteSystemform_deleteSystemID".
			dlgTemplateBean
					.setFocusButton(dlgTemplateBean.getFormID() + "_" + dlgTemplateBean.getOperationBtnID());
		} else {
			// Non-host nodes get the table page; the delete button stays as
			// DeleteSystemDialogBean.init left it (disabled) until a row is selected.
			dlgTemplateBean.setHeight("500");
			dlgTemplateBean.setWidth("700");
			dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
			dlgTemplateBean.setDisplayPage("../enterprise/deletesystem/DeleteSystemDialog.xhtml");
			dlgTemplateBean.setContextHelp("DeleteSystemDialog");
			dlgTemplateBean.setClosable(true);
			dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("managedSys"));
			dlgTemplateBean.setDeviceType(deleteSystemDialogBean.getDeviceType());
			dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
			dlgTemplateBean.setDeviceIconFilePath(deleteSystemDialogBean.getDeviceIcon());
			dlgTemplateBean.setFormID("deleteSystemForm");
			dlgTemplateBean.setOperationBtnID("deleteSystemDlgDeleteBtn");
			dlgTemplateBean.setCancelBtnID("cancelDelDlgButton");
			dlgTemplateBean.setHeaderPanelID("deleteSysHelpTextPanel");
			dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("delete"));
			dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
			dlgTemplateBean.setErrorMessage(false);
			// This name must match the callback parameter that DeleteSystemDialogBean.validateOpt
			// sets, so the client can tell whether the delete was allowed.
			dlgTemplateBean.setValidationSuccessful("validDeleteSystem");
		}

	}

	@Override
	public void operation() {
		deleteSystemDialogBean.deleteSystem();
	}

}
