/*
 * Drives the security settings dialog for the controller selected in the tree. init reads the
 * controller's support for 222, 267 and SPDM and its current encryption state. From that it either
 * fills the shared dialog template with a small chooser between Controller Based, SED Based and
 * SPDM options, or builds one of the full dialogs directly. The template's current operation name
 * holds the chosen option, and operation() reads it back. While showEncryptionMethodOption is
 * true, operation() opens the chosen full dialog and clears the flag. The next operation() then
 * hands the request to the matching dialog bean, so init must run before operation().
 */
package com.bratavik.maxview.controller.setpropertiescontrollerencryption;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.controller.spdm.SetPropertiesControllerSPDMDialogBean;
import com.bratavik.maxview.dialog.DialogIntf;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.Iterator;
import java.util.SortedSet;

/**
 * Bean responsible for operating the initial tab of set properties on
 * controller dialog when the controller supports encryption.
 */
public class SetPropertiesControllerEncryptionDialogOperation implements DialogIntf {

    /** the maxviewlogger for the class. */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * set Properties Controller Encryption dialog bean.
     */
    private SetPropertiesControllerEncryptionDialogBean setPropertiesControllerEncryptionDialogBean;

    /**
     * set Properties Controller SED Encryption dialog bean.
     */
    private SetPropertiesControllerSEDEncryptionDialogBean setPropertiesControllerSEDEncryptionDialogBean;

    /**
     * Fetched in init. It receives the stored action event when the SPDM dialog is built, and it
     * applies the SPDM certificate settings when operation() runs with SPDM selected.
     */
    private SetPropertiesControllerSPDMDialogBean setPropertiesControllerSPDMDialogBean;

    /** Login status. */
    private boolean loginStatus = true;

    /** Should the encryption dialog start with the selection of encryption method. */
    private boolean showEncryptionMethodOption = false;

    /**
     * the action event containing information about the origin of the action
     * event, used to pass to the primary dialog bean.
     */
    private ActionEvent actionEvent;

    /** The dialog template bean. */
    private DialogTemplateBean dialogTemplateBean;

