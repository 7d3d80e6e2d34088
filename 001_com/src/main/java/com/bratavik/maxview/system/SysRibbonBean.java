/*
 * Decides, for the node selected in the enterprise tree, which system-ribbon links are disabled
 * and which localized reason is shown for each. Each link has a volatile boolean flag that starts
 * true, and the getters expose both the flags and the reasons to the page. assignDisabledReason
 * branches on the node type and gates everything on the access level that ServerCommunicator
 * reports. It first disables all links through nonAdminDisabledReason or
 * invalidSelectedNodeDisabledReason, then lets per-link helpers clear their own reason, and each
 * helper re-enables its link in a finally block when the link is still disabled but its reason is
 * empty. disableAllLinks is a separate, locked path that the constructor runs for the enterprise
 * root, and logDisabledReasons reports every non-empty reason.
 */
package com.bratavik.maxview.system;

import com.ibm.sysmgt.raidmgr.cimadapter.facade.ServerFacade;
import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.MaxViewDisabledReasonLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.Collections;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Properties;

import org.primefaces.model.TreeNode;

/**
 * Five link flags are paired with reason strings: the notification link with
 * systemSettingsDisabledReason, and the manage-configuration, firmware-update, save-archive and
 * refresh links with the reason of matching name. The add-simulator flag has no reason and is
 * changed only through its setter.
 */
public class SysRibbonBean
{
    private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
    private static final MaxViewLogger DISABLED_REASON_LOGGER = JCRMLogger.getMaxViewDisabledReasonLogger();
    /**
     * Every flag starts true, so a link counts as disabled until some path below explicitly
     * enables it. Being volatile makes each single write visible to other threads; only
     * disableAllLinks groups its writes under a lock.
     */
    private volatile boolean disableFWUpdateLink = true;
    private volatile boolean disableNotificationLink = true;
    private volatile boolean disableSaveArchieveLink = true;
    private volatile boolean disableAddSimulatorControllerLink = true;
    private volatile boolean disableManageConfigurationLink = true;
    private volatile boolean disableRefreshLink = true;
    /**
     * Reasons start empty. The helpers' finally blocks read an empty reason next to a disabled
     * flag as "no cause found" and turn it into an enabled link.
     */
    private volatile String systemSettingsDisabledReason = "";
    private volatile String manageConfigurationDisabledReason = "";
    private volatile String firmwareUpdateDisabledReason = "";
    private volatile String saveArchiveDisabledReason = "";
    private volatile String systemRefreshDisabledReason = "";
    /**
     * Holds the selected tree node captured by the constructor and overwritten by disableAllLinks.
     * The enter branch of assignDisabledReason reads this field, not its own argument, for the
     * child-count test.
     */
    private volatile TreeNode<?> node;
    /**
     * Holds the result of the last isAllLinkDisabled call, or whatever setAllLinkDisabled stored.
     * The getter recomputes it from the flags, so a stored value does not survive the next read.
     */
    private volatile boolean allLinkDisabled;
    /**
     * Static, so disableAllLinks is serialized across every instance of this bean in the JVM, not
     * per object.
     */
    private static final Object LOCK = new Object();

    /**
     * Reads the current tree selection from the backing bean named treeBean. For the enterprise
     * root it runs disableAllLinks at once. For any other node, or when there is no tree bean or
     * no selection, every flag keeps its initial true value until assignDisabledReason is called.
     */
    public SysRibbonBean() 
    {
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        if (treeBean != null) 
        {
            this.node = treeBean.getSelectedNode();
            if(this.node!=null){
                if(this.node.getType().equalsIgnoreCase("enter"))
                    this.disableAllLinks();
            }
        }
    }

    /**
     * Has no conditions: it enables the save-archive link and clears its reason. Only the host
     * branch of assignDisabledReason calls it, so only a host selection can enable archiving on
     * that path.
     */
    private void archiveRibbonIconDisabledReason()
    {
        setDisableSaveArchieveLink(false);
        this.saveArchiveDisabledReason = "";
    }

