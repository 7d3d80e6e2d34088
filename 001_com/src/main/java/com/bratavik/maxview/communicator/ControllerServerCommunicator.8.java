package com.bratavik.maxview.communicator;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.MaxCryptoSessionManagement;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.controller.setpropertiescontrollerencryption.SetPropertiesControllerEncryptionDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Controller encryption operations sent through the adapter's data processor. Each method looks up
 * the processor in the raid system's "dp" GUI field and registers the system's identifiers for its
 * event codes. Only a RedfishAdapterDataProc is actually sent a request. A missing bean, adapter
 * or processor gives StorRet(-9). Any other processor type leaves the result null, and that null
 * is returned.
 */
public class ControllerServerCommunicator {

    /**
     * Static, so every instance shares it. It supplies the role and account password sent with
     * requests that need them.
     */
    private static ServerCommunicator communicator;

    /**
     * Shared by every operation on this instance. A put on an existing key replaces the value but
     * keeps the key's first position. Keys from an earlier call stay in later request logs unless
     * overwritten.
     */
    private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>();

    /**
     * Sets up controller encryption with the given key management mode. Returns the first result
     * of the "SetupEncryption" request, or StorRet(-9) on a failed lookup or a caught exception.
     */
    public StorRet maxCryptoChangeKeyManagementModeOperation(RaidObject raidObject, String keyManagementMode) {
        // Only traced, not rejected. A null raidObject fails the CcodeAdapter check below and ends
        // in the -9 return at the end.
        if (raidObject == null) {
            if (getLogger() != null) {
                getLogger().trace("raidObject is null");
            }
        }
        // Only traced. A null mode falls through to mode 0 in the "Remote" test below.
        if (keyManagementMode == null) {
            if (getLogger() != null) {
                getLogger().trace("keyManagementMode is null");
            }
        }
        RaidObject[] raidObjects = new RaidObject[1];
        raidObjects[0] = raidObject;
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean == null) {
            if (getLogger() != null) {
                getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            }
            return new StorRet(-9);
        }
        String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        loggerPropertyMap.put("SelectedNode", selectedNodeName);
        final String methodName = "maxCryptoChangeKeyManagementModeOperation";
        AbstractDataProc dataProcessor = null;
        try {
            SetPropertiesControllerEncryptionDialogBean setPropertiesControllerEncryptionDialogBean = (SetPropertiesControllerEncryptionDialogBean) BackingBean.getBackingBean("setPropertiesControllerEncryptionDialogBean");
            if (setPropertiesControllerEncryptionDialogBean == null) {
                if (getLogger() != null) {
                    getLogger().error("BackingBean.getBackingBean(\"setPropertiesControllerEncryptionDialogBean\") is null");
                }
                return new StorRet(-9);
            }
            // 0xFF is what gets sent for each of these when nothing below replaces it.
            // encodeDataSetting is never replaced, so it always goes out as 0xFF.
            int encryptionSetType = 0;
            int encryptionMode = 0xFF;
            int encodeDataSetting = 0xFF;
            int encryptionMixedVolume = 0xFF;
            // take the toggle setting from the dialog, then prefer the adapter's current values
            if (encryptionSetType == 0) {
                if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Enabled")) {
                    encryptionMode = 1;
                } else if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Disabled")) {
                    encryptionMode = 0;
                }
                if (raidObjects[0] instanceof CcodeAdapter) {
                    CcodeAdapter adapter = (CcodeAdapter) raidObjects[0];
                    // Values other than 0 or 1 leave the earlier value in place. For the toggle
                    // that is the dialog's choice, or 0xFF if the dialog held neither "Enabled"
                    // nor "Disabled".
                    if (adapter.getEncryptionMixedVolumesValue() == 1) {
                        encryptionMixedVolume = 1;
                    } else if (adapter.getEncryptionMixedVolumesValue()
                            == 0) {
                        encryptionMixedVolume = 0;
                    } else {
                        getLogger().error("EncryptionMixedVolumesValue is Unknown");

                    }

                    // The adapter's current toggle value overrides the dialog's choice made above.
                    if (adapter.getEnryptionToggleSettingValue() == 1) {
                        encryptionMode = 1;
                    } else if (adapter.getEnryptionToggleSettingValue()
                            == 0) {
                        encryptionMode = 0;
                    } else {
                        getLogger().error("EncryptionToggleSetting is not Supported");

                    }
                }
            }
            if (raidObjects[0] instanceof CcodeAdapter) {
                CcodeAdapter adapter = (CcodeAdapter) raidObjects[0];
                if (adapter == null) {
                    if (getLogger() != null) {
                        getLogger().error("adapter is null, unable perform maxCryptoChangeKeyManagementModeOperation");
                    }
                    return new StorRet(-9);
                }
                StorRet ret = null;
                dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
                if (dataProcessor == null) {
                    if(getLogger()  != null){
                        getLogger().error("dataProcessor is null");
                    }
                    return new StorRet(-9);
                } else {
                    try {
                        final List<String> systemIdentificationList = new ArrayList<>();
                        // ArrayList.add always returns true, so each trace is always written. The
                        // order is endpoint, unique ID, host IP; the last two are skipped when
                        // their source is null.
                        if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
                            if (getLogger() != null) {
                                getLogger().trace("Added the element");
                            }
                        }
                        if (dataProcessor.getManagedSystem() != null) {
                            if (systemIdentificationList.add((dataProcessor.getManagedSystem()).getUniqueID())) {
                                if (getLogger() != null) {
                                    getLogger().trace("Added the element");
                                }
                            }
                        }
                        if (dataProcessor.getCachedConfig() != null) {
                            if (systemIdentificationList.add((dataProcessor.getCachedConfig()).getHostIP())) {
                                if (getLogger() != null) {
                                    getLogger().trace("Added the element");
                                }
                            }
                        }
                        // The same list object is registered under both event codes.
                        GUIDataModel.getInstance().addEventCodeListMap(11102, systemIdentificationList);
                        GUIDataModel.getInstance().addEventCodeListMap(11105, systemIdentificationList);
                    } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                        if (getLogger() != null) {
                            getLogger().error("Exception occured while adding the event code to the list: " + ex);
                        }
                    }
                    int keyManagementModeInt = 0;
                    // "Remote" is matched case-insensitively. It only counts when the adapter
                    // supports 276; otherwise the mode stays 0.
                    if (adapter.supports(276) && keyManagementMode != null && keyManagementMode.equalsIgnoreCase("Remote")) {
                        keyManagementModeInt = 1;
                    }
                    if (dataProcessor instanceof RedfishAdapterDataProc) {
                        RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
                        int role = 2;
                        String accountPassword = null;
                        // Role defaults to 2 and the password to null unless the returned map
                        // supplies them. Keys are matched case-insensitively. A role value that is
                        // not an Integer throws ClassCastException, which the outer catch turns
                        // into -9.
                        for (Map.Entry<String, Object> entry : communicator.getMaxCryptoRoleAndPassword(dataProcessor, (CcodeAdapter) raidObjects[0].getAdapter()).entrySet()) {
                            if (entry.getKey().equalsIgnoreCase("role")) {
                                role = ((Integer) entry.getValue()).intValue();
                            }
                            if (entry.getKey().equalsIgnoreCase("accountPassword")) {
                                accountPassword = (String) entry.getValue();
                            }
                        }
                        Map<String, Object> propertiesMap = new HashMap<>();
                        propertiesMap.put("setup", encryptionSetType);
                        propertiesMap.put("encodeData", encodeDataSetting);
                        propertiesMap.put("toggle", encryptionMode);
                        propertiesMap.put("mode", keyManagementModeInt);
                        propertiesMap.put("mixedVolumes", encryptionMixedVolume);
                        propertiesMap.put("masterKey", ((SetPropertiesControllerEncryptionDialogBean) setPropertiesControllerEncryptionDialogBean).getNewMasterKey());
                        propertiesMap.put("role", role);
                        propertiesMap.put("accountPassword", accountPassword);
                        loggerPropertyMap.put("RaidObject", raidObjects[0]);
                        loggerPropertyMap.put("Properties", "SetMaxCryptoInitialProperties");
                        // Every request property is copied into the log map, including the
                        // password and master key values.
                        for (Map.Entry<String, Object> entry : propertiesMap.entrySet()) {
                            loggerPropertyMap.put(entry.getKey(), entry.getValue());
                        }
                        // The password and master key key names are passed as the trailing
                        // arguments, alongside the map that holds their values.
                        MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), "accountPassword", "masterKey");
                        ArrayList<StorRet> retValues = redfishDataProc.doOperation(adapter, "SetupEncryption", propertiesMap);
                        // An empty result list throws IndexOutOfBoundsException, and the outer
                        // catch returns -9.
                        ret = retValues.get(0);
                    }
                    // A null result means no Redfish request was made. The session and cached
                    // adapter state are only updated on success.
                    if (ret != null && ret.isSuccessful()) {
                        // The session is built with the dialog's initial password, not the master
                        // key that was sent.
                        MaxCryptoSessionManagement maxCryptoSessionManagement = new MaxCryptoSessionManagement("Crypto", setPropertiesControllerEncryptionDialogBean.getInitialPassword());
                        maxCryptoSessionManagement.setControllerID(adapter.getID());
                        maxCryptoSessionManagement.setControllerWWN(adapter.getControllerWWN());
                        maxCryptoSessionManagement.setHostAddress(adapter.getRaidSystem().getHostIP());
                        maxCryptoSessionManagement.setHostname(MaxviewUtil.getRequestEndPoint(dataProcessor));
                        maxCryptoSessionManagement.setMaxCryptoLoginStatus("Crypto");

                        Launch.getLaunch().addMaxCryptoSessionManagementToList(maxCryptoSessionManagement);

                        // keep the cached adapter encryption state in line with the successful setup
                        adapter.setEncryptionLoginStatus("Crypto");
                        // Stores the toggle value actually sent, which may be the adapter's value
                        // rather than the dialog's.
                        adapter.setEnryptionToggleSettingValue(encryptionMode);
                        // If the dialog text is neither "Enabled" nor "Disabled", the enabled flag
                        // keeps its old value.
                        if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Enabled")) {
                            adapter.setEncryptionEnabled(true);
                        } else if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Disabled")) {
                            adapter.setEncryptionEnabled(false);
                        }
                        adapter.setEncryptionMixedVolumesValue(encryptionMixedVolume);
                        // Anything other than "Enabled", in any case, disallows plain-text
                        // volumes.
                        if (setPropertiesControllerEncryptionDialogBean.getInitialEncryptionMixedVolume().equalsIgnoreCase("Enabled")) {
                            adapter.setAllowPlainTextVolumes(true);
                        } else {
                            adapter.setAllowPlainTextVolumes(false);
                        }
                        adapter.setEncryptionMasterKeyConfigured(true);
                        adapter.setEncryptionCryptoOfficerPasswordConfigured(true);
                    }
                    // Logged even when ret is null: Arrays.asList(null-valued ret) gives a
                    // one-element list holding null.
                    MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
                    return ret;
                }
            }
        }  catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            if (getLogger() != null) {
                getLogger().error(e);
            }
            MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
                    MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
                    e.getMessage());
            return new StorRet(-9);

        }
        // Reached when raidObjects[0] is not a CcodeAdapter, which includes a null raidObject.
        MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
                MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
                null);
        return new StorRet(-9);
    }

    /**
     * Sends "SetEncryptionKey" with keyOption 2 to the object's controller. Returns its first
     * result, StorRet(-9) on a failed lookup, or null for a processor that is not Redfish.
     */
    public StorRet maxCryptoRescanKeys(RaidObject raidObject) {
        if (raidObject == null) {
            if (getLogger() != null) {
                getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }
        RaidObject[] raidObjects = new RaidObject[1];
        raidObjects[0] = raidObject;
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean == null) {
            if (getLogger() != null) {
                getLogger().error("treeBean is null");
            }
            return new StorRet(-9);
        }
        String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        final String methodName = "maxCryptoRescanKeys";
        AbstractDataProc dataProcessor = null;
        int operationType = 1;
        StorRet ret = null;

        Adapter adapter = raidObjects[0].getAdapter();
        if (adapter == null) {
            if (getLogger() != null) {
                getLogger().error("adapter is null");
            }
            return new StorRet(-9);
        }
        dataProcessor = ((AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp"));
        if (dataProcessor == null) {
            if (getLogger() != null) {
                getLogger().error("dataProcessor is null");
            }
            return new StorRet(-9);
        }
        final List<String> systemIdentificationList = new ArrayList<>();
        if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
        	if (getLogger() != null) {
        		 getLogger().trace("Added the element");
            }
        }
        if (dataProcessor.getManagedSystem() != null) {
            if (systemIdentificationList.add((dataProcessor.getManagedSystem()).getUniqueID())) {
            	if (getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }
        }
        if (dataProcessor.getCachedConfig() != null) {
            if (systemIdentificationList.add((dataProcessor.getCachedConfig()).getHostIP())) {
            	if (getLogger() != null) {
                   getLogger().trace("Added the element");
                }
            }
        }
        // Only one event code is registered for this operation.
        GUIDataModel.getInstance().addEventCodeListMap(11160, systemIdentificationList);
        loggerPropertyMap.put("SelectedNode", selectedNodeName);
        loggerPropertyMap.put("RaidObject", raidObjects[0]);
        loggerPropertyMap.put("OperationName", "SetEncryptionKey");
        // Logged while operationType is still 1. The reassignment below sends 2 in the request,
        // while the log map keeps 1.
        loggerPropertyMap.put("keyOption", Integer.valueOf(operationType));
        if (dataProcessor instanceof RedfishAdapterDataProc) {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<>();

            operationType = 2;
            propertiesMap.put("keyOption", operationType);
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
            // The request targets raidObjects[0] itself, not its adapter. This method has no
            // catch, so an empty result list throws IndexOutOfBoundsException to the caller.
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObjects[0], "SetEncryptionKey", propertiesMap);
            ret = retValues.get(0);
        }
        MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
        return ret;
    }

    /**
     * Enables or disables the controller's local key cache. Returns the first result of
     * "SetLocalKeyCache", StorRet(-9) on null input or a failed lookup, or null for a processor
     * that is not Redfish.
     */
    public StorRet setLocalKeyCacheOperation(RaidObject raidObject, String localKeyCache,
            long attemptsRemainingBeforeClearingLocalKeyCache, long retryIntervalInMinutes) {
        if (raidObject == null) {
            if (getLogger() != null) {
                getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }
        if (localKeyCache == null) {
            if (getLogger() != null) {
                getLogger().info("localKeyCache is null, returning");
            }
            return new StorRet(-9);
        }
        // Negative counts are only traced. They are still sent when the cache is enabled.
        if (attemptsRemainingBeforeClearingLocalKeyCache < 0) {
            if (getLogger() != null) {
                getLogger().trace("attemptsRemainingBeforeClearingLocalKeyCache is negative");
            }
        }
        if (retryIntervalInMinutes < 0) {
            if (getLogger() != null) {
                getLogger().trace("retryIntervalInMinutes is negative");
            }
        }

        RaidObject[] raidObjects = new RaidObject[1];
        raidObjects[0] = raidObject;
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean == null) {
            if (getLogger() != null) {
                getLogger().error("treeBean is null");
            }
            return new StorRet(-9);
        }
        String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        final String methodName = "setLocalKeyCacheOperation";
        AbstractDataProc dataProcessor = null;
        StorRet ret = null;

        Adapter adapter = raidObjects[0].getAdapter();
        if (adapter == null) {
            if (getLogger() != null) {
                getLogger().error("adapter is null");
            }
            return new StorRet(-9);
        }
        dataProcessor = ((AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp"));

        if (dataProcessor == null) {
            if (getLogger() != null) {
                getLogger().error("dataProcessor is null");
            }
            return new StorRet(-9);
        }

        final List<String> systemIdentificationList = new ArrayList<>();
        if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
        	if (getLogger() != null) {
        		 getLogger().trace("Added the element");
            }
        }

        if (dataProcessor.getManagedSystem() != null) {
            if (systemIdentificationList.add((dataProcessor.getManagedSystem()).getUniqueID())) {
            	if (getLogger() != null) {
                   getLogger().trace("Added the element");
                }
            }
        }
        if (dataProcessor.getCachedConfig() != null) {
            if (systemIdentificationList.add((dataProcessor.getCachedConfig()).getHostIP())) {
            	if (getLogger() != null) {
                    getLogger().trace("Added the element");
                }
            }
        }
        // The same identification list is registered under all three event codes.
        GUIDataModel.getInstance().addEventCodeListMap(11163, systemIdentificationList);
        GUIDataModel.getInstance().addEventCodeListMap(11161, systemIdentificationList);
        GUIDataModel.getInstance().addEventCodeListMap(11162, systemIdentificationList);
        loggerPropertyMap.put("SelectedNode", selectedNodeName);
        loggerPropertyMap.put("RaidObject", raidObjects[0]);
        loggerPropertyMap.put("OperationName", "SetLocalKeyCache");
        if (dataProcessor instanceof RedfishAdapterDataProc) {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<>();

            int role = 2;
            String accountPassword = null;
            // Same role and password defaults as the setup path: 2 and null. This path has no
            // catch, so a failed cast here propagates to the caller.
            for (Map.Entry<String, Object> entry : communicator.getMaxCryptoRoleAndPassword(dataProcessor, (CcodeAdapter) raidObjects[0].getAdapter()).entrySet()) {
                if (entry.getKey().equalsIgnoreCase("role")) {
                    role = ((Integer) entry.getValue()).intValue();
                }
                if (entry.getKey().equalsIgnoreCase("accountPassword")) {
                    accountPassword = (String) entry.getValue();

                }
            }

            // Case-insensitive. Any value other than "Enabled", not just "Disabled", turns the
            // cache off. The attempts and retry interval are sent only when it is enabled, e.g.
            // ("Enabled", 5, 10) sends attempts 5 and retryInterval 10.
            if (localKeyCache.equalsIgnoreCase("Enabled")) {
                propertiesMap.put("localKeyCache", Boolean.valueOf(true));
                propertiesMap.put("attempts", Long.valueOf(attemptsRemainingBeforeClearingLocalKeyCache));
                propertiesMap.put("retryInterval", Long.valueOf(retryIntervalInMinutes));
                loggerPropertyMap.put("localKeyCache", Boolean.valueOf(true));
                loggerPropertyMap.put("attempts", Long.valueOf(attemptsRemainingBeforeClearingLocalKeyCache));
                loggerPropertyMap.put("retryInterval", Long.valueOf(retryIntervalInMinutes));
            } else {
                propertiesMap.put("localKeyCache", Boolean.valueOf(false));
                loggerPropertyMap.put("localKeyCache", Boolean.valueOf(false));
            }
            propertiesMap.put("role", role);
            propertiesMap.put("accountPassword", accountPassword);
            loggerPropertyMap.put("role", role);
            // The password goes into the log map; its key name is passed by name to the request
            // logger below.
            loggerPropertyMap.put("accountPassword", accountPassword);

            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "accountPassword");
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObjects[0], "SetLocalKeyCache", propertiesMap);
            ret = retValues.get(0);
        }
        MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
        return ret;
    }

}
