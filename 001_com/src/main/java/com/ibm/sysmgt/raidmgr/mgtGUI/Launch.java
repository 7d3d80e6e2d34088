package com.ibm.sysmgt.raidmgr.mgtGUI;

import com.ibm.sysmgt.raidmgr.agent.monitor.MasterRaidMonitor;
import com.ibm.sysmgt.raidmgr.agent.service.MaxViewServiceProvider;
import com.ibm.sysmgt.raidmgr.agent.service.services.MultiplexorService;
import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLSourceVector;
import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.common.MaxviewException;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.AbstractDataProc;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterDataProc;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import com.ibm.sysmgt.raidmgr.redfishclient.RedfishEventProcessor;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMOS;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxCryptoSessionManagement;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.ibm.sysmgt.raidmgr.util.SerializeData;
import com.ibm.sysmgt.raidmgr.util.SessionListener;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;

/**
 * Main class that starts everything off.
 * <p>
 *
 */
public final class Launch implements MaxViewConstants {
    static class SequenceCompartor implements Comparator<RaidEvent>,
            Serializable {
        private static final long serialVersionUID = 1070661621528283735L;

        /**
         * This method compares two RaidEvent objects i.e. seqEvent1 and
         * seqEvent2 by their sequence numbers.
         *
         *
         * @param seqEvent1, seqEvent2
         *            represent two objects.
         * @return the result of comparing the sequence numbers, or -1 if
         *         either event is null.
         */
        @Override
        public int compare(RaidEvent seqEvent1, RaidEvent seqEvent2) {
            if (seqEvent1 == null) {
                LOGGER.info("seqEvent1 is null, returning");
                return -1;
            }
            if (seqEvent2 == null) {
                LOGGER.info("seqEvent2 is null, returning");
                return -1;
            }
            int sequence1 = seqEvent1.getSequenceNumber();
            Integer sequence2 = seqEvent2.getSequenceNumber();
            return Integer.compare(sequence1, sequence2);
        }
    }

    /**
     * LaunchSingleton inner class
     * <p>
     *
     */
    private static class LaunchSingleton {

        /**
         * the single Launch instance.
         * <p>
         *
         */
        private static final Launch INSTANCE = new Launch();
    }

    /**
     * to know if running in CD mode.
     * <p>
     *
     */
    private static boolean cdVersion = false;

    /**
     * to know if the FlashMan wizard is launched.
     * <p>
     *
     */
    private static boolean flashManMode = false;

    /**
     * stores language name.
     * <p>
     *
     */
    private static String language = null;

    /**
     * stores country name.
     * <p>
     *
     */
    private static String country = null;

    /**
     * object of type MaxViewLogger.
     * <p>
     *
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    /**
     * check if given string contains testFor string.
     *
     * @param given
     *            auxvalue string.
     * @param testFor
     *            test for given string.
     * @return the value, the given string contains testFor.
     */
    private static boolean containsArgument(String given, String testFor) {
        return (given.equalsIgnoreCase("-" + testFor) || given
                .equalsIgnoreCase("/" + testFor)) || given.equalsIgnoreCase(testFor);
    }

    /**
     * Registers the provider of the SunJSSE TLS context.
     *
     */
    public static void enableSSL() {
        try {
            LOGGER.info("Enabling the SSL..");
            SSLContext sslContext = SSLContext.getInstance("TLS", "SunJSSE");
            Provider provider = sslContext.getProvider();
            int refPosition = Security.addProvider(provider);
            if (refPosition < 0) {
                LOGGER.trace("refPosition is in negative");
            }
        } catch (SecurityException | NoSuchAlgorithmException | NoSuchProviderException
                | IllegalArgumentException e) {
            LOGGER.error("Excepiton occured while enabling the SSL", e);
        }
    }

    /**
     * Returns the CD drive letter of the system.
     *
     * @return the CD drive letter of the system.
     */
    public static String getCDDrive() {
        if (isInCDMode()) {
            LOGGER.info("Running in CD mode, found Drive letter of CD as "
                    + System.getProperty("jcrm.cddrive"));
            return System.getProperty("jcrm.cddrive");
        }
        LOGGER.info(
                " Not running in CD mode,returning CD drive letter as  null");
        return null;
    }

    /**
     * displays CD path.
     *
     * @return the CD path.
     */
    public static String getCDPath() {
        if (isInCDMode()) {
            LOGGER.info("Running in CD mode,found JCRM path as  "
                    + System.getProperty("jcrm.cdpath"));
            return System.getProperty("jcrm.cdpath");
        }
        LOGGER.info(
                "Not running in CD mode returning JCRM path as null");
        return null;
    }

