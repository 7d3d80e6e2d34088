package com.bratavik.maxview.enterprisetree;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.DeviceAlerts;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystems;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.array.ArrayHelper;
import com.bratavik.maxview.array.ArrayResourceBean;
import com.bratavik.maxview.array.ArrayRibbonBean;
import com.bratavik.maxview.array.ArraySummaryBean;
import com.bratavik.maxview.backplane.BackplaneHelper;
import com.bratavik.maxview.backplane.BackplaneSummaryBean;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.connector.ConnectorSummaryBean;
import com.bratavik.maxview.connectors.ConnectorsBean;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.controller.ControllerResourceBean;
import com.bratavik.maxview.controller.ControllerSummaryBean;
import com.bratavik.maxview.controller.CtrlRibbonBean;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enclosure.EnclosureHelper;
import com.bratavik.maxview.enclosure.EnclosureSlotsBean;
import com.bratavik.maxview.enclosure.EnclosureSummaryBean;
import com.bratavik.maxview.encryption.EncryptionBean;
import com.bratavik.maxview.enterprise.EnterpriseHelper;
import com.bratavik.maxview.event.EventBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.IHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.home.HomeRibbonBean;
import com.bratavik.maxview.ldisk.LDRibbonBean;
import com.bratavik.maxview.ldisk.LDiskHelper;
import com.bratavik.maxview.ldisk.LDiskResourceBean;
import com.bratavik.maxview.ldisk.LdiskSummaryBean;
import com.bratavik.maxview.maxcache.MaxCacheRibbonBean;
import com.bratavik.maxview.pdgroup.PhysicalDeviceGroupSummaryBean;
import com.bratavik.maxview.pdgroup.pciaddress.PCIeAddressHelper;
import com.bratavik.maxview.pdisk.OtherDeviceHelper;
import com.bratavik.maxview.pdisk.OtherDeviceSummaryBean;
import com.bratavik.maxview.pdisk.PDResourceBean;
import com.bratavik.maxview.pdisk.PDRibbonBean;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.pdisk.PdiskSummaryBean;
import com.bratavik.maxview.pdisk.PhysicalDiskPropertiesBean;
import com.bratavik.maxview.property.AdditionalPropertiesBean;
import com.bratavik.maxview.property.AdvancedPropertiesBean;
import com.bratavik.maxview.property.PropertyBean;
import com.bratavik.maxview.resource.ResourceBean;
import com.bratavik.maxview.slots.SlotsBean;
import com.bratavik.maxview.smart.SmartBean;
import com.bratavik.maxview.summary.SummaryBean;
import com.bratavik.maxview.system.SysRibbonBean;
import com.bratavik.maxview.system.SystemHelper;
import com.bratavik.maxview.system.SystemPropBean;
import com.bratavik.maxview.system.SystemSummaryBean;
import com.bratavik.maxview.util.MaxviewUtil;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.primefaces.PrimeFaces;
import org.primefaces.model.TreeNode;

/**
 * Enterprise tab UI bean.
 */
public class EnterPriseTreeBean {

    /**
     * A single logger shared by all instances.
     */
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    //Lock guarding the tab rendering setup.
    private static final Lock LOCK = new ReentrantLock();


    /**
     * Read once at class load. A change in the facade later does not affect this bean.
     */
    private static final boolean IS_DESKTOP_APPLICATION
            = ServerFacade.getInstance().isDesktopApplication();

    // Tab visibility flags.
    private volatile boolean propertyTab;
    /**
     * Volatile, so a write from one request thread is visible to the next reader.
     */
    private volatile boolean smartTab;
    private volatile boolean eventTab;
    private volatile boolean summaryTab;
    private volatile boolean resourceTab;
    private volatile boolean errorCounterTab;
    /**
     * From Tree view this node is selected.
     */
    private TreeNode selectedNode;
    // The following tabs are disabled for the controller in abnormal state
    //flag to disable the physical property of device
    private volatile boolean disablePropTab = false;

    private volatile boolean disableResourceTab = false;

    private volatile boolean disableSmartTab = false;

    private volatile boolean disableConnectorsTab = false;

    private volatile boolean disableEventTab = false;

    private volatile boolean disablePanelsSlotTab = false;

    //flag to disable the encryption tab
    private volatile boolean disableEncryptionTab = false;

    //flag to disable the Error Counter tab
    private volatile boolean disableErrorCounterTab = false;
    //Home Ribbon
    private HomeRibbonBean homeRibbonBean;

    private volatile boolean connectorsTab;
    //Maintains the encryption tab visiblity information.
    private volatile boolean encryptionTab;
    //Maintains the Slots tab visiblity information
    private volatile boolean slotsTab;
    //Maintains the Physical Device  Advanced Statics tab visiblity information
    private volatile boolean advanceStaticsTab;

    /**
     * The three message lists and the alert list are cleared at the start of every setRendering
     * call.
     */
    private List<String> informationalMessageList = new ArrayList<>();

    private List<String> warningMessageList = new ArrayList<>();

    private List<String> criticalMessageList = new ArrayList<>();

    private int deviceAlertInformationCount;

    private int deviceAlertWarningCount;

    private int deviceAlertCriticalCount;

    private List<DeviceAlerts> deviceAlertList = new ArrayList<DeviceAlerts>();

    /**
     * When true, setRendering returns to the first tab. It is also set to true when a disabled
     * inventory tab forces the summary tab.
     */
    private boolean nodeChanged;

    private boolean additionalPropertyTab;

    /**
     * True only for a controller whose display name contains "Lockup Error". It is reset on every
     * call.
     */
    private boolean renderLockUpTab;

    /**
     * True only for a controller whose display name contains "Failed" but not "Lockup Error". It
     * is reset on every call.
     */
    private boolean renderFailedTab;


