/*
 * Sets up the shared dialog template for the set-properties dialog and passes the OK action to its
 * backing bean. `init` fetches the bean, lets it process the triggering event, then copies its
 * help text, device icon, device type and OK-button state into the template along with fixed page
 * paths, element IDs and labels. `operation` relies on the bean reference that `init` stores, so
 * `init` must run first.
 */
package com.bratavik.maxview.ldisk.setpropertiesvd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

/*
 * This class had the dialog controller class which includes init and operation method
 *
 *
 */
public class SetPropertiesVDDialogOperation implements DialogIntf {

    private final static MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Set only by `init`; `operation` calls through it, so it stays null if `init` has not run.
     */
    private SetPropertiesVDDialogBean setPropertiesVDDialogBean;

    @Override
    public void init(ActionEvent evt) {
        if (evt == null) {
            LOGGER.trace("evt is null");
        }
        // Looked up on every `init`, so the template is always fed from the bean instance the
        // framework currently holds.
        setPropertiesVDDialogBean = (SetPropertiesVDDialogBean) BackingBean.getBackingBean("setPropertiesVDDialogBean");
        // Runs before the template reads the bean's help text, icon, type and OK-button state, so
        // those values reflect this event. A null event is logged but still passed on.
        setPropertiesVDDialogBean.currentOpt(evt);
        //For dialog name display
        DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("setProperties"));
        dlgTemplateBean.setHeight("500");
        dlgTemplateBean.setWidth("700");
        dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
        dlgTemplateBean.setDisplayPage("../ldisk/setpropertiesvd/SetPropertiesVDDialog.xhtml");
        dlgTemplateBean.setClosable(true);
        dlgTemplateBean.setHelpText(setPropertiesVDDialogBean.getHelpText());
        dlgTemplateBean.setOperationIconName("../resource/images/vd_set.png");
        dlgTemplateBean.setDeviceIconFilePath(setPropertiesVDDialogBean.getDeviceIcon());
        dlgTemplateBean.setDeviceType(setPropertiesVDDialogBean.getDeviceType());
        dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
        dlgTemplateBean.setFormID("setPropertiesVDForm");
        dlgTemplateBean.setOperationBtnID("setPropertiesVDDlgOKBtn");
        dlgTemplateBean.setCancelBtnID("setPropertiesVDDlgCancelBtn");
        dlgTemplateBean.setHeaderPanelID("setPropertiesVDHelpTextPanel");
        dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
        dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
        // The OK button's starting enabled state is copied once here; later changes on the bean
        // are not pushed to the template by this class.
        dlgTemplateBean.setDisableOperationBtn(setPropertiesVDDialogBean.isDisableOKButton());
        dlgTemplateBean.setValidationSuccessful("validSetPropVD");
        // Clears validation and per-tab modified flags so a reopened dialog does not carry over
        // edits from a previous opening.
        setPropertiesVDDialogBean.setValidationViolated(false);
        setPropertiesVDDialogBean.setMaxCryptoTabPropertiesModified(false);
        setPropertiesVDDialogBean.setGeneralTabPropertiesModified(false);

    }

    @Override
    public void operation() {
        setPropertiesVDDialogBean.setPropertiesVD();

    } 

}
