/*
 * Backs the dialog that edits a logical device's properties: name, boot type, caching, power
 * timers, maxCache policy and encryption (maxCrypto) operations. A click reaches currentOpt, which
 * stores the link id as optId and calls init. init reads the tree's selected node, copies its
 * LDiskHelper values into editable fields, and sets the enable and render flags from adapter
 * feature codes and drive status. Ajax listeners compare the edited fields with the LDiskHelper
 * values to set the help text and the OK button; setHelpText, setErrorMessage, setDisableOKButton
 * and setContextHelpURLName also write into the shared DialogTemplateBean. setPropertiesVD
 * validates the input, sends the properties and at most one encryption operation through
 * ServerCommunicator, and reports the results in StatusDialogBean.
 */
package com.bratavik.maxview.ldisk.setpropertiesvd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveNameFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.ldisk.LDiskHelper;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.component.UIComponent;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.AjaxBehaviorEvent;
import jakarta.faces.event.ValueChangeEvent;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Vector;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.component.selectbooleancheckbox.SelectBooleanCheckbox;
import org.primefaces.event.TabChangeEvent;
import org.primefaces.model.TreeNode;

/**
 * One instance holds the editing state of one open dialog. init and the Ajax listeners write the
 * fields, and the page reads them through the getters. String fields are volatile and the booleans
 * are not. Only validateInputs takes a lock.
 */
@SuppressWarnings("deprecation")
public final class SetPropertiesVDDialogBean {

    /**
     * Image path for the device header, also passed to the status dialog by setPropertiesVD.
     * assignDeviceLogo sets it to the node's own image for a node of type "vdisks" and to the
     * warning icon for any other type.
     */
    private volatile String deviceIcon;

    /**
     * Display name of the selected tree node. assignDeviceLogo fills it, and setPropertiesVD
     * passes it to the status dialog as the device label.
     */
    private volatile String deviceType;

    /**
     * Id of the command link that opened the dialog, with any "simplified-" prefix removed by
     * currentOpt. assignDeviceLogo does nothing while it is null.
     */
    private volatile String optId;

    private boolean disabled;

    /**
     * Tree node the dialog edits, taken from the tree bean by init and again by isEncryptionLogin.
     * Nearly every listener reads its data and helper without a null check, so init must have run
     * before any of them.
     */
    private TreeNode node;

    /**
     * Edited name, seeded from LDiskHelper by init. Every length check and name comparison reads
     * it through getLdiskName, which trims it.
     */
    private volatile String ldiskName;

    private volatile String bootableStr;

    private volatile String readCacheStr;

    private volatile String writeCacheStr;

    private volatile String maxCacheReadCacheStr;

    private volatile String maxCacheWriteCacheStr;

    private volatile String maxCachePolicyStr;

    private volatile String powerSettingsStr;

    private volatile String slowTimer;

    private volatile String powerOffTimer;

    private volatile String verifyTimer;

    private boolean disablePowerOption;

    private boolean disableReadCacheOpt;

    private boolean disableWriteCacheOpt;

    private boolean disableMaxCaheOpt;

    private volatile String helpText;

    private boolean disableMaxCaheWriteCacheOpt;

    private boolean disablePowerMgt;

    /**
     * Label used as the key of the third non-smart write-cache option. init fills it through
     * checktWriteBackWithBatteryBackUp before the page builds the options.
     */
    private volatile String writeBackWithBatteryBackUp;

    private boolean showWarning;

    /**
     * Tab index of the dialog; init resets it to 0 so each opening starts on the first tab.
     */
    private int selectedIndex;

    /**
     * Marks the help text as a warning or error. setErrorMessage copies it into the dialog
     * template.
     */
    private boolean errorMessage;

    private boolean disableOnBuildInProgress;

    private boolean disablePowerManagementTab;

    private boolean disableMaxCacheTab;

    /**
     * Context help key for the active tab. Its setter also passes the key to the dialog template.
     */
    private volatile String contextHelpURLName;

    /**
     * OK button state. The setter copies it to the template's operation button, so changing the
     * field directly would leave the button unchanged.
     */
    private boolean disableOKButton;

    private boolean cachingSupported;

    private boolean readCacheSupported;

    private boolean writeCacheSupported;

    private volatile String warningIcon;

    /**
     * Shared dialog template, looked up in init. setHelpText, setErrorMessage, setDisableOKButton
     * and setContextHelpURLName dereference it, so none of them may run before init.
     */
    private DialogTemplateBean dlgTemplateBean;

    /**
     * Set to true in init when the adapter reports code 203. The write-cache option list, the name
     * length limit (64 or 16), the OK logic and the help keys all branch on it.
     */
    private boolean smartArrayController;

    private boolean rpiInProgress;

    private boolean disableBootVolume;

    private volatile String bootVolumeStr;

    private boolean renderSplitMirrorInfoIcon;

    private boolean maxCacheSupported;

    /**
     * maxCache write policy chosen on the smart maxCache tab. init seeds it from the helper's
     * getMaxCacheWriteCacheStr, and setDisablePropertiesVDDlgOKBtnMaxCacheTab and setPropertiesVD
     * compare it with getMaxCachePolicyStr.
     */
    private volatile String maxCacheWritePolicy;

    private boolean encodeData;

    private boolean disableEncodeData;

    private boolean preserveData;

    private volatile String disablePreserveData;

    private boolean encodeDataChanged;

    private boolean controllerEncryptionSupport;

    /**
     * Non-smart maxCache policy, either "Write-Through" or "Write-Back". displayMaxCacheWarning
     * forces it from the write-cache choice.
     */
    private volatile String maxCacheWriteCachePolicy;

    private boolean disableMaxCacheWriteCachePolicy;

    /**
     * Computed in setPropertiesVD just before the server call. It records whether the maxCache
     * write cache or policy edit counts as a change.
     */
    private boolean maxCacheWriteCacheAndPolicyChanged;

    /**
     * When true the maxCrypto tab is disabled, as the log messages in isEncryptionLogin state.
     * init sets it to true directly when the controller has an abnormal volume state.
     */
    private boolean encryptionLogin;

    private boolean disablePreserveExistingData;

    private boolean reKey;

    private boolean logicalEncrypted;

    /**
     * Recomputed on every call to isControllerCachingSupported. controllerCacheInformation holds
     * the matching tooltip.
     */
    private boolean controllerCachingSupported;

    private volatile String controllerCacheInformation;

    private boolean renderInformationIconForBootVolume;

    private volatile String informationToolTipForBootType;

    private boolean disableLogicalDeviceName;

    private volatile String encodeOperationWithPreserveDataInformationTooltip;

    private volatile String reKeyOperationInformationTooltip;

    /**
     * Set in init from the battery and cache status. When true,
     * setDisablePropertiesVDMaxCryptoTabDlgOKBtn keeps the preserve-existing-data choice disabled.
     */
    private boolean controllerCacheNotAvailableForMaxCryptoOperations;

    /**
     * Role chosen for a maxCrypto login. setPropertiesVD maps "Crypto" to 0, "User" to 1 and any
     * other value to 2. onChangeUserRole switches the lockout message and the volatile-key
     * rendering on it.
     */
    private volatile String loginRole = "Crypto";

    /**
     * Password typed when maxCrypto is not logged in. It is cleared when no encode, rekey or
     * volatile-key operation is selected, and an empty value blocks those operations.
     */
    private volatile String loginPassword = "";
    
    private volatile String dummyInputText = "";

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    private boolean renderInformationIconForLogicalWithMaxCache;

    /**
     * These three flags decide the OK button in both the general and maxCrypto listeners: enabled
     * only when either tab reports a modification and validationViolated is false.
     */
    private boolean generalTabPropertiesModified;

    private boolean maxCryptoTabPropertiesModified;

    private boolean validationViolated = false;

    private boolean softwareRAIDSupported;

    /**
     * Set in init for a 203 adapter whose device status is "SED Locked", "SED Qual In Progress" or
     * "SED Qual Failed".
     */
    private boolean disableControllerCacheAsLogicalHasSEDQualStatusInProgressOrFailed;

    private boolean disableControllerCaching;

    private volatile String volatileKey;

    private volatile String volatileKeyWithBackup;

    /**
     * Options for the volatile-key-with-backup menu. init clears and refills it: "Enabled" always,
     * and "Disabled" only when the current volatile key is enabled.
     */
    private List<String> volatileKeyWithBackupOption = new ArrayList<String>();

    /**
     * Options map for the write-cache menu. The getter clears and rebuilds it on every call, so
     * its contents are never kept between renders.
     */
    private Map<String, String> writeCacheStrOptions = new LinkedHashMap<String, String>();

    /**
     * Shows the volatile key controls. init and onChangeUserRole set it, the second according to
     * the chosen login role.
     */
    private boolean renderVolatileKeyProperties;

    /**
     * Volatile key operation checkbox. It excludes reKey: checking either box clears the other in
     * setDisablePropertiesVDMaxCryptoTabDlgOKBtn.
     */
    private boolean volatileKeyOperation;

    /**
     * Filled in init from the adapter for 203 controllers. When true, init disables the maxCache
     * tab and marks the maxCrypto tab as disabled.
     */
    private boolean controllerHasAbnormalVolumeState;

    /**
     * Static, so one lock is shared by every instance of this bean. validateInputs holds it for
     * its whole run.
     */
    private static final Object LOCK = new Object();
    /**
     * Assigns a device image to a container
     *
     * @param selectedOptID - the selected image
     */
    private void assignDeviceLogo(final String selectedOptID) {

        // Needs both the node and an operation id; if either is null, the device label and icon
        // keep their old values.
        if (node != null && selectedOptID != null) {
            deviceType = ((MaxViewNode) node.getData()).getDisplayName();
            // The type match ignores case, so a node of type "VDisks" also gets its own image.
            if (node.getType().equalsIgnoreCase("vdisks")) {
                deviceIcon = ((MaxViewNode) node.getData()).getImgURL();
            } else {
                deviceIcon = "../resource/images/warning-icon.png";
            }
        }
    }

    /**
     * Returns the label for the write-back-with-backup option and also stores it in the field. The
     * default label is used unless the adapter has a super capacitor whose backup unit status is
     * not 0, in which case the alternate label is used.
     */
    public String checktWriteBackWithBatteryBackUp() {
        writeBackWithBatteryBackUp = "Enabled (Write Back when protected by battery/ZMM)";
        // Casts the node's raid object to LogicalDrive and its adapter to CcodeAdapter. Another
        // adapter type throws ClassCastException, which init catches when it calls this method.
        LogicalDrive logicalDrive = (LogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
        CcodeAdapter adapter = (CcodeAdapter) logicalDrive.getAdapter();

        if (adapter.isSuperCap()) {
            final int superCapUnitStatus = adapter.getSuperCapBUStatus();
            if (superCapUnitStatus != 0) {
                writeBackWithBatteryBackUp = "Enabled (Write Back when protected by AFM-700/700LP)";
            }
        }
        return writeBackWithBatteryBackUp;

    }

    /**
     * CurrentOpt
     *
     * @param evt event
     */
    public void currentOpt(final ActionEvent evt) {

        if (evt == null) {
            LOGGER.trace("evt is null");
        }


        // The source of the event is the clicked link. Its component id names the operation the
        // dialog runs for.
        final CommandLink commandLink = (CommandLink) evt.getSource();
        if (commandLink != null) {
            final String id = commandLink.getId();
            String operationIDModified = id;
            // Ids from the simplified view carry a prefix that is removed without regard to case.
            // For example "Simplified-setProp" becomes "setProp", while "setProp" is kept as it
            // is.
            if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
                operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
                this.optId = operationIDModified;
            } else {
                this.optId = id;
            }
            // init runs after optId is set because it passes optId to assignDeviceLogo; each click
            // therefore reloads all dialog state from the selected node.
            init();
        } else {
            LOGGER.error("commandLink is null");
        }
    }

    /*
     * To render the write cache warning message in the help text area.
     */
    public void displayMaxCacheWarning(final AjaxBehaviorEvent evt) {

        if (evt == null) {
            LOGGER.trace("evt is null");
        }

        // The client id of the changed component tells which maxCache select fired the event.
        final UIComponent component = evt.getComponent();

        if (component != null) {
            String eventUISourceComponentId = component.getClientId();
            // When the changed read or write cache select now equals "enabled" (ignoring case),
            // setMaxCacheTabHelpText shows the detailed warnings. Any other change restores the
            // plain maxCache helper text and clears the error flag.
            if ((eventUISourceComponentId.contains("maxCacheWriteCache") && getMaxCacheWriteCacheStr()
                    .equalsIgnoreCase("Enabled".toLowerCase()))
                    || (eventUISourceComponentId.contains("maxCacheReadCache") && getMaxCacheReadCacheStr()
                            .equalsIgnoreCase("Enabled".toLowerCase()))) {
                setMaxCacheTabHelpText();
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogMaxCacheTabHelperTxt"));
                setErrorMessage(false);
            }
        }

        // The OK button stays disabled while both maxCache cache values equal the helper's. On a
        // non-smart controller a changed policy alone also enables it. This check runs before the
        // policy is forced below, so it compares the policy as it was before this event.
        final LDiskHelper ldiskHelper = ((LDiskHelper) ((MaxViewNode) node.getData()).getHelper());
        if (this.getMaxCacheReadCacheStr().equals(ldiskHelper.getMaxCacheReadCacheStr())
                && this.getMaxCacheWriteCacheStr().equals(ldiskHelper.getMaxCacheWriteCacheStr())) {
            if (!isSmartArrayController()) {
                if (this.getMaxCacheWriteCachePolicy().equals(ldiskHelper.getMaxCacheWriteCachePolicy())) {
                    this.setDisableOKButton(true);
                } else {
                    this.setDisableOKButton(false);
                }
            } else {
                this.setDisableOKButton(true);
            }
        } else {
            this.setDisableOKButton(false);
        }
        // Disable Max Cache Write Cache Policy when Write Cache is set to disabled.
        if (!isSmartArrayController()) {
            if (this.getMaxCacheWriteCacheStr().equalsIgnoreCase("Disabled".toLowerCase())) {
                setDisableMaxCacheWriteCachePolicy(true);
                setMaxCacheWriteCachePolicy("Write-Through");
            } else {
                setDisableMaxCacheWriteCachePolicy(false);
                setMaxCacheWriteCachePolicy("Write-Back");
            }
        }
    }

    /**
     * A readOnly Gets Value to fill the bootableStr
     *
     * @return a String of text
     */
    public String getBootableStr() {
        // Boot type text copied from LDiskHelper in init.
        return bootableStr;
    }

    /**
     * A readOnly Gets Value to fill the bootVolumeStr
     *
     * @return a String of text
     */
    public String getBootVolumeStr() {
        // Boot volume choice (for example "Primary", "Secondary" or "Primary and Secondary"),
        // compared in setDisablePropertiesVDDlgOKBtn against the current boot devices.
        return bootVolumeStr;
    }

    /**
     * A readOnly Gets Value to fill the contextHelpName.
     *
     * @return contextHelpName
     */
    public String getContextHelpURLName() {
        return contextHelpURLName;
    }

    public String getControllerCacheInformation() {
        // Tooltip text set by isControllerCachingSupported, so the page must evaluate that method
        // first for this value to be current.
        return controllerCacheInformation;
    }

    /**
     * Get value to fill deviceIcon.
     *
     * @return deviceIcon
     */
    public String getDeviceIcon() {
        return deviceIcon;
    }

    /**
     * Get value to fill deviceType.
     *
     * @return deviceType
     */
    public String getDeviceType() {
        return deviceType;
    }

    public String getDisablePreserveData() {
        return disablePreserveData;
    }

    public String getDummyInputText() {
        return dummyInputText;
    }

    public String getEncodeOperationWithPreserveDataInformationTooltip() {
        return encodeOperationWithPreserveDataInformationTooltip;
    }

    /**
     * Get Value to fill the helpText.
     *
     * @return helpText
     */
    public String getHelpText() {
        return helpText;
    }

    public String getInformationToolTipForBootType() {
        return informationToolTipForBootType;
    }

    /**
     * Gets Value to fill the ldiskName
     *
     * @return ldiskName
     */
    public String getLdiskName() {
        // Trims on every read, so "  vol1 " is stored as typed but checked as "vol1". ldiskName
        // must be non-null here, because trim is called on it.
        return ldiskName.trim();
    }

    /**
     * Gets Value to fill the login password
     *
     * @return loginPassword
     */
    public String getLoginPassword() {
        return loginPassword;
    }

    /**
     * Gets Value to fill the login role
     *
     * @return loginRole
     */
    public String getLoginRole() {
        return loginRole;
    }

    /**
     * Gets Value to fill the maxCachePolicyStr
     *
     * @return maxCachePolicyStr
     */
    public String getMaxCachePolicyStr() {
        return maxCachePolicyStr;
    }

    /**
     * Gets Value to fill the maxCacheReadCache
     *
     * @return maxCacheReadCache
     */
    public String getMaxCacheReadCacheStr() {
        return maxCacheReadCacheStr;
    }

    public String getMaxCacheWriteCachePolicy() {
        // Value forced to "Write-Through" or "Write-Back" by displayMaxCacheWarning on non-smart
        // controllers.
        return maxCacheWriteCachePolicy;
    }

    /**
     * Gets Value to fill the maxCacheWriteCache
     *
     * @return maxCacheWriteCache
     */
    public String getMaxCacheWriteCacheStr() {
        return maxCacheWriteCacheStr;
    }

    /**
     * A readOnly Gets Value to fill the MaxCache Write Policy
     *
     * @return Write cache policy value
     */
    public String getMaxCacheWritePolicy() {
        // Seeded in init and edited on the smart maxCache tab.
        return maxCacheWritePolicy;
    }

    /**
     * Get value for OptID
     *
     * @return OptID
     */
    public String getOptId() {
        return optId;
    }

    /**
     * Shared failure path for the power-timer checks. It shows the message for the given resource
     * key, sets the Ajax callback parameter validSetPropVD to false, marks the help as an error
     * and returns false, so validateInputs can return its result directly.
     */
    private boolean getPowerManagementValidationMessage(final String powerManagementValidationMessage) {
        setHelpText(MaxviewUtil.getMsgNls().getString(powerManagementValidationMessage));
        PrimeFaces.current().ajax().addCallbackParam("validSetPropVD", false);
        setErrorMessage(true);
        return false;
    }