    /**
     * Enable/disable tabs based on selection.
     */
    private void setRendering() {
        /*
         * Routine Steps:
         * 1. Disable Ribbon based on selection of tree.
         * 2. Enable/disable tab rendering.
         */
        boolean lockAcquired = LOCK.tryLock();
        // tryLock returns at once and does not wait. lockAcquired records whether this call owns
        // the lock, and the finally block releases it only in that case.
        if (lockAcquired) {
            LOGGER.trace("Lock acquired");
        }

        // The try covers all of the rendering, so the lock is released and the temperature warning
        // runs even when a step throws.
        try {
            // Hide the initial dialog before rendering, so it does not stay over the new node.
            PrimeFaces.current().executeScript("hideInitialAjaxDialog()");
            // remove duplicate selections in the tree
            removeDuplicationSelection(getRootNode(this.selectedNode));
            // Alert counts are local to this call and summed into deviceAlertCount by the branch
            // for the selected node. Types that count nothing leave the total at 0 and render no
            // alert.
            int deviceAlertInfoCount = 0;
            int deviceAlertWarnCount = 0;
            int deviceAlertCritiCount = 0;
            // Clear the alert and message lists and hide the alert panel on every call. A node
            // with no alerts must not show those of the previous selection.
            this.deviceAlertList.clear();
            this.criticalMessageList.clear();
            this.warningMessageList.clear();
            this.informationalMessageList.clear();
            // Reset the optional tabs on every call. Only the branch for the selected node turns
            // any of them back on.
            setRenderUARTTab(false);
            setRenderADUReportTab(false);
            setRenderDeviceAlert(false);
            setDeviceAlertCount(0);
            PrimeFaces.current().executeScript("hideDeviceAlertOutputPanel()");
            // Refresh the property tab form and the ribbon form (matched by id suffix), so the
            // reset flags above reach the client.
            PrimeFaces.current().ajax().update("@([id$=form_propTab], [id$=form_ribbon])");
            setAdvancedPropertyTab(false);
            setRenderUARTConsoleTab(false);
            setRenderPersonaTab(false);
            setAdditionalPropertyTab(false);
            setRenderLockUpTab(false);
            setRenderFailedTab(false);
            // renderDisabledReason mirrors the agent parameter on every call, so a change to the
            // parameter takes effect at the next selection.
            if (JCRMUtil.getAgentParameters().isEnableDisabledReason()) {
                setRenderDisabledReason(true);
            } else {
                setRenderDisabledReason(false);
            }

            if (this.selectedNode != null) {
                String type = this.selectedNode.getType();

                // The beans are looked up by name for each call. The ribbon and tab beans are used
                // without null checks, so they must resolve for every selection.
                SummaryBean summaryBean = (SummaryBean) BackingBean.getBackingBean("summaryBean");
                ConnectorsBean connectorsBean = (ConnectorsBean) BackingBean.getBackingBean("connectorsBean");
                PropertyBean propertyBean = (PropertyBean) BackingBean.getBackingBean("propertyBean");
                SmartBean smartBean = (SmartBean) BackingBean.getBackingBean("smartBean");
                ResourceBean resourceBean = (ResourceBean) BackingBean.getBackingBean("resourceBean");
                EncryptionBean encryptionBean = (EncryptionBean) BackingBean.getBackingBean("encryptionBean");
                SysRibbonBean sysRibbonBean = (SysRibbonBean) BackingBean.getBackingBean("sysRibbonBean");
                CtrlRibbonBean ctrlRibbonBean = (CtrlRibbonBean) BackingBean.getBackingBean("ctrlRibbonBean");
                LDRibbonBean ldRibbonBean = (LDRibbonBean) BackingBean.getBackingBean("ldRibbonBean");
                PDRibbonBean pdRibbonBean = (PDRibbonBean) BackingBean.getBackingBean("pdRibbonBean");
                MaxCacheRibbonBean maxcacheRibbonBean = (MaxCacheRibbonBean) BackingBean.getBackingBean("maxcacheRibbonBean");
                SlotsBean slotsBean = (SlotsBean) BackingBean.getBackingBean("slotsBean");
                AdvancedPropertiesBean advancedPropertiesBean = (AdvancedPropertiesBean) BackingBean.getBackingBean("advancedPropertiesBean");
                AdditionalPropertiesBean additionalPropertiesBean
                        = (AdditionalPropertiesBean) BackingBean.getBackingBean("additionalPropertiesBean");
                ArrayRibbonBean arrayRibbonBean = (ArrayRibbonBean) BackingBean.getBackingBean("arrayRibbonBean");
                EventBean evtBean = (EventBean) BackingBean.getBackingBean("eventBean");
                this.homeRibbonBean = (HomeRibbonBean) BackingBean.getBackingBean("homeRibbonBean");

                // The home ribbon bean is kept in the field as well as used here.
                this.homeRibbonBean.setDisableLinks();
                //Advance statistics tab name should be displayed.
                this.setTabName(MaxviewUtil.getMsgNls().getString("advancedStats"));
                String serverName = "";
                // On a new node, start on the first tab (the summary), because the tab that was
                // open may not exist for the new node type.
                if (nodeChanged) {
                    this.setTabIndexSelected(0);
                }
                if (JCRMUtil.getAgentParameters().getEnableInteractiveToolTips(null)) {
                    this.setInteractiveToolTipsEnabled(true);
                } else {
                    this.setInteractiveToolTipsEnabled(false);
                }
                // Clear every disable flag before branching. Otherwise an abnormal controller
                // selected earlier would leave its tabs disabled for the next node. Only the
                // controller branch (abnormal state) and the pdisks branch set them to true again.
                this.disableConnectorsTab = false;
                this.disablePropTab = false;
                this.disableResourceTab = false;
                this.disableEventTab = false;
                this.disableSmartTab = false;
                this.disableEncryptionTab = false;
                this.disablePanelsSlotTab = false;
                this.disableErrorCounterTab = false;
                // The node type must not be null here; it is compared directly. Most types are
                // matched case-insensitively. "Backplane" and "virtualSGPIO" below use equals and
                // must match exactly.
                if (type.equalsIgnoreCase("enter")) {


                    // Each branch first clears the disabled reasons on all six ribbons and then
                    // assigns new ones. This way, reasons from the previously selected node never
                    // carry over.
                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Root node Tab.
                    this.summaryTab = true;
                    this.propertyTab = true;
                    this.advanceStaticsTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.disablePropTab = false;
                    this.setEncryptionTab(false);
                    this.setErrorCounterTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    this.setRenderPersonaTab(true);
                    // This is all about bean setup, the data is assigned in
                    //inidiviual bean.
                    summaryBean.setSource("../enterprise/EnterPriseSummary.xhtml");
                    propertyBean.setSource("../system/SystemProperties.xhtml");
                    // The system property bean is optional; a missing bean is logged and the rest
                    // of the branch goes on.
                    SystemHelper systemHelper = null;
                    IHelper ihelper = ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    if (ihelper instanceof SystemHelper || ihelper instanceof EnterpriseHelper) {
                        if (ihelper instanceof EnterpriseHelper) {
                            // For the enterprise root, the first child, when it is a "host" node,
                            // supplies the SystemHelper for the system properties bean. An
                            // enterprise node with no children keeps its own helper.
                            int enterpriseChildCount = this.selectedNode.getChildCount();
                            if (enterpriseChildCount > 0) {
                                TreeNode systemTreeNode = (TreeNode) this.selectedNode.getChildren().get(0);
                                if (systemTreeNode.getType().equalsIgnoreCase("host")) {
                                    ihelper = ((MaxViewNode) systemTreeNode.getData()).getHelper();
                                }
                            }
                        }

                        // Reached only when ihelper is a SystemHelper or an EnterpriseHelper. For
                        // the enterprise case, the cast needs the first child to have been a host,
                        // as checked above.
                        systemHelper = (SystemHelper) ihelper;
                        SystemPropBean systemPropBean = (SystemPropBean) BackingBean.getBackingBean("systemPropBean");
                        if (systemPropBean != null) {
                            systemPropBean.setSystemHelper(systemHelper);
                            systemPropBean.init();
                        } else {
                            LOGGER.error("System Property Bean is null");
                        }
                    }
                    // The root node disables every ribbon link first. Reasons are then assigned,
                    // so the links stay disabled with a reason attached.
                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();


                    // Here we are going to setup the ribbon.

                    this.summaryTab = true;
                    setSystemPropertyTabWarningIcon();
                    // The root branch always logs its disabled reasons. The other branches log
                    // theirs only when disabled reasons are enabled, at the end of the method.
                    sysRibbonBean.assignDisabledReason(this.selectedNode);
                    ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    ldRibbonBean.assignDisabledReason(this.selectedNode);
                    pdRibbonBean.assignDisabledReason(this.selectedNode);
                    maxcacheRibbonBean.assignDisabledReason(this.selectedNode);

                    sysRibbonBean.logDisabledReasons();
                    ctrlRibbonBean.logDisabledReasons();
                    arrayRibbonBean.logDisabledReasons();
                    ldRibbonBean.logDisabledReasons();
                    pdRibbonBean.logDisabledReasons();
                    maxcacheRibbonBean.logDisabledReasons();

                    // disable / enable the inventory tab by checking the below flags
                    //If no system is reachable both counts are equal
                    //If no controller is found the Inventory tab is disabled as well
                    int systemNotReachableCount = 0;
                    int systemCount = 0;
                    int controllerCount = 0;
                    // Count systems, unreachable systems and controllers across all managed
                    // systems. Only direct children of each system's tree that are CcodeAdapter
                    // instances count as controllers. A system without a tree adds to systemCount
                    // but not to controllerCount.
                    ManagedSystems managedSystems = Launch.getLaunch().getManagedSystems();
                    if (managedSystems != null && managedSystems.size() > 0) {
                        for (ManagedSystem managedSystem : managedSystems.getManagedSystems()) {
                            systemCount = systemCount + 1;
                            RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                            if (!managedSystem.isReachable()) {
                                systemNotReachableCount = systemNotReachableCount + 1;
                            }
                            if (raidSystem != null) {
                                Enumeration children = raidSystem.enumerateChildren();
                                while (children.hasMoreElements()) {
                                    Object child = children.nextElement();
                                    if (child instanceof CcodeAdapter) {
                                        controllerCount = controllerCount + 1;
                                    }

                                }
                            }
                        }
                    }
                    setDisableInventoryTab(false);
                    // The inventory tab is disabled when every managed system is unreachable or no
                    // controller was found. Three systems with three unreachable disable it. Two
                    // systems with one unreachable but zero controllers also disable it. With no
                    // managed systems at all, both counts are 0 and equal, so it is disabled too.
                    if (systemCount == systemNotReachableCount || controllerCount < 1) {
                        setDisableInventoryTab(true);
                        //Inventory tab is disabled if its selected we need to change the select tab to summary.
                        if (getTabIndexSelected() == 2) {
                            setTabIndexSelected(0);
                            nodeChanged = true;
                            PrimeFaces.current().executeScript("PF('infoWidgetVar').select(0)");
                        }
                    }

                    // Show the initial dialog only on the first enterprise-root render. The flag
                    // is then set, so later selections of the root skip it.
                    if (!isNotFirstTimeLogin()) {
                        PrimeFaces.current().executeScript("showOrHideInitialAjaxDialog()");
                        setNotFirstTimeLogin(true);
                    }
                } else if (type.equalsIgnoreCase("host")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Hostname node tab.
                    this.summaryTab = true;
                    this.propertyTab = false;
                    this.advanceStaticsTab = false;
                    this.eventTab = true;
                    this.resourceTab = true;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.disablePropTab = false;
                    this.slotsTab = false;
                    this.setEncryptionTab(false);
                    this.setErrorCounterTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../system/SystemSummary.xhtml");
                    resourceBean.setSource("../system/SystemResource.xhtml");
                    evtBean.setSource("../event/EventTabView.xhtml");
                    SystemHelper systemHelper = null;
                    // A host node's helper must be a SystemHelper.
                    systemHelper = (SystemHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    SystemSummaryBean systemSummaryBean = (SystemSummaryBean) BackingBean.getBackingBean("systemSummaryBean");
                    BackingBean.getBackingBean("systemResourceBean");
                    SystemPropBean systemPropBean = (SystemPropBean) BackingBean.getBackingBean("systemPropBean");
                    if (systemSummaryBean != null) {
                        systemSummaryBean.setSystemHelper(systemHelper);
                        systemSummaryBean.init();
                    } else {
                        LOGGER.error("systemSummaryBean is null");
                    }
                    if (systemPropBean != null) {
                        systemPropBean.setSystemHelper(systemHelper);
                        systemPropBean.init();
                    } else {
                        LOGGER.error("systemPropBean is null");
                    }

                    // System properties are initialised only when the summary bean exists.
                    if (systemSummaryBean != null) {
                        systemSummaryBean.getHelper().initSystemProperties();
                    }

                    /* Create the donut chart on the client side */
                    PrimeFaces.current().executeScript("createDonutChart()");

                    sysRibbonBean.assignDisabledReason(this.selectedNode);
                    ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    ldRibbonBean.assignDisabledReason(this.selectedNode);
                    pdRibbonBean.assignDisabledReason(this.selectedNode);
                    // The maxCache ribbon links are disabled for a host, using the host's raid
                    // object, instead of assigning reasons.
                    maxcacheRibbonBean.setDisableLinks(true, ((MaxViewNode) this.selectedNode.getData()).getRaidObject());
                    arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    // A host node's raid object must be a ManagedSystem. serverName is set only
                    // when its tree exists; otherwise it stays empty and an error is logged.
                    RaidSystem raidSystem = ((ManagedSystem) ((MaxViewNode) this.selectedNode.getData()).getRaidObject()).getRaidSystemForTree();
                    if (raidSystem != null) {
                        serverName = raidSystem.getServerName();
                    } else {
                        LOGGER.error("RaidSystem is null");
                    }
                    setSystemSummaryTabWarningIcon();
                    ManagedSystem ms = ((ManagedSystem) ((MaxViewNode) this.selectedNode.getData()).getRaidObject());
                    // A desktop application still connecting to Redfish counts as one warning
                    // alert. An unreachable system does too. Both set the count to 1 rather than
                    // adding, so a system that is both still shows 1.
                    if (IS_DESKTOP_APPLICATION && ms.isConnectingToRedfish()) {
                        this.setDeviceAlertCount(1);
                        deviceAlertWarnCount = 1;
                    }
                    if (ms != null && !ms.isReachable()) {
                        this.setDeviceAlertCount(1);
                        deviceAlertWarnCount = 1;
                    }
                } else if (type.equalsIgnoreCase("Controller")) {


                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // The UART tab renders only in the simulator. The ADU report tab needs both
                    // the simulator and its own agent flag.
                    if (JCRMAgentParameters.isSimulator()) {
                        this.setRenderUARTTab(true);
                        if (JCRMAgentParameters.isEnableMaxViewADUReportTab()) {
                            this.setRenderADUReportTab(true);
                        }
                    }
                    // Controller node tab
                    this.summaryTab = true;
                    this.advanceStaticsTab = true;
                    this.connectorsTab = true;
                    this.propertyTab = true;
                    this.resourceTab = true;
                    this.eventTab = true;
                    this.disablePropTab = false;
                    this.smartTab = false;
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.disablePropTab = false;
                    this.disableEventTab = false;
                    this.disableResourceTab = false;
                    this.disableConnectorsTab = false;
                    this.smartTab = false;
                    this.slotsTab = false;
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    this.setAdditionalPropertyTab(true);

                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    CcodeAdapter ccodeAdapter = ((CcodeAdapter) ((MaxViewNode) this.selectedNode.getData()).getRaidObject());
                    if (ccodeAdapter.supports(203)) {
                        // With feature 259, the connectors tab is hidden, and the additional
                        // properties tab below is hidden too.
                        if (ccodeAdapter.supports(259)) {
                            this.connectorsTab = false;
                        }
                        // Alert levels map as follows: 0 counts as info, 1 as warning, and 2 or 3
                        // as critical. An alert with any other level is in the list but adds to no
                        // count. If feature 203 is not supported, all three counts stay at 0 for a
                        // controller.
                        List<DeviceAlerts> ccodeAdapterList = Collections.list(ccodeAdapter.getDeviceAlerts());
                        deviceAlertInfoCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeAdapterList) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                deviceAlertInfoCount++;
                            }
                        }
                        deviceAlertWarnCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeAdapterList) {
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                deviceAlertWarnCount++;
                            }
                        }
                        deviceAlertCritiCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeAdapterList) {
                            if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                                deviceAlertCritiCount++;
                            }
                        }
                        // The live UART console tab needs feature 203 and the live UART agent
                        // parameter.
                        if (JCRMUtil.getAgentParameters().isEnableLiveUART()) {
                            setRenderUARTConsoleTab(true);
                        }
                    }
                    // The encryption tab shows when any one of features 222, 267 or 282 is
                    // supported.
                    if (ccodeAdapter.supports(222)
                            || ccodeAdapter.supports(267)
                            || ccodeAdapter.supports(282)) {
                        setEncryptionTab(true);
                    } else {
                        setEncryptionTab(false);
                    }
                    if (ccodeAdapter.supports(259)) {
                        setAdditionalPropertyTab(false);
                    }
                    summaryBean.setSource("../controller/ControllerSummary.xhtml");
                    propertyBean.setSource("../controller/ControllerProp.xhtml");
                    resourceBean.setSource("../controller/ControllerResource.xhtml");
                    additionalPropertiesBean.setSource("../controller/ControllerAdditionalProperties.xhtml");
                    ControllerHelper controllerHelper = null;
                    controllerHelper = (ControllerHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    ControllerSummaryBean controllerSummaryBean = (ControllerSummaryBean) BackingBean.getBackingBean("controllerSummaryBean");
                    if (controllerSummaryBean != null) {
                        controllerSummaryBean.setControllerHelper(controllerHelper);
                        controllerSummaryBean.getHelper().initProperties();
                    } else {
                        LOGGER.error("controllerSummaryBean is null");
                    }
                    ControllerResourceBean controllerResourceBean = (ControllerResourceBean) BackingBean.getBackingBean("controllerResourceBean");
                    if (controllerResourceBean != null) {
                        controllerResourceBean.setControllerHelper(controllerHelper);
                        // Of Controller resource is selected once before the data may exists already.
                        // To avoid data duplication.
                        if (controllerResourceBean.getPdiskList() != null && controllerResourceBean.getPdiskList().size() > 0) {
                            controllerResourceBean.clearPdiskList();
                        }
                        if (controllerResourceBean.getLdiskList() != null && controllerResourceBean.getLdiskList().size() > 0) {
                            controllerResourceBean.clearLdiskList();
                        }
                        if (controllerResourceBean.getPoolList() != null && controllerResourceBean.getPoolList().size() > 0) {
                            controllerResourceBean.clearPoolList();
                        }
                        if (controllerResourceBean.getSelectedPdisksList() != null && controllerResourceBean.getSelectedPdisksList().size() > 0) {
                            controllerResourceBean.clearSelectedPdisksList();
                        }
                        if (controllerResourceBean.getSelectedLdisksList() != null && controllerResourceBean.getSelectedLdisksList().size() > 0) {
                            controllerResourceBean.clearSelectedLdisksList();
                        }
                        if (controllerResourceBean.getSelectedPoolDisksList() != null && controllerResourceBean.getSelectedPoolDisksList().size() > 0) {
                            controllerResourceBean.clearSelectedPoolDisksList();
                        }
                    } else {
                        LOGGER.error("controllerResourceBean is null");
                    }
                    evtBean.setSource("../event/EventTabView.xhtml");
                    connectorsBean.setSource("../controller/ControllerConnectors.xhtml");
                    encryptionBean.setSource("../controller/ControllerEncryption.xhtml");

                    // Here we are going to setup the ribbon.
                    if (ccodeAdapter.supports(203)) {
                        sysRibbonBean.assignDisabledReason(this.selectedNode);
                        ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                        arrayRibbonBean.assignDisabledReason(this.selectedNode);
                        ldRibbonBean.assignDisabledReason(this.selectedNode);
                        pdRibbonBean.assignDisabledReason(this.selectedNode);
                        maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                        arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    }
                    // The controller's raid system supplies the server name checked against
                    // disconnected hosts at the end.
                    serverName = ((CcodeAdapter) ((MaxViewNode) this.selectedNode.getData()).getRaidObject()).getRaidSystem().getServerName();
                    setControllerPropertyTabWarningIcon();
                    if (ccodeAdapter.supports(203)) {
                        setControllerTabIcon();
                    }
                    // An abnormal controller keeps its tabs visible but disables all of them.
                    if (ccodeAdapter.isAbnormalState()) {
                        disableConnectorsTab = true;
                        disablePropTab = true;
                        disableResourceTab = true;
                        disableEventTab = true;
                        disableSmartTab = true;
                        disableEncryptionTab = true;
                        disablePanelsSlotTab = true;
                        disableErrorCounterTab = true;
                        ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
                        if (ccodeAdapter.supports(203)) {

                            sysRibbonBean.assignDisabledReason(this.selectedNode);
                            ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                            arrayRibbonBean.assignDisabledReason(this.selectedNode);
                            ldRibbonBean.assignDisabledReason(this.selectedNode);
                            maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                            pdRibbonBean.assignDisabledReason(this.selectedNode);
                        }
                        // The explicit link disables come after assignDisabledReason, so they
                        // remain the final state for an abnormal controller. pdRibbonBean then has
                        // every link disabled as well.
                        sysRibbonBean.setDisableFWUpdateLink(true);
                        ldRibbonBean.setDisableCreateVDLink(true);
                        ldRibbonBean.setDisableDeleteVDLink(true);
                        pdRibbonBean.setDisableInitLink(true);
                        pdRibbonBean.setDisableLocateLink(true);
                        // disable all physical device links
                        pdRibbonBean.disableAllLinks();
                    }

                    //If the controller is in lockup or failed state the below tabs should be disabled from rendering.
                    if (MaxviewUtil
                            .containsIgnoreCase("Lockup Error",
                                    ccodeAdapter.getDisplayName())
                            || MaxviewUtil
                            .containsIgnoreCase("Failed",
                                    ccodeAdapter.getDisplayName())) {
                        this.summaryTab = false;
                        this.connectorsTab = false;
                        this.propertyTab = false;
                        this.resourceTab = false;
                        this.eventTab = false;
                        this.additionalPropertyTab = false;
                        renderLockUpTab = false;
                        this.renderFailedTab = false;
                        this.encryptionTab = false;
                        if (MaxviewUtil
                                .containsIgnoreCase("Lockup Error",
                                        ccodeAdapter.getDisplayName())) {
                            renderLockUpTab = true;
                        } else {
                            this.renderFailedTab = true;
                        }
                        // These reasons are assigned again here, after the abnormal-state block
                        // above. The explicit link disables that follow come last, so they are the
                        // final state of those links for a locked-up or failed controller.
                        sysRibbonBean.assignDisabledReason(this.selectedNode);
                        ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                        arrayRibbonBean.assignDisabledReason(this.selectedNode);
                        ldRibbonBean.assignDisabledReason(this.selectedNode);
                        maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                        pdRibbonBean.assignDisabledReason(this.selectedNode);
                        sysRibbonBean.setDisableFWUpdateLink(true);
                        ldRibbonBean.setDisableCreateVDLink(true);
                        ldRibbonBean.setDisableDeleteVDLink(true);
                        pdRibbonBean.setDisableInitLink(true);
                        pdRibbonBean.setDisableLocateLink(true);
                    }
                    // Example: 1 info, 2 warning and 0 critical alerts give a count of 3.
                    this.setDeviceAlertCount(deviceAlertInfoCount + deviceAlertWarnCount + deviceAlertCritiCount);


                } else if (type.equalsIgnoreCase("MaxCachePool")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // A MaxCachePool node's parent must be a controller node. The adapter is taken
                    // from the parent's raid object.
                    CcodeAdapter ccodeAdapter = ((CcodeAdapter) ((MaxViewNode) this.selectedNode.getParent().getData()).getRaidObject());
                    // With feature 203, the pool shows cache arrays and cache logical devices in
                    // place of the summary.
                    if (ccodeAdapter.supports(203)) {
                        this.summaryTab = false;
                        this.setCacheArraysTab(true);
                        this.setCacheLogicalDevicesTab(true);
                    }
                    this.advanceStaticsTab = true;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../maxcachegroup/MaxCacheGroupSummary.xhtml");
                    if (true) {
                        sysRibbonBean.disableAllLinks();
                        ctrlRibbonBean.disableAllLinks();
                        ldRibbonBean.disableAllLinks();
                        pdRibbonBean.disableAllLinks();
                        maxcacheRibbonBean.disableAllLinks();
                        arrayRibbonBean.disableAllLinks();
                    }
                } else if (type.equalsIgnoreCase("LogicalDevices")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Logical Devices tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = true;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../ldgroup/LDGroupSummary.xhtml");
                    if (true) {
                        sysRibbonBean.disableAllLinks();
                        ctrlRibbonBean.disableAllLinks();
                        ldRibbonBean.disableAllLinks();
                        pdRibbonBean.disableAllLinks();
                        maxcacheRibbonBean.disableAllLinks();
                        arrayRibbonBean.disableAllLinks();
                    }
                } else if (type.equalsIgnoreCase("PhysicalDevices")) {


                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Physical Devices tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../pdGroup/PhysicalDeviceGroupSummary.xhtml");
                    // The group summary bean is optional here. Its device list is cleared only
                    // when it exists and is non-empty.
                    Object dGroupSummaryBean = BackingBean.getBackingBean("physicalDeviceGroupSummaryBean");
                    if (dGroupSummaryBean != null) {
                        PhysicalDeviceGroupSummaryBean physicalDeviceGroupSummaryBean
                                = (PhysicalDeviceGroupSummaryBean) dGroupSummaryBean;
                        // Of physical devices resource is selected once before the data may exists already.
                        // To avoid data duplication.
                        if (physicalDeviceGroupSummaryBean.getPhysicalDeviceList() != null && physicalDeviceGroupSummaryBean.getPhysicalDeviceList().size() > 0) {
                            physicalDeviceGroupSummaryBean.clearPhysicalDeviceList();
                        }
                    } else {
                        LOGGER.error("physicalDeviceGroupSummaryBean is null");
                    }
                    if (true) {
                        sysRibbonBean.disableAllLinks();
                        ctrlRibbonBean.disableAllLinks();
                        ldRibbonBean.disableAllLinks();
                        pdRibbonBean.disableAllLinks();
                        maxcacheRibbonBean.disableAllLinks();
                        arrayRibbonBean.disableAllLinks();
                    }
                } else if (type.equalsIgnoreCase("Connectors")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Connectors tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);

                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../connector/ConnectorSummary.xhtml");
                    //Here we are going to setup the ribbon.
                    sysRibbonBean.disableAllLinks();
                    // For a connector, only the controller ribbon gets disabled reasons. The other
                    // ribbons have all their links disabled.
                    ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    ConnectorHelper connectorHelper = null;
                    connectorHelper = (ConnectorHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    ConnectorSummaryBean connectorSummaryBean = (ConnectorSummaryBean) BackingBean.getBackingBean("ConnectorSummaryBean");
                    if (connectorSummaryBean != null) {
                        connectorSummaryBean.setConnectorHelper(connectorHelper);
                        connectorSummaryBean.getHelper().initProperties((MaxViewNode) this.selectedNode.getData());
                        connectorSummaryBean.getHelper().initProps();
                    } else {
                        LOGGER.error("connectorSummaryBean is null");
                    }
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();
                    // A connector node's raid object must be a SASConnector; it decides the tab
                    // icon.
                    SASConnector connector = (SASConnector) ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
                    setConnectorTabIcon(connector);
                } else if (type.equalsIgnoreCase("Enclosure")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Enclosure tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.resourceTab = true;
                    this.slotsTab = true;
                    this.propertyTab = false;
                    this.eventTab = true;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.setEncryptionTab(false);
                    this.setErrorCounterTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../enclosure/EnclosureSummary.xhtml");
                    resourceBean.setSource("../enclosure/EnclosureResource.xhtml");
                    slotsBean.setSource("../enclosure/EnclosureSlots.xhtml");
                    evtBean.setSource("../event/EventTabView.xhtml");
                    EnclosureHelper enclosureHelper = null;
                    enclosureHelper = (EnclosureHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    EnclosureSlotsBean enclosureSlotsBean = (EnclosureSlotsBean) BackingBean.getBackingBean("enclosureSlotsBean");
                    EnclosureSummaryBean enclosureSummaryBean = (EnclosureSummaryBean) BackingBean.getBackingBean("enclosureSummaryBean");
                    // An enclosure node's raid object must be an SESEnclosureDevice. Its adapter's
                    // feature 203 gates alert counting and the tab icon.
                    SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice) ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
                    if (enclosureSummaryBean != null) {
                        enclosureSummaryBean.setEnclosureHelper(enclosureHelper);
                        enclosureSummaryBean.getHelper().initProps();
                        // Of enclosure slots is selected once before the data may exists already.
                        // To avoid data duplication.
                        if (enclosureSlotsBean != null && enclosureSlotsBean.getPhysicalDeviceList() != null && enclosureSlotsBean.getPhysicalDeviceList().size() > 0) {
                            enclosureSlotsBean.clearPhysicalDeviceList();
                        }
                    } else {
                        LOGGER.error("enclosureSummaryBean is null");
                    }

                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();
                    if (sesEnclosureDevice.getAdapter().supports(203)) {
                        List<DeviceAlerts> sesEnclosureDeviceList = Collections.list(sesEnclosureDevice.getDeviceAlerts());
                        deviceAlertInfoCount = 0;
                        for (DeviceAlerts deviceAlert : sesEnclosureDeviceList) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                deviceAlertInfoCount++;
                            }
                        }
                        deviceAlertWarnCount = 0;
                        for (DeviceAlerts deviceAlert : sesEnclosureDeviceList) {
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                deviceAlertWarnCount++;
                            }
                        }
                        deviceAlertCritiCount = 0;
                        for (DeviceAlerts deviceAlert : sesEnclosureDeviceList) {
                            if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                                deviceAlertCritiCount++;
                            }
                        }
                        // Include the alerts of the drives inside this enclosure.
                        Vector<CcodeHardDrive> ccodeHardDrives = sesEnclosureDevice.getAdapter().getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
                        for (CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
                            if (ccodeHardDrive.getEnclosureID() == sesEnclosureDevice.getEnclosureID() && ccodeHardDrive.getConnectorName().equalsIgnoreCase(sesEnclosureDevice.getConnectorName())) {
                                List<DeviceAlerts> ccodeHardDriveList = Collections.list(ccodeHardDrive.getDeviceAlerts());
                                for (DeviceAlerts deviceAlert : ccodeHardDriveList) {
                                    if (deviceAlert.getDeviceAlertLevel() == 0) {
                                        deviceAlertInfoCount++;
                                    }
                                }
                                for (DeviceAlerts deviceAlert : ccodeHardDriveList) {
                                    if (deviceAlert.getDeviceAlertLevel() == 1) {
                                        deviceAlertWarnCount++;
                                    }
                                }
                                for (DeviceAlerts deviceAlert : ccodeHardDriveList) {
                                    if (deviceAlert.getDeviceAlertLevel() == 2) {
                                        deviceAlertCritiCount++;
                                    }
                                }
                            }
                        }
                        setEnclosureTabIcon();
                    }
                    this.setDeviceAlertCount(deviceAlertInfoCount + deviceAlertWarnCount + deviceAlertCritiCount);
                } else if (type.equals("Backplane")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Backplane tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../backplane/BackplaneSummary.xhtml");
                    sysRibbonBean.disableAllLinks();
                    //Here we are going to setup the ribbon.
                    ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    BackplaneHelper backplaneHelper = null;
                    backplaneHelper = (BackplaneHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    BackplaneSummaryBean backplaneSummaryBean = (BackplaneSummaryBean) BackingBean.getBackingBean("BackplaneSummaryBean");
                    if (backplaneSummaryBean != null) {
                        backplaneSummaryBean.setBackplaneHelper(backplaneHelper);
                        backplaneSummaryBean.getHelper().initProps();

                    } else {
                        LOGGER.error("BackplaneSummaryBean is null");
                    }
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();
                } else if (type.equals("virtualSGPIO")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Virtual SGPIO tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.resourceTab = false;
                    this.slotsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.setEncryptionTab(false);
                    this.setErrorCounterTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../virtualsgpio/VirtualSGPIOSummary.xhtml");
                    // Here we are going to setup the ribbon.
                    // disabling all the link
                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();

                } else if (type.equalsIgnoreCase("vdisks")) {


                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Virtual Drives tab.
                    CcodeLogicalDrive lDrive = ((CcodeLogicalDrive) ((MaxViewNode) this.selectedNode.getData()).getRaidObject());
                    this.summaryTab = true;
                    this.advanceStaticsTab = true;
                    this.propertyTab = false;
                    this.eventTab = true;
                    this.resourceTab = true;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.setEncryptionTab(false);
                    this.setErrorCounterTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    if (lDrive.getAdapter().supports(203)) {
                        List<DeviceAlerts> ccodeLogicalDeviceList = Collections.list(lDrive.getDeviceAlerts());
                        deviceAlertInfoCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeLogicalDeviceList) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                deviceAlertInfoCount++;
                            }
                        }
                        deviceAlertWarnCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeLogicalDeviceList) {
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                deviceAlertWarnCount++;
                            }
                        }
                        deviceAlertCritiCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeLogicalDeviceList) {
                            if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                                deviceAlertCritiCount++;
                            }
                        }
                    }
                    // A maxCache logical drive gets the maxCache summary and enables the maxCache
                    // links, and it skips the smart summary.
                    if (lDrive.isMaxCache()) {
                        summaryBean.setSource("../maxcache/MaxCacheDisplaySummary.xhtml");
                        // The raid object of this node is passed so the maxCache links match the
                        // selected drive.
                        maxcacheRibbonBean.setDisableLinks(false, (((MaxViewNode) this.selectedNode.getData()).getRaidObject()));

                    } //this else block is applicable for all controller(smart ldisk) and maxcache smart
                    else {
                        if (lDrive.getAdapter().supports(203)) {
                            summaryBean.setSource("../ldisk/LogicalDiskSmartControllerSummary.xhtml");
                        }
                        //Applicable for only maxcache smart controller
                        if (lDrive.getAdapter().supports(203) && lDrive.getAdapter().supports(209)) {
                            // Here we are going to setup the ribbon.
                            maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                            // A cache-type drive on an adapter with features 203 and 209 renames
                            // the advanced tab to cache statistics.
                            if (lDrive.getDriveType().equalsIgnoreCase("Cache")) {
                                setTabName(MaxviewUtil.getMsgNls().getString("cacheStatistics"));
                            }
                        } else {    //Applicable for only controller(smart ldisk)
                            maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                        }

                    }
                    if (lDrive.getAdapter().supports(203)) {
                        resourceBean.setSource("../ldisk/LogicalDiskSmartControllerResource.xhtml");
                    }
                    evtBean.setSource("../event/EventTabView.xhtml");
                    // For a logical drive, system, controller, logical-device, physical-device and
                    // array reasons are assigned only with feature 203.
                    if (lDrive.getAdapter().supports(203)) {
                        sysRibbonBean.assignDisabledReason(this.selectedNode);
                        ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    }
                    if (lDrive.getAdapter().supports(203)) {
                        ldRibbonBean.assignDisabledReason(this.selectedNode);
                    }
                    if (lDrive.getAdapter().supports(203)) {
                        pdRibbonBean.assignDisabledReason(this.selectedNode);
                    }
                    LDiskHelper lDiskHelper = null;
                    lDiskHelper = (LDiskHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    LdiskSummaryBean ldiskSummaryBean = (LdiskSummaryBean) BackingBean.getBackingBean("ldiskSummaryBean");
                    LDiskResourceBean ldiskResourceBean = (LDiskResourceBean) BackingBean.getBackingBean("ldiskResourceBean");
                    // The logical disk beans are used without null checks, so both must resolve
                    // for a vdisks node.
                    ldiskSummaryBean.setLogicalDeviceHelper(lDiskHelper);
                    ldiskSummaryBean.getHelper().initProperties();
                    // Re-initialise the resource tables for each selection, so tables from a
                    // previously selected drive do not remain.
                    ldiskResourceBean.initializeAllTables();
                    if (lDrive.getAdapter().supports(203)) {
                        arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    }
                    serverName = ((CcodeLogicalDrive) ((MaxViewNode) this.selectedNode.getData()).getRaidObject()).getAdapter().getRaidSystem().getServerName();
                    setLogicalSummaryTabWarningIcon();
                    if (lDrive.getAdapter().supports(203)) {
                        setLogicalDeviceTabIcon();
                    }
                    this.setDeviceAlertCount(deviceAlertInfoCount + deviceAlertWarnCount + deviceAlertCritiCount);
                } else if (type.equalsIgnoreCase("pdisks")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Physical Devices tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = true;
                    this.propertyTab = false;
                    this.eventTab = true;
                    this.resourceTab = true;
                    this.smartTab = true;
                    this.connectorsTab = false;
                    this.setEncryptionTab(false);
                    this.slotsTab = false;
                    this.setErrorCounterTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    this.setAdditionalPropertyTab(false);
                    PDiskHelper pDiskHelper = null;
                    CcodeHardDrive drive = (CcodeHardDrive) ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
                    // Interface type 8 without feature 289 keeps the SMART tab visible but
                    // disabled. disableSmartTab was reset to false at the top, so this is the only
                    // place it becomes true for a drive.
                    if (drive.getInterfaceType() == 8) {
                        if (!drive.getAdapter().supports(289)) {
                            this.disableSmartTab = true;
                        }
                    }
                    pDiskHelper = (PDiskHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    PdiskSummaryBean pdiskSummaryBean = (PdiskSummaryBean) BackingBean.getBackingBean("pdiskSummaryBean");
                    PhysicalDiskPropertiesBean physicalDiskPropertiesBean
                            = (PhysicalDiskPropertiesBean) BackingBean.getBackingBean("physicalDiskPropertiesBean");
                    PDResourceBean pdResourceBean = (PDResourceBean) BackingBean.getBackingBean("pdResourceBean");
                    pdiskSummaryBean.setPhysicalDeviceHelper(pDiskHelper);
                    pdiskSummaryBean.getHelper().initProperties();
                    // Of physical devices resource is selected once before the data may exists already.
                    // To avoid data duplication.
                    pdResourceBean.initializeTables();
                    if (drive.getAdapter().supports(203)) {
                        this.setAdditionalPropertyTab(true);
                        physicalDiskPropertiesBean.setPhysicalDeviceHelper(pDiskHelper);
                        List<DeviceAlerts> ccodeHardDriveList = Collections.list(drive.getDeviceAlerts());
                        deviceAlertInfoCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeHardDriveList) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                deviceAlertInfoCount++;
                            }
                        }
                        deviceAlertWarnCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeHardDriveList) {
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                deviceAlertWarnCount++;
                            }
                        }
                        deviceAlertCritiCount = 0;
                        for (DeviceAlerts deviceAlert : ccodeHardDriveList) {
                            if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                                deviceAlertCritiCount++;
                            }
                        }
                        // For a drive in state 8, the error counter tab is hidden. This applies
                        // only when feature 203 is supported, because the tab was already set to
                        // false above.
                        if (drive.getState() == 8) {
                            this.setErrorCounterTab(false);
                        } else {
                            this.setErrorCounterTab(true);
                        }
                        // Advanced statistics show only when the drive's adapter has at least one
                        // logical drive. Without feature 203, the tab keeps the true set at the
                        // top of this branch.
                        if (((CcodeAdapter) drive.getAdapter()).getLogicalDriveCollection(null).size() > 0) {
                            this.setAdvanceStaticsTab(true);
                        } else {
                            this.setAdvanceStaticsTab(false);
                        }

                    }

                    // In state 8 the SMART tab is hidden whether or not feature 203 is supported.
                    // This replaces the true set at the top of this branch.
                    if (drive.getState() == 8) {
                        this.setSmartTab(false);
                    } else {
                        this.setSmartTab(true);
                    }
                    // The properties tab is enabled only for interface type 2, when the adapter
                    // supports smart statistics and the drive has SMART statistics info. In every
                    // other case it is disabled.
                    if (drive.getInterfaceType() == 2 && ((CcodeAdapter) drive.getAdapter()).isSmartStatsSupported() && drive.getSmartStatsInfo() != null) {
                        this.disablePropTab = false;
                    } else {
                        this.disablePropTab = true;
                    }
                    // Repeats the tab reset done earlier, after the flags above may have hidden
                    // tabs.
                    if (nodeChanged) {
                        this.setTabIndexSelected(0);
                    }
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    if (drive.getAdapter().supports(203)) {
                        summaryBean.setSource("../pdisk/PhysicalDiskSmartControllerSummary.xhtml");
                    }
                    // Java binds && tighter than ||, so this reads as "interface 5, or interface 8
                    // with feature 289". An interface-5 drive qualifies without feature 289.
                    // Either way the SAS page is set only when the adapter supports smart
                    // statistics. If neither test matches, smartBean keeps the source from the
                    // previous selection.
                    if (drive.getInterfaceType()
                            == 2 && ((CcodeAdapter) drive
                            .getAdapter()).isSmartStatsSupported()) {
                        smartBean.setSource("../pdisk/PhysicalDiskProperty.xhtml");
                    } else if (drive.getInterfaceType() == 5 || drive.getInterfaceType() == 8 && drive.getAdapter().supports(289)) {
                        if (((CcodeAdapter) drive.getAdapter()).isSmartStatsSupported()) {
                            smartBean.setSource("../pdisk/SASPhysicalDiskProperty.xhtml");
                        }
                    }
                    resourceBean.setSource("../pdisk/PhysicalDiskResource.xhtml");
                    evtBean.setSource("../event/EventTabView.xhtml");
                    if (drive.getAdapter().supports(203)) {
                        sysRibbonBean.assignDisabledReason(this.selectedNode);
                        ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                        ldRibbonBean.assignDisabledReason(this.selectedNode);
                        pdRibbonBean.assignDisabledReason(this.selectedNode);
                        maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                        arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    }

                    serverName = ((CcodeHardDrive) ((MaxViewNode) this.selectedNode.getData()).getRaidObject()).getAdapter().getRaidSystem().getServerName();
                    setPhysicalSummaryTabWarningIcon();
                    setPhysicalPropertiesTabWarningIcon();
                    if (drive.getAdapter().supports(203)) {
                        setPhysicalDeviceTabIcon();
                    }

                    this.setDeviceAlertCount(deviceAlertInfoCount + deviceAlertWarnCount + deviceAlertCritiCount);
                } else if (type.equalsIgnoreCase("non-dasd")) {
                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Other device tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // This is all about bean setup, the data is assigned in inidiviual bean.
                    summaryBean.setSource("../pdisk/OtherDeviceSummary.xhtml");

                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();

                    OtherDeviceHelper otherDeviceHelper = null;
                    otherDeviceHelper = (OtherDeviceHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    OtherDeviceSummaryBean otherDeviceSummaryBean = (OtherDeviceSummaryBean) BackingBean.getBackingBean("otherDeviceSummaryBean");
                    otherDeviceSummaryBean.setOtherDeviceHelper(otherDeviceHelper);
                    otherDeviceSummaryBean.getHelper().initProperties();


                } else if (type.equalsIgnoreCase("Array")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Array tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = true;
                    this.resourceTab = true;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    summaryBean.setSource("../array/ArraySummary.xhtml");
                    resourceBean.setSource("../array/ArrayResource.xhtml");
                    evtBean.setSource("../event/EventTabView.xhtml");
                    sysRibbonBean.assignDisabledReason(this.selectedNode);
                    ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    ldRibbonBean.assignDisabledReason(this.selectedNode);
                    pdRibbonBean.assignDisabledReason(this.selectedNode);
                    maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                    // An "Array" node's raid object must be a CcodeArray.
                    serverName = ((CcodeArray) ((MaxViewNode) this.selectedNode.getData()).getRaidObject()).getAdapter().getRaidSystem().getServerName();
                    arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    ArrayHelper arrayHelper = null;
                    arrayHelper = (ArrayHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    ArraySummaryBean arraySummaryBean = (ArraySummaryBean) BackingBean.getBackingBean("arraySummaryBean");
                    ArrayResourceBean arrayResourceBean = (ArrayResourceBean) BackingBean.getBackingBean("arrayResourceBean");
                    arraySummaryBean.setArrayHelper(arrayHelper);
                    arraySummaryBean.getHelper().initProperties();
                    // Re-initialise the array tables for each selection, so entries from a
                    // previously selected array do not remain.
                    arrayResourceBean.initializeAllTables();
                    // The icon is set before the alert counts below are gathered.
                    setArrayTabIcon();
                    CcodeArray ccodeArray = (CcodeArray) ((MaxViewNode) this.selectedNode.getData()).getRaidObject();
                    List<DeviceAlerts> ccodeArrayList = Collections.list(ccodeArray.getDeviceAlerts());
                    deviceAlertInfoCount = 0;
                    for (DeviceAlerts deviceAlert : ccodeArrayList) {
                        if (deviceAlert.getDeviceAlertLevel() == 0) {
                            deviceAlertInfoCount++;
                        }
                    }
                    deviceAlertWarnCount = 0;
                    for (DeviceAlerts deviceAlert : ccodeArrayList) {
                        if (deviceAlert.getDeviceAlertLevel() == 1) {
                            deviceAlertWarnCount++;
                        }
                    }
                    deviceAlertCritiCount = 0;
                    for (DeviceAlerts deviceAlert : ccodeArrayList) {
                        if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                            deviceAlertCritiCount++;
                        }
                    }
                    // Include the alerts of the logical drives of this array.
                    Vector<CcodeLogicalDrive> ccodeLogicalDrives = ccodeArray.getLogicalDriveCollection(null);
                    for (CcodeLogicalDrive ccodeLogicalDrive : ccodeLogicalDrives) {
                        List<DeviceAlerts> ccodeLogicalDriveList = Collections.list(ccodeLogicalDrive.getDeviceAlerts());
                        for (DeviceAlerts deviceAlert : ccodeLogicalDriveList) {
                            if (deviceAlert.getDeviceAlertLevel() == 0) {
                                deviceAlertInfoCount++;
                            }
                        }
                        for (DeviceAlerts deviceAlert : ccodeLogicalDriveList) {
                            if (deviceAlert.getDeviceAlertLevel() == 1) {
                                deviceAlertWarnCount++;
                            }
                        }
                        for (DeviceAlerts deviceAlert : ccodeLogicalDriveList) {
                            if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                                deviceAlertCritiCount++;
                            }
                        }
                    }
                    this.setDeviceAlertCount(deviceAlertInfoCount + deviceAlertWarnCount + deviceAlertCritiCount);
                } else if ("Arrays".equalsIgnoreCase(type)) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Arrays tab.
                    this.summaryTab = false;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(true);
                    this.setLogicalDevicesTab(true);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    // Here we are going to setup the ribbon.disabling the Ribbon
                    sysRibbonBean.assignDisabledReason(this.selectedNode);
                    ctrlRibbonBean.assignDisabledReason(this.selectedNode);
                    ldRibbonBean.assignDisabledReason(this.selectedNode);
                    pdRibbonBean.assignDisabledReason(this.selectedNode);
                    maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                    arrayRibbonBean.assignDisabledReason(this.selectedNode);
                    if (true) {
                        sysRibbonBean.disableAllLinks();
                        ctrlRibbonBean.disableAllLinks();
                        ldRibbonBean.disableAllLinks();
                        pdRibbonBean.disableAllLinks();
                        maxcacheRibbonBean.disableAllLinks();
                        arrayRibbonBean.disableAllLinks();
                    }

                } else if (type.equalsIgnoreCase("otherdevice")) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // OtherDevice tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    summaryBean.setSource("../pdisk/OtherDevicesGroupNode.xhtml");

                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();
                } else if ("Accelerators".equalsIgnoreCase(type)) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // Accelerators tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    summaryBean.setSource("../controller/acceleratorgroup/AcceleratorGroupSummary.xhtml");
                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();

                } else if ("Accelerator".equalsIgnoreCase(type)) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    //Accelerator tab.

                    //Summary tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    summaryBean.setSource("../controller/acceleratorgroup/accelerator/AcceleratorSummary.xhtml");
                    sysRibbonBean.disableAllLinks();
                    // For an accelerator, only the system ribbon gets a reason, assigned after its
                    // links are disabled.
                    sysRibbonBean.assignDisabledReason(this.selectedNode);
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();

                } else if ("UnconfiguredDevices".equalsIgnoreCase(type)) {

                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    //Non Raid Devices tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    summaryBean.setSource("../pdGroup/pciaddress/PCIeAddressGroupSummary.xhtml");

                    sysRibbonBean.disableAllLinks();
                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                    arrayRibbonBean.disableAllLinks();

                } else if ("NVMePCIAddress".equalsIgnoreCase(type)) {
                    sysRibbonBean.setAllDisabledReasonAsEmpty();
                    ctrlRibbonBean.setAllDisabledReasonAsEmpty();
                    arrayRibbonBean.setAllDisabledReasonAsEmpty();
                    ldRibbonBean.setAllDisabledReasonAsEmpty();
                    pdRibbonBean.setAllDisabledReasonAsEmpty();
                    maxcacheRibbonBean.setAllDisabledReasonAsEmpty();
                    // PCIe Address tab.
                    this.summaryTab = true;
                    this.advanceStaticsTab = false;
                    this.propertyTab = false;
                    this.eventTab = false;
                    this.resourceTab = false;
                    this.smartTab = false;
                    this.connectorsTab = false;
                    this.slotsTab = false;
                    this.errorCounterTab = false;
                    this.setEncryptionTab(false);
                    this.setArraysTab(false);
                    this.setLogicalDevicesTab(false);
                    this.setCacheArraysTab(false);
                    this.setCacheLogicalDevicesTab(false);
                    summaryBean.setSource("../pdGroup/pciaddress/PCIeAddressSummary.xhtml");
                    //Helper to support nvme module GUI only
                    PCIeAddressHelper pcieAddressHelper = (PCIeAddressHelper) ((MaxViewNode) this.selectedNode.getData()).getHelper();
                    // A PCIe address node's raid object must be a PCIeNVMeDriveManagement whose
                    // adapter is a CcodeAdapter. The helper is initialised with both before
                    // rendering.
                    PCIeNVMeDriveManagement nvmeDriveManagement = ((PCIeNVMeDriveManagement) ((MaxViewNode) this.selectedNode.getData()).getRaidObject());
                    CcodeAdapter adapter
                            = (CcodeAdapter) nvmeDriveManagement.getAdapter();
                    pcieAddressHelper.init(adapter, nvmeDriveManagement);
                    if (true) {
                        sysRibbonBean.disableAllLinks();
                        sysRibbonBean.disableAllLinks();
                        ctrlRibbonBean.disableAllLinks();
                        ldRibbonBean.disableAllLinks();
                        pdRibbonBean.disableAllLinks();
                        maxcacheRibbonBean.disableAllLinks();
                        arrayRibbonBean.disableAllLinks();
                        // After all links are disabled, reasons are still assigned for the
                        // physical-device and maxCache ribbons.
                        pdRibbonBean.assignDisabledReason(this.selectedNode);
                        maxcacheRibbonBean.assignDisabledReason(this.selectedNode);
                    }
                    // NVMe device alerts are counted with the same mapping: 0 is info, 1 is
                    // warning, and 2 or 3 is critical.
                    List<DeviceAlerts> ccodeArrayList = Collections.list(nvmeDriveManagement.getDeviceAlerts());
                    deviceAlertInfoCount = 0;
                    for (DeviceAlerts deviceAlert : ccodeArrayList) {
                        if (deviceAlert.getDeviceAlertLevel() == 0) {
                            deviceAlertInfoCount++;
                        }
                    }
                    deviceAlertWarnCount = 0;
                    for (DeviceAlerts deviceAlert : ccodeArrayList) {
                        if (deviceAlert.getDeviceAlertLevel() == 1) {
                            deviceAlertWarnCount++;
                        }
                    }
                    deviceAlertCritiCount = 0;
                    for (DeviceAlerts deviceAlert : ccodeArrayList) {
                        if (deviceAlert.getDeviceAlertLevel() == 2 || deviceAlert.getDeviceAlertLevel() == 3) {
                            deviceAlertCritiCount++;
                        }
                    }
                    this.setDeviceAlertCount(deviceAlertInfoCount + deviceAlertWarnCount + deviceAlertCritiCount);
                    setPCIAddressDeviceTabIcon();

                }
                // Disabled reasons are logged for every node type only when the agent parameter
                // enables them.
                if (JCRMUtil.getAgentParameters().isEnableDisabledReason()) {
                    sysRibbonBean.logDisabledReasons();
                    ctrlRibbonBean.logDisabledReasons();
                    arrayRibbonBean.logDisabledReasons();
                    ldRibbonBean.logDisabledReasons();
                    pdRibbonBean.logDisabledReasons();
                    maxcacheRibbonBean.logDisabledReasons();
                }
                // The overlay style follows the most severe level present: any critical gives
                // "danger", otherwise any warning gives "warning", otherwise "info". For example,
                // 2 info + 1 warning + 0 critical gives a count of 3 and "warning". 1 info + 0
                // warning + 1 critical gives 2 and "danger".
                if (this.getDeviceAlertCount() > 0) {
                    // The alert output panel is shown only when device alerts are enabled in the
                    // agent parameters or in the simulator. The renderDeviceAlert flag is set
                    // whenever the count is above zero, whether or not the panel is shown.
                    if (JCRMUtil.getAgentParameters().isEnableDeviceAlert() || JCRMAgentParameters.isSimulator()) {
                        PrimeFaces.current().executeScript("showDeviceAlertOutputPanel()");
                    }
                    this.setRenderDeviceAlert(true);
                    if (deviceAlertCritiCount > 0) {
                        this.setShowDeviceAlertOverlayColor("#aa191e");
                        this.setDeviceAlertColorOverlay("danger");
                    } else if (deviceAlertCritiCount == 0 && deviceAlertWarnCount > 0) {
                        this.setShowDeviceAlertOverlayColor("#f26921");
                        this.setDeviceAlertColorOverlay("warning");
                    } else {
                        this.setShowDeviceAlertOverlayColor("#3498db");
                        this.setDeviceAlertColorOverlay("info");
                    }
                }
                //Check whether the serverName exists in disconnected hosts list ,if yes then disable Ribbon
                GUIDataModel dataModel = GUIDataModel.getInstance();
                if (dataModel.getDisconnectedHosts().contains(serverName)) {
                    sysRibbonBean.disableAllLinks();
                    ctrlRibbonBean.disableAllLinks();
                    ldRibbonBean.disableAllLinks();
                    pdRibbonBean.disableAllLinks();
                    maxcacheRibbonBean.disableAllLinks();
                }
            }
        } finally {
            // Unlock only when this call's tryLock succeeded. Unlocking a ReentrantLock the thread
            // does not hold throws IllegalMonitorStateException. That exception would hide any
            // exception already leaving the try block.
            if (lockAcquired) {
                LOCK.unlock();
                LOGGER.trace("Lock released");
            }
            // This runs after the lock is released and also when the rendering above threw. Each
            // step is null-checked because the body may have failed before it checked anything.
            // Only a "pdisks" node with both data and a raid object gets its temperature warning
            // refreshed.
            if (this.selectedNode != null && this.selectedNode.getType() != null) {
                if (this.selectedNode.getType().equalsIgnoreCase("pdisks")) {
                    if (this.selectedNode.getData() != null) {
                        MaxViewNode maxViewNode = (MaxViewNode) this.selectedNode.getData();
                        if (maxViewNode.getRaidObject() != null) {
                            CcodeHardDrive drive = (CcodeHardDrive) maxViewNode.getRaidObject();
                            PDiskHelper pDiskHelper = (PDiskHelper) maxViewNode.getHelper();
                            pDiskHelper.showOrHideTemperatureWarning(drive);
                        }
                    }
                }
            }
        }

    }

}
