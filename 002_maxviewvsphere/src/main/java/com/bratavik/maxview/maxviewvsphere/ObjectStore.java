/*
 * Keeps an in-memory map of vSphere objects, keyed by the uid string the object reference service
 * gives each object's identifier, and manages the RAID systems reached over Redfish whose data
 * fills that map. init finds the name of its caller and runs initializeSettings. That method
 * builds the data model and event parser once, restores persisted systems and starts Redfish event
 * processing on its first run, then pulls each system's configuration and relates logged events to
 * the model. executeMethod and deleteManagedHost add and remove systems both in the launcher's
 * managed-system list and in the persisted store, then refresh the model. Every read, write and
 * reset of the map runs under syncObject, and dataModel stays null until init has run. destroy
 * deletes log and config files, cleans the data processors, shuts down Redfish handling and
 * empties the map.
 */
package com.bratavik.maxview.maxviewvsphere;

import com.ibm.sysmgt.raidmgr.agent.monitor.BaseRaidMonitor;
import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.LoginInfo;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.EventCollection;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMOS;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.MaxViewFileUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.raidmgr.util.SessionListener;
import com.bratavik.maxview.maxviewvsphere.mvc.model.ManagedSystemPersistentHelper;
import com.bratavik.maxview.maxviewvsphere.mvc.model.SystemTable;
import com.bratavik.maxview.maxviewvsphere.mvc.model.data.MaxViewDataModel;
import com.bratavik.maxview.maxviewvsphere.mvc.model.event.MaxViewEventListener;
import com.bratavik.maxview.maxviewvsphere.mvc.model.event.MaxViewRaidEventParser;
import com.vmware.vise.vim.data.VimObjectReferenceService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Maintains the current state of the managed objects.
 */
public class ObjectStore {

    public static final String USER_ID = "userid";
    public static final String USER_PWD = "password";
    public static final String CIMOM_IP = "cimomip";
    /**
     * Static, so it is shared by every store; initializeSettings treats null as meaning the
     * one-time startup (session listener, restored systems, Redfish event processor) has not run
     * yet. destroy does not reset it, so a later init on any instance skips that startup.
     */
    public static MaxViewEventListener listener = null;
    private static final Log _logger = LogFactory.getLog(ObjectStore.class);
    /**
     * Static and shared across instances; clear and clearConfigurationMaps set it back to 0.
     */
    private static int _index = 0;

    public static final int CONTROLLER_COUNT = 20;

    /**
     * Created by initializeSettings with this store passed in. Until init runs it is null, so
     * clear, clearConfigurationMaps, updateConfig and the success path of executeMethod throw
     * NullPointerException.
     */
    private MaxViewDataModel dataModel;
    private final VimObjectReferenceService _objectRefService;
    /**
     * Keyed by _objectRefService.getUid of each object's identifier, so a second create that
     * yields the same uid replaces the earlier entry. Read and written only while holding
     * syncObject.
     */
    private Map<String, VSphereObject> objectMap = new HashMap<String, VSphereObject>();
    /**
     * Private lock object for objectMap and the resets, so code outside this class cannot hold it
     * and block the store.
     */
    private Object syncObject = new Object();
    /**
     * Built once in initializeSettings, after dataModel, because the parser is constructed from
     * the model.
     */
    private MaxViewRaidEventParser eventParser;

    /**
     * Creates an instance of Object Store.
     *
     * @param objectReferenceService the object reference service.
     */
    public ObjectStore(VimObjectReferenceService objectReferenceService) {
        // Used by every create overload, both to resolve an identifier from the object info and to
        // turn that identifier into the map key.
        this._objectRefService = objectReferenceService;
    }

    /**
     * Walks the directory depth first: a subdirectory is emptied of matching files before its own
     * name is tested. File.delete removes only an empty directory, so a matching directory that
     * still holds non-matching files stays and only a log line records it.
     */
    private void cleanLogs(File logsDirectory){
        File[] listOfFiles = logsDirectory.listFiles();
        for(File eachFile : listOfFiles){
            if(eachFile.isDirectory()){
                cleanLogs(eachFile);
            }

            // Each test is a case-insensitive literal substring match. For example, "RaidEvtA.log"
            // matches "Raid", "ManagedSystemEventIDMapping.json" matches "ManagedSystem", and
            // "ghost.txt" matches "host".
            if(containsIgnoreCase("maxView", eachFile.getName()) || containsIgnoreCase("Raid", eachFile.getName())
                    || containsIgnoreCase("Redfish", eachFile.getName()) || containsIgnoreCase("ManagedSystem", eachFile.getName())
                    || containsIgnoreCase("catalina", eachFile.getName()) || containsIgnoreCase("host", eachFile.getName())
                    || containsIgnoreCase("manager", eachFile.getName()) || containsIgnoreCase("arcconfig", eachFile.getName())
                    || containsIgnoreCase("localhost", eachFile.getName()) || containsIgnoreCase("cim", eachFile.getName())){
                // A failed delete is logged and the loop moves on, so one locked file does not
                // stop the rest of the cleanup.
                if(!eachFile.delete()){
                    JCRMLogger.getRaidLogger().info("Unable to delete file " + eachFile.getName());
                }
            }
        }
    }

