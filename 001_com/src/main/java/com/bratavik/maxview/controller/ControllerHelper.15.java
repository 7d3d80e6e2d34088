package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.LDisksList;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds controller display values and the property lists built from them. Each setter stores its
 * argument as given: null, negative or true values are only traced, never rejected or replaced,
 * except the stay-awake times, which map "0" to "0000".
 */
public final class ControllerHelper extends BasicHelper implements IHelper {
	/**
	 * Unmodifiable one-entry list of alert codes. It is passed to
	 * MaxviewUtil.getDeviceAlertDetails when the pending sanitize lock property is built, so any
	 * attempt to add to it throws UnsupportedOperationException.
	 */
	public static final List<Integer> sanitizeLockPolicyAlertCode = Collections.unmodifiableList(
			Arrays.asList(new Integer[] { 1096 }));
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private CcodeAdapter adapter = null;
	/**
	 * Collects the properties added by setSanitizeLockValueInProperties, in the order they were
	 * added: current setting first, then pending.
	 */
	private List<Property> ctlrstatusProps = new ArrayList<Property>();
	private List<Property> maxCache = new ArrayList<Property>();
	private List<Property> preserveCache = new ArrayList<Property>();
	private List<Property> pdCountsInfoByState = new ArrayList<Property>();
	private List<Property> stayAwake = new ArrayList<Property>();
	private List<Property> onlineFirmwareActivationProperties = new ArrayList<Property>();
	private List<Property> outOfBandInterfaceProperties = new ArrayList<Property>();
	/**
	 * Starts as "0" rather than null, so a reader sees a count before any setter runs.
	 * setTotalArrays(null) replaces that default with null.
	 */
	private volatile String totalArrays = "0";
	/**
	 * Same "0" default as totalArrays, and likewise replaceable by null through its setter.
	 */
	private volatile String totalSMRDevices = "0";
	/**
	 * Scratch holder reused across calls to setSanitizeLockValueInProperties. Its value after a
	 * call is the last property built, which is the pending one.
	 */
	private Property prop;
	private volatile String taskPriority;
	private volatile String performanceModeStr;
	private ArrayList<String> performanceModes = new ArrayList<String>();
	private volatile String ncqStr;
	private volatile String statsStr;
	private List<LDisksList> ldisks = new ArrayList<LDisksList>();
	private volatile String preserveCacheStr;
	private volatile String powerManagementStr;
	private volatile String stayAwakePeriodStart;
	private volatile String stayAwakePeriodStop;
	private boolean smartHBASupported;
	private volatile String queueDepthStr;
	private int monitorAndPerformanceDelay;
	private int postPromptTimeout;
	private int readCachePercentage;
	private volatile String noBatteryWriteCacheStr;
	private volatile String rebuildPriorityStr;
	private volatile String spareActivationModeStr;
	private volatile String parallelConsistencyCheckCountStr;
	private volatile String powerMode;
	private volatile String powerModeOperational;
	private volatile String survivalMode;
	private volatile String latencyStr;
	private volatile String recoverQuestion;
	private volatile String loginStatus;
	private volatile String keyManagementMode;
	private volatile String lockFirmware;
	private volatile String passwordOperations;
	private volatile String passwordRecoveryParametersConfigured;
	/**
	 * Holds "None", "Freeze" or "Anti-Freeze" when set from setSanitizeLockValueInProperties. An
	 * unknown code leaves it unchanged.
	 */
	private volatile String sanitizeLockValue;
	/**
	 * Additionally may hold "Not Applicable" when the pending setting equals the current one.
	 */
	private volatile String sanitizeLockPendingValue;
	private boolean onlineFirmwareActivationSupported;
	private volatile String onlineFirmwareActivationStatus;
	private volatile String onlineFirmwareActivationPercentage;
	private volatile String onlineFirmwareActivationDelayTimeRemaining;
	private boolean renderOFAAbortOption;
	private volatile String oobInterface;
	private volatile String pendingOOBInterface;
	private volatile String pendingI2CAddress;
	private volatile String pendingI2CClockSpeed;
	private volatile String pendingI2CClockStretching;
	private volatile String smBusDeviceType;
	private volatile String pendingSMBusDeviceType;
	private volatile String smBusChannel;
	private volatile String pendingSMBusChannel;
	private volatile String pendingVDMDiscovery;
	private volatile String staticEID;
	private volatile String pendingStaticEID;
	private boolean maxCryptoSupported;
	private List<Property> sedEncryptionProps = new ArrayList<Property>();
	private volatile String pendingMaximumReadRequestSize;
	/**
	 * Static, so one monitor is shared by every ControllerHelper instance. Only
	 * setPdCountsInfoByState synchronizes on it; the other setters rely on volatile fields or on
	 * no synchronization at all.
	 */
	private static final Object LOCK = new Object();

