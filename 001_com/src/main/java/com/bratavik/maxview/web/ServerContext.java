package com.bratavik.maxview.web;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import com.ibm.sysmgt.raidmgr.util.FirewallUtility;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMOS;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxViewFileUtil;
import com.ibm.sysmgt.raidmgr.util.SessionListener;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.WebServerProperties;

import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletContextEvent;
import jakarta.servlet.ServletContextListener;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.SerializablePermission;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

public class ServerContext implements ServletContextListener {
    private ServletContext context = null;
    private File alertsFile = new File(JCRMUtil.getMaxViewApacheLogsDirectoryPath() + File.separator + "alerts.ser");
    private static final Lock lock = new ReentrantLock();
    public final void contextDestroyed(final ServletContextEvent arg0) {
        if (arg0 == null) {
            if(JCRMLogger.getMaxViewLogger() != null) {
                JCRMLogger.getMaxViewLogger().trace("arg0 is null");
            }
        }
        final JSONObject managedSystemJSONObject = new JSONObject();
        final File eventFile = new File(JCRMUtil.getMaxViewLogDirectoryPath()
                + File.separator + "ManagedSystemEventIDMapping.json");
        if (!eventFile.setReadable(true, false)) {
            if (JCRMLogger.getMaxViewLogger() != null) {
                JCRMLogger.getMaxViewLogger().trace("Unable to set the permission");
            }
        }
        if (!eventFile.setWritable(true, false)) {
            if (JCRMLogger.getMaxViewLogger() != null) {
                JCRMLogger.getMaxViewLogger().trace("Unable to set the permission");
            }
        }
        if (!eventFile.setExecutable(true, false)) {
            if (JCRMLogger.getMaxViewLogger() != null) {
                JCRMLogger.getMaxViewLogger().trace("Unable to set the permission");
            }
        }
        try (FileOutputStream fos = new FileOutputStream(eventFile);
             OutputStreamWriter osw = new OutputStreamWriter(fos, StandardCharsets.UTF_8);
             BufferedWriter writer = new BufferedWriter(osw)) {
            final ManagedSystems systems = Launch.getLaunch().getManagedSystems();
            if (systems != null) {
                for (final ManagedSystem managedSystem : systems.getManagedSystems()) {
                    try {
                        managedSystemJSONObject.put(managedSystem.getManagedSystemID().getHostAddress(), managedSystem.getLastEventID());
                    } catch (final JSONException e) {
                        if (JCRMLogger.getMaxViewLogger() != null) {
                            JCRMLogger.getMaxViewLogger().error("Exception occurred: " + e.getMessage());
                        }
                    }
                }
                SecurityManager sm;
                if ((sm = System.getSecurityManager()) != null) {
                    sm.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                }
                writer.write(managedSystemJSONObject.toString());
            }
        } catch (IOException | SecurityException e) {
            if (JCRMLogger.getMaxViewLogger() != null) {
                JCRMLogger.getMaxViewLogger().error("Exception occurred " + e.getMessage());
            }
        }
        if (!WebServerProperties.getWebServerSessionTimeOut().equalsIgnoreCase(ManagedSystem.getWebServerPropertiesMap().get("WebServerTimeout"))) {
            WebServerProperties.writeWebXmlAttributes(ManagedSystem.getWebServerPropertiesMap().get("WebServerTimeout"));
        }
        List<AlertData> hostEventsList = GUIDataModel.getInstance().getAlerts();
        if (hostEventsList != null && !hostEventsList.isEmpty()) {
            try (FileOutputStream fos = new FileOutputStream(alertsFile);
                 ObjectOutputStream oos = new ObjectOutputStream(fos)) {
                SecurityManager sm;
                if ((sm = System.getSecurityManager()) != null) {
                    sm.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                }
                oos.writeObject(hostEventsList);
                oos.close();
                fos.close();
            } catch (IOException ex) {
                if (JCRMLogger.getMaxViewLogger() != null) {
                    JCRMLogger.getMaxViewLogger().error("Exception occurred while writing event to serialized file due to " + ex.getMessage());
                }
            }
        }
        if (JCRMLogger.getMaxViewLogger() != null) {
            JCRMLogger.getMaxViewLogger().info("Wrote systems for restore..");
        }
        RedfishAdapterModel.getInstance().shutdownHandler();
        if (JCRMLogger.getMaxViewLogger() != null) {
            JCRMLogger.getMaxViewLogger().info("Redfish shutdown handler done...");
        }
        Launch.getLaunch().destroyRaidMan();
        if (JCRMLogger.getMaxViewLogger() != null) {
            JCRMLogger.getMaxViewLogger().info("Destroy raid man...");
        }
        if (JCRMLogger.getMaxViewLogger() != null) {
            JCRMLogger.getMaxViewLogger().info("Save gui params...");
        }
        ServerCommunicator.getInstance().createOrDeleteEmailNotificationFile(false);
        if (JCRMLogger.getMaxViewLogger() != null) {
            JCRMLogger.getMaxViewLogger().info("Done with the cleaning of threads");
        }
        JCRMUtil.stopLogger();
    }