    /**
     * display instance(singleton).
     *
     * @return the instance(singleton)
     */
    public static Launch getLaunch() {
        Launch[] instances = { LaunchSingleton.INSTANCE };
        return instances[0];
    }

    /**
     * Returns the location of the drive mapped to store the Ram drive of the
     * server on which the JCRM runs in CD mode
     *
     * @return ramDrive where JCRM runs in CD mode.
     */
    public static String getRamDrive() {
        if (isInCDMode()) {
            LOGGER.info(
                    "Running in CD mode,found RAM Drive letter where JCRM running is "
                            + System.getProperty("jcrm.ramdrive"));
            return System.getProperty("jcrm.ramdrive");
        }
        LOGGER.info(
                " Not running in CD mode ,returning Ram drive letter as null");
        return null;
    }

    /**
     * Checks and returns if the system is running in CD mode or not.
     *
     * @return whether the system is running in CD mode or not
     */
    public static boolean isInCDMode() {
        synchronized (LAUNCH_LOCK) {
            return cdVersion;
        }
    }

  private boolean vSpherePluginEventArised = false;

  private boolean vSpherePluginNavigationRequired = false;

  /**
   * Loged in status of GUI.
   * <p>
   *
   */
  private AtomicBoolean loggedIn = new AtomicBoolean();

  /**
   * System alarm status.
   * <p>
   *
   */
  private volatile String systemAlarmStatus;

  /**
   * To set OS event logging level from the main window.
   * <p>
   *
   */

  private volatile String osEventLoggingLevel;

  /**
   * This variable stores the time at which system event text file gets updated.
   * <p>
   *
   */

  private volatile long eventFileLastUpdateTime;
  private Map<ManagedSystem, String> latestEventConfigurationBeforeLogin =
      new HashMap<ManagedSystem, String>();

  private Set<MaxCryptoSessionManagement> maxCryptoSessionManagementList = new HashSet<MaxCryptoSessionManagement>();

  private List<String> maxViewSessionList = new ArrayList<String>();
    private volatile AtomicInteger uniqueid = new AtomicInteger(0);

    /**
     * Session listener
     * <p>
     *
     */
  private SessionListener sessionListener;

  /**
   * Listeners for the GUI exiting.
   * <p>
   */

  private final Vector guiExitingListeners = new Vector();

  private boolean configurationMode = false;

  private boolean hotSwapMode = false;

  /**
   * is showing Power management highlighting.
   * <p>
   */
  private boolean showPowerManagementHighlighting = false;

  /**
   * Contains the systems managed by this console.
   * <p>
   *
   */
  private ManagedSystems managedSystems;

  /**
   * helps to set the help context.
   * <p>
   *
   */
  private volatile String helpContext;

  /**
   * Lock used to synchronize access to initialized.
   * <p>
   *
   */
  private static final Object LAUNCH_LOCK = new Object();

  /**
   * to know if things are initialized.
   * <p>
   *
   */
  private volatile boolean initialized = false;
    private MaxViewServiceProvider serviceProvider = null;

    private volatile String code1;
    private volatile String code2;
    private volatile String id1;
    private volatile String id2;

    /**
     * private constructor.
     * <p>
     *
     */
    private Launch() {
        JCRMUtil.getAgentParameters();
    }

    /**
     * add an maxCryptoSessionManagement into the list.
     *
     * @param maxCryptoSessionManagementList
     *            maxCryptoSessionManagement.
     */
    public void addMaxCryptoSessionManagementToList(
            MaxCryptoSessionManagement maxCryptoSessionManagementList) {
        if (maxCryptoSessionManagementList == null) {
            LOGGER.trace("maxCryptoSessionManagementList is nul");
        }
        synchronized (getLaunchLock()) {
            if (this.maxCryptoSessionManagementList
                    .add(maxCryptoSessionManagementList)) {
                LOGGER.trace("Added the element");
            }
        }
    }

    /**
     * Add a maxView session id into session list.
     *
     * @param id
     *            id of maxView Session.
     */
    public void addMaxViewSessionToList(String id) {
        if (id == null) {
            LOGGER.trace("id is null");
        }
        if (maxViewSessionList.add(id)) {
            LOGGER.trace("Added the element");
        }
    }

    /**
     * Insert newListener into the newest listeners.
     *
     * @param newListener
     *            newlyobtained Listener.
     */
    public void addRaidManGUIExitingListener(
            RaidManGUIExitingListener newListener) {
        if (newListener == null) {
            LOGGER.trace("newListener is null");
        }
        if (!guiExitingListeners.contains(newListener)) {
            guiExitingListeners.addElement(newListener);
        }
    }

