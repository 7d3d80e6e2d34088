package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.sensor.TemperatureSensor;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidEvent;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.dialog.DialogBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.event.EventPanBean;
import com.bratavik.maxview.helper.AlertData;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.BasicHelper;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;

/**
 * Helper holding controller settings and opening the controller event and sensor dialogs.
 */
public final class ControllerHelper extends BasicHelper implements IHelper {
    /**
     * Logger for this class
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    /**
     * String fields are volatile so a value set on one thread is seen by others. The int and
     * boolean fields have no such guarantee.
     */
    private volatile String verifyWriteStr;
    private List<String> weekDaysSelected = new ArrayList<>();
    private volatile String waitForCacheRoomStr;
    private int writeCachePercentage;
    private int writeCacheBypassThreshold;
    private volatile String userPasswordConfigured;
    private int userPasswordUnlockAttemptsRemaining;
    private volatile String writeCachePolicyForConfiguredDrives;
    private volatile String writeCachePolicyForUnconfiguredDrives;
    private volatile String writeCachePolicyForHBADrives;
    private volatile String vdmDiscovery;
    private volatile String localKeyCache;
    private volatile String attemptsRemainingBeforeClearingLocalKeyCache;
    private volatile String localKeyCacheRetryIntervalInMinutes;
    private volatile String persistentKeyCache;
    private volatile String uefiHealthReportingModeValue;
    private boolean spdmSupported;
    /**
     * Starts as an empty list, so the getter returns non-null until a setter stores null.
     */
    private List<Property> spdmInfoProp = new ArrayList<>();
    private List<Property> spdmSettingProp = new ArrayList<>();
    private volatile String spdmCapabilities;
    private boolean spdmCapabilitiesSupported;
    private List<Property> spdmCapabilitiesResponseList = new ArrayList<>();
    // Spin-down setting for spares
    private String spindownSpares;
    /**
     * Lock to guard concurrent modification
     */
    private static final Object LOCK = new Object();
    /**
     * The ToolTipMessage for the SanitizeLockPolicy
     */
    private volatile String sanitizeLockPolicyToolTipMessage;
    /**
     * The ToolTipMessage for the MaximumReadRequestSizeReboot
     */
    private volatile String maximumReadRequestSizeRebootToolTipMessage;
    private volatile String freeSpace;
    private volatile String usedSpace;

    /**
     * Setters in this class never reject input. A null or negative value is traced and then stored
     * as given.
     */
    public void setUserPasswordConfigured(final String userPasswordConfiguredIn) {
        if (userPasswordConfiguredIn == null) {
            LOGGER.trace("userPasswordConfigured is null");
        }
        userPasswordConfigured = userPasswordConfiguredIn;
    }

    /**
     * A negative count is traced but stored unchanged.
     */
    public void setUserPasswordUnlockAttemptsRemaining(final int userPasswordUnlockAttemptsRemainingIn) {
        if (userPasswordUnlockAttemptsRemainingIn < 0) {
            LOGGER.trace("userPasswordUnlockAttemptsRemaining is in Negative value");
        }
        userPasswordUnlockAttemptsRemaining = userPasswordUnlockAttemptsRemainingIn;
    }

    public void setVDMDiscovery(final String vdmDiscoveryIn) {
        if (vdmDiscoveryIn == null) {
            LOGGER.trace("vdmDiscovery is null");
        }
        vdmDiscovery = vdmDiscoveryIn;
    }

    public void setVerifyWriteStr(final String verifyWriteStrIn) {
        if (verifyWriteStrIn == null) {
            LOGGER.trace("verifyWriteStr is null");
        }
        verifyWriteStr = verifyWriteStrIn;
    }

