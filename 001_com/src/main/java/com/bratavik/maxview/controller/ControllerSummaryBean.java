/*
 * Backs a controller summary view by resolving a ControllerHelper for the controller selected in
 * the "treeBean" enterprise tree and passing most requests on to it. getHelper is the hub: it
 * prefers the helper attached to the selected tree node, then the stored controllerHelper, then a
 * new helper with no adapter. Several flag getters skip the helper and read the selected node's
 * RAID object directly, caching the result in a field. A static lock is shared by every instance,
 * so helper resolution and the synchronized list getters run one at a time across all beans. The
 * class also maps warning toggle names to event codes for the event view.
 */
package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.sensor.TemperatureSensor;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.event.EventBeanHelper;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.model.TreeNode;

/**
 * Serves the summary page's getters and actions and, through EventBeanHelper, supplies the event
 * codes behind the warning toggles.
 */
public class ControllerSummaryBean implements EventBeanHelper {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * These flags cache the last computed answer. Their is-getters recompute and overwrite them,
	 * and when the selected object is not a CcodeAdapter they return the cached value unchanged.
	 */
	private boolean thorSmartArrayController;
	private boolean renderControllerModeInformationIcon;
	private boolean renderNVRAMWarningMessage;
	/**
	 * Holds the last tooltip built. If the current adapter's status matches no branch, the getter
	 * returns this earlier text or whatever was last set.
	 */
	private volatile String controllerStatusInformationToolTip;
	private boolean driveWriteCachePolicySupport;
	private boolean smartArrayController;
	private boolean onlineFirmwareActivationSupported;

	/**
	 * Each list field is overwritten by its getter with the helper's current list, so a value
	 * passed to the setter lasts only until the next get.
	 */
	private List<Property> arrayAndLdSumm;
	private List<Property> ctlrhighProp;
	private List<Property> ldstatesumm;
	private List<Property> PDCountsInfo;
	private List<Property> pdstateinfo;
	private List<Property> totalLogicalDevice;
	private List<Property> pdCountsInfoByState;

	/**
	 * Fallback for getHelper when the tree selection gives no ControllerHelper. It is also the
	 * only source for the free and used space getters, which never consult the tree.
	 */
	private ControllerHelper controllerHelper;

	private volatile String freeSpace;

	private volatile String usedSpace;

	private volatile Double freeSpaceInDouble;

	private volatile Double usedSpaceInDouble;

	/**
	 * Static, so one monitor is shared by all instances. getHelper and the synchronized getters of
	 * every bean are serialized against each other.
	 */
	private static final Object LOCK = new Object();

	/**
	 * True when the resolved helper reports one or more failed logical devices, and false at zero.
	 */
	public boolean containsFailedLogicalDevices() {
		return this.getHelper().getFaliedLogicalDeviceCount() > 0;
	}

	/**
	 * @return the arrayAndLdSumm
	 */
	public List<Property> getArrayAndLdSumm() {
		// The helper's list is passed through as the same reference, not copied.
		this.arrayAndLdSumm = this.getHelper().getArrayAndLdSumm();

		return this.arrayAndLdSumm;
	}

	/**
	 * @return the controllerHelper
	 */
	public ControllerHelper getControllerHelper() {

		return this.controllerHelper;
	}

