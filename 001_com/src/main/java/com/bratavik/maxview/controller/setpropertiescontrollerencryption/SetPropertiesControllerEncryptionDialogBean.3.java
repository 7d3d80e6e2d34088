package com.bratavik.maxview.controller.setpropertiescontrollerencryption;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.component.UIComponent;
import jakarta.faces.event.AjaxBehaviorEvent;

import org.primefaces.PrimeFaces;

/**
 * Dialog-side validation for the encryption account tab. Each call re-checks all four account
 * fields, updates the shared help text and error flag, highlights the offending fields through
 * client-side script, and decides whether OK is enabled. All four field getters and
 * getAccountRole() must return non-null strings, because isEmpty() and length() are called on them
 * directly.
 */
public final class SetPropertiesControllerEncryptionDialogBean {

  private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
  /**
   * Holds the help text and error flag the dialog displays; each failing check overwrites what an
   * earlier check wrote.
   */
  private DialogTemplateBean dlgTemplateBean;

  /**
   * Validates the account tab fields and enables or disables the OK button.
   */
  public void setDisableControllerEncryptionDlgOkBtnAccountTab(AjaxBehaviorEvent evt) {

    // A null event is only logged and the method carries on; the event is read again only in the
    // radio-button block below.
    if (evt == null) {
      LOGGER.trace("evt is null");
    }
    // One-element holder for the event, read back as eventArray[0] in the radio-button block.
    AjaxBehaviorEvent[] eventArray = {evt};
    // account tab
    if (this.getRecoveryQuestion().isEmpty() && this.getRecoveryAnswer().isEmpty()) {
      // enable it only when account password and re enter password length
      // is between 8 and 16
      if (this.getPassword().isEmpty() || this.getPassword().length() < 8) {
        // Case-insensitive role match; any role other than "Crypto" gets the user password
        // message.
        if (getAccountRole().equalsIgnoreCase("Crypto")) {
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
        } else {
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotSatisfies"));
        }
        // Adds the highlight class in the browser once the ajax response is applied. The id must
        // match the client id of the password field on the page, or nothing is highlighted.
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
        this.dlgTemplateBean.setErrorMessage(true);
        // Disable the button
        setDisableOkButton(true);

      } else if (this.getPassword().length() > 16) {
        // Over 16 characters is rejected, so the accepted password range is 8 to 16 inclusive,
        // counted as UTF-16 code units.
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterPasswordLengthWarning"));
        this.dlgTemplateBean.setErrorMessage(true);
        // Disable the button
        setDisableOkButton(true);

      } else {
        // The password passed, so its highlight and the error state are reset before the
        // re-entered check, which can overwrite them again.
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').removeClass('showColor')");
        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
        this.dlgTemplateBean.setErrorMessage(false);

        // The re-entered password uses the same 8 to 16 range. For example, a 12-character
        // password with a 7-character re-entry shows reEnterNewPasswordWarning and keeps OK
        // disabled.
        if (this.getReEnterPassword().isEmpty() || this.getReEnterPassword().length() < 8) {
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("reEnterNewPasswordWarning"));
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
          this.dlgTemplateBean.setErrorMessage(true);
          // Disable the button
          setDisableOkButton(true);

        } else if (this.getReEnterPassword().length() > 16) {
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("reEnterNewPasswordWarning"));
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
          this.dlgTemplateBean.setErrorMessage(true);
          // Disable the button
          setDisableOkButton(true);
        } else {
          // The only path in the password-only case that enables OK.
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').removeClass('showColor')");
          this.dlgTemplateBean.setErrorMessage(false);
          // Enable the button
          setDisableOkButton(false);
        }

      }
    } else {// start recoveryquestion and answer condition
      // At least one recovery field is filled. When both passwords are empty, only the recovery
      // question and answer are validated.
      if (this.getPassword().isEmpty() && this.getReEnterPassword().isEmpty()) {
        // The question must be 16 to 256 characters inclusive: 15 fails, 16 passes, 257 fails.
        if (this.getRecoveryQuestion().isEmpty() || this.getRecoveryQuestion().length() < 16) {
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionWarning"));
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
          this.dlgTemplateBean.setErrorMessage(true);
          // Disable the button
          setDisableOkButton(true);
          // The invalid-question flag is written only by the question checks; the answer checks
          // leave it as set here.
          setInValidRecoveryQuestion(true);

        } else if (this.getRecoveryQuestion().length() > 256) {
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterRecoveryQuestionLengthWarning"));
          this.dlgTemplateBean.setErrorMessage(true);
          setInValidRecoveryQuestion(true);
          // Disable the button
          setDisableOkButton(true);

        } else {
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').removeClass('showColor')");
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
          this.dlgTemplateBean.setErrorMessage(false);
          setInValidRecoveryQuestion(false);

          // The answer must be 16 to 64 characters inclusive.
          if (this.getRecoveryAnswer().isEmpty() || this.getRecoveryAnswer().length() < 16) {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerWarning"));
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
            this.dlgTemplateBean.setErrorMessage(true);
            // Disable the button
            setDisableOkButton(true);

          } else if (this.getRecoveryAnswer().length() > 64) {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterRecoveryAnswerLengthWarning"));
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
            this.dlgTemplateBean.setErrorMessage(true);
            // Disable the button
            setDisableOkButton(true);

          } else {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').removeClass('showColor')");
            this.dlgTemplateBean.setErrorMessage(false);
            // Enable the button
            setDisableOkButton(false);
          }

        }

      } else if (!this.getPassword().isEmpty() && !this.getRecoveryQuestion().isEmpty()) {
        // enable it only when account password and re enter password
        // length
        // is between 8 and 16
        if (this.getPassword().length() < 8) {
          // Fields are checked in the order password, re-entry, question, answer. The first
          // failure decides the help text and stops the checks, so later fields keep their
          // previous highlight.
          if (getAccountRole().equalsIgnoreCase("Crypto")) {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
          } else {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotSatisfies"));
          }
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
          this.dlgTemplateBean.setErrorMessage(true);
          // Disable the button
          setDisableOkButton(true);

        } else if (this.getPassword().length() > 16) {
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterPasswordLengthWarning"));
          this.dlgTemplateBean.setErrorMessage(true);
          // Disable the button
          setDisableOkButton(true);

        } else {
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').removeClass('showColor')");
          this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
          this.dlgTemplateBean.setErrorMessage(false);

          // No isEmpty() check is needed, since an empty re-entry has length 0 and fails here.
          if (this.getReEnterPassword().length() < 8) {
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("reEnterNewPasswordWarning"));
            this.dlgTemplateBean.setErrorMessage(true);
            // Disable the button
            setDisableOkButton(true);

          } else if (this.getReEnterPassword().length() > 16) {
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("reEnterNewPasswordWarning"));
            this.dlgTemplateBean.setErrorMessage(true);
            // Disable the button
            setDisableOkButton(true);

          } else {
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').removeClass('showColor')");
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
            this.dlgTemplateBean.setErrorMessage(false);

            // The branch guarantees the question is non-empty, but its length is still bounded
            // here.
            if (this.getRecoveryQuestion().length() < 16) {
              PrimeFaces.current().executeScript(
                  "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
              this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionWarning"));
              this.dlgTemplateBean.setErrorMessage(true);
              // Disable the button
              setDisableOkButton(true);
              setInValidRecoveryQuestion(true);

            } else if (this.getRecoveryQuestion().length() > 256) {
              PrimeFaces.current().executeScript(
                  "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
              this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterRecoveryQuestionLengthWarning"));
              this.dlgTemplateBean.setErrorMessage(true);
              // Disable the button
              setDisableOkButton(true);
              setInValidRecoveryQuestion(true);

            } else {
              PrimeFaces.current().executeScript(
                  "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').removeClass('showColor')");
              this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
              this.dlgTemplateBean.setErrorMessage(false);
              setInValidRecoveryQuestion(false);

              // The answer may be empty in this branch; length 0 is caught by the lower bound.
              if (this.getRecoveryAnswer().length() < 16) {
                PrimeFaces.current().executeScript(
                    "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerWarning"));
                this.dlgTemplateBean.setErrorMessage(true);
                // Disable the button
                setDisableOkButton(true);

              } else if (this.getRecoveryAnswer().length() > 64) {
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterRecoveryAnswerLengthWarning"));
                PrimeFaces.current().executeScript(
                    "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                this.dlgTemplateBean.setErrorMessage(true);
                // Disable the button
                setDisableOkButton(true);

              } else {
                PrimeFaces.current().executeScript(
                    "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').removeClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
                this.dlgTemplateBean.setErrorMessage(false);
                // Enable the button
                setDisableOkButton(false);
              }
            }
          }
        }
      } else if (!this.getReEnterPassword().isEmpty() && !this.getRecoveryAnswer().isEmpty()) {
        // Reached with the re-entry and answer filled. The password and question may be empty here
        // and are then rejected by their lower bounds.
        if (this.getPassword().length() < 8) {
          if (getAccountRole().equalsIgnoreCase("Crypto")) {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("cryptoPasswordNotSatisfies"));
          } else {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("userPasswordNotSatisfies"));
          }
          PrimeFaces.current().executeScript(
              "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
          this.dlgTemplateBean.setErrorMessage(true);
          // Disable the button
          setDisableOkButton(true);

        } else {
          if (this.getPassword().length() > 16) {
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterPasswordLengthWarning"));
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').addClass('showColor')");
            this.dlgTemplateBean.setErrorMessage(true);
            // Disable the button
            setDisableOkButton(true);

          } else {
            PrimeFaces.current().executeScript(
                "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').removeClass('showColor')");
            this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
            this.dlgTemplateBean.setErrorMessage(false);

            if (this.getReEnterPassword().length() < 8) {
              PrimeFaces.current().executeScript(
                  "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
              this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("reEnterNewPasswordWarning"));
              this.dlgTemplateBean.setErrorMessage(true);
              // Disable the button
              setDisableOkButton(true);

            } else if (this.getReEnterPassword().length() > 16) {
              this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("reEnterNewPasswordWarning"));
              PrimeFaces.current().executeScript(
                  "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').addClass('showColor')");
              this.dlgTemplateBean.setErrorMessage(true);
              // Disable the button
              setDisableOkButton(true);

            } else {
              PrimeFaces.current().executeScript(
                  "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').removeClass('showColor')");
              this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
              this.dlgTemplateBean.setErrorMessage(false);

              // An empty question fails here with length 0.
              if (this.getRecoveryQuestion().length() < 16) {
                PrimeFaces.current().executeScript(
                    "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryQuestionWarning"));
                this.dlgTemplateBean.setErrorMessage(true);
                // Disable the button
                setDisableOkButton(true);
                setInValidRecoveryQuestion(true);

              } else if (this.getRecoveryQuestion().length() > 256) {
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterRecoveryQuestionLengthWarning"));
                PrimeFaces.current().executeScript(
                    "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').addClass('showColor')");
                this.dlgTemplateBean.setErrorMessage(true);
                // Disable the button
                setDisableOkButton(true);
                setInValidRecoveryQuestion(true);

              } else {
                PrimeFaces.current().executeScript(
                    "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').removeClass('showColor')");
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
                this.dlgTemplateBean.setErrorMessage(false);
                setInValidRecoveryQuestion(false);

                if (this.getRecoveryAnswer().length() < 16) {
                  PrimeFaces.current().executeScript(
                      "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                  this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("recoveryAnswerWarning"));
                  this.dlgTemplateBean.setErrorMessage(true);
                  // Disable the button
                  setDisableOkButton(true);

                } else if (this.getRecoveryAnswer().length() > 64) {
                  this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("greaterRecoveryAnswerLengthWarning"));
                  PrimeFaces.current().executeScript(
                      "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').addClass('showColor')");
                  this.dlgTemplateBean.setErrorMessage(true);
                  // Disable the button
                  setDisableOkButton(true);

                } else {
                  PrimeFaces.current().executeScript(
                      "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').removeClass('showColor')");
                  this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
                  this.dlgTemplateBean.setErrorMessage(false);
                  // Enable the button
                  setDisableOkButton(false);
                }

              }
            }
          }
        }

      } else { // nonmandatory fields are filled and mandatory fields are not filled
        // A partial mix matched none of the cases above, e.g. a password and an answer with no
        // re-entry and no question. Highlights and the error state are cleared, but OK stays
        // disabled.
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').removeClass('showColor')");
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').removeClass('showColor')");
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').removeClass('showColor')");
        PrimeFaces.current().executeScript(
            "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').removeClass('showColor')");
        this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
        this.dlgTemplateBean.setErrorMessage(false);
        setDisableOkButton(true); // disable OK button
      }
    }

    /* Selecting RadioButton */
    if (!isEncodeDataChanged()) {
      // Runs only while the encode-data flag is false. Once set true, this block is skipped on
      // later calls, so the flag stays true.
      UIComponent uiComponent = eventArray[0].getComponent();
      if (uiComponent != null) {
        String uiComponentID = uiComponent.getId();
        // The id match is case-insensitive; a null id counts as no match.
        if ((uiComponentID != null) && uiComponentID.equalsIgnoreCase("encodeDataValue")) {
          setEncodeDataChanged(true);
        } else {
          setEncodeDataChanged(false);
        }
      } else {
        setEncodeDataChanged(false); // default setting when nothing is selected
      }
    }
    // reset the fields when no field is filled
    if (this.getPassword().isEmpty() && this.getReEnterPassword().isEmpty() && this.getRecoveryQuestion().isEmpty()
        && this.getRecoveryAnswer().isEmpty()) {
      // With all four fields empty, the earlier password-only check has already set an error and a
      // highlight; this clears both. OK stays disabled, as that check left it.
      PrimeFaces.current().executeScript(
          "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountPasswordTxt').removeClass('showColor')");
      PrimeFaces.current().executeScript(
          "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_accountRePasswordTxt').removeClass('showColor')");
      PrimeFaces.current().executeScript(
          "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryQuestionTxt').removeClass('showColor')");
      PrimeFaces.current().executeScript(
          "$('#setPropertiesControllerEncryptionForm_setPropertiesEncryptionTab_recoveryAnswerTxt').removeClass('showColor')");
      this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountParameter"));
      this.dlgTemplateBean.setErrorMessage(false);
      // The recovery question is flagged invalid even though nothing has been entered.
      setInValidRecoveryQuestion(true);
    }

  }

}