    public void setWaitForCacheRoomStr(final String waitForCacheRoomStrIn) {
        if (waitForCacheRoomStrIn == null) {
            LOGGER.trace("waitForCacheRoomStr is null");
        }
        waitForCacheRoomStr = waitForCacheRoomStrIn;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up here. A null list
     * replaces the initial empty list.
     */
    public void setWeekDaysSelected(final List<String> weekDaysSelectedIn) {
        if (weekDaysSelectedIn == null) {
            LOGGER.trace("weekDaysSelected is null");
        }
        weekDaysSelected = weekDaysSelectedIn;
    }

    public void setWriteCacheBypassThreshold(final int writeCacheBypassThresholdIn) {
        if (writeCacheBypassThresholdIn < 0) {
            LOGGER.trace("writeCacheBypassThreshold is Negative");
        }
        writeCacheBypassThreshold = writeCacheBypassThresholdIn;
    }

    public void setWriteCachePercentage(final int writeCachePercentageIn) {
        if (writeCachePercentageIn < 0) {
            LOGGER.trace("writeCachePercentage is Negative");
        }
        writeCachePercentage = writeCachePercentageIn;
    }

    public void setWriteCachePolicyForConfiguredDrives(final String writeCachePolicyForConfiguredDrivesIn) {
        if (writeCachePolicyForConfiguredDrivesIn == null) {
            LOGGER.trace("writeCachePolicyForConfiguredDrives is null");
        }
        writeCachePolicyForConfiguredDrives = writeCachePolicyForConfiguredDrivesIn;
    }

    public void setWriteCachePolicyForHBADrives(final String writeCachePolicyForHBADrivesIn) {
        if (writeCachePolicyForHBADrivesIn == null) {
            LOGGER.trace("writeCachePolicyForHBADrives is null");
        }
        writeCachePolicyForHBADrives = writeCachePolicyForHBADrivesIn;
    }

    public void setWriteCachePolicyForUnconfiguredDrives(final String writeCachePolicyForUnconfiguredDrivesIn) {
        if (writeCachePolicyForUnconfiguredDrivesIn == null) {
            LOGGER.trace("writeCachePolicyForUnconfiguredDrives is null");
        }
        writeCachePolicyForUnconfiguredDrives = writeCachePolicyForUnconfiguredDrivesIn;
    }

    /**
     * Opens the event log dialog for the event tied to the clicked link on the selected
     * controller. Prev/next start disabled and are re-enabled only when a real event is found, so
     * the "not defined" alert never offers paging.
     */
    public void showDetailDialog(final ActionEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }
        final ActionEvent[] events = {event};
        final DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
        final EventPanBean eventPanBean = (EventPanBean) BackingBean.getBackingBean("eventPanBean");
        final EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        dialogBean.setSource("com/bratavik/maxview/event/EventLogDialog.xhtml");
        dialogBean.setHeight("448");
        dialogBean.setWidth("650");
        dialogBean.setClosable(true);
        eventPanBean.setEnablePrev(false);
        eventPanBean.setEnableNext(false);
        dialogBean.setContextHelp("eventDialog");
        final TreeNode selectedNode = treeBean.getSelectedNode();
        final MaxViewNode maxViewNode = (MaxViewNode) selectedNode.getData();
        final Adapter adapter = (Adapter) maxViewNode.getRaidObject();
        final RaidEvent selectedEvent;
        final List<RaidEvent> eventList = new ArrayList<>();
        // Only Ccode adapters are searched. For any other adapter type nothing is selected and the
        // dialog shows the "not defined" alert.
        if (adapter instanceof CcodeAdapter) {
            // The dialog is opened from a CommandLink, so the component id is what maps to event
            // codes. Any other source type fails this cast.
            final CommandLink commandLink = (CommandLink) events[0].getSource();
            if (commandLink != null && commandLink.getId() != null) {
                final List<Integer> eventCode = getCodeForEvent(commandLink.getId());
                if (!getManagedSystem().getWarningAndErrorEventMap().isEmpty()
                        && getManagedSystem().getWarningAndErrorEventMap() != null) {
                    // With exactly one code, the lookup result is used as is and may be null. That
                    // null falls through to the "not defined" alert below.
                    if (eventCode.size() == 1) {
                        selectedEvent = getManagedSystem().getEventByCode(adapter.getID(), eventCode.get(0));
                    } else if (eventCode.size() > 1) {
                        for (int eventCount = 0; eventCount < eventCode.size(); eventCount++) {
                            if (getManagedSystem().getEventByCode(adapter.getID(), eventCode.get(eventCount))
                                    != null) {
                                if (eventList.add(getManagedSystem().getEventByCode(adapter.getID(),
                                        eventCode.get(eventCount)))) {
                                    if (getLogger() != null) {
                                        getLogger().trace("Added the element");
                                    }
                                }
                            }
                        }
                        selectedEvent = getLatestEvent(eventList);
                    } else {
                        selectedEvent = null;
                    }
                } else {
                    // When the warning/error map is empty, every code is still looked up, and the
                    // newest match wins. An empty result selects nothing rather than passing an
                    // empty list on.
                    for (int eventCount = 0; eventCount < eventCode.size(); eventCount++) {
                        if (getManagedSystem().getEventByCode(adapter.getID(), eventCode.get(eventCount))
                                != null) {
                            if (eventList.add(getManagedSystem().getEventByCode(adapter.getID(),
                                    eventCode.get(eventCount)))) {
                                if (getLogger() != null) {
                                    getLogger().trace("Added the element");
                                }
                            }
                        }
                    }
                    if (!eventList.isEmpty()) {
                        selectedEvent = getLatestEvent(eventList);
                    } else {
                        selectedEvent = null;
                    }
                }
            } else {
                // No event source: nothing is selected
                selectedEvent = null;
            }
        } else {
            // Not a Ccode adapter: nothing is selected
            selectedEvent = null;
        }
        if (selectedEvent != null) {
            final int eventType = selectedEvent.getEventType();
            AlertData alertEvent = null;
            // Event types of 1 and above have a severity string. Anything lower is shown as "Not
            // Available" instead of being looked up.
            if (eventType >= 1) {
                alertEvent = new AlertData(selectedEvent.getServerName(),
                        GUIDataModel.getInstance().getSeverityStr(eventType), selectedEvent.getEventString(),
                        selectedEvent.getEventDate(), selectedEvent.getSource(), selectedEvent.getComponent());
            } else {
                alertEvent = new AlertData(selectedEvent.getServerName(), "Not Available",
                        selectedEvent.getEventString(), selectedEvent.getEventDate(),
                        selectedEvent.getSource(), selectedEvent.getComponent());
            }
            // The properties tables are refreshed after the selected event is set, so they reflect
            // this event and not the previous one.
            eventPanBean.setSelectedEvent(alertEvent);
            eventPanBean.updateEventPropertiesTables();
            eventPanBean.setEnableNext(true);
            eventPanBean.setEnablePrev(true);
        } else {
            final EventPanBean eventBean = (EventPanBean) BackingBean.getBackingBean("eventPanBean");
            eventBean.setSelectedEvent(createNotDefinedAlert());
            eventBean.updateEventPropertiesTables();
        }
    }

