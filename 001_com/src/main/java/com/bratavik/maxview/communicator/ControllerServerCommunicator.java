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
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.bratavik.maxview.controller.setpropertiescontrollerencryption.SetPropertiesControllerSEDEncryptionDialogBean;
import com.bratavik.maxview.controller.spdm.SetPropertiesControllerSPDMDialogBean;
import java.util.Iterator;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

// Sends controller encryption and configuration requests to the managed system
// through its data processor and logs each step.
public class ControllerServerCommunicator {
    // Shared communicator used by methods in this class.
    private static ServerCommunicator communicator;

    // Returns the shared JCRM logger.
    public static MaxViewLogger getLogger() {
        // The result can be null, so callers in this class test it before most uses and still run
        // their operation when no logger is available.
        MaxViewLogger logger = JCRMLogger.getMaxViewLogger();
        return logger;
    }

    // Returns the dedicated Redfish event logger.
    public static MaxViewLogger getRedfishEvtLogger() {
        // This logger is separate from getLogger; the login and logout paths write their RaidEvent
        // objects to it, after a null check.
        return JCRMLogger.getRaidEventALogger();
    }
    /**
     * Holds the data for each request log. Methods put keys such as SelectedNode, RaidObject and
     * OperationName here, then pass the whole map to MaxviewUtil.methodRequestCallLogger. No
     * method in this class removes entries, so keys written by an earlier call on the same
     * instance, such as device lists or key values, are still present in later request logs. The
     * LinkedHashMap keeps keys in the order they were first inserted.
     */
    private Map<String, Object> loggerPropertyMap = new LinkedHashMap<String, Object>();

    // Stores the shared communicator instance.
    public ControllerServerCommunicator(ServerCommunicator serverCommunicator)
    {
        // A null communicator is only traced, not rejected; it is stored anyway, and the methods
        // that later call communicator for the role and password lookup or a refresh then throw
        // NullPointerException.
        if(serverCommunicator == null)
        {
            if(getLogger() != null)
            {
	            getLogger().trace("serverCommunicator is null, returning");
            }
        }

        // The field is static, so constructing any instance replaces the communicator used by
        // every existing instance of this class.
        communicator = serverCommunicator;

    }

