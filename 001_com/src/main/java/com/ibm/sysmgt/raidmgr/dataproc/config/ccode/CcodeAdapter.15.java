package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import java.util.Vector;

/**
 * Holds controller-level state as plain fields, each set through its own setter. Every setter
 * stores its argument as given. The checks before each store only write a trace message and never
 * reject, clamp or replace a value. Negative counts and null strings are therefore kept;
 * setDisplayName and setDriveErrorLog are the only exceptions.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    private boolean unattended;
    private boolean copyBack;
    private boolean preserveCache;
    private boolean dataScrubbingActive;
    /**
     * The String fields are volatile, so a write from one thread is visible to a later read from
     * another without locking. The int, boolean and Vector fields are not volatile and carry no
     * such guarantee.
     */
    private volatile String displayName = null;
    private volatile String controllerWWN;
    private volatile String cpldVersionLoaded;
    private int cpldVersionInFlash;
    private Vector dddLog;
    private int cpuTemperature;
    private int cpuTempThresholdHi;
    private int cpuTempThresholdLo;
    private int controllerTemperatureMaxContinus;
    private int controllerTemperatureDead;
    private int controllerTemperatureWarning;
    private CcodeDriveErrorTable driveErrorLog;
    private int defaultLDTaskPriority;
    private boolean controllerModeSupportsMaxCache;
    private boolean copyBackEnabled;
    private volatile String cacheSerialNumber;
    private int consistencyCheckDelay;
    private boolean elevatorSort;
    private boolean degradedPerformanceOptimization;
    private volatile String driverName;
    private boolean driverSupportsHPSSDSmartPath;
    private int consistencyCheckMode;
    private int cacheStatus;
    private int dataPhysicalDriveCount;
    private volatile String cacheState;
    private boolean encryptionControllerPasswordConfigured;
    private boolean encryptionControllerLocked;
    private int encryptedLogicalDriveCount;
    private int encryptedPhysicalDriveCount;
    private int controllerNVRAMChecksumStatus;
    private boolean encryptedLogicalWithoutKey;
    private boolean consistencyCheckInconsistencyNotification;
    /**
     * Both explicit initializers equal the Java defaults, so a new instance starts with false and
     * 0 either way.
     */
    private boolean disableMaxCryptoTab = false;
    private int encryptedLogicalDeviceWithoutKeyCount = 0;
    private boolean containsLogicalWithImproperlyConnectedDrive = false;
    private boolean containsLogicalDeviceInAbnormalState;
    private boolean connectorPhyInformationUnknown;
    private boolean controllerHasAnArrayInTransformation;
    private boolean cachePropertiesChangeable;
    private boolean controllerModeChangeSupported;
    private boolean driverSupportsOnlineFirmwareActivation;
    private int deviceAlertCount;
    private volatile String cacheStateDisabledReason;
    private int discoveryProtocolChangeOperationSupportCount;
    private int connectorCountWithAutoDetectProtocolSupport;
    private int connectorCountWithUBMProtocolSupport;
    private int connectorCountWithSGPIOProtocolSupport;
    private int connectorCountWithUBMPCIeProtocolSupport;
    private int connectorCountWithDirectAttachProtocolSupport;
    private int connectorCountWithVPPProtocolSupport;
    private int cacheRatioMaxWritePercentage;
    private boolean coldBootRequired;
    private boolean controllerSEDEncryption;
    private volatile String controllerSEDEncryptionStatus;
    private int controllerSEDEncryptionMode;
    private int controllerSEDEncryptionOperationalStatus;
    private volatile String controllerSEDEncryptionMasterKeyIdentifier;
    private boolean controllerPasswordStatusSEDEncryption;
    private int controllerPasswordAttemptsLeftSEDEncryption;
    private int controllerPasswordCountDownTimerSEDEncryption;
    private int currentKeyCacheRetryAttempts;
    private int currentKeyCacheRetryInterval;

    /**
     * Boolean setters trace only when the argument is true, and store the value in both cases. The
     * same pattern repeats in every boolean setter below.
     */
    public void setCachePropertiesChangeable(boolean cachePropertiesChangeable) {
        if (cachePropertiesChangeable) {
            LOGGER.trace("cachePropertiesChangeable value is false");
        }
        this.cachePropertiesChangeable = cachePropertiesChangeable;
    }

    /**
     * Integer setters trace a negative argument but still store it. Readers of these fields can
     * therefore see values below zero. The same pattern repeats in every int setter below.
     */
    public void setCacheRatioMaxWritePercentage(int cacheRatioMaxWritePercentage) {
        if (cacheRatioMaxWritePercentage < 0) {
            LOGGER.trace("cacheRatioMaxWritePercentage is in negative");
        }
        this.cacheRatioMaxWritePercentage = cacheRatioMaxWritePercentage;
    }

    /**
     * String setters trace a null argument and still store it, overwriting any earlier value with
     * null.
     */
    public void setCacheSerialNumber(String cacheSerialNumber) {
        if (cacheSerialNumber == null) {
            LOGGER.trace("cacheSerialNumber is null");
        }
        this.cacheSerialNumber = cacheSerialNumber;
    }

    public void setCacheState(String cacheState) {
        if (cacheState == null) {
            LOGGER.trace("cacheState is null");
        }
        this.cacheState = cacheState;
    }

    public void setCacheStateDisabledReason(String cacheStateDisabledReason) {
        if (cacheStateDisabledReason == null) {
            LOGGER.trace("cacheStateDisabledReason is null");
        }
        this.cacheStateDisabledReason = cacheStateDisabledReason;
    }

    public void setCacheStatus(int cacheStatus) {
        if (cacheStatus < 0) {
            LOGGER.trace("cacheStatus is in negative");
        }
        this.cacheStatus = cacheStatus;
    }

    public void setColdBootRequired(boolean coldBootRequired) {
        if (coldBootRequired) {
            LOGGER.trace("coldBootRequired value is false");
        }
        this.coldBootRequired = coldBootRequired;
    }

    public void setConnectorCountWithAutoDetectProtocolSupport(int connectorCountWithAutoDetectProtocolSupport) {
        if (connectorCountWithAutoDetectProtocolSupport < 0) {
            LOGGER.trace("connectorCountWithAutoDetectProtocolSupport is in negative");
        }
        this.connectorCountWithAutoDetectProtocolSupport = connectorCountWithAutoDetectProtocolSupport;
    }

    public void setConnectorCountWithDirectAttachProtocolSupport(int connectorCountWithDirectAttachProtocolSupport) {
        if (connectorCountWithDirectAttachProtocolSupport < 0) {
            LOGGER.trace("connectorCountWithDirectAttachProtocolSupport is in negative");
        }
        this.connectorCountWithDirectAttachProtocolSupport = connectorCountWithDirectAttachProtocolSupport;
    }

    public void setConnectorCountWithSGPIOProtocolSupport(int connectorCountWithSGPIOProtocolSupport) {
        if (connectorCountWithSGPIOProtocolSupport < 0) {
            LOGGER.trace("connectorCountWithSGPIOProtocolSupport is in negative");
        }
        this.connectorCountWithSGPIOProtocolSupport = connectorCountWithSGPIOProtocolSupport;
    }

    public void setConnectorCountWithUBMPCIeProtocolSupport(int connectorCountWithUBMPCIeProtocolSupport) {
        if (connectorCountWithUBMPCIeProtocolSupport < 0) {
            LOGGER.trace("connectorCountWithUBMPCIeProtocolSupport is in negative");
        }
        this.connectorCountWithUBMPCIeProtocolSupport = connectorCountWithUBMPCIeProtocolSupport;
    }

    public void setConnectorCountWithUBMProtocolSupport(int connectorCountWithUBMProtocolSupport) {
        if (connectorCountWithUBMProtocolSupport < 0) {
            LOGGER.trace("connectorCountWithUBMProtocolSupport is in negative");
        }
        this.connectorCountWithUBMProtocolSupport = connectorCountWithUBMProtocolSupport;
    }

    public void setConnectorCountWithVPPProtocolSupport(int connectorCountWithVPPProtocolSupport) {
        if (connectorCountWithVPPProtocolSupport < 0) {
            LOGGER.trace("connectorCountWithVPPProtocolSupport is in negative");
        }
        this.connectorCountWithVPPProtocolSupport = connectorCountWithVPPProtocolSupport;
    }

    public void setConnectorPhyInformationUnknown(boolean connectorPhyInformationUnknown) {
        if (connectorPhyInformationUnknown) {
            LOGGER.trace("connectorPhyInformationUnknown value is false");
        }
        this.connectorPhyInformationUnknown = connectorPhyInformationUnknown;
    }

    public void setConsistencyCheckDelay(int consistencyCheckDelay) {
        if (consistencyCheckDelay < 0) {
            LOGGER.trace("consistencyCheckDelay is in negative");
        }
        this.consistencyCheckDelay = consistencyCheckDelay;
    }

    public void setConsistencyCheckInconsistencyNotification(boolean consistencyCheckInconsistencyNotification) {
        if (consistencyCheckInconsistencyNotification) {
            LOGGER.trace("consistencyCheckInconsistencyNotification value is false");
        }
        this.consistencyCheckInconsistencyNotification = consistencyCheckInconsistencyNotification;
    }

    public void setConsistencyCheckMode(int consistencyCheckMode) {
        if (consistencyCheckMode < 0) {
            LOGGER.trace("consistencyCheckMode is in negative");
        }
        this.consistencyCheckMode = consistencyCheckMode;
    }

    public void setContainsLogicalDeviceInAbnormalState(boolean containsLogicalDeviceInAbnormalState) {
        if (containsLogicalDeviceInAbnormalState) {
            LOGGER.trace("containsLogicalDeviceInAbnormalState value is false");
        }
        this.containsLogicalDeviceInAbnormalState = containsLogicalDeviceInAbnormalState;
    }

    public void setContainsLogicalWithImproperlyConnectedDrive(boolean containsLogicalWithImproperlyConnectedDrive) {
        if (containsLogicalWithImproperlyConnectedDrive) {
            LOGGER.trace("containsLogicalWithImproperlyConnectedDrive value is false");
        }
        this.containsLogicalWithImproperlyConnectedDrive = containsLogicalWithImproperlyConnectedDrive;
    }

    public void setControllerHasAnArrayInTransformation(boolean controllerHasAnArrayInTransformation) {
        if (controllerHasAnArrayInTransformation) {
            LOGGER.trace("controllerHasAnArrayInTransformation value is false");
        }
        this.controllerHasAnArrayInTransformation = controllerHasAnArrayInTransformation;
    }

    public void setControllerModeChangeSupported(boolean controllerModeChangeSupported) {
        if (controllerModeChangeSupported) {
            LOGGER.trace("controllerModeChangeSupported value is false");
        }
        this.controllerModeChangeSupported = controllerModeChangeSupported;
    }

    public void setControllerModeSupportsMaxCache(boolean controllerModeSupportsMaxCache) {
        if (controllerModeSupportsMaxCache) {
            LOGGER.trace("controllerModeSupportsMaxCache value is false");
        }
        this.controllerModeSupportsMaxCache = controllerModeSupportsMaxCache;
    }

    public void setControllerNVRAMChecksumStatus(int controllerNVRAMChecksumStatus) {
        if (controllerNVRAMChecksumStatus < 0) {
            LOGGER.trace("controllerNVRAMChecksumStatus is in negative");
        }
        this.controllerNVRAMChecksumStatus = controllerNVRAMChecksumStatus;
    }

    /**
     * A negative attempt count is stored as passed. This setter does not floor it at zero.
     */
    public void setControllerPasswordAttemptsLeftSEDEncryption(int controllerPasswordAttemptsLeftSEDEncryption) {
        if (controllerPasswordAttemptsLeftSEDEncryption < 0) {
            LOGGER.trace("controllerPasswordAttemptsLeftSEDEncryption is in negative");
        }
        this.controllerPasswordAttemptsLeftSEDEncryption = controllerPasswordAttemptsLeftSEDEncryption;
    }

    /**
     * A negative timer value is stored as passed. No unit or range is enforced here.
     */
    public void setControllerPasswordCountDownTimerSEDEncryption(int controllerPasswordCountDownTimerSEDEncryption) {
        if (controllerPasswordCountDownTimerSEDEncryption < 0) {
            LOGGER.trace("controllerPasswordCountDownTimerSEDEncryption is in negative");
        }
        this.controllerPasswordCountDownTimerSEDEncryption = controllerPasswordCountDownTimerSEDEncryption;
    }

    public void setControllerPasswordStatusSEDEncryption(boolean controllerPasswordStatusSEDEncryption) {
        if (controllerPasswordStatusSEDEncryption) {
            LOGGER.trace("controllerPasswordStatusSEDEncryption value is false");
        }
        this.controllerPasswordStatusSEDEncryption = controllerPasswordStatusSEDEncryption;
    }

    public void setControllerSEDEncryption(boolean controllerSEDEncryption) {
        if (controllerSEDEncryption) {
            LOGGER.trace("controllerSEDEncryption value is false");
        }
        this.controllerSEDEncryption = controllerSEDEncryption;
    }

    public void setControllerSEDEncryptionMasterKeyIdentifier(String controllerSEDEncryptionMasterKeyIdentifier) {
        if (controllerSEDEncryptionMasterKeyIdentifier == null) {
            LOGGER.trace("controllerSEDEncryptionMasterKeyIdentifier is null");
        }
        this.controllerSEDEncryptionMasterKeyIdentifier = controllerSEDEncryptionMasterKeyIdentifier;
    }

    public void setControllerSEDEncryptionMode(int controllerSEDEncryptionMode) {
        if (controllerSEDEncryptionMode < 0) {
            LOGGER.trace("controllerSEDEncryptionMode is in negative");
        }
        this.controllerSEDEncryptionMode = controllerSEDEncryptionMode;
    }

    public void setControllerSEDEncryptionOperationalStatus(int controllerSEDEncryptionOperationalStatus) {
        if (controllerSEDEncryptionOperationalStatus < 0) {
            LOGGER.trace("controllerSEDEncryptionOperationalStatuss is in negative");
        }
        this.controllerSEDEncryptionOperationalStatus = controllerSEDEncryptionOperationalStatus;
    }

    public void setControllerSEDEncryptionStatus(String controllerSEDEncryptionStatus) {
        if (controllerSEDEncryptionStatus == null) {
            LOGGER.trace("controllerSEDEncryptionStatus is null");
        }
        this.controllerSEDEncryptionStatus = controllerSEDEncryptionStatus;
    }

    /**
     * All three values are checked for sign first and then assigned together. They are not
     * compared with one another, so a warning level above the dead level is stored as given.
     * maxContinus goes to controllerTemperatureMaxContinus, dead to controllerTemperatureDead and
     * warning to controllerTemperatureWarning.
     */
    public void setControllerTemperatureInfo(int maxContinus, int dead, int warning) {
        if (maxContinus < 0) {
            LOGGER.trace("maxContinus is in negative");
        }
        if (dead < 0) {
            LOGGER.trace("dead is in negative");
        }
        if (warning < 0) {
            LOGGER.trace("warning is in negative");
        }
        this.controllerTemperatureMaxContinus = maxContinus;
        this.controllerTemperatureDead = dead;
        this.controllerTemperatureWarning = warning;
    }

    public void setControllerWWN(String controllerWWN) {
        if (controllerWWN == null) {
            LOGGER.trace("controllerWWN is null");
        }
        this.controllerWWN = controllerWWN;
    }

    public void setCopyBackEnabled(boolean copyBackEnabled) {
        if (copyBackEnabled) {
            LOGGER.trace("copyBackEnabled value is false");
        }
        this.copyBackEnabled = copyBackEnabled;
    }

    /**
     * The flash version is kept as an int, while the loaded version in setCpldVersionLoaded is a
     * String. The two are never compared here.
     */
    public void setCpldVersionInFlash(int cpldVersionInFlash) {
        if (cpldVersionInFlash < 0) {
            LOGGER.trace("cpldVersionInFlash is in negative");
        }
        this.cpldVersionInFlash = cpldVersionInFlash;
    }

    public void setCpldVersionLoaded(String cpldVersionLoaded) {
        if (cpldVersionLoaded == null) {
            LOGGER.trace("cpldVersionLoaded is null");
        }
        this.cpldVersionLoaded = cpldVersionLoaded;
    }

    /**
     * Same shape as setControllerTemperatureInfo. temperature goes to cpuTemperature,
     * temperatureHigh to cpuTempThresholdHi and temperatureLow to cpuTempThresholdLo. No ordering
     * between high and low is enforced.
     */
    public void setCPUTemperatureInfo(int temperature, int temperatureHigh, int temperatureLow) {
        if (temperature < 0) {
            LOGGER.trace("temperature is in negative");
        }
        if (temperatureHigh < 0) {
            LOGGER.trace("temperatureHigh is in negative");
        }
        if (temperatureLow < 0) {
            LOGGER.trace("temperatureLow is in negative");
        }
        this.cpuTemperature = temperature;
        this.cpuTempThresholdHi = temperatureHigh;
        this.cpuTempThresholdLo = temperatureLow;
    }

    /**
     * Retry attempts and the retry interval in setCurrentKeyCacheRetryInterval are set
     * independently. Neither setter checks the other's value.
     */
    public void setCurrentKeyCacheRetryAttempts(int currentKeyCacheRetryAttempts) {
        if (currentKeyCacheRetryAttempts < 0) {
            LOGGER.trace("currentKeyCacheRetryAttempts is in negative");
        }
        this.currentKeyCacheRetryAttempts = currentKeyCacheRetryAttempts;
    }

    public void setCurrentKeyCacheRetryInterval(int currentKeyCacheRetryInterval) {
        if (currentKeyCacheRetryInterval < 0) {
            LOGGER.trace("currentKeyCacheRetryInterval is in negative");
        }
        this.currentKeyCacheRetryInterval = currentKeyCacheRetryInterval;
    }

    public void setDataPhysicalDriveCount(int dataPhysicalDriveCount) {
        if (dataPhysicalDriveCount < 0) {
            LOGGER.trace("dataPhysicalDriveCount is in negative");
        }
        this.dataPhysicalDriveCount = dataPhysicalDriveCount;
    }

    /**
     * The caller's Vector is stored by reference, so later changes the caller makes to it show
     * through dddLog. A null log is stored and replaces the previous one.
     */
    public void setDDDLog(Vector log) {
        if (log == null) {
            LOGGER.trace("log is null");
        }
        this.dddLog = log;
    }

    /**
     * A negative priority is traced and still becomes the default task priority.
     */
    public void setDefaultLDTaskPriority(int newPriority) {
        if (newPriority < 0) {
            LOGGER.trace("newPriority is in negative");
        }
        this.defaultLDTaskPriority = newPriority;
    }

    public void setDegradedPerformanceOptimization(boolean degradedPerformanceOptimization) {
        if (degradedPerformanceOptimization) {
            LOGGER.trace("degradedPerformanceOptimization value is false");
        }
        this.degradedPerformanceOptimization = degradedPerformanceOptimization;
    }

    public void setDeviceAlertCount(int deviceAlertCount) {
        if (deviceAlertCount < 0) {
            LOGGER.trace("deviceAlertCount is in negative");
        }
        this.deviceAlertCount = deviceAlertCount;
    }

    /**
     * The field starts false from its initializer and changes only through this setter.
     */
    public void setDisableMaxCryptoTab(boolean disableMaxCryptoTab) {
        if (disableMaxCryptoTab) {
            LOGGER.trace("disableMaxCryptoTab value is false");
        }
        this.disableMaxCryptoTab = disableMaxCryptoTab;
    }

    public void setDiscoveryProtocolChangeOperationSupportCount(int discoveryProtocolChangeOperationSupportCount) {
        if (discoveryProtocolChangeOperationSupportCount < 0) {
            LOGGER.trace("discoveryProtocolChangeOperationSupportCount is in negative");
        }
        this.discoveryProtocolChangeOperationSupportCount = discoveryProtocolChangeOperationSupportCount;
    }

    /**
     * Unlike the other String setters, a null name is only traced and then ignored, so the
     * previously set displayName stays in place. Being final, no subclass can change this.
     */
    @Override
    protected final void setDisplayName(String displayName) {
        if (displayName == null) {
            LOGGER.trace("displayName is null");
        } else {
            this.displayName = displayName;
        }
    }

    /**
     * A null table is traced and the method returns early, so the earlier driveErrorLog is kept.
     * Compare setDDDLog, which stores null.
     */
    public void setDriveErrorLog(CcodeDriveErrorTable log) {
        if (log == null) {
            LOGGER.trace("log is null, returning");
            return;
        }
        // The one-element array only passes the reference through, so driveErrorLog ends up
        // holding log itself, not a copy.
        CcodeDriveErrorTable[] ccodeDriveErrorTables = {log};
        this.driveErrorLog = ccodeDriveErrorTables[0];
        // sort() runs after the assignment on the same object the field now holds, so its effect
        // is seen through driveErrorLog and by the caller who passed log in.
        log.sort();
    }

    public void setDriverName(String driverName) {
        if (driverName == null) {
            LOGGER.trace("driverName is null");
        }
        this.driverName = driverName;
    }

    public void setDriverSupportsHPSSDSmartPath(boolean driverSupportsHPSSDSmartPath) {
        if (driverSupportsHPSSDSmartPath) {
            LOGGER.trace("driverSupportsHPSSDSmartPath value is false");
        }
        this.driverSupportsHPSSDSmartPath = driverSupportsHPSSDSmartPath;
    }

    public void setDriverSupportsOnlineFirmwareActivation(boolean driverSupportsOnlineFirmwareActivation) {
        if (driverSupportsOnlineFirmwareActivation) {
            LOGGER.trace("driverSupportsOnlineFirmwareActivation value is false");
        }
        this.driverSupportsOnlineFirmwareActivation = driverSupportsOnlineFirmwareActivation;
    }

    public void setElevatorSort(boolean elevatorSort) {
        if (elevatorSort) {
            LOGGER.trace("elevatorSort value is false");
        }
        this.elevatorSort = elevatorSort;
    }

    /**
     * Maps a numeric feature code to one of four flags: 103 sets unattended, 199 sets
     * preserveCache, 59 sets copyBack and 2 sets dataScrubbingActive. Any other code, including a
     * negative one, changes nothing after the trace calls.
     */
    public void setEnabled(int feature, boolean b) {
        if (feature < 0) {
            LOGGER.trace("feature is negative");
        }
        // This trace fires whenever b is true, even if feature matches no case below.
        if (b) {
            LOGGER.trace("b is true");
        }
        // There is no default branch, so an unknown feature is silently dropped and all four flags
        // keep their values.
        switch (feature) {
            case 103:
                this.unattended = b;
                break;
            case 199:
                this.preserveCache = b;
                break;
            case 59:
                this.copyBack = b;
                break;
            case 2:
                this.dataScrubbingActive = b;
                break;
        }
    }

    /**
     * This count and the encryptedLogicalWithoutKey flag are separate fields with separate
     * setters. Setting one does not update the other.
     */
    public void setEncryptedLogicalDeviceWithoutKeyCount(int encryptedLogicalDeviceWithoutKeyCount) {
        if (encryptedLogicalDeviceWithoutKeyCount < 0) {
            LOGGER.trace("encryptedLogicalDeviceWithoutKeyCount is in negative");
        }
        this.encryptedLogicalDeviceWithoutKeyCount = encryptedLogicalDeviceWithoutKeyCount;
    }

    public void setEncryptedLogicalDriveCount(int encryptedLogicalDriveCount) {
        if (encryptedLogicalDriveCount < 0) {
            LOGGER.trace("encryptedLogicalDriveCount is in negative");
        }
        this.encryptedLogicalDriveCount = encryptedLogicalDriveCount;
    }

    public void setEncryptedLogicalWithoutKey(boolean encryptedLogicalWithoutKey) {
        if (encryptedLogicalWithoutKey) {
            LOGGER.trace("encryptedLogicalWithoutKey value is false");
        }
        this.encryptedLogicalWithoutKey = encryptedLogicalWithoutKey;
    }

    public void setEncryptedPhysicalDriveCount(int encryptedPhysicalDriveCount) {
        if (encryptedPhysicalDriveCount < 0) {
            LOGGER.trace("encryptedPhysicalDriveCount is in negative");
        }
        this.encryptedPhysicalDriveCount = encryptedPhysicalDriveCount;
    }

    public void setEncryptionControllerLocked(boolean encryptionControllerLocked) {
        if (encryptionControllerLocked) {
            LOGGER.trace("encryptionControllerLocked value is false");
        }
        this.encryptionControllerLocked = encryptionControllerLocked;
    }

    public void setEncryptionControllerPasswordConfigured(boolean encryptionControllerPasswordConfigured) {
        if (encryptionControllerPasswordConfigured) {
            LOGGER.trace("encryptionControllerPasswordConfigured value is false");
        }
        this.encryptionControllerPasswordConfigured = encryptionControllerPasswordConfigured;
    }
}