    /**
     * Shows the SPDM capabilities response dialog
     *
     * @param adapter - Ccode Adapter
     */
    public void showSPDMCapabilitiesDialog(final CcodeAdapter adapter) {
        // The adapter argument is not read here. Only the dialog source and size are set.
        final DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
        dialogBean.setSource("com/bratavik/maxview/controller/spdm/SPDMCapabilitiesResponseDialog.xhtml");
        dialogBean.setClosable(true);
        dialogBean.setHeight("250");
        dialogBean.setWidth("400");
    }
/**
 * Fills the temperature sensor dialog and sets a tooltip for each sensor that has reached a heat
 * threshold. A null adapter is only traced. The sensor list is still read from it.
 */
@SuppressWarnings("unchecked")
    public void showTemperatureSensorDialog(final CcodeAdapter adapterIn) {
        if (adapterIn == null) {
            LOGGER.trace("adapter is null");
        }
        final CcodeAdapter[] adapter = {adapterIn};
        final DialogBean dialogBean = (DialogBean) BackingBean.getBackingBean("dialogBean");
        dialogBean.setSource("com/bratavik/maxview/controller/sensor/TemperatureSensorDialog.xhtml");
        dialogBean.setClosable(true);
        dialogBean.setHeight("250");
        dialogBean.setWidth("400");
        final TemperatureSensorDialogBean temperatureSensorBean =
                (TemperatureSensorDialogBean) BackingBean.getBackingBean("temperatureSensorDialogBean");
        final List<TemperatureSensor> sensorList = adapter[0].getTemperatureSensorList();
        temperatureSensorBean.setSensorList(sensorList);
        final String heatThresholdToolTipString =
                MaxviewUtil.getMsgNls().getString("temperatureSensorThresholdToolTip");
        final String degree = "\u2103";
        // Each sensor's values are edited in place: the degree sign is stripped, the number is
        // parsed, then the sign is put back. Values that already carry the sign do not get a
        // second one, so running this again leaves them unchanged.
        for (final TemperatureSensor sensor : sensorList) {
            // The Celsius sign (U+2103) is not a regex metacharacter, so replaceAll removes it
            // literally.
            if (sensor.getCurrentValue().contains(degree)) {
                sensor.setCurrentValue(sensor.getCurrentValue().replaceAll(degree, ""));
            }
            if (sensor.getMaxValueSincePowerOn().contains(degree)) {
                sensor.setMaxValueSincePowerOn(sensor.getMaxValueSincePowerOn().replaceAll(degree, ""));
            }
            // After stripping and trimming, the current value must be a plain integer. Anything
            // else, such as a decimal, throws NumberFormatException and aborts the loop part way.
            final int currentValue = Integer.parseInt(sensor.getCurrentValue().trim());
            // Thresholds are tested from most to least severe, so only the highest level reached
            // sets the tooltip. Example: with warning 60, high 70 and dead 80, a reading of 75
            // gets the "high" text with 70. A reading below the warning level leaves the sensor's
            // tooltip untouched.
            if (currentValue >= adapter[0].getHeatSensorThresholdDead()) {
                final String temperatureDead = MaxviewUtil.getMsgNls().getString("temperatureDead");
                final String tooltip =
                        String.format(heatThresholdToolTipString, temperatureDead, adapter[0].getHeatSensorThresholdDead());
                sensor.setToolTipMessage(tooltip);
            } else if (currentValue >= adapter[0].getHeatSensorThresholdHi()) {
                final String high = MaxviewUtil.getMsgNls().getString("high");
                final String tooltip =
                        String.format(heatThresholdToolTipString, high, adapter[0].getHeatSensorThresholdHi());
                sensor.setToolTipMessage(tooltip);
            } else if (currentValue >= adapter[0].getHeatSensorThresholdWarning()) {
                final String warning = MaxviewUtil.getMsgNls().getString("warning");
                final String tooltip =
                        String.format(heatThresholdToolTipString, warning, adapter[0].getHeatSensorThresholdWarning());
                sensor.setToolTipMessage(tooltip);
            }
            // Both values always end with exactly one degree sign after this. Only the current
            // value was parsed; the power-on maximum is never checked as a number.
            sensor.setCurrentValue(sensor.getCurrentValue() + degree);
            sensor.setMaxValueSincePowerOn(sensor.getMaxValueSincePowerOn() + degree);
        }
    }