    /**
     * Clears the internal maps.
     */
    public void clear() {
        // Empties the map and the model's configuration without rebuilding it;
        // clearConfigurationMaps does the same and then rebuilds.
        synchronized (syncObject) {
            objectMap.clear();
            dataModel.clearConfiguration();
            _index = 0;
        }

    }

    /**
     * Clear all configuration maps
     */
    public void clearConfigurationMaps() {
        // Under the lock the queries take, so that a query waits for the whole rebuild.
        synchronized (syncObject) {
            objectMap.clear();
            dataModel.clearConfiguration();
            _index = 0;
            // Java monitors are reentrant, so if the rebuild calls back into create or getObjects
            // on this thread, it enters the lock again instead of blocking.
            updateConfig();
        }
    }

    /**
     * Check if the string contains searchstring case insensitively
     *
     * @param substring String to be searched
     * @param source    The string in which the searchstring is searched
     * @return True if substring found, False otherwise
     */
    public boolean containsIgnoreCase(String substring, String source) {
        // Pattern.quote makes the search text literal, so the "." in ".pps" matches only a dot.
        // Note the argument order: the text to look for comes first and the text to search comes
        // second.
        try {
            Pattern pattern = Pattern.compile(Pattern.quote(substring), Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(source);

            boolean found = matcher.find();
            if (found == true) {
                // Logged at error level on every match, so each test in cleanLogs and destroy that
                // succeeds writes one error line.
                JCRMLogger.getRaidLogger().error(substring + " is present");
            }
            return found;
        } catch (Exception e) {
            // A null in either argument throws inside the try and ends here, so the method reports
            // false instead of throwing.
            JCRMLogger.getRaidLogger().error("Exception occurred: search string" + substring);
        }
        return false;
    }

    /**
     * Creates an event object and adds it into the internal map.
     * <p>
     * This method is serialized so that only single thread can create and store
     * the objects into the internal map.
     *
     * @param type             the unique id of the object.
     * @param vSphereObjectInfo the object information.
     * @return the created vSphere object.
     */
    public VSphereObject create(String type, VSphereObjectInfo vSphereObjectInfo) {
        // All create overloads follow the same steps under the lock: stamp the type on the info,
        // resolve its identifier, build the object, tell the object its uid key, and store it
        // under that key. This overload builds the object through createEvent and links it to
        // nothing.
        VSphereObject vSphereObj;

        synchronized (syncObject) {
            vSphereObjectInfo.setUniqueID(type);
            Object identifier = vSphereObjectInfo.getIdentifier(_objectRefService);

            vSphereObj = vSphereObjectInfo.createEvent(vSphereObjectInfo, identifier);
            String key = _objectRefService.getUid(identifier);
            // The object is given the same key it is stored under, so its own key and the map key
            // agree.
            vSphereObj.put(key);
            objectMap.put(key, vSphereObj);
        }

        return vSphereObj;
    }

    /**
     * Same steps as the overload above, but it builds through create instead of createEvent; check
     * is not read.
     */
    public VSphereObject create(String type, VSphereObjectInfo vSphereObjectInfo, boolean check) {
        VSphereObject vSphereObj;

        synchronized (syncObject) {
            vSphereObjectInfo.setUniqueID(type);
            Object identifier = vSphereObjectInfo.getIdentifier(_objectRefService);

            vSphereObj = vSphereObjectInfo.create(vSphereObjectInfo, identifier);
            String key = _objectRefService.getUid(identifier);
            vSphereObj.put(key);
            objectMap.put(key, vSphereObj);
        }

        return vSphereObj;
    }

    /**
     * Creates an object, relates it to the given object and adds it into the
     * internal map.
     * <p>
     * This method is serialized so that only single thread can create and store
     * the objects into the internal map.
     *
     * @param type                  the unique id of the object.
     * @param vSphereObjectInfo     the object information.
     * @param relatedVSphereObject  the related vSphere object.
     * @param isPCIController       not used.
     * @return the created vSphere object.
     */
    public VSphereObject create(String type, VSphereObjectInfo vSphereObjectInfo,
            VSphereObject relatedVSphereObject, boolean isPCIController) {
        // The new object is added as a child of the related object before its key is assigned. A
        // null related object gives an unlinked object that is still stored. isPCIController is
        // not read.
        VSphereObject vSphereObj;

        synchronized (syncObject) {
            vSphereObjectInfo.setUniqueID(type);
            Object identifier = vSphereObjectInfo.getIdentifier(_objectRefService);

            vSphereObj = vSphereObjectInfo.create(vSphereObjectInfo, identifier, relatedVSphereObject);
            if (null != relatedVSphereObject) {
                relatedVSphereObject.add(vSphereObj);
            }
            String key = _objectRefService.getUid(identifier);
            vSphereObj.put(key);
            objectMap.put(key, vSphereObj);
        }

        return vSphereObj;
    }

    /**
     * Like the one-parent overload, but the new object is added under the controller and under the
     * enclosure, each only when it is not null. isPCIController is not read.
     */
    public VSphereObject create(String type,
            VSphereObjectInfo vSphereObjectInfo, VSphereObject relatedControllerVSphereObject,
            VSphereObject relatedEnclosureVSphereObject, boolean isPCIController) {
        VSphereObject vSphereObj;

        synchronized (syncObject) {
            vSphereObjectInfo.setUniqueID(type);
            Object identifier = vSphereObjectInfo.getIdentifier(_objectRefService);

            vSphereObj = vSphereObjectInfo.create(vSphereObjectInfo,
                    identifier, relatedControllerVSphereObject,
                    relatedEnclosureVSphereObject);
            if (null != relatedControllerVSphereObject) {
                relatedControllerVSphereObject.add(vSphereObj);
            }
            if (null != relatedEnclosureVSphereObject) {
                relatedEnclosureVSphereObject.add(vSphereObj);
            }
            String key = _objectRefService.getUid(identifier);
            vSphereObj.put(key);
            objectMap.put(key, vSphereObj);
        }

        return vSphereObj;
    }

    /**
     * Links the new object under up to three parents (host, physical disk and logical disk),
     * skipping any that are null. vdStatus is not read.
     */
    public VSphereObject create(String type,
            VSphereObjectInfo vSphereObjectInfo, VSphereObject relatedHostVSphereObject,
            VSphereObject relatedPhysicalDiskVSphereObject, 
            VSphereObject relatedLogicalDiskVSphereObject, boolean vdStatus) {
        VSphereObject vSphereObj;

        synchronized (syncObject) {
            vSphereObjectInfo.setUniqueID(type);
            Object identifier = vSphereObjectInfo.getIdentifier(_objectRefService);

            vSphereObj = vSphereObjectInfo.create(vSphereObjectInfo,
                    identifier, relatedHostVSphereObject, 
                    relatedPhysicalDiskVSphereObject, relatedLogicalDiskVSphereObject);

            if (null != relatedHostVSphereObject) {
                relatedHostVSphereObject.add(vSphereObj);
            }
            
            if (null != relatedPhysicalDiskVSphereObject) {
                relatedPhysicalDiskVSphereObject.add(vSphereObj);
            }
            
            if (null != relatedLogicalDiskVSphereObject) {
                relatedLogicalDiskVSphereObject.add(vSphereObj);
            }
            
            String key = _objectRefService.getUid(identifier);
            vSphereObj.put(key);
            objectMap.put(key, vSphereObj);
        }

        return vSphereObj;
    }
    
    /**
     * Removes each listed host from the launcher, and from the persisted store only when its path
     * is Redfish; cleans its Redfish data proc and removes its entry from the event ID mapping
     * file. A non-null argument returns "success" even when no host matched. Every path, including
     * the exception path, ends in updateConfig.
     */
    public String deleteManagedHost(String hosts) {
        //delete all the hosts from the systems and also from json
        try {
            if (null != hosts) {
                // The parts are not trimmed, so "a, b" yields " b", which matches no stored
                // address.
                String[] splitHosts = hosts.split(",");
                for (String splitedHosts : splitHosts) {
                    // The persisted list is read again for each host, so this loop always sees the
                    // entries left after the previous host was removed.
                    ManagedSystemPersistentHelper.readAll().forEach(system -> {
                        if (system.getIpAddress().equalsIgnoreCase(splitedHosts)) {
                            // A host that is in the persisted store but not in the launcher's list
                            // is skipped whole; nothing is deleted for it.
                            ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(splitedHosts);
                            // Only the name and address are filled; this table serves solely as
                            // the argument to ManagedSystemPersistentHelper.delete below.
                            SystemTable table = new SystemTable(Launch.getLaunch().getManagedSystems().getManagedSystems().size(), system.getSysName(), "",
                                "", splitedHosts, 0,
                                0, "");

                            if (null != managedSystem) {

                                JCRMLogger.getRaidLogger().info("Deleting the system from the launch managed systems");

                                Launch.getLaunch().getManagedSystems().removeManagedSystem(managedSystem);
                                JCRMLogger.getRaidLogger().info("Removed the system from the launch managed systems");

                                if(managedSystem.getCommunicationPath() == MaxViewConstants.COMMUNICATION_THROUGH_REDFISH){
                                    ManagedSystemPersistentHelper.delete(table);
                                    AbstractDataProc dataProc = managedSystem.getDataProc();
                                    if(dataProc instanceof RedfishAdapterDataProc){
                                        RedfishAdapterDataProc redfishAdapterDataProc = (RedfishAdapterDataProc) dataProc;

                                        JCRMLogger.getRaidLogger().info("Performing the cleanup activity");
                                        // Runs after the system has left the launcher's list, so
                                        // the data proc is cleaned once the system can no longer
                                        // be looked up by address.
                                        redfishAdapterDataProc.clean();
                                        JCRMLogger.getRaidLogger().info("Done with the cleanup activity");

                                        JCRMLogger.getRaidLogger().info("Managed system size is "
                                                +Launch.getLaunch().getManagedSystems().getManagedSystems().size());
                                    }
                                }

                                // Lines are joined with no separator, which does no harm to the
                                // JSON because line breaks in it are only whitespace.
                                try (FileInputStream fileInputStream = new FileInputStream("logs"
                                    + File.separator + "ManagedSystemEventIDMapping.json");
                                    InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
                                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {

                                    StringBuilder sStringBuilder = new StringBuilder();
                                    String sCurrentLine = null;

                                    while ((sCurrentLine = bufferedReader.readLine()) != null) {
                                        sStringBuilder.append(sCurrentLine);
                                    }

                                    JSONObject managedSystemsLastEventIDJsonObject = new JSONObject(sStringBuilder.toString());

                                    if (managedSystemsLastEventIDJsonObject.has(managedSystem.getManagedSystemID().getHostAddress())) {
                                        managedSystemsLastEventIDJsonObject.remove(managedSystem.getManagedSystemID().getHostAddress());
                                    }

                                    // Opening the output stream truncates the file, so the whole
                                    // object, minus this host, is written back in place.
                                    try (FileOutputStream fileOutputStream = new FileOutputStream("logs"
                                        + File.separator + "ManagedSystemEventIDMapping.json");
                                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream, StandardCharsets.UTF_8);
                                        BufferedWriter bufferedWriter = new BufferedWriter(outputStreamWriter)) {

                                        bufferedWriter.write(managedSystemsLastEventIDJsonObject.toString());
                                    } catch (Exception ex) {
                                        JCRMLogger.getRaidLogger().error("Exception occurred " + ex.getMessage());
                                    }

                                } catch (RuntimeException e) {
                                    JCRMLogger.getRaidLogger().error("Exception occurred: " + e.getMessage());
                                } catch (Exception ex) {
                                    JCRMLogger.getRaidLogger().error("Exception occurred: " + ex.getMessage());
                                }

                            }
                        }

                    });

                }
                // The model is refreshed once, after all hosts have been handled.
                updateConfig();
                return "success";

            }

            // Reached only when hosts is null.
            updateConfig();
            return "Failed to delete system " + hosts;
        } catch (Exception e) {
            // Covers failures outside the inner file handling, such as reading the persisted list;
            // the model is refreshed anyway so it matches whatever was removed.
            updateConfig();
            JCRMLogger.getRaidLogger().error("Exception occurred while deleting system due to ", e);
            return "Failed to delete system :" + hosts;
        }
    }

    /**
     * Unloads the internal maps when the plug-in is destroyed.
     */
    public void destroy() {
        JCRMLogger.getRaidLogger().info("Destroying plugin...");
        try {
            File logsDirectory = new File("logs");
            // Deletes files in the relative "logs" directory that match cleanLogs' names. A
            // missing directory makes listFiles return null, and the resulting exception is caught
            // below.
            cleanLogs(logsDirectory);
            File configFileDir = new File(JCRMUtil.getManagedSystemSerializedFilePath());
            File[] listOfFiles = null;
            if (configFileDir.isDirectory()) {
                listOfFiles = configFileDir.listFiles();
                for (File eachFile : listOfFiles) {

                    // Files whose names contain ".pps" are kept. Other files whose names contain
                    // "Raid" are deleted. For example, "RaidSystems.pps" is kept and
                    // "RaidStatus.txt" is deleted.
                    if (!containsIgnoreCase(".pps", eachFile.getName())) {
                        if (containsIgnoreCase("Raid", eachFile.getName())) {
                            if (!eachFile.delete()) {
                                JCRMLogger.getRaidLogger().info("Unable to delete file " + eachFile);
                            }
                        }

                    }
                }
            }
            // A system whose data proc is null throws here, which ends the loop at the catch
            // below.
            Launch.getLaunch().getManagedSystems().getManagedSystems().forEach(managedSystem -> managedSystem.getDataProc().clean());
        } catch (Exception e) {
            // Caught, so the Redfish shutdown and the map cleanup below still run after a failed
            // file cleanup.
            JCRMLogger.getRaidLogger().error("Exception occurred while cleaing on plugin destroy", e);
        }
        // stops the event listener server and the event processor that initializeSettings started
        RedfishAdapterModel.getInstance().shutdownHandler();
        // Empties only the object map; dataModel and the static listener keep their values.
        clean();
    }

    /**
     * Cleans up the internal maps.
     */
    public void clean() {
        // Unlike clear, this leaves the model's configuration and _index as they are.
        synchronized (syncObject) {
            objectMap.clear();
        }
    }

    /**
     * Adds the system at the given address as a Redfish managed system.
     *
     * @param ipAddresss the address of the system.
     * @param userID     the user id for the login.
     * @param password   the password for the login.
     * @return the login status or an error message.
     */
    public String executeMethod(String ipAddresss, String userID, String password) {

        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setHostname(ipAddresss);
        loginInfo.setId(userID);
        loginInfo.setCode(password);
        loginInfo.setTheDomain("localhost");
        loginInfo.setSaveUIDandPW(false);
        loginInfo.setPort(443);
        loginInfo.setTheDomain("localhost");
        loginInfo.setAddRemoteSystem(false);
        // The later call wins, so the login ends with the save flag true. setTheDomain is likewise
        // set twice to the same value.
        loginInfo.setSaveUIDandPW(true);
        loginInfo.setOperatingSystem(JCRMOS.getOS());
        loginInfo.setCommunicationProtocol(MaxViewConstants.COMMUNICATION_THROUGH_REDFISH);
        // Replaces the value set from JCRMOS.getOS() two lines above, so this one is what the
        // login uses.
        loginInfo.setOperatingSystem((char) 10);
        loginInfo.setRedfishESXI(true);
        loginInfo.setTransportProtocol("https");
        // The number of systems before this login becomes the new system's index in the persisted
        // table; for example, with 3 systems already managed, the new entry gets index 3.
        int i = 0;
        try {
            ManagedSystem ms = null;
            if (Launch.getLaunch().getManagedSystems() != null) {
                i = Launch.getLaunch().getManagedSystems().getManagedSystems().size();

                //checking for duplicate entry
                ms = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(ipAddresss);
                // A duplicate address is rejected before any login is tried, and its message is
                // returned to the caller.
                if (ms != null) {
                    JCRMLogger.getRaidLogger().info("Add system failed, " + ipAddresss + " already exists");
                    return "Add system failed, " + ipAddresss + " already exists";
                }
            }
            if (ms == null) {
                JCRMLogger.getRaidLogger().info("Managed system is null");
            }

            String result;
            // Set before the login so that the facade is in plugin mode while the system is being
            // added.
            ServerFacade.getInstance().setVspherePlugin(true);
            JCRMLogger.getRaidLogger().info("Going to call loginToVspherePluginRedfishServer()");
            result = Launch.getLaunch().loginToVspherePluginRedfishServer(loginInfo);
            JCRMLogger.getRaidLogger().info("loginToVspherePluginRedfishServer() returned result: " + result);

            if (result.equalsIgnoreCase("success")) {
                try {
                    RaidObject[] raidObjects = null;
                    RaidSystem raidSystem = null;

                    // Each child of the tree is cast to RaidSystem; a child of another type throws
                    // ClassCastException, which the inner catch turns into a "Failure" string.
                    raidObjects = Launch.getLaunch().getManagedSystems().getRaidSystemsForTree().getChildren();

                    SystemTable st = null;
                    for (RaidObject rObj : raidObjects) {
                        raidSystem = (RaidSystem) rObj;
                        // Every tree entry with this address is persisted, with the same index
                        // each time; the comparison ignores case.
                        if (raidSystem.getHostIP().equalsIgnoreCase(ipAddresss)) {
                            st = new SystemTable(i, raidSystem.getServerName(), userID, password, ipAddresss, 2, 443, "https");
                            ManagedSystemPersistentHelper.add(st);
                            ManagedSystems manageSystems = Launch.getLaunch().getManagedSystems();

                            if (null != manageSystems) {

                                Vector<ManagedSystem> manageSystemsVector = manageSystems.getManagedSystems();

                                ms = null;

                                // The configuration is pulled again for every managed system, not
                                // just the new one. The events are then related on this thread, so
                                // the model is complete before the method returns.
                                dataModel.initSystemProperties();

                                //getting configuration into object model
                                for (int j = 0; j < manageSystemsVector.size(); j++) {

                                    ms = manageSystemsVector.get(j);
                                    ms.getDataProc().getConfig();

                                }
                                //reading event and passing it to model
                                initialEvents();

                            }
                        }
                    }
                } catch (Exception e) {
                    // The message is appended with no separator, for example "Failurenull" when
                    // the exception has no message.
                    return "Failure" + e.getMessage();
                }
            }
            JCRMLogger.getRaidLogger().info("Status is " + result);
            // Any login result other than "success" is passed back to the caller as it is.
            return result;

        } catch (Exception e) {
            JCRMLogger.getRaidLogger().error("Exception occurred due to : ", e);
            return e.getMessage();
        }
    }

    /**
     * Return all objects of the type being queried.
     *
     * @param type the type of object being queried.
     * @return the returned object.
     */
    public Map<String, VSphereObject> getObjects(String type) {
        // Scans the whole map and copies the matches into a new map under the lock, so the caller
        // can iterate the copy without holding it; the objects themselves are shared, not copied.
        Map<String, VSphereObject> returnMap;

        synchronized (syncObject) {
            returnMap = new HashMap<String, VSphereObject>();

            for (Map.Entry<String, VSphereObject> entry : objectMap.entrySet()) {
                if (entry.getValue().getType().equals(type)) {
                    returnMap.put(entry.getKey(), entry.getValue());
                }
            }
        }

        return returnMap;
    }

    /**
     * Return the source of a vim relation.
     *
     * @param relation   the system relation.
     * @param objectUid  the object uid.
     * @param sourceType the source type.
     * @return always null.
     */
    public VSphereObject getRelationSource(String relation, String objectUid, String sourceType) {

        return null;
    }

    /**
     * Returns the vSphere object from an object unique id, which can be
     * serialized using the object reference service.
     *
     * @param uid the serialized ojbect reference.
     * @return the related vSphere object.
     */
    public VSphereObject getVSphereObject(String uid) {
        // Under the same lock as create and clear, so a lookup never sees the map in the middle of
        // a change; an unknown uid gives null.
        synchronized (syncObject) {
            return objectMap.get(uid);
        }
    }

    /**
     * Initializes the plug-in settings, passing the name of the calling method.
     */
    public void init() {
        String previousMethodName = "";
        try {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            // index 2 is the caller of init()
            StackTraceElement e = stackTrace[2];

            previousMethodName = e.getMethodName();
        } catch (Exception ex) {
            _logger.error("Unable to get from which method systemRefreshConfiguration() method is called: " + ex);
        }

        initializeSettings(previousMethodName);

    }

    /**
     * Events come from logs/RaidEvtA.log. A missing or empty file leaves the model untouched.
     * distinct depends on RaidEvent equality. The list is reversed, so events are related in the
     * opposite order to how they were parsed. Unlike initialEventsInBackground, this runs on the calling
     * thread, so the model is complete when it returns.
     */
    public void initialEvents() {
        try {
            EventCollection collection = new EventCollection();
            String fileName = "logs" + File.separator + "RaidEvtA.log";
            File eventFile = new File(fileName);
            if (eventFile.exists()) {
                JCRMLogger.getRaidLogger().info("RaidEvtA.log file exists");
                byte[] contentBytes = MaxViewFileUtil.getInstance().read(eventFile);
                // A null or zero-length read is treated like a missing file and relates nothing.
                if (contentBytes != null && contentBytes.length > 0) {
                    String data = new String(contentBytes, StandardCharsets.UTF_8);
                    char[] c = data.toCharArray();
                    // Fills the collection from the raw characters of the whole file.
                    BaseRaidMonitor.parseBuffer(c, collection);

                    ArrayList<RaidEvent> listEvent = (ArrayList<RaidEvent>) collection.getAllEvents().stream().distinct().collect(Collectors.toList());

                    Collections.reverse(listEvent);

                    listEvent.stream().distinct().forEach(event -> {
                        dataModel.relateEventWithObject(event);
                    });

                }
            } else {
                JCRMLogger.getRaidLogger().info("RaidEvtA.log file does not exists");
            }
        } catch (Exception ex) {
            // An exception thrown partway through relating leaves the events already related in
            // place in the model.
            JCRMLogger.getRaidLogger().error("Exception occured during event file parsing: ", ex);
        }
    }

    /**
     * Parses the event log on the calling thread like initialEvents, but relates the events on a
     * new thread, so it returns before the model has them.
     */
    public void initialEventsInBackground() {
        try {
            EventCollection collection = new EventCollection();
            String fileName = "logs" + File.separator + "RaidEvtA.log";
            File eventFile = new File(fileName);
            if (eventFile.exists()) {
                JCRMLogger.getRaidLogger().info("RaidEvtA.log file exists");
                byte[] contentBytes = MaxViewFileUtil.getInstance().read(eventFile);
                if (contentBytes != null && contentBytes.length > 0) {
                    String data = new String(contentBytes, StandardCharsets.UTF_8);
                    char[] c = data.toCharArray();
                    BaseRaidMonitor.parseBuffer(c, collection);

                    ArrayList<RaidEvent> listEvent = (ArrayList<RaidEvent>) collection.getAllEvents().stream().distinct().collect(Collectors.toList());

                    // The reversal happens before the thread starts, so the worker relates events
                    // in the same reversed order as initialEvents.
                    Collections.reverse(listEvent);

                    // events are related to the model on a separate thread
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // Logged at error level on the raid manager log, not the raid log used
                            // by the rest of this method.
                            JCRMLogger.getMaxViewLogger().error("Number of initial events: " + listEvent.size());
                            listEvent.stream().distinct().forEach(event -> {
                                dataModel.relateEventWithObject(event);
                            });
                        }
                    }).start();

                }
            } else {
                JCRMLogger.getRaidLogger().info("RaidEvtA.log file does not exists");
            }
        } catch (Exception ex) {
            JCRMLogger.getRaidLogger().error("Exception occured during event file parsing: ", ex);
        }
    }

    /**
     * Initializes managed system settings
     */
    private void initializeSettings(String previousMethodName) {
        try {
            ServerFacade.getInstance().setVspherePlugin(true);
            // Runs on every call, not only on the first one.
            JCRMLogger.setup();

            //Creating Model if it doesnt exists
            if (dataModel == null) {
                // The first call also overwrites the event ID mapping file with an empty JSON
                // object, which drops every saved last event ID. If the logs directory is missing,
                // FileWriter throws, and the outer catch skips the rest; dataModel is already set
                // by then, so later calls do not retry the write.
                dataModel = new MaxViewDataModel(this);
                File eventIDMappingFile = new File("logs" + File.separator
                    + "ManagedSystemEventIDMapping.json");
                FileWriter eventIDMappingFileWriter = new FileWriter(eventIDMappingFile);

                eventIDMappingFileWriter.write("{}");
                eventIDMappingFileWriter.close();

            }

            //eventparser object is created
            if (eventParser == null) {
                eventParser = new MaxViewRaidEventParser(dataModel);
            }

            try {
                //listener creation which is used for the vsphere redfish event listening
                if (listener == null) {
                    // the task monitors of the systems deregister from Launch's session listener when they stop
                    Launch.getLaunch().setSessionListener(new SessionListener());
                    // Persisted systems are logged in before the listener exists and before the
                    // event processor starts.
                    restoreSystems();
                    listener = new MaxViewEventListener(this);
                    try {
                        RedfishAdapterModel.getInstance().initialize();
                        JCRMLogger.getRaidLogger().info("Staring thread RedfishEventProcessor");
                        RedfishEventProcessor.getInstance().start();
                        JCRMLogger.getRaidLogger().info("Started thread RedfishEventProcessor");
                        // The listener is registered only after the processor has started.
                        RedfishEventProcessor.getInstance().addPropertyChangeListener(listener);
                    } catch (Exception ex) {
                        // A startup failure is only logged. listener is already set, so later
                        // calls do not retry this startup.
                        JCRMLogger.getRaidLogger().error("Exception occurred while staring thread RedfishEventProcessor", ex.getMessage());
                    }
                }

                ManagedSystems manageSystems = Launch.getLaunch().getManagedSystems();
                // Set whether or not any system was restored.
                Launch.getLaunch().setLoggedIn(true);

                if (null != manageSystems) {

                    Vector<ManagedSystem> manageSystemsVector = manageSystems.getManagedSystems();
                    ManagedSystem ms = null;

                    dataModel.initSystemProperties();

                    //getting configuration into object model
                    for (int j = 0; j < manageSystemsVector.size(); j++) {

                        ms = manageSystemsVector.get(j);
                        // Systems whose data proc is null, such as ones added unreachable by
                        // restoreAddedSystem, are skipped.
                        if (ms.getDataProc() != null) {
                            ms.getDataProc().getConfig();
                        }

                    }

                    //reading event and passing it to model
                    initialEventsInBackground();
                }
            } catch (Exception e) {
                JCRMLogger.getRaidLogger().error("Exception occured while " + "initializeSettings() due to ", e);
            }
        } catch (Exception e) {
            JCRMLogger.getRaidLogger().error("Exception occured while initializeSettings() due to ", e);
        }
    }

    /**
     * A stored system already in the launcher and reachable is left alone. One that is present but
     * unreachable is removed, then logged in again with the stored credentials.
     */
    public void restoreAddedSystem(SystemTable st) {
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setHostname(st.getIpAddress());
        loginInfo.setId(st.getUserName());
        loginInfo.setCode(st.getPassword());
        loginInfo.setTheDomain("localhost");
        loginInfo.setSaveUIDandPW(false);
        loginInfo.setPort(443);
        loginInfo.setTheDomain("localhost");
        loginInfo.setAddRemoteSystem(false);
        loginInfo.setSaveUIDandPW(true);
        loginInfo.setCommunicationProtocol(MaxViewConstants.COMMUNICATION_THROUGH_REDFISH);
        loginInfo.setOperatingSystem((char) 10);
        loginInfo.setTransportProtocol("https");
        loginInfo.setRedfishESXI(true);

        ManagedSystem ms = null;
        if (Launch.getLaunch().getManagedSystems() != null) {
            //checking for duplicate entry
            ms = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(st.getIpAddress());
            if (ms != null) {
                if (ms.isReachable()) {
                    return;
                } else {
                    Launch.getLaunch().getManagedSystems().removeManagedSystem(ms);
                }
            }

        }

        String result;
        result = Launch.getLaunch().loginToVspherePluginRedfishServer(loginInfo);

        // make add to unreachable system
        if (result.equalsIgnoreCase("Failure: Add system failed.")) {
            ms = new ManagedSystem(Launch.getLaunch().getManagedSystems(), 2, loginInfo, 2);
            ms.setReachable(false);
            Launch.getLaunch().getManagedSystems().addManagedSystem(ms);

        } else if (result.equalsIgnoreCase("success")) {
            if (ms != null) {
                ms.setReachable(true);
            }
        }

    }

    /**
     * Restores the previously added systems
     */
    public void restoreSystems() {

        // A null list restores nothing.
        List<SystemTable> st = ManagedSystemPersistentHelper.readAll();
        if (st == null) {
            return;
        }

        for (SystemTable systemTable : st) {
            try {
                restoreAddedSystem(systemTable);

            } catch (Throwable t) {
                JCRMLogger.getRaidLogger().error("Exception occured in restoreSystems() due to ", t);
            }
        }
    }

    /**
     * Copies this host's saved last event ID from the mapping file onto its managed system. It
     * does nothing when the host is not managed or has no key in the file.
     */
    private void setManagedSystemLastEventIDFromFile(String hostIP) {

        ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findManagedSystemByAddress(hostIP);

        if (null != managedSystem) {
            try (FileInputStream fileInputStream = new FileInputStream("logs"
                + File.separator + "ManagedSystemEventIDMapping.json");
                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream, StandardCharsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader)) {

                StringBuilder sStringBuilder = new StringBuilder();
                String sCurrentLine = null;

                while ((sCurrentLine = bufferedReader.readLine()) != null) {
                    sStringBuilder.append(sCurrentLine);
                }

                JSONObject managedSystemsLastEventID = new JSONObject(sStringBuilder.toString());

                if (managedSystemsLastEventID.has(hostIP)) {
                    // getInt throws JSONException for a value that is not a number; that exception
                    // is logged and the ID is left unchanged.
                    managedSystem.setLastEventID(managedSystemsLastEventID.getInt(hostIP));
                }

            } catch (JSONException e) {
                JCRMLogger.getRaidLogger().error("Exception occurred: " + e.getMessage());
            } catch (IOException e) {
                JCRMLogger.getRaidLogger().error("Exception occurred: " + e.getMessage());
            } catch (Exception ex) {
                JCRMLogger.getRaidLogger().error("Exception occurred: " + ex.getMessage());
            }

        }
    }

    /**
     * Rebuilds the configuration through the data model; throws NullPointerException if init has
     * not yet created the model.
     */
    public void updateConfig() {
        dataModel.getConfiguration();
    }
}