    /**
     * Get the dialog template bean.
     * @return the dialog template
     */
    public DialogTemplateBean getDialogTemplateBean() {
        // Stays null until init, one of the private dialog builders or setDialogTemplateBean
        // assigns it. init leaves it untouched when the controller helper has no adapter.
        return this.dialogTemplateBean;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(final ActionEvent evt) {
        // A null event is only traced. init still stores it, and the stored value is what every
        // dialog builder passes to its bean's currentOpt, not the builder's own argument.
        if (evt == null) {
            SetPropertiesControllerEncryptionDialogOperation.LOGGER.trace("evt is null");
        }
        this.actionEvent = evt;
        // The three dialog beans are fetched by name and kept in fields because operation() calls
        // into them after init has returned.
        this.setPropertiesControllerEncryptionDialogBean = (SetPropertiesControllerEncryptionDialogBean) BackingBean
                .getBackingBean("setPropertiesControllerEncryptionDialogBean");
        this.setPropertiesControllerSEDEncryptionDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean
                .getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");
        this.setPropertiesControllerSPDMDialogBean = (SetPropertiesControllerSPDMDialogBean) BackingBean
                .getBackingBean("setPropertiesControllerSPDMDialogBean");
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        // The selected tree node must carry a ControllerHelper; the cast fails for any other kind
        // of node.
        final ControllerHelper ctlrHelper = (ControllerHelper) ((MaxViewNode) treeBean.getSelectedNode().getData())
                .getHelper();
        final CcodeAdapter ccodeAdapter = ctlrHelper.getAdapter();
        // Without an adapter nothing about encryption support can be decided, so init stops. The
        // dialog template field and the method flag keep whatever values they had before.
        if (ccodeAdapter == null) {
            SetPropertiesControllerEncryptionDialogOperation.LOGGER.error("Adapter is null");
            return;
        }

        // Becomes true when the controller could use SED based encryption but its connectors are
        // in HBA mode, which rules out the controller based option. It is set only when no crypto
        // officer password is configured and, where both 222 and 267 are supported, the SED
        // encryption mode is neither 1 nor 2. Later it preselects SED and disables option one in
        // the chooser.
        boolean supportsSEDButNotMaxCryptoInHBAMode = false;
        // With SPDM support the chooser is offered in every case except when neither 222 nor 267
        // is supported; in that case the SPDM dialog opens directly. Example: SPDM plus 267 only
        // leaves the HBA flag false and the chooser on.
        if (ccodeAdapter.supports(Adapter.SPDM_GET_CONTROLLER_INFO_SUPPORT)) {
            this.showEncryptionMethodOption = true;
            if (ccodeAdapter.supports(222) && ccodeAdapter.supports(267)) {
                // This branch is empty on purpose in effect: a configured officer password or SED
                // mode 1 or 2 leaves the HBA flag false. The already configured method then drives
                // the preselection further down.
                if (ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()
                        || ccodeAdapter.getControllerSEDEncryptionMode() == 1
                        || ccodeAdapter.getControllerSEDEncryptionMode() == 2) {
                } else if (this.isAllConnectorsAreInHBAMode(ccodeAdapter)) {
                    supportsSEDButNotMaxCryptoInHBAMode = true;
                } else if (this.isPureHBAController() && ccodeAdapter.getFuncMode() == 2) {
                    supportsSEDButNotMaxCryptoInHBAMode = true;
                } else {
                    supportsSEDButNotMaxCryptoInHBAMode = false;
                }
            } else if (ccodeAdapter.supports(222) && !ccodeAdapter.supports(267)) {
                // With only 222 supported, the same HBA tests run, but only the officer password
                // can skip them.
                if (ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                } else if (this.isAllConnectorsAreInHBAMode(ccodeAdapter)) {
                    supportsSEDButNotMaxCryptoInHBAMode = true;
                } else if (this.isPureHBAController() && ccodeAdapter.getFuncMode() == 2) {
                    supportsSEDButNotMaxCryptoInHBAMode = true;
                } else {
                    supportsSEDButNotMaxCryptoInHBAMode = false;
                }
            } else if (!ccodeAdapter.supports(222) && ccodeAdapter.supports(267)) {
                supportsSEDButNotMaxCryptoInHBAMode = false;
            } else if (!ccodeAdapter.supports(222) && !ccodeAdapter.supports(267)) {
                // Neither encryption kind is available, so the chooser is turned off and the SPDM
                // dialog is built immediately. The dispatch at the end of init then matches
                // neither 222 nor 267 and only logs.
                this.showEncryptionMethodOption = false;
                this.initSPDMCertificateManagement(evt);
            }
        } else if (ccodeAdapter.supports(222) && ccodeAdapter.supports(267)) {
            // Without SPDM, the chooser appears only when both kinds are supported, neither is
            // configured and HBA mode does not block controller based encryption. A configured
            // method or HBA mode instead sends init straight to a full dialog further down.
            // Example: no officer password, a SED mode other than 1 or 2, and a connector not
            // reported as HBA on a controller that is not pure HBA reaches the final else and
            // turns the chooser on.
            if (ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()
                    || ccodeAdapter.getControllerSEDEncryptionMode() == 1
                    || ccodeAdapter.getControllerSEDEncryptionMode() == 2) {
            } else if (isAllConnectorsAreInHBAMode(ccodeAdapter)) {
                supportsSEDButNotMaxCryptoInHBAMode = true;
                this.showEncryptionMethodOption = false;
            } else if (isPureHBAController() && ccodeAdapter.getFuncMode() == 2) {
                supportsSEDButNotMaxCryptoInHBAMode = true;
                this.showEncryptionMethodOption = false;
            } else {
                supportsSEDButNotMaxCryptoInHBAMode = false;
                this.showEncryptionMethodOption = true;
            }
        }

        // Builds the chooser, with Controller Based as option one and SED Based as option two.
        // Each disabled option gets an info icon and a reason message, and the current operation
        // name marks the preselected option.
        if (this.showEncryptionMethodOption) {
            final DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
            this.dialogTemplateBean = dlgTemplateBean;
            // The chooser uses the small template page at 400 by 200. The full dialogs later
            // resize the same template to 700 by 500 and switch it to the big page.
            dlgTemplateBean.setSource("com/bratavik/maxview/dialog/SmallDialog.xhtml");
            dlgTemplateBean.setWidth("400");
            dlgTemplateBean.setHeight("200");
            dlgTemplateBean.setClosable(true);
            dlgTemplateBean.setMoreOperation(true);
            dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("maxCryptoSettings"));
            dlgTemplateBean.setOperationIconName("../resource/images/encryption_settings.png");
            boolean hasSEDEncryptedLDInRemoteMode = false;
            boolean hasSEDInRemoteModeKMSNotActive = false;
            // Both kinds supported: which option gets disabled depends on which method, if any, is
            // already configured.
            if (ccodeAdapter.supports(222) && ccodeAdapter.supports(267)) {
                // Neither method is configured, so both options start enabled with Controller
                // Based preselected, unless the HBA flag forces SED.
                if (!ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()
                        && !ccodeAdapter.isControllerSEDEncryption()) {
                    dlgTemplateBean.setOperationOne("Controller Based Encryption");
                    dlgTemplateBean.setOperationOneLabel("Controller Based Encryption");
                    dlgTemplateBean.setOperationTwo("Self Encrypting Drive (SED) Based Encryption");
                    dlgTemplateBean.setOperationTwoLabel("Self Encrypting Drive (SED) Based Encryption");
                    dlgTemplateBean.setCurrentOperationName("Controller Based Encryption");

                    // HBA mode rules out controller based encryption, so SED is preselected and
                    // option one is disabled with the HBA tooltip.
                    if (supportsSEDButNotMaxCryptoInHBAMode) {
                        dlgTemplateBean.setCurrentOperationName("Self Encrypting Drive (SED) Based Encryption");
                        dlgTemplateBean.setDisableOperationOne(true);
                        dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionOneInfoIcon(true);
                        dlgTemplateBean.setSmallDialogDisabledReasonOptionOneMessage(
                                MaxviewUtil.getMsgNls().getString("allConnectorInHBAModeTooltip"));
                    }

                    // A SED status containing Incompatible Pending Firmware, compared ignoring
                    // case, disables option two. The preselection falls back to Controller Based,
                    // or to SPDM when HBA mode has already disabled option one and SPDM is
                    // supported.
                    if (!ccodeAdapter.isControllerSEDEncryption() && MaxviewUtil.containsIgnoreCase(
                            "Incompatible Pending Firmware", ccodeAdapter.getControllerSEDEncryptionStatus())) {
                        if (!supportsSEDButNotMaxCryptoInHBAMode) {
                            dlgTemplateBean.setCurrentOperationName("Controller Based Encryption");
                        } else {
                            if (ccodeAdapter.supports(Adapter.SPDM_GET_CONTROLLER_INFO_SUPPORT)) {
                                dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                            }
                        }
                        dlgTemplateBean.setDisableOperationTwo(true);
                        dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionTwoInfoIcon(true);
                        // The status is lower-cased and passed as the only argument of the
                        // disabled-reason message.
                        final String[] args = { ccodeAdapter.getControllerSEDEncryptionStatus().toLowerCase() };
                        dlgTemplateBean.setSmallDialogDisabledReasonOptionTwoMessage(MaxviewUtil.getMsgNls(
                                "ribbonIconSecurityRibbonIncompatibleFirmwareDisabledReason", args));
                    }
                } else if (ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()
                        && !ccodeAdapter.isControllerSEDEncryption()) {
                    // Officer password configured and SED encryption off: Controller Based stays
                    // selected. Option two is disabled with a message built from the Controller
                    // Based label and the isMaxCryptoAlreadyConfigured text.
                    dlgTemplateBean.setOperationOne("Controller Based Encryption");
                    dlgTemplateBean.setOperationOneLabel("Controller Based Encryption");
                    dlgTemplateBean.setOperationTwo("Self Encrypting Drive (SED) Based Encryption");
                    dlgTemplateBean.setOperationTwoLabel("Self Encrypting Drive (SED) Based Encryption");
                    dlgTemplateBean.setCurrentOperationName("Controller Based Encryption");
                    dlgTemplateBean.setDisableOperationTwo(true);
                    dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionTwoInfoIcon(true);
                    dlgTemplateBean.setSmallDialogDisabledReasonOptionTwoMessage("Controller Based Encryption "
                            + MaxviewUtil.getMsgNls().getString("isMaxCryptoAlreadyConfigured"));
                } else if (!ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()
                        && ccodeAdapter.isControllerSEDEncryption()) {
                    // SED encryption on without an officer password: SED is preselected and option
                    // one is disabled. The four checks below apply only in SED mode 2. Each match
                    // also disables option two, replaces its reason message and preselects SPDM,
                    // so when several checks match, the last one's message is the one shown.
                    dlgTemplateBean.setOperationOne("Controller Based Encryption");
                    dlgTemplateBean.setOperationOneLabel("Controller Based Encryption");
                    dlgTemplateBean.setOperationTwo("Self Encrypting Drive (SED) Based Encryption");
                    dlgTemplateBean.setOperationTwoLabel("Self Encrypting Drive (SED) Based Encryption");
                    dlgTemplateBean.setCurrentOperationName("Self Encrypting Drive (SED) Based Encryption");
                    dlgTemplateBean.setDisableOperationOne(true);
                    dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionOneInfoIcon(true);
                    dlgTemplateBean.setSmallDialogDisabledReasonOptionOneMessage(
                            "Self Encrypting Drive (SED) Based Encryption "
                                    + MaxviewUtil.getMsgNls().getString("isMSEDAlreadyConfigured"));

                    if (ccodeAdapter.getControllerSEDEncryptionMode() == 2
                            && ccodeAdapter.hasAtleastOneEncryptedLogicalDeviceWithSEDBasedEncryption()
                            && (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                                    ccodeAdapter.getControllerSEDEncryptionStatus())
                                    || MaxviewUtil.containsIgnoreCase("Waiting On Master Key",
                                            ccodeAdapter.getControllerSEDEncryptionStatus()))) {
                        dlgTemplateBean.setDisableOperationTwo(true);
                        dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionTwoInfoIcon(true);
                        dlgTemplateBean.setSmallDialogDisabledReasonOptionTwoMessage(
                                MaxviewUtil.getMsgNls().getString("controllerSEDStatusKMSNotActive"));

                        dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                        // Recorded so the SPDM-aware selection further down keeps SPDM preselected
                        // instead of going back to SED.
                        hasSEDInRemoteModeKMSNotActive = true;
                    }

                    // Example: mode 2 with one SED encrypted array gives a count of 1, which is
                    // greater than 0, so option two is disabled with the encrypted-logical-device
                    // warning.
                    if (ccodeAdapter.getSEDEncryptedArrayCount() > 0
                            && (ccodeAdapter.getControllerSEDEncryptionMode() == 2)) {
                        dlgTemplateBean.setDisableOperationTwo(true);
                        dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionTwoInfoIcon(true);
                        dlgTemplateBean.setSmallDialogDisabledReasonOptionTwoMessage(
                                MaxviewUtil.getMsgNls()
                                        .getString("disableSEDBasedEncryptionWhenEncryptedLDPresentWarningMessage"));

                        dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                        // The next two checks set this same flag, so the later selection cannot
                        // tell which of the three conditions fired.
                        hasSEDEncryptedLDInRemoteMode = true;
                    }
                    if (ccodeAdapter.getControllerSEDEncryptionMode() == 2
                            && !ccodeAdapter.isAllSEDDrivesInOriginalFactoryState()
                            && MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                                    ccodeAdapter.getControllerSEDEncryptionStatus())) {
                        dlgTemplateBean.setDisableOperationTwo(true);
                        dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionTwoInfoIcon(true);
                        dlgTemplateBean.setSmallDialogDisabledReasonOptionTwoMessage(
                                MaxviewUtil.getMsgNls().getString("sedOperationDisabledReasonWaitingForControllerPasswordTooltip"));

                        dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                        hasSEDEncryptedLDInRemoteMode = true;
                    }
                    if (ccodeAdapter.getControllerSEDEncryptionMode() == 2
                            && !ccodeAdapter.isControllerPasswordStatusSEDEncryption()
                            && ccodeAdapter.hasAtLeastOneSEDDrivesOwnedByMCHP() && MaxviewUtil.containsIgnoreCase(
                                    "KMS Not Active", ccodeAdapter.getControllerSEDEncryptionStatus())) {
                        dlgTemplateBean.setDisableOperationTwo(true);
                        dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionTwoInfoIcon(true);
                        dlgTemplateBean.setSmallDialogDisabledReasonOptionTwoMessage(MaxviewUtil.getMsgNls().getString(
                                "remoteSEDStatusKMSNotActiveAtleast1MCHPOwnedControllerPasswordNotConfigured"));

                        dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                        hasSEDEncryptedLDInRemoteMode = true;
                    }

                }
            } else if (!ccodeAdapter.supports(222) && ccodeAdapter.supports(267)) {
                // Only SED supported: option one is disabled as unsupported and SED is
                // preselected. The mode 2 checks below mirror those in the both-supported case.
                // Here they write option one's disable state and reason message, and each match
                // preselects SPDM and sets the same remote-mode flags.
                dlgTemplateBean.setOperationOne("Controller Based Encryption");
                dlgTemplateBean.setOperationOneLabel("Controller Based Encryption");
                dlgTemplateBean.setOperationTwo("Self Encrypting Drive (SED) Based Encryption");
                dlgTemplateBean.setOperationTwoLabel("Self Encrypting Drive (SED) Based Encryption");
                dlgTemplateBean.setCurrentOperationName("Self Encrypting Drive (SED) Based Encryption");
                dlgTemplateBean.setDisableOperationOne(true);
                dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionOneInfoIcon(true);
                dlgTemplateBean.setSmallDialogDisabledReasonOptionOneMessage(
                        MaxviewUtil.getMsgNls().getString("controllerNotSupportFeature"));
                if (ccodeAdapter.getControllerSEDEncryptionMode() == 2
                        && ccodeAdapter.hasAtleastOneEncryptedLogicalDeviceWithSEDBasedEncryption()
                        && (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                                ccodeAdapter.getControllerSEDEncryptionStatus())
                                || MaxviewUtil.containsIgnoreCase("Waiting On Master Key",
                                        ccodeAdapter.getControllerSEDEncryptionStatus()))) {
                    dlgTemplateBean.setDisableOperationOne(true);
                    dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionOneInfoIcon(true);
                    dlgTemplateBean.setSmallDialogDisabledReasonOptionOneMessage(
                            MaxviewUtil.getMsgNls().getString("controllerSEDStatusKMSNotActive"));

                    dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                    hasSEDInRemoteModeKMSNotActive = true;
                }

