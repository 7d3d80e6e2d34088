/*
 * Works out, for the node selected in a PrimeFaces tree, which physical-device ribbon actions are
 * disabled and the localized message explaining each. assignDisabledReason dispatches on the
 * node's type string, reads the access level through ServerCommunicator, then either applies one
 * reason to every icon or calls per-icon methods that clear one reason, test controller and drive
 * state, and record a message. Each per-icon method finishes by enabling its flag when it is still
 * disabled but no reason was recorded, so a call that disables every icon must come first. Getters
 * and logDisabledReasons read the shared flag and reason fields.
 */
package com.bratavik.maxview.pdisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.MaxViewDisabledReasonLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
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
import com.ibm.sysmgt.raidmgr.util.JCRMAgentParameters;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.SortedSet;
import java.util.Vector;

import org.primefaces.model.TreeNode;

/**
 * This bean is used for ribbon icon in physical device tab or physical device
 * group
 */

public class PDRibbonBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Receives one MaxViewDisabledReasonLogEvent per non-empty reason when logDisabledReasons
	 * runs, kept apart from the general LOGGER so disabled-reason output can be routed on its own.
	 */
	private static final MaxViewLogger DISABLED_REASON_LOGGER = JCRMLogger.getMaxViewDisabledReasonLogger();

	/**
	 * Icon flags start as true, meaning disabled, so nothing can be acted on before
	 * assignDisabledReason has run. This one belongs to the initialize icon and pairs with
	 * initializePhysiaclDeviceDisabledReason: initializeRibbonIconDisabledReason clears it only
	 * when that reason ends up empty.
	 */
	private volatile boolean disableInitLink = true;

	/**
	 * Flag for the spare-management icon, paired with spareManagementDisabledReason;
	 * spareManagementRibbonIconDisabledReason clears it only when no spare reason was recorded.
	 */
	private volatile boolean disableAssignLink = true;

	private volatile boolean disableUnAssignLink = true;

	private volatile boolean disableDeleteJbod = true;

	/**
	 * Flag for the locate icon, paired with locatePhysicalDeviceDisabledReason and cleared by
	 * locateRibbonIconDisabledReason when that reason stays empty.
	 */
	private volatile boolean disableLocateLink = true;

	/**
	 * Flag for the secure-erase icon, paired with erasePhysicalDeviceDisabledReason; both the
	 * drive-level and the controller-level erase methods clear it when that reason stays empty.
	 */
	private volatile boolean disableSecureEraseLink = true;

	/**
	 * Serves the set-properties icon: setPropertiesRibbonIconDisabledReason writes it together
	 * with setPropertiesPhysicalDeviceDisabledReason, and the lockup path disables it alongside
	 * initialize and locate.
	 */
	private volatile boolean disableSetDriveCache = true;

	/**
	 * Flag for the force-offline icon, paired with forceOfflinePhysicalDeviceDisabledReason and
	 * cleared by forceOfflineRibbonIconDisabledReason when that reason stays empty.
	 */
	private volatile boolean disableForceOfflineLink = true;

	/**
	 * Every reason string follows one rule: an empty string means no reason, and each per-icon
	 * method reads empty as the cue to enable its icon; a non-empty value is the localized text
	 * for the disabled icon and is what logDisabledReasons writes out.
	 */
	private volatile String setPropertiesPhysicalDeviceDisabledReason = "";

	private volatile String spareManagementDisabledReason = "";

	private volatile String initializePhysiaclDeviceDisabledReason = "";

	/**
	 * Verify has no flag of its own; the blanket methods, the NVMe address branch and the setters
	 * are its only writers, so on a drive node it keeps the invalid-node text.
	 */
	private volatile String verifyPhysicalDeviceDisabledReason = "";

	private volatile String locatePhysicalDeviceDisabledReason = "";

	private volatile String erasePhysicalDeviceDisabledReason = "";

	private volatile String forceOfflinePhysicalDeviceDisabledReason = "";

	/**
	 * Holds the last result of isAllLinkDisabled, which recomputes it on every call, so a value
	 * stored through setAllLinkDisabled lasts only until the next read.
	 */
	private volatile boolean allLinkDisabled;

	/**
	 * Entry point for a selection change. Each branch pulls the RaidObject or helper from the
	 * node's MaxViewNode data, casts it to the type that node kind carries, and finds the owning
	 * CcodeAdapter to read the access level. Type names are compared ignoring case; a type
	 * matching none of the branches leaves every flag and reason untouched, so values from the
	 * previous selection remain.
	 */
	public void assignDisabledReason(final TreeNode treeNode) {

		if (treeNode == null) {
			PDRibbonBean.LOGGER.trace("treeNode is null");
		}


		// Enterprise root: the checks run against the local managed system; when none is found the
		// method changes nothing for this node.
		if (treeNode.getType().equalsIgnoreCase("enter")) {
			final ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (managedSystem != null) {
				final RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
				final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(raidSystem);
				// Only access level 1 goes on to the per-icon checks; any other level disables all
				// eight flags and puts the common non-admin message on all seven reasons.
				if (accessLevel != 1) {
					this.nonAdminDisabledReason();
				} else {
					// Every icon is disabled with the invalid-node text; at this level only secure
					// erase can come back, and only when the agent parameters turn secure erase
					// on.
					this.invalidSelectedNodeDisabledReason(false);
					if (JCRMAgentParameters.isEnableSecureErase()) {
						this.eraseRibbonIconDisabledReasonFromControllerLevel(treeNode, managedSystem);
					}
				}
			}
		} else if (treeNode.getType().equalsIgnoreCase("host")) {
			// Host node: the node data holds the ManagedSystem itself, which is then handed as the
			// raid object to the controller-level erase check.
			final ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) treeNode.getData()).getRaidObject();
			final RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
			final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(raidSystem);
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else {
				this.invalidSelectedNodeDisabledReason(false);
				if (JCRMAgentParameters.isEnableSecureErase()) {
					this.eraseRibbonIconDisabledReasonFromControllerLevel(treeNode, managedSystem);
				}
			}
		} else if (treeNode.getType().equalsIgnoreCase("Controller")) {
			// Controller node: the raid object is the adapter itself, and the branches are tried
			// in order: access level, waiting on controller password, NVMe reboot pending, then
			// the normal per-icon checks.
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
			final int accessLevel = ServerCommunicator.getInstance()
					.getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
					ccodeAdapter.getControllerSEDEncryptionStatus())) {

				// invalidSelectedNodeDisabledReason runs after the password call and rewrites all
				// seven reasons; set-properties and locate are then recomputed for the controller,
				// so those two may end up enabled or carrying their own message.
				this.waitingOnControllerPasswordReason();
				this.invalidSelectedNodeDisabledReason(false);
				this.featureNotSupportedDisabledReason(ccodeAdapter);
				this.setPropertiesRibbonIconDisabledReason(null, raidObject);
				this.locateRibbonIconDisabledReason(null, raidObject);
			} else if (ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired()
					|| ccodeAdapter.isConfiguredPCIeNVMeDriveRebootRequired()
					|| ccodeAdapter.isNvmeDriveCongigurationChangedRebootReason()) {
				// The reboot call comes second so its message replaces the invalid-node text on
				// all seven reasons while every flag stays disabled.
				this.invalidSelectedNodeDisabledReason(false);
				this.managedNVMeDrivesRebootReason();

			} else {

				// Normal case: start from everything disabled, then let set-properties, locate and
				// initialize decide for the controller; each clears its own reason first and
				// re-enables its icon if nothing blocks it.
				this.invalidSelectedNodeDisabledReason(false);
				this.featureNotSupportedDisabledReason(ccodeAdapter);
				this.setPropertiesRibbonIconDisabledReason(null, raidObject);
				this.locateRibbonIconDisabledReason(null, raidObject);
				this.initializeRibbonIconDisabledReason(null, raidObject);
				if (JCRMAgentParameters.isEnableSecureErase()) {
					this.eraseRibbonIconDisabledReasonFromControllerLevel(treeNode, raidObject);
				}
			}
			// Runs after whichever branch above was taken, including the non-admin one, so a
			// controller whose display name matches "Lockup Error" or "Failed" ends with the
			// invalid-node reasons plus a lockup or failed message on set-properties, initialize
			// and locate. The lockup test comes first, so a name matching both gets the lockup
			// message.
			if (MaxviewUtil.containsIgnoreCase("Lockup Error", ccodeAdapter.getDisplayName())
					|| MaxviewUtil.containsIgnoreCase("Failed", ccodeAdapter.getDisplayName())) {
				String message = null;
				if (MaxviewUtil.containsIgnoreCase("Lockup Error", ccodeAdapter.getDisplayName())) {

					message = MaxviewUtil.getMsgNls().getString("controllerLockupErrorDisabledReason");

				} else {
					message = MaxviewUtil.getMsgNls().getString("controllerFailedDisabledReason");
				}
				this.controllerLockupErrorOrFailedDisabledReason(message);
			}
		} else if (treeNode.getType().equalsIgnoreCase("Array")) {
			// Array node: the adapter comes from the array, and in the normal case only the
			// spare-management icon is recomputed.
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();

			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeArray) raidObject).getAdapter();

			final int accessLevel = ServerCommunicator.getInstance()
					.getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
					ccodeAdapter.getControllerSEDEncryptionStatus())) {

				// Same ordering as for a controller: the invalid-node call after the password call
				// leaves the invalid-node text on every reason of an array node.
				this.waitingOnControllerPasswordReason();
				this.invalidSelectedNodeDisabledReason(false);
				this.featureNotSupportedDisabledReason(ccodeAdapter);
			} else if (ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired()
					|| ccodeAdapter.isConfiguredPCIeNVMeDriveRebootRequired()
					|| ccodeAdapter.isNvmeDriveCongigurationChangedRebootReason()) {
				this.invalidSelectedNodeDisabledReason(false);
				this.managedNVMeDrivesRebootReason();
				this.featureNotSupportedDisabledReason(ccodeAdapter);

			} else {

				this.invalidSelectedNodeDisabledReason(false);
				this.featureNotSupportedDisabledReason(ccodeAdapter);
				// Spare management is computed for the array itself with a null drive, which takes
				// the CcodeArray branch of spareManagementRibbonIconDisabledReason.
				this.spareManagementRibbonIconDisabledReason(null, raidObject);
			}
		} else if (treeNode.getType().equalsIgnoreCase("vdisks")) {

			// Logical-drive node: once the access check passes every icon stays disabled with the
			// invalid-node text.
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeLogicalDrive) raidObject).getAdapter();
			final int accessLevel = ServerCommunicator.getInstance()
					.getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else {
				this.invalidSelectedNodeDisabledReason(true);
				this.featureNotSupportedDisabledReason(ccodeAdapter);
			}
		} else if (treeNode.getType().equalsIgnoreCase("pdisks")) {
			// Physical-drive node: the same object is passed as both drive and raid object, so
			// each per-icon method takes its CcodeHardDrive branch.
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeHardDrive) raidObject).getAdapter();
			final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObject;
			final int accessLevel = ServerCommunicator.getInstance()
					.getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
					ccodeAdapter.getControllerSEDEncryptionStatus())) {
				// The password reasons disable everything; set-properties and locate are then
				// recomputed, and both clear their own reason before deciding.
				this.waitingOnControllerPasswordReason();
				this.setPropertiesRibbonIconDisabledReason(null, raidObject);
				this.locateRibbonIconDisabledReason(ccodeHardDrive, raidObject);
			} else if (ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired()
					|| ccodeAdapter.isConfiguredPCIeNVMeDriveRebootRequired()
					|| ccodeAdapter.isNvmeDriveCongigurationChangedRebootReason()) {
				this.managedNVMeDrivesRebootReason();

			} else {
				// Starting from all-disabled, six icons are recomputed independently; verify keeps
				// the invalid-node text because nothing here recomputes it.
				this.invalidSelectedNodeDisabledReason(false);
				this.setPropertiesRibbonIconDisabledReason(ccodeHardDrive, raidObject);
				this.spareManagementRibbonIconDisabledReason(ccodeHardDrive, raidObject);
				this.initializeRibbonIconDisabledReason(ccodeHardDrive, raidObject);
				this.locateRibbonIconDisabledReason(ccodeHardDrive, raidObject);
				this.eraseRibbonIconDisabledReason(ccodeHardDrive, raidObject);
				this.forceOfflineRibbonIconDisabledReason(ccodeHardDrive, raidObject);
			}
		} else if (treeNode.getType().equalsIgnoreCase("Enclosure")) {
			// Enclosure, connector and other-device nodes only reach the invalid-node reasons
			// after the access check; they differ in where the adapter comes from.
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((SESEnclosureDevice) raidObject).getAdapter();
			final int accessLevel = ServerCommunicator.getInstance()
					.getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else {
				this.invalidSelectedNodeDisabledReason(false);
				this.featureNotSupportedDisabledReason(ccodeAdapter);
			}
		} else if (treeNode.getType().equalsIgnoreCase("Connectors")) {
			// Connector nodes carry a ConnectorHelper rather than a RaidObject, and the adapter is
			// taken from that helper.
			final ConnectorHelper connectorHelper = (ConnectorHelper) ((MaxViewNode) treeNode
					.getData()).getHelper();
			final CcodeAdapter ccodeAdapter = connectorHelper.getAdapter();
			final int accessLevel = ServerCommunicator.getInstance()
					.getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else {
				this.invalidSelectedNodeDisabledReason(false);
				this.featureNotSupportedDisabledReason(ccodeAdapter);
			}
		} else if (treeNode.getType().equalsIgnoreCase("otherdevice")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
			final int accessLevel = ServerCommunicator.getInstance()
					.getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else {
				this.invalidSelectedNodeDisabledReason(false);
				this.featureNotSupportedDisabledReason(ccodeAdapter);
			}
		}

		else if (treeNode.getType().equalsIgnoreCase("MaxCachePool")) {
			// Group nodes below a controller: access level defaults to 1 and the adapter to null,
			// so a group whose parent is not a Controller node skips the access check and ends
			// with the invalid-node reasons only.
			CcodeAdapter ccodeAdapter = null;
			int accessLevel = 1;
			final TreeNode parentTreeNode = treeNode.getParent();

			if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
				final RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData())
						.getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance()
						.getAccessLevel(ccodeAdapter.getRaidSystem());
			}
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else {
				this.invalidSelectedNodeDisabledReason(false);
				if (ccodeAdapter != null) {
					this.featureNotSupportedDisabledReason(ccodeAdapter);
				}

			}
		} else if (treeNode.getType().equalsIgnoreCase("Arrays")) {
			CcodeAdapter ccodeAdapter = null;
			int accessLevel = 1;

			final TreeNode parentTreeNode = treeNode.getParent();

			if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
				final RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData())
						.getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance()
						.getAccessLevel(ccodeAdapter.getRaidSystem());
			}
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else {
				this.invalidSelectedNodeDisabledReason(false);
				if (ccodeAdapter != null) {
					this.featureNotSupportedDisabledReason(ccodeAdapter);
				}
			}
		} else if (treeNode.getType().equalsIgnoreCase("LogicalDevices")) {
			CcodeAdapter ccodeAdapter = null;
			int accessLevel = 1;
			final TreeNode parentTreeNode = treeNode.getParent();

			if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
				final RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData())
						.getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance()
						.getAccessLevel(ccodeAdapter.getRaidSystem());
			}
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else {
				this.invalidSelectedNodeDisabledReason(false);
				if (ccodeAdapter != null) {
					this.featureNotSupportedDisabledReason(ccodeAdapter);
				}
			}
		} else if (treeNode.getType().equalsIgnoreCase("PhysicalDevices")) {
			CcodeAdapter ccodeAdapter = null;
			int accessLevel = 1;
			final TreeNode parentTreeNode = treeNode.getParent();

			if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
				final RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData())
						.getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance()
						.getAccessLevel(ccodeAdapter.getRaidSystem());
			}
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else {
				this.invalidSelectedNodeDisabledReason(false);
				if (ccodeAdapter != null) {
					this.featureNotSupportedDisabledReason(ccodeAdapter);
				}
			}
		} else if (treeNode.getType().equalsIgnoreCase("NVMePCIAddress")) {

			// NVMe PCI address node: the adapter comes from PCIeNVMeDriveManagement, and a pending
			// reboot outranks everything after the access check.
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((PCIeNVMeDriveManagement) raidObject)
					.getAdapter();
			final int accessLevel = ServerCommunicator.getInstance()
					.getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				this.nonAdminDisabledReason();
			} else if (ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired()
					|| ccodeAdapter.isConfiguredPCIeNVMeDriveRebootRequired()
					|| ccodeAdapter.isNvmeDriveCongigurationChangedRebootReason()) {
				this.managedNVMeDrivesRebootReason();
			} else {
				// Only the reason texts change here; apart from set-properties the icon flags keep
				// whatever values they had. Set-properties starts empty and is then recomputed
				// through the PCIeNVMeDriveManagement branch, which may record the
				// configurable-limit message.
				this.setPropertiesPhysicalDeviceDisabledReason = "";
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonUnconfiuredNVMeDrive");
				this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonUnconfiuredNVMeDrive");
				this.verifyPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonUnconfiuredNVMeDrive");
				this.locatePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonUnconfiuredNVMeDrive");
				this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonUnconfiuredNVMeDrive");
				this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonUnconfiuredNVMeDrive");
				this.setPropertiesRibbonIconDisabledReason(null, raidObject);

			}
		}
	}

	/**
	 * Used for a locked-up or failed controller: disables everything with the invalid-node text,
	 * then puts the given message on set-properties, initialize and locate and disables those
	 * three icons again. A null message is only logged at trace level before being stored.
	 */
	private void controllerLockupErrorOrFailedDisabledReason(final String message) {

		if (message == null) {
			PDRibbonBean.LOGGER.trace("Message is null");
		}
		this.invalidSelectedNodeDisabledReason(false);
		this.setPropertiesPhysicalDeviceDisabledReason = message;
		this.initializePhysiaclDeviceDisabledReason = message;
		this.locatePhysicalDeviceDisabledReason = message;
		this.setDisableInitLink(true);
		this.setDisableLocateLink(true);
		this.setDisableSetDriveCache(true);

	}

	/**
	 * Public form of the all-disabled state: disables all eight icons and writes the same seven
	 * reason keys as invalidSelectedNodeDisabledReason.
	 */
	public void disableAllLinks() {

		this.setDisableAssignLink(true);
		this.setDisableDeleteJbod(true);
		this.setDisableInitLink(true);
		this.setDisableLocateLink(true);
		this.setDisableSecureEraseLink(true);
		this.setDisableUnAssignLink(true);
		this.setDisableSetDriveCache(true);
		this.setDisableForceOfflineLink(true);
		this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason6");
		this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason5");
		this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason6");
		this.verifyPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason3");
		this.locatePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason6");
		this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason3");
		this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason3");

	}

	/**
	 * Flag-only check for an "HBA" drive: it writes the erase flag but no reason. The link is
	 * enabled only when the drive has no progress, its status is none of "Not Supported" or the
	 * localized erase-in-progress and erase-completed texts, its configuration type lacks
	 * "Unsupported for RAID Configuration", and it is either not self-encrypting or has a SED
	 * security status other than 1. The block size argument is only checked for null.
	 */
	public void disableSecureEraseLinkOnHBADrive(final CcodeHardDrive ccodeHardDrive, final String blockSize) {

		if (ccodeHardDrive == null) {
			PDRibbonBean.LOGGER.info("ccodeHardDrive is null, returning");
			return;
		}

		if (blockSize == null) {
			PDRibbonBean.LOGGER.trace("blockSize is null");
		}


		if (!ccodeHardDrive.hasProgress()) {

			if (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA")) {

				if (!ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported")
						&& !ccodeHardDrive.getDriveConfigurationType()
								.contains("Unsupported for RAID Configuration")
						&& !ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(
								JCRMUtil.nls("treeStateEraseInProgress"))
						&& !ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(
								JCRMUtil.nls("treeStateEraseCompleted"))) {

					if (ccodeHardDrive.isSelfEncryptingDrive()) {

						if (ccodeHardDrive.getSedSecurityStatus() != 1) {

							this.setDisableSecureEraseLink(false);

						} else {
							this.setDisableSecureEraseLink(true);
						}
					} else {
						this.setDisableSecureEraseLink(false);
					}
				} else {
					this.setDisableSecureEraseLink(true);

				}
			} else {
				this.setDisableSecureEraseLink(true);
			}
		} else {
			this.setDisableSecureEraseLink(true);
		}

	}

	/**
	 * Reason-recording counterpart used by enableOrDisableSecureEraseRibbonIcon for mode-1
	 * connectors. It only ever writes true to the flag, always together with a reason; when the
	 * drive passes every test it writes nothing, so the caller's final check sees an empty reason
	 * and enables the icon.
	 */
	public void disableSecureEraseLinkOnHBADriveReason(final CcodeHardDrive ccodeHardDrive, final String blockSize) {

		if (ccodeHardDrive == null) {
			PDRibbonBean.LOGGER.info("ccodeHardDrive is null, returning");
			return;
		}

		if (blockSize == null) {
			PDRibbonBean.LOGGER.trace("blockSize is null");
		}


		// "Queued For Erase" is excluded here so that it falls to the else branch below, where it
		// receives its own queued message.
		if (!ccodeHardDrive.hasProgress()
				&& !ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Queued For Erase")) {

			if (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA")) {

				// State 131, a status of "Not Supported" or the in-progress erase text, or an
				// unsupported configuration type all lead to the message built from the drive's
				// status text.
				if (!ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported")
						&& !ccodeHardDrive.getDriveConfigurationType()
								.contains("Unsupported for RAID Configuration")
						&& !ccodeHardDrive.getSmartArrayPDStatus()
								.equalsIgnoreCase(JCRMUtil.nls("treeStateEraseInProgress"))
						&& ccodeHardDrive.getState() != 131) {

					// For self-encrypting drives a failed drive (state 8 or status "Failed")
					// outranks the SED security status 1 check; any other SED drive records no
					// reason and stays enabled.
					if (ccodeHardDrive.isSelfEncryptingDrive()) {

						if (ccodeHardDrive.getState() == 8
								|| ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")) {
							this.setDisableSecureEraseLink(true);
							this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
									.getString("physicalRibbonIconCommonDisabledReason0");
						} else if (ccodeHardDrive.getSedSecurityStatus() == 1) {

							this.setDisableSecureEraseLink(true);
							this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
									.getString("physicalRibbonIconSecureErasePDDisabledReason1");

						}

					} else {
						if (ccodeHardDrive.getState() == 8
								|| ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")) {
							this.setDisableSecureEraseLink(true);
							this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
									.getString("physicalRibbonIconCommonDisabledReason0");
						}
					}
				} else {
					// The drive's status string fills the placeholder of the common message, so a
					// status of "Not Supported" appears verbatim in the reason.
					this.setDisableSecureEraseLink(true);
					final String[] args = { ccodeHardDrive.getSmartArrayPDStatus() };
					this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
							"physicalRibbonIconCommonDisabledReason1", args);

				}

			} else {

				// Any configuration type other than "HBA" goes into the message in place of the
				// status.
				this.setDisableSecureEraseLink(true);

				final String[] args = { ccodeHardDrive.getDriveConfigurationType() };
				this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
						"physicalRibbonIconCommonDisabledReason2", args);
			}
		} else {
			// Progress and queued share this branch: the in-progress reason is written first and
			// replaced by the queued reason when the status is "Queued For Erase". Example: a
			// drive with no progress but queued fails the first test and ends here with the queued
			// text.
			this.setDisableSecureEraseLink(true);
			this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
					.getString("physicalRibbonIconSecureErasePDDisabledReason2");
			if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Queued For Erase")) {
				this.setDisableSecureEraseLink(true);
				this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("physicalRibbonIconSecureErasePDQueuedDisabledReason");

			}
		}
	}

	/**
	 * Flag-only check for RAID and mixed connectors: only an "Unassigned" drive in state 255 or
	 * 129 can be enabled, under the same status, configuration and SED security rules as the HBA
	 * version; any other configuration type is disabled. The block size and mode arguments are
	 * only checked for null.
	 */
	public void disableSecureEraseLinkOnRAIDAndMixedDrive(final CcodeHardDrive ccodeHardDrive,
			final String blockSize, final String connectorMode) {

		if (ccodeHardDrive == null) {
			PDRibbonBean.LOGGER.info("ccodeHardDrive is null, returning");
			return;
		}

		if (blockSize == null) {
			PDRibbonBean.LOGGER.trace("blockSize is null");
		}
		if (connectorMode == null) {
			PDRibbonBean.LOGGER.trace("connectorMode is null");
		}


		if (!ccodeHardDrive.hasProgress()) {

			if (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) {

				if (!ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported")
						&& !ccodeHardDrive.getDriveConfigurationType()
								.contains("Unsupported for RAID Configuration")) {

					if (ccodeHardDrive.getState() == 255 || ccodeHardDrive.getState() == 129) {

						if (ccodeHardDrive.isSelfEncryptingDrive()) {

							if (ccodeHardDrive.getSedSecurityStatus() != 1) {

								this.setDisableSecureEraseLink(false);

							} else {
								this.setDisableSecureEraseLink(true);
							}
						} else {
							this.setDisableSecureEraseLink(false);
						}
					} else {
						this.setDisableSecureEraseLink(true);

					}
				} else {
					this.setDisableSecureEraseLink(true);
				}
			} else // For JBOD Drive
			{
				this.setDisableSecureEraseLink(true);
			}
		} else {
			this.setDisableSecureEraseLink(true);
		}
	}

	/**
	 * Reason-recording counterpart called from enableOrDisableSecureEraseRibbonIcon for modes 2
	 * and 3. Like the HBA variant it only writes true to the flag and leaves the reason empty when
	 * the drive qualifies, which covers every non-SED unassigned drive in state 255 or 129 and any
	 * such SED drive whose security status is not 1.
	 */
	public void disableSecureEraseLinkOnRAIDAndMixedDriveReason(final CcodeHardDrive ccodeHardDrive,
			final String blockSize, final String connectorMode) {

		if (ccodeHardDrive == null) {
			PDRibbonBean.LOGGER.info("ccodeHardDrive is null, returning");
			return;
		}

		if (blockSize == null) {
			PDRibbonBean.LOGGER.trace("blockSize is null");
		}
		if (connectorMode == null) {
			PDRibbonBean.LOGGER.trace("connectorMode is null");
		}


		if (!ccodeHardDrive.hasProgress()
				&& !ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Queued For Erase")) {

			if (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) {

				if (!ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported")
						&& !ccodeHardDrive.getDriveConfigurationType()
								.contains("Unsupported for RAID Configuration")) {

					if (ccodeHardDrive.getState() == 255 || ccodeHardDrive.getState() == 129) {

						if (ccodeHardDrive.isSelfEncryptingDrive()) {

							if (ccodeHardDrive.getSedSecurityStatus() == 1) {

								this.setDisableSecureEraseLink(true);
								this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
										.getString("physicalRibbonIconSecureErasePDDisabledReason1");

							}

						}

					} else {
						// An unassigned drive in any state other than 255 or 129 gets the state
						// message.
						this.setDisableSecureEraseLink(true);
						this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconSecureErasePDDisabledReason3");

					}
				} else {

					this.setDisableSecureEraseLink(true);

					final String[] args = { ccodeHardDrive.getSmartArrayPDStatus() };
					this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
							"physicalRibbonIconCommonDisabledReason1", args);

				}
			} else // For JBOD Drive
			{
				// Any configuration type other than "Unassigned" ends here, with the type text as
				// the placeholder.
				this.setDisableSecureEraseLink(true);

				final String[] args = { ccodeHardDrive.getDriveConfigurationType() };
				this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
						"physicalRibbonIconCommonDisabledReason2", args);
			}
		} else {
			this.setDisableSecureEraseLink(true);
			this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
					.getString("physicalRibbonIconSecureErasePDDisabledReason2");
			if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Queued For Erase")) {
				this.setDisableSecureEraseLink(true);
				this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("physicalRibbonIconSecureErasePDQueuedDisabledReason");

			}
		}
	}

	/**
	 * Drive-level erase check. It clears the erase reason and records the first blocking
	 * condition; the flag was disabled by the invalid-node call in assignDisabledReason, so if
	 * nothing records a reason the final check enables the icon. Only a CcodeHardDrive raid object
	 * is examined, and without adapter capability 203 only the multi-actuator test can record a
	 * reason.
	 */
	private void eraseRibbonIconDisabledReason(final CcodeHardDrive ccodeHardDrive, final Object raidObject) {

		if (ccodeHardDrive == null) {
			PDRibbonBean.LOGGER.trace("ccodeHardDrive is null");
		}
		if (raidObject == null) {
			PDRibbonBean.LOGGER.trace("raidObject is null");
		}


		CcodeAdapter ccodeAdapter = null;

		this.erasePhysicalDeviceDisabledReason = "";

		ccodeAdapter = (CcodeAdapter) ccodeHardDrive.getAdapter();

		if (raidObject instanceof CcodeHardDrive) {

			// The multi-actuator test stands apart from the chain below, which can overwrite its
			// message; it survives only when the chain and the mode-specific checks record
			// nothing.
			if (ccodeHardDrive.getAdapter().supports(275)) {
				if (ccodeHardDrive.isMultiActuatorDrive()) {
					this.setDisableSecureEraseLink(true);
					this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSecureErasePDDisabledReasonMultiActuatorDrive");

				}
			}

			// Checks run in priority order: abnormal logical device, "Failed Due To Psa", a
			// self-encrypting drive not in original factory state, the sanitize lock rule, then
			// the connector-mode rules; the first match wins.
			if (ccodeAdapter.supports(203)) {

				if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
					this.setDisableSecureEraseLink(true);
					if (ccodeAdapter.isDirtyCacheFlushFailures()) {
						this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
								"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					} else {
						this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconAbnormalLogicalDisabledReason");
					}

				} else if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To Psa")) {

					this.setDisableSecureEraseLink(true);
					this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("secureEraseRibbonIconFailedDueTOPFADisabledReason");

				} else if (!ccodeHardDrive.isOriginalFactoryState()
						&& ccodeHardDrive.isSelfEncryptingDrive()) {
					this.setDisableSecureEraseLink(true);
					this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("secureEraseRibbonIconSEDOwnedDisabledReason");

				} else if (ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA")
						&& (ccodeAdapter.getPendingSanitizeLockSetting() == 1
								|| ccodeAdapter.getSanitizeLockSetting() == 1)
						&& ccodeHardDrive.isSanitizeLockFreezeSupport()) {
					// Reached for an "HBA" drive that supports sanitize lock freeze while either
					// the current or the pending sanitize lock setting of the adapter is 1.
					this.setDisableSecureEraseLink(true);
					this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("secureEraseRibbonIconBasedOnSanitizeSettingDisabledReason");

				} else if (ccodeAdapter.supports(192)) {
					// Capability 192 is passed on as controllerSupports4K, which decides whether a
					// drive with block size "4K" can be erased.
					this.enableOrDisableSecureEraseRibbonIcon(ccodeHardDrive, ccodeAdapter, true);

				} else {
					this.enableOrDisableSecureEraseRibbonIcon(ccodeHardDrive, ccodeAdapter, false);
				}

			}

		}

		// Final step shared by all per-icon methods: a flag still disabled with no recorded reason
		// is turned back to enabled, and the case is logged at debug level.
		if (this.disableSecureEraseLink && this.erasePhysicalDeviceDisabledReason.isEmpty()) {
			// no disabled reason was recorded, so the icon stays enabled
			this.setDisableSecureEraseLink(false);
			PDRibbonBean.LOGGER.debug("Message for developers: Add erase ribbon icon disabled reason");
		}
	}

	/**
	 * Picks which erase rule applies from the drive's connector mode. With SAS connectors and no
	 * capability 259, mode 1 pairs with the adapter's HBA-mode erase flag and capability 227, mode
	 * 3 with the mixed-mode flag and 228, mode 2 with the RAID-mode flag and 229; when the flag is
	 * off and sanitize erase is unavailable, a mode-specific message is recorded, otherwise the
	 * matching Reason method decides. Without connectors, or with 259, the RAID-mode flag and 228
	 * are used.
	 */
	private void enableOrDisableSecureEraseRibbonIcon(final CcodeHardDrive ccodeHardDrive,
			final CcodeAdapter ccodeAdapter, final boolean controllerSupports4K) {

		if (ccodeHardDrive == null) {
			PDRibbonBean.LOGGER.trace("ccodeHardDrive is null");
			return;
		}
		if (ccodeAdapter == null) {
			PDRibbonBean.LOGGER.trace("ccodeAdapter is null");
			return;
		}
		if (controllerSupports4K) {
			PDRibbonBean.LOGGER.trace("controllerSupports4K is true");
		}



		// The size of getSASConnectors decides the path, so an empty connector set goes to the
		// final branch below regardless of capability 259.
		if (ccodeAdapter.getSASConnectors().size() != 0 && !ccodeAdapter.supports(259)) {

			if (this.getDriveConnectorMode(ccodeHardDrive) == 1) {
				if (!ccodeAdapter.isDriveEraseOnHBAMode()
						&& (!ccodeHardDrive.isSanitizeEraseSupport() || !ccodeAdapter.supports(227))) {

					this.setDisableSecureEraseLink(true);

					this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSecureErasePDDisabledReason6");

				} else {

					this.disableSecureEraseLinkOnHBADriveReason(ccodeHardDrive,
							ccodeHardDrive.getBlockSizeAsString());

				}
			} else if (this.getDriveConnectorMode(ccodeHardDrive) == 3) {
				if (!ccodeAdapter.isDriveEraseOnMixedMode()
						&& (!ccodeHardDrive.isSanitizeEraseSupport() || !ccodeAdapter.supports(228))) {

					this.setDisableSecureEraseLink(true);

					this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSecureErasePDDisabledReason7");
				} else {

					// Without 4K support, a drive whose block size string equals "4K" ignoring
					// case is blocked with message 10; "4k" matches too, while "512" goes on to
					// disableSecureEraseLinkOnRAIDAndMixedDriveReason.
					if (controllerSupports4K) {

						this.disableSecureEraseLinkOnRAIDAndMixedDriveReason(ccodeHardDrive,
								ccodeHardDrive.getBlockSizeAsString(),
								JCRMUtil.getConnectorFunctionalModeFromInt(3));

					} else {
						// the controller does not support 4K drives
						if (ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("4K")) {
							this.setDisableSecureEraseLink(true);

							this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
									"physicalRibbonIconSecureErasePDDisabledReason10");
						} else {

							this.disableSecureEraseLinkOnRAIDAndMixedDriveReason(ccodeHardDrive,
									ccodeHardDrive.getBlockSizeAsString(),
									JCRMUtil.getConnectorFunctionalModeFromInt(3));

						}

					}

				}

			} else if (this.getDriveConnectorMode(ccodeHardDrive) == 2) {
				if (!ccodeAdapter.isDriveEraseOnRAIDMode()
						&& (!ccodeHardDrive.isSanitizeEraseSupport() || !ccodeAdapter.supports(229))) {

					this.setDisableSecureEraseLink(true);

					this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSecureErasePDDisabledReason8");
				} else {

					if (controllerSupports4K) {

						this.disableSecureEraseLinkOnRAIDAndMixedDriveReason(ccodeHardDrive,
								ccodeHardDrive.getBlockSizeAsString(),
								JCRMUtil.getConnectorFunctionalModeFromInt(2));

					} else {
						// the controller does not support 4K drives
						if (ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("4K")) {
							this.setDisableSecureEraseLink(true);

							this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
									"physicalRibbonIconSecureErasePDDisabledReason10");
						} else {

							this.disableSecureEraseLinkOnRAIDAndMixedDriveReason(ccodeHardDrive,
									ccodeHardDrive.getBlockSizeAsString(),
									JCRMUtil.getConnectorFunctionalModeFromInt(2));

						}

					}

				}

			} else {
				// getDriveConnectorMode returned 6, meaning no connector ID reported mode 1, 2 or
				// 3, which has its own message.
				this.setDisableSecureEraseLink(true);
				this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("physicalRibbonIconSecureErasePDDisabledReason9");
			}

		} else if (!ccodeAdapter.isDriveEraseOnRAIDMode()
				&& (!ccodeHardDrive.isSanitizeEraseSupport() || !ccodeAdapter.supports(228))) {
			// Non-connector path: same shape as mode 3 above, and it also passes mode 3 to the
			// Reason method, but it is gated by the RAID-mode erase flag.
			this.setDisableSecureEraseLink(true);
			this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
					.getString("physicalRibbonIconSecureErasePDDisabledReason7");
		} else {

			if (controllerSupports4K) {

				this.disableSecureEraseLinkOnRAIDAndMixedDriveReason(ccodeHardDrive,
						ccodeHardDrive.getBlockSizeAsString(),
						JCRMUtil.getConnectorFunctionalModeFromInt(3));

			} else {
				// the controller does not support 4K drives
				if (ccodeHardDrive.getBlockSizeAsString().equalsIgnoreCase("4K")) {
					this.setDisableSecureEraseLink(true);

					this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSecureErasePDDisabledReason10");
				} else {
					this.disableSecureEraseLinkOnRAIDAndMixedDriveReason(ccodeHardDrive,
							ccodeHardDrive.getBlockSizeAsString(),
							JCRMUtil.getConnectorFunctionalModeFromInt(3));

				}

			}
		}
	}

	/**
	 * Counts the adapter's hard drives whose status equals the localized "predictiveFailure" text,
	 * ignoring case; entries that are not CcodeHardDrive are skipped and a null adapter gives 0.
	 */
	private int getPredictiveFailureDriveCount(final CcodeAdapter ccodeAdapter) {


		int noOfDrivesWithPredictiveFailure = 0;
		if (ccodeAdapter != null) {

			final Vector<HardDrive> drivesCollection = ccodeAdapter.getPhysicalDeviceCollection(null);

			for (final Object element : drivesCollection) {
				final PhysicalDevice physicalDevice = (PhysicalDevice) element;
				if (physicalDevice instanceof CcodeHardDrive) {
					final CcodeHardDrive drive = (CcodeHardDrive) physicalDevice;

					if (drive.getSmartArrayPDStatus()
							.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("predictiveFailure"))) {

						// Math.addExact throws ArithmeticException instead of wrapping if the
						// count overflows int.
						noOfDrivesWithPredictiveFailure = Math.addExact(noOfDrivesWithPredictiveFailure, 1);

					}
				}
			}
		}

		return (noOfDrivesWithPredictiveFailure);

	}

	/**
	 * Erase check for controller, host and enterprise nodes. The erase reason is cleared first,
	 * and only a CcodeAdapter raid object is tested: one ready drive or one predictive-failure
	 * drive enables the icon, otherwise message 11 is recorded and the flag stays disabled. Any
	 * other raid object records nothing, so the final check enables the icon if it was disabled.
	 */
	private void eraseRibbonIconDisabledReasonFromControllerLevel(final TreeNode treeNode,
			final Object raidObject) {

		if (treeNode == null) {
			PDRibbonBean.LOGGER.trace("treeNode is null");
		}
		if (raidObject == null) {
			PDRibbonBean.LOGGER.trace("raidObject is null");
		}



		CcodeAdapter ccodeAdapter = null;

		this.erasePhysicalDeviceDisabledReason = "";

		if (((raidObject instanceof CcodeAdapter)
				|| treeNode.getType().equalsIgnoreCase("host") || treeNode
						.getType().equalsIgnoreCase("enter"))
				&& (raidObject instanceof CcodeAdapter)) {

			ccodeAdapter = (CcodeAdapter) raidObject;

			// Example: 0 ready drives and 2 predictive-failure drives still enables erase; 0 and 0
			// records the message.
			if (ccodeAdapter.getReadyDriveCount() > 0 || this
					.getPredictiveFailureDriveCount(ccodeAdapter) > 0) {
				this.setDisableSecureEraseLink(false);

			} else {
				this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("physicalRibbonIconSecureErasePDDisabledReason11");
			}

		}

		if (this.disableSecureEraseLink && this.erasePhysicalDeviceDisabledReason.isEmpty()) {
			// no disabled reason was recorded, so the icon stays enabled
			this.setDisableSecureEraseLink(false);
			PDRibbonBean.LOGGER.debug("Message for developers: Add erase ribbon icon disabled reason");
		}
	}

	private void featureNotSupportedDisabledReason(final CcodeAdapter ccodeAdapter) {

	}

	/**
	 * Force-offline check for a drive node. The reason is cleared, then conditions are tried in
	 * order: abnormal logical device, drive in progress, state 8, "Failed Due To Psa" from
	 * getStatusString, "Failed" status, unsupported status or configuration, SED security status
	 * 1, then erase patterns 4 to 7. The first match disables the icon with its message; when none
	 * match the final check re-enables it.
	 */
	private void forceOfflineRibbonIconDisabledReason(final CcodeHardDrive ccodeHardDrive,
			final Object raidObject) {

		if (ccodeHardDrive == null) {
			PDRibbonBean.LOGGER.trace("ccodeHardDrive is null");
		}
		if (raidObject == null) {
			PDRibbonBean.LOGGER.trace("raidObject is null");
		}

		CcodeAdapter ccodeAdapter = null;
		this.forceOfflinePhysicalDeviceDisabledReason = "";

		ccodeAdapter = (CcodeAdapter) ccodeHardDrive.getAdapter();

		if (raidObject instanceof CcodeHardDrive) {

			if (ccodeAdapter.supports(203)) {

				if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
					this.setDisableForceOfflineLink(true);
					if (ccodeAdapter.isDirtyCacheFlushFailures()) {
						this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
								"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					} else {
						this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconAbnormalLogicalDisabledReason");
					}

				} else if (ccodeHardDrive.hasProgress()) {
					this.setDisableForceOfflineLink(true);
					this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconCommonDisabledReason7");

				} else if (ccodeHardDrive.getState() == 8) {
					this.setDisableForceOfflineLink(true);
					this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconCommonDisabledReason0");
				} else if (ccodeHardDrive.getStatusString(ccodeHardDrive)
						.equalsIgnoreCase("Failed Due To Psa")) {
					// This test reads getStatusString rather than getSmartArrayPDStatus, which the
					// neighbouring tests use.
					this.setDisableForceOfflineLink(true);
					this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconForceofflineDisabledReason13");

				} else if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")) {
					this.setDisableForceOfflineLink(true);

					this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconCommonDisabledReason0");
				} else if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported")
						|| (ccodeHardDrive.getDriveConfigurationType()
								.contains("Unsupported for RAID Configuration")
								&& !ccodeHardDrive.isMultiActuatorDrive())) {

					// "Not Supported" status alone blocks, while an unsupported configuration type
					// blocks only drives that are not multi-actuator; the lower-cased type fills
					// the message.
					this.setDisableForceOfflineLink(true);
					final String[] args = { ccodeHardDrive.getDriveConfigurationType()
							.toLowerCase() };
					this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
							"physicalRibbonIconCommonDisabledReason1", args);
				} else {

					if (ccodeHardDrive.isSelfEncryptingDrive()
							&& ccodeHardDrive.getSedSecurityStatus() == 1) {

						this.setDisableForceOfflineLink(true);
						this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconSecureErasePDDisabledReason1");

					} else if (ccodeHardDrive.getErasePattern() != 0) {

						// Only erase patterns 4, 5, 6 and 7 have messages; any other non-zero
						// pattern records nothing and leaves the icon to be enabled by the final
						// check.
						switch (ccodeHardDrive.getErasePattern()) {
							case 4:
								this.setDisableForceOfflineLink(true);
								this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString("physicalRibbonIconForceOfflineDisabledReason2");
								break;
							case 5:
								this.setDisableForceOfflineLink(true);
								this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString("physicalRibbonIconForceOfflineDisabledReason3");
								break;
							case 6:
								this.setDisableForceOfflineLink(true);
								this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString("physicalRibbonIconForceOfflineDisabledReason4");
								break;
							case 7:
								this.setDisableForceOfflineLink(true);
								this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString("physicalRibbonIconForceOfflineDisabledReason5");
								break;
							default:
								break;
						}

					}

				}

			} else {
				// Without capability 203 force offline is blocked with the common not-supported
				// message.
				this.setDisableForceOfflineLink(true);
				this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
			}

		}

		if (this.disableForceOfflineLink
				&& this.forceOfflinePhysicalDeviceDisabledReason.isEmpty()) {
			// no disabled reason was recorded, so the icon stays enabled
			this.setDisableForceOfflineLink(false);
			PDRibbonBean.LOGGER.debug("Message for developers: Add force offline ribbon icon disabled reason");
		}
	}

	/**
	 * Returns the mode of the first connector ID whose adapter mode is 2, 1 or 3, trying those
	 * three values for each ID in turn; IDs with any other mode are skipped. Example: IDs [4, 7]
	 * where 4 reports mode 0 and 7 reports mode 3 returns 3. An empty ID list, or no ID with one
	 * of those modes, returns 6.
	 */
	private int getDriveConnectorMode(final CcodeHardDrive drive) {
		if (drive == null) {
			PDRibbonBean.LOGGER.trace("ccodeHardDrive is null");
		}

		final CcodeAdapter adapter = (CcodeAdapter) drive.getAdapter();

		final ArrayList<Integer> hardDriveConnectorIDs = drive.getConnectorIDVec();

		for (int idIndex = 0; idIndex < hardDriveConnectorIDs.size(); idIndex++) {
			if (adapter.getConnectorMode(hardDriveConnectorIDs.get(idIndex).intValue()) == 2) {
				return 2;
			}
			if (adapter.getConnectorMode(hardDriveConnectorIDs.get(idIndex).intValue()) == 1) {
				return 1;
			}
			if (adapter.getConnectorMode(hardDriveConnectorIDs.get(idIndex).intValue()) == 3) {
				return 3;
			}
		}
		return 6;
	}

	public String getErasePhysicalDeviceDisabledReason() {
		return this.erasePhysicalDeviceDisabledReason;
	}

	public String getForceOfflinePhysicalDeviceDisabledReason() {
		return this.forceOfflinePhysicalDeviceDisabledReason;
	}

	public String getInitializePhysiaclDeviceDisabledReason() {
		return this.initializePhysiaclDeviceDisabledReason;
	}

	public String getLocatePhysicalDeviceDisabledReason() {
		return this.locatePhysicalDeviceDisabledReason;
	}

	public String getSetPropertiesPhysicalDeviceDisabledReason() {
		return this.setPropertiesPhysicalDeviceDisabledReason;
	}

	public String getSpareManagementDisabledReason() {
		return this.spareManagementDisabledReason;
	}

	public String getVerifyPhysicalDeviceDisabledReason() {
		return this.verifyPhysicalDeviceDisabledReason;
	}

	/**
	 * Returns true when the adapter reports attached ready drives or has a drive that is a
	 * non-shared dedicated hot spare with configuration type "Spare". The array branch of spare
	 * management uses it before searching for a candidate drive. A null adapter returns false.
	 */
	private boolean hasAttachedDrives(final CcodeAdapter adapter) {

		if (adapter == null) {
			PDRibbonBean.LOGGER.info("adapter is null, returning");
			return false;
		}

		boolean hasDrives = false;

		if (adapter.supports(259)) {

			final Vector<CcodeHardDrive> ccodeHardDrives = adapter
					.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));

			for (final CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
				// The ready count is requested with a null connector on every pass, so it gives
				// the same answer each iteration; the hot-spare test below only runs while the
				// result is still false.
				if (adapter.getAttachedReadyDriveCount(null) > 0) {

					hasDrives = true;
				}

				if (!hasDrives && !ccodeHardDrive.isSharedDedicatedSpare()
						&& ccodeHardDrive.getDisplayState().equalsIgnoreCase("Dedicated Hot Spare")
						&& ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Spare")) {
					hasDrives = true;
					break;
				}

			}
		} else {

			// Without capability 259 only the connectors returned by
			// getConnectorsInRaidOrMixedMode are checked, and an empty list leaves the result
			// false. Each connector's ready count is read, and the hot-spare scan over all drives
			// repeats for each connector until something is found.
			final List<SASConnector> connectorsInRaidOrMixedMode = adapter
					.getConnectorsInRaidOrMixedMode();

			if (connectorsInRaidOrMixedMode.size() > 0) {

				for (int connectorCount = 0; connectorCount < connectorsInRaidOrMixedMode
						.size(); connectorCount++) {
					final SASConnector connector = connectorsInRaidOrMixedMode.get(connectorCount);

					if (adapter.getAttachedReadyDriveCount(connector) > 0) {
						hasDrives = true;
					}

					if (!hasDrives) {
						final Vector<CcodeHardDrive> ccodeHardDrives = adapter
								.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));

						for (final CcodeHardDrive ccodeHardDrive : ccodeHardDrives) {
							if (!ccodeHardDrive.isSharedDedicatedSpare()
									&& ccodeHardDrive.getDisplayState().equalsIgnoreCase("Dedicated Hot Spare")
									&& ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Spare")) {
								hasDrives = true;
								break;
							}

						}
					}
				}
			}
		}
		return hasDrives;
	}

	/**
	 * Initialize check. For a controller it blocks on an abnormal logical device, no drives, or no
	 * RIS-configured drive (excluding "Otherwise Owned" SED drives) together with a zero
	 * erase-enabled drive count. For a drive it blocks on an abnormal logical device, state 132, a
	 * state other than 131 without RIS config, or "Otherwise Owned" ownership. Without capability
	 * 203 the not-supported message is used.
	 */
	private void initializeRibbonIconDisabledReason(final CcodeHardDrive ccodeHardDrive,
			final Object raidObject) {

		if (ccodeHardDrive == null) {
			PDRibbonBean.LOGGER.trace("ccodeHardDrive is null");
		}
		if (raidObject == null) {
			PDRibbonBean.LOGGER.trace("raidObject is null");
		}
		CcodeAdapter ccodeAdapter = null;

		this.initializePhysiaclDeviceDisabledReason = "";

		if (raidObject instanceof CcodeAdapter) {
			ccodeAdapter = (CcodeAdapter) raidObject;

			if (ccodeAdapter.supports(203)) {
				// Counted before the chain. Example: three drives, two with RIS config of which
				// one reports "Otherwise Owned", gives a count of 1.
				long risDataDriveCount = 0;
				for (final Object eachHardDrive : ccodeAdapter
						.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0))) {

					if (((CcodeHardDrive) eachHardDrive).hasRISConfig()
							&& !MaxviewUtil.containsIgnoreCase("Otherwise Owned",
									((CcodeHardDrive) eachHardDrive).getSedOwnershipStatus())) {
						risDataDriveCount = Math.addExact(risDataDriveCount, 1L);
					}

				}
				// An abnormal logical device is checked before the drive count, so it wins even on
				// a controller with no drives.
				if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
					this.setDisableInitLink(true);
					if (ccodeAdapter.isDirtyCacheFlushFailures()) {
						this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
								"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					} else {
						this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconAbnormalLogicalDisabledReason");
					}

				} else if (ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0))
						.size() == 0) {
					this.setDisableInitLink(true);
					this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconInitializePDDisabledReason3");
				}

				else if (risDataDriveCount == 0 && ccodeAdapter.getEnableEraseDriveCount() == 0) {
					// A count of 0 alone does not block; the adapter must also report no
					// erase-enabled drives. Example: 0 RIS drives and 2 erase-enabled drives
					// leaves initialize enabled.
					this.setDisableInitLink(true);
					this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconInitializePDDisabledReason4");
				}

			} else {
				this.setDisableInitLink(true);
				this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
			}

		} else if (raidObject instanceof CcodeHardDrive) {

			ccodeAdapter = (CcodeAdapter) ccodeHardDrive.getAdapter();

			if (ccodeAdapter.supports(203)) {
				if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
					this.setDisableInitLink(true);
					if (ccodeAdapter.isDirtyCacheFlushFailures()) {
						this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
								"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					} else {
						this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconAbnormalLogicalDisabledReason");
					}

				} else if (ccodeHardDrive.getState() == 132) {
					this.setDisableInitLink(true);
					this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconInitializePDEraseInProgressDisabledReason");
				} else if (ccodeHardDrive.getState() != 131 && !ccodeHardDrive.hasRISConfig()) {
					// A drive in state 131 passes this test even without RIS config; any other
					// state needs RIS config to get past it.
					this.setDisableInitLink(true);
					this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconInitializePDDisabledReason7");
				} else if (MaxviewUtil.containsIgnoreCase("Otherwise Owned",
						ccodeHardDrive.getSedOwnershipStatus())) {
					this.setDisableInitLink(true);
					this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconInitializeOtherwiseOwnedPDDisabledReason");

				}
			} else {
				this.setDisableInitLink(true);
				this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
			}

		}

		if (this.disableInitLink && this.initializePhysiaclDeviceDisabledReason.isEmpty()) {
			// no disabled reason was recorded, so the icon stays enabled
			this.setDisableInitLink(false);
			PDRibbonBean.LOGGER.debug("Message for developers: Add initialize/Uninitialize ribbon icon disabled reason");
		}
	}

	/**
	 * Sets the baseline used before the per-icon checks: all eight flags disabled and a common
	 * reason on each of the seven icons. The per-icon methods depend on this, since they only
	 * enable an icon whose flag is still disabled and whose reason they left empty.
	 */
	private void invalidSelectedNodeDisabledReason(final boolean isLogicalDevice) {

		this.setDisableAssignLink(true);
		this.setDisableDeleteJbod(true);
		this.setDisableInitLink(true);
		this.setDisableLocateLink(true);
		this.setDisableSecureEraseLink(true);
		this.setDisableUnAssignLink(true);
		this.setDisableSetDriveCache(true);
		this.setDisableForceOfflineLink(true);
		this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason6");
		this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason5");
		this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason6");
		this.verifyPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason3");
		this.locatePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason6");
		this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason3");
		this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("physicalRibbonIconCommonDisabledReason3");

	}

	/**
	 * True only when all eight flags are disabled, including delete-JBOD and unassign, which have
	 * no reason fields; the result is also stored in allLinkDisabled.
	 */
	public boolean isAllLinkDisabled() {
		this.allLinkDisabled = false;

		if (this.isDisableAssignLink() && this.isDisableDeleteJbod() && this.isDisableInitLink()
				&& this.isDisableLocateLink() && this.isDisableSecureEraseLink()
				&& this.isDisableUnAssignLink() && this.isDisableSetDriveCache()
				&& this.isDisableForceOfflineLink()) {
			this.allLinkDisabled = true;
		}

		return this.allLinkDisabled;
	}

	/**
	 * Returns true when every logical drive of the array has getRaidLevel() of 0, and also when
	 * the array has no logical drives; any other level returns false. Outside spare activation
	 * mode, spare management does not consider arrays for which this is true.
	 */
	private boolean isArrayHasOnlyNonRedundantLogicals(final CcodeArray array) {
		if (array == null) {
			PDRibbonBean.LOGGER.trace("array is null");
		}


		final Vector<CcodeLogicalDrive> logicalList = array.getLogicalDriveCollection(null);
		boolean nonRedundantLogicalAvailable = false;
		for (int logicalIndex = 0; logicalIndex < logicalList.size(); logicalIndex++) {
			if (logicalList.get(logicalIndex).getRaidLevel() != 0) {
				nonRedundantLogicalAvailable = true;
				break;
			}
		}

		if (nonRedundantLogicalAvailable) {
			return false;
		} else {
			return true;
		}
	}

	public boolean isDisableAssignLink() {
		return this.disableAssignLink;
	}

	public boolean isDisableDeleteJbod() {
		return this.disableDeleteJbod;
	}

	public boolean isDisableForceOfflineLink() {
		return this.disableForceOfflineLink;
	}

	public boolean isDisableInitLink() {
		return this.disableInitLink;
	}

	public boolean isDisableLocateLink() {
		return this.disableLocateLink;
	}

	public boolean isDisableSecureEraseLink() {
		return this.disableSecureEraseLink;
	}

	public boolean isDisableSetDriveCache() {
		return this.disableSetDriveCache;
	}

	public boolean isDisableUnAssignLink() {
		return this.disableUnAssignLink;
	}

	/**
	 * Locate check. The reason is cleared before anything else. A controller is blocked when
	 * capability 203 is missing, when it has no drives, or, without capability 259 and with at
	 * least one SAS connector, when every connector uses discovery protocol 5. A drive is blocked
	 * when capability 203 is missing or when its connector, looked up by name, uses protocol 5.
	 */
	private void locateRibbonIconDisabledReason(final CcodeHardDrive ccodeHardDrive,
			final Object raidObject) {
		this.locatePhysicalDeviceDisabledReason = "";

		if (ccodeHardDrive == null) {
			PDRibbonBean.LOGGER.trace("ccodeHardDrive is null");
		}
		if (raidObject == null) {
			PDRibbonBean.LOGGER.trace("raidObject is null");
		}

		CcodeAdapter ccodeAdapter = null;

		if (raidObject instanceof CcodeAdapter) {
			ccodeAdapter = (CcodeAdapter) raidObject;

			if (ccodeAdapter.supports(203)) {
				final SortedSet<SASConnector> connectors = ccodeAdapter.getSASConnectors();

				// With capability 259, or with no SAS connectors, only the drive count can block
				// locate.
				if (!ccodeAdapter.supports(259) && connectors.size() != 0) {

					// count the connectors that use direct attached discovery
					long directAttachedConnectorCount = 0;
					// Example: connectors with protocols 5, 5 and 2 give a count of 2 against a
					// size of 3, so locate stays enabled; protocols 5 and 5 give 2 of 2 and block
					// it.
					for (final SASConnector eachConnector : connectors) {
						if (eachConnector.getCurrentDiscoveryProtocol() == 5) {
							directAttachedConnectorCount = Math.addExact(directAttachedConnectorCount, 1L);
						}
					}
					if (ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0))
							.size() == 0) {
						this.setDisableLocateLink(true);
						this.locatePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconLocateDisabledReason1");
					} else if (directAttachedConnectorCount == connectors.size()) {
						this.setDisableLocateLink(true);
						this.locatePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("controllerLocateRibbonIconDirectAttachedDisabledReason");
					}
				} else {
					if (ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0))
							.size() == 0) {
						this.setDisableLocateLink(true);
						this.locatePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconLocateDisabledReason1");
					}
				}
			} else {
				this.setDisableLocateLink(true);
				this.locatePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
			}
		} else if (raidObject instanceof CcodeHardDrive) {

			ccodeAdapter = (CcodeAdapter) ccodeHardDrive.getAdapter();

			if (!ccodeAdapter.supports(203)) {
				this.setDisableLocateLink(true);
				this.locatePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
			} else {

				// a drive on a direct attached connector cannot be located
				final SASConnector sASConnector = ccodeHardDrive.getConnectorByConnectorName();

				// A drive whose connector cannot be found by name gets no reason here and is left
				// to be enabled.
				if (sASConnector != null && sASConnector.getCurrentDiscoveryProtocol() == 5) {
					this.setDisableLocateLink(true);
					this.locatePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
							"physicalLocateRibbonIconDirectAttachedDisabledReason");
				}

			}

		}

		if (this.disableLocateLink && this.locatePhysicalDeviceDisabledReason.isEmpty()) {
			// no disabled reason was recorded, so the icon stays enabled
			this.setDisableLocateLink(false);
			PDRibbonBean.LOGGER.debug("Message for developers: Add locate ribbon icon disabled reason");
		}
	}

	/**
	 * Writes one disabled-reason event per non-empty reason, in a fixed order. The selected node
	 * comes from the "treeBean" backing bean rather than a parameter, and the reasons logged are
	 * whatever the last assignDisabledReason call stored.
	 */
	public void logDisabledReasons() {
		// A single event object is reused: ribbon name and reason are overwritten before each info
		// call, so each logged event carries the values set just before it.
		MaxViewDisabledReasonLogEvent disabledReasonLogEvent = new MaxViewDisabledReasonLogEvent();
		disabledReasonLogEvent.setRibbonGroup("Physical Device Ribbon");
		TreeNode selectedNode = ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode();
		disabledReasonLogEvent.setSelectedNode(((MaxViewNode) selectedNode.getData()).getDisplayName());

		if (!this.setPropertiesPhysicalDeviceDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Set Proeprties Physical Device");
			disabledReasonLogEvent.setReason(this.setPropertiesPhysicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if (!this.spareManagementDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Spare Management");
			disabledReasonLogEvent.setReason(this.spareManagementDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if (!this.verifyPhysicalDeviceDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Verify Physical Device");
			disabledReasonLogEvent.setReason(this.verifyPhysicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if (!this.initializePhysiaclDeviceDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Initialize/Uninitialize Physical Device");
			disabledReasonLogEvent.setReason(this.initializePhysiaclDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if (!this.locatePhysicalDeviceDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Locate Physical Device");
			disabledReasonLogEvent.setReason(this.locatePhysicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if (!this.erasePhysicalDeviceDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Erase Physical Device");
			disabledReasonLogEvent.setReason(this.erasePhysicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if (!this.forceOfflinePhysicalDeviceDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Force Offline");
			disabledReasonLogEvent.setReason(this.forceOfflinePhysicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
	}

	/**
	 * Non-admin state: all eight flags disabled and the same common message on all seven reasons.
	 */
	private void nonAdminDisabledReason() {
		this.setDisableAssignLink(true);
		this.setDisableDeleteJbod(true);
		this.setDisableInitLink(true);
		this.setDisableLocateLink(true);
		this.setDisableSecureEraseLink(true);
		this.setDisableUnAssignLink(true);
		this.setDisableSetDriveCache(true);
		this.setDisableForceOfflineLink(true);
		this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("ribbonIconCommonDisabledReason");
		this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
				.getString("ribbonIconCommonDisabledReason");
		this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("ribbonIconCommonDisabledReason");
		this.verifyPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("ribbonIconCommonDisabledReason");
		this.locatePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("ribbonIconCommonDisabledReason");
		this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("ribbonIconCommonDisabledReason");
		this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("ribbonIconCommonDisabledReason");

	}

	/**
	 * Clears only the reason texts; the flags keep their values, so an icon disabled earlier stays
	 * disabled until a per-icon method runs its final check.
	 */
	public void setAllDisabledReasonAsEmpty() {
		this.setPropertiesPhysicalDeviceDisabledReason = "";
		this.spareManagementDisabledReason = "";
		this.verifyPhysicalDeviceDisabledReason = "";
		this.initializePhysiaclDeviceDisabledReason = "";
		this.locatePhysicalDeviceDisabledReason = "";
		this.erasePhysicalDeviceDisabledReason = "";
		this.forceOfflinePhysicalDeviceDisabledReason = "";
	}

	public void setAllLinkDisabled(final boolean allLinkDisabled) {

		if (allLinkDisabled == true) {
			PDRibbonBean.LOGGER.trace("allLinkDisabled is in False");
		}
		this.allLinkDisabled = allLinkDisabled;

	}

	public void setDisableAssignLink(final boolean disableAssignLink) {
		if (disableAssignLink == true) {
			PDRibbonBean.LOGGER.trace("disableAssignLink is in False");
		}
		this.disableAssignLink = disableAssignLink;
	}

	public void setDisableDeleteJbod(final boolean disableDeleteJbod) {
		if (disableDeleteJbod == true) {
			PDRibbonBean.LOGGER.trace("disableDeleteJbod is in False");
		}

		this.disableDeleteJbod = disableDeleteJbod;
	}

	public void setDisableForceOfflineLink(final boolean disableForceOfflineLink) {

		if (disableForceOfflineLink == true) {
			PDRibbonBean.LOGGER.trace("disableForceOfflineLink is in False");
		}
		this.disableForceOfflineLink = disableForceOfflineLink;

	}

	public void setDisableInitLink(final boolean disableInitLink) {

		if (disableInitLink == true) {
			PDRibbonBean.LOGGER.trace("disableInitLink is in null");
		}
		this.disableInitLink = disableInitLink;
	}

	public void setDisableLocateLink(final boolean disableLocateLink) {
		if (disableLocateLink == true) {

			PDRibbonBean.LOGGER.trace("disableLocateLink is in False");
		}
		this.disableLocateLink = disableLocateLink;
	}

	public void setDisableSecureEraseLink(final boolean disableSecureEraseLink) {
		if (disableSecureEraseLink == true) {
			PDRibbonBean.LOGGER.trace("disableSecureEraseLink is in False");
		}

		this.disableSecureEraseLink = disableSecureEraseLink;
	}

	public void setDisableSetDriveCache(final boolean disableSetDriveCache) {

		if (disableSetDriveCache == true) {

			PDRibbonBean.LOGGER.trace("disableSetDriveCache is in False");
		}
		this.disableSetDriveCache = disableSetDriveCache;
	}

	public void setDisableUnAssignLink(final boolean disableUnAssignLink) {
		if (disableUnAssignLink == true) {

			PDRibbonBean.LOGGER.trace("disableUnAssignLink is in False");
		}
		this.disableUnAssignLink = disableUnAssignLink;
	}

	public void setErasePhysicalDeviceDisabledReason(final String erasePhysicalDeviceDisabledReason) {

		if (erasePhysicalDeviceDisabledReason == null) {
			PDRibbonBean.LOGGER.trace("erasePhysicalDeviceDisabledReason is null");
		}
		this.erasePhysicalDeviceDisabledReason = erasePhysicalDeviceDisabledReason;
	}

	public void setForceOfflinePhysicalDeviceDisabledReason(
			final String forceOfflinePhysicalDeviceDisabledReason) {

		if (forceOfflinePhysicalDeviceDisabledReason == null) {
			PDRibbonBean.LOGGER.trace("forceOfflinePhysicalDeviceDisabledReason  null");
		}

		this.forceOfflinePhysicalDeviceDisabledReason = forceOfflinePhysicalDeviceDisabledReason;
	}

	public void setInitializePhysiaclDeviceDisabledReason(
			final String initializePhysiaclDeviceDisabledReason) {

		if (initializePhysiaclDeviceDisabledReason == null) {
			PDRibbonBean.LOGGER.trace("initializePhysiaclDeviceDisabledReason is null");
		}
		this.initializePhysiaclDeviceDisabledReason = initializePhysiaclDeviceDisabledReason;
	}

	public void setLocatePhysicalDeviceDisabledReason(final String locatePhysicalDeviceDisabledReason) {

		if (locatePhysicalDeviceDisabledReason == null) {
			PDRibbonBean.LOGGER.trace("locatePhysicalDeviceDisabledReason is null");
		}

		this.locatePhysicalDeviceDisabledReason = locatePhysicalDeviceDisabledReason;
	}

	/**
	 * Set-properties check. With no drive, a controller is blocked when capability 203 is missing,
	 * its extended name contains "thor" in any case, or it has no drives, and a PCIe NVMe
	 * management object is blocked when its configured drives reach the adapter's limit. With a
	 * drive, status, state and connector mode decide.
	 */
	private void setPropertiesRibbonIconDisabledReason(final CcodeHardDrive ccodeHardDrive,
			final Object raidObject) {

		if (ccodeHardDrive == null) {
			PDRibbonBean.LOGGER.trace("ccodeHardDrive is null");
		}
		if (raidObject == null) {
			PDRibbonBean.LOGGER.trace("raidObject is null");
		}

		CcodeAdapter ccodeAdapter = null;

		this.setPropertiesPhysicalDeviceDisabledReason = "";

		if (ccodeHardDrive == null) {
			if (raidObject instanceof CcodeAdapter) {
				ccodeAdapter = (CcodeAdapter) raidObject;

				// The extended controller name is lower-cased before the "thor" test, so any
				// capitalisation matches.
				if (!ccodeAdapter.supports(203)
						|| ccodeAdapter.getExtendedControllerName().toLowerCase().contains("thor")) {
					this.setDisableSetDriveCache(true);
					this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
				} else {

					// Unconfigured NVMe drives count only with capability 259. Example: 0 drives
					// of filter 0 plus 3 unconfigured NVMe drives gives 3, so no reason is
					// recorded and the icon is enabled.
					int physicalDriveCount = ccodeAdapter
							.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).size();
					if (ccodeAdapter.supports(259)) {

						physicalDriveCount = Math.addExact(physicalDriveCount,
								ccodeAdapter.getUnconfiguredPCIeNVMeDriveList().size());

					}

					if (physicalDriveCount == 0) {
						this.setDisableSetDriveCache(true);
						this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconLocateDisabledReason1");
					}

				}

			} else if (raidObject instanceof PCIeNVMeDriveManagement) {
				final PCIeNVMeDriveManagement pcIeNVMeDriveManagement = (PCIeNVMeDriveManagement) raidObject;
				if (pcIeNVMeDriveManagement != null) {
					ccodeAdapter = (CcodeAdapter) pcIeNVMeDriveManagement.getAdapter();
					final int maxConfigurableNVMeDriveLimit = ccodeAdapter
							.getMaxPhysicalDriveCountSupported();

					// A limit of -1 skips the test. Example: limit 8 with 8 configured drives
					// blocks the icon and passes 8 as the message argument; 7 configured leaves it
					// enabled.
					if (ccodeAdapter.getConfiguredPCIeNVMeDriveList()
							.size() >= maxConfigurableNVMeDriveLimit
							&& maxConfigurableNVMeDriveLimit != -1) {
						this.setDisableSetDriveCache(true);

						final Integer[] args = { maxConfigurableNVMeDriveLimit };
						this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
								"physicalRibbonIconSetPropertiesMaxConfigurableLimitDisabledReason",
								args);

					}
				}
			}
		} else {
			ccodeAdapter = (CcodeAdapter) ccodeHardDrive.getAdapter();

			if (raidObject instanceof CcodeHardDrive) {

				if (ccodeAdapter.supports(203)) {
					// Only the first connector ID sets the mode; it stays -1 when the drive has
					// none, and -1 matches no mode branch below, so such a drive is not blocked by
					// the mode rules.
					int connectorMode = -1;
					if (!ccodeHardDrive.getConnectorIDVec().isEmpty()) {
						connectorMode = ccodeAdapter.getConnectorMode(
								ccodeHardDrive.getConnectorIDVec().get(0));
					}

					// Tried in order: unsupported status or configuration (self-encrypting and
					// multi-actuator drives are exempt from the configuration test), state 8,
					// "Failed", "Failed Due To Psa", then a drive that
					// isConfigureNVMeDriveNotValid rejects while in state 132 or 131.
					if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported")
							|| (!ccodeHardDrive.isSelfEncryptingDrive()
									&& !ccodeHardDrive.isMultiActuatorDrive() && ccodeHardDrive
											.getDriveConfigurationType().contains(
													"Unsupported for RAID Configuration"))) {
						this.setDisableSetDriveCache(true);
						final String[] args = { ccodeHardDrive.getDriveConfigurationType()
								.toLowerCase() };
						this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
								"physicalRibbonIconCommonDisabledReason1", args);
					} else if (ccodeHardDrive.getState() == 8) {
						this.setDisableSetDriveCache(true);
						this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconCommonDisabledReason0");

					} else if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed")) {
						this.setDisableSetDriveCache(true);
						this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconCommonDisabledReason0");

					} else if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To Psa")) {
						this.setDisableSetDriveCache(true);
						final String[] args = {
								ccodeHardDrive.getSmartArrayPDStatus().toLowerCase() };
						this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
								"physicalRibbonIconCommonDisabledReason1", args);
					} else if (this.isConfigureNVMeDriveNotValid(ccodeHardDrive)
							&& (ccodeHardDrive.getState() == 132 || ccodeHardDrive.getState() == 131)) {
						this.setDisableSetDriveCache(true);
						this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconSetPropertiesDisabledReason1");
					} else {
						// The icon is enabled first and disabled again only by a matching mode
						// rule, so afterwards the flag is disabled exactly when a reason was
						// written and the final empty-reason check has nothing to change.
						this.setDisableSetDriveCache(false);
						// Controllers whose name contains "thor": mode 2 always blocks, then RIS
						// config blocks, then mode 1 requires state 130 and mode 3 requires state
						// 129.
						if (ccodeAdapter.getExtendedControllerName().toLowerCase()
								.contains("thor")) {
							if (connectorMode == 2) {
								this.setDisableSetDriveCache(true);
								this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls().getString(
												"physicalRibbonIconSetPropertiesDisabledReason2");

							} else if (ccodeHardDrive.hasRISConfig()) {
								this.setDisableSetDriveCache(true);
								this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls().getString(
												"physicalRibbonIconSetPropertiesDisabledReason3");

							} else if (connectorMode == 1) {
								if (ccodeHardDrive.getState() != 130) {
									this.setDisableSetDriveCache(true);
									this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls().getString(
													"physicalRibbonIconSetPropertiesDisabledReason4");

								}
							} else if (connectorMode == 3) {
								if (ccodeHardDrive.getState() != 129) {
									this.setDisableSetDriveCache(true);
									this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls().getString(
													"physicalRibbonIconSetPropertiesDisabledReason5");

								}
							}

						} else if (!ccodeAdapter.getExtendedControllerName().toLowerCase()
								.contains("thor")) {
							// Other controllers: self-encrypting drives pass in every mode; in
							// modes 2 and 3 states 129, 137 and 133 and the "Transient Data Drive"
							// status pass, and in mode 1 only state 130 passes.
							if (connectorMode == 2) {

								if (!ccodeHardDrive.isSelfEncryptingDrive()
										&& ccodeHardDrive.getState() != 129
										&& ccodeHardDrive.getState() != 137
										&& ccodeHardDrive.getState() != 133
										&& !ccodeHardDrive.getSmartArrayPDStatus()
												.equalsIgnoreCase("Transient Data Drive")) {

									this.setDisableSetDriveCache(true);
									// The message argument is the drive's status, or its display
									// state when the status is blank after trimming.
									final Object[] args = { ccodeHardDrive
											.getSmartArrayPDStatus().trim()
											.isEmpty()
													? ccodeHardDrive.getDisplayState()
													: ccodeHardDrive.getSmartArrayPDStatus() };
									this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
											"physicalRibbonIconCommonDisabledReason1", args);
								}

							} else if (connectorMode == 1) {

								if (!ccodeHardDrive.isSelfEncryptingDrive()
										&& ccodeHardDrive.getState() != 130) {

									this.setDisableSetDriveCache(true);
									this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls().getString(
													"physicalRibbonIconSetPropertiesDisabledReason4");

								}
							} else if (connectorMode == 3) {

								if (!ccodeHardDrive.isSelfEncryptingDrive()
										&& ccodeHardDrive.getState() != 129
										&& ccodeHardDrive.getState() != 137
										&& ccodeHardDrive.getState() != 133
										&& !ccodeHardDrive.getSmartArrayPDStatus()
												.equalsIgnoreCase("Transient Data Drive")) {

									this.setDisableSetDriveCache(true);
									final Object[] args = { ccodeHardDrive
											.getSmartArrayPDStatus().trim()
											.isEmpty()
													? ccodeHardDrive.getDisplayState()
													: ccodeHardDrive.getSmartArrayPDStatus() };
									this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
											"physicalRibbonIconCommonDisabledReason1", args);
								}

							}
						}

					}
				} else {
					this.setDisableSetDriveCache(true);
					this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
				}
			} else if (raidObject instanceof CcodeAdapter) {

				// Reached when a drive is given together with an adapter raid object; the rules
				// match the controller case above except that unconfigured NVMe drives are not
				// added to the count.
				if (!ccodeAdapter.supports(203)
						|| ccodeAdapter.getExtendedControllerName().toLowerCase().contains("thor")) {
					this.setDisableSetDriveCache(true);
					this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
				} else {
					if (ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0))
							.size() == 0) {
						this.setDisableSetDriveCache(true);
						this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconLocateDisabledReason1");
					}
				}

			}
		}

		if (this.disableSetDriveCache && this.setPropertiesPhysicalDeviceDisabledReason.isEmpty()) {
			// no disabled reason was recorded, so the icon stays enabled
			this.setDisableSetDriveCache(false);
			PDRibbonBean.LOGGER.debug("Message for developers: Add set properties physical device ribbon icon disabled reason");
		}
	}

	public void setSetPropertiesPhysicalDeviceDisabledReason(
			final String setPropertiesPhysicalDeviceDisabledReason) {

		if (setPropertiesPhysicalDeviceDisabledReason == null) {
			PDRibbonBean.LOGGER.trace("setPropertiesPhysicalDeviceDisabledReason is null");
		}
		this.setPropertiesPhysicalDeviceDisabledReason = setPropertiesPhysicalDeviceDisabledReason;
	}

	public void setSpareManagementDisabledReason(final String spareManagementDisabledReason) {

		if (spareManagementDisabledReason == null) {
			PDRibbonBean.LOGGER.trace("spareManagementDisabledReason is null");
		}

		this.spareManagementDisabledReason = spareManagementDisabledReason;
	}

	public void setVerifyPhysicalDeviceDisabledReason(final String verifyPhysicalDeviceDisabledReason) {

		if (verifyPhysicalDeviceDisabledReason == null) {
			PDRibbonBean.LOGGER.trace("verifyPhysicalDeviceDisabledReason is null");
		}

		this.verifyPhysicalDeviceDisabledReason = verifyPhysicalDeviceDisabledReason;
	}

	/**
	 * Spare-management check. For a drive it first scans every array the drive could spare, then
	 * walks an ordered chain of blocking conditions; for an array it walks a chain of array states
	 * and then looks for at least one drive that could become its spare. The first matching
	 * condition disables the icon with its message; with no reason recorded the final check
	 * enables it.
	 */
	private void spareManagementRibbonIconDisabledReason(final CcodeHardDrive ccodeHardDrive,
			final Object raidObject) {

		if (ccodeHardDrive == null) {
			PDRibbonBean.LOGGER.trace("ccodeHardDrive is null");
		}
		if (raidObject == null) {
			PDRibbonBean.LOGGER.trace("raidObject is null");
		}

		CcodeAdapter ccodeAdapter = null;

		this.spareManagementDisabledReason = "";

		if (raidObject instanceof CcodeHardDrive) {

			ccodeAdapter = (CcodeAdapter) ccodeHardDrive.getAdapter();

			if (ccodeAdapter.supports(203)) {
				boolean validArrayAvailable = false;
				boolean hasInValidArrayWithSEDStatusForSpare = false;
				boolean hasMixedTypeArrayForSpare = false;

				// The scan produces three results: validArrayAvailable becomes true at the first
				// array that passes every test and stops the loop, while the two invalid-array
				// flags collect over the arrays seen before that.
				final Vector arrays = ccodeAdapter.getArrayCollection(null);

				// set when the drive is a spare of an array that is under transformation
				boolean driveHasSpareAssociatedWithArrayWithTransformation = false;

				for (int arrayIndex = 0; arrayIndex < arrays.size(); arrayIndex++) {

					final CcodeArray array = (CcodeArray) arrays.get(arrayIndex);

					// check whether the drive is a spare of this array
					final Iterator<CcodeHardDrive> spareCcodeHardDriveIterator = array
							.getAssignedSpares();
					// The spares are copied out of the iterator so the membership test below can
					// loop over a list.
					final List<CcodeHardDrive> spareCcodeHardDriveList = new ArrayList<>();

					while (spareCcodeHardDriveIterator.hasNext()) {
						if (spareCcodeHardDriveList.add(spareCcodeHardDriveIterator.next())) {

							PDRibbonBean.LOGGER.trace("Added the element");
						}
					}

					// Whether this drive is already a spare of the current array; it exempts the
					// drive from the mixed-type test and feeds the transformation result.
					boolean isCurrentArrayHasCurrentDriveAsSpare = false;
					for (final CcodeHardDrive eachHardDrive : spareCcodeHardDriveList) {
						if (ccodeHardDrive.equals(eachHardDrive)) {
							isCurrentArrayHasCurrentDriveAsSpare = true;
							break;
						}
					}

					// isDDDPresent is set when any member drive of the array is in state 8.
					boolean isDDDPresent = false;
					for (final Object physicalDevice : array.getPhysicalDeviceCollection(null)) {

						if (((CcodeHardDrive) physicalDevice).getState() == 8) {

							isDDDPresent = true;
							break;
						}
					}

					// Java precedence groups this as (not optimal and (status other than "Has
					// Failed Physical Drive" or a state-8 member)) or drive smaller than the
					// array's minimum member size or interface mismatch. Example: a non-optimal
					// array whose status is exactly "Has Failed Physical Drive" with no state-8
					// member is still considered when size and interface match.
					if (!array.isArrayAndItsMemberDevicesOptimal()
							&& (!array.getStatus().equals("Has Failed Physical Drive") || isDDDPresent)
							|| ccodeHardDrive.getSize() < array.getPhysicalDeviceMinSize()
							|| !array.hasSameInterfaceTypeAsDrive(ccodeHardDrive)) {

						if (isCurrentArrayHasCurrentDriveAsSpare
								&& array.getTransformationStatus().equalsIgnoreCase("True")) {
							driveHasSpareAssociatedWithArrayWithTransformation = true;
						}
					} else {

						if (isCurrentArrayHasCurrentDriveAsSpare
								&& array.getTransformationStatus().equalsIgnoreCase("True")) {
							driveHasSpareAssociatedWithArrayWithTransformation = true;
						}

						// In spare activation mode every array is tested; otherwise only arrays
						// that hold a logical drive with a level other than 0. Both branches run
						// the same SED and encryption-status tests in the same order.
						if (ccodeAdapter.isSpareActivationMode()) {

							if (array.getStatus().equalsIgnoreCase(
									"One or more logical drives undergoing or failed SED Qualification")) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (array.hasLogicalDeviceStatusWithSEDLocked()) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (array.hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (array.hasLogicalDeviceStatusWithSEDQualificationFailed()) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (!isCurrentArrayHasCurrentDriveAsSpare
									&& ccodeAdapter.isControllerSEDEncryption()
									&& !array.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()
									&& array.isConfiguredMixedSEDTypeOrNonSED()) {
								validArrayAvailable = false;
								hasMixedTypeArrayForSpare = true;
							} else if (ccodeAdapter.isControllerSEDEncryption() && array.isArrayConfiguredWithSED()
									&& !array.isConfiguredMixedSEDTypeOrNonSED()
									&& !ccodeHardDrive.isSelfEncryptingDrive()) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;
							} else if (ccodeAdapter.isControllerSEDEncryption() && array.isArrayConfiguredWithSED()
									&& !array.isConfiguredMixedSEDTypeOrNonSED()
									&& ccodeHardDrive.isSelfEncryptingDrive()
									&& !ccodeHardDrive.isOriginalFactoryState()
									&& !MaxviewUtil.containsIgnoreCase("MCHP",
											ccodeHardDrive.getSedOwnershipStatus())) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;
							} else if (ccodeAdapter.isControllerSEDEncryption() && array.isArrayConfiguredWithSED()
									&& !array.isConfiguredMixedSEDTypeOrNonSED()
									&& ccodeHardDrive.isSelfEncryptingDrive()
									&& ccodeHardDrive.isOriginalFactoryState()
									&& array.getConfiguredWithSEDType() != ccodeHardDrive.getSedType()) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;
							} else if (ccodeAdapter.isControllerSEDEncryption() && array.isArrayConfiguredWithSED()
									&& !array.isConfiguredMixedSEDTypeOrNonSED()
									&& ccodeHardDrive.isSelfEncryptingDrive()
									&& MaxviewUtil.containsIgnoreCase("MCHP",
											ccodeHardDrive.getSedOwnershipStatus())
									&& !MaxviewUtil.containsIgnoreCase("Foreign",
											ccodeHardDrive.getSedOwnershipStatus())
									&& array.getConfiguredWithSEDType() != ccodeHardDrive.getSedType()) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;
							} else if (array.isSedBasedEncryptedArray()
									&& MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
											ccodeAdapter.getControllerSEDEncryptionStatus())) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (array.isSedBasedEncryptedArray()
									&& MaxviewUtil.containsIgnoreCase("Waiting On Master Key",
											ccodeAdapter.getControllerSEDEncryptionStatus())) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (array.isSedBasedEncryptedArray()
									&& MaxviewUtil.containsIgnoreCase("Waiting On ReKey",
											ccodeAdapter.getControllerSEDEncryptionStatus())) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (array.isSedBasedEncryptedArray()
									&& MaxviewUtil.containsIgnoreCase("Waiting On Create Key",
											ccodeAdapter.getControllerSEDEncryptionStatus())) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else {
								// First array with none of the SED blocks: the drive has a valid
								// target and the loop ends, so later arrays are not examined for
								// transformation either.
								validArrayAvailable = true;
								break;

							}
						}

						else if (!this.isArrayHasOnlyNonRedundantLogicals(array)) {

							if (array.getStatus().equalsIgnoreCase(
									"One or more logical drives undergoing or failed SED Qualification")) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (array.hasLogicalDeviceStatusWithSEDLocked()) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (array.hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (array.hasLogicalDeviceStatusWithSEDQualificationFailed()) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (!isCurrentArrayHasCurrentDriveAsSpare
									&& ccodeAdapter.isControllerSEDEncryption()
									&& !array.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()
									&& array.isConfiguredMixedSEDTypeOrNonSED()) {
								validArrayAvailable = false;
								hasMixedTypeArrayForSpare = true;
							} else if (ccodeAdapter.isControllerSEDEncryption() && array.isArrayConfiguredWithSED()
									&& !array.isConfiguredMixedSEDTypeOrNonSED()
									&& !ccodeHardDrive.isSelfEncryptingDrive()) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;
							} else if (ccodeAdapter.isControllerSEDEncryption() && array.isArrayConfiguredWithSED()
									&& !array.isConfiguredMixedSEDTypeOrNonSED()
									&& ccodeHardDrive.isSelfEncryptingDrive()
									&& !ccodeHardDrive.isOriginalFactoryState()
									&& !MaxviewUtil.containsIgnoreCase("MCHP",
											ccodeHardDrive.getSedOwnershipStatus())) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;
							} else if (ccodeAdapter.isControllerSEDEncryption() && array.isArrayConfiguredWithSED()
									&& !array.isConfiguredMixedSEDTypeOrNonSED()
									&& ccodeHardDrive.isSelfEncryptingDrive()
									&& ccodeHardDrive.isOriginalFactoryState()
									&& array.getConfiguredWithSEDType() != ccodeHardDrive.getSedType()) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;
							} else if (ccodeAdapter.isControllerSEDEncryption() && array.isArrayConfiguredWithSED()
									&& !array.isConfiguredMixedSEDTypeOrNonSED()
									&& ccodeHardDrive.isSelfEncryptingDrive()
									&& MaxviewUtil.containsIgnoreCase("MCHP",
											ccodeHardDrive.getSedOwnershipStatus())
									&& !MaxviewUtil.containsIgnoreCase("Foreign",
											ccodeHardDrive.getSedOwnershipStatus())
									&& array.getConfiguredWithSEDType() != ccodeHardDrive.getSedType()) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;
							} else if (array.isSedBasedEncryptedArray()
									&& MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
											ccodeAdapter.getControllerSEDEncryptionStatus())) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (array.isSedBasedEncryptedArray()
									&& MaxviewUtil.containsIgnoreCase("Waiting On Master Key",
											ccodeAdapter.getControllerSEDEncryptionStatus())) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (array.isSedBasedEncryptedArray()
									&& MaxviewUtil.containsIgnoreCase("Waiting On ReKey",
											ccodeAdapter.getControllerSEDEncryptionStatus())) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else if (array.isSedBasedEncryptedArray()
									&& MaxviewUtil.containsIgnoreCase("Waiting On Create Key",
											ccodeAdapter.getControllerSEDEncryptionStatus())) {
								validArrayAvailable = false;
								hasInValidArrayWithSEDStatusForSpare = true;

							} else {
								validArrayAvailable = true;
								break;

							}

						}

					}

				}

				// check whether any array this drive is a spare for has a failed physical drive
				List<String> sparedArray = null;
				// getSparedArrays is a comma-separated list of array numbers; each is parsed and
				// looked up on the adapter. Example: "0,2" checks arrays 0 and 2.
				if (ccodeHardDrive.getSparedArrays() != null
						&& !ccodeHardDrive.getSparedArrays().isEmpty()) {
					sparedArray = Arrays.asList(ccodeHardDrive.getSparedArrays().split(","));
				}

				boolean arrayWithHasFailedPhysicalDevice = false;

				if (sparedArray != null) {

					for (final String sparedArrayCount : sparedArray) {

						if (sparedArrayCount != null) {

							CcodeArray ccodeArray = null;
							try {

								// Integer.parseInt rejects an entry such as " 2" with a leading
								// space; the NumberFormatException is logged at debug level and
								// that entry is skipped.
								ccodeArray = (CcodeArray) ccodeHardDrive.getAdapter().getArray(
										Integer.parseInt(sparedArrayCount));
							} catch (final NumberFormatException ex) {
								PDRibbonBean.LOGGER.debug("NumberFormatException Occurred", ex.getMessage());
							}

							if (ccodeArray != null && ccodeArray.getStatus().equals("Has Failed Physical Drive")) {
								arrayWithHasFailedPhysicalDevice = true;
								break;
							}

						}
					}
				}

				// Ordered chain for the drive: adapter-wide blocks come first (abnormal logical
				// device, no arrays, every array a split mirror), then drive status and SED
				// blocks, then the state, partition and array-scan rules.
				if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
					this.setDisableAssignLink(true);
					if (ccodeAdapter.isDirtyCacheFlushFailures()) {
						this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
								"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					} else {
						this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconAbnormalLogicalDisabledReason");
					}

				} else if (ccodeAdapter.getArrayCount() == 0) {
					this.setDisableAssignLink(true);
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSpareDisabledReason6");

				} else if ((ccodeAdapter.getSplitMirroredArrayCount() > 0) && (ccodeAdapter
						.getSplitMirroredArrayCount() == ccodeAdapter.getArrayCollection(null).size())) {
					// Example: 2 split-mirrored arrays out of 2 blocks the icon; 1 out of 2 does
					// not.
					this.setDisableAssignLink(true);
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSparePDDisabledReason1");
				} else if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")
						&& ccodeHardDrive.getState() != 133) {
					// A drive failed due to PSA is blocked unless it is in state 133.
					this.setDisableAssignLink(true);
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSpareDisabledReason4");
				} else if (ccodeAdapter.isSpareActivationMode() && ccodeHardDrive.getState() == 255
						&& ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) {
					// In spare activation mode an unassigned drive in state 255 gets message 13
					// before any other drive rule is tried.
					this.setDisableAssignLink(true);
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSpareDisabledReason13");
				} else if (!ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Not Supported")
						&& !ccodeHardDrive.getDriveConfigurationType()
								.contains("Unsupported for RAID Configuration")) {

					// The transformation result comes from the array scan above, so it covers only
					// arrays examined before the scan stopped.
					if (driveHasSpareAssociatedWithArrayWithTransformation) {
						this.setDisableAssignLink(true);
						this.spareManagementDisabledReason = "The selected physical device is a spare of an array which is in transformation";
					} else if (ccodeHardDrive.isSelfEncryptingDrive()
							&& ccodeHardDrive.getSedSecurityStatus() == 1) {

						// A self-encrypting drive with SED security status 1 reuses the
						// secure-erase message for this case.
						this.setDisableAssignLink(true);

						this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconSecureErasePDDisabledReason1");

					} else if (ccodeHardDrive.isSelfEncryptingDrive()
							&& MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())
							&& MaxviewUtil.containsIgnoreCase("Foreign",
									ccodeHardDrive.getSedOwnershipStatus())) {

						this.setDisableAssignLink(true);

						this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconPhysicalSpareSEDForeignDisabledReason");

					} else if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked")) {
						this.setDisableAssignLink(true);

						final String[] args = { ccodeHardDrive.getSmartArrayPDStatus() };
						this.spareManagementDisabledReason = MaxviewUtil.getMsgNls(
								"physicalRibbonIconCommonDisabledReason1", args);

					}

					else if (ccodeHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")) {
						this.setDisableAssignLink(true);
						this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconSparePDDisabledReason0");

					} else if (ccodeHardDrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {

						this.setDisableAssignLink(true);
						this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconSparePDDisabledReason0");

					}

					else if (arrayWithHasFailedPhysicalDevice
							&& ccodeHardDrive.getState() == 255
							&& ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase(
									MaxviewUtil.getMsgNls().getString("predictiveFailure"))) {

						// A predictive-failure drive in state 255 is blocked when an array it
						// already spares has a failed physical drive, as found by the spared-array
						// lookup above.
						this.setDisableAssignLink(true);

						this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
								"physicalRibbonIconSpareDisabledReason14");

					} else if (ccodeHardDrive.getAdapter().supports(192)) {
						// Capability 192 branch. Example: outside spare activation mode, a drive
						// in state 255 configured as "Spare" makes both derived booleans true, so
						// it goes on to the partition and array checks; in spare activation mode
						// the same drive counts as ready only when its state is 129.
						final boolean unassignedOrSpareDrives = ccodeHardDrive
								.getDriveConfigurationType().equals("Unassigned")
								|| ccodeHardDrive.getDriveConfigurationType().equals("Spare");

						final boolean isPredictiveFailureAndUnassignedOrSpareDrives = !ccodeAdapter
								.isSpareActivationMode()
								&& ccodeHardDrive.getState() == 255
								&& unassignedOrSpareDrives;
						final boolean isReadyOrPredictiveFailureDrive = isPredictiveFailureAndUnassignedOrSpareDrives
								|| ccodeHardDrive.getState() == 129;
						final boolean containsOnlyReservedPartition = ccodeHardDrive
								.isContainsOSPartition()
								&& ccodeHardDrive.isContainsOnlyReservedPartition();
						final boolean noPartitionOrContainsOnlyReservedPartition = !ccodeHardDrive
								.isContainsOSPartition() || containsOnlyReservedPartition;

						// Drives that are neither ready nor predictive-failure candidates get a
						// message from their state and configuration type; in spare activation
						// mode a state-255 drive that is neither unassigned nor spare gets message
						// 1, and any other drive that is neither gets message 2.
						if (!isReadyOrPredictiveFailureDrive) {
							if (!isPredictiveFailureAndUnassignedOrSpareDrives) {
								if (ccodeAdapter.isSpareActivationMode()) {
									if (ccodeHardDrive.getState() == 255 && !unassignedOrSpareDrives) {
										this.setDisableAssignLink(true);
										this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
												.getString("physicalRibbonIconSpareDisabledReason1");
									} else if (ccodeHardDrive.getState() != 255 && !unassignedOrSpareDrives) {
										this.setDisableAssignLink(true);
										this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
												.getString("physicalRibbonIconSpareDisabledReason2");
									} else if (ccodeHardDrive.getState() != 129
											&& ccodeHardDrive.getState() != 255
											&& ccodeHardDrive.getState() != 133) {
										this.setDisableAssignLink(true);
										this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
												.getString("physicalRibbonIconSpareDisabledReason12");
									}
								} else if (ccodeHardDrive.getState() != 129
										&& ccodeHardDrive.getState() != 133) {
									this.setDisableAssignLink(true);
									this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
											.getString("physicalRibbonIconSpareDisabledReason4");
								} else if (!unassignedOrSpareDrives) {
									this.setDisableAssignLink(true);
									this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
											"physicalRibbonIconSpareDisabledReason3");
								}
							} else if (ccodeHardDrive.getState() != 129
									&& ccodeHardDrive.getState() != 133) {
								this.setDisableAssignLink(true);
								this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
										.getString("physicalRibbonIconSpareDisabledReason4");
							} else {
								this.setDisableAssignLink(true);
								this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
										"physicalRibbonIconSpareDisabledReason5");
							}

						} else {
							// For candidate drives the order is: no arrays, then an OS partition
							// other than only reserved, then the array scan; a failed scan reports
							// the mixed-type message first, then the SED message, then the generic
							// one.
							if (ccodeAdapter.getArrayCount() == 0) {
								this.setDisableAssignLink(true);
								this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
										.getString("physicalRibbonIconSpareDisabledReason6");
							} else if (!noPartitionOrContainsOnlyReservedPartition) {
								if (!containsOnlyReservedPartition) {
									this.setDisableAssignLink(true);
									this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
											.getString("physicalRibbonIconSpareDisabledReason7");
								}
							} else if (!validArrayAvailable) {
								// hasMixedTypeArrayForSpare outranks the SED flag, so a drive
								// blocked by both kinds of array gets the mixed-type message.
								if (hasMixedTypeArrayForSpare) {
									this.setDisableAssignLink(true);

									this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
											.getString("spareDriveLevelAssignmentMixedTooltipMessage");

								} else if (hasInValidArrayWithSEDStatusForSpare) {
									this.setDisableAssignLink(true);
									this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
											.getString("physicalRibbonIconSpareDisabledReason10");

								} else {
									this.setDisableAssignLink(true);
									this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
											.getString("physicalRibbonIconSpareDisabledReason11");
								}
							}
						}

					} else if (!ccodeAdapter.supports(192)) {
						// Same rules as the capability-192 branch, except that a drive with a
						// 4096-byte block size is blocked with message 9 and the mixed-type
						// message is not used.
						final boolean unassignedOrSpareDrives = ccodeHardDrive
								.getDriveConfigurationType().equals("Unassigned")
								|| ccodeHardDrive.getDriveConfigurationType().equals("Spare");

						final boolean isPredictiveFailureAndUnassignedOrSpareDrives = !ccodeAdapter
								.isSpareActivationMode()
								&& ccodeHardDrive.getState() == 255
								&& unassignedOrSpareDrives;
						final boolean isReadyOrPredictiveFailureDrive = isPredictiveFailureAndUnassignedOrSpareDrives
								|| ccodeHardDrive.getState() == 129;
						final boolean containsOnlyReservedPartition = ccodeHardDrive
								.isContainsOSPartition()
								&& ccodeHardDrive.isContainsOnlyReservedPartition();
						final boolean noPartitionOrContainsOnlyReservedPartition = !ccodeHardDrive
								.isContainsOSPartition() || containsOnlyReservedPartition;

						if (!isReadyOrPredictiveFailureDrive) {
							if (!isPredictiveFailureAndUnassignedOrSpareDrives) {
								if (ccodeAdapter.isSpareActivationMode()) {
									if (ccodeHardDrive.getState() == 255 && !unassignedOrSpareDrives) {
										this.setDisableAssignLink(true);
										this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
												.getString("physicalRibbonIconSpareDisabledReason1");
									} else if (ccodeHardDrive.getState() != 255 && !unassignedOrSpareDrives) {
										this.setDisableAssignLink(true);
										this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
												.getString("physicalRibbonIconSpareDisabledReason2");
									} else if (ccodeHardDrive.getState() != 129
											&& ccodeHardDrive.getState() != 255
											&& ccodeHardDrive.getState() != 133) {
										this.setDisableAssignLink(true);
										this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
												.getString("physicalRibbonIconSpareDisabledReason12");
									}
								} else if (ccodeHardDrive.getState() != 129
										&& ccodeHardDrive.getState() != 133) {
									this.setDisableAssignLink(true);
									this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
											.getString("physicalRibbonIconSpareDisabledReason4");
								} else if (!unassignedOrSpareDrives) {
									this.setDisableAssignLink(true);
									this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
											"physicalRibbonIconSpareDisabledReason3");
								}
							} else if (ccodeHardDrive.getState() != 129
									&& ccodeHardDrive.getState() != 133) {
								this.setDisableAssignLink(true);
								this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
										.getString("physicalRibbonIconSpareDisabledReason4");
							} else {
								this.setDisableAssignLink(true);
								this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
										"physicalRibbonIconSpareDisabledReason5");
							}

						} else {
							if (ccodeAdapter.getArrayCount() == 0) {
								this.setDisableAssignLink(true);
								this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
										.getString("physicalRibbonIconSpareDisabledReason6");
							} else if (ccodeHardDrive.getBlockSize() == 4096L) {
								// the controller does not support 4K drives
								this.setDisableAssignLink(true);
								this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
										.getString("physicalRibbonIconSpareDisabledReason9");
							} else if (!noPartitionOrContainsOnlyReservedPartition) {
								if (!containsOnlyReservedPartition) {
									this.setDisableAssignLink(true);
									this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
											.getString("physicalRibbonIconSpareDisabledReason7");
								}
							} else if (!validArrayAvailable) {

								if (hasInValidArrayWithSEDStatusForSpare) {
									this.setDisableAssignLink(true);
									this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
											.getString("physicalRibbonIconSpareDisabledReason10");

								} else {
									this.setDisableAssignLink(true);
									this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
											.getString("physicalRibbonIconSpareDisabledReason11");
								}

							}
						}
					}

				}

				else {
					// Drives with "Not Supported" status or an unsupported configuration get the
					// lower-cased configuration type as the message argument.
					this.setDisableAssignLink(true);

					final String[] args = { ccodeHardDrive.getDriveConfigurationType().toLowerCase() };
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls(
							"physicalRibbonIconCommonDisabledReason1", args);

				}
			} else {
				this.setDisableAssignLink(true);
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
			}
		} else if (raidObject instanceof CcodeArray) {

			// Array branch: conditions are checked in order and the first match wins; abnormal
			// logical devices, transformation, cache and split-mirror types, and SED or encryption
			// states all come before any search for a spare candidate.
			final CcodeArray ccodeArray = (CcodeArray) raidObject;
			ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();

			if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
				this.setDisableAssignLink(true);
				if (ccodeAdapter.isDirtyCacheFlushFailures()) {
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
							"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
				} else {
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
							.getString("ribbonIconAbnormalLogicalDisabledReason");
				}

			} else if (ccodeArray.getTransformationStatus().equalsIgnoreCase("True")) {
				this.setDisableAssignLink(true);
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
						"arrayRibbonIconCommonTransformationDisabledReason");
			} else if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
				this.setDisableAssignLink(true);
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
						"arrayRibbonIconCommonMaxCacheArrayDisabledReason");
			} else if (ccodeArray.getArrayType().equals("Split Mirror Set Primary")) {
				this.setDisableAssignLink(true);
				final String[] args = { ccodeArray.getArrayType().toLowerCase() };
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls(
						"arrayRibbonIconArrayTypeDisabledReason", args);
			} else if (ccodeArray.getArrayType().equals("Split Mirror Set Backup")) {
				this.setDisableAssignLink(true);
				final String[] args = { ccodeArray.getArrayType() };
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls(
						"arrayRibbonIconArrayTypeDisabledReason", args);
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Has Initializing Logical Drive")) {
				this.setDisableAssignLink(true);
				final String[] args = { ccodeArray.getStatus().toLowerCase() };
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls(
						"arrayRibbonIconCommonStatusDisabledReason", args);
			} else if (ccodeArray.getArrayType().equals("Split Mirror Set Backup Orphan")) {
				this.setDisableAssignLink(true);
				final String[] args = { ccodeArray.getArrayType() };
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls(
						"arrayRibbonIconArrayTypeDisabledReason", args);
			} else if (ccodeArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
				// An array with an encrypted logical device whose key is unavailable is blocked
				// before the status-based tests.
				this.setDisableAssignLink(true);
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
						.getString("arrayRibbonIconCommonMaxCryptoKeyDisabledReason");
			} else if (ccodeArray.getStatus().equalsIgnoreCase(
					"One or more logical drives undergoing or failed SED Qualification")) {
				this.setDisableAssignLink(true);
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
						.getString("arrayRibbonIconCommonStatusDisabledReason");
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Has Logical Drive with Foreign SED")) {
				this.setDisableAssignLink(true);
				final String[] args = { ccodeArray.getStatus().toLowerCase() };
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls(
						"arrayRibbonIconCommonStatusDisabledReason", args);
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Has Offline Logical Drive")) {
				this.setDisableAssignLink(true);
				final String[] args = { ccodeArray.getStatus().toLowerCase() };
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls(
						"arrayRibbonIconCommonStatusDisabledReason", args);
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On Controller Password",
					((CcodeAdapter) ccodeArray.getAdapter()).getControllerSEDEncryptionStatus())) {
				// These four tests apply only to SED-based encrypted arrays and match the
				// controller's encryption status against each waiting state in turn.
				this.setDisableAssignLink(true);
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
						"ribbonIconHasDataLockedLogicalDeviceAndWaitingOnControllerPasswordDisabledReason");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On Master Key",
					((CcodeAdapter) ccodeArray.getAdapter()).getControllerSEDEncryptionStatus())) {
				this.setDisableAssignLink(true);
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
						"ribbonIconLogicalSEDEncryptedAndWaitingOnMasterKeyDisabledReason");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On ReKey", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				this.setDisableAssignLink(true);

				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonSEDStatusReKey");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On Create Key", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				this.setDisableAssignLink(true);

				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonSEDStatusCreateKey");
			} else if (ccodeArray.hasLogicalDeviceStatusWithSEDLocked()) {
				this.setDisableAssignLink(true);
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconArrayHasSEDLockedLogicalStatusDisabledReason");
			} else if (ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
				this.setDisableAssignLink(true);
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
						"ribbonIconArrayHasSEDQualInProgressLogicalStatusDisabledReason");
			} else if (ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed()) {
				this.setDisableAssignLink(true);

				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
						"ribbonIconArrayHasSEDQualFailedLogicalStatusDisabledReason");
			} else if (ccodeAdapter.isControllerSEDEncryption()
					&& !ccodeArray.isSedBasedEncryptedArray()
					&& !ccodeArray.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()
					&& ccodeArray.isConfiguredMixedSEDTypeOrNonSED()) {

				// On an encrypting controller, a non-SED-encrypted array whose members differ in
				// interface or SED type is blocked.
				this.setDisableAssignLink(true);
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
						"assignSpareMixedSEDTypeOrSEDAndNonSEDDisabledReason");
			}

			else if (!((CcodeAdapter) ccodeArray.getAdapter()).isSpareActivationMode()
					&& ccodeArray.hasRedundantLogical()
					&& ccodeArray.getStatus().equalsIgnoreCase("Ok")
					&& !ccodeArray.hasReconfiguringLogical()) {

				if (ccodeArray.getTransformationStatus().equalsIgnoreCase("True")) {
					this.setDisableAssignLink(true);
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
							"arrayRibbonIconCommonTransformationDisabledReason");
				}

				else if (this.hasAttachedDrives(ccodeAdapter)
						|| ccodeArray.getAssignedSpareCount() > 0) {

					// Reached outside spare activation mode for an "Ok" array with a redundant
					// logical drive and no reconfiguring logical drive. The search succeeds at the
					// first drive that passes the filter and the SED follow-up below; otherwise
					// message 7 is recorded.
					final Vector drives = ccodeAdapter
							.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));

					boolean hasDrive = false;

					for (int driveCount = 0; driveCount < drives.size(); driveCount++) {

						final CcodeHardDrive drive = (CcodeHardDrive) drives.get(driveCount);

						// A candidate must match the array's block size string, not be failed due
						// to PSA, be in state 129 or 133 or be unassigned or spare and not in
						// state 8, be at least the array's minimum member size with the same
						// interface, have no OS partition other than a reserved one, and pass the
						// SED lock, qualification, type and ownership tests.
						if (ccodeArray.getBlockSizeAsString().equalsIgnoreCase(drive.getBlockSizeAsString())
								&& !drive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")
								&& (drive.getState() == 129
										|| drive.getState() == 133
										|| (drive.getState() != 8
												&& drive.getDriveConfigurationType().equalsIgnoreCase("Unassigned"))
										|| (drive.getState() != 8
												&& drive.getDriveConfigurationType().equalsIgnoreCase("Spare")))
								&& drive.getSize() >= ccodeArray.getPhysicalDeviceMinSize()
								&& ccodeArray.hasSameInterfaceTypeAsDrive(drive)
								&& (drive.isContainsOSPartition() == false
										|| drive.isContainsOnlyReservedPartition() == true)
								&& !drive.getDriveConfigurationType()
										.contains("Unsupported for RAID Configuration")
								&& (!drive.isSelfEncryptingDrive() || drive.getSedSecurityStatus() != 1)
								&& !drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
								&& !drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")
								&& (!ccodeAdapter.isControllerSEDEncryption()
										|| !ccodeArray.isArrayConfiguredWithSED()
										|| ccodeArray.isConfiguredMixedSEDTypeOrNonSED()
										|| (drive.getSedType() == ccodeArray.getConfiguredWithSEDType()))
								&& (!drive.isSelfEncryptingDrive()
										|| !MaxviewUtil.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())
										|| !MaxviewUtil.containsIgnoreCase("Foreign", drive.getSedOwnershipStatus()))
								&& !drive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked")) {

							boolean hasInvalidSEDDrive = false;

							// Follow-up for an existing spare on an encrypting controller: it is
							// rejected if one array it spares differs from this array in SED-based
							// encryption, or is a different array in "Auto Replace" rebuild mode.
							if ((ccodeAdapter.isControllerSEDEncryption() && drive.getState() == 133)
									&& (drive.getDriveConfigurationType().equalsIgnoreCase("Spare"))) {

								final Iterator logicalDrive = drive.getSparedObjects();

								while (logicalDrive.hasNext()) {

									final Object sparedObject = logicalDrive.next();
									if (drive.getAdapter().supports(203)) {
										final CcodeArray sparedArray = (CcodeArray) sparedObject;
										if (!sparedArray.isSedBasedEncryptedArray()
												&& ccodeArray.isSedBasedEncryptedArray()) {

											hasInvalidSEDDrive = true;
										} else if (sparedArray.isSedBasedEncryptedArray()
												&& !ccodeArray.isSedBasedEncryptedArray()) {
											hasInvalidSEDDrive = true;
										} else if (sparedArray.getSpareRebuildMode()
												.equalsIgnoreCase("Auto Replace")
												&& !sparedArray.equals(ccodeArray)) {

											hasInvalidSEDDrive = true;
										}

									}
								}
							} else if ((ccodeAdapter.isControllerSEDEncryption() && drive.getState() == 129)
									&& (drive.getDriveConfigurationType().equalsIgnoreCase("Unassigned"))) {

								// Follow-up for an unassigned drive in state 129 on an encrypting
								// controller: an encrypted array rejects a drive that is neither
								// in original factory state nor passing the ownership-status test,
								// and a mixed array rejects any self-encrypting drive.
								if (ccodeArray.isSedBasedEncryptedArray()
										&& !drive.isOriginalFactoryState()
										&& !MaxviewUtil.containsIgnoreCase("MCHP",
												drive.getSedOwnershipStatus())) {

									hasInvalidSEDDrive = true;
								} else if (ccodeArray.isConfiguredMixedSEDTypeOrNonSED()
										&& drive.isSelfEncryptingDrive()) {
									hasInvalidSEDDrive = true;
								}

							}

							if (!hasInvalidSEDDrive) {
								hasDrive = true;
								break;
							}
						}
					}

					// No drive passed both the filter and the follow-up, so the array has no
					// usable spare candidate.
					if (hasDrive == false) {
						this.setDisableAssignLink(true);
						this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconSparePDDisabledReason7");
					}
				} else {
					this.setDisableAssignLink(true);
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSparePDDisabledReason7");
				}
			} else if (!ccodeAdapter.isSpareActivationMode() || !ccodeArray.getStatus().equalsIgnoreCase("Ok")
					|| ccodeArray.hasReconfiguringLogical()) {
				// Reached outside spare activation mode, or when the array is not "Ok" or has a
				// reconfiguring logical drive. Two scans mark a state-8 member and a "Failed Due
				// To Psa" member; both flags can be set, which selects the combined message.
				boolean isFailedDrivePresent = false;
				boolean isOnlyFailedDueToPSADrivePresent = false;
				boolean isOnlyFailedDrivePresent = false;
				for (final Object physicalDevice : ccodeArray.getPhysicalDeviceCollection(null)) {

					if (((CcodeHardDrive) physicalDevice).getState() == 8) {

						isFailedDrivePresent = true;
						isOnlyFailedDrivePresent = true;
						break;
					}
				}
				for (final Object physicalDevice : ccodeArray.getPhysicalDeviceCollection(null)) {

					if (((CcodeHardDrive) physicalDevice).getSmartArrayPDStatus()
							.equalsIgnoreCase("Failed Due To Psa")) {

						isFailedDrivePresent = true;
						isOnlyFailedDueToPSADrivePresent = true;
						break;
					}
				}

				// Example: status "Has Failed Physical Drive" with one member in state 8 and
				// another failed due to PSA gives the failed-and-PSA message; with only the
				// state-8 member it gives the failed-drive message.
				if (ccodeArray.getStatus().equals("Has Failed Physical Drive") && isFailedDrivePresent) {
					this.setDisableAssignLink(true);

					if (isOnlyFailedDueToPSADrivePresent && isOnlyFailedDrivePresent) {
						this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
								"physicalRibbonIconSpareFailedAndPSAPDDisabledReason");
					} else if (isOnlyFailedDrivePresent) {
						this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
								.getString("physicalRibbonIconSpareFailedPDDisabledReason");

					} else if (isOnlyFailedDueToPSADrivePresent) {
						this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
								"physicalRibbonIconSpareFailedPSAPDDisabledReason");
					}

				} else if (ccodeArray.getStatus().equals("Has Failed Logical Drive")) {
					this.setDisableAssignLink(true);
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSparePDDisabledReason8");

				} else if (ccodeArray.hasNoReadyDriveAndhasAllFailedSpareDrives()) {
					this.setDisableAssignLink(true);
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSpareDriveFailedPDDisabledReason");

				} else if (!ccodeAdapter.isSpareActivationMode()
						&& !ccodeArray.hasRedundantLogical() && this.disableAssignLink
						&& this.spareManagementDisabledReason.isEmpty()) {
					// The flag is still disabled here from the invalid-node call and the reason
					// still empty, so a non-redundant array outside spare activation mode gets
					// message 10. When no branch matches, the reason stays empty and the final
					// check enables the icon.
					this.setDisableAssignLink(true);
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSparePDDisabledReason10");
				}

			} else if (ccodeArray.getTransformationStatus().equalsIgnoreCase("True")) {
				this.setDisableAssignLink(true);
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls().getString(
						"arrayRibbonIconCommonTransformationDisabledReason");
			} else if (this.hasAttachedDrives(ccodeAdapter)
					|| ccodeArray.getAssignedSpareCount() > 0) {

				// Spare activation mode with an "Ok", non-reconfiguring array: an existing spare
				// counts only if it is in predictive failure and already spares this array, and on
				// an encrypting controller the drive's SED type must equal the array's configured
				// SED type.
				final Vector drives = ccodeAdapter
						.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));

				boolean hasDrive = false;

				for (int driveCount = 0; driveCount < drives.size(); driveCount++) {

					final CcodeHardDrive drive = (CcodeHardDrive) drives.get(driveCount);

					if (ccodeArray.getBlockSizeAsString().equalsIgnoreCase(drive.getBlockSizeAsString())
							&& (drive.getState() == 129
									|| drive.getState() == 133
									|| (drive.getState() != 8
											&& drive.getDriveConfigurationType().equalsIgnoreCase("Spare")
											&& drive.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure")
											&& drive.isSpareForObject(ccodeArray)))
							&& drive.getSize() >= ccodeArray.getPhysicalDeviceMinSize()
							&& ccodeArray.hasSameInterfaceTypeAsDrive(drive)
							&& (drive.isContainsOSPartition() == false
									|| drive.isContainsOnlyReservedPartition() == true)
							&& !drive.getDriveConfigurationType()
									.contains("Unsupported for RAID Configuration")
							&& (!drive.isSelfEncryptingDrive() || drive.getSedSecurityStatus() != 1)
							&& !drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
							&& !drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")
							&& (!ccodeAdapter.isControllerSEDEncryption()
									|| drive.getSedType() == ccodeArray.getConfiguredWithSEDType())
							&& (!drive.isSelfEncryptingDrive()
									|| !MaxviewUtil.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())
									|| !MaxviewUtil.containsIgnoreCase("Foreign", drive.getSedOwnershipStatus()))
							&& !drive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked")) {

						boolean hasInvalidSEDDrive = false;

						if ((ccodeAdapter.isControllerSEDEncryption() && drive.getState() == 133)
								&& (drive.getDriveConfigurationType().equalsIgnoreCase("Spare"))) {

							final Iterator logicalDrive = drive.getSparedObjects();

							while (logicalDrive.hasNext()) {

								final Object sparedObject = logicalDrive.next();
								if (drive.getAdapter().supports(203)) {
									final CcodeArray sparedArray = (CcodeArray) sparedObject;
									if (!sparedArray.isSedBasedEncryptedArray()
											&& ccodeArray.isSedBasedEncryptedArray()) {

										hasInvalidSEDDrive = true;
									} else if (sparedArray.isSedBasedEncryptedArray()
											&& !ccodeArray.isSedBasedEncryptedArray()) {
										hasInvalidSEDDrive = true;
									}

									else if (sparedArray.getSpareRebuildMode()
											.equalsIgnoreCase("Auto Replace")
											&& !sparedArray.equals(ccodeArray)) {

										hasInvalidSEDDrive = true;
									}

								}
							}
						} else if ((ccodeAdapter.isControllerSEDEncryption() && drive.getState() == 129)
								&& (drive.getDriveConfigurationType().equalsIgnoreCase("Unassigned"))) {

							if (ccodeArray.isSedBasedEncryptedArray()
									&& !drive.isOriginalFactoryState()
									&& !MaxviewUtil.containsIgnoreCase("MCHP",
											drive.getSedOwnershipStatus())) {

								hasInvalidSEDDrive = true;
							} else if (ccodeArray.isConfiguredMixedSEDTypeOrNonSED()
									&& drive.isSelfEncryptingDrive()) {
								hasInvalidSEDDrive = true;
							}

						}

						if (!hasInvalidSEDDrive) {
							hasDrive = true;
							break;
						}
					}
				}

				if (hasDrive == false) {
					this.setDisableAssignLink(true);
					this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
							.getString("physicalRibbonIconSparePDDisabledReason7");
				}
			} else {
				this.setDisableAssignLink(true);
				this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
						.getString("physicalRibbonIconSparePDDisabledReason7");
			}

		}

		// Same final step as the other per-icon methods: with no spare reason recorded the icon is
		// enabled.
		if (this.disableAssignLink && this.spareManagementDisabledReason.isEmpty()) {
			// no disabled reason was recorded, so the icon stays enabled
			this.setDisableAssignLink(false);
			PDRibbonBean.LOGGER.debug("Message for developers: Add spare management ribbon icon disabled reason");
		}
	}

	/**
	 * Waiting-on-password state: all eight flags disabled and the password message on all seven
	 * reasons.
	 */
	private void waitingOnControllerPasswordReason() {

		this.setDisableAssignLink(true);
		this.setDisableDeleteJbod(true);
		this.setDisableInitLink(true);
		this.setDisableLocateLink(true);
		this.setDisableSecureEraseLink(true);
		this.setDisableUnAssignLink(true);
		this.setDisableSetDriveCache(true);
		this.setDisableForceOfflineLink(true);
		this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
		this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
				.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
		this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
		this.verifyPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
		this.locatePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
		this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
		this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
				.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");

	}

	/**
	 * Reboot-pending state for managed NVMe drives, shaped like the other blanket methods. The
	 * flags are set before any message is fetched, so if a MissingResourceException or
	 * ClassCastException is caught part way, every icon is already disabled and the reasons not
	 * yet reached keep their previous text.
	 */
	private void managedNVMeDrivesRebootReason() {
		try {
			this.setDisableAssignLink(true);
			this.setDisableDeleteJbod(true);
			this.setDisableInitLink(true);
			this.setDisableLocateLink(true);
			this.setDisableSecureEraseLink(true);
			this.setDisableUnAssignLink(true);
			this.setDisableSetDriveCache(true);
			this.setDisableForceOfflineLink(true);
			this.setPropertiesPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
					.getString("xlrManagedControllerRebootReason");
			this.spareManagementDisabledReason = MaxviewUtil.getMsgNls()
					.getString("xlrManagedControllerRebootReason");
			this.initializePhysiaclDeviceDisabledReason = MaxviewUtil.getMsgNls()
					.getString("xlrManagedControllerRebootReason");
			this.verifyPhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
					.getString("xlrManagedControllerRebootReason");
			this.locatePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
					.getString("xlrManagedControllerRebootReason");
			this.erasePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
					.getString("xlrManagedControllerRebootReason");
			this.forceOfflinePhysicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
					.getString("xlrManagedControllerRebootReason");
		} catch (final MissingResourceException | ClassCastException e) {

			PDRibbonBean.LOGGER.error("Exception occurred while assigning the disabled reason for array ribbon icon when user is non admin: ",
					e);
		}
	}

	/**
	 * For capability-259 adapters a drive is not valid when it is failed due to PSA, holds an OS
	 * partition that is not only reserved, is in state 8, or is neither "Unassigned" nor "HBA" and
	 * not in state 129. Other adapters and a null drive give false. Set-properties combines this
	 * with states 132 and 131.
	 */
	private boolean isConfigureNVMeDriveNotValid(final CcodeHardDrive ccodeHardDrive) {

		boolean notValid = false;

		if (ccodeHardDrive != null) {

			if (ccodeHardDrive.getAdapter().supports(259)) {
				if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")
						|| ccodeHardDrive.isContainsOSPartition()
								&& !ccodeHardDrive.isContainsOnlyReservedPartition()
						|| (ccodeHardDrive.getState() == 8)) {

					notValid = true;
				}

				if (ccodeHardDrive.isContainsOSPartition()
						&& !ccodeHardDrive.isContainsOnlyReservedPartition()) {
					notValid = true;
				}

				if (!ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")
						&& ccodeHardDrive.getState() != 129
						&& !ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA")) {

					notValid = true;
				}

			} else {
				notValid = false;
			}
		}
		return notValid;
	}
}
