/*
 * Drives every multi-page device wizard dialog as one JSF backing bean: currentOpt takes the
 * operation id from the clicked CommandLink and calls init, which looks that id up in the
 * operations map, creates the IWizard class named there by reflection and lets it fill the page,
 * navigation and help lists. The view then calls onNext, onBack, onListSelection, onFinish and the
 * close handlers. Each hands the step to the current operation first, then recomputes shared view
 * state: currentPageIndex, the Back/Next/Finish disable flags, help text, warning icon and context
 * help URL. Page rules read the selections held in other backing beans, fetched by name through
 * BackingBean.getBackingBean. next and back run under one static lock, and later blocks in them
 * overwrite help text and the warning flag written by earlier ones, so block order decides what
 * the user sees.
 */
package com.bratavik.maxview.wizard;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.array.modifyarray.ModifyArrayActionTypeBean;
import com.bratavik.maxview.array.modifyarray.SelectArrayMembersBean;
import com.bratavik.maxview.controller.createvd.SelectArraysBean;
import com.bratavik.maxview.controller.createvd.SelectCreationTypeBean;
import com.bratavik.maxview.controller.createvd.SelectRaidLevelBean;
import com.bratavik.maxview.controller.createvd.SelectRaidMembersBean;
import com.bratavik.maxview.controller.initpds.SelectPhysicalDevicesBean;
import com.bratavik.maxview.controller.manageconfig.ManageSystemSelectBean;
import com.bratavik.maxview.controller.manageconfig.SelectConfigFileBean;
import com.bratavik.maxview.controller.manageconfig.SelectManageConfigTypeBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.DeviceList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.OperationTypeList;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.ldisk.migratevd.SelectNewRaidLevelBean;
import com.bratavik.maxview.ldisk.migratevd.SelectOperationTypeBean;
import com.bratavik.maxview.ldisk.migratevd.SelectSmartArrayMembersBean;
import com.bratavik.maxview.maxcache.SelectMaxCacheRaidLevelBean;
import com.bratavik.maxview.maxcache.SelectMaxCacheRaidMembersBean;
import com.bratavik.maxview.maxcache.SelectMaxCachedLogicalBean;
import com.bratavik.maxview.maxcache.SetMaxCacheRaidAttributesBean;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.pdisk.assignspare.SelectArraysSPBean;
import com.bratavik.maxview.pdisk.assignspare.SelectPhysicalDeviceSpareBean;
import com.bratavik.maxview.pdisk.assignspare.SelectSpareTypeBean;
import com.bratavik.maxview.system.fwupdate.AttributesBean;
import com.bratavik.maxview.system.fwupdate.FWUpdateSummaryBean;
import com.bratavik.maxview.system.fwupdate.SelectDeviceBean;
import com.bratavik.maxview.system.fwupdate.SelectDeviceTypeBean;
import com.bratavik.maxview.system.fwupdate.SelectFilesBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.context.FacesContext;
import jakarta.faces.event.AbortProcessingException;
import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.AjaxBehaviorEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.component.dialog.Dialog;
import org.primefaces.event.CloseEvent;
import org.primefaces.event.SelectEvent;
import org.primefaces.model.TreeNode;

/**
 * Implements IWizard and forwards each IWizard call (init, next, back, finish, cancel, validate,
 * handleListSelection) to currentOperation, while page index, button flags and help state are kept
 * here rather than in the operation.
 */
public class WizardBean implements IWizard {

    /**
     * This method is for generating logs Inside this Class.
     *
     * @return MaxViewLogger
     */
    public static MaxViewLogger getLogger() {
        // Callers in this class check the result for null before every log call, so a null logger
        // only silences tracing and never stops the wizard logic.
        return JCRMLogger.getMaxViewLogger();
    }

    public WizardBean() {
        // Builds the operation-id to class-name table up front, so it is ready before any init
        // call looks an id up.
        setOperations();
    }

    /**
     * This method is for setting List OF String Values.
     *
     * @param index for current Help Text
     * @param value for current Help Text
     */
    public void addCurrentPageHelpText(final int index, final String value) {
        if (index < 0 && getLogger() != null) {
            getLogger().trace("index is in negative");
        }

        if (value == null && getLogger() != null) {
            getLogger().trace("value is null");
        }
        // The checks above only trace: a negative index, or one past the list size, still makes
        // List.add throw IndexOutOfBoundsException, and a null value is inserted as is. add shifts
        // later entries up by one, unlike setCurrentPageHelpText(int, String), which replaces the
        // entry in place.
        currentPageHelpText.add(index, value);
    }

    public int getDeviceTypeLength() {

        // Length of the deviceType label, stored by assignDeviceLogo from the node display name;
        // for a display name "Array A" it is 7.
        return deviceTypeLength;
    }

    /**
     * this method is for set the device type and device icon.
     *
     * @param optId operation id
     */
    private void assignDeviceLogo(String optId) {
        // Both the node and an operation id must be present; otherwise deviceType, its length and
        // deviceIcon keep their previous values.
        if (node != null && optId != null) {

            // For createVD while on page 0, node is re-read from the tree bean's selected node
            // before the label and icon are taken from it.
            if (optId.equals("createVD") && currentPageIndex == 0) {
                EnterPriseTreeBean bean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
                setNode(bean.getSelectedNode());
            }

            // Node data must be a MaxViewNode; its display name becomes the header label, its
            // length is kept for the view, and its image URL is the default icon.
            deviceType = ((MaxViewNode) node.getData()).getDisplayName();
            setDeviceTypeLength(deviceType.length());
            deviceIcon = ((MaxViewNode) node.getData()).getImgURL();
            // Certain node types replace the default icon with a fixed image; each check compares
            // the same type string with a different literal, so at most one of them matches.
            if (node.getType().equals("enter")) {
                deviceIcon = "../resource/images/enterprise.png";
            }

            if (node.getType().equals("Virtualpoolsgroup")) {
                deviceIcon = "../resource/images/vp.png";
            }

            if (node.getType().equals("Virtualvolumesgroup")) {
                deviceIcon = "../resource/images/vv_ok_16.png";
            }

            if (node.getType().equals("maxCachePro")) {
                deviceIcon = "../resource/images/maxCachePro.png";
            }
            if (node.getType().equals("../resource/images/pd_init.png")) {
                deviceIcon = "../resource/images/wizard/pd_init.png";
            }

        }
    }