	/**
	 * Picks a localized tooltip from the adapter's status code, and for status 14 from its adapter
	 * state. It reads the RAID object of the node currently selected in the tree bean.
	 */
	public String getControllerStatusInformationToolTip() {

		final Object raidObject = ((MaxViewNode) 
				((EnterPriseTreeBean ) BackingBean.getBackingBean("treeBean")).getSelectedNode().getData()).getRaidObject();
		// A selection that is not a CcodeAdapter leaves the field untouched, so the previous
		// tooltip is returned.
		if (raidObject instanceof CcodeAdapter) {
			final CcodeAdapter adapter = (CcodeAdapter) raidObject;
			if (adapter.getStatus() == 14) {

				// Within status 14, adapter states 1 to 8 each map to their own message key.
				switch (adapter.getAdapterState()) {
				case 0:
					this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls().getString("unknown");
					break;
				case 1:
				this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls().getString("cacheProblem");
				break;
				case 2:
				this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls().getString("incompatibleCacheModule");
				break;
				case 3:
				this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls().getString("communicationError");
				break;
				case 4:
				this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls().getString("HBAHasNoAccessId");
				break;
				case 5:
				this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls().getString("unsupportedGreenBackupModule");
				break;
				case 6:
				this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls().getString("controllerNotRecognized");
				break;
				case 7:
				this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls().getString("unsupportedControllerMode");
				break;
				case 8:
				// State 8 joins three message lines with "<br></br>", so the tooltip renders as
				// three lines.
				this.controllerStatusInformationToolTip = MaxviewUtil
								.getMsgNls().getString("controllerNeedUpdatedStorageModeVersionToolTipLine1") + "<br></br>"
 								+ MaxviewUtil.getMsgNls()
								.getString("controllerNeedUpdatedStorageModeVersionToolTipLine2") + "<br></br>"
								+ MaxviewUtil.getMsgNls()
								.getString("controllerNeedUpdatedStorageModeVersionToolTipLine3");
				break;
				// States 0, 255 and any unlisted state all give the "unknown" message.
				case 255:
					this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls().getString("unknown");
				break;
				default:
					this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls().getString("unknown");
				break;
				}
			} else if (adapter.getStatus() == 9) {
				// Statuses 9 to 13 each have a fixed tooltip key. Any other status keeps the
				// earlier tooltip.
				this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls()
						.getString("controllerLockupErrorToolTip");
			} else if (adapter.getStatus() == 10) {
				this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls()
						.getString("controllerDriverConflictToolTip");
			} else if (adapter.getStatus() == 11) {
				this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls()
						.getString("controllerMissingNodetoolTip");
			} else if (adapter.getStatus() == 12) {
				this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls()
						.getString("controllerPoweredOffToolTip");
			} else if (adapter.getStatus() == 13) {
				this.controllerStatusInformationToolTip = MaxviewUtil.getMsgNls()
						.getString("controllerCommunicationErrorToolTip");
			}
		}
		return this.controllerStatusInformationToolTip;
	}

	/**
	 * @return the ctlrhighProp
	 */

	public List<Property> getCtlrhighProp() {
		this.ctlrhighProp = this.getHelper().getCtlrhighProp();

		return this.ctlrhighProp;
	}

	/**
	 * Maps a toggle button name to the event codes it filters on. For example,
	 * "controllerPropSuperCapTemperatureWarning" gives [907, 909, 911]. A null or unrecognized
	 * name gives an empty, new, mutable list.
	 */
	@Override
	public List<Integer> getEventCode(String toggleButtonValue) {

		final List<Integer> list = new ArrayList<>();

		if (toggleButtonValue != null) {
			switch (toggleButtonValue) {

			case "controllerPropTemperatureWarning":
				// ArrayList.add always returns true, so this trace is always written.
				if (list.add(213)) {
					LOGGER.trace("Added the element");
				}
				break;

			case "controllerPropSuperCapStatusWarning":
				if (list.add(906)) {
					LOGGER.trace("Added the element");
				}
				break;

			case "controllerPropSuperCapTemperatureWarning":
				if (list.add(907)) {
					LOGGER.trace("Added the element");
				}
				if (list.add(909)) {
					LOGGER.trace("Added the element");
				}
				if (list.add(911)) {
					LOGGER.trace("Added the element");
				}
			// The case above has no break and falls through here, where default only breaks, so
			// the list is returned as built.
			default:
				break;
			}
		}
		return list;
	}

	/**
	 * @return Returns the HDD count
	 */
	public List<Property> getHddCount() {
		// getHelper takes LOCK again inside this block, which works because Java monitors are
		// reentrant.
		synchronized (LOCK) {
			return this.getHelper().getHddCount();
		}
	}

