package com.bratavik.maxview.data;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.redfishadapter.model.RedfishAdapterModel;
import com.ibm.sysmgt.raidmgr.util.AutoDiscoveryEntry;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMNet;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.SystemTable;
import com.ibm.sysmgt.storage.api.Progress;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.enterprise.EnterpriseHelper;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.Job;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.LogicalDeviceNameMapping;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import org.apache.wink.json4j.JSONObject;
import org.primefaces.model.TreeNode;

/**
 * Holds the GUI-side state: the tree root, managed systems, the system table, and job lists kept
 * per host and merged. Only the tree-id map is guarded, by the static LOCK, which every instance
 * shares. The flags the GUI toggles are AtomicBooleans.
 */
public class GUIDataModel {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private static final Object LOCK = new Object();

	private Map<String, Boolean> treeNodeIDMap = new ConcurrentHashMap<>();
	private Map<Integer, List<String>> eventCodeListMap = new ConcurrentHashMap<>();
	private boolean hideAjaxProgressDialog;
	private boolean hideLocateOperationAjaxProgressDialog;
	private AlertData lastReceivedAlert;
	private TreeNode root = null;
	private ManagedSystems managedSystems = null;
	private List<SystemTable> systemTableListForAddSystem = new ArrayList<>();
	private List<SystemTable> systemTable = new ArrayList<>();
	private volatile List<Job> jobs = new ArrayList<>();
	private HashMap<String, ArrayList<Job>> jobMap = new HashMap<>();
	private ArrayList managedSystemTable = new ArrayList<>();
	private boolean mcpAdapterPresent = false;
	private AtomicBoolean onlyProgressPercentageChange = new AtomicBoolean(false);
	private boolean isStatDataSync = false;
	private RaidObject statDataObj = null;
	private JSONObject enterPriseDetails = new JSONObject();
	private volatile String eventDescription;
	private AtomicBoolean isWizardOrDialogOpened = new AtomicBoolean(false);
	private Map<RaidSystem, LogicalDeviceNameMapping> logicalDeviceNameMap = new HashMap<>();
	private AtomicBoolean maxViewGUILostFocus = new AtomicBoolean(false);
	private AtomicBoolean maxViewGUILostFocusAndEventReceived = new AtomicBoolean(false);

	/**
	 * Builds the system table from the Redfish hosts found so far and skips the local address. The
	 * discovered set is cleared afterward, so each host is offered only once per discovery.
	 */
	public void initSystemTable(ServerCommunicator serverCommunicator) {
		List<SystemTable> localSystemTable = new LinkedList<>();

		// Cleared first, then refilled at the end with the same row objects as systemTable, not
		// copies.
		systemTableListForAddSystem.clear();
		SystemTable sysTable = null;
		int rowKey = 0;

		Set<AutoDiscoveryEntry> systems = RedfishAdapterModel.getInstance().getDiscoveredHosts();
		for (AutoDiscoveryEntry discoveredServer : systems) {
			String ipAddress = discoveredServer.getHostName();
			if (ipAddress != null) {
				if (ipAddress.equals(JCRMNet.getDynamicHostAddress())) {
					LOGGER.debug("we found the system in the tree already");
					continue;
				}
				// rowKey advances only for added rows, so keys run 0, 1, 2… with no gaps.
				sysTable = new SystemTable(rowKey++, ipAddress, "", "", ipAddress, ipAddress);
				sysTable.setCommunicationProtocol(2);
				sysTable.setRedfishAccessPath(discoveredServer.getTransportProtocol(), discoveredServer.getPortNumber(),
						"/redfish/v1");
				if (localSystemTable.add(sysTable)) {
					LOGGER.trace("Added the element");
				}
			}
		}
		RedfishAdapterModel.getInstance().clearDiscoveredRedfishServers();
		setSystemTable(localSystemTable);
		for (SystemTable systemTableClone : systemTable) {
			if (systemTableListForAddSystem.add(systemTableClone)) {
				LOGGER.trace("Added the element");
			}
		}
	}

	/**
	 * Only the six listed status codes count as active or queued. Any other value returns false.
	 */
	public boolean isActiveOrQueued(int status) {
		switch (status) {
		case 1:
		case 2:
		case 3:
		case 48:
		case 51:
		case 52:
			return true;
		default:
			return false;
		}
	}

	public boolean isHideAjaxProgressDialog() {
		return hideAjaxProgressDialog;
	}

	public boolean isHideLocateOperationAjaxProgressDialog() {
		return hideLocateOperationAjaxProgressDialog;
	}

