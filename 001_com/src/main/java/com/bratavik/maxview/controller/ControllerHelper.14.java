package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * Holds controller details for display, filled in through setters. Every setter stores its
 * argument as given: a null string or list, a negative number or a true flag is written to the
 * trace log and then kept, never rejected or replaced by a default.
 */
public final class ControllerHelper extends BasicHelper implements IHelper {

    // MaxViewLogger logger to record messages
    private static final MaxViewLogger LOGGER
            = JCRMLogger.getMaxViewLogger();

    // CcodeAdapter instance to access raid elements
    private CcodeAdapter adapter = null;

    // Unique identifier of the selected element
    private volatile String id = null;

    // List of controller details
    private List<Property> controllerCache = new ArrayList<Property>();

    // List of connector details
    private List<Property> connectors = new ArrayList<Property>();

    private List<Property> encryptionInformationProps = new ArrayList<Property>();

    private List<Property> encryptionProps = new ArrayList<Property>();

    private List<Property> encryptionAccountProps = new ArrayList<Property>();

    // List of array and logical drive summary
    private List<Property> arrayAndLdSumm = new ArrayList<Property>();

    private List<Property> driveWriteCachePolicyPropertyList = new ArrayList<Property>();

    /**
     * Only the String fields and expanderMinimumScanDuration are declared volatile; the int,
     * boolean and List fields are plain fields.
     */
    private volatile String alarmStr;

    private volatile String bootDisk;

    private volatile String automaticFailoverStr;

    private volatile String copyBackStr;

    private volatile String consistencyCheckStr;

    private int consistencyCheckPeriod;

    private volatile String enableStayAwakePeriodStr;

    private boolean displayBlockSize;

    private boolean displayGreenBackupStaus;

    private boolean globalPhysicalDevicesWriteCachePolicySupported;

    private boolean globalMaxSASPhyLinkRateSupported;

    private volatile String globalPhysicalDevicesWriteCachePolicyStr;

    private volatile String globalMaxSASPhyLinkRateStr;

    private List<String> connectorModes = new ArrayList<String>();

    private boolean smartHBASupported;

    /**
     * connector0Str to connector3Str start as empty strings, so readers see "" for these until a
     * setter runs.
     */
    private volatile String connector0Str = "";

    private volatile String connector1Str = "";

    private volatile String connector2Str = "";

    private volatile String connector3Str = "";

    /**
     * connector4Str to connector7Str start as null, unlike connectors 0 to 3, so readers must
     * allow both "" and null.
     */
    private volatile String connector4Str;

    private volatile String connector5Str;

    private volatile String connector6Str;

    private volatile String connector7Str;

    private boolean advancedStatisticsSupported;

    private boolean aduReportSupported;

    private volatile String controllerModeStr;

    private volatile String elevatorSortStr;

    private volatile String degradedPerformanceOptimizationStr;

    private volatile String expandPriorityStr;

    private volatile String consistencyCheckModeStr;

    private volatile String consistencyCheckDelayStr;

    private boolean bootController;

    private volatile String controllerPendingMode;

    private volatile String controllerConfigured;
    private volatile String enableEncryption;
    private volatile String enableEncryptionString;
    private volatile String allowPlainTextVolumes;
    private volatile String cryptoOfficerPasswordConfigured;
    private int cryptoPasswordUnlockAttemptsRemaining;
    private int controllerNVRAMChecksumStatus;
    private volatile String inConsistencyRepairPolicy;
    private volatile String consistencyCheckInconsistencyNotification;

    private int faliedLogicalDeviceCount;
    private boolean controllerAbnormalState;

    private boolean onlineFirmwareActivationSupported;
    private boolean driverOnlineFirmwareActivationSupported;
    private boolean renderOFAAbortOption;

    private volatile String i2cAddress;
    private volatile String i2cClockSpeed;
    private volatile String i2cClockStretching;

    /**
     * Because it is volatile, reads and writes of this long are atomic and visible across threads.
     */
    private volatile long expanderMinimumScanDuration;

    private volatile String encryptionLegendName;

    private boolean controllerSEDEncryptionSupported;

