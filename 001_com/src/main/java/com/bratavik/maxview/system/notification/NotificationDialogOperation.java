/*
 * Prepares the shared dialog template for the system settings notification dialog and hands its OK
 * action to the notification backing bean. init must run before operation, because init stores the
 * notification bean in a field that operation later uses. init reads the enterprise tree selection
 * to choose the node passed to the bean and the context help text. It then fills the template with
 * a fixed size, page, button IDs and localized labels.
 */
package com.bratavik.maxview.system.notification;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import org.primefaces.model.TreeNode;

/**
 * This class manages the operation to be performed for the system settings
 * notification dialog.
 */
public class NotificationDialogOperation implements DialogIntf {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * {@link NotificationDialogOperation#init(ActionEvent)} object for the
	 * NotificationDialogBean.
	 */

	private NotificationDialogBean notificationDialogBean;

	@Override
	public void init(ActionEvent evt) {

		if (evt == null) {
			LOGGER.trace("evt is null");
		}
		// The bean is looked up again on every init and kept for operation(), so operation()
		// depends on init having run first.
		notificationDialogBean = (NotificationDialogBean) BackingBean.getBackingBean("notificationDialogBean");
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		/*
		 * If the selected node is the enterprise node, use its first child
		 * (the system node)
		 */
		if (treeBean.getSelectedNode().getType().equals("enter")
				&& treeBean.getSelectedNode().getChildCount() > 0) {
			// The child-count check above makes index 0 valid; a lone enterprise node with no
			// children leaves the bean's node unchanged.
			notificationDialogBean.setNode((TreeNode) treeBean.getSelectedNode().getChildren().get(0));
		}
		// A null event is only traced above and still passed on here.
		notificationDialogBean.currentOpt(evt);

		DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
		/*
		 * Context help for the Redfish server port
		 */
		if (notificationDialogBean.isRedfish() && JCRMAgentParameters.isRedfishServerPort()) {

			// Redfish help needs both the bean's Redfish flag and the agent's Redfish server port
			// setting; if either is false, the mode-based help below is chosen.
			dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("redfishServerPortContextHelpText"));

		} else {

			// Standalone mode uses its own context help
			if (!ServerFacade.getInstance().isLocalIPMode()) {

				// This tests the tree's own selection, which is still the enterprise node even
				// when the bean was given its first child above.
				if (treeBean.getSelectedNode().getType().equals("enter")) {
					dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogAgentTab"));
				} else {
					dlgTemplateBean.setContextHelp("contextHelpKeyNotificationDialogAgentTab-System");
				}
			} else {
				// Local IP mode is the standalone case and uses the general-tab help text.
				dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("standAloneModeSystemSettingGeneralTabContextHelp"));
			}
		}
		dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("systemSettings"));
		dlgTemplateBean.setHeight("500");
		dlgTemplateBean.setWidth("700");
		// The large dialog frame hosts the notification page named on the next line, at the 500 by
		// 700 size set just above.
		dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
		dlgTemplateBean.setDisplayPage("../system/notification/NotificationDialog.xhtml");
		dlgTemplateBean.setClosable(true);
		dlgTemplateBean.setHelpText(notificationDialogBean.getHelpText());
		dlgTemplateBean.setOperationIconName("../resource/images/sys_settings.png");
		dlgTemplateBean.setDeviceIconFilePath(notificationDialogBean.getDeviceIcon());
		dlgTemplateBean.setDeviceType(notificationDialogBean.getDeviceType());
		dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
		dlgTemplateBean.setFormID("notificationForm");
		dlgTemplateBean.setSystemSetBtnID("notificationDlgdOkBtn");
		dlgTemplateBean.setSystemSetApplyBtnID("notificationDlgdApplyBtn");
		dlgTemplateBean.setCancelBtnID("cancelDlgButton");
		dlgTemplateBean.setHeaderPanelID("setPropertiesSysHelpTextPanel");
		dlgTemplateBean.setApplyBtnLabel(MaxviewUtil.getMsgNls().getString("apply"));
		dlgTemplateBean.setSystemSetBtnLabel(MaxviewUtil.getMsgNls().getString("ok"));
		dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
		dlgTemplateBean.setErrorMessage(false);
		// The dialog opens with no error shown, the operation button disabled and the apply button
		// turned on.
		dlgTemplateBean.setDisableOperationBtn(true);
		dlgTemplateBean.setApplyBtn(true);

	}

	/**
	 * Runs the configuration on the notification bean that init stored.
	 */
	@Override
	public void operation() {
		notificationDialogBean.configureNotification();
	}

}
