/*
 * Adapts the storage-management data-processing interface to a Redfish server. Most operations
 * turn a RaidObject into a Redfish URI with getURIForObject, send the request through
 * redfishClient, and turn the response into StorRet codes, raw JSON, char buffers or byte arrays.
 * init must run first: it creates the client, connects on a worker thread with a three-minute
 * wait, loads the configuration and, on success or when asked, completes the connection and
 * creates the event monitor. The configuration lives in cachedConfig, which getConfig, parseConfig
 * and refreshConfiguration rebuild from server JSON; getConfig and refreshConfiguration also hand
 * the raw JSON to a background ConfigPersistWorker that writes it to a file. Several request
 * methods mark the owning RaidSystem with overall status 7 on an "Unauthorized" response and 4 on
 * a missing response.
 */
package com.ibm.sysmgt.raidmgr.redfishadapter.model;

import com.ibm.sysmgt.raidmgr.agent.monitor.MasterRaidMonitor;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceVector;
import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.actions.raid.FileSaveSupportArchive;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.redfishclient.dataproc.JsonConfigParser;
import com.ibm.sysmgt.raidmgr.redfishclient.util.RedfishClientResponse;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMOS;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewFileUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.File;
import java.io.FilePermission;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * One instance serves one ManagedSystem and its one redfishClient. init registers this instance as
 * that system's data processor, so the rest of the program reaches the server through it.
 */
public class RedfishAdapterDataProc extends AbstractDataProc
{
    /**
     * Shared by this class and its nested worker and callback classes, which log through the same
     * Redfish client logger.
     */
    private final static MaxViewLogger LOGGER = JCRMLogger.getRedfishClientLogger();

    /**
     * Volatile so that a reference stored by one thread is seen by the others. It stays null until
     * the first successful load, except that init stores a placeholder RaidSystem when the server
     * cannot be reached.
     */
    private volatile RaidSystem cachedConfig;
    /**
     * Reset to 0 at the start of getConfig and refreshConfiguration. It is set again to the child
     * count of cachedConfig only when the cache is filled.
     */
    private int numberOfAdapters;
    /**
     * Starts as the managed system's host name and is replaced by the RaidSystem's server name
     * once the server has answered.
     */
    private String serverName;

    /**
     * Only stored and read through its getter and setter here; nothing in this class uses it to
     * build a request.
     */
    private volatile String saveConfiguration;
    /**
     * Only stored and read through its getter and setter; init takes the server URL as a parameter
     * and does not consult this field.
     */
    private volatile String serverBaseURL = "";
    private ManagedSystem theManagedSystem;
    /**
     * Created by init when not running as the simulator and set to null by clean. Almost every
     * request method dereferences it, so init must have run and clean must not have run.
     */
    private RedfishClient redfishClient;

    /**
     * The last Properties returned by getServerConfiguration. It is the fallback whenever the
     * server is unreachable or returns no usable settings.
     */
    private Properties lastKnownServerProperties = new Properties();
    /**
     * Holds 1, 2, 3 or 4, or -1 for any other value passed to setAccesLevel; 0 until that setter
     * runs.
     */
    private int accessLevel;

    /**
     * Null until init creates a monitor or a caller sets one. getEvents refuses to run while it is
     * null.
     */
    private MasterRaidMonitor masterRaidMonitor = null;
    /**
     * Output of "arcconf version" for the local system. It is fetched once, when the first adapter
     * is processed, and reused for the text logs of the later adapters.
     */
    private RedfishClientResponse arcconfVersionResponseForLocalSystemSaveSupportArchive;
    /**
     * Static, so it is shared by every instance. It serialises the connect call in TaskCallback
     * with the first configuration load in getCachedConfig across all managed systems.
     */
    private static final Object LOCK = new Object();

    /**
     * Leaves theManagedSystem null; init on such an instance throws a MaxviewException until
     * setTheManagedSystem supplies a system.
     */
    protected RedfishAdapterDataProc()
    {}

    /**
     * A null system is only logged here; the rejection comes later, when init throws.
     */
    public RedfishAdapterDataProc(ManagedSystem theManagedSystem)
    {
        if (theManagedSystem == null)
        {
            LOGGER.trace("theManagedSystem is null");
        }
        this.theManagedSystem = theManagedSystem;
    }

    @Override
    public void clean()
    {
        // The client's base URL is read before and after clean for logging. After the field is
        // cleared, methods that use redfishClient need init to run again.
        LOGGER.info("Cleaning the " + redfishClient.getBaseURL());
        redfishClient.clean();
        LOGGER.info("Cleaned the " + redfishClient.getBaseURL());
        redfishClient = null;
    }

    /**
     * Sends a delete request and reports the result as one StorRet. A null response, a null URI or
     * a response marked "Unauthorized" or "Failed" gives -9, and a body mentioning the lock gives
     * -9 with 10001. Otherwise the first entry parsed from the body for operationName is returned.
     */
    @Override
    public StorRet deleteResource(String resourceURI, final RaidObject raidObject, String operationName)
    {
        if (resourceURI == null)
        {
            LOGGER.trace("resourceURI is null");
        }
        if (raidObject == null)
        {
            LOGGER.trace("raidObject is null");
        }
        if (operationName == null)
        {
            LOGGER.trace("operationName is null");
        }

        // Default result, returned whenever no branch replaces it, for example when the response
        // succeeds but has an empty body.
        StorRet ret = new StorRet(-9);

        try
        {
            // An explicit resourceURI wins; the raidObject is used for the URI only when no URI is
            // given. An unknown object type yields null, so no request is sent and the code falls
            // into the no-response branch.
            String objectURI = (resourceURI == null ? getURIForObject(raidObject) : resourceURI);

            RedfishClientResponse clientResponse = null;
            RaidSystem system = null;

            if (objectURI != null)
            {
                clientResponse = redfishClient.deleteResource(objectURI);
            }

            if (clientResponse != null)
            {
                // "Unauthorized" is checked before the lock text and before "Failed", so an
                // unauthorized response whose body also mentions the lock still gives plain -9 and
                // status 7.
                if (clientResponse.getStatus().equals("Unauthorized"))
                {
                    if (raidObject != null)
                    {
                        system = raidObject.getSystem();
                    }
                    if (system == null)
                    {
                        LOGGER.error("system object is null, Uanble to delete the resource : " + resourceURI);
                        return new StorRet(-9);
                    }
                    system.setOverallStatus(7);
                    LOGGER.error("Unauthorized status from server, failed to delete the resource on server " + redfishClient.getBaseURL() + ".");
                    ret.SetValues(-9);
                }
                else if ((clientResponse.getJsonResponse() != null) && ((clientResponse.getJsonResponse()).contains("Unable to get the lock")))
                {
                    // The second value 10001 lets callers tell lock contention on the server from
                    // other failures; it is chosen from the body text alone, whatever the status
                    // says.
                    ret.SetValues(-9, 10001);
                }
                else if (clientResponse.getStatus().equals("Failed"))
                {
                    LOGGER.error("Failed to retrieve delete resource request details - " + clientResponse.getError());
                    ret.SetValues(-9);
                }
                else
                {

                    // Only the first StorRet of the parsed list is kept, so extra entries the
                    // parser returns are dropped.
                    String jsonResponse = clientResponse.getJsonResponse();
                    if (jsonResponse != null && !jsonResponse.isEmpty())
                    {

                        ArrayList<StorRet> retValues = JsonConfigParser.parseResponseForOperation(operationName, jsonResponse);
                        ret = retValues.get(0);
                    }

                }
            }
            else
            {
                // No response at all: the system is marked with status 4, or -9 is returned at
                // once when no system can be found.
                if (raidObject != null)
                {
                    system = raidObject.getSystem();
                }
                if (system != null)
                {
                    system.setOverallStatus(4);
                }
                else
                {
                    LOGGER.error("system object is null. Unable to delete theresource : " + resourceURI);
                    return new StorRet(-9);
                }
            }
        }
        catch (MaxviewException e)
        {
            LOGGER.error(e);
        }
        return ret;
    }

    /**
     * Sends a GET for the object's URI and returns the raw JSON body. It returns null when the URI
     * cannot be built, when there is no response, when the status is "Unauthorized" or "Failed",
     * or when the body is empty.
     */
    public String doGetRequest(final RaidObject raidObject)
    {
        if (raidObject == null)
        {
            LOGGER.trace("raidObject is null");
        }
        String objectURI;
        String returnResponse = null;

        // The system is read before the try so every failure branch below can mark it.
        RaidSystem system = (raidObject).getSystem();

        try
        {
            objectURI = getURIForObject(raidObject);

            // An object type with no URI mapping ends the call here, before any request is made.
            if (objectURI == null)
            {

                return returnResponse;
            }

            RedfishClientResponse clientResponse = redfishClient.doGetRequest(objectURI);

            if (clientResponse != null)
            {
                if (clientResponse.getStatus().equals("Unauthorized"))
                {
                    if (system != null)
                    {
                        system.setOverallStatus(7);
                    }
                    else
                    {
                        LOGGER.error("system object is null.");
                    }
                    LOGGER.error("Failed to retrieve get request details. Respose status Unauthorized for object uri : " + objectURI);
                }
                else if (clientResponse.getStatus().equals("Failed"))
                {
                    LOGGER.error("Failed to retrieve get request details for object uri : " + objectURI + " with error : " + clientResponse.getError());
                }
                else
                {
                    // An empty body is treated like a failure: returnResponse stays null.
                    String jsonResponse = clientResponse.getJsonResponse();
                    if (jsonResponse != null && !jsonResponse.isEmpty())
                    {
                        returnResponse = jsonResponse;
                    }
                }
            }
            else
            {
                if (system != null)
                {
                    system.setOverallStatus(4);
                }
                else
                {
                    LOGGER.error("Unable to get the get request response. System object is null, not able to set system status as  FATAL");
                }
            }
        }
        catch (MaxviewException e)
        {
            LOGGER.error("Error calling for Get Resource ", e);
        }
        return returnResponse;
    }

