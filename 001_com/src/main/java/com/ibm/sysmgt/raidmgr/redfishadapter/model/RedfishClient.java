/*
 * Declares the operations a client uses to manage a system over Redfish: connecting and cleanup,
 * manager properties, configuration, task and log queries, operations and arcconf commands,
 * firmware and certificate uploads, configuration restore, resource deletion and plain GET
 * requests. Most request methods take a URI or request string plus optional JSON parameters,
 * return a RedfishClientResponse and report failure as MaxviewException; connect instead returns a
 * StorRet status.
 */
package com.ibm.sysmgt.raidmgr.redfishadapter.model;

import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.redfishclient.util.RedfishClientResponse;
import com.ibm.sysmgt.storage.api.StorRet;

import java.util.Map;

import org.apache.wink.json4j.JSONObject;

public interface RedfishClient {
	
    public void postConnect(String ipAddr,String osName,ManagedSystem theManagedSystem);
    public StorRet connect(ManagedSystem managedSystemIn);
    public void clean();
    public String getSubscriptionID();
    public String getBaseURL();
    /**
     * Setting properties reports a boolean result, while reading them returns a name-to-value map
     * rather than a response object.
     */
    public boolean setManagerProperties(Map<String, Object> threadObjMap) throws MaxviewException;
    public Map<String, Object> getManagerProperties() throws MaxviewException ;
    public RaidSystem getRaidSystem(String operatingSystem) throws MaxviewException;
    public RedfishClientResponse getLogs(String requestObject, JSONObject postData)throws MaxviewException;
    /**
     * Results come back as a map from string key to raw bytes instead of a RedfishClientResponse.
     */
    public Map<String,byte[]> getBaseCodeLogsForSmartStorageCore(String URI, JSONObject param)throws MaxviewException;

    public RedfishClientResponse refreshConfiguration(String s) throws MaxviewException;
    public RedfishClientResponse getTask(String s) throws MaxviewException;
    public RedfishClientResponse doOperation(String s, JSONObject paramsJson) throws MaxviewException;
    
    public RedfishClientResponse executeArcconfCommand(String s, JSONObject paramsJson) throws MaxviewException;
    
    public RedfishClientResponse getConfig(String URI)throws MaxviewException;
    public RedfishClientResponse getTaskCollection(String URI)throws MaxviewException;
    public RedfishClientResponse setProperties(String uri,JSONObject postData)throws MaxviewException;
    /**
     * Takes a byte array payload alongside the two strings and JSON parameters.
     */
    public RedfishClientResponse restoreConfiguration(String jsonString,String objVal,byte by[], JSONObject params)throws MaxviewException;
    public RedfishClientResponse updateFirmware(String s, String jsonString, JSONObject jsonObject)throws MaxviewException;
    public RedfishClientResponse importSPDMCertificateOperation(String s, String jsonString, JSONObject jsonObject)throws MaxviewException;
    public RedfishClientResponse deleteResource(String uri)throws MaxviewException;
    /**
     * Issues a GET against the given URI and returns the raw response.
     */
    public RedfishClientResponse doGetRequest(String uri)throws MaxviewException;
}
