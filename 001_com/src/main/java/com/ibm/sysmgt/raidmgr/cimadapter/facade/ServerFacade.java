package com.ibm.sysmgt.raidmgr.cimadapter.facade;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMEncryption;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.SerializablePermission;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * This class provides an interface to get run time properties of the MaxView
 * Storage Manager server.
 */

public class ServerFacade implements IServerInterface {

    private static class ServerFacadeSingleton {

        private final static ServerFacade INSTANCE = new ServerFacade();
    }
    public static final String CONTEXT_PATH = "CONTEXT_PATH";
    public static final String OS = "OS";

    public static final String CIMOM_IP = "cimomip";
    public static final String CIMOM_PORT = "cimport";
    public static final String USER_ID = "userid";
    public static final String USER_PWWD = "password";
    public static final String INTEROP_NAME = "interop_namespace";
    public static final String COMM_PROTOCOL = "comm_protocol";
    public static final String EVENT_PROTOCOL = "event_protocol";
    public static final String VMWARE_MODE = "vmware_mode";
    public static final String EVENT_LISTENER_PORT = "event_listener_port";
    public static final String REDFISH_EVENT_LISTENER_PORT = "redfish_event_listener_port";
    public static final String MAXVIEW_WEB_SERVER_PORT = "webserverport";
    public static final String MAXVIEW_WEBSERVER_IP = "webserverip";
    public static final String CONSOLE_ONLY = "consoleonly";
    private static final String ENABLE_CIM = "enableCIM";
    public static final String LOCAL_IP = "localip";
    public static final String LOCAL_MODE = "localmode";
    public static final String AUTO_RECOVERY = "autorecovery";
    public static final String LOCAL_COMMUNICATION_PATH = "localcommunicationpath";
    public static final String MAX_EVENT_SIZE = "maxeventsize";
    private final static Lock LOCK = new ReentrantLock();
    private static MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private static MaxViewLogger CIM_METHOD_LOGGER = JCRMLogger.getCimMethodCallLogger();
    private static HashMap<String, Object> propMap = new HashMap<>();

    /**
     * Event Listener IP
     */
    public static final String EVENT_LISTENER_IP = "event_listener_IP";

    /**
     * BootUSB
     */
    public static final String BOOT_USB_MODE = "bootusb";

    /**
     * run time check of desktop application and window application
     */
    public static final String DESKTOP_APPLICATION = "desktop_application";

    public static ServerFacade getInstance() {
        return ServerFacadeSingleton.INSTANCE;
    }

    /**
     * @return the property map, or an empty map if none is set
     */
    public static HashMap<String, Object> getPropMap() {
        if (propMap == null) {
            return new HashMap<>();
        }
        return propMap;
    }

    public static void initializeLogger() {
        synchronized (ServerFacade.class) {
            if (CIM_METHOD_LOGGER == null) {
                CIM_METHOD_LOGGER = JCRMLogger.getCimMethodCallLogger();
            }
        }
    }

    /**
     * Put the property details to property map.
     *
     * @param key Property Key
     * @param value Property details
     */
    @SuppressWarnings("unchecked")
    public static void putPropMap(String key, Object value) {
        if (key == null) {
            LOGGER.trace("key is null");
        }
        if (value == null) {
            LOGGER.trace("value is null");
        }
        propMap.put(key, value);
    }
    private boolean vspherePlugin = false;

    private volatile String contextPath = "";

    private boolean vspherePlugin8 = false;

    private ServerFacade() {
    }

