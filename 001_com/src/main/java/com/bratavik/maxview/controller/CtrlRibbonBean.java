/*
 * Works out, for the node selected in the enterprise tree, which controller ribbon links are
 * disabled and the localized text explaining each. assignDisabledReason dispatches on the node
 * type, checks the access level through ServerCommunicator and calls private helpers that write
 * the shared reason strings and disable flags. The clear-configuration, rescan, set-properties and
 * maxcrypto helpers each empty their own reason first and then walk ordered checks. In a finally
 * block they re-enable a link left disabled without a reason, so a link they handle ends disabled
 * only with a non-empty reason. Getters expose this state, and logDisabledReasons records each
 * non-empty reason.
 */
package com.bratavik.maxview.controller;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.MaxViewDisabledReasonLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.backplane.BackPlane;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.MissingResourceException;
import java.util.SortedSet;
import java.util.Vector;

import org.primefaces.model.TreeNode;

/**
 * One instance keeps its state between selections. assignDisabledReason writes only the fields its
 * branch touches, so controllerAlarmDisabledReason and flags such as the save or restore
 * configuration ones keep earlier values unless a setter, disableAllLinks or
 * setAllDisabledReasonAsEmpty changes them.
 */
public class CtrlRibbonBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private static final MaxViewLogger DISABLED_REASON_LOGGER = JCRMLogger.getMaxViewDisabledReasonLogger();

	/**
	 * Cache for isAllLinkDisabled, recomputed from four link flags on every read, so a value
	 * stored through setAllLinkDisabled lasts only until the next read.
	 */
	private boolean allLinkDisabled;
	/**
	 * Each link starts disabled (true) until a helper or setter enables it; the private helpers
	 * touch only the clear-configuration, rescan, set-properties and set-properties-encryption
	 * flags.
	 */
	private boolean disableClearConfLink = true;
	private boolean disableCtrlModeLink = true;
	private boolean disableRescanLink = true;
	private boolean disableSetPropLink = true;
	private boolean disableSaveConfLink = true;
	private boolean disableRestoreConfLink = true;
	private boolean disableDisableMaxCacheLink = true;
	private boolean removeSimulatorControllerLink = true;
	private boolean disableLicenseKeyMngtLink = true;
	private boolean disableSetPropertiesEncryptionLink = true;
	/**
	 * Starts false and changes only through its setter.
	 */
	private boolean renderPropertiesEncryptionLink = false;
	private boolean disableControllerEncryption = true;
	/**
	 * Reasons start empty, and an empty reason means "no disabled reason": the finally blocks use
	 * that to re-enable a link and logDisabledReasons uses it to skip one. Being volatile makes
	 * each single write visible to other threads, but a group of writes is not atomic.
	 */
	private volatile String setPropertiesControllerDisabledReason = "";
	private volatile String clearConfigurationControllerDisabledReason = "";
	private volatile String rescanControllerDisabledReason = "";
	private volatile String controllerAlarmDisabledReason = "";
	private volatile String maxcryptoDisabledReason = "";
	/**
	 * Written by maxCryptoSettingDisabledReason. It is true only with supports(222) and
	 * supports(267), no crypto officer password configured, and a controller SED encryption mode
	 * that is neither 1 nor 2; otherwise it is false.
	 */
	private boolean encryptionMethodOption;

	/**
	 * Picks a branch by comparing the node type case-insensitively; a type matching no branch
	 * changes nothing. Access level 1 is the only level that lets a branch go past
	 * nonAdminDisabledReason.
	 */
	public void assignDisabledReason(TreeNode selectedNode) {

		if (selectedNode == null) {
			LOGGER.trace("treeNode is null");
		}


		if (selectedNode.getType().equalsIgnoreCase("enter")) {
			// For the top node access is read from the local managed system. With no local system
			// the method changes nothing, and a null RaidSystem is logged and also leaves every
			// field as it was.
			ManagedSystem localManagedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (localManagedSystem != null) {
				RaidSystem raidSystem = localManagedSystem.getRaidSystemForTree();
				if (raidSystem == null) {
					LOGGER.error("raid system value is null");
					return;
				}
				int accessLevel = ServerCommunicator.getInstance().getAccessLevel(raidSystem);
				if (accessLevel != 1) {
					nonAdminDisabledReason();
				} else {
					// Even with full access the top node gets the invalid-node reasons, so the
					// four managed links are disabled.
					invalidSelectedNodeDisabledReason();
				}
			}
		} else if (selectedNode.getType().equalsIgnoreCase("host")) {
			// Here the node data holds a ManagedSystem; another raid object would make this cast
			// throw ClassCastException.
			ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) selectedNode.getData()).getRaidObject();
			RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
			if (raidSystem == null) {
				LOGGER.error("raid system value is null");
				return;
			}
			int accessLevel = ServerCommunicator.getInstance().getAccessLevel(raidSystem);
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason();
				// Runs after invalidSelectedNodeDisabledReason: it empties the rescan reason and,
				// unless a system-wide check fails, its finally block re-enables rescan, so on a
				// host node rescan can be the only enabled link.
				rescanDisabledReason(managedSystem);
			}
		} else if (selectedNode.getType().equalsIgnoreCase("Controller")) {

			// For a controller node the raid object is the adapter itself.
			RaidObject raidObject = (RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject();
			CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
			int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
					ccodeAdapter.getControllerSEDEncryptionStatus())) {
				// A status containing the waiting-on-password text disables every link with the
				// SED waiting reason. maxCryptoSettingDisabledReason then recomputes the maxcrypto
				// reason and flag from the adapter, which replaces that text and can enable the
				// encryption link.
				waitingOnControllerPasswordReason();
				maxCryptoSettingDisabledReason(ccodeAdapter);
			}
			else if (ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired()
					|| ccodeAdapter.isConfiguredPCIeNVMeDriveRebootRequired()
					|| ccodeAdapter.isNvmeDriveCongigurationChangedRebootReason()) {
				// Any of the three NVMe reboot conditions gives all four links the shared reboot
				// reason and skips the per-link checks.
				managedNVMeDrivesRebootReason();
			} else {
				// Each of these four helpers writes only its own reason and flag (maxcrypto also
				// writes encryptionMethodOption), so their order doesn't change the result;
				// controllerAlarmDisabledReason is left as it was.
				setPropertiesDisabledReason(ccodeAdapter, null, raidObject);
				clearConfigurationDisabledReason(ccodeAdapter);
				rescanDisabledReason(raidObject);
				maxCryptoSettingDisabledReason(ccodeAdapter);
			}

			// for lockup error or failed
			if (MaxviewUtil.containsIgnoreCase("Lockup Error", ccodeAdapter.getDisplayName())
					|| MaxviewUtil.containsIgnoreCase("Failed", ccodeAdapter.getDisplayName())) {
				// Runs after the branches above whatever the access level. A display name
				// containing Lockup Error or Failed therefore replaces all five reasons, the
				// non-admin text included. Lockup Error wins when the name contains both.
				String disabledReason = null;
				if (MaxviewUtil.containsIgnoreCase("Lockup Error", ccodeAdapter.getDisplayName())) {
					disabledReason = MaxviewUtil.getMsgNls().getString("controllerLockupErrorDisabledReason");
				} else {
					disabledReason = MaxviewUtil.getMsgNls().getString("controllerFailedDisabledReason");
				}
				controllerLockupErrorOrFailedDisabledReason(disabledReason);
			}
		} else if (selectedNode.getType().equalsIgnoreCase("Array")) {
			RaidObject raidObject = (RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject();
			CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeArray) raidObject).getAdapter();
			int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				// Array, logical drive, enclosure, backplane and otherdevice nodes share this
				// pattern: all links get the invalid-node reasons, then
				// featureNotSupportedDisabledReason may swap the maxcrypto text for the
				// not-supported one.
				invalidSelectedNodeDisabledReason();
				featureNotSupportedDisabledReason(ccodeAdapter);
			}
		} else if (selectedNode.getType().equalsIgnoreCase("vdisks")) {
			RaidObject raidObject = (RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject();
			CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeLogicalDrive) raidObject).getAdapter();
			int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason();
				featureNotSupportedDisabledReason(ccodeAdapter);
			}
		} else if (selectedNode.getType().equalsIgnoreCase("pdisks")) {
			RaidObject raidObject = (RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject();
			CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeHardDrive) raidObject).getAdapter();
			int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				// Physical drive nodes skip featureNotSupportedDisabledReason, so their maxcrypto
				// reason stays the invalid-node text.
				invalidSelectedNodeDisabledReason();
			}
		} else if (selectedNode.getType().equalsIgnoreCase("Enclosure")) {
			RaidObject raidObject = (RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject();
			CcodeAdapter ccodeAdapter = (CcodeAdapter) ((SESEnclosureDevice) raidObject).getAdapter();
			int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason();
				featureNotSupportedDisabledReason(ccodeAdapter);
			}
		} else if (selectedNode.getType().equalsIgnoreCase("Backplane")) {
			RaidObject raidObject = (RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject();
			CcodeAdapter ccodeAdapter = (CcodeAdapter) ((BackPlane) raidObject).getAdapter();
			int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason();
				featureNotSupportedDisabledReason(ccodeAdapter);
			}
		} else if (selectedNode.getType().equalsIgnoreCase("Connectors")) {
			// A connector node carries a ConnectorHelper rather than a raid object; both the
			// adapter and the connector come from it.
			ConnectorHelper connectorHelper = (ConnectorHelper) ((MaxViewNode) selectedNode.getData()).getHelper();
			CcodeAdapter ccodeAdapter = connectorHelper.getAdapter();
			int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason();
				featureNotSupportedDisabledReason(ccodeAdapter);
				// Called last, with the connector and no raid object, so only the connector branch
				// of setPropertiesDisabledReason runs. It empties the set-properties reason
				// written just above and may re-enable that link.
				setPropertiesDisabledReason(ccodeAdapter, connectorHelper.getConnector(), null);
			}
		} else if (selectedNode.getType().equalsIgnoreCase("otherdevice")) {
			RaidObject raidObject = (RaidObject) ((MaxViewNode) selectedNode.getData()).getRaidObject();
			CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
			int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason();
				featureNotSupportedDisabledReason(ccodeAdapter);
			}
		} else if (selectedNode.getType().equalsIgnoreCase("MaxCachePool")) {
			// For these folder nodes the adapter comes from the parent. When the parent is not a
			// Controller node, accessLevel keeps its default of 1 and the adapter stays null, so
			// only the invalid-node reasons are applied.
			CcodeAdapter ccodeAdapter = null;
			int accessLevel = 1;
			TreeNode parentNode = selectedNode.getParent();
			if (parentNode.getType().equalsIgnoreCase("Controller")) {
				RaidObject raidObject = (RaidObject) ((MaxViewNode) parentNode.getData()).getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			}
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason();
				if (ccodeAdapter != null) {
					featureNotSupportedDisabledReason(ccodeAdapter);
				}
			}
		} else if (selectedNode.getType().equalsIgnoreCase("Arrays")) {
			CcodeAdapter ccodeAdapter = null;
			int accessLevel = 1;
			TreeNode parentNode = selectedNode.getParent();
			if (parentNode.getType().equalsIgnoreCase("Controller")) {
				RaidObject raidObject = (RaidObject) ((MaxViewNode) parentNode.getData()).getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			}
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason();
				if (ccodeAdapter != null) {
					featureNotSupportedDisabledReason(ccodeAdapter);
				}
			}
		} else if (selectedNode.getType().equalsIgnoreCase("LogicalDevices")) {
			CcodeAdapter ccodeAdapter = null;
			int accessLevel = 1;
			TreeNode parentNode = selectedNode.getParent();
			if (parentNode.getType().equalsIgnoreCase("Controller")) {
				RaidObject raidObject = (RaidObject) ((MaxViewNode) parentNode.getData()).getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			}
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason();
				if (ccodeAdapter != null) {
					featureNotSupportedDisabledReason(ccodeAdapter);
				}
			}
		} else if (selectedNode.getType().equalsIgnoreCase("PhysicalDevices")) {
			CcodeAdapter ccodeAdapter = null;
			int accessLevel = 1;
			TreeNode parentNode = selectedNode.getParent();
			if (parentNode.getType().equalsIgnoreCase("Controller")) {
				RaidObject raidObject = (RaidObject) ((MaxViewNode) parentNode.getData()).getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			}
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason();
				if (ccodeAdapter != null) {
					featureNotSupportedDisabledReason(ccodeAdapter);
				}
			}
		}

	}

	/**
	 * it display controller lockup error and failed reasons for all links
	 * 
	 * @param disabledReason
	 */
	private void controllerLockupErrorOrFailedDisabledReason(String disabledReason) {
		// A null argument is only traced and is then stored as it is.
		if (disabledReason == null) {
			LOGGER.trace("message is null");
		}

		// Puts the same text in all five reasons, controller alarm included; apart from this
		// method, only nonAdminDisabledReason and invalidSelectedNodeDisabledReason set the alarm
		// reason.
		setPropertiesControllerDisabledReason = disabledReason;

		clearConfigurationControllerDisabledReason = disabledReason;

		rescanControllerDisabledReason = disabledReason;

		controllerAlarmDisabledReason = disabledReason;
		maxcryptoDisabledReason = disabledReason;

		setDisableClearConfLink(true);
		setDisableRescanLink(true);
		setDisableSetPropLink(true);
		setDisableSetPropertiesEncryptionLink(true);

	}

	/**
	 * it display Clear Configuration disabled reason
	 * 
	 * @param ccodeAdapter
	 */
	private void clearConfigurationDisabledReason(CcodeAdapter ccodeAdapter) {

		try {
			// Emptied first so that the finally block can tell whether any check supplied a
			// reason; every return inside the try still passes through finally.
			clearConfigurationControllerDisabledReason = "";
			Vector<LogicalDrive> logicalDrives = ccodeAdapter.getLogicalDriveCollection(null);
			boolean isLogicalDriveInMigration = false;
			for (Object object : logicalDrives) {
				if (!(object instanceof LogicalDrive)) {
					continue;
				}
				LogicalDrive eachLogicalDrive = (LogicalDrive) object;
				if (eachLogicalDrive.getState() == 5
						|| eachLogicalDrive.getState() == 20
						|| eachLogicalDrive.getState() == 9) {
					isLogicalDriveInMigration = true;
					break;
				}
			}
			// A controller that doesn't respond is recognized by its display name equalling the
			// localized not-responding label built from its display ID. This check and the status
			// 14 check come before the encryption checks and return at once.
			if (ccodeAdapter.getDisplayName().equalsIgnoreCase(
					JCRMUtil.nls("treeControllerNotRespond", new Object[] { ccodeAdapter.getDisplayID() }))) {
				setDisableClearConfLink(true);
				clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls()
						.getString("controllerRibbonIconCommonDisabledReason0");
				return;

			}
			if (ccodeAdapter.getStatus() == 14) {
				setDisableClearConfLink(true);
				clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls()
						.getString("controllerRibbonIconCommonDisabledReason4");

				return;

			}

			// Needs at least one SED-encrypted logical device and an encryption status containing
			// either waiting text; both texts are matched case-insensitively as substrings.
			if (ccodeAdapter.hasAtleastOneEncryptedLogicalDeviceWithSEDBasedEncryption()
					&& ((MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
							ccodeAdapter.getControllerSEDEncryptionStatus()))
							|| MaxviewUtil.containsIgnoreCase("Waiting On Master Key",
									ccodeAdapter.getControllerSEDEncryptionStatus()))) {
				setDisableClearConfLink(true);
				clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconClearConfigSEDLDAndKMSInActive");
				return;
			}

			else if (ccodeAdapter.supports(203)) {

				if (ccodeAdapter.supports(222)) {

					// With supports(222) and funcMode 2, a missing crypto officer password
					// disables the link with reason 1. Otherwise both boot volumes equal to None
					// disables it with reason 2, and any other case sets no reason.
					if (ccodeAdapter.getFuncMode() == 2) {

						if (!ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()) { // HBA mode
							setDisableClearConfLink(true);
							clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls().getString(
									"controllerRibbonIconClearConfigDisabledReason1");
							return;
						}

						else if (ccodeAdapter.getPrimaryBootVolume().equalsIgnoreCase("None")
								&& ccodeAdapter.getSecondaryBootVolume().equalsIgnoreCase("None"))

						{
							setDisableClearConfLink(true);
							clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls()
									.getString("controllerRibbonIconClearConfigDisabledReason2");

						}

					}

					else if (ccodeAdapter.getFuncMode() == 3)

					{
						// With funcMode 3 only a missing officer password matters. With no arrays
						// the link is disabled with reason 3; with arrays the method returns with
						// no reason, so the finally block enables the link.
						if (!ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()) {
							if (ccodeAdapter.getArrayCount() == 0) {
								setDisableClearConfLink(true);
								clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls().getString(
										"controllerRibbonIconClearConfigDisabledReason3");
								return;
							} else {
								return;
							}
						}

					} else {
						// Any other funcMode disables the link only when all four conditions hold.
						// Example: password unset, 0 arrays, primary None, secondary anything else
						// → one condition fails, so no reason is set and the link ends enabled.
						if (!ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()
								&& ccodeAdapter.getArrayCount() == 0
								&& ccodeAdapter.getPrimaryBootVolume().equalsIgnoreCase("None")
								&& ccodeAdapter.getSecondaryBootVolume().equalsIgnoreCase("None")) {

							setDisableClearConfLink(true);
							clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls()
									.getString("controllerRibbonIconClearConfigDisabledReason4");
						}
					}

				}

				else {
					// Without supports(222) the officer password is not checked. funcMode 2 first
					// disables for zero physical drives (reason 5), and only then looks at the
					// boot volumes (reason 2).
					if (ccodeAdapter.getFuncMode() == 2) {
						if (ccodeAdapter.getTotalPhysicalDriveCount() == 0) {
							setDisableClearConfLink(true);
							clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls().getString(
									"controllerRibbonIconClearConfigDisabledReason5");

						} else if (ccodeAdapter.getPrimaryBootVolume().equalsIgnoreCase("None")
								&& ccodeAdapter.getSecondaryBootVolume().equalsIgnoreCase("None"))
						{
							setDisableClearConfLink(true);
							clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls()
									.getString("controllerRibbonIconClearConfigDisabledReason2");

						}

					}

					else if (ccodeAdapter.getFuncMode() == 3) {
						// funcMode 3 disables the link only when the array count is 0.
						if (ccodeAdapter.getArrayCount() == 0) {
							setDisableClearConfLink(true);
							clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls().getString(
									"controllerRibbonIconClearConfigDisabledReason6");
						}
					} else {
						// Other funcModes need both no arrays and both boot volumes None.
						if (ccodeAdapter.getArrayCount() == 0
								&& ccodeAdapter.getPrimaryBootVolume().equalsIgnoreCase("None")
								&& ccodeAdapter.getSecondaryBootVolume().equalsIgnoreCase("None")) {

							setDisableClearConfLink(true);
							clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls()
									.getString("controllerRibbonIconClearConfigDisabledReason7");
						}
					}
				}

			}

			else {
				// Adapters without supports(203) are marked not supported.
				setDisableClearConfLink(true);
				clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
			}

		} finally

		{

			// a disabled link without a reason is enabled again
			if (disableClearConfLink) {
				// Example: a previous call left the flag true, and the adapter has supports(203)
				// and 222, funcMode 2, a configured officer password and a boot volume set. No
				// reason was written, so the reason is empty and the link is enabled here. A
				// disabled link that has a reason is left alone.
				if (clearConfigurationControllerDisabledReason.isEmpty()) {
					setDisableClearConfLink(false);
					LOGGER.debug("Message for developers: Add clear configuration ribbon icon disabled reason");
				}
			}

		}
	}

	/**
	 * Disables all ten link flags but sets only four reasons. controllerAlarmDisabledReason keeps
	 * its value, and maxcrypto reuses the key used for clear configuration.
	 */
	public void disableAllLinks() {
		setDisableClearConfLink(true);
		setDisableCtrlModeLink(true);
		setDisableRescanLink(true);
		setDisableSetPropLink(true);
		setDisableSaveConfLink(true);
		setDisableRestoreConfLink(true);
		setDisableDisableMaxCacheLink(true);
		setRemoveSimulatorControllerLink(true);
		setDisableLicenseKeyMngtLink(true);
		setDisableSetPropertiesEncryptionLink(true);
		setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
				.getString("controllerRibbonIconCommonDisabledReason1");
		clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls()
				.getString("controllerRibbonIconCommonDisabledReason2");
		rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
				.getString("controllerRibbonIconCommonDisabledReason3");
		maxcryptoDisabledReason = MaxviewUtil.getMsgNls()
				.getString("controllerRibbonIconCommonDisabledReason2");

	}

	/**
	 * it display disabled reason for feature which is not supported
	 * 
	 * @param ccodeAdapter
	 */
	private void featureNotSupportedDisabledReason(CcodeAdapter ccodeAdapter) {
		if (ccodeAdapter == null) {
			LOGGER.trace("ccodeAdapter is null");
		}

		// Only ever disables. The encryption link is marked not supported without supports(203),
		// or with it but with neither 222 nor 267. Otherwise nothing is written, and the reason
		// set earlier by invalidSelectedNodeDisabledReason stays.
		if (ccodeAdapter.supports(203)) {
			if (!(ccodeAdapter.supports(222) || ccodeAdapter.supports(267))) {
				setDisableSetPropertiesEncryptionLink(true);
				maxcryptoDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");

			}
		}

		else {
			setDisableSetPropertiesEncryptionLink(true);
			maxcryptoDisabledReason = MaxviewUtil.getMsgNls()
					.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
		}
	}

	/**
	 * Getters return the stored text as it is; it is null only if a setter stored null.
	 */
	public String getClearConfigurationControllerDisabledReason() {
		return clearConfigurationControllerDisabledReason;
	}

	public String getControllerAlarmDisabledReason() {
		return controllerAlarmDisabledReason;
	}

	public String getMaxcryptoDisabledReason() {
		return maxcryptoDisabledReason;
	}

	public String getRescanControllerDisabledReason() {
		return rescanControllerDisabledReason;
	}

	public String getSetPropertiesControllerDisabledReason() {
		return setPropertiesControllerDisabledReason;
	}

	private void invalidSelectedNodeDisabledReason() {

		// Applied by every non-controller branch with full access. It fills all five reasons from
		// common keys 1 to 3, reusing key 2 for alarm and maxcrypto, and disables the four links
		// the helpers manage.
		setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
				.getString("controllerRibbonIconCommonDisabledReason1");
		clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls()
				.getString("controllerRibbonIconCommonDisabledReason2");
		rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
				.getString("controllerRibbonIconCommonDisabledReason3");
		controllerAlarmDisabledReason = MaxviewUtil.getMsgNls()
				.getString("controllerRibbonIconCommonDisabledReason2");
		maxcryptoDisabledReason = MaxviewUtil.getMsgNls()
				.getString("controllerRibbonIconCommonDisabledReason2");

		setDisableClearConfLink(true);
		setDisableRescanLink(true);
		setDisableSetPropLink(true);
		setDisableSetPropertiesEncryptionLink(true);

	}

	/**
	 * it returns true if given controller connectors are in HBA mode
	 * 
	 * @param ccodeAdapter
	 * @return
	 */
	private boolean isAllConnectorsAreInHBAMode(CcodeAdapter ccodeAdapter) {
		// Counts connectors whose functional mode maps to the string HBA, case-insensitively, and
		// compares the count with the set size. An empty set gives 0 == 0 and returns true.
		// Example: 3 connectors, 2 in HBA → 2 != 3 → false.
		int HBAConnectorsCount = 0;

		SortedSet<SASConnector> connectors = ccodeAdapter.getSASConnectors();

		for (Iterator connectorsItr = connectors.iterator(); connectorsItr != null && connectorsItr.hasNext();) {
			SASConnector connector = (SASConnector) connectorsItr.next();
			if (MaxviewUtil.getConnectorFunctionalModeInString(connector.getFunctionalMode())
					.equalsIgnoreCase("HBA")) {
				HBAConnectorsCount = Math.addExact(HBAConnectorsCount, 1);
			}
		}

		if (HBAConnectorsCount == connectors.size()) {
			return true;
		}

		return false;
	}

	public boolean isAllLinkDisabled() {
		// True only when the clear-configuration, rescan, set-properties and
		// set-properties-encryption flags are all set; the other six flags are ignored.
		allLinkDisabled = false;
		if (isDisableClearConfLink() && isDisableRescanLink() && isDisableSetPropLink()
				&& isDisableSetPropertiesEncryptionLink()) {
			allLinkDisabled = true;
		}
		return allLinkDisabled;
	}

	public boolean isDisableClearConfLink() {
		return disableClearConfLink;
	}

	public boolean isDisableControllerEncryption() {
		return disableControllerEncryption;
	}

	public boolean isDisableCtrlModeLink() {
		return disableCtrlModeLink;
	}

	public boolean isDisableDisableMaxCacheLink() {
		return disableDisableMaxCacheLink;
	}

	public boolean isDisableLicenseKeyMngtLink() {
		return disableLicenseKeyMngtLink;
	}

	public boolean isDisableRescanLink() {
		return disableRescanLink;
	}

	public boolean isDisableRestoreConfLink() {
		return disableRestoreConfLink;
	}

	public boolean isDisableSaveConfLink() {
		return disableSaveConfLink;
	}

	public boolean isDisableSetPropertiesEncryptionLink() {
		return disableSetPropertiesEncryptionLink;
	}

	public boolean isDisableSetPropLink() {
		return disableSetPropLink;
	}

	public boolean isEncryptionMethodOption() {
		return encryptionMethodOption;
	}

	public boolean isPureHBAController() {
		// Reads the adapter from the node currently selected in the treeBean backing bean, not
		// from an argument. Returns false when that node holds no CcodeAdapter, or when the
		// adapter lacks supports(203) or funcMode 2.
		boolean changeableToRAIDMode = false;
		boolean changeableToMixedMode = false;
		// isModeChanged starts true and is ANDed with each check in turn, so once one check fails
		// it stays false for every later connector and neither changeable flag can be set after
		// that.
		boolean isModeChanged = true;

		EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		Object raidObject = ((MaxViewNode) enterPriseTreeBean.getSelectedNode().getData()).getRaidObject();
		if (!(raidObject instanceof CcodeAdapter)) {
			return false;
		}

		CcodeAdapter adapter = (CcodeAdapter) raidObject;
		SortedSet<SASConnector> connectors = adapter.getSASConnectors();
		Iterator connectorsItr = connectors.iterator();

		if (!(adapter.supports(203) && adapter.getFuncMode() == 2)) {
			return false;
		}

		for (; connectorsItr != null && connectorsItr.hasNext();) {
			SASConnector connector = (SASConnector) connectorsItr.next();

			// isRAIDSupported holds when bit value 1 of the supported bitmap is set or the bitmap
			// is 0; isMixedModeSupported likewise uses bit value 4 or a 0 bitmap.
			boolean isRAIDSupported = (connector.getSupportedBitMap() & 1) != 0
					|| connector.getSupportedBitMap() == 0;
			isModeChanged = isModeChanged & isRAIDSupported;
			if (isModeChanged) {
				changeableToRAIDMode = true;
			}

			boolean isMixedModeSupported = (connector.getSupportedBitMap() & 4) != 0
					|| connector.getSupportedBitMap() == 0;
			isModeChanged = isModeChanged & isMixedModeSupported;
			if (isModeChanged) {
				changeableToMixedMode = true;
			}
		}

		// Example: a first connector (in the set's sorted order) with bitmap 2 gives 2 & 1 = 0 on
		// a non-zero bitmap, so isModeChanged turns false, neither flag is set and the method
		// returns true. Bitmap 0 or 1 on the first connector sets changeableToRAIDMode and returns
		// false. An empty set returns true.
		if (changeableToMixedMode || changeableToRAIDMode) {
			return false;
		}

		return true;
	}

	public boolean isRemoveSimulatorControllerLink() {
		return removeSimulatorControllerLink;
	}

	public boolean isRenderPropertiesEncryptionLink() {
		return renderPropertiesEncryptionLink;
	}

	/**
	 * it is used to log all disabled reasons for Controller
	 */
	public void logDisabledReasons() {
		// One event object is reused: ribbon name and reason are overwritten before each info
		// call, giving one entry per non-empty reason, up to five. Needs a selected node whose
		// data is a MaxViewNode, and reasons that are not null.
		MaxViewDisabledReasonLogEvent logEvent = new MaxViewDisabledReasonLogEvent();
		logEvent.setRibbonGroup("Controller Ribbon");
		EnterPriseTreeBean enterPriseTreeBean = (EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean");
		TreeNode selectedNode = enterPriseTreeBean.getSelectedNode();
		logEvent.setSelectedNode(((MaxViewNode) selectedNode.getData()).getDisplayName());
		if (!setPropertiesControllerDisabledReason.isEmpty()) {
			logEvent.setRibbonName("Set Properties Controller");
			logEvent.setReason(setPropertiesControllerDisabledReason);
			DISABLED_REASON_LOGGER.info(logEvent);
		}
		if (!clearConfigurationControllerDisabledReason.isEmpty()) {
			logEvent.setRibbonName("Manage Configuration");
			logEvent.setReason(clearConfigurationControllerDisabledReason);
			DISABLED_REASON_LOGGER.info(logEvent);
		}
		if (!rescanControllerDisabledReason.isEmpty()) {
			logEvent.setRibbonName("Rescan Controller");
			logEvent.setReason(rescanControllerDisabledReason);
			DISABLED_REASON_LOGGER.info(logEvent);
		}
		if (!controllerAlarmDisabledReason.isEmpty()) {
			logEvent.setRibbonName("Controller Alarm");
			logEvent.setReason(controllerAlarmDisabledReason);
			DISABLED_REASON_LOGGER.info(logEvent);
		}
		if (!maxcryptoDisabledReason.isEmpty()) {
			logEvent.setRibbonName("maxCrypto Settings");
			logEvent.setReason(maxcryptoDisabledReason);
			DISABLED_REASON_LOGGER.info(logEvent);
		}
	}

	/**
	 * it display disabled reason for maxCrypto settings
	 *
	 * @param ccodeAdapter
	 */
	private void maxCryptoSettingDisabledReason(CcodeAdapter ccodeAdapter) {

		// Reset before the try so the finally block can tell whether any branch gave a reason.
		maxcryptoDisabledReason = "";
		try {
			encryptionMethodOption = false;
			// encryptionMethodOption is recomputed on every call, before and independently of the
			// disable checks.
			if (ccodeAdapter.supports(222) && (ccodeAdapter.supports(267))) {
				if (!ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured()) {
					if (!((ccodeAdapter.getControllerSEDEncryptionMode() == 1)
							|| (ccodeAdapter.getControllerSEDEncryptionMode() == 2))) {
						encryptionMethodOption = true;

					}
				}
			}

			// The not-responding and status 14 cases skip every later check, including the SPDM
			// override at the end of the supports(203) branch.
			if (ccodeAdapter.getDisplayName().equalsIgnoreCase(
					JCRMUtil.nls("treeControllerNotRespond", new Object[] { ccodeAdapter.getDisplayID() }))) {
				setDisableSetPropertiesEncryptionLink(true);
				maxcryptoDisabledReason = MaxviewUtil.getMsgNls()
						.getString("controllerRibbonIconCommonDisabledReason0");
					
			} else if (ccodeAdapter.getStatus() == 14) {
				setDisableSetPropertiesEncryptionLink(true);
				maxcryptoDisabledReason = MaxviewUtil.getMsgNls()
						.getString("controllerRibbonIconCommonDisabledReason4");
								
			} else if (ccodeAdapter.supports(203)) {
				if (ccodeAdapter.supports(222)) {
					if (ccodeAdapter.supports(267)) {
						// With supports(203), 222 and 267 and SED encryption mode 2, the link is
						// disabled in two cases. One is SED encryption on with an SED-encrypted
						// logical device. The other is no controller password status,
						// hasAtLeastOneSEDDrivesOwnedByMCHP true and a KMS Not Active status.
						// Every other case explicitly enables it.
						if (ccodeAdapter
								.getControllerSEDEncryptionMode() == 2) {
							if (ccodeAdapter.isControllerSEDEncryption()
									&& (ccodeAdapter.hasAtleastOneEncryptedLogicalDeviceWithSEDBasedEncryption())) {
								setDisableSetPropertiesEncryptionLink(true);
								maxcryptoDisabledReason = MaxviewUtil.getMsgNls().getString(
										"maxCryptoRibbonIconHasRemoteSEDEncryptedLogicalDeviceDiabledReason");
									
							} else if (!ccodeAdapter.isControllerPasswordStatusSEDEncryption()
									&& ccodeAdapter.hasAtLeastOneSEDDrivesOwnedByMCHP() && MaxviewUtil
											.containsIgnoreCase("KMS Not Active",
													ccodeAdapter.getControllerSEDEncryptionStatus())) {
								setDisableSetPropertiesEncryptionLink(true);
								maxcryptoDisabledReason = MaxviewUtil.getMsgNls().getString(
										"remoteSEDStatusKMSNotActiveAtleast1MCHPOwnedControllerPasswordNotConfiguredDisabledReason");	
									
							} else {
								setDisableSetPropertiesEncryptionLink(false);
								maxcryptoDisabledReason = "";

							}

						} else if (ccodeAdapter.isControllerSEDEncryption()
								&& ccodeAdapter.isControllerPasswordStatusSEDEncryption()
								&& (ccodeAdapter.getControllerPasswordAttemptsLeftSEDEncryption() == 0)
								&& (ccodeAdapter.hasAtleastOneEncryptedLogicalDeviceWithSEDBasedEncryption())) {
							// In other modes the link is disabled when SED encryption and password
							// status are on, no password attempts remain and an SED-encrypted
							// logical device exists.
							setDisableSetPropertiesEncryptionLink(true);
							maxcryptoDisabledReason = MaxviewUtil.getMsgNls().getString(
									"maxCryptoRibbonIconNoControllerPasswordUnlockAttemptLeftDiabledReason");
								
						} else if (!(ccodeAdapter.isControllerSEDEncryption())
								&& !(ccodeAdapter.isEncryptionCryptoOfficerPasswordConfigured())
								&& (isAllConnectorsAreInHBAMode(ccodeAdapter)
										|| (isPureHBAController() && ccodeAdapter
												.getFuncMode() == 2))
								&& MaxviewUtil.containsIgnoreCase("Incompatible Pending Firmware",
										ccodeAdapter.getControllerSEDEncryptionStatus())) {

							// If controller function mode is pure HBA and firmware incompatible then the
							// maxCrypto settings icon is shown disabled with a different text than other
							// firmware incompatible cases.
							setDisableSetPropertiesEncryptionLink(true);
							maxcryptoDisabledReason = MaxviewUtil.getMsgNls().getString(
									"ribbonIconSEDIncompatibleFirmwareAndMaxCryptoHBADisabledReason");
						} else {
							// Every case not matched above explicitly enables the link.
							setDisableSetPropertiesEncryptionLink(false);
							maxcryptoDisabledReason = "";
						}
					} else {
						// With supports(222) but not 267, the link is disabled when every
						// connector is in HBA mode (reason 1), which includes an adapter with no
						// connectors. Failing that, isPureHBAController with funcMode 2 gives
						// reason 2. Otherwise no reason is set and the finally block enables it.
						if (isAllConnectorsAreInHBAMode(ccodeAdapter)) {
							setDisableSetPropertiesEncryptionLink(true);
							maxcryptoDisabledReason = MaxviewUtil.getMsgNls().getString(
									"controllerRibbonIconMaxCryptoAndSpareDisabledReason1");
						} else if (isPureHBAController()
								&& (ccodeAdapter.getFuncMode() == 2)) {
							setDisableSetPropertiesEncryptionLink(true);
							maxcryptoDisabledReason = MaxviewUtil.getMsgNls().getString(
									"controllerRibbonIconMaxCryptoAndSpareDisabledReason2");
						}
					}
				} else {
					// Without supports(222), the mode 2 and attempts-left checks mirror the 222
					// branch but the HBA checks are absent; without 267 the link is not supported.
					if (ccodeAdapter.supports(267)) {
						if (ccodeAdapter
								.getControllerSEDEncryptionMode() == 2) {
							if (ccodeAdapter.isControllerSEDEncryption()
									&& ccodeAdapter.hasAtleastOneEncryptedLogicalDeviceWithSEDBasedEncryption()) {

								setDisableSetPropertiesEncryptionLink(true);
								maxcryptoDisabledReason = MaxviewUtil.getMsgNls().getString(
										"maxCryptoRibbonIconHasRemoteSEDEncryptedLogicalDeviceDiabledReason");
									
							} else if (!ccodeAdapter.isControllerPasswordStatusSEDEncryption()
									&& ccodeAdapter.hasAtLeastOneSEDDrivesOwnedByMCHP() && MaxviewUtil
											.containsIgnoreCase("KMS Not Active",
													ccodeAdapter.getControllerSEDEncryptionStatus())) {
								setDisableSetPropertiesEncryptionLink(true);
								maxcryptoDisabledReason = MaxviewUtil.getMsgNls().getString(
										"remoteSEDStatusKMSNotActiveAtleast1MCHPOwnedControllerPasswordNotConfiguredDisabledReason");	
									
							} else {
								setDisableSetPropertiesEncryptionLink(false);
								maxcryptoDisabledReason = "";
							}
						} else {
							if (ccodeAdapter.isControllerSEDEncryption()
									&& ccodeAdapter.isControllerPasswordStatusSEDEncryption()
									&& (ccodeAdapter.getControllerPasswordAttemptsLeftSEDEncryption() == 0)
									&& (ccodeAdapter.hasAtleastOneEncryptedLogicalDeviceWithSEDBasedEncryption())) {
								setDisableSetPropertiesEncryptionLink(true);
								maxcryptoDisabledReason = MaxviewUtil.getMsgNls().getString(
										"maxCryptoRibbonIconNoControllerPasswordUnlockAttemptLeftDiabledReason");
									
							} else {
								setDisableSetPropertiesEncryptionLink(false);
								maxcryptoDisabledReason = "";
							}
						}
					} else {
						setDisableSetPropertiesEncryptionLink(true);
						maxcryptoDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");

					}
					// firmware incompatible controller
					if ((ccodeAdapter.supports(267))
							&& (!ccodeAdapter.isControllerSEDEncryption())) {
						if (MaxviewUtil.containsIgnoreCase("Incompatible Pending Firmware",
								ccodeAdapter.getControllerSEDEncryptionStatus())) {
							setDisableSetPropertiesEncryptionLink(true);
							String[] replaceString = { ccodeAdapter.getControllerSEDEncryptionStatus().toLowerCase() };
							maxcryptoDisabledReason = MaxviewUtil.getMsgNls(
									"ribbonIconSecurityRibbonIncompatibleFirmwareDisabledReason",
									replaceString);							
						}
					}
				}

				// Overrides everything decided in the supports(203) branch: an adapter supporting
				// Adapter.SPDM_GET_CONTROLLER_INFO_SUPPORT ends with the link enabled and no
				// reason.
				if (ccodeAdapter.supports(Adapter.SPDM_GET_CONTROLLER_INFO_SUPPORT)) {
					setDisableSetPropertiesEncryptionLink(false);
					maxcryptoDisabledReason = "";
				}

			} else {
				// Without supports(203) the encryption link is not supported.
				setDisableSetPropertiesEncryptionLink(true);
				maxcryptoDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
			

			}
		} finally {
			// a disabled link without a reason is enabled again
			if (disableSetPropertiesEncryptionLink) {
				// Same rule as the other helpers: only a disabled link with an empty reason is
				// enabled again.
				if (maxcryptoDisabledReason.isEmpty()) {
					setDisableSetPropertiesEncryptionLink(false);
					LOGGER.debug("Message for developers: Add maxCrypto setting ribbon icon disabled reason");
					
				}
			}
		}

	}

	/**
	 * it display non admin user's disabled reason
	 */
	private void nonAdminDisabledReason() {
		// Gives all five reasons the same common text and disables the four managed links;
		// assignDisabledReason calls it whenever the access level is not 1.
		setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
				.getString("ribbonIconCommonDisabledReason");
		clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls()
				.getString("ribbonIconCommonDisabledReason");
		rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
				.getString("ribbonIconCommonDisabledReason");
		controllerAlarmDisabledReason = MaxviewUtil.getMsgNls()
				.getString("ribbonIconCommonDisabledReason");
		maxcryptoDisabledReason = MaxviewUtil.getMsgNls()
				.getString("ribbonIconCommonDisabledReason");

		setDisableClearConfLink(true);
		setDisableRescanLink(true);
		setDisableSetPropLink(true);
		setDisableSetPropertiesEncryptionLink(true);
	}

	/**
	 * it display rescan Controller disabled reason
	 * 
	 * @param raidObject
	 */
	private void rescanDisabledReason(Object raidObject) {
		try {
			// Emptied first for the finally check. An object that is neither a CcodeAdapter nor a
			// ManagedSystem gets no reason, so a link left disabled is enabled by the finally
			// block.
			rescanControllerDisabledReason = "";

			if (raidObject instanceof CcodeAdapter) {
				CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
				if (ccodeAdapter.getDisplayName().equalsIgnoreCase(
						JCRMUtil.nls("treeControllerNotRespond", new Object[] { ccodeAdapter.getDisplayID() }))) {
					setDisableRescanLink(true);
					rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
							.getString("controllerRibbonIconCommonDisabledReason0");
					return;
				}
				// Status 1 or 9 disables with reason 10 and status 14 with reason 4. With
				// supports(203), a waiting-on-controller-password status gives the SED waiting
				// text. Other states leave rescan enabled.
				if (ccodeAdapter.getStatus() == 1
						|| ccodeAdapter.getStatus() == 9) {
					setDisableRescanLink(true);
					rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
							.getString("controllerRibbonIconCommonDisabledReason10");
					
				} else if (ccodeAdapter.getStatus() == 14) {
					setDisableRescanLink(true);
					rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
							.getString("controllerRibbonIconCommonDisabledReason4");
					
				} else if (ccodeAdapter.supports(203) && (MaxviewUtil.containsIgnoreCase(
						"Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus()))) {
					setDisableRescanLink(true);
					rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
							.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				}

			} else if (raidObject instanceof ManagedSystem) {
				// If all the controllers are not responding then disable Rescan link.

				ManagedSystem managedSystem = (ManagedSystem) raidObject;
				RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
				if (raidSystem != null) {
					Enumeration<CcodeAdapter> adapters = managedSystem.getRaidSystemForTree().enumerateAdapters();
					// notRespondingCount counts an adapter once, by name or by status 1 or 9.
					// waitingOnControllerPasswordCount is counted separately, so one adapter can
					// add to both.
					long notRespondingCount = 0L;
					long waitingOnControllerPasswordCount = 0;
					for (Object element : Collections.list(adapters)) {
						if (element instanceof CcodeAdapter) {
							CcodeAdapter adapter = (CcodeAdapter) element;
							if (adapter.getDisplayName().equalsIgnoreCase(
									JCRMUtil.nls("treeControllerNotRespond", new Object[] { adapter.getDisplayID() })))
								notRespondingCount = Math.addExact(notRespondingCount, 1L);
							else if (adapter.getStatus() == 1
									|| adapter.getStatus() == 9) {
								notRespondingCount = Math.addExact(notRespondingCount, 1L);
							}
							if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
									adapter.getControllerSEDEncryptionStatus())) {
								waitingOnControllerPasswordCount = Math.addExact(waitingOnControllerPasswordCount, 1);
							}
						}
					}
					// Checks run in this order and each returns at once. The zero-adapter check
					// must come before the count comparisons, since with no adapters both counts
					// are 0 and would equal the total. Example: 3 adapters, 2 not responding, 1
					// waiting → 2 != 3 and 1 != 3, so no reason is set and rescan is enabled.
					if (!managedSystem.isReachable()) {
						setDisableRescanLink(true);
						rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
								.getString("systemRibbonIconCommonDisabledReason6");
						return;
					}
					if (MaxviewUtil.isAllControllerStatusNotOk(managedSystem)) {
						setDisableRescanLink(true);
						rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
								.getString("controllerRibbonIconCommonDisabledReason7");
						return;
					}
					if (raidSystem.getAdapterCount() == 0) {
						setDisableRescanLink(true);
						rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
								.getString("controllerRibbonIconCommonDisabledReason8");
						return;
					}
					if (notRespondingCount == raidSystem.getAdapterCount()) {
						setDisableRescanLink(true);
						rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
								.getString("systemRibbonIconCommonDisabledReason10");
						return;
					}
					if (waitingOnControllerPasswordCount == raidSystem.getAdapterCount()) {
						setDisableRescanLink(true);
						rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
								.getString("commonRibbonIconAllSEDWaitingOnPasswordDisabledReason");
						return;
					}
				} else {
					// A null RaidSystem is only logged; the reason stays empty, so the finally
					// block enables rescan.
					LOGGER.error("Raid system object is null");
				}
			}
		} finally {
			if (disableRescanLink) {
				if (rescanControllerDisabledReason.isEmpty()) {
					setDisableRescanLink(false);
					LOGGER.debug("Message for developers: Add rescan ribbon icon disabled reason");
				}
			}
		}
	}

	/**
	 * Clears all five reasons but leaves every flag, so links stay disabled without text until a
	 * helper or setter runs.
	 */
	public void setAllDisabledReasonAsEmpty() {
		setPropertiesControllerDisabledReason = "";
		clearConfigurationControllerDisabledReason = "";
		rescanControllerDisabledReason = "";
		controllerAlarmDisabledReason = "";
		maxcryptoDisabledReason = "";

	}

	public void setAllLinkDisabled(boolean allLinkDisabled) {
		if (allLinkDisabled) {
			LOGGER.trace("allLinkDisabled is true");
		}
		this.allLinkDisabled = allLinkDisabled;
	}

	/**
	 * A null reason is only traced and then stored; logDisabledReasons and the finally blocks call
	 * isEmpty on these fields, which would then throw NullPointerException.
	 */
	public void setClearConfigurationControllerDisabledReason(String clearConfigurationControllerDisabledReason) {
		if (clearConfigurationControllerDisabledReason == null) {
			LOGGER.trace("clearConfigurationControllerDisabledReason is null");
		}
		this.clearConfigurationControllerDisabledReason = clearConfigurationControllerDisabledReason;
	}

	public void setControllerAlarmDisabledReason(String controllerAlarmDisabledReason) {
		if (controllerAlarmDisabledReason == null) {
			LOGGER.trace("controllerAlarmDisabledReason is null");
		}
		this.controllerAlarmDisabledReason = controllerAlarmDisabledReason;
	}

	/**
	 * Flag setters only trace a true value before storing it and apply no other rule, so keeping a
	 * flag and its reason in step is left to the caller.
	 */
	public void setDisableClearConfLink(boolean disableClearConfLink) {
		if (disableClearConfLink) {
			LOGGER.trace("disableClearConfLink is true");
		}
		this.disableClearConfLink = disableClearConfLink;
	}

	public void setDisableControllerEncryption(boolean disableControllerEncryption) {
		if (disableControllerEncryption) {
			LOGGER.trace("disableControllerEncryption is true");
		}
		this.disableControllerEncryption = disableControllerEncryption;
	}

	public void setDisableCtrlModeLink(boolean disableCtrlModeLink) {
		if (disableCtrlModeLink) {
			LOGGER.trace("disableCtrlModeLink is true");
		}
		this.disableCtrlModeLink = disableCtrlModeLink;
	}

	public void setDisableDisableMaxCacheLink(boolean disableDisableMaxCacheLink) {
		if (disableDisableMaxCacheLink) {
			LOGGER.trace("disableDisableMaxCacheLink is true");
		}
		this.disableDisableMaxCacheLink = disableDisableMaxCacheLink;
	}

	public void setDisableLicenseKeyMngtLink(boolean disableLicenseKeyMngtLink) {
		if (disableLicenseKeyMngtLink) {
			LOGGER.trace("disableLicenseKeyMngtLink is true");
		}
		this.disableLicenseKeyMngtLink = disableLicenseKeyMngtLink;
	}

	public void setDisableRescanLink(boolean disableRescanLink) {
		if (disableRescanLink) {
			LOGGER.trace("disableRescanLink is true");
		}
		this.disableRescanLink = disableRescanLink;
	}

	public void setDisableRestoreConfLink(boolean disableRestoreConfLink) {
		if (disableRestoreConfLink) {
			LOGGER.trace("disableRestoreConfLink is true");
		}
		this.disableRestoreConfLink = disableRestoreConfLink;
	}

	public void setDisableSaveConfLink(boolean disableSaveConfLink) {
		if (disableSaveConfLink) {
			LOGGER.trace("disableSaveConfLink is true");
		}
		this.disableSaveConfLink = disableSaveConfLink;
	}

	public void setDisableSetPropertiesEncryptionLink(boolean disableSetPropertiesEncryptionLink) {
		if (disableSetPropertiesEncryptionLink) {
			LOGGER.trace("disableSetPropertiesEncryptionLink is true");
		}
		this.disableSetPropertiesEncryptionLink = disableSetPropertiesEncryptionLink;
	}

	public void setDisableSetPropLink(boolean disableSetPropLink) {
		if (disableSetPropLink) {
			LOGGER.trace("disableSetPropLink is true");
		}
		this.disableSetPropLink = disableSetPropLink;
	}

	public void setEncryptionMethodOption(boolean encryptionMethodOption) {
		if (encryptionMethodOption) {
			LOGGER.trace("encryptionMethodOption is true");
		}
		this.encryptionMethodOption = encryptionMethodOption;
	}

	public void setMaxcryptoDisabledReason(String maxcryptoDisabledReason) {
		if (maxcryptoDisabledReason == null) {
			LOGGER.trace("maxcryptoDisabledReason is null");
		}
		this.maxcryptoDisabledReason = maxcryptoDisabledReason;
	}

	/**
	 * it display properties disabled reason
	 * 
	 * @param ccodeAdapter
	 * @param sasConnector
	 * @param raidObject
	 */
	private void setPropertiesDisabledReason(CcodeAdapter ccodeAdapter, SASConnector sasConnector, Object raidObject) {

		try {
			// The adapter branch runs when raidObject is a CcodeAdapter (controller node). The
			// connector branch runs when it is not and sasConnector is non-null (connector node).
			// With neither, no reason is set and the finally block enables the link.
			setPropertiesControllerDisabledReason = "";

			if (raidObject instanceof CcodeAdapter) {
				if (ccodeAdapter.getDisplayName().equalsIgnoreCase(
						JCRMUtil.nls("treeControllerNotRespond", new Object[] { ccodeAdapter.getDisplayID() }))) {
					setDisableSetPropLink(true);
					setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
							.getString("controllerRibbonIconCommonDisabledReason0");
					
				} else if (ccodeAdapter.getStatus() == 14) {
					// With status 14 the link stays enabled when the adapter state is 1 or 2; any
					// other state disables it with reason 4.
					if (!(ccodeAdapter.getAdapterState() == 1
							|| ccodeAdapter.getAdapterState() == 2))
					{
						setDisableSetPropLink(true);
						setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
								.getString("controllerRibbonIconCommonDisabledReason4");
						
					}
				} else if (ccodeAdapter.supports(203) && isPureHBAController()
						&& (ccodeAdapter.getFuncMode() == 2)
						&& !ccodeAdapter.supports(233)) {
					// Needs supports(203), isPureHBAController on the current tree selection,
					// funcMode 2 and no supports(233).
					setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
							.getString("controllerRibbonIconCommonDisabledReason5");
					
					setDisableSetPropLink(true);

				}

			} else if (sasConnector != null) {
				if (ccodeAdapter.getDisplayName().equalsIgnoreCase(
						JCRMUtil.nls("treeControllerNotRespond", new Object[] { ccodeAdapter.getDisplayID() }))) {
					setDisableSetPropLink(true);
					setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
							.getString("controllerRibbonIconCommonDisabledReason0");
					
				} else if (ccodeAdapter.getStatus() == 14) {
					if (!(ccodeAdapter.getAdapterState() == 1
							|| ccodeAdapter.getAdapterState() == 2))
					{
						setDisableSetPropLink(true);
						setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
								.getString("controllerRibbonIconCommonDisabledReason4");
						
					}
				} else if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
						ccodeAdapter.getControllerSEDEncryptionStatus())) {
					// A connector's link is blocked by the waiting-on-password status, which the
					// adapter branch does not check.
					setDisableSetPropLink(true);
					setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
							.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				} // disable ribbon when controller contains an abnormal logical device
				else if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()
						&& !(sasConnector.isDiscoveryProtocolChangeOperationSupport())) {
					// An abnormal logical device blocks only when the connector lacks discovery
					// protocol change support; dirty cache flush failures choose the more specific
					// text.
					setDisableSetPropLink(true);
					if (ccodeAdapter.isDirtyCacheFlushFailures()) {
						setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls().getString(
								"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
									
					} else {
						setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconAbnormalLogicalDisabledReason");
							
					}

				}
				else if (ccodeAdapter.supports(203)) {
					// Within supports(203): supports(259) marks the link not supported. Without
					// 260, a connector lacking mode change support gets
					// ConnectorModeDisabledReason1. With 260, a connector lacking both discovery
					// protocol change and mode change gets reason 6.
					if (ccodeAdapter.supports(259)) {
						setDisableSetPropLink(true);
						setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
						

					}
					else if (!ccodeAdapter.supports(260)
							&& !sasConnector.isConnectorModechangeSupported()) {
						setDisableSetPropLink(true);
						setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
								.getString("controllerRibbonIconConnectorModeDisabledReason1");
								
					}

					else if (ccodeAdapter.supports(260)
							&& !sasConnector.isDiscoveryProtocolChangeOperationSupport()
							&& !sasConnector.isConnectorModechangeSupported()) {
						setDisableSetPropLink(true);
						setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
								.getString("controllerRibbonIconCommonDisabledReason6");
								
					} else {
						if (!sasConnector.isConnectorModechangeSupported()) {
							setDisableSetPropLink(true);
							setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls().getString(
									"controllerRibbonIconConnectorModeDisabledReason");
									
							if (ccodeAdapter.supports(260)
									&& sasConnector.isDiscoveryProtocolChangeOperationSupport()) {
								setDisableSetPropLink(false);
								setPropertiesControllerDisabledReason = "";
							}

						}

						else if (ccodeAdapter.supports(234)
								&& sasConnector.isConnectorIsInDualDomainPath()) {
							// A dual domain path blocks only with supports(234).
							setDisableSetPropLink(true);
							setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls().getString(
									"controllerRibbonIconDualDomainPathDisabledReason");
								
						}

					}

				} else {
					// Without supports(203) connector properties are not supported.
					setDisableSetPropLink(true);
					setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
							.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
				}
			}
		} finally {

			// a disabled link without a reason is enabled again
			if (disableSetPropLink) {
				if (setPropertiesControllerDisabledReason.isEmpty()) {
					setDisableSetPropLink(false);
					LOGGER.debug("Message for developers: Add set properties ribbon icon disabled reason");
				}
			}
		}
	}

	public void setRemoveSimulatorControllerLink(boolean removeSimulatorControllerLink) {
		if (removeSimulatorControllerLink) {
			LOGGER.trace("removeSimulatorControllerLink is true");
		}
		this.removeSimulatorControllerLink = removeSimulatorControllerLink;
	}

	public void setRenderPropertiesEncryptionLink(boolean renderPropertiesEncryptionLink) {
		if (renderPropertiesEncryptionLink) {
			LOGGER.trace("renderPropertiesEncryptionLink is true");
		}
		this.renderPropertiesEncryptionLink = renderPropertiesEncryptionLink;
	}

	public void setRescanControllerDisabledReason(String rescanControllerDisabledReason) {
		if (rescanControllerDisabledReason == null) {
			LOGGER.trace("rescanControllerDisabledReason is null");
		}
		this.rescanControllerDisabledReason = rescanControllerDisabledReason;
	}

	public void setSetPropertiesControllerDisabledReason(String setPropertiesControllerDisabledReason) {
		if (setPropertiesControllerDisabledReason == null) {
			LOGGER.trace("setPropertiesControllerDisabledReason is null");
		}
		this.setPropertiesControllerDisabledReason = setPropertiesControllerDisabledReason;
	}

	private void waitingOnControllerPasswordReason() {
		// Four reasons get the SED waiting text; controllerAlarmDisabledReason is not touched.
		setPropertiesControllerDisabledReason = MaxviewUtil.getMsgNls()
				.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
		rescanControllerDisabledReason = MaxviewUtil.getMsgNls()
				.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
		clearConfigurationControllerDisabledReason = MaxviewUtil.getMsgNls()
				.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
		maxcryptoDisabledReason = MaxviewUtil.getMsgNls()
				.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");

		setDisableClearConfLink(true);
		setDisableRescanLink(true);
		setDisableSetPropLink(true);
		setDisableSetPropertiesEncryptionLink(true);

	}

	// This method sets a reboot disabled reason for the controller ribbon icons when
	// the controller's NVMe drives require a reboot.
	private void managedNVMeDrivesRebootReason() {
		try {

			// The lookup comes first, so if it throws MissingResourceException or
			// ClassCastException no field has changed yet; the error is logged and earlier reasons
			// and flags stay.
			String reasonForDisablingArrayRibbonIcon = MaxviewUtil.getMsgNls()
					.getString("xlrManagedControllerRebootReason");
			setPropertiesControllerDisabledReason = reasonForDisablingArrayRibbonIcon;
			rescanControllerDisabledReason = reasonForDisablingArrayRibbonIcon;
			clearConfigurationControllerDisabledReason = reasonForDisablingArrayRibbonIcon;
			maxcryptoDisabledReason = reasonForDisablingArrayRibbonIcon;
			setDisableClearConfLink(true);
			setDisableRescanLink(true);
			setDisableSetPropLink(true);
			setDisableSetPropertiesEncryptionLink(true);
		} catch (MissingResourceException | ClassCastException ecp) {

			LOGGER.error("Exception occurred while assigning the disabled reason for array ribbon icon when user "
					+ "is non admin: ", ecp);
		}
	}

}