	/**
	 * @return the helper
	 */
	public ControllerHelper getHelper() {
		// Resolution order is the helper stored on the selected node's data if it is a
		// ControllerHelper, then the stored controllerHelper field, then a new ControllerHelper
		// built with a null adapter.
		synchronized (LOCK) {
			final TreeNode treeNode = ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode();
			if (treeNode == null) {
				if (this.controllerHelper != null) {
					return this.controllerHelper;
				} else {
					CcodeAdapter adapter = null;
					// The new helper is not assigned to controllerHelper, so each call on this
					// path builds another one.
					return new ControllerHelper(adapter);
				}
			} else {
				// The node data is cast to MaxViewNode without a type check, so tree nodes must
				// carry MaxViewNode data.
				final MaxViewNode selectedNode = (MaxViewNode) treeNode.getData();
				Object helperObj = null;
				if (selectedNode != null) {

					helperObj = selectedNode.getHelper();

					if (helperObj instanceof ControllerHelper) {
						return (ControllerHelper) helperObj;
					} else {
						// The node's helper is not a ControllerHelper, fall back to the stored helper
						if (this.controllerHelper != null) {
							return this.controllerHelper;
						} else {
							CcodeAdapter adapter = null;
							return new ControllerHelper(adapter);
						}
					}
				} else {
					if (this.controllerHelper != null) {
						return this.controllerHelper;
					} else {
						CcodeAdapter adapter = null;
						return new ControllerHelper(adapter);
					}
				}
			}
		}
	}

	/**
	 * @return the keyFeaturesMaxCache
	 */
	public List<Property> getKeyFeaturesMaxCache() {
		return this.getHelper().getKeyFeaturesMaxCache();
	}

	/**
	 * @return the ldstatesumm
	 */
	public List<Property> getLdstatesumm() {
		this.ldstatesumm = this.getHelper().getLdstatesumm();
		return this.ldstatesumm;
	}

	/**
	 * @return the pDCountsInfo
	 */
	public List<Property> getPDCountsInfo() {
		// The field is written under LOCK but read after it is released, so another thread may
		// have replaced it by the time it is returned.
		synchronized (LOCK) {
			this.PDCountsInfo = this.getHelper().getPDCountsInfo();
		}
		return this.PDCountsInfo;
	}

	/**
	 * @return the pdCountsInfoByState
	 */
	public List<Property> getPdCountsInfoByState() {
		synchronized (LOCK) {
			this.pdCountsInfoByState = this.getHelper().getPdCountsInfoByState();
		}
		return this.pdCountsInfoByState;
	}

	/**
	 * @return the pdstateinfo
	 */
	public List<Property> getPdstateinfo() {
		synchronized (LOCK) {
			this.pdstateinfo = this.getHelper().getPdstateinfo();
		}
		return this.pdstateinfo;
	}

	/**
	 * @return Returns the SSD count
	 */
	public List<Property> getSsdCount() {
		synchronized (LOCK) {
			return this.getHelper().getSsdCount();
		}
	}

	public List<TemperatureSensor> getTemperatureSensorList() {
		return this.getHelper().getTemperatureSensors();
	}

	/**
	 * @return Array summary
	 */
	public String getTotalArrays() {
		return this.getHelper().getTotalArrays();
	}

	/**
	 * @return the totalLogicalDevice
	 */
	public List<Property> getTotalLogicalDevice() {
		this.totalLogicalDevice = this.getHelper().getTotalLogicalDevice();
		return this.totalLogicalDevice;
	}

	/**
	 * @return the total PD count.
	 */
	public String getTotalPDs() {
		return this.getHelper().getTotalPDs();
	}

	/**
	 * HDD summary
	 */
	public String getTotHdd() {
		return this.getHelper().getTotHdd();
	}

	/**
	 * @return Total LD summary
	 */
	public String getTotLDs() {
		return this.getHelper().getTotLDs();
	}

	/**
	 * SSD summary
	 */
	public String getTotSsd() {
		return this.getHelper().getTotSsd();
	}

	/**
	 * @return the abnormalState
	 */
	public boolean isAbnormalState() {
		return this.getHelper().isControllerAbnormalState();
	}

	/**
	 * @return isAbnormalStatus
	 */
	public boolean isAbnormalStatus() {
		return this.getHelper().isAbnormalStatus();
	}

	/**
	 * @return the aduReportSupported
	 */
	public boolean isAduReportSupported() {
		return this.getHelper().isAduReportSupported();
	}

	/**
	 * @return the advancedStatisticsSupported
	 */
	public boolean isAdvancedStatisticsSupported() {

		return this.getHelper().isAdvancedStatisticsSupported();
	}

