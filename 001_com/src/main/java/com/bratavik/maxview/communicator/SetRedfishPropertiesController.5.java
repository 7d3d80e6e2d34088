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
 * Each method below copies one setting from the dialog bean into the shared properties map, but
 * only when it differs from what the controller reports. For each change it also queues an event
 * code with identifiers for the affected system.
 */
public class SetRedfishPropertiesController {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Maps the configured-drive write cache policy text to a number (case-insensitive): Default=0,
	 * Enabled=1, Disabled=2, Unchanged=3. A null or unrecognised value adds nothing. If the
	 * adapter already reports the chosen number, the map is left untouched and no event is queued.
	 */
	private void writeCachePolicyForConfiguredDrivesSetting(AbstractDataProc dataProcessor,
			CcodeAdapter codeAdapter, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
			Map<String, Object> propertiesMap) {
		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}
		// Unlike the other null checks, a null dataProcessor is only logged and does not end the
		// method.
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
		// These one-element arrays hold the same references as the parameters. A put through
		// propertiesMapArray[0] therefore lands in the caller's map.
		AbstractDataProc[] abstractDataProcs = { dataProcessor };
		SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = {
				setPropertiesControllerDialogBean };
		Map[] propertiesMapArray = { propertiesMap };
		CcodeAdapter[] ccodeAdapters = { codeAdapter };

		String writeCachePolicyForConfiguredDrives = setPropertiesControllerDialogBeans[0]
				.getWriteCachePolicyForConfiguredDrives();

