package com.ibm.sysmgt.raidmgr.dataproc.config.ccode;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.util.FlashableAdapterIntf;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;

/**
 * Holds per-controller settings, feature values and encryption state. Every setter here accepts
 * any value: a negative number, a false flag or a null string is traced and then stored unchanged,
 * so callers that need a valid range must check it themselves.
 */
public final class CcodeAdapter extends Adapter implements FlashableAdapterIntf {
    /**
     * One shared logger for the class. All setter diagnostics go out at trace level, so they
     * appear only when trace is enabled.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    /**
     * Starts at -1, which setFuncMode itself would trace as negative. A value of -1 therefore
     * reads the same whether the mode was never set or a caller stored -1.
     */
    private int funcMode = -1;
    /**
     * Volatile so a string reference stored by one thread is seen by others without locking. The
     * int and boolean fields are plain, and this class adds no visibility guarantee for them.
     */
    private volatile String fsaBuildNum;
    private int featSuperCapLifeEstimation;
    private int globalPhysicalDevicesWriteCachePolicy;
    private int globalMaxSASPhyLinkRate;
    private int featSmartHistoryLog;
    private int fsaOemId;
    private volatile String fsaApiVersion;
    private volatile String fsaPCIBusID;
    private int featSmartHBASupport;
    private int featAlarmSupport;
    private int featSmartArrayController;
    private int featSmartArrayRapidParityInitSupport;
    private int featVerifyWriteSettting;
    private int featHBAModeLEDSupport;
    private int featSmartCacheSupport;
    private int featSmartCacheRaid1;
    private int featSmartCacheRaid10;
    private int featSmartCacheRaid5;
    private int featSmartCacheRaid50;
    private int featSmartCacheRaid6;
    private int featSmartCacheRaid60;
    private int featCacheSupport;
    private int featReadCacheChangeable;
    private int expandPriority;
    private int greenBackupBatteryGoodCount;
    private int greenBackupBatteryPackCount;
    private volatile String greenBackupBatteryStatus;
    private int greenBackupBatteryFailedList;
    private boolean encryptionEnabled;
    private boolean encryptionLicenseInstalled;
    private boolean expressLocalEncryptionEnabled;
    private volatile String encryptionLoginStatus;
    private boolean encryptionCryptoOfficerPasswordConfigured;
    private boolean encryptionUserPasswordConfigured;
    private volatile String encryptionRtcSramStatus;
    private boolean encryptionMasterKeyConfigured;
    private boolean encryptionRemoteModeMasterKeyMismatch;
    private boolean encryptionMasterKeyResetInProgress;
    private boolean encryptionLocalKeyCacheEnabled;
    private boolean encryptionFWLockedForUpdate;
    private boolean encryptionLocalKeyCacheSupported;
    private boolean encryptionHasSuspendedControllerPassword;
    private int encryptionControllerPasswordUnlockAttemptsRemaining;
    private int encryptionCryptoPasswordUnlockAttemptsRemaining;
    private int encryptionUserPasswordUnlockAttemptsRemaining;
    private boolean encryptionLDLockedMissingControllerPwd;
    private boolean encryptionPasswordRecoveryParametersSet;
    private boolean encryptionSSDSmartPathMixingSupported;
    private boolean encryptionSmartCacheMixingSupported;
    private boolean encryptionSkipControllerPwdEnabled;
    private int enryptionToggleSettingValue;
    private int encryptionKeyManagementModeValue;
    private volatile String encryptionPasswordRecoveryQuestion;
    private int encryptionMixedVolumesValue;
    private int encryptionCryptoLockoutSecondsRemaining;
    private int encryptionUserLockoutSecondsRemaining;
    private volatile String extendedControllerName;
    /**
     * These longs are volatile, so each read or write is atomic and seen by other threads. A plain
     * long could be read half-written while another thread stores it.
     */
    private volatile long expanderMinimumScanDuration;
    private volatile long expanderScanTimeout;
    private boolean encryptionPersistentKeyCacheEnabled;

    /**
     * This is the pattern for every int and long setter: a negative value is logged at trace level
     * and then stored anyway. Zero passes without any trace, so an attempts count of 0 is stored
     * silently.
     */
    public void setEncryptionControllerPasswordUnlockAttemptsRemaining(int encryptionControllerPasswordUnlockAttemptsRemaining) {
        if (encryptionControllerPasswordUnlockAttemptsRemaining < 0) {
            LOGGER.trace("encryptionControllerPasswordUnlockAttemptsRemaining is in negative");
        }

        this.encryptionControllerPasswordUnlockAttemptsRemaining = encryptionControllerPasswordUnlockAttemptsRemaining;
    }

