/*
 * Holds the agent's settings in static fields shared by every instance and keeps them in step with
 * the inherited properties table, whose file name and header come from the constructor. The
 * constructor applies a platform override and then calls loadParameters and saveParameters.
 * setDefaults fills a caller's table from the current field values, updateFieldsFromProperties
 * parses the table back into the fields, and updatePropertiesFromFields writes the fields into the
 * table. replaceProperties merges new entries, refreshes the fields and saves; setProperty stamps
 * the table with the current time before storing. Every port is derived from one startup port by a
 * fixed offset.
 */
package com.ibm.sysmgt.raidmgr.util;

import java.io.File;
import java.util.Properties;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class JCRMAgentParameters extends JCRMParameters {
    /**
     * One static lock is shared by all instances. Every method that uses it calls tryLock, which
     * returns at once instead of waiting. When another thread holds the lock, the guarded body
     * still runs, and the finally block unlocks only if this thread actually holds it.
     */
    private static final Lock LOCK = new ReentrantLock();

    // fields with fixed initialization
    private static boolean simulator = false;
    /**
     * Starts empty. setDefaults replaces it with the maxView log directory path joined to
     * "Support.zip", and updateFieldsFromProperties replaces it only with a non-empty stored
     * value.
     */
    private static String simulatorInputFilePath = "";
    /**
     * These four start values apply unless the constructor sees OEM type 3, which turns the popup
     * dialog on and turns SNMP traps and SMTP messages off before anything is loaded.
     */
    private static boolean enablePopupDialog = false;
    private static boolean enableSystemAlarm = true;
    private static boolean alarmAutoOff = true;
    private static boolean enableSNMPTraps = true;
    /**
     * Parses to 25 and is stored as text under smtpServerPortName in both setDefaults and
     * updatePropertiesFromFields.
     */
    private static int smtpServerPort = Integer.parseInt("25");
    private static boolean enableSMTPMessages = false;

    /**
     * Base of the whole port set. Services is +1 = 34572, secured +2 = 34573, legacy GUI objects
     * +3 = 34574, GUI objects +4 = 34575, and both file transfer and auto-discovery start are +6 =
     * 34577. No code in this class assigns it, and it is never read from or written to the
     * properties table.
     */
    private static int startupPortNum = 34571;

    // fields with variable initialization
    private static volatile long timestamp = System.currentTimeMillis();
    /**
     * This interval, timeOfLastTransmission and statisticsPollInterval are neither read from nor
     * written to the properties table, and nothing in this class assigns them, so they keep these
     * start values.
     */
    private static int serveraidProgressPollInterval = 1000;
    private static long timeOfLastTransmission = System.currentTimeMillis();
    private static long statisticsPollInterval = 10000;

    // other static final variables that are used by other classes
    public static final boolean defaultEnableAutoDiscovery = false;
    /**
     * These public constants also seed the mutable fields below, so a fresh field and its
     * advertised default agree until stored values are loaded.
     */
    public static final int defaultHeartbeatInterval = 360;
    public static final int defaultAutoDiscoveryPortNum = 34570;
    public static final String defaultSlpDaAddress = "";
    public static final String defaultAutoDiscoveryScopes = "Auto Discovery";
    public static final boolean defaultEnableMNPEvents = false;
    public static final boolean defaultEnableInteractiveToolTips = false;
    public static final boolean defaultEnableImportAndExportSystems = true;
    private static boolean enableDeviceAlert = true;
    private static boolean enableRedfishServerPort = false;
    private static boolean enableWebServerIP = true;
    private static boolean supportIEBrowser = false;
    /**
     * Starts empty and is copied to and from the table as raw text, without any parsing into port
     * numbers.
     */
    private static volatile String redfishSSDPDiscoveryPorts = "";
    
    private static boolean enableAutoDiscovery = defaultEnableAutoDiscovery;
    private static int heartbeatInterval = defaultHeartbeatInterval;
    private static volatile String slpDaAddress = defaultSlpDaAddress;
    private static volatile String autoDiscoveryScopes = defaultAutoDiscoveryScopes;
    private static boolean allowStandardUserAsAdmin = false;
    private static boolean enableMNPEvents = defaultEnableMNPEvents;
    private static boolean enableInteractiveToolTips = defaultEnableInteractiveToolTips;

    // maxView specific parameters
    private static int maxViewLoggingLevel = 4;
    private static boolean enableMaxViewADUReportTab = false;
    private static boolean enableEventRecovery = true;
    private static boolean enableLDAPAuthentication = false;
    private static boolean enableLocalization = false;
    /**
     * Stays null until updateFieldsFromProperties finds a stored value. Neither setDefaults nor
     * updatePropertiesFromFields writes it, so its key lives in the table only if it was already
     * there.
     */
    private static volatile String manualSettingLocale = null;
    private static boolean enableLiveUART = false;
    private static boolean enableGUIDeviceAlerts = false;
    private static boolean enableDisabledReason = true;
    private static boolean enableWindowsToastNotification = true;
    /**
     * Kept as text. Whenever toast notification is disabled, setDefaults and
     * updatePropertiesFromFields write "1" under its key instead of this value.
     */
    private static volatile String windowsToastNotificationLevel = "0";
    private static boolean enableDataCenterLevelFWUpgrade = false;
    private static boolean enableMultipleBrowserSessionBlocking = false;
	private static volatile int displayUnits = 3;
    private static boolean storlibSupportArchiveConfiguration = false;
    private static boolean enableMNPDelay = false;
    private static boolean enableSecureErase = false;

    /**
     * Each key below names the table entry that mirrors one field. The same key must be used in
     * setDefaults, updateFieldsFromProperties and updatePropertiesFromFields, or a value saved
     * under one name is never read back.
     */
    public static final String enableSNMPTrapsName = "agent.enable.snmptraps";
    public static final String smtpServerPortName = "agent.enable.smtpServerPort";    
    public static final String enableSMTPMessagesName = "agent.enable.smtpmessages";
    public static final String localeLanguageName = "agent.locale.language";
    public static final String localeCountryName = "agent.locale.country";
    public static final String timestampName = "agent.properties.timestamp";
    public static final String heartbeatIntervalName = "agent.heartbeat.interval";
    public static final String enableAutoDiscoveryName = "agent.enable.autodiscover";
    public static final String enableMNPEventsName = "enable.MNP.Events";
    public static final String enableInteractiveToolTipsName = "enable.InteractiveToolTips.option";
    public static final String enableImportAndExportSystemsName = "enable.ImportAndExportSystems.option";
    public static final String slpDaAddressName = "slp.da.address";
    public static final String autoDiscoveryScopesName = "agent.auto.discovery.scopes";
    public static final String raidEventLogSizeMBName = "agent.raidEventLogSize";
    public static final String raidErrorLogSizeMBName = "agent.raidErrorLogSize";   
    public static final String webServerIPName = "enable.webserver.ip.configuration";   
    public static final String allowStandardUserAsAdminName = "agent.allow.standardUserAsAdmin";
    public static final String simulatedSystem ="agent.simulator.simulatedSystem";
    public static final String simulatedFilePath ="agent.simulator.simulatorFilePath";
    public static final String deviceAlertName ="enable.device.alerts";
    public static final String supportIEBrowserName ="enable.IE.browser";
    public static final String redFishServerPortName ="enable.redfish.server.port.configuration";  
    /**
     * This key, the ADU report tab key and the display units key are private, so only this class
     * reads or writes those entries.
     */
    private static final String maxViewLoggingLevelName = "maxView.logging.level";
    private static final String enableMaxViewADUReportTabName = "maxView.enable.adureport.tab";
    public static final String eventRecoveryName = "maxView.event.recovery";
    public static final String enableLDAPAuthenticationName = "maxView.enable.ldap.authentication";
    public static final String enableLocalizationName = "maxView.enable.localization";
    public static final String manualSettingLocaleName = "maxView.manual.locale";
    public static final String liveUARTName = "maxView.live.UART";
    public static final String enableDisabledReasonsName = "maxView.enable.Disabled.Reasons";
    public static final String enableWindowsToastNotificationName = "maxView.enable.windows.toast.notfication";
    public static final String windowsToastNotificationLevelName = "maxView.windows.toast.notfication.level";
    public static final String guiDeviceAlertsName = "maxView.GUI.Device.Alerts";
    public static final String enableDataCenterLevelFWUpgradeName = "maxView.enable.data.center.level.fw.upgrade";
    public static final String enableMultipleBrowserSessionBlockingName = "maxView.enable.multiple.browser.session.blocking";
    public static final String redfishAutoDiscoverySSDPPortsName = "redfish.discovery.SSDP.ports";

    private static final String displayUnitsName="display.units";

    public static final String supportArchiveConfiguration = "maxview.enable.support.archive.configuration";
    public static final String enableMNPDelayName = "maxview.enable.mnp.delay";
    public static final String enableSecureEraseName = "maxview.enable.secure.erase"; 
    
    /**
     *
     * get manually set locale
     *
     * @param - none
     * @return String which is the manually set locale
     */
    public static String getManualSettingLocale() {
        return manualSettingLocale;
    }

    /**
     *
     * get Max View Logging Level
     *
     * @param - none
     * @return Int which is the Max View Logging Level
     */
    public static int getMaxViewLoggingLevel() {
        return maxViewLoggingLevel;
    }

    /**
     *
     * get SimulatorInputFile Path
     *
     * @param - none
     * @return - String of path of the simulator input file.
     */
    // populated when setDefaults is performed, from the maxView log directory
    public static String getSimulatorInputFilePath() {
        return simulatorInputFilePath;
    }

    public static String getWindowsToastNotificationLevel() {
        return windowsToastNotificationLevel;
    }

    public static boolean isEnableDataCenterFWUpgrade() {
        return enableDataCenterLevelFWUpgrade;
    }

    /**
     * isEnableDeviceAlerts
     *
     * @param - none
     * @return - boolean, holds whether or not display Device Alerts.
     */
    public static boolean isEnableDeviceAlert() {
        return enableDeviceAlert;
    }

    /**
     * isEnableMaxViewADUReportTab
     *
     * @param - none
     * @return - boolean, holds whether or not display MaxView ADU Report Tab in GUI System tree
     */
    public static boolean isEnableMaxViewADUReportTab() {
        return enableMaxViewADUReportTab;
    }

    public static boolean isEnableMultipleBrowserSessionBlocking() {
        return enableMultipleBrowserSessionBlocking;
    }

    /**
     * get SystemAlarm
     *
     * @param - none
     * @return - boolean, holds whether or not system Alarm is enabled.
     */
    public static boolean isEnableSystemAlarm() {
        return enableSystemAlarm;
    }

    public static boolean isEnableWindowsToastNotification() {
        return enableWindowsToastNotification;
    }

    public static boolean isRedfishServerPort() {
        return enableRedfishServerPort;
    }
    
    public static boolean isSimulator() {
        return simulator;
    }

    public static boolean isStorlibSupportArchiveConfiguration() {
		return storlibSupportArchiveConfiguration;
	}

	/**
     * isSupportIEBrowser
     *
     * @param - none
     * @return - boolean, holds whether or not IE browser enabled.
     */
    public static boolean isSupportIEBrowser() {
        return supportIEBrowser;
    }   

    public static boolean isWebServerIP() {
		return enableWebServerIP;
	}
    
    public static boolean isEnableMNPDelay() {
		return enableMNPDelay;
	}
    
    public static boolean isEnableSecureErase() {
		return enableSecureErase;
	}

    /**
     * set EnableSystemAlarm
     * 
     * @param enable
     *            true when system alarm should be enabled
     *
     */
    public static void setEnableSystemAlarm(boolean enable) {
        // The lock is taken only to serialize the write. Success is logged only when a logger
        // exists.
        if (LOCK.tryLock()) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().debug("lock acquired");
            }
        }
        try {
            // No table key exists for enableSystemAlarm, so this change lives only in memory and
            // is lost when the fields are reloaded in a new process.
            enableSystemAlarm = enable;
        } finally {
            // The cast is needed because isHeldByCurrentThread belongs to ReentrantLock, not to
            // the Lock interface. The check keeps unlock from throwing
            // IllegalMonitorStateException when tryLock did not succeed.
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }

    }

    /**
     * Uses the default settings file name and header for the shared agent settings.
     */
    public JCRMAgentParameters() {
        this("RaidAgnt.pps", "Agent Properties");
    }

    public JCRMAgentParameters(String filename, String fileHeader) {
        // The superclass constructor runs first and outside the lock, because a constructor's
        // super call must come before any other statement.
        super(filename, fileHeader);
        if (LOCK.tryLock()) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().debug("lock acquired");
            }
        }
        try {
            // Only OEM type 3 is handled. Any other type leaves the field start values unchanged.
            int platform = JCRMUtil.getOEMParameters().getOEMType();
            switch (platform) {
            // For example, on type 3 the popup dialog becomes true and SNMP traps become false.
            // setDefaults would then record "false" for agent.enable.snmptraps, because it reads
            // the fields rather than the declared start values.
            case 3:
                enablePopupDialog = true;
                enableSNMPTraps = false;
                enableSMTPMessages = false;
                break;
            }

            // Loading comes before saving, so the saved file reflects the values just loaded. The
            // lock is reentrant, so locked methods of this class reached from these calls on the
            // same thread get it through tryLock, and their unlock only lowers the hold count by
            // one.
            loadParameters();
            saveParameters();
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    /**
     *
     * get AlarmAutoOff
     *
     * @param -
     *            none
     * @return - Boolean that holds whether or not the alarm should Auto Off
     */
    public boolean getAlarmAutoOff() {
        return alarmAutoOff;
    }

    /**
     * getAllowStandardUserAsAdmin
     *
     * @return boolean, allowStandardUserAsAdmin
     */
    public boolean getAllowStandardUserAsAdmin() {
        return allowStandardUserAsAdmin;
    }

    /**
     * get auto-discovery scopes
     *
     * @return String autoDiscoveryScopes
     */
    public String getAutoDiscoveryScopes() {
        return autoDiscoveryScopes;
    }

    /**
     * get Auto discovery start port
     *
     * @return int autoDiscoveryStartPort
     */
    public int getAutoDiscoveryStartPort() {
        // Uses the same +6 offset as getFileTransferPortNum, giving 34571 + 6 = 34577.
        // Math.addExact throws ArithmeticException on int overflow instead of wrapping to a
        // negative port.
        int port = Math.addExact(startupPortNum, 6);
        return port;
    }

    /**
     * getEnableAutoDiscovery
     *
     * @return boolean, enableAutoDiscovery
     */
    public boolean getEnableAutoDiscovery(Object agentOrLaunch) {
        return (enableAutoDiscovery);
    }

    public boolean getEnableEventRecovery(Object agentOrLaunch) {
        return enableEventRecovery;
    }

    /**
     * getEnableInteractiveToolTips
     *
     * @return boolean, enableInteractiveToolTips
     */
    public boolean getEnableInteractiveToolTips(Object agentOrLaunch) {
        return (enableInteractiveToolTips);
    }

    /**
     * getEnableMNPEvents
     *
     * @return boolean, enableMNPEvents
     */
    public boolean getEnableMNPEvents(Object agentOrLaunch) {
        return (enableMNPEvents);
    }

    public boolean getEnablePopupDialog() {
        return enablePopupDialog;
    }

    public boolean getEnableSMTPMessages() {

        return enableSMTPMessages;
    }

    /**
     *
     * @param - none
     * @return - boolean of enableSNMPTraps
     */
    public boolean getEnableSNMPTraps() {
        return enableSNMPTraps;
    }

    /**
     * Gets the file transfer port number.
     * 
     * It is the startup port number plus 6.
     * 
     * @param none
     * @return int, the file transfer port number
     */
    public int getFileTransferPortNum() {
        // 34571 + 6 = 34577 with the current base port.
        int port = Math.addExact(startupPortNum, 6);
        return port;
    }

    /**
     * getGUIObjectsPortNum
     *
     * @param - none
     * @return int that holds the GUIObjectsPortNumber
     */
    public int getGUIObjectsPortNum() {
        // 34571 + 4 = 34575.
        int port = Math.addExact(startupPortNum, 4);
        return port;
    }

    /**
     * getGUIObjectsPortNumLegacy
     *
     * @param - none
     * @return int that holds the legacy GUIObjectsPortNumber
     */
    public int getGUIObjectsPortNumLegacy() {
        // 34571 + 3 = 34574, one below the current GUI objects port.
        int port = Math.addExact(startupPortNum, 3);
        return port;
    }

    /**
     *
     * get Heartbeat Interval
     *
     * @param - none
     * @return int that holds the Heartbeat Interval
     */
    public int getHeartbeatInterval() {
        return heartbeatInterval;
    }

    /**
     *
     * get secured Port
     *
     * @param - none
     * @return int that holds the secured Port Number
     */
    public int getSecuredPortNum() {
        // 34571 + 2 = 34573.
        int port = Math.addExact(startupPortNum, 2);
        return port;
    }

    /**
     * Gets the ServeRAID progress poll interval.
     * 
     * This is for when we poll the device to get progress info like synch,
     * initialize, etc...
     * 
     * @param None
     * @return long, interval
     */
    public long getServeRAIDProgressPollInterval() {
        // The int field is widened to long on return.
        return serveraidProgressPollInterval;
    }

    /**
     * getServicesPortNum
     *
     * @param -
     *            none
     * @return - int that holds the services port number
     */
    public int getServicesPortNum() {
        // 34571 + 1 = 34572, the lowest derived port.
        int port = Math.addExact(startupPortNum, 1);
        return port;
    }

    /**
     * getSlpDaAddress
     *
     * @param
     * @return String that holds the SlpDaAddress
     */
    public String getSlpDaAddress() {
        return slpDaAddress;
    }

    public int getsmtpServerPort() {
        return smtpServerPort;
    }

    /**
     * Gets the value of the startup port number.
     * 
     * port number is the 1st port that all communication uses. everything else
     * is obtained by adding 1,2,3,4,6
     * 
     * @param none
     * @return int, 1st port in the set of ports used for communication
     */
    public int getStartupPortNum() {
        return startupPortNum;
    }

    /**
     * Gets the statistic poll interval.
     * 
     * This is for when we poll the device to get statistics info
     * 
     * @param None
     * @return long, interval
     */
    public long getStatisticsPollInterval() {
        return statisticsPollInterval;
    }

    /**
     * getTimeOfLastTransmission
     *
     * @param
     * @return long that holds the TimeOfLastTransmission
     */
    public long getTimeOfLastTransmission() {
        return timeOfLastTransmission;
    }

    /**
     *
     * get time stamp
     *
     * @param - none
     * @return - long field which represents the time stamp
     */
    public long getTimestamp() {
        return (timestamp);
    }

    /**
     * isEnableDisabledReason
     *
     * @param - none
     * @return - boolean, holds whether or not Disabled Reason should be shown.
     */
    public boolean isEnableDisabledReason() {
        return enableDisabledReason;
    }

    /**
     * isEnableGUIDeviceAlerts
     *
     * @param - none
     * @return - boolean, holds whether or not GUI Device Alert should be enable.
     */
    public boolean isEnableGUIDeviceAlerts() {
        return enableGUIDeviceAlerts;
    }

    /**
     *
     * get whether LDAP authentication is enabled
     *
     * @param - none
     * @return Boolean, true when LDAP authentication is enabled
     */
    public boolean isEnableLDAPAuthentication() {
        return enableLDAPAuthentication;
    }

    public boolean isEnableLiveUART() {
        return enableLiveUART;
    }

    /**
     *
     * get whether Localization is enabled
     *
     * @param - none
     * @return Boolean, true when Localization is enabled
     */
    public boolean isEnableLocalization() {
        return enableLocalization;
    }

    /**
     * Resets the properties with the given properties.
     * 
     * @param newProperties, the new properties
     */
    public void replaceProperties(Properties newProperties) {
        if (LOCK.tryLock()) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().debug("lock acquired");
            }
        }
        try {
            // putAll merges rather than replaces. If the table holds agent.heartbeat.interval=360
            // and newProperties holds only agent.enable.smtpServerPort=26, the heartbeat entry
            // stays 360 and smtpServerPort becomes 26 after the refresh below.
            properties.putAll(newProperties);
            // This is a nested locked call on the same thread. Because the lock is reentrant, its
            // tryLock succeeds and its own unlock leaves this method's hold in place.
            updateFieldsFromProperties();
            // The save follows the field refresh, so what is written reflects the merged table.
            saveParameters();
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    /**
     * setBothDataCenters
     *
     * @param - boolean
     * @return
     */
    public void setBothDataCenters(boolean bothDataCenterIN) {}

    /**
     * Sets the default values for AgentParameters.
     *
     * @param defaultProp,
     *            Properties
     */
    @Override
    protected void setDefaults(Properties defaultProp) {

        // The tryLock result is kept in a local, and only the path assignment runs under the lock.
        // The puts below run after release and read the static fields without it.
        boolean libraryLocked = LOCK.tryLock();

        if (libraryLocked) {
            if (JCRMLogger.getRaidLogger() != null)
                JCRMLogger.getRaidLogger().debug("lock acquired");
        }

        try {
            // With a log directory of /var/log and "/" as separator, this gives
            // /var/log/Support.zip. It is recomputed on every call, overwriting any path loaded
            // earlier.
            simulatorInputFilePath = JCRMUtil.getMaxViewLogDirectoryPath() + File.separator + "Support.zip";
        } finally {
            if (libraryLocked) {
                LOCK.unlock();
            }
        }
// All writes below go into the caller's defaultProp, not into properties.
        // Store the defaults
        defaultProp.put(enableSNMPTrapsName, Boolean.valueOf(enableSNMPTraps).toString());
        // Each value is the text form of the current field, so for example the SMTP port 25
        // becomes "25".
        defaultProp.put(smtpServerPortName, Integer.valueOf(smtpServerPort).toString());        
        defaultProp.put(enableSMTPMessagesName, Boolean.valueOf(enableSMTPMessages).toString());

        defaultProp.put(heartbeatIntervalName, Integer.valueOf(heartbeatInterval).toString());
        defaultProp.put(enableAutoDiscoveryName, Boolean.valueOf(enableAutoDiscovery).toString());
        defaultProp.put(enableMNPEventsName, Boolean.valueOf(enableMNPEvents).toString());
        defaultProp.put(enableInteractiveToolTipsName, Boolean.valueOf(enableInteractiveToolTips).toString());
        defaultProp.put(slpDaAddressName, slpDaAddress);
        defaultProp.put(autoDiscoveryScopesName, autoDiscoveryScopes);
        defaultProp.put(allowStandardUserAsAdminName, allowStandardUserAsAdmin);
        defaultProp.put(simulatedSystem, Boolean.valueOf(simulator).toString());
        defaultProp.put(simulatedFilePath, simulatorInputFilePath);
        defaultProp.put(deviceAlertName, Boolean.valueOf(enableDeviceAlert).toString());
        defaultProp.put(redFishServerPortName, Boolean.valueOf(enableRedfishServerPort).toString());
        defaultProp.put(supportIEBrowserName, Boolean.valueOf(supportIEBrowser).toString());
        defaultProp.put(webServerIPName, Boolean.valueOf(enableWebServerIP).toString());

        // maxView specific parameters
        defaultProp.put(maxViewLoggingLevelName, Integer.valueOf(maxViewLoggingLevel).toString());
        defaultProp.put(enableMaxViewADUReportTabName, String.valueOf(enableMaxViewADUReportTab));
        defaultProp.put(eventRecoveryName, String.valueOf(enableEventRecovery));
        defaultProp.put(enableLDAPAuthenticationName, String.valueOf(enableLDAPAuthentication));
        defaultProp.put(enableLocalizationName, String.valueOf(enableLocalization));
        defaultProp.put(liveUARTName, String.valueOf(enableLiveUART));
        defaultProp.put(enableDisabledReasonsName, String.valueOf(enableDisabledReason));
        defaultProp.put(enableWindowsToastNotificationName, String.valueOf(enableWindowsToastNotification));
        defaultProp.put(windowsToastNotificationLevelName, String.valueOf(windowsToastNotificationLevel));
        defaultProp.put(guiDeviceAlertsName, String.valueOf(enableGUIDeviceAlerts));
        defaultProp.put(enableDataCenterLevelFWUpgradeName, String.valueOf(enableDataCenterLevelFWUpgrade));
        // When toast notification is off, this second put overwrites the level written two lines
        // above. With the level "0" and toast disabled, the default recorded is "1". The field
        // itself is not changed.
        if (!isEnableWindowsToastNotification()) {
            defaultProp.put(windowsToastNotificationLevelName, String.valueOf("1"));
        }
        defaultProp.put(enableMultipleBrowserSessionBlockingName, String.valueOf(enableMultipleBrowserSessionBlocking));
        defaultProp.put(redfishAutoDiscoverySSDPPortsName, redfishSSDPDiscoveryPorts);

        defaultProp.put(displayUnitsName, Integer.valueOf(displayUnits).toString());

        defaultProp.put(supportArchiveConfiguration, Boolean.valueOf(storlibSupportArchiveConfiguration).toString());
        defaultProp.put(enableMNPDelayName, Boolean.valueOf(enableMNPDelay).toString());
        defaultProp.put(enableSecureEraseName, Boolean.valueOf(enableSecureErase).toString());
    }

    /**
     * The value is held only in the static field. It reaches the table under display.units when
     * updatePropertiesFromFields runs.
     */
    public void setDisplayUnits(int displayUnits) {
		if (LOCK.tryLock()) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().debug("lock acquired");
            }
        }
        try {
            JCRMAgentParameters.displayUnits = displayUnits;
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
	}
    
    @Override
    public Object setProperty(String key, String value) {
        if (LOCK.tryLock()) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().debug("lock acquired");
            }
        }
        try {
            // A null key or null value is only traced. Execution goes on to the timestamp update
            // and the superclass call either way.
            if (key == null)
                if (JCRMLogger.getRaidLogger() != null) {
                        JCRMLogger.getRaidLogger().trace("key is null");
                }
            if (value == null)
                if (JCRMLogger.getRaidLogger() != null) {
                        JCRMLogger.getRaidLogger().trace("value is null");
                }
            // Every call refreshes the stamp, whatever key is being set, and stores it as decimal
            // milliseconds so updateFieldsFromProperties can parse it back. If the key is
            // timestampName itself, the superclass call that follows overwrites this stamp with
            // the given value.
            timestamp = System.currentTimeMillis();
            properties.setProperty(timestampName, new Long(timestamp).toString());

            // The finally block still runs after the superclass result is computed, so the lock is
            // released before the caller sees the return value.
            return super.setProperty(key, value);
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    @Override
    public String toString() {
        if (LOCK.tryLock()) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().debug("lock acquired");
            }
        }
        try {
            // With the default start values this gives something like
            // [false,true,34571,true,true,25,false,<millis>,false]. On OEM type 3 the first value
            // is true and the fifth is false.
            return "[" + enablePopupDialog + "," + enableSystemAlarm + "," + startupPortNum + "," + alarmAutoOff + ","
                    + enableSNMPTraps + "," + smtpServerPort + "," + enableSMTPMessages + "," + timestamp + ","
                    + allowStandardUserAsAdmin + "]";
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    // Updates the fields based on the Properties object.
    @Override
    protected void updateFieldsFromProperties() {
        if (LOCK.tryLock()) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().debug("lock acquired");
            }
        }
        try {
            // Each key is read on its own. A missing key returns null, which leaves the field's
            // current value in place.
            String strVal = properties.getProperty(enableSNMPTrapsName);
            if (strVal != null) {
                // Boolean.valueOf yields true only for "true" in any letter case. "yes", "1" or
                // "on" all give false.
                enableSNMPTraps = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(smtpServerPortName);
            if (strVal != null) {
                // Text such as "abc" or " 25" throws NumberFormatException. The catch below then
                // skips every later key, so all fields after the failing one keep their old
                // values.
                smtpServerPort = Integer.valueOf(strVal).intValue();
            }
            
            strVal = properties.getProperty(enableSMTPMessagesName);
            if (strVal != null) {
                enableSMTPMessages = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(timestampName);
            if (strVal != null) {
                // This is parsed the same way as the integer keys. A bad stamp ends the update
                // here, before the heartbeat and all later keys are read.
                timestamp = (new Long(strVal)).longValue();
            }

            strVal = properties.getProperty(heartbeatIntervalName);
            if (strVal != null) {
                // A bad number here stops the update before the auto-discovery key and everything
                // after it is read.
                heartbeatInterval = Integer.valueOf(strVal).intValue();
            }

            strVal = properties.getProperty(enableAutoDiscoveryName);
            if (strVal != null) {
                enableAutoDiscovery = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(enableMNPEventsName);
            if (strVal != null) {
                enableMNPEvents = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(enableInteractiveToolTipsName);
            if (strVal != null) {
                enableInteractiveToolTips = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(allowStandardUserAsAdminName);
            if (strVal != null) {
                allowStandardUserAsAdmin = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(slpDaAddressName);
            if (strVal != null) {
                // Text fields are copied as-is, with no parsing, so they never raise the exception
                // that ends the update.
                slpDaAddress = strVal;
            }

            strVal = properties.getProperty(autoDiscoveryScopesName);
            if (strVal != null) {
                autoDiscoveryScopes = strVal;
            }

            strVal = properties.getProperty(simulatedSystem);
            if (strVal != null) {
                simulator = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(simulatedFilePath);
            // An empty stored path is ignored, so the path set by setDefaults survives an entry
            // such as "agent.simulator.simulatorFilePath=".
            if (strVal != null && (!strVal.isEmpty())) {
                simulatorInputFilePath = strVal;
            }

            strVal = properties.getProperty(deviceAlertName);
            if (strVal != null) {
                enableDeviceAlert = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(supportIEBrowserName);
            if (strVal != null) {
                supportIEBrowser = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(webServerIPName);
            if (strVal != null) {
                enableWebServerIP = Boolean.valueOf(strVal).booleanValue();
            }
            
            strVal = properties.getProperty(redFishServerPortName);
            if (strVal != null) {
            	enableRedfishServerPort = Boolean.valueOf(strVal).booleanValue();
            }


            // maxView specific parameters
            strVal = properties.getProperty(maxViewLoggingLevelName);
            if (strVal != null) {
                // A non-numeric logging level ends the update here, leaving all maxView settings
                // below this one unchanged.
                maxViewLoggingLevel = Integer.valueOf(strVal).intValue();
            }

            strVal = properties.getProperty(enableMaxViewADUReportTabName);
            if (strVal != null) {
                enableMaxViewADUReportTab = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(eventRecoveryName);
            if (strVal != null) {
                enableEventRecovery = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(enableLDAPAuthenticationName);
            if (strVal != null) {
                enableLDAPAuthentication = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(enableLocalizationName);
            if (strVal != null) {
                enableLocalization = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(manualSettingLocaleName);
            if (strVal != null) {
                // This is the only place the locale is assigned. A stored empty string is kept
                // as-is, unlike the simulator path.
                manualSettingLocale = strVal;
            }

            strVal = properties.getProperty(liveUARTName);
            if (strVal != null) {
                enableLiveUART = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(guiDeviceAlertsName);
            if (strVal != null) {
                enableGUIDeviceAlerts = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(enableDisabledReasonsName);
            if (strVal != null) {
                enableDisabledReason = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(enableWindowsToastNotificationName);
            if (strVal != null) {
                enableWindowsToastNotification = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(windowsToastNotificationLevelName);
            if (strVal != null) {
                // String.valueOf on a String returns that same text, so the stored level is taken
                // without validation.
                windowsToastNotificationLevel = String.valueOf(strVal);
            }

            strVal = properties.getProperty(enableDataCenterLevelFWUpgradeName);
            if (strVal != null) {
                enableDataCenterLevelFWUpgrade = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(enableMultipleBrowserSessionBlockingName);
            if (strVal != null) {
                enableMultipleBrowserSessionBlocking = Boolean.valueOf(strVal).booleanValue();
            }

            strVal = properties.getProperty(redfishAutoDiscoverySSDPPortsName);
            if (strVal != null) {
                redfishSSDPDiscoveryPorts = strVal;
            }

            strVal = properties.getProperty(displayUnitsName);
            if(strVal !=null) {
            	// parseInt raises the same exception as the other numeric keys. A failure here
            	// skips only the three keys after it: support archive, MNP delay and secure erase.
            	displayUnits = Integer.parseInt(strVal);
            }

            strVal = properties.getProperty(supportArchiveConfiguration);
            if (strVal != null) {
				storlibSupportArchiveConfiguration = Boolean.valueOf(strVal).booleanValue();
			}
            
            strVal = properties.getProperty(enableMNPDelayName);
            if (strVal != null) {
				enableMNPDelay = Boolean.valueOf(strVal).booleanValue();
			}
            
            strVal = properties.getProperty(enableSecureEraseName);
            if (strVal != null) {
				enableSecureErase = Boolean.valueOf(strVal).booleanValue();
			}
        } catch (NumberFormatException e) {
            if (JCRMLogger.getRaidLogger() != null) {
                JCRMLogger.getRaidLogger().debug("NumberFormatException Occurred", e.getMessage());
            }
        } finally {
            if (((ReentrantLock) LOCK).isHeldByCurrentThread()) {
                LOCK.unlock();
            }
        }
    }

    // Updates the Properties object based on the fields.
    @Override
    protected void updatePropertiesFromFields() {

        // This method takes no lock and overwrites each listed key with the field's current text.
        // slpDaAddress, autoDiscoveryScopes, manualSettingLocale and the timestamp are not written
        // here, so the table keeps whatever values it already holds for those keys.
        properties.put(enableSNMPTrapsName, Boolean.valueOf(enableSNMPTraps).toString());
        properties.put(smtpServerPortName, Integer.valueOf(smtpServerPort).toString());        
        properties.put(enableSMTPMessagesName, Boolean.valueOf(enableSMTPMessages).toString());

        properties.put(allowStandardUserAsAdminName, Boolean.valueOf(allowStandardUserAsAdmin).toString());

        properties.put(enableMNPEventsName, Boolean.valueOf(enableMNPEvents).toString());
        properties.put(enableInteractiveToolTipsName, Boolean.valueOf(enableInteractiveToolTips).toString());

        properties.put(enableAutoDiscoveryName, Boolean.valueOf(enableAutoDiscovery).toString());
        properties.put(heartbeatIntervalName, Integer.valueOf(heartbeatInterval).toString());
        properties.put(simulatedSystem, Boolean.valueOf(simulator).toString());
        properties.put(simulatedFilePath, simulatorInputFilePath);
        properties.put(deviceAlertName, Boolean.valueOf(enableDeviceAlert).toString());
        properties.put(supportIEBrowserName, Boolean.valueOf(supportIEBrowser).toString());
        properties.put(webServerIPName, Boolean.valueOf(enableWebServerIP).toString());        
        properties.put(redFishServerPortName, Boolean.valueOf(enableRedfishServerPort).toString());

        // maxView specific parameters
        properties.put(maxViewLoggingLevelName, Integer.valueOf(maxViewLoggingLevel).toString());
        properties.put(enableMaxViewADUReportTabName, String.valueOf(enableMaxViewADUReportTab));
        properties.put(eventRecoveryName, String.valueOf(enableEventRecovery));
        properties.put(enableLDAPAuthenticationName, String.valueOf(enableLDAPAuthentication));
        properties.put(enableLocalizationName, String.valueOf(enableLocalization));
        properties.put(liveUARTName, String.valueOf(enableLiveUART));
        properties.put(guiDeviceAlertsName, String.valueOf(enableGUIDeviceAlerts));
        properties.put(enableDisabledReasonsName, String.valueOf(enableDisabledReason));
        properties.put(enableWindowsToastNotificationName, String.valueOf(enableWindowsToastNotification));
        properties.put(windowsToastNotificationLevelName, String.valueOf(windowsToastNotificationLevel));
        properties.put(enableDataCenterLevelFWUpgradeName, String.valueOf(enableDataCenterLevelFWUpgrade));
        // This repeats the setDefaults override. While toast notification is off, the saved level
        // is always "1", whatever the field holds.
        if (!isEnableWindowsToastNotification()) {
            properties.put(windowsToastNotificationLevelName, String.valueOf("1"));
        }
        properties.put(enableMultipleBrowserSessionBlockingName, String.valueOf(enableMultipleBrowserSessionBlocking));
        properties.put(redfishAutoDiscoverySSDPPortsName, redfishSSDPDiscoveryPorts);
        properties.put(displayUnitsName, Integer.valueOf(displayUnits).toString());
        properties.put(supportArchiveConfiguration, Boolean.valueOf(storlibSupportArchiveConfiguration).toString());
        // String.valueOf of a boolean already gives "true" or "false", so the trailing toString
        // returns the same text as the Boolean form used for the other keys.
        properties.put(enableMNPDelayName, String.valueOf(enableMNPDelay).toString());
        properties.put(enableSecureEraseName, String.valueOf(enableSecureErase).toString());

    }
    
    public static String getRedfishSSDPDiscoveryPorts() {
		return redfishSSDPDiscoveryPorts;
	}

	public int getDisplayUnits(){
		return displayUnits;
	}
}
