package com.bratavik.maxview.communicator;

import com.ibm.sysmgt.raidmgr.common.EmailRecipientIntf;
import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.common.SMTPManagerIntf;
import com.ibm.sysmgt.raidmgr.common.SMTPServerInfoIntf;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.parms.ContainerParms;
import com.ibm.sysmgt.raidmgr.dataproc.parms.LogicalDriveParms;
import com.ibm.sysmgt.raidmgr.dataproc.util.ChunkSpec;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.mgtGUI.GUIManagementAgent;
import com.ibm.sysmgt.raidmgr.mgtGUI.GUIManagementAgentLocal;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.LoginInfo;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.mgtGUI.actions.raid.FileSaveSupportArchive;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMOS;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxCryptoSessionManagement;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.controller.setpropertiescontroller.SetPropertiesControllerDialogBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.DeviceList;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.helper.ManagedSystemPersistentHelper;
import com.bratavik.maxview.helper.SparedDisks;
import com.bratavik.maxview.login.LoginBean;
import com.bratavik.maxview.system.fwupdate.SelectFilesBean;
import com.bratavik.maxview.util.LogicalDeviceNameMapping;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import org.apache.wink.json4j.JSONArray;

/**
 * The one place the GUI hands every change and query for the managed systems. Device operations
 * go to the communicator of their device kind (controller, array, logical device, physical
 * device); the others are carried out here through the managed systems and their data procs. In
 * simulator mode changes go to ServerCommunicatorSimulator, which changes the model in memory.
 */
public class ServerCommunicator {

    private static final ServerCommunicator INSTANCE = new ServerCommunicator();

    private final ControllerServerCommunicator controllerCommunicator = new ControllerServerCommunicator(this);
    private final ArrayDeviceServerCommunicator arrayCommunicator = new ArrayDeviceServerCommunicator(this);
    private final LogicalDeviceServerCommunicator logicalDeviceCommunicator = new LogicalDeviceServerCommunicator(this);
    private final PhysicalDeviceServerCommunicator physicalDeviceCommunicator = new PhysicalDeviceServerCommunicator(this);
    private final SetRedfishPropertiesController redfishPropertiesController = new SetRedfishPropertiesController(this);

    private volatile ManagedSystems managedSystems;
    /** Set while a refresh asked for by the user runs; the simulator then reloads its systems. */
    private volatile boolean refresh;

