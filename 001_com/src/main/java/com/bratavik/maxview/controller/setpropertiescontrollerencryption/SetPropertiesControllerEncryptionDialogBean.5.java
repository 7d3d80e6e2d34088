package com.bratavik.maxview.controller.setpropertiescontrollerencryption;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.MissingResourceException;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Backing bean for the controller encryption properties dialog. The selected tab index picks the
 * operation: 0 initial setup, 1 login or recover, 2 and 3 general and account settings.
 */
public final class SetPropertiesControllerEncryptionDialogBean
{

    /**
     * Logger calls.
     */
    private static final MaxViewLogger LOGGER   = JCRMLogger.getMaxViewLogger();

    /**
     * the selected controller tree node.
     */
    private TreeNode                   node;

    /**
     * the device type property.
     */
    private volatile String            deviceType;

    /**
     * server adapter associated with the selected controller.
     */
    private CcodeAdapter               adapter;

    /**
     * the re-entered initial password.
     */
    private volatile String            reEnterInitialPassword = "";

    /**
     * the re-entered login password.
     */
    private volatile String            reEnterLoginPassword = "";

    /**
     * the account role.
     */
    private volatile String            role = "Crypto";

    /**
     * whether the change master key information icon is rendered.
     */
    private boolean                    renderChangeMasterKeyInformationIcon;

    /**
     * the re-entered password.
     */
    private volatile String            reEnterPassword = "";

    /**
     * the recovery question.
     */
    private volatile String            recoveryQuestion = "";

    /**
     * the recovery answer.
     */
    private volatile String            recoveryAnswer = "";

    /**
     * the re-entered controller password.
     */
    private volatile String            reEnterControllerPassword = "";

    /**
     * the recovery password question.
     */
    private volatile String            recoveryPasswordQuestion;

    /**
     * the recover password check.
     */
    private boolean                    recoverPasswordCheck;

    /**
     * the recover question.
     */
    private volatile String            recoverQuestion;

    /**
     * helper holding the current controller settings.
     */
    private ControllerHelper           ctlrHelper;

