package com.bratavik.maxview.controller.setpropertiescontrollerencryption;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.primefaces.PrimeFaces;

/**
 * Backing bean for the controller encryption properties dialog. validateInputs chooses one branch
 * from isInitialSetupTab(), isLoginTab() and getSelectedIndex(), in that order, and stops at the
 * first rule that fails. Each failure sets the validSetPropEncCtrl callback parameter to false,
 * adds the showColor class to the offending inputs and puts a localized message and the error flag
 * on the DialogTemplateBean. The success paths never set the callback parameter.
 */
public final class SetPropertiesControllerEncryptionDialogBean {
    /**
     * An instance of MaxviewLogger used to log messages
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * DialogTemplateBean object to access properties of DialogTemplateBean
     * class
     */
    private DialogTemplateBean dlgTemplateBean;
    private boolean smartArrayController;
    /*
     * selectedIndex holds the index of the active tab
     */
    private int selectedIndex;
    private boolean showPassword;

    private volatile String role = "Crypto";

    private boolean renderMasterKey = true;

    private boolean renderKeyManagementMode;
    private boolean renderRecoverPasswordField;
    private boolean theOperationForRecoveryQuestion;

    /**
     * The setter method for renderKeyManagementMode
     *
     * @param renderKeyManagementMode
     */
    public void setRenderKeyManagementMode(final boolean renderKeyManagementMode) {
        if (renderKeyManagementMode) {
            LOGGER.trace("renderKeyManagementMode is true");
        }
        this.renderKeyManagementMode = renderKeyManagementMode;
    }

    /**
     * The setter method for renderMasterKey
     *
     * @param renderMasterKey
     *            boolean
     */
    public void setRenderMasterKey(final boolean renderMasterKey) {
        if (renderMasterKey) {
            LOGGER.trace("renderMasterKey is true");
        }
        this.renderMasterKey = renderMasterKey;
    }

    /**
     * The setter method for renderRecoverPasswordField
     *
     * @param renderRecoverPasswordField
     */
    public void setRenderRecoverPasswordField(final boolean renderRecoverPasswordField) {
        if (renderRecoverPasswordField) {
            LOGGER.trace("renderRecoverPasswordField is true");
        }
        this.renderRecoverPasswordField = renderRecoverPasswordField;
    }

    /**
     * Setter method for rePasswordColor
     *
     * @param rePasswordColor
     */
    public void setRePasswordColor(final boolean rePasswordColor) {
    }

    /**
     * Setter Method for role
     *
     * @param role
     */
    public void setRole(final String role) {
        // A null role is logged but still stored.
        if (role == null) {
            LOGGER.trace("role is null");
        }
        this.role = role;
    }

    /**
     * The setter method for selectedIndex
     *
     * @param selectedIndex
     */
    public void setSelectedIndex(final int selectedIndex) {
        // A negative index is logged but still stored. validateInputs then treats it like any
        // index other than 2 or 3.
        if (selectedIndex < 0) {
            LOGGER.trace("selectedIndex is in Negative Value");
        }
        this.selectedIndex = selectedIndex;
    }

    /**
     * Setter method for showPassword
     *
     * @param showPassword
     */
    public void setShowPassword(final boolean showPassword) {
        if (showPassword) {
            LOGGER.trace("showPassword is true");
        }
        this.showPassword = showPassword;
    }

    /**
     * The setter method for smartArrayController
     *
     * @param smartArrayController
     */
    public void setSmartArrayController(final boolean smartArrayController) {
        if (smartArrayController) {
            LOGGER.trace("smartArrayController is true");
        }
        this.smartArrayController = smartArrayController;
    }

    /**
     * The setter method for theOperationForRecoveryQuestion
     *
     * @param theOperationForRecoveryQuestion
     */
    public void setTheOperationForRecoveryQuestion(final boolean theOperationForRecoveryQuestion) {
        if (theOperationForRecoveryQuestion) {
            LOGGER.trace("theOperationForRecoveryQuestion is true");
        }
        this.theOperationForRecoveryQuestion = theOperationForRecoveryQuestion;
    }

    /**
     * Setter method for userConfigured
     *
     * @param userConfigured
     */
    public void setUserConfigured(final boolean userConfigured) {
    }

