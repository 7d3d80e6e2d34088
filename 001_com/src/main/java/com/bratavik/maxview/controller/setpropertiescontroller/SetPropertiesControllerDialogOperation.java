/*
 * Prepares the shared dialog template for the set-properties dialog of the controller or connector
 * selected in the enterprise tree, and hands the OK action to the set-properties backing bean.
 * init must run before operation: it reads the selected node, fills layout, button IDs, labels and
 * icons on dialogTemplateBean, fetches setPropertiesControllerDialogBean and passes it the
 * triggering event, then picks help text from the node type and the adapter's capabilities.
 * operation only delegates to the bean stored by init, so calling it first meets a null field.
 */
package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import org.primefaces.model.TreeNode;

public class SetPropertiesControllerDialogOperation implements DialogIntf {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private SetPropertiesControllerDialogBean setPropertiesControllerDialogBean;
    /**
     * Resolved once when this object is created; init reads the current selection from it on each
     * call.
     */
    EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
    private CcodeAdapter adapter;
    private TreeNode node;

    @Override
    public void init(ActionEvent evt) {
        if (evt == null) {
            LOGGER.trace("ActionEvent is null");
        }
        // Read on every init so the dialog reflects whatever node is selected when the button is
        // clicked.
        node = treeBean.getSelectedNode();
        DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("setProperties"));
        dlgTemplateBean.setHeight("500");
        dlgTemplateBean.setWidth("700");
        dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
        dlgTemplateBean.setDisplayPage("../controller/setpropertiescontroller/SetPropertiesControllerDialog.xhtml");
        dlgTemplateBean.setClosable(true);
        dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");

        dlgTemplateBean.setFormID("setPropertiesCtlrForm");
        dlgTemplateBean.setOperationBtnID("setPropertiesControllerDlgOkBtn");
        dlgTemplateBean.setCancelBtnID("setPropertiesControllerDlgCancelBtn");
        dlgTemplateBean.setHeaderPanelID("setPropertiesCtrlHelpTextPanel");
        dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
        dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
        dlgTemplateBean.setErrorMessage(false);
        // OK starts disabled each time the dialog is prepared; the validation key set next is
        // stored alongside it.
        dlgTemplateBean.setDisableOperationBtn(true);
        dlgTemplateBean.setValidationSuccessful("validSetPropCtrl");
        setPropertiesControllerDialogBean = (SetPropertiesControllerDialogBean) BackingBean.getBackingBean("setPropertiesControllerDialogBean");

        // Runs before the branches below, which read the device icon, device type and SmartHBA
        // flag from this same bean.
        setPropertiesControllerDialogBean.currentOpt(evt);

        // Connector nodes never touch an adapter; they get the connector general-tab help text,
        // the "general" context help key and an icon chosen by the SmartHBA flag.
        if ("Connectors".equalsIgnoreCase(node.getType())) {
            dlgTemplateBean.setDeviceIconFilePath(setPropertiesControllerDialogBean.getDeviceIcon());
            dlgTemplateBean.setDeviceType(setPropertiesControllerDialogBean.getDeviceType());
            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("connectorPropertyDialogGeneralTabHelperTxt"));
            if (setPropertiesControllerDialogBean.isSmartHBASupported()) {
                dlgTemplateBean.setOperationIconName("../resource/images/ctlr_blue_settings.png");
            } else {
                dlgTemplateBean.setOperationIconName("../resource/images/ctlr_settings.png");
            }
            dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("general"));
        } else {
            // Any other node type must carry a MaxViewNode whose helper is a ControllerHelper, or
            // these casts throw ClassCastException.
            ControllerHelper ctlrHelper = (ControllerHelper) ((MaxViewNode) node.getData()).getHelper();
            adapter = ctlrHelper.getAdapter();
            // With no adapter the error is logged and init returns, so device icon, device type,
            // help text and operation icon are not set by this call.
            if (adapter == null) {
                if (JCRMLogger.getMaxViewLogger() != null) {
                    JCRMLogger.getMaxViewLogger().error("Adapter is null");
                }
                return;
            }
            dlgTemplateBean.setDeviceIconFilePath(setPropertiesControllerDialogBean.getDeviceIcon());
            dlgTemplateBean.setDeviceType(setPropertiesControllerDialogBean.getDeviceType());
            // Help text choice: a non-empty optimal drive collection gives the general text; an
            // empty one sets nothing unless supports(203). Then a name containing "thor" in any
            // case gives connector text plus the reboot notice, other names give power-management
            // text unless 231 or 230 is supported, which gives data-protect text. Example: empty
            // collection, 203 and 230 supported, 261 not, no "thor" in the name, so the result is
            // data-protect text.
            if (adapter.getOptimalDriveCollection().isEmpty()) {
                if (adapter.supports(203)) {
                    if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")) {
                        if (!adapter.supports(231) && !adapter.supports(230)) {
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
                        } else {
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogDataProtectTabHelperTxt"));
                        }
                    } else {
                        dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt") + ". " + MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                    }
                    // Checked after the name test, so support for 261 overrides whichever text was
                    // just chosen.
                    if (adapter.supports(261)) {
                        dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
                    }
                }

            } else {
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogGeneralTabHelperTxt"));
            }
            // Same icon choice as the connector branch, reached only when an adapter was found.
            if (setPropertiesControllerDialogBean.isSmartHBASupported()) {
                dlgTemplateBean.setOperationIconName("../resource/images/ctlr_blue_settings.png");
            } else {
                dlgTemplateBean.setOperationIconName("../resource/images/ctlr_settings.png");
            }
        }
    }

    @Override
    public void operation() {
        setPropertiesControllerDialogBean.setPropertiesController();
    }
}
