package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.controller.ControllerSummaryBean;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * Applies controller settings from the set-properties dialog through the Redfish adapter,
 * collecting StorRet results into the caller's list and updating summary and helper beans for the
 * pending mode.
 */
public class SetRedfishPropertiesController {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Shared by all methods of this instance and not cleared here, so keys from an earlier
     * operation stay in the map and appear in later request logs unless overwritten by the same
     * key.
     */
    private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>();

    /**
     * Sends the cache-module recovery operation when the dialog asks for it and appends its first
     * result to retValues.
     */
    private void recoveryModuleSetting(final RaidObject raidObject, final String methodName, final AbstractDataProc dataProcessor, final ArrayList<StorRet> retValues,
            final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, final RedfishAdapterDataProc redfishDataProc) {
        // Only a null dialog bean or Redfish data processor ends the method; the other null checks
        // merely trace, and later calls use those values as given.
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

        RaidObject[] raidObjects = { raidObject };
        AbstractDataProc[] abstractDataProcs = { dataProcessor };
        ArrayList[] retValuesArray = { retValues };
        SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = { setPropertiesControllerDialogBean };
        RedfishAdapterDataProc[] redfishAdapterDataProcs = { redfishDataProc };
        // Nothing is sent unless the recovery-module option was selected in the dialog.
        if (setPropertiesControllerDialogBeans[0].isRecoveryModuleClicked()) {
            loggerPropertyMap.put("RaidObject", raidObjects[0]);
            loggerPropertyMap.put("OperationName", "RecoverCacheModule");
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]), Thread.currentThread().getName());
            ArrayList<StorRet> retVals = redfishAdapterDataProcs[0].doOperation(raidObjects[0], "RecoverCacheModule", null);
            MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]), Thread.currentThread().getName(), null);
            // Only the first result of the operation is kept; an empty result list throws
            // IndexOutOfBoundsException, and retValues must be non-null even though it is only
            // traced above.
            if (retValuesArray[0].add(retVals.get(0))) {
                LOGGER.trace("Added the element");
            }
        }
    }

    /**
     * Applies the controller or connector mode change chosen in the dialog, appends all results to
     * retValues and, for mode properties that did not fail, registers event codes and updates the
     * pending-mode display.
     */
    @SuppressWarnings("unchecked")
    private void controllerModeSetting(RaidObject raidObject, final String methodName, final AbstractDataProc dataProcessor, final ArrayList<StorRet> retValues,
            final ControllerSummaryBean controllerSummaryBean,
            final ControllerHelper controllerHelper, final CcodeAdapter codeAdapter, final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, RedfishAdapterDataProc redfishDataProc) {
        // Only a null dialog bean stops the method; every other argument is traced and then used
        // as given.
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
        
        RaidObject[] raidObjects = { raidObject };
        AbstractDataProc[] abstractDataProcs = { dataProcessor };
        ArrayList[] retValuesArray = { retValues };
        SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = { setPropertiesControllerDialogBean };
        RedfishAdapterDataProc[] redfishAdapterDataProcs = { redfishDataProc };
        ControllerSummaryBean[] controllerSummaryBeans = { controllerSummaryBean };
        ControllerHelper[] controllerHelpers = { controllerHelper };
        CcodeAdapter[] ccodeAdapters = { codeAdapter };

        boolean connectorModeChanged = false;
        boolean isControllerRebootRequired = false;
        int controllerFunctionalMode = 0;
        // The default target mode comes from the dialog's controller mode; the first branch below
        // overwrites it with the first connector mode.
        controllerFunctionalMode = JCRMUtil.getControllerFunctionalModeFromString(setPropertiesControllerDialogBeans[0].getControllerMode());

        ArrayList<StorRet> returnValues = new ArrayList<>();
        Map<String, Object> functionalModeProperties = new HashMap<>();
        // Only when every connector moves to one mode and the current functional mode is not 5 is
        // the request sent as a single controller-wide functional mode, taken from the first entry
        // of the connector mode list. "Independent" is matched ignoring case.
        if (setPropertiesControllerDialogBeans[0].getSelectedMode().equalsIgnoreCase("Independent") &&
            setPropertiesControllerDialogBeans[0].isAllConnectorsChangedToSameMode() &&
                (ccodeAdapters[0].getFuncMode() != 5)) {
            controllerFunctionalMode = JCRMUtil.getControllerFunctionalModeFromString((String) setPropertiesControllerDialogBeans[0].getConnectorModeChange().get(0));
            // setting the mode for the functional mode bean
            controllerHelpers[0].setControllerModeStr((String) setPropertiesControllerDialogBeans[0].getConnectorModeChange().get(0));

            if (ccodeAdapters[0].getFuncMode() != controllerFunctionalMode) {
                // A -1 from the string conversion is never sent; the property is left out.
                if (controllerFunctionalMode != -1) {
                    functionalModeProperties.put("functionalMode", controllerFunctionalMode);
                }
            }
            // Nothing is sent when the mode already matches or converted to -1, leaving
            // returnValues empty; the reboot flag below is still computed.
            if (!functionalModeProperties.isEmpty()) {
                loggerPropertyMap.put("RaidObject", raidObjects[0]);
                loggerPropertyMap.put("Properties", "SetControllerProperties");
                for (Map.Entry<String, Object> entryMap : functionalModeProperties.entrySet()) {
                    loggerPropertyMap.put(entryMap.getKey(), entryMap.getValue());
                }
                MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]), Thread.currentThread().getName());
                ArrayList<StorRet> retVals = redfishAdapterDataProcs[0].setProperties(null, raidObjects[0], functionalModeProperties);
                MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]), Thread.currentThread().getName(), null);
                if (returnValues.addAll(retVals)) {
                    LOGGER.trace("Added the element");
                }
    
            }

            // Reboot is required for thor cards or when mode change without reboot is not supported
            if (ccodeAdapters[0].getExtendedControllerName().toLowerCase().contains("thor") || (!ccodeAdapters[0].supports(235))) {
                isControllerRebootRequired = true;
            } else {
                isControllerRebootRequired = false;
            }

        } else if (setPropertiesControllerDialogBeans[0].getSelectedMode().equalsIgnoreCase("Independent")) {
        	// This branch never touches functionalModeProperties or isControllerRebootRequired, so
        	// the bean-update loop below does nothing; the per-connector results reach retValues
        	// only through returnValues.
        	controllerSelectedModeIndependentSetting( raidObjects[0], methodName, abstractDataProcs[0], ccodeAdapters[0], setPropertiesControllerDialogBeans[0], redfishAdapterDataProcs[0], connectorModeChanged, returnValues);
        } else if (!setPropertiesControllerDialogBeans[0].getSelectedMode().equalsIgnoreCase("Independent")) {
            // The callee fills functionalModeProperties in place; the loop further down reads that
            // same map to decide which beans to update.
            isControllerRebootRequired = controllerSelectedModeNotIndependentSetting(raidObjects[0], methodName,
                    abstractDataProcs[0], controllerHelpers[0], ccodeAdapters[0],
                    setPropertiesControllerDialogBeans[0], redfishAdapterDataProcs[0], controllerFunctionalMode, returnValues,
                    functionalModeProperties);
        }

        // All collected results go to the caller's list before the failure scan, so failed results
        // are reported too.
        if (retValuesArray[0].addAll(returnValues)) {
            LOGGER.trace("Added the element");
        }
        // Getting the keys of the properties failed
        ArrayList<String> failedProps = new ArrayList<>();
        for (int retunValueItr = 0; retunValueItr < returnValues.size(); retunValueItr++) {
            StorRet retValue = returnValues.get(retunValueItr);
            if (!retValue.isSuccessful()) {
                // A property counts as failed when a failed result's operation name equals its
                // key, so key names and operation names must stay aligned for the skip below to
                // work.
                if (failedProps.add(retValue.getOperationName())) {
                    LOGGER.trace("Added the element");
                }
            }
        }

        // Runs once per property that was sent; with an empty map no event codes are registered
        // and the pending mode is not touched.
        for (Iterator<String> keysIterator = functionalModeProperties.keySet().iterator(); keysIterator.hasNext();) {
            String propertyKey = keysIterator.next();
            // if the property is failed don't change or update the beans.
            if (failedProps.contains(propertyKey)) {
                continue;
            }
            try {
                List<String> systemIdentificationList = new ArrayList<String>();
                // The list always starts with the request endpoint; the managed-system ID and host
                // IP follow only when available, giving one to three entries.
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
                // Both event codes are registered with the same identification list, once for each
                // property that did not fail.
                GUIDataModel.getInstance().addEventCodeListMap(843, systemIdentificationList);
                GUIDataModel.getInstance().addEventCodeListMap(808, systemIdentificationList);
            } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                LOGGER.error("Exception occured while adding the event code to the list: " + ex);
            }
            if (propertyKey.equals("functionalMode") || propertyKey.equals("connectorFunctionalMode")) {
                if (isControllerRebootRequired) {
                    setPropertiesControllerDialogBeans[0].setControllerRebootRequired(true);
                }

                // Only the property whose name matches the localized controllerPendingMode text is
                // updated; if none matches, the summary bean is left unchanged.
                for (int controllerPropertiesCount = 0; controllerPropertiesCount < controllerSummaryBeans[0].getCtlrhighProp().size(); controllerPropertiesCount++) {
                    if (((Property) controllerSummaryBeans[0].getCtlrhighProp().get(controllerPropertiesCount)).getName()
                            .equals(MaxviewUtil.getMsgNls().getString("controllerPendingMode"))) {
                        // if the property functional mode is same as pending
                        // mode, need to set the pending
                        // mode to "not applicable"
                        if (ccodeAdapters[0].getFuncMode() == controllerFunctionalMode) {
                            ((Property) controllerSummaryBeans[0].getCtlrhighProp().get(controllerPropertiesCount)).setValue("Not Applicable");
                            controllerHelpers[0].setControllerPendingMode("Not Applicable");
                        } else {
                            ((Property) controllerSummaryBeans[0].getCtlrhighProp().get(controllerPropertiesCount)).setValue(setPropertiesControllerDialogBeans[0].getSelectedMode());
                            controllerHelpers[0].setControllerPendingMode(setPropertiesControllerDialogBeans[0].getSelectedMode());
                        }
                    }
                }
            }

        }

    }

    /**
     * Sends a controller-wide functional mode when the request differs from the current one,
     * writing it into the caller's map, and returns whether a reboot is needed. A null dialog bean
     * returns false without sending anything.
     */
    private boolean controllerSelectedModeNotIndependentSetting(final RaidObject raidObject, final String methodName, final AbstractDataProc dataProcessor, final ControllerHelper controllerHelper, final CcodeAdapter codeAdapter,
            final SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, final RedfishAdapterDataProc redfishDataProc, final int controllerFunctionalModeGiven, final ArrayList<StorRet> returnValues, Map<String, Object> functionalModeProperties) {
        if (setPropertiesControllerDialogBean == null) {
            LOGGER.info("setPropertiesControllerDialogBean is null, returning");
            return false;
        }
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
        RaidObject[] raidObjects = { raidObject };
        AbstractDataProc[] abstractDataProcs = { dataProcessor };
        ArrayList[] returnValuesArray = { returnValues };
        SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = { setPropertiesControllerDialogBean };
        RedfishAdapterDataProc[] redfishAdapterDataProcs = { redfishDataProc };
        ControllerHelper[] controllerHelpers = { controllerHelper };
        CcodeAdapter[] ccodeAdapters = { codeAdapter };
        Map[] functionalModePropertiesArray = { functionalModeProperties };

        String mode = JCRMUtil.getConnectorFunctionalModeFromInt(controllerFunctionalMode);
        boolean isControllerRebootRequired;
        controllerHelpers[0].setControllerModeStr(setPropertiesControllerDialogBeans[0].getControllerMode());
        // The property is added only when the connector-mode name of the request differs from the
        // dialog's controller mode and the current functional mode differs from either the request
        // or the value converted back from that name.
        if (!mode.equals(setPropertiesControllerDialogBeans[0].getControllerMode())) {
            if ((ccodeAdapters[0].getFuncMode() != controllerFunctionalMode) || (ccodeAdapters[0].getFuncMode() != JCRMUtil.getControllerFunctionalModeFromString(mode))) {
                if (controllerFunctionalMode != -1) {
                    functionalModePropertiesArray[0].put("functionalMode", controllerFunctionalMode);
                }
            }
        }
        if (!functionalModePropertiesArray[0].isEmpty()) {
            loggerPropertyMap.put("RaidObject", raidObjects[0]);
            loggerPropertyMap.put("Properties", "SetControllerProperties");
            for (Object mapEntry : functionalModePropertiesArray[0].entrySet()) {
                Map.Entry<String, Object> entryMap = (Map.Entry<String, Object>) mapEntry;
                loggerPropertyMap.put(entryMap.getKey(), entryMap.getValue());
            }
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]), Thread.currentThread().getName());
            ArrayList<StorRet> retVals = redfishAdapterDataProcs[0].setProperties(null, raidObjects[0], functionalModePropertiesArray[0]);
            MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]), Thread.currentThread().getName(), null);
            if (returnValuesArray[0].addAll(retVals)) {
                LOGGER.trace("Added the element");
            }
        }

        // Reboot is required for thor cards or when mode change without reboot is not supported
        if (ccodeAdapters[0].getExtendedControllerName().toLowerCase().contains("thor") || (!ccodeAdapters[0].supports(235))) {
            isControllerRebootRequired = true;
        } else {
            isControllerRebootRequired = false;
        }

        return isControllerRebootRequired;
    }

    /**
     * Sends SetConnectorFunctionalMode for each connector whose requested mode differs from its
     * current or pending mode, appending the first result of each call to returnValues.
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
        if (connectorModeChanged) {
            LOGGER.trace("connectorModeChanged is true");
        }
        // Unlike the other arguments, a null code adapter stops here because the connector set is
        // read from it.
        if (codeAdapter == null) {
            LOGGER.info("codeAdapter is null, returning");
            return;
        }
        if (dataProcessor == null) {
            LOGGER.trace("dataProcessor is null");
        }
        RaidObject[] raidObjects = { raidObject };
        AbstractDataProc[] abstractDataProcs = { dataProcessor };
        ArrayList[] returnValuesArray = { returnValues };
        SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = { setPropertiesControllerDialogBean };
        RedfishAdapterDataProc[] redfishAdapterDataProcs = { redfishDataProc };
        CcodeAdapter[] ccodeAdapters = { codeAdapter };

        SortedSet<SASConnector> connectors = ccodeAdapters[0].getSASConnectors();
        int connectorFunctionalMode;
        Iterator connectorsItr = connectors.iterator();
        int count = 0;
        // The iterator of a non-null set is never null, so this loop ends only through the break
        // once every connector has been visited; each pass handles exactly one connector.
        while (connectorsItr != null) {
            if (connectorsItr.hasNext()) {

                SASConnector connector = (SASConnector) connectorsItr.next();
                if (!ccodeAdapters[0].getExtendedControllerName().toLowerCase().contains("thor")) {
                    // count walks getConnectorModeChange in step with the sorted connector order,
                    // so that list needs at least one entry per connector or get(count) throws
                    // IndexOutOfBoundsException.
                    connectorFunctionalMode = JCRMUtil.getConnectorFunctionalModeFromString((String) setPropertiesControllerDialogBeans[0].getConnectorModeChange().get(count));
                    if (connector.getFunctionalMode() != connectorFunctionalMode) {
                        connectorModeChanged = true;
                    }
                    count++;
                } else {
                    // For thor controllers a connector that already has a pending mode is compared
                    // with that pending mode, so a request matching what is already pending sends
                    // nothing; otherwise the current mode is the baseline, as for other
                    // controllers.
                    connectorFunctionalMode = JCRMUtil.getConnectorFunctionalModeFromString((String) setPropertiesControllerDialogBeans[0].getConnectorModeChange().get(count));
                    if (connector.getFunctionalMode() != connector.getPendingFunctionalMode()) {
                        if (connector.getPendingFunctionalMode() != connectorFunctionalMode) {
                            connectorModeChanged = true;
                        }
                        count++;
                    } else {
                        if (connector.getFunctionalMode() != connectorFunctionalMode) {
                            connectorModeChanged = true;
                        }
                        count++;
                    }
                }

                if (connectorModeChanged) {
                    // reboot is not required when the controller supports mode change without reboot
                    if (ccodeAdapters[0].supports(235)) {
                        setPropertiesControllerDialogBeans[0].setConnectorRebootReq(false);
                    } else {
                        setPropertiesControllerDialogBeans[0].setConnectorRebootReq(true);
                    }
                    // Each changed connector gets its own request carrying its ID and new mode;
                    // these keys are also copied into loggerPropertyMap.
                    Map<String, Object> propertiesMap = new HashMap<>();
                    propertiesMap.put("connectorId", connector.getConnectorID());
                    propertiesMap.put("connectorFunctionalMode", connectorFunctionalMode);
                    loggerPropertyMap.put("RaidObject", raidObjects[0]);
                    loggerPropertyMap.put("OperationName", "SetConnectorFunctionalMode");
                    for (Map.Entry<String, Object> entryMap : propertiesMap.entrySet()) {
                        loggerPropertyMap.put(entryMap.getKey(), entryMap.getValue());
                    }
                    MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]), Thread.currentThread().getName());
                    ArrayList<StorRet> retVals = redfishAdapterDataProcs[0].doOperation(raidObjects[0], "SetConnectorFunctionalMode", propertiesMap);
                    MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]), Thread.currentThread().getName(), null);
                    if (returnValuesArray[0].add(retVals.get(0))) {
                        LOGGER.trace("Added the element");
                    }
                    // Reset so the flag describes only the next connector; without it every later
                    // connector would be sent even when unchanged. The value passed in by the
                    // caller affects only the first connector.
                    connectorModeChanged = false;
                }
            } else {
                break;
            }
        }
    }

}