    /**
     * Recomputes every flag and reason for treeNode, choosing a branch by its type string compared
     * without regard to case. Each branch finds the RaidSystem that owns the node and asks
     * ServerCommunicator for its access level. Any level other than 1 goes to
     * nonAdminDisabledReason. Otherwise invalidSelectedNodeDisabledReason disables all links, and
     * the branch may call helpers that re-enable some of them. A type matching no branch leaves
     * flags and reasons as they were, and a null node is only logged.
     */
    public void assignDisabledReason(TreeNode treeNode)
    {
        if(treeNode==null)
        {
	    LOGGER.info("treeNode is null, returning");
            return;
        }
        // The local one-element array is named node and so hides the field of the same name:
        // inside this method this.node is the field, and node[0] is the argument.
        TreeNode[] node = new TreeNode[] { treeNode };
        if (node[0].getType().equalsIgnoreCase("enter"))
        {
            // Defaults to 1, so with no local managed system the root takes the admin path. It
            // then gets only the all-disabled state, because every helper call below also requires
            // managedSystem.
            int accessLevelForSelectedNode = 1;
            ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
            if (managedSystem != null) 
            {
                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                if (raidSystem == null)
                {
		    LOGGER.error("raidSystem object is null.");
                    return;
                }
                // The root's level is taken from the local system's RaidSystem for the tree.
                accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(raidSystem);
            }
            if (accessLevelForSelectedNode != 1)
                nonAdminDisabledReason();
            else 
            {
                // Runs before the helpers because it disables every link with a generic reason.
                // Each helper then clears its own reason and leaves its link enabled if it finds
                // no cause. Save archive and refresh have no helper in this branch, so they stay
                // disabled.
                invalidSelectedNodeDisabledReason();
                if (managedSystem != null)
                {
                    // When data-center firmware upgrade is off, firmware update keeps the generic
                    // reason. Example for the test on this.node: a root with one host that has no
                    // children skips the helper; a root with two hosts, or with one host that has
                    // children, runs it.
                    if (JCRMAgentParameters.isEnableDataCenterFWUpgrade())
                    {
                        // the check is made against the tree's currently selected node
                        if (!(this.node.getChildCount() == 1 && this.node.getChildren().get(0).getChildCount() == 0))
			    firmwareUpgradeRibbonIconDisabledReason(node[0], managedSystem);
                    }
                    // For a root node neither helper finds a host-only cause, so the notification
                    // link is enabled. Manage configuration is enabled unless Redfish local mode
                    // is on.
                    systemSettingRibbonIconDisabledReason(managedSystem, node[0]);
                    manageConfigurationRibbonIconDisabledReason(managedSystem, node[0]);
                }
            }
        }
        else if (node[0].getType().equalsIgnoreCase("host"))
        {
            // For a host, the node data's raid object is cast to ManagedSystem; a different type
            // there throws ClassCastException, which this method does not catch.
            ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) node[0].getData()).getRaidObject();
            RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
            if (raidSystem == null) 
            {
		LOGGER.error("raidSystem object is null.");
                return;
            }
            int accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(raidSystem);
            if (accessLevelForSelectedNode != 1)
                nonAdminDisabledReason();
            else
            {
                invalidSelectedNodeDisabledReason();
                // The helpers run after the baseline, and each one sets only its own link. The
                // firmware helper receives the RaidSystem, but for a host node it reads the
                // ManagedSystem from the node itself.
                systemSettingRibbonIconDisabledReason(managedSystem, node[0]);
                manageConfigurationRibbonIconDisabledReason(managedSystem, node[0]);
                firmwareUpgradeRibbonIconDisabledReason(node[0], raidSystem);
                // A host is the only node type that has all five links evaluated. Archive is
                // always enabled here, and refresh depends only on reachability.
                archiveRibbonIconDisabledReason();
                systemRefreshRibbonIconDisabledReason(managedSystem);
            }
        } 
        else if (node[0].getType().equalsIgnoreCase("Controller"))
        {
            // The controller node's raid object serves both as the RaidObject given to the
            // firmware helper and as the CcodeAdapter that supplies the RaidSystem for the access
            // check.
            RaidObject raidObject = (RaidObject) ((MaxViewNode) node[0].getData()).getRaidObject();
            CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
            int accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
            if (accessLevelForSelectedNode != 1)
                nonAdminDisabledReason();
            else 
            {
                invalidSelectedNodeDisabledReason();
                firmwareUpgradeRibbonIconDisabledReason(node[0], raidObject);
                // Runs after the firmware helper and overrides its result: a display name
                // containing "Lockup Error" or "Failed" disables firmware update. "Lockup Error"
                // is tested first, so a name containing both gets the lockup message.
                if (MaxviewUtil.containsIgnoreCase("Lockup Error", ccodeAdapter.getDisplayName()) || MaxviewUtil.containsIgnoreCase("Failed", ccodeAdapter.getDisplayName())) 
                {
		    String message = null;
                    if(MaxviewUtil.containsIgnoreCase("Lockup Error", ccodeAdapter.getDisplayName()))
			message = MaxviewUtil.getMsgNls().getString("controllerLockupErrorDisabledReason");
                    else
			message = MaxviewUtil.getMsgNls().getString("controllerFailedDisabledReason");
                    controllerLockupErrorOrFailedDisabledReason(message);
                }
            }
        } 
        else if (node[0].getType().equalsIgnoreCase("Array"))
        {
            // Array, logical-drive, connector and other-device nodes only pass the access gate. On
            // the admin path every link stays disabled with the generic reasons set by
            // invalidSelectedNodeDisabledReason.
            RaidObject arrRaidObject = (RaidObject) ((MaxViewNode) node[0].getData()).getRaidObject();
            CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeArray) arrRaidObject).getAdapter();
            int accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
            if (accessLevelForSelectedNode != 1)
                nonAdminDisabledReason();
            else
                invalidSelectedNodeDisabledReason();
        } 
        else if (node[0].getType().equalsIgnoreCase("vdisks")) 
        {
            // A logical drive reaches its controller through getAdapter; the cast to
            // CcodeLogicalDrive assumes the node data holds one.
            RaidObject vdiskRaidObject = (RaidObject) ((MaxViewNode) node[0].getData()).getRaidObject();
            CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeLogicalDrive) vdiskRaidObject).getAdapter();
            int accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
            if (accessLevelForSelectedNode != 1)
                nonAdminDisabledReason();
            else 
                invalidSelectedNodeDisabledReason();
        } 
        else if (node[0].getType().equalsIgnoreCase("pdisks")) 
        {
            // A physical drive reaches its controller through getAdapter, and that controller also
            // feeds the pending-reboot test below.
            RaidObject pdiskRaidObject = (RaidObject) ((MaxViewNode) node[0].getData()).getRaidObject();
            CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeHardDrive) pdiskRaidObject).getAdapter();
            int accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
            if (accessLevelForSelectedNode != 1) 
                nonAdminDisabledReason();
            else 
            {
                invalidSelectedNodeDisabledReason();
                // If any of the three pending-reboot flags is set on the drive's controller,
                // firmware update is disabled and the firmware helper is skipped entirely, so the
                // drive-level checks there are not reached.
                if (ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired() || ccodeAdapter.isConfiguredPCIeNVMeDriveRebootRequired() || ccodeAdapter.isNvmeDriveCongigurationChangedRebootReason()) 
                {
                    setDisableFWUpdateLink(true);
                    this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("xlrManagedControllerRebootReason");
                } 
                else 
                    firmwareUpgradeRibbonIconDisabledReason(node[0], pdiskRaidObject);
            }
        } 
        else if (node[0].getType().equalsIgnoreCase("Enclosure")) 
        {
            // Enclosures pass through the firmware helper, whose SESEnclosureDevice branch enables
            // firmware update; the remaining links stay disabled.
            RaidObject encRaidObject = (RaidObject) ((MaxViewNode) node[0].getData()).getRaidObject();
            CcodeAdapter ccodeAdapter = (CcodeAdapter) ((SESEnclosureDevice) encRaidObject).getAdapter();
            int accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
            if (accessLevelForSelectedNode != 1)
                nonAdminDisabledReason();
            else 
            {
                invalidSelectedNodeDisabledReason();
                firmwareUpgradeRibbonIconDisabledReason(node[0], encRaidObject);
            }
        } 
        else if (node[0].getType().equalsIgnoreCase("Connectors")) 
        {
            // Connector nodes carry a ConnectorHelper instead of a raid object, and the adapter
            // comes from that helper.
            ConnectorHelper connectorHelper = (ConnectorHelper) ((MaxViewNode) node[0].getData()).getHelper();
            CcodeAdapter ccodeAdapter = connectorHelper.getAdapter();
            int accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
            if (accessLevelForSelectedNode != 1)
                nonAdminDisabledReason();
            else
                invalidSelectedNodeDisabledReason();
        } 
        else if (node[0].getType().equalsIgnoreCase("otherdevice")) 
        {
            // For other-device nodes, the raid object itself is cast to CcodeAdapter to find the
            // RaidSystem.
            RaidObject otherDeviceRaidObject = (RaidObject) ((MaxViewNode) node[0].getData()).getRaidObject();
            CcodeAdapter ccodeAdapter = (CcodeAdapter) otherDeviceRaidObject;
            int accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
            if (accessLevelForSelectedNode != 1) 
                nonAdminDisabledReason();
            else 
                invalidSelectedNodeDisabledReason();
        } 
        else if (node[0].getType().equalsIgnoreCase("MaxCachePool"))
        {
            // Grouping nodes take the access level from their parent when the parent is a
            // controller. Under any other parent the level stays 1 and the admin path is taken
            // without a check. Either way, every link ends up disabled.
            int accessLevelForSelectedNode = 1;
            TreeNode parentNode = node[0].getParent();
            if (parentNode.getType().equalsIgnoreCase("Controller"))
            {
                RaidObject controllerRaidObject = (RaidObject) ((MaxViewNode) parentNode.getData()).getRaidObject();
                CcodeAdapter ccodeAdapter = (CcodeAdapter) controllerRaidObject;
                accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
            }
            if (accessLevelForSelectedNode != 1)
                nonAdminDisabledReason();
            else 
                invalidSelectedNodeDisabledReason();
        }
        else if (node[0].getType().equalsIgnoreCase("Arrays"))
        {
            // Same parent-controller lookup as the cache-pool branch, with the same all-disabled
            // outcome.
            int accessLevelForSelectedNode = 1;
            TreeNode parentNode = node[0].getParent();
            if (parentNode.getType().equalsIgnoreCase("Controller"))
            {
                RaidObject controllerRaidObject = (RaidObject) ((MaxViewNode) parentNode.getData()).getRaidObject();
                CcodeAdapter ccodeAdapter = (CcodeAdapter) controllerRaidObject;
                accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
            }
            if (accessLevelForSelectedNode != 1)
                nonAdminDisabledReason();
            else 
                invalidSelectedNodeDisabledReason();
        }
        else if (node[0].getType().equalsIgnoreCase("LogicalDevices"))
        {
            // Same lookup again, for the logical-devices grouping node.
            int accessLevelForSelectedNode = 1;
            TreeNode parentNode = node[0].getParent();
            if (parentNode.getType().equalsIgnoreCase("Controller"))
            {
                RaidObject controllerRaidObject = (RaidObject) ((MaxViewNode) parentNode.getData()).getRaidObject();
                CcodeAdapter ccodeAdapter = (CcodeAdapter) controllerRaidObject;
                accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
            }
            if (accessLevelForSelectedNode != 1)
                nonAdminDisabledReason();
            else 
                invalidSelectedNodeDisabledReason();
        }
        else if (node[0].getType().equalsIgnoreCase("PhysicalDevices"))
        {
            int accessLevelForSelectedNode = 1;
            TreeNode parentNode = node[0].getParent();
            if (parentNode.getType().equalsIgnoreCase("Controller"))
            {
                RaidObject controllerRaidObject = (RaidObject) ((MaxViewNode) parentNode.getData()).getRaidObject();
                CcodeAdapter ccodeAdapter = (CcodeAdapter) controllerRaidObject;
                accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
            }
            if (accessLevelForSelectedNode != 1) 
                nonAdminDisabledReason();
            else 
                invalidSelectedNodeDisabledReason();
        }
        else if(node[0].getType().equalsIgnoreCase("Accelerator")) 
        {
            // Accelerator nodes sit two levels below the controller, so the node must have a
            // grandparent. That grandparent supplies both the access level and the pending-reboot
            // flags. If it is not a controller, the level stays 1 and no reboot is assumed.
            int accessLevelForSelectedNode = 1;
	    boolean xlrConfigurationChanged = false;
            TreeNode controllerNode = node[0].getParent().getParent();
            if (controllerNode.getType().equalsIgnoreCase("Controller")) 
            {
                RaidObject controllerRaidObject = (RaidObject) ((MaxViewNode) controllerNode.getData()).getRaidObject();
                CcodeAdapter ccodeAdapter = (CcodeAdapter) controllerRaidObject;
                accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
                if (ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired() || ccodeAdapter.isConfiguredPCIeNVMeDriveRebootRequired() || ccodeAdapter.isNvmeDriveCongigurationChangedRebootReason()) 
		    xlrConfigurationChanged = true;
            }
            if (accessLevelForSelectedNode != 1) 
                nonAdminDisabledReason();
            else
            {
                invalidSelectedNodeDisabledReason();
                // Unlike the other branches, this one sets firmware update explicitly in both
                // directions instead of using the firmware helper, so only the reboot state
                // decides it.
                if (xlrConfigurationChanged)
                {
                    setDisableFWUpdateLink(true);
                    this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("xlrManagedControllerRebootReason");
                } 
                else 
                {
                    // With no pending reboot, the link is enabled and any earlier firmware reason
                    // is cleared, even when the grandparent was not a controller.
                    setDisableFWUpdateLink(false);
                    this.firmwareUpdateDisabledReason = "";
                }
            }
        }
    }

    /**
     * Overrides the firmware-update state with the given message. A null message is only logged at
     * trace level and is stored as the reason all the same.
     */
    private void controllerLockupErrorOrFailedDisabledReason(String message)
    {
	if(message==null)
	    LOGGER.trace("message is null");
        setDisableFWUpdateLink(true);
        this.firmwareUpdateDisabledReason = message;
    }

    /**
     * Builds a reduced link state under the class-wide LOCK, re-reading the selection from
     * treeBean. Refresh, notification and archive are disabled with fixed reasons. For the root or
     * a host, notification and manage configuration are then re-enabled for users who count as
     * admin. Type tests here use case-sensitive equals, unlike assignDisabledReason.
     */
    public final void disableAllLinks() 
    {
        synchronized (LOCK) 
        {
            // Starts at 0, not 1. Only an enclosure raid object replaces it below, so every other
            // selection takes the disabled-firmware path in the first test.
            int accessLevelForSelectedNode = 0;
            EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
            this.node = treeBean.getSelectedNode();
            Object obj = null;
            // For the root, the raid object of its first child is used, or none if it has no
            // children; any other node supplies its own raid object.
            if (node.getType().equalsIgnoreCase("enter")) 
            {
                if (node.getChildCount() > 0)
                    obj = ((MaxViewNode) node.getChildren().get(0).getData()).getRaidObject();
            } 
            else 
                obj = ((MaxViewNode) node.getData()).getRaidObject();
            if (obj instanceof SESEnclosureDevice)
            {
                SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice) obj;
                accessLevelForSelectedNode = ServerCommunicator.getInstance().getAccessLevel(sesEnclosureDevice.getAdapter().getRaidSystem());
            }
            // Example: an enclosure node whose adapter's system reports level 1 reaches the
            // Enclosure test and keeps firmware update enabled. A host node leaves the level at 0
            // and gets the common firmware reason.
            if (accessLevelForSelectedNode != 1) 
            {
                setDisableFWUpdateLink(true);
                this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason1");
            }
            // enclosure
            else if ("Enclosure".equals(node.getType())) 
                setDisableFWUpdateLink(false);
            else 
            {
                setDisableFWUpdateLink(true);
                this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason1");
            }
            // Backplane
            if ("Backplane".equals(node.getType()))
                setDisableFWUpdateLink(false);
            // Runs after the backplane test, which enables firmware update for a backplane node
            // whatever the access level. From here on these three links are disabled for every
            // node type, and only notification is re-enabled below, for the root and host.
            setDisableRefreshLink(true);
            setDisableNotificationLink(true);
            setDisableSaveArchieveLink(true);
            this.saveArchiveDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason2");
            this.systemRefreshDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason2");
            this.systemSettingsDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason3");
            // Root and host nodes recompute the access level from the local managed system,
            // replacing the enclosure-based value from above.
            if ("enter".equals(node.getType()) || "host".equals(node.getType())) 
            {
                try 
                {
                    GUIDataModel guiDataModel = GUIDataModel.getInstance();
                    ManagedSystem managedSystem = guiDataModel.getManagedSystems().findLocalManagedSystem();
                    if (managedSystem != null) 
                    {
                        Properties props = JCRMUtil.getAgentParameters().getProperties();
                        // Boolean.valueOf yields true only for the text "true" in any letter case;
                        // a missing property gives false.
                        boolean isAllowStandarUserAsAdmin = Boolean.valueOf(props.getProperty("agent.allow.standardUserAsAdmin"));
                        // Example: level 2 with the property set to "true" is treated as 1. Level
                        // 2 without it, or any other level, is used unchanged.
                        if (managedSystem.getAccessLevel() == 2 && isAllowStandarUserAsAdmin)
                            accessLevelForSelectedNode = 1;
                        else 
                            accessLevelForSelectedNode = managedSystem.getAccessLevel();
                        if (accessLevelForSelectedNode != 1) 
                        {
                            this.disableManageConfigurationLink = true;
                            setDisableNotificationLink(true);
                            this.systemSettingsDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason3");
                            // Returning here leaves manage configuration disabled and firmware
                            // update as decided above; leaving the synchronized block releases the
                            // lock.
                            return;
                        }
                        // Only the root is held back by Redfish local mode. A host, or the root
                        // outside that mode, gets manage configuration enabled.
                        if ("enter".equals(node.getType()) && ServerFacade.getInstance().isRedfishLocalMode()) 
                        {
                            setDisableManageConfigurationLink(true);
                            this.manageConfigurationDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason3");
                        } else 
			    setDisableManageConfigurationLink(false);
                        setDisableNotificationLink(false);
                        if (JCRMAgentParameters.isEnableDataCenterFWUpgrade()) 
                        {
                            // Same child-count test as in assignDisabledReason, applied to the
                            // selected root or host. Example: a node with exactly one child that
                            // itself has no children keeps firmware update disabled.
                            if (!(node.getChildCount() == 1 && node.getChildren().get(0).getChildCount() == 0)) 
		                setDisableFWUpdateLink(false);
                        }
                    }
                    else
			LOGGER.error("local managed system value is null.");
                } 
                catch (IndexOutOfBoundsException e) 
                {
                    // An IndexOutOfBoundsException from the tree lookups above enables manage
                    // configuration and leaves the other links as already set.
                    setDisableManageConfigurationLink(false);
                }
            } 
            else 
            {
                // Every node other than the root and a host gets manage configuration disabled
                // here.
                setDisableManageConfigurationLink(true);
                this.manageConfigurationDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason3");
            }
        }
    }

    /**
     * Computes the firmware-update state for one node, starting from a cleared reason. A host is
     * judged over all its controllers; a controller, enclosure, backplane or physical drive is
     * judged by its own state, and a matching condition sets a reason and disables the link. The
     * finally block enables the link whenever the reason is still empty, so a node matching no
     * case ends up enabled. Null arguments are only logged.
     */
    private void firmwareUpgradeRibbonIconDisabledReason(TreeNode node, RaidObject raidObject)
    {
        if(raidObject==null)
	    LOGGER.trace("raidObject is null");
        if(node==null)
	    LOGGER.trace("treeNode is null");
        TreeNode[] treeNode = new TreeNode[]{ node };
        // Cleared first so a reason from an earlier selection cannot keep the link disabled; only
        // a condition found in this call sets a new one.
        this.firmwareUpdateDisabledReason = "";
        try
        {
            if (treeNode[0].getType().equalsIgnoreCase("host"))
            {
                // For a host, the ManagedSystem is read from the node data and the raidObject
                // argument is not used.
                ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) treeNode[0].getData()).getRaidObject();
                RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
                if (raidSystem == null) 
                {
		    LOGGER.error("raid system value is null.");
                    return;
                }
                long controllerNotRespondCount = 0L;
		boolean xlrConfigurationChanged = false;
                // First pass over the adapters. A controller counts as not responding if its
                // display name equals the localized treeControllerNotRespond text for its display
                // ID, or its status is 1 or 9. The same pass notes whether any controller has a
                // pending-reboot flag set.
                List<CcodeAdapter> ccodeAdaptersCollection = Collections.list(raidSystem.enumerateAdapters());
                for (CcodeAdapter ccodeAdapter : ccodeAdaptersCollection) 
                {
                    if ((ccodeAdapter.getDisplayName() != null) && ccodeAdapter.getDisplayName().equalsIgnoreCase(JCRMUtil.nls("treeControllerNotRespond", new Object[]{ ccodeAdapter.getDisplayID() })))
			controllerNotRespondCount = Math.addExact(controllerNotRespondCount, 1L);
                    else if (ccodeAdapter.getStatus() == 1 || ccodeAdapter.getStatus() == 9) 
			controllerNotRespondCount = Math.addExact(controllerNotRespondCount, 1L);
                    if (ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired() || ccodeAdapter.isConfiguredPCIeNVMeDriveRebootRequired() || ccodeAdapter.isNvmeDriveCongigurationChangedRebootReason()) 
			xlrConfigurationChanged = true;
                }
                int physicalDriveCount = 0;
                int enclosureCount = 0;
                int lockedForUpdateControllerCnt = 0;
                int onlineFWOnResetControllerCnt = 0;
                // Second pass over a new enumeration. It totals drives and enclosures and counts
                // the controllers that are locked for update under supports(222). It also counts
                // the controllers that have activation delay remaining under supports(252).
                List<CcodeAdapter> ccodeAdaptersList = Collections.list(raidSystem.enumerateAdapters());
                for (CcodeAdapter ccodeAdapter : ccodeAdaptersList)
                {
                    // Math.addExact and incrementExact throw ArithmeticException on overflow. The
                    // catch below does not list that exception, so it leaves the method after the
                    // finally block runs.
                    physicalDriveCount = Math.addExact(physicalDriveCount, ccodeAdapter.getTotalPhysicalDriveCount());
                    enclosureCount = Math.addExact(enclosureCount, ccodeAdapter.getEnclosureCount());
                    if (ccodeAdapter.supports(222) && ccodeAdapter.isEncryptionFWLockedForUpdate()) 
                        lockedForUpdateControllerCnt = Math.incrementExact(lockedForUpdateControllerCnt);
                    if (ccodeAdapter.supports(252) && ccodeAdapter.getOnlineFirmwareActivationDelayTimeRemaining() > 0) 
                        onlineFWOnResetControllerCnt = Math.incrementExact(onlineFWOnResetControllerCnt);
                }
                // Only the first true test in this chain sets a reason. Example: an unreachable
                // system reports the first reason even if it also has no adapters.
                if (!managedSystem.isReachable())
                {
                    setDisableFWUpdateLink(true);
                    this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason1");
                } 
                else if (MaxviewUtil.isAllControllerStatusNotOk(managedSystem)) 
                {
                    setDisableFWUpdateLink(true);
                    this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason4");
                } 
                else if (raidSystem.getAdapterCount() == 0)
                {
                    setDisableFWUpdateLink(true);
                    this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("controllerRibbonIconCommonDisabledReason8");
                } 
                else if (controllerNotRespondCount == raidSystem.getAdapterCount()) 
                {
                    // Example: with three adapters, two named as not responding and one with
                    // status 9 give a count of 3, which equals getAdapterCount, so firmware update
                    // is disabled.
                    setDisableFWUpdateLink(true);
                    this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason10");
                }
                else if (enclosureCount == 0 && physicalDriveCount == 0 && raidSystem.getAdapterCount() > 0) 
                {
                    // Reached only when the system has adapters but no drives or enclosures.
                    // Example: two adapters that are both locked disable the link. If only one is
                    // locked, neither test matches, the reason stays empty and the finally block
                    // enables the link.
                    if (lockedForUpdateControllerCnt == raidSystem.getAdapterCount()) 
                    {
                        setDisableFWUpdateLink(true);
                        this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconFirmwareDisabledReason1");
                    } 
                    else if (onlineFWOnResetControllerCnt == raidSystem.getAdapterCount()) 
                    {
                        setDisableFWUpdateLink(true);
                        this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconFirmwareDisabledReason7");
                    }
                }
		// Applied after the chain, so a pending reboot on any controller replaces whatever reason
		// the chain chose.
		if (xlrConfigurationChanged)
                {
                    setDisableFWUpdateLink(true);
                    this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("xlrManagedControllerRebootReason");
                }
            } 
            else if (raidObject instanceof CcodeAdapter)
            {
                CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
                // A controller whose display name equals the localized treeControllerFailed text
                // for its display ID is disabled before any status or capability test.
                if (ccodeAdapter.getDisplayName().equalsIgnoreCase(JCRMUtil.nls("treeControllerFailed", new Object[]{ ccodeAdapter.getDisplayID() })))
                {
                    setDisableFWUpdateLink(true);
                    this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("controllerRibbonIconCommonDisabledReason0");
                } 
                else if (ccodeAdapter.getStatus() == 14) 
                {
                    setDisableFWUpdateLink(true);
                    this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("controllerRibbonIconCommonDisabledReason4");
                } 
                else if (ccodeAdapter.supports(199) && ccodeAdapter.hasEnabled(199) && ccodeAdapter.getPreserveCacheState() == 1) 
                {
                    // Needs supports(199), hasEnabled(199) and a preserve-cache state of 1
                    // together; status 14 has already been checked above.
                    setDisableFWUpdateLink(true);
                    this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconFirmwareDisabledReason2");
                }
		else if (ccodeAdapter.supports(203)) 
                {
                    // These checks apply only when supports(203) holds. With 222 supported, a lock
                    // for update wins over a remaining activation delay. Without 222, the delay is
                    // checked first, and the supports(259) test is reached only when there is no
                    // delay.
                    if (ccodeAdapter.supports(222)) 
                    {
                        if (ccodeAdapter.isEncryptionFWLockedForUpdate()) 
                        {
                            setDisableFWUpdateLink(true);
                            this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconFirmwareDisabledReason3");
                        } 
                        else if (ccodeAdapter.supports(252) && ccodeAdapter.getOnlineFirmwareActivationDelayTimeRemaining() > 0) 
                        {
                            setDisableFWUpdateLink(true);
                            this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconFirmwareDisabledReason5");
                        }
                    } 
                    else if (ccodeAdapter.supports(252) && ccodeAdapter.getOnlineFirmwareActivationDelayTimeRemaining() > 0) 
                    {
                        setDisableFWUpdateLink(true);
                        this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconFirmwareDisabledReason5");
                    } 
                    else if (ccodeAdapter.supports(259)) 
                    {
                        setDisableFWUpdateLink(true);
                        this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
                    }
                }
            } 
            else if (raidObject instanceof SESEnclosureDevice) 
            {
                // Enclosures and backplanes are never blocked here: the link is enabled and the
                // reason cleared unconditionally.
                setDisableFWUpdateLink(false);
                this.firmwareUpdateDisabledReason = "";
            } 
            else if (raidObject instanceof BackPlane)
            {
                setDisableFWUpdateLink(false);
                this.firmwareUpdateDisabledReason = "";
            } 
            else if (raidObject instanceof CcodeHardDrive) 
            {
                // A physical drive is checked in this order: drive state 8, then a status text of
                // "Failed Due To PSA" in any case. Then, on controllers where supports(203) holds,
                // an erase in progress and a SED security status of 1.
                CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObject;
                CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeHardDrive.getAdapter();
                if (ccodeHardDrive.getState() == 8)
                {
                    setDisableFWUpdateLink(true);
                    this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconFirmwareDisabledReason9");
                }
		else if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")) 
                {
                    setDisableFWUpdateLink(true);
                    this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconFirmwareDisabledReasonFailedDueToPSA");
                } 
		else if (ccodeAdapter.supports(203)) 
                {
                    if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("erase in progress"))
                    {
                        setDisableFWUpdateLink(true);
                        this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconFirmwareDisabledReasonEraseInProgress");
                    } 
                    else if (ccodeHardDrive.getSedSecurityStatus() == 1) 
                    {
                        setDisableFWUpdateLink(true);
                        this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconFirmwareDisabledReason10");
                    }
                }
            }
        }
        catch (MissingResourceException | ClassCastException e)
        {
	    // Catches only missing message keys and failed casts; the error is logged and the finally
	    // block still runs.
	    LOGGER.error("Exception occurred while assigning the disabled reason for system's manage configuration ribbon icon: ", e);
        }
        finally 
        {
            // Whatever path ran, a disabled link with an empty reason is enabled here, so a reason
            // is required to keep firmware update disabled.
            if(disableFWUpdateLink && firmwareUpdateDisabledReason.isEmpty())
            {
                setDisableFWUpdateLink(false);
                LOGGER.debug("Message for developers: Add firmware update ribbon icon disabled reason");
            }
        }
    }

    /**
     * Getters return the stored text without recomputing it; assignDisabledReason or
     * disableAllLinks must run first to refresh it.
     */
    public String getFirmwareUpdateDisabledReason()
    {
        return this.firmwareUpdateDisabledReason;
    }

    public String getManageConfigurationDisabledReason() 
    {
        return this.manageConfigurationDisabledReason;
    }

    public String getSaveArchiveDisabledReason() 
    {
        return this.saveArchiveDisabledReason;
    }

    public String getSystemRefreshDisabledReason() 
    {
        return this.systemRefreshDisabledReason;
    }

    public String getSystemSettingsDisabledReason() 
    {
        return this.systemSettingsDisabledReason;
    }

    /**
     * Baseline for the admin path: it disables the five evaluated links and gives each a generic
     * reason, and the add-simulator link is not touched. Flags are set before the message lookups,
     * so a missing key still leaves every link disabled, and the reasons after the failing lookup
     * keep their previous values.
     */
    private void invalidSelectedNodeDisabledReason() 
    {
        try 
        {
            setDisableNotificationLink(true);
            setDisableManageConfigurationLink(true);
            setDisableFWUpdateLink(true);
            setDisableSaveArchieveLink(true);
            setDisableRefreshLink(true);
            this.systemSettingsDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason3");
            this.manageConfigurationDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason3");
            this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason1");
            this.saveArchiveDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason2");
            this.systemRefreshDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason2");
        } 
        catch (MissingResourceException | ClassCastException e)
        {
	    LOGGER.error("Exception occurred while assigning the disabled reason for controller ribbon icon when invalid node selected: ", e);
        }
    }

    /**
     * Recomputes the result from the five evaluated flags on every call and stores it. The
     * add-simulator flag does not take part, and a value set through setAllLinkDisabled is
     * overwritten.
     */
    public boolean isAllLinkDisabled()
    {
        this.allLinkDisabled = false;
        if (isDisableNotificationLink() && isDisableManageConfigurationLink() && isDisableFWUpdateLink() && isDisableSaveArchieveLink() && isDisableRefreshLink())
            this.allLinkDisabled = true;
        return this.allLinkDisabled;
    }

    public boolean isDisableAddSimulatorControllerLink()
    {
        return this.disableAddSimulatorControllerLink;
    }

    public boolean isDisableFWUpdateLink() 
    {
        return this.disableFWUpdateLink;
    }

    public boolean isDisableManageConfigurationLink()
    {
        return this.disableManageConfigurationLink;
    }

    public boolean isDisableNotificationLink() 
    {
        return this.disableNotificationLink;
    }

    public boolean isDisableRefreshLink() 
    {
        return this.disableRefreshLink;
    }

    public boolean isDisableSaveArchieveLink() 
    {
        return this.disableSaveArchieveLink;
    }

    /**
     * Writes one disabled-reason event for each non-empty reason, all labelled System Ribbon and
     * carrying the selected node's display name. The same event object is reused, with its ribbon
     * name and reason overwritten before each info call. Each reason must be non-null, since
     * isEmpty is called on it directly, and the tree bean must have a selection.
     */
    public void logDisabledReasons()
    {
        MaxViewDisabledReasonLogEvent log = new MaxViewDisabledReasonLogEvent();
        log.setRibbonGroup("System Ribbon");
        EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
        TreeNode selectedNode = treeBean.getSelectedNode();
        log.setSelectedNode(((MaxViewNode) selectedNode.getData()).getDisplayName());
        // The five checks run independently, so a node with several disabled links writes several
        // entries in a fixed order.
        if (!systemSettingsDisabledReason.isEmpty())
        {
            log.setRibbonName("System Settings");
            log.setReason(systemSettingsDisabledReason);
            DISABLED_REASON_LOGGER.info(log);
        }
        if (!manageConfigurationDisabledReason.isEmpty())
        {
            log.setRibbonName("Manage System Configuration");
            log.setReason(manageConfigurationDisabledReason);
            DISABLED_REASON_LOGGER.info(log);
        }
        if (!firmwareUpdateDisabledReason.isEmpty())
        {
            log.setRibbonName("Firmware Update");
            log.setReason(firmwareUpdateDisabledReason);
            DISABLED_REASON_LOGGER.info(log);
        }
        if (!saveArchiveDisabledReason.isEmpty())
        {
            log.setRibbonName("Archive Management");
            log.setReason(saveArchiveDisabledReason);
            DISABLED_REASON_LOGGER.info(log);
        }
        if (!systemRefreshDisabledReason.isEmpty())
        {
            log.setRibbonName("System Refresh");
            log.setReason(systemRefreshDisabledReason);
            DISABLED_REASON_LOGGER.info(log);
        }
    }

    /**
     * Computes the manage-configuration state. For a host it is disabled if the system is
     * unreachable, if all controllers are not OK, or if any controller has encryption enabled,
     * tested in that order. For the root, only Redfish local mode disables it. Any other type sets
     * no reason, so the finally block enables the link.
     */
    private void manageConfigurationRibbonIconDisabledReason(ManagedSystem managedSystem, TreeNode node)
    {
        if(managedSystem==null)
	    LOGGER.trace("managedSystem is null");
        if(node==null)
	    LOGGER.trace("treeNode is null");
        TreeNode[] treeNode = new TreeNode[] { node };
        // Cleared first, like the firmware reason, so only a cause found now can keep the link
        // disabled.
        this.manageConfigurationDisabledReason = "";
        try
        {
            if (treeNode[0].getType().equalsIgnoreCase("host"))
            {
                if (!managedSystem.isReachable()) 
                {
                    setDisableManageConfigurationLink(true);
                    this.manageConfigurationDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason6");
                }
                else if (MaxviewUtil.isAllControllerStatusNotOk(managedSystem))
                {
                    setDisableManageConfigurationLink(true);
                    this.manageConfigurationDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason4");
                }
                else if (MaxviewUtil.isAnyControllerHasEncryptionEnabled(managedSystem))
                {
                    setDisableManageConfigurationLink(true);
                    this.manageConfigurationDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconEncryptionEnabledDisabledReason");
                }
            }
	    else if (treeNode[0].getType().equalsIgnoreCase("enter")) 
	    {
		// The root uses the home-ribbon reason here, while disableAllLinks uses a system-ribbon
		// reason for the same Redfish local case.
		if (ServerFacade.getInstance().isRedfishLocalMode()) 
		{
		    setDisableManageConfigurationLink(true);
	            this.manageConfigurationDisabledReason = MaxviewUtil.getMsgNls().getString("homeRibbonIconCommonDisabledReason");
		}
	    }
        }
        catch (MissingResourceException | ClassCastException e)
        {
	    LOGGER.error("Exception occurred while assigning the disabled reason for system's manage configuration ribbon icon: ", e);
        }
        finally 
        {
            // Same rule as the firmware helper: a disabled link with no reason becomes enabled.
            if(disableManageConfigurationLink && manageConfigurationDisabledReason.isEmpty())
            {
                setDisableManageConfigurationLink(false);
                LOGGER.debug("Message for developers: Add manage configuration ribbon icon disabled reason");
            }
        }
    }

    /**
     * Used when the access level is not 1. It disables the five evaluated links and sets all five
     * reasons to the same common text, flags first and messages after, as in
     * invalidSelectedNodeDisabledReason.
     */
    private void nonAdminDisabledReason() 
    {
        try 
        {
            setDisableNotificationLink(true);
            setDisableManageConfigurationLink(true);
            setDisableFWUpdateLink(true);
            setDisableSaveArchieveLink(true);
            setDisableRefreshLink(true);
            this.systemSettingsDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
            this.manageConfigurationDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
            this.firmwareUpdateDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
            this.saveArchiveDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
            this.systemRefreshDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
        }
        catch (MissingResourceException | ClassCastException e) 
        {
	    LOGGER.error("Exception occurred while assigning the disabled reason for controller ribbon icon when user is non admin: ", e);
        }
    }

    /**
     * Clears all five reasons but leaves every flag as it is, so links can remain disabled with no
     * reason to show or log.
     */
    public void setAllDisabledReasonAsEmpty() 
    {
        this.systemSettingsDisabledReason = "";
        this.manageConfigurationDisabledReason = "";
        this.firmwareUpdateDisabledReason = "";
        this.saveArchiveDisabledReason = "";
        this.systemRefreshDisabledReason = "";
    }

    /**
     * Like the link setters below, it only adds a trace-level log entry when given true, then
     * stores the value unchanged.
     */
    public void setAllLinkDisabled(boolean allLinkDisabled)
    {
	if(allLinkDisabled)
	    LOGGER.trace("allLinkDisabled is in False");
        this.allLinkDisabled = allLinkDisabled;
    }

    public void setDisableAddSimulatorControllerLink(boolean disableAddSimulatorControllerLink) 
    {
	if(disableAddSimulatorControllerLink)
	    LOGGER.trace("disableAddSimulatorControllerLink is in False");
        this.disableAddSimulatorControllerLink = disableAddSimulatorControllerLink;
    }

    /**
     * Public, so page code can override the computed state; the next assignDisabledReason or
     * disableAllLinks call recomputes it.
     */
    public void setDisableFWUpdateLink(boolean disableFWUpdateLink)
    {
	if(disableFWUpdateLink)
	    LOGGER.trace("disableFWUpdateLink is in False");
        this.disableFWUpdateLink = disableFWUpdateLink;
    }

    public void setDisableManageConfigurationLink(boolean disableManageConfigurationLink)
    {
	if(disableManageConfigurationLink)
	    LOGGER.trace("disableManageConfigurationLink is in False");
        this.disableManageConfigurationLink = disableManageConfigurationLink;
    }

    public void setDisableNotificationLink(boolean disableNotificationLink)
    {
	if(disableNotificationLink)
	    LOGGER.trace("disableNotificationLink is in False");
        this.disableNotificationLink = disableNotificationLink;
    }

    public void setDisableRefreshLink(boolean disableRefreshLink) 
    {
	if(disableRefreshLink)
	    LOGGER.trace("disableRefreshLink is in False");
        this.disableRefreshLink = disableRefreshLink;
    }

    public void setDisableSaveArchieveLink(boolean disableSaveArchieveLink)
    {
	if(disableSaveArchieveLink)
	    LOGGER.trace("disableSaveArchieveLink is in False");
        this.disableSaveArchieveLink = disableSaveArchieveLink;
    }

    /**
     * The reason setters accept null with only a trace entry. logDisabledReasons and the helpers'
     * finally blocks call isEmpty on these fields, so they expect non-null values.
     */
    public void setFirmwareUpdateDisabledReason(String firmwareUpdateDisabledReason) 
    {
	if(firmwareUpdateDisabledReason==null)
	    LOGGER.trace("firmwareUpdateDisabledReason is null");
        this.firmwareUpdateDisabledReason = firmwareUpdateDisabledReason;
    }

    public void setManageConfigurationDisabledReason(String manageConfigurationDisabledReason)
    {
	if(manageConfigurationDisabledReason==null)
	    LOGGER.trace("manageConfigurationDisabledReason is null");
        this.manageConfigurationDisabledReason = manageConfigurationDisabledReason;
    }

    public void setSaveArchiveDisabledReason(String saveArchiveDisabledReason)
    {
	if(saveArchiveDisabledReason==null)
	    LOGGER.trace("saveArchiveDisabledReason is null");
        this.saveArchiveDisabledReason = saveArchiveDisabledReason;
    }

    public void setSystemRefreshDisabledReason(String systemRefreshDisabledReason) 
    {
	if(systemRefreshDisabledReason==null)
	    LOGGER.trace("systemRefreshDisabledReason is null");
        this.systemRefreshDisabledReason = systemRefreshDisabledReason;
    }

    public void setSystemSettingsDisabledReason(String systemSettingsDisabledReason)
    {
	if(systemSettingsDisabledReason==null)
	    LOGGER.trace("systemSettingsDisabledReason is null");
        this.systemSettingsDisabledReason = systemSettingsDisabledReason;
    }

    /**
     * Refresh is disabled only when the managed system is unreachable; otherwise the reason is
     * cleared and the finally block enables the link. The argument must be non-null, because the
     * null check only logs.
     */
    private void systemRefreshRibbonIconDisabledReason(ManagedSystem managedSystem)
    {
        if(managedSystem==null)
	    LOGGER.trace("managedSystem is null");
        this.systemRefreshDisabledReason = "";
        try
        {
            if (!managedSystem.isReachable())
            {
                setDisableRefreshLink(true);
                this.systemRefreshDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason6");
            }
        } 
        catch (MissingResourceException | ClassCastException e)
        {
	    LOGGER.error("Exception occurred while assigning the disabled reason for system's refresh configuration ribbon icon: ", e);
        }
        finally 
        {
            if(disableRefreshLink && systemRefreshDisabledReason.isEmpty())
            {
                setDisableRefreshLink(false);
                LOGGER.debug("Message for developers: Add system refresh ribbon icon disabled reason");
            }
        }
    }

    /**
     * Controls the notification link, which this class pairs with the system-settings reason. Only
     * host nodes are checked: first an unreachable system, then an operating-system string
     * containing ESXI in any case. Any other node, including the root, leaves the reason empty, so
     * the link is enabled.
     */
    private void systemSettingRibbonIconDisabledReason(ManagedSystem managedSystem, TreeNode node)
    {
        if(managedSystem==null)
	    LOGGER.trace("managedSystem is null");
        if(node==null)
	    LOGGER.trace("treeNode is null");
        TreeNode[] treeNode = new TreeNode[]{ node };
        this.systemSettingsDisabledReason = "";
        // Read before the try block, so a null managedSystem throws here, before the finally block
        // applies, and the notification flag is left unchanged. A null RaidSystem only skips the
        // ESXI test.
        RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
        try 
        {
            if (treeNode[0].getType().equalsIgnoreCase("host"))
            {
                if (!managedSystem.isReachable()) 
                {
                    setDisableNotificationLink(true);
                    this.systemSettingsDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason6");
                }
                else if (raidSystem != null && (MaxviewUtil.containsIgnoreCase("ESXI", raidSystem.getOperatingSystem())))
                {
                    // The ESXI test is case-insensitive and runs only for a reachable host with a
                    // known RaidSystem.
                    setDisableNotificationLink(true);
                    this.systemSettingsDisabledReason = MaxviewUtil.getMsgNls().getString("systemRibbonIconCommonDisabledReason5");
                }
            }
        }
        catch (MissingResourceException | ClassCastException e)
        {
	    LOGGER.error("Exception occurred while assigning the disabled reason for system's settings ribbon icon: ", e);
        }
        finally 
        {
            // Same empty-reason rule as the other helpers: a disabled notification link with no
            // reason is enabled.
            if(disableNotificationLink && systemSettingsDisabledReason.isEmpty())
            {
                setDisableNotificationLink(false);
                LOGGER.debug("Message for developers: Add system settings ribbon icon disabled reason");
            }
        }
    }
}