		if (writeCachePolicyForConfiguredDrives != null && writeCachePolicyForConfiguredDrives.equalsIgnoreCase("Default")) {
			if (ccodeAdapters[0].getWriteCachePolicyForConfiguredDrives() != 0) {
				// The map entry is written before the event is queued. If queuing fails below, the
				// property change is still kept.
				propertiesMapArray[0].put("configuredDriveWCPolicy", 0);
				try {
					// The list is built in a fixed order: request endpoint, then the managed
					// system's unique ID, then the cached config's host IP. A missing managed
					// system or cached config shortens the list, so positions are not fixed past
					// the first.
					final List<String> systemIdentificationList = new ArrayList();
					// ArrayList.add always returns true, so this trace is logged every time, even
					// when the added value is null.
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
					// All four policy values share this one event code. Only the change itself is
					// reported, not which value was chosen.
					GUIDataModel.getInstance().addEventCodeListMap(11131, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException
						| IllegalArgumentException e) {
					LOGGER.error(
							"Exception occured while adding the event code to the list: " + e);
				}
			}
		} else if (writeCachePolicyForConfiguredDrives != null && writeCachePolicyForConfiguredDrives.equalsIgnoreCase("Enabled")) {
			if (ccodeAdapters[0].getWriteCachePolicyForConfiguredDrives() != 1) {
				propertiesMapArray[0].put("configuredDriveWCPolicy", 1);
				try {
					final List<String> systemIdentificationList = new ArrayList();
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
					GUIDataModel.getInstance().addEventCodeListMap(11131, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException
						| IllegalArgumentException e) {
					LOGGER.error(
							"Exception occured while adding the event code to the list: " + e);
				}
			}
		} else if (writeCachePolicyForConfiguredDrives != null && writeCachePolicyForConfiguredDrives.equalsIgnoreCase("Disabled")) {
			if (ccodeAdapters[0].getWriteCachePolicyForConfiguredDrives() != 2) {
				propertiesMapArray[0].put("configuredDriveWCPolicy", 2);
				try {
					final List<String> systemIdentificationList = new ArrayList();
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
					GUIDataModel.getInstance().addEventCodeListMap(11131, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException
						| IllegalArgumentException e) {
					LOGGER.error(
							"Exception occured while adding the event code to the list: " + e);
				}
			}
		} else if (writeCachePolicyForConfiguredDrives != null && writeCachePolicyForConfiguredDrives.equalsIgnoreCase("Unchanged")) {
			if (ccodeAdapters[0].getWriteCachePolicyForConfiguredDrives() != 3) {
				propertiesMapArray[0].put("configuredDriveWCPolicy", 3);
				try {
					final List<String> systemIdentificationList = new ArrayList();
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
					GUIDataModel.getInstance().addEventCodeListMap(11131, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException
						| IllegalArgumentException e) {
					LOGGER.error(
							"Exception occured while adding the event code to the list: " + e);
				}
			}
		}
	}

	/**
	 * Applies the consistency check inconsistency notification setting. It is considered only when
	 * the controller has at least one logical drive. Null or empty dialog text is ignored, and so
	 * is text that matches the helper's current value, ignoring case. Only "Disabled" (false) and
	 * "Enabled" (true) are written, as booleans.
	 */
	private void consistencyCheckInconsistencyNotifySetting(AbstractDataProc dataProcessor,
			ControllerHelper controllerHelper, CcodeAdapter codeAdapter,
			SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {
		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}
		if (dataProcessor == null) {
			LOGGER.trace("dataProcessor is null");
		}
		if (controllerHelper == null) {
			LOGGER.info("controllerHelper is null, returning");
			return;
		}
		if (codeAdapter == null) {
			LOGGER.info("codeAdapter is null, returning");
			return;
		}
		if (propertiesMap == null) {
			LOGGER.info("propertiesMap is null, returning");
			return;
		}
		AbstractDataProc[] abstractDataProcs = { dataProcessor };
		SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = {
				setPropertiesControllerDialogBean };
		ControllerHelper[] controllerHelpers = { controllerHelper };
		Map[] propertiesMapArray = { propertiesMap };
		CcodeAdapter[] ccodeAdapters = { codeAdapter };
		// With no logical drives the setting is skipped entirely, even if the user changed it.
		if (ccodeAdapters[0].getLogicalDriveCollection(null).size() > 0) {
			if (setPropertiesControllerDialogBeans[0].getConsistencyCheckInconsistencyNotification() != null
					&& setPropertiesControllerDialogBeans[0].getConsistencyCheckInconsistencyNotification()
							.length() > 0) {
				// The comparison is against the helper's text, not the adapter's numeric state.
				// "enabled" and "Enabled" therefore count as unchanged.
				if (!setPropertiesControllerDialogBeans[0].getConsistencyCheckInconsistencyNotification()
						.equalsIgnoreCase(
								controllerHelpers[0].getConsistencyCheckInconsistencyNotification())) {
					if (setPropertiesControllerDialogBeans[0].getConsistencyCheckInconsistencyNotification()
							.equalsIgnoreCase("Disabled")) {
						propertiesMapArray[0].put("consistencyCheckInconsistencyNotification", false);
						try {
							final List<String> systemIdentificationList = new ArrayList();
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
							// Both outcomes share this event code. The identifier list follows the
							// same endpoint, unique ID, host IP order as the other settings.
							GUIDataModel.getInstance().addEventCodeListMap(832, systemIdentificationList);
						} catch (UnsupportedOperationException | ClassCastException
								| IllegalArgumentException e) {
							LOGGER.error(
									"Exception occured while adding the event code to the list: " + e);
						}
					} else if (setPropertiesControllerDialogBeans[0]
							.getConsistencyCheckInconsistencyNotification().equalsIgnoreCase("Enabled")) {
						propertiesMapArray[0].put("consistencyCheckInconsistencyNotification", true);
						try {
							final List<String> systemIdentificationList = new ArrayList();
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
							GUIDataModel.getInstance().addEventCodeListMap(832, systemIdentificationList);
						} catch (UnsupportedOperationException | ClassCastException
								| IllegalArgumentException e) {
							LOGGER.error(
									"Exception occured while adding the event code to the list: " + e);
						}
					}
				}
			}
		}
	}

	/**
	 * Applies the inconsistency repair policy. The steps mirror the notification setting, but
	 * there is no logical drive check and no adapter is needed. Only "Disabled" (false) and
	 * "Enabled" (true) are written. Null, empty, matching or other text adds nothing.
	 */
	private void inconsistencyRepairPolicySetting(AbstractDataProc dataProcessor, ControllerHelper controllerHelper,
			SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {
		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}
		if (dataProcessor == null) {
			LOGGER.trace("dataProcessor is null");
		}
		if (controllerHelper == null) {
			LOGGER.info("controllerHelper is null, returning");
			return;
		}
		if (propertiesMap == null) {
			LOGGER.info("propertiesMap is null, returning");
			return;
		}
		AbstractDataProc[] abstractDataProcs = { dataProcessor };
		SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = {
				setPropertiesControllerDialogBean };
		ControllerHelper[] controllerHelpers = { controllerHelper };
		Map[] propertiesMapArray = { propertiesMap };
		if (setPropertiesControllerDialogBeans[0].getInconsistencyRepairPolicy() != null
				&& setPropertiesControllerDialogBeans[0].getInconsistencyRepairPolicy().length() > 0) {
			// The comparison is case-insensitive against the helper's current value, so a change
			// in case alone is not treated as a change.
			if (!setPropertiesControllerDialogBeans[0].getInconsistencyRepairPolicy()
					.equalsIgnoreCase(controllerHelpers[0].getInConsistencyRepairPolicy())) {
				if (setPropertiesControllerDialogBeans[0].getInconsistencyRepairPolicy()
						.equalsIgnoreCase("Disabled")) {
					propertiesMapArray[0].put("inconsistencyRepairPolicy", false);
					try {
						final List<String> systemIdentificationList = new ArrayList();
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
						// Both outcomes share this event code.
						GUIDataModel.getInstance().addEventCodeListMap(833, systemIdentificationList);
					} catch (UnsupportedOperationException | ClassCastException
							| IllegalArgumentException e) {
						LOGGER.error(
								"Exception occured while adding the event code to the list: " + e);
					}
				} else if (setPropertiesControllerDialogBeans[0].getInconsistencyRepairPolicy()
						.equalsIgnoreCase("Enabled")) {
					propertiesMapArray[0].put("inconsistencyRepairPolicy", true);
					try {
						final List<String> systemIdentificationList = new ArrayList();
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
						GUIDataModel.getInstance().addEventCodeListMap(833, systemIdentificationList);
					} catch (UnsupportedOperationException | ClassCastException
							| IllegalArgumentException e) {
						LOGGER.error(
								"Exception occured while adding the event code to the list: " + e);
					}
				}
			}
		}
	}

	/**
	 * Maps the sanitize lock text to a number (case-insensitive): None=0, Freeze=1, Anti-Freeze=2.
	 * Any other text adds nothing.
	 */
	private void sanitizeLockSetting(AbstractDataProc dataProcessor,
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
		AbstractDataProc[] abstractDataProcs = { dataProcessor };
		SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = {
				setPropertiesControllerDialogBean };
		CcodeAdapter[] ccodeAdapters = { codeAdapter };
		Map[] propertiesMapArray = { propertiesMap };

		// Unlike the other settings, the dialog value is used here without a null check.
		if (setPropertiesControllerDialogBeans[0].getSanitizeLockValue().equalsIgnoreCase("None")) {
			// The choice is compared with the adapter's pending sanitize lock setting rather than
			// an active one. Picking a value that is already pending adds nothing.
			if (ccodeAdapters[0].getPendingSanitizeLockSetting() != 0) {
				propertiesMapArray[0].put("sanitizeLockSetting", 0);
				try {
					final List<String> systemIdentificationList = new ArrayList();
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
					// All three lock values share this event code.
					GUIDataModel.getInstance().addEventCodeListMap(11121, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException
						| IllegalArgumentException e) {
					LOGGER.error(
							"Exception occured while adding the event code to the list: " + e);
				}
			}
		} else if (setPropertiesControllerDialogBeans[0].getSanitizeLockValue().equalsIgnoreCase("Freeze")) {
			if (ccodeAdapters[0].getPendingSanitizeLockSetting() != 1) {
				propertiesMapArray[0].put("sanitizeLockSetting", 1);
				try {
					final List<String> systemIdentificationList = new ArrayList();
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
					GUIDataModel.getInstance().addEventCodeListMap(11121, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException
						| IllegalArgumentException e) {
					LOGGER.error(
							"Exception occured while adding the event code to the list: " + e);
				}
			}
		} else if (setPropertiesControllerDialogBeans[0].getSanitizeLockValue()
				.equalsIgnoreCase("Anti-Freeze")) {
			if (ccodeAdapters[0].getPendingSanitizeLockSetting() != 2) {
				propertiesMapArray[0].put("sanitizeLockSetting", 2);
				try {
					final List<String> systemIdentificationList = new ArrayList();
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
					GUIDataModel.getInstance().addEventCodeListMap(11121, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException
						| IllegalArgumentException e) {
					LOGGER.error(
							"Exception occured while adding the event code to the list: " + e);
				}
			}
		}
	}
}
