/*
 * Backs the dialog that forces a logical drive back online from the enterprise tree. currentOpt
 * records the operation id of the clicked link and calls init, which reads the selected tree node
 * and its logical drive, fills the dialog's warning lines and picks a ForceOnlineCommands mode.
 * The mode comes from the adapter's feature 203 or from the drive's force-online flags.
 * forceOnline later acts on that stored mode and drive, sends LogicalDriveParms through
 * ServerCommunicator and writes the outcome into the shared statusDialogBean. It therefore depends
 * on init having run for the current selection.
 */
package com.bratavik.maxview.ldisk.forceonline;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDriveIntf;
import com.ibm.sysmgt.raidmgr.dataproc.parms.LogicalDriveParms;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.MissingResourceException;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

public class ForceOnlineLogicalDeviceDialogBean {

    /**
     * Image path chosen in assignDeviceLogo from the tree node type; shown with deviceType in
     * every status dialog forceOnline sets.
     */
    private volatile String deviceIcon;
    private volatile String deviceType;
    /**
     * Operation id of the clicked link with any "simplified-" prefix removed; assignDeviceLogo
     * only runs its checks when this is non-null.
     */
    private volatile String optId;
    private TreeNode node;
    /**
     * logicalDrive and ccodeLogicalDeviceInterface hold the same object, cast once to each type in
     * init, so flag queries and server calls act on one drive.
     */
    private LogicalDrive logicalDrive;
    private CcodeLogicalDriveIntf ccodeLogicalDeviceInterface;
    private Adapter adapter;
    /**
     * The third line is only written on the LEGACY path, so after an advanced init it keeps
     * whatever an earlier LEGACY init left there.
     */
    private volatile String forceOnlineMessageFirstLine;
    private volatile String forceOnlineMessageSecondLine;
    private volatile String forceOnlineMessageThirdLine;

    /**
     * LEGACY is chosen by adapter feature 203; the other four come from doForceOnlineAdvanced and
     * differ in server command level and in whether the integrity note is shown.
     */
    private enum ForceOnlineCommands {
        LEGACY, SIMPLE, MISSING_NON_REDUNDANT, REMOVE_DRIVES, SPLIT_BRAIN
    }

    /**
     * Written only by init and doForceOnlineAdvanced; when neither assigns it, the value from the
     * previous selection (null on a new bean) stays in place.
     */
    volatile ForceOnlineLogicalDeviceDialogBean.ForceOnlineCommands forceOnlineCommand;

    /**
     * Returns the same logger that LOGGER caches, looked up again on each call.
     */
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Each type test is a separate case-insensitive if, so a type matching none of them leaves the
     * previous icon in place; the deviceType display name is set whenever node and optId are
     * non-null.
     */
    private void assignDeviceLogo(String optId) {
        if (this.node != null && optId != null) {

            this.deviceType = ((MaxViewNode) this.node.getData()).getDisplayName();

            if (this.node.getType().equalsIgnoreCase("pdisks")) {
                this.deviceIcon = "../resource/images/sas_pd.png";
            }

            if (this.node.getType().equalsIgnoreCase("vdisks")) {
                this.deviceIcon = "../resource/images/vd_create.png";
            }
            if (this.node.getType().equalsIgnoreCase("Controller")) {
                this.deviceIcon = "../resource/images/ctlr_ok.png";

            }
            if (this.node.getType().equalsIgnoreCase("host")) {
                this.deviceIcon = "../resource/images/host.png";
            }
            if (this.node.getType().equalsIgnoreCase("enter")) {
                this.deviceIcon = "../resource/images/enterprise.png";
            }
        }

    }