	/**
	 * @param keyManagementMode
	 *            the keyManagementMode to set
	 */
	public void setKeyManagementMode(String keyManagementMode) {

		// Null is accepted and stored, and the trace is the only signal. Callers reading
		// keyManagementMode must handle null. The same pattern holds for every String and List
		// setter in this class.
		if (keyManagementMode == null) {

			LOGGER.trace("keyManagementMode is null");
		}
		this.keyManagementMode = keyManagementMode;
	}

	/**
	 * @param latencyStr
	 *            the latencyStr to set
	 */
	public void setLatencyStr(String latencyStr) {

		if (latencyStr == null) {

			LOGGER.trace("latencyStr is null");
		}
		this.latencyStr = latencyStr;
	}

	/**
	 * @param ldisks
	 *            the ldisks to set
	 */
	public void setLdisks(List<LDisksList> ldisks) {

		if (ldisks == null) {

			LOGGER.trace("ldisks is null");
		}
		// The list is stored by reference, not copied. Later changes the caller makes to it show
		// up here, and a null argument replaces the empty default list with null.
		this.ldisks = ldisks;
	}

	/**
	 * @param lockFirmware
	 *            the lockFirmware to set
	 */
	public void setLockFirmware(String lockFirmware) {

		if (lockFirmware == null) {

			LOGGER.trace("lockFirmware is null");
		}
		this.lockFirmware = lockFirmware;
	}

	/**
	 * @param loginStatus
	 *            the loginStatus to set
	 */
	public void setLoginStatus(String loginStatus) {

		if (loginStatus == null) {

			LOGGER.trace("loginStatus is null");
		}
		this.loginStatus = loginStatus;
	}

	/**
	 * @param maxCache
	 *            the maxCache to set
	 */
	public void setMaxCache(List<Property> maxCache) {

		if (maxCache == null) {

			LOGGER.trace("maxCache is null");
		}
		this.maxCache = maxCache;
	}

	/**
	 * @param maxCryptoSupported
	 *            the maxCryptoSupported to set
	 */
	public void setMaxCryptoSupported(boolean maxCryptoSupported) {

		// Only true is traced; false is stored silently. The other boolean setters follow the same
		// rule.
		if (maxCryptoSupported) {

			LOGGER.trace("maxCryptoSupported is true");
		}
		this.maxCryptoSupported = maxCryptoSupported;
	}

	/**
	 * @param monitorAndPerformanceDelay
	 *            the monitorAndPerformanceDelay to set
	 */
	public void setMonitorAndPerformanceDelay(int monitorAndPerformanceDelay) {

		// Negative values are traced but still stored unchanged. No range check or clamping is
		// applied, and the same holds for postPromptTimeout and readCachePercentage.
		if (monitorAndPerformanceDelay < 0) {

			LOGGER.trace("monitorAndPerformanceDelay is Negative");

		}
		this.monitorAndPerformanceDelay = monitorAndPerformanceDelay;
	}

	/**
	 * @param ncqStr
	 *            the ncqStr to set
	 */
	public void setNcqStr(String ncqStr) {

		if (ncqStr == null) {

			LOGGER.trace("ncqStr is null");
		}
		this.ncqStr = ncqStr;
	}

	/**
	 * @param noBatteryWriteCacheStr
	 *            the noBatteryWriteCacheStr to set
	 */
	public void setNoBatteryWriteCacheStr(String noBatteryWriteCacheStr) {

		if (noBatteryWriteCacheStr == null) {

			LOGGER.trace("noBatteryWriteCacheStr is null");
		}
		this.noBatteryWriteCacheStr = noBatteryWriteCacheStr;
	}