    public String getLocalKeyCache() {
        return localKeyCache;
    }

    public void setLocalKeyCache(final String localKeyCacheIn) {
        if (localKeyCacheIn == null) {
            LOGGER.trace("localKeyCache is null");
        }
        localKeyCache = localKeyCacheIn;
    }

    public String getAttemptsRemainingBeforeClearingLocalKeyCache() {
        return attemptsRemainingBeforeClearingLocalKeyCache;
    }

    public void setAttemptsRemainingBeforeClearingLocalKeyCache(
            final String attemptsRemainingBeforeClearingLocalKeyCacheIn) {
        if (attemptsRemainingBeforeClearingLocalKeyCacheIn == null) {
            LOGGER.trace("attemptsRemainingBeforeClearingLocalKeyCache is null");
        }
        attemptsRemainingBeforeClearingLocalKeyCache = attemptsRemainingBeforeClearingLocalKeyCacheIn;
    }

    public String getLocalKeyCacheRetryIntervalInMinutes() {
        return localKeyCacheRetryIntervalInMinutes;
    }

    public void setLocalKeyCacheRetryIntervalInMinutes(final String localKeyCacheRetryIntervalInMinutesIn) {
        if (localKeyCacheRetryIntervalInMinutesIn == null) {
            LOGGER.trace("localKeyCacheRetryIntervalInMinutes is null");
        }
        localKeyCacheRetryIntervalInMinutes = localKeyCacheRetryIntervalInMinutesIn;
    }