    /**
     * Only values below zero are traced. A remaining lockout of 0 seconds is stored without a log
     * line.
     */
    public void setEncryptionCryptoLockoutSecondsRemaining(int encryptionCryptoLockoutSecondsRemaining) {
        if (encryptionCryptoLockoutSecondsRemaining < 0) {
            LOGGER.trace("encryptionCryptoLockoutSecondsRemaining is in negative");
        }

        this.encryptionCryptoLockoutSecondsRemaining = encryptionCryptoLockoutSecondsRemaining;
    }

    /**
     * False is logged because it is the default state. A trace line here does not mean the setting
     * failed.
     */
    public void setEncryptionCryptoOfficerPasswordConfigured(boolean encryptionCryptoOfficerPasswordConfigured) {
        if (!encryptionCryptoOfficerPasswordConfigured) {
            LOGGER.trace("encryptionCryptoOfficerPasswordConfigured value is false");
        }

        this.encryptionCryptoOfficerPasswordConfigured = encryptionCryptoOfficerPasswordConfigured;
    }

    /**
     * The check is the same as for the controller and user password counts: below zero is traced,
     * and every value is stored.
     */
    public void setEncryptionCryptoPasswordUnlockAttemptsRemaining(int encryptionCryptoPasswordUnlockAttemptsRemaining) {
        if (encryptionCryptoPasswordUnlockAttemptsRemaining < 0) {
            LOGGER.trace("encryptionCryptoPasswordUnlockAttemptsRemaining is in negative");
        }

        this.encryptionCryptoPasswordUnlockAttemptsRemaining = encryptionCryptoPasswordUnlockAttemptsRemaining;
    }

    /**
     * This is the pattern for every boolean setter: false is traced even though it is the normal
     * "off" state, so these trace lines are not errors. The value is always stored.
     */
    public void setEncryptionEnabled(boolean encryptionEnabled) {
        if (!encryptionEnabled) {
            LOGGER.trace("encryptionEnabled value is false");
        }
        this.encryptionEnabled = encryptionEnabled;
    }

    public void setEncryptionFWLockedForUpdate(boolean encryptionFWLockedForUpdate) {
        if (!encryptionFWLockedForUpdate) {
            LOGGER.trace("encryptionFWLockedForUpdate value is false");
        }
        this.encryptionFWLockedForUpdate = encryptionFWLockedForUpdate;
    }

    /**
     * False is traced like the other encryption flags. True is stored without a log line.
     */
    public void setEncryptionHasSuspendedControllerPassword(boolean encryptionHasSuspendedControllerPassword) {
        if (!encryptionHasSuspendedControllerPassword) {
            LOGGER.trace("encryptionHasSuspendedControllerPassword value is false");
        }

        this.encryptionHasSuspendedControllerPassword = encryptionHasSuspendedControllerPassword;
    }

    public void setEncryptionKeyManagementModeValue(int encryptionKeyManagementModeValue) {
        if (encryptionKeyManagementModeValue < 0) {
            LOGGER.trace("encryptionKeyManagementModeValue is in negative");
        }

        this.encryptionKeyManagementModeValue = encryptionKeyManagementModeValue;
    }

    public void setEncryptionLDLockedMissingControllerPwd(boolean encryptionLDLockedMissingControllerPwd) {
        if (!encryptionLDLockedMissingControllerPwd) {
            LOGGER.trace("encryptionLDLockedMissingControllerPwd value is false");
        }

        this.encryptionLDLockedMissingControllerPwd = encryptionLDLockedMissingControllerPwd;
    }

    public void setEncryptionLicenseInstalled(boolean encryptionLicenseInstalled) {
        if (!encryptionLicenseInstalled) {
            LOGGER.trace("encryptionLicenseInstalled value is false");
        }
        this.encryptionLicenseInstalled = encryptionLicenseInstalled;
    }

    public void setEncryptionLocalKeyCacheEnabled(boolean encryptionLocalKeyCacheEnabled) {
        if (!encryptionLocalKeyCacheEnabled) {
            LOGGER.trace("encryptionLocalKeyCacheEnabled value is false");
        }

        this.encryptionLocalKeyCacheEnabled = encryptionLocalKeyCacheEnabled;
    }

