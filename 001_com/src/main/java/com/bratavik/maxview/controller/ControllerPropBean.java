package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;

import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;

import org.primefaces.event.NodeCollapseEvent;
import org.primefaces.event.NodeExpandEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class ControllerPropBean {

    /**
     * * The Constant LOGGER.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

    /**
     * root.
     */
    private TreeNode root;

    /**
     * * The disablePreserveCache.
     */
    private boolean disablePreserveCache;

    /**
     * * The disablePowerManagement.
     */
    private boolean disablePowerManagement;

    /**
     * * The luxorSupported.
     */
    private boolean luxorSupported;

    /**
     * * The controllerCacheStatus.
     */
    private boolean controllerCacheStatus;

    /**
     * * The controllerStateInformation.
     */
    private volatile String controllerStateInformation;

    /**
     * * The sanitizeSupported.
     */
    private boolean sanitizeSupported;

    /**
     * * controller reboot required.
     */
    private boolean powerModeRebootRequired;

    /**
     * * The smartArrayController.
     */
    private boolean smartArrayController;

    /**
     * * The rendering of OFA Abort Button.
     */
    private boolean renderOFAAbortOption;
    /**
     * * will be true if software raid controller.
     */
    private boolean softwareRaidSupported;
    /**
     * * variable for ctlrdeviceProps.
     */
    private List<Property> ctlrdeviceProps;
    /**
     * * variable for ctlrversions.
     */
    private List<Property> ctlrversions;
    /**
     * * variable for Green Backup.
     */
    @SuppressWarnings("unused")
    private boolean greenBackupSupported;
    /**
     * * variable for superCapa.
     */
    private List<Property> superCapa;
    /**
     * * Whether to display the supercapacitor status event.
     */
    private boolean displaySuperCapStatusEvent;
    /**
     * * Whether to display the supercapacitor temperature event.
     */
    private boolean displaySuperCapTemperatureEvent;
    /**
     * * Whether to display the green backup status.
     */
    private boolean displayGreenBackupStatus;
    /**
     * * variable for ctlrSetting.
     */
    private List<Property> ctlrSetting;
    /**
     * * variable for stayAwake.
     */
    private List<Property> stayAwake;
    /**
     * * variable for powerSettings.
     */
    private List<Property> powerSettings;
    /**
     * * variable for controllerCache.
     */
    private List<Property> controllerCache;
    /**
     * * variable for maxCache.
     */
    private List<Property> maxCache;
    /**
     * * variable for preserveCache.
     */
    private List<Property> preserveCache;
    /**
     * * variable for driveWriteCachePolicyPropertyList.
     */
    private List<Property> driveWriteCachePolicyPropertyList;
    /**
     * * variable for online firmware activation.
     */
    private List<Property> onlineFirmwareActivationProperties;

    /**
     * * Method for controller cache.
     * @return list of property
     */

    public List<Property> getControllerCache() {
        // Each call re-reads from the helper and overwrites the field, so a value stored through
        // setControllerCache lasts only until the next read. The helper's list itself is handed
        // back, not a copy.
        controllerCache = getHelper().getControllerCache();
        return controllerCache;
    }

    /**
     * * getControllerStateInformation method.
     * @return String
     */
    public String getControllerStateInformation() {
        // Starts empty rather than null so that a missing reason still gives a string the recovery
        // hint can be appended to.
        String controllerCacheTooTipInformation = "";
        CcodeAdapter adapterControllerCacheTooTipInformation = this.getHelper().getAdapter();
        if (adapterControllerCacheTooTipInformation != null) {
            String cacheStateDisabledReason = adapterControllerCacheTooTipInformation
                    .getCacheStateDisabledReason();
            if (cacheStateDisabledReason != null) {
                controllerCacheTooTipInformation = adapterControllerCacheTooTipInformation
                        .getCacheStateDisabledReason();
            }
            // The recovery hint is appended only when the adapter reports both 242 and 243; either
            // one alone gives the bare reason. With a null reason and both reported, the result is
            // "<br></br>" followed by the localized tooltip.
            if (adapterControllerCacheTooTipInformation.supports(242)) {
                if (adapterControllerCacheTooTipInformation
                        .supports(243)) {
                    controllerStateInformation = controllerCacheTooTipInformation
                            + "<br></br>"
                            + MaxviewUtil.getMsgNls()
                                    .getString("controllerCacheRecoveryActionToolTip");
                } else {
                    controllerStateInformation = controllerCacheTooTipInformation;
                }
            } else {
                controllerStateInformation = controllerCacheTooTipInformation;
            }
        } else {
            // With no adapter the field is left untouched, so the previous value is returned.
            // Before any call that had an adapter, that value is null.
            if (JCRMLogger.getMaxViewLogger() != null) {
                JCRMLogger.getMaxViewLogger().error("Adapter is null");
            }
        }
        return controllerStateInformation;
    }

    /**
     * * getCtlrdeviceProps method.
     * @return List of property
     */
    public List<Property> getCtlrdeviceProps() {
        // Same re-read-and-overwrite pattern as getControllerCache; the setter's value is replaced
        // on the next read.
        ctlrdeviceProps = getHelper().getCtlrdeviceProps();
        return ctlrdeviceProps;
    }

    /**
     * * getCtlrSetting method.
     * @return List of property
     */
    public List<Property> getCtlrSetting() {
        // Filled from the status property list, the same source that getCtlrStatus and
        // getCtlrstatusProps read.
        ctlrSetting = getHelper().getCtlrstatusProps();
        return ctlrSetting;
    }

    /**
     * * getCtlrStatus method.
     * @return List of property
     */
    public List<Property> getCtlrStatus() {
        // Returns only the first two status properties, in a new list. The helper's list must hold
        // at least two entries or get throws IndexOutOfBoundsException. A five-entry list yields
        // entries 0 and 1.
        List<Property> returnStatus = new ArrayList<Property>();
        List<Property> ctlrStatus = getHelper().getCtlrstatusProps();
        // ArrayList.add always returns true, so this trace is always written.
        if (returnStatus.add(ctlrStatus.get(0))) {
            LOGGER.trace("Added the element");
        }
        if (returnStatus.add(ctlrStatus.get(1))) {
            LOGGER.trace("Added the element");
        }
        return returnStatus;
    }

    /**
     * * getCtlrstatusProps method.
     * @return List of property
     */
    public List<Property> getCtlrstatusProps() {
        return getHelper().getCtlrstatusProps();
    }

    /**
     * * getCtlrversions method.
     * @return List of property
     */
    public List<Property> getCtlrversions() {
        // Re-reads from the helper on every call, as the other list getters do.
        ctlrversions = getHelper().getCtlrversions();
        return ctlrversions;
    }

    /**
     * * getDisplayGreenBackupStatus method.
     * @return boolean
     */
    public boolean getDisplayGreenBackupStatus() {
        // The field is refreshed from the helper on each call, so the setter's value is only kept
        // until the next read.
        displayGreenBackupStatus = getHelper().isDisplayGreenBackupStaus();
        return displayGreenBackupStatus;
    }

    /**
     * * getDriveWriteCachePolicyPropertyList method.
     * @return list of property
     */
    public List<Property> getDriveWriteCachePolicyPropertyList() {
        // Re-reads from the helper on every call; a value stored through the setter does not
        // survive the next read.
        driveWriteCachePolicyPropertyList = getHelper().getDriveWriteCachePolicyPropertyList();
        return driveWriteCachePolicyPropertyList;
    }

    /**
     * * getHelper method.
     * @return ControllerHelper object
     */
    private ControllerHelper getHelper() {
        // Resolves the helper from the node currently selected in the "treeBean" backing bean, so
        // every getter reflects whichever node is selected at the moment it is called. That bean
        // and its selected node must exist, and the node data must be a MaxViewNode, or this
        // throws.
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean
                .getBackingBean("treeBean");
        TreeNode node = treeBean.getSelectedNode();
        Object helperObj = ((MaxViewNode) node.getData()).getHelper();
        if (helperObj instanceof ControllerHelper) {
            return (ControllerHelper) helperObj;
        }
        // When the selected node carries some other kind of helper, a fresh ControllerHelper with
        // a null adapter is built on every call, so nothing set on it carries over to the next
        // call.
        CcodeAdapter adapter = null;
        return new ControllerHelper(adapter);
    }
    
    /**
     * * getMaxCache method.
     * @return list of property
     */
    public List<Property> getMaxCache() {
        maxCache = getHelper().getMaxCache();
        return maxCache;
    }
    
    /**
     * getOnlineFirmwareActivationProperties method.
     * @return list of property
     */
    public List<Property> getOnlineFirmwareActivationProperties() {
        // Re-reads from the helper on every call, replacing any value set through the setter.
        onlineFirmwareActivationProperties = getHelper().getOnlineFirmwareActivationProperties();
        return onlineFirmwareActivationProperties;
    }

    /**
     * * getPowerSettings method.
     * @return List of property
     */
    public List<Property> getPowerSettings() {
        // Refreshes the reboot-required flag before the list is built, so a view that reads
        // isPowerModeRebootRequired after this getter sees the current adapter state. Without an
        // adapter the flag keeps its last value.
        CcodeAdapter adapter = getHelper().getAdapter();
        if (adapter != null) {
            setPowerModeRebootRequired(adapter.isPowerModeRebootRequired());
        }
        // The helper is resolved a second time here rather than reused from the adapter lookup
        // above.
        powerSettings = getHelper().getPowerSettings();
        return powerSettings;
    }

    /**
     * * getPreserveCache method.
     * @return List of property
     */
    public List<Property> getPreserveCache() {
        preserveCache = getHelper().getPreserveCache();
        return preserveCache;
    }

    /**
     * * getRoot method.
     * @return The root TreeNode
     */
    public TreeNode getRoot() {
        // Wrapping root and unwrapping it again returns root itself. The cast holds because init
        // only ever assigns a DefaultTreeNode, and a null root comes back as null.
        DefaultTreeNode defaultTreeNode = new DefaultTreeNode(root);
        return (DefaultTreeNode) defaultTreeNode.getData();
    }

    /**
     * * getSpinuplims method.
     * @return List of property
     */
    public List<Property> getSpinuplims() {
        return getHelper().getSpinuplims();
    }

    /**
     * * get StayAwake method.
     * @return a list of properties
     */
    public List<Property> getStayAwake() {
        // Re-reads from the helper on every call, replacing any value set through setStayAwake.
        stayAwake = getHelper().getStayAwake();
        return stayAwake;
    }

    /**
     * * getStayAwakeStartValue method.
     * @return the String
     */
    public String getStayAwakeStartValue() {
        return getHelper().getStayAwakePeriodStart();
    }

    /**
     * * getStayAwakeStet method.
     * @return the String
     */
    public String getStayAwakeStet() {
        return getHelper().getStayAwakeStet();
    }

    /**
     * * get getStayAwakeStopValue method.
     * @return the String
     */
    public String getStayAwakeStopValue() {
        return getHelper().getStayAwakePeriodStop();
    }

    /**
     * * getSuperCap method.
     * @return the String
     */
    public String getSuperCap() {
        return getHelper().getSuperCap();
    }

    /**
     * * getSuperCapa method.
     * @return list of Properties
     */
    public List<Property> getSuperCapa() {
        // Re-reads from the helper on every call, replacing any value set through setSuperCapa.
        superCapa = getHelper().getSuperCapa();
        return superCapa;
    }

    /**
     * * Initialize the TreeNode.
     */
    public void init() {
        // All setup here depends on the adapter. With no adapter, root and both disable flags keep
        // their previous values.
        CcodeAdapter adapter = getHelper().getAdapter();
        if (adapter != null) {
            root = new DefaultTreeNode("root", null);
            // The "thor" test lowercases the extended name, so it matches in any letter case; the
            // name must be non-null here. isPowerSettingsSupported uses the same condition, so the
            // two must change together.
            if (adapter.supports(203)
                    && !adapter.getExtendedControllerName().toLowerCase()
                    .contains("thor")) {
                // Set for a matching controller and cleared otherwise, so each init reflects the
                // adapter currently selected.
                setDisablePowerManagement(true);
            } else {
                setDisablePowerManagement(false);
            }
            // Unlike power management, preserve cache is disabled for either 203 or a Smart HBA;
            // like it, the flag is cleared otherwise.
            if (adapter.supports(203)
                    || getHelper().isSmartHBASupported()) {
                setDisablePreserveCache(true);
            } else {
                setDisablePreserveCache(false);
            }
        } else {
            if (JCRMLogger.getMaxViewLogger() != null) {
                JCRMLogger.getMaxViewLogger().error("Adapter is null");
            }
        }
    }

    /**
     * * isControllerCacheStatus method.
     * @return boolean
     */
    public boolean isControllerCacheStatus() {
        CcodeAdapter adapter = getHelper().getAdapter();
        // True only for cache status 2 or 3. Any other status, or a missing adapter, gives false.
        // The status is read from the adapter twice.
        if (adapter != null
                && (adapter.getCacheStatus() == 2
                        || adapter.getCacheStatus() == 3)) {
            controllerCacheStatus = true;
        } else {
            controllerCacheStatus = false;
        }
        return controllerCacheStatus;
    }

    /**
     * * Whether to display or not.
     * @return True or False
     */
    public boolean isDisablePowerManagement() {
        return disablePowerManagement;
    }

    /**
     * * Whether to display or not.
     * @return True or False
     */
    public boolean isDisablePreserveCache() {
        return disablePreserveCache;
    }

    /**
     * * Whether to display the supercapacitor status event.
     * @return True or False
     */
    public boolean isDisplaySuperCapStatusEvent() {
        return displaySuperCapStatusEvent;
    }

    /**
     * * Whether to display the supercapacitor temperature event.
     * @return True or False
     */
    public boolean isDisplaySuperCapTemperatureEvent() {
        return displaySuperCapTemperatureEvent;
    }

    /**
     * * isGreenBackupSupported method.
     * @return boolean
     */
    public boolean isGreenBackupSupported() {
        // Refreshed from the helper on each call; the field only holds the last value read.
        greenBackupSupported = getHelper().isGreenBackupSupported();
        return greenBackupSupported;
    }

    /**
     * * Determine if Luxor support is available or not.
     * @return True or False
     */
    public boolean isLuxorSupported() {
        CcodeAdapter adapter = getHelper().getAdapter();
        if (adapter != null) {
            // This is the power-management condition from init, narrowed further to adapters that
            // also report 50. A missing adapter gives false.
            if (adapter.supports(203)
                    && !adapter.getExtendedControllerName().toLowerCase()
                            .contains("thor")
                    && adapter.supports(50)) {
                luxorSupported = true;
            } else {
                luxorSupported = false;
            }
        } else {
            luxorSupported = false;
        }
        return luxorSupported;
    }

    /**
     * * powerModeRebootRequired method.
     * @return boolean
     */
    public boolean isPowerModeRebootRequired() {
        return powerModeRebootRequired;
    }

    /**
     * * To enable or disable power settings.
     * @return False if not supported
     */
    public boolean isPowerSettingsSupported() {
        // No adapter means power settings are reported as unsupported.
        CcodeAdapter ccodeAdapter = getHelper().getAdapter();
        if (ccodeAdapter == null) {
            return false;
        }
        // Must stay in step with the condition in init that sets disablePowerManagement.
        if (ccodeAdapter.supports(203)
                && !ccodeAdapter.getExtendedControllerName().toLowerCase()
                        .contains("thor")) {
            return true;
        }
        return false;
    }

    /**
     * * isRenderOFAAbortOption method.
     * @return boolean
     */
    public boolean isRenderOFAAbortOption() {
        // Refreshed from the helper on each call; the setter's value is replaced on the next read.
        renderOFAAbortOption = getHelper().isRenderOFAAbortOption();
        return renderOFAAbortOption;
    }

    /**
     * * Sanitize is supported.
     * @return Whether to display or not
     */

    public boolean isSanitizeSupported() {
        CcodeAdapter adapter = getHelper().getAdapter();
        if (adapter != null) {
            // Requires both 203 and 226; a missing adapter gives false.
            if (adapter.supports(203)
                    && adapter.supports(226)) {
                sanitizeSupported = true;
            } else {
                sanitizeSupported = false;
            }
        } else {
            sanitizeSupported = false;
        }
        return sanitizeSupported;
    }

    /**
     * * isSmartArrayController method.
     * @return boolean
     */

    public boolean isSmartArrayController() {
        // Checked through the Adapter supertype; true exactly when 203 is reported.
        Adapter adpAdapter = getHelper().getAdapter();
        if (adpAdapter != null && adpAdapter.supports(203)) {
            smartArrayController = true;
        } else {
            smartArrayController = false;
        }
        return smartArrayController;
    }

    /**
     * * isSmartHBASupported method.
     * @return boolean
     */
    public boolean isSmartHBASupported() {
        return getHelper().isSmartHBASupported();
    }
    
    /**
     * * isSoftwareRaidSupported method.
     * @return boolean
     */
    public boolean isSoftwareRaidSupported() {
        CcodeAdapter adapter = getHelper().getAdapter();
        if (adapter != null) {
            // Depends on 259 alone, independent of 203.
            if (adapter.supports(259)) {
                softwareRaidSupported = true;
            } else {
                softwareRaidSupported = false;
            }
        } else {
            softwareRaidSupported = false;
        }
        return softwareRaidSupported;
    }

    /**
     * * This method listens to node collapse events.
     * @param event The event is passed in
     */

    public void onNodeCollapse(final NodeCollapseEvent event) {
        if (event == null) {
            LOGGER.trace("NodeCollapseEvent is null");
        }
        TreeNode currentTreeNode = event.getTreeNode();
        // The expanded state is recorded on the node so the tree model keeps track of which nodes
        // are open.
        if (currentTreeNode != null) {
            currentTreeNode.setExpanded(false);
        }
    }

    /**
     * * This method listens to node expand events.
     * @param event The event is passed in
     */

    public void onNodeExpand(final NodeExpandEvent event) {
        if (event == null) {
            LOGGER.trace("NodeExpandEvent is null");
        }
        TreeNode currentTreeNode = event.getTreeNode();
        // Marks the node open in the tree model, mirroring onNodeCollapse.
        currentTreeNode.setExpanded(true);
    }

    /**
     * * setControllerCache method.
     * @param controllerCache the List of Property
     */
    public void setControllerCache(final List<Property> controllerCache) {
        // As in every setter here, the trace fires only for a null list or a true flag; the
        // assignment happens regardless.
        if (controllerCache == null) {
            LOGGER.trace("controllerCache is null");
        }
        this.controllerCache = controllerCache;
    }

    /**
     * * setControllerCacheStatus method.
     * @param controllerCacheStatus boolean
     */
    public void setControllerCacheStatus(final boolean controllerCacheStatus) {
        if (controllerCacheStatus) {
            LOGGER.trace("controllerCacheStatus is true");
        }
        this.controllerCacheStatus = controllerCacheStatus;
    }

    /**
     * * setControllerStateInformation method.
     * @param controllerStateInformation String
     */
    public void setControllerStateInformation(final String controllerStateInformation) {
        if (controllerStateInformation == null) {
            LOGGER.trace("controllerStateInformation is null");
        }
        this.controllerStateInformation = controllerStateInformation;
    }

    /**
     * * setCtlrdeviceProps method.
     * @param ctlrdeviceProps the List of Property
     */
    public void setCtlrdeviceProps(final List<Property> ctlrdeviceProps) {
        if (ctlrdeviceProps == null) {
            LOGGER.trace("ctlrdeviceProps is null");
        }
        this.ctlrdeviceProps = ctlrdeviceProps;
    }

    /**
     * * setCtlrSetting method.
     * @param ctlrSetting the List of Property
     */
    public void setCtlrSetting(final List<Property> ctlrSetting) {
        if (ctlrSetting == null) {
            LOGGER.trace("ctlrSetting is null");
        }
        this.ctlrSetting = ctlrSetting;
    }

    /**
     * * setCtlrversions method.
     * @param ctlrversions the List of Property
     */
    public void setCtlrversions(final List<Property> ctlrversions) {
        if (ctlrversions == null) {
            LOGGER.trace("ctlrversions is null");
        }
        this.ctlrversions = ctlrversions;
    }

    /**
     * * setDisablePowerManagement method.
     * @param disablePowerManagement boolean
     */
    public void setDisablePowerManagement(final boolean disablePowerManagement) {
        if (disablePowerManagement) {
            LOGGER.trace("disablePowerManagement is true");
        }
        this.disablePowerManagement = disablePowerManagement;
    }

    /**
     * * setDisablePreserveCache method.
     * @param disablePreserveCache boolean
     */
    public void setDisablePreserveCache(final boolean disablePreserveCache) {
        if (disablePreserveCache) {
            LOGGER.trace("disablePreserveCache is true");
        }
        this.disablePreserveCache = disablePreserveCache;
    }

    /**
     * * setDisplayGreenBackupStatus method.
     * @param displayGreenBackupStatus boolean
     */
    public void setDisplayGreenBackupStatus(final boolean displayGreenBackupStatus) {
        if (displayGreenBackupStatus) {
            LOGGER.trace("displayGreenBackupStatus is true");
        }
        this.displayGreenBackupStatus = displayGreenBackupStatus;
    }

    /**
     * * setDisplaySuperCapStatusEvent method.
     * @param displaySuperCapStatusEvent boolean
     */
    
    public void setDisplaySuperCapStatusEvent(final boolean displaySuperCapStatusEvent) {
        if (displaySuperCapStatusEvent) {
            LOGGER.trace("displaySuperCapStatusEvent is true");
        }
        this.displaySuperCapStatusEvent = displaySuperCapStatusEvent;
    }

    /**
     * * setDisplaySuperCapTemperatureEvent method.
     * @param displaySuperCapTemperatureEvent boolean
     */
    public void setDisplaySuperCapTemperatureEvent(final boolean displaySuperCapTemperatureEvent) {
        if (displaySuperCapTemperatureEvent) {
            LOGGER.trace("displaySuperCapTemperatureEvent is true");
        }
        this.displaySuperCapTemperatureEvent = displaySuperCapTemperatureEvent;
    }

    /**
     * * Set the list.
     * @param driveWriteCachePolicyPropertyList the list
     */
    public void setDriveWriteCachePolicyPropertyList(final List<Property> driveWriteCachePolicyPropertyList) {
        if (driveWriteCachePolicyPropertyList == null) {
            LOGGER.trace("driveWriteCachePolicyPropertyList is null");
        }
        this.driveWriteCachePolicyPropertyList = driveWriteCachePolicyPropertyList;
    }

    /**
     * * setGreenBackupSupported method.
     * @param greenBackupSupported boolean
     */
    public void setGreenBackupSupported(final boolean greenBackupSupported) {
        if (greenBackupSupported) {
            LOGGER.trace("greenBackupSupported is true");
        }
        this.greenBackupSupported = greenBackupSupported;
    }

    /**
     * * setLuxorSupported method.
     * @param luxorSupported boolean
     */
    public void setLuxorSupported(final boolean luxorSupported) {
        if (luxorSupported) {
            LOGGER.trace("luxorSupported is true");
        }
        this.luxorSupported = luxorSupported;
    }

    /**
     * setMaxCache method.
     * @param maxCache List of property
     */
    public void setMaxCache(final List<Property> maxCache) {
        if (maxCache == null) {
            LOGGER.trace("maxCache is null");
        }
        this.maxCache = maxCache;
    }
    
    /**
     * setOnlineFirmwareActivationProperties method.
     * @param onlineFirmwareActivationProperties List of property
     */
    public void setOnlineFirmwareActivationProperties(final List<Property> onlineFirmwareActivationProperties) {
        if (onlineFirmwareActivationProperties == null) {
            LOGGER.trace("onlineFirmwareActivationProperties is null");
        }
        this.onlineFirmwareActivationProperties = onlineFirmwareActivationProperties;
    }

    /**
     * * setPowerModeRebootRequired method.
     * @param powerModeRebootRequired boolean
     */
    public void setPowerModeRebootRequired(final boolean powerModeRebootRequired) {
        if (powerModeRebootRequired) {
            LOGGER.trace("powerModeRebootRequired is true");
        }
        this.powerModeRebootRequired = powerModeRebootRequired;
    }

    /**
     * * setPreserveCache method.
     * @param preserveCache list of property
     */
    public void setPreserveCache(final List<Property> preserveCache) {
        if (preserveCache == null) {
            LOGGER.trace("preserveCache is null");
        }
        this.preserveCache = preserveCache;
    }

    /**
     * * setRenderOFAAbortOption method.
     * @param renderOFAAbortOption boolean
     */
    public void setRenderOFAAbortOption(final boolean renderOFAAbortOption) {
        if (renderOFAAbortOption) {
            LOGGER.trace("renderOFAAbortOption is true");
        }
        this.renderOFAAbortOption = renderOFAAbortOption;
    }

    /**
     * * setSanitizeSupported method.
     * @param sanitizeSupported boolean
     */
    public void setSanitizeSupported(final boolean sanitizeSupported) {
        if (sanitizeSupported) {
            LOGGER.trace("sanitizeSupported is true");
        }
        this.sanitizeSupported = sanitizeSupported;
    }

    /**
     * * setSmartArrayController method.
     * @param smartArrayController boolean
     */
    public void setSmartArrayController(final boolean smartArrayController) {
        if (smartArrayController) {
            LOGGER.trace("smartArrayController is true");
        }
        this.smartArrayController = smartArrayController;
    }

    /**
     * * setSoftwareRaidSupported method. Set the softwareRaidSupported.
     * @param softwareRaidSupported boolean
     */
    public void setSoftwareRaidSupported(final boolean softwareRaidSupported) {
        if (softwareRaidSupported) {
            LOGGER.trace("softwareRaidSupported is true");
        }
        this.softwareRaidSupported = softwareRaidSupported;
    }

    /**
     * setStayAwake method.
     * @param stayAwake the list of Property
     */
    public void setStayAwake(final List<Property> stayAwake) {
        if (stayAwake == null) {
            LOGGER.trace("stayAwake is null");
        }
        this.stayAwake = stayAwake;
    }

    /**
     * * setSuperCapa method.
     * @param superCapa the list of Property
     */
    public void setSuperCapa(final List<Property> superCapa) {
        if (superCapa == null) {
            LOGGER.trace("superCapa is null");
        }
        this.superCapa = superCapa;
    }
    
    /**
     * * Show the detail dialog.
     * @param event the event
     */
    public void showDetailDialog(ActionEvent event) {
        if (event == null) {
            LOGGER.trace("superCapa is null");
        }
        // Delegates to the helper for the currently selected node.
        getHelper().showDetailDialog(event);
    }
}