    public String getPersistentKeyCache() {
        return persistentKeyCache;
    }

    public void setPersistentKeyCache(final String persistentKeyCacheIn) {
        if (persistentKeyCacheIn == null) {
            LOGGER.trace("persistentKeyCache is null");
        }
        persistentKeyCache = persistentKeyCacheIn;
    }
    // Encryption Ends

    // UEFI Health Reporting Mode start
    public String getUefiHealthReportingModeValue() {
        return uefiHealthReportingModeValue;
    }

    public void setUefiHealthReportingModeValue(final String uefiHealthReportingModeValueIn) {
        if (uefiHealthReportingModeValueIn == null) {
            LOGGER.trace("uefiHealthReportingModeValue is null");
        }
        uefiHealthReportingModeValue = uefiHealthReportingModeValueIn;
    }
    // UEFI Health Reporting Mode end

    public boolean isSpdmSupported() {
        return spdmSupported;
    }

    public void setSpdmSupported(final boolean spdmSupportedIn) {
        // Traces only when support is turned on. Turning it off is stored silently.
        if (spdmSupportedIn) {
            LOGGER.trace("spdmSupported is true");
        }
        spdmSupported = spdmSupportedIn;
    }
/**
 * Returns the field's own list, not a copy, so callers that modify it change this helper's state.
 */
@SuppressWarnings("unchecked")
    public List<Property> getSpdmInfoProp() {
        final List[] spdmInfoProps = {spdmInfoProp};
        return spdmInfoProps[0];
    }

    public void setSpdmInfoProp(final List<Property> spdmInfoPropIn) {
        if (spdmInfoPropIn == null) {
            LOGGER.trace("spdmInfoProp is null");
        }
        spdmInfoProp = spdmInfoPropIn;
    }
/**
 * Returns the field's own list, not a copy, so callers that modify it change this helper's state.
 */
@SuppressWarnings("unchecked")
    public List<Property> getSpdmSettingProp() {
        final List[] spdmSettingProps = {spdmSettingProp};
        return spdmSettingProps[0];
    }

    public void setSpdmSettingProp(final List<Property> spdmSettingPropIn) {
        if (spdmSettingPropIn == null) {
            LOGGER.trace("spdmSettingProp is null");
        }
        spdmSettingProp = spdmSettingPropIn;
    }

    public String getSpdmCapabilities() {
        return spdmCapabilities;
    }

    public void setSpdmCapabilities(final String spdmCapabilitiesIn) {
        if (spdmCapabilitiesIn == null) {
            LOGGER.trace("spdmCapabilities is null");
        }
        spdmCapabilities = spdmCapabilitiesIn;
    }

    public boolean isSpdmCapabilitiesSupported() {
        return spdmCapabilitiesSupported;
    }

    public void setSpdmCapabilitiesSupported(final boolean spdmCapabilitiesSupportedIn) {
        if (spdmCapabilitiesSupportedIn) {
            LOGGER.trace("spdmCapabilitiesSupported is true");
        }
        spdmCapabilitiesSupported = spdmCapabilitiesSupportedIn;
    }
/**
 * Returns the field's own list, not a copy. A null field is traced and returned as null.
 */
@SuppressWarnings("unchecked")
    public List<Property> getSpdmCapabilitiesResponseList() {
        if (spdmCapabilitiesResponseList == null) {
            LOGGER.trace("spdmCapabilitiesResponseList is null");
        }
        final List[] spdmCapabilitiesResponseListArray = {spdmCapabilitiesResponseList};
        return spdmCapabilitiesResponseListArray[0];
    }

    public void setSpdmCapabilitiesResponseList(final List<Property> spdmCapabilitiesResponseListIn) {
        if (spdmCapabilitiesResponseListIn == null) {
            LOGGER.trace("spdmCapabilitiesResponseList is null");
        }
        spdmCapabilitiesResponseList = spdmCapabilitiesResponseListIn;
    }