	/**
	 * @param onlineFirmwareActivationDelayTimeRemaining
	 *            the onlineFirmwareActivationDelayTimeRemaining to set
	 */
	public void setOnlineFirmwareActivationDelayTimeRemaining(
			String onlineFirmwareActivationDelayTimeRemaining) {

		if (onlineFirmwareActivationDelayTimeRemaining == null) {

			LOGGER.trace("onlineFirmwareActivationDelayTimeRemaining is null");
		}
		this.onlineFirmwareActivationDelayTimeRemaining = onlineFirmwareActivationDelayTimeRemaining;
	}

	/**
	 * @param onlineFirmwareActivationPercentage
	 *            the onlineFirmwareActivationPercentage to set
	 */
	public void setOnlineFirmwareActivationPercentage(
			String onlineFirmwareActivationPercentage) {

		if (onlineFirmwareActivationPercentage == null) {

			LOGGER.trace("onlineFirmwareActivationPercentage is null");
		}
		this.onlineFirmwareActivationPercentage = onlineFirmwareActivationPercentage;
	}

	/**
	 * @param onlineFirmwareActivationProperties
	 *            the onlineFirmwareActivationProperties to set
	 */
	public void setOnlineFirmwareActivationProperties(
			List<Property> onlineFirmwareActivationProperties) {

		if (onlineFirmwareActivationProperties == null) {

			LOGGER.trace("onlineFirmwareActivationProperties is null");
		}
		this.onlineFirmwareActivationProperties = onlineFirmwareActivationProperties;
	}

	/**
	 * @param onlineFirmwareActivationStatus
	 *            the onlineFirmwareActivationStatus to set
	 */
	public void setOnlineFirmwareActivationStatus(
			String onlineFirmwareActivationStatus) {

		if (onlineFirmwareActivationStatus == null) {

			LOGGER.trace("onlineFirmwareActivationStatus is null");
		}
		this.onlineFirmwareActivationStatus = onlineFirmwareActivationStatus;
	}

	/**
	 * @param onlineFirmwareActivationSupported
	 *            the onlineFirmwareActivationSupported to set
	 */
	public void setOnlineFirmwareActivationSupported(
			boolean onlineFirmwareActivationSupported) {

		if (onlineFirmwareActivationSupported) {

			LOGGER.trace("onlineFirmwareActivationSupported is true");
		}
		this.onlineFirmwareActivationSupported = onlineFirmwareActivationSupported;
	}

	/**
	 * @param oobInterface
	 *            the oobInterface to set
	 */
	public void setOOBInterface(String oobInterface) {

		if (oobInterface == null) {

			LOGGER.trace("oobInterface is null");
		}
		this.oobInterface = oobInterface;
	}

	/**
	 * @param outOfBandInterfaceProperties
	 *            the outOfBandInterfaceProperties to set
	 */
	public void setOutOfBandInterfaceProperties(
			List<Property> outOfBandInterfaceProperties) {

		if (outOfBandInterfaceProperties == null) {

			LOGGER.trace("outOfBandInterfaceProperties is null");
		}
		this.outOfBandInterfaceProperties = outOfBandInterfaceProperties;
	}

	/**
	 * @param parallelConsistencyCheckCountStr
	 *            the parallelConsistencyCheckCountStr to set
	 */
	public void setParallelConsistencyCheckCountStr(
			String parallelConsistencyCheckCountStr) {

		if (parallelConsistencyCheckCountStr == null) {

			LOGGER.trace("parallelConsistencyCheckCountStr is null");
		}
		this.parallelConsistencyCheckCountStr = parallelConsistencyCheckCountStr;
	}

	/**
	 * @param passwordOperations
	 *            the passwordOperations to set
	 */
	public void setPasswordOperations(String passwordOperations) {

		if (passwordOperations == null) {

			LOGGER.trace("passwordOperations is null");
		}
		this.passwordOperations = passwordOperations;
	}

	/**
	 * @param passwordRecoveryParametersConfigured
	 *            the passwordRecoveryParametersConfigured to set
	 */
	public void setPasswordRecoveryParametersConfigured(
			String passwordRecoveryParametersConfigured) {

		if (passwordRecoveryParametersConfigured == null) {

			LOGGER.trace("passwordRecoveryParametersConfigured is null");
		}
		this.passwordRecoveryParametersConfigured = passwordRecoveryParametersConfigured;
	}