    /**
     * Adds or updates a key in the server.properties file.
     *
     * @param key
     * @param value
     */
    public void addOrModifyServerProperties(String key, String value) {
        if (key == null) {
            LOGGER.trace("key is null");
        }
        if (value == null) {
            LOGGER.trace("value is null");
        }
        Properties prop = new Properties();
        OutputStream output = null;
        InputStream input = null;
        File apacheLogDirectoryFile = new File(JCRMUtil.getMaxViewApacheLogsDirectoryPath());
        String apacheLogFile = apacheLogDirectoryFile.getParent();
        if (apacheLogFile != null) {
            String installedDirPath = new File(apacheLogFile).getParent();
            String path = installedDirPath + File.separator + "config" + File.separator + "server.properties";
            File configFile = new File(path);
            boolean setFlag = configFile.setReadable(true, true);
            if (!setFlag) {
                LOGGER.trace("Unable to set the permission");
            }
            setFlag = configFile.setWritable(true, true);
            if (!setFlag) {
                LOGGER.trace("Unable to set the permission");
            }
            setFlag = configFile.setExecutable(true, true);
            if (!setFlag) {
                LOGGER.trace("Unable to set the permission");
            }
            try {
                if (this.getContextPath() != null) {
                    input = new FileInputStream(configFile);
                    if (input != null) {
                        prop.load(input);
                        input.close();
                    }
                    output = new FileOutputStream(configFile);
                    if (key != null) {
                        prop.setProperty(key, value);
                    }
                    if (output != null) {
                        prop.store(output, null);
                        output.close();
                    }
                }
            } catch (IOException | SecurityException | IllegalArgumentException e) {
                LOGGER.error("Exception caught on storing data in server.properties for the key: " + key + " and value: " + value + ": " + e);
            } finally {
                try {
                    if (input != null) {
                        input.close();
                    }
                    if (output != null) {
                        output.close();
                    }
                } catch (IOException e) {
                    LOGGER.error("Exception caught while closing the IO streams: " + e);
                }
            }
        }
    }

    public void changeLoggerFile() {
        boolean isLockAcquired = LOCK.tryLock();
        if (isLockAcquired && JCRMLogger.getRaidLogger() != null) {
            JCRMLogger.getRaidLogger().debug("lock acquired");
        }
        try {
            LOGGER = JCRMLogger.getRaidLogger();
        } finally {
            if (isLockAcquired) {
                LOCK.unlock();
                if (LOGGER != null) {
                    LOGGER.debug("Released the lock from changeLoggerFile() method");
                }
            }
        }
    }

