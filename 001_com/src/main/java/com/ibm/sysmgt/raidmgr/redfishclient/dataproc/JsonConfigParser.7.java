package com.ibm.sysmgt.raidmgr.redfishclient.dataproc;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.EnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterFeatures;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapterLimits;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASPhy;
import com.ibm.sysmgt.raidmgr.dataproc.util.DataProcConstants;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.MaxCryptoSessionManagement;
import com.ibm.sysmgt.raidmgr.util.MaxViewConstants;
import com.ibm.sysmgt.storage.api.InitiatorIDs;
import com.ibm.sysmgt.storage.api.Progress;

import java.math.BigInteger;
import java.util.Locale;
import java.util.StringTokenizer;

import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;

/**
 * Builds the RAID configuration model from JSON controller objects. The current* fields track the
 * object being filled while nested items are parsed, so one instance must not parse two
 * controllers at the same time.
 */
public class JsonConfigParser implements MaxViewConstants {
    private static final MaxViewLogger LOGGER = JCRMLogger.getRaidLogger();
    
    /**
     * Used as the parent of every adapter built here, and for its server name and host IP in the
     * encryption session match.
     */
    private RaidSystem           raidSystem;
    private CcodeAdapter         currentAdapter;
    private ChannelBase          currentChannel;
    private CcodeLogicalDrive    currentBasicLogicalDrive;
    private EnclosureDevice      currentEnclosure;
    private PhysicalDevice       currentDevice;
    /**
     * When set, each parsed adapter is marked as simulated.
     */
    private boolean              simulated;
    private SASConnector         currentSASConnector;
    private DeviceAlerts         currentDeviceAlerts ;

