package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.controller.ControllerSummaryBean;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends controller property changes over Redfish. Each call collects the changed settings into one
 * map, sends them in a single setProperties request, then tells the ServerCommunicator which
 * operations failed.
 */
public class SetRedfishPropertiesController {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private static final Object LOCK = new Object();
	/**
	 * Instance field that is not cleared between calls. Each send overwrites the keys it sets, but
	 * keys from earlier calls on the same instance stay in the logged map.
	 */
	private Map<String, Object> loggerPropertyMap = new LinkedHashMap<String, Object>();
	private ServerCommunicator communicator;

	/**
	 * Constructor for SetRedfishPropertiesController
	 *
	 * @param serverCommunicator
	 *            for accessing the methods in the {@link ServerCommunicator}
	 */
	public SetRedfishPropertiesController(ServerCommunicator serverCommunicator) {
		// A null communicator is only logged. The later immediateUpdateControllerProperties calls
		// dereference it, so a null value fails there instead.
		if (serverCommunicator == null) {
			// Log the input parameters
			LOGGER.trace("serverCommunicator is null, returning");
		}
		this.communicator = serverCommunicator;

	}// End of the constructor SetRedfishPropertiesController(ServerCommunicator
		// serverCommunicator)

	/**
	 * This method is responsible for setting the controller property values.
	 *
	 * @param raidObject
	 *            for which the storage operation should be performed.
	 * @return The return value is a list of {@link StorRet} objects.
	 */
	public ArrayList<StorRet> setRedfishPropertiesController(RaidObject raidObject) {
		// Every early exit returns this list holding one StorRet(-9). Otherwise it holds the
		// setProperties results followed by any controller-mode results.
		ArrayList<StorRet> retValues = new ArrayList<StorRet>();
		if (raidObject == null) {
            LOGGER.info("raidObject is null, returning");
			if (retValues.add(new StorRet(-9))) {
            LOGGER.trace("Added the element");
        }
			return retValues;
		} // End of the if statement raidObject == null

		RaidObject raidObjects[] = new RaidObject[] { raidObject };
		String methodName = "setRedfishPropertiesController";
		AbstractDataProc dataProcessor = null;
		BackingBean.getBackingBean("controllerPropBean");
		ControllerSummaryBean controllerSummaryBean = (ControllerSummaryBean) BackingBean
				.getBackingBean("controllerSummaryBean");
		// This needs the tree bean to have a selected node whose data is a MaxViewNode with a
		// ControllerHelper. Otherwise this line throws before any property is examined.
		ControllerHelper controllerHelper = (ControllerHelper) ((MaxViewNode) ((EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean")).getSelectedNode().getData()).getHelper();
		Adapter adapter = raidObjects[0].getAdapter();
		if (adapter == null) {
			LOGGER.error("adapter is null");
			if (retValues.add(new StorRet(-9))) {
            LOGGER.trace("Added the element");
        }
			return retValues;
		} // End of the if statement adapter == null
		dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");

		if (dataProcessor == null) {
			LOGGER.error("Data processor is null");
			if (retValues.add(new StorRet(-9))) {
            LOGGER.trace("Added the element");
        }
			return retValues;
		} // End of the if dataProcessor==null
		CcodeAdapter codeAdapter = null;

		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean = (SetPropertiesControllerDialogBean) BackingBean
				.getBackingBean("setPropertiesControllerDialogBean");
		// This cast throws ClassCastException if the "dp" field holds a data processor that is not
		// Redfish-backed.
		RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
		if (raidObjects[0] instanceof CcodeAdapter) {
			codeAdapter = (CcodeAdapter) raidObjects[0];
		}
		Map<String, Object> propertiesMap = new LinkedHashMap<String, Object>();

		// Null here means the object passed in is not a CcodeAdapter, so no supports() checks are
		// possible.
		if (codeAdapter == null) {
            LOGGER.info("Ccode Adapter is null");
			if (retValues.add(new StorRet(-9))) {
            LOGGER.trace("Added the element");
        }
			return retValues;
		} // End of the if statement codeAdapter == null
		 // Adapters that support 190 and are in functional mode 2 take this inline path. All
		 // others go through controllerSettings.
		 if ((codeAdapter.supports(190))
						&& (codeAdapter.getFuncMode() == 2)) {

            // The name check is case-insensitive. If 203 is unsupported or the name contains
            // "thor", this branch sends nothing and calls no update.
            if ((codeAdapter.supports(203)
                    && (!codeAdapter.getExtendedControllerName().toLowerCase().contains("thor")))) {
                boolean powerModeChanged = false;
                boolean survivalModeChanged = false;
                // Both flags must be known before the combined power/survival step runs, so these
                // two calls must stay ahead of it.
                powerModeChanged = powerModeSetting(dataProcessor, codeAdapter,
						setPropertiesControllerDialogBean, propertiesMap, powerModeChanged);
                survivalModeChanged = survivalModeSetting(dataProcessor, codeAdapter,
						setPropertiesControllerDialogBean, propertiesMap, survivalModeChanged);
                powerModeAndSurvivalModeSetting(dataProcessor, codeAdapter, propertiesMap, powerModeChanged,
						survivalModeChanged);

            if (codeAdapter.supports(288)
						&& codeAdapter.getFuncMode() != 2) {
					spindownSparesSetting(dataProcessor, controllerHelper, setPropertiesControllerDialogBean, propertiesMap);

				}

				if (codeAdapter.supports(255)) {
				}
				// Sanitize lock is only sent when both 226 and 227 are supported and the dialog
				// holds a non-empty value.
				if (codeAdapter.supports(226) && codeAdapter.supports(227)) {
					if (setPropertiesControllerDialogBean.getSanitizeLockValue() != null
							&& setPropertiesControllerDialogBean.getSanitizeLockValue().length() > 0) {

						sanitizeLockSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean, propertiesMap);

					}
				}
				if (codeAdapter.supports(244)) {
					if (codeAdapter.supports(245)) {
						if (setPropertiesControllerDialogBean.getWriteCachePolicyForConfiguredDrives() != null) {
							if (codeAdapter.supports(245)) {
								writeCachePolicyForConfiguredDrivesSetting(dataProcessor, codeAdapter,
										setPropertiesControllerDialogBean, propertiesMap);
							}
						}
					}
					if (codeAdapter.supports(246)) {
						if (setPropertiesControllerDialogBean.getWriteCachePolicyForUnconfiguredDrives() != null) {
								writeCachePolicyForUnConfiguredDrivesSetting(dataProcessor, codeAdapter,
									setPropertiesControllerDialogBean, propertiesMap);
								}
							}
					if (codeAdapter.supports(247)) {
						if (setPropertiesControllerDialogBean.getWriteCachePolicyForHBADrives() != null) {
							writeCachePolicyForHBADrivesSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean, propertiesMap);
						}
					}
				}

				if (codeAdapter.supports(261)) {
					expanderMinimumScanDurationSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,propertiesMap);
				}

				if (codeAdapter.supports(271)) {
					maximumReadRequestSizeSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,propertiesMap);
				}

				persistentEventLogPolicySetting(dataProcessor,controllerHelper, codeAdapter,
						setPropertiesControllerDialogBean, propertiesMap);

				if (codeAdapter.supports(279)) {
					uefiHealthReportingModeSetting(dataProcessor, controllerHelper, setPropertiesControllerDialogBean,propertiesMap);
				}
				discoveryProtocolSetting(dataProcessor, setPropertiesControllerDialogBean, propertiesMap);
				phyDataLinkRateSetting(dataProcessor, setPropertiesControllerDialogBean, propertiesMap);
				pcieDataRateSetting(dataProcessor, setPropertiesControllerDialogBean, propertiesMap);
				// With nothing changed, no request is made and retValues gains nothing from
				// setProperties.
				if (!propertiesMap.isEmpty()) {
					loggerPropertyMap.put("RaidObject", raidObjects[0]);
					loggerPropertyMap.put("Properties", "SetControllerProperties");
					// Log the properties being set
					for (Map.Entry<String, Object> entryMap : propertiesMap.entrySet()) {
						loggerPropertyMap.put(entryMap.getKey(), entryMap.getValue());
					}
					MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
					ArrayList<StorRet> retVals = redfishDataProc.setProperties(null, raidObject, propertiesMap);
					MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor),
							Thread.currentThread().getName(), null);
					if (retValues.addAll(retVals)) {
            LOGGER.trace("Added the element");
        }
				}
				// The names of all unsuccessful results are collected, so a name can appear more
				// than once.
				ArrayList<String> failedProps = new ArrayList<>();	
				for(int retunValueItr = 0; retunValueItr < retValues.size(); retunValueItr++) {
					StorRet retValue = retValues.get(retunValueItr);
					if(!retValue.isSuccessful()) {
						if (failedProps.add(retValue.getOperationName())) {
							LOGGER.trace("Added the element");
						}
					}
				}		
						// This runs even when the map is empty and nothing was sent, so the dialog
						// state is refreshed either way.
						communicator.immediateUpdateControllerProperties(setPropertiesControllerDialogBean, codeAdapter, propertiesMap, failedProps);
					}
		}else {
		controllerSettings(raidObjects[0], methodName, dataProcessor, retValues, controllerHelper, codeAdapter,
					setPropertiesControllerDialogBean, redfishDataProc, propertiesMap);
		}
		// This runs after either branch and after the properties update above. Its results are
		// added to retValues but are not part of the failedProps already reported. It is skipped
		// when the adapter has no SAS connectors.
		if ((codeAdapter.supports(203))
                && (codeAdapter.getSASConnectors().size() > 0)) {
			controllerModeSetting(raidObjects[0], methodName, dataProcessor, retValues, controllerSummaryBean,
					controllerHelper, codeAdapter, setPropertiesControllerDialogBean, redfishDataProc);
		}
		return retValues;
	} // End of the Setting the controller properties

	/**
	 * Collects the controller settings into the properties map, sends them and
	 * refreshes the controller properties.
	 */
	private void controllerSettings(RaidObject raidObject, String methodName, AbstractDataProc dataProcessor,
			ArrayList<StorRet> retValues, ControllerHelper controllerHelper, CcodeAdapter codeAdapter,
			SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, RedfishAdapterDataProc redfishDataProc,
			Map<String, Object> propertiesMap) {
		// These null checks only log and do not stop. A null codeAdapter or properties map throws
		// at its first use below.
		if (raidObject == null) {
			// Log the input parameters
			LOGGER.trace("raidObject is null");
		} // End of the if statement raidObject == null
		if (methodName == null) {
			// Log the input parameters
			LOGGER.trace("methodName is null");
		} // End of the if statement methodName == null
		if (dataProcessor == null) {
			// Log the input parameters
			LOGGER.trace("dataProcessor is null");
		} // End of the if statement dataProcessor == null
		if (controllerHelper == null) {
			// Log the input parameters
			LOGGER.trace("controllerHelper is null");
		} // End of the if statement controllerHelper == null
		if (codeAdapter == null) {
			// Log the input parameters
			LOGGER.trace("codeAdapter is null");
		} // End of the if statement codeAdapter == null
		if (setPropertiesControllerDialogBean == null) {
			// Log the input parameters
			LOGGER.trace("setPropertiesControllerDialogBean is null");
		} // End of the if statement setPropertiesControllerDialogBean == null
		if (redfishDataProc == null) {
			// Log the input parameters
			LOGGER.trace("redfishDataProc is null");
		} // End of the if statement redfishDataProc == null
		if (propertiesMap == null) {
			// Log the input parameters
			LOGGER.trace("propertiesMap is null");
		}
		// Each array holds the same reference as its parameter. Adding through retValuesArray[0]
		// therefore fills the caller's retValues.
		Map<String, Object>[] propertiesMapArray = new Map[] { propertiesMap };
		RaidObject[] raidObjects = new RaidObject[] { raidObject };
		AbstractDataProc[] abstractDataProcs = new AbstractDataProc[] { dataProcessor };
		ArrayList<StorRet>[] retValuesArray = new ArrayList[] { retValues };
		ControllerHelper[] controllerHelpers = new ControllerHelper[] { controllerHelper };
		CcodeAdapter[] ccodeAdapters = new CcodeAdapter[] { codeAdapter };
		SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[] { setPropertiesControllerDialogBean };
		RedfishAdapterDataProc[] redfishAdapterDataProcs = new RedfishAdapterDataProc[] { redfishDataProc };
		// This runs before any map-based setting and gets the shared result list instead of the
		// map. Its results come first in retValues and feed failedProps below.
		recoveryModuleSetting(raidObjects[0], methodName, abstractDataProcs[0], retValuesArray[0],
				setPropertiesControllerDialogBeans[0], redfishAdapterDataProcs[0]);
		if (ccodeAdapters[0].supports(203)) {
			bootControllerSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

			postPromptTimeoutSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

			rebuildPrioritySetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

			expandPrioritySetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

			persistentEventLogPolicySetting(abstractDataProcs[0], controllerHelpers[0], ccodeAdapters[0],
					setPropertiesControllerDialogBeans[0], propertiesMapArray[0]);

			queueDepthSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

			monitorAndPerformanceSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

			elevatorSortSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

			degradedPerformanceOptimizationSetting(abstractDataProcs[0], ccodeAdapters[0],
					setPropertiesControllerDialogBeans[0], propertiesMapArray[0]);

			consistencyCheckModeSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

			consistencyCheckDelaySetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

			parallelConsistencyCheckSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);
			spareActivationModeSetting(abstractDataProcs[0], controllerHelpers[0], ccodeAdapters[0],
					setPropertiesControllerDialogBeans[0], propertiesMapArray[0]);
            // Cache settings also need capability 50 on top of 203.
            if (ccodeAdapters[0].supports(203)
                    && ccodeAdapters[0].supports(50)) {

				waitForCacheRoomSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
						propertiesMapArray[0]);

				noBatteryWriteCacheSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
						propertiesMapArray[0]);

				readWriteCacheRatioSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
						propertiesMapArray[0]);

				writeCacheBypassThresholdSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
						propertiesMapArray[0]);
			}
			latencySetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

			// On this path sanitize lock depends on 226 alone. It is not gated on 227 or on a
			// non-empty dialog value as it is in the inline path.
			if (ccodeAdapters[0].supports(226)) {

				sanitizeLockSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
						propertiesMapArray[0]);

			}
			// Inconsistency settings are only relevant when the adapter has at least one logical
			// drive.
			if (ccodeAdapters[0].getLogicalDriveCollection(null).size() > 0) {
				if (ccodeAdapters[0].supports(241)) {
					inconsistencyRepairPolicySetting(abstractDataProcs[0], controllerHelpers[0],
							setPropertiesControllerDialogBeans[0], propertiesMapArray[0]);

				}
			}
			if (ccodeAdapters[0].getLogicalDriveCollection(null).size() > 0) {
				// Notify is set either when 296 is supported, or when 241 is supported without
				// 259.
				if ((ccodeAdapters[0].supports(296))||
						((!ccodeAdapters[0].supports(259)) && (ccodeAdapters[0].supports(241)))) {
					consistencyCheckInconsistencyNotifySetting(abstractDataProcs[0], controllerHelpers[0], ccodeAdapters[0],
						setPropertiesControllerDialogBeans[0], propertiesMapArray[0]);
				}
			}
            if (ccodeAdapters[0].supports(244)) {
                if (ccodeAdapters[0].supports(245)) {
                    writeCachePolicyForConfiguredDrivesSetting(abstractDataProcs[0], ccodeAdapters[0],
							setPropertiesControllerDialogBeans[0], propertiesMapArray[0]);
				}
                if (ccodeAdapters[0].supports(246)) {
					writeCachePolicyForUnConfiguredDrivesSetting(abstractDataProcs[0], ccodeAdapters[0],
							setPropertiesControllerDialogBeans[0], propertiesMapArray[0]);

                }
                if (ccodeAdapters[0].supports(247)) {
					writeCachePolicyForHBADrivesSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
							propertiesMapArray[0]);

				}
			}
		}

        // This sits outside the 203 block above and applies the same 203 and name check as the
        // inline path. Power and survival must again be computed before the combined step.
        if ((ccodeAdapters[0].supports(203)
                && (!ccodeAdapters[0].getExtendedControllerName().toLowerCase().contains("thor")))) {
            boolean powerModeChanged = false;
            powerModeChanged = powerModeSetting(abstractDataProcs[0], ccodeAdapters[0],
					setPropertiesControllerDialogBeans[0], propertiesMapArray[0], powerModeChanged);
            boolean survivalModeChanged = false;
            survivalModeChanged = survivalModeSetting(abstractDataProcs[0], ccodeAdapters[0],
					setPropertiesControllerDialogBeans[0], propertiesMapArray[0], survivalModeChanged);
            powerModeAndSurvivalModeSetting(abstractDataProcs[0], ccodeAdapters[0], propertiesMapArray[0], powerModeChanged,
					survivalModeChanged);
		}

		// Spin-down spares is only sent outside functional mode 2.
		if (ccodeAdapters[0].supports(288)
				&& ccodeAdapters[0].getFuncMode() != 2) {
			spindownSparesSetting(abstractDataProcs[0], controllerHelpers[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

		}

		if (ccodeAdapters[0].supports(255)) {
		}

		discoveryProtocolSetting(abstractDataProcs[0], setPropertiesControllerDialogBeans[0], propertiesMapArray[0]);
		phyDataLinkRateSetting(abstractDataProcs[0], setPropertiesControllerDialogBeans[0], propertiesMapArray[0]);
		pcieDataRateSetting(abstractDataProcs[0], setPropertiesControllerDialogBeans[0], propertiesMapArray[0]);

		if (ccodeAdapters[0].supports(261)) {
			expanderMinimumScanDurationSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

		}

		if (ccodeAdapters[0].supports(271)) {
			maximumReadRequestSizeSetting(abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

		}

		if (ccodeAdapters[0].supports(279)) {
			uefiHealthReportingModeSetting(abstractDataProcs[0], controllerHelpers[0], setPropertiesControllerDialogBeans[0],
					propertiesMapArray[0]);

		}

		// Like the recovery module step, this writes into the shared result list instead of the
		// map. It runs before the send, so its results come before the setProperties results.
		advancedStatisticResetSetting(raidObjects[0], methodName, abstractDataProcs[0], retValuesArray[0],
				setPropertiesControllerDialogBeans[0], redfishAdapterDataProcs[0]);
		// The request is only made when at least one setting was collected. Results are appended
		// after any already in the list.
		if (!propertiesMapArray[0].isEmpty()) {
			loggerPropertyMap.put("RaidObject", raidObjects[0]);
			loggerPropertyMap.put("Properties", "SetControllerProperties");
			// Log the properties being set
			for (Object anObject : propertiesMapArray[0].entrySet()) {
				Map.Entry<String, Object> entryMap = (Map.Entry<String, Object>) anObject;
				loggerPropertyMap.put(entryMap.getKey(), entryMap.getValue());
			}
			MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
					MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]), Thread.currentThread().getName());
			ArrayList<StorRet> retVals = redfishAdapterDataProcs[0].setProperties(null, raidObjects[0], propertiesMapArray[0]);
			MaxviewUtil.methodResponseCallLogger(retVals, methodName,
					MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]), Thread.currentThread().getName(), null);
			if (retValuesArray[0].addAll(retVals)) {
            LOGGER.trace("Added the element");
        }
		}
		// Failures from the recovery module and statistic reset steps are included here along with
		// the setProperties failures, since they all share one list.
		ArrayList<String> failedProps = new ArrayList<>();	
		for(int retunValueItr = 0; retunValueItr < retValuesArray[0].size(); retunValueItr++) {
			StorRet retValue = retValuesArray[0].get(retunValueItr);
			if(!retValue.isSuccessful()) {
				if (failedProps.add(retValue.getOperationName())) {
					LOGGER.trace("Added the element");
				}
			}
		}
		// This runs whether or not a request was sent, with the same map that was sent or an empty
		// one.
		communicator.immediateUpdateControllerProperties(setPropertiesControllerDialogBeans[0], ccodeAdapters[0], propertiesMapArray[0], failedProps);
	}
}	// End of the class
