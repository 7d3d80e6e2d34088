package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * controller(adapter)
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf {
	/**
	 * One logger is shared by all instances. It is used only at trace level, so the null, negative
	 * and false notices are seen only when tracing is on for it.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

	/**
	 * Both cache modes start at 2 and keep that value until setHDCacheMode is called. There is no
	 * separate setter for either one.
	 */
	private int sataHDCacheMode = 2;
	/**
	 * This must be kept in step with sataHDCacheMode, because setHDCacheMode is the only place
	 * either one is written.
	 */
	private int sasHDCacheMode = 2;

	private int maxNumITPCacheAssignedDrives;
	private int maxCacheFlushAndFetchRate;
	private boolean maxCacheReadCachePoolSizeSupported;
	/**
	 * The long fields here are volatile, so a 64-bit write from one thread is seen whole and at
	 * once by readers on other threads. The int and boolean fields are not volatile and get no
	 * such visibility guarantee.
	 */
	private volatile long maxCachePoolSize;
	private volatile long maxCacheDirtyPageCount;

	private boolean maxCacheDirtyStatus;

	private int highestSeverity;

	/**
	 * The String fields are volatile, so a reader on another thread sees the latest reference
	 * stored, including null.
	 */
	private volatile String hardwareRevision;

	private int greenBackupSupercapCurrentTemperature;

	private volatile String hostSerialNumber;

	private int latency;

	private int identifyLEDsBlinkingOriginalDuration;

	private int identifyLEDsBlinkingElapsedDuration;

	private int i2cAddress;

	private volatile String greenBackupPowerStatus;

	private int greenBackupMajorVersion;

	private int greenBackupMinorVersion;

	private volatile String greenBackupHardWareError;

	private boolean greenBackupPreservationStatus;

	private boolean greenBackupPreservationSet;

	private int lastGreenBackuptTime;

	private volatile String greenBackupPowerType;

	private int greenBackupSupercapVoltage;

	private int greenBackupSupercapMaxVoltage;

	private int greenBackupSupercapActiveCurrent;

	private int greenBackupSupercapHealthStatus;

	private int greenBackupSupercapRelativeCharge;

	private int greenBackupSupercapThresholdTemperature;

	private int greenBackupSupercapMaxTemperature;

	private volatile String i2cClockSpeed;

	private boolean i2cClockStretchingStatus;

	private boolean i2cEnabled;

	private boolean lowAutomatedPowerModeSupport;

	private boolean lowPowerModeSupport;

	private volatile String manufacturingPartNumber;

	private volatile String manufacturingSparePartNumber;

	private volatile String manufacturingWellnessLog;

	private int heatSensorThresholdHi;

	private int heatSensorThresholdDead;

	private int heatSensorThresholdWarning;

	private boolean keyManagamentModeConfigured;

	private boolean lockFirmWare;

	private int maximumSafeFullStripeSizeInKB;

	private volatile long maxCacheUsedSize;

	private volatile long maxCacheUnusedSize;

	private volatile String maxCacheAlgoInfoValues;

	private boolean inconsistencyRepairPolicy;

	private int maxNVMeStripeSizeKB;

	private int hostBusTypeVersion;

	private boolean minimumStripeSizeEnabled;

	private int minimumRaid01StripeSize;

	private int minimumRaidParityStripeSize;

	private int maxRaid01StripeSize;

	private int maxRaid5ParityStripeSize;

	private int maxRaid6ParityStripeSize;

	private boolean maxCacheBackgroundCheckEnabled;

	private volatile String manufacturingModel;

	private volatile String manufacturingCardSKU;

	private boolean importForeignSEDOnControllerApplicable;

	private boolean importSEDForeignResetKeyOnControllerApplicable;

	private volatile String hardwareMinorRevision;

	private int maximumPayloadSize;

	/**
	 * Each setter in this class follows the same rule. An unexpected value (null, a negative
	 * number or false) is only written to the trace log. The value is always stored and no
	 * exception is thrown. Empty strings and zero are not traced.
	 */
	public void setGreenBackupHardWareError(String greenBackupHardWareError) {
		if (greenBackupHardWareError == null) {
			LOGGER.trace("greenBackupHardWareError is null");
		}
		this.greenBackupHardWareError = greenBackupHardWareError;
	}

	/**
	 * Negative version numbers are traced and stored unchanged. Nothing here clamps them or orders
	 * the major and minor values.
	 */
	public void setGreenBackupMajorVersion(int greenBackupMajorVersion) {
		if (greenBackupMajorVersion < 0) {
			LOGGER.trace("greenBackupMajorVersion is in negative");
		}
		this.greenBackupMajorVersion = greenBackupMajorVersion;
	}

	public void setGreenBackupMinorVersion(int greenBackupMinorVersion) {
		if (greenBackupMinorVersion < 0) {
			LOGGER.trace("greenBackupMinorVersion is in negative");
		}
		this.greenBackupMinorVersion = greenBackupMinorVersion;
	}

	public void setGreenBackupPowerStatus(String greenBackupPowerStatus) {
		if (greenBackupPowerStatus == null) {
			LOGGER.trace("greenBackupPowerStatus is null");
		}
		this.greenBackupPowerStatus = greenBackupPowerStatus;
	}

	public void setGreenBackupPowerType(String greenBackupPowerType) {
		if (greenBackupPowerType == null) {
			LOGGER.trace("greenBackupPowerType is null");
		}
		this.greenBackupPowerType = greenBackupPowerType;
	}

	/**
	 * false is a normal state and is stored like true; the trace only records that it arrived.
	 */
	public void setGreenBackupPreservationSet(boolean greenBackupPreservationSet) {
		if (!greenBackupPreservationSet) {
			LOGGER.trace("greenBackupPreservationSet value is false");
		}
		this.greenBackupPreservationSet = greenBackupPreservationSet;
	}

	public void setGreenBackupPreservationStatus(boolean greenBackupPreservationStatus) {
		if (!greenBackupPreservationStatus) {
			LOGGER.trace("greenBackupPreservationStatus value is false");
		}
		this.greenBackupPreservationStatus = greenBackupPreservationStatus;
	}

	public void setGreenBackupSupercapActiveCurrent(int greenBackupSupercapActiveCurrent) {
		if (greenBackupSupercapActiveCurrent < 0) {
			LOGGER.trace("greenBackupSupercapActiveCurrent is in negative");
		}
		this.greenBackupSupercapActiveCurrent = greenBackupSupercapActiveCurrent;
	}

	public void setGreenBackupSupercapCurrentTemperature(int greenBackupSupercapCurrentTemperature) {
		if (greenBackupSupercapCurrentTemperature < 0) {
			LOGGER.trace("greenBackupSupercapCurrentTemperature is in negative");
		}
		this.greenBackupSupercapCurrentTemperature = greenBackupSupercapCurrentTemperature;
	}

	public void setGreenBackupSupercapHealthStatus(int greenBackupSupercapHealthStatus) {
		if (greenBackupSupercapHealthStatus < 0) {
			LOGGER.trace("greenBackupSupercapHealthStatus is in negative");
		}
		this.greenBackupSupercapHealthStatus = greenBackupSupercapHealthStatus;
	}

	public void setGreenBackupSupercapMaxTemperature(int greenBackupSupercapMaxTemperature) {
		if (greenBackupSupercapMaxTemperature < 0) {
			LOGGER.trace("greenBackupSupercapMaxTemperature is in negative");
		}
		this.greenBackupSupercapMaxTemperature = greenBackupSupercapMaxTemperature;
	}

	public void setGreenBackupSupercapMaxVoltage(int greenBackupSupercapMaxVoltage) {
		if (greenBackupSupercapMaxVoltage < 0) {
			LOGGER.trace("greenBackupSupercapMaxVoltage is in negative");
		}
		this.greenBackupSupercapMaxVoltage = greenBackupSupercapMaxVoltage;
	}

	public void setGreenBackupSupercapRelativeCharge(int greenBackupSupercapRelativeCharge) {
		if (greenBackupSupercapRelativeCharge < 0) {
			LOGGER.trace("greenBackupSupercapRelativeCharge is in negative");
		}
		this.greenBackupSupercapRelativeCharge = greenBackupSupercapRelativeCharge;
	}

	public void setGreenBackupSupercapThresholdTemperature(int greenBackupSupercapThresholdTemperature) {
		if (greenBackupSupercapThresholdTemperature < 0) {
			LOGGER.trace("greenBackupSupercapThresholdTemperature is in negative");
		}
		this.greenBackupSupercapThresholdTemperature = greenBackupSupercapThresholdTemperature;
	}

	public void setGreenBackupSupercapVoltage(int greenBackupSupercapVoltage) {
		if (greenBackupSupercapVoltage < 0) {
			LOGGER.trace("greenBackupSupercapVoltage is in negative");
		}
		this.greenBackupSupercapVoltage = greenBackupSupercapVoltage;
	}

	public void setHardwareMinorRevision(String hardwareMinorRevision) {
		if (hardwareMinorRevision == null) {
			LOGGER.trace("hardwareMinorRevision is null");
		}
		this.hardwareMinorRevision = hardwareMinorRevision;
	}

	public void setHardwareRevision(String hardwareRevision) {
		if (hardwareRevision == null) {
			LOGGER.trace("hardwareRevision is null");
		}
		this.hardwareRevision = hardwareRevision;
	}

	/**
	 * Sets the SATA and SAS cache modes together, so a caller that changes one must pass the
	 * current value of the other, or that one is overwritten. A negative value for either is
	 * traced and still stored; neither write is skipped.
	 */
	public void setHDCacheMode(int sataHDCacheModeIN, int sasHDCacheModeIN) {
		if (sataHDCacheModeIN < 0) {
			LOGGER.trace("sataHDCacheModeIN is in negative");
		}
		if (sasHDCacheModeIN < 0) {
			LOGGER.trace("sasHDCacheModeIN is in negative");
		}
		this.sataHDCacheMode = sataHDCacheModeIN;
		this.sasHDCacheMode = sasHDCacheModeIN;
	}

	/**
	 * The dead, hi and warning thresholds are set separately, and their relative order is not
	 * checked here.
	 */
	public void setHeatSensorThresholdDead(int heatSensorThresholdDead) {
		if (heatSensorThresholdDead < 0) {
			LOGGER.trace("heatSensorThresholdDead is in negative");
		}
		this.heatSensorThresholdDead = heatSensorThresholdDead;
	}

	public void setHeatSensorThresholdHi(int heatSensorThresholdHi) {
		if (heatSensorThresholdHi < 0) {
			LOGGER.trace("heatSensorThresholdHi is in negative");
		}
		this.heatSensorThresholdHi = heatSensorThresholdHi;
	}

	public void setHeatSensorThresholdWarning(int heatSensorThresholdWarning) {
		if (heatSensorThresholdWarning < 0) {
			LOGGER.trace("heatSensorThresholdWarning is in negative");
		}
		this.heatSensorThresholdWarning = heatSensorThresholdWarning;
	}

	/**
	 * The severity is stored as given. A negative value is traced, and no upper bound is checked.
	 */
	public void setHighestSeverity(int highestSeverityIn) {
		if (highestSeverityIn < 0) {
			LOGGER.trace("highestSeverity is in negative");
		}
		this.highestSeverity = highestSeverityIn;
	}

	public void setHostBusTypeVersion(int hostBusTypeVersion) {
		if (hostBusTypeVersion < 0) {
			LOGGER.trace("hostBusTypeVersion is in negative");
		}
		this.hostBusTypeVersion = hostBusTypeVersion;
	}

	public void setHostSerialNumber(String hostSerialNumber) {
		if (hostSerialNumber == null) {
			LOGGER.trace("hostSerialNumber is null");
		}
		this.hostSerialNumber = hostSerialNumber;
	}

	/**
	 * The I2C address is stored as any int, and only negatives are traced. No range is enforced.
	 */
	public void setI2CAddress(int i2cAddress) {
		if (i2cAddress < 0) {
			LOGGER.trace("i2cAddress is in negative");
		}
		this.i2cAddress = i2cAddress;
	}

	public void setI2cClockSpeed(String i2cClockSpeed) {
		if (i2cClockSpeed == null) {
			LOGGER.trace("i2cClockSpeed is null");
		}
		this.i2cClockSpeed = i2cClockSpeed;
	}

	public void setI2cClockStretchingStatus(boolean i2cClockStretchingStatus) {
		if (!i2cClockStretchingStatus) {
			LOGGER.trace("i2cClockStretchingStatus value is false");
		}
		this.i2cClockStretchingStatus = i2cClockStretchingStatus;
	}

	public void setI2cEnabled(boolean i2cEnabled) {
		if (!i2cEnabled) {
			LOGGER.trace("i2cEnabled value is false");
		}
		this.i2cEnabled = i2cEnabled;
	}

	public void setIdentifyLEDsBlinkingElapsedDuration(int identifyLEDsBlinkingElapsedDuration) {
		if (identifyLEDsBlinkingElapsedDuration < 0) {
			LOGGER.trace("identifyLEDsBlinkingElapsedDuration is in negative");
		}
		this.identifyLEDsBlinkingElapsedDuration = identifyLEDsBlinkingElapsedDuration;
	}

	public void setIdentifyLEDsBlinkingOriginalDuration(int identifyLEDsBlinkingOriginalDuration) {
		if (identifyLEDsBlinkingOriginalDuration < 0) {
			LOGGER.trace("identifyLEDsBlinkingOriginalDuration is in negative");
		}
		this.identifyLEDsBlinkingOriginalDuration = identifyLEDsBlinkingOriginalDuration;
	}

	public void setImportForeignSEDOnControllerApplicable(boolean importForeignSEDOnControllerApplicable) {
		if (!importForeignSEDOnControllerApplicable) {
			LOGGER.trace("importForeignSEDOnControllerApplicable value is false");
		}
		this.importForeignSEDOnControllerApplicable = importForeignSEDOnControllerApplicable;
	}

	public void setImportSEDForeignResetKeyOnControllerApplicable(boolean importSEDForeignResetKeyOnControllerApplicable) {
		if (!importSEDForeignResetKeyOnControllerApplicable) {
			LOGGER.trace("importSEDForeignResetKeyOnControllerApplicable value is false");
		}
		this.importSEDForeignResetKeyOnControllerApplicable = importSEDForeignResetKeyOnControllerApplicable;
	}

	public void setInconsistencyRepairPolicy(boolean inconsistencyRepairPolicy) {
		if (!inconsistencyRepairPolicy) {
			LOGGER.trace("inconsistencyRepairPolicy value is false");
		}
		this.inconsistencyRepairPolicy = inconsistencyRepairPolicy;
	}

	public void setKeyManagamentModeConfigured(boolean keyManagamentModeConfigured) {
		if (!keyManagamentModeConfigured) {
			LOGGER.trace("keyManagamentModeConfigured value is false");
		}
		this.keyManagamentModeConfigured = keyManagamentModeConfigured;
	}

	public void setLastGreenBackuptTime(int lastGreenBackuptTime) {
		if (lastGreenBackuptTime < 0) {
			LOGGER.trace("lastGreenBackuptTime is in negative");
		}
		this.lastGreenBackuptTime = lastGreenBackuptTime;
	}

	/**
	 * Negative latency is traced and kept.
	 */
	public void setLatency(int latency) {
		if (latency < 0) {
			LOGGER.trace("latency is in negative");
		}
		this.latency = latency;
	}

	public void setLockFirmWare(boolean lockFirmWare) {
		if (!lockFirmWare) {
			LOGGER.trace("lockFirmWare value is false");
		}
		this.lockFirmWare = lockFirmWare;
	}

	public void setLowAutomatedPowerModeSupport(boolean lowAutomatedPowerModeSupport) {
		if (!lowAutomatedPowerModeSupport) {
			LOGGER.trace("lowAutomatedPowerModeSupport value is false");
		}
		this.lowAutomatedPowerModeSupport = lowAutomatedPowerModeSupport;
	}

	public void setLowPowerModeSupport(boolean lowPowerModeSupport) {
		if (!lowPowerModeSupport) {
			LOGGER.trace("lowPowerModeSupport value is false");
		}
		this.lowPowerModeSupport = lowPowerModeSupport;
	}

	public void setManufacturingCardSKU(String manufacturingCardSKU) {
		if (manufacturingCardSKU == null) {
			LOGGER.trace("manufacturingCardSKU is null");
		}
		this.manufacturingCardSKU = manufacturingCardSKU;
	}

	public void setManufacturingModel(String manufacturingModel) {
		if (manufacturingModel == null) {
			LOGGER.trace("manufacturingModel is null");
		}
		this.manufacturingModel = manufacturingModel;
	}

	public void setManufacturingPartNumber(String manufacturingPartNumber) {
		if (manufacturingPartNumber == null) {
			LOGGER.trace("manufacturingPartNumber is null");
		}
		this.manufacturingPartNumber = manufacturingPartNumber;
	}

	public void setManufacturingSparePartNumber(String manufacturingSparePartNumber) {
		if (manufacturingSparePartNumber == null) {
			LOGGER.trace("manufacturingSparePartNumber is null");
		}
		this.manufacturingSparePartNumber = manufacturingSparePartNumber;
	}

	public void setManufacturingWellnessLog(String manufacturingWellnessLog) {
		if (manufacturingWellnessLog == null) {
			LOGGER.trace("manufacturingWellnessLog is null");
		}
		this.manufacturingWellnessLog = manufacturingWellnessLog;
	}

	public void setMaxCacheAlgoInfoValues(String maxCacheAlgoInfoValues) {
		if (maxCacheAlgoInfoValues == null) {
			LOGGER.trace("maxCacheAlgoInfoValues is null");
		}
		this.maxCacheAlgoInfoValues = maxCacheAlgoInfoValues;
	}

	public void setMaxCacheBackgroundCheckEnabled(boolean maxCacheBackgroundCheckEnabled) {
		if (!maxCacheBackgroundCheckEnabled) {
			LOGGER.trace("maxCacheBackgroundCheckEnabled value is false");
		}
		this.maxCacheBackgroundCheckEnabled = maxCacheBackgroundCheckEnabled;
	}

	/**
	 * A negative page count is stored as given, so readers of maxCacheDirtyPageCount cannot assume
	 * it is zero or more.
	 */
	public void setMaxCacheDirtyPageCount(long dirtyPageCount) {
		if (dirtyPageCount < 0) {
			LOGGER.trace("dirtyPageCount is in negative");
		}
		this.maxCacheDirtyPageCount = dirtyPageCount;
	}

	/**
	 * This adds a trace for negative input and then delegates, so the threshold is stored by
	 * Adapter and not in a field of this class. The value is passed on unchanged, including
	 * negatives.
	 */
	@Override
	public void setMaxCacheDirtyPageThreshold(int maxCacheDirtyPageThresholdIN) {
		if (maxCacheDirtyPageThresholdIN < 0) {
			LOGGER.trace("maxCacheDirtyPageThresholdIN value is in negative");
		}
		super.setMaxCacheDirtyPageThreshold(maxCacheDirtyPageThresholdIN);
	}

	public void setMaxCacheDirtyStatus(boolean maxCacheDirtyStatus) {
		if (!maxCacheDirtyStatus) {
			LOGGER.trace("maxCacheDirtyStatus value is false");
		}
		this.maxCacheDirtyStatus = maxCacheDirtyStatus;
	}

	public void setMaxCacheFlushAndFetchRate(int maxCacheFlushAndFetchRate) {
		if (maxCacheFlushAndFetchRate < 0) {
			LOGGER.trace("maxCacheFlushAndFetchRate is in negative");
		}
		this.maxCacheFlushAndFetchRate = maxCacheFlushAndFetchRate;
	}

	/**
	 * Pool, used and unused sizes are set independently. Nothing here checks that used plus unused
	 * matches the pool size.
	 */
	public void setMaxCachePoolSize(long maxCachePoolSize) {
		if (maxCachePoolSize < 0) {
			LOGGER.trace("maxCachePoolSize is in negative");
		}
		this.maxCachePoolSize = maxCachePoolSize;
	}

	/**
	 * The setter name differs from the field it writes: this stores
	 * maxCacheReadCachePoolSizeSupported. Searches by field name will not find this method.
	 */
	public void setMaxCachePoolSizeSupported(boolean maxCacheReadCachePoolSizeSupported) {
		if (!maxCacheReadCachePoolSizeSupported) {
			LOGGER.trace("maxCacheReadCachePoolSizeSupported value is false");
		}
		this.maxCacheReadCachePoolSizeSupported = maxCacheReadCachePoolSizeSupported;
	}

	public void setMaxCacheUnusedSize(long maxCacheUnusedSize) {
		if (maxCacheUnusedSize < 0) {
			LOGGER.trace("maxCacheUnusedSize is in negative");
		}
		this.maxCacheUnusedSize = maxCacheUnusedSize;
	}

	public void setMaxCacheUsedSize(long maxCacheUsedSize) {
		if (maxCacheUsedSize < 0) {
			LOGGER.trace("maxCacheUsedSize is in negative");
		}
		this.maxCacheUsedSize = maxCacheUsedSize;
	}

	public void setMaximumPayloadSize(int maximumPayloadSize) {
		if (maximumPayloadSize < 0) {
			LOGGER.trace("maximumPayloadSize is in negative");
		}
		this.maximumPayloadSize = maximumPayloadSize;
	}

	/**
	 * Stripe size limits are stored independently. Nothing here keeps a minimum at or below its
	 * matching maximum.
	 */
	public void setMaximumSafeFullStripeSizeInKB(int maximumSafeFullStripeSizeInKB) {
		if (maximumSafeFullStripeSizeInKB < 0) {
			LOGGER.trace("maximumSafeFullStripeSizeInKB is in negative");
		}
		this.maximumSafeFullStripeSizeInKB = maximumSafeFullStripeSizeInKB;
	}

	/**
	 * This writes maxNumITPCacheAssignedDrives. A negative drive count is traced and still kept as
	 * given.
	 */
	public void setMaxNumOfITPCacheAssignedDrives(int noOfdrives) {
		if (noOfdrives < 0) {
			LOGGER.trace("noOfdrives is in negative");
		}
		this.maxNumITPCacheAssignedDrives = noOfdrives;
	}

	public void setMaxNVMeStripeSizeKB(int maxNVMeStripeSizeKB) {
		if (maxNVMeStripeSizeKB < 0) {
			LOGGER.trace("maxNVMeStripeSizeKB is in negative");
		}
		this.maxNVMeStripeSizeKB = maxNVMeStripeSizeKB;
	}

	public void setMaxRaid01StripeSize(int maxRaid01StripeSize) {
		if (maxRaid01StripeSize < 0) {
			LOGGER.trace("maxRaid01StripeSize is in negative");
		}
		this.maxRaid01StripeSize = maxRaid01StripeSize;
	}

	public void setMaxRaid5ParityStripeSize(int maxRaid5ParityStripeSize) {
		if (maxRaid5ParityStripeSize < 0) {
			LOGGER.trace("maxRaid5ParityStripeSize is in negative");
		}
		this.maxRaid5ParityStripeSize = maxRaid5ParityStripeSize;
	}

	public void setMaxRaid6ParityStripeSize(int maxRaid6ParityStripeSize) {
		if (maxRaid6ParityStripeSize < 0) {
			LOGGER.trace("maxRaid6ParityStripeSize is in negative");
		}
		this.maxRaid6ParityStripeSize = maxRaid6ParityStripeSize;
	}

	public void setMinimumRaid01StripeSize(int minimumRaid01StripeSize) {
		if (minimumRaid01StripeSize < 0) {
			LOGGER.trace("minimumRaid01StripeSize is in negative");
		}
		this.minimumRaid01StripeSize = minimumRaid01StripeSize;
	}

	public void setMinimumRaidParityStripeSize(int minimumRaidParityStripeSize) {
		if (minimumRaidParityStripeSize < 0) {
			LOGGER.trace("minimumRaidParityStripeSize is in negative");
		}
		this.minimumRaidParityStripeSize = minimumRaidParityStripeSize;
	}

	/**
	 * Turning this off does not clear minimumRaid01StripeSize or minimumRaidParityStripeSize; they
	 * keep their last values.
	 */
	public void setMinimumStripeSizeEnabled(boolean minimumStripeSizeEnabled) {
		if (!minimumStripeSizeEnabled) {
			LOGGER.trace("minimumStripeSizeEnabled is false");
		}
		this.minimumStripeSizeEnabled = minimumStripeSizeEnabled;
	}

}
