/*
 * Runs the manage-configuration wizard and keeps its progress in the shared WizardBean. init
 * builds one of two flows. A system or enterprise node gets a five-page flow: operation type,
 * config file, system select, restore options and summary. A controller node gets a two-page flow:
 * operation type and summary. next and back move between page indices according to the operation
 * type chosen on the first page, so each operation skips the pages it does not need, and validate
 * decides whether the current page may be left. finish runs the chosen operation for the node's
 * type and writes the outcome into the status dialog bean, while cancel clears the page beans from
 * the faces context. init must run before next, back, finish, validate or handleListSelection,
 * because they read wizardBean and the page beans it fills in.
 */
package com.bratavik.maxview.controller.manageconfig;

import com.ibm.sysmgt.raidmgr.cimadapter.event.MaxViewEventHandler;
import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.IWizard;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.context.FacesContext;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

public class ManageConfigOperation implements IWizard {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * Shared wizard state: current page index, Back, Next and Finish flags, page list, backing
     * beans, help texts and navigation list. init looks it up by name, and every navigation and
     * finish method reads and updates it.
     */
    private WizardBean wizardBean;

    /**
     * Node the operation targets. finish reloads it from the wizard, and validate overwrites it
     * with the enterprise tree's currently selected node.
     */
    private TreeNode node;

    /**
     * Refreshed on each validate call and used there only to read the selected node.
     */
    private EnterPriseTreeBean treeBean;

    /**
     * Holds the operation picked on page 0. Its type string is compared with localized message
     * texts to choose every route, so a route is taken only when the texts match exactly, or
     * ignoring case where equalsIgnoreCase is used.
     */
    private SelectManageConfigTypeBean selectManageConfigTypeBean;

    /**
     * Config-file page bean at index 1 of the system flow. It supplies the file name and content
     * for restore, and validate checks its file name. Only the system flow assigns it.
     */
    private SelectConfigFileBean selectConfigFileBean;

    /**
     * System-select page bean at index 2 of the system flow. Import reads optional single sign-on
     * credentials from it.
     */
    private ManageSystemSelectBean manageSystemSelectBean;

    /**
     * Restore-options page bean at index 3 of the system flow. It supplies the force option index
     * and the slot ID flag for restore.
     */
    private RestoreConfigBean restoreConfigBean;

    /**
     * Summary page bean: index 4 in the system flow and index 1 in the controller flow. Its system
     * table is the list of systems that import adds.
     */
    private ManageConfigSummaryBean manageConfigSummaryBean;

