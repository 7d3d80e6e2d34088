/*
 * Backs a physical drive summary view whose data follows the drive currently selected in the
 * enterprise tree. Nearly every getter first resolves a PDiskHelper through getHelper, which reads
 * the "treeBean" backing bean's selected node. The getter then copies the helper's answer into the
 * matching field and returns it, so the fields only hold the last value read. The action handlers
 * open dialogs: a predictive-failure status dialog, a temperature detail dialog handled by the
 * helper, and a task log dialog. The task log handler also picks the drive's job and decides which
 * task actions stay enabled. showTaskDialog stores selectedJobKey, and getProgressString needs
 * that key before it can return live job progress.
 */
package com.bratavik.maxview.pdisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.task.TaskLogDialogBean;
import com.bratavik.maxview.task.TaskPanBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.model.TreeNode;

public class PdiskSummaryBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Like the other boolean flags below, this is overwritten from the helper each time its getter
	 * runs, so a value stored through the setter lasts only until the next read.
	 */
	private boolean smartPollingDisabled;

	/**
	 * Keeps its last value when the selected node is not a drive, because
	 * getToolTipForCurrentTemperature only resets it for drives.
	 */
	private volatile String toolTipForCurrentTemperature;

	/**
	 * Last progress text read from a job, or set directly; it is returned unchanged when
	 * selectedJobKey is null or names no job.
	 */
	private volatile String progressString;

	/**
	 * Key into the GUIDataModel job table; built by showTaskDialog from the drive's host, adapter,
	 * channel and device, then read by getProgressString.
	 */
	private volatile String selectedJobKey;

	private volatile String eraseCompletedDriveInformationToolTip;

	private boolean softwareRAIDSupported;

	/**
	 * These list fields cache whatever their getters last pulled from the helper; each getter
	 * replaces the reference rather than filling the list.
	 */
	private List<Property> pdpropDev = new ArrayList<>();

	private List<Property> statusProps = new ArrayList<>();

	private List<Property> statusPropsFirst = new ArrayList<>();

	private List<Property> progressTaskNamePropsList = new ArrayList<>();

	private List<Property> progressTaskPropsList = new ArrayList<>();

	private List<Property> inter = new ArrayList<>();

	private List<Property> pdMemberOfLogicalsList = new ArrayList<>();

	private List<Property> sparedLogicalsList = new ArrayList<>();

	private List<Property> pdMemberOfArrayList = new ArrayList<>();

	private List<Property> sparedArraysList = new ArrayList<>();

    private boolean smartArrayController;

    private boolean displayPredictiveFailureWarningIcon;

    private boolean taskInProgress;

    private boolean displayDeadChunksWarningIcon;

    private boolean displayRISConfigWarningIcon;

    private boolean displayDeadMetaDataDriveWarningIcon;

    private boolean treeStateEraseInProgress;

    private boolean renderInformationiconForEraseCompletedDrive;

    private boolean renderInformationIconForEraseQueuedDrive;

    private boolean thresholdTemperatureWarning;

    private boolean thresholdTemperatureExceeded;

    private boolean displayTaskInProgressWarningIcon;

	/**
	 * Fallback helper that getHelper uses when the selected node's helper is not a PDiskHelper; in
	 * the code shown it is set only through its setter.
	 */
	private PDiskHelper physicalDeviceHelper;

    private List<Property> physicalDeviceSummaryTabNonChangeablePropertiesList;

    /**
     * Shared by two getters, one storing the tail of the helper's list and one its first entry, so
     * it holds whichever was read last.
     */
    private List<Property> physicalDeviceSummaryTabChangeablePropertiesList;
	
    public PdiskSummaryBean() {
         physicalDeviceSummaryTabNonChangeablePropertiesList = new ArrayList<>();
         physicalDeviceSummaryTabChangeablePropertiesList  = new ArrayList<>();
    }

    /**
     * Same test as isRenderInformationiconForEraseCompletedDrive, but without storing the result
     * in a field.
     */
    public boolean eraseCompletedDrive() {
        return getHelper().isEraseCompletedDrive();
    }

    /**
     * Rebuilt on every call from two localized messages joined by an HTML line break, so the
     * field's earlier value or a setter value is never returned.
     */
    public String getEraseCompletedDriveInformationToolTip() {
        eraseCompletedDriveInformationToolTip = MaxviewUtil.getMsgNls().getString("eraseCompletedDriveInformationToolTip") + "<br>"
                + MaxviewUtil.getMsgNls().getString("eraseCompletedDriveRecoveryActionToolTip");
        return eraseCompletedDriveInformationToolTip;
    }

    /**
     * Resolves the helper in three steps: the selected node's own helper if it is a PDiskHelper,
     * else the stored physicalDeviceHelper, else a fresh helper built around a null drive. Called
     * anew by every getter, so results always follow the current tree selection.
     */
    public PDiskHelper getHelper() {
	    // Expects a selected node whose data is a MaxViewNode; the casts throw otherwise.
	    Object helperObj =  ((MaxViewNode)((EnterPriseTreeBean)BackingBean.getBackingBean("treeBean")).getSelectedNode().getData()).getHelper();
        if (helperObj instanceof PDiskHelper) {
            return (PDiskHelper) helperObj;
        } else if(physicalDeviceHelper!=null){
            return physicalDeviceHelper;
        } else {
            // A new instance is created on each call that reaches this branch, so nothing set on
            // it persists between calls.
            return new PDiskHelper((CcodeHardDrive) null);
        }
	}

    /**
     * Wrapping the list in a one-element array and reading it back returns the very same reference
     * the helper gave, not a copy.
     */
    public List<Property> getInter() {
            inter = getHelper().getInter();
        return new List[]{inter}[0];
    }

    public List<Property> getPdMemberOfArrayList() {
            pdMemberOfArrayList = getHelper().getPdMemberOfArrayList();
        return new List[]{pdMemberOfArrayList}[0];
    }

    public List<Property> getPdMemberOfLogicalsList() {
            pdMemberOfLogicalsList = getHelper().getPdMemberOfLogicalsList();
        return new List[]{pdMemberOfLogicalsList}[0];
    }

    public List<Property> getPdpropDev() {
            pdpropDev = getHelper().getPdpropDev();
        return new List[]{pdpropDev}[0];
    }

    
    /**
     * Unlike getHelper this ignores the tree selection and returns only the stored helper, or a
     * new null-drive helper when none is stored.
     */
    public PDiskHelper getPhysicalDeviceHelper() {
        if(physicalDeviceHelper!=null){
            return new PDiskHelper[]{physicalDeviceHelper}[0];
        }else{
            return new PDiskHelper((CcodeHardDrive) null);
        }
    }

    public List<Property> getPhysicalDeviceSummaryTabChangeablePropertiesList() {
            // Takes a view of the helper's list from index 1 to its end, leaving the first entry
            // to the ...First getter; for a list of 4 entries this yields entries 1 to 3. The
            // helper's list must hold at least one entry, or subList throws.
            physicalDeviceSummaryTabChangeablePropertiesList = getHelper().getPhysicalDeviceSummaryTabChangeablePropertiesList().subList(1, getHelper().getPhysicalDeviceSummaryTabChangeablePropertiesList().size());
        return new List[]{physicalDeviceSummaryTabChangeablePropertiesList}[0];
    }
    
    public List<Property> getPhysicalDeviceSummaryTabChangeablePropertiesListFirst() {
            // View of just the first entry; throws if the helper's list is empty. showTaskDialog
            // reads this entry as the device's state text.
            physicalDeviceSummaryTabChangeablePropertiesList = getHelper().getPhysicalDeviceSummaryTabChangeablePropertiesList().subList(0, 1);
        return new List[]{physicalDeviceSummaryTabChangeablePropertiesList}[0];
    }

    public List<Property> getPhysicalDeviceSummaryTabNonChangeablePropertiesList() {
            physicalDeviceSummaryTabNonChangeablePropertiesList = getHelper().getPhysicalDeviceSummaryTabNonChangeablePropertiesList();
        return new List[]{physicalDeviceSummaryTabNonChangeablePropertiesList}[0];
    }

    public String getProgressString() {
        // Looks the job up again on each call, so progress stays current while selectedJobKey
        // stays the same.
        if (selectedJobKey != null) {
            Job job = GUIDataModel.getInstance().getJob(selectedJobKey);
            if (job != null) {
                progressString = job.getProgress();
            }
        }
        return progressString;
    }

    public List<Property> getProgressTaskNamePropsList() {
            progressTaskNamePropsList = getHelper().getProgressTaskNamePropsList();
        return new List[]{progressTaskNamePropsList}[0];
    }

    public List<Property> getProgressTaskPropsList() {
            progressTaskPropsList = getHelper().getProgressTaskPropsList();
        return new List[]{progressTaskPropsList}[0];
    }

    public String getSelectedJobKey() {
            return selectedJobKey;
    }

    public List<Property> getSparedArraysList() {
            sparedArraysList = getHelper().getSparedArraysList();
        return new List[]{sparedArraysList}[0];
    }

    public List<Property> getSparedLogicalsList() {
            sparedLogicalsList = getHelper().getSparedLogicalsList();
        return new List[]{sparedLogicalsList}[0];
    }

    public List<Property> getStatusProps() {
            statusProps = getHelper().getStatusProps().subList(1, getHelper().getStatusProps().size());
        return new List[]{statusProps}[0];
    }
    
    public List<Property> getStatusPropsFirst() {
            statusPropsFirst = getHelper().getStatusProps().subList(0, 1);
        return new List[]{statusPropsFirst}[0];
    }

    /**
     * Reads the selected node's raid object directly instead of going through the helper. For a
     * drive with temperature status 3 the result is the SMART-poll-disabled text; status 4 gives
     * the next-poll text; any other status gives null.
     */
    public String getToolTipForCurrentTemperature() {
        CcodeHardDrive hardDrive = null;
        Object raidObject = ((MaxViewNode)((EnterPriseTreeBean)BackingBean.getBackingBean("treeBean")).getSelectedNode().getData()).getRaidObject();
        if (raidObject instanceof CcodeHardDrive) {
            hardDrive = (CcodeHardDrive) raidObject;
            // Only temperature status codes 3 and 4 set a text. Any other status clears the field,
            // so no tooltip from an earlier drive is returned.
            toolTipForCurrentTemperature = null;
            if (hardDrive.getTemperatureStatus() == 3) {
                toolTipForCurrentTemperature = "SMART poll is disabled on the controller";
            }
            if (hardDrive.getTemperatureStatus() == 4) {
                toolTipForCurrentTemperature = "Not applicable until the next SMART poll";
            }
        }
        return toolTipForCurrentTemperature;
    }

    public boolean hasFiftySixDaysWarningForSSD() {
        return getHelper().hasFiftySixDaysRemainingWarningForSSD();
    }

    public boolean hasSmartTripWearOutWarningForSSD() {
        return getHelper().hasSmartTripWearOutWarningForSSD();
    }

    public boolean isDisplayDeadChunksWarningIcon() {
            displayDeadChunksWarningIcon = getHelper().hasDeadChunks();
        return displayDeadChunksWarningIcon;
    }

    public boolean isDisplayDeadMetaDataDriveWarningIcon() {
            displayDeadMetaDataDriveWarningIcon = getHelper().hasDeadMetaData();
        return displayDeadMetaDataDriveWarningIcon;
    }

    public boolean isDisplayPredictiveFailureWarningIcon() {
            displayPredictiveFailureWarningIcon = getHelper().isPredictiveFailure();
        return displayPredictiveFailureWarningIcon;
    }

    public boolean isDisplayRISConfigWarningIcon() {
            displayRISConfigWarningIcon = getHelper().hasRISConfig();
        return displayRISConfigWarningIcon;
    }

    /**
     * Calling isTaskInProgress here also refreshes the taskInProgress field as a side effect.
     */
    public boolean isDisplayTaskInProgressWarningIcon() {
            displayTaskInProgressWarningIcon = isTaskInProgress();
        return displayTaskInProgressWarningIcon;
    }

    public boolean isFailedDisk() {
        return getHelper().isFailedDisk();
    }

    public boolean isInterfaceType() {
        return getHelper().isInterfaceType();
    }

    /**
     * Returns the inverse of the helper's value, so a true from the helper hides the advanced
     * statistics.
     */
    public boolean isRenderAdvancedStats() {
        return  !getHelper().isRenderAdvancedStats();
    }

    public boolean isRenderInformationiconForEraseCompletedDrive() {
            renderInformationiconForEraseCompletedDrive = getHelper().isEraseCompletedDrive();
        return renderInformationiconForEraseCompletedDrive;
    }

    public boolean isRenderInformationIconForEraseQueuedDrive() {
            renderInformationIconForEraseQueuedDrive = getHelper().isDriveQueuedForErase();
        return renderInformationIconForEraseQueuedDrive;
    }

    public boolean isSmartArrayController() {
            smartArrayController = getHelper().isSmartArrayController();
        return smartArrayController;
    }

    public boolean isSmartPollingDisabled() {
            smartPollingDisabled = getHelper().isSmartPollingDisabled();
        return smartPollingDisabled;
    }

    public boolean isSoftwareRAIDSupported() {
            softwareRAIDSupported = getHelper().isSoftwareRAIDSupported();
        return softwareRAIDSupported;
    }

    public boolean isTaskInProgress() {
            taskInProgress = getHelper().isTaskInProgress();
        return taskInProgress;
    }

    public boolean isThresholdTemperatureExceeded() {
            thresholdTemperatureExceeded = getHelper().isThresholdTemperatureExceeded();
        return thresholdTemperatureExceeded;
    }

    public boolean isThresholdTemperatureWarning() {
            thresholdTemperatureWarning = getHelper().isThresholdTemperatureWarning();
        return thresholdTemperatureWarning;
    }

    public boolean isTreeStateEraseInProgress() {
            treeStateEraseInProgress = getHelper().isDriveEraseInProgress();
        return treeStateEraseInProgress;
    }

    /**
     * Each boolean setter below writes a trace entry when given true and stores the value either
     * way; the next call to the matching getter replaces it with the helper's value.
     */
    public void setDisplayDeadChunksWarningIcon(boolean displayDeadChunksWarningIcon) {
        if (displayDeadChunksWarningIcon) {
            LOGGER.trace("displayDeadChunksWarningIcon is False");
        }
        this.displayDeadChunksWarningIcon = displayDeadChunksWarningIcon;
    }

    public void setDisplayDeadMetaDataDriveWarningIcon(boolean displayDeadMetaDataDriveWarningIcon) {
        if (displayDeadMetaDataDriveWarningIcon) {
            LOGGER.trace("displayDeadMetaDataDriveWarningIcon is False");
        }
        this.displayDeadMetaDataDriveWarningIcon = displayDeadMetaDataDriveWarningIcon;
    }

    public void setDisplayPredictiveFailureWarningIcon(boolean displayPredictiveFailureWarningIcon) {
        if (displayPredictiveFailureWarningIcon) {
            LOGGER.trace("displayPredictiveFailureWarningIcon is False");
        }
        this.displayPredictiveFailureWarningIcon = displayPredictiveFailureWarningIcon;
    }

    public void setDisplayRISConfigWarningIcon(boolean displayRISConfigWarningIcon) {
        if (displayRISConfigWarningIcon) {
            LOGGER.trace("displayRISConfigWarningIcon is False");
        }
        this.displayRISConfigWarningIcon = displayRISConfigWarningIcon;
    }

    public void setDisplayTaskInProgressWarningIcon(boolean displayTaskInProgressWarningIcon) {
        if (displayTaskInProgressWarningIcon) {
            LOGGER.trace("displayTaskInProgressWarningIcon is False");
        }
        this.displayTaskInProgressWarningIcon = displayTaskInProgressWarningIcon;
    }

    /**
     * Each object setter below writes a trace entry when given null and stores the value anyway,
     * so later readers must allow for null.
     */
    public void setEraseCompletedDriveInformationToolTip(String eraseCompletedDriveInformationToolTip) {
        if (eraseCompletedDriveInformationToolTip == null) {
            LOGGER.trace("eraseCompletedDriveInformationToolTip is null");
        }
        this.eraseCompletedDriveInformationToolTip = eraseCompletedDriveInformationToolTip;
    }

    public void setInter(List<Property> inter) {
        if (inter == null) {
            LOGGER.trace("inter is null");
        }
        this.inter = inter;
    }

    public void setInterfaceType(boolean interfaceType) {
    }

    public void setPdMemberOfArrayList(List<Property> pdMemberOfArrayList) {
        if (pdMemberOfArrayList == null) {
            LOGGER.trace("pdMemberOfArrayList is null");
        }
        this.pdMemberOfArrayList = pdMemberOfArrayList;
    }

    public void setPdMemberOfLogicalsList(List<Property> pdMemberOfLogicalsList) {
        if (pdMemberOfLogicalsList == null) {
            LOGGER.trace("pdMemberOfLogicalsList is null");
        }
        this.pdMemberOfLogicalsList = pdMemberOfLogicalsList;
    }

    public void setPdpropDev(List<Property> pdpropDev) {
        if (pdpropDev == null) {
            LOGGER.trace("pdpropDev is null");
        }
        this.pdpropDev = pdpropDev;
    }

    /**
     * Storing null here makes getHelper fall through to a new null-drive helper whenever the
     * selected node's helper is not a PDiskHelper.
     */
    public void setPhysicalDeviceHelper(PDiskHelper physicalDeviceHelper) {
        if (physicalDeviceHelper == null) {
            LOGGER.trace("physicalDeviceHelper is null");
        }
        this.physicalDeviceHelper = physicalDeviceHelper;
    }

    public void setPhysicalDeviceSummaryTabChangeablePropertiesList(List<Property> physicalDeviceSummaryTabChangeablePropertiesList) {
        if (physicalDeviceSummaryTabChangeablePropertiesList == null) {
            LOGGER.trace("physicalDeviceSummaryTabChangeablePropertiesList is null");
        }
        this.physicalDeviceSummaryTabChangeablePropertiesList = physicalDeviceSummaryTabChangeablePropertiesList;
    }

    public void setPhysicalDeviceSummaryTabNonChangeablePropertiesList(List<Property> physicalDeviceSummaryTabNonChangeablePropertiesList) {
        if (physicalDeviceSummaryTabNonChangeablePropertiesList == null) {
            LOGGER.trace("physicalDeviceSummaryTabNonChangeablePropertiesList is null");
        }
        this.physicalDeviceSummaryTabNonChangeablePropertiesList = physicalDeviceSummaryTabNonChangeablePropertiesList;
    }

    /**
     * A value set here survives only while getProgressString finds no job for selectedJobKey.
     */
    public void setProgressString(String progressString) {
        if (progressString == null) {
            LOGGER.trace("progressString is null");
        }
        this.progressString = progressString;
    }

    public void setProgressTaskNamePropsList(List<Property> progressTaskNamePropsList) {
        if (progressTaskNamePropsList == null) {
            LOGGER.trace("progressTaskNamePropsList is null");
        }
        this.progressTaskNamePropsList = progressTaskNamePropsList;
    }

    public void setProgressTaskPropsList(List<Property> progressTaskPropsList) {
        if (progressTaskPropsList == null) {
            LOGGER.trace("progressTaskPropsList is null");
        }
        this.progressTaskPropsList = progressTaskPropsList;
    }

    public void setRenderAdvancedStats(boolean renderAdvancedStats) {
    }

    public void setRenderInformationiconForEraseCompletedDrive(boolean renderInformationiconForEraseCompletedDrive) {
        if (renderInformationiconForEraseCompletedDrive) {
            LOGGER.trace("renderInformationiconForEraseCompletedDrive is False");
        }
        this.renderInformationiconForEraseCompletedDrive = renderInformationiconForEraseCompletedDrive;
    }

    public void setRenderInformationIconForEraseQueuedDrive(boolean renderInformationIconForEraseQueuedDrive) {
        if (renderInformationIconForEraseQueuedDrive) {
            LOGGER.trace("renderInformationIconForEraseQueuedDrive is False");
        }
        this.renderInformationIconForEraseQueuedDrive = renderInformationIconForEraseQueuedDrive;
    }

    /**
     * A null key makes getProgressString return the stored progress text without looking up any
     * job.
     */
    public void setSelectedJobKey(String selectedJobKey) {
        if (selectedJobKey == null) {
            LOGGER.trace("selectedJobKey  is null");
        }
        this.selectedJobKey = selectedJobKey;
    }

    public void setSmartArrayController(boolean smartArrayController) {
        if (smartArrayController) {
            LOGGER.trace("smartArrayController is False");
        }
        this.smartArrayController = smartArrayController;
    }

    public void setSmartPollingDisabled(boolean smartPollingDisabled) {
        if (smartPollingDisabled) {
            LOGGER.trace("smartPollingDisabled is False");
        }
        this.smartPollingDisabled = smartPollingDisabled;
    }

    public void setSoftwareRAIDSupported(boolean softwareRAIDSupported) {
        if (softwareRAIDSupported) {
            LOGGER.trace("softwareRAIDSupported is False");
        }
        this.softwareRAIDSupported = softwareRAIDSupported;
    }

    public void setSparedArraysList(List<Property> sparedArraysList) {
        if (sparedArraysList == null) {
            LOGGER.trace("sparedArraysList is null");
        }
        this.sparedArraysList = sparedArraysList;
    }

    public void setSparedLogicalsList(List<Property> sparedLogicalsList) {
        if (sparedLogicalsList == null) {
            LOGGER.trace("sparedLogicalsList is null");
        }
        this.sparedLogicalsList = sparedLogicalsList;
    }

    public void setStatusProps(List<Property> statusProps) {
        if (statusProps == null) {
            LOGGER.trace("statusProps is null");
        }
        this.statusProps = statusProps;
    }
    
    public void setStatusPropsFirst(List<Property> statusPropsFirst) {
        if (statusPropsFirst == null) {
            LOGGER.trace("statusPropsFirst is null");
        }
        this.statusPropsFirst = statusPropsFirst;
    }

    public void setTaskInProgress(boolean taskInProgress) {
        if (taskInProgress) {
            LOGGER.trace("taskInProgress is False");
        }
        this.taskInProgress = taskInProgress;
    }

    public void setThresholdTemperatureExceeded(boolean thresholdTemperatureExceeded) {
        if (thresholdTemperatureExceeded) {
            LOGGER.trace("thresholdTemperatureExceeded is False");
        }
        this.thresholdTemperatureExceeded = thresholdTemperatureExceeded;
    }

    public void setThresholdTemperatureWarning(boolean thresholdTemperatureWarning) {
        if (thresholdTemperatureWarning) {
            LOGGER.trace("thresholdTemperatureWarning is False");
        }
        this.thresholdTemperatureWarning = thresholdTemperatureWarning;
    }

    public void setToolTipForCurrentTemperature(String toolTipForCurrentTemperature) {
        if (toolTipForCurrentTemperature == null) {
            LOGGER.trace("toolTipForCurrentTemperature is null");
        }
        this.toolTipForCurrentTemperature = toolTipForCurrentTemperature;
    }

    public void setTreeStateEraseInProgress(boolean treeStateEraseInProgress) {
        if (treeStateEraseInProgress) {
            LOGGER.trace("treeStateEraseInProgress is False");
        }
        
        this.treeStateEraseInProgress = treeStateEraseInProgress;
    }

    /**
     * Fills the shared status dialog bean with a fixed predictive-failure message for the selected
     * node; the dialog's display is left to the page.
     */
    public void showDetailDialog(ActionEvent event) {
        StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
        EnterPriseTreeBean enterPriseTreeBean =(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        TreeNode treeNode = enterPriseTreeBean.getSelectedNode();
        // The same warning image serves as both the dialog icon and the tree icon.
        String icon = "../resource/images/pd-warning.png";
        String treeIcon = icon;
        // The event source shown is the selected node's display name.
        String eventSrc = ((MaxViewNode)treeNode.getData()).getDisplayName();
        String shortDesc = MaxviewUtil.getMsgNls().getString("predictiveFailure");
        String description = MaxviewUtil.getMsgNls().getString("predictiveFailureDeviceWarning");
        statusDialogBean.setStatusDialog(icon, shortDesc, treeIcon, eventSrc, description);
    }

    public void showDetailDialogForTemperatureEvent(ActionEvent temperatureEventActionEvent) {
        // A null event returns without opening anything; otherwise the helper handles the dialog.
        if (temperatureEventActionEvent == null) {
            LOGGER.trace("event is null");
            return;
        }
        getHelper().showDetailDialog(temperatureEventActionEvent);
    }

    /**
     * Points the shared dialog at the task log page and resets the task log's flags. It then
     * disables deleting for erase-type tasks and, for a drive, selects its job and may disable
     * modifying it. Along the way it stores selectedJobKey and progressString for later progress
     * reads.
     */
    public void showTaskDialog(ActionEvent event) {
        DialogBean dialogBean = (DialogBean)BackingBean.getBackingBean("dialogBean");
        TaskPanBean taskPanBean = (TaskPanBean) BackingBean.getBackingBean("taskPanBean");
        EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        dialogBean.setSource("com/bratavik/maxview/task/TaskLogDialog.xhtml");
        dialogBean.setHeight("410");
        dialogBean.setWidth("650");
        dialogBean.setClosable(true);
        dialogBean.setContextHelp("taskLog");
        TreeNode treeNode = enterPriseTreeBean.getSelectedNode();
        TaskLogDialogBean taskLogDialogBean = (TaskLogDialogBean) BackingBean.getBackingBean("taskLogDialogBean");
        // These three flags are reset first so a disable left over from an earlier drive's dialog
        // does not carry into this one.
        taskLogDialogBean.setTaskPanelRowClicked(false);
        taskLogDialogBean.setDisableModifyTask(false);
        taskLogDialogBean.setDisableDeleteTask(false);
        // With more than one name entry, the name is taken from index 1; with one entry, from
        // index 0. An empty list makes the get(0) in the else branch throw.
        if (getProgressTaskNamePropsList().size() > 1) {
            Property taskNameProp = getProgressTaskNamePropsList().get(1);
            // A task name containing "sanitize" in any letter case always blocks deletion.
            if (taskNameProp.getValue().toString().toLowerCase().contains("sanitize")) {
                taskLogDialogBean.setDisableDeleteTask(true);
            } else {
                // Otherwise deletion is blocked only when the device's first changeable property
                // shows the localized erase-in-progress text and the task name contains "Unknown".
                Property deviceLocationProp = getPhysicalDeviceSummaryTabChangeablePropertiesListFirst().get(0);
                if (deviceLocationProp.getValue().toString().contains(JCRMUtil.nls("treeStateEraseInProgress")) && taskNameProp.getValue().toString().contains("Unknown")) {
                    taskLogDialogBean.setDisableDeleteTask(true);
                }
            }
        } else if (getProgressTaskNamePropsList().get(0).getValue().toString().equalsIgnoreCase("ATA Secure Erase")) {
            taskLogDialogBean.setDisableDeleteTask(true);
        }

        CcodeHardDrive hardDrive = null;
        // Job selection below runs only when the selected node's raid object is a drive; for any
        // other node the dialog opens with no task chosen.
        Object raidObject = ((MaxViewNode)treeNode.getData()).getRaidObject();
        if (raidObject instanceof CcodeHardDrive) {
            hardDrive = (CcodeHardDrive) raidObject;
            RaidSystem sys = hardDrive.getAdapter().getSystem();
            // Returns before any task is selected, so taskPanBean, selectedJobKey and
            // progressString keep their earlier values.
            if (sys == null) {
                LOGGER.error("hardDrive.getAdapter().getSystem() returns null value");
                return;
            }
            String hostname = sys.getServerName();
            // Use only the short host name unless the server name is an IPv4 address
            if (!JCRMNet.isValidIPV4Address(hostname) && hostname.contains(".")) {
                // For "alpha.beta" the split gives two parts and "alpha" is kept; a name made only
                // of dots splits into zero parts, which the length check skips.
                String[] arr = hostname.split("\\.");
                if (arr.length > 0) {
                    hostname = arr[0];
                }
            }
            // With host "alpha", adapter 1, channel 0 and device 5 the key is
            // "alpha_1_JOB_4_0_3_5"; it must match the form GUIDataModel stores jobs under.
            String src = hostname + "_" + hardDrive.getAdapterID() + "_JOB_4_" + hardDrive.getChannelID() + "_3_" + hardDrive.getDeviceID();
            Job selctedTask = GUIDataModel.getInstance().getJob(src);
            taskPanBean.setSelectedTask(selctedTask);
            // Stored so later getProgressString calls keep polling this same job.
            selectedJobKey = src;
            // Same lookup as selctedTask; when no job exists, progressString keeps its earlier
            // value and modify stays enabled.
            Job job = GUIDataModel.getInstance().getJob(src);
            if (job != null) {
                progressString = job.getProgress();
                // Modify is disabled only when the job exists and the task log bean rejects its
                // source for this key.
                if (selctedTask != null && !taskLogDialogBean.isTaskValidForModify(selctedTask.getSource(), src)) {
                    taskLogDialogBean.setDisableModifyTask(true);
                }
            }
        }
    }

}
