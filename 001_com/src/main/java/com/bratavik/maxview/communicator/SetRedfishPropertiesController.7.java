package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds a map of controller properties that changed, by comparing each dialog value with the
 * controller's current state. Every queued change also registers an event code, with the system's
 * identification list, in the GUI data model.
 */
public class SetRedfishPropertiesController {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Queues spareActivationMode when the dialog choice differs from the controller state, and
	 * registers event code 850. Returns without change when the bean, adapter, map or helper is
	 * null.
	 */
	private void spareActivationModeSetting(AbstractDataProc dataProcessor, ControllerHelper controllerHelper,
		CcodeAdapter codeAdapter,
		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
		Map<String, Object> propertiesMap) {
		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}
		if (dataProcessor == null) {
			LOGGER.trace("dataProcessor is null");
		}
		if (codeAdapter == null) {
			LOGGER.info("codeAdapter is null, returning");
			return;
		}
		if (propertiesMap == null) {
			LOGGER.info("propertiesMap is null, returning");
			return;
		}
		if (controllerHelper == null) {
			LOGGER.info("controllerHelper is null, returning");
			return;
		}
		// Each argument is wrapped in a one-element array holding the same reference, and all
		// later reads go through index 0, so they act exactly like the parameters. The raw Map
		// type means the puts below are not type-checked.
		AbstractDataProc[] abstractDataProcs = new AbstractDataProc[1];
		abstractDataProcs[0] = dataProcessor;
		SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[1];
		setPropertiesControllerDialogBeans[0] = setPropertiesControllerDialogBean;
		CcodeAdapter[] ccodeAdapters = new CcodeAdapter[1];
		ccodeAdapters[0] = codeAdapter;
		ControllerHelper[] controllerHelperArray = new ControllerHelper[1];
		controllerHelperArray[0] = controllerHelper;
		Map[] propertiesMapArray = new Map[1];
		propertiesMapArray[0] = propertiesMap;

		// The dialog string must be non-null, since equalsIgnoreCase is called on it directly.
		String spareActivationModeStr = setPropertiesControllerDialogBeans[0].getSpareActivationModeStr();

