package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.ClientRaidEvent;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxCryptoSessionManagement;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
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

// Sends controller encryption and configuration requests to the managed system
// through its data processor and logs each step.
public class ControllerServerCommunicator {
    // Shared communicator used by methods in this class.
    private static ServerCommunicator communicator;

    // Returns the shared JCRM logger.
    public static MaxViewLogger getLogger() {
        MaxViewLogger logger = JCRMLogger.getMaxViewLogger();
        return logger;
    }

    // Returns the dedicated Redfish event logger.
    public static MaxViewLogger getRedfishEvtLogger() {
        return JCRMLogger.getRaidEventALogger();
    }
    /**
     * Entries are never removed. Keys put by one operation, such as role, accountPassword or
     * eventCode, stay in the map and are logged again with later operations on the same instance.
     * LinkedHashMap keeps them in insertion order.
     */
    private Map<String, Object> loggerPropertyMap = new LinkedHashMap<String, Object>();

    // Stores the shared communicator instance.
    public ControllerServerCommunicator(ServerCommunicator serverCommunicator)
    {
        if(serverCommunicator == null)
        {
            if(getLogger() != null)
            {
	            getLogger().trace("serverCommunicator is null, returning");
            }
        }

        // The field is static, so each new instance replaces the communicator for every instance.
        // A null argument is only logged and is still stored, so a later encryptionAccountReset
        // would fail when it calls getMaxCryptoRoleAndPassword.
        communicator = serverCommunicator;

    }

    // Change the Controller Password
    public StorRet changeControllerPassword(Adapter adapter) {

        if (adapter == null)
        {
            if(getLogger() != null)
            {
	            getLogger().info("adapter is null, returning");
            }
            return new StorRet(-9);
        }

        Adapter[] adapters = {adapter};

        SetPropertiesControllerEncryptionDialogBean setPropertiesControllerEncryptionDialogBean =
                (SetPropertiesControllerEncryptionDialogBean)
                BackingBean.getBackingBean("setPropertiesControllerEncryptionDialogBean");

        // 0 = set/convert, 1 = suspend/resume, 2 = remove
        int operationType = 0;
        boolean suspend = false;
        // The adapter must be a CcodeAdapter, or this cast throws ClassCastException before any
        // request is sent.
        CcodeAdapter ccodeAdapter = (CcodeAdapter)adapters[0];
        String password = null;
        // Without the dialog bean, operationType stays 0 and password stays null, so a set/convert
        // request with no password is sent.
        if(setPropertiesControllerEncryptionDialogBean != null)
        {
            password = setPropertiesControllerEncryptionDialogBean.getControllerPassword();
            if(!ccodeAdapter.isEncryptionControllerPasswordConfigured()){
                operationType = 0;
            }else{
                // Once a password is configured, an operation string other than Remove, Suspend or
                // Resume leaves operationType at 0. Matching ignores case, so "remove" maps to 2.
                if(setPropertiesControllerEncryptionDialogBean.getControllerPasswordOperations().equalsIgnoreCase("Remove")){
                    operationType=2;
                }
                if(setPropertiesControllerEncryptionDialogBean.getControllerPasswordOperations().equalsIgnoreCase("Suspend")
                ||setPropertiesControllerEncryptionDialogBean.getControllerPasswordOperations().equalsIgnoreCase("Resume")){
                    operationType=1;
                }
                if(setPropertiesControllerEncryptionDialogBean.getControllerPasswordOperations().equalsIgnoreCase("Suspend")){
                    suspend = true;
                }else{
                    suspend = false;
                }
            }
        }
        // Remove sends an empty password with suspend forced to false. Suspend/resume sends a null
        // password and only the suspend flag.
        if(operationType==2){
            password="";
            suspend = false;
        }else if(operationType==1){
            password=null;
        }
        StorRet storRet = null;

        AbstractDataProc dataProcessor = (AbstractDataProc)adapters[0].getRaidSystem().getGUIfield("dp");

        if(dataProcessor == null)
        {
            if(getLogger() != null)
            {
	            getLogger().error("dataProcessor is null");
            }
            return new StorRet(-9);
        }

        // Only a Redfish data processor carries out the change. Any other type leaves storRet
        // null, which becomes -9 below.
        if(dataProcessor instanceof RedfishAdapterDataProc)
        {

            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc)dataProcessor;

            Map<String, Object> propertiesMap = new HashMap<>();
            propertiesMap.put("passwordOption",operationType);
            propertiesMap.put("controllerPassword",password);
            propertiesMap.put("suspend",suspend);
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(adapters[0],"SetEncryptionControllerPassword",propertiesMap);

            // Only the first result of doOperation is used.
            storRet = retValues.get(0);
        }