    public void setEncryptionLocalKeyCacheSupported(boolean encryptionLocalKeyCacheSupported) {
        if (!encryptionLocalKeyCacheSupported) {
            LOGGER.trace("encryptionLocalKeyCacheSupported value is false");
        }

        this.encryptionLocalKeyCacheSupported = encryptionLocalKeyCacheSupported;
    }

    /**
     * This is the pattern for every string setter: null is traced, then stored. Later reads of
     * this field may return null.
     */
    public void setEncryptionLoginStatus(String encryptionLoginStatus) {
        if (encryptionLoginStatus == null) {
            LOGGER.trace("encryptionLoginStatus is null");
        }
        this.encryptionLoginStatus = encryptionLoginStatus;
    }

    public void setEncryptionMasterKeyConfigured(boolean encryptionMasterKeyConfigured) {
        if (!encryptionMasterKeyConfigured) {
            LOGGER.trace("encryptionMasterKeyConfigured value is false");
        }

        this.encryptionMasterKeyConfigured = encryptionMasterKeyConfigured;
    }

    public void setEncryptionMasterKeyResetInProgress(boolean encryptionMasterKeyResetInProgress) {
        if (!encryptionMasterKeyResetInProgress) {
            LOGGER.trace("encryptionMasterKeyResetInProgress value is false");
        }

        this.encryptionMasterKeyResetInProgress = encryptionMasterKeyResetInProgress;
    }

    public void setEncryptionMixedVolumesValue(int encryptionMixedVolumesValue) {
        if (encryptionMixedVolumesValue < 0) {
            LOGGER.trace("encryptionMixedVolumesValue is in negative");
        }

        this.encryptionMixedVolumesValue = encryptionMixedVolumesValue;
    }

    public void setEncryptionPasswordRecoveryParametersSet(boolean encryptionPasswordRecoveryParametersSet) {
        if (!encryptionPasswordRecoveryParametersSet) {
            LOGGER.trace("encryptionPasswordRecoveryParametersSet value is false");
        }

        this.encryptionPasswordRecoveryParametersSet = encryptionPasswordRecoveryParametersSet;
    }

    /**
     * A null question is traced and stored. Readers must allow for null.
     */
    public void setEncryptionPasswordRecoveryQuestion(String encryptionPasswordRecoveryQuestion) {
        if (encryptionPasswordRecoveryQuestion == null) {
            LOGGER.trace("encryptionPasswordRecoveryQuestion is null");
        }

        this.encryptionPasswordRecoveryQuestion = encryptionPasswordRecoveryQuestion;
    }

    public void setEncryptionPersistentKeyCacheEnabled(boolean encryptionPersistentKeyCacheEnabled) {
        if (!encryptionPersistentKeyCacheEnabled) {
            LOGGER.trace("encryptionPersistentKeyCacheEnabled value is false");
        }

        this.encryptionPersistentKeyCacheEnabled = encryptionPersistentKeyCacheEnabled;
    }

    public void setEncryptionRemoteModeMasterKeyMismatch(boolean encryptionRemoteModeMasterKeyMismatch) {
        if (!encryptionRemoteModeMasterKeyMismatch) {
            LOGGER.trace("encryptionRemoteModeMasterKeyMismatch value is false");
        }

        this.encryptionRemoteModeMasterKeyMismatch = encryptionRemoteModeMasterKeyMismatch;
    }

    /**
     * Null is traced, then stored. Only null is checked, not the content of the string.
     */
    public void setEncryptionRtcSramStatus(String encryptionRtcSramStatus) {
        if (encryptionRtcSramStatus == null) {
            LOGGER.trace("encryptionRtcSramStatus is null");
        }
        this.encryptionRtcSramStatus = encryptionRtcSramStatus;
    }

    public void setEncryptionSkipControllerPwdEnabled(boolean encryptionSkipControllerPwdEnabled) {
        if (!encryptionSkipControllerPwdEnabled) {
            LOGGER.trace("encryptionSkipControllerPwdEnabled value is false");
        }

        this.encryptionSkipControllerPwdEnabled = encryptionSkipControllerPwdEnabled;
    }