    /*
     * @param the RaidObject collection to use in this operation
     * 
     * @param the operation to be performed
     * 
     * @param a set of property, value pairs to pass through
     */
    public ArrayList<StorRet> doOperation(RaidObject raidObject, String operationName, Map<String, Object> propertiesMap)
    {
        // Builds a JSON body from propertiesMap, posts it to the object's action URI named by
        // operationName and returns the parsed results. The list is empty when raidObject or
        // operationName is null, and also when the server gives no response at all.
        ArrayList<StorRet> retValues = new ArrayList<StorRet>();
        if (raidObject == null)
        {
            LOGGER.trace("raidObject is null");
            return retValues;
        }
        if (propertiesMap == null)
        {
            LOGGER.trace("propertiesMap is null");
        }

        StorRet ret = null;
        ret = new StorRet(-9);
        String objectURI = getURIForObject(raidObject);
        if (objectURI == null)
        {
            // An object with no URI mapping yields a single StorRet with code 3 and no request is
            // sent.
            ret.SetValues(3);
            if (retValues.add(ret))
            {
                LOGGER.trace("Added the element");
            }
            return retValues;
        }

        if (operationName != null)
        {
            try
            {
                // Each action sits under the object URI, for example an operation named "Modify"
                // is posted to the object URI followed by "/Actions/Microsemi.Modify".
                String operationURI = objectURI + "/Actions/Microsemi." + operationName;
                JSONObject data = new JSONObject();
                if (propertiesMap != null)
                {

                    // For these two operations the "Chunk" value must be a List of Maps; each Map
                    // becomes a JSON object in an array. For example, a Chunk list holding the
                    // maps {"A":1} and {"B":2} is sent as "Chunk":[{"A":1},{"B":2}]. Every other
                    // key is copied as it is.
                    if (operationName.equals("CreateLogicalDevice") || operationName.equals("Modify"))
                    {
                        for (Object object : propertiesMap.entrySet())
                        {
                            Map.Entry<String, Object> propertiesMapEntry = (Map.Entry<String, Object>) object;

                            if (propertiesMapEntry.getKey().equals("Chunk"))
                            {
                                JSONArray chunks = new JSONArray();
                                List<Map<String, Object>> chunksList = (List<Map<String, Object>>) propertiesMapEntry.getValue();

                                for (Map<String, Object> chunk : chunksList)
                                {
                                    JSONObject chunkObj = new JSONObject();
                                    for (Map.Entry<String, Object> chunkKeysMapEntry : chunk.entrySet())
                                    {
                                        chunkObj.put(chunkKeysMapEntry.getKey(), chunkKeysMapEntry.getValue());
                                    }
                                    chunks.put(chunkObj);
                                }
                                data.put(propertiesMapEntry.getKey(), chunks);
                            }
                            else
                            {
                                data.put(propertiesMapEntry.getKey(), propertiesMapEntry.getValue());
                            }
                        }
                    }
                    else if (operationName.equals("AssignHotSpare") || operationName.equals("UninitializeHardDrives"))
                    {
                        // For these two operations the "Array" and "HardDrives" values must be
                        // Lists of Integers, sent as JSON arrays. For example, HardDrives [3, 5]
                        // becomes "HardDrives":[3,5]; other keys are copied unchanged.
                        for (Object object : propertiesMap.entrySet())
                        {
                            Map.Entry<String, Object> propertiesMapEntry = (Map.Entry<String, Object>) object;

                            if (propertiesMapEntry.getKey().equals("Array") || propertiesMapEntry.getKey().equals("HardDrives"))
                            {
                                JSONArray idArray = new JSONArray();
                                List<Integer> ids = (List<Integer>) propertiesMapEntry.getValue();
                                for (Integer id : ids)
                                {
                                    idArray.put(id);
                                }
                                data.put(propertiesMapEntry.getKey(), idArray);
                            }
                            else
                            {
                                data.put(propertiesMapEntry.getKey(), propertiesMapEntry.getValue());
                            }
                        }
                    }
                    else if (propertiesMap != null && propertiesMap.entrySet() != null)
                    {
                        // Any other operation sends every map entry unchanged as a top-level JSON
                        // member.
                        for (Map.Entry<String, Object> propertiesMapEntry : propertiesMap.entrySet())
                        {
                            data.put(propertiesMapEntry.getKey(), propertiesMapEntry.getValue());
                        }
                    }

                }
                // The request is sent even when propertiesMap is null, with an empty JSON object
                // as its body.
                RedfishClientResponse clientResponse = redfishClient.doOperation(operationURI, data);

                RaidSystem system = (raidObject).getSystem();
                // No response: the system is marked with status 4 and nothing is added, so the
                // caller gets an empty list.
                if (clientResponse == null)
                {
                    if (system != null)
                    {
                        system.setOverallStatus(4);
                    }
                    else
                    {
                        LOGGER.error(
                                "Unable to get the get request response. System object is null, not able to set system status as  FATAL");
                    }

                }
                else if (clientResponse.getStatus().equals("Unauthorized"))
                {
                    if (system != null)
                    {
                        system.setOverallStatus(7);
                    }
                    else
                    {
                        LOGGER.error("System object is null");
                    }
                    LOGGER.error("Failed to retrieve details - response status is Unauthorized");
                    ret.SetValues(-9);
                    if (retValues.add(ret))
                    {
                        LOGGER.trace("Added the element");
                    }
                }
                else if (clientResponse.getJsonResponse() != null && clientResponse.getJsonResponse().contains("Unable to get the lock"))
                {
                    // Lock contention is reported as -9 with 10001, as in deleteResource; this
                    // check also comes after "Unauthorized" and before "Failed".
                    ret.SetValues(-9, 10001);
                    if (retValues.add(ret))
                    {
                        LOGGER.trace("Added the element");
                    }
                }
                else if (clientResponse.getStatus().equals("Failed"))
                {
                    LOGGER.error("doOperation - " + operationURI + " Failed to retrieve details with error : " + clientResponse.getError());
                    ret.SetValues(-9);
                    if (retValues.add(ret))
                    {
                        LOGGER.trace("Added the element");
                    }
                }
                else
                {
                    String jsonResponse = clientResponse.getJsonResponse();
                    // An XML reply is not parsed: the whole body is handed back as the lookup
                    // string of a single success result with code 0.
                    if (clientResponse.getContentType().contains("application/xml"))
                    {
                        ret.setLookupString(jsonResponse);
                        ret.SetValues(0);
                        if (retValues.add(ret))
                        {
                            LOGGER.trace("Added the element");
                        }
                    }
                    else
                    {

                        if (jsonResponse != null && !jsonResponse.isEmpty())
                        {
                            // For a JSON reply the parsed list replaces retValues as a whole, so
                            // one operation can report several results; an empty body leaves the
                            // list empty.
                            retValues = JsonConfigParser.parseResponseForOperation(operationName, jsonResponse);
                        }
                    }
                }

            }
            catch (JSONException | MaxviewException e)
            {
                // JSON building and client errors add a -9 entry, so an exception never leaves the
                // caller with an empty list.
                if (retValues.add(new StorRet(-9)))
                {
                    LOGGER.trace("Added the element");
                }
                LOGGER.error(e);
            }
        }
        else
        {
            LOGGER.trace("operationName is null");
        }

        return retValues;

    }

