package com.bratavik.maxview.communicator;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.Vector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Applies controller property changes from the dialog to the in-memory CcodeAdapter, then queues a
 * matching alert event per changed property with RedfishEventProcessor.
 */
public class ServerCommunicatorSimulator {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Static, so event delivery is serialized across all instances and all calls.
	 */
	private final static Lock LOCKOBJECT = new ReentrantLock();

	/**
	 * Compares each dialog field with the helper's current value, writes differences to the
	 * adapter, records one event per changed property, waits 3 seconds, then queues the events on
	 * background threads. Returns before those events are delivered.
	 */
	public ArrayList<StorRet> setPropertiesController(RaidObject raidObject) {
		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean = (SetPropertiesControllerDialogBean) BackingBean
				.getBackingBean("setPropertiesControllerDialogBean");
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

		// The selected tree node must carry a ControllerHelper. That helper supplies the current
		// value each dialog field is compared against.
		MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		ControllerHelper helper = (ControllerHelper) node.getHelper();
		// raidObject must be a CcodeAdapter, or a ClassCastException is thrown before anything
		// changes. All changes are written through setters on this object.
		CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
		// Gets one StorRet(0) for each property group that changed. Read and write cache share one
		// entry, and the connector block adds one only if some connector's mode changed. An
		// unchanged dialog returns an empty list.
		ArrayList<StorRet> retValues = new ArrayList<>();
		// Each map holds one entry per event code, so a second put with the same code replaces the
		// earlier message. Drive events use their own map, keyed from 1000 upward.
		Map<Integer, String> controllerEventList = new HashMap<>();
		Map<Integer, Object[]> physicalDriveEventList = new HashMap<>();
		// Controller label used in every message: "<display name> ( <type name> #<serial> Physical
		// Slot: <slot> )".
		String object = ccodeAdapter.getDisplayName() + " ( " + ccodeAdapter.getAdapterTypeName() + " #" + ccodeAdapter.getSerialNumber()
				+ " Physical Slot: " + ccodeAdapter.getPhysicalSlot() + " )";

		// A property is considered only when both the dialog and helper values are non-null; a
		// null on either side leaves it untouched. The switch upper-cases the dialog text, so
		// matching ignores case, and unmatched text stores 4.
		if (setPropertiesControllerDialogBean.getRebuildPriorityStr() != null && helper.getRebuildPriorityStr() != null) {
			if (!setPropertiesControllerDialogBean.getRebuildPriorityStr().equalsIgnoreCase(helper.getRebuildPriorityStr())) {

				switch (setPropertiesControllerDialogBean.getRebuildPriorityStr().toUpperCase()) {
				case "HIGH":
					ccodeAdapter.setRebuildPriority(0);
					break;
				case "MEDIUM HIGH":
					ccodeAdapter.setRebuildPriority(3);
					break;
				case "MEDIUM":
					ccodeAdapter.setRebuildPriority(1);
					break;
				case "LOW":
					ccodeAdapter.setRebuildPriority(2);
					break;
				default:
					ccodeAdapter.setRebuildPriority(4);
					break;
				}
				// Registers the server name under the same event code as the message below.
				// Without a RaidSystem the registration is skipped, but the message and return
				// entry are still recorded. Every property block below follows this pattern.
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList((raid.getServerName())));
					GUIDataModel.getInstance().addEventCodeListMap(827, systemNames);
				}
				// Message arguments for every property change are: controller label, property
				// name, old value from the helper, new value from the dialog.
				Object args[] = { object, "Rebuild Priority", helper.getRebuildPriorityStr(),
						setPropertiesControllerDialogBean.getRebuildPriorityStr() };
				controllerEventList.put(827,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				// ArrayList.add always returns true, so this trace line runs for every recorded
				// change.
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}

		}