    public String getSpindownSpares() {
        // LOCK is static, so every ControllerHelper instance shares it. Reads and writes of
        // spindownSpares are serialised across all instances, not just this one.
        synchronized (LOCK) {
            return spindownSpares;
        }
    }

    public void setSpindownSpares(final String spindownSparesIn) {
        synchronized (LOCK) {
            if (spindownSparesIn == null) {
                LOGGER.trace("spindownSpares is null");
            }
            spindownSpares = spindownSparesIn;
        }
    }

    /**
     * The getter for maximumReadRequestSizeRebootToolTipMessage
     */
    public String getMaximumReadRequestSizeRebootToolTipMessage() {
        return maximumReadRequestSizeRebootToolTipMessage;
    }

    /**
     * The setter for maximumReadRequestSizeRebootToolTipMessage
     */
    public void setMaximumReadRequestSizeRebootToolTipMessage(
            final String maximumReadRequestSizeRebootToolTipMessageIn) {
        if (maximumReadRequestSizeRebootToolTipMessageIn == null) {
            LOGGER.trace("maximumReadRequestSizeRebootToolTipMessage is null");
        }
        maximumReadRequestSizeRebootToolTipMessage = maximumReadRequestSizeRebootToolTipMessageIn;
    }

    /**
     * Getter for SanitizeLockPolicyToolTipMessage. Obtain the sanitizeLockPolicyToolTipMessage
     */
    public String getSanitizeLockPolicyToolTipMessage() {
        return sanitizeLockPolicyToolTipMessage;
    }

    /**
     * Setter for SanitizeLockPolicyToolTipMessage. Set the sanitizeLockPolicyToolTipMessage
     */
    public void setSanitizeLockPolicyToolTipMessage(final String sanitizeLockPolicyToolTipMessageIn) {
        if (sanitizeLockPolicyToolTipMessageIn == null) {
            LOGGER.trace("sanitizeLockPolicyToolTipMessage is null");
        }
        sanitizeLockPolicyToolTipMessage = sanitizeLockPolicyToolTipMessageIn;
    }

    public Double getFreeSpaceInDouble() {
        return freeSpaceInDouble;
    }

    /**
     * The negative check unboxes the argument, so a null Double throws NullPointerException here
     * before anything is stored. A negative value is only traced and is still stored.
     */
    public void setFreeSpaceInDouble(final Double freeSpaceInDoubleIn) {
        if (freeSpaceInDoubleIn < 0) {
            LOGGER.trace("freeSpaceInDouble value is negative");
        }
        freeSpaceInDouble = freeSpaceInDoubleIn;
    }

    public Double getUsedSpaceInDouble() {
        return usedSpaceInDouble;
    }

    /**
     * Same as the free-space setter: a null argument throws while unboxing, and a negative one is
     * traced and kept.
     */
    public void setUsedSpaceInDouble(final Double usedSpaceInDoubleIn) {
        if (usedSpaceInDoubleIn < 0) {
            LOGGER.trace("usedSpaceInDouble value is negative");
        }
        usedSpaceInDouble = usedSpaceInDoubleIn;
    }

    /**
     * Declared after their accessors. Both start as null, so the getters return null until set.
     */
    private volatile Double freeSpaceInDouble;
    private volatile Double usedSpaceInDouble;

    /**
     * Getter for FreeSpace. Obtain the String value of FreeSpace.
     */
    public String getFreeSpace() {
        return freeSpace;
    }

    public void setFreeSpace(final String freeSpaceIn) {
        if (freeSpaceIn == null) {
            LOGGER.trace("freeSpace is null");
        }
        freeSpace = freeSpaceIn;
    }

    /**
     * Getter for UsedSpace. Obtain the String value of UsedSpace.
     */
    public String getUsedSpace() {
        return usedSpace;
    }

    public void setUsedSpace(final String usedSpaceIn) {
        if (usedSpaceIn == null) {
            LOGGER.trace("usedSpace is null");
        }
        usedSpace = usedSpaceIn;
    }
    /**
     * Static and looked up on each call rather than using LOGGER. The null checks in
     * showDetailDialog guard its result.
     */
    public static MaxViewLogger getLogger() {
        return JCRMLogger.getMaxViewLogger();
    }
}