    /**
     * Removes advanced-status, progress, state and hidden alert events, refresh messages and
     * duplicates (by equals), then sorts the rest by the events' natural order. The result is an
     * XMLSourceVector that carries its own XML element names.
     */
    private Vector filterEvents(Vector events)
    {

        Vector filteredEvents = new XMLSourceVector("ac:events", "o:RaidEvent");

        for (Iterator eventsIterator = events.iterator(); eventsIterator.hasNext();)
        {
            RaidEvent event = (RaidEvent) eventsIterator.next();
            if (!(event.getEventKey()).equalsIgnoreCase("ADV_STAT_EVENT")
                    && !(event.getEventString()).equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("systemRefreshEventMsg"))
                    && !(event.getEventKey()).equalsIgnoreCase("ALERT_EVENT_NO_SHOW")
                    && !(event.getEventString()).contains("Refresh the GUI on") && !(event.getEventKey()).equalsIgnoreCase("PROGRESS_EVENT")
                    && !(event.getEventKey()).equalsIgnoreCase("STATE_EVENT") && !filteredEvents.contains(event))
            {
                filteredEvents.addElement(event);
            }
        }
        Collections.sort(filteredEvents);
        return filteredEvents;
    }

    @Override
    public int getAccessLevel()
    {
        return accessLevel;
    }

    /**
     * All three arguments are required; null for any of them, or an object with no URI, gives
     * null. The whole propertiesMap becomes the JSON body of the action, and the client's map of
     * names to bytes is returned as it is.
     */
    public Map<String, byte[]> getBaseCodeLogsForSmartStorageCore(RaidObject raidObject, String operationName, Map<String, Object> propertiesMap)
    {
        Map<String, byte[]> response = null;
        if (raidObject == null || operationName == null || propertiesMap == null)
        {
            LOGGER.trace("raidObject or operationName or propertiesMap is null");
            return response;
        }
        String objectURI = getURIForObject(raidObject);
        if (objectURI == null)
        {
            return null;
        }
        String operationURI = objectURI + "/Actions/Microsemi." + operationName;
        try
        {
            response = redfishClient.getBaseCodeLogsForSmartStorageCore(operationURI, new JSONObject(propertiesMap));
        }
        catch (MaxviewException e)
        {
            LOGGER.error(e);
        }
        return response;
    }

    @Override
    public RaidSystem getCachedConfig()
    {
        // Entry 0 of the trace is getStackTrace and entry 1 is this method, so entry 2 is the
        // caller; it is used only for the debug line.
        StackTraceElement[] stackTraceElementList = Thread.currentThread().getStackTrace();
        StackTraceElement stackTraceElement = stackTraceElementList[2];

        String methodName = stackTraceElement.getMethodName();
        String className = stackTraceElement.getClassName();

        LOGGER.debug("GetCachedConfig called from class: " + className + ":: method: " + methodName);

        // Only an empty cache triggers a server call, made under the shared LOCK so it does not
        // overlap a connect in progress. A filled cache is returned without contacting the server,
        // however old it is.
        if (cachedConfig == null)
        {
            synchronized (LOCK)
            {
                return getConfig();
            }
        }

        LOGGER.debug("************************* Completed GetCachedConfig() *************************");

        return cachedConfig;
    }

    @Override
    public RaidSystem getConfig()
    {
        // Entry 2 is the caller; when the caller is getCachedConfig, an extra completion line is
        // logged at the end.
        StackTraceElement[] stackTraceElementList = Thread.currentThread().getStackTrace();
        StackTraceElement stackTraceElement = stackTraceElementList[2];

        String methodName = stackTraceElement.getMethodName();
        String className = stackTraceElement.getClassName();

        LOGGER.debug("GetConfig called from class: " + className + ":: method: " + methodName);

        // In simulator mode no server call is made and the current cache is returned unchanged.
        if (!JCRMAgentParameters.isSimulator())
        {
            LOGGER.info("Stage 4. Call GetConfiguration to retrive the latest data from the redfish server");
            numberOfAdapters = 0;
            // When the managed system's recorded error detail is the "Not Found" or "Unauthorized"
            // literal, the server is not contacted and the cache is returned, which may be null.
            if (((theManagedSystem.getSystemErrorDetail() == "Not Found")) || ((theManagedSystem.getSystemErrorDetail() == "Unauthorized")))
            {
                if (cachedConfig != null)
                {
                    LOGGER.debug("Returing the cached config - " + cachedConfig.toString());
                }

                LOGGER.debug("************************* Completed GetConfig() *************************");
                LOGGER.debug("************************* Completed GetCachedConfig() *************************");
                return cachedConfig;
            }
            try
            {

                // A fresh, unpopulated RaidSystem for this server, or null when the fetch fails.
                RaidSystem raidSystem = getRaidSystem();

                serverName = theManagedSystem.getHostname();

                // When the fresh system reports status 7 and a cache exists, the fresh
                // unauthorized system is returned instead of the cache, and cachedConfig itself is
                // left untouched.
                if (cachedConfig != null && raidSystem != null && raidSystem.getOverallStatus() == 7)
                {
                    LOGGER.info("Overall status of the raid system found as unauthorized." + cachedConfig.toString());
                    return raidSystem;
                }

                String raidSystemName = "";

                // Status 6, or no system at all, skips GetConfiguration, so the old cache is
                // returned.
                if (raidSystem != null && (raidSystem.getOverallStatus() != 6))
                {
                    serverName = raidSystem.getServerName();
                    if (raidSystem.getDisplayName() != null)
                    {
                        raidSystemName = raidSystem.getDisplayName();
                    }

                    LOGGER.debug("Forming the URI for calling GetConfiguration()");
                    String objectURI = "/redfish/v1/StorageSystems/0000160400000000000000000001/Actions/Microsemi.GetConfiguration";
                    LOGGER.info("Stage 4.1. Making a call to redfish server on URI " + objectURI
                            + " to retrive the latest configuration data on host: " + serverName);

                    // Used as part of the persisted file name; it is empty when the system has no
                    // display name, which gives "arcconfig-.json".
                    final String systemName = raidSystemName;

                    RedfishClientResponse clientResponse = redfishClient.getConfig(objectURI);

                    if (clientResponse != null)
                    {

                        if ((clientResponse.getJsonResponse() != null) && (!clientResponse.getJsonResponse().isEmpty()))
                        {

                            LOGGER.info("API call on GetConfiguration was " + clientResponse.getStatus() + " for the host " + serverName);

                            // The worker starts before the status is checked, so the body of a
                            // "Failed" response is written to the file too.
                            ConfigPersistWorker worker = new ConfigPersistWorker(clientResponse.getJsonResponse(), systemName);
                            worker.start();

                            if (clientResponse.getStatus().equals("Failed"))
                            {
                                LOGGER.error(
                                        "Failed to retrieve config details - Error : " + clientResponse.getError() + " for the host " + serverName);
                            }
                            else
                            {
                                String jsonResponse = clientResponse.getJsonResponse();
                                if (jsonResponse != null && !jsonResponse.isEmpty())
                                {
                                    raidSystem.setHostIP(theManagedSystem.getHostname());
                                    // The new system replaces the cache before it is parsed, so
                                    // another thread reading cachedConfig at this moment sees the
                                    // object while it is being filled.
                                    cachedConfig = raidSystem;
                                    cachedConfig.setGUIfield("dp", this);
                                    LOGGER.info("Stage 4.1.1. Parsing the latest configuration data for the host: " + serverName);
                                    JsonConfigParser.parse(jsonResponse, raidSystem, false);

                                    LOGGER.info("Parsed the latest configuration data for the host: " + serverName);
                                }
                                else
                                {
                                    LOGGER.error("Failed to retrieve config details - Error : " + clientResponse.getError() + " for the host "
                                            + serverName);
                                }
                            }
                            // Runs for failed and successful responses alike, acting on whatever
                            // cachedConfig holds at this point.
                            setGUIFields();
                        }
                        else
                        {
                            LOGGER.error("GetConfiguration call's response is null or empty");
                        }
                    }
                    else
                    {
                        LOGGER.error("GetConfiguration call's response is null");
                    }
                }
                else
                {
                    LOGGER.error("RaidSystem is null or getOverallStatus is unknown, so returning the stale cached config");
                }
            }
            catch (MaxviewException ex)
            {
                LOGGER.error(ex);
            }
        }

        LOGGER.debug("************************* Completed GetConfig() *************************");
        if (methodName.equalsIgnoreCase("getCachedConfig"))
        {
            LOGGER.debug("************************* Completed GetCachedConfig() *************************");
        }
        return cachedConfig;
    }

    /**
     * The adapter ID is ignored; the whole configuration is always loaded.
     */
    @Override
    public RaidSystem getConfig(Integer adapterID)
    {
        return getConfig();
    }

    public Object getControllerConfigTextLog(JSONObject jsonObject)
    {
        if (jsonObject == null)
        {
            LOGGER.trace("jsonObject is null");
        }
        // The managed system maps to the fixed Managers URI built in getURIForObject.
        String objectURI = getURIForObject(getManagedSystem());
        if (objectURI == null)
        {
            return null;
        }
        String operationURI = objectURI + "/Actions/Microsemi." + "ExecuteCommand";

        try
        {
            StringBuilder stringBuilder = new StringBuilder();

            RedfishClientResponse response = null;
            final JSONObject versionObject = new JSONObject();
            final JSONArray versionArray = new JSONArray();
            if (versionArray.add("arcconf"))
            {
                LOGGER.trace("Added the element");
            }
            if (versionArray.add("version"))
            {
                LOGGER.trace("Added the element");
            }
            // CommandCount must match the single command in the Command array.
            versionObject.put("CommandCount", 1);
            versionObject.put("Command", versionArray);
            response = redfishClient.executeArcconfCommand(operationURI, versionObject);
            if (response != null)
            {
                String versionContent = response.getJsonResponse();
                // The version output must have at least six lines here, because indexes 2 to 5 are
                // read.
                String[] versionContentSplit = versionContent.split("\n");
                stringBuilder.append(versionContentSplit[2]);
                stringBuilder.append("\n");
                stringBuilder.append(versionContentSplit[3]);
                stringBuilder.append("\n");
                stringBuilder.append(versionContentSplit[4]);
                stringBuilder.append("\n");
                stringBuilder.append(versionContentSplit[5]);
                stringBuilder.append("\n");
                stringBuilder.append("\n");

                response = redfishClient.executeArcconfCommand(operationURI, jsonObject);

                if (response != null)
                {

                    String content = response.getJsonResponse();
                    String[] contentSplit = content.split("\n");
                    List<String> integerList = new ArrayList<String>();

                    // Starting at 1 drops the first line of the command output.
                    for (int count = 1; count < contentSplit.length; count++)
                    {
                        String eachdata = contentSplit[count];
                        if (!JCRMUtil.containsIgnoreCase("command completed successfully", eachdata) && integerList.add(eachdata))
                        {
                            LOGGER.trace("Added the element");
                        }

                    }


                    stringBuilder.append(String.join("\n", integerList));
                }
            }
            return (stringBuilder.toString());

        }
        catch (MaxviewException | JSONException e)
        {
            LOGGER.error(e);
        }

        return null;

    }

    /**
     * Variant for the local system. The version command runs only when currentAdapterCount is 1
     * and its response is kept in a field. For counts 2, 3 and so on that stored response is
     * reused, and if nothing is stored the method returns an empty string without running the
     * caller's command.
     */
    public Object getControllerConfigTextLogForLocalSystem(JSONObject jsonObject, int currentAdapterCount)
    {
        if (jsonObject == null)
        {
            LOGGER.trace("jsonObject is null");
        }
        if (currentAdapterCount < 0)
        {
            LOGGER.trace("currentAdapterCount is true");
        }
        String objectURI = getURIForObject(getManagedSystem());
        if (objectURI == null)
        {
            return null;
        }

        String operationURI = objectURI + "/Actions/Microsemi." + "ExecuteCommand";

        try
        {
            RedfishClientResponse response = null;
            RedfishClientResponse arcconfVersionresponse = null;

            StringBuilder stringBuilder = new StringBuilder();

            final JSONObject versionObject = new JSONObject();
            final JSONArray versionArray = new JSONArray();
            if (versionArray.add("arcconf"))
            {
                LOGGER.trace("Added the element");
            }
            if (versionArray.add("version"))
            {
                LOGGER.trace("Added the element");
            }
            versionObject.put("CommandCount", 1);
            versionObject.put("Command", versionArray);

            if (currentAdapterCount == 1)
            {
                // These calls require the client to be a RedfishClientRemote, which is what init
                // creates.
                arcconfVersionresponse = ((RedfishClientRemote) redfishClient).executeArcconfCommandForLocalSystem(operationURI, versionObject);
                arcconfVersionResponseForLocalSystemSaveSupportArchive = arcconfVersionresponse;
            }

            if (arcconfVersionResponseForLocalSystemSaveSupportArchive != null)
            {
                String versionContent = arcconfVersionResponseForLocalSystemSaveSupportArchive.getJsonResponse();
                String[] versionContentSplit = versionContent.split("\n");

                // Version output shorter than six lines adds no header, and the caller's command
                // still runs.
                if (versionContentSplit.length >= 6)
                {
                    stringBuilder.append(versionContentSplit[2]);
                    stringBuilder.append("\n");
                    stringBuilder.append(versionContentSplit[3]);
                    stringBuilder.append("\n");
                    stringBuilder.append(versionContentSplit[4]);
                    stringBuilder.append("\n");
                    stringBuilder.append(versionContentSplit[5]);
                    stringBuilder.append("\n");
                    stringBuilder.append("\n");
                }
                response = ((RedfishClientRemote) redfishClient).executeArcconfCommandForLocalSystem(operationURI, jsonObject);

                if (response != null)
                {

                    String content = response.getJsonResponse();
                    String[] contentSplit = content.split("\n");
                    List<String> integerList = new ArrayList<String>();

                    for (int count = 1; count < contentSplit.length; count++)
                    {
                        String eachdata = contentSplit[count];
                        if (!JCRMUtil.containsIgnoreCase("command completed successfully", eachdata) && integerList.add(eachdata))
                        {
                            LOGGER.trace("Added the element");
                        }

                    }


                    stringBuilder.append(String.join("\n", integerList));
                }
            }
            return (stringBuilder.toString());

        }
        catch (MaxviewException | JSONException e)
        {
            LOGGER.error(e);
        }

        return null;

    }

    /**
     * The diagnostic action answers with a comma-separated "fileName" list, which is then fetched
     * through the GetFile action. For example "a.bin,b.txt" gives two byte arrays and later names
     * are ignored, while one name gives the UTF-8 bytes of the text body. The result is null only
     * when no URI can be built; every other failure gives an empty or partial list.
     */
    public List<byte[]> getControllerDiagnosticDataLog(RaidObject raidObject, String operationName, Map<String, Object> propertiesMap)
    {
        if (raidObject == null)
        {
            LOGGER.trace("raidObject is null");
        }
        if (operationName == null)
        {
            LOGGER.trace("operationName is null");
        }
        if (propertiesMap == null)
        {
            LOGGER.trace("propertiesMap is null");
        }
        RedfishClientResponse response = null;
        List<byte[]> responseArray = new ArrayList<byte[]>();

        String objectURI = getURIForObject(raidObject);
        JSONObject data = new JSONObject();
        try
        {
            // The body is built before the URI check, so a null URI still returns null after the
            // copying.
            if (propertiesMap != null)
            {
                for (Object object : propertiesMap.entrySet())
                {
                    Map.Entry<String, Object> propertiesMapEntry = (Map.Entry<String, Object>) object;
                    data.put(propertiesMapEntry.getKey(), propertiesMapEntry.getValue());
                }
            }
            if (objectURI == null)
            {
                return null;
            }
            String operationURI = objectURI + "/Actions/Microsemi." + operationName;
            response = redfishClient.getLogs(operationURI, data);
            String paths;
            if (response != null)
            {
                // Any status other than "Success" leaves the list empty.
                if (response.getStatus().equals("Success"))
                {
                    JSONObject jsonObj = new JSONObject(response.getJsonResponse());
                    JSONArray statusArray = jsonObj.getJSONArray("OperationStatus");
                    JSONObject statusObject = statusArray.getJSONObject(0);
                    paths = statusObject.getString("fileName");
                    String[] fileNameArray = paths.split(",");
                    // With two or more names only the first two are fetched, each with its own
                    // GetFile request.
                    if (fileNameArray.length > 1)
                    {
                        operationURI = "/redfish/v1/StorageSystems/0000160400000000000000000001/Actions/Microsemi.GetFile";
                        data = new JSONObject();
                        data.put("fileName", fileNameArray[0]);
                        response = redfishClient.getLogs(operationURI, data);
                        if (response != null && responseArray.add(response.getJsonResponseInBytes()))
                        {
                            LOGGER.trace("Added the element");
                        }
                        data = new JSONObject();
                        data.put("fileName", fileNameArray[1]);
                        response = redfishClient.getLogs(operationURI, data);
                        if (response != null && responseArray.add(response.getJsonResponseInBytes()))
                        {
                            LOGGER.trace("Added the element");
                        }
                    }
                    else if (fileNameArray.length == 1)
                    {
                        operationURI = "/redfish/v1/StorageSystems/0000160400000000000000000001/Actions/Microsemi.GetFile";
                        data = new JSONObject();
                        data.put("fileName", fileNameArray[0]);
                        response = redfishClient.getLogs(operationURI, data);
                        if (response != null && responseArray.add((response.getJsonResponse()).getBytes(Charset.forName("UTF-8"))))
                        {
                            LOGGER.trace("Added the element");
                        }
                    }
                }
            }
        }
        catch (JSONException | MaxviewException e)
        {
            LOGGER.error(e);
        }

        return responseArray;
    }

    /**
     * start and end are only logged when negative and are then passed on unchanged. The field only
     * gates the call; the events come from the static MasterRaidMonitor.getEvents and are then
     * filtered.
     */
    @Override
    public Vector getEvents(int start, int end) throws MaxviewException
    {
        if (start < 0)
        {
            LOGGER.trace("start is negative");
        }
        if (end < 0)
        {
            LOGGER.trace("end is neagtive");
        }
        if (masterRaidMonitor != null)
        {
            return filterEvents(MasterRaidMonitor.getEvents(start, end));
        }
        else
        {
            throw new MaxviewException("RaidMonitor not available");
        }

    }

    /**
     * Retrieves a log or file from the server for the given operation.
     */
    public char[] getLogs(RaidObject raidObject, String operationName, Map<String, Object> propertiesMap)
    {
        if (raidObject == null || operationName == null || propertiesMap == null)
        {
            LOGGER.trace("raidObject or operationName or propertiesMap is null");
            return null;
        }
        String objectURI;
        objectURI = getURIForObject(raidObject);
        if (objectURI == null)
        {
            LOGGER.error("Object URI is null, unable to get logs.");
            return null;
        }
        String operationURI = objectURI + "/Actions/Microsemi." + operationName;

        try
        {
            JSONObject data = new JSONObject();

            if (propertiesMap == null)
            {
                return null;
            }

            for (Object object : propertiesMap.entrySet())
            {
                Map.Entry<String, Object> propertiesMapEntry = (Map.Entry<String, Object>) object;
                data.put(propertiesMapEntry.getKey(), propertiesMapEntry.getValue());
            }
            RedfishClientResponse clientResponse = null;

            if (operationName.equals("GetFile") || operationName.equals("SaveConfiguration"))
            {
                String operationURL = "/redfish/v1/StorageSystems/0000160400000000000000000001/Actions/Microsemi." + operationName;
                clientResponse = redfishClient.getLogs(operationURL, data);
            }
            else if (operationName.equals("GetControllerLog") || operationName.equals(("GetControllerDiagnosticDataLog"))
                    || operationName.equals(("GetWebServerLogs")))
            {
                clientResponse = redfishClient.getLogs(operationURI, data);
            }

            char[] charBuffer = null;
            if (clientResponse == null)
            {
                return null;
            }
            else if (clientResponse.getStatus().equals("Failed"))
            {
                charBuffer = ("").toCharArray();
                return charBuffer;
            }
            else
            {
                String jsonResponse = clientResponse.getJsonResponse();
                int index;
                StringBuffer xmlLogBuffer = null;
                // Taken for an XML reply, or for GetFile when the reply is plain text or CSV.
                // Otherwise the body is handled as JSON; a raw reply that matches neither inner
                // branch leaves charBuffer null.
                if ((clientResponse.getContentType() != null) && (clientResponse.getContentType().equals("application/xml")
                        || (operationName.equals("GetFile")) && (clientResponse.getContentType().equals("text/plain")
                                || clientResponse.getContentType().equals("application/csv"))))
                {
                    if ((jsonResponse != null) && operationURI.contains("GetControllerLog"))
                    {

                        // Anything after the last closing ControllerLog tag is cut off. For
                        // example "<ControllerLog>x</ControllerLog>tail" becomes
                        // "<ControllerLog>x</ControllerLog>"; when the tag is missing or at index
                        // 0, the whole body is kept.
                        index = (jsonResponse).lastIndexOf("</ControllerLog>");
                        if (index > 0)
                        {
                            index = index + "</ControllerLog>".length();
                            xmlLogBuffer = new StringBuffer(jsonResponse.substring(0, index));
                        }
                        else
                        {
                            xmlLogBuffer = new StringBuffer(jsonResponse);
                        }
                        charBuffer = (xmlLogBuffer.toString()).toCharArray();
                    }
                    else if ((jsonResponse != null) && ((operationURI.contains("GetFile")) || (operationURI.contains("SaveConfiguration"))))
                    {

                        if (clientResponse.getStatus().equals("Failed"))
                        {
                            LOGGER.error("Failed to retrieve details - " + clientResponse.getError());
                            charBuffer = ("").toCharArray();
                        }
                        else
                        {
                            xmlLogBuffer = new StringBuffer(jsonResponse);
                        }
                        charBuffer = (xmlLogBuffer.toString()).toCharArray();
                    }
                }
                else
                {

                    // A JSON body that parses to exactly one unsuccessful result gives an empty
                    // array. In every other case the raw JSON text itself is returned as
                    // characters.
                    if ((jsonResponse != null) && (!jsonResponse.isEmpty()))
                    {
                        ArrayList<StorRet> getLogReturnValues = JsonConfigParser.parseResponseForOperation(operationName, jsonResponse);
                        if ((getLogReturnValues != null) && (getLogReturnValues.size() == 1))
                        {

                            StorRet ret = getLogReturnValues.get(0);
                            if (ret.isSuccessful() != true)
                            {

                                charBuffer = new char[0];
                                return charBuffer;
                            }

                        }

                        xmlLogBuffer = new StringBuffer(jsonResponse);
                        if (xmlLogBuffer != null)
                        {

                            charBuffer = (xmlLogBuffer.toString()).toCharArray();
                        }
                    }

                }
                return charBuffer;
            }

        }
        catch (JSONException | MaxviewException e)
        {
            LOGGER.error(e);
        }
        return null;
    }

    @Override
    public ManagedSystem getManagedSystem()
    {
        return theManagedSystem;
    }

    public MasterRaidMonitor getMasterRaidMonitor()
    {
        return masterRaidMonitor;
    }

    /**
     * Fetches the storage-system resource at its fixed URI; a client exception is logged and
     * turned into null.
     */
    private RaidSystem getRaidSystem()
    {
        try
        {
            String objectURL = "/redfish/v1/StorageSystems/0000160400000000000000000001";
            RaidSystem raidSystem = redfishClient.getRaidSystem(objectURL);
            if (raidSystem == null)
            {
                return null;
            }
            else
            {
                return raidSystem;
            }
        }
        catch (MaxviewException ex)
        {
            LOGGER.error(ex);
            return null;
        }
    }

    public String getSaveConfiguration()
    {
        return saveConfiguration;
    }

    public String getServerBaseURL()
    {

        return serverBaseURL;
    }

    /**
     * Reads the alarm and OS event-logging settings from the server's "Oem" section, either nested
     * under "ServerConfiguration" or directly in "Oem". For example
     * {"Oem":{"ServerConfiguration":{"SystemAlarmEnabled":true}}} yields the property "true" and
     * updates the managed system. The result is remembered as the fallback for later calls.
     */
    @Override
    public Properties getServerConfiguration(final ManagedSystem managedSystem) throws MaxviewException
    {
        try
        {
            if (managedSystem == null)
            {
                LOGGER.trace("managedSystem is null");
            }
            Properties properties = new Properties();
            // An unreachable system is not contacted; the last known settings are used instead.
            if (managedSystem.isReachable())
            {
                String response = doGetRequest(managedSystem);
                if (response != null)
                {
                    JSONObject json = new JSONObject(response);
                    if (json.has("Oem"))
                    {
                        JSONObject oemJson = json.getJSONObject("Oem");
                        String alamEnableStatus;
                        String osEventLoggingLevel;
                        if (oemJson.has("ServerConfiguration"))
                        {

                            JSONObject serverJson = oemJson.getJSONObject("ServerConfiguration");
                            if (serverJson.containsKey("SystemAlarmEnabled"))
                            {
                                alamEnableStatus = String.valueOf(serverJson.get("SystemAlarmEnabled"));
                                properties.put("SystemAlarmEnabled", alamEnableStatus);
                                managedSystem.setSystemSoundAlarm(alamEnableStatus);
                            }

                            if (serverJson.containsKey("OsEventLoggingLevel"))
                            {
                                osEventLoggingLevel = String.valueOf(serverJson.get("OsEventLoggingLevel"));
                                properties.put("OsEventLoggingLevel", osEventLoggingLevel);
                                managedSystem.setSystemOSEventLoggingLevel(osEventLoggingLevel);
                            }
                        }
                        else
                        {
                            if (oemJson.containsKey("SystemAlarmEnabled"))
                            {
                                alamEnableStatus = String.valueOf(oemJson.get("SystemAlarmEnabled"));
                                properties.put("SystemAlarmEnabled", alamEnableStatus);
                                managedSystem.setSystemSoundAlarm(alamEnableStatus);
                            }
                            if (oemJson.containsKey("OsEventLoggingLevel"))
                            {
                                osEventLoggingLevel = String.valueOf(oemJson.get("OsEventLoggingLevel"));
                                properties.put("OsEventLoggingLevel", osEventLoggingLevel);
                                managedSystem.setSystemOSEventLoggingLevel(osEventLoggingLevel);
                            }
                        }
                    }
                }
            }
            else
            {
                properties = lastKnownServerProperties;
            }
            // A null body, a body without "Oem" or one without either key leaves the set empty, so
            // the previous values are reused.
            if (properties.size() == 0)
            {
                properties = lastKnownServerProperties;
            }

            // Launch is updated on every call, even with fallback values; getProperty gives null
            // when a setting has never been known.
            Launch.getLaunch().setSystemAlarmStatus(properties.getProperty("SystemAlarmEnabled"));
            Launch.getLaunch().setOSEventLoggingLevel(properties.getProperty("OsEventLoggingLevel"));

            lastKnownServerProperties = properties;
            return properties;
        }
        catch (JSONException t)
        {
            LOGGER.error(t);
            // Malformed JSON is logged and rethrown as a MaxviewException with the same message.
            throw new MaxviewException(t.getMessage());
        }

    }

    @Override
    public String getServerName()
    {
        return serverName;
    }

    /**
     * Returns the same field as getServerName.
     */
    public String getServerNameFormConfig()
    {
        return this.serverName;
    }

    public ManagedSystem getTheManagedSystem()
    {

        return theManagedSystem;
    }

    /*
     * Returns the reference of the URI.
     */
    protected String getURIForObject(Object raidObject)
    {
        // Null matches no instanceof test and ends in the unknown-object branch below.
        if (raidObject == null)
        {
            LOGGER.trace("raidObject is null");
        }

        // Each id uses the pattern "%04d%02d%02d%16s%04x": four decimal digits, two and two, a
        // string right-aligned in 16 characters, then four hex digits. For example (0, 1, 4,
        // "ABCDEF0123456789", 10) gives "00000104ABCDEF0123456789000a". The type checks run in
        // this order and the first match wins; each branch casts to the Ccode types, so objects
        // must be of those classes.
        if (raidObject instanceof Adapter)
        {

            CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
            return "/redfish/v1/StorageSystems/0000160400000000000000000001/Storage/0000280400000000000000000001/StorageControllers/"
                    + String.format("%04d%02d%02d%16s%04x", 0, 1, 4, ccodeAdapter.getWwn(), ccodeAdapter.getID());
        }
        else if (raidObject instanceof SmartArray)
        {
            // The service part uses the adapter's wwn and ID, while the pool part uses the
            // adapter's wwn with the array's own ID.
            CcodeArray ccodeArray = (CcodeArray) raidObject;
            return "/redfish/v1/StorageServices/"
                    + String.format("%04d%02d%02d%16s%04x", 0, 20, 4, ((CcodeAdapter) ccodeArray.getAdapter()).getWwn(),
                            (ccodeArray.getAdapter()).getID())
                    + "/StoragePools/"
                    + String.format("%04d%02d%02d%16s%04x", 0, 3, 4, ((CcodeAdapter) ccodeArray.getAdapter()).getWwn(), ccodeArray.getID());
        }
        else if (raidObject instanceof LogicalDrive)
        {
            LogicalDrive logicalDrive = (LogicalDrive) raidObject;
            CcodeAdapter ccodeAdapter = (CcodeAdapter) logicalDrive.getAdapter();
            return "/redfish/v1/StorageServices/"
                    + String.format("%04d%02d%02d%16s%04x", 0, 20, 4, ccodeAdapter.getWwn(), ccodeAdapter.getID())
                    + "/Volumes/"
                    + String.format("%04d%02d%02d%16s%04x", 0, 5, 4, ccodeAdapter.getWwn(), logicalDrive.getID());
        }
        else if (raidObject instanceof SESEnclosureDevice)
        {
            SESEnclosureDevice enclosureDevice = (SESEnclosureDevice) raidObject;
            return "/redfish/v1/Chassis/"
                    + String.format("%04d%02d%02d%16s%04x", 0, 0, 4, enclosureDevice.getLogicalIdentifier(), enclosureDevice.getEnclosureID());
        }
        else if (raidObject instanceof BackPlane)
        {
            BackPlane backplane = (BackPlane) raidObject;
            // Uses the first selected UBM controller ID, so that list must not be empty.
            return "/redfish/v1/Chassis/"
                    + String.format("%04d%02d%02d%16s%04x", 0, 3, 4, backplane.getWwn(), (backplane.getSelectedUbmControllerIDList()).get(0));
        }
        else if (raidObject instanceof PhysicalDevice)
        {
            // Any PhysicalDevice is cast to CcodeHardDrive and addressed through its adapter with
            // its device ID.
            HardDrive hardDrive = (CcodeHardDrive) raidObject;
            CcodeAdapter ccodeAdapter = (CcodeAdapter) hardDrive.getAdapter();
            return "/redfish/v1/StorageServices/"
                    + String.format("%04d%02d%02d%16s%04x", 0, 20, 4, ccodeAdapter.getWwn(), ccodeAdapter.getID())
                    + "/Drives/"
                    + String.format("%04d%02d%02d%16s%04x", 0, 7, 4, ccodeAdapter.getWwn(), hardDrive.getDeviceID());
        }
        else if (raidObject instanceof ManagedSystem)
        {
            // Fixed values: the format gives "0000" + "34" + "07" + "0000000000000000" + "0001",
            // that is "0000340700000000000000000001".
            return "/redfish/v1/Managers/" + String.format("%04d%02d%02d%16s%04x", 0, 34, 7, "0000000000000000", 1);
        }
        else if (raidObject instanceof RaidSystem)
        {
            return "/redfish/v1/StorageSystems/" + String.format("%04d%02d%02d%16s%04x", 0, 34, 7, "0000000000000000", 1);
        }
        else
        {
            // Unknown types give null, and every caller treats null as "do not send".
            LOGGER.error("Unable to build the URI for " + redfishClient.getBaseURL() + ", Unknown RaidObject");
            return null;
        }
    }

    @Override
    public StorRet importSPDMCertificateOperation(final RaidObject raidObject, String fileName, Map<String, Object> propertiesMap)
    {
        if (raidObject == null)
        {
            LOGGER.trace("raidObject is null");
        }
        if (fileName == null)
        {
            LOGGER.trace("fileName is null");
        }
        if (propertiesMap == null)
        {
            LOGGER.trace("propertiesMap is null");
        }
        StorRet ret = new StorRet(-9);

        String objectURI = getURIForObject(raidObject);
        RedfishClientResponse clientResponse = null;
        try
        {
            JSONObject data = new JSONObject();

            if (propertiesMap != null)
            {
                for (Object object : propertiesMap.entrySet())
                {
                    Map.Entry<String, Object> propertiesMapEntry = (Map.Entry<String, Object>) object;
                    data.put(propertiesMapEntry.getKey(), propertiesMapEntry.getValue());
                }
            }

            if (raidObject instanceof Adapter)
            {

                objectURI = objectURI + "/Actions/Microsemi." + "SPDMOperations";
                clientResponse = redfishClient.importSPDMCertificateOperation(objectURI, fileName, data);
                if (clientResponse != null)
                {
                    if (clientResponse.getStatus().equals("Failed"))
                    {
                        ret.SetValues(-9);
                        LOGGER.error("Failed to retrieve import SPDM certificate operation details - " + clientResponse.getError());

                        String jsonResponse = clientResponse.getJsonResponse();
                        if (jsonResponse != null && !jsonResponse.isEmpty())
                        {
                            ArrayList<StorRet> retValues = JsonConfigParser.parseResponseForOperation("SPDMOperations", jsonResponse);
                            ret = retValues.get(0);
                        }
                    }
                    else
                    {
                        String jsonResponse = clientResponse.getJsonResponse();
                        if (jsonResponse != null && !jsonResponse.isEmpty())
                        {

                            ArrayList<StorRet> retValues = JsonConfigParser.parseResponseForOperation("SPDMOperations", jsonResponse);
                            ret = retValues.get(0);
                        }
                    }
                }

            }
        }
        catch (JSONException | MaxviewException e)
        {
            LOGGER.error(e);
        }
        return ret;
    }

    /**
     * Connects this data processor to the server at serverBaseURLIn. On success the configuration
     * is loaded and the server name and IP are taken from it; on failure the system is marked
     * unreachable, given a placeholder RaidSystem, and a MaxviewException is thrown after the
     * cleanup in finally. With addFailedSystem set, post-connect and the monitor set-up run even
     * on failure.
     */
    public final void init(String serverBaseURLIn, boolean addFailedSystem) throws MaxviewException
    {
        if (serverBaseURLIn == null)
        {
            LOGGER.trace("serverBaseURLIn is null");
        }
        if (addFailedSystem)
        {
            LOGGER.trace("addFailedSystem is null");
        }
        boolean isThrowableException = false;
        StorRet ret = new StorRet(-9);
        if (theManagedSystem != null)
        {
            // Registered before anything else so the managed system already refers to this
            // processor during the calls below.
            theManagedSystem.setDataProc(this);
            if (JCRMAgentParameters.isSimulator())
            {
                LOGGER.info("Running the server " + serverBaseURLIn + " in simulated mode");
                theManagedSystem.setReachable(true);
                // In simulator mode getConfig returns the current cache without any server call.
                getConfig();
            }
            else
            {
                LOGGER.info("Redfish server is running on local/remote system as a standaone/non standalone mode");
                redfishClient = new RedfishClientRemote(serverBaseURLIn);
                theManagedSystem.setDataProc(this);
                String serverIpAddress = null;
                try
                {
                    Callable<StorRet> task = new TaskCallback(theManagedSystem);

                    // The connect runs on its own thread so that the wait below can be bounded.
                    ExecutorService executor = Executors.newSingleThreadExecutor();
                    Future<StorRet> future = executor.submit(task);

                    try
                    {
                        // shutdown lets the submitted task finish. awaitTermination returns false
                        // after three minutes if it is still running; the task is not cancelled,
                        // and ret keeps -9 with the "serverNotFound" text.
                        executor.shutdown();
                        boolean success = executor.awaitTermination(3, TimeUnit.MINUTES);
                        if (success)
                        {
                            ret = future.get();
                        }
                        else
                        {
                            ret.setLookupString(JCRMUtil.nls("serverNotFound"));
                            String systemName = theManagedSystem.getLoginInfo().getHostname();

                            LOGGER.error("Failed to locate the system " + systemName);
                        }
                    }
                    catch (ExecutionException | InterruptedException t)
                    {
                        // An execution failure or interrupt is only logged; ret stays -9, which
                        // leads to the failure path.
                        LOGGER.error("Internal error occured while locating the server", t);
                    }

                    if (ret.isSuccessful())
                    {
                        // On a first init the cache is empty, so this runs getConfig under the
                        // shared LOCK.
                        getCachedConfig();
                        if (this.cachedConfig != null)
                        {
                            serverName = this.cachedConfig.getServerName();
                            serverIpAddress = this.cachedConfig.getHostIP();
                            LOGGER.info(
                                    "Setting the server name: " + serverName + " and IP Address: " + serverIpAddress + " of the server "
                                            + redfishClient.getBaseURL());
                        }
                        else
                        {
                            LOGGER.error("Failed to get the configuration from server : " + redfishClient.getBaseURL());
                        }
                    }
                    else
                    {
                        serverName = theManagedSystem.getHostname();
                        LOGGER.info("Setting the server " + redfishClient.getBaseURL() + " as not reachable");
                        theManagedSystem.setReachable(false);
                        // Status 2 is recorded together with the unreachable flag. The placeholder
                        // RaidSystem uses the local OS name and version for system type 1 and
                        // empty strings otherwise.
                        theManagedSystem.setSystemStatus(2);
                        if (theManagedSystem.getSystemType() == 1)
                        {
                            this.cachedConfig = new RaidSystem(theManagedSystem.getHostname(), JCRMOS.getOsName(), JCRMOS.getOsVersion());
                        }
                        else
                        {
                            this.cachedConfig = new RaidSystem(theManagedSystem.getHostname(), "", "");
                        }
                    }
                }

                finally
                {
                    // serverIpAddress is still null here when the connect failed or no
                    // configuration was loaded.
                    if (ret.isSuccessful() || addFailedSystem)
                    {
                        redfishClient.postConnect(serverName, serverIpAddress, theManagedSystem);
                    }
                    // The monitor is created for system type 1 or when failed systems are kept. It
                    // is handed to the event processor only when SNMP support is installed.
                    if (theManagedSystem.getSystemType() == 1 || addFailedSystem)
                    {
                        masterRaidMonitor = new MasterRaidMonitor(theManagedSystem.getGUIManagementAgent());

                        if (JCRMUtil.isMaxViewSNMPInstalled())
                        {
                            RedfishEventProcessor.getInstance().setMasterRaidMonitor(masterRaidMonitor);
                        }

                    }

                    // Marks the system unreachable again and defers the throw until after finally,
                    // so the monitor and post-connect set-up above still happen.
                    if (!ret.isSuccessful())
                    {
                        theManagedSystem.setReachable(false);
                        LOGGER.error("Failed to initialize the redfish server " + serverBaseURLIn);
                        isThrowableException = true;
                    }
                }
            }
            if (isThrowableException)
            {
                // The exception message is ret's lookup string, for example the "serverNotFound"
                // text after a timeout.
                throw new MaxviewException(ret.getLookupString());
            }
        }
        else
        {
            LOGGER.error("Failed to initialize the redfish server mangement system is null");
            throw new MaxviewException("Failed to initialize the redfish server mangement system is null");
        }
    }

    /**
     * True only when the client holds a non-null subscription ID.
     */
    public boolean isSubscriptionSuccess()
    {
        if (redfishClient.getSubscriptionID() != null)
        {
            return true;
        }
        return false;
    }

    @Override
    public RaidSystem parseConfig(final String content)
    {
        // Entry 2 is the caller; it is used only to log when login triggers a parse.
        StackTraceElement[] stackTraceElementList = Thread.currentThread().getStackTrace();
        StackTraceElement stackTraceElement = stackTraceElementList[2];
        String methodName = stackTraceElement.getMethodName();
        String className = stackTraceElement.getClassName();

        if (JCRMUtil.containsIgnoreCase("loginBean", className) && JCRMUtil.containsIgnoreCase("run", methodName))
        {
            LOGGER.info("parseConfig() method is trigged at the time of login to get the latest data");
        }
        // Builds a new RaidSystem from event content rather than changing the cached one. Name, OS
        // and overall status are copied from the cache, or a fresh system is fetched from the
        // server when there is no cache; the content is parsed into it and it becomes the cache.
        // When no system can be obtained, the cache, possibly null, is returned unchanged.
        if (content != null)
        {
            RaidSystem raidSystem = null;

            if (cachedConfig != null)
            {
                raidSystem = new RaidSystem(cachedConfig.getServerName(), cachedConfig.getOperatingSystem(),
                        cachedConfig.getOperatingSystemVersion());
                raidSystem.setOverallStatus(cachedConfig.getOverallStatus());
            }
            else
            {
                raidSystem = getRaidSystem();
            }
            if (raidSystem != null)
            {
                raidSystem.setHostIP(theManagedSystem.getHostname());
                JsonConfigParser.parse(content, raidSystem, false);
                cachedConfig = raidSystem;
                setGUIFields();
            }
            return cachedConfig;
        }
        else
        {
            // Without content the full GetConfiguration path runs instead.
            LOGGER.info("Content/event dont have configuration, so calling the getConfig() as a fallback");
            return getConfig();
        }
    }

    @Override
    public boolean refreshConfiguration()
    {
        // Returns true whenever a system object was fetched and its status was not 7, even if the
        // refresh itself failed, the status was 6 or an exception followed. For example, status 6
        // skips the refresh and still returns true.
        boolean configurationRefreshed = false;
        numberOfAdapters = 0;

        RaidSystem raidSystem = null;

        try
        {
            raidSystem = getRaidSystem();
            if (raidSystem != null)
            {
                serverName = raidSystem.getServerName();

                // Status 7 returns false at once and leaves cachedConfig and numberOfAdapters (now
                // 0) as they are.
                if (raidSystem.getOverallStatus() == 7)
                {
                    LOGGER.info("overall status of the raid system is unauthroized " + raidSystem.toString());
                    return false;
                }

                if ((raidSystem.getOverallStatus() != 6))
                {
                    String objectURI = "/redfish/v1/StorageSystems/0000160400000000000000000001/Actions/Microsemi.RefreshConfiguration";

                    RedfishClientResponse clientResponse = redfishClient.refreshConfiguration(objectURI);

                    if (clientResponse != null)
                    {
                        if (clientResponse.getStatus().equals("Failed"))
                        {
                            LOGGER.error("Failed to retrieve refresh configuration details with error : " + clientResponse.getError());
                        }
                        else
                        {
                            String jsonResponse = clientResponse.getJsonResponse();
                            if (jsonResponse != null && !jsonResponse.isEmpty())
                            {
                                raidSystem.setHostIP(theManagedSystem.getHostname());

                                // Before login, and outside the vSphere plugin, the JSON is also
                                // handed to Launch so the configuration is available once the user
                                // logs in.
                                if (!Launch.getLaunch().isLoggedIn() && !ServerFacade.getInstance().isVspherePlugin())
                                {

                                    Launch.getLaunch().putLatestEventConfigurationBeforeLogin(theManagedSystem, jsonResponse);
                                }
                                // As in getConfig, the cache is replaced before parsing, and the
                                // raw JSON is then written to a file by a background worker.
                                cachedConfig = raidSystem;
                                cachedConfig.setGUIfield("dp", this);
                                JsonConfigParser.parse(jsonResponse, raidSystem, false);
                                ConfigPersistWorker worker = new ConfigPersistWorker(jsonResponse, serverName);
                                worker.start();
                            }
                        }
                    }

                    // GUI fields are applied to whatever cache exists, even when the refresh
                    // failed; unlike setGUIFields, the "launch" field is not set here.
                    if (cachedConfig != null)
                    {
                        cachedConfig.setGUIfield("dp", this);
                        cachedConfig.setGUIfield("connection", 2);
                        cachedConfig.setSelectedType(true, 3);
                        numberOfAdapters = cachedConfig.getChildCount();
                    }
                }
            }
        }
        catch (MaxviewException ex)
        {
            LOGGER.error(ex);
        }
        if (raidSystem != null)
        {
            configurationRefreshed = true;
        }
        return configurationRefreshed;
    }

    /*
     * @param the RaidObject to use in this operation
     * 
     * @param Name of the Json file to upload.
     * 
     * @param JSON File content to upload.
     * 
     * @param Force option passed to the server.
     * 
     * @param Flag passed to the server as slotIdFlag.
     */
    public StorRet restoreConfiguration(RaidObject raidObject, String fileName, byte[] content, int forceOption, boolean slotIDOption)
    {
        // Only adapters send a request. The object URI is built only to check that the object is
        // known, because the upload always goes to the storage-system RestoreConfiguration action
        // with forceOption and slotIdFlag in the JSON body. An unknown object gives code 3, a
        // non-adapter or a null response gives -9, and a body gives its first parsed result.
        if (raidObject == null)
        {
            LOGGER.trace("raidObject is null");
        }
        if (fileName == null)
        {
            LOGGER.trace("fileName is null");
        }
        if (content == null)
        {
            LOGGER.trace("content is null");
        }
        if (forceOption < 0)
        {
            LOGGER.trace("forceOption is negative");
        }
        if (slotIDOption)
        {
            LOGGER.trace("slotIDOption is True");
        }
        ArrayList<StorRet> retValues;
        StorRet ret = new StorRet(-9);

        String objectURI = getURIForObject(raidObject);
        if (objectURI == null)
        {
            ret.SetValues(3);
            return ret;
        }
        try
        {
            RedfishClientResponse clientResponse = null;
            if (raidObject instanceof Adapter)
            {

                JSONObject data = new JSONObject();
                data.put("forceOption", forceOption);
                data.put("slotIdFlag", slotIDOption);

                String operationURI = "/redfish/v1/StorageSystems/0000160400000000000000000001/Actions/Microsemi.RestoreConfiguration";
                clientResponse = redfishClient.restoreConfiguration(operationURI, fileName, content, data);
            }
            if (clientResponse == null)
            {
                return ret;
            }
            else
            {
                if (clientResponse.getStatus().equals("Failed"))
                {
                    LOGGER.error("Failed to retrieve the restore configuration details with error : " + clientResponse.getError());
                    ret.SetValues(-9);
                }
                else
                {
                    String jsonResponse = clientResponse.getJsonResponse();
                    if ((jsonResponse != null) && (!jsonResponse.isEmpty()))
                    {
                        retValues = JsonConfigParser.parseResponseForOperation("RestoreConfiguration", jsonResponse);
                        ret = retValues.get(0);
                    }
                }
            }
        }
        catch (JSONException | MaxviewException e)
        {
            LOGGER.error(e);
        }
        return ret;
    }

    public Map<StorRet, byte[]> retriveSPDMCertificateOperation(RaidObject raidObject, String operationName, Map<String, Object> propertiesMap)
    {
        // Two steps: the action named by operationName returns an OperationStatus whose "fileName"
        // is then fetched through GetFile. The map always holds at most one entry, keyed by the
        // StorRet. For example ReturnCode 0 without FsaApiReturnCode gives StorRet(0) mapped to
        // the file bytes.
        if (raidObject == null)
        {
            LOGGER.trace("raidObject is null");
        }
        if (operationName == null)
        {
            LOGGER.trace("operationName is null");
        }
        if (propertiesMap == null)
        {
            LOGGER.trace("propertiesMap is null");
        }
        Map<StorRet, byte[]> returnData = new HashMap<StorRet, byte[]>();
        StorRet ret = new StorRet(-9);

        String objectURI = getURIForObject(raidObject);
        // An unknown object gives code 3 with null data, and no request is sent.
        if (objectURI == null)
        {
            ret.SetValues(3);
            returnData.put(ret, null);
            return returnData;
        }
        try
        {
            String operationURI = objectURI + "/Actions/Microsemi." + operationName;
            JSONObject data = new JSONObject();

            if (propertiesMap != null)
            {
                for (Object object : propertiesMap.entrySet())
                {
                    Map.Entry<String, Object> propertiesMapEntry = (Map.Entry<String, Object>) object;
                    data.put(propertiesMapEntry.getKey(), propertiesMapEntry.getValue());
                }
            }

            RedfishClientResponse clientResponse = redfishClient.doOperation(operationURI, data);
            RaidSystem system = (raidObject).getSystem();
            if (clientResponse != null)
            {
                // Same order as doOperation: "Unauthorized" first, then the lock text (-9 with
                // 10001), then "Failed"; each returns -9 with null data.
                if (clientResponse.getStatus().equals("Unauthorized"))
                {
                    if (system != null)
                    {
                        system.setOverallStatus(7);
                    }
                    else
                    {
                        LOGGER.error(
                                "Response for SPDM certificate operation is unauthorized and system object is null, unable to to set the system overall status to 7");
                    }
                    LOGGER.error("Failed to get the retrive SPDM certificate operation details with response as Unauthorized for uri : " + operationURI);
                    ret.SetValues(-9);
                    returnData.put(ret, null);
                    return returnData;
                }

                else if ((clientResponse.getJsonResponse() != null) && ((clientResponse.getJsonResponse()).contains("Unable to get the lock")))

                {
                    ret.SetValues(-9, 10001);
                    returnData.put(ret, null);
                    return returnData;
                }

                else if (clientResponse.getStatus().equals("Failed"))
                {
                    LOGGER.error("Failed to retrieve the retrive SPDM certificate operation details for uri :" + operationURI + " with error : "
                            + clientResponse.getError());
                    ret.SetValues(-9);
                    returnData.put(ret, null);
                    return returnData;
                }
                else
                {
                    String jsonResponse = clientResponse.getJsonResponse();
                    JSONObject responseJsonObject = new JSONObject(jsonResponse);
                    JSONArray statusArray = responseJsonObject.getJSONArray("OperationStatus");
                    JSONObject statusObject = statusArray.getJSONObject(0);
                    // Without a "ReturnCode" member nothing is added and an empty map is returned.
                    if (statusObject.has("ReturnCode"))
                    {
                        boolean hasApiReturnCode = false;
                        int returnCode = statusObject.getInt("ReturnCode");
                        int apiReturnCode = -1;
                        if (statusObject.has("FsaApiReturnCode"))
                        {
                            hasApiReturnCode = true;
                            apiReturnCode = statusObject.getInt("FsaApiReturnCode");
                        }

                        if (returnCode == 0)
                        {
                            // An FsaApiReturnCode of 0, or none at all, counts as success; for
                            // example FsaApiReturnCode 5 yields -9 carrying API code 5 and null
                            // data.
                            if (!hasApiReturnCode || (hasApiReturnCode && apiReturnCode == 0))
                            {
                                String responseFileName = statusObject.getString("fileName");
                                JSONObject newData = new JSONObject();
                                newData.put("fileName", responseFileName);
                                String operationURL = "/redfish/v1/StorageSystems/0000160400000000000000000001/Actions/Microsemi.GetFile";
                                RedfishClientResponse responseBuffer = redfishClient.getLogs(operationURL, newData);
                                // When the file fetch gives no response, -9 is returned with null
                                // data.
                                if (responseBuffer == null)
                                {
                                    returnData.put(ret, null);
                                    return returnData;
                                }
                                ret = new StorRet(0);
                                returnData.put(ret, responseBuffer.getJsonResponseInBytes());
                                return returnData;
                            }
                            else if (hasApiReturnCode && apiReturnCode != 0)
                            {
                                ret.setiAPIReturnCode(apiReturnCode);
                                returnData.put(ret, null);
                            }
                            return returnData;

                        }
                        else
                        {
                            // A non-zero ReturnCode stores the API code, which stays -1 when the
                            // status has no FsaApiReturnCode.
                            ret.setiAPIReturnCode(apiReturnCode);
                            returnData.put(ret, null);
                        }

                    }
                    return returnData;
                }

            }
            else
            {
                if (system != null)
                {
                    // No response: the system is marked with status 4 and -9 with null data is
                    // returned below.
                    system.setOverallStatus(4);
                }
                else
                {
                    LOGGER.error(
                            "Unable to get the resposnse for retrive SPDM certificate operation. System object is null, Uable to set the Overall system status to 4");
                }
            }
        }
        catch (JSONException | MaxviewException e)
        {
            LOGGER.error(e);
        }
        // Reached after an exception or a missing response; the map holds the -9 result with null
        // data.
        returnData.put(ret, null);
        return returnData;
    }

    /*
     * Saves the support archive as support.zip in the archive folder.
     */
    public final StorRet saveSupportArchive(ArrayList<String> logNameList)
    {

        // logNameList is passed through to the archive writer unchanged, even when null.
        if (logNameList == null)
        {
            LOGGER.trace("logNameList is null");
        }

        StorRet ret = null;
        FileSaveSupportArchive suppArchive = null;
        // The cached configuration is preferred and may be loaded from the server here; otherwise
        // the local managed system's tree is used. With neither, the method ends with -9.
        if (getCachedConfig() != null)
        {
            suppArchive = new FileSaveSupportArchive(getCachedConfig());
        }
        else
        {
            ManagedSystem localManagedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
            if (localManagedSystem != null)
            {
                suppArchive = new FileSaveSupportArchive(localManagedSystem.getRaidSystemForTree());
            }
            else
            {
                LOGGER.error("local managed system object is null, unable to create the save support file");
            }
        }
        // The archive folder lives under the process working directory and is created when
        // missing. A failed mkdir is only logged.
        String path = System.getProperty("user.dir") + File.separator + "archive";
        File archFolder = new File(path);
        if (!archFolder.exists())
        {
            if (archFolder.mkdir() != true)
            {
                LOGGER.error("Unable to create archive directory");
            }
        }

        File file = new File(path + File.separator + "support.zip");
        FilePermission filePermission = new FilePermission(file.getAbsolutePath(), "read,write,delete");
        // With a security manager installed, checkPermission throws a SecurityException when read,
        // write or delete rights on the file are denied.
        SecurityManager manager = System.getSecurityManager();
        if (manager != null)
        {
            manager.checkPermission(filePermission);
        }
        // Any old archive is deleted first, so a successful call always leaves a freshly written
        // support.zip.
        if (file.exists())
        {
            if (!file.delete())
            {
                LOGGER.error("Unable to delete support.zip file");
            }
        }
        if (suppArchive != null)
        {
            if (suppArchive.saveArchive(file, logNameList) != true)
            {
                LOGGER.trace("return value is false");
                return new StorRet(-9);
            }
        }
        else
        {
            LOGGER.error("suppArchive object is null, Not able to save the save support file");
            return new StorRet(-9);
        }
        // 0 is returned only when saveArchive reported true.
        ret = new StorRet(0);
        return ret;
    }

    public void setAccesLevel(int accessLevel)
    {
        if (accessLevel < 0)
        {
            LOGGER.trace("accessLevel is negative");
        }
        // Only 1 to 4 are kept; any other value, for example 0 or 5, stores -1.
        switch (accessLevel)
        {
            case 1:
                this.accessLevel = 1;
                break;

            case 2:
                this.accessLevel = 2;
                break;

            case 3:
                this.accessLevel = 3;
                break;

            case 4:
                this.accessLevel = 4;
                break;

            default:
                this.accessLevel = -1;
                break;
        }
    }

    /**
     * Attaches this processor, the connection value 2 and the Launch instance to the cached tree,
     * marks it selected, and counts its children as adapters. It does nothing while the cache is
     * empty.
     */
    private void setGUIFields()
    {
        if (cachedConfig != null)
        {
            cachedConfig.setGUIfield("dp", this);
            cachedConfig.setGUIfield("connection", 2);
            cachedConfig.setGUIfield("launch", Launch.getLaunch());
            cachedConfig.setSelectedType(true, 3);
            numberOfAdapters = cachedConfig.getChildCount();
        }
    }

    public void setMasterRaidMonitor(MasterRaidMonitor masterRaidMonitor)
    {
        if (masterRaidMonitor == null)
        {
            LOGGER.trace("masterRaidMonitor is null");
        }
        this.masterRaidMonitor = masterRaidMonitor;
    }

    /*
     * @param the RaidObject to use in this operation
     * 
     * @param a set of property, value pairs to pass through
     */
    @Override
    public ArrayList<StorRet> setProperties(String resourceURI, final RaidObject raidObject, Map<String, Object> propertiesMap)
    {
        if (resourceURI == null)
        {
            LOGGER.trace("resourceURI is null");
        }
        if (raidObject == null)
        {
            LOGGER.trace("raidObject is null");
        }
        if (propertiesMap == null)
        {
            LOGGER.trace("propertiesMap is null");
        }

        ArrayList<StorRet> retValues = new ArrayList<StorRet>();
        StorRet ret = new StorRet(-9);

        // An explicit resourceURI wins over the object's URI, as in deleteResource.
        String objectURI = (resourceURI == null ? getURIForObject(raidObject) : resourceURI);
        try
        {
            JSONObject data = new JSONObject();

            RaidSystem system = null;
            // propertiesMap must not be null here; each entry becomes a top-level member of the
            // JSON body.
            for (Object object : propertiesMap.entrySet())
            {
                Map.Entry<String, Object> propertiesMapEntry = (Map.Entry<String, Object>) object;
                data.put(propertiesMapEntry.getKey(), propertiesMapEntry.getValue());
            }

            RedfishClientResponse clientResponse = null;
            if (objectURI != null)
            {
                clientResponse = redfishClient.setProperties(objectURI, data);
            }

            if (clientResponse != null)
            {

                // Checks run in this order: "Unauthorized" (status 7 and -9), the lock text (-9
                // with 10001), then "Failed", which is tested only when there is a body. Each
                // returns a single -9 result.
                if (clientResponse.getStatus().equals("Unauthorized"))
                {

                    if (raidObject != null)
                    {
                        system = raidObject.getSystem();
                    }
                    if (system != null)
                    {
                        system.setOverallStatus(7);
                    }
                    else
                    {
                        LOGGER.error(
                                "Set properties call response is Unauthorised. System object is null, unable to set the overall system as 7");
                    }
                    LOGGER.error("Failed to retrieve the set properties call details, the response status is Unauthorized");
                    ret.SetValues(-9);
                    if (retValues.add(ret))
                    {
                        LOGGER.trace("Added the element");
                    }
                    return retValues;
                }

                else if ((clientResponse.getJsonResponse() != null) && ((clientResponse.getJsonResponse()).contains("Unable to get the lock")))

                {
                    ret.SetValues(-9, 10001);
                    if (retValues.add(ret))
                    {
                        LOGGER.trace("Added the element");
                    }
                    return retValues;
                }

                else if (clientResponse.getJsonResponse() != null)
                {
                    if (clientResponse.getStatus().equals("Failed"))
                    {
                        LOGGER.error("Failed to retrieve the set properties call details with error : " + clientResponse.getError());
                        ret.SetValues(-9);
                        if (retValues.add(ret))
                        {
                            LOGGER.trace("Added the element");
                        }
                        return retValues;
                    }
                }

                String jsonResponse = clientResponse.getJsonResponse();
                if (jsonResponse != null && !jsonResponse.isEmpty())
                {

                    // The response is searched for errors on the keys that were sent. No errors
                    // means an empty list, which is turned into a single success; for example,
                    // setting keys A and B with no reported error gives [StorRet(0)].
                    retValues = JsonConfigParser.parseErrorInResponse(propertiesMap.keySet(), jsonResponse);
                    if (retValues.size() == 0 && retValues.add(new StorRet(0)))
                    {
                        LOGGER.trace("Added the element");
                    }
                }
            }
            else
            {
                if (raidObject != null)
                {
                    system = raidObject.getSystem();
                }
                if (system != null)
                {
                    // No response: the system is marked with status 4 and the list stays empty
                    // until the final step adds -9.
                    system.setOverallStatus(4);
                }
                else
                {
                    LOGGER.error("Unable to get the set properties call response. System object is null, "
                            + "unable to set the overall system status as 4");
                }
            }
        }
        catch (JSONException | MaxviewException e)
        {
            if (retValues.add(new StorRet(-9)))
            {
                LOGGER.trace("Added the element");
            }
            LOGGER.error(e);
        }
        // The list is never empty on return; without any other result it holds the default -9.
        if (retValues.isEmpty() && retValues.add(ret))
        {
            LOGGER.trace("Added the element");
        }
        return retValues;
    }

    public void setSaveConfiguration(String saveConfiguration)
    {
        if (saveConfiguration == null)
        {
            LOGGER.trace("saveConfiguration is null");
        }
        this.saveConfiguration = saveConfiguration;
    }

    public void setServerBaseURL(String serverBaseURL)
    {
        if (serverBaseURL == null)
        {
            LOGGER.trace("serverBaseURL is null");
        }
        this.serverBaseURL = serverBaseURL;
    }

    @Override
    public StorRet setServerConfiguration(final ManagedSystem managedSystem, final Properties properties) throws MaxviewException
    {
        if (managedSystem == null)
        {
            LOGGER.trace("managedSystem is null");
        }
        if (properties == null)
        {
            LOGGER.trace("properties is null");
        }

        Map<String, Object> request = new HashMap<String, Object>();

        // properties must not be null, since it is read directly below.
        ArrayList<StorRet> retValues;
        if (properties.getProperty("OsEventLoggingLevel") != null)
        {
            // The text values are converted to the server's types: "3" becomes the integer 3, and
            // SystemAlarmEnabled becomes true only for "true" in any case, false for anything
            // else. A non-numeric level or port makes parseInt throw a NumberFormatException.
            request.put("OsEventLoggingLevel", Integer.parseInt(properties.getProperty("OsEventLoggingLevel")));
        }

        if (properties.getProperty("SystemAlarmEnabled") != null)
        {
            request.put("SystemAlarmEnabled", Boolean.parseBoolean(properties.getProperty("SystemAlarmEnabled")));
        }

        if (properties.getProperty("CommunicationPortHttps") != null)
        {
            request.put("CommunicationPortHttps", Integer.parseInt(properties.getProperty("CommunicationPortHttps")));
        }

        // Sent to the managed system's Managers URI through setProperties. Only the first result
        // is checked, and only on success are the local copies updated; the HTTPS port is not
        // mirrored locally.
        retValues = setProperties(null, managedSystem, request);
        if (retValues.get(0).isSuccessful())
        {
            if (properties.getProperty("OsEventLoggingLevel") != null)
            {
                managedSystem.setSystemOSEventLoggingLevel(properties.getProperty("OsEventLoggingLevel"));
            }

            if (properties.getProperty("SystemAlarmEnabled") != null)
            {
                managedSystem.setSystemSoundAlarm(properties.getProperty("SystemAlarmEnabled"));
            }
        }
        return retValues.get(0);
    }

    public void setTheManagedSystem(ManagedSystem theManagedSystem)
    {
        if (theManagedSystem == null)
        {
            LOGGER.trace("theManagedSystem is null");
        }
        this.theManagedSystem = theManagedSystem;
    }

    /*
     * @param the RaidObject to use in this operation
     * 
     * @param Name of the firmware file to upload.
     * 
     * @param a set of property, value pairs to pass through
     */
    @Override
    public StorRet updateFirmware(RaidObject raidObject, String fileName, Map<String, Object> propertiesMap)
    {
        // Adapters use InstallOrUpgradeFirmware and physical devices use UpgradeMicrocode; any
        // other type sends nothing and returns -9. Replies from both are parsed under the
        // InstallOrUpgradeFirmware name, and a "Failed" reply is parsed only for adapters.
        if (raidObject == null)
        {
            LOGGER.trace("raidObject is null");
        }
        if (fileName == null)
        {
            LOGGER.trace("fileName is null");
        }
        if (propertiesMap == null)
        {
            LOGGER.trace("propertiesMap is null");
        }

        ArrayList<StorRet> retValues;
        StorRet ret = new StorRet(-9);

        String objectURI = getURIForObject(raidObject);
        RedfishClientResponse clientResponse = null;
        try
        {
            JSONObject data = new JSONObject();

            if (propertiesMap != null)
            {
                for (Object object : propertiesMap.entrySet())
                {
                    Map.Entry<String, Object> propertiesMapEntry = (Map.Entry<String, Object>) object;
                    data.put(propertiesMapEntry.getKey(), propertiesMapEntry.getValue());
                }
            }

            if (raidObject instanceof Adapter)
            {
                objectURI = objectURI + "/Actions/Microsemi." + "InstallOrUpgradeFirmware";
                clientResponse = redfishClient.updateFirmware(objectURI, fileName, data);
            }
            else if (raidObject instanceof PhysicalDevice)
            {
                objectURI = objectURI + "/Actions/Microsemi." + "UpgradeMicrocode";
                clientResponse = redfishClient.updateFirmware(objectURI, fileName, data);
            }
            if (clientResponse != null)
            {
                if (clientResponse.getStatus().equals("Failed"))
                {
                    ret.SetValues(-9);
                    LOGGER.error("Failed to retrieve the update firmware response details with error : " + clientResponse.getError());

                    if (raidObject instanceof Adapter)
                    {
                        String jsonResponse = clientResponse.getJsonResponse();
                        if (jsonResponse != null && !jsonResponse.isEmpty())
                        {
                            retValues = JsonConfigParser.parseResponseForOperation("InstallOrUpgradeFirmware", jsonResponse);
                            ret = retValues.get(0);
                        }
                    }
                }
                else
                {
                    String jsonResponse = clientResponse.getJsonResponse();
                    if (jsonResponse != null && !jsonResponse.isEmpty())
                    {
                        retValues = JsonConfigParser.parseResponseForOperation("InstallOrUpgradeFirmware", jsonResponse);
                        ret = retValues.get(0);
                    }
                }
            }
        }

        catch (JSONException | MaxviewException e)
        {
            LOGGER.error(e);
        }
        return ret;
    }

    /**
     * Requires the client to be a RedfishClientRemote, which init creates outside simulator mode.
     */
    public void wakeUpWatchDogThread()
    {
        ((RedfishClientRemote) redfishClient).wakeUpWatchDogThread();
    }

    public RedfishClientResponse getArcconfVersionResponseForLocalSystemSaveSupportArchive()
    {
        return arcconfVersionResponseForLocalSystemSaveSupportArchive;
    }

    public void setArcconfVersionResponseForLocalSystemSaveSupportArchive(
            RedfishClientResponse arcconfVersionResponseForLocalSystemSaveSupportArchive)
    {
        if (arcconfVersionResponseForLocalSystemSaveSupportArchive == null)
        {
            LOGGER.trace("arcconfVersionResponseForLocalSystemSaveSupportArchive is null");
        }
        this.arcconfVersionResponseForLocalSystemSaveSupportArchive = arcconfVersionResponseForLocalSystemSaveSupportArchive;
    }

    /**
     * Hands the new URL to the remote client; a null url is only logged and is still forwarded.
     */
    @Override
    public void redfishPortChangeDetected(URL url)
    {
        if (url == null)
        {
            LOGGER.trace("url is null");
        }
        ((RedfishClientRemote) redfishClient).redfishPortChangeDetected(url);
    }

    /**
     * Fetches the configuration JSON for the support archive without parsing it, caching it or
     * writing it to a file. Any missing response, empty body, "Failed" status or client exception
     * gives null.
     */
    public String getConfigurationForSupportArchieve()
    {
        try
        {
            RedfishClientResponse clientResponse;

            String objectURI = "/redfish/v1/StorageSystems/0000160400000000000000000001/Actions/Microsemi.GetConfiguration";

            clientResponse = redfishClient.getConfig(objectURI);
            if (clientResponse == null)
            {
                return null;
            }
            else
            {
                if (clientResponse.getJsonResponse() == null || ((clientResponse.getJsonResponse()).isEmpty()))
                {
                    return null;
                }

                if (clientResponse.getStatus().equals("Failed"))
                {
                    LOGGER.error("Failed to retrieve config details - Error : " + clientResponse.getError() + " for the host " + serverName);
                    return null;
                }
                else
                {
                    String jsonResponse = clientResponse.getJsonResponse();
                    if (jsonResponse != null && !jsonResponse.isEmpty())
                    {
                        return jsonResponse;
                    }
                    else
                    {
                        LOGGER.error("Failed to retrieve config details - Error : " + clientResponse.getError() + " for the host " + serverName);
                        return null;
                    }
                }
            }
        }
        catch (MaxviewException ex)
        {
            LOGGER.error(ex);
            return null;
        }
    }

    public int getNumberOfAdapters()
    {

        return numberOfAdapters;
    }

    /**
     * Negative values are only logged and are still stored.
     */
    public void setNumberOfAdapters(int numberOfAdapters)
    {
        if (numberOfAdapters < 0)
        {
            LOGGER.trace("numberOfAdapters is negative");
        }
        this.numberOfAdapters = numberOfAdapters;
    }

    /**
     * Does nothing when the client is missing, for example after clean.
     */
    public void notifyRedfishTaskMonitor()
    {
        if (redfishClient != null)
        {
            ((RedfishClientRemote) redfishClient).notifyRedfishTaskMonitor();
        }
    }

    /**
     * Writes raw configuration JSON to "arcconfig-<systemName>.json" on its own thread, so request
     * paths do not wait on file output; for example systemName "srv1" gives "arcconfig-srv1.json".
     * The static lock is shared by every worker, so writes across all servers happen one at a
     * time.
     */
    public static class ConfigPersistWorker extends Thread
    {
        private static Lock lock = new ReentrantLock();

        private volatile String config;
        private volatile String systemName;

        public ConfigPersistWorker(String config, String systemName)
        {
            if (config == null)
            {
                LOGGER.trace("config is null");
            }
            if (systemName == null)
            {
                LOGGER.trace("systemName is null");
            }
            this.config = config;
            this.systemName = systemName;
        }

        @Override
        public void run()
        {
            // Taken before the try so that the finally below only unlocks a lock this thread
            // holds, including on the early return.
            lock.lock();
            LOGGER.trace("Lock acquired");
            try
            {
                // In the vSphere plugin the file goes to a "logs" folder relative to the working
                // directory; otherwise it goes to the maxView log directory.
                if (ServerFacade.getInstance().isVspherePlugin())
                {
                    File jsonConfigurationFile = new File("logs" + File.separator + "arcconfig-" + this.systemName + ".json");
                    MaxViewFileUtil.getInstance().write(jsonConfigurationFile, config.getBytes(StandardCharsets.UTF_8), true);
                }
                else
                {
                    File jsonConfigurationFile = new File(
                            JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "arcconfig-" + this.systemName + ".json");
                    MaxViewFileUtil.getInstance().write(jsonConfigurationFile, config.getBytes(StandardCharsets.UTF_8), true);
                }
            }
            catch (IOException | SecurityException | IllegalArgumentException e)
            {
                // Write failures are only logged; the configuration already in memory is not
                // affected and nothing retries.
                LOGGER.error("getConfig - Unable to write data to arcconfig.json - " + e.getMessage());
                return;
            }
            finally
            {
                lock.unlock();
            }
        }
    }

    /**
     * Runs the blocking connect on init's executor thread. As an inner class it uses the outer
     * instance's redfishClient.
     */
    private class TaskCallback implements Callable<StorRet>
    {
        ManagedSystem managedSystemIn;

        public TaskCallback(ManagedSystem managedSystemIn)
        {
            if (managedSystemIn == null)
            {
                LOGGER.trace("managedSystemIn is null");
            }
            this.managedSystemIn = managedSystemIn;
        }

        @Override
        public StorRet call()
        {
            // Holding the shared LOCK keeps this connect from overlapping a first configuration
            // load in getCachedConfig of any instance.
            synchronized (LOCK)
            {
                return redfishClient.connect(managedSystemIn);
            }
        }
    }
}
