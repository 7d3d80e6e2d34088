package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Compares settings chosen in the properties dialog with the values the CcodeAdapter currently
 * reports. Only changed settings are written into the caller's properties map under fixed keys,
 * and each change records an event code in GUIDataModel against the system's identifiers.
 */
public class SetRedfishPropertiesController {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Writes the monitor and performance delay when it differs from the adapter's value and
	 * records event 830. A null bean, adapter or map returns with nothing written.
	 */
	private void monitorAndPerformanceSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter,
			SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {
		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}

		// Unlike the other guards, a null dataProcessor is only logged, and execution continues.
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

		// Each single-slot array holds exactly its parameter, so reading element 0 is the same as
		// reading the parameter. propertiesMapArray is a raw Map, so its put calls are not
		// type-checked against Map<String, Object>.
		final AbstractDataProc[] abstractDataProcs = new AbstractDataProc[1];
		final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[1];
		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[1];
		final Map[] propertiesMapArray = new Map[1];

		abstractDataProcs[0] = dataProcessor;
		setPropertiesControllerDialogBeans[0] = setPropertiesControllerDialogBean;
		ccodeAdapters[0] = codeAdapter;
		propertiesMapArray[0] = propertiesMap;

		// The delay string must parse as a decimal int. For example, "30" against an adapter delay
		// of 60 stores Integer 30 under "monitorAndPerformanceDelay". A null or non-numeric string
		// throws NumberFormatException out of this method, since the parse sits outside the try
		// below.
		int monitorAndPerformanceDelay = Integer
				.parseInt(setPropertiesControllerDialogBeans[0].getMonitorAndPerformanceDelay());