	/**
	 * @param pdCountsInfoByState
	 *            the pdCountsInfoByState to set
	 */
	public void setPdCountsInfoByState(List<Property> pdCountsInfoByState) {
		// Assignment happens under the static LOCK, so writes from all instances are serialized.
		// Readers get the guarantee only if they also synchronize on LOCK, because the field is
		// not volatile.
		synchronized (LOCK) {
			if (pdCountsInfoByState == null) {

				LOGGER.trace("pdCountsInfoByState is null");

			}
			this.pdCountsInfoByState = pdCountsInfoByState;
		}

	}

	/**
	 * @param pendingI2CAddress
	 *            the pendingI2CAddress to set
	 */
	public void setPendingI2CAddress(String pendingI2CAddress) {

		if (pendingI2CAddress == null) {

			LOGGER.trace("pendingI2CAddress is null");
		}
		this.pendingI2CAddress = pendingI2CAddress;
	}

	/**
	 * @param pendingI2CClockSpeed
	 *            the pendingI2CClockSpeed to set
	 */
	public void setPendingI2CClockSpeed(String pendingI2CClockSpeed) {

		if (pendingI2CClockSpeed == null) {

			LOGGER.trace("pendingI2CClockSpeed is null");
		}
		this.pendingI2CClockSpeed = pendingI2CClockSpeed;
	}

	/**
	 * @param pendingI2CClockStretching
	 *            the pendingI2CClockStretching to set
	 */
	public void setPendingI2CClockStretching(String pendingI2CClockStretching) {

		if (pendingI2CClockStretching == null) {

			LOGGER.trace("pendingI2CClockStretching is null");
		}
		this.pendingI2CClockStretching = pendingI2CClockStretching;
	}

	/**
	 * @param pendingMaximumReadRequestSize
	 *            the pendingMaximumReadRequestSize to set
	 */
	public void setPendingMaximumReadRequestSize(
			String pendingMaximumReadRequestSize) {

		if (pendingMaximumReadRequestSize == null) {

			LOGGER.trace("pendingMaximumReadRequestSize is null");

		}

		this.pendingMaximumReadRequestSize = pendingMaximumReadRequestSize;
	}

	/**
	 * @param pendingOOBInterface
	 *            the pendingOOBInterface to set
	 */
	public void setPendingOOBInterface(String pendingOOBInterface) {

		if (pendingOOBInterface == null) {

			LOGGER.trace("pendingOOBInterface is null");
		}
		this.pendingOOBInterface = pendingOOBInterface;
	}

	/**
	 * @param pendingSMBusChannel
	 *            the pendingSMBusChannel to set
	 */
	public void setPendingSMBusChannel(String pendingSMBusChannel) {

		if (pendingSMBusChannel == null) {

			LOGGER.trace("pendingSMBusChannel is null");
		}
		this.pendingSMBusChannel = pendingSMBusChannel;
	}

	/**
	 * @param pendingSMBusDeviceType
	 *            the pendingSMBusDeviceType to set
	 */
	public void setPendingSMBusDeviceType(String pendingSMBusDeviceType) {

		if (pendingSMBusDeviceType == null) {

			LOGGER.trace("pendingSMBusDeviceType is null");
		}
		this.pendingSMBusDeviceType = pendingSMBusDeviceType;
	}

	/**
	 * @param pendingStaticEID
	 *            the pendingStaticEID to set
	 */
	public void setPendingStaticEID(String pendingStaticEID) {

		if (pendingStaticEID == null) {

			LOGGER.trace("pendingStaticEID is null");
		}
		this.pendingStaticEID = pendingStaticEID;
	}

	/**
	 * @param pendingVDMDiscovery
	 *            the pendingVDMDiscovery to set
	 */
	public void setPendingVDMDiscovery(String pendingVDMDiscovery) {

		if (pendingVDMDiscovery == null) {

			LOGGER.trace("pendingVDMDiscovery is null");
		}
		this.pendingVDMDiscovery = pendingVDMDiscovery;
	}

	/**
	 * @param performanceModes
	 *            the performanceModes to set
	 */
	public void setPerformanceModes(ArrayList<String> performanceModes) {

		if (performanceModes == null) {

			LOGGER.trace("performanceModes is null");
		}
		// Takes the concrete ArrayList type. The argument is kept by reference, so the caller's
		// later edits are visible here.
		this.performanceModes = performanceModes;
	}

	/**
	 * @param performanceModeStr
	 *            the performanceModeStr to set
	 */
	public void setPerformanceModeStr(String performanceModeStr) {

		if (performanceModeStr == null) {

			LOGGER.trace("performanceModeStr is null");
		}
		this.performanceModeStr = performanceModeStr;
	}

