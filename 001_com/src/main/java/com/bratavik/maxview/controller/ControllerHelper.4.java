package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.sensor.TemperatureSensor;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.system.Property;

import java.util.ArrayList;
import java.util.List;

/**
 * Caches controller settings read from a CcodeAdapter as display strings and lists. The values are
 * refreshed only by init.
 */
public final class ControllerHelper extends BasicHelper implements IHelper {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private CcodeAdapter adapter = null;
	private List<Property> spinuplims = new ArrayList<Property>();
	private List<Property> superCapa = new ArrayList<Property>();
	private List<Property> ssdCount = new ArrayList<Property>();
	private List<Property> stayAwake = new ArrayList<Property>();
	private List<Property> totalLogicalDevice = new ArrayList<Property>();
	private volatile String totalArrays = "0";
	private volatile String totLDs = "0";
	private volatile String totHdd = "0";
	private volatile String totalSMRDevices = "0";
	private volatile String totalPDs = "0";
	private volatile String totSsd = "0";
	private volatile String stayAwakeStet = "2";
	private volatile String superCap = "AFM";
	private volatile String taskPriority;
	private ArrayList<String> performanceModes = new ArrayList<String>();
	private volatile String statsStr;
	private volatile String verifyWriteStr;
	private volatile String stayAwakePeriodStart;
	private volatile String stayAwakePeriodStop;
	private List<String> weekDaysSelected = new ArrayList<String>();
	private volatile String serverName = "";
	private volatile String waitForCacheRoomStr;
	private volatile String rebuildPriorityStr;
	private volatile String spareActivationModeStr;
	private volatile String survivalMode;
	private int writeCachePercentage;
	private int writeCacheBypassThreshold;

	private volatile String recoverQuestion;

	private volatile String userPasswordConfigured;
	private int userPasswordUnlockAttemptsRemaining;
	private volatile String sanitizeLockValue;
	private volatile String sanitizeLockPendingValue;

	private volatile String writeCachePolicyForConfiguredDrives;
	private volatile String writeCachePolicyForUnconfiguredDrives;
	private volatile String writeCachePolicyForHBADrives;

	private ManagedSystem managedSystem;
	
	private volatile String smBusDeviceType;
	private volatile String smBusChannel;
	private volatile String vdmDiscovery;
	private volatile String staticEID;
	private List<Property> sedEncryptionProps = new ArrayList<Property>();
	private volatile String persistentEventLogPolicyStr;

	private static final Object LOCK = new Object();

	public String getRebuildPriorityStr() {
		return rebuildPriorityStr;
	}

	public String getRecoverQuestion() {
		// The question is fetched from the adapter on every call, and the field only holds the
		// latest answer.
		this.recoverQuestion = this.adapter.getEncryptionPasswordRecoveryQuestion();
		return this.recoverQuestion;
	}

	public String getSanitizeLockPendingValue() {
		return this.sanitizeLockPendingValue;
	}

	public String getSanitizeLockValue() {
		return this.sanitizeLockValue;
	}

	public List<Property> getSedEncryptionProps() {
		return this.sedEncryptionProps;
	}

	public String getSMBusChannel() {
		return this.smBusChannel;
	}

	public String getSMBusDeviceType() {
		return this.smBusDeviceType;
	}

	public String getSpareActivationModeStr() {
		return spareActivationModeStr;
	}

	public List<Property> getSpinuplims() {
		return this.spinuplims;
	}

	public List<Property> getSsdCount() {
		// LOCK is static, so it is shared by every instance. It guards only the read of the field;
		// the caller receives the live internal list, not a copy.
		synchronized (LOCK) {
			return this.ssdCount;
		}
	}

	public String getStaticEID() {
		return this.staticEID;
	}

	public String getStatsStr() {
		return statsStr;
	}

	public List<Property> getStayAwake() {
		return this.stayAwake;
	}

	public String getStayAwakePeriodStart() {
		return stayAwakePeriodStart;
	}