  /**
   * clear latest setting of Configuration system before login.
   * <p>
   */
  public void clearLatestEventConfigurationBeforeLogin() {
    latestEventConfigurationBeforeLogin.clear();
  }

    /**
     * delete the current maxCryptoSessionManagement from the list.
     *
     * @param currentMaxCryptoSessionManagement
     *            Current maxCryptoSessionManagement.
     */
    public void deleteMaxCryptoSessionManagementFromList(
            MaxCryptoSessionManagement currentMaxCryptoSessionManagement) {
        if (currentMaxCryptoSessionManagement == null) {
            LOGGER.trace("currentMaxCryptoSessionManagement is null");
        }
        synchronized (getLaunchLock()) {
            try {
                Iterator<MaxCryptoSessionManagement> maxCryptoSessionManagementIterator = maxCryptoSessionManagementList
                        .iterator();
                while (maxCryptoSessionManagementIterator.hasNext()) {
                    MaxCryptoSessionManagement eachMaxCryptoSessionManagement = maxCryptoSessionManagementIterator
                            .next();
                    if (currentMaxCryptoSessionManagement != null
                            && (eachMaxCryptoSessionManagement.getHostname()
                            .equalsIgnoreCase(
                                    currentMaxCryptoSessionManagement
                                            .getHostname())
                            || eachMaxCryptoSessionManagement.getHostAddress()
                            .equalsIgnoreCase(
                                    currentMaxCryptoSessionManagement
                                            .getHostAddress()))
                            && eachMaxCryptoSessionManagement
                            .getControllerID() == currentMaxCryptoSessionManagement
                            .getControllerID()
                            && eachMaxCryptoSessionManagement
                            .getControllerWWN().equalsIgnoreCase(
                                    currentMaxCryptoSessionManagement
                                            .getControllerWWN())) {
                        maxCryptoSessionManagementIterator.remove();
                    }
                }
            } catch (NoSuchElementException | IllegalStateException
                    | UnsupportedOperationException e) {
                LOGGER.error(
                        "Exception occured while deleting the maxCrypto session due to ",
                        e);
            } finally {
                getLaunchLock().notifyAll();
                if (LOGGER != null) {
                    LOGGER.debug("Released lock from the deleteMaxCryptoSessionManagementFromList() method");
                }
            }
        }
    }

    /**
     * destroy RAID management,this involves the cleaning process, cleaning up
     * of the object, also kills all the services.
     *
     */
    public void destroyRaidMan() {
        FutureTask<Boolean> task = new FutureTask<Boolean>(
                new Callable<Boolean>() {
            private Boolean status = Boolean.FALSE;
                    /**
                     * Cleans all managed systems and stops all the service
                     * listeners.
                     *
                     * @return the cleanup status
                     */
            @Override
            public Boolean call() {
               if (JCRMLogger.getMaxViewLogger() != null) {
                   JCRMLogger.getMaxViewLogger()
                            .info("Started destroying the RaidMan,starting the cleaning process.. ");
               }
               LOGGER.debug("Acquiring lock in the destroyRaidMan() method");
               synchronized (Launch.getLaunchLock()) {
                   try {
                        LOGGER.debug("Got the access to the launch lock");
                        if (JCRMLogger.getMaxViewLogger() != null) {
                            JCRMLogger.getMaxViewLogger()
                                    .info("Stopping the FileWatchServiceThread");
                        }
                        // The handler exists only after RedfishAdapterModel.initialize (not in simulator or VMware mode).
                        if (RedfishAdapterModel.getInstance().getRedfishPluginEventFileHandler() != null) {
                            RedfishAdapterModel.getInstance().getRedfishPluginEventFileHandler().stop();
                        }
                        LOGGER.info("Stopped the FileWatchServiceThread");
                        ManagedSystems localManagedSystems = Launch.getLaunch()
                                .getManagedSystems();
                        List<ManagedSystem> managedSystemList = localManagedSystems
                                .getManagedSystems();
                        for (ManagedSystem managedSystem : managedSystemList) {
                            if (managedSystem != null) {
                                AbstractDataProc dataProc = managedSystem.getDataProc();
                                if (JCRMLogger.getMaxViewLogger() != null) {
                                    JCRMLogger.getMaxViewLogger()
                                            .info("Cleaning "
                                                    + managedSystem.getDisplayName());
                                }
                                dataProc.clean();
                                if (JCRMLogger.getMaxViewLogger() != null) {
                                    JCRMLogger.getMaxViewLogger()
                                            .info("Cleaned "
                                                    + managedSystem.getDisplayName());
                                }
                            }
                        }

                       if (Launch.this.serviceProvider != null) {
                           if (JCRMLogger.getMaxViewLogger() != null) {
                               JCRMLogger.getMaxViewLogger()
                                       .info("Stopping all the ServiceListener");
                           }
                           Launch.this.serviceProvider.stopAllServiceListener();
                           if (JCRMLogger.getMaxViewLogger() != null) {
                               JCRMLogger.getMaxViewLogger()
                                       .info("Stopped all the ServiceListener");
                           }
                       }

                       status = Boolean.TRUE;
                   } finally {
                       Launch.getLaunchLock().notifyAll();
                       LOGGER.debug("Released lock from the destroyRaidMan() method");
                   }
               }
               return status;
            }
        });
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(task);
        executor.shutdown();
        boolean success = true;
        try {
            success = executor.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException t) {
            LOGGER.error("Exception during the cleanup process : ",
                    t.getMessage());
        } finally {
           boolean result = true;
            if (!success) {
                result = false;
                if (JCRMLogger.getMaxViewLogger() != null) {
                    JCRMLogger.getMaxViewLogger()
                            .error("Clean up failed as redfish server is not responding");
                }
            }
            if (task != null && !task.isDone()) {
                result = false;
                if (JCRMLogger.getMaxViewLogger() != null) {
                    JCRMLogger.getMaxViewLogger()
                            .error("Clean up failed ,force exit by cancelling the cleaning task");
                }
                if (!task.cancel(true)) {
                    LOGGER.trace("unable to cancel an element");
                }
            }
            if (result && JCRMLogger.getMaxViewLogger() != null) {
                JCRMLogger.getMaxViewLogger()
                        .info("Successfully cleaned up all the task, services and threads");
            }
        }
    }