	/**
	 * when no ld is configured on the controller then the button should be
	 * disabled and when off get the boolean true and on returns false
	 *
	 * @return the isDisableAdvancedStats
	 */
	public boolean isDisableAdvancedStats() {
		// Returns true, meaning the advanced statistics control is disabled, unless the selected
		// adapter has logical drives and statistics count as on.
		synchronized (LOCK) {
			final EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			if (enterPriseTreeBean != null) {
				final TreeNode selectedNode = enterPriseTreeBean.getSelectedNode();
				if (selectedNode != null) {
					final MaxViewNode maxViewNode = (MaxViewNode) selectedNode.getData();
					final RaidObject raidObject = (RaidObject) maxViewNode.getRaidObject();
					if (raidObject instanceof CcodeAdapter) {
						CcodeAdapter adapter = null;
						adapter = (CcodeAdapter) raidObject;
						// when no ld is configured on the controller then the button should be disabled and when off
						// get the boolean true and on returns false.
						if (adapter.getLogicalDriveCollection(null).size() < 1) {
							return true;
						} else if (this.getHelper().getStatsStr() == null) {
							return !adapter.isAdvancedIOMonitoringStatusEnabled();

						} else if (this.getHelper().getStatsStr().equalsIgnoreCase("Enabled")) {
							return false;

						} else {
							return true;
						}

					}
				}
			}
			// Reached when there is no tree bean, no selected node, or the selection is not a
			// CcodeAdapter.
			return true;
		}
	}

	/**
	 * Always false, whatever the selection.
	 */
	public boolean isDisplayControllerTemperatureEvent() {
		return false;
	}

