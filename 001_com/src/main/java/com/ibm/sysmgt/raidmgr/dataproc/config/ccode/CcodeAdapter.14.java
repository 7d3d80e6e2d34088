package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Adapter subtype that holds controller, cache, backup power and out-of-band interface state for
 * the ccode data layer. Most members are plain accessors. The collection helpers change the
 * Vectors passed to them in place.
 */
public final class CcodeAdapter extends Adapter implements
		FlashableAdapterIntf {

	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private boolean automaticFailover;
	private boolean copyBack;
	private int blbuStatus = 0;
	private int bsuperCapBUFuelLifeTimeMaxTemperature;
	private int bsuperCapBUFuelVoltage;
	private int bsuperCapBUFuelLifeTimeMaxVoltage;
	private int bsuperCapBUFuelCurrentDraw;
	private int bsuperCapBUHealth;

	private boolean isBLBUPresent = false;
	/**
	 * The volatile String and long fields give readers on other threads the latest value written
	 * by a setter.
	 */
	private volatile String fsaBuildNum;
	private String driverBuildNum;
	private String firmwareBuildNum;
	private String biosBuildNum;
	private int oemID;
	private int pciVendorID;
	private int pciDeviceID;
	private int pciSubVendorID;
	private int pciSubDeviceID;
	private int versionMatching;
	private boolean batteryOverTemperature;
	private int scrubPeriod;
	/**
	 * These initial values of 2 hold only for newly constructed objects. readObject sets the same
	 * values again for deserialized ones.
	 */
	private int sataHDCacheMode = 2;
	private int sasHDCacheMode = 2;
	private int defaultLDTaskPriority;
	private boolean advancedIOMonitoringStatus;
	private boolean smartStatsSupport;
	private boolean isSuperCap;
	private boolean isSuperCapTempThreshold;
	private int backgroundCoherencyCheckStatus;
	private int bsuperCapBUFuelChargeLevel;
	private int bsuperCapBUFuelLifeTimeEstimate;
	private boolean arrayBBSSupportEnabled;
	private int backplaneMode;
	private int biosHaltOnMissingDriveCount;
	private volatile String cacheBackupPowerSource;
	private int batteryOrCapacitorCount;
	private volatile String batteryOrCapacitorStatus;
	private boolean bootController;
	private boolean spareActivationMode;
	private boolean isBlinking;
	private boolean temperatureSensorSupported;
	private int cacheArrayCount;
	private int cacheLogicalDriveCount;
	private int cachePhysicalDriveCount;
	private boolean cacheHasBatteryBackedWriteCache;
	private boolean smartCacheEnabled;
	private boolean ssdCachingRaid5WriteBackEnabled;
	private boolean allowPlainTextVolumes;
	private volatile long cacheMemoryInMB;
	private int associatedLogicalDeviceIdOfLastMaxCache;
	private boolean survivalModeConfigurable;
	/**
	 * Keyed by event code. isWarningAndErrorEventMapEmpty and removeWarningAndErrorEvent read and
	 * change this map directly.
	 */
	Map<Integer, RaidEvent> warningAndErrorEventMap = new HashMap<Integer, RaidEvent>();
	/**
	 * The active* integer fields start at -1 until a setter stores a value read from the
	 * controller.
	 */
	private int activeI2CAddress = -1;
	private int activeOutOfBandInterface = -1;
	/**
	 * Stays "Unknown" until setActiveI2CClockSpeed is called.
	 */
	private volatile String activeI2CClockSpeed = "Unknown";
	private int activeI2CClockStretchingStatus = -1;
	private int activeSMBusDeviceType = -1;
	private int activeSMBusChannel = -1;
	private int activeStaticEID = -1;
	private int activeVDMNotification = -1;

	private boolean supportsGetCurrentDiscoveryProtocol;
	private boolean supportsGetDefaultDiscoveryProtocol;
	private boolean supportsGetnextRebootForDiscoveryProtocol;
	private boolean supportsSetnextRebootForDiscoveryProtocol;
	private int batteryBackedCacheSize;
	private boolean cacheMemoryNotFullyBatteryBacked;
	private boolean takingSEDOwnershipOnControllerApplicable;
	private int activeMaximumReadRequestSize;
	public boolean isSmartCacheEnabled() {
		return smartCacheEnabled;
	}

	public boolean isSmartStatsSupported() {
		return smartStatsSupport;
	}

	public boolean isSpareActivationMode() {
		return spareActivationMode;
	}

	public boolean isSpareDriveBlinking() {
		// Returns true as soon as any spare drive is blinking. If there are no spare drives, the
		// result is false.
		List<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollectionByDriveConfigurationType("Spare");
		for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives)
			if (ccodeHardDrive.isBlinking())
				return true;
		return false;
	}

	public boolean isSSDCachingRaid5WriteBackEnabled() {
		return ssdCachingRaid5WriteBackEnabled;
	}

	public boolean isSuperCap() {
		return isSuperCap;
	}

	public boolean isSuperCapTempThreshold() {
		return isSuperCapTempThreshold;
	}

	public boolean isSupportsGetCurrentDiscoveryProtocol() {
		return supportsGetCurrentDiscoveryProtocol;
	}

	public boolean isSupportsGetDefaultDiscoveryProtocol() {
		return supportsGetDefaultDiscoveryProtocol;
	}

	public boolean isSupportsGetnextRebootForDiscoveryProtocol() {
		return supportsGetnextRebootForDiscoveryProtocol;
	}

	public boolean isSupportsSetnextRebootForDiscoveryProtocol() {
		return supportsSetnextRebootForDiscoveryProtocol;
	}

	public boolean isSurvivalModeConfigurable() {
		return survivalModeConfigurable;
	}

	public boolean isTakingSEDOwnershipOnControllerApplicable() {
		return takingSEDOwnershipOnControllerApplicable;
	}

	public boolean isTemperatureSensorSupport() {
		return temperatureSensorSupported;
	}

	public boolean isUnassignedDriveBlinking() {
		// Same rule as for spares: any unassigned drive blinking gives true, and an empty list
		// gives false.
		List<CcodeHardDrive> ccodeHardDrives = getPhysicalDeviceCollectionByDriveConfigurationType("Unassigned");
		for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
			if (ccodeHardDrive.isBlinking())
				return true;
		}
		return false;
	}

	public boolean isWarningAndErrorEventMapEmpty() {
		return warningAndErrorEventMap.isEmpty();
	}

	public boolean logicalDriveWriteCacheEnabled() {
		// Returns true if at least one CcodeLogicalDrive has a write cache setting of 1. Logical
		// drives of other types are skipped, and no logical drives gives false.
		@SuppressWarnings("rawtypes")
		Enumeration logicalDrive = getLogicalDrivesContainer()
				.enumerateChildren();
		while (logicalDrive.hasMoreElements()) {
			final LogicalDrive currentLogicalDrive = (LogicalDrive) logicalDrive
					.nextElement();
			if (currentLogicalDrive instanceof CcodeLogicalDrive) {
				final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) currentLogicalDrive;
				if (ccodeLogicalDrive.getWriteCacheSetting() == 1)
					return true;
			}
		}
		return false;
	}

	/**
	 * Deserialization does not run this class's field initializers, so the defaults are set here
	 * first. Fields present in the stream are overwritten by defaultReadObject, and fields missing
	 * from an older stream keep these values rather than Java's zero defaults. For example,
	 * sataHDCacheMode ends at 2, not 0.
	 */
	private void readObject(java.io.ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		versionMatching = 2;
		oemID = 0;
		// The PCI IDs default to Integer.MAX_VALUE, not 0, when the stream does not carry them.
		pciVendorID = Integer.MAX_VALUE;
		pciDeviceID = Integer.MAX_VALUE;
		pciSubVendorID = Integer.MAX_VALUE;
		pciSubDeviceID = Integer.MAX_VALUE;
		copyBack = false;
		scrubPeriod = 0;
		sataHDCacheMode = 2;
		sasHDCacheMode = 2;
		defaultLDTaskPriority = 0;

		// With a null stream nothing is read and every field keeps the defaults set above.
		if (in == null) {
			LOGGER.trace("in is negative");
			return;
		}

		in.defaultReadObject();
		return;
	}

	// OEM type 1 shows the 2410SA controller under its own model name
	private String rebrandModel(String model, String vendor) {
		if (model == null) {
			LOGGER.trace("model is null");
		}
		// A null model always gives null, whatever the vendor is.
		if (model == null) {
			{
				LOGGER.info("model is null");
			}
			return null;
		}
		if (vendor == null) {
			LOGGER.trace("vendor is null");
		}

		// The match is exact and case-sensitive, and it applies only when the OEM type is 1. Any
		// other model or OEM type is returned unchanged.
		if (model.equals("2410SA") && JCRMUtil.getOEMParameters().getOEMType() == 1) {
			return JCRMUtil.nls("infoControllerRAID7T");
		} else {
			return model;
		}
	}

	// OEM type 1 shows the 2410SA controller under its own vendor name
	private String rebrandVendor(String model, String vendor) {
		if (model == null) {
			LOGGER.trace("model is null");
		}

		if (vendor == null) {
			LOGGER.trace("vendor is null");
		}

		String[] models = { model };
		// Calling equals on the literal keeps a null model from throwing. The vendor is then
		// returned as given, even if it is null.
		if ("2410SA".equals(models[0]) && JCRMUtil.getOEMParameters().getOEMType() == 1) {
			return JCRMUtil.nls("manufacturerIBM");
		} else {
			return vendor;
		}
	}

	// Called to remove HardDrives which are connected to a
	// Controller/Connector which is in Transit Mode
	public Vector removePhysicalDevicesOfConnectorInTransitMode(
			Vector connectedDrives) {
		// A null argument is only logged and returned as null. Callers must handle a null result.
		if (connectedDrives == null) {
			LOGGER.trace("connectedDrives is null");
			return null;
		}

		// The Vector passed in is changed in place and the same instance is returned. Callers that
		// need the original list must copy it first.
		Vector[] vectors = { connectedDrives };
		for (Iterator iter = vectors[0].iterator(); iter.hasNext();) {
			boolean remove = false;
			HardDrive drive = (HardDrive) iter.next();
			ArrayList<Integer> hardDriveConnectorIDs = drive
					.getConnectorIDVec();
			// The loop does not stop at the first match, but one connector in transit mode is
			// enough to drop the drive. A drive with an empty connector list is always kept.
			for (int index = 0; index < hardDriveConnectorIDs.size(); index++) {

				if (isConnectorInTransitMode(hardDriveConnectorIDs.get(index))) {
					remove = true;
				}
			}
			if (remove) {
				// Removing through the iterator keeps the iteration valid. Calling remove on the
				// Vector here would throw ConcurrentModificationException.
				iter.remove();
			}
		}
		return vectors[0];
	}

	// Called to remove HardDrives with metadata set to Dead
	public Vector removePhysicalDevicesWithDeadMetaData(
			Vector drivesWithoutDeadMetaData) {
		if (drivesWithoutDeadMetaData == null) {
			LOGGER.trace("drivesWithoutDeadMetaData is null");
			return null;
		}

		// As above, the argument Vector is filtered in place and returned. Only drives whose
		// hasDeadMetaData() is false remain.
		Vector[] drivesWithoutDeadMetaDataArray = { drivesWithoutDeadMetaData };
		for (Iterator iter = drivesWithoutDeadMetaDataArray[0].iterator(); iter
				.hasNext();) {
			boolean remove = false;
			HardDrive drive = (HardDrive) iter.next();

			if (drive.hasDeadMetaData()) {
				remove = true;
			}

			if (remove) {
				// Removal goes through the iterator so the loop can continue over the same Vector.
				iter.remove();
			}
		}

		return drivesWithoutDeadMetaDataArray[0];

	}

	public void removeWarningAndErrorEvent(int eventCode) {
		if (eventCode < 0) {
			LOGGER.trace("eventCode value is in negative");
		}
		// The int is boxed to an Integer key. Removing a code that is not in the map does nothing,
		// and a negative code is only logged.
		this.warningAndErrorEventMap.remove(eventCode);
	}

	public void setActiveI2CAddress(int activeI2CAddress) {
		// In this and the following setters, the check only writes a trace message. The value is
		// stored either way, so no range is enforced here.
		if (activeI2CAddress < 0) {
			LOGGER.trace("activeI2CAddress value is in negative");
		}
		this.activeI2CAddress = activeI2CAddress;
	}


	/**
	 * A null clock speed is stored as given and replaces the "Unknown" default.
	 */
	public void setActiveI2CClockSpeed(String activeI2CClockSpeed) {
		if (activeI2CClockSpeed == null) {
			LOGGER.trace("activeI2CClockSpeed is null");
		}
		this.activeI2CClockSpeed = activeI2CClockSpeed;
	}

	public void setActiveI2CClockStretchingStatus(
			int activeI2CClockStretchingStatus) {
		if (activeI2CClockStretchingStatus < 0) {
			LOGGER.trace("activeI2CClockStretchingStatus value is in negative");
		}
		this.activeI2CClockStretchingStatus = activeI2CClockStretchingStatus;
	}

	
	public void setActiveMaximumReadRequestSize(int activeMaximumReadRequestSize) {
		if (activeMaximumReadRequestSize < 0) {
			LOGGER.trace("activeMaximumReadRequestSize value is in negative");
		}
		this.activeMaximumReadRequestSize = activeMaximumReadRequestSize;
	}

	
	public void setActiveOutOfBandInterface(int activeOutOfBandInterface) {
		if (activeOutOfBandInterface < 0) {
			LOGGER.trace("activeOutOfBandInterface value is in negative");
		}
		this.activeOutOfBandInterface = activeOutOfBandInterface;
	}

	
	public void setActiveSMBusChannel(int activeSMBusChannel) {
		if (activeSMBusChannel < 0) {
			LOGGER.trace("activeSMBusChannel value is in negative");
		}
		this.activeSMBusChannel = activeSMBusChannel;
	}

	
	public void setActiveSMBusDeviceType(int activeSMBusDeviceType) {
		if (activeSMBusDeviceType < 0) {
			LOGGER.trace("activeSMBusDeviceType value is in negative");
		}
		this.activeSMBusDeviceType = activeSMBusDeviceType;
	}

	
	public void setActiveStaticEID(int activeStaticEID) {
		if (activeStaticEID < 0) {
			LOGGER.trace("activeStaticEID value is in negative");
		}
		this.activeStaticEID = activeStaticEID;
	}

	public void setActiveVDMNotification(int activeVDMNotification) {
		if (activeVDMNotification < 0) {
			LOGGER.trace("activeVDMNotification value is in negative");
		}
		this.activeVDMNotification = activeVDMNotification;
	}

	public void setAdvancedIOMonitoringStatus(
			boolean updateAdvancedIOMonitoringStatus) {
		if (updateAdvancedIOMonitoringStatus) {
			LOGGER.trace("updateAdvancedIOMonitoringStatus value is false");
		}
		this.advancedIOMonitoringStatus = updateAdvancedIOMonitoringStatus;
	}

	public void setAllowPlainTextVolumes(boolean allowPlainTextVolumes) {
		if (allowPlainTextVolumes) {
			LOGGER.trace("allowPlainTextVolumes value is false");
		}
		this.allowPlainTextVolumes = allowPlainTextVolumes;
	}

	public void setArrayBBSSupportEnabled(boolean arrayBBSSupportEnabled) {
		if (arrayBBSSupportEnabled) {
			LOGGER.trace("arrayBBSSupportEnabled value is false");
		}
		this.arrayBBSSupportEnabled = arrayBBSSupportEnabled;
	}

	public void setAssociatedLogicalDeviceIdOfLastMaxCache(
			int associatedLogicalDeviceIdOfLastMaxCache) {
		if (associatedLogicalDeviceIdOfLastMaxCache < 0) {
			LOGGER.trace("associatedLogicalDeviceIdOfLastMaxCache value is in negative");
		}
		this.associatedLogicalDeviceIdOfLastMaxCache = associatedLogicalDeviceIdOfLastMaxCache;
	}

	public void setAutomaticFailover(boolean automaticFailover) {
		if (automaticFailover) {
			LOGGER.trace("automaticFailover value is false");
		}
		this.automaticFailover = automaticFailover;
	}

	public void setBackgroundCoherencyCheckStatus(
			int backgroundCoherencyCheckStatus) {
		if (backgroundCoherencyCheckStatus < 0) {
			LOGGER.trace("backgroundCoherencyCheckStatus value is in negative");
		}
		this.backgroundCoherencyCheckStatus = backgroundCoherencyCheckStatus;
	}

	public void setBackplaneMode(int backplaneMode) {
		if (backplaneMode < 0) {
			LOGGER.trace("backplaneMode value is in negative");
		}
		this.backplaneMode = backplaneMode;
	}

	public void setBatteryBackedCacheSize(int batteryBackedCacheSize) {
		if (batteryBackedCacheSize < 0) {
			LOGGER.trace("batteryBackedCacheSize value is in negative");
		}
		this.batteryBackedCacheSize = batteryBackedCacheSize;
	}

	public void setBatteryOrCapacitorCount(int batteryOrCapacitorCount) {
		if (batteryOrCapacitorCount < 0) {
			LOGGER.trace("batteryOrCapacitorCount value is in negative");
		}
		this.batteryOrCapacitorCount = batteryOrCapacitorCount;
	}

	public void setBatteryOrCapacitorStatus(String batteryOrCapacitorStatus) {
		if (batteryOrCapacitorStatus == null) {
			LOGGER.trace("batteryOrCapacitorStatus is null");
		}
		this.batteryOrCapacitorStatus = batteryOrCapacitorStatus;
	}

	public void setBatteryOverTemperature(boolean b) {
		if (b) {
			LOGGER.trace("b value is false");
		}
		this.batteryOverTemperature = b;
	}

	public void setBiosHaltOnMissingDriveCount(int biosHaltOnMissingDriveCount) {
		if (biosHaltOnMissingDriveCount < 0) {
			LOGGER.trace("biosHaltOnMissingDriveCount value is in negative");
		}
		this.biosHaltOnMissingDriveCount = biosHaltOnMissingDriveCount;
	}

	/**
	 * Stores the flag as given. The trace message is written only when the argument is true.
	 */
	public void setBLBUPresent(boolean isBLBUPresentIN) {
		if (isBLBUPresentIN) {
			LOGGER.trace("isBLBUPresentIN value is false");
		}
		this.isBLBUPresent = isBLBUPresentIN;
	}

	public void setBLBUStatus(int blbuStatusIN) {
		if (blbuStatusIN < 0) {
			LOGGER.trace("blbuStatusIN value is in negative");
		}
		this.blbuStatus = blbuStatusIN;
	}

	public void setBlinking(boolean isBlinking) {
		if (isBlinking) {
			LOGGER.trace("isBlinking value is false");
		}
		this.isBlinking = isBlinking;
	}

	public void setBootController(boolean bootController) {
		if (bootController) {
			LOGGER.trace("bootController value is false");
		}
		this.bootController = bootController;
	}

	public void setBsuperCapBUFuelChargeLevel(int chargeLevel) {
		if (chargeLevel < 0) {
			LOGGER.trace("chargeLevel value is in negative");
		}
		this.bsuperCapBUFuelChargeLevel = chargeLevel;
	}

	public void setBsuperCapBUFuelCurrentDraw(int bsuperCapBUFuelCurrentDraw) {
		if (bsuperCapBUFuelCurrentDraw < 0) {
			LOGGER.trace("bsuperCapBUFuelCurrentDraw value is in negative");
		}
		this.bsuperCapBUFuelCurrentDraw = bsuperCapBUFuelCurrentDraw;
	}

	public void setBsuperCapBUFuelLifeTimeEstimate(int lifeTimeEst) {
		if (lifeTimeEst < 0) {
			LOGGER.trace("lifeTimeEst value is in negative");
		}
		this.bsuperCapBUFuelLifeTimeEstimate = lifeTimeEst;
	}

	public void setBsuperCapBUFuelLifeTimeMaxTemperature(
			int bsuperCapBUFuelLifeTimeMaxTemperature) {
		if (bsuperCapBUFuelLifeTimeMaxTemperature < 0) {
			LOGGER.trace("bsuperCapBUFuelLifeTimeMaxTemperature value is in negative");
		}
		this.bsuperCapBUFuelLifeTimeMaxTemperature = bsuperCapBUFuelLifeTimeMaxTemperature;
	}

	public void setBsuperCapBUFuelLifeTimeMaxVoltage(
			int bsuperCapBUFuelLifeTimeMaxVoltage) {
		if (bsuperCapBUFuelLifeTimeMaxVoltage < 0) {
			LOGGER.trace("bsuperCapBUFuelLifeTimeMaxVoltage value is in negative");
		}
		this.bsuperCapBUFuelLifeTimeMaxVoltage = bsuperCapBUFuelLifeTimeMaxVoltage;
	}

	public void setBsuperCapBUFuelVoltage(int bsuperCapBUFuelVoltage) {
		if (bsuperCapBUFuelVoltage < 0) {
			LOGGER.trace("bsuperCapBUFuelVoltage value is in negative");
		}
		this.bsuperCapBUFuelVoltage = bsuperCapBUFuelVoltage;
	}

	public void setBsuperCapBUHealth(int bsuperCapBUHealth) {
		if (bsuperCapBUHealth < 0) {
			LOGGER.trace("bsuperCapBUHealth value is in negative");
		}
		this.bsuperCapBUHealth = bsuperCapBUHealth;
	}

	public void setBuildVersions(String fsaBuildNumIN,
			String driverBuildNumIN, String firmwareBuildNumIN,
			String biosBuildNumIN) {
		// A null argument leaves the stored build number unchanged, so callers can update any
		// subset of the four.
		if (fsaBuildNumIN != null) {
			this.fsaBuildNum = fsaBuildNumIN;
		}

		if (driverBuildNumIN != null) {
			this.driverBuildNum = driverBuildNumIN;
		}

		if (firmwareBuildNumIN != null) {
			this.firmwareBuildNum = firmwareBuildNumIN;
		}

		if (biosBuildNumIN != null) {
			this.biosBuildNum = biosBuildNumIN;
		}
	}

	public void setCacheArrayCount(int cacheArrayCount) {
		if (cacheArrayCount < 0) {
			LOGGER.trace("cacheArrayCount value is in negative");
		}
		this.cacheArrayCount = cacheArrayCount;
	}

	public void setCacheBackupPowerSource(String cacheBackupPowerSource) {
		if (cacheBackupPowerSource == null) {
			LOGGER.trace("cacheBackupPowerSource is null");
		}
		this.cacheBackupPowerSource = cacheBackupPowerSource;
	}

	public void setCacheHasBatteryBackedWriteCache(
			boolean cacheHasBatteryBackedWriteCache) {
		if (cacheHasBatteryBackedWriteCache) {
			LOGGER.trace("cacheHasBatteryBackedWriteCache value is false");
		}
		this.cacheHasBatteryBackedWriteCache = cacheHasBatteryBackedWriteCache;
	}

	public void setCacheLogicalDriveCount(int cacheLogicalDriveCount) {
		if (cacheLogicalDriveCount < 0) {
			LOGGER.trace("cacheLogicalDriveCount value is in negative");
		}
		this.cacheLogicalDriveCount = cacheLogicalDriveCount;
	}

	public void setCacheMemoryInMB(long cacheMemoryInMB) {
		// Negative sizes are logged but still stored.
		if (cacheMemoryInMB < 0L) {
			LOGGER.trace("cacheMemoryInMB is in negative");
		}
		this.cacheMemoryInMB = cacheMemoryInMB;
	}

	public void setCacheMemoryNotFullyBatteryBacked(
			boolean cacheMemoryNotFullyBatteryBacked) {
		if (cacheMemoryNotFullyBatteryBacked) {
			LOGGER.trace("cacheMemoryNotFullyBatteryBacked value is false");
		}
		this.cacheMemoryNotFullyBatteryBacked = cacheMemoryNotFullyBatteryBacked;
	}

	public void setCachePhysicalDriveCount(int cachePhysicalDriveCount) {
		if (cachePhysicalDriveCount < 0) {
			LOGGER.trace("cachePhysicalDriveCount value is in negative");
		}
		this.cachePhysicalDriveCount = cachePhysicalDriveCount;
	}

	
}
