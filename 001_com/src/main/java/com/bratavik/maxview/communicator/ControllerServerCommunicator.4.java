package com.bratavik.maxview.communicator;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxCryptoSessionManagement;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.connector.ConnectorHelper;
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

public class ControllerServerCommunicator{


    private static ServerCommunicator communicator;

    private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>();
    

    
    /**
     * <h1> Set ConnectorMode</h1>
     * The SetConnectorMode method is used to set the functional mode of the connector
     * @param adapter keeps the Ref of the Adapter Object
     * @param connector keeps the Ref of the Connector Object
     * @param connectorMode keeps the Functional Mode of the Connector  
     *
     */
    public StorRet setConnectorMode(Adapter adapter, Object connector, String connectorMode) {

        String methodName = "setConnectorMode";
        if(null == adapter){
            if(null != getLogger()) {
                getLogger().info("raidObject is null, returning");
            }

            return new StorRet(-9);
        }

        if(null == connector){
            if(null != getLogger()) {
                getLogger().info("object is null, returning");
            }

            return new StorRet(-9);
        }

        if(null == connectorMode){
            if(null != getLogger()) {
                getLogger().info("functionalMode is null, returning");
            }

        }

        
        // From here on the arguments are read only through these one-element holders, always at
        // index 0.
        Adapter[] adapterHolder = new Adapter[]{adapter};
        Object[] connectorHolder = new Object[]{connector};
        String functionModeHolder = connectorMode;
        
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if(null == treeBean){
            if(null != getLogger()) {
                getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            }

            return new StorRet(-9); 
        }
        
        // The selected tree node is read without a null check, so this assumes a node is selected
        // and its data is a MaxViewNode.
        String selectedNode =  ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        // loggerPropertyMap is an instance field shared by every method here, so a put replaces
        // the value left by an earlier call and keys this method never sets keep their old values.
        loggerPropertyMap.put("SelectedNode", selectedNode);
        
        
        AbstractDataProc dp = null;

        try {
            int newConnectorMode = JCRMUtil.getConnectorFunctionalModeFromString(functionModeHolder);
        
            // A connector that is not a SASConnector throws ClassCastException here, which the
            // catch below turns into -9.
            SASConnector sasConnector = (SASConnector) connectorHolder[0];
            dp =  (AbstractDataProc) adapterHolder[0].getRaidSystem().getGUIfield("dp");
            if(null == dp){
                if(null != getLogger()) {
                    getLogger().error("dataProcessor is null");
                }
                return new StorRet(-9);
            }

            StorRet ret = null;  
            
            loggerPropertyMap.put("RaidObject", connectorHolder[0].toString());
            loggerPropertyMap.put("Properties", "SetConnectorMode");
            loggerPropertyMap.put("connectorId", sasConnector.getConnectorID());
            loggerPropertyMap.put("connectorFunctionalMode", newConnectorMode);
            // EventLogMessages definitions
            List<String> processorIdentifiersList = new ArrayList<>();
            // ArrayList.add always returns true, so the trace message is always written.
            if(processorIdentifiersList.add(MaxviewUtil.getRequestEndPoint(dp))) {
                if(null != getLogger()) {  
                    getLogger().trace("Added the element");
                }
            }
            if(dp.getManagedSystem() != null){
                if(processorIdentifiersList.add(dp.getManagedSystem().getUniqueID())) {
                    if(null != getLogger()) {
                        getLogger().trace("Added the element");
                    }
                }
            }
            if(dp.getCachedConfig() != null){
                if(processorIdentifiersList.add(dp.getCachedConfig().getHostIP())) {
                    if(null != getLogger()) {
                        getLogger().trace("Added the element");
                    }
                }

            }
            // The identifier list is registered under these event codes before the request is
            // sent; the managed system ID and host IP are added only when their source objects are
            // non-null.
            GUIDataModel.getInstance().addEventCodeListMap(843, processorIdentifiersList);
            GUIDataModel.getInstance().addEventCodeListMap(434, processorIdentifiersList);
            GUIDataModel.getInstance().addEventCodeListMap(433, processorIdentifiersList);
        
            // Only Redfish data processors send the request; any other type skips this block and
            // gets -9 at the end of the method.
            if(dp instanceof RedfishAdapterDataProc){
                RedfishAdapterDataProc redfishDP = (RedfishAdapterDataProc) dp;
                Map<String, Object> propertiesMap = new HashMap<>(); 
                propertiesMap.put("connectorId", sasConnector.getConnectorID());
                propertiesMap.put("connectorFunctionalMode", newConnectorMode);

                MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName());
                ArrayList<StorRet> returnValues = redfishDP.doOperation(adapterHolder[0], "SetConnectorFunctionalMode", propertiesMap);
                // Only the first result is used; an empty result list throws
                // IndexOutOfBoundsException and ends in -9.
                ret = returnValues.get(0);
            
                ConnectorHelper helper = ((ConnectorHelper) ((MaxViewNode) treeBean.getSelectedNode().getData()).getHelper());
            
                if( (null != ret) && ret.isSuccessful()){
                    // On success the displayed connector property whose name matches the localized
                    // connectorFunctionMode label is set to the caller's mode string, not the
                    // numeric code.
                    for (int j = 0; j < helper.getConnectorProp().size(); j++) {
                        if (((Property) helper.getConnectorProp().get(j)).getName().equals(MaxviewUtil.getMsgNls().getString("connectorFunctionMode"))) {
                            ((Property) helper.getConnectorProp().get(j)).setValue(functionModeHolder);
                        }
                    }

                    MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);

                    // Refreshes only the first managed system whose tree RAID system equals the
                    // adapter's RAID system. A failed refresh is only traced, and the successful
                    // ret is returned whether or not a match is found.
                    for (int i = 0; i < Launch.getLaunch().getManagedSystems().getManagedSystems().size(); i++) {
                        ManagedSystem ms = (ManagedSystem) Launch.getLaunch().getManagedSystems().getManagedSystems().get(i);

                        if (adapterHolder[0].getRaidSystem().equals(ms.getRaidSystemForTree())) {
                            if (!communicator.systemRefreshConfiguration(ms)) {
                                if(null != getLogger()) {
                                    getLogger().trace("return value is false");
                                }
                            }
                            return ret;
                        }
                    }

                    return ret;
                }else{
                    // A null result becomes -9; an unsuccessful non-null result is returned
                    // unchanged.
                    if (null == ret) {
                        if(null != getLogger()) {
                            getLogger().info("At last the StorRet return value is null, so setting to failed");
                        }
                        ret = new StorRet(-9);
                    }
                
                }
                return ret;
            }
        
        
        } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            if(null != getLogger()) {
                getLogger().error(e);
            }
            // dp is still null here if the exception was thrown before the data processor was
            // fetched.
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
            return new StorRet(-9);
        }

        // Reached only when the data processor is not a RedfishAdapterDataProc.
        return new StorRet(-9);
    }
    
    
    
    /**
     * <h1> Set Master Key</h1>
     * Performs Operation to Set the Master key for the Modules who support MAXCrypto
     * @param raidObject keeps the Ref of the Raidobject (Adapter/Backplane)
     * @param masterKeyValue keeps the input of the MasterKey
     *
     */
  
    public StorRet setMasterKey(RaidObject raidObject, String masterKeyValue) {

        String methodName = "setMasterKey";
        if(null == raidObject){
            if(null != getLogger()) {
                getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }

        if(null == masterKeyValue){
            if(null != getLogger()) {
                getLogger().trace("masterKey is null, returning");
            }
        }
        
        RaidObject[] raidObjectHolder = new RaidObject[]{raidObject};
        String masterKey = masterKeyValue;
        
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if(null == treeBean){
            if(null != getLogger()) {
                getLogger().error("treeBean is null");
            }
            return new StorRet(-9); 
        }
        String selectedNode =  ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        loggerPropertyMap.put("SelectedNode", selectedNode);

        
        CcodeAdapter ccodeAdpater = (CcodeAdapter) raidObjectHolder[0].getAdapter();
        AbstractDataProc dp = null;
        int operationType = 2;

        try {
            StorRet ret = null;
            loggerPropertyMap.put("RaidObject", raidObjectHolder[0]);
            loggerPropertyMap.put("Properties", "SetMasterKey");
            loggerPropertyMap.put("operationType", operationType);
            loggerPropertyMap.put("masterKey", masterKey);

            Adapter adapter = (Adapter) raidObjectHolder[0].getAdapter();
            if(adapter == null || ccodeAdpater == null)
            {
                if(null != getLogger()) {
                    getLogger().error("adapter is null");
                }

                return new StorRet(-9);
            }

            dp =  (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            // These defaults, role 2 and a null password, are kept when the returned map lacks the
            // keys. Keys are matched ignoring case, so if two keys differ only by case, the entry
            // iterated last wins.
            int accountRole = 2;
            String accountPassword = null;

            Map<String, Object> userPassMap = communicator.getMaxCryptoRoleAndPassword(dp, ccodeAdpater);
            for (Map.Entry<String, Object> entry : userPassMap.entrySet()) {
                if (entry.getKey().equalsIgnoreCase("role")) {
                    // The value must be an Integer; any other type throws ClassCastException,
                    // which the catch below turns into -9.
                    accountRole = (int) entry.getValue();
                }
                if (entry.getKey().equalsIgnoreCase("accountPassword")) {
                    accountPassword = (String) entry.getValue();
                }
            }

            loggerPropertyMap.put("role", accountRole);
            loggerPropertyMap.put("accountPassword", accountPassword);

            if(dp instanceof RedfishAdapterDataProc){
                RedfishAdapterDataProc redfishdp = (RedfishAdapterDataProc) dp;
                Map<String, Object> propertiesMap = new HashMap<>(); 
                propertiesMap.put("masterKey", masterKey);
                propertiesMap.put("role", accountRole);
                propertiesMap.put("accountPassword", accountPassword);
            
                MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), "masterKey", "accountPassword");
                ArrayList<StorRet> returnValues = redfishdp.doOperation(raidObjectHolder[0], "SetMasterKey", propertiesMap);
                ret = returnValues.get(0);
            
            }
            // For a non-Redfish data processor ret is still null, so a list holding null is logged
            // and null is returned.
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
            return ret;

        } 
            catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            
                if(null != getLogger()) {
                    getLogger().error(e);
                }
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
            return new StorRet(-9);
            }
        
    }
    
    
    
    /**
     * <h1> Set initial MAXCrypto properties</h1>
     * Sets up controller encryption with the initial MAXCrypto properties taken from the dialog
     * and updates the model view on success
     * @param raidObject keeps the Ref of the Raidobject (Adapter/Backplane)
     *
     */
    
    public StorRet setPropertiesControllerEncryption(RaidObject raidObject) {
        
        String methodName = "setPropertiesControllerEncryption";
        if(null == raidObject){
            if(null != getLogger()) {
                getLogger().info("raidObject is null, returning");
            }

            return new StorRet(-9);    
        }
        
        RaidObject[] raidObjectHolder = new RaidObject[]{raidObject};
        
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        
        if(null == treeBean){
            if(null != getLogger()) {
                getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            }
            
            return new StorRet(-9);    
        }
        
        String selectedNode =  ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        loggerPropertyMap.put("SelectedNode", selectedNode);

        
        AbstractDataProc dp = null;

        try{
            SetPropertiesControllerEncryptionDialogBean setPropertiesControllerEncryptionDialogBean = (SetPropertiesControllerEncryptionDialogBean) BackingBean.getBackingBean("setPropertiesControllerEncryptionDialogBean");
            
            if(null == setPropertiesControllerEncryptionDialogBean){
                if(null != getLogger()) {
                    getLogger().error("BackingBean.getBackingBean(\"setPropertiesControllerEncryptionDialogBean\") is null");
                }

                return new StorRet(-9);    
            }
            
            // The setup type is always 0 here, so the block below always runs.
            int encryptionSetupType = 0;

            int keyManagementMode = 0;
            // The value 255 is kept when the dialog gives no matching choice. encodeData is never
            // changed and is always sent as 255. enableEncryption stays 255 unless the mode is
            // Enabled or Disabled, ignoring case.
            int enableEncryption = 255;
            int encodeData = 255;
            int mixedVolumes = 255;
            
            
            if ( encryptionSetupType == 0) {
                
                if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Enabled")) {
                    enableEncryption = 1;
                } else if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Disabled")) {
                    enableEncryption = 0;
                }

                // Any value other than Enabled, including Disabled, yields 0.
                if (setPropertiesControllerEncryptionDialogBean.getInitialEncryptionMixedVolume().equalsIgnoreCase("Enabled")) {
                    mixedVolumes = 1; // Allow Plain text Volumes
                } else {
                    mixedVolumes = 0; // Deny Plain text Volumes
                }

            }
            // Only a CcodeAdapter is handled; any other raid object falls through to the -9
            // response after the outer try.
            if(raidObjectHolder[0] instanceof CcodeAdapter){
                CcodeAdapter adapter = (CcodeAdapter) raidObjectHolder[0];
                StorRet ret = null;
                dp =  (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
                if(null == dp){
                    if(null != getLogger()) {
                        getLogger().error("dataProcessor is null");
                    }

                    return new StorRet(-9);
                }

                // A failure while registering the event codes is only logged and does not stop the
                // encryption setup.
                try{
                     // EventLogMessages definitions
                    List<String> processorIdentifiersList = new ArrayList<>();
                    if(processorIdentifiersList.add(MaxviewUtil.getRequestEndPoint(dp))) {
                        if(null != getLogger()) {
                            getLogger().trace("Added the element");
                        }
                    }
                    if(dp.getManagedSystem() != null){
                        if(processorIdentifiersList.add(dp.getManagedSystem().getUniqueID())) {
                            if(null != getLogger()) {
                                getLogger().trace("Added the element");
                            }
                        }
                    }
                    if(dp.getCachedConfig() != null){
                        if(processorIdentifiersList.add(dp.getCachedConfig().getHostIP())) {
                            if(null != getLogger()) {
                                getLogger().trace("Added the element");
                            }
                        }

                    }
                    GUIDataModel.getInstance().addEventCodeListMap(11102, processorIdentifiersList);
                    GUIDataModel.getInstance().addEventCodeListMap(11105, processorIdentifiersList);
                } catch (ClassCastException | IllegalArgumentException | UnsupportedOperationException ex) {
                    if(null != getLogger()) {
                        getLogger().error("Exception occured while adding the event code to the list: " + ex);
                    }
                }
                
                // remote key management is used only when the adapter supports feature 276
                if( adapter.supports(276) && setPropertiesControllerEncryptionDialogBean.getInitialKeyManagementMode().equalsIgnoreCase("Remote")){
                    // Otherwise the mode stays 0, including when the dialog asks for Remote but
                    // feature 276 is not supported.
                    keyManagementMode = 1;
                }
                if(dp instanceof RedfishAdapterDataProc){
                    RedfishAdapterDataProc redfishdp = (RedfishAdapterDataProc) dp;
                    Map<String, Object> propertiesMap = new HashMap<>(); 
        
                    propertiesMap.put("setup", encryptionSetupType);
                    propertiesMap.put("encodeData", encodeData);
                    propertiesMap.put("toggle", enableEncryption);
                    propertiesMap.put("mode", keyManagementMode);
                    propertiesMap.put("mixedVolumes", mixedVolumes);

                    propertiesMap.put("masterKey", setPropertiesControllerEncryptionDialogBean.getInitialMasterKey());
                    propertiesMap.put("accountPassword", setPropertiesControllerEncryptionDialogBean.getInitialPassword());
                
                    loggerPropertyMap.put("RaidObject", raidObjectHolder[0]);
                    loggerPropertyMap.put("Properties", "SetMaxCryptoInitialProperties");
                    // Every request property is copied into the logger map under the same key, on
                    // top of the entries set just above.
                    for (Map.Entry<String, Object> entry : propertiesMap.entrySet()) {
                        loggerPropertyMap.put(entry.getKey(), entry.getValue());
                    }
                    
                    MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), "accountPassword", "masterKey");
                    ArrayList<StorRet> returnValues = redfishdp.doOperation(adapter, "SetupEncryption", propertiesMap); 
                    ret = returnValues.get(0);
                }
                // The model is updated only on success. For a non-Redfish data processor ret stays
                // null, so nothing is updated and null is logged and returned.
                if((ret != null) &&  ret.isSuccessful()) {
                    // The new session uses the login status Crypto and the dialog's initial
                    // password, and is added to the Launch session list before the adapter flags
                    // are set.
                    MaxCryptoSessionManagement maxCryptoSessionMgnt = new MaxCryptoSessionManagement("Crypto",
                            setPropertiesControllerEncryptionDialogBean.getInitialPassword());
                    maxCryptoSessionMgnt.setControllerID(adapter.getID());
                    maxCryptoSessionMgnt.setControllerWWN(adapter.getControllerWWN());
                    maxCryptoSessionMgnt.setHostAddress(adapter.getRaidSystem().getHostIP());
                    maxCryptoSessionMgnt.setHostname(MaxviewUtil.getRequestEndPoint(dp));
                    maxCryptoSessionMgnt.setMaxCryptoLoginStatus("Crypto");

                    Launch.getLaunch().addMaxCryptoSessionManagementToList(maxCryptoSessionMgnt);
                            
                    adapter.setEncryptionLoginStatus("Crypto");
                    // Stores the same numeric toggle that was sent, so it is 1, 0 or 255.
                    adapter.setEnryptionToggleSettingValue(enableEncryption);
                            
                    // If the mode is neither Enabled nor Disabled, the adapter's enabled flag is
                    // left as it was.
                    if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Enabled")) {
                        adapter.setEncryptionEnabled(true);
                    } else if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Disabled")) {
                        adapter.setEncryptionEnabled(false);
                    }

                    adapter.setEncryptionMixedVolumesValue(mixedVolumes);
                    if (setPropertiesControllerEncryptionDialogBean.getInitialEncryptionMixedVolume().equalsIgnoreCase("Enabled")) {
                        adapter.setAllowPlainTextVolumes(true);
                    } else {
                        adapter.setAllowPlainTextVolumes(false);
                    }
                            
                    // After a successful setup the master key and the crypto officer password are
                    // both marked as configured.
                    adapter.setEncryptionMasterKeyConfigured(true);
                    adapter.setEncryptionCryptoOfficerPasswordConfigured(true);
                }
                MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);  
                return ret;
                }
                }catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
                    
                    if(null != getLogger()) {
                        getLogger().error(e);
                    }
                // dp is still null here if the exception was thrown before the data processor was
                // fetched.
                MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
                return new StorRet(-9);    
                }
            
        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
        return new StorRet(-9);    
    }

    /**
     * <h1> Set Encryption Properties</h1>
     * Sets the encryption properties of the controller of the given raid object.
     * @param raidObject keeps the Ref of the Raidobject (Adapter/Backplane)
     *
     */
    public ArrayList<StorRet> setPropertiesEncryption(RaidObject raidObject) {
        // Every failure path returns this list holding a single -9 result.
        ArrayList<StorRet> returnValues = new ArrayList<StorRet>();
        if(null == raidObject){
            if(null != getLogger()) {
                getLogger().info("raidObject is null, returning");
            }
            if(returnValues.add(new StorRet(-9))) {
                if(null != getLogger()) {
                    getLogger().trace("Added the element");
                }
            }

            return returnValues;
        }
        
        RaidObject[] raidObjectHolder = new RaidObject[]{raidObject};
        
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        
        if(null == treeBean){
            if(null != getLogger()) {
                getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            }

            if(returnValues.add(new StorRet(-9))) {
                if(null != getLogger()) {
                    getLogger().trace("Added the element");
                }
            }

            return returnValues;
        }
        String selectedNode =  ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        loggerPropertyMap.put("SelectedNode", selectedNode);

        
        
        AbstractDataProc dp = null;

        // The adapter is taken from the raid object, so a backplane is resolved to its controller.
        Adapter adapter = (Adapter) raidObjectHolder[0].getAdapter();
        if (null == adapter) {
            if(null != getLogger()) {
                getLogger().error("adapter is null");
            }

            if(returnValues.add(new StorRet(-9))) {
                if(null != getLogger()) {
                    getLogger().trace("Added the element");
                }
            }

            return returnValues;
        } else {

            dp =  (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            if(null == dp){
                if(null != getLogger()) {
                    getLogger().error("dataProcessor is null");
                }

                if(returnValues.add(new StorRet(-9))) {
                    if(null != getLogger()) {
                        getLogger().trace("Added the element");
                    }
                }

                return returnValues;
            }
        }
        // Redfish data processors are handed off to setRedfishPropertiesEncryption with the
        // original raid object.
        if(dp instanceof RedfishAdapterDataProc){
            return setRedfishPropertiesEncryption(raidObjectHolder[0]);
        }

        // Any other data processor type gets an empty list, not a -9 result.
        return returnValues;

    }
    
}
