/*
 * Sends logical-drive and maxCache requests to a storage controller through the Redfish data
 * processor attached to each adapter's raid system, then mirrors accepted changes into the local
 * model and GUI beans. Each public method follows the same path: check its arguments, read the
 * selected tree node from the "treeBean" backing bean, and fetch the processor with
 * getGUIfield("dp"). It then registers the host's endpoint, UUID and IP under event codes in
 * GUIDataModel, logs the request, calls doOperation or setProperties, logs the reply and returns
 * the first StorRet. All methods write into one shared loggerPropertyMap, and the MaxCrypto
 * methods fetch credentials through the static communicator that the constructor sets.
 */
package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
import com.ibm.sysmgt.raidmgr.dataproc.parms.LogicalDriveParms;
import com.ibm.sysmgt.raidmgr.dataproc.util.ChunkSpec;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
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
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.ldisk.LDiskHelper;
import com.bratavik.maxview.ldisk.LdiskSummaryBean;
import com.bratavik.maxview.ldisk.setpropertiesvd.SetPropertiesVDDialogBean;
import com.bratavik.maxview.maxcache.setpropertiesmaxcache.SetMaxCacheDialogBean;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Vector;

/**
 * Each instance holds only loggerPropertyMap, while the communicator is static. Building a second
 * instance therefore replaces the communicator that every existing instance uses. No method is
 * synchronized, and each call adds to the shared map without clearing it, so concurrent calls on
 * one instance mix their log entries.
 */
public class LogicalDeviceServerCommunicator 
{
    /**
     * Static, and reassigned by every constructor call, including with null. cryptoEraseVD always
     * calls getMaxCryptoRoleAndPassword on it, and the three credential-taking methods call it
     * when the caller passes no credentials. At least one instance must have been built with a
     * non-null communicator before those calls run.
     */
    private static ServerCommunicator communicator;
    /**
     * Event logger from JCRMLogger.getRaidEventALogger(), fetched once when the class loads. The
     * MaxCrypto methods write each login event to it right after queuing the event with
     * RedfishEventProcessor.
     */
    private static final MaxViewLogger REDFISH_EVT_LOGGER = JCRMLogger.getRaidEventALogger();

    /**
     * Looks the logger up again on every call instead of caching it, so callers test it for null
     * before each use. A null logger only suppresses the message and never changes the result.
     */
    public static MaxViewLogger getLogger() 
    {
        return JCRMLogger.getMaxViewLogger();
    }

    /**
     * Request context passed to MaxviewUtil's request logger. No method clears it, so keys such as
     * SelectedNode, RaidObject and each operation's arguments stay after a call, and later calls
     * on the same instance log them again unless they overwrite the same key. LinkedHashMap keeps
     * first-insertion order, so an overwritten key keeps its original position in the log.
     */
    private Map<String, Object> loggerPropertyMap = new LinkedHashMap<>();

    /**
     * A null communicator is not rejected: it is traced and still stored in the static field. The
     * null then surfaces as a NullPointerException in the first method that asks the communicator
     * for MaxCrypto credentials.
     */
    public LogicalDeviceServerCommunicator(ServerCommunicator serverCommunicator)
    {
        if(serverCommunicator == null)
        {
            if(getLogger() != null)
                getLogger().trace("serverCommunicator is null, returning");
        }
        LogicalDeviceServerCommunicator.communicator = serverCommunicator;
    }