    // Change the Controller Password
    public StorRet changeControllerPassword(Adapter adapter) {

        // A missing adapter ends the method before any dialog or processor lookup is made.
        if (adapter == null)
        {
            if(getLogger() != null)
            {
	            getLogger().info("adapter is null, returning");
            }
            // -9 is the failure result used throughout this class; the "setting to failed" message
            // near the end of this method uses the same value.
            return new StorRet(-9);
        }

        // The password and the chosen operation come from this dialog bean. If the bean is
        // missing, the request is still sent, with operation 0, a null password and suspend false.
        SetPropertiesControllerEncryptionDialogBean setPropertiesControllerEncryptionDialogBean =
                (SetPropertiesControllerEncryptionDialogBean)
                BackingBean.getBackingBean("setPropertiesControllerEncryptionDialogBean");

        // 0 = set/convert, 1 = suspend/resume, 2 = remove
        int operationType = 0;
        boolean suspend = false;
        // adapter must be a CcodeAdapter; any other Adapter throws ClassCastException here, before
        // any request is made, and this method has no catch.
        CcodeAdapter ccodeAdapter = (CcodeAdapter)adapter;
        String password = null;
        if(setPropertiesControllerEncryptionDialogBean != null)
        {
            password = setPropertiesControllerEncryptionDialogBean.getControllerPassword();
            // When no controller password is configured yet, the dialog's operation text is
            // ignored and a set request (0) is built.
            if(!ccodeAdapter.isEncryptionControllerPasswordConfigured()){
                operationType = 0;
            }else{
                // These tests are separate ifs, not an else-if chain: "Remove" gives 2, "Suspend"
                // or "Resume" gives 1, and any other text leaves 0. Example: with a configured
                // password and "Suspend", operationType becomes 1 and suspend becomes true.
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
        // Remove sends an empty password and forces suspend off. Suspend/resume sends a null
        // password, so only the suspend flag carries meaning in that request.
        if(operationType==2){
            password="";
            suspend = false;
        }else if(operationType==1){
            password=null;
        }
        StorRet storRet = null;

        // The processor is stored on the raid system under the GUI field key "dp"; the other
        // operations in this class look it up the same way.
        AbstractDataProc dataProcessor = (AbstractDataProc)adapter.getRaidSystem().getGUIfield("dp");

        if(dataProcessor == null)
        {
            if(getLogger() != null)
            {
	            getLogger().error("dataProcessor is null");
            }
            return new StorRet(-9);
        }

        // Only a Redfish processor sends a request; any other processor leaves storRet null, which
        // is turned into -9 below.
        if(dataProcessor instanceof RedfishAdapterDataProc)
        {

            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc)dataProcessor;

            Map<String, Object> propertiesMap = new HashMap<>();
            propertiesMap.put("passwordOption",operationType);
            propertiesMap.put("controllerPassword",password);
            propertiesMap.put("suspend",suspend);
            // This operation registers no event codes and writes no request or response log,
            // unlike most methods below.
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(adapter,"SetEncryptionControllerPassword",propertiesMap);

            // Only the first result is used. An empty list throws IndexOutOfBoundsException, which
            // this method does not catch.
            storRet = retValues.get(0);
        }

        // A null storRet becomes -9, so callers always receive a non-null result from this method.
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
            // Returns -9 at once for a missing object, before the simulator check.
            if (raidObject == null)
            {
                if(getLogger() != null)
                {
	                getLogger().info("raidObject is null, returning");
                }
                return new StorRet(-9);
            }

            // In simulator mode the request goes to the simulator singleton, and none of the tree,
            // event-code or logging steps below run.
            if(JCRMAgentParameters.isSimulator())
            {
                return ServerCommunicatorSimulator.getInstance().clearConfiguration(raidObject);
            }

            // The tree bean is used only to read the selected node's display name for the log map.
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
            if (treeBean == null)
            {
                   if(getLogger() != null)
                   {
                       getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
                   }
                return new StorRet(-9);
            }
            // Requires a selected tree node whose data is a MaxViewNode.
            String selectedNodeName = ((MaxViewNode)(treeBean.getSelectedNode().getData())).getDisplayName();

            String methodName = "clearConfiguration";
            AbstractDataProc dataProcessor = null;
            
            // These entries go into the shared instance map before the adapter cast and processor
            // check, so they stay in the map even when the method returns early below.
            loggerPropertyMap.put("SelectedNode", selectedNodeName);
            loggerPropertyMap.put("RaidObject",  raidObject);
            loggerPropertyMap.put("OperationName", "ClearConfiguration");

            StorRet retVal = null;

                    // raidObject must itself be an Adapter. A child object such as a drive fails
                    // this cast with ClassCastException, which this method does not catch.
                    Adapter adapter = (Adapter) raidObject;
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

                    // Builds up to three identifiers: the request end point always, the managed
                    // system's unique ID and the cached host IP only when those objects exist.
                    // ArrayList.add always returns true, so each trace line runs whenever a logger
                    // exists.
                    if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)))
                    {
                        if(getLogger() != null)
                        {
                            getLogger().trace("Added the element");
                        }
                    }

                    // The null test comes first in the && so getUniqueID is never called on a
                    // missing managed system.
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

                    // Registers the same identifier list under each of the six event codes this
                    // operation lists, so those events can be matched to this system.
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

                // Any other processor leaves retVal null; the response is still logged and null is
                // returned.
                if(dataProcessor instanceof RedfishAdapterDataProc)
                {
                    RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc)dataProcessor;

                    // The request log carries the accumulated map, the end point and the calling
                    // thread's name, and is written before the request is sent.
                    MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());

                    // ClearConfiguration takes no properties, so null is passed as the map.
                    ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject,"ClearConfiguration",null);
                    retVal = retValues.get(0);
                }

                // The response is logged even when retVal is null; the single result is wrapped in
                // a new list because the logger takes a list.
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

        // A null role or password ends the method before any tree or processor lookup.
        if (userRole == null || password == null)
        {
            if(getLogger() != null)
            {
	            getLogger().trace("userRole or password is null");
            }
            return new StorRet(-9);
        }

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        if (treeBean == null)
        {
            if(getLogger() != null)
	        {
	        getLogger().error("treeBean is null");
	        }
	        return new StorRet(-9);
        }
        // Requires a selected tree node whose data is a MaxViewNode.
        String selectedNodeName = ((MaxViewNode)(treeBean.getSelectedNode().getData())).getDisplayName();

        String methodName = "encryptionAccountReset";
        AbstractDataProc dataProcessor = null;
        StorRet ret = null;

	// The adapter is taken from raidObject.getAdapter(), so raidObject may be the adapter or an
	// object under it up to this point. The CcodeAdapter test further down still requires
	// raidObject itself to be the adapter.
	Adapter adapter = raidObject.getAdapter();
	if (adapter == null)
	{
	if(getLogger() != null)
	{
	getLogger().error("adapter is null");
	}
	return new StorRet(-9);
	}

        // The processor is read from the adapter's raid system, not from raidObject.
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

        // The comparison ignores case. Example: "crypto" gives 0, "USER" gives 1 and "Admin" gives
        // 2.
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

    // Only a CcodeAdapter passed directly reaches the request. Any other raidObject falls through
    // to the -9 result at the end of the method, with a response log.
    if(raidObject instanceof CcodeAdapter)
    {
    loggerPropertyMap.put("SelectedNode", selectedNodeName);
    loggerPropertyMap.put("RaidObject",  raidObject);
    loggerPropertyMap.put("OperationName", "SetEncryptionAccountPassword");
    loggerPropertyMap.put("role", role);
    // The new password sits in the log map under accountPassword; the request logger is later
    // given that key name together with loggedInAccountPassword.
    loggerPropertyMap.put("accountPassword", password);

    // raidObject is known to be a CcodeAdapter here, so this cast cannot fail.
    CcodeAdapter ccodeAdapter = (CcodeAdapter)raidObject;
  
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


    // A single event code is registered for the account password change.
    GUIDataModel.getInstance().addEventCodeListMap(11104,
                 systemIdentificationList);

    // Defaults used when the communicator's map lacks a key: role 2 and the four-character string
    // "null", not a null reference.
    int loggedInRole = 2;
    String loggedInAccountDetails = "null";
    // Reads the role and account password the communicator reports for this processor and adapter;
    // they are sent as loggedInRole and loggedInAccountPassword alongside the account being
    // changed.
    Map<String, Object> resultMap = communicator.getMaxCryptoRoleAndPassword(dataProcessor, ccodeAdapter);
    for (Map.Entry<String, Object> entry : resultMap.entrySet())
    {
    // Keys are matched ignoring case. A role value that is not an Integer throws
    // ClassCastException, which this method does not catch.
    if (entry.getKey().equalsIgnoreCase("role"))
    {
    loggedInRole = (Integer)entry.getValue();
    }

    if (entry.getKey().equalsIgnoreCase("accountPassword"))
    {
    loggedInAccountDetails = (String)entry.getValue();
    }

    }

    // The reported credentials are also added to the log map, whose earlier entries are still
    // present.
    loggerPropertyMap.put("loggedInRole", loggedInRole);
    loggerPropertyMap.put("loggedInAccountPassword", loggedInAccountDetails);

        // Any other processor leaves ret null, which becomes -9 below.
        if(dataProcessor instanceof RedfishAdapterDataProc)
        {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc)dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<>();
            propertiesMap.put("role",role);
            propertiesMap.put("accountPassword",password);
            propertiesMap.put("loggedInRole",loggedInRole);
            propertiesMap.put("loggedInAccountPassword",loggedInAccountDetails);

            // Both password key names are given to the request logger along with the accumulated
            // map.
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "accountPassword", "loggedInAccountPassword");
            // SetEncryptionAccountPassword carries both the account being set (role,
            // accountPassword) and the reported credentials (loggedInRole,
            // loggedInAccountPassword).
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject,"SetEncryptionAccountPassword",propertiesMap);
            ret = retValues.get(0);

            // The state changes below happen only on success; a failed result is returned
            // unchanged.
            if(ret != null && ret.isSuccessful())
            {

            // The logged-in user may have changed the password of its own role, so the stored
            // session password for this controller is updated as well.
            if (loggedInRole == role)
            {
            String hostName = MaxviewUtil.getRequestEndPoint(dataProcessor);
            // Walks the shared session list; every matching session is updated, not only the
            // first.
            for (MaxCryptoSessionManagement maxCryptoSessionManagement : Launch.getLaunch().getMaxCryptoSessionManagementList())
            {
            // A session matches when its host name equals the request end point or its host
            // address equals the raid system's host IP, and both its controller ID and its WWN
            // equal the adapter's.
            if ((maxCryptoSessionManagement.getHostname().equalsIgnoreCase(hostName) || (maxCryptoSessionManagement.getHostAddress().equalsIgnoreCase(ccodeAdapter.getRaidSystem().getHostIP()))) && (ccodeAdapter.getID() == maxCryptoSessionManagement.getControllerID()) && (ccodeAdapter.getControllerWWN().equalsIgnoreCase(maxCryptoSessionManagement.getControllerWWN())))
            {
            // The new password is stored on each matching session through
            // setControllerSubVendorID.
            maxCryptoSessionManagement.setControllerSubVendorID(password);
            }

            }

            }

            // Role 2 sets neither configured flag.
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

	// Reached for a non-Redfish processor or a null result; both become -9.
	if(ret == null)
        {
            if(getLogger() != null)
            {
	            getLogger().info("At last the StorRet return value is null, so setting to failed");
            }
            ret = new StorRet(-9);
        }

        // The response log uses the final ret, after any -9 substitution.
        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet[]{ret})), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
        return ret;
            }
    }
 	// Response log and result for a raidObject that is not itself a CcodeAdapter.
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

        // A negative role and a null password are only traced; the method continues and sends
        // them.
        if (userRole < 0)
        {
            if(getLogger() != null)
            {
	            getLogger().trace("userRole is negative");
            }
        }

        // A null password still reaches the request, and on success it is stored in the new
        // session.
        if (password == null)
        {
            if(getLogger() != null)
            {
	            getLogger().trace("password is null");
            }
        }


        // The tree bean supplies the selected node name for the log map and, after a successful
        // login, the component and id for the event.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
        if (treeBean == null)
        {
            if(getLogger() != null)
            {
	            getLogger().error("treeBean is null");
            }
            return new StorRet(-9);
        }
        // Requires a selected tree node whose data is a MaxViewNode.
        String selectedNodeName = ((MaxViewNode)(treeBean.getSelectedNode().getData())).getDisplayName();

        String methodName = "encryptionLogin";
        AbstractDataProc dataProcessor = null;
        StorRet ret = null;

        dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");

        if(dataProcessor == null)
        {
            if(getLogger() != null)
          {
             getLogger().error("dataProcessor is null");
            }
            return new StorRet(-9);
        }

        // Here the log map records the adapter's display name, not the adapter object.
        loggerPropertyMap.put("SelectedNode", selectedNodeName);
        loggerPropertyMap.put("RaidObject",  adapter.getDisplayName());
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

        // A single event code is registered for the login.
        GUIDataModel.getInstance().addEventCodeListMap(11105, systemIdentificationList);
        if(dataProcessor instanceof RedfishAdapterDataProc)
        {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc)dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<>();
            // userRole is sent exactly as given; only 0 and 1 get special handling after success.
            propertiesMap.put("role",userRole);
            propertiesMap.put("accountPassword",password);
            // The request logger is given accountPassword as the key name to treat separately.
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "accountPassword");
            // LoginEncryption is sent to the adapter with the role and password.
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(adapter,"LoginEncryption",propertiesMap);
            ret = retValues.get(0);
        }

        // If login is successful, store the session for this adapter along with the host,
        // so that it can be used by later crypto commands.
        if (ret != null && ret.isSuccessful())
        {

        	// Only these four exception types are caught. When one occurs in the follow-up steps,
        	// it is logged and the login result ret is still returned, so those steps never change
        	// the outcome.
        	try
        	{

            // Session role text: 0 gives "Crypto"; every other value, including 2 or a negative
            // one, gives "User".
            String userRoleInString = "Crypto";
            if (userRole != 0)
            {
            userRoleInString = "User";
            }

            // Store host, controller ID, controller WWN, password and logged-in role for later use
            MaxCryptoSessionManagement maxCryptoSessionManagement = new MaxCryptoSessionManagement(userRoleInString, password);
            // The cast to CcodeAdapter for the WWN sits inside the try, so a non-CcodeAdapter
            // raises a ClassCastException that is caught and logged.
            maxCryptoSessionManagement.setControllerID(adapter.getID());
            maxCryptoSessionManagement.setControllerWWN(((CcodeAdapter)adapter).getControllerWWN());
            maxCryptoSessionManagement.setHostAddress(adapter.getRaidSystem().getHostIP());
            maxCryptoSessionManagement.setHostname(MaxviewUtil.getRequestEndPoint(dataProcessor));
            maxCryptoSessionManagement.setMaxCryptoLoginStatus(userRoleInString);
            // Adds the session to Launch's shared list; logout, account reset and clear-encryption
            // search this list by host and controller.
            Launch.getLaunch().addMaxCryptoSessionManagementToList(maxCryptoSessionManagement);
            // Update the adapter's crypto login status
            if (userRole == 0)
            {
            ((CcodeAdapter)adapter).setEncryptionLoginStatus("Crypto");

            }
            else if (userRole == 1)
            {
            ((CcodeAdapter)adapter).setEncryptionLoginStatus("User");

            }


             // Component and id default to empty strings when the selected node's data is null.
             String id = "";
             String component = "";
             // Get the selected node and node id.
             MaxViewNode selectedNode = (MaxViewNode)(treeBean.getSelectedNode().getData());
             if (selectedNode != null)
             {
             component = selectedNode.getDisplayName();
             id = selectedNode.getId();
             }

            // Model text for the event: a null, empty or single-space adapter type name gives
            // "Unknown"; a name containing the localized controllerStatusUpdateDriver text gives
            // "Not Available"; any other name is used as is.
            String model = ((CcodeAdapter)adapter).getModel();
            if (adapter.getAdapterTypeName() == null || adapter.getAdapterTypeName().isEmpty() || adapter.getAdapterTypeName().equalsIgnoreCase(" "))
            {
            	   model = "Unknown";
            }
            else if (adapter.getAdapterTypeName().contains(MaxviewUtil.getMsgNls().getString("controllerStatusUpdateDriver")))
            {
            	   model = "Not Available";

            }
            else
            {
            	   model = adapter.getAdapterTypeName();
            }

          // Generate a RaidEvent for the event collection and the OS log
          Object[] argDescription = {userRoleInString, adapter.getDisplayID(),
          model, adapter.getSerialNumber(),
          adapter.getPhysicalSlot()};

          // Builds the logged-in event from the cached config's server name, the localized
          // guiEventInfMaxCryptoLoggedIn message filled with the five arguments, the adapter ID
          // and the selected node id.
          RaidEvent raidEvent = new ClientRaidEvent(dataProcessor.getCachedConfig().getServerName(),
          1,
          "guiEventInfMaxCryptoLoggedIn",
          argDescription, JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription),
          adapter.getID(), false, id);
          // Both the local and the server event code are set to the code registered before the
          // request.
          raidEvent.setEventCode(11105);
          raidEvent.setEventCodeFromServer(11105);
          raidEvent.setSource(adapter.getDisplayName());
          raidEvent.setComponent(component);
            // The event goes into the Redfish event collection and, when that logger exists, into
            // the separate event logger.
            RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
            if(getRedfishEvtLogger() != null)
            {
            getRedfishEvtLogger().info(raidEvent);
            }

            // The same localized message is also sent to the host as an OS log event through
            // SendEventToOS on the raid system rather than on the adapter.
            if (dataProcessor instanceof RedfishAdapterDataProc)
            {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc)dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<>();
            propertiesMap.put("eventCode", 11105);
            // eventType 3 is sent for both the login and the logout event.
            propertiesMap.put("eventType", 3);
            propertiesMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription));

            // The event fields are added to the shared log map, which still holds the login
            // password from earlier; both password key names are given to the request logger.
            loggerPropertyMap.put("eventCode", 11105);
            loggerPropertyMap.put("eventType", 3);
            loggerPropertyMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription));

            // Logs the SendEventToOS request separately from the login request, under its own
            // method name.
            MaxviewUtil.methodRequestCallLogger("SendEventToOS", loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "accountPassword", "loggedInAccountPassword");
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(adapter.getRaidSystem(),"SendEventToOS",propertiesMap);
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet[]{retValues.get(0)})), "SendEventToOS",MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
            // The OS log result only chooses the log message; the method still returns the login
            // result.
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


        // The response is logged with ret, which is null when the processor was not Redfish, and
        // that null is returned.
        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet[]{ret})), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
        return ret;

    }


    public StorRet encryptionLogout(Adapter adapter) {
        if (null == adapter) {
            if (this.getLogger() != null) {
                this.getLogger().info("adapter is null, returning");
            }
            return new StorRet(-9);
        }

        // The tree bean supplies the selected node name for the log map and, after a successful
        // logout, the event's component and id.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        
        if (null == treeBean) {
            if (this.getLogger() != null) {
                this.getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            }
            return new StorRet(-9);
        }
           
        // Requires a selected tree node whose data is a MaxViewNode.
        String selectedNode = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        String methodName = "encryptionLogout";

        AbstractDataProc dp = null;

        // Everything that follows runs inside the try, so the four caught exception types end in a
        // logged -9 result.
        try {
            StorRet ret = null;
            // A missing processor returns -9 from inside the try without a response log.
            dp = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            if (null == dp) {
                if (this.getLogger() != null) {
                    this.getLogger().error("dataProcessor is null");
                }
                return new StorRet(-9);
            }
            // The log map records the adapter's display name and the LogoutEncryption operation.
            this.loggerPropertyMap.put("SelectedNode", selectedNode);
            this.loggerPropertyMap.put("RaidObject", adapter.getDisplayName());
            this.loggerPropertyMap.put("OperationName", "LogoutEncryption");

            // Same three identifiers as the other methods, registered under a single event code.
            List<String> systemIdentificationList = new ArrayList<>();

            if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dp))) {
                if (null != this.getLogger()) {
                    this.getLogger().trace("Added the element");
                }
            }
            if (null != dp.getManagedSystem()) {
                if (systemIdentificationList.add(dp.getManagedSystem().getUniqueID())) {
                    if (null != this.getLogger()) {
                        this.getLogger().trace("Added the element");
                    }
                }
            }
            if (null != dp.getCachedConfig()) {
                if (systemIdentificationList.add(dp.getCachedConfig().getHostIP())) {
                    if (null != this.getLogger()) {
                        this.getLogger().trace("Added the element");
                    }
                }
            }
            GUIDataModel.getInstance().addEventCodeListMap(11117, systemIdentificationList);

            // Host name compared against each stored session's host name.
            String hostName = MaxviewUtil.getRequestEndPoint(dp);
            MaxCryptoSessionManagement validMaxCryptoSessionManagement = null;

            // Role text used in the logout event when no session matches.
            String userRoleInString = "Crypto";

            // Searches the shared session list before sending the logout, so the role text is
            // known for the event.
            for (MaxCryptoSessionManagement maxCryptoSessionManagement : Launch.getLaunch().getMaxCryptoSessionManagementList()) {
                // A session matches on host when its host name equals the end point or its host
                // address equals the raid system's host IP.
                if ((maxCryptoSessionManagement.getHostname().equalsIgnoreCase(hostName) || maxCryptoSessionManagement.getHostAddress().equalsIgnoreCase(adapter.getRaidSystem().getHostIP()))) {

                    // It then needs the same WWN or the same controller ID, either one being
                    // enough. The loop does not stop, so the last matching session is the one
                    // kept.
                    if ((((CcodeAdapter) adapter).getControllerWWN().equalsIgnoreCase(maxCryptoSessionManagement.getControllerWWN())) || (adapter.getID() == maxCryptoSessionManagement.getControllerID())) {
                        //encryption was already logged in
                        validMaxCryptoSessionManagement = maxCryptoSessionManagement;
                        // The stored role text is read back through getControllerVendorID for the
                        // logout event.
                        userRoleInString = maxCryptoSessionManagement.getControllerVendorID();
                    }
                }
            }
            // Any other processor falls out of the try to the final -9 without a response log.
            if (dp instanceof RedfishAdapterDataProc) {

                MaxviewUtil.methodRequestCallLogger(methodName, this.loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), "accountPassword", "loggedInAccountPassword");

                // LogoutEncryption takes no properties.
                ArrayList<StorRet> retValues = ((RedfishAdapterDataProc) dp).doOperation(adapter, "LogoutEncryption", null);
                ret = retValues.get(0);

                
               // Local cleanup and the logout event run only on success.
               if (ret != null && ret.isSuccessful()) {

                    // Without a matching session the adapter's login status is left as is, but the
                    // event below is still raised.
                    if (validMaxCryptoSessionManagement != null) { //encryption was already logged in
                        Launch.getLaunch().deleteMaxCryptoSessionManagementFromList(validMaxCryptoSessionManagement);
                        ((CcodeAdapter) adapter).setEncryptionLoginStatus("Not Logged In");
                    }

                    //add a logged-out event to the events window
                    String id = "";
                    // Component and id default to empty strings when the selected node's data is
                    // null.
                    String component = "";
                    MaxViewNode selectedMaxViewNode;
                    if ((selectedMaxViewNode = (MaxViewNode) treeBean.getSelectedNode().getData()) != null) {
                        component = selectedMaxViewNode.getDisplayName();
                        id = selectedMaxViewNode.getId();
                    }
                    
                    // Same model rule as in encryptionLogin: "Unknown", "Not Available" or the
                    // adapter type name.
                    String model = ((CcodeAdapter) adapter).getModel();
                    if (adapter.getAdapterTypeName() == null
                            || adapter.getAdapterTypeName().isEmpty()
                            || adapter.getAdapterTypeName().equalsIgnoreCase(" ")) {
                        model = "Unknown";
                    } else {
                        if (adapter.getAdapterTypeName().contains(MaxviewUtil.getMsgNls().getString("controllerStatusUpdateDriver"))) {
                            model = "Not Available";
                        } else {
                            model = adapter.getAdapterTypeName();
                        }
                    }

                    // Same five arguments as the login event, with the session's role text first.
                    Object[] argDescription = {userRoleInString, adapter.getDisplayID(), model, adapter.getSerialNumber(), adapter.getPhysicalSlot()};
                    // Builds the logged-out event from the cached config's server name and the
                    // localized guiEventInfMaxCryptoLoggedOut message.
                    RaidEvent raidEvent = new ClientRaidEvent(dp.getCachedConfig().getServerName(), 1, "guiEventInfMaxCryptoLoggedOut", argDescription, JCRMUtil.nls("guiEventInfMaxCryptoLoggedOut", argDescription), adapter.getID(), false, id);
                    raidEvent.setEventCode(11117);
                    raidEvent.setEventCodeFromServer(11117);

                    raidEvent.setSource(adapter.getDisplayName());
                    raidEvent.setComponent(component);
                    // The event goes into the Redfish event collection and, when present, the
                    // event logger.
                    RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                    if (getRedfishEvtLogger() != null) {
                        this.getRedfishEvtLogger().info(raidEvent);
                    }

                    //send an event to log event to OS
                    RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dp;
                    // The same localized text is sent to the host OS log through SendEventToOS on
                    // the raid system, with eventType 3.
                    Map<String, Object> propertiesMap = new HashMap<String, Object>();
                    propertiesMap.put("eventCode", 11117);
                    propertiesMap.put("eventType", 3);
                    propertiesMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedOut", argDescription));
                    
                    // The event fields join the shared log map, which may still hold password
                    // entries from earlier calls on this instance.
                    this.loggerPropertyMap.put("eventCode", 11117);
                    this.loggerPropertyMap.put("eventType", 3);
                    this.loggerPropertyMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedOut", argDescription));

                    MaxviewUtil.methodRequestCallLogger("SendEventToOS", this.loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), "accountPassword", "loggedInAccountPassword");
                    // The OS log result does not affect ret.
                    ArrayList<StorRet> eventToOSRetValues = redfishDataProc.doOperation(adapter.getRaidSystem(), "SendEventToOS", propertiesMap);

                    // Both outcomes log the OS-log response the same way; only the trace message
                    // differs.
                    if (eventToOSRetValues.get(0).isSuccessful()) {
                        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(eventToOSRetValues.get(0))), "SendEventToOS", MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
                        if (this.getLogger() != null) {
                            this.getLogger().info("Sent events to OS Log");
                        }
                    } else {
                        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(eventToOSRetValues.get(0))), "SendEventToOS", MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
                        if (this.getLogger() != null) {
                            this.getLogger().info("Unable to Send event to OS Log");
                        }
                    }
                }
                // Only a null result becomes -9; a failed result is returned as is.
                if (ret == null) {
                    if (this.getLogger() != null) {
                        this.getLogger().info("At last the StorRet return value is null, so setting to failed");
                    }
                    ret = new StorRet(-9);
                }
                MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
                // Only the Redfish branch returns from inside the try.
                return ret;
            }

        } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            // A caught exception is logged, and its message is passed to the response logger
            // before -9 is returned.
            if (this.getLogger() != null) {
                this.getLogger().error(e);
            }
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
        }
        // Reached for a non-Redfish processor or after a caught exception.
        return new StorRet(-9);
    }

    public StorRet encryptionOperations(Adapter adapter) {
        if (null == adapter) {
            if (this.getLogger() != null) {
                this.getLogger().info("adapter is null, returning");
            }
            return new StorRet(-9);
        }

        // The tree bean supplies only the selected node name for the log map here.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (null == treeBean) {
            if (this.getLogger() != null) {
                this.getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            }
            return new StorRet(-9);
        }
        String selectedNode = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        String methodName = "encryptionOperations";

        AbstractDataProc dp = null;

        try {
            StorRet ret = null;
            dp = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            if (null == dp) {
                if (this.getLogger() != null) {
                    this.getLogger().error("dataProcessor is null");
                }
                return new StorRet(-9);
            }
            this.loggerPropertyMap.put("SelectedNode", selectedNode);
            this.loggerPropertyMap.put("RaidObject", adapter.getDisplayName());
            // The operation sent and logged is ClearEncryptionConfiguration.
            this.loggerPropertyMap.put("OperationName", "ClearEncryptionConfiguration");

            List<String> systemIdentificationList = new ArrayList<>();
            if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dp))) {
                if (null != this.getLogger()) {
                    this.getLogger().trace("Added the element");
                }
            }
            if (null != dp.getManagedSystem()) {
                if (systemIdentificationList.add(dp.getManagedSystem().getUniqueID())) {
                    if (null != this.getLogger()) {
                        this.getLogger().trace("Added the element");
                    }
                }
            }
            if (null != dp.getCachedConfig()) {
                if (systemIdentificationList.add(dp.getCachedConfig().getHostIP())) {
                    if (null != this.getLogger()) {
                        this.getLogger().trace("Added the element");
                    }
                }
            }
            // A single event code is registered, the same one used by
            // setPropertiesControllerEncryption.
            GUIDataModel.getInstance().addEventCodeListMap(11102, systemIdentificationList);

            if (dp instanceof RedfishAdapterDataProc) {

                MaxviewUtil.methodRequestCallLogger(methodName, this.loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName());
                // ClearEncryptionConfiguration takes no properties.
                ArrayList<StorRet> retValues = ((RedfishAdapterDataProc) dp).doOperation(adapter, "ClearEncryptionConfiguration", null);
                ret = retValues.get(0);
            }

            // The response is logged before local cleanup, and also when ret is null.
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);

            // On success any stored session for this controller is removed, found with the same
            // host and WWN-or-ID rule as encryptionLogout.
            if (ret != null && ret.isSuccessful()) {
                //try to remove if already logged in
                String hostName = MaxviewUtil.getRequestEndPoint(dp);

                // Only the last matching session is kept and removed.
                MaxCryptoSessionManagement validMaxCryptoSessionManagement = null;

                // Walks Launch's shared session list.
                for (MaxCryptoSessionManagement maxCryptoSessionManagement : Launch.getLaunch().getMaxCryptoSessionManagementList()) {
                    if ((maxCryptoSessionManagement.getHostname().equalsIgnoreCase(hostName) || maxCryptoSessionManagement.getHostAddress().equalsIgnoreCase(adapter.getRaidSystem().getHostIP()))) {

                        if ((((CcodeAdapter) adapter).getControllerWWN().equalsIgnoreCase(maxCryptoSessionManagement.getControllerWWN())) || (adapter.getID() == maxCryptoSessionManagement.getControllerID())) {
                            //encryption was already logged in
                            validMaxCryptoSessionManagement = maxCryptoSessionManagement;
                        }
                    }
                }

                // The adapter flags are reset only when a session was found; without one the
                // cached adapter state stays as it was.
                if (validMaxCryptoSessionManagement != null) { //encryption was already logged in
                    Launch.getLaunch().deleteMaxCryptoSessionManagementFromList(validMaxCryptoSessionManagement);
                    ((CcodeAdapter) adapter).setEncryptionCryptoOfficerPasswordConfigured(false);
                    ((CcodeAdapter) adapter).setEncryptionLoginStatus("Not Configured");
                }

            }
            // Returns ret, which is null for a non-Redfish processor and may be a failed result.
            return ret;

        } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            if (this.getLogger() != null) {
                this.getLogger().error(e);
            }
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
        }
        // Reached only after a caught exception.
        return new StorRet(-9);
    }

    public StorRet encryptionSetRecoverQuestion(RaidObject raidObject, int operationType, String recoveryQuestion, String recoveryAnswer, String userPassword) {

        if (null == raidObject) {
            if (this.getLogger() != null) {
                this.getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }

        // A negative option and null strings are only traced; the method goes on and sends them.
        if (operationType < 0) {
            if (this.getLogger() != null) {
                this.getLogger().trace("operationType is negative");
            }
        }
        if (recoveryQuestion == null) {
            if (this.getLogger() != null) {
                this.getLogger().trace("recoveryQuestion is null, returning");
            }
        }
        if (recoveryAnswer == null) {
            if (this.getLogger() != null) {
                this.getLogger().trace("recoveryAnswer is null, returning");
            }
        }
        if (userPassword == null) {
            if (this.getLogger() != null) {
                this.getLogger().trace("userPassword is null, returning");
            }
        }

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (null == treeBean) {
            if (this.getLogger() != null) {
                this.getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            }
            return new StorRet(-9);
        }
        String selectedNode = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        String methodName = "encryptionSetRecoverQuestion";

        // The cast of the adapter to CcodeAdapter on the next line happens before the try, so a
        // ClassCastException there is not caught by this method.
        AbstractDataProc dp = null;
        //CcodeAdapter Object
        CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject.getAdapter();

        // From here the four caught exception types end in a logged -9 result.
        try {
            StorRet ret = null;
            // The same adapter is read again as a plain Adapter for the processor lookup.
            Adapter adapter = raidObject.getAdapter();
            // Either reference being null means raidObject has no adapter.
            if (null == ccodeAdapter || null == adapter) {
                if (this.getLogger() != null) {
                    this.getLogger().error("adapter is null");
                }
                return new StorRet(-9);
            }
            dp = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");

            if (null == dp) {
                if (this.getLogger() != null) {
                    this.getLogger().error("dataProcessor is null");
                }
                return new StorRet(-9);
            }
            // The question, answer and caller's password all go into the log map.
            this.loggerPropertyMap.put("SelectedNode", selectedNode);
            this.loggerPropertyMap.put("RaidObject", raidObject);
            this.loggerPropertyMap.put("OperationName", "SetEncryptionRecoveryOptions");
            this.loggerPropertyMap.put("recoveryOption", operationType);
            this.loggerPropertyMap.put("question", recoveryQuestion);
            this.loggerPropertyMap.put("answer", recoveryAnswer);
            this.loggerPropertyMap.put("accountPassword", userPassword);

            List<String> systemIdentificationList = new ArrayList<>();
            if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dp))) {
                if (null != this.getLogger()) {
                    this.getLogger().trace("Added the element");
                }
            }
            if (null != dp.getManagedSystem()) {
                if (systemIdentificationList.add(dp.getManagedSystem().getUniqueID())) {
                    if (null != this.getLogger()) {
                        this.getLogger().trace("Added the element");
                    }
                }
            }
            if (null != dp.getCachedConfig()) {
                if (systemIdentificationList.add(dp.getCachedConfig().getHostIP())) {
                    if (null != this.getLogger()) {
                        this.getLogger().trace("Added the element");
                    }
                }
            }
            // Registers two event codes for this operation, one of them shared with
            // encryptionLogin.
            GUIDataModel.getInstance().addEventCodeListMap(11108, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(11105, systemIdentificationList);

            // Defaults used when the communicator reports no role or password: role 2 and the
            // string "null".
            int role = 2;
            String accountDetails = "null";
            //fetch the crypto role and account password
            if (0 == operationType) {
                // Only option 0 reads the reported role and password; they replace the
                // accountPassword entry in the log map.
                Map<String, Object> map = communicator.getMaxCryptoRoleAndPassword(dp, ccodeAdapter);

                // Keys are matched ignoring case; a non-Integer role value throws
                // ClassCastException, which is caught below.
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    if (entry.getKey().equalsIgnoreCase("role")) {
                        role = (Integer) entry.getValue();
                    }
                    if (entry.getKey().equalsIgnoreCase("accountPassword")) {
                        accountDetails = (String) entry.getValue();
                    }

                }
                // The log map now holds the reported password in place of the caller's password.
                this.loggerPropertyMap.put("role", role);
                this.loggerPropertyMap.put("accountPassword", accountDetails);
            }

            if (dp instanceof RedfishAdapterDataProc) {

                RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dp;

                // Every option sends recoveryOption, question, answer and accountPassword.
                Map<String, Object> propertiesMap = new HashMap<String, Object>();
                propertiesMap.put("recoveryOption", operationType);
                propertiesMap.put("question", recoveryQuestion);
                propertiesMap.put("answer", recoveryAnswer);
                // accountPassword first holds the caller's password; for option 0 it is then
                // overwritten. Example: option 0 with userPassword "p" sends the reported password
                // and role, not "p"; option 1 sends "p" and no role.
                propertiesMap.put("accountPassword", userPassword);
                //send the crypto role and account password instead
                if (0 == operationType) {
                    // role is added only for option 0.
                    propertiesMap.put("role", role);
                    propertiesMap.put("accountPassword", accountDetails);
                }

                // The answer key is given to the request logger along with accountPassword.
                MaxviewUtil.methodRequestCallLogger(methodName, this.loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), "accountPassword", "answer");
                // The operation goes to raidObject itself, not to its adapter.
                ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "SetEncryptionRecoveryOptions", propertiesMap);

                ret = retValues.get(0);
            }

            // A null ret is returned as null; a failed ret changes no state.
            if (ret != null) {
                if (ret.isSuccessful()) {

                    // raidObject is the object passed in, not its owning adapter, so the
                    // recovery flag is set only when the caller passed a CcodeAdapter itself. A
                    // logical drive or other child object of a CcodeAdapter leaves the flag
                    // untouched.
                    if (raidObject instanceof CcodeAdapter) {
                        CcodeAdapter adapterObj = (CcodeAdapter) raidObject;
                        adapterObj.setEncryptionPasswordRecoveryParametersSet(true);
                    }

                }
            }
            // The response log runs for every result, including null.
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
            return ret;
        } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            // The catch writes a response log with the exception message, logs the exception, then
            // writes another response log before returning -9.
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
            if (this.getLogger() != null) {
                this.getLogger().error(e);
            }
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
        }
        // Reached only after a caught exception.
        return new StorRet(-9);
    }


    /**
     * Used to set the firmware lock, encryption toggle and mixed volumes settings on the adapter.
     */
    public void immediateUpdateMaxCryptoProperties(SetPropertiesControllerEncryptionDialogBean setPropertiesControllerEncryptionDialogBean, CcodeAdapter ccodeAdapter, Map<String, Object> propertiesMap, ArrayList<String> failedProps)
    {
        // A null dialog bean is only traced; the method does not read the bean and goes on.
        if (setPropertiesControllerEncryptionDialogBean == null)
        {
            if (null != getLogger())
            {
                getLogger().trace("setPropertiesControllerEncryptionDialogBean is null");
            }
        }
        // A null adapter, map or failure list ends the method with no change.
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
        // Iterates over copies, so the caller's map and list are not modified.
        Map<String, Object> propertiesMapCopy = new HashMap<>(propertiesMap);
        ArrayList<String> failedPropsCopy = new ArrayList<>(failedProps);
        // Map order is not defined, but each key sets a different field, so the order does not
        // change the result.
        for (Map.Entry<String, Object> propertiesMapEntry : propertiesMapCopy.entrySet())
        {
            // A key listed in failedProps is skipped, so only settings not reported as failed are
            // written to the cached adapter. Example: failedProps ["encryptionToggleSettingValue"]
            // leaves the toggle alone but still applies a mixed-volumes entry.
            if (failedPropsCopy.contains(propertiesMapEntry.getKey()))
            {
                continue;
            }
            // Each setting is recognised under two key names, the plain name and a CS-prefixed
            // one, compared ignoring case. Other keys, such as role and accountPassword, are
            // ignored.
            if (propertiesMapEntry.getKey().equalsIgnoreCase("encryptionFWLockedForUpdate") || propertiesMapEntry.getKey().equalsIgnoreCase("CSEncryptionFwLockedForUpdate"))
            {
                // The value is converted with convertToPrimitiveDataType and then cast to the
                // wrapper type the setter takes.
                ccodeAdapter.setEncryptionFWLockedForUpdate((Boolean) MaxviewUtil.convertToPrimitiveDataType(propertiesMapEntry.getValue(), boolean.class));
            }
            else if (propertiesMapEntry.getKey().equalsIgnoreCase("encryptionToggleSettingValue") || propertiesMapEntry.getKey().equalsIgnoreCase("CSEncryptionToggleSetting"))
            {
                // The toggle value is converted to an int before being stored on the adapter.
                ccodeAdapter.setEnryptionToggleSettingValue((Integer) MaxviewUtil.convertToPrimitiveDataType(propertiesMapEntry.getValue(), int.class));
            }
            else if (propertiesMapEntry.getKey().equalsIgnoreCase("encryptionMixedVolumesSettingValue") || propertiesMapEntry.getKey().equalsIgnoreCase("CSEncryptionMixedVolumes"))
            {
                // The mixed-volumes value is converted to an int the same way.
                ccodeAdapter.setEncryptionMixedVolumesValue((Integer) MaxviewUtil.convertToPrimitiveDataType(propertiesMapEntry.getValue(), int.class));
            }
        }
    }
    /**
     * Used to import all foreign SED drives with the foreign key and, where applicable, the foreign reset key.
     */
    public StorRet importALLForeignSEDDrives(RaidObject raidObject, List<Integer> deviceIds, String foreignKey, String foreignResetKey)
    {
        // A missing object returns -9 before any other check.
        if (raidObject == null)
        {
            if (null != getLogger())
            {
                getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }
        // Null device ids and keys are only traced and do not stop the request.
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

        String methodName = "importALLForeignSEDDrives";
        // raidObject may be the adapter or an object under it; the request is still sent to
        // raidObject.
        Adapter adapter = raidObject.getAdapter();
        if (adapter == null)
        {
            if (null != getLogger())
            {
                getLogger().error("adapter is null, unable to import ALL Foreign SEDDrives");
            }
            return new StorRet(-9);
        }

        // The processor is read from the adapter's raid system.
        AbstractDataProc dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
        if (dataProcessor == null)
        {
            if (null != getLogger())
            {
                getLogger().error("dataProcessor is null");
            }

            return new StorRet(-9);
        }

        // From here the four caught exception types end in a logged -9 result.
        try
        {
            // The tree bean supplies the selected node name for the log map.
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

            // The log map records the object and the ImportForeignDriveALL operation.
            loggerPropertyMap.put("SelectedNode", selectedNodeName);
            loggerPropertyMap.put("RaidObject", raidObject);
            loggerPropertyMap.put("OperationName", "ImportForeignDriveALL");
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
            // These two codes are also registered by revertALLSEDDrivesToOriginalFactoryState and
            // takeSEDOwnershipAll.
            GUIDataModel.getInstance().addEventCodeListMap(13820, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(13821, systemIdentificationList);

            // The reset key is considered only when raidObject itself is a CcodeAdapter that
            // reports a foreign reset key as applicable.
            boolean isForeignResetKeyNeeded = false;

            if (raidObject instanceof CcodeAdapter)
            {
                CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
                if (ccodeAdapter.isImportSEDForeignResetKeyOnControllerApplicable())
                {
                    isForeignResetKeyNeeded = true;
                }
            }
            // Any other processor returns -9 without a request or response log.
            if (dataProcessor instanceof RedfishAdapterDataProc)
            {
                Map<String, Object> propertiesMap = new HashMap<String, Object>();

                // The device id list is sent as is under deviceId.
                propertiesMap.put("deviceId", deviceIds);
                // deviceIds is logged as its toString text.
                loggerPropertyMap.put("deviceId", deviceIds.toString());
                propertiesMap.put("ForeignKey", foreignKey);
                loggerPropertyMap.put("ForeignKey", foreignKey);
                // The reset key is sent only when it applies and is not blank after trimming.
                // Example: applicable but "  " sends ForeignKey alone.
                if (isForeignResetKeyNeeded && null != foreignResetKey && !foreignResetKey.trim().isEmpty())
                {
                    propertiesMap.put("ForeignResetKey", foreignResetKey);
                    loggerPropertyMap.put("ForeignResetKey", foreignResetKey);
                }

                RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dataProcessor;

                // When the reset key applies, both key names are given to the request logger;
                // otherwise only ForeignKey.
                if (isForeignResetKeyNeeded)
                {
                    MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "ForeignKey", "ForeignResetKey");
                }
                else
                {
                    MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "ForeignKey");
                }

                // ImportForeignDriveALL is sent to raidObject.
                ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(raidObject, "ImportForeignDriveALL", propertiesMap);

                // The whole result list is logged as returned.
                MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);

                // After a successful import the managed system's configuration is refreshed
                // through the shared communicator.
                if (retVals.get(0).isSuccessful())
                {
                    // A false refresh result is only traced; the import result is still returned.
                    if (communicator.systemRefreshConfiguration(dataProcessor.getManagedSystem()) == false)
                    {
                        if (null != getLogger())
                        {
                            getLogger().trace("return value is false");
                        }
                    }
                }
                // Returns the first result whether or not the refresh ran.
                return retVals.get(0);
            }
            else
            {
                // Any other processor returns -9 without a response log.
                return new StorRet(-9);
            }
        }
        catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            // The exception message is passed to the response logger before -9 is returned.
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
        // A null key is only traced and is still sent.
        if (masterKey == null)
        {
            if (null != getLogger())
            {
                getLogger().trace("masterKey is null, returning");
            }
        }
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

        // Two views of the same getAdapter() result are kept: a CcodeAdapter for the role lookup
        // and an Adapter for the processor.
        Adapter adapter = null;
        AbstractDataProc dataProcessor = null;
        CcodeAdapter ccodeAdapter = null;
        // The cast happens outside any try, so a non-CcodeAdapter throws ClassCastException to the
        // caller.
        ccodeAdapter = (CcodeAdapter) raidObject.getAdapter();
        String accountPassword = null;
        int role = 2;
        // keyOption starts at 1 and goes into the log map with that value; the Redfish branch sets
        // it to 2 before building the request.
        int keyOption = 1;
        StorRet ret = null;
        adapter = raidObject.getAdapter();
        // Either reference being null means raidObject has no adapter.
        if (adapter == null || ccodeAdapter == null)
        {
            if (null != getLogger())
            {
                getLogger().error("adapter is null");
            }
            return new StorRet(-9);
        }

        // The processor is passed straight to the communicator for the role and password sent with
        // the key.
        dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");

        // The master key and keyOption are written to the log map before the lookup.
        loggerPropertyMap.put("SelectedNode", selectedNodeName);
        loggerPropertyMap.put("RaidObject", raidObject);
        loggerPropertyMap.put("OperationName", "SetEncryptionKey");
        loggerPropertyMap.put("keyOption", keyOption);
        loggerPropertyMap.put("masterKey", masterKey);
        // The reported role and password go with the key so the controller can check the
        // credentials.
        Map<String, Object> maxCryptoRoleAndPasswordMap = communicator.getMaxCryptoRoleAndPassword(dataProcessor, ccodeAdapter);

        // Keys are matched ignoring case; role defaults to 2 and the password to null when a key
        // is missing.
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

        // The reported credentials are added to the log map.
        loggerPropertyMap.put("role", role);
        loggerPropertyMap.put("accountPassword", accountPassword);
        // Any other processor leaves ret null, which is logged and returned.
        if (dataProcessor instanceof RedfishAdapterDataProc)
        {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<String, Object>();

            // The request sends keyOption 2.
            keyOption = 2;
            propertiesMap.put("keyOption", keyOption);
            propertiesMap.put("masterKey", masterKey);
            propertiesMap.put("role", role);
            propertiesMap.put("accountPassword", accountPassword);

            // masterKey and accountPassword are the key names given to the request logger.
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "masterKey", "accountPassword");

            // SetEncryptionKey is sent to raidObject itself.
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "SetEncryptionKey", propertiesMap);
            ret = retValues.get(0);
        }

        // The response is logged even when ret is null.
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
        // A null device list is only traced; the request logger then throws NullPointerException
        // on deviceIds.toString(), which is not among the caught types.
        if (deviceIds == null)
        {
            if (null != getLogger())
            {
                getLogger().trace("deviceIds is null");
            }
        }
        String methodName = "revertALLSEDDrivesToOriginalFactoryState";
        // The adapter is used only to find the processor; the request goes to raidObject.
        Adapter adapter = raidObject.getAdapter();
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

        // From here the four caught exception types end in a logged -9 result.
        try
        {
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
            loggerPropertyMap.put("SelectedNode", selectedNodeName);
            loggerPropertyMap.put("RaidObject", raidObject);
            // The log map records the RevertDriveSEDEncryption operation.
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
            // Same two event codes as the foreign-drive import and the take-ownership operation.
            GUIDataModel.getInstance().addEventCodeListMap(13820, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(13821, systemIdentificationList);
            if (dataProcessor instanceof RedfishAdapterDataProc)
            {
                Map<String, Object> propertiesMap = new HashMap<String, Object>();

                // Device ids are sent as the list and logged as its text.
                propertiesMap.put("deviceId", deviceIds);
                loggerPropertyMap.put("deviceId", deviceIds.toString());
                RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dataProcessor;

                MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
                // RevertDriveSEDEncryption carries only the device id list.
                ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(raidObject, "RevertDriveSEDEncryption", propertiesMap);

                // The whole result list is logged.
                MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);

                // Only the first result is returned.
                return retVals.get(0);
            }
            else
            {
                // Any other processor returns -9 without a response log.
                return new StorRet(-9);
            }
        }
        catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e)
        {
            if (null != getLogger())
            {
                getLogger().error(e);
            }
            // The exception message is passed to the response logger before -9 is returned.
            MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), e.getMessage());
            return new StorRet(-9);
        }
    }
    /**
     * Used to set the connector's backplane discovery protocol.
     */
    public StorRet setBackplaneDiscoveryProtocol(Adapter adapter, Object object)
    {
        // Both the adapter and the connector object are required.
        if (adapter == null)
        {
            if (null != getLogger())
            {
                getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }
        if (object == null)
        {
            if (null != getLogger())
            {
                getLogger().info("object is null, returning");
            }
            return new StorRet(-9);
        }

        // The tree bean supplies the selected node name for the log map and, after success, the
        // connector helper.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean == null)
        {
            if (null != getLogger())
            {
                getLogger().error("treeBean is null");
            }
            return new StorRet(-9);
        }
        // The controller dialog bean supplies the discovery protocol argument string, a
        // colon-separated text whose second field may contain a '-'.
        SetPropertiesControllerDialogBean setPropertiesControllerDialogBean = (SetPropertiesControllerDialogBean) BackingBean.getBackingBean("setPropertiesControllerDialogBean");
        String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
        loggerPropertyMap.put("SelectedNode", selectedNodeName);
        String methodName = "setBackplaneDiscoveryProtocol";
        AbstractDataProc dataProcessor = null;
        // object must be a SASConnector; its ID is only logged, and the setting is applied to the
        // adapter.
        SASConnector sasconnector = (SASConnector) object;
        dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
        if (null == dataProcessor)
        {
            if (null != getLogger())
            {
                getLogger().error("dataProcessor is null");
            }
            return new StorRet(-9);
        }
        StorRet ret = null;
        // The log map records the connector's text, its ID and the argument string from the
        // dialog.
        loggerPropertyMap.put("RaidObject", object.toString());
        loggerPropertyMap.put("Properties", "setBackplaneDiscoveryProtocol");
        loggerPropertyMap.put("connectorId", sasconnector.getConnectorID());
        loggerPropertyMap.put("ConnectorWithBackplaneDiscoveryOperation", setPropertiesControllerDialogBean.getDiscoveryProtocolArgumentsString());
        // Event-code registration has its own try; a failure there is logged and the request still
        // goes out.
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
            // Two event codes are registered for this setting.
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
        // Any other processor leaves ret null and skips the helper update.
        if (dataProcessor instanceof RedfishAdapterDataProc)
        {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<String, Object>();

            // Only the argument string is sent, under ConnectorWithBackplaneDiscoveryOperation.
            propertiesMap.put("ConnectorWithBackplaneDiscoveryOperation", setPropertiesControllerDialogBean.getDiscoveryProtocolArgumentsString());
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
            // The setting goes through setProperties on the adapter with a null first argument.
            ArrayList<StorRet> retValues = redfishDataProc.setProperties(null, adapter, propertiesMap);
            ret = retValues.get(0);
        }
        // The selected tree node's helper must be a ConnectorHelper; its displayed properties are
        // updated after success.
        ConnectorHelper connectorHelper = ((ConnectorHelper) ((MaxViewNode) treeBean.getSelectedNode().getData()).getHelper());
        // The displayed property changes only after a successful result.
        if (null != ret && ret.isSuccessful())
        {
            int connectorPropertyCount;
            // Worked example: "2:3-1" splits into ["2", "3-1"]; the second field contains '-', so
            // "3" is parsed. "2:3" parses "3" directly. A non-numeric field throws
            // NumberFormatException, which this method does not catch.
            String[] argsArray = setPropertiesControllerDialogBean.getDiscoveryProtocolArgumentsString().split(":");
            for (connectorPropertyCount = 0; connectorPropertyCount < connectorHelper.getConnectorProp().size(); connectorPropertyCount++)
            {
                // Only the property whose name equals the localized pendingDiscoveryProtocol text
                // is updated.
                if (connectorHelper.getConnectorProp().get(connectorPropertyCount).getName().equals(MaxviewUtil.getMsgNls().getString("pendingDiscoveryProtocol")))
                {
                    // The parsed number is turned into display text by
                    // getDiscoveryProtocolInString.
                    if (argsArray[1].contains("-"))
                    {
                        String arguments = argsArray[1].split("-")[0];
                        connectorHelper.getConnectorProp().get(connectorPropertyCount).setValue(MaxviewUtil.getDiscoveryProtocolInString(Integer.parseInt(arguments)));
                    }
                    else
                    {
                        connectorHelper.getConnectorProp().get(connectorPropertyCount).setValue(MaxviewUtil.getDiscoveryProtocolInString(Integer.parseInt(argsArray[1])));
                    }
                }
            }
        }
        // The response is logged with ret, null for a non-Redfish processor.
        MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
        return ret;
    }

    

    
    /**
     * <h1> Set ConnectorMode</h1>
     * The SetConnectorMode method is used to set the functional mode of the connector
     * @param adapter keeps the Ref of the Adapter Object
     * @param connector keeps the Ref of the Connector Object
     * @param connectorMode keeps the Functional Mode of the Connector  
     *
     */
    public StorRet setConnectorMode(Adapter adapter, Object connector, String connectorMode) {

        // The method name is set first because the catch uses it in the response log.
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

        // A null mode is only logged; it is passed on to the converter below.
        if(null == connectorMode){
            if(null != getLogger()) {
                getLogger().info("functionalMode is null, returning");
            }

        }

        
        // The original text is kept for the displayed property; only the converted number is sent.
        String functionModeHolder = connectorMode;
        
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

        // From here the four caught exception types end in a logged -9 result.
        try {
            // Converts the mode text to the number sent in the request.
            int newConnectorMode = JCRMUtil.getConnectorFunctionalModeFromString(functionModeHolder);
        
            SASConnector sasConnector = (SASConnector) connector;
            dp =  (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            if(null == dp){
                if(null != getLogger()) {
                    getLogger().error("dataProcessor is null");
                }
                return new StorRet(-9);
            }

            StorRet ret = null;  
            
            // The log map records the connector's text, its ID and the converted mode.
            loggerPropertyMap.put("RaidObject", connector.toString());
            loggerPropertyMap.put("Properties", "SetConnectorMode");
            loggerPropertyMap.put("connectorId", sasConnector.getConnectorID());
            loggerPropertyMap.put("connectorFunctionalMode", newConnectorMode);
            // EventLogMessages definitions
            List<String> processorIdentifiersList = new ArrayList<>();
            // Identifiers are built the same way as elsewhere, under the name
            // processorIdentifiersList.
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
            // Three event codes are registered for the mode change.
            GUIDataModel.getInstance().addEventCodeListMap(843, processorIdentifiersList);
            GUIDataModel.getInstance().addEventCodeListMap(434, processorIdentifiersList);
            GUIDataModel.getInstance().addEventCodeListMap(433, processorIdentifiersList);
        
            if(dp instanceof RedfishAdapterDataProc){
                RedfishAdapterDataProc redfishDP = (RedfishAdapterDataProc) dp;
                Map<String, Object> propertiesMap = new HashMap<>(); 
                // The request carries the connector ID and the numeric mode.
                propertiesMap.put("connectorId", sasConnector.getConnectorID());
                propertiesMap.put("connectorFunctionalMode", newConnectorMode);

                MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName());
                // SetConnectorFunctionalMode is sent to the adapter, not to the connector.
                ArrayList<StorRet> returnValues = redfishDP.doOperation(adapter, "SetConnectorFunctionalMode", propertiesMap);
                ret = returnValues.get(0);
            
                // The selected node's helper must be a ConnectorHelper.
                ConnectorHelper helper = ((ConnectorHelper) ((MaxViewNode) treeBean.getSelectedNode().getData()).getHelper());
            
                // On success the property named by the localized connectorFunctionMode text shows
                // the new mode text.
                if( (null != ret) && ret.isSuccessful()){
                    for (int j = 0; j < helper.getConnectorProp().size(); j++) {
                        // Only the property with that exact name is updated.
                        if (helper.getConnectorProp().get(j).getName().equals(MaxviewUtil.getMsgNls().getString("connectorFunctionMode"))) {
                            helper.getConnectorProp().get(j).setValue(functionModeHolder);
                        }
                    }

                    // The response is logged on this success path only; a failed or null result
                    // returns without a response log.
                    MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);

                    // Looks for the managed system whose tree raid system equals the adapter's
                    // raid system.
                    for (int i = 0; i < Launch.getLaunch().getManagedSystems().getManagedSystems().size(); i++) {
                        ManagedSystem ms = Launch.getLaunch().getManagedSystems().getManagedSystems().get(i);

                        if (adapter.getRaidSystem().equals(ms.getRaidSystemForTree())) {
                            // That system's configuration is refreshed; a false result is only
                            // traced.
                            if (!communicator.systemRefreshConfiguration(ms)) {
                                if(null != getLogger()) {
                                    getLogger().trace("return value is false");
                                }
                            }
                            // Returns right after refreshing the first match.
                            return ret;
                        }
                    }

                    // Returns the successful result even when no managed system matched.
                    return ret;
                }else{
                    // A null result becomes -9; a failed result is returned as is.
                    if (null == ret) {
                        if(null != getLogger()) {
                            getLogger().info("At last the StorRet return value is null, so setting to failed");
                        }
                        ret = new StorRet(-9);
                    }
                
                }
                // Returns the failed or substituted result.
                return ret;
            }
        
        
        } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            if(null != getLogger()) {
                getLogger().error(e);
            }
            // The exception message is passed to the response logger before -9 is returned.
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
            return new StorRet(-9);
        }

        // Reached when the processor is not Redfish.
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

        // A null key is only traced and is still sent.
        if(null == masterKeyValue){
            if(null != getLogger()) {
                getLogger().trace("masterKey is null, returning");
            }
        }
        
        // The key is copied to a local and used for both the log map and the request.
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

        
        // The cast happens before the try, so a non-CcodeAdapter throws ClassCastException to the
        // caller.
        CcodeAdapter ccodeAdpater = (CcodeAdapter) raidObject.getAdapter();
        AbstractDataProc dp = null;
        // operationType 2 is only written to the log map; the request does not carry it.
        int operationType = 2;

        try {
            StorRet ret = null;
            // The master key goes into the log map together with the object.
            loggerPropertyMap.put("RaidObject", raidObject);
            loggerPropertyMap.put("Properties", "SetMasterKey");
            loggerPropertyMap.put("operationType", operationType);
            loggerPropertyMap.put("masterKey", masterKey);

            // Either reference being null means raidObject has no adapter.
            Adapter adapter = raidObject.getAdapter();
            if(adapter == null || ccodeAdpater == null)
            {
                if(null != getLogger()) {
                    getLogger().error("adapter is null");
                }

                return new StorRet(-9);
            }

            // The processor is passed to the communicator without a null test.
            dp =  (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            int accountRole = 2;
            String accountPassword = null;

            // Reads the reported role and password; role defaults to 2 and password to null when
            // missing.
            Map<String, Object> userPassMap = communicator.getMaxCryptoRoleAndPassword(dp, ccodeAdpater);
            for (Map.Entry<String, Object> entry : userPassMap.entrySet()) {
                // Keys are matched ignoring case.
                if (entry.getKey().equalsIgnoreCase("role")) {
                    // The (int) cast unboxes the value, so a non-Integer throws
                    // ClassCastException, which is caught below.
                    accountRole = (int) entry.getValue();
                }
                if (entry.getKey().equalsIgnoreCase("accountPassword")) {
                    accountPassword = (String) entry.getValue();
                }
            }

            loggerPropertyMap.put("role", accountRole);
            loggerPropertyMap.put("accountPassword", accountPassword);

            // Any other processor leaves ret null, which is logged and returned.
            if(dp instanceof RedfishAdapterDataProc){
                RedfishAdapterDataProc redfishdp = (RedfishAdapterDataProc) dp;
                Map<String, Object> propertiesMap = new HashMap<>(); 
                // The request carries the key with the reported role and password.
                propertiesMap.put("masterKey", masterKey);
                propertiesMap.put("role", accountRole);
                propertiesMap.put("accountPassword", accountPassword);
            
                MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), "masterKey", "accountPassword");
                // SetMasterKey is sent to raidObject.
                ArrayList<StorRet> returnValues = redfishdp.doOperation(raidObject, "SetMasterKey", propertiesMap);
                ret = returnValues.get(0);
            
            }
            // The response is logged even when ret is null.
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
            return ret;

        } 
            catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            
                if(null != getLogger()) {
                    getLogger().error(e);
                }
            // The exception message is passed to the response logger before -9 is returned.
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
            // The encryption dialog bean supplies every setting sent here.
            SetPropertiesControllerEncryptionDialogBean setPropertiesControllerEncryptionDialogBean = (SetPropertiesControllerEncryptionDialogBean) BackingBean.getBackingBean("setPropertiesControllerEncryptionDialogBean");
            
            if(null == setPropertiesControllerEncryptionDialogBean){
                if(null != getLogger()) {
                    getLogger().error("BackingBean.getBackingBean(\"setPropertiesControllerEncryptionDialogBean\") is null");
                }

                return new StorRet(-9);    
            }
            
            // encryptionSetupType is fixed at 0, so the block below always runs.
            int encryptionSetupType = 0;

            int keyManagementMode = 0;
            // 255 is sent for the toggle when the dialog's mode is neither "Enabled" nor
            // "Disabled"; encodeData always stays 255.
            int enableEncryption = 255;
            int encodeData = 255;
            int mixedVolumes = 255;
            
            
            if ( encryptionSetupType == 0) {
                
                // Mode text is compared ignoring case: "Enabled" gives 1, "Disabled" gives 0.
                if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Enabled")) {
                    enableEncryption = 1;
                } else if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Disabled")) {
                    enableEncryption = 0;
                }

                // Mixed volumes: "Enabled" gives 1, any other text gives 0.
                if (setPropertiesControllerEncryptionDialogBean.getInitialEncryptionMixedVolume().equalsIgnoreCase("Enabled")) {
                    mixedVolumes = 1; // Allow Plain text Volumes
                } else {
                    mixedVolumes = 0; // Deny Plain text Volumes
                }

            }
            // Only a CcodeAdapter passed directly is handled; any other object reaches the -9
            // result at the end.
            if(raidObject instanceof CcodeAdapter){
                CcodeAdapter adapter = (CcodeAdapter) raidObject;
                StorRet ret = null;
                // The processor is read from the adapter's own raid system.
                dp =  (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
                if(null == dp){
                    if(null != getLogger()) {
                        getLogger().error("dataProcessor is null");
                    }

                    return new StorRet(-9);
                }

                // Registration failures are logged and do not stop the setup.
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
                    // Two event codes are registered, the same pair as
                    // maxCryptoChangeKeyManagementModeOperation.
                    GUIDataModel.getInstance().addEventCodeListMap(11102, processorIdentifiersList);
                    GUIDataModel.getInstance().addEventCodeListMap(11105, processorIdentifiersList);
                } catch (ClassCastException | IllegalArgumentException | UnsupportedOperationException ex) {
                    if(null != getLogger()) {
                        getLogger().error("Exception occured while adding the event code to the list: " + ex);
                    }
                }
                
                // remote key management is used only when the adapter supports feature 276
                if( adapter.supports(276) && setPropertiesControllerEncryptionDialogBean.getInitialKeyManagementMode().equalsIgnoreCase("Remote")){
                    // Example: "Remote" on an adapter without feature 276 still sends mode 0.
                    keyManagementMode = 1;
                }
                // Any other processor leaves ret null.
                if(dp instanceof RedfishAdapterDataProc){
                    RedfishAdapterDataProc redfishdp = (RedfishAdapterDataProc) dp;
                    Map<String, Object> propertiesMap = new HashMap<>(); 
        
                    // setup, encodeData, toggle, mode and mixedVolumes are sent as the numbers
                    // worked out above.
                    propertiesMap.put("setup", encryptionSetupType);
                    propertiesMap.put("encodeData", encodeData);
                    propertiesMap.put("toggle", enableEncryption);
                    propertiesMap.put("mode", keyManagementMode);
                    propertiesMap.put("mixedVolumes", mixedVolumes);

                    // The initial master key and password come from the dialog, and both names are
                    // given to the request logger.
                    propertiesMap.put("masterKey", setPropertiesControllerEncryptionDialogBean.getInitialMasterKey());
                    propertiesMap.put("accountPassword", setPropertiesControllerEncryptionDialogBean.getInitialPassword());
                
                    // Every request property is copied into the log map under the same key.
                    loggerPropertyMap.put("RaidObject", raidObject);
                    loggerPropertyMap.put("Properties", "SetMaxCryptoInitialProperties");
                    for (Map.Entry<String, Object> entry : propertiesMap.entrySet()) {
                        loggerPropertyMap.put(entry.getKey(), entry.getValue());
                    }
                    
                    // The request logger is given accountPassword and masterKey as the key names
                    // to treat separately.
                    MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), "accountPassword", "masterKey");
                    // SetupEncryption is sent to the adapter.
                    ArrayList<StorRet> returnValues = redfishdp.doOperation(adapter, "SetupEncryption", propertiesMap); 
                    ret = returnValues.get(0);
                }
                // State changes happen only after a successful setup.
                if((ret != null) &&  ret.isSuccessful()) {
                    // The new session is recorded as "Crypto" with the dialog's initial password.
                    MaxCryptoSessionManagement maxCryptoSessionMgnt = new MaxCryptoSessionManagement("Crypto",
                            setPropertiesControllerEncryptionDialogBean.getInitialPassword());
                    maxCryptoSessionMgnt.setControllerID(adapter.getID());
                    maxCryptoSessionMgnt.setControllerWWN(adapter.getControllerWWN());
                    maxCryptoSessionMgnt.setHostAddress(adapter.getRaidSystem().getHostIP());
                    maxCryptoSessionMgnt.setHostname(MaxviewUtil.getRequestEndPoint(dp));
                    maxCryptoSessionMgnt.setMaxCryptoLoginStatus("Crypto");

                    // Adds the session to the shared list that logout and clear-encryption search.
                    Launch.getLaunch().addMaxCryptoSessionManagementToList(maxCryptoSessionMgnt);
                            
                    // The cached adapter is updated to match what was sent.
                    adapter.setEncryptionLoginStatus("Crypto");
                    // The cached toggle is set to the value sent, including 255.
                    adapter.setEnryptionToggleSettingValue(enableEncryption);
                            
                    if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Enabled")) {
                        adapter.setEncryptionEnabled(true);
                    } else if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Disabled")) {
                        adapter.setEncryptionEnabled(false);
                    }

                    // The cached mixed-volumes value is the number sent; the plain-text flag
                    // follows the same dialog text.
                    adapter.setEncryptionMixedVolumesValue(mixedVolumes);
                    if (setPropertiesControllerEncryptionDialogBean.getInitialEncryptionMixedVolume().equalsIgnoreCase("Enabled")) {
                        adapter.setAllowPlainTextVolumes(true);
                    } else {
                        adapter.setAllowPlainTextVolumes(false);
                    }
                            
                    // Both the master key and the crypto officer password are marked as
                    // configured.
                    adapter.setEncryptionMasterKeyConfigured(true);
                    adapter.setEncryptionCryptoOfficerPasswordConfigured(true);
                }
                // The response is logged even when ret is null.
                MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);  
                return ret;
                }
                }catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
                    
                    if(null != getLogger()) {
                        getLogger().error(e);
                    }
                MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
                return new StorRet(-9);    
                }
            
        // Reached when raidObject is not a CcodeAdapter.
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
        // Every early failure returns a list holding a single -9.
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
        
        // The tree bean supplies only the selected node name for the log map here.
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

        // raidObject may be the adapter or an object under it.
        Adapter adapter = raidObject.getAdapter();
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

            // A missing processor also yields a list with one -9.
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
        // The Redfish helper repeats the same checks and builds the actual requests.
        if(dp instanceof RedfishAdapterDataProc){
            return setRedfishPropertiesEncryption(raidObject);
        }

        // Any other processor gets an empty list.
        return returnValues;

    }


	/**
	 * Applies the encryption settings chosen in the encryption dialog to the controller through
	 * Redfish. The returned list holds a single StorRet(-9) when the object, tree bean, adapter or
	 * data processor is missing. Otherwise it holds the results of the first setProperties call,
	 * followed by those of the firmware-lock call when encryption is being enabled; a call whose
	 * settings are unchanged is not made, so the list can be empty.
	 */
	private ArrayList<StorRet> setRedfishPropertiesEncryption(RaidObject raidObject) {
        // Collects every result, plus one -9 for each early failure.
        ArrayList<StorRet> retValues = new ArrayList<>();
		if(raidObject == null) {
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().info("raidObject is null, returning");
            }
            if (retValues.add(new StorRet(-9)) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the element");
            }
            return retValues;

		}

		
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");
		if (treeBean == null) {
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            }
            if (retValues.add(new StorRet(-9)) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the element");
            }
			return retValues;
		}

		MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
		final String selectedNodeName = node.getDisplayName();
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		final String methodName = "setRedfishPropertiesEncryption";
		AbstractDataProc dataProcessor = null;

		
		
		// Holds the results of the separate firmware-lock request before they are appended to
		// retValues.
		ArrayList<StorRet> firmwareLockForUpdateReturnValues = new ArrayList<StorRet>();

		// Only InterruptedException from the pause is caught here.
		try{
			Adapter adapter = raidObject.getAdapter();
			if (adapter == null) {
                if (ControllerServerCommunicator.getLogger() != null) {
                    ControllerServerCommunicator.getLogger().error("adapter is null");
                }
                if (retValues.add(new StorRet(-9)) && ControllerServerCommunicator.getLogger() != null) {
                    ControllerServerCommunicator.getLogger().trace("Added the element");
                }
				return retValues;
			}

			dataProcessor = (AbstractDataProc) adapter.getRaidSystem()
					.getGUIfield("dp");
			if (dataProcessor == null) {
                if (ControllerServerCommunicator.getLogger() != null) {
                    ControllerServerCommunicator.getLogger().error("dataProcessor is null");
                }
                if (retValues.add(new StorRet(-9)) && ControllerServerCommunicator.getLogger() != null) {
                    ControllerServerCommunicator.getLogger().trace("Added the element");
                }
                return retValues;
			}
						
			// The dialog holds the requested settings and the cached CcodeAdapter holds the
			// current ones; only differences are sent.
			SetPropertiesControllerEncryptionDialogBean setPropertiesControllerEncryptionDialogBean = (SetPropertiesControllerEncryptionDialogBean) BackingBean.getBackingBean("setPropertiesControllerEncryptionDialogBean");
			// A non-CcodeAdapter throws ClassCastException, which this method does not catch.
			CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject
					.getAdapter();
			// The cast relies on the caller having already checked for a Redfish processor, as
			// setPropertiesEncryption does.
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
			Map<String, Object> propertiesMap = new HashMap<>();
			// Second map, used only for a firmware-lock change made while encryption is being
			// enabled.
			Map<String, Object> firmwareLockForUpdateProp = new HashMap<>();
			
			// Defaults used when the communicator reports no role or password.
			int role = 2;
			String accountPassword = null;
			// The reported role and password are attached to every change entry below.
			for (Map.Entry<String, Object> entry : communicator.getMaxCryptoRoleAndPassword(dataProcessor, (CcodeAdapter)raidObject.getAdapter()).entrySet()) {
				if (entry.getKey().equalsIgnoreCase("role")) {
					role = ((Integer)(entry.getValue())).intValue();
				}
				if (entry.getKey().equalsIgnoreCase("accountPassword")) {
					accountPassword = (String)(entry.getValue());
				}
			}
			
			// Toggle: dialog "Enabled" with cached value 0 sends 1; any other dialog text with
			// cached value 1 sends 0; matching values send nothing.
			if(setPropertiesControllerEncryptionDialogBean.getEnableEncryption().equalsIgnoreCase("Enabled")) {
				
				// A null cached adapter skips every change, so nothing is sent.
				if(ccodeAdapter != null && ccodeAdapter.getEnryptionToggleSettingValue() == 0) {
					propertiesMap.put("encryptionToggleSettingValue", 1);
					propertiesMap.put("role", role);
					propertiesMap.put("accountPassword", accountPassword);
					
					List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
					if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
					if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
					
					// Each change registers its own event code under the same identifiers.
					GUIDataModel.getInstance().addEventCodeListMap(11101, systemIdentificationList);
				}
				
			}
			else {
				
				// Any dialog text other than "Enabled", not only "Disabled", turns the toggle off
				// when it is on.
				if(ccodeAdapter != null && ccodeAdapter.getEnryptionToggleSettingValue() == 1) {
					propertiesMap.put("encryptionToggleSettingValue", 0);
					propertiesMap.put("role", role);
					propertiesMap.put("accountPassword", accountPassword);
					
					// In the turn-off branch the registration is wrapped in its own try; a failure
					// there is logged and the change stays queued.
					try {
						List<String> systemIdentificationList = new ArrayList<String>();
						if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						
						GUIDataModel.getInstance().addEventCodeListMap(11101, systemIdentificationList);
					}catch(UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                        if (ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().error("Exception occured while adding the event code to the list: " + ex);
                        }
					}
				}
				
			}
			
			// Mixed volumes follow the same rule: "Enabled" with cached 0 sends 1, otherwise
			// cached 1 sends 0.
			if(setPropertiesControllerEncryptionDialogBean.getAllowPlainTextVolumes().equalsIgnoreCase("Enabled")) {
				
				// Matching values add nothing to the map.
				if(ccodeAdapter != null && ccodeAdapter.getEncryptionMixedVolumesValue() == 0) {
					propertiesMap.put("encryptionMixedVolumesSettingValue", 1);
					propertiesMap.put("role", role);
					propertiesMap.put("accountPassword", accountPassword);
					
					List<String> systemIdentificationList = new ArrayList<String>();
					if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
					if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
					if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
					
					GUIDataModel.getInstance().addEventCodeListMap(11107, systemIdentificationList);
				}
				
			}
			else {
				// Any text other than "Enabled" turns mixed volumes off when they are on.
				if(ccodeAdapter != null && ccodeAdapter.getEncryptionMixedVolumesValue() == 1) {
					propertiesMap.put("encryptionMixedVolumesSettingValue", 0);
					propertiesMap.put("role", role);
					propertiesMap.put("accountPassword", accountPassword);
					
					try {
						List<String> systemIdentificationList = new ArrayList<String>();
						if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						
						GUIDataModel.getInstance().addEventCodeListMap(11107, systemIdentificationList);
					}catch(UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                        if (ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().error("Exception occured while adding the event code to the list: " + ex);
                        }
					}
				}
			}
			
			// With encryption being disabled, a firmware-lock change goes in the same request as
			// the other settings.
			if(setPropertiesControllerEncryptionDialogBean.getEnableEncryption().equalsIgnoreCase("Disabled")){	

				// "Locked" with cached false sends true; any other text with cached true sends
				// false.
				if(setPropertiesControllerEncryptionDialogBean.getLockFrimware().equalsIgnoreCase("Locked")){
					
					// An already-locked adapter adds no entry.
					if(ccodeAdapter != null && ccodeAdapter.isEncryptionFWLockedForUpdate() == false) {
						propertiesMap.put("encryptionFWLockedForUpdate", true);
						propertiesMap.put("role", role);
						propertiesMap.put("accountPassword", accountPassword);
						
						List<String> systemIdentificationList = new ArrayList<String>();
						if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						
						GUIDataModel.getInstance().addEventCodeListMap(11109, systemIdentificationList);
					}
					
				}
				else {
				
					// An already-unlocked adapter adds no entry.
					if(ccodeAdapter != null && ccodeAdapter.isEncryptionFWLockedForUpdate() == true) {
						propertiesMap.put("encryptionFWLockedForUpdate", false);
						propertiesMap.put("role", role);
						propertiesMap.put("accountPassword", accountPassword);
						
						try {
							List<String> systemIdentificationList = new ArrayList<String>();
							if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().trace("Added the element");
                            }
							if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().trace("Added the element");
                            }
							if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().trace("Added the element");
                            }
							
							GUIDataModel.getInstance().addEventCodeListMap(11109, systemIdentificationList);
						}catch(UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                            if (ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().error("Exception occured while adding the event code to the list: " + ex);
                            }
						}
					}		
					
				}
				
			    
			}

			// Logs the merged map under the same method name, with "accountPassword" passed as the
			// sensitive key. Nothing is sent when no setting changed.
			if (!propertiesMap.isEmpty()) {
			// Only the first request writes these entries; all queued changes then join the log
			// map.
			loggerPropertyMap.put("RaidObject", raidObject);
			loggerPropertyMap.put("Properties","SetMaxCryptoSettingsProperties");
			for (Map.Entry<String, Object> entry : propertiesMap.entrySet()) {
				loggerPropertyMap.put(entry.getKey(), entry.getValue());
			}

			// accountPassword is the key name given to the request logger.
			MaxviewUtil.methodRequestCallLogger(
					methodName,
					loggerPropertyMap,
					MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(), "accountPassword"
			);
			// All changed settings go in one setProperties call on raidObject.
			ArrayList<StorRet> retVals = redfishDataProc.setProperties(null,
					raidObject, propertiesMap);
			MaxviewUtil.methodResponseCallLogger(
					retVals,
					methodName,
					MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(),
					null
			);
			// All results are kept in order for the failure scan below.
			if (retValues.addAll(retVals) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the elements");
            }
			}

			// With encryption being enabled, the lock change is built after the first request has
			// gone out and is sent in its own request.
			if(setPropertiesControllerEncryptionDialogBean.getEnableEncryption().equalsIgnoreCase("Enabled")){	

				// "Locked" with cached false sends true; any other text with cached true sends
				// false.
				if(setPropertiesControllerEncryptionDialogBean.getLockFrimware().equalsIgnoreCase("Locked")){
					// A matching lock state adds nothing, so no second request is made.
					if(ccodeAdapter != null && ccodeAdapter.isEncryptionFWLockedForUpdate() == false) {
						firmwareLockForUpdateProp.put("encryptionFWLockedForUpdate", true);
						firmwareLockForUpdateProp.put("role", role);
						firmwareLockForUpdateProp.put("accountPassword", accountPassword);

						try {
							List<String> systemIdentificationList = new ArrayList<String>();
							if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().trace("Added the element");
                            }
							if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().trace("Added the element");
                            }
							if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().trace("Added the element");
                            }
							
							GUIDataModel.getInstance().addEventCodeListMap(11109, systemIdentificationList);
						}catch(UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                            if (ControllerServerCommunicator.getLogger() != null) {
                                ControllerServerCommunicator.getLogger().error("Exception occured while adding the event code to the list: " + ex);
                            }
						}
					}
				}else {
					// The unlock entry uses the same role and password as the first request.
					if(ccodeAdapter != null && ccodeAdapter.isEncryptionFWLockedForUpdate() == true) {
						firmwareLockForUpdateProp.put("encryptionFWLockedForUpdate", false);
						firmwareLockForUpdateProp.put("role", role);
						firmwareLockForUpdateProp.put("accountPassword", accountPassword);
						
						List<String> systemIdentificationList = new ArrayList<String>();
						if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                            ControllerServerCommunicator.getLogger().trace("Added the element");
                        }
						
						GUIDataModel.getInstance().addEventCodeListMap(11109, systemIdentificationList);
					}
				}

				// Pauses 3 seconds between the two requests; the second is made only when a lock
				// change is pending.
				if(firmwareLockForUpdateProp.size() > 0) {
					Thread.sleep(3000);

				// The log map is reused, so it still holds the first request's entries; lock
				// entries overwrite keys with the same name.
				loggerPropertyMap.put("RaidObject", raidObject);
				loggerPropertyMap.put("Properties", "SetMaxCryptoSettingsProperties");
				for (Map.Entry<String, Object> entry : firmwareLockForUpdateProp.entrySet()) {
					loggerPropertyMap.put(entry.getKey(), entry.getValue());
				}

				MaxviewUtil.methodRequestCallLogger(
						methodName,
						loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor),
						Thread.currentThread().getName(), "accountPassword"
				);

				// The lock change is sent as its own setProperties call on raidObject.
				ArrayList<StorRet> returnVals = redfishDataProc.setProperties(null,
						raidObject, firmwareLockForUpdateProp);

				MaxviewUtil.methodResponseCallLogger(
						returnVals,
						methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor),
						Thread.currentThread().getName(),
						null
				);

				// Lock results go through their own list and are then appended after the first
				// request's results.
				if (firmwareLockForUpdateReturnValues.addAll(returnVals) && ControllerServerCommunicator.getLogger() != null) {
                    ControllerServerCommunicator.getLogger().trace("Added the elements");
                }
				// Example: one first-request result and one lock result give retValues of size 2.
				if (retValues.addAll(firmwareLockForUpdateReturnValues) && ControllerServerCommunicator.getLogger() != null) {
                    ControllerServerCommunicator.getLogger().trace("Added the elements");
                }
				}
			}

			// Collects the operation name of each unsuccessful result;
			// immediateUpdateMaxCryptoProperties skips any setting whose key equals one of these
			// names.
			ArrayList<String> failedProps = new ArrayList<>();

			for (int retunValueItr = 0; retunValueItr < retValues.size(); retunValueItr++) {
				StorRet retVaule = retValues.get(retunValueItr);
				// Successful results add nothing to the list.
				if (!retVaule.isSuccessful()) {
					if (failedProps.add(retVaule.getOperationName()) && ControllerServerCommunicator.getLogger() != null) {
                        ControllerServerCommunicator.getLogger().trace("Added the element");
                    }
				}
			}

			// The lock entry is merged so the cache update covers both requests. Example: the
			// toggle succeeded and the lock result failed with operation name
			// encryptionFWLockedForUpdate, so only the toggle is written to the adapter.
			propertiesMap.putAll(firmwareLockForUpdateProp);
			
			// The cached adapter is updated only after both requests, from the merged map.
			immediateUpdateMaxCryptoProperties(setPropertiesControllerEncryptionDialogBean, ccodeAdapter, propertiesMap, failedProps);

			// An empty list means no setting differed from the cached adapter.
			return retValues;
		}catch(InterruptedException t) {
            // An interruption during the pause skips the lock request and the cache update.
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().error("InterruptedException Occurred", t.getMessage());
            }
            // -9 is appended to the results collected so far, which are then logged with the
            // message and returned.
            if (retValues.add(new StorRet(-9)) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the element");
            }
			MaxviewUtil.methodResponseCallLogger(
					retValues,
					methodName,
					MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(),
					t.getMessage()
			);
			return retValues;
		}
		
	}
	
	public StorRet setSEDBasedEncryptionDisable(RaidObject raidObject) {
		if(raidObject == null) {
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);

		}

		// The name is fixed so the catch can use it in the response log.
		final String methodName = "setSEDBasedEncryptionDisable";
		
		// The cast happens outside the try, so a non-CcodeAdapter throws ClassCastException to the
		// caller.
		CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject
				.getAdapter();
		
		if(ccodeAdapter == null) {
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().error("ccodeAdapter is null, unable to disabled the SEDBasedEncryption");
            }
            return new StorRet(-9);
		}
		
		// The processor is read from the adapter's raid system.
		AbstractDataProc dataProcessor = (AbstractDataProc) ccodeAdapter
				.getRaidSystem().getGUIfield("dp");
		
		if (dataProcessor == null) {
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().error("dataProcessor is null, unable to disabled the SEDBasedEncryption");
            }
			return new StorRet(-9);
		}
		
		// From here the four caught exception types end in a logged -9 result.
		try {
			StorRet storRet = null;
			// The tree and SED dialog beans are read inside the try; the dialog supplies only the
			// logged key management mode text.
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
					.getBackingBean("treeBean");
			SetPropertiesControllerSEDEncryptionDialogBean setPropertiesControllerSEDEncryptionDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean
					.getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");
			MaxViewNode node = (MaxViewNode) treeBean.getSelectedNode().getData();
			final String selectedNodeName = node.getDisplayName();
			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", raidObject);
			loggerPropertyMap.put("OperationName", "SetupSEDEncryption");
			
			List<String> systemIdentificationList = new ArrayList<String>();
			if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the element");
            }
			if(dataProcessor.getManagedSystem() != null && systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the element");
            }
			if(dataProcessor.getCachedConfig() != null && systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()) && ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().trace("Added the element");
            }
			
			// Four SED encryption event codes are registered, the same set as the initial setup.
			GUIDataModel.getInstance().addEventCodeListMap(11151, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(11152, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(11153, systemIdentificationList);
            GUIDataModel.getInstance().addEventCodeListMap(11154, systemIdentificationList);

			// Any other processor returns the still-null storRet without a request or response
			// log.
			if (!(dataProcessor instanceof RedfishAdapterDataProc)) {
				return storRet;
			}

			Map<String, Object> propertiesMap = new HashMap<>();

			// Disabling sends Mode false and KeyManagementMode 0, with no key or password.
			propertiesMap.put("Mode", false);
			loggerPropertyMap.put("Mode", false);

			// KeyManagementMode 0 is sent whatever the dialog shows.
			propertiesMap.put("KeyManagementMode", 0);
			// The log map records the dialog's mode text rather than the 0 that is sent.
			loggerPropertyMap.put("KeyManagementMode", setPropertiesControllerSEDEncryptionDialogBean.getKeyManagementMode());

			RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dataProcessor;

			// MasterKey and MasterKeyIdentifier are the key names given to the request logger.
			MaxviewUtil.methodRequestCallLogger(
					methodName,
					loggerPropertyMap,
					MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(),
					"MasterKey", "MasterKeyIdentifier"
			);

			// SetupSEDEncryption is sent to the CcodeAdapter, not to raidObject.
			ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(ccodeAdapter, "SetupSEDEncryption", propertiesMap);

			MaxviewUtil.methodResponseCallLogger(
					retVals,
					methodName,
					MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(),
					null
			);

			// Only the first result is returned; an empty list throws IndexOutOfBoundsException,
			// which is caught below.
			storRet = retVals.get(0);

			return storRet;
		}catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException | IndexOutOfBoundsException e) {
            // A caught exception is logged, and its message goes to the response logger before -9
            // is returned.
            if (ControllerServerCommunicator.getLogger() != null) {
                ControllerServerCommunicator.getLogger().error(e);
            }
			MaxviewUtil.methodResponseCallLogger(
					new ArrayList<>(Arrays.asList(new StorRet(-9))),
					methodName,
					MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(),
					e.getMessage()
			);
			return new StorRet(-9);
		}
		
	}
 //NOPMD

	/**
	 * Set SEDBasedEncryption Initial SetUp for the given Controller using
	 * given SED encryption parameters.
	 *
	 * @param raidObject
	 *            - RaidObject instance corresponds to the selected Controller.
	 * @return StorRet Response from the Adapter.
	 */
	public StorRet setSEDBasedEncryptionInitialSetUp(final RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		final String methodName = "setSEDBasedEncryptionInitialSetUp";
		// The cast happens before the try, so a non-CcodeAdapter throws ClassCastException to the
		// caller.
		final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject.getAdapter();
		if (ccodeAdapter == null) {
			if (getLogger() != null) {
				getLogger().error("ccodeAdapter is null, unable to Initial SetUp the SEDBasedEncryption");
			}
			return new StorRet(-9);
		}

		final AbstractDataProc dp = (AbstractDataProc) ccodeAdapter.getRaidSystem()
				.getGUIfield("dp");
		if (dp == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		// From here the four caught exception types end in a logged -9 result.
		try {
			StorRet storRet = null;
			final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
					.getBackingBean("treeBean");
			// The SED dialog bean supplies the mode, master key, identifier and optional
			// controller password.
			final SetPropertiesControllerSEDEncryptionDialogBean setPropertiesControllerSEDEncryptionDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean
					.getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");

			final String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", raidObject);
			loggerPropertyMap.put("OperationName", "SetupSEDEncryption");
			// Mode true is logged before the request map is built.
			loggerPropertyMap.put("Mode", true);

			// Register the SED encryption event codes for this system
			final List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dp))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getManagedSystem() != null && systemIdentificationList.add(dp.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getCachedConfig() != null && systemIdentificationList.add(dp.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			// Four SED encryption event codes are registered, the same set as
			// setSEDBasedEncryptionDisable.
			GUIDataModel.getInstance().addEventCodeListMap(11151,
					systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(11152,
					systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(11153,
					systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(11154,
					systemIdentificationList);

			// 255 is the value used for any mode text not listed below.
			int keyManagementMode = 255;
			// Mode text to number: "None" 0, "Local" 1, "Remote" 2, anything else 255; matching is
			// case-sensitive, and a null text throws NullPointerException.
			switch (setPropertiesControllerSEDEncryptionDialogBean.getKeyManagementMode()) {
				case "None":
					keyManagementMode = 0;
					break;
				case "Local":
					keyManagementMode = 1;
					break;
				case "Remote":
					keyManagementMode = 2;
					break;
				default:
					keyManagementMode = 255;
			}

			// Any other processor returns the null storRet.
			if (dp instanceof RedfishAdapterDataProc) {
				final Map<String, Object> propertiesMap = new HashMap<>();
				propertiesMap.put("Mode", true);
				// Remote sends only Mode and KeyManagementMode; every other value, 255 included,
				// also sends the master key and the optional fields.
				if (keyManagementMode == 2) {
					propertiesMap.put("KeyManagementMode", keyManagementMode);
					loggerPropertyMap.put("KeyManagementMode", setPropertiesControllerSEDEncryptionDialogBean.getKeyManagementMode());
				} else {
					// The initial master key is sent and logged under MasterKey.
					propertiesMap.put("MasterKey", setPropertiesControllerSEDEncryptionDialogBean.getInitialMasterKey());
					loggerPropertyMap.put("MasterKey", setPropertiesControllerSEDEncryptionDialogBean.getInitialMasterKey());
					propertiesMap.put("KeyManagementMode", keyManagementMode);
					loggerPropertyMap.put("KeyManagementMode", setPropertiesControllerSEDEncryptionDialogBean.getKeyManagementMode());

					// The identifier is sent only when it is not blank after trimming. Example: "
					// " is left out.
					if (!setPropertiesControllerSEDEncryptionDialogBean.getInitialMasterKeyIdentifier().trim().isEmpty()) {
						propertiesMap.put("MasterKeyIdentifier", setPropertiesControllerSEDEncryptionDialogBean.getInitialMasterKeyIdentifier());
						loggerPropertyMap.put("MasterKeyIdentifier", setPropertiesControllerSEDEncryptionDialogBean.getInitialMasterKeyIdentifier());
					}

					// The controller password is sent only when its checkbox is checked.
					if (setPropertiesControllerSEDEncryptionDialogBean.isSedInitialSetupControllerPasswordCheckBoxChecked()) {
						propertiesMap.put("controllerPassword", setPropertiesControllerSEDEncryptionDialogBean.getInitialControllerPassword());
						loggerPropertyMap.put("controllerPassword", setPropertiesControllerSEDEncryptionDialogBean.getInitialControllerPassword());
					}

				}

				final RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dp;
				// MasterKey and controllerPassword are the key names given to the request logger.
				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp),
						Thread.currentThread().getName(), "MasterKey", "controllerPassword");
				// SetupSEDEncryption is sent to the CcodeAdapter.
				final ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(ccodeAdapter,
						"SetupSEDEncryption", propertiesMap);
				MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dp),
						Thread.currentThread().getName(), null);
				// Only the first result is returned.
				storRet = retVals.get(0);

				return storRet;
			}

			// Reached only when the processor is not Redfish, returning null.
			return storRet;

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			// The exception message goes to the response logger before -9 is returned.
			MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
			return new StorRet(-9);
		}
	}

	/**
	 * Set SEDEncryption ChangeMasterKey for the given Controller using given
	 * SED encryption parameters.
	 *
	 * @param raidObject
	 *            - RaidObject instance corresponds to the selected Controller.
	 * @return StorRet Response from the Adapter.
	 */
	public StorRet setSEDEncryptionChangeMasterKey(final RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		final String methodName = "setSEDEncryptionChangeMasterKey";
		// The cast happens before the try, so a non-CcodeAdapter throws ClassCastException to the
		// caller.
		final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject.getAdapter();
		if (ccodeAdapter == null) {
			if (getLogger() != null) {
				getLogger().error("ccodeAdapter is null, unable to set the SEDEncryptionChangeMasterKey");
			}
			return new StorRet(-9);
		}

		final AbstractDataProc dp = (AbstractDataProc) ccodeAdapter.getRaidSystem()
				.getGUIfield("dp");
		if (dp == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		try {
			StorRet storRet = null;
			final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
					.getBackingBean("treeBean");
			final SetPropertiesControllerSEDEncryptionDialogBean setPropertiesControllerSEDEncryptionDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean
					.getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");

			final String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", raidObject);
			// The log map records the SEDEncryptionMasterKeyChange operation.
			loggerPropertyMap.put("OperationName", "SEDEncryptionMasterKeyChange");

			// Register the SED encryption event codes for this system
			final List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dp))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getManagedSystem() != null && systemIdentificationList.add(dp.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getCachedConfig() != null && systemIdentificationList.add(dp.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			// Two event codes are registered for this change.
			GUIDataModel.getInstance().addEventCodeListMap(11151,
					systemIdentificationList);
			GUIDataModel.getInstance().addEventCodeListMap(11157,
					systemIdentificationList);

			// Any other processor returns the null storRet.
			if (dp instanceof RedfishAdapterDataProc) {
				final Map<String, Object> propertiesMap = new HashMap<>();

				// The new master key is sent only when its checkbox is checked.
				if(setPropertiesControllerSEDEncryptionDialogBean.isSedSettingChangeMasterKeyCheckBoxChecked()) {
					loggerPropertyMap.put("SubOperationName", "MasterKeyChange");
					propertiesMap.put("NewMasterKey", setPropertiesControllerSEDEncryptionDialogBean.getSettingNewMasterKey());
					loggerPropertyMap.put("NewMasterKey", setPropertiesControllerSEDEncryptionDialogBean.getSettingNewMasterKey());
				}

				// The current master key from the settings page is always sent.
				propertiesMap.put("MasterKey", setPropertiesControllerSEDEncryptionDialogBean.getSettingMasterKey());
				loggerPropertyMap.put("MasterKey", setPropertiesControllerSEDEncryptionDialogBean.getSettingMasterKey());

				// The identifier is sent only when its checkbox is checked and the new value
				// differs from the adapter's current identifier. Example: current "A" and new "A"
				// sends no identifier.
				if(setPropertiesControllerSEDEncryptionDialogBean.isSedSettingChangeMasterKeyIdentifierCheckBoxChecked()
						&& !setPropertiesControllerSEDEncryptionDialogBean.getSettingNewMasterKeyIdentifier().equals(ccodeAdapter.getControllerSEDEncryptionMasterKeyIdentifier())) {

					// When both checkboxes apply, SubOperationName ends as
					// MasterKeyIdentifierChange because it is written second.
					loggerPropertyMap.put("SubOperationName", "MasterKeyIdentifierChange");
					propertiesMap.put("MasterKeyIdentifier", setPropertiesControllerSEDEncryptionDialogBean.getSettingNewMasterKeyIdentifier());
					loggerPropertyMap.put("MasterKeyIdentifier", setPropertiesControllerSEDEncryptionDialogBean.getSettingNewMasterKeyIdentifier());
				}

				final RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dp;
				// MasterKey and NewMasterKey are the key names given to the request logger.
				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), "MasterKey", "NewMasterKey");
				// SEDEncryptionMasterKeyChange is sent to the CcodeAdapter.
				final ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(ccodeAdapter,
						"SEDEncryptionMasterKeyChange", propertiesMap);
				MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
				storRet = retVals.get(0);

				return storRet;
			}

			// Reached only when the processor is not Redfish, returning null.
			return storRet;

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
			return new StorRet(-9);
		}
	}

	/**
	 * Set SEDEncryption ClearControllerPassword for the given Controller.
	 *
	 * @param raidObject
	 *            - RaidObject instance corresponds to the selected Controller.
	 * @return StorRet Response from the Adapter.
	 */
	public StorRet setSEDEncryptionClearControllerPassword(final RaidObject raidObject) {
		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		final String methodName = "setSEDEncryptionClearControllerPassword";
		final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject.getAdapter();
		if (ccodeAdapter == null) {
			if (getLogger() != null) {
				getLogger().error("ccodeAdapter is null, unable to clear SEDEncryption Controller Password");
			}
			return new StorRet(-9);
		}

		final AbstractDataProc dp = (AbstractDataProc) ccodeAdapter.getRaidSystem()
				.getGUIfield("dp");
		if (dp == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		try {
			StorRet storRet = null;
			final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
					.getBackingBean("treeBean");
			final SetPropertiesControllerSEDEncryptionDialogBean setPropertiesControllerSEDEncryptionDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean
					.getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");

			final String selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();
			loggerPropertyMap.put("SelectedNode", selectedNodeName);
			loggerPropertyMap.put("RaidObject", raidObject);
			// This operation name is shared with setSEDEncryptionSetOrChangeControllerPassword.
			loggerPropertyMap.put("OperationName", "SEDEncryptionAdapterPassword");

			// Register the SED encryption event code for this system
			final List<String> systemIdentificationList = new ArrayList<>();
			if (systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dp))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getManagedSystem() != null && systemIdentificationList.add(dp.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getCachedConfig() != null && systemIdentificationList.add(dp.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			// A single event code is registered, the same one the set-or-change method uses.
			GUIDataModel.getInstance().addEventCodeListMap(11155,
					systemIdentificationList);

			if (dp instanceof RedfishAdapterDataProc) {
				final Map<String, Object> propertiesMap = new HashMap<>();
				// OperationType 2 marks a clear on the same SEDEncryptionAdapterPassword operation
				// that the set-or-change method sends with 0 or 1.
				propertiesMap.put("OperationType", 2);
				loggerPropertyMap.put("OperationType", 2);
				// The current master key from the settings page goes with the clear request.
				propertiesMap.put("MasterKey", setPropertiesControllerSEDEncryptionDialogBean.getSettingMasterKey());
				loggerPropertyMap.put("MasterKey", setPropertiesControllerSEDEncryptionDialogBean.getSettingMasterKey());

				final RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dp;
				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), "MasterKey");
				// SEDEncryptionAdapterPassword is sent to the CcodeAdapter.
				final ArrayList<StorRet> retVals = redfishAdapterDataProc.doOperation(ccodeAdapter,
						"SEDEncryptionAdapterPassword", propertiesMap);
				MaxviewUtil.methodResponseCallLogger(retVals, methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
				storRet = retVals.get(0);
				return storRet;
			}

			return storRet;

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))), methodName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), e.getMessage());
			return new StorRet(-9);
		}
	}


	public StorRet setSEDEncryptionSetOrChangeControllerPassword(RaidObject raidObject) {

		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		// The name is fixed so the catch can use it in the response log.
		final String methodName = "setSEDEncryptionSetOrChangeControllerPassword";

		CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject.getAdapter();

		if (ccodeAdapter == null) {
			if (getLogger() != null) {
				getLogger().error("ccodeAdapter is null, unable to change or set the SEDEncryption Controller Password");
			}
			return new StorRet(-9);
		}
		AbstractDataProc dataProcessor = (AbstractDataProc) ccodeAdapter.getRaidSystem().getGUIfield("dp");

		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		try {
			StorRet retVal = null;

			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			SetPropertiesControllerSEDEncryptionDialogBean propertiesDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean.getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");

			String nodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

			loggerPropertyMap.put("SelectedNode", nodeName);
			loggerPropertyMap.put("RaidObject", raidObject);
			loggerPropertyMap.put("OperationName", "SEDEncryptionAdapterPassword");

			// 1 when the adapter already reports a SED controller password, else 0.
			int OperationType;
			// The choice comes from cached adapter state, not from the dialog.
			if (ccodeAdapter.isControllerPasswordStatusSEDEncryption() == true)
				OperationType = 1;
			else
				OperationType = 0;

			// Holds the end point, unique ID and host IP, as in the other methods.
			List<String> eventCodeList = new ArrayList<String>();

			if (eventCodeList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getManagedSystem() != null && eventCodeList.add(dataProcessor.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getCachedConfig() != null && eventCodeList.add(dataProcessor.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			// A single event code is registered, the same one the clear method uses.
			GUIDataModel.getInstance().addEventCodeListMap(11155, eventCodeList);

			if (dataProcessor instanceof RedfishAdapterDataProc) {

				Map<String, Object> parameters = new HashMap<>();

				// OperationType is sent and logged as chosen above.
				parameters.put("OperationType", OperationType);

				loggerPropertyMap.put("OperationType", OperationType);

				// For a new password (0), an adapter with SED encryption already on uses the
				// settings-page master key and new password, and any other adapter uses the
				// initial-setup fields.
				if (OperationType == 0) {
					// Example: SED encryption off and no password yet sends the initial master key
					// and initial controller password.
					if (ccodeAdapter.isControllerSEDEncryption()) {
						parameters.put("MasterKey", propertiesDialogBean.getSettingMasterKey());
						loggerPropertyMap.put("MasterKey", propertiesDialogBean.getSettingMasterKey());
						parameters.put("controllerPassword", propertiesDialogBean.getSettingNewControllerPassword());
						loggerPropertyMap.put("controllerPassword", propertiesDialogBean.getSettingNewControllerPassword());
					} else {
						parameters.put("MasterKey", propertiesDialogBean.getInitialMasterKey());
						loggerPropertyMap.put("MasterKey", propertiesDialogBean.getInitialMasterKey());
						parameters.put("controllerPassword", propertiesDialogBean.getInitialControllerPassword());
						loggerPropertyMap.put("controllerPassword", propertiesDialogBean.getInitialControllerPassword());
					}
				} else {
					// A change (1) always uses the settings-page master key and new password.
					parameters.put("MasterKey", propertiesDialogBean.getSettingMasterKey());
					loggerPropertyMap.put("MasterKey", propertiesDialogBean.getSettingMasterKey());
					parameters.put("controllerPassword", propertiesDialogBean.getSettingNewControllerPassword());
					loggerPropertyMap.put("controllerPassword", propertiesDialogBean.getSettingNewControllerPassword());
				}

				RedfishAdapterDataProc dp = (RedfishAdapterDataProc) dataProcessor;

				// MasterKey and controllerPassword are the key names given to the request logger.
				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "MasterKey",
						"controllerPassword");

				// SEDEncryptionAdapterPassword is sent to the CcodeAdapter.
				ArrayList<StorRet> retValues = dp.doOperation(ccodeAdapter, "SEDEncryptionAdapterPassword", parameters);

				MaxviewUtil.methodResponseCallLogger(retValues, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);

				retVal = retValues.get(0);
			}

			// retVal is null when the processor is not Redfish.
			return retVal;

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
			return new StorRet(-9);
		}
	}

	public StorRet setSEDEncryptionUnlockControllerPassword(RaidObject raidObject) {

		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		final String methodName = "setSEDEncryptionUnlockControllerPassword";

		CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject.getAdapter();

		if (ccodeAdapter == null) {
			if (getLogger() != null) {
				getLogger().error(
						"ccodeAdapter is null, unable to unlock the SEDEncryption Controller Password");
			}
			return new StorRet(-9);
		}
		AbstractDataProc dataProcessor = (AbstractDataProc) ccodeAdapter.getRaidSystem().getGUIfield("dp");

		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		try {
			StorRet retVal = null;

			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			SetPropertiesControllerSEDEncryptionDialogBean propertiesDialogBean = (SetPropertiesControllerSEDEncryptionDialogBean) BackingBean
					.getBackingBean("setPropertiesControllerSEDEncryptionDialogBean");

			String nodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

			loggerPropertyMap.put("SelectedNode", nodeName);
			loggerPropertyMap.put("RaidObject", raidObject);
			// The log map records the SEDEncryptionUnlockController operation.
			loggerPropertyMap.put("OperationName", "SEDEncryptionUnlockController");

			List<String> eventCodeList = new ArrayList<String>();

			if (eventCodeList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getManagedSystem() != null && eventCodeList.add(dataProcessor.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getCachedConfig() != null && eventCodeList.add(dataProcessor.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			// Two event codes are registered, one shared with the initial setup.
			GUIDataModel.getInstance().addEventCodeListMap(11152, eventCodeList);
			GUIDataModel.getInstance().addEventCodeListMap(11156, eventCodeList);

			if (dataProcessor instanceof RedfishAdapterDataProc) {

				Map<String, Object> parameters = new HashMap<>();

				// Only the current controller password from the settings page is sent.
				parameters.put("controllerPassword", propertiesDialogBean.getSettingControllerPassword());
				loggerPropertyMap.put("controllerPassword", propertiesDialogBean.getSettingControllerPassword());

				RedfishAdapterDataProc dp = (RedfishAdapterDataProc) dataProcessor;

				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
						"controllerPassword");

				// SEDEncryptionUnlockController is sent to the CcodeAdapter.
				ArrayList<StorRet> retValues = dp.doOperation(ccodeAdapter, "SEDEncryptionUnlockController",
						parameters);

				MaxviewUtil.methodResponseCallLogger(retValues, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);

				retVal = retValues.get(0);
			}

			// retVal is null when the processor is not Redfish.
			return retVal;

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
			return new StorRet(-9);
		}
	}

	public StorRet stopLocateAllPhysicalDevices(RaidObject raidObject) {

		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}

		// Requires a selected tree node whose data is a MaxViewNode.
		String nodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

		loggerPropertyMap.put("SelectedNode", nodeName);

		final String methodName = "stopLocateAllPhysicalDevices";

		AbstractDataProc dataProcessor = null;

		// These entries go into the log map before the adapter and processor checks.
		loggerPropertyMap.put("RaidObject", raidObject);
		// The log uses the OperationName Locate, while the request names LocateAllPhysicalDevices.
		loggerPropertyMap.put("OperationName", "Locate");

		// raidObject may be the adapter or an object under it; the request goes to raidObject.
		final Adapter adapter = raidObject.getAdapter();

		if (adapter == null) {
			if (getLogger() != null) {
				getLogger().error("adapter is null");
			}
			return new StorRet(-9);
		}

		dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");

		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}

		// Holds the end point, unique ID and host IP, as in the other methods.
		List<String> eventCodeList = new ArrayList<String>();

		if (eventCodeList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		if (dataProcessor.getManagedSystem() != null && eventCodeList.add(dataProcessor.getManagedSystem().getUniqueID())) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		if (dataProcessor.getCachedConfig() != null && eventCodeList.add(dataProcessor.getCachedConfig().getHostIP())) {
			if (getLogger() != null) {
				getLogger().trace("Added the element");
			}
		}

		// A single event code is registered for the locate operation.
		GUIDataModel.getInstance().addEventCodeListMap(851, eventCodeList);

		if (dataProcessor instanceof RedfishAdapterDataProc) {
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;

			Map<String, Object> parameters = new HashMap<>();

			// locateOption is sent as a short 1 and the blink time as 0, and both are logged the
			// same way.
			parameters.put("locateOption", (short) 1);
			parameters.put("locateBlinkTimeSecs", 0);

			loggerPropertyMap.put("locateOption", (short) 1);
			loggerPropertyMap.put("locateBlinkTimeSecs", 0);

			MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
					MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());

			// This method has no catch, so exceptions from the request or the event step reach the
			// caller.
			ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject,
					"LocateAllPhysicalDevices", parameters);

			// The event is added only on success.
			if (retValues.get(0).isSuccessful()) {

				// Builds a client event with the ALERT_EVENT_NO_SHOW key, fixed English text, ID
				// -1 and the end point in two fields; it needs a non-null cached config.
				RaidEvent raidEvent = new ClientRaidEvent(dataProcessor.getCachedConfig().getServerName(), 1,
						"ALERT_EVENT_NO_SHOW", null, "Stop locate operation on controller", -1, false,
						MaxviewUtil.getRequestEndPoint(dataProcessor),
						MaxviewUtil.getRequestEndPoint(dataProcessor), "Not Applicable");

				// The event goes only into the Redfish event collection; it is not written to the
				// event logger or sent to the OS.
				RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);

			}
			// The whole result list is logged after the event step.
			MaxviewUtil.methodResponseCallLogger(retValues, methodName, MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName(), null);
			// Only the first result is returned.
			return retValues.get(0);
		}
		// Any other processor gets -9 with a response log.
		MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
				methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		return new StorRet(-9);
	}

	public StorRet takeSEDOwnershipAll(RaidObject raidObject, List<Integer> deviceIds) {

		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		// A null device list is only traced and is still sent.
		if (deviceIds == null) {
			if (getLogger() != null) {
				getLogger().trace("deviceIds is null");
			}
		}

		final String methodName = "takeSEDOwnershipAll";

		final Adapter adapter = raidObject.getAdapter();

		if (adapter == null) {
			if (getLogger() != null) {
				getLogger().error("adapter is null, unable to take SEDOwnership of All the drives");
			}
			return new StorRet(-9);
		}
		AbstractDataProc dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");

		if (dataProcessor == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		try {
			StorRet retVal = null;

			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

			String nodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

			loggerPropertyMap.put("SelectedNode", nodeName);
			loggerPropertyMap.put("RaidObject", raidObject);
			// The log map records the SEDEncryptionTakeOwnershipALL operation.
			loggerPropertyMap.put("OperationName", "SEDEncryptionTakeOwnershipALL");

			List<String> eventCodeList = new ArrayList<String>();

			if (eventCodeList.add(MaxviewUtil.getRequestEndPoint(dataProcessor))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getManagedSystem() != null && eventCodeList.add(dataProcessor.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dataProcessor.getCachedConfig() != null && eventCodeList.add(dataProcessor.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			// Same two event codes as the foreign-drive import and the revert operation.
			GUIDataModel.getInstance().addEventCodeListMap(13820, eventCodeList);
			GUIDataModel.getInstance().addEventCodeListMap(13821, eventCodeList);

			if (dataProcessor instanceof RedfishAdapterDataProc) {

				Map<String, Object> parameters = new HashMap<>();

				// The device id list is sent under deviceId.
				parameters.put("deviceId", deviceIds);
				// String.valueOf gives "null" for a null list, so this log entry does not throw.
				loggerPropertyMap.put("deviceId", String.valueOf(deviceIds));

				RedfishAdapterDataProc dp = (RedfishAdapterDataProc) dataProcessor;

				MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());

				// SEDEncryptionTakeOwnershipALL is sent to raidObject.
				ArrayList<StorRet> retValues = dp.doOperation(raidObject, "SEDEncryptionTakeOwnershipALL",
						parameters);

				MaxviewUtil.methodResponseCallLogger(retValues, methodName,
						MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);

				retVal = retValues.get(0);
			}

			// retVal is null when the processor is not Redfish.
			return retVal;

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException
				| IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
			MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
					methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
					e.getMessage());
			return new StorRet(-9);
		}
	}


    public StorRet maxCryptoChangeKeyManagementModeOperation(RaidObject raidObject, String keyManagementMode) {
        // A null raidObject and a null mode are only traced. A null raidObject fails the
        // instanceof tests below and ends at the -9 result at the end.
        if (raidObject == null) {
            if (getLogger() != null) {
                getLogger().trace("raidObject is null");
            }
        }
        if (keyManagementMode == null) {
            if (getLogger() != null) {
                getLogger().trace("keyManagementMode is null");
            }
        }
        // The tree bean supplies only the selected node name for the log map.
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
            // The encryption dialog bean supplies the toggle text, the new master key and the
            // initial password.
            SetPropertiesControllerEncryptionDialogBean setPropertiesControllerEncryptionDialogBean = (SetPropertiesControllerEncryptionDialogBean) BackingBean.getBackingBean("setPropertiesControllerEncryptionDialogBean");
            if (setPropertiesControllerEncryptionDialogBean == null) {
                if (getLogger() != null) {
                    getLogger().error("BackingBean.getBackingBean(\"setPropertiesControllerEncryptionDialogBean\") is null");
                }
                return new StorRet(-9);
            }
            // encryptionSetType is fixed at 0, so the block below always runs.
            int encryptionSetType = 0;
            // 0xFF (255) is the value sent for any setting not worked out below.
            int encryptionMode = 0xFF;
            int encodeDataSetting = 0xFF;
            int encryptionMixedVolume = 0xFF;
            // take the toggle setting from the dialog, then prefer the adapter's current values
            if (encryptionSetType == 0) {
                // The dialog's toggle text is read first, but the adapter's cached toggle
                // overrides it when that is 0 or 1. Example: dialog "Disabled" with cached toggle
                // 1 sends toggle 1.
                if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Enabled")) {
                    encryptionMode = 1;
                } else if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Disabled")) {
                    encryptionMode = 0;
                }
                // A non-CcodeAdapter keeps the dialog's toggle and 255 for mixed volumes.
                if (raidObject instanceof CcodeAdapter) {
                    CcodeAdapter adapter = (CcodeAdapter) raidObject;
                    // Mixed volumes come only from the adapter; a cached value other than 0 or 1
                    // leaves 255.
                    if (adapter.getEncryptionMixedVolumesValue() == 1) {
                        encryptionMixedVolume = 1;
                    } else if (adapter.getEncryptionMixedVolumesValue()
                            == 0) {
                        encryptionMixedVolume = 0;
                    } else {
                        getLogger().error("EncryptionMixedVolumesValue is Unknown");

                    }

                    // A cached toggle other than 0 or 1 keeps the dialog's value.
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
            // Only a CcodeAdapter passed directly is handled.
            if (raidObject instanceof CcodeAdapter) {
                CcodeAdapter adapter = (CcodeAdapter) raidObject;
                if (adapter == null) {
                    if (getLogger() != null) {
                        getLogger().error("adapter is null, unable perform maxCryptoChangeKeyManagementModeOperation");
                    }
                    return new StorRet(-9);
                }
                StorRet ret = null;
                // The processor is read from the adapter's raid system.
                dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
                if (dataProcessor == null) {
                    if(getLogger()  != null){
                        getLogger().error("dataProcessor is null");
                    }
                    return new StorRet(-9);
                } else {
                    // Registration failures are logged and do not stop the request.
                    try {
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
                        GUIDataModel.getInstance().addEventCodeListMap(11102, systemIdentificationList);
                        GUIDataModel.getInstance().addEventCodeListMap(11105, systemIdentificationList);
                    } catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException ex) {
                        if (getLogger() != null) {
                            getLogger().error("Exception occured while adding the event code to the list: " + ex);
                        }
                    }
                    // Mode 0 is sent unless the conditions on the next line hold.
                    int keyManagementModeInt = 0;
                    // Mode 1 only when the adapter supports feature 276 and the given text is
                    // "Remote" ignoring case; a null text gives 0.
                    if (adapter.supports(276) && keyManagementMode != null && keyManagementMode.equalsIgnoreCase("Remote")) {
                        keyManagementModeInt = 1;
                    }
                    if (dataProcessor instanceof RedfishAdapterDataProc) {
                        RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
                        int role = 2;
                        String accountPassword = null;
                        // The reported role and password are looked up using
                        // raidObject.getAdapter().
                        for (Map.Entry<String, Object> entry : communicator.getMaxCryptoRoleAndPassword(dataProcessor, (CcodeAdapter) raidObject.getAdapter()).entrySet()) {
                            if (entry.getKey().equalsIgnoreCase("role")) {
                                role = ((Integer) entry.getValue()).intValue();
                            }
                            if (entry.getKey().equalsIgnoreCase("accountPassword")) {
                                accountPassword = (String) entry.getValue();
                            }
                        }
                        // Uses the same SetupEncryption property names as
                        // setPropertiesControllerEncryption.
                        Map<String, Object> propertiesMap = new HashMap<>();
                        propertiesMap.put("setup", encryptionSetType);
                        propertiesMap.put("encodeData", encodeDataSetting);
                        propertiesMap.put("toggle", encryptionMode);
                        propertiesMap.put("mode", keyManagementModeInt);
                        propertiesMap.put("mixedVolumes", encryptionMixedVolume);
                        // The dialog's new master key is sent as masterKey, with the reported role
                        // and password.
                        propertiesMap.put("masterKey", setPropertiesControllerEncryptionDialogBean.getNewMasterKey());
                        propertiesMap.put("role", role);
                        propertiesMap.put("accountPassword", accountPassword);
                        loggerPropertyMap.put("RaidObject", raidObject);
                        loggerPropertyMap.put("Properties", "SetMaxCryptoInitialProperties");
                        for (Map.Entry<String, Object> entry : propertiesMap.entrySet()) {
                            loggerPropertyMap.put(entry.getKey(), entry.getValue());
                        }
                        MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "accountPassword", "masterKey");
                        // SetupEncryption is sent to the adapter.
                        ArrayList<StorRet> retValues = redfishDataProc.doOperation(adapter, "SetupEncryption", propertiesMap);
                        ret = retValues.get(0);
                    }
                    // State changes happen only on success.
                    if (ret != null && ret.isSuccessful()) {
                        // The session is recorded as "Crypto" with the dialog's initial password.
                        MaxCryptoSessionManagement maxCryptoSessionManagement = new MaxCryptoSessionManagement("Crypto", setPropertiesControllerEncryptionDialogBean.getInitialPassword());
                        maxCryptoSessionManagement.setControllerID(adapter.getID());
                        maxCryptoSessionManagement.setControllerWWN(adapter.getControllerWWN());
                        maxCryptoSessionManagement.setHostAddress(adapter.getRaidSystem().getHostIP());
                        maxCryptoSessionManagement.setHostname(MaxviewUtil.getRequestEndPoint(dataProcessor));
                        maxCryptoSessionManagement.setMaxCryptoLoginStatus("Crypto");

                        // Adds the session to the shared list that logout and clear-encryption
                        // search.
                        Launch.getLaunch().addMaxCryptoSessionManagementToList(maxCryptoSessionManagement);

                        // keep the cached adapter encryption state in line with the successful setup
                        adapter.setEncryptionLoginStatus("Crypto");
                        // The cached toggle is set to the value that was sent.
                        adapter.setEnryptionToggleSettingValue(encryptionMode);
                        if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Enabled")) {
                            adapter.setEncryptionEnabled(true);
                        } else if (setPropertiesControllerEncryptionDialogBean.getEncryptionMode().equalsIgnoreCase("Disabled")) {
                            adapter.setEncryptionEnabled(false);
                        }
                        // The cached mixed-volumes value is the one sent, while the plain-text
                        // flag follows the dialog's initial mixed-volume text.
                        adapter.setEncryptionMixedVolumesValue(encryptionMixedVolume);
                        if (setPropertiesControllerEncryptionDialogBean.getInitialEncryptionMixedVolume().equalsIgnoreCase("Enabled")) {
                            adapter.setAllowPlainTextVolumes(true);
                        } else {
                            adapter.setAllowPlainTextVolumes(false);
                        }
                        // Both the master key and the crypto officer password are marked as
                        // configured.
                        adapter.setEncryptionMasterKeyConfigured(true);
                        adapter.setEncryptionCryptoOfficerPasswordConfigured(true);
                    }
                    // The response is logged even when ret is null.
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
            // A caught exception ends in -9 after the exception and its message are logged.
            return new StorRet(-9);

        }
        // Reached when raidObject is not a CcodeAdapter, which includes a null raidObject.
        MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(new StorRet(-9))), methodName,
                MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(),
                null);
        return new StorRet(-9);
    }

    public StorRet maxCryptoRescanKeys(RaidObject raidObject) {
        if (raidObject == null) {
            if (getLogger() != null) {
                getLogger().info("raidObject is null, returning");
            }
            return new StorRet(-9);
        }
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
        // keyOption 1 goes into the log map; the Redfish branch changes it to 2 before sending.
        int operationType = 1;
        StorRet ret = null;

        // raidObject may be the adapter or an object under it.
        Adapter adapter = raidObject.getAdapter();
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
        // This event code is also registered by setPersistentKeyCacheOperation.
        GUIDataModel.getInstance().addEventCodeListMap(11160, systemIdentificationList);
        // Log entries are written after registration and before the request.
        loggerPropertyMap.put("SelectedNode", selectedNodeName);
        loggerPropertyMap.put("RaidObject", raidObject);
        loggerPropertyMap.put("OperationName", "SetEncryptionKey");
        // The log entry keeps the value 1 as an Integer.
        loggerPropertyMap.put("keyOption", Integer.valueOf(operationType));
        if (dataProcessor instanceof RedfishAdapterDataProc) {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<>();

            // The request carries only keyOption, here 2.
            operationType = 2;
            propertiesMap.put("keyOption", operationType);
            // No sensitive key names are passed to the request logger for this call.
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
            // The request targets raidObject itself, not its adapter. This method has no
            // catch, so an empty result list throws IndexOutOfBoundsException to the caller.
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "SetEncryptionKey", propertiesMap);
            ret = retValues.get(0);
        }
        // The response is logged even when ret is null.
        MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
        return ret;
    }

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
        // Negative counts are only traced and are still sent when the cache is enabled.
        if (attemptsRemainingBeforeClearingLocalKeyCache < 0) {
            if (getLogger() != null) {
                getLogger().trace("attemptsRemainingBeforeClearingLocalKeyCache is negative");
            }
        }
        // A negative interval is treated the same way.
        if (retryIntervalInMinutes < 0) {
            if (getLogger() != null) {
                getLogger().trace("retryIntervalInMinutes is negative");
            }
        }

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

        // raidObject may be the adapter or an object under it; the request goes to raidObject.
        Adapter adapter = raidObject.getAdapter();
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
        // Three event codes are registered for the key cache change.
        GUIDataModel.getInstance().addEventCodeListMap(11163, systemIdentificationList);
        GUIDataModel.getInstance().addEventCodeListMap(11161, systemIdentificationList);
        GUIDataModel.getInstance().addEventCodeListMap(11162, systemIdentificationList);
        // The log entries are written after registration.
        loggerPropertyMap.put("SelectedNode", selectedNodeName);
        loggerPropertyMap.put("RaidObject", raidObject);
        loggerPropertyMap.put("OperationName", "SetLocalKeyCache");
        if (dataProcessor instanceof RedfishAdapterDataProc) {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
            Map<String, Object> propertiesMap = new HashMap<>();

            // Defaults used when the communicator reports no role or password.
            int role = 2;
            String accountPassword = null;
            for (Map.Entry<String, Object> entry : communicator.getMaxCryptoRoleAndPassword(dataProcessor, (CcodeAdapter) raidObject.getAdapter()).entrySet()) {
                if (entry.getKey().equalsIgnoreCase("role")) {
                    role = ((Integer) entry.getValue()).intValue();
                }
                if (entry.getKey().equalsIgnoreCase("accountPassword")) {
                    accountPassword = (String) entry.getValue();

                }
            }

            // "Enabled" (any case) sends true with attempts and interval as Long values; any other
            // text sends only false. Example: "Disabled", 5, 10 sends localKeyCache false with no
            // attempts or interval.
            if (localKeyCache.equalsIgnoreCase("Enabled")) {
                propertiesMap.put("localKeyCache", Boolean.valueOf(true));
                propertiesMap.put("attempts", Long.valueOf(attemptsRemainingBeforeClearingLocalKeyCache));
                propertiesMap.put("retryInterval", Long.valueOf(retryIntervalInMinutes));
                loggerPropertyMap.put("localKeyCache", Boolean.valueOf(true));
                loggerPropertyMap.put("attempts", Long.valueOf(attemptsRemainingBeforeClearingLocalKeyCache));
                loggerPropertyMap.put("retryInterval", Long.valueOf(retryIntervalInMinutes));
            } else {
                // Attempts and interval are left out of both the request and the log.
                propertiesMap.put("localKeyCache", Boolean.valueOf(false));
                loggerPropertyMap.put("localKeyCache", Boolean.valueOf(false));
            }
            // The reported role and password go with every request.
            propertiesMap.put("role", role);
            propertiesMap.put("accountPassword", accountPassword);
            loggerPropertyMap.put("role", role);
            loggerPropertyMap.put("accountPassword", accountPassword);

            // accountPassword is the key name given to the request logger.
            MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), "accountPassword");
            // SetLocalKeyCache is sent to raidObject.
            ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject, "SetLocalKeyCache", propertiesMap);
            ret = retValues.get(0);
        }
        // The response is logged even when ret is null.
        MaxviewUtil.methodResponseCallLogger(new ArrayList<>(Arrays.asList(ret)), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
        return ret;
    }

	
	public StorRet setPersistentKeyCacheOperation(RaidObject raidObject, String persistentKeyCache)
	{
		if(raidObject == null)
		{
			if(getLogger() != null)
			{
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		// A null mode returns -9 here rather than being sent.
		if(persistentKeyCache == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("persistentKeyCache is null");
			}
			return new StorRet(-9);
		}
		EnterPriseTreeBean treeBean = 
				(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
		if(treeBean == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("treeBean is null");
			}
			return new StorRet(-9);
		}
		String selectedNodeName = (
				(MaxViewNode)treeBean.getSelectedNode().getData()).getDisplayName();
		String methodName = "setPersistentKeyCacheOperation";
		AbstractDataProc dataProcessor = null;
		StorRet ret = null;
		// raidObject may be the adapter or an object under it; the request goes to raidObject.
		Adapter adapter = raidObject.getAdapter();
		if(adapter == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("adapter is null");
			}
			return new StorRet(-9);
		}
		dataProcessor = (AbstractDataProc) 
				adapter.getRaidSystem().getGUIfield("dp");
		if(dataProcessor == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		List<String> systemIdentificationList = new ArrayList<String>();
		if(systemIdentificationList.add(
				MaxviewUtil.getRequestEndPoint(dataProcessor)))
		{
			if(getLogger() != null)
			{
				getLogger().trace("Added the element");
			}
		}
		if(dataProcessor.getManagedSystem() != null)
		{
			if(systemIdentificationList.add(
					dataProcessor.getManagedSystem().getUniqueID()))
			{
				if(getLogger() != null)
				{
					getLogger().trace("Added the element");
				}
			}
		}
		if(dataProcessor.getCachedConfig() != null)
		{
			if(systemIdentificationList.add(
					dataProcessor.getCachedConfig().getHostIP()))
			{
				if(getLogger() != null)
				{
					getLogger().trace("Added the element");
				}
			}
		}
		// Shares this event code with maxCryptoRescanKeys.
		GUIDataModel.getInstance().addEventCodeListMap(
				11160, systemIdentificationList);
		// The log entries are written after registration.
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		loggerPropertyMap.put("RaidObject", raidObject);
		loggerPropertyMap.put("OperationName", "SetPersistentKeyCache");
		
		if(dataProcessor instanceof RedfishAdapterDataProc)
		{
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
			Map<String, Object> propertiesMap  = new HashMap<String, Object>();
			
			// Defaults used when the communicator reports no role or password.
			int role = 2;
			String accountPassword = null;
			// Walks the reported map with an explicit iterator; keys are matched ignoring case.
			Iterator<Map.Entry<String, Object>> it = communicator.getMaxCryptoRoleAndPassword(
					dataProcessor, (CcodeAdapter) raidObject.getAdapter()).entrySet().iterator();
			while (it.hasNext())
			{
				Map.Entry<String, Object> pair = it.next();
				if(pair.getKey().equalsIgnoreCase("role"))
				{
					role = (Integer) pair.getValue();
				}
				if(pair.getKey().equalsIgnoreCase("accountPassword"))
				{
					accountPassword = (String) pair.getValue();
				}
			}
			
			// "Enabled" (any case) sends true; any other text sends false.
			if(persistentKeyCache.equalsIgnoreCase("Enabled"))
			{
				propertiesMap.put("persistentKeyCache", true);
				loggerPropertyMap.put("persistentKeyCache", true);
			}else
			{
				propertiesMap.put("persistentKeyCache", false);
				loggerPropertyMap.put("persistentKeyCache", false);
			}
			// The reported role and password go with the request.
			propertiesMap.put("role", role);
			propertiesMap.put("accountPassword", accountPassword);
			loggerPropertyMap.put("role", role);
			// The password is masked because this map is written to the log.
			loggerPropertyMap.put("accountPassword", accountPassword == null ? null : "******");
			
			// No sensitive key names are given to the request logger here.
			MaxviewUtil.methodRequestCallLogger(methodName,
					loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor),
					Thread.currentThread().getName());
			// SetPersistentKeyCache is sent to raidObject.
			ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject,
					"SetPersistentKeyCache", propertiesMap);
			ret = retValues.get(0);
		}
		
		// The response is logged even when ret is null.
		MaxviewUtil.methodResponseCallLogger(
				new ArrayList<StorRet>(Arrays.asList(ret)), methodName, 
				MaxviewUtil.getRequestEndPoint(dataProcessor), 
				Thread.currentThread().getName(), null);
		return ret;
	}
	
	public StorRet spdmCertificateOperation(RaidObject raidObject, String certificateFilePath, int selectedSlot, int operationType)
	{
		if(raidObject == null)
		{
			if(getLogger() != null)
			{
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		// A null path is only traced; it matters only for the import operation.
		if(certificateFilePath == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("certificateFilePath is null");
			}
		}
		// A negative slot or operation type is only traced.
		if(selectedSlot < 0)
		{
			if(getLogger() != null)
			{
				getLogger().trace("selectedSlot is negative");
			}
		}
		if(operationType < 0)
		{
			if(getLogger() != null)
			{
				getLogger().trace("operationType is negative");
			}
		}
		EnterPriseTreeBean treeBean = 
				(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
		// The SPDM dialog bean is fetched before the tree check; both must exist.
		SetPropertiesControllerSPDMDialogBean setPropertiesControllerSPDMDialogBean = 
				(SetPropertiesControllerSPDMDialogBean) BackingBean.getBackingBean("setPropertiesControllerSPDMDialogBean");
		// A missing tree bean returns -9 before any processor lookup.
		if(treeBean == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("treeBean is null");
			}
			return new StorRet(-9);
		}
		// The dialog bean supplies the download file name and receives the downloaded bytes.
		if(setPropertiesControllerSPDMDialogBean == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("setPropertiesControllerSPDMDialogBean is null");
			}
			return new StorRet(-9);
		}
		String selectedNodeName = (
				(MaxViewNode)treeBean.getSelectedNode().getData()).getDisplayName();
		String methodName = "spdmCertificateOperation";
		AbstractDataProc dataProcessor = null;
		StorRet ret = null;
		
		// raidObject may be the adapter or an object under it; slot status is read from the
		// adapter.
		Adapter adapter = raidObject.getAdapter();
		if(adapter == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("adapter is null");
			}
			return new StorRet(-9);
		}
		dataProcessor = (AbstractDataProc) 
				adapter.getRaidSystem().getGUIfield("dp");
		if(dataProcessor == null)
		{
			if(getLogger() != null)
			{
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		
		List<String> systemIdentificationList = new ArrayList<String>();
		if(systemIdentificationList.add(
				MaxviewUtil.getRequestEndPoint(dataProcessor)))
		{
			if(getLogger() != null)
			{
				getLogger().trace("Added the element");
			}
		}
		if(dataProcessor.getManagedSystem() != null)
		{
			if(systemIdentificationList.add(
					dataProcessor.getManagedSystem().getUniqueID()))
			{
				if(getLogger() != null)
				{
					getLogger().trace("Added the element");
				}
			}
		}
		if(dataProcessor.getCachedConfig() != null)
		{
			if(systemIdentificationList.add(
					dataProcessor.getCachedConfig().getHostIP()))
			{
				if(getLogger() != null)
				{
					getLogger().trace("Added the element");
				}
			}
		}
		
		// A single event code is registered for all SPDM operations.
		GUIDataModel.getInstance().addEventCodeListMap(
				11179, systemIdentificationList);
		
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		loggerPropertyMap.put("RaidObject", raidObject);
		loggerPropertyMap.put("OperationName", "SPDMOperations");
		// The operation type and slot number are logged for every operation.
		loggerPropertyMap.put("spdmOperation", operationType);
		loggerPropertyMap.put("spdmSlotNumber", selectedSlot);
		// Set only for the download (0) operation.
		String fileName = null;
		// Operation 1 logs the file path; operation 0 reads the download name from the dialog;
		// other values log neither.
		if(operationType == 1)
		{
			loggerPropertyMap.put("FilePath", certificateFilePath);
		}
		// The name may be null here; it is checked in the Redfish branch.
		if(operationType == 0)
		{
			fileName = setPropertiesControllerSPDMDialogBean.getFileNameForDownloadCertificate();
			loggerPropertyMap.put("certificateFileName", fileName);
		}
		
		// Any other processor leaves ret null, which is logged and returned.
		if(dataProcessor instanceof RedfishAdapterDataProc)
		{
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
			Map<String, Object> propertiesMap  = new HashMap<String, Object>();
			
			// Every SPDM request carries the operation type and slot number.
			propertiesMap.put("spdmOperation", operationType);
			propertiesMap.put("spdmSlotNumber", selectedSlot);
			
			// Operation 1 imports a certificate from the given file path.
			if(operationType == 1)
			{
				// The request log is written before the import call.
				MaxviewUtil.methodRequestCallLogger(methodName,
						loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor),
						Thread.currentThread().getName());
				
				// The import uses a dedicated call rather than doOperation.
				ret = redfishDataProc.importSPDMCertificateOperation(raidObject, certificateFilePath, propertiesMap);
				
				// A null import result throws NullPointerException here, as there is no catch.
				if(ret.isSuccessful())
				{
					//Mark the selected slot with status value 0 after the import.
					int indexToBeUpdated = selectedSlot;
					// On success the adapter's slot status string has the selected slot set to 0;
					// a null status is left alone.
					String slotStatus = ((CcodeAdapter) adapter).getSpdmSlotStatus();
					if(slotStatus != null)
					{
						// Slot 255 sets every entry, as explained in
						// immediatedUpdateSPDMProperties.
						String[] pairs = immediatedUpdateSPDMProperties(indexToBeUpdated, slotStatus, 0);
						// String.join puts the pairs back in the same semicolon-separated form.
						StringBuilder sb = new StringBuilder(String.join(";", pairs));
						((CcodeAdapter) adapter).setSpdmSlotStatus(sb.toString());
					}
				}
				
			}else if(operationType == 0)
			{
				// A missing download name returns -9 before the request and without a response
				// log.
				if(fileName == null)
				{
					if(getLogger() != null)
					{
						getLogger().error("fileName is null");
					}
					return new StorRet(-9);
				}
				
				//Build the download file name from the file name and the slot number.
				Object[] args = {fileName, selectedSlot};
				// The localized fileNameSlotDotBin pattern combines the dialog file name and the
				// slot number into the name that is sent and later stored.
				fileName = MaxviewUtil.getMsgNls("fileNameSlotDotBin", args);
				// Only the download request carries certificateFileName.
				propertiesMap.put("certificateFileName", fileName);
				
				MaxviewUtil.methodRequestCallLogger(methodName,
						loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor),
						Thread.currentThread().getName());
				
				// The retrieve call returns a map from status to file bytes.
				Map<StorRet, byte[]> returnStatusAndFileBufferMap = redfishDataProc.retriveSPDMCertificateOperation(raidObject, "SPDMOperations", propertiesMap);
				byte[] bufferInResponse = null;
				Iterator<Map.Entry<StorRet, byte[]>> it = returnStatusAndFileBufferMap.entrySet().iterator();
				// Only the first entry is read; an empty map leaves ret and the buffer null.
				if(it.hasNext())
				{
					Map.Entry<StorRet, byte[]> statusFileNameAndDataMapEntry = it.next();
					ret = statusFileNameAndDataMapEntry.getKey();
					bufferInResponse = statusFileNameAndDataMapEntry.getValue();
				}
				// A null buffer means no file came back.
				if(bufferInResponse == null)
				{
					// Without a buffer the result becomes -9 carrying the API return code of any
					// status received. Example: a successful status with no bytes still becomes
					// -9.
					StorRet storRet = (ret == null) ? new StorRet(-9) : new StorRet(-9, ret.getiAPIReturnCode());
					ret = storRet;
				}
				// After the substitution ret is never null here.
				if(ret.isSuccessful())
				{
					// The bytes and the final file name are stored on the dialog bean.
					setPropertiesControllerSPDMDialogBean.setDownloadCertificateBufferInByteArray(bufferInResponse);
					setPropertiesControllerSPDMDialogBean.setFileNameForDownloadCertificate(fileName);
				}
			}else
			{
				// Other operation types log the request and use the generic call.
				MaxviewUtil.methodRequestCallLogger(methodName,
						loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor),
						Thread.currentThread().getName());
				// SPDMOperations is sent to raidObject with the type and slot.
				ArrayList<StorRet> retValues = redfishDataProc.doOperation(raidObject,
						"SPDMOperations", propertiesMap);
				ret = retValues.get(0);
				// A null result throws NullPointerException here, as there is no catch.
				if(ret.isSuccessful())
				{
					//Mark the selected slot with status value 1 after the operation.
					int indexToBeUpdated = selectedSlot;
					String slotStatus = ((CcodeAdapter) adapter).getSpdmSlotStatus();
					if(slotStatus != null)
					{
						// On success the selected slot is set to 1 in the adapter's status string.
						String[] pairs = immediatedUpdateSPDMProperties(indexToBeUpdated, slotStatus, 1);
						StringBuilder sb = new StringBuilder(String.join(";", pairs));
						((CcodeAdapter) adapter).setSpdmSlotStatus(sb.toString());
					}
				}
			}
		}
		
		// The response is logged even when ret is null.
		MaxviewUtil.methodResponseCallLogger(
				new ArrayList<StorRet>(Arrays.asList(ret)), methodName, 
				MaxviewUtil.getRequestEndPoint(dataProcessor), 
				Thread.currentThread().getName(), null);
		return ret;
	}
	
	//Set the status value of the given slot in the "slot:value;slot:value" status string.
	private String[] immediatedUpdateSPDMProperties(int indexToBeUpdated, String slotStatus, int valueToBeUpdated)
	{
		// A negative index or value is only traced.
		if(indexToBeUpdated < 0)
		{
			if(getLogger() != null)
			{
				getLogger().trace("indexToBeUpdated is negative");
			}
		}
		// The caller tests the status for null before calling, so this return is not reached from
		// the SPDM path.
		if(slotStatus == null)
		{
			if(getLogger() != null)
			{
				getLogger().trace("slotStatus is null");
			}
			// Returns null rather than an array for a missing status.
			return null;
		}
		if(valueToBeUpdated < 0)
		{
			if(getLogger() != null)
			{
				getLogger().trace("valueToBeUpdated is negative");
			}
		}
		// Expects entries "slot:value" separated by ';'. Example: "0:1;1:1;2:1" with index 1 and
		// value 0 returns ["0:1", "1:0", "2:1"] and stops after the first match.
		String[] pairs = slotStatus.split(";");
		// 255 is the index that means every slot.
		boolean updateAllSlots = indexToBeUpdated == 255;
		// The counter is declared outside the loop but not used after it.
		int i = 0;
		for(i = 0; i < pairs.length; i++)
		{
			//Index 255 updates every slot.
			if(updateAllSlots)
			{
				// With 255 each entry's key is compared with its own position. Example: "0:0;1:0"
				// with value 1 becomes ["0:1", "1:1"], while an entry "5:0" at position 0 would
				// not match.
				indexToBeUpdated = i;
			}
			// Each entry is split into its slot key and its value.
			String[] keyValuePair = pairs[i].split(":");
			// A non-numeric key throws NumberFormatException and an entry without ':' fails at the
			// assignment; neither is caught here.
			if(Integer.parseInt(keyValuePair[0]) == indexToBeUpdated)
			{
				//Set the value to be updated.
				keyValuePair[1] = Integer.toString(valueToBeUpdated);
				// The entry is rebuilt in place in the array that is returned.
				pairs[i] = String.join(":", keyValuePair);
				// A single-slot update stops at the first matching key.
				if(!updateAllSlots)
				{
					break;
				}
			}
		}
		// The returned array is the split input with the matching entries replaced; the caller
		// joins it.
		return pairs;
	}
	
	public StorRet configureXLRNVMESlot(Adapter adapter, int operationType, JSONArray dataJsonArray) 
	{
		if(adapter == null)
		{
			if(getLogger() != null)
			{
				getLogger().info("adapter is null, returning");
			}
			return new StorRet(-9);
		}
		if(dataJsonArray == null)
		{
			if(getLogger() != null)
			{
				getLogger().info("dataJsonArray is null, returning");
			}
			return new StorRet(-9);
		}
		// Unlike most methods here, a negative operation type is rejected with -9, not only
		// traced.
		if(operationType < 0)
		{
			if(getLogger() != null)
			{
				getLogger().info("operationType is negative, returning");
			}
			return new StorRet(-9);
		}
		
		EnterPriseTreeBean treeBean = 
				(EnterPriseTreeBean)BackingBean.getBackingBean("treeBean");
		if (treeBean == null) 
		{
			if (getLogger() != null) 
			{
				getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
			}
			return new StorRet(-9);
		}
		// Requires a selected tree node whose data is a MaxViewNode.
		String selectedNodeName = (
				(MaxViewNode)treeBean.getSelectedNode().getData()).getDisplayName();
		String methodName = "configureXLRNVMESlot";
		AbstractDataProc dataProcessor = null;
		loggerPropertyMap.put("SelectedNode", selectedNodeName);
		// The log map records the adapter object itself.
		loggerPropertyMap.put("RaidObject", adapter);
		// OperationName is logged as the numeric operation type.
		loggerPropertyMap.put("OperationName", operationType);
		StorRet retVal = null;
		dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
		if (dataProcessor == null) 
		{
			if (getLogger() != null) 
			{
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		
		List<String> systemIdentificationList = new ArrayList<String>();
		if(systemIdentificationList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)))
		{
			if (getLogger() != null) 
			{
				getLogger().trace("Added the element");
			}
		}
		if(dataProcessor.getManagedSystem() != null)
		{
			if(systemIdentificationList.add(dataProcessor.getManagedSystem().getUniqueID()))
			{
				if (getLogger() != null) 
				{
					getLogger().trace("Added the element");
				}
			}
		}
		if(dataProcessor.getCachedConfig() != null)
		{
			if(systemIdentificationList.add(dataProcessor.getCachedConfig().getHostIP()))
			{
				if (getLogger() != null) 
				{
					getLogger().trace("Added the element");
				}
			}
		}
		
		// Four event codes are registered for the slot configuration.
		GUIDataModel.getInstance().addEventCodeListMap(11182, systemIdentificationList);
		GUIDataModel.getInstance().addEventCodeListMap(407, systemIdentificationList);
		GUIDataModel.getInstance().addEventCodeListMap(408, systemIdentificationList);
		GUIDataModel.getInstance().addEventCodeListMap(403, systemIdentificationList);
		
		// Any other processor leaves retVal null, which is logged and returned.
		if (dataProcessor instanceof RedfishAdapterDataProc) 
		{
			Map<String, Object> propertiesMap  = new HashMap<String, Object>();
			// The request carries the operation type and the slot data.
			propertiesMap.put("Operation", operationType);
			// The JSON array of slot data is passed as NVMeSlots unchanged, and the same object
			// goes into the log map.
			propertiesMap.put("NVMeSlots", dataJsonArray);
			loggerPropertyMap.put("Operation", operationType);
			loggerPropertyMap.put("NVMeSlots", dataJsonArray);
			RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) dataProcessor;
			MaxviewUtil.methodRequestCallLogger(methodName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName());
			// XLRSlotConfigure is sent to the adapter.
			ArrayList<StorRet> retValues = redfishDataProc.doOperation(adapter, "XLRSlotConfigure", propertiesMap);
			retVal = retValues.get(0);
		}
		
		// The response is logged even when retVal is null.
		MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(retVal)), methodName, MaxviewUtil.getRequestEndPoint(dataProcessor), Thread.currentThread().getName(), null);
		
		return retVal;
	}


	public StorRet setPhyLinkRate(Adapter raidObject, Object object) {

		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		if (object == null) {
			if (getLogger() != null) {
				getLogger().info("object is null, returning");
			}
			return new StorRet(-9);
		}

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("treeBean is null");
			}
			return new StorRet(-9);
		}
		// The link-rate data is a JSONArray taken from the controller dialog bean.
		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean = (SetPropertiesControllerDialogBean) BackingBean.getBackingBean("setPropertiesControllerDialogBean");
		String selectedNode = ((MaxViewNode) (treeBean.getSelectedNode().getData())).getDisplayName();
		loggerPropertyMap.put("SelectedNode", selectedNode);
		String functionName = "setPhyLinkRate";
		AbstractDataProc dp = null;
		// object must be a SASConnector; its ID is only logged, and the setting is applied to the
		// adapter.
		SASConnector connector = (SASConnector) object;
		// The processor is read from the adapter's raid system.
		dp = (AbstractDataProc) raidObject.getRaidSystem().getGUIfield("dp");
		if (dp == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		// Holds the single result despite the name.
		StorRet retList = null;
		// The log map records the connector's text, its ID and the JSON data.
		loggerPropertyMap.put("RaidObject", object.toString());
		loggerPropertyMap.put("Properties", "setPhyLinkRate");
		loggerPropertyMap.put("connectorId", connector.getConnectorID());
		loggerPropertyMap.put("connectorMaximumPhylinkRate", setPropertiesControllerDialogBean.getPhysicalLinkRateArgumentsString());
		// Registration errors are logged and the request continues.
		try {
			List<String> rateCode = new ArrayList<>();
			if (rateCode.add(MaxviewUtil.getRequestEndPoint(dp))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dp.getManagedSystem() != null && rateCode.add(dp.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getCachedConfig() != null && rateCode.add(dp.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			// A single event code is registered for the link-rate change.
			GUIDataModel.getInstance().addEventCodeListMap(16505, rateCode);

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
			if (getLogger() != null) {
				getLogger().error("Exception occured while adding the event code to the list: " + e);
			}

		}
		// Any other processor leaves the result null and skips the helper update.
		if (dp instanceof RedfishAdapterDataProc) {
			RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dp;
			Map<String, Object> attrMap = new HashMap<String, Object>();

			// Only the JSON array is sent, under connectorMaximumPhylinkRate.
			attrMap.put("connectorMaximumPhylinkRate", setPropertiesControllerDialogBean.getPhysicalLinkRateArgumentsString());
			MaxviewUtil.methodRequestCallLogger(functionName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName());
			// setProperties is called on the adapter with a null first argument.
			ArrayList<StorRet> setresultValues = redfishDataProcessor.setProperties(null, raidObject, attrMap);

			retList = setresultValues.get(0);

		}
		// The selected node's helper must be a ConnectorHelper.
		ConnectorHelper chelper = ((ConnectorHelper) ((MaxViewNode) (treeBean.getSelectedNode().getData())).getHelper());

		// The displayed property changes only after success.
		if (retList != null && retList.isSuccessful()) {
			try {
				// The dialog is read again for the same JSON data that was sent.
				JSONArray phyLinkRate = setPropertiesControllerDialogBean.getPhysicalLinkRateArgumentsString();

				for (int cpcount = 0; cpcount < chelper.getConnectorProp().size(); cpcount++) {

					// Only the property named by the localized maximumPhyLinkRate text is updated.
					if ((chelper.getConnectorProp().get(cpcount).getName()).equals(MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"))) {

						// Each array element overwrites the same property, so the last element's
						// rate is shown. Example: rates 2 then 3 leave the text for 3.
						for (int j = 0; j < phyLinkRate.length(); j++) {
							JSONObject obj = phyLinkRate.getJSONObject(j);
							// The maxPhyLinkRate string is parsed as an integer and converted to
							// display text; a non-numeric value throws NumberFormatException,
							// which is not caught.
							chelper.getConnectorProp().get(cpcount).setValue(MaxviewUtil.getPhyLinkRateInString(Integer.parseInt(obj.getString("maxPhyLinkRate"))));
						}

					}
				}
			} catch (JSONException e) {
				// A JSONException stops the update and is only traced; the result is still
				// returned.
				if (getLogger() != null) {
					getLogger().trace("JSONException Occurred while parsing maxPhyLinkRate");
				}
			}
		}
		// The response is logged even when the result is null.
		MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(retList)), functionName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
		return retList;
	}
	
	public StorRet setPCIeDataRate(Adapter raidObject, Object object) {

		if (raidObject == null) {
			if (getLogger() != null) {
				getLogger().info("raidObject is null, returning");
			}
			return new StorRet(-9);
		}
		if (object == null) {
			if (getLogger() != null) {
				getLogger().info("object is null, returning");
			}
			return new StorRet(-9);
		}

		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		if (treeBean == null) {
			if (getLogger() != null) {
				getLogger().error("treeBean is null");
			}
			return new StorRet(-9);
		}
		// The PCIe data-rate data is a JSONArray taken from the controller dialog bean.
		SetPropertiesControllerDialogBean setPropertiesControllerDialogBean = (SetPropertiesControllerDialogBean) BackingBean.getBackingBean("setPropertiesControllerDialogBean");
		String selectedNode = ((MaxViewNode) (treeBean.getSelectedNode().getData())).getDisplayName();
		loggerPropertyMap.put("SelectedNode", selectedNode);
		String functionName = "setPCIeDataRate";
		AbstractDataProc dp = null;
		// object must be a SASConnector; its ID is only logged, and the setting is applied to the
		// adapter.
		SASConnector connector = (SASConnector) object;
		dp = (AbstractDataProc) raidObject.getRaidSystem().getGUIfield("dp");
		if (dp == null) {
			if (getLogger() != null) {
				getLogger().error("dataProcessor is null");
			}
			return new StorRet(-9);
		}
		StorRet retList = null;
		loggerPropertyMap.put("RaidObject", object.toString());
		loggerPropertyMap.put("Properties", "setPCIeDataRate");
		loggerPropertyMap.put("connectorId", connector.getConnectorID());
		// The log map records the connector's text, its ID and the JSON data.
		loggerPropertyMap.put("connectorMaximumPCIeDataRate", setPropertiesControllerDialogBean.getPcieDataRateArgumentsString());
		try {
			List<String> rateCode = new ArrayList<>();
			if (rateCode.add(MaxviewUtil.getRequestEndPoint(dp))) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			if (dp.getManagedSystem() != null && rateCode.add(dp.getManagedSystem().getUniqueID())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (dp.getCachedConfig() != null && rateCode.add(dp.getCachedConfig().getHostIP())) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}

			// Two event codes are registered for the data-rate change.
			GUIDataModel.getInstance().addEventCodeListMap(16506, rateCode);
			GUIDataModel.getInstance().addEventCodeListMap(16507, rateCode);
			

		} catch (UnsupportedOperationException | ClassCastException | IllegalArgumentException e) {
			if (getLogger() != null) {
				getLogger().error("Exception occured while adding the event code to the list: " + e);
			}
		}
		if (dp instanceof RedfishAdapterDataProc) {
			RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dp;
			Map<String, Object> attrMap = new HashMap<String, Object>();

			// Only the JSON array is sent, under connectorMaximumPCIeDataRate.
			attrMap.put("connectorMaximumPCIeDataRate", setPropertiesControllerDialogBean.getPcieDataRateArgumentsString());

			MaxviewUtil.methodRequestCallLogger(functionName, loggerPropertyMap, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName());
			// setProperties is called on the adapter with a null first argument.
			ArrayList<StorRet> setresultValues = redfishDataProcessor.setProperties(null, raidObject, attrMap);
			retList = setresultValues.get(0);
		}
		// The selected node's helper must be a ConnectorHelper.
		ConnectorHelper chelper = ((ConnectorHelper) ((MaxViewNode) (treeBean.getSelectedNode().getData())).getHelper());

		if (retList != null && retList.isSuccessful()) {
			try {
				// The dialog is read again for the same JSON data that was sent.
				JSONArray pcieDatarate = setPropertiesControllerDialogBean.getPcieDataRateArgumentsString();

				for (int cpcount = 0; cpcount < chelper.getConnectorProp().size(); cpcount++) {

					// Only the property named by the localized pendingpcieDataRate text is
					// updated.
					if ((chelper.getConnectorProp().get(cpcount).getName()).equals(MaxviewUtil.getMsgNls().getString("pendingpcieDataRate"))) {

						// Each element overwrites the same property, so the last element's rate is
						// shown.
						for (int j = 0; j < pcieDatarate.length(); j++) {
							JSONObject obj = pcieDatarate.getJSONObject(j);
							// The conversion to display text also takes the adapter, cast to
							// CcodeAdapter; a non-numeric maxPCIeDataRate throws
							// NumberFormatException, which is not caught.
							chelper.getConnectorProp().get(cpcount).setValue(MaxviewUtil.getPCIeDataRateInString(Integer.parseInt(obj.getString("maxPCIeDataRate")), (CcodeAdapter) raidObject));
						}

					}
				}

			} catch (JSONException e) {
				// A JSONException stops the update and is only traced.
				if (getLogger() != null) {
					getLogger().trace("JSONException Occurred while parsing pendingpcieDataRate");
				}
			}
		}
		// The response is logged even when the result is null.
		MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(retList)), functionName, MaxviewUtil.getRequestEndPoint(dp), Thread.currentThread().getName(), null);
		return retList;
	}
}