    /**
     * This method filters the events on the basis of eventKey or eventcode.
     *
     * @param events,
     * event to be filtered.
     * @return the event which is not filtered.
     */
    private Vector<?> filterEvents(Vector<?> events) {
        Vector<RaidEvent> filteredEvents = new XMLSourceVector("ac:events",
                "o:RaidEvent");
        if (events == null) {
            LOGGER.trace("events is null");
            return filteredEvents;
        }

        for (Object object : events) {
            RaidEvent event = (RaidEvent) object;
            if ((!((event.getEventKey()
                    .equalsIgnoreCase("ADV_STAT_EVENT"))
                    || (event.getEventString().equalsIgnoreCase(
                            MaxviewUtil.getMsgNls()
                                    .getString("systemRefreshEventMsg"))))
                    && !(event.getEventKey().equalsIgnoreCase(
                            "ALERT_EVENT_NO_SHOW"))
                    && !(event.getEventString().contains("Refresh the GUI on"))
                    && !(event.getEventKey().equalsIgnoreCase("PROGRESS_EVENT"))
                    && !(event.getEventKey().equalsIgnoreCase("STATE_EVENT")))
                    && !(filteredEvents.contains(event))) {

                if ((JCRMUtil.isEventIDIncluded(event.getEventCode()))) {
                    if (!(JCRMUtil.disableTrapForSystem(event))) {
                        event.setSequenceNumber(uniqueid.incrementAndGet());
                        filteredEvents.addElement(event);
                    }
                }
            }
        }

        try {
            Comparator<RaidEvent> bySequence = new Launch.SequenceCompartor();
            Collections.sort(filteredEvents, bySequence);
        } catch (ClassCastException | UnsupportedOperationException | IllegalArgumentException ex) {
            LOGGER.error(
                    "RedfishadapterDataProc event filtering...: ",
                    ex);
        }
        return filteredEvents;
    }

  /**
   * get system event configuration file last update time.
   * <p>
   */
  public long getEventFileLastUpdateTime() {
    return eventFileLastUpdateTime;
  }

    /**
     * Load events from the master RAID monitor and filter them.
     *
     * @param start
     *            Start from this event index
     * @param end
     *            End at this event index
     * @return The filtered events
     * @exception MaxviewException
     *                Could not get events
     */
    public Vector getEvents(int start, int end) throws MaxviewException {
        if (start < 0) {
            LOGGER.trace("start is negative");
        }
        if (end < 0) {
            LOGGER.trace("end is negative");
        }
        return (filterEvents(MasterRaidMonitor.getEvents(start, end)));
    }

    /**
     * get help context.
     *
     * @return the help context.
     */
    public final String getHelpContext() {
        return helpContext;
    }

  /**
   * configuration System Object and its configuration setting.
   * <p>
   */
  public Map<ManagedSystem, String> getLatestEventConfigurationBeforeLogin() {
    if (latestEventConfigurationBeforeLogin == null) {
      return new HashMap<ManagedSystem, String>();
    }
    return latestEventConfigurationBeforeLogin;
  }

