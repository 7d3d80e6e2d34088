package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.Vector;

/**
 * Controller-level model. Most members are plain getters for stored state: feature flags, version
 * strings, cache, backup power, encryption and connector counts. A few derive display text or
 * defaults from supports() feature numbers and the device status.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf {

    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();

    private boolean copyBack;

    private CcodeAdapterFeatures features;

    /**
     * Starts at -1, and getFuncMode() returns -1 until the field is assigned.
     */
    private int funcMode = -1;

    private int cacheMemory;

    private volatile String displayName;

    private volatile String controllerWWN;

    private String fsaVersion;

    private volatile String fsaBuildNum;

    private String driverBuildNum;

    private String firmwareBuildNum;

    private String biosBuildNum;

    private volatile String cpldVersionLoaded;

    private int cpldVersionInFlash;

    private Vector dddLog;

    private String FRU;

    private String ecVersion;

    private int cpuTemperature;

    private int cpuTempThresholdHi;

    private int cpuTempThresholdLo;

    private int controllerTemperatureMaxContinus;

    private int controllerTemperatureDead;

    private int controllerTemperatureWarning;

    private CcodeDriveErrorTable driveErrorLog;

    private int defaultLDTaskPriority;

    //Feature list
    private int featSuperCapLifeEstimation;

    private int globalPhysicalDevicesWriteCachePolicy;

    private int globalMaxSASPhyLinkRate;

    private int featSmartHistoryLog;

    private int fsaOemId;

    private volatile String fsaApiVersion;

    private volatile String fsaPCIBusID;

    // smart HBA features
    private int featSmartHBASupport;

    private int featAlarmSupport;

    private int featSmartArrayController;

    private int featSmartArrayRapidParityInitSupport;

    private int featVerifyWriteSettting;

    private int featHBAModeLEDSupport;

    // cacheless smart HBA features
    private int featSmartCacheSupport;

    private int featSmartCacheRaid1;

    private int featSmartCacheRaid10;

    private int featSmartCacheRaid5;

    private int featSmartCacheRaid50;

    private int featSmartCacheRaid6;

    private int featSmartCacheRaid60;

    private int featCacheSupport;

    private int featReadCacheChangeable;

    private volatile String cacheSerialNumber;

    private int expandPriority;

    private int consistencyCheckDelay;

    private boolean elevatorSort;

    private boolean degradedPerformanceOptimization;

    private volatile String cacheBackupPowerSource;

    private volatile String driverName;

    private boolean driverSupportsHPSSDSmartPath;

    private int consistencyCheckMode;

    // green backup (battery) parameters
    private volatile String greenBackupPowerStatus;

    private int greenBackupMajorVersion;

    private int greenBackupMinorVersion;

    private volatile String greenBackupHardWareError;

    private int greenBackupBatteryGoodCount;

    private int greenBackupBatteryPackCount;

    private volatile String greenBackupBatteryStatus;

    private int greenBackupBatteryFailedList;

    private int cacheLogicalDriveCount;

    private int cachePhysicalDriveCount;

    private int cacheStatus;

    private int dataPhysicalDriveCount;

    private volatile String cacheState;

    // encryption ...
    private volatile String encryptionLoginStatus;

    private volatile String encryptionRtcSramStatus;

    private int encryptionControllerPasswordUnlockAttemptsRemaining;

    private int encryptionCryptoPasswordUnlockAttemptsRemaining;

    private int encryptionUserPasswordUnlockAttemptsRemaining;

    private int enryptionToggleSettingValue;

    private int encryptionKeyManagementModeValue;

    private volatile String encryptionPasswordRecoveryQuestion;

    private int encryptionMixedVolumesValue;

    private int encryptedLogicalDriveCount;

    private int encryptedPhysicalDriveCount;

    private int encryptionCryptoLockoutSecondsRemaining;

    private int encryptionUserLockoutSecondsRemaining;

    private int controllerNVRAMChecksumStatus;


    private volatile long cacheMemoryInMB;

    private int encryptedLogicalDeviceWithoutKeyCount = 0;

    /**
     * Keyed by event code and read through getEventByCode(). It is package-private, so other
     * classes in this package can fill or change it directly.
     */
    Map<Integer, RaidEvent> warningAndErrorEventMap = new HashMap<>();

    private volatile String extendedControllerName;

    private int deviceAlertCount;

    private volatile String cacheStateDisabledReason;

    private int discoveryProtocolChangeOperationSupportCount;

    private volatile long expanderMinimumScanDuration;

    private volatile long expanderScanTimeout;

    private int connectorCountWithAutoDetectProtocolSupport;

    private int connectorCountWithUBMProtocolSupport;

    private int connectorCountWithSGPIOProtocolSupport;

    private int connectorCountWithUBMPCIeProtocolSupport;

    private int connectorCountWithDirectAttachProtocolSupport;

    private int connectorCountWithVPPProtocolSupport;

    private int cacheRatioMaxWritePercentage;

    private volatile String controllerSEDEncryptionStatus;

    private int controllerSEDEncryptionMode;

    private int controllerSEDEncryptionOperationalStatus;

    private volatile String controllerSEDEncryptionMasterKeyIdentifier;

    private int controllerPasswordAttemptsLeftSEDEncryption;

    private int controllerPasswordCountDownTimerSEDEncryption;

    private int currentKeyCacheRetryAttempts;

    private int currentKeyCacheRetryInterval;

    public String getCacheBackupPowerSource() {
        return cacheBackupPowerSource;
    }

    public int getCacheLogicalDriveCount() {
        return cacheLogicalDriveCount;
    }

    /**
     * This value is kept in its own field, apart from the one getCacheMemorySize() returns; no
     * conversion links the two.
     */
    public long getCacheMemoryInMB() {
        return (cacheMemoryInMB);
    }

    public int getCacheMemorySize() {
        return (cacheMemory);
    }

    public int getCachePhysicalDriveCount() {
        return cachePhysicalDriveCount;
    }

    public int getCacheRatioMaxWritePercentage() {
        return cacheRatioMaxWritePercentage;
    }

    public String getCacheSerialNumber() {
        return cacheSerialNumber;
    }

    public String getCacheState() {
        return cacheState;
    }

    public String getCacheStateDisabledReason() {
        return cacheStateDisabledReason;
    }

    public int getCacheStatus() {
        return cacheStatus;
    }

    /**
     * This class name is only a string, so the compiler does not check it. Moving or renaming the
     * wizard class must be mirrored here.
     */
    @Override
    public String getConfigWizardName() {
        return ("com.ibm.sysmgt.raidmgr.wizard.raidcfg.container.gui.ContainerConfigWizard");
    }

    public int getConnectorCountWithAutoDetectProtocolSupport() {
        return connectorCountWithAutoDetectProtocolSupport;
    }

    public int getConnectorCountWithDirectAttachProtocolSupport() {
        return connectorCountWithDirectAttachProtocolSupport;
    }

    public int getConnectorCountWithSGPIOProtocolSupport() {
        return connectorCountWithSGPIOProtocolSupport;
    }

    public int getConnectorCountWithUBMPCIeProtocolSupport() {
        return connectorCountWithUBMPCIeProtocolSupport;
    }

    public int getConnectorCountWithUBMProtocolSupport() {
        return connectorCountWithUBMProtocolSupport;
    }

    public int getConnectorCountWithVPPProtocolSupport() {
        return connectorCountWithVPPProtocolSupport;
    }

    /**
     * Returns -1 when no connector matches. The connector set must not be null, because iterator()
     * is called on it before any null check. With feature 203 the first connector whose ID matches
     * wins, whatever its lane; without it, only a lane-3 entry can match, so a connector reported
     * only on other lanes also gives -1.
     */
    public int getConnectorMode(int connectorId) {
        SortedSet<SASConnector> connectors = getSASConnectors();
        int connectorMode = -1;
        Iterator connectorsItr = connectors.iterator();
        while (connectorsItr != null && connectorsItr.hasNext()) {
            SASConnector connector = (SASConnector) connectorsItr.next();
            if (supports(203)) {
                if (connector.getConnectorID() == connectorId) {
                    return connector.getFunctionalMode();
                }
            } else {
                // only lane 3 of a connector is checked here
                if (connector.getLaneID() == 3) {
                    if (connector.getConnectorID() == connectorId) {
                        return connector.getFunctionalMode();
                    }
                }
            }
        }
        return connectorMode;
    }

    /**
     * This api returns list of sas connector in raid or mixed mode
     *
     * @return the connectors whose current and pending functional modes are both not 1
     */
    public List<SASConnector> getConnectorsInRaidOrMixedMode() {
        List<SASConnector> connectorsInRaidOrMixedMode = new ArrayList<>();
        SortedSet<SASConnector> connectors = getSASConnectors();
        Iterator connectorsItr = connectors.iterator();
        while (connectorsItr != null && connectorsItr.hasNext()) {
            SASConnector connector = (SASConnector) connectorsItr.next();
            if ((connector.getFunctionalMode() != 1)
                    && (connector.getPendingFunctionalMode() != 1)) {
                // ArrayList.add always returns true, so this traces once for every connector
                // added.
                if (connectorsInRaidOrMixedMode.add(connector)) {
                    LOGGER.trace("Added the element");
                }
            }
        }
        return connectorsInRaidOrMixedMode;
    }

    public int getConsistencyCheckDelay() {
        return consistencyCheckDelay;
    }

    public int getConsistencyCheckMode() {
        return consistencyCheckMode;
    }

    public int getControllerNVRAMChecksumStatus() {
        return controllerNVRAMChecksumStatus;
    }

    public int getControllerPasswordAttemptsLeftSEDEncryption() {
        return controllerPasswordAttemptsLeftSEDEncryption;
    }

    public int getControllerPasswordCountDownTimerSEDEncryption() {
        return controllerPasswordCountDownTimerSEDEncryption;
    }

    public String getControllerSEDEncryptionMasterKeyIdentifier() {
        return controllerSEDEncryptionMasterKeyIdentifier;
    }

    public int getControllerSEDEncryptionMode() {
        return controllerSEDEncryptionMode;
    }

    public int getControllerSEDEncryptionOperationalStatus() {
        return controllerSEDEncryptionOperationalStatus;
    }

    public String getControllerSEDEncryptionStatus() {
        return controllerSEDEncryptionStatus;
    }

    /**
     * A new array on each call, in the fixed order max-continuous, dead, warning. Callers index
     * into it by position.
     */
    public int[] getControllerTemperatureInfo() {
        return new int[]{controllerTemperatureMaxContinus,
                controllerTemperatureDead, controllerTemperatureWarning};
    }

    public String getControllerWWN() {
        return controllerWWN;
    }

    /**
     * Returns a formatted copy back value.
     *
     * @return the localized enabled, disabled or not supported text
     */
    private String getCopyBackString() {
        if (supports(59)) {
            if (copyBack) {
                return JCRMUtil.nls("enabled");
            }
            return JCRMUtil.nls("disabled");
        }
        return JCRMUtil.nls("notSupported");
    }

    public int getCpldVersionInFlash() {
        return cpldVersionInFlash;
    }

    public String getCpldVersionLoaded() {
        return cpldVersionLoaded;
    }

    /**
     * A new array on each call, in the order current temperature, high threshold, low threshold.
     */
    public int[] getCPUTemperatureInfo() {
        return new int[]{cpuTemperature, cpuTempThresholdHi,
                cpuTempThresholdLo};
    }

    public int getCurrentKeyCacheRetryAttempts() {
        return currentKeyCacheRetryAttempts;
    }

    public int getCurrentKeyCacheRetryInterval() {
        return currentKeyCacheRetryInterval;
    }

    public int getDataPhysicalDriveCount() {
        return dataPhysicalDriveCount;
    }

    /**
     * Returns the stored Vector itself, not a copy, so changes a caller makes show up in this
     * adapter's log. When no log is set, each call returns a new empty list, and changes to that
     * list are not kept.
     */
    public List getDDDLog() {
        if (dddLog != null) {
            List[] dddLogs = new List[]{dddLog};
            return dddLogs[0];
        } else {
            return (new ArrayList());
        }
    }

    /**
     * Feature 176 selects mode 2; without it the mode is 1.
     */
    @Override
    public int getDefaultITPReadCacheMode() {
        return supports(176) ? 2 : 1;
    }


    @Override
    public int getDefaultLDTaskPriority() {
        return defaultLDTaskPriority;
    }

    @Override
    public int getDefaultMaxCacheWriteCacheMode() {
        return 1;
    }

    /**
     * Feature 80 selects mode 0; without it the mode is 1.
     */
    @Override
    public int getDefaultReadCacheMode() {
        return supports(80) ? 0 : 1;
    }

    /**
     * Feature 39 raises the default stripe unit size from 64 to 256.
     */
    @Override
    public int getDefaultStripeUnitSize() {
        return supports(39) ? 256 : 64;
    }

    /**
     * The order of checks decides the result. Without feature 50 the answer is 0 for every OEM
     * type. Only OEM type 2 uses the local rule; all other types get the superclass default.
     */
    @Override
    public int getDefaultWriteCacheMode() {
        // if the adapter does not support caching
        if (!supports(50)) {
            return 0;
        }
        if (JCRMUtil.getOEMParameters().getOEMType() != 2) {
            return super.getDefaultWriteCacheMode();
        }
        // no battery-backed cache and the backup unit status is neither 1 nor 2
        if (!isBatteryCacheInstalled() && (getBLBUStatus() != 1) && (getBLBUStatus() != 2)) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * Counts drives whose FRU number equals the empty string, so a drive with a null FRU is not
     * counted. Drives come from getAdapter(), not directly from this object. If that adapter is
     * null the error is logged and 0 is returned.
     */
    public int getDefunctDiskDriveCount() {

        int count = 0;
        Adapter adapter = super.getAdapter();
        if (adapter != null) {
            Enumeration hardDriveEnum = adapter
                    .enumerateHardDrives();
            HardDrive harddrive;
            while (hardDriveEnum.hasMoreElements()) {
                harddrive = (HardDrive) hardDriveEnum.nextElement();
                if ("".equals(harddrive.getFruNumber())) {
                    // Math.addExact throws ArithmeticException instead of wrapping past
                    // Integer.MAX_VALUE.
                    count = Math.addExact(count, 1);
                }
            }
        } else {
            LOGGER.error("adapter object is null, unable to get the all basic arrray");
        }
        return count;
    }

    public boolean getDegradedPerformanceOptimization() {
        return degradedPerformanceOptimization;
    }

    public int getDeviceAlertCount() {
        return deviceAlertCount;
    }

    public int getDiscoveryProtocolChangeOperationSupportCount() {
        return discoveryProtocolChangeOperationSupportCount;
    }

    /**
     * Unlike the driver and firmware strings, the BIOS build number is appended whatever feature
     * 203 says. Version "1.0" with build "55" gives "1.0 (55)".
     */
    public String getDisplayBIOSVersion() {
        String displayBIOSVersion = "";

        if (getBIOSVersion() != null) {
            displayBIOSVersion += getBIOSVersion();
        }
        if ((biosBuildNum != null) && (biosBuildNum.length() > 0)) {
            displayBIOSVersion += " (" + biosBuildNum + ")";
        }
        return displayBIOSVersion;
    }

    /**
     * Same format and feature-203 rule as the firmware string: version "7.2" with build "1234"
     * gives "7.2 (1234)".
     */
    public String getDisplayDriverVersion() {
        String displayDriverVersion = "";
        if (getDriverVersion() != null) {
            displayDriverVersion += getDriverVersion();
        }

        if (!supports(203) && (driverBuildNum != null) && (driverBuildNum.length() > 0)) {
            displayDriverVersion += " (" + driverBuildNum + ")";
        }
        return displayDriverVersion;
    }

    /**
     * Appends the build number in parentheses only when it is non-empty and feature 203 is absent.
     * Version "7.2" with build "1234" gives "7.2 (1234)". With feature 203 it gives just "7.2". A
     * null version with a build gives " (1234)".
     */
    @Override
    public String getDisplayFirmwareVersion() {
        String displayFirmwareVersion = "";
        if (getFirmwareVersion() != null) {
            displayFirmwareVersion += getFirmwareVersion();
        }
        if (!supports(203) && (firmwareBuildNum != null) && (firmwareBuildNum.length() > 0)) {
            displayFirmwareVersion += " (" + firmwareBuildNum + ")";
        }
        return displayFirmwareVersion;
    }

    /**
     * return the display name of controller
     * 1. if a display name is set, return it
     * 2. else return the controller id in a status-specific label
     */
    @Override
    public String getDisplayName() {

        if (displayName != null) {
            return displayName;
        }

        switch (getStatus()) {
            case 1:
                return JCRMUtil.nls("treeControllerFailed", new Object[]
                        {
                                getDisplayID()
                        });
            case 11:
                return JCRMUtil.nls("treeControllerMissingNode", new Object[]
                        {
                                getDisplayID()
                        });
            case 9:
                return JCRMUtil.nls("treeControllerLockupError", new Object[]
                        {
                                getDisplayID()
                        });
            case 8:
                return JCRMUtil.nls("treeControllerUpdateDriver", new Object[]
                        {
                                getDisplayID()
                        });
            case 10:
                return JCRMUtil.nls("treeControllerSysPqiDriverConflict", new Object[]
                        {
                                getDisplayID()
                        });
            case 12:
                return JCRMUtil.nls("treeControllerPoweredOff", new Object[]
                        {
                                getDisplayID()
                        });
            case 13:
                return JCRMUtil.nls("treeControllerCommunicationFailed", new Object[]
                        {
                                getDisplayID()
                        });
            case 0:
            case 3:
            case 14:
                return JCRMUtil.nls("treeController", new Object[]
                        {
                                getDisplayID()
                        });
            default:
                return "";
        }
    }

    /**
     * Code 0 and any code outside 1 to 3 both map to the unknown bus-type label.
     */
    public String getDisplayPCIBusType() {
        switch (getPCIBusType()) {
            case 0:
                return JCRMUtil.nls("infoControllerHostBusTypeUnknown");
            case 1:
                return JCRMUtil.nls("infoControllerHostBusTypePCI");
            case 2:
                return JCRMUtil.nls("infoControllerHostBusTypePCIX");
            case 3:
                return JCRMUtil.nls("infoControllerHostBusTypePCIE");
            default:
                return JCRMUtil.nls("infoControllerHostBusTypeUnknown");
        }
    }

    /**
     * Never returns null. When no table is stored, each call builds a new empty table, and entries
     * added to it are lost.
     */
    public CcodeDriveErrorTable getDriveErrorLog() {
        return driveErrorLog != null ? driveErrorLog : new CcodeDriveErrorTable();
    }

    /**
     * Never returns null; a missing build number becomes "".
     */
    public String getDriverBuildNum() {
        return (driverBuildNum != null ? driverBuildNum : "");
    }

    public String getDriverName() {
        return driverName;
    }

    public boolean getDriverSupportsHPSSDSmartPath() {
        return driverSupportsHPSSDSmartPath;
    }

    public boolean getElevatorSort() {
        return elevatorSort;
    }

    public int getEncryptedLogicalDeviceWithoutKeyCount() {
        return encryptedLogicalDeviceWithoutKeyCount;
    }

    public int getEncryptedLogicalDriveCount() {
        return encryptedLogicalDriveCount;
    }

    public int getEncryptedPhysicalDriveCount() {
        return encryptedPhysicalDriveCount;
    }

    public int getEncryptionControllerPasswordUnlockAttemptsRemaining() {
        return encryptionControllerPasswordUnlockAttemptsRemaining;
    }

    public int getEncryptionCryptoLockoutSecondsRemaining() {
        return encryptionCryptoLockoutSecondsRemaining;
    }

    public int getEncryptionCryptoPasswordUnlockAttemptsRemaining() {
        return encryptionCryptoPasswordUnlockAttemptsRemaining;
    }

    /***************************** Encryption  ************************************/
    public int getEncryptionKeyManagementModeValue() {
        return encryptionKeyManagementModeValue;
    }

    public String getEncryptionLoginStatus() {
        return encryptionLoginStatus;
    }

    public int getEncryptionMixedVolumesValue() {
        return encryptionMixedVolumesValue;
    }

    public String getEncryptionPasswordRecoveryQuestion() {
        return encryptionPasswordRecoveryQuestion;
    }

    public String getEncryptionRtcSramStatus() {
        return encryptionRtcSramStatus;
    }

    public int getEncryptionUserLockoutSecondsRemaining() {
        return encryptionUserLockoutSecondsRemaining;
    }


    public int getEncryptionUserPasswordUnlockAttemptsRemaining() {
        return encryptionUserPasswordUnlockAttemptsRemaining;
    }

    /**
     * Never returns null; a null or empty value becomes "".
     */
    public String getEngineeringChangeVersion() {
        return (ecVersion != null && ecVersion.length() > 0 ? ecVersion : "");
    }

    public int getEnryptionToggleSettingValue() {
        return enryptionToggleSettingValue;
    }

    /**
     * Returns null both when the map is empty and when the code is absent, so callers must check
     * for null. The int argument is autoboxed to an Integer key.
     */
    public RaidEvent getEventByCode(int eventCodeIn) {
        if (warningAndErrorEventMap.isEmpty()) {
            return null;
        }

        if (warningAndErrorEventMap.containsKey(eventCodeIn)) {
            return warningAndErrorEventMap.get(eventCodeIn);
        }
        return null;
    }

    public long getExpanderMinimumScanDuration() {
        return expanderMinimumScanDuration;
    }

    public long getExpanderScanTimeout() {
        return expanderScanTimeout;
    }

    public int getExpandPriority() {
        return expandPriority;
    }

    public String getExtendedControllerName() {
        return extendedControllerName;
    }


    // smart HBA features
    public int getFeatAlarmSupport() {
        return featAlarmSupport;
    }

    public int getFeatCacheSupport() {
        return featCacheSupport;
    }

    public int getFeatHBAModeLEDSupport() {
        return featHBAModeLEDSupport;
    }

    public int getFeatReadCacheChangeable() {
        return featReadCacheChangeable;
    }

    public int getFeatSmartArrayController() {
        return featSmartArrayController;
    }

    public int getFeatSmartArrayRapidParityInitSupport() {
        return featSmartArrayRapidParityInitSupport;
    }

    public int getFeatSmartCacheRaid1() {
        return featSmartCacheRaid1;
    }

    public int getFeatSmartCacheRaid10() {
        return featSmartCacheRaid10;
    }

    public int getFeatSmartCacheRaid5() {
        return featSmartCacheRaid5;
    }

    public int getFeatSmartCacheRaid50() {
        return featSmartCacheRaid50;
    }

    public int getFeatSmartCacheRaid6() {
        return featSmartCacheRaid6;
    }

    public int getFeatSmartCacheRaid60() {
        return featSmartCacheRaid60;
    }

    // cacheless smart HBA features
    public int getFeatSmartCacheSupport() {
        return featSmartCacheSupport;
    }

    public int getFeatSmartHBASupport() {
        return featSmartHBASupport;
    }

    public int getFeatSmartHistoryLog() {
        return featSmartHistoryLog;
    }

    public int getFeatSuperCapLifeEstimation() {
        return featSuperCapLifeEstimation;
    }

    public CcodeAdapterFeatures getFeatures() {
        return features;
    }

    public int getFeatVerifyWriteSettting() {
        return featVerifyWriteSettting;
    }

    /**
     * Never returns null; a missing build number becomes "".
     */
    public String getFirmwareBuildNum() {
        return (firmwareBuildNum != null ? firmwareBuildNum : "");
    }

    /**
     * Never returns null; a null or empty FRU becomes "".
     */
    public String getFRU() {
        return (FRU != null && FRU.length() > 0 ? FRU : "");
    }

    public String getFsaApiVersion() {
        return fsaApiVersion;
    }

    /**
     * May return null; use getFSABuildNum() where an empty string is needed instead.
     */
    public String getFsaBuildNum() {
        return (fsaBuildNum);
    }

    /**
     * Unlike getFsaBuildNum(), this never returns null; a missing build number becomes "".
     */
    public String getFSABuildNum() {
        return (fsaBuildNum != null ? fsaBuildNum : "");
    }

    public int getFsaOemId() {
        return fsaOemId;
    }

    public String getFsaPCIBusID() {
        return fsaPCIBusID;
    }

    /**
     * Never returns null; a missing version becomes "".
     */
    public String getFSAVersion() {
        return (fsaVersion != null ? fsaVersion : "");
    }


    public int getFuncMode() {
        return (funcMode);
    }

    public int getGlobalMaxSASPhyLinkRate() {
        return globalMaxSASPhyLinkRate;
    }

    public int getGlobalPhysicalDevicesWriteCachePolicy() {
        return globalPhysicalDevicesWriteCachePolicy;
    }

    public int getGreenBackupBatteryFailedList() {
        return greenBackupBatteryFailedList;
    }

    public int getGreenBackupBatteryGoodCount() {
        return greenBackupBatteryGoodCount;
    }

    public int getGreenBackupBatteryPackCount() {
        return greenBackupBatteryPackCount;
    }


    /******************************** Green GreenBackup information area *******************/
    public String getGreenBackupBatteryStatus() {
        return greenBackupBatteryStatus;
    }

    public String getGreenBackupHardWareError() {
        return greenBackupHardWareError;
    }

    public int getGreenBackupMajorVersion() {
        return greenBackupMajorVersion;
    }


    public int getGreenBackupMinorVersion() {
        return greenBackupMinorVersion;
    }

    public String getGreenBackupPowerStatus() {
        return greenBackupPowerStatus;
    }

}