	/**
	 * @param postPromptTimeout
	 *            the postPromptTimeout to set
	 */
	public void setPostPromptTimeout(int postPromptTimeout) {

		if (postPromptTimeout < 0) {

			LOGGER.trace("postPromptTimeout is Negative");
		}
		this.postPromptTimeout = postPromptTimeout;
	}

	/**
	 * @param powerManagementStr
	 *            the powerManagementStr to set
	 */
	public void setPowerManagementStr(String powerManagementStr) {

		if (powerManagementStr == null) {

			LOGGER.trace("powerManagementStr is null");
		}
		this.powerManagementStr = powerManagementStr;
	}

	/**
	 * @param powerMode
	 *            the powerMode to set
	 */
	public void setPowerMode(String powerMode) {

		if (powerMode == null) {

			LOGGER.trace("powerMode is null");
		}
		this.powerMode = powerMode;
	}

	/**
	 * @param powerModeOperational
	 *            the powerModeOperational to set
	 */
	public void setPowerModeOperational(String powerModeOperational) {

		if (powerModeOperational == null) {

			LOGGER.trace("powerModeOperational is null");
		}
		this.powerModeOperational = powerModeOperational;
	}

	/**
	 * @param preserveCache
	 *            the preserveCache to set
	 */
	public void setPreserveCache(List<Property> preserveCache) {

		if (preserveCache == null) {

			LOGGER.trace("preserveCache is null");
		}
		this.preserveCache = preserveCache;
	}

	/**
	 * @param preserveCacheStr
	 *            the preserveCacheStr to set
	 */
	public void setPreserveCacheStr(String preserveCacheStr) {

		if (preserveCacheStr == null) {

			LOGGER.trace("preserveCacheStr is null");
		}
		this.preserveCacheStr = preserveCacheStr;
	}

	/**
	 * @param queueDepthStr
	 *            the queueDepthStr to set
	 */
	public void setQueueDepthStr(String queueDepthStr) {

		if (queueDepthStr == null) {

			LOGGER.trace("queueDepthStr is null");
		}
		this.queueDepthStr = queueDepthStr;
	}

	/**
	 * @param readCachePercentage
	 *            the readCachePercentage to set
	 */
	public void setReadCachePercentage(int readCachePercentage) {

		if (readCachePercentage < 0) {

			LOGGER.trace("readCachePercentage is in Negative");
		}
		this.readCachePercentage = readCachePercentage;
	}

	/**
	 * @param rebuildPriorityStr
	 *            the rebuildPriorityStr to set
	 */
	public void setRebuildPriorityStr(String rebuildPriorityStr) {

		if (rebuildPriorityStr == null) {

			LOGGER.trace("rebuildPriorityStr is null");
		}
		this.rebuildPriorityStr = rebuildPriorityStr;
	}

	/**
	 * @param recoverQuestion
	 *            the recoverQuestion to set
	 */
	public void setRecoverQuestion(String recoverQuestion) {

		if (recoverQuestion == null) {

			LOGGER.trace("recoverQuestion is null");
		}
		this.recoverQuestion = recoverQuestion;
	}

	/**
	 * @param renderOFAAbortOption
	 *            the renderOFAAbortOption to set
	 */
	public void setRenderOFAAbortOption(boolean renderOFAAbortOption) {

		if (renderOFAAbortOption) {

			LOGGER.trace("renderOFAAbortOption is true");
		}
		this.renderOFAAbortOption = renderOFAAbortOption;
	}

	/**
	 * @param sanitizeLockPendingValue
	 *            the sanitizeLockPendingValue to set
	 */
	public void setSanitizeLockPendingValue(String sanitizeLockPendingValue) {

		if (sanitizeLockPendingValue == null) {

			LOGGER.trace("sanitizeLockPendingValue is null");
		}
		this.sanitizeLockPendingValue = sanitizeLockPendingValue;
	}

	/**
	 * @param sanitizeLockValue
	 *            the sanitizeLockValue to set
	 */
	public void setSanitizeLockValue(String sanitizeLockValue) {

		if (sanitizeLockValue == null) {

			LOGGER.trace("sanitizeLockValue is null");
		}
		this.sanitizeLockValue = sanitizeLockValue;
	}