  /**
   * Returns the manager of all managed subsystems.
   * <p>
   *
   * @return all Managedsystems.
   */
  public ManagedSystems getManagedSystems() {
    return managedSystems;
  }

    /**
     * Returns maxCryptoSession List of ManagedSystem.
     *
     * @return maxCryptoSession List.
     */
    public Set<MaxCryptoSessionManagement> getMaxCryptoSessionManagementList() {
        if (maxCryptoSessionManagementList == null) {
            return new HashSet<MaxCryptoSessionManagement>();
        }
        return maxCryptoSessionManagementList;
    }

    /**
     * Return the maxView session id List.
     *
     * @return maxView session id List.
     */
    public List<String> getMaxViewSessionList() {
        if (maxViewSessionList == null) {
            return new ArrayList<String>();
        }
        return maxViewSessionList;
    }

    /**
     * To get knowledge to set OS event logging level from the main window.
     *
     * @return the oS event logging level.
     *
     */
    public String getOSEventLoggingLevel() {
        return osEventLoggingLevel;
    }

    /**
     * get the session listener.
     *
     * @return the session listener.
     */
    public SessionListener getSessionListener() {
        return sessionListener;
    }

  /**
   * get the system alarm status.
   * <p>
   */
  public String getSystemAlarmStatus() {
    return systemAlarmStatus;
  }

  /**
   * set up the managed systems for the GUI.
   * <p>
   *
   * @param IPAddress
   */
  public void initLaunchForGUI(String IPAddress) {
      LOGGER.info("Started the launching process of maxView GUI");
      setupManagedSystemsWithoutRegistry();
  }

    /**
     * initialize the loggers, check the parameters passed and handle
     * them.
     *
     * @param args
     *            Command line arguments
     * @param IPAdress
     *            IPAddress.
     */

    public void initServer(String[] args, String IPAdress) {

        synchronized (LAUNCH_LOCK) {
            if (args == null) {
                args = new String[0];
            }
            LOGGER.info("Initalizing the maxview loggers..");
            JCRMLogger.setup();
            LOGGER.debug("Enabling SSL");
            enableSSL();
            LOGGER.debug("Checking to see if running in CD mode");
            if (args != null) {
                for (String arg : args) {
                    if (containsArgument(arg, "CD_VERSION")) {
                        cdVersion = true;
                        String property = System.setProperty("jcrm.cdversion", "true");
                        if (property == null) {
                            LOGGER.trace("property is null");
                        }
                    }
                }
                LOGGER.debug("Checking locale");

                for (int i = 0; i < (args.length); i++) {
                    if (containsArgument(args[i], "language")
                            && args.length > (i + 1)) {
                        language = args[i + 1].toLowerCase();
                        i++;
                    } else if (containsArgument(args[i], "country")
                            && args.length > (i + 1)) {
                        country = args[i + 1].toUpperCase();
                        i++;
                    }
                }
            }
            // Allow for the country to be optional and blank
            if ((language != null) && (country == null)) {
                country = "";
                LOGGER.error("Checking locale ,unable to find out the country name");
            }
            if (language != null) {
                Locale.setDefault(new Locale(language, country));
            }

            LOGGER.debug("Checking other command line args");
            LOGGER.info("Language found as " + language + " Country as " + country);
            if (args != null) {
                for (String arg : args) {
                    String sep = "   ";
                    if (containsArgument(arg, "h") || containsArgument(arg, "?")
                            || containsArgument(arg, "help")) {
                        LOGGER.info(JCRMUtil.nls("titleGUI") + "\n");
                        LOGGER.info("-h -?" + sep + JCRMUtil.nls("LaunchHelp1"));
                        LOGGER.info("-l   " + sep + JCRMUtil.nls("LaunchHelp2"));
                        LOGGER.info("-r   " + sep + JCRMUtil.nls("LaunchHelp3"));
                    } else if (!containsArgument(arg, "l")
                            && !containsArgument(arg, "PRE_OS_VERSION")
                            && !containsArgument(arg, "r")) {
                        if (containsArgument(arg, "d")) {
                            LOGGER.info("d: This option is NOT SUPPORTED.  It is for debug only");
                        } else if (containsArgument(arg, "s")) {
                            LOGGER.info("s: This option is NOT SUPPORTED.  It is for debug only");
                        } else if (containsArgument(arg, "null")) {
                            LOGGER.info("NULL DataProc: This option is NOT SUPPORTED.  It is for internal use only.");
                        } else if (containsArgument(arg, "flashman")) {
                            LOGGER.info("flashman: This option is NOT SUPPORTED.  It is for debug only");
                        }
                    }
                }
            }

            LOGGER.debug("Checking if we need to defer (i.e. another ASM console is already running)");
            LOGGER.debug("Initializing Launch");
            if (IPAdress == null) {
                LOGGER.trace("IPAdress is null");
            }

        }
        try {
            String serFilePath = "com/ibm/sysmgt/raidmgr/msg/RaidMSys.ser";
            ClassLoader classLoader = SerializeData.class.getClassLoader();
            if (classLoader != null) {
                try (InputStream inputStream = Objects.requireNonNull(classLoader.getResourceAsStream(serFilePath));
                    ObjectInputStream ois = new ObjectInputStream(inputStream)) {

                    SerializeData object = (SerializeData) ois.readObject();
                    String id1 = new String(object.getId1());
                    String code1 = new String(object.getCode1());
                    String id2 = new String(object.getId2());
                    String code2 = new String(object.getCode2());
                    this.id1 = JCRMUtil.decrypt(id1);
                    this.code1 = JCRMUtil.decrypt(code1);
                    this.id2 = JCRMUtil.decrypt(id2);
                    this.code2 = JCRMUtil.decrypt(code2);
                }
            }
        } catch (ClassNotFoundException | IOException e) {
            if (JCRMLogger.getMaxViewLogger() != null) {
                JCRMLogger.getMaxViewLogger()
                        .error("Exception occured while reading serialized file:",
                                e);
            }
        }
        synchronized (LAUNCH_LOCK) {
            initLaunchForGUI(IPAdress);
            LOGGER.debug("after Initializing Launch");
        }
    }