	public String getStayAwakePeriodStop() {
		return stayAwakePeriodStop;
	}

	public String getStayAwakeStet() {
		return stayAwakeStet;
	}

	public String getSuperCap() {
		return this.superCap;
	}

	public List<Property> getSuperCapa() {
		synchronized (LOCK) {
			return this.superCapa;
		}
	}

	public String getSurvivalMode() {
		return survivalMode;
	}

	public String getTaskPriority() {
		return taskPriority;
	}

	public List<TemperatureSensor> getTemperatureSensors() {
		List<TemperatureSensor> temperatureSensors = this.adapter.getTemperatureSensorList();
		return temperatureSensors;
	}

	public String getTotalArrays() {
		return totalArrays;
	}

	public List<Property> getTotalLogicalDevice() {
		return this.totalLogicalDevice;
	}

	public String getTotalPDs() {
		return totalPDs;
	}

	public String getTotalSMRDevices() {
		return this.totalSMRDevices;
	}

	public String getTotHdd() {
		return this.totHdd;
	}

	public String getTotLDs() {
		return this.totLDs;
	}

	public String getTotSsd() {
		return this.totSsd;
	}

	public String getUserPasswordConfigured() {
		return userPasswordConfigured;
	}

	public int getUserPasswordUnlockAttemptsRemaining() {
		return userPasswordUnlockAttemptsRemaining;
	}

	public String getVDMDiscovery() {
		return this.vdmDiscovery;
	}

	public String getVerifyWriteStr() {
		return verifyWriteStr;
	}

	public String getWaitForCacheRoomStr() {
		return waitForCacheRoomStr;
	}

	public List<String> getWeekDaysSelected() {
		return this.weekDaysSelected;
	}

	public int getWriteCacheBypassThreshold() {
		return writeCacheBypassThreshold;
	}

	public int getWriteCachePercentage() {
		return writeCachePercentage;
	}

	public String getWriteCachePolicyForConfiguredDrives() {
		return writeCachePolicyForConfiguredDrives;
	}

	public String getWriteCachePolicyForHBADrives() {
		return writeCachePolicyForHBADrives;
	}

	public String getWriteCachePolicyForUnconfiguredDrives() {
		return writeCachePolicyForUnconfiguredDrives;
	}

	public String getPersistentEventLogPolicyStr() {
		return persistentEventLogPolicyStr;
	}