    public void setEncryptionSmartCacheMixingSupported(boolean encryptionSmartCacheMixingSupported) {
        if (!encryptionSmartCacheMixingSupported) {
            LOGGER.trace("encryptionSmartCacheMixingSupported value is false");
        }

        this.encryptionSmartCacheMixingSupported = encryptionSmartCacheMixingSupported;
    }

    public void setEncryptionSSDSmartPathMixingSupported(boolean encryptionSSDSmartPathMixingSupported) {
        if (!encryptionSSDSmartPathMixingSupported) {
            LOGGER.trace("encryptionSSDSmartPathMixingSupported value is false");
        }

        this.encryptionSSDSmartPathMixingSupported = encryptionSSDSmartPathMixingSupported;
    }

    /**
     * Only negative seconds are traced. Zero is stored silently, the same as in the crypto lockout
     * setter.
     */
    public void setEncryptionUserLockoutSecondsRemaining(int encryptionUserLockoutSecondsRemaining) {
        if (encryptionUserLockoutSecondsRemaining < 0) {
            LOGGER.trace("encryptionUserLockoutSecondsRemaining is in negative");
        }

        this.encryptionUserLockoutSecondsRemaining = encryptionUserLockoutSecondsRemaining;
    }

    public void setEncryptionUserPasswordConfigured(boolean encryptionUserPasswordConfigured) {
        if (!encryptionUserPasswordConfigured) {
            LOGGER.trace("encryptionUserPasswordConfigured value is false");
        }

        this.encryptionUserPasswordConfigured = encryptionUserPasswordConfigured;
    }

    public void setEncryptionUserPasswordUnlockAttemptsRemaining(int encryptionUserPasswordUnlockAttemptsRemaining) {
        if (encryptionUserPasswordUnlockAttemptsRemaining < 0) {
            LOGGER.trace("encryptionUserPasswordUnlockAttemptsRemaining is in negative");
        }

        this.encryptionUserPasswordUnlockAttemptsRemaining = encryptionUserPasswordUnlockAttemptsRemaining;
    }

    public void setEnryptionToggleSettingValue(int enryptionToggleSettingValue) {
        if (enryptionToggleSettingValue < 0) {
            LOGGER.trace("enryptionToggleSettingValue is in negative");
        }

        this.enryptionToggleSettingValue = enryptionToggleSettingValue;
    }

    /**
     * A negative duration is stored as given. Nothing here clamps it to zero or checks it against
     * expanderScanTimeout.
     */
    public void setExpanderMinimumScanDuration(long expanderMinimumScanDuration) {
        if (expanderMinimumScanDuration < 0) {
            LOGGER.trace("expanderMinimumScanDuration is in negative");
        }

        this.expanderMinimumScanDuration = expanderMinimumScanDuration;
    }

    /**
     * There is no ordering check against expanderMinimumScanDuration. A timeout shorter than the
     * minimum duration is accepted.
     */
    public void setExpanderScanTimeout(long expanderScanTimeout) {
        if (expanderScanTimeout < 0) {
            LOGGER.trace("expanderScanTimeout is in negative");
        }

        this.expanderScanTimeout = expanderScanTimeout;
    }

    /**
     * A negative priority is stored after the trace. No upper bound is applied.
     */
    public void setExpandPriority(int expandPriority) {
        if (expandPriority < 0) {
            LOGGER.trace("expandPriority is in negative");
        }
        this.expandPriority = expandPriority;
    }

    public void setExpressLocalEncryptionEnabled(boolean expressLocalEncryptionEnabled) {
        if (!expressLocalEncryptionEnabled) {
            LOGGER.trace("expressLocalEncryptionEnabled value is false");
        }

        this.expressLocalEncryptionEnabled = expressLocalEncryptionEnabled;
    }

    /**
     * Null is traced and stored. An empty name is accepted silently.
     */
    public void setExtendedControllerName(String extendedControllerName) {
        if (extendedControllerName == null) {
            LOGGER.trace("extendedControllerName is null");
        }
        this.extendedControllerName = extendedControllerName;
    }

    /**
     * Every feature setter follows this shape: a negative value is traced and stored, and zero or
     * positive values pass silently.
     */
    public void setFeatAlarmSupport(int featAlarmSupport) {
        if (featAlarmSupport < 0) {
            LOGGER.trace("featAlarmSupport is in negative");
        }
        this.featAlarmSupport = featAlarmSupport;
    }

    public void setFeatCacheSupport(int featCacheSupport) {
        if (featCacheSupport < 0) {
            LOGGER.trace("featCacheSupport is in negative");
        }
        this.featCacheSupport = featCacheSupport;
    }

