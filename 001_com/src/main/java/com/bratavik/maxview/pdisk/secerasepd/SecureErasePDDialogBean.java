/*
 * Backs the dialog for securely erasing the physical drive selected in the enterprise tree.
 * currentOpt takes a command link click, strips any "simplified-" prefix from its id and calls
 * init, which sets up the shared dialog bean. init then reads the selected node's drive and fills
 * the flags, warnings, default erase pattern and restricted/unrestricted choices that the page
 * binds to. onErasePatternChange re-derives the warnings when the user picks another pattern.
 * secureErasePD sends an ATA secure erase or a secure erase request through ServerCommunicator and
 * reports the result in the status dialog bean; it reads node and opType, which init sets, so
 * currentOpt must run first.
 */
package com.bratavik.maxview.pdisk.secerasepd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.SanitizeMethod;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

public class SecureErasePDDialogBean {

    /**
     * Shared static logger; getLogger below fetches the logger again on each call instead of using
     * this field.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Image path picked by assignDeviceLogo from the node type and passed on to the status dialog.
     */
    private volatile String deviceIcon;

    private volatile String deviceType;

    private volatile String optId;

    /**
     * Selected tree node captured by init; secureErasePD erases this node's drive, while
     * getSanitizeMethodList and isSanitizeSupport read the tree's current selection on every call.
     */
    private TreeNode node;

    /**
     * Set by init to the localized "secureErase" text; secureErasePD compares it with the
     * localized "ataSecureErase" text to choose which request to send.
     */
    private volatile String opType;

    private volatile boolean disableSecureErase;

    private volatile boolean disableATASecureErase;

    /**
     * Holds the localized sanitize warning, or a single space when a non-sanitize pattern is
     * chosen.
     */
    private volatile String sanitizeWarningMessage;

    private volatile String secureEraseWarning;

    private volatile boolean sanitizeErasePatternSelected;

    /**
     * Numeric method id kept as a string; it is parsed with Integer.parseInt, so a non-numeric
     * value throws NumberFormatException, an IllegalArgumentException that init catches and
     * onErasePatternChange lets propagate.
     */
    private volatile String erasePattern;

    /**
     * Either "true" or ""; secureErasePD passes it through Boolean.valueOf, which gives true only
     * for "true" (any case) and false for "" or null.
     */
    private volatile String sanitizeUnrestricted;

    private volatile boolean sanitizeUnrestrictedSupport;

    private volatile boolean driveExposedToOs;

