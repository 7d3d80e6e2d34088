package com.bratavik.maxview.dialog;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.controller.setpropertiescontrollerencryption.SetPropertiesControllerEncryptionDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprise.addsystem.AddSystemDialogOperation;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.event.EventPanBean;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.refresh.SystemRefreshOperation;
import com.bratavik.maxview.system.savearchieve.SaveArchieveDialogBean;
import com.bratavik.maxview.system.savearchieve.SaveArchiveDialogOperation;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.context.ExternalContext;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.AjaxBehaviorEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;

import org.primefaces.PrimeFaces;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.event.CloseEvent;
import org.primefaces.model.StreamedContent;
import org.primefaces.model.TreeNode;

/**
 * This class implements the dialogTemplate backing bean and its operations.
 */
public class DialogTemplateBean   {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }
    /**
     * The width of the dialog operation.
     */
    private volatile String width = "0";
    /**
     * The height of the dialog operation.
     */
    private volatile String height = "0";
    /**
     * The deviceIconFilePath of the dialog operation.
     */
    private volatile String deviceIconFilePath;
    /**
     * The type of the device for the dialog operation.
     */
    private volatile String deviceType;
    /**
     * The operationId of the dialog operation.
     */
    private volatile String operationId = "Default_operationId";
    /**
     * The operationName of the dialog operation.
     */
    private volatile String operationName;
    /**
     * The operationIconName of the dialog operation.
     */
    private volatile String operationIconName;
    /**
     * The bodymessage of the dialog operation.
     */
    private volatile String bodymessage;
    /**
     * The confirmMessage of the dialog operation.
     */
    private volatile String confirmMessage;
    /**
     * The messageIconName of the dialog operation.
     */
    private volatile String messageIconName;
    /**
     * The operationOne of the dialog operation.
     */
    private volatile String operationOne;
    /**
     * The operationTwo of the dialog operation.
     */
    private volatile String operationTwo;
    /**
     * The operationOneLabel of the dialog operation.
     */
    private volatile String operationOneLabel;
    /**
     * The operationTwoLabel of the dialog operation.
     */
    private volatile String operationTwoLabel;
    /**
     * The currentOperationName of the dialog operation.
     */
    private volatile String currentOperationName;
    /**
     * The operationLabel of the dialog operation.
     */
    private volatile String operationLabel;
    /**
     * The closeLabel of the dialog operation.
     */
    private volatile String closeLabel;
    /**
     * The updatedID of the dialog operation.
     */
    private volatile String updatedID = "Default_updatedID";
    /**
     * The formID of the dialog operation.
     */
    private volatile String formID;
    /**
     * The optOptionsID of the dialog operation.
     */
    private volatile String optOptionsID = "Default_optOptionsID";
    /**
     * The dialogBodyMsgID of the dialog operation.
     */
    private volatile String dialogBodyMsgID;
    /**
     * The operationBtnID of the dialog operation.
     */
    private volatile String operationBtnID = "Default_optOptionID";
    /**
     * The noStatusOperationBtnID of the dialog operation.
     */
    private volatile String noStatusOperationBtnID = "default_noStatusOperationBtnID";
    /**
     * The cancelBtnID of the dialog operation.
     */
    private volatile String cancelBtnID = "default_cancelBtnID";
    /**
     * The oneCloseBtnID of the dialog operation.
     */
    private volatile String oneCloseBtnID = "default_oneCloseBtnID";
    /**
     * The displayPage of the dialog operation.
     */
    private volatile String displayPage;
    /**
     * The helpText of the dialog operation.
     */
    private volatile String helpText;
    /**
     * The helpMsgIconName of the dialog operation.
     */
    private volatile String helpMsgIconName;
    /**
     * The headerPanelID of the dialog operation.
     */
    private volatile String headerPanelID;
    /**
     * The secondOptBtnLabel of the dialog operation.
     */
    private volatile String secondOptBtnLabel = "defaultSecondBtnLabel";
    /**
     * The secondOptBtnID of the dialog operation.
     */
    private volatile String secondOptBtnID = "defaultSecondOptID";
    /**
     * The saveArchiveBtnLabel of the dialog operation.
     */
    private volatile String saveArchiveBtnLabel = "defaultSaveArchiveLable";
    /**
     * The saveArchiveBtnID of the dialog operation.
     */
    private volatile String saveArchiveBtnID = "defaultSaveArchive_ID";
    /**
     * The toggleBtnLabel of the dialog operation.
     */
    private volatile String toggleBtnLabel = "defaultToggleBtnLabel";
    /**
     * The applyBtnLabel of the dialog operation.
     */
    private volatile String applyBtnLabel = "defaultApplyBtnLabel";
    /**
     * The systemSetApplyBtnID of the dialog operation.
     */
    private volatile String systemSetApplyBtnID = "defaultApplyBtnID";
    /**
     * The toggleBtnID of the dialog operation.
     */
    private volatile String toggleBtnID = "defaultToggleBtnID";
    /**
     * The secondOptOnComplete of the dialog operation.
     */
    private volatile String secondOptOnComplete = "NA";
    /**
     * The secondOptUpdate of the dialog operation.
     */
    private volatile String secondOptUpdate = "NA";
    /**
     * The systemSetBtnLabel of the dialog operation.
     */
    private volatile String systemSetBtnLabel = "default_systemSetBtnLabel";
    /**
     * The systemSetBtnID of the dialog operation.
     */
    private volatile String systemSetBtnID = "default_systemSetBtnID";
    /**
     * The closable of the dialog operation.
     */
    private boolean closable;
    /**
     * The disableOperationOne of the dialog operation.
     */
    private boolean disableOperationOne;
    /**
     * The disableOperationTwo of the dialog operation.
     */
    private boolean disableOperationTwo;
    /**
     * The moreOperation of the dialog operation.
     */
    private boolean moreOperation;
    /**
     * The showStatus of the dialog operation.
     */
    private boolean showStatus = true;
    /**
     * The disableOperationBtn of the dialog operation.
     */
    private boolean disableOperationBtn;
    /**
     * The oneBtn of the dialog operation.
     */
    private boolean oneBtn;
    /**
     * The saveConfig of the dialog operation.
     */
    private boolean saveConfig;
    /**
     * The errorMessage of the dialog operation.
     */
    private boolean errorMessage;
    /**
     * The toggleBtn of the dialog operation.
     */
    private boolean toggleBtn;
    /**
     * The saveArchive of the dialog operation.
     */
    private boolean saveArchive;
    /**
     * The secondOptBtn of the dialog operation.
     */
    private boolean secondOptBtn;
    /**
     * The applyBtn of the dialog operation.
     */
    private boolean applyBtn;
    /**
     * The systemSetting of the dialog operation.
     */
    private boolean systemSetting;
     /**
     * The source of the dialog operation.
     */
    private volatile String source;
    /**
     * The focusButton of the dialog operation.
     */
    private volatile String focusButton;
    /**
     * The node of the dialog operation.
     */
    private TreeNode node;
    /**
     * The validationSuccessful of the dialog operation.
     */
    private volatile String validationSuccessful;
    /**
     * The currentOperation of the dialog operation.
     */
    private DialogIntf currentOperation;
    /**
     * The HashMap instance hosting the operations of the dialog operation.
     */
    private HashMap<String, String> operations;
    /**
     * The confFile of the dialog operation.
     */
    private StreamedContent confFile;
    /**
     * The operationList of the dialog operation.
     */
    private List<String> operationList;
    /**
     * The operationListLabel of the dialog operation.
     */
    private volatile String operationListLabel;
    /**
     * The operationPanelListItems of the dialog operation.
     */
    private boolean operationPanelListItems;
    /**
     * The listOptionsId of the dialog operation.
     */
    private volatile String listOptionsId = "default_listOptionsID";
    /**
     * The statusID of the dialog operation.
     */
    private volatile String statusID;
    /**
     * The disableClearAllLogsBtn of the dialog operation.
     */
    private boolean disableClearAllLogsBtn;
    /**
     * The controllerLogin of the dialog operation.
     */
    private boolean controllerLogin = false;
    /**
     * The encryptionEnabled of the dialog operation.
     */
    private boolean encryptionEnabled;
    /**
     * The renderTimeOutOptionsForsmartArrayController of the dialog operation.
     */
    private boolean renderTimeOutOptionsForsmartArrayController;
    /**
     * The state of the dialog operation; 4 while an operation runs, 1 once it has finished.
     */
    private int state = 3;
    /**
     * The optionalSmallDialogStyleClass of the dialog operation.
     */
    private volatile String optionalSmallDialogStyleClass = "defaultStyleClass";
    /**
     * The controllerRescanOperation of the dialog operation.
     */
    private boolean controllerRescanOperation;
    /**
     * The addAnotherSystemRender of the dialog operation.
     */
    private boolean addAnotherSystemRender;
    /**
     * The addAnotherSystemDisable of the dialog operation.
     */
    private boolean addAnotherSystemDisable;
    /**
     * The addAnotherBtnFlag of the dialog operation.
     */
    private boolean addAnotherBtnFlag;
    /**
     * The operationLabelAddAnother of the dialog operation.
     */
    private volatile String operationLabelAddAnother;
    /**
     * The addManualSystemDlgAddBtn of the dialog operation.
     */
    private volatile String addManualSystemDlgAddBtn = "addManualSystemDlgAddBtn";
    /**
     * The oneOption of the dialog operation.
     */
    private boolean oneOption;
    /**
     * The dialogOpened of the dialog operation.
     */
    private boolean dialogOpened;
    /**
     * The systemRefreshOperation of the dialog operation.
     */
    private boolean systemRefreshOperation;
    /**
     * The encryptionMethodOption of the dialog operation.
     */
    private boolean encryptionMethodOption;
    /**
     * The encryptionMethodOperationBtnID of the dialog operation.
     */
    private volatile String encryptionMethodOperationBtnID = "Default_encryptionMethodOptionID";
    /**
     * The renderHelpIcon of the dialog operation.
     */
    private boolean renderHelpIcon;
    /**
     * The selectedNode of the dialog operation.
     */
    private TreeNode selectedNode;
    /**
     * The disableOperationThree of the dialog operation.
     */
    private boolean disableOperationThree;
    /**
     * The operationThreeLabel of the dialog operation.
     */
    private volatile String operationThreeLabel;
    /**
     * The twoOption of the dialog operation.
     */
    private boolean twoOption;
    /**
     * The threeOption of the dialog operation.
     */
    private boolean threeOption = true;
    /**
     * The operationThree of the dialog operation.
     */
    private volatile String operationThree;
    /**
     * The renderSmallDialogDisabledReasonOptionOneInfoIcon of the dialog operation.
     */
    private boolean renderSmallDialogDisabledReasonOptionOneInfoIcon;
    /**
     * The renderSmallDialogDisabledReasonOptionTwoInfoIcon of the dialog operation.
     */
    private boolean renderSmallDialogDisabledReasonOptionTwoInfoIcon;
    /**
     * The renderSmallDialogDisabledReasonOptionThreeInfoIcon of the dialog operation.
     */
    private boolean renderSmallDialogDisabledReasonOptionThreeInfoIcon;
    /**
     * The smallDialogDisabledReasonOptionOneMessage of the dialog operation.
     */
    private volatile String smallDialogDisabledReasonOptionOneMessage = "";
    /**
     * The smallDialogDisabledReasonOptionTwoMessage of the dialog operation.
     */
    private volatile String smallDialogDisabledReasonOptionTwoMessage = "";
    /**
     * The smallDialogDisabledReasonOptionThreeMessage of the dialog operation.
     */
    private volatile String smallDialogDisabledReasonOptionThreeMessage = "";
    /**
     * The addSystemDialogRefreshButton of the dialog operation.
     */
    private volatile String addSystemDialogRefreshButton = "addSystemDialogRefreshBtn";
    /**
     * The renderAddSystemDialogRefreshButton of the dialog operation.
     */
    private boolean renderAddSystemDialogRefreshButton;
     /**
     * The applyButtonClicked of the dialog operation.
     */
    private boolean applyButtonClicked;
    /**
     * This method implements the constructor of the DialogTemplateBean class.
     */
    public DialogTemplateBean() {
        // Builds the ID-to-class map. setOperations is final, so no subclass override can run
        // before this object is fully constructed.
        setOperations();
    }
    /**
     * This method handles the dialog close operation
     */
    private void closeDialog() {
        // Everything in the finally block runs even if posting the refresh event or the
        // save-archive close hook throws. The apply flag, ribbon and template refresh, session
        // entry, open flag, busy indicator and selected node are reset on every close.
        try {
            // operationName is compared with the localized locatePD label, so this check follows
            // the display language; a null name skips it.
            if (getOperationName() != null && getOperationName().equals(MaxviewUtil.getMsgNls().getString("locatePD"))) {
                setOperationPanelListItems(false);
            }
            // The refresh event is posted only while dialogOpened is true. currentOpt sets it, and
            // secondOpt clears it before an encryption logout. The encryption method form and a
            // null formID never post it.
            if (isDialogOpened() && formID != null && !formID.equalsIgnoreCase("encryptionMethodForm")) {
                // Queues a client event named ALERT_EVENT_NO_SHOW_DIALOG_CLOSE on the Redfish
                // event processor; its description text ties it to refreshing the GUI after a
                // dialog or wizard closes.
                RaidEvent raidEvent = new ClientRaidEvent("", 1, "ALERT_EVENT_NO_SHOW_DIALOG_CLOSE", null,
                                                          "Refresh the GUI on close using closeDialog() of the dialog/wizard", -1,
                                                          false,
                                                          "", "", MaxviewUtil.getMsgNls().getString("na"));
                RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
            }
            // Same hook as the public onClose, so the save-archive operation is also told about a
            // close that arrives through handleClose.
            if (currentOperation instanceof SaveArchiveDialogOperation) {
                ((SaveArchiveDialogOperation)currentOperation).onClose();
            }
        } finally {
            applyButtonClicked = false;
            // The id$= selectors match any component whose client ID ends with the given text.
            // This finds the ribbon and template forms whatever naming-container prefix JSF puts
            // in front of their IDs.
            PrimeFaces.current().ajax().update("@([id$=form_ribbon])");
            PrimeFaces.current().ajax().update("@([id$=dialogTemplate])");
            // FacesContext is null outside a JSF request thread; the session cleanup is then
            // skipped rather than failing inside the finally block.
            FacesContext currentInstance = FacesContext.getCurrentInstance();
            if (currentInstance != null) {
                ExternalContext externalContext = currentInstance.getExternalContext();
                if (externalContext != null) {
                    // Replaces the session-map entry under dialogTemplateBean with null, so a
                    // later read of that entry does not return this instance and the dialog state
                    // left in it.
                    externalContext.getSessionMap().put("dialogTemplateBean", null);
                }
            }
            // Cleared only after the refresh-event check above has read it; swapping the order
            // would stop the close event from ever being posted.
            setDialogOpened(false);
            // Hides the ajaxStatusDlg busy indicator through its PrimeFaces widget variable on
            // every close, whether or not an operation ran.
            PrimeFaces.current().executeScript("PF('ajaxStatusDlg').hide();");
            setSelectedNode(null);
        }
    }
    /**
     * This method handles the current operation evt
     * @param evt the ActionEvent instance hosting the clicked command button with an associated operation 
     */
    public void currentOpt(ActionEvent evt) {
        if (evt == null) {
            LOGGER.trace("evt is null");
        }
        // Per-open state is reset before the early returns below. Even an aborted open leaves the
        // options ID at its default, no selected option name, dialogOpened true and the
        // controller-rescan flag cleared.
        setOptOperationsID("Default_optOptionsID");
        currentOperationName = null;
        setDialogOpened(true);
        setControllerRescanOperation(false);
        // Both beans are looked up by name. The tree bean must exist and have a selected node,
        // because node.getType() is called below without a null check. A missing eventPanBean is
        // tolerated.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        EventPanBean eventPanBean = (EventPanBean)BackingBean.getBackingBean("eventPanBean");
        node = treeBean.getSelectedNode();
        Object source = evt.getSource();
        if (source == null) {
            LOGGER.error("source value is null.");
            return;
        }
        // The event source is cast to CommandLink, so only command links can open a dialog through
        // this method; the link's component ID becomes the key into the operations map.
        this.operationId = ((CommandLink)source).getId();
        if (this.operationId == null) {
            LOGGER.error("operationId value is null.");
            return;
        }
        String operationIDModified = this.operationId;
        // IDs from the simplified view carry a prefix that is removed case-insensitively before
        // any lookup. For example, "Simplified-deleteVD" becomes "deleteVD", so both views share
        // one map entry. The regex removes every occurrence of the prefix, not only a leading one.
        if (MaxviewUtil.containsIgnoreCase("simplified", this.operationId)) {
            operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
            this.operationId = operationIDModified;
        }
        if (eventPanBean != null) {
            // Set or cleared on every open, so the array set-properties flag on the event pane
            // never stays true from an earlier dialog.
            if (this.operationId.equalsIgnoreCase("setPropertiesArray")) {
                eventPanBean.setArraySetPropertiesDialog(true);
            } else {
                eventPanBean.setArraySetPropertiesDialog(false);
            }
        }
        // The two Controller checks must come before the generic branch. locatePd and rescanSystem
        // show status when opened from a controller node and hide it elsewhere, as silenceAlarm
        // and ctrlConfig always do. A controller-level rescan is also flagged as such.
        if ("Controller".equalsIgnoreCase(node.getType()) && this.operationId.equals("locatePd")) {
            setShowStatus(true);
        } else if ("Controller".equalsIgnoreCase(node.getType()) && this.operationId.equals("rescanSystem")) {
            setShowStatus(true);
            setControllerRescanOperation(true);
        } else if (this.operationId.equals("locatePd") || this.operationId.equals("silenceAlarm") || this.operationId.equals("rescanSystem")
                   || this.operationId.equals("ctrlConfig")) {
            setShowStatus(false);
        } else {
            setShowStatus(true);
        }
        // Each flag below is written in both branches so nothing carries over from the dialog
        // opened before this one.
        if (this.operationId.equals("saveConfCtrl")) {
            setSaveConfig(true);
        } else {
            setSaveConfig(false);
        }
        // The && short-circuit means isWriteCacheEnabled, which casts the selected node's RAID
        // object, runs only for deletemaxcache.
        if (this.operationId.equals("deletemaxcache") && isWriteCacheEnabled()) {
            setOneBtn(true);
        } else {
            setOneBtn(false);
        }
        // The add-system and save-archive dialogs get a second option button; save-archive also
        // sets saveArchive just below.
        if (this.operationId.equals("homeAddRibbon") || this.operationId.equals("saveArchieveCtrl")) {
            setSecondOptBtn(true);
        } else {
            setSecondOptBtn(false);
        }
        if (this.operationId.equals("saveArchieveCtrl")) {
            setSaveArchive(true);
        } else {
            setSaveArchive(false);
        }
        // Locate dialogs get a toggle button; locatePd counts only when opened from a controller
        // node, the same condition that turns its status on above.
        if (this.operationId.equals("locateVD") || this.operationId.equals("locatemaxcache") || this.operationId.equals("locateArray")
            || this.operationId.equals("locatePhysicalDevices")
            || ("Controller".equalsIgnoreCase(node.getType()) && this.operationId.equals("locatePd"))) {
            setToggleBtn(true);
        } else {
            setToggleBtn(false);
        }
        if (this.operationId.equals("notification")) {
            setSystemSetting(true);
        } else {
            setSystemSetting(false);
        }
        // Only the add-system dialog renders the add-another control.
        if (this.operationId.equals("homeAddRibbon")) {
            setAddAnotherSystemRender(true);
        } else {
            setAddAnotherSystemRender(false);
        }
        if (this.operationId.equals("setPropertiesControllerEncryption")) {
            setEncryptionEnabled(true);
        } else {
            setEncryptionEnabled(false);
        }
        // The operation instance is created last, after every flag above has been set for this
        // operation ID.
        init(evt);
    }
    /**
     * This method executes the dialog template ajax
     */
    public void execute() {
        // Updates _form_propTab by plain ID, unlike the id$= suffix selectors used elsewhere in
        // this bean.
        PrimeFaces.current().ajax().update("_form_propTab");
    }
    /**
     * This method returns the addManualSystemDlgAddBtn String instance 
     * @return addManualSystemDlgAddBtn the String instance hosting the addManualSystemDlgAddBtn
     */
    public String getAddManualSystemDlgAddBtn() {
        return addManualSystemDlgAddBtn;
    }
    /**
     * This method returns the applyBtnLabel String instance 
     * @return applyBtnLabel the String instance hosting the applyBtnLabel
     */
    public String getApplyBtnLabel() {
        return applyBtnLabel;
    }
    /**
     * This method returns the bodyMessage String instance 
     * @return bodymessage the String instance hosting the bodymessage
     */
    public String getBodyMessage() {
        return bodymessage;
    }
    /**
     * This method returns the cancelBtnID String instance 
     * @return cancelBtnID the String instance hosting the cancelBtnID
     */
    public String getCancelBtnID() {
        return cancelBtnID;
    }
    /**
     * This method returns the closeLabel String instance 
     * @return closeLabel the String instance hosting the closeLabel
     */
    public String getCloseLabel() {
        return closeLabel;
    }
    /**
     * This method returns the confFile StreamedContent instance 
     * @return confFile the StreamedContent instance hosting the confFile
     */
    public StreamedContent getConfFile() {
        return confFile;

    }
    /**
     * This method returns the confirmMessage String instance 
     * @return confirmMessage the String instance hosting the confirmMessage
     */
    public String getConfirmMessage() {
        return confirmMessage;
    }
    /**
     * This method returns the currentOperationName String instance 
     * @return currentOperationName the String instance hosting the currentOperationName
     */
    public String getCurrentOperationName() {
        return currentOperationName;
    }
    /**
     * This method returns the deviceIconFilePath String instance 
     * @return deviceIconFilePath the String instance hosting the deviceIconFilePath
     */
    public String getDeviceIconFilePath() {
        return deviceIconFilePath;
    }
    /**
     * This method returns the deviceType String instance 
     * @return deviceType the String instance hosting the deviceType
     */
    public String getDeviceType() {
        return deviceType;
    }
    /**
     * This method returns the dialogBodyMsgID String instance 
     * @return dialogBodyMsgID the String instance hosting the dialogBodyMsgID
     */
    public String getDialogBodyMsgID() {
        return dialogBodyMsgID;
    }
    /**
     * This method returns the displayPage String instance 
     * @return displayPage the String instance hosting the displayPage
     */
    public String getDisplayPage() {
        return displayPage;
    }
    /**
     * This method returns the encryptionMethodOperationBtnID String instance 
     * @return encryptionMethodOperationBtnID the String instance hosting the encryptionMethodOperationBtnID
     */
    public String getEncryptionMethodOperationBtnID() {
        return encryptionMethodOperationBtnID;
    }
    /**
     * This method returns the focusButton String instance 
     * @return focusButton the String instance hosting the focusButton
     */
    public String getFocusButton() {
        // Returns a PrimeFaces search expression rather than the stored ID. For example, "okBtn"
        // becomes "@([id$=okBtn])", and a null focusButton yields "@([id$=null])".
        return "@([id$=" + focusButton + "])";
    }
    /**
     * This method returns the formID String instance 
     * @return formID the String instance hosting the formID
     */
    public String getFormID() {
        return formID;
    }
    /**
     * This method returns the headerPanelID String instance 
     * @return headerPanelID the String instance hosting the headerPanelID
     */
    public String getHeaderPanelID() {
        return headerPanelID;
    }
    /**
     * This method returns the height String instance 
     * @return height the String instance hosting the height
     */
    public String getHeight() {
        return height;
    }
    /**
     * This method returns the helpMsgIconName String instance 
     * @return helpMsgIconName the String instance hosting the helpMsgIconName
     */
    public String getHelpMsgIconName() {
        return helpMsgIconName;
    }
    /**
     * This method returns the helpText String instance 
     * @return helpText the String instance hosting the helpText
     */
    public String getHelpText() {
        return helpText;
    }
    /**
     * This method returns the listOptionsId String instance 
     * @return listOptionsId the String instance hosting the listOptionsId
     */
    public String getListOptionsId() {
        return listOptionsId;
    }
    /**
     * This method returns the messageIconName String instance 
     * @return messageIconName the String instance hosting the messageIconName
     */
    public String getMessageIconName() {
        return messageIconName;
    }
    /**
     * This method returns the noStatusOperationBtnID String instance 
     * @return noStatusOperationBtnID the String instance hosting the noStatusOperationBtnID
     */
    public String getNoStatusOperationBtnID() {
        return noStatusOperationBtnID;
    }
    /**
     * This method returns the oneCloseBtnID String instance 
     * @return oneCloseBtnID the String instance hosting the oneCloseBtnID
     */
    public String getOneCloseBtnID() {
        return oneCloseBtnID;
    }
    /**
     * This method returns the operationBtnID String instance 
     * @return operationBtnID the String instance hosting the operationBtnID
     */
    public String getOperationBtnID() {
        return operationBtnID;
    }
    /**
     * This method returns the operationIconName String instance 
     * @return operationIconName the String instance hosting the operationIconName
     */
    public String getOperationIconName() {
        return operationIconName;
    }
    /**
     * This method returns the operationId String instance 
     * @return operationId the String instance hosting the operationId
     */
    public String getOperationId() {
        return operationId;
    }
    /**
     * This method returns the operationLabel String instance 
     * @return operationLabel the String instance hosting the operationLabel
     */
    public String getOperationLabel() {
        return operationLabel;
    }
    /**
     * This method returns the operationLabelAddAnother String instance 
     * @return operationLabelAddAnother the String instance hosting the operationLabelAddAnother
     */
    public String getOperationLabelAddAnother() {
        return operationLabelAddAnother;
    }
    /**
     * This method returns the operationList List<String> instance 
     * @return operationList the List<String> instance hosting the operationList
     */
    public List<String> getOperationList() {
        // Returns the stored list itself, so changes made by the caller change this bean's list.
        return operationList;
    }
    /**
     * This method returns the operationListLabel String instance 
     * @return operationListLabel the String instance hosting the operationListLabel
     */
    public String getOperationListLabel() {
        return operationListLabel;
    }
    /**
     * This method returns the operationName String instance 
     * @return operationName the String instance hosting the operationName
     */
    public String getOperationName() {
        return operationName;
    }
    /**
     * This method returns the operationOne String instance 
     * @return operationOne the String instance hosting the operationOne
     */
    public String getOperationOne() {
        return operationOne;
    }
    /**
     * This method returns the operationOneLabel String instance 
     * @return operationOneLabel the String instance hosting the operationOneLabel
     */
    public String getOperationOneLabel() {
        return operationOneLabel;
    }
    /**
     * This method returns the operationTwo String instance 
     * @return operationTwo the String instance hosting the operationTwo
     */
    public String getOperationTwo() {
        return operationTwo;
    }
    /**
     * This method returns the operationTwoLabel String instance 
     * @return operationTwoLabel the String instance hosting the operationTwoLabel
     */
    public String getOperationTwoLabel() {
        return operationTwoLabel;
    }

    /**
     * This method returns the optionalSmallDialogStyleClass String instance.
     *
     * @return optionalSmallDialogStyleClass the String instance hosting the optionalSmallDialogStyleClass.
     */
    public String getOptionalSmallDialogStyleClass() {
        // The stored style class applies only to the create-split-mirror-backup dialog, matched
        // against the localized label; every other dialog gets defaultStyleClass. operationName
        // must be non-null when this getter is evaluated.
        if (getOperationName().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("createSplitMirrorBackup"))) {
            return optionalSmallDialogStyleClass;
        } else {
            return "defaultStyleClass";
        }
    }

    /**
     * This method returns the optOptionsID String instance 
     * @return optOptionsID the String instance hosting the optOptionsID
     */
    public String getOptOptionsID() {
        return optOptionsID;
    }
    /**
     * This method returns the saveArchiveBtnID String instance 
     * @return saveArchiveBtnID the String instance hosting the saveArchiveBtnID
     */
    public String getSaveArchiveBtnID() {
        return saveArchiveBtnID;
    }
    /**
     * This method returns the saveArchiveBtnLabel String instance 
     * @return saveArchiveBtnLabel the String instance hosting the saveArchiveBtnLabel
     */
    public String getSaveArchiveBtnLabel() {
        return saveArchiveBtnLabel;
    }
    /**
     * This method returns the secondOptBtnID String instance 
     * @return secondOptBtnID the String instance hosting the secondOptBtnID
     */
    public String getSecondOptBtnID() {
        return secondOptBtnID;
    }
    /**
     * This method returns the secondOptBtnLabel String instance 
     * @return secondOptBtnLabel the String instance hosting the secondOptBtnLabel
     */
    public String getSecondOptBtnLabel() {
        return secondOptBtnLabel;
    }
    /**
     * This method returns the secondOptOnComplete String instance 
     * @return secondOptOnComplete the String instance hosting the secondOptOnComplete
     */
    public String getSecondOptOnComplete() {
        return secondOptOnComplete;
    }
    /**
     * This method returns the secondOptUpdate String instance 
     * @return secondOptUpdate the String instance hosting the secondOptUpdate
     */
    public String getSecondOptUpdate() {
        return secondOptUpdate;
    }
    /**
     * This method returns the selectedNode TreeNode instance 
     * @return selectedNode the TreeNode instance hosting the selectedNode
     */
    public TreeNode getSelectedNode() {
        // Returns the stored node reference; closeDialog, onOperation and onApplyOperation reset
        // it to null.
        return selectedNode;
    }
    /**
     * This method returns the source String instance 
     * @return source the String instance hosting the source
     */
    public String getSource() {
        return this.source;
    }
    /**
     * This method returns the statusID String instance 
     * @return statusID the String instance hosting the statusID
     */
    public String getStatusID() {
        return statusID;
    }
    /**
     * This method returns the systemSetApplyBtnID String instance 
     * @return systemSetApplyBtnID the String instance hosting the systemSetApplyBtnID
     */
    public String getSystemSetApplyBtnID() {
        return systemSetApplyBtnID;
    }
    /**
     * This method returns the systemSetBtnID String instance 
     * @return systemSetBtnID the String instance hosting the systemSetBtnID
     */
    public String getSystemSetBtnID() {
        return systemSetBtnID;
    }
    /**
     * This method returns the systemSetBtnLabel String instance 
     * @return systemSetBtnLabel the String instance hosting the systemSetBtnLabel
     */
    public String getSystemSetBtnLabel() {
        return systemSetBtnLabel;
    }
    /**
     * This method returns the toggleBtnID String instance 
     * @return toggleBtnID the String instance hosting the toggleBtnID
     */
    public String getToggleBtnID() {
        return toggleBtnID;
    }
    /**
     * This method returns the toggleBtnLabel String instance 
     * @return toggleBtnLabel the String instance hosting the toggleBtnLabel
     */
    public String getToggleBtnLabel() {
        return toggleBtnLabel;
    }
    /**
     * This method returns the updatedID String instance 
     * @return updatedID the String instance hosting the updatedID
     */
    public String getUpdatedID() {
        // Recomputed from the tree selection on every call, so a value passed to setUpdatedID is
        // overwritten the next time it is read. A Controller node targets "_optDig"; any other
        // node, or no selection, targets "_dialogTemplate". The tree bean must exist, and the
        // shared node field is reassigned as a side effect.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        node = treeBean.getSelectedNode();
        if (node != null && "Controller".equalsIgnoreCase(node.getType())) {
            updatedID = "_optDig";
        } else {
            updatedID = "_dialogTemplate";
        }
        return updatedID;
    }
    /**
     * This method returns the validationSuccessful String instance 
     * @return validationSuccessful the String instance hosting the validationSuccessful
     */
    public String getValidationSuccessful() {
        return validationSuccessful;
    }
    /**
     * This method returns the width String instance 
     * @return width the String instance hosting the width
     */
    public String getWidth() {
        return width;
    }
    /**
     * This method handles the dialog close event. 
     * @param evt the CloseEvent instance in which dialog is about to close. 
     */
    public void handleClose(CloseEvent evt) {
        this.closeDialog();
    }
    /**
     * This method handles the operation evt. It obtains the DialogIntf instance given the CommandLink source object.
     * it initializes and executes the command button's operation.
     * @param evt the ActionEvent instance hosting the operation
     */
    public void init(ActionEvent evt) {
        if (evt == null) {
            LOGGER.trace("evt is null");
        }
        // Runs before the try block, so event codes gathered for an earlier dialog are cleared
        // even when the new operation class then fails to load.
        GUIDataModel.getInstance().clearEventCodeListMap();
        try {
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
            // Without a tree bean the previously stored selectedNode is kept.
            if (treeBean != null) {
                setSelectedNode(treeBean.getSelectedNode());
            }
            // Looks up the fully qualified class name registered for operationId in setOperations
            // and loads it by reflection, so the link ID must match a map key exactly, case
            // included. A renamed or moved operation class shows up only here, as a
            // ClassNotFoundException. That exception is logged and leaves currentOperation
            // pointing at the instance the previous dialog created.
            Class<DialogIntf> dialogInterface = (Class<DialogIntf>)Class.forName(this.operations.get(operationId));
            // Every registered class must implement DialogIntf and declare a no-argument
            // constructor this bean can call. A missing or inaccessible constructor ends in
            // NoSuchMethodException or IllegalAccessException, which is only logged.
            Constructor<DialogIntf> constructor = dialogInterface.getDeclaredConstructor();
            currentOperation = constructor.newInstance();
            // The new operation initialises itself from the same event that opened the dialog.
            // Only the reflection exceptions listed below are caught, so anything else it throws
            // passes out of this method.
            currentOperation.init(evt);
            // Reset before the type test so the flag reflects only the operation just created,
            // never a refresh dialog opened earlier in the session.
            setSystemRefreshOperation(false);
            if (currentOperation instanceof SystemRefreshOperation) {
                setSystemRefreshOperation(true);
            }
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | IllegalArgumentException
                 | InvocationTargetException | NoSuchMethodException | SecurityException e) {
            // getLogger repeats the lookup on each call, so a null logger is tolerated here
            // instead of failing inside the catch block.
            if (DialogTemplateBean.getLogger() != null) {
                DialogTemplateBean.getLogger().error(e);
            }
        }
    }
    /**
    *This method determines if the addAnotherBtnFlag is to be set or not
    * @return addAnotherBtnFlag the boolean instance hosting the addAnotherBtnFlag
    */
    public boolean isAddAnotherBtnFlag() {
        return addAnotherBtnFlag;
    }
    /**
    *This method determines if the addAnotherSystemDisable is to be set or not
    * @return addAnotherSystemDisable the boolean instance hosting the addAnotherSystemDisable
    */
    public boolean isAddAnotherSystemDisable() {
        return addAnotherSystemDisable;
    }
    /**
    *This method determines if the addAnotherSystemRender is to be set or not
    * @return addAnotherSystemRender the boolean instance hosting the addAnotherSystemRender
    */
    public boolean isAddAnotherSystemRender() {
        return addAnotherSystemRender;
    }
    /**
    *This method determines if the applyBtn is to be set or not
    * @return applyBtn the boolean instance hosting the applyBtn
    */
    public boolean isApplyBtn() {
        return applyBtn;
    }
    /**
     *This method determines if the dialog/wizzard is closable or not
     * @return closable the boolean instance hosting the closable
     */
    public boolean isClosable() {
        return closable;
    }
    /**
    *This method determines if the controllerLogin is to be set or not
    * @return controllerLogin the boolean instance hosting the controllerLogin
    */
    public boolean isControllerLogin() {
        return controllerLogin;
    }
    /**
    *This method determines if the controllerRescanOperation is to be set or not
    * @return controllerRescanOperation the boolean instance hosting the controllerRescanOperation
    */
    public boolean isControllerRescanOperation() {
        return controllerRescanOperation;
    }
    /**
    *This method determines if the dialogOpened is to be set or not
    * @return dialogOpened the boolean instance hosting the dialogOpened
    */
    public boolean isDialogOpened() {
        return dialogOpened;
    }
    /**
    *This method determines if the disableClearAllLogsBtn is to be set or not
    * @return disableClearAllLogsBtn the boolean instance hosting the disableClearAllLogsBtn
    */
    public boolean isDisableClearAllLogsBtn() {
        return disableClearAllLogsBtn;
    }
    /**
    *This method determines if the disableOperationBtn is to be set or not
    * @return disableOperationBtn the boolean instance hosting the disableOperationBtn
    */
    public boolean isDisableOperationBtn() {
        return disableOperationBtn;
    }
    /**
    *This method determines if the disableOperationOne is to be set or not
    * @return disableOperationOne the boolean instance hosting the disableOperationOne
    */
    public boolean isDisableOperationOne() {
        return disableOperationOne;
    }
    /**
    *This method determines if the disableOperationTwo is to be set or not
    * @return disableOperationTwo the boolean instance hosting the disableOperationTwo
    */
    public boolean isDisableOperationTwo() {
        return disableOperationTwo;
    }
    /**
    *This method determines if the encryptionEnabled is to be set or not
    * @return encryptionEnabled the boolean instance hosting the encryptionEnabled
    */
    public boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }
    /**
    *This method determines if the encryptionMethodOption is to be set or not
    * @return encryptionMethodOption the boolean instance hosting the encryptionMethodOption
    */
    public boolean isEncryptionMethodOption() {
        return encryptionMethodOption;
    }
    /**
    *This method determines if the errorMessage is to be set or not
    * @return errorMessage the boolean instance hosting the errorMessage
    */
    public boolean isErrorMessage() {
        return errorMessage;
    }
    /**
    *This method determines if the moreOperation is to be set or not
    * @return moreOperation the boolean instance hosting the moreOperation
    */
    public boolean isMoreOperation() {
        return moreOperation;
    }
    /**
    *This method determines if the oneBtn is to be set or not
    * @return oneBtn the boolean instance hosting the oneBtn
    */
    public boolean isOneBtn() {
        return oneBtn;
    }
    /**
    *This method determines if the oneOption is to be set or not
    * @return oneOption the boolean instance hosting the oneOption
    */
    public boolean isOneOption() {
        return oneOption;
    }
    /**
    *This method determines if the operationInProgress is to be set or not
    * @return status the boolean instance hosting the operationInProgress
    */
    public boolean isOperationInProgress() {
        // True only while one of the on*Operation methods is running (state 4) and the dialog
        // shows status. For example, state 4 with showStatus false gives false, and state 1 after
        // completion always gives false.
        return this.isShowStatus() && state == 4;
    }
    /**
    *This method determines if the operationPanelListItems is to be set or not
    * @return operationPanelListItems the boolean instance hosting the operationPanelListItems
    */
    public boolean isOperationPanelListItems() {
        return operationPanelListItems;
    }
    /**
    *This method determines if the renderHelpIcon is to be set or not
    * @return renderHelpIcon the boolean instance hosting the renderHelpIcon
    */
    public boolean isRenderHelpIcon() {
        // Recomputed on each call, so setRenderHelpIcon has no lasting effect. The icon is hidden
        // only for the system refresh and inventory export forms, and shown when formID is null.
        this.renderHelpIcon = true;
        if (formID != null
            && (formID.equalsIgnoreCase("systemRefreshFormID") || formID.equalsIgnoreCase("exportInventoryForm"))) {
            this.renderHelpIcon = false;
        }
        return renderHelpIcon;
    }
    /**
    *This method determines if the renderTimeOutOptionsForsmartArrayController is to be set or not
    * @return renderTimeOutOptionsForsmartArrayController the boolean instance hosting the renderTimeOutOptionsForsmartArrayController
    */
    public boolean isRenderTimeOutOptionsForsmartArrayController() {

        // node must be set and carry a MaxViewNode, and getOperationId must be non-null. The
        // result is rebuilt from false on every call; only a controller or a hard drive whose
        // adapter supports 203 during locatePd turns it on.
        Object object = ((MaxViewNode)node.getData()).getRaidObject();
        this.renderTimeOutOptionsForsmartArrayController = false;
        if (object instanceof CcodeAdapter) {
            CcodeAdapter ccodeAdapter = (CcodeAdapter)object;
            if (ccodeAdapter.supports(203) && getOperationId().equals("locatePd")) {
                this.renderTimeOutOptionsForsmartArrayController = true;
            }
        } else if (object instanceof CcodeHardDrive) {
            CcodeHardDrive ccodeHardDrive = (CcodeHardDrive)object;
            if (ccodeHardDrive.getAdapter().supports(203) && getOperationId().equals("locatePd")) {
                this.renderTimeOutOptionsForsmartArrayController = true;
            }
        }
        return renderTimeOutOptionsForsmartArrayController;
    }
    /**
    *This method determines if the saveArchive is to be set or not
    * @return saveArchive the boolean instance hosting the saveArchive
    */
    public boolean isSaveArchive() {
        return saveArchive;
    }
    /**
    *This method determines if the saveConfig is to be set or not
    * @return saveConfig the boolean instance hosting the saveConfig
    */
    public boolean isSaveConfig() {
        return saveConfig;
    }
    /**
    *This method determines if the secondOptBtn is to be set or not
    * @return secondOptBtn the boolean instance hosting the secondOptBtn
    */
    public boolean isSecondOptBtn() {
        return secondOptBtn;
    }
    /**
    *This method determines if the showStatus is to be set or not
    * @return showStatus the boolean instance hosting the showStatus
    */
    public boolean isShowStatus() {
        return showStatus;
    }
    /**
    *This method determines if the systemRefreshOperation is to be set or not
    * @return systemRefreshOperation the boolean instance hosting the systemRefreshOperation
    */
    public boolean isSystemRefreshOperation() {
        return systemRefreshOperation;
    }
    /**
    *This method determines if the systemSetting is to be set or not
    * @return systemSetting the boolean instance hosting the systemSetting
    */
    public boolean isSystemSetting() {
        return systemSetting;
    }
    /**
    *This method determines if the toggleBtn is to be set or not
    * @return toggleBtn the boolean instance hosting the toggleBtn
    */
    public boolean isToggleBtn() {
        return toggleBtn;
    }
    /**
    *This method checks whether a non-maxCache logical drive of the selected drive's adapter prefers write cache setting 2.
    * @return writeCfgDisabled the boolean instance hosting the result.
    */
    private boolean isWriteCacheEnabled() {
        // Reassigns the shared node field from the tree selection. The selected RAID object must
        // be a CcodeArray or a CcodeLogicalDrive, since anything else fails the cast below. For an
        // array the result is always false.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        node = treeBean.getSelectedNode();
        boolean writeCfgDisabled = false;
        if (((MaxViewNode)node.getData()).getRaidObject() instanceof CcodeArray) {
            writeCfgDisabled = false;
        } else {
            final CcodeLogicalDrive lDrive = (CcodeLogicalDrive)((MaxViewNode)node.getData()).getRaidObject();
            Adapter adapter = lDrive.getAdapter();
            // Scans every logical drive on the selected drive's adapter, the selected one
            // included. maxCache drives are skipped, and the first remaining drive whose preferred
            // write-cache setting is 2 ends the loop. An adapter with no logical drives gives
            // false.
            LogicalDrives lDrives = adapter.getLogicalDrivesContainer();
            Enumeration e1 = lDrives.enumerateChildren();
            while (e1.hasMoreElements()) {
                LogicalDrive logicalDrive = (LogicalDrive)e1.nextElement();
                if (logicalDrive instanceof CcodeLogicalDrive
                    && !((CcodeLogicalDrive)logicalDrive).isMaxCache()
                    && logicalDrive.getMaxCacheWriteCachePreferredSetting() == 2) {
                    writeCfgDisabled = true;
                    break;
                }
            }
        }
        return writeCfgDisabled;
    }
    /**
     * This method handles the dialog operation for addAnotherOperation use case.
     */
    public void onAddAnotherOperation() {
        // state is 4 only while operation() runs; finally restores 1 even if the operation throws,
        // so isOperationInProgress cannot stay true. Unlike onOperation, the selected node is kept
        // afterwards.
        this.state = 4;
        try {
            // Marks that this run came from the add-another button; onOperation and
            // onApplyOperation clear the flag before calling the same operation().
            setAddAnotherBtnFlag(true);
            currentOperation.operation();
        } finally {
            this.state = 1;
        }
    }
    /**
     * This method handles the dialog operation for addSystemDialogRefreshBtn use case.
     */
    public void onAddSystemRefreshOperation() {
        this.state = 4;
        try {
            // Valid only while the add-system dialog is open. currentOperation must be the
            // AddSystemDialogOperation registered under homeAddRibbon, or this cast fails.
            AddSystemDialogOperation addSystemDialogOperation = (AddSystemDialogOperation)currentOperation;
            addSystemDialogOperation.refreshDiscoveryTable();
        } finally {
            this.state = 1;
        }
    }
    /**
     * This method handles the dialog operation for save configure archive use case.
     */
    public void onClose() {
        // Public close hook for the save-archive dialog; for every other operation this does
        // nothing.
        if (currentOperation instanceof SaveArchiveDialogOperation) {
            ((SaveArchiveDialogOperation)currentOperation).onClose();
        }
    }
    /**
     * This method handles the dialog operation for the current operation use case.
     */
    public void onOperation() {
        // Same busy-state bracket as onAddAnotherOperation, but the selected node is cleared in
        // finally after both normal and failed runs.
        this.state = 4;
        try {
            setAddAnotherBtnFlag(false);
            currentOperation.operation();
        } finally {
            this.state = 1;
            setSelectedNode(null);
        }
    }
    /**
     * This method handles the dialog operation for apply changes operation use case
     */
    public void onApplyOperation() {
        // Set before the operation runs and left true afterwards; only closeDialog or
        // setApplyButtonClicked clears it.
        applyButtonClicked = true;
        this.state = 4;
        try {
            setAddAnotherBtnFlag(false);
            currentOperation.operation();
        } finally {
            this.state = 1;
            setSelectedNode(null);
        }
    }
    /**
     * This method handles an encryption operation change.
     @param evt the AjaxBehaviorEvent instance hosting the encryption operation
     */
    public void operationChange(AjaxBehaviorEvent evt) {
        // The options panel decides what is compared. Encryption method choices are matched
        // against fixed English labels, rescan choices against a localized label.
        // currentOperationName must be non-null here, and currentOpt resets it to null on each
        // open.
        if (optOptionsID.equalsIgnoreCase("encryptionMethodOptions")) {
            if (currentOperationName.equalsIgnoreCase("Self Encrypting Drive (SED) Based Encryption")) {
                setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeySmartCtlrEncryptionMethodAndInitialSetUpSEDBasedEncryption"));
            } else if (currentOperationName.equalsIgnoreCase("Controller Based Encryption")) {
                setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartInitialTab"));
            } else if (currentOperationName.equalsIgnoreCase("Security Protocol and Data Model (SPDM)")) {
                setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSPDMGeneralTab"));
            }
        } else if (optOptionsID.equalsIgnoreCase("rescanOperationOptions")) {
            if (currentOperationName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("maxCryptoRescanKeys"))) {
                setBodyMessage(MaxviewUtil.getMsgNls().getString("maxCryptoRescanWarningMessage"));
                setMessageIconName("../resource/images/alert_24.png");
            } else {
                // Any other rescan choice clears the warning text and icon, so a warning shown for
                // an earlier choice does not remain.
                setBodyMessage("");
                setMessageIconName("");
            }
            // Only the rescan panel is re-rendered; the encryption branch changes the context help
            // without updating a panel.
            PrimeFaces.current().ajax().update("@([id$=maxCryptoRescanOperation])");
        }
    }
    /**
     * This method executes a second option operation, namely save config archive, or encryption logout command.
     @param evt the ActionEvent instance hosting the execution handler
     */
    public void secondOpt(ActionEvent evt) {
        if (evt == null) {
            LOGGER.trace("evt is null");
        }
        // Dispatches on the operation that opened this dialog; any other operation ID makes the
        // second button do nothing.
        if (operationId.equals("saveArchieveCtrl")) {
            ((SaveArchieveDialogBean)BackingBean.getBackingBean("saveArchieveDialogBean")).clearAllLogs(evt);

        } else if (operationId.equals("setPropertiesControllerEncryption")) {
            // Cleared before the logout so a later closeDialog skips the refresh event for this
            // dialog.
            setDialogOpened(false);
            ((SetPropertiesControllerEncryptionDialogBean)BackingBean.getBackingBean("setPropertiesControllerEncryptionDialogBean")).
                encryptionLogout(evt);
        } else if (operationId.equals("verifyVD")) {
            SecondOperationDialogTemplateBean secondOptDlgTemplateBean =
                (SecondOperationDialogTemplateBean)BackingBean.getBackingBean("secondOperationDialogTemplateBean");
            // The second dialog bean receives this dialog's selected option name and takes
            // secondOptBtnID as its own operation ID before it initialises from the same event.
            secondOptDlgTemplateBean.setCurrentOperationName(getCurrentOperationName());
            secondOptDlgTemplateBean.setOperationId(getSecondOptBtnID());
            secondOptDlgTemplateBean.init(evt);
        }
    }
    /**
     * This method sets addAnotherBtnFlag.
     *  @param addAnotherBtnFlag the boolean instance hosting the addAnotherBtnFlag status
     */
    public void setAddAnotherBtnFlag(boolean addAnotherBtnFlag) {
        if (addAnotherBtnFlag) {
            LOGGER.trace("addAnotherBtnFlag value is false");
        }
        this.addAnotherBtnFlag = addAnotherBtnFlag;
    }
    /**
    * This method sets addAnotherSystemDisable.
    *  @param addAnotherSystemDisable the boolean instance hosting the addAnotherSystemDisable status
    */
    public void setAddAnotherSystemDisable(boolean addAnotherSystemDisable) {
        if (addAnotherSystemDisable) {
            LOGGER.trace("addAnotherSystemDisable value is false");
        }
        this.addAnotherSystemDisable = addAnotherSystemDisable;
    }
    /**
    * This method sets addAnotherSystemRender.
    *  @param addAnotherSystemRender the boolean instance hosting the addAnotherSystemRender status
    */
    public void setAddAnotherSystemRender(boolean addAnotherSystemRender) {
        if (addAnotherSystemRender) {
            LOGGER.trace("addAnotherSystemRender value is false");
        }
        this.addAnotherSystemRender = addAnotherSystemRender;
    }
    /**
    * This method sets addManualSystemDlgAddBtn.
    *  @param addManualSystemDlgAddBtn the String instance hosting the addManualSystemDlgAddBtn status
    */
    public void setAddManualSystemDlgAddBtn(String addManualSystemDlgAddBtn) {
        if (addManualSystemDlgAddBtn==null) {
            LOGGER.trace("addManualSystemDlgAddBtn is null");
        }
        this.addManualSystemDlgAddBtn = addManualSystemDlgAddBtn;
    }
    /**
    * This method sets applyBtn.
    *  @param applyBtn the boolean instance hosting the applyBtn status
    */
    public void setApplyBtn(boolean applyBtn) {
        if (applyBtn) {
            LOGGER.trace("applyBtn value is false");
        }
        this.applyBtn = applyBtn;
    }
    /**
    * This method sets applyBtnLabel.
    *  @param applyBtnLabel the String instance hosting the applyBtnLabel status
    */
    public void setApplyBtnLabel(String applyBtnLabel) {
        if (applyBtnLabel==null) {
            LOGGER.trace("applyBtnLabel is null");
        }
        this.applyBtnLabel = applyBtnLabel;
    }
    /**
    * This method sets bodymessage.
    *  @param bodymessage the String instance hosting the bodymessage status
    */
    public void setBodyMessage(String bodymessage) {
        if (bodymessage==null) {
            LOGGER.trace("bodymessage is null");
        }
        this.bodymessage = bodymessage;
    }
    /**
    * This method sets cancelBtnID.
    *  @param cancelBtnID the String instance hosting the cancelBtnID status
    */
    public void setCancelBtnID(String cancelBtnID) {
        if (cancelBtnID==null) {
            LOGGER.trace("cancelBtnID is null");
        }
        this.cancelBtnID = cancelBtnID;
    }
    /**
    * This method sets closable.
    *  @param closable the boolean instance hosting the closable status
    */
    public void setClosable(boolean closable) {
        if (closable) {
            LOGGER.trace("closable value is false");
        }
        this.closable = closable;
    }
    /**
    * This method sets closeLabel.
    *  @param closeLabel the String instance hosting the closeLabel status
    */
    public void setCloseLabel(String closeLabel) {
        if (closeLabel==null) {
            LOGGER.trace("closeLabel is null");
        }
        this.closeLabel = closeLabel;
    }
    /**
     * This method sets conFile the dialog/wizzard.
     * @param confFile the StreamedContent instance hosting the conFile status
     */
    public void setConfFile(StreamedContent confFile) {
        if (confFile==null) {
            LOGGER.trace("conFile is null");
        }
        this.confFile = confFile;
    }
    /**
    * This method sets confirmMessage.
    *  @param confirmMessage the String instance hosting the confirmMessage status
    */
    public void setConfirmMessage(String confirmMessage) {
        if (confirmMessage==null) {
            LOGGER.trace("confirmMessage is null");
        }
        this.confirmMessage = confirmMessage;
    }
    /**
     * This method sets contextHelp through the userdefined helpKey.
     *  @param helpKey the String instance hosting the helpKey status
     */
    public void setContextHelp(String helpKey) {
        if (helpKey==null) {
            LOGGER.trace("helpKey is null");
        }
        HelpBean helpBean = (HelpBean)BackingBean.getBackingBean("helpBean");

        // Help keys containing "-Smart" are routed to the Smart help URL, all others to the
        // regular one. helpKey must be non-null because contains is called on it after the null
        // log.
        if (helpKey.contains("-Smart")) {
            helpBean.setContextHelpURLForSmart(helpBean.getHelpId(helpKey));
        } else {
            helpBean.setContextHelpURL(helpBean.getHelpId(helpKey));
        }
    }
    /**
     * This method sets contextHelpId.
     * 1 Description: Set context help ID
     */
    private void setContextHelpId() {
        // Takes the file name without extension from source; for example, "/pages/deleteVD.xhtml"
        // gives "deleteVD". source must contain a '.' after its last '/'. A path with no '/' is
        // read from index 0.
        String optName = this.source.substring(this.source.lastIndexOf('/') + 1, this.source.lastIndexOf('.'));
        // The generic big and small dialog templates leave the context help unchanged.
        if (optName.equals(MaxviewUtil.getMsgNls().getString("bigDialog")) || optName.equals(MaxviewUtil.getMsgNls().getString("smallDialog"))) {
        } else {
            // The shared verify page picks logical- or physical-drive help by whether the path
            // contains the localized ldisk text.
            if (optName.equals(MaxviewUtil.getMsgNls().getString("verify"))) {
                if (this.source.contains(MaxviewUtil.getMsgNls().getString("ldisk"))) {
                    optName = MaxviewUtil.getMsgNls().getString("verifyLD");
                } else {
                    optName = MaxviewUtil.getMsgNls().getString("verifyPD");
                }
            }

            setContextHelp(optName);
        }
    }
    /**
     * This method sets controllerLogin for the dialog/wizzard.
     *  @param controllerLogin the boolean instance hosting the controllerLogin status
     */
    public void setControllerLogin(boolean controllerLogin) {
        if (controllerLogin) {
            LOGGER.trace("controllerLogin value is false");
        }
        this.controllerLogin = controllerLogin;
    }
    /**
     * This method sets controllerRescanOperation.
     *  @param controllerRescanOperation the boolean instance hosting the controllerRescanOperation status
     */
    public void setControllerRescanOperation(boolean controllerRescanOperation) {
        if (controllerRescanOperation) {
            LOGGER.trace("controllerRescanOperation value is false");
        }
        this.controllerRescanOperation = controllerRescanOperation;
    }
    /**
     * This method sets currentOperationName
     *  @param currentOperationName the String instance hosting status of the current operation name
     */
    public void setCurrentOperationName(String currentOperationName) {
        if (currentOperationName==null) {
            LOGGER.trace("currentOperationName is null");
        }
        this.currentOperationName = currentOperationName;
    }
    /**
     * This method sets deviceIconFilePath.
     *  @param deviceIconFilePath the String instance hosting the deviceIconFilePath
     */
    public void setDeviceIconFilePath(String deviceIconFilePath) {
        if (deviceIconFilePath==null) {
            LOGGER.trace("deviceIconFilePath is null");
        }
        this.deviceIconFilePath = deviceIconFilePath;
    }
    /**
     * This method sets deviceType.
     *  @param deviceType the String instance hosting the deviceType
     */
    public void setDeviceType(String deviceType) {
        if (deviceType==null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }
    /**
     * This method sets dialogBodyMsgID.
     *  @param dialogBodyMsgID the String instance hosting the dialogBodyMsgID
     */
    public void setDialogBodyMsgID(String dialogBodyMsgID) {
        if (dialogBodyMsgID==null) {
            LOGGER.trace("dialogBodyMsgID is null");
        }
        this.dialogBodyMsgID = dialogBodyMsgID;
    }
    /**
     * This method sets dialogOpened.
     *  @param dialogOpened the boolean instance hosting the dialogOpened
     */
    public void setDialogOpened(boolean dialogOpened) {
        if (dialogOpened) {
            LOGGER.trace("dialogOpened value is false");
        }
        this.dialogOpened = dialogOpened;
    }
    /**
     * This method sets disableClearAllLogsBtn.
     *  @param disableClearAllLogsBtn the boolean instance hosting the disableClearAllLogsBtn
     */
    public void setDisableClearAllLogsBtn(boolean disableClearAllLogsBtn) {
        if (disableClearAllLogsBtn) {
            LOGGER.trace("disableClearAllLogsBtn value is false");
        }
        this.disableClearAllLogsBtn = disableClearAllLogsBtn;
    }
    /**
     * This method sets disableOperationBtn.
     *  @param disableOperationBtn the boolean instance hosting the disableOperationBtn status
     */
    public void setDisableOperationBtn(boolean disableOperationBtn) {
        if (disableOperationBtn) {
            LOGGER.trace("disableOperationBtn value is false");
        }
        this.disableOperationBtn = disableOperationBtn;
    }
    /**
     * This method sets disableOperationOne.
     *  @param disableOperationOne the boolean instance hosting the disableOperationOne status
     */
    public void setDisableOperationOne(boolean disableOperationOne) {
        if (disableOperationOne) {
            LOGGER.trace("disableOperationOne value is false");
        }
        this.disableOperationOne = disableOperationOne;
    }
    /**
     * This method sets disableOperationTwo.
     *  @param disableOperationTwo the boolean instance hosting the disableOperationTwo status
     */
    public void setDisableOperationTwo(boolean disableOperationTwo) {
        if (disableOperationTwo) {
            LOGGER.trace("disableOperationTwo value is false");
        }
        this.disableOperationTwo = disableOperationTwo;
    }
    /**
     * This method sets displayPage.
     *  @param displayPage the String instance hosting the displayPage
     */
    public void setDisplayPage(String displayPage) {
        if (displayPage==null) {
            LOGGER.trace("displayPage is null");
        }
        this.displayPage = displayPage;
    }
    /**
     * This method sets encryptionEnabled.
     *  @param encryptionEnabled the boolean instance hosting the encryptionEnabled
     */
    public void setEncryptionEnabled(boolean encryptionEnabled) {
        if (encryptionEnabled) {
            LOGGER.trace("encryptionEnabled value is false");
        }
        this.encryptionEnabled = encryptionEnabled;
    }
    /**
     * This method sets encryptionMethodOperationBtnID.
     *  @param encryptionMethodOperationBtnID the String instance hosting the encryptionMethodOperationBtnID
     */
    public void setEncryptionMethodOperationBtnID(String encryptionMethodOperationBtnID) {
        if (encryptionMethodOperationBtnID==null) {
            LOGGER.trace("encryptionMethodOperationBtnID is null");
        }
        this.encryptionMethodOperationBtnID = encryptionMethodOperationBtnID;
    }
    /**
     * This method sets encryptionMethodOption.
     *  @param encryptionMethodOption the boolean instance hosting the encryptionMethodOption
     */
    public void setEncryptionMethodOption(boolean encryptionMethodOption) {
        if (encryptionMethodOption) {
            LOGGER.trace("encryptionMethodOption value is false");
        }
        this.encryptionMethodOption = encryptionMethodOption;
    }
    /**
     * This method sets errorMessage.
     *  @param errorMessage the boolean instance hosting the errorMessage
     */
    public void setErrorMessage(boolean errorMessage) {
        if (errorMessage) {
            LOGGER.trace("errorMessage value is false");
        }
        this.errorMessage = errorMessage;
    }
    /**
     * This method sets focusButton.
     *  @param focusButton the String instance hosting the focusButton status
     */
    public void setFocusButton(String focusButton) {
        if (focusButton==null) {
            LOGGER.trace("focusButton is null");
        }
        this.focusButton = focusButton;
    }
    /**
     * This method sets formID.
     *  @param formID the String instance hosting the formID status
     */
    public void setFormID(String formID) {
        if (formID==null) {
            LOGGER.trace("formID is null");
        }
        this.formID = formID;
    }
    /**
     * This method sets headerPanelID.
     *  @param headerPanelID the String instance hosting the headerPanelID status
     */
    public void setHeaderPanelID(String headerPanelID) {
        if (headerPanelID==null) {
            LOGGER.trace("headerPanelID is null");
        }
        this.headerPanelID = headerPanelID;
    }
    /**
     * This method sets height.
     *  @param height the String instance hosting the height status
     */
    public void setHeight(String height) {
        if (height==null) {
            LOGGER.trace("height is null");
        }
        this.height = height;
    }
    /**
     * This method sets helpMsgIconName.
     *  @param helpMsgIconName the String instance hosting the helpMsgIconName status
     */
    public void setHelpMsgIconName(String helpMsgIconName) {
        if (helpMsgIconName==null) {
            LOGGER.trace("helpMsgIconName is null");
        }
        this.helpMsgIconName = helpMsgIconName;
    }
    /**
     * This method sets helpText.
     *  @param helpText the String instance hosting the helpText status
     */
    public void setHelpText(String helpText) {
        if (helpText==null) {
            LOGGER.trace("helpText is null");
        }
        this.helpText = helpText;
    }
    /**
     * This method sets listOptionsId.
     *  @param listOptionsId the String instance hosting the listOptionsId status
     */
    public void setListOptionsId(String listOptionsId) {
        if (listOptionsId==null) {
            LOGGER.trace("listOptionsId is null");
        }
        this.listOptionsId = listOptionsId;
    }
    /**
     * This method sets messageIconName.
     *  @param bodyIconName the String instance hosting the bodyIconName status
     */
    public void setMessageIconName(String bodyIconName) {
        if (bodyIconName==null) {
            LOGGER.trace("bodyIconName is null");
        }
        this.messageIconName = bodyIconName;
    }
    /**
     * This method sets moreOperation.
     *  @param moreOperation the boolean instance hosting the moreOperation status
     */
    public void setMoreOperation(boolean moreOperation) {
        if (moreOperation) {
            LOGGER.trace("moreOperation value is false");
        }
        this.moreOperation = moreOperation;
    }
    /**
     * This method sets noStatusOperationBtnID.
     *  @param noStatusOperationBtnID the String instance hosting the noStatusOperationBtnID status
     */
    public void setNoStatusOperationBtnID(String noStatusOperationBtnID) {
        if (noStatusOperationBtnID==null) {
            LOGGER.trace("noStatusOperationBtnID is null");
        }
        this.noStatusOperationBtnID = noStatusOperationBtnID;
    }
    /**
     * This method sets oneBtn.
     *  @param oneBtn the boolean instance hosting the oneBtn status
     */
    public void setOneBtn(boolean oneBtn) {
        if (oneBtn) {
            LOGGER.trace("oneBtn value is false");
        }
        this.oneBtn = oneBtn;
    }
    /**
     * This method sets oneCloseBtnID.
     *  @param oneCloseBtnID the String instance hosting the oneCloseBtnID status
     */
    public void setOneCloseBtnID(String oneCloseBtnID) {
        if (oneCloseBtnID==null) {
            LOGGER.trace("oneCloseBtnID is null");
        }
        this.oneCloseBtnID = oneCloseBtnID;
    }
    /**
     * This method sets oneOption.
     *  @param oneOption the boolean instance hosting the oneOption status
     */
    public void setOneOption(boolean oneOption) {
        if (oneOption) {
            LOGGER.trace("oneOption value is false");
        }
        this.oneOption = oneOption;
    }
    /**
     * This method sets operationBtnID.
     *  @param operationBtnID the String instance hosting the operationBtnID status
     */
    public void setOperationBtnID(String operationBtnID) {
        if (operationBtnID==null) {
            LOGGER.trace("operationBtnID is null");
        }
        this.operationBtnID = operationBtnID;
    }
    /**
     * This method sets operationIconName.
     *  @param operationIconName the String instance hosting the operationIconName status
     */
    public void setOperationIconName(String operationIconName) {
        if (operationIconName==null) {
            LOGGER.trace("operationIconName is null");
        }
        this.operationIconName = operationIconName;
    }
    /**
     * This method sets operationId.
     *  @param operationId the String instance hosting the operationId status
     */
    public void setOperationId(String operationId) {
        if (operationId==null) {
            LOGGER.trace("operationId is null");
        }
        this.operationId = operationId;
    }
    /**
     * This method sets operationLabel.
     *  @param operationLabel the String instance hosting the operationLabel status
     */
    public void setOperationLabel(String operationLabel) {
        if (operationLabel==null) {
            LOGGER.trace("operationLabel is null");
        }
        this.operationLabel = operationLabel;
    }
    /**
     * This method sets operationLabelAddAnother.
     *  @param operationLabelAddAnother the String instance hosting the operationLabelAddAnother status
     */
    public void setOperationLabelAddAnother(String operationLabelAddAnother) {
        if (operationLabelAddAnother==null) {
            LOGGER.trace("operationLabelAddAnother is null");
        }
        this.operationLabelAddAnother = operationLabelAddAnother;
    }
    /**
     * This method sets operationList.
     *  @param operationList the List<String> instance hosting the operationList status
     */
    public void setOperationList(List<String> operationList) {
        if (operationList==null) {
            LOGGER.debug("operationList is null");
        }
        this.operationList = operationList;
    }
    /**
     * This method sets operationListLabel.
     *  @param operationListLabel the String instance hosting the operationListLabel status
     */
    public void setOperationListLabel(String operationListLabel) {
        if (operationListLabel==null) {
            LOGGER.trace("operationListLabel is null");
        }
        this.operationListLabel = operationListLabel;
    }
    /**
     * This method sets operationName.
     *  @param operationName the String instance hosting the operationName status
     */
    public void setOperationName(String operationName) {
        if (operationName==null) {
            LOGGER.trace("operationName is null");
        }
        this.operationName = operationName;
    }
    /**
     * This method sets operationOne.
     *  @param operationOne the String instance hosting the operationOne status
     */
    public void setOperationOne(String operationOne) {
        if (operationOne==null) {
            LOGGER.trace("operationOne is null");
        }
        this.operationOne = operationOne;
    }
    /**
     * This method sets operationOneLabel.
     *  @param operationOneLabel the String instance hosting the operationOneLabel status
     */
    public void setOperationOneLabel(String operationOneLabel) {
        if (operationOneLabel==null) {
            LOGGER.trace("operationOneLabel is null");
        }
        this.operationOneLabel = operationOneLabel;
    }
    /**
     * This method sets operationPanelListItems.
     *  @param operationPanelListItems the boolean instance hosting the operationPanelListItems
     */
    public void setOperationPanelListItems(boolean operationPanelListItems) {
        if (operationPanelListItems) {
            LOGGER.trace("operationPanelListItems value is false");
        }
        this.operationPanelListItems = operationPanelListItems;
    }
    /**
     * This method sets operations instance, mapping each operation ID to its operation class name.
     */
    public final void setOperations() {
        // Maps each link ID to the operation class that init instantiates by reflection. Keys are
        // case-sensitive and spelled exactly as the link IDs, for example "verifypd" next to
        // "verifyVD" and "saveArchieveCtrl". A new operation needs an entry here and a DialogIntf
        // class with a no-argument constructor. Each call replaces the whole map.
        this.operations = new HashMap<>();
        this.operations.put("deleteVD", "com.bratavik.maxview.ldisk.deletevd.DeleteVirtualDeviceOperation");
        this.operations.put("eraseVD", "com.bratavik.maxview.ldisk.erasevd.EraseVirtualDeviceOperation");
        this.operations.put("deleteVV",
                            "com.bratavik.maxview.virtualvolume.deletevirtualvolume.DeleteVirtualVolumeOperation");
        this.operations.put("deleteVP",
                            "com.bratavik.maxview.virtualpool.deletevirtualpool.DeleteVirtualPoolOperation");
        this.operations.put("clrConfCtrl", "com.bratavik.maxview.controller.clearconf.ClearCtrlConfigOperation");
        this.operations.put("rescanSystem", "com.bratavik.maxview.controller.rescan.RescanOperation");
        this.operations.put("saveConfCtrl", "com.bratavik.maxview.controller.saveconf.SaveCtrlConfigOperation");
        this.operations.put("silenceAlarm", "com.bratavik.maxview.controller.silencealarm.SilenceAlarmOperation");
        this.operations.put("licenseKeyMngtCtrl", "com.bratavik.maxview.controller.licensekey.LicenseKeyMngtOperation");
        this.operations.put("secureErasePD",
                            "com.bratavik.maxview.pdisk.secerasepd.SecureErasePhysicalDeviceOperation");
        this.operations.put("forceOffline", "com.bratavik.maxview.pdisk.forceoffline.ForceOfflineOperation");
        this.operations.put("initPD", "com.bratavik.maxview.pdisk.initpd.InitPhysicalDeviceOperation");
        this.operations.put("verifypd", "com.bratavik.maxview.pdisk.verify.VerifyPhysicalDeviceOperation");
        this.operations.put("locatePd", "com.bratavik.maxview.pdisk.locatepd.LocatePhysicalDeviceOperation");
        this.operations.put("deletemaxcache",
                            "com.bratavik.maxview.maxcache.deletemaxcache.DeleteMaxCacheOperation");
        this.operations.put("disablemaxcache",
                            "com.bratavik.maxview.maxcache.disablewrtcache.DisableWriteCacheOperation");
        this.operations.put("homeAddRibbon", "com.bratavik.maxview.enterprise.addsystem.AddSystemDialogOperation");
        this.operations.put("homeDeleteRibbon",
                            "com.bratavik.maxview.enterprise.deletesystem.DeleteSystemDialogOperation");
        this.operations.put("notification",
                            "com.bratavik.maxview.system.notification.NotificationDialogOperation");
        this.operations.put("saveArchieveCtrl",
                            "com.bratavik.maxview.system.savearchieve.SaveArchiveDialogOperation");
        this.operations.put("setPropCtrl",
                            "com.bratavik.maxview.controller.setpropertiescontroller."
                            + "SetPropertiesControllerDialogOperation");
        this.operations.put("setPropVD",
                            "com.bratavik.maxview.ldisk.setpropertiesvd.SetPropertiesVDDialogOperation");
        this.operations.put("locateVD", "com.bratavik.maxview.ldisk.locatevd.LocateVDDialogOperation");
        this.operations.put("setDriveCache",
                            "com.bratavik.maxview.pdisk.setdrivecache.SetDriveCacheDialogOperation");
        this.operations.put("setprops",
                            "com.bratavik.maxview.maxcache.setpropertiesmaxcache.SetMaxCacheDialogOperation");
        this.operations.put("locatemaxcache",
                            "com.bratavik.maxview.maxcache.locatemaxcache.LocateMaxCacheDialogOperation");
        this.operations.put("verifymaxcache",
                            "com.bratavik.maxview.maxcache.verifymaxcache.VerifyMaxCacheDialogOperation");
        this.operations.put("setvpPropVP",
                            "com.bratavik.maxview.virtualpool.setpropertiesvirtualpool.SetVirtualPoolOperation");
        this.operations.put("setPropVV",
                            "com.bratavik.maxview.virtualvolume.setpropertiesvirtualvolume."
                            + "SetVirtualVolumeOperation");
        this.operations.put("verifyVD", "com.bratavik.maxview.ldisk.verify.VerifyLogicalDeviceOperation");
        this.operations.put("splitMirrorBackup",
                            "com.bratavik.maxview.array.splitmirrorbackup.SplitMirrorBackupOperation");
        this.operations.put("locateArray",
                            "com.bratavik.maxview.array.locatearray.LocateArrayDialogOperation");
        this.operations.put("deleteArray",
                            "com.bratavik.maxview.array.deletearray.DeleteArrayDeviceOperation");
        this.operations.put("setPropertiesArray",
                            "com.bratavik.maxview.array.setpropertiesarray.SetPropertiesArrayDialogOperation");
        this.operations.put("setPropertiesControllerEncryption",
                            "com.bratavik.maxview.controller.setpropertiescontrollerencryption."
                            + "SetPropertiesControllerEncryptionDialogOperation");
        this.operations.put("reKeyConfig",
                            "com.bratavik.maxview.controller.setpropertiescontrollerencryption."
                            + "EncryptionReKeyDialogOperation");
        this.operations.put("abortOFAId",
                            "com.bratavik.maxview.controller.abortonlinefirmwareactivation.AbortOFAOperation");
        this.operations.put("systemRefreshRibbon", "com.bratavik.maxview.system.refresh.SystemRefreshOperation");
        this.operations.put("exportInventoryData", "com.bratavik.maxview.enterprise.PersonaExportOperation");
    }
    /**
     * This method sets operationTwo.
     *  @param operationTwo the String instance hosting the operationTwo status
     */
    public void setOperationTwo(String operationTwo) {
        if (operationTwo==null) {
            LOGGER.trace("operationTwo is null");
        }
        this.operationTwo = operationTwo;
    }
    /**
     * This method sets operationTwoLabel.
     *  @param operationTwoLabel the String instance hosting the operationTwoLabel status
     */
    public void setOperationTwoLabel(String operationTwoLabel) {
        if (operationTwoLabel==null) {
            LOGGER.trace("operationTwoLabel is null");
        }
        this.operationTwoLabel = operationTwoLabel;
    }

    /**
     * This method sets optionalSmallDialogStyleClass
     *
     * @param optionalSmallDialogStyleClass the String instance hosting the optionalSmallDialogStyleClass status
     */
    public void setOptionalSmallDialogStyleClass(String optionalSmallDialogStyleClass) {
        if (optionalSmallDialogStyleClass==null) {
            LOGGER.trace("optionalSmallDialogStyleClass is null");
        }
        this.optionalSmallDialogStyleClass = optionalSmallDialogStyleClass;
    }

    /**
     * This method sets optOptionsID.
     *  @param optOptionsID the String instance hosting the optOptionsID status
     */
    public void setOptOperationsID(String optOptionsID) {
        if (optOptionsID==null) {
            LOGGER.trace("optOptionsID is null");
        }
        this.optOptionsID = optOptionsID;
    }
    /**
     * This method sets renderHelpIcon
     *  @param renderHelpIcon the boolean instance hosting the renderHelpIcon status
     */
    public void setRenderHelpIcon(boolean renderHelpIcon) {
        if (renderHelpIcon) {
            LOGGER.trace("renderHelpIcon value is false");
        }
        this.renderHelpIcon = renderHelpIcon;
    }
    /**
     * This method sets renderTimeOutOptionsForsmartArrayController
     *  @param renderTimeOutOptionsForsmartArrayController the boolean instance hosting the renderTimeOutOptionsForsmartArrayController status
     */
    public void setRenderTimeOutOptionsForsmartArrayController(boolean renderTimeOutOptionsForsmartArrayController) {
        if (renderTimeOutOptionsForsmartArrayController) {
            LOGGER.trace("renderTimeOutOptionsForsmartArrayController value is false");
        }
        this.renderTimeOutOptionsForsmartArrayController = renderTimeOutOptionsForsmartArrayController;
    }
    /**
    * This method sets saveArchive
    *  @param saveArchive the boolean instance hosting the saveArchive status
    */
    public void setSaveArchive(boolean saveArchive) {
        if (saveArchive) {
            LOGGER.trace("saveArchive value is false");
        }
        this.saveArchive = saveArchive;
    }
    /**
    * This method sets saveArchiveBtnID
    *  @param saveArchiveBtnID the String instance hosting the saveArchiveBtnID status
    */
    public void setSaveArchiveBtnID(String saveArchiveBtnID) {
        if (saveArchiveBtnID==null) {
            LOGGER.trace("saveArchiveBtnID is null");
        }
        this.saveArchiveBtnID = saveArchiveBtnID;
    }
    /**
    * This method sets saveArchiveBtnLabel
    *  @param saveArchiveBtnLabel the String instance hosting the saveArchiveBtnLabel status
    */
    public void setSaveArchiveBtnLabel(String saveArchiveBtnLabel) {
        if (saveArchiveBtnLabel==null) {
            LOGGER.trace("saveArchiveBtnLabel is null");
        }
        this.saveArchiveBtnLabel = saveArchiveBtnLabel;
    }
    /**
    * This method sets saveConfig
    *  @param saveConfig the boolean instance hosting the saveConfig status
    */
    public void setSaveConfig(boolean saveConfig) {
        if (saveConfig) {
            LOGGER.trace("saveConfig value is false");
        }
        this.saveConfig = saveConfig;
    }
    /**
    * This method sets secondOptBtn
    *  @param secondOptBtn the boolean instance hosting the secondOptBtn status
    */
    public void setSecondOptBtn(boolean secondOptBtn) {
        if (secondOptBtn) {
            LOGGER.trace("secondOptBtn value is false");
        }
        this.secondOptBtn = secondOptBtn;
    }
    /**
    * This method sets secondOptBtnID
    *  @param secondOptBtnID the String instance hosting the secondOptBtnID status
    */
    public void setSecondOptBtnID(String secondOptBtnID) {
        if (secondOptBtnID==null) {
            LOGGER.trace("secondOptBtnID is null");
        }
        this.secondOptBtnID = secondOptBtnID;
    }
    /**
    * This method sets secondOptBtnLabel
    *  @param secondOptBtnLabel the String instance hosting the secondOptBtnLabel status
    */
    public void setSecondOptBtnLabel(String secondOptBtnLabel) {
        if (secondOptBtnLabel==null) {
            LOGGER.trace("secondOptBtnLabel is null");
        }
        this.secondOptBtnLabel = secondOptBtnLabel;
    }
    /**
    * This method sets secondOptOnComplete
    *  @param secondOptOnComplete the String instance hosting the secondOptOnComplete status
    */
    public void setSecondOptOnComplete(String secondOptOnComplete) {
        if (secondOptOnComplete==null) {
            LOGGER.trace("secondOptOnComplete is null");
        }
        this.secondOptOnComplete = secondOptOnComplete;
    }
    /**
    * This method sets secondOptUpdate
    *  @param secondOptUpdate the String instance hosting the secondOptUpdate status
    */
    public void setSecondOptUpdate(String secondOptUpdate) {
        if (secondOptUpdate==null) {
            LOGGER.trace("secondOptUpdate is null");
        }
        this.secondOptUpdate = secondOptUpdate;
    }
    /**
    * This method sets selectedNode
    *  @param selectedNode the TreeNode instance hosting the selectedNode status
    */
    public void setSelectedNode(TreeNode selectedNode) {
        if (selectedNode==null) {
            LOGGER.trace("selectedNode is null");
        }
        this.selectedNode = selectedNode;
    }
    /**
    * This method sets showStatus
    *  @param showStatus the boolean instance hosting the showStatus status
    */
    public void setShowStatus(boolean showStatus) {
        if (showStatus) {
            LOGGER.trace("showStatus value is false");
        }
        this.showStatus = showStatus;
    }
    /**
    * This method sets source
    *  @param source the String instance hosting the source status
    */
    public void setSource(String source) {
        if (source==null) {
            LOGGER.trace("source is null");
        }
        this.source = source;
        // Setting source immediately recomputes the context help, so source must be a non-null
        // page path with an extension.
        setContextHelpId();
    }
    /**
     * This method sets statusID
     * @param statusID the String instance hosting the statusID status
     */
    public void setStatusID(String statusID) {
        if (statusID==null) {
            LOGGER.trace("statusID is null");
        }
        this.statusID = statusID;
    }
    /**
    * This method sets systemRefreshOperation
    *  @param systemRefreshOperation the boolean instance hosting the systemRefreshOperation status
    */
    public void setSystemRefreshOperation(boolean systemRefreshOperation) {
        if (systemRefreshOperation) {
            LOGGER.trace("systemRefreshOperation value is false");
        }
        this.systemRefreshOperation = systemRefreshOperation;
    }
    /**
    * This method sets systemSetApplyBtnID
    *  @param systemSetApplyBtnID the String instance hosting the systemSetApplyBtnID status
    */
    public void setSystemSetApplyBtnID(String systemSetApplyBtnID) {
        if (systemSetApplyBtnID==null) {
            LOGGER.trace("systemSetApplyBtnID is null");
        }
        this.systemSetApplyBtnID = systemSetApplyBtnID;
    }
    /**
    * This method sets systemSetBtnID
    *  @param systemSetBtnID the String instance hosting the systemSetBtnID status
    */
    public void setSystemSetBtnID(String systemSetBtnID) {
        if (systemSetBtnID==null) {
            LOGGER.trace("systemSetBtnID is null");
        }
        this.systemSetBtnID = systemSetBtnID;
    }
    /**
    * This method sets systemSetBtnLabel
    *  @param systemSetBtnLabel the String instance hosting the systemSetBtnLabel status
    */
    public void setSystemSetBtnLabel(String systemSetBtnLabel) {
        if (systemSetBtnLabel==null) {
            LOGGER.trace("systemSetBtnLabel is null");
        }
        this.systemSetBtnLabel = systemSetBtnLabel;
    }
    /**
    * This method sets systemSetting
    *  @param systemSetting the boolean instance hosting the systemSetting status
    */
    public void setSystemSetting(boolean systemSetting) {
        if (systemSetting) {
            LOGGER.trace("systemSetting value is false");
        }
        this.systemSetting = systemSetting;
    }
    /**
    * This method sets toggleBtn
    *  @param toggleBtn the boolean instance hosting the toggleBtn status
    */
    public void setToggleBtn(boolean toggleBtn) {
        if (toggleBtn) {
            LOGGER.trace("toggleBtn value is false");
        }
        this.toggleBtn = toggleBtn;
    }
    /**
    * This method sets toggleBtnID
    *  @param toggleBtnID the String instance hosting the toggleBtnID status
    */
    public void setToggleBtnID(String toggleBtnID) {
        if (toggleBtnID==null) {
            LOGGER.trace("toggleBtnID is null");
        }
        this.toggleBtnID = toggleBtnID;
    }
    /**
     * This method sets toggleBtnLabel
     *  @param toggleBtnLabel the String instance hosting the toggleBtnLabel status
     */
    public void setToggleBtnLabel(String toggleBtnLabel) {
        if (toggleBtnLabel==null) {
            LOGGER.trace("toggleBtnLabel is null");
        }
        this.toggleBtnLabel = toggleBtnLabel;
    }
    /**
    * This method sets updatedID
    *  @param updatedID the String instance hosting the updatedID status
    */
    public void setUpdatedID(String updatedID) {
        if (updatedID==null) {
            LOGGER.trace("updatedID is null");
        }
        this.updatedID = updatedID;
    }
    /**
     * This method sets validationSuccessful.
     * @param validationSuccessful the String instance hosting the validationSuccessful status
     */
    public void setValidationSuccessful(String validationSuccessful) {
        if (validationSuccessful==null) {
            LOGGER.trace("validationSuccessful is null");
        }
        this.validationSuccessful = validationSuccessful;
    }
    /**
    * This method sets width
    *  @param width the String instance hosting the width status
    */
    public void setWidth(String width) {
        if (width==null) {
            LOGGER.trace("width is null");
        }
        this.width = width;
    }
    /**
    * This method determines if disableOperationThree is to be set.
    *  @return disableOperationThree the boolean instance hosting the disableOperationThree status
    */
    public boolean isDisableOperationThree() {
        return disableOperationThree;
    }
    /**
    * This method sets disableOperationThree.
    *  @param disableOperationThree the boolean instance hosting the disableOperationThree status
    */
    public void setDisableOperationThree(boolean disableOperationThree) {
        if (disableOperationThree) {
            LOGGER.trace("disableOperationThree value is false");
        }
        this.disableOperationThree = disableOperationThree;
    }
    /**
    * This method obtains operationThreeLabel.
    *  @return getOperationThreeLabel the String instance hosting the getOperationThreeLabel status
    */
    public String getOperationThreeLabel() {
        return operationThreeLabel;
    }
    /**
    * This method sets operationThreeLabel.
    *  @param operationThreeLabel the String instance hosting the operationThreeLabel status
    */
    public void setOperationThreeLabel(String operationThreeLabel) {
        if (operationThreeLabel==null) {
            LOGGER.trace("operationThreeLabel is null");
        }
        this.operationThreeLabel = operationThreeLabel;
    }
    /**
    * This method obtains operationThree.
    *  @return getOperationThree the String instance hosting the getOperationThree status
    */
    public String getOperationThree() {
        return operationThree;
    }
    /**
    * This method sets operationThree.
    *  @param operationThree the String instance hosting the operationThree status
    */
    public void setOperationThree(String operationThree) {
        if (operationThree==null) {
            LOGGER.trace("operationThree is null");
        }
        this.operationThree = operationThree;
    }
    /**
     * This method determines if twoOption is to be set.
     *  @return twoOption the boolean instance hosting the twoOption status
     */
    public boolean isTwoOption() {
        return twoOption;
    }
    /**
     * This method sets twoOption.
     *  @param twoOption the boolean instance hosting the twoOption status
     */
    public void setTwoOption(boolean twoOption) {
        if (twoOption) {
            LOGGER.trace("twoOption value is false");
        }
        this.twoOption = twoOption;
    }
    /**
     * This method determines if threeOption is to be set.
     *  @return threeOption the boolean instance hosting the threeOption status
     */
    public boolean isThreeOption() {
        return threeOption;
    }
    /**
     * This method sets threeOption.
     *  @param threeOption the boolean instance hosting the threeOption status
     */
    public void setThreeOption(boolean threeOption) {
        if (threeOption) {
            LOGGER.trace("threeOption value is false");
        }
        this.threeOption = threeOption;
    }
    /**
     * This method determines if renderSmallDialogDisabledReasonOptionOneInfoIcon is to be set.
     *  @return renderSmallDialogDisabledReasonOptionOneInfoIcon the boolean instance hosting
     *                        the renderSmallDialogDisabledReasonOptionOneInfoIcon status
     */
    public boolean isRenderSmallDialogDisabledReasonOptionOneInfoIcon() {
        return renderSmallDialogDisabledReasonOptionOneInfoIcon;
    }
    /**
     * This method sets renderSmallDialogDisabledReasonOptionOneInfoIcon.
     *  @param renderSmallDialogDisabledReasonOptionOneInfoIcon the boolean instance
     hosting the renderSmallDialogDisabledReasonOptionOneInfoIcon status
     */
    public void setRenderSmallDialogDisabledReasonOptionOneInfoIcon(boolean renderSmallDialogDisabledReasonOptionOneInfoIcon) {
        if (renderSmallDialogDisabledReasonOptionOneInfoIcon) {
            LOGGER.trace("renderSmallDialogDisabledReasonOptionOneInfoIcon value is false");
        }
        this.renderSmallDialogDisabledReasonOptionOneInfoIcon = renderSmallDialogDisabledReasonOptionOneInfoIcon;
    }
    /**
     * This method determines if renderSmallDialogDisabledReasonOptionTwoInfoIcon is to be set.
     *  @return renderSmallDialogDisabledReasonOptionTwoInfoIcon the boolean instance hosting
     *                        the renderSmallDialogDisabledReasonOptionTwoInfoIcon status
     */
    public boolean isRenderSmallDialogDisabledReasonOptionTwoInfoIcon() {
        return renderSmallDialogDisabledReasonOptionTwoInfoIcon;
    }
    /**
     * This method sets renderSmallDialogDisabledReasonOptionTwoInfoIcon.
     *  @param renderSmallDialogDisabledReasonOptionTwoInfoIcon the boolean instance
     hosting the renderSmallDialogDisabledReasonOptionTwoInfoIcon status
     */
    public void setRenderSmallDialogDisabledReasonOptionTwoInfoIcon(boolean renderSmallDialogDisabledReasonOptionTwoInfoIcon) {
        if (renderSmallDialogDisabledReasonOptionTwoInfoIcon) {
            LOGGER.trace("renderSmallDialogDisabledReasonOptionTwoInfoIcon value is false");
        }
        this.renderSmallDialogDisabledReasonOptionTwoInfoIcon = renderSmallDialogDisabledReasonOptionTwoInfoIcon;
    }
    /**
     * This method determines if renderSmallDialogDisabledReasonOptionThreeInfoIcon is to be set.
     *  @return renderSmallDialogDisabledReasonOptionThreeInfoIcon the boolean instance hosting
     *                        the renderSmallDialogDisabledReasonOptionThreeInfoIcon status
     */
    public boolean isRenderSmallDialogDisabledReasonOptionThreeInfoIcon() {
        return renderSmallDialogDisabledReasonOptionThreeInfoIcon;
    }
    /**
     * This method sets renderSmallDialogDisabledReasonOptionThreeInfoIcon.
     *  @param renderSmallDialogDisabledReasonOptionThreeInfoIcon the boolean instance hosting
     *                        the renderSmallDialogDisabledReasonOptionThreeInfoIcon status
     */
    public void setRenderSmallDialogDisabledReasonOptionThreeInfoIcon(boolean renderSmallDialogDisabledReasonOptionThreeInfoIcon) {
        if (renderSmallDialogDisabledReasonOptionThreeInfoIcon) {
            LOGGER.trace("renderSmallDialogDisabledReasonOptionThreeInfoIcon value is false");
        }
        this.renderSmallDialogDisabledReasonOptionThreeInfoIcon = renderSmallDialogDisabledReasonOptionThreeInfoIcon;
    }
    /**
     * This method obtains smallDialogDisabledReasonOptionOneMessage.
     *  @return getSmallDialogDisabledReasonOptionOneMessage the String instance hosting the smallDialogDisabledReasonOptionOneMessage status
     */
    public String getSmallDialogDisabledReasonOptionOneMessage() {
        return smallDialogDisabledReasonOptionOneMessage;
    }
    /**
     * This method sets smallDialogDisabledReasonOptionOneMessage.
     *  @param smallDialogDisabledReasonOptionOneMessage the String instance hosting
     *                 the smallDialogDisabledReasonOptionOneMessage status
     */
    public void setSmallDialogDisabledReasonOptionOneMessage(String smallDialogDisabledReasonOptionOneMessage) {
        if (smallDialogDisabledReasonOptionOneMessage==null) {
            LOGGER.trace("smallDialogDisabledReasonOptionOneMessage is null");
        }
        this.smallDialogDisabledReasonOptionOneMessage = smallDialogDisabledReasonOptionOneMessage;
    }
    /**
    * This method obtains smallDialogDisabledReasonOptionTwoMessage.
    *  @return getSmallDialogDisabledReasonOptionTwoMessage the String instance hosting the
    *            smallDialogDisabledReasonOptionTwoMessage status
    */
    public String getSmallDialogDisabledReasonOptionTwoMessage() {
        return smallDialogDisabledReasonOptionTwoMessage;
    }
    /**
     * This method sets smallDialogDisabledReasonOptionTwoMessage.
     *  @param smallDialogDisabledReasonOptionTwoMessage the String instance hosting
     *                 the smallDialogDisabledReasonOptionTwoMessage status
     */
    public void setSmallDialogDisabledReasonOptionTwoMessage(String smallDialogDisabledReasonOptionTwoMessage) {
        if (smallDialogDisabledReasonOptionTwoMessage==null) {
            LOGGER.trace("smallDialogDisabledReasonOptionTwoMessage is null");
        }
        this.smallDialogDisabledReasonOptionTwoMessage = smallDialogDisabledReasonOptionTwoMessage;
    }
    /**
     * This method obtains smallDialogDisabledReasonOptionThreeMessage.
     *  @return smallDialogDisabledReasonOptionThreeMessage the String instance hosting the
     *            smallDialogDisabledReasonOptionThreeMessage status
     */
    public String getSmallDialogDisabledReasonOptionThreeMessage() {
        return smallDialogDisabledReasonOptionThreeMessage;
    }
    /**
    * This method sets smallDialogDisabledReasonOptionThreeMessage.
    *  @param smallDialogDisabledReasonOptionThreeMessage the String instance hosting
    *                 the smallDialogDisabledReasonOptionThreeMessage status
    */
    public void setSmallDialogDisabledReasonOptionThreeMessage(String smallDialogDisabledReasonOptionThreeMessage) {
        if (smallDialogDisabledReasonOptionThreeMessage==null) {
            LOGGER.trace("smallDialogDisabledReasonOptionThreeMessage is null");
        }
        this.smallDialogDisabledReasonOptionThreeMessage = smallDialogDisabledReasonOptionThreeMessage;
    }
    /**
     * This method obtains addSystemDialogRefreshButton.
     *  @return addSystemDialogRefreshButton the String instance hosting the addSystemDialogRefreshButton status
     */
    public String getAddSystemDialogRefreshButton() {
        return addSystemDialogRefreshButton;
    }
    /**
     * This method sets addSystemDialogRefreshButton.
     *  @param addSystemDialogRefreshButton the String instance hosting the addSystemDialogRefreshButton status
     */
    public void setAddSystemDialogRefreshButton(String addSystemDialogRefreshButton) {
        if (addSystemDialogRefreshButton==null) {
            LOGGER.trace("addSystemDialogRefreshButton is null");
        }
        this.addSystemDialogRefreshButton = addSystemDialogRefreshButton;
    }
    /**
     * This method determines if renderAddSystemDialogRefreshButton is to be set.
     *  @return renderAddSystemDialogRefreshButton the boolean instance hosting
     the renderAddSystemDialogRefreshButton status
     */
    public boolean isRenderAddSystemDialogRefreshButton() {
        return renderAddSystemDialogRefreshButton;
    }
    /**
     * This method sets renderAddSystemDialogRefreshButton.
     *  @param renderAddSystemDialogRefreshButton the boolean instance hosting the
     renderAddSystemDialogRefreshButton status
     */
    public void setRenderAddSystemDialogRefreshButton(boolean renderAddSystemDialogRefreshButton) {
        if (renderAddSystemDialogRefreshButton) {
            LOGGER.trace("renderAddSystemDialogRefreshButton value is false");
        }
        this.renderAddSystemDialogRefreshButton = renderAddSystemDialogRefreshButton;
    }
    /**
     *  This method determines if applyButtonClicked is to be set.
     * @return applyButtonClicked the boolean instance hosting the applyButtonClicked status
     */
    public boolean isApplyButtonClicked() {
        return applyButtonClicked;
    }
    /**
     * This method sets applyButtonClicked status.
     * @param applyButtonClicked the boolean status to be set off or on
     */
    public void setApplyButtonClicked(boolean applyButtonClicked) {
        if (applyButtonClicked) {
            LOGGER.trace("applyButtonClicked value is true");
        }
        this.applyButtonClicked = applyButtonClicked;
    }
}