    public void setFeatHBAModeLEDSupport(int featHBAModeLEDSupport) {
        if (featHBAModeLEDSupport < 0) {
            LOGGER.trace("featHBAModeLEDSupport is in negative");
        }
        this.featHBAModeLEDSupport = featHBAModeLEDSupport;
    }

    public void setFeatReadCacheChangeable(int featReadCacheChangeable) {
        if (featReadCacheChangeable < 0) {
            LOGGER.trace("featReadCacheChangeable is in negative");
        }

        this.featReadCacheChangeable = featReadCacheChangeable;
    }

    public void setFeatSmartArrayController(int featSmartArrayController) {
        if (featSmartArrayController < 0) {
            LOGGER.trace("featSmartArrayController is in negative");
        }

        this.featSmartArrayController = featSmartArrayController;
    }

    public void setFeatSmartArrayRapidParityInitSupport(int featSmartArrayRapidParityInitSupport) {
        if (featSmartArrayRapidParityInitSupport < 0) {
            LOGGER.trace("featSmartArrayRapidParityInitSupport is in negative");
        }

        this.featSmartArrayRapidParityInitSupport = featSmartArrayRapidParityInitSupport;
    }

    public void setFeatSmartCacheRaid1(int featSmartCacheRaid1) {
        if (featSmartCacheRaid1 < 0) {
            LOGGER.trace("featSmartCacheRaid1 is in negative");
        }

        this.featSmartCacheRaid1 = featSmartCacheRaid1;
    }

    public void setFeatSmartCacheRaid10(int featSmartCacheRaid10) {
        if (featSmartCacheRaid10 < 0) {
            LOGGER.trace("featSmartCacheRaid10 is in negative");
        }

        this.featSmartCacheRaid10 = featSmartCacheRaid10;
    }

    public void setFeatSmartCacheRaid5(int featSmartCacheRaid5) {
        if (featSmartCacheRaid5 < 0) {
            LOGGER.trace("featSmartCacheRaid5 is in negative");
        }
        this.featSmartCacheRaid5 = featSmartCacheRaid5;
    }

    public void setFeatSmartCacheRaid50(int featSmartCacheRaid50) {
        if (featSmartCacheRaid50 < 0) {
            LOGGER.trace("featSmartCacheRaid50 is in negative");
        }

        this.featSmartCacheRaid50 = featSmartCacheRaid50;
    }

    public void setFeatSmartCacheRaid6(int featSmartCacheRaid6) {
        if (featSmartCacheRaid6 < 0) {
            LOGGER.trace("featSmartCacheRaid6 is in negative");
        }

        this.featSmartCacheRaid6 = featSmartCacheRaid6;
    }

    public void setFeatSmartCacheRaid60(int featSmartCacheRaid60) {
        if (featSmartCacheRaid60 < 0) {
            LOGGER.trace("featSmartCacheRaid60 is in negative");
        }

        this.featSmartCacheRaid60 = featSmartCacheRaid60;
    }

    /**
     * The Smart Cache support value is not linked to the per-RAID-level featSmartCacheRaid values.
     * Each is set on its own.
     */
    public void setFeatSmartCacheSupport(int featSmartCacheSupport) {
        if (featSmartCacheSupport < 0) {
            LOGGER.trace("featSmartCacheSupport is in negative");
        }
        this.featSmartCacheSupport = featSmartCacheSupport;
    }

    public void setFeatSmartHBASupport(int featSmartHBASupport) {
        if (featSmartHBASupport < 0) {
            LOGGER.trace("featSmartHBASupport is in negative");
        }
        this.featSmartHBASupport = featSmartHBASupport;
    }

    public void setFeatSmartHistoryLog(int featSmartHistoryLog) {
        if (featSmartHistoryLog < 0) {
            LOGGER.trace("featSmartHistoryLog is in negative");
        }

        this.featSmartHistoryLog = featSmartHistoryLog;
    }

    public void setFeatSuperCapLifeEstimation(int featSuperCapLifeEstimation) {
        if (featSuperCapLifeEstimation < 0) {
            LOGGER.trace("featSuperCapLifeEstimation is in negative");
        }
        this.featSuperCapLifeEstimation = featSuperCapLifeEstimation;
    }