    /**
     * Gets Value to fill the powerOffTimer
     *
     * @return powerOffTimer
     */
    public String getPowerOffTimer() {
        return powerOffTimer;
    }

    /**
     * Gets Value to fill the powerSettingsStr
     *
     * @return powerSettingsStr
     */
    public String getPowerSettingsStr() {
        return powerSettingsStr;
    }

    /**
     * Gets Value to fill the readCacheStr
     *
     * @return readCacheStr
     */
    public String getReadCacheStr() {
        return readCacheStr;
    }

    public String getReKeyOperationInformationTooltip() {
        return reKeyOperationInformationTooltip;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * Gets Value to fill the slowTimer
     *
     * @return slowTimer
     */
    public String getSlowTimer() {
        return slowTimer;
    }

    /**
     * Returns the task name to display with a task in progress warning.
     *
     * @param opCode
     * @return task name
     */
    private String getTaskName(final int opCode) {
        // Maps a progress opcode to a localized task name that callers prefix to
        // "taskInProgressWarning". Opcodes 10, 11 and 22 all give "rebuilding", and -53 gives
        // "maxCacheFlush". An opcode with no case, for example 7, falls to the generic "task" key.
        String taskName = null;

        switch (opCode) {
        case 10:
        case 11:
        case 22:
            taskName = MaxviewUtil.getMsgNls().getString("rebuilding");
            break;
        case 1:
            taskName = MaxviewUtil.getMsgNls().getString("clearZeroInit");
            break;
        case 5:
            taskName = MaxviewUtil.getMsgNls().getString("verify");
            break;
        case -69:
            taskName = MaxviewUtil.getMsgNls().getString("reconfiguring");
            break;
        case -53:
            taskName = MaxviewUtil.getMsgNls().getString("maxCacheFlush");
            break;
        case -52:
            taskName = MaxviewUtil.getMsgNls().getString("maxCacheCoherency");
            break;
        case 15:
            taskName = MaxviewUtil.getMsgNls().getString("buildVerify");
            break;
        default:
            taskName = MaxviewUtil.getMsgNls().getString("task");
        }
        return taskName;
    }

    /**
     * A readOnly Gets Value to fill the verifyTimer
     *
     * @return verifyTimer
     */
    public String getVerifyTimer() {
        return verifyTimer;
    }

    /**
     * Gets value to fill the warningIcon
     *
     * @return warningIcon
     */
    public String getWarningIcon() {
        return warningIcon;
    }

    /**
     * A readOnly Gets Value to fill the writeBackWithBatteryBackUp
     *
     * @return writeBackWithBatteryBackUp
     */
    public String getWriteBackWithBatteryBackUp() {
        return writeBackWithBatteryBackUp;
    }

    /**
     * A readOnly Gets Value to fill the writeCacheStr
     *
     * @return writeCacheStr
     */
    public String getWriteCacheStr() {
        return writeCacheStr;
    }

    /**
     * A readOnly Gets Value to fill the WriteCacheStrOption
     *
     * @return SelectOneMenu Option items list
     */
    public Map<String, String> getWriteCacheStrOptions() {
        // Clearing and refilling on each call keeps the menu in step with smartArrayController and
        // writeBackWithBatteryBackUp. A LinkedHashMap keeps insertion order, so the menu lists the
        // options in the order put here.
        writeCacheStrOptions.clear();
        if (!smartArrayController) {
            writeCacheStrOptions.put("Disabled (Write Through)", "Disabled (Write Through)");
            writeCacheStrOptions.put("Enabled (Write Back)", "Enabled (Write Back)");
            // The key is the computed label and the value is the fixed battery text. When a Faces
            // select-items component reads a map, keys become labels and values are submitted, so
            // the shown label can change while the submitted value stays the same.
            writeCacheStrOptions.put(writeBackWithBatteryBackUp,
                    "Enabled (Write Back when protected by battery/ZMM)");

        } else {

            // Smart controllers get only two options, whose labels and values are the plain words
            // that setDisablePropertiesVDDlgOKBtn compares against.
            writeCacheStrOptions.put("Enabled", "Enabled");
            writeCacheStrOptions.put("Disabled", "Disabled");

        }
        return writeCacheStrOptions;
    }

    /**
     * Initializes the SetPropertiesVDDialogBean
     */
    private void init() {

        // All setup runs in one try. A ClassCastException, UnsupportedOperationException,
        // MissingResourceException or NoSuchElementException stops init at that point and leaves
        // the remaining flags at their earlier values.
        try {
            // The template bean must be looked up before any setter that writes into it, such as
            // setHelpText below.
            dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
            final HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");
            // The help bean's context map is reset and given the three tab keys of this dialog.
            helpBean.clearContextHelpURLMap();
            helpBean.addContextHelpURLMap("SetPropertiesVDDialog-General");
            helpBean.addContextHelpURLMap("SetPropertiesVDDialog-Power");
            helpBean.addContextHelpURLMap("SetPropertiesVDDialog-MaxCache");
            final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            node = treeBean.getSelectedNode();

            assignDeviceLogo(optId);
            // Defaults for a fresh opening: general tab help, no error, all tabs and the name
            // field enabled, OK disabled until something changes. The branches below overwrite
            // these depending on the drive.
            setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
            setErrorMessage(false);
            setDisableOnBuildInProgress(false);
            setDisableLogicalDeviceName(false);
            setDisablePowerManagementTab(false);
            setDisableMaxCacheTab(false);
            setDisableOKButton(true);
            this.renderInformationIconForBootVolume = false;
            this.informationToolTipForBootType = " ";
            final LDiskHelper ldiskHelper = ((LDiskHelper) ((MaxViewNode) node.getData()).getHelper());

            setControllerEncryptionSupport(false);

            // The editable fields start as copies of the helper's values. The listeners later
            // compare the fields with the same helper getters to detect edits.
            setLdiskName(ldiskHelper.getLdiskName());
            setBootableStr(ldiskHelper.getBootableStr());
            setReadCacheStr(ldiskHelper.getReadCacheStr());
            setWriteCacheStr(ldiskHelper.getWriteCacheStr());
            // Computed before the page asks for the write-cache options, which use this label as a
            // map key.
            writeBackWithBatteryBackUp = checktWriteBackWithBatteryBackUp();
            if (writeBackWithBatteryBackUp == null) {
                LOGGER.trace("Battery back up is null");
            }

            setMaxCacheReadCacheStr(ldiskHelper.getMaxCacheReadCacheStr());
            setMaxCacheWriteCacheStr(ldiskHelper.getMaxCacheWriteCacheStr());
            setMaxCachePolicyStr(ldiskHelper.getMaxCachePolicyStr());
            setDisableMaxCacheWriteCachePolicy(false);

            setPowerSettingsStr(ldiskHelper.getPowerSettingsStr());
            setPowerOffTimer(ldiskHelper.getPowerOffTimer());
            setSlowTimer(ldiskHelper.getSlowTimer());
            setVerifyTimer(ldiskHelper.getVerifyTimer());

            setShowWarning(false);
            final LogicalDrive drive = ((LDiskHelper) ((MaxViewNode) node.getData()).getHelper())
                    .getDrive();
            final CcodeAdapter cAdapter = (CcodeAdapter) drive.getAdapter();
            // The power tab needs at least one spinning member. The loop stops at the first drive
            // that is not non-spinning; a drive made only of SSDs, for example three of them,
            // leaves the flag false and disables the tab.
            boolean logicalHasSpiningMedia = false;

            final Enumeration e = drive.getPhysicalDeviceCollection(null).elements();
            while (e.hasMoreElements()) {
                final HardDrive harddrive = (HardDrive) e.nextElement();
                if (harddrive.isNonSpinning() == false) {
                    logicalHasSpiningMedia = true;
                    break;

                }

            }
            if (!logicalHasSpiningMedia) {
                setDisablePowerManagementTab(true);
            }

            // Disables the maxCache tab when code 196 is supported but the controller mode does
            // not support maxCache. The 203 branch below may set the tab state again.
            if (cAdapter.supports(196)
                    && !cAdapter.isControllerModeSupportsMaxCache()) {
                setDisableMaxCacheTab(true);
            }
            // Everything in this block applies only to adapters that report code 203; this is also
            // where smartArrayController becomes true.
            if (drive.getAdapter().supports(203)) {
                this.setControllerHasAbnormalVolumeState(false);
                if (cAdapter.isContainsLogicalDeviceInAbnormalState()) {
                    this.setControllerHasAbnormalVolumeState(true);
                }
                final CcodeArray ccArray = (CcodeArray) drive.getArray();
                this.setDisableControllerCaching(false);
                // An array whose transformation status is "True" (ignoring case) disables
                // controller caching. A drive without an array leaves it enabled.
                if (ccArray != null && ccArray.getTransformationStatus().equalsIgnoreCase("True")) {
                    this.setDisableControllerCaching(true);
                }
                setSmartArrayController(true);
                if (drive.getAdapter().supports(259)) {
                    this.setSoftwareRAIDSupported(true);
                } else {
                    this.setSoftwareRAIDSupported(false);
                }
                this.setMaxCacheWritePolicy(ldiskHelper.getMaxCacheWriteCacheStr());
                BackingBean.getBackingBean("loginBean");

                this.setBootVolumeStr(ldiskHelper.getBootVolumeStr());
                // The boot type control is decided by the first matching status. "Not Yet
                // Available", "drive improperly connected", "Failed", "Locked" and the two SED
                // qualification states disable it, each with a tooltip. A drive with progress is
                // decided by the nested checks. Any other status enables it.
                if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                        .equalsIgnoreCase("Not Yet Available")) {
                    this.setDisableBootVolume(true);
                    this.renderInformationIconForBootVolume = true;
                    this.informationToolTipForBootType = MaxviewUtil.getMsgNls()
                            .getString("bootTypeDiabledOnlogicalDeviceInformationTooltip");
                    LOGGER.info("Logical set properties boot type is disabled due to logial device status is "
                            + ((CcodeLogicalDrive) drive).getSmartArrayLDStatus());

                } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                        .equalsIgnoreCase("drive improperly connected")) {
                    this.setDisableBootVolume(true);
                    this.renderInformationIconForBootVolume = true;
                    this.informationToolTipForBootType = MaxviewUtil.getMsgNls()
                            .getString("wrongDriveReplacedWarningTooltip");
                    LOGGER.info("Logical set properties boot type is disabled due to logial device status is "
                            + ((CcodeLogicalDrive) drive).getSmartArrayLDStatus());

                } else if (drive.hasProgress()) {
                    // Parity initialization type 2 keeps boot type editable while progress runs.
                    // Otherwise the listed statuses (rekey, encryption migration, their requested
                    // forms, RPI, expanding, rebuilding) also keep it editable; any other status
                    // with progress disables it.
                    if (((CcodeLogicalDrive) drive).getParityInitializationType() == 2) {
                        this.setDisableBootVolume(false);
                    } else {
                        if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                .equals(JCRMUtil.nls("infoLogicalDriveRekey"))) {
                            this.setDisableBootVolume(false);
                        } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                .equals(JCRMUtil.nls("infoLogicalDriveEncryptionMigration"))) {
                            this.setDisableBootVolume(false);
                        } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                .equals(JCRMUtil.nls("infoLogicalDriveReKeyRequested"))) {

                            this.setDisableBootVolume(false);
                        } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus().equals(
                                JCRMUtil.nls("infoLogicalDriveEncryptionMigrationRequested"))) {

                            this.setDisableBootVolume(false);
                        } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                .equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRpiInProgress"))) {

