package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.util.DiscoveryProtocol;
import com.bratavik.maxview.util.MaxviewUtil;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the values shown in the set controller properties dialog. Most string settings are
 * volatile, so a write is visible to other threads without a lock.
 */
public class SetPropertiesControllerDialogBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private volatile String maximumReadRequestSize;
	private volatile String monitorAndPerformanceDelay;
	private int monitorAndPerformanceDelayMaxValue;
	private int monitorAndPerformanceDelayMinValue;
	private volatile String ncqStr;
	private volatile String noBatteryWriteCacheStr;
	private volatile String optId;
	/**
	 * The count bounds are AtomicIntegers, whereas the other min/max bounds are plain ints.
	 */
	private AtomicInteger parallelConsistencyCheckCountMaxValue = new AtomicInteger();
	private AtomicInteger parallelConsistencyCheckCountMinValue = new AtomicInteger();
	private volatile String parallelConsistencyCheckCountStr;
	private List<String> performanceModes = new ArrayList<>();
	private volatile String performanceModeStr;
	private int postPromptTimeout;
	private int postPromptTimeoutMaxValue;
	private int postPromptTimeoutMinValue;
	private volatile String powerManagementStr;
	private volatile String powerMode;
	private Map<String, String> powerModeSelectList = null;
	private volatile String preserveCacheStr;
	private List<DiscoveryProtocol> protocolList = new ArrayList<>();
	private volatile String queueDepthStr;
	private int readCacheRatio;
	private volatile String rebuildPriorityStr;
	private List<String> sanitizeLockOption = new ArrayList<>();
	private volatile String sanitizeLockValue;
	private int selectedIndex;
	private volatile String selectedMode;
	private volatile String selectedProtocol;
	private boolean driveWriteCachePolicyUnchangedSupported;
	private volatile String spareActivationModeStr;
	private volatile String spareActivationModeToolTip;
	private volatile String statsStr;
	private ZonedDateTime stayAwakePeriodStart;
	private ZonedDateTime stayAwakePeriodStop;
	private volatile String survivalMode;
	private volatile String tabName = "";
	private volatile String taskPriority;
	private AtomicInteger totalDriveCountInAdapter = new AtomicInteger();
	private volatile String validationMessage;
	private volatile String verifyWriteStr;
	private volatile String waitForCacheRoomStr;
	private List<String> weekDaysSelected = new ArrayList<>();

	private int writeCacheBypassThreshold;
	private int writeCacheBypassThresholdMaxValue;

	private int writeCacheBypassThresholdMinValue;
	private List<String> writeCachePolicyForConfiguredDrivesOptions = new ArrayList<>();
	private volatile String writeCachePolicyForConfiguredDrives;
	private volatile String writeCachePolicyForHBADrives;
	private volatile String writeCachePolicyForUnconfiguredDrives;

	private int writeCacheRatio;
	/**
	 * Held only while reading the total drive count.
	 */
	private final Object LOCK = new Object();

	public String getMaximumReadRequestSize() {
		return maximumReadRequestSize;
	}

	public String getMonitorAndPerformanceDelay() {
		return monitorAndPerformanceDelay;
	}

	public int getMonitorAndPerformanceDelayMaxValue() {
		return monitorAndPerformanceDelayMaxValue;
	}

	public int getMonitorAndPerformanceDelayMinValue() {
		return monitorAndPerformanceDelayMinValue;
	}

	public String getNcqStr() {
		return ncqStr;
	}

	public String getNoBatteryWriteCacheStr() {
		return noBatteryWriteCacheStr;
	}

	public String getOptId() {
		return optId;
	}

	public int getParallelConsistencyCheckCountMaxValue() {
		return parallelConsistencyCheckCountMaxValue.get();
	}

	public int getParallelConsistencyCheckCountMinValue() {
		return parallelConsistencyCheckCountMinValue.get();
	}

	public String getParallelConsistencyCheckCountStr() {
		return parallelConsistencyCheckCountStr;
	}

	/**
	 * A null field yields a new empty list whose edits are not kept; otherwise the live field list
	 * is returned and edits go straight into it.
	 */
	public List<String> getPerformanceModes() {
		List<String> performanceModesArray[] = (List<String>[]) new List<?>[] {
			performanceModes
		};
		if (performanceModesArray[0] == null) {
			return new ArrayList<>();
		} else {
			return performanceModesArray[0];
		}

	}

	public String getPerformanceModeStr() {
		return performanceModeStr;
	}

	public int getPostPromptTimeout() {
		return postPromptTimeout;
	}

	public int getPostPromptTimeoutMaxValue() {
		return postPromptTimeoutMaxValue;
	}

	public int getPostPromptTimeoutMinValue() {
		return postPromptTimeoutMinValue;
	}

	public String getPowerManagementStr() {
		return powerManagementStr;
	}

	public String getPowerMode() {
		return powerMode;
	}

	/**
	 * Unlike the list getters, a set map comes back as a read-only view. A null map gives a new,
	 * modifiable empty map whose changes are dropped.
	 */
	public Map<String, String> getPowerModeSelectList() {
		return ((powerModeSelectList == null) ? new HashMap<>()
			: Collections.unmodifiableMap(powerModeSelectList));
	}

	/**
	 * Joins the three power mode tooltip texts with newlines, in the order operational, minimum
	 * power, maximum performance.
	 */
	public String getPowerModeString() {
		return MaxviewUtil.getMsgNls().getString(
			"controllerPropertiesSettingsPowerModeOperationalToolTip") + "\n"
			+ MaxviewUtil.getMsgNls().getString(
				"controllerPropertiesSettingsPowerModeMinimumPowerToolTip") + "\n"
			+ MaxviewUtil.getMsgNls().getString(
				"controllerPropertiesSettingsPowerModeMaximumPerformanceToolTip");
	}

	public String getPreserveCacheStr() {
		return preserveCacheStr;
	}

	/**
	 * Same null handling as the performance modes: the live list, or a new empty one.
	 */
	public List<DiscoveryProtocol> getProtocolList() {
		List<DiscoveryProtocol> protocolListArray[] = (List<DiscoveryProtocol>[]) new List<?>[] {
			protocolList
		};
		if (protocolListArray[0] == null) {
			return new ArrayList<>();
		} else {
			return protocolListArray[0];
		}

	}

	public String getQueueDepthStr() {
		return queueDepthStr;
	}

	public int getReadCacheRatio() {
		return readCacheRatio;
	}

	public String getRebuildPriorityStr() {
		return rebuildPriorityStr;
	}

	/**
	 * The live list, or a new empty one when the field is null.
	 */
	public List<String> getSanitizeLockOption() {
		List<String> sanitizeLockOptionArray[] = (List<String>[]) new List<?>[] {
			sanitizeLockOption
		};
		if (sanitizeLockOptionArray[0] == null) {
			return new ArrayList<>();
		} else {
			return sanitizeLockOptionArray[0];
		}

	}

	public String getSanitizeLockValue() {
		return sanitizeLockValue;
	}

	public int getSelectedIndex() {
		return selectedIndex;
	}

	public String getSelectedMode() {
		return selectedMode;
	}

	public String getSelectedProtocol() {
		return selectedProtocol;
	}

	public String getSpareActivationModeStr() {
		return spareActivationModeStr;
	}

	public String getSpareActivationModeToolTip() {
		return spareActivationModeToolTip;
	}

	public String getStatsStr() {
		return statsStr;
	}

	/**
	 * May be null when no start time is set; the minutes getter handles that.
	 */
	public ZonedDateTime getStayAwakePeriodStart() {
		ZonedDateTime stayAwakePeriodStartArray[] = (ZonedDateTime[]) new ZonedDateTime[] {
			stayAwakePeriodStart
		};
		return stayAwakePeriodStartArray[0];
	}

	/**
	 * Minutes since midnight, in the JVM default time zone rather than the zone stored in the
	 * value; 07:30 gives 450, so results run from 0 to 1439. A null start also returns 0, the same
	 * as midnight.
	 */
	public int getStayAwakePeriodStartInMinutes() {
		if (getStayAwakePeriodStart() != null) {
			Calendar selectedCalender = Calendar.getInstance();
			selectedCalender.setTimeInMillis(getStayAwakePeriodStart().toInstant().toEpochMilli());
			return Math.addExact(Math.multiplyExact(selectedCalender.get(Calendar.HOUR_OF_DAY), 60), selectedCalender.get(Calendar.MINUTE));
		} else {
			return 0;
		}

	}

	public ZonedDateTime getStayAwakePeriodStop() {
		ZonedDateTime stayAwakePeriodStopArray[] = (ZonedDateTime[]) new ZonedDateTime[] {
			stayAwakePeriodStop
		};
		return stayAwakePeriodStopArray[0];
	}

	/**
	 * Same conversion as the start time: 18:15 gives 1095, and null gives 0.
	 */
	public int getStayAwakePeriodStopInMinutes() {
		if (getStayAwakePeriodStop() != null) {
			Calendar selectedCalender = Calendar.getInstance();
			selectedCalender.setTimeInMillis(getStayAwakePeriodStop().toInstant().toEpochMilli());
			return Math.addExact(Math.multiplyExact(selectedCalender.get(Calendar.HOUR_OF_DAY), 60), selectedCalender.get(Calendar.MINUTE));
		} else {
			return 0;
		}

	}

	public String getSurvivalMode() {
		return survivalMode;
	}

	public String getTabName() {
		return tabName;
	}

	public String getTaskPriority() {
		return taskPriority;
	}

	/**
	 * The read of the stored total happens while LOCK is held.
	 */
	public int getTotalDriveCountInAdapter() {
		int get;
		synchronized (LOCK) {

			int failDriveCount = getfailedDriveCountInAdapter();
			if (failDriveCount < 0) {
				LOGGER.trace("failDriveCount is negative");
			}
			get = totalDriveCountInAdapter.get();
		}
		return get;
	}

	public String getValidationMessage() {
		return validationMessage;
	}

	/**
	 * Builds the candidate target counts for a connector: its phy count divided by each supported
	 * port link width, in the order 4, 2, 1. With 8 phys and all widths supported the list is [2,
	 * 4, 8]. Zero phys or no supported width gives an empty list. The connector must not be null.
	 */
	private List<Integer> getValidDirectAttachedTargets(SASConnector sasConnector) {

		SASConnector sasConnectors[] = (SASConnector[]) new SASConnector[] {
			sasConnector
		};
		List<Integer> validTargets = new ArrayList<>();
		if (sasConnectors[0].getPhyCount() != 0) {
			if (sasConnectors[0].isPortLinkWidth4Supported()) {
				int validTarget = sasConnectors[0].getPhyCount() / 4;
				if (validTargets.add(validTarget)) {
					LOGGER.trace("Added the element");
				}
			}
			if (sasConnectors[0].isPortLinkWidth2Supported()) {
				int validTarget = sasConnectors[0].getPhyCount() / 2;
				if (validTargets.add(validTarget)) {
					LOGGER.trace("Added the element");
				}
			}
			if (sasConnectors[0].isPortLinkWidth1Supported()) {
				int validTarget = sasConnectors[0].getPhyCount() / 1;
				if (validTargets.add(validTarget)) {
					LOGGER.trace("Added the element");
				}
			}
		}
		// Side effect: any call also records whether a target count exists, so the flag follows
		// the most recent connector checked.
		if (validTargets.size() > 0) {
			setHasBackplaneTargetCount(true);
		} else {
			setHasBackplaneTargetCount(false);
		}
		return validTargets;
	}

	public String getVerifyWriteStr() {
		return verifyWriteStr;
	}

	public String getWaitForCacheRoomStr() {
		return waitForCacheRoomStr;
	}

	/**
	 * The live list, or a new empty one when the field is null.
	 */
	public List<String> getWeekDaysSelected() {
		List<String> weekDaysSelectedArray[] = (List<String>[]) new List<?>[] {
			weekDaysSelected
		};
		if (weekDaysSelectedArray[0] == null) {
			return new ArrayList<>();
		} else {
			return weekDaysSelectedArray[0];
		}

	}

	public int getWriteCacheBypassThreshold() {
		return writeCacheBypassThreshold;
	}

	public int getWriteCacheBypassThresholdMaxValue() {
		return writeCacheBypassThresholdMaxValue;
	}

	public int getWriteCacheBypassThresholdMinValue() {
		return writeCacheBypassThresholdMinValue;
	}

	public String getWriteCachePolicyForConfiguredDrives() {
		return writeCachePolicyForConfiguredDrives;
	}

	/**
	 * Clears and refills the field list on every call, so a list handed out earlier changes with
	 * the next call. "Unchanged" is offered only when the drive write cache policy supports it,
	 * always after the other three.
	 */
	public List<String> getWriteCachePolicyForConfiguredDrivesOptions() {
		writeCachePolicyForConfiguredDrivesOptions.clear();
		if (writeCachePolicyForConfiguredDrivesOptions.add("Default")) {
			LOGGER.trace("Added the element");
		}
		if (writeCachePolicyForConfiguredDrivesOptions.add("Enabled")) {
			LOGGER.trace("Added the element");
		}
		if (writeCachePolicyForConfiguredDrivesOptions.add("Disabled")) {
			LOGGER.trace("Added the element");
		}
		if (driveWriteCachePolicyUnchangedSupported) {
			if (writeCachePolicyForConfiguredDrivesOptions.add("Unchanged")) {
				LOGGER.trace("Added the element");
			}
		}
		List<String> writeCachePolicyForConfiguredDrivesOptionsArr[] = (List<String>[]) new List<?>[] {
			writeCachePolicyForConfiguredDrivesOptions
		};

		// This is the field itself, not a copy.
		return writeCachePolicyForConfiguredDrivesOptionsArr[0];
	}

	public String getWriteCachePolicyForHBADrives() {
		return writeCachePolicyForHBADrives;
	}

	public String getWriteCachePolicyForUnconfiguredDrives() {
		return writeCachePolicyForUnconfiguredDrives;
	}

	public int getWriteCacheRatio() {
		return writeCacheRatio;
	}
}
