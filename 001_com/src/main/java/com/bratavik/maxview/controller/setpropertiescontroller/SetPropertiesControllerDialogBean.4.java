package com.bratavik.maxview.controller.setpropertiescontroller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.controller.ControllerHelper;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.help.HelpBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.login.LoginBean;
import com.bratavik.maxview.maxcache.MaxCacheRibbonBean;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.ControllerConnector;
import com.bratavik.maxview.util.DiscoveryProtocol;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.util.PCIeDataRate;
import com.bratavik.maxview.util.PhysicalLinkRate;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicInteger;
import org.primefaces.model.TreeNode;

/**
 * Backing state for the controller Set Properties dialog. init() fills every flag, list and value
 * from the node currently selected in the enterprise tree. A "Connectors" node fills the
 * connector-mode view for that one connector; any other node fills the controller tabs.
 */
public class SetPropertiesControllerDialogBean {

    /**
     * This array is static, so every instance shares it. The connector branch writes the same
     * three mode names into it each time it runs.
     */
    private static final String[] connectorModeValues = new String[3];
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private volatile String optId;
    private TreeNode node;
    private volatile String consistencyCheckStr;
    private AtomicInteger consistencyCheckPeriod = new AtomicInteger();
    private volatile String powerManagementStr;
    private volatile String enableStayAwakePeriodStr;
    private boolean isReset;
    boolean connectorNotInRaidMode;

    private DialogTemplateBean dlgTemplateBean;

    private CcodeAdapter adapter;
    private Map<String, String> powerModeSelectList = null;
    private List<ControllerConnector> connectorList = new ArrayList<>();
    private List<String> connectorModeChange = new ArrayList<>();
    private volatile String tabName = "";
    private List<String> sanitizeLockOption = new ArrayList<>();
    private boolean disableReadAndWriteCacheRatio;
    private List<Boolean> dualPathList = new ArrayList<>();
    /**
     * Holds the last ControllerConnector built in init(). Each match inside the connector loop
     * replaces it before it is added to connectorList.
     */
    ControllerConnector connectorUtil = null;
    private boolean renderInformationIconForNoBatteryWriteCache;
    private boolean renderInformationIconForWaitForCacheRoom;
    private volatile String cachePropertiesInformationToolTip;
    private boolean isRecoveryModule;
    private boolean connectorConfiguredWithBootableDevice = false;
    private boolean adapterContainsLogicalWithImproperlyConnectedDrive;
    private AtomicInteger hbaConnectorCount = new AtomicInteger();

    private boolean controllerModechangeOperationSupported;
    private boolean cachePropertiesChangeable;
    private boolean connectorConfiguredWithPartitionedDevice;
    private List<DiscoveryProtocol> protocolList = new ArrayList<>();
    private List<PhysicalLinkRate> physicalLinkRateList = new ArrayList<>();
    private List<PCIeDataRate> pcieDataRateList = new ArrayList<>();

    Map<String, String> discoveryProtocolArguments = new HashMap<>();
    private boolean renderGeneralProperties;
    private volatile String disableNoBatteryWriteCacheDisabledTooltip;
    private volatile String disableWriteCacheByPassThresholdToolTip = "";
    private boolean renderMNPDelay;
    Map<String, String> physicalLinkRateArguments = new HashMap<>();
    Map<String, String> pcieDataRateArguments = new HashMap<>();

