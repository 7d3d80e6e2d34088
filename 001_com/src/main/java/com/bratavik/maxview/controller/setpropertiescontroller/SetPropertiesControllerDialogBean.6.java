package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.application.FacesMessage;
import jakarta.faces.context.FacesContext;
import jakarta.faces.event.AjaxBehaviorEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;
import java.util.Vector;
import org.primefaces.PrimeFaces;
import org.primefaces.event.SlideEndEvent;
import org.primefaces.event.TabChangeEvent;

public class SetPropertiesControllerDialogBean {
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private boolean isReset;
    private boolean ncqSupported;
    private boolean rebootReq;
    private boolean powerModeRebootRequired;
    private boolean lowAutomatedPowerModeSupport;
    private boolean renderMaximumReadRequestSize;
    private boolean renderMaximumReadRequestSizeIconTooltip;
    private boolean lowPowerModeSupport;
    private boolean performantPowerModeSupport;
    private boolean smartArrayController;
    private boolean phyLinkRateRebootReq;
    private boolean powerModeChanged;
    private boolean renderInforamtionIconForCacheRatio;
    private boolean refreshRequired;
    private boolean smartHBASupported;
    private boolean renderSanitizePendingInformationIcon;
    private boolean ofaSupported;
    private boolean sanitizeSupport;
    private boolean isRecoveryModule;
    private boolean renderInformationIconForNoBatteryWriteCache;
    private boolean renderInformationIconForWaitForCacheRoom;
    private boolean disableReadAndWriteCacheRatio;
    private boolean renderConnectorTabForConnector;
    private boolean renderProtocolTab;
    private boolean renderGeneralProperties;
    private boolean renderAutoDetectOptionForAllConnectors;
    private boolean renderUBMOptionForAllConnectors;
    private boolean renderSGPIOOptionForAllConnectors;
    private boolean renderUBMPCIeOptionForAllConnectors;
    private boolean renderDirectAttachedOptionForAllConnectors;
    private boolean renderVPPOptionForAllConnectors;

    private volatile String currentSubTab = MaxviewUtil.getMsgNls().getString("connectorModeTab");
    private volatile String tabName = "";
    private CcodeAdapter adapter;

    Map<String, String> pcieDataRateArguments = new HashMap<>();

    Map<String, String> discoveryProtocolArguments = new HashMap<>();

    public boolean isPureHBAController() {
        boolean isPureHBAController = false;
        boolean changeableToRAIDMode = false;
        boolean changeableToMixedMode = false;
        boolean isModeChanged = true;
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        Object raidObject = ((MaxViewNode) treeBean.getSelectedNode().getData()).getRaidObject();
        if (raidObject instanceof CcodeAdapter) {
            CcodeAdapter adapter = (CcodeAdapter) raidObject;
            SortedSet<SASConnector> connectors = adapter.getSASConnectors();
            Iterator connectorsItr = connectors.iterator();
            if (adapter.supports(203)
                    && (adapter.getFuncMode() == 2)) {
                SASConnector connector = null;
                while ((connectorsItr != null) && connectorsItr.hasNext()) {
                    connector = (SASConnector) connectorsItr.next();
                    // check the support mode for each connector
                    if (isModeChanged &= ((connector.getSupportedBitMap() & 1) != 0)
                            || (connector.getSupportedBitMap() == 0)) {
                        changeableToRAIDMode = true;
                    }
                    if (isModeChanged &= ((connector.getSupportedBitMap() & 4) != 0)
                            || (connector.getSupportedBitMap() == 0)) {
                        changeableToMixedMode = true;
                    }
                }// while ends
                // The controller counts as pure HBA only when no connector allowed a RAID or mixed
                // switch. An empty connector set therefore yields true. A non-CcodeAdapter node,
                // or an adapter failing the supports/funcMode test, yields false.
                isPureHBAController = !(changeableToMixedMode || changeableToRAIDMode);
            }
        }
        return isPureHBAController;
    }

