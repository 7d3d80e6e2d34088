package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.util.ControllerConnector;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.PCIeDataRate;
import com.bratavik.maxview.util.PhysicalLinkRate;
import jakarta.faces.component.UIInput;
import jakarta.faces.component.html.HtmlSelectOneMenu;
import jakarta.faces.event.ActionEvent;
import jakarta.faces.event.ValueChangeEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicInteger;
import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Holds the state of the controller Set Properties dialog: the edited values, the pending
 * per-connector changes keyed by connector ID, and the flags that drive the OK button and help
 * text.
 */
public class SetPropertiesControllerDialogBean {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private TreeNode node;

    private CcodeAdapter adapter;

    private volatile String bootDisk;
    /**
     * Consistency check value holders
     **/
    private volatile String consistencyCheckStr;
    private volatile String consistencyCheckModeStr;
    private volatile String consistencyCheckDelayStr;
    private volatile String consistencyCheckInconsistencyNotification;
    /**
     * Kept between 10 and 365 by setConsistencyCheckPeriod.
     */
    private AtomicInteger consistencyCheckPeriod = new AtomicInteger();
    private boolean isReset;
    private DialogTemplateBean dlgTemplateBean;
    private volatile String contextHelpURLName;
    /**
     * Alarm value holders
     **/
    private boolean alarmSupported;
    private volatile String alarmStr;

    private volatile String automaticFailoverStr;
    private List<String> availableModes;

    private boolean connectorTargetCountChanged;
    private List<ControllerConnector> connectorList = new ArrayList<>();
    private List<String> connectorModes = new ArrayList<>();
    private List<String> supportedDiscoveryProtocols;
    /**
     * Connector ID as string mapped to the chosen discovery protocol. An empty map means nothing
     * is pending.
     */
    Map<String, String> discoveryProtocolArguments = new HashMap<String, String>();
    private boolean bootController;
    private boolean controllerCacheDisabled;
    private List<PCIeDataRate> pcieDataRateList = new ArrayList<>();

    private volatile String controllerCacheInformation;
    private volatile String cacheRatioInformation;
    private boolean adapterContainsLogicalWithImproperlyConnectedDrive;

    private boolean cachePropertiesChangeable;
    private boolean isRecoveryModule;
    private boolean connectorRebootReq;
    /**
     * Alert Messages Values
     **/
    private boolean alertInHelpText;
    private boolean advancedStatisticsSupported;
    /**Determines whether the connector is boot device provider or not**/
    private boolean connectorConfiguredWithBootableDevice = false;
    /**Determines whether the select connector node's modes is changed or not**/
    private boolean connectorModeChanged;
    private boolean connectorNodeStyleClass;
    private boolean connectorHasOneMode;
    private boolean connectorConfiguredWithPartitionedDevice;
    private boolean allConnectorsSetToSameProtocol;
    private volatile String allConnectorProtocolValue;
    private List<PhysicalLinkRate> physicalLinkRateList = new ArrayList<>();
    /**
     * Connector ID as string mapped to the new link rate text. Only entries that differ from the
     * controller's current rate are kept.
     */
    Map<String, String> physicalLinkRateArguments = new HashMap<String, String>();
    /**
     * Connector ID as string mapped to the new PCIe data rate text, kept the same way as
     * physicalLinkRateArguments.
     */
    Map<String, String> pcieDataRateArguments = new HashMap<String, String>();
    private List<String> connectorModeChange = new ArrayList<String>();
    private volatile String allControllerModeRaidModeDisabledReasonTooltip;
    private volatile String cachePropertiesInformationToolTip;

    public void linkRateChangeListener(ValueChangeEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }
        final ValueChangeEvent[] events = {event};

        // Queues a re-render of the OK button, found by any element id ending in this suffix, so
        // its enabled state reaches the page after the ajax call.
        PrimeFaces.current()
                .ajax()
                .update(new String[]{"@([id$=setPropertiesCtlrForm_setPropertiesControllerDlgOkBtn])"});
        SortedSet<SASConnector> connectors = adapter.getSASConnectors();
        Object source = events[0].getSource();
        if (source == null) {
            LOGGER.error("source value is null.");
            return;
        }
        String id = ((HtmlSelectOneMenu) source).getClientId();
        String actualID = ((HtmlSelectOneMenu) source).getId();