		// Only a changed value is written. An unchanged setting leaves the map as it was and
		// records no event 830.
		if (monitorAndPerformanceDelay != ccodeAdapters[0].getMonitorAndPerformanceDelay()) {
			propertiesMapArray[0].put("monitorAndPerformanceDelay", monitorAndPerformanceDelay);

			// The map entry is written before this block, so a failure while recording the event
			// is only logged and the entry stays in the map.
			try {
				// The list always starts with the request endpoint. The unique ID and host IP
				// follow only when their owners are non-null, so the list holds one to three
				// entries, and an entry's position does not show which source it came from.
				// ArrayList.add always returns true, so each trace line always logs.
				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
					LOGGER.trace("Added the element");
				}

				if (abstractDataProcs[0].getManagedSystem() != null) {
					if (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}
				}

				if (abstractDataProcs[0].getCachedConfig() != null) {
					if (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}
				}

				GUIDataModel.getInstance().addEventCodeListMap(830, systemIdentificationList);
			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
				LOGGER.error("Exception occured while adding the event code to the list: " + ex);
			}
		}

	}

	/**
	 * Only "Automatic", "2", "4", "8", "16" and "32" are recognised, and matching is
	 * case-sensitive. Any other string, such as "64" or "automatic", leaves the map unchanged and
	 * records no event. A null string throws NullPointerException. Every recognised depth that
	 * differs from the adapter's records the same event 828.
	 */
	private void queueDepthSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter,
			SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {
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

		final AbstractDataProc[] abstractDataProcs = new AbstractDataProc[1];
		final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[1];
		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[1];
		final Map[] propertiesMapArray = new Map[1];

		abstractDataProcs[0] = dataProcessor;
		setPropertiesControllerDialogBeans[0] = setPropertiesControllerDialogBean;
		ccodeAdapters[0] = codeAdapter;
		propertiesMapArray[0] = propertiesMap;

		// "Automatic" is stored as queue depth 0
		if (setPropertiesControllerDialogBeans[0].getQueueDepthStr().equals("Automatic")) {

			if (ccodeAdapters[0].getQueueDepth() != 0) {
				propertiesMapArray[0].put("queueDepth", 0);

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}

					if (abstractDataProcs[0].getManagedSystem() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (abstractDataProcs[0].getCachedConfig() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(828, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBeans[0].getQueueDepthStr().equals("2")) {

			if (ccodeAdapters[0].getQueueDepth() != 2) {
				propertiesMapArray[0].put("queueDepth", 2);

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}

					if (abstractDataProcs[0].getManagedSystem() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (abstractDataProcs[0].getCachedConfig() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(828, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBeans[0].getQueueDepthStr().equals("4")) {

			if (ccodeAdapters[0].getQueueDepth() != 4) {
				propertiesMapArray[0].put("queueDepth", 4);

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}

					if (abstractDataProcs[0].getManagedSystem() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (abstractDataProcs[0].getCachedConfig() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(828, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBeans[0].getQueueDepthStr().equals("8")) {

			if (ccodeAdapters[0].getQueueDepth() != 8) {
				propertiesMapArray[0].put("queueDepth", 8);

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}

					if (abstractDataProcs[0].getManagedSystem() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (abstractDataProcs[0].getCachedConfig() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(828, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBeans[0].getQueueDepthStr().equals("16")) {

			if (ccodeAdapters[0].getQueueDepth() != 16) {
				propertiesMapArray[0].put("queueDepth", 16);

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}

					if (abstractDataProcs[0].getManagedSystem() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (abstractDataProcs[0].getCachedConfig() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(828, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBeans[0].getQueueDepthStr().equals("32")) {

			if (ccodeAdapters[0].getQueueDepth() != 32) {
				propertiesMapArray[0].put("queueDepth", 32);

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}

					if (abstractDataProcs[0].getManagedSystem() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (abstractDataProcs[0].getCachedConfig() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(828, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		}

	}

	/**
	 * Writes a persistent event log policy when the dialog's choice differs from the one
	 * controllerHelper reports. A null bean, adapter or map returns with nothing written.
	 * controllerHelper is read only once the dialog string is non-null.
	 */
	private void persistentEventLogPolicySetting(AbstractDataProc dataProcessor, ControllerHelper controllerHelper,
			CcodeAdapter codeAdapter, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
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

		final ControllerHelper[] controllerHelpers = new ControllerHelper[1];
		final AbstractDataProc[] abstractDataProcs = new AbstractDataProc[1];
		final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[1];
		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[1];
		final Map[] propertiesMapArray = new Map[1];

		controllerHelpers[0] = controllerHelper;
		abstractDataProcs[0] = dataProcessor;
		setPropertiesControllerDialogBeans[0] = setPropertiesControllerDialogBean;
		ccodeAdapters[0] = codeAdapter;
		propertiesMapArray[0] = propertiesMap;

		// The dialog string is compared case-insensitively with the helper's current string, and a
		// null dialog string skips this whole step. When they differ, the adapter's numeric policy
		// decides what is written: any nonzero policy writes 0, and only a policy of 0 reaches the
		// second branch, which then always writes 1. For example, adapter policy 1 gives 0, 0
		// gives 1, and 5 gives 0. Event 11159 is recorded whenever the strings differ.
		if (setPropertiesControllerDialogBeans[0].getPersistentEventLogPolicyStr() != null && !(setPropertiesControllerDialogBeans[0]
				.getPersistentEventLogPolicyStr().equalsIgnoreCase(controllerHelpers[0].getPersistentEventLogPolicyStr()))) {

			// Toggle the current policy
			if (ccodeAdapters[0].getPersistentEventLogPolicy() != 0) {
				propertiesMapArray[0].put("persistentEventLogPolicy", 0);
			} else if (ccodeAdapters[0].getPersistentEventLogPolicy() != 1) {
				propertiesMapArray[0].put("persistentEventLogPolicy", 1);
			}

			try {
				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
					LOGGER.trace("Added the element");
				}

				if (abstractDataProcs[0].getManagedSystem() != null) {
					if (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}
				}

				if (abstractDataProcs[0].getCachedConfig() != null) {
					if (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}
				}

				GUIDataModel.getInstance().addEventCodeListMap(11159, systemIdentificationList);
			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
				LOGGER.error("Exception occured while adding the event code to the list: " + ex);
			}

		}

	}

	/**
	 * Writes the expand priority when the chosen level differs from the adapter's. Every level
	 * records the same event 826. A null bean, adapter or map returns with nothing written.
	 */
	private void expandPrioritySetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter,
			SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {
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

		final AbstractDataProc[] abstractDataProcs = new AbstractDataProc[1];
		final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[1];
		final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[1];
		final Map[] propertiesMapArray = new Map[1];

		abstractDataProcs[0] = dataProcessor;
		setPropertiesControllerDialogBeans[0] = setPropertiesControllerDialogBean;
		ccodeAdapters[0] = codeAdapter;
		propertiesMapArray[0] = propertiesMap;

		// The adapter comparison uses the index directly, with High as 0, Medium as 1 and Low as
		// 2. The map receives that index only after taskPriority_JCRMToRaidLib converts it.
		// Matching ignores case, so "high" counts. Any other string changes nothing, and a null
		// string throws NullPointerException.
		if (setPropertiesControllerDialogBeans[0].getExpandPriorityStr().equalsIgnoreCase("High")) {

			if (ccodeAdapters[0].getExpandPriority() != 0) {
				propertiesMapArray[0].put("expandPriority", DataProcConstants.taskPriority_JCRMToRaidLib(0));

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}

					if (abstractDataProcs[0].getManagedSystem() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (abstractDataProcs[0].getCachedConfig() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(826, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBeans[0].getExpandPriorityStr().equalsIgnoreCase("Medium")) {

			if (ccodeAdapters[0].getExpandPriority() != 1) {
				propertiesMapArray[0].put("expandPriority", DataProcConstants.taskPriority_JCRMToRaidLib(1));

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}

					if (abstractDataProcs[0].getManagedSystem() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (abstractDataProcs[0].getCachedConfig() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(826, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBeans[0].getExpandPriorityStr().equalsIgnoreCase("Low")) {

			if (ccodeAdapters[0].getExpandPriority() != 2) {
				propertiesMapArray[0].put("expandPriority", DataProcConstants.taskPriority_JCRMToRaidLib(2));

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
						LOGGER.trace("Added the element");
					}

					if (abstractDataProcs[0].getManagedSystem() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (abstractDataProcs[0].getCachedConfig() != null) {
						if (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(826, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		}

	}

}
