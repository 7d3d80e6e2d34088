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
 * Each method compares one dialog choice with the adapter's current value and puts an Integer into
 * the properties map only when they differ, so keys the user did not change stay out of the map.
 */
public class SetRedfishPropertiesController {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * This is method is used to set survival mode of the controller.
     */
    private boolean survivalModeSetting(AbstractDataProc dataProcessor, CcodeAdapter codeAdapter, SetPropertiesControllerDialogBean setPropertiesControllerDialogBean, Map<String, Object> propertiesMap, boolean survivalModeChanged) {
        // A null bean, adapter or map leaves the map untouched and returns the incoming flag, so a
        // chain of calls can pass the flag along without resetting it.
        if (setPropertiesControllerDialogBean == null) {
            LOGGER.info("setPropertiesControllerDialogBean is null, returning");
            return survivalModeChanged;
        }

        // A null data processor is only logged; processing goes on and the later calls still
        // receive it.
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
        // The incoming flag is never cleared here; it only turns true when a new value is written,
        // so an earlier true survives this call.
        if(survivalModeChanged){
            LOGGER.trace("survivalModeChanged is true");
        }
        // Each array holds just the matching parameter, and every read goes through index 0, so
        // these behave as the parameters themselves.
        final AbstractDataProc[] abstractDataProcs = {dataProcessor};
        final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = {setPropertiesControllerDialogBean};
        final CcodeAdapter[] ccodeAdapters = {codeAdapter};
        // The raw Map type lets put accept the Integer values without a generic check, hence the
        // suppressed warning.
        @SuppressWarnings("rawtypes")
        final Map[] propertiesMapArray = {propertiesMap};
        // If the adapter does not support 236 or survival mode is not configurable, nothing is
        // written and the flag comes back as passed.
        if (ccodeAdapters[0].supports(236) && ccodeAdapters[0].isSurvivalModeConfigurable()) {
            // The comparison ignores case; any other text, including null, writes nothing because
            // equalsIgnoreCase(null) returns false.
            if ("Enabled".equalsIgnoreCase(setPropertiesControllerDialogBeans[0].getSurvivalMode())) {
                // "Enabled" maps to 1. The value is written only when it differs from the current
                // one, so choosing the value already in force leaves the map unchanged.
                if (ccodeAdapters[0].getSurvivalMode() != 1) {
                    propertiesMapArray[0].put("survivalMode", 1);
                    survivalModeChanged = true;
                    // The map entry and the flag are set before this try, so a failure while
                    // recording the event is logged and the change still stands.
                    try {
                        // The event list is built in a fixed order: request endpoint, then the
                        // managed system's unique ID, then the cached config's host IP. Missing
                        // parts are skipped rather than stored as null, so positions shift. With
                        // no managed system, for example, the host IP sits at index 1 and the list
                        // has two entries.
                        final List<String> ls = new ArrayList<>();
                        // ArrayList.add always returns true, so the trace line runs whenever this
                        // statement is reached.
                        if (ls.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                            LOGGER.trace("Added the element");
                        }
                        if (abstractDataProcs[0].getManagedSystem() != null && ls.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                            LOGGER.trace("Added the element");
                        }
                        if (abstractDataProcs[0].getCachedConfig() != null && ls.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                            LOGGER.trace("Added the element");
                        }
                        // Both survival branches record event code 857, so the event alone does
                        // not show which value was chosen; the map entry does.
                        GUIDataModel.getInstance().addEventCodeListMap(857, ls);
                    } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                        LOGGER.error("Exception occured while adding the event code to the list: " + e);
                    }
                }
            } else if ("Disabled".equalsIgnoreCase(setPropertiesControllerDialogBeans[0].getSurvivalMode())) {
                // "Disabled" maps to 0.
                if (ccodeAdapters[0].getSurvivalMode() != 0) {
                    propertiesMapArray[0].put("survivalMode", 0);
                    survivalModeChanged = true;
                    try {
                        final List<String> ls = new ArrayList<>();
                        if (ls.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                            LOGGER.trace("Added the element");
                        }
                        if (abstractDataProcs[0] != null) {
                            if (abstractDataProcs[0].getManagedSystem() != null && ls.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                                LOGGER.trace("Added the element");
                            }
                            if (abstractDataProcs[0].getCachedConfig() != null && ls.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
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

        final AbstractDataProc[] abstractDataProcs = {dataProcessor};
        final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = {setPropertiesControllerDialogBean};
        @SuppressWarnings("rawtypes")
        final Map[] propertiesMapArray = {propertiesMap};
        final CcodeAdapter[] ccodeAdapters = {codeAdapter};
        // Without support for 233, no power mode is written and the flag is returned unchanged.
        if (ccodeAdapters[0].supports(233)) {
            // The text maps to a value as follows: "Minimum Power" is 1, "Balanced" is 2 and
            // "Maximum Performance" is 3. The check uses the operational power mode, and any other
            // text writes nothing.
            if ("Minimum Power".equalsIgnoreCase(setPropertiesControllerDialogBeans[0].getPowerMode())) {
                if (ccodeAdapters[0].getPowerModeOperational() != 1) {
                    propertiesMapArray[0].put("powerMode", 1);
                    powerModeChanged = true;
                    try {
                        final List<String> ls = new ArrayList<>();
                        if (ls.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                            LOGGER.trace("Added the element");
                        }
                        if (abstractDataProcs[0] != null) {
                            if (abstractDataProcs[0].getManagedSystem() != null && ls.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                                LOGGER.trace("Added the element");
                            }
                            if (abstractDataProcs[0].getCachedConfig() != null && ls.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        // All three power branches record event code 856.
                        GUIDataModel.getInstance().addEventCodeListMap(856, ls);
                    } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                        LOGGER.error("Exception occured while adding the event code to the list: " + e);
                    }
                }
            } else if ("Balanced".equalsIgnoreCase(setPropertiesControllerDialogBeans[0].getPowerMode())) {
                if (ccodeAdapters[0].getPowerModeOperational() != 2) {
                    propertiesMapArray[0].put("powerMode", 2);
                    powerModeChanged = true;
                    try {
                        final List<String> ls = new ArrayList<>();
                        if (ls.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                            LOGGER.trace("Added the element");
                        }
                        if (abstractDataProcs[0] != null) {
                            if (abstractDataProcs[0].getManagedSystem() != null && ls.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                                LOGGER.trace("Added the element");
                            }
                            if (abstractDataProcs[0].getCachedConfig() != null && ls.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                                LOGGER.trace("Added the element");
                            }
                        }
                        GUIDataModel.getInstance().addEventCodeListMap(856, ls);
                    } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                        LOGGER.error("Exception occured while adding the event code to the list: " + e);
                    }
                }
            } else if ("Maximum Performance".equalsIgnoreCase(setPropertiesControllerDialogBeans[0].getPowerMode())) {
                if (ccodeAdapters[0].getPowerModeOperational() != 3) {
                    propertiesMapArray[0].put("powerMode", 3);
                    powerModeChanged = true;
                    try {
                        final List<String> ls = new ArrayList<>();
                        if (ls.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                            LOGGER.trace("Added the element");
                        }
                        if (abstractDataProcs[0] != null) {
                            if (abstractDataProcs[0].getManagedSystem() != null && ls.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                                LOGGER.trace("Added the element");
                            }
                            if (abstractDataProcs[0].getCachedConfig() != null && ls.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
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
        // This method returns nothing, so callers cannot learn from it whether hbaDriveWCPolicy
        // was added. Unlike the mode settings, no supports check gates it.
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

        final AbstractDataProc[] abstractDataProcs = {dataProcessor};
        final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = {setPropertiesControllerDialogBean};
        @SuppressWarnings("rawtypes")
        final Map[] propertiesMapArray = {propertiesMap};
        final CcodeAdapter[] ccodeAdapters = {codeAdapter};
        // A null policy fails every branch below, so nothing is written.
        final String writeCachePolicyForHBADrives = setPropertiesControllerDialogBeans[0].getWriteCachePolicyForHBADrives();
        // The policy text maps to a value as follows: "Default" is 0, "Enabled" is 1 and
        // "Disabled" is 2, matched without regard to case. A value equal to the adapter's current
        // policy is skipped.
        if (writeCachePolicyForHBADrives != null && writeCachePolicyForHBADrives.equalsIgnoreCase("Default")) {
            if (ccodeAdapters[0].getWriteCachePolicyForHBADrives() != 0) {
                propertiesMapArray[0].put("hbaDriveWCPolicy", 0);
                try {
                    final List<String> ls = new ArrayList<>();
                    if (ls.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                        LOGGER.trace("Added the element");
                    }
                    if (abstractDataProcs[0].getManagedSystem() != null && ls.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                    if (abstractDataProcs[0].getCachedConfig() != null && ls.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    // All three HBA policy branches record event code 11133.
                    GUIDataModel.getInstance().addEventCodeListMap(11133, ls);
                } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + e);
                }
            }
        } else if (writeCachePolicyForHBADrives != null && writeCachePolicyForHBADrives.equalsIgnoreCase("Enabled")) {
            if (ccodeAdapters[0].getWriteCachePolicyForHBADrives() != 1) {
                propertiesMapArray[0].put("hbaDriveWCPolicy", 1);
                try {
                    final List<String> ls = new ArrayList<>();
                    if (ls.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                        LOGGER.trace("Added the element");
                    }
                    if (abstractDataProcs[0].getManagedSystem() != null && ls.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                    if (abstractDataProcs[0].getCachedConfig() != null && ls.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    GUIDataModel.getInstance().addEventCodeListMap(11133, ls);
                } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + e);
                }
            }
        } else if (writeCachePolicyForHBADrives != null && writeCachePolicyForHBADrives.equalsIgnoreCase("Disabled")) {
            if (ccodeAdapters[0].getWriteCachePolicyForHBADrives() != 2) {
                propertiesMapArray[0].put("hbaDriveWCPolicy", 2);
                try {
                    final List<String> ls = new ArrayList<>();
                    if (ls.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                        LOGGER.trace("Added the element");
                    }
                    if (abstractDataProcs[0].getManagedSystem() != null && ls.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                    if (abstractDataProcs[0].getCachedConfig() != null && ls.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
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
        // This follows the same steps as the HBA policy, but it uses the unconfigured-drive key
        // and getter and records event code 11132.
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

        final AbstractDataProc[] abstractDataProcs = {dataProcessor};
        final SetPropertiesControllerDialogBean[] setPropertiesControllerDialogBeans = {setPropertiesControllerDialogBean};
        @SuppressWarnings("rawtypes")
        final Map[] propertiesMapArray = {propertiesMap};
        final CcodeAdapter[] ccodeAdapters = {codeAdapter};
        final String writeCachePolicyForUnconfiguredDrives = setPropertiesControllerDialogBeans[0]
                .getWriteCachePolicyForUnconfiguredDrives();
        // The unconfigured-drive policy maps the same way: "Default" is 0, "Enabled" is 1 and
        // "Disabled" is 2. Null or unknown text writes nothing, and neither does a value equal to
        // the current one.
        if (writeCachePolicyForUnconfiguredDrives != null
                && writeCachePolicyForUnconfiguredDrives.equalsIgnoreCase("Default")) {
            if (ccodeAdapters[0].getWriteCachePolicyForUnconfiguredDrives() != 0) {
                propertiesMapArray[0].put("unconfiguredDriveWCPolicy", 0);
                try {
                    final List<String> ls = new ArrayList<>();
                    if (ls.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                        LOGGER.trace("Added the element");
                    }
                    if (abstractDataProcs[0].getManagedSystem() != null
                            && ls.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                    if (abstractDataProcs[0].getCachedConfig() != null && ls.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    GUIDataModel.getInstance().addEventCodeListMap(11132, ls);
                } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + e);
                }
            }
        } else if (writeCachePolicyForUnconfiguredDrives != null
                && writeCachePolicyForUnconfiguredDrives.equalsIgnoreCase("Enabled")) {
            if (ccodeAdapters[0].getWriteCachePolicyForUnconfiguredDrives() != 1) {
                propertiesMapArray[0].put("unconfiguredDriveWCPolicy", 1);
                try {
                    final List<String> ls = new ArrayList<>();
                    if (ls.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                        LOGGER.trace("Added the element");
                    }
                    if (abstractDataProcs[0].getManagedSystem() != null
                            && ls.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                    if (abstractDataProcs[0].getCachedConfig() != null && ls.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    GUIDataModel.getInstance().addEventCodeListMap(11132, ls);
                } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + e);
                }
            }
        } else if (writeCachePolicyForUnconfiguredDrives != null
                && writeCachePolicyForUnconfiguredDrives.equalsIgnoreCase("Disabled")) {
            if (ccodeAdapters[0].getWriteCachePolicyForUnconfiguredDrives() != 2) {
                propertiesMapArray[0].put("unconfiguredDriveWCPolicy", 2);
                try {
                    final List<String> ls = new ArrayList<>();
                    if (ls.add(MaxviewUtil.getRequestEndPoint(abstractDataProcs[0]))) {
                        LOGGER.trace("Added the element");
                    }
                    if (abstractDataProcs[0].getManagedSystem() != null
                            && ls.add(abstractDataProcs[0].getManagedSystem().getUniqueID())) {
                        LOGGER.trace("Added the element");
                    }
                    if (abstractDataProcs[0].getCachedConfig() != null && ls.add(abstractDataProcs[0].getCachedConfig().getHostIP())) {
                        LOGGER.trace("Added the element");
                    }
                    GUIDataModel.getInstance().addEventCodeListMap(11132, ls);
                } catch (final UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
                    LOGGER.error("Exception occured while adding the event code to the list: " + e);
                }
            }
        }

    }
}