    public static ServerCommunicator getInstance() {
        return INSTANCE;
    }

    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }

    // ---------------------------------------------------------------- model and refresh

    /** Takes the managed systems of the program and builds the GUI data model from them. */
    public void init() {
        setManagedSystems(Launch.getLaunch().getManagedSystems());
        GUIDataModel.getInstance().init(this);
    }

    public ManagedSystems getManagedSystems() {
        if (managedSystems == null) {
            return Launch.getLaunch().getManagedSystems();
        }
        return managedSystems;
    }

    public void setManagedSystems(ManagedSystems managedSystems) {
        if (managedSystems == null) {
            getLogger().trace("managedSystems is null");
        }
        this.managedSystems = managedSystems;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    /** Reads the configuration of every managed system again and redraws the tree. */
    public void refreshConfiguration() {
        if (JCRMAgentParameters.isSimulator()) {
            ServerCommunicatorSimulator.getInstance().refreshConfiguration();
            return;
        }
        for (ManagedSystem managedSystem : getManagedSystems().getManagedSystems()) {
            if (!systemRefreshConfiguration(managedSystem)) {
                getLogger().trace("return value is false");
            }
        }
        updateTree();
    }

    /** Reads the configuration of one managed system again; true when it was read. */
    public boolean systemRefreshConfiguration(ManagedSystem managedSystem) {
        if (managedSystem == null) {
            getLogger().info("managedSystem is null, returning");
            return false;
        }
        if (JCRMAgentParameters.isSimulator()) {
            if (isRefresh()) {
                ServerCommunicatorSimulator.getInstance().refreshConfiguration();
            }
            return true;
        }
        AbstractDataProc dataProcessor = managedSystem.getDataProc();
        if (dataProcessor == null) {
            getLogger().error("dataProcessor is null");
            return false;
        }
        return dataProcessor.refreshConfiguration();
    }

    /** Reads the configuration of one managed system again after an operation and redraws the tree. */
    public void refreshIndividualSystemConfiguration(ManagedSystem managedSystem, String calledFrom) {
        getLogger().debug("Refreshing the configuration of " + managedSystem + " asked by " + calledFrom);
        if (JCRMAgentParameters.isSimulator()) {
            ServerCommunicatorSimulator.getInstance().refreshConfiguration();
            return;
        }
        if (!systemRefreshConfiguration(managedSystem)) {
            getLogger().trace("return value is false");
        }
        updateTree();
    }

    /**
     * The access level of the session user on a system: 1 administrator, 2 user, 3 other. It is the
     * lower of the level the system grants the program and the level of the user who logged in
     * (a session that has not logged in adds no limit).
     */
    public int getAccessLevel(RaidSystem raidSystem) {
        int accessLevel = 3;
        if (raidSystem != null && raidSystem.getGUIfield("dp") instanceof AbstractDataProc) {
            accessLevel = ((AbstractDataProc) raidSystem.getGUIfield("dp")).getAccessLevel();
        } else {
            getLogger().trace("raidSystem or its data proc is null");
        }
        LoginBean loginBean = (LoginBean) BackingBean.getBackingBean("loginBean");
        if (loginBean != null && loginBean.getAccessLevel() > accessLevel) {
            accessLevel = loginBean.getAccessLevel();
        }
        return accessLevel;
    }

    // ---------------------------------------------------------------- managed systems

    /**
     * Adds the systems with the credentials each row holds. Restored systems were saved before and
     * are not saved again.
     */
    public StorRet addSystem(List<SystemTable> systems, boolean restore, boolean ldapAuthentication) throws MaxviewException {
        if (systems == null || systems.isEmpty()) {
            getLogger().info("systems is null or empty, returning");
            return new StorRet(-9);
        }
        getLogger().debug("Adding systems, LDAP authentication: " + ldapAuthentication);
        StorRet ret = new StorRet(0);
        for (SystemTable system : systems) {
            ret = addOneSystem(system, restore, system.getVariable1(), system.getVariable2());
            if (!ret.isSuccessful()) {
                throw new MaxviewException(ret.getLookupString() != null ? ret.getLookupString()
                        : JCRMUtil.nls("serverNotFound"));
            }
        }
        return ret;
    }

    /**
     * Adds the systems with one user name and password for all (single sign-on), or each with its
     * own credentials when the user name is null; the result of each system is kept.
     */
    public Map<SystemTable, StorRet> addSystem(List<SystemTable> systems, boolean restore, String userName, String password) throws MaxviewException {
        Map<SystemTable, StorRet> results = new LinkedHashMap<>();
        if (systems == null) {
            getLogger().info("systems is null, returning");
            return results;
        }
        for (SystemTable system : systems) {
            String id = userName == null ? system.getVariable1() : userName;
            String code = userName == null ? system.getVariable2() : password;
            StorRet ret;
            try {
                ret = addOneSystem(system, restore, id, code);
            } catch (MaxviewException e) {
                getLogger().error("Unable to add the system " + system.getIpAddress(), e);
                ret = new StorRet(-9);
                ret.setLookupString(e.getMessage());
            }
            results.put(system, ret);
        }
        return results;
    }

    private StorRet addOneSystem(SystemTable system, boolean restore, String id, String code) throws MaxviewException {
        if (JCRMAgentParameters.isSimulator()) {
            // the simulator makes no Redfish client: a remote system is reached only live
            StorRet refused = new StorRet(-9);
            refused.setLookupString(JCRMUtil.nls("serverNotFound"));
            return refused;
        }
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setHostname(system.getIpAddress());
        loginInfo.setId(id);
        loginInfo.setCode(code);
        loginInfo.setTheDomain("localhost");
        loginInfo.setAddRemoteSystem(true);
        loginInfo.setSaveUIDandPW(true);
        loginInfo.setPort(system.getPort() > 0 ? system.getPort() : JCRMUtil.getRedfishCommunicationPort());
        loginInfo.setTransportProtocol(system.getTransportProtocol() != null && !system.getTransportProtocol().isEmpty()
                ? system.getTransportProtocol() : "https");
        if (system.getRedfishAccessURL() != null && !system.getRedfishAccessURL().isEmpty()) {
            loginInfo.setRedfishAccessURL(system.getRedfishAccessURL());
        }
        // 4 = ESXi: the host's Redfish service is reached through the ESXi web server
        loginInfo.setRedfishESXI(system.getCommunicationProtocol() == MaxViewConstants.COMMUNICATION_THROUGH_ESXI);
        loginInfo.setJwtTokenRequired(system.isEsxi8());
        loginInfo.setCommunicationProtocol(MaxViewConstants.COMMUNICATION_THROUGH_REDFISH);

        StorRet ret = RedfishAdapterModel.getInstance().doLoginToRedfishServer(loginInfo, ManagedSystem.REMOTE, restore);
        if (ret != null && ret.isSuccessful() && !restore) {
            system.setVariable1(id);
            system.setVariable2(code);
            ManagedSystemPersistentHelper.add(system);
        }
        if (ret != null && ret.isSuccessful()) {
            GUIDataModel.getInstance().update(system.getIpAddress());
        }
        return ret == null ? new StorRet(-9) : ret;
    }

    /** Removes the systems from the managed systems and from the saved list. */
    public boolean deleteSystem(SystemTable[] systems) {
        if (systems == null || systems.length == 0) {
            getLogger().info("systems is null or empty, returning");
            return false;
        }
        boolean status = true;
        for (SystemTable system : systems) {
            ManagedSystem managedSystem = getManagedSystems().findManagedSystemByAddress(system.getIpAddress());
            if (managedSystem == null) {
                managedSystem = getManagedSystems().findManagedSystemByName(system.getSysName());
            }
            if (managedSystem == null) {
                getLogger().error("No managed system for " + system.getIpAddress());
                status = false;
                continue;
            }
            AbstractDataProc dataProcessor = managedSystem.getDataProc();
            if (dataProcessor instanceof RedfishAdapterDataProc) {
                dataProcessor.clean();
            }
            if (!getManagedSystems().removeManagedSystem(managedSystem)) {
                status = false;
            }
            ManagedSystemPersistentHelper.delete(system);
        }
        GUIDataModel.getInstance().update(null);
        return status;
    }

    /** The systems as the text of an export file, which an import reads back. */
    public String exportSystems(List<SystemTable> systems) {
        return ManagedSystemPersistentHelper.writeToJSON(systems);
    }

    // ---------------------------------------------------------------- system settings, logs

    public StorRet setServerConfiguration(ManagedSystem managedSystem, Properties properties, String nodeType) throws MaxviewException {
        if ("enter".equals(nodeType)) {
            // the enterprise node's agent parameters: kept in RaidAgnt.pps, where the dialog reads them back
            Properties agentProperties = (Properties) properties.clone();
            agentProperties.remove("SystemAlarmEnabled");
            JCRMUtil.getAgentParameters().replaceProperties(agentProperties);
        }
        // only a Redfish service takes the settings (the simulator's data proc has no such request)
        if (managedSystem == null || !(managedSystem.getDataProc() instanceof RedfishAdapterDataProc)) {
            getLogger().info("managedSystem is null or not served by Redfish, returning");
            return new StorRet(-9);
        }
        getLogger().debug("Setting the server configuration from the " + nodeType + " node");
        StorRet ret = managedSystem.getDataProc().setServerConfiguration(managedSystem, properties);
        if (ret.isSuccessful() && properties.getProperty("SystemAlarmEnabled") != null) {
            // the enterprise node reads the alarm back from the server settings that Launch keeps
            Launch.getLaunch().setSystemAlarmStatus(properties.getProperty("SystemAlarmEnabled"));
        }
        return ret;
    }

    /** Stores the mail server, the recipients and whether mails are sent. */
    public boolean configureNotification(ManagedSystem managedSystem, SMTPServerInfoIntf smtpServerInfo,
            Vector<EmailRecipientIntf> recipients, String smtpServerPort, boolean enableEmailNotification) {
        SMTPManagerIntf manager = getSMTPManager(managedSystem);
        if (manager == null) {
            getLogger().info("SMTP manager is null, returning");
            return false;
        }
        try {
            manager.setSMTPServerInfo(smtpServerInfo);
            boolean status = manager.setEmailRecipientList(recipients);
            manager.setSMTPMessagesEnabled(enableEmailNotification);
            if (smtpServerPort != null) {
                JCRMUtil.getAgentParameters().setProperty("agent.enable.smtpServerPort", smtpServerPort);
                JCRMUtil.getAgentParameters().saveParameters();
            }
            createOrDeleteEmailNotificationFile(enableEmailNotification);
            return status;
        } catch (Exception e) {
            getLogger().error("Unable to configure the notification", e);
            return false;
        }
    }

    /** Sends a test event to each recipient; true when every mail went out. */
    public boolean sendTestEmail(ManagedSystem managedSystem, Vector<EmailRecipientIntf> recipients) {
        SMTPManagerIntf manager = getSMTPManager(managedSystem);
        if (manager == null || recipients == null || recipients.isEmpty()) {
            getLogger().info("SMTP manager or recipients missing, returning");
            return false;
        }
        String serverName = managedSystem.getRaidSystemForTree() != null
                ? managedSystem.getRaidSystemForTree().getServerName() : managedSystem.getHostname();
        boolean status = true;
        try {
            for (EmailRecipientIntf recipient : recipients) {
                RaidEvent testEvent = new RaidEvent(serverName, 1, "notEventTestEvent", null,
                        JCRMUtil.nls("notEventTestEvent"), 0, false, -1, managedSystem.getUniqueID());
                if (!manager.sendEventMessage(recipient, testEvent)) {
                    status = false;
                }
            }
        } catch (Exception e) {
            getLogger().error("Unable to send the test mail", e);
            return false;
        }
        return status;
    }

    /** Creates the script that sends the event mails, or deletes it when mails are off. */
    public void createOrDeleteEmailNotificationFile(boolean create) {
        boolean windows = JCRMOS.getOS() == '\u0001';
        if (create) {
            if (windows) {
                JCRMUtil.createWindowsSMTPEmailNotificationFile();
            } else {
                JCRMUtil.createLinuxSMTPEmailNotificationFile();
            }
            return;
        }
        String path = windows ? JCRMUtil.getWindowsEmailNotificationScriptPath() : JCRMUtil.getLinuxEmailNotificationScriptPath();
        if (path != null) {
            File file = new File(path);
            if (file.exists() && !file.delete()) {
                getLogger().error("Unable to delete " + path);
            }
        }
    }

    private SMTPManagerIntf getSMTPManager(ManagedSystem managedSystem) {
        if (managedSystem == null) {
            return null;
        }
        GUIManagementAgent agent = managedSystem.getGUIManagementAgent();
        if (agent instanceof GUIManagementAgentLocal) {
            return ((GUIManagementAgentLocal) agent).getSMTPManager();
        }
        return null;
    }

    /** Builds the support archive with the chosen logs and hands back its content. */
    public InputStream saveArchieve(ManagedSystem managedSystem, ArrayList<String> logNameList) {
        if (managedSystem == null) {
            getLogger().info("managedSystem is null, returning");
            return null;
        }
        try {
            File file = File.createTempFile("support", ".zip");
            file.deleteOnExit();
            if (!new FileSaveSupportArchive(managedSystem).saveArchive(file, logNameList)) {
                getLogger().error("Unable to save the support archive");
                return null;
            }
            return new FileInputStream(file);
        } catch (IOException e) {
            getLogger().error("Unable to save the support archive", e);
            return null;
        }
    }

    /**
     * Clears the local logs of the GUI group as the support archive collects them, and the controller logs of
     * the system's controllers, when they are among the chosen logs.
     */
    public StorRet clearAllLogs(ManagedSystem managedSystem, List<String> logNames) {
        if (managedSystem == null || logNames == null) {
            getLogger().info("managedSystem or logNames is null, returning");
            return new StorRet(-9);
        }
        boolean controllerLogs = false;
        for (String logName : logNames) {
            if (logName.contains("Firmware") || logName.contains("Basecode") || logName.contains("Controller")) {
                controllerLogs = true;
            }
        }
        StorRet ret = new StorRet(0);
        RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
        if (controllerLogs && raidSystem != null && managedSystem.getDataProc() instanceof RedfishAdapterDataProc) {
            RedfishAdapterDataProc redfishDataProc = (RedfishAdapterDataProc) managedSystem.getDataProc();
            for (Enumeration<?> adapters = raidSystem.enumerateAdapters(); adapters.hasMoreElements();) {
                Map<String, Object> propertiesMap = new HashMap<>();
                propertiesMap.put("logType", 0);
                propertiesMap.put("deviceErrorCounterType", 0);
                StorRet adapterRet = first(redfishDataProc.doOperation((Adapter) adapters.nextElement(), "ClearControllerLog", propertiesMap));
                if (!adapterRet.isSuccessful()) {
                    ret = adapterRet;
                }
            }
        }
        if (logNames.contains("GUI") && !(clearLocalLogs(JCRMUtil.getMaxViewLogDirectoryPath(), GUI_LOGS)
                & clearLocalLogs(JCRMUtil.getMaxViewApacheLogsDirectoryPath(), GUI_WEB_SERVER_LOGS))) {
            ret = new StorRet(-9);
        }
        return ret;
    }

    /** The starts of the names of the GUI group's logs in the log directory, as FileSaveSupportArchive takes them. */
    private static final String[] GUI_LOGS = { "RaidEvtA", "RaidErr.log", "RaidDP.log", "RedfishClientCallTracer",
            "RedfishClientTaskTracer", "RedfishServerEvt", "SMTPErr", "SMTPInfo", "maxView-method-call-trace",
            "maxView-disabled-reason", "Raidman-stdout", "Raidman-stderr", "Redfish-client-stdout", "Redfish-client-stderr",
            "maxView-desktop-application" };
    /** The same in the web server's log directory. */
    private static final String[] GUI_WEB_SERVER_LOGS = { "catalina", "maxviewwebserver-stderr", "maxviewwebserver-stdout",
            "maxView-webserver-stdout", "maxView-webserver-stderr", "maxView-javascript-stdout", "maxView-javascript-stderr" };

    /** Empties the files of the directory whose names start with one of the names; false when one could not be. */
    private boolean clearLocalLogs(String directory, String[] names) {
        File[] files = new File(directory).listFiles((dir, name) -> Arrays.stream(names).anyMatch(name::startsWith));
        boolean status = true;
        for (File file : files == null ? new File[0] : files) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                getLogger().debug("Cleared " + file);
            } catch (IOException e) {
                getLogger().error("Unable to clear " + file, e);
                status = false;
            }
        }
        return status;
    }

    /** Deletes the task from the system whose task list holds it. */
    public StorRet deleteTask(Job job) {
        if (job == null) {
            getLogger().info("job is null, returning");
            return new StorRet(-9);
        }
        for (Map.Entry<String, ArrayList<Job>> entry : GUIDataModel.getInstance().getJobMap().entrySet()) {
            if (!entry.getValue().contains(job)) {
                continue;
            }
            ManagedSystem managedSystem = getManagedSystems().findManagedSystemByName(entry.getKey());
            if (managedSystem == null) {
                managedSystem = getManagedSystems().findManagedSystemByAddress(entry.getKey());
            }
            if (managedSystem != null && managedSystem.getDataProc() instanceof RedfishAdapterDataProc) {
                return ((RedfishAdapterDataProc) managedSystem.getDataProc()).deleteResource(job.getTaskURI(), null, "DeleteTask");
            }
        }
        getLogger().error("No managed system holds the task " + job.getTaskId());
        return new StorRet(-9);
    }

    // ---------------------------------------------------------------- controller

    public StorRet rescan(RaidObject raidObject) {
        RedfishAdapterDataProc redfishDataProc = getRedfishDataProc(raidObject);
        if (redfishDataProc == null) {
            return new StorRet(-9);
        }
        if (raidObject instanceof Adapter) {
            return first(redfishDataProc.doOperation(raidObject, "RescanController", null));
        }
        // A host node rescans each of its controllers.
        StorRet ret = new StorRet(0);
        RaidSystem raidSystem = raidObject.getSystem();
        for (Enumeration<?> adapters = raidSystem.enumerateAdapters(); adapters.hasMoreElements();) {
            StorRet adapterRet = first(redfishDataProc.doOperation((Adapter) adapters.nextElement(), "RescanController", null));
            if (!adapterRet.isSuccessful()) {
                ret = adapterRet;
            }
        }
        return ret;
    }

    public StorRet addFeatureKey(RaidObject raidObject, String featureKey) {
        RedfishAdapterDataProc redfishDataProc = getRedfishDataProc(raidObject);
        if (redfishDataProc == null) {
            return new StorRet(-9);
        }
        Map<String, Object> propertiesMap = new HashMap<>();
        propertiesMap.put("licenseKey", featureKey);
        return first(redfishDataProc.doOperation(raidObject.getAdapter(), "SetLicenseKey", propertiesMap));
    }

    public StorRet clearConfiguration(RaidObject raidObject) {
        return controllerCommunicator.clearConfiguration(raidObject);
    }

    public ArrayList<StorRet> setPropertiesController(RaidObject raidObject) {
        if (JCRMAgentParameters.isSimulator()) {
            return ServerCommunicatorSimulator.getInstance().setPropertiesController(raidObject);
        }
        return redfishPropertiesController.setRedfishPropertiesController(raidObject);
    }

    /**
     * Puts the controller properties that were set into the controller object, so that the pages
     * show them before the next configuration arrives. Properties that failed stay as they were.
     */
    public void immediateUpdateControllerProperties(SetPropertiesControllerDialogBean setPropertiesControllerDialogBean,
            CcodeAdapter ccodeAdapter, Map<String, Object> propertiesMap, ArrayList<String> failedProps) {
        if (ccodeAdapter == null || propertiesMap == null || failedProps == null) {
            getLogger().info("ccodeAdapter, propertiesMap or failedProps is null, returning");
            return;
        }
        for (Map.Entry<String, Object> entry : new HashMap<>(propertiesMap).entrySet()) {
            if (failedProps.contains(entry.getKey()) || entry.getValue() == null) {
                continue;
            }
            Object value = entry.getValue();
            switch (entry.getKey()) {
            case "UEFIHealthReportingMode":
                ccodeAdapter.setUefiHealthReportingMode(toInt(value));
                break;
            case "bootController":
                ccodeAdapter.setBootController(toBoolean(value));
                break;
            case "consistencyCheckDelay":
                ccodeAdapter.setConsistencyCheckDelay(toInt(value));
                break;
            case "consistencyCheckInconsistencyNotification":
                ccodeAdapter.setConsistencyCheckInconsistencyNotification(toBoolean(value));
                break;
            case "consistencyCheckMode":
                ccodeAdapter.setConsistencyCheckMode(toInt(value));
                break;
            case "degradedPerformanceOptimization":
                ccodeAdapter.setDegradedPerformanceOptimization(toBoolean(value));
                break;
            case "elevatorSort":
                ccodeAdapter.setElevatorSort(toBoolean(value));
                break;
            case "inconsistencyRepairPolicy":
                ccodeAdapter.setInconsistencyRepairPolicy(toBoolean(value));
                break;
            case "latency":
                ccodeAdapter.setLatency(toInt(value));
                break;
            case "monitorAndPerformanceDelay":
                ccodeAdapter.setMonitorAndPerformanceDelay(toInt(value));
                break;
            case "noBatteryWriteCache":
                ccodeAdapter.setNoBatteryWriteCache(toBoolean(value));
                break;
            case "parallelConsistencyCheckCount":
                ccodeAdapter.setParallelConsistencyCheckCount(toInt(value));
                break;
            case "persistentEventLogPolicy":
                ccodeAdapter.setPersistentEventLogPolicy(toInt(value));
                break;
            case "postPromptTimeout":
                ccodeAdapter.setPostPromptTimeout(toInt(value));
                break;
            case "queueDepth":
                ccodeAdapter.setQueueDepth(toInt(value));
                break;
            case "readCachePercentage":
                ccodeAdapter.setReadCachePercentage(toInt(value));
                break;
            case "sanitizeLockSetting":
                ccodeAdapter.setSanitizeLockSetting(toInt(value));
                break;
            case "spareActivationMode":
                ccodeAdapter.setSpareActivationMode(toBoolean(value));
                break;
            case "survivalMode":
                ccodeAdapter.setSurvivalMode(toInt(value));
                break;
            case "waitForCacheRoom":
                ccodeAdapter.setWaitForCacheRoom(toBoolean(value));
                break;
            case "writeCacheBypassThreshold":
                ccodeAdapter.setWriteCacheBypassThreshold(toInt(value));
                break;
            default:
                // The others are read in the form the controller reports them with the next
                // configuration.
                break;
            }
        }
    }

    /**
     * The maxCrypto role (0 crypto officer, 1 user) and password of the session in which the user
     * logged in to the controller's encryption; empty when there is none.
     */
    public Map<String, Object> getMaxCryptoRoleAndPassword(AbstractDataProc dataProcessor, CcodeAdapter ccodeAdapter) {
        Map<String, Object> roleAndPassword = new HashMap<>();
        if (dataProcessor == null || ccodeAdapter == null) {
            getLogger().info("dataProcessor or ccodeAdapter is null, returning");
            return roleAndPassword;
        }
        String hostName = MaxviewUtil.getRequestEndPoint(dataProcessor);
        for (MaxCryptoSessionManagement session : Launch.getLaunch().getMaxCryptoSessionManagementList()) {
            boolean sameHost = (session.getHostname() != null && session.getHostname().equalsIgnoreCase(hostName))
                    || (session.getHostAddress() != null && ccodeAdapter.getRaidSystem() != null
                            && session.getHostAddress().equalsIgnoreCase(ccodeAdapter.getRaidSystem().getHostIP()));
            if (sameHost && session.getControllerID() == ccodeAdapter.getID()
                    && session.getControllerWWN() != null && session.getControllerWWN().equalsIgnoreCase(ccodeAdapter.getControllerWWN())) {
                // The session keeps the role in the vendor id and the password in the sub vendor id.
                roleAndPassword.put("role", "Crypto".equalsIgnoreCase(session.getControllerVendorID()) ? 0 : 1);
                roleAndPassword.put("accountPassword", session.getControllerSubVendorID());
                break;
            }
        }
        return roleAndPassword;
    }

    public StorRet changeControllerPassword(Adapter adapter) {
        return controllerCommunicator.changeControllerPassword(adapter);
    }

    public StorRet encryptionAccountReset(RaidObject raidObject, String userRole, String password) {
        return controllerCommunicator.encryptionAccountReset(raidObject, userRole, password);
    }

    public StorRet encryptionLogin(Adapter adapter, int userRole, String password) {
        return controllerCommunicator.encryptionLogin(adapter, userRole, password);
    }

    public StorRet encryptionLogout(Adapter adapter) {
        return controllerCommunicator.encryptionLogout(adapter);
    }

    public StorRet encryptionOperations(Adapter adapter) {
        return controllerCommunicator.encryptionOperations(adapter);
    }

    public StorRet encryptionSetRecoverQuestion(RaidObject raidObject, int operationType, String recoveryQuestion,
            String recoveryAnswer, String userPassword) {
        return controllerCommunicator.encryptionSetRecoverQuestion(raidObject, operationType, recoveryQuestion, recoveryAnswer, userPassword);
    }

    public StorRet importALLForeignSEDDrives(RaidObject raidObject, List<Integer> deviceIds, String foreignKey, String foreignResetKey) {
        return controllerCommunicator.importALLForeignSEDDrives(raidObject, deviceIds, foreignKey, foreignResetKey);
    }

    public StorRet importMasterKey(RaidObject raidObject, String masterKey) {
        return controllerCommunicator.importMasterKey(raidObject, masterKey);
    }

    public StorRet revertALLSEDDrivesToOriginalFactoryState(RaidObject raidObject, List<Integer> deviceIds) {
        return controllerCommunicator.revertALLSEDDrivesToOriginalFactoryState(raidObject, deviceIds);
    }

    public StorRet setBackplaneDiscoveryProtocol(Adapter adapter, Object object) {
        return controllerCommunicator.setBackplaneDiscoveryProtocol(adapter, object);
    }

    public StorRet setConnectorMode(Adapter adapter, Object connector, String connectorMode) {
        return controllerCommunicator.setConnectorMode(adapter, connector, connectorMode);
    }

    public StorRet setMasterKey(RaidObject raidObject, String masterKeyValue) {
        return controllerCommunicator.setMasterKey(raidObject, masterKeyValue);
    }

    public StorRet setPropertiesControllerEncryption(RaidObject raidObject) {
        return controllerCommunicator.setPropertiesControllerEncryption(raidObject);
    }

    public ArrayList<StorRet> setPropertiesEncryption(RaidObject raidObject) {
        return controllerCommunicator.setPropertiesEncryption(raidObject);
    }

    public StorRet setSEDBasedEncryptionDisable(RaidObject raidObject) {
        return controllerCommunicator.setSEDBasedEncryptionDisable(raidObject);
    }

    public StorRet setSEDBasedEncryptionInitialSetUp(RaidObject raidObject) {
        return controllerCommunicator.setSEDBasedEncryptionInitialSetUp(raidObject);
    }

    public StorRet setSEDEncryptionChangeMasterKey(RaidObject raidObject) {
        return controllerCommunicator.setSEDEncryptionChangeMasterKey(raidObject);
    }

    public StorRet setSEDEncryptionClearControllerPassword(RaidObject raidObject) {
        return controllerCommunicator.setSEDEncryptionClearControllerPassword(raidObject);
    }

    public StorRet setSEDEncryptionSetOrChangeControllerPassword(RaidObject raidObject) {
        return controllerCommunicator.setSEDEncryptionSetOrChangeControllerPassword(raidObject);
    }

    public StorRet setSEDEncryptionUnlockControllerPassword(RaidObject raidObject) {
        return controllerCommunicator.setSEDEncryptionUnlockControllerPassword(raidObject);
    }

    public StorRet takeSEDOwnershipAll(RaidObject raidObject, List<Integer> deviceIds) {
        return controllerCommunicator.takeSEDOwnershipAll(raidObject, deviceIds);
    }

    public StorRet maxCryptoChangeKeyManagementModeOperation(RaidObject raidObject, String keyManagementMode) {
        return controllerCommunicator.maxCryptoChangeKeyManagementModeOperation(raidObject, keyManagementMode);
    }

    public StorRet maxCryptoRescanKeys(RaidObject raidObject) {
        return controllerCommunicator.maxCryptoRescanKeys(raidObject);
    }

    public StorRet setLocalKeyCacheOperation(RaidObject raidObject, String localKeyCache,
            Integer attemptsRemainingBeforeClearingLocalKeyCache, Integer retryIntervalInMinutes) {
        return controllerCommunicator.setLocalKeyCacheOperation(raidObject, localKeyCache,
                attemptsRemainingBeforeClearingLocalKeyCache, retryIntervalInMinutes);
    }

    public StorRet spdmCertificateOperation(RaidObject raidObject, String certificateFilePath, int selectedSlot, int operationType) {
        return controllerCommunicator.spdmCertificateOperation(raidObject, certificateFilePath, selectedSlot, operationType);
    }

    public StorRet configureXLRNVMESlot(Adapter adapter, int operationType, JSONArray dataJsonArray) {
        return controllerCommunicator.configureXLRNVMESlot(adapter, operationType, dataJsonArray);
    }

    public StorRet setPhyLinkRate(Adapter adapter, Object object) {
        return controllerCommunicator.setPhyLinkRate(adapter, object);
    }

    public StorRet setPCIeDataRate(Adapter adapter, Object object) {
        return controllerCommunicator.setPCIeDataRate(adapter, object);
    }

    public StorRet stopLocateAllPhysicalDevices(RaidObject raidObject) {
        return controllerCommunicator.stopLocateAllPhysicalDevices(raidObject);
    }

    /** Blinks every physical device of the controller for the given seconds. */
    public StorRet locateAllPhysicalDevices(CcodeAdapter ccodeAdapter, int blinkTimeSec) {
        RedfishAdapterDataProc redfishDataProc = getRedfishDataProc(ccodeAdapter);
        if (redfishDataProc == null) {
            return new StorRet(-9);
        }
        Map<String, Object> propertiesMap = new HashMap<>();
        propertiesMap.put("locateOption", (short) 0);
        propertiesMap.put("locateBlinkTimeSecs", blinkTimeSec);
        return first(redfishDataProc.doOperation(ccodeAdapter, "LocateAllPhysicalDevices", propertiesMap));
    }

    // ---------------------------------------------------------------- configuration files

    /** The controller's configuration as a file to save. */
    public InputStream saveConfiguration(CcodeAdapter ccodeAdapter, String ipAddress) {
        getLogger().debug("Saving the configuration of " + ipAddress);
        return saveConfigurationRedFishServer(ccodeAdapter);
    }

    /** The configuration of the controller's system, read from its Redfish service, as a file to save. */
    public InputStream saveConfigurationRedFishServer(Adapter adapter) {
        RedfishAdapterDataProc redfishDataProc = getRedfishDataProc(adapter);
        if (redfishDataProc == null) {
            return null;
        }
        char[] configuration = redfishDataProc.getLogs(adapter, "SaveConfiguration", new HashMap<>());
        if (configuration == null || configuration.length == 0) {
            getLogger().error("No configuration received to save");
            return null;
        }
        return new ByteArrayInputStream(new String(configuration).getBytes(StandardCharsets.UTF_8));
    }

    public StorRet restoreConfig(Adapter adapter, byte[] content, String fileName, int forceOption, boolean slotIDOption) {
        RedfishAdapterDataProc redfishDataProc = getRedfishDataProc(adapter);
        if (redfishDataProc == null) {
            return new StorRet(-9);
        }
        return redfishDataProc.restoreConfiguration(adapter, fileName, content, forceOption, slotIDOption);
    }

    // ---------------------------------------------------------------- firmware

    public StorRet uploadImagesToManagedSystems(ArrayList<Adapter> adapters, ArrayList<String> fileNames, int flashMode,
            int ofaCommand, int ofaDelay) {
        StorRet ret = new StorRet(-9);
        if (adapters == null) {
            return ret;
        }
        for (Adapter adapter : adapters) {
            ret = updateAdapterFirmware(adapter, fileNames, flashMode, ofaCommand, ofaDelay);
            if (!ret.isSuccessful()) {
                return ret;
            }
        }
        return ret;
    }

    public StorRet uploadImagesToDataCenterAdapters(List<List<DeviceList>> devices, ArrayList<String> fileNames, int flashMode,
            int ofaCommand, int ofaDelay) {
        StorRet ret = new StorRet(-9);
        if (devices == null) {
            return ret;
        }
        for (List<DeviceList> systemDevices : devices) {
            for (DeviceList device : systemDevices) {
                if (device.getRaidObject() instanceof Adapter) {
                    ret = updateAdapterFirmware((Adapter) device.getRaidObject(), fileNames, flashMode, ofaCommand, ofaDelay);
                    if (!ret.isSuccessful()) {
                        return ret;
                    }
                }
            }
        }
        return ret;
    }

    private StorRet updateAdapterFirmware(Adapter adapter, ArrayList<String> fileNames, int flashMode, int ofaCommand, int ofaDelay) {
        Map<String, Object> propertiesMap = new HashMap<>();
        propertiesMap.put("flashMode", flashMode);
        propertiesMap.put("onlineFirmwareActivationCommand", ofaCommand);
        propertiesMap.put("onlineFirmwareActivationDelay", ofaDelay);
        return updateFirmware(adapter, fileNames, propertiesMap);
    }

    /** 0 when every drive took the image, 1 when none did, 2 when some did. */
    public int uploadDriveImagesToManagedSystems(ArrayList<HardDrive> drives, ArrayList<String> fileNames, int chunkSizeInBytes) {
        Map<String, Object> propertiesMap = new HashMap<>();
        propertiesMap.put("chunkSize", chunkSizeInBytes);
        return updateFirmwareOfDevices(drives, fileNames, propertiesMap);
    }

    /** 0 when every expander took the image, 1 when none did, 2 when some did. */
    public int uploadImagesToExpanders(ArrayList<SESEnclosureDevice> enclosures, ArrayList<String> fileNames, int chunkSizeInBytes,
            int imageUpgradeMode, int imageUpgradeType) {
        Map<String, Object> propertiesMap = new HashMap<>();
        propertiesMap.put("chunkSize", chunkSizeInBytes);
        propertiesMap.put("mode", imageUpgradeMode);
        propertiesMap.put("type", imageUpgradeType);
        return updateFirmwareOfDevices(enclosures, fileNames, propertiesMap);
    }

    /** 0 when the backplane took the image, 1 when not. */
    public int firmwareUpgradeToUBMBackplane(BackPlane backPlane, ArrayList<String> fileNames) {
        return updateFirmware(backPlane, fileNames, new HashMap<>()).isSuccessful() ? 0 : 1;
    }

    /** 0 when every backplane took the image, 1 when none did, 2 when some did. */
    public int uploadImagesToUBMBackplane(ArrayList<BackPlane> backPlanes, ArrayList<String> fileNames) {
        return updateFirmwareOfDevices(backPlanes, fileNames, new HashMap<>());
    }

    private int updateFirmwareOfDevices(List<? extends RaidObject> devices, ArrayList<String> fileNames, Map<String, Object> propertiesMap) {
        if (devices == null || devices.isEmpty()) {
            return 1;
        }
        int failed = 0;
        for (RaidObject device : devices) {
            if (!updateFirmware(device, fileNames, propertiesMap).isSuccessful()) {
                failed++;
            }
        }
        if (failed == 0) {
            return 0;
        }
        return failed == devices.size() ? 1 : 2;
    }

    private StorRet updateFirmware(RaidObject raidObject, ArrayList<String> fileNames, Map<String, Object> propertiesMap) {
        RedfishAdapterDataProc redfishDataProc = getRedfishDataProc(raidObject);
        if (redfishDataProc == null || fileNames == null || fileNames.isEmpty()) {
            return new StorRet(-9);
        }
        StorRet ret = new StorRet(-9);
        for (String fileName : fileNames) {
            String path = SelectFilesBean.getFilePath() == null ? fileName : new File(SelectFilesBean.getFilePath(), fileName).getPath();
            ret = redfishDataProc.updateFirmware(raidObject, path, propertiesMap);
            if (!ret.isSuccessful()) {
                return ret;
            }
        }
        return ret;
    }

    // ---------------------------------------------------------------- array

    public StorRet assignMultipleSparesForArray(RaidObject raidObject, List<CcodeHardDrive> selectedDrives, int spareType) {
        return arrayCommunicator.assignMultipleSparesForArray(raidObject, selectedDrives, spareType);
    }

    public StorRet assignSpareForArray(RaidObject raidObject, Vector<Integer> arrayIDs, int spareType) {
        return arrayCommunicator.assignSpareForArray(raidObject, arrayIDs, spareType);
    }

    public StorRet createSplitMirrorBackup(CcodeArray array, ContainerParms parms) {
        return arrayCommunicator.createSplitMirrorBackup(array, parms);
    }

    public StorRet deleteArray(Vector<Integer> arrayIds, RaidObject raidObject) {
        return arrayCommunicator.deleteArray(arrayIds, raidObject);
    }

    /** Without credentials those of the maxCrypto session are used; otherwise role and password. */
    public StorRet encryptionEncodeArray(Adapter adapter, int adapterID, int arrayID, Object... maxCryptoCredentials) {
        return arrayCommunicator.encryptionEncodeArray(adapter, adapterID, arrayID, maxCryptoCredentials);
    }

    public StorRet encryptionRekeyArray(Adapter adapter, int adapterID, int arrayID, Object... maxCryptoCredentials) {
        return arrayCommunicator.encryptionRekeyArray(adapter, adapterID, arrayID, maxCryptoCredentials);
    }

    /** The foreign key and the foreign reset key. */
    public StorRet importForeignSEDArray(Adapter adapter, int adapterID, int arrayID, Object... foreignKeys) {
        return arrayCommunicator.importForeignSEDArray(adapter, adapterID, arrayID, foreignKeys);
    }

    public StorRet locateArray(RaidObject raidObject, int duration) {
        return arrayCommunicator.locateArray(raidObject, duration);
    }

    public StorRet remirrorSplitBackupArray(CcodeArray array, ContainerParms parms, int remirrorType) {
        return arrayCommunicator.remirrorSplitBackupArray(array, parms, remirrorType);
    }

    public ArrayList<StorRet> setArrayProperties(RaidObject raidObject) {
        return arrayCommunicator.setArrayProperties(raidObject);
    }

    public StorRet stopLocateArray(RaidObject raidObject) {
        return arrayCommunicator.stopLocateArray(raidObject);
    }

    // ---------------------------------------------------------------- logical device

    /** Creates a logical device (a maxCache device when verifyWithOS is set by the maxCache wizard). */
    public StorRet createVD(CcodeAdapter adapter, ContainerParms parms, boolean verifyWithOS) {
        if (JCRMAgentParameters.isSimulator()) {
            return ServerCommunicatorSimulator.getInstance().createVD(adapter, parms, false); // no OS to verify with in a simulated system
        }
        RedfishAdapterDataProc redfishDataProc = getRedfishDataProc(adapter);
        if (redfishDataProc == null || parms == null) {
            return new StorRet(-9);
        }
        List<Map<String, Object>> chunkList = new ArrayList<>();
        Vector<?> chunks = parms.getChunkSpecs();
        for (int i = 0; i < chunks.size(); i++) {
            ChunkSpec chunk = (ChunkSpec) chunks.get(i);
            Map<String, Object> chunkArgument = new HashMap<>();
            chunkArgument.put("channelId", chunk.getDeviceID().getChannelID());
            chunkArgument.put("deviceId", chunk.getDeviceID().getDeviceID());
            chunkArgument.put("arrayId", chunk.getArrayID());
            chunkArgument.put("logicalDeviceId", (int) chunk.getLogicalDriveID());
            chunkArgument.put("chunkType", chunk.getType());
            chunkArgument.put("groupNumber", chunk.getGroup());
            chunkArgument.put("numberOfBlocks", chunk.getLongSectorCount());
            chunkArgument.put("startBlock", chunk.getLongStartSector());
            chunkList.add(chunkArgument);
        }
        Map<String, Object> arguments = new HashMap<>();
        arguments.put("Chunk", chunkList);
        arguments.put("raidLevel", DataProcConstants.raidLevel_JCRMToRaidLib(parms.getRaidLevel()));
        arguments.put("stripeSize", DataProcConstants.stripeSize_JCRMToRaidLib(parms.getStripeUnitSize()));
        arguments.put("maxCache", parms.isMaxCache());
        arguments.put("initializationMethod", parms.getInitMethod());
        arguments.put("taskPriority", DataProcConstants.taskPriority_JCRMToRaidLib(parms.getInitPriority()));
        arguments.put("ssdIoByPass", parms.isSSDIOBypass());
        // The logical device a maxCache device serves: the maxCache wizard puts its id in parms, the
        // logical device wizard Integer.MAX_VALUE (none).
        arguments.put("dataLogicalDevice", parms.getLogicalDriveID());
        arguments.put("sectors", parms.getSectorsPerTrack());
        arguments.put("size", parms.getSize());
        arguments.put("blockSize", parms.getBlockSize());
        arguments.put("name", parms.getLogicalDriveName());
        arguments.put("readCacheSetting", DataProcConstants.logicalDriveReadCacheMode_JCRMToRaidLib(parms.getReadCacheMode()));
        arguments.put("writeCacheSetting", DataProcConstants.logicalDriveWriteCacheMode_JCRMToRaidLib(parms.getWriteCacheMode()));
        arguments.put("maxCachePreferredSetting",
                DataProcConstants.logicalDriveMaxCacheWriteCacheMode_JCRMToRaidLib(parms.getITPCachePreferredSetting()));
        arguments.put("verifyWithOs", verifyWithOS);
        arguments.put("encode", parms.isAllowPlainTextVolumes());
        // The wizard names the target array in the chunks: an existing array's id, or Integer.MAX_VALUE for a new one.
        arguments.put("arrayId", ((ChunkSpec) chunks.get(0)).getArrayID());
        arguments.put("spannedSegments", parms.getSubArrayCount());
        StorRet ret = first(redfishDataProc.doOperation(adapter, "CreateLogicalDevice", arguments));
        if (ret.isSuccessful()) {
            // Until the new device is in the configuration, the next default name must not repeat it.
            GUIDataModel.getInstance().addToLogicalDeviceNameMap(adapter.getRaidSystem(),
                    new LogicalDeviceNameMapping(parms.getLogicalDriveName(), adapter));
        }
        return ret;
    }

    public StorRet deleteVD(LogicalDrive logicalDrive) {
        if (JCRMAgentParameters.isSimulator()) {
            return ServerCommunicatorSimulator.getInstance().deleteVD(logicalDrive);
        }
        RedfishAdapterDataProc redfishDataProc = getRedfishDataProc(logicalDrive);
        if (redfishDataProc == null) {
            return new StorRet(-9);
        }
        return redfishDataProc.deleteResource(null, logicalDrive, "DeleteLogicalDevice");
    }

    /** Removes the JBOD that exposes the drive, which then becomes a ready drive. */
    public StorRet deletejbod(CcodeAdapter adapter, CcodeHardDrive hardDrive) {
        RedfishAdapterDataProc redfishDataProc = getRedfishDataProc(adapter);
        if (redfishDataProc == null || hardDrive == null) {
            return new StorRet(-9);
        }
        return redfishDataProc.deleteResource(null, hardDrive, "DeleteJBOD");
    }

    public StorRet configureMaxCache(RaidObject raidObject, String flushAndFetchRate, int cachingWritePolicy, LogicalDrive logicalDrive) {
        return logicalDeviceCommunicator.configureMaxCache(raidObject, flushAndFetchRate, cachingWritePolicy, logicalDrive);
    }

    public StorRet cryptoEraseVD(RaidObject raidObject) {
        return logicalDeviceCommunicator.cryptoEraseVD(raidObject);
    }

    public StorRet encryptionEncodeLogicalDrive(RaidObject raidObject, Object... maxCryptoCredentials) {
        return logicalDeviceCommunicator.encryptionEncodeLogicalDrive(raidObject, maxCryptoCredentials);
    }

    public StorRet encryptionRekeyLogicalDrive(Adapter adapter, int adapterID, int arrayID, int logicalID, Object... maxCryptoCredentials) {
        return logicalDeviceCommunicator.encryptionRekeyLogicalDrive(adapter, adapterID, arrayID, logicalID, maxCryptoCredentials);
    }

    public StorRet forceOnlineLogicalDevice(RaidObject raidObject, LogicalDriveParms parms) {
        return logicalDeviceCommunicator.forceOnlineLogicalDevice(raidObject, parms);
    }

    public StorRet locateVD(RaidObject raidObject, int duration) {
        return logicalDeviceCommunicator.locateVD(raidObject, duration);
    }

    public StorRet migrateVD(RaidObject raidObject, ContainerParms parms, int modifyType, boolean parityGroup) {
        return logicalDeviceCommunicator.migrateVD(raidObject, parms, modifyType, parityGroup);
    }

    public ArrayList<StorRet> setPropertiesVD(RaidObject raidObject) {
        return logicalDeviceCommunicator.setPropertiesVD(raidObject);
    }

    public StorRet stopLocateVD(RaidObject raidObject) {
        return logicalDeviceCommunicator.stopLocateVD(raidObject);
    }

    public StorRet maxCryptoLogicalDeviceVolatileKeyOperation(Adapter adapter, String volatileKey, String volatileKeyWithBackup,
            int logicalID, Object... maxCryptoCredentials) {
        return logicalDeviceCommunicator.maxCryptoLogicalDeviceVolatileKeyOperation(adapter, volatileKey, volatileKeyWithBackup,
                logicalID, maxCryptoCredentials);
    }

    // ---------------------------------------------------------------- physical device

    public StorRet assignDedicatedSpare(RaidObject raidObject, SparedDisks selectedDisk, String spareType) {
        return physicalDeviceCommunicator.assignDedicatedSpare(raidObject, selectedDisk, spareType);
    }

    public StorRet ataSecureErasePD(RaidObject raidObject, String ataPassword, int erasePattern) {
        return physicalDeviceCommunicator.ataSecureErasePD(raidObject, ataPassword, erasePattern);
    }

    public StorRet clearDeviceErrorCounters(RaidObject raidObject) {
        return physicalDeviceCommunicator.clearDeviceErrorCounters(raidObject);
    }

    public StorRet enableEraseDrive(RaidObject raidObject) {
        return physicalDeviceCommunicator.enableEraseDrive(raidObject);
    }

    public StorRet failPD(RaidObject raidObject) {
        return physicalDeviceCommunicator.failPD(raidObject);
    }

    public CcodeHardDrive getSmartStatsForSingleDrive(RaidObject raidObject) {
        return physicalDeviceCommunicator.getSmartStatsForSingleDrive(raidObject);
    }

    public StorRet importForeignSEDDrive(RaidObject raidObject) {
        return physicalDeviceCommunicator.importForeignSEDDrive(raidObject);
    }

    public StorRet initializePD(RaidObject raidObject) {
        return physicalDeviceCommunicator.initializePD(raidObject);
    }

    public StorRet locatePD(RaidObject raidObject, int blinkTimeSec) {
        return physicalDeviceCommunicator.locatePD(raidObject, blinkTimeSec);
    }

    /** Blinks a member drive of an array or logical device, or the drive a maxCache device lies on. */
    public StorRet locatePhysicalDevice(RaidObject raidObject, int blinkTimeSec) {
        RedfishAdapterDataProc redfishDataProc = getRedfishDataProc(raidObject);
        if (redfishDataProc == null) {
            return new StorRet(-9);
        }
        Map<String, Object> propertiesMap = new HashMap<>();
        propertiesMap.put("locateOption", (short) 0);
        propertiesMap.put("locateBlinkTimeSecs", blinkTimeSec);
        return first(redfishDataProc.doOperation(raidObject, "Locate", propertiesMap));
    }

    public StorRet stopLocatePhysicalDevice(RaidObject raidObject) {
        RedfishAdapterDataProc redfishDataProc = getRedfishDataProc(raidObject);
        if (redfishDataProc == null) {
            return new StorRet(-9);
        }
        Map<String, Object> propertiesMap = new HashMap<>();
        propertiesMap.put("locateOption", (short) 1);
        propertiesMap.put("locateBlinkTimeSecs", 0);
        return first(redfishDataProc.doOperation(raidObject, "Locate", propertiesMap));
    }

    public StorRet refreshSEDSecurityStatus(RaidObject raidObject, boolean refreshOnlyLockedDisk) {
        return physicalDeviceCommunicator.refreshSEDSecurityStatus(raidObject, refreshOnlyLockedDisk);
    }

    public StorRet revertSEDDrivesToOriginalFactoryState(RaidObject raidObject) {
        return physicalDeviceCommunicator.revertSEDDrivesToOriginalFactoryState(raidObject);
    }

    public StorRet secureErasePD(RaidObject raidObject, int erasePattern, boolean sanitizeUnrestricted) {
        return physicalDeviceCommunicator.secureErasePD(raidObject, erasePattern, sanitizeUnrestricted);
    }

    public StorRet setBootDevice(RaidObject raidObject) {
        return physicalDeviceCommunicator.setBootDevice(raidObject);
    }

    public StorRet stopLocatePD(RaidObject raidObject) {
        return physicalDeviceCommunicator.stopLocatePD(raidObject);
    }

    public StorRet takeSEDOwnership(RaidObject raidObject) {
        return physicalDeviceCommunicator.takeSEDOwnership(raidObject);
    }

    public StorRet unAssignSpare(RaidObject raidObject) {
        return physicalDeviceCommunicator.unAssignSpare(raidObject);
    }

    public StorRet unAssignSpare(RaidObject raidObject, LogicalDrive unassignedLogicalDev) {
        return physicalDeviceCommunicator.unAssignSpare(raidObject, unassignedLogicalDev);
    }

    public StorRet uninitializePD(RaidObject raidObject) {
        return physicalDeviceCommunicator.uninitializePD(raidObject);
    }

    // ---------------------------------------------------------------- helpers

    /** The Redfish data proc of the object's system, or null (logged). */
    private RedfishAdapterDataProc getRedfishDataProc(RaidObject raidObject) {
        if (raidObject == null) {
            getLogger().info("raidObject is null, returning");
            return null;
        }
        RaidSystem raidSystem = raidObject instanceof RaidSystem ? (RaidSystem) raidObject : raidObject.getSystem();
        Object dataProcessor = raidSystem == null ? null : raidSystem.getGUIfield("dp");
        if (!(dataProcessor instanceof RedfishAdapterDataProc)) {
            getLogger().error("dataProcessor is null or not a Redfish data proc");
            return null;
        }
        return (RedfishAdapterDataProc) dataProcessor;
    }

    private static StorRet first(ArrayList<StorRet> retValues) {
        if (retValues == null || retValues.isEmpty() || retValues.get(0) == null) {
            return new StorRet(-9);
        }
        return retValues.get(0);
    }

    private static int toInt(Object value) {
        return ((Number) MaxviewUtil.convertToPrimitiveDataType(value, int.class)).intValue();
    }

    private static boolean toBoolean(Object value) {
        return (Boolean) MaxviewUtil.convertToPrimitiveDataType(value, boolean.class);
    }

    private void updateTree() {
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean != null) {
            treeBean.updateTree();
        }
    }
}