	/**
	 * @return the driveWriteCachePolicySupport
	 */
	public boolean isDriveWriteCachePolicySupport() {
		// Sets the cached flag from adapter.supports(244). A selection that is not an adapter
		// returns the last cached value.
		final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
				.getSelectedNode().getData()).getRaidObject();
		if (raidObject instanceof CcodeAdapter) {
			final CcodeAdapter ccodeAdapter = ((CcodeAdapter) raidObject);
			if (ccodeAdapter.supports(244)) {
				this.driveWriteCachePolicySupport = true;
			} else {
				this.driveWriteCachePolicySupport = false;
			}
		}
		return this.driveWriteCachePolicySupport;
	}

	/**
	 * @return the isHBAController
	 */
	public boolean isHBAController() {
		// True only for a CcodeAdapter that supports feature 203 and whose function mode is not 2.
		// Every other case gives false.
		final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
				.getSelectedNode().getData()).getRaidObject();
		if (raidObject instanceof CcodeAdapter) {
			final CcodeAdapter adapter = (CcodeAdapter) raidObject;
			return adapter.supports(203)
					&& adapter.getFuncMode() != 2;
		}
		return false;
	}

	/**
	 * @return the onlineFirmwareActivationSupported
	 */
	public boolean isOnlineFirmwareActivationSupported() {

		// Needs both feature 252 on the adapter and driver support. The flag is set through its
		// setter, so a true result also writes a trace. A null adapter returns the earlier value.
		CcodeAdapter adapter = this.getHelper().getAdapter();
		if (adapter != null) {
			if (adapter.supports(252) &&
					adapter.isDriverSupportsOnlineFirmwareActivation()) {
				this.setOnlineFirmwareActivationSupported(true);
			} else {
				this.setOnlineFirmwareActivationSupported(false);
			}
		}
		return this.onlineFirmwareActivationSupported;
	}

	/**
	 * @return the renderControllerModeInformationIcon
	 */
	public boolean isRenderControllerModeInformationIcon() {
		return this.renderControllerModeInformationIcon;
	}

	/**
	 * @return the renderNVRAMWarningMessage
	 */
	public boolean isRenderNVRAMWarningMessage() {
		// The NVRAM checksum status is read up to three times, once for each compared value.
		final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
				.getSelectedNode().getData()).getRaidObject();
		if (raidObject instanceof CcodeAdapter) {
			final CcodeAdapter adapter = (CcodeAdapter) raidObject;
			// The flag is true for a status of 1–3 and false for any other status.
			if (adapter.getControllerNVRAMChecksumStatus() == 1
					|| adapter.getControllerNVRAMChecksumStatus() == 2
					|| adapter.getControllerNVRAMChecksumStatus() == 3) {
				this.renderNVRAMWarningMessage = true;
			} else {
				this.renderNVRAMWarningMessage = false;
			}
		}
		return this.renderNVRAMWarningMessage;
	}

	/**
	 * @return the smartArrayController
	 */
	public boolean isSmartArrayController() {
		// Reads the helper's adapter, not the tree node, and treats a null adapter as false.
		final CcodeAdapter adapter = this.getHelper().getAdapter();
		if (adapter!= null && adapter.supports(203)) {
			this.smartArrayController = true;
		} else {
			this.smartArrayController = false;
		}
		return this.smartArrayController;
	}

	/**
	 * @return the softwareRaidSupported
	 */
	public boolean isSoftwareRaidSupported() {
		// True only when the helper has an adapter and it supports feature 259.
		CcodeAdapter adapter = this.getHelper().getAdapter();
		if (adapter != null) {
			if (adapter.supports(259)) {
				return true;
			} else{
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * @return the temperatureSensorSupport
	 */
	public boolean isTemperatureSensorSupport() {

		// Needs the support flag and a non-null, non-empty sensor list. For example, a supported
		// adapter with zero sensors returns false.
		final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
				.getSelectedNode().getData()).getRaidObject();
		if (raidObject instanceof CcodeAdapter) {
			final CcodeAdapter adapter = (CcodeAdapter) raidObject;
			return adapter.isTemperatureSensorSupport() && adapter.getTemperatureSensorList() != null
					&& adapter.getTemperatureSensorList().size() > 0;
		}
		return false;
	}

	/**
	 * @return the thorSmartArrayController
	 */
	public boolean isThorSmartArrayController() {

		// True only when the adapter supports feature 203 and its extended name, lowercased,
		// contains "thor". Feature 203 with any other name, and every non-adapter, give false.
		final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean"))
				.getSelectedNode().getData()).getRaidObject();

		if (raidObject instanceof CcodeAdapter) {
			final CcodeAdapter adapter = (CcodeAdapter) raidObject;
			if (adapter.supports(203)
					&& !adapter.getExtendedControllerName().toLowerCase().contains("thor")) {
				this.thorSmartArrayController = false;
			} else if (adapter.supports(203)) {
				this.thorSmartArrayController = true;
			} else {
				this.thorSmartArrayController = false;
			}
		} else {
			this.thorSmartArrayController = false;
		}
		return this.thorSmartArrayController;
	}

	/**
	 * Accepts the value and keeps nothing, since isAbnormalState always reads from the helper.
	 */
	public void setAbnormalState(boolean abnormalState) {
	}

	/**
	 * @param arrayAndLdSumm the arrayAndLdSumm to set
	 */
	public void setArrayAndLdSumm(List<Property> arrayAndLdSumm) {
		// These setters only write a trace for a null, true or negative value, and then store it
		// as given. They never reject input.
		if (arrayAndLdSumm == null) {
			LOGGER.trace("arrayAndLdSumm is null");
		}
		this.arrayAndLdSumm = arrayAndLdSumm;
	}

	/**
	 * @param controllerHelper the controllerHelper to set
	 */
	public void setControllerHelper(ControllerHelper controllerHelper) {
		if (controllerHelper == null) {
			LOGGER.trace("controllerHelper is null");
		}
		this.controllerHelper = controllerHelper;
	}

	public void setControllerStatusInformationToolTip(String controllerStatusInformationToolTip) {
		if (controllerStatusInformationToolTip == null) {
			LOGGER.trace("controllerStatusInformationToolTip is null");
		}
		this.controllerStatusInformationToolTip = controllerStatusInformationToolTip;
	}

	/**
	 * @param ctlrhighProp the ctlrhighProp to set
	 */
	public void setCtlrhighProp(List<Property> ctlrhighProp) {
		if (ctlrhighProp == null) {
			LOGGER.trace("ctlrhighProp is null");
		}
		this.ctlrhighProp = ctlrhighProp;
	}

	/**
	 * Accepts the value and keeps nothing, since isDisableAdvancedStats always recomputes.
	 */
	public void setDisableAdvancedStats(boolean disableAdvancedStats) {
	}

	/**
	 * @param driveWriteCachePolicySupport the driveWriteCachePolicySupport to set.
	 */
	public void setDriveWriteCachePolicySupport(boolean driveWriteCachePolicySupport) {
		if (driveWriteCachePolicySupport) {
			LOGGER.trace("driveWriteCachePolicySupport is true");
		}
		this.driveWriteCachePolicySupport = driveWriteCachePolicySupport;
	}

	public void setHBAController(boolean isHBAController) {
	}

	/**
	 * @param ldstatesumm the ldstatesumm to set
	 */
	public void setLdstatesumm(List<Property> ldstatesumm) {
		if (ldstatesumm == null) {
			LOGGER.trace("ldstatesumm is null");
		}
		this.ldstatesumm = ldstatesumm;
	}

	/**
	 * @param onlineFirmwareActivationSupported the onlineFirmwareActivationSupported to set
	 */
	public void setOnlineFirmwareActivationSupported(boolean onlineFirmwareActivationSupported) {
		if (onlineFirmwareActivationSupported) {
			LOGGER.trace("onlineFirmwareActivationSupported is true");
		}
		this.onlineFirmwareActivationSupported = onlineFirmwareActivationSupported;
	}
	/**
	 * @param pDCountsInfo the pDCountsInfo to set
	 */
	public void setPDCountsInfo(List<Property> PDCountsInfo) {
		if (PDCountsInfo == null) {
			LOGGER.trace("PDCountsInfo is null");
		}
		this.PDCountsInfo = PDCountsInfo;
	}

	/**
	 * @param pdCountsInfoByState the pdCountsInfoByState to set
	 */
	public void setPdCountsInfoByState(List<Property> pdCountsInfoByState) {
		if (pdCountsInfoByState == null) {
			LOGGER.trace("pdCountsInfoByState is null");
		}
		this.pdCountsInfoByState = pdCountsInfoByState;
	}

	/**
	 * @param pdstateinfo the pdstateinfo to set
	 */
	public void setPdstateinfo(List<Property> pdstateinfo) {
		if (pdstateinfo == null) {
			LOGGER.trace("pdstateinfo is null");
		}
		this.pdstateinfo = pdstateinfo;
	}

	/**
	 * @param renderControllerModeInformationIcon the renderControllerModeInformationIcon to set
	 */
	public void setRenderControllerModeInformationIcon(boolean renderControllerModeInformationIcon) {
		if (renderControllerModeInformationIcon) {
			LOGGER.trace("renderControllerModeInformationIcon is true");
		}
		this.renderControllerModeInformationIcon = renderControllerModeInformationIcon;
	}

	/**
	 * @param renderNVRAMWarningMessage the renderNVRAMWarningMessage to set
	 */
	public void setRenderNVRAMWarningMessage(boolean renderNVRAMWarningMessage) {
		if (renderNVRAMWarningMessage) {
			LOGGER.trace("renderNVRAMWarningMessage is true");
		}
		this.renderNVRAMWarningMessage = renderNVRAMWarningMessage;
	}

	/**
	 * @param smartArrayController the smartArrayController to set
	 */
	public void setSmartArrayController(boolean smartArrayController) {
		if (smartArrayController) {
			LOGGER.trace("smartArrayController is true");
		}
		this.smartArrayController = smartArrayController;
	}

	public void setSoftwareRaidSupported(boolean softwareRaidSupported) {
	}

	public void setTemperatureSensorSupport(boolean temperatureSensorSupport) {
	}

	/**
	 * @param thorSmartArrayController the thorSmartArrayController to set
	 */
	public void setThorSmartArrayController(boolean thorSmartArrayController) {
		if (thorSmartArrayController) {
			LOGGER.trace("thorSmartArrayController is true");
		}
		this.thorSmartArrayController = thorSmartArrayController;
	}

	/**
	 * @param totalLogicalDevice the totalLogicalDevice to set
	 */
	public void setTotalLogicalDevice(List<Property> totalLogicalDevice) {
		if (totalLogicalDevice == null) {
			LOGGER.trace("totalLogicalDevice is null");
		}
		this.totalLogicalDevice = totalLogicalDevice;
	}

	/**
	 * A null event is only traced and no dialog is shown. Otherwise the resolved helper builds the
	 * dialog from the event.
	 */
	public void showDetailDialog(ActionEvent event) {
		if (event != null) {
			this.getHelper().showDetailDialog(event);
		}
		else {
			LOGGER.trace("event object is null");
		}
	}

	public void showNVRAMChecksumStatusDialog(ActionEvent event) {

		synchronized (LOCK) {
			// Both beans are looked up by name and the selected node is dereferenced, so a node
			// must be selected when this action runs.
			final StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
			final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			// Get the selected device node
			final TreeNode node = treeBean.getSelectedNode();
			// Get the device display icon
			final String deviceIcon = "../resource/images/ctlr_blue_warning.png";
			// Get the device type display name
			final String deviceType = ((MaxViewNode) node.getData()).getDisplayName();
			// Set the warning message.
			String warningMessage = "";
			// The helper is resolved again for each check. A status outside 1 to 3 leaves the
			// message empty, and the dialog is still shown with it.
			if (this.getHelper().getControllerNVRAMChecksumStatus() == 1) {
				warningMessage = MaxviewUtil.getMsgNls().getString("nvramChecksumStatusNoBoardIdWarningMessage");
			}
			if (this.getHelper().getControllerNVRAMChecksumStatus() == 2) {
				warningMessage = MaxviewUtil.getMsgNls().getString("nvramChecksumStatusUsingBackupWarningMessage");
			}
			if (this.getHelper().getControllerNVRAMChecksumStatus() == 3) {
				warningMessage = MaxviewUtil.getMsgNls().getString("nvramChecksumStatusFailedWarningMessage");
			}
			// Show the status dialog,
			statusDialogBean.setStatusDialog(deviceIcon,
					MaxviewUtil.getMsgNls().getString("nvramChecksumStatus"), deviceIcon,
					deviceType, warningMessage);
			// The status dialog is shown without a help link.
			statusDialogBean.setHelpRequired(false);

		}
	}

	/**
	 * Show the temperature sensors of the current adapter.
	 *
	 * @param event
	 *            the triggering action event
	 */
	public void showTemperatureSensorDialog(ActionEvent event) {
		// get attached adapter
		final CcodeAdapter adapter = this.getHelper().getAdapter();
		// With no adapter on the resolved helper, the dialog is skipped and an error is logged
		// instead.
		if (adapter != null) {
			// show the temperature sensor list
			this.getHelper().showTemperatureSensorDialog(adapter);
		} else {
			// adapter is empty
			if (JCRMLogger.getMaxViewLogger() != null) {
				JCRMLogger.getMaxViewLogger().error("adapter is empty");
			}
		}
	}

	public String getFreeSpace() {
		// Uses getControllerHelper, not getHelper, so it reads the injected helper, ignores the
		// tree selection, and needs that field to be set.
		this.freeSpace = this.getControllerHelper().getFreeSpace();
		return this.freeSpace;
	}

	public void setFreeSpace(String freeSpace) {
		if(freeSpace == null) {
			LOGGER.trace("freeSpace is null");
		}
		this.freeSpace = freeSpace;
	}
	
	public String getUsedSpace() {
		// Like getFreeSpace, this depends on the stored controllerHelper field having been set.
		this.usedSpace = this.getControllerHelper().getUsedSpace();
		return this.usedSpace;	
	}
	
	public void setUsedSpace(String usedSpace) {
		if (usedSpace == null) {
			LOGGER.trace("usedSpace is null");
		}
		this.usedSpace = usedSpace;
	}
	
	public Double getFreeSpaceInDouble() {
		// Numeric form of the free space, fetched from the stored helper and cached in the
		// volatile field.
		this.freeSpaceInDouble = this.getControllerHelper().getFreeSpaceInDouble();
		return this.freeSpaceInDouble;
	}
	
	public void setFreeSpaceInDouble(Double freeSpaceInDouble) {
		// Only a non-null negative value is traced. A null value is stored without any trace.
		if (freeSpaceInDouble != null && freeSpaceInDouble < 0) {
			LOGGER.trace("freeSpaceInDouble value is negative");
		}
		this.freeSpaceInDouble = freeSpaceInDouble;
	}
	
	public Double getUsedSpaceInDouble() {
		// Numeric form of the used space, fetched from the stored helper and cached in the
		// volatile field.
		this.usedSpaceInDouble = this.getControllerHelper().getUsedSpaceInDouble();
		return this.usedSpaceInDouble;
	}

	public void setUsedSpaceInDouble(Double usedSpaceInDouble) {
		if (usedSpaceInDouble != null && usedSpaceInDouble < 0) {
			LOGGER.trace("usedSpaceInDouble value is negative");
		}
		this.usedSpaceInDouble = usedSpaceInDouble;
	}
	
}