    /**
     * To get knowledge of configuration is in configuration mode or not.
     *
     * @return true if in configuration Mode.
     *
     */
    public boolean isInConfigurationMode() {
        return configurationMode;
    }

    /**
     * To know if FlashMan wizard is launched.
     *
     * @return the value, if FlashMan wizard is launched.
     *
     */
    public boolean isInFlashManWizard() {
        return flashManMode;
    }

    /**
     * To know if HotSwap wizard is launched.
     *
     * @return true if in HotSwapWizard.
     *
     */
    public boolean isInHotSwapWizard() {
        return hotSwapMode;
    }

    /**
     * Check whether things are initialized.
     *
     * @return true if it is initialized.
     *
     */
    public boolean isInitialized() {
        synchronized (Launch.class) {
            try {
                return this.initialized;
            } finally {
                Launch.class.notifyAll();
            }
        }
    }

    /**
     * Returns whether the user is logged-in or not.
     *
     * @return true if it is logged in.
     *
     */
    public boolean isLoggedIn() {
        return loggedIn.get();
    }

    /**
     * get the knowledge of is power mgt is highlighted or not.
     * <p>
     */
    public boolean isShowPowerManagementHighlighting() {
        return showPowerManagementHighlighting;
    }

  /**
   * check if vsphere plugin event is arised.
   * <p>
   */
  public boolean isvSpherePluginEventArised() {
    return vSpherePluginEventArised;
  }

  /**
   * check if vSpherePluginNavigationRequired.
   *
   * @return the value of vSpherePluginNavigationRequired.
   */
  public boolean isvSpherePluginNavigationRequired() {
    return vSpherePluginNavigationRequired;
  }

    public String loginToVspherePluginRedfishServer(LoginInfo loginInfo) {
        if (loginInfo == null) {
            LOGGER.trace("loginInfo is null");
        }
        try {
            if (managedSystems == null) {
                managedSystems = new ManagedSystems(this, true);
            }
            StorRet ret = RedfishAdapterModel.getInstance().doLoginToRedfishServer(loginInfo, 2, false);
            if (ret.isSuccessful()) {
                return "success";
            }
            return "Failure: " + ret.getOperationName();
        } catch (MaxviewException e) {
            LOGGER.info("Unable to login to ESXi machine, ", e);
            return "Failure: " + e.getMessage();
        }
    }

  /**
   * put the configuration system object and its configuration setting.
   * <p>
   */
  public void putLatestEventConfigurationBeforeLogin(
      ManagedSystem key, String value) {
    if (key == null) {
      LOGGER.trace("key is null");
    }
    if (value == null) {
      LOGGER.trace("value is null");
    }
    latestEventConfigurationBeforeLogin.put(key, value);
  }

  /**
   * clear all maxView session ids.
   * <p>
   */
  public void removeMaxViewSessionFromList() {
    try {
      maxViewSessionList.clear();
    } catch (UnsupportedOperationException e) {
      LOGGER.error(
          "Exception occured while deleting the maxCrypto session due to ", e);
    }
  }

