/*
 * Opens the maxCache Set Properties dialog for a logical drive or array selected in the tree, and
 * later applies the change. init reads the RAID object of the selected node and fetches the shared
 * setMaxCacheDialogBean. It hands the click event to that bean, then fills the shared
 * dialogTemplateBean with the page, size, icons, button IDs and labels, plus values read back from
 * the dialog bean. operation works through the bean stored by init, so init must run before
 * operation.
 */
package com.bratavik.maxview.maxcache.setpropertiesmaxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

public class SetMaxCacheDialogOperation implements DialogIntf {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Set by init and used by operation; it stays null until init has run on this instance.
     */
    private SetMaxCacheDialogBean setMaxCacheDialogBean;

    @Override
    public void init(ActionEvent evt) {
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        // The selected tree node must carry a MaxViewNode. Its RAID object decides which branch
        // below fills the dialog; an object of any other kind leaves the template bean unchanged.
        RaidObject raidObject = (RaidObject)((MaxViewNode)(treeBean.getSelectedNode()).getData()).getRaidObject();
        setMaxCacheDialogBean = (SetMaxCacheDialogBean) BackingBean.getBackingBean("setMaxCacheDialogBean");
        // A null event is only logged, so the dialog bean keeps whatever option it held before. A
        // non-null event is handed over before any bean values are read below.
        if (evt == null) {
            LOGGER.trace("evt is null");
        } else {
            setMaxCacheDialogBean.currentOpt(evt);
        }
        // A logical drive and an array get the same template settings; only the array branch also
        // clears the import checkbox first.
        if (raidObject instanceof CcodeLogicalDrive) {
            DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
            dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("setProperties"));
            dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
            dlgTemplateBean.setDisplayPage("../maxcache/setpropertiesmaxcache/SetPropertiesMaxCacheDialog.xhtml");
            // Size is passed as strings, here 500 high by 700 wide.
            dlgTemplateBean.setHeight("500");
            dlgTemplateBean.setWidth("700");
            dlgTemplateBean.setClosable(true);
            dlgTemplateBean.setHelpText(setMaxCacheDialogBean.getHelpText());
            dlgTemplateBean.setOperationIconName("../resource/images/maxCache_setting.png");
            dlgTemplateBean.setDeviceIconFilePath(setMaxCacheDialogBean.getDeviceIcon());
            dlgTemplateBean.setDeviceType(setMaxCacheDialogBean.getDeviceType());
            dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
            dlgTemplateBean.setFormID("setMaxCacheForm");
            dlgTemplateBean.setOperationBtnID("setPropertiesMaxCacheDlgOkBtn");
            dlgTemplateBean.setCancelBtnID("setPropertiesMaxCacheDlgCancelBtn");
            dlgTemplateBean.setHeaderPanelID("setPropertiesMaxCacheHelpTextPanel");
            dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
            dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
            dlgTemplateBean.setErrorMessage(false);
            // The OK button state is copied once, at open time, from the dialog bean; this call
            // does not pass later changes in the bean on to the template.
            dlgTemplateBean.setDisableOperationBtn(setMaxCacheDialogBean.isDisableOKButton());
            // The string is a key handed to the template bean; what it triggers is up to the
            // template and the page.
            dlgTemplateBean.setValidationSuccessful("validSetMaxCache");
        } else if (raidObject instanceof CcodeArray) {
            // Cleared each time an array opens the dialog, so a value left from an earlier use
            // does not carry over.
            setMaxCacheDialogBean.setImportForeignSEDLogicalDeviceCheckbox(false);
            DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
            dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("setProperties"));
            dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
            dlgTemplateBean.setDisplayPage("../maxcache/setpropertiesmaxcache/SetPropertiesMaxCacheDialog.xhtml");
            dlgTemplateBean.setHeight("500");
            dlgTemplateBean.setWidth("700");
            dlgTemplateBean.setClosable(true);
            dlgTemplateBean.setHelpText(setMaxCacheDialogBean.getHelpText());
            dlgTemplateBean.setOperationIconName("../resource/images/maxCache_setting.png");
            dlgTemplateBean.setDeviceIconFilePath(setMaxCacheDialogBean.getDeviceIcon());
            dlgTemplateBean.setDeviceType(setMaxCacheDialogBean.getDeviceType());
            dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
            dlgTemplateBean.setFormID("setMaxCacheForm");
            dlgTemplateBean.setOperationBtnID("setPropertiesMaxCacheDlgOkBtn");
            dlgTemplateBean.setCancelBtnID("setPropertiesMaxCacheDlgCancelBtn");
            dlgTemplateBean.setHeaderPanelID("setPropertiesMaxCacheHelpTextPanel");
            dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
            dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
            dlgTemplateBean.setErrorMessage(false);
            dlgTemplateBean.setDisableOperationBtn(setMaxCacheDialogBean.isDisableOKButton());
            dlgTemplateBean.setValidationSuccessful("validSetMaxCache");
        }
    }

    /**
     * Runs the property change through the setMaxCacheDialogBean fetched by the most recent init.
     */
    @Override
    public void operation() {
        setMaxCacheDialogBean.setMaxCache();
    }

}