        Object connectorName = ((UIInput) source).getAttributes().get("connectorName");
        // the row index is one of the "_"-separated segments of the client id
        int connectorIndex = 0;
        try {
            // Segment 4 is tried first and segment 3 only when segment 4 is not a number. A
            // non-numeric segment 3 throws out of the listener. Too few segments throws
            // ArrayIndexOutOfBoundsException, which this catch does not handle.
            connectorIndex = Integer.parseInt(id.split("_")[4]);
        } catch (NumberFormatException e) {
            connectorIndex = Integer.parseInt(id.split("_")[3]);
            LOGGER.error("Exception occured while retriving the index from the id", e);
        }
        final SASConnector[] connector = {null};
        // Matches by substring, and the loop does not stop at the first hit, so the last connector
        // whose name occurs in connectorName wins. With no match connector[0] stays null.
        for (SASConnector eachConnector : adapter.getSASConnectors()) {
            if (connectorName.toString().contains(eachConnector.getConnectorName())) {
                connector[0] = eachConnector;
            }
        }
        // This runs before physicalLinkRateList is read by connectorIndex below, so the list is
        // rebuilt for this connector first.
        populatePhysicalLinkRate(connectors, connectorName.toString());
        String currentPhysicalLinkRate = MaxviewUtil.getPhyLinkRateInString(connector[0].getMaximumPhyLinkRate());
        // The comparison ignores case. Choosing the controller's current rate again takes back any
        // pending entry for this connector instead of recording one.
        if (!(currentPhysicalLinkRate.equalsIgnoreCase((String) events[0].getNewValue()))) {
            setPhysicalLinkRateChanged(true);
            setDisableOKButton(false);
            if (actualID != null && actualID.equalsIgnoreCase("conID")) {
                // Only a menu whose component id is "conID" records an argument. The key is the
                // connector ID as a string, so each connector holds at most one pending rate and a
                // later choice overwrites it.
                physicalLinkRateArguments.put(String.valueOf(physicalLinkRateList.get(connectorIndex).getConnectorID()), (String) events[0].getNewValue());
            }
        } else {
            if (physicalLinkRateArguments
                    .containsKey(String.valueOf(physicalLinkRateList.get(connectorIndex).getConnectorID())))
                physicalLinkRateArguments
                        .remove(String.valueOf(physicalLinkRateList.get(connectorIndex).getConnectorID()));
        }
        // With no pending link rates, the OK button is disabled only if no connector mode,
        // discovery protocol or PCIe rate change is pending either.
        if (physicalLinkRateArguments.size() == 0) {
            if (!isConnectorModeChanged() && !isDiscoveryProtocolChanged() && !isPcieDataRateChanged())
                setDisableOKButton(true);
            setPhysicalLinkRateChanged(false);
        }
        // This runs after the disabling step above, so a change still pending in any category
        // turns OK back on. Mode changes count through the flag alone; the other kinds also need a
        // non-empty argument map.
        if (isConnectorModeChanged()
                || (isDiscoveryProtocolChanged() && discoveryProtocolArguments.size() != 0)
                || (isPhysicalLinkRateChanged() && physicalLinkRateArguments.size() != 0)
                || (isPcieDataRateChanged() && pcieDataRateArguments.size() != 0)) {
            setDisableOKButton(false);
        }
    }

    public void pcieDataRateChangeListener(ValueChangeEvent event) {
        if (event == null) {
            LOGGER.trace("event is null");
        }
        final ValueChangeEvent[] events = {event};

        PrimeFaces.current()
                .ajax()
                .update(new String[]{"@([id$=setPropertiesCtlrForm_setPropertiesControllerDlgOkBtn])"});
        SortedSet<SASConnector> connectors = adapter.getSASConnectors();
        Object source = events[0].getSource();
        if (source == null) {
            LOGGER.error("source value is null.");
            return;
        }
        String id = ((HtmlSelectOneMenu) source).getClientId();
        String actualID = ((HtmlSelectOneMenu) source).getId();
        Object connectorName = ((UIInput) source).getAttributes().get("connectorName");

        int connectorIndex = 0;
        try {
            // Index rules are the same as in linkRateChangeListener; the value must also be a
            // valid position in pcieDataRateList.
            connectorIndex = Integer.parseInt(id.split("_")[4]);
        } catch (NumberFormatException e) {
            connectorIndex = Integer.parseInt(id.split("_")[3]);
            LOGGER.error("Exception occured while retriving the index from the id", e);
        }

        // Must run before pcieDataRateList is read by index on the next line.
        populatePCIeDataRate(connectors, connectorName.toString());

        // The current rate is taken from the list entry for this row and compared without regard
        // to case.
        String currentPCIeDataRate = pcieDataRateList.get(connectorIndex).getValue();
        if (!(currentPCIeDataRate.equalsIgnoreCase((String) events[0].getNewValue()))) {
            setPcieDataRateChanged(true);
            setDisableOKButton(false);

            if (actualID != null && actualID.equalsIgnoreCase("conID")) {
                pcieDataRateArguments.put(
                        String.valueOf(pcieDataRateList.get(connectorIndex).getConnectorID()),
                        (String) events[0].getNewValue());
            }

            // The map can still be empty here when the source id is not "conID". The plain tab
            // help text is then shown rather than the reboot warning.
            if (pcieDataRateArguments.size() > 0) {
                setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateRebootMessage"));
                setAlertInHelpText(true);
                setErrorMessage(true);
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateTabHelpText"));
                setAlertInHelpText(false);
                setErrorMessage(false);
            }

        } else {
            if (pcieDataRateArguments.containsKey(String.valueOf(
                    pcieDataRateList.get(connectorIndex).getConnectorID()))) {
                pcieDataRateArguments.remove(String.valueOf(
                        pcieDataRateList.get(connectorIndex).getConnectorID()));
            }

            if (pcieDataRateArguments.size() == 0) {
                setErrorMessage(false);
                setAlertInHelpText(false);

                // Once every pending PCIe rate is taken back, the help text depends on the tree
                // node: connector nodes get the general connector text, all others the PCIe tab
                // text.
                if (node.getType().equalsIgnoreCase("Connectors"))
                    setHelpText(MaxviewUtil.getMsgNls().getString("connectorPropertyDialogGeneralTabHelperTxt"));
                else
                    setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateTabHelpText"));
            }
        }
        // Same rule as for link rates: OK is disabled only when no other kind of change is
        // pending. The re-check below can enable it again.
        if (pcieDataRateArguments.size() == 0) {
            if (!isConnectorModeChanged()
                    && !isDiscoveryProtocolChanged()
                    && !isPhysicalLinkRateChanged())
                setDisableOKButton(true);
            setPcieDataRateChanged(false);
        }
        if (isConnectorModeChanged()
                || (isDiscoveryProtocolChanged() && discoveryProtocolArguments.size() != 0)
                || (isPhysicalLinkRateChanged() && physicalLinkRateArguments.size() != 0)
                || (isPcieDataRateChanged() && pcieDataRateArguments.size() != 0)) {
            setDisableOKButton(false);
        }

    }

    /**
     * This Handler method is for operation of recover cache module button
     */
    public void recoverCacheModuleClicked(ActionEvent evt) {
        // Each click flips recovery mode and swaps the button's 'click' and 'unclick' CSS classes
        // to match.
        if (!isRecoveryModule) {
            PrimeFaces.current()
                    .executeScript(
                            "$('#setPropertiesCtlrForm_setPropertiesCtrlTab_recoverCacheModuleButton').addClass('click')");
            PrimeFaces.current()
                    .executeScript(
                            "$('#setPropertiesCtlrForm_setPropertiesCtrlTab_recoverCacheModuleButton').removeClass('unclick')");
            this.isRecoveryModule = true;
            this.setHelpText(MaxviewUtil.getMsgNls().getString("recoverCacheModuleWarningMessage"));
            this.setAlertInHelpText(false);
            this.setErrorMessage(true);
            this.setDisableOKButton(false);

        } else {
            PrimeFaces.current()
                    .executeScript(
                            "$('#setPropertiesCtlrForm_setPropertiesCtrlTab_recoverCacheModuleButton').addClass('unclick')");
            PrimeFaces.current()
                    .executeScript(
                            "$('#setPropertiesCtlrForm_setPropertiesCtrlTab_recoverCacheModuleButton').removeClass('click')");
            this.isRecoveryModule = false;
            this.setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogCacheTabHelperTxt"));
            this.setAlertInHelpText(false);
            this.setErrorMessage(false);
            // Turning recovery off disables OK even if other edits are pending in the dialog.
            this.setDisableOKButton(true);
        }
    }

    /**
     * For setting/renders the warning message when cache properties such as BBU
     * disabled or Write Cache Bypass or Enabling NoBatteryWriteCache option
     */
    private void renderCacheWarningMessage(ControllerHelper ctlrHelper) {
        ControllerHelper[] ctlrHelpers = {ctlrHelper};
        // && binds tighter than ||. The warning needs one disabling condition (cache ratio
        // disabled without disable-on-smart-cache, or any of the three other disables) and one
        // change against ctlrHelper. A change counts when wait-for-cache-room or
        // no-battery-write-cache was switched to "Enabled", or when the bypass threshold or read
        // cache ratio differs.
        if ((isDisableCacheRatio() && !(isDisableOnHasSmartCache())
                || isDisableWriteCacheBypassThreshold()
                || isDisableNoBatteryWriteCache()
                || isDisableWaitForCacheRoom()) && ((!getWaitForCacheRoomStr().equalsIgnoreCase(ctlrHelpers[0].getWaitForCacheRoomStr())) &&
                getWaitForCacheRoomStr().equalsIgnoreCase("Enabled")
                || (!getNoBatteryWriteCacheStr().equalsIgnoreCase(ctlrHelpers[0].getNoBatteryWriteCacheStr())) &&
                getNoBatteryWriteCacheStr().equalsIgnoreCase("Enabled")
                || (getWriteCacheBypassThreshold() != ctlrHelpers[0].getWriteCacheBypassThreshold())
                || (getReadCacheRatio() != ctlrHelpers[0].getReadCachePercentage()))) {
            // This only sets the warning and never clears it; when the condition is false the help
            // text is left as it was.
            this.setHelpText(MaxviewUtil.getMsgNls().getString("noBatteryWriteCacheWarning"));
            this.setAlertInHelpText(false);
            this.setErrorMessage(true);
        }
    }

    /**
     * Handler method for Reset Button
     */
    public void resetClicked(ActionEvent evt) {
        if (evt == null)
            LOGGER.trace("evt is null");
        // Only records the request and enables OK; no field is restored here.
        isReset = true;
        this.setDisableOKButton(false);
    }

    /**
     * For setting availableModes.
     * availableModes set to be passed.
     */
    public void setAvailableModes(ArrayList<String> availableModes) {
        if (availableModes == null)
            LOGGER.trace("availableModes is null");
        // The one-element array only wraps the argument. The field ends up with the same list
        // reference that was passed in, null included.
        ArrayList<String>[] availableModesArray = new ArrayList[1];
        availableModesArray[0] = availableModes;
        this.availableModes = availableModesArray[0];
    }

    /**
     * For setting bootController flag .
     * bootController flag to be passed.
     */
    public void setBootController(boolean bootController) {
        // The boolean setters here log only when the value is true, and they store the value
        // either way.
        if (bootController)
            LOGGER.trace("bootController is true");
        this.bootController = bootController;
    }

    /**
     * For setting adapterContainsLogicalWithImproperlyConnectedDrive flag .
     * adapterContainsLogicalWithImproperlyConnectedDrive flag to be passed.
     */
    public void setAdapterContainsLogicalWithImproperlyConnectedDrive(boolean adapterContainsLogicalWithImproperlyConnectedDrive) {
        if (adapterContainsLogicalWithImproperlyConnectedDrive)
            LOGGER.trace("adapterContainsLogicalWithImproperlyConnectedDrive is true");
        this.adapterContainsLogicalWithImproperlyConnectedDrive = adapterContainsLogicalWithImproperlyConnectedDrive;
    }

    /**
     * For setting controllerCacheDisabled flag .
     * controllerCacheDisabled flag to be passed.
     */
    public void setControllerCacheDisabled(boolean controllerCacheDisabled) {
        if (controllerCacheDisabled)
            LOGGER.trace("controllerCacheDisabled is true");
        this.controllerCacheDisabled = controllerCacheDisabled;
    }

    /**
     * For setting consistencyCheckPeriod.
     * consistencyCheckPeriod to be set.
     */
    public void setConsistencyCheckPeriod(int consistencyCheckPeriod) {
        // Clamps to the range 10..365. For example 5 becomes 10, 400 becomes 365, and 30 is kept
        // as 30.
        if (consistencyCheckPeriod < 10) {
            this.consistencyCheckPeriod.set(10);

        } else if (consistencyCheckPeriod > 365) {
            this.consistencyCheckPeriod.set(365);

        } else {
            this.consistencyCheckPeriod.set(consistencyCheckPeriod);
        }
    }

    /**
     * For setting consistencyCheckStr.
     * consistencyCheckStr to be set.
     */
    public void setConsistencyCheckStr(String consistencyCheckStr) {
        // The String setters log a null at trace level and still store it; no value is rejected.
        if (consistencyCheckStr == null)
            LOGGER.trace("consistencyCheckStr is null");
        this.consistencyCheckStr = consistencyCheckStr;
    }

    /**
     * For setting alarmStr.
     * alarmStr to be set.
     */
    public void setAlarmStr(String alarmStr) {
        if (alarmStr == null)
            LOGGER.trace("alarmStr is null");
        this.alarmStr = alarmStr;
    }

    /**
     * For setting alarmSupported.
     * alarmSupported to be set.
     */
    public void setAlarmSupported(boolean alarmSupported) {
        if (alarmSupported)
            LOGGER.trace("alarmSupported is true");
        this.alarmSupported = alarmSupported;
    }

    /**
     * For setting consistencyCheckModeStr.
     * consistencyCheckModeStr to be set.
     */
    public void setConsistencyCheckModeStr(String consistencyCheckModeStr) {
        if (consistencyCheckModeStr == null)
            LOGGER.trace("consistencyCheckModeStr is null");
        this.consistencyCheckModeStr = consistencyCheckModeStr;
    }

    /**
     * For setting automaticFailoverStr.
     * automaticFailoverStr to be set.
     */
    public void setAutomaticFailoverStr(String automaticFailoverStr) {
        if (automaticFailoverStr == null)
            LOGGER.trace("automaticFailoverStr is null");
        this.automaticFailoverStr = automaticFailoverStr;
    }

    /**
     * For setting consistencyCheckDelayStr.
     */
    public void setConsistencyCheckDelayStr(String consistencyCheckDelayStr) {
        if (consistencyCheckDelayStr == null)
            LOGGER.trace("consistencyCheckDelayStr is null");
        this.consistencyCheckDelayStr = consistencyCheckDelayStr;
    }

    /**
     * For setting contextHelpURLName.
     * contextHelpURLName to be set.
     */
    public void setContextHelpURLName(String contextHelpURLName) {
        if (contextHelpURLName == null)
            LOGGER.trace("contextHelpURLName is null");
        this.contextHelpURLName = contextHelpURLName;
        // Also pushes the value into the dialog template, so dlgTemplateBean must be set before
        // this is called. The null value is passed on as well.
        dlgTemplateBean.setContextHelp(contextHelpURLName);
    }

    /**
     * For setting controllerCacheInformation.
     * controllerCacheInformation to be set.
     */
    public void setControllerCacheInformation(String controllerCacheInformation) {
        if (controllerCacheInformation == null)
            LOGGER.trace("controllerCacheInformation is null");
        this.controllerCacheInformation = controllerCacheInformation;
    }

    /**
     * For setting advancedStatisticsSupported.
     * advancedStatisticsSupported to be set.
     */
    public void setAdvancedStatisticsSupported(boolean advancedStatisticsSupported) {
        if (advancedStatisticsSupported)
            LOGGER.trace("advancedStatisticsSupported is true");
        this.advancedStatisticsSupported = advancedStatisticsSupported;
    }

    /**
     * For setting connectorRebootReq.
     * connectorRebootReq to be set.
     */
    public void setConnectorRebootReq(boolean connectorRebootReq) {
        if (connectorRebootReq)
            LOGGER.trace("connectorRebootReq is true");
        this.connectorRebootReq = connectorRebootReq;
    }

    /**
     * For setting alertInHelpText.
     * alertInHelpText to be set.
     */
    public void setAlertInHelpText(boolean alertInHelpText) {
        if (alertInHelpText)
            LOGGER.trace("alertInHelpText is true");
        this.alertInHelpText = alertInHelpText;
    }

    /**
     * For setting consistencyCheckInconsistencyNotification.
     * consistencyCheckInconsistencyNotification to be set.
     */
    public void setConsistencyCheckInconsistencyNotification(
            String consistencyCheckInconsistencyNotification) {

        if (consistencyCheckInconsistencyNotification == null)
            LOGGER.trace("consistencyCheckInconsistencyNotification is null");

        this.consistencyCheckInconsistencyNotification = consistencyCheckInconsistencyNotification;
    }

    public void setCachePropertiesInformationToolTip(String cachePropertiesInformationToolTip) {
        if (cachePropertiesInformationToolTip == null)
            LOGGER.trace("cachePropertiesInformationToolTip is null");

        this.cachePropertiesInformationToolTip = cachePropertiesInformationToolTip;
    }

    /**
     * @param cacheRatioInformation the cacheRatioInformation to set
     */
    public void setCacheRatioInformation(String cacheRatioInformation) {
        if (cacheRatioInformation == null)
            LOGGER.trace("cacheRatioInformation is null");
        this.cacheRatioInformation = cacheRatioInformation;
    }

    /**
     * For setting connectorConfiguredWithBootableDevice.
     * connectorConfiguredWithBootableDevice to be set.
     */
    public void setConnectorConfiguredWithBootableDevice(boolean connectorConfiguredWithBootableDevice) {
        if (connectorConfiguredWithBootableDevice)
            LOGGER.trace("connectorConfiguredWithBootableDevice is true");
        this.connectorConfiguredWithBootableDevice = connectorConfiguredWithBootableDevice;
    }

    /**
     * For setting allConnectorsSetToSameProtocol.
     * allConnectorsSetToSameProtocol to be set.
     */
    public void setAllConnectorsSetToSameProtocol(boolean allConnectorsSetToSameProtocol) {
        if (allConnectorsSetToSameProtocol)
            LOGGER.trace("allConnectorsSetToSameProtocol is true");
        this.allConnectorsSetToSameProtocol = allConnectorsSetToSameProtocol;
    }

    /**
     * For setting supportedDiscoveryProtocols.
     * supportedDiscoveryProtocols to be set.
     */
    public void setSupportedDiscoveryProtocols(ArrayList<String> supportedDiscoveryProtocols) {
        if (supportedDiscoveryProtocols == null)
            LOGGER.trace("supportedDiscoveryProtocols is null");
        // As in setAvailableModes, the caller's list is stored by reference, and null is stored as
        // is.
        ArrayList<String>[] supportedDiscoveryProtocolsArray = new ArrayList[1];
        supportedDiscoveryProtocolsArray[0] = supportedDiscoveryProtocols;
        this.supportedDiscoveryProtocols = supportedDiscoveryProtocolsArray[0];
    }

    /**
     * For setting allConnectorProtocolValue.
     * allConnectorProtocolValue to be set.
     */
    public void setAllConnectorProtocolValue(String allConnectorProtocolValue) {
        if (allConnectorProtocolValue == null)
            LOGGER.trace("allConnectorProtocolValue is null");
        this.allConnectorProtocolValue = allConnectorProtocolValue;
    }

    /**
     * For setting allControllerModeRaidModeDisabledReasonTooltip.
     * allControllerModeRaidModeDisabledReasonTooltip to be set.
     */
    public void setAllControllerModeRaidModeDisabledReasonTooltip(
            String allControllerModeRaidModeDisabledReasonTooltip) {
        if (allControllerModeRaidModeDisabledReasonTooltip == null)
            LOGGER.trace("allControllerModeRaidModeDisabledReasonTooltip is null");
        this.allControllerModeRaidModeDisabledReasonTooltip = allControllerModeRaidModeDisabledReasonTooltip;
    }

    /**
     * For setting connectorModeChange.
     * connectorModeChange to be set.
     */
    public void setConnectorModeChange(List<String> connectorModeChange) {
        if (connectorModeChange == null)
            LOGGER.trace("connectorModeChange is null");
        // Stored by reference. A null replaces the empty list created at construction.
        this.connectorModeChange = connectorModeChange;
    }

    /**
     * For setting the connectorModeChanged for the particular connector
     *
     * @param connectorModeChanged
     */
    public void setConnectorModeChanged(boolean connectorModeChanged) {
        if (connectorModeChanged)
            LOGGER.trace("connectorModeChanged is true");
        this.connectorModeChanged = connectorModeChanged;
    }

    /**
     * For setting the connectorNodeStyleClass of given connector
     *
     * @param connectorNodeStyleClass
     */
    public void setConnectorNodeStyleClass(boolean connectorNodeStyleClass) {
        if (connectorNodeStyleClass)
            LOGGER.trace("connectorNodeStyleClass is true");
        this.connectorNodeStyleClass = connectorNodeStyleClass;
    }

    public void setConnectorHasOneMode(boolean connectorHasOneMode) {
        if (connectorHasOneMode)
            LOGGER.trace("connectorHasOneMode is true");
        this.connectorHasOneMode = connectorHasOneMode;
    }

    public void setConnectorConfiguredWithPartitionedDevice(boolean connectorConfiguredWithPartitionedDevice) {
        if (connectorConfiguredWithPartitionedDevice)
            LOGGER.trace("connectorConfiguredWithPartitionedDevice is true");
        this.connectorConfiguredWithPartitionedDevice = connectorConfiguredWithPartitionedDevice;
    }

    public void setConnectorTargetCountChanged(boolean connectorTargetCountChanged) {
        if (connectorTargetCountChanged)
            LOGGER.trace("connectorTargetCountChanged is true");
        this.connectorTargetCountChanged = connectorTargetCountChanged;
    }

    /**
     * @param connectorList the connectorList to set
     */
    public void setConnectorList(List<ControllerConnector> connectorList) {
        if (connectorList == null)
            LOGGER.trace("connectorList is null");
        // Stored by reference. A null replaces the empty list created at construction.
        this.connectorList = connectorList;
    }

    /**
     * @param connectorModes the connectorModes to set
     */
    public void setConnectorModes(List<String> connectorModes) {
        if (connectorModes == null)
            LOGGER.trace("connectorModes is null");
        // Stored by reference. A null replaces the empty list created at construction.
        this.connectorModes = connectorModes;
    }

    public void setCachePropertiesChangeable(boolean cachePropertiesChangeable) {
        if (cachePropertiesChangeable)
            LOGGER.trace("cachePropertiesChangeable is true");
        this.cachePropertiesChangeable = cachePropertiesChangeable;
    }

    public void setBootDisk(String bootDisk) {
        if (bootDisk == null) {
            LOGGER.trace("bootDisk is null");
        }
        this.bootDisk = bootDisk;
    }
}