	/**
	 * Builds the current and pending sanitize lock properties and adds them to ctlrstatusProps
	 * when capability 259 is not supported. adapter must be set before the call, or the first
	 * adapter access throws NullPointerException. Each call adds new entries and never clears
	 * earlier ones, so calling it twice adds each pair twice.
	 */
	public void setSanitizeLockValueInProperties() {

		PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
		// prop is a shared field, so a later call or the pending block below overwrites it.
		// Anything already added to ctlrstatusProps keeps its own reference.
		prop = propertyObjectFactory
				.getPropertyObject(PropertyObjectType.CONTROLLER);

		// Sanitize Lock Setting
		prop.setName(MaxviewUtil.getMsgNls().getString("sanitizeLockSetting"));
		// The codes map to 0 -> "None", 1 -> "Freeze" and 2 -> "Anti-Freeze". Any other code shows
		// "Unknown" on the property but leaves sanitizeLockValue at whatever it held before,
		// possibly null.
		switch (adapter.getSanitizeLockSetting()) {
		case 0:
			prop.setValue("None");
			setSanitizeLockValue("None");
			break;
		case 1:
			prop.setValue("Freeze");
			setSanitizeLockValue("Freeze");
			break;
		case 2:
			prop.setValue("Anti-Freeze");
			setSanitizeLockValue("Anti-Freeze");
			break;
		default:
			prop.setValue("Unknown");
			break;
		}
		prop.setToolTip(MaxviewUtil.getMsgNls().getString("sanitizeLockTooltip"));
		// The && chain short-circuits. When 259 is supported, nothing is added. Otherwise add()
		// runs before the logger check, so the property is added even when getLogger() is null;
		// only the trace depends on the logger.
		if ((!adapter.supports(259)) && (ctlrstatusProps.add(prop) && getLogger() != null)) {
            getLogger().trace("Added the element");
        }

		// Pending Sanitize Lock Setting
		prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
		prop.setName(MaxviewUtil.getMsgNls().getString("pendingSanitizeLockSetting"));
		// When the current and pending codes are equal, there is no pending change. For example,
		// current 1 and pending 1 give "Not Applicable", while current 0 and pending 2 give
		// "Anti-Freeze".
		if (adapter.getSanitizeLockSetting() == adapter.getPendingSanitizeLockSetting()) {
			prop.setValue("Not Applicable");
			setSanitizeLockPendingValue("Not Applicable");
		} else {
			switch (adapter.getPendingSanitizeLockSetting()) {
			case 0:
				prop.setValue("None");
				setSanitizeLockPendingValue("None");
				break;
			case 1:
				prop.setValue("Freeze");
				setSanitizeLockPendingValue("Freeze");
				break;
			case 2:
				prop.setValue("Anti-Freeze");
				setSanitizeLockPendingValue("Anti-Freeze");
				break;
			// An unrecognised pending code shows "Unknown" but leaves sanitizeLockPendingValue
			// unchanged. The tooltip argument below then carries the value from an earlier call,
			// or null.
			default:
				prop.setValue("Unknown");
				break;
			}
		}

		prop.setToolTip(MaxviewUtil.getMsgNls().getString("pendingSanitizeLockToolTip"));
		// Same capability guard as the current setting, so both properties are either added
		// together or both left out.
		if (!adapter.supports(259)) {
			// The pending value set above fills the placeholder of the sanitizeLockPolicyToolTip
			// message. This must run after the switch so the text matches the displayed value.
			final Object[] args = { getSanitizeLockPendingValue() };
			setSanitizeLockPolicyToolTipMessage(MaxviewUtil.getMsgNls("sanitizeLockPolicyToolTip", args));
			// What gets added is the object returned by getDeviceAlertDetails for prop and the
			// alert code list, not prop itself. As above, add() runs whether or not a logger
			// exists.
			if (ctlrstatusProps.add(MaxviewUtil.getDeviceAlertDetails(adapter, prop, sanitizeLockPolicyAlertCode))
					&& getLogger() != null) {
				getLogger().trace("Added the element");
			}
			
		}
	}

	/**
	 * @param sedEncryptionProps
	 *            the sedEncryptionProps to set
	 */
	public void setSedEncryptionProps(List<Property> sedEncryptionProps) {

		if (sedEncryptionProps == null) {

			LOGGER.trace("sedEncryptionProps is null");
		}
		this.sedEncryptionProps = sedEncryptionProps;
	}