    /**
     * Steps back along the reverse of the routes next takes, so pages that an operation skipped
     * going forward are skipped again going back. It always returns true.
     */
    @Override
    public boolean back() {
        // Page 1 is reached only from page 0, so it returns to the first page, where Back is
        // disabled.
        if (wizardBean.getCurrentPageIndex() == 1) {
            wizardBean.setCurrentPageIndex(0);
            wizardBean.setDisableBack(true);
            wizardBean.setDisableNext(false);
            wizardBean.setDisableFinish(true);
        } else if (wizardBean.getCurrentPageIndex() == 2) {
            // On page 2 the destination depends on the route taken to get there. Export came
            // straight from page 0, so it returns to page 0. Import came through the file page, so
            // it returns to page 1. A type not listed here leaves the page and flags unchanged.
            final String operationType = selectManageConfigTypeBean
                    .getSelectedType().getType();
            if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "clearConfig"))) {
                wizardBean.setCurrentPageIndex(0);
                wizardBean.setDisableBack(true);
                wizardBean.setDisableNext(false);
                wizardBean.setDisableFinish(true);
            } else if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "encryptionClearEncryptionConfiguration"))) {
                wizardBean.setCurrentPageIndex(0);
                wizardBean.setDisableBack(true);
                wizardBean.setDisableNext(false);
                wizardBean.setDisableFinish(true);
            } else if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "exportSystem"))) {
                wizardBean.setCurrentPageIndex(0);
                wizardBean.setDisableBack(true);
                wizardBean.setDisableNext(false);
                wizardBean.setDisableFinish(true);
            } else if (operationType.equalsIgnoreCase(MaxviewUtil
                    .getMsgNls().getString("importSystem"))) {
                // Back is left disabled on page 1 in this route, as it is in the page 3 route
                // below.
                wizardBean.setCurrentPageIndex(1);
                wizardBean.setDisableBack(true);
                wizardBean.setDisableNext(false);
                wizardBean.setDisableFinish(true);
            } else if (operationType.equalsIgnoreCase(MaxviewUtil
                    .getMsgNls().getString("xlrManagedNVMeSlotAdd"))) {
                wizardBean.setCurrentPageIndex(1);
                wizardBean.setDisableBack(true);
                wizardBean.setDisableNext(false);
                wizardBean.setDisableFinish(true);
            }

        } else if (wizardBean.getCurrentPageIndex() == 3) {
            // Restore reaches page 3 through page 1 (route 0, 1, 3), so page 3 always returns to
            // page 1.
            wizardBean.setCurrentPageIndex(1);
            wizardBean.setDisableBack(true);
            wizardBean.setDisableNext(false);
            wizardBean.setDisableFinish(true);
        } else if (wizardBean.getCurrentPageIndex() == 4) {
            // The summary page is reached from page 2 by export and import, from page 3 by
            // restore, and straight from page 0 by save. Each case returns to that predecessor,
            // and any other type stays on page 4.
            final String operationType = selectManageConfigTypeBean
                    .getSelectedType().getType();
            if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "exportSystem"))
                    || operationType.equals(MaxviewUtil.getMsgNls().getString(
                            "importSystem"))) {
                wizardBean.setCurrentPageIndex(2);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableNext(false);
                wizardBean.setDisableFinish(true);
            } else {
                if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                        "restoreConfig"))) {
                    wizardBean.setCurrentPageIndex(3);
                    wizardBean.setDisableBack(false);
                    wizardBean.setDisableNext(false);
                    wizardBean.setDisableFinish(true);
                } else if (operationType.equals(MaxviewUtil.getMsgNls()
                        .getString("saveConfig"))) {
                    wizardBean.setCurrentPageIndex(0);
                    wizardBean.setDisableBack(true);
                    wizardBean.setDisableNext(false);
                    wizardBean.setDisableFinish(true);
                }
            }
        } else {
            // Indices outside 1 to 4 step back by one, with Back enabled and Finish disabled.
            wizardBean.setCurrentPageIndex(wizardBean.getCurrentPageIndex() - 1);
            wizardBean.setDisableBack(false);
            wizardBean.setDisableNext(false);
            wizardBean.setDisableFinish(true);
        }
        return true;
    }

    /**
     * Sets each of the five page beans, addressed by the same EL names init uses to look them up,
     * to null in the current faces context, so a later run does not see this run's selections. It
     * returns false in every case, and a missing faces context is only logged.
     */
    @Override
    public boolean cancel() {
        final FacesContext facesContext = FacesContext.getCurrentInstance();
        if (facesContext == null) {
            LOGGER.error("faces context is null");
        } else {
            facesContext.getApplication()
                    .createValueBinding("#{selectManageConfigTypeBean}")
                    .setValue(facesContext, null);
            facesContext.getApplication()
            .createValueBinding("#{selectConfigFileBean}")
            .setValue(facesContext, null);
            facesContext.getApplication()
            .createValueBinding("#{manageSystemSelectBean}")
            .setValue(facesContext, null);
            facesContext.getApplication()
            .createValueBinding("#{restoreConfigBean}")
            .setValue(facesContext, null);
           facesContext.getApplication()
           .createValueBinding("#{manageConfigSummaryBean}")
           .setValue(facesContext, null);
        }
        return false;
    }

    /**
     * Runs the chosen operation on the wizard's node and fills the status dialog. It returns true
     * when the branch completes, including when no branch matches. It returns false only when an
     * IndexOutOfBoundsException escapes, for example from a host with no child node.
     */
    @Override
    public boolean finish() {
        boolean ret = false;
        try {
            // Set before any branch, so each path that fills the dialog shows it. Save and export
            // override this same callback parameter with false and do not fill the dialog in this
            // method.
            PrimeFaces.current().ajax().addCallbackParam("showStatusDialog", true);
            node = wizardBean.getNode();
            final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean
                    .getBackingBean("statusDialogBean");

            final ServerCommunicator communicator = getCommunicator();
            final String operationType = selectManageConfigTypeBean
                    .getSelectedType().getType();
            // The host and controller type matches ignore case, but the enterprise match on
            // "enter" is exact. Any other node type runs nothing and still returns true with the
            // dialog flag on.
            if (node.getType().equalsIgnoreCase("host")) {
                // Save and restore configuration flow for systems
                final ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) wizardBean
                        .getNode().getData()).getRaidObject();
                // The managed system's display name is the device label in the status dialog.
                final String deviceType = managedSystem.getDisplayName();
                if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                        "saveConfig"))) {
                  // no status dialog for this operation
                 PrimeFaces.current().ajax().addCallbackParam("showStatusDialog", false);
                } else if (operationType.equals(MaxviewUtil.getMsgNls()
                        .getString("restoreConfig"))) {
                    // Restore takes the index of the selected restore option as its force value
                    // and the slot ID flag from page 3, together with the file content and name
                    // captured on page 1.
                    final int forceOptionValue = restoreConfigBean
                            .getRestoreOption().getIndex();
                    final boolean slotIDOption = restoreConfigBean
                            .isSlotIDOption();
                    // Only the first child of the host node is restored. With no children, get(0)
                    // throws IndexOutOfBoundsException, which the outer catch logs, so nothing is
                    // restored and finish returns false.
                    final TreeNode adapterNode = (TreeNode) node.getChildren()
                            .get(0);
                    if (adapterNode != null) {
                        final StorRet result = communicator
                                .restoreConfig(
                                        (Adapter) ((MaxViewNode) adapterNode
                                                .getData()).getRaidObject(),
                                        selectConfigFileBean.getConfFileContent(),
                                        selectConfigFileBean.getConfigFileName(),
                                        forceOptionValue, slotIDOption);
                        // The raw message text is the dialog title. Its sentence-case form
                        // prefixes the " operation successful" or " operation failed" suffix.
                        final String restoreConfig = MaxviewUtil.getMsgNls()
                                .getString("restoreConfig");
                        final String restoreConfStatusDlgTxt = MaxviewUtil
                                .convertStringToSentenceCase(restoreConfig);
                        if (result.isSuccessful()) {
                            statusDialogBean.setStatusDialog(
                                    "../resource/images/ctlr_clear_config.png",
                                    restoreConfig,
                                    "../resource/images/ctlr_clear_config.png",
                                    deviceType, restoreConfStatusDlgTxt + " "
                                            + "operation successful");
                            // The config change flag is set only on plain success, not on the -200
                            // outcome below.
                            statusDialogBean.setConfigChange(true);
                        } else if (result.getiReturnCode() == -200) {
                            // A -200 return code is reported as a successful restore that needs a
                            // manual reboot. Unlike plain success, it leaves the config change
                            // flag unset.
                            statusDialogBean.setStatusDialog(
                                    "../resource/images/ctlr_clear_config.png",
                                    restoreConfig,
                                    "../resource/images/ctlr_clear_config.png",
                                    deviceType,
                                    MaxviewUtil.getMsgNls().getString(
                                            "restoreConfigSuccessful")
                                            + " "
                                            + MaxviewUtil.getMsgNls()
                                                    .getString(
                                                            "manualRebootRequired"));
                        } else {
                            statusDialogBean.setStatusDialog(
                                    "../resource/images/ctlr_clear_config.png",
                                    restoreConfig,
                                    "../resource/images/ctlr_clear_config.png",
                                    deviceType, restoreConfStatusDlgTxt + " "
                                            + "operation failed");
                            // Event arguments: a leading null followed by the hostname twice.
                            final Object[] args = { null,
                                    managedSystem.getHostname(),
                                    managedSystem.getHostname() };
                            // A failed restore also queues a client RAID event for the host on the
                            // shared Redfish event processor. The event id is built from the
                            // hostname and the "HOST" type.
                            final RaidEvent raidEvent = new ClientRaidEvent(
                                    managedSystem.getHostname(), 1,
                                    "ALERT_EVENT_NO_PUBLISH", args,
                                    "Restore config failed", -1,
                                    MaxViewEventHandler.createId(
                                            managedSystem.getHostname(), null,
                                            "HOST"));
                            RedfishEventProcessor.getInstance()
                                    .addToEventCollection(raidEvent);
                        }
                    }
                }
            } else if (node.getType().equals("enter")) {
                // Enterprise operations show the localized "enterprise" text as the device label.
                final String deviceType = MaxviewUtil.getMsgNls().getString(
                        "enterprise");
                if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                        "exportSystem"))) {
                    // no status dialog for this operation
                    PrimeFaces.current().ajax().addCallbackParam("showStatusDialog", false);
                } else if (operationType.equals(MaxviewUtil.getMsgNls()
                        .getString("importSystem"))) {
                    final String importSystem = MaxviewUtil.getMsgNls()
                            .getString("importSystem");
                    String importSystemStatusDlgTxt = MaxviewUtil
                            .convertStringToSentenceCase(importSystem);
                    try {
                        StorRet retVal = null;
                        // Credentials stay null unless single sign-on was chosen on the
                        // system-select page.
                        String username = null;
                        String password = null;
                        if (manageSystemSelectBean.isSingleSignOn()) {
                            username = manageSystemSelectBean
                                    .getSingleSignOnUserName();
                            password = manageSystemSelectBean
                                    .getSingleSignOnPassword();
                        }
                        // addSystem returns a result for each SystemTable key. A result whose
                        // return code is -9 counts as a failed add.
                        final Map<SystemTable, StorRet> map = communicator
                                .addSystem(
                                        manageConfigSummaryBean.getSystemTable(),
                                        false, username, password);
                        // Counts the -9 results. For example, if two of three systems return -9,
                        // count becomes 2.
                        long count = 0;
                        for (final StorRet storRet : map.values()) {
                            if (storRet.getiReturnCode() == -9) {
                                count = Math.addExact(count, 1);
                            }
                        }

                        // Any failure at all turns the overall result into -9. Only a map with no
                        // -9 results yields 0, which is success.
                        retVal = (count > 0) ? new StorRet(-9) : new StorRet(0);
                        // Partial and total failure are told apart by comparing count with the
                        // size of the summary bean's system table. With 3 systems, count 1 or 2
                        // formats the partial-failure wording into importSystemFailureMessage,
                        // while count 3 formats "failed". importSystemFailureMessage is used as a
                        // format string with one argument.
                        if ((count > 0)
                                && (count != manageConfigSummaryBean
                                        .getSystemTable().size())) {
                            importSystemStatusDlgTxt = MaxviewUtil.getMsgNls()
                                    .getString("importSystemFailureMessage");
                            importSystemStatusDlgTxt = String.format(
                                    importSystemStatusDlgTxt,
                                    "failed to add one more system(s)");
                        } else if (count > 0) {
                            importSystemStatusDlgTxt = MaxviewUtil.getMsgNls()
                                    .getString("importSystemFailureMessage");
                            importSystemStatusDlgTxt = String.format(
                                    importSystemStatusDlgTxt, "failed");
                        }
                        // Success appends " operation successful" to the sentence-case title.
                        // Failure shows the formatted failure message alone, with no suffix.
                        if (retVal.isSuccessful()) {
                            statusDialogBean.setStatusDialog(
                                    "../resource/images/host_add.png",
                                    importSystem,
                                    "../resource/images/host_add.png",
                                    deviceType, importSystemStatusDlgTxt + " "
                                            + "operation successful");
                        } else {
                            statusDialogBean.setStatusDialog(
                                    "../resource/images/host_add.png",
                                    importSystem,
                                    "../resource/images/host_add.png",
                                    deviceType, importSystemStatusDlgTxt);
                        }
                    } catch (final MaxviewException ex) {
                        // A MaxviewException is caught inside the import branch and reported as a
                        // plain failure with the sentence-case title. finish still goes on to
                        // return true.
                        statusDialogBean.setStatusDialog(
                                "../resource/images/host_add.png",
                                importSystem,
                                "../resource/images/host_add.png", deviceType,
                                importSystemStatusDlgTxt + " "
                                        + "operation failed");
                    }
                }
            } else if (node.getType().equalsIgnoreCase("Controller")) {
                // The controller flow takes its adapter straight from the wizard node, and its
                // display name becomes the device label.
                final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) wizardBean
                        .getNode().getData()).getRaidObject();
                final String deviceType = adapter.getDisplayName();
                if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                        "clearConfig"))) {
                    // Clears the configuration of the same raid object that adapter refers to.
                    final StorRet status = communicator
                            .clearConfiguration((RaidObject) ((MaxViewNode) node
                                    .getData()).getRaidObject());
                    final String clearConf = MaxviewUtil.getMsgNls().getString(
                            "clearConfig");
                    final String clearConfStatusDlgTxt = MaxviewUtil
                            .convertStringToSentenceCase(clearConf);
                    // Three outcomes are reported. A null status is a failure with no detail. A
                    // failed status adds its ccode return code string as the optional message
                    // part. Success also sets the config change flag.
                    if (status != null) {
                        if (status.isSuccessful()) {
                            statusDialogBean.setStatusDialog(
                                    "../resource/images/ctlr_clear_config.png",
                                    clearConf,
                                    "../resource/images/ctlr_clear_config.png",
                                    deviceType, clearConfStatusDlgTxt + " "
                                            + "operation successful");
                            statusDialogBean.setConfigChange(true);
                        } else {
                            statusDialogBean.setStatusDialog(
                                    "../resource/images/ctlr_clear_config.png",
                                    clearConf,
                                    "../resource/images/ctlr_clear_config.png",
                                    deviceType, clearConfStatusDlgTxt + " "
                                            + "operation failed");
                            statusDialogBean.setStatusMessageOptionalPart(status
                                    .getCcodeReturnCodeString());
                        }
                    } else {
                        statusDialogBean.setStatusDialog(
                                "../resource/images/ctlr_clear_config.png",
                                clearConf,
                                "../resource/images/ctlr_clear_config.png",
                                deviceType, clearConfStatusDlgTxt + " "
                                        + "operation failed");
                    }
                } else if (operationType.equals(MaxviewUtil.getMsgNls()
                        .getString("encryptionClearEncryptionConfiguration"))) {
                    // Clearing the encryption configuration runs through encryptionOperations on
                    // the adapter and is reported in the same three ways as clear configuration.
                    final StorRet status = communicator
                            .encryptionOperations(adapter);
                    final String clearEncryptionConfiguration = MaxviewUtil
                            .getMsgNls().getString(
                                    "encryptionClearEncryptionConfiguration");
                    final String clearEncryptionConfigurationStatusDlgTxt = MaxviewUtil
                            .convertStringToSentenceCase(clearEncryptionConfiguration);
                    if (status != null) {
                        if (status.isSuccessful()) {
                            statusDialogBean.setStatusDialog(
                                    "../resource/images/ctlr_clear_config.png",
                                    clearEncryptionConfiguration,
                                    "../resource/images/ctlr_clear_config.png",
                                    deviceType,
                                    clearEncryptionConfigurationStatusDlgTxt
                                            + " "
                                            + "operation successful");
                            statusDialogBean.setConfigChange(true);
                        } else {
                            statusDialogBean.setStatusDialog(
                                    "../resource/images/ctlr_clear_config.png",
                                    clearEncryptionConfiguration,
                                    "../resource/images/ctlr_clear_config.png",
                                    deviceType,
                                    clearEncryptionConfigurationStatusDlgTxt
                                            + " "
                                            + "operation failed");
                            statusDialogBean.setStatusMessageOptionalPart(status
                                    .getCcodeReturnCodeString());
                        }
                    } else {
                        statusDialogBean.setStatusDialog(
                                "../resource/images/ctlr_clear_config.png",
                                clearEncryptionConfiguration,
                                "../resource/images/ctlr_clear_config.png",
                                deviceType,
                                clearEncryptionConfigurationStatusDlgTxt + " "
                                        + "operation failed");
                    }
                }
            }
            // Reached by every path that does not throw IndexOutOfBoundsException, including node
            // types and operation types that match no branch.
            ret = true;
        } catch (final IndexOutOfBoundsException indexOutOfBoundsException) {
            // IndexOutOfBoundsException is the only exception this method catches at this level,
            // so finish returns false.
            LOGGER.error("IndexOutOfBoundsException occured"
                    + indexOutOfBoundsException.getMessage());
        }
        return ret;
    }

    /**
     * Every call goes through the ServerCommunicator singleton.
     */
    private ServerCommunicator getCommunicator() {
        return ServerCommunicator.getInstance();
    }

    /**
     * Jumps to the page picked in the navigation list and sets the buttons by its position. The
     * first page disables Back and Finish, the last page (totalPages - 1) enables Finish and
     * disables Next, and any other page enables Back and Next. In the five-page flow id 4 is last,
     * and in the controller flow totalPages is 2, so id 1 is last. Unlike next, it calls no
     * customNext and ignores the operation type, so it can land on pages that the chosen
     * operation's route skips.
     */
    @Override
    public boolean handleListSelection() {
        try {
            final int selectedListId = wizardBean.getSelectedListIndex()
                    .getId();
            if (selectedListId == 0) {
                // The page is fetched before the index is set, so an id outside the page list
                // throws before any wizard state changes, and the method returns false.
                wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(
                        selectedListId));
                wizardBean.setCurrentPageIndex(selectedListId);
                wizardBean.setDisableBack(true);
                wizardBean.setDisableFinish(true);
                wizardBean.setDisableNext(false);
            } else if (selectedListId == (wizardBean.getTotalPages() - 1)) {
                wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(
                        selectedListId));
                wizardBean.setCurrentPageIndex(selectedListId);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableFinish(false);
                wizardBean.setDisableNext(true);
            } else {
                wizardBean.setDisplayPage(wizardBean.getCurrentOptPages().get(
                        selectedListId));
                wizardBean.setCurrentPageIndex(selectedListId);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableFinish(true);
                wizardBean.setDisableNext(false);
            }
            return true;
        } catch (final IndexOutOfBoundsException exception) {
            // The failure is logged only at trace level, and the caller sees false.
            LOGGER.trace("IndexOutOfBoundsException Occurred",
                    exception.getMessage());
            return false;
        }
    }

    /**
     * Builds the page, backing bean, help text and navigation lists for the node's type, then
     * opens page 0. The four lists must stay in the same order, because next, back and finish
     * address beans and pages by index.
     */
    @Override
    public void init() {
        try {
            wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
            wizardBean.setHeaderText(MaxviewUtil.getMsgNls().getString(
                    "manageConfig"));
            wizardBean.setSmartArrayController(true);
            final ArrayList<String> currentOptPages = new ArrayList<>();
            final ArrayList<WizBackingBean> currentBackingBeans = new ArrayList<>();
            // These type matches are exact, unlike the case-insensitive host match in finish.
            if (wizardBean.getNode().getType().equals("host")
                    || wizardBean.getNode().getType().equals("enter")) {
                // Manage configuration flow for a system or the enterprise
                wizardBean.setHeaderImg("../resource/images/sys_config.png");
                // The order fixes the system flow's indices: 0 operation type, 1 config file, 2
                // system select, 3 restore options, 4 summary. ArrayList.add always returns true,
                // so each of these trace messages is always logged.
                if (currentOptPages.add("controller/manageconfig/SelectManageConfigType.xhtml")) {
                    LOGGER.trace("Added an element");
                }
                if (currentOptPages.add("controller/manageconfig/SelectConfigFile.xhtml")) {
                    LOGGER.trace("Added an element");
                }
                if (currentOptPages.add("controller/manageconfig/ManageSystemSelect.xhtml")) {
                    LOGGER.trace("Added an element");
                }
                if (currentOptPages.add("controller/manageconfig/RestoreConfig.xhtml")) {
                    LOGGER.trace("Added an element");
                }
                if (currentOptPages.add("controller/manageconfig/ManageConfigSummary.xhtml")) {
                    LOGGER.trace("Added an element");
                }
                // Beans are looked up by the same names that cancel later sets to null.
                selectManageConfigTypeBean = (SelectManageConfigTypeBean) BackingBean
                        .getBackingBean("selectManageConfigTypeBean");
                selectConfigFileBean = (SelectConfigFileBean) BackingBean
                        .getBackingBean("selectConfigFileBean");
                manageSystemSelectBean = (ManageSystemSelectBean) BackingBean
                        .getBackingBean("manageSystemSelectBean");
                restoreConfigBean = (RestoreConfigBean) BackingBean
                        .getBackingBean("restoreConfigBean");
                manageConfigSummaryBean = (ManageConfigSummaryBean) BackingBean
                        .getBackingBean("manageConfigSummaryBean");

                // Bean order matches the page order above, so currentBackingBeans.get(4) is the
                // summary bean used by next.
                if (currentBackingBeans.add(selectManageConfigTypeBean)) {
                    LOGGER.trace("Added an element");
                }
                if (currentBackingBeans.add(selectConfigFileBean)) {
                    LOGGER.trace("Added an element");
                }
                if (currentBackingBeans.add(manageSystemSelectBean)) {
                    LOGGER.trace("Added an element");
                }
                if (currentBackingBeans.add(restoreConfigBean)) {
                    LOGGER.trace("Added an element");
                }
                if (currentBackingBeans.add(manageConfigSummaryBean)) {
                    LOGGER.trace("Added an element");
                }
                wizardBean.setCurrentBackingBeans(currentBackingBeans);
                wizardBean.setCurrentOptPages(currentOptPages);
                // One help text per page, in page order.
                final ArrayList<String> currentPageHelpText = new ArrayList<>();
                if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString(
                        "selectOperationHelp"))) {
                    LOGGER.trace("Added an element");
                }
                if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString(
                        "selectConfigFileHelp"))) {
                    LOGGER.trace("Added an element");
                }
                if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString(
                        "selectSystemHelp"))) {
                    LOGGER.trace("Added an element");
                }
                if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString(
                        "selectRestoreHelp"))) {
                    LOGGER.trace("Added an element");
                }
                if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString(
                        "saveConfigSummaryHelp"))) {
                    LOGGER.trace("Added an element");
                }
                wizardBean.setCurrentPageHelpText(currentPageHelpText);
                // Navigation entries carry ids 0 to 4. handleListSelection uses these ids directly
                // as page indices.
                final ArrayList<WizNavigation> navList = new ArrayList<>();
                if (navList.add(new WizNavigation(false, MaxviewUtil
                        .getMsgNls().getString("selectOperation"), 0))) {
                    LOGGER.trace("Added an element");
                }
                if (navList.add(new WizNavigation(false, MaxviewUtil
                        .getMsgNls().getString("configFile"), 1))) {
                    LOGGER.trace("Added an element");
                }
                if (navList.add(new WizNavigation(false, MaxviewUtil
                        .getMsgNls().getString("selectSystem"), 2))) {
                    LOGGER.trace("Added an element");
                }
                if (navList.add(new WizNavigation(false, MaxviewUtil
                        .getMsgNls().getString("restoreOptions"), 3))) {
                    LOGGER.trace("Added an element");
                }
                if (navList.add(new WizNavigation(false, MaxviewUtil
                        .getMsgNls().getString("summary"), 4))) {
                    LOGGER.trace("Added an element");
                }
                wizardBean.setNavList(navList);
                // Fixed at five, matching the five pages added above.
                wizardBean.setTotalPages(5);
            } else if (wizardBean.getNode().getType()
                    .equals("Controller")) {
                // Manage configuration flow for a controller
                wizardBean
                        .setHeaderImg("../resource/images/ctrl_config_mgmnt_24.png");
                // The controller flow has only two pages: 0 operation type and 1 summary.
                if (currentOptPages.add("controller/manageconfig/SelectManageConfigType.xhtml")) {
                    LOGGER.trace("Added an element");
                }

                // If the node's object is not a CcodeAdapter, ccodeAdapter stays null and the
                // plain summary help text is used below.
                final RaidObject raidObject = ((RaidObject) ((MaxViewNode) wizardBean
                        .getNode().getData()).getRaidObject());

                CcodeAdapter ccodeAdapter = null;
                if (raidObject instanceof CcodeAdapter) {
                    ccodeAdapter = (CcodeAdapter) raidObject;
                }

                // The summary page sits at index 1 here, which is the index next uses for clear
                // configuration and encryption.
                if (currentOptPages.add("controller/manageconfig/ManageConfigSummary.xhtml")) {
                    LOGGER.trace("Added an element");
                }

                // Only these two beans are looked up in the controller flow. The file,
                // system-select and restore bean fields keep whatever they held before.
                selectManageConfigTypeBean = (SelectManageConfigTypeBean) BackingBean
                        .getBackingBean("selectManageConfigTypeBean");
                manageConfigSummaryBean = (ManageConfigSummaryBean) BackingBean
                        .getBackingBean("manageConfigSummaryBean");
                if (currentBackingBeans.add(selectManageConfigTypeBean)) {
                    LOGGER.trace("Added an element");
                }
                if (currentBackingBeans.add(manageConfigSummaryBean)) {
                    LOGGER.trace("Added an element");
                }
                wizardBean.setCurrentBackingBeans(currentBackingBeans);
                wizardBean.setCurrentOptPages(currentOptPages);

                final ArrayList<String> currentPageHelpText = new ArrayList<>();
                if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString(
                        "selectOperationHelp"))) {
                    LOGGER.trace("Added an element");
                }
                // Encryption-enabled controllers get the clear encryption help texts
                if (ccodeAdapter != null && ccodeAdapter.supports(203) && ccodeAdapter.supports(222) && ccodeAdapter.getEnryptionToggleSettingValue() == 1) {
                    // Reached only when the adapter supports 203 and 222 and its encryption toggle
                    // setting is 1. Two texts are added here, so the list ends with three entries
                    // for two pages, while the else branch gives two.
                    if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("encryptionClearEncryptionConfigurationMessage"))) {
                        LOGGER.trace("Added an element");
                    }
                    if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString("clearEncryptionSummaryHelp"))) {
                        LOGGER.trace("Added an element");
                    }
                } else {
                    if (currentPageHelpText.add(MaxviewUtil.getMsgNls().getString(
                            "saveConfigSummaryHelp"))) {
                        LOGGER.trace("Added an element");
                    }
                }
                wizardBean.setCurrentPageHelpText(currentPageHelpText);

                final ArrayList<WizNavigation> navList = new ArrayList<>();
                if (navList.add(new WizNavigation(false, MaxviewUtil
                        .getMsgNls().getString("selectOperation"), 0))) {
                    LOGGER.trace("Added an element");
                }
                if (navList.add(new WizNavigation(false, MaxviewUtil
                        .getMsgNls().getString("summary"), 1))) {
                    LOGGER.trace("Added an element");
                }
                wizardBean.setNavList(navList);
                // The page total comes from the navigation list, giving 2 in this flow.
                wizardBean.setTotalPages(navList.size());
            }
            // Shared tail for both flows. For any other node type the page list is empty, so
            // get(0) throws IndexOutOfBoundsException after the index is already set to 0. The
            // exception is logged, and the wizard is left without a page or beans.
            wizardBean.setCurrentPageIndex(0);
            wizardBean.setDisplayPage(currentOptPages.get(wizardBean
                    .getCurrentPageIndex()));
            wizardBean.setDisableBack(true);
            wizardBean.setDisableFinish(true);
            wizardBean.setDisableNext(false);
            (wizardBean.getCurrentBackingBeans().get(0)).customNext();
        } catch (final IndexOutOfBoundsException exception) {
            LOGGER.error("IndexOutOfBoundException Occured"
                    + exception.getMessage());
        }

    }

    /**
     * Moves forward along the chosen operation's route. It prepares the destination page's bean
     * with customNext before changing the index and marks the bean of the page being left as
     * unchanged. Routes by page index: save 0, 4; export 0, 2, 4; import 0, 1, 2, 4; restore 0, 1,
     * 3, 4; clear configuration and clear encryption 0, 1 in the controller flow. It always
     * returns true.
     */
    @Override
    public boolean next() {
        final String operationType = selectManageConfigTypeBean
                .getSelectedType().getType();
        // Captured before any branch changes the index, so setChanged(false) below applies to the
        // page being left, not the destination.
        final int currentPageIndex = wizardBean.getCurrentPageIndex();
        if (wizardBean.getCurrentPageIndex() == 0) {
            if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "saveConfig"))) {
                // Save skips straight to the summary with Finish enabled.
                wizardBean.getCurrentBackingBeans().get(4).customNext();
                wizardBean.setCurrentPageIndex(4);
                wizardBean.setDisableNext(true);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableFinish(false);
            } else if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "clearConfig"))) {
                final RaidObject raidObject = ((RaidObject) ((MaxViewNode) wizardBean
                        .getNode().getData()).getRaidObject());
                // Clear configuration moves only when the node holds a CcodeAdapter. Otherwise the
                // index stays 0, although setChanged and the help text and warning icon steps
                // below still run.
                if (raidObject instanceof CcodeAdapter) {
                    wizardBean.getCurrentBackingBeans().get(1).customNext();
                    wizardBean.setCurrentPageIndex(1);
                    wizardBean.setDisableNext(true);
                    wizardBean.setDisableBack(false);
                    wizardBean.setDisableFinish(false);
                }
            } else if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "encryptionClearEncryptionConfiguration"))) {
                // Like clear configuration, this disables Next on page 1, the summary page.
                wizardBean.getCurrentBackingBeans().get(1).customNext();
                wizardBean.setCurrentPageIndex(1);
                wizardBean.setDisableNext(true);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableFinish(false);
            } else if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "exportSystem"))) {
                // Export skips the config-file page and goes to system select with Finish enabled.
                wizardBean.getCurrentBackingBeans().get(2).customNext();
                wizardBean.setCurrentPageIndex(2);
                wizardBean.setDisableNext(true);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableFinish(false);
            }  else if (operationType.equals(MaxviewUtil
                    .getMsgNls().getString("xlrManagedNVMeSlotAdd"))) {
                // Unlike the other page 0 routes, this one leaves Next enabled on page 1.
                wizardBean.getCurrentBackingBeans().get(1).customNext();
                wizardBean.setCurrentPageIndex(1);
                wizardBean.setDisableNext(false);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableFinish(false);
            } else {
                // This fallback covers import, restore and any type not listed. Only import clears
                // the wizard's export flag before moving to the config-file page.
                if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                        "importSystem"))) {
                    wizardBean.setExportSystem(false);
                }
                wizardBean.getCurrentBackingBeans().get(1).customNext();
                wizardBean.setCurrentPageIndex(1);
                wizardBean.setDisableNext(true);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableFinish(false);
            }
            (wizardBean.getCurrentBackingBeans().get(currentPageIndex))
                    .setChanged(false);
            // warning text and icon for clearing the configuration
            if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "clearConfig"))) {
                // First puts the generic clear-configuration summary text on page 1, then replaces
                // it below with a mode-specific warning for adapters that support 203.
                wizardBean.setCurrentPageHelpText(
                        1,
                        MaxviewUtil.getMsgNls().getString(
                                "clearConfigSummaryMsg"));
                // Each step of this chain checks for null, so a node without data or without a
                // CcodeAdapter keeps the generic text.
                final TreeNode treeNode = wizardBean.getNode();
                if (treeNode != null) {
                    final Object object = treeNode.getData();
                    if (object != null) {
                        final MaxViewNode node = (MaxViewNode) object;
                        if (node != null) {
                            final RaidObject raidObject = ((RaidObject) node
                                    .getRaidObject());
                            if (raidObject instanceof CcodeAdapter) {
                                final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
                                // Function modes 5 and 2 get the HBA warning, and every other mode
                                // gets the RAID or mixed warning. The three message parts are
                                // joined with "<br />" so they render on separate lines.
                                if (ccodeAdapter.supports(203)) {
                                    String warningMessage = null;
                                    if ((ccodeAdapter.getFuncMode() == 5)
                                            || (ccodeAdapter.getFuncMode() == 2)) {
                                        warningMessage = MaxviewUtil
                                                .getMsgNls()
                                                .getString(
                                                        "clearSmartHBAConfigSummaryMsg1")
                                                + "<br />"
                                                + MaxviewUtil
                                                        .getMsgNls()
                                                        .getString(
                                                                "clearSmartHBAConfigSummaryMsg2")
                                                + "<br />"
                                                + MaxviewUtil
                                                        .getMsgNls()
                                                        .getString(
                                                                "clearSmartHBAConfigSummaryMsg3");
                                    } else {
                                        warningMessage = MaxviewUtil
                                                .getMsgNls()
                                                .getString(
                                                        "clearSmartRaidOrMixedConfigSummaryMsg1")
                                                + "<br />"
                                                + MaxviewUtil
                                                        .getMsgNls()
                                                        .getString(
                                                                "clearSmartRaidOrMixedConfigSummaryMsg2")
                                                + "<br />"
                                                + MaxviewUtil
                                                        .getMsgNls()
                                                        .getString(
                                                                "clearSmartRaidOrMixedConfigSummaryMsg3");
                                    }
                                    if (warningMessage != null) {
                                        wizardBean.setCurrentPageHelpText(1,
                                                warningMessage);
                                    }
                                }
                            }
                        }
                    }
                }
                // The warning icon and image are set for clear configuration whether or not the
                // mode-specific text was applied.
                wizardBean.setWarningIcon(true);
                wizardBean
                        .setHelpImageURL("../resource/images/warning-icon.png");
            } else if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "encryptionClearEncryptionConfiguration"))) {
                // Clear encryption calls addCurrentPageHelpText for page 1, whereas clear
                // configuration calls setCurrentPageHelpText.
                wizardBean
                        .addCurrentPageHelpText(
                                1,
                                MaxviewUtil
                                        .getMsgNls()
                                        .getString(
                                                "encryptionClearEncryptionConfigurationMessage"));
            }
        } else if (wizardBean.getCurrentPageIndex() == 1) {
            // From the config-file page, import goes to system select with Next and Finish both
            // disabled.
            if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "importSystem"))) {
                wizardBean.getCurrentBackingBeans().get(2).customNext();
                (wizardBean.getCurrentBackingBeans().get(currentPageIndex))
                        .setChanged(false);
                wizardBean.setCurrentPageIndex(2);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableNext(true);
                wizardBean.setDisableFinish(true);
            } else {
                // All other types go to the restore-options page with Next enabled and Finish
                // disabled.
                wizardBean.getCurrentBackingBeans().get(3).customNext();
                (wizardBean.getCurrentBackingBeans().get(currentPageIndex))
                        .setChanged(false);
                wizardBean.setCurrentPageIndex(3);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableNext(false);
                wizardBean.setDisableFinish(true);
            }
        } else if (wizardBean.getCurrentPageIndex() == 2) {
            // From system select, export and import go to the summary with Finish enabled.
            if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "exportSystem"))
                    || operationType.equals(MaxviewUtil.getMsgNls().getString(
                            "importSystem"))) {
                wizardBean.getCurrentBackingBeans().get(4).customNext();
                (wizardBean.getCurrentBackingBeans().get(currentPageIndex))
                        .setChanged(false);
                wizardBean.setCurrentPageIndex(4);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableNext(true);
                wizardBean.setDisableFinish(false);
            } else {
                // Other types go to restore options, here with Next disabled and Finish enabled.
                wizardBean.getCurrentBackingBeans().get(3).customNext();
                (wizardBean.getCurrentBackingBeans().get(currentPageIndex))
                        .setChanged(false);
                wizardBean.setCurrentPageIndex(3);
                wizardBean.setDisableBack(false);
                wizardBean.setDisableNext(true);
                wizardBean.setDisableFinish(false);
            }
        } else {
            // Pages 3 and 4 both lead to the summary at index 4.
            wizardBean.getCurrentBackingBeans().get(4).customNext();
            (wizardBean.getCurrentBackingBeans().get(currentPageIndex))
                    .setChanged(false);
            wizardBean.setCurrentPageIndex(4);
            wizardBean.setDisableBack(false);
            wizardBean.setDisableNext(true);
            wizardBean.setDisableFinish(false);
        }
        return true;
    }

    /**
     * Decides whether the current page may be left, using the wizard's current page index. On a
     * failed check it sets a help text and returns false. It first reloads the tree bean and
     * overwrites node with the tree's selected node, which the restore and clear configuration
     * checks then read.
     */
    @Override
    public boolean validate(final int pageIndex) {
        boolean retval = true;
        this.treeBean = (EnterPriseTreeBean) BackingBean
                .getBackingBean("treeBean");
        this.node = this.treeBean.getSelectedNode();
        final String operationType = selectManageConfigTypeBean
                .getSelectedType().getType();
        if (wizardBean.getCurrentPageIndex() == 0) {
            if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "restoreConfig"))) {
                // Restore is refused if any controller under the selected node has logical drives.
                // The first such controller sets the message and stops the scan.
                final Iterator ctlItr = node.getChildren().iterator();
                while (ctlItr.hasNext()) {
                    final TreeNode adapterNode = (TreeNode) ctlItr.next();
                    if (((Adapter) ((MaxViewNode) adapterNode.getData())
                            .getRaidObject()).getLogicalDriveCount() > 0) {
                        wizardBean.setHelpText("  "
                                + MaxviewUtil.getMsgNls().getString(
                                        "deleteExistingLogicalDevices"));
                        retval = false;
                        break;
                    }
                }
            }
            if (operationType.equals(MaxviewUtil.getMsgNls().getString(
                    "clearConfig"))) {
                // 0xCB is 203, the same value passed to supports(203) elsewhere. In function mode
                // 2, a primary or secondary boot volume other than "None" lets the clear go ahead.
                final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((MaxViewNode) node
                        .getData()).getRaidObject();
                // configurations that may be cleared depending on the function mode
                if (ccodeAdapter.getFuncMode() == 2
                        && (!ccodeAdapter.getPrimaryBootVolume().equalsIgnoreCase(
                                "None") || !ccodeAdapter
                                .getSecondaryBootVolume().equalsIgnoreCase("None"))
                        && ccodeAdapter.supports(0xCB)) {
                    return true;
                }
                // In function mode 3, at least one array is enough.
                if (ccodeAdapter.getFuncMode() == 3
                        && ccodeAdapter.getArrayCount() >= 1
                        && ccodeAdapter.supports(0xCB)) {
                    return true;
                }
                // In function mode 5, either a boot volume or at least one array is enough.
                if (ccodeAdapter.getFuncMode() == 5
                        && (!ccodeAdapter.getPrimaryBootVolume().equalsIgnoreCase(
                                "None")
                                || !ccodeAdapter.getSecondaryBootVolume()
                                        .equalsIgnoreCase("None") || ccodeAdapter
                                .getArrayCount() >= 1)
                        && ccodeAdapter.supports(0xCB)) {
                    return true;
                }
                // When no earlier case returned true, the clear is refused if a 0xCB-capable
                // adapter has no arrays, or if the adapter has no logical drives. For example,
                // mode 3 with zero arrays on a 0xCB adapter fails the mode 3 check and is refused
                // here. When neither condition holds, the method falls through and returns true.
                if ((ccodeAdapter.supports(0xCB)
                        && ccodeAdapter.getArrayCount() < 1)
                        || ccodeAdapter.getLogicalDriveCount() < 1) {
                    wizardBean.setHelpText("  "
                            + MaxviewUtil.getMsgNls().getString(
                                    "controllerNotConfig"));
                    return false;
                }
            }
            // Unlike the checks above, this one reads the adapter from the wizard's node rather
            // than the refreshed tree selection.
            if (wizardBean.getCurrentPageIndex() == 0
                    && operationType.equals(MaxviewUtil.getMsgNls().getString("encryptionClearEncryptionConfiguration"))) {
                  final RaidObject raidObject = ((RaidObject) ((MaxViewNode) wizardBean
                          .getNode().getData()).getRaidObject());
                  CcodeAdapter ccodeAdapter = null;

                  if (raidObject instanceof CcodeAdapter) {
                      ccodeAdapter = (CcodeAdapter) raidObject;
                      // Verify if Crypto Officer (MaxCrypto) is Configured or not
                      if (!ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                          // Without a configured crypto officer password, the page is refused
                          // before any logical drives are examined.
                          wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("maxCryptoNotConfigured"));
                          retval = false;
                      } else {
                          // Verify if all Volumes have encryption enabled
                          final Vector<CcodeArray> ccodeArrays = ccodeAdapter.getArrayCollection(null);
                          CcodeLogicalDrive ccodeLogicalDrive = null;
                          // Walks every logical drive of every array, and any drive whose
                          // isPlainTextVolume is not true refuses the page.
                          for (final CcodeArray ccodeArray : ccodeArrays) {
                              final Vector<CcodeLogicalDrive> ccodeLogicalDevices = ccodeArray
                                      .getLogicalDeviceCollection(null);
                              for (final Iterator iterator = ccodeLogicalDevices
                                      .iterator(); iterator.hasNext();) {
                                  ccodeLogicalDrive = (CcodeLogicalDrive) iterator.next();
                                  Boolean isPlainTextVolume = ccodeLogicalDrive.isPlainTextVolume();

                                  if (isPlainTextVolume != true) {
                                      wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("clearMaxCryptoLogicalEncryptedHelpText"));
                                      retval = false;
                                      // The break leaves only the inner loop, so later arrays are
                                      // still scanned, and retval stays false once it has been
                                      // set.
                                      break;
                                  }
                              }
                          }
                      }
                  }
            }
        } else if ((wizardBean.getCurrentPageIndex() == 1)
                && !operationType.equals(MaxviewUtil.getMsgNls().getString(
                        "clearConfig"))
        		&& !operationType.equals(MaxviewUtil.getMsgNls().getString(
                        "encryptionClearEncryptionConfiguration"))) {
            // Page 1 is checked only for operations that use the config-file page. Leaving it with
            // the "no file selected" name is refused.
            if (selectConfigFileBean.getConfigFileName().equals(
                    MaxviewUtil.getMsgNls().getString("noFileSelected"))) {
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString(
                        "noFileSelected"));
                retval = false;
            } else if (selectConfigFileBean.getConfigFileName().equals(
                    MaxviewUtil.getMsgNls().getString("unknown"))) {
                // An "unknown" file name is reset to "no file selected" with the generic help text
                // and no warning icon, but retval stays true, so this call lets the page be left.
                wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString(
                        "selectOperationHelp"));
                wizardBean.setWarningIcon(false);
                selectConfigFileBean.setConfigFileName(MaxviewUtil.getMsgNls().
                        getString("noFileSelected"));
            }
        }
        // Still true when no check refused the page, including for page indices this method does
        // not check.
        return retval;
    }
}