    //Configure MaxCache
    public StorRet configureMaxCache(RaidObject raidObject, String flushAndFetchRate, int cachingWritePolicy, LogicalDrive logicalDrive) 
    {
        // Applies up to two independent maxCache changes: a flush-and-fetch rate bucket when
        // flushAndFetchRate is non-null, and a write-policy toggle when cachingWritePolicy is
        // non-zero. Only a null raidObject, a missing tree bean or a missing data processor stop
        // the call early with -9. A negative policy and a null logicalDrive are only traced, yet
        // the write-policy path reads logicalDrive, so a caller passing a non-zero policy must
        // supply the drive. The result is the StorRet of the last request sent, or null when no
        // request runs.
        if(raidObject == null)
        {
            if(getLogger() != null)
                getLogger().info("raidObject is null, returning");
            return new StorRet(-9);
        }

        if(cachingWritePolicy < 0)
        {
            if(getLogger() != null)
                getLogger().trace("cachingWritePolicy is negative");
        }

        if(logicalDrive == null)
        {
            if(getLogger() != null)
                getLogger().trace("logicalDrive is null");
        }

        // The tree bean is a session backing bean looked up by name. Its selected node must exist
        // and carry a MaxViewNode, because the next step reads its display name without checking.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean == null) 
        {
            if(getLogger() != null)
                getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            return new StorRet(-9);
        }

        // The display name only feeds the request log under the SelectedNode key. It does not
        // choose the target, which comes from raidObject.
        final String _selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

        final String                     METHOD_NAME            = "configureMaxCache";
        AbstractDataProc                dataProcessor            = null;
        StorRet                            storRet                = null;

        // Either dialog bean may be missing. setMaxCacheDialogBean is null-checked before use, but
        // the write-policy branch calls setMaxCacheWritePolicy on setPropertiesVDDialogBean
        // directly, so that branch needs the bean to exist.
        SetPropertiesVDDialogBean setPropertiesVDDialogBean = (SetPropertiesVDDialogBean) BackingBean.getBackingBean("setPropertiesVDDialogBean");
        SetMaxCacheDialogBean setMaxCacheDialogBean =  (SetMaxCacheDialogBean) BackingBean.getBackingBean("setMaxCacheDialogBean");

        // These keys go into the shared loggerPropertyMap. "Properties" names this call as
        // configureMaxCache in the request log, and the argument keys added below sit beside
        // whatever earlier calls left behind.
        loggerPropertyMap.put("SelectedNode", _selectedNodeName);
        loggerPropertyMap.put("RaidObject", raidObject);
        loggerPropertyMap.put("Properties", "configureMaxCache");

        CcodeAdapter ccodeAdapter = null;
        // The adapter comes directly from an adapter argument or from a logical drive's owner. Any
        // other RaidObject leaves ccodeAdapter null, and the method then skips all work and
        // returns null rather than -9.
        if (raidObject instanceof CcodeAdapter) 
        {
            ccodeAdapter = ((CcodeAdapter) raidObject);
        } 
        else if (raidObject instanceof CcodeLogicalDrive) 
        {
            ccodeAdapter = (CcodeAdapter) raidObject.getAdapter();
        }

        if (ccodeAdapter != null) 
        {
            
            // getGUIfield("dp") is the lookup every method in this class uses to reach the data
            // processor. A null result means no processor is attached, and the call ends with
            // StorRet(-9), the failure value this class returns throughout.
            dataProcessor = (AbstractDataProc) ccodeAdapter.getRaidSystem().getGUIfield("dp");
            if (dataProcessor == null) 
            {
                if(getLogger() != null)
                    getLogger().error("dataProcessor is null");
                return new StorRet(-9);
            }

            ArrayList<StorRet> retValues = null;
      
            if(flushAndFetchRate != null) 
            {
                // Starts as the adapter's current rate. If the requested bucket already contains
                // that rate, nothing is sent and this same value is written back below when the
                // dialog reports a change.
                int _flushFetchRate = ccodeAdapter.getMaxCacheFlushAndFetchRate();

                if(dataProcessor instanceof RedfishAdapterDataProc) 
                {
                    
                    // Fetched again in the same way as dataProcessor, so it is the same processor
                    // unless the GUI field changed in between. The null check mirrors the one
                    // above.
                    AbstractDataProc restCallDataProcessor = (AbstractDataProc) ccodeAdapter.getRaidSystem().getGUIfield("dp");
                    if (restCallDataProcessor == null) 
                    {
                        if(getLogger() != null)
                            getLogger().error("dataProcessor is null");
                        return new StorRet(-9);
                    }

                    // Buckets for the rate: Low means at most 50, Medium means 51 to 199, and High
                    // means at least 200. A value is sent only when the current rate lies outside
                    // the chosen bucket, and then the bucket's fixed value is sent. For a current
                    // rate of 120, Low sends 50, Medium sends nothing and High sends 200; for a
                    // current rate of 30, Medium sends 100. An unknown label leaves arguments
                    // empty.
                    final int currentFlushFetchRate = ccodeAdapter.getMaxCacheFlushAndFetchRate();
                    Map<String, Object> arguments = new HashMap<String, Object>();

                    if("Low".equalsIgnoreCase(flushAndFetchRate)) 
                    {
                        if(currentFlushFetchRate > 50) 
                        {
                            arguments.put("maxCacheFlushAndFetchRate", 50);
                            _flushFetchRate = 50;
                        }
                    } 
                    else if ("Medium".equalsIgnoreCase(flushAndFetchRate)) 
                    {
                        if (currentFlushFetchRate <= 50 || currentFlushFetchRate > 199) 
                        {
                            arguments.put("maxCacheFlushAndFetchRate", 100);
                            _flushFetchRate = 100;
                        }
                    } 
                    else if ("High".equalsIgnoreCase(flushAndFetchRate)) 
                    {  
                        if(currentFlushFetchRate < 200) 
                        {
                            arguments.put("maxCacheFlushAndFetchRate", 200);
                            _flushFetchRate = 200;
                        }
                    }

                    // Copies the outgoing arguments into the request log context. When no bucket
                    // change is needed the map is empty, and only the context keys are logged.
                    for (Map.Entry<String, Object> entry : arguments.entrySet()) 
                    {
                        loggerPropertyMap.put(entry.getKey(), entry.getValue());
                    }

                    MaxviewUtil.methodRequestCallLogger(METHOD_NAME,
                                                        loggerPropertyMap, 
                                                        MaxviewUtil.getRequestEndPoint(restCallDataProcessor),
                                                        Thread.currentThread().getName());

                    // setProperties is called even with an empty arguments map. The first StorRet
                    // becomes the result, and an empty reply list throws
                    // IndexOutOfBoundsException, which this method has no try block to catch.
                    retValues = ((RedfishAdapterDataProc) restCallDataProcessor).setProperties(null, ccodeAdapter, arguments);

                    MaxviewUtil.methodResponseCallLogger(retValues,
                                                         METHOD_NAME,
                                                         MaxviewUtil.getRequestEndPoint(restCallDataProcessor), 
                                                         Thread.currentThread().getName(),
                                                         null);
                    storRet = retValues.get(0);
                }
                    
                // The local rate changes only when the dialog reports that the user changed it.
                // The computed bucket value is written without looking at storRet, so it is
                // written whether or not the device accepted it. With a non-Redfish processor the
                // current rate is written back unchanged.
                if (setMaxCacheDialogBean != null) 
                {
                    if (setMaxCacheDialogBean.isMaxCacheFlushAndFetchChanged()) 
                    {
                        ccodeAdapter.setMaxCacheFlushAndFetchRate(_flushFetchRate);
                    }
                }
            }

            /* Process other Caching Write Policy */
            if(cachingWritePolicy != 0) 
            {
                // Write-policy path, entered for any non-zero cachingWritePolicy. The caller's
                // value is forwarded only as the preferred setting; the policy that is sent comes
                // from the drive's current policy.
                AbstractDataProc restCallDataProcessor = (AbstractDataProc) ccodeAdapter.getRaidSystem().getGUIfield("dp");
                if (restCallDataProcessor == null) 
                {
                    if(getLogger() != null)
                        getLogger().error("dataProcessor is null");
                    return new StorRet(-9);
                }

                // Event context list: the request endpoint first, then the managed system's unique
                // ID and the cached host IP when those objects exist, so it holds one to three
                // strings. ArrayList.add always returns true, so each trace line runs whenever a
                // logger exists. Every method below repeats this three-step pattern.
                List<String> list = new ArrayList<String>();

                //Add Hostname
                if ((list.add(MaxviewUtil.getRequestEndPoint(restCallDataProcessor)) == true) && (getLogger() != null))
                    getLogger().trace("Added the element");
                //Add Server UUID
                if (restCallDataProcessor.getManagedSystem() != null) {
                    if ((list.add(restCallDataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))
                        getLogger().trace("Added the element");
                }
                //Add Host IP
                if (restCallDataProcessor.getCachedConfig() != null) {
                    if ((list.add(restCallDataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))
                        getLogger().trace("Added the element");
                }

                // Registers the context list under event code 370 before the request goes out,
                // passing the list object itself to GUIDataModel.
                GUIDataModel.getInstance().addEventCodeListMap(370, list);
                if(restCallDataProcessor instanceof RedfishAdapterDataProc) 
                {
                    Map<String, Object> arguments = new HashMap<String, Object>();
                
                    // The caller's cachingWritePolicy goes out unchanged as the preferred setting
                    // on every request from this branch.
                    arguments.put("maxCacheWriteCachePreferredSetting", cachingWritePolicy);

                    // The two checks toggle between policy 3 (paired here with the Write-Through
                    // text) and policy 1 (paired with Write-Back), and keep the dialog text in
                    // step. Current 1: only the first check fires, sending 3 and showing
                    // Write-Through. Current 3: only the second fires, sending 1 and Write-Back.
                    // Any other value, such as 2: both fire, the second put overwrites the first,
                    // and 1 with Write-Back is sent.
                    if(logicalDrive.getMaxCacheWriteCachePolicySetting() != 3) {
                        arguments.put("maxCacheWriteCachePolicySetting", 3);
                        setPropertiesVDDialogBean.setMaxCacheWritePolicy("Write-Through");
                    }

                    if(logicalDrive.getMaxCacheWriteCachePolicySetting() != 1) {
                        arguments.put("maxCacheWriteCachePolicySetting", 1);
                        setPropertiesVDDialogBean.setMaxCacheWritePolicy("Write-Back");
                    }

                    for (Map.Entry<String, Object> entry : arguments.entrySet()) 
                    {
                        loggerPropertyMap.put(entry.getKey(), entry.getValue());
                    }
                    MaxviewUtil.methodRequestCallLogger(METHOD_NAME ,
                                                        loggerPropertyMap,
                                                        MaxviewUtil.getRequestEndPoint(restCallDataProcessor),
                                                        Thread.currentThread().getName());
                    // The flush-rate request targets the adapter, but this request targets
                    // raidObject itself, so a CcodeAdapter argument sends the policy to the
                    // adapter object. Its first StorRet replaces any result from the flush-rate
                    // request.
                    retValues = ((RedfishAdapterDataProc) restCallDataProcessor).setProperties(null, raidObject, arguments);
                    MaxviewUtil.methodResponseCallLogger(retValues,
                                                         METHOD_NAME,
                                                         MaxviewUtil.getRequestEndPoint(restCallDataProcessor), 
                                                         Thread.currentThread().getName(),
                                                         null);
                    storRet = retValues.get(0);
                }
                 
                /** Toggle the locally cached write policy **/
                if(logicalDrive.getMaxCacheWriteCachePolicySetting() == 1) 
                {
                    // Mirrors the toggle locally, and only on adapters that report capability 203.
                    // Policy and preferred settings switch together between 1 and 3, without
                    // looking at storRet. Values other than 1 and 3 are left as they are.
                    if(logicalDrive.getAdapter().supports(203)) {
                        logicalDrive.setMaxCacheWriteCachePolicySetting(3);
                        logicalDrive.setMaxCacheWriteCachePreferredSetting(3);
                    }

                }
                else if(logicalDrive.getMaxCacheWriteCachePolicySetting() == 3 && (logicalDrive.getAdapter().supports(203)))
                {
                    logicalDrive.setMaxCacheWriteCachePolicySetting(1);
                    logicalDrive.setMaxCacheWriteCachePreferredSetting(1);
                }
            }
        }
        // Null when no adapter could be derived or when neither path sent a request, so callers
        // must handle null as well as -9.
        return storRet;
    }

    /**
     * Sends a CryptoErase operation for a logical drive. Credentials always come from the
     * communicator, never from the caller, and the password goes only into the arguments map, not
     * into the log context. There is no try block, so a ClassCastException from the adapter or
     * LogicalDrive casts, or an empty reply list, reaches the caller.
     */
    public StorRet cryptoEraseVD(RaidObject raidObject) 
    {
        //Validations
        if(raidObject == null)
        {
            if(getLogger() != null)
                getLogger().info("raidObject is null, returning");
            return new StorRet(-9);
        }

        // Same tree-bean lookup as the other methods. Its selected node supplies the log's
        // SelectedNode name, and further down the event's node ID.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean == null) 
        {
            if(getLogger() != null)
                getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            return new StorRet(-9);
        }

        final String _selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

        final String METHOD_NAME = "cryptoErase";
        AbstractDataProc dataProcessor = null;
        StorRet storRet = null;
        // A raidObject without an adapter cannot reach a data processor, so the call fails with -9
        // before anything is logged.
        Adapter adapter = raidObject.getAdapter();
        if (adapter == null) 
        {
            if(getLogger() != null)
                getLogger().error("adapter is null");
            return new StorRet(-9);
        }

        dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
        if (dataProcessor == null) 
        {
            if(getLogger() != null)
                getLogger().error("dataProcessor is null");
            return new StorRet(-9);
        }

        loggerPropertyMap.put("SelectedNode", _selectedNodeName);
        loggerPropertyMap.put("RaidObject", raidObject);
        loggerPropertyMap.put("OperationName", "CryptoErase");
        // Defaults used when the communicator's map lacks a key: role 2 and no password. Keys are
        // matched case-insensitively, so "Role" also counts. The values must be an Integer and a
        // String, or the casts throw.
        int     role            = 2;
        String accountPassword = null;

        // The map comes from the shared static communicator, so a null communicator throws
        // NullPointerException here. The adapter must be a CcodeAdapter for the cast to succeed.
        final Map<String,Object>    rolePassword = communicator.getMaxCryptoRoleAndPassword(dataProcessor, (CcodeAdapter) adapter);
        for(Map.Entry<String,Object> entry: rolePassword.entrySet()) 
        {
            if(entry.getKey().equalsIgnoreCase("role")) 
            {
                role = (Integer) entry.getValue();
            }
            if(entry.getKey().equalsIgnoreCase("accountPassword")) 
            {
                accountPassword = (String) entry.getValue();
            }
        }

        final Map<String, Object> arguments = new HashMap<String, Object>();
        arguments.put("role", role);
        arguments.put("accountPassword", accountPassword);
        // Only a Redfish processor can run the erase. Any other processor returns -9 straight
        // away, without the response log that the Redfish path writes.
        if(dataProcessor instanceof RedfishAdapterDataProc) 
        {
            MaxviewUtil.methodRequestCallLogger(METHOD_NAME,
                                                loggerPropertyMap,
                                                MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                Thread.currentThread().getName(),
                                                "accountPassword");
            
            // The password key name goes to the request logger as an extra argument. The first
            // element of doOperation's reply becomes the result.
            ArrayList<StorRet> retValues = ((RedfishAdapterDataProc) dataProcessor).doOperation(raidObject, "CryptoErase", arguments);
            MaxviewUtil.methodResponseCallLogger(retValues,
                                                 METHOD_NAME,
                                                 MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                 Thread.currentThread().getName(),
                                                 null);
            storRet = retValues.get(0);
            if (storRet != null) 
            {
                // On a failed erase the method raises its own client-side event from the
                // guiEventErrCryptoEraseLogDrive message. The message carries the drive's event ID
                // and the controller's return-code string, and the event is tagged with code 18 as
                // both server and local code. raidObject must be a LogicalDrive here; any other
                // type throws ClassCastException.
                if(!storRet.isSuccessful()) 
                {
                    Object[]     argDescription = {((LogicalDrive) raidObject).getEventID(), storRet.getCcodeReturnCodeString()};
                    final String    serverName = dataProcessor.getCachedConfig().getServerName();
                    // Looks up the tree bean again instead of reusing treeBean; it is the same
                    // lookup and gives the selected node's ID for the event.
                    final String    id         = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode().getData()).getId();

                    RaidEvent raidEvent =    new ClientRaidEvent(serverName,
                                                                 4,
                                                                 "guiEventErrCryptoEraseLogDrive",
                                                                 new Object[] {((LogicalDrive) raidObject).getEventID()},
                                                                 JCRMUtil.nls("guiEventErrCryptoEraseLogDrive",argDescription),
                                                                 adapter.getID(),false
                                                                 , id);
                    raidEvent.setEventCodeFromServer(18);
                    raidEvent.setEventCode(18);

                     //Invoking the method to add the event to RedfishEventProcessor's eventCollection.
                    RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                    
                }
            }

            // Covers a null first element in the reply by turning it into -9. The response is then
            // logged a second time with the final result, so every Redfish erase writes two
            // response log entries.
            if(storRet == null) 
            {
                if(getLogger() != null)
                    getLogger().info("At last the StorRet return value is null, so setting to failed");
                storRet = new StorRet(-9);
            }
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(storRet)),
                                                 METHOD_NAME,
                                                 MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                 Thread.currentThread().getName(),
                                                 null);    
        }
        else
        {
            return new StorRet(-9);
        }
        return storRet;
    }

    /**
     * Converts a logical drive's data with the ConvertEncryptionData operation. Credentials come
     * from the caller's array when it has at least two entries, otherwise from the communicator.
     * The request is sent only when the selected node's type is "vdisks", raidObject is a
     * CcodeLogicalDrive and the processor is Redfish. In any other case storRet stays null, a null
     * response is logged and null is returned, not -9.
     */
    public StorRet encryptionEncodeLogicalDrive(RaidObject raidObject, Object[] maxCryptCredentialsAsArguments) 
    {
        //Validations
        if(raidObject == null)
        {
            if(getLogger() != null)
                getLogger().info("raidObject is null, returning");
            return new StorRet(-9);
        }
        if(maxCryptCredentialsAsArguments == null)
        {
            if(getLogger() != null)
                getLogger().trace("maxCryptCredentialsAsArguments is null");
        }

        // Wraps the caller's array in a one-slot outer array. Every later check reads slot 0, so a
        // null argument and an empty array are handled alike: both fetch credentials from the
        // communicator, and both skip the login event after success.
        final Object[][] _maxCryptCredentialsAsArguments = new Object[1][];
        _maxCryptCredentialsAsArguments[0] = maxCryptCredentialsAsArguments;

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean == null) 
        {
            if(getLogger() != null)
                getLogger().error("treeBean is null");
            return new StorRet(-9);
        }

        final String _selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

        final String     METHOD_NAME    = "encryptionEncodeLogicalDrive";
        AbstractDataProc dataProcessor  = null;

        
        try
        {
            StorRet         storRet = null;
            int         operationType   = 0;
            boolean        preserveData = false;
            // The node type is read from the tree's selected node and decides below whether the
            // encode branch runs at all. It is compared case-insensitively with "vdisks".
            final String     nodeType   = treeBean.getSelectedNode().getType();
            Adapter     adapter = raidObject.getAdapter();

            if (adapter == null) 
            {
                if(getLogger() != null)
                    getLogger().error("adapter is null");
                return new StorRet(-9);
            }
            dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            if (dataProcessor == null) 
            {
                if(getLogger() != null)
                    getLogger().error("dataProcessor is null");
                return new StorRet(-9);
            }

            // Cast before any request: an adapter that is not a CcodeAdapter throws
            // ClassCastException, which the catch turns into -9 with the exception message in the
            // response log.
            final CcodeAdapter ccodeAdapter = (CcodeAdapter) adapter;

            loggerPropertyMap.put("SelectedNode", _selectedNodeName);
            loggerPropertyMap.put("RaidObject", raidObject);
            loggerPropertyMap.put("OperationName", "ConvertEncryptionData");

            List<String> list = new ArrayList<String>();

            //Add Hostname
            if ((list.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                getLogger().trace("Added the element");
            if (dataProcessor.getManagedSystem() != null) 
            {
                //Add Server UUID
                if ((list.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))
                    getLogger().trace("Added the element");
            }
            if (dataProcessor.getCachedConfig() != null) 
            {
                //Add Host IP
                if ((list.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))
                    getLogger().trace("Added the element");
            }

            // Registers the context list under four event codes, all before any request is sent
            // and whether or not the encode branch later runs.
            GUIDataModel.getInstance().addEventCodeListMap(964, list);
            GUIDataModel.getInstance().addEventCodeListMap(12121, list);
            GUIDataModel.getInstance().addEventCodeListMap(11135, list);
            GUIDataModel.getInstance().addEventCodeListMap(15012, list);

            // Credential rules shared with the rekey and volatile-key methods. A null or empty
            // array fetches role and password from the communicator. An array of two or more
            // entries uses element 0 as an Integer role and element 1 as a String password. A
            // one-element array matches neither branch and keeps role 2 with a null password: {0,
            // s} gives role 0 and password s, while {5} gives role 2 and no password.
            int        role            = 2;
            String     accountPassword = null;

            if((_maxCryptCredentialsAsArguments[0] == null)||(_maxCryptCredentialsAsArguments[0].length == 0)) 
            {
                final Map<String,Object>    rolePassword = communicator.getMaxCryptoRoleAndPassword(dataProcessor, (CcodeAdapter) raidObject.getAdapter());
                for(Map.Entry<String,Object> entry: rolePassword.entrySet()) 
                {
                    if(entry.getKey().equalsIgnoreCase("role")) 
                    {
                        role = (Integer) entry.getValue();
                    }
                    if(entry.getKey().equalsIgnoreCase("accountPassword")) 
                    {
                        accountPassword = (String) entry.getValue();
                    }
                }
            }
            else if(_maxCryptCredentialsAsArguments[0].length > 1) 
            {
                role            = (Integer) _maxCryptCredentialsAsArguments[0][0];
                accountPassword = (String) _maxCryptCredentialsAsArguments[0][1];
            }

            /**
             *     ======================================
             *                Encode Operation
             *     ======================================
             */
            if(nodeType.equalsIgnoreCase("vdisks")) 
            {
                SetPropertiesVDDialogBean setPropertiesVDDialogBean = (SetPropertiesVDDialogBean) BackingBean.getBackingBean("setPropertiesVDDialogBean");
                if(raidObject instanceof  CcodeLogicalDrive) 
                {
                    operationType = 0;
                    loggerPropertyMap.put("OperationType", operationType);

                    // preserveData follows the dialog bean's flag, and a missing dialog bean means
                    // false. operationType is always 0 and appears only in the log context.
                    if((setPropertiesVDDialogBean != null) && setPropertiesVDDialogBean.isPreserveData()) 
                    {
                        preserveData = true;
                    } 
                    else 
                    {
                        preserveData = false;
                    }
                    if(dataProcessor instanceof RedfishAdapterDataProc) 
                    {
                        final RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dataProcessor;
                        final Map<String, Object> arguments = new HashMap<String, Object>();
                        // decode is always false from this method. role and accountPassword travel
                        // in the same arguments map as the data flag.
                        arguments.put("preserveData", preserveData);
                        arguments.put("decode", false);
                        arguments.put("role", role);
                        arguments.put("accountPassword", accountPassword);

                        // The password goes into loggerPropertyMap here only for the masked
                        // request log below.
                        loggerPropertyMap.put("preserveData", preserveData);
                        loggerPropertyMap.put("decode", false);
                        loggerPropertyMap.put("role", role);
                        loggerPropertyMap.put("accountPassword", accountPassword);

                        MaxviewUtil.methodRequestCallLogger(METHOD_NAME,
                                                            loggerPropertyMap,
                                                            MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                            Thread.currentThread().getName(),
                                                            "accountPassword");
                        // The password key is removed from the context right after the request
                        // log. The response log and later calls on this instance therefore do not
                        // carry it, while the other argument keys stay.
                        loggerPropertyMap.remove("accountPassword");
                        ArrayList<StorRet> retValues = 
                                        redfishDataProcessor.doOperation(raidObject, "ConvertEncryptionData", arguments);

                        // The first StorRet becomes the result. An empty reply throws
                        // IndexOutOfBoundsException, which the catch turns into -9.
                        storRet = retValues.get(0);
                    }
                }
            }

            // Logs whatever storRet holds, including null when the encode branch did not run.
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(storRet)),
                                                 METHOD_NAME,
                                                 MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                 Thread.currentThread().getName(),
                                                 null);    
            // Follow-up work happens only after a successful request and only when the caller
            // supplied credentials. Credentials fetched from the communicator skip both the login
            // event and the session record.
            if((storRet != null)    && storRet.isSuccessful()) 
            {
                if((_maxCryptCredentialsAsArguments[0] != null) && (_maxCryptCredentialsAsArguments[0].length != 0)) 
                {
                    // Role 0 is labelled Crypto, and every other role, including the default 2, is
                    // labelled User. The label goes into the event text and the session record.
                    // The check just below repeats the outer condition, so it always holds here.
                    String userRoleInString = "Crypto";
                    if(role != 0) 
                    {
                        userRoleInString = "User";
                    }

                    if ((_maxCryptCredentialsAsArguments[0] != null) && (_maxCryptCredentialsAsArguments[0].length != 0)) 
                    {
                        String id = "";
                        String component = "";

                        // The selected node supplies the event's component and ID. If the node's
                        // data is null, both stay empty strings.
                        final MaxViewNode selectedNode = (MaxViewNode) treeBean.getSelectedNode().getData();
                        if (selectedNode != null) 
                        {
                            component = selectedNode.getDisplayName();
                            id        = selectedNode.getId();
                        }

                        //Model Information
                        String modelname = ccodeAdapter.getModel();

                        // Model text for the event: a null, empty or single-space adapter type
                        // name gives Unknown; a type name containing the localized
                        // controllerStatusUpdateDriver text gives Not Available; any other type
                        // name is used as it is. The getModel() value set above is therefore
                        // always replaced.
                        if(ccodeAdapter.getAdapterTypeName() == null || ccodeAdapter.getAdapterTypeName().isEmpty() || ccodeAdapter.getAdapterTypeName().equalsIgnoreCase(" ")) 
                        {
                            modelname = "Unknown";
                        }
                        else if(ccodeAdapter.getAdapterTypeName().contains(MaxviewUtil.getMsgNls().getString("controllerStatusUpdateDriver"))) 
                        {
                            modelname = "Not Available";
                        }
                        else 
                        {
                            modelname = ccodeAdapter.getAdapterTypeName();
                        }

                        // Five message arguments in a fixed order: role label, display ID, model
                        // text, serial number and physical slot. The same array fills both the
                        // event's arguments and the localized text built by JCRMUtil.nls.
                        final Object[]     argDescription = {    userRoleInString,
                                                            ccodeAdapter.getDisplayID(),
                                                            modelname,
                                                            ccodeAdapter.getSerialNumber(),
                                                            ccodeAdapter.getPhysicalSlot()
                                                        };

                        // Client-side event for the MaxCrypto login, tied to the adapter ID and
                        // the selected node's ID. Code 11105 is set below as both the local and
                        // the server code.
                        RaidEvent raidEvent =    new ClientRaidEvent(dataProcessor.getCachedConfig().getServerName(),
                                                                        1,
                                                                    "guiEventInfMaxCryptoLoggedIn",
                                                                    argDescription,
                                                                    JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription),
                                                                    ccodeAdapter.getID(),false
                                                                    , id);
                        raidEvent.setEventCode(11105);
                        raidEvent.setEventCodeFromServer(11105);
                        
                        // Source is the adapter's display name and component is the tree node's
                        // display name, so the event points at the controller even though the
                        // operation targets a drive.
                        raidEvent.setSource(ccodeAdapter.getDisplayName());
                        raidEvent.setComponent(component);

                        //Invoking the method to add the event to RedfishEventProcessor's eventCollection.
                        RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                        REDFISH_EVT_LOGGER.info(raidEvent);

                        // Also sends the login text to the host OS log through a SendEventToOS
                        // operation on the raid system, with event code 11105 and event type 3.
                        // The outcome is only logged and does not change the encode result.
                        if (dataProcessor instanceof RedfishAdapterDataProc) 
                        {
                            final RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dataProcessor;
                            final Map<String, Object> arguments = new HashMap<String, Object>();
                            arguments.put("eventCode", 11105);
                            arguments.put("eventType", 3);
                            arguments.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription));

                            loggerPropertyMap.put("eventCode", 11105);
                            loggerPropertyMap.put("eventType", 3);
                            loggerPropertyMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription));

                            MaxviewUtil.methodRequestCallLogger("SendEventToOS",
                                                                loggerPropertyMap,
                                                                MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                                Thread.currentThread().getName(),
                                                                "accountPassword");
                            // An empty reply throws IndexOutOfBoundsException here, which the
                            // catch turns into -9 even though the encode itself succeeded.
                            final ArrayList<StorRet> retValues = redfishDataProcessor.doOperation(ccodeAdapter.getRaidSystem(), "SendEventToOS", arguments);

                            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(retValues.get(0))),
                                                                "SendEventToOS",
                                                                 MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                                 Thread.currentThread().getName(),
                                                                 null);

                            if(retValues.get(0).isSuccessful()) 
                            {
                                if(getLogger() != null)
                                    getLogger().info("Sent events to OS Log");
                            } 
                            else 
                            {
                                if(getLogger() != null)
                                    getLogger().info("Unable to Send event to OS Log");
                            }
                        }
                    }

                    /** Add to MaxCrypto Session Management list */
                    final MaxCryptoSessionManagement maxCryptoSessionManagement = new MaxCryptoSessionManagement(userRoleInString, accountPassword);
                    // The session record holds the role label and password with controller ID,
                    // WWN, host address and endpoint. Launch keeps it in its MaxCrypto session
                    // list, and nothing here removes it.
                    maxCryptoSessionManagement.setControllerID(ccodeAdapter.getID());
                    maxCryptoSessionManagement.setControllerWWN(ccodeAdapter.getControllerWWN());
                    maxCryptoSessionManagement.setHostAddress(ccodeAdapter.getRaidSystem().getHostIP());
                    maxCryptoSessionManagement.setHostname(MaxviewUtil.getRequestEndPoint(dataProcessor));
                    maxCryptoSessionManagement.setMaxCryptoLoginStatus(userRoleInString);

                    //adding the object in session management
                    Launch.getLaunch().addMaxCryptoSessionManagementToList(maxCryptoSessionManagement);
                }
            }
            // Null when the encode branch did not run; otherwise the controller's reply, whether
            // or not it succeeded.
            return storRet;
        }
        catch(final UnsupportedOperationException 
                    | ClassCastException 
                    | IllegalArgumentException 
                    | IndexOutOfBoundsException ex) 
        {
            // Only these four runtime exception types become -9, with the exception message in the
            // response log. Others, such as NullPointerException from a missing bean or
            // communicator, reach the caller.
            if(getLogger() != null)
                getLogger().error(ex);
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
                                                 METHOD_NAME,
                                                 MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                 Thread.currentThread().getName(),
                                                 ex.getMessage()); 
            return new StorRet(-9);
        }
    }


    /**
     * Resets a logical drive's encryption key with the ResetEncryptionKey operation on
     * adapter.getLogicalDrive(logicalID). adapterID and arrayID are only written to the log
     * context; the target comes solely from the adapter and logicalID. Negative IDs are traced but
     * not rejected.
     */
    public StorRet encryptionRekeyLogicalDrive(Adapter adapter, int adapterID, int arrayID, int logicalID, Object[] maxCryptCredentialsAsArguments) 
    {

        //Validations
        if(adapter == null)
        {
            if(getLogger() != null)
                getLogger().info("adapter is null, returning");
            return new StorRet(-9);
        }
        if(adapterID < 0)
        {
            if(getLogger() != null)
                getLogger().trace("adapterID is negative");
        }
        if(arrayID < 0)
        {
            if(getLogger() != null)
                getLogger().trace("arrayID is negative");
        }
        if(logicalID < 0)
        {
            if(getLogger() != null)
                getLogger().trace("arrayID is negative");
        }
        if(maxCryptCredentialsAsArguments == null)
        {
            if(getLogger() != null)
                getLogger().trace("maxCryptCredentialsAsArguments is null");
        }

        // Same one-slot wrapper as in encryptionEncodeLogicalDrive. Slot 0 decides both where
        // credentials come from and whether the login event is raised after success.
        final Object[][] _maxCryptCredentialsAsArguments = new Object[1][];
        _maxCryptCredentialsAsArguments[0] = maxCryptCredentialsAsArguments;

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean == null) 
        {
            if(getLogger() != null)
                getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            return new StorRet(-9);
        }

        final String _selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

        final String METHOD_NAME  = "encryptionRekeyLogicalDrive";
        AbstractDataProc dataProcessor = null;
        try
        {
            StorRet       storRet     = null;
            // The processor is the only lookup inside the try. The adapter was checked for null at
            // the top, but its raid system is used without a check.
            dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            if (dataProcessor == null) 
            {
                if(getLogger() != null)
                    getLogger().error("dataProcessor is null");
                return new StorRet(-9);
            }

            // RaidObject is logged as the adapter's display name here, not as a drive object, and
            // the three IDs follow it in the context.
            loggerPropertyMap.put("SelectedNode", _selectedNodeName);
            loggerPropertyMap.put("RaidObject", adapter.getDisplayName());
            loggerPropertyMap.put("OperationName", "ResetEncryptionKey");
            loggerPropertyMap.put("AdapterID", adapterID);
            loggerPropertyMap.put("ArrayID", arrayID);
            loggerPropertyMap.put("LogicalDeviceID", logicalID);

            List<String> list = new ArrayList<String>();

            //Add Hostname
            if ((list.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                getLogger().trace("Added the element");
            if (dataProcessor.getManagedSystem() != null) 
            {
                //Add Server UUID
                if ((list.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))
                    getLogger().trace("Added the element");
            }
            if (dataProcessor.getCachedConfig() != null) 
            {
                //Add Host IP
                if ((list.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))
                    getLogger().trace("Added the element");
            }

            // Three event codes get the context list before the request, whatever the request's
            // outcome.
            GUIDataModel.getInstance().addEventCodeListMap(959, list);
            GUIDataModel.getInstance().addEventCodeListMap(11135, list);
            GUIDataModel.getInstance().addEventCodeListMap(15012, list);

            int         role            = 2;
            String         accountPassword = null;

            // Same credential rules as the encode method: two or more caller entries win, a null
            // or empty array asks the communicator, and a single entry keeps role 2 with a null
            // password.
            if((_maxCryptCredentialsAsArguments[0] == null) || (_maxCryptCredentialsAsArguments[0].length == 0)) 
            {
                final Map<String,Object>    rolePassword = communicator.getMaxCryptoRoleAndPassword(dataProcessor, (CcodeAdapter) adapter);
                for (Map.Entry<String,Object> entry: rolePassword.entrySet()) 
                {
                    if(entry.getKey().equalsIgnoreCase("role")) 
                    {
                        role = (Integer) entry.getValue();
                    }
                    if(entry.getKey().equalsIgnoreCase("accountPassword")) 
                    {
                        accountPassword = (String) entry.getValue();
                    }
                }
            } 
            else if (_maxCryptCredentialsAsArguments[0].length > 1) 
            {
                role            = (Integer) _maxCryptCredentialsAsArguments[0][0];
                accountPassword = (String) _maxCryptCredentialsAsArguments[0][1];
            }

            final Map<String, Object> arguments = new HashMap<String, Object>();
            arguments.put("role", role);
            arguments.put("accountPassword", accountPassword);

            // Role and password go into the shared context for the request log, whose extra
            // argument names the accountPassword key. The password key is removed again before the
            // drive is contacted.
            loggerPropertyMap.put("role", role);
            loggerPropertyMap.put("accountPassword", accountPassword);
            
            // Without a Redfish processor no request is sent. storRet then stays null, the
            // response log records null and the method returns null.
            if (dataProcessor instanceof RedfishAdapterDataProc)
            { 
                MaxviewUtil.methodRequestCallLogger(METHOD_NAME,
                                                    loggerPropertyMap,
                                                    MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                    Thread.currentThread().getName(),
                                                    "accountPassword");
                loggerPropertyMap.remove("accountPassword");
                // adapter.getLogicalDrive(logicalID) picks the target drive. The reply's first
                // StorRet becomes the result, and an empty reply ends in the catch.
                final ArrayList<StorRet> retValues = ((RedfishAdapterDataProc) dataProcessor).doOperation(adapter.getLogicalDrive(logicalID), 
                                                                                                          "ResetEncryptionKey", 
                                                                                                          arguments);
                storRet = retValues.get(0);
            }

            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(storRet)),
                                                 METHOD_NAME,
                                                 MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                 Thread.currentThread().getName(),
                                                 null);    

            // As in the encode method, the login event and session record follow only a successful
            // reply to caller-supplied credentials.
            if((storRet != null) && storRet.isSuccessful()) 
            {
                if((_maxCryptCredentialsAsArguments[0] != null) && (_maxCryptCredentialsAsArguments[0].length != 0)) 
                {
                    // Role 0 is labelled Crypto; any other role is labelled User.
                    String userRoleInString = "Crypto";
                    if(role != 0) 
                    {
                        userRoleInString = "User";
                    }
	                if((_maxCryptCredentialsAsArguments[0] != null) && (_maxCryptCredentialsAsArguments[0].length != 0)) 
	                {
                        String id = "";
                        String component = "";

                        final MaxViewNode selectedNode = (MaxViewNode) treeBean.getSelectedNode().getData();
                        if(selectedNode != null) 
                        {
                            component = selectedNode.getDisplayName();
                            id        = selectedNode.getId();
                        }

                        // getModel() needs a CcodeAdapter, and any other Adapter throws
                        // ClassCastException into the catch. The value is then replaced by the
                        // type-name rules: null, empty or a single space gives Unknown, text
                        // containing the localized driver string gives Not Available, and
                        // otherwise the type name is used.
                        String modelname = ((CcodeAdapter) adapter).getModel();
                        if((adapter.getAdapterTypeName() == null) || adapter.getAdapterTypeName().isEmpty() || (adapter.getAdapterTypeName().equalsIgnoreCase(" "))) 
                        {
                            modelname = "Unknown";
                        }
                        else if(adapter.getAdapterTypeName().contains(MaxviewUtil.getMsgNls().getString("controllerStatusUpdateDriver"))) 
                        {
                            modelname = "Not Available";
                        }
                        else 
                        {
                            modelname = adapter.getAdapterTypeName();
                        }

                        // Same five-value order as the other login events: role label, display ID,
                        // model text, serial number and slot.
                        final Object[] argDescription = { userRoleInString, adapter.getDisplayID(),
                                                    modelname, adapter.getSerialNumber(),
                                                    adapter.getPhysicalSlot()};


                        // The event uses the cached server name, so getCachedConfig() must be
                        // non-null here, although the context list above treats it as optional.
                        final RaidEvent raidEvent =    
                                                new ClientRaidEvent(dataProcessor.getCachedConfig().getServerName(),
                                                            1,
                                                            "guiEventInfMaxCryptoLoggedIn",
                                                            argDescription,
                                                            JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription),
                                                            adapter.getID(), false, id);
		
		                raidEvent.setEventCode(11105);
		                raidEvent.setEventCodeFromServer(11105);
		                raidEvent.setSource(adapter.getDisplayName());
                        raidEvent.setComponent(component);
                        //Invoking the method to add the event to RedfishEventProcessor's eventCollection.
                        RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                        REDFISH_EVT_LOGGER.info(raidEvent);

                        // Forwards the same localized text to the OS log. The result is logged,
                        // and both branches only write an info message.
                        if (dataProcessor instanceof RedfishAdapterDataProc) 
                        {
                            final RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dataProcessor;
                            final Map<String, Object> osPropertiesMap = new HashMap<String, Object>();
                            osPropertiesMap.put("eventCode", 11105);
                            osPropertiesMap.put("eventType", 3);
                            osPropertiesMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription));

                            loggerPropertyMap.put("eventCode", 11105);
                            loggerPropertyMap.put("eventType", 3);
                            loggerPropertyMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription));
                            
                            MaxviewUtil.methodRequestCallLogger("SendEventToOS",
                                                                loggerPropertyMap,
                                                                MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                                Thread.currentThread().getName(),
                                                                "accountPassword");
                            // Sent to the raid system rather than to the drive. Event code 11105
                            // and event type 3 match the values in the other MaxCrypto methods.
                            final ArrayList<StorRet> retValues = redfishDataProcessor.doOperation(adapter.getRaidSystem(),"SendEventToOS", osPropertiesMap);
                            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(retValues.get(0))),
                                                                "SendEventToOS",
                                                                 MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                                 Thread.currentThread().getName(),
                                                                 null);

                            if(retValues.get(0).isSuccessful()) 
                            {
                                if(getLogger() != null)
                                    getLogger().info("Sent events to OS Log");
                            } 
				            else 
				            {
				                if(getLogger() != null)
                                    getLogger().info("Unable to Send event to OS Log");
				            }
                        }
                    }
                    /** Add to MaxCrypto Session Management list */
                    final MaxCryptoSessionManagement maxCryptoSessionManagement = new MaxCryptoSessionManagement(userRoleInString, accountPassword);
                    // The session record is built from the same role label and password used for
                    // the request, so a later lookup in Launch's list sees this login.
                    maxCryptoSessionManagement.setControllerID(adapter.getID());
                    maxCryptoSessionManagement.setControllerWWN(((CcodeAdapter) adapter).getControllerWWN());
                    maxCryptoSessionManagement.setHostAddress(adapter.getRaidSystem().getHostIP());
                    maxCryptoSessionManagement.setHostname(MaxviewUtil.getRequestEndPoint(dataProcessor));
                    maxCryptoSessionManagement.setMaxCryptoLoginStatus(userRoleInString);

                    //adding the object in session management
                    Launch.getLaunch().addMaxCryptoSessionManagementToList(maxCryptoSessionManagement);
                }
            }
            // The controller's reply, or null when no Redfish request ran.
            return storRet;
        }
        catch(final UnsupportedOperationException 
                    | ClassCastException 
                    | IllegalArgumentException 
                    | IndexOutOfBoundsException ex)
        {
            // Logs the exception, records -9 with the message as the response and returns -9. No
            // session record is added on this path.
            if(getLogger() != null)
                getLogger().error(ex);
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
                                                 METHOD_NAME,
                                                 MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                 Thread.currentThread().getName(),
                                                 ex.getMessage());
            return new StorRet(-9);
        }
    }

    /**
     * Forces a logical drive online with the ForceOnline operation. It sends the RaidLib form of
     * JCRM state 3 together with the parms' command and options. In simulator mode the call goes
     * to ServerCommunicatorSimulator before any bean or processor lookup, and non-Redfish
     * processors and caught exceptions both end in the trailing -9 path.
     */
    public StorRet forceOnlineLogicalDevice(final RaidObject raidObject, final LogicalDriveParms parms) 
    {
        //Validation
        if(raidObject == null)
        {
            if(getLogger() != null)
                getLogger().info("raidObject is null, returning");
            return new StorRet(-9);
        }
        if(parms == null)
        {
            if(getLogger() != null)
                getLogger().info("parms is null, returning");
            return new StorRet(-9);
        }

        // The simulator check comes after the null checks, so the simulator always receives a
        // non-null object and parms.
        if (JCRMAgentParameters.isSimulator()) 
        {
            return ServerCommunicatorSimulator.getInstance().forceOnlineLogicalDevice(raidObject,  parms);
        }

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if(treeBean == null) 
        {
            if(getLogger() != null)
                getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            return new StorRet(-9);
        }

        final String _selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

        final String     METHOD_NAME  = "forceOnlineLogicalDevice";
        AbstractDataProc dataProcessor  = null;
        try
        {
            // Inside the try, so a failing adapter lookup of one of the caught types becomes -9. A
            // null adapter returns -9 without a response log.
            final Adapter adapter = raidObject.getAdapter();
            if(adapter == null) 
            {
                if(getLogger() != null)
                    getLogger().error("adapter is null");
                 return new StorRet(-9);
            }

            dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            if(dataProcessor == null) 
            {
                if(getLogger() != null)
                    getLogger().error("dataProcessor is null");
                return new StorRet(-9);
            }

            // The state, command and options logged here are computed exactly as in the arguments
            // below. The two maps are filled separately, so a change to one must be repeated in
            // the other.
            loggerPropertyMap.put("SelectedNode", _selectedNodeName);
            loggerPropertyMap.put("RaidObject", raidObject);
            loggerPropertyMap.put("OperationName", "ForceOnline");
            loggerPropertyMap.put("state", DataProcConstants.logicalDriveState_JCRMToRaidLib(3));
            loggerPropertyMap.put("command", parms.getCommand());
            loggerPropertyMap.put("options", JCRMUtil.convertBitSetToLong(parms.getOptions()));

            List<String> list = new ArrayList<String>();

            //Add Hostname
            if ((list.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                getLogger().trace("Added the element");
            if (dataProcessor.getManagedSystem() != null) 
            {
                //Add Server UUID
                if ((list.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))
                    getLogger().trace("Added the element");
            }
            if (dataProcessor.getCachedConfig() != null) 
            {
                //Add Host IP
                if ((list.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))
                    getLogger().trace("Added the element");
            }

            // Event code 940 gets the context list before the type check, so it is registered even
            // when the processor is not Redfish.
            GUIDataModel.getInstance().addEventCodeListMap(940, list);
            if(dataProcessor instanceof RedfishAdapterDataProc) 
            {
                final RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dataProcessor;
                final Map<String, Object> arguments = new HashMap<String, Object>();
                arguments.put("state", DataProcConstants.logicalDriveState_JCRMToRaidLib(3));
                arguments.put("command", parms.getCommand());
                arguments.put("options", JCRMUtil.convertBitSetToLong(parms.getOptions()));
                
                MaxviewUtil.methodRequestCallLogger(METHOD_NAME,
                                                    loggerPropertyMap,
                                                    MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                    Thread.currentThread().getName());
                // The operation targets raidObject itself, which the method does not require to be
                // a drive.
                final ArrayList<StorRet> retValues = redfishDataProcessor.doOperation(raidObject, "ForceOnline", arguments);
                MaxviewUtil.methodResponseCallLogger(retValues,
                                                    METHOD_NAME,
                                                    MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                    Thread.currentThread().getName(),
                                                    null);                                

                // Returns the first StorRet directly, whether it succeeded or not. An empty reply
                // throws IndexOutOfBoundsException, which the catch handles.
                return retValues.get(0);
            }
        }
        catch(final UnsupportedOperationException 
                    | ClassCastException 
                    | IllegalArgumentException 
                    | IndexOutOfBoundsException ex)
        { 
            // After the failure is logged with the exception message, control falls through to the
            // trailing response log. An exception therefore produces two response entries, the
            // second without a message.
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
                                                 METHOD_NAME,
                                                 MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                 Thread.currentThread().getName(),
                                                 ex.getMessage()); 
            if(getLogger() != null)
                getLogger().error(ex);
        }

        // Reached when the processor is not Redfish or after a caught exception.
        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
                                            METHOD_NAME,
                                            MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                            Thread.currentThread().getName(),
                                            null);
        return new StorRet(-9);
    }

    /**
     * Copies the properties that a setProperties request accepted into the local drive object, the
     * summary bean and the LDisk helper. setPropertiesVD calls it with the map it sent and the
     * operation names of the failed replies. A key is skipped when that list contains it, so the
     * skipping works only if failed StorRets report the property key as their operation name.
     */
    public void immediateUpdateLogicalDeviceProperties(SetPropertiesVDDialogBean setPropertiesVDDialogBean,
                                                       LogicalDrive logicalDrive, 
                                                       Map<String, Object> propertiesMap,         
                                                       ArrayList<String> failedProps)
    {
        // A null dialog bean is only traced, but the writeCacheSetting branch and the Instant
        // Write-Back check read it, so a map holding those keys needs the bean.
        if(setPropertiesVDDialogBean == null)
        {
            if(getLogger() != null)
                getLogger().trace("setPropertiesVDDialogBean is null");
        }
        if(logicalDrive == null)
        {
            if(getLogger() != null)
                getLogger().info("raidObject is null, returning");
            return;
        }
        if(propertiesMap == null)
        {
            if(getLogger() != null)
                getLogger().info("propertiesMap is null, returning");
            return;
        }
        if(failedProps == null)
        {
            if(getLogger() != null)
                getLogger().info("failedProps is null, returning");
            return;
        }

        // Both beans are looked up by name for every call. The summary bean's status rows and the
        // tree's helper are the two view objects updated below.
        LdiskSummaryBean ldiskSummaryBean = (LdiskSummaryBean) BackingBean.getBackingBean("ldiskSummaryBean");
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");

        // Both beans are required; without either one nothing is mirrored and only an error is
        // logged.
        if(ldiskSummaryBean != null && treeBean != null) 
        {
            // The selected node's helper must be an LDiskHelper, or the cast throws. It receives
            // the maxCache write-cache and policy strings that the dialog shows next time.
            LDiskHelper lDiskHelper = (LDiskHelper) ((MaxViewNode) treeBean.getSelectedNode().getData()).getHelper();
            // Entries are processed in the map's iteration order. A HashMap from setPropertiesVD
            // has no fixed order, so branches that write the same drive fields can finish in
            // either order.
            for(Object object: propertiesMap.entrySet()) 
            {
                Map.Entry <String, Object> propertiesMapEntry = (Map.Entry<String, Object>) object;
                //failed properties are not updated locally
                if(failedProps.contains(propertiesMapEntry.getKey())) 
                {
                    continue;
                }
                CcodeLogicalDrive ccodeLogicalDrive = null;
                // Only CcodeLogicalDrive has the setters used below. Any other drive type skips
                // every entry, so nothing is mirrored.
                if(logicalDrive instanceof CcodeLogicalDrive) 
                {
                    ccodeLogicalDrive = (CcodeLogicalDrive) logicalDrive;
                }
                else 
                {
                    continue;
                }
                // The Redfish key and its SP-prefixed counterpart are both accepted, matched
                // case-insensitively, and the value is stored through toString().
                if(propertiesMapEntry.getKey().equalsIgnoreCase("name") ||
                   propertiesMapEntry.getKey().equalsIgnoreCase("SPElementName")) 
                {
                   ccodeLogicalDrive.setLogicalDriveName(propertiesMapEntry.getValue().toString()) ;
                } 
                else if(propertiesMapEntry.getKey().equalsIgnoreCase("readCacheSetting") ||
                        propertiesMapEntry.getKey().equalsIgnoreCase("SPReadCacheMode")) 
                {
                    // The value is converted to an int by MaxviewUtil and mapped to the RaidLib
                    // read-cache code before it is stored.
                    ccodeLogicalDrive.setReadCacheMode(DataProcConstants.
                    logicalDriveReadCacheMode_JCRMToRaidLib((Integer) MaxviewUtil.
                    convertToPrimitiveDataType(    propertiesMapEntry.getValue(), int.class)));
                } 
                else if (propertiesMapEntry.getKey().equalsIgnoreCase("writeCacheSetting") ||
                         propertiesMapEntry.getKey().equalsIgnoreCase("SPWriteCacheMode")) 
                {
                    try 
                    {
                        // The value is not taken from the map; the dialog's write-cache text
                        // decides. Enabled sets caching to "true" and Disabled to "false". The
                        // acceleration method becomes Controller Cache or None unless it is
                        // already SSD IO Bypass or maxCache, which are kept. Any other dialog
                        // text, or an adapter without capability 203, changes nothing.
                        if(ccodeLogicalDrive.getAdapter().supports(203)) 
                        {
                            if(setPropertiesVDDialogBean.getWriteCacheStr().equalsIgnoreCase("Enabled")) 
                            {
                                ccodeLogicalDrive.setCaching("true");
                                if(!ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("SSD IO Bypass") &&
                                   !ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) 
                                {
                                    ccodeLogicalDrive.setLogicalDeviceAccelerationMethod("Controller Cache");
                                }
                            } 
                            else if(setPropertiesVDDialogBean.getWriteCacheStr().equalsIgnoreCase("Disabled")) 
                            {
                                ccodeLogicalDrive.setCaching("false");
                                if(!ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("SSD IO Bypass") &&
                                   !ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) 
                                {
                                    ccodeLogicalDrive.setLogicalDeviceAccelerationMethod("None");
                                }
                            }
                        }
                    }
                    catch(IndexOutOfBoundsException | MissingResourceException | ClassCastException ex) 
                    {
                        // A failure on this one key is logged and the loop goes on to the next
                        // entry, so the other properties are still mirrored.
                        getLogger().error("Unable to update the property: " + propertiesMapEntry.getKey()
                                                + " immediately: " + ex);
                    }
                } 
                else if (propertiesMapEntry.getKey().equalsIgnoreCase("maxCachePreferredSetting") ||
                        propertiesMapEntry.getKey().equalsIgnoreCase("SPPreferredMaxCacheSetting")) 
                {
                    // The same converted int becomes both the current and the preferred ITP cache
                    // setting.
                    ccodeLogicalDrive.setITPCacheSetting((Integer) MaxviewUtil.
                    convertToPrimitiveDataType(propertiesMapEntry .getValue(), int.class));

                    ccodeLogicalDrive.setITPCachePreferredSetting((Integer) 
                    MaxviewUtil.convertToPrimitiveDataType(propertiesMapEntry.getValue(),int.class));
                } 
                else if (propertiesMapEntry.getKey().equalsIgnoreCase("maxCacheWriteCachePreferredSetting") ||
                        propertiesMapEntry.getKey().equalsIgnoreCase("SPPreferredMaxCacheWriteCacheSetting") ||
                        propertiesMapEntry.getKey().equalsIgnoreCase("maxCacheWriteCachePolicySetting") ||
                        propertiesMapEntry.getKey().equalsIgnoreCase("SPMaxCacheWriteCachePolicySetting")) 
                {
                    // Four keys share this branch. The preferred key with value 2 or 1, compared
                    // case-sensitively, updates only the status rows and helper text. Any other
                    // key or value is handled by value: 1 or 3 set both drive policy fields on
                    // capability-203 adapters, and 2 updates the policy row. Example: preferred 3
                    // with policy 1 in one map sets both fields to 3 and then to 1, or 1 and then
                    // 3, depending on iteration order.
                    int mappingStatusPropsCount = 0;
                    if(propertiesMapEntry.getKey().equals("maxCacheWriteCachePreferredSetting") &&
                       ((Integer)propertiesMapEntry.getValue()).intValue() == 2) 
                    {
                        // Walks every status row and updates those whose name equals the localized
                        // writeCacheStatus or writeCacheMode label. The loop counter is shared
                        // with the later branches but starts at 0 for each entry.
                        for (; mappingStatusPropsCount < ldiskSummaryBean.getStatusMaxCacheProp().
                                                         size(); mappingStatusPropsCount++) 
                        {
                            if(  ldiskSummaryBean.getStatusMaxCacheProp().
                                get(mappingStatusPropsCount).getName().equals
                                                             (MaxviewUtil.getMsgNls().
                                                             getString("writeCacheStatus"))) 
                            {
                                // The status text comes from the drive's current fields, not from
                                // the value just sent: On when the write-cache setting is 2,
                                // Protected when the protected field is the string "2", and Off
                                // otherwise.
                                if((ccodeLogicalDrive.getMaxCacheWriteCacheSetting() == 2)) 
                                {
                                    ldiskSummaryBean.getStatusMaxCacheProp().
                                     get(mappingStatusPropsCount).setValue("On");
                                } 
                                else if((ccodeLogicalDrive.getMaxCacheWriteCacheProtected() !=null) && ("2".equals(ccodeLogicalDrive.getMaxCacheWriteCacheProtected()))) 
                                {
                                        ldiskSummaryBean.getStatusMaxCacheProp().
                                         get(mappingStatusPropsCount).setValue("Protected");
                                }
                                else 
                                {
                                    ldiskSummaryBean.getStatusMaxCacheProp().
                                    get(mappingStatusPropsCount).setValue("Off");
                                }
                            }
                            if(ldiskSummaryBean.getStatusMaxCacheProp().
                                 get(mappingStatusPropsCount).getName().equals
                                                              (MaxviewUtil.getMsgNls().
                                                              getString("writeCacheMode"))) 
                            {
                                // The mode row and the helper both show Enabled, so the summary
                                // and the next dialog agree.
                                ldiskSummaryBean.getStatusMaxCacheProp().
                                 get(mappingStatusPropsCount).setValue("Enabled");
                                lDiskHelper.setMaxCacheWriteCacheStr("Enabled");
                            } 
                        }
                    } 
                    else if(propertiesMapEntry.getKey().equals("maxCacheWriteCachePreferredSetting") &&
                            ((Integer)propertiesMapEntry.getValue()).intValue() == 1) 
                    {
                        // Value 1 on the preferred key sets the status row to Off and the mode row
                        // and helper to Disabled, whatever the drive's own fields hold.
                        for (; mappingStatusPropsCount < ldiskSummaryBean.getStatusMaxCacheProp().
                                                         size(); mappingStatusPropsCount++) 
                        {
                            if(  ldiskSummaryBean.getStatusMaxCacheProp().
                                  get(mappingStatusPropsCount).getName().equals
                                                               (MaxviewUtil.getMsgNls().
                                                               getString("writeCacheStatus"))) 
                            {
                                ldiskSummaryBean.getStatusMaxCacheProp().
                                 get(mappingStatusPropsCount).setValue("Off");
                            } 
                            if(ldiskSummaryBean.getStatusMaxCacheProp().
                                get(mappingStatusPropsCount).getName().equals
                                                             (MaxviewUtil.getMsgNls().
                                                             getString("writeCacheMode"))) 
                            {
                                ldiskSummaryBean.getStatusMaxCacheProp().
                                 get(mappingStatusPropsCount).setValue("Disabled");
                                lDiskHelper.setMaxCacheWriteCacheStr("Disabled");
                            }
                        }
                    }
                    else if(((Integer)propertiesMapEntry.getValue()).intValue() == 1) 
                    {
                        // Only adapters with capability 203 take the local change. The converted
                        // value goes into both the policy and preferred fields.
                        if(ccodeLogicalDrive.getAdapter().supports(203)) 
                        {
                            ccodeLogicalDrive.setMaxCacheWriteCachePolicySetting((Integer) MaxviewUtil.convertToPrimitiveDataType(propertiesMapEntry.getValue(), int.class));
                            ccodeLogicalDrive.setMaxCacheWriteCachePreferredSetting((Integer)  MaxviewUtil.convertToPrimitiveDataType(propertiesMapEntry.getValue(), int.class));
                        }
                    } 
                    else if(((Integer)propertiesMapEntry.getValue()).intValue() == 3) 
                    {
                        if(ccodeLogicalDrive.getAdapter().supports(203)) 
                        {
                            ccodeLogicalDrive.setMaxCacheWriteCachePolicySetting((Integer) MaxviewUtil.convertToPrimitiveDataType(propertiesMapEntry.getValue(), int.class));
                            ccodeLogicalDrive.setMaxCacheWriteCachePreferredSetting((Integer)  MaxviewUtil.convertToPrimitiveDataType(propertiesMapEntry.getValue(), int.class));
                        }
                    }
                    else if (((Integer)propertiesMapEntry.getValue()).intValue() == 2) 
                    {
                        // Value 2 only touches the writeCachePolicy row and helper, and only when
                        // the dialog's policy text is Instant Write-Back. The drive object keeps
                        // its old policy fields.
                        for (; mappingStatusPropsCount <  ldiskSummaryBean.getStatusMaxCacheProp().size(); mappingStatusPropsCount++) 
                        {
                            if((ldiskSummaryBean.getStatusMaxCacheProp().get(mappingStatusPropsCount).getName().equals(MaxviewUtil.getMsgNls().getString("writeCachePolicy"))) &&
                                (setPropertiesVDDialogBean.getMaxCacheWritePolicy().equalsIgnoreCase("Instant Write-Back"))) 
                            {
                                ldiskSummaryBean.getStatusMaxCacheProp().get(mappingStatusPropsCount).setValue("Instant Write-Back");
                                lDiskHelper.setMaxCacheWriteCachePolicy("Instant Write-Back");
                            }
                        }     
                    }
                } 
                else if(propertiesMapEntry.getKey().equalsIgnoreCase("bootType")) 
                {
                    // bootType is the last key handled. Other keys, such as pmEnabled and the pm
                    // timers, pass through with no local update.
                    ccodeLogicalDrive.setBootType((Integer) MaxviewUtil.convertToPrimitiveDataType(
                    propertiesMapEntry.getValue(), int.class));
                }
            }
        } 
        else
        {
            if(getLogger() != null)
                getLogger().error("ldiskSummaryBean or treeBean is null");
        }
    }
    
    /**
     * Sends a Locate operation with locateOption 0 and locateBlinkTimeSecs set to duration.
     * stopLocateVD sends the same operation with option 1. Only a CcodeLogicalDrive on a Redfish
     * processor is sent; anything else gets -9. A negative duration is traced and then sent as it
     * is.
     */
    public StorRet locateVD(RaidObject raidObject, int duration)
    {
        //Validation
        if(raidObject == null)
        {
            if(getLogger() != null)
                getLogger().info("raidObject is null, returning");
            return new StorRet(-9);
        }
        if(duration < 0)
        {
            if(getLogger() != null)
                getLogger().trace("duration is null, returning");
        }

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if(treeBean == null) 
        {
            if(getLogger() != null)
                getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            return new StorRet(-9);
        }
        final String _selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

        loggerPropertyMap.put("SelectedNode", _selectedNodeName);
        final String METHOD_NAME  = "locateVD";
        AbstractDataProc dataProcessor = null;
        // Outside any try block, so exceptions from the lookups or the request reach the caller.
        final Adapter adapter = raidObject.getAdapter();

        if(adapter == null) 
        {
            if(getLogger() != null)
                getLogger().error("adapter is null");
            return new StorRet(-9);
        }
        dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
        if(dataProcessor == null) 
        {
            if(getLogger() != null)
                getLogger().error("dataProcessor is null");
            return new StorRet(-9);
        }

        List<String> list = new ArrayList<String>();

        //Add Hostname
        if ((list.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
            getLogger().trace("Added the element");
        if (dataProcessor.getManagedSystem() != null) 
        {
            //Add Server UUID
            if ((list.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))
                getLogger().trace("Added the element");
        }
        if (dataProcessor.getCachedConfig() != null) 
        {
            //Add Host IP
            if ((list.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))
                getLogger().trace("Added the element");
        }

        // Event code 851 gets the context list before the type checks below, so it is registered
        // even when the call returns -9.
        GUIDataModel.getInstance().addEventCodeListMap(851, list);

        if(raidObject instanceof CcodeLogicalDrive) 
        {
            loggerPropertyMap.put("RaidObject", raidObject);
            loggerPropertyMap.put("OperationName", "Locate");
            if(dataProcessor instanceof RedfishAdapterDataProc) 
            {
                final RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dataProcessor;
                final Map<String, Object> arguments = new HashMap<String, Object>();
                // locateOption is boxed as a Short, 0 here and 1 in stopLocateVD. The duration
                // goes out as an Integer with no range check.
                arguments.put("locateOption", (short) 0);
                arguments.put("locateBlinkTimeSecs", duration);

                for(Map.Entry<String,Object> entry: arguments.entrySet()) 
                {
                    loggerPropertyMap.put(entry.getKey(), entry.getValue());
                }
                MaxviewUtil.methodRequestCallLogger(METHOD_NAME,
                                                    loggerPropertyMap,
                                                    MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                    Thread.currentThread().getName());

                final ArrayList<StorRet> retValues = redfishDataProcessor.doOperation(raidObject, "Locate", arguments);
                MaxviewUtil.methodResponseCallLogger(retValues,
                                                     METHOD_NAME,
                                                     MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                     Thread.currentThread().getName(),
                                                     null);    
                // A successful locate queues a hidden client event (ALERT_EVENT_NO_SHOW) with
                // fixed text, -1 where the login events pass an adapter ID, and the endpoint in
                // both host fields. A failed locate queues nothing.
                if (retValues.get(0).isSuccessful()) 
                {
                    final RaidEvent raidEvent =  
                                    new ClientRaidEvent(dataProcessor.getCachedConfig().getServerName(),
                                                        1, 
                                                        "ALERT_EVENT_NO_SHOW", null, "Locate operation on logical device",
                                                         -1, false,
                                                         MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                         MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                         "Not Applicable");

                     //Invoking the method to add the event to RedfishEventProcessor's eventCollection.
                    RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                }
                // The first StorRet is returned directly. An empty reply throws
                // IndexOutOfBoundsException to the caller, since this method has no try block.
                return retValues.get(0);
            }
        }
        // Reached for non-Ccode objects and non-Redfish processors. The response log records -9
        // without a message.
        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
                                             METHOD_NAME,
                                             MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                             Thread.currentThread().getName(),
                                             null);
        return new StorRet(-9);
    }

    /**
     * Changes a logical drive's layout with a Modify operation built from ContainerParms: chunk
     * specs, RAID level, stripe size, cache and encryption flags, sizes and the drive name. The
     * GUI modifyType is mapped to the Redfish action, and parityGroup is sent as
     * modifyParityGroups. A non-null first reply is returned; every other outcome ends in -9.
     */
    public StorRet migrateVD(RaidObject raidObject, ContainerParms parms, int modifyType, boolean parityGroup)
    {
        //Validations    
        if(raidObject == null) 
        {
            if(getLogger() != null)
                getLogger().info("raidObject is null, returning");
            return new StorRet(-9);
        }
        if(parms == null)
        {
            if(getLogger() != null)
                getLogger().info("parms is null, returning");
            return new StorRet(-9);
        }
        // Negative modifyType and a true parityGroup are only traced, and both are then sent as
        // they are.
        if(modifyType < 0) 
        {
            if(getLogger() != null)
                getLogger().trace("modifyType is negative");
        }
        if(parityGroup == true)
        {
            if(getLogger() != null)
                getLogger().trace("parityGroup is true");
        }

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if(treeBean == null) 
        {
            if(getLogger() != null)
                getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            return new StorRet(-9);
        }
        final String _selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

        loggerPropertyMap.put("SelectedNode", _selectedNodeName);
        final String METHOD_NAME  = "migrateVD";
        AbstractDataProc dataProcessor = null;
        
        try
        {
            StorRet storRet = null;

            loggerPropertyMap.put("RaidObject", raidObject);
            loggerPropertyMap.put("OperationName", "Modify");

            final Adapter adapter = raidObject.getAdapter();

            if(adapter == null) 
            {
                if(getLogger() != null)
                    getLogger().error("adapter is null");
                return new StorRet(-9);
            }
            dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            if(dataProcessor == null) 
            {
                if(getLogger() != null)
                    getLogger().error("dataProcessor is null");
                return new StorRet(-9);
            }

            //Map the GUI modify type to the Redfish value
            if(dataProcessor instanceof RedfishAdapterDataProc) 
            {
                // Only 4 and 5 are remapped, to 1 and 0 respectively. Any other modifyType is sent
                // unchanged. Non-Redfish processors skip the mapping, but they never send a
                // request either.
                if(modifyType == 4) 
                {
                    modifyType = 1;
                }
                else if(modifyType == 5) 
                {
                    modifyType = 0;
                }
            }

            final Map<String, Object> arguments = new HashMap<String, Object>();

            //prepare the chunk properties
            final Vector chunks = parms.getChunkSpecs();
            // Each ChunkSpec becomes one map with channel and device IDs, array and logical device
            // IDs, type, group, block count and start block. The logical drive ID is narrowed to
            // int. An empty Vector sends an empty Chunk list, and a non-ChunkSpec element throws
            // ClassCastException into the catch.
            List<Map> chunkList = new ArrayList<Map>();
            for(int i = 0; i < chunks.size(); i ++) 
            {
                final ChunkSpec chunk = (ChunkSpec) chunks.get(i);
                final Map<String, Object> chunkArgument = new HashMap<String, Object>();
                chunkArgument.put("channelId", chunk.getDeviceID().getChannelID());
                chunkArgument.put("deviceId", chunk.getDeviceID().getDeviceID());
                chunkArgument.put("arrayId", chunk.getArrayID());
                chunkArgument.put("logicalDeviceId", (int) chunk.getLogicalDriveID());
                chunkArgument.put("chunkType", chunk.getType());
                chunkArgument.put("groupNumber", chunk.getGroup());
                chunkArgument.put("numberOfBlocks", chunk.getLongSectorCount());
                chunkArgument.put("startBlock", chunk.getLongStartSector());
                if(chunkList.add(chunkArgument)== true) 
                {
                    if(getLogger() != null)
                        getLogger().trace("Added the element");
                }
            }

            arguments.put("Chunk", chunkList);
            // Level, stripe size, priority and cache modes are converted to RaidLib values by
            // DataProcConstants. Sizes, block size and name pass through unchanged.
            arguments.put("raidLevel", DataProcConstants.raidLevel_JCRMToRaidLib(parms.getRaidLevel()));
            arguments.put("stripeSize", DataProcConstants.stripeSize_JCRMToRaidLib(parms.getStripeUnitSize()));
            arguments.put("maxCache", parms.isMaxCache());
            arguments.put("initializationMethod", parms.getInitMethod());
            arguments.put("taskPriority", DataProcConstants.taskPriority_JCRMToRaidLib(parms.getInitPriority()));
            arguments.put("ssdIoByPass", parms.isSSDIOBypass());
            // Fixed values: overprovisioning optimization and verifyWithOs are always false, and
            // dataLogicalDevice is always Integer.MAX_VALUE. encode follows
            // parms.isAllowPlainTextVolumes().
            arguments.put("ssdOverProvisioningOptimization", false);
            arguments.put("dataLogicalDevice", Integer.MAX_VALUE);
            arguments.put("sectors", parms.getSectorsPerTrack());
            arguments.put("size", parms.getSize());
            arguments.put("blockSize", parms.getBlockSize());
            arguments.put("name", parms.getLogicalDriveName());
            arguments.put("readCacheSetting", DataProcConstants.logicalDriveReadCacheMode_JCRMToRaidLib(parms.getReadCacheMode()));
            arguments.put("writeCacheSetting", DataProcConstants.logicalDriveWriteCacheMode_JCRMToRaidLib(parms.getWriteCacheMode()));
            arguments.put("maxCachePreferredSetting", DataProcConstants.logicalDriveMaxCacheWriteCacheMode_JCRMToRaidLib(parms.getITPCachePreferredSetting()));
            arguments.put("verifyWithOs", false);
            arguments.put("encode", parms.isAllowPlainTextVolumes());
            arguments.put("arrayId", parms.getArrayID());
            arguments.put("modifyAction", modifyType);
            arguments.put("modifyParityGroups", parityGroup);
            arguments.put("spannedSegments", parms.getSubArrayCount());

            // Every argument, including the whole chunk list, is copied into the shared log
            // context, where it stays for later calls on this instance.
            for(Map.Entry<String,Object> entry: arguments.entrySet()) 
            {
                 loggerPropertyMap.put(entry.getKey(), entry.getValue());
            }

            if(dataProcessor instanceof RedfishAdapterDataProc) 
            {
                //Calling Redfish API
                final RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dataProcessor;
                MaxviewUtil.methodRequestCallLogger(METHOD_NAME,
                                                    loggerPropertyMap,
                                                    MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                    Thread.currentThread().getName());

                // The catch below does not list IndexOutOfBoundsException, so an empty reply list
                // reaches the caller.
                final ArrayList<StorRet> retValues = redfishDataProcessor.doOperation(raidObject, "Modify", arguments);
                storRet = retValues.get(0);
                // Event codes are registered only after a non-null reply, while the other methods
                // register before sending. A null first reply skips registration and ends in -9.
                if(storRet != null) 
                {
                    List<String> list = new ArrayList<String>();

                    //Add Hostname
                    if ((list.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                        getLogger().trace("Added the element");
                    if (dataProcessor.getManagedSystem() != null) 
                    {
                        //Add Server UUID
                        if ((list.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))
                            getLogger().trace("Added the element");
                    }
                    if (dataProcessor.getCachedConfig() != null) 
                    {
                        //Add Host IP
                        if ((list.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))
                            getLogger().trace("Added the element");
                    }

                    // The same context list goes under each code, and 441 is registered twice with
                    // that list.
                    GUIDataModel.getInstance().addEventCodeListMap(335, list);
                    GUIDataModel.getInstance().addEventCodeListMap(15012, list);
                    GUIDataModel.getInstance().addEventCodeListMap(933, list);
                    GUIDataModel.getInstance().addEventCodeListMap(11135, list);
                    GUIDataModel.getInstance().addEventCodeListMap(441, list);
                    GUIDataModel.getInstance().addEventCodeListMap(441, list);
                    GUIDataModel.getInstance().addEventCodeListMap(12124, list);
                    GUIDataModel.getInstance().addEventCodeListMap(916, list);
                    GUIDataModel.getInstance().addEventCodeListMap(915, list);
                    GUIDataModel.getInstance().addEventCodeListMap(12135, list);
                    GUIDataModel.getInstance().addEventCodeListMap(307, list);
                    GUIDataModel.getInstance().addEventCodeListMap(310, list);

                    MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(storRet)),
                                                        METHOD_NAME,
                                                        MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                        Thread.currentThread().getName(),
                                                        null);    
                    // Returns the reply whether or not it succeeded, after a single response log.
                    return storRet;
                }
            }
        }
        catch(final UnsupportedOperationException 
                   | ClassCastException 
                   | IllegalArgumentException ex)
        {
                // Logs -9 with the message and then falls through to the trailing response log, so
                // an exception writes two response entries.
                MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
                                                    METHOD_NAME,
                                                    MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                    Thread.currentThread().getName(),
                                                    ex.getMessage());
                if(getLogger() != null)
                    getLogger().error(ex);
        }
        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
                                             METHOD_NAME,
                                             MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                             Thread.currentThread().getName(),
                                             null);    
        return new StorRet(-9);
    }

    /**
     * Compares the dialog bean's values with the drive's and the helper's, puts only the differing
     * settings into one map and sends them in a single setProperties call. The full reply list is
     * returned so callers can see per-property results, and the accepted properties have already
     * been mirrored by immediateUpdateLogicalDeviceProperties. When the processor is not Redfish,
     * or no setting needs sending, the returned list is empty rather than a failure.
     */
    public ArrayList<StorRet> setPropertiesVD(RaidObject raidObject) 
    {
        final String METHOD_NAME  = "setPropertiesVD";
        AbstractDataProc dataProcessor = null;
        // Starts empty. It becomes the setProperties reply only when a request is sent, and the
        // error paths add a single -9.
        ArrayList<StorRet> retValues = new ArrayList<StorRet>();
        if(raidObject == null)
        {
            if(getLogger() != null)
                getLogger().info("raidObject is null, returning");
            if(retValues.add(new StorRet(-9)) == true)
            {
                if(getLogger() != null)
                    getLogger().trace("Added the element");
            }
            return retValues;
        }

         // A null adapter adds -9 and returns. The catch covers the listed runtime types, but
         // NullPointerException from a missing bean reaches the caller.
         try
         {
            final Adapter adapter = raidObject.getAdapter();
            if(adapter == null) 
            {
                if(getLogger() != null)
                    getLogger().error("adapter is null, returning");
                if(retValues.add(new StorRet(-9)) == true)
                {
                    if(getLogger() != null)
                        getLogger().trace("Added the element");
                }
                return retValues;
            }

            // A null processor is not rejected here as it is in the other methods. The instanceof
            // check then fails and the empty list is returned.
            dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            LogicalDrive lDrive = null;
            // The summary bean, tree bean and dialog bean are used without null checks; the tree's
            // selected node and helper must exist too.
            final LdiskSummaryBean ldiskSummaryBean = (LdiskSummaryBean) BackingBean.getBackingBean("ldiskSummaryBean");
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            LDiskHelper lDiskHelper =    (LDiskHelper) ((MaxViewNode) treeBean.getSelectedNode().getData()).getHelper();

            // raidObject must be a LogicalDrive. Other types throw ClassCastException, which the
            // catch turns into a list holding -9.
            lDrive = (LogicalDrive) raidObject;

            SetPropertiesVDDialogBean setPropertiesVDDialogBean = (SetPropertiesVDDialogBean) BackingBean.getBackingBean("setPropertiesVDDialogBean");

            Map<String, Object> propertiesMap = null;
            if(dataProcessor instanceof RedfishAdapterDataProc) 
            {
                final RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dataProcessor;
                propertiesMap = new HashMap<String, Object>();

                // check for LogicalDeviceName changed 
                if(!(setPropertiesVDDialogBean.getLdiskName().equalsIgnoreCase(lDrive.getLogicalDriveName()))) 
                {
                    // The names are compared case-insensitively, so a rename that only changes
                    // letter case, such as data to DATA, sends nothing.
                    propertiesMap.put("name", setPropertiesVDDialogBean.getLdiskName());
                    //Add the event code to event code list

                    try
                    {
                        // Each event-list block sits in its own try, so a failure while building
                        // the list is logged and the property already put in the map is still
                        // sent.
                        final List<String> eventList= new ArrayList<String>();

                        //Add Hostname
                        if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                            getLogger().trace("Added the element");
                        if (dataProcessor.getManagedSystem() != null) 
                        {
                            //Add Server UUID
                            if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))
                                getLogger().trace("Added the element");
                        }
                        if (dataProcessor.getCachedConfig() != null) 
                        {
                            //Add Host IP
                            if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))
                                getLogger().trace("Added the element");
                        }

                        GUIDataModel.getInstance().addEventCodeListMap(919, eventList);
                    }
                    catch(final UnsupportedOperationException
                              | ClassCastException
                              | IllegalArgumentException ex)                        
                    {
                        if(getLogger() != null)
                            getLogger().error("Exception occured while adding the event code to the list: " + ex);
                    }
                }

                // The basic write cache is offered only on adapters with capabilities 50 and 203,
                // and only for a CcodeLogicalDrive.
                if(lDrive.getAdapter().supports(50) && lDrive instanceof CcodeLogicalDrive) 
                {
	                final CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) lDrive;
	                if(logicalDrive.getAdapter().supports(203)) 
	                {
	                    // The dialog text is trimmed before comparison. Enabled maps JCRM value 1,
	                    // and any other text, not only Disabled, maps JCRM value 0. Each is sent
	                    // only when the drive's current write-cache setting differs, and each
	                    // registers event codes 931 and 932.
	                    if(setPropertiesVDDialogBean.getWriteCacheStr().trim().equalsIgnoreCase("Enabled")) 
	                    {    //Check with previous setting of Write Cache..If it changed enter method;
	                        if(logicalDrive.getWriteCacheSetting()!= 1) 
	                        {
	                            propertiesMap.put("writeCacheSetting", DataProcConstants.logicalDriveWriteCacheMode_JCRMToRaidLib(1));

                                try
                                {
                                    final List<String> eventList= new ArrayList<String>();

                                    //Add Hostname
                                    if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                        getLogger().trace("Added the element");
                                    if (dataProcessor.getManagedSystem() != null) 
                                    {
                                        //Add Server UUID
                                        if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))
                                            getLogger().trace("Added the element");
                                    }
                                    if (dataProcessor.getCachedConfig() != null) 
                                    {
                                        //Add Host IP
                                        if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))
                                            getLogger().trace("Added the element");
                                    }

                                    GUIDataModel.getInstance().addEventCodeListMap(931, eventList);
                                    GUIDataModel.getInstance().addEventCodeListMap(932, eventList);
                                }
                                catch(final UnsupportedOperationException
                                          | ClassCastException
                                          | IllegalArgumentException ex)                        
                                {
                                    if(getLogger() != null)
                                        getLogger().error("Exception occured while adding the event code to the list: " + ex);
                                }
	                        }
	                    } 
	                    else 
	                    {
	                        // Check with previous setting of Write Cache..If it changed enter method;
	                        if(logicalDrive.getWriteCacheSetting() != 0) 
	                        {
	                            propertiesMap.put("writeCacheSetting", DataProcConstants.logicalDriveWriteCacheMode_JCRMToRaidLib(0));

	                            try
                                {
                                    final List<String> eventList= new ArrayList<String>();

                                    //Add Hostname
                                    if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                        getLogger().trace("Added the element");
                                    if (dataProcessor.getManagedSystem() != null) 
                                    {
                                        if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))
                                            getLogger().trace("Added the element");
                                    }
                                    if (dataProcessor.getCachedConfig() != null) 
                                    {
                                        if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))
                                            getLogger().trace("Added the element");
                                    }

                                    GUIDataModel.getInstance().addEventCodeListMap(931, eventList);
                                    GUIDataModel.getInstance().addEventCodeListMap(932, eventList);
	                            }
	                            catch(final UnsupportedOperationException
	                                      | ClassCastException
	                                      | IllegalArgumentException ex)                        
	                            {
	                                if(getLogger() != null)
	                                    getLogger().error("Exception occured while adding the event code to the list: " + ex);
	                            }
	                        }
	                    }
	                }
	            }

                // Policy-only path for maxCache drives. It needs capabilities 203 and 209, a
                // maxCache acceleration method, and a changed write-cache or policy flag in the
                // dialog. The cast to CcodeLogicalDrive runs for any drive on such an adapter.
                // Write-Through sends 3 and Write-Back sends 1, each only when it differs from the
                // drive. Other texts, including Instant Write-Back, send nothing here.
                if(lDrive.getAdapter().supports(203) && lDrive.getAdapter().supports(209) &&
                   ((CcodeLogicalDrive)lDrive).getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache") &&
                   setPropertiesVDDialogBean.isMaxCacheWriteCacheAndPolicyChanged()) 
                {
                     if(setPropertiesVDDialogBean.getMaxCacheWritePolicy() != null) 
                     {
                         if(setPropertiesVDDialogBean.getMaxCacheWritePolicy().equalsIgnoreCase("Write-Through")) 
                         {
                                 if(lDrive.getMaxCacheWriteCachePolicySetting()!=3) 
                                 {
                                     propertiesMap.put("maxCacheWriteCachePolicySetting", 3);

                                     try
                                    {
                                        final List<String> eventList= new ArrayList<String>();

                                        //Add Hostname
                                        if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                            getLogger().trace("Added the element");
                                        if (dataProcessor.getManagedSystem() != null) 
                                        {
                                            if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))
                                                getLogger().trace("Added the element");
                                        }
                                        if (dataProcessor.getCachedConfig() != null) {
                                            if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))
                                                getLogger().trace("Added the element");
                                        }

                                         GUIDataModel.getInstance().addEventCodeListMap(370, eventList);
                                    }
                                    catch(final UnsupportedOperationException
                                              | ClassCastException
                                              | IllegalArgumentException ex)                        
                                    {
                                        if(getLogger() != null)
                                            getLogger().error("Exception occured while adding the event code to the list: " + ex);
                                    }
                                 } 
                         } 
                         else if(setPropertiesVDDialogBean.getMaxCacheWritePolicy().equalsIgnoreCase("Write-Back"))
                         {    
                             if(lDrive.getMaxCacheWriteCachePolicySetting()!=1) 
                             {
                                 propertiesMap.put("maxCacheWriteCachePolicySetting", 1);

                                  final List<String> eventList= new ArrayList<String>();

                                    //Add Hostname
                                    if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                        getLogger().trace("Added the element");
                                    if (dataProcessor.getManagedSystem() != null) 
                                    {
                                        //Add Server UUID
                                        if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                            getLogger().trace("Added the element");
                                    }
                                    if (dataProcessor.getCachedConfig() != null) 
                                    {
                                        //Add Host IP
                                        if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                            getLogger().trace("Added the element");
                                    }

                                    GUIDataModel.getInstance().addEventCodeListMap(370, eventList);
                             }
                         }
                     }
                }
                else if(!lDrive.hasProgress() && lDrive.getState() != 2 &&
                        ((lDrive.getAdapter().supports(176)) || (lDrive.getAdapter().supports(184)))) 
                {
                    /* Get the Read Cache setting from user in GUI */
                    if(setPropertiesVDDialogBean.getMaxCacheReadCacheStr().equalsIgnoreCase("Enabled")) 
                    {    
                        // Reached only when the maxCache path above did not apply, the drive has
                        // no task in progress, its state is not 2, and the adapter reports
                        // capability 176 or 184. Enabled read cache sends preferred setting 2,
                        // with event code 12132, and Disabled sends 1, with event code 12133. Each
                        // is sent only on a change, and any other text sends nothing.
                        if(lDrive.getITPCachePreferredSetting() != 2) 
                        {
                            propertiesMap.put("maxCachePreferredSetting", 2);

                           try
                            {
                                final List<String> eventList= new ArrayList<String>();

                                //Add Hostname
                                if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                    getLogger().trace("Added the element");
                                if (dataProcessor.getManagedSystem() != null) 
                                {
                                    //Add Server UUID
                                    if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                        getLogger().trace("Added the element");
                                }
                                if (dataProcessor.getCachedConfig() != null) 
                                {
                                    //Add Host IP
                                    if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                        getLogger().trace("Added the element");
                                }

                                GUIDataModel.getInstance().addEventCodeListMap(12132, eventList);
                            }
                            catch(UnsupportedOperationException
                                      | ClassCastException
                                      | IllegalArgumentException ex)                        
                            {
                                if(getLogger() != null)
                                    getLogger().error("Exception occured while adding the event code to the list: " + ex);
                            }
                        }
                    } 
                    else if (setPropertiesVDDialogBean.getMaxCacheReadCacheStr().equalsIgnoreCase("Disabled")) 
                    {
                        if(lDrive.getITPCachePreferredSetting() != 1) 
                        {
                            propertiesMap.put("maxCachePreferredSetting", 1);

                            try
                            {
                                final List<String> eventList= new ArrayList<String>();

                                //Add Hostname
                                if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                    getLogger().trace("Added the element");
                                if (dataProcessor.getManagedSystem() != null) 
                                {
                                    //Add Server UUID
                                    if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                        getLogger().trace("Added the element");
                                }
                                if (dataProcessor.getCachedConfig() != null) 
                                {
                                    //Add Host IP
                                    if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                        getLogger().trace("Added the element");
                                }

                                GUIDataModel.getInstance().addEventCodeListMap(12133, eventList);
                            }
                            catch(final UnsupportedOperationException
                                      | ClassCastException
                                      | IllegalArgumentException ex)                        
                            {
                                if(getLogger() != null)
                                    getLogger().error("Exception occured while adding the event code to the list: " + ex);
                            }
                        }
                    }
                    // Write cache and policy on adapters with capability 183, inside the same
                    // branch as the read cache. The dialog's changed flag splits it: a change
                    // sends only differing values, while no change always resends preferred
                    // setting 3 and, when needed, the policy.
                    if(lDrive.getAdapter().supports(183)) 
                    {
                        if(setPropertiesVDDialogBean.isMaxCacheWriteCacheAndPolicyChanged()) 
                        {    
                            //on Change
                            if(setPropertiesVDDialogBean.getMaxCacheWriteCacheStr().equalsIgnoreCase("Enabled")) 
                            {    
                                // Enabled sends preferred setting 2 only when the drive's
                                // preferred setting differs, and registers event code 369.
                                if(lDrive.getMaxCacheWriteCachePreferredSetting()!= 2) 
                                {
                                    propertiesMap.put("maxCacheWriteCachePreferredSetting", 2);

                                    try
                                    {
                                        final List<String> eventList= new ArrayList<String>();

                                        //Add Hostname
                                        if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                            getLogger().trace("Added the element");
                                        if (dataProcessor.getManagedSystem() != null) 
                                        {
                                            if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                                getLogger().trace("Added the element");
                                        }
                                        if (dataProcessor.getCachedConfig() != null) 
                                        {
                                            if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                                getLogger().trace("Added the element");
                                        }

                                        GUIDataModel.getInstance().addEventCodeListMap(369, eventList);
                                    }
                                    catch(final UnsupportedOperationException
                                              | ClassCastException
                                              | IllegalArgumentException ex)                        
                                    {
                                        if(getLogger() != null)
                                        getLogger().error("Exception occured while adding the event code to the list: " + ex);
                                    }
                                }
                            } 
                            else if (setPropertiesVDDialogBean.getMaxCacheWriteCacheStr().equalsIgnoreCase("Disabled")) 
                            {
                                if(lDrive.getMaxCacheWriteCachePreferredSetting() != 1) 
                                {
                                    propertiesMap.put("maxCacheWriteCachePreferredSetting", 1);

                                    // Disabling also resets the policy to 0 in the same request;
                                    // no other method in this class sends policy 0. Both 369 and
                                    // 370 get the context list.
                                    propertiesMap.put("maxCacheWriteCachePolicySetting", 0);

                                    try
                                    {
                                        final List<String> eventList= new ArrayList<String>();

                                        //Add Hostname
                                        if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                            getLogger().trace("Added the element");
                                        if (dataProcessor.getManagedSystem() != null) 
                                        {
                                            //Add Server UUID
                                            if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                                getLogger().trace("Added the element");
                                        }
                                        if (dataProcessor.getCachedConfig() != null) 
                                        {
                                            //Add Host IP
                                            if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                                getLogger().trace("Added the element");
                                        }

                                        GUIDataModel.getInstance().addEventCodeListMap(369, eventList);
                                        GUIDataModel.getInstance().addEventCodeListMap(370, eventList);
                                    }
                                    catch(final UnsupportedOperationException
                                              | ClassCastException
                                              | IllegalArgumentException ex)                        
                                    {
                                        if(getLogger() != null)
                                            getLogger().error("Exception occured while adding the event code to the list: " + ex);
                                    }
                                }
                            }
                            // Runs after the Enabled/Disabled block, so an Enabled change can
                            // carry preferred 2 and a policy value in the same map. The policy
                            // text picks 1 for Write-Back, 2 for Instant Write-Back and 3 for
                            // Write-Through, each sent only when it differs from the drive.
                            if(setPropertiesVDDialogBean.getMaxCacheWriteCacheStr().equalsIgnoreCase("Enabled"))
                            {
                                /* get the policy from the dialog bean and store it on change */
                                if(setPropertiesVDDialogBean.getMaxCacheWritePolicy().equalsIgnoreCase("Write-Back")) 
                                {    
                                    if(lDrive.getMaxCacheWriteCachePolicySetting() != 1) 
                                    {
                                        propertiesMap.put("maxCacheWriteCachePolicySetting", 1);

                                        try
                                        {
                                            final List<String> eventList= new ArrayList<String>();

                                            //Add Hostname
                                            if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                                getLogger().trace("Added the element");
                                            if (dataProcessor.getManagedSystem() != null) 
                                            {
                                                //Add Server UUID
                                                if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                                     getLogger().trace("Added the element");
                                            }
                                            if (dataProcessor.getCachedConfig() != null) 
                                            {
                                                //Add Host IP
                                                if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                                    getLogger().trace("Added the element");
                                            }

                                            GUIDataModel.getInstance().addEventCodeListMap(370, eventList);
                                        }
                                        catch(final UnsupportedOperationException
                                                  | ClassCastException
                                                  | IllegalArgumentException ex)                        
                                        {
                                            if(getLogger() != null)
                                                getLogger().error("Exception occured while adding the event code to the list: " + ex);
                                        }
                                    }
                                } 
                                else if(setPropertiesVDDialogBean.getMaxCacheWritePolicy().equalsIgnoreCase("Instant Write-Back")) 
                                {    
                                    if(lDrive.getMaxCacheWriteCachePolicySetting() != 2) 
                                    {
                                        propertiesMap.put("maxCacheWriteCachePolicySetting", 2);

                                        try
                                        {
                                            final List<String> eventList= new ArrayList<String>();

                                            //Add Hostname
                                            if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                                getLogger().trace("Added the element");
                                            if (dataProcessor.getManagedSystem() != null) 
                                            {
                                                //Add Server UUID
                                                if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                                    getLogger().trace("Added the element");
                                            }
                                            if (dataProcessor.getCachedConfig() != null) 
                                            {
                                                //Add Host IP
                                                if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                                    getLogger().trace("Added the element");
                                            }

                                            GUIDataModel.getInstance().addEventCodeListMap(370, eventList);
                                        }
                                        catch(final UnsupportedOperationException
                                                  | ClassCastException
                                                  | IllegalArgumentException ex)                        
                                        {
                                            if(getLogger() != null)
                                                getLogger().error("Exception occured while adding the event code to the list: " + ex);
                                        }
                                    }
                                } 
                                else if(setPropertiesVDDialogBean.getMaxCacheWritePolicy().equalsIgnoreCase("Write-Through")) 
                                {    
                                    if(lDrive.getMaxCacheWriteCachePolicySetting() != 3) 
                                    {
                                        propertiesMap.put("maxCacheWriteCachePolicySetting", 3);

                                        try
                                        {
                                            final List<String> eventList= new ArrayList<String>();

                                            //Add Hostname
                                            if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                                getLogger().trace("Added the element");
                                            if (dataProcessor.getManagedSystem() != null) 
                                            {
                                                //Add Server UUID
                                                if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                                    getLogger().trace("Added the element");
                                            }
                                            if (dataProcessor.getCachedConfig() != null) 
                                            {
                                                //Add Host IP
                                                if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                                    getLogger().trace("Added the element");
                                            }

                                            GUIDataModel.getInstance().addEventCodeListMap(370, eventList);
                                        }
                                        catch(UnsupportedOperationException
                                                  | ClassCastException
                                                  | IllegalArgumentException ex)                        
                                        {
                                            if(getLogger() != null)
                                                getLogger().error("Exception occured while adding the event code to the list: " + ex);
                                        }
                                    }
                                }
                            } 
                        } 
                        else 
                        {
                            // Without a dialog change, preferred setting 3 is always put. Reaching
                            // this branch therefore always makes the map non-empty, and a request
                            // is sent. The policy comparisons start from the constant string, so a
                            // null dialog policy matches nothing.
                            propertiesMap.put("maxCacheWriteCachePreferredSetting", 3);

                            if("Write-Back".equalsIgnoreCase(setPropertiesVDDialogBean.getMaxCacheWritePolicy())) 
                            {    
                                if(lDrive.getMaxCacheWriteCachePolicySetting() != 1) 
                                {
                                    propertiesMap.put("maxCacheWriteCachePolicySetting", 1);

                                    try
                                    {
                                        final List<String> eventList= new ArrayList<String>();

                                        //Add Hostname
                                        if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                            getLogger().trace("Added the element");
                                        if (dataProcessor.getManagedSystem() != null) 
                                        {
                                            //Add Server UUID
                                            if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                                getLogger().trace("Added the element");
                                        }
                                        if (dataProcessor.getCachedConfig() != null) 
                                        {
                                            //Add Host IP
                                            if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                                getLogger().trace("Added the element");
                                        }

                                        GUIDataModel.getInstance().addEventCodeListMap(370, eventList);
                                    }
                                    catch(final UnsupportedOperationException
                                              | ClassCastException
                                              | IllegalArgumentException ex)                        
                                    {
                                        if(getLogger() != null)
                                            getLogger().error("Exception occured while adding the event code to the list: " + ex);
                                    }
                                }
                            } 
                            else if("Instant Write-Back".equalsIgnoreCase(setPropertiesVDDialogBean.getMaxCacheWritePolicy())) 
                            {    
                                if(lDrive.getMaxCacheWriteCachePolicySetting() != 2) 
                                {
                                    propertiesMap.put("maxCacheWriteCachePolicySetting", 2);

                                    try
                                    {
                                        final List<String> eventList= new ArrayList<String>();

                                        //Add Hostname
                                        if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                            getLogger().trace("Added the element");
                                        if (dataProcessor.getManagedSystem() != null) 
                                        {
                                            //Add Server UUID
                                            if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                                getLogger().trace("Added the element");
                                        }
                                        if (dataProcessor.getCachedConfig() != null) 
                                        {
                                            //Add Host IP
                                            if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                                getLogger().trace("Added the element");
                                        }

                                        GUIDataModel.getInstance().addEventCodeListMap(370, eventList);
                                    }
                                    catch(final UnsupportedOperationException
                                              | ClassCastException
                                              | IllegalArgumentException ex)                        
                                    {
                                        if(getLogger() != null)
                                            getLogger().error("Exception occured while adding the event code to the list: " + ex);
                                    }
                                }
                            } 
                            else if("Write-Through".equalsIgnoreCase(setPropertiesVDDialogBean.getMaxCacheWritePolicy())) 
                            {    
                                if(lDrive.getMaxCacheWriteCachePolicySetting() != 3) 
                                {
                                    propertiesMap.put("maxCacheWriteCachePolicySetting", 3);

                                    try
                                    {
                                        final List<String> eventList= new ArrayList<String>();

                                        if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                            getLogger().trace("Added the element");
                                        if (dataProcessor.getManagedSystem() != null) 
                                        {
                                            if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                                getLogger().trace("Added the element");
                                        }
                                        if (dataProcessor.getCachedConfig() != null) 
                                        {
                                            if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                                getLogger().trace("Added the element");
                                        }

                                        GUIDataModel.getInstance().addEventCodeListMap(370, eventList);
                                    }
                                    catch(final UnsupportedOperationException
                                              | ClassCastException
                                              | IllegalArgumentException ex)                        
                                    {
                                        if(getLogger() != null)
                                            getLogger().error("Exception occured while adding the event code to the list: " + ex);
                                    }
                                }
                            }
                        }
                    }
                }
                // Unconditional cast: a LogicalDrive that is not a CcodeLogicalDrive throws
                // ClassCastException here. The whole call then returns a -9 list, even when other
                // properties were collected.
                CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) lDrive;
                // Runs on every Redfish call, whether or not anything changed.
                ldiskSummaryBean.setSmartArraySupported(false);
                if(lDrive.getAdapter().supports(203)) 
                {
                    logicalDrive = (CcodeLogicalDrive) lDrive;
                    // Boot text maps Primary to 1, Secondary to 2, None to 3, and Primary and
                    // Secondary to 4. A value is sent when the drive's boot type differs, or when
                    // the dialog text differs case-insensitively from the helper's text. For
                    // example, a drive with boot type 1 whose helper still shows None resends 1.
                    // Each change registers event code 953.
                    if(setPropertiesVDDialogBean.getBootVolumeStr().equalsIgnoreCase("Primary")) 
                    { 
                        if(logicalDrive.getBootType()!= 1 || !(setPropertiesVDDialogBean.getBootVolumeStr().equalsIgnoreCase(lDiskHelper.getBootVolumeStr())) ) 
                        {
                            propertiesMap.put("bootType", 1);

                            final List<String> eventList= new ArrayList<String>();

                            //Add Hostname
                            if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                getLogger().trace("Added the element");
                            if (dataProcessor.getManagedSystem() != null) 
                            {
                                //Add Server UUID
                                if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                    getLogger().trace("Added the element");
                            }
                            if (dataProcessor.getCachedConfig() != null) 
                            {
                                //Add Host IP
                                if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                    getLogger().trace("Added the element");
                            }
     
                            GUIDataModel.getInstance().addEventCodeListMap(953, eventList);
                        }
                    } 
                    else if(setPropertiesVDDialogBean.getBootVolumeStr().equalsIgnoreCase("Secondary")) 
                    {    
                        if(logicalDrive.getBootType()!= 2 || !(setPropertiesVDDialogBean.getBootVolumeStr().equalsIgnoreCase(lDiskHelper.getBootVolumeStr()))) 
                        {
                            propertiesMap.put("bootType", 2);

                            final List<String> eventList= new ArrayList<String>();

                            //Add Hostname
                            if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                getLogger().trace("Added the element");
                            if (dataProcessor.getManagedSystem() != null) 
                            {
                                //Add Server UUID
                                if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                    getLogger().trace("Added the element");
                            }
                            if (dataProcessor.getCachedConfig() != null) 
                            {
                                //Add Host IP
                                if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                    getLogger().trace("Added the element");
                            }
     
                            GUIDataModel.getInstance().addEventCodeListMap(953, eventList);
                        }
                    }
                    else if(setPropertiesVDDialogBean.getBootVolumeStr().equalsIgnoreCase("None")) 
                    {    
                        if(logicalDrive.getBootType()!= 3 || !(setPropertiesVDDialogBean.getBootVolumeStr().equalsIgnoreCase(lDiskHelper.getBootVolumeStr())) ) 
                        {
                            propertiesMap.put("bootType", 3);


                            final List<String> eventList= new ArrayList<String>();

                            //Add Hostname
                            if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                getLogger().trace("Added the element");
                            if (dataProcessor.getManagedSystem() != null) 
                            {
                                //Add Server UUID
                                if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                    getLogger().trace("Added the element");
                            }
                            if (dataProcessor.getCachedConfig() != null) 
                            {
                                //Add Host IP
                                if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                    getLogger().trace("Added the element");
                            }
     
                            GUIDataModel.getInstance().addEventCodeListMap(953, eventList);
                        }
                    }
                    else if(setPropertiesVDDialogBean.getBootVolumeStr().equalsIgnoreCase("Primary and Secondary")) 
                    {    
                        if(logicalDrive.getBootType()!= 4 || !(setPropertiesVDDialogBean.getBootVolumeStr().equalsIgnoreCase(lDiskHelper.getBootVolumeStr())) ) 
                        {
                            propertiesMap.put("bootType", 4);

                            final List<String> eventList= new ArrayList<String>();

                            //Add Hostname
                            if ((eventList.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                                getLogger().trace("Added the element");
                            if (dataProcessor.getManagedSystem() != null) 
                            {
                                //Add Server UUID
                                if ((eventList.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))                                      
                                    getLogger().trace("Added the element");
                            }
                            if (dataProcessor.getCachedConfig() != null) 
                            {
                                //Add Host IP
                                if ((eventList.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))                                              
                                    getLogger().trace("Added the element");
                            }
     
                            GUIDataModel.getInstance().addEventCodeListMap(953, eventList);
                        }
                    }
                }

                // Power tab: the setting and its timers (minutes) under the names the device reports them
                final String powerSetting = setPropertiesVDDialogBean.getPowerSettingsStr();
                // Sent on adapters with capability 173 when the dialog power setting is non-null
                // and it, or any of the three timers, differs from the helper. Objects.equals
                // treats two null timers as equal. pmEnabled is true only for Enabled, and only
                // then are the timers converted and sent.
                if(lDrive.getAdapter().supports(173) && powerSetting != null && (!powerSetting.equalsIgnoreCase(lDiskHelper.getPowerSettingsStr())
                        || !java.util.Objects.equals(setPropertiesVDDialogBean.getSlowTimer(), lDiskHelper.getSlowTimer())
                        || !java.util.Objects.equals(setPropertiesVDDialogBean.getPowerOffTimer(), lDiskHelper.getPowerOffTimer())
                        || !java.util.Objects.equals(setPropertiesVDDialogBean.getVerifyTimer(), lDiskHelper.getVerifyTimer())))
                {
                    propertiesMap.put("pmEnabled", powerSetting.equalsIgnoreCase("Enabled"));
                    if(powerSetting.equalsIgnoreCase("Enabled"))
                    {
                        // Integer.parseInt throws NumberFormatException, a subclass of
                        // IllegalArgumentException, when the mapper returns non-numeric text. The
                        // catch below then turns the whole call into a -9 list and nothing is
                        // sent.
                        propertiesMap.put("pmStandbyTimer", Integer.parseInt(MaxviewUtil.stringToValueMapperForTimer(setPropertiesVDDialogBean.getSlowTimer())));
                        propertiesMap.put("pmOffTimer", Integer.parseInt(MaxviewUtil.stringToValueMapperForTimer(setPropertiesVDDialogBean.getPowerOffTimer())));
                        propertiesMap.put("pmVerifyTimer", Integer.parseInt(MaxviewUtil.stringToValueMapperForTimer(setPropertiesVDDialogBean.getVerifyTimer())));
                    }
                }

                // An empty map sends nothing, and retValues stays empty.
                if(!propertiesMap.isEmpty())
                {
                    // Properties marks this as a SetLogicalDeviceProperties request in the log,
                    // followed by each property being sent.
                    loggerPropertyMap.put("RaidObject", raidObject);
                    loggerPropertyMap.put("Properties", "SetLogicalDeviceProperties");
                    for(Map.Entry<String,Object> entry: propertiesMap.entrySet()) 
                    {
                        loggerPropertyMap.put(entry.getKey(), entry.getValue());
                    }

                    MaxviewUtil.methodRequestCallLogger(METHOD_NAME,
                                                    loggerPropertyMap,
                                                    MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                    Thread.currentThread().getName());

                    // One request carries every collected property. Its reply list replaces the
                    // empty retValues and is returned even when some entries failed.
                    retValues = redfishDataProcessor.setProperties(null, raidObject, propertiesMap);
                    MaxviewUtil.methodResponseCallLogger(retValues,
                                                    METHOD_NAME,
                                                    MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                    Thread.currentThread().getName(),
                                                    null);
                    /** Calling for immediate update start here */
                    final ArrayList<String> failedProps = new ArrayList<String>();
                    // Collects the operation names of the failed replies.
                    // immediateUpdateLogicalDeviceProperties skips map keys found in this list, so
                    // a failed property is not mirrored locally while the successful ones are.
                    for(int retunValueItr = 0; retunValueItr < retValues.size(); retunValueItr ++) 
                    {
                        final StorRet retValue = retValues.get(retunValueItr);
                        //get all failed status
                        if(!retValue.isSuccessful()) 
                        {
                            if(failedProps.add(retValue.getOperationName()) == true) 
                            {
                                if(getLogger() != null)
                                    getLogger().trace("Added the element");
                            }
                        }
                    }
                    // Runs only after a request, so properties are mirrored only when something
                    // was sent.
                    immediateUpdateLogicalDeviceProperties(setPropertiesVDDialogBean, lDrive, propertiesMap, failedProps);
                }
            }
            return retValues;        
        }
        catch(final UnsupportedOperationException
                | ClassCastException
                | IllegalArgumentException
                | IndexOutOfBoundsException ex)
        {
                // If the exception comes after setProperties replied, the -9 is appended after the
                // real results, so a caller scanning the whole list sees both.
                if(getLogger() != null)
                    getLogger().error(ex);
                if(retValues.add(new StorRet(-9)) == true)
                {
                    if(getLogger() != null)
                        getLogger().trace("Added the element");
                }
                MaxviewUtil.methodResponseCallLogger(retValues,
                                                    METHOD_NAME,
                                                    MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                    Thread.currentThread().getName(),
                                                    ex.getMessage());
                return retValues;
        }    
    }

    /**
     * Ends a locate with the same Locate operation as locateVD, sent with locateOption 1 and a
     * blink time of 0. A successful reply queues a hidden client event with the stop text.
     */
    public StorRet stopLocateVD(RaidObject raidObject)
    {
        //Validations
        if(raidObject == null)
        {
            if(getLogger() != null)
                getLogger().info("raidObject is null, returning");
            return new StorRet(-9);
        }

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if(treeBean == null) 
        {
            if(getLogger() != null)
                getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            return new StorRet(-9);
        }

        final String _selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

        loggerPropertyMap.put("SelectedNode", _selectedNodeName);
        final String METHOD_NAME = "stopLocateVD";
        
        AbstractDataProc dataProcessor = null;
        try
        {
            loggerPropertyMap.put("RaidObject", raidObject);
            loggerPropertyMap.put("OperationName", "Locate");
            final Adapter adapter = raidObject.getAdapter();
            if(adapter == null) 
            {
                if(getLogger() != null)
                    getLogger().error("adapter is null");
                return new StorRet(-9);
            }
            
            dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            if(dataProcessor == null) 
            {
                if(getLogger() != null)
                    getLogger().error("dataProcessor is null");
                return new StorRet(-9);
            }

            List<String> list = new ArrayList<String>();

            //Add Hostname
            if ((list.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                getLogger().trace("Added the element");
            if (dataProcessor.getManagedSystem() != null) 
            {
                //Add Server UUID
                if ((list.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))
                    getLogger().trace("Added the element");
            }
            if (dataProcessor.getCachedConfig() != null) 
            {
                //Add Host IP
                if ((list.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))
                    getLogger().trace("Added the element");
            }

            GUIDataModel.getInstance().addEventCodeListMap(851, list);

            // Both conditions must hold. A non-Ccode object or a non-Redfish processor gets -9
            // after event code 851 has already been registered.
            if((!(raidObject instanceof CcodeLogicalDrive)) || !(dataProcessor instanceof RedfishAdapterDataProc)) 
            {
                MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
                                                     METHOD_NAME,
                                                     MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                     Thread.currentThread().getName(),
                                                     null);
                return new StorRet(-9);
        
            }
            final RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dataProcessor;
            final Map<String, Object> arguments = new HashMap<String, Object>();
            // The context gets the same two values as the arguments; they overwrite any locate
            // values left by an earlier locateVD call.
            arguments.put("locateOption", (short) 1);
            arguments.put("locateBlinkTimeSecs",0);

            loggerPropertyMap.put("locateOption", (short) 1);
            loggerPropertyMap.put("locateBlinkTimeSecs",0);
            MaxviewUtil.methodRequestCallLogger(METHOD_NAME,
                                                loggerPropertyMap,
                                                MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                Thread.currentThread().getName());
            // Reads retValues.get(0) before the response log. An empty reply throws
            // IndexOutOfBoundsException into the catch, which logs once with the message and then
            // falls through to the trailing -9 log.
            final ArrayList<StorRet> retValues = redfishDataProcessor.doOperation(raidObject, "Locate", arguments);
            if (retValues.get(0).isSuccessful()) 
            {
                final RaidEvent raidEvent =  
                                    new ClientRaidEvent(dataProcessor.getCachedConfig().getServerName(),
                                                        1, 
                                                        "ALERT_EVENT_NO_SHOW", null, "Stop locate operation on logical device",
                                                        -1, false,
                                                        MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                        MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                        "Not Applicable");

                 //Invoking the method to add the event to RedfishEventProcessor's eventCollection.
                RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
            }

            MaxviewUtil.methodResponseCallLogger(retValues,
                                                METHOD_NAME,
                                                MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                Thread.currentThread().getName(),
                                                null);
            return retValues.get(0);
        }
        catch(final UnsupportedOperationException
                  | ClassCastException
                  | IllegalArgumentException
                  | IndexOutOfBoundsException ex)
        {
            if(getLogger() != null)
                getLogger().error(ex);
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
                                                 METHOD_NAME,
                                                 MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                 Thread.currentThread().getName(),
                                                 ex.getMessage());
        }
        MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
                                             METHOD_NAME,
                                             MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                             Thread.currentThread().getName(),
                                             null);
        return new StorRet(-9);
    }

    
    /**
     * Sets the volatile-key flags of adapter.getLogicalDrive(logicalID) with the
     * LogicalDriveVolatileKey operation. It uses the same credential rules and post-login handling
     * as the encryption methods. Only the text Enabled, in any case, turns a flag on, and any
     * other non-null text turns it off. A null string is rejected with -9 before any lookup.
     */
    public StorRet maxCryptoLogicalDeviceVolatileKeyOperation(Adapter adapter,
                                                              String volatileKey,
                                                              String volatileKeyWithBackup,
                                                              int logicalID, 
                                                              Object[] maxCryptCredentialsAsArguments)
    {
        //Validations
        if(adapter == null)
        {
            if(getLogger() != null)
                getLogger().info("adapter is null, returning");
            return new StorRet(-9);
        }
        if(volatileKey == null)
        {
            if(getLogger() != null)
                getLogger().info("volatileKey is null, returning");
            return new StorRet(-9);
        }
        if(volatileKeyWithBackup == null)
        {
            if(getLogger() != null)
                getLogger().info("volatileKeyWithBackup is null, returning");
            return new StorRet(-9);
        }
        // A negative logicalID is traced and still passed to getLogicalDrive.
        if(logicalID < 0)
        {
            if(getLogger() != null)
                getLogger().trace("logicalID is negative");
        }
                
        if(maxCryptCredentialsAsArguments == null)
        {
            if(getLogger() != null)
                getLogger().trace("maxCryptCredentialsAsArguments is null");
        }

        // Same one-slot wrapper as the other MaxCrypto methods, declared here in C-style array
        // syntax.
        final Object _maxCryptCredentialsAsArguments[][] = new Object[1][];
        _maxCryptCredentialsAsArguments[0] = maxCryptCredentialsAsArguments;

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if(treeBean == null) 
        {
            if(getLogger() != null)
                getLogger().error("BackingBean.getBackingBean(\"treeBean\") is null");
            return new StorRet(-9);
        }

        final String _selectedNodeName = ((MaxViewNode) treeBean.getSelectedNode().getData()).getDisplayName();

        final String METHOD_NAME  = "maxCryptoLogicalDeviceVolatileKeyOperation";
        AbstractDataProc dataProcessor  = null;
        try
        {
            StorRet storRet    = null;
            dataProcessor = (AbstractDataProc) adapter.getRaidSystem().getGUIfield("dp");
            if(dataProcessor == null) 
            {
                if(getLogger() != null)
                    getLogger().error("dataProcessor is null");
                return new StorRet(-9);
            }

            loggerPropertyMap.put("SelectedNode", _selectedNodeName);
            // The adapter's display name stands in for the drive in the log, since only the
            // logicalID identifies the target.
            loggerPropertyMap.put("RaidObject", adapter.getDisplayName());
            loggerPropertyMap.put("OperationName", "LogicalDriveVolatileKey");

            List<String> list = new ArrayList<String>();

            //Add Hostname
            if ((list.add(MaxviewUtil.getRequestEndPoint(dataProcessor)) == true) && (getLogger() != null))
                getLogger().trace("Added the element");
            if (dataProcessor.getManagedSystem() != null) 
            {
                if ((list.add(dataProcessor.getManagedSystem().getUniqueID()) == true) && (getLogger() != null))
                    getLogger().trace("Added the element");
            }
            if (dataProcessor.getCachedConfig() != null) 
            {
                if ((list.add(dataProcessor.getCachedConfig().getHostIP()) == true) && (getLogger() != null))
                    getLogger().trace("Added the element");
            }

            // Three event codes get the context list before the request is sent.
            GUIDataModel.getInstance().addEventCodeListMap(12136, list);
            GUIDataModel.getInstance().addEventCodeListMap(12137, list);
            GUIDataModel.getInstance().addEventCodeListMap(12138, list);

            int role = 2;
            String accountPassword = null;

            // Null or empty caller credentials are fetched from the communicator, two or more
            // entries are used directly, and a single entry keeps role 2 with no password.
            if((_maxCryptCredentialsAsArguments[0] == null) || (_maxCryptCredentialsAsArguments[0].length == 0)) 
            {
                final Map<String,Object>    rolePassword = communicator.getMaxCryptoRoleAndPassword(dataProcessor, (CcodeAdapter) adapter);

                for (Map.Entry<String,Object> entry: rolePassword.entrySet()) 
                {
                    if(entry.getKey().equalsIgnoreCase("role")) 
                    {
                        role = (Integer) entry.getValue();
                    }
                    if(entry.getKey().equalsIgnoreCase("accountPassword")) 
                    {
                        accountPassword = (String) entry.getValue();
                    }
                }
            } 
            else if(_maxCryptCredentialsAsArguments[0].length > 1) 
            {
                role            = (Integer) _maxCryptCredentialsAsArguments[0][0];
                accountPassword = (String) _maxCryptCredentialsAsArguments[0][1];
            }

            final Map<String, Object> arguments = new HashMap<String, Object>();

            // Each flag is written to both the log context and the arguments, so the request log
            // shows the exact boolean sent.
            if(volatileKey.equalsIgnoreCase("Enabled"))
            {
                loggerPropertyMap.put("volatileKeyEnabled", true);
                arguments.put("volatileKeyEnabled", true);
            }
            else
            {
                loggerPropertyMap.put("volatileKeyEnabled", false);
                arguments.put("volatileKeyEnabled", false);
            }

            if(volatileKeyWithBackup.equalsIgnoreCase("Enabled"))
            {
                loggerPropertyMap.put("volatileKeyWithBackupEnabled", true);
                arguments.put("volatileKeyWithBackupEnabled", true);
            }
            else
            {
                loggerPropertyMap.put("volatileKeyWithBackupEnabled", false);
                arguments.put("volatileKeyWithBackupEnabled", false);
            }
            arguments.put("role", role);
            arguments.put("accountPassword", accountPassword);

            loggerPropertyMap.put("role", role);
            // The password enters the context for the request log and is removed right after it,
            // before the drive is contacted.
            loggerPropertyMap.put("accountPassword", accountPassword);
            
            if (dataProcessor instanceof RedfishAdapterDataProc)
            { 
                MaxviewUtil.methodRequestCallLogger(METHOD_NAME,
                                                    loggerPropertyMap,
                                                    MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                    Thread.currentThread().getName(),
                                                    "accountPassword");
                loggerPropertyMap.remove("accountPassword");

                // The first reply element becomes the result. A non-Redfish processor leaves
                // storRet null, and null is returned.
                final ArrayList<StorRet> retValues = ((RedfishAdapterDataProc) dataProcessor).doOperation(adapter.getLogicalDrive(logicalID), 
                                                                                                          "LogicalDriveVolatileKey", 
                                                                                                          arguments);
                storRet = retValues.get(0);
            }

            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(storRet)),
                                                METHOD_NAME,
                                                MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                Thread.currentThread().getName(),
                                                null);    

            // The login event and session record follow only a successful reply when the caller
            // supplied the credentials.
            if((storRet != null) && storRet.isSuccessful()) 
            {
                if((_maxCryptCredentialsAsArguments[0] != null) && (_maxCryptCredentialsAsArguments[0].length != 0)) 
                {
                    String userRoleInString = "Crypto";
                    if(role != 0) 
                    {
                        userRoleInString = "User";
                    }
                    if((_maxCryptCredentialsAsArguments[0] != null) && (_maxCryptCredentialsAsArguments[0].length != 0)) 
                    {
                        String id = "";
                        String component = "";

                        final MaxViewNode selectedNode = (MaxViewNode) treeBean.getSelectedNode().getData();
                        if(selectedNode != null) 
                        {
                            component = selectedNode.getDisplayName();
                            id        = selectedNode.getId();
                        }

                        // The model text follows the same rules as the other login events: Unknown
                        // for a blank type name, Not Available when it contains the localized
                        // driver text, otherwise the type name.
                        String modelname = ((CcodeAdapter)adapter).getModel();
                        if((adapter.getAdapterTypeName() == null) || adapter.getAdapterTypeName().isEmpty() || (adapter.getAdapterTypeName().equalsIgnoreCase(" "))) 
                        {
                            modelname = "Unknown";
                        }
                        else if(adapter.getAdapterTypeName().contains(MaxviewUtil.getMsgNls().getString("controllerStatusUpdateDriver"))) 
                        {
                            modelname = "Not Available";
                        }
                        else 
                        {
                            modelname = adapter.getAdapterTypeName();
                        }

                        final Object[] argDescription = { userRoleInString, adapter.getDisplayID(),
                                                    modelname, adapter.getSerialNumber(),
                                                    adapter.getPhysicalSlot()};

                        // Tagged below with code 11105 as local and server code, with the adapter
                        // as source and the tree node as component.
                        final RaidEvent raidEvent =    
                                new ClientRaidEvent(dataProcessor.getCachedConfig().getServerName(),
                                                1,
                                                "guiEventInfMaxCryptoLoggedIn",
                                                argDescription,
                                                JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription),
                                                adapter.getID(), false, id);
                 
                        raidEvent.setEventCode(11105);
                        raidEvent.setEventCodeFromServer(11105);
                        raidEvent.setSource(adapter.getDisplayName());
                        raidEvent.setComponent(component);

                        //Invoking the method to add the event to RedfishEventProcessor's eventCollection.
                        RedfishEventProcessor.getInstance().addToEventCollection(raidEvent);
                        REDFISH_EVT_LOGGER.info(raidEvent);

                        // Forwards the login text to the OS log. Only a log message reflects the
                        // outcome, and the returned result is unaffected.
                        if (dataProcessor instanceof RedfishAdapterDataProc) 
                        {
                            final RedfishAdapterDataProc redfishDataProcessor = (RedfishAdapterDataProc) dataProcessor;
                            final Map<String, Object> osPropertiesMap = new HashMap<String, Object>();
                            osPropertiesMap.put("eventCode", 11105);
                            osPropertiesMap.put("eventType", 3);
                            osPropertiesMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription));

                            loggerPropertyMap.put("eventCode", 11105);
                            loggerPropertyMap.put("eventType", 3);
                            loggerPropertyMap.put("eventDescription", JCRMUtil.nls("guiEventInfMaxCryptoLoggedIn", argDescription));

                            MaxviewUtil.methodRequestCallLogger("SendEventToOS",
                                                                loggerPropertyMap,
                                                                MaxviewUtil.getRequestEndPoint(dataProcessor),
                                                                Thread.currentThread().getName(),
                                                                "accountPassword");

                            final ArrayList<StorRet> retValues = redfishDataProcessor.doOperation(adapter.getRaidSystem(),"SendEventToOS", osPropertiesMap);
                            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(retValues.get(0))),
                                                                "SendEventToOS",
                                                                 MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                                 Thread.currentThread().getName(),
                                                                 null);

                            if(retValues.get(0).isSuccessful()) 
                            {
                                if(getLogger() != null)
                                    getLogger().info("Sent events to OS Log");
                            } 
                            else 
                            {
                                if(getLogger() != null)
                                    getLogger().info("Unable to Send event to OS Log");
                            }
                        }
                    }
                    /** Add to MaxCrypto Session Management list */
                    final MaxCryptoSessionManagement maxCryptoSessionManagement = new MaxCryptoSessionManagement(userRoleInString, accountPassword);
                    // Records the login session for this controller in Launch's list, with the
                    // role label and password used for the request.
                    maxCryptoSessionManagement.setControllerID(adapter.getID());
                    maxCryptoSessionManagement.setControllerWWN(((CcodeAdapter) adapter).getControllerWWN());
                    maxCryptoSessionManagement.setHostAddress(adapter.getRaidSystem().getHostIP());
                    maxCryptoSessionManagement.setHostname(MaxviewUtil.getRequestEndPoint(dataProcessor));
                    maxCryptoSessionManagement.setMaxCryptoLoginStatus(userRoleInString);

                    //adding the object in session management
                    Launch.getLaunch().addMaxCryptoSessionManagementToList(maxCryptoSessionManagement);
                }
            }
            // The controller's reply, or null when no Redfish request ran.
            return storRet;
        }
        catch(final UnsupportedOperationException 
                    | ClassCastException 
                    | IllegalArgumentException 
                    | IndexOutOfBoundsException ex) 
        {
            // The listed runtime exceptions become -9 with the message in the response log; others
            // reach the caller.
            if(getLogger() != null)
                getLogger().error(ex);
            MaxviewUtil.methodResponseCallLogger(new ArrayList<StorRet>(Arrays.asList(new StorRet(-9))),
                                                 METHOD_NAME,
                                                 MaxviewUtil.getRequestEndPoint(dataProcessor), 
                                                 Thread.currentThread().getName(),
                                                 ex.getMessage()); 
            return new StorRet(-9);
        }
    }
}