    /**
     * Checks that the properties file can be loaded and holds no escaped
     * control characters.
     *
     * @param configFile
     * @return false if the file is invalid or unreadable
     */
    public final boolean checkAndValidatePropertiesFile(File configFile) {
        if (configFile == null) {
            LOGGER.trace("configFile is null");
        }
        try (InputStream inputStream = new FileInputStream(configFile)) {
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(inputStream, Charset.forName("UTF-8")));
            try {
                SecurityManager sm = System.getSecurityManager();
                if (sm != null) {
                    sm.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                }
                String line;
                String[] splitLine;
                Properties properties = new Properties();
                try {
                    try (InputStream propStream = new FileInputStream(configFile)) {
                        properties.load(propStream);
                    }
                } catch (IllegalArgumentException e) {
                    // Overwrite the malformed file with an empty properties file
                    try (FileOutputStream output = new FileOutputStream(configFile)) {
                        properties.clear();
                        if (output != null) {
                            properties.store(output, null);
                            output.close();
                        }
                        return false;
                    }
                }
                while (in.ready()) {
                    line = in.readLine();
                    if (line != null) {
                        splitLine = line.split("=");
                        if (splitLine.length > 1) {
                            if (splitLine[1] != null && splitLine[1].contains("\\u000")) {
                                LOGGER.info("Server.properties has invalid data");
                                return false;
                            }
                        } else if (splitLine.length == 1) {
                            if (splitLine[0] != null && splitLine[0].contains("\\u000")) {
                                LOGGER.info("Server.properties has invalid data");
                                return false;
                            }
                        } else {
                            if (line.trim().contains("\\u000")) {
                                LOGGER.info("Server.properties has invalid data");
                                return false;
                            }
                        }
                    }
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            LOGGER.error("Config file is improper or not in redable format", e);
            return false;
        }
        return true;
    }

    @Override
    public String getAppRootPath() {
        if (propMap != null) {
            return (String) propMap.get(CONTEXT_PATH);
        }
        return null;
    }

    public boolean getConsoleOnly() {
        if ((propMap != null) && propMap.containsKey(CONSOLE_ONLY)) {
            return ((Boolean) propMap.get(CONSOLE_ONLY)).booleanValue();
        }
        return false;
    }

    @Override
    public String getContextPath() {
        return this.contextPath;
    }

    /**
     * This method could be used to get the event listener IP for MaxView process
     *
     * @return Returns event listener IP
     */
    public String getEventListenerIP() {
        String eventListenerIP = (String) propMap.get(EVENT_LISTENER_IP);
        return eventListenerIP;
    }

    /**
     * @return the event listener port, or -1 if it is not set
     */
    @Override
    public int getEventListenerPort() {
        if (propMap.containsKey(EVENT_LISTENER_PORT)) {
            String listenerPort = (String) propMap.get(EVENT_LISTENER_PORT);
            if (listenerPort != null && listenerPort.length() > 0) {
                return Integer.parseInt(listenerPort);
            }
            return -1;
        }
        return -1;
    }

    @Override
    public String getEventProtocol() {
        if (isVspherePlugin()) {
            return "http";
        }
        return (String) propMap.get(EVENT_PROTOCOL);
    }

    @Override
    public String getInterOPNamespace() {
        if (isVspherePlugin()) {
            return "root/interop";
        }
        return (String) propMap.get(INTEROP_NAME);
    }

    @Override
    public String getLocalIP() {
        return JCRMNet.getLocalIPFromConfig();
    }

    /**
     * This method could be used when local IP needs to used explicitly.
     * @return Returns local IP
     */
    public String getLocalIPFromPropertiesFile() {
        String localIP = (String) propMap.get(LOCAL_IP);
        return localIP;
    }

    /**
     * This method could be used to get the maximum number of events
     *
     * @return Returns the configured maximum, or 1000 if it is not a valid number
     */
    public int getMaximumEvents() {
        try {
            return Integer.parseInt((String) propMap.get(MAX_EVENT_SIZE));
        } catch (NumberFormatException ex) {
            return 1000;
        }
    }

    public String getMaxViewWebServerIP() {
        if (propMap.containsKey(MAXVIEW_WEBSERVER_IP)) {
            String maxviewWebServerIP = (String) propMap.get(MAXVIEW_WEBSERVER_IP);
            if (maxviewWebServerIP != null && maxviewWebServerIP.length() > 0) {
                return maxviewWebServerIP;
            }
            return JCRMUtil.getWebServerDefaltIpAddress();
        }
        return JCRMUtil.getWebServerDefaltIpAddress();
    }

    /**
     * @return the web server port, or "8443" if it is not set
     */
    public String getMaxViewWebServerPort() {
        if (propMap.containsKey(MAXVIEW_WEB_SERVER_PORT)) {
            String maxviewWebServerPort = (String) propMap.get(MAXVIEW_WEB_SERVER_PORT);
            if (maxviewWebServerPort != null && maxviewWebServerPort.length() > 0) {
                return maxviewWebServerPort;
            }
            return "8443";
        }
        return "8443";
    }

    @Override
    public String getOSName() {
        return (String) propMap.get(OS);
    }

    /**
     * @return the decrypted password, or an empty string if none is set
     */
    @Override
    public String getPassword() {
        if ((propMap != null) && propMap.containsKey(USER_PWWD)) {
            return JCRMEncryption.getInstance().decryptData(propMap.get(USER_PWWD).toString());
        }
        return "";
    }

    /**
     * @return the Redfish event listener port, or 49162 if it is missing or invalid
     */
    public int getRedfishEventListenerPort() {
        try {
            if (propMap == null) {
                return 49162;
            }
            String redfishListenerPort = (String) propMap.get(REDFISH_EVENT_LISTENER_PORT);
            if (redfishListenerPort == null) {
                return 49162;
            }
            return Integer.parseInt(redfishListenerPort.trim());
        } catch (NumberFormatException exception) {
            return 49162;
        }
    }

    @Override
    public String getServerIP() {
        return (String) propMap.get(CIMOM_IP);
    }

    @Override
    public String getUserName() {
        if ((propMap != null) && propMap.containsKey(USER_ID)) {
            return propMap.get(USER_ID).toString();
        }
        return "";
    }

    public boolean getVMWareMode() {
        if (isVspherePlugin()) {
            return true;
        }
        if (propMap.containsKey(VMWARE_MODE)) {
            return ((Boolean) propMap.get(VMWARE_MODE)).booleanValue();
        }
        return false;
    }

    /**
     * Loads server.properties into the property map, writing default values
     * when the file is not valid.
     */
    public final void initializeProperties() {
        contextPath = JCRMUtil.getMaxViewInstalledDirectoryPath()
                + "config" + File.separator + "server.properties";
        InputStream inputStream = null;
        Properties propFile;
        LOGGER.debug("Context Path : " + contextPath);
        final File configFile = new File(contextPath);
        LOGGER.debug("ConfigFile: " + configFile.getAbsolutePath());
        boolean configFileExist = configFile.exists();
        boolean validConfig = false;
        SecurityManager sm = System.getSecurityManager();
        if (sm != null) {
            sm.checkPermission(new SerializablePermission("enableSubclassImplementation"));
        }
        try {
            if (!configFileExist) {
                boolean returnValue = configFile.createNewFile();
                if (!returnValue) {
                    LOGGER.trace("return value is false");
                }
            }
        } catch (IOException e) {
            LOGGER.error("IOException occurred while creating the config file " + e.getMessage());
        }
        if (configFileExist) {
            validConfig = checkAndValidatePropertiesFile(configFile);
        }
        boolean isLockAcquired = LOCK.tryLock();
        try {
            if (isLockAcquired) {
                LOGGER.trace("Lock acquired");
            }
            if (configFileExist) {
                inputStream = new FileInputStream(configFile);
                if (validConfig) {
                    propFile = new Properties();
                    propFile.load(inputStream);

                    if ((propFile.getProperty(VMWARE_MODE) != null)
                            && propFile.getProperty(VMWARE_MODE).equalsIgnoreCase("true")) {
                        propFile.getProperty(USER_ID);
                        String encPwd = propFile.getProperty(USER_PWWD);
                        JCRMEncryption.getInstance().decryptData(encPwd);
                    }

                    String localIP = propFile.getProperty(LOCAL_IP);
                    String localMode = propFile.getProperty(LOCAL_MODE);
                    String maxEventSize = propFile.getProperty(MAX_EVENT_SIZE);
                    String localCommunicationPath = propFile.getProperty(LOCAL_COMMUNICATION_PATH);

                    // 1 = CIM, 2 = Redfish, 3 = agent
                    int localCommunicationThrough = 3;

                    if (localCommunicationPath != null) {
                        LOGGER.info("local redfish path : " + localCommunicationPath);
                        switch (localCommunicationPath.toUpperCase()) {
                            case "REDFISH":
                                localCommunicationThrough = 2;
                                break;
                            case "CIM":
                                localCommunicationThrough = 1;
                                break;
                            case "AGENT":
                                localCommunicationThrough = 3;
                                break;
                            default:
                                localCommunicationThrough = 3;
                                break;
                        }

                    }

                    propMap = new HashMap<>();
                    propMap.put(CONTEXT_PATH, contextPath);
                    propMap.put(CIMOM_PORT, propFile.getProperty(CIMOM_PORT));
                    propMap.put(CIMOM_IP, propFile.getProperty(CIMOM_IP));
                    propMap.put(LOCAL_IP, propFile.getProperty(LOCAL_IP));
                    propMap.put(INTEROP_NAME, propFile.getProperty(INTEROP_NAME));
                    propMap.put(COMM_PROTOCOL, propFile.getProperty(COMM_PROTOCOL));
                    propMap.put(EVENT_PROTOCOL, propFile.getProperty(EVENT_PROTOCOL));
                    propMap.put(VMWARE_MODE, new Boolean(propFile.getProperty(VMWARE_MODE)));
                    propMap.put(EVENT_LISTENER_PORT, propFile.getProperty(EVENT_LISTENER_PORT));
                    propMap.put(REDFISH_EVENT_LISTENER_PORT, propFile.getProperty(REDFISH_EVENT_LISTENER_PORT));
                    propMap.put(LOCAL_MODE, Boolean.parseBoolean(localMode));
                    propMap.put(ENABLE_CIM, Boolean.parseBoolean(propFile.getProperty(ENABLE_CIM)));
                    if (getVMWareMode()) {
                        propMap.put(USER_ID, propFile.getProperty(USER_ID));
                        propMap.put(USER_PWWD, propFile.getProperty(USER_PWWD));
                    }
                    if (localIP != null) {
                        propMap.put(LOCAL_IP, propFile.getProperty(LOCAL_IP));
                    }
                    propMap.put(MAXVIEW_WEB_SERVER_PORT, propFile.getProperty(MAXVIEW_WEB_SERVER_PORT));
                    propMap.put(MAXVIEW_WEBSERVER_IP, propFile.getProperty(MAXVIEW_WEBSERVER_IP));
                    propMap.put(CONSOLE_ONLY, new Boolean(propFile.getProperty(CONSOLE_ONLY)));
                    propMap.put(AUTO_RECOVERY, new Boolean(propFile.getProperty(AUTO_RECOVERY)));
                    propMap.put(LOCAL_COMMUNICATION_PATH, localCommunicationThrough);
                    propMap.put(MAX_EVENT_SIZE, maxEventSize);
                    propMap.put(EVENT_LISTENER_IP, propFile.getProperty(EVENT_LISTENER_IP));
                    if (propFile.containsKey(BOOT_USB_MODE) && (propFile.getProperty(BOOT_USB_MODE) != null) && !propFile.getProperty(BOOT_USB_MODE).isEmpty()) {
                        propMap.put(BOOT_USB_MODE, propFile.getProperty(BOOT_USB_MODE));
                    }
                    if (propFile.containsKey(DESKTOP_APPLICATION) && (propFile.getProperty(DESKTOP_APPLICATION) != null) && !propFile.getProperty(DESKTOP_APPLICATION).isEmpty()) {
                        propMap.put(DESKTOP_APPLICATION, propFile.getProperty(DESKTOP_APPLICATION));
                    }
                } else {
                    LOGGER.error("Config file is of different format");
                    addOrModifyServerProperties(INTEROP_NAME,
                            "root/interop");
                    addOrModifyServerProperties(CIMOM_PORT,
                            String.valueOf(5988));
                    addOrModifyServerProperties(CIMOM_IP,
                            JCRMUtil.getLocalIpAddress());

                    addOrModifyServerProperties(REDFISH_EVENT_LISTENER_PORT,
                            String.valueOf(49162));
                    addOrModifyServerProperties(LOCAL_IP, "");
                    addOrModifyServerProperties(MAXVIEW_WEB_SERVER_PORT,
                            "8443");
                    addOrModifyServerProperties(EVENT_PROTOCOL,
                            "http");
                    addOrModifyServerProperties(LOCAL_MODE,
                            "false");
                    addOrModifyServerProperties(COMM_PROTOCOL,
                            "http");
                    addOrModifyServerProperties(EVENT_LISTENER_PORT,
                            String.valueOf(49161));
                }
            } else { //When config file does not exist
                LOGGER.error("Config file does not exist!!!");
            }
        } catch (IOException | SecurityException | IllegalArgumentException ex) {
            LOGGER.error("Error reading config file", ex);
        } finally {
            if (isLockAcquired) {
                LOCK.unlock();
                LOGGER.trace("Lock released");
            }
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ex) {
                //Exception ignored to make sure the Streams are closed 
            }
            String localIP = (String) propMap.get(LOCAL_IP);
            //If config file specifies local mode and Local IP is empty,
            //the local IP is assigned from the OS
            Boolean isLocalMode = (Boolean) propMap.get(LOCAL_MODE);
            if ((isLocalMode != null) && isLocalMode) {
                if ((localIP != null) && localIP.equals("")) {
                    addOrModifyServerProperties(LOCAL_IP, JCRMUtil.getLocalIpAddress());
                    propMap.put(LOCAL_IP, JCRMUtil.getLocalIpAddress());
                }
            } else {
                addOrModifyServerProperties(LOCAL_IP, "");
                propMap.put(LOCAL_IP, "");
            }
        }
    }