    // Parse the Controller object
    private void parseController(JSONObject contoller) {
        // Fills currentAdapter from one controller object, then parses its nested sections. A null
        // object is only traced and returns without touching currentAdapter.
        if (contoller == null) {
            LOGGER.trace("controllerObj is null");
            return;
        }

        // Every read below goes through controllerObj[0], which always holds the same object as
        // contoller.
        JSONObject[] controllerObj = new JSONObject[1];
        controllerObj[0] = contoller;

        try {
            // Parse the ControllerType
            int controllerType = getJSONValueInt("controllerType", controllerObj[0]);

            //Parse the Adapter features
            CcodeAdapterFeatures adapterFeatures = new CcodeAdapterFeatures();

            // Feature flags are copied one-for-one from the keys named in each call. Only the
            // cases with a fallback key, a derived value or an override carry their own comment.
            adapterFeatures.setFeatTemperatureSensorSupport(getJSONValueInt("featTemperatureSensorSupport",controllerObj[0]));
            adapterFeatures.setRaid0(getJSONValueInt("featRaid0", controllerObj[0]));
            adapterFeatures.setRaid1(getJSONValueInt("featRaid1", controllerObj[0]));
            adapterFeatures.setRaid1ADM(getJSONValueInt("featRaid1ADM", controllerObj[0]));
            adapterFeatures.setRaid1E(getJSONValueInt("featRaid1E", controllerObj[0]));
            adapterFeatures.setRaid5(getJSONValueInt("featRaid5", controllerObj[0]));
            adapterFeatures.setRaid6(getJSONValueInt("featRaid6", controllerObj[0]));
            adapterFeatures.setRaid6RS(getJSONValueInt("featRaid6RS", controllerObj[0]));
            adapterFeatures.setRaid5EE(getJSONValueInt("featRaid5EE", controllerObj[0]));
            adapterFeatures.setRaid10(getJSONValueInt("featRaid10", controllerObj[0]));
            adapterFeatures.setRaid10ADM(getJSONValueInt("featRaid10ADM", controllerObj[0]));
            adapterFeatures.setRaid50(getJSONValueInt("featRaid50", controllerObj[0]));
            adapterFeatures.setRaid60(getJSONValueInt("featRaid60", controllerObj[0]));
            adapterFeatures.setRaid60RS(getJSONValueInt("featRaid60RS", controllerObj[0]));
            adapterFeatures.setExpandRaid0(getJSONValueInt("featExpandRaid0", controllerObj[0]));
            adapterFeatures.setExpandRaid1(getJSONValueInt("featExpandRaid1", controllerObj[0]));
            adapterFeatures.setExpandRaid1E(getJSONValueInt("featExpandRaid1E", controllerObj[0]));
            adapterFeatures.setExpandRaid5(getJSONValueInt("featExpandRaid5", controllerObj[0]));
            adapterFeatures.setExpandRaid5EE(getJSONValueInt("featExpandRaid5EE", controllerObj[0]));
            adapterFeatures.setExpandRaid6(getJSONValueInt("featExpandRaid6", controllerObj[0]));
            adapterFeatures.setExpandRaid6RS(getJSONValueInt("featExpandRaid6RS", controllerObj[0]));
            adapterFeatures.setExpandRaid10(getJSONValueInt("featExpandRaid10", controllerObj[0]));
            adapterFeatures.setExpandRaid50(getJSONValueInt("featExpandRaid50", controllerObj[0]));
            adapterFeatures.setMorphRaid0ToRaid0(getJSONValueInt("featMorphRaid0ToRaid0", controllerObj[0]));
            adapterFeatures.setMorphRaid0ToRaid1(getJSONValueInt("featMorphRaid0ToRaid1", controllerObj[0]));
            adapterFeatures.setMorphRaid0ToRaid5(getJSONValueInt("featMorphRaid0ToRaid5", controllerObj[0]));
            adapterFeatures.setMorphRaid0ToRaid10(getJSONValueInt("featMorphRaid0ToRaid10", controllerObj[0]));
            adapterFeatures.setMorphRaid1ToRaid0(getJSONValueInt("featMorphRaid1ToRaid0", controllerObj[0]));
            adapterFeatures.setMorphRaid1ToRaid1(getJSONValueInt("featMorphRaid1ToRaid1", controllerObj[0]));
            adapterFeatures.setMorphRaid1ToRaid5(getJSONValueInt("featMorphRaid1ToRaid5", controllerObj[0]));
            adapterFeatures.setMorphRaid1ToRaid10(getJSONValueInt("featMorphRaid1ToRaid10", controllerObj[0]));
            adapterFeatures.setMorphRaid1EToRaid1E(getJSONValueInt("featMorphRaid1EToRaid1E", controllerObj[0]));
            adapterFeatures.setMorphRaid5ToRaid0(getJSONValueInt("featMorphRaid5ToRaid0", controllerObj[0]));
            adapterFeatures.setMorphRaid5ToRaid5(getJSONValueInt("featMorphRaid5ToRaid5", controllerObj[0]));
            adapterFeatures.setMorphRaid5ToRaid5EE(getJSONValueInt("featMorphRaid5ToRaid5EE", controllerObj[0]));
            adapterFeatures.setMorphRaid5ToRaid6(getJSONValueInt("featMorphRaid5ToRaid6", controllerObj[0]));
            adapterFeatures.setMorphRaid5ToRaid6RS(getJSONValueInt("featMorphRaid5ToRaid6RS", controllerObj[0]));
            adapterFeatures.setMorphRaid5ToRaid10(getJSONValueInt("featMorphRaid5ToRaid10", controllerObj[0]));
            adapterFeatures.setMorphRaid5EEToRaid5(getJSONValueInt("featMorphRaid5EEToRaid5", controllerObj[0]));
            adapterFeatures.setMorphRaid5EEToRaid5EE(getJSONValueInt("featMorphRaid5EEToRaid5EE", controllerObj[0]));
            adapterFeatures.setMorphRaid6ToRaid5(getJSONValueInt("featMorphRaid6ToRaid5", controllerObj[0]));
            adapterFeatures.setMorphRaid6ToRaid6(getJSONValueInt("featMorphRaid6ToRaid6", controllerObj[0]));
            adapterFeatures.setMorphRaid6ToRaid6RS(getJSONValueInt("featMorphRaid6ToRaid6RS", controllerObj[0]));
            adapterFeatures.setMorphRaid6RSToRaid5(getJSONValueInt("featMorphRaid6RSToRaid5", controllerObj[0]));
            adapterFeatures.setMorphRaid6RSToRaid6RS(getJSONValueInt("featMorphRaid6RSToRaid6RS", controllerObj[0]));
            adapterFeatures.setMorphRaid10ToRaid0(getJSONValueInt("featMorphRaid10ToRaid0", controllerObj[0]));
            adapterFeatures.setMorphRaid10ToRaid5(getJSONValueInt("featMorphRaid10ToRaid5", controllerObj[0]));
            adapterFeatures.setMorphRaid10ToRaid10(getJSONValueInt("featMorphRaid10ToRaid10", controllerObj[0]));
            adapterFeatures.setMorphRaid50ToRaid0(getJSONValueInt("featMorphRaid50ToRaid0", controllerObj[0]));
            adapterFeatures.setMorphRaid50ToRaid5(getJSONValueInt("featMorphRaid50ToRaid5", controllerObj[0]));
            adapterFeatures.setMorphRaid50ToRaid10(getJSONValueInt("featMorphRaid50ToRaid10", controllerObj[0]));
            adapterFeatures.setMorphRaid50ToRaid50(getJSONValueInt("featMorphRaid50ToRaid50", controllerObj[0]));
            
            adapterFeatures.setUltra160scsi(getJSONValueInt("featUltra160Scsi", controllerObj[0]));
            adapterFeatures.setUltra320scsi(getJSONValueInt("featUltra320Scsi", controllerObj[0]));
            
            // The battery recondition flag is stored as an int: true becomes 1 and false becomes
            // 0.
            adapterFeatures.setRecalibrateBattery(getJSONValueBoolean("batReconditionRequired", controllerObj[0])?1:0);
            adapterFeatures.setClustering(getJSONValueInt("featClustering", controllerObj[0]));
            adapterFeatures.setBuildClear(getJSONValueInt("featBuildClear", controllerObj[0]));
            adapterFeatures.setBuildNormal(getJSONValueInt("featBuildNormal", controllerObj[0]));
            // When both keys exist, featQuickInit wins over featBuildQuick.
            if(controllerObj[0].has("featQuickInit")){
                adapterFeatures.setAddFeature(getJSONValueInt("featQuickInit", controllerObj[0]));
            }else{
                adapterFeatures.setAddFeature(getJSONValueInt("featBuildQuick", controllerObj[0]));
            }
            adapterFeatures.setCacheSupport(getJSONValueInt("featCacheSupport", controllerObj[0]));
            adapterFeatures.setReadCacheChangeable(getJSONValueInt("featReadCacheChangeable", controllerObj[0]));
            adapterFeatures.setFsaSupportedOptions1(getJSONValueLong("fsaSupportedOptions", controllerObj[0]));
            adapterFeatures.setFsaSupportedOptions2(getJSONValueLong("fsaSupportedOptions2", controllerObj[0]));
            // Falcon is set from bit 0x10 of fsaSupportedOptions2. For example, 0x30 gives 1 and
            // 0x20 gives 0. This relies on setFsaSupportedOptions2 being called first.
            adapterFeatures.setFalcon((adapterFeatures.getFsaSupportedOptions2() & 0x10) != 0?1:0);
            adapterFeatures.setSnapshot(getJSONValueInt("featSnapshot", controllerObj[0]));
            // The snapshot map is enabled for a snapshot level of 2 or higher. For example, 1
            // gives 0 and 3 gives 1.
            adapterFeatures.setSnapshotMap(adapterFeatures.getSnapshot() >= 0x2?1:0);
            // The two key spellings differ only in the case of "Back". The capitalized spelling is
            // preferred when present.
            if(controllerObj[0].has("featCopyBack")){
                adapterFeatures.setCopyBack(getJSONValueInt("featCopyBack", controllerObj[0]));
            }else{
                adapterFeatures.setCopyBack(getJSONValueInt("featCopyback", controllerObj[0]));
	    }
            adapterFeatures.setMixedTechnologyArrays(getJSONValueInt("featMixedArrays", controllerObj[0]));
            adapterFeatures.setSasProtectSataArrays(getJSONValueInt("featSasProtectSataArrays", controllerObj[0]));
            adapterFeatures.setSataProtectSasArrays(getJSONValueInt("featSataProtectSasArrays", controllerObj[0]));
            adapterFeatures.setTb512(getJSONValueInt("feat64BitLBA", controllerObj[0]));
            // When both keys exist, featAddFeatureKey wins over featAddFeature.
            if(controllerObj[0].has("featAddFeatureKey")){
                adapterFeatures.setAddFeature(getJSONValueInt("featAddFeatureKey", controllerObj[0]));
            }else{
                adapterFeatures.setAddFeature(getJSONValueInt("featAddFeature", controllerObj[0]));
            }
            adapterFeatures.setSecureErase(getJSONValueInt("featSecureErase", controllerObj[0]));
            adapterFeatures.setHeatSensor(getJSONValueInt("featHeatSensor", controllerObj[0]));
            adapterFeatures.setPhysicalDeviceTemperatureSupport(getJSONValueInt("featPhysicalDeviceTemperatureSupport", controllerObj[0]));
            adapterFeatures.setMirrorFastInit(getJSONValueInt("featFastInit", controllerObj[0]));
            adapterFeatures.setLongSerialNumber(getJSONValueInt("featLongSerialNumber", controllerObj[0]));
            adapterFeatures.setEnableHDDCache(getJSONValueInt("featEnableHDDCache", controllerObj[0]));
            adapterFeatures.setDataScrubbingRateInDays(getJSONValueInt("featBkgrndScrubInDays", controllerObj[0]));
            adapterFeatures.setForceOnline(getJSONValueInt("featForceOnline", controllerObj[0]));
            adapterFeatures.setNoBuild(getJSONValueInt("featNoBuild", controllerObj[0]));
            adapterFeatures.setMonitorArchive(getJSONValueInt("featMonitorArchive", controllerObj[0]));
            adapterFeatures.setDefaultLDTaskPriority(getJSONValueInt("featDefaultLDTaskPriority", controllerObj[0]));
            adapterFeatures.setPerformanceMode(getJSONValueInt("featPerformanceMode", controllerObj[0]));
            adapterFeatures.setFwRawBlink(getJSONValueInt("featFWRawBlink", controllerObj[0]));
            adapterFeatures.setJbod(getJSONValueInt("featJBOD", controllerObj[0]));
            adapterFeatures.setHbaMode(getJSONValueInt("featHBAMode", controllerObj[0]));
            adapterFeatures.setJbodDriver(getJSONValueInt("featJBODDriver", controllerObj[0]));
            adapterFeatures.setIoStatistics(getJSONValueInt("featAdapterStats", controllerObj[0]));
            adapterFeatures.setPowerMgt(getJSONValueInt("featPowerManagement", controllerObj[0]));
            adapterFeatures.setMultiinit(getJSONValueInt("featMultiInit", controllerObj[0]));
            adapterFeatures.setProtectUnprotect(getJSONValueInt("featProtectUnprotect", controllerObj[0]));
            adapterFeatures.setMaxCacheSupported(getJSONValueInt("featMaxCacheSupport", controllerObj[0]));
            adapterFeatures.setMaxCacheWriteCacheSupported(getJSONValueInt("featMaxCacheWriteCacheSupport", controllerObj[0]));
            adapterFeatures.setDowngradeFirmwareSupported(getJSONValueInt("featSecondGenExpander", controllerObj[0]));
            adapterFeatures.setMaxCacheFlushAndFetchRate(getJSONValueInt("featMaxCacheFlushAndFetchRate", controllerObj[0]));
            adapterFeatures.setAdvancedIOMonitoringSupported(getJSONValueInt("featAdapterStatsDataCollectionMode", controllerObj[0]));
            adapterFeatures.setAdvancedIOMonitoringResetSupported(getJSONValueInt("featAdapterStatsResetCounters", controllerObj[0]));
            adapterFeatures.setMc3Supported(getJSONValueInt("featMC3Supported", controllerObj[0]));
            adapterFeatures.setMc3NRWBCSupported(getJSONValueInt("featMC3NRWBCSupported", controllerObj[0]));
            adapterFeatures.setMc3PowerManagement(getJSONValueInt("featMC3PowerManagement", controllerObj[0]));
            adapterFeatures.setMc3Raid0(getJSONValueInt("featMC3Raid0", controllerObj[0]));
            adapterFeatures.setMc3Raid1(getJSONValueInt("featMC3Raid1", controllerObj[0]));
            adapterFeatures.setMc3Raid1E(getJSONValueInt("featMC3Raid1E", controllerObj[0]));
            adapterFeatures.setMc3Raid5(getJSONValueInt("featMC3Raid5", controllerObj[0]));
            adapterFeatures.setSuperCapLifeEstimationSupported(getJSONValueInt("featSuperCapLifeEstimation" , controllerObj[0]));
            adapterFeatures.setBlock4K(getJSONValueInt("feat4KSupport", controllerObj[0]));
            adapterFeatures.setFeatGlobalPhysicalDevicesWriteCachePolicy(getJSONValueInt("featGlobalPhysicalDevicesWriteCachePolicy", controllerObj[0]));
            adapterFeatures.setFeatGlobalMaxSASPhyLinkRate(getJSONValueInt("featGlobalMaxSASPhyLinkRate", controllerObj[0]));
            adapterFeatures.setPreserveCache(getJSONValueInt("featDDRCachePreservation", controllerObj[0]));
            adapterFeatures.setCpldUpdateFeature(getJSONValueInt("featCpldUpdate", controllerObj[0]));
            
            adapterFeatures.setSeepromVersion(getJSONValueInt("featSeepromVersion", controllerObj[0]));
            adapterFeatures.setFeatControllerNANDFlashTypeSupport(getJSONValueInt("featControllerNANDFlashTypeSupport", controllerObj[0]));
            adapterFeatures.setFeatControllerNORFlashTypeSupport(getJSONValueInt("featControllerNORFlashTypeSupport", controllerObj[0]));
            
            adapterFeatures.setSmartHistoryLog(getJSONValueInt("featSmartHistoryLog", controllerObj[0]));
           
            adapterFeatures.setSimpleVolumeMode(getJSONValueInt("featSimpleVolumeMode", controllerObj[0]));
            
            adapterFeatures.setSmartHBASupport(getJSONValueInt("featSmartHBASupport", controllerObj[0]));
            // A positive Smart HBA support value forces HBA mode to 1, whatever featHBAMode
            // reported above. This must stay after the featHBAMode read.
            if(adapterFeatures.getSmartHBASupport() > 0) {

            	adapterFeatures.setHbaMode(1);

            }
            
            adapterFeatures.setAlarmSupport(getJSONValueInt("featAlarmSupport" , controllerObj[0]));
            
            adapterFeatures.setFeatSmartArrayController(getJSONValueInt("featSmartArrayController", controllerObj[0]));
            adapterFeatures.setFeatSmartArrayRapidParityInitSupport(getJSONValueInt("featSmartArrayRapidParityInitSupport", controllerObj[0]));
            adapterFeatures.setFeatVerifyWriteSupport(getJSONValueInt("featVerifyWriteSupport", controllerObj[0]));
            adapterFeatures.setFeatI2CGetSupport(getJSONValueInt("featI2CGetSupport", controllerObj[0]));
            adapterFeatures.setFeatGreenBackupSupport(getJSONValueInt("featGreenBackupSupport", controllerObj[0]));
            adapterFeatures.setFeatHBAModeLEDSupport(getJSONValueInt("featHBAModeLEDSupport", controllerObj[0]));
            adapterFeatures.setFeatWriteCacheBypassThresholdSupport(getJSONValueInt("featWriteCacheBypassThresholdSupport", controllerObj[0]));
            adapterFeatures.setFeatSmartCacheSupport(getJSONValueInt("featSmartCacheSupport", controllerObj[0]));
            adapterFeatures.setFeatSmartCacheRaid1(getJSONValueInt("featSmartCacheRaid1", controllerObj[0]));
            adapterFeatures.setFeatSmartCacheRaid10(getJSONValueInt("featSmartCacheRaid10", controllerObj[0]));
            adapterFeatures.setFeatSmartCacheRaid5(getJSONValueInt("featSmartCacheRaid5", controllerObj[0]));
            adapterFeatures.setFeatSmartCacheRaid50(getJSONValueInt("featSmartCacheRaid50", controllerObj[0]));
            adapterFeatures.setFeatSmartCacheRaid6(getJSONValueInt("featSmartCacheRaid6", controllerObj[0]));
            adapterFeatures.setFeatSmartCacheRaid60(getJSONValueInt("featSmartCacheRaid60", controllerObj[0]));
            adapterFeatures.setFeatCacheSupport(getJSONValueInt("featCacheSupport", controllerObj[0]));
            adapterFeatures.setFeatReadCacheChangeable(getJSONValueInt("featReadCacheChangeable", controllerObj[0]));
            adapterFeatures.setFeatEncryptionSupport(getJSONValueInt("featEncryptionSupport", controllerObj[0]));
            adapterFeatures.setFeatSSDIOBypassDriverSupport(getJSONValueInt("featSSDIOBypassDriverSupport", controllerObj[0]));
            adapterFeatures.setFeatSmartPoll(getJSONValueInt("featSmartPoll", controllerObj[0]));
            adapterFeatures.setFeatControllerSanitizeSupport(getJSONValueInt("featControllerSanitizeSupport", controllerObj[0]));
            adapterFeatures.setFeatSanitizeOnHBAModeSupport(getJSONValueInt("featSanitizeOnHBAModeSupport", controllerObj[0]));
            adapterFeatures.setFeatSanitizeOnMixedModeSupport(getJSONValueInt("featSanitizeOnMixedModeSupport", controllerObj[0]));
            adapterFeatures.setFeatSanitizeOnRAIDModeSupport(getJSONValueInt("featSanitizeOnRAIDModeSupport", controllerObj[0]));
            adapterFeatures.setFeatSanitizeLockAntiFreezeSupport(getJSONValueInt("featSanitizeLockAntiFreezeSupport", controllerObj[0]));
            adapterFeatures.setFeatSanitizeLockFreezeSupport(getJSONValueInt("featSanitizeLockFreezeSupport", controllerObj[0]));

            // When both sanitize lock flags are negative, controller sanitize support is
            // overridden to -1, replacing the value read just above.
            if(adapterFeatures.getFeatSanitizeLockAntiFreezeSupport() < 0 && adapterFeatures.getFeatSanitizeLockFreezeSupport() < 0)
                adapterFeatures.setFeatControllerSanitizeSupport(-1);

            adapterFeatures.setFeatPowerModeSupport(getJSONValueInt("featPowerModeSupport", controllerObj[0]));
            adapterFeatures.setFeatDualDomainPathSupported(getJSONValueInt("featDualDomainSupported", controllerObj[0]));
            adapterFeatures.setFeatRunTimeConnectorModeChangeSupport(getJSONValueInt("featRunTimeConnectorModeChangeSupport", controllerObj[0]));
            adapterFeatures.setFeatSurvivalModeSupport(getJSONValueInt("featSurvivalModeSupport", controllerObj[0]));

            adapterFeatures.setFeatSSDCachingCacheLineSupport(getJSONValueInt("featSSDCachingConfigCacheLineSupport", controllerObj[0]));
            adapterFeatures.setFeatSSDCaching64KBCacheLineSupport(getJSONValueInt("featSSDCaching64KBCacheLineSupport", controllerObj[0]));
            adapterFeatures.setFeatSSDCaching128KBCacheLineSupport(getJSONValueInt("featSSDCaching128KBCacheLineSupport", controllerObj[0]));
            adapterFeatures.setFeatSSDCaching256KBCacheLineSupport(getJSONValueInt("featSSDCaching256KBCacheLineSupport", controllerObj[0]));
            adapterFeatures.setFeatInconsistencyRepairPolicySupport(getJSONValueInt("featInconsistencyRepairPolicySupport", controllerObj[0]));
            adapterFeatures.setFeatRecoverCacheModuleSupport(getJSONValueInt("featRecoverCacheModuleSupport", controllerObj[0]));
            adapterFeatures.setFeatRecoverCacheOperationSupport(getJSONValueInt("featRecoverCacheOperationSupport", controllerObj[0]));
            adapterFeatures.setFeatDriveWCPolicySupport(getJSONValueInt("featDriveWCPolicySupport", controllerObj[0]));
            adapterFeatures.setFeatDriveWCPolicySupportConfigured(getJSONValueInt("featDriveWCPolicySupportConfigured", controllerObj[0]));
            adapterFeatures.setFeatDriveWCPolicySupportUnconfigured(getJSONValueInt("featDriveWCPolicySupportUnconfigured", controllerObj[0]));
            adapterFeatures.setFeatDriveWCPolicySupportHBA(getJSONValueInt("featDriveWCPolicySupportHBA", controllerObj[0]));
            adapterFeatures.setFeatDriveWCPolicySupportSAS(getJSONValueInt("featDriveWCPolicySupportSAS", controllerObj[0]));
            adapterFeatures.setFeatDriveWCPolicySupportSATA(getJSONValueInt("featDriveWCPolicySupportSATA", controllerObj[0]));
            adapterFeatures.setFeatDriveWCPolicySupportNVME(getJSONValueInt("featDriveWCPolicySupportNVME", controllerObj[0]));
            adapterFeatures.setFeatBootConnectorSupport(getJSONValueInt("featBootConnectorSupport", controllerObj[0]));
            adapterFeatures.setFeatOFASupport(getJSONValueInt("featOFASupport", controllerObj[0]));
            adapterFeatures.setFeatNVMeSupport(getJSONValueInt("featNVMeSupport", controllerObj[0]));
            adapterFeatures.setFeatNVMeConfigurationSupport(getJSONValueInt("featNVMeConfigurationSupport", controllerObj[0]));
            adapterFeatures.setFeatOOBInterfaceSettingSupport(getJSONValueInt("featOOBInterfaceSettingSupport", controllerObj[0]));
            adapterFeatures.setFeatDriveErrorCounterSupport(getJSONValueInt("featDriveErrorCounterSupport", controllerObj[0]));
            adapterFeatures.setFeatSoftwareRAIDSupport(getJSONValueInt("featSoftwareRAIDSupport", controllerObj[0]));
            adapterFeatures.setFeatBackplaneDiscoveryProtocolSupport(getJSONValueInt("featBackplaneDiscoveryProtocolSupport", controllerObj[0]));
            adapterFeatures.setFeatExpanderMinimumScanDurationSupport(getJSONValueInt("featExpanderMinimumScanDurationSupport", controllerObj[0]));
            adapterFeatures.setFeatPersistentEventLog(getJSONValueInt("featPersistentEventLog", controllerObj[0]));
            adapterFeatures.setFeatDriveWCPolicyUnchangedSupport(getJSONValueInt("featDriveWCPolicyUnchangedSupport", controllerObj[0]));
            adapterFeatures.setFeatSedRefreshSecurityStatusSupport(getJSONValueInt("featSedRefreshSecurityStatusSupport", controllerObj[0]));
            adapterFeatures.setFeatSEDInfoSupported(getJSONValueInt("featSEDInfoSupported", controllerObj[0]));
            adapterFeatures.setFeatBackplaneDirectAttachSupport(getJSONValueInt("featBackplaneDirectAttachSupport", controllerObj[0]));

            adapterFeatures.setFeatSEDEncryptionSupport(getJSONValueInt("featSEDEncryptionSupport", controllerObj[0]));
            adapterFeatures.setFeatSEDEncryptionLocalModeSupport(getJSONValueInt("featSEDEncryptionLocalModeSupport", controllerObj[0]));
            adapterFeatures.setFeatSEDEncryptionRemoteModeSupport(getJSONValueInt("featSEDEncryptionRemoteModeSupport", controllerObj[0]));
            adapterFeatures.setFeatPowerLessTransformationSupport(getJSONValueInt("featPowerLessTransformationSupport", controllerObj[0]));

            adapterFeatures.setFeatMaxReadRequestSizeSupport(getJSONValueInt("featMaxReadRequestSizeSupport", controllerObj[0]));
            adapterFeatures.setFeatMaxPayloadSizeSupport(getJSONValueInt("featMaxPayloadSizeSupport", controllerObj[0]));
            adapterFeatures.setFeatLastVolumeSurfaceScanDateTimeSupport(getJSONValueInt("featLastVolumeSurfaceScanDateTimeSupport", controllerObj[0]));
            adapterFeatures.setFeatMaxCryptoRemoteKeyManagementSupport(getJSONValueInt("featMaxCryptoRemoteKeyManagementSupport", controllerObj[0]));
             adapterFeatures.setFeatEncryptionKeyCacheSupport(getJSONValueInt("featEncryptionKeyCacheSupport", controllerObj[0]));
            adapterFeatures.setFeatPersistentEventLogPolicySettingSupport(getJSONValueInt("featPersistentEventLogPolicySettingSupport",controllerObj[0]));
            adapterFeatures.setFeatMultiActuatorSupport(getJSONValueInt("featMultiActuatorSupport",controllerObj[0]));
            adapterFeatures.setFeatEncryptionVolatileKeySupport(getJSONValueInt("featEncryptionVolatileKeySupport",controllerObj[0]));
            adapterFeatures.setFeatUEFIHealthReportingModeSupport(getJSONValueInt("featUEFIHealthReportingModeSupport",controllerObj[0]));
            adapterFeatures.setFeatSupercapPropertySupport(getJSONValueInt("featSupercapPropertySupport",controllerObj[0]));
            adapterFeatures.setFeatControllerSPDMGetControllerInfoSupported((getJSONValueInt("featControllerSPDMGetControllerInfoSupported",controllerObj[0])));
            adapterFeatures.setFeatControllerSPDMGetSlotInfoSupported((getJSONValueInt("featControllerSPDMGetSlotInfoSupported",controllerObj[0])));
            adapterFeatures.setFeatControllerSPDMGetCertificateChainSupported((getJSONValueInt("featControllerSPDMGetCertificateChainSupported",controllerObj[0])));
            adapterFeatures.setFeatControllerSPDMSetSecurityCertificateSupported((getJSONValueInt("featControllerSPDMSetSecurityCertificateSupported",controllerObj[0])));
            adapterFeatures.setFeatControllerSPDMInvalidateSlotSupported((getJSONValueInt("featControllerSPDMInvalidateSlotSupported",controllerObj[0])));
            adapterFeatures.setFeatControllerSPDMAuthorityKeySupported((getJSONValueInt("featControllerSPDMAuthorityKeySupported",controllerObj[0])));
            
            adapterFeatures.setFeatControllerSpinDownSparesPolicySupported(getJSONValueInt("featControllerSpinDownSparesPolicySupported", controllerObj[0]));
            adapterFeatures.setFeatNvmeSmartDataSupported(getJSONValueInt("featNvmeSmartDataSupport", controllerObj[0]));

            adapterFeatures.setFeatLatencySupport(getJSONValueInt("featLatencySupport", controllerObj[0]));
            adapterFeatures.setFeatNVMePCIInfoSupport(getJSONValueInt("featNVMePCIInfoSupport", controllerObj[0]));
            adapterFeatures.setFeatDegradedPerformanceOptimizationSupport(getJSONValueInt("featDegradedPerformanceOptimizationSupport", controllerObj[0]));

            adapterFeatures.setFeatQueueDepthSupport(getJSONValueInt("featQueueDepthSupport", controllerObj[0]));
            adapterFeatures.setFeatInconsistencyEventNotificationSupport(getJSONValueInt("featInconsistencyEventNotification", controllerObj[0]));
            adapterFeatures.setFeatOverProvisioningOptimizationSupport(getJSONValueInt("featOverProvisioningOptimizationSupport", controllerObj[0]));
            
            adapterFeatures.setFeatControllerSupportsXLRManagedNVMeSlotInfo(getJSONValueInt("featControllerSupportsXLRManagedNVMeSlotInfo", controllerObj[0]));
            adapterFeatures.setFeatControllerXLRManagedSlotGetSupported(getJSONValueInt("featControllerXLRManagedSlotGetSupported", controllerObj[0]));
            adapterFeatures.setFeatControllerXLRManagedSlotAddSupported(getJSONValueInt("featControllerXLRManagedSlotAddSupported", controllerObj[0]));
            adapterFeatures.setFeatControllerXLRManagedSlotRemoveSupported(getJSONValueInt("featControllerXLRManagedSlotRemoveSupported", controllerObj[0]));
            adapterFeatures.setFeatControllerSupportsPHYLinkRates(getJSONValueInt("featControllerSupportsPHYLinkRates", controllerObj[0]));
            adapterFeatures.setFeatControllerSupportsMaxPhyLinkRate6G(getJSONValueInt("featControllerSupportsMaxPhyLinkRate6G", controllerObj[0]));
            adapterFeatures.setFeatControllerSupportsMaxPhyLinkRate12G(getJSONValueInt("featControllerSupportsMaxPhyLinkRate12G", controllerObj[0]));
            adapterFeatures.setFeatControllerSupportsMaxPhyLinkRate24G(getJSONValueInt("featControllerSupportsMaxPhyLinkRate24G", controllerObj[0]));
            adapterFeatures.setFeatControllerSupportsPCIeDataRates(getJSONValueInt("featControllerSupportsPCIeDataRates", controllerObj[0]));
            adapterFeatures.setFeatControllerSupportsInternalPCIeDataRateGen3(getJSONValueInt("featControllerSupportsInternalPCIeDataRateGen3", controllerObj[0]));
            adapterFeatures.setFeatControllerSupportsInternalPCIeDataRateGen4(getJSONValueInt("featControllerSupportsInternalPCIeDataRateGen4", controllerObj[0]));
            adapterFeatures.setFeatControllerSupportsInternalPCIeDataRateGen5(getJSONValueInt("featControllerSupportsInternalPCIeDataRateGen5", controllerObj[0]));
            adapterFeatures.setFeatControllerSupportsExternalPCIeDataRateGen3(getJSONValueInt("featControllerSupportsExternalPCIeDataRateGen3", controllerObj[0]));
            adapterFeatures.setFeatControllerSupportsExternalPCIeDataRateGen4(getJSONValueInt("featControllerSupportsExternalPCIeDataRateGen4", controllerObj[0]));
            adapterFeatures.setFeatControllerSupportsExternalPCIeDataRateGen5(getJSONValueInt("featControllerSupportsExternalPCIeDataRateGen5", controllerObj[0]));
            adapterFeatures.setFeatControllerSupportsArrayMiddleVolumeDelete(getJSONValueInt("featControllerSupportsArrayMiddleVolumeDelete", controllerObj[0]));
            
            // The logical drive move flag is read from JSON only when software RAID support is
            // positive. Every other controller reports it as supported (1).
            if(adapterFeatures.getFeatSoftwareRAIDSupport() > 0)
                adapterFeatures.setFeatControllerSupportsLogicalDriveMove(getJSONValueInt("featControllerSupportsLogicalDriveMove", controllerObj[0]));
            else
                adapterFeatures.setFeatControllerSupportsLogicalDriveMove(1);
	    
            //Parse the Adapter limits
            CcodeAdapterLimits adapterLimits = new CcodeAdapterLimits();

            // The limits are filled before the stripe and RAID flags below, because those flags
            // are derived from them.
            adapterLimits.setiMaxLogicalDrives(getJSONValueInt("maxTopLevelLogicalDrives", controllerObj[0]));
            adapterLimits.setiMaxArrays(0);
            adapterLimits.setiMaxSpannedArrays(0);
            adapterLimits.setiMaxChannels(getJSONValueInt("maxChannels", controllerObj[0]));
            // maxID is preferred over maxTargetID.
            if(controllerObj[0].has("maxID")){
                adapterLimits.setiMaxSCSIID(getJSONValueInt("maxID", controllerObj[0]));
            }else{
                adapterLimits.setiMaxSCSIID(getJSONValueInt("maxTargetID", controllerObj[0]));
	    }
            adapterLimits.setiMaxDevicesPerArray(getJSONValueInt("maxLogicalDriveMembers", controllerObj[0]));
            // The controller count, array count and spanned array count are fixed here and are not
            // read from the JSON.
            adapterLimits.setiMaxControllers(32);
            adapterLimits.setiMaxConfiguredDrives(getJSONValueInt("maxConfiguredDrives", controllerObj[0]));
            adapterLimits.setiMaxAssignedHotSparesPerArray(getJSONValueInt("maxDedicatedSparesPerLogicalDrive", controllerObj[0]));
            adapterLimits.setiMaxGlobalSpares(getJSONValueInt("maxGlobalSpares", controllerObj[0]));
            adapterLimits.setiMaxRaid0Members(getJSONValueInt("maxRaid0Members", controllerObj[0]));
            adapterLimits.setiMaxRaid1EMembers(getJSONValueInt("maxRaid1EMembers", controllerObj[0]));
            adapterLimits.setiMaxRaid5EEMembers(getJSONValueInt("maxRaid5EEMembers", controllerObj[0]));
            adapterLimits.setiMaxRaid5Members(getJSONValueInt("maxRaid5Members", controllerObj[0]));
            adapterLimits.setiMaxRaid6Members(getJSONValueInt("maxRaid6Members", controllerObj[0]));
            adapterLimits.setiMinStripeSize(getJSONValueInt("minStripeSize", controllerObj[0]));
            adapterLimits.setiMaxStripeSize(getJSONValueInt("maxStripeSize", controllerObj[0]));
            adapterLimits.setiMaxTotalLogicalDrives(getJSONValueInt("maxLogicalDrives", controllerObj[0]));
            // When maxLogicalDrives is 0, the total falls back to maxTotalLogicalDrives.
            if(adapterLimits.getiMaxTotalLogicalDrives() == 0)
            adapterLimits.setiMaxTotalLogicalDrives(getJSONValueInt("maxTotalLogicalDrives", controllerObj[0]));
            if(controllerObj[0].has("maxRaid6MajorCycle")){
                // A zero maxRaid6MajorCycle is not applied, so the limit keeps its initial value
                // in that case as well as when the key is absent.
                if(getJSONValueLong("maxRaid6MajorCycle",controllerObj[0]) != 0L) {
			    adapterLimits.setlMaxRaid6MajorCycle((getJSONValueLong("maxRaid6MajorCycle",controllerObj[0])));
		    }
            }
            adapterLimits.setiMaxSnapshots(getJSONValueInt("maxSnapshots", controllerObj[0]));
            adapterLimits.setiMaxJBODDisks(getJSONValueInt("maxJBODs", controllerObj[0]));
            adapterLimits.setiExtendedLimitVersion(getJSONValueInt("extendedLimitVersion",controllerObj[0]));
            adapterLimits.setiMaxRaid0PerAdapter(getJSONValueInt("maxRaid0PerAdapter",controllerObj[0]));
            adapterLimits.setiMaxRaid1PerAdapter(getJSONValueInt("maxRaid1PerAdapter", controllerObj[0]));
            adapterLimits.setiMaxRaid10PerAdapter(getJSONValueInt("maxRaid10PerAdapter", controllerObj[0]));
            adapterLimits.setiMaxRaid1EPerAdapter(getJSONValueInt("maxRaid1EPerAdapter", controllerObj[0]));
            adapterLimits.setiMaxRaid5PerAdapter(getJSONValueInt("maxRaid5PerAdapter", controllerObj[0]));
            adapterLimits.setiMaxRaid50PerAdapter(getJSONValueInt("maxRaid50PerAdapter", controllerObj[0]));
            adapterLimits.setiMaxRaid6PerAdapter(getJSONValueInt("maxRaid6PerAdapter",controllerObj[0]));
            adapterLimits.setiMaxRaid60PerAdapter(getJSONValueInt("maxRaid60PerAdapter", controllerObj[0]));
            adapterLimits.setiMaxRaidCapableDrivesPerAdapter(getJSONValueInt("maxRaidCapableDrivesPerAdapter", controllerObj[0]));
            adapterLimits.setiMaxDrivesPerAdapter(getJSONValueInt("maxDrivesPerAdapter", controllerObj[0]));
            adapterLimits.setiMaxRaidConnectorDrives(getJSONValueInt("maxRaidConnectorDrives",controllerObj[0]));
            adapterLimits.setiMaxHbaConnectorDrives(getJSONValueInt("maxHbaConnectorDrives", controllerObj[0]));
            adapterLimits.setiMaxExpanders(getJSONValueInt("maxExpanders",controllerObj[0]));
            adapterLimits.setiMaxSpares(getJSONValueInt("maxSpares",controllerObj[0]));
            
            adapterLimits.setiMaxDedicatedSpares(getJSONValueInt("maxDedicatedSpares",controllerObj[0]));
            adapterLimits.setiMaxPooledSpares(getJSONValueInt("maxPooledSpares",controllerObj[0]));
            
            adapterLimits.setiMAXRAID50Members(getJSONValueInt("maxRaid50Members",controllerObj[0]));
            adapterLimits.setiMaxRaid60Members(getJSONValueInt("maxRaid60Members",controllerObj[0]));            
            
            // An extendedLimitVersion of 0 or less ignores maxArraysPerDrive and uses a fixed 4.
            if(adapterLimits.getiExtendedLimitVersion() > 0)
                adapterLimits.setiMaxArraysPerDrive(getJSONValueInt("maxArraysPerDrive", controllerObj[0]));
            else
                adapterLimits.setiMaxArraysPerDrive(4);
            
            // maxDiskXtasks is applied only when the support flag is true and the count is
            // non-zero. Otherwise the limit keeps its initial value.
            if(getJSONValueBoolean("maxDiskXtasksSupported", controllerObj[0]) && getJSONValueInt("maxDiskXtasks", controllerObj[0]) != 0)
                adapterLimits.setiMaxDiskXtasks(getJSONValueInt("maxDiskXtasks", controllerObj[0]));
            
            // A stripe size is marked supported when it lies inside the inclusive range from
            // minStripeSize to maxStripeSize. For example, min 16 and max 256 set Stripe16 through
            // Stripe256 to 1, and Stripe8, Stripe512 and Stripe1024 to 0. These flags depend on
            // the limits, so they must be set after minStripeSize and maxStripeSize are read.
            adapterFeatures.setStripe8( adapterLimits.getiMinStripeSize() <= 8 && 8 <= adapterLimits.getiMaxStripeSize() ? 1:0) ;
            adapterFeatures.setStripe16( adapterLimits.getiMinStripeSize() <= 16 && 16 <= adapterLimits.getiMaxStripeSize() ? 1:0);
            adapterFeatures.setStripe32( adapterLimits.getiMinStripeSize() <= 32 && 32 <= adapterLimits.getiMaxStripeSize() ? 1:0);
            adapterFeatures.setStripe64( adapterLimits.getiMinStripeSize() <= 64 && 64 <= adapterLimits.getiMaxStripeSize() ? 1:0);
            adapterFeatures.setStripe128( adapterLimits.getiMinStripeSize() <= 128 && 128 <= adapterLimits.getiMaxStripeSize() ? 1:0);
            adapterFeatures.setStripe256( adapterLimits.getiMinStripeSize() <= 256 && 256 <= adapterLimits.getiMaxStripeSize() ? 1:0);
            adapterFeatures.setStripe512( adapterLimits.getiMinStripeSize() <= 512 && 512 <= adapterLimits.getiMaxStripeSize() ? 1:0);
            adapterFeatures.setStripe1024( adapterLimits.getiMinStripeSize() <= 1024 && 1024 <= adapterLimits.getiMaxStripeSize() ? 1:0);

            // With extended limits, RAID level support comes from the per-adapter counts instead
            // of the featRaid* flags read earlier. For example, featRaid5 = 1 with
            // maxRaid5PerAdapter = 0 ends as RAID 5 unsupported. Without extended limits, the
            // featRaid* values stay.
            if(adapterLimits.getiExtendedLimitVersion() > 0){
                adapterFeatures.setRaid0(adapterLimits.getiMaxRaid0PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid1( adapterLimits.getiMaxRaid1PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid10( adapterLimits.getiMaxRaid10PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid1E(adapterLimits.getiMaxRaid1EPerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid5( adapterLimits.getiMaxRaid5PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid50( adapterLimits.getiMaxRaid50PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid6( adapterLimits.getiMaxRaid6PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid60( adapterLimits.getiMaxRaid60PerAdapter() > 0 ? 1:0);
                adapterFeatures.setRaid6( adapterLimits.getiMaxRaid6PerAdapter() > 0 ? 1:0);
            }

            // The locked-feature flag always starts false for a newly parsed controller.
            adapterFeatures.setHasLockedFeature(false);
            
            //parse the adapterLimits.iRaid6DriveCounts

            String r6counts = getJSONValueString("raid6DriveCounts", controllerObj[0]);
            // The row index advances once per ';' entry, including malformed ones, so row i always
            // matches the i-th entry of the string. For "4,8,16;5,10,20" the result is
            // {{4,8,16},{5,10,20}}. The array is sized from countTokens on the same tokenizer, so
            // the index never passes the last row. StringTokenizer skips empty tokens, so
            // "4,8,16;;5,10,20" also gives two rows.
            int r6countIndex = 0;
            if(r6counts != null){
                StringTokenizer rnTokens = new StringTokenizer(r6counts, ";");
                int rnTokenCount = rnTokens.countTokens();
                // When raid6DriveCounts is absent or yields no tokens, setiRaid6DriveCounts is
                // never called and the limits object keeps its initial value.
                if(rnTokenCount > 0){
                    adapterLimits.setiRaid6DriveCounts(new int[rnTokenCount][3]);

                    while(rnTokens.hasMoreTokens()){
                        String rnTokenStr = rnTokens.nextToken();
                        StringTokenizer rnSubTokens = new StringTokenizer(rnTokenStr, ",");
                        // An entry needs exactly three comma-separated numbers. "4,8" or
                        // "4,8,16,32" becomes the row {Integer.MAX_VALUE, 0, 0}. A non-numeric
                        // part such as "4,x,16" gets the same row through the
                        // NumberFormatException handler. The row keeps its place, so later rows
                        // keep their index.
                        if(rnSubTokens.countTokens() == 3){
                            try{
                                adapterLimits.getiRaid6DriveCounts()[r6countIndex][0] = Integer.parseInt(rnSubTokens.nextToken());
                                adapterLimits.getiRaid6DriveCounts()[r6countIndex][1] = Integer.parseInt(rnSubTokens.nextToken());
                                adapterLimits.getiRaid6DriveCounts()[r6countIndex][2] = Integer.parseInt(rnSubTokens.nextToken());
                            }catch(NumberFormatException nfex){
                                adapterLimits.getiRaid6DriveCounts()[r6countIndex][0] = Integer.MAX_VALUE;
                                adapterLimits.getiRaid6DriveCounts()[r6countIndex][1] = 0;
                                adapterLimits.getiRaid6DriveCounts()[r6countIndex][2] = 0;
                            }
                        }
                        else{
                            adapterLimits.getiRaid6DriveCounts()[r6countIndex][0] = Integer.MAX_VALUE;
                            adapterLimits.getiRaid6DriveCounts()[r6countIndex][1] = 0;
                            adapterLimits.getiRaid6DriveCounts()[r6countIndex][2] = 0;
                        }
                        r6countIndex++;
                    }
                }
            }

            //parse the adapterLimits.iRaid6RSDriveCounts
            r6counts = getJSONValueString("raid6RSDriveCounts", controllerObj[0]);
            // Resets the row index for the RAID 6 RS list. That list is parsed with the same rules
            // as raid6DriveCounts: one row per ';' entry, three numbers per row, and
            // {Integer.MAX_VALUE, 0, 0} for an entry that can't be read.
            r6countIndex = 0;
            if(r6counts != null){
                StringTokenizer rnTokens = new StringTokenizer(r6counts, ";");
                int rnTokenCount = rnTokens.countTokens();
                if(rnTokenCount > 0){
                    adapterLimits.setiRaid6RSDriveCounts(new int[rnTokenCount][3]);
                    while(rnTokens.hasMoreTokens()){
                        String rnTokenStr = rnTokens.nextToken();
                        StringTokenizer rnSubTokens = new StringTokenizer(rnTokenStr, ",");
                        if(rnSubTokens.countTokens() == 3){
                            try{
                                adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][0] = Integer.parseInt(rnSubTokens.nextToken());
                                adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][1] = Integer.parseInt(rnSubTokens.nextToken());
                                adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][2] = Integer.parseInt(rnSubTokens.nextToken());
                            }catch(NumberFormatException nfex){
                                adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][0] = Integer.MAX_VALUE;
                                adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][1] = 0;
                                adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][2] = 0;
                            }
                        }
                        else{
                            adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][0] = Integer.MAX_VALUE;
                            adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][1] = 0;
                            adapterLimits.getiRaid6RSDriveCounts()[r6countIndex][2] = 0;
                        }
                        r6countIndex++;
                    }
                }
            }

            // parse the adapter infomation..

            boolean isBLBUPresent = getJSONValueBoolean("blbuPresent", controllerObj[0]);
            int BLBUStatus = getJSONValueInt("blbuStatus", controllerObj[0]) ;
            if(BLBUStatus == 0)
                    BLBUStatus = 0;
            int batteryStatus = getJSONValueInt("batStatus", controllerObj[0]) ;
            // A battery status of 0 is logged as unknown and replaced by 1 before being passed to
            // the adapter.
            if(batteryStatus == 0)
            {
                LOGGER.warn("Found battery status as unknown while parsing the JSON response");
                batteryStatus = 1;
            }
            int batteryFullCapacity = getJSONValueInt("batFullCapacity", controllerObj[0]);
            int batteryRemainingCapacity = getJSONValueInt("batRemainingCapacity", controllerObj[0]);
            int batteryCurrentDraw = getJSONValueInt("batCurrentDraw", controllerObj[0]);
            int BsuperCapBUFuelLifeTimeMaxTemperature = getJSONValueInt("bsuperCapBUFuelLifeTimeMaxTemperature", controllerObj[0]);
            int BsuperCapBUFuelVoltage = getJSONValueInt("bsuperCapBUFuelVoltage", controllerObj[0]);
            int BsuperCapBUFuelLifeTimeMaxVoltage = getJSONValueInt("bsuperCapBUFuelLifeTimeMaxVoltage", controllerObj[0]);
            int BsuperCapBUFuelCurrentDraw = getJSONValueInt("bsuperCapBUFuelCurrentDraw", controllerObj[0]);
            int BsuperCapBUHealth = getJSONValueInt("bsuperCapBUHealth", controllerObj[0]);
            
            double tempVal;      // Variables for calculation
            // Percentage is rounded to the nearest whole number by adding 0.5 before the int cast
            // truncates. For example, 1500 of 2000 gives 75.0 + 0.5 = 75.5, which becomes 75. A
            // full capacity of 0 gives 0 instead of dividing by zero.
            tempVal = (batteryFullCapacity != 0) ? ((100.0 * batteryRemainingCapacity / batteryFullCapacity) + 0.5) : 0.0;
            // Caps the result at 100, so a reported remaining capacity above full capacity cannot
            // exceed 100%. For example, 2100 of 2000 gives 105.5, which becomes 100.
            int batteryPercentCharged = (int)Math.min(tempVal, 100.0);
            // A current draw of 0 gives 0.0 instead of dividing by zero. Otherwise the value is 10
            // times remaining capacity over draw. For example, remaining 1500 and draw 500 give
            // 30.0.
            tempVal = (batteryCurrentDraw != 0) ? ((10.0 * batteryRemainingCapacity / batteryCurrentDraw)) : 0.0;
            // Multiplies by 60 before the int cast truncates, so 30.0 becomes 1800 and 0.25
            // becomes 15.
            int batteryMinutesLeft = (int)(tempVal * 60);
            String fsaVersion = getJSONValueString("fsaApiVersion", controllerObj[0]);
            // The build number is read as a long and turned into decimal text.
            String fsaBuildNum = Long.toString( getJSONValueLong("fsaApiBuildNum",controllerObj[0]));
            String driverVersion = getJSONValueString("driverVersion",controllerObj[0]);
            // When the primary key is absent, each version string falls back to the matching fsa*
            // key: driverVersion to fsaMiniportDriverVersion, firmwareVersion to
            // fsaFirmwareVersion, biosVersion to fsaBiosVersion.
            if(driverVersion == null)
                driverVersion = getJSONValueString("fsaMiniportDriverVersion", controllerObj[0]);
            String driverBuildNum = Long.toString( getJSONValueLong("driverBuildNum",controllerObj[0]));
            if(driverBuildNum == null)
                driverBuildNum = getJSONValueString("fsaMiniportDriverBuildNum", controllerObj[0]);
            String firmwareVersion = getJSONValueString("firmwareVersion",controllerObj[0]);
            if(firmwareVersion == null)
                firmwareVersion = getJSONValueString("fsaFirmwareVersion",controllerObj[0]);

            String firmwareBuildNum = Long.toString( getJSONValueLong("firmwareBuildNum",controllerObj[0]));
            if(firmwareBuildNum == null)
                firmwareBuildNum = getJSONValueString("fsaFirmwareBuildNum", controllerObj[0]);
            String biosVersion = getJSONValueString("biosVersion",controllerObj[0]);
            if(biosVersion == null)
                biosVersion = getJSONValueString("fsaBiosVersion", controllerObj[0]);
            String biosBuildNum = Long.toString( getJSONValueLong("biosBuildNum",controllerObj[0]));
            if(biosBuildNum == null)
                biosBuildNum = getJSONValueString("fsaBiosBuildNum", controllerObj[0]);
          // for Smart Array Ctrlr, memorySize/cacheMemory are used as they are rather than divided by 1024*1024
            long memorySize = new BigInteger(getJSONValueString("installedMemory",controllerObj[0])).longValue();
            // memorySize above comes from the decimal string "installedMemory" through BigInteger,
            // and longValue keeps only its low 64 bits. cacheMemory is read directly as a long.
            long cacheSize = getJSONValueLong("cacheMemory",controllerObj[0]);
            long memorySizeInMBInLong = 0;
            int memorySizeMB = 0;
            int cacheSizeMB = 0;
            // Only featSmartArrayController equal to exactly 1 takes the values unscaled. Any
            // other value, including a missing flag, goes through the byte-to-MB division below.
            if( getJSONValueInt("featSmartArrayController", controllerObj[0]) == 1) {
                memorySizeMB = (int) (memorySize);
                cacheSizeMB = (int) (cacheSize);
            }
            else
            {
                // Integer division by 1048576 truncates. For example, 536870912 bytes becomes 512
                // MB, and 1572863 bytes becomes 1 MB.
                memorySizeInMBInLong = (memorySize / (1024 * 1024));
                memorySizeMB = (int) (memorySizeInMBInLong );
                // A cache below 1048576 bytes comes out as 0 MB.
                cacheSizeMB = (int) (cacheSize / (1024 * 1024));
            }
            int alarmState = getJSONValueInt("alarmState", controllerObj[0]);
            String controllerWWN = getJSONValueString("controllerWWN", controllerObj[0]);
            // wwn keeps the case as reported. controllerWWN is upper-cased with Locale.US so that
            // letters do not change under other default locales. Both are stored on the adapter.
            String wwn = controllerWWN;
            if(controllerWWN != null)
            controllerWWN =controllerWWN.toUpperCase(Locale.US);
            // Serial number rules: a non-null value other than "Unknown" (any case) is
            // upper-cased. "Unknown" is rebuilt from the numeric fields only when
            // featSmartArrayController is present and 0; otherwise "Unknown" is kept. A null
            // serialNumber is always rebuilt from the numeric fields, whatever the controller
            // type.
            String serialNumber = getJSONValueString("serialNumber", controllerObj[0]);
            if(serialNumber != null) {
                if(!serialNumber.equalsIgnoreCase("Unknown")) {
                    serialNumber = serialNumber.toUpperCase(Locale.US);
                }
                else if (controllerObj[0].has("featSmartArrayController") && getJSONValueInt("featSmartArrayController", controllerObj[0]) == 0) {
                    // serialNum0 and serialNum1 take precedence over the older keys serialNum and
                    // fsaSerialNum2.
                    int serialNum0 = 0;
                    int serialNum1 = 0;
                    if(controllerObj[0].has("serialNum0")){
                        serialNum0 = getJSONValueInt("serialNum0", controllerObj[0]);
                    }else{
                        serialNum0 = getJSONValueInt("serialNum", controllerObj[0]);
                    }
                    if(controllerObj[0].has("serialNum1")){
                        serialNum1 = getJSONValueInt("serialNum1", controllerObj[0]);
                    }else{
                        serialNum1 = getJSONValueInt("fsaSerialNum2", controllerObj[0]);
                    }
                    // A zero first number gives an empty serial number, even when serialNum1 is
                    // non-zero.
                    if(serialNum0 == 0)
                        serialNumber ="";

                    else
                    {
                        // The serial number is the hex of serialNum0 followed by the hex of
                        // serialNum1 when that is non-zero, with no zero padding. For example,
                        // 0x1A2B and 0xFF give "1A2BFF", and 0x1A2B with 0x0F gives "1A2BF". A
                        // negative int prints as eight hex digits in two's complement, so -1 gives
                        // "FFFFFFFF".
                        serialNumber =Integer.toHexString ( serialNum0 ).toUpperCase(Locale.US);

                        if (serialNum1 != 0)
                        {
                            serialNumber += Integer.toHexString ( serialNum1 ).toUpperCase(Locale.US);
                        }
                    }

                }
            }
            else{
                // This path is taken when serialNumber is null. It uses the same key fallbacks and
                // hex joining as the "Unknown" case above.
                int serialNum0 = 0;
                int serialNum1 = 0;
                if(controllerObj[0].has("serialNum0")){
                    serialNum0 = getJSONValueInt("serialNum0", controllerObj[0]);
                }else{
                    serialNum0 = getJSONValueInt("serialNum", controllerObj[0]);
                }
                if(controllerObj[0].has("serialNum1")){
                    serialNum1 = getJSONValueInt("serialNum1", controllerObj[0]);
                }else{
                    serialNum1 = getJSONValueInt("fsaSerialNum2", controllerObj[0]);
                }
                if(serialNum0 == 0) {
                    serialNumber ="";
		}
                else
                {
                    // For example, serialNum0 6699 and serialNum1 0 give "1A2B".
                    serialNumber =Integer.toHexString ( serialNum0 ).toUpperCase(Locale.US);

                    if (serialNum1 != 0)
                    {
                        serialNumber += Integer.toHexString ( serialNum1 ).toUpperCase(Locale.US) ;
                    }
                }
            }
            String deviceName = getJSONValueString("deviceName",controllerObj[0]);
            // When deviceName is absent, the name falls back to "model", and the vendor falls back
            // to "vendor".
            if(deviceName == null){
                    deviceName = getJSONValueString("model", controllerObj[0]);
	    }
            // "Not Applicable" in any case becomes an empty name. The same rule applies to the
            // vendor below.
            if(deviceName != null && deviceName.equalsIgnoreCase("Not Applicable")){
                deviceName ="";
	    }
            String deviceVendor = getJSONValueString("deviceVendor",controllerObj[0]);
            if(deviceVendor == null){
                deviceVendor = getJSONValueString("vendor", controllerObj[0]);
	    }
            if(deviceVendor != null && deviceVendor.equalsIgnoreCase("Not Applicable")){
                deviceVendor ="";
	    }
            // Both cache modes default to 2. They are converted only when both keys are present;
            // if only one key is present, both stay 2.
            int sataHDCacheMode = 2;
            int sasHDCacheMode  = 2;
            if(controllerObj[0].has("sataHDCacheMode") && controllerObj[0].has("sasHDCacheMode"))
            {
                sataHDCacheMode = DataProcConstants.hardDriveCacheMode_RaidLibToJCRM(getJSONValueInt("sataHDCacheMode",controllerObj[0]));
                sasHDCacheMode = DataProcConstants.hardDriveCacheMode_RaidLibToJCRM(getJSONValueInt("sasHDCacheMode", controllerObj[0]));
            }
            boolean automaticFailover = getJSONValueBoolean("autoFailoverEnabled", controllerObj[0]);
            if(deviceName != null){
                deviceName = deviceName.trim();
            }
            if(deviceVendor != null){
                deviceVendor = deviceVendor.trim();
            }
            // Trimming runs after the "Unknown" and "Not Applicable" checks, so those checks
            // compare the untrimmed text.
            if(serialNumber != null){
                serialNumber = serialNumber.trim();
            }

            // The adapter is built here from the values gathered above. Everything after this
            // point sets further adapter properties, and the child sections are parsed last, once
            // currentAdapter is in place.
            currentAdapter = new CcodeAdapter(raidSystem, controllerType, 
                    getJSONValueInt("controllerID", controllerObj[0]), 
                    DataProcConstants.controllerStatus_RaidLibToJCRM(getJSONValueInt("controllerStatus", controllerObj[0])), 
                    biosVersion, 
                    firmwareVersion, 
                    driverVersion, 
                    getJSONValueInt("physicalSlot", controllerObj[0]), 
                    getJSONValueBoolean("unattended", controllerObj[0]), 
                    getJSONValueBoolean("isClustered", controllerObj[0]), 
                    adapterFeatures, 
                    new InitiatorIDs(), 
                    new Progress(), 
                    adapterLimits, 
                    deviceVendor, 
                    deviceName, 
                    memorySizeMB, 
                    cacheSizeMB,
                    batteryStatus, 
                    batteryPercentCharged, 
                    batteryMinutesLeft, 
                    alarmState, 
                    fsaVersion, serialNumber);

            // Clears all boot device references on the new adapter.
            currentAdapter.setPrimaryBootDevice(null);
            currentAdapter.setSecondaryBootDevice(null);
            currentAdapter.setPrimaryAndSecondaryBootDevice(null);
            currentAdapter.setExtendedControllerName(getJSONValueString("extendedControllerName",controllerObj[0]));
            currentAdapter.setAdapterState(getJSONValueInt("controllerState", controllerObj[0]));
            currentAdapter.setControllerWWN(controllerWWN);
            currentAdapter.setWwn(wwn);
            currentAdapter.setAutomaticFailover(automaticFailover);
            currentAdapter.setSuperCapSerialNumber(getJSONValueString("bsuperCapSerialNumber", controllerObj[0]));
            
            // Alarm state 0 means no alarm support and not enabled. State 2 means supported but
            // disabled. State 4 means sounding. Any other non-zero state means supported and
            // enabled.
            currentAdapter.setAlarmSupported(alarmState != 0);
            currentAdapter.setAlarmSounding((alarmState == 4));
            currentAdapter.setAlarmEnabled((alarmState != 0) && (alarmState != 2));
            currentAdapter.setBuildVersions(fsaBuildNum, driverBuildNum, firmwareBuildNum, biosBuildNum);
            currentAdapter.setOEMID(getJSONValueInt("fsaOemId", controllerObj[0]));
            currentAdapter.setVersionMatching(getJSONValueInt("versionMatchStatus", controllerObj[0]));
            currentAdapter.setBatteryOverTemperature(getJSONValueBoolean("batTempWarning", controllerObj[0]));
            currentAdapter.setHDCacheMode(sataHDCacheMode,sasHDCacheMode);
            currentAdapter.setBLBUStatus(BLBUStatus);
            currentAdapter.setBsuperCapBUFuelLifeTimeMaxTemperature(BsuperCapBUFuelLifeTimeMaxTemperature);
            currentAdapter.setBsuperCapBUFuelVoltage(BsuperCapBUFuelVoltage);
            currentAdapter.setBsuperCapBUFuelLifeTimeMaxVoltage(BsuperCapBUFuelLifeTimeMaxVoltage);
            currentAdapter.setBsuperCapBUFuelCurrentDraw(BsuperCapBUFuelCurrentDraw);
            currentAdapter.setBsuperCapBUHealth(BsuperCapBUHealth);
            currentAdapter.setBLBUPresent(isBLBUPresent);
            currentAdapter.setSataNCQSupported(getJSONValueBoolean("sataNCQSupported" , controllerObj[0]));
            currentAdapter.setGreenBackupBatteryStatus(DataProcConstants.greenBackupBatteryStatus_RaidLibToJCRM(getJSONValueInt("greenBackupBatteryStatus",controllerObj[0])));
            // Severity is raised to 2 in three cases, checked in this order. Without feature 203:
            // when the supercap status is non-zero and either the fuel temperature is at or above
            // its threshold or the fuel status is 3, 4 or 7. With feature 208: when the green
            // backup battery status text is anything but "Ok", in any case. Otherwise: when the
            // NVRAM checksum status is 1, 2 or 3.
            if( !currentAdapter.supports(203))  {
            if(currentAdapter.getSuperCapBUStatus() !=  0 && 
                             (  (currentAdapter.getSuperCapBUFuelCurrentTemp() >= currentAdapter.getSuperCapBUFuelTempThreshold()) || 
                                (currentAdapter.getSuperCapBUFuelStatus() == 3) || 
                                (currentAdapter.getSuperCapBUFuelStatus() == 4) ||
                                (currentAdapter.getSuperCapBUFuelStatus() == 7) 
                             ))
                {
                   currentAdapter.setHighestSeverity(2);
                        }
            }
            else if (currentAdapter.supports(208) && currentAdapter.getGreenBackupBatteryStatus() != null && !currentAdapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok")) {
                currentAdapter.setHighestSeverity(2);
            } else if (currentAdapter.getControllerNVRAMChecksumStatus() == 3 ||
                       currentAdapter.getControllerNVRAMChecksumStatus() == 1 ||
                       currentAdapter.getControllerNVRAMChecksumStatus() == 2) {
                currentAdapter.setHighestSeverity(2);
            }

            currentAdapter.setBsuperCapBUFuelChargeLevel(getJSONValueInt("bsuperCapBUFuelChargeLevel",controllerObj[0]));
            currentAdapter.setBsuperCapBUFuelLifeTimeEstimate(getJSONValueInt("bsuperCapBUFuelLifeTimeEstimate" , controllerObj[0]));

            // funcMode is preferred over functionalMode.
            if(controllerObj[0].has("funcMode")){
                currentAdapter.setFuncMode(getJSONValueInt("funcMode", controllerObj[0]));
            }else{
                currentAdapter.setFuncMode(getJSONValueInt("functionalMode" , controllerObj[0]));
	    }

            currentAdapter.setSmartStatsSupported(getJSONValueBoolean("smartStatsSupported",controllerObj[0]));
            // Adapters supporting feature 203 report no statistics for advanced IO monitoring
            if(currentAdapter.supports(203)){
               // With feature 203, both IO monitoring feature flags are set to 0 and the
               // monitoring status is false, whatever the JSON reports.
               adapterFeatures.setAdvancedIOMonitoringSupported(0);
               adapterFeatures.setAdvancedIOMonitoringResetSupported(0);
               currentAdapter.setAdvancedIOMonitoringStatus(false);
            } else {
               currentAdapter.setAdvancedIOMonitoringStatus(getJSONValueBoolean("StatisticDataCollectionEnabled", controllerObj[0]));
            }
            int pciVendorID;
            int pciDeviceID;
            // pciVendorID and pciDeviceID are preferred over the older pciVendor and pciDevice
            // keys.
            if(controllerObj[0].has("pciVendorID")){
                pciVendorID = getJSONValueInt("pciVendorID", controllerObj[0]);
            }else{
                pciVendorID = getJSONValueInt("pciVendor", controllerObj[0]);
	    }
            if(controllerObj[0].has("pciDeviceID")){
                pciDeviceID = getJSONValueInt("pciDeviceID", controllerObj[0]);
                currentAdapter.setPciDeviceID(pciDeviceID);
            }else{
                pciDeviceID = getJSONValueInt("pciDevice", controllerObj[0]);
                currentAdapter.setPciDeviceID(pciDeviceID);
	    }
            currentAdapter.setPCIIDs(pciVendorID, pciDeviceID, getJSONValueInt("pciSubVendor", controllerObj[0]), getJSONValueInt("pciSubDevice", controllerObj[0]));
            currentAdapter.setPCIBusType(getJSONValueInt("fsaHostBusType", controllerObj[0]));
            currentAdapter.setPCIBusSpeed(getJSONValueInt("fsaHostBusSpeed", controllerObj[0]));
            currentAdapter.setPCIBusWidth(getJSONValueInt("fsaHostBusWidth", controllerObj[0]));
            // After this is set, severity is raised to 4 and a warning is logged when the adapter
            // reports over temperature. The check is skipped when the second entry of the
            // temperature info is 0.
            currentAdapter.setCPUTemperatureInfo(getJSONValueInt("heatSensorTemperature",controllerObj[0]), getJSONValueInt("heatSensorThresholdHi", controllerObj[0]), getJSONValueInt("heatSensorThresholdLo", controllerObj[0]));

            // if temperature reaches the threshold, raise the adapter's highest severity and log a warning
            if(currentAdapter.getCPUTemperatureInfo()[1] != 0 && currentAdapter.isOverTemperature())
            {
               currentAdapter.setHighestSeverity(4);
               LOGGER.warn("the temperature for adapter is reached to threshold");
            }

            if(simulated)
                currentAdapter.setSimulated();

            currentAdapter.setParent(raidSystem, true);

            currentAdapter.setGlobalPhysicalDevicesWriteCachePolicy(getJSONValueInt("globalPhysicalDevicesWriteCachePolicy",controllerObj[0]));
            // A global write cache policy of 3 turns the matching feature flag off.
            if(currentAdapter.getGlobalPhysicalDevicesWriteCachePolicy() == 3)
                adapterFeatures.setFeatGlobalPhysicalDevicesWriteCachePolicy(0);
            currentAdapter.setGlobalMaxSASPhyLinkRate(getJSONValueInt("globalMaxSASPhyLinkRate",controllerObj[0]));
            
            // These properties are applied only when their key exists, so an absent key leaves the
            // adapter default untouched.
            if(controllerObj[0].has("controllerModeSupportsMaxCache")){ 
                currentAdapter.setControllerModeSupportsMaxCache(getJSONValueBoolean("controllerModeSupportsMaxCache", controllerObj[0]));
            }
            if(controllerObj[0].has("featSmartHBASupport")){
                currentAdapter.setFeatSmartHBASupport(getJSONValueInt("featSmartHBASupport", controllerObj[0]));
            }
            if(controllerObj[0].has("featAlarmSupport")){
                currentAdapter.setFeatAlarmSupport(getJSONValueInt("featAlarmSupport", controllerObj[0]));
            }
            if(controllerObj[0].has("featSmartArrayController")){
                currentAdapter.setFeatSmartArrayController(getJSONValueInt("featSmartArrayController", controllerObj[0]));
            }
            if(controllerObj[0].has("featSmartArrayRapidParityInitSupport")){
                currentAdapter.setFeatSmartArrayRapidParityInitSupport(getJSONValueInt("featSmartArrayRapidParityInitSupport", controllerObj[0]));
            }

            if(controllerObj[0].has("featVerifyWriteSetting")){
                currentAdapter.setFeatVerifyWriteSettting(getJSONValueInt("featVerifyWriteSetting", controllerObj[0]));
            }

            if(controllerObj[0].has("featHBAModeLEDSupport")){
                currentAdapter.setFeatHBAModeLEDSupport(getJSONValueInt("featHBAModeLEDSupport", controllerObj[0]));
            }
            
            currentAdapter.setHardwareRevision(getJSONValueString("hardwareRevision", controllerObj[0]));
            currentAdapter.setSsdCachingVersion(getJSONValueString("ssdCachingVersion", controllerObj[0]));
            currentAdapter.setCacheBackupPowerSource(getJSONValueString("cacheBackupPowerSource", controllerObj[0]));
            currentAdapter.setDriverName(getJSONValueString("driverName", controllerObj[0]));
            currentAdapter.setPciAddress(getJSONValueString("pciAddress", controllerObj[0]));
            currentAdapter.setI2CAddress(getJSONValueInt("i2cAddress", controllerObj[0]));
            currentAdapter.setI2cEnabled(getJSONValueBoolean("i2cEnabled" , controllerObj[0]));
            currentAdapter.setI2cClockSpeed(DataProcConstants.i2cClockSpeed_RaidLibToJCRM(getJSONValueInt("i2cClockSpeed" , controllerObj[0])));
            currentAdapter.setI2cClockStretchingStatus(getJSONValueBoolean("i2cClockStretchingStatus" , controllerObj[0]));
            currentAdapter.setDriveEraseOnHBAMode(getJSONValueBoolean("driveEraseOnHBAMode" , controllerObj[0]));
            currentAdapter.setDriveEraseOnMixedMode(getJSONValueBoolean("driveEraseOnMixedMode" , controllerObj[0]));
            currentAdapter.setDriveEraseOnRAIDMode(getJSONValueBoolean("driveEraseOnRaidMode" , controllerObj[0]));
            // Passes the raw cacheMemory value without the 1024*1024 division used for cacheSizeMB
            // above.
            currentAdapter.setCacheMemoryInMB(getJSONValueLong("cacheMemory", controllerObj[0]));
            currentAdapter.setCacheStateDisabledReason(getJSONValueString("cacheStateDisabledReasonString", controllerObj[0]));

            // OOB Management/Configuration
            if (adapterFeatures.getFeatOOBInterfaceSettingSupport() > 0){
                // The OOB interface values are read only when OOB interface setting support is
                // positive. Otherwise none of these adapter fields are set here.
                currentAdapter.setActiveOutOfBandInterface(getJSONValueInt("oobInterface", controllerObj[0]));
                currentAdapter.setPendingOutOfBandInterface(getJSONValueInt("pendingOOBInterface", controllerObj[0]));
                currentAdapter.setActiveI2CAddress(getJSONValueInt("activeI2cAddress", controllerObj[0]));
                currentAdapter.setPendingI2CAddress(getJSONValueInt("pendingI2cAddress", controllerObj[0]));
                currentAdapter.setActiveSMBusDeviceType(getJSONValueInt("activeSMBusDeviceType", controllerObj[0]));
                currentAdapter.setPendingSMBusDeviceType(getJSONValueInt("pendingSMBusDeviceType", controllerObj[0]));
                currentAdapter.setActiveSMBusChannel(getJSONValueInt("activeSMBusChannel", controllerObj[0]));
                currentAdapter.setPendingSMBusChannel(getJSONValueInt("pendingSMBusChannel", controllerObj[0]));
                currentAdapter.setActiveStaticEID(getJSONValueInt("activeStaticEids", controllerObj[0]));
                currentAdapter.setPendingStaticEID(getJSONValueInt("pendingStaticEids", controllerObj[0]));
                currentAdapter.setActiveVDMNotification(getJSONValueInt("activeVDMDiscoveryNotify", controllerObj[0]));
                currentAdapter.setPendingVDMNotification(getJSONValueInt("pendingVDMDiscoveryNotify", controllerObj[0]));
                currentAdapter.setActiveI2CClockSpeed(DataProcConstants.i2cClockSpeed_RaidLibToJCRM(getJSONValueInt("activeI2cClockSpeed", controllerObj[0])));
                currentAdapter.setPendingI2CClockSpeed(DataProcConstants.i2cClockSpeed_RaidLibToJCRM(getJSONValueInt("pendingI2cClockSpeed", controllerObj[0])));
                currentAdapter.setActiveI2CClockStretchingStatus(getJSONValueInt("activeI2cClockStretchingStatus", controllerObj[0]));
                currentAdapter.setPendingI2CClockStretchingStatus(getJSONValueInt("pendingI2cClockStretchingStatus", controllerObj[0]));
            }

            // Adapter properties - Discovery protocol
            currentAdapter.setRebootRequiredForBackplaneDiscoveryProtocol(getJSONValueBoolean("RebootRequiredForBackplaneDiscoveryProtocol", controllerObj[0]));
            currentAdapter.setSupportsGetCurrentDiscoveryProtocol(getJSONValueBoolean("supportsDiscoveryProtocolCMDGetCurrent", controllerObj[0]));
            currentAdapter.setSupportsGetDefaultDiscoveryProtocol(getJSONValueBoolean("supportsDiscoveryProtocolCMDGetDefaults", controllerObj[0]));
            currentAdapter.setSupportsGetnextRebootForDiscoveryProtocol(getJSONValueBoolean("supportsDiscoveryProtocolCMDGetNextReboot", controllerObj[0]));
            currentAdapter.setSupportsSetnextRebootForDiscoveryProtocol(getJSONValueBoolean("supportsDiscoveryProtocolCMDSetNextReboot", controllerObj[0]));

            // get transformationCacheSize, arrayAcceleratorOperationSupport, controllerModeChangeOperationSupport
            currentAdapter.setTransformationCacheSize(getJSONValueInt("transformationCacheSize",controllerObj[0]));
            currentAdapter.setCachePropertiesChangeable(getJSONValueBoolean("arrayAcceleratorOperationSupport",controllerObj[0]));
            currentAdapter.setControllerModeChangeSupported(getJSONValueBoolean("controllerModeChangeOperationSupport",controllerObj[0]));

            // parse the dirtyCacheFlushFailures
            currentAdapter.setDirtyCacheFlushFailures(getJSONValueBoolean("dirtyCacheFlushFailures" , controllerObj[0]));
            // Add for the HasLogicalDriveInAbnormalState
            boolean abnormalVolumeState =  false;
            abnormalVolumeState = getJSONValueBoolean("hasLogicalDriveInAbnormalState" , controllerObj[0]);
            // The abnormal state is true when either the JSON flag or a dirty cache flush failure
            // is set.
            if(abnormalVolumeState || currentAdapter.isDirtyCacheFlushFailures())
                    abnormalVolumeState = true;
            else
                    abnormalVolumeState = false;

            currentAdapter.setContainsLogicalDeviceInAbnormalState(abnormalVolumeState);

            currentAdapter.setMaxCacheAlgoInfoValues(getJSONValueString("maxCacheAlgoInfoValues", controllerObj[0]));
            
            // Set the variable for connectorHasOneMode
            currentAdapter.setConnectorHasOneMode( getJSONValueBoolean("connectorHasOneMode", controllerObj[0]));

            currentAdapter.setHostSerialNumber( getJSONValueString("hostSerialNumber", controllerObj[0]));

            currentAdapter.setBatteryOrCapacitorCount(parseInt(getJSONValueString("batteryOrCapacitorCount", controllerObj[0])));
            currentAdapter.setBatteryOrCapacitorStatus( getJSONValueString("batteryOrCapacitorStatus" , controllerObj[0]));

            currentAdapter.setNumberOfPorts(parseInt(getJSONValueString("numberOfPorts", controllerObj[0])));
            currentAdapter.setNumberOfInternalPorts(parseInt(getJSONValueString("internalPortCount" ,  controllerObj[0])));
            currentAdapter.setNumberOfExternalPorts(parseInt(getJSONValueString("externalPortCount" ,  controllerObj[0])));

            currentAdapter.setBootController(  getJSONValueBoolean("bootController" ,  controllerObj[0]));
            currentAdapter.setPrimaryBootVolume( getJSONValueString("primaryBootVolume" ,  controllerObj[0]));
            currentAdapter.setSecondaryBootVolume( getJSONValueString("secondaryBootVolume" ,  controllerObj[0]));

            currentAdapter.setBlinking( getJSONValueBoolean("isBlinking" ,  controllerObj[0]));
            currentAdapter.setNumberOfLEDsOn( getJSONValueInt("numOfLEDsON" ,  controllerObj[0]));
            currentAdapter.setIdentifyLEDsBlinkingOriginalDuration(getJSONValueInt("identifyOriginalDuration" ,  controllerObj[0]));
            currentAdapter.setIdentifyLEDsBlinkingElapsedDuration(getJSONValueInt("identifyElapsedDuration" ,  controllerObj[0]));
            
            // Repeats the green backup battery and NVRAM checksum severity rules once more, at
            // this point in the sequence.
            if( currentAdapter.supports(208) && currentAdapter.getGreenBackupBatteryStatus() != null && !currentAdapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok")) {
                currentAdapter.setHighestSeverity(2);
            } else if(currentAdapter.getControllerNVRAMChecksumStatus() == 3 ||
                      currentAdapter.getControllerNVRAMChecksumStatus() == 1 ||
                      currentAdapter.getControllerNVRAMChecksumStatus() == 2) {
                currentAdapter.setHighestSeverity(2);
            }
            
            currentAdapter.setControllerTemperatureInfo(getJSONValueInt("heatSensorThresholdMaxContinous", controllerObj[0]), getJSONValueInt("heatSensorThresholdDead", controllerObj[0]), getJSONValueInt("heatSensorThresholdWarning", controllerObj[0]));
            currentAdapter.setCacheSerialNumber(getJSONValueString("cacheSerialNumber", controllerObj[0]));
            
            currentAdapter.setRaid6ADGStatus(getJSONValueBoolean("raid6ADGStatus", controllerObj[0]));
            
            currentAdapter.setRebuildPriority(DataProcConstants.taskPriority_RaidLibToJCRM(getJSONValueInt("rebuildPriority", controllerObj[0])));
            currentAdapter.setExpandPriority(DataProcConstants.taskPriority_RaidLibToJCRM(getJSONValueInt("expandPriority", controllerObj[0])));
            currentAdapter.setConsistencyCheckDelay(getJSONValueInt("consistencyCheckDelay", controllerObj[0]));
            currentAdapter.setParallelConsistencyCheck(getJSONValueBoolean("parallelConsistencyCheck", controllerObj[0]));
            
            currentAdapter.setQueueDepth(getJSONValueInt("queueDepth", controllerObj[0]));
            currentAdapter.setMonitorAndPerformanceDelay(getJSONValueInt("monitorAndPerformanceDelay", controllerObj[0]));
            currentAdapter.setElevatorSort(getJSONValueBoolean("elevatorSort", controllerObj[0]));
            currentAdapter.setDegradedPerformanceOptimization(getJSONValueBoolean("degradedPerformanceOptimization", controllerObj[0]));

            currentAdapter.setWaitForCacheRoom(getJSONValueBoolean("waitForCacheRoom", controllerObj[0]));
            currentAdapter.setPostPromptTimeout(getJSONValueInt("postPromptTimeout", controllerObj[0]));
            
            currentAdapter.setReadCachePercentage(getJSONValueInt("readCachePercentage", controllerObj[0]));
            currentAdapter.setWriteCachePercentage(getJSONValueInt("writeCachePercentage", controllerObj[0]));
            currentAdapter.setNoBatteryWriteCache(getJSONValueBoolean("noBatteryWriteCache", controllerObj[0]));
            currentAdapter.setWriteCacheBypassThreshold(getJSONValueInt("writeCacheBypassThreshold", controllerObj[0]));

            currentAdapter.setParallelConsistencyCheckCount(getJSONValueInt("parallelConsistencyCheckCount", controllerObj[0]));
            currentAdapter.setConsistencyCheckMode(getJSONValueInt("consistencyCheckMode", controllerObj[0]));
            currentAdapter.setSpareActivationMode(getJSONValueBoolean("spareActivationMode", controllerObj[0]));
            
            currentAdapter.setLatency(getJSONValueInt("latency", controllerObj[0]));
            
            currentAdapter.setDriverSupportsHPSSDSmartPath(getJSONValueBoolean("driverSupportsHPSSDSmartPath", controllerObj[0]));
            
            currentAdapter.setGreenBackupPowerStatus(DataProcConstants.greenBackupPowerStatus_RaidLibToJCRM(getJSONValueInt("greenBackupPowerStatus", controllerObj[0])));
            currentAdapter.setTotalNumberOfGreenBackups(getJSONValueInt("totalNumberOfGreenBackups", controllerObj[0]));
            currentAdapter.setLastGreenBackuptTime(getJSONValueInt("lastGreenBackupTime", controllerObj[0]));
            currentAdapter.setRestoreGreenBackupTime(getJSONValueInt("restoreGreenBackupTime", controllerObj[0]));
            currentAdapter.setGreenBackupMajorVersion(getJSONValueInt("greenBackupMajorVersion", controllerObj[0]));
            currentAdapter.setGreenBackupMinorVersion(getJSONValueInt("greenBackupMinorVersion", controllerObj[0]));
            currentAdapter.setGreenBackupHardWareError(DataProcConstants.greenBackupHardWareError_RaidLibToJCRM( getJSONValueInt("greenBackupHardWareError", controllerObj[0])));
            currentAdapter.setGreenBackupPreservationStatus(getJSONValueBoolean("greenBackupPreservationStatus", controllerObj[0]));
            currentAdapter.setGreenBackupPreservationSet(getJSONValueBoolean("greenBackupPreservationSet", controllerObj[0]));
            currentAdapter.setGreenBackupBatteryGoodCount(getJSONValueInt("greenBackupBatteryGoodCount", controllerObj[0]));
            currentAdapter.setGreenBackupBatteryPackCount(getJSONValueInt("greenBackupBatteryPackCount", controllerObj[0]));
            currentAdapter.setGreenBackupBatteryFailedList(getJSONValueInt("greenBackupBatteryFailedList", controllerObj[0]));
            currentAdapter.setGreenBackupPowerType(getJSONValueString("greenBackupPowerType", controllerObj[0]));
            currentAdapter.setGreenBackupSupercapVoltage(getJSONValueInt("greenBackupSupercapVoltage", controllerObj[0]));
            currentAdapter.setGreenBackupSupercapMaxVoltage(getJSONValueInt("greenBackupSupercapMaxVoltage", controllerObj[0]));
            currentAdapter.setGreenBackupSupercapActiveCurrent(getJSONValueInt("greenBackupSupercapActiveCurrent", controllerObj[0]));
            currentAdapter.setGreenBackupSupercapHealthStatus(getJSONValueInt("greenBackupSupercapHealthStatus", controllerObj[0]));
            currentAdapter.setGreenBackupSupercapRelativeCharge(getJSONValueInt("greenBackupSupercapRelativeCharge", controllerObj[0]));
            currentAdapter.setGreenBackupSupercapCurrentTemperature(getJSONValueInt("greenBackupSupercapCurrentTemperature", controllerObj[0]));
            currentAdapter.setGreenBackupSupercapThresholdTemperature(getJSONValueInt("greenBackupSupercapThresholdTemperature", controllerObj[0]));
            currentAdapter.setGreenBackupSupercapMaxTemperature(getJSONValueInt("greenBackupSupercapMaxTemperature", controllerObj[0]));
            
            currentAdapter.setPowerMode(getJSONValueInt("powerMode", controllerObj[0]));
            currentAdapter.setPowerModeOperational(getJSONValueInt("powerModeOperational", controllerObj[0]));
            currentAdapter.setSurvivalMode(getJSONValueInt("survivalMode", controllerObj[0]));
            currentAdapter.setLowPowerModeSupport(getJSONValueBoolean("lowPowerModeSupport", controllerObj[0]));
            currentAdapter.setLowAutomatedPowerModeSupport(getJSONValueBoolean("lowAutomatedPowerModeSupport", controllerObj[0]));
            currentAdapter.setPerformantPowerModeSupport(getJSONValueBoolean("performantPowerModeSupport", controllerObj[0]));
            // When none of the three power modes is supported, power mode support is turned off,
            // whatever featPowerModeSupport reported.
            if(!currentAdapter.isLowAutomatedPowerModeSupport() && !currentAdapter.isLowPowerModeSupport() && !currentAdapter.isPerformantPowerModeSupport())
                adapterFeatures.setFeatPowerModeSupport(0);
            currentAdapter.setPowerModeRebootRequired(getJSONValueBoolean("powerModeRebootRequired", controllerObj[0]));
            
            currentAdapter.setManufacturingPartNumber(getJSONValueString("manufacturingPartNumber", controllerObj[0]));
            currentAdapter.setManufacturingSparePartNumber(getJSONValueString("manufacturingSparePartNumber", controllerObj[0]));
            currentAdapter.setManufacturingWellnessLog(getJSONValueString("manufacturingWellnessLog", controllerObj[0]));
            
            currentAdapter.setCacheArrayCount(getJSONValueInt("cacheArrayCount", controllerObj[0]));
            currentAdapter.setCacheLogicalDriveCount(getJSONValueInt("cacheLogicalDriveCount", controllerObj[0]));
            currentAdapter.setCachePhysicalDriveCount(getJSONValueInt("cachePhysicalDriveCount",controllerObj[0]));
            currentAdapter.setDataPhysicalDriveCount(parseInt(getJSONValueString("dataPhysicalDriveCount",controllerObj[0])));
            currentAdapter.setSparePhysicalDriveCount(parseInt(getJSONValueString("sparePhysicalDriveCount",controllerObj[0])));
            currentAdapter.setUnassignedPhysicalDriveCount(parseInt(getJSONValueString("unassignedPhysicalDriveCount",controllerObj[0])));
            currentAdapter.setCacheStatus(getJSONValueInt("cacheStatus", controllerObj[0]));
            currentAdapter.setCacheHasBatteryBackedWriteCache(getJSONValueBoolean("cacheHasBatteryBackedWriteCache", controllerObj[0]));
            currentAdapter.setSmartCacheEnabled(getJSONValueBoolean("smartCacheEnabled", controllerObj[0]));
            currentAdapter.setSSDCachingRaid5WriteBackEnabled(getJSONValueBoolean("ssdCachingRaid5WriteBackEnabled", controllerObj[0]));
            
            currentAdapter.setCacheState(getJSONValueString("cacheState", controllerObj[0]));
            
            // Temperature sensor support is true only when the feature value is exactly 1.
            currentAdapter.setTemperatureSensorSupport(adapterFeatures.getFeatTemperatureSensorSupport() == 1);
            currentAdapter.setHeatSensorThresholdHi(getJSONValueInt("heatSensorThresholdHi", controllerObj[0]));
            currentAdapter.setHeatSensorThresholdDead(getJSONValueInt("heatSensorThresholdDead", controllerObj[0]));
            currentAdapter.setHeatSensorThresholdWarning(getJSONValueInt("heatSensorThresholdWarning", controllerObj[0]));
            currentAdapter.setPowerConsumption(parseInt(getJSONValueString("powerConsumption",controllerObj[0])));
            
            currentAdapter.setControllerNVRAMChecksumStatus((getJSONValueInt("controllerNVRAMChecksumStatus", controllerObj[0])));
           
            currentAdapter.setSmartPollSetting(getJSONValueInt("smartPollSetting", controllerObj[0]));
	    
            currentAdapter.setEncryptionEnabled( getJSONValueBoolean("encryptionEnabled", controllerObj[0]));
            currentAdapter.setEncryptionLicenseInstalled( getJSONValueBoolean("encryptionLicenseInstalled", controllerObj[0]));
            
            currentAdapter.setExpressLocalEncryptionEnabled( getJSONValueBoolean("expressLocalEncryptionEnabled", controllerObj[0]));
            currentAdapter.setEncryptionControllerPasswordConfigured( getJSONValueBoolean("encryptionControllerPasswordConfigured", controllerObj[0]));
            currentAdapter.setAllowPlainTextVolumes( getJSONValueBoolean("encryptionAllowPlainTextVolumes", controllerObj[0]));
            currentAdapter.setKeyManagamentModeConfigured( getJSONValueBoolean("encryptionLocalKeyManagementModeConfigured", controllerObj[0]));
            currentAdapter.setEncryptionMasterKeyConfigured( getJSONValueBoolean("encryptionMasterKeyConfigured", controllerObj[0]));
            currentAdapter.setEncryptionCryptoOfficerPasswordConfigured( getJSONValueBoolean("encryptionCryptoOfficerPasswordConfigured", controllerObj[0]));
            currentAdapter.setEncryptionUserPasswordConfigured( getJSONValueBoolean("encryptionUserPasswordConfigured", controllerObj[0]));

            // Login status is "Not Configured" without a crypto officer password, and "Not Logged
            // In" when no crypto sessions are kept.
            if (currentAdapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                if(Launch.getLaunch().getMaxCryptoSessionManagementList().size() >0){
                    for(MaxCryptoSessionManagement maxCryptoSessionManagement : Launch.getLaunch().getMaxCryptoSessionManagementList() ){
                        // A session belongs to this system when either the host name or the host
                        // address matches, ignoring case.
                        if(maxCryptoSessionManagement.getHostname().equalsIgnoreCase(raidSystem.getServerName()) || maxCryptoSessionManagement.getHostAddress().equalsIgnoreCase(raidSystem.getHostIP())){
                            // A status is copied only when both the controller ID and the
                            // controller WWN (compared ignoring case) match.
                            if(currentAdapter.getID() == maxCryptoSessionManagement.getControllerID() && currentAdapter.getControllerWWN().equalsIgnoreCase(maxCryptoSessionManagement.getControllerWWN())){
                                currentAdapter.setEncryptionLoginStatus(maxCryptoSessionManagement.getMaxCryptoLoginStatus());
                            }
                        }else {
                            currentAdapter.setEncryptionLoginStatus("Not Logged In");
                        }
                    }
                }else{
                    currentAdapter.setEncryptionLoginStatus( "Not Logged In");
                }
            }else{
                currentAdapter.setEncryptionLoginStatus( "Not Configured");
            }
            currentAdapter.setEncryptionRtcSramStatus( getJSONValueString("encryptionRtcSramStatus", controllerObj[0] ));
            currentAdapter.setEncryptionRemoteModeMasterKeyMismatch (getJSONValueBoolean("encryptionRemoteModeMasterKeyMismatch", controllerObj[0]));

            currentAdapter.setEncryptionMasterKeyResetInProgress (getJSONValueBoolean("encryptionMasterKeyResetInProgress", controllerObj[0]));
            currentAdapter.setEncryptionLocalKeyCacheEnabled (getJSONValueBoolean("encryptionLocalKeyCacheEnabled", controllerObj[0]));
            currentAdapter.setEncryptionFWLockedForUpdate (getJSONValueBoolean("encryptionFWLockedForUpdate", controllerObj[0]));
            currentAdapter.setEncryptionLocalKeyCacheSupported (getJSONValueBoolean("encryptionLocalKeyCacheSupported", controllerObj[0]));
            
            currentAdapter.setEncryptionControllerLocked (getJSONValueBoolean("encryptionControllerLocked", controllerObj[0]));
            currentAdapter.setEncryptionHasSuspendedControllerPassword (getJSONValueBoolean("encryptionHasSuspendedControllerPassword", controllerObj[0]));
            currentAdapter.setEncryptionControllerPasswordUnlockAttemptsRemaining (getJSONValueInt("encryptionControllerPasswordUnlockAttemptsRemaining", controllerObj[0]));
            currentAdapter.setEncryptionCryptoPasswordUnlockAttemptsRemaining (getJSONValueInt("encryptionCryptoPasswordUnlockAttemptsRemaining", controllerObj[0]));
            currentAdapter.setEncryptionUserPasswordUnlockAttemptsRemaining (getJSONValueInt("encryptionUserPasswordUnlockAttemptsRemaining", controllerObj[0]));
            currentAdapter.setEncryptionLDLockedMissingControllerPwd (getJSONValueBoolean("encryptionLDLockedMissingControllerPwd", controllerObj[0]));
            currentAdapter.setEncryptionPasswordRecoveryParametersSet( getJSONValueBoolean("encryptionPasswordRecoveryParametersSet", controllerObj[0]));

            currentAdapter.setEncryptionSSDSmartPathMixingSupported (getJSONValueBoolean("encryptionSSDSmartPathMixingSupported", controllerObj[0]));
            currentAdapter.setEncryptionSmartCacheMixingSupported (getJSONValueBoolean("encryptionSmartCacheMixingSupported", controllerObj[0]));
            currentAdapter.setEncryptionSkipControllerPwdEnabled (getJSONValueBoolean("encryptionSkipControllerPwdEnabled", controllerObj[0]));
            currentAdapter.setEnryptionToggleSettingValue( getJSONValueInt("encryptionToggleSettingValue", controllerObj[0]));
            currentAdapter.setEncryptionKeyManagementModeValue( getJSONValueInt("encryptionKeyManagementModeValue", controllerObj[0]));
            currentAdapter.setEncryptionPasswordRecoveryQuestion( getJSONValueString("encryptionPasswordRecoveryQuestion", controllerObj[0]));
            currentAdapter.setEncryptionMixedVolumesValue( getJSONValueInt("encryptionMixedVolumesSettingValue", controllerObj[0]));
            // Reads the same key as the encryptionFWLockedForUpdate setter above, so both adapter
            // fields receive the same value.
            currentAdapter.setLockFirmWare( getJSONValueBoolean("encryptionFWLockedForUpdate", controllerObj[0]));
            currentAdapter.setEncryptedLogicalDriveCount( getJSONValueInt("encryptedLogicalDriveCount", controllerObj[0]));
            currentAdapter.setEncryptedPhysicalDriveCount( getJSONValueInt("encryptedPhysicalDriveCount", controllerObj[0]));
            currentAdapter.setEncryptionCryptoLockoutSecondsRemaining( getJSONValueInt("encryptionCryptoLockoutSecondsRemaining", controllerObj[0]));
            currentAdapter.setEncryptionUserLockoutSecondsRemaining( getJSONValueInt("encryptionUserLockoutSecondsRemaining", controllerObj[0]));
            
            currentAdapter.setSanitizeLockSetting( getJSONValueInt("sanitizeLockSetting", controllerObj[0]));
            currentAdapter.setSanitizeLockSettingChanged( getJSONValueBoolean("sanitizeLockSettingChanged", controllerObj[0]));
            currentAdapter.setPendingSanitizeLockSetting( getJSONValueInt("pendingSanitizeLockSetting", controllerObj[0]));
            
            String maximumSafeFullStripeSize = getJSONValueString("maximumSafeFullStripeSize", controllerObj[0]);
            if (maximumSafeFullStripeSize != null){
                // A non-numeric value throws NumberFormatException here. The outer catch then ends
                // the whole controller parse, so nothing below is applied and no child objects are
                // parsed. The same applies to the other Integer.parseInt calls below.
                currentAdapter.setMaximumSafeFullStripeSizeInKB(Integer.parseInt(maximumSafeFullStripeSize));
            }
            currentAdapter.setMaxCacheUsedSize(getJSONValueLong("maxCacheUsedSize", controllerObj[0]));
            currentAdapter.setMaxCacheUnusedSize(getJSONValueLong("maxCacheUnusedSize", controllerObj[0]));
            
            currentAdapter.setInconsistencyRepairPolicy(getJSONValueBoolean("inconsistencyRepairPolicy", controllerObj[0]));
            currentAdapter.setConsistencyCheckInconsistencyNotification(getJSONValueBoolean("consistencyCheckInconsistencyNotification",controllerObj[0]));
            currentAdapter.setWriteCachePolicyForConfiguredDrives(getJSONValueInt("configuredDrivesWCPolicySetting",controllerObj[0]));
            currentAdapter.setWriteCachePolicyForUnconfiguredDrives(getJSONValueInt("unConfiguredDrivesWCPolicySetting",controllerObj[0]));
            currentAdapter.setWriteCachePolicyForHBADrives(getJSONValueInt("hbaDrivesWCPolicySetting",controllerObj[0]));

            // Survival mode and online firmware activation settings
            currentAdapter.setSurvivalModeConfigurable(getJSONValueBoolean("survivalModeConfigurable", controllerObj[0]));
            currentAdapter.setDriverSupportsOnlineFirmwareActivation(getJSONValueBoolean("isOFAEnabled", controllerObj[0]));
            currentAdapter.setOnlineFirmwareActivationStatus(getJSONValueInt("OFAStatus", controllerObj[0]));
            currentAdapter.setOnlineFirmwareActivationPercentage(getJSONValueInt("OFAPercentage", controllerObj[0]));
            currentAdapter.setOnlineFirmwareActivationDelayTimeRemaining(getJSONValueInt("OFADelayTimeRemaining", controllerObj[0]));
            currentAdapter.setNativeDataOfNVMe(getJSONValueBoolean("nativeDataOfNVMe", controllerObj[0]));
            currentAdapter.setNameSpaceCountOfNVMe(getJSONValueInt("nameSpaceCountOfNVMe", controllerObj[0]));
            
            // When the key is present but the string read is null, an error is logged and the
            // stripe size is left unset.
            if ( controllerObj[0].has("maxNVMeStripeSizeKB") ) {
                String maxNVMeStripeSizeKB = getJSONValueString("maxNVMeStripeSizeKB", controllerObj[0]);
                if (maxNVMeStripeSizeKB != null){
                    currentAdapter.setMaxNVMeStripeSizeKB(Integer.parseInt(maxNVMeStripeSizeKB));
                }
                else
                    LOGGER.error("getJSONValueString(\"maxNVMeStripeSizeKB\", jsonObjects[0]) returns null");
            }
            currentAdapter.setHostBusTypeVersion(getJSONValueInt("hostbustypeversion",controllerObj[0]));
            if ( currentAdapter.supports(261)){
                currentAdapter.setExpanderMinimumScanDuration(getJSONValueLong("expanderMinimumScanDuration", controllerObj[0]));
                currentAdapter.setExpanderScanTimeout(getJSONValueLong("expanderScanTimeout", controllerObj[0]));
            }
            currentAdapter.setPhysicalSlotInString(getJSONValueString("physicalSlotForSmart", controllerObj[0]));
            
            currentAdapter.setMinimumStripeSizeEnabled(getJSONValueBoolean("minimumStripeSizeEnabled", controllerObj[0]));
            String minimumRaid01StripeSize = getJSONValueString("minimumRaid01StripeSize", controllerObj[0]);
            if (minimumRaid01StripeSize != null){
                currentAdapter.setMinimumRaid01StripeSize(Integer.parseInt(minimumRaid01StripeSize));
            }
            String minimumRaidParityStripeSize = getJSONValueString("minimumRaidParityStripeSize", controllerObj[0]);
            if (minimumRaidParityStripeSize != null){
                currentAdapter.setMinimumRaidParityStripeSize(Integer.parseInt(minimumRaidParityStripeSize));
            }
            String maxRaid01StripeSize = getJSONValueString("maxRaid01StripeSize", controllerObj[0]);
            if (maxRaid01StripeSize != null){
                currentAdapter.setMaxRaid01StripeSize(Integer.parseInt(maxRaid01StripeSize));
            }
            String maxRaid5ParityStripeSize = getJSONValueString("maxRaid5ParityStripeSize", controllerObj[0]);
            if (maxRaid5ParityStripeSize != null){
                currentAdapter.setMaxRaid5ParityStripeSize(Integer.parseInt(maxRaid5ParityStripeSize));
            }
            String maxRaid6ParityStripeSize = getJSONValueString("maxRaid6ParityStripeSize", controllerObj[0]);
            if (maxRaid6ParityStripeSize != null){
                currentAdapter.setMaxRaid6ParityStripeSize(Integer.parseInt(maxRaid6ParityStripeSize));
            }
            
            if(currentAdapter.supports(259)){
                currentAdapter.setReadCacheSize(getJSONValueInt("readCacheSize",controllerObj[0]));
                currentAdapter.setWriteCacheSize(getJSONValueInt("writeCacheSize",controllerObj[0]));
                currentAdapter.setBatteryBackedCacheSize(getJSONValueInt("batteryBackedCacheSize",controllerObj[0]));
                currentAdapter.setNonBatteryBackedCacheSize(getJSONValueInt("nonBatteryBackedCacheSize",controllerObj[0]));
            }
            currentAdapter.setCacheMemoryNotFullyBatteryBacked(getJSONValueBoolean("isCacheMemoryNotFullyBatteryBacked",controllerObj[0]));
            currentAdapter.setCacheRatioMaxWritePercentage(getJSONValueInt("cacheRatioMaxWritePercentage",controllerObj[0]));
            
            currentAdapter.setRebootReasonSupport(getJSONValueBoolean("rebootReasonSupport", controllerObj[0]));
            currentAdapter.setColdBootRequired(getJSONValueBoolean("coldBootRequired", controllerObj[0]));
            currentAdapter.setRebootStatus(getJSONValueString("rebootStatus", controllerObj[0]));
            
            currentAdapter.setNvmeDriveCongigurationChangedRebootReason(false);
            // The flag is set only for the exact reboot status text "NVMe drive configuration
            // changed", in any case. Any other or missing status leaves it false.
            if ( currentAdapter.getRebootStatus() != null && 
                    currentAdapter.getRebootStatus().equalsIgnoreCase("NVMe drive configuration changed")){
                currentAdapter.setNvmeDriveCongigurationChangedRebootReason(true); 
            }
            currentAdapter.setManufacturingModel(getJSONValueString("manufacturingModel", controllerObj[0]));
            currentAdapter.setManufacturingCardSKU(getJSONValueString("manufacturingCardSKU", controllerObj[0]));
            
            currentAdapter.setSystemVendorID(getJSONValueInt("systemVendorID", controllerObj[0]));
            currentAdapter.setSystemDeviceID(getJSONValueInt("systemDeviceID", controllerObj[0]));
            currentAdapter.setSubSystemVendorID(getJSONValueInt("subSystemVendorID", controllerObj[0]));
            currentAdapter.setSubSystemDeviceID(getJSONValueInt("subSystemDeviceID", controllerObj[0]));
            
            // Without feature 270, the transformation cache size is zeroed unless the cache status
            // is 0, 1 or 4.
            if ( !currentAdapter.supports(270) && (
                    (currentAdapter.getCacheStatus() != 4) &&
                    (currentAdapter.getCacheStatus() != 0) &&
                    (currentAdapter.getCacheStatus() != 1) )){
                currentAdapter.setTransformationCacheSize(0);
            }
            
            currentAdapter.setControllerSEDEncryption(getJSONValueBoolean("controllerSEDEncryption", controllerObj[0]));
            currentAdapter.setControllerSEDEncryptionMode(getJSONValueInt("controllerSEDEncryptionMode", controllerObj[0]));
            currentAdapter.setControllerSEDEncryptionStatus(getJSONValueString("controllerSEDEncryptionStatus", controllerObj[0]));
            currentAdapter.setControllerSEDEncryptionOperationalStatus(getJSONValueInt("controllerSEDEncryptionOperationalStatus", controllerObj[0]));
            currentAdapter.setControllerSEDEncryptionMasterKeyIdentifier(getJSONValueString("controllerSEDEncryptionMasterKeyIdentifier", controllerObj[0]));

            currentAdapter.setControllerPasswordStatusSEDEncryption(getJSONValueBoolean("adapterPasswordStatusSEDEncryption", controllerObj[0]));
            currentAdapter.setControllerPasswordAttemptsLeftSEDEncryption(getJSONValueInt("adapterPasswordAttemptsLeftSEDEncryption", controllerObj[0]));
            currentAdapter.setControllerPasswordCountDownTimerSEDEncryption(getJSONValueInt("adapterPasswordCountDownTimerSEDEncryption", controllerObj[0]));

            currentAdapter.setHardwareMinorRevision(getJSONValueString("hardwareMinorRevision", controllerObj[0]));
            currentAdapter.setActiveMaximumReadRequestSize(getJSONValueInt("activeControllerMRRSize", controllerObj[0]));
            currentAdapter.setPendingMaximumReadRequestSize(getJSONValueInt("pendingControllerMRRSize", controllerObj[0]));
            currentAdapter.setMaximumPayloadSize(getJSONValueInt("controllerMaximumPayloadSize", controllerObj[0]));
            currentAdapter.setCurrentKeyCacheRetryAttempts(getJSONValueInt("currentKeyCacheRetryAttempts", controllerObj[0]));
            currentAdapter.setCurrentKeyCacheRetryInterval(getJSONValueInt("currentKeyCacheRetryInterval", controllerObj[0]));
            currentAdapter.setEncryptionPersistentKeyCacheEnabled(getJSONValueBoolean("encryptionPersistentKeyCacheEnabled", controllerObj[0]));
            currentAdapter.setFailedControllerLockupCode(getJSONValueString("failedControllerLockupCode", controllerObj[0]));

            // Each setting below is read only when the adapter reports the matching feature
            // number.
            if(currentAdapter.supports(274))
                currentAdapter.setPersistentEventLogPolicy(getJSONValueInt("persistentEventLogPolicy", controllerObj[0]));
            
            if( currentAdapter.supports(279))
                currentAdapter.setUefiHealthReportingMode(getJSONValueInt("uefiHealthReportingMode", controllerObj[0]));
            
            //CpldVersionLoaded
            if (controllerObj[0].containsKey("cpldVersionLoaded"))
                currentAdapter.setCpldVersionLoaded(getJSONValueString("cpldVersionLoaded", controllerObj[0]));
            else
                currentAdapter.setCpldVersionLoaded("Not Available");
            
            //seepromVersionLoaded
            if (controllerObj[0].containsKey("seepromVersionLoaded"))
                currentAdapter.setSeepromVersionLoaded(getJSONValueString("seepromVersionLoaded", controllerObj[0]));
            else
                currentAdapter.setSeepromVersionLoaded("Not Available");

            // Controller NAND Information
            if (currentAdapter.supports(290))
                currentAdapter.setNANDFlashType(getJSONValueString("controllerNANDInformation", controllerObj[0]));
            else
                currentAdapter.setNANDFlashType("Not Supported");

            //Controller NOR Information
            if (currentAdapter.supports(291))
                currentAdapter.setNORFlashType(getJSONValueString("controllerNORInformation", controllerObj[0]));
            else
                currentAdapter.setNORFlashType("Not Supported");

            currentAdapter.setDefaultMaximumPhylinkRate(getJSONValueInt("defaultMaximumPhylinkRate", controllerObj[0]));
            currentAdapter.setDefaultInternalPortPCIeRateLimit(getJSONValueInt("defaultInternalPortPCIeRateLimit", controllerObj[0]));
            currentAdapter.setDefaultExternalPortPCIeRateLimit(getJSONValueInt("defaultExternalPortPCIeRateLimit", controllerObj[0]));
            
            // The SPDM properties are read only with feature 282. Slot status also requires
            // feature 283.
            if(currentAdapter.supports(282)){
                currentAdapter.setSpdmVersion(getJSONValueString("spdmVersion", controllerObj[0]));
                currentAdapter.setSpdmEndpointID(getJSONValueString("spdmEndPointID", controllerObj[0]));
                
                // Each SPDM capability starts false and becomes true only for a value above 0. A
                // zero or negative value leaves it false.
                int capabilitiesCacheNegotiatedState = getJSONValueInt("capabilitiesCacheNegotiatedState", controllerObj[0]);
                currentAdapter.setSpdmCapabilitiesCacheNegotiatedState(false);
                if(capabilitiesCacheNegotiatedState > 0)
                    currentAdapter.setSpdmCapabilitiesCacheNegotiatedState(true);

                int capabilitiesDigestsAndCertificate = getJSONValueInt("capabilitiesDigestsAndCertificate", controllerObj[0]);
                currentAdapter.setSpdmCapabilitiesDigestsAndCertificate(false);
                if(capabilitiesDigestsAndCertificate > 0)
                    currentAdapter.setSpdmCapabilitiesDigestsAndCertificate(true);

                int capabilitieSupportChallenges = getJSONValueInt("capabilitieSupportChallenges", controllerObj[0]);
                currentAdapter.setSpdmCapabilitieSupportChallenges(false);
                if(capabilitieSupportChallenges > 0)
                    currentAdapter.setSpdmCapabilitieSupportChallenges(true);

                int measuresSupportFresh = getJSONValueInt("measuresSupportFresh", controllerObj[0]);
                currentAdapter.setSpdmMeasuresSupportFresh(false);
                if(measuresSupportFresh > 0)
                    currentAdapter.setSpdmMeasuresSupportFresh(true);

                int measuresSupportWithSignature = getJSONValueInt("measuresSupportWithSignature", controllerObj[0]);
                currentAdapter.setSpdmMeasuresSupportWithSignature(false);
                if(measuresSupportWithSignature > 0)
                    currentAdapter.setSpdmMeasuresSupportWithSignature(true);

                int measuresSupportWithoutSignature = getJSONValueInt("measuresSupportWithoutSignature", controllerObj[0]);
                currentAdapter.setSpdmMeasuresSupportWithoutSignature(false);
                if(measuresSupportWithoutSignature > 0)
                    currentAdapter.setSpdmMeasuresSupportWithoutSignature(true);

                int supportpreSharedKeyDerivedKey = getJSONValueInt("supportpreSharedKeyDerivedKey", controllerObj[0]);
                currentAdapter.setSpdmSupportpreSharedKeyDerivedKey(false);
                if(supportpreSharedKeyDerivedKey > 0)
                    currentAdapter.setSpdmSupportpreSharedKeyDerivedKey(true);

                int supportPreSharedKeySingleKey = getJSONValueInt("supportPreSharedKeySingleKey", controllerObj[0]);
                currentAdapter.setSpdmSupportPreSharedKeySingleKey(false);
                if(supportPreSharedKeySingleKey > 0)
                    currentAdapter.setSpdmSupportPreSharedKeySingleKey(true);

                currentAdapter.setSpdmAuthorityKeyIdentifier(getJSONValueString("spdmAuthorityKeyIdentifier",controllerObj[0]));
                currentAdapter.setSpdmCryptoTimeoutExponent(getJSONValueInt("spdmCryptotimeoutExponent",controllerObj[0]));

                // Slot status entries are "slot:status" pairs separated by ';'
                if(currentAdapter.supports(283)) {
                    currentAdapter.setSpdmSlotStatus(getJSONValueString("spdmSlotStatus", controllerObj[0]));
                if (currentAdapter.getSpdmSlotStatus() != null) {
                    	// Splits the slot status string on ';' into one entry per slot. Each entry
                    	// is then recorded in the slot status map and in either the available list
                    	// or the valid-and-sealed list, keyed by the localized "infoEnclSlot" text
                    	// for that slot number.
                    	String spdmSlotStatusSplit[] = currentAdapter.getSpdmSlotStatus().split(";");
                    for (String eachSlotStatus : spdmSlotStatusSplit) {
                        	String eachSlotStatusSplit[] = eachSlotStatus.split(":");
                        // Each entry has the form "slot:status". For "3:0;4:1", slot 3 maps to
                        // "Valid and Sealed" and slot 4 to "Available". Any status other than 0
                        // counts as "Available". The status part goes through Integer.valueOf, so
                        // a non-numeric status throws NumberFormatException and ends the
                        // controller parse at the outer catch.
                        String status = Integer.valueOf(eachSlotStatusSplit[1]) == 0 ? "Valid and Sealed" : "Available";
                        Object[] args = { eachSlotStatusSplit[0] };

                        currentAdapter.getSpdmSlotStatusMap().put(JCRMUtil.nls("infoEnclSlot", args), status);

                        if (status.equalsIgnoreCase("Available") && currentAdapter.getSpdmAvailableSlotStatusList().add(JCRMUtil.nls("infoEnclSlot", args))){
                            LOGGER.trace("Added the element");
                        }
                        if (status.equalsIgnoreCase("Valid and Sealed") && currentAdapter.getSpdmValidAndSealedSlotStatusList().add(JCRMUtil.nls("infoEnclSlot", args))){
                            LOGGER.trace("Added the element");
                        }
                    }
                }
            }
            }

            // Uses contoller directly, which is the same object as controllerObj[0].
            if(currentAdapter.supports(288)){
                currentAdapter.setSpindownSpares(getJSONValueBoolean("spinDownSparesPolicy",contoller)); 
            }

            currentAdapter.setControllerNeedsToBeFlashedOnce(getJSONValueBoolean("controllerNeedsToBeFlashedOnce",controllerObj[0]));

            currentAdapter.setMaxPhysicalDriveCountSupported(getJSONValueInt("maxPhysicalDriveCountSupported",controllerObj[0]));

            if( simulated){
                LOGGER.info("Setting the adapter as simulated");
                currentAdapter.setSimulated();
            }

            // parse the physical slot and pcieNVMe support for controller
            if ( currentAdapter.supports(259))
            {
                // The PCIe NVMe data is parsed from the raw controller object, and only with
                // feature 259.
                parsePCIeNVMeDriveManagement(contoller);
            }

            // Each child section is looked up with has() first, because getJSONArray throws
            // JSONException for a missing key. An element that is not an object also throws, which
            // ends the parse at the outer catch.
            if ( controllerObj[0].has("SASConnector") )
            {
                JSONArray sasConnectors = controllerObj[0].getJSONArray("SASConnector");
                for(int i = 0; i < sasConnectors.length(); i++)
                {
                    JSONObject sasConnectorObj = sasConnectors.getJSONObject(i);
                    parseSasConnector(sasConnectorObj);
                    // Clears the current SAS connector after each item, so the next item starts
                    // without one.
                    currentSASConnector = null;
                }
            }
            if(controllerObj[0].has("Channel")){
                    JSONArray channels = controllerObj[0].getJSONArray("Channel");
                    for(int i = 0; i< channels.length();i++){
                        JSONObject channelObj = channels.getJSONObject(i);
                        parseChannel(channelObj);
                        // Clears the current channel after each item, so the next item starts
                        // without one.
                        currentChannel = null;
                    }
            }
            if(controllerObj[0].has("LogicalDrive")){
                JSONArray logicalDevices = controllerObj[0].getJSONArray("LogicalDrive");
                for(int i = 0; i< logicalDevices.length();i++){
                        JSONObject logicalDeviceObj = logicalDevices.getJSONObject(i);
                        parseLogicalDevice(logicalDeviceObj);
                        // The logical drive checks and device type run only when
                        // parseLogicalDevice left a current drive. The field is cleared afterwards
                        // so the next item starts fresh.
                        if(currentBasicLogicalDrive != null){
                            currentBasicLogicalDrive.checkSMRWithPMR();
                            currentBasicLogicalDrive.setDeviceType();
                            currentBasicLogicalDrive = null;
                        }
                }
            }

            if ( controllerObj[0].has("TemperatureSensor") )
            {
                JSONArray temperatureSensors = controllerObj[0].getJSONArray("TemperatureSensor");
                for(int i = 0; i< temperatureSensors.length();i++){
                    JSONObject temperatureSensorObj = temperatureSensors.getJSONObject(i);
                    parseTemperatureSensor(temperatureSensorObj);
                }
            }

            if ( controllerObj[0].has("Array") )
            {
                JSONArray arrays = controllerObj[0].getJSONArray("Array");
                for(int i = 0; i< arrays.length();i++){
                    JSONObject arrayObj = arrays.getJSONObject(i);
                    parseArray(arrayObj);
                }
            }

            if( controllerObj[0].has("SASPhy"))
            {
                JSONArray sasPhys = controllerObj[0].getJSONArray("SASPhy");
                for(int i = 0;i<sasPhys.length(); i++)
                {
                    JSONObject sasPhyObj = sasPhys.getJSONObject((i));
                    SASPhy        phy    = parseSasPhy(sasPhyObj);
                    // A null phy is skipped rather than added.
                    if ( phy != null && currentAdapter !=null)
                        currentAdapter.addPhy(phy);

                }
            }
            
            if( controllerObj[0].has("DeviceAlerts"))
            {
                JSONArray deviceAlerts = controllerObj[0].getJSONArray("DeviceAlerts");
                // The alert count is set from the array length before any alert is parsed, so it
                // counts entries, not successfully parsed alerts.
                currentAdapter.setDeviceAlertCount(deviceAlerts.length());
                for(int i = 0;i<deviceAlerts.length(); i++)
                {
                    JSONObject deviceAlertObj = deviceAlerts.getJSONObject((i));
                    parseDeviceAlerts(deviceAlertObj,currentAdapter);
                    currentDeviceAlerts = null;
                }
            }
     
            // optJSONArray returns the given default, null, when the key is missing, so no has()
            // check is needed here.
            JSONArray enclosures = controllerObj[0].optJSONArray("EnclosureDevice", null);
            if ( enclosures != null )
            {
                for(int i = 0; i< enclosures.length();i++){
                    JSONObject enclosureObj = enclosures.getJSONObject(i);
                    parseSesEnclosureDevice(enclosureObj);
                    // Both the enclosure and the device cursor are cleared after each enclosure,
                    // so nothing leaks into the next one.
                    currentEnclosure = null;
                    currentDevice  = null;
                }
            }

            
        } catch (JSONException | NumberFormatException e) {
            // Only JSONException and NumberFormatException are caught; any other exception leaves
            // the method. On either caught exception, currentAdapter may already hold a partly
            // filled adapter, and the sections after the failing point are not parsed.
            LOGGER.error("Exception occured while parsing Controller object: " + e );
        }     
    }

}