                if (ccodeAdapter.getSEDEncryptedArrayCount() > 0
                        && (ccodeAdapter.getControllerSEDEncryptionMode() == 2)) {
                    dlgTemplateBean.setDisableOperationOne(true);
                    dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionOneInfoIcon(true);
                    dlgTemplateBean.setSmallDialogDisabledReasonOptionOneMessage(
                            MaxviewUtil.getMsgNls()
                                    .getString("disableSEDBasedEncryptionWhenEncryptedLDPresentWarningMessage"));

                    dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                    hasSEDEncryptedLDInRemoteMode = true;
                }
                if (ccodeAdapter.getControllerSEDEncryptionMode() == 2
                        && !ccodeAdapter.isAllSEDDrivesInOriginalFactoryState()
                        && MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                                ccodeAdapter.getControllerSEDEncryptionStatus())) {
                    dlgTemplateBean.setDisableOperationOne(true);
                    dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionOneInfoIcon(true);
                    dlgTemplateBean.setSmallDialogDisabledReasonOptionOneMessage(
                            MaxviewUtil.getMsgNls().getString("sedOperationDisabledReasonWaitingForControllerPasswordTooltip"));

                    dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                    hasSEDEncryptedLDInRemoteMode = true;
                }
                if (ccodeAdapter.getControllerSEDEncryptionMode() == 2
                        && !ccodeAdapter.isControllerPasswordStatusSEDEncryption()
                        && ccodeAdapter.hasAtLeastOneSEDDrivesOwnedByMCHP() && MaxviewUtil.containsIgnoreCase(
                                "KMS Not Active", ccodeAdapter.getControllerSEDEncryptionStatus())) {
                    dlgTemplateBean.setDisableOperationOne(true);
                    dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionOneInfoIcon(true);
                    dlgTemplateBean.setSmallDialogDisabledReasonOptionOneMessage(MaxviewUtil.getMsgNls().getString(
                            "remoteSEDStatusKMSNotActiveAtleast1MCHPOwnedControllerPasswordNotConfigured"));

                    dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                    hasSEDEncryptedLDInRemoteMode = true;
                }
            } else if (ccodeAdapter.supports(222) && !ccodeAdapter.supports(267)) {
                // Only controller based supported: option two is disabled as unsupported. The HBA
                // flag can still disable option one and preselect SED; it can only be true here
                // when SPDM is supported, since only that branch tests HBA mode for this case.
                dlgTemplateBean.setOperationOne("Controller Based Encryption");
                dlgTemplateBean.setOperationOneLabel("Controller Based Encryption");
                dlgTemplateBean.setOperationTwo("Self Encrypting Drive (SED) Based Encryption");
                dlgTemplateBean.setOperationTwoLabel("Self Encrypting Drive (SED) Based Encryption");
                dlgTemplateBean.setCurrentOperationName("Controller Based Encryption");
                dlgTemplateBean.setDisableOperationTwo(true);
                dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionTwoInfoIcon(true);
                dlgTemplateBean.setSmallDialogDisabledReasonOptionTwoMessage(
                        MaxviewUtil.getMsgNls().getString("controllerNotSupportFeature"));
                if (supportsSEDButNotMaxCryptoInHBAMode) {
                    dlgTemplateBean.setCurrentOperationName("Self Encrypting Drive (SED) Based Encryption");
                    dlgTemplateBean.setDisableOperationOne(true);
                    dlgTemplateBean.setRenderSmallDialogDisabledReasonOptionOneInfoIcon(true);
                    dlgTemplateBean.setSmallDialogDisabledReasonOptionOneMessage(
                            MaxviewUtil.getMsgNls().getString("allConnectorInHBAModeTooltip"));
                }
            }
            // Element ids the chooser page uses; the OK button id also forms the focus target
            // below.
            dlgTemplateBean.setBodyMessage("");
            dlgTemplateBean.setFormID("encryptionMethodForm");
            dlgTemplateBean.setOptOperationsID("encryptionMethodOptions");
            dlgTemplateBean.setDialogBodyMsgID("dlgBody");
            dlgTemplateBean.setEncryptionMethodOperationBtnID("encryptionMethodDlgOkBtn");
            dlgTemplateBean.setEncryptionMethodOption(true);
            dlgTemplateBean.setNoStatusOperationBtnID("NoStatusOperationBtn");
            dlgTemplateBean.setCancelBtnID("encryptionMethodDlgCancelBtn");
            dlgTemplateBean.setOneCloseBtnID("noOneCloseBtnID");
            dlgTemplateBean.setContextHelp(
                    MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartInitialTab"));

            dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
            dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
            // The focus target is the form id joined to the encryption method OK button id with
            // "_", for example "encryptionMethodForm_" followed by that id.
            dlgTemplateBean
                    .setFocusButton(dlgTemplateBean.getFormID() + "_" + dlgTemplateBean.getEncryptionMethodOperationBtnID());
            // Marks the template for the chooser layout. The flag stays true only when SPDM is not
            // supported, because the SPDM block below turns it off again after adding option
            // three.
            dlgTemplateBean.setThreeOption(true);
            // With SPDM support the preselection is recomputed over the same cases as above, and
            // SPDM is added as option three. Example: SED only, HBA flag false, no remote-mode
            // flag and no pending firmware status selects SED.
            if (ccodeAdapter.supports(Adapter.SPDM_GET_CONTROLLER_INFO_SUPPORT)) {
                // With the HBA flag set, option one is disabled. SPDM is chosen when SED is
                // unsupported, blocked by a remote-mode check or waiting on pending firmware;
                // otherwise SED is chosen.
                if (supportsSEDButNotMaxCryptoInHBAMode) {
                    if (!ccodeAdapter.supports(267)) {
                        dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                    } else if (hasSEDEncryptedLDInRemoteMode) {
                        dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                    } else if (!ccodeAdapter.isControllerSEDEncryption() && MaxviewUtil.containsIgnoreCase(
                            "Incompatible Pending Firmware", ccodeAdapter.getControllerSEDEncryptionStatus())) {
                        dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                    } else {
                        dlgTemplateBean.setCurrentOperationName("Self Encrypting Drive (SED) Based Encryption");
                    }
                } else if (ccodeAdapter.supports(222) || ccodeAdapter.supports(267)) {
                    if (ccodeAdapter.supports(222) && !ccodeAdapter.supports(267)) {
                        dlgTemplateBean.setCurrentOperationName("Controller Based Encryption");
                    } else if (!ccodeAdapter.supports(222) && ccodeAdapter.supports(267)) {
                        if (hasSEDEncryptedLDInRemoteMode || hasSEDInRemoteModeKMSNotActive) {
                            dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                        } else if (!ccodeAdapter.isControllerSEDEncryption() && MaxviewUtil.containsIgnoreCase(
                                "Incompatible Pending Firmware", ccodeAdapter.getControllerSEDEncryptionStatus())) {
                            dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                        } else {
                            dlgTemplateBean.setCurrentOperationName("Self Encrypting Drive (SED) Based Encryption");
                        }
                    } else if (ccodeAdapter.supports(222) && ccodeAdapter.supports(267)) {
                        // When neither method is configured, the preselection made during the
                        // option setup above is kept.
                        if (ccodeAdapter.isControllerSEDEncryption()
                                || ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()) {

                            if (ccodeAdapter.isControllerSEDEncryption()
                                    && !ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                                if (hasSEDEncryptedLDInRemoteMode || hasSEDInRemoteModeKMSNotActive) {
                                    dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                                } else if (!ccodeAdapter.isControllerSEDEncryption() && MaxviewUtil.containsIgnoreCase(
                                        "Incompatible Pending Firmware",
                                        ccodeAdapter.getControllerSEDEncryptionStatus())) {
                                    dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                                } else {
                                    dlgTemplateBean
                                            .setCurrentOperationName("Self Encrypting Drive (SED) Based Encryption");
                                }
                            } else if (!ccodeAdapter.isControllerSEDEncryption()
                                    && ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                                dlgTemplateBean.setCurrentOperationName("Controller Based Encryption");
                            } else {
                                // Both SED encryption and an officer password are configured; no
                                // single method fits, so SPDM is preselected.
                                dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                            }
                        }
                    }
                } else {
                    dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
                }
                // Option three is always SPDM and enabled, whatever disable states options one and
                // two received.
                dlgTemplateBean.setOperationThree("Security Protocol and Data Model (SPDM)");
                dlgTemplateBean.setThreeOption(false);
                dlgTemplateBean.setDisableOperationThree(false);
                dlgTemplateBean.setOperationThreeLabel("Security Protocol and Data Model (SPDM)");
            }
        } else if (ccodeAdapter.supports(222) && ccodeAdapter.supports(267)) {
            // No chooser and both kinds supported: init goes straight to the dialog the controller
            // state points to. HBA mode leads to SED. Otherwise an officer password without SED
            // mode 1 or 2 opens controller based encryption, and SED mode 1 or 2 without a
            // password opens SED.
            if (supportsSEDButNotMaxCryptoInHBAMode) {
                this.initSEDEncryption(evt);
            } else {
                if (ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()
                        && !(ccodeAdapter.getControllerSEDEncryptionMode() == 1
                                || ccodeAdapter.getControllerSEDEncryptionMode() == 2)) {
                    this.initMaxCrypto(evt);
                }
                if (!ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()
                        && (ccodeAdapter.getControllerSEDEncryptionMode() == 1
                                || ccodeAdapter.getControllerSEDEncryptionMode() == 2)) {
                    this.initSEDEncryption(evt);
                }
            }
        } else if (!ccodeAdapter.supports(222) && ccodeAdapter.supports(267)) {
            // Only SED supported and no chooser: the SED dialog opens directly.
            this.initSEDEncryption(evt);
        } else if (ccodeAdapter.supports(222) && !ccodeAdapter.supports(267)) {
            // Only controller based supported and no chooser: its dialog opens directly.
            this.initMaxCrypto(evt);
        } else {
            // Reached when neither kind is supported, including after the SPDM check above has
            // already built the SPDM dialog.
            SetPropertiesControllerEncryptionDialogOperation.LOGGER
                    .info("maxCrypto and SED based encryption is not supported");
        }
    }

    /**
     * initialize dialog bean for valid MaxCrypto.
     *
     * @param evt the {@link ActionEvent}; the event stored by init is used
     */
    private void initMaxCrypto(final ActionEvent evt) {
        // The helper is looked up again from the selected tree node. It supplies the unlock
        // attempt count and the adapter used by the tab handling below.
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        final ControllerHelper ctlrHelper = (ControllerHelper) ((MaxViewNode) treeBean.getSelectedNode().getData())
                .getHelper();
        final DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        dlgTemplateBean.setCurrentOperationName("Controller Based Encryption");
        // Hands the event stored by init to the controller encryption bean before that bean's
        // fields are reset.
        this.setPropertiesControllerEncryptionDialogBean.currentOpt(this.actionEvent);
        // Puts the bean in a fresh state. Encryption mode becomes Disabled, the full setup and
        // mixed volume fields are disabled and the login role is Crypto. Every password, key and
        // recovery field is emptied.
        this.setPropertiesControllerEncryptionDialogBean.setEncryptionMode("Disabled");

        this.setPropertiesControllerEncryptionDialogBean.setDisableFullSetupConfigurationFields(true);
        this.setPropertiesControllerEncryptionDialogBean.setLoginRole("Crypto");
        this.setPropertiesControllerEncryptionDialogBean.setDisableChangeMasterKey(false);
        this.setPropertiesControllerEncryptionDialogBean.setRenderMasterKey(true);
        this.setPropertiesControllerEncryptionDialogBean.setDisableInitialEncryptionMixedVolume(true);
        this.setPropertiesControllerEncryptionDialogBean.setControllerPassword("");
        this.setPropertiesControllerEncryptionDialogBean.setInitialMasterKey("");
        this.setPropertiesControllerEncryptionDialogBean.setInitialPassword("");
        this.setPropertiesControllerEncryptionDialogBean.setReEnterInitialPassword("");
        this.setPropertiesControllerEncryptionDialogBean.setLoginRecoveryAnswer("");
        this.setPropertiesControllerEncryptionDialogBean.setNewLoginPassword("");
        this.setPropertiesControllerEncryptionDialogBean.setNewMasterKey("");
        this.setPropertiesControllerEncryptionDialogBean.setPassword("");
        this.setPropertiesControllerEncryptionDialogBean.setReEnterPassword("");
        this.setPropertiesControllerEncryptionDialogBean.setRecoveryAnswer("");
        this.setPropertiesControllerEncryptionDialogBean.setImportMasterKey("");
        this.setPropertiesControllerEncryptionDialogBean.setRecoveryQuestion("");
        this.setPropertiesControllerEncryptionDialogBean.setReEnterControllerPassword("");
        this.setPropertiesControllerEncryptionDialogBean.setRenderRecoverPasswordField(false);
        // Switches the shared template from the small chooser to the big page for controller based
        // encryption.
        dlgTemplateBean.setOperationName(MaxviewUtil.getMsgNls().getString("setMaxCryptoConfiguration"));
        dlgTemplateBean.setHeight("500");
        dlgTemplateBean.setWidth("700");
        dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
        dlgTemplateBean.setDisplayPage(
                "../controller/setpropertiescontrollerencryption/SetPropertiesControllerEncryptionDialog.xhtml");

        dlgTemplateBean.setClosable(true);
        // Help text and error state follow the tab index the bean reports. Indexes 0, 1 and 2 are
        // handled here, and any other index gets the account tab text.
        if (this.setPropertiesControllerEncryptionDialogBean.getSelectedIndex() == 0) {
            this.setPropertiesControllerEncryptionDialogBean.setErrorMessage(false);
            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionInitialTabOperationName"));
            this.setPropertiesControllerEncryptionDialogBean.setInitialEncryptionMixedVolume("Disabled");
        } else if (this.setPropertiesControllerEncryptionDialogBean.getSelectedIndex() == 1) {
            // Zero unlock attempts left means the crypto login is locked. The help text shows the
            // remaining lockout in whole minutes. The locked password field and the OK button are
            // disabled, and the recovery question check is enabled.
            if (ctlrHelper.getCryptoPasswordUnlockAttemptsRemaining() == 0) {
                final CcodeAdapter adapter = ctlrHelper.getAdapter();
                if (adapter != null) {
                    final int cryptoLockoutSeconds = adapter.getEncryptionCryptoLockoutSecondsRemaining();
                    // Rounds up so a partial minute counts as a whole one: 125 seconds gives 125 /
                    // 60.0 = 2.08, shown as 3; 0 seconds gives 0.
                    final int cryptoLockoutMinutes = (int) Math.ceil(cryptoLockoutSeconds / 60.0);
                    dlgTemplateBean.setHelpText(
                            MaxviewUtil.getMsgNls().getString("maxCryptoAccountLocked") + " " + cryptoLockoutMinutes
                                    + " " + MaxviewUtil.getMsgNls().getString("maxCryptoLoginMinutes"));
                } else {
                    SetPropertiesControllerEncryptionDialogOperation.LOGGER
                            .error("adapter is null unable to calculate cryptoLockoutMinutes");
                }
                this.setPropertiesControllerEncryptionDialogBean.setErrorMessage(true);
                this.setPropertiesControllerEncryptionDialogBean.setDisableLockedPassword(true);
                this.setPropertiesControllerEncryptionDialogBean.setDisableRecoveryQuestionCheck(false);
                this.setPropertiesControllerEncryptionDialogBean.setDisableOkButton(true);
                this.setPropertiesControllerEncryptionDialogBean.setRenderRecoverPasswordField(false);
            } else {
                // Login tab with attempts left: the normal login help is shown and the locked
                // password field is enabled.
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionLoginTabOperationName"));
                this.setPropertiesControllerEncryptionDialogBean.setErrorMessage(false);
                dlgTemplateBean.setHelpMsgIconName("");
                this.setPropertiesControllerEncryptionDialogBean.setDisableLockedPassword(false);
            }
        } else if (this.setPropertiesControllerEncryptionDialogBean.getSelectedIndex() == 2) {
            this.setPropertiesControllerEncryptionDialogBean.setErrorMessage(false);
            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionGeneratTabOperationName"));
            final CcodeAdapter adapter = ctlrHelper.getAdapter();
            // The info icon next to change master key appears only when the adapter reports an
            // encrypted logical device without a key; a null adapter hides it.
            if (adapter != null && adapter.isEncryptedLogicalWithoutKey()) {
                this.setPropertiesControllerEncryptionDialogBean.setRenderChangeMasterKeyInformationIcon(true);
            } else {
                this.setPropertiesControllerEncryptionDialogBean.setRenderChangeMasterKeyInformationIcon(false);
            }

        } else {
            this.setPropertiesControllerEncryptionDialogBean.setErrorMessage(false);
            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionAccountTabOperationName"));
        }
        dlgTemplateBean.setOperationIconName("../resource/images/encryption_settings.png");
        dlgTemplateBean.setDeviceIconFilePath(this.setPropertiesControllerEncryptionDialogBean.getDeviceIcon());
        dlgTemplateBean.setDeviceType(this.setPropertiesControllerEncryptionDialogBean.getDeviceType());
        // Set after the tab handling, so it replaces the empty icon name set on the unlocked login
        // tab.
        dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
        dlgTemplateBean.setFormID("setPropertiesControllerEncryptionForm");
        dlgTemplateBean.setOperationBtnID("setPropertiesEncryptionDlgOkBtn");
        dlgTemplateBean.setEncryptionMethodOption(false);
        dlgTemplateBean.setCancelBtnID("setPropertiesEncryptionDlgCancelBtn");
        dlgTemplateBean.setHeaderPanelID("setPropertiesEncryptionHelpTextPanel");
        dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
        dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
        // When the bean reports both the login and the initial setup tab, a second Logout button
        // is added. On completion its client script hides the template dialog, shows the status
        // dialog and restores the default cursor, and it updates the _statusDialog component.
        if (this.setPropertiesControllerEncryptionDialogBean.isLoginTab()
                && this.setPropertiesControllerEncryptionDialogBean.isInitialSetupTab()) {
            dlgTemplateBean.setSecondOptBtn(true);
            dlgTemplateBean.setSecondOptBtnLabel("Logout");
            dlgTemplateBean.setSecondOptBtnID("encryptionLogout");
            dlgTemplateBean
                    .setSecondOptOnComplete("PF('dlgTemplate').hide();PF('statusDlg').show();defaultCursor()");
            dlgTemplateBean.setSecondOptUpdate("_statusDialog");
        }
        // OK starts disabled. validSetPropEncCtrl is the validation name this dialog registers,
        // and the SED dialog uses the same name.
        dlgTemplateBean.setDisableOperationBtn(true);
        dlgTemplateBean.setValidationSuccessful("validSetPropEncCtrl");
        // Points the field at the template that now holds this dialog, so operation() reads its
        // current operation name.
        this.dialogTemplateBean = dlgTemplateBean;
    }

    /**
     * initialize dialog bean for valid SED encryption.
     *
     * @param evt the {@link ActionEvent}; the event stored by init is used
     */
    private void initSEDEncryption(final ActionEvent evt) {
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        final ControllerHelper ctlrHelper = (ControllerHelper) ((MaxViewNode) treeBean.getSelectedNode().getData())
                .getHelper();
        final CcodeAdapter ccodeAdapter = ctlrHelper.getAdapter();
        final DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        // Passes the stored event to the SED bean and clears its master key, confirmation and
        // identifier fields.
        this.setPropertiesControllerSEDEncryptionDialogBean.currentOpt(this.actionEvent);
        this.setPropertiesControllerSEDEncryptionDialogBean.setInitialMasterKey("");
        this.setPropertiesControllerSEDEncryptionDialogBean.setInitialConfirmMasterKey("");
        this.setPropertiesControllerSEDEncryptionDialogBean.setInitialMasterKeyIdentifier("");
        // Sets the current operation name to the SED label so that the next operation() call
        // applies the SED settings.
        dlgTemplateBean.setCurrentOperationName("Self Encrypting Drive (SED) Based Encryption");
        dlgTemplateBean.setOperationName("Self Encrypting Drive (SED) Based Encryption");
        dlgTemplateBean.setHeight("500");
        dlgTemplateBean.setWidth("700");
        dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
        dlgTemplateBean.setDisplayPage(
                "../controller/setpropertiescontrollerencryption/SetPropertiesControllerSEDEncryptionDialog.xhtml");

        dlgTemplateBean.setClosable(true);
        // When SED encryption is already on, the settings help is shown without an error.
        // Otherwise the configuration help is shown. If the adapter reports a mixed logical
        // device, the warning is appended after a <br /> break and the error flag is raised. A
        // null adapter takes the plain configuration help path.
        if (ccodeAdapter != null && ccodeAdapter.isControllerSEDEncryption()) {
            dlgTemplateBean.setHelpText(
                    MaxviewUtil.getMsgNls().getString("selfEncryptionDriveOperationHelpMessage"));
            dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls()
                    .getString("contextHelpKeySmartCtlrEncryptionSEDBasedEncryptionSetting"));
            dlgTemplateBean.setErrorMessage(false);
        } else {
            if (ccodeAdapter != null && ccodeAdapter.hasSEDBasedEncrypttionMixedLogicalDevice()) {
                final String message = MaxviewUtil.getMsgNls()
                        .getString("selfEncryptionDriveConfigurationHelpMessage") + "<br />"
                        + MaxviewUtil.getMsgNls()
                                .getString("enableSEDBasedEncryptionWithMixedTypeArrayWarningMessage");
                dlgTemplateBean.setHelpText(message);
                dlgTemplateBean.setErrorMessage(true);
            } else {
                dlgTemplateBean.setHelpText(
                        MaxviewUtil.getMsgNls().getString("selfEncryptionDriveConfigurationHelpMessage"));
                dlgTemplateBean.setErrorMessage(false);
            }
            dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString(
                    "contextHelpKeySmartCtlrEncryptionMethodAndInitialSetUpSEDBasedEncryption"));
        }
        dlgTemplateBean.setOperationIconName("../resource/images/encryption_settings.png");
        dlgTemplateBean.setDeviceIconFilePath(this.setPropertiesControllerSEDEncryptionDialogBean.getDeviceIcon());
        dlgTemplateBean.setDeviceType(this.setPropertiesControllerSEDEncryptionDialogBean.getDeviceType());
        dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
        dlgTemplateBean.setFormID("setPropertiesControllerSEDEncryptionForm");
        dlgTemplateBean.setOperationBtnID("setPropertiesSEDEncryptionDlgOkBtn");
        dlgTemplateBean.setEncryptionMethodOption(false);
        dlgTemplateBean.setCancelBtnID("setPropertiesSEDEncryptionDlgCancelBtn");
        dlgTemplateBean.setHeaderPanelID("setPropertiesSEDEncryptionHelpTextPanel");
        dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
        dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
        dlgTemplateBean.setDisableOperationBtn(true);
        // Shares the validation name with the controller based dialog.
        dlgTemplateBean.setValidationSuccessful("validSetPropEncCtrl");
        this.dialogTemplateBean = dlgTemplateBean;
    }

    /**
     * Determine if all connectors of controller are in HBA mode .
     *
     * @return true if all connectors are in HBA mode false otherwise
     */
    private boolean isAllConnectorsAreInHBAMode(final CcodeAdapter ccodeAdapter) {
        if (ccodeAdapter == null) {
            SetPropertiesControllerEncryptionDialogOperation.LOGGER.trace("ccodeAdapter is null ");
        }
        // Counts connectors whose functional mode converts to the string HBA, ignoring case, and
        // compares the count with the set size. An empty set gives 0 == 0 and so returns true.
        // Example: three connectors with two in HBA gives 2 != 3 and returns false.
        int HBAConnectorsCount = 0;
        final SortedSet<SASConnector> connectors = ccodeAdapter.getSASConnectors();
        final Iterator connectorsItr = connectors.iterator();
        while (connectorsItr != null && connectorsItr.hasNext()) {
            final SASConnector connector = (SASConnector) connectorsItr.next();

            if (MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode())
                    .equalsIgnoreCase("HBA")) {
                // addExact throws ArithmeticException rather than wrapping if the count ever
                // overflows int.
                HBAConnectorsCount = Math.addExact(HBAConnectorsCount, 1);
            }
        }
        if (HBAConnectorsCount == connectors.size()) {
            return true;
        }
        return false;
    }

    /**
     * Starts true; only setLoginStatus changes it.
     */
    public boolean isLoginStatus() {
        return this.loginStatus;
    }

    /**
     * return true if the controller is in HBA mode and none of its connectors can
     * be changed to RAID or mixed mode.
     *
     * @return true for a pure HBA controller, false otherwise
     */
    public boolean isPureHBAController() {
        boolean changeableToRAIDMode = false;
        boolean changeableToMixedMode = false;
        boolean isModeChanged = true;
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        // Reads the adapter from the selected node's raid object, not from its helper. Any other
        // object type gives false.
        final Object raidObject = ((MaxViewNode) treeBean.getSelectedNode().getData()).getRaidObject();
        if (raidObject instanceof CcodeAdapter) {
            final CcodeAdapter adapter = (CcodeAdapter) raidObject;
            final SortedSet<SASConnector> connectors = adapter.getSASConnectors();
            final Iterator connectorsItr = connectors.iterator();
            // Only an adapter that supports(203) and reports function mode 2 is examined; every
            // other case returns false.
            if (adapter.supports(203) && adapter.getFuncMode() == 2) {
                while ((connectorsItr != null) && connectorsItr.hasNext()) {
                    final SASConnector connector = (SASConnector) connectorsItr.next();
                    // A connector counts as changeable when its supported bitmap has bit 0x1 (the
                    // RAID flag) or 0x4 (the mixed flag) set, or is 0. The &= folds each test into
                    // isModeChanged, and once a test fails it stays false, so no later test can
                    // set either flag. Example: a single connector with bitmap 0x2 fails both
                    // tests and the method returns true; 0x5 passes both and returns false.
                    if (isModeChanged &= (((connector.getSupportedBitMap() & 0x1) != 0)
                            || (connector.getSupportedBitMap() == 0x0))) {
                        changeableToRAIDMode = true;
                    }
                    if (isModeChanged &= (((connector.getSupportedBitMap() & 0x4) != 0)
                            || (connector.getSupportedBitMap() == 0x0))) {
                        changeableToMixedMode = true;
                    }
                }
                // Any changeable connector means the controller is not pure HBA. An empty
                // connector set leaves both flags false and returns true.
                if (changeableToMixedMode || changeableToRAIDMode) {
                    return false;
                } else {
                    return true;
                }
            }

        }
        return false;
    }

    /**
     * Should the encryption dialog start with the selection of encryption method.
     *
     * @return true or false
     */
    public boolean isShowEncryptionMethodOption() {
        // Set by init when the chooser is built, and cleared by operation() once the chosen dialog
        // has been opened.
        return this.showEncryptionMethodOption;
    }

    /**
     * Perform the actual operation that the dialog operation was instantiated to
     * perform.
     */
    @Override
    public void operation() {
        // First phase, chooser open: the selected option's name opens the matching full dialog in
        // the same template, and the flag is then cleared. The names compared here, ignoring case,
        // must match the labels init sets exactly.
        if (this.showEncryptionMethodOption) {
            if (this.dialogTemplateBean.getCurrentOperationName().equalsIgnoreCase("Controller Based Encryption")) {
                this.initMaxCrypto(this.actionEvent);
            } else if (this.dialogTemplateBean.getCurrentOperationName()
                    .equalsIgnoreCase("Self Encrypting Drive (SED) Based Encryption")) {
                this.initSEDEncryption(this.actionEvent);
            } else if (this.dialogTemplateBean.getCurrentOperationName()
                    .equalsIgnoreCase("Security Protocol and Data Model (SPDM)")) {
                this.initSPDMCertificateManagement(this.actionEvent);
            } else {
                // An unmatched name only logs, but the flag is still cleared below, so the next
                // call takes the apply branch.
                SetPropertiesControllerEncryptionDialogOperation.LOGGER
                        .info("No valid operation is selected in security setting");
            }
            this.showEncryptionMethodOption = false;
        } else {
            // Second phase, full dialog open: the current operation name picks which dialog bean
            // applies the entered settings. Each bean comes from init, so init must have run
            // first.
            if (this.dialogTemplateBean.getCurrentOperationName()
                    .equalsIgnoreCase("Controller Based Encryption")) {
                this.setPropertiesControllerEncryptionDialogBean.setPropertiesControllerEncryption();
            } else if (this.dialogTemplateBean.getCurrentOperationName()
                    .equalsIgnoreCase("Self Encrypting Drive (SED) Based Encryption")) {
                this.setPropertiesControllerSEDEncryptionDialogBean.setPropertiesSEDEncryption();
            } else if (this.dialogTemplateBean.getCurrentOperationName()
                    .equalsIgnoreCase("Security Protocol and Data Model (SPDM)")) {
                this.setPropertiesControllerSPDMDialogBean.setPropertiesSPDMCertificate();
            } else {
                SetPropertiesControllerEncryptionDialogOperation.LOGGER
                        .info("No valid operation is selected in security setting");
            }
        }

    }

    /**
     * Builds the big SPDM certificate dialog in the shared template. It passes the stored event to
     * the SPDM bean and sets the SPDM name so that operation() later applies the SPDM settings. It
     * uses its own form, button and validation names.
     */
    private void initSPDMCertificateManagement(final ActionEvent evt) {
        final DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        this.setPropertiesControllerSPDMDialogBean.currentOpt(this.actionEvent);
        dlgTemplateBean.setCurrentOperationName("Security Protocol and Data Model (SPDM)");
        dlgTemplateBean.setOperationName("Security Protocol and Data Model (SPDM)");
        dlgTemplateBean.setHeight("500");
        dlgTemplateBean.setWidth("700");
        dlgTemplateBean.setSource("com/bratavik/maxview/dialog/BigDialog.xhtml");
        dlgTemplateBean.setDisplayPage("../controller/spdm/SetPropertiesControllerSPDMDialog.xhtml");
        dlgTemplateBean.setClosable(true);
        dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("spdmSecuritySetting"));
        dlgTemplateBean.setErrorMessage(false);
        dlgTemplateBean.setOperationIconName("../resource/images/encryption_settings.png");
        dlgTemplateBean.setDeviceIconFilePath(this.setPropertiesControllerSPDMDialogBean.getDeviceIcon());
        dlgTemplateBean.setDeviceType(this.setPropertiesControllerSPDMDialogBean.getDeviceType());
        dlgTemplateBean.setHelpMsgIconName("../resource/images/warning-icon.png");
        dlgTemplateBean.setFormID("setPropertiesControllerSPDMForm");
        dlgTemplateBean.setOperationBtnID("setPropertiesSPDMDlgOkBtn");
        dlgTemplateBean.setEncryptionMethodOption(false);
        dlgTemplateBean.setCancelBtnID("setPropertiesSPDMDlgCancelBtn");
        dlgTemplateBean.setHeaderPanelID("setPropertiesSPDMHelpTextPanel");
        dlgTemplateBean.setOperationLabel(MaxviewUtil.getMsgNls().getString("ok"));
        dlgTemplateBean.setCloseLabel(MaxviewUtil.getMsgNls().getString("cancel"));
        dlgTemplateBean.setDisableOperationBtn(true);
        dlgTemplateBean.setValidationSuccessful("validSetPropSPDMCertificateCtrl");
        this.dialogTemplateBean = dlgTemplateBean;
    }

    /**
     * Set the dialog template bean.
     *
     * @param dialogTemplateBean the dialog template bean
     */
    public void setDialogTemplateBean(final DialogTemplateBean dialogTemplateBean) {
        // A null template is traced but still stored; operation() needs a non-null template before
        // it is called.
        if (dialogTemplateBean == null) {
            SetPropertiesControllerEncryptionDialogOperation.LOGGER.trace("dialogTemplateBean is null");
        }
        this.dialogTemplateBean = dialogTemplateBean;
    }

    public void setLoginStatus(final boolean loginStatus) {
        // Only a true value is traced; false is stored without logging.
        if (loginStatus) {
            SetPropertiesControllerEncryptionDialogOperation.LOGGER.trace("loginStatus is true");
        }
        this.loginStatus = loginStatus;
    }

    public void setShowEncryptionMethodOption(final boolean showEncryptionMethodOption) {
        // Setting true makes the next operation() open a full dialog instead of applying settings.
        if (showEncryptionMethodOption) {
            SetPropertiesControllerEncryptionDialogOperation.LOGGER.trace("showEncryptionMethodOption is true");
        }
        this.showEncryptionMethodOption = showEncryptionMethodOption;
    }
}
