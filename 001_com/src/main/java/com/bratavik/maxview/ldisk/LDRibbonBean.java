/*
 * Decides, for the node selected in the enterprise tree, which of the eight logical-device ribbon
 * links are disabled (create, delete, set properties, expand/migrate, move, locate, erase, force
 * online) and which localized tooltip text explains each. assignDisabledReason is the entry point:
 * it branches on the node's type string, finds the controller behind the node and checks the
 * user's access level. It then applies a blanket state (non-admin, invalid node, password wait or
 * reboot needed) before the per-link methods refine single links. Each per-link method clears its
 * own reason and runs an ordered chain of checks that sets a message. Its finally block re-enables
 * the link when it is still disabled but has no reason. The flags and reason strings are shared
 * instance state read through the getters, and logDisabledReasons reports whatever non-empty
 * reasons remain.
 */
package com.bratavik.maxview.ldisk;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.MaxViewDisabledReasonLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.PhysicalDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArrays;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDriveIntf;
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

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.TreeMap;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

import org.primefaces.model.TreeNode;

/**
 * This bean is used to check whether the link of any create, delete, setProperties, forceonlineLD, 
 * Expand/Migrate, Move, Locate, Erase ribbons is enabled or disabled within the 
 * Logical Device ribbon panel when user clicks any node. Also, used to assign links'
 * appropriate tooltip within the panel.
 * 
 */

