package com.bratavik.maxview.data;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.SanitizeMethod;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.helper.Job;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class GUIDataModel {

  private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

  /**
   * Static, so one lock is shared by every instance of this model.
   */
  private static final Object LOCK = new Object();

  /** The tree node ids, each followed by a Boolean that indicates if the tree node is checked. */
  private Map<String, Boolean> treeNodeIDMap = new ConcurrentHashMap<String, Boolean>();
  private TreeNode root = null;
  private ManagedSystems managedSystems = null;
  private List<SystemTable> systemTableListForAddSystem = new ArrayList<SystemTable>();

  /** The system table. */
  private List<SystemTable> systemTable = new ArrayList<SystemTable>();
  /**
   * volatile only makes reassignments of the list reference visible across threads; the list
   * contents are not guarded.
   */
  private volatile List<Job> jobs = new ArrayList<Job>();

  /** The managed system table. */
  private ArrayList managedSystemTable = new ArrayList();

  private RaidObject statDataObj = null;
  private Object statsLock;

  /**
   * Uses the login info hostname and returns null when it or the login info is missing, so callers
   * must skip that system.
   */
  private String getManagedSystemIPAddress(ManagedSystem managedSystem) {

    if (managedSystem.getLoginInfo() != null && managedSystem.getLoginInfo().getHostname() != null)
      return (managedSystem.getLoginInfo().getHostname());
    else {
      LOGGER.info("Unable to set the hostIP, skipping the system: " + managedSystem.toString());
      return (null);
    }
  }

  /**
   * Gets the managed systems.
   *
   * @return the managed systems
   */
  public ManagedSystems getManagedSystems() {
    // Returns the stored reference itself, which is null until it is set.
    ManagedSystems[] managedSystem = new ManagedSystems[] {this.managedSystems};
    return managedSystem[0];
  }

  /**
   * Gets the managed system table.
   *
   * @return the managed system table
   */
  public ArrayList getManagedSystemTable() {

    // Returns a shallow copy, so callers can neither change the table nor see the next rebuild's
    // clear; the SystemTable rows are shared.
    return (new ArrayList(managedSystemTable));
  }

  private String getOtherDeviceIcon(int devType) {
    String iconStr;
    // Pick the icon for the device type
    switch (devType) {
      case 1:
        iconStr = "../resource/images/s_tape.gif";
        break;

      case 5:
        iconStr = "../resource/images/s_cdrom.gif";
        break;

      case 6:
        iconStr = "../resource/images/s_scanner.gif";
        break;

      case 30:
        iconStr = "../resource/images/s_removable.gif";
        break;

      // Any unlisted device type shares the removable icon with type 30.
      default:
        iconStr = "../resource/images/s_removable.gif";
        break;
    }
    return iconStr;
  }

  /**
   * Gets the percent completed for a job.
   *
   * @param job the job
   * @return the percent completed
   */
  public int getPercentCompleted(Job job) {
    if (job == null) LOGGER.trace("job is null");
    Job[] jobs = new Job[] {job};
    String prog = jobs[0].getProgress();
    // Integer.parseInt throws NumberFormatException when the progress string is null or not a
    // plain integer.
    return (Integer.parseInt(prog));
  }

  /**
   * Gets the percent complete string, the percent clamped to 0..100 as a string.
   *
   * @param percent the percent
   * @return the percent complete string
   */
  public String getPercentCompleteString(int percent) {
    // Clamps to 0..100, e.g. 150 gives "100" and -5 gives "0".
    if (percent > 100) {
      percent = 100;
    } else if (percent < 0) {
      percent = 0;
    }
    return (new Integer(percent).toString());
  }

  /**
   * Maps a rebuild status code to a rebuild mode.
   */
  public int getRebuildMode(int status) {
    switch (status) {
      case 9:
        return 3;

      case 10:
        return 1;

      case 11:
        return 2;

      // Any status other than 9, 10 or 11 maps to -1.
      default:
        return (-1);
    }
  }

  public String getRecurringString(int index) {
    String reccStr;
    switch (index) {
      case 0:
        reccStr = "Never";
        break;

      case 1:
        reccStr = "Daily";
        break;

      case 2:
        reccStr = "Weekly";
        break;

      case 3:
        reccStr = "Monthly";
        break;

      // An out-of-range index is shown as "Never", the same as 0.
      default:
        reccStr = "Never";
        break;
    }

    return (reccStr);
  }

  /**
   * Gets the root node of the tree.
   *
   * @return the root
   */
  public TreeNode getRoot() {

    // The wrapper's data is root itself, so this returns the same node, or null before it is set.
    return (TreeNode) (new DefaultTreeNode(root)).getData();
  }

  /**
   * Does nothing.
   */
  public void getScheduledJobs() {
    ;
  }

  /**
   * Gets the severity str.
   *
   * @param eventType the event type
   * @return the severity str
   */
  public String getSeverityStr(int eventType) {
    switch (eventType) {
      case 1:
        return (JCRMUtil.nls("eventViewerInfo", null));

      case 2:
        return (JCRMUtil.nls("eventViewerWarning", null));

      case 4:
        return (JCRMUtil.nls("eventViewerError", null));

      case 8:
        return (JCRMUtil.nls("eventViewerProgress", null));

      // Unknown event types are shown as informational.
      default:
        return (JCRMUtil.nls("eventViewerInfo", null));
    }
  }

  /**
   * Gets the stat data obj. This object is used to keep the statistics data.
   *
   * @return the stat data obj
   */
  public RaidObject getStatDataObj() {
    RaidObject[] raidObjects = new RaidObject[] {statDataObj};
    return raidObjects[0];
  }

  /**
   * Gets the stats lock.
   *
   * @return the stats lock
   */
  public Object getStatsLock() {
    Object[] objects = new Object[] {statsLock};
    return objects[0];
  }

  /**
   * Gets the name of an initiated subtask: the secure erase task string followed by the sanitize
   * method in parentheses.
   */
  public String getSubTaskNameString(int subTaskType) {
    String subTaskName = "";
    switch (subTaskType) {
      case 1:
        // Assign the secure erase task string to the subtaskname,
        // and add (Zero) to indicate that is secure erase zero
        subTaskName =
            JCRMUtil.nls("agentInfoSecureEraseTaskString")
                + " ("
                + SanitizeMethod.ZERO.getName()
                + ")";
        break;

      case 2:
        // Assign the secure erase task string to the subtaskname,
        // and add (Random,Zero) to indicate that is secure erase
        // RandomZero
        subTaskName =
            JCRMUtil.nls("agentInfoSecureEraseTaskString")
                + " ("
                + SanitizeMethod.RANDOM_ZERO.getName()
                + ")";
        break;

      case 3:
        // Assign the secure erase task string to the subtaskname,
        // and add (Random,Random,Zero) to indicate that is secure
        // erase
        // RandomRandomZero
        subTaskName =
            JCRMUtil.nls("agentInfoSecureEraseTaskString")
                + " ("
                + SanitizeMethod.RANDOM_RANDOM_ZERO.getName()
                + ")";
        break;

      case 4:
        // Assign the secure erase task string to the subtaskname,
        // and add (Crypto Scramble) to indicate that is secure
        // erase
        // Crypto Scramble
        subTaskName =
            JCRMUtil.nls("agentInfoSecureEraseTaskString")
                + " ("
                + SanitizeMethod.CRYPTO_SCRAMBLE.getName()
                + ")";
        break;

      case 5:
        // Assign the secure erase task string to the subtaskname,
        // and add (Block Erase) to indicate that is secure erase
        // Block Erase
        subTaskName =
            JCRMUtil.nls("agentInfoSecureEraseTaskString")
                + " ("
                + SanitizeMethod.BLOCK_ERASE.getName()
                + ")";
        break;

      case 6:
        // Assign the secure erase task string to the subtaskname,
        // and add (Overwrite) to indicate that is secure erase
        // Overwrite
        subTaskName =
            JCRMUtil.nls("agentInfoSecureEraseTaskString")
                + " ("
                + SanitizeMethod.OVERWRITE.getName()
                + ")";
        break;

      // Unlike the cases above, this one appends fixed text instead of a SanitizeMethod name.
      case 7:
        // Assign the secure erase task string to the subtaskname,
        // and add (Sanitize Erase)
        subTaskName =
            new StringBuilder()
                .append(JCRMUtil.nls("agentInfoSecureEraseTaskString"))
                .append(" (")
                .append("Sanitize Erase")
                .append(")")
                .toString();
        break;

      // Unknown subtask types return an empty string.
      default:
        if (JCRMUtil.nls("agentInfoSecureEraseTaskString") == null) LOGGER.trace("nls is null");
        break;
    }

    return subTaskName;
  }

  /**
   * Gets the system table.
   *
   * @return the system table
   */
  public List<SystemTable> getSystemTable() {

    // Each call runs initSystemTable with the shared communicator before reading the table.
    initSystemTable(ServerCommunicator.getInstance());
    List[] systemTableArray = new List[] {systemTable};
    // A null table yields a fresh empty list; otherwise the internal list itself is returned, not
    // a copy.
    if (systemTableArray[0] == null) return new ArrayList<SystemTable>();
    return (systemTableArray[0]);
  }

  /**
   * Gets the system table list for add system.
   *
   * @return the system table list for add system
   */
  public List<SystemTable> getSystemTableListForAddSystem() {

    initSystemTable(ServerCommunicator.getInstance());
    List[] systemTables = new List[] {systemTableListForAddSystem};
    return (systemTables[0]);
  }

  /**
   * Gets the task name string.
   *
   * @param opCode the op code
   * @return the task name string
   */
  public String getTaskNameString(int opCode) {
    String taskName;
    switch (opCode) {
      case 15:
        taskName = "Build/Verify";
        break;

      case 1:
        taskName = "Clear (zero init)";
        break;

      case 2:
        taskName = "Format";
        break;

      case 3:
        taskName = "Verify with fix";
        break;

      case 5:
        taskName = "Verify";
        break;

      case 9:
        taskName = "Copyback";
        break;

      // Codes 10, 11 and 22 all show as "Rebuilding".
      case 10:
      case 11:
      case 22:
        taskName = "Rebuilding";
        break;

      case -53:
        taskName = "MaxCache Flushing";
        break;

      case -52:
        taskName = "MaxCache Coherency check";
        break;

      case -54:
        taskName = "Flashcopy";
        break;

      case -69:
        taskName = "Reconfiguring";
        break;

      case 12:
        taskName = JCRMUtil.nls("agentInfoSecureEraseTaskString");
        break;

      case 18:
        taskName = JCRMUtil.nls("agentInfoATASecureEraseTaskString");
        break;

      // Unlisted op codes show as "None".
      default:
        taskName = "None";
        break;
    }
    return taskName;
  }

  /**
   * Gets the task priority string.
   *
   * @param priority the priority
   * @return the task priority string
   */
  public String getTaskPriorityString(int priority) {
    switch (priority) {
      case 0:
        return ("High");

      case 1:
        return ("Medium");

      case 2:
        return ("Low");

      // Any value other than 0 or 1 shows as "Low".
      default:
        return ("Low");
    }
  }

  /**
   * Gets the tree node ID map.
   *
   * @return the tree node ID map
   */
  public Map<String, Boolean> getTreeNodeIDMap() {
    synchronized (LOCK) {
      // The view is not a snapshot. It reflects later changes to treeNodeIDMap, and the lock only
      // covers building the view.
      return (Collections.unmodifiableMap(treeNodeIDMap));
    }
  }

  /**
   * Initializes the managed systems, the enterprise tree and the managed system table.
   *
   * @param communicator the server communicator
   */
  public void init(ServerCommunicator communicator) {
    // Only logs a null communicator; the call on communicators[0] below still needs a non-null
    // value.
    if (communicator == null) LOGGER.trace("communicator is null");
    ServerCommunicator[] communicators = new ServerCommunicator[] {communicator};
    // Order matters: managed systems must be stored before initManagedSystemTable runs, because
    // that method iterates the stored managedSystems.
    setManagedSystems(communicators[0].getManagedSystems());
    LOGGER.debug("******** Initializing and creating the enterprise tree node ********");
    initRoot(communicators[0]);
    LOGGER.debug("******** Initialization and creation the enterprise tree node completed ********");
    LOGGER.debug("******** Initializating and creating the system table ********");
    initManagedSystemTable(communicators[0]);
    LOGGER.debug("******** Initialization and creation the system table completed ********");
    getScheduledJobs();
  }

  /**
   * Rebuilds the managed system table from the managed systems, skipping systems of type 1.
   *
   * @param communicator the server communicator
   */
  public void initManagedSystemTable(ServerCommunicator communicator) {
    managedSystemTable.clear();
    ManagedSystem system = null;
    SystemTable sysTable = null;
    for (int i = 0; i < managedSystems.getManagedSystems().size(); i++) {
      system = (ManagedSystem) managedSystems.getManagedSystems().get(i);
      if (system == null) {
        LOGGER.error("managedSystems.getManagedSystems().get(" + i + ") returns null value");
      } else if (system.getSystemType() != 1) {
        sysTable = null;
        if (system.getCommunicationPath() == 2) {
          // Paths 1 and 2 use the hostname as the address column. Every other path uses the
          // managed system ID's host address, and needs a tree RAID system.
          sysTable =
              new SystemTable(
                  i,
                  system.getHostname(),
                  system.getLoginInfo().getId(),
                  system.getLoginInfo().getCode(),
                  system.getHostname(),
                  system.getRaidSystemForTree().getServerName());
        } else if (system.getCommunicationPath() == 1) {
          sysTable =
              new SystemTable(
                  i,
                  system.getHostname(),
                  system.getLoginInfo().getId(),
                  system.getLoginInfo().getCode(),
                  system.getHostname(),
                  system.getRaidSystemForTree().getServerName());
        } else {
          RaidSystem raidSystem = system.getRaidSystemForTree();
          if (raidSystem != null) {
            sysTable =
                new SystemTable(
                    i,
                    system.getHostname(),
                    system.getLoginInfo().getId(),
                    system.getLoginInfo().getCode(),
                    system.getManagedSystemID().getHostAddress(),
                    raidSystem.getServerName());
          } else {
            // A system with no tree RAID system on this path is logged and left out of the table.
            LOGGER.error("raid system is null for " + system.getHostname());
          }
        }
        // sysTable is only added when one was built; ArrayList.add always returns true, so every
        // added row is traced.
        if (sysTable != null && managedSystemTable.add(sysTable)) LOGGER.trace("Addedd element");
      }
    }
  }
}