    public void setFeatVerifyWriteSettting(int featVerifyWriteSettting) {
        if (featVerifyWriteSettting < 0) {
            LOGGER.trace("featVerifyWriteSettting is in negative");
        }
        this.featVerifyWriteSettting = featVerifyWriteSettting;
    }

    /**
     * Null is traced and stored. No format check is applied to the version string.
     */
    public void setFsaApiVersion(String fsaApiVersion) {
        if (fsaApiVersion == null) {
            LOGGER.trace("fsaApiVersion is null");
        }
        this.fsaApiVersion = fsaApiVersion;
    }

    /**
     * Null is traced and stored. The string is kept as given.
     */
    public void setFsaBuildNum(String fsaBuildNum) {
        if (fsaBuildNum == null) {
            LOGGER.trace("fsaBuildNum is null");
        }
        this.fsaBuildNum = fsaBuildNum;
    }

    /**
     * Any int is accepted. Only the sign is inspected, so a large positive id is stored without a
     * trace.
     */
    public void setFsaOemId(int fsaOemId) {
        if (fsaOemId < 0) {
            LOGGER.trace("fsaOemId is in negative");
        }
        this.fsaOemId = fsaOemId;
    }

    /**
     * Null is traced and stored. The bus id string is not parsed or checked here.
     */
    public void setFsaPCIBusID(String fsaPCIBusID) {
        if (fsaPCIBusID == null) {
            LOGGER.trace("fsaPCIBusID is null");
        }
        this.fsaPCIBusID = fsaPCIBusID;
    }

    /**
     * The parameter is spelled funcmode, but the trace text uses the field name funcMode so log
     * searches match the field.
     */
    public void setFuncMode(int funcmode) {
        if (funcmode < 0) {
            LOGGER.trace("funcMode is in negative");
        }
        this.funcMode = funcmode;
    }

    /**
     * Only the sign is checked. The rate value is otherwise stored as given.
     */
    public void setGlobalMaxSASPhyLinkRate(int globalMaxSASPhyLinkRate) {
        if (globalMaxSASPhyLinkRate < 0) {
            LOGGER.trace("globalMaxSASPhyLinkRate is in negative");
        }

        this.globalMaxSASPhyLinkRate = globalMaxSASPhyLinkRate;
    }

    /**
     * Only the sign is checked. The policy value is stored without range validation.
     */
    public void setGlobalPhysicalDevicesWriteCachePolicy(int globalPhysicalDevicesWriteCachePolicy) {
        if (globalPhysicalDevicesWriteCachePolicy < 0) {
            LOGGER.trace("globalPhysicalDevicesWriteCachePolicy is in negative");
        }

        this.globalPhysicalDevicesWriteCachePolicy = globalPhysicalDevicesWriteCachePolicy;
    }

    /**
     * Stored as a single int. The only check is the sign, which is traced and not rejected.
     */
    public void setGreenBackupBatteryFailedList(int greenBackupBatteryFailedList) {
        if (greenBackupBatteryFailedList < 0) {
            LOGGER.trace("greenBackupBatteryFailedList is in negative");
        }
        this.greenBackupBatteryFailedList = greenBackupBatteryFailedList;
    }

    /**
     * The good count is not compared with greenBackupBatteryPackCount. A good count above the pack
     * count is stored as given.
     */
    public void setGreenBackupBatteryGoodCount(int greenBackupBatteryGoodCount) {
        if (greenBackupBatteryGoodCount < 0) {
            LOGGER.trace("greenBackupBatteryGoodCount is in negative");
        }

        this.greenBackupBatteryGoodCount = greenBackupBatteryGoodCount;
    }

    /**
     * The pack count is not checked against the good count or the failed list. Each of these is
     * set on its own.
     */
    public void setGreenBackupBatteryPackCount(int greenBackupBatteryPackCount) {
        if (greenBackupBatteryPackCount < 0) {
            LOGGER.trace("greenBackupBatteryPackCount is in negative");
        }

        this.greenBackupBatteryPackCount = greenBackupBatteryPackCount;
    }

    /**
     * Null is traced and stored, and no other value is inspected. An empty string passes without a
     * trace.
     */
    public void setGreenBackupBatteryStatus(String greenBackupBatteryStatus) {
        if (greenBackupBatteryStatus == null) {
            LOGGER.trace("greenBackupBatteryStatus is null");
        }

        this.greenBackupBatteryStatus = greenBackupBatteryStatus;
    }
}
