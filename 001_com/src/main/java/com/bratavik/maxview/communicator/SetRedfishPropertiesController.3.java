package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Helpers that compare dialog settings with current controller values, put each changed one into
 * the caller's properties map, and record an event code for it together with a list that
 * identifies the system.
 */
public class SetRedfishPropertiesController {

    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Properties handed to the request logger, kept in insertion order. The map is shared by all
     * calls on this instance and is never cleared here.
     */
    private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>();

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
        // A null bean, redfishDataProc or retValues returns before anything is logged or
        // requested.
        if (setPropertiesControllerDialogBean == null) {
            LOGGER.info("setPropertiesControllerDialogBean is null, returning");
            return;
        }

        if (redfishDataProc == null) {
            LOGGER.info("redfishDataProc is null, returning");
            return;
        }
        // A null raidObject, methodName or dataProcessor is only traced. Unlike the checks that
        // return, execution continues with the null value.
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");

        }

        if (methodName == null) {
            LOGGER.trace("methodName is null");

        }

        if (retValues == null) {
            LOGGER.info("retValues is null, returning");
            return;
        }

        if (dataProcessor == null) {
            LOGGER.trace("dataProcessor is null");

        }

        // Each array holds only the matching argument at index 0, so every [0] read below refers
        // to the same object as the parameter.
        final RaidObject[] raidObjects = new RaidObject[]{raidObject};
        final AbstractDataProc[] abstractDataProcs = new AbstractDataProc[]{dataProcessor};
        final ArrayList[] retValuesArray = new ArrayList[]{retValues};
        final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[]{setPropertiesControllerDialogBean};
        final RedfishAdapterDataProc[] redfishAdapterDataProcs = new RedfishAdapterDataProc[]{redfishDataProc};

        // The reset runs only when the dialog's reset flag is set; otherwise retValues is left as
        // it is.
        if (setPropertiesControllerDialogBeans[0].isResetClicked()) {
            // loggerPropertyMap is an instance field. Entries from earlier calls stay in it, and
            // these puts overwrite the same keys.
            loggerPropertyMap.put("RaidObject", raidObjects[0]);
            loggerPropertyMap.put("OperationName", "ResetAdvancedIoStatistics");
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]), Thread.currentThread().getName());
            // Only the first StorRet of the reply is appended below. The array holds the caller's
            // own retValues list, so the caller sees the addition.
            ArrayList<StorRet> retVals = redfishAdapterDataProcs[0].doOperation(raidObjects[0], "ResetAdvancedIoStatistics", null);
            MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]), Thread.currentThread().getName(), null);
            // Adding reset response to the main array
            if (retValuesArray[0].add(retVals.get(0))) {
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
        // Returns before anything is put when the bean, controllerHelper or propertiesMap is null.
        if (setPropertiesControllerDialogBean == null) {
            LOGGER.info("setPropertiesControllerDialogBean is null, returning");
            return;
        }

        // A null dataProcessor is only traced, and the method goes on to use it.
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

        final AbstractDataProc[] abstractDataProcs = new AbstractDataProc[]{dataProcessor};
        final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[]{setPropertiesControllerDialogBean};
        final ControllerHelper[] controllerHelpers = new ControllerHelper[]{controllerHelper};
        final Map[] propertiesMapArray = new Map[]{propertiesMap};

        // Case is ignored, so a dialog value of "enabled" against a current value of "Enabled"
        // counts as unchanged and nothing is put.
        if (!setPropertiesControllerDialogBeans[0].getUefiHealthReportingModeValue().equalsIgnoreCase(controllerHelpers[0].getUefiHealthReportingModeValue())) {
            // Only "Enabled", in any case, maps to 0. Every other value maps to 1.
            if (setPropertiesControllerDialogBeans[0].getUefiHealthReportingModeValue().equalsIgnoreCase("Enabled")) {
                propertiesMapArray[0].put("UEFIHealthReportingMode", 0);
            } else {
                propertiesMapArray[0].put("UEFIHealthReportingMode", 1);
            }

            // The property is put before this try, so it stays in propertiesMap even if recording
            // the event code fails. The exception is logged here and not rethrown.
            try {
                // The list order is fixed: the request endpoint, then the managed system's unique
                // ID, then the cached host IP. The last two are skipped when their source is null,
                // so the list holds one to three entries. With no managed system, the host IP sits
                // at index 1.
                final List<String> systemIdentificationList = new ArrayList<>();
                //Adding Hostname to identify the system that triggered the event
                if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                    LOGGER.trace("Added the element");
                }

                if (abstractDataProcs[0].getManagedSystem() != null && systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                    LOGGER.trace("Added the element");
                }

                if (abstractDataProcs[0].getCachedConfig() != null && systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                    LOGGER.trace("Added the element");
                }

                GUIDataModel.getInstance().addEventCodeListMap(11165, systemIdentificationList);
            } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                // Only these three exception types are caught; any other exception leaves the
                // method.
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
        // Returns before anything is put when the bean, codeAdapter or propertiesMap is null.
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

        final AbstractDataProc[] abstractDataProcs = new AbstractDataProc[]{dataProcessor};
        final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[]{setPropertiesControllerDialogBean};
        final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[]{codeAdapter};
        final Map[] propertiesMapArray = new Map[]{propertiesMap};

        // The pending MRRS is used only when it is not 65535; when it is 65535, the dialog value
        // is compared with the active MRRS instead. Example: pending 65535, active 512, dialog
        // "256" puts MRRS=256. Pending 1024 with dialog "1024" puts nothing, even if the active
        // value differs.
        if (ccodeAdapters[0].getPendingMaximumReadRequestSize() != 65535) {
            // Integer.parseInt runs outside the try below, so a non-numeric dialog value throws
            // NumberFormatException out of this method and leaves propertiesMap unchanged.
            if (ccodeAdapters[0].getPendingMaximumReadRequestSize() != Integer.parseInt(setPropertiesControllerDialogBeans[0].getMaximumReadRequestSize())) {
                propertiesMapArray[0].put("MRRS", Integer.parseInt(setPropertiesControllerDialogBeans[0].getMaximumReadRequestSize()));

                try {
                    final List<String> systemIdentificationList = new ArrayList<>();
                    //Adding Hostname to identify the system that triggered the event
                    if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                        LOGGER.trace("Added the element");
                    }

                    if (abstractDataProcs[0].getManagedSystem() != null && systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }

                    if (abstractDataProcs[0].getCachedConfig() != null && systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }

                    GUIDataModel.getInstance().addEventCodeListMap(11158, systemIdentificationList);
                } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + ex);
                }
            }
        } else if (ccodeAdapters[0].getActiveMaximumReadRequestSize() != Integer.parseInt(setPropertiesControllerDialogBeans[0].getMaximumReadRequestSize())) {
            propertiesMapArray[0].put("MRRS", Integer.parseInt(setPropertiesControllerDialogBeans[0].getMaximumReadRequestSize()));

            try {
                final List<String> systemIdentificationList = new ArrayList<>();
                //Adding Hostname to identify the system that triggered the event
                if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                    LOGGER.trace("Added the element");
                }

                if (abstractDataProcs[0].getManagedSystem() != null && systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                    LOGGER.trace("Added the element");
                }

                if (abstractDataProcs[0].getCachedConfig() != null && systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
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
        // Returns before anything is put when the bean, codeAdapter or propertiesMap is null.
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

        final AbstractDataProc[] abstractDataProcs = new AbstractDataProc[]{dataProcessor};
        final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[]{setPropertiesControllerDialogBean};
        final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[]{codeAdapter};
        final Map[] propertiesMapArray = new Map[]{propertiesMap};

        // Long.valueOf parses the dialog string, and a non-numeric value throws
        // NumberFormatException before anything is put. The boxed Long is stored, not the string.
        if (Long.valueOf(setPropertiesControllerDialogBeans[0].getExpanderMinimumScanDuration()).longValue() != ccodeAdapters[0].getExpanderMinimumScanDuration()) {
            propertiesMapArray[0].put("expanderMinimumScanDuration", Long.valueOf(setPropertiesControllerDialogBeans[0].getExpanderMinimumScanDuration()));

            try {
                final List<String> systemIdentificationList = new ArrayList<>();
                //Adding Hostname to identify the system that triggered the event
                if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                    LOGGER.trace("Added the element");
                }

                if (abstractDataProcs[0].getManagedSystem() != null && systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                    LOGGER.trace("Added the element");
                }

                if (abstractDataProcs[0].getCachedConfig() != null && systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                    LOGGER.trace("Added the element");
                }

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
        // Returns before anything is put when the bean or propertiesMap is null.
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

        final AbstractDataProc[] abstractDataProcs = new AbstractDataProc[]{dataProcessor};
        final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = new SetPropertiesControllerDialogBean[]{setPropertiesControllerDialogBean};
        final Map[] propertiesMapArray = new Map[]{propertiesMap};

        // Any non-null discovery string is stored without comparing it to the current setting. Two
        // event codes, 16501 and 16502, are recorded with the same identification list.
        if (setPropertiesControllerDialogBeans[0].getDiscoveryProtocolArgumentsString() != null) {
            propertiesMapArray[0].put("ConnectorWithBackplaneDiscoveryOperation", setPropertiesControllerDialogBeans[0].getDiscoveryProtocolArgumentsString());

            try {
                final List<String> systemIdentificationList = new ArrayList<>();
                //Adding Hostname to identify the system that triggered the event
                if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                    LOGGER.trace("Added the element");
                }

                if (abstractDataProcs[0].getManagedSystem() != null && systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                    LOGGER.trace("Added the element");
                }

                if (abstractDataProcs[0].getCachedConfig() != null && systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                    LOGGER.trace("Added the element");
                }

                // Both codes share one list object.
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
        // A null dataProcessor is only traced. A null codeAdapter or propertiesMap returns before
        // anything is put.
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

        final AbstractDataProc[] abstractDataProcs = new AbstractDataProc[]{dataProcessor};
        final CcodeAdapter[] ccodeAdapters = new CcodeAdapter[]{codeAdapter};
        final Map[] propertiesMapArray = new Map[]{propertiesMap};

        // Only a change to exactly one of the two modes is handled. If both flags or neither are
        // set, nothing is put and no event code is recorded.
        if (powerModeChanged && !survivalModeChanged) {
            // A power-mode-only change re-sends the survival mode read from the adapter, not a
            // dialog value, and records event code 857.
            propertiesMapArray[0].put("survivalMode", ccodeAdapters[0].getSurvivalMode());
            try {
                final List<String> systemIdentificationList = new ArrayList<>();
                //Adding Hostname to identify the system that triggered the event
                if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                    LOGGER.trace("Added the element");
                }

                if (abstractDataProcs[0].getManagedSystem() != null && systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                    LOGGER.trace("Added the element");
                }

                if (abstractDataProcs[0].getCachedConfig() != null && systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                    LOGGER.trace("Added the element");
                }

                GUIDataModel.getInstance().addEventCodeListMap(857, systemIdentificationList);
            } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                LOGGER.error("Exception occured while adding the event code to the list: " + ex);
            }
        }
        if (!powerModeChanged && survivalModeChanged) {
            // Both branches store the operational power mode. This branch relies on the current
            // mode already being equal to it, and the else branch puts it directly. Either way
            // event code 856 is recorded.
            if (ccodeAdapters[0].getPowerMode() == ccodeAdapters[0].getPowerModeOperational()) {
                propertiesMapArray[0].put("powerMode", ccodeAdapters[0].getPowerMode());
                //Mode set to operational
                try {
                    final List<String> systemIdentificationList = new ArrayList<>();
                    //Adding Hostname to identify the system that triggered the event
                    if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                        LOGGER.trace("Added the element");
                    }

                    if (abstractDataProcs[0].getManagedSystem() != null && systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }

                    if (abstractDataProcs[0].getCachedConfig() != null && systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }

                    GUIDataModel.getInstance().addEventCodeListMap(856, systemIdentificationList);
                } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + ex);
                }
            } else {
                propertiesMapArray[0].put("powerMode", ccodeAdapters[0].getPowerModeOperational());
                //Mode set to operational
                try {
                    final List<String> systemIdentificationList = new ArrayList<>();
                    //Adding Hostname to identify the system that triggered the event
                    if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                        LOGGER.trace("Added the element");
                    }

                    if (abstractDataProcs[0].getManagedSystem() != null && systemIdentificationList.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }

                    if (abstractDataProcs[0].getCachedConfig() != null && systemIdentificationList.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    GUIDataModel.getInstance().addEventCodeListMap(856, systemIdentificationList);
                } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + ex);
                }
            }
        }
    }
}