    public void contextInitialized(final ServletContextEvent event) {

        try {
            if (System.setProperty("java.version", "1.8.0_254") == null) {
                if (JCRMLogger.getMaxViewLogger() != null) {
                    JCRMLogger.getMaxViewLogger().trace("return value is null");
                }
            }
            JCRMUtil.getAgentParameters();
            JCRMLogger.setup();
            JCRMUtil.changeLoggerFile();
            final SessionListener sessionListener = new SessionListener();
            if (event == null) {
                if (JCRMLogger.getMaxViewLogger() != null) {
                    JCRMLogger.getMaxViewLogger().trace("event is null");
                }
            }
            event.getServletContext().addListener(sessionListener);
            // OS code 1 is Windows
            if (JCRMOS.getOS() == '\u0001') {
                if (JCRMAgentParameters.isEnableWindowsToastNotification()) {
                    JCRMUtil.createToastNotificationFile();
                }
                if (JCRMUtil.getAgentParameters().getEnableSMTPMessages()) {
                    JCRMUtil.createWindowsSMTPEmailNotificationFile();
                }
            } else {
                if (JCRMUtil.getAgentParameters().getEnableSMTPMessages()) {
                    JCRMUtil.createLinuxSMTPEmailNotificationFile();
                }
            }
            Launch.getLaunch().clearLatestEventConfigurationBeforeLogin();
            final String currentDateFolder = System.getProperty("user.dir");
            Launch.getLaunch().setSessionListener(sessionListener);
            try {

                final File directory = new File(currentDateFolder);
                final File parent = directory.getParentFile();

                final File parentparentFile;
                File previousParent = null;
                if (parent != null) {
                    if ((parentparentFile = parent.getParentFile()) != null) {
                        previousParent = parentparentFile;
                    }
                }

                if (previousParent != null) {
                    if (System.setProperty("user.dir", previousParent.getAbsolutePath()) == null) {
                        if (JCRMLogger.getMaxViewLogger() != null) {
                            JCRMLogger.getMaxViewLogger().trace("return value is null");
                        }
                    }
                }

                ServerFacade.getInstance().changeLoggerFile();
                ServerFacade.getInstance().initializeProperties();
            } catch (final SecurityException se) {
                if (JCRMLogger.getMaxViewLogger() != null) {
                    JCRMLogger.getMaxViewLogger().info("Exception occured while trying to figureout status of redfish server" + se.getMessage());
                }
            }
            final boolean isConsoleMode = ServerFacade.getInstance().getConsoleOnly();
            final String IPAddress = JCRMNet.getHostName();
            if (!isConsoleMode) {
                Launch.getLaunch().initServer(null, IPAddress);
            }
            List<AlertData> hostEventsList = null;
            if (alertsFile.exists() && alertsFile.length() > 0) {
                try (FileInputStream fis = new FileInputStream(alertsFile);
                     ObjectInputStream ois = new ObjectInputStream(fis)) {
                    ois.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
                            "java.**;com.bratavik.maxview.**;com.ibm.sysmgt.**;!*"));
                    hostEventsList = (List<AlertData>) ois.readObject();
                    if (hostEventsList != null) {
                        GUIDataModel.getInstance().addAllAlerts(hostEventsList);
                    }
                } catch (IOException | ClassNotFoundException | ClassCastException ex) {
                    if (JCRMLogger.getMaxViewLogger() != null) {
                        JCRMLogger.getMaxViewLogger().error("Exception occurred while reading event from serialized file due to " + ex.getMessage());
                    }
                }
            }
            final boolean isLocked = lock.tryLock();
            if (isLocked) {
                if (JCRMLogger.getMaxViewLogger() != null) {
                    JCRMLogger.getMaxViewLogger().trace("Lock acquired");
                }
            }
            try {
                String protocols = System.setProperty("https.protocols", "TLSv1.2,TLSv1.1,TLSv1");
                if (JCRMLogger.getMaxViewLogger() != null) {
                    JCRMLogger.getMaxViewLogger().trace("Old property value is : " + protocols);
                }
                setContext(event.getServletContext());
                JCRMUtil.setResourceBundle(Locale.US);
                MaxviewUtil.setResourceBundle(Locale.US);
                if (JCRMUtil.getAgentParameters().isEnableLocalization()) {
                    JCRMUtil.setResourceBundle(Locale.getDefault());
                    MaxviewUtil.setResourceBundle(Locale.getDefault());
                    JCRMUtil.getAgentParameters();
                    if (JCRMAgentParameters.getManualSettingLocale() != null) {
                        JCRMUtil.getAgentParameters();
                        JCRMUtil.setResourceBundle(MaxviewUtil.getManualLocale(JCRMAgentParameters.getManualSettingLocale()));
                        JCRMUtil.getAgentParameters();
                        MaxviewUtil.setResourceBundle(MaxviewUtil.getManualLocale(JCRMAgentParameters.getManualSettingLocale()));
                    }
                }
                WebServerProperties.parseInitialWebServer();
                ManagedSystem.addWebServerPropertiesMap("WebServerPort", WebServerProperties.getWebServerPort());
                ManagedSystem.addWebServerPropertiesMap("WebServerIP", WebServerProperties.getWebServerIP());
                ManagedSystem.addWebServerPropertiesMap("WebServerSecureProtocol", WebServerProperties.isWebServerSecuredProtocol() + "");
                ManagedSystem.addWebServerPropertiesMap("WebServerTimeout", WebServerProperties.getWebServerSessionTimeOut());
                if (!ServerFacade.getInstance().isRedfishLocalMode()) {
                    MaxviewUtil.restoreSystems();

                }
                MaxViewFileUtil.getInstance().initializeSNMPTrapProperties();
            } finally {
                if (isLocked) {
                    lock.unlock();
                }
            }
            try {
                final ExecutorService executor = Executors.newSingleThreadExecutor();
                final Callable<Void> callable = new Callable<Void>() {
                    public Void call() {
                        boolean lock = ServerContext.lock.tryLock();
                        if (lock) {
                            if (JCRMLogger.getMaxViewLogger() != null) {
                                JCRMLogger.getMaxViewLogger().trace("Lock acquired");
                            }
                        }
                        try {
                            final FirewallUtility util = new FirewallUtility(WebServerProperties.getWebServerPort(), null);
                            if (JCRMOS.getOS() == '\u0001') {
                                util.setPort(WebServerProperties.getWebServerPort());
                                if (!util.isFirewallRulesAlreadyExist("maxview Web Server", true)) {
                                    util.initializeFirewall("maxview_WebServer_Port1", "maxview_WebServer_Port1", WebServerProperties.getWebServerPort());
                                }
                            } else if (JCRMOS.getOS() == '\u0006') {
                                util.setPort(WebServerProperties.getWebServerPort());
                                util.initializeFirewall("maxview_WebServer_Port1", "maxview_WebServer_Port1", WebServerProperties.getWebServerPort());
                            }
                        } catch (IllegalArgumentException | SecurityException ex) {
                            if(JCRMLogger.getMaxViewLogger() != null) {
                                JCRMLogger.getMaxViewLogger().error("Exception occurred " + ex.getMessage());
                            }
                            return null;
                        } finally {
                            if (lock) {
                                ServerContext.lock.unlock();
                            }
                        }
                        return null;
                    }
                };
                final Future<Void> firewallEntryCallableObject = executor.submit(callable);
                if (!firewallEntryCallableObject.isDone()) {
                    JCRMLogger.getMaxViewLogger().trace("firewall entry Callable thread is in progress");
                }
                executor.shutdown();
            } catch (IllegalThreadStateException e) {
                if (JCRMLogger.getMaxViewLogger() != null) {
                    JCRMLogger.getMaxViewLogger().error("Exception occured while add the firewall entry:", e);
                }
            }
        } catch (final SecurityException ex) {
            if (JCRMLogger.getMaxViewLogger() != null) {
                JCRMLogger.getMaxViewLogger().error("Initialization failed with error - ", ex);
                JCRMLogger.getMaxViewLogger().info("              INITIALIZATION FAILED                    ");
            }
        }
    }

    public ServletContext getContext() {
        return context;
    }

    public void setContext(final ServletContext context) {
        if (context == null) {
            if (JCRMLogger.getMaxViewLogger() != null) {
                JCRMLogger.getMaxViewLogger().trace("context is null");
            }
        }
        this.context = context;
    }


}
