package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.agent.service.services.soap.XMLUtilities;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.storage.api.Progress;
import java.util.HashMap;

/**
 * Native representation of an Adapter. This class adds interface to the
 * com.ibm.sysmgt.raidmgr.dataproc.config.Adapter class to allow instances of
 * this class to be flashable via the FlashableAdapterIntf interface.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf
{

	// Static version of the logger object for debugging purposes
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	private boolean unattended;
	/**
	 * Not part of the serialized form. After deserialization this is null until assigned again.
	 */
	private transient Progress progress;

	/**
	 * Starts at -1. Because getXMLElements exports any value >= -1, the unset state is still
	 * written to the map.
	 */
	private int funcMode = -1;

	private int blbuStatus = 0;
	/**
	 * False by default, so blbuStatus is exported as 4 until presence is recorded.
	 */
	private boolean isBLBUPresent = false;



	private int versionMatching;
	private int cpuTemperature;
	private int scrubPeriod;
	private int performanceMode;
	private int superCapBUStatus;
	private int globalPhysicalDevicesWriteCachePolicy;
	private int globalMaxSASPhyLinkRate;
	private int backplaneMode;
	private int biosHaltOnMissingDriveCount;
	/**
	 * volatile makes a write from any thread visible to the next read here, even if the writer
	 * does not hold LOCK.
	 */
	private volatile String superCapSerialNumber;
	private int verifyWriteSetting;
	private int survivalMode;

	private int cachePhysicalDriveCount;


	/* Status of the Cache on the Adapter */
	private int cacheStatus;


	/**
	 * Provide a static lock to force serialization of get() calls on
	 * this object.
	 **/
	private static final Object LOCK = new Object();


	/**
	 * Get the XML elements associated with the adapter in a hashmap and put them into the arguments given.
	 *
	 * @param arguments A hashmap which will hold the XML elements associated with the adapter.
	 */
	@Override
	protected void getXMLElements(HashMap arguments)
	{
		// The lock is static, so it serializes this call across every CcodeAdapter instance, not
		// just this one. Two adapters cannot build their maps at the same time.
		synchronized (LOCK)
		{
			/*
			 * We want to serialize our calls to the native code. Therefore,
			 * we lock on the static LOCK object.
			 */
			if (arguments == null)
			{
				// A null map is only logged, and execution continues. Nothing replaces it, so the
				// first put on it throws NullPointerException unless the superclass call fails
				// earlier.
				LOGGER.trace("map is null");
			}

			// Capture final variable
			final HashMap[] argumentsFinal =
			{
				arguments
			};
			// The superclass fills the map first. Any key written below with the same name
			// replaces the superclass value, because HashMap.put overwrites.
			super.getXMLElements(argumentsFinal[0]);
			// Reused for each optional value in turn. It is reassigned before every check, so no
			// earlier value carries over.
			int intVal;

			// The WWN is written unconditionally, with no check for a missing value.
			argumentsFinal[0].put("controllerWWN", XMLUtilities.makeStringArg("controllerWWN", getControllerWWN()));

			// BLBU
			intVal = getBLBUStatus();
			// A negative status leaves the blbuStatus key out of the map entirely, rather than
			// sending 4 or a negative number.
			if (intVal >= 0)
			{
				// When no BLBU is present, the status is reported as 4 whatever the stored value
				// is. The real status is sent only when isBLBUPresent is set.
				argumentsFinal[0].put("blbuStatus", XMLUtilities.makeIntArg("blbuStatus",
				                                                            isBLBUPresent ? intVal
																						  : 4));
			}

			argumentsFinal[0].put("batteryStatus", XMLUtilities.makeIntArg("batteryStatus", getBatteryStatus()));
			argumentsFinal[0].put("unattended", XMLUtilities.makeBooleanArg("unattended", this.unattended));
			// progress is transient. If this object was restored by Java serialization, the field
			// is null here unless set again afterwards.
			argumentsFinal[0].put("progress", XMLUtilities.makeObjectArg(this.progress));
			argumentsFinal[0].put("partNumber", XMLUtilities.makeStringArg("partNumber", getPartNumber()));
			argumentsFinal[0].put("fruNumber", XMLUtilities.makeStringArg("fruNumber", getFRU()));
			argumentsFinal[0].put("batteryFruNumber", XMLUtilities.makeStringArg("batteryFruNumber", getBatteryFRU()));
			argumentsFinal[0].put("fsaHostBusSpeed", XMLUtilities.makeIntArg("fsaHostBusSpeed", getPCIBusSpeed()));
			argumentsFinal[0].put("fsaHostBusWidth", XMLUtilities.makeIntArg("fsaHostBusWidth", getPCIBusWidth()));

			intVal = getPerformanceMode();
			// Negative values mean the mode is unavailable, and the key is left out.
			if (intVal >= 0)
			{
				argumentsFinal[0].put("performanceMode", XMLUtilities.makeIntArg("performanceMode", intVal));
			}

			intVal = getNumOfITPCacheAssignedDrives();

			// The key is always present. Zero or negative counts are sent as 0 rather than left
			// out.
			if (intVal > 0)
			{
				argumentsFinal[0].put("numMaxCacheAssignedDrives",
				                      XMLUtilities.makeIntArg("numMaxCacheAssignedDrives", intVal));
			}
			else
			{
				argumentsFinal[0].put("numMaxCacheAssignedDrives",
				                      XMLUtilities.makeIntArg("numMaxCacheAssignedDrives", 0));
			}

			argumentsFinal[0].put("maxNumMaxCacheAssignedDrives",
			                      XMLUtilities.makeIntArg("maxNumMaxCacheAssignedDrives",
			                                              this.getMaxNumOfITPCacheAssignedDrives()));

			argumentsFinal[0].put("sataNCQSupported", XMLUtilities.makeBooleanArg("sataNCQSupported",
			                                                                      this.isSataNCQSupported()));

			argumentsFinal[0].put("sataNCQEnabled", XMLUtilities.makeBooleanArg("sataNCQEnabled",
			                                                                    this.isSataNCQStatusEnabled()));

			argumentsFinal[0]
				.put("controllerStatsEnabled",
				     XMLUtilities.makeBooleanArg("controllerStatsEnabled", this.isAdvancedIOMonitoringStatusEnabled()));

			// Temperature, scrub period, backplane mode and halt count are read straight from
			// their fields, not through getters.
			argumentsFinal[0]
				.put("heatSensorTemperature", XMLUtilities.makeIntArg("heatSensorTemperature", cpuTemperature));

			// The stored priority is passed through DataProcConstants.taskPriority_JCRMToRaidLib
			// before export, so the map holds the converted value, not the raw one.
			argumentsFinal[0]
				.put("defaultLDtaskPriority", XMLUtilities.makeIntArg("defaultLDtaskPriority",
				                                                      DataProcConstants
					                                                      .taskPriority_JCRMToRaidLib(getDefaultLDTaskPriority())));

			argumentsFinal[0]
				.put("pmSpinupLimitInternal", XMLUtilities.makeIntArg("pmSpinupLimitInternal",
				                                                      this.getPowerMgtSpinupInternal()));

			argumentsFinal[0]
				.put("pmSpinupLimitExternal", XMLUtilities.makeIntArg("pmSpinupLimitExternal",
				                                                      this.getPowerMgtSpinupExternal()));

			argumentsFinal[0]
				.put("pmStayAwakeEnabled", XMLUtilities.makeBooleanArg("pmStayAwakeEnabled",
				                                                       this.getPowerMgtBlackoutEnabled()));

			// Integer.parseInt throws NumberFormatException on an empty or non-numeric string.
			// That would leave the method with the map only partly filled. Stripping the colon
			// turns an HH:MM string into an integer, so "07:30" becomes 730 and "23:05" becomes
			// 2305.
			argumentsFinal[0].put("pmStayAwakeStart", XMLUtilities.makeIntArg("pmStayAwakeStart",
			                                                                  Integer.parseInt(this.getPowerMgtBlackoutStartString()
																						                                                  .replace(":",
																						                                                           "")))); // HHMM

			// Same conversion as the start time: removing the colon from "18:00" gives 1800. A
			// value that is not HH:MM digits throws out of the whole method.
			argumentsFinal[0].put("pmStayAwakeStop", XMLUtilities.makeIntArg("pmStayAwakeStop",
			                                                                 Integer.parseInt(this.getPowerMgtBlackoutStopString()
																						                                                  .replace(":",
																							                                                       "")))); // HHMM

			argumentsFinal[0]
				.put("automaticFailover", XMLUtilities.makeBooleanArg("automaticFailover", isAutomaticFailover()));

			argumentsFinal[0]
				.put("copyBackEnabled", XMLUtilities.makeStringArg("copyBackEnabled", getCopyBackString()));

			intVal = getFuncMode();
			// The test is >= -1, so the default funcMode of -1 is still exported. Only values
			// below -1 leave the key out.
			if (intVal >= -1)
			{
				argumentsFinal[0].put("funcMode", XMLUtilities.makeIntArg("funcMode", intVal));
			}

			argumentsFinal[0].put("cacheMemory", XMLUtilities.makeIntArg("cacheMemory", getCacheMemorySize()));

			argumentsFinal[0].put("bsuperCapBUFuelLifeTimeMaxTemperature",
			                      XMLUtilities.makeIntArg("bsuperCapBUFuelLifeTimeMaxTemperature",
			                                              getBsuperCapBUFuelLifeTimeMaxTemperature()));

			argumentsFinal[0].put("bsuperCapBUFuelVoltage",
			                      XMLUtilities.makeIntArg("bsuperCapBUFuelVoltage", getBsuperCapBUFuelVoltage()));

			argumentsFinal[0].put("bsuperCapBUFuelCurrentDraw",
			                      XMLUtilities.makeIntArg("bsuperCapBUFuelCurrentDraw",
			                                              getBsuperCapBUFuelCurrentDraw()));

			argumentsFinal[0]
				.put("bsuperCapBUHealth", XMLUtilities.makeIntArg("bsuperCapBUHealth", getBsuperCapBUHealth()));

			argumentsFinal[0].put("blbuPresent", XMLUtilities.makeBooleanArg("blbuPresent", isBLBUPresent()));

			argumentsFinal[0].put("bsuperCapBUFuelChargeLevel",
			                      XMLUtilities.makeIntArg("bsuperCapBUFuelChargeLevel",
			                                              getBsuperCapBUFuelChargeLevel()));

			argumentsFinal[0].put("alarmState", XMLUtilities.makeIntArg("alarmState", getAlarmState()));

			argumentsFinal[0]
				.put("fsaApiVersion", XMLUtilities.makeStringArg("fsaApiVersion", getFsaApiVersion()));

			argumentsFinal[0].put("fsaBuildNum", XMLUtilities.makeStringArg("fsaBuildNum", getFsaBuildNum()));

			// This branch fills driverBuildNum, dataScrubbingActive and fsaHostBusType from
			// different sources than the else branch. Consumers should expect either form.
			if (supports(203))
			{
				argumentsFinal[0].put("driverBuildNum",
				                      XMLUtilities.makeStringArg("driverBuildNum", getDisplayDriverVersion()));

				// Under this branch the scrubbing state is always the literal text "Not
				// Supported", never a true/false string.
				argumentsFinal[0]
					.put("dataScrubbingActive", XMLUtilities.makeStringArg("dataScrubbingActive", "Not Supported"));

				// Only bus types 1, 2 and 3 produce an fsaHostBusType entry here. Any other type
				// leaves the key absent, unlike the else branch, which always writes it.
				switch (getPCIBusType())
				{
					case 1:
						argumentsFinal[0]
							.put("fsaHostBusType", XMLUtilities.makeIntArg("fsaHostBusType", getPCIBusType()));
						break;
					case 2:
						argumentsFinal[0]
							.put("fsaHostBusType", XMLUtilities.makeIntArg("fsaHostBusType", getPCIBusType()));
						break;
					case 3:
						// With a host bus type version of 0 or -1, type 3 is passed through as 3.
						// Any other version reports the bus type as 4 instead.
						if ((getHostBusTypeVersion() == 0) || (getHostBusTypeVersion() == -1))
						{
							argumentsFinal[0]
								.put("fsaHostBusType", XMLUtilities.makeIntArg("fsaHostBusType", getPCIBusType()));
						}
						else
						{
							argumentsFinal[0].put("fsaHostBusType", XMLUtilities.makeIntArg("fsaHostBusType", 4));
						}
						break;
					default:
						break;
				}
			}
			else
			{
				argumentsFinal[0].put("fsaHostBusType", XMLUtilities.makeIntArg("fsaHostBusType", getPCIBusType()));

				argumentsFinal[0].put("driverBuildNum", XMLUtilities.makeStringArg("driverBuildNum", getDriverBuildNum()));

				argumentsFinal[0].put("dataScrubbingActive",
				                      XMLUtilities.makeStringArg("dataScrubbingActive", String
					                      .valueOf(isDataScrubbingActive())));
			}

			argumentsFinal[0]
				.put("firmwareBuildNum", XMLUtilities.makeStringArg("firmwareBuildNum", getFirmwareBuildNum()));

			argumentsFinal[0].put("biosBuildNum", XMLUtilities.makeStringArg("biosBuildNum", getBIOSBuildNum()));

			argumentsFinal[0].put("fsaOemId", XMLUtilities.makeIntArg("fsaOemId", getAlarmState()));

			argumentsFinal[0].put("fsaPCIBusID", XMLUtilities.makeStringArg("fsaPCIBusID", getFsaPCIBusID()));

			argumentsFinal[0].put("pciVendorID", XMLUtilities.makeIntArg("pciVendorID", getPciVendorID()));
			argumentsFinal[0].put("pciDeviceID", XMLUtilities.makeIntArg("pciDeviceID", getPciDeviceID()));
			argumentsFinal[0].put("pciSubVendor", XMLUtilities.makeIntArg("pciSubVendor", getPCISubVendorID()));
			argumentsFinal[0].put("pciSubDevice", XMLUtilities.makeIntArg("pciSubDevice", getPCISubDeviceID()));

			intVal = getVersionMatching();
			// A negative matching result leaves versionMatchStatus out of the map.
			if (intVal >= 0)
			{
				argumentsFinal[0].put("versionMatchStatus", XMLUtilities.makeIntArg("versionMatchStatus", intVal));
			}

			argumentsFinal[0].put("vpdECVersion", XMLUtilities.makeStringArg("vpdECVersion", getVpdECVersion()));

			argumentsFinal[0].put("sataHDCacheMode", XMLUtilities.makeIntArg("sataHDCacheMode", getSataHDCacheMode()));

			argumentsFinal[0].put("sasHDCacheMode", XMLUtilities.makeIntArg("sasHDCacheMode", getSasHDCacheMode()));

			intVal = getPerformanceMode();
			if (intVal >= 0)
			{
				argumentsFinal[0].put("performanceMode", XMLUtilities.makeIntArg("performanceMode", intVal));
			}

			argumentsFinal[0].put("maxCacheFlushAndFetchRate",
			                      XMLUtilities.makeIntArg("maxCacheFlushAndFetchRate",
			                                              getMaxCacheFlushAndFetchRate()));

			argumentsFinal[0].put("bsuperCapBUFuelLifeTimeEstimate",
			                      XMLUtilities.makeIntArg("bsuperCapBUFuelLifeTimeEstimate",
			                                              getBsuperCapBUFuelLifeTimeEstimate()));

			argumentsFinal[0].put("featSuperCapLifeEstimation",
			                      XMLUtilities
				                      .makeIntArg("featSuperCapLifeEstimation", getFeatSuperCapLifeEstimation()));

			intVal = getGlobalPhysicalDevicesWriteCachePolicy();
			// A negative policy leaves the key out instead of sending it.
			if (intVal >= 0)
			{
				argumentsFinal[0].put("globalPhysicalDevicesWriteCachePolicy",
				                      XMLUtilities.makeIntArg("globalPhysicalDevicesWriteCachePolicy", intVal));
			}

			intVal = getGlobalMaxSASPhyLinkRate();
			// As with the cache-assigned drive count, a non-positive link rate is sent as 0 so the
			// key always exists.
			if (intVal > 0)
			{
				argumentsFinal[0]
					.put("globalMaxSASPhyLinkRate", XMLUtilities.makeIntArg("globalMaxSASPhyLinkRate", intVal));
			}
			else
			{
				argumentsFinal[0].put("globalMaxSASPhyLinkRate", XMLUtilities.makeIntArg("globalMaxSASPhyLinkRate", 0));
			}

			argumentsFinal[0].put("controllerModeSupportsMaxCache",
			                      XMLUtilities.makeBooleanArg("controllerModeSupportsMaxCache",
			                                                  this.isControllerModeSupportsMaxCache()));

			argumentsFinal[0].put("featSmartHBASupport",
			                      XMLUtilities.makeIntArg("featSmartHBASupport", getFeatSmartHBASupport()));
			argumentsFinal[0]
				.put("featAlarmSupport", XMLUtilities.makeIntArg("featAlarmSupport", getFeatAlarmSupport()));

			intVal = getSuperCapBUStatus();
			// A negative super-cap status leaves the key out.
			if (intVal >= 0)
			{
				argumentsFinal[0].put("superCapBUStatus", XMLUtilities.makeIntArg("superCapBUStatus", intVal));
			}

			argumentsFinal[0].put("superCapBUFuelCurrentTemp",
			                      XMLUtilities.makeIntArg("superCapBUFuelCurrentTemp",
			                                              getSuperCapBUFuelCurrentTemp()));

			argumentsFinal[0].put("dataScrubRate", XMLUtilities.makeIntArg("dataScrubRate", scrubPeriod));

			argumentsFinal[0].put("runTimeBIOSEnabled",
			                      XMLUtilities.makeBooleanArg("runTimeBIOSEnabled", this.isRunTimeBIOSEnabled()));

			argumentsFinal[0].put("arrayBBSSupportEnabled",
			                      XMLUtilities.makeBooleanArg("arrayBBSSupportEnabled",
			                                                  this.isArrayBBSSupportEnabled()));

			argumentsFinal[0].put("physicalDrivesDisplayedDuringPOSTEnabled",
			                      XMLUtilities
				                      .makeBooleanArg("physicalDrivesDisplayedDuringPOSTEnabled",
				                                      this.isPhysicalDrivesDisplayedDuringPOSTEnabled()));

			argumentsFinal[0].put("backplaneMode", XMLUtilities.makeIntArg("backplaneMode", backplaneMode));

			argumentsFinal[0].put("biosHaltOnMissingDriveCount",
			                      XMLUtilities.makeIntArg("biosHaltOnMissingDriveCount", biosHaltOnMissingDriveCount));

			argumentsFinal[0].put("bsuperCapSerialNumber",
			                      XMLUtilities.makeStringArg("bsuperCapSerialNumber", superCapSerialNumber));

			argumentsFinal[0].put("featSmartArrayController",
			                      XMLUtilities
				                      .makeIntArg("featSmartArrayController",
				                                  this.getFeatSmartArrayController()));

			argumentsFinal[0].put("featSmartArrayRapidParityInitSupport",
			                      XMLUtilities
				                      .makeIntArg("featSmartArrayRapidParityInitSupport",
				                                  this.getFeatSmartArrayRapidParityInitSupport()));

			intVal = this.getVerifyWriteSetting();

			// A negative verify-write setting leaves featVerifyWriteSetting out.
			if (intVal >= 0)
			{
				argumentsFinal[0].put("featVerifyWriteSetting",
				                      XMLUtilities.makeIntArg("featVerifyWriteSetting", intVal));
			}

			argumentsFinal[0].put("featHBAModeLEDSupport",
			                      XMLUtilities.makeIntArg("featHBAModeLEDSupport", getFeatHBAModeLEDSupport()));

			argumentsFinal[0].put("greenBackupBatteryStatus",
			                      XMLUtilities
				                      .makeStringArg("greenBackupBatteryStatus", getGreenBackupBatteryStatus()));
			argumentsFinal[0].put("greenBackupPowerStatus",
			                      XMLUtilities.makeStringArg("greenBackupPowerStatus", getGreenBackupPowerStatus()));
			argumentsFinal[0]
				.put("totalNumberOfGreenBackups",
				     XMLUtilities.makeIntArg("totalNumberOfGreenBackups", getTotalNumberOfGreenBackups()));
			argumentsFinal[0]
				.put("lastGreenBackupTime", XMLUtilities.makeIntArg("lastGreenBackupTime", getLastGreenBackuptTime()));
			argumentsFinal[0]
				.put("restoreGreenBackupTime", XMLUtilities.makeIntArg("restoreGreenBackupTime", getRestoreGreenBackupTime()));

			argumentsFinal[0]
				.put("greenBackupMajorVersion", XMLUtilities.makeIntArg("greenBackupMajorVersion", getGreenBackupMajorVersion()));

			argumentsFinal[0]
				.put("greenBackupMinorVersion", XMLUtilities.makeIntArg("greenBackupMinorVersion", getGreenBackupMinorVersion()));

			argumentsFinal[0].put("greenBackupPreservationStatus",
			                      XMLUtilities
				                      .makeBooleanArg("greenBackupPreservationStatus",
				                                      isGreenBackupPreservationStatus()));

			argumentsFinal[0]
				.put("greenBackupPreservationSet", XMLUtilities.makeBooleanArg("greenBackupPreservationSet",
				                                                               isGreenBackupPreservationSet()));

			argumentsFinal[0].put("greenBackupBatteryGoodCount",
			                      XMLUtilities.makeIntArg("greenBackupBatteryGoodCount",
			                                              getGreenBackupBatteryGoodCount()));

			argumentsFinal[0].put("greenBackupBatteryPackCount",
			                      XMLUtilities.makeIntArg("greenBackupBatteryPackCount",
			                                              getGreenBackupBatteryPackCount()));

			argumentsFinal[0].put("greenBackupBatteryFailedList",
			                      XMLUtilities.makeIntArg("greenBackupBatteryFailedList",
			                                              getGreenBackupBatteryFailedList()));

			argumentsFinal[0].put("powerMode", XMLUtilities.makeIntArg("powerMode", getPowerMode()));
			argumentsFinal[0].put("powerModeOperational", XMLUtilities.makeIntArg("powerModeOperational", getPowerMode()));

			intVal = this.getSurvivalMode();

			// A negative survival mode leaves the key out.
			if (intVal >= 0)
			{
				argumentsFinal[0].put("survivalMode", XMLUtilities.makeIntArg("survivalMode", intVal));
			}

			argumentsFinal[0].put("i2cClockSpeed", XMLUtilities.makeStringArg("i2cClockSpeed", getI2cClockSpeed()));
			argumentsFinal[0]
				.put("i2cClockStretchingStatus",
				     XMLUtilities.makeBooleanArg("i2cClockStretchingStatus", isI2cClockStretchingStatus()));
			argumentsFinal[0].put("i2cEnabled", XMLUtilities.makeBooleanArg("i2cEnabled", isI2cEnabled()));
			argumentsFinal[0].put("featSmartCacheSupport",
			                      XMLUtilities.makeIntArg("featSmartCacheSupport", getFeatSmartCacheSupport()));
			argumentsFinal[0].put("featSmartCacheRaid1",
			                      XMLUtilities.makeIntArg("featSmartCacheRaid1", getFeatSmartCacheRaid1()));

			argumentsFinal[0]
				.put("featSmartCacheRaid10", XMLUtilities.makeIntArg("featSmartCacheRaid10", getFeatSmartCacheRaid10()));
			argumentsFinal[0].put("featSmartCacheRaid5",
			                      XMLUtilities.makeIntArg("featSmartCacheRaid5", getFeatSmartCacheRaid5()));
			argumentsFinal[0].put("featSmartCacheRaid50",
			                      XMLUtilities.makeIntArg("featSmartCacheRaid50", getFeatSmartCacheRaid50()));
			argumentsFinal[0].put("featSmartCacheRaid6",
			                      XMLUtilities.makeIntArg("featSmartCacheRaid6", getFeatSmartCacheRaid6()));
			argumentsFinal[0].put("featSmartCacheRaid60",
			                      XMLUtilities.makeIntArg("featSmartCacheRaid60", getFeatSmartCacheRaid60()));
			argumentsFinal[0]
				.put("featCacheSupport", XMLUtilities.makeIntArg("featCacheSupport", getFeatCacheSupport()));
			argumentsFinal[0].put("featReadCacheChangeable",
			                      XMLUtilities
				                      .makeIntArg("featReadCacheChangeable", getFeatReadCacheChangeable()));

			argumentsFinal[0].put("cacheArrayCount",
			                      XMLUtilities.makeIntArg("cacheArrayCount", getCacheArrayCount()));

			argumentsFinal[0].put("cacheLogicalDriveCount",
			                      XMLUtilities
				                      .makeIntArg("cacheLogicalDriveCount",
				                                  getCacheLogicalDriveCount()));

			// Only put the Cache Phy Drive Count if we have cache drives
			int cachePhyDriveCount = getCachePhysicalDriveCount();
			// Any nonzero count is written, negative values included. Only exactly 0 leaves the
			// key out.
			if (cachePhyDriveCount != 0)
			{
				argumentsFinal[0].put("cachePhysicalDriveCount",
				                      XMLUtilities
					                      .makeIntArg("cachePhysicalDriveCount",
					                                  cachePhyDriveCount));
			}

			// Only put the Cache Status if we can find it
			int cacheStatusVal = getCacheStatus();
			// A negative status means it could not be found, and the key is left out rather than
			// sent.
			if (cacheStatusVal >= 0)
			{
				argumentsFinal[0].put("cacheStatus",
				                      XMLUtilities.makeIntArg("cacheStatus", cacheStatusVal));
			}

			argumentsFinal[0].put("readCachePercentage",
			                      XMLUtilities.makeIntArg("readCachePercentage", getReadCachePercentage()));

			argumentsFinal[0].put("writeCachePercentage",
			                      XMLUtilities.makeIntArg("writeCachePercentage", getWriteCachePercentage()));

			argumentsFinal[0].put("manufacturingPartNumber",
			                      XMLUtilities.makeStringArg("manufacturingPartNumber",
			                                                 getManufacturingPartNumber()));

			argumentsFinal[0].put("manufacturingSparePartNumber",
			                      XMLUtilities.makeStringArg("manufacturingSparePartNumber",
			                                                 getManufacturingSparePartNumber()));

			argumentsFinal[0].put("manufacturingWellnessLog",
			                      XMLUtilities.makeStringArg("manufacturingWellnessLog",
			                                                 getManufacturingWellnessLog()));

			argumentsFinal[0].put("rebootRequiredReason",
			                      XMLUtilities.makeStringArg("rebootRequiredReason",
			                                                 getRebootStatus()));
		}
	}

}
