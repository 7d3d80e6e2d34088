/*
 * Builds the URLs of web help pages for the management UI by joining a fixed help-host prefix, a
 * shared "complete base" path segment and a topic id. When the class loads, the static block calls
 * initializeHelpBaseURL, which fetches a help page, keeps only the lines that carry version text,
 * and may rewrite the shared base with the highest version number found by getGreaterVersion. It
 * then fills the shared dialog-key-to-topic-id table. Each instance derives its own base from the
 * node selected in the tree bean (getHelpURLBasedOnControllerFamily) and composes the general,
 * context and certificate help URLs from it, keeping a per-instance map of context URLs.
 */
package com.bratavik.maxview.help;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.SerializablePermission;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HelpBean {
    /**
     * Shared logger; null-argument cases below log at trace level and then return early, store
     * null, or keep going, depending on the method.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * Default topic id; the same literal is also written inline in setContextHelpURL,
     * setContextHelpURLForSmart and setHelpURL, so a change here must be repeated there.
     */
    private static final String DEFAULT_ID = "GUID-35C4E226-D137-4BAD-8886-606AF183D52E";
    /**
     * Static table shared by every instance, mapping dialog or wizard-step keys to topic ids; it
     * is filled once in the static block and exposed only as a copy by getHelpIdMap.
     */
    private static HashMap<String, String> helpIdMap = new HashMap<>();
    /**
     * Help-host prefix; the methods below repeat this literal inline instead of referring to the
     * constant.
     */
    private static final String HELP_BASE_URL = "https://help.example/oxy/";
    /**
     * Path segment appended after the prefix; it is static, so all instances see the value set at
     * class load or later by setCompleteHelpBaseURL.
     */
    private static String completeHelpBaseURL;
    /**
     * Serializes the write to completeHelpBaseURL in initializeHelpBaseURL.
     */
    private static final Lock LOCK = new ReentrantLock();
    /**
     * Stays at the blank-page placeholder only until the constructor runs setHelpURL.
     */
    private String helpURL = "about:blank";
    private String contextHelpURL = "about:blank";
    /**
     * Per-instance base URL; the constructor and getHelpURLBasedOnControllerFamily both assign
     * prefix plus completeHelpBaseURL.
     */
    private String helpURLBase = "";
    /**
     * Stays empty until getHelpURLBaseForSmart or setHelpURLBaseSmart assigns it.
     */
    private String helpURLBaseSmart = "";
    private String certificateContextHelpURL = "about:blank";
    /**
     * Per-instance cache of context help URLs keyed like helpIdMap, filled by addContextHelpURLMap
     * and cleared by clearContextHelpURLMap.
     */
    private Map<String, String> contextHelpURLMap = new HashMap<>();

    static {
        // Runs before any table entry is added, so completeHelpBaseURL holds at least its default
        // segment before any instance is constructed; this makes a network request while the class
        // loads, limited by the ten-second connect and read timeouts set in initializeHelpBaseURL.
        String inihelpUrl = initializeHelpBaseURL();
        if (null == inihelpUrl) {
            LOGGER.trace("inihelpUrl is null");
        }
        // Literal keys are used as written; HashMap.put replaces an earlier value, so a repeated
        // key keeps only its last topic id.
        helpIdMap.put("AddSystemDialog", "GUID-D0D6CEB7-1B5F-46DF-A1D9-7336E245F0A1");
        helpIdMap.put("AddNewSystemDialog", "GUID-82199966-F333-4078-A1BB-F3C07F3B3946");
        helpIdMap.put("DeleteSystemDialog", "GUID-41BB5819-4399-42D0-93AA-5F41C47B62D7");
        helpIdMap.put("contextHelpKeyNotificationDialogAgentTab-System", "GUID-B5972407-D0E6-4B63-96C4-87F439FB11F7");
        // These keys come from the message bundle, so the actual map key is the bundle's resolved
        // text; if two bundle entries resolve to the same text, the later put wins.
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogAgentTab"),
                "GUID-C0AB93CF-2473-4811-9D54-173DBCA02939");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogSmtpTab"),
                "GUID-97C20308-F0BA-4FC6-BBF8-3C0283F8A274");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogEmailTab"),
                "GUID-5E6E26B4-61BC-4476-A8AC-49730FB48147");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyNotificationDialogWebTab"),
                "GUID-6644D1D1-63F2-4E09-84D1-57027E24AAF9");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("standAloneModeSystemSettingGeneralTabContextHelp"),
                "GUID-E739A3B8-0C45-41FB-979C-58EE5F1670A9");
        helpIdMap.put("AddEmailDialog", "GUID-5E6E26B4-61BC-4476-A8AC-49730FB48147");
        helpIdMap.put("ModifyEmailDialog", "GUID-97C20308-F0BA-4FC6-BBF8-3C0283F8A274");
        helpIdMap.put("SaveArchieveDialog", "GUID-EEDAE543-79DC-4EBE-A647-43832F2A05FF");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogGeneralTab"),
                "GUID-F72F25BD-33BF-4E85-9B91-6A522CA8BD38");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogDataProtectTab"),
                "GUID-D578050A-8AA0-4DA1-A31E-35678AF75186");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogPowerMngtTab"),
                "GUID-4C5B7EA6-6BB2-4E23-9D84-63FF8F0E3E49");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogConnectorTab"),
                "GUID-BBC463B0-2624-4C73-B11E-AB010F093820");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogBackplaneTab"),
                "GUID-30E4B751-FD87-4556-AFE2-5E1FDA7F4EEE");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogSmartGeneralTab"),
                "GUID-61B6C868-F529-4E41-B8CA-CF37FA758F2A");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogSmartDataProtectTab"),
                "GUID-D578050A-8AA0-4DA1-A31E-35678AF75186");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogPerformanceTab"),
                "GUID-AB5B78A8-1986-4879-A6B1-C1E0EC62B242");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogCacheTab"),
                "GUID-BCD391AD-23C9-4B2C-A129-A3472127B994");
        helpIdMap.put("SaveConfDialog", "GUID-67BC2CB1-9772-4098-806F-46FBEA01DE82");
        helpIdMap.put("RestoreConfDialog", "GUID-776BCF1B-246D-4799-AD4C-4706424A170A");
        helpIdMap.put("RescanDialog", "GUID-B727B579-40FC-49E8-859C-398821735629");
        helpIdMap.put("RescanDialog-Smart", "GUID-B727B579-40FC-49E8-859C-398821735629");
        helpIdMap.put("ClearConfDialog", "GUID-5EECD79D-1AEB-45D8-8C03-163CDB4E4F33");
        helpIdMap.put("contextHelpKeyMaxCryptoManageConfigDialogSmartMaxCrypto",
                "GUID-858BEE1D-1B1C-4D9B-B849-854CBFDC84C4");
        // Some entries map to short numeric strings rather than GUID-form ids; callers join either
        // form to the base in the same way.
        helpIdMap.put("DisableMaxCache", "10047");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyLogicalSetPropertiesDialogGeneralTab"),
                "GUID-20E15BED-C37A-4DC5-B0E3-C564690B5B17");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyLogicalSetPropertiesDialogSmartGeneralTab"),
                "GUID-099F907A-5B5C-4B71-B51D-1E22B21C2F45");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyLogicalSetPropertiesDialogPowerTab"), "10018");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyLogicalSetPropertiesDialogMaxCacheTab"),
                "10019");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogSmartPowerMngtTab"),
                "GUID-4C5B7EA6-6BB2-4E23-9D84-63FF8F0E3E49");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("verifyLD"), "10024");
        helpIdMap.put("LocateVDDialog", "GUID-6FD8E48F-274D-4C32-9096-7B4372E2D9D8");
        helpIdMap.put("DeleteVDDialog", "GUID-8AB2A66F-7C39-4D24-9DDB-7C4B79AC1F0D");
        helpIdMap.put("EraseVDDialog", "GUID-0BC0E180-AC52-4553-AEC5-B20C13269738");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyPhysicalDeviceSetPropertiesDialogGeneralTab"),
                "10033");
        helpIdMap.put("ForceOfflineDialog", "GUID-BF9B077A-156E-49F1-B642-FAB4BFF6FA85");
        helpIdMap.put("UnAssignSpareDialog", "10039");
        helpIdMap.put("UnAssignDedicatedSpareDialog", "10039");
        helpIdMap.put("InitPDDialog", "GUID-E85D7B3C-8645-4A3A-BB80-38F73F9F3EC7");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("verifyPD"), "10041");
        helpIdMap.put("SecureErasePDDialog", "GUID-5D3F2D5A-583A-4D42-9A44-388D664075BD");
        helpIdMap.put("SecureErasePDDialog-Smart", "GUID-5D3F2D5A-583A-4D42-9A44-388D664075BD");
        helpIdMap.put("LocatePDDialog", "GUID-B46E7AC8-AE1E-4CE5-AA86-96A37EEC8AB4");
        helpIdMap.put("LocatePDDialog-Smart", "GUID-B46E7AC8-AE1E-4CE5-AA86-96A37EEC8AB4");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyMaxCacheSetPropertiesDialogGeneralTab"),
                "10044");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyMaxCacheSetPropertiesDialogSmartGeneralTab"),
                "GUID-20E15BED-C37A-4DC5-B0E3-C564690B5B17");
        helpIdMap.put("LocateMaxCacheDialog", "GUID-9D8C66F5-8263-4A5C-86A1-56792D401D78");
        helpIdMap.put("VerifyMaxCache", "10048");
        helpIdMap.put("DeleteMaxCacheDialog", "GUID-53BE4F40-A899-488D-AA34-2A61F8320EC9");
        helpIdMap.put("DisableWriteCacheDialog", "10047");
        // Wizard keys end in a step index, for example "createVD-2" for step 2; steps with no
        // entry return null from getHelpId.
        helpIdMap.put("createVD-0", "GUID-9B966A92-4BFE-4A5B-A4CF-273A560FF472");
        helpIdMap.put("createVD-1", "10029");
        helpIdMap.put("createVD-2", "10030");
        helpIdMap.put("createVD-3", "10031");
        helpIdMap.put("createVD-4", "10032");
        helpIdMap.put("assignSp-0", "GUID-15C8FD7E-17B4-4F7F-83F8-EF66B61AD097");
        helpIdMap.put("assignSp-1", "GUID-15C8FD7E-17B4-4F7F-83F8-EF66B61AD097");
        helpIdMap.put("assignSp-2", "GUID-15C8FD7E-17B4-4F7F-83F8-EF66B61AD097");
        helpIdMap.put("fwUpdate-0", "GUID-52191570-C53B-46D0-8C1C-9972D378400C");
        helpIdMap.put("fwUpdate-1", "GUID-1D0813FA-DF1E-4483-8336-FE49EE0A8B63");
        helpIdMap.put("fwUpdate-2", "GUID-1D0813FA-DF1E-4483-8336-FE49EE0A8B63");
        helpIdMap.put("fwUpdate-3", "GUID-1D0813FA-DF1E-4483-8336-FE49EE0A8B63");
        helpIdMap.put("fwUpdate-4", "GUID-ACE1E743-3A10-43CB-BA17-39677321BEA8");
        helpIdMap.put("fwUpdate-5", "GUID-ACE1E743-3A10-43CB-BA17-39677321BEA8");
        helpIdMap.put("fwUpdate-6", "GUID-ACE1E743-3A10-43CB-BA17-39677321BEA8");
        // "-Smart" variants repeat the plain wizard keys so each wizard can look up its own step
        // ids; many share one topic id across all steps.
        helpIdMap.put("fwUpdate-Smart-0", "GUID-52191570-C53B-46D0-8C1C-9972D378400C");
        helpIdMap.put("fwUpdate-Smart-1", "GUID-1D0813FA-DF1E-4483-8336-FE49EE0A8B63");
        helpIdMap.put("fwUpdate-Smart-2", "GUID-1D0813FA-DF1E-4483-8336-FE49EE0A8B63");
        helpIdMap.put("fwUpdate-Smart-3", "GUID-1D0813FA-DF1E-4483-8336-FE49EE0A8B63");
        helpIdMap.put("fwUpdate-Smart-4", "GUID-ACE1E743-3A10-43CB-BA17-39677321BEA8");
        helpIdMap.put("fwUpdate-Smart-5", "GUID-ACE1E743-3A10-43CB-BA17-39677321BEA8");
        helpIdMap.put("fwUpdate-Smart-6", "GUID-ACE1E743-3A10-43CB-BA17-39677321BEA8");
        helpIdMap.put("fwUpdate-Smart-Enclosure-0", "GUID-403DD1C3-B063-451B-825F-F89915FC20D6");
        helpIdMap.put("fwUpdate-Smart-Enclosure-1", "GUID-403DD1C3-B063-451B-825F-F89915FC20D6");
        helpIdMap.put("fwUpdate-Smart-Enclosure-2", "GUID-403DD1C3-B063-451B-825F-F89915FC20D6");
        helpIdMap.put("fwUpdate-Smart-Backplane-0", "GUID-47CEA5D3-25BA-41EC-8775-68A63DD84F91");
        helpIdMap.put("fwUpdate-Smart-Backplane-1", "GUID-47CEA5D3-25BA-41EC-8775-68A63DD84F91");
        helpIdMap.put("fwUpdate-Smart-Backplane-2", "GUID-47CEA5D3-25BA-41EC-8775-68A63DD84F91");
        helpIdMap.put("expandVD-0", "GUID-DC3D6AC2-A505-4495-BCCE-C0AD9324DC94");
        helpIdMap.put("expandVD-1", "GUID-DC3D6AC2-A505-4495-BCCE-C0AD9324DC94");
        helpIdMap.put("expandVD-2", "GUID-DC3D6AC2-A505-4495-BCCE-C0AD9324DC94");
        helpIdMap.put("expandVD-3", "GUID-DC3D6AC2-A505-4495-BCCE-C0AD9324DC94");
        helpIdMap.put("createmaxcache-0", "10049");
        helpIdMap.put("createmaxcache-1", "10050");
        helpIdMap.put("createmaxcache-2", "10051");
        helpIdMap.put("createmaxcache-3", "10052");
        helpIdMap.put("createmaxcache2", "10059");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyVirtualPoolSetPropDlg"), "10060");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyVirtualPoolDeleteDlg"), "10061");
        helpIdMap.put("createvirtualpool-0", "10062");
        helpIdMap.put("createvirtualpool-1", "10063");
        helpIdMap.put("createvirtualpool-2", "10064");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyVirtualVolumeSetPropDlg"), "10065");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyVirtuaVolumeDeleteDlg"), "10067");
        helpIdMap.put("createvirtualvolume-0", "10068");
        helpIdMap.put("createvirtualvolume-1", "10069");
        helpIdMap.put("createvirtualvolume-2", "10070");
        helpIdMap.put("createvirtualvolume-3", "10071");
        helpIdMap.put("createvirtualvolume-4", "10072");
        helpIdMap.put("initPD-0", "GUID-78E8ACEF-2E74-4710-88B8-8C61AD79C9F7");
        helpIdMap.put("initPD-1", "GUID-78E8ACEF-2E74-4710-88B8-8C61AD79C9F7");
        helpIdMap.put("initPD-2", "GUID-78E8ACEF-2E74-4710-88B8-8C61AD79C9F7");
        helpIdMap.put("deleteAllLogicalDevices", "10076");
        helpIdMap.put("forceOnlineLogicalDevice", "GUID-D54FA225-2A3D-4561-A62F-7F1C1D571B93");
        helpIdMap.put("silenceAlarm", "10078");
        helpIdMap.put("eventDialog", "GUID-B4B1D6EE-8224-4595-B68D-DD528BD500E0");
        helpIdMap.put("modifyTaskDialog", "10080");
        helpIdMap.put("scheduleTask", "10081");
        helpIdMap.put("taskLog", "GUID-54BDC3D5-FD3A-4C33-9FB6-DA2EA3191B7F");
        helpIdMap.put("createVD-Smart-0", "GUID-9B966A92-4BFE-4A5B-A4CF-273A560FF472");
        helpIdMap.put("createVD-Smart-1", "GUID-CCB95B72-537B-4E51-8812-1D683A31414D");
        helpIdMap.put("createVD-Smart-2", "GUID-1447CEFA-4296-4E65-B46C-C841045C5714");
        helpIdMap.put("createVD-Smart-3", "GUID-1447CEFA-4296-4E65-B46C-C841045C5714");
        helpIdMap.put("createVD-Smart-4", "GUID-1447CEFA-4296-4E65-B46C-C841045C5714");
        helpIdMap.put("createVD-Smart-5", "GUID-1447CEFA-4296-4E65-B46C-C841045C5714");
        helpIdMap.put("createmaxcache-Smart-1", "GUID-63496E19-F6A2-4993-BD08-6A405ADD6608");
        helpIdMap.put("createmaxcache-Smart-2", "GUID-63496E19-F6A2-4993-BD08-6A405ADD6608");
        helpIdMap.put("createmaxcache-Smart-3", "GUID-63496E19-F6A2-4993-BD08-6A405ADD6608");
        helpIdMap.put("createmaxcache-Smart-4", "GUID-63496E19-F6A2-4993-BD08-6A405ADD6608");
        helpIdMap.put("createmaxcache-Smart-5", "GUID-63496E19-F6A2-4993-BD08-6A405ADD6608");
        helpIdMap.put("assignSp-Smart-0", "GUID-15C8FD7E-17B4-4F7F-83F8-EF66B61AD097");
        helpIdMap.put("assignSp-Smart-1", "GUID-15C8FD7E-17B4-4F7F-83F8-EF66B61AD097");
        helpIdMap.put("assignSp-Smart-2", "GUID-15C8FD7E-17B4-4F7F-83F8-EF66B61AD097");
        helpIdMap.put("assignSp-Smart-3", "GUID-15C8FD7E-17B4-4F7F-83F8-EF66B61AD097");
        helpIdMap.put("autoReplaceAssignSp-Smart-0", "GUID-FBAE3544-95EF-4EB2-86F2-1B7FB1DCA1C1");
        helpIdMap.put("autoReplaceAssignSp-Smart-1", "GUID-FBAE3544-95EF-4EB2-86F2-1B7FB1DCA1C1");
        helpIdMap.put("autoReplaceAssignSp-Smart-2", "GUID-FBAE3544-95EF-4EB2-86F2-1B7FB1DCA1C1");
        helpIdMap.put("autoReplaceAssignSp-Smart-3", "GUID-FBAE3544-95EF-4EB2-86F2-1B7FB1DCA1C1");
        helpIdMap.put("unassignSp-Smart-0", "GUID-99FBEDB6-5054-4013-980D-5F1F31E81C1E");
        helpIdMap.put("unassignSp-Smart-1", "GUID-99FBEDB6-5054-4013-980D-5F1F31E81C1E");
        helpIdMap.put("unassignSp-Smart-2", "GUID-99FBEDB6-5054-4013-980D-5F1F31E81C1E");
        helpIdMap.put("unassignSp-Smart-3", "GUID-99FBEDB6-5054-4013-980D-5F1F31E81C1E");
        helpIdMap.put("addDrive-Smart-1", "GUID-B7F61D35-BDFD-4E03-8BFF-0DE6CC61962C");
        helpIdMap.put("modifyArray-Smart-1", "GUID-B7F61D35-BDFD-4E03-8BFF-0DE6CC61962C");
        helpIdMap.put("changeDriveType-Smart-1", "GUID-FC3B5A22-2723-4CC0-B4A1-1DBE67680469");
        helpIdMap.put("moveVD-Smart-0", "GUID-193102FE-0634-4250-80B7-9A76A741E5AA");
        helpIdMap.put("moveVD-Smart-3", "GUID-193102FE-0634-4250-80B7-9A76A741E5AA");
        helpIdMap.put("moveVD-Smart-4", "GUID-193102FE-0634-4250-80B7-9A76A741E5AA");
        helpIdMap.put("moveVD-Smart-5", "GUID-193102FE-0634-4250-80B7-9A76A741E5AA");
        helpIdMap.put("expandVD-Smart-0", "GUID-DC3D6AC2-A505-4495-BCCE-C0AD9324DC94");
        helpIdMap.put("expandVD-Smart-1", "GUID-DC3D6AC2-A505-4495-BCCE-C0AD9324DC94");
        helpIdMap.put("expandVD-Smart-2", "GUID-DC3D6AC2-A505-4495-BCCE-C0AD9324DC94");
        helpIdMap.put("expandVD-Smart-3", "GUID-DC3D6AC2-A505-4495-BCCE-C0AD9324DC94");
        helpIdMap.put("ctrlConfig-Smart-0", "GUID-67BC2CB1-9772-4098-806F-46FBEA01DE82");
        helpIdMap.put("ctrlConfig-Smart-1", "GUID-776BCF1B-246D-4799-AD4C-4706424A170A");
        helpIdMap.put("ctrlConfig-Smart-2", "GUID-776BCF1B-246D-4799-AD4C-4706424A170A");
        helpIdMap.put("ctrlConfig-Smart-3", "GUID-776BCF1B-246D-4799-AD4C-4706424A170A");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCreateSplitMirrorBackupSmartArray"),
                "GUID-C4AF286B-36D5-49EA-AD3F-85C844FBE3C9");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyRemirrorSplitBackupSmartArray"),
                "GUID-858A0C96-ABAF-4961-9DDE-1C666259BC10");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyDeleteSmartArray"),
                "GUID-8AB2A66F-7C39-4D24-9DDB-7C4B79AC1F0D");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyLocateSmartArray"),
                "GUID-6FD8E48F-274D-4C32-9096-7B4372E2D9D8");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartInitialTab"),
                "GUID-8D950A84-9582-454B-B26E-7E8C3D05510D");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartCertificateTab"),
                "GUID-8D950A84-9582-454B-B26E-7E8C3D05510D");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartAccountTab"),
                "GUID-2CF60598-2836-4FC5-A649-B75D0D7DD40C");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartLoginTab"),
                "GUID-44DD1D96-1BFD-42C9-89BE-1B0AC9843B4A");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartGeneralTab"),
                "GUID-78B3A90D-6A99-4C3C-A3BA-ECCC2DAA07C8");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyLogicalSetPropertiesDialogSmartMaxCryptoTab"),
                "GUID-D33CAB30-2E92-44E3-A44A-FBA9A835B706");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyMaxCryptoManageConfigDialogSmartMaxCrypto"),
                "GUID-858BEE1D-1B1C-4D9B-B849-854CBFDC84C4");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyMaxCryptoCryptoEraseDialogSmart"),
                "GUID-0BC0E180-AC52-4553-AEC5-B20C13269738");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSPDMGeneralTab"),
                "GUID-DB389E72-10A0-4F7B-A769-49F17B12BC93");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesDialogSmartMaxCryptoTab"),
                "GUID-4C604EFE-F4B9-4DB1-93AC-88C266EBA99F");
        helpIdMap.put(MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesDialogSmartGeneralTab"),
                "GUID-220BC833-D306-4920-91CC-8C0D21A795E9");
        helpIdMap.put(MaxviewUtil
                .getMsgNls().getString("contextHelpKeyPhysicalDeviceSetPropertiesDialogSmartGeneralTab"),
                "GUID-B3BFD104-636F-4488-9C4D-9041EA5104CC");
        helpIdMap.put(MaxviewUtil
                .getMsgNls().getString("contextHelpKeyPhysicalDeviceClearErrorCountersDialogSmartGeneralTab"),
                "GUID-EEEDFE20-14A6-4D47-901F-908365D89810");
        // Export and import share one topic id.
        helpIdMap.put("ExportSystemDialog", "GUID-D8EE6B15-9587-448C-A637-A17BE838E0BC");
        helpIdMap.put("ImportSystemDialog", "GUID-D8EE6B15-9587-448C-A637-A17BE838E0BC");
        helpIdMap.put(
                MaxviewUtil.getMsgNls().getString("contextHelpKeySmartCtlrEncryptionMethodAndInitialSetUpSEDBasedEncryption"),
                "GUID-6FFA56CB-5CCA-4D9F-A8FB-E14836EBCDDF");
        helpIdMap.put(
                MaxviewUtil.getMsgNls().getString("contextHelpKeySmartCtlrEncryptionSEDBasedEncryptionSetting"),
                "GUID-4DC80E62-540E-4C51-9AEA-FB487CDF651A");
        helpIdMap.put(
                MaxviewUtil.getMsgNls().getString("contextHelpKeySmartCtlrSEDBasedEncryptionOperationOnPhysicalDevice"),
                "GUID-43FC5BB3-6831-4054-B7E7-FA4D89896FE7");
        helpIdMap.put(
                MaxviewUtil.getMsgNls().getString("contextHelpKeySEDPhysicalDeviceSetPropertiesDialogSmartGeneralTab"),
                "GUID-A95C832C-0D15-4644-B2E3-C3445D37D2F1");
        helpIdMap.put(
                MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesImportForeignDialogSmartGeneralTab"),
                "GUID-1DF14292-B190-462B-8A17-9CA2D3C791AC");
        helpIdMap.put(
                MaxviewUtil.getMsgNls().getString("contextHelpKeyArraySetPropertiesConvertToEncryptDialogSmartGeneralTab"),
                "GUID-B574B8DD-874C-40F2-AC9A-0423A1C81BF1");
    }

    /**
     * Sets the default base first, then setHelpURL; setHelpURL may reassign the base from the tree
     * selection before it builds helpURL, so the order matters and construction needs the
     * "treeBean" backing bean to be available.
     */
    public HelpBean() {
        setHelpURLBase();
        setHelpURL();
    }

    /**
     * Stores base plus mapped id with no suffix; a key missing from helpIdMap concatenates as the
     * text "null", so the stored URL ends in "null". A null key is logged and ignored.
     */
    public void addContextHelpURLMap(String key) {
        if (key == null) {
            LOGGER.trace("key is null");
            return;
        }
        contextHelpURLMap.put(key, helpURLBase + helpIdMap.get(key));
    }

    public void clearContextHelpURLMap() {
        contextHelpURLMap.clear();
    }

    /**
     * Refreshes the base from the current tree selection, then joins it with the topic id found
     * under the bundle-resolved certificate-tab key. Unlike setContextHelpURL, no ".html" is
     * appended here.
     */
    public String getCertificateContextHelpURL() {
        getHelpURLBasedOnControllerFamily();
        this.certificateContextHelpURL = (getHelpURLBase() + helpIdMap.get(
                MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrEncryptionDialogSmartCertificateTab")));
        return this.certificateContextHelpURL;
    }

    /**
     * Falls back to the general help URL when no context URL is set or it is empty, and stores
     * that fallback so later calls return it directly.
     */
    public String getContextHelpURL() {
        if ((this.contextHelpURL == null) || (this.contextHelpURL.length() < 1)) {
            this.contextHelpURL = this.helpURL;
        }
        return this.contextHelpURL;
    }

    /**
     * Returns a new map each time, so callers cannot change the instance's cache through it.
     */
    public Map<String, String> getContextHelpURLMap() {
        return contextHelpURLMap == null ? new HashMap<>() : new HashMap<>(contextHelpURLMap);
    }

    /**
     * A null id is only logged and the lookup still runs; HashMap accepts a null key, so the
     * result is null unless something was stored under null.
     */
    public String getHelpId(String optId) {
        if (optId == null) {
            LOGGER.trace("optId is null");
        }
        return helpIdMap.get(optId);
    }

    /**
     * Returns a shallow clone, so callers may change the copy without touching the shared static
     * table.
     */
    public HashMap<String, String> getHelpIdMap() {
        return helpIdMap == null ? new HashMap() : (HashMap) helpIdMap.clone();
    }

    public String getHelpURL() {
        return this.helpURL;
    }

    public String getHelpURLBase() {
        return this.helpURLBase;
    }

    /**
     * Works out flags and a family name for the node currently selected in the tree bean, then
     * reassigns helpURLBase. Every assignment in this method builds prefix plus
     * completeHelpBaseURL, so at present the selection decides only whether the base is refreshed,
     * not what it becomes.
     */
    private void getHelpURLBasedOnControllerFamily() {
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        boolean isSmartController = false;
        boolean isSmartSWRaidController = false;
        String selectedNodeControllerFamily = null;
        // With no selected node, helpURLBase is left as it was.
        if (treeBean.getSelectedNode() != null) {
            // The node's data is cast to MaxViewNode; the RAID object it wraps picks the branch
            // below.
            Object object = ((MaxViewNode) treeBean.getSelectedNode().getData()).getRaidObject();
            // Enterprise root with no RAID object: the family counts come from the utility called
            // with the null object, and a family counts as present only when its count is above
            // zero.
            if ((object == null) && (treeBean.getSelectedNode().getType().equalsIgnoreCase("enter"))) {
                for (Map.Entry<String, Integer> entry : MaxviewUtil.getControllerFamilyCount(object).entrySet()) {
                    if ((entry.getKey()
                            .equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smartControllerFamily").toString()))
                            && (entry.getValue().intValue() > 0)) {
                        isSmartController = true;
                    }
                    if ((entry.getKey().equalsIgnoreCase(
                            MaxviewUtil.getMsgNls().getString("softwareRaidControllerFamily").toString()))
                            && (entry.getValue().intValue() > 0)) {
                        isSmartSWRaidController = true;
                    }
                }
            } else if ((object instanceof ManagedSystem)) {
                for (Map.Entry<String, Integer> entry : MaxviewUtil.getControllerFamilyCount(object).entrySet()) {
                    if ((entry.getKey()
                            .equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smartControllerFamily").toString()))
                            && (entry.getValue().intValue() > 0)) {
                        isSmartController = true;
                    }
                    if ((entry.getKey().equalsIgnoreCase(
                            MaxviewUtil.getMsgNls().getString("softwareRaidControllerFamily").toString()))
                            && (entry.getValue().intValue() > 0)) {
                        isSmartSWRaidController = true;
                    }
                }

            } else if ((object instanceof CcodeAdapter)) {
                CcodeAdapter ccodeAdapter = (CcodeAdapter) object;
                if (ccodeAdapter.supports(203)) {
                    isSmartController = true;
                    if (ccodeAdapter.supports(259)) {
                        selectedNodeControllerFamily = MaxviewUtil.getMsgNls()
                                .getString("softwareRaidControllerFamily").toString();
                        isSmartSWRaidController = true;
                    } else {
                        selectedNodeControllerFamily = MaxviewUtil.getMsgNls().getString("smartControllerFamily")
                                .toString();
                    }
                }

            } else if ((object instanceof CcodeArray)) {
                CcodeArray ccodeArray = (CcodeArray) object;
                if (ccodeArray.getAdapter().supports(203)) {
                    isSmartController = true;
                    if (ccodeArray.getAdapter().supports(259)) {
                        selectedNodeControllerFamily = MaxviewUtil.getMsgNls()
                                .getString("softwareRaidControllerFamily").toString();
                        isSmartSWRaidController = true;
                    } else {
                        selectedNodeControllerFamily = MaxviewUtil.getMsgNls().getString("smartControllerFamily")
                                .toString();
                    }
                }

            } else if ((object instanceof CcodeLogicalDrive)) {
                CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) object;
                if (ccodeLogicalDrive.getAdapter().supports(203)) {
                    isSmartController = true;
                    if (ccodeLogicalDrive.getAdapter().supports(259)) {
                        selectedNodeControllerFamily = MaxviewUtil.getMsgNls()
                                .getString("softwareRaidControllerFamily").toString();
                        isSmartSWRaidController = true;
                    } else {
                        selectedNodeControllerFamily = MaxviewUtil.getMsgNls().getString("smartControllerFamily")
                                .toString();
                    }
                }

            } else if ((object instanceof CcodeHardDrive)) {
                CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) object;
                if (ccodeHardDrive.getAdapter().supports(203)) {
                    isSmartController = true;
                    if (ccodeHardDrive.getAdapter().supports(259)) {
                        selectedNodeControllerFamily = MaxviewUtil.getMsgNls()
                                .getString("softwareRaidControllerFamily").toString();
                        isSmartSWRaidController = true;
                    } else {
                        selectedNodeControllerFamily = MaxviewUtil.getMsgNls().getString("smartControllerFamily")
                                .toString();
                    }
                }

            } else if ((object instanceof SESEnclosureDevice)) {
                SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice) object;
                if (sesEnclosureDevice.getAdapter().supports(203)) {
                    isSmartController = true;
                    if (sesEnclosureDevice.getAdapter().supports(259)) {
                        selectedNodeControllerFamily = MaxviewUtil.getMsgNls()
                                .getString("softwareRaidControllerFamily").toString();
                        isSmartSWRaidController = true;
                    } else {
                        selectedNodeControllerFamily = MaxviewUtil.getMsgNls().getString("smartControllerFamily")
                                .toString();
                    }
                }
            }

            // No family name is chosen for the root, a managed system, or an adapter without
            // feature 203; the base is then rebuilt regardless of the flags.
            if (selectedNodeControllerFamily == null) {
                this.helpURLBase = "https://help.example/oxy/" + getCompleteHelpBaseURL();
                if ((isSmartController) && (isSmartSWRaidController)) {
                    this.helpURLBase = "https://help.example/oxy/" + getCompleteHelpBaseURL();
                }
            } else {
                // A chosen name matches at most one of the two bundle strings, case-insensitively,
                // and either match rebuilds the base the same way.
                if (selectedNodeControllerFamily
                        .equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("smartControllerFamily").toString())) {
                    this.helpURLBase = "https://help.example/oxy/" + getCompleteHelpBaseURL();
                }

                if (selectedNodeControllerFamily.equalsIgnoreCase(
                        MaxviewUtil.getMsgNls().getString("softwareRaidControllerFamily").toString())) {
                    this.helpURLBase = "https://help.example/oxy/" + getCompleteHelpBaseURL();
                }

            }

        }

    }

    /**
     * Rebuilds and caches the prefix-plus-base value on every call, whereas getHelpURLBaseSmart
     * returns only what was cached last.
     */
    public String getHelpURLBaseForSmart() {
        this.helpURLBaseSmart = "https://help.example/oxy/" + getCompleteHelpBaseURL();
        return this.helpURLBaseSmart;
    }

    public String getHelpURLBaseSmart() {
        return this.helpURLBaseSmart;
    }

    /**
     * Does no work and always reports success.
     */
    public boolean launchHelp() {
        return true;
    }

    /**
     * A null value is logged but still stored.
     */
    public void setCertificateContextHelpURL(String certificateContextHelpURL) {
        if (certificateContextHelpURL == null) {
            LOGGER.trace("certificateContextHelpURL is null");
        }
        this.certificateContextHelpURL = certificateContextHelpURL;
    }

    /**
     * A null id returns before any change is made. The base is refreshed from the selection first,
     * so the URL reflects the current node.
     */
    public void setContextHelpURL(String contextHelpId) {
        if (contextHelpId == null) {
            LOGGER.trace("contextHelpId is null");
            return;
        }
        getHelpURLBasedOnControllerFamily();
        // Null has already returned above, so this check only replaces an empty id with the
        // default topic.
        if ((contextHelpId == null) || (contextHelpId.length() < 1)) {
            contextHelpId = "GUID-35C4E226-D137-4BAD-8886-606AF183D52E";
        }
        // For example, id "X" with base B gives "BX.html".
        this.contextHelpURL = (getHelpURLBase() + contextHelpId + ".html");
    }

    /**
     * Unlike setContextHelpURL, null does not return early: null or empty becomes the default
     * topic, and the result is base plus id plus ".html".
     */
    public void setContextHelpURLForSmart(String contextHelpId) {
        getHelpURLBasedOnControllerFamily();
        if ((contextHelpId == null) || (contextHelpId.length() < 1)) {
            contextHelpId = "GUID-35C4E226-D137-4BAD-8886-606AF183D52E";
        }
        this.contextHelpURL = (getHelpURLBase() + contextHelpId + ".html");
    }

    /**
     * Final, so the constructor always runs this exact code; it refreshes the base from the
     * selection and points helpURL at the default topic, with no ".html" suffix.
     */
    public final void setHelpURL() {
        getHelpURLBasedOnControllerFamily();
        this.helpURL = (getHelpURLBase() + "GUID-35C4E226-D137-4BAD-8886-606AF183D52E");
    }

    /**
     * Resets the base to prefix plus shared segment and drops any value set earlier from the
     * selection.
     */
    public final void setHelpURLBase() {
        this.helpURLBase = "https://help.example/oxy/" + getCompleteHelpBaseURL();
    }

    public void setHelpURLBaseSmart(String helpURLBaseSmart) {
        if (helpURLBaseSmart == null) {
            LOGGER.trace("helpURLBaseSmart is null");
        }
        this.helpURLBaseSmart = helpURLBaseSmart;
    }

    /**
     * Fetches a help page and derives the shared base segment; it returns that segment and also
     * stores it in the static field.
     */
    public static String initializeHelpBaseURL() {
        HttpURLConnection conn = null;
        // The default is assigned before any network work, so every failure path below still
        // returns a non-null segment.
        completeHelpBaseURL = "GUID-A735A5E3-4456-4763-9EA6-B7AE0E5FE7E8";
        try {
            URL url = new URL("https://help.example/pr/"
                    + "GUID-A735A5E3-4456-4763-9EA6-B7AE0E5FE7E8" + "-en-US-");
            // openConnection does not send the request; it is made when getInputStream is called
            // below.
            conn = (HttpURLConnection) url.openConnection();
            if (conn != null) {
                conn.setRequestMethod("GET");
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
            }
        } catch (IOException e) {
            // On failure here, conn may remain null and the fetch is skipped.
            LOGGER.error("Exception occurred: " + e.getMessage());
        }
        // Without a connection, the default segment from above is returned unchanged.
        if (conn != null) {
            StringBuilder response = new StringBuilder();
            // Collect only the page lines that carry version information
            try (InputStreamReader inputStreamReader = new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8);
                    BufferedReader reader = new BufferedReader(inputStreamReader)) {
                // If a security manager is installed, the permission check can throw
                // SecurityException, which the IOException handler below does not catch.
                SecurityManager securityPermission = System.getSecurityManager();
                if (securityPermission != null) {
                    securityPermission.checkPermission(new SerializablePermission("enableSubclassImplementation"));
                }
                String line;
                // Only lines containing the version class marker are kept, so getGreaterVersion
                // scans just those lines.
                while ((line = reader.readLine()) != null) {
                    if (line.contains("class=\"version\"")) {
                        response.append(line);
                    }
                }
            } catch (IOException e) {
                // A read failure, including the IOException getInputStream throws for an error
                // status, is logged; the status check below still runs on whatever was collected.
                LOGGER.error("Exception occurred: " + e.getMessage());
            }

            try {
                // The status is read after the body; only a 200 response allows the base to be
                // rewritten.
                int httpStatus = conn.getResponseCode();
                if (httpStatus == 200) {
                    String baseURL = "GUID-A735A5E3-4456-4763-9EA6-B7AE0E5FE7E8";
                    // Each "en-US-<digits>" token found in the base string is replaced by "en-US-"
                    // plus the highest version from the page; when no token is found, the segment
                    // keeps its default value.
                    Pattern pattern = Pattern.compile("(en-US-\\d+)");
                    Matcher matcher = pattern.matcher(baseURL);
                    while (matcher.find()) {
                        String matchedVersion = matcher.group(1);
                        if (matchedVersion != null) {
                            // The lock is released in finally, so a failure inside the replace
                            // cannot leave it held.
                            LOCK.lock();
                            try {
                                if (response != null) {
                                    completeHelpBaseURL = baseURL.replace(matchedVersion, "en-US-"
                                            + getGreaterVersion(response.toString()));
                                }
                            } finally {
                                LOCK.unlock();
                            }
                        }
                    }
                }
            } catch (IOException e) {
                LOGGER.error("Exception occurred: " + e.getMessage());
            } finally {
                // Disconnect runs whether or not the status read succeeded.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return completeHelpBaseURL;
    }

    /**
     * Returns the largest number following "Version " in the text, or 11 when the text is null or
     * holds no such number. For example, "Version 9 ... Version 12" gives 12, and "no versions"
     * ends with -1, which becomes 11.
     */
    public static int getGreaterVersion(String html) {
        int maxVersion = -1;
        try {
            if (html != null) {
                Pattern pattern = Pattern.compile("Version (\\d+)");
                if (pattern != null) {
                    Matcher matcher = pattern.matcher(html);
                    if (matcher != null) {
                        while (matcher.find()) {
                            String matchedGroupVersion = matcher.group(1);
                            if (matchedGroupVersion != null) {
                                int matchedGroupVersionInteger = Integer.parseInt(matchedGroupVersion);
                                // A strict greater-than check, so repeated equal versions leave
                                // the maximum unchanged.
                                if (matchedGroupVersionInteger > maxVersion) {
                                    maxVersion = matchedGroupVersionInteger;
                                }
                            }
                        }
                    }
                }
            } else {
                // Null input takes the same fallback value directly.
                maxVersion = 11;
            }
        } catch (IllegalStateException e) {
            // After this is logged, the check below still replaces a -1 with the fallback value.
            LOGGER.error("Unable to find the maxView web help version, so returning the default value");
        }
        // -1 is only the starting sentinel, so reaching here unchanged means no version was
        // matched.
        if (maxVersion == -1) {
            maxVersion = 11;
        }
        return maxVersion;
    }

    /**
     * Reads the static value shared by all instances; later setHelpURLBase and context-URL calls
     * use whatever it holds at that time.
     */
    public static String getCompleteHelpBaseURL() {
        return completeHelpBaseURL;
    }

    /**
     * Null is logged and ignored, so the shared segment stays non-null; a change applies to every
     * instance the next time a base is rebuilt.
     */
    public static void setCompleteHelpBaseURL(String completeHelpBaseURL) {
        if (completeHelpBaseURL == null) {
            LOGGER.trace("completeHelpBaseURL is null");
        } else {
            HelpBean.completeHelpBaseURL = completeHelpBaseURL;
        }
    }
}