		if (setPropertiesControllerDialogBeans[0].getSpareActivationModeStr()
			.equalsIgnoreCase("Failure")) {
			// False is queued when the adapter still has the mode on, or when the dialog string
			// differs from the one the helper reports. The second test alone can queue false even
			// while the adapter is already off.
			if (ccodeAdapters[0].isSpareActivationMode() || !spareActivationModeStr
				.equalsIgnoreCase(controllerHelperArray[0].getSpareActivationModeStr())) {
				// The map entry is written before the event list is built, so a failure inside the
				// try below still leaves the property queued.
				propertiesMapArray[0].put("spareActivationMode", Boolean.valueOf(false));
				try {
					// The identification list order is fixed: request endpoint, then
					// managed-system unique ID, then host IP. The last two are skipped when their
					// source is null, so the host IP sits at index 1 when there is no managed
					// system.
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getManagedSystem() != null)
						&& (systemIdentificationList
						.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getCachedConfig() != null)
						&& (systemIdentificationList
						.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					// Both branches register the same event code 850, so the event alone does not
					// say which way the mode was set.
					GUIDataModel.getInstance().addEventCodeListMap(850,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					// Only these three unchecked types are caught. Any other exception from the
					// calls in the block, including from addEventCodeListMap, reaches the caller.
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		} else {
			// Any dialog string other than "Failure", ignoring case, maps to true here, including
			// unexpected text.
			if (!ccodeAdapters[0].isSpareActivationMode() || !spareActivationModeStr
				.equalsIgnoreCase(controllerHelperArray[0].getSpareActivationModeStr())) {
				propertiesMapArray[0].put("spareActivationMode", Boolean.valueOf(true));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getManagedSystem() != null)
						&& (systemIdentificationList
						.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getCachedConfig() != null)
						&& (systemIdentificationList
						.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					GUIDataModel.getInstance().addEventCodeListMap(850,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		}
	}

	/**
	 * Queues parallelConsistencyCheckCount when the dialog count differs from the adapter's, and
	 * registers event code 837. Returns without change when the bean, adapter or map is null.
	 */
	private void parallelConsistencyCheckSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter,
		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
		Map<String, Object> propertiesMap) {
		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}
		if (dataProcessor == null) {
			LOGGER.trace("dataProcessor is null");
		}
		if (codeAdapter == null) {
			LOGGER.info("codeAdapter is null, returning");
			return;
		}
		if (propertiesMap == null) {
			LOGGER.info("propertiesMap is null, returning");
			return;
		}
		AbstractDataProc[] abstractDataProcs = new AbstractDataProc[1];
		abstractDataProcs[0] = dataProcessor;
		SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[1];
		setPropertiesControllerDialogBeans[0] = setPropertiesControllerDialogBean;
		CcodeAdapter[] ccodeAdapters = new CcodeAdapter[1];
		ccodeAdapters[0] = codeAdapter;
		Map[] propertiesMapArray = new Map[1];
		propertiesMapArray[0] = propertiesMap;

		String pccStr = setPropertiesControllerDialogBeans[0].getParallelConsistencyCheckCountStr();

		// The comparison is textual because the adapter count is turned into a string first. A
		// dialog value of "04" against a count of 4 therefore counts as a change and queues
		// Integer 4.
		if (!pccStr.equals(Integer.toString(ccodeAdapters[0].getParallelConsistencyCheckCount()))) {
			// parseInt runs outside the try below, so a non-numeric string throws
			// NumberFormatException to the caller rather than being logged. The value is stored as
			// an Integer.
			propertiesMapArray[0].put("parallelConsistencyCheckCount", Integer.valueOf(Integer.parseInt(pccStr)));
			try {
				List<String> systemIdentificationList = new ArrayList<>();
				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
					LOGGER.trace("Added the element");
				}
				if ((abstractDataProcs[0].getManagedSystem() != null)
					&& (systemIdentificationList
					.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {
					LOGGER.trace("Added the element");
				}
				if ((abstractDataProcs[0].getCachedConfig() != null)
					&& (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {
					LOGGER.trace("Added the element");
				}
				GUIDataModel.getInstance().addEventCodeListMap(837,
					systemIdentificationList);
			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
				LOGGER.error("Exception occured while adding the event code to the list: " + ex);
			}
		}
	}

	/**
	 * Queues consistencyCheckDelay when the dialog delay differs from the adapter's and the dialog
	 * mode is Idle, and registers event code 835. Returns without change when the bean, adapter or
	 * map is null.
	 */
	private void consistencyCheckDelaySetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter,
		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
		Map<String, Object> propertiesMap) {
		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}
		if (dataProcessor == null) {
			LOGGER.trace("dataProcessor is null");
		}
		if (codeAdapter == null) {
			LOGGER.info("codeAdapter is null, returning");
			return;
		}
		if (propertiesMap == null) {
			LOGGER.info("propertiesMap is null, returning");
			return;
		}
		AbstractDataProc[] abstractDataProcs = new AbstractDataProc[1];
		abstractDataProcs[0] = dataProcessor;
		SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[1];
		setPropertiesControllerDialogBeans[0] = setPropertiesControllerDialogBean;
		CcodeAdapter[] ccodeAdapters = new CcodeAdapter[1];
		ccodeAdapters[0] = codeAdapter;
		Map[] propertiesMapArray = new Map[1];
		propertiesMapArray[0] = propertiesMap;

		String consistencyCheckDelay = setPropertiesControllerDialogBeans[0].getConsistencyCheckDelayStr();

		// The delay is queued only when the dialog mode is "Idle"; in any other mode a changed
		// delay is dropped. As with the count, the comparison is textual, so "060" against a delay
		// of 60 counts as a change.
		if (!consistencyCheckDelay.equals(Integer.toString(ccodeAdapters[0].getConsistencyCheckDelay()))
			&& setPropertiesControllerDialogBeans[0].getConsistencyCheckModeStr()
			.equalsIgnoreCase("Idle")) {
			// The delay is stored as a Long, unlike the Integer used for the parallel count.
			// parseLong runs outside the try, so a non-numeric delay throws to the caller.
			propertiesMapArray[0].put("consistencyCheckDelay",
				Long.valueOf(Long.parseLong(consistencyCheckDelay)));
			try {
				List<String> systemIdentificationList = new ArrayList<>();
				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
					LOGGER.trace("Added the element");
				}
				if ((abstractDataProcs[0].getManagedSystem() != null)
					&& (systemIdentificationList
					.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {
					LOGGER.trace("Added the element");
				}
				if ((abstractDataProcs[0].getCachedConfig() != null)
					&& (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {
					LOGGER.trace("Added the element");
				}
				GUIDataModel.getInstance().addEventCodeListMap(835,
					systemIdentificationList);
			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
				LOGGER.error("Exception occured while adding the event code to the list: " + ex);
			}
		}
	}

	/**
	 * Maps the dialog mode text, ignoring case, to 0 for Disabled, 1 for Idle or 2 for High. The
	 * value is queued only if the adapter reports a different one, and any other text leaves the
	 * map untouched. All three cases register event code 816.
	 */
	private void consistencyCheckModeSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter,
		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
		Map<String, Object> propertiesMap) {
		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}
		if (dataProcessor == null) {
			LOGGER.trace("dataProcessor is null");
		}
		if (codeAdapter == null) {
			LOGGER.info("codeAdapter is null, returning");
			return;
		}
		if (propertiesMap == null) {
			LOGGER.info("propertiesMap is null, returning");
			return;
		}
		AbstractDataProc[] abstractDataProcs = new AbstractDataProc[1];
		abstractDataProcs[0] = dataProcessor;
		SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[1];
		setPropertiesControllerDialogBeans[0] = setPropertiesControllerDialogBean;
		CcodeAdapter[] ccodeAdapters = new CcodeAdapter[1];
		ccodeAdapters[0] = codeAdapter;
		Map[] propertiesMapArray = new Map[1];
		propertiesMapArray[0] = propertiesMap;
		if (setPropertiesControllerDialogBeans[0].getConsistencyCheckModeStr()
			.equalsIgnoreCase("Disabled")) {
			// Comparing against the adapter's numeric mode means an unchanged choice queues
			// nothing and raises no event.
			if (ccodeAdapters[0].getConsistencyCheckMode() != 0) {
				propertiesMapArray[0].put("consistencyCheckMode", Integer.valueOf(0));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getManagedSystem() != null)
						&& (systemIdentificationList
						.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getCachedConfig() != null)
						&& (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					GUIDataModel.getInstance().addEventCodeListMap(816,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		} else if (setPropertiesControllerDialogBeans[0].getConsistencyCheckModeStr()
			.equalsIgnoreCase("Idle")) {
			if (ccodeAdapters[0].getConsistencyCheckMode() != 1) {
				propertiesMapArray[0].put("consistencyCheckMode", Integer.valueOf(1));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getManagedSystem() != null)
						&& (systemIdentificationList
						.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getCachedConfig() != null)
						&& (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					GUIDataModel.getInstance().addEventCodeListMap(816,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		} else if (setPropertiesControllerDialogBeans[0].getConsistencyCheckModeStr()
			.equalsIgnoreCase("High")) {
			if (ccodeAdapters[0].getConsistencyCheckMode() != 2) {
				propertiesMapArray[0].put("consistencyCheckMode", Integer.valueOf(2));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getManagedSystem() != null)
						&& (systemIdentificationList
						.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getCachedConfig() != null)
						&& (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					GUIDataModel.getInstance().addEventCodeListMap(816,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		}
	}

	/**
	 * Queues degradedPerformanceOptimization when the dialog choice differs from the adapter, and
	 * registers event code 831. Returns without change when the adapter or map is null.
	 */
	private void degradedPerformanceOptimizationSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter,
		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
		Map<String, Object> propertiesMap) {
		if (setPropertiesControllerDialogBean == null) {
			LOGGER.trace("setPropertiesControllerDialogBean is null");
		}
		if (dataProcessor == null) {
			LOGGER.trace("dataProcessor is null");
		}
		if (codeAdapter == null) {
			LOGGER.info("codeAdapter is null, returning");
			return;
		}
		if (propertiesMap == null) {
			LOGGER.info("propertiesMap is null, returning");
			return;
		}
		AbstractDataProc[] abstractDataProcs = new AbstractDataProc[1];
		abstractDataProcs[0] = dataProcessor;
		SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[1];
		setPropertiesControllerDialogBeans[0] = setPropertiesControllerDialogBean;
		CcodeAdapter[] ccodeAdapters = new CcodeAdapter[1];
		ccodeAdapters[0] = codeAdapter;
		Map[] propertiesMapArray = new Map[1];
		propertiesMapArray[0] = propertiesMap;

		// Only "Enabled" turns the option on. Any other text, not just "Disabled", turns it off if
		// the adapter has it on; elevatorSortSetting instead ignores text that is neither.
		if (setPropertiesControllerDialogBeans[0].getDegradedPerformanceOptimizationStr()
			.equalsIgnoreCase("Enabled")) {
			if (!ccodeAdapters[0].getDegradedPerformanceOptimization()) {
				propertiesMapArray[0].put("degradedPerformanceOptimization", Boolean.valueOf(true));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getManagedSystem() != null)
						&& (systemIdentificationList
						.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getCachedConfig() != null)
						&& (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					GUIDataModel.getInstance().addEventCodeListMap(831,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		} else if (ccodeAdapters[0].getDegradedPerformanceOptimization()) {
			propertiesMapArray[0].put("degradedPerformanceOptimization", Boolean.valueOf(false));
			try {
				List<String> systemIdentificationList = new ArrayList<>();
				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
					LOGGER.trace("Added the element");
				}
				if ((abstractDataProcs[0].getManagedSystem() != null)
					&& (systemIdentificationList
					.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {
					LOGGER.trace("Added the element");
				}
				if ((abstractDataProcs[0].getCachedConfig() != null)
					&& (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {
					LOGGER.trace("Added the element");
				}
				GUIDataModel.getInstance().addEventCodeListMap(831,
					systemIdentificationList);
			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
				LOGGER.error("Exception occured while adding the event code to the list: " + ex);
			}
		}
	}

	/**
	 * Queues elevatorSort when the dialog's "Enabled" or "Disabled" differs from the adapter, and
	 * registers event code 825. Other text changes nothing.
	 */
	private void elevatorSortSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter,
		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
		Map<String, Object> propertiesMap) {
		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}
		if (dataProcessor == null) {
			LOGGER.trace("dataProcessor is null");
		}
		if (codeAdapter == null) {
			LOGGER.info("codeAdapter is null, returning");
			return;
		}
		if (propertiesMap == null) {
			LOGGER.info("propertiesMap is null, returning");
			return;
		}

		AbstractDataProc[] abstractDataProcs = new AbstractDataProc[1];
		abstractDataProcs[0] = dataProcessor;
		SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[1];
		setPropertiesControllerDialogBeans[0] = setPropertiesControllerDialogBean;
		CcodeAdapter[] ccodeAdapters = new CcodeAdapter[1];
		ccodeAdapters[0] = codeAdapter;
		Map[] propertiesMapArray = new Map[1];
		propertiesMapArray[0] = propertiesMap;

		if (setPropertiesControllerDialogBeans[0].getElevatorSortStr().equalsIgnoreCase("Enabled")) {
			if (!ccodeAdapters[0].getElevatorSort()) {
				propertiesMapArray[0].put("elevatorSort", Boolean.valueOf(true));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getManagedSystem() != null)
						&& (systemIdentificationList
						.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getCachedConfig() != null)
						&& (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					GUIDataModel.getInstance().addEventCodeListMap(825,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		} else if (setPropertiesControllerDialogBeans[0].getElevatorSortStr()
			.equalsIgnoreCase("Disabled")) {
			if (ccodeAdapters[0].getElevatorSort()) {
				propertiesMapArray[0].put("elevatorSort", Boolean.valueOf(false));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getManagedSystem() != null)
						&& (systemIdentificationList
						.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((abstractDataProcs[0].getCachedConfig() != null)
						&& (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					GUIDataModel.getInstance().addEventCodeListMap(825,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		}
	}
}