    /**
     * Applies the controller encryption properties of the selected tab and shows the status dialog.
     */
    public void setPropertiesControllerEncryption()
    {

        // Only the listed runtime exceptions are caught. A NumberFormatException from
        // Integer.valueOf below is an IllegalArgumentException, so it is logged and the rest of
        // the method, including the status dialog, is skipped. A NullPointerException is not
        // caught and propagates to the caller.
        try
        {

            // This is sent before validateInputs runs, so the client receives true whether or not
            // the inputs pass.
            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", true);

            StorRet ret = null;

            // Initializing the return values
            StorRet retVal = null;
            // This list is filled only on tabs 2 and 3 and stays null on the other tabs.
            ArrayList<StorRet> returnValues = null;
            // Were we successful?
            boolean failure = false;
            StorRet retValues1 = null;
            StorRet retValues2 = null;

            // Failures are collected here as "operation: code" entries, each followed by a blank
            // line.
            String statusText = "";

            String operationName = "";

            // The flag is cleared on every submit, so a recovery-question attempt from an earlier
            // request cannot reach the failure branch at 655.
            setTheOperationForRecoveryQuestion(false);

            if (validateInputs())
            {
                /**
                 * exposing the server communicator instance.
                 */
                ServerCommunicator communicator = ServerCommunicator.getInstance();

                // create password
                if ((isControllerPasswordChange()) || (isPasswordOperationChanged()))
                {
                    // This local exists only inside this block and hides the adapter field.
                    final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();

                    ret = communicator.changeControllerPassword(adapter);
                }
                if (getSelectedIndex() == 0)
                {
                    // save your master password dialog
                    operationName = MaxviewUtil.getMsgNls().getString("encryptionInitialTabOperationName");

                    // On tab 0 this replaces ret, so the result of a password change made at 146
                    // is no longer seen by the status checks.
                    ret = communicator.setPropertiesControllerEncryption((RaidObject) ((MaxViewNode) node.getData())
                            .getRaidObject());

                    if (ret != null)
                    {
                        if (ret.isSuccessful())
                        {
                            // This uses the adapter field, not the local declared at 144, which is
                            // scoped to that if block. It runs only when the properties call
                            // returned a non-null, successful result, and ret then holds the login
                            // result instead.
                            ret = communicator.encryptionLogin(adapter, 0, getInitialPassword());
                        }
                    }

                }
                else
                    if (getSelectedIndex() == 1)
                    {

                        // reset login configuration
                        if ((isDisableRecoveryQuestionCheck()) && (getLoginRole().equalsIgnoreCase("Crypto")))
                        {
                            // This marks the request as a recovery-question reset for the failure
                            // handling at 655.
                            setTheOperationForRecoveryQuestion(true);
                            operationName = MaxviewUtil.getMsgNls().getString("encryptionRecoverTabOperationName");
                            // The recover tab passes 1 together with the new login password. The
                            // account settings tab passes 0 or 2 and always passes null for the
                            // password.
                            retValues1 = communicator.encryptionSetRecoverQuestion((RaidObject) ((MaxViewNode) node
                                    .getData()).getRaidObject(), 1, getRecoverQuestion(), getLoginRecoveryAnswer(),
                                    getNewLoginPassword());

                        }
                        else
                        {
                            // Login dialog
                            operationName = MaxviewUtil.getMsgNls().getString("encryptionLoginTabOperationName");

                            // This local hides the role field. The mapping is case-insensitive:
                            // "Crypto" gives 0, "User" gives 1, and any other value gives 2.
                            int role = 0;
                            final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();

                            if (getLoginRole().equalsIgnoreCase("Crypto"))
                            {
                                role = 0;
                            }
                            else
                                if (getLoginRole().equalsIgnoreCase("User"))
                                {
                                    role = 1;
                                }
                                else
                                {
                                    role = 2;
                                }

                            retValues1 = communicator.encryptionLogin(adapter, role, getLoginPassword());

                        }
                    }
                    else
                    {
                        if ((getSelectedIndex() == 2) || (getSelectedIndex() == 3))
                        {

                            // operation name..
                            operationName = MaxviewUtil.getMsgNls().getString("encryptionGeneratTabOperationName");

                            // returnValues must be non-null from here on. The adds and size calls
                            // below would throw a NullPointerException, and the catch does not
                            // cover it.
                            returnValues = communicator.setPropertiesEncryption((RaidObject) ((MaxViewNode) node
                                    .getData()).getRaidObject());

                            /*
                             * set master key attributes added
                             */

                            if ((getKeyManagementMode() != null) && (!(getKeyManagementMode().isEmpty()))
                                    && (!(getKeyManagementMode().equalsIgnoreCase(ctlrHelper.getKeyManagementMode()))))
                            {
                                // The mode change is requested only when a non-empty mode differs,
                                // ignoring case, from the controller's current mode. Its result
                                // joins returnValues, so it is scanned by the loops below.
                                final StorRet storRet = communicator
                                        .maxCryptoChangeKeyManagementModeOperation((RaidObject) ((MaxViewNode) node
                                                .getData()).getRaidObject(), getKeyManagementMode());

                                // ArrayList.add always returns true, so this trace always runs.
                                if (returnValues.add(storRet))
                                {
                                    LOGGER.trace("Added the element");
                                }

                            }

                            // Each scan starts again at index 0 over the whole list. A failed
                            // result added before an earlier scan is therefore appended to
                            // statusText once per later scan. When the list is not empty, retVal
                            // is left holding its last element, and only that element counts for
                            // returnValues in the test at 452.
                            for (int retunValueItr = 0; retunValueItr < returnValues.size(); retunValueItr++)
                            {
                                retVal = returnValues.get(retunValueItr);
                                if (!retVal.isSuccessful())
                                {
                                    failure = true;
                                    statusText = statusText + retVal.getOperationName() + ": "
                                            + retVal.getCcodeReturnCodeString() + "\r\n\r\n";

                                }
                            }

                            // Setting a new master key is skipped entirely when the general tab
                            // settings are disabled.
                            if (!isDisableAllGeneralTabSettings())
                            {

                                /*
                                 * Other attributes
                                 */
                                if ((getNewMasterKey() != null) && (!(getNewMasterKey().isEmpty())))
                                {
                                    final StorRet storRet = communicator.setMasterKey((RaidObject) ((MaxViewNode) node
                                            .getData()).getRaidObject(), getNewMasterKey());

                                    if (returnValues.add(storRet))
                                    {
                                        LOGGER.trace("Added the element");
                                    }
                                }
                                for (int retunValueItr = 0; retunValueItr < returnValues.size(); retunValueItr++)
                                {
                                    retVal = returnValues.get(retunValueItr);
                                    if (!retVal.isSuccessful())
                                    {
                                        failure = true;
                                        statusText = statusText + retVal.getOperationName() + ": "
                                                + retVal.getCcodeReturnCodeString() + "\r\n\r\n";
                                        LOGGER.info("set controller encryption properties" + retVal.getOperationName()
                                                + ": " + retVal.getCcodeReturnCodeStringForLog());

                                    }
                                }
                            }

                            /*
                             * Caching Startup
                             */
                            /*
                             * Only if the parameters changed
                             */
                            if ((getLocalKeyCache() != null) && (!(getLocalKeyCache().isEmpty())))
                            {
                                // The local key cache call is made when the mode differs from the
                                // current controller setting. If the mode is unchanged and
                                // "Enabled", the call is made only when the attempts count or the
                                // retry interval was edited. Both values must parse as integers or
                                // Integer.valueOf throws.
                                if (!(getLocalKeyCache().equalsIgnoreCase(ctlrHelper.getLocalKeyCache())))
                                {

                                    final StorRet storRet = communicator.setLocalKeyCacheOperation((RaidObject) ((MaxViewNode) node
                                            .getData()).getRaidObject(), getLocalKeyCache(),
                                            Integer.valueOf(getAttemptsRemainingBeforeClearingLocalKeyCache()),
                                            Integer.valueOf(getRetryIntervalInMinutes()));

                                    if (returnValues.add(storRet))
                                    {
                                        LOGGER.trace("Added the element");
                                    }

                                }
                                else

                                    if ((getLocalKeyCache().equalsIgnoreCase(ctlrHelper.getLocalKeyCache()))
                                            && (getLocalKeyCache().equalsIgnoreCase("Enabled")))
                                    {

                                        // Check if the parameter set was edited
                                        // only
                                        // then allow save operation

                                        if ((!(getAttemptsRemainingBeforeClearingLocalKeyCache()
                                                .equalsIgnoreCase(ctlrHelper
                                                        .getAttemptsRemainingBeforeClearingLocalKeyCache())))
                                                || (!(getRetryIntervalInMinutes().equalsIgnoreCase(ctlrHelper
                                                        .getLocalKeyCacheRetryIntervalInMinutes()))))

                                        {

                                            final StorRet storRet = communicator.setLocalKeyCacheOperation((RaidObject) ((MaxViewNode) node
                                                    .getData()).getRaidObject(), getLocalKeyCache(),
                                                    Integer.valueOf(getAttemptsRemainingBeforeClearingLocalKeyCache()),
                                                    Integer.valueOf(getRetryIntervalInMinutes()));

                                            if (returnValues.add(storRet))
                                            {
                                                LOGGER.trace("Added the element");
                                            }

                                        }
                                    }
                            }
                            for (int retunValueItr = 0; retunValueItr < returnValues.size(); retunValueItr++)
                            {
                                retVal = returnValues.get(retunValueItr);
                                if (!retVal.isSuccessful())
                                {
                                    failure = true;
                                    statusText = statusText + retVal.getOperationName() + ": "
                                            + retVal.getCcodeReturnCodeString() + "\r\n\r\n";
                                    LOGGER.info("set controller encryption properties" + retVal.getOperationName() + ": "
                                            + retVal.getCcodeReturnCodeStringForLog());

                                }
                            }

                            /*
                             * Import master key
                             */
                            if ((getImportMasterKey() != null) && (!(getImportMasterKey().isEmpty())))
                            {
                                final StorRet storRet = communicator.importMasterKey((RaidObject) ((MaxViewNode) node
                                        .getData()).getRaidObject(), getImportMasterKey());

                                if (returnValues.add(storRet))
                                {
                                    LOGGER.trace("Added the element");
                                }

                            }
                            for (int retunValueItr = 0; retunValueItr < returnValues.size(); retunValueItr++)
                            {
                                retVal = returnValues.get(retunValueItr);
                                if (!retVal.isSuccessful())
                                {
                                    failure = true;
                                    statusText = statusText + retVal.getOperationName() + ": "
                                            + retVal.getCcodeReturnCodeString() + "\r\n\r\n";
                                    LOGGER.info("set controller encryption properties" + retVal.getOperationName() + ": "
                                            + retVal.getCcodeReturnCodeStringForLog());

                                }
                            }

                            /*
                             * Account Settings
                             */
                            if ((getAccountRole().equalsIgnoreCase("Crypto")) && (!(getPassword().isEmpty()))
                                    && ((!(getRecoveryQuestion().isEmpty())) && (!(getRecoveryAnswer().isEmpty()))))
                            {
                                // The branch order matters. Crypto with a password and both
                                // recovery fields first resets the account and then sets the
                                // question. Tab 3 passes 0 with the question and answer, and tab 2
                                // passes 2 with nulls. Crypto with no password but both fields
                                // only sets the question. User needs a password. Crypto with a
                                // password but a missing field falls to the last branch and only
                                // resets the account.
                                retValues1 = communicator.encryptionAccountReset((RaidObject) ((MaxViewNode) node
                                        .getData()).getRaidObject(), getAccountRole(), getPassword());
                                if (getSelectedIndex() == 3)
                                {
                                    retValues2 = communicator.encryptionSetRecoverQuestion((RaidObject) ((MaxViewNode) node
                                            .getData()).getRaidObject(), 0, getRecoveryQuestion(), getRecoveryAnswer(),
                                            null);
                                }
                                else
                                {
                                    retValues2 = communicator.encryptionSetRecoverQuestion((RaidObject) ((MaxViewNode) node
                                            .getData()).getRaidObject(), 2, null, null, null);
                                }
                            }
                            else
                                if ((getAccountRole().equalsIgnoreCase("Crypto")) && ((getPassword().isEmpty()))
                                        && ((!(getRecoveryQuestion().isEmpty())) && (!(getRecoveryAnswer().isEmpty()))))
                                {
                                    retValues1 = communicator.encryptionSetRecoverQuestion((RaidObject) ((MaxViewNode) node
                                            .getData()).getRaidObject(), 0, getRecoveryQuestion(), getRecoveryAnswer(),
                                            null);

                                }
                                else
                                    if ((getAccountRole().equalsIgnoreCase("User")) && (!(getPassword().isEmpty())))
                                    {
                                        retValues1 = communicator.encryptionAccountReset((RaidObject) ((MaxViewNode) node
                                                .getData()).getRaidObject(), getAccountRole(), getPassword());

                                    }
                                    else
                                        if ((getAccountRole().equalsIgnoreCase("Crypto")) && (!(getPassword().isEmpty())))
                                        {
                                            retValues1 = communicator
                                                    .encryptionAccountReset((RaidObject) ((MaxViewNode) node.getData())
                                                            .getRaidObject(), getAccountRole(), getPassword());

                                        }

                        }
                    }
                // Both beans are looked up by name. A bean of another type fails the cast with a
                // ClassCastException, which is logged by the catch.
                final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
                        .getBackingBean("statusDialogBean");

                final DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean
                        .getBackingBean("dialogTemplateBean");

                /*
                 * setting the failure and successfull dialog messages
                 */
                StorRet finalReturnValue = null;

                /**
                 * final status on the basis of both failed and successful operation for initial and recover tab.
                 */
                if (ret != null)
                {

                    if (ret.isSuccessful())
                    {
                        failure = false;
                    }
                }
                // A result that stays null counts as failure here as well as an unsuccessful one.
                // Paths that never set retValues1 or retValues2 therefore always mark failure at
                // this point.
                if ((retValues1 == null) || (!retValues1.isSuccessful()))
                {
                    failure = true;
                }

                // reset master password failure case
                if ((retValues2 == null) || (!retValues2.isSuccessful()))
                {
                    failure = true;
                }

                // This test alone decides the outcome. It assigns failure in both branches, so the
                // checks at 436 to 449 never carry through. One non-null successful result among
                // retVal, ret, retValues1 and retValues2 is enough for success. For example, a
                // failed account reset still reports success when the last entry of returnValues
                // succeeded.
                if (((retVal != null) && retVal.isSuccessful()) || ((ret != null) && ret.isSuccessful())
                        || ((retValues1 != null) && retValues1.isSuccessful())
                        || ((retValues2 != null) && retValues2.isSuccessful()))
                {
                    failure = false;
                }
                else
                {
                    failure = true;

                    // The first non-null value, in the order retVal, ret, retValues1, retValues2,
                    // becomes the result whose return code is shown as the optional part of the
                    // failure dialog.
                    if (retVal != null)
                    {
                        finalReturnValue = retVal;

                    }
                    else
                        if (ret != null)
                        {
                            finalReturnValue = ret;

                        }
                        else
                            if (retValues1 != null)
                            {
                                finalReturnValue = retValues1;

                            }
                            else
                                if (retValues2 != null)
                                {
                                    finalReturnValue = retValues2;

                                }
                }

                if (!failure)
                {

                    if (getSelectedIndex() == 0)
                    {
                        /*
                         * getting controller information for operation status dialog
                         */

                        final CcodeAdapter adapter = ctlrHelper.getAdapter();

                        // The master key and the dialog flags below are set even when the adapter
                        // is null. Only the message list and the main dialog text are skipped.
                        if (adapter != null)
                        {
                            final String message = MaxviewUtil.getMsgNls().getString("encryptionInitialTabOperationName")
                                    + " " + "operation successful" + "\n\n";

                            // The entries are added in this order: the header, the adapter type
                            // name, the WWN and the serial number.
                            final List<String> messageList = new ArrayList<>();

                            if (messageList.add(MaxviewUtil.getMsgNls().getString("masterKeyInformationStatusMessage")
                                    + "\n\n"))
                            {
                                LOGGER.trace("Added the Element");
                            }

                            if (messageList.add(adapter.getAdapterTypeName()))
                            {
                                LOGGER.trace("Added the Element");
                            }

                            if (messageList.add(ctlrHelper.getAdapter().getControllerWWN()))
                            {
                                LOGGER.trace("Added the Element");
                            }

                            if (messageList.add(ctlrHelper.getAdapter().getSerialNumber()))
                            {
                                LOGGER.trace("Added the Element");
                            }

                            // the optional list..
                            statusDialogBean.setSecurityOperationMessageList(messageList);

                            statusDialogBean.setStatusDialog("../resource/images/ctlr_blue_settings.png", operationName,
                                    dialogTemplateBean.getDeviceIconFilePath(), deviceType, message);

                        }
                        else
                        {
                            LOGGER.error("adapter is null");
                        }
                        /*
                         * setting the master key in the optional part.
                         */
                        statusDialogBean.setStatusMessageMasterKey(getInitialMasterKey());

                        // This marks the dialog as the initial encryption status form that shows
                        // the master key.
                        statusDialogBean.setInitialMaxCryptoStatusDialog(true);

                        statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(true);

                    }
                    else
                        if ((getSelectedIndex() == 2) || (getSelectedIndex() == 3))
                        {

                            // The master key information dialog is shown when a new master key was
                            // entered or the key management mode changed. Otherwise a plain
                            // success dialog is shown.
                            if (((getNewMasterKey() != null) && (!(getNewMasterKey().isEmpty())))
                                    || (!(getKeyManagementMode().equalsIgnoreCase(ctlrHelper.getKeyManagementMode()))))
                            {
                                // set master key dialog
                                statusDialogBean.setStatusDialog(
                                        "../resource/images/ctlr_blue_settings.png",
                                        operationName,
                                        dialogTemplateBean.getDeviceIconFilePath(),
                                        deviceType,
                                        MaxviewUtil.getMsgNls().getString("maxCryptoGeneralAndAccountSuccessDialogMessage")
                                                + " " + "operation successful"
                                                + "\n\n"
                                                + MaxviewUtil.getMsgNls().getString("masterKeyInformationStatusMessage")
                                                + "\n\n"
                                                + MaxviewUtil.getMsgNls().getString("controllerName")
                                                + "\t\t: "
                                                + ctlrHelper.getAdapter().getAdapterTypeName()
                                                + "\n\n"
                                                + MaxviewUtil.getMsgNls().getString("controller")
                                                + " "
                                                + MaxviewUtil.getMsgNls().getString("wwn")
                                                + "\t\t: "
                                                + ctlrHelper.getAdapter().getControllerWWN()
                                                + "\n\n"
                                                + MaxviewUtil.getMsgNls().getString("controller")
                                                + " "
                                                + MaxviewUtil.getMsgNls().getString("serialNumber")
                                                + "  : "
                                                + ctlrHelper.getAdapter().getSerialNumber()
                                                + "\n\n");
                                /*
                                 * Setting the master key in the optional part
                                 */
                                statusDialogBean.setStatusMessageMasterKey(getNewMasterKey());

                                statusDialogBean.setInitialMaxCryptoStatusDialog(true);

                            }

                            else
                            {

                                // No change to the Master Key

                                statusDialogBean
                                        .setStatusDialog(
                                                "../resource/images/encryption_settings.png",
                                                MaxviewUtil.getMsgNls().getString(
                                                        "maxCryptoGeneralAndAccountSuccessDialogMessage"),
                                                dialogTemplateBean.getDeviceIconFilePath(),
                                                dialogTemplateBean.getDeviceType(),
                                                MaxviewUtil.getMsgNls().getString(
                                                        "maxCryptoGeneralAndAccountSuccessDialogMessage")
                                                        + " " + "operation successful");
                                /*
                                 * Not necessary for master key status message.
                                 */

                            }

                            /*
                             * disable the ajax update.
                             */
                            if (getSelectedIndex() == 1)
                            {
                                statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(true);
                            }
                            else
                            {
                                statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(false);
                            }

                        }
                        else
                        {
                            // encryption settings dialog.

                            statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName,
                                    dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
                                    operationName + " " + "operation successful");

                            // Only tab 1 can reach this branch among the tabs that show no master
                            // key. It keeps the current configuration without refreshing, while
                            // any other index refreshes it.
                            if (getSelectedIndex() == 1)
                            {
                                statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(true);
                            }

                            /*
                             * the above condition is for enable the meta data update code ..not necessary for saving
                             * pop-up, error-pop-up, etc;
                             */
                            else
                            {
                                statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(false);

                            }

                        }
                }
                /*
                 * for reset login Operation- the ccode return code should be delivered to the user...so additional
                 * condition was added for checking it.
                 */
                else
                {
                    // A failed recovery-question reset on tab 1 shows a fixed recovery failure
                    // message rather than only the return code. The flag set at 172 tells this
                    // path apart from a plain login failure.
                    if ((retValues1 != null) && (getSelectedIndex() == 1) && (!retValues1.isSuccessful())
                            && (isTheOperationForRecoveryQuestion()))
                    {

                        statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName,
                                dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
                                operationName + " " + "operation failed");
                        statusDialogBean.setStatusMessageOptionalPart(MaxviewUtil.getMsgNls().getString(
                                "recoveryQuestionFailureMessage"));
                    }

                    if ((getSelectedIndex() == 2) || (getSelectedIndex() == 3))
                    {
                        statusDialogBean
                                .setStatusDialog(
                                        "../resource/images/encryption_settings.png",
                                        MaxviewUtil.getMsgNls().getString("maxCryptoGeneralAndAccountSuccessDialogMessage"),
                                        dialogTemplateBean.getDeviceIconFilePath(),
                                        dialogTemplateBean.getDeviceType(),
                                        MaxviewUtil.getMsgNls().getString("maxCryptoGeneralAndAccountSuccessDialogMessage")
                                                + " " + "operation failed");

                        /*
                         * setting the optional part.
                         */
                        if (finalReturnValue != null)
                        {
                            statusDialogBean.setStatusMessageOptionalPart(finalReturnValue.getCcodeReturnCodeString());
                        }

                    }
                    else
                    {
                        // This also runs after the branch at 655 on tab 1. For a failed recovery
                        // question with a non-null final result, the return code string replaces
                        // the recovery failure message as the optional part.
                        statusDialogBean.setStatusDialog("../resource/images/encryption_settings.png", operationName,
                                dialogTemplateBean.getDeviceIconFilePath(), dialogTemplateBean.getDeviceType(),
                                operationName + " " + "operation failed");
                        if (finalReturnValue != null)
                        {
                            statusDialogBean.setStatusMessageOptionalPart(finalReturnValue.getCcodeReturnCodeString());

                        }

                    }

                }
            }
        }
        catch (MissingResourceException | ClassCastException | IndexOutOfBoundsException | SecurityException | UnsupportedOperationException | IllegalArgumentException e)
        {
            // Only the exception is logged. No status dialog is configured, and the callback
            // parameter stays true.
            LOGGER.error(e);

        }
    }

    /**
     * @param recoverPasswordCheck
     *            the recoverPasswordCheck to set
     */
    public void setRecoverPasswordCheck(boolean recoverPasswordCheck)
    {
        // The flag is stored either way. Only true is traced.
        if (recoverPasswordCheck)
        {
            LOGGER.trace("recoverPasswordCheck is true");
        }
        this.recoverPasswordCheck = recoverPasswordCheck;
    }

    /**
     * @param recoverQuestion
     *            the recoverQuestion to set
     */
    public void setRecoverQuestion(String recoverQuestion)
    {
        // A null value is only traced, not rejected, so the field can hold null even though it
        // defaults to an empty string.
        if (recoverQuestion == null)
        {
            LOGGER.trace("recoverQuestion is null");
        }
        this.recoverQuestion = recoverQuestion;
    }

    /**
     * @param recoveryAnswer
     *            the recoveryAnswer to set
     */
    public void setRecoveryAnswer(String recoveryAnswer)
    {
        if (recoveryAnswer == null)
        {
            LOGGER.trace("recoveryAnswer is null");
        }
        this.recoveryAnswer = recoveryAnswer;
    }

    /**
     * @param recoveryPasswordQuestion
     *            the recoveryPasswordQuestion to set
     */
    public void setRecoveryPasswordQuestion(String recoveryPasswordQuestion)
    {
        if (recoveryPasswordQuestion == null)
        {
            LOGGER.trace("recoveryPasswordQuestion is null");
        }
        this.recoveryPasswordQuestion = recoveryPasswordQuestion;
    }

    /**
     * @param recoveryQuestion
     *            the recoveryQuestion to set
     */
    public void setRecoveryQuestion(String recoveryQuestion)
    {
        if (recoveryQuestion == null)
        {
            LOGGER.trace("recoveryQuestion is null");
        }
        this.recoveryQuestion = recoveryQuestion;
    }

    /**
     * @param reEnterControllerPassword
     *            the reEnterControllerPassword to set
     */
    public void setReEnterControllerPassword(String reEnterControllerPassword)
    {
        if (reEnterControllerPassword == null)
        {
            LOGGER.trace("reEnterControllerPassword is null");
        }
        this.reEnterControllerPassword = reEnterControllerPassword;
    }

    /**
     * @param reEnterInitialPassword
     *            the reEnterInitialPassword to set
     */
    public void setReEnterInitialPassword(String reEnterInitialPassword)
    {
        if (reEnterInitialPassword == null)
        {
            LOGGER.trace("reEnterInitialPassword is null");
        }
        this.reEnterInitialPassword = reEnterInitialPassword;
    }

    /**
     * @param reEnterLoginPassword
     *            the reEnterLoginPassword to set
     */
    public void setReEnterLoginPassword(String reEnterLoginPassword)
    {
        if (reEnterLoginPassword == null)
        {
            LOGGER.trace("reEnterLoginPassword is null");
        }
        this.reEnterLoginPassword = reEnterLoginPassword;
    }

    /**
     * @param reEnterPassword
     *            the reEnterPassword to set
     */
    public void setReEnterPassword(String reEnterPassword)
    {
        if (reEnterPassword == null)
        {
            LOGGER.trace("reEnterPassword is null");
        }
        this.reEnterPassword = reEnterPassword;
    }

    /**
     * @param renderChangeMasterKeyInformationIcon
     *            the renderChangeMasterKeyInformationIcon to set
     */
    public void setRenderChangeMasterKeyInformationIcon(boolean renderChangeMasterKeyInformationIcon)
    {
        if (renderChangeMasterKeyInformationIcon)
        {
            LOGGER.trace("renderChangeMasterKeyInformationIcon is true");
        }
        this.renderChangeMasterKeyInformationIcon = renderChangeMasterKeyInformationIcon;
    }

}
