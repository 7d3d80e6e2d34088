/*
 * Turns the values entered in the set-controller-properties dialog into Redfish property writes
 * and operations on one controller, and returns every StorRet that came back.
 * setRedfishPropertiesController resolves the adapter, data processor, dialog bean and tree
 * helper. It then runs either the reduced path for capability 190 with functional mode 2, or
 * controllerSettings. Afterwards it runs controllerModeSetting when capability 203 is supported
 * and the adapter has SAS connectors. Most private setters compare one dialog value with the
 * adapter's or helper's current value, add a key to a shared LinkedHashMap only when they differ,
 * and register identifying data for an event code with the GUIDataModel singleton. The collected
 * map goes out in one setProperties call; cache module recovery, statistics reset and connector
 * mode changes go out as separate doOperation calls, and the ServerCommunicator then receives the
 * requested map and the names of failed operations.
 */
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
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.data.GUIDataModel;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;

/**
 * Each instance is bound to one ServerCommunicator and keeps loggerPropertyMap between calls. All
 * other state lives in the local variables and arguments of a single save, so the setters only
 * communicate through the propertiesMap and result lists passed to them.
 */
public class SetRedfishPropertiesController {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private static final Object LOCK = new Object();
	/**
	 * Scratch map for the request log, shared by every send in this class. Entries are put but
	 * never removed here, so keys from earlier requests on the same instance stay in it. For
	 * example, OperationName from a reset or connectorId from a connector change is logged again
	 * with a later property batch. Insertion order is kept, so RaidObject heads the log line on
	 * first use.
	 */
	private Map<String, Object> loggerPropertyMap = new LinkedHashMap<String, Object>();
	/**
	 * Called once per property batch, with the dialog bean, the adapter, the map that was
	 * assembled and the operation names of unsuccessful results. It is never reassigned after
	 * construction.
	 */
	private ServerCommunicator communicator;