	public void init(CcodeAdapter adapter) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		this.adapter = adapter;
		// With a null adapter the field is still overwritten with null and everything else keeps
		// its earlier values. getRecoverQuestion and getTemperatureSensors dereference the
		// adapter, so they need a non-null init first.
		if (adapter == null) {
			return;
		}
		// Both lists are cleared first so that calling init again replaces their entries instead
		// of appending duplicates.
		performanceModes.clear();
		weekDaysSelected.clear();
		this.serverName = adapter.getRaidSystem().getServerName();
		try {
			String weekDays = null;
			// retrieving everything from the adapter
			if (adapter.supports(192) == false) {
				this.setDisplayBlockSize(false);
			} else {
				this.setDisplayBlockSize(true);
			}
			// Smart HBA needs both feature 197 and function mode 5.
			if (adapter.supports(197) && adapter.getFuncMode() == 5) {
				this.setSmartHBASupported(true);
			} else {
				this.setSmartHBASupported(false);
			}
			// Smart HBA mode takes precedence over the adapter's alarm setting. It reports "Not
			// Supported" without feature 198 and "Disabled" with it.
			if (this.isSmartHBASupported() && adapter.supports(198) == false) {
				this.setAlarmStr("Not Supported");
			} else if (this.isSmartHBASupported()) {
				this.setAlarmStr("Disabled");
			} else if (adapter.isAlarmEnabled()) {
				this.setAlarmStr("Enabled");
			} else {
				this.setAlarmStr("Disabled");
			}

			// A mode code outside the seven listed leaves the previous performance mode string in
			// place. getPerformanceMode is queried again for each comparison.
			if (adapter.getPerformanceMode() == 0) {
				this.setPerformanceModeStr("Dynamic");
			}
			if (adapter.getPerformanceMode() == 3) {
				this.setPerformanceModeStr("OLTP / database");
			}
			if (adapter.getPerformanceMode() == 11) {
				this.setPerformanceModeStr("Big Block Bypass");
			}
			if (adapter.getPerformanceMode() == 29) {
				this.setPerformanceModeStr("User defined");
			}
			if (adapter.getPerformanceMode() == 20) {
				this.setPerformanceModeStr("Default setting");
			}
			if (adapter.getPerformanceMode() == 21) {
				this.setPerformanceModeStr("Video on demand");
			}
			if (adapter.getPerformanceMode() == 22) {
				this.setPerformanceModeStr("Custom setting");
			}
			// The order of these checks sets the order of the choices in performanceModes.
			// ArrayList.add always returns true, so the trace runs for every supported mode.
			if (adapter.supportsPerformanceMode(0) && performanceModes.add("Dynamic")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (adapter.supportsPerformanceMode(3) && performanceModes.add("OLTP / database")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (adapter.supportsPerformanceMode(11) && performanceModes.add("Big Block Bypass")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (adapter.supportsPerformanceMode(29) && performanceModes.add("User defined")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (adapter.supportsPerformanceMode(20) && performanceModes.add("Default setting")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (adapter.supportsPerformanceMode(21) && performanceModes.add("Video on demand")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			if (adapter.supportsPerformanceMode(22) && performanceModes.add("Custom setting")) {
				if (getLogger() != null) {
					getLogger().trace("Added the element");
				}
			}
			// The helper's own list instance is passed, not a copy.
			this.setPerformanceModes(performanceModes);

			if (adapter.hasEnabled(59)) {
				this.setCopyBackStr("Enabled");
			} else {
				this.setCopyBackStr("Disabled");
			}

			if (adapter.hasEnabled(199)) {
				this.setPreserveCacheStr("Enabled");
			} else {
				this.setPreserveCacheStr("Disabled");
			}
			if (adapter.hasEnabled(177)) {
				this.setNcqStr("Enabled");
			} else {
				this.setNcqStr("Disabled");
			}
			if (adapter.supports(193)) {
				this.setGlobalPhysicalDevicesWriteCachePolicySupported(true);
				// A policy value other than 0, 1 or 2 is treated as unsupported even though
				// feature 193 is present.
				if (adapter.getGlobalPhysicalDevicesWriteCachePolicy() == 0) {
					this.setGlobalPhysicalDevicesWriteCachePolicyStr("Disable All");
				} else if (adapter.getGlobalPhysicalDevicesWriteCachePolicy() == 1) {
					this.setGlobalPhysicalDevicesWriteCachePolicyStr("Enable All");
				} else if (adapter.getGlobalPhysicalDevicesWriteCachePolicy() == 2) {
					this.setGlobalPhysicalDevicesWriteCachePolicyStr("Drive Specific");
				} else {
					this.setGlobalPhysicalDevicesWriteCachePolicySupported(false);
					this.setGlobalPhysicalDevicesWriteCachePolicyStr("Not Supported");
				}
			} else {
				this.setGlobalPhysicalDevicesWriteCachePolicySupported(false);
				this.setGlobalPhysicalDevicesWriteCachePolicyStr("Not Supported");
			}
			if (adapter.supports(194)) {
				this.setGlobalMaxSASPhyLinkRateSupported(true);
				// Only rates of 6 and 12 are recognised; any other rate is reported as
				// unsupported.
				if (adapter.getGlobalMaxSASPhyLinkRate() == 6) {
					this.setGlobalMaxSASPhyLinkRateStr("6 Gb/s");
				} else if (adapter.getGlobalMaxSASPhyLinkRate() == 12) {
					this.setGlobalMaxSASPhyLinkRateStr("12 Gb/s");
				} else {
					this.setGlobalMaxSASPhyLinkRateSupported(false);
					this.setGlobalMaxSASPhyLinkRateStr("Not Supported");
				}
			} else {
				this.setGlobalMaxSASPhyLinkRateSupported(false);
				this.setGlobalMaxSASPhyLinkRateStr("Not Supported");
			}

			if (adapter.hasEnabled(2)) {
				this.setConsistencyCheckStr("Enabled");
				// The scrub period is only copied while consistency check is enabled; otherwise
				// the previous period stays.
				this.setConsistencyCheckPeriod(adapter.getScrubPeriod());
			} else {
				this.setConsistencyCheckStr("Disabled");
			}

			if (adapter.supports(173)) {
				this.setPowerManagementStr("Enabled");
			} else {
				this.setPowerManagementStr("Disabled");
			}
			if (adapter.getPowerMgtBlackoutEnabled() == true) {
				this.setEnableStayAwakePeriodStr("Enabled");
			} else {
				this.setEnableStayAwakePeriodStr("Disabled");
			}
			if (adapter.isAdvancedIOMonitoringStatusEnabled()) {
				statsStr = "Enabled";
			} else {
				statsStr = "Disabled";
			}
			// Start and stop are stored as decimal strings of the adapter's integer values.
			this.setStayAwakePeriodStart(Integer.toString(adapter.getPowerMgtBlackoutStart()));
			this.setStayAwakePeriodStop(Integer.toString(adapter.getPowerMgtBlackoutStop()));
			weekDays = adapter.getPowerMgtBlackoutDaysString();
			String weekdaysCopy = weekDays;
			if (weekdaysCopy != null) {
				// the days string is separated by ", "
				int index = 0;
				// The days string is split on ", ", so the cursor skips two characters past each
				// comma. For example, "Mon, Wed, Fri" gives [Mon, Wed, Fri]. A string with no
				// comma becomes one entry, and a null string leaves the list empty.
				while ((index = weekdaysCopy.indexOf(",")) != -1) {
					if (weekDaysSelected.add(weekdaysCopy.substring(0, index))) {
						if (getLogger() != null) {
							getLogger().trace("Added the element");
						}
					}
					weekdaysCopy = weekdaysCopy.substring(index + 2);
				}
				if (weekDaysSelected.add(weekdaysCopy)) {
					if (getLogger() != null) {
						getLogger().trace("Added the element");
					}
				}
			}
			// A priority outside 0 to 2 leaves the previous task priority unchanged.
			if (adapter.getDefaultLDTaskPriority() == 0) {
				this.setTaskPriority("High");
			}
			if (adapter.getDefaultLDTaskPriority() == 2) {
				this.setTaskPriority("Low");
			}
			if (adapter.getDefaultLDTaskPriority() == 1) {
				this.setTaskPriority("Medium");
			}
			if (adapter.isAutomaticFailover()) {
				this.setAutomaticFailoverStr("Enabled");
			} else {
				this.setAutomaticFailoverStr("Disabled");
			}

			// When feature 203 is absent, neither flag is touched here.
			if (adapter.supports(203)) {
				this.setAdvancedStatisticsSupported(false);
				this.setAduReportSupported(true);
			}

		} catch (UnsupportedOperationException ex) {
			// An UnsupportedOperationException from any adapter call ends init at that step.
			// Values already set are kept, and every later step keeps whatever an earlier init
			// left.
			LOGGER.error(ex);
		}
	}

	public void init(CcodeAdapter adapter, ManagedSystem managedSystem) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (managedSystem == null) {
			LOGGER.trace("managedSystem is null");
		}
		// The adapter is set up first. managedSystem is stored even when the adapter is null or
		// init stopped early.
		this.init(adapter);
		this.managedSystem = managedSystem;
	}
}