    private boolean maxCryptoSupported;
    private volatile String activeMaximumReadRequestSize;

    /**
     * @return true if Max Crypto is supported otherwise false.
     */
    public boolean isMaxCryptoSupported() {
        return maxCryptoSupported;
    }

    /**
     * @return true if the controller supports Online Firmware Activation
     */
    public boolean isOnlineFirmwareActivationSupported() {
        return onlineFirmwareActivationSupported;
    }

    /**
     * this will check when the controller ,has pure HBA connectors.
     *
     * @return true if all the Connectors in Normal Mode & the controller Function Mode is HBA
     */
    public boolean isPureHBAController() {

        // Set when a connector passes the mask 1 test below while isModeChanged is still true.
        boolean changeableToRAIDMode = false;
        boolean changeableToMixedMode = false;
        // Starts true and is only ever ANDed afterwards. Once a single test fails it stays false,
        // so every later test fails too, for this connector and all later ones.
        boolean isModeChanged = true;
        // Reads the node currently selected in the "treeBean" backing bean, not this helper's id.
        // The casts throw ClassCastException if the bean or the node data is of another type.
        Object raidObject
                = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean
                        .getBackingBean("treeBean")).getSelectedNode()
                        .getData()).getRaidObject();

        // A selected object that is not a CcodeAdapter is not treated as a controller and yields
        // false.
        if (raidObject instanceof CcodeAdapter) {

            // This local shadows the adapter field, which this method never reads.
            final CcodeAdapter adapter = (CcodeAdapter) raidObject;
            SortedSet<SASConnector> connectors = adapter.getSASConnectors();
            // Raw iterator, so each element is cast back to SASConnector below.
            Iterator connectorsItr = connectors.iterator();
            // Both feature 203 and function mode 2 are required. Otherwise the connectors are
            // never inspected and the result is false.
            if (adapter.supports(203)
                    && adapter.getFuncMode() == 2) {
                // An empty connector set leaves both flags false, so the method then returns true.
                while (connectorsItr != null && connectorsItr.hasNext()) {
                    SASConnector connector
                            = (SASConnector) connectorsItr.next();
                    // &= binds looser than ||, so this reads isModeChanged = isModeChanged &&
                    // ((bitmap & 1) != 0 || bitmap == 0), and the if tests the new value. A bitmap
                    // of 0 passes. Example: a first connector with bitmap 4 fails here (4 & 1 ==
                    // 0), which also makes the mask 4 test below and every later test fail.
                    if (isModeChanged &= ((connector.getSupportedBitMap()
                            & 1) != 0)
                            || connector.getSupportedBitMap() == 0) {
                        changeableToRAIDMode = true;
                    }
                    // Same pattern with mask 4, but isModeChanged already carries the mask 1
                    // result. Example: bitmap 5 passes both tests and sets both flags. Bitmap 1
                    // sets changeableToRAIDMode above and then clears isModeChanged here.
                    if (isModeChanged &= ((connector.getSupportedBitMap()
                            & 4) != 0)
                            || connector.getSupportedBitMap() == 0) {
                        changeableToMixedMode = true;
                    }
                }
                // Returns true only when neither flag was ever set. Since a failed test sticks,
                // the first connector in the set's sorted order decides. The result is true only
                // if its bitmap is non-zero with bit value 1 clear, or if there are no connectors
                // at all.
                if (changeableToMixedMode || changeableToRAIDMode) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * @return true if the controller supports OFA abort option
     */
    public boolean isRenderOFAAbortOption() {
        return renderOFAAbortOption;
    }

    public boolean isSmartHBASupported() {
        return smartHBASupported;
    }

    /**
     * @param activeMaximumReadRequestSize the activeMaximumReadRequestSize to
     * set
     */
    public void setActiveMaximumReadRequestSize(String activeMaximumReadRequestSize) {
        if (activeMaximumReadRequestSize == null) {
            LOGGER.trace("activeMaximumReadRequestSize is null");
        }
        this.activeMaximumReadRequestSize = activeMaximumReadRequestSize;
    }

    /**
     * @param aduReportSupported the aduReportSupported to set
     */
    public void setAduReportSupported(boolean aduReportSupported) {
        // Only a true value is traced; false is stored without logging.
        if (aduReportSupported) {
            LOGGER.trace("aduReportSupported is true");
        }
        this.aduReportSupported = aduReportSupported;
    }

    /**
     * @param advancedStatisticsSupported the advancedStatisticsSupported to
     * set
     */
    public void setAdvancedStatisticsSupported(boolean advancedStatisticsSupported) {
        if (advancedStatisticsSupported) {
            LOGGER.trace("advancedStatisticsSupported is true");
        }
        this.advancedStatisticsSupported = advancedStatisticsSupported;
    }

    /**
     * @param alarmStr the alarmStr to set
     */
    public void setAlarmStr(String alarmStr) {
        if (alarmStr == null) {
            LOGGER.trace("alarmStr is null");
        }
        this.alarmStr = alarmStr;
    }

    /**
     * @param allowPlainTextVolumes the allowPlainTextVolumes to set
     */
    public void setAllowPlainTextVolumes(String allowPlainTextVolumes) {
        if (allowPlainTextVolumes == null) {
            LOGGER.trace("allowPlainTextVolumes is null");
        }
        this.allowPlainTextVolumes = allowPlainTextVolumes;
    }

    /**
     * @param arrayAndLdSumm the arrayAndLdSumm to set
     */
    public void setArrayAndLdSumm(List<Property> arrayAndLdSumm) {
        if (arrayAndLdSumm == null) {
            LOGGER.trace("arrayAndLdSumm is null");
        }
        // Stores the caller's list reference itself, so later changes to that list show here. A
        // null argument replaces the initial empty list with null.
        this.arrayAndLdSumm = arrayAndLdSumm;
    }

    /**
     * @param automaticFailoverStr the automaticFailoverStr to set
     */
    public void setAutomaticFailoverStr(String automaticFailoverStr) {
        if (automaticFailoverStr == null) {
            LOGGER.trace("automaticFailoverStr is null");
        }
        this.automaticFailoverStr = automaticFailoverStr;
    }

    /**
     * @param bootController the bootController to set
     */
    public void setBootController(boolean bootController) {
        if (bootController) {
            LOGGER.trace("bootController is true");
        }
        this.bootController = bootController;
    }

    /**
     * @param bootDisk the bootDisk to set
     */
    public void setBootDisk(String bootDisk) {
        if (bootDisk == null) {
            LOGGER.trace("bootDisk is null");
        }
        this.bootDisk = bootDisk;
    }

    /**
     * @param connector0Str the connector0Str to set
     */
    public void setConnector0Str(String connector0Str) {
        if (connector0Str == null) {
            LOGGER.trace("connector0Str is null");
        }
        this.connector0Str = connector0Str;
    }

    /**
     * @param connector1Str the connector1Str to set
     */
    public void setConnector1Str(String connector1Str) {
        if (connector1Str == null) {
            LOGGER.trace("connector1Str is null");
        }
        this.connector1Str = connector1Str;
    }

    /**
     * @param connector2Str the connector2Str to set
     */
    public void setConnector2Str(String connector2Str) {
        if (connector2Str == null) {
            LOGGER.trace("connector2Str is null");
        }
        this.connector2Str = connector2Str;
    }

    /**
     * @param connector3Str the connector3Str to set
     */
    public void setConnector3Str(String connector3Str) {
        if (connector3Str == null) {
            LOGGER.trace("connector3Str is null");
        }
        this.connector3Str = connector3Str;
    }

    /**
     * @param connector4Str the connector4Str to set
     */
    public void setConnector4Str(String connector4Str) {
        if (connector4Str == null) {
            LOGGER.trace("connector4Str is null");
        }
        this.connector4Str = connector4Str;
    }

    /**
     * @param connector5Str the connector5Str to set
     */
    public void setConnector5Str(String connector5Str) {
        if (connector5Str == null) {
            LOGGER.trace("connector5Str is null");
        }
        this.connector5Str = connector5Str;
    }

    /**
     * @param connector6Str the connector6Str to set
     */
    public void setConnector6Str(String connector6Str) {
        if (connector6Str == null) {
            LOGGER.trace("connector6Str is null");
        }
        this.connector6Str = connector6Str;
    }

    /**
     * @param connector7Str the connector7Str to set
     */
    public void setConnector7Str(String connector7Str) {
        if (connector7Str == null) {
            LOGGER.trace("connector7Str is null");
        }
        this.connector7Str = connector7Str;
    }

    /**
     * @param connectorModes the connectorModes to set
     */
    public void setConnectorModes(List<String> connectorModes) {
        if (connectorModes == null) {
            LOGGER.trace("connectorModes is null");
        }
        // Same as the other list setters: the reference is kept and a null replaces the initial
        // empty list.
        this.connectorModes = connectorModes;
    }

    /**
     * @param connectors the connectors to set
     */
    public void setConnectors(List<Property> connectors) {
        if (connectors == null) {
            LOGGER.trace("connectors is null");
        }
        this.connectors = connectors;
    }

    /**
     * @param consistencyCheckDelayStr the consistencyCheckDelayStr to set
     */
    public void setConsistencyCheckDelayStr(String consistencyCheckDelayStr) {
        if (consistencyCheckDelayStr == null) {
            LOGGER.trace("consistencyCheckDelayStr is null");
        }
        this.consistencyCheckDelayStr = consistencyCheckDelayStr;
    }

    /**
     * @param consistencyCheckInconsistencyNotification the
     * consistencyCheckInconsistencyNotification to set
     */
    public void setConsistencyCheckInconsistencyNotification(String consistencyCheckInconsistencyNotification) {
        if (consistencyCheckInconsistencyNotification == null) {
            LOGGER.trace("consistencyCheckInconsistencyNotification is null");
        }
        this.consistencyCheckInconsistencyNotification = consistencyCheckInconsistencyNotification;
    }

    /**
     * @param consistencyCheckModeStr the consistencyCheckModeStr to set
     */
    public void setConsistencyCheckModeStr(String consistencyCheckModeStr) {
        if (consistencyCheckModeStr == null) {
            LOGGER.trace("consistencyCheckModeStr is null");
        }
        this.consistencyCheckModeStr = consistencyCheckModeStr;
    }

    /**
     * @param consistencyCheckPeriod the consistencyCheckPeriod to set
     */
    public void setConsistencyCheckPeriod(int consistencyCheckPeriod) {
        // A negative period is logged and stored unchanged; nothing clamps it.
        if (consistencyCheckPeriod < 0) {
            LOGGER.trace("consistencyCheckPeriod is Negative");
        }
        this.consistencyCheckPeriod = consistencyCheckPeriod;
    }

    /**
     * @param consistencyCheckStr the consistencyCheckStr to set
     */
    public void setConsistencyCheckStr(String consistencyCheckStr) {
        if (consistencyCheckStr == null) {
            LOGGER.trace("consistencyCheckStr is null");
        }
        this.consistencyCheckStr = consistencyCheckStr;
    }

    /**
     * @param controllerAbnormalState the controllerAbnormalState to set
     */
    public void setControllerAbnormalState(boolean controllerAbnormalState) {
        if (controllerAbnormalState) {
            LOGGER.trace("controllerAbnormalState is true");
        }
        this.controllerAbnormalState = controllerAbnormalState;
    }

    /**
     * @param controllerCache the controllerCache to set
     */
    public void setControllerCache(List<Property> controllerCache) {
        if (controllerCache == null) {
            LOGGER.trace("controllerCache is null");
        }
        this.controllerCache = controllerCache;
    }

    /**
     * @param controllerConfigured the controllerConfigured to set
     */
    public void setControllerConfigured(String controllerConfigured) {
        if (controllerConfigured == null) {
            LOGGER.trace("controllerConfigured is null");
        }
        this.controllerConfigured = controllerConfigured;
    }

    /**
     * @param controllerModeStr the controllerModeStr to set
     */
    public void setControllerModeStr(String controllerModeStr) {
        if (controllerModeStr == null) {
            LOGGER.trace("controllerModeStr is null");
        }
        this.controllerModeStr = controllerModeStr;
    }

    /**
     * @param controllerNVRAMChecksumStatus the controllerNVRAMChecksumStatus
     * to set
     */
    public void setControllerNVRAMChecksumStatus(int controllerNVRAMChecksumStatus) {
        // A negative status is logged and then stored like any other value.
        if (controllerNVRAMChecksumStatus < 0) {
            LOGGER.trace("controllerNVRAMChecksumStatus is Negative");
        }
        this.controllerNVRAMChecksumStatus = controllerNVRAMChecksumStatus;
    }

    /**
     * @param controllerPendingMode the controllerPendingMode to set
     */
    public void setControllerPendingMode(String controllerPendingMode) {
        if (controllerPendingMode == null) {
            LOGGER.trace("controllerPendingMode is null");
        }
        this.controllerPendingMode = controllerPendingMode;
    }

    /**
     * @param controllerSEDEncryptionSupported the
     * controllerSEDEncryptionSupported to set
     */
    public void setControllerSEDEncryptionSupported(
            boolean controllerSEDEncryptionSupported) {
        if (controllerSEDEncryptionSupported) {
            LOGGER.trace("controllerSEDEncryptionSupported is true");
        }
        this.controllerSEDEncryptionSupported = controllerSEDEncryptionSupported;
    }

    /**
     * @param copyBackStr the copyBackStr to set
     */
    public void setCopyBackStr(String copyBackStr) {
        if (copyBackStr == null) {
            LOGGER.trace("copyBackStr is null");
        }
        this.copyBackStr = copyBackStr;
    }

    /**
     * @param cryptoOfficerPasswordConfigured the
     * cryptoOfficerPasswordConfigured to set
     */
    public void setCryptoOfficerPasswordConfigured(String cryptoOfficerPasswordConfigured) {
        if (cryptoOfficerPasswordConfigured == null) {
            LOGGER.trace("cryptoOfficerPasswordConfigured is null");
        }
        this.cryptoOfficerPasswordConfigured = cryptoOfficerPasswordConfigured;
    }

    /**
     * @param cryptoPasswordUnlockAttemptsRemaining the
     * cryptoPasswordUnlockAttemptsRemaining to set
     */
    public void setCryptoPasswordUnlockAttemptsRemaining(int cryptoPasswordUnlockAttemptsRemaining) {
        // A negative count is logged and stored as is; it is not clamped to zero.
        if (cryptoPasswordUnlockAttemptsRemaining < 0) {
            LOGGER.trace("cryptoPasswordUnlockAttemptsRemaining is negative");
        }
        this.cryptoPasswordUnlockAttemptsRemaining = cryptoPasswordUnlockAttemptsRemaining;
    }

    /**
     * @param degradedPerformanceOptimizationStr the
     * degradedPerformanceOptimizationStr to set
     */
    public void setDegradedPerformanceOptimizationStr(String degradedPerformanceOptimizationStr) {
        if (degradedPerformanceOptimizationStr == null) {
            LOGGER.trace("degradedPerformanceOptimizationStr is null");
        }
        this.degradedPerformanceOptimizationStr = degradedPerformanceOptimizationStr;
    }

    /**
     * @param displayBlockSize the displayBlockSize to set
     */
    public void setDisplayBlockSize(boolean displayBlockSize) {
        if (displayBlockSize) {
            LOGGER.trace("displayBlockSize is true");
        }
        this.displayBlockSize = displayBlockSize;
    }

    /**
     * @param displayGreenBackupStaus the displayGreenBackupStaus to set
     */
    public void setDisplayGreenBackupStaus(boolean displayGreenBackupStaus) {
        if (displayGreenBackupStaus) {
            LOGGER.trace("displayGreenBackupStaus is true");
        }
        this.displayGreenBackupStaus = displayGreenBackupStaus;
    }

    /**
     * @param driverOnlineFirmwareActivationSupported the
     * driverOnlineFirmwareActivationSupported to set
     */
    public void setDriverOnlineFirmwareActivationSupported(boolean driverOnlineFirmwareActivationSupported) {
        if (driverOnlineFirmwareActivationSupported) {
            LOGGER.trace("driverOnlineFirmwareActivationSupported is true");
        }
        this.driverOnlineFirmwareActivationSupported = driverOnlineFirmwareActivationSupported;
    }

    /**
     * @param driveWriteCachePolicyPropertyList the
     * driveWriteCachePolicyPropertyList to set
     */
    public void setDriveWriteCachePolicyPropertyList(List<Property> driveWriteCachePolicyPropertyList) {
        if (driveWriteCachePolicyPropertyList == null) {
            LOGGER.trace("driveWriteCachePolicyPropertyList is null");
        }
        this.driveWriteCachePolicyPropertyList = driveWriteCachePolicyPropertyList;
    }

    /**
     * @param elevatorSortStr the elevatorSortStr to set
     */
    public void setElevatorSortStr(String elevatorSortStr) {
        if (elevatorSortStr == null) {
            LOGGER.trace("elevatorSortStr is null");
        }
        this.elevatorSortStr = elevatorSortStr;
    }

    /**
     * @param enableEncryption the enableEncryption to set
     */
    public void setEnableEncryption(String enableEncryption) {
        if (enableEncryption == null) {
            LOGGER.trace("enableEncryption is null");
        }
        this.enableEncryption = enableEncryption;
    }

    /**
     * @param enableEncryptionString the enableEncryptionString to set
     */
    public void setEnableEncryptionString(String enableEncryptionString) {
        if (enableEncryptionString == null) {
            LOGGER.trace("enableEncryptionString is null");
        }
        this.enableEncryptionString = enableEncryptionString;
    }

    /**
     * @param enableStayAwakePeriodStr the enableStayAwakePeriodStr to set
     */
    public void setEnableStayAwakePeriodStr(String enableStayAwakePeriodStr) {
        if (enableStayAwakePeriodStr == null) {
            LOGGER.trace("enableStayAwakePeriodStr is null");
        }
        this.enableStayAwakePeriodStr = enableStayAwakePeriodStr;
    }

    /**
     * @param encryptionAccountProps the encryptionAccountProps to set
     */
    public void setEncryptionAccountProps(List<Property> encryptionAccountProps) {
        if (encryptionAccountProps == null) {
            LOGGER.trace("encryptionAccountProps is null");
        }
        this.encryptionAccountProps = encryptionAccountProps;
    }

    /**
     * @param encryptionInformationProps the encryptionInformationProps to set
     */
    public void setEncryptionInformationProps(List<Property> encryptionInformationProps) {
        if (encryptionInformationProps == null) {
            LOGGER.trace("encryptionInformationProps is null");
        }
        this.encryptionInformationProps = encryptionInformationProps;
    }

    /**
     * @param encryptionLegendName the encryptionLegendName to set
     */
    public void setEncryptionLegendName(String encryptionLegendName) {
        if (encryptionLegendName == null) {
            LOGGER.trace("encryptionLegendName is null");
        }
        this.encryptionLegendName = encryptionLegendName;
    }

    /**
     * @param encryptionProps the encryptionProps to set
     */
    public void setEncryptionProps(List<Property> encryptionProps) {
        if (encryptionProps == null) {
            LOGGER.trace("encryptionProps is null");
        }
        this.encryptionProps = encryptionProps;
    }

    /**
     * @param expanderMinimumScanDuration the expanderMinimumScanDuration to set
     */
    public void setExpanderMinimumScanDuration(long expanderMinimumScanDuration) {
        // 0l is a long zero. A negative duration is logged and still stored.
        if (expanderMinimumScanDuration < 0l) {
            LOGGER.trace("expanderMinimumScanDuration is Negative");
        }
        this.expanderMinimumScanDuration = expanderMinimumScanDuration;
    }

    /**
     * @param expandPriorityStr the expandPriorityStr to set
     */
    public void setExpandPriorityStr(String expandPriorityStr) {
        if (expandPriorityStr == null) {
            LOGGER.trace("expandPriorityStr is null");
        }
        this.expandPriorityStr = expandPriorityStr;
    }

    /**
     * @param faliedLogicalDeviceCount the faliedLogicalDeviceCount to set
     */
    public void setFaliedLogicalDeviceCount(int faliedLogicalDeviceCount) {
        // A negative count is logged and kept as is.
        if (faliedLogicalDeviceCount < 0) {
            LOGGER.trace("faliedLogicalDeviceCount is Negative");
        }
        this.faliedLogicalDeviceCount = faliedLogicalDeviceCount;
    }

    /**
     * @param globalMaxSASPhyLinkRateStr the globalMaxSASPhyLinkRateStr to set
     */
    public void setGlobalMaxSASPhyLinkRateStr(String globalMaxSASPhyLinkRateStr) {
        if (globalMaxSASPhyLinkRateStr == null) {
            LOGGER.trace("globalMaxSASPhyLinkRateStr is null");
        }
        this.globalMaxSASPhyLinkRateStr = globalMaxSASPhyLinkRateStr;
    }

    /**
     * @param globalMaxSASPhyLinkRateSupported the
     * globalMaxSASPhyLinkRateSupported to set
     */
    public void setGlobalMaxSASPhyLinkRateSupported(boolean globalMaxSASPhyLinkRateSupported) {
        if (globalMaxSASPhyLinkRateSupported) {
            LOGGER.trace("globalMaxSASPhyLinkRateSupported is true");
        }
        this.globalMaxSASPhyLinkRateSupported = globalMaxSASPhyLinkRateSupported;
    }

    /**
     * @param globalPhysicalDevicesWriteCachePolicyStr the
     * globalPhysicalDevicesWriteCachePolicyStr to set
     */
    public void setGlobalPhysicalDevicesWriteCachePolicyStr(String globalPhysicalDevicesWriteCachePolicyStr) {
        if (globalPhysicalDevicesWriteCachePolicyStr == null) {
            LOGGER.trace("globalPhysicalDevicesWriteCachePolicyStr is null");
        }
        this.globalPhysicalDevicesWriteCachePolicyStr = globalPhysicalDevicesWriteCachePolicyStr;
    }

    /**
     * @param globalPhysicalDevicesWriteCachePolicySupported the
     * globalPhysicalDevicesWriteCachePolicySupported to set
     */
    public void setGlobalPhysicalDevicesWriteCachePolicySupported(boolean globalPhysicalDevicesWriteCachePolicySupported) {
        if (globalPhysicalDevicesWriteCachePolicySupported) {
            LOGGER.trace("globalPhysicalDevicesWriteCachePolicySupported is true");
        }
        this.globalPhysicalDevicesWriteCachePolicySupported = globalPhysicalDevicesWriteCachePolicySupported;
    }

    /**
     * @param i2cAddress the i2cAddress to set
     */
    public void setI2CAddress(String i2cAddress) {
        if (i2cAddress == null) {
            LOGGER.trace("i2cAddress is null");
        }
        this.i2cAddress = i2cAddress;
    }

    /**
     * @param i2cClockSpeed the i2cClockSpeed to set
     */
    public void setI2CClockSpeed(String i2cClockSpeed) {
        if (i2cClockSpeed == null) {
            LOGGER.trace("i2cClockSpeed is null");
        }
        this.i2cClockSpeed = i2cClockSpeed;
    }

    /**
     * @param i2cClockStretching the i2cClockStretching to set
     */
    public void setI2CClockStretching(String i2cClockStretching) {
        if (i2cClockStretching == null) {
            LOGGER.trace("i2cClockStretching is null");
        }
        this.i2cClockStretching = i2cClockStretching;
    }

    /**
     * @param id object id
     */
    public void setId(String id) {
        if (id == null) {
            LOGGER.trace("id is null");
        }
        // A null id is logged and stored. isPureHBAController does not use this field; it reads
        // the tree selection instead.
        this.id = id;
    }

    /**
     * @param inConsistencyRepairPolicy the inConsistencyRepairPolicy to set
     */
    public void setInConsistencyRepairPolicy(String inConsistencyRepairPolicy) {
        if (inConsistencyRepairPolicy == null) {
            LOGGER.trace("inConsistencyRepairPolicy is null");
        }
        this.inConsistencyRepairPolicy = inConsistencyRepairPolicy;
    }
}