    /**
     * Auto Recovery
     * @return the configured value, or true if the property is missing
     */
    public boolean isAutoRecovery() {
        if ((propMap != null) && propMap.containsKey(AUTO_RECOVERY)) {
            return ((Boolean) propMap.get(AUTO_RECOVERY)).booleanValue();
        } else if ((propMap != null) && !propMap.containsKey(AUTO_RECOVERY)) {
            return true;
        }

        return false;
    }

    /**
     * returns true if bootusb property is set to true in server property file
     * @return
     */
    public boolean isBootUSBMode() {
        Boolean res = Boolean.valueOf((String) propMap.get(BOOT_USB_MODE));
        return (res == null) ? false : res.booleanValue();
    }

    public boolean isCimEnable() {
        if ((propMap != null) && propMap.containsKey(ENABLE_CIM)) {
            return ((Boolean) propMap.get(ENABLE_CIM)).booleanValue();
        }
        return false;
    }

    /**
     * returns true if desktop_application property is set to true in server property file
     * @return
     */
    public boolean isDesktopApplication() {
        if (propMap == null) {
            initializeProperties();
        }
        if (propMap != null && propMap.containsKey(DESKTOP_APPLICATION)) {
            Object desktopApplication = propMap.get(DESKTOP_APPLICATION);
            if (desktopApplication == null || desktopApplication.toString().isEmpty()) {
                return false;
            } else if (desktopApplication.toString().trim().equalsIgnoreCase("true")) {
                    return true;
            }
            else {
                return false;
            }
        }
        return false;
    }


