package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.propertyutil.PropertyObjectFactory;
import com.bratavik.maxview.propertyutil.PropertyObjectType;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Builds lists of Property rows for one controller, covering SPDM info, SPDM capabilities, SED
 * encryption and online firmware activation, plus flags for display.
 */
public final class ControllerHelper extends BasicHelper implements IHelper {

    /**
     * Alert codes passed with the SED status row. The list is read-only, so calling add or set on
     * it throws UnsupportedOperationException.
     */
    public static final List<Integer> sedEncryptionStatusAlertCode = Collections.unmodifiableList(
            Arrays.asList(1083, 1084, 1085, 1086, 1087, 1088, 1089, 1090));

    private boolean abnormalStatus;

    private List<Property> onlineFirmwareActivationProperties = new ArrayList<Property>();

    /**
     * Shared scratch slot reused by every row builder. Each row must come from a fresh factory
     * call before its setters run: the lists keep the reference, so setting fields on an object
     * already added would change that row instead of making a new one.
     */
    private Property prop = null;

    private boolean bootController;

    private CcodeAdapter adapter = null;
    
    private boolean advancedStatisticsSupported;

    private boolean aduReportSupported;

    private boolean displayGreenBackupStaus;

    private boolean globalPhysicalDevicesWriteCachePolicySupported;

    private boolean displayBlockSize;

    private boolean controllerAbnormalState;

    private boolean driverOnlineFirmwareActivationSupported;

    private boolean renderOFAAbortOption;

    private boolean controllerSEDEncryptionSupported;

    private List<Property> sedEncryptionProps = new ArrayList<Property>();

    private List<Property> spdmInfoProp = new ArrayList<Property>();

    private boolean spdmCapabilitiesSupported;

    private List<Property> spdmCapabilitiesResponseList = new ArrayList<Property>();

    private boolean globalMaxSASPhyLinkRateSupported;

