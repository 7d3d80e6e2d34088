/*
 * Decides, for the node selected in the enterprise tree, which of five maxCache ribbon actions
 * (create, set properties, locate, delete, force online) stay disabled and which localized reason
 * each shows. assignDisabledReason dispatches on the node type, usually resetting every link to
 * disabled with a default reason first, then calling per-icon checks that clear their own reason
 * and write a new one only when a rule blocks the action. Each per-icon check ends in a finally
 * block that enables its link when the link is disabled but the reason is empty. setDisableLinks
 * computes the link flags by a separate path, and logDisabledReasons reports every non-empty
 * reason.
 */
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
import com.ibm.sysmgt.raidmgr.dataproc.config.HardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Vector;
import com.ibm.sysmgt.raidmgr.dataproc.config.Chunk;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrive;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.MaxViewDisabledReasonLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.LogicalDrives;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDriveIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceIdentifiableFilter;

// Works out which MaxCache ribbon icons are disabled, and why, for the selected tree node,
// and holds the disabled-reason state those checks write to.
public class MaxCacheRibbonBean {

	/**
	 * General logger. Null inputs are written at trace level, developer hints at debug level, and
	 * exceptions caught by a check at error level.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();
	/**
	 * Separate logger that receives one MaxViewDisabledReasonLogEvent for each non-empty reason
	 * when logDisabledReasons runs.
	 */
	private static final MaxViewLogger DISABLED_REASON_LOGGER = JCRMLogger
			.getMaxViewDisabledReasonLogger();
	/**
	 * The link flags start as true, so every ribbon icon is disabled until some check runs. The
	 * per-icon finally blocks set a flag to false only when its reason is empty. isAllLinkDisabled
	 * reads these five flags together.
	 */
	private boolean disableCreateMaxCacheLink = true;
	private boolean disableSetMaxCacheLink = true;
	private boolean disableLocateMaxCacheLink = true;
	private boolean disableDeleteMaxCacheLink = true;
	private boolean disableForceOnLineMaxCacheLink = true;

	/**
	 * Reason texts shown for each icon. The empty string means no reason, and the finally blocks
	 * of the per-icon checks treat that as permission to enable the link.
	 * disableMaxCacheDisabledReason has no matching link flag among the five booleans; it is only
	 * written and logged. The fields are volatile, so a write made on one thread is visible to
	 * readers on others.
	 */
	private volatile String setPropertiesMaxCacheDisabledReason = "";
	private volatile String createMaxCacheDisabledReason = "";
	private volatile String disableMaxCacheDisabledReason = "";
	private volatile String locateMaxCacheDisabledReason = "";
	private volatile String deleteMaxCacheDisabledReason = "";
	private volatile String forceOnlineMaxCacheDisabledReason = "";

	/**
	 * Cached result of isAllLinkDisabled. That method recomputes and overwrites the field on every
	 * call, so a value stored through setAllLinkDisabled lasts only until the next read.
	 */
	private boolean allLinkDisabled;
	/**
	 * Static, so one lock object is shared by every instance of this bean. Only
	 * forceOnlineMaxCacheRibbonIconDisabledReason synchronizes on it.
	 */
	private static final Object LOCK = new Object();