    /**
     * Toggles whether the password is shown
     */
    public void showPasswordCheck() {
        // Flips the flag through the setter, so the trace message is logged whenever it turns
        // true.
        if (isShowPassword()) {
            setShowPassword(false);
        } else {
            setShowPassword(true);
        }
    }

    /**
     * Method to validate the inputs
     *
     * @return boolean
     */
    private boolean validateInputs() {
        // Fetched on every call rather than kept, so help text and the error flag go to whatever
        // getBackingBean returns at validation time.
        this.dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        // To set the ErrorMsg Flag to False
        setErrorMessage(false);
        // Matches one or more characters from this punctuation set. It is only ever used through
        // Matcher.find(), so one such character anywhere in a password is enough. Space is not in
        // the set. Example: "Abcdefg1!" passes and "Abcdefg1" fails.
        final String regex = "[!@#$%^&*()_+\\-=\\[\\]\\{\\};':\\\"\\\\|,.`~<>\\/?]+";
        final Pattern pattern = Pattern.compile(regex);

        // SetProperties Initial Setup
        if (!isInitialSetupTab()) {
            // Runs when isInitialSetupTab() returns false, and every exit from this block returns,
            // so the later tab checks never run for it. The matcher is built before the equality
            // test but is only read by find() below. getInitialPassword() must not be null, since
            // both Pattern.matcher and equals would throw.
            final Matcher initialPasswordMatcher = pattern.matcher(getInitialPassword());
            // A mismatch is reported before any complexity rule. After this test only the first
            // entry is checked against the rules, which is enough because the two entries are now
            // equal.
            if (!(getInitialPassword().equals(getReEnterInitialPassword()))) {
                // PrimeFaces returns this parameter to the client in the ajax response's callback
                // args. Every failure path sets it to false just before returning.
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                // A jQuery selector on the rendered client id. If the form, tab view or input id
                // changes, the selector matches nothing and the input is not highlighted, with no
                // error.
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialReEnterPasswordTxt').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            // matches() anchors the whole string: 8 to 16 characters (any except line terminators)
            // with at least one digit, one lowercase and one uppercase ASCII letter. Spaces still
            // pass here and are rejected by the \S+ check that follows. Example: "Abcdefg1" (8
            // chars) passes, "Abcdef1" (7) fails, and any 17-character value fails.
            if (!(getInitialPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialPasswordTxt').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialReEnterPasswordTxt').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            // Rejects whitespace anywhere, including spaces the previous rule accepted. For
            // example, "Abc def1!" passes the 8-16 rule but fails here.
            if (!(getInitialPassword().matches("\\S+"))) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialPasswordTxt').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialReEnterPasswordTxt').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            if (!(initialPasswordMatcher.find())) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialPasswordTxt').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialReEnterPasswordTxt').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            // The master key must be 10 to 32 characters inclusive, counted as Java chars. A key
            // of 9 or fewer chars fails here and one of 33 or more fails at the next test, both
            // with the same message.
            if ((getInitialMasterKey().length() < 10)) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_masterKeyText').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_initialDummyMasterKeyTextID').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyLengthNotSatisfies"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            if ((getInitialMasterKey().length() > 32)) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_masterKeyText').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_initialDummyMasterKeyTextID').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyLengthNotSatisfies"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            // Allows printable ASCII only, space (0x20) through tilde (0x7E). Spaces are allowed,
            // so a key of 12 spaces passes this test and is caught by the next one.
            if (!(getInitialMasterKey().matches("^[ -~]*$"))) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_masterKeyText').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_initialDummyMasterKeyTextID').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyNotSatisfies"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            // After the ASCII test only spaces can be trimmed, so this catches a key made entirely
            // of spaces, e.g. 10 spaces.
            if (getInitialMasterKey().trim().length() == 0) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_masterKeyText').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_initialDummyMasterKeyTextID').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyContainsOnlySpaces"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            if (getInitialPassword().isEmpty() || getReEnterInitialPassword().isEmpty() || getInitialMasterKey().isEmpty()) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialPasswordTxt').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_encryptionInitialReEnterPasswordTxt').addClass('showColor')");
                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_masterKeyText').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("fieldsEmpty"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            // Reached only when every initial setup rule above has passed.
            return true;
        }
        // Login Validation Starts
        if (!isLoginTab()) {
            // The recovery answer and new password checks apply only when
            // isDisableRecoveryQuestionCheck() is true and the question is anything other than
            // "Not Configured" in any letter case. Otherwise the only requirement is a non-empty
            // login password.
            if (isDisableRecoveryQuestionCheck() && !getRecoverQuestion().equalsIgnoreCase("Not Configured")) {
                // The answer is checked before the new passwords, so an empty answer hides any
                // password error.
                if (getLoginRecoveryAnswer().isEmpty()) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_forgetPasswordAnswerTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerFieldEmpty"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                }
                // Built from the new password before its emptiness is checked; only find() below
                // reads it. getNewLoginPassword() must not be null.
                final Matcher newLoginPasswordMatcher = pattern.matcher(getNewLoginPassword());
                if ((!getNewLoginPassword().isEmpty() && !getReEnterLoginPassword().isEmpty())) {
                    if ((!getNewLoginPassword().isEmpty() && !getReEnterLoginPassword().isEmpty())) {
                        // Same order as initial setup: equality, then the 8-16 rule, then no
                        // whitespace, then at least one special character. For example,
                        // "Abcdefg12" fails only the last rule.
                        if (!(getNewLoginPassword().equals(getReEnterLoginPassword()))) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_enterNewPasswordTxt').addClass('showColor')");
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_reEnterNewPasswordTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                        if (!(getNewLoginPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_enterNewPasswordTxt').addClass('showColor')");
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_reEnterNewPasswordTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                        if (!(getNewLoginPassword().matches("\\S+"))) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_enterNewPasswordTxt').addClass('showColor')");
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_reEnterNewPasswordTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                        if (!(newLoginPasswordMatcher.find())) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_enterNewPasswordTxt').addClass('showColor')");
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_reEnterNewPasswordTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    } else {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_reEnterNewPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoReEnterPasswordFieldEmpty"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                } else {
                    // Reached when either the new or the re-entered password is empty. Only the
                    // new-password input is highlighted.
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_enterNewPasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordFieldEmpty"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                }
            } else if (getLoginPassword().isEmpty()) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterPasswordForMaxCrypto"));
                this.dlgTemplateBean.setErrorMessage(true);
                return false;
            }
            // Every login case that passes returns here, so the index 2 and index 3 checks never
            // run for it.
            return true;
            // Login Validation Ends
        }
        // Change Master Key and Key Management Mode Validation starts
        if (getSelectedIndex() == 2) {
            // Change Master Key Validation
            if (isDisableChangeMasterKey()) {
                // Key rules apply only when isDisableChangeMasterKey() is true. Otherwise index 2
                // passes with nothing checked.
                if (getNewMasterKey().isEmpty()) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_setMasterKeytxt').addClass('showColor')");
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_generalDummySetMasterKeyTextID').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("changeMasterKeyFieldEmpty"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                } else if (((getNewMasterKey().length()) >= 10) && ((getNewMasterKey().length()) <= 32)) {
                    if (!(getNewMasterKey().matches("^[ -~]*$"))) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_setMasterKeytxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_generalDummySetMasterKeyTextID').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyNotSatisfies"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (getNewMasterKey().trim().length() == 0) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_setMasterKeytxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_generalDummySetMasterKeyTextID').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyContainsOnlySpaces"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                } else {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_setMasterKeytxt').addClass('showColor')");
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_generalDummySetMasterKeyTextID').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("masterKeyLengthNotSatisfies"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                }
            }
            // Index 2 always returns here once its checks pass, including when
            // isDisableChangeMasterKey() is false.
            return true;
            // Change Master Key and Key Management Mode Validation Ends
        }
        // Master Unlock Password and Recover Password Validation Starts
        if (getSelectedIndex() == 3) {
            // Crypto account
            if (getAccountRole().equalsIgnoreCase("Crypto")) {
                // getAccountRole() is compared ignoring case, so "crypto" and "CRYPTO" also take
                // this path. Any other role skips to the optional user password checks.
                final Matcher cryptoPasswordMatcher = pattern.matcher(getPassword());
                // Handles the case where password, re-entry, question and answer are all filled.
                // The unlock password is checked first, then the recovery pair.
                if (!getPassword().isEmpty() && !getReEnterPassword().isEmpty() && !getRecoveryQuestion().isEmpty() && !getRecoveryAnswer().isEmpty()) {
                    // Master Unlock New Password Validation
                    if (getPassword().isEmpty() && !getReEnterPassword().isEmpty()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordFieldEmpty"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (!getPassword().isEmpty() && getReEnterPassword().isEmpty()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoReEnterPasswordFieldEmpty"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                    // Master Unlock Re-Enter Password Validation
                    if (!(getPassword().equals(getReEnterPassword()))) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                    // Master Unlock Password Validation
                    if (!(getPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (!getPassword().matches("\\S+")) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (!cryptoPasswordMatcher.find()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                    // Recovery Question and Answer Validation
                    if ((!getRecoveryQuestion().isEmpty() && getRecoveryAnswer().isEmpty())) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterAnswer"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if ((getRecoveryQuestion().isEmpty() && !getRecoveryAnswer().isEmpty())) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterQuestion"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (getRecoveryQuestion().length() >= 16
                            && getRecoveryQuestion().length() <= 256) {
                        // The question reaches here only with 16 to 256 characters, counting any
                        // leading or trailing spaces. Outside that range it gets
                        // recoveryQuestionLengthNotSatisfies. The question must be printable
                        // ASCII.
                        if (!(getRecoveryQuestion().matches("^[ -~]*$"))) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        } else if ((getRecoveryAnswer().length() >= 16) && (getRecoveryAnswer().length() <= 64)) {
                            // The answer reaches here only with 16 to 64 characters, counting
                            // leading or trailing spaces. Shorter or longer answers get
                            // recoveryAnswerLengthNotSatisfies. The answer must be printable
                            // ASCII.
                            if (!(getRecoveryAnswer().matches("^[ -~]*$"))) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerNotSatisfies"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryQuestion().trim().length() == 0) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("questionContainsOnlySpaces"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryAnswer().trim().length() == 0) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("answerContainsOnlySpaces"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryQuestion().trim().length() < 16) {
                                // The question is at least 16 characters long before trimming
                                // here, so a trimmed length under 16 means leading or trailing
                                // spaces made up the difference. Example: 13 letters plus 3 spaces
                                // is 16 raw and 13 trimmed, and gets the contains-spaces message.
                                if (getRecoveryQuestion().length() != getRecoveryQuestion().trim().length()) {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("questionContainsOneOrMoreSpaces"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                } else {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionLengthNotSatisfiedWarning"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                }
                                // Both messages above end validation with false.
                                return false;
                            } else if (getRecoveryAnswer().trim().length() < 16) {
                                // Same rule as for the question. Example: a 14-character answer
                                // padded with 2 spaces is 16 raw and 14 trimmed.
                                if (getRecoveryAnswer().length() != getRecoveryAnswer().trim().length()) {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("answerContainsOneOrMoreSpaces"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                } else {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerLengthNotSatisfiedWarning"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                }
                                return false;
                            }
                        } else {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerLengthNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    } else {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionLengthNotSatisfies"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                } else if ((getPassword().isEmpty() && getReEnterPassword().isEmpty()) || !getRecoveryQuestion().isEmpty() || !getRecoveryAnswer().isEmpty()) {
                    // When not all four fields are filled, the crypto path is routed as follows.
                    // If all four are empty, only the controller password is checked. If both
                    // unlock passwords are empty and at least one recovery field is filled, the
                    // question and answer are checked alone. If both recovery fields are empty and
                    // at least one unlock password field is filled, only the unlock password is
                    // checked (the final else). Every other mix has a half-filled pair, and both
                    // pairs are checked, unlock password first.
                    if ((getRecoveryQuestion().isEmpty() && getRecoveryAnswer().isEmpty()) || !getPassword().isEmpty() || !getReEnterPassword().isEmpty()) {
                        if ((getPassword().isEmpty() && !getReEnterPassword().isEmpty())
                                || (!getPassword().isEmpty() && getReEnterPassword().isEmpty())
                                || (getRecoveryQuestion().isEmpty() && !getRecoveryAnswer().isEmpty())
                                || (!getRecoveryQuestion().isEmpty() && getRecoveryAnswer().isEmpty())) {
                            // Master Unlock New Password Validation
                            final Matcher newPasswordMatcher = pattern.matcher(getPassword());
                            // Entered when at least one pair is half filled. Password errors are
                            // reported before recovery errors, so a half-filled recovery pair
                            // surfaces only after the unlock password is valid.
                            if (getPassword().isEmpty() && !getReEnterPassword().isEmpty()) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordFieldEmpty"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (!getPassword().isEmpty() && getReEnterPassword().isEmpty()) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoReEnterPasswordFieldEmpty"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                            // Master Unlock Re-Enter Password Validation
                            if (!(getPassword().equals(getReEnterPassword()))) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                            // Master Unlock Password Validation
                            if (!(getPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (!getPassword().matches("\\S+")) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (!newPasswordMatcher.find()) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                            // Recovery Question and Answer Validation
                            if ((!getRecoveryQuestion().isEmpty() && getRecoveryAnswer().isEmpty())) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterAnswer"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if ((getRecoveryQuestion().isEmpty() && !getRecoveryAnswer().isEmpty())) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterQuestion"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryQuestion().length() >= 16
                                    && getRecoveryQuestion().length() <= 256) {
                                if (!(getRecoveryQuestion().matches("^[ -~]*$"))) {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionNotSatisfies"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                    return false;
                                } else if ((getRecoveryAnswer().length() >= 16) && (getRecoveryAnswer().length() <= 64)) {
                                    if (!(getRecoveryAnswer().matches("^[ -~]*$"))) {
                                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerNotSatisfies"));
                                        this.dlgTemplateBean.setErrorMessage(true);
                                        return false;
                                    } else if (getRecoveryQuestion().trim().length() == 0) {
                                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("questionContainsOnlySpaces"));
                                        this.dlgTemplateBean.setErrorMessage(true);
                                        return false;
                                    } else if (getRecoveryAnswer().trim().length() == 0) {
                                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("answerContainsOnlySpaces"));
                                        this.dlgTemplateBean.setErrorMessage(true);
                                        return false;
                                    } else if (getRecoveryQuestion().trim().length() < 16) {
                                        if (getRecoveryQuestion().length() != getRecoveryQuestion().trim().length()) {
                                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("questionContainsOneOrMoreSpaces"));
                                            this.dlgTemplateBean.setErrorMessage(true);
                                        } else {
                                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionLengthNotSatisfiedWarning"));
                                            this.dlgTemplateBean.setErrorMessage(true);
                                        }
                                        return false;
                                    } else if (getRecoveryAnswer().trim().length() < 16) {
                                        if (getRecoveryAnswer().length() != getRecoveryAnswer().trim().length()) {
                                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("answerContainsOneOrMoreSpaces"));
                                            this.dlgTemplateBean.setErrorMessage(true);
                                        } else {
                                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerLengthNotSatisfiedWarning"));
                                            this.dlgTemplateBean.setErrorMessage(true);
                                        }
                                        return false;
                                    }
                                } else {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerLengthNotSatisfies"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                    return false;
                                }
                            } else {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionLengthNotSatisfies"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                        } else if (getControllerPassword().isEmpty() && getReEnterControllerPassword().isEmpty()) {
                            // no controller password entered, nothing to validate
                        } else {
                            // Controller Password and ReEnter Password Validation
                            if (getControllerPassword().isEmpty() && !getReEnterControllerPassword().isEmpty()) {
                                // Reached only when the unlock password, its re-entry, the
                                // question and the answer are all empty. If both controller fields
                                // are empty too, this path returns true with nothing checked.
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_controllerPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("controllerPasswordFieldEmpty"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (!getControllerPassword().isEmpty() && getReEnterControllerPassword().isEmpty()) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recontrollerPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("controllerReEnterPasswordFieldEmpty"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                            // Controller Password ReEnter Password Mismatch
                            // Validation
                            if (!(getControllerPassword().equals(getReEnterControllerPassword()))) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_controllerPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recontrollerPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("controllerPasswordNotMatch"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                            // Controller Password Validation
                            if (!(getControllerPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                                // The controller password needs the same 8-16 digit, lowercase and
                                // uppercase rule and no whitespace. No special-character test is
                                // applied to it.
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_controllerPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recontrollerPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("controllerPasswordNotSatisfies"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (!getControllerPassword().matches("\\S+")) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_controllerPasswordTxt').addClass('showColor')");
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recontrollerPasswordTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("controllerPasswordNotSatisfies"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            }
                        }
                    } else if (!getRecoveryQuestion().isEmpty() && getRecoveryAnswer().isEmpty()) {
                        // Both unlock passwords are empty here and at least one recovery field is
                        // filled, so the question and answer are checked on their own with the
                        // same rules as above.
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterAnswer"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (getRecoveryQuestion().isEmpty() && !getRecoveryAnswer().isEmpty()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("pleaseEnterQuestion"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (getRecoveryQuestion().length() >= 16
                            && getRecoveryQuestion().length() <= 256) {
                        if (!(getRecoveryQuestion().matches("^[ -~]*$"))) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        } else if ((getRecoveryAnswer().length() >= 16) && (getRecoveryAnswer().length() <= 64)) {
                            if (!(getRecoveryAnswer().matches("^[ -~]*$"))) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerNotSatisfies"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryQuestion().trim().length() == 0) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("questionContainsOnlySpaces"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryAnswer().trim().length() == 0) {
                                PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("answerContainsOnlySpaces"));
                                this.dlgTemplateBean.setErrorMessage(true);
                                return false;
                            } else if (getRecoveryQuestion().trim().length() < 16) {
                                if (getRecoveryQuestion().length() != getRecoveryQuestion().trim().length()) {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("questionContainsOneOrMoreSpaces"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                } else {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionLengthNotSatisfiedWarning"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                }
                                return false;
                            } else if (getRecoveryAnswer().trim().length() < 16) {
                                if (getRecoveryAnswer().length() != getRecoveryAnswer().trim().length()) {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("answerContainsOneOrMoreSpaces"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                } else {
                                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerLengthNotSatisfiedWarning"));
                                    this.dlgTemplateBean.setErrorMessage(true);
                                }
                                return false;
                            }
                        } else {
                            PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                            PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerLengthNotSatisfies"));
                            this.dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    } else {
                        // The question is outside the 16 to 256 raw character range.
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionLengthNotSatisfies"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                } else {
                    // Master Unlock New Password Validation
                    final Matcher newPasswordMatcher = pattern.matcher(getPassword());
                    // Both recovery fields are empty and at least one unlock password field is
                    // filled, so only the unlock password rules apply.
                    if (getPassword().isEmpty() && !getReEnterPassword().isEmpty()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordFieldEmpty"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (!getPassword().isEmpty() && getReEnterPassword().isEmpty()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoReEnterPasswordFieldEmpty"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                    // Master Unlock Re-Enter Password Validation
                    if (!(getPassword().equals(getReEnterPassword()))) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotMatch"));
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                    // Master Unlock Password Validation
                    if (!(getPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (!getPassword().matches("\\S+")) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    } else if (!newPasswordMatcher.find()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
                        PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                        this.dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                }
                // Every crypto case that passes its checks returns here, so the user password
                // checks below run only for other roles.
                return true;
            }
            // For a non-crypto role the user password is optional, and both fields empty passes.
            // Otherwise the same rules as the unlock password apply, with user-specific messages.
            if (getPassword().isEmpty() && getReEnterPassword().isEmpty()) {
                // no user password entered, nothing to validate
            } else {
                // getPassword() must not be null when either field is filled, since
                // Pattern.matcher would throw.
                final Matcher passwordMatcher = pattern.matcher(getPassword());
                if (getPassword().isEmpty() && !getReEnterPassword().isEmpty()) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordFieldEmpty"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                } else if (!getPassword().isEmpty() && getReEnterPassword().isEmpty()) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userReEnterPasswordFieldEmpty"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                }
                if (!(getPassword().equals(getReEnterPassword()))) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotMatch"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                }
                if (!(getPassword().matches("((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])(?=.*[ -~]).{8,16})"))) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotSatisfies"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                } else if (!getPassword().matches("\\S+")) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotSatisfies"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                } else if (!passwordMatcher.find()) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropEncCtrl", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
                    PrimeFaces.current().executeScript("$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
                    this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotSatisfies"));
                    this.dlgTemplateBean.setErrorMessage(true);
                    return false;
                }
            }
            return true;
        }
        // Any index other than 2 or 3, once the initial setup and login branches are not taken,
        // passes with nothing checked.
        return true;
    }
}