    /**
     * Resets the per-opening lists and flags first, because the bean's fields keep values from
     * earlier openings. It then branches on the selected node's type. The selected tree node and
     * its type must not be null.
     */
    private void init() {
        connectorList.clear();
        protocolList.clear();
        pcieDataRateList.clear();
        physicalLinkRateList.clear();
        connectorModeChange.clear();
        renderMNPDelay = JCRMAgentParameters.isEnableMNPDelay();
        dlgTemplateBean = ((DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean"));
        HelpBean helpBean = (HelpBean) BackingBean.getBackingBean("helpBean");
        // The help map is cleared before the three dialog keys are added.
        helpBean.clearContextHelpURLMap();
        helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrlgeneral");
        helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrldataprotect");
        helpBean.addContextHelpURLMap("SetPropertiesControllerDialog-ctrlpowermanagement");

        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        node = treeBean.getSelectedNode();
        tabName = "";
        setDiscoveryProtocolChanged(false);
        setPcieDataRateChanged(false);
        setPhysicalLinkRateChanged(false);
        discoveryProtocolArguments.clear();
        physicalLinkRateArguments.clear();
        pcieDataRateArguments.clear();
        setRenderPCIeDataRateTab(false);
        setRenderPhyLinkRateTab(false);
        setRenderLinkRateTab(false);
        setDiscoveryProtocolArgumentsString(null);
        setPhysicalLinkRateArgumentsString(null);
        setPcieDataRateArgumentsString(null);
        setRenderConnectorTabForConnector(false);
        setConnectorModeChanged(false);
        setSanitizeSupport(false);
        setRenderProtocolTab(false);
        setRenderPhyLinkRate(false);
        setRenderPCIeDataRate(false);
        setRenderAutoDetectOptionForAllConnectors(false);
        setRenderUBMOptionForAllConnectors(false);
        setRenderSGPIOOptionForAllConnectors(false);
        setRenderUBMPCIeOptionForAllConnectors(false);
        setRenderDirectAttachedOptionForAllConnectors(false);
        setRenderVPPOptionForAllConnectors(false);
        setRenderSpindownSpares(false);
        setRenderConsistencyCheckInconsistencyNotify(false);
        // One-element arrays act as mutable flags. They are set while walking the connectors in
        // either branch and read once after both branches.
        boolean hasValidTargetCount[] = { false };
        boolean atleastOneConnectorSupportDirectAttachProtocol[] = { false };
        boolean isBackPlaneAndAtleastOneOperationSupported = false;
        setRenderPersistentEventLogPolicy(false);

        // The comparison ignores case. Any type other than "Connectors" is handled as a
        // controller, and the helper is then cast to ControllerHelper.
        if (node.getType().equalsIgnoreCase("Connectors")) {
            setConnectorNodeStyleClass(true);
            setRenderConnectorTabForConnector(true);
            assignDeviceLogo(optId);

            ConnectorHelper contHelper = (ConnectorHelper) ((MaxViewNode) node.getData()).getHelper();
            // Unlike the controller branch, this branch uses the adapter without a null check. The
            // connector helper must supply one.
            adapter = contHelper.getAdapter();

            setDisableGeneralTabProp(false);
            setDisableDataProtectionTab(false);
            setDisableConnectorTab(false);
            setDisablePerformanceTab(false);
            setDisableCacheTab(false);
            setDisablePowerManagementTab(false);
            setDisableConnectorTab(false);
            setAlarmSupported(false);
            setDisableTaskPriority(false);
            setDisablePerformanceModeInGeneralTab(false);
            setNcqSupported(false);
            setDisableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab(false);
            setGlobalMaxSASPhyLinkRateSupported(false);
            setDisablePostPromptTimeout(false);
            setDisableRebuildPriority(false);
            setDisableExpandPriority(false);
            setDisableBootController(false);

            setDisableExpanderMinimumScan(false);

            setAdvancedStatisticsSupported(false);

            setDisableAllConnectorMode(false);
            setDisplayTabName(MaxviewUtil.getMsgNls().getString("general"));
            setSelectedIndex(0);
            setSelectedMode("Independent");
            // Order fixes the indices used elsewhere: 0 is RAID, 1 is HBA and 2 is Mixed.
            connectorModeValues[0] = "RAID";
            connectorModeValues[1] = "HBA";
            connectorModeValues[2] = "Mixed";

            // The same sorted connector set feeds the three populate calls and the loop.
            // Connectors are therefore seen in the set's sort order, which is also the order of
            // connectorModeChange.
            SortedSet<SASConnector> connectors = adapter.getSASConnectors();
            Iterator connectorsItr = connectors.iterator();

            populateProtocolList(connectors, null);
            populatePCIeDataRate(connectors, null);
            populatePhysicalLinkRate(connectors, null);

            if (adapter.supports(303)) {
                setRenderPhyLinkRate(true);
            }

            if (adapter.supports(307)) {
                setRenderPCIeDataRate(true);
            }

            if (adapter.supports(303) || adapter.supports(307)) {
                setRenderLinkRateTab(true);
            }
            SASConnector conn = (SASConnector) ((MaxViewNode) node.getData()).getRaidObject();
            if (adapter.supports(260)
                    && conn.isDiscoveryProtocolChangeOperationSupport()) {
                setRenderProtocolTab(true);
            }

            // If the adapter reports that connectors have only one mode, the connector tab stays
            // disabled. Nothing later in this branch enables it again; only the abnormal-state
            // check at the end can touch it.
            if (adapter.isConnectorHasOneMode()) {
                setDisableConnectorTab(true);
            }

            // Every connector is walked to set the direct-attach flags and record its mode in
            // connectorModeChange. Only the connector selected in the tree is added to
            // connectorList.
            while (connectorsItr != null && connectorsItr.hasNext()) {

                SASConnector connector = (SASConnector) connectorsItr.next();

                if (getValidDirectAttachedTargets(connector).size() > 0)
                    hasValidTargetCount[0] = true;
                if (connector.isDiscoveryProtocolDirectAttachSupported())
                    atleastOneConnectorSupportDirectAttachProtocol[0] = true;

                // Both lists are rebuilt for each connector, so the selected connector gets lists
                // computed from its own mode. The first entry is always the connector's current
                // mode.
                ArrayList<String> connectorModeListWithBootDevice = new ArrayList();
                ArrayList<String> connectorModeListWithOSPartition = new ArrayList();
                // If the connector holds the boot device, RAID is never offered. HBA is added for
                // a Mixed connector only when phy information is known. A boot connector whose
                // mode is neither HBA nor Mixed gets an empty list. For example, a Mixed boot
                // connector with known phy information gets ["Mixed", "HBA"].
                if (adapter.getPhysicalDeviceBootTypeConnectorName() != null) {
                    if (adapter.getPhysicalDeviceBootTypeConnectorName()
                            .equalsIgnoreCase(connector.getConnectorName())) // connector
                                                                             // containing
                                                                             // boot
                                                                             // device
                    {
                        connectorConfiguredWithBootableDevice = true;
                        if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("HBA")) {
                            // ArrayList.add always returns true, so each of these trace lines runs
                            // on every add. The condition does not filter out duplicates.
                            if (connectorModeListWithBootDevice.add("HBA")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithBootDevice.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                        } else if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("Mixed")) {

                            if (connectorModeListWithBootDevice.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (!adapter.isConnectorPhyInformationUnknown()) {
                                if (connectorModeListWithBootDevice.add("HBA")) {
                                    LOGGER.trace("Added the element");
                                }
                            }
                        }
                    } else {
                        // A connector without the boot device is offered all modes, current mode
                        // first. HBA is again dropped from a non-HBA connector when phy
                        // information is unknown. For example, a RAID connector with unknown phy
                        // information gets ["RAID", "Mixed"].
                        if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("HBA")) {
                            if (connectorModeListWithBootDevice.add("HBA")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithBootDevice.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithBootDevice.add("RAID")) {
                                LOGGER.trace("Added the element");
                            }

                        } else if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("Mixed")) {
                            if (connectorModeListWithBootDevice.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (!adapter.isConnectorPhyInformationUnknown()) {
                                if (connectorModeListWithBootDevice.add("HBA")) {
                                    LOGGER.trace("Added the element");
                                }
                            }

                            if (connectorModeListWithBootDevice.add("RAID")) {
                                LOGGER.trace("Added the element");
                            }
                        } else {
                            if (connectorModeListWithBootDevice.add("RAID")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithBootDevice.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (!adapter.isConnectorPhyInformationUnknown()) {
                                if (connectorModeListWithBootDevice.add("HBA")) {
                                    LOGGER.trace("Added the element");
                                }
                            }

                        }
                    }
                } else {
                    // The boot and partition flags are fields, and each connector in the loop may
                    // set them. When the selected connector is processed, the flag it relies on is
                    // the one set in that same iteration.
                    connectorConfiguredWithBootableDevice = false;
                }

                // If connector with OSpartition

                if (adapter.getPhysicalDeviceOSPartitionConnectorName() != null) {
                    if (adapter.getPhysicalDeviceOSPartitionConnectorName()
                            .equalsIgnoreCase(connector.getConnectorName())) {
                        connectorConfiguredWithPartitionedDevice = true;

                        if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("HBA")) {
                            if (connectorModeListWithOSPartition.add("HBA")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithOSPartition.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                        } else if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("Mixed")) {
                            if (connectorModeListWithOSPartition.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (!adapter.isConnectorPhyInformationUnknown()) {
                                if (connectorModeListWithOSPartition.add("HBA")) {
                                    LOGGER.trace("Added the element");
                                }
                            }
                        }
                    } else {
                        if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("HBA")) {
                            if (connectorModeListWithOSPartition.add("HBA")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithOSPartition.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithOSPartition.add("RAID")) {
                                LOGGER.trace("Added the element");
                            }

                        } else if (MaxviewUtil
                                .getConnectorFunctionalModeInString(connector.getFunctionalMode())
                                .equalsIgnoreCase("Mixed")) {
                            if (connectorModeListWithOSPartition.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (!adapter.isConnectorPhyInformationUnknown()) {
                                if (connectorModeListWithOSPartition.add("HBA")) {
                                    LOGGER.trace("Added the element");
                                }
                            }

                            if (connectorModeListWithOSPartition.add("RAID")) {
                                LOGGER.trace("Added the element");
                            }
                        } else {
                            if (connectorModeListWithOSPartition.add("RAID")) {
                                LOGGER.trace("Added the element");
                            }
                            if (connectorModeListWithOSPartition.add("Mixed")) {
                                LOGGER.trace("Added the element");
                            }
                            if (!adapter.isConnectorPhyInformationUnknown()) {
                                if (connectorModeListWithOSPartition.add("HBA")) {
                                    LOGGER.trace("Added the element");
                                }
                            }

                        }
                    }
                } else {
                    connectorConfiguredWithPartitionedDevice = false;
                }

                // Only the connector selected in the tree is listed; its
                // function mode is found by a linear search of its properties.
                short connectorID = connector.getConnectorID();

                ArrayList<String> connectorModeListForControllerWithEncryptionSupport = new ArrayList();
                if (conn.getConnectorID() == connectorID) {
                    // This is a linear search over the helper's connector properties. It matches
                    // the property name against the localized "connectorFunctionMode" text, so the
                    // property names must be in the same locale as getMsgNls().
                    for (int connectorPropCount = 0; connectorPropCount < contHelper
                            .getConnectorProp().size(); connectorPropCount++) {
                        if (((Property) contHelper.getConnectorProp().get(connectorPropCount)).getName()
                                .equalsIgnoreCase(
                                        MaxviewUtil.getMsgNls().getString("connectorFunctionMode"))) {

                            // With 234, the entry carries the connector's dual-domain flag and
                            // dualPathList grows by one. Without 234, the dual-domain path is
                            // always false and dualPathList is left unchanged.
                            if (adapter.supports(234)) {

                                // The computed mode lists are used only when the property value
                                // equals the connector's current mode. Otherwise the property
                                // value becomes the displayed mode for the boot-device and default
                                // entries. The partition entry still shows the connector's own
                                // mode.
                                if (((Property) contHelper.getConnectorProp().get(connectorPropCount)).getValue()
                                        .toString()
                                        .equalsIgnoreCase(MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode()))) {
                                    // With 222, the list is rebuilt from scratch and RAID is added
                                    // only when this connector holds neither the boot device nor
                                    // the OS partition. An HBA connector, for example, gets
                                    // ["HBA", "Mixed"] plus RAID only if both names differ from
                                    // the connector's name.
                                    if (adapter.supports(222)) {

                                        if (MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode())
                                                .equalsIgnoreCase("HBA")) {
                                            connectorModeListForControllerWithEncryptionSupport
                                                    .clear();
                                            if (connectorModeListForControllerWithEncryptionSupport
                                                    .add("HBA")) {
                                                LOGGER.trace("Added the element");
                                            }
                                            if (connectorModeListForControllerWithEncryptionSupport
                                                    .add("Mixed")) {
                                                LOGGER.trace("Added the element");
                                            }
                                            if (adapter
                                                    .getPhysicalDeviceBootTypeConnectorName() == null
                                                    || !adapter
                                                            .getPhysicalDeviceBootTypeConnectorName()
                                                            .equalsIgnoreCase(
                                                                    connector.getConnectorName())) {
                                                if (adapter
                                                        .getPhysicalDeviceOSPartitionConnectorName() == null
                                                        || !adapter
                                                                .getPhysicalDeviceOSPartitionConnectorName()
                                                                .equalsIgnoreCase(
                                                                        connector
                                                                                .getConnectorName())) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("RAID")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                            }
                                        } else if (MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode())
                                                .equalsIgnoreCase("Mixed")) {
                                            connectorModeListForControllerWithEncryptionSupport
                                                    .clear();
                                            // When the crypto officer password is configured and
                                            // all connectors but one are in HBA mode, HBA is not
                                            // offered. A Mixed connector then gets only Mixed and,
                                            // if allowed, RAID.
                                            if (adapter.supports(222)
                                                    && adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                                                if (isAllConnectorsAreInHBAModeExceptOne()) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (adapter
                                                            .getPhysicalDeviceBootTypeConnectorName() == null
                                                            || !adapter
                                                                    .getPhysicalDeviceBootTypeConnectorName()
                                                                    .equalsIgnoreCase(
                                                                            connector
                                                                                    .getConnectorName())) {
                                                        if (adapter
                                                                .getPhysicalDeviceOSPartitionConnectorName() == null
                                                                || !adapter
                                                                        .getPhysicalDeviceOSPartitionConnectorName()
                                                                        .equalsIgnoreCase(
                                                                                connector
                                                                                        .getConnectorName())) {
                                                            if (connectorModeListForControllerWithEncryptionSupport
                                                                    .add("RAID")) {
                                                                LOGGER.trace("Added the element");
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (!adapter
                                                            .isConnectorPhyInformationUnknown()) {
                                                        if (connectorModeListForControllerWithEncryptionSupport
                                                                .add("HBA")) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                    if (adapter
                                                            .getPhysicalDeviceBootTypeConnectorName() == null
                                                            || !adapter
                                                                    .getPhysicalDeviceBootTypeConnectorName()
                                                                    .equalsIgnoreCase(
                                                                            connector
                                                                                    .getConnectorName())) {
                                                        if (adapter
                                                                .getPhysicalDeviceOSPartitionConnectorName() == null
                                                                || !adapter
                                                                        .getPhysicalDeviceOSPartitionConnectorName()
                                                                        .equalsIgnoreCase(
                                                                                connector
                                                                                        .getConnectorName())) {
                                                            if (connectorModeListForControllerWithEncryptionSupport
                                                                    .add("RAID")) {
                                                                LOGGER.trace("Added the element");
                                                            }
                                                        }
                                                    }
                                                }

                                            } else {
                                                if (connectorModeListForControllerWithEncryptionSupport
                                                        .add("Mixed")) {
                                                    LOGGER.trace("Added the element");
                                                }
                                                if (!adapter.isConnectorPhyInformationUnknown()) {

                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("HBA")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                                if (adapter
                                                        .getPhysicalDeviceBootTypeConnectorName() == null
                                                        || !adapter
                                                                .getPhysicalDeviceBootTypeConnectorName()
                                                                .equalsIgnoreCase(
                                                                        connector.getConnectorName())) {
                                                    if (adapter
                                                            .getPhysicalDeviceOSPartitionConnectorName() == null
                                                            || !adapter
                                                                    .getPhysicalDeviceOSPartitionConnectorName()
                                                                    .equalsIgnoreCase(
                                                                            connector
                                                                                    .getConnectorName())) {
                                                        if (connectorModeListForControllerWithEncryptionSupport
                                                                .add("RAID")) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                }
                                            }
                                        } else if (MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode())
                                                .equalsIgnoreCase("RAID")) {
                                            connectorModeListForControllerWithEncryptionSupport
                                                    .clear();
                                            // The same rule holds for RAID mode: with the password
                                            // configured and all other connectors in HBA, the list
                                            // is ["RAID", "Mixed"]. Without that, HBA goes between
                                            // RAID and Mixed when phy information is known. A mode
                                            // string that is not HBA, Mixed or RAID leaves the
                                            // list empty.
                                            if (adapter.supports(222)
                                                    && adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                                                if (isAllConnectorsAreInHBAModeExceptOne()) {

                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("RAID")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                } else {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("RAID")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (!adapter
                                                            .isConnectorPhyInformationUnknown()) {
                                                        if (connectorModeListForControllerWithEncryptionSupport
                                                                .add("HBA")) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                            } else {
                                                if (connectorModeListForControllerWithEncryptionSupport
                                                        .add("RAID")) {
                                                    LOGGER.trace("Added the element");
                                                }
                                                if (!adapter.isConnectorPhyInformationUnknown()) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("HBA")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                                if (connectorModeListForControllerWithEncryptionSupport
                                                        .add("Mixed")) {
                                                    LOGGER.trace("Added the element");
                                                }
                                            }
                                        }

                                        // The label joins the localized "connector" text, the ID
                                        // and the name. If the text is "Connector", ID 2 with name
                                        // "CN1" gives "Connector 2 (CN1)".
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                MaxviewUtil.getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode()),
                                                false,
                                                connectorModeListForControllerWithEncryptionSupport);
                                        connectorUtil.setEncryptionConfigured(true);
                                    } else // A connector containing a boot device
                                           // or an OS partition gets its own
                                           // list of values for the connector
                                           // mode combo box
                                    {
                                        // The boot device takes precedence over the OS partition.
                                        // A connector holding both gets the boot-device list and
                                        // only the bootable flag.
                                        if (adapter.getPhysicalDeviceBootTypeConnectorName() != null
                                                && connectorConfiguredWithBootableDevice) {
                                            connectorUtil = new ControllerConnector(
                                                    MaxviewUtil.getMsgNls().getString("connector")
                                                            + " " + connectorID + " ("
                                                            + connector.getConnectorName() + ")",
                                                    MaxviewUtil
                                                            .getConnectorFunctionalModeInString(
                                                                    connector.getFunctionalMode()),
                                                    false, connectorModeListWithBootDevice);
                                            connectorUtil.setContainsBootableDevice(true);
                                        } else if (adapter
                                                .getPhysicalDeviceOSPartitionConnectorName() != null
                                                && connectorConfiguredWithPartitionedDevice) {
                                            connectorUtil = new ControllerConnector(
                                                    MaxviewUtil.getMsgNls().getString("connector")
                                                            + " " + connectorID + " ("
                                                            + connector.getConnectorName() + ")",
                                                    MaxviewUtil
                                                            .getConnectorFunctionalModeInString(
                                                                    connector.getFunctionalMode()),
                                                    false, connectorModeListWithOSPartition);
                                            connectorUtil.setContainsPartitionedDevice(true);
                                        } else {
                                            // Without a boot device or partition, no option list
                                            // is passed, so the entry is built only from its label
                                            // and current mode.
                                            connectorUtil = new ControllerConnector(
                                                    MaxviewUtil.getMsgNls().getString("connector")
                                                            + " " + connectorID + " ("
                                                            + connector.getConnectorName() + ")",
                                                    MaxviewUtil
                                                            .getConnectorFunctionalModeInString(
                                                                    connector.getFunctionalMode()),
                                                    false);
                                        }
                                    }
                                    connectorUtil.setConnectorDualDomainPath(
                                            connector.isConnectorIsInDualDomainPath());
                                    connectorUtil.setConnectorModeChangeSupported(
                                            connector.isConnectorModechangeSupported());
                                    if (connectorList.add(connectorUtil)) {
                                        LOGGER.trace("Added the element");
                                    }
                                    if (dualPathList.add(connector.isConnectorIsInDualDomainPath())) {
                                        LOGGER.trace("Added the element");
                                    }

                                } else {
                                    if (adapter.getPhysicalDeviceBootTypeConnectorName() != null
                                            && connectorConfiguredWithBootableDevice) {
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                ((Property) contHelper.getConnectorProp()
                                                        .get(connectorPropCount)).getValue()
                                                        .toString(),
                                                false, connectorModeListWithBootDevice);
                                        connectorUtil.setContainsBootableDevice(true);
                                    } else if (adapter
                                            .getPhysicalDeviceOSPartitionConnectorName() != null
                                            && connectorConfiguredWithPartitionedDevice) {
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                MaxviewUtil.getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode()),
                                                false, connectorModeListWithOSPartition);
                                        connectorUtil.setContainsPartitionedDevice(true);
                                    } else {
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                ((Property) contHelper.getConnectorProp()
                                                        .get(connectorPropCount)).getValue()
                                                        .toString(),
                                                false);
                                    }

                                    connectorUtil.setConnectorDualDomainPath(
                                            connector.isConnectorIsInDualDomainPath());
                                    connectorUtil.setConnectorModeChangeSupported(
                                            connector.isConnectorModechangeSupported());
                                    if (connectorList.add(connectorUtil)) {
                                        LOGGER.trace("Added the element");
                                    }
                                    if (dualPathList.add(connector.isConnectorIsInDualDomainPath())) {
                                        LOGGER.trace("Added the element");
                                    }

                                }
                            } else {
                                if (((Property) contHelper.getConnectorProp().get(connectorPropCount)).getValue()
                                        .toString()
                                        .equalsIgnoreCase(MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode()))) {
                                    if (adapter.supports(222)) {
                                        if (MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode())
                                                .equalsIgnoreCase("HBA")) {
                                            connectorModeListForControllerWithEncryptionSupport
                                                    .clear();
                                            if (connectorModeListForControllerWithEncryptionSupport
                                                    .add("HBA")) {
                                                LOGGER.trace("Added the element");
                                            }
                                            if (connectorModeListForControllerWithEncryptionSupport
                                                    .add("Mixed")) {
                                                LOGGER.trace("Added the element");
                                            }
                                            if (adapter
                                                    .getPhysicalDeviceBootTypeConnectorName() == null
                                                    || !adapter
                                                            .getPhysicalDeviceBootTypeConnectorName()
                                                            .equalsIgnoreCase(
                                                                    connector.getConnectorName())) {
                                                if (adapter
                                                        .getPhysicalDeviceOSPartitionConnectorName() == null
                                                        || !adapter
                                                                .getPhysicalDeviceOSPartitionConnectorName()
                                                                .equalsIgnoreCase(
                                                                        connector
                                                                                .getConnectorName())) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("RAID")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                            }
                                        } else if (MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode())
                                                .equalsIgnoreCase("Mixed")) {
                                            connectorModeListForControllerWithEncryptionSupport
                                                    .clear();
                                            if (adapter.supports(222)
                                                    && adapter.isEncryptionCryptoOfficerPasswordConfigured()) {
                                                if (isAllConnectorsAreInHBAModeExceptOne()) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (adapter
                                                            .getPhysicalDeviceBootTypeConnectorName() == null
                                                            || !adapter
                                                                    .getPhysicalDeviceBootTypeConnectorName()
                                                                    .equalsIgnoreCase(
                                                                            connector
                                                                                    .getConnectorName())) {
                                                        if (adapter
                                                                .getPhysicalDeviceOSPartitionConnectorName() == null
                                                                || !adapter
                                                                        .getPhysicalDeviceOSPartitionConnectorName()
                                                                        .equalsIgnoreCase(
                                                                                connector
                                                                                        .getConnectorName())) {
                                                            if (connectorModeListForControllerWithEncryptionSupport
                                                                    .add("RAID")) {
                                                                LOGGER.trace("Added the element");
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (!adapter
                                                            .isConnectorPhyInformationUnknown()) {
                                                        if (connectorModeListForControllerWithEncryptionSupport
                                                                .add("HBA")) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                    if (adapter
                                                            .getPhysicalDeviceBootTypeConnectorName() == null
                                                            || !adapter
                                                                    .getPhysicalDeviceBootTypeConnectorName()
                                                                    .equalsIgnoreCase(
                                                                            connector
                                                                                    .getConnectorName())) {
                                                        if (adapter
                                                                .getPhysicalDeviceOSPartitionConnectorName() == null
                                                                || !adapter
                                                                        .getPhysicalDeviceOSPartitionConnectorName()
                                                                        .equalsIgnoreCase(
                                                                                connector
                                                                                        .getConnectorName())) {
                                                            if (connectorModeListForControllerWithEncryptionSupport
                                                                    .add("RAID")) {
                                                                LOGGER.trace("Added the element");
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                if (connectorModeListForControllerWithEncryptionSupport
                                                        .add("Mixed")) {
                                                    LOGGER.trace("Added the element");
                                                }
                                                if (!adapter.isConnectorPhyInformationUnknown()) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("HBA")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                                if (adapter
                                                        .getPhysicalDeviceBootTypeConnectorName() == null
                                                        || !adapter
                                                                .getPhysicalDeviceBootTypeConnectorName()
                                                                .equalsIgnoreCase(
                                                                        connector.getConnectorName())) {
                                                    if (adapter
                                                            .getPhysicalDeviceOSPartitionConnectorName() == null
                                                            || !adapter
                                                                    .getPhysicalDeviceOSPartitionConnectorName()
                                                                    .equalsIgnoreCase(
                                                                            connector
                                                                                    .getConnectorName())) {
                                                        if (connectorModeListForControllerWithEncryptionSupport
                                                                .add("RAID")) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                }
                                            }

                                        } else if (MaxviewUtil
                                                .getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode())
                                                .equalsIgnoreCase("RAID")) {
                                            connectorModeListForControllerWithEncryptionSupport
                                                    .clear();

                                            if (adapter.supports(222)
                                                    && adapter.isEncryptionCryptoOfficerPasswordConfigured()) {

                                                if (isAllConnectorsAreInHBAModeExceptOne()) {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("RAID")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                } else {
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("RAID")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                    if (!adapter
                                                            .isConnectorPhyInformationUnknown()) {
                                                        if (connectorModeListForControllerWithEncryptionSupport
                                                                .add("HBA")) {
                                                            LOGGER.trace("Added the element");
                                                        }
                                                    }
                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("Mixed")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                            } else {

                                                if (connectorModeListForControllerWithEncryptionSupport
                                                        .add("RAID")) {
                                                    LOGGER.trace("Added the element");
                                                }

                                                if (!adapter.isConnectorPhyInformationUnknown()) {

                                                    if (connectorModeListForControllerWithEncryptionSupport
                                                            .add("HBA")) {
                                                        LOGGER.trace("Added the element");
                                                    }
                                                }
                                                if (connectorModeListForControllerWithEncryptionSupport
                                                        .add("Mixed")) {
                                                    LOGGER.trace("Added the element");
                                                }
                                            }
                                        }

                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                MaxviewUtil.getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode()),
                                                false,
                                                connectorModeListForControllerWithEncryptionSupport);
                                        connectorUtil.setEncryptionConfigured(true);
                                    } else // A connector containing a boot device
                                           // or an OS partition gets its own
                                           // list of values for the connector
                                           // mode combo box
                                    {
                                        if (adapter.getPhysicalDeviceBootTypeConnectorName() != null
                                                && connectorConfiguredWithBootableDevice) {
                                            connectorUtil = new ControllerConnector(
                                                    MaxviewUtil.getMsgNls().getString("connector")
                                                            + " " + connectorID + " ("
                                                            + connector.getConnectorName() + ")",
                                                    MaxviewUtil
                                                            .getConnectorFunctionalModeInString(
                                                                    connector.getFunctionalMode()),
                                                    false, connectorModeListWithBootDevice);
                                            connectorUtil.setContainsBootableDevice(true);
                                        } else if (adapter
                                                .getPhysicalDeviceOSPartitionConnectorName() != null
                                                && connectorConfiguredWithPartitionedDevice) {
                                            connectorUtil = new ControllerConnector(
                                                    MaxviewUtil.getMsgNls().getString("connector")
                                                            + " " + connectorID + " ("
                                                            + connector.getConnectorName() + ")",
                                                    MaxviewUtil
                                                            .getConnectorFunctionalModeInString(
                                                                    connector.getFunctionalMode()),
                                                    false, connectorModeListWithOSPartition);
                                            connectorUtil.setContainsPartitionedDevice(true);
                                        } else {
                                            connectorUtil = new ControllerConnector(
                                                    MaxviewUtil.getMsgNls().getString("connector")
                                                            + " " + connectorID + " ("
                                                            + connector.getConnectorName() + ")",
                                                    MaxviewUtil
                                                            .getConnectorFunctionalModeInString(
                                                                    connector.getFunctionalMode()),
                                                    false);
                                        }
                                    }
                                    connectorUtil.setConnectorDualDomainPath(false);
                                    connectorUtil.setConnectorModeChangeSupported(
                                            connector.isConnectorModechangeSupported());
                                    if (connectorList.add(connectorUtil)) {
                                        LOGGER.trace("Added the element");
                                    }

                                } else {
                                    if (adapter.getPhysicalDeviceBootTypeConnectorName() != null
                                            && connectorConfiguredWithBootableDevice) {
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                ((Property) contHelper.getConnectorProp()
                                                        .get(connectorPropCount)).getValue()
                                                        .toString(),
                                                false, connectorModeListWithBootDevice);
                                        connectorUtil.setContainsBootableDevice(true);
                                    } else if (adapter
                                            .getPhysicalDeviceOSPartitionConnectorName() != null
                                            && connectorConfiguredWithPartitionedDevice) {
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                MaxviewUtil.getConnectorFunctionalModeInString(
                                                        connector.getFunctionalMode()),
                                                false, connectorModeListWithOSPartition);
                                        connectorUtil.setContainsPartitionedDevice(true);
                                    } else {
                                        connectorUtil = new ControllerConnector(
                                                MaxviewUtil.getMsgNls().getString("connector") + " "
                                                        + connectorID + " ("
                                                        + connector.getConnectorName() + ")",
                                                ((Property) contHelper.getConnectorProp()
                                                        .get(connectorPropCount)).getValue()
                                                        .toString(),
                                                false);
                                    }
                                    connectorUtil.setConnectorDualDomainPath(false);
                                    connectorUtil.setConnectorModeChangeSupported(
                                            connector.isConnectorModechangeSupported());
                                    if (connectorList.add(connectorUtil)) {
                                        LOGGER.trace("Added the element");
                                    }
                                }
                            }
                        }
                    }
                    // Every connector's current mode is added here, not only the selected one. The
                    // list order follows the sorted connector set.
                    if (connectorModeChange.add(
                            MaxviewUtil.getConnectorFunctionalModeInString(
                                    connector.getFunctionalMode()))) {
                        LOGGER.trace("Added the element");
                    }
                }
            }
        } else {
            setConnectorNodeStyleClass(false);
            assignDeviceLogo(optId);

            ControllerHelper ctlrHelper = (ControllerHelper) ((MaxViewNode) node
                    .getData()).getHelper();
            adapter = ctlrHelper.getAdapter();
            // A missing adapter ends init() here, leaving the controller fields as they were.
            if (adapter == null) {
                LOGGER.error("Adapter is null");
                return;
            }
            if (adapter.supports(303)) {
                setRenderPhyLinkRateTab(true);
            }

            if (adapter.supports(307)) {
                setRenderPCIeDataRateTab(true);
            }
            // General properties are shown only when there is at least one basic logical drive and
            // no logical device is in an abnormal state.
            if (adapter.getBasicLogicalDriveCount() == 0)
                renderGeneralProperties = false;
            else {
                renderGeneralProperties = true;
                if (adapter.isContainsLogicalDeviceInAbnormalState())
                    renderGeneralProperties = false;
            }
            if (adapter.supports(274)) {
                setRenderPersistentEventLogPolicy(true);
            }
            if (adapter.supports(203)) {
                if (adapter.supports(260)) {
                    if (adapter
                            .getDiscoveryProtocolChangeOperationSupportCount() > 0) {
                        setRenderProtocolTab(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                    if (adapter.getConnectorCountWithAutoDetectProtocolSupport() > 0) {
                        setRenderAutoDetectOptionForAllConnectors(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                    if (adapter.getConnectorCountWithSGPIOProtocolSupport() > 0) {
                        setRenderSGPIOOptionForAllConnectors(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                    if (adapter.getConnectorCountWithUBMProtocolSupport() > 0) {
                        setRenderUBMOptionForAllConnectors(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                    if (adapter.getConnectorCountWithUBMPCIeProtocolSupport() > 0) {
                        setRenderUBMPCIeOptionForAllConnectors(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                    if (adapter.supports(266)
                            && adapter.getConnectorCountWithDirectAttachProtocolSupport() > 0) {
                        setRenderDirectAttachedOptionForAllConnectors(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                    if (adapter.getConnectorCountWithVPPProtocolSupport() > 0) {
                        setRenderVPPOptionForAllConnectors(true);
                        isBackPlaneAndAtleastOneOperationSupported = true;
                    }
                }

                if (adapter.supports(226)
                        && !adapter.supports(259)) {
                    // Sanitize support is decided only with 226 and without 259, and the
                    // capability checked depends on the controller mode: HBA uses 227, RAID uses
                    // 229 and Mixed uses 228. Any other mode string leaves the false set at the
                    // start of init().
                    if (ctlrHelper.getControllerModeStr().equalsIgnoreCase("HBA")) {
                        if (adapter.supports(227)) {
                            setSanitizeSupport(true);
                        } else {
                            setSanitizeSupport(false);
                        }
                    } else if (ctlrHelper.getControllerModeStr().equalsIgnoreCase("RAID")) {
                        if (adapter.supports(229)) {
                            setSanitizeSupport(true);
                        } else {
                            setSanitizeSupport(false);
                        }
                    } else if (ctlrHelper.getControllerModeStr().equalsIgnoreCase("Mixed")) {
                        if (adapter.supports(228)) {
                            setSanitizeSupport(true);
                        } else {
                            setSanitizeSupport(false);
                        }
                    }
                }
                setRenderUEFIHealthReportingMode(false);
                if (adapter.supports(279)) {
                    setRenderUEFIHealthReportingMode(true);
                    setUefiHealthReportingModeValue(ctlrHelper.getUefiHealthReportingModeValue());
                }
                if (adapter.supports(274)) {
                    setPersistentEventLogPolicyStr(ctlrHelper.getPersistentEventLogPolicyStr());
                }
            }
            adapterContainsLogicalWithImproperlyConnectedDrive = false;
            controllerModechangeOperationSupported = false;
            cachePropertiesChangeable = false;
            this.renderInformationIconForNoBatteryWriteCache = false;
            this.renderInformationIconForWaitForCacheRoom = false;
            disableReadAndWriteCacheRatio = false;
            // A single space marks "no message chosen yet"; the trim().isEmpty() check after the
            // chain relies on it. Replacing it with text that is not blank would keep the cache
            // properties locked for every controller.
            cachePropertiesInformationToolTip = " ";
            if (adapter.supports(259)) {
                setWriteCachePolicyForUnconfiguredDrives(ctlrHelper
                        .getWriteCachePolicyForUnconfiguredDrives());
                setWriteCachePolicyForHBADrives(ctlrHelper.getWriteCachePolicyForHBADrives());
            }
            if (adapter.supports(255)) {
            }
            if (adapter.supports(252)
                    && adapter.isDriverSupportsOnlineFirmwareActivation()) {
                this.setOFASupported(true);
            } else {
                this.setOFASupported(false);
            }
            // These four assignments replace the values set a few lines above. The
            // wait-for-cache-room icon therefore starts visible and is hidden again only by the
            // check after the tooltip chain.
            this.renderInformationIconForNoBatteryWriteCache = false;
            this.renderInformationIconForWaitForCacheRoom = true;
            this.setDisableNoBatteryWriteCacheOption(false);
            this.setDisableWriteCacheByPassThresholdOption(false);

            // Func mode 2 is the case that uses the "allConnectorInHBAModeTooltip" text. It
            // disables the no-battery write cache and bypass threshold options before any other
            // cache check runs.
            if (adapter.getFuncMode() == 2) {
                this.renderInformationIconForNoBatteryWriteCache = true;
                this.setDisableNoBatteryWriteCacheOption(true);
                this.setDisableWriteCacheByPassThresholdOption(true);
                disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                        .getString("allConnectorInHBAModeTooltip");
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("allConnectorInHBAModeTooltip");
                disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                        .getString("allConnectorInHBAModeTooltip");
            } else if (adapter.getLogicalDriveCollection(null).size() == 0) {
                this.renderInformationIconForNoBatteryWriteCache = true;
                this.setDisableNoBatteryWriteCacheOption(true);
                this.setDisableWriteCacheByPassThresholdOption(true);
                disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                        .getString("noLogicalDeviceCreatedNoBatteryWriteCache");
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("noLogicalDeviceCreatedWaitforCacheRoom");
                disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                        .getString("noLogicalDeviceWriteCacheBypassThreshold");
            } else if (adapter
                    .getDataLogicalDriveCollection(
                            null).size() == adapter
                                    .getSSDIOBypassEnabledLogicalDeviceCount()) {
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("allLogicalsAreConfiguredWithSSDIOBypass");
                this.renderInformationIconForNoBatteryWriteCache = true;
                this.setDisableNoBatteryWriteCacheOption(true);
                this.setDisableWriteCacheByPassThresholdOption(true);
                disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                        .getString("allLogicalsAreConfiguredWithSSDIOBypass");
                disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                        .getString("allLogicalsAreConfiguredWithSSDIOBypass");
            } else if (adapter
                    .getDataLogicalDriveCollection(
                            null).size() == adapter.getMaxCachedLogicalDeviceCount()
                                    + adapter.getSSDIOBypassEnabledLogicalDeviceCount()) {
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls().getString(
                        "allLogicalsAreConfiguredWithSSDIOBypassOrMaxCache");
                this.renderInformationIconForNoBatteryWriteCache = true;
                this.setDisableNoBatteryWriteCacheOption(true);
                disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls().getString(
                        "allLogicalsAreConfiguredWithSSDIOBypassOrMaxCache");
            } else if (adapter.getCacheStatus() == 0) {

                this.setDisableNoBatteryWriteCacheOption(true);
                this.setDisableWriteCacheByPassThresholdOption(true);
                this.renderInformationIconForNoBatteryWriteCache = true;
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("controllerCacheDisabledInformation");
                disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                        .getString("controllerCacheDisabledInformation");
                disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                        .getString("controllerCacheDisabledInformation");
            } else if ((adapter.getCacheStatus() != 1)
                    && (adapter.getCacheStatus() != 0)) {
                if (adapter.getCacheStatus() == 3) {
                    this.renderInformationIconForNoBatteryWriteCache = true;
                    this.setDisableNoBatteryWriteCacheOption(true);
                    this.setDisableWriteCacheByPassThresholdOption(true);
                    disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                            .getString("controllerCacheTemporarilyDisabled");
                    this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                            .getString("controllerCacheTemporarilyDisabled");
                    disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                            .getString("controllerCacheTemporarilyDisabled");
                } else if (adapter.getCacheStatus() == 2) {
                    this.renderInformationIconForNoBatteryWriteCache = true;
                    this.setDisableNoBatteryWriteCacheOption(true);
                    this.setDisableWriteCacheByPassThresholdOption(true);
                    disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                            .getString("controllerCachePermanentlyDisabled");
                    this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                            .getString("controllerCachePermanentlyDisabled");
                    disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                            .getString("controllerCachePermanentlyDisabled");
                }
            } else if (!adapter.getNoBatteryWriteCache() && !adapter.isOverallBatteryBackupOk()) {
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("cachePropertiesInformationToolTioWhenBatteryNotOk");
            } else if (adapter.getLogicalDriveCollection(null).size() == adapter.getSplitMirroredOrphanLogicalCount()) {
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("controllerIsConfiguredWithOnlyOrphanLogicals");
            } else if (adapter.getDataLogicalDriveCollection(null).size() == adapter.getMaxCachedLogicalDeviceCount()) {
                if (adapter.getArrayCollection(null).size() == adapter.getSplitMirroredArrayCount()) {
                    this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                            .getString(
                                    "controllerIsConfiguredWithOnlySplitMirrorLogicals");
                } else {
                    this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                            .getString("controllerIsConfiguredWithOnlyMaxCachedLogicals");
                }
                this.renderInformationIconForNoBatteryWriteCache = true;
                this.setDisableNoBatteryWriteCacheOption(true);
                this.setDisableWriteCacheByPassThresholdOption(true);
                disableNoBatteryWriteCacheDisabledTooltip = MaxviewUtil.getMsgNls()
                        .getString("controllerIsConfiguredWithOnlyMaxCachedLogicals");
                disableWriteCacheByPassThresholdToolTip = MaxviewUtil.getMsgNls()
                        .getString("controllerIsConfiguredWithOnlyMaxCachedLogicals");
            } else if (adapter.supports(242)
                    && adapter.supports(243)) {
                this.cachePropertiesInformationToolTip = MaxviewUtil.getMsgNls()
                        .getString("informationForCacheRelatedPropertiesWhenCacheNotRecovered");

            }

            // The tooltip starts as a single space, and trim() turns that back into empty. So an
            // empty result means no branch of the chain above chose a message. Only then, and only
            // if the adapter itself reports cache properties as changeable, are the cache
            // properties editable and the wait-for-cache-room icon hidden.
            if (this.cachePropertiesInformationToolTip.trim().isEmpty()
                    && adapter.isCachePropertiesChangeable()) {
                this.cachePropertiesChangeable = true;
                this.renderInformationIconForWaitForCacheRoom = false;
            }

            // The first matching condition disables the read/write cache ratio. A cache status
            // other than 0 or 1 counts only when no-battery write cache is off.
            if ((adapter.getCacheStatus() != 1)
                    && (adapter.getCacheStatus() != 0)
                    && (!adapter.getNoBatteryWriteCache())) {
                disableReadAndWriteCacheRatio = true;

            } else if (!adapter.isLogicalWithControllerCachingEnabledAvailable()) {
                disableReadAndWriteCacheRatio = true;

            } else if (adapter.getLogicalDriveCollection(null).size() == adapter.getSplitMirroredOrphanLogicalCount()) {
                disableReadAndWriteCacheRatio = true;
            } else if (!adapter.isOverallBatteryBackupOk() && !adapter.getNoBatteryWriteCache()) {
                disableReadAndWriteCacheRatio = true;
            } else if (!adapter.isCachePropertiesChangeable()) {
                disableReadAndWriteCacheRatio = true;
            }

            if (adapter.supports(203)
                    && adapter.isContainsLogicalWithImproperlyConnectedDrive()) {
                adapterContainsLogicalWithImproperlyConnectedDrive = true;
            }

            if (adapter.supports(203)
                    && adapter.isControllerModeChangeSupported()) {
                controllerModechangeOperationSupported = true;
            }

            setDisplayTabName(MaxviewUtil.getMsgNls().getString("connector"));
            // Setting the reboot required after the power mode
            // change required as false;
            setPowerModeRebootRequired(false);
            setAlarmStr(ctlrHelper.getAlarmStr());
            setBootDisk(ctlrHelper.getBootDisk());
            setTaskPriority(ctlrHelper.getTaskPriority());
            setPerformanceModes(ctlrHelper.getPerformanceModes());
            setPerformanceModeStr(ctlrHelper.getPerformanceModeStr());
            setNcqStr(ctlrHelper.getNcqStr());
            setLdisks(ctlrHelper.getLdisks());
            setAutomaticFailoverStr(ctlrHelper.getAutomaticFailoverStr());
            setCopyBackStr(ctlrHelper.getCopyBackStr());
            setPreserveCacheStr(ctlrHelper.getPreserveCacheStr());
            setConsistencyCheckStr(ctlrHelper.getConsistencyCheckStr());
            setVerifyWriteStr(ctlrHelper.getVerifyWriteStr());

            Calendar currentCalendar = Calendar.getInstance();
            setTime(currentCalendar, adapter.getPowerMgtBlackoutStart());
            setStayAwakePeriodStart(ZonedDateTime
                    .ofInstant(Instant.ofEpochMilli(currentCalendar.getTimeInMillis()),
                            ZoneOffset.UTC));

            // The same Calendar is reused for the stop time. The start value must be captured into
            // a ZonedDateTime before this call changes the calendar. Both times are built as UTC
            // instants from the calendar's millisecond value.
            setTime(currentCalendar, adapter.getPowerMgtBlackoutStop());
            setStayAwakePeriodStop(ZonedDateTime
                    .ofInstant(Instant.ofEpochMilli(currentCalendar.getTimeInMillis()),
                            ZoneOffset.UTC));
            setWeekDaysSelected(ctlrHelper.getWeekDaysSelected());
            setSelectedMode("Independent");

            setInconsistencyRepairPolicySupport(false);
            if (adapter.supports(241)
                    && adapter.getLogicalDriveCollection(null).size() > 0) {
                setInconsistencyRepairPolicySupport(true);
            }

            if ((adapter.supports(296)
                    || (!adapter.supports(259)
                            && adapter.supports(241)))
                    && (adapter.getLogicalDriveCollection(null).size() > 0)) {
                setRenderConsistencyCheckInconsistencyNotify(true);
            }
            if (adapter.supports(244)) {
                if (adapter.supports(245)) {
                    setWriteCachePolicyForConfiguredDrives(
                            ctlrHelper.getWriteCachePolicyForConfiguredDrives());
                }

                if (adapter.supports(246)) {
                    setWriteCachePolicyForUnconfiguredDrives(
                            ctlrHelper.getWriteCachePolicyForUnconfiguredDrives());
                }

                if (adapter.supports(247)) {
                    setWriteCachePolicyForHBADrives(ctlrHelper.getWriteCachePolicyForHBADrives());
                }
            }
            // The selected mode was set to "Independent" just above. The connector tab therefore
            // stays enabled on change only when the controller mode string is exactly
            // "Independent", and the comparison is case-sensitive.
            if (getSelectedMode().equals(ctlrHelper.getControllerModeStr())) {
                setDisableConnectorTabOnChange(false);
            } else {
                setDisableConnectorTabOnChange(true);
            }

            sanitizeLockOption.clear();

            setStatsStr(ctlrHelper.getStatsStr());
            setDisableGeneralTabProp(false);
            setDisablePowerManagementTab(false);
            setDisablePerformanceTab(false);
            setDisableCacheTab(false);
            setDisableDataProtectionTab(false);
            setDisableConnectorTab(false);
            setConnectorModes(ctlrHelper.getConnectorModes());
            isReset = false;
            isRecoveryModule = false;
            connectorNotInRaidMode = true;

            if (adapter.supports(261)) {
                setExpanderMinimumScanDuration(
                        String.valueOf(adapter.getExpanderMinimumScanDuration()));
                setExpanderScanTimeout(adapter.getExpanderScanTimeout());
                setExpanderMaximumScanDurationTooltip(
                        MaxviewUtil.getMsgNls().getString("expanderMinimumScanDurationRangeTooltip")
                                + " " + adapter.getExpanderScanTimeout() + " seconds. "
                                + MaxviewUtil.getMsgNls()
                                        .getString("expanderMinimumScanDurationTooltip"));
                setDisableExpanderMinimumScan(true);
            } else {
                setDisableExpanderMinimumScan(false);
            }

            // The period is a field that init() does not reset. It gets the default of 30 only on
            // the first opening, or when it is still 0, and keeps any later value across openings.
            if (consistencyCheckPeriod.get() == 0) {
                setConsistencyCheckPeriod(30);
            }
            setPowerManagementStr(ctlrHelper.getPowerManagementStr());
            setEnableStayAwakePeriodStr(ctlrHelper.getEnableStayAwakePeriodStr());

            // consistencyCheckStr, powerManagementStr and enableStayAwakePeriodStr come from the
            // controller helper through the setters above. They must not be null, or these
            // comparisons throw before the dialog is filled.
            if (consistencyCheckStr.equalsIgnoreCase("Disabled")) {
                setDisableConsistency(true);
                setDisableSlider(true);
            } else {
                setDisableConsistency(false);
                setDisableSlider(false);
            }
            if (powerManagementStr.equalsIgnoreCase("Disabled")) {
                setDisableStayAwake(true);
                setDisableStayAwakeInput(true);
            } else {
                setDisableStayAwake(false);
                setDisableStayAwakeInput(false);
            }
            // This runs after the power-management check and overwrites the stay-awake input flag
            // it set. The input follows the stay-awake setting even when power management is
            // disabled. The funcMode 2 block further down can still disable it again.
            if (enableStayAwakePeriodStr.equalsIgnoreCase("Disabled")) {
                setDisableStayAwakeInput(true);
            } else {
                setDisableStayAwakeInput(false);
            }
            if (getPowerManagementStr().equalsIgnoreCase("Disabled")) {
                setEnablePowerManagement(false);
            } else {
                setEnablePowerManagement(true);
            }
            // && binds tighter than ||. Preserve cache is therefore not offered when the adapter
            // supports both 190 and 197, or when it does not support 199 at all.
            if (adapter.supports(190) && adapter.supports(197)
                    || !adapter.supports(199)) {
                setEnablePreserveCache(false);
            } else {
                setEnablePreserveCache(true);
            }

            if (adapter.supports(199)
                    && adapter.hasEnabled(199)
                    && adapter.getPreserveCacheState() == 1) {
                setDisablePerformanceMode(true);
                setDisablePreserveCache(true);
            } else {
                setDisablePreserveCache(false);
                setDisablePerformanceMode(false);
            }

            setDisableVerifyWrite(false);

            // This check runs after the preserve-cache block above and decides
            // disablePreserveCache on its own. The performance-mode flag set above is left as it
            // was.
            MaxCacheRibbonBean ribbonBean = new MaxCacheRibbonBean();
            if (ribbonBean.hasMaxCacheContainer(adapter)) {
                setDisablePreserveCache(true);
            } else {
                setDisablePreserveCache(false);
            }

            if (adapter.supports(197)) {
                setSmartHBASupported(true);
            } else {
                setSmartHBASupported(false);
            }
            if (adapter.supports(190)
                    && adapter.getFuncMode() == 2) {

                setDisablePropertiesOnHbaMode(true);
                setDisableSlider(true);
                setDisableStayAwake(true);
                setDisableStayAwakeInput(true);
                setDisableOnHasSmartCache(true);
            } else {
                if (adapter.hasSmartCache()) {
                    setDisableOnHasSmartCache(true);
                } else {
                    setDisableOnHasSmartCache(false);
                }
                setDisablePropertiesOnHbaMode(false);
            }

            // setSmartHBASupported must run before this line because it is read here. With 203,
            // the alarm is turned off again further down whatever this sets.
            if (isSmartHBASupported()
                    && !adapter.supports(198)) {
                setAlarmSupported(false);
            } else {
                setAlarmSupported(true);
            }

            if (adapter.supports(59)) {
                setCopyBackSupported(true);
            } else {
                setCopyBackSupported(false);
            }

            if (adapter.supports(203)) {
                // The HBA count must be reset before populateConnectorListForSmart runs. It is
                // compared afterwards with the number of connectors, and a stale count from an
                // earlier opening would skew that comparison.
                hbaConnectorCount.set(0);
                SortedSet<SASConnector> connectors = adapter.getSASConnectors();
                // Look for direct-attached targets and direct-attach protocol
                // support on any connector
                for (SASConnector eachConnector : connectors) {
                    if (getValidDirectAttachedTargets(eachConnector).size() > 0)
                        hasValidTargetCount[0] = true;
                    if (eachConnector.isDiscoveryProtocolDirectAttachSupported())
                    {
                        atleastOneConnectorSupportDirectAttachProtocol[0] = true;
                    }
                }
                populateConnectorListForSmart(connectors);
                populateProtocolList(connectors, null);
                populatePCIeDataRate(connectors, null);
                populatePhysicalLinkRate(connectors, null);
                // connectorNotInRaidMode starts true and is cleared by any of three conditions:
                // every connector is counted as HBA, there are no arrays, or the adapter supports
                // 190 with funcMode 2. For example, 4 connectors with a count of 4 clear it. When
                // it is cleared, the connector-tab help text with the reboot note is shown, and
                // the data protection, performance and cache tabs are enabled.
                if (hbaConnectorCount.get() == connectors.size()) {
                    connectorNotInRaidMode = false;
                }
                if (adapter.getArrayCount() == 0) {
                    connectorNotInRaidMode = false;
                }
                if (adapter.supports(190)
                        && adapter.getFuncMode() == 2) {
                    connectorNotInRaidMode = false;
                }
                if (!connectorNotInRaidMode) {
                    setHelpText(MaxviewUtil.getMsgNls()
                            .getString("ctlrPropertyDialogConnectorTabHelperTxt") + ". "
                            + MaxviewUtil.getMsgNls().getString("rebootAfterModeChange"));
                } else {
                    setHelpText(MaxviewUtil.getMsgNls()
                            .getString("ctlrPropertyDialogGeneralTabHelperTxt"));
                }

                // Any one of 274, 271, 279 or 261 disables the general tab. Without them, the
                // general tab follows connectorNotInRaidMode like the three tabs below.
                if (adapter.supports(274)
                        || adapter.supports(271)
                        || adapter.supports(279)
                        || adapter.supports(261)) {
                    setDisableGeneralTabProp(true);
                } else {
                    setDisableGeneralTabProp(connectorNotInRaidMode);
                }
                setDisableDataProtectionTab(connectorNotInRaidMode);
                setDisablePerformanceTab(connectorNotInRaidMode);
                setDisableCacheTab(connectorNotInRaidMode);
                // The controller name is lowercased before the substring test. Only names without
                // the checked substring can have the power management tab disabled here, and that
                // needs 233 or 236 together with a configurable survival mode.
                if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")) {
                    if ((adapter.supports(233)
                            || adapter.supports(236))
                            && adapter.isSurvivalModeConfigurable()) {
                        setDisablePowerManagementTab(true);
                    } else {
                        setDisablePowerManagementTab(false);
                    }

                } else {
                    setDisablePowerManagementTab(false);
                }

            }
            setInternalDriveSpinUpLimit(adapter.getPowerMgtSpinupInternal());
            setExternalDriveSpinUpLimit(adapter.getPowerMgtSpinupExternal());
            setRebootReq(false);
            setPowerModeRebootRequired(adapter.isPowerModeRebootRequired());
            setConnectorRebootReq(false);
            setControllerRebootRequired(false);
            setAlertInHelpText(false);

            // For 203 controllers the context-help key is chosen in this order: pure HBA, then no
            // logical drives, then everything else. For names with the checked substring and no
            // logical drives, the key follows the current sub-tab. It falls back to the connector
            // tab key.
            if (adapter.supports(203)) {
                if (isPureHBAController()) {
                    if ((adapter.supports(274)
                            || adapter.supports(271)
                            || adapter.supports(279)
                            || adapter.supports(261))) {
                        setContextHelpURLName(
                                MaxviewUtil.getMsgNls().getString(
                                        "contextHelpKeyCtlrSetPropertiesDialogSmartGeneralTab"));

                    } else {
                        setContextHelpURLName(
                                MaxviewUtil.getMsgNls().getString(
                                        "contextHelpKeyCtlrSetPropertiesDialogCacheTab"));
                    }
                } else if (adapter.getLogicalDriveCollection(null).size() == 0) {
                    if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")) {
                        if (adapter.supports(261)) {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString(
                                            "contextHelpKeyCtlrSetPropertiesDialogSmartGeneralTab"));
                        } else {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString(
                                            "contextHelpKeyCtlrSetPropertiesDialogSmartPowerMngtTab"));
                        }
                    } else {
                        if (this.getCurrentSubTab().equalsIgnoreCase(
                                MaxviewUtil.getMsgNls().getString("connectorModeTab"))) {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString(
                                            "contextHelpKeyCtlrSetPropertiesDialogConnectorTab"));

                        } else if (this.getCurrentSubTab().equalsIgnoreCase(
                                MaxviewUtil.getMsgNls().getString("connectorBackplaneTab"))) {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString(
                                            "contextHelpKeyCtlrSetPropertiesDialogBackplaneTab"));

                        } else if (this.getCurrentSubTab().equalsIgnoreCase(
                                MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"))) {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString("maximumPhyLinkRate"));

                        } else if (this.getCurrentSubTab().equalsIgnoreCase(
                                MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"))) {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString("maximumPCIeDataRate"));

                        } else {
                            setContextHelpURLName(
                                    MaxviewUtil.getMsgNls().getString(
                                            "contextHelpKeyCtlrSetPropertiesDialogConnectorTab"));
                        }
                    }
                } else {
                    setContextHelpURLName(
                            MaxviewUtil.getMsgNls().getString(
                                    "contextHelpKeyCtlrSetPropertiesDialogSmartGeneralTab"));
                }
            }
            setSelectedIndex(0);
            setErrorMessage(false);

            setGlobalPhysicalDevicesWriteCachePolicyStr(
                    ctlrHelper.getGlobalPhysicalDevicesWriteCachePolicyStr());

            setGlobalMaxSASPhyLinkRateStr(ctlrHelper.getGlobalMaxSASPhyLinkRateStr());

            // NCQ support set here is turned off again inside the 203 block below.
            setNcqSupported(true);

            setGlobalMaxSASPhyLinkRateSupported(
                    ctlrHelper.isGlobalMaxSASPhyLinkRateSupported());

            setGlobalPhysicalDevicesWriteCachePolicySupported(
                    ctlrHelper.isGlobalPhysicalDevicesWriteCachePolicySupported());

            if (adapter.supports(203)) {
                setSmartArrayController(true);
                if (adapter.supports(244)) {
                    setDriveWriteCachePolicySupported(true);

                    if (adapter.supports(245)) {
                        if (adapter.supports(263)) {
                            setDriveWriteCachePolicyUnchangedSupported(true);
                        } else {
                            setDriveWriteCachePolicyUnchangedSupported(false);
                        }
                        setDriveWriteCachePolicyForConfiguredDrivesSupported(true);

                    } else {
                        setDriveWriteCachePolicyForConfiguredDrivesSupported(false);
                    }

                    if (adapter.supports(246)) {
                        setDriveWriteCachePolicyForUnconfiguredDrivesSupported(true);
                    } else {
                        setDriveWriteCachePolicyForUnconfiguredDrivesSupported(false);
                    }

                    if (adapter.supports(247)) {
                        setDriveWriteCachePolicyForHBADrivesSupported(true);

                    } else {
                        setDriveWriteCachePolicyForHBADrivesSupported(false);
                    }
                    // This comes after the per-capability checks and overrides them. A pure HBA
                    // controller never shows the configured or unconfigured drive write-cache
                    // policies, even with 245 or 246.
                    if (isPureHBAController()) {
                        setDriveWriteCachePolicyForUnconfiguredDrivesSupported(false);
                        setDriveWriteCachePolicyForConfiguredDrivesSupported(false);
                    }
                } else {
                    setDriveWriteCachePolicySupported(false);
                }

                setAdvancedStatisticsSupported(false);
                setDisableAdvancedStatisticsResetCounter(true);

                if (adapter.supports(181)) {
                    setAdvancedStatisticsSupported(true);
                    if (adapter.supports(182)) {
                        setDisableAdvancedStatisticsResetCounter(false);
                    }
                }
                // 259 removes advanced statistics even when 181 turned them on. The reset-counter
                // flag is left as 181 and 182 set it.
                if (adapter.supports(259)) {
                    this.setAdvancedStatisticsSupported(false);
                }

                // Inside the 203 block these replace values set earlier in init(), including the
                // alarm and preserve-cache results.
                setEnablePreserveCache(false);
                setNcqSupported(false);
                setAlarmSupported(false);
                setDisableAutomaticFailover(false);
                setDisableDriveSpecificOption(false);
                setDisableConnectorTab(false);
                if (adapter.supports(271)) {
                    setRenderMaximumReadRequestSize(true);
                } else {
                    setRenderMaximumReadRequestSize(false);

                }
                if (adapter.supports(295)) {
                    setDisableQueueDepth(true);
                } else {
                    setDisableQueueDepth(false);
                }
                setDisablePostPromptTimeout(false);

                // With 50, wait-for-cache-room, no-battery write cache and the cache ratio are
                // always disabled. The bypass threshold is disabled only when 218 is also
                // supported.
                if (adapter.supports(203)
                        && adapter.supports(50)) {
                    setDisableWaitForCacheRoom(true);
                    setDisableNoBatteryWriteCache(true);

                    if (adapter.supports(218)) {
                        setDisableWriteCacheBypassThreshold(true);
                    } else {
                        setDisableWriteCacheBypassThreshold(false);

                    }
                    setDisableCacheRatio(true);

                } else {
                    setDisableWaitForCacheRoom(false);
                    setDisableNoBatteryWriteCache(false);
                    setDisableWriteCacheBypassThreshold(false);
                    setDisableCacheRatio(false);
                }
                setDisableTaskPriority(false);
                setDisablePerformanceModeInGeneralTab(false);
                setDisablePerformanceModeInPerformanceTab(false);
                setDisableGlobalPhysicalDevicesWriteCachePolicyInGeneralTab(false);

                if (adapter.supports(193)) {
                    setDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab(true);
                } else {
                    setDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab(false);

                }
                setDisableConsistency(false);

                if (adapter.supports(271)) {
                    setMaximumReadRequestSizeRebootToolTipMessage(
                            ctlrHelper.getMaximumReadRequestSizeRebootToolTipMessage());

                    // The read request size field stays rendered only when the active value is not
                    // 65535 and not negative. A pending value of 65535 shows the active value with
                    // no icon; any other pending value is shown with the information icon.
                    if ((adapter.getActiveMaximumReadRequestSize() != 65535)
                            && (adapter.getActiveMaximumReadRequestSize() >= 0)) {

                        if (adapter.getPendingMaximumReadRequestSize() == 65535) {

                            setMaximumReadRequestSize(
                                    ctlrHelper.getActiveMaximumReadRequestSize());
                            setRenderMaximumReadRequestSizeIconTooltip(false);
                        } else {
                            setRenderMaximumReadRequestSizeIconTooltip(true);
                            setMaximumReadRequestSize(
                                    ctlrHelper.getPendingMaximumReadRequestSize());

                        }

                    } else {
                        // This overrides the render flag set from 271 above, so the field is
                        // hidden even though 271 is supported.
                        setRenderMaximumReadRequestSize(false);
                    }
                }

                setQueueDepthStr(ctlrHelper.getQueueDepthStr());
                setPostPromptTimeout(ctlrHelper.getPostPromptTimeout());

                setPostPromptTimeoutMinValue(0);
                setPostPromptTimeoutMaxValue(255);

                // The option order is fixed: Freeze, Anti-Freeze, then None, keeping only the ones
                // the capabilities allow. The list was cleared earlier in init(), so reopening
                // does not repeat entries.
                if (adapter.supports(231)
                        && adapter.supports(230)) {
                    if (sanitizeLockOption.add("Freeze")) {
                        LOGGER.trace("Added the element");
                    }
                    if (sanitizeLockOption.add("Anti-Freeze")) {
                        LOGGER.trace("Added the element");
                    }
                    if (sanitizeLockOption.add("None")) {
                        LOGGER.trace("Added the element");
                    }
                    setSanitizeLockPolicyToolTipMessage(
                            ctlrHelper.getSanitizeLockPolicyToolTipMessage());
                    setSanitizeLockValue(ctlrHelper.getSanitizeLockValue());
                    // A pending lock value wins unless it is null or "Not Applicable", and then
                    // the pending icon is shown. Otherwise the current value is shown without the
                    // icon.
                    if ((ctlrHelper.getSanitizeLockPendingValue() != null)
                            && !ctlrHelper.getSanitizeLockPendingValue().equals("Not Applicable")) {
                        setSanitizeLockValue(ctlrHelper.getSanitizeLockPendingValue());
                        setRenderSanitizePendingInformationIcon(true);

                    } else {
                        setSanitizeLockValue(ctlrHelper.getSanitizeLockValue());
                        setRenderSanitizePendingInformationIcon(false);
                    }
                } else if (adapter.supports(231)) {
                    if (sanitizeLockOption.add("Freeze")) {
                        LOGGER.trace("Added the element");
                    }
                    if (sanitizeLockOption.add("None")) {
                        LOGGER.trace("Added the element");
                    }
                    if ((ctlrHelper.getSanitizeLockPendingValue() != null)
                            && !ctlrHelper.getSanitizeLockPendingValue().equals("Not Applicable")) {
                        setSanitizeLockValue(ctlrHelper.getSanitizeLockPendingValue());
                        setRenderSanitizePendingInformationIcon(true);

                    } else {
                        setSanitizeLockValue(ctlrHelper.getSanitizeLockValue());

                        setRenderSanitizePendingInformationIcon(false);
                    }

                } else if (adapter.supports(230)) {
                    if (sanitizeLockOption.add("Anti-Freeze")) {
                        LOGGER.trace("Added the element");
                    }
                    if (sanitizeLockOption.add("None")) {
                        LOGGER.trace("Added the element");
                    }
                    if ((ctlrHelper.getSanitizeLockPendingValue() != null)
                            && !ctlrHelper.getSanitizeLockPendingValue().equals("Not Applicable")) {
                        setSanitizeLockValue(ctlrHelper.getSanitizeLockPendingValue());
                        setRenderSanitizePendingInformationIcon(true);

                    } else {
                        setSanitizeLockValue(ctlrHelper.getSanitizeLockValue());
                        setRenderSanitizePendingInformationIcon(false);
                    }

                }

                // Func mode 2 enables this group of options, and the else branch disables the same
                // group. Each option must be handled on both sides.
                if (adapter.getFuncMode() == 2) {
                    setDisableMonitorAndPerformanceDelay(false);
                    setDisableElevatorSort(false);
                    setDisableDegradedPerformanceOptimization(false);
                    setDisableDriveWriteCache(false);
                    setDisableRedundantController(false);
                    setDisableRebuildPriority(false);
                    setDisableExpandPriority(false);

                    if (adapter.supports(233)) {
                        setDisablePowerMode(true);
                    } else {
                        setDisablePowerMode(false);
                    }
                    setPowerMode(ctlrHelper.getPowerModeOperational());
                    setSurvivalMode(ctlrHelper.getSurvivalMode());
                    setSpindownSpares(ctlrHelper.getSpindownSpares());

                    // Only supported modes are put in the map. Keys and values are the same
                    // strings, because powerModeListValues is the same list object. It is a
                    // HashMap, so iteration order does not follow the order of the puts.
                    powerModeSelectList = new HashMap<String, String>();
                    ArrayList<String> powerModeListKeys = new ArrayList<String>();
                    if (powerModeListKeys.add("Minimum Power")) {
                        LOGGER.trace("Added the element");
                    }
                    if (powerModeListKeys.add("Balanced")) {
                        LOGGER.trace("Added the element");
                    }
                    if (powerModeListKeys.add("Maximum Performance")) {
                        LOGGER.trace("Added the element");
                    }
                    ArrayList<String> powerModeListValues = powerModeListKeys;
                    if (adapter
                            .isPerformantPowerModeSupport()) {
                        powerModeSelectList.put(powerModeListKeys.get(2),
                                powerModeListValues.get(2));
                    }
                    if (adapter
                            .isLowAutomatedPowerModeSupport()) {
                        powerModeSelectList.put(powerModeListKeys.get(1),
                                powerModeListValues.get(1));
                    }
                    if (adapter
                            .isLowPowerModeSupport()) {
                        powerModeSelectList.put(powerModeListKeys.get(0),
                                powerModeListValues.get(0));
                    }

                    if (adapter.supports(236)) {
                        if (adapter.isSurvivalModeConfigurable()) {
                            setDisableSurvivalMode(true);
                        } else {
                            setDisableSurvivalMode(false);
                        }

                    } else {
                        setDisableSurvivalMode(false);
                    }

                    setDisableParallelConsistencyCheckCount(false);
                    setHideSpareActivationMode(false);
                    setDisableConsistencyCheckMode(false);
                    setDisableConsistencyCheckDelay(false);
                    setDisableBootController(false);
                    setDisableLatency(false);

                    // With 231 or 230, the whole data protection tab is disabled while its
                    // consistency-check and spare options stay enabled.
                    if (adapter.supports(231)
                            || adapter.supports(230)) {
                        setDisableDataProtectionTab(true);
                        setDisableConsistencyCheckMode(false);
                        setDisableConsistencyCheckDelay(false);
                        setDisableParallelConsistencyCheckCount(false);
                        setHideSpareActivationMode(false);

                    }

                } else {
                    setDisableMonitorAndPerformanceDelay(true);
                    setDisableElevatorSort(true);

                    setDisableDegradedPerformanceOptimization(
                            adapter.supports(294));
                    setDisableDriveWriteCache(true);
                    setDisableRedundantController(true);
                    setDisableRebuildPriority(true);

                    // Expand priority stays enabled only when the helper reports "Not Applicable";
                    // any other value disables it.
                    if (ctlrHelper.getExpandPriorityStr().equalsIgnoreCase("Not Applicable")) {
                        setDisableExpandPriority(false);

                    } else {
                        setDisableExpandPriority(true);
                    }

                    if (adapter.supports(233)) {
                        setDisablePowerMode(true);
                    } else {
                        setDisablePowerMode(false);
                    }

                    if (adapter.supports(236)) {

                        if (adapter.isSurvivalModeConfigurable()) {
                            setDisableSurvivalMode(true);
                        } else {
                            setDisableSurvivalMode(false);
                        }
                    } else {
                        setDisableSurvivalMode(false);
                    }

                    setDisableParallelConsistencyCheckCount(true);
                    setParallelConsistencyCheckCountMinValue(1);
                    setParallelConsistencyCheckCountMaxValue(16);

                    setHideSpareActivationMode(true);
                    setDisableConsistencyCheckMode(true);

                    setBootController(ctlrHelper.isBootController());
                    setMonitorAndPerformanceDelay(
                            String.valueOf(ctlrHelper.getMonitorAndPerformanceDelay()));
                    setMonitorAndPerformanceDelayMinValue(0);
                    setMonitorAndPerformanceDelayMaxValue(1440);
                    setElevatorSortStr(ctlrHelper.getElevatorSortStr());
                    setDegradedPerformanceOptimizationStr(
                            ctlrHelper.getDegradedPerformanceOptimizationStr());
                    setWaitForCacheRoomStr(ctlrHelper.getWaitForCacheRoomStr());
                    setNoBatteryWriteCacheStr(ctlrHelper.getNoBatteryWriteCacheStr());

                    setWriteCacheBypassThresholdMinValue(16);
                    setWriteCacheBypassThresholdMaxValue(1040);

                    setParallelConsistencyCheckCountStr(
                            ctlrHelper.getParallelConsistencyCheckCountStr());
                    setSpareActivationModeStr(ctlrHelper.getSpareActivationModeStr());
                    setRebuildPriorityStr(ctlrHelper.getRebuildPriorityStr());
                    setExpandPriorityStr(ctlrHelper.getExpandPriorityStr());
                    setPersistentEventLogPolicyStr(
                            ctlrHelper.getPersistentEventLogPolicyStr());

                    setPowerMode(ctlrHelper.getPowerModeOperational());
                    powerModeSelectList = new HashMap<String, String>();
                    ArrayList<String> powerModeListKeys = new ArrayList<String>();
                    if (powerModeListKeys.add("Minimum Power")) {
                        LOGGER.trace("Added the element");
                    }
                    if (powerModeListKeys.add("Balanced")) {
                        LOGGER.trace("Added the element");
                    }
                    if (powerModeListKeys.add("Maximum Performance")) {
                        LOGGER.trace("Added the element");
                    }

                    ArrayList<String> powerModeListValues = powerModeListKeys;
                    if (adapter
                            .isPerformantPowerModeSupport()) {
                        powerModeSelectList.put(powerModeListKeys.get(2),
                                powerModeListValues.get(2));
                    }
                    if (adapter
                            .isLowAutomatedPowerModeSupport()) {
                        powerModeSelectList.put(powerModeListKeys.get(1),
                                powerModeListValues.get(1));
                    }
                    if (adapter
                            .isLowPowerModeSupport()) {
                        powerModeSelectList.put(powerModeListKeys.get(0),
                                powerModeListValues.get(0));
                    }
                    setSurvivalMode(ctlrHelper.getSurvivalMode());

                    // Inside this branch func mode is never 2, so support for 288 alone decides
                    // whether spindown spares are shown.
                    if (adapter
                            .supports(288)) {
                        setSpindownSpares(ctlrHelper.getSpindownSpares());

                        if (adapter.getFuncMode() != 2) {
                            setRenderSpindownSpares(true);
                        } else {
                            setRenderSpindownSpares(false);
                        }
                    }

                    setConsistencyCheckModeStr(ctlrHelper.getConsistencyCheckModeStr());

                    // In "Idle" consistency-check mode the delay input is disabled. The match
                    // ignores case.
                    if (ctlrHelper.getConsistencyCheckModeStr().equalsIgnoreCase("Idle")) {
                        setDisableConsistencyCheckDelay(true);
                    } else {
                        setDisableConsistencyCheckDelay(false);
                    }
                    setConsistencyCheckDelayStr(ctlrHelper.getConsistencyCheckDelayStr());

                    LoginBean loginBean = (LoginBean) BackingBean.getBackingBean("loginBean");
                    // In DVD mode the boot controller option is disabled. It is still filled with
                    // the helper's value on the next line.
                    if (loginBean.isDvdMode()) {
                        setDisableBootController(true);
                    } else {
                        setDisableBootController(false);
                    }
                    setBootController(ctlrHelper.isBootController());
                    setReadCacheRatio(ctlrHelper.getReadCachePercentage());
                    setWriteCacheRatio(ctlrHelper.getWriteCachePercentage());

                    setWriteCacheBypassThreshold(ctlrHelper.getWriteCacheBypassThreshold());

                    // With 292, the latency flag is set and the helper's latency is shown. Without
                    // it, the flag is cleared and the value is fixed to "Not Applicable".
                    if (adapter.supports(292)) {
                        setDisableLatency(true);
                        setLatencyStr(ctlrHelper.getLatencyStr());
                    } else {
                        setDisableLatency(false);
                        setLatencyStr("Not Applicable");
                    }

                }

                // This block runs after the tab flags set from connectorNotInRaidMode and
                // overrides them. Once logical drives exist, the general, data protection and
                // performance tabs are always disabled.
                if (adapter.getLogicalDriveCollection(null).size() > 0) {
                    if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")) {
                        setDisableGeneralTabProp(true);
                        setDisableDataProtectionTab(true);
                        setDisablePerformanceTab(true);
                        if (isDisableCacheRatio() || isDisableWriteCacheBypassThreshold()
                                || isDisableNoBatteryWriteCache()
                                || isDisableWaitForCacheRoom()
                                || isDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab()
                                || adapter.supports(242)
                                || adapter.supports(244)) {
                            setDisableCacheTab(true);

                        } else {
                            setDisableCacheTab(false);
                        }
                        if (adapter.supports(233)
                                || adapter.supports(236)) {

                            setDisablePowerManagementTab(true);
                        } else {
                            setDisablePowerManagementTab(false);
                        }

                        setDisableConnectorTab(false);

                    } else {
                        if (adapter.supports(193)
                                || adapter.supports(244)) {
                            setDisableCacheTab(true);

                        } else {
                            setDisableCacheTab(false);
                        }
                        setDisablePowerManagementTab(false);
                        setDisableGeneralTabProp(true);
                        setDisableDataProtectionTab(true);
                        setDisablePerformanceTab(true);
                        setDisableConnectorTab(false);
                    }

                } else if (!adapter.getExtendedControllerName().toLowerCase().contains("thor")
                        && (this.isPureHBAController())
                        && (adapter.getFuncMode() == 2)) {
                    // With 233, a pure HBA controller in func mode 2 has data protection and power
                    // management disabled. The cache tab is then disabled if any cache option is
                    // disabled or 242 or 244 is supported. Without 233, only the connector tab is
                    // disabled.
                    if (adapter.supports(233)) {
                        if (this.isPureHBAController()) {
                            if ((adapter.supports(274)
                                    || adapter.supports(271)
                                    || adapter.supports(279)
                                    || adapter.supports(261))) {
                                setDisableGeneralTabProp(true);

                            } else {
                                setDisableGeneralTabProp(false);
                            }

                        } else {
                            setDisableGeneralTabProp(false);
                        }

                        setDisableDataProtectionTab(true);
                        setDisablePerformanceTab(false);
                        setDisableCacheTab(false);
                        setDisablePowerManagementTab(true);
                        if (isDisableCacheRatio() || isDisableWriteCacheBypassThreshold()
                                || isDisableNoBatteryWriteCache()
                                || isDisableWaitForCacheRoom()
                                || isDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab()
                                || adapter.supports(242)
                                || adapter.supports(244)) {
                            setDisableCacheTab(true);

                        } else {
                            setDisableCacheTab(false);
                        }

                    } else {
                        setDisableGeneralTabProp(false);
                        setDisableDataProtectionTab(false);
                        setDisablePerformanceTab(false);
                        setDisableCacheTab(false);
                        setDisablePowerManagementTab(false);
                        setDisableConnectorTab(true);
                    }

                } else {
                    if (adapter.supports(242) &&
                            (adapter.supports(242))) {
                        if (adapter.getFuncMode() != 2) {
                            setDisableCacheTab(true);
                            setDisableCacheRatio(false);
                            setDisableNoBatteryWriteCache(false);
                            setDisableWriteCacheBypassThreshold(false);
                            setDisableWaitForCacheRoom(false);
                            setDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab(false);
                        }
                    }

                    // Data protection is disabled here only without 259, with 231 or 230, and when
                    // the adapter status is not 14. Its sub-options stay enabled.
                    if (!adapter
                            .supports(259)
                            &&
                            (adapter
                                    .supports(231)
                                    || adapter.supports(230))
                            && (adapter.getStatus() != 14)) {
                        setDisableDataProtectionTab(true);
                        setDisableConsistencyCheckMode(false);
                        setDisableConsistencyCheckDelay(false);
                        setDisableParallelConsistencyCheckCount(false);
                        setHideSpareActivationMode(false);

                    }

                    // The 244 check right below runs after this one and sets the cache tab flag
                    // either way. In this branch it alone decides the final value.
                    if (isDisableCacheRatio() || isDisableWriteCacheBypassThreshold()
                            || isDisableNoBatteryWriteCache()
                            || isDisableWaitForCacheRoom()
                            || isDisableGlobalPhysicalDevicesWriteCachePolicyInCacheTab()
                            || adapter.supports(242)) {
                        setDisableCacheTab(true);
                    }

                    if (adapter.supports(244)) {
                        setDisableCacheTab(true);
                    } else {
                        setDisableCacheTab(false);
                    }
                }

                // These two checks come after all the tab logic above. Either one leaves the
                // connector tab disabled, whatever was set before.
                if (adapter.isConnectorHasOneMode()) {
                    setDisableConnectorTab(true);
                    LOGGER.info(
                            "Controller Set Properties connector tab is disabled due to connector has one mode +" +
                                    adapter.isConnectorHasOneMode());

                }

                if (adapter.supports(259)) {
                    setDisableConnectorTab(true);
                    LOGGER.info(
                            "Controller Set Properties connector tab as it is not supported by SW RAID controller");
                }

                // The notification value is set under the same capability test that decides
                // whether it is rendered: 296, or 241 without 259.
                if (adapter.supports(296)
                        || (!adapter.supports(259)
                                &&
                                adapter.supports(241))) {
                    if (adapter.isConsistencyCheckInconsistencyNotification()) {
                        setConsistencyCheckInconsistencyNotification("Enabled");
                    } else {
                        setConsistencyCheckInconsistencyNotification("Disabled");
                    }
                }

                if (adapter.supports(241)) {
                    if (adapter.isInconsistencyRepairPolicy()) {
                        setInconsistencyRepairPolicy("Enabled");
                    } else {
                        setInconsistencyRepairPolicy("Disabled");
                    }
                }
            }
        }
        // Backplane target count is true only when three things hold: some connector has valid
        // direct-attached targets, the adapter supports 266, and some connector supports the
        // direct-attach protocol. In the controller branch the two flags are set only under 203,
        // so without it this is always false.
        if (hasValidTargetCount[0]
                && adapter.supports(266)) {
            this.setHasBackplaneTargetCount(false);
            if( atleastOneConnectorSupportDirectAttachProtocol[ 0 ] )
                this.setHasBackplaneTargetCount( true );
        } else
            this.setHasBackplaneTargetCount(false);

        // This runs last for both node types and overrides the tab flags set earlier. For a
        // Controller node, the protocol tab is hidden unless some backplane protocol option was
        // found. For a Connectors node, the protocol tab is shown again when 260 and the connector
        // allow it. In both cases the connector tab ends disabled. Any other node type is left
        // unchanged here.
        if (adapter.isContainsLogicalDeviceInAbnormalState()) {
            if (node.getType().equalsIgnoreCase("Controller")) {
                setDisableGeneralTabProp(true);
                setDisableCacheTab(false);
                setDisableDataProtectionTab(false);
                setDisablePerformanceTab(false);
                if (isBackPlaneAndAtleastOneOperationSupported) {
                    setDisableConnectorTab(true);
                } else {
                    setRenderProtocolTab(false);
                    setDisableConnectorTab(true);
                }

            } else if (node.getType().equalsIgnoreCase("Connectors")) {
                SASConnector conn = (SASConnector) ((MaxViewNode) node
                        .getData()).getRaidObject();
                if (adapter.supports(260)
                        && conn.isDiscoveryProtocolChangeOperationSupport()) {
                    setRenderProtocolTab(true);
                }
                setDisableConnectorTab(true);
            }

        }
    }

}