    /**
     * Removes removeListener from the newest listeners.
     *
     * @param removeListener
     *            Listeners which has to be removed.
     */
    public void removeRaidManGUIExitingListener(
            RaidManGUIExitingListener removeListener) {
        if (removeListener == null) {
            LOGGER.trace("removeListener is null");
        }
        if (guiExitingListeners.removeElement(removeListener)) {
            LOGGER.trace("Removed an element");
        }
    }

    /**
     * Save the list of managed systems to the default persistence tool.
     *
     * @return always true
     * @deprecated no longer saves anything.
     */
    @Deprecated
    public boolean saveManagedSystems() {
        return true;
    }

    /**
     * set system Event Configuration File Last Updated time.
     * <p>
     */
    public void setEventFileLastUpdateTime(long eventFileLastUpdateTime) {
        if (eventFileLastUpdateTime < 0) {
            LOGGER.trace("eventFileLastUpdateTime is negative");
        }
        this.eventFileLastUpdateTime = eventFileLastUpdateTime;
    }

    /**
     * set the help context.
     *
     * @param context
     *            context for help.
     */
    public final void setHelpContext(String context) {
        if (context == null) {
            LOGGER.trace("context is null");
        }
        helpContext = context;
    }

  /**
   * set the configuration system object and its configuration setting.
   * <p>
   */
  public void setLatestEventConfigurationBeforeLogin(
      Map<ManagedSystem, String> latestEventConfigurationBeforeLogin) {
    if (latestEventConfigurationBeforeLogin == null) {
      LOGGER.trace("latestEventConfigurationBeforeLogin is null");
    }
    this.latestEventConfigurationBeforeLogin = latestEventConfigurationBeforeLogin;
  }

  /**
   * @param loggedIn
   *          Loged in status of GUI.
   *          <p>
   */
  public void setLoggedIn(boolean loggedIn) {
    if (loggedIn) {
      LOGGER.trace("loggedIn is true");
    }
    this.loggedIn.set(loggedIn);
  }

    /**
     * Set the maxCryptoSession List.
     *
     * @param maxCryptoSessionManagementList
     *            MaxCryptoSessionManamgement List.
     */
    public void setMaxCryptoSessionManagementList(
            Set<MaxCryptoSessionManagement> maxCryptoSessionManagementList) {
        if (maxCryptoSessionManagementList == null) {
            LOGGER.trace("maxCryptoSessionManagementList is null");
        }
        this.maxCryptoSessionManagementList = maxCryptoSessionManagementList;
    }

    /**
     * set maxViewSessionId List.
     *
     * @param maxViewSessionList
     *            MaxViewSessionId List.
     */
    public void setMaxViewSessionList(List<String> maxViewSessionList) {
        if (maxViewSessionList == null) {
            LOGGER.trace("maxViewSessionList is null");
        }
        this.maxViewSessionList = maxViewSessionList;
    }

    /**
     * Stores the osEventLoggingLevel value in a variable for using it in
     * various panels.
     *
     * @param osEventLoggingLevel
     *            OS Event Logging level.
     *
     */
    public void setOSEventLoggingLevel(String osEventLoggingLevel) {
        if (osEventLoggingLevel == null) {
            LOGGER.trace("osEventLoggingLevel is null");
        }
        this.osEventLoggingLevel = osEventLoggingLevel;
    }

    /**
     * set session listener.
     *
     * @param listener
     *            session listener.
     */
    public void setSessionListener(SessionListener listener) {
        if (listener == null) {
            LOGGER.trace("listener is null");
        }
        this.sessionListener = listener;
    }

    /**
     * to set the system alaram status.
     *
     * @param systemAlarmStatus
     *            status of system alarm.
     */
    public void setSystemAlarmStatus(String systemAlarmStatus) {
        if (systemAlarmStatus == null) {
            LOGGER.trace("systemAlarmStatus is null");
        }
        this.systemAlarmStatus = systemAlarmStatus;
    }

