package com.bratavik.maxview.maxcache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import org.primefaces.model.TreeNode;

// Works out which MaxCache ribbon icons are disabled, and why, for the selected tree node,
// and holds the disabled-reason state those checks write to.
public class MaxCacheRibbonBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	private static final MaxViewLogger DISABLED_REASON_LOGGER = JCRMLogger
			.getMaxViewDisabledReasonLogger();
	/**
	 * Every link flag starts true, so each icon is disabled until a check clears it.
	 */
	private boolean disableCreateMaxCacheLink = true;
	private boolean disableSetMaxCacheLink = true;
	private boolean disableLocateMaxCacheLink = true;
	private boolean disableDeleteMaxCacheLink = true;
	private boolean disableForceOnLineMaxCacheLink = true;

	/**
	 * The reason strings are volatile, so a value written by one thread is visible to any thread
	 * that reads it later.
	 */
	private volatile String setPropertiesMaxCacheDisabledReason = "";
	private volatile String createMaxCacheDisabledReason = "";
	private volatile String disableMaxCacheDisabledReason = "";
	private volatile String locateMaxCacheDisabledReason = "";
	private volatile String deleteMaxCacheDisabledReason = "";
	private volatile String forceOnlineMaxCacheDisabledReason = "";

	private boolean allLinkDisabled;
	private static final Object LOCK = new Object();

	/**
	 * Sets the ribbon disabled reasons for the selected node, picked by a case-insensitive match
	 * on its type. A null node, or a type that matches no branch, leaves all state unchanged. Most
	 * branches check feature support first, then require access level 1, and only then set reasons
	 * for the object itself.
	 */
	public void assignDisabledReason(TreeNode treeNode) {
		if (treeNode == null) {
			LOGGER.trace("treeNode is null");
			return;
		}

		final TreeNode[] treeNodes = { treeNode };

		if (treeNodes[0].getType().equalsIgnoreCase("enter")) {
			// An enter node uses the local managed system. If there is none, no reason changes.
			final ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (managedSystem != null) {
				final RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
				final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(raidSystem);

				// Any access level other than 1 is treated as non-admin.
				if (accessLevel != 1) {
					nonAdminDisabledReason();
				} else {
					invalidSelectedNodeDisabledReason(false);
				}
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("host")) {
			// A host node's object is cast to ManagedSystem. Other data throws ClassCastException.
			final ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) treeNodes[0].getData()).getRaidObject();
			final RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
			final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(raidSystem);

			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(false);
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("Controller")) {
			// For a controller node the object is the adapter itself.
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNodes[0].getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;

			if (ccodeAdapter != null) {
				final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());

				// The feature check comes before the access check, so an unsupported controller
				// reports the unsupported reason even for a non-admin user.
				if (!ccodeAdapter.supports(209)) {
					featureNotSupportedDisabledReason();
				} else {
					if (accessLevel != 1) {
						nonAdminDisabledReason();
					} else {
						if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
								ccodeAdapter.getControllerSEDEncryptionStatus())) {
							// The general invalid-node reasons are set before the specific reason,
							// so a field written by both ends up with the specific value.
							invalidSelectedNodeDisabledReason(false);
							waitingOnControllerPasswordReason(raidObject);
						} else {
							invalidSelectedNodeDisabledReason(false);
							createRibbonIconDisabledReason(raidObject);
						}
					}
				}

				// Runs after the branch above has set its reasons, so for a locked-up or failed
				// controller the create reason written here is the last one. When the display name
				// holds both strings, the lockup message is used.
				if (!MaxviewUtil.containsIgnoreCase("Lockup Error", ccodeAdapter.getDisplayName())
						&& !MaxviewUtil.containsIgnoreCase("Failed", ccodeAdapter.getDisplayName())) {
					LOGGER.trace("ccodeAdapter is null");
				} else {
					String message = null;
					if (MaxviewUtil.containsIgnoreCase("Lockup Error", ccodeAdapter.getDisplayName())) {
						message = MaxviewUtil.getMsgNls().getString("controllerLockupErrorDisabledReason");
					} else {
						message = MaxviewUtil.getMsgNls().getString("controllerFailedDisabledReason");
					}
					controllerLockupErrorOrFailedDisabledReason(message);
				}
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("Array")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNodes[0].getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeArray) raidObject).getAdapter();
			final CcodeArray ccodeArray = (CcodeArray) raidObject;

			if (ccodeAdapter != null) {
				final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());

				if (!ccodeAdapter.supports(209)) {
					featureNotSupportedDisabledReason();
				} else {
					if (accessLevel != 1) {
						nonAdminDisabledReason();
					} else {
						if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
								ccodeAdapter.getControllerSEDEncryptionStatus())) {
							// Here the password reason is written before the invalid-node reasons,
							// the reverse of the controller branch, so a field both write keeps
							// the invalid-node value.
							waitingOnControllerPasswordReason(raidObject);
							invalidSelectedNodeDisabledReason(false);
							// While the controller waits on its password, only cache arrays also
							// get the locate reason.
							if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
								locateMaxCacheRibbonIconDisabledReason(raidObject);
							}
						} else {
							if (ccodeArray.getArrayType().equalsIgnoreCase("Data")) {
								invalidSelectedNodeDisabledReason(false);
							} else if (ccodeArray.getArrayType().equalsIgnoreCase("Data")
									|| ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
								// An encrypted cache array on an encrypting controller also gets
								// the set-properties reason. Other arrays reaching here skip it.
								if (((CcodeAdapter) ccodeArray.getAdapter()).isControllerSEDEncryption()
										&& ccodeArray.isSedBasedEncryptedArray()
										&& ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
									invalidSelectedNodeDisabledReason(false);
									setPropertiesRibbonIconDisabledReason(raidObject);
									createRibbonIconDisabledReason(raidObject);
									locateMaxCacheRibbonIconDisabledReason(raidObject);
									deleteMaxCacheRibbonIconDisabledReason(raidObject);
								} else {
									invalidSelectedNodeDisabledReason(false);

									createRibbonIconDisabledReason(raidObject);
									locateMaxCacheRibbonIconDisabledReason(raidObject);
									deleteMaxCacheRibbonIconDisabledReason(raidObject);
								}
							} else {
								invalidSelectedNodeDisabledReason(false);
							}
						}
					}
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("vdisks")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNodes[0].getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeLogicalDrive) raidObject).getAdapter();
			final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;

			if (ccodeAdapter != null) {
				final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());

				if (!ccodeAdapter.supports(209)) {
					featureNotSupportedDisabledReason();
				} else {
					if (accessLevel != 1) {
						nonAdminDisabledReason();
					} else {
						if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
								ccodeAdapter.getControllerSEDEncryptionStatus())) {
							invalidSelectedNodeDisabledReason(false);
							waitingOnControllerPasswordReason(raidObject);
							if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
								locateMaxCacheRibbonIconDisabledReason(raidObject);
							}
						} else {
							// Data drives get reasons for all five icons, with the invalid-node
							// flag false.
							if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")) {
								invalidSelectedNodeDisabledReason(false);
								setPropertiesRibbonIconDisabledReason(raidObject);
								createRibbonIconDisabledReason(raidObject);
								locateMaxCacheRibbonIconDisabledReason(raidObject);
								deleteMaxCacheRibbonIconDisabledReason(raidObject);
								forceOnlineMaxCacheRibbonIconDisabledReason(raidObject);
							} else if (!ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")
									&& !ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
								invalidSelectedNodeDisabledReason(false);
								createRibbonIconDisabledReason(raidObject);
								deleteMaxCacheRibbonIconDisabledReason(raidObject);
							} else {
								invalidSelectedNodeDisabledReason(true);
								createRibbonIconDisabledReason(raidObject);
								setPropertiesRibbonIconDisabledReason(raidObject);
								locateMaxCacheRibbonIconDisabledReason(raidObject);
								deleteMaxCacheRibbonIconDisabledReason(raidObject);
								forceOnlineMaxCacheRibbonIconDisabledReason(raidObject);
							}
						}
					}
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("pdisks")) {
			// Physical drives get only the feature and access checks, with no per-icon reasons.
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNodes[0].getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeHardDrive) raidObject).getAdapter();

			if (ccodeAdapter != null) {
				final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());

				if (!ccodeAdapter.supports(209)) {
					featureNotSupportedDisabledReason();
				} else {
					if (accessLevel != 1) {
						nonAdminDisabledReason();
					} else {
						invalidSelectedNodeDisabledReason(false);
					}
				}
			}

			else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("Enclosure")) {
			// Enclosures skip the feature support check.
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNodes[0].getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((SESEnclosureDevice) raidObject).getAdapter();

			if (ccodeAdapter != null) {
				final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());

				if (accessLevel != 1) {
					nonAdminDisabledReason();
				} else {
					invalidSelectedNodeDisabledReason(false);
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("Connectors")) {
			// Connector nodes carry their adapter on the helper, not on a raid object.
			final ConnectorHelper connectorHelper = (ConnectorHelper) ((MaxViewNode) treeNodes[0].getData()).getHelper();
			final CcodeAdapter ccodeAdapter = connectorHelper.getAdapter();

			if (ccodeAdapter != null) {
				final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());

				if (accessLevel != 1) {
					nonAdminDisabledReason();
				} else {
					invalidSelectedNodeDisabledReason(false);
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("otherdevice")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNodes[0].getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;

			if (ccodeAdapter != null) {
				final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());

				if (!ccodeAdapter.supports(209)) {
					featureNotSupportedDisabledReason();
				} else {
					if (accessLevel != 1) {
						nonAdminDisabledReason();
					} else {
						invalidSelectedNodeDisabledReason(false);
					}
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("MaxCachePool")) {
			// The pool node holds no object of its own, so the adapter comes from its parent node.
			final TreeNode parentTreeNode = treeNodes[0].getParent();
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;

			// Access level is only queried when the parent node is a controller
			int accessLevel = 1;

			if (ccodeAdapter != null) {
				if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
					accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
				}

				if (accessLevel != 1) {
					nonAdminDisabledReason();
				} else {
					// With admin access the node is marked invalid and also reported as
					// unsupported. Unlike the Arrays branch, feature support is not checked first.
					invalidSelectedNodeDisabledReason(false);
					featureNotSupportedDisabledReason();
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("Arrays")) {
			final TreeNode parentTreeNode = treeNodes[0].getParent();
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;

			int accessLevel = 1;

			if (ccodeAdapter != null) {
				if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
					accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
				}

				if (!ccodeAdapter.supports(209)) {
					featureNotSupportedDisabledReason();
				} else {
					if (accessLevel != 1) {
						nonAdminDisabledReason();
					} else {
						invalidSelectedNodeDisabledReason(false);
						featureNotSupportedDisabledReason();
					}
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("LogicalDevices")) {
			final TreeNode parentTreeNode = treeNodes[0].getParent();
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;

			int accessLevel = 1;

			if (ccodeAdapter != null) {
				if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
					accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
				}

				if (accessLevel != 1) {
					nonAdminDisabledReason();
				} else {
					invalidSelectedNodeDisabledReason(false);
					featureNotSupportedDisabledReason();
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("PhysicalDevices")) {
			final TreeNode parentTreeNode = treeNodes[0].getParent();
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;

			int accessLevel = 1;

			if (ccodeAdapter != null) {
				if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
					accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
				}

				if (!ccodeAdapter.supports(209)) {
					featureNotSupportedDisabledReason();
				} else {
					if (accessLevel != 1) {
						nonAdminDisabledReason();
					} else {
						invalidSelectedNodeDisabledReason(false);
					}
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("UnconfiguredDevices")) {
			final TreeNode parentTreeNode = treeNodes[0].getParent();
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;

			int accessLevel = 1;

			if (ccodeAdapter != null) {
				if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
					accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
				}

				if (!ccodeAdapter.supports(209)) {
					featureNotSupportedDisabledReason();
				} else {
					if (accessLevel != 1) {
						nonAdminDisabledReason();
					} else {
						invalidSelectedNodeDisabledReason(false);
					}
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNodes[0].getType().equalsIgnoreCase("NVMePCIAddress")) {
			TreeNode physicalDeviceGroupNode = treeNodes[0].getParent();
			if (!"PhysicalDevices".equals(physicalDeviceGroupNode.getType())) {
				physicalDeviceGroupNode = physicalDeviceGroupNode.getParent();
			}
			final TreeNode adapterTreeNode = physicalDeviceGroupNode.getParent();

			final RaidObject raidObject = (RaidObject) ((MaxViewNode) adapterTreeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;

			int accessLevel = 1;

			if (ccodeAdapter != null) {
				if (adapterTreeNode.getType().equalsIgnoreCase("Controller")) {
					accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
				}

				if (!ccodeAdapter.supports(209)) {
					featureNotSupportedDisabledReason();
				} else {
					if (accessLevel != 1) {
						nonAdminDisabledReason();
					} else {
						invalidSelectedNodeDisabledReason(false);
					}
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		}
	}

	/**
	 * Marks the node invalid, then writes the lockup or failed message as the create reason and
	 * disables the create link. A null message is logged and still stored as the reason.
	 */
	private void controllerLockupErrorOrFailedDisabledReason(String message) {
		if (message == null) {
			LOGGER.trace("Message is null");
		}
		invalidSelectedNodeDisabledReason(false);
		// Replaces any create reason set by the invalid-node call just above.
		createMaxCacheDisabledReason = message;
		setDisableCreateMaxCacheLink(true);
	}

}
