package com.bratavik.maxview.communicator;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import com.bratavik.maxview.controller.setpropertiescontrollerencryption.SetPropertiesControllerEncryptionDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs encryption, foreign-drive, factory-revert and backplane-discovery operations on a
 * controller. Only a RedfishAdapterDataProc data processor sends a request; any other type gets a
 * -9 status or a null result.
 */
public class ControllerServerCommunicator
{
    /**
     * Static, so every instance uses the same communicator. It is used for the configuration
     * refresh and for the MaxCrypto role and password lookup.
     */
    private static ServerCommunicator communicator = null;

    /**
     * One map per instance that collects the properties passed to the request logger. Nothing
     * shown here clears it, so entries from earlier calls on the same instance stay and are logged
     * again. A LinkedHashMap keeps them in the order they were put.
     */
    private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>();

    /**
     * Used to set the firmware lock, encryption toggle and mixed volumes settings on the adapter.
     */
    public void immediateUpdateMaxCryptoProperties(SetPropertiesControllerEncryptionDialogBean setPropertiesControllerEncryptionDialogBean, CcodeAdapter ccodeAdapter, Map<String, Object> propertiesMap, ArrayList<String> failedProps)
    {
        // A null dialog bean is only traced. It is never read below, so the update still runs.
        if (setPropertiesControllerEncryptionDialogBean == null)
        {
            if (null != getLogger())
            {
                getLogger().trace("setPropertiesControllerEncryptionDialogBean is null");
            }
        }
        if (ccodeAdapter == null)
        {
            if (null != getLogger())
            {
                getLogger().info("ccodeAdapter is null, returning");
            }
            return;
        }
        if (propertiesMap == null)
        {
            if (null != getLogger())
            {
                getLogger().info("propertiesMap is null, returning");
            }
            return;
        }
        if (failedProps == null)
        {
            if (null != getLogger())
            {
                getLogger().info("failedProps is null, returning");
            }
            return;
        }
        // The loop reads these copies, not the caller's map and list.
        Map<String, Object> propertiesMapCopy = new HashMap<>(propertiesMap);
        ArrayList<String> failedPropsCopy = new ArrayList<>(failedProps);
        CcodeAdapter[] ccodeAdapterArray = new CcodeAdapter[]
        { ccodeAdapter };
        for (Map.Entry<String, Object> propertiesMapEntry : propertiesMapCopy.entrySet())
        {
            // Properties that already failed are left unchanged on the adapter.
            if (failedPropsCopy.contains(propertiesMapEntry.getKey()))
            {
                continue;
            }
            // Each setting has two accepted key names, matched without regard to case. Keys that
            // match none of the three settings are ignored. These setters only change the local
            // adapter object; nothing is sent to the controller here.
            if (propertiesMapEntry.getKey().equalsIgnoreCase("encryptionFWLockedForUpdate") || propertiesMapEntry.getKey().equalsIgnoreCase("CSEncryptionFwLockedForUpdate"))
            {
                // The raw value is converted to the primitive type before the cast, so string or
                // boxed inputs can be given.
                ccodeAdapterArray[0].setEncryptionFWLockedForUpdate((Boolean) MaxviewUtil.convertToPrimitiveDataType(propertiesMapEntry.getValue(), boolean.class));
            }
            else if (propertiesMapEntry.getKey().equalsIgnoreCase("encryptionToggleSettingValue") || propertiesMapEntry.getKey().equalsIgnoreCase("CSEncryptionToggleSetting"))
            {
                ccodeAdapterArray[0].setEnryptionToggleSettingValue((Integer) MaxviewUtil.convertToPrimitiveDataType(propertiesMapEntry.getValue(), int.class));
            }
            else if (propertiesMapEntry.getKey().equalsIgnoreCase("encryptionMixedVolumesSettingValue") || propertiesMapEntry.getKey().equalsIgnoreCase("CSEncryptionMixedVolumes"))
            {
                ccodeAdapterArray[0].setEncryptionMixedVolumesValue((Integer) MaxviewUtil.convertToPrimitiveDataType(propertiesMapEntry.getValue(), int.class));
            }
        }
    }
    /**
     * Used to import all foreign SED drives with the foreign key and, where applicable, the foreign reset key.
     */
    public StorRet importALLForeignSEDDrives(RaidObject raidObject, List<Integer> deviceIds, String foreignKey, String foreignResetKey)
    {
        if (raidObject == null)
        {
            if (null != getLogger())
            {
                getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }
        // Null device IDs, foreign key and reset key are only traced, not rejected.
        if (deviceIds == null)
        {
            if (null != getLogger())
            {
                getLogger().trace("deviceIds is null");
            }
        }
        if (foreignKey == null)
        {
            if (null != getLogger())
            {
                getLogger().trace("foreignKey is null");
            }
        }
        if (foreignResetKey == null)
        {
            if (null != getLogger())
            {
                getLogger().trace("foreignResetKey is null");
            }
        }

        RaidObject[] raidObjects = new RaidObject[]
        { raidObject };
        List[] deviceIdsArray = new List[]
        { deviceIds };
        String methodName = "importALLForeignSEDDrives";
        Adapter adapter = raidObjects[0].getAdapter();
        if (adapter == null)
        {
            if (null != getLogger())
            {
                getLogger().error("adapter is null, unable to import ALL Foreign SEDDrives");
            }
            return new StorRet(-9);
        }

        // The data processor is stored on the raid system under the GUI field name "dp".
        AbstractDataProc dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
        if (dataProcessor == null)
        {
            if (null != getLogger())
            {
                getLogger().error("dataProcessor is null");
            }

            return new StorRet(-9);
        }

        try
        {
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

            loggerPropertyMap.put("SelectedNode", selectedNodeName);
            loggerPropertyMap.put("RaidObject", raidObjects[0]);
            loggerPropertyMap.put("OperationName", "ImportForeignDriveALL");
            // Identifies this system by request endpoint, unique ID and host IP. The ID and IP are
            // added only when the managed system or cached config exists.
            List<String> systemIdentificationList = new ArrayList<String>();

            if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)))
            {
                if (null != getLogger())
                {
                    getLogger().trace("Added the element");
                }
            }
            if (null != dataProcessor.getManagedSystem())
            {
                if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))
                {
                    if (null != getLogger())
                    {
                        getLogger().trace("Added the element");
                    }
                }
            }
            if (null != dataProcessor.getCachedConfig())
            {
                if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))
                {
                    if (null != getLogger())
                    {
                        getLogger().trace("Added the element");
                    }
                }
            }
            // Both event codes are registered for this system before the operation is sent. This
            // also happens when the processor is not Redfish and no request goes out.
            GUIDataModel.getInstance().addEventCodeListMap(13820, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(13821, systemIdentificationList);

            // The reset key is used only for a CcodeAdapter that reports it as applicable.
            boolean isForeignResetKeyNeeded = false;

            if (raidObjects[0] instanceof CcodeAdapter)
            {
                CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObjects[0];
                if (ccodeAdapter.isImportSEDForeignResetKeyOnControllerApplicable())
                {
                    isForeignResetKeyNeeded = true;
                }
            }
            if (dataProcessor instanceof RedfishAdapterDataProc)
            {
                Map<String, Object> propertiesMap = new HashMap<String, Object>();

                propertiesMap.put("deviceId", deviceIdsArray[0]);
                loggerPropertyMap.put("deviceId", deviceIdsArray[0].toString());
                propertiesMap.put("ForeignKey", foreignKey);
                loggerPropertyMap.put("ForeignKey", foreignKey);
                // The reset key is sent only when it applies and is not blank. A null, empty or
                // all-whitespace key is left out of the request.
                if (isForeignResetKeyNeeded && null != foreignResetKey && !foreignResetKey.trim().isEmpty())
                {
                    propertiesMap.put("ForeignResetKey", foreignResetKey);
                    loggerPropertyMap.put("ForeignResetKey", foreignResetKey);
                }

                RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dataProcessor;

                // The logger variant follows isForeignResetKeyNeeded, not whether the reset key
                // was actually added. The extra arguments name the key properties in
                // loggerPropertyMap.
                if (isForeignResetKeyNeeded)
                {
                    MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "ForeignKey", "ForeignResetKey");
                }
                else
                {
                    MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "ForeignKey");
                }

                ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(raidObjects[0], "ImportForeignDriveALL", propertiesMap);

                MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);

                // Only the first status is used. An empty result list throws
                // IndexOutOfBoundsException, which the catch below turns into -9.
                if (retVals.get(0).isSuccessful())
                {
                    // The configuration is refreshed only after a successful import. A failed
                    // refresh is only traced, and the import status is still returned.
                    if (communicator.systemRefreshConfiguration(dataProcessor.getManagedSystem()) == false)
                    {
                        if (null != getLogger())
                        {
                            getLogger().trace("return value is false");
                        }
                    }
                }
                return retVals.get(0);
            }
            else
            {
                return new StorRet(-9);
            }
        }
        catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            getLogger().error(e);
            MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), e.getMessage());

            return new StorRet(-9);

        }
    }
    /**
     * Used to import the master key through the SetEncryptionKey operation.
     */
    public StorRet importMasterKey(RaidObject raidObject, String masterKey)
    {
        if (raidObject == null)
        {
            if (null != getLogger())
            {
                getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }
        // A null master key is only traced. The request is still sent with it.
        if (masterKey == null)
        {
            if (null != getLogger())
            {
                getLogger().trace("masterKey is null, returning");
            }
        }
        RaidObject[] raidObjects = new RaidObject[]
        { raidObject };
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean == null)
        {
            if (null != getLogger())
            {
                getLogger().error("treeBean is null");
            }
            return new StorRet(-9);
        }

        String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        String methodName = "importMasterKey";

        Adapter adapter = null;
        AbstractDataProc dataProcessor = null;
        CcodeAdapter ccodeAdapter = null;
        // This cast runs before the null check below. The raid object's adapter must be a
        // CcodeAdapter.
        ccodeAdapter = (CcodeAdapter) raidObjects[0].getAdapter();
        String accountPassword = null;
        // Defaults used when the role and password lookup does not return them: role 2, no
        // password.
        int role = 2;
        int keyOption = 1;
        StorRet ret = null;
        adapter = raidObjects[0].getAdapter();
        if (adapter == null || ccodeAdapter == null)
        {
            if (null != getLogger())
            {
                getLogger().error("adapter is null");
            }
            return new StorRet(-9);
        }

        dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");

        loggerPropertyMap.put("SelectedNode", selectedNodeName);
        loggerPropertyMap.put("RaidObject", raidObjects[0]);
        loggerPropertyMap.put("OperationName", "SetEncryptionKey");
        // The logged keyOption is 1. The Redfish request below sends 2.
        loggerPropertyMap.put("keyOption", keyOption);
        loggerPropertyMap.put("masterKey", masterKey);
        Map<String, Object> maxCryptoRoleAndPasswordMap = communicator.getMaxCryptoRoleAndPassword(dataProcessor, ccodeAdapter);

        // Keys are matched without regard to case. A "role" value must be an Integer and an
        // "accountPassword" value a String.
        for (Map.Entry<String, Object> entry : maxCryptoRoleAndPasswordMap.entrySet())
        {
            if (entry.getKey().equalsIgnoreCase("role"))
            {
                role = (Integer) entry.getValue();
            }
            if (entry.getKey().equalsIgnoreCase("accountPassword"))
            {
                accountPassword = (String) entry.getValue();
            }
        }

        loggerPropertyMap.put("role", role);
        loggerPropertyMap.put("accountPassword", accountPassword);
        if (dataProcessor instanceof RedfishAdapterDataProc)
        {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<String, Object>();

            // Redfish requests always use keyOption 2.
            keyOption = 2;
            propertiesMap.put("keyOption", keyOption);
            propertiesMap.put("masterKey", masterKey);
            propertiesMap.put("role", role);
            propertiesMap.put("accountPassword", accountPassword);

            // The extra arguments name the secret properties, masterKey and accountPassword, in
            // loggerPropertyMap.
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "masterKey", "accountPassword");

            ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObjects[0], "SetEncryptionKey", propertiesMap);
            ret = retValues.get(0);
        }

        // For a non-Redfish processor nothing is sent. ret stays null, and null is both logged and
        // returned.
        MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);

        return ret;
    }
    /**
     * Used to revert the given SED drives to their original factory state.
     */
    public StorRet revertALLSEDDrivesToOriginalFactoryState(RaidObject raidObject, List<Integer> deviceIds)
    {
        if (raidObject == null)
        {
            if (null != getLogger())
            {
                getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }
        // Null device IDs are only traced, not rejected.
        if (deviceIds == null)
        {
            if (null != getLogger())
            {
                getLogger().trace("deviceIds is null");
            }
        }
        RaidObject[] raidObjects = new RaidObject[]
        { raidObject };
        List[] deviceIdsArray = new List[]
        { deviceIds };
        String methodName = "revertALLSEDDrivesToOriginalFactoryState";
        Adapter adapter = raidObjects[0].getAdapter();
        if (adapter == null)
        {
            if (null != getLogger())
            {
                getLogger().error("adapter is null");
            }
            return new StorRet(-9);
        }

        AbstractDataProc dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
        if (null == dataProcessor)
        {
            if (null != getLogger())
            {
                getLogger().error("dataProcessor is null");
            }
            return new StorRet(-9);
        }

        try
        {
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
            loggerPropertyMap.put("SelectedNode", selectedNodeName);
            loggerPropertyMap.put("RaidObject", raidObjects[0]);
            loggerPropertyMap.put("OperationName", "RevertDriveSEDEncryption");
            List<String> systemIdentificationList = new ArrayList<String>();
            if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)))
            {
                if (null != getLogger())
                {
                    getLogger().trace("Added the element");
                }
            }
            if (null != dataProcessor.getManagedSystem())
            {
                if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))
                {
                    if (null != getLogger())
                    {
                        getLogger().trace("Added the element");
                    }
                }
            }
            if (null != dataProcessor.getCachedConfig())
            {
                if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))
                {
                    if (null != getLogger())
                    {
                        getLogger().trace("Added the element");
                    }
                }
            }
            // The same event codes are registered as for the foreign-drive import, before the
            // revert is sent.
            GUIDataModel.getInstance().addEventCodeListMap(13820, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(13821, systemIdentificationList);
            if (dataProcessor instanceof RedfishAdapterDataProc)
            {
                Map<String, Object> propertiesMap = new HashMap<String, Object>();

                propertiesMap.put("deviceId", deviceIdsArray[0]);
                loggerPropertyMap.put("deviceId", deviceIdsArray[0].toString());
                RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dataProcessor;

                MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
                ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(raidObjects[0], "RevertDriveSEDEncryption", propertiesMap);

                MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);

                // Unlike the import, no configuration refresh follows a successful revert. Only
                // the first status is returned.
                return retVals.get(0);
            }
            else
            {
                return new StorRet(-9);
            }
        }
        catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            if (null != getLogger())
            {
                getLogger().error(e);
            }
            MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), e.getMessage());
            return new StorRet(-9);
        }
    }
    /**
     * Used to set the connector's backplane discovery protocol.
     */
    public StorRet setBackplaneDiscoveryProtocol(Adapter adapter, Object object)
    {
        if (adapter == null)
        {
            if (null != getLogger())
            {
                getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }
        // The object must be a SASConnector (it is cast below). It is used only to log the
        // connector ID. The request itself carries the dialog's arguments string.
        if (object == null)
        {
            if (null != getLogger())
            {
                getLogger().info("object is null, returning");
            }
            return new StorRet(-9);
        }
        Adapter[] adapters = new Adapter[]
        { adapter };
        Object[] objects = new Object[]
        { object };

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean == null)
        {
            if (null != getLogger())
            {
                getLogger().error("treeBean is null");
            }
            return new StorRet(-9);
        }
        // The dialog bean supplies the discovery-protocol arguments string. This string is sent in
        // the request and parsed again below.
        SetPropertiesControllerDialogBean setPropertiesControllerDialogBean = (SetPropertiesControllerDialogBean) BackingBean.getBackingBean("setPropertiesControllerDialogBean");
        String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        loggerPropertyMap.put("SelectedNode", selectedNodeName);
        String methodName = "setBackplaneDiscoveryProtocol";
        AbstractDataProc dataProcessor = null;
        SASConnector sasconnector = (SASConnector) objects[0];
        dataProcessor = (AbstractDataProc) adapters[0].getRaidSystem().getGUIfield("dp");
        if (null == dataProcessor)
        {
            if (null != getLogger())
            {
                getLogger().error("dataProcessor is null");
            }
            return new StorRet(-9);
        }
        StorRet ret = null;
        loggerPropertyMap.put("RaidObject", objects[0].toString());
        loggerPropertyMap.put("Properties", "setBackplaneDiscoveryProtocol");
        loggerPropertyMap.put("connectorId", sasconnector.getConnectorID());
        loggerPropertyMap.put("ConnectorWithBackplaneDiscoveryOperation", setPropertiesControllerDialogBean.getDiscoveryProtocolArgumentsString());
        // If event registration fails, the error is only logged. The property change is still
        // sent.
        try
        {
            List<String> systemIdentificationList = new ArrayList<String>();
            if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)))
            {
                if (null != getLogger())
                {
                    getLogger().trace("Added the element");
                }
            }
            if (null != dataProcessor.getManagedSystem())
            {
                if (systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))
                {
                    if (null != getLogger())
                    {
                        getLogger().trace("Added the element");
                    }
                }
            }
            if (null != dataProcessor.getCachedConfig())
            {
                if (systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))
                {
                    if (null != getLogger())
                    {
                        getLogger().trace("Added the element");
                    }
                }
            }
            GUIDataModel.getInstance().addEventCodeListMap(16501, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(16502, systemIdentificationList);
        }
        catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex)
        {
            if (null != getLogger())
            {
                getLogger().error("Exception occured while adding the event code to the list: " + ex);
            }
        }
        if (dataProcessor instanceof RedfishAdapterDataProc)
        {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<String, Object>();

            propertiesMap.put("ConnectorWithBackplaneDiscoveryOperation", setPropertiesControllerDialogBean.getDiscoveryProtocolArgumentsString());
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
            // The request is sent against the adapter, not the connector, with a null first
            // argument.
            ArrayList<StorRet> retValues = redfishDataProc.setProperties(null, adapters[0], propertiesMap);
            ret = retValues.get(0);
        }
        // The selected tree node must be a connector node, because its helper is cast to
        // ConnectorHelper.
        ConnectorHelper connectorHelper = ((ConnectorHelper) ((MaxViewNode) treeBean.getSelectedNode().getData()).getHelper());
        // On success, only the local "pending discovery protocol" property on the connector node
        // is updated. No configuration refresh is made.
        if (null != ret && ret.isSuccessful())
        {
            int connectorPropertyCount;
            // The arguments string must have at least two ':'-separated fields, and the second
            // must start with an integer. For "x:2-5" the part before '-' gives 2. For "x:4" the
            // whole field gives 4. That integer is turned into the displayed protocol name.
            String[] argsArray = setPropertiesControllerDialogBean.getDiscoveryProtocolArgumentsString().split(":");
            for (connectorPropertyCount = 0; connectorPropertyCount < connectorHelper.getConnectorProp().size(); connectorPropertyCount++)
            {
                // Properties are matched by their localized display name, so this depends on the
                // "pendingDiscoveryProtocol" message text.
                if (((Property) connectorHelper.getConnectorProp().get(connectorPropertyCount)).getName().equals(MaxviewUtil.getMsgNls().getString("pendingDiscoveryProtocol")))
                {
                    if (argsArray[1].contains("-"))
                    {
                        String arguments = argsArray[1].split("-")[0];
                        ((Property) connectorHelper.getConnectorProp().get(connectorPropertyCount)).setValue(MaxviewUtil.getDiscoveryProtocolInString(Integer.parseInt(arguments)));
                    }
                    else
                    {
                        ((Property) connectorHelper.getConnectorProp().get(connectorPropertyCount)).setValue(MaxviewUtil.getDiscoveryProtocolInString(Integer.parseInt(argsArray[1])));
                    }
                }
            }
        }
        // For a non-Redfish processor ret is null. It is logged and returned without any property
        // update.
        MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
        return ret;
    }
}
