package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Applies individual controller settings (latency, cache bypass threshold, read cache ratio,
 * battery-less write cache and cache room wait) from the dialog bean to the properties map,
 * and records the matching event codes when a value changes.
 */
public class SetRedfishPropertiesController {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * 
	 * Method to set value to latency
	 */

	private void latencySetting(final AbstractDataProc dataProcessor,
			final CcodeAdapter codeAdapter, final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
			final Map <String, Object> propertiesMap) {

		// A null bean, adapter or map ends the method before anything is written to the map or
		// recorded as an event.
		if (setPropertiesControllerDialogBean == null) {
			LOGGER.info("setPropertiesControllerDialogBean is null, returning");
			return;
		}

		// Unlike the other checks, this one only logs, and the method goes on with a null
		// dataProcessor.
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

		// Only these six labels, compared without regard to case, map to latency codes 0 through
		// 5. Any other label leaves the map untouched and records no event.
		if (setPropertiesControllerDialogBean.getLatencyStr().equalsIgnoreCase(
				"Disabled")) {
			// The map entry and event are produced only when the chosen level differs from the
			// adapter's current latency, so picking the current level again does nothing.
			if (codeAdapter.getLatency() != 0) {
				propertiesMap.put("latency", 0);
				// The map entry is put before this block, so a failure while recording the event
				// still leaves the new value in the map.
				try {
					// The list is built in a fixed order: request end point, then the managed
					// system's unique ID, then the cached config host IP. The last two are skipped
					// when their source is null, so the list holds one to three entries and later
					// positions shift.
					final List<String> systemIdentificationList = new ArrayList<String>();
					// ArrayList.add always returns true, so the trace line runs whenever its add
					// is reached.
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getManagedSystem() != null
							&& systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getCachedConfig() != null
							&& systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}

					// Every latency level records the same event code, 834. The chosen level
					// itself goes only into the map.
					GUIDataModel.getInstance().addEventCodeListMap(834, systemIdentificationList );
				} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
					LOGGER.error("Exception occured while adding the event code to the list: " + e);
				}                                    
			}
		} else if (setPropertiesControllerDialogBean.getLatencyStr().equalsIgnoreCase(
				"Low")) {
			if (codeAdapter.getLatency() != 1) {
				propertiesMap.put("latency", 1);
				try {
					final List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getManagedSystem() != null
							&& systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getCachedConfig() != null
							&& systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}

					GUIDataModel.getInstance().addEventCodeListMap(834, systemIdentificationList );
				} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
					LOGGER.error("Exception occured while adding the event code to the list: " + e);
				}                                    
			}
		} else if (setPropertiesControllerDialogBean.getLatencyStr().equalsIgnoreCase(
				"Medium")) {
			if (codeAdapter.getLatency() != 2) {
				propertiesMap.put("latency", 2);
				try {
					final List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getManagedSystem() != null
							&& systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getCachedConfig() != null
							&& systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}

					GUIDataModel.getInstance().addEventCodeListMap(834, systemIdentificationList );
				} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
					LOGGER.error("Exception occured while adding the event code to the list: " + e);
				}                                   
			}
		} else if (setPropertiesControllerDialogBean.getLatencyStr().equalsIgnoreCase(
				"High")) {
			if (codeAdapter.getLatency() != 3) {
				propertiesMap.put("latency", 3);
				try {
					final List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getManagedSystem() != null
							&& systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getCachedConfig() != null
							&& systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}

					GUIDataModel.getInstance().addEventCodeListMap(834, systemIdentificationList );
				} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
					LOGGER.error("Exception occured while adding the event code to the list: " + e);
				}                                    
			}
		} else if (setPropertiesControllerDialogBean.getLatencyStr().equalsIgnoreCase(
				"Aggressive level-1 (30ms)")) {
			if (codeAdapter.getLatency() != 4) {
				propertiesMap.put("latency", 4);
				try {
					final List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getManagedSystem() != null
							&& systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getCachedConfig() != null
							&& systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}

					GUIDataModel.getInstance().addEventCodeListMap(834, systemIdentificationList );
				} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
					LOGGER.error("Exception occured while adding the event code to the list: " + e);
				}                                    
			}
		} else if (setPropertiesControllerDialogBean.getLatencyStr().equalsIgnoreCase(
				"Aggressive level-2 (10ms)")) {
			if (codeAdapter.getLatency() != 5) {
				propertiesMap.put("latency", 5);
				try {
					final List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getManagedSystem() != null
							&& systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getCachedConfig() != null
							&& systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}

					GUIDataModel.getInstance().addEventCodeListMap(834, systemIdentificationList );
				} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
					LOGGER.error("Exception occured while adding the event code to the list: " + e);
				}                                    
			}
		}

	}

	/**
	 * 
	 * Method to set value to cache setting for write cache bypass threshold
	 */

	private void writeCacheBypassThresholdSetting(final AbstractDataProc dataProcessor,
			final CcodeAdapter codeAdapter, final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
			final Map <String, Object> propertiesMap) {

		// Same guards as latencySetting: a null bean, adapter or map returns early, and a null
		// dataProcessor is only logged.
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

		// The dialog value is divided by 16 with integer division before it is compared, so the
		// adapter holds it in units of 16. For example, 100 and 96 both become 6, and any dialog
		// value from 96 to 111 counts as unchanged when the adapter holds 6.
		if ((setPropertiesControllerDialogBean.getWriteCacheBypassThreshold()/16) != codeAdapter.getWriteCacheBypassThreshold()) {

			int writeCacheBypassThresholdTmp = setPropertiesControllerDialogBean.getWriteCacheBypassThreshold()
					/ 16;

			// The divided value is stored, not the raw dialog value.
			propertiesMap.put("writeCacheBypassThreshold", writeCacheBypassThresholdTmp);

			try {
				final List<String> systemIdentificationList = new ArrayList<String>();
				if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
					LOGGER.trace("Added the element");
				}

				if(dataProcessor.getManagedSystem() != null
						&& systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
					LOGGER.trace("Added the element");
				}

				if(dataProcessor.getCachedConfig() != null
						&& systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
					LOGGER.trace("Added the element");
				}

				GUIDataModel.getInstance().addEventCodeListMap(11100, systemIdentificationList );
			} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
				LOGGER.error("Exception occured while adding the event code to the list: " + e);
			}                                    
		}
	}

	/**
	 * 
	 * Method to set value to cache setting for  read & write cache ratio
	 */

	private void readWriteCacheRatioSetting(final AbstractDataProc dataProcessor,
			final CcodeAdapter codeAdapter, final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
			final Map <String, Object> propertiesMap) {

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

		// The ratio is compared and stored as it comes, with no scaling, unlike the bypass
		// threshold. It is stored under the key readCachePercentage.
		if (setPropertiesControllerDialogBean.getReadCacheRatio() != codeAdapter.getReadCachePercentage()) {

			int readRatioTmp = setPropertiesControllerDialogBean.getReadCacheRatio();

			propertiesMap.put("readCachePercentage", readRatioTmp);

			try {
				final List<String> systemIdentificationList = new ArrayList<String>();
				if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
					LOGGER.trace("Added the element");
				}

				if(dataProcessor.getManagedSystem() != null
						&& systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
					LOGGER.trace("Added the element");
				}

				if(dataProcessor.getCachedConfig() != null
						&& systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
					LOGGER.trace("Added the element");
				}

				// Both event codes are recorded with the same list instance. They share one try,
				// so if the first call throws, the second is skipped.
				GUIDataModel.getInstance().addEventCodeListMap(839, systemIdentificationList );
				GUIDataModel.getInstance().addEventCodeListMap(840, systemIdentificationList );
			} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
				LOGGER.error("Exception occured while adding the event code to the list: " + e);
			}                                    
		}
	}

	/**
	 * 
	 * Method to call to set Battery-less write Cache
	 */

	private void noBatteryWriteCacheSetting(final AbstractDataProc dataProcessor,
			final CcodeAdapter codeAdapter, final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
			final Map <String, Object> propertiesMap) {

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

		// Only "Enabled", in any case, turns the setting on. Every other string is taken as a
		// request to turn it off.
		if (setPropertiesControllerDialogBean.getNoBatteryWriteCacheStr().equalsIgnoreCase(
				"Enabled")) {
			// An entry is written only when the adapter currently has the setting off, so enabling
			// an already enabled setting does nothing.
			if (!codeAdapter.getNoBatteryWriteCache()) {
				propertiesMap.put("noBatteryWriteCache", true);
				try {
					final List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getManagedSystem() != null
							&& systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getCachedConfig() != null
							&& systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}

					// Code 841 is recorded for both enabling and disabling, so the event alone
					// does not tell which way the setting changed.
					GUIDataModel.getInstance().addEventCodeListMap(841, systemIdentificationList );
				} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
					LOGGER.error("Exception occured while adding the event code to the list: " + e);
				}                                    
			}
		} else {
			// Clearing happens only when the adapter currently has the setting on, so a setting
			// that is already off stays untouched.
			if (codeAdapter.getNoBatteryWriteCache()) {
				propertiesMap.put("noBatteryWriteCache", false);
				try {
					final List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getManagedSystem() != null
							&& systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getCachedConfig() != null
							&& systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}

					GUIDataModel.getInstance().addEventCodeListMap(841, systemIdentificationList );
				} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
					LOGGER.error("Exception occured while adding the event code to the list: " + e);
				}                                   
			}
		}
	}

	/**
	 * 
	 * Method to call to set Wait For Cache Room
	 */

	private void waitForCacheRoomSetting(final AbstractDataProc dataProcessor,
			final CcodeAdapter codeAdapter, final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
			final Map <String, Object> propertiesMap) {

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

		// Same rule as the battery-less write cache: only "Enabled", in any case, turns it on and
		// anything else turns it off. Event 838 is recorded for a change in either direction.
		if (setPropertiesControllerDialogBean.getWaitForCacheRoomStr().equalsIgnoreCase(
				"Enabled")) {
			if (!codeAdapter.getWaitForCacheRoom()) {
				propertiesMap.put("waitForCacheRoom", true);
				try {
					final List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getManagedSystem() != null
							&& systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getCachedConfig() != null
							&& systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}

					GUIDataModel.getInstance().addEventCodeListMap(838, systemIdentificationList );
				} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
					LOGGER.error("Exception occured while adding the event code to the list: " + e);
				}                                    
			}
		} else {
			// The map gets false only when the adapter reports the setting on, so no entry or
			// event appears when nothing would change.
			if (codeAdapter.getWaitForCacheRoom()) {
				propertiesMap.put("waitForCacheRoom", false);
				try {
					final List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getManagedSystem() != null
							&& systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}

					if(dataProcessor.getCachedConfig() != null
							&& systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}

					GUIDataModel.getInstance().addEventCodeListMap(838, systemIdentificationList );
				} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
					LOGGER.error("Exception occured while adding the event code to the list: " + e);
				}                                   
			}
		}
	}

}