    /**
     * this method is for moving to the previous page.
     *
     * @return boolean
     */
    @Override
    public boolean back() {

        // The whole body sits in a try so that an IndexOutOfBoundsException from reading navList,
        // currentOptPages or currentPageHelpText at a bad index turns into a false return, which
        // onBack only traces.
        try {
            // LOCK is static, so back and next on every WizardBean instance, across all sessions,
            // run one at a time.
            synchronized (LOCK) {

                setExpandHelpTextArea(false);
                // Selection beans are looked up by managed-bean name on each call, so the rules
                // below see the choices currently stored on the other wizard pages.
                SelectDeviceTypeBean selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean.getBackingBean("selectDeviceTypeBean");
                SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
                SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
                SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean.getBackingBean("selectCreationTypeBean");
                SelectFilesBean selectFilesBean = (SelectFilesBean) BackingBean.getBackingBean("selectFilesBean");
                SelectOperationTypeBean selectOperationTypeBean = (SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");
                ModifyArrayActionTypeBean modifyArrayActionTypeBean = (ModifyArrayActionTypeBean) BackingBean.getBackingBean("modifyArrayActionTypeBean");
                SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) BackingBean.getBackingBean("selectSpareTypeBean");
                // Set when a host firmware-update page has chosen its own help text, so the
                // generic per-page help text further down does not replace it.
                boolean physicalDeviceChunkHelpText = false;
                AttributesBean attributesBean = (AttributesBean) BackingBean.getBackingBean("attributesBean");
                SelectPhysicalDeviceSpareBean selectPhysicalDeviceSpareBean = (SelectPhysicalDeviceSpareBean) BackingBean.getBackingBean("selectPhysicalDeviceSpareBean");
                // Help text is emptied first; if no rule below writes it, the page shows no help
                // text rather than the previous page's.
                clearHelpText();
                // The operation gets the first say: false means it did not handle the move, so the
                // wizard steps one page back and selects that navigation entry; true leaves
                // currentPageIndex as it is and only re-reads its entry. From page 0 with a false
                // result the index becomes -1 and navList.get throws, which lands in the catch at
                // the end.
                if (!currentOperation.back()) {
                    currentPageIndex = Math.subtractExact(currentPageIndex, 1);
                    selectedListIndex = (WizNavigation) navList.get(currentPageIndex);
                } else {
                    selectedListIndex = (WizNavigation) navList.get(currentPageIndex);
                }

                // After going back Finish is always disabled and Next always enabled; only page 0
                // also disables Back.
                if (currentPageIndex == 0) {
                    setDisableBack(true);
                    setDisableNext(false);
                    setDisableFinish(true);
                } else {
                    setDisableBack(false);
                    setDisableNext(false);
                    setDisableFinish(true);
                }
                // The warning flag is cleared here and rebuilt by the operation rules below; the
                // image URL is re-synced from the flag at two later points so the icon matches the
                // final flag.
                setWarningIcon(false);

                // Host-level firmware update: on page 2 Enclosure and Disk Drive targets get a
                // vendor-manual warning text with the warning icon; on page 1 they get the
                // select-device help without an icon. Both set physicalDeviceChunkHelpText so the
                // generic help cannot overwrite these texts.
                if (optId.equalsIgnoreCase("fwUpdate") && ("host").equalsIgnoreCase(node.getType())) {
                    if (currentPageIndex == 2) {
                        if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Enclosure)
                                || selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(DISK_DRIVE)) {
                            if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Enclosure)) {
                                setHelpImageURL("../resource/images/warning-icon.png");
                                setHelpText(MaxviewUtil.getMsgNls().getString("chunkSizeHelpTextReferVendorUserManualForEnclosure"));
                            } else {
                                setHelpImageURL("../resource/images/warning-icon.png");
                                setHelpText(MaxviewUtil.getMsgNls().getString("chunkSizeHelpTextReferVendorUserManual"));
                            }
                            physicalDeviceChunkHelpText = true;
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        } else {
                            setWarningIcon(false);
                        }
                    } else if (currentPageIndex == 1) {
                        if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Enclosure)
                                || selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(DISK_DRIVE)) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectDeviceHelp"));
                            physicalDeviceChunkHelpText = true;
                            setWarningIcon(false);
                        } else {
                            setWarningIcon(false);
                        }

                    } else {
                        setWarningIcon(false);
                    }
                } else {
                    setWarningIcon(false);
                }
                // displayPage is the page the view includes; it is read from currentOptPages at
                // the new index, so that list needs at least currentPageIndex + 1 entries.
                displayPage = currentOptPages.get(currentPageIndex);
                // First icon sync: the warning image when the flag is set, an empty URL otherwise.
                if (isWarningIcon()) {
                    setHelpImageURL("../resource/images/warning-icon.png");
                } else {
                    setHelpImageURL("");
                }
                HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");

                // When the modify-array or array-spare-management flag is set, the per-page help
                // list is skipped and the text stays empty unless a later rule writes it; the same
                // happens when a firmware-specific text was chosen above.
                if (!isModifyArrayWizard() && !isArraySpareManagementWizard()) {
                    if (!(physicalDeviceChunkHelpText)) {
                        setHelpText(getCurrentPageHelpText().get(currentPageIndex));
                    }
                }

                // Going back onto page 2 of createVD on an existing array always shows the warning
                // icon.
                if (onExistingArray && optId.equalsIgnoreCase("createVD") && currentPageIndex == 2) {
                    setWarningIcon(true);
                    setHelpImageURL("../resource/images/warning-icon.png");
                }

                // On a smart controller with a Controller node, page 4 of createVD shows the
                // warning icon.
                if (isSmartArrayController() && optId.equalsIgnoreCase("createVD")) {
                    if (getNode().getType().equalsIgnoreCase("Controller") && currentPageIndex == 4) {
                        setWarningIcon(true);
                        setHelpImageURL("../resource/images/warning-icon.png");
                    }

                }

                // maxCache creation on a smart controller, Controller node: with RAID 0 selected,
                // page 2 warns and page 3 warns only for a Write-Back caching policy; any other
                // level warns on page 2 only. getCachingWritePolicy is compared with
                // equalsIgnoreCase, so it must not be null on the page 3 path.
                if (isSmartArrayController() && optId.equalsIgnoreCase("createmaxcache")) { // MaxCache
                    if (getNode().getType().equalsIgnoreCase("Controller")) {
                        if (selectMaxCacheRaidLevelBean.getSelectedLevel() != null && selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0) {
                            if (currentPageIndex == 2) {
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            } else if (currentPageIndex == 3) {
                                if (setMaxCacheRaidAttributesBean.getCachingWritePolicy().equalsIgnoreCase("Write-Back")) {
                                    setWarningIcon(true);
                                    setHelpImageURL("../resource/images/warning-icon.png");
                                } else {
                                    setWarningIcon(false);
                                }
                            } else {
                                setWarningIcon(false);
                            }
                        } else {
                            if (currentPageIndex == 2) {
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            } else {
                                setWarningIcon(false);
                            }
                        }
                    } else if (getNode().getType().equalsIgnoreCase("Array")) {
                        // Array nodes follow exactly the same RAID 0 and Write-Back rules as
                        // Controller nodes.
                        if (selectMaxCacheRaidLevelBean.getSelectedLevel() != null && selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0) {
                            if (currentPageIndex == 2) {
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            } else if (currentPageIndex == 3) {
                                if (setMaxCacheRaidAttributesBean.getCachingWritePolicy().equalsIgnoreCase("Write-Back")) {
                                    setWarningIcon(true);
                                    setHelpImageURL("../resource/images/warning-icon.png");
                                } else {
                                    setWarningIcon(false);
                                }
                            } else {
                                setWarningIcon(false);
                            }
                        } else {
                            if (currentPageIndex == 2) {
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            } else {
                                setWarningIcon(false);
                            }
                        }
                    } else {
                        // For other node types only RAID 0 can warn, and its Write-Back check is
                        // made on page 2 instead of page 3.
                        if (selectMaxCacheRaidLevelBean.getSelectedLevel() != null && selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0) {
                            if (currentPageIndex == 2) {
                                if (setMaxCacheRaidAttributesBean.getCachingWritePolicy().equalsIgnoreCase("Write-Back")) {
                                    setWarningIcon(true);
                                    setHelpImageURL("../resource/images/warning-icon.png");
                                } else {
                                    setWarningIcon(false);
                                }
                            } else {
                                setWarningIcon(false);
                            }
                        } else {
                            setWarningIcon(false);
                        }
                    }
                }

                // Host firmware update, page 3: once at least one file is chosen the help switches
                // to the click-Next hint with no icon; with no file a device-type-specific warning
                // is joined to the select-files help. Each device-type test is an independent if,
                // so if none of the four types match, the help set earlier stays.
                if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType())) {
                    if (currentPageIndex == 3) {
                        if (selectFilesBean.getFileCount() >= 1) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp"));
                            setWarningIcon(false);
                            setHelpImageURL("");
                        } else {
                            if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(DISK_DRIVE)) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                            if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Enclosure)) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForEnclosure") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                            if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(CONTROLLER)) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForController") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                            if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Accelerator)) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForAccelerator") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                        }
                    }
                }

                // Controller or Accelerator node firmware update, page 1: online firmware
                // activation takes priority over the file count, then a chosen file gives the
                // click-Next hint, otherwise a warning. Both node types use the controller warning
                // key on this path.
                if (optId.equalsIgnoreCase("fwUpdate") && ("Controller".equals(node.getType()) || ("Accelerator").equals(node.getType()))) {
                    if (currentPageIndex == 1) {
                        if (attributesBean.isOnlineFirmwareActivation()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("firmwareUpgradeOFASelectFilesHelp"));
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        } else if (selectFilesBean.getFileCount() >= 1) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp"));
                            setWarningIcon(false);
                            setHelpImageURL("");
                        } else {
                            if (("Controller").equals(node.getType())) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForController") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            } else if (("Accelerator").equals(node.getType())) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForController") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }

                        }
                    }

                }

                // Enclosure nodes: page 1 shows the click-Next hint once a file is chosen,
                // otherwise the enclosure warning joined to the select-files help.
                if (optId.equalsIgnoreCase("fwUpdate") && ("Enclosure".equals(node.getType()))) {
                    if (currentPageIndex == 1) {
                        if (selectFilesBean.getFileCount() >= 1) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp"));
                            setWarningIcon(false);
                            setHelpImageURL("");
                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForEnclosure") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        }
                    }
                }

                // pdisks nodes use the same page 1 file rule with the drive firmware warning key.
                if (optId.equalsIgnoreCase("fwUpdate") && ("pdisks".equals(node.getType()))) {
                    if (currentPageIndex == 1) {
                        if (selectFilesBean.getFileCount() >= 1) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp"));
                            setWarningIcon(false);
                            setHelpImageURL("");
                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        }
                    }

                }

                // Array spare assignment, page 1: when the unassign option is disabled, its
                // predictive-spare tooltip text becomes the warning; otherwise a warning appears
                // only if at least one chosen drive reports SED capability.
                if (optId.equalsIgnoreCase("assignSp") && ("Array").equals(node.getType())) {
                    if (currentPageIndex == 1) {
                        if (selectSpareTypeBean.isDisableUnassignSpareOption()) {
                            String tooltipMsg = MaxviewUtil.getMsgNls().getString("assignArrayPredictiveSpareDriveWarningTooltip");
                            setHelpText(tooltipMsg);
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        } else {

                            if (selectPhysicalDeviceSpareBean.isAtleastOneSelectedDriveHasSEDCapability(selectPhysicalDeviceSpareBean.getSelectedDrives())) {
                                String warningMsg = MaxviewUtil.getMsgNls().getString("createLogicalDeviceSelectedSEDWarning");
                                setHelpText(warningMsg);
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }

                        }
                    }
                }

                // Page 2 with a mixed-mode drive: the help names the chosen spare type in quotes
                // between two message parts, for example connectorInMixedModeWarning + " " +
                // spareMngtAssignArraySummaryHelp + " 'Dedicated' " +
                // spareMngtAssignArraySummaryEndHelp. Nothing changes when the assign selection is
                // null.
                if (optId.equalsIgnoreCase("assignSp") && ("Array").equals(node.getType()) && currentPageIndex == 2) {
                    if (selectPhysicalDeviceSpareBean.isSelectedDriveInMixedMode()) {
                        if (selectSpareTypeBean.isAssignSpare()) {
                            CreationModeList selectedSpareType = selectSpareTypeBean.getSelectedAssignSpareOperation();
                            if (selectedSpareType != null) {
                                String spareType = selectedSpareType.getType();
                                setHelpImageURL("../resource/images/warning-icon.png");
                                setWarningIcon(true);
                                String helpMessage = MaxviewUtil.getMsgNls().getString("connectorInMixedModeWarning") + " ";
                                helpMessage += MaxviewUtil.getMsgNls().getString("spareMngtAssignArraySummaryHelp");
                                helpMessage += " '" + spareType + "' ";
                                helpMessage += MaxviewUtil.getMsgNls().getString("spareMngtAssignArraySummaryEndHelp");
                                setHelpText(helpMessage);
                            }
                        } else {
                            if (getLogger() != null) {
                                getLogger().error("selectSpareTypeBean.getSelectedAssignSpareOperation() returns null");
                            }
                        }

                    }
                }

                // Expand Logical Device Wizard
                if (isSmartArrayController() && optId.equalsIgnoreCase("expandVD")) {

                    // Migrate on a smart controller, page 1: warns when the adapter is not in
                    // spare activation mode, the logical drive has assigned spares and the new
                    // level is RAID 0. The node's raid object must be a CcodeLogicalDrive whose
                    // adapter is a CcodeAdapter.
                    if (currentPageIndex == 1) {
                        SelectNewRaidLevelBean selectNewRaidLevelBean = (SelectNewRaidLevelBean) BackingBean.getBackingBean("selectNewRaidLevelBean");

                        CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();

                        CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
                        if (selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("Migrate")) {
                            if (!ccodeAdapter.isSpareActivationMode() && ccodeLogicalDrive.getAssignedSpareCount() > 0 && selectNewRaidLevelBean.getSelectedLevel().getRaidLevel() == 0) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("migrateLogicalDeviceRaid0WarningMessage"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                        }
                    }
                }

                if (isSmartArrayController() && optId.equalsIgnoreCase("expandVD")) {

                    // Expand on page 2 always shows the size-optimization warning.
                    if (currentPageIndex == 2) {
                        if (selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("Expand")) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSizeOptimizationWarning"));
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        }
                    }

                }
                // Page 0 of firmware update on pdisks or Enclosure nodes always carries the
                // warning icon; it is set after the other rules so none of them can clear it.
                if (currentPageIndex == 0 && optId.equalsIgnoreCase("fwUpdate") && ("pdisks".equals(node.getType()) || "Enclosure".equals(node.getType()))) {
                    setWarningIcon(true);
                }

                // Second icon sync, after every rule above has settled the flag.
                if (isWarningIcon()) {
                    setHelpImageURL("../resource/images/warning-icon.png");
                } else {
                    setHelpImageURL("");
                }

                SelectManageConfigTypeBean selectManageConfigTypeBean = (SelectManageConfigTypeBean) BackingBean.getBackingBean("selectManageConfigTypeBean");
                ManageSystemSelectBean manageSystemSelectBean = (ManageSystemSelectBean) BackingBean.getBackingBean("manageSystemSelectBean");
                // Context help: on a smart controller the help id is optId + "-Smart-" + a page
                // number or device-type suffix; assignSp and createmaxcache add 1 to the
                // navigation id, so createmaxcache with id 1 gives "createmaxcache-Smart-2", while
                // the other branches use the id as is. Non-smart controllers use optId + "-" +
                // number with setContextHelpURL.
                if (isSmartArrayController()) { /*if controller is smart*/
                    if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(CONTROLLER)) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Accelerator)) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(DISK_DRIVE)) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + 1));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && Enclosure.contains(selectDeviceTypeBean.getDeviceType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-Enclosure-" + 0));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && Backplane.contains(selectDeviceTypeBean.getDeviceType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-Backplane-" + 0));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Controller").equals(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Accelerator").equals(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("pdisks").equals(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + 1));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Enclosure").equals(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-Enclosure-" + 0));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Backplane").equals(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-Backplane-" + 0));
                    } else if (optId.equals("assignSp") && ("Array").equalsIgnoreCase(node.getType())) {
                        CreationModeList assignCreationModeList = selectSpareTypeBean.getSelectedAssignSpareOperation();
                        CreationModeList unassignCreationModeList = selectSpareTypeBean.getSelectedUnassignSpareOperation();
                        if (assignCreationModeList != null) {
                            if ((assignCreationModeList.getType() != null) && assignCreationModeList.getType().equalsIgnoreCase("Dedicated")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId() + 1)));
                            } else if ((assignCreationModeList.getType() != null) && assignCreationModeList.getType().equalsIgnoreCase("Auto Replace")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId("autoReplaceAssignSp-" + "Smart-" + (selectedListIndex.getId() + 1)));
                            }
                        } else if (unassignCreationModeList != null) {
                            if ((unassignCreationModeList.getType() != null) && unassignCreationModeList.getType().equalsIgnoreCase("Un-Assign")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId("unassignSp" + "-Smart-" + (selectedListIndex.getId() + 1)));
                            }
                        }
                    } else if (optId.equals("assignSp") && ("pdisks").equalsIgnoreCase(node.getType())) {
                        CreationModeList assignCreationModeList = selectSpareTypeBean.getSelectedAssignSpareOperation();
                        CreationModeList unassignCreationModeList = selectSpareTypeBean.getSelectedUnassignSpareOperation();
                        if (assignCreationModeList != null) {
                            if ((assignCreationModeList.getType() != null) && assignCreationModeList.getType().equalsIgnoreCase("Dedicated")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId() + 1)));
                            } else if ((assignCreationModeList.getType() != null) && assignCreationModeList.getType().equalsIgnoreCase("Auto Replace")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId("autoReplaceAssignSp" + "-Smart-" + (selectedListIndex.getId() + 1)));
                            }
                        } else if (unassignCreationModeList != null) {
                            if ((unassignCreationModeList.getType() != null) && unassignCreationModeList.getType().equalsIgnoreCase("Un-Assign")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId("unassignSp" + "-Smart-" + (selectedListIndex.getId() + 1)));
                            }
                        }
                    } else if (optId.equals("createmaxcache") && ("Controller").equalsIgnoreCase(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId() + 1)));
                    } else if (optId.equals("systemManageConfig") && ("host").equals(node.getType())) {
                        if (selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase("Save Configuration")) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("SaveConfDialog"));
                        } else if (selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase("Restore Configuration")) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("RestoreConfDialog"));
                        }
                    } else if (optId.equals("systemManageConfig") && ("enter").equals(node.getType())) {
                        // Import and export are matched against the localized strings for the
                        // importSystem and exportSystem keys, not against fixed English text.
                        if (selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString(IMPORTSYSTEM))) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ImportSystemDialog"));
                        } else if (selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString(EXPORTSYSTEM))) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ExportSystemDialog"));
                        }
                    } else if (optId.equals("ctrlConfig") && ("Controller").equalsIgnoreCase(node.getType())) {
                        OperationTypeList operationTypeList = selectManageConfigTypeBean.getSelectedType();
                        if (operationTypeList != null) {
                            String selectedType = operationTypeList.getType();
                            if (selectedType != null) {
                                if (selectedType.equalsIgnoreCase("Clear maxCrypto")) {
                                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId("contextHelpKeyMaxCryptoManageConfigDialogSmartMaxCrypto"));
                                } else {
                                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ClearConfDialog"));
                                }
                            } else {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ClearConfDialog"));
                            }
                        } else {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ClearConfDialog"));
                        }

                    } else if (optId.equals("moveVD") && ("vdisks").equalsIgnoreCase(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId())));
                    } else if (optId.equals("createVD") && currentPageIndex != 0) {
                        if ("Controller".equalsIgnoreCase(node.getType())) {
                            if (selectCreationTypeBean.getSelectedType().getType().equalsIgnoreCase("On Existing Array")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-1"));
                            } else {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-2"));
                            }

                        } else if ((node.getType()).equalsIgnoreCase("Array")) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-1"));
                        }
                    } else {
                        // modifyArray help by action index: 0 and 2 share the addDrive id, 3 uses
                        // changeDriveType, and any other index keeps the current URL.
                        if (optId.equals("modifyArray")) {
                            if (modifyArrayActionTypeBean != null) {
                                if (modifyArrayActionTypeBean.getSelectedAction() != null) {
                                    if (modifyArrayActionTypeBean.getSelectedAction().getIndex() == 0) {
                                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId("addDrive-" + "Smart-1"));
                                    } else if (modifyArrayActionTypeBean.getSelectedAction().getIndex() == 3) {
                                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId("changeDriveType-" + "Smart-1"));
                                    } else if (modifyArrayActionTypeBean.getSelectedAction().getIndex() == 2) {
                                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId("addDrive-" + "Smart-1"));
                                    }
                                }
                            }
                        } else {
                            // expandVD uses the migrateVD prefix unless the chosen operation is
                            // Expand.
                            if (optId.equals("expandVD") && ("vdisks").equalsIgnoreCase(node.getType())) {
                                if (selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("Expand")) {
                                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId())));
                                } else {
                                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId("migrateVD" + "-Smart-" + (selectedListIndex.getId())));
                                }
                            } else {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId())));
                            }
                        }
                    }
                } else {
                    if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(CONTROLLER)) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Accelerator)) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 4));

                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(DISK_DRIVE)) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 1));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && (Enclosure + " / " + EXPANDER).contains(selectDeviceTypeBean.getDeviceType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 0));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Controller").equals(node.getType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Accelerator").equals(node.getType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("pdisks").equals(node.getType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 1));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Enclosure").equals(node.getType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 0));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equalsIgnoreCase(node.getType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 0));
                    } else {
                        // Default non-smart key: optId + "-" + navigation id, e.g. "createVD-2"
                        // for id 2.
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + (selectedListIndex.getId())));
                    }
                }
                // Import System(s), page 2: a disabled system turns the help into an info warning,
                // an enabled one shows the select-system help; this runs last and overrides the
                // per-page help. The manage-config bean must have a selected type whenever optId
                // is systemManageConfig.
                if (optId.equalsIgnoreCase("systemManageConfig") && selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase("Import System(s)")) {
                    if (currentPageIndex == 2 && manageSystemSelectBean.isSystemDisabled()) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("importSystemInfoMessage"));
                        setWarningIcon(true);
                        setHelpImageURL("../resource/images/warning-icon.png");
                    } else if (currentPageIndex == 2 && !manageSystemSelectBean.isSystemDisabled()) {
                        setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp"));
                        setWarningIcon(false);
                    }
                }
            }

            // true means the back step and view update ran; it does not report whether the page
            // index actually changed.
            return true;
        } catch (IndexOutOfBoundsException exception) {
            if (getLogger() != null) {
                getLogger().error("Null ponter exception occured", exception.getMessage());
                helpText = "";
            }
            // On an index error the method returns false, which onBack only traces.
            return false;
        }
    }

    /**
     * This method is for exiting the Dialog Pages.
     *
     * @return boolean
     */
    @Override
    public boolean cancel() {
        /* cancel is achieved by forcing wizardBean to null */
        FacesContext facesContext;
        // With no operation there is nothing to cancel and true is returned. When the operation's
        // cancel returns false, the #{wizardBean} expression is set to null in the current faces
        // context; a null faces context is the only case reported as failure.
        if (currentOperation != null) {
            if (!currentOperation.cancel()) {
                facesContext = FacesContext.getCurrentInstance();
                if (facesContext != null) {
                    facesContext.getApplication().createValueBinding("#{wizardBean}").setValue(facesContext, null);

                } else {
                    if (getLogger() != null) {
                        getLogger().error("faces context object is null.");
                    }
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * This method is for clear the help text.
     *
     */
    public void clearHelpText() {
        // Sets an empty string rather than null; next and back call this before recomputing help
        // so text from the previous page does not carry over.
        helpText = "";
    }

    /**
     * This method is for setting the Opt Id from the user selection or input.
     *
     * @param evt ActionEvent
     */
    public void currentOpt(final ActionEvent evt) {
        // Each early return below leaves optId and the wizard state untouched and does not open
        // the wizard.
        if (evt == null) {
            if (getLogger() != null) {
                getLogger().info("evt is null, returning");
            }
            return;
        }
        final Object actionEventSource = evt.getSource();
        if (actionEventSource == null) {
            if (getLogger() != null) {
                getLogger().error("source object is null.");
            }
            return;
        }
        // The event source must be a CommandLink; its component id is taken as the operation id,
        // e.g. "createVD".
        final String id = ((CommandLink) actionEventSource).getId();
        if (id == null) {
            if (getLogger() != null) {
                getLogger().error("id object is null.");
            }
            return;
        }
        String operationIDModified = id;
        // Ids that contain "simplified" have every "simplified-" removed regardless of case
        // through the (?i) flag, so "Simplified-createVD" becomes "createVD" and matches a key in
        // operations.
        if (MaxviewUtil.containsIgnoreCase("simplified", id)) {
            operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
            optId = operationIDModified;
        } else {
            optId = id;
        }
        // The wizard is marked open and init runs only after optId is stored, because init looks
        // the operation class up by optId.
        setWizardOpened(true);
        /* once optId is set, we need to init the Wizard */
        this.init();
    }

    /**
     * This method is for finish the operation in the dialog templates.
     *
     * @return boolean
     */
    @Override
    public boolean finish() {

        try {
            // Finish validates the current page first. state records the outcome for onClose: 4
            // while the operation's finish runs, 1 after it returns, 2 when validation fails. If
            // the operation throws IllegalStateException, or the faces context is null, state
            // stays 4, so a later dialog close opens the connection error dialog.
            if (validate(currentPageIndex)) {
                state = 4; // in progress state
                // As with cancel, a false result from the operation sets #{wizardBean} to null; a
                // true result keeps this bean's state.
                if (!currentOperation.finish()) {
                    FacesContext facesContext = FacesContext.getCurrentInstance();
                    if (facesContext != null) {
                        facesContext.getApplication().createValueBinding("#{wizardBean}").setValue(facesContext, null);
                    } else {
                        if (getLogger() != null) {
                            getLogger().error("faces context object is null.");
                        }
                        return false;
                    }
                }
                state = 1;
                return true;
            } else {
                state = 2;
            }
        } catch (IllegalStateException e) {
            if (getLogger() != null) {
                getLogger().error("id object is null.", e.getMessage());
            }
            // On IllegalStateException the warning icon and image are cleared and false is
            // returned.
            warningIcon = false;
            setHelpImageURL("");
            return false;
        }

        // Reached only after failed validation; state is 2 and the icon reflects validate's
        // result.
        return false;
    }

    /**
     * This method is for get the current Backing Bean.
     *
     * @return List
     */
    public List<WizBackingBean> getCurrentBackingBeans() {
        return currentBackingBeans;
    }

    /**
     * This method is for get the current Operation.
     *
     * @return IWizard
     */
    public IWizard getCurrentOperation() {
        return currentOperation;
    }

    /**
     * This method is for get the current Opt Page List.
     *
     * @return List
     */
    public List<String> getCurrentOptPages() {
        return currentOptPages;
    }

    /**
     * This method is for get the current Page Help List.
     *
     * @return List
     */
    public List<String> getCurrentPageHelpText() {

        return currentPageHelpText;
    }

    /**
     * This method is for get the current Page Index.
     *
     * @return index for current page
     */
    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    /**
     * this method is used get the current page Device Icon.
     *
     * @return String
     */
    public String getDeviceIcon() {
        return deviceIcon;
    }

    /**
     * This method is for get Device Type.
     *
     * @return String
     */
    public String getDeviceType() {
        return deviceType;
    }

    /**
     * This method is for get the Displayed Page.
     *
     * @return String
     */
    public String getDisplayPage() {
        return displayPage;
    }

    public boolean getFwUpdateWizard() {
        return fwUpdateWizard;
    }

    /**
     * This method is for get the Header Image.
     *
     * @return String
     */
    public String getHeaderImg() {
        return headerImg;
    }

    /**
     * This method is for get the header Text.
     *
     * @return String
     */
    public String getHeaderText() {
        return headerText;
    }

    /**
     * This method is for get the Help Image.
     *
     * @return String
     */
    public String getHelpImageURL() {
        return helpImageURL;
    }

    /**
     * This method is for get the Help Text.
     *
     * @return String
     */
    public String getHelpText() {
        return helpText;
    }

    /**
     * This method is to get the Navigation List.
     *
     * @return List
     */
    public List getNavList() {

        // Returned as is; callers cast its elements to WizNavigation.
        return navList;
    }

    public TreeNode getNode() {
        return node;
    }

    /**
     * This method is for get the Opt.
     *
     * @return String
     */
    public String getOptId() {
        return optId;
    }

    /**
     * This method is for get the selected List Index.
     *
     * @return WizNavigation
     */
    public WizNavigation getSelectedListIndex() {
        // Never returns null: before an entry is stored, each call builds a new
        // WizNavigation(false, "Init", 0) without storing it.
        if (selectedListIndex != null) {
            return selectedListIndex;
        }
        return new WizNavigation(false, "Init", 0);
    }

    public TreeNode getSelectedNode() {
        return selectedNode;
    }

    /**
     * This method is for get the Total Page Size.
     *
     * @return int
     */
    public int getTotalPages() {
        return totalPages;
    }

    /**
     * This method to is for close the dialog.
     *
     * @param evt close event
     */
    public void handleClose(final CloseEvent evt) {
        // Close handler for the PrimeFaces dialog close event: cancels the operation (a false
        // result is only traced), marks the wizard closed, queues a refresh event and clears
        // selectedNode. The event argument is used only for the null trace.
        if (evt == null && getLogger() != null) {
            getLogger().trace("event is null");
        }
        if (!cancel()) {
            if (getLogger() != null) {
                getLogger().trace("return value is false");
            }
        }
        setWizardOpened(false);
        // A ClientRaidEvent carrying the ALERT_EVENT_NO_SHOW_DIALOG_CLOSE code is built and added
        // to the RedfishEventProcessor singleton's event collection.
        RaidEvent data = new ClientRaidEvent("", 1, ALERT_EVENT_NO_SHOW_DIALOG_CLOSE, null, "Refresh the GUI on close using handleClose() of the dialog/wizard", -1, false, "", "", MaxviewUtil.getMsgNls().getString("na"));
        RedfishEventProcessor.getInstance().addToEventCollection(data);
        setSelectedNode(null);
    }

    /**
     * This method is to handle the list selection events.
     *
     * @return boolean
     */
    @Override
    public boolean handleListSelection() {

        SelectManageConfigTypeBean selectManageConfigTypeBean = (SelectManageConfigTypeBean) BackingBean.getBackingBean("selectManageConfigTypeBean");
        SelectConfigFileBean selectConfigFileBean = (SelectConfigFileBean) BackingBean.getBackingBean("selectConfigFileBean");
        // Reads the id of the stored selectedListIndex; validateListSelection then checks that the
        // backing bean at that position has been visited.
        int selectedListId = this.selectedListIndex.getId();
        /* this method is called when navigation via selecting the list items */
        if (validateListSelection(selectedListId)) {

            // Restore Configuration and Import System(s) reset the chosen file name to "Unknown"
            // and re-run the operation's validate for page 1 before jumping; that validate result
            // is only traced.
            if (selectConfigFileBean != null && selectManageConfigTypeBean != null) {
                if (selectManageConfigTypeBean.getSelectedType() != null) {
                    if (selectManageConfigTypeBean.getSelectedType().getType().length() > 0) {
                        if (selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase("Restore Configuration")
                                || selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase("Import System(s)")) {
                            selectConfigFileBean.setConfigFileName("Unknown");
                            if (!currentOperation.validate(1)) {
                                if (getLogger() != null) {
                                    getLogger().trace("return value is false");
                                }
                            }
                        }
                    }
                }
            }
            // The jump itself is left to the operation's handleListSelection, whose result is
            // returned.
            return currentOperation.handleListSelection();
        } else {
            /* currentPageIndex starts from 0, so generate that page action */
            setSelectedListIndex((WizNavigation) getNavList().get(getCurrentPageIndex()));
            // An unvisited item is refused: the selection snaps back to the navigation entry of
            // currentPageIndex and false is returned.
            return false;
        }
    }

    /* initializes the wizard for the current operation id */
    @Override
    public void init() {
        // Per-run flags are reset so values from a wizard opened earlier for another operation do
        // not carry into this one; flags not listed here keep their previous values.
        fwUpdateWizard = false;
        saveConfig = false;
        restoreConfig = false;
        clearConfig = false;
        modifyArrayWizard = false;
        importSystem = false;
        exportSystem = false;
        try {
            // Clearing the shared GUIDataModel event-code map is best effort; an
            // UnsupportedOperationException is logged and init continues.
            GUIDataModel.getInstance().clearEventCodeListMap();
        } catch (final UnsupportedOperationException e) {
            if (getLogger() != null) {
                getLogger().error("Exception occured while clearing the event code list: " + e);
            }
        }
        try {
            setExpandHelpTextArea(false);
            EnterPriseTreeBean bean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            SelectDeviceTypeBean selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean.getBackingBean("selectDeviceTypeBean");
            SelectOperationTypeBean selectOperationTypeBean = (SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");
            // node and selectedNode both take the tree bean's current selection; every node-type
            // rule in this class reads node.
            node = bean.getSelectedNode();
            setSelectedNode(bean.getSelectedNode());
            if (getLogger() != null) {
                getLogger().info("Selected node type during the operation is " + node.getType() + " and for operation ID is " + optId);
            }
            final Class<?> operationClass;
            // The operation class is found by optId in operations and created through its
            // no-argument constructor, e.g. "fwUpdate" yields a new FWUpdateOperation. Reflection
            // failures are caught at the end and only logged, and currentOperation then keeps its
            // previous value.
            operationClass = Class.forName(operations.get(optId));
            final Constructor<?> constructor = operationClass.getDeclaredConstructor();
            this.currentOperation = (IWizard) constructor.newInstance();

            // Array nodes record their CcodeArray in ccodeArray, used by the RAID 5 and heal-array
            // checks in next, and set onExistingArray.
            if (node.getType().equals("Array")) {
                ccodeArray = (CcodeArray) ((MaxViewNode) node.getData()).getRaidObject();
                setOnExistingArray(true);
            }

            // The operation's init runs before navList and currentPageHelpText are read below.
            // navList starts empty and currentPageHelpText null, so their entries must exist by
            // the time get(0) runs; otherwise an exception is thrown that this method's catch does
            // not cover.
            this.currentOperation.init();
            assignDeviceLogo(optId);
            // manageConfig is true only for systemManageConfig; fwUpdateWizard only for a host
            // node with fwUpdate, clearConfig only for a Controller node with ctrlConfig.
            if (this.optId.equals("systemManageConfig")) {
                this.setManageConfig(true);
            } else {
                this.setManageConfig(false);
            }
            if (node.getType().equals("host") && optId.equals("fwUpdate")) {
                this.setFwUpdateWizard(true);
            }

            if (node.getType().equals("Controller") && optId.equals("ctrlConfig")) {
                this.setClearConfig(true);
            }

            // The first navigation entry is selected, so help ids below built from its id start
            // from page 0.
            selectedListIndex = (WizNavigation) navList.get(0);
            setShowHelpImageURL(false);
            HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");

            // Initial context help uses the same key scheme as next and back, but the host
            // firmware-update device-type branches use page 0, giving for example
            // "fwUpdate-Smart-0" or "fwUpdate-Smart-Enclosure-0".
            if (isSmartArrayController()) { /* controller type is smart */
                EnterPriseTreeBean treeNode = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

                if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(CONTROLLER)) {
                    helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + 0));
                } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Accelerator)) {
                    helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + 0));
                } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(DISK_DRIVE)) {
                    helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + 0));
                } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && Enclosure.contains(selectDeviceTypeBean.getDeviceType())) {
                    helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + "Enclosure" + "-" + 0));
                } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && Backplane.contains(selectDeviceTypeBean.getDeviceType())) {
                    helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + "Backplane" + "-" + 0));
                } else if (optId.equalsIgnoreCase("fwUpdate") && ("Controller").equals(node.getType())) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + 4));
                } else if (optId.equalsIgnoreCase("fwUpdate") && ("Accelerator").equals(node.getType())) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + 4));
                } else if (optId.equalsIgnoreCase("fwUpdate") && ("pdisks").equals(node.getType())) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + 1));
                } else if (optId.equalsIgnoreCase("fwUpdate") && ("Enclosure").equals(node.getType())) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + "Enclosure" + "-" + 0));
                } else if (optId.equalsIgnoreCase("fwUpdate") && ("Backplane").equals(node.getType())) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + "Backplane" + "-" + 0));
                } else if (optId.equals("assignSp") && ("Array").equalsIgnoreCase(node.getType())) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId() + 1)));
                } else if (optId.equals("createmaxcache") && ("Controller").equalsIgnoreCase(node.getType())) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId() + 1)));
                } else if (optId.equals("createmaxcache") && (node.getType()).equalsIgnoreCase("vdisks")) { // MaxCache
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId() + 1)));
                } else if (optId.equals("createmaxcache") && (node.getType()).equalsIgnoreCase("array")) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId() + 1)));
                } else if (optId.equals("systemManageConfig") && ("host").equals(node.getType())) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId("SaveConfDialog"));
                    // For host-level configuration on a smart controller, the managed system's
                    // children are scanned and each CcodeAdapter reporting supports(259) is
                    // counted. With 3 adapters of which 1 counts, containsAtleastOne is true and
                    // containsOnly false; with 3 of 3 both are true. With no adapters the count 0
                    // equals getAdapterCount 0, so containsOnly is true while containsAtleastOne
                    // stays false.
                    if (((MaxViewNode) treeNode.getSelectedNode().getData()).getRaidObject() instanceof ManagedSystem) {
                        ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) treeNode.getSelectedNode().getData()).getRaidObject();
                        RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                        Enumeration e = raidSystem.enumerateChildren();
                        int softwareRaidCount = 0;
                        this.containsAtleastOneSoftwareRaidController = false;
                        while (e.hasMoreElements()) {
                            Object object = e.nextElement();
                            if (object instanceof CcodeAdapter) {
                                CcodeAdapter ccodeAdapter = (CcodeAdapter) object;

                                if (ccodeAdapter.supports(259)) {
                                    // Math.addExact throws ArithmeticException on int overflow
                                    // instead of wrapping; here the count is bounded by the number
                                    // of children.
                                    softwareRaidCount = Math.addExact(softwareRaidCount, 1);
                                    this.containsAtleastOneSoftwareRaidController = true;
                                }
                            }
                        }
                        this.containsOnlySoftwareRaidController = false;
                        if (softwareRaidCount == raidSystem.getAdapterCount()) {
                            this.containsOnlySoftwareRaidController = true;
                        }
                    }
                } else if (optId.equals("systemManageConfig") && ("enter").equals(node.getType())) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ImportSystemDialog"));
                } else if (optId.equals("ctrlConfig") && ("Controller").equalsIgnoreCase(node.getType())) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ClearConfDialog"));

                } else if (optId.equals("moveVD") && ("vdisks").equalsIgnoreCase(node.getType())) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + selectedListIndex.getId()));
                } else if (optId.equals("expandVD") && ("vdisks").equalsIgnoreCase(node.getType())) {
                    if (selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("Expand")) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + selectedListIndex.getId()));
                    } else {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId("migrateVD-" + "Smart-" + selectedListIndex.getId()));
                    }
                } else if (optId.equals("createVD") && (bean.getSelectedNode().getType()).equalsIgnoreCase("Array")) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-1"));
                } else if (optId.equals("modifyArray") && (bean.getSelectedNode().getType()).equalsIgnoreCase("Array")) {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-1"));
                } else {
                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + selectedListIndex.getId()));
                }

            } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType())) {
                helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 0));
            } else {
                helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + (selectedListIndex.getId())));
            }

            // The icon image follows whatever warning flag is left from earlier calls, since init
            // does not reset warningIcon.
            if (isWarningIcon()) {
                setHelpImageURL("../resource/images/warning-icon.png");
            } else {
                setHelpImageURL("");
            }
            // The first page's help text is shown on opening.
            setHelpText(getCurrentPageHelpText().get(0));

        } catch (IllegalAccessException | InstantiationException | ClassNotFoundException | NoSuchMethodException | SecurityException | IllegalArgumentException | InvocationTargetException e) {
            // Only reflection failures are caught; other runtime exceptions from the steps above
            // reach the caller.
            if (getLogger() != null) {
                getLogger().error("Exception Occured" + e.getMessage());
            }
        }
    }

    /**
     * This method is for get the SETARRAYSPAREMANAGEMENT WIZARD.
     *
     * @return boolean
     */
    public boolean isArraySpareManagementWizard() {
        return arraySpareManagementWizard;
    }

    /**
     * This method is for get the CLEARCONFIG.
     *
     * @return boolean
     */
    public boolean isClearConfig() {
        return clearConfig;
    }

    /**
     * This method is for get the DISABLEBACK Button.
     *
     * @return boolean
     */
    public boolean isDisableBack() {
        return disableBack;
    }

    /**
     * This method is for get the DisableFinish Value.
     *
     * @return boolean
     */
    public boolean isDisableFinish() {
        return disableFinish;
    }

    /**
     * This method is for get the disableNext Button.
     *
     * @return boolean
     */
    public boolean isDisableNext() {
        return disableNext;
    }

    /**
     * This method is for get the exceedLimit value.
     *
     * @return boolean
     */
    public boolean isExceedLimit() {
        return exceedLimit;
    }

    /**
     * This method is for expand the help text area to max.
     *
     * @return boolean
     */
    public boolean isExpandHelpTextArea() {
        return expandHelpTextArea;
    }

    public boolean isExportSystem() {
        return exportSystem;
    }

    public boolean isImportSystem() {
        return importSystem;
    }

    /**
     * This method is for get the MANAGECONFIG.
     *
     * @return boolean
     */
    public boolean isManageConfig() {
        return manageConfig;
    }

    /**
     * this method is for get the manageSystem Value.
     *
     * @return boolean
     */
    public boolean isManageSystem() {
        return manageSystem;
    }

    /**
     * this method is for get the MODIFYARRAYWIZARD.
     *
     * @return boolean
     */
    public boolean isModifyArrayWizard() {
        return modifyArrayWizard;
    }

    /**
     * this method is for get the onExistingArray.
     *
     * @return boolean
     */
    public boolean isOnExistingArray() {
        return onExistingArray;
    }

    /**
     * This method is for get the RESTORECONFIG.
     *
     * @return boolean
     */
    public boolean isRestoreConfig() {
        return restoreConfig;
    }

    /**
     * This method is for get Saved Configuration.
     *
     * @return boolean
     */
    public boolean isSaveConfig() {
        return saveConfig;
    }

    /**
     * this method is for get showHelpImage URL.
     *
     * @return boolean
     */
    public boolean isShowHelpImageURL() {
        return showHelpImageURL;
    }

    /**
     * this method is for get SmartArrayController.
     *
     * @return SmartArrayController
     */
    public boolean isSmartArrayController() {
        // Changed only through setSmartArrayController; nothing in this class derives it, so it
        // must be set before init, next or back pick their smart branches.
        return smartArrayController;
    }

    /**
     * This method is for check the Warning Icon.
     *
     * @return boolean
     */
    public boolean isWarningIcon() {
        return warningIcon;
    }

    /**
     * This method is for get isWizardOpen.
     *
     * @return boolean
     */
    public boolean isWizardOpened() {
        // True from currentOpt until one of the close or finish handlers sets it back to false.
        return wizardOpened;
    }

    /**
     * This method is for moving to the next page.
     *
     * @return boolean
     */
    @Override
    public boolean next() {
        // Same static lock as back. Validation of the current page gates everything: an invalid
        // page returns false with page index and buttons unchanged, the help text cleared and
        // validate's warning icon shown.
        synchronized (LOCK) {

            setExpandHelpTextArea(false);
            SelectCreationTypeBean selectCreationTypeBean = (SelectCreationTypeBean) BackingBean.getBackingBean("selectCreationTypeBean");
            SelectOperationTypeBean selectOperationTypeBean = (SelectOperationTypeBean) BackingBean.getBackingBean("selectOperationTypeBean");
            SelectRaidMembersBean selectRaidMembersBean = (SelectRaidMembersBean) BackingBean.getBackingBean("selectRaidMembersBean");
            SelectArraysBean selectArraysBean = (SelectArraysBean) BackingBean.getBackingBean("selectArraysBean");
            SelectDeviceBean selectDeviceBean = (SelectDeviceBean) BackingBean.getBackingBean("selectDeviceBean");
            SelectFilesBean selectFilesBean = (SelectFilesBean) BackingBean.getBackingBean("selectFilesBean");
            SelectDeviceTypeBean selectDeviceTypeBean = (SelectDeviceTypeBean) BackingBean.getBackingBean("selectDeviceTypeBean");
            SelectArrayMembersBean selectArrayMembersBean = (SelectArrayMembersBean) BackingBean.getBackingBean("selectArrayMembersBean");
            ModifyArrayActionTypeBean modifyArrayActionTypeBean = (ModifyArrayActionTypeBean) BackingBean.getBackingBean("modifyArrayActionTypeBean");
            SelectNewRaidLevelBean selectNewRaidLevelBean = (SelectNewRaidLevelBean) BackingBean.getBackingBean("selectNewRaidLevelBean");
            SelectMaxCacheRaidLevelBean selectMaxCacheRaidLevelBean = (SelectMaxCacheRaidLevelBean) BackingBean.getBackingBean("selectMaxCacheRaidLevelBean");
            SelectMaxCacheRaidMembersBean selectMaxCacheRaidMembersBean = (SelectMaxCacheRaidMembersBean) BackingBean.getBackingBean("selectMaxCacheRaidMembersBean");
            SelectMaxCachedLogicalBean selectMaxCachedLogicalBean = (SelectMaxCachedLogicalBean) BackingBean.getBackingBean("selectMaxCachedLogicalBean");
            SelectManageConfigTypeBean selectManageConfigTypeBean = (SelectManageConfigTypeBean) BackingBean.getBackingBean("selectManageConfigTypeBean");
            SelectConfigFileBean selectConfigFileBean = (SelectConfigFileBean) BackingBean.getBackingBean("selectConfigFileBean");
            ManageSystemSelectBean manageSystemSelectBean = (ManageSystemSelectBean) BackingBean.getBackingBean("manageSystemSelectBean");
            SelectSpareTypeBean selectSpareTypeBean = (SelectSpareTypeBean) BackingBean.getBackingBean("selectSpareTypeBean");
            SelectPhysicalDevicesBean selectPhysicalDevicesBean = (SelectPhysicalDevicesBean) BackingBean.getBackingBean("selectPhysicalDevicesBean");
            SelectPhysicalDeviceSpareBean selectPhysicalDeviceSpareBean = (SelectPhysicalDeviceSpareBean) BackingBean.getBackingBean("selectPhysicalDeviceSpareBean");
            SelectArraysSPBean selectArraysSPBean = (SelectArraysSPBean) BackingBean.getBackingBean("selectArraysSPBean");
            SetMaxCacheRaidAttributesBean setMaxCacheRaidAttributesBean = (SetMaxCacheRaidAttributesBean) BackingBean.getBackingBean("setMaxCacheRaidAttributesBean");
            FWUpdateSummaryBean fwUpdateSummaryBean = (FWUpdateSummaryBean) BackingBean.getBackingBean("fwUpdateSummaryBean");

            // Never set to true in next, so the per-page help text below is applied unless a
            // wizard flag suppresses it.
            boolean physicalDeviceChunkHelpText = false;
            clearHelpText();
            if (validate(currentPageIndex)) {
                ((WizNavigation) navList.get(currentPageIndex)).setShowImage(true);
                // The page just validated has its navigation entry's show-image flag set first;
                // then, as in back, a false result from the operation advances the index by one
                // and selects the new entry, while true keeps the page.
                if (!currentOperation.next()) {
                    currentPageIndex++;
                    selectedListIndex = (WizNavigation) navList.get(currentPageIndex);
                } else {
                    selectedListIndex = (WizNavigation) navList.get(currentPageIndex);
                }

                // Reaching the last page of currentOptPages, or exceedLimit being set, enables
                // Finish and disables Next; with 5 pages, index 4 is the last. Otherwise the
                // per-operation rules below decide whether Next is enabled, and Finish stays
                // disabled.
                if (currentPageIndex == getCurrentOptPages().size() - 1 || exceedLimit) {
                    setDisableBack(false);
                    setDisableNext(true);
                    setDisableFinish(false);
                } else {
                    if (isSmartArrayController()) {

                        /* controller type is smart */
                        if (optId.equalsIgnoreCase("createVD") && currentPageIndex == 3
                                && selectCreationTypeBean.getSelectedType().getType().equalsIgnoreCase("On New Array")) {

                            // createVD on a new array, page 3: Next needs at least one member
                            // drive chosen; the next branch asks the same of an existing-array
                            // creation on page 1, which needs at least one array chosen.
                            if (selectRaidMembersBean.getSelectedDrives() != null && selectRaidMembersBean.getSelectedDrives().size() > 0) {
                                setDisableBack(false);
                                setDisableNext(false);
                                setDisableFinish(true);
                            } else {
                                setDisableBack(false);
                                setDisableNext(true);
                                setDisableFinish(true);
                            }
                        } else if (optId.equalsIgnoreCase("createVD") && currentPageIndex == 1
                                && !selectCreationTypeBean.getSelectedType().getType().equalsIgnoreCase("On New Array")) {

                            if (selectArraysBean.getSelectedLDrives() != null && selectArraysBean.getSelectedLDrives().size() > 0) {
                                setDisableBack(false);
                                setDisableNext(false);
                                setDisableFinish(true);
                            } else {
                                setDisableBack(false);
                                setDisableNext(true);
                                setDisableFinish(true);
                            }
                        } else if (optId.equalsIgnoreCase("moveVD") && currentPageIndex == 2
                                && selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("To a new array")) {
                            // moveVD: page 2 of "To a new array", or page 1 of the other move
                            // type, disables Next outright.
                            setDisableBack(false);
                            setDisableNext(true);
                            setDisableFinish(true);
                        } else if (optId.equalsIgnoreCase("moveVD") && currentPageIndex == 1
                                && !selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("To a new array")) {
                            setDisableBack(false);
                            setDisableNext(true);
                            setDisableFinish(true);
                        } else if (optId.equalsIgnoreCase("modifyArray") && currentPageIndex == 2) {
                            // modifyArray page 2 decides Next by comparing the array's current
                            // members (getPhysicalDeviceCollection(null)) with the drives chosen
                            // on the member page. With no chosen action the method returns false,
                            // after the page index has already moved.
                            CcodeArray array = (CcodeArray) ((MaxViewNode) node.getData()).getRaidObject();
                            CreationModeList creationModeList = modifyArrayActionTypeBean.getSelectedAction();
                            if (creationModeList == null) {
                                if (getLogger() != null) {
                                    getLogger().info("creationModeList is null");
                                }
                                return false;
                            }

                            // Heal Array: Next is disabled when the array lists any member drive
                            // and enabled when it lists none.
                            if (creationModeList.getType().equalsIgnoreCase("Heal Array")) {
                                if (array.getPhysicalDeviceCollection(null).size() > 0) {
                                    setDisableBack(false);
                                    setDisableNext(true);
                                    setDisableFinish(true);
                                } else {
                                    setDisableBack(false);
                                    setDisableNext(false);
                                    setDisableFinish(true);
                                }

                            } else if (creationModeList.getType().equalsIgnoreCase("Remove Drive(s)")) {
                                // Remove Drive(s): choosing every member disables Next, e.g. 4
                                // members with 4 chosen disables it and 3 chosen enables it; the
                                // final fallback branch uses the same rule.
                                if (array.getPhysicalDeviceCollection(null).size() == selectArrayMembersBean.getSelectedDrives().size()) {
                                    setDisableBack(false);
                                    setDisableNext(true);
                                    setDisableFinish(true);
                                } else {
                                    setDisableBack(false);
                                    setDisableNext(false);
                                    setDisableFinish(true);
                                }
                            } else if (creationModeList.getType().equalsIgnoreCase("Change Drive Type")) {
                                // Change Drive Type is the reverse: every member must be chosen,
                                // so 4 members with 3 chosen disables Next.
                                if (array.getPhysicalDeviceCollection(null).size() != selectArrayMembersBean.getSelectedDrives().size()) {
                                    setDisableBack(false);
                                    setDisableNext(true);
                                    setDisableFinish(true);
                                } else {
                                    setDisableBack(false);
                                    setDisableNext(false);
                                    setDisableFinish(true);
                                }
                            } else if (creationModeList.getType().equalsIgnoreCase("Move Drive(s)")) {
                                // Move Drive(s): counts chosen drives whose state equals
                                // OptimalState, or data drives whose state equals BackFgState;
                                // when that count equals the member count Next is disabled, e.g. 4
                                // members with 4 such drives chosen.
                                List<CcodeHardDrive> datas = selectArrayMembersBean.getSelectedDrives();
                                long selectedOptimalDriveCount = 0;
                                for (CcodeHardDrive eachHarddrive : datas) {
                                    if (eachHarddrive.getState() == OptimalState
                                            || (eachHarddrive.getDriveConfigurationType().equalsIgnoreCase("Data") && eachHarddrive.getState() == BackFgState)) {
                                        selectedOptimalDriveCount++;
                                    }
                                }
                                if (selectedOptimalDriveCount == array.getPhysicalDeviceCollection(null).size()) {
                                    setDisableBack(false);
                                    setDisableNext(true);
                                    setDisableFinish(true);
                                } else {
                                    setDisableBack(false);
                                    setDisableNext(false);
                                    setDisableFinish(true);
                                }
                            } else {
                                if (array.getPhysicalDeviceCollection(null).size() == selectArrayMembersBean.getSelectedDrives().size()) {
                                    setDisableBack(false);
                                    setDisableNext(true);
                                    setDisableFinish(true);
                                } else {
                                    setDisableBack(false);
                                    setDisableNext(false);
                                    setDisableFinish(true);
                                }
                            }
                        } else if (optId.equalsIgnoreCase("expandVD") && currentPageIndex == 2) {
                            // Migrate, page 2: picking the level the logical drive already has
                            // disables Next, e.g. RAID 5 to RAID 5; any other level enables it.
                            // Expand leaves the buttons as they were.
                            CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
                            if (selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("Migrate")) {
                                if (selectNewRaidLevelBean.getSelectedLevel().getRaidLevel() == ccodeLogicalDrive.getRaidLevel()) {
                                    setDisableNext(true);
                                    setDisableBack(false);
                                    setDisableFinish(true);
                                } else {
                                    setDisableNext(false);
                                    setDisableBack(false);
                                    setDisableFinish(true);
                                }
                            }
                        } else if (optId.equalsIgnoreCase("systemManageConfig")) {
                            // systemManageConfig: page 1 needs a chosen file (the bean reports "No
                            // file selected" when none is), and page 2 disables Next; Back is not
                            // touched in this branch.
                            if (currentPageIndex == 1) {

                                if (selectConfigFileBean.getConfigFileName().equalsIgnoreCase("No file selected")) {
                                    setDisableNext(true);
                                    setDisableFinish(true);
                                } else {
                                    setDisableNext(false);
                                    setDisableFinish(true);
                                }
                            } else if (currentPageIndex == 2) {
                                setDisableNext(true);
                                setDisableFinish(true);
                            }
                        } else if (optId.equalsIgnoreCase("initPD")) {
                            // initPD on a Controller node, page 1: Next needs at least one
                            // physical device in the selected list.
                            if ("Controller".equalsIgnoreCase(node.getType())) {
                                if (currentPageIndex == 1) {
                                    if (selectPhysicalDevicesBean.getSelectedPhysicalDeviceList().isEmpty()) {
                                        setDisableNext(true);
                                    } else {
                                        setDisableNext(false);
                                    }
                                    setDisableFinish(true);
                                }
                            }
                        } else if (optId.equalsIgnoreCase("assignSp") && currentPageIndex == 1) {

                            // Spare assignment on an Array node, page 1, Dedicated or Auto
                            // Replace: if the array has spares and its rebuild mode differs from
                            // the chosen type, Next is enabled; if it matches, the chosen drives
                            // must outnumber assigned minus predictive spares, so 2 assigned and 1
                            // predictive needs at least 2 chosen. With no spares at least one
                            // drive must be chosen.
                            if (("Array").equals(node.getType())) {
                                CcodeArray array = (CcodeArray) ((MaxViewNode) node.getData()).getRaidObject();
                                CreationModeList selectedAssignSpareOperation = selectSpareTypeBean.getSelectedAssignSpareOperation();
                                if (selectSpareTypeBean.isAssignSpare() && selectedAssignSpareOperation != null) {
                                    String spareType = selectedAssignSpareOperation.getType();
                                    if (spareType.equalsIgnoreCase("Dedicated") || spareType.equalsIgnoreCase("Auto Replace")) {
                                        if (array.getAssignedSpareCount() > 0) {
                                            if (!array.getSpareRebuildMode().equals(spareType)) {
                                                setDisableBack(false);
                                                setDisableNext(false);
                                                setDisableFinish(true);
                                            } else if (!(selectPhysicalDeviceSpareBean.getSelectedDrives().size() > array.getAssignedSpareCount() - array.getPredictiveSpareDriveCount())) {
                                                setDisableBack(false);
                                                setDisableNext(true);
                                                setDisableFinish(true);
                                            } else {
                                                setDisableBack(false);
                                                setDisableNext(false);
                                                setDisableFinish(true);
                                            }
                                        } else {
                                            if (selectPhysicalDeviceSpareBean.getSelectedDrives().size() == 0) {
                                                setDisableBack(false);
                                                setDisableNext(true);
                                                setDisableFinish(true);
                                            } else {
                                                setDisableBack(false);
                                                setDisableNext(false);
                                                setDisableFinish(true);
                                            }
                                        }
                                    }
                                }
                                // An Un-Assign selection then overrides the assign result: at
                                // least one drive must be chosen.
                                CreationModeList selectedUnassignSpareOperation = selectSpareTypeBean.getSelectedUnassignSpareOperation();
                                if (selectSpareTypeBean.isShowUnassignSpare() && selectedUnassignSpareOperation != null) {
                                    if ("Un-Assign".equalsIgnoreCase(selectedUnassignSpareOperation.getType())) {
                                        if (selectPhysicalDeviceSpareBean.getSelectedDrives().size() == 0) {
                                            setDisableBack(false);
                                            setDisableNext(true);
                                            setDisableFinish(true);
                                        } else {
                                            setDisableBack(false);
                                            setDisableNext(false);
                                            setDisableFinish(true);
                                        }
                                    }
                                }
                            }
                            // On a pdisks node at least one target array must be chosen.
                            if ("pdisks".equals(node.getType())) {
                                if (selectArraysSPBean.getSelectedArrays() != null && selectArraysSPBean.getSelectedArrays().size() > 0) {
                                    setDisableBack(false);
                                    setDisableNext(false);
                                    setDisableFinish(true);
                                } else {
                                    setDisableBack(false);
                                    setDisableNext(true);
                                    setDisableFinish(true);
                                }
                            }
                        } else if (optId.equalsIgnoreCase("ctrlConfig") && currentPageIndex == 1) {
                            // ctrlConfig page 1: the two localized NVMe slot add and remove
                            // operation types disable Next; every other case, including no
                            // selection, enables it.
                            if (selectManageConfigTypeBean.getSelectedType() != null) {
                                if (selectManageConfigTypeBean.getSelectedType().getType() != null) {
                                    String operationType = selectManageConfigTypeBean.getSelectedType().getType();
                                    if (operationType.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAdd")) || operationType.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotRemove"))) {
                                        setDisableBack(false);
                                        setDisableNext(true);
                                        setDisableFinish(true);
                                    } else {
                                        setDisableBack(false);
                                        setDisableNext(false);
                                        setDisableFinish(true);
                                    }
                                } else {
                                    setDisableBack(false);
                                    setDisableNext(false);
                                    setDisableFinish(true);
                                }
                            } else {
                                setDisableBack(false);
                                setDisableNext(false);
                                setDisableFinish(true);
                            }

                        } else {
                            setDisableBack(false);
                            setDisableNext(false);
                            setDisableFinish(true);
                        }
                    } else {
                        // On non-smart controllers the createVD member check runs on page 2 and
                        // needs at least one drive.
                        if (optId.equalsIgnoreCase("createVD") && currentPageIndex == 2) {
                            if (selectRaidMembersBean.getSelectedDrives() != null && selectRaidMembersBean.getSelectedDrives().size() > 0) {
                                setDisableBack(false);
                                setDisableNext(false);
                                setDisableFinish(true);
                            } else {
                                setDisableBack(false);
                                setDisableNext(true);
                                setDisableFinish(true);
                            }
                        } else {
                            setDisableBack(false);
                            setDisableNext(false);
                            setDisableFinish(true);
                        }
                    }
                    // Host firmware update page 1 needs at least one device chosen; this runs for
                    // smart and non-smart controllers alike, after the rules above.
                    if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType())) {
                        if (currentPageIndex == 1) {
                            if (selectDeviceBean.getDevicesSelected() != null && selectDeviceBean.getDevicesSelected().size() > 0) {
                                setDisableBack(false);
                                setDisableNext(false);
                                setDisableFinish(true);
                            } else {
                                setDisableBack(false);
                                setDisableNext(true);
                                setDisableFinish(true);
                            }
                        }
                    }
                }

                // maxCache rules run even on the last page, so they can disable Finish set just
                // before. Controller node: page 1 needs member drives, page 2 (smart) needs at
                // least one cached logical device, page 3 (smart) needs the maximum size or a size
                // that passes validateSizeTextbox. These only disable; enabling is left to the
                // rules above.
                if (optId.equalsIgnoreCase("createmaxcache")) {
                    if ("Controller".equals(node.getType())) {
                        if (currentPageIndex == 1) {
                            if (selectMaxCacheRaidMembersBean.getSelectedDrives().size() == 0) {
                                setDisableBack(false);
                                setDisableNext(true);
                                setDisableFinish(true);
                            }
                        } else if (currentPageIndex == 2) {
                            if (isSmartArrayController()) {
                                if (selectMaxCachedLogicalBean.getSelectedLogicalDeviceCount() == 0) {
                                    setDisableBack(false);
                                    setDisableNext(true);
                                    setDisableFinish(true);
                                }
                            }
                        } else if (currentPageIndex == 3) {
                            if (isSmartArrayController()) {
                                if (!setMaxCacheRaidAttributesBean.isMaxSize() && !setMaxCacheRaidAttributesBean.validateSizeTextbox()) {
                                    setDisableBack(false);
                                    setDisableNext(true);
                                    setDisableFinish(true);
                                }
                            }
                        }
                    }

                    // Array node: page 2 sets Next from the cached-device count; page 3 applies
                    // the same size check as the Controller path.
                    if (currentPageIndex == 2 && ("Array").equals(node.getType())) {
                        if (selectMaxCachedLogicalBean.getSelectedLogicalDeviceCount() == 0) {
                            setDisableNext(true);
                            setDisableBack(false);
                            setDisableFinish(true);
                        } else {
                            setDisableNext(false);
                            setDisableBack(false);
                            setDisableFinish(true);
                        }
                    }

                    if (currentPageIndex == 3 && ("Array").equals(node.getType())) {
                        if (!setMaxCacheRaidAttributesBean.isMaxSize() && !setMaxCacheRaidAttributesBean.validateSizeTextbox()) {
                            setDisableBack(false);
                            setDisableNext(true);
                            setDisableFinish(true);
                        }
                    }

                    // vdisks node: the size check is on page 2, and page 1 sets Next from whether
                    // member drives are chosen.
                    if (currentPageIndex == 2 && ("vdisks").equals(node.getType())) {

                        if (!setMaxCacheRaidAttributesBean.isMaxSize()) {
                            if (!setMaxCacheRaidAttributesBean.validateSizeTextbox()) {
                                setDisableBack(false);
                                setDisableNext(true);
                                setDisableFinish(true);
                            }
                        }
                    }

                    if (("vdisks").equals(node.getType())) {

                        if (currentPageIndex == 1) {
                            if (selectMaxCacheRaidMembersBean.getSelectedDrives().size() == 0) {
                                setDisableBack(false);
                                setDisableNext(true);
                                setDisableFinish(true);
                            } else {
                                setDisableBack(false);
                                setDisableNext(false);
                                setDisableFinish(true);
                            }
                        }
                    }
                }

                // displayPage follows the new index; currentOptPages must have an entry for it.
                displayPage = currentOptPages.get(currentPageIndex);

                // The per-page help is skipped for modify-array and array-spare wizards, so their
                // help stays empty unless a later rule writes it. Once the modify-array flag is
                // set by the summary rules it stays set until init resets it.
                if (!isModifyArrayWizard() && !isArraySpareManagementWizard()) {
                    if (!(physicalDeviceChunkHelpText)) {
                        setHelpText(getCurrentPageHelpText().get(currentPageIndex));
                    }
                }
                // Warning-flag reset for every operation except assignSp, applied in order:
                // cleared unless restoreConfig, set if clearConfig, cleared again unless
                // importSystem or ctrlConfig. ctrlConfig on a Controller node (clearConfig true)
                // ends with the icon on; createVD ends with it off.
                if (!optId.equalsIgnoreCase("assignSp")) {
                    if (!this.restoreConfig) {
                        setWarningIcon(false);
                    }
                    if (clearConfig) {
                        setWarningIcon(true);
                    }

                    if (!this.importSystem && !optId.equalsIgnoreCase("ctrlConfig")) {
                        setWarningIcon(false);
                    }
                }
                // createVD summary on smart controllers (page 5), RAID 5: since && binds tighter
                // than ||, the test reads: a new array with more than 14 chosen drives, or an
                // existing array whose first chosen array has more than 14 devices and no spares.
                // A match gives the multiple-drive-failure warning; mixed-mode drives add the
                // connector warning and expand the help area.
                if (optId.equalsIgnoreCase("createVD") && isSmartArrayController()) {
                    SelectRaidLevelBean selectRaidLevelBean = (SelectRaidLevelBean) BackingBean.getBackingBean("selectRaidLevelBean");
                    if (currentPageIndex == 5) {

                        if (selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 5) {
                            if ((selectCreationTypeBean.getSelectedType().getType().equalsIgnoreCase("On New Array") && selectRaidMembersBean.getSelectedDrives().size() > 14)
                                    || !selectCreationTypeBean.getSelectedType().getType().equalsIgnoreCase("On New Array")
                                    && selectArraysBean.getSelectedLDrives().get(0).getPhysicalDeviceCollection(null).size() > 14
                                    && selectArraysBean.getSelectedLDrives().get(0).getAssignedSpareCount() == 0) {

                                if (selectRaidMembersBean.isSelectedDriveInMixedMode()) {
                                    String messageContents = MaxviewUtil.getMsgNls().getString("raid5MultipleDriveFailureWarning") + " " + MaxviewUtil.getMsgNls().getString("connectorInMixedModeWarning");
                                    setHelpText(messageContents);
                                    this.setExpandHelpTextArea(true);
                                } else {
                                    setHelpText(MaxviewUtil.getMsgNls().getString("raid5MultipleDriveFailureWarning"));
                                }

                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");

                            } else if (selectRaidMembersBean.isSelectedDriveInMixedMode()) {
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                                String messageContents = MaxviewUtil.getMsgNls().getString("connectorInMixedModeWarning") + " " + MaxviewUtil.getMsgNls().getString("createLogicalDeviceSummaryHelp");
                                setHelpText(messageContents);
                            } else {
                                setWarningIcon(false);
                                setHelpImageURL("../resource/images/warning-icon.png");
                                setHelpText(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSummaryHelp"));
                            }

                        } else if (selectRaidMembersBean.isSelectedDriveInMixedMode()) {
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");

                            String messageContents = MaxviewUtil.getMsgNls().getString("connectorInMixedModeWarning") + " " + MaxviewUtil.getMsgNls().getString("createLogicalDeviceSummaryHelp");
                            setHelpText(messageContents);
                        } else {
                            setWarningIcon(false);
                            setHelpImageURL("../resource/images/warning-icon.png");
                            setHelpText(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSummaryHelp"));
                        }

                    }
                    // On an existing array, page 3 applies the same RAID 5 rule to ccodeArray, the
                    // array recorded by init from an Array node.
                    if ((onExistingArray && currentPageIndex == 3)) {
                        if (selectRaidLevelBean.getSelectedLevel().getRaidLevel() == 5 && ccodeArray != null && ccodeArray.getPhysicalDeviceCollection(null).size() > 14 && ccodeArray.getAssignedSpareCount() == 0) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("raid5MultipleDriveFailureWarning"));
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSummaryHelp"));
                        }
                    }
                }
                if (optId.equals("modifyArray")) {
                    // modifyArray page 2: action index 1 (Move Drive(s) in the switch below) warns
                    // when the controller uses SED encryption, the array mixes SED and non-SED
                    // configuration and its members do not share interface and SED type; index 3
                    // (Change Drive Type) warns when an SED-encrypted array gets a target
                    // interface type that does not mention SED.
                    if (currentPageIndex == 2 && modifyArrayActionTypeBean.getSelectedAction() != null
                            && modifyArrayActionTypeBean.getSelectedAction().getIndex() == 1) {
                        if (isSmartArrayController()) {
                            CcodeArray array = (CcodeArray) ((MaxViewNode) getNode().getData()).getRaidObject();
                            if (((CcodeAdapter) array.getAdapter()).isControllerSEDEncryption()
                                    && array.isConfiguredMixedSEDTypeOrNonSED()
                                    && !array.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()) {
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                        }
                    }
                    if (currentPageIndex == 2 && modifyArrayActionTypeBean.getSelectedAction() != null && modifyArrayActionTypeBean.getSelectedAction().getIndex() == 3) {
                        if (isSmartArrayController()) {
                            CcodeArray array = (CcodeArray) ((MaxViewNode) getNode().getData()).getRaidObject();
                            if (((CcodeAdapter) array.getAdapter()).isControllerSEDEncryption() && array.isSedBasedEncryptedArray() && !MaxviewUtil.containsIgnoreCase("SED", selectArrayMembersBean.getSelectedInterfaceType())) {
                                setHelpImageURL("../resource/images/warning-icon.png");
                                setWarningIcon(true);
                            }
                        }
                    }

                    // Summary page 3 for action index 2 (Remove Drive(s)) shows a bold label with
                    // the summary help and no warning.
                    if (currentPageIndex == 3 && modifyArrayActionTypeBean.getSelectedAction() != null && modifyArrayActionTypeBean.getSelectedAction().getIndex() == 2) {
                        setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append("Remove Drive(s)").append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                        setWarningIcon(false);
                        setHelpImageURL("../resource/images/warning-icon.png");
                    }
                    // Indexes 0, 1 and 3 map to their operation labels and go through
                    // modifyArraySummaryPageWarningMessage; adding more than 14 drives to an array
                    // that holds a RAID 5 logical device requests the RAID 5 line.
                    if (currentPageIndex == 3 && modifyArrayActionTypeBean.getSelectedAction() != null && (modifyArrayActionTypeBean.getSelectedAction().getIndex() == 3 || modifyArrayActionTypeBean.getSelectedAction().getIndex() == 1 || modifyArrayActionTypeBean.getSelectedAction().getIndex() == 0)) {
                        String operation = null;
                        switch (modifyArrayActionTypeBean.getSelectedAction().getIndex()) {
                            case 0:
                                operation = "Add Drive(s)";
                                break;
                            case 1:
                                operation = "Move Drive(s)";
                                break;
                            case 3:
                                operation = "Change Drive Type";
                                break;
                            default:
                                operation = "";
                        }
                        boolean addDriveraid5MultipleDriveFailureWarning = false;
                        if (modifyArrayActionTypeBean.getSelectedAction().getIndex() == 0) {
                            CcodeArray array = (CcodeArray) ((MaxViewNode) getNode().getData()).getRaidObject();
                            if (selectArrayMembersBean.getSelectedDrives().size() > 14 && array.hasRaid5Logical(array)) {
                                addDriveraid5MultipleDriveFailureWarning = true;
                            }
                        }
                        modifyArraySummaryPageWarningMessage(selectArrayMembersBean, operation, addDriveraid5MultipleDriveFailureWarning);
                    }
                    // Index 4 is Heal Array on a smart controller. More failed drives than the
                    // minimum fault-tolerant count of the array's logical devices adds the
                    // all-members-failed line; predictive failure and mixed sizes add their lines
                    // before it, and the summary help comes last.
                    if (currentPageIndex == 3 && modifyArrayActionTypeBean.getSelectedAction().getIndex() == 4) {
                        if (isSmartArrayController()) {
                            boolean minimumFaultTolerantDriveCountExceeded = false;
                            if (ccodeArray != null && ccodeArray.getFailedHardDriveCount() > ccodeArray.getMinimumFaultTolerantDriveCountOfAllLogicalDevice()) {
                                minimumFaultTolerantDriveCountExceeded = true;
                            }

                            boolean mixedCapacityDrivesSelected = false;
                            // Mixed capacity: the first chosen drive's size becomes the reference
                            // (a size of 0 leaves it unset), and any later size that differs sets
                            // the flag, so sizes 600, 600, 900 give true.
                            int physicalDriveSize = 0;
                            List<RaidMemberList> raidMemberLists = selectArrayMembersBean.getSelectedPDiskList();
                            for (RaidMemberList raidMemberList : raidMemberLists) {
                                CcodeHardDrive drive = (CcodeHardDrive) raidMemberList.getRaidObject();
                                if (physicalDriveSize == 0) {
                                    physicalDriveSize = drive.getSize();
                                }
                                if (physicalDriveSize != drive.getSize()) {
                                    mixedCapacityDrivesSelected = true;
                                }
                            }

                            setModifyArrayWizard(true);
                            // The returned map must hold a "Predictive" entry, since a missing
                            // entry unboxes null and throws NullPointerException. Heal Array
                            // warns when it has a predictive, mixed-size or all-failed note.
                            boolean isPredictiveFailureDrive = selectArrayMembersBean.getDrivePredictiveFailureAndSEDDrive(ccodeArray).get("Predictive");
                            if (mixedCapacityDrivesSelected && isPredictiveFailureDrive) {
                                setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append("Heal Array").append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(MaxviewUtil.getMsgNls().getString("predictiveFailureWarningMessage")).append("<br />").append(MaxviewUtil.getMsgNls().getString("selectDevicesOfDifferentSizes")).append("<br />").append(minimumFaultTolerantDriveCountExceeded ? MaxviewUtil.getMsgNls().getString("healArrayAllMemberFailedWarningMessage") + "<br />" : "").append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            } else if (isPredictiveFailureDrive) {
                                setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append("Heal Array").append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(MaxviewUtil.getMsgNls().getString("predictiveFailureWarningMessage")).append("<br />").append(minimumFaultTolerantDriveCountExceeded ? MaxviewUtil.getMsgNls().getString("healArrayAllMemberFailedWarningMessage") + "<br />" : "").append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            } else if (mixedCapacityDrivesSelected) {
                                setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append("Heal Array").append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(MaxviewUtil.getMsgNls().getString("selectDevicesOfDifferentSizes")).append("<br />").append(minimumFaultTolerantDriveCountExceeded ? MaxviewUtil.getMsgNls().getString("healArrayAllMemberFailedWarningMessage") + "<br />" : "").append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            } else {
                                // With neither a predictive nor a mixed-size note, the icon
                                // depends only on the failed-drive check.
                                setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append("Heal Array").append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(minimumFaultTolerantDriveCountExceeded ? MaxviewUtil.getMsgNls().getString("healArrayAllMemberFailedWarningMessage") + "<br />" : "").append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                                setWarningIcon(minimumFaultTolerantDriveCountExceeded);
                                setHelpImageURL(minimumFaultTolerantDriveCountExceeded ? "../resource/images/warning-icon.png" : "");
                            }

                        }
                    }
                }
                // Moving an SED-encrypted logical device to a new array warns when the chosen
                // interface type does not mention SED.
                if (optId.equalsIgnoreCase("moveVD") && currentPageIndex == 2 && selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("To a new array")) {
                    SelectSmartArrayMembersBean selectSmartArrayMembersBean = (SelectSmartArrayMembersBean) BackingBean.getBackingBean("selectSmartArrayMembersBean");
                    CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
                    if (((CcodeAdapter) ccodeLogicalDrive.getAdapter()).isControllerSEDEncryption() && ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice()) {
                        if (selectSmartArrayMembersBean != null) {
                            if (!MaxviewUtil.containsIgnoreCase("SED", selectSmartArrayMembersBean.getSelectedInterfaceType())) {
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                                setHelpText(MaxviewUtil.getMsgNls().getString("moveLogicalDeviceFromEncryptedLDToNewNonSEDDrive"));
                            }
                        }
                    }
                }
                // Restore: "No file selected" disables Next. A file name that does not end in ".xml"
                // (any case) warns and disables Next, as on the file page.
                if (optId.equalsIgnoreCase("systemManageConfig")) {
                    if (selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase("Restore Configuration")) {
                        // Runs only once the config bean holds file content; for "No file
                        // selected" the second setHelpText replaces the first, so the
                        // select-system help is what shows.
                        if (selectConfigFileBean.getConfFileContent() != null) {
                            if (selectConfigFileBean.getConfigFileName().equalsIgnoreCase("No file selected")) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("uploadXmlFile"));
                                setWarningIcon(false);
                                setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp"));
                                setDisableNext(true);
                            } else if (!selectConfigFileBean.getConfigFileName().toLowerCase(Locale.ROOT).endsWith(".xml")) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("uploadXmlFile"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                                setDisableNext(true);
                            }
                        }
                    }

                    // Import System(s): page 2 switches between the info warning and the
                    // select-system help on whether the system is disabled; then no chosen file
                    // disables Next, an invalid file on page 1 disables Next and Finish with a
                    // warning, and page 4 shows the import summary help.
                    if (selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase("Import System(s)")) {
                        if (currentPageIndex == 2 && manageSystemSelectBean.isSystemDisabled()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("importSystemInfoMessage"));
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        } else if (currentPageIndex == 2 && !manageSystemSelectBean.isSystemDisabled()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp"));
                            setWarningIcon(false);
                        }

                        if (selectConfigFileBean.getConfigFileName().equalsIgnoreCase("No file selected")) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("uploadXmlFile"));
                            setWarningIcon(false);
                            setHelpText(MaxviewUtil.getMsgNls().getString("selectSystemHelp"));
                            setDisableNext(true);
                        } else if (currentPageIndex == 1 && selectConfigFileBean.isInvalidFile()) {
                            setDisableNext(true);
                            setDisableFinish(true);
                            setHelpText(MaxviewUtil.getMsgNls().getString("invalidFile"));
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");

                        } else if (currentPageIndex == 4) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("importSystemSummaryHelp"));
                        }
                    } else if (selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString(EXPORTSYSTEM))) {
                        if (currentPageIndex == 4) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("exportSystemSummaryHelp"));
                        }
                    }
                }

                // createVD on an existing array warns on page 2, and on a smart Controller node on
                // page 4, whatever the earlier rules set.
                if ((onExistingArray) && optId.equalsIgnoreCase("createVD") && currentPageIndex == 2) {
                    setWarningIcon(true);
                    setHelpImageURL("../resource/images/warning-icon.png");
                }

                if (isSmartArrayController() && optId.equalsIgnoreCase("createVD")) {
                    if (getNode().getType().equalsIgnoreCase("Controller") && currentPageIndex == 4) {
                        setWarningIcon(true);
                        setHelpImageURL("../resource/images/warning-icon.png");
                    }

                }
                // maxCache warning icons in next: Controller and Array nodes warn on page 2, also
                // on page 3 for RAID 0, and always on page 4; other nodes warn on page 2 for RAID
                // 0 and always on page 3. Unlike back, the Write-Back policy is not consulted.
                if (isSmartArrayController() && optId.equalsIgnoreCase("createmaxcache")) {

                    if (getNode().getType().equalsIgnoreCase("Controller")) {
                        if (selectMaxCacheRaidLevelBean.getSelectedLevel() != null && selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0) {
                            if (currentPageIndex == 2 || currentPageIndex == 3) {
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                        } else {
                            if (currentPageIndex == 2) {
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                        }
                        if (currentPageIndex == 4) {
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        }

                    } else if (getNode().getType().equalsIgnoreCase("Array")) {
                        if (selectMaxCacheRaidLevelBean.getSelectedLevel() != null && selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0) {
                            if (currentPageIndex == 2 || currentPageIndex == 3) {
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                        } else {
                            if (currentPageIndex == 2) {
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                        }

                        if (currentPageIndex == 4) {
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        }

                    } else {
                        if (selectMaxCacheRaidLevelBean.getSelectedLevel() != null && selectMaxCacheRaidLevelBean.getSelectedLevel().getRaidLevel() == 0) {
                            if (currentPageIndex == 2) {
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                        }
                        if (currentPageIndex == 3) {
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        }

                    }
                }

                // Host firmware update page 2 repeats the vendor-manual warning from back for
                // Enclosure and Disk Drive targets.
                if (optId.equalsIgnoreCase("fwUpdate") && ("host").equalsIgnoreCase(node.getType())) {
                    if (currentPageIndex == 2) {

                        if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Enclosure) || selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(DISK_DRIVE)) {
                            if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Enclosure)) {
                                setHelpImageURL("../resource/images/warning-icon.png");
                                setHelpText(MaxviewUtil.getMsgNls().getString("chunkSizeHelpTextReferVendorUserManualForEnclosure"));

                            } else {
                                setHelpImageURL("../resource/images/warning-icon.png");
                                setHelpText(MaxviewUtil.getMsgNls().getString("chunkSizeHelpTextReferVendorUserManual"));
                            }

                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        }
                    }

                }
                // Page 3 of host firmware update: a chosen file re-enables Next and shows the
                // click-Next hint; otherwise a warning for the device type (Disk Drive, Enclosure,
                // Backplane, Controller or Accelerator) is shown and Next is disabled.
                if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType())) {
                    if (currentPageIndex == 3) {
                        if (selectFilesBean.getFileCount() >= 1) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp"));
                            setWarningIcon(false);
                            setHelpImageURL("");
                            setDisableNext(false);
                        } else {
                            if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(DISK_DRIVE)) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                            if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Enclosure)) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForEnclosure") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }

                            if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Backplane)) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForBackplane") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                            if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(CONTROLLER)) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForController") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                            if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Accelerator)) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForAccelerator") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                            setDisableNext(true);
                        }
                    }
                }

                // Controller node firmware update page 1 follows the same file rule. On non-smart
                // controllers the summary help then replaces that text, clears the icon and
                // disables Next.
                if (optId.equalsIgnoreCase("fwUpdate") && ("Controller").equals(node.getType())) {
                    if (currentPageIndex == 1) {
                        if (selectFilesBean.getFileCount() >= 1) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp"));
                            setWarningIcon(false);
                            setHelpImageURL("");
                            setDisableNext(false);
                        } else {
                            if (("Controller").equals(node.getType())) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForController") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));

                                setWarningIcon(true);
                                setDisableNext(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            } else if (("Accelerator").equals(node.getType())) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForAccelerator") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));

                                setWarningIcon(true);
                                setDisableNext(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                        }
                        if (!isSmartArrayController()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSummaryHelp"));
                            setWarningIcon(false);
                            setDisableNext(true);
                        }
                    }
                }

                // Accelerator nodes apply the file rule on page 0, and on non-smart controllers
                // the summary help again replaces it with Next disabled.
                if (optId.equalsIgnoreCase("fwUpdate") && ("Accelerator").equals(node.getType())) {
                    if (currentPageIndex == 0) {
                        if (selectFilesBean.getFileCount() >= 1) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp"));
                            setWarningIcon(false);
                            setHelpImageURL("");
                            setDisableNext(false);
                        } else {
                            if (("Accelerator").equals(node.getType())) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForAccelerator") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));

                                setWarningIcon(true);
                                setDisableNext(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                        }
                        if (!isSmartArrayController()) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("firmwareUpgradeSummaryHelp"));
                            setWarningIcon(false);
                            setDisableNext(true);
                        }
                    }
                }

                // Enclosure and pdisks nodes apply the file rule on page 1; no chosen file
                // disables Next with a warning.
                if (optId.equalsIgnoreCase("fwUpdate") && ("Enclosure").equals(node.getType())) {
                    if (currentPageIndex == 1) {
                        if (selectFilesBean.getFileCount() >= 1) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp"));
                            setWarningIcon(false);
                            setHelpImageURL("");
                            setDisableNext(false);
                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessageForEnclosure") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));
                            setWarningIcon(true);
                            setDisableNext(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        }
                    }
                }

                if (optId.equalsIgnoreCase("fwUpdate") && ("pdisks").equals(node.getType())) {
                    if (currentPageIndex == 1) {
                        if (selectFilesBean.getFileCount() >= 1) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("ClickNextHelp"));
                            setWarningIcon(false);
                            setHelpImageURL("");
                            setDisableNext(false);
                        } else {
                            setHelpText(MaxviewUtil.getMsgNls().getString("fwUpdateWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSelectFilesHelp"));

                            setWarningIcon(true);
                            setDisableNext(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        }
                    }

                }
                // Host firmware update summary (page 4) for Controller or Accelerator targets: the
                // first selected adapter that reports supports(269), uses controller SED
                // encryption in mode 2 and is marked Downgrade puts a warning ahead of the summary
                // help; break stops at that first match.
                if (optId.equalsIgnoreCase("fwUpdate") && ("host").equalsIgnoreCase(node.getType())) {
                    if (currentPageIndex == 4) {
                        if (selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(CONTROLLER) || selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Accelerator)) {
                            List<DeviceList> allSelectedDevices = fwUpdateSummaryBean.getSelectedDevices();
                            for (DeviceList deviceList : allSelectedDevices) {
                                if (deviceList.getRaidObject() instanceof CcodeAdapter) {
                                    CcodeAdapter ccodeAdapter = (CcodeAdapter) deviceList.getRaidObject();
                                    if (ccodeAdapter.supports(269) && ccodeAdapter.isControllerSEDEncryption()) {
                                        boolean enabledScke2 = (ccodeAdapter.getControllerSEDEncryptionMode() == 2) ? true : false;
                                        if (enabledScke2 && deviceList.getType().equalsIgnoreCase("Downgrade")) {
                                            setHelpText(MaxviewUtil.getMsgNls().getString("controllersSupports255CharacterMasterKeyIdentifierWarningMessage") + "<br />" + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSummaryHelp"));
                                            setWarningIcon(true);
                                            setHelpImageURL("../resource/images/warning-icon.png");
                                            break;
                                        }
                                    }

                                }
                            }

                        }
                    }

                }
                // The same check for a single Controller node on page 2 or Accelerator node on
                // page 1 uses the summary bean's action type; the node's raid object must be a
                // CcodeAdapter.
                if (optId.equalsIgnoreCase("fwUpdate") && ((("Controller").equalsIgnoreCase(node.getType()) && currentPageIndex == 2) || (("Accelerator").equalsIgnoreCase(node.getType()) && currentPageIndex == 1))) {
                    CcodeAdapter ccodeAdapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();
                    if (ccodeAdapter.supports(269) && ccodeAdapter.isControllerSEDEncryption()) {

                        boolean enabledScke2 = (ccodeAdapter.getControllerSEDEncryptionMode() == 2) ? true : false;
                        if (enabledScke2 && fwUpdateSummaryBean.getActionType().equalsIgnoreCase("Downgrade")) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("controllerSupports255CharacterMasterKeyIdentifierWarningMessage") + "<br />" + MaxviewUtil.getMsgNls().getString("firmwareUpgradeSummaryHelp"));
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        }
                    }
                }

                // Array spare assignment page 1 shows the disabled-unassign tooltip warning, as in
                // back.
                if (optId.equalsIgnoreCase("assignSp") && ("Array").equals(node.getType()) && currentPageIndex == 1) {
                    if (selectSpareTypeBean.isDisableUnassignSpareOption()) {
                        String tooltipMsg = MaxviewUtil.getMsgNls().getString("assignArrayPredictiveSpareDriveWarningTooltip");
                        setHelpText(tooltipMsg);
                        setWarningIcon(true);
                        setHelpImageURL("../resource/images/warning-icon.png");
                    }

                }

                // Page 2 with a mixed-mode drive: the spare type comes from the assign selection,
                // or from the unassign selection when none is made and unassign is shown. With
                // neither, false is returned after the page has already advanced and the buttons
                // were set.
                if (optId.equalsIgnoreCase("assignSp") && ("Array").equals(node.getType()) && currentPageIndex == 2) {

                    if (selectPhysicalDeviceSpareBean.isSelectedDriveInMixedMode()) {
                        if (selectSpareTypeBean.isAssignSpare()) {
                            CreationModeList selectedSpareType = selectSpareTypeBean.getSelectedAssignSpareOperation();
                            if (selectedSpareType == null && selectSpareTypeBean.isShowUnassignSpare()) {
                                selectedSpareType = selectSpareTypeBean.getSelectedUnassignSpareOperation();
                            }
                            if (selectedSpareType != null) {
                                String spareType = selectedSpareType.getType();
                                setHelpImageURL("../resource/images/warning-icon.png");
                                setWarningIcon(true);
                                setExpandHelpTextArea(true);
                                String helpMessage = MaxviewUtil.getMsgNls().getString("connectorInMixedModeWarning") + " ";
                                helpMessage += MaxviewUtil.getMsgNls().getString("spareMngtAssignArraySummaryHelp");
                                helpMessage += " '" + spareType + "' ";
                                helpMessage += MaxviewUtil.getMsgNls().getString("spareMngtAssignArraySummaryEndHelp");
                                setHelpText(helpMessage);
                            } else {
                                if (getLogger() != null) {
                                    getLogger().error("selectedSpareType is null");
                                }
                                return false;
                            }

                        }
                    }
                }

                // Expand Logical Device Wizard
                if (isSmartArrayController() && optId.equalsIgnoreCase("expandVD")) {

                    // Migrate RAID 0 warning on page 1 and Expand size-optimization warning on
                    // page 2, as in back.
                    if (currentPageIndex == 1) {
                        CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) node.getData()).getRaidObject();
                        CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
                        if (selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("Migrate")) {
                            if (!ccodeAdapter.isSpareActivationMode() && ccodeLogicalDrive.getAssignedSpareCount() > 0 && selectNewRaidLevelBean.getSelectedLevel().getRaidLevel() == 0) {
                                setHelpText(MaxviewUtil.getMsgNls().getString("migrateLogicalDeviceRaid0WarningMessage"));
                                setWarningIcon(true);
                                setHelpImageURL("../resource/images/warning-icon.png");
                            }
                        }
                    }
                }

                if (isSmartArrayController() && optId.equalsIgnoreCase("expandVD")) {
                    if (currentPageIndex == 2) {
                        if (selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("Expand")) {
                            setHelpText(MaxviewUtil.getMsgNls().getString("createLogicalDeviceSizeOptimizationWarning"));
                            setWarningIcon(true);
                            setHelpImageURL("../resource/images/warning-icon.png");
                        }
                    }
                }

                // Context help after moving forward uses the same key scheme as back, except that
                // createVD is handled on every page here, including page 0.
                HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");
                selectManageConfigTypeBean = (SelectManageConfigTypeBean) BackingBean.getBackingBean("selectManageConfigTypeBean");

                if (isSmartArrayController()) { /* controller type is smart */

                    if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(CONTROLLER)) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Accelerator)) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(DISK_DRIVE)) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + 1));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && Enclosure.contains(selectDeviceTypeBean.getDeviceType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + "Enclosure" + "-" + 0));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && Backplane.contains(selectDeviceTypeBean.getDeviceType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-Smart-" + "Backplane" + "-" + 0));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Controller").equals(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Accelerator").equals(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("pdisks").equals(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + 1));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Enclosure").equals(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + "Enclosure" + "-" + 0));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Backplane").equals(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + "Backplane" + "-" + 0));
                    } else if (optId.equals("assignSp") && ("Array").equalsIgnoreCase(node.getType())) {
                        CreationModeList assignCreationModeList = selectSpareTypeBean.getSelectedAssignSpareOperation();
                        CreationModeList unassignCreationModeList = selectSpareTypeBean.getSelectedUnassignSpareOperation();
                        if (assignCreationModeList != null) {
                            if ((assignCreationModeList.getType() != null) && assignCreationModeList.getType().equalsIgnoreCase("Dedicated")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId() + 1)));
                            } else if ((assignCreationModeList.getType() != null) && assignCreationModeList.getType().equalsIgnoreCase("Auto Replace")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId("autoReplaceAssignSp" + "-Smart-" + (selectedListIndex.getId() + 1)));
                            }
                        } else if (unassignCreationModeList != null) {
                            if ((unassignCreationModeList.getType() != null) && unassignCreationModeList.getType().equalsIgnoreCase("Un-Assign")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId("unassignSp" + "-Smart-" + (selectedListIndex.getId() + 1)));
                            }
                        }
                    } else if (optId.equals("assignSp") && ("pdisks").equalsIgnoreCase(node.getType())) {
                        CreationModeList assignCreationModeList = selectSpareTypeBean.getSelectedAssignSpareOperation();
                        CreationModeList unassignCreationModeList = selectSpareTypeBean.getSelectedUnassignSpareOperation();
                        if (assignCreationModeList != null) {
                            if ((assignCreationModeList.getType() != null) && assignCreationModeList.getType().equalsIgnoreCase("Dedicated")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId() + 1)));
                            } else if ((assignCreationModeList.getType() != null) && assignCreationModeList.getType().equalsIgnoreCase("Auto Replace")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId("autoReplaceAssignSp" + "-Smart-" + (selectedListIndex.getId() + 1)));
                            }
                        } else if (unassignCreationModeList != null) {
                            if ((unassignCreationModeList.getType() != null) && unassignCreationModeList.getType().equalsIgnoreCase("Un-Assign")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId("unassignSp" + "-Smart-" + (selectedListIndex.getId() + 1)));
                            }
                        }
                    } else if (optId.equals("createmaxcache") && ("Controller").equalsIgnoreCase(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId() + 1)));
                    } else if (optId.equals("systemManageConfig") && ("host").equals(node.getType())) {
                        if (selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase("Save Configuration")) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("SaveConfDialog"));
                        } else if (selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase("Restore Configuration")) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("RestoreConfDialog"));
                        }
                    } else if (optId.equals("systemManageConfig") && ("enter").equals(node.getType())) {
                        if (selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString(IMPORTSYSTEM))) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ImportSystemDialog"));
                        } else if (selectManageConfigTypeBean.getSelectedType().getType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString(EXPORTSYSTEM))) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ExportSystemDialog"));
                        }
                    } else if (optId.equals("ctrlConfig") && ("Controller").equalsIgnoreCase(node.getType())) {

                        OperationTypeList operationTypeList = selectManageConfigTypeBean.getSelectedType();
                        if (operationTypeList != null) {
                            String selectedType = operationTypeList.getType();
                            if (selectedType != null) {
                                if (selectedType.equalsIgnoreCase("Clear maxCrypto")) {
                                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId("contextHelpKeyMaxCryptoManageConfigDialogSmartMaxCrypto"));
                                } else {
                                    helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ClearConfDialog"));
                                }

                            } else {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ClearConfDialog"));
                            }

                        } else {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("ClearConfDialog"));
                        }

                    } else if (optId.equals("moveVD") && ("vdisks").equalsIgnoreCase(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId())));
                    } else if (optId.equals("createVD")) {
                        if ("Controller".equalsIgnoreCase(node.getType())) {
                            if (selectCreationTypeBean.getSelectedType().getType().equalsIgnoreCase("On Existing Array")) {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-1"));
                            } else {
                                helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-2"));
                            }

                        } else if ((node.getType()).equalsIgnoreCase("Array")) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-1"));
                        }
                    } else if (optId.equals("modifyArray")) {
                        if (modifyArrayActionTypeBean.getSelectedAction().getIndex() == 0) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("addDrive-" + "Smart-1"));
                        } else if (modifyArrayActionTypeBean.getSelectedAction().getIndex() == 3) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("changeDriveType-" + "Smart-1"));
                        } else if (modifyArrayActionTypeBean.getSelectedAction().getIndex() == 2) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("addDrive-" + "Smart-1"));
                        }
                    } else if (optId.equals("expandVD") && ("vdisks").equalsIgnoreCase(node.getType())) {
                        if (selectOperationTypeBean.getSelectedType().getType().equalsIgnoreCase("Expand")) {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId())));
                        } else {
                            helpBean.setContextHelpURLForSmart(helpBean.getHelpId("migrateVD" + "-Smart-" + (selectedListIndex.getId())));
                        }
                    } else {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-Smart-" + (selectedListIndex.getId())));
                    }
                } else {

                    if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(CONTROLLER)) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(Accelerator)) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 4));

                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && selectDeviceTypeBean.getDeviceType().equalsIgnoreCase(DISK_DRIVE)) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 1));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("host").equals(node.getType()) && (Enclosure + " / " + EXPANDER).contains(selectDeviceTypeBean.getDeviceType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 0));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Controller").equals(node.getType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Accelerator").equals(node.getType())) {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + 4));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("pdisks").equals(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-" + 1));
                    } else if (optId.equalsIgnoreCase("fwUpdate") && ("Enclosure").equals(node.getType())) {
                        helpBean.setContextHelpURLForSmart(helpBean.getHelpId(optId + "-" + 0));
                    } else {
                        helpBean.setContextHelpURL(helpBean.getHelpId(optId + "-" + (selectedListIndex.getId())));
                    }
                    // Non-smart initPD page 1 repeats the device-count rule for Next, since the
                    // earlier initPD rule sits in the smart branch.
                    if (optId.equalsIgnoreCase("initPD")) {
                        if ("Controller".equalsIgnoreCase(node.getType())) {
                            if (currentPageIndex == 1) {
                                if (selectPhysicalDevicesBean.getSelectedPhysicalDeviceList().size() > 0) {
                                    setDisableNext(false);
                                } else {
                                    setDisableNext(true);
                                }
                                setDisableFinish(true);
                            }
                        }
                    }
                }

                // true once the step and view updates are done; false only for failed validation
                // or the early returns above.
                return true;
            }
            return false;
        }

    }

    /**
     * Builds the modify-array summary help: a bold "<operation> : " label, then the
     * predictive-failure, different-sizes and RAID 5 lines for whichever apply, each followed by
     * "<br />", then the summary help. Any of the three notes turns the warning icon on; with none
     * it is off and the image cleared. Operation "Add Drive(s)" with only the RAID 5 flag gives
     * label, RAID 5 line, break, summary help.
     */
    private void modifyArraySummaryPageWarningMessage(final SelectArrayMembersBean selectArrayMembersBean, final String operation, final boolean isAddDriveraid5MultipleDriveFailureWarning) {
        if (selectArrayMembersBean == null) {
            if (getLogger() != null) {
                getLogger().trace("selectArrayMembersBean is null");
            }
            return;
        }
        // A null operation is only traced; StringBuilder appends it as the text "null".
        if (operation == null && getLogger() != null) {
            getLogger().trace("operation is null");
        }
        if (isAddDriveraid5MultipleDriveFailureWarning && getLogger() != null) {
            getLogger().trace("isAddDriveraid5MultipleDriveFailureWarning is true");
        }
        boolean mixedCapacityDrivesSelected = false;
        int physicalDriveSize = 0;
        // Same mixed-capacity test as the Heal Array branch in next.
        List<RaidMemberList> raidMemberLists = selectArrayMembersBean.getSelectedPDiskList();
        for (RaidMemberList raidMemberList : raidMemberLists) {
            CcodeHardDrive drive = (CcodeHardDrive) raidMemberList.getRaidObject();
            if (physicalDriveSize == 0) {
                physicalDriveSize = drive.getSize();
            }
            if (physicalDriveSize != drive.getSize()) {
                mixedCapacityDrivesSelected = true;
            }
        }

        // Sets the modify-array flag so next and back skip the per-page help list for the rest of
        // this wizard run.
        setModifyArrayWizard(true);
        // Predictive status is read for ccodeArray, the array recorded by init for an Array node;
        // the "Predictive" entry is unboxed as in next.
        boolean isPredictiveFailureDrive = selectArrayMembersBean.getDrivePredictiveFailureAndSEDDrive(ccodeArray).get("Predictive");
        if (isAddDriveraid5MultipleDriveFailureWarning) {
            if (mixedCapacityDrivesSelected && isPredictiveFailureDrive) {
                setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append(operation).append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(MaxviewUtil.getMsgNls().getString("predictiveFailureWarningMessage")).append("<br />").append(MaxviewUtil.getMsgNls().getString("selectDevicesOfDifferentSizes")).append("<br />").append(MaxviewUtil.getMsgNls().getString("raid5MultipleDriveFailureWarning")).append("<br />").append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                setWarningIcon(true);
                setHelpImageURL("../resource/images/warning-icon.png");
            } else if (isPredictiveFailureDrive) {
                setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append(operation).append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(MaxviewUtil.getMsgNls().getString("predictiveFailureWarningMessage")).append("<br />").append(MaxviewUtil.getMsgNls().getString("raid5MultipleDriveFailureWarning")).append("<br />").append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                setWarningIcon(true);
                setHelpImageURL("../resource/images/warning-icon.png");
            } else if (mixedCapacityDrivesSelected) {
                setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append(operation).append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(MaxviewUtil.getMsgNls().getString("selectDevicesOfDifferentSizes")).append("<br />").append(MaxviewUtil.getMsgNls().getString("raid5MultipleDriveFailureWarning")).append("<br />").append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                setWarningIcon(true);
                setHelpImageURL("../resource/images/warning-icon.png");
            } else {
                setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append(operation).append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(MaxviewUtil.getMsgNls().getString("raid5MultipleDriveFailureWarning")).append("<br />").append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                setWarningIcon(true);
                setHelpImageURL("../resource/images/warning-icon.png");
            }
        } else {
            if (mixedCapacityDrivesSelected && isPredictiveFailureDrive) {
                setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append(operation).append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(MaxviewUtil.getMsgNls().getString("predictiveFailureWarningMessage")).append("<br />").append(MaxviewUtil.getMsgNls().getString("selectDevicesOfDifferentSizes")).append("<br />").append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                setWarningIcon(true);
                setHelpImageURL("../resource/images/warning-icon.png");
            } else if (isPredictiveFailureDrive) {
                setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append(operation).append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(MaxviewUtil.getMsgNls().getString("predictiveFailureWarningMessage")).append("<br />").append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                setWarningIcon(true);
                setHelpImageURL("../resource/images/warning-icon.png");
            } else if (mixedCapacityDrivesSelected) {
                setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append(operation).append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(MaxviewUtil.getMsgNls().getString("selectDevicesOfDifferentSizes")).append("<br />").append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                setWarningIcon(true);
                setHelpImageURL("../resource/images/warning-icon.png");
            } else {
                setHelpText(new StringBuilder().append(MaxviewUtil.getMsgNls().getString("tagBeginBold")).append(operation).append(" : ").append(MaxviewUtil.getMsgNls().getString("tagEndBold")).append(MaxviewUtil.getMsgNls().getString("modifyArraySummaryHelp")).toString());
                setWarningIcon(false);
                setHelpImageURL("");
            }
        }
    }

    public void onBack(final ActionEvent evt) {
        // Button handler: the result of back is only traced, so a refused step leaves the page as
        // back left it.
        final boolean result = back();
        if (!result) {
            if (getLogger() != null) {
                getLogger().trace("result is false");
            }
        }
    }

    /**
     * Same steps as handleClose, except selectedNode is not cleared here; afterwards the dialog
     * template bean is asked to close through handleClose(null) when it exists.
     */
    public void onClose(final ActionEvent evt) {
        if (evt == null && getLogger() != null) {
            getLogger().trace("event is null");
        }
        if (!cancel()) {
            if (getLogger() != null) {
                getLogger().trace("return value is false");
            }
        }
        setWizardOpened(false);
        RaidEvent data = new ClientRaidEvent("", 1, ALERT_EVENT_NO_SHOW_DIALOG_CLOSE, null, "Refresh the GUI on close using onClose() of the dialog/wizard", -1, false, "", "", MaxviewUtil.getMsgNls().getString("na"));
        RedfishEventProcessor.getInstance().addToEventCollection(data);
        DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
        if (dialogTemplateBean != null) {
            dialogTemplateBean.handleClose(null);
        }
    }

    public void onClose(final AjaxBehaviorEvent event) throws AbortProcessingException {
        // Ajax close handler for the wizard Dialog. Unlike the other close handlers it does not
        // call cancel or queue a refresh event.
        if (event == null) {
            if (getLogger() != null) {
                getLogger().trace("event is null, returning");
            }
            return;
        }
        Object actionSource = event.getSource();
        String id = null;
        if (actionSource != null) {
            // The source must be a PrimeFaces Dialog; with a null source the id stays null and is
            // passed to the check below.
            id = ((Dialog) actionSource).getClientId();
        }
        // Client ids that mention "ajax" (per MaxviewUtil.containsIgnoreCase) are ignored.
        // Otherwise, if finish left state at 4 or the dialog template reports an operation in
        // progress, the connection error dialog opens; then the wizard is marked closed and
        // selectedNode cleared.
        if (!MaxviewUtil.containsIgnoreCase("ajax", id)) {
            DialogTemplateBean dialogTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
            if (state == 4 || dialogTemplateBean.isOperationInProgress()) {
                openConnectionErrorDialog(event);
            }
            setWizardOpened(false);
            setSelectedNode(null);
        }
    }

    public void onFinish(final ActionEvent evt) {
        if (evt == null && getLogger() != null) {
            getLogger().trace("evt is null");
        }
        // Runs finish and then, whatever it returned, marks the wizard closed, queues the
        // dialog-close refresh event and clears selectedNode.
        if (!finish()) {
            if (getLogger() != null) {
                getLogger().trace("return value is false");
            }
        }
        setWizardOpened(false);
        RaidEvent data = new ClientRaidEvent("", 1, ALERT_EVENT_NO_SHOW_DIALOG_CLOSE, null, "Refresh the GUI on close using onFinish() of the dialog/wizard", -1, false, "", "", MaxviewUtil.getMsgNls().getString("na"));
        RedfishEventProcessor.getInstance().addToEventCollection(data);
        setSelectedNode(null);
    }

    public void onListSelection(final SelectEvent evt) {
        /* we do not need the evt value */
        final boolean result = handleListSelection();
        if (!result) {
            if (getLogger() != null) {
                getLogger().trace("result is false");
            }
        }
    }

    public void onNext(final ActionEvent evt) {
        // Button handler: the result of next is only traced.
        final boolean result = next();
        if (!result) {
            if (getLogger() != null) {
                getLogger().trace("result is false");
            }
        }
    }

    public void openConnectionErrorDialog(AjaxBehaviorEvent event) {
        // Fills the shared status dialog with the localized connection-error summary and message,
        // no help and no config change, then runs client script to show the dialog whose widget
        // variable is alertStatusDlgVar, which must exist on the page. The event argument is not
        // used.
        String msg = MaxviewUtil.getMsgNls().getString("connectionErrorMsg");
        String summary = MaxviewUtil.getMsgNls().getString("connectionError");
        StatusDialogBean statusDlgBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
        statusDlgBean.setStatusDialog(null, summary, null, null, msg);
        statusDlgBean.setHelpRequired(false);
        statusDlgBean.setConfigChange(false);
        PrimeFaces.current().executeScript("PF('alertStatusDlgVar').show();");
    }

    public void setArraySpareManagementWizard(final boolean arraySpareManagementWizard) {
        if (arraySpareManagementWizard && getLogger() != null) {
            getLogger().trace("arraySpareManagementWizard is true");
        }
        this.arraySpareManagementWizard = arraySpareManagementWizard;
    }

    public void setClearConfig(final boolean clearConfig) {
        if (clearConfig && getLogger() != null) {
            getLogger().trace("clearConfig is true");
        }
        this.clearConfig = clearConfig;
    }

    public void setCurrentBackingBeans(final List<WizBackingBean> currentBackingBeans) {
        if (currentBackingBeans == null && getLogger() != null) {
            getLogger().trace("currentBackingBeans is null");
        }
        this.currentBackingBeans = currentBackingBeans;
    }

    public void setCurrentOperation(final IWizard currentOperation) {
        if (currentOperation == null && getLogger() != null) {
            getLogger().trace("currentOperation is null");
        }
        this.currentOperation = currentOperation;
    }

    public void setCurrentOptPages(final List<String> currentOptPages) {
        if (currentOptPages == null && getLogger() != null) {
            getLogger().trace("currentOptPages is null");
        }
        this.currentOptPages = currentOptPages;
    }

    /**
     * Replaces the entry at index in place with List.set; the index must already exist, unlike
     * addCurrentPageHelpText, which inserts.
     */
    public void setCurrentPageHelpText(final int index, final String element) {
        if (index < 0 && getLogger() != null) {
            getLogger().trace("index is in negative");
        }
        if (element == null && getLogger() != null) {
            getLogger().trace("element is null");
        }
        currentPageHelpText.set(index, element);
    }

    /**
     * Swaps the whole list; next, back and init read its entries by page index.
     */
    public void setCurrentPageHelpText(final List<String> currentPageHelpText) {
        if (currentPageHelpText == null && getLogger() != null) {
            getLogger().trace("currentPageHelpText is null");
        }
        this.currentPageHelpText = currentPageHelpText;
    }

    /**
     * No bounds check beyond tracing; next and back read navList and currentOptPages at this
     * index.
     */
    public void setCurrentPageIndex(final int currentPageIndex) {
        if (currentPageIndex < 0 && getLogger() != null) {
            getLogger().trace("currentPageIndex is in negative");
        }
        this.currentPageIndex = currentPageIndex;
    }

    public void setDeviceIcon(final String deviceIcon) {
        if (deviceIcon == null && getLogger() != null) {
            getLogger().trace("deviceTcon is null");
        }
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceType(final String deviceType) {
        if (deviceType == null && getLogger() != null) {
            getLogger().trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    public void setDeviceTypeLength(final int deviceTypeLength) {
        if (deviceTypeLength < 0 && getLogger() != null) {
            getLogger().trace("deviceTypeLength is in negative");
        }
        this.deviceTypeLength = deviceTypeLength;
    }

    public void setDisableBack(final boolean disableBack) {
        if (disableBack && getLogger() != null) {
            getLogger().trace("disableBack is true");
        }
        this.disableBack = disableBack;
    }

    public void setDisableFinish(final boolean disableFinish) {
        if (disableFinish && getLogger() != null) {
            getLogger().trace("disableFinish is true");
        }
        this.disableFinish = disableFinish;
    }

    public void setDisableNext(final boolean disableNext) {
        if (disableNext && getLogger() != null) {
            getLogger().trace("disableNext is true");
        }
        this.disableNext = disableNext;
    }

    public void setDisplayPage(final String displayPage) {
        if (displayPage == null && getLogger() != null) {
            getLogger().trace("displayPage is null");
        }
        this.displayPage = displayPage;
    }

    public void setExceedLimit(final boolean exceedLimit) {
        if (exceedLimit && getLogger() != null) {
            getLogger().trace("exceedLimit is true");
        }
        this.exceedLimit = exceedLimit;
    }

    public void setExpandHelpTextArea(final boolean expandHelpTextArea) {
        if (expandHelpTextArea && getLogger() != null) {
            getLogger().trace("expandHelpTextArea is true");
        }
        this.expandHelpTextArea = expandHelpTextArea;
    }

    public void setExportSystem(final boolean exportSystem) {
        if (exportSystem && getLogger() != null) {
            getLogger().trace("exportSystem is true");
        }
        this.exportSystem = exportSystem;
    }

    public void setFwUpdateWizard(final boolean fwUpdateWizard) {
        if (fwUpdateWizard && getLogger() != null) {
            getLogger().trace("fwUpdateWizard is true");
        }
        this.fwUpdateWizard = fwUpdateWizard;
    }

    public void setHeaderImg(final String headerImg) {
        if (headerImg == null && getLogger() != null) {
            getLogger().trace("headerImg is null");
        }
        this.headerImg = headerImg;
    }

    public void setHeaderText(final String headerText) {
        if (headerText == null && getLogger() != null) {
            getLogger().trace("headerText is null");
        }
        this.headerText = headerText;
    }

    public void setHelpImageURL(final String helpImageURL) {
        if (helpImageURL == null && getLogger() != null) {
            getLogger().trace("helpImageURL is null");
        }
        this.helpImageURL = helpImageURL;
    }

    public void setHelpText(final String helpText) {
        if (helpText == null && getLogger() != null) {
            getLogger().trace("helpText is null");
        }
        this.helpText = helpText;
    }

    public void setImportSystem(final boolean importSystem) {
        if (importSystem && getLogger() != null) {
            getLogger().trace("importSystem is true");
        }
        this.importSystem = importSystem;
    }

    public void setManageConfig(final boolean manageConfig) {
        if (manageConfig && getLogger() != null) {
            getLogger().trace("manageConfig is true");
        }
        this.manageConfig = manageConfig;
    }

    public void setManageSystem(final boolean manageSystem) {
        if (manageSystem && getLogger() != null) {
            getLogger().trace("manageSystem is true");
        }
        this.manageSystem = manageSystem;
    }

    public void setModifyArrayWizard(final boolean modifyArrayWizard) {
        if (modifyArrayWizard && getLogger() != null) {
            getLogger().trace("modifyArrayWizard is true");
        }
        this.modifyArrayWizard = modifyArrayWizard;
    }

    /**
     * Expected to hold WizNavigation entries, one per navigation item; back, next and init cast
     * entries read from it.
     */
    public void setNavList(final List navList) {
        if (navList == null && getLogger() != null) {
            getLogger().trace("navList is null");
        }
        this.navList = navList;
    }

    public void setNode(final TreeNode node) {
        if (node == null && getLogger() != null) {
            getLogger().trace("node is null");
        }
        this.node = node;

    }

    public void setOnExistingArray(final boolean onExistingArray) {
        if (onExistingArray && getLogger() != null) {
            getLogger().trace("onExistingArray is true");
        }
        this.onExistingArray = onExistingArray;
    }

    /**
     * Maps each operation id to the IWizard class init loads; ctrlConfig and systemManageConfig
     * share ManageConfigOperation. final keeps the constructor's call from dispatching to a
     * subclass override. Each call builds a new map, dropping earlier entries.
     */
    public final void setOperations() {
        this.operations = new HashMap<String, String>();
        this.operations.put("createVD", "com.bratavik.maxview.controller.createvd.CreateVDOperation");
        this.operations.put("assignSp", "com.bratavik.maxview.pdisk.assignspare.AssignSpareOperation");
        this.operations.put("fwUpdate", "com.bratavik.maxview.system.fwupdate.FWUpdateOperation");
        this.operations.put("expandVD", "com.bratavik.maxview.ldisk.migratevd.MigrateVDOperation");
        this.operations.put("moveVD", "com.bratavik.maxview.ldisk.migratevd.MoveLogicalDeviceOperations");
        this.operations.put("createmaxcache", "com.bratavik.maxview.maxcache.MaxCacheOperation");
        this.operations.put("createvirtualpool", "com.bratavik.maxview.virtualpool.createvirtualpool.VirtualPoolOperation");
        this.operations.put("createvirtualvolume", "com.bratavik.maxview.virtualvolume.createvirtualvolume.VirtualVolumeOperation");
        this.operations.put("initPD", "com.bratavik.maxview.controller.initpds.InitPhysicalDevicesOperation");
        this.operations.put("manageLD", "com.bratavik.maxview.ldisk.managelogicaldevice.ManageLogicalDeviceOperation");
        this.operations.put("ctrlConfig", "com.bratavik.maxview.controller.manageconfig.ManageConfigOperation");
        this.operations.put("modifyArray", "com.bratavik.maxview.array.modifyarray.ModifyArrayOperation");
        this.operations.put("systemManageConfig", "com.bratavik.maxview.controller.manageconfig.ManageConfigOperation");
    }

    /**
     * optId must be a key of operations before init runs, and the string rules in next and back
     * compare against it, mostly case-insensitively.
     */
    public void setOptId(final String optId) {
        if (optId == null && getLogger() != null) {
            getLogger().trace("optId is null");
        }
        this.optId = optId;
    }

    public void setRestoreConfig(final boolean restoreConfig) {
        if (restoreConfig && getLogger() != null) {
            getLogger().trace("restoreCongig is true");
        }
        this.restoreConfig = restoreConfig;
    }

    public void setSaveConfig(final boolean saveConfig) {
        if (saveConfig && getLogger() != null) {
            getLogger().trace("saveConfig is true");
        }
        this.saveConfig = saveConfig;
    }

    public void setSelectedListIndex(final WizNavigation selectedListIndex) {
        if (selectedListIndex == null && getLogger() != null) {
            getLogger().trace("selectedListIndex is null");
        }
        this.selectedListIndex = selectedListIndex;
    }

    public void setSelectedNode(TreeNode selectedNode) {
        if (selectedNode == null && getLogger() != null) {
            getLogger().trace("selectedNode is null");
        }
        this.selectedNode = selectedNode;
    }

    public void setShowHelpImageURL(final boolean showHelpImageURL) {
        if (showHelpImageURL && getLogger() != null) {
            getLogger().trace("showHelpImageURL is true");
        }
        this.showHelpImageURL = showHelpImageURL;
    }

    /**
     * The only way smartArrayController changes; every smart or non-smart branch in next, back and
     * init reads it.
     */
    public void setSmartArrayController(final boolean smartArrayController) {
        if (smartArrayController && getLogger() != null) {
            getLogger().trace("smartArrayController is true");
        }
        this.smartArrayController = smartArrayController;
    }

    public void setTotalPages(final int totalPages) {
        if (totalPages < 0 && getLogger() != null) {
            getLogger().trace("totalPages is in negative");
        }
        this.totalPages = totalPages;
    }

    /**
     * Only stores the flag; callers sync helpImageURL themselves.
     */
    public void setWarningIcon(final boolean warningIcon) {
        if (warningIcon && getLogger() != null) {
            getLogger().trace("warningIcon is true");
        }
        this.warningIcon = warningIcon;
    }

    public void setWizardOpened(final boolean wizardOpened) {
        if (wizardOpened && getLogger() != null) {
            getLogger().trace("wizardOpened is true");
        }
        this.wizardOpened = wizardOpened;
    }

    /**
     * This method is for validate the current page.
     *
     * @param pageIndex current page index
     * @return boolean
     */
    @Override
    public boolean validate(final int pageIndex) {
        // Delegates to the operation and mirrors the result in the icon: an invalid page turns the
        // warning icon and image on, a valid one clears both. next and finish call this first, so
        // later rules in next may override the icon.
        if (pageIndex < 0 && getLogger() != null) {
            getLogger().trace("pageIndex is in negative");
        }
        final boolean valid = currentOperation.validate(pageIndex);
        setWarningIcon(!valid);

        if (isWarningIcon()) {
            setHelpImageURL("../resource/images/warning-icon.png");
        } else {
            setHelpImageURL("");
        }

        return valid;
    }

    /**
     * This method is used to validate the list selection.
     *
     * @param selectedListId selected list Id
     * @return boolean
     */
    public boolean validateListSelection(final int selectedListId) {
        // True only when the backing bean at the same position as the selected navigation id has
        // been visited; the id must be within currentBackingBeans or get throws.
        if (currentBackingBeans.get(selectedListId).isVisited()) {
            return true;
        }
        return false;
    }

    /**
     * Recomputed only by init for host-level systemManageConfig on smart controllers, from the
     * adapter scan.
     */
    public boolean isContainsOnlySoftwareRaidController() {
        return containsOnlySoftwareRaidController;
    }

    public void setContainsOnlySoftwareRaidController(final boolean containsOnlySoftwareRaidController) {
        if (containsOnlySoftwareRaidController && getLogger() != null) {
            getLogger().trace("containsOnlySoftwareRaidController is true");
        }
        this.containsOnlySoftwareRaidController = containsOnlySoftwareRaidController;
    }

    public boolean isContainsAtleastOneSoftwareRaidController() {
        return containsAtleastOneSoftwareRaidController;
    }

    public void setContainsAtleastOneSoftwareRaidController(final boolean containsAtleastOneSoftwareRaidController) {
        if (containsAtleastOneSoftwareRaidController && getLogger() != null) {
            getLogger().trace("containsAtleastOneSoftwareRaidController is true");
        }
        this.containsAtleastOneSoftwareRaidController = containsAtleastOneSoftwareRaidController;
    }

    /**
     * Static, so one lock serves all instances; used by next and back.
     */
    private static final Object LOCK = new Object();

    /**
     * The String fields read by the view are volatile, so a write in one request thread is visible
     * to the next; the boolean and int fields are not.
     */
    private volatile String headerText;

    private volatile String headerImg;

    private volatile String deviceIcon;

    private volatile String deviceType;

    /* this is for disableNext, disableBack and disableFinish components */
    private boolean disableFinish;

    private boolean disableNext;

    private boolean disableBack;

    /**
     * Drives helpImageURL: at each sync point the warning image is set when true and an empty URL
     * when false.
     */
    private boolean warningIcon;

    /**
     * Raw list of WizNavigation entries; starts empty and has to be filled during the operation's
     * init.
     */
    private List navList = new ArrayList();

    private HashMap<String, String> operations; // key = operation id and value = operation class name
    /**
     * Page names indexed by currentPageIndex; displayPage is read from here.
     */
    private List<String> currentOptPages;

    /**
     * Per-page help texts, indexed like currentOptPages; null until set.
     */
    private List<String> currentPageHelpText;

    private volatile String displayPage;

    /**
     * Zero-based index of the page shown; next and back move it by one when the operation does not
     * handle the step.
     */
    private int currentPageIndex;

    private volatile String optId;

    /**
     * Created by init from operations; init, next, back, finish, cancel, validate and list
     * selection are forwarded to it.
     */
    private IWizard currentOperation;

    /**
     * Navigation entry for the current page; its getId feeds the context help ids.
     */
    private WizNavigation selectedListIndex;

    private int totalPages;

    private volatile String helpText;

    /**
     * Tree node the wizard was opened on; type strings such as "Controller", "Array", "host",
     * "pdisks" and "vdisks" select the rules in next and back.
     */
    private TreeNode node;

    /**
     * Backing beans indexed like the navigation list; their visited flag gates list jumps.
     */
    private List<WizBackingBean> currentBackingBeans;

    private volatile String helpImageURL;

    private boolean showHelpImageURL;

    /**
     * When set, next treats every page as the last for button purposes, enabling Finish and
     * disabling Next.
     */
    private boolean exceedLimit;

    private boolean saveConfig;

    private boolean restoreConfig;

    private boolean clearConfig;

    private boolean manageConfig;

    private boolean manageSystem;

    private boolean fwUpdateWizard = false;

    private boolean modifyArrayWizard = false;

    private boolean arraySpareManagementWizard = false;

    private boolean smartArrayController = false;

    /**
     * Finish progress: 4 while the operation's finish runs, 1 after it returns, 2 after failed
     * validation, 0 before any finish; the ajax close handler checks for 4.
     */
    private int state;

    private int deviceTypeLength;

    private boolean onExistingArray = false;

    private boolean importSystem;

    private boolean exportSystem;

    /**
     * Null unless init saw an Array node; read by the RAID 5, heal-array and summary rules.
     */
    private CcodeArray ccodeArray = null;

    private boolean expandHelpTextArea;

    private boolean wizardOpened;

    private TreeNode selectedNode;

    /**
     * Both software-RAID flags are written only during init's adapter scan, or through their
     * setters.
     */
    private boolean containsOnlySoftwareRaidController;

    private boolean containsAtleastOneSoftwareRaidController;

    /**
     * Device-type labels matched against SelectDeviceTypeBean.getDeviceType() in the
     * firmware-update rules.
     */
    private static final String CONTROLLER = "Controller";

    private static final String Enclosure = "Enclosure";

    private static final String Backplane = "Backplane";

    private static final String Accelerator = "Accelerator";

    private static final String EXPANDER = "Expander";

    private static final String DISK_DRIVE = "Disk Drive";

    /**
     * Message keys looked up through MaxviewUtil.getMsgNls() to get the localized import and
     * export labels.
     */
    private static final String EXPORTSYSTEM = "exportSystem";

    private static final String IMPORTSYSTEM = "importSystem";

    /**
     * Event code passed to ClientRaidEvent by the close and finish handlers.
     */
    private static final String ALERT_EVENT_NO_SHOW_DIALOG_CLOSE = "ALERT_EVENT_NO_SHOW_DIALOG_CLOSE";

    /**
     * Drive state codes compared with CcodeHardDrive.getState() in the Move Drive(s) rule of next.
     */
    private static final int OptimalState = 137;

    private static final int BackFgState = 255;
}
