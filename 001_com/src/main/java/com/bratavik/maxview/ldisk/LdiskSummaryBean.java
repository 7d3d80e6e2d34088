/*
 * Backs the summary view of a logical drive selected in the enterprise tree. Nearly every getter
 * calls getHelper(), which finds the selected tree node through the "treeBean" backing bean and
 * uses the LDiskHelper stored on it. Each call then re-reads the wanted list or flag from that
 * helper. getHelper() also sets the encryptionSupported, smartArraySupported and
 * sedBasedEncryptionSupported flags from the drive's adapter, so the plain getters for those flags
 * are only current after some helper-backed getter has run. showTaskDialog() sets up the task-log
 * dialog and records the selected job key. getProgressString() later uses that key to refresh the
 * progress text from GUIDataModel.
 */
package com.bratavik.maxview.ldisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.SegmentData;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.task.TaskLogDialogBean;
import com.bratavik.maxview.task.TaskPanBean;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.component.UIComponent;
import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.model.TreeNode;

public class LdiskSummaryBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * getStatusPropsFirst stores the whole status list here, not only its first entry.
	 */
	List<Property> statusPropsFirst = new ArrayList<>();
	private boolean smartArrayController;
	/**
	 * This flag and encryptionSupported are written only inside getHelper(), and only when the
	 * selected node carries an LDiskHelper. In every other case they keep whatever the previous
	 * call left.
	 */
	private boolean smartArraySupported = false;
	private boolean encryptionSupported = false;
	/**
	 * progressString and selectedJobKey are first written by showTaskDialog(). getProgressString()
	 * then keeps progressString in step with the job stored under selectedJobKey.
	 */
	private volatile String progressString;
	private volatile String selectedJobKey;
	private volatile String toolTipForWriteBack;
	private List<Property> deviceProps = new ArrayList<>();
	private List<Property> powerProp = new ArrayList<>();
	private List<Property> progressTaskNamePropsList = new ArrayList<>();
	private List<Property> progressTaskPropsList = new ArrayList<>();
	private boolean showInfoIconForParityInitialization;
	private List<Property> ldMemberOfArrayList = new ArrayList<>();
	private List<Property> assignedSpareList = new ArrayList<>();
	/**
	 * Fallback helper that getHelper() returns when no usable logical-drive node is selected. It
	 * is set only through setLogicalDeviceHelper().
	 */
	private LDiskHelper logicalDeviceHelper;
	private boolean displaySMRWithPMRWarningIcon;
	private List<Property> statusMaxCacheProp = new ArrayList<>();
	private List<Property> controllerCacheProp = new ArrayList<>();
	private List<Property> encryptionProperties = new ArrayList<>();
	private boolean renderWarningIconForForeignEncryptedLogical;
	private volatile String tooltipWarningForForeignEncryptedLogical;
	private boolean acclerationMethodMaxCache;
	private boolean logicalMaxCache;
	private boolean displayTaskInProgressWarningIcon = false;
	private List<SegmentData> statusMemberDevices = new ArrayList<>();
	private List<Property> associatedMaxCacheList = new ArrayList<>();
	private List<Property> cachedLogical = new ArrayList<>();
	private boolean showSegmentInformation = false;
	private boolean cachingSupported;
	private boolean maxCacheSupported;
	private boolean luxorController;
	private boolean complexRaidLevel;
	private boolean sedBasedEncryptionSupported = false;
	private List<Property> sedBasedEncryptionProperties = new ArrayList<>();
	private boolean softwareRAIDSupport;
	/**
	 * The lock is static, so showTaskDialog() runs one call at a time across every instance of
	 * this bean, not just within one instance.
	 */
	private static final Object LOCK = new Object();

	/**
	 * Like most list getters here, this one fetches the helper again on each call and overwrites
	 * the field, so the field only holds the last value handed to the page.
	 */
	public List<Property> getAssignedSpareList() {
		assignedSpareList = getHelper().getAssignedSpareList();
		return assignedSpareList;
	}

	public List<Property> getAssociatedMaxCacheList() {
		associatedMaxCacheList = getHelper().getAssociatedMaxCacheList();
		return associatedMaxCacheList;
	}

	public List<Property> getCachedLogical() {
		cachedLogical = getHelper().getCachedLogical();
		return cachedLogical;
	}

	public boolean getCachingSupported() {
		cachingSupported = getHelper().isCachingSupported();
		return cachingSupported;
	}

	public List<Property> getControllerCacheProp() {
		controllerCacheProp = getHelper().getControllerCacheProp();
		return controllerCacheProp;
	}

	/**
	 * Passed straight through from the helper and not cached in a field.
	 */
	public boolean getControllerCacheSupported() {
		return (getHelper().isControllerCacheSupported());
	}

	public List<Property> getDeviceProps() {
		deviceProps = getHelper().getDeviceProps();
		return deviceProps;
	}

	public List<Property> getEncryptionProperties() {
		encryptionProperties = getHelper().getControllerEncryptionProp();
		return encryptionProperties;
	}

	/**
	 * Resolves the helper in a fixed order. If a node is selected and its data carries an
	 * LDiskHelper, that helper is used and the adapter capability flags are refreshed. Otherwise
	 * the method returns the assigned fallback helper, or a new helper built with a null drive
	 * when there is none.
	 */
	public LDiskHelper getHelper() {
		TreeNode treeNode = ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode();
		LDiskHelper logicalDiskHelper = null;

		// Without a selected logical-drive node, fall back to the assigned helper or an empty one
		if (treeNode == null) {
			if (logicalDeviceHelper != null) {
				return logicalDeviceHelper;
			} else {
				// The empty helper is built fresh on each call, so nothing stored on it lasts
				// between calls.
				return new LDiskHelper((CcodeLogicalDrive) null);
			}
		}

		MaxViewNode node = (MaxViewNode) treeNode.getData();
		if (node != null) {
			Object nodeHelper = node.getHelper();
			if (nodeHelper instanceof LDiskHelper) {
				logicalDiskHelper = (LDiskHelper) nodeHelper;
				// Assumes that a node holding an LDiskHelper carries a LogicalDrive whose adapter
				// is a CcodeAdapter; any other type would fail at the cast.
				CcodeAdapter adapter = (CcodeAdapter) ((LogicalDrive) node.getRaidObject()).getAdapter();
				// Capability 203 decides smartArraySupported, and 222 adds encryption only
				// together with 203. With both, both flags are true. With 203 alone, only
				// smartArraySupported is true. With 222 alone or neither, both are false.
				if (adapter.supports(203) && adapter.supports(222)) {
					encryptionSupported = true;
					smartArraySupported = true;

				} else if (adapter.supports(203)) {
					encryptionSupported = false;
					smartArraySupported = true;
				}
				else
				{
					encryptionSupported = false;
					smartArraySupported = false;
				}
				
				// Reset before the check so that a true value left by a previously selected drive
				// does not carry over to a drive whose adapter lacks 267.
				sedBasedEncryptionSupported = false;
				if(adapter.supports(267)) {
					sedBasedEncryptionSupported = true;
				}
			}
			else if (logicalDeviceHelper!= null){					
				return logicalDeviceHelper;
			}
			else {
				return new LDiskHelper((CcodeLogicalDrive) null);
			}
		}
		else if (logicalDeviceHelper!= null){				
			return logicalDeviceHelper;
		}
		else {
			return new LDiskHelper((CcodeLogicalDrive) null);
		}

		// Reached only on the LDiskHelper path; each other branch has already returned.
		return logicalDiskHelper;
	}

	public List<Property> getLdMemberOfArrayList() {
		ldMemberOfArrayList = getHelper().getLdMemberOfArrayList();
		return ldMemberOfArrayList;
	}

	public LDiskHelper getLogicalDeviceHelper() {
		return logicalDeviceHelper;
	}

	/**
	 * Returns every status entry except the first, which getMaxCacheStatusPropFirst returns on its
	 * own. A list of 4 entries gives the entries at indexes 1 to 3. An empty list makes subList(1,
	 * 0) throw, and the catch turns that into a new empty list. The helper is fetched twice here,
	 * once for the list and once for its size.
	 */
	public List<Property> getMaxCacheStatusProp() {
		try {
			return getHelper().getMaxCacheStatusProp().subList(1, getHelper().getMaxCacheStatusProp().size());
		} catch (IndexOutOfBoundsException | IllegalArgumentException e) {
			LOGGER.error("Error in getMaxCacheStatusProp " + e.getMessage());
			return new ArrayList<>();
		}
	}

	/**
	 * Returns only the first entry. With an empty list, subList(0, 1) throws and an empty list is
	 * returned instead. The result is a view backed by the helper's list, not a copy.
	 */
	public List<Property> getMaxCacheStatusPropFirst() {
		try {
			return getHelper().getMaxCacheStatusProp().subList(0, 1);
		} catch (IndexOutOfBoundsException e) {
			LOGGER.error("Error in getMaxCacheStatusPropFirst " + e.getMessage());
			return new ArrayList<>();
		}
	}

	public boolean getMaxCacheSupported() {
		maxCacheSupported = getHelper().isMaxCacheSupported();
		return maxCacheSupported;
	}

	public List<Property> getPowerProp() {
		powerProp = getHelper().getPowerProp();
		return powerProp;
	}

	/**
	 * With no job key, or no job stored under the key, the last known progress text is returned
	 * unchanged.
	 */
	public String getProgressString() {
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
		return progressTaskNamePropsList;
	}

	public List<Property> getProgressTaskPropsList() {
		progressTaskPropsList = getHelper().getProgressTaskPropsList();
		return progressTaskPropsList;
	}
	
	/**
	 * An UnsupportedOperationException from the helper is logged and turned into an empty list, so
	 * the page still gets a list.
	 */
	public List<Property> getSedBasedEncryptionProperties() {
		try {
			sedBasedEncryptionProperties = getHelper().getSedBasedEncryptionProp();
			return sedBasedEncryptionProperties;
		} catch (UnsupportedOperationException e) {
			LOGGER.error("Error in getSedBasedEncryptionProperties " + e.getMessage());
			return new ArrayList<>();
		}
	}

	public String getSelectedJobKey() {
		return selectedJobKey;
	}

	public List<Property> getStatusMaxCacheProp() {
		statusMaxCacheProp = getHelper().getStatusMaxCacheProp();
		return statusMaxCacheProp;
	}

	public List<SegmentData> getStatusMemberDevices() {
		statusMemberDevices = getHelper().getSegmentList();
		return statusMemberDevices;
	}

	/**
	 * Same split as getMaxCacheStatusProp: every entry after the first, or an empty list when the
	 * status list is empty.
	 */
	public List<Property> getStatusProp() {
		try {
			return getHelper().getStatusProp().subList(1, getHelper().getStatusProp().size());

		} catch (IndexOutOfBoundsException | IllegalArgumentException e) {
			LOGGER.error("Error in getStatusProp " + e.getMessage());
			return new ArrayList<>();
		}
	}

	/**
	 * Returns the whole status list, not a one-entry sublist as getMaxCacheStatusPropFirst does.
	 */
	public List<Property> getStatusPropsFirst() {
		try {
			statusPropsFirst = getHelper().getStatusProp();
			return statusPropsFirst;
		} catch (UnsupportedOperationException e) {
			LOGGER.error("Error in getStatusPropsFirst " + e.getMessage());
			return new ArrayList<>();
		}
	}

	/**
	 * Requires a selected tree node, since its data is read without a null check. If the raid
	 * object is not a CcodeLogicalDrive, the text from the previous call is returned.
	 */
	public String getToolTipForWriteBack() {
		EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		Object storable = ((MaxViewNode) enterPriseTreeBean.getSelectedNode().getData()).getRaidObject();
		if (storable instanceof CcodeLogicalDrive) {
			CcodeLogicalDrive lDrive = (CcodeLogicalDrive) storable;
			// Raid level 0 gets the base write-back tooltip plus a second message, joined by an
			// HTML line break. Every other level gets the base message alone.
			if (lDrive.getRaidLevel() == 0) {
				toolTipForWriteBack = MaxviewUtil.getMsgNls().getString("maxCacheWriteBackTooltip") + "<br/>"
						+ MaxviewUtil.getMsgNls().getString("maxCacheWriteBackTooltipForNonRendudantRaidLevel");
			} else {
				toolTipForWriteBack = MaxviewUtil.getMsgNls().getString("maxCacheWriteBackTooltip");
			}
		}
		return toolTipForWriteBack;
	}

	/**
	 * Reset to an empty string on each call, so a drive with neither foreign-encryption status
	 * yields "" rather than an earlier warning.
	 */
	public String getTooltipWarningForForeignEncryptedLogical() {
		tooltipWarningForForeignEncryptedLogical="";
		// Without a drive on the helper the tooltip stays empty. The two status strings below
		// match those tested in isRenderWarningIconForForeignEncryptedLogical, so the icon and its
		// tooltip appear together.
		if (getHelper().getDrive()!= null) 
		{
		if ((((CcodeLogicalDrive) getHelper().getDrive()).getSmartArrayLDStatus())
				.equalsIgnoreCase("encrypted logical device without key")) {
			tooltipWarningForForeignEncryptedLogical = MaxviewUtil.getMsgNls()
					.getString("encryptedLogicalDeviceWithoutKeyWarningTooltip");
		} else if ((((CcodeLogicalDrive) getHelper().getDrive()).getSmartArrayLDStatus())
				.equalsIgnoreCase("encrypted logical device with maxcrypto off")) {
			tooltipWarningForForeignEncryptedLogical = MaxviewUtil.getMsgNls()
					.getString("encryptedLogicalDeviceWithMaxCryptoOffWarningTooltip");
		}
		}
		return tooltipWarningForForeignEncryptedLogical;

	}

	/**
	 * True only when the drive's acceleration method equals "maxCache", ignoring case. The helper
	 * must hold a drive, since getDrive() is not checked for null here.
	 */
	public boolean isAcclerationMethodMaxCache() {

		if (((CcodeLogicalDrive) getHelper().getDrive()).getLogicalDeviceAccelerationMethod()
				.equalsIgnoreCase("maxCache")) {
			acclerationMethodMaxCache = true;
			return acclerationMethodMaxCache;

		} else {
			acclerationMethodMaxCache = false;
			return acclerationMethodMaxCache;
		}
	}

	/**
	 * Always false. The matching setter discards its argument, so this value cannot be changed
	 * from the page.
	 */
	public boolean isArcMaxCacheTaskIconRender() {
		return false;
	}

	public boolean isComplexRaidLevel() {
		complexRaidLevel = getHelper().isComplexRaidLevel();
		return complexRaidLevel;
	}

	public boolean isDisablePowerManagement() {
		return (getHelper().isDisablePowerManagement());
	}

	public boolean isDisplaySasSataWarningIcon() {
		return (getHelper().isDisplaySasSataWarningIcon());
	}

	public boolean isDisplaySMRWithPMRWarningIcon() {
		displaySMRWithPMRWarningIcon = getHelper().isDisplaySMRWithPMRWarningIcon();
		return displaySMRWithPMRWarningIcon;
	}

	public boolean isDisplayTaskInProgressWarningIcon() {
		displayTaskInProgressWarningIcon = getHelper().isDisplayTaskInProgressWarningIcon();
		return displayTaskInProgressWarningIcon;
	}

	/**
	 * Reflects only the most recent getHelper() call, so it is current only after another
	 * helper-backed getter has run in the same request.
	 */
	public boolean isEncryptionSupported() {
		return encryptionSupported;
	}

	/**
	 * True when the drive type equals "Cache", ignoring case. The helper must hold a drive.
	 */
	public boolean isLogicalMaxCache() {
		if (((CcodeLogicalDrive) getHelper().getDrive()).getDriveType().equalsIgnoreCase("Cache")) {
			logicalMaxCache = true;
			return logicalMaxCache;

		} else {
			logicalMaxCache = false;
			return logicalMaxCache;
		}
	}

	public boolean isLuxorController() {
		luxorController = getHelper().isLuxorController();
		return luxorController;
	}

	/**
	 * Non-logical-drive selections always get true. On an adapter with capability 203, a drive of
	 * type "Cache" gets false. Every other logical drive gets the inverse of the adapter's
	 * advanced I/O monitoring status, so enabled monitoring gives false.
	 */
	public boolean isRenderAdvancedStats() {
		EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		Object storable = ((MaxViewNode) enterPriseTreeBean.getSelectedNode().getData()).getRaidObject();
		if (storable instanceof LogicalDrive) {
			CcodeAdapter adapter = (CcodeAdapter) ((LogicalDrive) storable).getAdapter();
			if (adapter.supports(203)) {
				if (((CcodeLogicalDrive) storable).getDriveType().equalsIgnoreCase("Cache")) {
					return false;
				}
			}
			return !adapter.isAdvancedIOMonitoringStatusEnabled();

		} else {
			return true;
		}
	}

	/**
	 * Starts from false on each call. It becomes true for either of the two foreign-encryption
	 * status strings, compared ignoring case, and stays false when the helper holds no drive.
	 */
	public boolean isRenderWarningIconForForeignEncryptedLogical() {
		renderWarningIconForForeignEncryptedLogical = false;
		if (getHelper().getDrive()!= null){
		if ((((CcodeLogicalDrive) getHelper().getDrive()).getSmartArrayLDStatus())
				.equalsIgnoreCase("encrypted logical device without key")
				|| (((CcodeLogicalDrive) getHelper().getDrive()).getSmartArrayLDStatus())
						.equalsIgnoreCase("encrypted logical device with maxcrypto off")) {
			renderWarningIconForForeignEncryptedLogical = true;
		}
		}

		return renderWarningIconForForeignEncryptedLogical;
	}

	public boolean isSedBasedEncryptionSupported() {
		return (sedBasedEncryptionSupported);
	}

	/**
	 * The icon shows only on a smart array controller whose parity initialization status equals
	 * "Queued", ignoring case. A null status gives false. Each helper call here looks up the tree
	 * selection again.
	 */
	public boolean isShowInfoIconForParityInitialization() {
		if (isSmartArrayController()) {
			if ((getHelper().getParityInitializationStatusString() != null)
					&& (getHelper().getParityInitializationStatusString().equalsIgnoreCase("Queued"))) {
				showInfoIconForParityInitialization = true;
				return showInfoIconForParityInitialization;
			} else {
				showInfoIconForParityInitialization = false;
				return showInfoIconForParityInitialization;
			}
		} else {
			showInfoIconForParityInitialization = false;
			return showInfoIconForParityInitialization;
		}
	}

	/**
	 * True only for a logical drive whose adapter supports 203 and whose raid level is exactly
	 * 110, 15, 150 or 160. Raid level 5 on such an adapter gives false, as does any selection that
	 * is not a logical drive.
	 */
	public boolean isShowSegmentInformation() {
		EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		Object logicalDevice = ((MaxViewNode) enterPriseTreeBean.getSelectedNode().getData()).getRaidObject();
		if (logicalDevice instanceof LogicalDrive) {
			// Any LogicalDrive is cast to CcodeLogicalDrive here, so this path assumes logical
			// drives on this page are always of that type.
			CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) logicalDevice;
			if ((ccodeLogicalDrive != null) && (ccodeLogicalDrive.getAdapter().supports(203)) && ((ccodeLogicalDrive
					.getRaidLevel() == 110) || (ccodeLogicalDrive.getRaidLevel() == 15)
					|| (ccodeLogicalDrive.getRaidLevel() == 150)
					|| (ccodeLogicalDrive.getRaidLevel() == 160)))
			{
				showSegmentInformation = true;
				return showSegmentInformation;
			}
		}
		showSegmentInformation = false;
		return showSegmentInformation;
	}

	public boolean isSmartArrayController() {
		smartArrayController = getHelper().isSmartArrayController();
		return smartArrayController;
	}

	/**
	 * Like isEncryptionSupported, this returns the flag left by the last getHelper() call; it is
	 * not recomputed here.
	 */
	public boolean isSmartArraySupported() {
		return smartArraySupported;
	}

	public boolean isTaskInProgress() {
		return (getHelper().isTaskInProgress());
	}

	/**
	 * The setters below only store their argument and write a trace line. For properties that a
	 * getter recomputes from the helper, the stored value is replaced on the next read.
	 */
	public void setAcclerationMethodMaxCache(boolean acclerationMethodMaxCache) {
		if(acclerationMethodMaxCache) {
			LOGGER.trace("acclerationMethodMaxCache value is false");
		}
		this.acclerationMethodMaxCache = acclerationMethodMaxCache;
	}

	/**
	 * Empty on purpose of binding only: the argument is ignored.
	 */
	public void setArcMaxCacheTaskIconRender(boolean arcMaxCacheTaskIconRender) {
	}

	public void setAssignedSpareList(List<Property> assignedSpareList) {
		if(assignedSpareList == null) {
			LOGGER.trace("assignedSpareList is null");
		}
		this.assignedSpareList = assignedSpareList;
	}

	public void setAssociatedMaxCacheList(List<Property> associatedMaxCacheList) {
		if(associatedMaxCacheList == null) {
			LOGGER.trace("associatedMaxCacheList is null");
		}
		this.associatedMaxCacheList = associatedMaxCacheList;
	}

	public void setCachedLogical(List<Property> cachedLogical) {
		if(cachedLogical == null) {
			LOGGER.trace("cachedLogical is null");
		}
		this.cachedLogical = cachedLogical;
	}

	public void setCachingSupported(boolean cachingSupported) {
		if(cachingSupported) {
			LOGGER.trace("cachingSupported value is false");
		}
		this.cachingSupported = cachingSupported;
	}

	public void setComplexRaidLevel(boolean complexRaidLevel) {
		if(complexRaidLevel) {
			LOGGER.trace("complexRaidLevel value is false");
		}
		this.complexRaidLevel = complexRaidLevel;
	}

	public void setControllerCacheProp(List<Property> controllerCacheProp) {
		if(controllerCacheProp == null) {
			LOGGER.trace("controllerCacheProp is null");
		}
		this.controllerCacheProp = controllerCacheProp;
	}

	public void setDeviceProps(List<Property> deviceProps) {
		if(deviceProps == null) {
			LOGGER.trace("deviceProps is null");
		}
		this.deviceProps = deviceProps;
	}

	public void setDisplaySMRWithPMRWarningIcon(boolean displaySMRWithPMRWarningIcon) {
		if(displaySMRWithPMRWarningIcon) {
			LOGGER.trace("displaySMRWithPMRWarningIcon value is false");
		}
		this.displaySMRWithPMRWarningIcon = displaySMRWithPMRWarningIcon;
	}

	public void setDisplayTaskInProgressWarningIcon(boolean displayTaskInProgressWarningIcon) {
		if(displayTaskInProgressWarningIcon) {
			LOGGER.trace("displayTaskInProgressWarningIcon value is false");
		}
		this.displayTaskInProgressWarningIcon = displayTaskInProgressWarningIcon;
	}

	public void setEncryptionProperties(List<Property> encryptionProperties) {
		if(encryptionProperties == null) {
			LOGGER.trace("encryptionProperties is null");
		}
		this.encryptionProperties = encryptionProperties;
	}

	public void setEncryptionSupported(boolean encryptionSupported) {
		if(encryptionSupported) {
			LOGGER.trace("encryptionSupported value is false");
		}
		this.encryptionSupported = encryptionSupported;
	}

	public void setLdMemberOfArrayList(List<Property> ldMemberOfArrayList) {
		if(ldMemberOfArrayList == null) {
			LOGGER.trace("ldMemberOfArrayList is null");
		}
		this.ldMemberOfArrayList = ldMemberOfArrayList;
	}

	/**
	 * A null helper is accepted and stored. getHelper() then builds empty helpers whenever no
	 * logical-drive node is selected.
	 */
	public void setLogicalDeviceHelper(LDiskHelper logicalDeviceHelper) {
		if(logicalDeviceHelper == null) {
			LOGGER.trace("logicalDeviceHelper is null");
		}
		this.logicalDeviceHelper = logicalDeviceHelper;
	}

	public void setLogicalMaxCache(boolean logicalMaxCache) {
		if(logicalMaxCache) {
			LOGGER.trace("logicalMaxCache value is false");
		}
		this.logicalMaxCache = logicalMaxCache;
	}

	public void setLuxorController(boolean luxorController) {
		if(luxorController) {
			LOGGER.trace("luxorController value is false");
		}
		this.luxorController = luxorController;
	}

	public void setMaxCacheSupported(boolean maxCacheSupported) {
		if(maxCacheSupported) {
			LOGGER.trace("maxCacheSupported value is false");
		}
		this.maxCacheSupported = maxCacheSupported;
	}

	public void setPowerProp(List<Property> powerProp) {
		if(powerProp == null) {
			LOGGER.trace("powerProp is null");
		}
		this.powerProp = powerProp;
	}

	public void setProgressString(String progressString) {
		if(progressString == null) {
			LOGGER.trace("progressString is null");
		}
		this.progressString = progressString;
	}

	public void setProgressTaskNamePropsList(List<Property> progressTaskNamePropsList) {
		if(progressTaskNamePropsList == null) {
			LOGGER.trace("progressTaskNamePropsList is null");
		}
		this.progressTaskNamePropsList = progressTaskNamePropsList;
	}

	public void setProgressTaskPropsList(List<Property> progressTaskPropsList) {
	if(progressTaskPropsList == null) {
			LOGGER.trace("progressTaskPropsList is null");
		}
		this.progressTaskPropsList = progressTaskPropsList;
	}

	/**
	 * The argument is ignored; isRenderAdvancedStats always recomputes its result.
	 */
	public void setRenderAdvancedStats(boolean renderAdvancedStats) {
	}

	public void setRenderWarningIconForForeignEncryptedLogical(boolean renderWarningIconForForeignEncryptedLogical) {
		if(renderWarningIconForForeignEncryptedLogical) {
			LOGGER.trace("renderWarningIconForForeignEncryptedLogical value is false");
		}
		this.renderWarningIconForForeignEncryptedLogical = renderWarningIconForForeignEncryptedLogical;
	}
	
	public void setSedBasedEncryptionProperties(List<Property> sedBasedEncryptionProperties) {
		if(sedBasedEncryptionProperties == null) {
			LOGGER.trace("sedBasedEncryptionProperties is null");
		}
		this.sedBasedEncryptionProperties = sedBasedEncryptionProperties;
	}

	public void setSedBasedEncryptionSupported(boolean sedBasedEncryptionSupported) {
		if(sedBasedEncryptionSupported) {
			LOGGER.trace("sedBasedEncryptionSupported value is false");
		}
		this.sedBasedEncryptionSupported = sedBasedEncryptionSupported;
	}

	/**
	 * The key stored here is the one getProgressString() uses to look up the job's progress.
	 */
	public void setSelectedJobKey(String selectedJobKey) {
		if(selectedJobKey == null) {
			LOGGER.trace("selectedJobKey is null");
		}
		this.selectedJobKey = selectedJobKey;
	}

	public void setShowInfoIconForParityInitialization(boolean showInfoIconForParityInitialization) {
		if(showInfoIconForParityInitialization) {
			LOGGER.trace("showInfoIconForParityInitialization value is false");
		}
		this.showInfoIconForParityInitialization = showInfoIconForParityInitialization;
	}

	public void setShowSegmentInformation(boolean showSegmentInformation) {
		if(showSegmentInformation) {
			LOGGER.trace("showSegmentInformation value is false");
		}
		this.showSegmentInformation = showSegmentInformation;
	}

	public void setSmartArrayController(boolean smartArrayController) {
		if(smartArrayController) {
			LOGGER.trace("smartArrayController value is false");
		}
		this.smartArrayController = smartArrayController;
	}

	public void setSmartArraySupported(boolean smartArraySupported) {
		if(smartArraySupported) {
			LOGGER.trace("smartArraySupported value is false");
		}
		this.smartArraySupported = smartArraySupported;
	}

	public void setStatusMaxCacheProp(List<Property> statusMaxCacheProp) {
		if(statusMaxCacheProp == null) {
			LOGGER.trace("statusMaxCacheProp is null");
		}
		this.statusMaxCacheProp = statusMaxCacheProp;
	}

	public void setStatusMemberDevices(List<SegmentData> statusMemberDevices) {
		if(statusMemberDevices == null) {
			LOGGER.trace("statusMemberDevices is null");
		}
		this.statusMemberDevices = statusMemberDevices;
	}

	public void setStatusPropsFirst(List<Property> statusPropsFirst) {
		if(statusPropsFirst == null) {
			LOGGER.trace("statusPropsFirst is null");
		}
		this.statusPropsFirst = statusPropsFirst;
	}

	public void setToolTipForWriteBack(String toolTipForWriteBack) {
		if(toolTipForWriteBack == null) {
			LOGGER.trace("toolTipForWriteBack is null");
		}
		this.toolTipForWriteBack = toolTipForWriteBack;
	}

	public void setTooltipWarningForForeignEncryptedLogical(String tooltipWarningForForeignEncryptedLogical) {
		if(tooltipWarningForForeignEncryptedLogical == null) {
			LOGGER.trace("tooltipWarningForForeignEncryptedLogical is null");
		}
		this.tooltipWarningForForeignEncryptedLogical = tooltipWarningForForeignEncryptedLogical;
	}
	
	/**
	 * A null event returns before any dialog state is touched.
	 */
	public void showDetailDialog(ActionEvent event) {
		if(event == null) {
			LOGGER.trace("event is null");
			return;
		}
		StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
		EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		TreeNode selectedNode = enterPriseTreeBean.getSelectedNode();
		String deviceIcon = "../resource/images/vd.png";
		// The selected node's display name is shown in the dialog as the device type.
		String deviceType = ((MaxViewNode) selectedNode.getData()).getDisplayName();
		UIComponent component = event.getComponent();
		// Client ids containing "7" belong to the SMR/PMR warning icon
		if ((component != null) && (component.getClientId().contains("7"))) {
			statusDialogBean.setStatusDialog(JCRMUtil.nls("warningIcon"),
					MaxviewUtil.getMsgNls().getString("deviceType"), deviceIcon, deviceType,
					MaxviewUtil.getMsgNls().getString("smrMixedLogicalWarning"));
		} else {
			// Every other source opens the mixed-interface warning, labelled with the interface
			// type.
			statusDialogBean.setStatusDialog(JCRMUtil.nls("warningIcon"),
					MaxviewUtil.getMsgNls().getString("interfaceType"), deviceIcon, deviceType,
					MaxviewUtil.getMsgNls().getString("mixedLogicalWarning"));
		}
	}

	/**
	 * Configures the shared dialog bean to show the task-log page, then selects the job for the
	 * chosen logical drive and sets the delete and modify buttons. The dialog size, source and
	 * help key are set before the drive is examined. Because of that, an early return still leaves
	 * them applied.
	 */
	public void showTaskDialog(ActionEvent event) {

		synchronized (LOCK) {
			DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
			TaskPanBean taskPanBean = (TaskPanBean) BackingBean.getBackingBean("taskPanBean");
			EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			TaskLogDialogBean taskLogDialogBean = (TaskLogDialogBean) BackingBean.getBackingBean("taskLogDialogBean");
			String hostName;
			dialogBean.setSource("com/bratavik/maxview/task/TaskLogDialog.xhtml");
			dialogBean.setHeight("410");
			dialogBean.setWidth("650");
			dialogBean.setClosable(true);
			dialogBean.setContextHelp("taskLog");
			TreeNode selectedNode = enterPriseTreeBean.getSelectedNode();
			// Marks the dialog as opened from this page rather than from a clicked row of the task
			// panel.
			taskLogDialogBean.setTaskPanelRowClicked(false);
			Object storeObject = ((MaxViewNode) selectedNode.getData()).getRaidObject();
			String activityKeyString = "";

			if (storeObject instanceof LogicalDrive) {
				LogicalDrive logicalDrive = (LogicalDrive) storeObject;
				RaidSystem system = logicalDrive.getAdapter().getSystem();
				if (system != null) {
					hostName = system.getServerName();
				} else {
					LOGGER.error("system object is null.");
					// Returns with the dialog already configured but with no task selected and the
					// job key unchanged.
					return;
				}
				// Job keys use the short host name, without the domain part
				if (!JCRMNet.isValidIPV4Address(hostName)) {
					// Keeps only the text before the first dot. An IPv4 address is left whole,
					// since cutting it at the first dot would keep only its first octet.
					if (hostName.contains(".")) {
						String[] serverInfos = hostName.split("\\.");
						hostName = serverInfos[0];
					}
				}
				// The key has the form host_adapterID_JOB_2_driveID. For host "srv", adapter 1 and
				// drive 3 it is "srv_1_JOB_2_3". A job is found only if it was stored under
				// exactly this string.
				String jobKey = hostName + "_" + logicalDrive.getAdapterID() + "_JOB_2_"
						+ logicalDrive.getID();
				taskPanBean.setSelectedTask(GUIDataModel.getInstance().getJob(jobKey));
				// Saved so that later getProgressString() calls follow the same job.
				selectedJobKey = jobKey;

				Job jobProgress = GUIDataModel.getInstance().getJob(jobKey);
				// With no job under the key, progressString keeps its earlier value.
				if (jobProgress != null) {
					progressString = jobProgress.getProgress();
				}
				Job selectedTask = taskPanBean.getSelectedTask();
				// Delete is enabled only when a task was found and the task-log bean accepts its
				// source, key and type. When no task is found, both delete and modify are
				// disabled.
				if ((selectedTask != null) && (taskLogDialogBean.isTaskValidForDeletion(selectedTask.getSource(),
						selectedTask.getJobKey(), selectedTask.getTaskType()))) {

					taskLogDialogBean.setDisableDeleteTask(false);
				} else {

					taskLogDialogBean.setDisableDeleteTask(true);
				}

				if ((selectedTask != null)
						&& (taskLogDialogBean.isTaskValidForModify(selectedTask.getSource(), selectedTask.getJobKey())))

				{

					taskLogDialogBean.setDisableModifyTask(false);
				} else {

					taskLogDialogBean.setDisableModifyTask(true);
				}
			}

			if (activityKeyString.equals("0")) {
				StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
				String deviceIcon = "../resource/images/vd.png";
				String deviceType = ((MaxViewNode) selectedNode.getData()).getDisplayName();
				statusDialogBean.setStatusDialog(JCRMUtil.nls("warningIcon"),
						MaxviewUtil.getMsgNls().getString("interfaceType"), deviceIcon, deviceType,
						MaxviewUtil.getMsgNls().getString("mixedLogicalWarning"));
			}

		}

	}

	/**
	 * Re-read from the helper on each call, like the other helper-backed flags.
	 */
	public boolean isSoftwareRAIDSupport() {
		softwareRAIDSupport = getHelper().isSoftwareRAIDSupport();
		return softwareRAIDSupport;
	}

	/**
	 * Stores the value only; the next isSoftwareRAIDSupport() call replaces it with the helper's
	 * value.
	 */
	public void setSoftwareRAIDSupport(boolean softwareRAIDSupport) {
		if(softwareRAIDSupport) {
			LOGGER.trace("softwareRAIDSupport is true");
		}
		this.softwareRAIDSupport = softwareRAIDSupport;
	}

}
