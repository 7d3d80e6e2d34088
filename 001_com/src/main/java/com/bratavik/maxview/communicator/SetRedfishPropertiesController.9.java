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

// Private helper methods that check a dialog value against the current
// controller state, store the new value in a properties map, and record the
// related event codes.
public class SetRedfishPropertiesController {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Maps the dialog's rebuild priority label to a numeric level. Only when that level differs
	 * from the adapter's does it store the converted value under "rebuildPriority" and record
	 * event 827. A label matching none of the four branches leaves the map untouched.
	 */
	private void rebuildPrioritySetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {

		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}

		// A null dataProcessor is only logged. Unlike the other null checks, execution continues
		// past it.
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

		// Each argument is wrapped in a one-element final array, and every later access goes
		// through index 0. The raw Map element lets put take any value type.
		final AbstractDataProc[] abstractDataProcs = { dataProcessor };

		final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = { setPropertiesControllerDialogBean };

		final CcodeAdapter[] ccodeAdapters = { codeAdapter };

		final Map[] propertiesMapArray = { propertiesMap };

		// Labels are compared whole and ignoring case, so "Medium High" never falls into the
		// "Medium" branch. The levels are High 0, Medium 1, Low 2 and Medium High 3.
		if (setPropertiesControllerDialogBeans[0].getRebuildPriorityStr().equalsIgnoreCase("High")) {

			// The adapter's level is compared in the local numbering. Only the stored value passes
			// through taskPriority_JCRMToRaidLib.
			if (ccodeAdapters[0].getRebuildPriority() != 0) {

				
				// The map entry is written before the event list is built. A caught exception
				// below therefore leaves the new value stored without event 827 recorded.
				propertiesMapArray[0].put("rebuildPriority", DataProcConstants.taskPriority_JCRMToRaidLib(0));

				try {

					// The list collects the request endpoint, then the managed system's unique ID,
					// then the cached config's host IP. The last two are skipped when their source
					// is null, so it holds one to three entries, always in that order.
					List<String> systemIdentificationList = new ArrayList<String>();

					// ArrayList.add always returns true, so this trace is logged whenever the add
					// runs.
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {

						LOGGER.trace("Added the element");

					}

					if ((abstractDataProcs[0].getManagedSystem() != null) && (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {

						LOGGER.trace("Added the element");

					}

					if ((abstractDataProcs[0].getCachedConfig() != null) && (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {

						LOGGER.trace("Added the element");

					}

					GUIDataModel.getInstance().addEventCodeListMap(827, systemIdentificationList);

				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

					// Only these three unchecked exception types are caught here. Any other
					// exception propagates to the caller after the map has already been updated.
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);

				}

			}

			
		} else if (setPropertiesControllerDialogBeans[0].getRebuildPriorityStr().equalsIgnoreCase("Medium")) {

			if (ccodeAdapters[0].getRebuildPriority() != 1) {

				
				propertiesMapArray[0].put("rebuildPriority", DataProcConstants.taskPriority_JCRMToRaidLib(1));

				try {

					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {

						LOGGER.trace("Added the element");

					}

					if ((abstractDataProcs[0].getManagedSystem() != null) && (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {

						LOGGER.trace("Added the element");

					}

					if ((abstractDataProcs[0].getCachedConfig() != null) && (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {

						LOGGER.trace("Added the element");

					}

					GUIDataModel.getInstance().addEventCodeListMap(827, systemIdentificationList);

				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

					LOGGER.error("Exception occured while adding the event code to the list: " + ex);

				}

			}

			
			
		} else if (setPropertiesControllerDialogBeans[0].getRebuildPriorityStr().equalsIgnoreCase("Low")) {

			if (ccodeAdapters[0].getRebuildPriority() != 2) {

			
				propertiesMapArray[0].put("rebuildPriority", DataProcConstants.taskPriority_JCRMToRaidLib(2));

				try {

					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {

						LOGGER.trace("Added the element");

					}

					if ((abstractDataProcs[0].getManagedSystem() != null) && (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {

						LOGGER.trace("Added the element");

					}

					if ((abstractDataProcs[0].getCachedConfig() != null) && (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {

						LOGGER.trace("Added the element");

					}

					GUIDataModel.getInstance().addEventCodeListMap(827, systemIdentificationList);

				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

					LOGGER.error("Exception occured while adding the event code to the list: " + ex);

				}

			}
			

		} else if (setPropertiesControllerDialogBeans[0].getRebuildPriorityStr().equalsIgnoreCase("Medium High")) {

			if (ccodeAdapters[0].getRebuildPriority() != 3) {

				propertiesMapArray[0].put("rebuildPriority", DataProcConstants.taskPriority_JCRMToRaidLib(3));

				try {

					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {

						LOGGER.trace("Added the element");

					}

					if ((abstractDataProcs[0].getManagedSystem() != null) && (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {

						LOGGER.trace("Added the element");

					}

					if ((abstractDataProcs[0].getCachedConfig() != null) && (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {

						LOGGER.trace("Added the element");

					}

					GUIDataModel.getInstance().addEventCodeListMap(827, systemIdentificationList);

				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

					LOGGER.error("Exception occured while adding the event code to the list: " + ex);

				}

			}
			
		}
	} 

	/**
	 * Stores the dialog's post-prompt timeout as a plain int with no conversion. Event 824 is
	 * recorded only when the value differs from the adapter's current timeout.
	 */
	private void postPromptTimeoutSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {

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

		final AbstractDataProc[] abstractDataProcs = { dataProcessor };

		final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = { setPropertiesControllerDialogBean };

		final CcodeAdapter[] ccodeAdapters = { codeAdapter };

		final Map[] propertiesMapArray = { propertiesMap };

		// No range check is applied. Whatever int the dialog holds is compared and stored as is.
		int postPromptTimeOut = setPropertiesControllerDialogBeans[0].getPostPromptTimeout();

		if (postPromptTimeOut != ccodeAdapters[0].getPostPromptTimeout()) {

		
			propertiesMapArray[0].put("postPromptTimeout", postPromptTimeOut);

			try {

				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {

					LOGGER.trace("Added the element");

				}

				if ((abstractDataProcs[0].getManagedSystem() != null) && (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {

					LOGGER.trace("Added the element");

				}

				if ((abstractDataProcs[0].getCachedConfig() != null) && (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {

					LOGGER.trace("Added the element");

				}

				GUIDataModel.getInstance().addEventCodeListMap(824, systemIdentificationList);

			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

				LOGGER.error("Exception occured while adding the event code to the list: " + ex);

			}

		}

		
	}

	/**
	 * Writes "bootController" only when the dialog choice differs from the adapter. Turning it on
	 * stores true and turning it off stores false, and both directions record the same event 844.
	 * Matching states add nothing.
	 */
	private void bootControllerSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {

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

		final AbstractDataProc[] abstractDataProcs = { dataProcessor };

		final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = { setPropertiesControllerDialogBean };

		final CcodeAdapter[] ccodeAdapters = { codeAdapter };

		final Map[] propertiesMapArray = { propertiesMap };

		if (setPropertiesControllerDialogBeans[0].isBootController()) {

			if (!ccodeAdapters[0].getBootController()) {

				propertiesMapArray[0].put("bootController", true);

				try {

					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {

						LOGGER.trace("Added the element");

					}

					if ((abstractDataProcs[0].getManagedSystem() != null) && (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {

						LOGGER.trace("Added the element");

					}

					if ((abstractDataProcs[0].getCachedConfig() != null) && (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {

						LOGGER.trace("Added the element");

					}

					GUIDataModel.getInstance().addEventCodeListMap(844, systemIdentificationList);

				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

					LOGGER.error("Exception occured while adding the event code to the list: " + ex);

				}

			}

		} else if (ccodeAdapters[0].getBootController()) {

			propertiesMapArray[0].put("bootController", false);

			try {

				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {

					LOGGER.trace("Added the element");

				}

				if ((abstractDataProcs[0].getManagedSystem() != null) && (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {

					LOGGER.trace("Added the element");

				}

				if ((abstractDataProcs[0].getCachedConfig() != null) && (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {

					LOGGER.trace("Added the element");

				}

				GUIDataModel.getInstance().addEventCodeListMap(844, systemIdentificationList);

			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

				LOGGER.error("Exception occured while adding the event code to the list: " + ex);

			}

		}
	} // boot controller

	/**
	 * Stores a boolean "spinDownSparesPolicy" when the dialog's text differs from the helper's
	 * current text, ignoring case, and records event 11180. A null dialog value skips the whole
	 * step.
	 */
	private void spindownSparesSetting(AbstractDataProc dataProcessor, ControllerHelper controllerHelper, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {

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

		final AbstractDataProc[] abstractDataProcs = { dataProcessor };

		final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = { setPropertiesControllerDialogBean };

		final ControllerHelper[] controllerHelpers = { controllerHelper };

		final Map[] propertiesMapArray = { propertiesMap };

		// If the helper returns null, equalsIgnoreCase yields false. Any non-null dialog value
		// then counts as a change.
		if ((setPropertiesControllerDialogBeans[0].getSpindownSpares() != null) && !(setPropertiesControllerDialogBeans[0].getSpindownSpares().equalsIgnoreCase(controllerHelpers[0].getSpindownSpares()))) {

			// Only "Enabled", in any letter case, maps to true. Every other string, including an
			// empty one, stores false.
			if (setPropertiesControllerDialogBeans[0].getSpindownSpares().equalsIgnoreCase("Enabled")) {

			
				propertiesMapArray[0].put("spinDownSparesPolicy", true);

			} else {

			
				propertiesMapArray[0].put("spinDownSparesPolicy", false);

			}

			
			try {

				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {

					LOGGER.trace("Added the element");

				}

				if ((abstractDataProcs[0].getManagedSystem() != null) && (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {

					LOGGER.trace("Added the element");

				}

				if ((abstractDataProcs[0].getCachedConfig() != null) && (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {

					LOGGER.trace("Added the element");

				}

				GUIDataModel.getInstance().addEventCodeListMap(11180, systemIdentificationList);

			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

				LOGGER.error("Exception occured while adding the event code to the list: " + ex);

			}
		} // if spindownspares != null
	} // spindown spares

	/**
	 * Unlike the settings above, there is no comparison with the current state. Any non-null
	 * link-rate string is stored as given under "connectorMaximumPhylinkRate" and event 16505 is
	 * recorded, even when the value is unchanged.
	 */
	private void phyDataLinkRateSetting(AbstractDataProc dataProcessor, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {

		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}

		if (dataProcessor == null) {

			LOGGER.trace("dataProcessor is null");

		}

		if (propertiesMap == null) {
			LOGGER.info("propertiesMap is null, returning");
			return;

		}

		final AbstractDataProc[] abstractDataProcs = { dataProcessor };

		final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = { setPropertiesControllerDialogBean };

		final Map[] propertiesMapArray = { propertiesMap };

		if (setPropertiesControllerDialogBeans[0].getPhysicalLinkRateArgumentsString() != null) {


			propertiesMapArray[0].put("connectorMaximumPhylinkRate", setPropertiesControllerDialogBeans[0].getPhysicalLinkRateArgumentsString());

			try {

				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {

					LOGGER.trace("Added the element");

				}

				if ((abstractDataProcs[0].getManagedSystem() != null) && (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {

					LOGGER.trace("Added the element");

				}

				if ((abstractDataProcs[0].getCachedConfig() != null) && (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {

					LOGGER.trace("Added the element");

				}

				GUIDataModel.getInstance().addEventCodeListMap(16505, systemIdentificationList);

			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

				LOGGER.error("Exception occured while adding the event code to the list: " + ex);

			}

			
		}
	} // bottom of phydatalinkrate

	/**
	 * Follows the same pattern as the link-rate setting. Any non-null PCIe rate string is stored
	 * under "connectorMaximumPCIeDataRate" without comparison, and two event codes are recorded.
	 */
	private void pcieDataRateSetting(AbstractDataProc dataProcessor, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {

		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}

		if (dataProcessor == null) {

			LOGGER.trace("dataProcessor is null");

		}

		if (propertiesMap == null) {
			LOGGER.info("propertiesMap is null, returning");
			return;

		}

		final AbstractDataProc[] abstractDataProcs = { dataProcessor };

		final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = { setPropertiesControllerDialogBean };

		final Map[] propertiesMapArray = { propertiesMap };

		if (setPropertiesControllerDialogBeans[0].getPcieDataRateArgumentsString() != null) {

			
			propertiesMapArray[0].put("connectorMaximumPCIeDataRate", setPropertiesControllerDialogBeans[0].getPcieDataRateArgumentsString());

			try {

				// This one list instance is passed under both 16506 and 16507.
				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {

					LOGGER.trace("Added the element");

				}

				if ((abstractDataProcs[0].getManagedSystem() != null) && (systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID()))) {

					LOGGER.trace("Added the element");

				}

				if ((abstractDataProcs[0].getCachedConfig() != null) && (systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP()))) {

					LOGGER.trace("Added the element");

				}

				// for 16506 event code list
				GUIDataModel.getInstance().addEventCodeListMap(16506, systemIdentificationList);

				// for 16507 event code list
				GUIDataModel.getInstance().addEventCodeListMap(16507, systemIdentificationList);

			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

				LOGGER.error("Exception occured while adding the event code to the list: " + ex);

			}

		}
	} // bottom of pcieDataRate

} // bottom of SetRedfishPropertiesController class file