	/**
	 * @param smartHBASupported
	 *            the smartHBASupported to set
	 */
	public void setSmartHBASupported(boolean smartHBASupported) {

		if (smartHBASupported) {

			LOGGER.trace("smartHBASupported is true");
		}
		this.smartHBASupported = smartHBASupported;
	}

	/**
	 * @param smBusChannel
	 *            the smBusChannel to set
	 */
	public void setSMBusChannel(String smBusChannel) {

		if (smBusChannel == null) {

			LOGGER.trace("smBusChannel is null");
		}
		this.smBusChannel = smBusChannel;
	}

	/**
	 * @param smBusDeviceType
	 *            the smBusDeviceType to set
	 */
	public void setSMBusDeviceType(String smBusDeviceType) {

		if (smBusDeviceType == null) {

			LOGGER.trace("smBusDeviceType is null");
		}
		this.smBusDeviceType = smBusDeviceType;
	}

	/**
	 * @param spareActivationModeStr
	 *            the spareActivationModeStr to set
	 */
	public void setSpareActivationModeStr(String spareActivationModeStr) {

		if (spareActivationModeStr == null) {

			LOGGER.trace("spareActivationModeStr is null");
		}
		this.spareActivationModeStr = spareActivationModeStr;
	}

	/**
	 * @param staticEID
	 *            the staticEID to set
	 */
	public void setStaticEID(String staticEID) {

		if (staticEID == null) {

			LOGGER.trace("staticEID is null");
		}
		this.staticEID = staticEID;
	}

	/**
	 * @param statsStrValue
	 *            the statsStr to set
	 */
	public void setStatsStr(String statsStrValue) {

		if (statsStrValue == null) {

			LOGGER.trace("statsStrValue is null");
		}
		statsStr = statsStrValue;
	}

	/**
	 * @param stayAwake
	 *            the stayAwake to set
	 */
	public void setStayAwake(List<Property> stayAwake) {

		if (stayAwake == null) {

			LOGGER.trace("stayAwake is null");
		}
		this.stayAwake = stayAwake;
	}

	/**
	 * @param stayAwakePeriodStart
	 *            the stayAwakePeriodStart to set
	 */
	public void setStayAwakePeriodStart(String stayAwakePeriodStart) {

		// A bare "0" is padded to the four-character form "0000". Every other value, including
		// null and "930", is stored unchanged, and no null trace is emitted here, unlike the other
		// setters.
		if ((stayAwakePeriodStart != null)
				&& stayAwakePeriodStart.equals("0")) {
			stayAwakePeriodStart = "0000";
		}
		this.stayAwakePeriodStart = stayAwakePeriodStart;
	}

	/**
	 * @param stayAwakePeriodStop
	 *            the stayAwakePeriodStop to set
	 */
	public void setStayAwakePeriodStop(String stayAwakePeriodStop) {

		// Same normalization as the start time: "0" becomes "0000". Null is stored without a
		// trace.
		if ((stayAwakePeriodStop != null)
				&& stayAwakePeriodStop.equals("0")) {
			stayAwakePeriodStop = "0000";
		}

		this.stayAwakePeriodStop = stayAwakePeriodStop;
	}

	/**
	 * @param survivalMode
	 *            the survivalMode to set
	 */
	public void setSurvivalMode(String survivalMode) {

		if (survivalMode == null) {

			LOGGER.trace("survivalMode is null");

		}

		this.survivalMode = survivalMode;
	}

	/**
	 * @param taskPriority
	 *            the taskPriority to set
	 */
	public void setTaskPriority(String taskPriority) {

		if (taskPriority == null) {

			LOGGER.trace("taskPriority is null");
		}
		this.taskPriority = taskPriority;
	}

	/**
	 * @param totalArrays
	 *            the totalArrays to set
	 */
	public void setTotalArrays(String totalArrays) {

		if (totalArrays == null) {

			LOGGER.trace("totalArrays is null");
		}
		this.totalArrays = totalArrays;
	}

	/**
	 * @param totalSMRDevices
	 *            the totalSMRDevices to set
	 */
	public void setTotalSMRDevices(String totalSMRDevices) {

		if (totalSMRDevices == null) {

			LOGGER.trace("totalSMRDevices is null");
		}
		this.totalSMRDevices = totalSMRDevices;
	}

}
