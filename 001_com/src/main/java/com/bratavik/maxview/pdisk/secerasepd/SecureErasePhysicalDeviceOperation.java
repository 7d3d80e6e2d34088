/*
 * Runs a secure erase on drives picked in the enterprise tree, first setting up the dialog and
 * then carrying out the erase. init reads the tree's selected node and fills the shared
 * dialogTemplateBean: a physical drive gets the single-drive pattern dialog, while a controller,
 * host or enterprise node gets the larger multi-drive selection dialog. operation must run after
 * init on the same instance, because it reuses the stored node and the icon and device values that
 * init wrote into the template bean. operation reads the pattern and drives from the dialog
 * backing beans, sends each erase through ServerCommunicator, and reports the result through the
 * status dialog bean.
 */
package com.bratavik.maxview.pdisk.secerasepd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.secureerase.SecureEraseDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.MissingResourceException;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Plugs into the shared dialog mechanism through DialogIntf, with init preparing the dialog and
 * operation acting on the user's confirmation.
 */
public class SecureErasePhysicalDeviceOperation implements DialogIntf {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Set only by init and then read by operation without a null check, so calling operation
     * before init throws a NullPointerException, which its catch clause does not handle.
     */
    private TreeNode node;
    private DialogTemplateBean dialogTemplateBean;
    /**
     * Assigned in init only for a physical-drive node; operation fetches the bean again by name
     * before using it, so it never relies on this earlier value.
     */
    private SecureErasePDDialogBean secureErasePDDialogBean;
    /**
     * Used only by init, since the multi-drive branch of operation reads a local variable with the
     * same name that it fetches again.
     */
    private SecureEraseDialogBean secureEraseDialogBean;