                            this.setDisableBootVolume(false);
                        } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                .equalsIgnoreCase(JCRMUtil.nls("infoLogDriveExpanding"))) {
                            this.setDisableBootVolume(false);

                        } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                .equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRebuilding"))) {
                            this.setDisableBootVolume(false);

                        } else {

                            this.setDisableBootVolume(true);

                            final int parityInitializationType = ((CcodeLogicalDrive) drive)
                                    .getParityInitializationType();
                            // A negative parity initialization type is logged as an error because
                            // it marks the value as not available; 0 and above only log the
                            // reason.
                            if (parityInitializationType >= 0) {

                                LOGGER.info(
                                        "Logical set properties boot type is disabled due to logial device has progress and parity initialization type is "
                                                + parityInitializationType);
                            } else {

                                LOGGER.error(
                                        "The Parity Initialization type value is Not Available. Current value of parityInitializationType id "
                                                + parityInitializationType);
                            }

                        }
                    }
                } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                        .equalsIgnoreCase("Failed")) {
                    this.setDisableBootVolume(true);
                    LOGGER.info("Logical set properties boot type is disabled due to logial device status is "
                            + ((CcodeLogicalDrive) drive).getSmartArrayLDStatus());
                    this.renderInformationIconForBootVolume = true;
                    this.informationToolTipForBootType = MaxviewUtil.getMsgNls()
                            .getString("changeBootTypeWhenLogicalisFailed");

                } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                        .equalsIgnoreCase("Locked")
                        || ((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                .equalsIgnoreCase("SED Qual Failed")
                        || ((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                .equalsIgnoreCase("SED Qual In Progress")) {
                    this.setDisableBootVolume(true);
                    LOGGER.info("Logical set properties boot type is disabled due to logial device status is "
                            + ((CcodeLogicalDrive) drive).getSmartArrayLDStatus());
                    this.renderInformationIconForBootVolume = true;

                    // The tooltip argument starts as the lowercased status. Locked keeps it, and
                    // the SED states replace it with localized text, so "SED Qual Failed" shows
                    // the "logicalDeviceSEDqualificationFailedStatus" message.
                    final String[] args = {((CcodeLogicalDrive) drive).getSmartArrayLDStatus().toLowerCase()};

                    if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                            .equalsIgnoreCase("Locked")) {
                        args[0] = ((CcodeLogicalDrive) drive).getSmartArrayLDStatus().toLowerCase();

                    } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                            .equalsIgnoreCase("SED Qual Failed")) {
                        args[0] = MaxviewUtil.getMsgNls().getString("logicalDeviceSEDqualificationFailedStatus");
                    } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                            .equalsIgnoreCase("SED Qual In Progress")) {
                        args[0] = MaxviewUtil.getMsgNls().getString("logicalDeviceSEDqualificationProgressStatus");
                    }
                    this.informationToolTipForBootType = MaxviewUtil.getMsgNls("logicalDeviceBootTypeDisabledTooltip",
                            args);

                } else {
                    this.setDisableBootVolume(false);
                }
                if (drive.getAdapter().supports(197)
                        && ((CcodeAdapter) drive.getAdapter()).getFuncMode() != 5) {

                    this.setMaxCacheWritePolicy(ldiskHelper.getMaxCacheWriteCacheStr());

                }
                // Split mirror sets (backup or primary) and a drive in RPI both lock the name
                // field and show the information icon. rpiInProgress is true only for the RPI
                // case.
                if (((CcodeLogicalDrive) drive).getDriveType().equalsIgnoreCase("Split Mirror Set Backup")
                        || ((CcodeLogicalDrive) drive).getDriveType().equalsIgnoreCase("Split Mirror Set Primary")) {
                    this.setRenderSplitMirrorInfoIcon(true);
                    this.setDisableOnBuildInProgress(false);
                    this.setRpiInProgress(false);
                    this.setDisableLogicalDeviceName(true);
                } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                        .equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRpiInProgress"))) {
                    this.setRpiInProgress(true);
                    this.setDisableOnBuildInProgress(false);
                    this.setRenderSplitMirrorInfoIcon(true);
                    this.setDisableLogicalDeviceName(true);
                } else {
                    this.setRenderSplitMirrorInfoIcon(false);
                    this.setDisableOnBuildInProgress(false);
                    this.setRpiInProgress(false);
                    this.setDisableLogicalDeviceName(false);
                }

                /*
                 * Enable the maxCache tab only when the maxCache state is good and the logical device is not data locked.
                 */
                if (((CcodeLogicalDrive) drive).getLogicalDeviceAccelerationMethod()
                        .equalsIgnoreCase("maxCache")
                        && ((CcodeLogicalDrive) drive).getMaxCacheState()
                                .equalsIgnoreCase("Good")
                        && !((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                .equalsIgnoreCase("Data Locked")) {
                    this.setDisableMaxCacheTab(false);
                } else {
                    this.setDisableMaxCacheTab(true);
                }
                /*
                 * Volatile key operation options
                 */
                this.volatileKeyWithBackupOption.clear();
                this.renderVolatileKeyProperties = false;
                // Volatile key controls need code 278. They are shown unless the controller's
                // encryption login status is "User", and are hidden again while a volatile key
                // backup, or backup and set, is in progress.
                if (drive.getAdapter().supports(278)) {
                    this.setVolatileKey(ldiskHelper.getVolatileKey());
                    this.setVolatileKeyWithBackup(ldiskHelper.getVolatileKeyWithBackup());

                    if (this.volatileKeyWithBackupOption.add("Enabled")) {
                        LOGGER.trace("Added the element");
                    }
                    if (!((CcodeAdapter) drive.getAdapter()).getEncryptionLoginStatus()
                            .equalsIgnoreCase("User")) {
                        this.renderVolatileKeyProperties = true;
                    }

                    if (ldiskHelper.getVolatileKey().equalsIgnoreCase("Enabled")) {
                        if (this.volatileKeyWithBackupOption.add("Disabled")) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    if ((((CcodeLogicalDrive) drive).isVolatileKeyStatusBackupInProgress()
                            || ((CcodeLogicalDrive) drive).isVolatileKeyStatusBackupAndSetInProgress())) {
                        this.renderVolatileKeyProperties = false;
                    }

                }
            }

            // The comparison ignores case, so a stored "Disabled" also disables the timer fields.
            if (powerSettingsStr.equalsIgnoreCase("Disabled".toLowerCase())) {
                setDisablePowerOption(true);
            } else {
                setDisablePowerOption(false);
            }

            // A drive with progress on a 203 adapter locks the dialog unless parity type is 2 or
            // the status is one of the editable in-progress states. For example a verify (opcode
            // 5) shows the "verify" task warning, disables the name field and the power and
            // maxCache tabs, and replaces the general help text set earlier.
            if (drive.hasProgress() && ((CcodeLogicalDrive) drive)
                    .getParityInitializationType() != 2
                    && !((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                            .equals(JCRMUtil.nls("infoLogicalDriveRekey"))
                    && !((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                            .equals(JCRMUtil.nls("infoLogicalDriveEncryptionMigration"))
                    && !((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                            .equals(JCRMUtil.nls("infoLogicalDriveReKeyRequested"))
                    && !((CcodeLogicalDrive) drive).getSmartArrayLDStatus().equals(JCRMUtil
                            .nls("infoLogicalDriveEncryptionMigrationRequested"))
                    && !((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                            .equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRpiInProgress"))
                    && !((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                            .equalsIgnoreCase(JCRMUtil.nls("infoLogDriveExpanding"))
                    && drive.getAdapter().supports(203)
                    && !((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                            .equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRebuilding"))) {

                final String taskName = getTaskName(drive.getProgress().getOpcode());
                setHelpText(taskName + " " + MaxviewUtil.getMsgNls().getString("taskInProgressWarning"));
                setDisableOnBuildInProgress(true);
                setDisablePowerManagementTab(true);
                setDisableMaxCacheTab(true);
                setErrorMessage(true);
                setDisableLogicalDeviceName(true);
            }

            // Power management stays disabled when the adapter lacks code 173. Nothing here sets
            // the flag back to false.
            if (!drive.getAdapter().supports(173)) {
                this.disablePowerMgt = true;
            }

            // Read cache is editable only when no task runs and the drive state is not 2.
            if (!drive.hasProgress() && drive.getState() != 2) {
                this.setDisableReadCacheOpt(false);
            } else {
                this.setDisableReadCacheOpt(true);
            }
            // The && binds tighter than ||, so this reads (progress with parity type other than 2)
            // or state 2. In that case write cache is still editable on a 203 adapter while
            // rebuilding or in RPI, and disabled otherwise.
            if (drive.hasProgress() && ((CcodeLogicalDrive) drive)
                    .getParityInitializationType() != 2
                    || drive.getState() == 2) {
                if (drive.getAdapter().supports(203) && ((CcodeLogicalDrive) drive)
                        .getSmartArrayLDStatus().equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRebuilding"))) {
                    this.setDisableWriteCacheOpt(false);
                } else if (drive.getAdapter().supports(203)
                        && ((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                .equalsIgnoreCase(JCRMUtil.nls("infoLogicalDriveRpiInProgress"))) {
                    this.setDisableWriteCacheOpt(false);
                } else {
                    this.setDisableWriteCacheOpt(true);
                }
            } else {
                this.setDisableWriteCacheOpt(false);
            }
            // maxCache options need no progress, a state other than 2, and code 176 or 184. The
            // maxCache write cache option also needs code 183.
            if (!drive.hasProgress() && drive.getState() != 2) {
                if (drive.getAdapter().supports(176)
                        || drive.getAdapter().supports(184)) {
                    this.setDisableMaxCaheOpt(false);
                    if (drive.getAdapter().supports(183)) {
                        this.setDisableMaxCaheWriteCacheOpt(false);
                    } else {
                        this.setDisableMaxCaheWriteCacheOpt(true);
                    }
                } else {
                    this.setDisableMaxCaheOpt(true);
                    this.setDisableMaxCaheWriteCacheOpt(true);
                }
            } else {
                this.setDisableMaxCaheOpt(true);
                this.setDisableMaxCaheWriteCacheOpt(true);
            }

            // 203 adapters turn off generic caching and read cache. Write cache is set supported
            // only with code 50; without it the flag keeps its earlier value.
            if (drive.getAdapter().supports(203)) {
                this.setCachingSupported(false);
                this.setReadCacheSupported(false);
                if (drive.getAdapter().supports(50)) {
                    this.setWriteCacheSupported(true);
                }

                // Encryption (code 222) decides preserve-data and encrypted state from the
                // plaintext flag. A plaintext volume is unencrypted and cannot preserve data. A
                // maxCache device whose status is not "OK" disables preserve data in every case.
                if (drive.getAdapter().supports(222)) {

                    if (((CcodeLogicalDrive) drive).getLogicalDeviceAccelerationMethod()
                            .equalsIgnoreCase("maxCache")
                            && !((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                    .equalsIgnoreCase("OK")) {
                        this.setDisablePreserveExistingData(true);
                        if (((CcodeLogicalDrive) drive).isPlainTextVolume()) {
                            this.setLogicalEncrypted(false);
                        } else {
                            this.setLogicalEncrypted(true);
                        }
                    } else {
                        if (((CcodeLogicalDrive) drive).isPlainTextVolume()) {
                            this.setDisablePreserveExistingData(true);
                            this.setLogicalEncrypted(false);
                        } else {
                            this.setDisablePreserveExistingData(false);
                            this.setLogicalEncrypted(true);
                        }
                    }

                    // Start: To set the information tool tip for Data Logical after checking the BLBU status and
                    // Controller Cache Status on or off.
                    if (((CcodeAdapter) drive.getAdapter()).isOverallBatteryBackupOk()) {
                        if (((CcodeAdapter) drive.getAdapter())
                                .getCacheStatus() != 3
                                && ((CcodeAdapter) drive.getAdapter())
                                        .getCacheStatus() != 2) {
                            if (((CcodeLogicalDrive) drive).getLogicalDeviceAccelerationMethod()
                                    .equalsIgnoreCase("maxCache")
                                    && !((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                            .equalsIgnoreCase("OK")) {

                                this.setEncodeOperationWithPreserveDataInformationTooltip(MaxviewUtil.getMsgNls()
                                        .getString("preserveDataEncodeOperationForMaxCacheInformationTooltip"));
                                this.setReKeyOperationInformationTooltip(MaxviewUtil.getMsgNls()
                                        .getString("reKeyOperationForMaxCacheInformationTooltip"));
                                this.setControllerCacheNotAvailableForMaxCryptoOperations(true);
                                this.setDisablePreserveExistingData(true);
                            } else {
                                this.setReKeyOperationInformationTooltip(MaxviewUtil.getMsgNls()
                                        .getString("logicalPlainTextTooltipForArrayWithSplitMirrorSignature"));
                                this.setControllerCacheNotAvailableForMaxCryptoOperations(false);
                            }
                        } else {
                            this.setEncodeOperationWithPreserveDataInformationTooltip(MaxviewUtil.getMsgNls()
                                    .getString("preserveDataEncodeOperationForControllerCacheInformationTooltip"));
                            this.setReKeyOperationInformationTooltip(MaxviewUtil.getMsgNls()
                                    .getString("reKeyOperationForControllerCacheInformationTooltip"));
                            this.setControllerCacheNotAvailableForMaxCryptoOperations(true);
                        }
                    } else {
                        if (((CcodeLogicalDrive) drive).getLogicalDeviceAccelerationMethod()
                                .equalsIgnoreCase("maxCache")
                                && !((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                        .equalsIgnoreCase("OK")) {
                            this.setEncodeOperationWithPreserveDataInformationTooltip(MaxviewUtil.getMsgNls()
                                    .getString("preserveDataEncodeOperationForMaxCacheInformationTooltip"));
                            this.setReKeyOperationInformationTooltip(MaxviewUtil.getMsgNls()
                                    .getString("reKeyOperationForMaxCacheInformationTooltip"));
                            this.setControllerCacheNotAvailableForMaxCryptoOperations(true);
                            this.setDisablePreserveExistingData(true);
                        } else if (((CcodeAdapter) drive.getAdapter())
                                .supports(270)) {
                            // With code 270, the rekey tooltip is set only when an array is
                            // transforming and the cache status is not 0, 1 or 4; otherwise the
                            // tooltips keep their earlier values.
                            final int cacheStatus = ((CcodeAdapter) drive.getAdapter()).getCacheStatus();
                            if (((CcodeAdapter) drive.getAdapter()).isControllerHasAnArrayInTransformation()
                                    && cacheStatus != 4
                                    && cacheStatus != 0
                                    && cacheStatus != 1) {

                                this.setReKeyOperationInformationTooltip(MaxviewUtil.getMsgNls()
                                        .getString("reKeyOperationForControllerCacheInformationTooltip"));
                                this.setControllerCacheNotAvailableForMaxCryptoOperations(false);

                            }
                        } else if (!((CcodeAdapter) drive.getAdapter())
                                .supports(270)
                                && ((CcodeAdapter) drive.getAdapter()).getTransformationCacheSize() == 0) {

                            this.setEncodeOperationWithPreserveDataInformationTooltip(MaxviewUtil.getMsgNls()
                                    .getString("preserveDataEncodeOperationForControllerCacheBatteryNotOKInformationTooltip"));
                            this.setReKeyOperationInformationTooltip(MaxviewUtil.getMsgNls()
                                    .getString("reKeyOperationForControllerCacheBatteryNotOKInformationTooltip"));
                            this.setControllerCacheNotAvailableForMaxCryptoOperations(true);

                        } else {

                            this.setReKeyOperationInformationTooltip(MaxviewUtil.getMsgNls()
                                    .getString("logicalPlainTextTooltipForArrayWithSplitMirrorSignature"));
                            this.setControllerCacheNotAvailableForMaxCryptoOperations(false);

                        }
                    }

                    // End: To set the information tool tip for Data Logical after checking the BLBU status and
                    // Controller Cache Status on or off.

                    this.setEncodeData(false);
                    this.setPreserveData(false);
                    this.setReKey(false);
                    this.setControllerEncryptionSupport(true);

                } else {
                    this.setControllerEncryptionSupport(false);
                }

            }

            else if (drive.getAdapter().supports(197)
                    && ((CcodeAdapter) drive.getAdapter()).getFuncMode() == 5) {
                this.setCachingSupported(false);
                this.setReadCacheSupported(false);
                this.setWriteCacheSupported(false);
            } else {
                // Other adapters support read and write cache. General caching is supported only
                // with code 184 or 176.
                if (drive.getAdapter().supports(184)
                        || drive.getAdapter().supports(176)) {
                    this.setCachingSupported(true);
                } else {
                    this.setCachingSupported(false);
                }

                this.setReadCacheSupported(true);
                this.setWriteCacheSupported(true);
            }
            /*
             * Logical device with maxCache
             */
            this.setRenderInformationIconForLogicalWithMaxCache(false);
            if (((drive.getAdapter().supports(203)
                    && !((CcodeAdapter) drive.getAdapter()).getExtendedControllerName().toLowerCase()
                            .contains("thor"))
                    || (drive.getAdapter().supports(197)
                            && ((CcodeAdapter) drive.getAdapter()).getFuncMode() != 5))) {

                final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) drive;

                if (ccodeLogicalDrive.getLogicalDeviceAccelerationMethod()
                        .equalsIgnoreCase("maxCache")) {

                    this.setMaxCacheSupported(true);
                    if (drive.getState() != 2) {
                        this.setRenderInformationIconForLogicalWithMaxCache(true);
                    }
                } else {
                    this.setMaxCacheSupported(false);

                }
            } else {
                this.setMaxCacheSupported(false);
            }

            this.setSelectedIndex(0);
            if (drive.getAdapter().supports(203)) {

                this.setDisableControllerCacheAsLogicalHasSEDQualStatusInProgressOrFailed(false);
                // A 203 device in one of the three SED states disables controller caching. "SED
                // Locked" here differs from the "Locked" status checked for boot type.
                if ((((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                        .equalsIgnoreCase("SED Locked")
                        || ((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                .equalsIgnoreCase("SED Qual In Progress")
                        || ((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                                .equalsIgnoreCase("SED Qual Failed"))) {
                    this.setDisableControllerCacheAsLogicalHasSEDQualStatusInProgressOrFailed(true);
                }
                this.setContextHelpURLName(MaxviewUtil.getMsgNls()
                        .getString("contextHelpKeyLogicalSetPropertiesDialogSmartGeneralTab"));
                // An abnormal volume state disables the maxCache tab and marks the maxCrypto tab
                // disabled. The return only skips the end of the try block.
                if (this.isControllerHasAbnormalVolumeState()) {
                    this.setDisableMaxCacheTab(true);
                    this.setEncryptionLogin(true);
                    return;

                }
            }

        } catch (ClassCastException | UnsupportedOperationException | MissingResourceException
                | NoSuchElementException e) {
            LOGGER.error(e);

        }

    }

    public boolean isCachingSupported() {
        return cachingSupported;
    }

    public boolean isControllerCacheNotAvailableForMaxCryptoOperations() {
        return controllerCacheNotAvailableForMaxCryptoOperations;
    }

    /**
     * Recomputed on every call from live adapter data, and always false for a non-smart
     * controller. Later checks overwrite the tooltip of earlier ones, so the abnormal-state
     * message wins. For example, a device that is "SED Locked" on a controller with an abnormal
     * volume state shows the abnormal-state text.
     */
    public boolean isControllerCachingSupported() {

        final LDiskHelper ldiskHelper = ((LDiskHelper) ((MaxViewNode) node.getData()).getHelper());
        final LogicalDrive drive = ldiskHelper.getDrive();
        controllerCachingSupported = false;
        final CcodeAdapter adapter = (CcodeAdapter) drive.getAdapter();

        if (this.isSmartArrayController()) {
            final CcodeArray ccodeArray = (CcodeArray) drive.getArray();

            if (((CcodeLogicalDrive) drive).getDriveType().equalsIgnoreCase("Split Mirror Set Primary")) {

                this.controllerCacheInformation = MaxviewUtil.getMsgNls()
                        .getString("controllerCacheToolTipForSplitMirrorPrimaryLogical");
                this.controllerCachingSupported = true;

            }
            // With code 208, a bad battery and no write cache without battery, the caching message
            // is set only when the green backup status is not one of the four disconnected or
            // charging states.
            if (adapter.supports(208) && !adapter.isOverallBatteryBackupOk()
                    && !adapter.getNoBatteryWriteCache()) {
                if (!adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")
                        && !adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Hot Removed")
                        && !adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Battery Not Connected")
                        && !adapter.getGreenBackupPowerStatus().equalsIgnoreCase("Charging")) {

                    this.controllerCacheInformation = MaxviewUtil.getMsgNls()
                            .getString("controllerCachinInfoMessage");

                    this.controllerCachingSupported = true;
                }
            } else if ((ccodeArray != null)
                    && ccodeArray.getArrayInterfaceType().toUpperCase().contains("SSD")) {

                if (ccodeArray != null && ccodeArray.isSSDIOBypass()) {
                    if (!((CcodeLogicalDrive) drive).getDriveType()
                            .equalsIgnoreCase("Split Mirror Set Primary")) {
                        this.controllerCacheInformation = MaxviewUtil.getMsgNls()
                                .getString("SSDIOBypassToolTip");
                        this.controllerCachingSupported = true;
                    }
                }

            } else if (drive.getState() == 2) {
                this.controllerCacheInformation = MaxviewUtil.getMsgNls()
                        .getString("controllerCacheToolTipForFailedLogical");
                this.controllerCachingSupported = true;

            }

            if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                    .equalsIgnoreCase("SED Locked")) {

                final String[] args = {
                        MaxviewUtil.getMsgNls().getString("logicalDeviceSEDLockedStatus")};

                this.controllerCacheInformation = MaxviewUtil.getMsgNls("controllerCacheToolTipForSEDStatusLogical",
                        args);
                this.controllerCachingSupported = true;
            } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                    .equalsIgnoreCase("SED Qual In Progress")) {

                final String[] args = {
                        MaxviewUtil.getMsgNls().getString("logicalDeviceSEDqualificationProgressStatus")};

                this.controllerCacheInformation = MaxviewUtil.getMsgNls("controllerCacheToolTipForSEDStatusLogical",
                        args);
                this.controllerCachingSupported = true;
            } else if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                    .equalsIgnoreCase("SED Qual Failed")) {
                final String[] args = {
                        MaxviewUtil.getMsgNls().getString("logicalDeviceSEDqualificationFailedStatus")};

                this.controllerCacheInformation = MaxviewUtil.getMsgNls("controllerCacheToolTipForSEDStatusLogical",
                        args);
                this.controllerCachingSupported = true;
            }
            // An SSD array with I/O bypass always sets the flag, with the split mirror primary
            // tooltip or the bypass tooltip. This overrides the SED messages above.
            if (ccodeArray != null && ccodeArray.getArrayInterfaceType().toUpperCase().contains("SSD")
                    && ccodeArray.isSSDIOBypass()) {
                if (((CcodeLogicalDrive) drive).getDriveType().equalsIgnoreCase("Split Mirror Set Primary")) {
                    this.controllerCacheInformation = MaxviewUtil.getMsgNls()
                            .getString("controllerCacheToolTipForSplitMirrorPrimaryLogical");
                    this.controllerCachingSupported = true;
                } else {
                    this.controllerCacheInformation = MaxviewUtil.getMsgNls().getString("SSDIOBypassToolTip");
                    this.controllerCachingSupported = true;
                }
            }
            // The last check, so its tooltip always replaces any earlier one. Dirty-cache flush
            // failures choose the flush message over the wrongly-replaced-drive message.
            if (((CcodeAdapter) drive.getAdapter()).isContainsLogicalDeviceInAbnormalState()) {
                if (((CcodeAdapter) drive.getAdapter()).isDirtyCacheFlushFailures()) {

                    this.controllerCacheInformation = MaxviewUtil.getMsgNls()
                            .getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheTooltip");

                } else {
                    this.controllerCacheInformation = MaxviewUtil.getMsgNls()
                            .getString("controllerCacheToolTipForLogicalWronglyReplacedDrive");
                }
                this.controllerCachingSupported = true;
            }
        }
        return controllerCachingSupported;
    }

    public boolean isControllerEncryptionSupport() {
        return controllerEncryptionSupport;
    }

    public boolean isDisableBootVolume() {
        return disableBootVolume;
    }

    public boolean isDisableControllerCacheAsLogicalHasSEDQualStatusInProgressOrFailed() {
        return disableControllerCacheAsLogicalHasSEDQualStatusInProgressOrFailed;
    }

    public boolean isDisableControllerCaching() {
        return disableControllerCaching;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isDisableEncodeData() {
        return disableEncodeData;
    }

    public boolean isDisableLogicalDeviceName() {
        return disableLogicalDeviceName;
    }

    public boolean isDisableMaxCacheTab() {
        return disableMaxCacheTab;
    }

    public boolean isDisableMaxCacheWriteCachePolicy() {
        return disableMaxCacheWriteCachePolicy;
    }

    public boolean isDisableMaxCaheOpt() {
        return disableMaxCaheOpt;
    }

    public boolean isDisableMaxCaheWriteCacheOpt() {
        return disableMaxCaheWriteCacheOpt;
    }

    public boolean isDisableOKButton() {
        return disableOKButton;
    }

    public boolean isDisableOnBuildInProgress() {
        return disableOnBuildInProgress;
    }

    public boolean isDisablePowerManagementTab() {
        return disablePowerManagementTab;
    }

    public boolean isDisablePowerMgt() {
        return disablePowerMgt;
    }

    public boolean isDisablePowerOption() {
        return disablePowerOption;
    }

    public boolean isDisablePreserveExistingData() {
        return disablePreserveExistingData;
    }

    public boolean isDisableReadCacheOpt() {
        return disableReadCacheOpt;
    }

    public boolean isDisableWriteCacheOpt() {
        return disableWriteCacheOpt;
    }

    public boolean isEncodeData() {
        return encodeData;
    }

    public boolean isEncodeDataChanged() {
        return encodeDataChanged;
    }

    /**
     * Re-reads the selected node from the tree bean and stores it in this.node, then recomputes
     * encryptionLogin from the drive. The result is true (tab disabled) unless the device is a
     * "Data" drive, the encryption toggle is 1, the state is 3 and the cache checks allow it.
     */
    public boolean isEncryptionLogin() {

        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        this.node = treeBean.getSelectedNode();
        final LDiskHelper ldiskHelper = ((LDiskHelper) ((MaxViewNode) this.node.getData()).getHelper());
        final LogicalDrive drive = ldiskHelper.getDrive();
        final CcodeLogicalDrive associatedMaxCacheDevice = ((CcodeLogicalDrive) drive)
                .getAssociatedMaxCacheDevice((CcodeLogicalDrive) drive);
        if (((CcodeLogicalDrive) drive).getDriveType().equalsIgnoreCase("Data")) {

            if (((CcodeAdapter) drive.getAdapter())
                    .getEnryptionToggleSettingValue() == 1) {
                if (drive.getState() == 3) {
                    if (((CcodeAdapter) drive.getAdapter()).isOverallBatteryBackupOk()) {
                        // Defaults to disabled. Cache status 0 or 1 uses the OK-or-not-configured
                        // helper and 3 or 2 uses the not-OK helper; any other status, such as 4,
                        // keeps the tab disabled.
                        boolean isMaxCryptoTabDisabled = true;
                        if (((CcodeAdapter) drive.getAdapter())
                                .getCacheStatus() == 0
                                || ((CcodeAdapter) drive.getAdapter())
                                        .getCacheStatus() == 1) {

                            isMaxCryptoTabDisabled = this.isMaxcryptoTabDisabledWhenControllerCacheIsOkOrNotConfigured(
                                    (CcodeLogicalDrive) drive, associatedMaxCacheDevice);

                        } else if (((CcodeAdapter) drive.getAdapter())
                                .getCacheStatus() == 3
                                || ((CcodeAdapter) drive.getAdapter())
                                        .getCacheStatus() == 2) {

                            isMaxCryptoTabDisabled = this.isMaxcryptoTabDisabledWhenControllerCacheIsNotOK(
                                    (CcodeLogicalDrive) drive, associatedMaxCacheDevice);

                        }

                        this.setEncryptionLogin(isMaxCryptoTabDisabled);

                    } else if (!((CcodeAdapter) drive.getAdapter()).isOverallBatteryBackupOk()) {
                        // Without a good battery, a controller with code 270 and a transforming
                        // array keeps the tab disabled whatever its cache status. Without code
                        // 270, the tab can be enabled only when the transformation cache size is
                        // not 0.
                        boolean isMaxCryptoTabDisabled = true;
                        if (((CcodeAdapter) drive.getAdapter())
                                .supports(270)) {

                            final int cacheStatus = ((CcodeAdapter) drive.getAdapter()).getCacheStatus();
                            if (((CcodeAdapter) drive.getAdapter()).isControllerHasAnArrayInTransformation()) {

                                if (cacheStatus != 4
                                        && cacheStatus != 0
                                        && cacheStatus != 1) {

                                    isMaxCryptoTabDisabled = true;
                                }
                            } else {

                                isMaxCryptoTabDisabled = this.isMaxcryptoTabDisabledWhenControllerCacheIsOkOrNotConfigured(
                                        (CcodeLogicalDrive) drive, associatedMaxCacheDevice);

                            }

                        }

                        else if (((CcodeAdapter) drive.getAdapter()).getTransformationCacheSize() != 0) {

                            isMaxCryptoTabDisabled = this.isMaxcryptoTabDisabledWhenControllerCacheIsOkOrNotConfigured(
                                    (CcodeLogicalDrive) drive, associatedMaxCacheDevice);

                        }

                        this.setEncryptionLogin(isMaxCryptoTabDisabled);

                    } else {
                        this.setEncryptionLogin(true);
                        LOGGER.info(
                                "Logical set properties maxCrypto tab is disabled due to Controller cache status is "
                                        + ((CcodeAdapter) drive.getAdapter()).getCacheStatus());
                    }
                } else {
                    this.setEncryptionLogin(true);

                    final int state = drive.getState();
                    if (state >= 0) {
                        LOGGER.info("Logical set properties maxCrypto tab is disabled due to Logical device status is "
                                + state);
                    } else {

                        LOGGER.error("Cache status is Not Available. Current value of associatedMaxCacheStatus is "
                                + state);
                    }

                }
            } else {
                this.setEncryptionLogin(true);
                LOGGER.info(
                        "Logical set properties maxCrypto tab is disabled due to Encryption toggle setting is disabled");

            }
        } else {
            this.setEncryptionLogin(true);
            LOGGER.info("Logical set properties maxCrypto tab is disabled due to Logical device type is "
                    + ((CcodeLogicalDrive) drive).getDriveType());
        }
        // Checked after the type and cache rules, so these SED states always disable the tab
        // whatever was decided above.
        if (((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                .equalsIgnoreCase("SED Locked")
                || ((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                        .equalsIgnoreCase("SED Qual In Progress")
                || ((CcodeLogicalDrive) drive).getSmartArrayLDStatus()
                        .equalsIgnoreCase("SED Qual Failed")) {
            this.setEncryptionLogin(true);
            LOGGER.info("Logical set properties maxCrypto tab is disabled due to Logical device type is "
                    + ((CcodeLogicalDrive) drive).getSmartArrayLDStatus());
        }

        // Volatile key backup activity on this drive also forces the tab disabled and is the last
        // override.
        if (((CcodeLogicalDrive) drive).isVolatileKeyStatusBackupInProgress()
                || ((CcodeLogicalDrive) drive).isVolatileKeyStatusBackupAndSetInProgress()) {
            this.setEncryptionLogin(true);
            LOGGER.info(
                    "Logical set properties maxCrypto tab is disabled because one or more logical device in the controller is undergoing volatile key backup and set in progress");
        }
        return encryptionLogin;
    }

    public boolean

            isErrorMessage() {
        return errorMessage;
    }

    public boolean isGeneralTabPropertiesModified() {
        return generalTabPropertiesModified;
    }

    public boolean isLogicalEncrypted() {
        return logicalEncrypted;
    }

    public boolean isMaxCacheSupported() {
        return maxCacheSupported;
    }

    public boolean isMaxCacheWriteCacheAndPolicyChanged() {
        return maxCacheWriteCacheAndPolicyChanged;
    }

    public boolean isMaxCryptoLoggedIn() {

        // Logged in means the adapter's encryption login status is "Crypto" or "User", ignoring
        // case. Any other status, such as no login, counts as logged out.
        final LogicalDrive logicalDrive = (LogicalDrive) ((MaxViewNode) this.node.getData()).getRaidObject();
        final CcodeAdapter adapter = (CcodeAdapter) logicalDrive.getAdapter();
        if (adapter.getEncryptionLoginStatus().equalsIgnoreCase("Crypto")
                || adapter.getEncryptionLoginStatus().equalsIgnoreCase("User")) {
            return true;
        }
        return false;

    }

    private boolean isMaxcryptoTabDisabledWhenControllerCacheIsNotOK(final CcodeLogicalDrive dataLogicalDrive,
            final CcodeLogicalDrive associatedMaxCacheDevice) {
        if (dataLogicalDrive == null) {
            LOGGER.trace("dataLogicalDrive is null");
        }

        if (associatedMaxCacheDevice == null) {
            LOGGER.trace("associatedMaxCacheDevice is null");
        }

        // Starts enabled and is decided by the signature value, the plaintext flag, the associated
        // maxCache device and array transformation. dataLogicalDrive must be non-null, since its
        // array is read right after the null log.
        boolean isMaxCryptoTabDisabled = false;
        final CcodeArray ccArray = (CcodeArray) dataLogicalDrive.getArray();
        if (dataLogicalDrive.getSignatureTypeOther() == 65535) {
            // An array holding an encrypted device without its key disables the tab before any
            // other rule is checked.
            if (ccArray != null && ccArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
                isMaxCryptoTabDisabled = true;
            } else {
                // When the adapter asks to disable the tab, a plaintext volume can still enable
                // it, but an encrypted one cannot.
                if (((CcodeAdapter) dataLogicalDrive.getAdapter()).isDisableMaxCryptoTab()) {
                    if (dataLogicalDrive.isPlainTextVolume()) {
                        // A plaintext volume with an associated maxCache device is enabled only if
                        // that device's status is "OK". Without one, it is enabled unless its
                        // array's transformation status equals the localized "true" string.
                        if (associatedMaxCacheDevice != null) {

                            isMaxCryptoTabDisabled = false;
                            if (!associatedMaxCacheDevice.getSmartArrayLDStatus()
                                    .equalsIgnoreCase("OK")) {
                                isMaxCryptoTabDisabled = true;
                                LOGGER.info(
                                        "Logical device set properties maxCrypto tab is disabled because controller has maxCache and no plaintextlogical device");

                            }
                        } else {
                            isMaxCryptoTabDisabled = false;
                            if (ccArray != null && ccArray.getTransformationStatus()
                                    .equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("true"))) {
                                isMaxCryptoTabDisabled = true;
                                LOGGER.info(
                                        "Logical device set properties maxCrypto tab is disabled because logical device's array is in transformation");

                            }

                        }
                    } else {
                        isMaxCryptoTabDisabled = true;
                        LOGGER.info(
                                "Logical set properties maxCrypto tab is disabled as the selected logical is an activated split mirrored Orphan Logical");

                    }
                } else {
                    if (dataLogicalDrive.isPlainTextVolume()) {
                        if (associatedMaxCacheDevice != null) {
                            isMaxCryptoTabDisabled = false;
                            if (!associatedMaxCacheDevice.getSmartArrayLDStatus()
                                    .equalsIgnoreCase("OK")) {
                                isMaxCryptoTabDisabled = true;
                                LOGGER.info(
                                        "Logical device set properties maxCrypto tab is disabled because controller has maxCache and no plaintextlogical device");

                            }
                        } else {
                            isMaxCryptoTabDisabled = false;

                            if (ccArray != null && ccArray.getTransformationStatus()
                                    .equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("true"))) {
                                isMaxCryptoTabDisabled = true;
                                LOGGER.info(
                                        "Logical device set properties maxCrypto tab is disabled because logical device's array is in transformation");

                            }

                        }

                    } else {
                        // An encrypted volume with a maxCache device needs that device "OK" and no
                        // transformation, either in its array or anywhere on the controller.
                        // Without a maxCache device it needs only the transformation checks.
                        if (associatedMaxCacheDevice != null) {
                            if (!associatedMaxCacheDevice.getSmartArrayLDStatus()
                                    .equalsIgnoreCase("OK")) {
                                isMaxCryptoTabDisabled = true;
                                LOGGER.info(
                                        "Logical device set properties maxCrypto tab is disabled because controller has maxCache and no plaintextlogical device");

                            } else {
                                isMaxCryptoTabDisabled = false;

                                if (ccArray != null && ccArray.getTransformationStatus().equalsIgnoreCase("True")) {
                                    isMaxCryptoTabDisabled = true;
                                    LOGGER.info(
                                            "Logical device set properties maxCrypto tab is disabled because array is in transformation");

                                } else if (((CcodeAdapter) dataLogicalDrive.getAdapter())
                                        .isControllerHasAnArrayInTransformation()) {
                                    isMaxCryptoTabDisabled = true;
                                    LOGGER.info(
                                            "Logical device set properties maxCrypto tab is disabled because array is in transformation");
                                }

                            }

                        } else {
                            isMaxCryptoTabDisabled = false;

                            if (ccArray != null && ccArray.getTransformationStatus().equalsIgnoreCase("True")) {
                                isMaxCryptoTabDisabled = true;
                                LOGGER.info(
                                        "Logical device set properties maxCrypto tab is disabled because array is in transformation");

                            } else if (((CcodeAdapter) dataLogicalDrive.getAdapter())
                                    .isControllerHasAnArrayInTransformation()) {
                                isMaxCryptoTabDisabled = true;
                                LOGGER.info(
                                        "Logical device set properties maxCrypto tab is disabled because array is in transformation");

                            }

                        }

                    }
                }
            }
        } else {
            // For any other signature value only plaintext volumes qualify, and only when the
            // array exists and is not transforming. A null array disables the tab, and a maxCache
            // device whose status is not "OK" disables it too.
            if (dataLogicalDrive.isPlainTextVolume()) {
                if (ccArray != null && !ccArray.getTransformationStatus().equalsIgnoreCase("True")) {
                    isMaxCryptoTabDisabled = false;
                    if (associatedMaxCacheDevice != null) {
                        if (!associatedMaxCacheDevice.getSmartArrayLDStatus()
                                .equalsIgnoreCase("OK")) {
                            isMaxCryptoTabDisabled = true;
                            LOGGER.info(
                                    "Logical device set properties maxCrypto tab is disabled because controller has maxCache and no plaintextlogical device");

                        }

                    }

                } else {
                    isMaxCryptoTabDisabled = true;
                    LOGGER.info(
                            "Logical set properties maxCrypto tab is disabled as the selected logical is an activated split mirrored Orphan Logical");

                }
            } else {
                isMaxCryptoTabDisabled = true;
                LOGGER.info(
                        "Logical set properties maxCrypto tab is disabled as the selected logical is an activated split mirrored Orphan Logical");

            }

        }

        return isMaxCryptoTabDisabled;

    }

    private boolean isMaxcryptoTabDisabledWhenControllerCacheIsOkOrNotConfigured(
            final CcodeLogicalDrive dataLogicalDrive, final CcodeLogicalDrive associatedMaxCacheDevice) {
        if (dataLogicalDrive == null) {
            LOGGER.trace("dataLogicalDrive is null");
        }

        if (associatedMaxCacheDevice == null) {
            LOGGER.trace("associatedMaxCacheDevice is null");
        }

        // Simpler rule set than the not-OK variant. For the signature value 65535, an adapter
        // request to disable the tab always wins, and otherwise only a maxCache device whose
        // status is not "ok" (ignoring case) disables it. For any other value only plaintext
        // volumes can be enabled.
        final CcodeArray ccArray = (CcodeArray) dataLogicalDrive.getArray();
        boolean isMaxCryptoTabDisabled = false;
        if (dataLogicalDrive.getSignatureTypeOther() == 65535) {
            if (ccArray != null && ccArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
                isMaxCryptoTabDisabled = true;
            } else {
                if (((CcodeAdapter) dataLogicalDrive.getAdapter()).isDisableMaxCryptoTab()) {

                    isMaxCryptoTabDisabled = true;
                } else {

                    isMaxCryptoTabDisabled = false;
                    if (associatedMaxCacheDevice != null) {
                        if (!associatedMaxCacheDevice.getSmartArrayLDStatus().equalsIgnoreCase("ok")) {
                            isMaxCryptoTabDisabled = true;
                            LOGGER.info(
                                    "Logical device set properties maxCrypto tab is disabled because controller has maxCache and no plaintextlogical device");

                        }

                    }
                }
            }
        } else {
            if (dataLogicalDrive.isPlainTextVolume()) {
                isMaxCryptoTabDisabled = false;

                if (associatedMaxCacheDevice != null) {
                    if (!associatedMaxCacheDevice.getSmartArrayLDStatus()
                            .equalsIgnoreCase("OK")) {
                        isMaxCryptoTabDisabled = true;
                        LOGGER.info(
                                "Logical device set properties maxCrypto tab is disabled because controller has maxCache and no plaintextlogical device");

                    }

                }

            } else {
                isMaxCryptoTabDisabled = true;
                LOGGER.info(
                        "Logical set properties maxCrypto tab is disabled as the selected logical is an activated split mirrored Orphan Logical");

            }

        }
        return isMaxCryptoTabDisabled;

    }

    public boolean isMaxCryptoTabPropertiesModified() {
        return maxCryptoTabPropertiesModified;
    }

    public boolean isPreserveData() {
        return preserveData;
    }

    public boolean isReadCacheSupported() {
        return readCacheSupported;
    }

    public boolean isReKey() {
        return reKey;
    }

    public boolean isRenderInformationIconForBootVolume() {
        return renderInformationIconForBootVolume;
    }

    public boolean isRenderInformationIconForLogicalWithMaxCache() {
        return renderInformationIconForLogicalWithMaxCache;
    }

    /**
     * Gets value of renderSplitMirrorInfoIcon
     *
     * @return renderSplitMirrorInfoIcon
     */
    public boolean isRenderSplitMirrorInfoIcon() {
        return renderSplitMirrorInfoIcon;
    }

    /**
     * Gets value of rpiInProgress
     *
     * @return rpiInProgress
     */
    public boolean isRpiInProgress() {
        return rpiInProgress;
    }

    /**
     * A readOnly Gets Value to fill the warning
     *
     * @return warning
     */
    public boolean isShowWarning() {
        return showWarning;
    }

    public boolean isSmartArrayController() {
        return smartArrayController;
    }

    public boolean isSoftwareRAIDSupported() {
        return softwareRAIDSupported;
    }

    public boolean isUserConfigured() {

        // Reports whether the adapter has a user-role encryption password configured.
        final LogicalDrive logicalDrive = (LogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
        if (((CcodeAdapter) logicalDrive.getAdapter()).isEncryptionUserPasswordConfigured()) {
            return true;
        }
        return false;
    }

    public boolean isValidationViolated() {
        return validationViolated;
    }

    /**
     * IsValidName - check Valid VDiskName
     *
     * @param newName name
     *
     * @return true if valid name otherwise false
     *
     */
    private boolean isValidName(final String newName) {
        // The check runs only when the edited name differs from the drive's short display name,
        // ignoring case. Keeping the current name, or changing only its case, is always valid.
        // Adapters without code 203 also always pass.
        final LogicalDrive logicalDrive = (LogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
        if (!getLdiskName().equalsIgnoreCase(logicalDrive.getShortDisplayName())) {
            if (logicalDrive.getAdapter().supports(203)) {
                // With code 113 the name is compared, ignoring case, against every logical device
                // on this adapter. For example "Data1" clashes with an existing "data1". The
                // drive's own name cannot match here, because that case returned earlier.
                if (logicalDrive.getAdapter().supports(113)) {
                    // CCODE DLL APIs
                    final CcodeAdapter ccodeAdapter = (CcodeAdapter) logicalDrive.getAdapter();
                    Vector<CcodeLogicalDrive> logicalDrives = ccodeAdapter.getLogicalDriveCollection(null);

                    for (final CcodeLogicalDrive logicalDevice : logicalDrives) {

                        if (newName.equalsIgnoreCase(logicalDevice.getShortDisplayName())) {
                            return false;
                        }
                    }

                } else {
                    // JNI APIs
                    final Adapter adapter = logicalDrive.getAdapter();
                    final RaidSystem system = adapter.getRaidSystem();
                    // Without code 113, every adapter in the raid system with the same adapter
                    // type is searched with a name filter; any device found rejects the name. Null
                    // adapter slots are skipped.
                    for (int controllerCount = 0; controllerCount < system.getAdapterCount(); controllerCount++) {
                        final Adapter compareAdapter = system
                                .getAdapter(controllerCount);

                        if ((compareAdapter != null) && compareAdapter.getAdapterType() == adapter
                                .getAdapterType()) {
                            if (compareAdapter
                                    .getLogicalDriveCollection(
                                            new LogicalDriveNameFilter(
                                                    newName, false))
                                    .size() > 0) {
                                return false;
                            }
                        }
                    }

                }
            }
        }
        return true;
    }

    public boolean isWriteCacheSupported() {
        return writeCacheSupported;
    }

    private boolean noBackupUnitInstalled() {
        // Returns false as soon as a battery unit is present with status other than 4 or 0, or a
        // super capacitor unit has status other than 0 or 1. An adapter with neither, or with
        // statuses in those sets, returns true.
        boolean isBUInstalled = false;
        int superCapUnitStatus = 0;
        final CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
        final CcodeAdapter adapter = (CcodeAdapter) logicalDrive.getAdapter();

        if (adapter.isBLBUPresent()) {
            final int blbuStatus = adapter.getBLBUStatus();
            if (blbuStatus != 4
                    && blbuStatus != 0) {
                return isBUInstalled;
            }
        }

        if (adapter.isSuperCap()) {
            superCapUnitStatus = adapter.getSuperCapBUStatus();

            if (superCapUnitStatus != 0
                    && superCapUnitStatus != 1) {
                return isBUInstalled;
            }
        }
        return true;
    }

    public void onChange(final ValueChangeEvent evt) {

    }

    /*
     * Maxcrypto - User role based operation
     */
    public void onChangeUserRole(final AjaxBehaviorEvent evt) {

        // Runs when the login role changes and writes the lockout or login help straight into the
        // dialog template. This bean's own helpText field keeps its old value.
        final LogicalDrive logicalDrive = (LogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
        final CcodeAdapter adapter = (CcodeAdapter) logicalDrive.getAdapter();
        if (this.getLoginRole().equalsIgnoreCase("Crypto")) {
            if (adapter.getEncryptionCryptoPasswordUnlockAttemptsRemaining() == 0) {
                final int cryptoLockoutSeconds = adapter.getEncryptionCryptoLockoutSecondsRemaining();
                // Lockout seconds are rounded up to whole minutes: 61 seconds give 2 and 60 give
                // 1. Zero attempts left always shows the locked message, even if 0 seconds remain.
                final int cryptoLockoutMinutes = (int) Math.ceil(cryptoLockoutSeconds / 60.0);
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoAccountLocked") + " "
                        + cryptoLockoutMinutes + " " + MaxviewUtil.getMsgNls().getString("maxCryptoLoginMinutes"));
                this.dlgTemplateBean.setErrorMessage(true);
            } else {

                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionLoginTabOperationName"));
                this.dlgTemplateBean.setErrorMessage(false);

            }
            // Only the Crypto role shows the volatile key controls; any other role hides them, and
            // that branch uses the user-role lockout counters.
            this.renderVolatileKeyProperties = true;
        } else {

            if (adapter.getEncryptionUserPasswordUnlockAttemptsRemaining() == 0) {
                final int cryptoLockoutSeconds = adapter.getEncryptionUserLockoutSecondsRemaining();
                final int cryptoLockoutMinutes = (int) Math.ceil(cryptoLockoutSeconds / 60.0);
                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoAccountLocked") + " "
                        + cryptoLockoutMinutes + " " + MaxviewUtil.getMsgNls().getString("maxCryptoLoginMinutes"));
                this.dlgTemplateBean.setErrorMessage(true);
            } else {

                this.dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("encryptionLoginTabOperationName"));
                this.dlgTemplateBean.setErrorMessage(false);

            }

            this.renderVolatileKeyProperties = false;
        }

    }

    /**
     * All event calls this function to close the dialog
     */
    public void onClose() {
        // Sets the expression #{setPropertiesVDDialogBean} to null, which removes this bean from
        // its scope. The next lookup creates a new instance, with fields back at their initial
        // values.
        final FacesContext facesContext = FacesContext.getCurrentInstance();
        if (facesContext != null) {
            facesContext.getApplication().createValueBinding("#{setPropertiesVDDialogBean}")
                    .setValue(facesContext, null);
        } else {
            LOGGER.error("faces context is null");
        }
    }

    /**
     * Change tab header for LD set properties dialog
     *
     * @param event
     */
    public void onTabChange(final TabChangeEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }

        // Tabs are matched by title against localized strings, so a title from another bundle
        // matches no branch. Such a tab keeps the current help text and gets an empty context help
        // key.
        final String currentTab = event.getTab().getTitle();
        String contextHelpName = "";

        if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {

            setWarningIcon(" ");
            setErrorMessage(false);
            setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("power"))) {

            setWarningIcon(" ");
            setErrorMessage(false);
            setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogPowerTabHelperTxt"));
        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("maxCache"))) {

            // The maxCache tab gets the same computed warnings that displayMaxCacheWarning shows,
            // not a fixed string.
            setMaxCacheTabHelpText();

        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("encryption"))) {

            setWarningIcon(" ");
            setErrorMessage(false);
            setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoOperation"));

        }

        // Second pass picks the context help key. The general and maxCache tabs use a different
        // key on smart controllers.
        if (currentTab.equals(MaxviewUtil.getMsgNls().getString("general"))) {

            if (isSmartArrayController()) {
                contextHelpName = MaxviewUtil.getMsgNls()
                        .getString("contextHelpKeyLogicalSetPropertiesDialogSmartGeneralTab");
            } else {
                contextHelpName = MaxviewUtil.getMsgNls()
                        .getString("contextHelpKeyLogicalSetPropertiesDialogGeneralTab");
            }
        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("power"))) {

            contextHelpName = MaxviewUtil.getMsgNls()
                    .getString("contextHelpKeyLogicalSetPropertiesDialogPowerTab");
        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("maxCache"))) {

            contextHelpName = MaxviewUtil.getMsgNls()
                    .getString("contextHelpKeyLogicalSetPropertiesDialogMaxCacheTab");

            if (isSmartArrayController()) {
                contextHelpName = MaxviewUtil.getMsgNls()
                        .getString("contextHelpKeyMaxCacheSetPropertiesDialogSmartGeneralTab");
            }
        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("encryption"))) {

            contextHelpName = MaxviewUtil.getMsgNls()
                    .getString("contextHelpKeyLogicalSetPropertiesDialogSmartMaxCryptoTab");
        }
        // Sent to the template directly, so contextHelpURLName itself is not updated by a tab
        // change.
        dlgTemplateBean.setContextHelp(contextHelpName);
    }

    /**
     * Sets value of bootableStr
     *
     * @param bootableStr
     */
    public void setBootableStr(final String bootableStr) {
        if (bootableStr == null) {
            LOGGER.trace("bootableStr is null");
        }
        this.bootableStr = bootableStr;
    }

    /**
     * Sets value of bootVolumeStr
     *
     * @param bootVolumeStr
     */
    public void setBootVolumeStr(final String bootVolumeStr) {
        if (bootVolumeStr == null) {
            LOGGER.trace("bootVolumeStr is null");
        }
        this.bootVolumeStr = bootVolumeStr;
    }

    public void setCachingSupported(final boolean cachingSupported) {
        if (cachingSupported == true) {
            LOGGER.trace("cachingSupported value is false");
        }
        this.cachingSupported = cachingSupported;
    }

    /**
     * Sets value of contextHelpURLName
     *
     * @param contextHelpURLName
     */
    public void setContextHelpURLName(final String contextHelpURLName) {

        if (contextHelpURLName == null) {
            LOGGER.trace("contextHelpURLName is null");
        }
        this.contextHelpURLName = contextHelpURLName;
        // Besides storing the key, passes it to the dialog template so the help link changes at
        // once.
        dlgTemplateBean.setContextHelp(contextHelpURLName);
    }

    public void setControllerCacheInformation(final String controllerCacheInformation) {
        if (controllerCacheInformation == null) {
            LOGGER.trace("controllerCacheInformation is null");
        }
        this.controllerCacheInformation = controllerCacheInformation;
    }

    public void setControllerCacheNotAvailableForMaxCryptoOperations(
            final boolean controllerCacheNotAvailableForMaxCryptoOperations) {
        if (controllerCacheNotAvailableForMaxCryptoOperations == true) {
            LOGGER.trace("maxCacheExist value is false");
        }
        this.controllerCacheNotAvailableForMaxCryptoOperations = controllerCacheNotAvailableForMaxCryptoOperations;
    }

    public void setControllerCachingSupported(final boolean controllerCachingSupported) {
        if (controllerCachingSupported == true) {
            LOGGER.trace("controllerCachingSupported value is false");
        }
        this.controllerCachingSupported = controllerCachingSupported;
    }

    public void setControllerEncryptionSupport(final boolean controllerEncryptionSupport) {
        if (controllerEncryptionSupport == true) {
            LOGGER.trace("controllerEncryptionSupport value is false");
        }
        this.controllerEncryptionSupport = controllerEncryptionSupport;
    }

    /**
     * Sets value of deviceIcon
     *
     * @param deviceIcon
     */
    public void setDeviceIcon(final String deviceIcon) {
        if (deviceIcon == null) {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }

    /**
     * Sets value of deviceType
     *
     * @param deviceType
     */
    public void setDeviceType(final String deviceType) {
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    public void setDisableBootVolume(final boolean disableBootVolume) {
        if (disableBootVolume == true) {
            LOGGER.trace("disableBootVolume value is false");
        }
        this.disableBootVolume = disableBootVolume;
    }

    public void setDisableControllerCacheAsLogicalHasSEDQualStatusInProgressOrFailed(
            final boolean disableControllerCacheAsLogicalHasSEDQualStatusInProgressOrFailed) {
        if (disableControllerCacheAsLogicalHasSEDQualStatusInProgressOrFailed == true) {
            LOGGER.trace("disableControllerCacheAsLogicalHasSEDQualStatusInProgressOrFailed value is false");
        }
        this.disableControllerCacheAsLogicalHasSEDQualStatusInProgressOrFailed = disableControllerCacheAsLogicalHasSEDQualStatusInProgressOrFailed;
    }

    public void setDisableControllerCaching(final boolean disableControllerCaching) {
        if (disableControllerCaching == true) {
            LOGGER.trace("disableControllerCaching value is false");
        }
        this.disableControllerCaching = disableControllerCaching;
    }

    public void setDisabled(final boolean disabled) {
        if (disabled == true) {
            LOGGER.trace("disabled value is false");
        }
        this.disabled = disabled;
    }

    public void setDisableEncodeData(final boolean disableEncodeData) {
        if (disableEncodeData == true) {
            LOGGER.trace("disableEncodeData value is false");
        }
        this.disableEncodeData = disableEncodeData;
    }

    public void setDisableLogicalDeviceName(final boolean disableLogicalDeviceName) {
        if (disableLogicalDeviceName == true) {
            LOGGER.trace("disableLogicalDeviceName value is false");
        }
        this.disableLogicalDeviceName = disableLogicalDeviceName;
    }

    public void setDisableMaxCacheTab(final boolean disableMaxCacheTab) {
        if (disableMaxCacheTab == true) {
            LOGGER.trace("disableMaxCacheTab value is false");
        }
        this.disableMaxCacheTab = disableMaxCacheTab;
    }

    /**
     * Sets value of disableMaxCacheWriteCachePolicy
     *
     * @param disableMaxCacheWriteCachePolicy
     */
    public void setDisableMaxCacheWriteCachePolicy(final boolean disableMaxCacheWriteCachePolicy) {
        if (disableMaxCacheWriteCachePolicy == true) {
            LOGGER.trace("disableMaxCacheWriteCachePolicy value is false");
        }
        this.disableMaxCacheWriteCachePolicy = disableMaxCacheWriteCachePolicy;
    }

    /**
     * Enable/disable maxCache option
     */
    public void setDisableMaxCaheOpt(final boolean disableMaxCaheOpt) {
        if (disableMaxCaheOpt == true) {
            LOGGER.trace("disableMaxCaheOpt value is false");
        }
        this.disableMaxCaheOpt = disableMaxCaheOpt;
    }

    /**
     * Enable/disable Max cache Write cache option in Set properties
     */
    public void setDisableMaxCaheWriteCacheOpt(final boolean disableMaxCaheWriteCacheOpt) {
        if (disableMaxCaheWriteCacheOpt == true) {
            LOGGER.trace("disableMaxCaheWriteCacheOpt value is false");
        }
        this.disableMaxCaheWriteCacheOpt = disableMaxCaheWriteCacheOpt;
    }

    public void setDisableOKButton(final boolean disableOKButton) {
        if (disableOKButton == true) {
            LOGGER.trace("disableOKButton value is false");
        }
        this.disableOKButton = disableOKButton;
        // Mirrors the state into the template's operation button, which the page renders as the OK
        // button.
        dlgTemplateBean.setDisableOperationBtn(disableOKButton);
    }

    public void setDisableOnBuildInProgress(final boolean disableOnBuildInProgress) {
        if (disableOnBuildInProgress == true) {
            LOGGER.trace("disableOnBuildInProgress value is false");
        }
        this.disableOnBuildInProgress = disableOnBuildInProgress;
    }

    /**
     * Sets value of disablePowerManagementTab
     *
     * @param disablePowerManagementTab
     */
    public void setDisablePowerManagementTab(final boolean disablePowerManagementTab) {
        if (disablePowerManagementTab == true) {
            LOGGER.trace("disablePowerManagementTab value is false");
        }
        this.disablePowerManagementTab = disablePowerManagementTab;
    }

    /**
     * Sets Value of disablePowerOption
     *
     * @param disablePowerOption
     */
    public void setDisablePowerOption(final boolean disablePowerOption) {
        if (disablePowerOption == true) {
            LOGGER.trace("disablePowerOption value is false");
        }
        this.disablePowerOption = disablePowerOption;
    }

    public void setDisablePreserveData(final String disablePreserveData) {
        if (disablePreserveData == null) {
            LOGGER.trace("disablePreserveData is null");
        }
        this.disablePreserveData = disablePreserveData;
    }

    public void setDisablePreserveExistingData(final boolean disablePreserveExistingData) {
        if (disablePreserveExistingData == true) {
            LOGGER.trace("disablePreserveExistingData value is false");
        }
        this.disablePreserveExistingData = disablePreserveExistingData;
    }

   

    /**
     * Re-runs every check for the general tab on each Ajax change. Help text and errors start from
     * defaults, then later checks overwrite earlier messages. For adapters without code 203 only
     * the reset runs and the OK button keeps its state.
     */
    public void setDisablePropertiesVDDlgOKBtn(final AjaxBehaviorEvent evt) {

        this.setGeneralTabPropertiesModified(false);
        final LDiskHelper ldiskHelper = ((LDiskHelper) ((MaxViewNode) node.getData()).getHelper());
        String bootTypeHelpText = "";
        final LogicalDrive drive = ldiskHelper.getDrive();
        setErrorMessage(false);
        setWarningIcon("");
        setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
        if (drive.getAdapter().supports(203)) {

            final CcodeAdapter ccodeAdapter = (CcodeAdapter) drive.getAdapter();

            // Boot slots default to "none". A device reported as both primary and secondary fills
            // both slots with the same display string; otherwise each slot is filled separately.
            String primaryBootVolume = "None".toLowerCase();
            String secondaryBootVolume = "None".toLowerCase();
            if (ccodeAdapter.getPrimaryAndSecondaryBootDevice() != null) {
                if (ccodeAdapter.getPrimaryAndSecondaryBootDevice() instanceof CcodeHardDrive) {
                    final CcodeHardDrive physicalDevice = (CcodeHardDrive) ccodeAdapter
                            .getPrimaryAndSecondaryBootDevice();
                    primaryBootVolume = MaxviewUtil.getPhysicalDeviceWarningDisplayString(physicalDevice);
                    secondaryBootVolume = primaryBootVolume;
                } else if (ccodeAdapter.getPrimaryAndSecondaryBootDevice() instanceof CcodeLogicalDrive) {
                    final CcodeLogicalDrive logicalDevice = (CcodeLogicalDrive) ccodeAdapter
                            .getPrimaryAndSecondaryBootDevice();
                    primaryBootVolume = MaxviewUtil.getLogicalDeviceWarningDisplayString(logicalDevice);
                    secondaryBootVolume = primaryBootVolume;
                }
            }

            else {
                if (ccodeAdapter.getPrimaryBootDevice() != null) {
                    if (ccodeAdapter.getPrimaryBootDevice() instanceof CcodeHardDrive) {
                        final CcodeHardDrive physicalDevice = (CcodeHardDrive) ccodeAdapter.getPrimaryBootDevice();
                        primaryBootVolume = MaxviewUtil.getPhysicalDeviceWarningDisplayString(physicalDevice);
                    } else if (ccodeAdapter.getPrimaryBootDevice() instanceof CcodeLogicalDrive) {
                        final CcodeLogicalDrive logicalDevice = (CcodeLogicalDrive) ccodeAdapter.getPrimaryBootDevice();
                        primaryBootVolume = MaxviewUtil.getLogicalDeviceWarningDisplayString(logicalDevice);
                    }
                }
                if (ccodeAdapter.getSecondaryBootDevice() != null) {
                    if (ccodeAdapter.getSecondaryBootDevice() instanceof CcodeHardDrive) {
                        final CcodeHardDrive physicalDevice = (CcodeHardDrive) ccodeAdapter.getSecondaryBootDevice();
                        secondaryBootVolume = MaxviewUtil.getPhysicalDeviceWarningDisplayString(physicalDevice);
                    } else if (ccodeAdapter.getSecondaryBootDevice() instanceof CcodeLogicalDrive) {
                        final CcodeLogicalDrive logicalDevice = (CcodeLogicalDrive) ccodeAdapter
                                .getSecondaryBootDevice();
                        secondaryBootVolume = MaxviewUtil.getLogicalDeviceWarningDisplayString(logicalDevice);
                    }
                }
            }
            // Warns when the chosen slot is taken by a device other than this one, comparing
            // display strings with the helper's name and ignoring case. For example, choosing
            // "Primary" while another volume is primary shows that volume followed by the primary
            // warning.
            if (this.getBootVolumeStr().equalsIgnoreCase("Primary")) {
                if (!primaryBootVolume.equalsIgnoreCase("None")
                        && !primaryBootVolume.equalsIgnoreCase(ldiskHelper.getLdiskName())) {
                    setErrorMessage(true);
                    setHelpText(primaryBootVolume + " "
                            + MaxviewUtil.getMsgNls().getString("primaryBootDeviceWarningMessage"));
                }
            } else if (this.getBootVolumeStr().equalsIgnoreCase("Secondary")) {
                if (!secondaryBootVolume.equalsIgnoreCase("None")
                        && !secondaryBootVolume.equalsIgnoreCase(ldiskHelper.getLdiskName())) {
                    setErrorMessage(true);
                    setHelpText(secondaryBootVolume + " "
                            + MaxviewUtil.getMsgNls().getString("secondaryBootdeviceWarningMessage"));

                }

            } else if (this.getBootVolumeStr().equalsIgnoreCase("Primary and Secondary")) {
                // Both slots taken by other devices give one message when they are the same device
                // and a two-name message otherwise. When only one slot is taken, the message names
                // that device.
                if (!primaryBootVolume.equalsIgnoreCase("None")
                        && !secondaryBootVolume.equalsIgnoreCase("None")
                        && !primaryBootVolume.equalsIgnoreCase(ldiskHelper.getLdiskName())
                        && !secondaryBootVolume.equalsIgnoreCase(ldiskHelper.getLdiskName())) {
                    if (primaryBootVolume.equalsIgnoreCase(secondaryBootVolume)) {
                        setErrorMessage(true);
                        setHelpText(secondaryBootVolume + " "
                                + MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessage"));

                    } else {

                        setErrorMessage(true);
                        setHelpText(primaryBootVolume + " "
                                + MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextFirstPart") + " "
                                + secondaryBootVolume + " "
                                + MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextSecondPart"));

                    }
                } else if (!primaryBootVolume.equalsIgnoreCase("None")
                        && !primaryBootVolume.equalsIgnoreCase(ldiskHelper.getLdiskName())) {
                    setErrorMessage(true);
                    setHelpText(primaryBootVolume + " "
                            + MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextFirstPart") + " "
                            + MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessageLastPart"));

                } else if (!secondaryBootVolume.equalsIgnoreCase("None")
                        && !secondaryBootVolume.equalsIgnoreCase(ldiskHelper.getLdiskName())) {
                    setErrorMessage(true);
                    setHelpText(secondaryBootVolume + " "
                            + MaxviewUtil.getMsgNls().getString("secondaryBootDeviceWarningtextFirstPart") + " "
                            + MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessageLastPart"));
                }
            }
            final CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) drive;

            // A split mirror primary's cache setting is shown as "Enabled" when getCaching returns
            // "True", otherwise "Disabled". Choosing a different write cache value shows a
            // warning.
            if (logicalDrive.getDriveType().equalsIgnoreCase("Split Mirror Set Primary")) {

                String controllerCaching;
                if (logicalDrive.getCaching().equalsIgnoreCase("True")) {
                    controllerCaching = "Enabled";
                } else {
                    controllerCaching = "Disabled";
                }
                if (!controllerCaching.equalsIgnoreCase(this.getWriteCacheStr())) {
                    setErrorMessage(true);
                    setWarningIcon("../resource/images/warning-icon.png");

                    if (!bootTypeHelpText.isEmpty()) {
                        setHelpText(bootTypeHelpText + ". "
                                + MaxviewUtil.getMsgNls().getString("splitMirrorPrimaryTypeChaceWarning"));
                    } else {
                        setHelpText(MaxviewUtil.getMsgNls().getString("splitMirrorPrimaryTypeChaceWarning"));
                    }

                }

            }

            // A change counts only if the name, boot volume or write cache differs from the
            // helper. An empty name on its own is not a change. A changed name that isValidName
            // rejects gives the already-exists warning and does not mark the tab modified.
            if ((!this.getLdiskName().isEmpty()
                    && !this.getLdiskName().equalsIgnoreCase(ldiskHelper.getLdiskName()))
                    || !this.getBootVolumeStr().equals(ldiskHelper.getBootVolumeStr())
                    || !this.getWriteCacheStr().equalsIgnoreCase(ldiskHelper.getWriteCacheStr())) {
                if (!this.getLdiskName().equalsIgnoreCase(ldiskHelper.getLdiskName())
                        && (!this.isValidName(this.getLdiskName()))) {

                    setErrorMessage(true);
                    setWarningIcon("../resource/images/warning-icon.png");
                    setHelpText(MaxviewUtil.getMsgNls().getString("logicalDeviceNameAlreadyExists"));
                } else {
                    setGeneralTabPropertiesModified(true);
                }

            } else {
                // Clearing the name when nothing else changed shows the name-required error; the
                // OK state below still follows only the modification flags.
                if (this.getLdiskName().isEmpty()) {
                    setErrorMessage(true);
                    setWarningIcon("../resource/images/warning-icon.png");
                    setHelpText(MaxviewUtil.getMsgNls().getString("nameReqLD"));
                }

            }

            // Turning write cache from off to "Enabled" warns about power failure when the adapter
            // lacks code 208, or when the green backup is disconnected, hot removed, not connected
            // or charging.
            if (!ccodeAdapter.supports(208)) {
                if (this.getWriteCacheStr().equalsIgnoreCase("Enabled")
                        && !this.getWriteCacheStr().equalsIgnoreCase(ldiskHelper.getWriteCacheStr())) {
                    setErrorMessage(true);
                    setWarningIcon("../resource/images/warning-icon.png");
                    setHelpText(MaxviewUtil.getMsgNls().getString("controllerCachePowerFailureWarning"));
                }

            } else {
                if ((ccodeAdapter.getGreenBackupPowerStatus().equalsIgnoreCase("Disconnected")
                        || ccodeAdapter.getGreenBackupPowerStatus().equalsIgnoreCase("Hot Removed")
                        || ccodeAdapter.getGreenBackupPowerStatus().equalsIgnoreCase("Battery Not Connected")
                        || ccodeAdapter.getGreenBackupPowerStatus().equalsIgnoreCase("Charging"))
                        && this.getWriteCacheStr().equalsIgnoreCase("Enabled")
                        && !this.getWriteCacheStr().equalsIgnoreCase(ldiskHelper.getWriteCacheStr())) {
                    setErrorMessage(true);
                    setWarningIcon("../resource/images/warning-icon.png");
                    setHelpText(MaxviewUtil.getMsgNls().getString("controllerCachePowerFailureWarning"));
                }
            }
            // Warnings alone never block OK. It is enabled when either tab has a real modification
            // and the maxCrypto tab has no validation violation.
            if (((this.isGeneralTabPropertiesModified() || this.isMaxCryptoTabPropertiesModified())
                    && !this.isValidationViolated())) {
                this.setDisableOKButton(false);
            } else {
                this.setDisableOKButton(true);
            }

        }

    }

    public void setDisablePropertiesVDDlgOKBtnMaxCacheTab() {
        // OK is enabled only when the chosen smart maxCache policy differs from the helper's
        // getMaxCachePolicyStr.
        final LDiskHelper ldiskHelper = ((LDiskHelper) ((MaxViewNode) node.getData()).getHelper());
        final CcodeLogicalDrive logicalDevice = (CcodeLogicalDrive) ldiskHelper.getDrive();
        if (ldiskHelper.getMaxCachePolicyStr().equals(this.getMaxCacheWritePolicy())) {
            this.setDisableOKButton(true);
        } else {
            this.setDisableOKButton(false);
        }
        // Moving from "Write-Through" to "Write-Back" warns about write-back. If the associated
        // maxCache device has RAID level 0, a second note about non-redundant RAID is added.
        if (ldiskHelper.getMaxCachePolicyStr().equalsIgnoreCase("Write-Through")
                && this.getMaxCacheWritePolicy().equalsIgnoreCase("Write-Back")) {
            final CcodeLogicalDrive ccodeLogicaldevice = logicalDevice.getAssociatedMaxCacheDevice(logicalDevice);
            if (ccodeLogicaldevice != null && ccodeLogicaldevice.getRaidLevel() == 0) {
                this.setHelpText(MaxviewUtil.getMsgNls().getString("logicalMaxCacheWriteBackTooltip") + " "
                        + MaxviewUtil.getMsgNls().getString("LogicalWriteBackTooltipForNonRendudantRaidLevel"));

            } else {
                this.setHelpText(MaxviewUtil.getMsgNls().getString("logicalMaxCacheWriteBackTooltip"));
            }

            this.setErrorMessage(true);

        } else {
            this.setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogMaxCacheTabHelperTxt"));
            this.setErrorMessage(false);
        }
    }

    public void setDisablePropertiesVDDlgOKBtnPowerTab() {
        final LDiskHelper ldiskHelper = ((LDiskHelper) ((MaxViewNode) node.getData()).getHelper());
        // OK stays disabled while all three timers equal the helper's values; changing any one
        // enables it.
        if (this.getSlowTimer().equals(ldiskHelper.getSlowTimer())
                && this.getPowerOffTimer().equals(ldiskHelper.getPowerOffTimer())
                && this.getVerifyTimer().equals(ldiskHelper.getVerifyTimer())) {
            this.setDisableOKButton(true);
        } else {
            this.setDisableOKButton(false);
        }
    }

    public void setDisablePropertiesVDMaxCryptoTabDlgOKBtn(final AjaxBehaviorEvent event) {

        if (event == null) {
            LOGGER.trace("event is null");
        }


        // The event source must be a checkbox for the exclusion rule to apply. A null source logs
        // an error and returns before any flag is recalculated.
        final Object source = event.getSource();

        if (source != null) {
            final String id = ((UIComponent) source).getClientId();
            boolean booleanCheckboxValue = false;
            if (source instanceof SelectBooleanCheckbox) {
                // The volatile key checkbox and the other checkboxes exclude each other. Checking
                // the volatile key box clears reKey, and checking any other checkbox clears
                // volatileKeyOperation. Unchecking a box changes nothing.
                if (id.equalsIgnoreCase(
                        "setPropertiesVDForm_setPropertiesVDTab_volatileKeyOperationCheckboxId")) {

                    final Object value = ((SelectBooleanCheckbox) source).getValue();
                    if (value != null) {
                        booleanCheckboxValue = (boolean) value;
                    }
                    if (booleanCheckboxValue) {
                        this.setReKey(false);

                    }
                } else {

                    final Object value = ((SelectBooleanCheckbox) source).getValue();
                    if (value != null) {
                        booleanCheckboxValue = (boolean) value;
                    }
                    if (booleanCheckboxValue) {
                        this.setVolatileKeyOperation(false);

                    }
                }

            }

        } else {
            LOGGER.error("source object is null");
            return;
        }

        // Both maxCrypto flags are recalculated from scratch on each event, while the general tab
        // flag is left as the general listener set it.
        this.setMaxCryptoTabPropertiesModified(false);
        this.setValidationViolated(false);
        final LDiskHelper ldiskHelper = ((LDiskHelper) ((MaxViewNode) node.getData()).getHelper());
        final LogicalDrive drive = ldiskHelper.getDrive();
        // The password is discarded when no encode, rekey or volatile key operation is selected,
        // so it is never sent without an operation.
        if (!this.isEncodeData() && !this.isReKey() && !this.isVolatileKeyOperation()) {
            this.setLoginPassword("");
        }
        // Plaintext volumes can only be encoded. The help text first explains preserve or discard
        // data, then later branches may replace it.
        if (((CcodeLogicalDrive) drive).isPlainTextVolume()) {
            this.setDisablePreserveExistingData(false);
            if (this.isPreserveData()) {
                setHelpText(MaxviewUtil.getMsgNls().getString("preserveExistingDataHelpText"));
                this.setErrorMessage(true);
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("discardExistingDataHelpText"));
                this.setErrorMessage(true);
            }
            // When logged in, checking encode marks the tab modified. Unchecking it disables and
            // clears preserve data and restores the general maxCrypto help.
            if (this.isMaxCryptoLoggedIn()) {
                if (this.isEncodeData()) {
                    this.setMaxCryptoTabPropertiesModified(true);
                } else {
                    this.setDisablePreserveExistingData(true);
                    this.setPreserveData(false);
                    setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoOperation"));
                    this.setErrorMessage(false);
                }
                if (this.isControllerCacheNotAvailableForMaxCryptoOperations()) {
                    this.setDisablePreserveExistingData(true);
                }
            } else {
                if (this.isControllerCacheNotAvailableForMaxCryptoOperations()) {

                    this.setDisablePreserveExistingData(true);
                }
                // When not logged in, any typed password marks the tab modified. Encode without a
                // password is a violation that keeps OK disabled.
                if (!this.getLoginPassword().isEmpty()) {
                    this.setMaxCryptoTabPropertiesModified(true);
                } else {
                    if (this.isEncodeData()) {
                      this.setValidationViolated(true);
                      
                    } else {
                        this.setDisablePreserveExistingData(true);
                        this.setPreserveData(false);
                        setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoOperation"));
                        this.setErrorMessage(false);
                    }
                }

            }
        } else {
            // Encrypted volumes offer rekey or a volatile key operation, and rekey takes
            // precedence. The volatile key operation marks the tab modified only when the key or
            // backup value differs from the helper's.
            if (this.isMaxCryptoLoggedIn()) {
                if (this.isReKey()) {
                    this.setVolatileKeyOperation(false);
                    setHelpText(MaxviewUtil.getMsgNls().getString("reKeyLogicalHelpText"));
                    this.setErrorMessage(true);
                    this.setMaxCryptoTabPropertiesModified(true);
                } else if (this.isVolatileKeyOperation()) {
                    this.setReKey(false);
                    setHelpText(MaxviewUtil.getMsgNls().getString("volatileKeyWarningMessage"));
                    this.setErrorMessage(true);
                    if ((!this.getVolatileKey().equalsIgnoreCase(ldiskHelper.getVolatileKey())
                            || !this.getVolatileKeyWithBackup()
                                    .equalsIgnoreCase(ldiskHelper.getVolatileKeyWithBackup()))) {
                        this.setMaxCryptoTabPropertiesModified(true);
                    }
                } else {
                    setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoOperation"));
                    this.setErrorMessage(false);
                }
            } else {
                // When not logged in, the same rules apply once a password is typed. With neither
                // rekey nor volatile key selected, nothing is marked modified.
                if (!this.getLoginPassword().isEmpty()) {
                    if (this.isReKey()) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("reKeyLogicalHelpText"));
                        this.setErrorMessage(true);
                        this.setMaxCryptoTabPropertiesModified(true);
                        this.setVolatileKeyOperation(false);
                    } else if (this.isVolatileKeyOperation()) {
                        this.setReKey(false);
                        setHelpText(MaxviewUtil.getMsgNls().getString("volatileKeyWarningMessage"));
                        this.setErrorMessage(true);
                        if ((!this.getVolatileKey().equalsIgnoreCase(ldiskHelper.getVolatileKey())
                                || !this.getVolatileKeyWithBackup()
                                        .equalsIgnoreCase(ldiskHelper.getVolatileKeyWithBackup()))) {
                            this.setMaxCryptoTabPropertiesModified(true);
                        }
                    }

                } else {

                    // Without a password, selecting rekey or volatile key flags a violation, which
                    // keeps OK disabled until a password is entered.
                    if (this.isReKey()) {
                        this.setVolatileKeyOperation(false);
                        setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoOperation"));
                        this.setErrorMessage(false);
                        this.setValidationViolated(true);
                    } else if (this.isVolatileKeyOperation()) {
                        this.setReKey(false);
                        setHelpText(MaxviewUtil.getMsgNls().getString("volatileKeyWarningMessage"));
                        this.setErrorMessage(true);
                        this.setValidationViolated(true);
                    } else {
                        setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoOperation"));
                        this.setErrorMessage(false);
                    }

                }
            }

        }
        // Same OK rule as the general tab, so a change on either tab can enable the button as long
        // as this tab has no violation.
        if (((this.isGeneralTabPropertiesModified() || this.isMaxCryptoTabPropertiesModified())
                && !this.isValidationViolated())) {
            this.setDisableOKButton(false);
        } else {
            this.setDisableOKButton(true);
        }

    }

    public void setDisableReadCacheOpt(final boolean disableReadCacheOpt) {

        if (disableReadCacheOpt == true) {
            LOGGER.trace("disableReadCacheOpt value is false");
        }

        this.disableReadCacheOpt = disableReadCacheOpt;
    }

    public void setDisableWriteCacheOpt(final boolean disableWriteCacheOpt) {
        if (disableWriteCacheOpt == true) {
            LOGGER.trace("disableWriteCacheOpt value is false");
        }
        this.disableWriteCacheOpt = disableWriteCacheOpt;
    }

    public void setDummyInputText(String dummyInputText) {
        if (dummyInputText == null) {
            LOGGER.trace("dummyInputText is null");
        }
        this.dummyInputText = dummyInputText;
    }

    public void setEncodeData(final boolean encodeData) {
        if (encodeData == true) {
            LOGGER.trace("encodeData value is false");
        }
        this.encodeData = encodeData;
    }

    public void setEncodeDataChanged(final boolean encodeDataChanged) {
        if (encodeDataChanged == true) {
            LOGGER.trace("encodeDataChanged value is false");
        }
        this.encodeDataChanged = encodeDataChanged;
    }

    public void setEncodeOperationWithPreserveDataInformationTooltip(
            final String encodeOperationWithPreserveDataInformationTooltip) {
        if (encodeOperationWithPreserveDataInformationTooltip == null) {
            LOGGER.trace("encodeOperationWithPreserveDataInformationTooltip is null");
        }
        this.encodeOperationWithPreserveDataInformationTooltip = encodeOperationWithPreserveDataInformationTooltip;
    }

    public void setEncryptionLogin(final boolean encryptionLogin) {
        if (encryptionLogin == true) {
            LOGGER.trace("encryptionLogin value is false");
        }
        this.encryptionLogin = encryptionLogin;
    }

    /**
     * Sets value of errorMessage
     *
     * @param errorMessage
     */
    public void setErrorMessage(final boolean errorMessage) {
        if (errorMessage == true) {
            LOGGER.trace("errorMessage value is false");
        }
        this.errorMessage = errorMessage;
        // Also sets the template's error flag, which decides how the help text is shown.
        dlgTemplateBean.setErrorMessage(errorMessage);
    }

    public void setGeneralTabPropertiesModified(final boolean generalTabPropertiesModified) {
        if (generalTabPropertiesModified == true) {
            LOGGER.trace("generalTabPropertiesModified value is false");
        }
        this.generalTabPropertiesModified = generalTabPropertiesModified;
    }

    /**
     * Sets Value to fill the helpText
     *
     * @param helpText
     */
    public void setHelpText(final String helpText) {
        if (helpText == null) {
            LOGGER.trace("helpText is null");
        }
        this.helpText = helpText;
        // Also writes the text into the dialog template, which displays it.
        dlgTemplateBean.setHelpText(helpText);
    }

    public void setInformationToolTipForBootType(final String informationToolTipForBootType) {
        if (informationToolTipForBootType == null) {
            LOGGER.trace("informationToolTipForBootType is null");
        }
        this.informationToolTipForBootType = informationToolTipForBootType;
    }

    /**
     * Sets Value to fill the ldiskName
     *
     * @param ldiskName Disk Name
     */
    public void setLdiskName(final String ldiskName) {
        if (ldiskName == null) {
            LOGGER.trace("ldiskName is null");
        }
        this.ldiskName = ldiskName;
    }

    public void setLogicalEncrypted(final boolean logicalEncrypted) {
        if (logicalEncrypted == true) {
            LOGGER.trace("logicalEncrypted value is false");
        }
        this.logicalEncrypted = logicalEncrypted;
    }

    /**
     * Sets Value to fill the password text box
     *
     * @param loginPassword login password
     */
    public void setLoginPassword(final String loginPassword) {
        if (loginPassword == null) {
            LOGGER.trace("loginPassword is null");
        }
        this.loginPassword = loginPassword;
    }

    /**
     * Sets Value to fill the role combo box
     *
     * @param loginRole login role
     */
    public void setLoginRole(final String loginRole) {
        if (loginRole == null) {
            LOGGER.trace("loginRole is null");
        }
        this.loginRole = loginRole;
    }

    /**
     * Sets value of maxCachePolicyStr
     *
     * @param maxCachePolicyStr
     */
    public void setMaxCachePolicyStr(final String maxCachePolicyStr) {
        if (maxCachePolicyStr == null) {
            LOGGER.trace("maxCachePolicyStr is null");
        }
        this.maxCachePolicyStr = maxCachePolicyStr;
    }

    /**
     * Sets Value to fill the maxCacheReadCache
     *
     * @param maxCacheReadCacheStr
     */
    public void setMaxCacheReadCacheStr(final String maxCacheReadCacheStr) {
        if (maxCacheReadCacheStr == null) {
            LOGGER.trace("maxCacheReadCacheStr is null");
        }

        this.maxCacheReadCacheStr = maxCacheReadCacheStr;
    }

    /**
     * Sets value of maxCacheSupported
     *
     * @param maxCacheSupported
     */
    public void setMaxCacheSupported(final boolean maxCacheSupported) {
        if (maxCacheSupported == true) {
            LOGGER.trace("maxCacheSupported value is false");
        }
        this.maxCacheSupported = maxCacheSupported;
    }

    /**
     * Sets the maxCache tab help text based on adapter and device type.
     */
    private void setMaxCacheTabHelpText() {
        // Every branch below calls setHelpText, which updates the template, so this first
        // assignment is replaced.
        helpText = MaxviewUtil.getMsgNls().getString("lDPropertyDialogMaxCacheTabHelperTxt");
        final LDiskHelper ldiskHelper = ((LDiskHelper) ((MaxViewNode) node.getData()).getHelper());
        final LogicalDrive drive = ldiskHelper.getDrive();
        final CcodeAdapter adapter = (CcodeAdapter) drive.getAdapter();
        if (adapter.supports(184)) {
            final Vector lDrives = adapter.getLogicalDriveCollection(null);
            boolean maxCacheVDExists = false;
            // Only the first maxCache device found decides the message, because every path inside
            // the match ends with break.
            for (int i = 0; i < lDrives.size(); i++) {
                if (lDrives.get(i) instanceof CcodeLogicalDrive) {
                    final CcodeLogicalDrive lDrive = (CcodeLogicalDrive) lDrives.get(i);
                    if (lDrive.isMaxCache()) {
                        maxCacheVDExists = true;
                        // Applies to super capacitor units whose status is not 0, 1 or 6. Write
                        // cache "enabled" (localized lowercase) shows the SSD-failure message
                        // first, then a non-redundant value of 2 shows the non-redundant one, else
                        // the plain helper.
                        if ((adapter.isSuperCap() && adapter
                                .getSuperCapBUStatus() != 0
                                && adapter
                                        .getSuperCapBUStatus() != 1)
                                && adapter.getSuperCapBUStatus() != 6) {
                            if (this.getMaxCacheWriteCacheStr()
                                    .equals(MaxviewUtil.getMsgNls().getString("enabledLowerCase"))) {
                                setHelpText(MaxviewUtil.getMsgNls()
                                        .getString("maxCacheWriteCacheMessageForSSDFailureinMaxcache"));
                                setWarningIcon("../resource/images/warning-icon.png");
                                setErrorMessage(true);
                                break;
                            } else if (lDrive.getMaxCacheWriteCacheNonRedundant() == 2) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("maxCacheWriteCacheMessageSSDFailureForNonRedundantArray"));
                                setWarningIcon("../resource/images/warning-icon.png");
                                setErrorMessage(true);
                                break;
                            }
                            setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogMaxCacheTabHelperTxt"));
                            setErrorMessage(false);
                            break;
                        } else {
                            // Without that capacitor condition a warning is always shown: the
                            // non-redundant text when getMaxCacheWriteCacheNonRedundant returns 2,
                            // otherwise the redundant-array text.
                            if (lDrive.getMaxCacheWriteCacheNonRedundant() == 2) {
                                setHelpText(MaxviewUtil.getMsgNls()
                                        .getString("maxCacheWriteCacheMessageWithoutBLBUForNonRedundantArray"));
                                setWarningIcon("../resource/images/warning-icon.png");
                                setErrorMessage(true);
                                break;
                            }
                            setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("maxCacheWriteCacheMessageWithoutBLBUForRedundantArray"));
                            setWarningIcon("../resource/images/warning-icon.png");
                            setErrorMessage(true);
                            break;
                        }
                    }
                }
            }

            // With no maxCache device, members are counted as non-spinning until the count reaches
            // the member total. For example four members that are all SSD show
            // "cachingNotRecommended"; one spinning member gives the "no maxCache device" message
            // instead.
            if (!maxCacheVDExists) {
                int ssdCount = 0;
                boolean hasAllSsdMembers = false;
                final Enumeration e = drive.getPhysicalDeviceCollection(null).elements();
                while (e.hasMoreElements()) {
                    final HardDrive harddrive = (HardDrive) e.nextElement();
                    if (harddrive.isNonSpinning()) {
                        ssdCount++;
                        if (ssdCount == drive.getPhysicalDeviceCollection(null).size()) {
                            // All Members are SSD.
                            hasAllSsdMembers = true;
                            setHelpText(MaxviewUtil.getMsgNls().getString("cachingNotRecommended"));
                            setErrorMessage(true);
                        }
                    }
                }
                if (!hasAllSsdMembers) {
                    setHelpText(MaxviewUtil.getMsgNls().getString("noMaxcacheDeviceCreatedForARC"));
                    setErrorMessage(true);
                }

            } else {
                // An existing maxCache device re-enables the maxCache write cache option that init
                // may have disabled.
                this.setDisableMaxCaheWriteCacheOpt(false);
            }

        }

        else if (adapter.supports(176) && !adapter.supports(203)) {

            // For 176 adapters without 203, zero cache-assigned drives shows the no-drive message.
            // Otherwise the message depends on the battery status; that branch leaves the error
            // flag unchanged.
            if (adapter.getNumOfITPCacheAssignedDrives() == 0) {
                setHelpText(MaxviewUtil.getMsgNls().getString("noDriveMaxCache"));
                setErrorMessage(true);
            } else {
                // Check for the BU status again.
                if (adapter.isBLBUPresent()
                        && adapter.getBLBUStatus() != 4
                        && adapter.getBLBUStatus() != 0
                        && adapter.getBLBUStatus() != 3) {
                    setHelpText(
                            MaxviewUtil.getMsgNls().getString("maxCacheWriteCacheMessageSSDFailureForNonRedundantArray"));
                } else {
                    setHelpText(MaxviewUtil.getMsgNls()
                            .getString("maxCacheWriteCacheMessageWithoutBLBUForNonRedundantArray"));
                }
            }

        } else {
            setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogMaxCacheTabHelperTxt"));
            setErrorMessage(false);
        }
    }

    public void setMaxCacheWriteCacheAndPolicyChanged(final boolean maxCacheWriteCacheAndPolicyChanged) {
        if (maxCacheWriteCacheAndPolicyChanged == true) {
            LOGGER.trace("maxCacheWriteCacheAndPolicyChanged value is false");
        }
        this.maxCacheWriteCacheAndPolicyChanged = maxCacheWriteCacheAndPolicyChanged;
    }

    public void setMaxCacheWriteCachePolicy(final String maxCacheWriteCachePolicy) {
        if (maxCacheWriteCachePolicy == null) {
            LOGGER.trace("maxCacheWriteCachePolicy is null");
        }

        this.maxCacheWriteCachePolicy = maxCacheWriteCachePolicy;
    }

    public void setMaxCacheWriteCacheStr(final String maxCacheWriteCacheStr) {
        if (maxCacheWriteCacheStr == null) {
            LOGGER.trace("maxCacheWriteCacheStr is null");
        }
        this.maxCacheWriteCacheStr = maxCacheWriteCacheStr;
    }

    public void setMaxCacheWritePolicy(final String maxCacheWritePolicy) {
        if (maxCacheWritePolicy == null) {
            LOGGER.trace("maxCacheWritePolicy is null");
        }
        this.maxCacheWritePolicy = maxCacheWritePolicy;
    }

    /**
     * The logged-in state is derived from the adapter; the value is ignored.
     */
    public void setMaxCryptoLoggedIn(final boolean maxCryptoLoggedIn) {
    }

    /**
     * Sets value of maxCryptoTabPropertiesModified
     *
     * @param maxCryptoTabPropertiesModified
     */
    public void setMaxCryptoTabPropertiesModified(final boolean maxCryptoTabPropertiesModified) {
        if (maxCryptoTabPropertiesModified == true) {
            LOGGER.trace("maxCryptoTabPropertiesModified value is false");
        }
        this.maxCryptoTabPropertiesModified = maxCryptoTabPropertiesModified;
    }

    /**
     * SetOptId
     *
     * @param optId Operation ID
     */
    public void setOptId(final String optId) {
        if (optId == null) {
            LOGGER.trace("optId is null");
        }

        this.optId = optId;
    }

    /**
     * Updates the power options and OK button when the power setting changes
     */
    public void setPowerEnablement() {

        try {
            // The match ignores case. Disabling power management also restores the plain power
            // help, in case a timer error was showing.
            if (powerSettingsStr.equalsIgnoreCase("Disabled")) {
                setDisablePowerOption(true);
                setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogPowerTabHelperTxt"));
                setErrorMessage(false);
            } else {
                setDisablePowerOption(false);
            }
            final LDiskHelper ldiskHelper = ((LDiskHelper) ((MaxViewNode) node.getData()).getHelper());
            // Uses equals, which is case-sensitive, so "enabled" and "Enabled" count as a change
            // and enable OK.
            if (this.getPowerSettingsStr().equals(ldiskHelper.getPowerSettingsStr())) {
                setDisableOKButton(true);
            } else {
                setDisableOKButton(false);
            }
        } catch (MissingResourceException e) {
            LOGGER.error(e);
        }

    }

    /**
     * Sets value of powerOffTimer
     *
     * @param powerOffTimer
     */
    public void setPowerOffTimer(final String powerOffTimer) {
        if (powerOffTimer == null) {
            LOGGER.trace("powerOffTimer is null");
        }
        this.powerOffTimer = powerOffTimer;
    }

    /**
     * Sets value of powerSettingsStr
     *
     * @param powerSettingsStr
     */
    public void setPowerSettingsStr(final String powerSettingsStr) {
        if (powerSettingsStr == null) {
            LOGGER.trace("powerSettingsStr is null");
        }
        this.powerSettingsStr = powerSettingsStr;
    }

    public void setPreserveData(final boolean preserveData) {
        if (preserveData == true) {
            LOGGER.trace("preserveData value is false");
        }
        this.preserveData = preserveData;
    }

    /**
     * Sets values for Logical device properties.
     */
    public void setPropertiesVD() {

        try {
            // Nothing is sent when validation fails; validateInputs has already set the message
            // and validSetPropVD to false.
            if (validateInputs()) {

                final LDiskHelper ldiskHelper = ((LDiskHelper) ((MaxViewNode) node.getData()).getHelper());
                final ServerCommunicator communicator = ServerCommunicator.getInstance();
                final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ldiskHelper.getDrive();

                // For non-smart controllers the flag is false only when the policy differs while
                // the write cache is unchanged; every other combination, including no change at
                // all, sets it true. If either helper value is null the flag keeps its old value.
                if (!this.isSmartArrayController()) {

                    if (ldiskHelper.getMaxCacheWriteCachePolicy() != null
                            && ldiskHelper.getMaxCacheWriteCacheStr() != null) {
                        if (!ldiskHelper.getMaxCacheWriteCachePolicy()
                                .equals(this.getMaxCacheWriteCachePolicy())
                                && ldiskHelper.getMaxCacheWriteCacheStr().equals(this.getMaxCacheWriteCacheStr())) {

                            this.setMaxCacheWriteCacheAndPolicyChanged(false);
                        } else {
                            this.setMaxCacheWriteCacheAndPolicyChanged(true);
                        }
                    }
                } else {

                    // On smart controllers a disabled maxCache tab means no change; otherwise the
                    // flag follows whether the chosen policy differs. A failed associated maxCache
                    // device forces it false.
                    if (ldiskHelper.getMaxCachePolicyStr() != null) {
                        if (this.isDisableMaxCacheTab()) {
                            this.setMaxCacheWriteCacheAndPolicyChanged(false);
                        } else {
                            if (ldiskHelper.getMaxCachePolicyStr()
                                    .equals(this.getMaxCacheWritePolicy())) {
                                this.setMaxCacheWriteCacheAndPolicyChanged(false);
                            } else {
                                this.setMaxCacheWriteCacheAndPolicyChanged(true);
                            }
                        }
                        if (ccodeLogicalDrive.getLogicalDeviceAccelerationMethod()
                                .equalsIgnoreCase("maxCache")) {
                            final CcodeLogicalDrive maxCacheCcodeLogicalDrive = ccodeLogicalDrive
                                    .getAssociatedMaxCacheDevice(ccodeLogicalDrive);
                            if (maxCacheCcodeLogicalDrive != null && maxCacheCcodeLogicalDrive.getDisplayState()
                                    .equalsIgnoreCase("Failed")) {
                                this.setMaxCacheWriteCacheAndPolicyChanged(false);
                            }
                        }
                    }
                }

                // The general properties are always sent first. The returned list is then extended
                // with the result of any encryption operation, so all results are reported
                // together.
                final ArrayList<StorRet> retValues = communicator
                        .setPropertiesVD((RaidObject) ((MaxViewNode) node.getData()).getRaidObject());
                StorRet retVal = new StorRet(0);
                boolean isMaxCryptoOperation = false;

                /*
                 * Controller supports encryption and maxCrypto is logged in.
                 */
                if (ccodeLogicalDrive.getAdapter().supports(222)
                        && this.isMaxCryptoLoggedIn()) {
                    if (this.isLogicalEncrypted() && this.isReKey()) {
                        isMaxCryptoOperation = true;
                        retVal = communicator.encryptionRekeyLogicalDrive(ccodeLogicalDrive.getAdapter(),
                                ccodeLogicalDrive.getAdapter().getID(), ccodeLogicalDrive.getArrayID(),
                                ccodeLogicalDrive.getID());
                        if (retValues.add(retVal)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    else if (this.isLogicalEncrypted() && this.isVolatileKeyOperation()) {
                        isMaxCryptoOperation = true;
                        retVal = communicator.maxCryptoLogicalDeviceVolatileKeyOperation(ccodeLogicalDrive.getAdapter(),
                                this.getVolatileKey(), this.getVolatileKeyWithBackup(), ccodeLogicalDrive.getID());
                        if (retValues.add(retVal)) {
                            LOGGER.trace("Added the element");
                        }

                    }
                    else if (!this.isLogicalEncrypted() && this.isEncodeData()) {
                        isMaxCryptoOperation = true;
                        retVal = communicator.encryptionEncodeLogicalDrive(
                                (RaidObject) ((MaxViewNode) node.getData()).getRaidObject());
                        if (retValues.add(retVal)) {
                            LOGGER.trace("Added the element");
                        }
                    }

                }
                /*
                 * maxCrypto is not logged in; the entered role and password are used.
                 */
                else if (ccodeLogicalDrive.getAdapter().supports(222)
                        && !this.isMaxCryptoLoggedIn() && ((this.isReKey() || this.isEncodeData()
                                || this.isVolatileKeyOperation()) && !this.getLoginPassword().isEmpty())) {
                    int role = 0;
                    if (this.getLoginRole().equalsIgnoreCase("Crypto")) {
                        role = 0;
                    } else if (this.getLoginRole().equalsIgnoreCase("User")) {
                        role = 1;
                    } else {
                        role = 2;
                    }
                    if (this.isLogicalEncrypted() && this.isReKey()) {
                        isMaxCryptoOperation = true;
                        retVal = communicator.encryptionRekeyLogicalDrive(ccodeLogicalDrive.getAdapter(),
                                ccodeLogicalDrive.getAdapter().getID(), ccodeLogicalDrive.getArrayID(),
                                ccodeLogicalDrive.getID(), role, this.getLoginPassword());
                        if (retValues.add(retVal)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                    else if (this.isLogicalEncrypted() && this.isVolatileKeyOperation()) {
                        isMaxCryptoOperation = true;

                        retVal = communicator.maxCryptoLogicalDeviceVolatileKeyOperation(ccodeLogicalDrive.getAdapter(),
                                this.getVolatileKey(), this.getVolatileKeyWithBackup(), ccodeLogicalDrive.getID(), role,
                                this.getLoginPassword());
                        if (retValues.add(retVal)) {
                            LOGGER.trace("Added the element");
                        }

                    }
                    else if (!this.isLogicalEncrypted() && this.isEncodeData()) {
                        isMaxCryptoOperation = true;
                        retVal = communicator.encryptionEncodeLogicalDrive(
                                (RaidObject) ((MaxViewNode) node.getData()).getRaidObject(), role, this.getLoginPassword());
                        if (retValues.add(retVal)) {
                            LOGGER.trace("Added the element");
                        }
                    }
                }
                // Each failed result adds its return code text followed by a blank line and raises
                // the failure count. addExact throws instead of wrapping on overflow.
                boolean failure = false;
                String statusText = "";
                int multipleFailure = 0;
                for (int retunValueItr = 0; retunValueItr < retValues.size(); retunValueItr++) {
                    final StorRet ret = retValues.get(retunValueItr);

                    if (!ret.isSuccessful()) {
                        failure = true;

                        if (!ret.isSuccessful()) {
                            statusText += ret.getCcodeReturnCodeString() + "\r\n\r\n";
                            LOGGER.info("set properties VD" + ret.getOperationName() + ": "
                                    + ret.getCcodeReturnCodeStringForLog());
                            multipleFailure = Math.addExact(multipleFailure, 1);
                        } else {
                            statusText += ret.getOperationName() + ": " + ret.getCcodeReturnCodeString() + "\r\n\r\n";
                            LOGGER.info("set properties VD" + ret.getOperationName() + ": "
                                    + ret.getCcodeReturnCodeStringForLog());
                            multipleFailure = Math.addExact(multipleFailure, 1);
                        }
                    }
                }

                final String setProperties = MaxviewUtil.getMsgNls().getString("setProperties");
                final String setPropertiesStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(setProperties);
                final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
                        .getBackingBean("statusDialogBean");

                // On success, a maxCrypto operation marks the configuration changed; plain
                // property changes show the dialog without a configuration refresh.
                if (!failure) {
                    statusDialogBean.setStatusDialog("../resource/images/vd_set.png", setProperties, deviceIcon,
                            deviceType,
                            setPropertiesStatusDlgTxt + " " + "operation successful");
                    if (isMaxCryptoOperation) {
                        statusDialogBean.setConfigChange(true);
                    } else {
                        statusDialogBean.setShowAjaxDialogWithoutRefreshConfiguration(true);
                    }

                } else {
                    statusDialogBean.setStatusDialog("../resource/images/vd_set.png", setProperties, deviceIcon,
                            deviceType,
                            setPropertiesStatusDlgTxt + " " + "operation failed");

                    // The detail area grows with the number of failures: 1 gives 50px, 2 give
                    // 100px, and 3 or more use 136px.
                    if (multipleFailure == 1) {
                        statusDialogBean.setStatusMessageOptionalPart(statusText, "50px");
                    } else if (multipleFailure == 2) {
                        statusDialogBean.setStatusMessageOptionalPart(statusText, "100px");
                    } else {
                        statusDialogBean.setStatusMessageOptionalPart(statusText, "136px");
                    }

                }
            }

        } catch (MissingResourceException e) {
            LOGGER.error(e);
        }

    }

    public void setReadCacheStr(final String readCacheStr) {
        if (readCacheStr == null) {
            LOGGER.trace("readCacheStr is null");
        }
        this.readCacheStr = readCacheStr;
    }

    public void setReadCacheSupported(final boolean readCacheSupported) {
        if (readCacheSupported == true) {
            LOGGER.trace("readCacheSupported value is false");
        }
        this.readCacheSupported = readCacheSupported;
    }

    public void setReKey(final boolean reKey) {
        if (reKey == true) {
            LOGGER.trace("reKey value is false");
        }
        this.reKey = reKey;
    }

    public void setReKeyOperationInformationTooltip(final String reKeyOperationInformationTooltip) {
        if (reKeyOperationInformationTooltip == null) {
            LOGGER.trace("reKeyOperationInformationTooltip is null");
        }
        this.reKeyOperationInformationTooltip = reKeyOperationInformationTooltip;
    }

    public void setRenderInformationIconForBootVolume(final boolean renderInformationIconForBootVolume) {
        if (renderInformationIconForBootVolume == true) {
            LOGGER.trace("renderInformationIconForBootVolume value is false");
        }
        this.renderInformationIconForBootVolume = renderInformationIconForBootVolume;
    }

    public void setRenderInformationIconForLogicalWithMaxCache(
            final boolean renderInformationIconForLogicalWithMaxCache) {
        if (renderInformationIconForLogicalWithMaxCache == true) {
            LOGGER.trace("renderInformationIconForLogicalWithMaxCache value is false");
        }
        this.renderInformationIconForLogicalWithMaxCache = renderInformationIconForLogicalWithMaxCache;
    }

    /**
     * Sets value of renderSplitMirrorInfoIcon
     *
     * @param renderSplitMirrorInfoIcon
     */
    public void setRenderSplitMirrorInfoIcon(final boolean renderSplitMirrorInfoIcon) {
        if (renderSplitMirrorInfoIcon == true) {
            LOGGER.trace("renderSplitMirrorInfoIcon value is false");
        }
        this.renderSplitMirrorInfoIcon = renderSplitMirrorInfoIcon;
    }

    /**
     * Sets value of rpiInProgress
     *
     * @param rpiInProgress
     */
    public void setRpiInProgress(final boolean rpiInProgress) {
        if (rpiInProgress == true) {
            LOGGER.trace("rpiInProgress value is false");
        }
        this.rpiInProgress = rpiInProgress;
    }

    /**
     * Negative values are logged but still stored.
     */
    public void setSelectedIndex(final int selectedIndex) {
        if (selectedIndex < 0) {
            LOGGER.trace("selectedIndex value is in negative");
        }
        this.selectedIndex = selectedIndex;
    }

    public void setShowWarning(final boolean warning) {
        if (warning == true) {
            LOGGER.trace("warning value is false");
        }
        this.showWarning = warning;
    }

    /**
     * Sets value of slowTimer
     *
     * @param slowTimer
     */
    public void setSlowTimer(final String slowTimer) {
        if (slowTimer == null) {
            LOGGER.trace("slowTimer is null");
        }
        this.slowTimer = slowTimer;
    }

    public void setSmartArrayController(final boolean smartArrayController) {
        if (smartArrayController == true) {
            LOGGER.trace("smartArrayController value is false");
        }
        this.smartArrayController = smartArrayController;
    }

    public void setSoftwareRAIDSupported(final boolean softwareRAIDSupported) {
        if (softwareRAIDSupported == true) {
            LOGGER.trace("softwareRAIDSupported value is false");
        }
        this.softwareRAIDSupported = softwareRAIDSupported;
    }

    public void setValidationViolated(final boolean validationViolated) {
        if (validationViolated == true) {
            LOGGER.trace("validationViolated value is false");
        }
        this.validationViolated = validationViolated;
    }

    /**
     * Sets value of verifyTimer
     *
     * @param verifyTimer
     */
    public void setVerifyTimer(final String verifyTimer) {
        if (verifyTimer == null) {
            LOGGER.trace("verifyTimer is null");
        }
        this.verifyTimer = verifyTimer;
    }

    /**
     * Sets value of warningIcon
     *
     * @param warningIcon
     */
    public void setWarningIcon(final String warningIcon) {

        if (warningIcon == null) {
            LOGGER.trace("warningIcon is null");
        }
        this.warningIcon = warningIcon;
    }

    public void setWriteBackWithBatteryBackUp(final String writeBackWithBatteryBackUp) {
        if (writeBackWithBatteryBackUp == null) {
            LOGGER.trace("writeBackWithBatteryBackUp is null");
        }
        this.writeBackWithBatteryBackUp = writeBackWithBatteryBackUp;
    }

    /**
     * Sets value of writeCacheStr
     *
     * @param writeCacheStr
     */
    public void setWriteCacheStr(final String writeCacheStr) {
        if (writeCacheStr == null) {
            LOGGER.trace("writeCacheStr is null");
        }
        this.writeCacheStr = writeCacheStr;
    }

    /**
     * Sets Value for WriteCacheStrOption
     *
     * @param writeCacheStrOptions
     */
    public void setWriteCacheStrOptions(final Map<String, String> writeCacheStrOptions) {
        if (writeCacheStrOptions == null) {
            LOGGER.trace("writeCacheStrOptions is null");
        }
        // The getter clears and refills whatever map is set here, so the caller's map is changed
        // on the next render.
        this.writeCacheStrOptions = writeCacheStrOptions;
    }

    public void setWriteCacheSupported(final boolean writeCacheSupported) {
        if (writeCacheSupported == true) {
            LOGGER.trace("writeCacheSupported value is false");
        }
        this.writeCacheSupported = writeCacheSupported;
    }

    /**
     * To Validate LD input values
     *
     * @return true - valid false - invalid
     */
    private boolean validateInputs() {
        // Holding the static lock means only one dialog instance validates at a time. Checks run
        // in a fixed order and the first failure returns.
        synchronized (LOCK) {
            final LogicalDrive logicalDrive = (LogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
            // The callback parameter starts true, and each failing check overwrites it with false
            // before returning.
            PrimeFaces.current().ajax().addCallbackParam("validSetPropVD", true);
            setErrorMessage(false);

            // The name checks are skipped while a build is in progress, because init then disables
            // the name field.
            if (!isDisableOnBuildInProgress()
                    && ((getLdiskName() == null) || (getLdiskName().length() == 0))) {
                final String nameReqLD = MaxviewUtil.getMsgNls().getString("nameReqLD");
                setHelpText(nameReqLD);
                PrimeFaces.current().ajax().addCallbackParam("validSetPropVD", false);
                setErrorMessage(true);
                return false;
            }
            // Without a login, encode or rekey needs a password. A volatile key operation is not
            // checked here; setPropertiesVD simply skips it when the password is empty.
            if (logicalDrive.getAdapter().supports(222)
                    && !this.isMaxCryptoLoggedIn() && (this.isEncodeData() || this.isReKey())
                    && this.getLoginPassword().isEmpty()) {
                final String nameRestrictLD = MaxviewUtil.getMsgNls().getString("passwordFieldEmpty");
                setHelpText(nameRestrictLD);
                PrimeFaces.current().ajax().addCallbackParam("validSetPropVD", false);
                setErrorMessage(true);
                return false;
            }
            if (isSmartArrayController()) {

                // Names may be up to 64 characters on smart controllers and 16 on others, counted
                // after trimming. For example 17 characters fail only on a non-smart controller.
                if (!isDisableOnBuildInProgress() && (getLdiskName().length() > 64)) {
                    final String nameRestrictLD = MaxviewUtil.getMsgNls().getString("nameSmartArrayRestrictLD");
                    setHelpText(nameRestrictLD);
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropVD", false);
                    setErrorMessage(true);
                    return false;
                }

            } else {

                if (!isDisableOnBuildInProgress() && (getLdiskName().length() > 16)) {
                    final String nameRestrictLD = MaxviewUtil.getMsgNls().getString("nameRestrictLD");
                    setHelpText(nameRestrictLD);
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropVD", false);
                    setErrorMessage(true);
                    return false;

                }
            }

            // Uniqueness is skipped only for a RAID 0 drive whose name is exactly "Unknown"; any
            // other level or name goes through isValidName.
            if (((logicalDrive.getRaidLevel() != 0) || (!getLdiskName().equals("Unknown")))
                    && !isDisableOnBuildInProgress() && !isValidName(getLdiskName())) {

                setHelpText(MaxviewUtil.getMsgNls().getString("logicalDeviceNameAlreadyExists"));
                PrimeFaces.current().ajax().addCallbackParam("validSetPropVD", false);
                setErrorMessage(true);
                return false;
            }

            if (!isSmartArrayController()) {
                // Non-smart drives in state 2 are rejected with the task warning for their current
                // progress opcode.
                if (logicalDrive.getState() == 2) {
                    final String taskName = getTaskName(logicalDrive.getProgress().getOpcode());
                    setHelpText(taskName + " " + MaxviewUtil.getMsgNls().getString("taskInProgressWarning"));
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropVD", false);
                    setErrorMessage(true);
                    return false;
                }

            }
            // The menu's "Enabled" triggers timer validation.
            if (powerSettingsStr.equalsIgnoreCase("enabled")) {
                final String selectTimers = MaxviewUtil.getMsgNls().getString("selectTimers");

                if ((slowTimer == null) || (powerOffTimer == null) || (verifyTimer == null)) {
                    setHelpText(selectTimers);
                    PrimeFaces.current().ajax().addCallbackParam("validSetPropVD", false);
                    setErrorMessage(true);
                    return false;
                }
                // Each label is mapped to a number string and parsed. A non-numeric result throws
                // NumberFormatException, which leaves setPropertiesVD, whose catch handles only
                // MissingResourceException.
                final int slowTimerValue = Integer.parseInt(MaxviewUtil.stringToValueMapperForTimer(slowTimer));
                final int powerOffTimerValue = Integer
                        .parseInt(MaxviewUtil.stringToValueMapperForTimer(powerOffTimer));
                final int verifyTimerValue = Integer.parseInt(MaxviewUtil.stringToValueMapperForTimer(verifyTimer));

                // A value of 0 skips a limit. Otherwise power-off must exceed slow and verify must
                // exceed power-off; for example slow 30 with power-off 20 fails, while power-off 0
                // passes.
                if (powerOffTimerValue != 0 && slowTimerValue >= powerOffTimerValue) {
                    return this.getPowerManagementValidationMessage("restrictPowerOffTimer");

                } else if (verifyTimerValue != 0 && powerOffTimerValue >= verifyTimerValue) {

                    return this.getPowerManagementValidationMessage("restrictVerifyTimer");
                }

            }

            return true;
        }
    }

   

    public void warningMessage(final TabChangeEvent event) {

    }

    public String getVolatileKey() {
        return volatileKey;
    }

    public void setVolatileKey(String volatileKey) {
        if (volatileKey == null) {
            LOGGER.trace("volatileKey is null");
        }
        this.volatileKey = volatileKey;
    }

    public String getVolatileKeyWithBackup() {
        return volatileKeyWithBackup;
    }

    public void setVolatileKeyWithBackup(String volatileKeyWithBackup) {
        if (volatileKeyWithBackup == null) {
            LOGGER.trace("volatileKeyWithBackup is null");
        }
        this.volatileKeyWithBackup = volatileKeyWithBackup;
    }

    public List<String> getVolatileKeyWithBackupOption() {
        // Returns the live list, which init clears and refills each time it runs.
        return this.volatileKeyWithBackupOption;

    }

    public void setVolatileKeyWithBackupOption(List<String> volatileKeyWithBackupOption) {
        if (volatileKeyWithBackupOption == null) {
            LOGGER.trace("volatileKeyWithBackupOption is null");
        }
        // init clears whatever list is set here the next time it runs.
        this.volatileKeyWithBackupOption = volatileKeyWithBackupOption;
    }

    public boolean isRenderVolatileKeyProperties() {
        return renderVolatileKeyProperties;
    }

    public void setRenderVolatileKeyProperties(boolean renderVolatileKeyProperties) {
        if (renderVolatileKeyProperties == true) {
            LOGGER.trace("renderVolatileKeyProperties value is false");
        }
        this.renderVolatileKeyProperties = renderVolatileKeyProperties;
    }

    public boolean isVolatileKeyOperation() {
        return volatileKeyOperation;
    }

    public void setVolatileKeyOperation(boolean volatileKeyOperation) {
        if (volatileKeyOperation == true) {
            LOGGER.trace("volatileKeyOperation value is false");
        }
        this.volatileKeyOperation = volatileKeyOperation;
    }

    public boolean isControllerHasAbnormalVolumeState() {
        return controllerHasAbnormalVolumeState;
    }

    public void setControllerHasAbnormalVolumeState(boolean controllerHasAbnormalVolumeState) {
        if (controllerHasAbnormalVolumeState == true) {
            LOGGER.trace("controllerHasAbnormalVolumeState is true");
        }
        this.controllerHasAbnormalVolumeState = controllerHasAbnormalVolumeState;
    }

}
