/*
 * Drives a JSF set-properties dialog for the array selected in the enterprise tree. The dialog has
 * a general tab (SSD I/O bypass, consolidate space, foreign SED import) and an encryption tab
 * (encode, preserve data, rekey, login). currentOpt records the operation id and calls init, which
 * captures the selected node and the shared dialog template bean, then seeds the enable, render,
 * tooltip and help state from the array and its adapter. Ajax handlers recompute per-tab modified
 * flags and the OK button state as controls change. setPropertiesArray validates, sends the
 * property change and any encryption or import request through ServerCommunicator, and reports the
 * collected results in the status dialog.
 */
package com.bratavik.maxview.array.setpropertiesarray;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.array.ArrayHelper;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.component.UIComponent;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.MissingResourceException;
import java.util.Vector;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.component.selectbooleancheckbox.SelectBooleanCheckbox;
import org.primefaces.event.TabChangeEvent;
import org.primefaces.model.TreeNode;

/**
 * Holds the dialog's control state as plain fields that the view reads and writes through the
 * getters and setters. Most setters log a trace message when given true or null, and that logging
 * never changes the stored value. Setters for help text, error flag, context help and OK state
 * also write to the template bean, so init must run before them.
 */
public final class SetPropertiesArrayDialogBean {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private volatile String deviceIcon;
    private volatile String deviceType;
    /**
     * Operation id from the clicked link, with any "simplified-" prefix removed; within this class
     * it only gates assignDeviceLogo and is exposed by getOptId.
     */
    private volatile String optId;
    /**
     * Tree node selected when init ran. onChangeUserRole, setDisabelOKButtonGenaralTab,
     * setPropertiesArray and validateInputs read it, and isEncryptionLogin overwrites it with the
     * tree's current selection.
     */
    private TreeNode node;
    private volatile String hpSSDSmartPath;
    private volatile String helpText;
    /**
     * Mirror of the OK button state; setDisableOKButton also pushes it to the template bean's
     * operation button.
     */
    private boolean disableOKButton;
    /**
     * Cleared by init and set true by resetClicked or setConsolidate; setDisabelOKButtonGenaralTab
     * counts it as a general-tab change.
     */
    private boolean consolidate;
    private boolean disableConsolidateSpace;
    private boolean encodeData;
    private boolean disableEncodeData;
    private boolean preserveData;
    private boolean encryptionSupported;
    private boolean arrayEncrypted;
    private boolean disablePreserveExistingData;
    private boolean reKey;
    private boolean disableReKey;
    /**
     * True means the encryption tab is to be disabled; isEncryptionLogin recomputes it on every
     * call.
     */
    private boolean encryptionLogin;
    private boolean errorMessage;
    private volatile String warningIcon;
    private boolean disableGeneralTab;
    private int selectedIndex;
    /**
     * Holds "Enabled" or "Disabled" once init has run; setDisabelOKButtonGenaralTab compares it
     * case-sensitively with the helper's stored value.
     */
    private volatile String ssdIOBypass;
    private boolean renderSSDIOBypass;
    private boolean disableSSDIOByPass;
    private boolean renderGeneralTab;
    private volatile String contextHelpURLName;
    private boolean oneOrMoreLogicalsArePartOfSplitArray;
    private volatile String encodeOperationWithPreserveDataInformationTooltip;
    private volatile String reKeyOperationInformationTooltip;
    private boolean controllerCacheNotAvailableForMaxCryptoOperations;
    /**
     * Default role and empty password; setPropertiesArray maps the role to 0, 1 or 2 and sends
     * both only when the controller is not already logged in.
     */
    private volatile String loginRole = "Crypto";
    private volatile String loginPassword = "";
    private volatile String dummyInputText = "";
    private boolean renderInformationIconForSSDIOByPass;
    private volatile String ssdIOByPassInformationIconTooltip;
    /**
     * The two per-tab change flags and validationViolated together decide the OK state: enabled
     * only when either tab changed and validation is not violated.
     */
    private boolean generalTabPropertiesModified;
    private boolean maxCryptoTabPropertiesModified;
    private boolean validationViolated = false;
    /**
     * Set by init when the adapter supports feature 222 and reports a "Crypto" or "User" login
     * status; it selects whether encryption calls carry credentials.
     */
    private boolean maxCryptoLoggedIn;
    private boolean userConfigured;
    private boolean renderArraySEDEncryptedOption;
    private boolean controllerSEDEnabled;
    private boolean importForeignSEDLogicalDeviceCheckbox;
    private boolean disableImportForeignSEDLogicalDeviceCheckbox;
    private volatile String importForeignSEDLogicalDeviceCheckboxDisableReason;
    private volatile String foreignSEDMasterKey;
    private volatile String foreignSEDResetKey;
    private boolean renderImportForeignResetKeySEDLogicalDeviceTextbox;
    /**
     * Shared template bean fetched in init; help text, error flag, context help and OK state are
     * forwarded to it.
     */
    private DialogTemplateBean dlgTemplateBean;

    /**
     * Sets deviceType from the node's display name and picks the node's own image only for nodes
     * of type "Array" (any case); any other type gets the warning icon. With a null node or null
     * id both fields stay as they were.
     */
    private void assignDeviceLogo(String optIdVal) {
        if (node != null && optIdVal != null) {
            deviceType = ((MaxViewNode) node.getData()).getDisplayName();
            if (node.getType().equalsIgnoreCase("Array")) {
                deviceIcon = ((MaxViewNode) node.getData()).getImgURL();
            }
            else {
                deviceIcon = "../resource/images/warning-icon.png";
            }
        }
    }