    @Override
    public void init(ActionEvent evt) 
    {
        // Beans are looked up by name, so each name must match a bean registered under that name
        // or the cast fails.
        dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        // The node's type string alone decides which dialog is built, compared without regard to
        // case.
        node = treeBean.getSelectedNode();

        /*
         * Verifies if the selected device is a physical device, and displays
         * the required secure erase dialog
         */
        if (node.getType().equalsIgnoreCase("pdisks")) 
        {
            // The cast throws ClassCastException out of init if the node's raid object is not a
            // CcodeHardDrive; init does not catch it.
            CcodeHardDrive physicalDevice 
                    = (CcodeHardDrive) ((MaxViewNode) node.getData()).getRaidObject();
            secureErasePDDialogBean 
                    = (SecureErasePDDialogBean) BackingBean.getBackingBean("secureErasePDDialogBean");

            // With no event, the dialog bean's currentOpt call is skipped and only a trace line is
            // written, so the rest of the setup still runs.
            if (evt == null) 
            {
                LOGGER.trace("evt is null");
            } 
            else 
            {
                secureErasePDDialogBean.currentOpt(evt);
            }
            dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("secureErasePD"));
            dialogTemplateBean.setHeight("200");
            dialogTemplateBean.setWidth("400");
            dialogTemplateBean.setSource(
                    "com/bratavik/maxview/dialog/DialogTemplate.xhtml");
            dialogTemplateBean.setContextHelp("SecureErasePDDialog-Smart");
            dialogTemplateBean.setDisplayPage(
                    "../pdisk/secerasepd/SecureEraseWithPatternDialog.xhtml");
            dialogTemplateBean.setClosable(true);
            // The body text joins three localized messages with single and double spaces between
            // them and a trailing space at the end.
            dialogTemplateBean.setBodyMessage(
                    MaxviewUtil.getMsgNls().getString("secureEraseLongProcessWarning")
                    + " " + MaxviewUtil.getMsgNls().getString("attnLoseDataPDisk")
                    + "  " + MaxviewUtil.getMsgNls().getString("legacySecureEraseWarning")
                    + " ");
            dialogTemplateBean.setMessageIconName("../resource/images/alert_24.png");
            dialogTemplateBean.setConfirmMessage(
                    MaxviewUtil.getMsgNls().getString("stillWantErasePDisk"));
            dialogTemplateBean.setDialogBodyMsgID("dlgBody");
            dialogTemplateBean.setOperationIconName("../resource/images/pd_erase.png");
            dialogTemplateBean.setDeviceIconFilePath("../resource/images/vd.png");
            dialogTemplateBean.setDeviceType(((MaxViewNode) node.getData()).getDisplayName());
            dialogTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");

            dialogTemplateBean.setFormID("secureErasePDForm");
            dialogTemplateBean.setOperationBtnID("secureErasePDDlgEraseBtn");
            dialogTemplateBean.setCancelBtnID("secureErasePDDlgCancelBtn");

            dialogTemplateBean.setHeaderPanelID("locateArrayHelpTextPanel");
            dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("erase"));
            dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
            dialogTemplateBean.setErrorMessage(false);
            // Operation one stays enabled in both cases; operation two is enabled only when the
            // drive reports ATA security support, so a drive without it offers only the first
            // choice.
            if (physicalDevice.isAtaSecuritySupport()) {
                dialogTemplateBean.setDisableOperationOne(false);
                dialogTemplateBean.setDisableOperationTwo(false);
            } else {
                dialogTemplateBean.setDisableOperationOne(false);
                dialogTemplateBean.setDisableOperationTwo(true);
            }
        } // Checks if a controller, host or enterprise node is selected and
        // displays the secure erase dialog for its drives
        else if ((node.getType().equalsIgnoreCase("Controller")
                || node.getType().equalsIgnoreCase("host")
                 || node.getType().equalsIgnoreCase("enter"))) 
        {
            // Any node type other than pdisks, Controller, host or enter falls through both
            // branches and leaves dialogTemplateBean as the previous dialog left it.
            secureEraseDialogBean 
                    = (SecureEraseDialogBean) BackingBean.getBackingBean("secureEraseDialogBean");
            if (evt == null) 
            {
                LOGGER.trace("evt is null");
            } 
            else
            {
                secureEraseDialogBean.currentOpt(evt);
            }
            dialogTemplateBean.setSource(
                    "com/bratavik/maxview/dialog/BigDialog.xhtml");
            dialogTemplateBean.setDisplayPage("../secureerase/SecureEraseDialog.xhtml");
            dialogTemplateBean.setHeight("500");
            dialogTemplateBean.setWidth("700");
            dialogTemplateBean.setClosable(true);
            dialogTemplateBean.setOperationIconName("../resource/images/pd_erase.png");
            // Unlike the single-drive dialog, the device icon here comes from the node's own
            // image, so it matches whichever controller, host or enterprise node is selected.
            dialogTemplateBean.setDeviceIconFilePath(((MaxViewNode) node.getData()).getImgURL());
            dialogTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("secureErasePD"));

            dialogTemplateBean.setFormID("secureEraseForm");
            dialogTemplateBean.setContextHelp("SecureErasePDDialog-Smart");
            dialogTemplateBean.setDeviceType(((MaxViewNode) node.getData()).getDisplayName());
            dialogTemplateBean.setHelpText(
                    MaxviewUtil.getMsgNls().getString("secureEraseHelpText"));
            dialogTemplateBean.setToggleBtnID("secureEraseDlgEraseBtn");
            dialogTemplateBean.setToggleBtnLabel(MaxviewUtil.getMsgNls().getString("erase"));
            dialogTemplateBean.setCancelBtnID("secureEraseDlgCancelBtn");
            dialogTemplateBean.setHeaderPanelID("secureEraseHelpTextPanel");
            dialogTemplateBean.setOperationBtnID("secureEraseDlgEraseOperationBtn");
            dialogTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("erase"));
            dialogTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
            dialogTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
            // The erase button starts disabled; validEraseDrive is the same callback parameter
            // name that operation sets to true after a multi-drive erase.
            dialogTemplateBean.setValidationSuccessful("validEraseDrive");
            dialogTemplateBean.setDisableOperationBtn(true);
        }

    }

    @Override
    public void operation() 
    {
        try 
        {
            ServerCommunicator communicator = ServerCommunicator.getInstance();
            // This starting value is what ret still holds when no erase call is made, either
            // because no drives were selected or because the adapter lacks support, and the
            // failure message then shows its return code string.
            StorRet ret = new StorRet(0);

            /*
             * For a controller, host or enterprise node, erases every drive
             * selected in the secure erase dialog
             */
            if (node.getType().equalsIgnoreCase("Controller")
                    || node.getType().equalsIgnoreCase("host")
                    || node.getType().equalsIgnoreCase("enter")) 
            {
                ArrayList<StorRet> retValues = new ArrayList<>();
                int returnValueCount = 0;
                boolean isSuccessful = false;
                SecureEraseDialogBean secureEraseDialogBean 
                        = (SecureEraseDialogBean) BackingBean.getBackingBean("secureEraseDialogBean");

                // An empty list sends no erase and ends as a failure; a null list would throw a
                // NullPointerException in the loop below, which is not caught here.
                ArrayList<CcodeHardDrive> raidMembersList 
                        = secureEraseDialogBean.getSelectedDrives();

                String erasePattern = secureEraseDialogBean.getErasePattern();
                String sanitizeMethodSelected = secureEraseDialogBean.getStrictTypeListSelected();

                // A missing sanitize choice is treated as the "Restricted" selection.
                if (sanitizeMethodSelected == null)
                    sanitizeMethodSelected = "Restricted";

                boolean sanitizeUnrestricted = false;
                if (sanitizeMethodSelected.equals("Restricted")) {
                    sanitizeUnrestricted = true;
                } else {
                    sanitizeUnrestricted = false;
                }

                // The pattern defaults to 0: null, empty or non-numeric text such as "abc" leaves
                // 0 and logs at debug level, while "3" gives 3.
                int secureErasePattern = 0;
                if (erasePattern != null && !erasePattern.equals("")) {
                    try 
                    {
                        secureErasePattern = Integer.parseInt(erasePattern);
                    } 
                    catch (NumberFormatException ex) 
                    {
                        LOGGER.debug("IOException Occurred", ex.getMessage());
                    }
                }

                // Drives are erased one after another with the same pattern and flag, and a failed
                // drive does not stop the loop, so every selected drive gets a call.
                for (CcodeHardDrive physicalDevice : raidMembersList) 
                {
                    ret = communicator.secureErasePD(physicalDevice,
                            secureErasePattern, sanitizeUnrestricted);

                    // ArrayList.add always returns true, so the trace line is written once for
                    // every drive.
                    if (retValues
                            .add(ret)) 
                    {
                        LOGGER.trace("Added the element");
                    }
                }

                // The success count can never exceed the list size, so addExact cannot overflow
                // here.
                for (StorRet retValue : retValues) {
                    if (retValue.isSuccessful()) {
                        returnValueCount = Math.addExact(returnValueCount, 1);
                    } else {
                        ret = retValue;
                    }
                }

                // Success needs at least one drive erased and none failed.
                if (!retValues.isEmpty() && (returnValueCount == retValues
                        .size())) {
                    // Example: three drives where two succeed give a count of 2, which is not 3,
                    // so the run is reported as failed with the return code of the failing drive.
                    isSuccessful = true;
                }

                String secureErasePD = MaxviewUtil.getMsgNls().getString("secureErasePD");
                // The raw localized name becomes the status title, and its sentence-case form
                // starts the success or failure text.
                String secureErasePDStatusDlgTxt
                        = MaxviewUtil.convertStringToSentenceCase(secureErasePD);
                StatusDialogBean statusDialogBean
                        = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
                if (isSuccessful) {
                    statusDialogBean.setStatusDialog("../resource/images/pd_erase.png",
                            secureErasePD,
                            dialogTemplateBean.getDeviceIconFilePath(),
                            dialogTemplateBean.getDeviceType(),
                            secureErasePDStatusDlgTxt + " " + "operation successful");
                    statusDialogBean.setConfigChange(true);
                } else {
                    statusDialogBean.setStatusDialog("../resource/images/pd_erase.png",
                            secureErasePD,
                            dialogTemplateBean.getDeviceIconFilePath(),
                            dialogTemplateBean.getDeviceType(),
                            secureErasePDStatusDlgTxt + " " + "operation failed");
                    // ret holds the result of the last failed drive in the list, so its return
                    // code is the one shown.
                    statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
                }

                // The callback parameter is sent whether the erase succeeded or failed, so the
                // page is told that the multi-drive operation finished in both cases.
                PrimeFaces.current().ajax().addCallbackParam("validEraseDrive", true);

            } 
            else 
            {
                // A node whose raid object is not a CcodeHardDrive throws ClassCastException here,
                // which the outer catch logs, and then no status dialog is set.
                CcodeHardDrive disk = (CcodeHardDrive) ((MaxViewNode) node.getData()).getRaidObject();

                // When the adapter lacks this support no erase is sent and the failed status is
                // shown.
                boolean eraseSent = disk.getAdapter().
                        supports(203);
                // The adapter is asked about capability 203, and the erase is attempted only when
                // it reports support.
                if (eraseSent) 
                {
                    secureErasePDDialogBean
                            = (SecureErasePDDialogBean) BackingBean.getBackingBean("secureErasePDDialogBean");
                    String erasePattern = secureErasePDDialogBean.getErasePattern();
                    int secureErasePattern = 0;
                    // This parses the pattern with the same rules as the multi-drive branch, so
                    // null, empty or non-numeric text leaves 0.
                    if (erasePattern != null && !erasePattern.equals("")) 
                    {
                        try 
                        {
                            secureErasePattern = Integer.parseInt(erasePattern);
                        } 
                        catch (NumberFormatException ex) 
                        {
                            LOGGER.debug("IOException Occurred", ex.getMessage());
                        }
                    }
                    // The chosen operation is matched against the localized "ataSecureErase" text,
                    // so the bean must hold the string from the same message bundle for the ATA
                    // path to be taken.
                    if (secureErasePDDialogBean.getOpType()
                            .equals(MaxviewUtil.getMsgNls().getString("ataSecureErase"))) 
                    {
                        // The ATA path sends a fixed string with the pattern and no sanitize flag,
                        // while the other path sends the bean's unrestricted choice instead.
                        ret = communicator.ataSecureErasePD(
                                (RaidObject) ((MaxViewNode) node.getData()).getRaidObject(),
                                "example-vendor", secureErasePattern);
                    } 
                    else 
                    {
                        ret = communicator.secureErasePD(
                                (RaidObject) ((MaxViewNode) node.getData()).getRaidObject(),
                                secureErasePattern, 
                                Boolean.valueOf(secureErasePDDialogBean.getSanitizeUnrestricted()));
                    }

                }

                String secureErasePD = MaxviewUtil.getMsgNls().getString("secureErasePD");
                String secureErasePDStatusDlgTxt
                        = MaxviewUtil.convertStringToSentenceCase(secureErasePD);
                StatusDialogBean statusDialogBean
                        = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
                // Success requires both that an erase was sent and that its result reports
                // success, so a StorRet left from before the call is never reported as a success.
                if (eraseSent && ret.isSuccessful()) 
                {
                    statusDialogBean.setStatusDialog("../resource/images/pd_erase.png",
                            secureErasePD,
                            dialogTemplateBean.getDeviceIconFilePath(),
                            dialogTemplateBean.getDeviceType(),
                            secureErasePDStatusDlgTxt + " " + "operation successful");
                    statusDialogBean.setConfigChange(true);
                } 
                else 
                {
                    statusDialogBean.setStatusDialog("../resource/images/pd_erase.png",
                            secureErasePD,
                            dialogTemplateBean.getDeviceIconFilePath(),
                            dialogTemplateBean.getDeviceType(),
                            secureErasePDStatusDlgTxt + " " + "operation failed");
                    // When no erase was sent, this shows the return code string of the initial
                    // StorRet(0).
                    statusDialogBean.setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
                }
            }

        } 
        catch (MissingResourceException | ClassCastException e) 
        {
            // A missing message key or a bad cast is only logged, so the status dialog is not
            // updated for this call.
            LOGGER.error(e);
        }
    }

}