        if(storRet == null)
        {
            if(getLogger() != null)
            {
	            getLogger().info("At last the StorRet return value is null, so setting to failed");
            }
            storRet = new StorRet(-9);
        }

        return storRet;
    }


        // Clears the entire configuration of the adapter.
        public StorRet clearConfiguration(RaidObject raidObject)
        {
            if (raidObject == null)
            {
                if(getLogger() != null)
                {
	                getLogger().info("raidObject is null, returning");
                }
                return new StorRet(-9);
            }

            RaidObject[] raidObjects = {raidObject};

            // The simulator answers before the tree bean and data processor are looked up.
            if(JCRMAgentParameters.isSimulator())
            {
                return ServerCommunicatorSimulator.getInstance().clearConfiguration(raidObjects[0]);
            }

            EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
            if (treeBean == null)
            {
                   if(getLogger() != null)
                   {
                       getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
                   }
                return new StorRet(-9);
            }
            // This assumes the tree has a selected node. Without one, this line throws.
            String selectedNodeName = ((MaxViewNode)(treeBean.getSelectedNode().getData())).getDisplayName();

            String methodName = "clearConfiguration";
            AbstractDataProc dataProcessor = null;
            
            loggerPropertyMap.put("SelectedNode", selectedNodeName);
            loggerPropertyMap.put("RaidObject",  raidObjects[0]);
            loggerPropertyMap.put("OperationName", "ClearConfiguration");

            StorRet retVal = null;

                    // The raid object must be an Adapter here, or the cast throws
                    // ClassCastException.
                    Adapter adapter = (Adapter) raidObjects[0];
                    dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
                    if (dataProcessor == null)
                    {
                        if(getLogger() != null)
                        {
                            getLogger().error("dataProcessor is null");
                        }
                        return new StorRet(-9);
                    }

                    // Identifiers of the system, used to match the expected event codes
                    List<String> systemIdentificationList = new ArrayList<>();

                    // ArrayList.add always returns true, so the trace is always written. Only the
                    // null checks in the next two conditions can skip an identifier.
                    if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)))
                    {
                        if(getLogger() != null)
                        {
                            getLogger().trace("Added the element");
                        }
                    }

                    if (dataProcessor.getManagedSystem() != null &&
                        systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))
                    {
                        if(getLogger() != null)
                        {
                            getLogger().trace("Added the element");
                        }
                    }

                    if (dataProcessor.getCachedConfig() != null &&
                        systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))
                    {
                        if(getLogger() != null)
                        {
                            getLogger().trace("Added the element");
                        }
                    }

                    // The identifiers are registered under all six event codes before the request
                    // is sent. For a non-Redfish processor they are registered even though no
                    // request follows.
                    GUIDataModel.getInstance().addEventCodeListMap(347,
                                                                   systemIdentificationList);
                    GUIDataModel.getInstance().addEventCodeListMap(936,
                                                                   systemIdentificationList);
                    GUIDataModel.getInstance().addEventCodeListMap(514,
                                                                   systemIdentificationList);
                    GUIDataModel.getInstance().addEventCodeListMap(953,
                                                                   systemIdentificationList);
                    GUIDataModel.getInstance().addEventCodeListMap(11135,
                                                                   systemIdentificationList);
                    GUIDataModel.getInstance().addEventCodeListMap(433,
                                                                   systemIdentificationList);

                if(dataProcessor instanceof RedfishAdapterDataProc)
                {
                    RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc)dataProcessor;

                    MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());

                    ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObjects[0],"ClearConfiguration",null);
                    retVal = retValues.get(0);
                }

                // The response is logged even when no request was made. Unlike the other
                // operations, a null retVal is returned as is, not replaced by -9.
                MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet[]{retVal})), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
            return retVal;
        }


    // Encryption Account Reset
    public StorRet encryptionAccountReset(RaidObject raidObject, String userRole, String password)
    {

        if (raidObject == null)
        {
            if(getLogger() != null)
            {
	            getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }

        if (userRole == null || password == null)
        {
            if(getLogger() != null)
            {
	            getLogger().trace("userRole or password is null");
            }
            return new StorRet(-9);
        }

        RaidObject[] raidObjects = {raidObject};
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        if (treeBean == null)
        {
            if(getLogger() != null)
	        {
	        getLogger().error("treeBean is null");
	        }
	        return new StorRet(-9);
        }
        String selectedNodeName = ((MaxViewNode)(treeBean.getSelectedNode().getData())).getDisplayName();

        String methodName = "encryptionAccountReset";
        AbstractDataProc dataProcessor = null;
        StorRet ret = null;

	// The adapter comes from getAdapter(), not a cast. For a CcodeAdapter this still has to
	// resolve to the adapter whose data processor is used.
	Adapter adapter = raidObjects[0].getAdapter();
	if (adapter == null)
	{
	if(getLogger() != null)
	{
	getLogger().error("adapter is null");
	}
	return new StorRet(-9);
	}

        dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");

	if(dataProcessor == null)
        {
            if(getLogger() != null)
	        {
	        getLogger().error("dataProcessor is null");
	        }
	        return new StorRet(-9);
        }

        // 0 = crypto officer, 1 = user, 2 = any other role
        int role = 0;

        // Role names are matched ignoring case. For example, "user" gives 1, and anything but
        // Crypto or User gives 2.
        if(userRole.equalsIgnoreCase("Crypto"))
        {
            role = 0;
        }

        else if(userRole.equalsIgnoreCase("User"))
        {
            role = 1;
        }
        else
        {
            role = 2;
        }

    // Only a CcodeAdapter is processed. Any other raid object falls through to the -9 response at
    // the end of the method.
    if(raidObjects[0] instanceof CcodeAdapter)
    {
    loggerPropertyMap.put("SelectedNode", selectedNodeName);
    loggerPropertyMap.put("RaidObject",  raidObjects[0]);
    loggerPropertyMap.put("OperationName", "SetEncryptionAccountPassword");
    loggerPropertyMap.put("role", role);
    loggerPropertyMap.put("accountPassword", password);

    CcodeAdapter ccodeAdapter = (CcodeAdapter)raidObjects[0];
  
    // Identifiers of the system, used to match the expected event codes
    List<String> systemIdentificationList = new ArrayList<>();

    if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)))
    {
    if(getLogger() != null)
    {
    getLogger().trace("Added the element");
    }
    }

    if (dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))
    {
    if(getLogger() != null)
    {
    getLogger().trace("Added the element");
    }
    }

    if (dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))
    {
    if(getLogger() != null)
    {
    getLogger().trace("Added the element");
    }

    }


    GUIDataModel.getInstance().addEventCodeListMap(11104,
                 systemIdentificationList);

    // These defaults are sent when the result map lacks a key. The role defaults to 2 and the
    // password to the literal string "null", not a null reference.
    int loggedInRole = 2;
    String loggedInAccountDetails = "null";
    Map<String, Object> resultMap = communicator.getMaxCryptoRoleAndPassword(dataProcessor, ccodeAdapter);
    for (Map.Entry<String, Object> entry : resultMap.entrySet())
    {
    if (entry.getKey().equalsIgnoreCase("role"))
    {
    // The role value must be an Integer, or this cast throws ClassCastException.
    loggedInRole = (Integer)entry.getValue();
    }

    if (entry.getKey().equalsIgnoreCase("accountPassword"))
    {
    loggedInAccountDetails = (String)entry.getValue();
    }

    }

    loggerPropertyMap.put("loggedInRole", loggedInRole);
    loggerPropertyMap.put("loggedInAccountPassword", loggedInAccountDetails);

        if(dataProcessor instanceof RedfishAdapterDataProc)
        {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc)dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<>();
            propertiesMap.put("role",role);
            propertiesMap.put("accountPassword",password);
            propertiesMap.put("loggedInRole",loggedInRole);
            propertiesMap.put("loggedInAccountPassword",loggedInAccountDetails);

            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "accountPassword", "loggedInAccountPassword");
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObjects[0],"SetEncryptionAccountPassword",propertiesMap);
            ret = retValues.get(0);

            if(ret != null && ret.isSuccessful())
            {

            // The logged-in user may have changed the password of its own role, so the stored
            // session password for this controller is updated as well.
            if (loggedInRole == role)
            {
            String hostName = MaxviewUtil.getRequestEndPoint(dataProcessor);
            for (MaxCryptoSessionManagement maxCryptoSessionManagement : Launch.getLaunch().getMaxCryptoSessionManagementList())
            {
            // A session matches on hostname or host IP, and also on both the controller ID and the
            // controller WWN. Every matching session is updated, not just the first.
            if ((maxCryptoSessionManagement.getHostname().equalsIgnoreCase(hostName) || (maxCryptoSessionManagement.getHostAddress().equalsIgnoreCase(ccodeAdapter.getRaidSystem().getHostIP()))) && (ccodeAdapter.getID() == maxCryptoSessionManagement.getControllerID()) && (ccodeAdapter.getControllerWWN().equalsIgnoreCase(maxCryptoSessionManagement.getControllerWWN())))
            {
            // The new password is stored through setControllerSubVendorID, the setter used for the
            // session password here.
            maxCryptoSessionManagement.setControllerSubVendorID(password);
            }

            }

            }

            // Role 2 sets neither configured flag. Both flags are set only after a successful
            // reply.
            if (role == 0)
            {
            // Mark the crypto officer password as configured
            ccodeAdapter.setEncryptionCryptoOfficerPasswordConfigured(true);

            }
            else if (role == 1)
            {
            // Mark the user password as configured
            ccodeAdapter.setEncryptionUserPasswordConfigured(true);

            }

            }

	// A non-Redfish processor or an empty reply ends as -9.
	if(ret == null)
        {
            if(getLogger() != null)
            {
	            getLogger().info("At last the StorRet return value is null, so setting to failed");
            }
            ret = new StorRet(-9);
        }

        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet[]{ret})), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
        return ret;
            }
    }
 	// This is reached only when the raid object is not a CcodeAdapter.
 	MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet[]{new StorRet(-9)})), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
	return new StorRet(-9);
}

    // Encryption Login
    public StorRet encryptionLogin(Adapter adapter, int userRole, String password)
    {

        if (adapter == null)
        {
            if(getLogger() != null)
            {
	            getLogger().info("adapter is null, returning");
            }
            return new StorRet(-9);
        }

        // A negative role or a null password is only traced. The login request still goes ahead
        // with that value.
        if (userRole < 0)
        {
            if(getLogger() != null)
            {
	            getLogger().trace("userRole is negative");
            }
        }

        if (password == null)
        {
            if(getLogger() != null)
            {
	            getLogger().trace("password is null");
            }
        }

        Adapter[] adapters = {adapter};


        EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        if (treeBean == null)
        {
            if(getLogger() != null)
            {
	            getLogger().error("treeBean is null");
            }
            return new StorRet(-9);
        }
        String selectedNodeName = ((MaxViewNode)(treeBean.getSelectedNode().getData())).getDisplayName();

        String methodName = "encryptionLogin";
        AbstractDataProc dataProcessor = null;
        StorRet ret = null;

        dataProcessor = (AbstractDataProc) adapters[0].getRaidSystem().getGUIfield("dp");

        if(dataProcessor == null)
        {
            if(getLogger() != null)
          {
             getLogger().error("dataProcessor is null");
            }
            return new StorRet(-9);
        }

        loggerPropertyMap.put("SelectedNode", selectedNodeName);
        loggerPropertyMap.put("RaidObject",  adapters[0].getDisplayName());
        loggerPropertyMap.put("OperationName", "LoginEncryption");
        loggerPropertyMap.put("role", userRole);
        loggerPropertyMap.put("accountPassword", password);

        // Identifiers of the system, used to match the expected event codes
        List<String> systemIdentificationList = new ArrayList<>();

        if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)))
        {
            if(getLogger() != null)
            {
	            getLogger().trace("Added the element");
            }
        }

        if (dataProcessor.getManagedSystem() != null &&
            systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))
        {
            if(getLogger() != null)
            {
	            getLogger().trace("Added the element");
            }
        }

        if (dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))
        {
            if(getLogger() != null)
            {
	            getLogger().trace("Added the element");
            }
        }

        // The login registers event code 11105, the same code the ClientRaidEvent below is given
        // on success.
        GUIDataModel.getInstance().addEventCodeListMap(11105, systemIdentificationList);
        if(dataProcessor instanceof RedfishAdapterDataProc)
        {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc)dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<>();
            propertiesMap.put("role",userRole);
            propertiesMap.put("accountPassword",password);
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "accountPassword");
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(adapters[0],"LoginEncryption",propertiesMap);
            ret = retValues.get(0);
        }

        // If login is successful, store the session for this adapter along with the host,
        // so that it can be used by later crypto commands.
        if (ret != null && ret.isSuccessful())
        {

        	try
        	{

            String userRoleInString = "Crypto";
            // Any role other than 0 is stored in the session as "User". The adapter's login status
            // is set only for 0 or 1, so other values leave it unchanged.
            if (userRole != 0)
            {
            userRoleInString = "User";
            }

            // Store host, controller ID, controller WWN, password and logged-in role for later use
            MaxCryptoSessionManagement maxCryptoSessionManagement = new MaxCryptoSessionManagement(userRoleInString, password);
            maxCryptoSessionManagement.setControllerID(adapters[0].getID());
            // The cast comes before the session is added to the list. If the adapter is not a
            // CcodeAdapter, the catch below runs and no session is stored.
            maxCryptoSessionManagement.setControllerWWN(((CcodeAdapter)adapters[0]).getControllerWWN());
            maxCryptoSessionManagement.setHostAddress(adapters[0].getRaidSystem().getHostIP());
            maxCryptoSessionManagement.setHostname(MaxviewUtil.getRequestEndPoint(dataProcessor));
            maxCryptoSessionManagement.setMaxCryptoLoginStatus(userRoleInString);
            Launch.getLaunch().addMaxCryptoSessionManagementToList(maxCryptoSessionManagement);
            // Update the adapter's crypto login status
            if (userRole == 0)
            {
            ((CcodeAdapter)adapters[0]).setEncryptionLoginStatus("Crypto");

            }
            else if (userRole == 1)
            {
            ((CcodeAdapter)adapters[0]).setEncryptionLoginStatus("User");

            }


             // If there is no node data, the event carries an empty component and id.
             String id = "";
             String component = "";
             // Get the selected node and node id.
             MaxViewNode selectedNode = (MaxViewNode)(treeBean.getSelectedNode().getData());
             if (selectedNode != null)
             {
             component = selectedNode.getDisplayName();
             id = selectedNode.getId();
             }

            String model = ((CcodeAdapter)adapters[0]).getModel();
            // The value from getModel() is always replaced. A null, empty or single-space type
            // name gives "Unknown". A name containing the localized driver status text gives "Not
            // Available". Otherwise the type name itself is used.
            if (adapters[0].getAdapterTypeName() == null || adapters[0].getAdapterTypeName().isEmpty() || adapters[0].getAdapterTypeName().equalsIgnoreCase(" "))
            {
            	   model = "Unknown";
            }
            else if (adapters[0].getAdapterTypeName().contains(MaxviewUtil.getMsgNls().getString("controllerStatusUpdateDriver")))
            {
            	   model = "Not Available";

            }
            else
            {
            	   model = adapters[0].getAdapterTypeName();
            }

          // Generate a RaidEvent for the event collection and the OS log
          Object[] argDescription = {userRoleInString, adapters[0].getDisplayID(),
          model, adapters[0].getSerialNumber(),
          adapters[0].getPhysicalSlot()};

          // This assumes the cached configuration is present, although the identifier step above
          // allowed it to be null.
          RaidEvent raidEvent = new ClientRaidEvent(dataProcessor.getCachedConfig().getServerName(),
          1,
          "guiEventInfMaxCryptoLoggedIn",
          argDescription, JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription),
          adapters[0].getID(), false, id);
          raidEvent.setEventCode(11105);
          raidEvent.setEventCodeFromServer(11105);
          raidEvent.setSource(adapters[0].getDisplayName());
          raidEvent.setComponent(component);
            // The event goes to the local event collection before the OS log request is made, so
            // it is recorded even if the OS log request fails.
            RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
            if(getRedfishEvtLogger() != null)
            {
            getRedfishEvtLogger().info(raidEvent);
            }

            if (dataProcessor instanceof RedfishAdapterDataProc)
            {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc)dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<>();
            propertiesMap.put("eventCode", 11105);
            propertiesMap.put("eventType", 3);
            propertiesMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription));

            loggerPropertyMap.put("eventCode", 11105);
            loggerPropertyMap.put("eventType", 3);
            loggerPropertyMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription));

            // The map sent here still holds the login's role and password keys alongside the event
            // keys.
            MaxviewUtil.methodRequestCallLogger("SendEventToOS", loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "accountPassword", "loggedInAccountPassword");
            // The OS log request targets the raid system, not the adapter.
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(adapters[0].getRaidSystem(),"SendEventToOS",propertiesMap);
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet[]{retValues.get(0)})), "SendEventToOS",MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
            // A failed OS log request is only logged. The login result returned to the caller does
            // not change.
            if(retValues.get(0).isSuccessful())
            {
            if(getLogger() != null)
            {

            getLogger().info("Sent events to OS Log");
            }
            }
            else
            {
            if(getLogger() != null)
            {
            getLogger().info("Unable to Send event to OS Log");
            }
            }
           }
           } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e1)
          {
            if(getLogger() != null)
          	{
              getLogger().error("Unable to update the property: " + "encryptionLogin" + " immediately: " + e1);
            }
        }


        }


        // With a non-Redfish processor, ret stays null and null is returned, because this method
        // has no -9 fallback.
        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet[]{ret})), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
        return ret;

    }
}
