/*
 * Configures the shared dialog template for the add-systems dialog and forwards the dialog's
 * actions to the addSystemDialogBean backing bean. init must run first, because it looks up and
 * stores that bean. It then passes the triggering event to the bean. Finally it fills the template
 * with size, pages, button and form IDs, labels and icons, partly read from the bean. operation
 * and refreshDiscoveryTable both act on the stored bean, so they depend on init having run.
 */
package com.bratavik.maxview.enterprise.addsystem;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

/**
 * This class is responsible for create a Add Systems Dialog
 * <p>
 *
 */
public class AddSystemDialogOperation implements DialogIntf {

    /**
     * Assigned only in init; every later delegation uses this same instance.
     */
    private AddSystemDialogBean addSystemDialogBean;

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Initializes the Add Systems Dialog
     * <p>
     * It configure the size, form name, button details and icon etc., of Add Systems Dialog
     *
     * @see com.bratavik.maxview.dialog.DialogIntf#init(jakarta.faces.event.ActionEvent)
     */
    @Override
    public void init(final ActionEvent evt) {

        if (evt == null) {
            LOGGER.trace("evt is null");
        }

        addSystemDialogBean = (AddSystemDialogBean) BackingBean.getBackingBean("addSystemDialogBean");
        // The bean receives the event before any of its getters are read below, so the selected
        // index, device icon and device type come after it has handled this operation.
        addSystemDialogBean.currentOpt(evt);
        final DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("addSystem"));
        dlgTemplateBean.setHeight("500");
        dlgTemplateBean.setWidth("700");
        dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
        dlgTemplateBean.setDisplayPage("../enterprise/addsystem/AddSystemDialog.xhtml");
        // Index 0 selects the AddSystemDialog help topic; any other index selects
        // AddNewSystemDialog.
        if (addSystemDialogBean.getSelectedIndex() == 0) {
            dlgTemplateBean.setContextHelp("AddSystemDialog");
        } else {
            dlgTemplateBean.setContextHelp("AddNewSystemDialog");
        }
        dlgTemplateBean.setClosable(true);
        dlgTemplateBean.setOperationIconName("../resource/images/host_add.png");
        dlgTemplateBean.setDeviceIconFilePath(addSystemDialogBean.getDeviceIcon());
        dlgTemplateBean.setDeviceType(addSystemDialogBean.getDeviceType());
        dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
        dlgTemplateBean.setFormID("addSystemForm");
        dlgTemplateBean.setOperationBtnID("addSystemDlgAddBtn");
        dlgTemplateBean.setCancelBtnID("cancelDlgButton");
        dlgTemplateBean.setSecondOptBtn(false);
        dlgTemplateBean.setHeaderPanelID("addSysHelpTextPanel");
        dlgTemplateBean.setOperationLabelAddAnother(MaxviewUtil.getMsgNls().getString("another"));
        dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("add"));
        dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
        // Uses the name validAddSystem, while the add-new bean's validate reports its result under
        // validAddNewSystem.
        dlgTemplateBean.setValidationSuccessful("validAddSystem");

    }

    /**
     * Performs the Add Systems Dialog operation
     * <p>
     * It delegates to {@link AddSystemDialogBean#addSystem}
     *
     * @see com.bratavik.maxview.dialog.DialogIntf#operation()
     */
    @Override
    public void operation() {

        // Relies on the bean stored by init.
        addSystemDialogBean.addSystem();
    }

    public void refreshDiscoveryTable() {
        addSystemDialogBean.refreshDiscoveryTable();
    }

}