		if (setPropertiesControllerDialogBean.getExpandPriorityStr() != null && helper.getExpandPriorityStr() != null) {

			if (!setPropertiesControllerDialogBean.getExpandPriorityStr().equalsIgnoreCase(helper.getExpandPriorityStr())) {

				switch (setPropertiesControllerDialogBean.getExpandPriorityStr().toUpperCase()) {
				case "HIGH":
					ccodeAdapter.setExpandPriority(0);
					break;
				case "MEDIUM":
					ccodeAdapter.setExpandPriority(1);
					break;
				case "LOW":
					ccodeAdapter.setExpandPriority(2);
					break;
				default:
					ccodeAdapter.setExpandPriority(4);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList((raidObject.getSystem().getServerName())));

					GUIDataModel.getInstance().addEventCodeListMap(826, systemNames);
				}
				Object args[] = { object, "Expand Priority", helper.getExpandPriorityStr(),
						setPropertiesControllerDialogBean.getExpandPriorityStr() };
				controllerEventList.put(826,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		if (setPropertiesControllerDialogBean.getExpanderMinimumScanDuration() != null) {

			// Only the dialog value is null-checked. It must parse as a long and is compared
			// numerically, so "060" and 60 count as equal.
			if (Long.parseLong(setPropertiesControllerDialogBean.getExpanderMinimumScanDuration()) != helper
					.getExpanderMinimumScanDuration()) {

				// Long.valueOf reparses the same text checked above, so the stored value equals
				// the compared one.
				ccodeAdapter.setExpanderMinimumScanDuration(Long.valueOf(setPropertiesControllerDialogBean.getExpanderMinimumScanDuration()));

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

					GUIDataModel.getInstance().addEventCodeListMap(11158, systemNames);

				}
				Object args[] = { object, "Expander Minimum Scan Duration",
						helper.getExpanderMinimumScanDuration() + " sec",
						setPropertiesControllerDialogBean.getExpanderMinimumScanDuration() + " sec" };
				controllerEventList.put(11158,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}

		}
		// When the pending size equals 0xFFFF, the dialog value is compared against the active
		// size instead. Either way, a difference is written as the pending size. The dialog value
		// must be a decimal string, because Integer.parseInt throws on null or other text.
		if (ccodeAdapter.getPendingMaximumReadRequestSize() != 0xFFFF) {
			if (ccodeAdapter.getPendingMaximumReadRequestSize() != Integer
					.parseInt(setPropertiesControllerDialogBean.getMaximumReadRequestSize())) {
				ccodeAdapter.setPendingMaximumReadRequestSize(Integer.parseInt(setPropertiesControllerDialogBean.getMaximumReadRequestSize()));

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

					GUIDataModel.getInstance().addEventCodeListMap(11158, systemNames);

				}
				Object args[] = { object, "Controller Pending PCIe Maximum Read Request Size",
						helper.getPendingMaximumReadRequestSize() + " sec",
						setPropertiesControllerDialogBean.getMaximumReadRequestSize() };
				controllerEventList.put(11158,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		} else {
			if (ccodeAdapter.getActiveMaximumReadRequestSize() != Integer
					.parseInt(setPropertiesControllerDialogBean.getMaximumReadRequestSize())) {
				ccodeAdapter.setPendingMaximumReadRequestSize(Integer.parseInt(setPropertiesControllerDialogBean.getMaximumReadRequestSize()));

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

					GUIDataModel.getInstance().addEventCodeListMap(11158, systemNames);

				}
				Object args[] = { object, "Controller Pending PCIe Maximum Read Request Size",
						helper.getPendingMaximumReadRequestSize() + " sec",
						setPropertiesControllerDialogBean.getMaximumReadRequestSize() };
				controllerEventList.put(11158,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		// Only the dialog value is null-checked. String.equalsIgnoreCase returns false for a null
		// helper value, so that case counts as a change. The switch below is case-sensitive: text
		// that differs from "Oldest" or "Newest" only in case stores 255.
		if (setPropertiesControllerDialogBean.getPersistentEventLogPolicyStr() != null) {
			if (!setPropertiesControllerDialogBean.getPersistentEventLogPolicyStr()
					.equalsIgnoreCase(helper.getPersistentEventLogPolicyStr())) {
				switch (setPropertiesControllerDialogBean.getPersistentEventLogPolicyStr()) {
				case "Oldest":
					ccodeAdapter.setPersistentEventLogPolicy(0);
					break;
				case "Newest":
					ccodeAdapter.setPersistentEventLogPolicy(1);
					break;
				default:
					ccodeAdapter.setPersistentEventLogPolicy(255);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

					GUIDataModel.getInstance().addEventCodeListMap(11159, systemNames);

				}
				Object args[] = { object, "Persistent Event Log Policy", helper.getPersistentEventLogPolicyStr(),
						setPropertiesControllerDialogBean.getPersistentEventLogPolicyStr() };
				controllerEventList.put(11159,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}
		}

		// There is no null check here, so the dialog value must be non-null or this throws
		// NullPointerException. A null helper value counts as a change. The switch matches
		// "Enabled" and "Disabled" exactly; anything else stores 255.
		if (!setPropertiesControllerDialogBean.getUefiHealthReportingModeValue()
				.equalsIgnoreCase(helper.getUefiHealthReportingModeValue())) {
			switch (setPropertiesControllerDialogBean.getUefiHealthReportingModeValue()) {
			case "Enabled":
				ccodeAdapter.setUefiHealthReportingMode(0);
				break;
			case "Disabled":
				ccodeAdapter.setUefiHealthReportingMode(1);
				break;
			default:
				ccodeAdapter.setUefiHealthReportingMode(255);
				break;
			}
			RaidSystem raid = raidObject.getSystem();
			if (null != raid) {

				ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

				GUIDataModel.getInstance().addEventCodeListMap(11165, systemNames);

			}
			Object args[] = { object, "Controller UEFI health reporting mode setting", helper.getUefiHealthReportingModeValue(),
					setPropertiesControllerDialogBean.getUefiHealthReportingModeValue() };
			controllerEventList.put(11165,
					MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

			if (retValues.add(new StorRet(0))) {
				LOGGER.trace("Added the element");
			}
		}

		if (setPropertiesControllerDialogBean.getConsistencyCheckModeStr() != null && helper.getConsistencyCheckModeStr() != null) {

			if (!setPropertiesControllerDialogBean.getConsistencyCheckModeStr().equalsIgnoreCase(helper.getConsistencyCheckModeStr())) {

				// Unmatched text stores -1.
				switch (setPropertiesControllerDialogBean.getConsistencyCheckModeStr().toUpperCase()) {
				case "IDLE":
					ccodeAdapter.setConsistencyCheckMode(1);
					break;
				case "DISABLED":
					ccodeAdapter.setConsistencyCheckMode(0);
					break;
				case "HIGH":
					ccodeAdapter.setConsistencyCheckMode(2);
					break;
				default:
					ccodeAdapter.setConsistencyCheckMode(-1);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

					GUIDataModel.getInstance().addEventCodeListMap(816, systemNames);

				}
				Object args[] = { object, "Consistency Check Priority", helper.getConsistencyCheckModeStr(),
						setPropertiesControllerDialogBean.getConsistencyCheckModeStr() };
				controllerEventList.put(816,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}

		}

		if (setPropertiesControllerDialogBean.getConsistencyCheckDelayStr() != null && helper.getConsistencyCheckDelayStr() != null) {

			if (!setPropertiesControllerDialogBean.getConsistencyCheckDelayStr().equalsIgnoreCase(helper.getConsistencyCheckDelayStr())) {

				// The values are compared as strings before parsing, so "05" against "5" counts as
				// a change. The dialog text must parse as an int.
				ccodeAdapter.setConsistencyCheckDelay(Integer.parseInt(setPropertiesControllerDialogBean.getConsistencyCheckDelayStr()));

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(835, systemNames);

				}
				Object args[] = { object, "Consistency Check Delay", helper.getConsistencyCheckDelayStr() + " sec",
						setPropertiesControllerDialogBean.getConsistencyCheckDelayStr() + " sec" };
				controllerEventList.put(835,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}

		}

		if (setPropertiesControllerDialogBean.getParallelConsistencyCheckCountStr() != null
				&& helper.getParallelConsistencyCheckCountStr() != null) {

			if (!setPropertiesControllerDialogBean.getParallelConsistencyCheckCountStr()
					.equalsIgnoreCase(helper.getParallelConsistencyCheckCountStr())) {

				// Compared as strings, then parsed, so the dialog text must be a decimal int.
				ccodeAdapter.setParallelConsistencyCheckCount(Integer.parseInt(setPropertiesControllerDialogBean.getParallelConsistencyCheckCountStr()));

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(837, systemNames);

				}
				Object args[] = { object, "Parallel Consistency Check Count", helper.getParallelConsistencyCheckCountStr(),
						setPropertiesControllerDialogBean.getParallelConsistencyCheckCountStr() };
				controllerEventList.put(837,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}

		}

		if (setPropertiesControllerDialogBean.getInconsistencyRepairPolicy() != null && helper.getInConsistencyRepairPolicy() != null) {

			if (!setPropertiesControllerDialogBean.getInconsistencyRepairPolicy().equalsIgnoreCase(helper.getInConsistencyRepairPolicy())) {

				// Any value other than "Enabled", in any case, stores false. The other
				// Enabled/Disabled toggles below follow the same rule.
				if (setPropertiesControllerDialogBean.getInconsistencyRepairPolicy().equalsIgnoreCase("Enabled")) {

					ccodeAdapter.setInconsistencyRepairPolicy(true);
				} else {
					ccodeAdapter.setInconsistencyRepairPolicy(false);
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(833, systemNames);

				}
				Object args[] = { object, "Raid 6/60 Alternate Inconsistency Repair Policy", helper.getInConsistencyRepairPolicy(),
						setPropertiesControllerDialogBean.getInconsistencyRepairPolicy() };
				controllerEventList.put(833,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}

		}

		if (setPropertiesControllerDialogBean.getConsistencyCheckInconsistencyNotification() != null
				&& helper.getConsistencyCheckInconsistencyNotification() != null) {

			if (!setPropertiesControllerDialogBean.getConsistencyCheckInconsistencyNotification()
					.equalsIgnoreCase(helper.getConsistencyCheckInconsistencyNotification())) {
				if (setPropertiesControllerDialogBean.getConsistencyCheckInconsistencyNotification().equalsIgnoreCase("Enabled")) {
					ccodeAdapter.setConsistencyCheckInconsistencyNotification(true);
				} else {
					ccodeAdapter.setConsistencyCheckInconsistencyNotification(false);
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(832, systemNames);

				}
				Object args[] = { object, "Consistency Check Inconsistency Notify",
						helper.getConsistencyCheckInconsistencyNotification(),
						setPropertiesControllerDialogBean.getConsistencyCheckInconsistencyNotification() };
				controllerEventList.put(832,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}

		}

		if (setPropertiesControllerDialogBean.getSpareActivationModeStr() != null && helper.getSpareActivationModeStr() != null) {

			if (!setPropertiesControllerDialogBean.getSpareActivationModeStr().equalsIgnoreCase(helper.getSpareActivationModeStr())) {
				// Only "Predictive", in any case, sets true; every other value sets false.
				if (setPropertiesControllerDialogBean.getSpareActivationModeStr().equalsIgnoreCase("Predictive")) {
					ccodeAdapter.setSpareActivationMode(true);
				} else {
					ccodeAdapter.setSpareActivationMode(false);
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(850, systemNames);

				}
				Object args[] = { object, "Spare Activation Mode", helper.getSpareActivationModeStr(),
						setPropertiesControllerDialogBean.getSpareActivationModeStr() };
				controllerEventList.put(850,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}

		}

		if (setPropertiesControllerDialogBean.getSanitizeLockValue() != null && helper.getSanitizeLockValue() != null) {

			if (!setPropertiesControllerDialogBean.getSanitizeLockValue().equalsIgnoreCase(helper.getSanitizeLockValue())) {

				// The current and the pending sanitize lock setting are always set to the same
				// value.
				switch (setPropertiesControllerDialogBean.getSanitizeLockValue().toUpperCase()) {
				case "NONE":
					ccodeAdapter.setSanitizeLockSetting(0);
					ccodeAdapter.setPendingSanitizeLockSetting(0);
					break;
				case "FREEZE":
					ccodeAdapter.setSanitizeLockSetting(1);
					ccodeAdapter.setPendingSanitizeLockSetting(1);
					break;
				case "ANTI-FREEZE":
					ccodeAdapter.setSanitizeLockSetting(2);
					ccodeAdapter.setPendingSanitizeLockSetting(2);
					break;
				default:
					ccodeAdapter.setSanitizeLockSetting(-1);
					ccodeAdapter.setPendingSanitizeLockSetting(-1);
					break;
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(11121, systemNames);

				}
				Object args[] = { object, "Sanitize Lock Setting", helper.getSanitizeLockValue(),
						setPropertiesControllerDialogBean.getSanitizeLockValue() };
				controllerEventList.put(11121,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}

		}

		if (setPropertiesControllerDialogBean.getQueueDepthStr() != null && helper.getQueueDepthStr() != null) {
			if (!setPropertiesControllerDialogBean.getQueueDepthStr().equalsIgnoreCase(helper.getQueueDepthStr())) {
				// Only "AUTOMATIC" (stored as 0) and the listed depths are accepted. Any other
				// text, including other numbers, stores -1.
				switch (setPropertiesControllerDialogBean.getQueueDepthStr().toUpperCase()) {
				case "AUTOMATIC":
					ccodeAdapter.setQueueDepth(0);
					break;
				case "2":
					ccodeAdapter.setQueueDepth(2);
					break;
				case "4":
					ccodeAdapter.setQueueDepth(4);
					break;
				case "8":
					ccodeAdapter.setQueueDepth(8);
					break;
				case "16":
					ccodeAdapter.setQueueDepth(16);
					break;
				case "32":
					ccodeAdapter.setQueueDepth(32);
					break;
				default:
					ccodeAdapter.setQueueDepth(-1);
					break;

				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(828, systemNames);

				}
				Object args[] = { object, "Maximum Drive Request Queue Depth", helper.getQueueDepthStr(),
						setPropertiesControllerDialogBean.getQueueDepthStr() };
				controllerEventList.put(828, MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}

		}

		if (setPropertiesControllerDialogBean.getMonitorAndPerformanceDelay() != null) {
			// Only the dialog value is null-checked. It must parse as an int and is compared
			// numerically against the helper's value.
			if (Integer.parseInt(setPropertiesControllerDialogBean.getMonitorAndPerformanceDelay()) != helper
					.getMonitorAndPerformanceDelay()) {

				ccodeAdapter.setMonitorAndPerformanceDelay(Integer.parseInt(setPropertiesControllerDialogBean.getMonitorAndPerformanceDelay()));

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(830, systemNames);

				}
				Object args[] = { object, "Monitor and Performance Delay", helper.getMonitorAndPerformanceDelay() + " min",
						setPropertiesControllerDialogBean.getMonitorAndPerformanceDelay() + " min" };
				controllerEventList.put(830,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}
		}

		if (setPropertiesControllerDialogBean.getElevatorSortStr() != null && helper.getElevatorSortStr() != null) {
			if (!setPropertiesControllerDialogBean.getElevatorSortStr().equalsIgnoreCase(helper.getElevatorSortStr())) {
				if (setPropertiesControllerDialogBean.getElevatorSortStr().equalsIgnoreCase("Enabled")) {
					ccodeAdapter.setElevatorSort(true);
				} else {
					ccodeAdapter.setElevatorSort(false);
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(825, systemNames);

				}
				Object args[] = { object, "Physical Drive Request Elevator Sort", helper.getElevatorSortStr(),
						setPropertiesControllerDialogBean.getElevatorSortStr() };
				controllerEventList.put(825, MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}
		}

		if (setPropertiesControllerDialogBean.getDegradedPerformanceOptimizationStr() != null
				&& helper.getDegradedPerformanceOptimizationStr() != null) {
			if (!setPropertiesControllerDialogBean.getDegradedPerformanceOptimizationStr()
					.equalsIgnoreCase(helper.getDegradedPerformanceOptimizationStr())) {
				if (setPropertiesControllerDialogBean.getDegradedPerformanceOptimizationStr().equalsIgnoreCase("Enabled")) {
					ccodeAdapter.setDegradedPerformanceOptimization(true);
				} else {
					ccodeAdapter.setDegradedPerformanceOptimization(false);
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(831, systemNames);

				}
				Object args[] = { object, "Degraded Mode Performance Optimization", helper.getDegradedPerformanceOptimizationStr(),
						setPropertiesControllerDialogBean.getDegradedPerformanceOptimizationStr() };
				controllerEventList.put(831,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}

		}

		if (setPropertiesControllerDialogBean.getLatencyStr() != null && helper.getLatencyStr() != null) {

			if (!setPropertiesControllerDialogBean.getLatencyStr().equalsIgnoreCase(helper.getLatencyStr())) {

				// After upper-casing, the dialog text must match these labels exactly, including
				// the "(30MS)" and "(10MS)" suffixes; anything else stores -1.
				switch (setPropertiesControllerDialogBean.getLatencyStr().toUpperCase()) {
				case "DISABLED":
					ccodeAdapter.setLatency(0);
					break;
				case "LOW":
					ccodeAdapter.setLatency(1);
					break;
				case "MEDIUM":
					ccodeAdapter.setLatency(2);
					break;
				case "HIGH":
					ccodeAdapter.setLatency(3);
					break;
				case "AGGRESSIVE LEVEL-1 (30MS)":
					ccodeAdapter.setLatency(4);
					break;
				case "AGGRESSIVE LEVEL-2 (10MS)":
					ccodeAdapter.setLatency(5);
					break;
				default:
					ccodeAdapter.setLatency(-1);
					break;
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(834, systemNames);

				}
				Object args[] = { object, "HDD Flexible Latency Optimization", helper.getLatencyStr(),
						setPropertiesControllerDialogBean.getLatencyStr() };
				controllerEventList.put(834, MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		// Only the read ratio is compared. When it differs, the dialog's write ratio is stored as
		// well, and two events are recorded (839 for read, 840 for write) against a single return
		// entry.
		if (setPropertiesControllerDialogBean.getReadCacheRatio() != helper.getReadCachePercentage()) {

			ccodeAdapter.setReadCachePercentage(setPropertiesControllerDialogBean.getReadCacheRatio());
			ccodeAdapter.setWriteCachePercentage(setPropertiesControllerDialogBean.getWriteCacheRatio());

			RaidSystem raid = raidObject.getSystem();
			if (null != raid) {

				ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

				GUIDataModel.getInstance().addEventCodeListMap(839, systemNames);
				GUIDataModel.getInstance().addEventCodeListMap(840, systemNames);

			}

			Object args[] = { object, "Write Cache Percentage", helper.getWriteCachePercentage(),
					setPropertiesControllerDialogBean.getWriteCacheRatio() };
			controllerEventList.put(840, MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

			Object args1[] = { object, "Read Cache Percentage", helper.getReadCachePercentage(),
					setPropertiesControllerDialogBean.getReadCacheRatio() };
			controllerEventList.put(839, MaxviewUtil.getMsgNls("eventControllerPropertyChange", args1));

			if (retValues.add(new StorRet(0))) {
				LOGGER.trace("Added the element");
			}

		}

		if (setPropertiesControllerDialogBean.getWriteCacheBypassThreshold() != helper.getWriteCacheBypassThreshold()) {
			// The dialog value is divided by 16 with integer division before it is stored: 1040
			// becomes 65, and 1050 also becomes 65. The event text shows the undivided dialog
			// value.
			ccodeAdapter.setWriteCacheBypassThreshold(setPropertiesControllerDialogBean.getWriteCacheBypassThreshold() / 16);

			RaidSystem raid = raidObject.getSystem();
			if (null != raid) {

				ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
				GUIDataModel.getInstance().addEventCodeListMap(11100, systemNames);

			}
			Object args[] = { object, "Write Cache Bypass Threshold", helper.getWriteCacheBypassThreshold() + " KB",
					setPropertiesControllerDialogBean.getWriteCacheBypassThreshold() + " KB" };
			controllerEventList.put(11100,
					MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
			if (retValues.add(new StorRet(0))) {
				LOGGER.trace("Added the element");
			}

		}

		if (setPropertiesControllerDialogBean.getNoBatteryWriteCacheStr() != null && helper.getNoBatteryWriteCacheStr() != null) {
			if (!setPropertiesControllerDialogBean.getNoBatteryWriteCacheStr().equalsIgnoreCase(helper.getNoBatteryWriteCacheStr())) {
				if (setPropertiesControllerDialogBean.getNoBatteryWriteCacheStr().equalsIgnoreCase("Enabled")) {

					ccodeAdapter.setNoBatteryWriteCache(true);
				} else {
					ccodeAdapter.setNoBatteryWriteCache(false);
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(841, systemNames);

				}
				Object args[] = { object, "No-Battery Write Cache", helper.getNoBatteryWriteCacheStr(),
						setPropertiesControllerDialogBean.getNoBatteryWriteCacheStr() };
				controllerEventList.put(841,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}
		}

		if (setPropertiesControllerDialogBean.getWaitForCacheRoomStr() != null && helper.getWaitForCacheRoomStr() != null) {
			if (!setPropertiesControllerDialogBean.getWaitForCacheRoomStr().equalsIgnoreCase(helper.getWaitForCacheRoomStr())) {
				if (setPropertiesControllerDialogBean.getWaitForCacheRoomStr().equalsIgnoreCase("Enabled")) {
					ccodeAdapter.setWaitForCacheRoom(true);
				} else {
					ccodeAdapter.setWaitForCacheRoom(false);
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(838, systemNames);

				}
				Object args[] = { object, "Wait for Cache Room", helper.getWaitForCacheRoomStr(),
						setPropertiesControllerDialogBean.getWaitForCacheRoomStr() };
				controllerEventList.put(838,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));

				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}
		}

		if (setPropertiesControllerDialogBean.getWriteCachePolicyForConfiguredDrives() != null
				&& helper.getWriteCachePolicyForConfiguredDrives() != null) {
			if (!setPropertiesControllerDialogBean.getWriteCachePolicyForConfiguredDrives()
					.equalsIgnoreCase(helper.getWriteCachePolicyForConfiguredDrives())) {
				// Unmatched text stores -1. Only the configured-drives policy accepts "UNCHANGED".
				switch (setPropertiesControllerDialogBean.getWriteCachePolicyForConfiguredDrives().toUpperCase()) {
				case "DEFAULT":
					ccodeAdapter.setWriteCachePolicyForConfiguredDrives(0);
					break;
				case "ENABLED":
					ccodeAdapter.setWriteCachePolicyForConfiguredDrives(1);
					break;
				case "DISABLED":
					ccodeAdapter.setWriteCachePolicyForConfiguredDrives(2);
					break;
				case "UNCHANGED":
					ccodeAdapter.setWriteCachePolicyForConfiguredDrives(3);
					break;
				default:
					ccodeAdapter.setWriteCachePolicyForConfiguredDrives(-1);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(11131, systemNames);

				}
				Object args[] = { object, "Write Cache Policy for Configured Drives",
						helper.getWriteCachePolicyForConfiguredDrives(),
						setPropertiesControllerDialogBean.getWriteCachePolicyForConfiguredDrives(), };
				controllerEventList.put(11131,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		if (setPropertiesControllerDialogBean.getWriteCachePolicyForUnconfiguredDrives() != null
				&& helper.getWriteCachePolicyForUnconfiguredDrives() != null) {
			if (!setPropertiesControllerDialogBean.getWriteCachePolicyForUnconfiguredDrives()
					.equalsIgnoreCase(helper.getWriteCachePolicyForUnconfiguredDrives())) {
				switch (setPropertiesControllerDialogBean.getWriteCachePolicyForUnconfiguredDrives().toUpperCase()) {
				case "DEFAULT":
					ccodeAdapter.setWriteCachePolicyForUnconfiguredDrives(0);
					break;
				case "ENABLED":
					ccodeAdapter.setWriteCachePolicyForUnconfiguredDrives(1);
					break;
				case "DISABLED":
					ccodeAdapter.setWriteCachePolicyForUnconfiguredDrives(2);
					break;
				default:
					ccodeAdapter.setWriteCachePolicyForUnconfiguredDrives(-1);
					break;
				}

				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));

					GUIDataModel.getInstance().addEventCodeListMap(11132, systemNames);
				}
				Object args[] = { object, "Write Cache Policy for Unconfigured Drives",
						helper.getWriteCachePolicyForUnconfiguredDrives(),
						setPropertiesControllerDialogBean.getWriteCachePolicyForUnconfiguredDrives(), };
				controllerEventList.put(11132,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		if (setPropertiesControllerDialogBean.getWriteCachePolicyForHBADrives() != null && helper.getWriteCachePolicyForHBADrives() != null) {

			if (!setPropertiesControllerDialogBean.getWriteCachePolicyForHBADrives()
					.equalsIgnoreCase(helper.getWriteCachePolicyForHBADrives())) {

				switch (setPropertiesControllerDialogBean.getWriteCachePolicyForHBADrives().toUpperCase()) {
				case "DEFAULT":
					ccodeAdapter.setWriteCachePolicyForHBADrives(0);
					break;
				case "ENABLED":
					ccodeAdapter.setWriteCachePolicyForHBADrives(1);
					break;
				case "DISABLED":
					ccodeAdapter.setWriteCachePolicyForHBADrives(2);
					break;
				default:
					ccodeAdapter.setWriteCachePolicyForHBADrives(-1);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(11133, systemNames);

				}
				Object args[] = { object, "Write Cache Policy for HBA Drives", helper.getWriteCachePolicyForHBADrives(),
						setPropertiesControllerDialogBean.getWriteCachePolicyForHBADrives(), };
				controllerEventList.put(11133,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		if (setPropertiesControllerDialogBean.getPowerMode() != null && helper.getPowerMode() != null) {

			if (!setPropertiesControllerDialogBean.getPowerMode().equalsIgnoreCase(helper.getPowerMode())) {

				// Unmatched text stores 4.
				switch (setPropertiesControllerDialogBean.getPowerMode().toUpperCase()) {
				case "MINIMUM POWER":
					ccodeAdapter.setPowerMode(1);
					break;
				case "MAXIMUM PERFORMANCE":
					ccodeAdapter.setPowerMode(3);
					break;
				case "BALANCED":
					ccodeAdapter.setPowerMode(2);
					break;
				default:
					ccodeAdapter.setPowerMode(4);
					break;
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(856, systemNames);

				}
				Object args[] = { object, "Power Mode", helper.getPowerMode(), setPropertiesControllerDialogBean.getPowerMode() };
				controllerEventList.put(856,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}

			}
		}

		if (setPropertiesControllerDialogBean.getSurvivalMode() != null && helper.getSurvivalMode() != null) {

			if (!setPropertiesControllerDialogBean.getSurvivalMode().equalsIgnoreCase(helper.getSurvivalMode())) {

				// Survival mode is stored as an int: 1 for "Enabled" in any case, 0 for anything
				// else.
				if (setPropertiesControllerDialogBean.getSurvivalMode().equalsIgnoreCase("Enabled")) {
					ccodeAdapter.setSurvivalMode(1);
				} else {
					ccodeAdapter.setSurvivalMode(0);
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(857, systemNames);

				}
				Object args[] = { object, "Survival Mode", helper.getSurvivalMode(),
						setPropertiesControllerDialogBean.getSurvivalMode() };
				controllerEventList.put(857,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}

		}

		// Only the dialog value is null-checked, so a null helper value counts as a change.
		if (setPropertiesControllerDialogBean.getSpindownSpares() != null) {
			if (!setPropertiesControllerDialogBean.getSpindownSpares().equalsIgnoreCase(helper.getSpindownSpares())) {
				if (setPropertiesControllerDialogBean.getSpindownSpares().equalsIgnoreCase("Enabled")) {
					ccodeAdapter.setSpindownSpares(true);
				} else {
					ccodeAdapter.setSpindownSpares(false);
				}
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(11180, systemNames);

				}
				Object args[] = { object, "Spindown spare policy", helper.getSpindownSpares(),
						setPropertiesControllerDialogBean.getSpindownSpares() };
				controllerEventList.put(11180,
						MaxviewUtil.getMsgNls("eventControllerPropertyChange", args));
				if (retValues.add(new StorRet(0))) {
					LOGGER.trace("Added the element");
				}
			}
		}

		// Taken when every connector is set to one mode that differs from the controller's current
		// mode, or when "independent" is chosen with all connectors set alike. The else-if below
		// handles "independent" with differing per-connector modes. A null selected mode skips
		// both.
		if (((setPropertiesControllerDialogBean.getSelectedMode() != null)
				&& setPropertiesControllerDialogBean.isAllConnectorsChangedToSameMode()
				&& !setPropertiesControllerDialogBean.getSelectedMode()
						.equalsIgnoreCase(helper.getControllerModeStr())) || ((setPropertiesControllerDialogBean.getSelectedMode() != null) && setPropertiesControllerDialogBean.getSelectedMode().equals(MaxviewUtil.getMsgNls().getString("independent")) && setPropertiesControllerDialogBean.isAllConnectorsChangedToSameMode())) {
			SortedSet<SASConnector> connectors = ccodeAdapter.getSASConnectors();

			Iterator connectorsItr = connectors.iterator();
			int count = 0;
			boolean modeChanged = false;
			// count indexes getConnectorModeChange() in the connectors' sorted iteration order and
			// advances for unchanged connectors too. Under "independent", that list needs one
			// entry per connector, in the same order.
			while ((connectorsItr != null) && connectorsItr.hasNext()) {
				int changedMode;
				if (setPropertiesControllerDialogBean.getSelectedMode().equals(MaxviewUtil.getMsgNls().getString("independent"))) {

					changedMode = JCRMUtil
							.getConnectorFunctionalModeFromString((String) setPropertiesControllerDialogBean.getConnectorModeChange().get(count));
				} else {
					changedMode = JCRMUtil.getConnectorFunctionalModeFromString(setPropertiesControllerDialogBean.getSelectedMode());
				}
				SASConnector connector = (SASConnector) connectorsItr.next();
				String currentConnectorModeInString = MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode());

				if (changedMode != connector.getFunctionalMode()) {

					// Functional mode 1 is HBA
					if (!(currentConnectorModeInString.equalsIgnoreCase("HBA"))
							&& (changedMode == 1)) {
						// Entering HBA: every drive on this connector gets state 130 and type
						// "HBA", and its event reports Ready to Raw. A move between two non-HBA
						// modes touches no drive.
						Vector<CcodeHardDrive> ccodeHardDrives = ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
						// Keys start at 1000 and advance for every drive in the collection,
						// matched or not, so a drive's key is 1000 plus its index: the third drive
						// gets 1002. Because the count restarts per connector but counts every
						// drive, a drive keeps the same key in any connector's pass, as long as
						// the collection comes back in the same order.
						int driveCount = 1000;
						for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {

							if (ccodeHardDrive.getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {
								ccodeHardDrive.setState(130);
								ccodeHardDrive.setDriveConfigurationType("HBA");
								RaidSystem raid = raidObject.getSystem();
								if (null != raid) {

									ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
									GUIDataModel.getInstance().addEventCodeListMap(driveCount, systemNames);

								}
								Object args[] = { object, ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID(),
										ccodeHardDrive.getSerialNumber(), ccodeHardDrive.getWorldWideName(), "Ready", "Raw",
										ccodeHardDrive.getChannelID(), ccodeHardDrive.getDeviceID() };
								physicalDriveEventList.put(driveCount, args);

							}
							driveCount++;
						}
					} else if (currentConnectorModeInString.equalsIgnoreCase("HBA")
							&& changedMode != 1) {
						// Leaving HBA reverses that: state 129, type "Unassigned", and an event
						// reporting Raw to Ready.
						Vector<CcodeHardDrive> ccodeHardDrives = ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
						int driveCount = 1000;
						for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
							if (ccodeHardDrive.getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {
								ccodeHardDrive.setState(129);
								ccodeHardDrive.setDriveConfigurationType("Unassigned");
								RaidSystem raid = raidObject.getSystem();
								if (null != raid) {

									ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
									GUIDataModel.getInstance().addEventCodeListMap(driveCount, systemNames);

								}
								Object args[] = { object, ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID(),
										ccodeHardDrive.getSerialNumber(), ccodeHardDrive.getWorldWideName(), "Raw", "Ready",
										ccodeHardDrive.getChannelID(), ccodeHardDrive.getDeviceID() };
								physicalDriveEventList.put(driveCount, args);

							}
							driveCount++;
						}
					}
					modeChanged = true;
					connector.setFunctionalMode(changedMode);
					// The controller mode is set again for each changed connector. Under
					// "independent" it comes from that connector's list entry, so the last changed
					// connector decides.
					if (setPropertiesControllerDialogBean.getSelectedMode().equals(MaxviewUtil.getMsgNls().getString("independent"))) {
						ccodeAdapter.setFuncMode(JCRMUtil
								.getControllerFunctionalModeFromString((String) setPropertiesControllerDialogBean.getConnectorModeChange().get(count)));
					} else {
						ccodeAdapter.setFuncMode(JCRMUtil.getControllerFunctionalModeFromString(setPropertiesControllerDialogBean.getSelectedMode()));
					}
					RaidSystem raid = raidObject.getSystem();
					if (null != raid) {

						ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
						GUIDataModel.getInstance().addEventCodeListMap(843, systemNames);

					}
					Object args[] = { object, connector.getConnectorID(), connector.getConnectorName(), currentConnectorModeInString,
							MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) };
					controllerEventList.put(843,
							MaxviewUtil.getMsgNls("eventConnectorFunctionalModeChanged", args));
				}
				count++;
			}

			// One summary event and one return entry cover the whole connector block, however many
			// connectors changed. All connector events share code 843, so the map keeps only the
			// last one.
			if (modeChanged) {
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(808, systemNames);
				}
				// The summary event names the selected mode exactly as the dialog holds it.
				Object args[] = { object, setPropertiesControllerDialogBean.getSelectedMode() };
				controllerEventList.put(808,
						MaxviewUtil.getMsgNls("eventControllerFunctionalModeChanged", args));
				if (retValues.add(new StorRet(0))) {

					LOGGER.trace("Added the element");
				}
			}

		} else if (((setPropertiesControllerDialogBean.getSelectedMode() != null)
				&& setPropertiesControllerDialogBean.getSelectedMode().equals(MaxviewUtil.getMsgNls().getString("independent")))
				&& !setPropertiesControllerDialogBean.isAllConnectorsChangedToSameMode()) {
			SortedSet<SASConnector> connectors = ccodeAdapter.getSASConnectors();
			Iterator connectorsItr = connectors.iterator();
			int count = 0;
			boolean modeChanged = false;
			// Every connector reads its own entry from getConnectorModeChange(). The list must
			// cover all connectors in sorted order.
			while ((connectorsItr != null) && connectorsItr.hasNext()) {
				int changedMode = JCRMUtil.getConnectorFunctionalModeFromString((String) setPropertiesControllerDialogBean.getConnectorModeChange().get(count));
				SASConnector connector = (SASConnector) connectorsItr.next();
				String currentConnectorModeInString = MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode());

				if (changedMode != connector.getFunctionalMode()) {

					// Functional mode 1 is HBA
					if (!(currentConnectorModeInString.equalsIgnoreCase("HBA"))
							&& (changedMode == 1)) {
						Vector<CcodeHardDrive> ccodeHardDrives = ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
						int driveCount = 1000;
						for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {

							if (ccodeHardDrive.getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {
								ccodeHardDrive.setState(130);
								ccodeHardDrive.setDriveConfigurationType("HBA");
								RaidSystem raid = raidObject.getSystem();
								if (null != raid) {

									ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
									GUIDataModel.getInstance().addEventCodeListMap(driveCount, systemNames);

								}
								Object args[] = { object, ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID(),
										ccodeHardDrive.getSerialNumber(), ccodeHardDrive.getWorldWideName(), "Ready", "Raw",
										ccodeHardDrive.getChannelID(), ccodeHardDrive.getDeviceID() };
								physicalDriveEventList.put(driveCount, args);

							}
							driveCount++;
						}
					} else if (currentConnectorModeInString.equalsIgnoreCase("HBA")
							&& changedMode != 1) {
						Vector<CcodeHardDrive> ccodeHardDrives = ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
						int driveCount = 1000;
						for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
							if (ccodeHardDrive.getConnectorName().equalsIgnoreCase(connector.getConnectorName())) {
								ccodeHardDrive.setState(129);
								ccodeHardDrive.setDriveConfigurationType("Unassigned");
								RaidSystem raid = raidObject.getSystem();
								if (null != raid) {

									ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
									GUIDataModel.getInstance().addEventCodeListMap(driveCount, systemNames);

								}
								Object args[] = { object, ccodeHardDrive.getEnclosureID(), ccodeHardDrive.getSlotID(),
										ccodeHardDrive.getSerialNumber(), ccodeHardDrive.getWorldWideName(), "Raw", "Ready",
										ccodeHardDrive.getChannelID(), ccodeHardDrive.getDeviceID() };
								physicalDriveEventList.put(driveCount, args);

							}
							driveCount++;
						}
					}
					modeChanged = true;
					connector.setFunctionalMode(changedMode);
					// Differing per-connector modes always set the controller mode from the string
					// "Mixed", and the summary event below names "Mixed" rather than the selected
					// mode.
					ccodeAdapter.setFuncMode(JCRMUtil.getConnectorFunctionalModeFromString("Mixed"));
					RaidSystem raid = raidObject.getSystem();
					if (null != raid) {

						ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
						GUIDataModel.getInstance().addEventCodeListMap(843, systemNames);

					}
					Object args[] = { object, connector.getConnectorID(), connector.getConnectorName(), currentConnectorModeInString,
							MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode()) };
					controllerEventList.put(843,
							MaxviewUtil.getMsgNls("eventConnectorFunctionalModeChanged", args));
				}
				count++;
			}

			if (modeChanged) {
				RaidSystem raid = raidObject.getSystem();
				if (null != raid) {

					ArrayList<String> systemNames = new ArrayList<>(Arrays.asList(raid.getServerName()));
					GUIDataModel.getInstance().addEventCodeListMap(808, systemNames);
				}
				Object args[] = { object, "Mixed" };
				controllerEventList.put(808,
						MaxviewUtil.getMsgNls("eventControllerFunctionalModeChanged", args));
				if (retValues.add(new StorRet(0))) {

					LOGGER.trace("Added the element");
				}
			}

		}

		try {
			// Blocks the calling thread for 3 seconds before any event is queued, even when
			// nothing changed. On interrupt the error is logged, the method carries on, and the
			// interrupted status stays cleared.
			TimeUnit.SECONDS.sleep(3);
		} catch (InterruptedException e) {
			LOGGER.error("An exception occured." + e.getMessage());
		}
		int adapterID = ccodeAdapter.getAdjustedID();
		// HashMap iteration order, so events are not queued in code order or in the order the
		// properties were checked.
		for (Map.Entry<Integer, String> entry : controllerEventList.entrySet()) {
			Integer code = entry.getKey();
			String eventValue = entry.getValue();
			// With no local managed system, nothing is posted from either loop. The adapter
			// changes above are already applied, and retValues still reports them.
			ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (null != managedSystem) {
				final RaidEvent raidEvent = new ClientRaidEvent(ccodeAdapter.getRaidSystem().getServerName(), 1, "ALERT_EVENT", null, eventValue,
						adapterID, false, ccodeAdapter.getDisplayName(), ccodeAdapter.getDisplayName(), "No action required.", code.intValue());

				raidEvent.setEventCodeFromServer(827);
				raidEvent.setEventCodeFromServer(826);
				raidEvent.setEventCodeFromServer(11150);
				raidEvent.setEventCodeFromServer(816);
				raidEvent.setEventCodeFromServer(835);
				raidEvent.setEventCodeFromServer(837);
				raidEvent.setEventCodeFromServer(833);
				raidEvent.setEventCodeFromServer(832);
				raidEvent.setEventCodeFromServer(850);
				raidEvent.setEventCodeFromServer(11121);
				raidEvent.setEventCodeFromServer(828);
				raidEvent.setEventCodeFromServer(830);
				raidEvent.setEventCodeFromServer(825);
				raidEvent.setEventCodeFromServer(831);
				raidEvent.setEventCodeFromServer(834);
				raidEvent.setEventCodeFromServer(840);
				raidEvent.setEventCodeFromServer(839);
				raidEvent.setEventCodeFromServer(11100);
				raidEvent.setEventCodeFromServer(841);
				raidEvent.setEventCodeFromServer(838);
				raidEvent.setEventCodeFromServer(11131);
				raidEvent.setEventCodeFromServer(11132);
				raidEvent.setEventCodeFromServer(11133);
				raidEvent.setEventCodeFromServer(856);
				raidEvent.setEventCodeFromServer(857);
				raidEvent.setEventCodeFromServer(843);
				raidEvent.setEventCodeFromServer(808);
				raidEvent.setEventCodeFromServer(11158);
				raidEvent.setEventCodeFromServer(11159);
				raidEvent.setEventCodeFromServer(11165);
				raidEvent.setEventCodeFromServer(11180);
				// A fresh single-thread executor per event lets this loop go on without waiting
				// for the sleep inside the task.
				ExecutorService exec = Executors.newSingleThreadExecutor();
				exec.submit(new Runnable() {
					@Override
					public void run() {
						// The static lock with the 3000 ms sleep inside it means each event
						// reaches RedfishEventProcessor at least 3 seconds after the previous
						// holder took the lock. Controller events, drive events and concurrent
						// calls all share this lock. Each event runs on its own thread, so
						// submission order does not fix delivery order.
						LOCKOBJECT.lock();
						try {
							// If this sleep is interrupted, the event is not added and only a
							// trace line is written. The finally block still releases the lock.
							Thread.sleep(3000);
							RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
						} catch (InterruptedException ex) {
							LOGGER.trace("InterruptedException occurred");

						} finally {
							LOCKOBJECT.unlock();
						}
					}
				});

			}
		}
		for (Map.Entry<Integer, Object[]> entry : physicalDriveEventList.entrySet()) {
			Integer code = entry.getKey();
			Object[] args = entry.getValue();
			ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (null != managedSystem) {
				final RaidEvent raidEvent = new ClientRaidEvent(ccodeAdapter.getRaidSystem().getServerName(), 1, "ALERT_EVENT", null,
						MaxviewUtil.getMsgNls("eventPhysicalDriveStateChanged", args), adapterID, false, ccodeAdapter.getDisplayName(),
						"Physical Device: Channel ID: " + args[7] + ": Device ID: " + args[8], "No action required.", code.intValue());

				// Drive-state events use code 12 for both setters. The drive's 1000-based key is
				// the code passed to the constructor.
				raidEvent.setEventCodeFromServer(12);
				raidEvent.setEventCode(12);
				ExecutorService exec = Executors.newSingleThreadExecutor();
				exec.submit(new Runnable() {
					@Override
					public void run() {

						LOCKOBJECT.lock();
						try {
							Thread.sleep(3000);
							RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
						} catch (InterruptedException ex) {
							LOGGER.trace("InterruptedException occurred");

						} finally {
							LOCKOBJECT.unlock();
						}
					}
				});

			}
		}

		return retValues;
	}
}