    /**
     * Appends five rows in this fixed order: version, endpoint ID, authority key ID, crypto
     * timeout exponent, capabilities. adapter must be set before this is called. It also sets
     * spdmCapabilitiesSupported as a side effect. Calling it again appends duplicate rows, because
     * the list is never cleared.
     */
    private void initSPDMInfoProperties() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("version"));
        // Numeric adapter values are turned into strings by concatenating with "". Row names and
        // tooltips come from the message bundle, but fixed values like "Not Available" are plain
        // literals.
        this.prop.setValue(adapter.getSpdmVersion() + "");
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmVersionTooltip"));
        // ArrayList.add always returns true, so this only skips the trace when there is no logger.
        if (spdmInfoProp.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("endpointId"));
        this.prop.setValue(adapter.getSpdmEndpointID());
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("endpointIdTooltip"));
        if (spdmInfoProp.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("authorityKeyID"));
        // Feature 287 decides between two different texts. If the adapter does not support it, the
        // row says "Not Supported". If it is supported but the identifier is null, the row says
        // "Not Available".
        if (adapter.supports(287)) {
            if (adapter.getSpdmAuthorityKeyIdentifier() == null) {
                this.prop.setValue("Not Available");
            } else {
                this.prop.setValue(adapter.getSpdmAuthorityKeyIdentifier());
            }
        } else {
            this.prop.setValue("Not Supported");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("authorityKeyIDTooltip"));
        if (spdmInfoProp.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("cryptoTimeoutExponent"));
        this.prop.setValue(adapter.getSpdmCryptoTimeoutExponent() + "");
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("cryptoTimeoutExponentTooltip"));
        if (spdmInfoProp.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("capabilities"));
        // These eight flags must match the eight checks in initspdmCapabilitiesResponse. If a
        // capability is added to one place and not the other, the header can say "Available" while
        // no detail row appears, or the reverse.
        if (adapter.isSpdmCapabilitiesCacheNegotiatedState() ||
                adapter.isSpdmCapabilitiesDigestsAndCertificate() ||
                adapter.isSpdmCapabilitieSupportChallenges() ||
                adapter.isSpdmMeasuresSupportFresh() ||
                adapter.isSpdmMeasuresSupportWithSignature() ||
                adapter.isSpdmMeasuresSupportWithoutSignature() ||
                adapter.isSpdmSupportpreSharedKeyDerivedKey() ||
                adapter.isSpdmSupportPreSharedKeySingleKey()) {
            spdmCapabilitiesSupported = true;
            this.prop.setValue("Available");
        } else {
            spdmCapabilitiesSupported = false;
            this.prop.setValue("Not Available");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("capabilitiesTooltip"));
        if (spdmInfoProp.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        // The detail list is filled only when at least one flag above was true, so it is never
        // built with zero rows. With no capabilities it stays empty and the header row reads "Not
        // Available".
        if (spdmCapabilitiesSupported) {
            initspdmCapabilitiesResponse();
        }
    }

    /**
     * Adds one "Supported" row for each capability flag that is true, always in this order.
     * Capabilities that are false get no row at all rather than a "Not Supported" row. Appends to
     * the existing list, so calling it twice duplicates rows.
     */
    private void initspdmCapabilitiesResponse() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        if (adapter.isSpdmCapabilitiesCacheNegotiatedState()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmCacheNegotiatedState"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmCacheNegotiatedStateTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmCapabilitiesDigestsAndCertificate()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmDigestAndCertificate"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmDigestAndCertificateTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmCapabilitieSupportChallenges()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmChallenge"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmChallengeTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmMeasuresSupportFresh()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmMeasurementsFresh"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmMeasurementsFreshTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmMeasuresSupportWithSignature()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmMeasurementsWithSignature"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmMeasurementsWithSignatureTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmMeasuresSupportWithoutSignature()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmMeasurementsWithoutSignature"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmMeasurementsWithoutSignatureTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmSupportpreSharedKeyDerivedKey()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmPreSharedKeyAndDerivedKey"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmPreSharedKeyAndDerivedKeyTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
        if (adapter.isSpdmSupportPreSharedKeySingleKey()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("spdmPreSharedKeyAndSingleKey"));
            this.prop.setValue("Supported");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("spdmPreSharedKeyAndSingleKeyTooltip"));
            if (spdmCapabilitiesResponseList.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
    }

    /**
     * Appends eight rows in a fixed order: encryption, key mode, status, operational status,
     * master key ID, password, unlock attempts left, countdown timer. The list is never cleared,
     * so a second call duplicates them.
     */
    private void initSEDEncryptionProps() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("sedEncryption"));
        if (adapter.isControllerSEDEncryption()) {
            this.prop.setValue("Enabled");
        } else {
            this.prop.setValue("Disabled");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("sedManagementTooltip"));
        if (sedEncryptionProps.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("keyMode"));
        // 255 is the explicit "Not Applicable" code. Any other code not listed here shows
        // "Unknown" rather than failing.
        switch (adapter.getControllerSEDEncryptionMode()) {
            case 0:
                this.prop.setValue("None");
                break;
            case 1:
                this.prop.setValue("Local");
                break;
            case 2:
                this.prop.setValue("Remote");
                break;
            case 255:
                this.prop.setValue("Not Applicable");
                break;
            default:
                this.prop.setValue("Unknown");
                break;
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("keyModeTooltip"));
        if (sedEncryptionProps.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("status"));
        // With encryption enabled the adapter's status text is always shown. With it disabled,
        // that text is still shown when it matches "Incompatible Pending Firmware", ignoring case.
        // Anything else becomes "Not Applicable".
        if (adapter.isControllerSEDEncryption()) {
            this.prop.setValue(adapter.getControllerSEDEncryptionStatus());
        } else if (MaxviewUtil.containsIgnoreCase("Incompatible Pending Firmware", adapter.getControllerSEDEncryptionStatus())) {
            this.prop.setValue(adapter.getControllerSEDEncryptionStatus());
        } else {
            this.prop.setValue("Not Applicable");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("sedEncryptionStatusTooltip"));
        // The row stored here is whatever getDeviceAlertDetails returns for this prop and the
        // alert codes, not necessarily this.prop itself.
        if (sedEncryptionProps.add(MaxviewUtil.getDeviceAlertDetails(adapter, this.prop,
                sedEncryptionStatusAlertCode)) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("operationalStatus"));
        // Same scheme as the key mode: 255 means "Not Applicable", and unlisted codes show
        // "Unknown".
        switch (adapter.getControllerSEDEncryptionOperationalStatus()) {
            case 0:
                this.prop.setValue("Unlock Import in Progress");
                break;
            case 1:
                this.prop.setValue("Rekey in Progress");
                break;
            case 2:
                this.prop.setValue("Securing Logival Device in Progress");
                break;
            case 3:
                this.prop.setValue("Taking Ownership in Progress");
                break;
            case 4:
                this.prop.setValue("Revert SED Disablement in Progress");
                break;
            case 255:
                this.prop.setValue("Not Applicable");
                break;
            default:
                this.prop.setValue("Unknown");
                break;
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("sedOperationInProgressTooltip"));
        if (sedEncryptionProps.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("masterKeyIdentifier"));
        this.prop.setValue(adapter.getControllerSEDEncryptionMasterKeyIdentifier());
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("sedMasterKeyIdentifierLabelTooltip"));
        if (sedEncryptionProps.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("controllerPassword"));
        if (adapter.isControllerPasswordStatusSEDEncryption()) {
            this.prop.setValue("Configured");
        } else {
            this.prop.setValue("Not Configured");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPasswordStatusTooltip"));
        if (sedEncryptionProps.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }

        // Both branches add the same two rows, attempts left and countdown timer, so the list
        // always has eight rows in the same order whether or not a password is configured.
        if (adapter.isControllerPasswordStatusSEDEncryption()) {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("controllerPasswordUnlockAttemptsLeft"));
            int controllerPasswordAttemptsLeftSEDEncryption = adapter.getControllerPasswordAttemptsLeftSEDEncryption();
            // A negative count means "Not Applicable". A count of 0 is shown as "0".
            if (controllerPasswordAttemptsLeftSEDEncryption >= 0) {
                this.prop.setValue(controllerPasswordAttemptsLeftSEDEncryption + "");
            } else {
                this.prop.setValue("Not Applicable");
            }
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPasswordUnlockAttemptsRemainingTooltip"));
            if (sedEncryptionProps.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("controllerPasswordCountDownTimer"));
            // The timer value is not range-checked; it is shown with a " sec" suffix whatever its
            // value.
            this.prop.setValue(adapter.getControllerPasswordCountDownTimerSEDEncryption() + " sec");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPasswordCountDownTimerTooltip"));
            if (sedEncryptionProps.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        } else {
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("controllerPasswordUnlockAttemptsLeft"));
            this.prop.setValue("Not Applicable");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPasswordUnlockAttemptsRemainingTooltip"));
            if (sedEncryptionProps.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
            this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
            this.prop.setName(MaxviewUtil.getMsgNls().getString("controllerPasswordCountDownTimer"));
            this.prop.setValue("Not Applicable");
            this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("controllerPasswordCountDownTimerTooltip"));
            if (sedEncryptionProps.add(prop) && getLogger() != null) {
                getLogger().trace("Added the element");
            }
        }
    }

    /**
     * Appends three rows: status, percentage, and delay remaining. It also decides whether the
     * abort option is rendered.
     */
    private void intOnlineFirmwareActivationProp() {
        PropertyObjectFactory propertyObjectFactory = PropertyObjectFactory.INSTANCE;
        // Must be reset before the delay check, because it is only ever set to true below. Without
        // the reset, a true left over from an earlier call would keep the abort option showing
        // after the delay has reached 0.
        renderOFAAbortOption = false;
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("status"));
        this.prop.setValue(JCRMUtil.getOFAStatusInString(adapter.getOnlineFirmwareActivationStatus()));
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("OnlineFirmwareActivationStatusTooltip").toString());
        if (onlineFirmwareActivationProperties.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("OnlineFirmwareActivationPercentage"));
        int onlineFirmwareActivationPercentage = adapter.getOnlineFirmwareActivationPercentage();
        // Both Integer.MAX_VALUE and 255 are treated as "no percentage". Every other value,
        // including 0, is shown as a number.
        if (onlineFirmwareActivationPercentage == Integer.MAX_VALUE || onlineFirmwareActivationPercentage == 255) {
            this.prop.setValue("Not Applicable");
        } else {
            this.prop.setValue(onlineFirmwareActivationPercentage + "");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("OnlineFirmwareActivationPercentageTooltip").toString());
        if (onlineFirmwareActivationProperties.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
        this.prop = propertyObjectFactory.getPropertyObject(PropertyObjectType.CONTROLLER);
        this.prop.setName(MaxviewUtil.getMsgNls().getString("OnlineFirmwareActivationDelayRemaining"));
        int onlineFirmwareActivationDelayTimeRemaining = adapter.getOnlineFirmwareActivationDelayTimeRemaining();
        // Only 0 counts as "no delay pending". Any other value, including a negative one, is
        // displayed as is and turns on the abort option.
        if (onlineFirmwareActivationDelayTimeRemaining == 0) {
            this.prop.setValue("Not Applicable");
        } else {
            renderOFAAbortOption = true;
            this.prop.setValue(onlineFirmwareActivationDelayTimeRemaining + "");
        }
        this.prop.setToolTip(MaxviewUtil.getMsgNls().getString("OnlineFirmwareActivationDelayRemainingTooltip").toString());
        if (onlineFirmwareActivationProperties.add(prop) && getLogger() != null) {
            getLogger().trace("Added the element");
        }
    }

    /**
     * @return the abnormalStatus
     */
    public boolean isAbnormalStatus() {
        return abnormalStatus;
    }

    /**
     * @return the aduReportSupported
     */
    public boolean isAduReportSupported() {
        return aduReportSupported;
    }

    /**
     * @return the advancedStatisticsSupported
     */
    public boolean isAdvancedStatisticsSupported() {
        return advancedStatisticsSupported;
    }

    /**
     * @return the bootController
     */
    public boolean isBootController() {
        return bootController;
    }

    /**
     * @return the controllerAbnormalState
     */
    public boolean isControllerAbnormalState() {
        return controllerAbnormalState;
    }

    /**
     * @return the controllerSEDEncryptionSupported
     */
    public boolean isControllerSEDEncryptionSupported() {
        return controllerSEDEncryptionSupported;
    }

    /**
     * @return the displayBlockSize
     */
    public boolean isDisplayBlockSize() {
        return displayBlockSize;
    }

    /**
     * @return the displayGreenBackupStaus
     */
    public boolean isDisplayGreenBackupStaus() {
        return displayGreenBackupStaus;
    }

    /**
     * @return the driverOnlineFirmwareActivationSupported
     */
    public boolean isDriverOnlineFirmwareActivationSupported() {
        return driverOnlineFirmwareActivationSupported;
    }

    /**
     * @return the globalMaxSASPhyLinkRateSupported
     */
    public boolean isGlobalMaxSASPhyLinkRateSupported() {
        return globalMaxSASPhyLinkRateSupported;
    }

    /**
     * @return the globalPhysicalDevicesWriteCachePolicySupported
     */
    public boolean isGlobalPhysicalDevicesWriteCachePolicySupported() {
        return globalPhysicalDevicesWriteCachePolicySupported;
    }

    /**
     * @return whether the adapter supports green backup
     */
    public boolean isGreenBackupSupported() {
        // A null adapter gives false. Otherwise green backup needs feature 203 or 208, and feature
        // 259 overrides both and forces false.
        if (adapter != null && (adapter.supports(203) || adapter.supports(208))) {
            if(adapter.supports(259)) {
                return false;
            }
            return true;
        } else {
            return false;
        }
    }

}