	/**
	 * Constructor for SetRedfishPropertiesController
	 *
	 * @param serverCommunicator
	 *            for accessing the methods in the {@link ServerCommunicator}
	 */
	public SetRedfishPropertiesController(ServerCommunicator serverCommunicator) {
		// A null argument is only traced, not rejected; construction always succeeds and the field
		// is assigned whatever was passed.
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
		// Every early return below hands back this list holding a single StorRet built from -9. A
		// caller therefore gets a one-element list, rather than an empty one, for a missing raid
		// object, adapter or data processor, or for a target that is not a CcodeAdapter.
		ArrayList<StorRet> retValues = new ArrayList<StorRet>();
		if (raidObject == null) {
            LOGGER.info("raidObject is null, returning");
			if (retValues.add(new StorRet(-9))) {
            LOGGER.trace("Added the element");
        }
			return retValues;
		} // End of the if statement raidObject == null

		String methodName = "setRedfishPropertiesController";
		AbstractDataProc dataProcessor = null;
		BackingBean.getBackingBean("controllerPropBean");
		ControllerSummaryBean controllerSummaryBean = (ControllerSummaryBean) BackingBean
				.getBackingBean("controllerSummaryBean");
		// The helper comes from whatever node is selected in the enterprise tree bean, not from
		// raidObject. The selected node and its data must be non-null. The chained casts throw
		// ClassCastException if the beans hold other types.
		ControllerHelper controllerHelper = (ControllerHelper) ((MaxViewNode) ((EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean")).getSelectedNode().getData()).getHelper();
		// The adapter is taken from the raid object itself; for a CcodeAdapter target this is
		// expected to be the same controller the dialog edits.
		Adapter adapter = raidObject.getAdapter();
		if (adapter == null) {
			LOGGER.error("adapter is null");
			if (retValues.add(new StorRet(-9))) {
            LOGGER.trace("Added the element");
        }
			return retValues;
		} // End of the if statement adapter == null
		// The data processor is looked up under the "dp" GUI field of the adapter's raid system,
		// so getRaidSystem() must return non-null for the lookup to run.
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
		// This cast assumes the processor is a RedfishAdapterDataProc. Any other AbstractDataProc
		// subtype throws ClassCastException here, before the CcodeAdapter check below is reached.
		RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
		// Only a raid object that is itself a CcodeAdapter is handled. For any other RaidObject,
		// codeAdapter stays null and the method returns the -9 list right after.
		if (raidObject instanceof CcodeAdapter) {
			codeAdapter = (CcodeAdapter) raidObject;
		}
		// Collects every key the setters decide to change. Being a LinkedHashMap, it keeps keys in
		// the order the setters ran. That is also the order in which they are logged and passed to
		// setProperties.
		Map<String, Object> propertiesMap = new LinkedHashMap<String, Object>();

		if (codeAdapter == null) {
            LOGGER.info("Ccode Adapter is null");
			if (retValues.add(new StorRet(-9))) {
            LOGGER.trace("Added the element");
        }
			return retValues;
		} // End of the if statement codeAdapter == null
		 // Capability 190 together with functional mode 2 selects the reduced path. Every other
		 // combination, including mode 2 without capability 190, goes through controllerSettings
		 // in the else branch.
		 if ((codeAdapter.supports(190))
						&& (codeAdapter.getFuncMode() == 2)) {

            // In the mode-2 path all work, including the send and the communicator refresh, sits
            // behind this check. Without capability 203, or when the extended controller name
            // contains "thor" in any case, this path sends nothing and does not call the
            // communicator. The name is lower-cased, so it must be non-null.
            if ((codeAdapter.supports(203)
                    && (!codeAdapter.getExtendedControllerName().toLowerCase().contains("thor")))) {
                boolean powerModeChanged = false;
                boolean survivalModeChanged = false;
                // Power mode must be evaluated before survival mode, and both before
                // powerModeAndSurvivalModeSetting. That method reads the two returned flags to
                // decide whether the partner key has to be added as well.
                powerModeChanged = powerModeSetting(dataProcessor, codeAdapter,
						setPropertiesControllerDialogBean, propertiesMap, powerModeChanged);
                survivalModeChanged = survivalModeSetting(dataProcessor, codeAdapter,
						setPropertiesControllerDialogBean, propertiesMap, survivalModeChanged);
                powerModeAndSurvivalModeSetting(dataProcessor, codeAdapter, propertiesMap, powerModeChanged,
						survivalModeChanged);

            if (codeAdapter.supports(Adapter.SPINDOWN_SPARES_SUPPORT)
						&& codeAdapter.getFuncMode() != 2) {
					spindownSparesSetting(dataProcessor, controllerHelper, setPropertiesControllerDialogBean, propertiesMap);

				}

				if (codeAdapter.supports(255)) {
				}
				// Here the sanitize lock needs both capabilities 226 and 227 and a non-empty
				// dialog value. sanitizeLockSetting dereferences the value without its own null
				// check, and controllerSettings tests capability 226 alone.
				if (codeAdapter.supports(226) && codeAdapter.supports(227)) {
					if (setPropertiesControllerDialogBean.getSanitizeLockValue() != null
							&& setPropertiesControllerDialogBean.getSanitizeLockValue().length() > 0) {

						sanitizeLockSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean, propertiesMap);

					}
				}
				// Capability 244 gates the three write cache policy setters. Each setter also
				// needs its own capability (245, 246 or 247) and a non-null dialog value before it
				// runs.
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

				// Capabilities 261 and 271 gate the expander scan duration and the maximum read
				// request size. Both setters parse the dialog text as a number, so the text must
				// be numeric once they run.
				if (codeAdapter.supports(261)) {
					expanderMinimumScanDurationSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,propertiesMap);
				}

				if (codeAdapter.supports(271)) {
					maximumReadRequestSizeSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,propertiesMap);
				}

				// The persistent event log policy is evaluated without a capability check in this
				// path. It toggles the adapter's policy whenever the dialog text differs from the
				// helper's.
				persistentEventLogPolicySetting(dataProcessor,controllerHelper, codeAdapter,
						setPropertiesControllerDialogBean, propertiesMap);

				if (codeAdapter.supports(279)) {
					uefiHealthReportingModeSetting(dataProcessor, controllerHelper, setPropertiesControllerDialogBean,propertiesMap);
				}
				// The three connector-rate setters run unconditionally. Each adds its key whenever
				// the dialog holds a non-null argument string, without comparing it to current
				// controller settings.
				discoveryProtocolSetting(dataProcessor, setPropertiesControllerDialogBean, propertiesMap);
				phyDataLinkRateSetting(dataProcessor, setPropertiesControllerDialogBean, propertiesMap);
				pcieDataRateSetting(dataProcessor, setPropertiesControllerDialogBean, propertiesMap);
				// An empty map means no setter found a difference, so setProperties is skipped
				// entirely; the failure scan and communicator call below still run.
				if (!propertiesMap.isEmpty()) {
					// RaidObject and the Properties label go into the shared log map first. Each
					// requested key then overwrites any same-named entry left in it from an
					// earlier call on this instance.
					loggerPropertyMap.put("RaidObject", raidObject);
					loggerPropertyMap.put("Properties", "SetControllerProperties");
					// Log the properties being set
					for (Map.Entry<String, Object> entryMap : propertiesMap.entrySet()) {
						loggerPropertyMap.put(entryMap.getKey(), entryMap.getValue());
					}
					MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
							MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
					// All collected keys go to the controller in one setProperties call with a
					// null first argument. The StorRet list it returns is appended to retValues
					// and logged on the way.
					ArrayList<StorRet> retVals = redfishDataProc.setProperties(null, raidObject, propertiesMap);
					MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor),
							Thread.currentThread().getName(), null);
					if (retValues.addAll(retVals)) {
            LOGGER.trace("Added the element");
        }
				}
				// Unsuccessful results are reduced to their operation names. For example, if
				// retValues holds three StorRets and only the second reports isSuccessful() false,
				// failedProps ends up with that one result's getOperationName().
				ArrayList<String> failedProps = new ArrayList<>();	
				for(int retunValueItr = 0; retunValueItr < retValues.size(); retunValueItr++) {
					StorRet retValue = retValues.get(retunValueItr);
					if(!retValue.isSuccessful()) {
						if (failedProps.add(retValue.getOperationName())) {
							LOGGER.trace("Added the element");
						}
					}
				}		
						// Runs even when nothing was sent. In that case it receives the empty map
						// and an empty failure list, because retValues is still empty on this
						// path.
						communicator.immediateUpdateControllerProperties(setPropertiesControllerDialogBean, codeAdapter, propertiesMap, failedProps);
					}
		}else {
		// Adapters outside the mode-2 case delegate to controllerSettings. That method appends its
		// results to the same retValues list and calls the communicator itself.
		controllerSettings(raidObject, methodName, dataProcessor, retValues, controllerHelper, codeAdapter,
					setPropertiesControllerDialogBean, redfishDataProc, propertiesMap);
		}
		// Functional mode changes run after the property batch in both paths. They run only when
		// capability 203 is supported and the adapter reports at least one SAS connector, and
		// their results are appended after the batch results.
		if ((codeAdapter.supports(203))
                && (codeAdapter.getSASConnectors().size() > 0)) {
			controllerModeSetting(raidObject, methodName, dataProcessor, retValues, controllerSummaryBean,
					controllerHelper, codeAdapter, setPropertiesControllerDialogBean, redfishDataProc);
		}
		// On the controllerSettings path the list holds the recovery result, the reset result, the
		// batch results, then the mode-change results, in that order. On the mode-2 path it holds
		// the batch results followed by the mode-change results.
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
		// These null checks only trace; execution continues in every case. The parameters
		// therefore must be non-null by the time the setters and the codeAdapter.supports calls
		// below use them.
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
		// Cache module recovery runs as its own operation before any property is collected. Its
		// StorRet is thus the first entry this method adds to retValues, and a failure there is
		// counted in failedProps below.
		recoveryModuleSetting(raidObject, methodName, dataProcessor, retValues,
				setPropertiesControllerDialogBean, redfishDataProc);
		// Capability 203 gates the bulk of the settings. The call order fixes the key order in the
		// LinkedHashMap, and so the order of keys in the request and in the log.
		if (codeAdapter.supports(203)) {
			bootControllerSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);

			postPromptTimeoutSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);

			rebuildPrioritySetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);

			expandPrioritySetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);

			persistentEventLogPolicySetting(dataProcessor, controllerHelper, codeAdapter,
					setPropertiesControllerDialogBean, propertiesMap);

			queueDepthSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);

			monitorAndPerformanceSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);

			elevatorSortSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);

			degradedPerformanceOptimizationSetting(dataProcessor, codeAdapter,
					setPropertiesControllerDialogBean, propertiesMap);

			// Consistency check mode is evaluated before the delay. consistencyCheckDelaySetting
			// tests the dialog's mode text, not the adapter's mode, so a delay change is only
			// queued when the dialog selects Idle.
			consistencyCheckModeSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);

			consistencyCheckDelaySetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);

			parallelConsistencyCheckSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);
			// Spare activation is compared with both the adapter's flag and the helper's text, so
			// it can be queued again even when the adapter flag already matches.
			spareActivationModeSetting(dataProcessor, controllerHelper, codeAdapter,
					setPropertiesControllerDialogBean, propertiesMap);
            // The four cache settings need capability 50 in addition to 203. Without it, the
            // wait-for-room, battery-less cache, read ratio and bypass threshold values in the
            // dialog are ignored.
            if (codeAdapter.supports(203)
                    && codeAdapter.supports(50)) {

				waitForCacheRoomSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
						propertiesMap);

				noBatteryWriteCacheSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
						propertiesMap);

				readWriteCacheRatioSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
						propertiesMap);

				writeCacheBypassThresholdSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
						propertiesMap);
			}
			// Latency is evaluated for every 203-capable adapter; only the six listed texts
			// produce a key.
			latencySetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);

			// In this path the sanitize lock only needs capability 226. The dialog's sanitize
			// value must therefore be non-null, since sanitizeLockSetting calls equalsIgnoreCase
			// on it directly.
			if (codeAdapter.supports(226)) {

				sanitizeLockSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
						propertiesMap);

			}
			// Repair policy and inconsistency notification only run when the adapter has at least
			// one logical drive. getLogicalDriveCollection(null) is called again for each block.
			if (codeAdapter.getLogicalDriveCollection(null).size() > 0) {
				if (codeAdapter.supports(241)) {
					inconsistencyRepairPolicySetting(dataProcessor, controllerHelper,
							setPropertiesControllerDialogBean, propertiesMap);

				}
			}
			if (codeAdapter.getLogicalDriveCollection(null).size() > 0) {
				// Notification is offered when the adapter supports
				// INCONSISTENCY_EVENT_NOTIFICATION_SUPPORT, or when it lacks capability 259 but
				// has 241. For example, an adapter with 241 and 259 but without the named
				// capability skips the setter.
				if ((codeAdapter.supports(Adapter.INCONSISTENCY_EVENT_NOTIFICATION_SUPPORT))||
						((!codeAdapter.supports(259)) && (codeAdapter.supports(241)))) {
					consistencyCheckInconsistencyNotifySetting(dataProcessor, controllerHelper, codeAdapter,
						setPropertiesControllerDialogBean, propertiesMap);
				}
			}
            // Each write cache policy setter here runs on its capability alone. The setters
            // themselves add nothing when the dialog value is null, so no separate null test is
            // needed at this level.
            if (codeAdapter.supports(244)) {
                if (codeAdapter.supports(245)) {
                    writeCachePolicyForConfiguredDrivesSetting(dataProcessor, codeAdapter,
							setPropertiesControllerDialogBean, propertiesMap);
				}
                if (codeAdapter.supports(246)) {
					writeCachePolicyForUnConfiguredDrivesSetting(dataProcessor, codeAdapter,
							setPropertiesControllerDialogBean, propertiesMap);

                }
                if (codeAdapter.supports(247)) {
					writeCachePolicyForHBADrivesSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
							propertiesMap);

				}
			}
		}

        // This block carries its own 203 check and sits after the 203 block. Power and survival
        // keys therefore follow the write cache keys in the map, and are skipped for names
        // containing "thor".
        if ((codeAdapter.supports(203)
                && (!codeAdapter.getExtendedControllerName().toLowerCase().contains("thor")))) {
            boolean powerModeChanged = false;
            powerModeChanged = powerModeSetting(dataProcessor, codeAdapter,
					setPropertiesControllerDialogBean, propertiesMap, powerModeChanged);
            boolean survivalModeChanged = false;
            survivalModeChanged = survivalModeSetting(dataProcessor, codeAdapter,
					setPropertiesControllerDialogBean, propertiesMap, survivalModeChanged);
            powerModeAndSurvivalModeSetting(dataProcessor, codeAdapter, propertiesMap, powerModeChanged,
					survivalModeChanged);
		}

		// Spin-down of spares needs the named capability and any functional mode other than 2.
		if (codeAdapter.supports(Adapter.SPINDOWN_SPARES_SUPPORT)
				&& codeAdapter.getFuncMode() != 2) {
			spindownSparesSetting(dataProcessor, controllerHelper, setPropertiesControllerDialogBean,
					propertiesMap);

		}

		if (codeAdapter.supports(255)) {
		}

		// The connector-rate setters run for every adapter on this path, regardless of capability.
		// A non-null argument string always yields a key.
		discoveryProtocolSetting(dataProcessor, setPropertiesControllerDialogBean, propertiesMap);
		phyDataLinkRateSetting(dataProcessor, setPropertiesControllerDialogBean, propertiesMap);
		pcieDataRateSetting(dataProcessor, setPropertiesControllerDialogBean, propertiesMap);

		if (codeAdapter.supports(261)) {
			expanderMinimumScanDurationSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);

		}

		if (codeAdapter.supports(271)) {
			maximumReadRequestSizeSetting(dataProcessor, codeAdapter, setPropertiesControllerDialogBean,
					propertiesMap);

		}

		if (codeAdapter.supports(279)) {
			uefiHealthReportingModeSetting(dataProcessor, controllerHelper, setPropertiesControllerDialogBean,
					propertiesMap);

		}

		// The statistics reset is sent as its own operation just before the batch, so its result
		// lands in retValues ahead of the batch results.
		advancedStatisticResetSetting(raidObject, methodName, dataProcessor, retValues,
				setPropertiesControllerDialogBean, redfishDataProc);
		if (!propertiesMap.isEmpty()) {
			loggerPropertyMap.put("RaidObject", raidObject);
			loggerPropertyMap.put("Properties", "SetControllerProperties");
			// Log the properties being set
			for (Object anObject : propertiesMap.entrySet()) {
				Map.Entry<String, Object> entryMap = (Map.Entry<String, Object>) anObject;
				loggerPropertyMap.put(entryMap.getKey(), entryMap.getValue());
			}
			MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
					MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
			// One setProperties call carries every key gathered above. Nothing is sent when only
			// recovery or reset were requested, because those were already sent as operations.
			ArrayList<StorRet> retVals = redfishDataProc.setProperties(null, raidObject, propertiesMap);
			MaxviewUtil.methodResponseCallLogger(retVals, methodName,
					MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
			if (retValues.addAll(retVals)) {
            LOGGER.trace("Added the element");
        }
		}
		// failedProps is built from all of retValues, so it also includes the operation names of
		// failed recovery and reset results, not only failed properties.
		ArrayList<String> failedProps = new ArrayList<>();	
		for(int retunValueItr = 0; retunValueItr < retValues.size(); retunValueItr++) {
			StorRet retValue = retValues.get(retunValueItr);
			if(!retValue.isSuccessful()) {
				if (failedProps.add(retValue.getOperationName())) {
					LOGGER.trace("Added the element");
				}
			}
		}
		// Called on every run of this method, even when the map is empty and nothing was sent.
		communicator.immediateUpdateControllerProperties(setPropertiesControllerDialogBean, codeAdapter, propertiesMap, failedProps);
	}


    /**
     * Sends the RecoverCacheModule operation when the dialog flag is set, independently of the
     * properties map. A missing dialog bean or data processor ends it quietly; other nulls are
     * only traced.
     */
    private void recoveryModuleSetting(final RaidObject raidObject, final String methodName, final AbstractDataProc dataProcessor, final ArrayList<StorRet> retValues,
            final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, final RedfishAdapterDataProc redfishDataProc) {
        if (setPropertiesControllerDialogBean == null) {
            LOGGER.info("setPropertiesControllerDialogBean is null, returning");
            return;
        }
        if (redfishDataProc == null) {
            LOGGER.info("redfishDataProc is null, returning");
            return;
        }
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }
        if (methodName == null) {
            LOGGER.trace("methodName is null");
        }
        if (retValues == null) {
            LOGGER.trace("retValues is null");
        }

        // Only the first StorRet of the reply is kept. doOperation must return at least one entry,
        // since get(0) on an empty list throws IndexOutOfBoundsException.
        if (setPropertiesControllerDialogBean.isRecoveryModuleClicked()) {
            loggerPropertyMap.put("RaidObject", raidObject);
            // OperationName stays in the shared log map after this call, so it also appears in
            // later log lines from this instance, including property batches.
            loggerPropertyMap.put("OperationName", "RecoverCacheModule");
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
            // The operation takes a null argument map, so no parameters are sent with it.
            ArrayList<StorRet> retVals = redfishDataProc.doOperation(raidObject, "RecoverCacheModule", null);
            MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
            if (retValues.add(retVals.get(0))) {
                LOGGER.trace("Added the element");
            }
        }
    }

    /**
     * Applies the controller or per-connector functional mode chosen in the dialog. It then
     * updates the reboot flag and the pending-mode row for each mode key that did not fail. One of
     * three paths is chosen from the selected mode: all connectors switched together, individual
     * connectors, or a whole-controller mode.
     */
    @SuppressWarnings("unchecked")
    private void controllerModeSetting(RaidObject raidObject, final String methodName, final AbstractDataProc dataProcessor, final ArrayList<StorRet> retValues,
            final ControllerSummaryBean controllerSummaryBean,
            final ControllerHelper controllerHelper, final CcodeAdapter codeAdapter, final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, RedfishAdapterDataProc redfishDataProc) {
        // Only a missing dialog bean stops the method. The other null checks just trace, so those
        // arguments are used as passed.
        if (setPropertiesControllerDialogBean == null) {
            LOGGER.info("setPropertiesControllerDialogBean is null, returning");
            return;
        }
        if (redfishDataProc == null) {
            LOGGER.trace("redfishDataProc is null");
        }
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }
        if (methodName == null) {
            LOGGER.trace("methodName is null");
        }
        if (retValues == null) {
            LOGGER.trace("retValues is null");
        }
        if (controllerSummaryBean == null) {
            LOGGER.trace("controllerSummaryBean is null");
        }
        if (controllerHelper == null) {
            LOGGER.trace("controllerHelper is null");
        }
        if (codeAdapter == null) {
            LOGGER.trace("codeAdapter is null");
        }
        if (dataProcessor == null) {
            LOGGER.trace("codeAdapter is null");
        }
        
        boolean connectorModeChanged = false;
        boolean isControllerRebootRequired = false;
        int controllerFunctionalMode = 0;
        // Starts from the dialog's controller mode text. The first branch replaces it with the
        // first connector's requested mode. The final number is later compared with getFuncMode()
        // to choose the pending-mode text.
        controllerFunctionalMode = JCRMUtil.getControllerFunctionalModeFromString(setPropertiesControllerDialogBean.getControllerMode());

        // Results stay in this local list until they are merged into retValues at the end. As a
        // result, the failure scan below only looks at mode-change results, not at the earlier
        // property batch.
        ArrayList<StorRet> returnValues = new ArrayList<>();
        // In the shown paths this map holds at most the "functionalMode" key. The per-connector
        // path builds its own maps and leaves this one empty.
        Map<String, Object> functionalModeProperties = new HashMap<>();
        // Independent with all connectors switched to the same mode is treated as a
        // whole-controller change, unless the adapter is already in functional mode 5.
        // getConnectorModeChange() must then contain at least one entry.
        if (setPropertiesControllerDialogBean.getSelectedMode().equalsIgnoreCase("Independent") &&
            setPropertiesControllerDialogBean.isAllConnectorsChangedToSameMode() &&
                (codeAdapter.getFuncMode() != 5)) {
            controllerFunctionalMode = JCRMUtil.getControllerFunctionalModeFromString(setPropertiesControllerDialogBean.getConnectorModeChange().get(0));
            // setting the mode for the functional mode bean
            controllerHelper.setControllerModeStr(setPropertiesControllerDialogBean.getConnectorModeChange().get(0));

            // Nothing is queued when the adapter already runs the target mode or the text
            // converted to -1. Example: current mode 2, target converts to 3, so the key is added
            // with 3; target converts to 2, so the map stays empty and no request is sent.
            if (codeAdapter.getFuncMode() != controllerFunctionalMode) {
                if (controllerFunctionalMode != -1) {
                    functionalModeProperties.put("functionalMode", controllerFunctionalMode);
                }
            }
            // The request goes out only if a key was queued; otherwise returnValues stays empty
            // and no failure can be recorded for this branch.
            if (!functionalModeProperties.isEmpty()) {
                loggerPropertyMap.put("RaidObject", raidObject);
                loggerPropertyMap.put("Properties", "SetControllerProperties");
                for (Map.Entry<String, Object> entryMap : functionalModeProperties.entrySet()) {
                    loggerPropertyMap.put(entryMap.getKey(), entryMap.getValue());
                }
                MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
                ArrayList<StorRet> retVals = redfishDataProc.setProperties(null, raidObject, functionalModeProperties);
                MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
                if (returnValues.addAll(retVals)) {
                    LOGGER.trace("Added the element");
                }
    
            }

            // Reboot is required for thor cards or when mode change without reboot is not supported
            if (codeAdapter.getExtendedControllerName().toLowerCase().contains("thor") || (!codeAdapter.supports(235))) {
                isControllerRebootRequired = true;
            } else {
                isControllerRebootRequired = false;
            }

        } else if (setPropertiesControllerDialogBean.getSelectedMode().equalsIgnoreCase("Independent")) {
        	// Independent with differing connector modes sends one SetConnectorFunctionalMode
        	// operation per changed connector. isControllerRebootRequired stays false and
        	// functionalModeProperties stays empty, so the bean-update loop below does nothing on
        	// this path.
        	controllerSelectedModeIndependentSetting( raidObject, methodName, dataProcessor, codeAdapter, setPropertiesControllerDialogBean, redfishDataProc, connectorModeChanged, returnValues);
        } else if (!setPropertiesControllerDialogBean.getSelectedMode().equalsIgnoreCase("Independent")) {
            // Any non-Independent selection is a whole-controller change. The helper fills
            // functionalModeProperties and returns whether the reboot flag should be raised.
            isControllerRebootRequired = controllerSelectedModeNotIndependentSetting(raidObject, methodName,
                    dataProcessor, controllerHelper, codeAdapter,
                    setPropertiesControllerDialogBean, redfishDataProc, controllerFunctionalMode, returnValues,
                    functionalModeProperties);
        }

        // Mode-change results are appended after everything already in retValues, so the caller
        // sees them last.
        if (retValues.addAll(returnValues)) {
            LOGGER.trace("Added the element");
        }
        // Getting the keys of the properties failed
        ArrayList<String> failedProps = new ArrayList<>();
        // Failure names come only from this method's own results, for the check in the loop that
        // follows.
        for (int retunValueItr = 0; retunValueItr < returnValues.size(); retunValueItr++) {
            StorRet retValue = returnValues.get(retunValueItr);
            if (!retValue.isSuccessful()) {
                if (failedProps.add(retValue.getOperationName())) {
                    LOGGER.trace("Added the element");
                }
            }
        }

        // Walks only keys that were requested. A key whose name appears among the failed operation
        // names is skipped, so the beans and event registrations are left untouched for it.
        for (Iterator<String> keysIterator = functionalModeProperties.keySet().iterator(); keysIterator.hasNext();) {
            String propertyKey = keysIterator.next();
            // if the property is failed don't change or update the beans.
            if (failedProps.contains(propertyKey)) {
                continue;
            }
            try {
                // Builds the identification list from the request endpoint, the managed system's
                // unique ID and the cached host IP. The last two are added only when their source
                // object exists. The list is registered under event codes 843 and 808 for each
                // surviving key.
                List<String> systemIdentificationList = new ArrayList<String>();
                if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                    LOGGER.trace("Added the element");
                }
                if (dataProcessor.getManagedSystem() != null) {
                    if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                }
                if (dataProcessor.getCachedConfig() != null) {
                    if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                }
                GUIDataModel.getInstance().addEventCodeListMap(843, systemIdentificationList);
                GUIDataModel.getInstance().addEventCodeListMap(808, systemIdentificationList);
            } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                LOGGER.error("Exception occured while adding the event code to the list: " + ex);
            }
            // The reboot flag and pending mode are only touched for mode keys. The flag is only
            // ever set to true here, never cleared.
            if (propertyKey.equals("functionalMode") || propertyKey.equals("connectorFunctionalMode")) {
                if (isControllerRebootRequired) {
                    setPropertiesControllerDialogBean.setControllerRebootRequired(true);
                }

                // Scans the summary bean's high-level property rows for the one whose name equals
                // the localized controllerPendingMode label. If no row matches, the helper's
                // pending mode is not updated either.
                for (int controllerPropertiesCount = 0; controllerPropertiesCount < controllerSummaryBean.getCtlrhighProp().size(); controllerPropertiesCount++) {
                    if (controllerSummaryBean.getCtlrhighProp().get(controllerPropertiesCount).getName()
                            .equals(MaxviewUtil.getMsgNls().getString("controllerPendingMode"))) {
                        // if the property functional mode is same as pending
                        // mode, need to set the pending
                        // mode to "not applicable"
                        if (codeAdapter.getFuncMode() == controllerFunctionalMode) {
                            // The target equals the current mode, so no change is pending. For
                            // example, getFuncMode() 2 with a requested 2 shows "Not Applicable",
                            // while a requested 3 shows the dialog's selected mode text.
                            controllerSummaryBean.getCtlrhighProp().get(controllerPropertiesCount).setValue("Not Applicable");
                            controllerHelper.setControllerPendingMode("Not Applicable");
                        } else {
                            controllerSummaryBean.getCtlrhighProp().get(controllerPropertiesCount).setValue(setPropertiesControllerDialogBean.getSelectedMode());
                            controllerHelper.setControllerPendingMode(setPropertiesControllerDialogBean.getSelectedMode());
                        }
                    }
                }
            }

        }

    }

    /**
     * Queues and sends a whole-controller functional mode change when the dialog's mode differs,
     * and returns whether a reboot is required. That flag comes from the controller name and
     * capability 235 alone, whether or not anything was sent.
     */
    private boolean controllerSelectedModeNotIndependentSetting(final RaidObject raidObject, final String methodName, final AbstractDataProc dataProcessor, final ControllerHelper controllerHelper, final CcodeAdapter codeAdapter,
            final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, final RedfishAdapterDataProc redfishDataProc, final int controllerFunctionalModeGiven, final ArrayList<StorRet> returnValues, Map<String, Object> functionalModeProperties) {
        if (setPropertiesControllerDialogBean == null) {
            LOGGER.info("setPropertiesControllerDialogBean is null, returning");
            return false;
        }
        // Copied to a local so the parameter can stay final.
        int controllerFunctionalMode = controllerFunctionalModeGiven;
        if (redfishDataProc == null) {
            LOGGER.trace("redfishDataProc is null");
        }
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }
        if (methodName == null) {
            LOGGER.trace("methodName is null");
        }
        if (returnValues == null) {
            LOGGER.trace("returnValues is null");
        }
        // A negative mode is only traced. The -1 test below is what keeps it out of the request.
        if (controllerFunctionalMode < 0) {
            LOGGER.trace("controllerSummaryBean is negative");
        }
        if (controllerHelper == null) {
            LOGGER.trace("controllerHelper is null");
        }
        if (codeAdapter == null) {
            LOGGER.trace("codeAdapter is null");
        }
        if (dataProcessor == null) {
            LOGGER.trace("dataProcessor is null");
        }
        if (functionalModeProperties == null) {
            LOGGER.trace("functionalModeProperties is null");
        }

        // Converts the numeric mode back to text with the connector conversion. If that text
        // equals the dialog's controller mode text, no key is queued at all.
        String mode = JCRMUtil.getConnectorFunctionalModeFromInt(controllerFunctionalMode);
        boolean isControllerRebootRequired;
        // The helper's mode text is updated before any request is made. It therefore changes even
        // when nothing is sent or the send fails.
        controllerHelper.setControllerModeStr(setPropertiesControllerDialogBean.getControllerMode());
        if (!mode.equals(setPropertiesControllerDialogBean.getControllerMode())) {
            // Queues the mode when the adapter's current mode differs from either the requested
            // number or the number read back from the round-tripped text. A value of -1 is never
            // sent.
            if ((codeAdapter.getFuncMode() != controllerFunctionalMode) || (codeAdapter.getFuncMode() != JCRMUtil.getControllerFunctionalModeFromString(mode))) {
                if (controllerFunctionalMode != -1) {
                    functionalModeProperties.put("functionalMode", controllerFunctionalMode);
                }
            }
        }
        // Keys are logged and sent only when the map is non-empty. The results go into the
        // caller's returnValues, so they are merged into retValues with the others.
        if (!functionalModeProperties.isEmpty()) {
            loggerPropertyMap.put("RaidObject", raidObject);
            loggerPropertyMap.put("Properties", "SetControllerProperties");
            for (Object mapEntry : functionalModeProperties.entrySet()) {
                Map.Entry<String, Object> entryMap = (Map.Entry<String, Object>) mapEntry;
                loggerPropertyMap.put(entryMap.getKey(), entryMap.getValue());
            }
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
            ArrayList<StorRet> retVals = redfishDataProc.setProperties(null, raidObject, functionalModeProperties);
            MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
            if (returnValues.addAll(retVals)) {
                LOGGER.trace("Added the element");
            }
        }

        // Reboot is required for thor cards or when mode change without reboot is not supported
        if (codeAdapter.getExtendedControllerName().toLowerCase().contains("thor") || (!codeAdapter.supports(235))) {
            isControllerRebootRequired = true;
        } else {
            isControllerRebootRequired = false;
        }

        return isControllerRebootRequired;
    }

    /**
     * Sends one SetConnectorFunctionalMode operation per SAS connector whose requested mode
     * differs. The dialog's connector mode list is read by position and matched to connectors in
     * the sorted set's iteration order, so it needs at least as many entries as there are
     * connectors.
     */
    private void controllerSelectedModeIndependentSetting(final RaidObject raidObject, final String methodName, final AbstractDataProc dataProcessor, final CcodeAdapter codeAdapter,
            final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, final RedfishAdapterDataProc redfishDataProc , boolean connectorModeChanged, final ArrayList<StorRet> returnValues) {
        if (setPropertiesControllerDialogBean == null) {
            LOGGER.info("setPropertiesControllerDialogBean is null, returning");
            return;
        }
        if (redfishDataProc == null) {
            LOGGER.trace("redfishDataProc is null");
        }
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }
        if (methodName == null) {
            LOGGER.trace("methodName is null");
        }
        if (returnValues == null) {
            LOGGER.trace("returnValues is null");
        }
        // The flag arrives by value; the only caller passes false, so the first connector is
        // judged on its own state.
        if (connectorModeChanged) {
            LOGGER.trace("connectorModeChanged is true");
        }
        if (codeAdapter == null) {
            LOGGER.info("codeAdapter is null, returning");
            return;
        }
        if (dataProcessor == null) {
            LOGGER.trace("dataProcessor is null");
        }

        // The sorted set fixes the iteration order, which is what ties each connector to its index
        // in the dialog's mode list.
        SortedSet<SASConnector> connectors = codeAdapter.getSASConnectors();
        int connectorFunctionalMode;
        Iterator connectorsItr = connectors.iterator();
        int count = 0;
        // The iterator is not reassigned, so this loop ends only through the break once the
        // iterator is exhausted. Each pass handles one connector.
        while (connectorsItr != null) {
            if (connectorsItr.hasNext()) {

                SASConnector connector = (SASConnector) connectorsItr.next();
                // For names without "thor", the requested mode is compared with the connector's
                // current functional mode.
                if (!codeAdapter.getExtendedControllerName().toLowerCase().contains("thor")) {
                    connectorFunctionalMode = JCRMUtil.getConnectorFunctionalModeFromString(setPropertiesControllerDialogBean.getConnectorModeChange().get(count));
                    if (connector.getFunctionalMode() != connectorFunctionalMode) {
                        connectorModeChanged = true;
                    }
                    // The index advances for every connector on every branch, keeping list
                    // positions and connectors aligned even when nothing is sent.
                    count++;
                } else {
                    connectorFunctionalMode = JCRMUtil.getConnectorFunctionalModeFromString(setPropertiesControllerDialogBean.getConnectorModeChange().get(count));
                    // For names containing "thor", a connector with a pending change is compared
                    // against its pending mode instead. Example: functional 1, pending 2,
                    // requested 2 gives no operation; requested 1 sends an operation, since 1
                    // differs from the pending 2.
                    if (connector.getFunctionalMode() != connector.getPendingFunctionalMode()) {
                        if (connector.getPendingFunctionalMode() != connectorFunctionalMode) {
                            connectorModeChanged = true;
                        }
                        count++;
                    } else {
                        // Without a pending change the connector is compared with its current
                        // functional mode, exactly as for other controller names.
                        if (connector.getFunctionalMode() != connectorFunctionalMode) {
                            connectorModeChanged = true;
                        }
                        count++;
                    }
                }

                if (connectorModeChanged) {
                    // reboot is not required when the controller supports mode change without reboot
                    if (codeAdapter.supports(235)) {
                        // The flag is overwritten for each changed connector, so the bean ends up
                        // with the value set for the last changed connector. Because the
                        // capability test is per adapter, every write in one run stores the same
                        // value.
                        setPropertiesControllerDialogBean.setConnectorRebootReq(false);
                    } else {
                        setPropertiesControllerDialogBean.setConnectorRebootReq(true);
                    }
                    // Each connector gets a fresh argument map holding its ID and the requested
                    // numeric mode.
                    Map<String, Object> propertiesMap = new HashMap<>();
                    propertiesMap.put("connectorId", connector.getConnectorID());
                    propertiesMap.put("connectorFunctionalMode", connectorFunctionalMode);
                    // OperationName, connectorId and connectorFunctionalMode stay in the shared
                    // log map after this call, and are logged with later requests from this
                    // instance.
                    loggerPropertyMap.put("RaidObject", raidObject);
                    loggerPropertyMap.put("OperationName", "SetConnectorFunctionalMode");
                    for (Map.Entry<String, Object> entryMap : propertiesMap.entrySet()) {
                        loggerPropertyMap.put(entryMap.getKey(), entryMap.getValue());
                    }
                    MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
                    ArrayList<StorRet> retVals = redfishDataProc.doOperation(raidObject, "SetConnectorFunctionalMode", propertiesMap);
                    MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
                    // Only the first StorRet of each reply is kept; the reply must hold at least
                    // one entry.
                    if (returnValues.add(retVals.get(0))) {
                        LOGGER.trace("Added the element");
                    }
                    // Cleared so the next connector is judged only on its own comparison.
                    connectorModeChanged = false;
                }
            } else {
                break;
            }
        }
    }


    /**
     * Set AdvancedStatistic reset setting
     *
     * @param retValues
     * @param setPropertiesControllerDialogBean
     */
    private void advancedStatisticResetSetting(final RaidObject raidObject,
            String methodName,
            AbstractDataProc dataProcessor,
            final ArrayList<StorRet> retValues,
            final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
            final RedfishAdapterDataProc redfishDataProc) {
        if (setPropertiesControllerDialogBean == null) {
            LOGGER.info("setPropertiesControllerDialogBean is null, returning");
            return;
        }

        if (redfishDataProc == null) {
            LOGGER.info("redfishDataProc is null, returning");
            return;
        }
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");

        }

        if (methodName == null) {
            LOGGER.trace("methodName is null");

        }

        // Unlike recoveryModuleSetting, a null result list ends this method before the operation
        // is sent.
        if (retValues == null) {
            LOGGER.info("retValues is null, returning");
            return;
        }

        if (dataProcessor == null) {
            LOGGER.trace("dataProcessor is null");

        }

        // Sent only when the dialog's reset flag is set. No comparison with adapter state is
        // involved, so each save with the flag set resets again.
        if (setPropertiesControllerDialogBean.isResetClicked()) {
            loggerPropertyMap.put("RaidObject", raidObject);
            loggerPropertyMap.put("OperationName", "ResetAdvancedIoStatistics");
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
            // Only the first StorRet of the reply is appended below. retValues is the caller's
            // own list, so the caller sees the addition.
            ArrayList<StorRet> retVals = redfishDataProc.doOperation(raidObject, "ResetAdvancedIoStatistics", null);
            // The response is logged before it is merged, so the log shows every returned StorRet
            // even though only one is kept.
            MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
            // Adding reset response to the main array
            if (retValues.add(retVals.get(0))) {
                LOGGER.trace("Added the element");
            }
        }
    }
    
    /**
     * Set uefiHealthReportingMode setting
     *
     * @param dataProcessor
     * @param controllerHelper
     * @param setPropertiesControllerDialogBean
     */
    private void uefiHealthReportingModeSetting(final AbstractDataProc dataProcessor,
            final ControllerHelper controllerHelper,
            final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
            final Map<String, Object> propertiesMap) {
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

        // Compares the dialog text with the helper's current text, case-insensitively; only a
        // difference produces a key. "Enabled" is written as 0 and any other text as 1. Example:
        // helper "Disabled", dialog "ENABLED" gives UEFIHealthReportingMode 0; a dialog matching
        // the helper gives nothing.
        if (!setPropertiesControllerDialogBean.getUefiHealthReportingModeValue().equalsIgnoreCase(controllerHelper.getUefiHealthReportingModeValue())) {
            if (setPropertiesControllerDialogBean.getUefiHealthReportingModeValue().equalsIgnoreCase("Enabled")) {
                propertiesMap.put("UEFIHealthReportingMode", 0);
            } else {
                propertiesMap.put("UEFIHealthReportingMode", 1);
            }

            try {
                // Every setter builds its identification list the same way. The request endpoint
                // comes first, then the managed system's unique ID and the cached config's host IP
                // when those objects exist, so the list has one to three entries.
                final List<String> systemIdentificationList = new ArrayList<>();
                //Adding Hostname to identify the system that triggered the event
                if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                    LOGGER.trace("Added the element");
                }

                // && short-circuits, so getUniqueID() is only read when a managed system is
                // present; the same holds for the host IP below.
                if (dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
                    LOGGER.trace("Added the element");
                }

                if (dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
                    LOGGER.trace("Added the element");
                }

                // Registered only when a key was queued, under event code 11165.
                GUIDataModel.getInstance().addEventCodeListMap(11165, systemIdentificationList);
            } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                LOGGER.error("Exception occured while adding the event code to the list: " + ex);
            }
        }
    }

    /**
     * Set maximum read request size setting
     *
     * @param dataProcessor
     * @param codeAdapter
     * @param setPropertiesControllerDialogBean
     */
    private void maximumReadRequestSizeSetting(final AbstractDataProc dataProcessor,
            final CcodeAdapter codeAdapter,
            final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
            final Map<String, Object> propertiesMap) {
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

        // A pending value of 65535 decides which baseline is compared. Any other pending value is
        // compared with the dialog; otherwise the active value is. Example: pending 65535, active
        // 512, dialog "1024" gives MRRS 1024; pending 256 with dialog "256" gives nothing, even if
        // the active value is 512.
        if (codeAdapter.getPendingMaximumReadRequestSize() != 65535) {
            // Integer.parseInt runs outside the try, so non-numeric dialog text throws
            // NumberFormatException out of this method and out of the whole save.
            if (codeAdapter.getPendingMaximumReadRequestSize() != Integer.parseInt(setPropertiesControllerDialogBean.getMaximumReadRequestSize())) {
                propertiesMap.put("MRRS", Integer.parseInt(setPropertiesControllerDialogBean.getMaximumReadRequestSize()));

                try {
                    final List<String> systemIdentificationList = new ArrayList<>();
                    //Adding Hostname to identify the system that triggered the event
                    if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                        LOGGER.trace("Added the element");
                    }

                    if (dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }

                    if (dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }

                    // Both branches register under event code 11158, so a change shows the same
                    // event whichever baseline it was compared against.
                    GUIDataModel.getInstance().addEventCodeListMap(11158, systemIdentificationList);
                } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + ex);
                }
            }
        } else if (codeAdapter.getActiveMaximumReadRequestSize() != Integer.parseInt(setPropertiesControllerDialogBean.getMaximumReadRequestSize())) {
            propertiesMap.put("MRRS", Integer.parseInt(setPropertiesControllerDialogBean.getMaximumReadRequestSize()));

            try {
                final List<String> systemIdentificationList = new ArrayList<>();
                //Adding Hostname to identify the system that triggered the event
                if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                    LOGGER.trace("Added the element");
                }

                if (dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
                    LOGGER.trace("Added the element");
                }

                if (dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
                    LOGGER.trace("Added the element");
                }

                GUIDataModel.getInstance().addEventCodeListMap(11158, systemIdentificationList);
            } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                LOGGER.error("Exception occured while adding the event code to the list: " + ex);
            }
        }
    }

    /**
     * Set expander minimum scan duration setting
     *
     * @param dataProcessor
     * @param codeAdapter
     * @param setPropertiesControllerDialogBean
     */
    private void expanderMinimumScanDurationSetting(final AbstractDataProc dataProcessor,
            final CcodeAdapter codeAdapter,
            final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
            final Map<String, Object> propertiesMap) {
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

        // The dialog text is parsed with Long.valueOf and compared as a long. For example, "30"
        // against a current 20 queues 30L, and "20" queues nothing. Non-numeric text throws
        // NumberFormatException outside the try.
        if (Long.valueOf(setPropertiesControllerDialogBean.getExpanderMinimumScanDuration()).longValue() != codeAdapter.getExpanderMinimumScanDuration()) {
            propertiesMap.put("expanderMinimumScanDuration", Long.valueOf(setPropertiesControllerDialogBean.getExpanderMinimumScanDuration()));

            try {
                final List<String> systemIdentificationList = new ArrayList<>();
                //Adding Hostname to identify the system that triggered the event
                if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                    LOGGER.trace("Added the element");
                }

                if (dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
                    LOGGER.trace("Added the element");
                }

                if (dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
                    LOGGER.trace("Added the element");
                }

                // Registered under event code 11150 only when the duration was queued.
                GUIDataModel.getInstance().addEventCodeListMap(11150, systemIdentificationList);
            } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                LOGGER.error("Exception occured while adding the event code to the list: " + ex);
            }
        }
    }

    /**
     * Set discovery protocol setting
     *
     * @param dataProcessor
     * @param setPropertiesControllerDialogBean
     */
    private void discoveryProtocolSetting(final AbstractDataProc dataProcessor,
            final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
            final Map<String, Object> propertiesMap) {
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

        // No comparison with the adapter here. Any non-null argument string is forwarded as is
        // under ConnectorWithBackplaneDiscoveryOperation.
        if (setPropertiesControllerDialogBean.getDiscoveryProtocolArgumentsString() != null) {
            propertiesMap.put("ConnectorWithBackplaneDiscoveryOperation", setPropertiesControllerDialogBean.getDiscoveryProtocolArgumentsString());

            try {
                final List<String> systemIdentificationList = new ArrayList<>();
                //Adding Hostname to identify the system that triggered the event
                if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                    LOGGER.trace("Added the element");
                }

                if (dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
                    LOGGER.trace("Added the element");
                }

                if (dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
                    LOGGER.trace("Added the element");
                }

                // One change registers the same identification list under two event codes, 16501
                // and 16502.
                GUIDataModel.getInstance().addEventCodeListMap(16501, systemIdentificationList);
                GUIDataModel.getInstance().addEventCodeListMap(16502, systemIdentificationList);
            } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                LOGGER.error("Exception occured while adding the event code to the list: " + ex);
            }
        }
    }

    /**
     * Set power mode and survival mode setting
     *
     * @param dataProcessor
     * @param codeAdapter
     * @param propertiesMap
     * @param powerModeChanged
     * @param survivalModeChanged
     */
    private void powerModeAndSurvivalModeSetting(final AbstractDataProc dataProcessor,
            final CcodeAdapter codeAdapter,
            final Map<String, Object> propertiesMap,
            boolean powerModeChanged,
            boolean survivalModeChanged) {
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

        // A change to exactly one of the pair adds the other key. Whenever either mode setter
        // added its key, the map therefore ends up holding both powerMode and survivalMode.
        // Example: power set to Balanced with survival untouched adds survivalMode with the
        // adapter's current value.
        if (powerModeChanged && !survivalModeChanged) {
            // Re-sends the current survival value unchanged, and registers under 857, the same
            // code survivalModeSetting uses.
            propertiesMap.put("survivalMode", codeAdapter.getSurvivalMode());
            try {
                final List<String> systemIdentificationList = new ArrayList<>();
                //Adding Hostname to identify the system that triggered the event
                if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                    LOGGER.trace("Added the element");
                }

                if (dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
                    LOGGER.trace("Added the element");
                }

                if (dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
                    LOGGER.trace("Added the element");
                }

                GUIDataModel.getInstance().addEventCodeListMap(857, systemIdentificationList);
            } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                LOGGER.error("Exception occured while adding the event code to the list: " + ex);
            }
        }
        // When both changed, both keys are already in the map; when neither changed, nothing is
        // added.
        if (!powerModeChanged && survivalModeChanged) {
            // Both branches send the same number. When getPowerMode() equals
            // getPowerModeOperational(), the current value is that operational value; otherwise
            // the operational value is used directly. Example: power 2 with operational 3 gives 3;
            // power 3 with operational 3 gives 3.
            if (codeAdapter.getPowerMode() == codeAdapter.getPowerModeOperational()) {
                propertiesMap.put("powerMode", codeAdapter.getPowerMode());
                //Mode set to operational
                try {
                    final List<String> systemIdentificationList = new ArrayList<>();
                    //Adding Hostname to identify the system that triggered the event
                    if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                        LOGGER.trace("Added the element");
                    }

                    if (dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }

                    if (dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }

                    // Registered under 856, the code powerModeSetting uses for its own changes.
                    GUIDataModel.getInstance().addEventCodeListMap(856, systemIdentificationList);
                } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + ex);
                }
            } else {
                propertiesMap.put("powerMode", codeAdapter.getPowerModeOperational());
                //Mode set to operational
                try {
                    final List<String> systemIdentificationList = new ArrayList<>();
                    //Adding Hostname to identify the system that triggered the event
                    if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                        LOGGER.trace("Added the element");
                    }

                    if (dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }

                    if (dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    GUIDataModel.getInstance().addEventCodeListMap(856, systemIdentificationList);
                } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + ex);
                }
            }
        }
    }


    /**
     * This is method is used to set survival mode of the controller.
     */
    private boolean survivalModeSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap, boolean survivalModeChanged) {
        // On any missing argument the incoming flag is returned unchanged, so the caller's false
        // stays false.
        if (setPropertiesControllerDialogBean == null) {
            LOGGER.info("setPropertiesControllerDialogBean is null, returning");
            return survivalModeChanged;
        }

        if (dataProcessor == null) {
            LOGGER.trace("dataProcessor is null");
        }
        if (codeAdapter == null) {
            LOGGER.info("codeAdapter is null, returning");
            return survivalModeChanged;
        }
        if (propertiesMap == null) {
            LOGGER.info("propertiesMap is null, returning");
            return survivalModeChanged;
        }
        if(survivalModeChanged){
            LOGGER.trace("survivalModeChanged is true");
        }
        // Only adapters with capability 236 that report survival mode as configurable are changed;
        // otherwise the flag comes back as passed.
        if (codeAdapter.supports(236) && codeAdapter.isSurvivalModeConfigurable()) {
            // "Enabled" maps to 1 and "Disabled" to 0, compared case-insensitively against the
            // adapter's current value; any other text adds nothing. Example: current 0 with dialog
            // "enabled" queues survivalMode 1 and returns true.
            if ("Enabled".equalsIgnoreCase(setPropertiesControllerDialogBean.getSurvivalMode())) {
                if (codeAdapter.getSurvivalMode() != 1) {
                    propertiesMap.put("survivalMode", 1);
                    survivalModeChanged = true;
                    try {
                        final List<String> ls = new ArrayList<>();
                        if (ls.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                            LOGGER.trace("Added the element");
                        }
                        if (dataProcessor.getManagedSystem() != null && ls.add(dataProcessor.getManagedSystem().getUniqueID())) {
                            LOGGER.trace("Added the element");
                        }
                        if (dataProcessor.getCachedConfig() != null && ls.add(dataProcessor.getCachedConfig().getHostIP())) {
                            LOGGER.trace("Added the element");
                        }
                        // Registered under event code 857 whenever survival mode was queued.
                        GUIDataModel.getInstance().addEventCodeListMap(857, ls);
                    } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                        LOGGER.error("Exception occured while adding the event code to the list: " + e);
                    }
                }
            } else if ("Disabled".equalsIgnoreCase(setPropertiesControllerDialogBean.getSurvivalMode())) {
                if (codeAdapter.getSurvivalMode() != 0) {
                    propertiesMap.put("survivalMode", 0);
                    survivalModeChanged = true;
                    try {
                        final List<String> ls = new ArrayList<>();
                        if (ls.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                            LOGGER.trace("Added the element");
                        }
                        // The null test here only guards the two optional lookups; the endpoint
                        // lookup above still receives the processor as passed.
                        if (dataProcessor != null) {
                            if (dataProcessor.getManagedSystem() != null && ls.add(dataProcessor.getManagedSystem().getUniqueID())) {
                                LOGGER.trace("Added the element");
                            }
                            if (dataProcessor.getCachedConfig() != null && ls.add(dataProcessor.getCachedConfig().getHostIP())) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        GUIDataModel.getInstance().addEventCodeListMap(857, ls);
                    } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                        LOGGER.error("Exception occured while adding the event code to the list: " + e);
                    }
                }
            }
        }
        return survivalModeChanged;
    }

    /**
     * This method is used to set power mode of the controller.
     */
    private boolean powerModeSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap, boolean powerModeChanged) {
        if (setPropertiesControllerDialogBean == null) {
            LOGGER.info("setPropertiesControllerDialogBean is null, returning");
            return powerModeChanged;
        }
        if (dataProcessor == null) {
            LOGGER.trace("dataProcessor is null");
        }
        if (codeAdapter == null) {
            LOGGER.info("codeAdapter is null, returning");
            return powerModeChanged;
        }
        if (propertiesMap == null) {
            LOGGER.info("propertiesMap is null, returning");
            return powerModeChanged;
        }

        // Capability 233 gates power mode. "Minimum Power", "Balanced" and "Maximum Performance"
        // map to 1, 2 and 3. They are compared with getPowerModeOperational(), not getPowerMode().
        // Example: operational 2 with dialog "Maximum Performance" queues 3 and returns true;
        // "Balanced" queues nothing.
        if (codeAdapter.supports(233)) {
            if ("Minimum Power".equalsIgnoreCase(setPropertiesControllerDialogBean.getPowerMode())) {
                if (codeAdapter.getPowerModeOperational() != 1) {
                    propertiesMap.put("powerMode", 1);
                    powerModeChanged = true;
                    try {
                        final List<String> ls = new ArrayList<>();
                        if (ls.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                            LOGGER.trace("Added the element");
                        }
                        if (dataProcessor != null) {
                            if (dataProcessor.getManagedSystem() != null && ls.add(dataProcessor.getManagedSystem().getUniqueID())) {
                                LOGGER.trace("Added the element");
                            }
                            if (dataProcessor.getCachedConfig() != null && ls.add(dataProcessor.getCachedConfig().getHostIP())) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        // Each of the three branches registers under event code 856.
                        GUIDataModel.getInstance().addEventCodeListMap(856, ls);
                    } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                        LOGGER.error("Exception occured while adding the event code to the list: " + e);
                    }
                }
            } else if ("Balanced".equalsIgnoreCase(setPropertiesControllerDialogBean.getPowerMode())) {
                if (codeAdapter.getPowerModeOperational() != 2) {
                    propertiesMap.put("powerMode", 2);
                    powerModeChanged = true;
                    try {
                        final List<String> ls = new ArrayList<>();
                        if (ls.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                            LOGGER.trace("Added the element");
                        }
                        if (dataProcessor != null) {
                            if (dataProcessor.getManagedSystem() != null && ls.add(dataProcessor.getManagedSystem().getUniqueID())) {
                                LOGGER.trace("Added the element");
                            }
                            if (dataProcessor.getCachedConfig() != null && ls.add(dataProcessor.getCachedConfig().getHostIP())) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        GUIDataModel.getInstance().addEventCodeListMap(856, ls);
                    } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                        LOGGER.error("Exception occured while adding the event code to the list: " + e);
                    }
                }
            } else if ("Maximum Performance".equalsIgnoreCase(setPropertiesControllerDialogBean.getPowerMode())) {
                if (codeAdapter.getPowerModeOperational() != 3) {
                    propertiesMap.put("powerMode", 3);
                    powerModeChanged = true;
                    try {
                        final List<String> ls = new ArrayList<>();
                        if (ls.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                            LOGGER.trace("Added the element");
                        }
                        if (dataProcessor != null) {
                            if (dataProcessor.getManagedSystem() != null && ls.add(dataProcessor.getManagedSystem().getUniqueID())) {
                                LOGGER.trace("Added the element");
                            }
                            if (dataProcessor.getCachedConfig() != null && ls.add(dataProcessor.getCachedConfig().getHostIP())) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        GUIDataModel.getInstance().addEventCodeListMap(856, ls);
                    } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                        LOGGER.error("Exception occured while adding the event code to the list: " + e);
                    }
                }
            }
        }
        return powerModeChanged;
    }

    /**
     * This method is used to write cache policy for HBA drives
     */
    private void writeCachePolicyForHBADrivesSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {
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

        // "Default", "Enabled" and "Disabled" map to 0, 1 and 2, case-insensitively. A value is
        // sent only when it differs from the adapter's HBA drive policy; null or other text adds
        // nothing. Example: current 0 with "Disabled" queues hbaDriveWCPolicy 2.
        final String writeCachePolicyForHBADrives = setPropertiesControllerDialogBean.getWriteCachePolicyForHBADrives();
        if (writeCachePolicyForHBADrives != null && writeCachePolicyForHBADrives.equalsIgnoreCase("Default")) {
            if (codeAdapter.getWriteCachePolicyForHBADrives() != 0) {
                propertiesMap.put("hbaDriveWCPolicy", 0);
                try {
                    final List<String> ls = new ArrayList<>();
                    if (ls.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                        LOGGER.trace("Added the element");
                    }
                    if (dataProcessor.getManagedSystem() != null && ls.add(dataProcessor.getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                    if (dataProcessor.getCachedConfig() != null && ls.add(dataProcessor.getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    // Every HBA policy change registers under event code 11133.
                    GUIDataModel.getInstance().addEventCodeListMap(11133, ls);
                } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + e);
                }
            }
        } else if (writeCachePolicyForHBADrives != null && writeCachePolicyForHBADrives.equalsIgnoreCase("Enabled")) {
            if (codeAdapter.getWriteCachePolicyForHBADrives() != 1) {
                propertiesMap.put("hbaDriveWCPolicy", 1);
                try {
                    final List<String> ls = new ArrayList<>();
                    if (ls.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                        LOGGER.trace("Added the element");
                    }
                    if (dataProcessor.getManagedSystem() != null && ls.add(dataProcessor.getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                    if (dataProcessor.getCachedConfig() != null && ls.add(dataProcessor.getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    GUIDataModel.getInstance().addEventCodeListMap(11133, ls);
                } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + e);
                }
            }
        } else if (writeCachePolicyForHBADrives != null && writeCachePolicyForHBADrives.equalsIgnoreCase("Disabled")) {
            if (codeAdapter.getWriteCachePolicyForHBADrives() != 2) {
                propertiesMap.put("hbaDriveWCPolicy", 2);
                try {
                    final List<String> ls = new ArrayList<>();
                    if (ls.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                        LOGGER.trace("Added the element");
                    }
                    if (dataProcessor.getManagedSystem() != null && ls.add(dataProcessor.getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                    if (dataProcessor.getCachedConfig() != null && ls.add(dataProcessor.getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    GUIDataModel.getInstance().addEventCodeListMap(11133, ls);
                } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + e);
                }
            }
        }
    }

    /**
     * This method is used to set the write Cache Policy for Un Configured Drives
     */
    private void writeCachePolicyForUnConfiguredDrivesSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {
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

        // Same mapping as the HBA setter: "Default" 0, "Enabled" 1, "Disabled" 2, compared with
        // the adapter's unconfigured-drive policy and queued under unconfiguredDriveWCPolicy.
        final String writeCachePolicyForUnconfiguredDrives = setPropertiesControllerDialogBean
                .getWriteCachePolicyForUnconfiguredDrives();
        if (writeCachePolicyForUnconfiguredDrives != null
                && writeCachePolicyForUnconfiguredDrives.equalsIgnoreCase("Default")) {
            if (codeAdapter.getWriteCachePolicyForUnconfiguredDrives() != 0) {
                propertiesMap.put("unconfiguredDriveWCPolicy", 0);
                try {
                    final List<String> ls = new ArrayList<>();
                    if (ls.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                        LOGGER.trace("Added the element");
                    }
                    if (dataProcessor.getManagedSystem() != null
                            && ls.add(dataProcessor.getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                    if (dataProcessor.getCachedConfig() != null && ls.add(dataProcessor.getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    // Every unconfigured-drive policy change registers under event code 11132.
                    GUIDataModel.getInstance().addEventCodeListMap(11132, ls);
                } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + e);
                }
            }
        } else if (writeCachePolicyForUnconfiguredDrives != null
                && writeCachePolicyForUnconfiguredDrives.equalsIgnoreCase("Enabled")) {
            if (codeAdapter.getWriteCachePolicyForUnconfiguredDrives() != 1) {
                propertiesMap.put("unconfiguredDriveWCPolicy", 1);
                try {
                    final List<String> ls = new ArrayList<>();
                    if (ls.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                        LOGGER.trace("Added the element");
                    }
                    if (dataProcessor.getManagedSystem() != null
                            && ls.add(dataProcessor.getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                    if (dataProcessor.getCachedConfig() != null && ls.add(dataProcessor.getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    GUIDataModel.getInstance().addEventCodeListMap(11132, ls);
                } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + e);
                }
            }
        } else if (writeCachePolicyForUnconfiguredDrives != null
                && writeCachePolicyForUnconfiguredDrives.equalsIgnoreCase("Disabled")) {
            if (codeAdapter.getWriteCachePolicyForUnconfiguredDrives() != 2) {
                propertiesMap.put("unconfiguredDriveWCPolicy", 2);
                try {
                    final List<String> ls = new ArrayList<>();
                    if (ls.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                        LOGGER.trace("Added the element");
                    }
                    if (dataProcessor.getManagedSystem() != null
                            && ls.add(dataProcessor.getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                    if (dataProcessor.getCachedConfig() != null && ls.add(dataProcessor.getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    GUIDataModel.getInstance().addEventCodeListMap(11132, ls);
                } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + e);
                }
            }
        }

    }


	/**
	 * Maps the configured-drive policy text to 0 through 3 and queues configuredDriveWCPolicy when
	 * it differs from the adapter. "Unchanged" as 3 is a fourth choice the other two drive-class
	 * setters do not offer. Null or unknown text adds nothing.
	 */
	private void writeCachePolicyForConfiguredDrivesSetting(AbstractDataProc dataProcessor,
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

		String writeCachePolicyForConfiguredDrives = setPropertiesControllerDialogBean
				.getWriteCachePolicyForConfiguredDrives();

		// Example: adapter policy 3 with dialog "default" queues 0; dialog "Unchanged" against a
		// current 3 queues nothing.
		if (writeCachePolicyForConfiguredDrives != null && writeCachePolicyForConfiguredDrives.equalsIgnoreCase("Default")) {
			if (codeAdapter.getWriteCachePolicyForConfiguredDrives() != 0) {
				propertiesMap.put("configuredDriveWCPolicy", 0);
				try {
					final List<String> systemIdentificationList = new ArrayList();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}
					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}
					// All four branches register under event code 11131.
					GUIDataModel.getInstance().addEventCodeListMap(11131, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException
						| IllegalArgumentException e) {
					LOGGER.error(
							"Exception occured while adding the event code to the list: " + e);
				}
			}
		} else if (writeCachePolicyForConfiguredDrives != null && writeCachePolicyForConfiguredDrives.equalsIgnoreCase("Enabled")) {
			if (codeAdapter.getWriteCachePolicyForConfiguredDrives() != 1) {
				propertiesMap.put("configuredDriveWCPolicy", 1);
				try {
					final List<String> systemIdentificationList = new ArrayList();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}
					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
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
			if (codeAdapter.getWriteCachePolicyForConfiguredDrives() != 2) {
				propertiesMap.put("configuredDriveWCPolicy", 2);
				try {
					final List<String> systemIdentificationList = new ArrayList();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}
					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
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
			if (codeAdapter.getWriteCachePolicyForConfiguredDrives() != 3) {
				propertiesMap.put("configuredDriveWCPolicy", 3);
				try {
					final List<String> systemIdentificationList = new ArrayList();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}
					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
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
	 * Queues a boolean notification flag when the dialog text is non-empty and differs from the
	 * helper's current text. "Disabled" maps to false and "Enabled" to true; other text adds
	 * nothing. It repeats the caller's logical-drive test, so it does nothing without logical
	 * drives.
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
		if (codeAdapter.getLogicalDriveCollection(null).size() > 0) {
			if (setPropertiesControllerDialogBean.getConsistencyCheckInconsistencyNotification() != null
					&& setPropertiesControllerDialogBean.getConsistencyCheckInconsistencyNotification()
							.length() > 0) {
				// The comparison is against the helper's text, not the adapter. Equal text in any
				// case, such as "enabled" against "Enabled", queues nothing.
				if (!setPropertiesControllerDialogBean.getConsistencyCheckInconsistencyNotification()
						.equalsIgnoreCase(
								controllerHelper.getConsistencyCheckInconsistencyNotification())) {
					if (setPropertiesControllerDialogBean.getConsistencyCheckInconsistencyNotification()
							.equalsIgnoreCase("Disabled")) {
						propertiesMap.put("consistencyCheckInconsistencyNotification", false);
						try {
							final List<String> systemIdentificationList = new ArrayList();
							if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
								LOGGER.trace("Added the element");
							}
							if (dataProcessor.getManagedSystem() != null) {
								if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
									LOGGER.trace("Added the element");
								}
							}
							if (dataProcessor.getCachedConfig() != null) {
								if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
									LOGGER.trace("Added the element");
								}
							}
							// Both branches register under event code 832.
							GUIDataModel.getInstance().addEventCodeListMap(832, systemIdentificationList);
						} catch (UnsupportedOperationException | ClassCastException
								| IllegalArgumentException e) {
							LOGGER.error(
									"Exception occured while adding the event code to the list: " + e);
						}
					} else if (setPropertiesControllerDialogBean
							.getConsistencyCheckInconsistencyNotification().equalsIgnoreCase("Enabled")) {
						propertiesMap.put("consistencyCheckInconsistencyNotification", true);
						try {
							final List<String> systemIdentificationList = new ArrayList();
							if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
								LOGGER.trace("Added the element");
							}
							if (dataProcessor.getManagedSystem() != null) {
								if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
									LOGGER.trace("Added the element");
								}
							}
							if (dataProcessor.getCachedConfig() != null) {
								if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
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
	 * Queues the inconsistency repair policy as a boolean when the dialog text is non-empty and
	 * differs from the helper's text, case-insensitively. "Disabled" maps to false and "Enabled"
	 * to true. The logical-drive and capability 241 tests are made by the caller.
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
		if (setPropertiesControllerDialogBean.getInconsistencyRepairPolicy() != null
				&& setPropertiesControllerDialogBean.getInconsistencyRepairPolicy().length() > 0) {
			if (!setPropertiesControllerDialogBean.getInconsistencyRepairPolicy()
					.equalsIgnoreCase(controllerHelper.getInConsistencyRepairPolicy())) {
				if (setPropertiesControllerDialogBean.getInconsistencyRepairPolicy()
						.equalsIgnoreCase("Disabled")) {
					propertiesMap.put("inconsistencyRepairPolicy", false);
					try {
						final List<String> systemIdentificationList = new ArrayList();
						if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
							LOGGER.trace("Added the element");
						}
						if (dataProcessor.getManagedSystem() != null) {
							if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
								LOGGER.trace("Added the element");
							}
						}
						if (dataProcessor.getCachedConfig() != null) {
							if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
								LOGGER.trace("Added the element");
							}
						}
						// Both branches register under event code 833.
						GUIDataModel.getInstance().addEventCodeListMap(833, systemIdentificationList);
					} catch (UnsupportedOperationException | ClassCastException
							| IllegalArgumentException e) {
						LOGGER.error(
								"Exception occured while adding the event code to the list: " + e);
					}
				} else if (setPropertiesControllerDialogBean.getInconsistencyRepairPolicy()
						.equalsIgnoreCase("Enabled")) {
					propertiesMap.put("inconsistencyRepairPolicy", true);
					try {
						final List<String> systemIdentificationList = new ArrayList();
						if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
							LOGGER.trace("Added the element");
						}
						if (dataProcessor.getManagedSystem() != null) {
							if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
								LOGGER.trace("Added the element");
							}
						}
						if (dataProcessor.getCachedConfig() != null) {
							if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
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
	 * Compares against the adapter's pending sanitize lock setting, not an active one. "None" maps
	 * to 0, "Freeze" to 1 and "Anti-Freeze" to 2, and the value is queued when it differs. The
	 * dialog value is dereferenced directly, so it must be non-null.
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

		if (setPropertiesControllerDialogBean.getSanitizeLockValue().equalsIgnoreCase("None")) {
			// Example: pending setting 1 with dialog "none" queues sanitizeLockSetting 0; with
			// dialog "Freeze" it queues nothing.
			if (codeAdapter.getPendingSanitizeLockSetting() != 0) {
				propertiesMap.put("sanitizeLockSetting", 0);
				try {
					final List<String> systemIdentificationList = new ArrayList();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}
					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}
					// All three branches register under event code 11121.
					GUIDataModel.getInstance().addEventCodeListMap(11121, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException
						| IllegalArgumentException e) {
					LOGGER.error(
							"Exception occured while adding the event code to the list: " + e);
				}
			}
		} else if (setPropertiesControllerDialogBean.getSanitizeLockValue().equalsIgnoreCase("Freeze")) {
			if (codeAdapter.getPendingSanitizeLockSetting() != 1) {
				propertiesMap.put("sanitizeLockSetting", 1);
				try {
					final List<String> systemIdentificationList = new ArrayList();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}
					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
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
		} else if (setPropertiesControllerDialogBean.getSanitizeLockValue()
				.equalsIgnoreCase("Anti-Freeze")) {
			if (codeAdapter.getPendingSanitizeLockSetting() != 2) {
				propertiesMap.put("sanitizeLockSetting", 2);
				try {
					final List<String> systemIdentificationList = new ArrayList();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}
					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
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


	/**
	 * 
	 * Method to set value to latency
	 */

	private void latencySetting(final AbstractDataProc dataProcessor,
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

		// Six exact texts are accepted, case-insensitively, including the parenthesised suffixes:
		// Disabled, Low, Medium and High map to 0 to 3, and the two aggressive levels map to 4 and
		// 5. Example: dialog "aggressive level-1 (30ms)" with a current 2 queues latency 4.
		if (setPropertiesControllerDialogBean.getLatencyStr().equalsIgnoreCase(
				"Disabled")) {
			if (codeAdapter.getLatency() != 0) {
				propertiesMap.put("latency", 0);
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

					// Every branch registers under event code 834.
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

		// The dialog value is divided by 16 with integer division before comparing and sending.
		// Example: 256 gives 16; 100 gives 6, as do all values from 96 to 111, so edits within one
		// band of 16 produce no change.
		if ((setPropertiesControllerDialogBean.getWriteCacheBypassThreshold()/16) != codeAdapter.getWriteCacheBypassThreshold()) {

			int writeCacheBypassThresholdTmp = setPropertiesControllerDialogBean.getWriteCacheBypassThreshold()
					/ 16;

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

				// Registered under event code 11100 when the scaled threshold differs.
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

		// The dialog ratio is compared directly with the adapter's read cache percentage. For
		// example, 60 against a current 50 queues readCachePercentage 60; only the read percentage
		// is sent.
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

				// One change registers the same list under two event codes, 839 and 840.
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

		// Only "Enabled" turns the setting on, and only when it is currently off. Any other text,
		// not just "Disabled", turns it off when it is currently on. The text must be non-null.
		if (setPropertiesControllerDialogBean.getNoBatteryWriteCacheStr().equalsIgnoreCase(
				"Enabled")) {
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

					// Both directions register under event code 841.
					GUIDataModel.getInstance().addEventCodeListMap(841, systemIdentificationList );
				} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
					LOGGER.error("Exception occured while adding the event code to the list: " + e);
				}                                    
			}
		} else {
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

		// Same rule as the battery-less cache: "Enabled" sets true when currently false, and any
		// other text sets false when currently true. An unchanged setting adds nothing.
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

					// Both directions register under event code 838.
					GUIDataModel.getInstance().addEventCodeListMap(838, systemIdentificationList );
				} catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
					LOGGER.error("Exception occured while adding the event code to the list: " + e);
				}                                    
			}
		} else {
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


	/**
	 * Queues spareActivationMode as false for the "Failure" text and true for any other text. It
	 * compares against both the adapter flag and the helper's text, so a text change alone is
	 * enough to send the value again.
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

		String spareActivationModeStr = setPropertiesControllerDialogBean.getSpareActivationModeStr();

		if (setPropertiesControllerDialogBean.getSpareActivationModeStr()
			.equalsIgnoreCase("Failure")) {
			// Queued when the adapter still reports true, or when the dialog text differs from the
			// helper's text case-insensitively. An adapter already at false is therefore re-sent
			// false if only the helper's text differs.
			if (codeAdapter.isSpareActivationMode() || !spareActivationModeStr
				.equalsIgnoreCase(controllerHelper.getSpareActivationModeStr())) {
				propertiesMap.put("spareActivationMode", Boolean.valueOf(false));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getManagedSystem() != null)
						&& (systemIdentificationList
						.add(dataProcessor.getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getCachedConfig() != null)
						&& (systemIdentificationList
						.add(dataProcessor.getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					// Both branches register under event code 850.
					GUIDataModel.getInstance().addEventCodeListMap(850,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		} else {
			if (!codeAdapter.isSpareActivationMode() || !spareActivationModeStr
				.equalsIgnoreCase(controllerHelper.getSpareActivationModeStr())) {
				propertiesMap.put("spareActivationMode", Boolean.valueOf(true));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getManagedSystem() != null)
						&& (systemIdentificationList
						.add(dataProcessor.getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getCachedConfig() != null)
						&& (systemIdentificationList
						.add(dataProcessor.getCachedConfig().getHostIP()))) {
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

		// The dialog text is compared with the adapter count as strings. For example, "4" against
		// 4 queues nothing, while "04" against 4 differs and queues 4 again after parsing.
		String pccStr = setPropertiesControllerDialogBean.getParallelConsistencyCheckCountStr();

		if (!pccStr.equals(Integer.toString(codeAdapter.getParallelConsistencyCheckCount()))) {
			// Integer.parseInt runs outside the try, so non-numeric text throws
			// NumberFormatException out of the save.
			propertiesMap.put("parallelConsistencyCheckCount", Integer.valueOf(Integer.parseInt(pccStr)));
			try {
				List<String> systemIdentificationList = new ArrayList<>();
				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
					LOGGER.trace("Added the element");
				}
				if ((dataProcessor.getManagedSystem() != null)
					&& (systemIdentificationList
					.add(dataProcessor.getManagedSystem().getUniqueID()))) {
					LOGGER.trace("Added the element");
				}
				if ((dataProcessor.getCachedConfig() != null)
					&& (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {
					LOGGER.trace("Added the element");
				}
				// Registered under event code 837.
				GUIDataModel.getInstance().addEventCodeListMap(837,
					systemIdentificationList);
			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
				LOGGER.error("Exception occured while adding the event code to the list: " + ex);
			}
		}
	}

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

		String consistencyCheckDelay = setPropertiesControllerDialogBean.getConsistencyCheckDelayStr();

		// Requires both a textual difference from the adapter's delay and the dialog mode "Idle".
		// Example: dialog delay "5", current 3, mode "High" queues nothing; the same delay with
		// "Idle" queues 5L.
		if (!consistencyCheckDelay.equals(Integer.toString(codeAdapter.getConsistencyCheckDelay()))
			&& setPropertiesControllerDialogBean.getConsistencyCheckModeStr()
			.equalsIgnoreCase("Idle")) {
			propertiesMap.put("consistencyCheckDelay",
				Long.valueOf(Long.parseLong(consistencyCheckDelay)));
			try {
				List<String> systemIdentificationList = new ArrayList<>();
				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
					LOGGER.trace("Added the element");
				}
				if ((dataProcessor.getManagedSystem() != null)
					&& (systemIdentificationList
					.add(dataProcessor.getManagedSystem().getUniqueID()))) {
					LOGGER.trace("Added the element");
				}
				if ((dataProcessor.getCachedConfig() != null)
					&& (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {
					LOGGER.trace("Added the element");
				}
				// Registered under event code 835 when the delay is queued.
				GUIDataModel.getInstance().addEventCodeListMap(835,
					systemIdentificationList);
			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
				LOGGER.error("Exception occured while adding the event code to the list: " + ex);
			}
		}
	}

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
		// "Disabled", "Idle" and "High" map to 0, 1 and 2, case-insensitively, and are queued when
		// they differ from the adapter's mode; other text adds nothing.
		if (setPropertiesControllerDialogBean.getConsistencyCheckModeStr()
			.equalsIgnoreCase("Disabled")) {
			if (codeAdapter.getConsistencyCheckMode() != 0) {
				propertiesMap.put("consistencyCheckMode", Integer.valueOf(0));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getManagedSystem() != null)
						&& (systemIdentificationList
						.add(dataProcessor.getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getCachedConfig() != null)
						&& (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					// All three branches register under event code 816.
					GUIDataModel.getInstance().addEventCodeListMap(816,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		} else if (setPropertiesControllerDialogBean.getConsistencyCheckModeStr()
			.equalsIgnoreCase("Idle")) {
			if (codeAdapter.getConsistencyCheckMode() != 1) {
				propertiesMap.put("consistencyCheckMode", Integer.valueOf(1));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getManagedSystem() != null)
						&& (systemIdentificationList
						.add(dataProcessor.getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getCachedConfig() != null)
						&& (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					GUIDataModel.getInstance().addEventCodeListMap(816,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		} else if (setPropertiesControllerDialogBean.getConsistencyCheckModeStr()
			.equalsIgnoreCase("High")) {
			if (codeAdapter.getConsistencyCheckMode() != 2) {
				propertiesMap.put("consistencyCheckMode", Integer.valueOf(2));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getManagedSystem() != null)
						&& (systemIdentificationList
						.add(dataProcessor.getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getCachedConfig() != null)
						&& (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {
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

		// Only "Enabled" turns optimization on, when it is currently off. Any other text turns it
		// off when it is currently on. Example: adapter true with dialog "Disabled" queues false.
		if (setPropertiesControllerDialogBean.getDegradedPerformanceOptimizationStr()
			.equalsIgnoreCase("Enabled")) {
			if (!codeAdapter.getDegradedPerformanceOptimization()) {
				propertiesMap.put("degradedPerformanceOptimization", Boolean.valueOf(true));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getManagedSystem() != null)
						&& (systemIdentificationList
						.add(dataProcessor.getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getCachedConfig() != null)
						&& (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					// Both directions register under event code 831.
					GUIDataModel.getInstance().addEventCodeListMap(831,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		} else if (codeAdapter.getDegradedPerformanceOptimization()) {
			propertiesMap.put("degradedPerformanceOptimization", Boolean.valueOf(false));
			try {
				List<String> systemIdentificationList = new ArrayList<>();
				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
					LOGGER.trace("Added the element");
				}
				if ((dataProcessor.getManagedSystem() != null)
					&& (systemIdentificationList
					.add(dataProcessor.getManagedSystem().getUniqueID()))) {
					LOGGER.trace("Added the element");
				}
				if ((dataProcessor.getCachedConfig() != null)
					&& (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {
					LOGGER.trace("Added the element");
				}
				GUIDataModel.getInstance().addEventCodeListMap(831,
					systemIdentificationList);
			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
				LOGGER.error("Exception occured while adding the event code to the list: " + ex);
			}
		}
	}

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

		// Both "Enabled" and "Disabled" are matched explicitly. Unlike the battery-less cache and
		// wait-for-room setters, other text leaves elevator sort untouched.
		if (setPropertiesControllerDialogBean.getElevatorSortStr().equalsIgnoreCase("Enabled")) {
			if (!codeAdapter.getElevatorSort()) {
				propertiesMap.put("elevatorSort", Boolean.valueOf(true));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getManagedSystem() != null)
						&& (systemIdentificationList
						.add(dataProcessor.getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getCachedConfig() != null)
						&& (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {
						LOGGER.trace("Added the element");
					}
					// Both directions register under event code 825.
					GUIDataModel.getInstance().addEventCodeListMap(825,
						systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}
		} else if (setPropertiesControllerDialogBean.getElevatorSortStr()
			.equalsIgnoreCase("Disabled")) {
			if (codeAdapter.getElevatorSort()) {
				propertiesMap.put("elevatorSort", Boolean.valueOf(false));
				try {
					List<String> systemIdentificationList = new ArrayList<>();
					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getManagedSystem() != null)
						&& (systemIdentificationList
						.add(dataProcessor.getManagedSystem().getUniqueID()))) {
						LOGGER.trace("Added the element");
					}
					if ((dataProcessor.getCachedConfig() != null)
						&& (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {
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


	private void monitorAndPerformanceSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter,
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

		// The delay text is parsed before any comparison and outside the try, so non-numeric text
		// throws NumberFormatException. For example, "15" against a current 10 queues 15.
		int monitorAndPerformanceDelay = Integer
				.parseInt(setPropertiesControllerDialogBean.getMonitorAndPerformanceDelay());

		if (monitorAndPerformanceDelay != codeAdapter.getMonitorAndPerformanceDelay()) {
			propertiesMap.put("monitorAndPerformanceDelay", monitorAndPerformanceDelay);

			try {
				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
					LOGGER.trace("Added the element");
				}

				if (dataProcessor.getManagedSystem() != null) {
					if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}
				}

				if (dataProcessor.getCachedConfig() != null) {
					if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}
				}

				// Registered under event code 830.
				GUIDataModel.getInstance().addEventCodeListMap(830, systemIdentificationList);
			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
				LOGGER.error("Exception occured while adding the event code to the list: " + ex);
			}
		}

	}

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


		// "Automatic" is stored as queue depth 0
		if (setPropertiesControllerDialogBean.getQueueDepthStr().equals("Automatic")) {

			// Matching here uses case-sensitive equals. The accepted texts are Automatic, 2, 4, 8,
			// 16 and 32, each queued as its number when it differs; any other text adds nothing.
			// Example: dialog "16" with a current 0 queues queueDepth 16.
			if (codeAdapter.getQueueDepth() != 0) {
				propertiesMap.put("queueDepth", 0);

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					// Every accepted value registers under event code 828.
					GUIDataModel.getInstance().addEventCodeListMap(828, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBean.getQueueDepthStr().equals("2")) {

			if (codeAdapter.getQueueDepth() != 2) {
				propertiesMap.put("queueDepth", 2);

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(828, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBean.getQueueDepthStr().equals("4")) {

			if (codeAdapter.getQueueDepth() != 4) {
				propertiesMap.put("queueDepth", 4);

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(828, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBean.getQueueDepthStr().equals("8")) {

			if (codeAdapter.getQueueDepth() != 8) {
				propertiesMap.put("queueDepth", 8);

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(828, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBean.getQueueDepthStr().equals("16")) {

			if (codeAdapter.getQueueDepth() != 16) {
				propertiesMap.put("queueDepth", 16);

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(828, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBean.getQueueDepthStr().equals("32")) {

			if (codeAdapter.getQueueDepth() != 32) {
				propertiesMap.put("queueDepth", 32);

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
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


		// The helper is not null-checked here. Its text is compared case-insensitively with the
		// dialog's, and any difference leads to a key. The dialog text is only a trigger; it is
		// never parsed into a value.
		if (setPropertiesControllerDialogBean.getPersistentEventLogPolicyStr() != null && !(setPropertiesControllerDialogBean
				.getPersistentEventLogPolicyStr().equalsIgnoreCase(controllerHelper.getPersistentEventLogPolicyStr()))) {

			// Toggle the current policy
			if (codeAdapter.getPersistentEventLogPolicy() != 0) {
				// Example: current 1 becomes 0, current 0 becomes 1, and any other current value,
				// such as 2, also becomes 0.
				propertiesMap.put("persistentEventLogPolicy", 0);
			} else if (codeAdapter.getPersistentEventLogPolicy() != 1) {
				propertiesMap.put("persistentEventLogPolicy", 1);
			}

			// Registered under event code 11159 whenever the texts differ, since the toggle always
			// queues a value.
			try {
				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
					LOGGER.trace("Added the element");
				}

				if (dataProcessor.getManagedSystem() != null) {
					if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
						LOGGER.trace("Added the element");
					}
				}

				if (dataProcessor.getCachedConfig() != null) {
					if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
						LOGGER.trace("Added the element");
					}
				}

				GUIDataModel.getInstance().addEventCodeListMap(11159, systemIdentificationList);
			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
				LOGGER.error("Exception occured while adding the event code to the list: " + ex);
			}

		}

	}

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


		// "High", "Medium" and "Low" are compared as 0, 1 and 2 against getExpandPriority(). The
		// value sent is that number converted by DataProcConstants.taskPriority_JCRMToRaidLib, so
		// the map holds the converted value.
		if (setPropertiesControllerDialogBean.getExpandPriorityStr().equalsIgnoreCase("High")) {

			if (codeAdapter.getExpandPriority() != 0) {
				propertiesMap.put("expandPriority", DataProcConstants.taskPriority_JCRMToRaidLib(0));

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					// All three branches register under event code 826.
					GUIDataModel.getInstance().addEventCodeListMap(826, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBean.getExpandPriorityStr().equalsIgnoreCase("Medium")) {

			if (codeAdapter.getExpandPriority() != 1) {
				propertiesMap.put("expandPriority", DataProcConstants.taskPriority_JCRMToRaidLib(1));

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
							LOGGER.trace("Added the element");
						}
					}

					GUIDataModel.getInstance().addEventCodeListMap(826, systemIdentificationList);
				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
					LOGGER.error("Exception occured while adding the event code to the list: " + ex);
				}
			}

		} else if (setPropertiesControllerDialogBean.getExpandPriorityStr().equalsIgnoreCase("Low")) {

			if (codeAdapter.getExpandPriority() != 2) {
				propertiesMap.put("expandPriority", DataProcConstants.taskPriority_JCRMToRaidLib(2));

				try {
					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
						LOGGER.trace("Added the element");
					}

					if (dataProcessor.getManagedSystem() != null) {
						if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID())) {
							LOGGER.trace("Added the element");
						}
					}

					if (dataProcessor.getCachedConfig() != null) {
						if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP())) {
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


	private void rebuildPrioritySetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap) {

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

		// Four texts are accepted: High 0, Medium 1, Low 2 and Medium High 3. equalsIgnoreCase
		// matches whole strings, so "Medium" is tested first without catching "Medium High". As
		// with expand priority, the number sent is the converted one.
		if (setPropertiesControllerDialogBean.getRebuildPriorityStr().equalsIgnoreCase("High")) {

			if (codeAdapter.getRebuildPriority() != 0) {

				
				propertiesMap.put("rebuildPriority", DataProcConstants.taskPriority_JCRMToRaidLib(0));

				try {

					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {

						LOGGER.trace("Added the element");

					}

					if ((dataProcessor.getManagedSystem() != null) && (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))) {

						LOGGER.trace("Added the element");

					}

					if ((dataProcessor.getCachedConfig() != null) && (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {

						LOGGER.trace("Added the element");

					}

					// Every branch registers under event code 827.
					GUIDataModel.getInstance().addEventCodeListMap(827, systemIdentificationList);

				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

					LOGGER.error("Exception occured while adding the event code to the list: " + ex);

				}

			}

			
		} else if (setPropertiesControllerDialogBean.getRebuildPriorityStr().equalsIgnoreCase("Medium")) {

			if (codeAdapter.getRebuildPriority() != 1) {

				
				propertiesMap.put("rebuildPriority", DataProcConstants.taskPriority_JCRMToRaidLib(1));

				try {

					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {

						LOGGER.trace("Added the element");

					}

					if ((dataProcessor.getManagedSystem() != null) && (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))) {

						LOGGER.trace("Added the element");

					}

					if ((dataProcessor.getCachedConfig() != null) && (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {

						LOGGER.trace("Added the element");

					}

					GUIDataModel.getInstance().addEventCodeListMap(827, systemIdentificationList);

				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

					LOGGER.error("Exception occured while adding the event code to the list: " + ex);

				}

			}

			
			
		} else if (setPropertiesControllerDialogBean.getRebuildPriorityStr().equalsIgnoreCase("Low")) {

			if (codeAdapter.getRebuildPriority() != 2) {

			
				propertiesMap.put("rebuildPriority", DataProcConstants.taskPriority_JCRMToRaidLib(2));

				try {

					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {

						LOGGER.trace("Added the element");

					}

					if ((dataProcessor.getManagedSystem() != null) && (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))) {

						LOGGER.trace("Added the element");

					}

					if ((dataProcessor.getCachedConfig() != null) && (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {

						LOGGER.trace("Added the element");

					}

					GUIDataModel.getInstance().addEventCodeListMap(827, systemIdentificationList);

				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

					LOGGER.error("Exception occured while adding the event code to the list: " + ex);

				}

			}
			

		} else if (setPropertiesControllerDialogBean.getRebuildPriorityStr().equalsIgnoreCase("Medium High")) {

			if (codeAdapter.getRebuildPriority() != 3) {

				// Example: current priority 1 with dialog "medium high" queues the converted value
				// of 3.
				propertiesMap.put("rebuildPriority", DataProcConstants.taskPriority_JCRMToRaidLib(3));

				try {

					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {

						LOGGER.trace("Added the element");

					}

					if ((dataProcessor.getManagedSystem() != null) && (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))) {

						LOGGER.trace("Added the element");

					}

					if ((dataProcessor.getCachedConfig() != null) && (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {

						LOGGER.trace("Added the element");

					}

					GUIDataModel.getInstance().addEventCodeListMap(827, systemIdentificationList);

				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

					LOGGER.error("Exception occured while adding the event code to the list: " + ex);

				}

			}
			
		}
	} 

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

		// The timeout arrives as an int from the bean, so no parsing is involved; it is queued
		// when it differs from the adapter's value.
		int postPromptTimeOut = setPropertiesControllerDialogBean.getPostPromptTimeout();

		if (postPromptTimeOut != codeAdapter.getPostPromptTimeout()) {

		
			propertiesMap.put("postPromptTimeout", postPromptTimeOut);

			try {

				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {

					LOGGER.trace("Added the element");

				}

				if ((dataProcessor.getManagedSystem() != null) && (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))) {

					LOGGER.trace("Added the element");

				}

				if ((dataProcessor.getCachedConfig() != null) && (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {

					LOGGER.trace("Added the element");

				}

				// Registered under event code 824.
				GUIDataModel.getInstance().addEventCodeListMap(824, systemIdentificationList);

			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

				LOGGER.error("Exception occured while adding the event code to the list: " + ex);

			}

		}

		
	}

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

		// A checked box queues true only when the adapter is not yet the boot controller. An
		// unchecked box queues false only when it currently is.
		if (setPropertiesControllerDialogBean.isBootController()) {

			if (!codeAdapter.getBootController()) {

				propertiesMap.put("bootController", true);

				try {

					List<String> systemIdentificationList = new ArrayList<String>();

					if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {

						LOGGER.trace("Added the element");

					}

					if ((dataProcessor.getManagedSystem() != null) && (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))) {

						LOGGER.trace("Added the element");

					}

					if ((dataProcessor.getCachedConfig() != null) && (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {

						LOGGER.trace("Added the element");

					}

					// Both directions register under event code 844.
					GUIDataModel.getInstance().addEventCodeListMap(844, systemIdentificationList);

				} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

					LOGGER.error("Exception occured while adding the event code to the list: " + ex);

				}

			}

		} else if (codeAdapter.getBootController()) {

			propertiesMap.put("bootController", false);

			try {

				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {

					LOGGER.trace("Added the element");

				}

				if ((dataProcessor.getManagedSystem() != null) && (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))) {

					LOGGER.trace("Added the element");

				}

				if ((dataProcessor.getCachedConfig() != null) && (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {

					LOGGER.trace("Added the element");

				}

				GUIDataModel.getInstance().addEventCodeListMap(844, systemIdentificationList);

			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

				LOGGER.error("Exception occured while adding the event code to the list: " + ex);

			}

		}
	} // boot controller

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

		// The dialog text must be non-null and differ, case-insensitively, from the helper's text.
		// "Enabled" queues true and any other text false. No adapter value is compared; the
		// capability and mode tests are made by the caller.
		if ((setPropertiesControllerDialogBean.getSpindownSpares() != null) && !(setPropertiesControllerDialogBean.getSpindownSpares().equalsIgnoreCase(controllerHelper.getSpindownSpares()))) {

			if (setPropertiesControllerDialogBean.getSpindownSpares().equalsIgnoreCase("Enabled")) {

			
				propertiesMap.put("spinDownSparesPolicy", true);

			} else {

			
				propertiesMap.put("spinDownSparesPolicy", false);

			}

			
			try {

				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {

					LOGGER.trace("Added the element");

				}

				if ((dataProcessor.getManagedSystem() != null) && (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))) {

					LOGGER.trace("Added the element");

				}

				if ((dataProcessor.getCachedConfig() != null) && (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {

					LOGGER.trace("Added the element");

				}

				// Registered under event code 11180.
				GUIDataModel.getInstance().addEventCodeListMap(11180, systemIdentificationList);

			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

				LOGGER.error("Exception occured while adding the event code to the list: " + ex);

			}
		} // if spindownspares != null
	} // spindown spares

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

		// Forwarded verbatim under connectorMaximumPhylinkRate whenever the argument string is
		// non-null. No comparison with current connector rates is made.
		if (setPropertiesControllerDialogBean.getPhysicalLinkRateArgumentsString() != null) {


			propertiesMap.put("connectorMaximumPhylinkRate", setPropertiesControllerDialogBean.getPhysicalLinkRateArgumentsString());

			try {

				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {

					LOGGER.trace("Added the element");

				}

				if ((dataProcessor.getManagedSystem() != null) && (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))) {

					LOGGER.trace("Added the element");

				}

				if ((dataProcessor.getCachedConfig() != null) && (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {

					LOGGER.trace("Added the element");

				}

				// Registered under event code 16505.
				GUIDataModel.getInstance().addEventCodeListMap(16505, systemIdentificationList);

			} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {

				LOGGER.error("Exception occured while adding the event code to the list: " + ex);

			}

			
		}
	} // bottom of phydatalinkrate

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

		// Forwarded verbatim under connectorMaximumPCIeDataRate whenever the argument string is
		// non-null, without comparing it with current values.
		if (setPropertiesControllerDialogBean.getPcieDataRateArgumentsString() != null) {

			
			propertiesMap.put("connectorMaximumPCIeDataRate", setPropertiesControllerDialogBean.getPcieDataRateArgumentsString());

			// Both registrations share one try, so an exception from the first leaves the second
			// unregistered.
			try {

				List<String> systemIdentificationList = new ArrayList<String>();

				if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {

					LOGGER.trace("Added the element");

				}

				if ((dataProcessor.getManagedSystem() != null) && (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))) {

					LOGGER.trace("Added the element");

				}

				if ((dataProcessor.getCachedConfig() != null) && (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))) {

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
}	// End of the class