	public boolean isMCPAdapterPresent() {
		return mcpAdapterPresent;
	}

	public boolean isOnlyProgressPercentageChange() {
		return onlyProgressPercentageChange.get();
	}

	/**
	 * Needs managedSystems to be set first. Returns true at the first system that is of type 1, or
	 * matches the local host name or address, and has an access level other than 1.
	 */
	public boolean isStandardUserLoggedInToLocalSystem() {
		Vector<ManagedSystem> systems = managedSystems.getManagedSystems();
		ManagedSystem system = null;
		for (ManagedSystem system2 : systems) {
			system = system2;
			if (system.getSystemType() == 1
					&& system.getAccessLevel() != 1) {
				return true;
			}
			String hostName = system.getManagedSystemID().getHostName();
			String hostAddress = system.getManagedSystemID().getHostAddress();
			if ((hostName != null && hostName.equals(JCRMNet.getHostname()))
					|| (hostAddress != null && hostAddress.equals(JCRMNet.getHostAddress()))) {
				if (system.getAccessLevel() != 1) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isStatDataSync() {
		return isStatDataSync;
	}

	public boolean isWizardOrDialogOpened() {
		return isWizardOrDialogOpened.get();
	}

	/**
	 * Walks the tree depth-first and records each node's expanded state by id. Every node's data
	 * must be a MaxViewNode. LOCK is reentrant, so the recursive calls do not block. A
	 * StackOverflowError is logged, and the entries stored before it remain.
	 */
	private void mapTreeNodeIdWithTreeExpanded(TreeNode node) {
		synchronized (LOCK) {
			if (null == node) {
				LOGGER.trace("node is null");
			}
			TreeNode[] nodes = { node };

			try {
				for (TreeNode treeNode : nodes[0].getChildren()) {
					treeNodeIDMap.put(((MaxViewNode) treeNode.getData()).getId(),
							((MaxViewNode) treeNode.getData()).isNodeExpanded());
					mapTreeNodeIdWithTreeExpanded(treeNode);
				}
			} catch (StackOverflowError stackOverflowError) {
				LOGGER.error(
						"StackOverflowError occured while storing the expand/collapse nodes[0] for the enterprise tree nodes[0]: "
								+ stackOverflowError.getMessage());
			}
		}
	}

	/**
	 * Needs root set with at least one child. Only the first child is treated as the enterprise
	 * node; it gets a fresh helper and is expanded.
	 */
	public void refresh() {
		if (root.getChildren() == null) {
			return;
		}
		TreeNode entNode = null;
		entNode = (TreeNode) root.getChildren().iterator().next();
		EnterpriseHelper helper = new EnterpriseHelper();
		helper.init(managedSystems);
		((MaxViewNode) entNode.getData()).setHelper(helper);
		entNode.setExpanded(true);
	}

	/**
	 * A null job is ignored. Removal relies on Job.equals.
	 */
	public void removeJobs(Job job) {
		if (job == null) {
			LOGGER.trace("job is null");
		} else {
			Job[] jobArray = { job };
			if (jobs.remove(jobArray[0])) {
				LOGGER.trace("Removed the element");
			}
		}
	}

	/**
	 * Null is logged but still stored, so readers can get null. The setters below behave the same
	 * way.
	 */
	public void setEnterPriseDetails(JSONObject enterPriseDetails) {
		if (null == enterPriseDetails) {
			LOGGER.trace("enterPriseDetails is null");
		}
		this.enterPriseDetails = enterPriseDetails;
	}

	public void setEventCodeListMap(Map<Integer, List<String>> eventCodeListMap) {
		if (null == eventCodeListMap) {
			LOGGER.trace("eventCodeListMap is null");
		}
		this.eventCodeListMap = eventCodeListMap;
	}

	public void setEventDescription(String eventDescription) {
		if (null == eventDescription) {
			LOGGER.trace("eventDescription is null");
		}
		this.eventDescription = eventDescription;
	}

	public void setHideAjaxProgressDialog(boolean hideAjaxProgressDialog) {
		if (hideAjaxProgressDialog) {
			LOGGER.trace("hideAjaxProgressDialog is true");
		}
		this.hideAjaxProgressDialog = hideAjaxProgressDialog;
	}

	public void setHideLocateOperationAjaxProgressDialog(boolean hideLocateOperationAjaxProgressDialog) {
		if (hideLocateOperationAjaxProgressDialog) {
			LOGGER.trace("hideLocateOperationAjaxProgressDialog is true");
		}
		this.hideLocateOperationAjaxProgressDialog = hideLocateOperationAjaxProgressDialog;
	}

	/**
	 * A null list is ignored and the current jobs stay. The caller's list itself is kept, not a
	 * copy.
	 */
	public void setJobs(ArrayList<Job> jobs) {
		if (jobs == null) {
			LOGGER.trace("jobs is null");
		} else {
			ArrayList[] jobsArray = { jobs };
			this.jobs = jobsArray[0];
		}
	}

	public void setLastReceivedAlert(AlertData lastReceivedAlert) {
		if (null == lastReceivedAlert) {
			LOGGER.trace("lastReceivedAlert is null");
		}
		this.lastReceivedAlert = lastReceivedAlert;
	}

	public void setLogicalDeviceNameMap(Map<RaidSystem, LogicalDeviceNameMapping> logicalDeviceNameMap) {
		if (null == logicalDeviceNameMap) {
			LOGGER.trace("logicalDeviceNameMap is null");
		}
		this.logicalDeviceNameMap = logicalDeviceNameMap;
	}

	public void setManagedSystems(ManagedSystems managedSystems) {
		if (null == managedSystems) {
			LOGGER.trace("managedSystems is null");
		}
		this.managedSystems = managedSystems;
	}

	public void setManagedSystemTable(ArrayList managedSystemTable) {
		if (null == managedSystemTable) {
			LOGGER.trace("managedSystemTable is null");
		}
		this.managedSystemTable = managedSystemTable;
	}

	public void setMCPAdapterPresent(boolean mcpAdapterPresent) {
		if (mcpAdapterPresent) {
			LOGGER.trace("mcpAdapterPresent is true");
		}
		this.mcpAdapterPresent = mcpAdapterPresent;
	}

	public void setOnlyProgressPercentageChange(boolean onlyProgressPercentageChange) {
		if (onlyProgressPercentageChange) {
			LOGGER.trace("onlyProgressPercentageChange is true");
		}
		this.onlyProgressPercentageChange.set(onlyProgressPercentageChange);
	}

	public void setRoot(TreeNode root) {
		if (null == root) {
			LOGGER.trace("root is null");
		}
		this.root = root;
	}

	public void setStatDataObj(RaidObject statDataObj) {
		if (null == statDataObj) {
			LOGGER.trace("statDataObj is null");
		}
		this.statDataObj = statDataObj;
	}

	public void setStatDataSync(boolean isStatDataSync) {
		if (isStatDataSync) {
			LOGGER.trace("isStatDataSync is true");
		}
		this.isStatDataSync = isStatDataSync;
	}

	public void setSystemTable(List<SystemTable> systemTable) {
		if (null == systemTable) {
			LOGGER.trace("systemTable is null");
		}
		this.systemTable = systemTable;
	}

	public void setSystemTableListForAddSystem(List<SystemTable> systemTableListForAddSystem) {
		if (null == systemTableListForAddSystem) {
			LOGGER.trace("systemTableListForAddSystem is null");
		}
		this.systemTableListForAddSystem = systemTableListForAddSystem;
	}

	/**
	 * Swapped under the same LOCK as the tree walk, so a replacement waits until any walk in
	 * progress ends.
	 */
	public void setTreeNodeIDMap(Map<String, Boolean> treeNodeIDMap) {
		synchronized (LOCK) {
			if (null == treeNodeIDMap) {
				LOGGER.trace("treeNodeIDMap is null");
			}
			this.treeNodeIDMap = treeNodeIDMap;
		}
	}

	public void setWizardOrDialogOpened(boolean isWizardOrDialogOpened) {
		if (isWizardOrDialogOpened) {
			LOGGER.trace("isWizardOrDialogOpened is true");
		}
		this.isWizardOrDialogOpened.set(isWizardOrDialogOpened);
	}

	/**
	 * Reloads the managed systems and passes that same object to the communicator, so both share
	 * one instance.
	 */
	public void update(String id) {
		managedSystems = Launch.getLaunch().getManagedSystems();
		ServerCommunicator.getInstance().setManagedSystems(managedSystems);
	}

	/**
	 * Returns true when the GUI must redraw jobs. That happens when the host has no stored list
	 * yet, the list size differs, a matched job's progress, priority or task name changed, or the
	 * task ids no longer all match. Null arguments return false and change nothing.
	 */
	public boolean updateJobMap(String hostName, ArrayList<Job> newJobList) {
		boolean needsGUIRefresh = false;
		if (hostName != null && newJobList != null) {
			ArrayList<Job> newJobListCopy = new ArrayList<>(newJobList);
			ArrayList<Job> oldJobList = jobMap.get(hostName);
			if (oldJobList == null) {
				needsGUIRefresh = true;
			} else {

				// Equal sizes can still hide a swap. For example, old {A, B} and new {A, C} both
				// hold 2 jobs, but only 1 id matches, so the count check below forces a refresh.
				if (oldJobList.size() == newJobListCopy.size()) {
					// Cleared before each equal-size comparison. It ends up true only when the
					// first change found is a progress change.
					setOnlyProgressPercentageChange(false);
					int existingJobCount = 0;
					for (Job oldJob : oldJobList) {
						for (Job newJob : newJobListCopy) {
							// An old job with a null task id never counts as a match, so it always
							// pushes the count check toward a refresh.
							if ((oldJob.getTaskId()) != null && oldJob.getTaskId().equals(newJob.getTaskId())) {
								// We got the match
								existingJobCount = existingJobCount + 1;
								// For progress value
								if (oldJob.getProgress() != null
										&& !oldJob.getProgress().equals(newJob.getProgress())) {
									needsGUIRefresh = true;
									setOnlyProgressPercentageChange(true);
									// This break only leaves the inner loop. The outer loop stops
									// on the needsGUIRefresh check below.
									break;
								}
								// For priority value
								if (oldJob.getPriority() != null
										&& !oldJob.getPriority().equals(newJob.getPriority())) {
									needsGUIRefresh = true;
									break;
								}
								// For task name
								if (oldJob.getTaskName() != null
										&& !oldJob.getTaskName().equals(newJob.getTaskName())) {
									needsGUIRefresh = true;
									break;
								}
							}
						}
						if (needsGUIRefresh) {
							break;
						}
					}
					// The following is for the case if old job size and new
					// job
					// size is same but actually there will be a new job added
					// and
					// old job removed
					if (!needsGUIRefresh && existingJobCount != newJobListCopy.size()) {
						needsGUIRefresh = true;
					}
				} else {
					needsGUIRefresh = true;
				}
			}
			if (needsGUIRefresh) {
				// A copy is stored only on refresh, so the next call compares against the last
				// list that caused a redraw. Later edits to the caller's list do not reach the
				// stored copy.
				jobMap.put(hostName, newJobListCopy);
				// Collect all jobs from all systems
				jobs.clear();
				for (ArrayList<Job> value : jobMap.values()) {
					if (jobs.addAll(value)) {
						LOGGER.trace("AddedAll value to the list");
					}
				}
				getScheduledJobs();
			}
		} else {
			LOGGER.trace("hostName or newJobList is null");
		}
		return needsGUIRefresh;
	}

	/**
	 * Converts Progress entries into Jobs keyed by host, controller and device, then hands them to
	 * updateJobMap. Entries are skipped when an id cannot be resolved or taskType is -1. A null
	 * jobs list still sends an empty list for a non-null host. The stored list then differs in
	 * size and is replaced, which clears that host's jobs.
	 */
	public boolean updateProgressList(ArrayList<Progress> jobs, String hostName) {
		ArrayList<Job> newJobs = new ArrayList<>();
		if (jobs != null && hostName != null) {
			ArrayList[] jobsArray = { jobs };
			for (Object object : jobsArray[0]) {
				Progress progress = (Progress) object;
				int actualAdapterId = 0;
				String logicalId = null;
				String deviceId = null;
				Job job = new Job();
				String targetResourceURI = progress.getTargetResourceURI();
				String[] resourceURISplit = targetResourceURI.split("/");
				int i = 0;
				int adapterIndex = -1;
				int logicalDeviceIndex = -1;
				int physicalDeviceIndex = -1;
				// Records the last index of each marker segment. The id is then read from the
				// segment right after it.
				for (i = 0; i < resourceURISplit.length; i++) {
					if (resourceURISplit[i].equals("StorageServices")) {
						adapterIndex = i;
					} else if (resourceURISplit[i].equals("Drives")) {
						physicalDeviceIndex = i;
					} else if (resourceURISplit[i].equals("Volumes")) {
						logicalDeviceIndex = i;
					}
				}
				String adapterId = getId(resourceURISplit[adapterIndex + 1]);
				if (adapterId == null) {
					LOGGER.info("Unable to find controller id in url " + targetResourceURI);
					continue;
				} else {
					actualAdapterId = Integer.parseInt(adapterId);
				}
				// When a URI names both a volume and a drive, the logical drive wins and deviceId
				// stays null.
				if (logicalDeviceIndex != -1) {
					logicalId = getId(resourceURISplit[logicalDeviceIndex + 1]);
					if (logicalId == null) {
						LOGGER.info("Unable to fetch logical drive id in url " + targetResourceURI);
						continue;
					}
				} else if (physicalDeviceIndex != -1) {
					deviceId = getId(resourceURISplit[physicalDeviceIndex + 1]);
					if (deviceId == null) {
						LOGGER.info("Unable to find disk id in url " + targetResourceURI);
						continue;
					}
				}
				// IPv4 addresses are kept whole. Splitting them on dots would leave only the first
				// octet.
				if (!JCRMNet.isValidIPV4Address(hostName)) {
					// Keep only the short host name, without the domain
					if (hostName.contains(".")) {
						// For example, "node7.lab.local" becomes "node7".
						String[] hostNameWithDomain = hostName.split("\\.");
						hostName = hostNameWithDomain[0];
					}
				}
				// Job key: host, controller, then the disk or the logical drive
				String jobKey;
				// An empty host name drops the host prefix, so the key starts with the controller
				// id.
				if (hostName != null && !hostName.isEmpty()) {
					jobKey = hostName + "_" + actualAdapterId + "_JOB_";
				} else {
					jobKey = actualAdapterId + "_JOB_";
				}
				// With host "node7", controller 1 and logical id "2", the key is
				// "node7_1_JOB_2_2". With drive id "5" it is "node7_1_JOB_4_0_3_5".
				if (deviceId != null) {
					jobKey = jobKey + "4_0_3_" + deviceId;
				} else {
					jobKey = jobKey + "2_" + logicalId;
				}
				job.setJobKey(jobKey);
				job.setTaskURI(progress.getTaskURI());
				job.setPriority(progress.getPriority());
				job.setProgress(getPercentCompleteString(progress.getPercentComplete()));
				String taskId = new Integer(progress.getTaskID()).toString();
				job.setTaskId(taskId);
				byte taskType = progress.getTaskType();
				// A taskType of -1 is logged and the job is not added, so it disappears from the
				// host's list on this update.
				if (taskType != -1) {
					job.setTaskType(taskType);
					byte opCode = (byte) DataProcConstants.taskType_RaidLibToJCRM(job.getTaskType());
					job.setSource(progress.getSourceAddress());
					job.setTaskName(progress.getTaskDescription());
					job.setRecurring(JCRMUtil.nls("notEventNever"));
					job.setState(JCRMUtil.nls("sanJobStateRunning"));
					ZonedDateTime startTime = progress.getStartTime();
					if (startTime != null) {
						job.setStartTime(startTime.toString());
					}
					if (newJobs.add(job)) {
						LOGGER.trace("Added the element");
					}
				} else {
					LOGGER.error("The taskType value is invalid. taskType = " + taskType);
				}
			}
		} else {
			LOGGER.trace("jobs is null");
		}
		if (hostName == null) {
			LOGGER.trace("hostName is null hence returning false");
			return false;
		} else {
			return getInstance().updateJobMap(hostName, newJobs);
		}
	}

	/**
	 * @return the maxViewGUILostFocus
	 */
	public boolean isMaxViewGUILostFocus() {
		return maxViewGUILostFocus.get();
	}

	/**
	 * @param maxViewGUILostFocus the maxViewGUILostFocus to set
	 */
	public void setMaxViewGUILostFocus(boolean maxViewGUILostFocus) {
		if (maxViewGUILostFocus) {
			LOGGER.trace("maxViewGUILostFocus is false");
		}
		this.maxViewGUILostFocus.set(maxViewGUILostFocus);
	}

	/**
	 * @return the maxViewGUILostFocusAndEventReceived
	 */
	public boolean isMaxViewGUILostFocusAndEventReceived() {
		return maxViewGUILostFocusAndEventReceived.get();
	}

	/**
	 * @param maxViewGUILostFocusAndEventReceived the
	 *                                            maxViewGUILostFocusAndEventReceived
	 *                                            to set
	 */
	public void setMaxViewGUILostFocusAndEventReceived(boolean maxViewGUILostFocusAndEventReceived) {
		if (maxViewGUILostFocusAndEventReceived) {
			LOGGER.trace("maxViewGUILostFocusAndEventReceived is false");
		}
		this.maxViewGUILostFocusAndEventReceived.set(maxViewGUILostFocusAndEventReceived);
	}
}