    private volatile boolean sanitizeEraseSupport;

    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
        }

    /**
     * Keys "Restricted" and "Unrestricted" mapped to booleans; init clears it and refills it only
     * when sanitize erase is offered.
     */
    private Map<String, Boolean> strictTypeListMap = new HashMap<>();

    private volatile String sanitizeEraseMethodDisabledTooltipMessage;

    /**
     * Each type check is independent and at most one matches; a node type outside the five listed
     * leaves deviceIcon at its previous value. optId only gates the call and is not otherwise
     * read.
     */
    private void assignDeviceLogo(final String optId) {
        if (this.node != null && optId != null) {
            this.deviceType =
                    ((MaxViewNode) this.node.getData()).getDisplayName();
            if (this.node.getType().equals("pdisks")) {
                this.deviceIcon = "../resource/images/sas_pd.png";
            }
            if (this.node.getType().equals("vdisks")) {
                this.deviceIcon = "../resource/images/vd_create.png";
            }
            if (this.node.getType()
                    .equals("Controller"))
                this.deviceIcon = "../resource/images/ctlr_ok.png";

            if (this.node.getType().equals("host"))
                this.deviceIcon = "../resource/images/host.png";

            if (this.node.getType().equals("enter"))
                this.deviceIcon = "../resource/images/enterprise.png";

        }
    }

    public void closeDialog() {
    }

    /**
     * The event source is cast to CommandLink without a check, so any other source type throws
     * ClassCastException here.
     */
    public void currentOpt(final ActionEvent evt) {

        if (evt != null) {

            if (evt.getSource() == null) {
                if (getLogger() != null) {
                    getLogger()
                            .info("Event source is null");
                }
                return;
            }
            final String id =
                    ((CommandLink) evt.getSource()).getId();
            String operationIDModified = id;
            // replaceAll removes every case-insensitive "simplified-" occurrence, e.g.
            // "Simplified-erasePD" becomes "erasePD"; an id holding "simplified" without the
            // hyphen takes this branch unchanged.
            if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
                operationIDModified = operationIDModified
                        .replaceAll("(?i)simplified-", "");
            this.optId = operationIDModified;
            } else {
            this.optId = id;
            }
            // Runs for both id forms, so each click re-reads the selected drive and resets every
            // dialog field.
            this.init();
        } else if (getLogger() != null) {
            getLogger()
                    .error("ActionEvent evt is null");
        }
    }

    private ServerCommunicator getCommunicator() {
        return ServerCommunicator.getInstance();
    }

    public String getDeviceIcon() {
        return this.deviceIcon;
    }

    public String getDeviceType() {
        return this.deviceType;
    }

    public String getErasePattern() {
        return this.erasePattern;
    }

    public String getOptId() {
        return this.optId;
    }

    public String getOpType() {
        return this.opType;
    }

    /**
     * Returns an empty list when the selection is not a CcodeHardDrive. It returns the drive's own
     * list, not a copy, when neither sanitize lock freeze nor anti-freeze is supported, or when
     * none of the adapter lock, drive lock and adapter pending lock settings equals 1; only
     * otherwise is a filtered copy built.
     */
    public List<SanitizeMethod> getSanitizeMethodList() {
        List<SanitizeMethod> SanitizationMethodList = new ArrayList<>();

        final TreeNode treeNode =
                ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
        .getSelectedNode();
        final MaxViewNode selectedNode = (MaxViewNode) treeNode.getData();

        final Object raidObject = selectedNode.getRaidObject();

        if (raidObject instanceof CcodeHardDrive) {
            final CcodeHardDrive drive =

                    (CcodeHardDrive) raidObject;
            if (!drive
                    .isSanitizeLockFreezeSupport() && !drive.isSanitizeLockAntiFreezeSupport()) {
                return drive.getSanitizeMethodList();
            }
            if (!(((CcodeAdapter) drive.getAdapter())
                    .getSanitizeLockSetting() == 1) && !(drive
                    .getSanitizeLockSetting() == 1)
                    && !(((CcodeAdapter) drive.getAdapter()).getPendingSanitizeLockSetting() == 1)) {
                return drive.getSanitizeMethodList();
            }
            // Entries named crypto scramble, block erase or overwrite are removed from a copy, so
            // the drive's own method list stays whole.
            SanitizationMethodList = new ArrayList<>(drive.getSanitizeMethodList());
            // The loop indexes the drive's list, not the copy, so removing from the copy does not
            // shift the indices being walked; remove(Object) drops the first element equal to the
            // given one.
            for (int sanitizeMethodCount = 0; sanitizeMethodCount < drive.getSanitizeMethodList()
                    .size(); sanitizeMethodCount++) {
                // Names are matched against localized text from JCRMUtil.nls, ignoring case.
                if (drive.getSanitizeMethodList().get(sanitizeMethodCount).getName()
                        .equalsIgnoreCase(JCRMUtil.nls("hardDriveEraseCryptoScramble"))) {
                    SanitizationMethodList.remove(drive.getSanitizeMethodList().get(sanitizeMethodCount));
                } else if (drive.getSanitizeMethodList().get(sanitizeMethodCount).getName()
                        .equalsIgnoreCase(JCRMUtil.nls("hardDriveEraseBlockErase"))) {
                    SanitizationMethodList.remove(drive.getSanitizeMethodList().get(sanitizeMethodCount));
                } else if (drive.getSanitizeMethodList().get(sanitizeMethodCount).getName()
                        .equalsIgnoreCase(JCRMUtil.nls("hardDriveEraseOverwrite"))) {
                    SanitizationMethodList.remove(drive.getSanitizeMethodList().get(sanitizeMethodCount));
                }

            }

            return SanitizationMethodList;
        }
        return SanitizationMethodList;

    }

    public String getSanitizeUnrestricted() {
        return this.sanitizeUnrestricted;
    }

    public String getSanitizeWarningMessage() {
        return this.sanitizeWarningMessage;
    }

    public String getSecureEraseWarning() {
        return this.secureEraseWarning;
    }

    public void handleClose() {
        this.closeDialog();
    }

    /**
     * Points the shared dialog bean at the secure erase page at 400 by 200, then derives all state
     * from the selected drive. If an exception listed in the catch is thrown, it is logged and
     * fields already assigned keep their new values while the rest keep old ones.
     */
    private void init() {
        try {
            final DialogBean dialogBean = (DialogBean) BackingBean
                    .getBackingBean("dialogBean");
            dialogBean.setSource(
                    "com/bratavik/maxview/pdisk/secerasepd/SecureErasePDDialog.xhtml");
            dialogBean.setHeight("200");
            dialogBean.setWidth("400");
            dialogBean.setClosable(true);

            final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
                    .getBackingBean("treeBean");
            this.node = treeBean.getSelectedNode();

            this.assignDeviceLogo(this.optId);

            // Cleared before refilling so that keys from a previously opened drive do not linger
            // when sanitize erase is not offered.
            this.strictTypeListMap.clear();
            // A selected node that is not a CcodeHardDrive throws ClassCastException, which the
            // catch below logs.
            final CcodeHardDrive physicalDevice = (CcodeHardDrive) ((MaxViewNode) this.node
                    .getData()).getRaidObject();

            this.setOpType(MaxviewUtil.getMsgNls().getString("secureErase"));
            this.setDriveExposedToOs(false);

            // Plain secure erase stays enabled in both branches; only the ATA option depends on
            // ATA security support.
            if (physicalDevice.isAtaSecuritySupport()) {
                this.setDisableSecureErase(false);
                this.setDisableATASecureErase(false);
            } else {
                this.setDisableSecureErase(false);
                this.setDisableATASecureErase(true);
            }

            if (physicalDevice.isDriveExposedToOs()) {
                this.setDriveExposedToOs(true);
                this.setSecureEraseWarning(MaxviewUtil.getMsgNls().getString(
                        "secureEraseDriveExposedToOSWarning"));
            } else {
                this.setDriveExposedToOs(false);
                this.setSecureEraseWarning("");
            }

            // Expects at least one sanitize method, since get(0) on an empty list throws
            // IndexOutOfBoundsException, which the catch does not list. For example, a first
            // method id of 5 gives "5", takes the sanitize branch and sets sanitizeUnrestricted to
            // "true".
            setErasePattern(physicalDevice.getSanitizeMethodList()
                    .get(0).getId() + "");
            // Pattern ids 4, 5 and 6 are sanitize erase methods
            if (Integer.parseInt(getErasePattern()) == 4 ||
                    Integer.parseInt(getErasePattern()) == 5 || Integer.parseInt(getErasePattern()) == 6) {
                this.sanitizeWarningMessage =
                        MaxviewUtil.getMsgNls().getString("secureEraseSanitizeWarning");
                setSanitizeErasePatternSelected(true);
                setSanitizeUnrestricted("true");
            } else {
                this.sanitizeWarningMessage = " ";
                setSanitizeErasePatternSelected(false);
                setSanitizeUnrestricted("");
            }

            // Sanitize options are offered only when the drive supports sanitize erase and the
            // adapter's pending sanitize lock setting is not 1.
            if (physicalDevice.isSanitizeEraseSupport() &&
                    !(((CcodeAdapter) physicalDevice.getAdapter()).getPendingSanitizeLockSetting() == 1)
                    && !(((CcodeAdapter) physicalDevice.getAdapter()).getPendingSanitizeLockSetting() == 1)) {

                // "Restricted" is always present when sanitize is offered; "Unrestricted" is added
                // only when the drive supports it.
                this.strictTypeListMap.put("Restricted", true);
                if (physicalDevice.isSanitizeUnrestrictedSupport()) {
                    setSanitizeUnrestrictedSupport(true);
                    this.strictTypeListMap.put("Unrestricted", false);
                } else {
                    setSanitizeUnrestrictedSupport(false);
                }
                setSanitizeEraseSupport(true);
                // This call goes through getSanitizeMethodList, which leaves out methods when a
                // sanitize lock setting is 1, so the tooltip text can be shorter or empty.
                final Object[] args = {this.getSanitizeMethodListWithoutLegacy()};
                this.setSanitizeEraseMethodDisabledTooltipMessage(
                        MaxviewUtil.getMsgNls("sanitizeEraseMethodDisabledTooltip", args));
            } else {
                this.setSanitizeEraseSupport(false);
            }

        } catch (final UnsupportedOperationException | ClassCastException
                | MissingResourceException | IllegalArgumentException e) {
            LOGGER.error(e);
        }

    }

    public boolean isDisableATASecureErase() {
        return this.disableATASecureErase;
    }

    public boolean isDisableSecureErase() {
        return this.disableSecureErase;
    }

    public boolean isDriveExposedToOs() {
        return this.driveExposedToOs;
    }

    public boolean isSanitizeErasePatternSelected() {
        return this.sanitizeErasePatternSelected;
    }

    public boolean isSanitizeEraseSupport() {
        return this.sanitizeEraseSupport;
    }

    /**
     * Reads the tree's current selection rather than the stored node and returns false for
     * anything that is not a CcodeHardDrive.
     */
    public boolean isSanitizeSupport() {
        final TreeNode treeNode =
                ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
        .getSelectedNode();
        final MaxViewNode selectedNode = (MaxViewNode) treeNode.getData();

        final RaidObject raidObject = (RaidObject) selectedNode.getRaidObject();

        if (raidObject instanceof CcodeHardDrive) {
            final CcodeHardDrive drive = (CcodeHardDrive) raidObject;
            return drive.isSanitizeEraseSupport();
        }
        return false;
    }

    public boolean isSanitizeUnrestrictedSupport() {
        return this.sanitizeUnrestrictedSupport;
    }

    public void onClose(final ActionEvent evt) {
        this.closeDialog();
    }

    /**
     * Repeats init's pattern test and also rewrites the dialog template's body message. For
     * example, pattern "2" takes the else branch, blanks the sanitize warning and appends the
     * legacy secure erase warning to the long-process and data-loss text.
     */
    public void onErasePatternChange(final AjaxBehaviorEvent event) {
        final DialogTemplateBean dlgTemplateBean = (DialogTemplateBean) BackingBean
                .getBackingBean("dialogTemplateBean");
        if (Integer.parseInt(getErasePattern()) == 4 ||
                Integer.parseInt(getErasePattern()) == 5 || Integer.parseInt(getErasePattern()) == 6) {
            this.sanitizeWarningMessage =
                    MaxviewUtil.getMsgNls().getString("secureEraseSanitizeWarning");
            setSanitizeErasePatternSelected(true);
            setSanitizeUnrestricted("true");
            dlgTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls()
                    .getString("secureEraseLongProcessWarning") + " "
                    + MaxviewUtil.getMsgNls().getString("attnLoseDataPDisk"));
        } else {
            this.sanitizeWarningMessage = " ";
            setSanitizeErasePatternSelected(false);
            setSanitizeUnrestricted("");
            dlgTemplateBean.setBodyMessage(MaxviewUtil.getMsgNls()
                    .getString("secureEraseLongProcessWarning") + " "
                    + MaxviewUtil.getMsgNls().getString("attnLoseDataPDisk") + "  "
                    + MaxviewUtil.getMsgNls().getString("legacySecureEraseWarning") + " ");
        }
    }

    /**
     * With opType equal to the ATA text, sends an ATA secure erase with fixed arguments; otherwise
     * sends a secure erase carrying the unrestricted flag, e.g. "true" gives Boolean.TRUE and ""
     * gives Boolean.FALSE.
     */
    public void secureErasePD(final ActionEvent evt) {
        try {
            final ServerCommunicator communicator = this.getCommunicator();
            final StorRet ret;
            if (this.opType.equals(MaxviewUtil.getMsgNls().getString("ataSecureErase"))) {
                ret = communicator.ataSecureErasePD(
                        (RaidObject) ((MaxViewNode) this.node.getData())
                        .getRaidObject(), "example-vendor",
                        1);
            } else {
                ret = communicator.secureErasePD(
                        (RaidObject) ((MaxViewNode) this.node.getData())
                        .getRaidObject(),
                        1, Boolean.valueOf(getSanitizeUnrestricted()));
            }
            // The dialog title is the localized text; the status line is its sentence-case form
            // followed by "operation successful" or "operation failed".
            final String secureErasePD = MaxviewUtil.getMsgNls().getString("secureErasePD");
            final String secureErasePDStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(secureErasePD);

            final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
                    .getBackingBean("statusDialogBean");
            if (ret.isSuccessful()) {
                statusDialogBean.setStatusDialog(
                        "../resource/images/vd_erase.png",
                        secureErasePD, this.deviceIcon, this.deviceType,
                        secureErasePDStatusDlgTxt + " "
                        + "operation successful");
            } else {
                statusDialogBean.setStatusDialog(
                        "../resource/images/vd_erase.png",
                        secureErasePD, this.deviceIcon, this.deviceType,
                        secureErasePDStatusDlgTxt + " "
                        + "operation failed");
                // Only failures add the controller return code string as the optional part of the
                // status message.
                statusDialogBean
                .setStatusMessageOptionalPart(ret.getCcodeReturnCodeString());
            }
        } catch (final MissingResourceException e) {
            if (getLogger() != null) {
                getLogger().error(e);
            }
        }
    }

    /**
     * Like the other reference setters, logs at trace level on null but still stores the value.
     */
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
     * Like the other boolean setters, logs at trace level whenever the argument is true and stores
     * the value either way.
     */
    public void setDisableATASecureErase(final boolean disableATASecureErase) {
        if (disableATASecureErase) {
            LOGGER.trace("disableATASecureErase is in null");
        }
    this.disableATASecureErase = disableATASecureErase;
    }

    public void setDisableSecureErase(final boolean disableSecureErase) {
        if (disableSecureErase) {
            LOGGER.trace("disableSecureErase is in False");
        }
    this.disableSecureErase = disableSecureErase;
    }

    public void setDriveExposedToOs(final boolean driveExposedToOs) {
        if (driveExposedToOs) {
            LOGGER.trace("driveExposedToOs is in False");
        }
    this.driveExposedToOs = driveExposedToOs;
    }

    public void setErasePattern(final String erasePattern) {
        if (erasePattern == null) {
            LOGGER.trace("erasePattern is null");
        }
    this.erasePattern = erasePattern;
    }

    public void setOptId(final String optId) {
        if (optId == null) {
            LOGGER.trace("optId is null");
        }
    this.optId = optId;
    }

    public void setOpType(final String opType) {
        if (opType == null) {
            LOGGER.trace("opType is null");
        }
    this.opType = opType;
    }

    public void setSanitizeErasePatternSelected(final boolean sanitizeErasePatternSelected) {
        if (sanitizeErasePatternSelected) {
            LOGGER.trace("sanitizeErasePatternSelected is in False");
        }
    this.sanitizeErasePatternSelected = sanitizeErasePatternSelected;
    }

    public void setSanitizeEraseSupport(final boolean sanitizeEraseSupport) {
        if (sanitizeEraseSupport) {
            LOGGER.trace("sanitizeEraseSupport is in False");
        }
    this.sanitizeEraseSupport = sanitizeEraseSupport;
    }

    public void setSanitizeUnrestricted(final String sanitizeUnrestricted) {
        if (sanitizeUnrestricted == null) {
            LOGGER.trace("sanitizeUnrestricted is null");
        }
        this.sanitizeUnrestricted = sanitizeUnrestricted;
    }

    public void setSanitizeUnrestrictedSupport(final boolean sanitizeUnrestrictedSupport) {
        if (sanitizeUnrestrictedSupport) {
            LOGGER.trace("sanitizeUnrestrictedSupport is in False");
        }
        this.sanitizeUnrestrictedSupport = sanitizeUnrestrictedSupport;
    }

    public void setSanitizeWarningMessage(final String sanitizeWarningMessage) {
        if (sanitizeWarningMessage == null) {
            LOGGER.trace("sanitizeWarningMessage is null");
        }
    this.sanitizeWarningMessage = sanitizeWarningMessage;
    }

    public void setSecureEraseWarning(final String secureEraseWarning) {
        if (secureEraseWarning == null) {
            LOGGER.trace("secureEraseWarning is null");
        }
    this.secureEraseWarning = secureEraseWarning;
    }

    /**
     * Returns the live map, so changes made by callers show in this bean and init's clear affects
     * what callers hold.
     */
    public Map<String, Boolean> getStrictTypeListMap() {
        return this.strictTypeListMap;
    }

    /**
     * Keeps only the names that match the crypto scramble, block erase or overwrite text, skipping
     * every other name, and joins them with ", ". For example, a name matching the overwrite text
     * plus one unrelated name gives just the overwrite name; no matches give "".
     */
    private String getSanitizeMethodListWithoutLegacy() {
        final List<String> sanitizeMethodListWithoutLegacy = new ArrayList<>();
        final List<SanitizeMethod> sanitizeMethodList = this.getSanitizeMethodList();
        for (final SanitizeMethod method: sanitizeMethodList) {
            final  String methodName = method.getName();
            if (!(methodName.equalsIgnoreCase(JCRMUtil.nls("hardDriveEraseCryptoScramble"))
                    || methodName.equalsIgnoreCase(JCRMUtil.nls("hardDriveEraseBlockErase"))
                   || methodName.equalsIgnoreCase(JCRMUtil.nls("hardDriveEraseOverwrite")))) {
                continue;
            }
            sanitizeMethodListWithoutLegacy.add(methodName);
        }
        return String.join(", ", sanitizeMethodListWithoutLegacy);
    }

    public String getSanitizeEraseMethodDisabledTooltipMessage() {
        return this.sanitizeEraseMethodDisabledTooltipMessage;
    }

    /**
     * Replaces the map reference; a null argument is stored as it is, and init would then throw
     * NullPointerException at its clear call.
     */
    public void setStrictTypeListMap(final Map<String, Boolean> strictTypeListMap) {
        if (strictTypeListMap == null) {
            LOGGER.trace("strictTypeListMap is null");
        }
        this.strictTypeListMap = strictTypeListMap;
    }

    /**
     * Holds the tooltip text that init builds from the joined method names.
     */
    public void setSanitizeEraseMethodDisabledTooltipMessage(final String sanitizeEraseMethodDisabledTooltipMessage) {
        if (sanitizeEraseMethodDisabledTooltipMessage == null) {
            LOGGER.trace("sanitizeEraseMethodDisabledTooltipMessage is null");
        }
        this.sanitizeEraseMethodDisabledTooltipMessage = sanitizeEraseMethodDisabledTooltipMessage;
    }

}