    /**
     * Action listener for the command link that opens the dialog. It derives optId from the link's
     * component id and then runs init, so every opening rebuilds the dialog state from the current
     * tree selection. The source is cast to CommandLink.
     */
    public void currentOpt(final ActionEvent evt) {
        if (evt == null) {
            LOGGER.trace("evt is null");
        }

        final Object source = evt.getSource();
        if (source == null) {
            LOGGER.error("source object is null");
            return;
        }

        final String id = ((CommandLink) source).getId();
        String operationIDModified = id;
        if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
            // The (?i) flag removes every occurrence of "simplified-" in any case, for example
            // "Simplified-X" becomes "X"; an id containing "simplified" without the hyphen is
            // stored unchanged.
            operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
            this.optId = operationIDModified;
        }
        else {
            this.optId = id;
        }
        init();
    }

    public String getContextHelpURLName() {
        return contextHelpURLName;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDummyInputText() {
        return dummyInputText;
    }

    public String getEncodeOperationWithPreserveDataInformationTooltip() {
        return encodeOperationWithPreserveDataInformationTooltip;
    }

    public String getForeignSEDMasterKey() {
        return foreignSEDMasterKey;
    }

    public String getForeignSEDResetKey() {
        return foreignSEDResetKey;
    }

    public String getHelpText() {
        return helpText;
    }

    public String getHpSSDSmartPath() {
        return hpSSDSmartPath;
    }

    public String getImportForeignSEDLogicalDeviceCheckboxDisableReason() {
        return importForeignSEDLogicalDeviceCheckboxDisableReason;
    }

    public String getLoginPassword() {
        return loginPassword;
    }

    public String getLoginRole() {
        return loginRole;
    }

    public String getOptId() {
        return optId;
    }

    public String getReKeyOperationInformationTooltip() {
        return reKeyOperationInformationTooltip;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public String getSSDIOBypass() {
        return ssdIOBypass;
    }

    public String getSsdIOByPassInformationIconTooltip() {
        return ssdIOByPassInformationIconTooltip;
    }

    public String getWarningIcon() {
        return warningIcon;
    }

    private void init() {
        // Fetched before any setter below runs, because setDisableOKButton, setHelpText,
        // setErrorMessage and setContextHelpURLName all dereference this bean.
        dlgTemplateBean = ((DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean"));
        final HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");
        // Clears the context help map and registers a single key, so help lookups start from this
        // dialog's entry.
        helpBean.clearContextHelpURLMap();
        helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrlgeneral");
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        // Captures the current selection; later handlers keep using this node rather than
        // re-reading the tree.
        this.node = treeBean.getSelectedNode();

        assignDeviceLogo(this.optId);
        // The node's helper is cast to ArrayHelper, so the selected node must carry an array
        // helper; any other helper type throws ClassCastException here.
        final ArrayHelper arrayHelper = (ArrayHelper) ((MaxViewNode) this.node.getData()).getHelper();
        final CcodeArray array = arrayHelper.getArray();
        final CcodeAdapter adapter = (CcodeAdapter) array.getAdapter();
        // Resets per-open state: OK disabled, not logged in, no user password configured and
        // import unchecked, so a reopened dialog does not inherit earlier choices.
        setDisableOKButton(true);
        setMaxCryptoLoggedIn(false);
        setUserConfigured(false);
        setImportForeignSEDLogicalDeviceCheckbox(false);
        // Help text starts on the encryption guidance when the adapter supports feature 222 and
        // its encryption toggle setting is 1; otherwise it starts on the general-tab text.
        if (adapter.supports(222) && adapter.getEnryptionToggleSettingValue() == 1) {
            setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoOperation"));
        }
        else {
            setHelpText(MaxviewUtil.getMsgNls().getString("arrayPropertyDialogGeneralTabHelperTxt"));
        }
        // Converts the array's boolean bypass state to the "Enabled"/"Disabled" strings that the
        // view and setDisabelOKButtonGenaralTab compare against.
        if (array.isSSDIOBypass()) {
            setSSDIOBypass("Enabled");
        }
        else {
            setSSDIOBypass("Disabled");
        }
        if (adapter.supports(222)) {
            // Either the "Crypto" or the "User" login status, in any case, counts as logged in,
            // which later lets setPropertiesArray call the encryption operations without a
            // password.
            if (adapter.getEncryptionLoginStatus().equalsIgnoreCase("Crypto") || adapter.getEncryptionLoginStatus().equalsIgnoreCase("User")) {
                setMaxCryptoLoggedIn(true);
            }
            if (adapter.isEncryptionUserPasswordConfigured()) {
                setUserConfigured(true);
            }
        }
        // Consolidation is never preselected; only resetClicked or setConsolidate turns it on.
        this.consolidate = false;
        // The bypass option is shown only when all of these hold: the lower-cased extended
        // controller name lacks the excluded substring, feature 256 is supported, the array type
        // is "Data" in any case or exactly "Split Mirror Set Primary", and the interface type
        // string contains "SSD" (case-sensitive).
        if (!adapter.getExtendedControllerName().toLowerCase().contains("thor") && adapter.supports(256) && (array.getArrayType().equalsIgnoreCase("Data") ||
            array.getArrayType().equals("Split Mirror Set Primary")) && array.getInterfaceTypeStr().contains("SSD")) {
            // When the array has an associated cache device, the option is still shown but locked,
            // with an explanatory icon; otherwise it is editable and the tooltip is emptied.
            if (array.hasMaxCache()) {
                setDisableSSDIOByPass(true);
                setRenderInformationIconForSSDIOByPass(true);
                setSsdIOByPassInformationIconTooltip(MaxviewUtil.getMsgNls().getString("ssdIOByPassInformationIconTooltip"));
            }
            else {
                setDisableSSDIOByPass(false);
                setRenderInformationIconForSSDIOByPass(false);
                setSsdIOByPassInformationIconTooltip("");
            }
            setRenderSSDIOBypass(true);
        }
        else {
            // Hidden and disabled for every other controller or array type.
            setDisableSSDIOByPass(true);
            setRenderSSDIOBypass(false);
        }

        // Consolidate space is enabled only when the gaps field reads "Not Applicable" in any case
        // or exactly "NA"; any other value disables it.
        if (!array.getArrayHasGaps().equalsIgnoreCase("Not Applicable") && !array.getArrayHasGaps().equals("NA")) {
            setDisableConsolidateSpace(true);
        }
        else {
            setDisableConsolidateSpace(false);
        }
        // The encryption tab state is built only when features 203 and 222 are both supported;
        // otherwise encryption is marked unsupported and the encode, preserve and rekey flags keep
        // their earlier values.
        if (adapter.supports(203) && adapter.supports(222)) {
            setEncodeData(false);
            setPreserveData(false);
            setReKey(false);
            setEncryptionSupported(true);

            // Counts logicals as plaintext or encrypted and, for each group, how many have an
            // associated cache device whose status is not "Ok"; a logical with no associated
            // device is not counted as not-OK. incrementExact throws ArithmeticException on int
            // overflow rather than wrapping.
            int encryptedLogicalCount = 0;
            int nonEncryptedLogicalCount = 0;
            int encryptedLogicalCountwithAssociatedMaxCacheNotOK = 0;
            int plaintextLogicalCountwithAssociatedMaxCacheNotOK = 0;
            Vector<CcodeLogicalDrive> ccodeLogicalDevices = array.getLogicalDeviceCollection(null);
            for (final CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDevices) {
                final CcodeLogicalDrive associatedMaxCacheDevice = ccodeLogicalDrive.getAssociatedMaxCacheDevice(ccodeLogicalDrive);
                if (ccodeLogicalDrive.isPlainTextVolume()) {
                    if (associatedMaxCacheDevice != null && !associatedMaxCacheDevice.getSmartArrayLDStatus().equalsIgnoreCase("Ok")) {
                        plaintextLogicalCountwithAssociatedMaxCacheNotOK = Math.incrementExact(plaintextLogicalCountwithAssociatedMaxCacheNotOK);
                    }
                    nonEncryptedLogicalCount = Math.incrementExact(nonEncryptedLogicalCount);
                }
                else {
                    if (associatedMaxCacheDevice != null && !associatedMaxCacheDevice.getSmartArrayLDStatus().equalsIgnoreCase("Ok")) {
                        encryptedLogicalCountwithAssociatedMaxCacheNotOK = Math.incrementExact(encryptedLogicalCountwithAssociatedMaxCacheNotOK);
                    }
                    encryptedLogicalCount = Math.incrementExact(encryptedLogicalCount);
                }
            }
            // Rekey is enabled only when there is at least one encrypted logical, cache status is
            // neither 2 nor 3, hasLogicalWithNonOptimalMaxCache is false, and not every encrypted
            // logical has a not-OK cache device. Example: 3 encrypted with 2 not-OK gives 2 != 3,
            // so rekey is enabled; 3 of 3 disables it.
            if (encryptedLogicalCount > 0) {
                if (adapter.getCacheStatus() == 3 || adapter.getCacheStatus() == 2) {
                    setDisableReKey(true);
                }
                else {
                    if (array.hasLogicalWithNonOptimalMaxCache()) {
                        setDisableReKey(true);
                    }
                    else if (encryptedLogicalCountwithAssociatedMaxCacheNotOK == encryptedLogicalCount) {
                        setDisableReKey(true);
                    }
                    else {
                        setDisableReKey(false);
                    }
                }
            }
            else {
                setDisableReKey(true);
            }
            // Encode and preserve apply the same tests to the plaintext counts, except that cache
            // status 2 or 3 keeps encode enabled while locking preserve-existing-data. With no
            // plaintext logical both are disabled.
            if (nonEncryptedLogicalCount > 0) {
                if (adapter.getCacheStatus() == 3 || adapter.getCacheStatus() == 2) {
                    setDisablePreserveExistingData(true);
                    setDisableEncodeData(false);
                }
                else {
                    if (array.hasLogicalWithNonOptimalMaxCache()) {
                        setDisablePreserveExistingData(true);
                        setDisableEncodeData(true);
                    }
                    else if (plaintextLogicalCountwithAssociatedMaxCacheNotOK == nonEncryptedLogicalCount) {
                        setDisablePreserveExistingData(true);
                        setDisableEncodeData(true);
                    }
                    else {
                        setDisablePreserveExistingData(false);
                        setDisableEncodeData(false);

                    }
                }
            }
            else {
                setDisableEncodeData(true);
                setDisablePreserveExistingData(true);
            }
            // The rekey tooltip is gathered here and applied after the branches below, while the
            // encode tooltip is set directly inside them.
            String rekeyInformationToolTip = "";
            // Cache status 2 or 3 picks the controller-cache tooltips and marks the cache
            // unavailable, which later makes setDisablePropertiesArrayMaxCryptoTabDlgOKBtn lock
            // preserve-existing-data while encoding.
            if (adapter.getCacheStatus() == 3 || adapter.getCacheStatus() == 2) {
                setEncodeOperationWithPreserveDataInformationTooltip(MaxviewUtil.getMsgNls().getString("preserveDataEncodeOperationForControllerCacheInformationTooltip"));
                rekeyInformationToolTip = MaxviewUtil.getMsgNls().getString("reKeyOperationForControllerCacheInformationTooltip");
                setControllerCacheNotAvailableForMaxCryptoOperations(true);
            }
            else {
                if (array.hasLogicalWithNonOptimalMaxCache()) {
                    setEncodeOperationWithPreserveDataInformationTooltip(MaxviewUtil.getMsgNls().getString("preserveDataEncodeOperationForMaxCacheInformationTooltip"));
                    rekeyInformationToolTip = MaxviewUtil.getMsgNls().getString("reKeyOperationForMaxCacheInformationTooltip");
                    setControllerCacheNotAvailableForMaxCryptoOperations(true);
                }
                else if (isOneOrMoreLogicalsArePartOfSplitArray()) {
                    rekeyInformationToolTip = MaxviewUtil.getMsgNls().getString("logicalPlainTextTooltipForArrayWithSplitMirrorSignature");
                    setControllerCacheNotAvailableForMaxCryptoOperations(false);
                }
                else {
                    if (encryptedLogicalCountwithAssociatedMaxCacheNotOK > 0 || plaintextLogicalCountwithAssociatedMaxCacheNotOK > 0) {
                        setEncodeOperationWithPreserveDataInformationTooltip(MaxviewUtil.getMsgNls().getString("preserveDataEncodeOperationForMaxCacheInformationTooltip"));
                        rekeyInformationToolTip = MaxviewUtil.getMsgNls().getString("reKeyOperationForMaxCacheInformationTooltip");
                        setControllerCacheNotAvailableForMaxCryptoOperations(false);
                    }
                    else {
                        // All the logical devices are associated with OK maxcache
                        setEncodeOperationWithPreserveDataInformationTooltip(MaxviewUtil.getMsgNls().getString("arrayLogicalEncryptedInfoTooltip"));
                        // The local rekey text stays empty on this path, so the block below
                        // overwrites this tooltip: with the same key when every logical is
                        // plaintext, otherwise with empty text.
                        setReKeyOperationInformationTooltip(MaxviewUtil.getMsgNls().getString("arrayLogicalPlaintextInfoTooltip"));
                        setControllerCacheNotAvailableForMaxCryptoOperations(false);
                    }
                }
            }

            // When the plaintext count equals the size of the array's logical drive collection,
            // the rekey tooltip gets the all-plaintext text whichever branch ran above.
            if (nonEncryptedLogicalCount == array.getLogicalDriveCollection(null).size()) {
                setReKeyOperationInformationTooltip(MaxviewUtil.getMsgNls().getString("arrayLogicalPlaintextInfoTooltip"));
            }
            else {
                setReKeyOperationInformationTooltip(rekeyInformationToolTip);
            }
            if (adapter.isControllerSEDEncryption()) {
                setRenderArraySEDEncryptedOption(true);
            }
            else {
                setRenderArraySEDEncryptedOption(false);
            }
        }
        else {
            setEncryptionSupported(false);
        }
        // On adapters supporting 203 and 267 the SED option is decided again here, even when
        // feature 222 is absent and the block above did not run.
        if (adapter.supports(203) && adapter.supports(267)) {
            if (adapter.isControllerSEDEncryption()) {
                setRenderArraySEDEncryptedOption(true);
            }
            else {
                setRenderArraySEDEncryptedOption(false);
            }
        }

        // Import-foreign defaults: checkbox disabled with a no-foreign-drive reason and the reset
        // key box hidden.
        setDisableImportForeignSEDLogicalDeviceCheckbox(true);
        setRenderImportForeignResetKeySEDLogicalDeviceTextbox(false);
        setImportForeignSEDLogicalDeviceCheckboxDisableReason(MaxviewUtil.getMsgNls().getString("importForeignDisabledReasonNoForeignSEDLDExist"));
        // Import is enabled only when the controller uses SED encryption and the array status
        // contains the foreign SED text in any case. The reset key box appears when the array
        // reports a reset key applies. This path also locks SSD I/O bypass with its own tooltip,
        // overriding the choice made above.
        if (adapter.isControllerSEDEncryption() && MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED", array.getStatus())) {
            setDisableImportForeignSEDLogicalDeviceCheckbox(false);
            setImportForeignSEDLogicalDeviceCheckboxDisableReason("");
            if (array.isSEDForeignResetKeyApplicable()) {
                setRenderImportForeignResetKeySEDLogicalDeviceTextbox(true);
            }
            setDisableSSDIOByPass(true);
            setRenderInformationIconForSSDIOByPass(true);
            setSsdIOByPassInformationIconTooltip(MaxviewUtil.getMsgNls().getString("ssdIOByPassForeignSEDLDInformationIconTooltip"));
        }
    }

    public boolean isArrayEncrypted() {
        return arrayEncrypted;
    }

    public boolean isConsolidate() {
        return consolidate;
    }

    public boolean isControllerCacheNotAvailableForMaxCryptoOperations() {
        return controllerCacheNotAvailableForMaxCryptoOperations;
    }

    public boolean isControllerSEDEnabled() {
        return controllerSEDEnabled;
    }

    public boolean isDisableConsolidateSpace() {
        return disableConsolidateSpace;
    }

    public boolean isDisableEncodeData() {
        return disableEncodeData;
    }

    public boolean isDisableGeneralTab() {
        return disableGeneralTab;
    }

    public boolean isDisableImportForeignSEDLogicalDeviceCheckbox() {
        return disableImportForeignSEDLogicalDeviceCheckbox;
    }

    public boolean isDisableOKButton() {
        return disableOKButton;
    }

    public boolean isDisablePreserveExistingData() {
        return disablePreserveExistingData;
    }

    public boolean isDisableReKey() {
        return disableReKey;
    }

    public boolean isDisableSSDIOByPass() {
        return disableSSDIOByPass;
    }

    public boolean isEncodeData() {
        return encodeData;
    }

    /**
     * Computes on every call whether the encryption tab is disabled, stores the result through
     * setEncryptionLogin and returns it; it also replaces node with the tree's current selection.
     * Only "Data" arrays (any case) whose adapter has encryption toggle setting 1 can get an
     * enabled tab, and the volatile-key check at the end can still disable it.
     */
    public boolean isEncryptionLogin() {
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        this.node = treeBean.getSelectedNode();
        final ArrayHelper arrayHelper = (ArrayHelper) ((MaxViewNode) this.node.getData()).getHelper();
        final CcodeArray ccodeArray = arrayHelper.getArray();

        if (ccodeArray.getArrayType().equalsIgnoreCase("Data")) {
            if (((CcodeAdapter) ccodeArray.getAdapter()).getEnryptionToggleSettingValue() == 1) {

                // With battery backup OK, cache status 0 or 1 uses the OK-or-not-configured test
                // and 2 or 3 the not-OK test; any other status leaves the tab disabled.
                if (((CcodeAdapter) ccodeArray.getAdapter()).isOverallBatteryBackupOk()) {
                    boolean isMaxCryptoTabDisabled = true;
                    if (((CcodeAdapter) ccodeArray.getAdapter()).getCacheStatus() == 1 || ((CcodeAdapter) ccodeArray.getAdapter()).getCacheStatus() == 0) {
                        // controller cache is OK or NotConfigured
                        isMaxCryptoTabDisabled = isMaxcryptoTabDisabledWhenControllerCacheIsOkOrNotConfigured(ccodeArray);
                    }
                    else if (((CcodeAdapter) ccodeArray.getAdapter()).getCacheStatus() == 3 || ((CcodeAdapter) ccodeArray.getAdapter()).getCacheStatus() == 2) {
                        // controller cache is not available
                        isMaxCryptoTabDisabled = isMaxcryptoTabDisabledWhenControllerCacheIsNotOK(ccodeArray);
                    }
                    setEncryptionLogin(isMaxCryptoTabDisabled);
                }
                else {
                    boolean isMaxCryptoTabDisabled = true;
                    // Without an OK battery backup but with feature 270, a controller with an
                    // array in transformation keeps the tab disabled whatever the cache status,
                    // which only decides whether the reason is logged; otherwise the
                    // OK-or-not-configured test applies.
                    if (((CcodeAdapter) ccodeArray.getAdapter()).supports(270)) {
                        if (((CcodeAdapter) ccodeArray.getAdapter()).isControllerHasAnArrayInTransformation()) {
                            final int cacheStatus = ((CcodeAdapter) ccodeArray.getAdapter()).getCacheStatus();
                            if (cacheStatus != 4 && cacheStatus != 0 && cacheStatus != 1) {
                                isMaxCryptoTabDisabled = true;
                                LOGGER.info("Array set properties maxCrypto tab is disabled because controller has transformation and cache status is either temporarily or permanently disabled");
                            }
                        }
                        else {
                            isMaxCryptoTabDisabled = isMaxcryptoTabDisabledWhenControllerCacheIsOkOrNotConfigured(ccodeArray);
                        }

                    }
                    else {
                        // Without feature 270, a transformation cache size of zero disables the
                        // tab; any other size uses the OK-or-not-configured test.
                        if (((CcodeAdapter) ccodeArray.getAdapter()).getTransformationCacheSize() == 0) {
                            isMaxCryptoTabDisabled = true;
                        }
                        else {
                            isMaxCryptoTabDisabled = isMaxcryptoTabDisabledWhenControllerCacheIsOkOrNotConfigured(ccodeArray);
                        }
                    }
                    setEncryptionLogin(isMaxCryptoTabDisabled);
                }
            }
            else {
                setEncryptionLogin(true);
                LOGGER.info("Array set properties maxCrypto tab is disabled due to Encryption toggle setting is disabled");
            }
        }
        else {
            setEncryptionLogin(true);
            LOGGER.info("Array set properties maxCrypto tab is disabled due to Array device type is " + ccodeArray.getArrayType());
        }
        // Runs last, so a volatile key backup or set in progress reported by the array disables
        // the tab whatever was decided above.
        if (ccodeArray.isAtleastOneVolatileKeyBackupOrSetInProgress()) {
            setEncryptionLogin(true);
            LOGGER.info("Array set properties maxCrypto tab is disabled because one or more logical device in the controller is undergoing volatile key backup and set in progress");
        }
        return encryptionLogin;
    }

    public boolean isEncryptionSupported() {
        return encryptionSupported;
    }

    public boolean isErrorMessage() {
        return errorMessage;
    }

    public boolean isGeneralTabPropertiesModified() {
        return generalTabPropertiesModified;
    }

    public boolean isImportForeignSEDLogicalDeviceCheckbox() {
        return importForeignSEDLogicalDeviceCheckbox;
    }

    public boolean isMaxCryptoLoggedIn() {
        return maxCryptoLoggedIn;
    }

    /**
     * Decides the tab state for cache status 2 or 3 and returns true to disable. With an activated
     * split-mirrored logical, the tab is disabled if the type contains "Split" or no logical is
     * plaintext, otherwise when hasLogicalWithNonOptimalMaxCache is true. Arrays without one are
     * disabled by an encrypted logical without key, by that non-optimal check, or by a plaintext
     * count of zero.
     */
    private boolean isMaxcryptoTabDisabledWhenControllerCacheIsNotOK(final CcodeArray ccodeArray) {
        if (ccodeArray == null) {
            LOGGER.trace("ccodeArray is null");
        }

        boolean isMaxCryptoTabDisabled = false;
        if (ccodeArray.isArrayContainsActivatedSplitMirroredLogical()) {
            if (ccodeArray.getArrayType().contains("Split") || ccodeArray.getPlainTextLogicalCountInArray() == 0) {
                /*
                 * If all the Logical device is encrypted then the Array device no possibiity Array become Active Split
                 * mirrored set
                 */
                isMaxCryptoTabDisabled = true;
                LOGGER.info("Array set properties maxCrypto tab is disabled as the selected array contains one or more activated split mirrored orphan Logicals");
            }
            else {
                // Array contains one or more Plain text Logical devices
                // If any one of the plaintext logical device is having NonOptimal Max Cache enable false is not
                // applicable
                isMaxCryptoTabDisabled = false;
                if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
                    isMaxCryptoTabDisabled = true;
                    LOGGER.info("Array set properties maxCrypto tab is disabled because controller has maxCache and no plaintextlogical device");
                }
                else {
                    isMaxCryptoTabDisabled = false;
                    if (ccodeArray.getPlainTextLogicalCountInArray() == 0) {
                        isMaxCryptoTabDisabled = true;
                    }
                }
                // Side effect on the rekey checkbox: disabled when no logical lacks a split mirror
                // signature, independent of the returned value.
                if (!ccodeArray.isArrayContainsAtleastOneLogicalDeviceWithoutSplitMirrorSignature()) {
                    setDisableReKey(true);
                }
            }
        }
        else {
            if (ccodeArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
                isMaxCryptoTabDisabled = true;
                LOGGER.info("Array set properties maxCrypto tab is disabled as the selected array contains one or more encrypted logicals without key");
            }
            else {
                // Array contains Logical Device
                // If any one of the Logical device is having NonOptimal Max Cache enable false is not applicable
                if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
                    isMaxCryptoTabDisabled = true;
                    LOGGER.info("Array set properties maxCrypto tab is disabled because controller has maxCache and no plaintextlogical device");
                }
                else {
                    isMaxCryptoTabDisabled = false;
                    if (ccodeArray.getPlainTextLogicalCountInArray() == 0) {
                        /*
                         * If all the Logical device is encrypted then the Array device no possibility Array become
                         * Active Split mirrored set
                         */
                        isMaxCryptoTabDisabled = true;
                    }
                }
            }
        }
        return isMaxCryptoTabDisabled;
    }

    /**
     * Same decision for cache status 0 or 1, also used on the battery-not-OK paths of
     * isEncryptionLogin. Unlike the not-OK variant, an array with no activated split-mirrored
     * logical, no encrypted logical without key and no non-optimal cache keeps the tab enabled
     * even when every logical is encrypted. It shares the rekey side effect below.
     */
    private boolean isMaxcryptoTabDisabledWhenControllerCacheIsOkOrNotConfigured(final CcodeArray ccodeArray) {
        if (ccodeArray == null) {
            LOGGER.trace("ccodeArray is null");
        }

        boolean isMaxCryptoTabDisabled = false;
        if (ccodeArray.isArrayContainsActivatedSplitMirroredLogical()) {
            if (ccodeArray.getArrayType().contains("Split") || ccodeArray.getPlainTextLogicalCountInArray() == 0) {
                /*
                 * If all the Logical device is encrypted then the Array device no possibiity Array become Active Split
                 * mirrored set
                 */
                isMaxCryptoTabDisabled = true;
                LOGGER.info("Array set properties maxCrypto tab is disabled as the selected array contains one or more activated split mirrored orphan Logicals");
            }
            else {
                // Array contains one or more Plain text Logical devices
                // If any one of the plaintext logical device is having NonOptimal Max Cache enable false is not
                // applicable
            	isMaxCryptoTabDisabled = false;
                if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
                    isMaxCryptoTabDisabled = true;
                    LOGGER.info("Array set properties maxCrypto tab is disabled because controller has maxCache and no plaintextlogical device");
                }

                if (!ccodeArray.isArrayContainsAtleastOneLogicalDeviceWithoutSplitMirrorSignature()) {
                    setDisableReKey(true);
                }
            }
        }
        else {
            if (ccodeArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
                isMaxCryptoTabDisabled = true;
                LOGGER.info("Array set properties maxCrypto tab is disabled as the selected array contains one or more encrypted logicals without key");
            }
            else {
                // Array contains Logical Device
                // If any one of the Logical device is having NonOptimal Max Cache enable false is not applicable
            	isMaxCryptoTabDisabled = false;
                if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
                    isMaxCryptoTabDisabled = true;
                    LOGGER.info("Array set properties maxCrypto tab is disabled because controller has maxCache and no plaintextlogical device");
                }
            }
        }
        return isMaxCryptoTabDisabled;
    }

    public boolean isMaxCryptoTabPropertiesModified() {
        return maxCryptoTabPropertiesModified;
    }

    /**
     * Reads the tree's current selection rather than node. Returns true at the first logical whose
     * caching string equals "true" in any case, and false for an empty collection or a selection
     * that is not a CcodeArray.
     */
    public boolean isOneOfTheLogicalHasControllerCachingEnabled() {
        final Vector<CcodeLogicalDrive> logicalDrives;
        final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode().getData()).getRaidObject();
        if (raidObject instanceof CcodeArray) {
            final CcodeArray array = (CcodeArray) raidObject;
            logicalDrives = array.getLogicalDriveCollection(null);
            for (int logicalDriveIndex = 0; logicalDriveIndex < logicalDrives.size(); logicalDriveIndex++) {
                if (logicalDrives.get(logicalDriveIndex).getCaching().equalsIgnoreCase("true")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Recomputes and caches the flag from the current tree selection: true only when the array has
     * an activated split-mirrored logical, every logical carries the split mirror signature and no
     * logical is plaintext. A selection that is not a CcodeArray yields false.
     */
    public boolean isOneOrMoreLogicalsArePartOfSplitArray() {
        oneOrMoreLogicalsArePartOfSplitArray = false;

        final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode().getData()).getRaidObject();
        if (raidObject instanceof CcodeArray) {
            final CcodeArray array = (CcodeArray) raidObject;
            if (array.isArrayContainsActivatedSplitMirroredLogical() && !array.isArrayContainsAtleastOneLogicalDeviceWithoutSplitMirrorSignature() && array.getPlainTextLogicalCountInArray() ==0) {
                oneOrMoreLogicalsArePartOfSplitArray = true;
            }
        }
        return oneOrMoreLogicalsArePartOfSplitArray;
    }

    public boolean isPreserveData() {
        return preserveData;
    }

    public boolean isReKey() {
        return reKey;
    }

    public boolean isRenderArraySEDEncryptedOption() {
        return renderArraySEDEncryptedOption;
    }

    public boolean isRenderGeneralTab() {
        return renderGeneralTab;
    }

    public boolean isRenderImportForeignResetKeySEDLogicalDeviceTextbox() {
        return renderImportForeignResetKeySEDLogicalDeviceTextbox;
    }

    public boolean isRenderInformationIconForSSDIOByPass() {
        return renderInformationIconForSSDIOByPass;
    }

    public boolean isRenderSSDIOBypass() {
        return renderSSDIOBypass;
    }

    public boolean isUserConfigured() {
        return userConfigured;
    }

    public boolean isValidationViolated() {
        return validationViolated;
    }

    /**
     * Refreshes the help text when the login role changes, using the crypto counters for "Crypto"
     * in any case and the user counters for any other role. With no unlock attempts left, it shows
     * the remaining lockout as an error.
     */
    public void onChangeUserRole(final AjaxBehaviorEvent evt) {
        final CcodeArray ccodeArray = (CcodeArray) ((MaxViewNode) this.node.getData()).getRaidObject();
        final CcodeAdapter adapter = (CcodeAdapter) ccodeArray.getAdapter();
        if (getLoginRole().equalsIgnoreCase("Crypto")) {
            if (adapter.getEncryptionCryptoPasswordUnlockAttemptsRemaining() == 0) {
                final int cryptoLockoutSeconds = adapter.getEncryptionCryptoLockoutSecondsRemaining();
                // Rounds up so a partial minute still counts: 61 seconds gives ceil(1.017) = 2,
                // 120 gives 2, and 0 gives 0.
                final int cryptoLockoutMinutes = (int) Math.ceil(cryptoLockoutSeconds / 60.0);
                // Writes straight to the template bean, so this bean's own helpText and
                // errorMessage fields keep their previous values.
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoAccountLocked") + " " + cryptoLockoutMinutes + " " +
                										MaxviewUtil.getMsgNls().getString("maxCryptoLoginMinutes"));
                dlgTemplateBean.setErrorMessage(true);
            }
            else {
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionLoginTabOperationName"));
                dlgTemplateBean.setErrorMessage(false);

            }
        }
        else {
            if (adapter.getEncryptionUserPasswordUnlockAttemptsRemaining() == 0) {
                final int cryptoLockoutSeconds = adapter.getEncryptionUserLockoutSecondsRemaining();
                final int cryptoLockoutMinutes = (int) Math.ceil(cryptoLockoutSeconds / 60.0);
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoAccountLocked") + " " + cryptoLockoutMinutes + " " +
                										MaxviewUtil.getMsgNls().getString("maxCryptoLoginMinutes"));
                dlgTemplateBean.setErrorMessage(true);
            }
            else {
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionLoginTabOperationName"));
                dlgTemplateBean.setErrorMessage(false);
            }
        }
    }


    /**
     * Writes null to the value under the #{setPropertiesArrayDialogBean} expression so this
     * instance's state is not reused; with no current FacesContext it only logs.
     */
    public void onClose() {
        final FacesContext currentInstance = FacesContext.getCurrentInstance();
        if (currentInstance == null) {
            LOGGER.error("current instance object is null.");
            return;
        }

        currentInstance.getApplication().createValueBinding("#{setPropertiesArrayDialogBean}").setValue(currentInstance, null);
    }

    /**
     * Switches help text and context help by matching the tab title against the localized
     * "general" and "encryption" strings; any other title changes nothing. Both branches clear the
     * error flag and reset the warning icon to a single space.
     */
    public void onTabChange(final TabChangeEvent event) {

        if (event == null) {
            LOGGER.trace("event is null");
        }

        final String currentTab = event.getTab().getTitle();
        if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {
            setWarningIcon(" ");
            setErrorMessage(false);
            setHelpText(MaxviewUtil.getMsgNls().getString("arrayPropertyDialogGeneralTabHelperTxt"));
            setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesDialogSmartGeneralTab"));
        }
        else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("encryption"))) {
            setWarningIcon(" ");
            setErrorMessage(false);
            setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoOperation"));
            setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesDialogSmartMaxCryptoTab"));
        }
    }

    /**
     * Marks consolidation requested and enables OK directly, without consulting the modified or
     * validation flags; a later setDisabelOKButtonGenaralTab still treats consolidate as a
     * general-tab change.
     */
    public void resetClicked(final ActionEvent evt) {
        this.consolidate = true;
        setDisableOKButton(false);
    }

    public void setArrayEncrypted(final boolean arrayEncrypted) {
        if (arrayEncrypted) {
            LOGGER.trace("arrayEncrypted value is true");
        }
        this.arrayEncrypted = arrayEncrypted;
    }

    public void setConsolidate(final boolean consolidate) {
        if (consolidate) {
            LOGGER.trace("consolidate value is true");
        }
        this.consolidate = consolidate;
    }

    public void setContextHelpURLName(final String contextHelpURLName) {
        if (contextHelpURLName == null) {
            LOGGER.trace("contextHelpURLName is null");
        }
        this.contextHelpURLName = contextHelpURLName;
        // Also pushes the key to the template bean, so this setter depends on init having run.
        dlgTemplateBean.setContextHelp(contextHelpURLName);
    }

    public void setControllerCacheNotAvailableForMaxCryptoOperations(final boolean maxCacheExist) {
        if (maxCacheExist) {
            LOGGER.trace("maxCacheExist value is true");
        }
        controllerCacheNotAvailableForMaxCryptoOperations = maxCacheExist;
    }

    public void setControllerSEDEnabled(final boolean controllerSEDEnabled) {
        if (controllerSEDEnabled) {
            LOGGER.trace("controllerSEDEnabled value is true");
        }
        this.controllerSEDEnabled = controllerSEDEnabled;
    }

    public void setDeviceIcon(final String deviceIcon) {
        if (deviceIcon == null) {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceType(final String deviceType) {
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    /**
     * Recomputes the general tab's modified flag and help text after a general-tab control
     * changes, then sets the OK state from both tabs. The two SSD blocks never both run: one needs
     * some logical with controller caching on, the other needs none, and both need an interface
     * type containing "SSD".
     */
    public void setDisabelOKButtonGenaralTab() {
        setGeneralTabPropertiesModified(false);
        final ArrayHelper arrayHelper = (ArrayHelper) ((MaxViewNode) this.node.getData()).getHelper();
        final CcodeArray ccodeArray = arrayHelper.getArray();

        if (isOneOfTheLogicalHasControllerCachingEnabled() && MaxviewUtil.containsIgnoreCase("SSD", ccodeArray.getArrayInterfaceType())) {
            // Compared case-sensitively with the helper's value. Example: caching on, stored
            // "Disabled", chosen "Enabled" marks the tab modified and shows the bypass warning as
            // an error; choosing "Disabled" again clears both.
            if (!getSSDIOBypass().equals(arrayHelper.getSSDIOBypass())) {
                setGeneralTabPropertiesModified(true);
                if (getSSDIOBypass().equalsIgnoreCase("Enabled")) {
                    setErrorMessage(true);
                    setHelpText(MaxviewUtil.getMsgNls().getString("arraySSDIOBypassWarningMessage"));
                }
                else {
                    setErrorMessage(false);
                    setHelpText(MaxviewUtil.getMsgNls().getString("arrayPropertyDialogGeneralTabHelperTxt"));
                }
            }
            else {
                setErrorMessage(false);
                setHelpText(MaxviewUtil.getMsgNls().getString("arrayPropertyDialogGeneralTabHelperTxt"));
            }
        }

        // Without caching the warning is reversed: choosing "Disabled" against a stored "Enabled"
        // warns, while choosing "Enabled" does not.
        if (!isOneOfTheLogicalHasControllerCachingEnabled() && MaxviewUtil.containsIgnoreCase("SSD", ccodeArray.getArrayInterfaceType())) {
            if (!getSSDIOBypass().equals(arrayHelper.getSSDIOBypass())) {
                setGeneralTabPropertiesModified(true);
                if (getSSDIOBypass().equalsIgnoreCase("Disabled")) {
                    setErrorMessage(true);
                    setHelpText(MaxviewUtil.getMsgNls().getString("arraySSDIOBypassDisableWarningMessage"));
                }
                else {
                    setErrorMessage(false);
                    setHelpText(MaxviewUtil.getMsgNls().getString("arrayPropertyDialogGeneralTabHelperTxt"));
                }
            }
            else {
                setErrorMessage(false);
                setHelpText(MaxviewUtil.getMsgNls().getString("arrayPropertyDialogGeneralTabHelperTxt"));
            }
        }

        // Import counts as a change only when the box is checked, the controller uses SED
        // encryption, the array is SED-based encrypted with the foreign SED status text, and the
        // array is either not mixed SED/non-SED or has at least one failed drive.
        if (((CcodeAdapter) ccodeArray.getAdapter()).isControllerSEDEncryption() && !ccodeArray.isConfiguredMixedSEDTypeOrNonSED()
            && ccodeArray.isSedBasedEncryptedArray()
            && MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED", ccodeArray.getStatus()) && isImportForeignSEDLogicalDeviceCheckbox()) {
            setGeneralTabPropertiesModified(true);
        }
        if (((CcodeAdapter) ccodeArray.getAdapter()).isControllerSEDEncryption() && ccodeArray.getFailedHardDriveCount() > 0 && ccodeArray.isSedBasedEncryptedArray()
            && MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED", ccodeArray.getStatus()) && isImportForeignSEDLogicalDeviceCheckbox()) {
            setGeneralTabPropertiesModified(true);
        }
        if (isConsolidate()) {
            setGeneralTabPropertiesModified(true);
        }

        // OK is enabled when either tab has a change and validation is not violated; a violation
        // from the encryption tab keeps it disabled even with general-tab changes.
        if ((!isGeneralTabPropertiesModified() && !isMaxCryptoTabPropertiesModified()) || isValidationViolated()) {
            setDisableOKButton(true);
        }
        else {
            setDisableOKButton(false);
        }
    }

    public void setDisableConsolidateSpace(final boolean disableConsolidateSpace) {
        if (disableConsolidateSpace) {
            LOGGER.trace("disableConsolidateSpace value is true");
        }
        this.disableConsolidateSpace = disableConsolidateSpace;

    }

    public void setDisableEncodeData(final boolean disableEncodeData) {
        if (disableEncodeData) {
            LOGGER.trace("disableEncodeData value is true");
        }
        this.disableEncodeData = disableEncodeData;
    }

    public void setDisableGeneralTab(final boolean disableGeneralTab) {
        if (disableGeneralTab) {
            LOGGER.trace("disableGeneralTab value is true");
        }
        this.disableGeneralTab = disableGeneralTab;
    }

    public void setDisableImportForeignSEDLogicalDeviceCheckbox(final boolean disableImportForeignSEDLogicalDeviceCheckbox) {
        if (disableImportForeignSEDLogicalDeviceCheckbox) {
            LOGGER.trace("disableImportForeignSEDLogicalDeviceCheckbox value is true");
        }
        this.disableImportForeignSEDLogicalDeviceCheckbox = disableImportForeignSEDLogicalDeviceCheckbox;
    }

    /**
     * Forwards the state to the template bean's operation button, so the rendered OK button
     * follows this flag.
     */
    public void setDisableOKButton(final boolean disableOKButton) {
        if (disableOKButton) {
            LOGGER.trace("disableOKButton value is true");
        }
        this.disableOKButton = disableOKButton;
        dlgTemplateBean.setDisableOperationBtn(disableOKButton);
    }

    public void setDisablePreserveExistingData(final boolean disablePreserveExistingData) {
        if (disablePreserveExistingData) {
            LOGGER.trace("disablePreserveExistingData value is true");
        }
        this.disablePreserveExistingData = disablePreserveExistingData;
    }

    /**
     * Handles ajax events from the encryption tab's checkboxes. It clears the change and
     * validation flags, identifies the checkbox by client id, keeps rekey and encode exclusive,
     * sets help text for the chosen operation, decides whether the tab counts as changed or
     * invalid, and finally sets the OK state.
     */
    public void setDisablePropertiesArrayMaxCryptoTabDlgOKBtn(final AjaxBehaviorEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }
        setMaxCryptoTabPropertiesModified(false);
        setValidationViolated(false);
        // Re-enabled here, then disabled again below in every case except encoding while the
        // controller cache is available.
        setDisablePreserveExistingData(false);
        // With neither operation selected, any typed password and the preserve choice are
        // discarded.
        if (!isEncodeData() && !isReKey()) {
            setLoginPassword("");
            setPreserveData(false);
        }
        final Object source = event.getSource();
        if (source == null) {
            LOGGER.error("source object is null");
            return;
        }
        // Matches full client ids; an event from any other component skips both branches and only
        // the flag logic below runs.
        final String id = ((UIComponent) source).getClientId();
        boolean booleanCheckboxValue = false;
        // Rekey clears encode and preserve and locks preserve; a null checkbox value is treated as
        // unchecked.
        if (id.equals("setPropertiesArrayForm_setPropertiesArrayTab_reKeyArrayCheck")) {
            if (source instanceof SelectBooleanCheckbox) {
                final Object value = ((SelectBooleanCheckbox) source).getValue();
                if (value != null) {
                    booleanCheckboxValue = ((Boolean) value).booleanValue();
                }
            }
            setDisablePreserveExistingData(true);
            setPreserveData(false);
            setEncodeData(false);
            if (booleanCheckboxValue) {
                setReKey(true);
            }
            else {
                setReKey(false);
            }
        }
        else if (id.equals("setPropertiesArrayForm_setPropertiesArrayTab_encodeArrayCheck")) {
            if (event.getSource() instanceof SelectBooleanCheckbox) {
                final Object value = ((SelectBooleanCheckbox) event.getSource()).getValue();
                if (value != null) {
                    booleanCheckboxValue = ((Boolean) value).booleanValue();
                }
            }
            // Encode always clears rekey, so after either branch at most one of the two operations
            // is set.
            setReKey(false);
            if (booleanCheckboxValue) {
                setEncodeData(true);
            }
            else {
                setEncodeData(false);
            }
        }

        // Encode shows the preserve or discard wording and rekey the rekey wording, both styled as
        // errors; with neither selected the general encryption text returns without error styling.
        if (isEncodeData() && !isReKey()) {
            if (isControllerCacheNotAvailableForMaxCryptoOperations()) {
                setDisablePreserveExistingData(true);
            }
            if (isPreserveData()) {
                setHelpText(MaxviewUtil.getMsgNls().getString("arrayPreserveExistingDataHelpText"));
                setErrorMessage(true);
            }
            else {
                setHelpText(MaxviewUtil.getMsgNls().getString("arrayDiscardExistingDataHelpText"));
                setErrorMessage(true);
            }

        }
        else if (!isEncodeData() && isReKey()) {
            setDisablePreserveExistingData(true);
            setHelpText(MaxviewUtil.getMsgNls().getString("arrayRekeyHelpText"));
            setErrorMessage(true);
        }
        else {
            setDisablePreserveExistingData(true);
            setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoOperation"));
            setErrorMessage(false);
        }

        // Logged in: either operation marks the tab changed. Not logged in: a non-empty password
        // marks it changed, while an operation with an empty password flags a violation that keeps
        // OK disabled. Example: not logged in, encode ticked, password empty sets
        // validationViolated true.
        if (isMaxCryptoLoggedIn()) {
            if (isEncodeData() || isReKey()) {
                setMaxCryptoTabPropertiesModified(true);
            }
        }
        else if (!getLoginPassword().isEmpty()) {
            setMaxCryptoTabPropertiesModified(true);
        }
        else if (isEncodeData() || isReKey()) {
            setValidationViolated(true);
        }
        if ((!isGeneralTabPropertiesModified() && !isMaxCryptoTabPropertiesModified()) || isValidationViolated()) {
            setDisableOKButton(true);
        }
        else {
            setDisableOKButton(false);
        }
    }

    public void setDisableReKey(final boolean disableReKey) {
        if (disableReKey) {
            LOGGER.trace("disableReKey value is true");
        }
        this.disableReKey = disableReKey;
    }

    public void setDisableSSDIOByPass(final boolean disableSSDIOByPass) {
        if (disableSSDIOByPass) {
            LOGGER.trace("disableSSDIOByPass value is true");
        }
        this.disableSSDIOByPass = disableSSDIOByPass;
    }

    public void setDummyInputText(final String dummyInputText) {
        if (dummyInputText == null) {
            LOGGER.trace("dummyInputText is null");
        }
        this.dummyInputText = dummyInputText;
    }

    public void setEncodeData(final boolean encodeData) {
        if (encodeData) {
            LOGGER.trace("encodeData value is true");
        }
        this.encodeData = encodeData;
    }

    public void setEncodeOperationWithPreserveDataInformationTooltip(final String encodeOperationWithPreserveDataInformationTooltip) {
        if (encodeOperationWithPreserveDataInformationTooltip == null) {
            LOGGER.trace("encodeOperationWithPreserveDataInformationTooltip is null");
        }
        this.encodeOperationWithPreserveDataInformationTooltip = encodeOperationWithPreserveDataInformationTooltip;
    }

    public void setEncryptionLogin(final boolean encryptionLogin) {
        if (encryptionLogin) {
            LOGGER.trace("encryptionLogin value is true");
        }
        this.encryptionLogin = encryptionLogin;
    }

    public void setEncryptionSupported(final boolean encryptionSupported) {
        if (encryptionSupported) {
            LOGGER.trace("encryptionSupported value is true");
        }
        this.encryptionSupported = encryptionSupported;
    }

    /**
     * Also forwards the flag to the template bean, which must already be set by init.
     */
    public void setErrorMessage(final boolean errorMessage) {
        if (errorMessage) {
            LOGGER.trace("errorMessage value is true");
        }
        this.errorMessage = errorMessage;
        dlgTemplateBean.setErrorMessage(errorMessage);
    }

    public void setForeignSEDMasterKey(final String foreignSEDMasterKey) {
        if (foreignSEDMasterKey == null) {
            LOGGER.trace("foreignSEDMasterKey is null");
        }
        this.foreignSEDMasterKey = foreignSEDMasterKey;
    }

    public void setForeignSEDResetKey(final String foreignSEDResetKey) {
        if (foreignSEDResetKey == null) {
            LOGGER.trace("foreignSEDResetKey is null");
        }
        this.foreignSEDResetKey = foreignSEDResetKey;
    }

    public void setGeneralTabPropertiesModified(final boolean generalTabPropertiesModified) {
        if (generalTabPropertiesModified) {
            LOGGER.trace("generalTabPropertiesModified value is true");
        }
        this.generalTabPropertiesModified = generalTabPropertiesModified;
    }

    /**
     * Also forwards the text to the template bean, so the visible help line follows every call.
     */
    public void setHelpText(final String helpText) {
        if (helpText == null) {
            LOGGER.trace("helpText is null");
        }
        this.helpText = helpText;
        dlgTemplateBean.setHelpText(helpText);
    }

    public void setHpSSDSmartPath(final String hpSSDSmartPath) {
        if (hpSSDSmartPath == null) {
            LOGGER.trace("hpSSDSmartPath is null");
        }
        this.hpSSDSmartPath = hpSSDSmartPath;
    }

    public void setImportForeignSEDLogicalDeviceCheckbox(final boolean importForeignSEDLogicalDeviceCheckbox) {
        if (importForeignSEDLogicalDeviceCheckbox) {
            LOGGER.trace("importForeignSEDLogicalDeviceCheckbox value is true");
        }
        this.importForeignSEDLogicalDeviceCheckbox = importForeignSEDLogicalDeviceCheckbox;
    }

    public void setImportForeignSEDLogicalDeviceCheckboxDisableReason(final String importForeignSEDLogicalDeviceCheckboxDisableReason) {
        if (importForeignSEDLogicalDeviceCheckboxDisableReason == null) {
            LOGGER.trace("importForeignSEDLogicalDeviceCheckboxDisableReason is null");
        }
        this.importForeignSEDLogicalDeviceCheckboxDisableReason = importForeignSEDLogicalDeviceCheckboxDisableReason;
    }

    public void setLoginPassword(final String loginPassword) {
        if (loginPassword == null) {
            LOGGER.trace("loginPassword is null");
        }
        this.loginPassword = loginPassword;
    }

    public void setLoginRole(final String loginRole) {
        if (loginRole == null) {
            LOGGER.trace("loginRole is null");
        }
        this.loginRole = loginRole;
    }

    public void setMaxCryptoLoggedIn(final boolean maxCryptoLoggedIn) {
        if (maxCryptoLoggedIn) {
            LOGGER.trace("maxCryptoLoggedIn value is true");
        }
        this.maxCryptoLoggedIn = maxCryptoLoggedIn;
    }

    public void setMaxCryptoTabPropertiesModified(final boolean maxCryptoTabPropertiesModified) {
        if (maxCryptoTabPropertiesModified) {
            LOGGER.trace("maxCryptoTabPropertiesModified value is true");
        }
        this.maxCryptoTabPropertiesModified = maxCryptoTabPropertiesModified;
    }

    public void setOneOrMoreLogicalsArePartOfSplitArray(final boolean oneOrMoreLogicalsArePartOfSplitArray) {
        if (oneOrMoreLogicalsArePartOfSplitArray) {
            LOGGER.trace("oneOrMoreLogicalsArePartOfSplitArray value is true");
        }
        this.oneOrMoreLogicalsArePartOfSplitArray = oneOrMoreLogicalsArePartOfSplitArray;
    }

    public void setOptId(final String optId) {
        if (optId == null) {
            LOGGER.trace("optId is null");
        }
        this.optId = optId;
    }

    public void setPreserveData(final boolean preserveData) {
        if (preserveData) {
            LOGGER.trace("preserveData value is true");
        }
        this.preserveData = preserveData;
    }

    /**
     * Runs the dialog's OK action, which does nothing unless validateInputs passes. The property
     * change is always sent first and returns the result list; encryption and import requests
     * append to it, and any failure switches the status dialog to a failure message with
     * per-operation detail.
     */
    public void setPropertiesArray() {
        try {
        if(validateInputs()) {
            final ServerCommunicator communicator = ServerCommunicator.getInstance();
            final ArrayHelper arrayHelper = (ArrayHelper) ((MaxViewNode) this.node.getData()).getHelper();
            final CcodeArray ccodeArray = arrayHelper.getArray();
            StorRet retValue = new StorRet(0);
            ArrayList<StorRet> retValues = communicator.setArrayProperties((RaidObject) ((MaxViewNode) this.node.getData()).getRaidObject());
            final String setProperties = MaxviewUtil.getMsgNls().getString("setProperties");
            final String setPropertiesStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(setProperties);
            final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
            // When already logged in, rekey or encode is called without credentials, and rekey
            // wins if both flags are set. If neither is set, the initial StorRet(0) is still
            // appended.
            if (ccodeArray.getAdapter().supports(222) && isMaxCryptoLoggedIn()) {
                if (isReKey()) {
                    retValue = communicator.encryptionRekeyArray(
                                                                            ccodeArray.getAdapter(),
                                                                            ccodeArray.getAdapter().getID(),
                                                                            ccodeArray.getID());
                }
                else if (isEncodeData()) {
                    retValue = communicator.encryptionEncodeArray(
                                                                            ccodeArray.getAdapter(),
                                                                            ccodeArray.getAdapter().getID(),
                                                                            ccodeArray.getID());
                }
                if (retValues.add(retValue)) {
                    LOGGER.trace("Added the element");
                }
            }
            else if (ccodeArray.getAdapter().supports(222) && !isMaxCryptoLoggedIn() && (isReKey() || isEncodeData()) &&
                     !getLoginPassword().isEmpty()) {
               // Not logged in but with a password: the role maps to 0 for "Crypto", 1 for "User"
               // and 2 for anything else, all case-insensitive, and is sent with the password.
               int role = 0;
                if (getLoginRole().equalsIgnoreCase("Crypto")) {
                    role = 0;
                }
                else if (getLoginRole().equalsIgnoreCase("User")) {
                    role = 1;
                }
                else {
                    role = 2;
                }
                if (isReKey()) {
                    retValue = communicator.encryptionRekeyArray(
                                                                            ccodeArray.getAdapter(),
                                                                            ccodeArray.getAdapter().getID(),
                                                                            ccodeArray.getID(),
                                                                            role,
                                                                            getLoginPassword());
                }
                else if (isEncodeData()) {
                    retValue = communicator.encryptionEncodeArray(
                                                                            ccodeArray.getAdapter(),
                                                                            ccodeArray.getAdapter().getID(),
                                                                            ccodeArray.getID(),
                                                                            role,
                                                                            getLoginPassword());
                }
                if (retValues.add(retValue)) {
                    LOGGER.trace("Added the element");
                }
            }

            // Foreign SED import runs when the adapter supports 267, the controller uses SED
            // encryption and the checkbox is checked. The reset key is sent only when the array
            // says one applies; otherwise the literal "Not Applicable" is sent.
            if (ccodeArray.getAdapter().supports(267) && ((CcodeAdapter) ccodeArray.getAdapter()).isControllerSEDEncryption()
                && isImportForeignSEDLogicalDeviceCheckbox()) {
                if (ccodeArray.isSEDForeignResetKeyApplicable()) {
                    retValue = communicator.importForeignSEDArray(ccodeArray.getAdapter(), ccodeArray.getAdapter().getID(), ccodeArray.getID(),
                                                                  getForeignSEDMasterKey(), getForeignSEDResetKey());
                }
                else {
                    retValue = communicator.importForeignSEDArray(ccodeArray.getAdapter(), ccodeArray.getAdapter().getID(), ccodeArray.getID(),
                                                                  getForeignSEDMasterKey(), "Not Applicable");
                }
                if (retValues.add(retValue)) {
                    LOGGER.trace("Added the element");
                }
            }

            if (retValues != null && !retValues.isEmpty()) {
                boolean failure = false;
                int multipleFailure = 0;
                final StringBuilder statusText = new StringBuilder();
                // Each failed result adds "name: code text", or only the code text when it has no
                // operation name, followed by two CRLF pairs, and raises the failure count.
                for (int i = 0; i < retValues.size(); i++) {
                    final StorRet ret = retValues.get(i);
                    if (!ret.isSuccessful()) {
                        failure = true;
                        multipleFailure = Math.addExact(multipleFailure, 1);
                        if (ret.getOperationName() != null) {
                            statusText.append(ret.getOperationName());
                            statusText.append(": ");
                            statusText.append(ret.getCcodeReturnCodeString());
                            statusText.append("\r\n");
                            statusText.append("\r\n");
                        }
                        else {
                            statusText.append(ret.getCcodeReturnCodeString());
                            statusText.append("\r\n");
                            statusText.append("\r\n");
                        }
                    }
                }
                // Only full success flags a configuration change for the status dialog.
                if (!failure) {
                    statusDialogBean.setStatusDialog("../resource/images/vd_set.png", setProperties, this.deviceIcon, this.deviceType,
                                                     setPropertiesStatusDlgTxt + " " + "operation successful");
                    statusDialogBean.setConfigChange(true);
                }
                else {
                    statusDialogBean.setStatusDialog("../resource/images/vd_set.png", setProperties, this.deviceIcon, this.deviceType,
                                                     setPropertiesStatusDlgTxt + " " + "operation failed");
                    // The detail area height grows with the failure count: 1 gives 50px, 2 gives
                    // 100px, and 3 or more give 136px.
                    if (multipleFailure == 1) {
                        statusDialogBean.setStatusMessageOptionalPart(statusText.toString(), "50px");
                    }
                    else if (multipleFailure == 2) {
                        statusDialogBean.setStatusMessageOptionalPart(statusText.toString(), "100px");
                    }
                    else {
                        statusDialogBean.setStatusMessageOptionalPart(statusText.toString(), "136px");
                    }
                }
            }
        }
        }
        catch (MissingResourceException | ClassCastException e) {
            // Missing message keys and unexpected cast types are logged and the action ends
            // without a status dialog; other exceptions propagate to the caller.
            LOGGER.error(e);
        }
    }

    public void setReKey(final boolean reKey) {
        if (reKey) {
            LOGGER.trace("reKey value is true");
        }
        this.reKey = reKey;
    }

    public void setReKeyOperationInformationTooltip(final String reKeyOperationInformationTooltip) {
        if (reKeyOperationInformationTooltip == null) {
            LOGGER.trace("reKeyOperationInformationTooltip is null");
        }
        this.reKeyOperationInformationTooltip = reKeyOperationInformationTooltip;
    }

    public void setRenderArraySEDEncryptedOption(final boolean renderArraySEDEncryptedOption) {
        if (renderArraySEDEncryptedOption) {
            LOGGER.trace("renderArraySEDEncryptedOption value is true");
        }
        this.renderArraySEDEncryptedOption = renderArraySEDEncryptedOption;
    }

    public void setRenderGeneralTab(final boolean renderGeneralTab) {
        if (renderGeneralTab) {
            LOGGER.trace("renderGeneralTab value is true");
        }
        this.renderGeneralTab = renderGeneralTab;
    }

    public void setRenderImportForeignResetKeySEDLogicalDeviceTextbox(final boolean renderImportForeignResetKeySEDLogicalDeviceTextbox) {
        if (renderImportForeignResetKeySEDLogicalDeviceTextbox) {
            LOGGER.trace("renderImportForeignResetKeySEDLogicalDeviceTextbox value is true");
        }
        this.renderImportForeignResetKeySEDLogicalDeviceTextbox = renderImportForeignResetKeySEDLogicalDeviceTextbox;
    }

    public void setRenderInformationIconForSSDIOByPass(final boolean renderInformationIconForSSDIOByPass) {
        if (renderInformationIconForSSDIOByPass) {
            LOGGER.trace("renderInformationIconForSSDIOByPass value is true");
        }
        this.renderInformationIconForSSDIOByPass = renderInformationIconForSSDIOByPass;
    }

    public void setRenderSSDIOBypass(final boolean renderSSDIOBypass) {
        if (renderSSDIOBypass) {
            LOGGER.trace("renderSSDIOBypass value is true");
        }
        this.renderSSDIOBypass = renderSSDIOBypass;
    }

    /**
     * Negative indices are logged but still stored.
     */
    public void setSelectedIndex(final int selectedIndex) {
        if (selectedIndex < 0) {
            LOGGER.trace("selectedIndex value is in negative");
        }
        this.selectedIndex = selectedIndex;
    }

    public void setSSDIOBypass(final String ssdIOBypass) {
        if (ssdIOBypass == null) {
            LOGGER.trace("ssdIOBypass is null");
        }
        this.ssdIOBypass = ssdIOBypass;
    }

    public void setSsdIOByPassInformationIconTooltip(final String ssdIOByPassInformationIconTooltip) {
        if (ssdIOByPassInformationIconTooltip == null) {
            LOGGER.trace("ssdIOByPassInformationIconTooltip is null");
        }
        this.ssdIOByPassInformationIconTooltip = ssdIOByPassInformationIconTooltip;
    }

    public void setUserConfigured(final boolean userConfigured) {
        if (userConfigured) {
            LOGGER.trace("userConfigured value is true");
        }
        this.userConfigured = userConfigured;
    }

    public void setValidationViolated(final boolean validationViolated) {
        if (validationViolated) {
            LOGGER.trace("validationViolated value is true");
        }
        this.validationViolated = validationViolated;
    }

    public void setWarningIcon(final String warningIcon) {
        if (warningIcon == null) {
            LOGGER.trace("warningIcon is null");
        }
        this.warningIcon = warningIcon;
    }

    /**
     * Checks inputs in order and stops at the first failure. A failure sets validSetPropArray to
     * false for the ajax callback, shows an error help text and, for key fields, highlights the
     * empty input. The parameter is set true first so a passing request reports success.
     */
    private boolean validateInputs() {
        final SmartArray array = (SmartArray) ((MaxViewNode) this.node.getData()).getRaidObject();
        PrimeFaces.current().ajax().addCallbackParam("validSetPropArray", true);
        if (array.getAdapter().supports(222)) {
            // With feature 222, choosing encode or rekey while not logged in requires a non-empty
            // password.
            if (!isMaxCryptoLoggedIn() && (isEncodeData() || isReKey()) && getLoginPassword().isEmpty()) {
                final String nameRestrictLD = MaxviewUtil.getMsgNls().getString("passwordFieldEmpty");
                setHelpText(nameRestrictLD);
                PrimeFaces.current().ajax().addCallbackParam("validSetPropArray", false);
                setErrorMessage(true);

                return false;
            }
        }
        if (isImportForeignSEDLogicalDeviceCheckbox()) {
            // Blank means empty after trimming, so a key made only of spaces fails too.
            if (getForeignSEDMasterKey().trim().length() == 0) {
                PrimeFaces.current().ajax().addCallbackParam("validSetPropArray", false);
                PrimeFaces.current().executeScript("$('#setPropertiesArrayForm_setPropertiesArrayTab_sedMasterKeyImportForeignLDValueID').addClass('showColor')");
                setHelpText(MaxviewUtil.getMsgNls().getString("sedForeignKeyEmptyMessage"));
                setErrorMessage(true);
                return false;
            }
            if (array.getAdapter() != null) {
                // The reset key is required only when the array reports it applicable; the array
                // is cast from SmartArray to CcodeArray for that check.
                if (((CcodeArray) array).isSEDForeignResetKeyApplicable() && getForeignSEDResetKey().trim().length() == 0) {
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropArray", false);
                    PrimeFaces.current().executeScript("$('#setPropertiesArrayForm_setPropertiesArrayTab_sedMasterKeyImportForeignResetLDValueID').addClass('showColor')");
                    setHelpText(MaxviewUtil.getMsgNls().getString("sedForeignResetKeyEmptyMessage"));
                    setErrorMessage(true);
                    return false;
                }
            }
        }
        return true;
    }

}