    public boolean isLogicalDrivesExistOnConnector(CcodeAdapter adapter, SASConnector connector) {

        // These null checks only log. Execution continues, so a null adapter or connector fails
        // later with NullPointerException.
        if (adapter == null) {
            LOGGER.trace("adapter is null");
        }

        if (connector == null) {
            LOGGER.trace("connector is null");
        }

        int connectorIDCount = 0;
        CcodeAdapter localAdapter = adapter;
        SASConnector localConnector = connector;
        Vector arrays = localAdapter.getArrayCollection(null);
        Iterator iter = arrays.iterator();

        Chunk thisChunk = null;
        Enumeration arrayEnum = null;
        CcodeHardDrive childDrive = null;

        while (iter.hasNext()) {
            CcodeArray array = (CcodeArray) iter.next();
            arrayEnum = array.enumeratePhysicalDriveChunks();

            while (arrayEnum.hasMoreElements()) {
                thisChunk = (Chunk) arrayEnum.nextElement();
                if (thisChunk.getTarget() instanceof CcodeHardDrive) {
                    childDrive = (CcodeHardDrive) thisChunk.getTarget();
                    ArrayList<Integer> hardDriveConnectorIDs = childDrive.getConnectorIDVec();
                    // connectorIDCount is not reset between drives or arrays, so matches on
                    // earlier drives add up. True is returned once the running total equals the
                    // size of the current drive's connector list. A drive whose list is only this
                    // connector's ID returns true on its first match if nothing matched before.
                    for (int index = 0; index < hardDriveConnectorIDs.size(); index++) {
                        // The Integer element is unboxed for this comparison, so a null entry in
                        // the list throws NullPointerException.
                        if (localConnector.getConnectorID() == hardDriveConnectorIDs.get(index)) {
                            connectorIDCount++;
                            if (connectorIDCount == hardDriveConnectorIDs.size()) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isTransientDrivesExistOnConnector(CcodeAdapter adapter, SASConnector connector) {
        if (adapter == null) {
            LOGGER.trace("adapter is null");
        }

        if (connector == null) {
            LOGGER.trace("connector is null");
        }

        int connectorIDCount = 0;
        CcodeAdapter localAdapter = adapter;
        SASConnector localConnector = connector;

        Collection hardDrives = localAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
        Iterator hardDrivesIterator = hardDrives.iterator();
        CcodeHardDrive ccodeHardDrive = null;
        String status = "";

        while (hardDrivesIterator.hasNext()) {
            ccodeHardDrive = (CcodeHardDrive) hardDrivesIterator.next();
            status = ccodeHardDrive.getSmartArrayPDStatus();
            // The status is matched ignoring case, and a null status throws here. The running
            // connectorIDCount follows the same carry-over rule as in
            // isLogicalDrivesExistOnConnector.
            if (status.equalsIgnoreCase("Transient Data Drive")) {
                ArrayList<Integer> hardDriveConnectorIDs = ccodeHardDrive.getConnectorIDVec();
                for (int index = 0; index < hardDriveConnectorIDs.size(); index++) {
                    if (localConnector.getConnectorID() == hardDriveConnectorIDs.get(index)) {
                        connectorIDCount++;
                        if (connectorIDCount == hardDriveConnectorIDs.size()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * @return lowAutomatedPowerModeSupport
     */
    public boolean isLowAutomatedPowerModeSupport() {
        return lowAutomatedPowerModeSupport;
    }

    /**
     * @return the lowPowerModeSupport
     */
    public boolean isLowPowerModeSupport() {
        return lowPowerModeSupport;
    }

    /**
     * @return ncqSupported
     */
    public boolean isNcqSupported() {
        return ncqSupported;
    }

    /**
     * @return ofaSupported
     */
    public boolean isOFASupported() {
        return ofaSupported;
    }

    @SuppressWarnings({"PMD.SimplifyBooleanReturns","PMD.UnusedPrivateMethod"})
    private boolean isOOBPropertiesChanged() {
        return false;
    }

    /**
     * @return the performantPowerModeSupport
     */
    public boolean isPerformantPowerModeSupport() {
        return performantPowerModeSupport;
    }

    public boolean isPhyLinkRateRebootReq() {
        return phyLinkRateRebootReq;
    }

    /**
     * @return the powerModeChanged
     */
    public boolean isPowerModeChanged() {
        return powerModeChanged;
    }

    /**
     * @return the powerModeRebootRequired
     */
    public boolean isPowerModeRebootRequired() {
        return powerModeRebootRequired;
    }

    public boolean isRebootReq() {
        return rebootReq;
    }

    /**
     * @return isRecoveryModule
     */
    public boolean isRecoveryModuleClicked() {
        return isRecoveryModule;
    }

    /**
     * @return the refreshRequired
     */
    public boolean isRefreshRequired() {
        // This getter recomputes the flag on every call and overwrites the field. Refresh is
        // required only when a connector mode change is pending and the active tab is the
        // localized connector tab.
        if (!getConnectorModeChange().isEmpty()
                && tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("connector"))) {
            refreshRequired = true;
        } else {
            refreshRequired = false;
        }
        return refreshRequired;
    }

    /**
     * @return the renderAutoDetectOptionForAllConnectors
     */
    public boolean isRenderAutoDetectOptionForAllConnectors() {
        return renderAutoDetectOptionForAllConnectors;
    }

    /**
     * @return the renderConnectorTabForConnector
     */
    public boolean isRenderConnectorTabForConnector() {
        return renderConnectorTabForConnector;
    }

    /**
     * @return the renderDirectAttachedOptionForAllConnectors
     */
    public boolean isRenderDirectAttachedOptionForAllConnectors() {
        return renderDirectAttachedOptionForAllConnectors;
    }

    /**
     * @return the renderGeneralProperties
     */
    public boolean isRenderGeneralProperties() {
        return renderGeneralProperties;
    }

    /**
     * @return the renderInforamtionIconForCacheRatio
     */
    public boolean isRenderInforamtionIconForCacheRatio() {
        // If render flag is true set renderInforamtionIconForCacheRatio flag
        // true else set false
        if (disableReadAndWriteCacheRatio) {
            renderInforamtionIconForCacheRatio = true;
        } else {
            renderInforamtionIconForCacheRatio = false;
        }
        return renderInforamtionIconForCacheRatio;
    }

    /**
     * @return the renderInformationIconForNoBatteryWriteCache
     */
    public boolean isRenderInformationIconForNoBatteryWriteCache() {
        return renderInformationIconForNoBatteryWriteCache;
    }

    /**
     * @return renderInformationIconForWaitForCacheRoom
     */
    public boolean isRenderInformationIconForWaitForCacheRoom() {
        return renderInformationIconForWaitForCacheRoom;
    }

    /**
     * @return the renderMaximumReadRequestSize
     */
    public boolean isRenderMaximumReadRequestSize() {
        return renderMaximumReadRequestSize;
    }

    /**
     * @return the renderMaximumReadRequestSizeIconTooltip
     */
    public boolean isRenderMaximumReadRequestSizeIconTooltip() {
        return renderMaximumReadRequestSizeIconTooltip;
    }

    /**
     * @return the renderProtocolTab
     */
    public boolean isRenderProtocolTab() {
        return renderProtocolTab;
    }

    /**
     * @return the renderSanitizePendingInformationIcon
     */
    public boolean isRenderSanitizePendingInformationIcon() {
        return renderSanitizePendingInformationIcon;
    }

    /**
     * @return the renderSGPIOOptionForAllConnectors
     */
    public boolean isRenderSGPIOOptionForAllConnectors() {
        return renderSGPIOOptionForAllConnectors;
    }

    /**
     * @return the renderUBMOptionForAllConnectors
     */
    public boolean isRenderUBMOptionForAllConnectors() {
        return renderUBMOptionForAllConnectors;
    }

    /**
     * @return the renderUBMPCIeOptionForAllConnectors
     */
    public boolean isRenderUBMPCIeOptionForAllConnectors() {
        return renderUBMPCIeOptionForAllConnectors;
    }

    /**
     * @return the renderVPPOptionForAllConnectors
     */
    public boolean isRenderVPPOptionForAllConnectors() {
        return renderVPPOptionForAllConnectors;
    }

    /**
     * @return isReset
     */
    public boolean isResetClicked() {
        return isReset;
    }

    /**
     * @return sanitizeSupport
     */
    public boolean isSanitizeSupport() {
        return sanitizeSupport;
    }

    /**
     * @return the smartArrayController
     */
    public boolean isSmartArrayController() {
        return smartArrayController;
    }

    /**
     * @return the smartHBASupported
     */
    public boolean isSmartHBASupported() {
        return smartHBASupported;
    }

    /*
     * Clears the clearConfDialogBean binding when the dialog is closed.
     */
    public void onClose() {
        FacesContext currentInstance = FacesContext.getCurrentInstance();
        // Without an active FacesContext the binding cannot be cleared, so the method logs and
        // returns.
        if (currentInstance == null) {
            LOGGER.error("current instance value is null.");
            return;
        }
        currentInstance.getApplication().createValueBinding("#{clearConfDialogBean}").setValue(currentInstance, null);
    }

    /**
     * Connector set properties of dialog onChange listener - executes while connector dialog tab changes
     *
     * @param event
     *            - {@link TabChangeEvent }
     */
    public void onConnectorTabChange(TabChangeEvent event) {
        if (event == null) {
            LOGGER.trace("TabChangeEvent value is null.");
        }

        // The null check above only logs, so a null event throws here. Tabs are told apart by
        // their localized titles. A title matching no branch leaves the help text and alert flags
        // as they were.
        String currentTab = event.getTab().getTitle();
        // Stored so later requests know which sub-tab is shown. The initial value uses the same
        // localized title as the first branch below.
        currentSubTab = currentTab;
        PrimeFaces.current().executeScript("invokeConnectorStyleSheet()");
        if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connectorModeTab"))) {
            setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogConnectorTab"));
            // Reads the adapter field, which must already be set when the connector mode tab is
            // selected. Without that support, a reboot notice is appended and shown as an alert.
            if (adapter.supports(235)) {
                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt"));
                setAlertInHelpText(false);
                setErrorMessage(false);
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogConnectorTabHelperTxt") + ". "
                        + MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                setAlertInHelpText(true);
                setErrorMessage(true);
            }
        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"))) {
            setContextHelpURLName(MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"));
            setHelpText(MaxviewUtil.getMsgNls().getString("phyLinkRateTabHelpText"));
            setAlertInHelpText(false);
            setErrorMessage(false);
        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"))) {
            setContextHelpURLName(MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"));
            // The reboot warning appears only when PCIe data rate changes are pending and the OK
            // button is enabled. Otherwise the plain tab help is shown.
            if ((pcieDataRateArguments.size() > 0) && !this.isDisableOKButton()) {
                setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateRebootMessage"));
                setAlertInHelpText(true);
                setErrorMessage(true);
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("pcieDataRateTabHelpText"));
                setAlertInHelpText(false);
                setErrorMessage(false);
            }
        } else if (currentTab.equals(MaxviewUtil.getMsgNls().getString("connectorBackplaneTab"))) {
            setContextHelpURLName(MaxviewUtil.getMsgNls().getString("contextHelpKeyCtlrSetPropertiesDialogBackplaneTab"));
            // Order matters here. A pending protocol change combined with a target count change is
            // checked first and warns regardless of the OK button. A protocol-only change warns
            // only while OK is enabled.
            if ((discoveryProtocolArguments.size() > 0) && isConnectorTargetCountChanged()) {
                setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolAndTragetCountRebootMessage"));
                setAlertInHelpText(true);
                setErrorMessage(true);
            } else if ((discoveryProtocolArguments.size() > 0) && !isConnectorTargetCountChanged()
                    && !isDisableOKButton()) {
                setHelpText(MaxviewUtil.getMsgNls().getString("discoveryProtocolRebootMessage"));
                setAlertInHelpText(true);
                setErrorMessage(true);
            } else {
                setHelpText(MaxviewUtil.getMsgNls().getString("backplaneTabHelpText"));
                setAlertInHelpText(false);
                setErrorMessage(false);
            }
        }
    }

    /**
     * Data Protection tab onKeyUp listener.
     */
    public void onKeyUpDataProtectionTab() {
        setDisableControllerDlgOkBtnDataProtectionTab();
    }

    /**
     * Power tab onKeyUp listener
     */
    public void onKeyUpPowerTab(final AjaxBehaviorEvent evt) {
        if (evt == null) {
            LOGGER.trace("evt value is null.");
        }

        // The null check above only logs, so a null event throws here.
        Object source = evt.getSource();
        if (source == null) {
            LOGGER.error("Source value is null.");
            return;
        }
        // Fully qualified because java.util.Calendar is imported. Any source that is not a
        // PrimeFaces Calendar throws ClassCastException.
        String id = ((org.primefaces.component.calendar.Calendar) source).getId();
        if (id == null) {
            LOGGER.error("Id value is null.");
            return;
        }
        // Only the stay-awake start and stop fields drive the warning. An empty value in either
        // shows an alert until a value is entered.
        if (id.equalsIgnoreCase("stayStart") || id.equalsIgnoreCase("stayStop")) {
            if (((org.primefaces.component.calendar.Calendar) source).getValue() == null) {
                setAlertInHelpText(true);
                setHelpText(MaxviewUtil.getMsgNls().getString("stayAwakePeriodWarningText"));
                setErrorMessage(true);
            } else {
                setAlertInHelpText(false);
                setHelpText(MaxviewUtil.getMsgNls().getString("ctlrPropertyDialogPowerMgmtTabHelperTxt"));
                setErrorMessage(false);
            }
        }
        // The OK button state is recomputed for every power tab field, not only for the stay-awake
        // fields.
        setDisableControllerDlgOkBtnPowerMgtTab();
    }

    public void onSlideEnd(SlideEndEvent event) {
        if (event == null) {
            LOGGER.trace("SlideEndEvent value is null.");
        }
        // A null event throws here, before the FacesContext check runs.
        FacesMessage message = new FacesMessage("Slide Ended", "Value: " + event.getValue());

        FacesContext currentInstance = FacesContext.getCurrentInstance();
        if (currentInstance == null) {
            LOGGER.error("current instance value is null.");
            return;
        }
        // A null client id adds the message as a global message rather than binding it to a
        // component.
        currentInstance.addMessage(null, message);
    }
}