    /**
     * returns true if local IP address of MaxView is set
     * @return
     */
    public boolean isLocalIPMode() {
        if (propMap == null) {
            initializeProperties();
        }
        if (propMap != null && propMap.containsKey(LOCAL_IP)) {
            Object localIP = propMap.get(LOCAL_IP);
            if (localIP == null || localIP.equals("")) {
                return false;
            } else {
                return true;
            }

        }
        return false;
    }

    /**
     * returns true if desktop_application property is set to true in the property map
     * @return
     */
    public boolean isDesktopWebApplication() {
        Boolean res = Boolean.valueOf(String.valueOf(propMap.get(DESKTOP_APPLICATION)).trim());
        return res.booleanValue();
    }

    public boolean isRedfishLocalMode() {
        Boolean res = (Boolean) propMap.get(LOCAL_MODE);
        return (res == null) ? false : res.booleanValue();
    }

    @Override
    public boolean isVspherePlugin() {
        return vspherePlugin;
    }

    @Override
    public boolean isVspherePlugin8() {
        return vspherePlugin8;
    }

    /**
     *
     * @param contextPath
     */
    public void setContextPath(String contextPath) {
        if (contextPath == null) {
            LOGGER.trace("contextPath is null");
        }
        this.contextPath = contextPath;
    }

    /**
     *
     * @param map
     */
    @SuppressWarnings("unchecked")
    public void setProperties(HashMap<String, Object> map) {
        if (map == null) {
            LOGGER.trace("map is null");
        }
        if (map != null) {
            ServerFacade.propMap.putAll(map);
        }
    }

    /**
     *
     * @param vspherePlugin
     */
    public void setVspherePlugin(boolean vspherePlugin) {
        if (Boolean.valueOf(vspherePlugin) == null) {
            LOGGER.trace("vspherePlugin is null");
        }
        this.vspherePlugin = vspherePlugin;
    }

    /**
     *
     * @param vspherePlugin8
     */
    public void setVspherePlugin8(boolean vspherePlugin8) {
        if (Boolean.valueOf(vspherePlugin8) == null) {
            LOGGER.trace("vspherePlugin8 is null");
        }
        this.vspherePlugin8 = vspherePlugin8;
    }

}