    /**
     * Setup the managed systems and prepare everything. This is what gets
     * really started.
     *
     */
    private void setupManagedSystemsWithoutRegistry() {
        synchronized (LAUNCH_LOCK) {
            managedSystems = new ManagedSystems(this, true);
            JCRMUtil.getAgentParameters();
            if (!JCRMAgentParameters.isSimulator()) {

                if (!(ServerFacade.getInstance().getVMWareMode())) {
                   LOGGER.info("Initializing the maxView in non-vmware mode");
                   Thread launchThread = new Thread(new Runnable() {
                   @Override
                    public void run() {
                        LOGGER.info("Waiting for the lock to initialize the maxView...");
                        LOGGER.debug("Acquiring lock in the setupManagedSystemsWithoutRegistry() method");
                        synchronized (Launch.getLaunchLock()) {
                            try {
                                LOGGER.info("Intialization of maxView started");
                                LOGGER.info("Intialization of redfish event listener started");
                               RedfishAdapterModel.getInstance().initialize();
                               LOGGER.info("Intialization of redfish event listener completed");
                               RedfishEventProcessor eventProcessor = RedfishEventProcessor.getInstance();
                               LOGGER.info("Done initilaization of maxView");
                               eventProcessor.start();
                               LOGGER.info("Trying to log into local redfish server");
                               RedfishAdapterModel.getInstance().doLoginToLocalRedfishServer();
                               LOGGER.info("Login to local redfish server completed");
                            } catch (MaxviewException ex) {
                                LOGGER.error("Failed to login local redfish server ", ex);
                            } finally {
                                initialized = true;
                                Launch.getLaunchLock().notifyAll();
                                LOGGER.info("maxView initialization is done..");
                                LOGGER.debug("Released lock from the setupManagedSystemsWithoutRegistry() method");
                                Launch.this.startSOAPService();
                            }
                        }
                     }
                   });
                   launchThread.start();
                 }
            } else {
                synchronized (getLaunchLock()) {
                    try {
                        RedfishEventProcessor eventProcessor = RedfishEventProcessor.getInstance();
                        LOGGER.info("Done initilaization of maxView");
                        eventProcessor.start();
                        RedfishAdapterModel.getInstance().loadXMLOrJSONConfigAsSimulatedSystem();
                    } catch (MaxviewException ex) {
                        LOGGER.info("Failed to Initialize the maxView in simulated mode");
                    } finally {
                        initialized = true;
                        Launch.getLaunchLock().notifyAll();
                    }
                }
            }
        }
    }

  /**
   * set vSpherePluginEventArised.
   * <p>
   */
  public void setvSpherePluginEventArised(boolean vSpherePluginEventArised) {
    if (vSpherePluginEventArised) {
      LOGGER.trace("vSpherePluginEventArised is true");
    }
    this.vSpherePluginEventArised = vSpherePluginEventArised;
  }

  /**
   * set vSpherePluginNavigationRequired.
   * <p>
   * @param vSpherePluginNavigationRequired
   */
  public void setvSpherePluginNavigationRequired(
      boolean vSpherePluginNavigationRequired) {
    if (vSpherePluginNavigationRequired) {
      LOGGER.trace("vSpherePluginNavigationRequired is true");
    }
    this.vSpherePluginNavigationRequired = vSpherePluginNavigationRequired;

  }

   private void startSOAPService() {
         // On OS type 1 the service only starts if maxView SNMP is installed.
         boolean start = true;
         if (JCRMOS.getOS() == '\u0001') {
             start = JCRMUtil.isMaxViewSNMPInstalled();
         }

         if (start) {
            ManagedSystem newSystem = managedSystems.findLocalManagedSystem();

           if (newSystem != null) {
              serviceProvider = new MaxViewServiceProvider(50);
              int servicePort = 34572;
              RedfishAdapterDataProc dataproc = (RedfishAdapterDataProc) newSystem.getDataProc();
              if (ServerFacade.getInstance().isLocalIPMode()) {
                  serviceProvider.addService(new MultiplexorService(dataproc), servicePort, InetAddress.getLoopbackAddress());
              } else {
                  serviceProvider.addService(new MultiplexorService(dataproc), servicePort);
              }
              LOGGER.info("SOAP service started on port : " + servicePort);
          }
        }

    }

    public void vmwareModeInitializeServerProperties() {
        LOGGER.info("Initializing vmware mode server properties");
        ServerFacade.getInstance().initializeProperties();

    }

    public static Object getLaunchLock() {
        return LAUNCH_LOCK;
    }

    public String getCode1() {
        return code1;
    }

    public void setCode1(String code1) {
        if (code1 == null) {
            LOGGER.trace("code1 is null");
        }
        this.code1 = code1;
    }

    public String getCode2() {
        return code2;
    }

    public void setCode2(String code2) {
        if (code2 == null) {
            LOGGER.trace("code2 is null");
        }
        this.code2 = code2;
    }

    public String getId1() {
        return id1;
    }

    public void setId1(String id1) {
        if (id1 == null) {
            LOGGER.trace("id1 is null");
        }
        this.id1 = id1;
    }

    public String getId2() {
        return id2;
    }

    public void setId2(String id2) {
        if (id2 == null) {
            LOGGER.trace("id2 is null");
        }
        this.id2 = id2;
    }
}