	/**
	 * Matches the node type string case-insensitively. A type not listed below changes nothing, so
	 * the flags and reasons from the previous selection stay. Device nodes read the adapter from
	 * their own raid object, and group nodes (pool, arrays, logical, physical and unconfigured
	 * device lists) read it from the parent node. In most device branches the tests run in a fixed
	 * order: capability 209, then access level, then controller password state, then the per-icon
	 * methods. A later call's reasons replace those written by an earlier call.
	 */
	public void assignDisabledReason(TreeNode treeNode) {
		// A null node returns at once and leaves every flag and reason from the previous call
		// unchanged.
		if (treeNode == null) {
			LOGGER.trace("treeNode is null");
			return;
		}

		// The root node uses the local managed system; when none is found nothing is updated. Any
		// access level other than 1 gets the non-admin reasons, and level 1 leaves every icon
		// disabled with the invalid-selection reasons.
		if (treeNode.getType().equalsIgnoreCase("enter")) {
			final ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if (managedSystem != null) {
				final RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
				final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(raidSystem);

				if (accessLevel != 1) {
					nonAdminDisabledReason();
				} else {
					invalidSelectedNodeDisabledReason(false);
				}
			}
		} else if (treeNode.getType().equalsIgnoreCase("host")) {
			// The host node's data must hold a ManagedSystem. The cast throws ClassCastException
			// otherwise, and this method has no catch, so the exception reaches the caller.
			final ManagedSystem managedSystem = (ManagedSystem) ((MaxViewNode) treeNode.getData()).getRaidObject();
			final RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
			final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(raidSystem);

			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(false);
			}
		} else if (treeNode.getType().equalsIgnoreCase("Controller")) {
			// The raid object is cast to CcodeAdapter before the null test, so a node holding
			// another class throws here rather than reaching that test.
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;

			if (ccodeAdapter != null) {
				final int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());

				// Capability 209 is checked before access level, so an unsupported controller
				// shows the feature-not-supported reasons even to a non-admin user.
				if (!ccodeAdapter.supports(209)) {
					featureNotSupportedDisabledReason();
				} else {
					if (accessLevel != 1) {
						nonAdminDisabledReason();
					} else {
						// When the controller's SED status text contains the waiting-on-password
						// phrase, the password reason is written after the defaults. For an
						// adapter, waitingOnControllerPasswordReason replaces only the create
						// reason. Otherwise createRibbonIconDisabledReason evaluates the full
						// create rules for the controller, starting from the defaults just
						// written.
						if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
								ccodeAdapter.getControllerSEDEncryptionStatus())) {
							invalidSelectedNodeDisabledReason(false);
							waitingOnControllerPasswordReason(raidObject);
						} else {
							invalidSelectedNodeDisabledReason(false);
							createRibbonIconDisabledReason(raidObject);
						}
					}
				}

				// This display-name test runs after every branch above, including the unsupported
				// and non-admin ones. A controller whose name contains Lockup Error or Failed
				// therefore ends with the matching create reason and with all links reset. Lockup
				// Error is tested first, so a name containing both phrases gets the lockup
				// message.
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
		} else if (treeNode.getType().equalsIgnoreCase("Array")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
			// For an array node the adapter comes from the array itself. Both casts assume the
			// node holds a CcodeArray and throw ClassCastException otherwise.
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
							waitingOnControllerPasswordReason(raidObject);
							invalidSelectedNodeDisabledReason(false);
							// Only a Cache array runs the locate check here. That check clears the
							// locate reason and recomputes it, so locate can end enabled while
							// every other icon stays disabled.
							if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
								locateMaxCacheRibbonIconDisabledReason(raidObject);
							}
						} else {
							// A Data array keeps the invalid-selection defaults. The next
							// condition can only match a Cache array, because a Data array is
							// already taken by this branch.
							if (ccodeArray.getArrayType().equalsIgnoreCase("Data")) {
								invalidSelectedNodeDisabledReason(false);
							} else if (ccodeArray.getArrayType().equalsIgnoreCase("Data")
									|| ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
								// An SED-encrypted cache array on a controller with SED encryption
								// also runs the set-properties check. Other cache arrays skip it
								// and keep the default set-properties reason. Both paths run
								// create, locate and delete in that order.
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
								// Array types other than Data and Cache keep every icon disabled
								// with the default reasons.
								invalidSelectedNodeDisabledReason(false);
							}
						}
					}
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNode.getType().equalsIgnoreCase("vdisks")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
			// The raid object must be a CcodeLogicalDrive; both casts throw ClassCastException
			// otherwise, and the exception reaches the caller.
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
							// During a pending controller password only a Cache logical drive runs
							// the locate check. Every other icon keeps the password reason written
							// just above.
							if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
								locateMaxCacheRibbonIconDisabledReason(raidObject);
							}
						} else {
							// A Data drive runs all five per-icon checks, each starting from the
							// invalid-selection defaults. Each method clears its own reason and
							// then either writes a blocking reason or lets its finally block
							// enable the link.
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
								// Only a Cache drive reaches this branch. All five checks run
								// after the defaults, in the same way as for a Data drive.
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
		} else if (treeNode.getType().equalsIgnoreCase("pdisks")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
			// Physical drive nodes never enable an icon. After the capability and access tests
			// every link keeps a default, non-admin or feature-not-supported reason.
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
		} else if (treeNode.getType().equalsIgnoreCase("Enclosure")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
			// Enclosures skip the capability test; only the access level decides between the
			// non-admin and the invalid-selection reasons.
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
		} else if (treeNode.getType().equalsIgnoreCase("Connectors")) {
			// Connector nodes carry a ConnectorHelper instead of a raid object, and the adapter
			// comes from that helper.
			final ConnectorHelper connectorHelper = (ConnectorHelper) ((MaxViewNode) treeNode.getData()).getHelper();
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
		} else if (treeNode.getType().equalsIgnoreCase("otherdevice")) {
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();
			// The other-device node's raid object is treated as the adapter itself, as in the
			// controller branch.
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
		} else if (treeNode.getType().equalsIgnoreCase("MaxCachePool")) {
			// Group nodes take the adapter from the parent node's raid object. When the parent's
			// data is not a CcodeAdapter the cast throws ClassCastException.
			final TreeNode parentTreeNode = treeNode.getParent();
			final RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData()).getRaidObject();
			final CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;

			// Access level is only queried when the parent node is a controller
			int accessLevel = 1;

			if (ccodeAdapter != null) {
				if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
					accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
				}

				// For the pool group, full access writes the defaults and then the
				// feature-not-supported reasons, which replace them. This branch does not test
				// capability 209.
				if (accessLevel != 1) {
					nonAdminDisabledReason();
				} else {
					invalidSelectedNodeDisabledReason(false);
					featureNotSupportedDisabledReason();
				}
			} else {
				LOGGER.trace("ccodeAdapter is null");
			}
		} else if (treeNode.getType().equalsIgnoreCase("Arrays")) {
			// Same parent lookup as the pool branch. Under full access the feature-not-supported
			// reasons replace the defaults, so the Arrays group shows the same text whether or not
			// capability 209 is present.
			final TreeNode parentTreeNode = treeNode.getParent();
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
		} else if (treeNode.getType().equalsIgnoreCase("LogicalDevices")) {
			// Logical device group: no capability test. Access level 1 ends with the
			// feature-not-supported reasons, and any other level ends with the non-admin reasons.
			final TreeNode parentTreeNode = treeNode.getParent();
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
		} else if (treeNode.getType().equalsIgnoreCase("PhysicalDevices")) {
			// Physical device group: under full access the invalid-selection defaults are the
			// final state, with no feature-not-supported overwrite.
			final TreeNode parentTreeNode = treeNode.getParent();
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
		} else if (treeNode.getType().equalsIgnoreCase("UnconfiguredDevices")) {
			// The unconfigured device group follows the same rules as the physical device group.
			final TreeNode parentTreeNode = treeNode.getParent();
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
		} else if (treeNode.getType().equalsIgnoreCase("NVMePCIAddress")) {
			// An NVMe PCI address node sits either directly under the PhysicalDevices node or one
			// level deeper, and only those two depths are handled. The controller is the parent of
			// that group node. The type comparison here is case-sensitive, unlike the other node
			// type tests.
			TreeNode physicalDeviceGroupNode = treeNode.getParent();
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
	 * Marks the create icon for a controller in lockup or failed state. All links are reset to the
	 * defaults first, and the given message then replaces the create reason. A null message is
	 * logged and still stored.
	 */
	private void controllerLockupErrorOrFailedDisabledReason(String message) {
		if (message == null) {
			LOGGER.trace("Message is null");
		}
		invalidSelectedNodeDisabledReason(false);
		createMaxCacheDisabledReason = message;
		setDisableCreateMaxCacheLink(true);
	}


	/**
	 * Function to create ribbon icon disabled reason
	 * 
	 * @param raidObject
	 *            the selected raid object (controller, logical drive or array)
	 */
	@SuppressWarnings("unchecked")
	private void createRibbonIconDisabledReason(Object raidObject)
	{	
		// A null object is only logged. It matches none of the instanceof tests below, so no
		// reason is written, and the finally block enables the link if it was disabled.
		if (raidObject == null)
		{
			MaxCacheRibbonBean.LOGGER.trace("raidObject is nul");
		}		
		
		// reset the reason
		this.createMaxCacheDisabledReason = "";
	    
		// The code below writes createMaxCacheDisabledReason only when a rule blocks creation. It
		// never sets the flag to true when nothing blocks; it relies on the caller having left the
		// flag at true, so an empty reason at the end lets the finally block enable the icon.
		try
		{
			if (raidObject instanceof CcodeAdapter)
			{
				CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;
				
				// The controller supports maxCache
				if(ccodeAdapter.supports(203))
				{
					// Divides the adapter's unused maxCache size by 1,048,576. A raw value of
					// 20,971,520 gives 20.0 and passes the 16 threshold later, while 15,728,640
					// gives 15.0 and is rejected.
					double maxCacheUnusedSizeInGB = ccodeAdapter.getMaxCacheUnusedSize() / 1.048576E06;
					
					// The drive scan counts candidate SSDs for interface types 2, 5 and 8, and
					// separately counts those usable under SED encryption. The decision chain
					// after the loop reads these totals.
					Enumeration<?> en = ccodeAdapter.enumerateHardDrives();					
					int SSDSataCnt = 0;
					int SSDSasCnt = 0;
					HardDrive drive;
					int nvmeSSDCount = 0;
					int cacheStatus = ccodeAdapter.getCacheStatus();
					int SSDSATASEDCount = 0;
					int SSDSASSEDCount = 0;
					int nvmeSEDCount = 0;
	
					while (en.hasMoreElements()) 
					{
						// Each element is cast to HardDrive and later to CcodeHardDrive. A drive
						// of another class throws ClassCastException, which the method's catch
						// logs.
						drive = (HardDrive) en.nextElement();	
						// Consider only unassigned, healthy SSDs with no error associated with them.
						if ((drive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")
								|| drive.getState() == 132 ||
								drive.getState() == 131 || drive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked")) || (!drive.isNonSpinning() 
								|| drive.getState() == 255) || !((CcodeHardDrive)drive).getDriveConfigurationType().equalsIgnoreCase("Unassigned"))	
						{
							// Skipped drives: PSA failure, states 131, 132 or 255, Data Locked
							// status, spinning drives, and any drive whose configuration type is
							// not Unassigned. The whole test runs before any interface branch, so
							// a skipped drive adds to no counter.
							continue;
						}
						// SATA SSD without an OS partition (or with only a reserved one), not on the boot connector
						if ((drive.getInterfaceType() == 2)
								&& ((!((CcodeHardDrive) drive).isContainsOSPartition())
										|| ((((CcodeHardDrive) drive).isContainsOSPartition())
												&& (((CcodeHardDrive) drive).isContainsOnlyReservedPartition())))
								&& !((CcodeHardDrive) drive).isDriveOnBootConnector())
						{
							// A self-encrypting drive counts only if its security status is not 1
							// and its qualification status is neither of the two failed states. A
							// drive that is not self-encrypting counts without further tests.
							if(((CcodeHardDrive) drive).isSelfEncryptingDrive())
							{
								if(((CcodeHardDrive) drive).getSedSecurityStatus() != 1
										&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
										&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Range Length Set"))
								{	
									SSDSataCnt++;
									// The SED counter for this interface grows only when the
									// controller has SED encryption. A drive whose ownership text
									// contains MCHP but not Foreign is counted, and the continue
									// skips the factory-state test, so one drive never adds 2 to
									// the SED count.
									if(ccodeAdapter.isControllerSEDEncryption())
									{	
										if(MaxviewUtil.containsIgnoreCase("MCHP", ((CcodeHardDrive) drive).getSedOwnershipStatus()) && 
												!MaxviewUtil.containsIgnoreCase("Foreign", ((CcodeHardDrive) drive).getSedOwnershipStatus()))
										{
											SSDSATASEDCount++;
											continue;
										}
										if(((CcodeHardDrive) drive).isOriginalFactoryState())
										{
											SSDSATASEDCount++;
										}
									}
								}
							}
							else
							{
								SSDSataCnt++;
							}
						}
						// SAS SSD without an OS partition (or with only a reserved one), not on the boot connector
						else if ((drive.getInterfaceType() == 5)
								&& ((!((CcodeHardDrive) drive).isContainsOSPartition())
										|| ((((CcodeHardDrive) drive).isContainsOSPartition())
												&& (((CcodeHardDrive) drive).isContainsOnlyReservedPartition())))
								&& !((CcodeHardDrive) drive).isDriveOnBootConnector())
						{
							if(((CcodeHardDrive) drive).isSelfEncryptingDrive())
							{
								if(((CcodeHardDrive) drive).getSedSecurityStatus() != 1
										&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
										&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Range Length Set"))
								{
									SSDSasCnt++;
									// Unlike the interface-2 branch, the SED counter here does not
									// test controller SED encryption; ownership or factory state
									// alone decides it.
									if(MaxviewUtil.containsIgnoreCase("MCHP", ((CcodeHardDrive) drive).getSedOwnershipStatus()) && 
												!MaxviewUtil.containsIgnoreCase("Foreign", ((CcodeHardDrive) drive).getSedOwnershipStatus()))
									{
										SSDSASSEDCount++;
										continue;
									}
									if(((CcodeHardDrive) drive).isOriginalFactoryState())
									{
										SSDSASSEDCount++;
									}
								}
							}
							else
							{
								SSDSasCnt++;
							}
						}
						else if((drive.getInterfaceType() == 8)
								&& ccodeAdapter.supports(253)
								&& ccodeAdapter.supports(254))
						{
							if(((CcodeHardDrive) drive).isSelfEncryptingDrive())
							{
								if(((CcodeHardDrive) drive).getSedSecurityStatus() != 1
										&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
										&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Range Length Set"))
								{
									nvmeSSDCount++;
									// Same ownership-then-factory-state rule, with the continue
									// again keeping one drive from being counted twice.
									if(MaxviewUtil.containsIgnoreCase("MCHP", ((CcodeHardDrive) drive).getSedOwnershipStatus()) && 
												!MaxviewUtil.containsIgnoreCase("Foreign", ((CcodeHardDrive) drive).getSedOwnershipStatus()))
									{
										nvmeSEDCount++;
										continue;
									}
									if(((CcodeHardDrive) drive).isOriginalFactoryState())
									{
										nvmeSEDCount++;
									}
								}
							}
							else
							{	
								nvmeSSDCount++;
							}
						}
	
					}
	
					// The else-if chain below is ordered, and the first matching rule writes the
					// only create reason. An abnormal logical device state wins over every other
					// rule, with a separate message when dirty-cache flushing has failed.
					if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) // if volume in abnormal state
					{
						setDisableCreateMaxCacheLink(true);
						
						// if there are any failures in flushing dirty cache
						if(ccodeAdapter.isDirtyCacheFlushFailures())
						{
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
						}
						else // Volume in abnormal state but there are no dirty caches
						{
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
						}
					}
					else if(!ccodeAdapter.hasSmartCache() && (SSDSataCnt + SSDSasCnt + nvmeSSDCount)==0) // if no available ssds to create maxCache
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason15");
					}
					else if(ccodeAdapter.isControllerSEDEncryption() && (ccodeAdapter.getSEDEncryptedArrayCount()== ccodeAdapter.getArrayCount()) 
							&& !ccodeAdapter.hasSmartCache() && (SSDSATASEDCount + SSDSASSEDCount + nvmeSEDCount)==0) // if no available SED ssds to create maxCache
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason15");
					}
					else if(ccodeAdapter.getLogicalDriveCount() == 0)
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason17");
					}
					else if(maxCacheUnusedSizeInGB < 16) // maxCache needs a minimum unused size of 16 GB
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason1");
					}
					else if ((cacheStatus != 2) && (cacheStatus != 3))
					{
						// An array in transformation blocks creation before capabilities and
						// battery are looked at.
						if(ccodeAdapter.isControllerHasAnArrayInTransformation())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("createMaxCacheRibbonIconAnyArrayHasTransformationDisabledReason");
						}
						// if maxCache and green backup are supported
						else if(ccodeAdapter.supports(209) &&
								ccodeAdapter.supports(208) 
								// if the green backup cache is ok
								&& ccodeAdapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok"))
						{
							// if all the logical drive slots occupied
							if (!ccodeAdapter.hasLogicalDriveSlotAvailable())
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason1");
							}
							else if(ccodeAdapter.getNoBatteryWriteCache() || ccodeAdapter.isOverallBatteryBackupOk())
							{
								// With an existing smart cache, the first array of type Cache is
								// located; its unused space and SED state drive the checks below.
								// If no Cache array is found, no reason is written and the finally
								// block enables the link.
								if(ccodeAdapter.hasSmartCache())
								{
									CcodeArray cacheArray = null;
									Enumeration arrayEnum = ccodeAdapter.getArraysContainer().enumerateChildren();
									while (arrayEnum.hasMoreElements())
									{
										SmartArray array = (SmartArray) arrayEnum.nextElement();
										if (array instanceof CcodeArray)
										{
											CcodeArray ccodearray = (CcodeArray) array;
											if (ccodearray.getArrayType().equalsIgnoreCase("Cache"))
											{
												cacheArray = ccodearray;
												break;
											}
										}	    							
									}
									
									if (cacheArray != null)
									{
										// The unused space is multiplied by the block size before it
										// is divided by 1048576, so no remainder is dropped first.
										// For example, 3,000,000 blocks of 512 give 1464. Long.parseLong throws
										// NumberFormatException on a non-numeric string, and the
										// catch block handles it.
										RaidObjectSize cacheSize = new RaidObjectSize(Long.parseLong(cacheArray.getUnUsedSpace()) * Long.parseLong(cacheArray.getBlockSize()) / 1048576L);
										double cacheUnusedSize = cacheSize.getGigaBytes();
										
										// check whether any one of the logical drives can be accelerated:
										// maxCache will allow only optimal data logical drives
										Vector<CcodeLogicalDrive> logicalDrives = (Vector<CcodeLogicalDrive>) ccodeAdapter.getLogicalDriveCollection(null);
										boolean atleastOneValidLogical = false;
										boolean isLogicalDeviceSEDEncryptionStatusMismatch = false;
										boolean hasInValidLogicalDeviceWithSEDStatusForMaxCache = false;
										for (CcodeLogicalDrive logicalDrive : logicalDrives)
										{	
											CcodeLogicalDrive ccodeLogicalDrive = logicalDrive;
											RaidObjectSize logicalSizeObject = logicalDrive.getDataSpaceSizeObject();
											CcodeArray ccodeArray = (CcodeArray) logicalDrive.getArray();
											
											// The interface type text is upper-cased before the
											// SSD test, so a mixed-case value still matches. A
											// drive without an array goes to the filter that omits
											// the SSD IO bypass test.
											if (ccodeArray != null && ccodeArray.getArrayInterfaceType().toUpperCase().contains("SSD"))
											{
												CcodeArray logicalCcodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
												
												if ( logicalCcodeArray!=null && logicalDrive.getDriveType().equalsIgnoreCase("Data") && 
														(logicalSizeObject.getGigaBytes() > 16) && 
														!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
														ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
														ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && 
														!ccodeLogicalDrive.isLogicalOnBootConnector() && 
														!logicalCcodeArray.isSSDIOBypass())
												{
													// When the size displays in TB, a drive above 1024
													// TB falls through every branch and sets no flag;
													// for example 2048 TB is skipped silently, while 512
													// TB continues to the SED tests. Sizes shown in any
													// other unit skip this limit.
													if(logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
													{		    					
														if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
														{
															// An SED status problem on the drive's array marks
															// the drive unusable and records it in
															// hasInValidLogicalDeviceWithSEDStatusForMaxCache.
															// That flag later selects reason 17 over the generic
															// message, and the continue moves on to the next
															// drive.
															if(ccodeArray!=null&& 
																	ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else if(ccodeArray!=null&&
																	ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else
															{
																// With controller SED encryption, the drive's array
																// must match the cache array's SED encryption. A
																// mismatch is recorded so that the message can say
																// whether encrypted or plaintext drives are missing.
																// The first drive passing all tests ends the loop
																// with atleastOneValidLogical true.
																if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
																{
																	if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
																	{
																		atleastOneValidLogical = false; // logical device not available
																		isLogicalDeviceSEDEncryptionStatusMismatch = true;
																		continue;
																	}
																}
																atleastOneValidLogical = true;
																break;
															}
														}
													}
													else
													{
														if(ccodeArray!=null&& 
																ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&
																ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else
														{
															if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
															{
																if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
																{
																	atleastOneValidLogical = false; // logical device not available
																	isLogicalDeviceSEDEncryptionStatusMismatch = true;
																	continue;
																}
															}
															atleastOneValidLogical = true;
															break;
														}
													}
												}
											}
											else
											{
												if(logicalDrive.getDriveType().equalsIgnoreCase("Data") && 
														(logicalSizeObject.getGigaBytes() > 16) && 
														!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
														ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
														ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && !ccodeLogicalDrive.isLogicalOnBootConnector())
												{
													if(logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
													{
														if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
														{
															if(ccodeArray!=null&& 
																	ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else if(ccodeArray!=null&&
																	ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
															{
																atleastOneValidLogical = false; // logical device not available
																hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
																continue;
															}
															else
															{
																if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
																{
																	if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
																	{
																		atleastOneValidLogical = false; // logical device not available
																		isLogicalDeviceSEDEncryptionStatusMismatch = true;
																		continue;
																	}
																}
																atleastOneValidLogical = true;
																break;
															}
														}
													}
													else
													{
														if(ccodeArray!=null&& 
																ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&
																ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else
														{
															if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
															{
																if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
																{
																	atleastOneValidLogical = false; // logical device not available
																	isLogicalDeviceSEDEncryptionStatusMismatch = true;
																	continue;
																}
															}
															atleastOneValidLogical = true;
															break;
														}
													}
												}
											}
										}
										// After the loop the order is cache-array space, drive
										// result, SSD readiness, then array SED status. This test
										// is at or below 16, while the controller-wide size test
										// is strictly below 16, so exactly 16.0 passes the first
										// and fails this one.
										if(cacheUnusedSize <= 16)
										{
											setDisableCreateMaxCacheLink(true);
											this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason12");		    			
										}
										// if no valid Logical devices are present to create maxCache
										else if(!atleastOneValidLogical)
										{
											// An SED status problem outranks a mismatch, so a
											// controller with one SED-locked drive and one
											// mismatched drive shows reason 17. The mismatch
											// message depends on whether maxCache itself is
											// SED-encrypted.
											if(hasInValidLogicalDeviceWithSEDStatusForMaxCache)
											{
												setDisableCreateMaxCacheLink(true);
												this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason17");
											}
											else if(ccodeAdapter.isControllerSEDEncryption())
											{
												if(isLogicalDeviceSEDEncryptionStatusMismatch)
												{
													if(ccodeAdapter.isMaxCacheSEDEncrypted())
													{
														setDisableCreateMaxCacheLink(true);
														this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconSEDEncryptionMismatchNoValidEncryptedLDDisabledReason");
													}
													else
													{
														setDisableCreateMaxCacheLink(true);
														this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconSEDEncryptionMismatchNoValidPlaintextLDDisabledReason");
													}
												}
												else
												{
													setDisableCreateMaxCacheLink(true);
													this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason13");
												}
											}
											else
											{
												setDisableCreateMaxCacheLink(true);
												this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason13");
											}
										}
										// if logical sub device already present or no valid SSDs present
										else if(!ccodeAdapter.hasSmartCache() && !ccodeAdapter.isReadySSDAvailable())
										{
											setDisableCreateMaxCacheLink(true);
											this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason");
										}		    			
										else
										{
											// A one-element array holds the flag. Any array on the
											// controller whose status equals the SED qualification
											// text sets it; when it stays false no reason is
											// written and the finally block enables create.
											boolean[] hasInValidLogicalDeviceSEDStatusToAssignMaxCache = { false };								
											for (Object eachArray : ccodeAdapter.getArrayCollection(null))
											{
												CcodeArray ccodeArray = (CcodeArray) eachArray;										    		    
												if (ccodeArray.getStatus().equalsIgnoreCase(
														"One or more logical drives undergoing or failed SED Qualification"))
												{				                              
													hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
													continue;
												}
												else if (ccodeArray.getStatus().equalsIgnoreCase(
														"One or more logical drives undergoing or failed SED Qualification"))
												{
													hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
													continue;
												}
												else if (ccodeArray.getStatus().equalsIgnoreCase(
														"One or more logical drives undergoing or failed SED Qualification"))
												{
													hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
													continue;
												}
												else if (ccodeArray.getStatus().equalsIgnoreCase(
														"One or more logical drives undergoing or failed SED Qualification"))
												{
													hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
													continue;
												}		
											}
											if(hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0])
											{
												setDisableCreateMaxCacheLink(true);
												this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason19");
											}
										}
									}
								}
								else
								{
									// check whether any one of the logical drives can be accelerated:
									// maxCache will allow only optimal data logical drives
									Vector<CcodeLogicalDrive> logicalDrives = (Vector<CcodeLogicalDrive>) ccodeAdapter.getLogicalDriveCollection(null);
									boolean atleastOneValidLogical = false;
									boolean hasInValidLogicalDeviceWithSEDStatusForMaxCache = false;
									for (CcodeLogicalDrive logicalDrive : logicalDrives)
									{
										CcodeLogicalDrive ccodeLogicalDrive = logicalDrive;
										CcodeArray ccodeArray = (CcodeArray) logicalDrive.getArray();
										RaidObjectSize logicalSizeObject = logicalDrive.getDataSpaceSizeObject();
										
										if (ccodeArray != null && ccodeArray.getArrayInterfaceType().toUpperCase().contains("SSD"))
										{
											CcodeArray logicalCcodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
											
											if ( logicalCcodeArray!=null && logicalDrive.getDriveType().equalsIgnoreCase("Data") && 
													(logicalSizeObject.getGigaBytes() > 16) && 
													!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
													ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
													ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && 
													!ccodeLogicalDrive.isLogicalOnBootConnector() && 
													!logicalCcodeArray.isSSDIOBypass())
											{
												if(logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
												{
													if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
													{
														if(ccodeArray!=null&& 
																ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&
																ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else
														{
															atleastOneValidLogical = true;
															break;
														}
													}
												}
												else
												{
													if(ccodeArray!=null&& 
															ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else if(ccodeArray!=null&&
															ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else
													{
														atleastOneValidLogical = true;
														break;
													}
												}
											}
										}
										else
										{
											if(logicalDrive.getDriveType().equalsIgnoreCase("Data") && 
													(logicalSizeObject.getGigaBytes() > 16) && 
													!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
													ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
													ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && !ccodeLogicalDrive.isLogicalOnBootConnector())
											{
												if(logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
												{
													if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
													{
														if(ccodeArray!=null&& 
																ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else if(ccodeArray!=null&&
																ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
														{
															atleastOneValidLogical = false; // logical device not available
															hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
															continue;
														}
														else
														{
															atleastOneValidLogical = true;
															break;
														}
													}
												}
												else
												{
													if(ccodeArray!=null&& 
															ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else if(ccodeArray!=null&&
															ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
													{
														atleastOneValidLogical = false; // logical device not available
														hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
														continue;
													}
													else
													{
														atleastOneValidLogical = true;
														break;
													}
												}
											}
										}
									}
									// if no valid Logical devices are present to create maxCache
									if(!atleastOneValidLogical)
									{
										if(hasInValidLogicalDeviceWithSEDStatusForMaxCache)
										{
											setDisableCreateMaxCacheLink(true);
											this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason17");
										}
										else
										{
											setDisableCreateMaxCacheLink(true);
											this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason13");
										}
									}
									// if logical sub device already present or no valid SSDs present
									else if(!ccodeAdapter.hasSmartCache() && !ccodeAdapter.isReadySSDAvailable())
									{
										setDisableCreateMaxCacheLink(true);
										this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason");
									}
									else
									{
										// As on the smart-cache path, any array reporting the SED
										// qualification status gives reason 19; otherwise create
										// stays enabled by the finally block.
										boolean[] hasInValidLogicalDeviceSEDStatusToAssignMaxCache = { false };
										for (Object eachArray : ccodeAdapter.getArrayCollection(null))
										{
											CcodeArray ccodeArray = (CcodeArray) eachArray;
											if (ccodeArray.getStatus().equalsIgnoreCase(
													"One or more logical drives undergoing or failed SED Qualification"))
											{
												hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
												continue;
											}
											else if (ccodeArray.getStatus().equalsIgnoreCase(
													"One or more logical drives undergoing or failed SED Qualification"))
											{
												hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
												continue;
											}
											else if (ccodeArray.getStatus().equalsIgnoreCase(
													"One or more logical drives undergoing or failed SED Qualification"))
											{
												hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
												continue;
											}
											else if (ccodeArray.getStatus().equalsIgnoreCase(
													"One or more logical drives undergoing or failed SED Qualification"))
											{
												hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0] = true;
												continue;
											}
										}
										if(hasInValidLogicalDeviceSEDStatusToAssignMaxCache[0])
										{
											setDisableCreateMaxCacheLink(true);
											this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason19");
										}
									}
								}
							}
							else
							{
								// Reached when neither the no-battery write cache setting nor the
								// overall battery backup is OK.
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason4");
							}
						}
						else if (!ccodeAdapter.supports(209)) // if the controller doesn't support maxCache
						{
							// Capability 209 is tested here only after the combined test of 209,
							// 208 and an Ok green backup has failed, which separates a missing
							// capability from a green backup problem.
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
						}
						else // if green backup is not ok
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason7");
						}
					}
					else // the maxCache volume status does not allow creation
					{
						setDisableCreateMaxCacheLink(true);
						// The numeric cache status is turned into text, lower-cased and passed as
						// the single format argument of message 14.
						String cacheStatusString =
								MaxviewUtil.getControllerCacheStatusInString(cacheStatus).toLowerCase();
						String[] args = { cacheStatusString };
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls("maxCacheRibbonIconCommonDisabledReason14", args);
					}
				}
				else
				{
					// Without capability 203 the controller gets the feature-not-supported reason.
					setDisableCreateMaxCacheLink(true);
					this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
				}
			}
			else if (raidObject instanceof CcodeLogicalDrive)
			{
				// Only Data drives are candidates; any other type gets reason 7 with the drive
				// type as its argument. When the adapter lacks capability 203 nothing is written,
				// and the finally block enables the link if it was disabled.
				CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
				if(ccodeLogicalDrive.getAdapter().supports(203))
				{
					if(ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data"))
					{
						CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
						double maxCacheUnusedSizeInGB = ccodeAdapter.getMaxCacheUnusedSize() / 1.048576E06;
						int readySSDCount = 0;
						// This first chain and the one after the SSD count are independent. A
						// reason from the first chain (abnormal state, no free slot, under 16 GB,
						// cache status not 0 or 1) survives only when no branch of the second
						// chain writes one. For example, a full slot table with an otherwise valid
						// drive and no cache array keeps reason 1.
						if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) // if volume in abnormal state
						{
							setDisableCreateMaxCacheLink(true);
							
							// if there are any failures in flushing dirty cache
							if(ccodeAdapter.isDirtyCacheFlushFailures())
							{
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
							} 
							else // Volume in abnormal state but there are no dirty caches
							{
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
							}
						}
						// if all the logical drive slots occupied
						else if (!ccodeLogicalDrive.getAdapter().hasLogicalDriveSlotAvailable())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason1");
						}
						// Contains less than 16 GB of maxCache unused size
						else if(maxCacheUnusedSizeInGB < 16)
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason2");
						}
						// if the maxCache volume status does not allow creation
						else if ((ccodeAdapter.getCacheStatus() != 1) && 
								(ccodeAdapter.getCacheStatus() != 0))
						{
							// Here any cache status other than 0 or 1 blocks creation, while the
							// controller path blocks only 2 and 3.
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason2");
						}
						
						// count the ready SSDs available on the controller
						if(ccodeAdapter.supports(253) && ccodeAdapter.supports(254))
						{
							readySSDCount = ccodeAdapter.getReadySASSSDDriveCount()+ccodeAdapter.getReadySATASSDDriveCount()
									+ ccodeAdapter.getReadyNVMeDriveCount()-ccodeAdapter.getPredictiveFailureSSDDriveCount()
									- ccodeAdapter.getBootConnectorSSDDriveCount() - ccodeAdapter.getPredictiveFailureNVMESSDDriveCount(); 
						}
						else
						{
							readySSDCount = ccodeAdapter.getReadySASSSDDriveCount()+ccodeAdapter.getReadySATASSDDriveCount()
									-ccodeAdapter.getPredictiveFailureSSDDriveCount()
									- ccodeAdapter.getBootConnectorSSDDriveCount();	    					
						}
						
						// The abnormal-state test repeats here, so when it matches the second
						// chain writes the same reason as the first.
						if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) // if volume in abnormal state
						{
							setDisableCreateMaxCacheLink(true);
							// if there are any failures in flushing dirty cache
							if(ccodeAdapter.isDirtyCacheFlushFailures())
							{
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
							} 
							else // Volume in abnormal state but there are no dirty caches
							{
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
							}
						}
						// if logical sub device already present or no valid SSDs present
						else if(!ccodeAdapter.hasSmartCache() && (readySSDCount == 0))
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason15");
						}
						// if the selected LD is SED encrypted but has no ready SED SSD drives to associate with maxCache
						else if(ccodeAdapter.isControllerSEDEncryption() && !ccodeAdapter.hasSmartCache() 
								&& ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && ccodeAdapter.getReadySEDSSDDriveCountForMaxCache()==0)
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason15");
						}
						else if(ccodeAdapter.isControllerHasAnArrayInTransformation())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("createMaxCacheRibbonIconAnyArrayHasTransformationDisabledReason");
						}
						// if GreenBackup and MaxCache Supports
						else if(ccodeAdapter.supports(209) &&
								ccodeAdapter.supports(208) && 
								ccodeAdapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok"))
						{
							// Under a supported, Ok green backup, only the selected drive is
							// judged, so no loop over the other drives runs here.
							boolean isLogicalDeviceSEDEncryptionStatusMismatch = false;
							boolean validLogicalDevice = false;
							boolean hasCacheArray = false;
							double cacheUnusedSize = 0;
							RaidObjectSize logicalSizeObject = ccodeLogicalDrive.getDataSpaceSizeObject();
							CcodeArray cacheArray = null;
							// With a smart cache, the first Cache array supplies the unused cache
							// space and the SED state for the mismatch test, and hasCacheArray
							// records that it was found.
							if(ccodeAdapter.hasSmartCache())
							{
								Enumeration arrays = ccodeAdapter.getArraysContainer().enumerateChildren();
								while (arrays.hasMoreElements())
								{
									SmartArray array = (SmartArray) arrays.nextElement();
									if(array instanceof CcodeArray)
									{
										CcodeArray ccodearray = (CcodeArray) array;
										if (ccodearray.getArrayType().equalsIgnoreCase("Cache"))
										{
											cacheArray = ccodearray; 		
											hasCacheArray = true;
											break;
										}
									}
								}
								if (cacheArray != null)
								{
									// A non-numeric unused space or block size throws
									// NumberFormatException here, which the catch logs before the
									// finally block runs.
									RaidObjectSize cacheSize = new RaidObjectSize(Long.parseLong(cacheArray.getUnUsedSpace()) * Long.parseLong(cacheArray.getBlockSize()) / 1048576L);
									cacheUnusedSize = cacheSize.getGigaBytes();
								}
							}
							boolean hasInValidLogicalDeviceWithSEDStatusForMaxCache = false;
							CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();

							if (ccodeArray != null && ccodeArray.getArrayInterfaceType().toUpperCase().contains("SSD"))
							{
								// This filter differs from the controller scan: a drive with a
								// running task passes only if its parity initialization type is 2,
								// state 255 is excluded, and the drive type is not tested because
								// only Data drives reach this code.
								if((logicalSizeObject.getGigaBytes() > 16) && 
									(!ccodeLogicalDrive.hasProgress() || (ccodeLogicalDrive.getParityInitializationType() == 2)) && 
									(ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal")) &&
									(ccodeLogicalDrive.getState() != 255) &&
									!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
									ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
									!ccodeLogicalDrive.isLogicalOnBootConnector() && !ccodeArray.isSSDIOBypass())
								{
									// Same TB cap as the scan. A drive shown in TB above 1024
									// leaves validLogicalDevice false with no flag set, which
									// later yields the generic invalid-drive reason.
									if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
									{
										if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
										{
											// Without a loop there is no continue; each SED branch
											// records why the single drive is invalid, and the
											// first matching status wins.
											if(ccodeArray!=null&& 
													ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else if(ccodeArray!=null&&
													ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else
											{
												// The mismatch test runs only when a cache array
												// exists. Without one, a drive passing the SED
												// status tests is valid.
												if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
												{
													if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
													{
														validLogicalDevice = false; // logical device not available
														isLogicalDeviceSEDEncryptionStatusMismatch = true;
													}
													else
													{
														validLogicalDevice = true;
													}
												}
												else
												{
													validLogicalDevice = true;
												}
											}
										}
									}
									else
									{
										if(ccodeArray!=null&& 
												ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else if(ccodeArray!=null&&
												ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else
										{
											if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
											{
												if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
												{
													validLogicalDevice = false; // logical device not available
													isLogicalDeviceSEDEncryptionStatusMismatch = true;
												}
												else
												{
													validLogicalDevice = true;
												}
											}
											else
											{
												validLogicalDevice = true;
											}
										}
									}
								}
							}
							else
							{
								// Non-SSD arrays: the same tests without the SSD IO bypass
								// condition.
								if((logicalSizeObject.getGigaBytes() > 16) && 
										(!ccodeLogicalDrive.hasProgress() || (ccodeLogicalDrive.getParityInitializationType() == 2)) && 
										(ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal")) &&
										(ccodeLogicalDrive.getState() != 255) &&
										!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
										ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
										!ccodeLogicalDrive.isLogicalOnBootConnector())
								{
									if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
									{
										if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
										{
											if(ccodeArray!=null&& 
													ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else if(ccodeArray!=null&&
													ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
											{
												validLogicalDevice = false; // logical device not available
												hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											}
											else
											{
												if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
												{
													if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
													{
														validLogicalDevice = false; // logical device not available
														isLogicalDeviceSEDEncryptionStatusMismatch = true;
													}
													else
													{
														validLogicalDevice = true;
													}
												}
												else
												{
													validLogicalDevice = true;
												}
											}
										}		    	    				
									}
									else
									{
										if(ccodeArray!=null&& 
												ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else if(ccodeArray!=null&&ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else if(ccodeArray!=null&&
												ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
										{
											validLogicalDevice = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										}
										else
										{
											if(ccodeAdapter.isControllerSEDEncryption() && cacheArray != null && ccodeArray != null)
											{
												if(cacheArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
												{
													validLogicalDevice = false; // logical device not available
													isLogicalDeviceSEDEncryptionStatusMismatch = true;
												}
												else
												{
													validLogicalDevice = true;
												}
											}
											else
											{
												validLogicalDevice = true;
											}
										}
									}
								}
							}
							if(!ccodeAdapter.supports(209))
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonmaxCacheNotSupportedDisabledReason");
							}
							else if(!ccodeAdapter.supports(208))
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonGreenBackupNotSupportedDisabledReason");
							}
							else if(!ccodeAdapter.getNoBatteryWriteCache() && !ccodeAdapter.isOverallBatteryBackupOk())
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason4");
							}
							else if(hasCacheArray)
							{
								CcodeLogicalDrive maxCacheCcodeLogicalDrive = ccodeLogicalDrive.getAssociatedMaxCacheDevice(ccodeLogicalDrive);
								if(maxCacheCcodeLogicalDrive != null)
								{
									setDisableCreateMaxCacheLink(true);
									this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason20");
								}
								else if(cacheUnusedSize <= 16)
								{
									setDisableCreateMaxCacheLink(true);
									this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason12");
								}
								else if (!validLogicalDevice)
								{
									if(hasInValidLogicalDeviceWithSEDStatusForMaxCache)
									{
										setDisableCreateMaxCacheLink(true);
										this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason18");
									}
									else if(ccodeAdapter.isControllerSEDEncryption() )
									{
										// Mismatch messages depend on both encryptions: encrypted
										// maxCache with a plaintext drive and plaintext maxCache
										// with an encrypted drive each get their own key. The
										// remaining combinations use the generic invalid-drive
										// message.
										if(isLogicalDeviceSEDEncryptionStatusMismatch)
										{
											if(ccodeAdapter.isMaxCacheSEDEncrypted())
											{
												if(!ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice())
												{
													setDisableCreateMaxCacheLink(true);
													this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconSEDEncryptionMismatchInValidPlaintextLDDisabledReason");
												}
												else
												{
													setDisableCreateMaxCacheLink(true);
													this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDDisabledReason");
												}
											}
											else
											{
												if(ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice())
												{
													setDisableCreateMaxCacheLink(true);
													this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconSEDEncryptionMismatchInValidEncryptedLDDisabledReason");
												}
												else
												{
													setDisableCreateMaxCacheLink(true);
													this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDDisabledReason");
												}
											}
										}
										else
										{
											setDisableCreateMaxCacheLink(true);
											this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDDisabledReason");
										}
									}
									else
									{
										setDisableCreateMaxCacheLink(true);
										this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDDisabledReason");
									}
								}
							}
							else if (!validLogicalDevice)
							{
								if(hasInValidLogicalDeviceWithSEDStatusForMaxCache)
								{
									setDisableCreateMaxCacheLink(true);
									this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason18");
								}
								else
								{
									setDisableCreateMaxCacheLink(true);
									this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDDisabledReason");
								}   			
							}
						}
						else // if green backup is not ok
						{
							// Reached when capability 209 or 208 is missing or the green backup
							// status is not Ok.
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason7");
						}
					}				
					else
					{
						setDisableCreateMaxCacheLink(true);
						// The drive type text is the single message argument, so a Cache drive
						// shows Cache inside reason 7.
						String args[] = {ccodeLogicalDrive.getDriveType()};
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls("maxCacheRibbonIconCommonDisabledReason7", args);
					}
				}
			}
			else if (raidObject instanceof CcodeArray)
			{
				// A Data array is always blocked with reason 15. A Cache array is checked against
				// every logical drive on its controller. Other array types write nothing, so the
				// link ends enabled.
				CcodeArray ccodeArray = (CcodeArray) raidObject;
				CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
				if(ccodeArray.getArrayType().equalsIgnoreCase("Data"))
				{
					setDisableCreateMaxCacheLink(true);
					this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason15");
				}
				else if(ccodeArray.getArrayType().equalsIgnoreCase("Cache"))
				{
					// The same conversion is used as for the cache array on the controller path.
					// Unused space is multiplied by the block size first and then divided by
					// 1048576, so a partial unit of 1,048,576 blocks is kept.
					RaidObjectSize cacheSize = new RaidObjectSize(Long.parseLong(ccodeArray.getUnUsedSpace()) * Long.parseLong(ccodeArray.getBlockSize()) / 1048576L);
					double cacheUnusedSize = cacheSize.getGigaBytes();

					// check whether any one of the logical drives on the controller is an optimal data logical drive
					// that can be accelerated by the selected cache array
					Vector<CcodeLogicalDrive> logicalDrives = (Vector<CcodeLogicalDrive>) ccodeAdapter.getLogicalDriveCollection(null);
					
					boolean atleastOneValidLogical = false;
					boolean isLogicalDeviceSEDEncryptionStatusMismatch = false;
					boolean hasInValidLogicalDeviceWithSEDStatusForMaxCache = false;

					// Same filter as the controller scan, but the SED match compares each drive's
					// array with the selected cache array instead of the controller's first Cache
					// array.
					for (CcodeLogicalDrive logicalDrive : logicalDrives)
					{				    						
						CcodeLogicalDrive ccodeLogicalDrive = logicalDrive;
						RaidObjectSize logicalSizeObject = logicalDrive.getDataSpaceSizeObject();
						CcodeArray logicalCcodeArray = (CcodeArray) logicalDrive.getArray();
						
						// In the SSD branch logicalCcodeArray is known to be non-null, so its SED
						// tests skip the null guards that the non-SSD branch needs.
						if (logicalCcodeArray != null && logicalCcodeArray.getArrayInterfaceType().toUpperCase().contains("SSD"))
						{
							if (logicalDrive.getDriveType().equalsIgnoreCase("Data") && 
									(logicalSizeObject.getGigaBytes() > 16) && 
									!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
									ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
									ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && 
									!ccodeLogicalDrive.isLogicalOnBootConnector()&& 
									!logicalCcodeArray.isSSDIOBypass())
							{	    						
								if(logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
								{	    							
									if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports	    							
									{
										if(logicalCcodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else if(logicalCcodeArray.hasLogicalDeviceStatusWithSEDLocked())
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else if(logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else if(logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else
										{
											if(ccodeAdapter.isControllerSEDEncryption() && ccodeArray != null && logicalCcodeArray != null)
											{
												if(logicalCcodeArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
												{
													atleastOneValidLogical = false; // logical device not available
													isLogicalDeviceSEDEncryptionStatusMismatch = true;
													continue;
												}
											}
											atleastOneValidLogical = true;
											break;
										}
									}
								}
								else
								{
									if(logicalCcodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else if(logicalCcodeArray.hasLogicalDeviceStatusWithSEDLocked())
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else if(logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else if(logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else
									{
										if(ccodeAdapter.isControllerSEDEncryption() && ccodeArray != null && logicalCcodeArray != null)
										{
											if(logicalCcodeArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
											{
												atleastOneValidLogical = false; // logical device not available
												isLogicalDeviceSEDEncryptionStatusMismatch = true;
												continue;
											}
										}
										atleastOneValidLogical = true;
										break;	    							
									}
								}
							}
						}
						else
						{
							if(logicalDrive.getDriveType().equalsIgnoreCase("Data") && 
									(logicalSizeObject.getGigaBytes() > 16) && 
									!(ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) &&
									ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
									ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && !ccodeLogicalDrive.isLogicalOnBootConnector())
							{
								if(logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB"))
								{
									if (logicalSizeObject.getTeraBytes() <=1024) // how much maxCache supports
									{
										if(logicalCcodeArray!=null&&logicalCcodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else if(logicalCcodeArray!=null&&logicalCcodeArray.hasLogicalDeviceStatusWithSEDLocked())
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else if(logicalCcodeArray!=null&&logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else if(logicalCcodeArray!=null&&logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
										{
											atleastOneValidLogical = false; // logical device not available
											hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
											continue;
										}
										else
										{
											if(ccodeAdapter.isControllerSEDEncryption() && ccodeArray != null && logicalCcodeArray != null)
											{
												if(logicalCcodeArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
												{
													atleastOneValidLogical = false; // logical device not available
													isLogicalDeviceSEDEncryptionStatusMismatch = true;
													continue;
												}
											}
											atleastOneValidLogical = true;
											break;
										}
									}
								}
								else
								{
									if(logicalCcodeArray!=null&&logicalCcodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else if(logicalCcodeArray!=null&&logicalCcodeArray.hasLogicalDeviceStatusWithSEDLocked())
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else if(logicalCcodeArray!=null&&logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else if(logicalCcodeArray!=null&&logicalCcodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
									{
										atleastOneValidLogical = false; // logical device not available
										hasInValidLogicalDeviceWithSEDStatusForMaxCache = true;
										continue;
									}
									else
									{
										if(ccodeAdapter.isControllerSEDEncryption() && ccodeArray != null && logicalCcodeArray != null)
										{
											if(logicalCcodeArray.isSedBasedEncryptedArray() != ccodeArray.isSedBasedEncryptedArray())
											{
												atleastOneValidLogical = false; // logical device not available
												isLogicalDeviceSEDEncryptionStatusMismatch = true;
												continue;
											}
										}
										atleastOneValidLogical = true;
										break;	    								
									}
								}
							}
						}
					}
					
					// Decision order for a cache array: abnormal state, capability 209, capability
					// 208, battery, cache space at or below 16, transformation, drive validity,
					// SSD readiness, then this array's own SED states.
					if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) // if volume in abnormal state
					{
						setDisableCreateMaxCacheLink(true);
						
						// if there are any failures in flushing dirty cache
						if(ccodeAdapter.isDirtyCacheFlushFailures())
						{
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
						}
						else // Volume in abnormal state but there are no dirty caches
						{
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
						}
					}
					else if(!ccodeAdapter.supports(209)) // if the controller doesn't support maxCache
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
					}
					else if(!ccodeAdapter.supports(208)) 
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonGreenBackupNotSupportedDisabledReason");
					}
					else if(ccodeAdapter.getNoBatteryWriteCache() || ccodeAdapter.isOverallBatteryBackupOk())
					{
						// Inside the battery branch each rule writes a reason only when it blocks.
						// When all pass, including an array status of OK, the reason stays empty
						// and the link is enabled.
						if(cacheUnusedSize <= 16)
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason12");	    					
						}
						else if(ccodeAdapter.isControllerHasAnArrayInTransformation())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("createMaxCacheRibbonIconAnyArrayHasTransformationDisabledReason");
						}
						else if(!atleastOneValidLogical)
						{
							if(hasInValidLogicalDeviceWithSEDStatusForMaxCache)
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason17");
							}
							else if(ccodeAdapter.isControllerSEDEncryption())
							{
								if(isLogicalDeviceSEDEncryptionStatusMismatch)
								{
									if(ccodeAdapter.isMaxCacheSEDEncrypted())
									{
										setDisableCreateMaxCacheLink(true);
										this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconSEDEncryptionMismatchNoValidEncryptedLDArrayDisabledReason");
									}
									else
									{
										setDisableCreateMaxCacheLink(true);
										this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconSEDEncryptionMismatchNoValidPlaintextLDArrayDisabledReason");
									}
								}
								else
								{
									setDisableCreateMaxCacheLink(true);
									this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDArrayDisabledReason");
								}
							}
							else
							{
								setDisableCreateMaxCacheLink(true);
								this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheCreateRibbonIconInValidLDArrayDisabledReason");
							}
						}
						// if logical sub device already present or no valid SSDs present
						else if(!ccodeAdapter.hasSmartCache() && !ccodeAdapter.isReadySSDAvailable())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason");
						}
						else if(ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonArrayHasSEDQualStatusDisabledReason");
						}
						else if (ccodeArray.hasLogicalDeviceStatusWithSEDLocked())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDLockedLogicalStatusDisabledReason");
						}
						else if(ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDQualInProgressLogicalStatusDisabledReason");
						}
						else if(ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed())
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDQualFailedLogicalStatusDisabledReason");
						}	    				
						else if(!ccodeArray.getStatus().equalsIgnoreCase("OK"))
						{
							setDisableCreateMaxCacheLink(true);
							this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonArrayHasSEDQualStatusDisabledReason");
						}
					}
					else // if the battery backup is not ok
					{
						setDisableCreateMaxCacheLink(true);
						this.createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCreateVDDisabledReason4");
					}
				}
			}	    				
		}
		catch(MissingResourceException | ClassCastException | NumberFormatException | NoSuchElementException
				| IndexOutOfBoundsException | IllegalStateException e)
		{
			// The catch returns, but the finally block still runs. A failure partway through keeps
			// whatever reason was written before the exception; if none was, the link is enabled.
			LOGGER.error("Exception occurred while assigning the disabled reason for maxCache's create ribbon icon: ", e);
			return;
		}
		finally
		{
			// if the reason message is empty then enable the create max cache ribbon link
			if(this.disableCreateMaxCacheLink && this.createMaxCacheDisabledReason.isEmpty())
			{
				setDisableCreateMaxCacheLink(false);
				MaxCacheRibbonBean.LOGGER.debug("Message for developers: Add create maxCache ribbon icon disabled reason");
			}
		}
	}


    /**
     * Description: Function is used to assign the disabled reason for maxCache's delete maxCache ribbon icon.
     * @param raidObject the specific raid object.
     */
    private void deleteMaxCacheRibbonIconDisabledReason(final Object raidObject) {
        // Write-cache policy setting 1 blocks deletion in every rule below, unless the device
        // concerned reports Failed status.
        int writeCache = 1;
        // A null object is only logged. It matches no instanceof test, so no reason is written and
        // the finally block enables the link.
        if (raidObject == null) {
            LOGGER.trace("raidObject is null");
        }

        // Clearing the reason first means that any path writing nothing ends enabled by the
        // finally block, as long as the caller left the flag set.
        deleteMaxCacheDisabledReason = "";
        try {
            if (raidObject instanceof CcodeLogicalDrive) {
                CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
                CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
                /* Check if controller supports the maxCache feature */
                if ((ccodeAdapter != null) && ccodeAdapter.supports(203)) {
                    // Cache drive rules, first match wins: abnormal controller state, then the
                    // drive not being the last logical drive in its array (reason 3), then
                    // write-cache policy 1 (reason 1).
                    if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
                        ccodeLogicalDrive.getAssociatedMaxCacheDevice(ccodeLogicalDrive);
                        if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
                            this.setDisableDeleteMaxCacheLink(true);
                            if (ccodeAdapter.isDirtyCacheFlushFailures()) {
                                this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                                        .getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
                            } else {
                                this.deleteMaxCacheDisabledReason =
                                        MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
                            }
                        } else if (!ccodeLogicalDrive.isLastLogicalInArray()) {
                            this.setDisableDeleteMaxCacheLink(true);
                            this.deleteMaxCacheDisabledReason =
                                    MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconDeleteVDDisabledReason3");
                        } else if (ccodeLogicalDrive.getMaxCacheWriteCachePolicySetting() == writeCache) {
                            this.setDisableDeleteMaxCacheLink(true);
                            this.deleteMaxCacheDisabledReason =
                                    MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconDeleteVDDisabledReason1");
                            // A Failed cache drive with policy 1 is the exception: the link is
                            // enabled and the reason cleared right after being written.
                            if ((ccodeLogicalDrive.getMaxCacheWriteCachePolicySetting() == writeCache)
                                    && (ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("Failed"))) {
                                this.setDisableDeleteMaxCacheLink(false);
                                this.deleteMaxCacheDisabledReason = "";
                            }
                        }
                    } else if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")) {
                        /* To disable the delete maxCache ribbon icon, if the selected logical device supports maxCache
                         * feature and doesn't associated with any of the maxCache capable candidate device. */
                        boolean[] hasMaxCacheAssociated = {false};
                        // hasMaxCacheAssociated is set when any drive in the same array has an
                        // associated maxCache device and the selected drive reports maxCache
                        // acceleration. The acceleration test reads the selected drive, not the
                        // loop drive.
                        CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
                        if (ccodeArray != null) {
                            for (Object eachdataLogical : ccodeArray.getLogicalDriveCollection(null)) {
                                CcodeLogicalDrive dataLogicalDrive = (CcodeLogicalDrive) eachdataLogical;
                                CcodeLogicalDrive maxCacheLogicalDevice =
                                        dataLogicalDrive.getAssociatedMaxCacheDevice(dataLogicalDrive);
                                if ((maxCacheLogicalDevice != null) && (ccodeLogicalDrive
                                        .getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache"))) {
                                    hasMaxCacheAssociated[0] = true;
                                }
                            }
                        }
                        // For an accelerated Data drive the rules apply to its associated cache
                        // drive: abnormal state, not last in its array (reason 4), policy 1
                        // (reason 5, cleared again when that cache drive is Failed). If no
                        // associated device is found, nothing is written.
                        if (ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) {
                            CcodeLogicalDrive associatedMaxCacheLogicalDevice =
                                    ccodeLogicalDrive.getAssociatedMaxCacheDevice(ccodeLogicalDrive);
                            if (associatedMaxCacheLogicalDevice != null) {
                                if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
                                    this.setDisableDeleteMaxCacheLink(true);
                                    if (ccodeAdapter.isDirtyCacheFlushFailures()) {
                                        this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                                                .getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
                                    } else {
                                        this.deleteMaxCacheDisabledReason =
                                                MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
                                    }
                                } else if (!associatedMaxCacheLogicalDevice.isLastLogicalInArray()) {
                                    this.setDisableDeleteMaxCacheLink(true);
                                    this.deleteMaxCacheDisabledReason =
                                            MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconDeleteVDDisabledReason4");
                                } else if (associatedMaxCacheLogicalDevice
                                        .getMaxCacheWriteCachePolicySetting() == writeCache) {
                                    this.setDisableDeleteMaxCacheLink(true);
                                    this.deleteMaxCacheDisabledReason =
                                            MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconDeleteVDDisabledReason5");
                                    if ((associatedMaxCacheLogicalDevice
                                            .getMaxCacheWriteCachePolicySetting() == writeCache) && (
                                            associatedMaxCacheLogicalDevice.getSmartArrayLDStatus()
                                                    .equalsIgnoreCase("Failed"))) {
                                        this.setDisableDeleteMaxCacheLink(false);
                                        this.deleteMaxCacheDisabledReason = "";
                                    }
                                }
                            }
                        } else if (!hasMaxCacheAssociated[0]) {
                            // A Data drive without maxCache acceleration gets reason 9 unless
                            // hasMaxCacheAssociated is true.
                            this.setDisableDeleteMaxCacheLink(true);
                            this.deleteMaxCacheDisabledReason =
                                    MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconDeleteVDDisabledReason9");
                        }
                    } else {
                        // Other drive types get reason 7 with the drive type as its argument.
                        this.setDisableDeleteMaxCacheLink(true);
                        String[] args = {ccodeLogicalDrive.getDriveType()};
                        this.deleteMaxCacheDisabledReason =
                                MaxviewUtil.getMsgNls("maxCacheRibbonIconCommonDisabledReason7", args);
                    }
                } else {
                    this.setDisableDeleteMaxCacheLink(true);
                    this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                            .getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
                }
                // These password tests run after all type rules and replace their result,
                // including a link that the Failed exception enabled. Waiting on the master key
                // applies only to SED-encrypted drives.
                if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                        ((CcodeAdapter) ccodeLogicalDrive.getAdapter()).getControllerSEDEncryptionStatus())) {
                    this.setDisableDeleteMaxCacheLink(true);
                    this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                            .getString("ribbonIconHasDataLockedLogicalDeviceAndWaitingOnControllerPasswordDisabledReason");
                } else if (ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && MaxviewUtil
                        .containsIgnoreCase("Waiting On Master Key",
                                ((CcodeAdapter) ccodeLogicalDrive.getAdapter()).getControllerSEDEncryptionStatus())) {
                    this.setDisableDeleteMaxCacheLink(true);
                    this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                            .getString("ribbonIconLogicalSEDEncryptedAndWaitingOnMasterKeyDisabledReason");
                }
            } else if (raidObject instanceof CcodeArray) {
                CcodeArray ccodeArray = (CcodeArray) raidObject;
                // For a Cache array, every logical drive is scanned. A drive with policy 1 blocks
                // deletion (reason 6), but any Failed drive in the same array lifts that block;
                // for example, one Optimal write-back drive and one Failed drive leave delete
                // enabled. Non-cache arrays get only the password tests.
                if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
                    boolean hasWriteBackLogical = false;
                    boolean hasFailedMaxCacheLogical = false;
                    /* Vector containing Logical object*/
                    Vector<LogicalDrive> logicalDevices =
                            ccodeArray.getLogicalDeviceCollection(null);
                    for (LogicalDrive logicalDrive : logicalDevices) {
                        if (logicalDrive.getMaxCacheWriteCachePolicySetting() == writeCache) {
                            hasWriteBackLogical = true;
                        }
                        if (((CcodeLogicalDrive) logicalDrive).getSmartArrayLDStatus()
                                .equalsIgnoreCase("Failed")) {
                            hasFailedMaxCacheLogical = true;
                        }
                    }
                    // Abnormal controller state is tested before the write-back result.
                    if (((CcodeAdapter) ccodeArray.getAdapter()).isContainsLogicalDeviceInAbnormalState()) {
                        this.setDisableDeleteMaxCacheLink(true);
                        /*
                         * If the selected device is in abnormal state, then ribbon icon will be disabled.
                         */
                        if (((CcodeAdapter) ccodeArray.getAdapter()).isDirtyCacheFlushFailures()) {
                            deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                                    .getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
                        } else {
                            deleteMaxCacheDisabledReason =
                                    MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
                        }
                    } else if (hasWriteBackLogical) {
                        this.setDisableDeleteMaxCacheLink(true);
                        this.deleteMaxCacheDisabledReason =
                                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconDeleteVDDisabledReason6");
                        if (hasFailedMaxCacheLogical) {
                            this.setDisableDeleteMaxCacheLink(false);
                            this.deleteMaxCacheDisabledReason = "";
                        }
                    }
                }
                // Same password overrides as the logical drive path, with the master-key rule
                // applied only to SED-encrypted arrays.
                if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                        ((CcodeAdapter) ccodeArray.getAdapter()).getControllerSEDEncryptionStatus())) {
                    this.setDisableDeleteMaxCacheLink(true);
                    this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                            .getString("ribbonIconHasDataLockedLogicalDeviceAndWaitingOnControllerPasswordDisabledReason");
                } else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase("Waiting On Master Key",
                        ((CcodeAdapter) ccodeArray.getAdapter()).getControllerSEDEncryptionStatus())) {
                    this.setDisableDeleteMaxCacheLink(true);
                    this.deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                            .getString("ribbonIconLogicalSEDEncryptedAndWaitingOnMasterKeyDisabledReason");
                }
            }
        } catch (ClassCastException | MissingResourceException e) {
            // Only ClassCastException and MissingResourceException are caught; any other exception
            // propagates after the finally block runs.
            LOGGER.error("Exception occurred while assigning the disabled reason for "
                    + "maxCache's delete maxCache ribbon icon: ", e);
        } finally {
            // A disabled delete link with no reason is enabled, in the same way as the other
            // per-icon checks.
            if (disableDeleteMaxCacheLink && deleteMaxCacheDisabledReason.isEmpty()) {
                this.setDisableDeleteMaxCacheLink(false);
                LOGGER.debug("Message for developers: Add delete maxCache ribbon icon disabled reason");
            }
        }
    }

    /**
     * Description: Function is used to disable all maxCache ribbon icons in ribbon class.
     */
    public void disableAllLinks() {

        // Sets the same flags and reason keys as invalidSelectedNodeDisabledReason, but without a
        // try and catch, so a missing message key propagates to the caller. setDisableLinks uses
        // it for every fully disabled case.
        this.setDisableCreateMaxCacheLink(true);
        this.setDisableSetMaxCacheLink(true);
        this.setDisableLocateMaxCacheLink(true);
        this.setDisableDeleteMaxCacheLink(true);
        this.setDisableForceOnLineMaxCacheLink(true);

        this.setPropertiesMaxCacheDisabledReason =
                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
        this.createMaxCacheDisabledReason =
                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason12");
        this.disableMaxCacheDisabledReason =
                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
        this.locateMaxCacheDisabledReason =
                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason10");
        this.deleteMaxCacheDisabledReason =
                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason11");
        this.forceOnlineMaxCacheDisabledReason =
                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
    }

    /**
     * Description: Function is used to assign the disabled reason to all maxCache ribbon icon if
     * selected raid devices are not supported.
     */
    private void featureNotSupportedDisabledReason() {
        // Turns all five flags on and sets all six reasons to the same feature-not-supported text.
        // A missing key is logged and leaves the reasons written before it.
        try {
            this.setDisableSetMaxCacheLink(true);
            this.setDisableCreateMaxCacheLink(true);
            this.setDisableLocateMaxCacheLink(true);
            this.setDisableDeleteMaxCacheLink(true);
            this.setDisableForceOnLineMaxCacheLink(true);

            this.setPropertiesMaxCacheDisabledReason =
                    MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
            this.createMaxCacheDisabledReason =
                    MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
            this.disableMaxCacheDisabledReason =
                    MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
            this.locateMaxCacheDisabledReason =
                    MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
            this.deleteMaxCacheDisabledReason =
                    MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
            this.forceOnlineMaxCacheDisabledReason =
                    MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");

        } catch (MissingResourceException | ClassCastException e) {
            LOGGER.error("Exception occurred while assigning the disabled reason for array"
                    + " ribbon icon when feature is not supported: ", e);
        }
    }

    /**
     * Description: Function is used to assign the disabled reason for maxCache's force online
     * maxCache ribbon icon.
     * @param raidObject the specific raid component.
     */
    private void forceOnlineMaxCacheRibbonIconDisabledReason(final Object raidObject) {
        // The whole check runs under the class-wide LOCK, so two beans never evaluate force online
        // at the same time. No other method takes the lock, so other fields can still change
        // meanwhile.
        synchronized (LOCK) {
            if (raidObject == null) {
                LOGGER.trace("raidObject is nul");
            }
            // Clearing the reason lets the finally block enable the link when no rule below writes
            // one.
            forceOnlineMaxCacheDisabledReason = "";
            try {
                // Only a CcodeLogicalDrive on an adapter with capability 203 is judged. Any other
                // object writes nothing, and the finally block enables the link.
                if (raidObject instanceof CcodeLogicalDrive) {
                    CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;

                    CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();

                    /* Check if controller supports the maxCache feature */
                    if (ccodeAdapter.supports(203)) {
                        // Non-cache drives get reason 0. For a cache drive, the consumer array ID
                        // looks up the array whose member drives are counted below.
                        if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
                            /* To get the object of the associated array for the selected logical device */
                            CcodeArray array =
                                    (CcodeArray) ccodeAdapter.getArray(ccodeLogicalDrive.getConsumerArrayID());
                            // Drive state 2 is the only state that continues; any other state gets
                            // reason 6.
                            if (ccodeLogicalDrive.getState() == 2) {
                                // Abnormal controller state comes before the failure count.
                                if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
                                    this.setDisableForceOnLineMaxCacheLink(true);
                                    if (ccodeAdapter.isDirtyCacheFlushFailures()) {
                                        forceOnlineMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
                                                .getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
                                    } else {
                                        forceOnlineMaxCacheDisabledReason =
                                                MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
                                    }
                                } else if (ccodeLogicalDrive.getRaidLevel() == 0
                                        || ccodeLogicalDrive.getRaidLevel() == 1
                                        || ccodeLogicalDrive.getRaidLevel() == 14
                                        || ccodeLogicalDrive.getRaidLevel() == 5
                                        || ccodeLogicalDrive.getRaidLevel() == 6) {
                                    // RAID levels 0, 1, 14, 5 and 6 compare the number of failed
                                    // members (state 8) in the whole array with the drive's total
                                    // fault tolerance. A tolerance of 1 with 2 failed members
                                    // disables the link with reason 1; with 1 failed member
                                    // nothing is written.
                                    int faultToleranceCountPerLogicalLevel =
                                            ccodeLogicalDrive.getDrivesFaultToleranceCount();

                                    /*
                                     * Vector to store the list of member devices which is returned by the array object.
                                     */
                                    Vector hardDrives = null;

                                    /* Get the member devices of the array */
                                    if (array != null) {
                                        hardDrives = array.getPhysicalDeviceCollection(null);
                                    }

                                    int failedMemberDeviceCount = 0;
                                    if (hardDrives != null) {
                                        for (int memberDeviceCount = 0; memberDeviceCount
                                                < hardDrives.size(); memberDeviceCount++) {
                                            if (hardDrives.get(memberDeviceCount) instanceof CcodeHardDrive) {
                                                CcodeHardDrive ccodeHardDrive =
                                                        (CcodeHardDrive) hardDrives.get(memberDeviceCount);
                                                if (ccodeHardDrive.getState() == 8) {
                                                    // Math.addExact throws ArithmeticException on
                                                    // overflow, and that exception is not in the catch
                                                    // list.
                                                    failedMemberDeviceCount =
                                                            Math.addExact(failedMemberDeviceCount, 1);
                                                }
                                            }
                                        }
                                    }
                                    if (failedMemberDeviceCount > faultToleranceCountPerLogicalLevel) {
                                        this.setDisableForceOnLineMaxCacheLink(true);
                                        forceOnlineMaxCacheDisabledReason =
                                                MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconForceOnlineVDDisabledReason1");
                                    }
                                } else {
                                    /*
                                     * The below logic is to disable the force online maxCache ribbon icon when the
                                     * failed drives in a group exceed the fault tolerance count of that group.
                                     */
                                    /*
                                     * Map to store the group information and the number of failed drives in the
                                     * corresponding group.
                                     */
                                    HashMap<Integer, Integer> failedDriveInEachGroup = new LinkedHashMap<>();

                                    int groupSize = ccodeLogicalDrive.getGroupSize();
                                    /*
                                     * Number of failure devices which a group can handle without impacting the
                                     * data accessibility of that logical device.
                                     */
                                    int faultToleranceCountPerGroup = ccodeLogicalDrive.getDrivesFaultToleranceCount()
                                            / (ccodeLogicalDrive.getChunkCount() / groupSize);

                                    // This test only logs; the value is used unchanged.
                                    if (faultToleranceCountPerGroup <= Integer.MIN_VALUE
                                            || faultToleranceCountPerGroup >= Integer.MAX_VALUE) {
                                        LOGGER.trace("int value overflow");
                                    }
                                    /* Get the component chunks of selected logical device */
                                    TreeMap<?, ?> logicalChunk = ccodeLogicalDrive.getChunksInStripeOrder();

                                    if (logicalChunk != null) {
                                        // The counter restarts for each entry of the stripe-order
                                        // map and counts failed chunks across that entry, while
                                        // put replaces any earlier count for the same group. One
                                        // entry with failed chunks in group 0 and then group 1
                                        // stores 0→1 and 1→2.
                                        for (Map.Entry<?, ?> logicalChunkMapEntry : logicalChunk.entrySet()) {
                                            AtomicInteger failedDriveCount = new AtomicInteger();
                                            Chunk[] chunks = (Chunk[]) logicalChunkMapEntry.getValue();
                                            for (Chunk memberChunk : chunks) {
                                                if (memberChunk.getTarget().getState() == 8) {
                                                    /*
                                                     * If the component chunk is in failed state then increase the
                                                     * failure count by 1.
                                                     */
                                                    failedDriveInEachGroup.put(memberChunk.getGroup(),
                                                            failedDriveCount.incrementAndGet());
                                                }
                                            }
                                        }
                                    }

                                    /* to disable the force online ribbon icon if exceeds the fault tolerance count. */
                                    boolean hasFailedDrive = false;
                                    // The first group whose stored count exceeds the per-group
                                    // tolerance disables the link with reason 2. An empty map
                                    // writes nothing, so the link ends enabled.
                                    if (!failedDriveInEachGroup.isEmpty()) {
                                        for (Map.Entry failedDrivePerGroup : failedDriveInEachGroup
                                                .entrySet()) {
                                            if (Integer.parseInt(
                                                    failedDrivePerGroup.getValue().toString()) > faultToleranceCountPerGroup) {
                                                hasFailedDrive = true;
                                                break;
                                            }
                                        }
                                        if (hasFailedDrive) {
                                            this.setDisableForceOnLineMaxCacheLink(true);
                                            forceOnlineMaxCacheDisabledReason =
                                                    MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconForceOnlineVDDisabledReason2");
                                        }
                                    }
                                }
                            } else {
                                this.setDisableForceOnLineMaxCacheLink(true);
                                forceOnlineMaxCacheDisabledReason =
                                        MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason6");
                            }
                        } else {
                            this.setDisableForceOnLineMaxCacheLink(true);
                            forceOnlineMaxCacheDisabledReason =
                                    MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason0");
                        }
                    }
                }
            } catch (MissingResourceException | IllegalStateException | ClassCastException | IndexOutOfBoundsException
                    | NumberFormatException e) {
                // A failed cast, parse or index is logged, and the finally block still runs.
                LOGGER.error("Exception occurred while assigning the disabled reason for maxCache's force online "
                        + "maxCache ribbon icon: ", e);
            } finally {
                if (disableForceOnLineMaxCacheLink && forceOnlineMaxCacheDisabledReason.isEmpty()) {
                    this.setDisableForceOnLineMaxCacheLink(false);
                    LOGGER.debug("Message for developers: Add force online maxCache ribbon icon disabled reason");
                }
            }
        }
    }


	/**
	 * @return the createMaxCacheDisabledReason
	 */
	public String getCreateMaxCacheDisabledReason() {
		return createMaxCacheDisabledReason;
	}

	/**
	 * @return the deleteMaxCacheDisabledReason
	 */
	public String getDeleteMaxCacheDisabledReason() {
		return deleteMaxCacheDisabledReason;
	}

	/**
	 * @return the disableMaxCacheDisabledReason
	 */
	public String getDisableMaxCacheDisabledReason() {
		return disableMaxCacheDisabledReason;
	}

	/**
	 * @return the forceOnlineMaxCacheDisabledReason
	 */
	public String getForceOnlineMaxCacheDisabledReason() {
		return forceOnlineMaxCacheDisabledReason;
	}

	/**
	 * @return the locateMaxCacheDisabledReason
	 */
	public String getLocateMaxCacheDisabledReason() {
		return locateMaxCacheDisabledReason;
	}

	/**
	 * @return the setPropertiesMaxCacheDisabledReason
	 */
	public String getSetPropertiesMaxCacheDisabledReason() {
		return setPropertiesMaxCacheDisabledReason;
	}
	/**
	 * 
	 * @param adapter
	 * @return - returns true if the controller have the maxCache. otherwise
	 *         false.
	 */
	public boolean hasMaxCacheContainer(CcodeAdapter adapter) {
		// A null adapter is only logged, and the next line calls it, so callers must pass a
		// non-null adapter.
		if (adapter == null) {
			LOGGER.trace("adapter is null");
		}
		LogicalDrives lDrives = adapter.getLogicalDrivesContainer();
		// Returns true at the first CcodeLogicalDrive flagged as maxCache. Other LogicalDrive
		// kinds are ignored, and an empty container returns false.
		Enumeration<?> e1 = lDrives.enumerateChildren();
		while (e1.hasMoreElements()) {
			LogicalDrive lDrive = (LogicalDrive) e1.nextElement();
			if (lDrive instanceof CcodeLogicalDrive) {
				if (((CcodeLogicalDrive) lDrive).isMaxCache()) {
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * @param isLogicalDevice
	 * assigning the disabled reason for the ribbon icons if invalid node selected
	 */
	private void invalidSelectedNodeDisabledReason(boolean isLogicalDevice)
	{
		try
		{
			// Disables all five links and writes the default reason for each. The per-icon checks
			// called after it clear one reason each and depend on the flag it left at true.
			setDisableCreateMaxCacheLink(true);
			setDisableSetMaxCacheLink(true);
			setDisableLocateMaxCacheLink(true);
			setDisableDeleteMaxCacheLink(true);
			setDisableForceOnLineMaxCacheLink(true);
			
			setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
			createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason12");
			disableMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
			locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason10");
			deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason11");
			forceOnlineMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
		}
		catch(MissingResourceException | ClassCastException e)
		{
			LOGGER.error("Exception occurred while assigning the disabled reason for physical device ribbon icon when invalid node selected: " , e);
		}	
	}

	/**
	 * This method is used to check the value of allLinkDisabled,
	 * to determine whether all maxCache ribbon links are disabled
	 * @return Boolean value of allLinkDisabled
	 */
	public boolean isAllLinkDisabled() {
		// True only when all five flags are set. The stored field is overwritten on each call.
		allLinkDisabled = false;
		if (isDisableCreateMaxCacheLink() && isDisableSetMaxCacheLink() && isDisableLocateMaxCacheLink() && isDisableDeleteMaxCacheLink() && isDisableForceOnLineMaxCacheLink()) {
			allLinkDisabled = true;
		}
		return allLinkDisabled;
	}

	 /**
     * This method is used to disable maxcache ribbon icons if a task like rebuild is running on the controller.
     * @param controllerDisplayName
     * @return true : A task(other than background other than rebuild) is running on this controller
     *  false : No task is running on this controller
     */
    public boolean isArrayOrLogicalHasTaskRunning(String controllerDisplayName) {
        // Reads the job list from GUIDataModel on every access. Because && binds tighter than ||,
        // the first test is logical together with the localized rebuild text, or logical together
        // with Background; such jobs are passed over.
        boolean taskRunning = false;
        for(int jobCount = 0; jobCount < GUIDataModel.getInstance().getJobs().size(); jobCount++)
        {
            if(GUIDataModel.getInstance().getJobs().get(jobCount).getTaskName().contains("logical") &&
                    GUIDataModel.getInstance().getJobs().get(jobCount).getTaskName().contains(MaxviewUtil.getMsgNls().getString("rebuild")) ||
                GUIDataModel.getInstance().getJobs().get(jobCount).getTaskName().contains("logical") &&
                    GUIDataModel.getInstance().getJobs().get(jobCount).getTaskName().contains("Background"))
            {
                taskRunning = false;
            }
            else if((GUIDataModel.getInstance().getJobs().get(jobCount).getTaskName().contains("logical")||
                    GUIDataModel.getInstance().getJobs().get(jobCount).getTaskName().contains("array")) &&
                    (controllerDisplayName!=null) &&
                    GUIDataModel.getInstance().getJobs().get(jobCount).getTaskName().contains(controllerDisplayName.toLowerCase()))
            {
                taskRunning = true;
                return taskRunning;
            }else{
                // Every other job leaves the result false, and a null display name or an empty job
                // list also gives false.
                taskRunning = false;
            }
        }
        return taskRunning;
    }

	/**
	 * @return the disableCreateMaxCacheLink
	 */
	public boolean isDisableCreateMaxCacheLink() {
		return disableCreateMaxCacheLink;
	}
	/**
	 * @return the disableDeleteMaxCacheLink
	 */
	public boolean isDisableDeleteMaxCacheLink() {
		return disableDeleteMaxCacheLink;
	}

	/**
	 * @return the disableForceOnLineMaxCacheLink
	 */
	public boolean isDisableForceOnLineMaxCacheLink() {
		return disableForceOnLineMaxCacheLink;
	}

	/**
	 * @return the disableLocateMaxCacheLink
	 */
	public boolean isDisableLocateMaxCacheLink() {
		return disableLocateMaxCacheLink;
	}

	/**
	 * @return the disableSetMaxCacheLink
	 */
	public boolean isDisableSetMaxCacheLink() {
		return disableSetMaxCacheLink;
	}
	/**
	 * Checks and Updates the disabled status for the 'Locate maxCache' ribbon icon 
	 * when a logical device/Array of physical devices is selected
	 * @param raidObject
	 */
	private void locateMaxCacheRibbonIconDisabledReason(Object raidObject)
	{
		// A null object is only logged. It matches no instanceof test, so the finally block
		// enables locate.
		if (raidObject == null) {
			LOGGER.trace("raidObject is nul");
		}
		locateMaxCacheDisabledReason = "";
		try {
			if(raidObject instanceof CcodeLogicalDrive)
			{
				CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive)raidObject;
				CcodeAdapter ccodeAdapter = (CcodeAdapter)ccodeLogicalDrive.getAdapter();
				
				// A cache drive without capability 203 gets the feature-not-supported text;
				// non-cache drives get reason 10.
				if(ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache"))
				{
					if(!ccodeAdapter.supports(203))
					{
						setDisableLocateMaxCacheLink(true);
						locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
					}
					else
					{
						SmartArray array =  ccodeLogicalDrive.getArray();
						if(array != null)
						{
							// Counts member drives whose connector reports discovery protocol 5;
							// null drives and drives without a connector are not counted. If the
							// count equals the member total the direct-attached reason is written,
							// so an array with no members also matches, since 0 equals 0.
							long memberDriveCount = 0;
							Vector<CcodeHardDrive> memberDriveIterator = array.getPhysicalDeviceCollection(null);
							for (CcodeHardDrive memberCcodeHardDrive : memberDriveIterator) {
								if(memberCcodeHardDrive!=null){
									SASConnector sASConnector = memberCcodeHardDrive.getConnectorByConnectorName();
									if(sASConnector != null){
										if(sASConnector.getCurrentDiscoveryProtocol() == 5)
										{
											memberDriveCount = memberDriveCount+1;
										}
									}
								}
							}
							// The member collection is fetched a second time to get its size.
							if(memberDriveCount == array.getPhysicalDeviceCollection(null).size())
							{
								locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheLocateRibbonIconDirectAttachedDisabledReason");
								setDisableLocateMaxCacheLink(true);
							}
						}
						else
						{
							// A cache drive without an array logs an error and writes nothing, so
							// the link ends enabled.
							LOGGER.error("ccodeLogicalDrive.getArray() returns null");
						}
					}
				}
				else
				{
					setDisableLocateMaxCacheLink(true);
					locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason10");
				}
			}
			else if(raidObject instanceof CcodeArray)
			{
				CcodeArray ccodeArray = (CcodeArray)raidObject;
				// Cache arrays use the same count. Non-cache arrays write nothing and end enabled.
				if(ccodeArray.getArrayType().equalsIgnoreCase("Cache"))
				{
					long memberDriveCount = 0;
					Vector<CcodeHardDrive> memberDriveIterator = ccodeArray.getPhysicalDeviceCollection(null);
					for (CcodeHardDrive memberCcodeHardDrive : memberDriveIterator) {
						if(memberCcodeHardDrive!=null){
							SASConnector sASConnector = memberCcodeHardDrive.getConnectorByConnectorName();
							if(sASConnector != null){
								if(sASConnector.getCurrentDiscoveryProtocol() == 5)
								{
									memberDriveCount = memberDriveCount+1;
								}
							}
						}
					}
					if(memberDriveCount == ccodeArray.getPhysicalDeviceCollection(null).size())
					{
						locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheLocateRibbonIconDirectAttachedDisabledReason");
						setDisableLocateMaxCacheLink(true);
					}
				}
			}
		} catch (MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for maxCache's locate maxCache ribbon icon: " ,e);
		}
		finally
		{
			// A disabled locate link with no reason is enabled, as in the other checks.
			if(disableLocateMaxCacheLink && locateMaxCacheDisabledReason.isEmpty())
			{
				setDisableLocateMaxCacheLink(false);
				LOGGER.debug("Message for developers: Add locate maxCache ribbon icon disabled reason");
			}
		}
	}

	/**
	 * Logs every non-empty disabled reason of the maxCache ribbon for the selected tree node.
	 */
	public void logDisabledReasons() {
		//Creating an object of MaxViewDisabledReasonLogEvent class to log all the disabled reason owned by maxCache Ribbon.
		MaxViewDisabledReasonLogEvent disabledReasonLogEvent =  new MaxViewDisabledReasonLogEvent();
		// Needs a node selected in the tree bean; a null selection throws. The same event object
		// is reused, with its ribbon name and reason overwritten before each info call. Only
		// non-empty reasons are logged, in a fixed order.
		disabledReasonLogEvent.setRibbonGroup("maxCache Ribbon");
		TreeNode selectedNode = ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode();
		MaxViewNode maxViewNode = (MaxViewNode) selectedNode.getData();
		disabledReasonLogEvent.setSelectedNode(maxViewNode.getDisplayName());
		if(!setPropertiesMaxCacheDisabledReason.isEmpty())
		{
			disabledReasonLogEvent.setRibbonName("Set Properties maxCache");
			disabledReasonLogEvent.setReason(setPropertiesMaxCacheDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!createMaxCacheDisabledReason.isEmpty())
		{
			disabledReasonLogEvent.setRibbonName("Create maxCache");
			disabledReasonLogEvent.setReason(createMaxCacheDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!disableMaxCacheDisabledReason.isEmpty())
		{
			disabledReasonLogEvent.setRibbonName("Disable maxCache");
			disabledReasonLogEvent.setReason(disableMaxCacheDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!locateMaxCacheDisabledReason.isEmpty())
		{
			disabledReasonLogEvent.setRibbonName("Locate maxCache");
			disabledReasonLogEvent.setReason(locateMaxCacheDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!deleteMaxCacheDisabledReason.isEmpty())
		{
			disabledReasonLogEvent.setRibbonName("Delete maxCache");
			disabledReasonLogEvent.setReason(deleteMaxCacheDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		if(!forceOnlineMaxCacheDisabledReason.isEmpty())
		{
			disabledReasonLogEvent.setRibbonName("Force Online maxCache");
			disabledReasonLogEvent.setReason(forceOnlineMaxCacheDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
	}
	
	/**
	 * This method assigns disabled reason for disabled maxCache ribbon icons
	 * when user is non admin
	 */
	private void nonAdminDisabledReason()
	{
		// All flags on and the same common reason on every icon. A missing key is logged, and the
		// reasons written before it remain.
		try
		{
			//Disable maxCache
			setDisableCreateMaxCacheLink(true);
			setDisableSetMaxCacheLink(true);
			setDisableLocateMaxCacheLink(true);
			setDisableDeleteMaxCacheLink(true);
			setDisableForceOnLineMaxCacheLink(true);
			
			//assigning the disabled reason
			setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
			createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
			disableMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
			locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
			deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
			forceOnlineMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
		}
		catch(MissingResourceException | ClassCastException e)
		{
			LOGGER.error("Exception occurred while assigning the disabled reason for maxCache ribbon icon when user is non admin: " , e);
		}
	}

	/**
	 * Clears all the disabled reasons of the maxCache ribbon icons.
	 */
	public void setAllDisabledReasonAsEmpty() {
		// Clears the reasons but leaves the five flags as they are, so the next finally block of a
		// per-icon check can enable a link whose reason is now empty.
		setPropertiesMaxCacheDisabledReason = "";
		createMaxCacheDisabledReason = "";
		disableMaxCacheDisabledReason = "";
		locateMaxCacheDisabledReason = "";
		deleteMaxCacheDisabledReason = "";
		forceOnlineMaxCacheDisabledReason = "";
	}

	/**
	 * @param allLinkDisabled the allLinkDisabled to set
	 */
	public void setAllLinkDisabled(boolean allLinkDisabled) {
		if (allLinkDisabled) {
			LOGGER.trace("allLinkDisabled value is false");
		}
		this.allLinkDisabled = allLinkDisabled;
	}

	/**
	 * @param createMaxCacheDisabledReason the createMaxCacheDisabledReason to set
	 */
	public void setCreateMaxCacheDisabledReason(String createMaxCacheDisabledReason) {
		if (createMaxCacheDisabledReason == null) {
			LOGGER.trace("createMaxCacheDisabledReason is null");
		}
		this.createMaxCacheDisabledReason = createMaxCacheDisabledReason;
	}

	/**
	 * @param deleteMaxCacheDisabledReason the deleteMaxCacheDisabledReason to set
	 */
	public void setDeleteMaxCacheDisabledReason(String deleteMaxCacheDisabledReason) {
		if (deleteMaxCacheDisabledReason == null) {
			LOGGER.trace("deleteMaxCacheDisabledReason is null");
		}
		this.deleteMaxCacheDisabledReason = deleteMaxCacheDisabledReason;
	}

	/**
	 * @param disableMaxCacheLink the disableCreateMaxCacheLink to set
	 */
	public void setDisableCreateMaxCacheLink(boolean disableMaxCacheLink) {
		// Every check writes this flag through the setter. The trace entry is written only when
		// the value is true.
		if (disableMaxCacheLink) {
			LOGGER.trace("disableMaxCacheLink value is false");
		}
		this.disableCreateMaxCacheLink = disableMaxCacheLink;
	}

	/**
	 * @param disableDeleteMaxCacheLink the disableDeleteMaxCacheLink to set
	 */
	public void setDisableDeleteMaxCacheLink(boolean disableDeleteMaxCacheLink) {
		if (disableDeleteMaxCacheLink) {
			LOGGER.trace("disableLocateMC value is false");
		}
		this.disableDeleteMaxCacheLink = disableDeleteMaxCacheLink;
	}

	/**
	 * @param disableForceOnLineMaxCacheLink the disableForceOnLineMaxCacheLink to set
	 */
	public void setDisableForceOnLineMaxCacheLink(boolean disableForceOnLineMaxCacheLink) {
		if (disableForceOnLineMaxCacheLink) {
			LOGGER.trace("disableForceOnLineMaxCacheLink value is false");
		}
		this.disableForceOnLineMaxCacheLink = disableForceOnLineMaxCacheLink;
	}



	/**
	 * Computes the flags for the selected object. The only reasons it writes are the defaults in
	 * the adapter branch and in disableAllLinks. It needs a selected tree node. disableLink true
	 * disables everything. Paths that return skip the delete and locate rules at the end; paths
	 * that fall through get those two flags recomputed.
	 */
	public void setDisableLinks(boolean disableLink, Object raidObject) {
		if (raidObject == null) {
			LOGGER.trace("raidObject is null");
		}
		try {
			MaxViewDisabledReasonLogEvent disabledReasonLogEvent = new MaxViewDisabledReasonLogEvent();
			disabledReasonLogEvent.setRibbonGroup("maxCache Ribbon");
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			TreeNode selectedNode = treeBean.getSelectedNode();
			disabledReasonLogEvent.setSelectedNode(((MaxViewNode) selectedNode.getData()).getDisplayName());
			// Access level starts at 0, so an object of none of these five classes counts as
			// non-admin.
			int accessLevel = 0;
			if (raidObject instanceof CcodeAdapter) {
				CcodeAdapter adapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(adapter.getRaidSystem());
			} else if (raidObject instanceof CcodeLogicalDrive) {
				CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(logicalDrive.getAdapter().getRaidSystem());
			} else if (raidObject instanceof CcodeHardDrive) {
				CcodeHardDrive hardDrive = (CcodeHardDrive) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(hardDrive.getAdapter().getRaidSystem());
			} else if (raidObject instanceof SESEnclosureDevice) {
				SESEnclosureDevice enclosureDevice = (SESEnclosureDevice) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(enclosureDevice.getAdapter().getRaidSystem());
			} else if (raidObject instanceof CcodeArray) {
				CcodeArray array = (CcodeArray) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(array.getAdapter().getRaidSystem());
			}
			disabledReasonLogEvent.setRibbonName("Create maxCache");
			/* If not locked, check if it would be locked ever */
			if (!disableLink) {

				// Adapter branch: all links are first disabled with default reasons, and then only
				// the create flag can be cleared.
				if (raidObject instanceof CcodeAdapter) {

					setDisableSetMaxCacheLink(true);
					setDisableLocateMaxCacheLink(true);
					setDisableDeleteMaxCacheLink(true);
					setDisableCreateMaxCacheLink(true);
					setDisableForceOnLineMaxCacheLink(true);
					setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
					createMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason12");
					disableMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
					locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason10");
					deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason11");
					forceOnlineMaxCacheDisabledReason = MaxviewUtil.getMsgNls().getString("maxCacheRibbonIconCommonDisabledReason9");
					CcodeAdapter adapter = (CcodeAdapter) raidObject;
					int SSDSataCnt = 0;
					int SSDSasCnt = 0;
					int nvmeSSDCount = 0;
					boolean atleastOneValidLogical = false;
					double cacheUnusedSize = 0.0;
					// These three tests only write trace messages and change no flag.
					if (!adapter.hasSSDDrivesAvailable()) {
						LOGGER.trace("SSD Drives are not available");
					}
					if (!adapter.supports(176)) {
						LOGGER.trace("Unable to support Maxcache");
					}
					if (!adapter.supports(184)) {
						LOGGER.trace("Unable to support Max Cache 3");
					}
					// Non-admin access or a missing capability 203 leaves create disabled.
					if (accessLevel != 1) {
						setDisableCreateMaxCacheLink(true);
					} else if (!adapter.supports(203)) {
						/* If adapter does not support maxcache create */
						setDisableCreateMaxCacheLink(true);
					} else {
						double maxCacheUnusedSizeInGB = 0;
						// Same 1,048,576 divisor as in createRibbonIconDisabledReason, written
						// here as 1048576.0.
						maxCacheUnusedSizeInGB = adapter.getMaxCacheUnusedSize() / 1048576.0;
						Enumeration<?> en = adapter.enumerateHardDrives();
						while (en.hasMoreElements()) {
							HardDrive drive = (HardDrive) en.nextElement();
							if (drive.isNonSpinning()) {
								// In spare activation mode, drives in state 255 are skipped;
								// outside that mode they are counted. Unlike
								// createRibbonIconDisabledReason, this scan neither requires
								// Unassigned configuration nor counts SED candidates separately.
								if (adapter.isSpareActivationMode() && drive.getState() != 255 || !adapter.isSpareActivationMode()) {
									if (drive.getInterfaceType() == 2 && (!((CcodeHardDrive) drive).isContainsOSPartition()
											|| ((CcodeHardDrive) drive).isContainsOSPartition() && ((CcodeHardDrive) drive).isContainsOnlyReservedPartition())
											&& !((CcodeHardDrive) drive).isDriveOnBootConnector()) {
										if (((CcodeHardDrive) drive).isSelfEncryptingDrive()) {
											if (((CcodeHardDrive) drive).getSedSecurityStatus() != 1
													&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
													&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
												SSDSataCnt++;
											}
										} else {
											SSDSataCnt++;
										}
									} else if (drive.getInterfaceType() == 5 && (!((CcodeHardDrive) drive).isContainsOSPartition()
											|| ((CcodeHardDrive) drive).isContainsOSPartition() && ((CcodeHardDrive) drive).isContainsOnlyReservedPartition())
											&& !((CcodeHardDrive) drive).isDriveOnBootConnector()) {
										if (((CcodeHardDrive) drive).isSelfEncryptingDrive()) {
											if (((CcodeHardDrive) drive).getSedSecurityStatus() != 1
													&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
													&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
												SSDSasCnt++;
											}
										} else {
											SSDSasCnt++;
										}
									} else if (drive.getInterfaceType() == 8 && adapter.supports(253) && adapter.supports(254)) {
										if (((CcodeHardDrive) drive).isSelfEncryptingDrive()) {
											if (((CcodeHardDrive) drive).getSedSecurityStatus() != 1
													&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
													&& !((CcodeHardDrive) drive).getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
												nvmeSSDCount++;
											}
										} else {
											nvmeSSDCount++;
										}
									}
								}
							}
						}
						/*For case where no SSD Drives are available*/
						if (SSDSataCnt + SSDSasCnt + nvmeSSDCount == 0) {
							setDisableCreateMaxCacheLink(true);
						}
						/*Enable the icon only in the below case
						 * 1. Total unused capacity is at least 16 GB
						 * 2. Adapter supports the smart array and cache module capabilities
						 * 3. Backup battery status is OK
						 * */
						else if (maxCacheUnusedSizeInGB < 16.0) {
							setDisableCreateMaxCacheLink(true);
						} else if (adapter.supports(209) && adapter.supports(208)
								&& adapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok")) {
							if (!adapter.hasLogicalDriveSlotAvailable()) {
								setDisableCreateMaxCacheLink(true);
								// Returning here skips the delete and locate rules at the end of
								// the method.
								return;
							}
							if (adapter.hasSmartCache()) {
								Enumeration e1 = adapter.getArraysContainer().enumerateChildren();
								CcodeArray cacheArray = null;
								// Cache status and battery are checked again before each array is
								// taken. A status other than 0 or 1, or a battery failure under
								// capability 208, breaks out with create disabled and no cache
								// array; otherwise the first Cache array ends the loop.
								while (e1.hasMoreElements()) {
									if (adapter.getCacheStatus() == 1 || adapter.getCacheStatus() == 0) {
									} else {
										setDisableCreateMaxCacheLink(true);
										break;
									}
									if (adapter.supports(208)
											&& !adapter.getNoBatteryWriteCache() && !adapter.isOverallBatteryBackupOk()) {
										setDisableCreateMaxCacheLink(true);
										break;
									} else {
										SmartArray array = (SmartArray) e1.nextElement();
										if (array instanceof CcodeArray) {
											CcodeArray ccodearray = (CcodeArray) array;
											if (ccodearray.getArrayType().equalsIgnoreCase("Cache")) {
												cacheArray = ccodearray;
												break;
											}
										}
									}
								}
								if (cacheArray != null) {
									// The multiplication happens before the integer division, so
									// no remainder is dropped first. For example, 3000000 unused
									// blocks * 512 / 1048576 = 1464. Non-numeric text throws
									// NumberFormatException.
									RaidObjectSize arraySizeObject = new RaidObjectSize(Long.parseLong(cacheArray.getUnUsedSpace()) * Long.parseLong(cacheArray.getBlockSize()) / 1048576);
									cacheUnusedSize = arraySizeObject.getGigaBytes();
									// Each drive checks cache status again. Create is enabled only
									// if cache unused space is above 16 and some drive passed the
									// filter and the SED tests.
									Vector<CcodeLogicalDrive> dataArray = adapter.getLogicalDriveCollection(null);
									for (CcodeLogicalDrive logicalDrive : dataArray) {
										if (adapter.getCacheStatus() == 1 || adapter.getCacheStatus() == 0) {
										} else {
											setDisableCreateMaxCacheLink(true);
											break;
										}

										CcodeLogicalDrive ccodeLogicalDrive = logicalDrive;
										RaidObjectSize logicalSizeObject = logicalDrive.getDataSpaceSizeObject();
										if (((CcodeArray) (logicalDrive).getArray()).getArrayInterfaceType().toUpperCase().contains("SSD")) {
											if (logicalDrive.getDriveType().equalsIgnoreCase("Data") && logicalSizeObject.getGigaBytes() > 16.0
													&& !ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")
													&& ccodeLogicalDrive.getMemberBlockSize().equals("512") && ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && !ccodeLogicalDrive.isLogicalOnBootConnector() && !((CcodeArray) ccodeLogicalDrive.getArray()).isSSDIOBypass()) {
												if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
													if (logicalSizeObject.getTeraBytes() <= 1024.0) {
														if (((CcodeArray) (logicalDrive).getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
															atleastOneValidLogical = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															atleastOneValidLogical = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															atleastOneValidLogical = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															atleastOneValidLogical = false;
														} else {
															atleastOneValidLogical = true;
															break;
														}
													}
												} else {
													if (((CcodeArray) (logicalDrive).getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
														atleastOneValidLogical = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
														atleastOneValidLogical = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
														atleastOneValidLogical = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
														atleastOneValidLogical = false;
													} else {
														atleastOneValidLogical = true;
														break;
													}
												}
											}
										} else {
											if (logicalDrive.getDriveType().equalsIgnoreCase("Data") && logicalSizeObject.getGigaBytes() > 16.0
													&& !ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")
													&& ccodeLogicalDrive.getMemberBlockSize().equals("512") && ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && !ccodeLogicalDrive.isLogicalOnBootConnector()) {
												if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
													if (logicalSizeObject.getTeraBytes() <= 1024.0) {
														if ((((CcodeArray) (logicalDrive).getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
															atleastOneValidLogical = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															atleastOneValidLogical = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															atleastOneValidLogical = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															atleastOneValidLogical = false;
														} else {
															atleastOneValidLogical = true;
															break;
														}
													}
												} else {
													if (((CcodeArray) (logicalDrive).getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
														atleastOneValidLogical = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
														atleastOneValidLogical = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
														atleastOneValidLogical = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
														atleastOneValidLogical = false;
													} else {
														atleastOneValidLogical = true;
														break;
													}
												}
											}
										}
									}

									// Cache space of 20 with one valid drive enables create, while
									// exactly 16.0 keeps it disabled.
									if (cacheUnusedSize > 16.0 && atleastOneValidLogical) {
										setDisableCreateMaxCacheLink(false);
									} else {
										setDisableCreateMaxCacheLink(true);
									}
								}
							}//has smart cache
							else {
								// Without a smart cache the rule depends on the number of logical
								// drives: one drive is judged alone, several are scanned until one
								// passes, and none keeps create disabled.
								Vector<LogicalDrive> logicalDrives = adapter.getLogicalDriveCollection(null);
								/* Case where only one logical drive is present */
								if (logicalDrives.size() == 1) {
									// With a single drive, a cache status other than 0 or 1
									// returns at once.
									if (adapter.getCacheStatus() == 1 || adapter.getCacheStatus() == 0) {
									} else {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									if (logicalDrives.firstElement() instanceof CcodeLogicalDrive) {
										CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) logicalDrives.firstElement();
										RaidObjectSize logicalSizeObject = ccodeLogicalDrive.getDataSpaceSizeObject();
										if (((CcodeArray) ccodeLogicalDrive.getArray()).getArrayInterfaceType().toUpperCase().contains("SSD")) {
											// The single-drive filter also needs Data type and
											// Optimal state. The flag is set directly from the SED
											// tests rather than through a local result.
											if (logicalSizeObject.getGigaBytes() > 16.0
													&& (!ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache"))
													&& ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
													(ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") ||
															((CcodeArray) ccodeLogicalDrive.getArray()).getTransformationStatus().equalsIgnoreCase("Not Applicable") && ccodeLogicalDrive.getParityInitializationType() != 1
													)
													&& ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")
													&& ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") &&
													!ccodeLogicalDrive.isLogicalOnBootConnector() && !((CcodeArray) ccodeLogicalDrive.getArray()).isSSDIOBypass()) {

												if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
													if (logicalSizeObject.getTeraBytes() <= 1024.0) {
														if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															setDisableCreateMaxCacheLink(true);
														} else {
															setDisableCreateMaxCacheLink(false);
														}
													}
												} else {
													if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
														setDisableCreateMaxCacheLink(true);
													} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
														setDisableCreateMaxCacheLink(true);
													} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
														setDisableCreateMaxCacheLink(true);
													} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
														setDisableCreateMaxCacheLink(true);
													} else {
														setDisableCreateMaxCacheLink(false);
													}
												}
											}
										} else {
											if (logicalSizeObject.getGigaBytes() > 16.0
													&& !ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")
													&& ccodeLogicalDrive.getMemberBlockSize().equals("512") && (ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") ||

													((CcodeArray) ccodeLogicalDrive.getArray()).getTransformationStatus().equalsIgnoreCase("Not Applicable") && ccodeLogicalDrive.getParityInitializationType() != 1
													)
													&& ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")
													&& ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal")

													&& !ccodeLogicalDrive.isLogicalOnBootConnector()) {
												if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
													if (logicalSizeObject.getTeraBytes() <= 1024.0) {
														if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															setDisableCreateMaxCacheLink(true);
														} else {
															setDisableCreateMaxCacheLink(false);
														}
													}
												} else {
													if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
														setDisableCreateMaxCacheLink(true);
													} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
														setDisableCreateMaxCacheLink(true);
													} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
														setDisableCreateMaxCacheLink(true);
													} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
														setDisableCreateMaxCacheLink(true);
													} else {
														setDisableCreateMaxCacheLink(false);
													}

												}
											}
										}
									}
								} else if (logicalDrives.size() > 1) {
									// With several drives the flag is rewritten for each drive:
									// each failing SED test sets it true, and the first passing
									// drive sets it false and stops the loop. A drive failing the
									// size or type filter leaves the flag unchanged.
									for (LogicalDrive logicalDrive : logicalDrives) {
										if (adapter.getCacheStatus() == 1 || adapter.getCacheStatus() == 0) {
										} else {
											setDisableCreateMaxCacheLink(true);
											break;
										}
										if (logicalDrive instanceof CcodeLogicalDrive) {
											CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) logicalDrive;
											RaidObjectSize objectSize = ccodeLogicalDrive.getDataSpaceSizeObject();
											if (((CcodeArray) ccodeLogicalDrive.getArray()).getArrayInterfaceType().toUpperCase().contains("SSD")) {
												if (objectSize.getGigaBytes() > 16.0 &&
														!ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")
														&& ccodeLogicalDrive.getMemberBlockSize().equals("512") &&
														ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal")) {
													if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data") &&
															!ccodeLogicalDrive.isLogicalOnBootConnector() && !((CcodeArray) ccodeLogicalDrive.getArray()).isSSDIOBypass()) {
														if (objectSize.getDisplayUnit().equalsIgnoreCase("TB")) {
															if (objectSize.getTeraBytes() <= 1024.0) {
																if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
																	setDisableCreateMaxCacheLink(true);
																} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
																	setDisableCreateMaxCacheLink(true);
																} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
																	setDisableCreateMaxCacheLink(true);
																} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
																	setDisableCreateMaxCacheLink(true);
																} else {
																	setDisableCreateMaxCacheLink(false);
																	break;
																}
															}
														} else {
															if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
																setDisableCreateMaxCacheLink(true);
															} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
																setDisableCreateMaxCacheLink(true);
															} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
																setDisableCreateMaxCacheLink(true);
															} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
																setDisableCreateMaxCacheLink(true);
															} else {
																setDisableCreateMaxCacheLink(false);
																break;
															}
														}
													}
												}
											} else {
												if (objectSize.getGigaBytes() > 16.0
														&& !ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("maxCache"))
														&& ccodeLogicalDrive.getMemberBlockSize().equals("512") && ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal")

														&& ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data")
														&& !ccodeLogicalDrive.isLogicalOnBootConnector()) {
													if (objectSize.getDisplayUnit().equalsIgnoreCase("TB")) {
														if (objectSize.getTeraBytes() <= 1024.0) {
															if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
																setDisableCreateMaxCacheLink(true);
															} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
																setDisableCreateMaxCacheLink(true);
															} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
																setDisableCreateMaxCacheLink(true);
															} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
																setDisableCreateMaxCacheLink(true);
															} else {
																setDisableCreateMaxCacheLink(false);
																break;
															}
														}
													} else {
														if ((((CcodeArray) ccodeLogicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															setDisableCreateMaxCacheLink(true);
														} else if (((CcodeArray) (ccodeLogicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															setDisableCreateMaxCacheLink(true);
														} else {
															setDisableCreateMaxCacheLink(false);
															break;
														}
													}
												}
											}
										}
									}
								} else {
									setDisableCreateMaxCacheLink(true);
								}
								// Even after a passing drive, the absence of a ready SSD disables
								// create.
								if (!adapter.isReadySSDAvailable()) {
									setDisableCreateMaxCacheLink(true);
								}
							}
						} else {
							setDisableCreateMaxCacheLink(true);
						}
					}
				} else if (raidObject instanceof CcodeLogicalDrive) {
					// Logical drive branch. Non-admin access disables all links. Without
					// capability 203, create is disabled and set properties enabled, because
					// disableLink is false here. Both cases fall through to the delete and locate
					// rules at the end.
					CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) raidObject;
					if (logicalDrive != null) {
						if (accessLevel != 1) {
							disableAllLinks();
						} else {
							if (!logicalDrive.getAdapter().supports(203)) {
								setDisableCreateMaxCacheLink(true);
								setDisableSetMaxCacheLink(disableLink);
							} else {
								// A cache drive sets every flag here and returns. Set properties
								// needs maxCache state Good; delete needs policy 3 and being last
								// in its array, or being last with SED Qual Failed status; locate
								// is always enabled.
								if (logicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
									setDisableCreateMaxCacheLink(true);
									if (logicalDrive.getMaxCacheState().equalsIgnoreCase("Good")) {
										setDisableSetMaxCacheLink(false);
									} else {
										setDisableSetMaxCacheLink(true);
									}
									if (logicalDrive.getMaxCacheWriteCachePolicySetting() == 3 && logicalDrive.isLastLogicalInArray()) {
										setDisableDeleteMaxCacheLink(false);
									} else {
										setDisableDeleteMaxCacheLink(true);
										if (logicalDrive.isLastLogicalInArray() && logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("SED Qual Failed")) {
											setDisableDeleteMaxCacheLink(false);
										}
									}
									setDisableLocateMaxCacheLink(false);
									CcodeArray array = (CcodeArray) logicalDrive.getAdapter().getArray(logicalDrive.getConsumerArrayID());
									// Force online uses the same state-2, RAID-level and per-group
									// tolerance rules as
									// forceOnlineMaxCacheRibbonIconDisabledReason, but sets the
									// flag in both directions and counts with a plain int.
									if (logicalDrive.getState() == 2) {
										if (logicalDrive.getRaidLevel() == 0 ||
												logicalDrive.getRaidLevel() == 1 ||
												logicalDrive.getRaidLevel() == 14 ||
												logicalDrive.getRaidLevel() == 5 ||
												logicalDrive.getRaidLevel() == 6) {
											int faultToleranceCountPerGroup = logicalDrive.getDrivesFaultToleranceCount();       // number of failed drives the logical drive can tolerate
											Vector hardDrives = null;
											if (array != null) {
												hardDrives = array.getPhysicalDeviceCollection(null);
											}
											int failedMemberDeviceCount = 0;
											if (hardDrives != null) {
												for (int memberDeviceCount = 0; memberDeviceCount < hardDrives.size(); memberDeviceCount++) {
													if (hardDrives.get(memberDeviceCount) instanceof CcodeHardDrive) {
														CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) hardDrives.get(memberDeviceCount);
														if (ccodeHardDrive.getState() == 8) {    // count each failed member drive
															failedMemberDeviceCount++;
														}
													}
												}
											}
											if (failedMemberDeviceCount <= faultToleranceCountPerGroup) {
												setDisableForceOnLineMaxCacheLink(false);
											} else {
												setDisableForceOnLineMaxCacheLink(true);
											}
										} else {
											HashMap<Integer, Integer> failedDriveInEachGroup = new LinkedHashMap<Integer, Integer>();
											int groupSize = logicalDrive.getGroupSize();
											int faultToleranceCountPerGroup = logicalDrive.getDrivesFaultToleranceCount() / (logicalDrive.getChunkCount() / groupSize);       // number of failed drives each group can tolerate
											TreeMap<?, ?> logicalChunk = logicalDrive.getChunksInStripeOrder();				// get the member chunks of the current logical device
											if (logicalChunk != null) {
												for (Map.Entry<?, ?> logicalChunkMapEntry : logicalChunk.entrySet()) {
													int failedDriveCount = 0;
													Chunk[] chunks = (Chunk[]) logicalChunkMapEntry.getValue();
													for (Chunk memberChunk : chunks) {
														if (memberChunk.getTarget().getState() == 8) {
															Integer integer = memberChunk.getGroup();
															failedDriveCount++;
															failedDriveInEachGroup.put(integer, failedDriveCount);
														}
													}
												}
											}
											boolean hasFailedDrive = false;
											if (!failedDriveInEachGroup.isEmpty()) {
												for (Map.Entry failedDrivePerGroup : failedDriveInEachGroup.entrySet()) {
													if (Integer.parseInt(failedDrivePerGroup.getValue().toString()) > faultToleranceCountPerGroup) {
														hasFailedDrive = true;
														break;
													}
												}
												if (hasFailedDrive) {
													setDisableForceOnLineMaxCacheLink(true);
												} else {
													setDisableForceOnLineMaxCacheLink(false);
												}
											} else {
												setDisableForceOnLineMaxCacheLink(false);
											}
										}
									} else {
										setDisableForceOnLineMaxCacheLink(true);
									}
									return;
								} else if (logicalDrive.getDriveType().equalsIgnoreCase("Data")) {
									// A Data drive starts with all links disabled. Only delete and
									// create can be enabled again here, and the method returns
									// before the trailing delete and locate rules.
									disableAllLinks();
									CcodeAdapter adapter = (CcodeAdapter) logicalDrive.getAdapter();
									double maxCacheUnusedSizeInGB = 0;
									maxCacheUnusedSizeInGB = adapter.getMaxCacheUnusedSize() / 1048576.0;
									if (logicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache")) {
										CcodeArray ccodeArray = (CcodeArray) logicalDrive.getArray();
										// Delete is enabled when the associated cache drive has
										// policy 3 and is last in its array, or when it is last
										// and reports SED Qual Failed.
										if (null != logicalDrive.getAssociatedMaxCacheDevice(logicalDrive) && logicalDrive.getAssociatedMaxCacheDevice(logicalDrive).getMaxCacheWriteCachePolicySetting() == 3) {
											if (logicalDrive.getAssociatedMaxCacheDevice(logicalDrive).isLastLogicalInArray()) {
												setDisableDeleteMaxCacheLink(false);
											}
										} else {
											CcodeLogicalDrive maxCacheLogicalDrive = logicalDrive.getAssociatedMaxCacheDevice(logicalDrive);
											if (null != maxCacheLogicalDrive && maxCacheLogicalDrive.isLastLogicalInArray() && maxCacheLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("SED Qual Failed")) {
												setDisableDeleteMaxCacheLink(false);
											}
										}
									}
									// A free slot, 16 GB of maxCache space and cache status 0 or 1
									// are required in that order; each failure returns with create
									// disabled.
									if (!logicalDrive.getAdapter().hasLogicalDriveSlotAvailable()) {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									if (maxCacheUnusedSizeInGB < 16.0) {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									if (adapter.getCacheStatus() == 1 || adapter.getCacheStatus() == 0) {
									} else {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									/*If there are no SSD Drives available create maxcache should be disabled*/
									CcodeAdapter ccodeAdapter = (CcodeAdapter) logicalDrive.getAdapter();
									int readySSDCount = 0;
									// The count depends on spare activation mode and on
									// capabilities 253 and 254. With 2 SAS, 1 SATA and 1 NVMe
									// ready drives, 1 predictive-failure and 1 boot-connector SSD
									// and no NVMe predictive failures, it is 2 in spare activation
									// mode and 4 outside it.
									if (adapter.isSpareActivationMode()) {
										if (adapter.supports(253) && adapter.supports(254)) {
											readySSDCount = ccodeAdapter.getReadySASSSDDriveCount() + ccodeAdapter.getReadySATASSDDriveCount() + ccodeAdapter.getReadyNVMeDriveCount() - ccodeAdapter.getPredictiveFailureSSDDriveCount() - ccodeAdapter.getBootConnectorSSDDriveCount() - ccodeAdapter.getPredictiveFailureNVMESSDDriveCount();
										} else {
											readySSDCount = ccodeAdapter.getReadySASSSDDriveCount() + ccodeAdapter.getReadySATASSDDriveCount() - ccodeAdapter.getPredictiveFailureSSDDriveCount() - ccodeAdapter.getBootConnectorSSDDriveCount();
										}
									} else {
										if (adapter.supports(253) && adapter.supports(254)) {
											readySSDCount = ccodeAdapter.getReadySASSSDDriveCount() + ccodeAdapter.getReadySATASSDDriveCount() + ccodeAdapter.getReadyNVMeDriveCount() + ccodeAdapter.getPredictiveFailureSSDDriveCount() - ccodeAdapter.getBootConnectorSSDDriveCount() - ccodeAdapter.getPredictiveFailureNVMESSDDriveCount();
										} else {
											readySSDCount = ccodeAdapter.getReadySASSSDDriveCount() + ccodeAdapter.getReadySATASSDDriveCount() + ccodeAdapter.getPredictiveFailureSSDDriveCount() - ccodeAdapter.getBootConnectorSSDDriveCount();
										}
									}
									if (!ccodeAdapter.hasSmartCache() && readySSDCount == 0) {
										setDisableCreateMaxCacheLink(true);
									} else if (ccodeAdapter.supports(209) && ccodeAdapter.supports(208)
											&& ccodeAdapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok")) {
										boolean validLogicalDevice = false;
										boolean hasCacheArray = false;
										double cacheUnusedSize = 0.0;
										CcodeArray cacheArray = null;
										RaidObjectSize logicalSizeObject = logicalDrive.getDataSpaceSizeObject();
										if (ccodeAdapter.hasSmartCache()) {
											Enumeration arrays = ccodeAdapter.getArraysContainer().enumerateChildren();
											while (arrays.hasMoreElements()) {
												SmartArray array = (SmartArray) arrays.nextElement();
												if (array instanceof CcodeArray) {
													CcodeArray ccodearray = (CcodeArray) array;
													if (ccodearray.getArrayType().equalsIgnoreCase("Cache")) {
														cacheArray = ccodearray;
														hasCacheArray = true;
														break;
													}
												}
											}
											if (cacheArray != null) {
												RaidObjectSize arraySizeObject = new RaidObjectSize(Long.parseLong(cacheArray.getUnUsedSpace()) * Long.parseLong(cacheArray.getBlockSize()) / 1048576);
												cacheUnusedSize = arraySizeObject.getGigaBytes();
											}
										}
										if (((CcodeArray) (logicalDrive).getArray()).getArrayInterfaceType().toUpperCase().contains("SSD")) {
											if (logicalSizeObject.getGigaBytes() > 16.0 && (!logicalDrive.hasProgress() || logicalDrive.getParityInitializationType() == 2) && logicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && logicalDrive.getState() != 255 &&
													!logicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache") && logicalDrive.getMemberBlockSize().equals("512") && !logicalDrive.isLogicalOnBootConnector() && !((CcodeArray) logicalDrive.getArray()).isSSDIOBypass()) {
												if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {
													if (logicalSizeObject.getTeraBytes() <= 1024.0) {
														if ((((CcodeArray) logicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
															validLogicalDevice = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															validLogicalDevice = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															validLogicalDevice = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															validLogicalDevice = false;
														} else {
															validLogicalDevice = true;
														}
													}
												} else {
													if ((((CcodeArray) logicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
														validLogicalDevice = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
														validLogicalDevice = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
														validLogicalDevice = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
														validLogicalDevice = false;
													} else {
														validLogicalDevice = true;
													}
												}
											}
										} else {
											if (logicalSizeObject.getGigaBytes() > 16.0 && (!logicalDrive.hasProgress() || logicalDrive.getParityInitializationType() == 2) && logicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && logicalDrive.getState() != 255 &&
													!logicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache") && logicalDrive.getMemberBlockSize().equals("512") && !logicalDrive.isLogicalOnBootConnector()) {
												if (logicalSizeObject.getDisplayUnit().equalsIgnoreCase("TB")) {

													if (logicalSizeObject.getTeraBytes() <= 1024.0) {
														if ((((CcodeArray) logicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
															validLogicalDevice = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
															validLogicalDevice = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
															validLogicalDevice = false;
														} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
															validLogicalDevice = false;
														} else {
															validLogicalDevice = true;
														}

													}
												} else {
													if ((((CcodeArray) logicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification"))) {
														validLogicalDevice = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDLocked()) {
														validLogicalDevice = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
														validLogicalDevice = false;
													} else if (((CcodeArray) (logicalDrive).getArray()).hasLogicalDeviceStatusWithSEDQualificationFailed()) {
														validLogicalDevice = false;
													} else {
														validLogicalDevice = true;
													}
												}
											}
										}
										// With a cache array, both space above 16 and a valid
										// drive are needed. Without one, drive validity alone
										// decides.
										if (hasCacheArray) {
											if (cacheUnusedSize > 16.0 && validLogicalDevice) {
												setDisableCreateMaxCacheLink(false);
											} else {
												setDisableCreateMaxCacheLink(true);
											}
										} else {
											if (validLogicalDevice) {
												setDisableCreateMaxCacheLink(false);
											} else {
												setDisableCreateMaxCacheLink(true);
											}
										}

									} else {
										setDisableCreateMaxCacheLink(true);
									}
									// These SED status tests run last and can only disable create;
									// they leave the other flags alone.
									if (!ccodeAdapter.isControllerSEDEncryption() && logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("SED Locked")) {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									if (logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("SED Qual Failed")) {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									if (logicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("SED Qual In Progress")) {
										setDisableCreateMaxCacheLink(true);
										return;
									}
									if (((CcodeArray) logicalDrive.getArray()).getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
										setDisableCreateMaxCacheLink(true);
									}
									return;
								} else {
									disableAllLinks();
									return;
								}
							}
						}
					}
				} else if (raidObject instanceof CcodeArray) {
					// Array branch with full access: a Cache array enables delete unless one of
					// its drives has policy 1, enables locate, and keeps create, set properties
					// and force online disabled unless the create rules below pass.
					CcodeArray array = (CcodeArray) raidObject;
					if (accessLevel == 1) {
						if (array.getAdapter().supports(203)) {
							if (array.getArrayType().equalsIgnoreCase("Cache")) {
								boolean hasWriteBackLogical = false;
								Vector<LogicalDrive> logicalDevices = array.getLogicalDeviceCollection(null);
								for (LogicalDrive logicalDrive : logicalDevices) {
									if (logicalDrive.getMaxCacheWriteCachePolicySetting() == 1) {
										hasWriteBackLogical = true;
										break;
									}
								}
								if (hasWriteBackLogical) {
									setDisableDeleteMaxCacheLink(true);
								} else {
									setDisableDeleteMaxCacheLink(false);
								}
								setDisableCreateMaxCacheLink(true);
								setDisableSetMaxCacheLink(true);
								setDisableLocateMaxCacheLink(false);
								setDisableForceOnLineMaxCacheLink(true);
								CcodeAdapter ccodeAdapter = (CcodeAdapter) array.getAdapter();
								// The slot, cache status and SED state tests return with create
								// disabled, and they run before the capability and size tests.
								if (!array.getAdapter().hasLogicalDriveSlotAvailable()) {
									setDisableCreateMaxCacheLink(true);
									return;
								}
								if (((CcodeAdapter) array.getAdapter()).getCacheStatus() == 1 || ((CcodeAdapter) array.getAdapter()).getCacheStatus() == 0) {
								} else {
									setDisableCreateMaxCacheLink(true);
									return;
								}
								if (array.hasLogicalDeviceStatusWithSEDLocked()) {
									setDisableCreateMaxCacheLink(true);
									return;
								}
								if (array.hasLogicalDeviceStatusWithSEDQualificationFailed()) {
									setDisableCreateMaxCacheLink(true);
									return;
								}
								if (array.hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
									setDisableCreateMaxCacheLink(true);
									return;
								}
								if (array.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
									setDisableCreateMaxCacheLink(true);
									return;
								}
								// Create needs cache space above 16 and at least one drive on the
								// controller passing the filter. Unlike the other paths, no
								// per-drive SED status test runs here.
								if (ccodeAdapter.supports(209) && ccodeAdapter.supports(208)
										&& ccodeAdapter.getGreenBackupBatteryStatus().equalsIgnoreCase("Ok")) {
									boolean validLogicalDevice = false;
									double maxCacheUnusedSizeInGB = 0;
									// Same order as the other cache sizes: unused space is
									// multiplied by the block size before it is divided by 1048576.
									RaidObjectSize arraySizeObject = new RaidObjectSize(Long.parseLong(array.getUnUsedSpace()) * Long.parseLong(array.getBlockSize()) / 1048576);
									maxCacheUnusedSizeInGB = arraySizeObject.getGigaBytes();
									Vector<CcodeLogicalDrive> dataArray = ccodeAdapter.getLogicalDriveCollection(null);
									for (CcodeLogicalDrive ccodeLogicalDrive : dataArray) {
										CcodeArray ccodeArray = (CcodeArray) ccodeLogicalDrive.getArray();
										RaidObjectSize logicalDriveSizeObject = ccodeLogicalDrive.getDataSpaceSizeObject();
										if (ccodeArray != null && ccodeArray.getArrayInterfaceType().toUpperCase().contains("SSD")) {
											if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data") && logicalDriveSizeObject.getGigaBytes() > 16.0 && (!ccodeLogicalDrive.hasProgress() || ccodeLogicalDrive.getParityInitializationType() == 2) && ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && ccodeLogicalDrive.getState() != 255 &&
													!ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache") && ccodeLogicalDrive.getMemberBlockSize().equals("512") && !ccodeLogicalDrive.isLogicalOnBootConnector() && !ccodeArray.isSSDIOBypass()) {
												validLogicalDevice = true;
											}
										} else {
											if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Data") && logicalDriveSizeObject.getGigaBytes() > 16.0 && (!ccodeLogicalDrive.hasProgress() || ccodeLogicalDrive.getParityInitializationType() == 2) && ccodeLogicalDrive.getDisplayState().equalsIgnoreCase("Optimal") && ccodeLogicalDrive.getState() != 255 &&
													!ccodeLogicalDrive.getLogicalDeviceAccelerationMethod().equalsIgnoreCase("maxCache") && ccodeLogicalDrive.getMemberBlockSize().equals("512") && !ccodeLogicalDrive.isLogicalOnBootConnector()) {
												validLogicalDevice = true;
											}
										}
									}
									if (maxCacheUnusedSizeInGB > 16.0 && validLogicalDevice) {
										setDisableCreateMaxCacheLink(false);
									} else {
										setDisableCreateMaxCacheLink(true);
									}
								}
								return;
							} else {
								disableAllLinks();
								return;
							}
						} else {
							disableAllLinks();
							return;
						}
					} else {
						// Without admin access, a Cache array on a controller with capability 203
						// keeps only locate enabled. Without capability 203 nothing changes here,
						// and execution falls through to the delete and locate rules.
						if (array.getAdapter().supports(203)) {
							if (array.getArrayType().equalsIgnoreCase("Cache")) {
								/* Without admin access only locate stays enabled for a cache array */
								disableAllLinks();
								LOGGER.debug("All maxcache ribbon icons are disabled : The array type is cache");
								setDisableLocateMaxCacheLink(false);
								return;
							} else {
								disableAllLinks();
								LOGGER.debug("All maxcache ribbon icons are disabled : The array type is not cache");
								return;
							}
						}
					}
				} else {
					/*For invalid selection locking all the links*/
					disableAllLinks();
				}
			} else {
				disableAllLinks();
			}
			// Delete rule for objects that fell through. A logical drive with full access enables
			// delete only when the adapter supports 105, neither adapter nor drive blocks all
			// actions, and it is not a CcodeLogicalDriveIntf in state 5, 20 or 9. For an array,
			// any drive with preferred setting 2 disables delete.
			if (!disableLink) {
				boolean disableForeignImport = true;
				/*If maxcache lock the delete option*/
				if (raidObject instanceof LogicalDrive) {
					if (accessLevel != 1) {
						setDisableDeleteMaxCacheLink(true);
					} else {
						LogicalDrive ld = (LogicalDrive) raidObject;
						Adapter adapter = ld.getAdapter();
						boolean enabled = adapter != null
								&& adapter.supports(105)
								&& !adapter.shouldBlockAllActions()
								&& !ld.shouldBlockAllActions();
						if (ld instanceof CcodeLogicalDriveIntf
								&& (ld.getState() == 5
										|| ld.getState() == 20 || ld.getState() == 9)) {
							disableForeignImport = false;
						}
						setDisableDeleteMaxCacheLink(!enabled || !disableForeignImport);
					}
				} else if (raidObject instanceof CcodeArray) {
					CcodeArray array = (CcodeArray) raidObject;
					Vector<LogicalDrive> logicalDevices = array.getLogicalDeviceCollection(null);
					for (LogicalDrive logicalDrive : logicalDevices) {
						if (logicalDrive.getMaxCacheWriteCachePreferredSetting() == 2) {
							disableForeignImport = false;
							break;
						}
					}
					setDisableDeleteMaxCacheLink(!disableForeignImport);
				} else {
					setDisableDeleteMaxCacheLink(true);
				}
			} else {
				// With disableLink true, both delete and locate end disabled.
				setDisableDeleteMaxCacheLink(disableLink);
			}
			// Locate rule: a non-admin cache drive keeps locate enabled, and other logical drives
			// need at least one member accepted by PhysicalDeviceIdentifiableFilter. Objects that
			// are not logical drives get locate disabled.
			if (!disableLink) {
				if (raidObject instanceof LogicalDrive) {
					// A LogicalDrive that is not a CcodeLogicalDrive throws here; the
					// ClassCastException is caught and logged.
					CcodeLogicalDrive logicalDrive = (CcodeLogicalDrive) raidObject;
					if (accessLevel != 1 && logicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
						setDisableLocateMaxCacheLink(false);
					} else {
						LogicalDrive ld = (LogicalDrive) raidObject;
						PhysicalDeviceIdentifiableFilter filter = new PhysicalDeviceIdentifiableFilter();
						Vector filteredMembers = ld.getPhysicalDeviceCollection(filter);
						if (filteredMembers.isEmpty()) {
							setDisableLocateMaxCacheLink(true);
						} else {
							setDisableLocateMaxCacheLink(disableLink);
						}
					}
				} else {
					setDisableLocateMaxCacheLink(true);
				}
			} else {
				setDisableLocateMaxCacheLink(disableLink);
			}
		} catch (NoSuchElementException | NumberFormatException | IndexOutOfBoundsException | IllegalStateException | MissingResourceException | ClassCastException
				e) {
			// The listed exceptions are logged, and the flags stay as they were at the point of
			// failure.
			LOGGER.error(e);
		}
	}


	/**
	 * @param disableLocateMC
	 *            the disableLocateMC to set
	 */
	public void setDisableLocateMaxCacheLink(boolean disableLocateMC) {
		if (disableLocateMC == true)
			LOGGER.trace("disableLocateMC value is false");
		this.disableLocateMaxCacheLink = disableLocateMC;
	}

	public void setDisableMaxCacheDisabledReason(String disableMaxCacheDisabledReason) {
		if (disableMaxCacheDisabledReason == null)
			LOGGER.trace("disableMaxCacheDisabledReason is null");
		this.disableMaxCacheDisabledReason = disableMaxCacheDisabledReason;
	}

	public void setDisableSetMaxCacheLink(boolean disableMaxCacheLink) {
		if (disableMaxCacheLink == true)
			LOGGER.trace("disableMaxCacheLink value is false");
		this.disableSetMaxCacheLink = disableMaxCacheLink;
	}

	public void setForceOnlineMaxCacheDisabledReason(String forceOnlineMaxCacheDisabledReason) {
		if (forceOnlineMaxCacheDisabledReason == null)
			LOGGER.trace("forceOnlineMaxCacheDisabledReason is null");
		this.forceOnlineMaxCacheDisabledReason = forceOnlineMaxCacheDisabledReason;
	}

	public void setLocateMaxCacheDisabledReason(String locateMaxCacheDisabledReason) {
		if (locateMaxCacheDisabledReason == null)
			LOGGER.trace("locateMaxCacheDisabledReason is null");
		this.locateMaxCacheDisabledReason = locateMaxCacheDisabledReason;
	}

	private void setPropertiesRibbonIconDisabledReason(Object raidObject) {

		// A null object is only logged. It matches no instanceof test, so the finally block
		// enables set properties.
		if (raidObject == null)
			LOGGER.trace("raidObject is null");

		setPropertiesMaxCacheDisabledReason = "";
		try {
			if (raidObject instanceof CcodeLogicalDrive) {
				final CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) raidObject;
				final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeLogicalDrive.getAdapter();
				// Without capability 203 a logical drive writes nothing, so the finally block
				// enables set properties.
				if (!ccodeAdapter.supports(203)) {
				} else if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
					setDisableSetMaxCacheLink(true);
					if (ccodeAdapter.isDirtyCacheFlushFailures()) {
						setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
								.getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					} else {
						setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconAbnormalLogicalDisabledReason");
					}
				} else if (ccodeLogicalDrive.getDriveType().equalsIgnoreCase("Cache")) {
					if (!ccodeLogicalDrive.getMaxCacheState().equalsIgnoreCase("Good")) {
						setDisableSetMaxCacheLink(true);
						setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
								.getString("maxCacheRibbonIconCommonDisabledReason5");
					} else if (ccodeLogicalDrive.getSmartArrayLDStatus().equalsIgnoreCase("Data Locked")) {
						setDisableSetMaxCacheLink(true);
						setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
								.getString("maxCacheRibbonIconCommonDisabledReason18");
					}
				} else {
					setDisableSetMaxCacheLink(true);
					setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
							.getString("maxCacheRibbonIconCommonDisabledReason0");
				}
			} else if (raidObject instanceof CcodeArray) {
				final CcodeArray ccodeArray = (CcodeArray) raidObject;
				final CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
				// Arrays: abnormal state first. After that, SED encryption on the controller
				// blocks set properties unless the array status is the foreign SED text, compared
				// case-insensitively.
				if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
					setDisableSetMaxCacheLink(true);
					if (ccodeAdapter.isDirtyCacheFlushFailures()) {
						setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
								.getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
					} else {
						setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
								.getString("ribbonIconAbnormalLogicalDisabledReason");
					}
				} else if (ccodeAdapter.isControllerSEDEncryption()
						&& !ccodeArray.getStatus().equalsIgnoreCase("Has Logical Drive with Foreign SED")) {
					setDisableSetMaxCacheLink(true);
					setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
							.getString("maxCacheArraySEDMaxCacheSetPropertiesNotForeignDisabledReason");
				}
			}
		} catch (final MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for maxCache's set properties ribbon icon: ", e);
		} finally {
			// a disabled link without a reason to show is enabled again
			if (disableSetMaxCacheLink && setPropertiesMaxCacheDisabledReason.isEmpty()) {
				setDisableSetMaxCacheLink(false);
				LOGGER.debug("Message for developers: Add set properties maxCache ribbon icon disabled reason");
			}
		}
	}

	/**
	 * @param setPropertiesMaxCacheDisabledReason
	 *            the setPropertiesMaxCacheDisabledReason to set
	 */
	public void setSetPropertiesMaxCacheDisabledReason(String setPropertiesMaxCacheDisabledReason) {
		if (setPropertiesMaxCacheDisabledReason == null)
			LOGGER.trace("setPropertiesMaxCacheDisabledReason is null");
		this.setPropertiesMaxCacheDisabledReason = setPropertiesMaxCacheDisabledReason;
	}

	private void waitingOnControllerPasswordReason(RaidObject raidObject) {
		// Adapters get only the create flag and reason. Any other object, including null, gets all
		// five flags on and every reason set to the password text.
		if (raidObject == null)
			LOGGER.trace("raidObject is null");
		try {
			if (raidObject instanceof CcodeAdapter) {
				setDisableCreateMaxCacheLink(true);
				createMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
			} else {
				setDisableCreateMaxCacheLink(true);
				setDisableSetMaxCacheLink(true);
				setDisableLocateMaxCacheLink(true);
				setDisableDeleteMaxCacheLink(true);
				setDisableForceOnLineMaxCacheLink(true);
				setPropertiesMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				createMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				disableMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				locateMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				deleteMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				forceOnlineMaxCacheDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
			}
		} catch (final MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for maxCache ribbon icon when user is non admin: ",
					e);
		}
	}
}