public class LDRibbonBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Separate logger that receives only the per-link events built in logDisabledReasons; LOGGER
	 * takes the trace, debug, info and error output of every other method.
	 */
	private static final MaxViewLogger DISABLED_REASON_LOGGER = JCRMLogger.getMaxViewDisabledReasonLogger();
	/**
	 * All eight link flags start true, meaning disabled. A link is only switched on by a per-link
	 * method's finally block or by one of the few branches that call a setter with false, so a
	 * fresh bean shows every link disabled until assignDisabledReason runs.
	 */
	private boolean disableDeleteVDLink = true;
	private boolean disableSetPropVDLink = true;
	private boolean disableEraseVDLink = true;
	private boolean disableExpandVDLink = true;
	private boolean disableLocateVDLink = true;
	private boolean disableCreateVDLink = true;
	private boolean disableForceOnlineLogicalDeviceLink = true;
	private boolean disableMoveLogicalLink = true;
	private boolean logicalEncrypted;
	/**
	 * Reason texts start empty and are volatile, so a thread reading them sees the latest
	 * assignment. An empty string means the link has no reason. The finally blocks and
	 * logDisabledReasons both test these fields with isEmpty, so they must never hold null.
	 */
	private volatile String createLogicalDeviceDisabledReason = "";
	private volatile String setPropertiesLogicalDeviceDisabledReason = "";
	private volatile  String expandLogicalDeviceDisabledReason = "";
	private  volatile String moveLogicalDeviceDisabledReason = "";
	/**
	 * Verify has a reason text but no link flag. Only the blanket methods (invalid node,
	 * non-admin, password wait, reboot) assign it, setAllDisabledReasonAsEmpty clears it, and
	 * logDisabledReasons reports it; no per-link method computes it.
	 */
	private volatile String verifyLogicalDeviceDisabledReason = "";
	private volatile  String locateLogicalDeviceDisabledReason = "";
	private volatile String deleteLogicalDeviceDisabledReason = "";
	private volatile String forceOnlineLogicalDeviceDisabledReason = "";
	private volatile String eraseLogicalDeviceDisabledReason = "";
	/**
	 * Holds the result of the last isAllLinkDisabled call; that getter recomputes it from the
	 * eight flags each time, so a value stored through the setter lasts only until the next read.
	 */
	private boolean allLinkDisabled;
	/**
	 * Static, so it is one monitor shared by every instance of this bean; only
	 * forceOnlineLDRibbonIconDisabledReason synchronizes on it, and the other reason methods run
	 * without it.
	 */
	private static final Object LOCK = new Object();
	
	
	
	  /**
	   * This method is used to check whether the Minimum Free Space is available or Not.
	   * 
	   * @param blockSize
	   *          The block size.
	   * @param unUsedSpace
	   *          The free space
	   * @return boolean
	   *           true, if Minimum Free Space is available else false  
	   */

	private boolean arrayHasMinimumFreeSpace(String blockSize, String unUsedSpace) {

		// Thresholds compared with the array's unused space: 134217728 when the block size is 4K
		// and 16777216 when it is 512.
		final int BLOCKSIXTYFOURMB = 134217728;
		final int BLOCKFIFTYSIXMB = 16777216;
		// Block size strings are matched ignoring case, and any value other than 512 or 4K falls
		// through to false. The test is strict, so unused space equal to a threshold fails.
		// Example: block size 512 with unused space 20000000 gives true, while 4K with the same
		// space gives false because 20000000 is below 134217728.
		if (blockSize.equalsIgnoreCase("512")) {
			// Long.parseLong throws NumberFormatException for a non-numeric unused-space string;
			// the catch blocks in this class cover only MissingResourceException and
			// ClassCastException, so such an exception leaves the caller.
			if (Long.parseLong(unUsedSpace) > BLOCKFIFTYSIXMB)
				return true;
		} else if (blockSize.equalsIgnoreCase("4K")) {
			if (Long.parseLong(unUsedSpace) > BLOCKSIXTYFOURMB)
				return true;
		}
		return false;
	}
	
	/**
	   * This method is used determine which the disabled Reason are to be assigned when the user clicks on the 
	   * any node in the tree panel.
	   * 
	   * @param treeNode
	   *          the selected (any) node.
	   * 
	   */

	public void assignDisabledReason(TreeNode treeNode) {
		if (treeNode == null) {
			LOGGER.trace("treeNode is null");
		}
		
		
		// Node type strings are compared ignoring case. Each branch resolves the controller or
		// managed system behind the node and asks ServerCommunicator for the user's access level.
		// Any level other than 1 takes the non-admin path, which disables all eight links with one
		// shared text.
		if (treeNode.getType().equalsIgnoreCase("enter")) {
			// The enterprise root has no controller of its own, so the local managed system's RAID
			// system decides the access level. If no local managed system is found, nothing here
			// runs and every flag and reason keeps its previous value.
			final ManagedSystem managedSystem = Launch.getLaunch()
					.getManagedSystems().findLocalManagedSystem();
			if (managedSystem != null) {
				final RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
				if (raidSystem == null) {
					LOGGER.error("raid system value is null");
					return;
				}
				int userLevel = ServerCommunicator.getInstance().getAccessLevel(
						raidSystem);

				if (userLevel != 1) {
					nonAdminDisabledReason();
				}else{
					// Root and host nodes hold no logical devices, so an admin gets every link
					// disabled with the common invalid-node texts, force online included.
					invalidSelectedNodeDisabledReason(false);
				}
			}
		} else if (treeNode.getType().equalsIgnoreCase("host")) {
			// A host node stores its ManagedSystem as the raid object, and that system's RAID
			// system decides the access level exactly as for the root node.
			final ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) treeNode
					.getData()).getRaidObject();
			final RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
			if (raidSystem == null) {
				LOGGER.error("raid system value is null");
				return;
			}
			int userLevel = ServerCommunicator.getInstance().getAccessLevel(
					raidSystem);

			if (userLevel != 1) {
				nonAdminDisabledReason();
			}else{
				invalidSelectedNodeDisabledReason(false);
			}
		} else if (treeNode.getType()
				.equalsIgnoreCase("Controller")) {
			// For a controller node the raid object is itself the CcodeAdapter. It is passed to
			// createLDRibbonIconDisabledReason as both adapter and raid object, which selects that
			// method's controller branch.
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode
					.getData()).getRaidObject();
			
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
			
			int userLevel = ServerCommunicator.getInstance().getAccessLevel(
					ccodeAdapter.getRaidSystem());

			if (userLevel != 1) {
				nonAdminDisabledReason();
			} else if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				
				invalidSelectedNodeDisabledReason(false);
				waitingOnControllerPasswordReason(raidObject);
				featureNotSupportedDisabledReason((CcodeAdapter)raidObject);
			} else if(ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired() 
					   || ccodeAdapter.isConfiguredPCIeNVMeDriveRebootRequired() 
					   || ccodeAdapter.isNvmeDriveCongigurationChangedRebootReason()){
				
					invalidSelectedNodeDisabledReason(false);
					managedNVMeDrivesRebootReason(raidObject);
					featureNotSupportedDisabledReason((CcodeAdapter)raidObject);
			}else{
					// The invalid-node reset must come first: createLDRibbonIconDisabledReason
					// expects a disabled create link and re-enables it in its finally block only
					// when none of its checks sets a reason.
					invalidSelectedNodeDisabledReason(false);
					featureNotSupportedDisabledReason((CcodeAdapter) raidObject);
					createLDRibbonIconDisabledReason((CcodeAdapter) raidObject, null,
						raidObject);
			}
			
			// This test sits outside the access-level branch, so for a non-admin user too a
			// display name containing Lockup Error or Failed replaces the texts with invalid-node
			// ones plus the given message on create. Lockup Error is tested first, so a name
			// containing both words gets the lockup message.
			if(MaxviewUtil.containsIgnoreCase("Lockup Error", ccodeAdapter.getDisplayName()) || MaxviewUtil.containsIgnoreCase("Failed", ccodeAdapter.getDisplayName())){
				String message = null;
				if(MaxviewUtil.containsIgnoreCase("Lockup Error", ccodeAdapter.getDisplayName())){
					message = MaxviewUtil.getMsgNls().getString("controllerLockupErrorDisabledReason");
				}else{
					message = MaxviewUtil.getMsgNls().getString("controllerFailedDisabledReason");
				}
				
				controllerLockupErrorOrFailedDisabledReason(message);
			}		
		} else if (treeNode.getType().equalsIgnoreCase("Array")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode
					.getData()).getRaidObject();
			
			// The adapter is taken from the array before the access check, so the array's own
			// controller decides the access level.
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeArray) raidObject)
					.getAdapter();
			
			final CcodeArray ccodeArray = (CcodeArray) raidObject;
			int userLevel = ServerCommunicator.getInstance().getAccessLevel(
					ccodeAdapter.getRaidSystem());
			if (userLevel != 1) {
				nonAdminDisabledReason();
			} else if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				
				invalidSelectedNodeDisabledReason(false);
				waitingOnControllerPasswordReason(raidObject);
				featureNotSupportedDisabledReason(ccodeAdapter);
			}else if(ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired() 
				   || ccodeAdapter.isConfiguredPCIeNVMeDriveRebootRequired() 
				   || ccodeAdapter.isNvmeDriveCongigurationChangedRebootReason()){
			
				invalidSelectedNodeDisabledReason(false);
				managedNVMeDrivesRebootReason(raidObject);
				featureNotSupportedDisabledReason(ccodeAdapter);
			}else{
				// An array node is passed to create as both the array and the raid object, which
				// selects create's array branch. Erase is called with no logical drive, which
				// selects erase's array-only path.
				invalidSelectedNodeDisabledReason(false);
				featureNotSupportedDisabledReason(ccodeAdapter);
				createLDRibbonIconDisabledReason(ccodeAdapter, ccodeArray,
						raidObject);
				eraseLDRibbonIconDisabledReason(null, raidObject);
			}
		} else if (treeNode.getType().equalsIgnoreCase(
				"vdisks")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode
					.getData()).getRaidObject();
			// For a logical drive node the controller comes from the logical itself. This is the
			// only node type on which the per-link methods for set properties, expand, move, force
			// online, locate, erase and delete run.
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeLogicalDrive) raidObject).getAdapter();
			
			final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
			
			int userLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			if (userLevel != 1) {
				nonAdminDisabledReason();
			} else if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				
				// While the controller waits on its password, the logical branch of
				// waitingOnControllerPasswordReason disables all eight links with the password
				// text. Then locate alone is re-evaluated: it clears its reason, and its finally
				// block re-enables the still-disabled link when no locate check applies.
				waitingOnControllerPasswordReason(raidObject);
				locateLDRibbonIconDisabledReason(ccodeLogicalDrive);
			} else if(ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired() 
					   || ccodeAdapter.isConfiguredPCIeNVMeDriveRebootRequired() 
					   || ccodeAdapter.isNvmeDriveCongigurationChangedRebootReason()){
				
					// With a reboot pending, the raid object is a logical drive, so
					// managedNVMeDrivesRebootReason takes its non-adapter branch and every link
					// gets the reboot text.
					invalidSelectedNodeDisabledReason(false);
					managedNVMeDrivesRebootReason(raidObject);
			}else{
			
				// Passing true leaves the force-online flag and reason as they were, for
				// forceOnlineLDRibbonIconDisabledReason to set. Each following call owns one link:
				// it clears that link's reason and, starting from the disabled flag set here, ends
				// with the link enabled unless one of its checks assigns a reason.
				invalidSelectedNodeDisabledReason(true);
				setPropertiesRibbonIconDisabledReason(ccodeLogicalDrive,
						raidObject);
				migrateLDRibbonIconDisabledReason(ccodeLogicalDrive, raidObject);
				moveLDRibbonIconDisabledReason(ccodeLogicalDrive, raidObject);
				forceOnlineLDRibbonIconDisabledReason(ccodeLogicalDrive,
						raidObject);
				locateLDRibbonIconDisabledReason(ccodeLogicalDrive);
				eraseLDRibbonIconDisabledReason(ccodeLogicalDrive, raidObject);
				deleteLDRibbonIconDisabledReason(raidObject);
			}
		} else if (treeNode.getType()
				.equalsIgnoreCase("pdisks")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode
					.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((CcodeHardDrive) raidObject)
					.getAdapter();
			int userLevel = ServerCommunicator.getInstance().getAccessLevel(
					ccodeAdapter.getRaidSystem());

			if (userLevel != 1) {
				nonAdminDisabledReason();
			} else {
				// Physical device, enclosure, connector and other-device nodes get only the
				// invalid-node texts, plus the move or erase feature text when the controller
				// lacks those features.
				invalidSelectedNodeDisabledReason(false);
				featureNotSupportedDisabledReason(ccodeAdapter);

			}
		} else if (treeNode.getType().equalsIgnoreCase("Enclosure")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode
					.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ((SESEnclosureDevice) raidObject)
					.getAdapter();
			
			int userLevel = ServerCommunicator.getInstance().getAccessLevel(
					ccodeAdapter.getRaidSystem());
			if (userLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(false);
				featureNotSupportedDisabledReason(ccodeAdapter);

			}
		} else if (treeNode.getType().equalsIgnoreCase("Connectors")) {
			// Connector nodes carry no raid object, so the controller comes from the
			// ConnectorHelper stored on the node.
			final ConnectorHelper connectorHelper = (ConnectorHelper) ((MaxViewNode) treeNode
					.getData()).getHelper();
			final CcodeAdapter ccodeAdapter = connectorHelper.getAdapter();
			int userLevel = ServerCommunicator.getInstance().getAccessLevel(
					ccodeAdapter.getRaidSystem());

			if (userLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(false);
				featureNotSupportedDisabledReason(ccodeAdapter);

			}
		} else if (treeNode.getType()
				.equalsIgnoreCase("otherdevice")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode
					.getData()).getRaidObject();
			// An other-device node's raid object is used directly as the controller.
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
			int userLevel = ServerCommunicator.getInstance().getAccessLevel(
					ccodeAdapter.getRaidSystem());

			if (userLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(false);
				featureNotSupportedDisabledReason((CcodeAdapter) raidObject);

			}
		} else if (treeNode.getType().equalsIgnoreCase(
				"MaxCachePool")) {
			// Grouping nodes take a controller only when their parent node is of type Controller.
			// With any other parent, the level stays 1 and the admin path runs with a null
			// adapter, so only the invalid-node texts are set and the feature check is skipped.
			CcodeAdapter ccodeAdapter = null;
			int userLevel = 1;
			TreeNode parentTreeNode = treeNode.getParent();
			if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
				RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode
						.getData()).getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				userLevel = ServerCommunicator.getInstance().getAccessLevel(
						ccodeAdapter.getRaidSystem());
			}

			if (userLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(false);
				if (ccodeAdapter != null) {
					featureNotSupportedDisabledReason(ccodeAdapter);

				}

			}
		} else if (treeNode.getType().equalsIgnoreCase(
				"Arrays")) {
			// Same parent lookup and outcome as the MaxCachePool branch; the Arrays,
			// LogicalDevices and PhysicalDevices groups differ only in the type string matched.
			CcodeAdapter ccodeAdapter = null;
			int userLevel = 1;
			TreeNode parentTreeNode = treeNode.getParent();
			if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
				RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode
						.getData()).getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				userLevel = ServerCommunicator.getInstance().getAccessLevel(
						ccodeAdapter.getRaidSystem());
			}

			if (userLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(false);
				if (ccodeAdapter != null) {
					featureNotSupportedDisabledReason(ccodeAdapter);

				}

			}
		} else if (treeNode.getType().equalsIgnoreCase(
				"LogicalDevices")) {
			CcodeAdapter ccodeAdapter = null;
			int userLevel = 1;
			TreeNode parentTreeNode = treeNode.getParent();
			if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
				RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode
						.getData()).getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				userLevel = ServerCommunicator.getInstance().getAccessLevel(
						ccodeAdapter.getRaidSystem());
			}

			if (userLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(false);
				if (ccodeAdapter != null) {
					featureNotSupportedDisabledReason(ccodeAdapter);

				}
			}

		} else if (treeNode.getType().equalsIgnoreCase("PhysicalDevices")) {
			CcodeAdapter ccodeAdapter = null;
			int userLevel = 1;
			TreeNode parentTreeNode = treeNode.getParent();
			if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
				RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode
						.getData()).getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				userLevel = ServerCommunicator.getInstance().getAccessLevel(
						ccodeAdapter.getRaidSystem());
			}

			if (userLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(false);
				if (ccodeAdapter != null) {
					featureNotSupportedDisabledReason(ccodeAdapter);

				}

			}

		}
	}
	
	/**
	 * Resets every link to the invalid-node state, force online included, then puts the caller's
	 * lockup or failed message on create. This replaces anything the access-level branch set
	 * before it.
	 */
	private void controllerLockupErrorOrFailedDisabledReason(String message){
		if(message == null){
			LOGGER.trace("Messsage is null");
		}
		invalidSelectedNodeDisabledReason(false);
		setDisableCreateVDLink(true);
		createLogicalDeviceDisabledReason = message;
	}
	
	/**
	 * This method is used to assign a proper tool tip 
	 * for the create logical device ribbon according the selected node.
	 * 
	 * @param ccodeAdapter
	 *            CCode Adapter Object
	 * 
	 * @param ccodeArray
	 *            CCode array object
	 *            
	 * @param raidObject
	 *            RaidObject           
	 */
	
	private void createLDRibbonIconDisabledReason(CcodeAdapter ccodeAdapter,
			CcodeArray ccodeArray, Object raidObject) {
		if (ccodeAdapter == null) {
			LOGGER.trace("ccodeAdapter is null");
		}
		if (ccodeArray == null) {
			LOGGER.trace("ccodeArray is null");
		}
		if (raidObject == null) {
			LOGGER.trace("raidObject is null");
		}

		// Cleared first so that the finally block can tell whether any branch below produced a
		// reason. The create flag itself is not reset here; callers set it to disabled beforehand.
		createLogicalDeviceDisabledReason = "";
		try {
			// Feature code 203 gates every create check; a controller without it gets the
			// feature-not-supported text.
			if (ccodeAdapter.supports(203)) {
				// An abnormal logical device anywhere on the controller blocks create for both
				// node kinds. The message about failed dirty-cache flushes takes priority over the
				// plain abnormal text.
				if (ccodeAdapter
						.isContainsLogicalDeviceInAbnormalState()) {
					setDisableCreateVDLink(true);
					if(ccodeAdapter.isDirtyCacheFlushFailures()){
						createLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls()
								.getString(
										"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					}else{
						createLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls()
								.getString(
										"logicalRibbonIconCreateVDDisabledReason8");
					}
				} else if (raidObject instanceof CcodeAdapter) {

					// Controller node without feature 259: only connectors in RAID or mixed mode
					// are considered. With none of them, create is blocked outright with the
					// physical-ribbon text, before slots or drives are looked at.
					if (!ccodeAdapter
							.supports(259)) {

						List<SASConnector> connectorsInRaidOrMixedMode = ccodeAdapter
								.getConnectorsInRaidOrMixedMode();
						if (connectorsInRaidOrMixedMode.size() > 0) {

							// A controller with no free logical-drive slot is reported before any
							// drive or space condition.
							if (!ccodeAdapter.hasLogicalDriveSlotAvailable()) {
								setDisableCreateVDLink(true);
								createLogicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString(
												"logicalRibbonIconCreateVDDisabledReason1");
							} else {
								// Blocked when the controller has no ready drive at all and
								// hasArraysWithFreeSpace finds no Data array with enough room for
								// a new logical.
								if (ccodeAdapter
										.getTotalReadyDriveCount() == 0
										&& !hasArraysWithFreeSpace(ccodeAdapter)) {
									setDisableCreateVDLink(true);
									createLogicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls()
											.getString(
													"logicalRibbonIconCreateVDDisabledReason2");
								} else {
									// Ready drives exist, but at least one must be attached to a
									// RAID or mixed connector. The loop checks every connector,
									// and one positive count is enough. Example: counts 0 and 2 on
									// two connectors set the flag, so create stays allowed even
									// when no array has free space.
									boolean hasAttachedDrives = false;
									for (int connectorCount = 0; connectorCount < connectorsInRaidOrMixedMode
											.size(); connectorCount++) {
										final SASConnector connector = connectorsInRaidOrMixedMode
												.get(connectorCount);
										if (ccodeAdapter
												.getAttachedReadyDriveCount(connector) > 0) {
											hasAttachedDrives = true;
										}
									}
									if (!hasAttachedDrives
											&& !hasArraysWithFreeSpace(ccodeAdapter)) {
										setDisableCreateVDLink(true);
										createLogicalDeviceDisabledReason = MaxviewUtil
												.getMsgNls()
												.getString(
														"logicalRibbonIconCreateVDDisabledReason3");
									}
								}
							}
						} else {
							setDisableCreateVDLink(true);
							createLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"physicalRibbonIconInitializePDDisabledReason6");
						}
					} else {
						// Controller node with feature 259: the same slot, ready-drive and
						// free-space tests run without connector filtering, and
						// getAttachedReadyDriveCount receives null instead of a connector.
						if (!ccodeAdapter.hasLogicalDriveSlotAvailable()) {
							setDisableCreateVDLink(true);
							createLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"logicalRibbonIconCreateVDDisabledReason1");
						}else{
						if (ccodeAdapter.getTotalReadyDriveCount() == 0
								&& !hasArraysWithFreeSpace(ccodeAdapter)) {
							setDisableCreateVDLink(true);
							createLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls().getString(
											"logicalRibbonIconCreateVDDisabledReason2");
						} else {
							boolean hasAttachedDrives = false;
							if (ccodeAdapter.getAttachedReadyDriveCount(null)> 0) {
									hasAttachedDrives = true;
							}
							if (!hasAttachedDrives
									&& !hasArraysWithFreeSpace(ccodeAdapter)) {
								setDisableCreateVDLink(true);
								createLogicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString(
												"logicalRibbonIconCreateVDDisabledReason3");

							}
						}
						}
					}
				} else if (raidObject instanceof CcodeArray) {
					// Array node: the checks run in order and the first match sets the reason. A
					// full controller is therefore reported before any array-specific condition,
					// and the SED qualification and lock states of the array's logicals are
					// checked last.
					if (!ccodeAdapter.hasLogicalDriveSlotAvailable()) {
						setDisableCreateVDLink(true);
						createLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls().getString(
										"logicalRibbonIconCreateVDDisabledReason1");

					} else if (!ccodeArray.canCreateLogicalDrive()) {
						setDisableCreateVDLink(true);
						createLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls().getString(
										"logicalRibbonIconCreateVDDisabledReason9");

					} else if (ccodeArray
							.hasLogicalDeviceInNotYetAvailableState()) {
						setDisableCreateVDLink(true);
						createLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls()
								.getString(
										"logicalRibbonIconCreateVDLogicalNotAvailableDisabledReason");
					} else if (!ccodeArray.supportsRAIDConfiguration()) {
						setDisableCreateVDLink(true);
						createLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls().getString(
										"logicalRibbonIconCreateVDDisabledReason10");

					} else if (!ccodeArray.getArrayType().equalsIgnoreCase(
							"Data")) {
						setDisableCreateVDLink(true);
						createLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls().getString(
										"logicalRibbonIconCreateVDDisabledReason11");
					} else if (ccodeArray.getStatus().equalsIgnoreCase(
							"Logical Drives Not Contiguous")) {
						setDisableCreateVDLink(true);
						// The array's own status, lowercased, is inserted into the common
						// array-status message.
						final   String[] args = { ccodeArray.getStatus()
								.toLowerCase() };
						createLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls(
										"arrayRibbonIconCommonStatusDisabledReason",
										args);
					} else if (ccodeArray
							.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
						setDisableCreateVDLink(true);
						createLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls().getString(
										"logicalRibbonIconCommonDisabledReason13");
					} else if (ccodeArray
							.getStatus()
							.equalsIgnoreCase(
									"One or more logical drives undergoing or failed SED Qualification")) {
						setDisableCreateVDLink(true);
						createLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls()
								.getString(
										"ribbonIconCommonArrayHasSEDQualStatusDisabledReason");
					} else if(ccodeArray.hasLogicalDeviceStatusWithSEDLocked()){
						setDisableCreateVDLink(true);
						createLogicalDeviceDisabledReason =  MaxviewUtil
								.getMsgNls()
								.getString("ribbonIconArrayHasSEDLockedLogicalStatusDisabledReason");
					} else if(ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed()){
						setDisableCreateVDLink(true);
						createLogicalDeviceDisabledReason =  MaxviewUtil
								.getMsgNls()
								.getString("ribbonIconArrayHasSEDQualFailedLogicalStatusDisabledReason");
					}else if(ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress()){
						setDisableCreateVDLink(true);
						createLogicalDeviceDisabledReason =  MaxviewUtil
								.getMsgNls()
								.getString("ribbonIconArrayHasSEDQualInProgressLogicalStatusDisabledReason");
					}
					
				}
			} else {
				setDisableCreateVDLink(true);
				createLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");

			}
		} catch (MissingResourceException | ClassCastException exception) {
			LOGGER.error(
					"Exception occurred while assigning the disabled reason for logical device's create LD ribbon icon: ",
					exception);
		} finally {
			// Shared rule of every per-link method: a link that is still disabled with an empty
			// reason is switched back on, so a link ends enabled exactly when no branch assigned
			// it a reason. Example: an array node whose checks all pass leaves the reason empty,
			// and the disabled flag set earlier by invalidSelectedNodeDisabledReason is cleared
			// here.
			if (disableCreateVDLink && createLogicalDeviceDisabledReason.isEmpty()) {
				setDisableCreateVDLink(false);
				LOGGER.debug("Message for developers: Add create logical device ribbon icon disabled reason");
			}
		}
	}
	
	/**
	 * This method is used to assign a proper tool tip 
	 * for the Delete logical device ribbon according the selected node.
	 * 
	 * @param raidObject
	 *            RaidObject
	 */
	
	private void deleteLDRibbonIconDisabledReason(Object raidObject) {
		if (raidObject == null) {
			LOGGER.trace("raidObject is null");
		}
		
		// Same clear-then-check pattern as create; the delete flag arrives disabled from
		// invalidSelectedNodeDisabledReason(true) or a blanket method.
		deleteLogicalDeviceDisabledReason = "";
		try {

			// A controller object cannot be deleted through this ribbon, so it gets the
			// feature-not-supported text.
			if (raidObject instanceof CcodeAdapter) {
				setDisableDeleteVDLink(true);
				deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");

			} else if (raidObject instanceof CcodeLogicalDrive) {

				final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
				final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive
						.getAdapter();
				// All delete checks need feature 203. The chain below is first-match, and most of
				// its array-level tests exempt a logical that is the last one in its array.
				if (ccodeAdapter.supports(203)) {
					final CcodeArray array = (CcodeArray) ccodeLogicalDrive
							.getArray();

					if (ccodeAdapter
							.isContainsLogicalDeviceInAbnormalState()) {
						setDisableDeleteVDLink(true);
						if(ccodeAdapter.isDirtyCacheFlushFailures()){
							deleteLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
						}else{
							deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
									.getString("ribbonIconAbnormalLogicalDisabledReason");
						}
					} else if (ccodeLogicalDrive.getType() == 2) {
						if (ccodeLogicalDrive
								.getMaxCacheWriteCachePreferredSetting() != 1) {
							setDisableDeleteVDLink(true);
							deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
											"logicalRibbonIconDeleteVDDisabledReason3");
						}
					} else if (ccodeLogicalDrive.isMaxCache()
							|| ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
						setDisableDeleteVDLink(true);
						deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("logicalRibbonIconCommonDisabledReason15");
					}  else if (ccodeLogicalDrive
							.getLogicalDeviceAccelerationMethod().equalsIgnoreCase(
									"maxCache")
							&& !ccodeLogicalDrive.isLastLogicalInArray()) {
						setDisableDeleteVDLink(true);
						deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
										"logicalRibbonIconDeleteVDDisabledReason5");
					} else if (!ccodeAdapter
							.supports(Adapter.CONTROLLER_SUPPORTS_LOGICALDRIVE_MOVE)
							&& !ccodeAdapter
									.supports(Adapter.CONTROLLER_SUPPORTS_ARRAY_MIDDLEVOLUME_DELETE)
							&& !ccodeLogicalDrive.isLastLogicalInArray()) {
							setDisableDeleteVDLink(true);
							deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
											"deletionOfMiddleLogicalRibbonIconDeleteVDDisabledReason");
					} else if (array != null
							&& array.hasReconfiguringLogical()
							&& !ccodeLogicalDrive.isLastLogicalInArray()) {
						setDisableDeleteVDLink(true);
						deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("logicalRibbonIconDeleteVDDisabledReason6");
					} else if (array != null
							&& array.getStatus().equalsIgnoreCase(
									"Has Initializing Logical Drive")
							&& !ccodeLogicalDrive.isLastLogicalInArray()) {
						setDisableDeleteVDLink(true);
						final String[] args = { "initializing"};
						deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
										"logicalRibbonIconDeleteVDDisabledReason7",
										args);

					} else if (array != null
							&& array.getTransformationStatus().equalsIgnoreCase(
									"True")
							&& !ccodeLogicalDrive.isLastLogicalInArray()) {
						setDisableDeleteVDLink(true);
						deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("logicalRibbonIconDeleteVDDisabledReason10");

					} else if (array != null
							&& array.getStatus().equalsIgnoreCase(
									"Has Failed Physical Drive")
							&& !ccodeLogicalDrive.isLastLogicalInArray()) {
						setDisableDeleteVDLink(true);
						final String[] args = { "failed"};
						deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
										"logicalRibbonIconDeleteVDDisabledReason11",
										args);
					}else if (array != null
							&& array.getStatus().equalsIgnoreCase(MaxviewUtil.getMsgNls()
									.getString("hasFailedLogicalDrive"))
							&& !ccodeLogicalDrive.isLastLogicalInArray()) {
						setDisableDeleteVDLink(true);
						deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
										"logicalRibbonIconDeleteVDDisabledReason11");

					} else if (((CcodeAdapter) ccodeLogicalDrive.getAdapter())
							.hasSmartCache()
							&& !ccodeLogicalDrive.isLastLogicalInArray()) {
						setDisableDeleteVDLink(true);
						deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
										"logicalRibbonIconDeleteVDDisabledReason13");
					} else if (((CcodeAdapter) ccodeLogicalDrive.getAdapter())
							.isContainsLogicalDeviceInAbnormalState()) {
						setDisableDeleteVDLink(true);
						if(ccodeAdapter.isDirtyCacheFlushFailures()){
							deleteLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
						}else{
							deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
									.getString("logicalRibbonIconCreateVDDisabledReason8");
						}
					} else if (ccodeLogicalDrive.getLogicalDeviceAccelerationMethod()
							.equalsIgnoreCase("maxCache")) {
						if (isMaxcacheAssociatedWithSelectedLogicalTheLastmaxCacheInMaxcacheArray() == false) {
							setDisableDeleteVDLink(true);
							deleteLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"logicalRibbonIconDeleteVDDisabledReason14");
						} 

					} else if (ccodeAdapter
							.getCacheStatus() == 3 && !ccodeLogicalDrive.isLastLogicalInArray()) {
						if (ccodeAdapter.isOverallBatteryBackupOk()) {
							setDisableDeleteVDLink(true);
							deleteLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"logicalRibbonIconDeleteVDDisabledReason4");
						} else if (!ccodeAdapter
								.supports(270)
								&& ccodeAdapter.getTransformationCacheSize() == 0) {
							setDisableDeleteVDLink(true);
							deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
									"ribbonIconTransformationCacheSizeCacheDisabledReason");
						}
					} else if (ccodeAdapter
							.getCacheStatus() == 2) {
						if (ccodeAdapter.isOverallBatteryBackupOk()) {
							if(!ccodeLogicalDrive.isLastLogicalInArray()){
							setDisableDeleteVDLink(true);
							deleteLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"logicalRibbonIconDeleteVDDisabledReason12");
							}
						} else if (!ccodeAdapter
								.supports(270)
								&& ccodeAdapter.getTransformationCacheSize() == 0 && !ccodeLogicalDrive.isLastLogicalInArray()) {
							setDisableDeleteVDLink(true);
							deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
									"ribbonIconCommonTransformationCacheSizeCacheDisabledReason");
						}

					}
					// These two tests run after the chain, whatever it decided. A password wait on
					// the controller, or a master-key wait for an SED-encrypted logical, replaces
					// any earlier delete reason.
					if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) {
						setDisableDeleteVDLink(true);
						deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
								"ribbonIconHasDataLockedLogicalDeviceAndWaitingOnControllerPasswordDisabledReason");
					} else if (ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ccodeAdapter.getControllerSEDEncryptionStatus())) {
						setDisableDeleteVDLink(true);
						deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
								"ribbonIconLogicalSEDEncryptedAndWaitingOnMasterKeyDisabledReason");
					}
				}

			}
		} catch (MissingResourceException | ClassCastException exception) {
			LOGGER.error(
					"Exception occurred while assigning the disabled reason for logical device's delete LD ribbon icon: ",
					exception);
		} finally {
			if (disableDeleteVDLink && deleteLogicalDeviceDisabledReason.isEmpty()) {
				setDisableDeleteVDLink(false);
				LOGGER.debug("Message for developers: Add delete logical device ribbon icon disabled reason");
			}

		}
	}
	
	/**
	 * This method disables all links within the logical device ribbon panel. 
	 */

	public void disableAllLinks() {
		// Like invalidSelectedNodeDisabledReason, but force online is always disabled too and the
		// verify reason is left untouched. Create gets its own common text, and every other link
		// shares the second common text.
		setDisableDeleteVDLink(true);
		setDisableEraseVDLink(true);
		setDisableExpandVDLink(true);
		setDisableMoveLogicalLink(true);
		setDisableLocateVDLink(true);
		setDisableSetPropVDLink(true);
		setDisableCreateVDLink(true);
		setDisableForceOnlineLogicalDeviceLink(true);
		deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");
		createLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason1");
		setPropertiesLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");
		moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");
		expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");
		eraseLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");
		locateLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");
		forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");

	}
	
	 /**
	   * Method is used to assign a proper tool tip 
	   * for the erase logical device ribbon according the selected node.
	   * 
	   * @param ccodeLogicalDrive
	   *          selected logical drive 
	   * @param raidObject
	   *          RaidObject
	   */

	private void eraseLDRibbonIconDisabledReason(CcodeLogicalDrive ccodeLogicalDrive, Object raidObject){
		if (ccodeLogicalDrive == null) {
			LOGGER.trace("ccodeLogicalDrive is null");
		}
		if (raidObject == null) {
			LOGGER.trace("raidObject is null");
		}

		// Erase takes one of two routes. With a logical drive it checks either that logical or,
		// when the raid object is an array, that array's logicals. Without one it checks the array
		// alone; assignDisabledReason uses that form for array nodes.
		eraseLogicalDeviceDisabledReason = "";
		try {
			if (ccodeLogicalDrive != null) {

				final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive
						.getAdapter();

				// The whole logical-drive route needs feature 203; without it erase gets the
				// feature-not-supported text.
				if (ccodeAdapter.supports(203)) {
					// Read here for the logical route; both the array OK-status test and the
					// encrypted-logical count below use it.
					final CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();

					if (raidObject instanceof CcodeLogicalDrive) {
						// Erase also needs feature 222; a controller without it gets the
						// feature-not-supported text on this route.
						if (ccodeAdapter
								.supports(222)) {
							if (ccodeAdapter
									.isContainsLogicalDeviceInAbnormalState()) {
								setDisableEraseVDLink(true);
								if(ccodeAdapter.isDirtyCacheFlushFailures()){
									eraseLogicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls()
											.getString(
													"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
								}else{
									eraseLogicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls().getString(
													"ribbonIconAbnormalLogicalDisabledReason");
								}
							}else  if (ccodeLogicalDrive.isMaxCache()
									|| ccodeLogicalDrive.getDriveType()
											.equalsIgnoreCase("Cache")) {
								setDisableEraseVDLink(true);
								eraseLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
										"logicalRibbonIconCommonDisabledReason15");
							}else {
								// The encryption toggle, login status, state 3, plaintext volume,
								// Data drive type, array OK status and signature type are checked
								// in that order, and the first failing test sets the reason.
								if(ccodeAdapter.getEnryptionToggleSettingValue()==0){
									setDisableEraseVDLink(true);
									eraseLogicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls()
											.getString(
													"logicalRibbonIconEraseVDDisabledReason14");
								}else if(!ccodeAdapter
										.getEncryptionLoginStatus()
										.equalsIgnoreCase(
												"Crypto")
										&& !ccodeAdapter
												.getEncryptionLoginStatus()
												.equalsIgnoreCase(
														"User")) {
									setDisableEraseVDLink(true);
									final   String[] args = { ccodeAdapter
											.getEncryptionLoginStatus()
											.toLowerCase() };
									eraseLogicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls(
													"logicalRibbonIconEraseVDDisabledReason3",
													args);
								}else if(ccodeLogicalDrive.getState()!= 3){
										setDisableEraseVDLink(true);
										eraseLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
												"logicalRibbonIconCommonDisabledReason10");	
								}else if(ccodeLogicalDrive.isPlainTextVolume()){
									setDisableEraseVDLink(true);
									eraseLogicalDeviceDisabledReason = MaxviewUtil
												.getMsgNls().getString(
														"logicalRibbonIconEraseVDDisabledReason2");
								}else if(!ccodeLogicalDrive.getDriveType()
										.equalsIgnoreCase("Data")){
									setDisableEraseVDLink(true);
									eraseLogicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls()
											.getString(
													"logicalRibbonIconCommonDisabledReason14");
								}else if(!ccodeArray
												.getStatus().equalsIgnoreCase("OK")){
									setDisableEraseVDLink(true);
									eraseLogicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls()
											.getString(
													"logicalRibbonIconEraseVDDisabledReason8");
								}else if(ccodeLogicalDrive.getSignatureTypeOther() != 65535){
										 setDisableEraseVDLink(true);
										eraseLogicalDeviceDisabledReason = MaxviewUtil
												.getMsgNls().getString(
														"logicalRibbonIconEraseVDDisabledReason9");
								}
							}
						} else {
							setDisableEraseVDLink(true);
							eraseLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"ribbonIconCommonDisabledReasonFeatureNotSupported");

						}
					} else if (raidObject instanceof CcodeArray) {
						if (ccodeAdapter
								.supports(222)) {	
							// Counts the array's logicals that are not plaintext volumes.
							// Math.addExact throws ArithmeticException instead of wrapping around.
							// A count of 0 is the last condition in this chain and blocks erase.
							final Vector<CcodeLogicalDrive> logicalDriveCollection = ccodeArray
									.getLogicalDeviceCollection(null);
							long encryptedLogicalCount = 0;
							final Iterator<CcodeLogicalDrive> iterator = logicalDriveCollection
									.iterator();
							while (iterator.hasNext()) {
								final CcodeLogicalDrive eachLogicalDrive = iterator
										.next();
								if (!eachLogicalDrive.isPlainTextVolume()) {
									encryptedLogicalCount = Math.addExact(encryptedLogicalCount, 1L);
								}
							}
							if (ccodeAdapter
									.isContainsLogicalDeviceInAbnormalState()) {
								setDisableEraseVDLink(true);
								if(ccodeAdapter.isDirtyCacheFlushFailures()){
									eraseLogicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls()
											.getString(
													"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
								}else{
									eraseLogicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls().getString(
													"ribbonIconAbnormalLogicalDisabledReason");
								}
							}else if(ccodeAdapter.getEnryptionToggleSettingValue() == 0){
								setDisableEraseVDLink(true);
								eraseLogicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString(
												"logicalRibbonIconEraseVDDisabledReason12");
									
							}else if(!ccodeAdapter
									.getEncryptionLoginStatus()
									.equalsIgnoreCase(
											"Crypto")
									&& !ccodeAdapter
											.getEncryptionLoginStatus()
											.equalsIgnoreCase(
													"User")) {
								setDisableEraseVDLink(true);
								final   String[] args = { ccodeAdapter
										.getEncryptionLoginStatus()
										.toLowerCase() };
								eraseLogicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls(
												"logicalRibbonIconEraseVDDisabledReason3",
												args);

							}else if (!ccodeArray
									.getStatus().equalsIgnoreCase("OK")) {
								setDisableEraseVDLink(true);
								eraseLogicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString(
												"logicalRibbonIconEraseVDDisabledReason10");

							} else if (!ccodeArray
									.getTransformationStatus().equalsIgnoreCase(
											"Not Applicable")) {

								setDisableEraseVDLink(true);
								eraseLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
										"arrayRibbonIconCommonTransformationDisabledReason");
							} else if (!ccodeArray
									.getArrayType().equalsIgnoreCase("Data")) 
							{
								setDisableEraseVDLink(true);
								eraseLogicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString(
												"logicalRibbonIconCreateVDDisabledReason11");

							} else if ( ccodeArray.isArrayContainsActivatedSplitMirroredLogical()){
								setDisableEraseVDLink(true);
								eraseLogicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString(
												"logicalRibbonIconEraseVDDisabledReason6");
							} else if (ccodeArray
									.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
								setDisableEraseVDLink(true);
								eraseLogicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls().getString(
												"logicalRibbonIconCommonDisabledReason13");
	
							} else if (encryptedLogicalCount == 0) {
								setDisableEraseVDLink(true);
								eraseLogicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString(
												"logicalRibbonIconEraseVDDisabledReason5");
	
							}
						} else {
							setDisableEraseVDLink(true);
							eraseLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"ribbonIconCommonDisabledReasonFeatureNotSupported");

						}
					}
				} else {
					setDisableEraseVDLink(true);
					eraseLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString(
									"ribbonIconCommonDisabledReasonFeatureNotSupported");

				}
			} else if (raidObject instanceof CcodeArray) {

				// Array-only route: there is no logical argument, so every test reads the array
				// and its controller.
				final CcodeArray ccodeArray = (CcodeArray) raidObject;
				final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray
						.getAdapter();
				if (ccodeArray.getAdapter().supports(
						222)) {
					if (ccodeAdapter
							.isContainsLogicalDeviceInAbnormalState()) {
						setDisableEraseVDLink(true);
						if(ccodeAdapter.isDirtyCacheFlushFailures()){
							eraseLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
						}else{
							eraseLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls().getString(
											"ribbonIconAbnormalLogicalDisabledReason");
						}
					}else if (ccodeAdapter
									.getEnryptionToggleSettingValue() == 0) {
						setDisableEraseVDLink(true);
						eraseLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls().getString(
										"logicalRibbonIconEraseVDDisabledReason12");

					} else if (!ccodeAdapter
							.getEncryptionLoginStatus()
							.equalsIgnoreCase(
									"Crypto")
							&& !ccodeAdapter
									.getEncryptionLoginStatus()
									.equalsIgnoreCase(
											"User")) {
						setDisableEraseVDLink(true);
						final   String[] args = { ccodeAdapter
								.getEncryptionLoginStatus().toLowerCase() };
						eraseLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls(
										"logicalRibbonIconEraseVDDisabledReason3", args);
					} else if (ccodeAdapter
							.getEncryptionLoginStatus().equalsIgnoreCase(
									"Not Configured")) {
						setDisableEraseVDLink(true);
						eraseLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls().getString(
										"logicalRibbonIconEraseVDDisabledReason16");

					} else if (ccodeArray
							.getLogicalDriveCount() == ccodeArray
							.getPlainTextLogicalCountInArray()) {
						setDisableEraseVDLink(true);
						eraseLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls().getString(
										"logicalRibbonIconEraseVDDisabledReason13");
					} else if (!ccodeArray.getStatus()
							.equalsIgnoreCase("OK")) {
						setDisableEraseVDLink(true);
						eraseLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls().getString(
										"logicalRibbonIconEraseVDDisabledReason10");

					} else if (!ccodeArray
							.getTransformationStatus().equalsIgnoreCase(
									"Not Applicable")) {
						setDisableEraseVDLink(true);
						eraseLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
										"arrayRibbonIconCommonTransformationDisabledReason");
					} else if(!ccodeArray.getArrayType().equalsIgnoreCase("Data")){
						setDisableEraseVDLink(true);
						eraseLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls()
								.getString(
										"logicalRibbonIconCreateVDDisabledReason11");
					}else if( ccodeArray
							.isArrayContainsActivatedSplitMirroredLogical()){
						setDisableEraseVDLink(true);
						eraseLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls().getString(
										"logicalRibbonIconEraseVDDisabledReason6");
					} else if (ccodeArray
							.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
						setDisableEraseVDLink(true);
						eraseLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls().getString(
										"logicalRibbonIconCommonDisabledReason13");

					}	
				} else {
					setDisableEraseVDLink(true);
					eraseLogicalDeviceDisabledReason = MaxviewUtil
							.getMsgNls()
							.getString(
									"ribbonIconCommonDisabledReasonFeatureNotSupported");
				}

			}
		} catch (MissingResourceException | ClassCastException exception) {
			LOGGER.error(
					"Exception occurred while assigning the disabled reason for logical device's erase LD ribbon icon: ",
					exception);
		} finally {
			// As in the other reason methods, a disabled erase link left without text is switched
			// back on.
			if (disableEraseVDLink && eraseLogicalDeviceDisabledReason.isEmpty()) {
				setDisableEraseVDLink(false);
				LOGGER.debug("Message for developers: Add erase logical device ribbon icon disabled reason");
			}

		}
	}
	
	/**
	   * Method is used to assign a proper tool tip     
	   * when selected node does not have the following features supported:
	   * Move Logical Device and Erase Logical Device.
	   * 
	   * @param ccodeAdapter
	   *          the controller
	   */

	private void featureNotSupportedDisabledReason(CcodeAdapter ccodeAdapter){
		if(ccodeAdapter == null){
			LOGGER.trace("ccodeAdapter is null");
		}
		// Move is changed only when feature 203 is missing, and erase only when 203 is present but
		// 222 is missing, so each call changes at most one of the two links. Neither is ever
		// re-enabled here.
		if (!ccodeAdapter.supports(203)) {
			setDisableMoveLogicalLink(true);
			moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
					"ribbonIconCommonDisabledReasonFeatureNotSupported");

		} else {
			if (!ccodeAdapter
					.supports(222)) {
				setDisableEraseVDLink(true);
				eraseLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString(
								"ribbonIconCommonDisabledReasonFeatureNotSupported");

			}
		}
	}
	
	private void forceOnlineLDRibbonIconDisabledReason(CcodeLogicalDrive ccodeLogicalDrive, Object raidObject){
		// Holds the static LOCK for the whole evaluation, including the finally block, so
		// concurrent force-online evaluations on any instances run one after another.
		synchronized(LOCK){
		if (ccodeLogicalDrive == null) {
			LOGGER.trace("ccodeLogicalDrive is null");
		}
		// Like the other reason methods, this one clears the force-online reason on entry, so the
		// check near the end and the finally block read only text set during this call.
		forceOnlineLogicalDeviceDisabledReason = "";
		try {
			// The controller is taken from the logical before any check. The early return below
			// still passes through finally, and because its reason is set, the link stays
			// disabled.
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
			if (!ccodeAdapter.supports(203)) {
				setDisableForceOnlineLogicalDeviceLink(true);
				forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
				return;
			}
			// The array used for the status tests comes from the controller by consumer array ID;
			// the split-mirror tests further down use getArray instead.
			final CcodeArray array = (CcodeArray) ccodeAdapter.getArray(ccodeLogicalDrive.getConsumerArrayID());
			if (array != null) {
				// Any abnormal logical on the array's controller blocks force online first, with
				// the dirty-cache flush text preferred when such failures exist.
				if (((CcodeAdapter) array.getAdapter())
						.isContainsLogicalDeviceInAbnormalState()) {
					setDisableForceOnlineLogicalDeviceLink(true);
					if(ccodeAdapter.isDirtyCacheFlushFailures()){
						forceOnlineLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls()
								.getString(
										"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					}else{
						forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString(
										"ribbonIconAbnormalLogicalDisabledReason");
					}
				} else if (ccodeLogicalDrive
						.isMaxCache()
						|| ccodeLogicalDrive
								.getDriveType().equalsIgnoreCase("Cache")) {
					setDisableForceOnlineLogicalDeviceLink(true);
					forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
							"logicalRibbonIconCommonDisabledReason15");

				} else if (ccodeLogicalDrive.getState() == 2) {

					// With feature 267 there is only one block: an SED-encrypted logical while the
					// controller's SED status contains both Waiting On Master Key and KMS Not
					// Active. Any other case sets no reason here.
					if (ccodeAdapter
							.supports(267)) {
						if (ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice()
								&& MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ccodeAdapter
										.getControllerSEDEncryptionStatus())) {
							if (MaxviewUtil.containsIgnoreCase("KMS Not Active", ccodeAdapter
									.getControllerSEDEncryptionStatus())) {
								setDisableForceOnlineLogicalDeviceLink(true);
								forceOnlineLogicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString(
												"logicalRibbonIconForceOnlineVDDisabledReason15");
							}
						}
	
					} else {
						// Without feature 267, the RAID level picks the rule. Levels other than 0,
						// 1, 14, 5 and 6 use the per-group failed-drive count below, and those
						// five use a whole-array count.
						if (ccodeLogicalDrive.getRaidLevel() != 0
								&& ccodeLogicalDrive.getRaidLevel() != 1
								&& ccodeLogicalDrive.getRaidLevel() != 14
								&& ccodeLogicalDrive.getRaidLevel() != 5
								&& ccodeLogicalDrive.getRaidLevel() != 6) {
					
							// LinkedHashMap keeps groups in the order failed chunks are first
							// seen, and the tolerance scan below walks them in that order.
							final HashMap<Integer, Integer> failedDriveInEachGroup = new LinkedHashMap<Integer, Integer>();
							int groupSize = ccodeLogicalDrive.getGroupSize();
							int faultToleranceCountPerGroup = 0;
							try {
								// The per-group tolerance is the logical's total fault-tolerance
								// count divided by the number of groups, where the number of
								// groups is the chunk count divided by the group size. Example:
								// tolerance 2, 6 chunks, group size 3 gives 6 / 3 = 2 groups and 2
								// / 2 = 1 per group. Integer division by zero, from group size 0
								// or fewer chunks than the group size, is caught and sets the
								// tolerance to 0.
								faultToleranceCountPerGroup = Integer.parseInt(String.valueOf(ccodeLogicalDrive
										.getDrivesFaultToleranceCount()
										/ (ccodeLogicalDrive.getChunkCount() / groupSize)));
							} catch (final ArithmeticException arithmeticException) {
								LOGGER.error("ArithmeticException occurred, assigning to zero");
								faultToleranceCountPerGroup = 0;
							}
							// A null stripe map leaves the failed-drive map empty, which sends the
							// logic to the no-failure branch further down.
							final TreeMap<?, ?> logicalChunk = ccodeLogicalDrive.getChunksInStripeOrder();
							if (logicalChunk != null) {
								final Iterator<?> logicalChunkIterator = logicalChunk.entrySet().iterator();
								while (logicalChunkIterator.hasNext()) {
									// A new counter is created for each stripe entry. A member
									// chunk whose target is in state 8 stores the counter's
									// incremented value under the chunk's group, replacing any
									// value from an earlier entry. Example: one entry with two
									// failed chunks in group 0 stores 0 → 2.
									final AtomicInteger failedDriveCount = new AtomicInteger();
									final Map.Entry<?, ?> logicalChunkMapEntry = (Map.Entry<?, ?>) logicalChunkIterator.next();
									final Chunk[] chunks = (Chunk[]) logicalChunkMapEntry.getValue();
									for(Chunk memberChunk : chunks) {
									
										if (memberChunk.getTarget().getState() == 8) {
											failedDriveInEachGroup.put(memberChunk.getGroup(), failedDriveCount.incrementAndGet());
										}
									}								
								}
							}
	
							// Force online is blocked by any group whose stored failed count is
							// above the per-group tolerance, and the scan stops at the first such
							// group.
							boolean hasFailedDrive = false;
							if (!failedDriveInEachGroup.isEmpty()) {
								final Iterator<?> failedDriveIterator = failedDriveInEachGroup.entrySet().iterator();
								while (failedDriveIterator.hasNext()) {
									final Map.Entry failedDrivePerGroup = (Map.Entry) failedDriveIterator.next();
									if (Integer.parseInt(failedDrivePerGroup.getValue().toString())> faultToleranceCountPerGroup) {
										hasFailedDrive = true;
										break;
									}
								}
								if (hasFailedDrive) {
		
									setDisableForceOnlineLogicalDeviceLink(true);
									forceOnlineLogicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls()
											.getString(
													"logicalRibbonIconForceOnlineCompoundRAIDVDDisabledReason");
		
								} else {
		
									// No group exceeds its tolerance. The link is blocked for a
									// Split Mirror Set Backup logical whose associated primary
									// array is OK. With feature 222 it is also blocked for a
									// logical waiting on its encryption key while the login status
									// is Not Logged In or Timeout. Otherwise the link is
									// explicitly enabled.
									final CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
									if (ccodeArray != null) {
										final CcodeArray associatedSplitMirrorArray = (CcodeArray) ccodeAdapter
												.getArrayByName(ccodeArray
														.getAssociatedSplitMirrorArray());
										if (associatedSplitMirrorArray != null
												&& ccodeLogicalDrive
														.getDriveType()
														.equalsIgnoreCase(
																"Split Mirror Set Backup")
												&& associatedSplitMirrorArray
														.getArrayType()
														.equalsIgnoreCase(
																"Split Mirror Set Primary")
												&& associatedSplitMirrorArray
														.getStatus()
														.equalsIgnoreCase("OK")) {
											setDisableForceOnlineLogicalDeviceLink(true);
											forceOnlineLogicalDeviceDisabledReason = MaxviewUtil
													.getMsgNls()
													.getString(
															"logicalRibbonIconForceOnlineVDDisabledReason2");
		
										} else if(ccodeAdapter.supports(222)){
											final String encryptionLoginStatus = ccodeAdapter.getEncryptionLoginStatus();
											if(ccodeLogicalDrive.isEncryptionKeyWait()){
											  if(encryptionLoginStatus.equalsIgnoreCase("Not Logged In") || encryptionLoginStatus.equalsIgnoreCase("Timeout")){
												  setDisableForceOnlineLogicalDeviceLink(true);
												  final   String[] args = {encryptionLoginStatus};
												  forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls("logicalRibbonIconForceOnlineVDDisabledReason3", args);
											  }else{
												  setDisableForceOnlineLogicalDeviceLink(false);
											  }
											}else{
												setDisableForceOnlineLogicalDeviceLink(false);
											}
										}else{
											setDisableForceOnlineLogicalDeviceLink(false);
										}
									} else {
										// Without an array nothing is set here; the readiness test
										// after the state branches then decides.
										LOGGER.error("(CcodeArray)ccodeLogicalDrives[0].getArray() returns null");
		
									}
		
								}
							} else {
								// No chunk reported a failed target, so the same split-mirror and
								// key-wait tests run as in the branch above, without the tolerance
								// comparison.
								final CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
								if (ccodeArray != null) {
									final CcodeArray associatedSplitMirrorArray = (CcodeArray) ccodeAdapter
											.getArrayByName(ccodeArray
													.getAssociatedSplitMirrorArray());
									if (associatedSplitMirrorArray != null
											&& ccodeLogicalDrive
													.getDriveType()
													.equalsIgnoreCase(
															"Split Mirror Set Backup")
											&& associatedSplitMirrorArray
													.getArrayType()
													.equalsIgnoreCase(
															"Split Mirror Set Primary")
											&& associatedSplitMirrorArray
													.getStatus()
													.equalsIgnoreCase("OK")) {
										setDisableForceOnlineLogicalDeviceLink(true);
										forceOnlineLogicalDeviceDisabledReason = MaxviewUtil
												.getMsgNls()
												.getString(
														"logicalRibbonIconForceOnlineVDDisabledReason2");
	
									} else if(ccodeAdapter.supports(222)){
										final String encryptionLoginStatus = ccodeAdapter.getEncryptionLoginStatus();
										if(ccodeLogicalDrive.isEncryptionKeyWait()){
										  if(encryptionLoginStatus.equalsIgnoreCase("Not Logged In") || encryptionLoginStatus.equalsIgnoreCase("Timeout")){
											  setDisableForceOnlineLogicalDeviceLink(true);
											  final   String[] args = {encryptionLoginStatus};
											 forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls("logicalRibbonIconForceOnlineVDDisabledReason3", args);
										  }else{
											  setDisableForceOnlineLogicalDeviceLink(false);
										  }
										}else{
											setDisableForceOnlineLogicalDeviceLink(false);
										}
									}else{
										setDisableForceOnlineLogicalDeviceLink(false);
									}
								} else {
									LOGGER.error("ccodeLogicalDrives[0].getArray() returns null");
	
								}
							}
	
						
						} else {
							// Simple levels compare the number of CcodeHardDrive members in state
							// 8 with the logical's whole fault-tolerance count, and members of
							// other types are ignored. Example: tolerance 1 with one failed member
							// goes on to the split-mirror tests, while two failed members block.
							int faultToleranceCountPerGroup = ccodeLogicalDrive.getDrivesFaultToleranceCount();
	
							Vector hardDrives = null;
							hardDrives = array.getPhysicalDeviceCollection(null);
							int failedMemberDeviceCount = 0;
							if (hardDrives != null) {
								for (int memberDeviceCount = 0; memberDeviceCount < hardDrives
										.size(); memberDeviceCount++) {
									if (hardDrives.get(memberDeviceCount) instanceof CcodeHardDrive) {
										final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) hardDrives
												.get(memberDeviceCount);
										if (ccodeHardDrive.getState() == 8) {
											failedMemberDeviceCount = Math.addExact(failedMemberDeviceCount, 1);
	
										}
	
									}
								}
							}
	
							if (failedMemberDeviceCount <= faultToleranceCountPerGroup) {
								final CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
								if (ccodeArray != null) {
									final CcodeArray associatedSplitMirrorArray = (CcodeArray) ccodeAdapter
											.getArrayByName(ccodeArray
													.getAssociatedSplitMirrorArray());
									if (associatedSplitMirrorArray != null
											&& ccodeLogicalDrive
													.getDriveType()
													.equalsIgnoreCase(
															"Split Mirror Set Backup")
											&& associatedSplitMirrorArray
													.getArrayType()
													.equalsIgnoreCase(
															"Split Mirror Set Primary")
											&& associatedSplitMirrorArray
													.getStatus()
													.equalsIgnoreCase("OK")) {
										setDisableForceOnlineLogicalDeviceLink(true);
										forceOnlineLogicalDeviceDisabledReason = MaxviewUtil
												.getMsgNls()
												.getString(
														"logicalRibbonIconForceOnlineVDDisabledReason2");
	
									} else if(ccodeAdapter.supports(222)){
										final String encryptionLoginStatus = ccodeAdapter.getEncryptionLoginStatus();
										if(ccodeLogicalDrive.isEncryptionKeyWait()){
										  // This copy of the key-wait test compares the login
										  // status with the localized text under the key Timeout,
										  // where the two copies above compare with the literal
										  // Timeout.
										  if(encryptionLoginStatus.equalsIgnoreCase("Not Logged In") || encryptionLoginStatus.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("Timeout"))){
											  setDisableForceOnlineLogicalDeviceLink(true);
											  final   String[] args = {encryptionLoginStatus};
											 forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls("logicalRibbonIconForceOnlineVDDisabledReason3", args);
										  }else{
											  setDisableForceOnlineLogicalDeviceLink(false);
										  }
										}else{
											setDisableForceOnlineLogicalDeviceLink(false);
										}
									}else{
										setDisableForceOnlineLogicalDeviceLink(false);
									}
								} else {
									LOGGER.error("(CcodeArray)ccodeLogicalDrives[0].getArray() returns null");
	
								}
							} else {
								// Too many failed members: the simple-RAID text is set first, then
								// replaced by the RAID 0 text when the level is 0.
								setDisableForceOnlineLogicalDeviceLink(true);
								forceOnlineLogicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls()
										.getString(
												"logicalRibbonIconForceOnlineSimpleRAIDVDDisabledReason");
								if (ccodeLogicalDrive.getRaidLevel() == 0) {
									forceOnlineLogicalDeviceDisabledReason = MaxviewUtil
											.getMsgNls()
											.getString(
													"logicalRibbonIconForceOnlineRAID0VDDisabledReason");
								}
	
							}
						}
					}
				}
				else if(array != null && array.getStatus().equalsIgnoreCase("Has Failed Physical Drive")){
					
					// Not in state 2: an array reporting a failed physical drive gets its own
					// text, and every other case gets the reason 8 text.
					setDisableForceOnlineLogicalDeviceLink(true);
					forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
							"logicalRibbonIconForceOnlineVDDisabledReason1");
				} else {
					setDisableForceOnlineLogicalDeviceLink(true);
					forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
							"logicalRibbonIconForceOnlineVDDisabledReason8");
				}
	
	
				// The readiness test runs only when no branch produced a reason, so it never
				// replaces a more specific text. A logical that is not ready to be re-enabled is
				// blocked with the reason 14 text, even after a branch above enabled the link.
				if (forceOnlineLogicalDeviceDisabledReason.isEmpty()
						&& !ccodeLogicalDrive.isLogicaldriveReadyToReenabled()) {
					setDisableForceOnlineLogicalDeviceLink(true);
					forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("logicalRibbonIconForceOnlineVDDisabledReason14");
				}
				// The finally block still runs after this return. It enables the link when it is
				// still disabled with an empty reason, as happens on the feature-267 path when no
				// KMS block applies.
				return;
			}
			// Reached only when the controller has no array for the consumer array ID; no check
			// ran, so the finally block decides from the flag's current value.
			LOGGER.info("Array is null");
			
		} catch (MissingResourceException |  ClassCastException exception) {
			LOGGER.error(
					"Exception occurred while assigning the disabled reason for logical device's force online LD ribbon icon: ",
					exception);
		} finally {
			if (disableForceOnlineLogicalDeviceLink && forceOnlineLogicalDeviceDisabledReason.isEmpty()) {
				setDisableForceOnlineLogicalDeviceLink(false);
				LOGGER.debug("Message for developers: Add force online ribbon icon disabled reason");
			}
	
		}
		}
	}
	
	/**
	 * Each reason getter returns the text left by the most recent evaluation; an empty string
	 * means the link currently has no reason.
	 */
	public String getCreateLogicalDeviceDisabledReason() {
		return createLogicalDeviceDisabledReason;
	}

	public String getDeleteLogicalDeviceDisabledReason() {
		return deleteLogicalDeviceDisabledReason;
	}
	
	public String getEraseLogicalDeviceDisabledReason() {
		return eraseLogicalDeviceDisabledReason;
	}
	
	public String getExpandLogicalDeviceDisabledReason() {
		return expandLogicalDeviceDisabledReason;
	}

	public String getForceOnlineLogicalDeviceDisabledReason() {
		return forceOnlineLogicalDeviceDisabledReason;
	}

	public String getLocateLogicalDeviceDisabledReason() {
		return locateLogicalDeviceDisabledReason;
	}

	public String getMoveLogicalDeviceDisabledReason() {
		return moveLogicalDeviceDisabledReason;
	}
	
	public String getSetPropertiesLogicalDeviceDisabledReason() {
		return setPropertiesLogicalDeviceDisabledReason;
	}

	public String getVerifyLogicalDeviceDisabledReason() {
		return verifyLogicalDeviceDisabledReason;
	}
	
	
	
	/**
	   * Method is used to have at least one array with Minimum Free Space. 
	   * The method finds a array with Minimum Free Space.
	   * 
	   * @param adapter
	   *          The Adapter object
	   * 
	   */

	private boolean hasArraysWithFreeSpace(Adapter adapter) {
		if(adapter == null){
			LOGGER.trace("adapter is null");
		}
		// Returns true at the first qualifying array. An array qualifies when it is of type Data,
		// does not report a failed physical drive, and passes arrayHasMinimumFreeSpace. When its
		// controller supports 222, it must also hold no encrypted logical that lacks its key.
		if (adapter.getArrayCount() > 0) {
			final Vector arrays = adapter.getArrayCollection(null);
			final Iterator iter = arrays.iterator();
			while (iter.hasNext()) {
				final CcodeArray array = (CcodeArray) iter.next();
				// The block size comes from the array's first physical device, so every array
				// needs at least one member; Vector.get(0) on an empty collection throws
				// ArrayIndexOutOfBoundsException. The casts throw ClassCastException for other
				// types, which the callers' catch blocks handle.
				final CcodeHardDrive ccodeDrv = (CcodeHardDrive) array
						.getPhysicalDeviceCollection(null).get(0);
				final String physicalDeviceBlockSize = ccodeDrv
						.getBlockSizeAsString();
				if (array.getArrayType().equalsIgnoreCase("Data")
						&& !array.getStatus()
								.equalsIgnoreCase("Has Failed Physical Drive")) {
					if (arrayHasMinimumFreeSpace(physicalDeviceBlockSize,
							array.getUnUsedSpace())) {
						if (((CcodeAdapter) array.getAdapter())
								.supports(222)) {
							if (!array
									.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
								return true;
							}
						} else
							return true;
					}
				}

			}
		}
		return false;
	}

	/**
	   * Method is used to assign a proper tool tip 
	   * for the all logical devices ribbons according the selected node 
	   * when the selected node is not a any logical device node.

	   * @param isLogicalDevice
	   *          Particualr node is logical device
	   */

	private void invalidSelectedNodeDisabledReason(boolean isLogicalDevice) {
		// Disables seven links, all but force online. Create gets its own common text, and set
		// properties, move, expand, erase, locate, verify and delete all share the second common
		// text.
		setDisableDeleteVDLink(true);
		setDisableEraseVDLink(true);
		setDisableExpandVDLink(true);
		setDisableMoveLogicalLink(true);
		setDisableLocateVDLink(true);
		setDisableSetPropVDLink(true);
		setDisableCreateVDLink(true);
		createLogicalDeviceDisabledReason =MaxviewUtil.getMsgNls()
				.getString("logicalRibbonIconCommonDisabledReason1");
		setPropertiesLogicalDeviceDisabledReason =MaxviewUtil.getMsgNls()
				.getString("logicalRibbonIconCommonDisabledReason2");
		moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");
		expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");
		eraseLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");
		locateLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");
		verifyLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");

		// Logical drive nodes pass true, so force online keeps its earlier state for
		// forceOnlineLDRibbonIconDisabledReason to set; every other node disables it here with the
		// common text.
		if (!isLogicalDevice) {
			setDisableForceOnlineLogicalDeviceLink(true);
			forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
					"logicalRibbonIconCommonDisabledReason2");

		}

		deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
				"logicalRibbonIconCommonDisabledReason2");
	}

	
	
	public boolean isAllLinkDisabled() {
		// Recomputed on every call from the eight link flags; true only when all eight are
		// disabled.
		allLinkDisabled = false;
		if (isDisableDeleteVDLink() && isDisableEraseVDLink()
				&& isDisableExpandVDLink() && isDisableMoveLogicalLink()
				&& isDisableLocateVDLink() && isDisableSetPropVDLink()
				&& isDisableCreateVDLink() && isDisableForceOnlineLogicalDeviceLink()) {
			allLinkDisabled = true;
		}
		return allLinkDisabled;
	}

	/**
	 * Flag getters return true when the link is disabled.
	 */
	public boolean isDisableCreateVDLink() {
		return disableCreateVDLink;
	}

	public boolean isDisableDeleteVDLink() {
		return disableDeleteVDLink;
	}

	public boolean isDisableEraseVDLink() {
		return disableEraseVDLink;
	}

	public boolean isDisableExpandVDLink() {
		return disableExpandVDLink;
	}

	public boolean isDisableForceOnlineLogicalDeviceLink() {
		return disableForceOnlineLogicalDeviceLink;
	}

	public boolean isDisableLocateVDLink() {
		return disableLocateVDLink;
	}

	public boolean isDisableMoveLogicalLink() {
		return disableMoveLogicalLink;
	}

	public boolean isDisableSetPropVDLink() {
		return disableSetPropVDLink;
	}

	public boolean isLogicalEncrypted() {
		return logicalEncrypted;
	}

	/**
	   * Method is used to check whether the maxCache is  
	   * assoaicted with the selected maxcache 
	   * and it is the last maxcahce in the maxcache array or not.

	   */
	public boolean isMaxcacheAssociatedWithSelectedLogicalTheLastmaxCacheInMaxcacheArray() {
		// Starts at index 0, so when no logical on the controller has drive type Cache, the first
		// logical's association is compared.
		int indexOfLastMaxcacheInMaxcacheArray = 0;
		// Reads the tree's currently selected node instead of taking a parameter. The delete check
		// relies on that node being the logical it is evaluating; any other kind of selected
		// object gives false.
		final Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean")).getSelectedNode().getData())
				.getRaidObject();
		if (raidObject instanceof CcodeLogicalDrive) {
			final CcodeLogicalDrive ldrive = (CcodeLogicalDrive) raidObject;
			final Vector<CcodeLogicalDrive> logicalDrives = ((CcodeAdapter) ldrive.getAdapter()).getLogicalDriveCollection(null);
			for (int logicalDriveCount = 0; logicalDriveCount < logicalDrives.size(); logicalDriveCount++) {
				
				// The index is overwritten on each match, so the last Cache logical in collection
				// order wins. Example: drive types Data, Cache, Data, Cache give index 3.
				if (logicalDrives.get(logicalDriveCount).getDriveType().equalsIgnoreCase("Cache")) {
				indexOfLastMaxcacheInMaxcacheArray = logicalDriveCount ;
				}
			}
			// The associated logical device is stored as a string and parsed as an int, so it must
			// be numeric or parseInt throws NumberFormatException. Example: index 3 with
			// association 2 returns true only when the selected logical's ID is 2.
			final int associatedLogicalDriveIndex = Integer.parseInt(logicalDrives
					.get(indexOfLastMaxcacheInMaxcacheArray).getAssociatedLogicalDevice());
			if (associatedLogicalDriveIndex == ldrive.getID()) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}
	
	
	/**
	   * Method is used for Raid level supported Verify Logical Drive
	   * and Logical Drive State is Optimal or not. 
	   * The method returns a boolean value.
	   * 
	   * @param lDrive
	   *          The logical drive
	   * @return
	   *           This returns a boolean value depending on above operation
	   */

	private boolean isValidVerifyAction(LogicalDrive lDrive) {
		if (lDrive == null) {
			LOGGER.trace("lDrive is null");
		}
		// RAID levels 0 and 100 never allow verify. Every other level needs state 3, no running
		// progress and a controller function mode other than 2.
		int rl = lDrive.getRaidLevel();
		switch (rl) {
		case 0: // RAID0
		case 100:
			return false;
		default:
			if (lDrive.getState() == 3
					&& !lDrive.hasProgress()
					&& ((CcodeAdapter)lDrive.getAdapter()).getFuncMode() != 2)
				return true;
			return false;
		}
	}

	/**
	   * Method is used to assign a proper tool tip 
	   * for the locate logical device ribbon according the selected node.
	   *
	   * @param ccodeLogicalDrive
	   *          selected logical drive
	   * 
	   */

	private void locateLDRibbonIconDisabledReason(CcodeLogicalDrive ccodeLogicalDrive) {
		// Locate decides by state first and then by how the member drives are attached. The
		// logical is used without a null guard, and the link arrives disabled from the caller.
		locateLogicalDeviceDisabledReason = "";
		try {
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive
					.getAdapter();
			if (ccodeAdapter.supports(203)) {
				// A logical in state 2 is always locatable, so the link is enabled directly and no
				// reason is set.
				if (ccodeLogicalDrive.getState() == 2) {
					setDisableLocateVDLink(false);
				} else if (ccodeLogicalDrive.isMaxCache()
						|| ccodeLogicalDrive.getDriveType().equalsIgnoreCase(
								"Cache")) {
					setDisableLocateVDLink(true);
					locateLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
							"logicalRibbonIconCommonDisabledReason15");

				} else if (ccodeLogicalDrive.getState() == 255){
					if (!ccodeLogicalDrive.getSmartArrayLDStatus().equals(
									JCRMUtil.nls("infoLogicalDriveRpiInProgress"))
							&& !ccodeLogicalDrive.getSmartArrayLDStatus().equals(
									JCRMUtil.nls("infoLogicalDriveQueuedForExpansion"))
							&& !ccodeLogicalDrive.getSmartArrayLDStatus().equals(
									JCRMUtil.nls("infoLogicalDriveRekey"))
							&& !ccodeLogicalDrive.getSmartArrayLDStatus().equals(
									JCRMUtil.nls("infoLogicalDriveEncryptionMigration"))
							&& !ccodeLogicalDrive.getSmartArrayLDStatus().equals(
									JCRMUtil.nls("infoLogicalDriveReKeyRequested"))
							&& !ccodeLogicalDrive.getSmartArrayLDStatus().equals(
									JCRMUtil.nls("infoLogicalDriveEncryptionMigrationRequested"))
							&& !ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(
									JCRMUtil.nls("encryptedLogicalDeviceWithMaxCryptoOff"))
							&& !ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(
									JCRMUtil.nls("encryptedLogicalDeviceWithoutReKey"))
							&& !ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(
									JCRMUtil.nls("infoLogicalDriveInterimRecovery"))
							&& !ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(
									JCRMUtil.nls("infoLogicalDriveRebuilding"))
							&& !ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(
									JCRMUtil.nls("infoLogicalDriveRpiQueued"))
							&& !((CcodeAdapter) ccodeLogicalDrive
									.getAdapter())
									.isContainsLogicalDeviceInAbnormalState()
							&& !ccodeLogicalDrive.getSmartArrayLDStatus()
									.equalsIgnoreCase("SED Locked")
							&& !ccodeLogicalDrive.getSmartArrayLDStatus()
									.equalsIgnoreCase("SED Qual Failed")
							&& !ccodeLogicalDrive.getSmartArrayLDStatus()
									.equalsIgnoreCase("SED Qual In Progress")
							&& !MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) {
						setDisableLocateVDLink(true);
						final   String[] args = { ccodeLogicalDrive
								.getSmartArrayLDStatus().toLowerCase() };
						locateLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls(
										"logicalRibbonIconCommonDisabledReason7",
										args);
					}
				} else if (ccodeLogicalDrive.getAssignedSpareCount() > 0) {
					final SmartArray array = ccodeLogicalDrive.getArray();
					if (array != null) {
						final int totalDrive = (array
								.getPhysicalDeviceCollection(null).size())
								+ ccodeLogicalDrive.getAssignedSpareCount();
						long memberDriveCount = 0;
						final Vector<CcodeHardDrive> memberDriveIterator = array
								.getPhysicalDeviceCollection(null);
						for (final CcodeHardDrive memberCcodeHardDrive : memberDriveIterator) {
							// Null members and drives without a connector are skipped but still
							// counted in the total, so either one keeps the count below the total
							// and the link unblocked.
							if (memberCcodeHardDrive != null) {
								final SASConnector sASConnector = memberCcodeHardDrive
										.getConnectorByConnectorName();
								if (sASConnector != null ) {
									if(sASConnector.getCurrentDiscoveryProtocol() == 5){
										memberDriveCount = Math.incrementExact(memberDriveCount);
									}
								}
							}
						}
						final Iterator<?> spareDrivesItr = array
								.getAssignedSpares();
						while (spareDrivesItr.hasNext()) {
							final CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr
									.next();
							final SASConnector sasConnector = spareDrive
									.getConnectorByConnectorName();
							if (sasConnector != null) {
								if (sasConnector.getCurrentDiscoveryProtocol() == 5) {
									memberDriveCount = Math.incrementExact(memberDriveCount);
								}
							}
						}
						if (memberDriveCount == totalDrive) {
							locateLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"logicalLocateRibbonIconDirectAttachedDisabledReason");
							setDisableLocateVDLink(true);
						}
					} else {
						LOGGER.error("ccodeLogicalDrive.getArray() returns null");
					}
				} else {
					// No spares: the same protocol-5 test over members only, compared with the
					// member count.
					final SmartArray array = ccodeLogicalDrive.getArray();
					if (array != null) {
						long memberDriveCount = 0;
						final Vector<CcodeHardDrive> memberDriveIterator = array
								.getPhysicalDeviceCollection(null);
						for (final CcodeHardDrive memberCcodeHardDrive : memberDriveIterator) {
							if (memberCcodeHardDrive != null) {
								final SASConnector sASConnector = memberCcodeHardDrive
										.getConnectorByConnectorName();
								if (sASConnector != null) {
									if(sASConnector.getCurrentDiscoveryProtocol() == 5) {
										memberDriveCount = Math.incrementExact(memberDriveCount);
									}
								}
							}
						}
						if (memberDriveCount == array
								.getPhysicalDeviceCollection(null).size()) {
							locateLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"logicalLocateRibbonIconDirectAttachedDisabledReason");
							setDisableLocateVDLink(true);
						}
					} else {
						LOGGER.error("ccodeLogicalDrive.getArray() returns null value");

					}
				}
			} else {
				setDisableLocateVDLink(true);
				locateLogicalDeviceDisabledReason = MaxviewUtil
						.getMsgNls()
						.getString(
								"ribbonIconCommonDisabledReasonFeatureNotSupported");

			}
		} catch (MissingResourceException | ClassCastException exception) {
			LOGGER.error(
					"Exception occurred while assigning the disabled reason for logical device's locate LD ribbon icon: ",
					exception);
		} finally {
			// A locate link left disabled with no reason is switched back on, as in every other
			// per-link method.
			if (disableLocateVDLink && locateLogicalDeviceDisabledReason.isEmpty()) {
				setDisableLocateVDLink(false);
				LOGGER.debug("Message for developers: Add locate logical device ribbon icon disabled reason");
			}

		}
	}
	
	public  void logDisabledReasons(){
		// One event object is created per call, then updated and passed to the logger once for
		// each non-empty reason.
		MaxViewDisabledReasonLogEvent disabledReasonLogEvent = new MaxViewDisabledReasonLogEvent();
		
		disabledReasonLogEvent.setRibbonGroup("Logical Device Ribbon");
		
		final TreeNode selectedNode = ((EnterPriseTreeBean) BackingBean
				.getBackingBean("treeBean")).getSelectedNode();
		
		// The tree's selected node must hold a MaxViewNode; its display name labels every event
		// logged in this call.
		disabledReasonLogEvent.setSelectedNode((((MaxViewNode)selectedNode.getData()).getDisplayName()));
		
		
		// Reasons are logged in a fixed order, create first and force online last, and empty ones
		// are skipped, so an evaluation that enabled every link logs nothing.
		if(!createLogicalDeviceDisabledReason.isEmpty()){
			disabledReasonLogEvent.setRibbonName("Create Logical Device");
			disabledReasonLogEvent.setReason(createLogicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!setPropertiesLogicalDeviceDisabledReason.isEmpty()){
			disabledReasonLogEvent.setRibbonName("Set Proeprties Logical Device");
			disabledReasonLogEvent.setReason(setPropertiesLogicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!expandLogicalDeviceDisabledReason.isEmpty()){
			disabledReasonLogEvent.setRibbonName("Expand/Migrate Logical Device");
			disabledReasonLogEvent.setReason(expandLogicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!moveLogicalDeviceDisabledReason.isEmpty()){
			disabledReasonLogEvent.setRibbonName("Move Logical Device");
			disabledReasonLogEvent.setReason(moveLogicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!verifyLogicalDeviceDisabledReason.isEmpty()){
			disabledReasonLogEvent.setRibbonName("Verify Logical Device");
			disabledReasonLogEvent.setReason(verifyLogicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!locateLogicalDeviceDisabledReason.isEmpty()){
			disabledReasonLogEvent.setRibbonName("Locate Logical Device");
			disabledReasonLogEvent.setReason(locateLogicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!eraseLogicalDeviceDisabledReason.isEmpty()){
			disabledReasonLogEvent.setRibbonName("Erase Logical Device");
			disabledReasonLogEvent.setReason(eraseLogicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!deleteLogicalDeviceDisabledReason.isEmpty()){
			disabledReasonLogEvent.setRibbonName("Delete Logical Device");
			disabledReasonLogEvent.setReason(deleteLogicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!forceOnlineLogicalDeviceDisabledReason.isEmpty()){
			disabledReasonLogEvent.setRibbonName("Force Online");
			disabledReasonLogEvent.setReason(forceOnlineLogicalDeviceDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
	}

	/**
	   * Method is used to assign a proper tool tip 
	   * for the migrate logical device ribbon according the selected node.
	   *
	   * @param ccodeLogicalDrive
	   *          selected logical drive 
	   * @param raidObject
	   *          RaidObject
	   */
	
	private void migrateLDRibbonIconDisabledReason(
			CcodeLogicalDrive ccodeLogicalDrive, Object raidObject) {
		if (ccodeLogicalDrive == null) {
			LOGGER.trace("ccodeLogicalDrive is null");
		}

		// Clears the expand reason and runs a first-match chain. The cache-status test after the
		// chain can still replace the result.
		expandLogicalDeviceDisabledReason = "";
		try {
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive
					.getAdapter();

			final CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();

			// Feature 203 gates every expand and migrate check; without it the
			// feature-not-supported text is set in the final else.
			if (ccodeAdapter.supports(203)) {
				if (ccodeAdapter
						.isContainsLogicalDeviceInAbnormalState()) {
					setDisableExpandVDLink(true);
					if(ccodeAdapter.isDirtyCacheFlushFailures()){
						expandLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls()
								.getString(
										"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					}else{
						expandLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls().getString(
										"ribbonIconAbnormalLogicalDisabledReason");
					}
				} else if (ccodeLogicalDrive.isMaxCache()
						|| ccodeLogicalDrive.getDriveType()
						.equalsIgnoreCase("Cache")) {
					setDisableExpandVDLink(true);
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
								"logicalRibbonIconCommonDisabledReason15");
				} else if (ccodeLogicalDrive.getMaxExtendLogicalSize() == 0
						&& !ccodeLogicalDrive.isValidForMigration()) {
					setDisableExpandVDLink(true);
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
							"logicalRibbonIconExpandVDDisabledReason8");
				} else if (ccodeLogicalDrive.hasProgress()
						&& ccodeLogicalDrive
								.getParityInitializationType() != 2) {
					setDisableExpandVDLink(true);
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
									"logicalRibbonIconExpandVDDisabledReason3");
				} else if (ccodeLogicalDrive.getState() != 3) {
					setDisableExpandVDLink(true);
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
									"logicalRibbonIconCommonDisabledReason10");
				} else if (ccodeArray != null && !ccodeArray.getArrayType().equalsIgnoreCase("Data")) {
						setDisableExpandVDLink(true);
					expandLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls()
								.getString(
										"logicalRibbonIconCommonDisabledReason14");
				} else if (ccodeAdapter.hasSmartCache()) {
						setDisableExpandVDLink(true);
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
									"logicalRibbonIconExpandVDDisabledReason4");
				} else if (ccodeArray != null
						&& ccodeArray.getStatus().equalsIgnoreCase(
								"Has Initializing Logical Drive")) {
						setDisableExpandVDLink(true);
					final String[] args = { "initializing"};
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
									"logicalRibbonIconExpandVDDisabledReason5",
									args);
				} else if (ccodeArray != null
						&& ccodeArray.getStatus().equalsIgnoreCase("Has Failed Logical Drive")) {
						setDisableExpandVDLink(true);
					final String[] args = { "failed"};
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
									"logicalRibbonIconExpandVDDisabledReason5",
									args);
				} else if (ccodeArray != null
						&& ccodeArray.getStatus().equalsIgnoreCase(
								"Has Failed Physical Drive")) {
						setDisableExpandVDLink(true);
					final String[] args = { "failed"};
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
									"logicalRibbonIconExpandVDDisabledReason6",
									args);

				} else if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) {
					setDisableExpandVDLink(true);
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
							"ribbonIconArrayHasDataLockedLogicalDeviceAndWaitingOnControllerPasswordDisabledReason");
				} else if(ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ccodeAdapter.getControllerSEDEncryptionStatus())){
					setDisableExpandVDLink(true);
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
							"ribbonIconArraySEDEncryptedAndWaitingOnMasterKeyDisabledReason");
				} else if(ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && MaxviewUtil.containsIgnoreCase("Waiting On Create Key", ccodeAdapter.getControllerSEDEncryptionStatus())){
					setDisableExpandVDLink(true);
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
							"ribbonIconCommonSEDStatusCreateKey");
				} else if(ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && MaxviewUtil.containsIgnoreCase("Waiting On ReKey", ccodeAdapter.getControllerSEDEncryptionStatus())){
					setDisableExpandVDLink(true);
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
							"ribbonIconCommonSEDStatusReKey");
				} else if (ccodeArray != null && ccodeArray.getTransformationStatus().equalsIgnoreCase("True")) {
						setDisableExpandVDLink(true);
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
									"logicalRibbonIconExpandVDDisabledReason7");
				}else if(ccodeArray != null && ccodeArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()){
					setDisableExpandVDLink(true);
					expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
								.getString("logicalRibbonIconCommonDisabledReason13");
				}
				 else if (!ccodeAdapter
						.supports(208)
						&& !ccodeAdapter.supports(50)) {
					if(ccodeAdapter.getExtendedControllerName().toLowerCase().contains("thor")==false){
						//Recognize THOR before checking if Expand or Migrate Logical are supported
						if(!ccodeLogicalDrive.isExpandLogicalDeviceOperationSupport() && !ccodeLogicalDrive.isMigrateLogicalDeviceOperationSupport()){
							setDisableExpandVDLink(true);
							expandLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls()
									.getString(
											"logicalRibbonIconExpandVDDisabledReason1");
						}						
					}
				} else if (ccodeAdapter
						.supports(208)
						&& ccodeAdapter.isOverallBatteryBackupOk()) {
					if ((ccodeAdapter.getCacheStatus() != 0
							&& ccodeAdapter
									.getCacheStatus() != 1)) {
							setDisableExpandVDLink(true);
						final int adapterCacheStatus = ccodeAdapter.getCacheStatus();
						if (adapterCacheStatus >= 0) {
							final String[] args = { MaxviewUtil
									.getControllerCacheStatusInString(adapterCacheStatus)
									.toLowerCase() };
							expandLogicalDeviceDisabledReason = MaxviewUtil
									.getMsgNls(
											"logicalRibbonIconCommonDisabledReason12", args);
						} else {
							LOGGER.error("Invalid Cache Status. Cache Status value is "
											+ adapterCacheStatus);
						}
					}
				} else if (ccodeAdapter
						.supports(208)
						&& !ccodeAdapter.isOverallBatteryBackupOk()) {
					if (!ccodeAdapter
							.supports(270)
							&& ccodeAdapter.getTransformationCacheSize() == 0) {
						setDisableExpandVDLink(true);
						expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
										"ribbonIconTransformationCacheSizeCacheDisabledReason");

					}
				} else if (!ccodeAdapter
						.supports(270)) {
					if (ccodeAdapter.getTransformationCacheSize() == 0) {
						setDisableExpandVDLink(true);
						expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
										"ribbonIconTransformationCacheSizeCacheDisabledReason");
					}
				}else if(ccodeAdapter.getControllerSEDEncryptionMode() == 2){
						if(ccodeArray.isSedBasedEncryptedArray()){
							if((MaxviewUtil.containsIgnoreCase("Waiting On Create Key", ccodeAdapter.getControllerSEDEncryptionStatus()) || MaxviewUtil.containsIgnoreCase("Waiting On ReKey", ccodeAdapter.getControllerSEDEncryptionStatus())) 
									||  MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())  
									|| MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ccodeAdapter.getControllerSEDEncryptionStatus())){
								setDisableExpandVDLink(true);
								
								if(MaxviewUtil.containsIgnoreCase("Waiting On Create Key", ccodeAdapter.getControllerSEDEncryptionStatus())){
									expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
											"controllerSEDStatuswaitingOnCreateKey");
								}else if(MaxviewUtil.containsIgnoreCase("Waiting On ReKey", ccodeAdapter.getControllerSEDEncryptionStatus())){
									expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
											"controllerSEDStatuswaitingOnReKey");
								}else{
									expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
											"controllerSEDStatusKMSNotActive");
								}
							}
						}
				}
				
				// Runs after the chain and can override it. With feature 270 and an array in
				// transformation anywhere on the controller, any cache status other than 4, 0 or 1
				// blocks. Example: status 4 passes, while status 3 blocks with its text inserted.
				if (ccodeAdapter.supports(270)) {
					if (ccodeAdapter.isControllerHasAnArrayInTransformation()) {
						int cacheStatus = ccodeAdapter.getCacheStatus();
						if (cacheStatus != 4
								&& cacheStatus != 0
								&& cacheStatus != 1) {
							final String[] args = { MaxviewUtil.getControllerCacheStatusInString(
												cacheStatus).toLowerCase() };
								setDisableExpandVDLink(true);
								expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
												"logicalRibbonIconCommonDisabledReason12",
												args);

						}

					}
				}
			} else {
					setDisableExpandVDLink(true);
				expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString(
									"ribbonIconCommonDisabledReasonFeatureNotSupported");
				}
			
		} catch (MissingResourceException | ClassCastException exception) {
			LOGGER.error("Exception occurred while assigning the disabled reason for logical device's migrate LD ribbon icon: ",
					exception);
		} finally {
			if (disableExpandVDLink && expandLogicalDeviceDisabledReason.isEmpty()) {
				setDisableExpandVDLink(false);
				LOGGER.debug("Message for developers: Add expand/migrate logical device ribbon icon disabled reason");
			}

		}
	}
	
	/**
	   * Method is used to assign a proper tool tip 
	   * for the Move Logical Device ribbon according the selected node.
	   * 
	   * @param ccodeLogicalDrive
	   *          selected logical drive 
	   * @param raidObject
	   *          RaidObject
	   */
	
	private void moveLDRibbonIconDisabledReason(CcodeLogicalDrive ccodeLogicalDrive, Object raidObject) {
		// Move first gathers two kinds of target: other arrays that could take the logical, and
		// ready drives sorted into counters. Only then does it run its first-match chain of
		// reasons.
		moveLogicalDeviceDisabledReason = "";
		try {

			// Fifteen drive counters, one for each combination of interface type (2, 5 or 8),
			// spinning or not, and plain, SED type 0 or SED type 1; interface 8 has only the
			// non-spinning kinds.
			int arrayCount = 0;
			int validSASSSDDriveCountForMoveLogicalOperation = 0;
			int validSATASSDDriveCountForMoveLogicalOperation = 0;
			int validSASHDDDriveCountForMoveLogicalOperation = 0;
			int validSATAHDDDriveCountForMoveLogicalOperation = 0;
			int validNVMeSSDDriveCountForMoveLogicalOperation = 0;
			int validSASSSDSEDOpalDriveCountForMoveLogicalOperation = 0;
			int validSATASSDSEDOpalDriveCountForMoveLogicalOperation = 0;
			int validSASHDDSEDOpalDriveCountForMoveLogicalOperation = 0;
			int validNVMeSSDSEDOpalDriveCountForMoveLogicalOperation = 0;
			int validSATAHDDSEDOpalDriveCountForMoveLogicalOperation = 0;
			int validSASSSDSEDEnterpriseDriveCountForMoveLogicalOperation = 0;
			int validSATASSDSEDEnterpriseDriveCountForMoveLogicalOperation = 0;
			int validSASHDDSEDEnterpriseDriveCountForMoveLogicalOperation = 0;
			int validSATAHDDSEDEnterpriseDriveCountForMoveLogicalOperation = 0;
			int validNVMeSSDSEDEnterpriseDriveCountForMoveLogicalOperation = 0;
			
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
			// Feature 203 and the logical-drive move feature are both required. Each early return
			// passes through finally with its reason set, so the link stays disabled.
			if (!ccodeAdapter
					.supports(203)) {
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"ribbonIconCommonDisabledReasonFeatureNotSupported");
				return;
			}
			if(!ccodeAdapter.supports(Adapter.CONTROLLER_SUPPORTS_LOGICALDRIVE_MOVE)){
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"ribbonIconCommonDisabledReasonFeatureNotSupported");
				return;
			}

			final CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();

			final SmartArrays arrays = ccodeAdapter.getArraysContainer();
			final  Enumeration ccodeArrays = arrays.enumerateChildren();
			// Entries that are not CcodeArray are skipped. A target array must pass every listed
			// test, and the comparison with the source needs the logical's array to be a non-null
			// CcodeArray. The target must also have a different array index, the same member count
			// and the same block size string.
			while (ccodeArrays.hasMoreElements()) {
				final SmartArray array = (SmartArray) ccodeArrays.nextElement();
				if (array instanceof CcodeArray) {
					final  CcodeArray ccodeArrayForIteration = (CcodeArray) array;
					// This is the free-space test. Unused space is multiplied by the block size,
					// then divided by 1048576, and the result is compared with the logical's data
					// space. An unused space of 3145728 with block size 512 gives 1536, and
					// nothing is truncated before the multiply.
					if (!ccodeArrayForIteration.getStatus().equals(
							"Has Failed Physical Drive")
							&& (ccodeLogicalDrive.getDataSpace() <= (((Long
									.parseLong(ccodeArrayForIteration
											.getUnUsedSpace()) * Long
									.parseLong(ccodeArrayForIteration
											.getBlockSize())) / (1048576L))))
							&& !ccodeArrayForIteration.getTransformationStatus()
									.equalsIgnoreCase("True")
							&& !ccodeArrayForIteration.getArrayType()
									.equalsIgnoreCase("Split Mirror Set Backup")
							&& !ccodeArrayForIteration.getArrayType()
									.equalsIgnoreCase("Split Mirror Set Primary")
							&& !ccodeArrayForIteration
									.getArrayType()
									.equalsIgnoreCase(
											"Split Mirror Set Backup Orphan")
							&& (!(ccodeAdapter.getControllerSEDEncryptionMode() == 2 && ccodeArrayForIteration
									.isSedBasedEncryptedArray() && (MaxviewUtil.containsIgnoreCase("Waiting On Create Key", ccodeAdapter.getControllerSEDEncryptionStatus())
									|| MaxviewUtil.containsIgnoreCase("Waiting On ReKey", ccodeAdapter.getControllerSEDEncryptionStatus())
									|| MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())
									|| MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ccodeAdapter.getControllerSEDEncryptionStatus()))))
							&& ccodeArray != null
							&& ccodeLogicalDrive.getArrayID() != ccodeArrayForIteration.getArrayIndex()
							&& (ccodeArray.getPhysicalDeviceCollection(null).size() == ccodeArrayForIteration
									.getPhysicalDeviceCollection(null).size())
							&& ccodeArrayForIteration.getBlockSizeAsString().equals(
									ccodeArray.getBlockSizeAsString())) {
						arrayCount++;
					}

				}
			}
			// Every controller drive is filtered in turn, and any continue drops it from all
			// fifteen counters.
			Vector<HardDrive> drivesCollection = ccodeAdapter.getPhysicalDeviceCollection(null);

			// The logical's per-member size, parsed to int; a candidate drive must be strictly
			// larger. Example: a per-member size of 1000 skips a drive whose getSizeInMB is 1000
			// and keeps one of 1001.
			int dataSpace = Integer.parseInt(String
					.valueOf(ccodeLogicalDrive.getSizePerMemberDrive()));
			for (Iterator<HardDrive> iter = drivesCollection.iterator(); iter.hasNext();) {
				final PhysicalDevice physicalDevice = iter.next();
				if (physicalDevice instanceof CcodeHardDrive) {
					final CcodeHardDrive drive = (CcodeHardDrive) physicalDevice;
					// Drives are dropped in this order: those failed due to PSA, and state-255
					// drives on a controller in spare activation mode. Next go SED drives with a
					// failed locking or range-length qualification or security status 1, then
					// drives no larger than the per-member size. Last go drives with a
					// non-reserved OS partition, busy drives, drives not in the ready list, and
					// drives rejected by validDrive.
					if (drive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")) {
						continue;
					}
					if (((CcodeAdapter) drive.getAdapter()).isSpareActivationMode()
                        && drive.getState() == 255) {
						continue;
					}
					if (drive.isSelfEncryptingDrive()
							&& (drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
									|| drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")
									|| drive.getSedSecurityStatus() == 1)) {
						continue;
					}
					if (drive.getSizeInMB() <= dataSpace) {
						continue;
					}
					// A drive with an OS partition is still kept when that partition is only the
					// reserved one.
					if (drive.isContainsOSPartition() && !drive.isContainsOnlyReservedPartition()) {
						continue;
					}
					if (drive.hasProgress()) {
						continue;
					}
					if (!ccodeAdapter.getReadyDrives().contains(drive) ) {
						continue;
					}
					if (!drive.validDrive(drive)) {
						continue;
					}
					// This condition depends only on the logical and the controller. While an
					// SED-encrypted logical's controller waits on a key or password in SED mode 2,
					// every drive is dropped.
					if (ccodeAdapter.getControllerSEDEncryptionMode() == 2 &&
							ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice()  && (MaxviewUtil.containsIgnoreCase("Waiting On Create Key", ccodeAdapter.getControllerSEDEncryptionStatus())
									|| MaxviewUtil.containsIgnoreCase("Waiting On ReKey", ccodeAdapter.getControllerSEDEncryptionStatus())
									|| MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())
									|| MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ccodeAdapter.getControllerSEDEncryptionStatus()))) {
						continue;
					}
					// Only drives whose block size string equals the source array's are counted;
					// with no source array, no drive is counted.
					if (ccodeArray != null
							&& ccodeArray.getBlockSizeAsString().equalsIgnoreCase(
									drive.getBlockSizeAsString())) {
						if (drive
								.getInterfaceType() == 2
								&& drive.isNonSpinning()) 
						{// SATA
							// When the controller uses SED encryption, SED drives are counted
							// apart by SED type 0 and 1, so they never pool with plain drives.
							// Without controller SED encryption, every drive of the kind goes to
							// the plain counter.
							if(ccodeAdapter.isControllerSEDEncryption()) {
								if(drive.isSelfEncryptingDrive() && drive.getSedType() == 0) {
									// opal encryption
									validSATASSDSEDOpalDriveCountForMoveLogicalOperation++;
									continue;
								}
								else if(drive.isSelfEncryptingDrive() && drive.getSedType() == 1) {
									// enterprise encryption
									validSATASSDSEDEnterpriseDriveCountForMoveLogicalOperation++;
									continue;
								}	
								else {
									validSATASSDDriveCountForMoveLogicalOperation++;
									continue;
								}
							} else {
								validSATASSDDriveCountForMoveLogicalOperation++;
								continue;
							}
						} else if (drive.getInterfaceType() == 5
								&& drive.isNonSpinning()) {	// SAS			
							if(ccodeAdapter.isControllerSEDEncryption()) {
								if(drive.isSelfEncryptingDrive() && drive.getSedType() == 0) {
									// opal encryption
									validSASSSDSEDOpalDriveCountForMoveLogicalOperation++;
									continue;
								}
								else if(drive.isSelfEncryptingDrive() && drive.getSedType() == 1) {
									// enterprise encryption
									validSASSSDSEDEnterpriseDriveCountForMoveLogicalOperation++;
									continue;
								}	
								else {
									validSASSSDDriveCountForMoveLogicalOperation++;
									continue;
								}
								
							} else {
								validSASSSDDriveCountForMoveLogicalOperation++;
								continue;
							}
						}else if (drive
								.getInterfaceType() == 2
								&& !drive.isNonSpinning()) {// SATA HDD
							if(ccodeAdapter.isControllerSEDEncryption()) {
								if(drive.isSelfEncryptingDrive() && drive.getSedType() == 0) {
									// opal encryption
									validSATAHDDSEDOpalDriveCountForMoveLogicalOperation++;
									continue;
								}
								else if(drive.isSelfEncryptingDrive() && drive.getSedType() == 1) {
									// enterprise encryption
									validSATAHDDSEDEnterpriseDriveCountForMoveLogicalOperation++;
									continue;
								}	
								else {
									validSATAHDDDriveCountForMoveLogicalOperation++;
									continue;
								}
							} else {
								validSATAHDDDriveCountForMoveLogicalOperation++;
								continue;
							}
						} else if (drive.getInterfaceType() == 5
								&& !drive.isNonSpinning()) {// SAS HDD							
							if(ccodeAdapter.isControllerSEDEncryption()) {
								if(drive.isSelfEncryptingDrive() && drive.getSedType() == 0) {
									// opal encryption
									validSASHDDSEDOpalDriveCountForMoveLogicalOperation++;
									continue;
								}
								else if(drive.isSelfEncryptingDrive() && drive.getSedType() == 1) {
									// enterprise encryption
									validSASHDDSEDEnterpriseDriveCountForMoveLogicalOperation++;
									continue;
								}	
								else {
									validSASHDDDriveCountForMoveLogicalOperation++;
									continue;
								}
							} else {
								validSASHDDDriveCountForMoveLogicalOperation++;
								continue;
							}
						} else if (drive.getInterfaceType() == 8 
								&& drive.isNonSpinning()
						        && ccodeAdapter.supports(253)
							    && ccodeAdapter.supports(254)){
							if(ccodeAdapter.isControllerSEDEncryption()) {
								if(drive.isSelfEncryptingDrive() && drive.getSedType() == 0) {
									// opal encryption
									validNVMeSSDSEDOpalDriveCountForMoveLogicalOperation++;
									continue;
								}
								else if(drive.isSelfEncryptingDrive() && drive.getSedType() == 1) {
									// enterprise encryption
									validNVMeSSDSEDEnterpriseDriveCountForMoveLogicalOperation++;
									continue;
								}	
								else {
									validNVMeSSDDriveCountForMoveLogicalOperation++;
									continue;
								}
							} else {
								validNVMeSSDDriveCountForMoveLogicalOperation++;							
							}
					    }
					}
				}
			}
			// First-match chain of move reasons; an abnormal logical on the controller is reported
			// before anything else.
			if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
				setDisableMoveLogicalLink(true);
				if(ccodeAdapter.isDirtyCacheFlushFailures()){
					moveLogicalDeviceDisabledReason = MaxviewUtil
							.getMsgNls()
							.getString(
									"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
				}else{
					moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
							.getString("ribbonIconAbnormalLogicalDisabledReason");
				}
			} else if (ccodeLogicalDrive.isMaxCache()
					|| ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil
						.getMsgNls().getString(
								"logicalRibbonIconCommonDisabledReason15");

			} else if (ccodeArray != null
					&& (arrayCount < 1 && (validSASSSDDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size()) 
							&& (validSATASSDDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validSASHDDDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validSATAHDDDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validNVMeSSDDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validSASSSDSEDOpalDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validSATASSDSEDOpalDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validSASHDDSEDOpalDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validSATAHDDSEDOpalDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validSASSSDSEDEnterpriseDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validSATASSDSEDEnterpriseDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validSASHDDSEDEnterpriseDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validSATAHDDSEDEnterpriseDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validNVMeSSDSEDOpalDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size())
							&& (validNVMeSSDSEDEnterpriseDriveCountForMoveLogicalOperation < ccodeArray.getPhysicalDeviceCollection(null).size()))) {
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"logicalRibbonIconMoveVDDisabledReason1");
			} else if (ccodeLogicalDrive.getAdapter().getLogicalDriveCollection(null).size() == 0) {
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"logicalRibbonIconMoveVDDisabledReason2");

			} else if (ccodeLogicalDrive.hasProgress()
					&& ccodeLogicalDrive
							.getParityInitializationType() != 2) {
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"logicalRibbonIconExpandVDDisabledReason3");
			} else if (ccodeArray != null
					&& ccodeArray.getStatus().equalsIgnoreCase(
							"Has Initializing Logical Drive")) {
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"logicalRibbonIconMoveVDDisabledReason3");

			} else if (ccodeArray != null
					&& ccodeArray.getStatus().equalsIgnoreCase("Has Failed Logical Drive")) {
				setDisableMoveLogicalLink(true);
				final String[] args = { "failed"};
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
						"logicalRibbonIconExpandVDDisabledReason5", args);
			} else if (ccodeArray != null
					&& ccodeArray.getStatus()					
					.equalsIgnoreCase("Has Failed Physical Drive")) {
				setDisableMoveLogicalLink(true);
				final String[] args = { "failed"};
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
						"logicalRibbonIconExpandVDDisabledReason6", args);
			} else if (ccodeLogicalDrive.getState() == 5) {
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil
						.getMsgNls()
						.getString(
								"logicalRibbonIconExpandVDDisabledReason14");
			} else if (ccodeLogicalDrive.getState() != 3) {
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"logicalRibbonIconCommonDisabledReason10");
			} else if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())){
				
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"ribbonIconArrayHasDataLockedLogicalDeviceAndWaitingOnControllerPasswordDisabledReason");
				
			} else if(ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ccodeAdapter.getControllerSEDEncryptionStatus())){
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"ribbonIconArraySEDEncryptedAndWaitingOnMasterKeyDisabledReason");
			} else if(ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && MaxviewUtil.containsIgnoreCase("Waiting On Create Key", ccodeAdapter.getControllerSEDEncryptionStatus())){
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"ribbonIconCommonSEDStatusCreateKey");
			} else if(ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && MaxviewUtil.containsIgnoreCase("Waiting On ReKey", ccodeAdapter.getControllerSEDEncryptionStatus())){
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"ribbonIconCommonSEDStatusReKey");
			} 								
			 else if (ccodeAdapter.hasSmartCache()) {
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"logicalRibbonIconMoveVDDisabledReason4");
			} else if (ccodeArray != null
					&& !ccodeArray.getArrayType().equalsIgnoreCase("Data")) {
				setDisableMoveLogicalLink(true);
				final String[] args = { ((CcodeArray) ccodeLogicalDrive.getArray())
						.getArrayType() };
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
						"logicalRibbonIconMoveVDDisabledReason5", args);
			} else if (ccodeArray != null && ccodeArray.getTransformationStatus().equalsIgnoreCase("True")) {
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"logicalRibbonIconExpandVDDisabledReason7");
			}
			else if (ccodeArray != null
					&& ccodeArray.getStatus().equals(
							MaxviewUtil.getMsgNls()
									.getString(
											"arrayStatusHasInitializingLogicalDevice"))) {
				setDisableMoveLogicalLink(true);
				final String[] args = { "initializing"};
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
						"logicalRibbonIconExpandVDDisabledReason5", args);
			} else if(ccodeArray != null && ccodeArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()){
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
						"logicalRibbonIconCommonDisabledReason13");

			} else if (ccodeAdapter
					.supports(208)
					&& ccodeAdapter.isOverallBatteryBackupOk()) {
				if ((ccodeAdapter.getCacheStatus() != 1
						&& ccodeAdapter.getCacheStatus() != 0)) {
					setDisableMoveLogicalLink(true);
					final int adapterCacheStatus = ccodeAdapter.getCacheStatus();
					if (adapterCacheStatus >= 0) {
						final String[] args = { MaxviewUtil.getControllerCacheStatusInString(
								adapterCacheStatus).toLowerCase() };
						moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
								"logicalRibbonIconCommonDisabledReason12", args);
					} else {
						LOGGER.error("Invalid Cache Status. Cache Status value is "
								+ adapterCacheStatus);
					}
				}
			} else if (ccodeAdapter
					.supports(208)
					&& !ccodeAdapter.isOverallBatteryBackupOk()) {
				if (!ccodeAdapter
						.supports(270)) {
					setDisableMoveLogicalLink(true);
					moveLogicalDeviceDisabledReason = MaxviewUtil
							.getMsgNls()
							.getString(
									"ribbonIconTransformationCacheSizeCacheDisabledReason");

				}
			} else if (!ccodeAdapter
					.supports(270)
					&& ccodeAdapter.getTransformationCacheSize() == 0) {
				setDisableMoveLogicalLink(true);
				moveLogicalDeviceDisabledReason = MaxviewUtil
						.getMsgNls()
						.getString(
								"ribbonIconTransformationCacheSizeCacheDisabledReason");
			}

			
			// The same post-chain override as in expand/migrate: with feature 270 and an array in
			// transformation, any cache status other than 4, 0 or 1 replaces the reason and
			// blocks.
			if (ccodeAdapter.supports(270)) {
				if (ccodeAdapter.isControllerHasAnArrayInTransformation()) {
					int cacheStatus = ccodeAdapter.getCacheStatus();
					if (cacheStatus != 4
							&& cacheStatus != 0
							&& cacheStatus != 1) {
						final String[] args = { MaxviewUtil.getControllerCacheStatusInString(
								cacheStatus).toLowerCase() };
						setDisableMoveLogicalLink(true);
						moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls(
								"logicalRibbonIconCommonDisabledReason12", args);

					}

				}
			}
		} catch (MissingResourceException | ClassCastException exception) {
			LOGGER.error(
					"Exception occurred while assigning the disabled reason for logical device's move LD ribbon icon: ",
					exception);
		} finally {
			if (disableMoveLogicalLink && moveLogicalDeviceDisabledReason.isEmpty()) {
				setDisableMoveLogicalLink(false);
				LOGGER.debug("Message for developers: Add move logical device ribbon icon disabled reason");
			}

		}
	}

	/**
	   * Method is used to assign a proper tool tip 
	   * for the all ribbons when user is non admin.
	   * 
	   */
	private void nonAdminDisabledReason() {
		// Disables all eight links and gives all nine reasons the same non-admin text. If a key is
		// missing, the assignments stop there: the reasons before it are set and the ones after it
		// keep their old values.
		try {
			setDisableDeleteVDLink(true);
			setDisableEraseVDLink(true);
			setDisableExpandVDLink(true);
			setDisableMoveLogicalLink(true);
			setDisableLocateVDLink(true);
			setDisableSetPropVDLink(true);
			setDisableCreateVDLink(true);
			setDisableForceOnlineLogicalDeviceLink(true);
			createLogicalDeviceDisabledReason =MaxviewUtil.getMsgNls()
					.getString("ribbonIconCommonDisabledReason");
			setPropertiesLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
					.getString("ribbonIconCommonDisabledReason");
			expandLogicalDeviceDisabledReason =MaxviewUtil.getMsgNls()
					.getString("ribbonIconCommonDisabledReason");
			moveLogicalDeviceDisabledReason =MaxviewUtil.getMsgNls()
					.getString("ribbonIconCommonDisabledReason");
			verifyLogicalDeviceDisabledReason =MaxviewUtil.getMsgNls()
					.getString("ribbonIconCommonDisabledReason");
			locateLogicalDeviceDisabledReason =MaxviewUtil.getMsgNls()
					.getString("ribbonIconCommonDisabledReason");
			eraseLogicalDeviceDisabledReason =MaxviewUtil.getMsgNls()
					.getString("ribbonIconCommonDisabledReason");
			deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
					.getString("ribbonIconCommonDisabledReason");
			forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
					.getString("ribbonIconCommonDisabledReason");
		} catch (MissingResourceException | ClassCastException exception) {
			LOGGER.error(
					"Exception occurred while assigning the disabled reason for controller ribbon icon when user is non admin: ",
					exception);
		}

	}
	/**
	 * This method is used setting the values of all Disabled Reason are empty  
	 */
	public void setAllDisabledReasonAsEmpty() {
		// Clears only the nine texts; the link flags keep their values.
		createLogicalDeviceDisabledReason = "";
		setPropertiesLogicalDeviceDisabledReason = "";
		expandLogicalDeviceDisabledReason = "";
		moveLogicalDeviceDisabledReason = "";
		verifyLogicalDeviceDisabledReason = "";
		locateLogicalDeviceDisabledReason = "";
		eraseLogicalDeviceDisabledReason = "";
		deleteLogicalDeviceDisabledReason = "";
		forceOnlineLogicalDeviceDisabledReason = "";
	}

	public void setAllLinkDisabled(boolean allLinkDisabled) {
		if(allLinkDisabled){
			LOGGER.trace("allLinkDisabled value is false");
		}
		this.allLinkDisabled = allLinkDisabled;
	}

	/**
	 * Reason setters store whatever they are given, null included, after a trace log. Since the
	 * finally blocks and logDisabledReasons call isEmpty on these fields, callers must pass
	 * non-null strings.
	 */
	public void setCreateLogicalDeviceDisabledReason(
			String createLogicalDeviceDisabledReason) {
		if(createLogicalDeviceDisabledReason == null){
			LOGGER.trace("createLogicalDeviceDisabledReason is null");
		}
		this.createLogicalDeviceDisabledReason = createLogicalDeviceDisabledReason;
	}
	
	public void setDeleteLogicalDeviceDisabledReason(
			String deleteLogicalDeviceDisabledReason) {
		if(deleteLogicalDeviceDisabledReason == null){
			LOGGER.trace("deleteLogicalDeviceDisabledReason is null");
		}
		this.deleteLogicalDeviceDisabledReason = deleteLogicalDeviceDisabledReason;
	}

	/**
	 * Flag setters write the field directly, and the trace log fires only when a link is being
	 * disabled. The per-link methods change flags only through these setters.
	 */
	public void setDisableCreateVDLink(boolean disableCreateVDLink) {
		if(disableCreateVDLink){
			LOGGER.trace("disableCreateVDLink value is true");
		}
		this.disableCreateVDLink = disableCreateVDLink;
	}

	public void setDisableDeleteVDLink(boolean disableDeleteVDLink) {
		if(disableDeleteVDLink){
			LOGGER.trace("disableDeleteVDLink value is true");
		}
		this.disableDeleteVDLink = disableDeleteVDLink;
	}

	public void setDisableEraseVDLink(boolean disableEraseVDLink) {
		if(disableEraseVDLink){
			LOGGER.trace("disableEraseVDLink value is true");
		}
		this.disableEraseVDLink = disableEraseVDLink;
	}

	public void setDisableExpandVDLink(boolean disableExpandVDLink) {
		if(disableExpandVDLink){
			LOGGER.trace("disableExpandVDLink value is true");
		}
		this.disableExpandVDLink = disableExpandVDLink;
	}

	public void setDisableForceOnlineLogicalDeviceLink(
			boolean disableForceOnlineLogicalDeviceLink) {
		if(disableForceOnlineLogicalDeviceLink){
			LOGGER.trace("disableForceOnlineLogicalDeviceLink value is true");
		}
		this.disableForceOnlineLogicalDeviceLink = disableForceOnlineLogicalDeviceLink;
	}

	public void setDisableLocateVDLink(boolean disableLocateVDLink) {
		if(disableLocateVDLink){
			LOGGER.trace("disableLocateVDLink value is true");
		}
		this.disableLocateVDLink = disableLocateVDLink;
	}

	public void setDisableMoveLogicalLink(boolean disableMoveLogicalLink) {
		if(disableMoveLogicalLink){
			LOGGER.trace("disableMoveLogicalLink value is true");
		}
		this.disableMoveLogicalLink = disableMoveLogicalLink;
	}
	
	public void setDisableSetPropVDLink(boolean disableSetPropVDLink) {
		if(disableSetPropVDLink){
			LOGGER.trace("disableSetPropVDLink value is true");
		}
		this.disableSetPropVDLink = disableSetPropVDLink;
	}
	
	public void setEraseLogicalDeviceDisabledReason(
			String eraseLogicalDeviceDisabledReason) {
		if(eraseLogicalDeviceDisabledReason == null){
			LOGGER.trace("eraseLogicalDeviceDisabledReason is null");
		}
		this.eraseLogicalDeviceDisabledReason = eraseLogicalDeviceDisabledReason;
	}
	
	public void setExpandLogicalDeviceDisabledReason(
			String expandLogicalDeviceDisabledReason) {
		if(expandLogicalDeviceDisabledReason == null){
			LOGGER.trace("expandLogicalDeviceDisabledReason is null");
		}
		this.expandLogicalDeviceDisabledReason = expandLogicalDeviceDisabledReason;
	}
	
	public void setForceOnlineLogicalDeviceDisabledReason(
			String forceOnlineLogicalDeviceDisabledReason) {
		if(forceOnlineLogicalDeviceDisabledReason == null){
			LOGGER.trace("forceOnlineLogicalDeviceDisabledReason is null");
		}
		this.forceOnlineLogicalDeviceDisabledReason = forceOnlineLogicalDeviceDisabledReason;
	}

	public void setLocateLogicalDeviceDisabledReason(
			String locateLogicalDeviceDisabledReason) {
		if(locateLogicalDeviceDisabledReason == null){
			LOGGER.trace("locateLogicalDeviceDisabledReason is null");
		}
		this.locateLogicalDeviceDisabledReason = locateLogicalDeviceDisabledReason;
	}

	public void setLogicalEncrypted(boolean logicalEncrypted) {
		if(logicalEncrypted){
			LOGGER.trace("logicalEncrypted value is true");
		}
		this.logicalEncrypted = logicalEncrypted;
	}

	public void setMoveLogicalDeviceDisabledReason(
			String moveLogicalDeviceDisabledReason) {
		if(moveLogicalDeviceDisabledReason == null){
			LOGGER.trace("moveLogicalDeviceDisabledReason is null");
		}
		this.moveLogicalDeviceDisabledReason = moveLogicalDeviceDisabledReason;
	}
	
	/**
	 * This method is used to assign a proper tool tip 
	 * for the set proeprties ribbon according the selected node.
	 * 
	 * @param ccodeLogicalDrive
	 *            selected logical drive 
	 *            
	 * @param raidObject
	 *            RaidObject           
	 */
	
	private void setPropertiesRibbonIconDisabledReason
	(CcodeLogicalDrive ccodeLogicalDrive, Object raidObject) {
		// Clears the set-properties reason and runs a first-match chain; a controller without
		// feature 203 gets the feature-not-supported text.
		setPropertiesLogicalDeviceDisabledReason = "";
		try {
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive
					.getAdapter();
			if (ccodeAdapter.supports(203)) {
				if (ccodeAdapter
						.isContainsLogicalDeviceInAbnormalState()) {
					setDisableSetPropVDLink(true);
					// Here the plain abnormal case uses the array-ribbon abnormal text, where the
					// other per-link methods use the common ribbon one; dirty-cache flush failures
					// still take priority.
					if(ccodeAdapter.isDirtyCacheFlushFailures()){
						setPropertiesLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls()
								.getString(
										"commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					}else{
						setPropertiesLogicalDeviceDisabledReason = MaxviewUtil
								.getMsgNls()
								.getString(
										"arrayRibbonIconAbnormalLogicalDisabledReason");
					}
				}else if (ccodeLogicalDrive.isMaxCache()
						|| ccodeLogicalDrive.getDriveType().equalsIgnoreCase(
								"Cache")) {
					setDisableSetPropVDLink(true);
					setPropertiesLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
							"logicalRibbonIconCommonDisabledReason15");
				} else if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase(
							"Split Mirror Set Backup")) {
					setDisableSetPropVDLink(true);
					setPropertiesLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
							"logicalRibbonIconCommonDisabledReason4");
				} else if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase(
							"Split Mirror Set Backup Orphan")) {
						setDisableSetPropVDLink(true);
						setPropertiesLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls().getString(
								"logicalRibbonIconCommonDisabledReason5");
				} else if ((ccodeLogicalDrive.getState() == 255)
						&& !ccodeLogicalDrive.getSmartArrayLDStatus()
								.equalsIgnoreCase(
										MaxviewUtil.getMsgNls().getString(
												"readyForRecovery"))
						&& !ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(
								JCRMUtil.nls("encryptedLogicalDeviceWithMaxCryptoOff"))
						&& !ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(
								JCRMUtil.nls("encryptedLogicalDeviceWithoutReKey"))
						&& !ccodeLogicalDrive.getSmartArrayLDStatus().equals(
									JCRMUtil.nls("infoLogicalDriveRekey"))
						&& !ccodeLogicalDrive.getSmartArrayLDStatus().equals(
									JCRMUtil.nls("infoLogicalDriveEncryptionMigration"))
						&& !ccodeLogicalDrive.getSmartArrayLDStatus().equals(
									JCRMUtil.nls("infoLogicalDriveReKeyRequested"))
						&& !ccodeLogicalDrive.getSmartArrayLDStatus().equals(
								JCRMUtil.nls("infoLogicalDriveEncryptionMigrationRequested"))	
						&& !ccodeLogicalDrive.getSmartArrayLDStatus()
								.equalsIgnoreCase(
										JCRMUtil.nls("infoLogicalDriveRpiInProgress"))
						&& !ccodeLogicalDrive
								.getSmartArrayLDStatus()
								.equalsIgnoreCase(
										JCRMUtil.nls("infoLogicalDriveQueuedForExpansion"))
						&& !ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(
                                JCRMUtil.nls("infoLogicalDriveInterimRecovery"))
						&& !ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase(
								JCRMUtil.nls("infoLogicalDriveRpiQueued"))
						&& !ccodeLogicalDrive.getSmartArrayLDStatus()
								.equalsIgnoreCase(
										MaxviewUtil.getMsgNls().getString(
												"notYetAvailable"))
						&& !((CcodeAdapter) ccodeLogicalDrive.getAdapter()).isContainsLogicalDeviceInAbnormalState()
						&& !ccodeLogicalDrive
								.getSmartArrayLDStatus()
								.equalsIgnoreCase(
										JCRMUtil.nls("infoLogicalDriveRebuilding"))
 && ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("SED Locked")) {
								setDisableSetPropVDLink(true);
								final   String[] args = { ccodeLogicalDrive
										.getSmartArrayLDStatus().toLowerCase() };
								setPropertiesLogicalDeviceDisabledReason = MaxviewUtil
										.getMsgNls(
												"logicalRibbonIconCommonDisabledReason7",
												args);
					}

			} else {

				setDisableSetPropVDLink(true);
				setPropertiesLogicalDeviceDisabledReason = MaxviewUtil
						.getMsgNls()
						.getString(
								"ribbonIconCommonDisabledReasonFeatureNotSupported");
			}
		} catch (MissingResourceException | ClassCastException exception) {
			LOGGER.error(
					"Exception occurred while assigning the disabled reason for logical device's set properties ribbon icon: ",
					exception);
		} finally {
			if (disableSetPropVDLink && setPropertiesLogicalDeviceDisabledReason.isEmpty()) {
				setDisableSetPropVDLink(false);
				LOGGER.debug("Message for developers: Add set properties logical device ribbon icon disabled reason");
			}
		}
	}
	
	public void setSetPropertiesLogicalDeviceDisabledReason(
			String setPropertiesLogicalDeviceDisabledReason) {
		if(setPropertiesLogicalDeviceDisabledReason == null){
			LOGGER.trace("setPropertiesLogicalDeviceDisabledReason is null");
		}
		this.setPropertiesLogicalDeviceDisabledReason = setPropertiesLogicalDeviceDisabledReason;
	}
	
	/**
	   * Method is used for Raid level supported Force Online Logical Drive and
	   * Logical Drive State is Offline or not. 
	   * The method enables or disables the force online link.
	   * 
	   * @param adapter
	   *          The CcodeAdapter object
	   * @param logicalDevice
	   *          The logical device 
	   * @param ccodeLogicalDeviceInterface
	   *          The ccodeLogicalDeviceInterface object     
	   */

	private void setValidAdvanced(Adapter adapter, LogicalDrive logicalDevice,
			CcodeLogicalDriveIntf ccodeLogicalDeviceInterface) {
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		if (logicalDevice == null) {
			LOGGER.trace("logicalDevice is null");
		}

		final Adapter[] adapters = { adapter };

		// Only state 2 can lead to an enabled link; any other state disables it at once.
		if (logicalDevice.getState() != 2) {
			setDisableForceOnlineLogicalDeviceLink(true);
			LOGGER.info("ForceOnlineLogicalDeviceLink is disabled : The logical device is not offline");
			return;
		}

		int supportedRaidLevel;
		final int raidLevel = logicalDevice.getRaidLevel();

		// Maps the RAID level to a feature code for supports, and an unlisted level maps to 99999.
		// Example: RAID level 5 checks supports(11), and level 11 checks supports(10).
		switch (raidLevel) {
		case 0:
			supportedRaidLevel = 8;
			break;
		case 1:
			supportedRaidLevel = 9;
			break;
		case 3:
			supportedRaidLevel = 41;
			break;
		case 4:
			supportedRaidLevel = 42;
			break;
		case 5:
			supportedRaidLevel = 11;
			break;
		case 6:
			supportedRaidLevel = 100;
			break;
		case 11:
			supportedRaidLevel = 10;
			break;
		case 18:
			supportedRaidLevel = 151;
			break;
		case 19:
			supportedRaidLevel = 152;
			break;
		case 52:
			supportedRaidLevel = 29;
			break;
		case 94:
			supportedRaidLevel = 12;
			break;
		case 100:
			supportedRaidLevel = 19;
			break;
		case 110:
			supportedRaidLevel = 20;
			break;
		case 111:
			supportedRaidLevel = 21;
			break;
		case 150:
			supportedRaidLevel = 22;
			break;
		case 160:
			supportedRaidLevel = 119;
			break;
		default:
			supportedRaidLevel = 99999;
		}
		// The adapter checked is the logical's own, replacing the one passed in as the first array
		// element.
		adapters[0] = logicalDevice.getAdapter();

		// Levels 6 and 160 are also accepted through the alternate codes 151 and 152.
		if (adapters[0].supports(supportedRaidLevel)
				|| ((logicalDevice.getRaidLevel() == 6) && adapters[0].supports(151))
				|| ((logicalDevice.getRaidLevel() == 160) && adapters[0].supports(152))) {
			// The set of force-online flags then decides. No flags, or the single flag 29 or 30,
			// disables. Exactly flag 1 plus one of 27, 28, 31 or 0 enables, and any other set
			// disables. Example: flags {1, 28} enable the link, while {1, 28, 30} disable it.
			if (ccodeLogicalDeviceInterface.getForceOnlineFlags().cardinality() == 0) {
				setDisableForceOnlineLogicalDeviceLink(true);
				LOGGER.info("ForceOnlineLogicalDeviceLink is disabled : None of the force online flags are set");
				return;
			}

			if (ccodeLogicalDeviceInterface.getForceOnlineFlags().cardinality() == 1
					&& ccodeLogicalDeviceInterface.isForceOnlineFlagSet(29)) {
				setDisableForceOnlineLogicalDeviceLink(true);
				LOGGER.info("ForceOnlineLogicalDeviceLink is disabled : There are no enough partitions available");
				return;
			}

			if (ccodeLogicalDeviceInterface.getForceOnlineFlags().cardinality() == 1
					&& ccodeLogicalDeviceInterface.isForceOnlineFlagSet(30)) {
				setDisableForceOnlineLogicalDeviceLink(true);
				LOGGER.info("ForceOnlineLogicalDeviceLink is disabled : There are no partitions available");
				return;
			}

			if (ccodeLogicalDeviceInterface.getForceOnlineFlags().cardinality() == 2
					&& ccodeLogicalDeviceInterface.isForceOnlineFlagSet(1)
					&& ccodeLogicalDeviceInterface.isForceOnlineFlagSet(27)) {
				setDisableForceOnlineLogicalDeviceLink(false);
				return;
			}

			if (ccodeLogicalDeviceInterface.getForceOnlineFlags().cardinality() == 2
					&& ccodeLogicalDeviceInterface.isForceOnlineFlagSet(1)
					&& ccodeLogicalDeviceInterface.isForceOnlineFlagSet(28)) {
				setDisableForceOnlineLogicalDeviceLink(false);
				return;
			}

			if (ccodeLogicalDeviceInterface.getForceOnlineFlags().cardinality() == 2
					&& ccodeLogicalDeviceInterface.isForceOnlineFlagSet(1)
					&& ccodeLogicalDeviceInterface.isForceOnlineFlagSet(31)) {
				setDisableForceOnlineLogicalDeviceLink(false);
				return;
			}

			if (ccodeLogicalDeviceInterface.getForceOnlineFlags().cardinality() == 2
					&& ccodeLogicalDeviceInterface.isForceOnlineFlagSet(1)
					&& ccodeLogicalDeviceInterface.isForceOnlineFlagSet(0)) {
				setDisableForceOnlineLogicalDeviceLink(false);
				return;
			}

			setDisableForceOnlineLogicalDeviceLink(true);
			LOGGER.info("ForceOnlineLogicalDeviceLink is disabled : The number of force online flags set is greater than two");
			return;
		}
		setDisableForceOnlineLogicalDeviceLink(true);
		LOGGER.info("ForceOnlineLogicalDeviceLink is disabled : The raidlevel is not supported by the controller");
	}

	/**
	   * Method is used for Raid level supported Force Online Logical Drive and
	   * Logical Drive State is Offline or not. 
	   * The method enables or disables the force online link.
	   * 
	   * @param logicalDevice
	   *          The logical device object
	   * @param ccodeLogicalDeviceInterface
	   *          The ccodeLogicalDeviceInterface( interface) object 
	   */
	private void setValidLegacy(LogicalDrive logicalDevice,
			CcodeLogicalDriveIntf ccodeLogicalDeviceInterface) {
		if (logicalDevice == null) {
			LOGGER.trace("logicalDevice is null");
		}
		if (ccodeLogicalDeviceInterface == null) {
			LOGGER.trace("ccodeLogicalDeviceInterface is null");
		}


		// Levels 0, 1, 5, 6, 11, 52 and 150 are eligible, and any other level disables. An
		// eligible logical is enabled only in state 2 with no missing members, state flag 6 not
		// set and no running progress.
		final int raidLevel = logicalDevice.getRaidLevel();
		switch (raidLevel) {
		case 0:
		case 1:
		case 5:
		case 6:
		case 11:
		case 52:
		case 150:
			if (logicalDevice.getState() == 2
					&& !ccodeLogicalDeviceInterface.hasMissingMembers()) {
				if (logicalDevice
						.isStateFlagSet(6)) {
					setDisableForceOnlineLogicalDeviceLink(true);
					LOGGER.info("ForceOnlineLogicalDeviceLink is disabled : The logical device is in initializing state");
					return;
				}
				if (logicalDevice.hasProgress()) {
					setDisableForceOnlineLogicalDeviceLink(true);
					LOGGER.info("ForceOnlineLogicalDeviceLink is disabled : The logical device has progress");
					return;
				}
				setDisableForceOnlineLogicalDeviceLink(false);
				return;
			}
			setDisableForceOnlineLogicalDeviceLink(true);
			LOGGER.info("ForceOnlineLogicalDeviceLink is disabled : The state of the logical device is not offline or some of the members of logical device are missing");
			return;
		default:
			setDisableForceOnlineLogicalDeviceLink(true);
			LOGGER.info("ForceOnlineLogicalDeviceLink is disabled : The raidlevels supported are RAID0, RAID1, RAID1E, RAID5, RAID50, RAID5EE, RAID6");
			return;
		}
	}
	
	
	public void setVerifyLogicalDeviceDisabledReason(
			String verifyLogicalDeviceDisabledReason) {
		if(verifyLogicalDeviceDisabledReason == null){
			LOGGER.trace("verifyLogicalDeviceDisabledReason is null");
		}
		this.verifyLogicalDeviceDisabledReason = verifyLogicalDeviceDisabledReason;
	}
	
	/**
	 * This method is used to assign the the proper tooltip
	 * when the data password is in waiting state on controller level.
	 * 
	 * @param raidObject
	 *            RaidObject           
	 */
	private void waitingOnControllerPasswordReason(RaidObject raidObject){
		if(raidObject == null){
			LOGGER.trace("raidObject is null");
		}

		
		try{
			// A controller object gets the password text on create only. Any other object gets all
			// eight links disabled, with the same text on all nine reasons, verify included.
			if(raidObject instanceof CcodeAdapter){
				setDisableCreateVDLink(true);
				createLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
												.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
			}else{
				setDisableDeleteVDLink(true);
				setDisableEraseVDLink(true);
				setDisableExpandVDLink(true);
				setDisableMoveLogicalLink(true);
				setDisableLocateVDLink(true);
				setDisableSetPropVDLink(true);
				setDisableCreateVDLink(true);
				setDisableForceOnlineLogicalDeviceLink(true);
				createLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				setPropertiesLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				verifyLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				locateLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				eraseLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
			}
		}catch(MissingResourceException | ClassCastException exception){
			LOGGER.error("Exception occurred while assigning the disabled reason for controller ribbon icon when user is non admin: ",exception);
		}
	}

	/**
	 * Same structure as waitingOnControllerPasswordReason but with the reboot-required text.
	 * assignDisabledReason calls it only when one of the adapter's three reboot flags is set.
	 */
	private void managedNVMeDrivesRebootReason(RaidObject raidObject){
		if(raidObject == null){
			LOGGER.trace("raidObject is null");
		}
		
		
		try{
			// A controller node changes only create, leaving the invalid-node texts set by the
			// caller on the other links.
			if(raidObject instanceof CcodeAdapter){
				setDisableCreateVDLink(true);
				createLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
												.getString("xlrManagedControllerRebootReason");
			}else{
				setDisableDeleteVDLink(true);
				setDisableEraseVDLink(true);
				setDisableExpandVDLink(true);
				setDisableMoveLogicalLink(true);
				setDisableLocateVDLink(true);
				setDisableSetPropVDLink(true);
				setDisableCreateVDLink(true);
				setDisableForceOnlineLogicalDeviceLink(true);
				createLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("xlrManagedControllerRebootReason");
				setPropertiesLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("xlrManagedControllerRebootReason");
				expandLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("xlrManagedControllerRebootReason");
				moveLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("xlrManagedControllerRebootReason");
				verifyLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("xlrManagedControllerRebootReason");
				locateLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("xlrManagedControllerRebootReason");
				eraseLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("xlrManagedControllerRebootReason");
				deleteLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("xlrManagedControllerRebootReason");
				forceOnlineLogicalDeviceDisabledReason = MaxviewUtil.getMsgNls()
						.getString("xlrManagedControllerRebootReason");
			}
		}catch(MissingResourceException |  ClassCastException exception){
			LOGGER.error("Exception occurred while assigning the disabled reason for array ribbon icon when user is non admin: ",exception);
		}	
	}



}