    /**
     * Action listener for the links that open the dialog; the event source is cast to CommandLink,
     * so only such links may call it.
     */
    public void currentOpt(ActionEvent evt) {

        if (evt == null) {
            LOGGER.trace("evt is null");
        }

        if (evt.getSource() == null) {
            if (getLogger() != null) {
                getLogger().info("Event source is null");
            }
            return;
        }

        final String id = ((CommandLink) evt.getSource()).getId();
        String operationIDModified = id;

        // Every case-insensitive "simplified-" is removed, e.g. "Simplified-forceOnline" becomes
        // "forceOnline"; an id containing "simplified" without the hyphen is kept unchanged.
        if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
            operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");

            this.optId = operationIDModified;

        } else {
            this.optId = id;
        }

        // init must follow the optId assignment because assignDeviceLogo reads optId to decide
        // whether to set the icon and type.
        init();
    }

    /**
     * Acts only when exactly two flags are set and one of them is 1; the other flag then picks the
     * mode, tested in the order 27, 28, 31, with SIMPLE as the fallback. For example, flags {1,
     * 28} give REMOVE_DRIVES, while {1, 27, 28} give no change because the cardinality is 3.
     */
    private void doForceOnlineAdvanced() {
        if (this.ccodeLogicalDeviceInterface.getForceOnlineFlags().cardinality() == 2
                && this.ccodeLogicalDeviceInterface.isForceOnlineFlagSet(1)) {
            if (this.ccodeLogicalDeviceInterface.isForceOnlineFlagSet(27)) {
                setForceOnlineMessageFirstLine(JCRMUtil.nls("forceOnlineMissingNonRedundantDrives"));
                setForceOnlineMessageSecondLine(JCRMUtil.nls("forceOnlineWarningMessage"));
                forceOnlineCommand = ForceOnlineCommands.MISSING_NON_REDUNDANT;
            } else if (this.ccodeLogicalDeviceInterface.isForceOnlineFlagSet(28)) {
                setForceOnlineMessageFirstLine(JCRMUtil.nls("forceOnlineRemoveDrive"));
                setForceOnlineMessageSecondLine(JCRMUtil.nls("forceOnlineWarningMessage"));
                forceOnlineCommand = ForceOnlineCommands.REMOVE_DRIVES;
            } else if (this.ccodeLogicalDeviceInterface.isForceOnlineFlagSet(31)) {
                setForceOnlineMessageFirstLine(JCRMUtil.nls("forceOnlineSplitBrainLogical"));
                setForceOnlineMessageSecondLine(JCRMUtil.nls("forceOnlineWarningMessage"));
                forceOnlineCommand = ForceOnlineCommands.SPLIT_BRAIN;
            } else {
                setForceOnlineMessageFirstLine(JCRMUtil.nls("forceOnlineWarningMessage"));
                // SIMPLE shows the warning alone, so the second line is cleared rather than left
                // from a previous selection.
                setForceOnlineMessageSecondLine("");
                forceOnlineCommand = ForceOnlineCommands.SIMPLE;
            }
        }
    }

    /**
     * Dispatches on the mode stored by init. Only LEGACY passes the drive's real array id and
     * command 0, and only LEGACY marks a configuration change. Every other mode passes
     * Integer.MAX_VALUE as the array id with command 1 or 2.
     */
    public void forceOnline(ActionEvent evt) {
        try {
            final String forceOnline = MaxviewUtil.getMsgNls().getString("forceOnline");
            final String forceOnlineSentenceCase = MaxviewUtil.convertStringToSentenceCase(forceOnline);
            final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
            final ServerCommunicator communicator = ServerCommunicator.getInstance();
            StorRet ret;
            LogicalDriveParms parms;

            switch (forceOnlineCommand) {
                case LEGACY:
                    parms = new LogicalDriveParms(logicalDrive.getAdapterID(), logicalDrive.getArrayID(),
                            logicalDrive.getID());
                    // Command 0 belongs to the LEGACY request; the failure text is built from the
                    // sentence-case form of the localized "forceOnline" string.
                    parms.setCommand(0);
                    ret = communicator.forceOnlineLogicalDevice(logicalDrive, parms);
                    if (ret.isSuccessful()) {
                        statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline, deviceIcon,
                                deviceType, forceOnlineSentenceCase + " operation successful");
                        statusDialogBean.setConfigChange(true);
                    } else {
                        statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline, deviceIcon,
                                deviceType, forceOnlineSentenceCase + " operation failed");
                    }
                    break;

                case SIMPLE:
                    // SIMPLE first tries command 1; only if that fails does it repeat the request
                    // with command 2.
                    parms = new LogicalDriveParms(logicalDrive.getAdapterID(), Integer.MAX_VALUE, logicalDrive.getID());
                    parms.setCommand(1);
                    ret = communicator.forceOnlineLogicalDevice(logicalDrive, parms);
                    if (ret.isSuccessful()) {
                        statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline, deviceIcon,
                                deviceType, JCRMUtil.nls("forceOnlineSuccessMessage"));
                    } else {
                        // Retry with the stronger command level
                        parms = new LogicalDriveParms(logicalDrive.getAdapterID(), Integer.MAX_VALUE, logicalDrive.getID());
                        parms.setCommand(2);
                        ret = communicator.forceOnlineLogicalDevice(logicalDrive, parms);
                        if (ret.isSuccessful()) {
                            statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline, deviceIcon,
                                    deviceType, JCRMUtil.nls("forceOnlineSuccessMessage"));
                            // The integrity note is added only when the retry with command 2
                            // succeeded, not when command 1 succeeded at once.
                            statusDialogBean.setStatusMessageOptionalPart(JCRMUtil.nls("forceOnlineIntegrityMessage"));
                        } else {
                            statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline, deviceIcon,
                                    deviceType, forceOnlineSentenceCase + " operation failed");
                        }
                    }
                    break;

                case MISSING_NON_REDUNDANT:
                    // Goes straight to command 2 with no retry, and unlike REMOVE_DRIVES and
                    // SPLIT_BRAIN it shows no integrity note on success.
                    parms = new LogicalDriveParms(logicalDrive.getAdapterID(), Integer.MAX_VALUE, logicalDrive.getID());
                    parms.setCommand(2);
                    ret = communicator.forceOnlineLogicalDevice(logicalDrive, parms);
                    if (ret.isSuccessful()) {
                        statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline, deviceIcon,
                                deviceType, JCRMUtil.nls("forceOnlineSuccessMessage"));
                    } else {
                        statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline, deviceIcon,
                                deviceType, forceOnlineSentenceCase + " operation failed");
                    }
                    break;

                case REMOVE_DRIVES:
                    // Same request as MISSING_NON_REDUNDANT, but a success also appends the
                    // integrity note.
                    parms = new LogicalDriveParms(logicalDrive.getAdapterID(), Integer.MAX_VALUE, logicalDrive.getID());
                    parms.setCommand(2);
                    ret = communicator.forceOnlineLogicalDevice(logicalDrive, parms);
                    if (ret.isSuccessful()) {
                        statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline, deviceIcon,
                                deviceType, JCRMUtil.nls("forceOnlineSuccessMessage"));
                        statusDialogBean.setStatusMessageOptionalPart(JCRMUtil.nls("forceOnlineIntegrityMessage"));
                    } else {
                        statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline, deviceIcon,
                                deviceType, forceOnlineSentenceCase + " operation failed");
                    }
                    break;

                case SPLIT_BRAIN:
                    // Identical in request and reporting to REMOVE_DRIVES; only the warning text
                    // init chose differs.
                    parms = new LogicalDriveParms(logicalDrive.getAdapterID(), Integer.MAX_VALUE, logicalDrive.getID());
                    parms.setCommand(2);
                    ret = communicator.forceOnlineLogicalDevice(logicalDrive, parms);
                    if (ret.isSuccessful()) {
                        statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline, deviceIcon,
                                deviceType, JCRMUtil.nls("forceOnlineSuccessMessage"));
                        statusDialogBean.setStatusMessageOptionalPart(JCRMUtil.nls("forceOnlineIntegrityMessage"));
                    } else {
                        statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline, deviceIcon,
                                deviceType, forceOnlineSentenceCase + " operation failed");
                    }
                    break;

                // None of the five current constants reaches this branch; it reports failure for
                // any constant added later without its own case.
                default:
                    statusDialogBean.setStatusDialog(JCRMUtil.nls("forceOnlineIcon"), forceOnline, deviceIcon, deviceType,
                            forceOnlineSentenceCase + " operation failed");

            }
        } catch (final MissingResourceException exception) {
            // A missing resource key is only logged, and any status updates after the failed
            // lookup are skipped.
            LOGGER.error("MissingResourceException Occurred", exception.getMessage());
        }

    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getForceOnlineMessageFirstLine() {
        return forceOnlineMessageFirstLine;
    }

    public String getForceOnlineMessageSecondLine() {
        return forceOnlineMessageSecondLine;
    }

    public String getForceOnlineMessageThirdLine() {
        return forceOnlineMessageThirdLine;
    }

    public String getOptId() {
        return optId;
    }

    /**
     * Sets up the shared dialogBean (page, 400 by 200 size, closable, help key), then loads the
     * drive from the tree's selected node. The node's raid object must be a LogicalDrive that also
     * implements CcodeLogicalDriveIntf, otherwise the casts fail.
     */
    private void init() {

        final DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
        dialogBean.setSource("com/bratavik/maxview/ldisk/forceonline/ForceOnlineLogicalDeviceDialog.xhtml");
        dialogBean.setHeight("200");
        dialogBean.setWidth("400");
        dialogBean.setClosable(true);
        dialogBean.setContextHelp("forceOnlineLogicalDevice");

        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        this.node = treeBean.getSelectedNode();

        this.logicalDrive = (LogicalDrive) ((MaxViewNode) this.node.getData()).getRaidObject();
        this.ccodeLogicalDeviceInterface = (CcodeLogicalDriveIntf) this.logicalDrive;
        this.adapter = this.logicalDrive.getAdapter();

        // Adapter feature 203 selects the legacy force-online flow
        if (this.adapter.supports(203)) {
            setForceOnlineMessageFirstLine(JCRMUtil.nls("forceOnlineWarningMessageLineOne"));
            setForceOnlineMessageSecondLine(JCRMUtil.nls("forceOnlineWarningMessageLineTwo"));
            setForceOnlineMessageThirdLine(JCRMUtil.nls("forceOnlineWarningMessageLineThree"));
            forceOnlineCommand = ForceOnlineCommands.LEGACY;
        } else {
            doForceOnlineAdvanced();
        }

        // Runs last so the icon and device type match the node just read from the tree.
        assignDeviceLogo(this.optId);
    }

    public void setDeviceIcon(String deviceIcon) {
        // Null is logged at trace level but still stored; the other setters follow the same
        // pattern.
        if (deviceIcon == null) {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceType(String deviceType) {
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    public void setForceOnlineMessageFirstLine(String forceOnlineMessageFirstLine) {
        if (forceOnlineMessageFirstLine == null) {
            LOGGER.trace("forceOnlineMessageFirstLine is null");
        }
        this.forceOnlineMessageFirstLine = forceOnlineMessageFirstLine;
    }

    public void setForceOnlineMessageSecondLine(String forceOnlineMessageSecondLine) {
        if (forceOnlineMessageSecondLine == null) {
            LOGGER.trace("forceOnlineMessageSecondLine is null");
        }
        this.forceOnlineMessageSecondLine = forceOnlineMessageSecondLine;
    }

    public void setForceOnlineMessageThirdLine(String forceOnlineMessageThirdLine) {
        if (forceOnlineMessageThirdLine == null) {
            LOGGER.trace("forceOnlineMessageThirdLine is null");
        }
        this.forceOnlineMessageThirdLine = forceOnlineMessageThirdLine;
    }

    public void setOptId(String optId) {
        if (optId == null) {
            LOGGER.trace("optId is null");
        }
        this.optId = optId;
    }

}
