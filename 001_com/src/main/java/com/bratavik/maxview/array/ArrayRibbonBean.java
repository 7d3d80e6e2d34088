/*
 * Works out, for the node selected in a PrimeFaces tree, which of five array ribbon actions are
 * disabled (set properties, modify, split mirror, locate and delete) and the localized reason
 * shown for each. assignDisabledReason dispatches on the node type and checks the access level. It
 * then either calls a helper that disables all five links with one shared message, or, for array
 * nodes, runs one evaluator per icon. Each evaluator writes a boolean flag and a reason string
 * held in instance fields; the page reads them through getters and logDisabledReasons reports
 * them. The per-icon evaluators end by enabling any link left disabled with an empty reason, so a
 * disabled link normally carries a message. Drive-counting helpers decide whether a modify
 * operation has candidate drives, and their shared count map is guarded by a class-wide lock.
 */
package com.bratavik.maxview.array;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.customlogger.layout.event.MaxViewDisabledReasonLogEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidSystem;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.enclosure.ses.SESEnclosureDevice;
import com.ibm.sysmgt.raidmgr.dataproc.config.sas.SASConnector;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceStateFilter;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.mgtGUI.Launch;
import com.ibm.sysmgt.raidmgr.mgtGUI.ManagedSystem;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.array.modifyarray.SelectArrayMembersBean;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.connector.ConnectorHelper;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.util.MaxviewUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.Vector;

import org.primefaces.model.TreeNode;

/**
 * One instance holds the ribbon state for one evaluation at a time. assignDisabledReason
 * overwrites the flags and reasons in place, step by step, so readers should use the getters after
 * it returns rather than while it runs.
 */
public class ArrayRibbonBean {
	/* ---------------------------------------------------
	 * Private variables for disabled links / images / icons
	 * ---------------------------------------------------*/	
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * A separate logger that receives the disabled-reason log events built by logDisabledReasons,
	 * one event per non-empty reason. It is kept apart from the diagnostic messages written to
	 * LOGGER.
	 */
	private static final MaxViewLogger DISABLED_REASON_LOGGER = JCRMLogger.getMaxViewDisabledReasonLogger();

	/**
	 * All five link flags start true, so every action is disabled until an evaluator or a setter
	 * clears its flag. isAllLinkDisabled is therefore true on a fresh instance.
	 */
	private boolean disableSetPropertiesArrayLink = true;
	private boolean disableModifyArrayLink = true;
	private boolean disableSplitMirrorBackupLink = true;
	private boolean disableLocateArrayLink = true;
	private boolean disableDeleteArrayLink = true;
	
	/**
	 * A relative image path for the split mirror backup icon. It and the two help strings below
	 * change only through their setters, and volatile makes a value written by one thread visible
	 * to others reading the getters.
	 */
	private volatile String backupOperationIcon = "../resource/images/array-split_24.png";
	/**
	 * Both help texts are read from the message source once, when the instance is built. An
	 * exception from that lookup is thrown from construction, because field initializers are
	 * outside the try blocks used by the methods below.
	 */
	private volatile String backupRibbonHelp = MaxviewUtil.getMsgNls().getString("splitMirrorBackupRibbonHelp");
	private volatile String backupRibbonHelpHeader = MaxviewUtil.getMsgNls().getString("splitMirrorBackup");	
	
	/**
	 * An empty string means no reason is recorded. The finally steps of the evaluators and
	 * logDisabledReasons both call isEmpty on these fields, so a reason must not be null when
	 * those run.
	 */
	private volatile String setPropertiesArrayDisabledReason = "";		//Disabled Reason for Ribbon Icon
	private volatile String modifyArrayDisabledReason = ""; 		//Disabled Reason for Ribbon Icon
	private volatile String splitMirrorArrayDisabledReason = "";  		//Disabled Reason for Ribbon Icon
	private volatile String deleteArrayDisabledReason = "";  		//Disabled Reason for Ribbon Icon
	private volatile String locateArrayDisabledReason = "";  		//Disabled Reason for Ribbon Icon
	
	/** Ribbon variables **/
	/** allLinkDisabled: it returns link disable or not */
	private boolean allLinkDisabled;
	/**
	 * Holds the per-category drive limits, keyed by strings such as SAS-SSD or SATA-Opal-HDD.
	 * getValidDriveForChangeDriveTypeOperations refills it on every call, and reads and replaces
	 * it only while holding LOCK.
	 */
	private Map<String, Integer> validDriveCountForChangeDriveType = new HashMap<>();
	/**
	 * Static, so one lock is shared by every instance. Two beans counting drives at the same time
	 * run one after the other, even though each bean has its own map.
	 */
	private static final Object LOCK = new Object();
	
	/**
	 * ******************************************************************************
	 * Description 	: Disabled Reason For Ribbon Icon Based On Selected Tree Node
	 *
	 * @param treeNode 	: TreeNode
	 ********************************************************************************
	 */
	
	public void assignDisabledReason(TreeNode treeNode) {
		// A null node leaves every flag and reason as the previous call left it.
		if (treeNode == null) {
		LOGGER.error("treeNode is null, unable to assign the disable reason for array ribbon");
			return;
		}
		// Node types are compared ignoring case. A type that matches none of the branches below
		// changes no flag or reason, so the ribbon keeps its previous state.
		if ((treeNode.getType()).equalsIgnoreCase("enter")) {
			// The root node has no RAID object of its own, so the access level comes from the
			// local managed system. When no such system is found, nothing is changed.
			ManagedSystem managedSystem = Launch.getLaunch().getManagedSystems().findLocalManagedSystem();
			if(managedSystem != null) {
				 RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
				 int accessLevel = ServerCommunicator.getInstance().getAccessLevel(raidSystem);
				 // Only access level 1 goes on to the per-node rules. Any other value goes to
				 // nonAdminDisabledReason, which disables all five links with one shared message.
				 // Every branch below applies this same test before anything else.
				 if ( accessLevel != 1) {
					 nonAdminDisabledReason();
				 } else {
					 // Passing null selects the plain common reason, so all five array actions are
					 // disabled on the root node.
					 invalidSelectedNodeDisabledReason(null);
				 }
			}
		} else if ((treeNode.getType()).equalsIgnoreCase("host")) {
			// Host nodes are expected to carry a ManagedSystem as their RAID object. The cast
			// throws ClassCastException for any other data, and this method does not catch it.
			ManagedSystem managedSystem = (ManagedSystem)((MaxViewNode)treeNode.getData()).getRaidObject();
			RaidSystem raidSystem = managedSystem.getRaidSystemForTree();
			int accessLevel = ServerCommunicator.getInstance().getAccessLevel(raidSystem);			
			if ( accessLevel != 1) {
				 nonAdminDisabledReason();
			 } else {
				 invalidSelectedNodeDisabledReason(null);
			 }
		} else if ((treeNode.getType()).equalsIgnoreCase("Controller")) {
			// On a controller node every link ends disabled; the checks below choose only which
			// message is shown.
			RaidObject raidObject = (RaidObject)((MaxViewNode)treeNode.getData()).getRaidObject();
			CcodeAdapter ccodeAdapter = (CcodeAdapter) raidObject;		
			int accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());			
			if ( accessLevel != 1) {
				 nonAdminDisabledReason();
			 } else {
				 invalidSelectedNodeDisabledReason(null);
				// When the display name contains neither Lockup Error nor Failed and the
				// controller lacks feature 203, the feature-not-supported message replaces the
				// common one. A name containing either string skips the feature check and keeps
				// the common message.
				if(!MaxviewUtil.containsIgnoreCase("Lockup Error", ccodeAdapter.getDisplayName()) && !MaxviewUtil.containsIgnoreCase("Failed", ccodeAdapter.getDisplayName())){
					if(!(ccodeAdapter.supports(203))) {
						 featureNotSupportedDisabledReason();
					}
				}else{
					invalidSelectedNodeDisabledReason(null);
				}
			 }
		} else if ((treeNode.getType()).equalsIgnoreCase("Array")) {
			// Array nodes are the only ones where icons can end enabled. The checks below are
			// tested in a fixed order and decide which evaluators run.
			RaidObject raidObject = (RaidObject)((MaxViewNode)treeNode.getData()).getRaidObject();
			CcodeArray ccodeArray = (CcodeArray)raidObject;
			CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
			// A missing adapter, or a missing system, only writes a log entry and leaves the
			// previous ribbon state.
			if (ccodeAdapter != null) {
			RaidSystem system = ccodeAdapter.getSystem();
			if (system != null) {
				int accessLevel = ServerCommunicator.getInstance().getAccessLevel(system);			
				if ( accessLevel != 1) {
					 nonAdminDisabledReason();
				}else if(MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())){
						waitingOnControllerPasswordReason();
						locateRibbonIconDisabledReason(ccodeArray);
				}else if(ccodeAdapter.isConfiguredPCIeNVMeDriveRebootRequired()||ccodeAdapter.isUnconfiguredPCIeNVMeDriveRebootRequired()||ccodeAdapter.isNvmeDriveCongigurationChangedRebootReason()){
					managedNVMeDrivesRebootReason();
				 } else if (ccodeArray.getArrayType().equalsIgnoreCase("Data")) {
					setPropertiesRibbonIconDisabledReason(ccodeArray);
					modifyRibbonIconDisabledReason(ccodeArray);
					splitMirrorRibbonIconDisabledReason(ccodeArray);
					locateRibbonIconDisabledReason(ccodeArray);
					deleteRibbonIconDisabledReason(ccodeArray);
				 } else if (ccodeArray.getArrayType().equalsIgnoreCase("Split Mirror Set Primary")) {
					setPropertiesRibbonIconDisabledReason(ccodeArray);
					modifyRibbonIconDisabledReason(ccodeArray);
					splitMirrorRibbonIconDisabledReason(ccodeArray);
					locateRibbonIconDisabledReason(ccodeArray);
					deleteRibbonIconDisabledReason(ccodeArray);
				}else if (ccodeArray.getArrayType().equalsIgnoreCase("Split Mirror Set Backup")) {
					invalidSelectedNodeDisabledReason(ccodeArray.getArrayType());
					if(ccodeAdapter.isControllerSEDEncryption()){
						if(!ccodeArray.isConfiguredMixedSEDTypeOrNonSED()){
							// Clearing the reason is what lets set properties come back. The flag
							// is still true from the step above, and the evaluator writes only on
							// branches that disable. If none of them fires, its finally step sees
							// true with an empty reason and enables the link.
							setPropertiesArrayDisabledReason = "";    //array Properties is re-evaluated 
							setPropertiesRibbonIconDisabledReason(ccodeArray);
						}
					}
					locateRibbonIconDisabledReason(ccodeArray);
					deleteRibbonIconDisabledReason(ccodeArray);
				 } else if (ccodeArray.getArrayType().equalsIgnoreCase("Split Mirror Set Backup Orphan")) {
					invalidSelectedNodeDisabledReason(ccodeArray.getArrayType());
					splitMirrorRibbonIconDisabledReason(ccodeArray);
					locateRibbonIconDisabledReason(ccodeArray);
					deleteRibbonIconDisabledReason(ccodeArray);
				 } else {
					// Any other array type, such as a cache array, keeps every link disabled. The
					// string Cache selects the message, and an adapter without feature 203
					// replaces it with the feature-not-supported message.
					invalidSelectedNodeDisabledReason("Cache");
					if(!(ccodeArray.getAdapter().supports(203))) {
						 featureNotSupportedDisabledReason();
					}
				 }
			}else if (system == null) {
					LOGGER.error("raidObject.getSystem() returns null value");
				}
		   }else if(ccodeAdapter == null) {
				LOGGER.trace("ccodeAdapter returns null value");
			}
		} else if ((treeNode.getType()).equalsIgnoreCase("vdisks")) {
			// Logical drive, physical drive, enclosure and other-device nodes all follow one
			// pattern: every link is disabled. The message is feature-not-supported when the
			// device's adapter is known and lacks feature 203, and the common message otherwise. A
			// null system only writes a log entry.
			RaidObject raidObject = (RaidObject)((MaxViewNode)treeNode.getData()).getRaidObject();
			CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive)raidObject;
			RaidSystem system =	raidObject.getSystem();
			if (system != null) {
				int accessLevel = ServerCommunicator.getInstance().getAccessLevel(system);
				if ( accessLevel != 1) {
					 nonAdminDisabledReason();
				 } else {
					 invalidSelectedNodeDisabledReason(null);
					// If adapter don't support the features' disable the ribbon icons
					 Adapter adapter = ccodeLogicalDrive.getAdapter();
					 if (null != adapter) {
						 if (!(adapter.supports(203))) {
							 //The above feature will be missing on unsupported adapters
							 featureNotSupportedDisabledReason();
						 } 
					}
				 }
			}else{
				LOGGER.error("raidObject.getSystem() returns null value");
			}
		} else if ((treeNode.getType()).equalsIgnoreCase("pdisks")) { 
			// The cast assumes physical drive nodes hold a CcodeHardDrive; a different object
			// throws ClassCastException out of this method.
			RaidObject raidObject = (RaidObject) ((MaxViewNode) treeNode.getData()).getRaidObject();

			CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidObject;
			RaidSystem system =	raidObject.getSystem();
			if (system != null) {
				int accessLevel = ServerCommunicator.getInstance().getAccessLevel(system);
				if ( accessLevel != 1) {
					 nonAdminDisabledReason();
				 } else {
					 invalidSelectedNodeDisabledReason(null);
					 Adapter adapter = ccodeHardDrive.getAdapter();
					 if (null != adapter) {
						 if (!(adapter.supports(203))) {
							 featureNotSupportedDisabledReason();
						 }
					 }
				 }
			}else{
				LOGGER.error("raidObject.getSystem() returns null value");
			}
		} else if ((treeNode.getType()).equalsIgnoreCase("Enclosure")) {
			RaidObject raidObject = (RaidObject)((MaxViewNode)treeNode.getData()).getRaidObject();
			// The cast assumes enclosure nodes hold an SESEnclosureDevice, whose adapter is used
			// for the feature check below.
			SESEnclosureDevice sesEnclosureDevice = (SESEnclosureDevice)raidObject;
			RaidSystem system =	raidObject.getSystem();
			if (system != null) {
				int accessLevel = ServerCommunicator.getInstance().getAccessLevel(system);
				if ( accessLevel != 1) {
					 nonAdminDisabledReason();
				 } else {
					 invalidSelectedNodeDisabledReason(null);
					 Adapter adapter = sesEnclosureDevice.getAdapter();
					 if (null != adapter) {
						 if (!(adapter.supports(203))) {
							 featureNotSupportedDisabledReason();
						 }
					}
				 }
			}else{
				LOGGER.error("raidObject.getSystem() returns null value");
			}
		}else if ((treeNode.getType()).equalsIgnoreCase("Connectors")) { 
			// Connector nodes carry a ConnectorHelper rather than a RAID object, so the adapter
			// comes from the helper. A null adapter only writes a trace entry.
			ConnectorHelper connectorHelper = (ConnectorHelper) ((MaxViewNode) treeNode.getData()).getHelper();

			CcodeAdapter ccodeAdapter = connectorHelper.getAdapter();
			if (ccodeAdapter != null) {
			RaidSystem system = ccodeAdapter.getSystem();
			if (system != null) {
				int accessLevel = ServerCommunicator.getInstance().getAccessLevel(system);
				if ( accessLevel != 1) {
					 nonAdminDisabledReason();
				 } else {
					 invalidSelectedNodeDisabledReason(null);
					 if(!(ccodeAdapter.supports(203))) {
						 featureNotSupportedDisabledReason();
					 }
				}
				}else{
					LOGGER.error("raidObject.getSystem() returns null value");
				}
		   }else{
			   LOGGER.trace("ccodeAdapter is null value");
		   }
		} else if ((treeNode.getType()).equalsIgnoreCase("otherdevice")) {
			// No cast is needed here, because the feature check goes through the generic
			// RaidObject adapter.
			RaidObject raidObject = (RaidObject)((MaxViewNode)treeNode.getData()).getRaidObject();
			RaidSystem system =	raidObject.getSystem();
			if (system != null) {
				int accessLevel = ServerCommunicator.getInstance().getAccessLevel(system);
				if ( accessLevel != 1) {
					 nonAdminDisabledReason();
				 } else {
					 invalidSelectedNodeDisabledReason(null);
					 if (null != raidObject.getAdapter()) {
						// If adapter don't support the features' disable the ribbon icons
						 if (!(raidObject.getAdapter().supports(203))) {
							 //The above feature will be missing on unsupported adapters
							 featureNotSupportedDisabledReason();
						 }
					 }
				}
			} else {
				LOGGER.trace("raidObject.getSystem() returns null value");
			}
		} else if ((treeNode.getType()).equalsIgnoreCase("MaxCachePool")) {
			// Group nodes take their access level from the parent controller. If the parent is not
			// a controller, the level stays 1 and the adapter stays null. The result is then the
			// common reason, with the feature check skipped.
			int accessLevel = 1; // By default considering access level as administrative
			CcodeAdapter ccodeAdapter = null;
			TreeNode parentTreeNode = treeNode.getParent();
			if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
				RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData()).getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			}
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(null);
				 
				if((null != ccodeAdapter) &&!(ccodeAdapter.supports(203))) {
					 featureNotSupportedDisabledReason();
				}
			} 
		}else if ((treeNode.getType()).equalsIgnoreCase("Arrays")) {
			// Same parent-controller lookup and fallback as the cache pool branch above.
			int accessLevel = 1; // By default considering access level as administrative
			CcodeAdapter ccodeAdapter = null;
			TreeNode parentTreeNode = treeNode.getParent();
			if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
				RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData()).getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			}
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(null);
				if((null != ccodeAdapter) && !(ccodeAdapter.supports(203))) {
					 featureNotSupportedDisabledReason();
				}
			} 
		}else if ((treeNode.getType()).equalsIgnoreCase("LogicalDevices")) {
			// Same parent-controller lookup and fallback as the cache pool branch above.
			int accessLevel = 1; // By default considering access level as administrative
			CcodeAdapter ccodeAdapter = null;
			TreeNode parentTreeNode = treeNode.getParent();
			if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
				RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData()).getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			}
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(null);
				 
				if((null != ccodeAdapter) && !(ccodeAdapter.supports(203))) {
					 featureNotSupportedDisabledReason();
				}
			} 
		}else if ((treeNode.getType()).equalsIgnoreCase("PhysicalDevices")) {
			// Same parent-controller lookup and fallback as the cache pool branch above.
			int accessLevel = 1; // By default considering access level as administrative
			CcodeAdapter ccodeAdapter = null;
			TreeNode parentTreeNode = treeNode.getParent();
			if (parentTreeNode.getType().equalsIgnoreCase("Controller")) {
				RaidObject raidObject = (RaidObject) ((MaxViewNode) parentTreeNode.getData()).getRaidObject();
				ccodeAdapter = (CcodeAdapter) raidObject;
				accessLevel = ServerCommunicator.getInstance().getAccessLevel(ccodeAdapter.getRaidSystem());
			}
			if (accessLevel != 1) {
				nonAdminDisabledReason();
			} else {
				invalidSelectedNodeDisabledReason(null);
				 
				if((null != ccodeAdapter) && !(ccodeAdapter.supports(203))) {
					 featureNotSupportedDisabledReason();
				}
			} 
		}
	}

	/**
	 * ******************************************************************************
	 * Description 	: Disabled Reason For Delete Ribbon Icon 
	 *
	 * @param ccodeArray 	: CcodeArray
	 ********************************************************************************
	 */
	
	private void deleteRibbonIconDisabledReason(CcodeArray ccodeArray) {
		// Only the reason is cleared, not the flag. The flag from earlier steps survives, and the
		// finally block enables the link when no branch records a reason.
		deleteArrayDisabledReason = "";
		
		// An abnormal logical device on the adapter takes priority. Otherwise the array is blocked
		// when its logical drives use the cache acceleration method but none is bound to the
		// adapter's last cache. isArrayAssociatedWithLastMaxCache makes that decision from the
		// tree's current selection.
		try {
			// Delete Array.
			if (((CcodeAdapter) ccodeArray.getAdapter()).isContainsLogicalDeviceInAbnormalState()) {
				setDisableDeleteArrayLink(true);
				// A dirty-cache flush failure selects a more specific message for the same
				// abnormal state.
				if (((CcodeAdapter) ccodeArray.getAdapter()).isDirtyCacheFlushFailures()) {
					deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
				}else {
					deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconAbnormalLogicalDisabledReason");
				}
			} else if (!(isArrayAssociatedWithLastMaxCache())) {
				setDisableDeleteArrayLink(true);
				deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasLogicaldeviceWithMaxcaheAssociatedIsNotLastMaxcacheDisabledReason");
			}
			// These SED checks run after the ones above, and when they match they overwrite
			// whichever reason was set. Waiting on the controller password blocks delete for any
			// array; waiting on the master key blocks it only for an SED-encrypted array.
			if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
					((CcodeAdapter) ccodeArray.getAdapter()).getControllerSEDEncryptionStatus())) {
				setDisableDeleteArrayLink(true);
				deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasDataLockedLogicalDeviceAndWaitingOnControllerPasswordDisabledReason");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase("Waiting On Master Key",
					((CcodeAdapter) ccodeArray.getAdapter()).getControllerSEDEncryptionStatus())) {
				setDisableDeleteArrayLink(true);
				deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArraySEDEncryptedAndWaitingOnMasterKeyDisabledReason");
			} 
		}catch(MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for array's delete ribbon icon: ",
					e);
		}finally {
			// This keeps the rule that a disabled link has a reason. For example, a Data array
			// with no abnormal state, no cache binding problem and no SED wait ends with delete
			// enabled, even if the previous selection had disabled it.
			if(disableDeleteArrayLink && deleteArrayDisabledReason.isEmpty()) {
				setDisableDeleteArrayLink(false);
				LOGGER.debug("Message for developers: Add delete array ribbon icon disabled reason");
			}
		}
	}
	
	/**
	 * ******************************************************************************
	 * Description 	: Disable All Links 
	 *
	 ********************************************************************************
	 */
	
	public void disableAllLinks() {
		// A public version of the all-disabled state with the common message, for callers outside
		// assignDisabledReason. Unlike the private helpers it does not catch a failed message
		// lookup. The links are already disabled when the exception propagates.
		setDisableSetPropertiesArrayLink(true);
		setDisableModifyArrayLink(true);
		setDisableSplitMirrorBackupLink(true);
		setDisableLocateArrayLink(true);
		setDisableDeleteArrayLink(true);
		setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");
		modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason"); 
		splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");  
		locateArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");  
		deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");  
	}

	/**
	 * ******************************************************************************
	 * Description 	: Feature Not Supported Disabled Reason
	 *
	 ********************************************************************************
	 */
	
	private void featureNotSupportedDisabledReason() {
		// The flags are set before any message lookup. Even when a lookup throws and is caught
		// below, every link is already disabled, though some reasons may keep older values.
		try {
			setDisableSetPropertiesArrayLink(true);
			setDisableModifyArrayLink(true);
			setDisableSplitMirrorBackupLink(true);
			setDisableLocateArrayLink(true);
			setDisableDeleteArrayLink(true);
			setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");
			modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported"); 
			splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");  
			locateArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");  
			deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReasonFeatureNotSupported");  
			
		}catch(MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for array ribbon icon when feature is not supported: ",
					e);
		}
	}

	/*
	 * 
	 * Getter and Setter functions for Disable condition of ribbon icons
	 * 
	 */
	
	/**
	 * ******************************************************************************
	 * Description 	: returns backupOperationIcon
	 *
	 * @return 	: backupOperationIcon
	 ********************************************************************************
	 */
	
	public String getBackupOperationIcon() {
		return backupOperationIcon;
	}

	/**
	 * ******************************************************************************
	 * Description 	: returns backupRibbonHelp
	 *
	 * @return 	: backupRibbonHelp
	 ********************************************************************************
	 */
	
	public String getBackupRibbonHelp() {
		return this.backupRibbonHelp;
	}

	/**
	 * ******************************************************************************
	 * Description 	: returns backupRibbonHelpHeader
	 *
	 * @return 	: backupRibbonHelpHeader
	 ********************************************************************************
	 */
	
	public String getBackupRibbonHelpHeader() {
		return this.backupRibbonHelpHeader;
	}

	/**
	 * ******************************************************************************
	 * Description 	: Returns Delete Array Disabled Reason
	 *
	 * @return 	: deleteArrayDisabledReason
	 ********************************************************************************
	 */
	
	public String getDeleteArrayDisabledReason() {
		return deleteArrayDisabledReason;
	}

	/**
	 * ******************************************************************************
	 * Description 	: Returns Locate Array Disabled Reason
	 *
	 * @return 	: locateArrayDisabledReason
	 ********************************************************************************
	 */
	
	public String getLocateArrayDisabledReason() {
		return locateArrayDisabledReason;
	}

	/**
	 * ******************************************************************************
	 * Description 	: Returns Modify Array Disabled Reason
	 *
	 * @return 	: modifyArrayDisabledReason
	 ********************************************************************************
	 */
	
	public String getModifyArrayDisabledReason() {
		return modifyArrayDisabledReason;
	}
	
	/***************************************************************************************
	 * Method Name : getReadyDifferentInterfaceDrives
	 * Parameters : ccodeArray
	 * Returns : boolean
	 * Description : returns true if there are at least as many valid drives for change
	 *               drive type as the array has member drives, otherwise false
	 ***************************************************************************************/
	@SuppressWarnings("unchecked")
	public boolean getReadyDifferentInterfaceDrives(CcodeArray ccodeArray) {
		// A null array counts as having no suitable drives.
		if(ccodeArray == null) {
			LOGGER.trace("ccodeArrays is null, returning false");
			return false;
		}
		Vector<CcodeHardDrive> physicalDeviceCollection = (Vector<CcodeHardDrive>) ccodeArray.getPhysicalDeviceCollection(null);
		// Returns true when the number of candidate drives counted for this array is at least its
		// member count. For example, a 4-member array needs 4 or more qualifying drives, so 3
		// gives false. A null member collection also gives false.
		if (physicalDeviceCollection != null && (getValidDriveForChangeDriveTypeOperations((CcodeAdapter) ccodeArray.getAdapter(),
				ccodeArray) >= physicalDeviceCollection.size())) {
			return true;
		}
		return false;
	}
	
	/**
	 * ******************************************************************************
	 * Description 	: Return SetProperties Array Disabled Reason
	 *
	 * @return 	: setPropertiesArrayDisabledReason
	 ********************************************************************************
	 */

	public String getSetPropertiesArrayDisabledReason() {
		return setPropertiesArrayDisabledReason;
	}

	/**
	 * ******************************************************************************
	 * Description 	: Return Split Mirror Array Disabled Reason
	 *
	 * @return 	: splitMirrorArrayDisabledReason
	 ********************************************************************************
	 */
	
	public String getSplitMirrorArrayDisabledReason() {
		return splitMirrorArrayDisabledReason;
	}

	/***************************************************************************************
	 * Method Name : getValidDriveForChangeDriveTypeOperations
	 * Parameters : ccodeAdapter,ccodeArray
	 * Returns : Integer of valid drives
	 * Description : returns Number of Valid drives for change drive type operations
	 ***************************************************************************************/
	@SuppressWarnings({"unchecked"})
	public int getValidDriveForChangeDriveTypeOperations(CcodeAdapter ccodeAdapter, CcodeArray ccodeArray) {
		// The whole count runs under the class-wide lock, because it clears and replaces the
		// shared map before reading limits from it.
		synchronized(LOCK) {
			validDriveCountForChangeDriveType.clear();
			// The helper receives the cleared map, and its return value becomes the new map. The
			// branches below read per-category limits from it and unbox each one to int, so it
			// must contain every key they ask for.
			validDriveCountForChangeDriveType = MaxviewUtil.validDriveCountForChangeOrMoveDriveOperation(validDriveCountForChangeDriveType);
			int validDriveCount = 0;
			// Both null checks return 0 after the map has already been refilled.
			if(ccodeAdapter == null) {
				LOGGER.trace("ccodeAdapter is null");
				return validDriveCount;
			}
			if(ccodeArray == null) {
				LOGGER.trace("ccodeArray is null");
				return validDriveCount;
			}

			// Candidates come from the whole adapter, not just the array, using
			// PhysicalDeviceTypeFilter with argument 0. Each qualifying drive adds at most one to
			// the count.
			Vector<CcodeHardDrive> ccodeHardDrives = (Vector<CcodeHardDrive>) ccodeAdapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
			// A drive must pass every general test before its interface branch is checked. Its
			// status must not be Failed Due To PSA. It must be in state 129, or be unassigned with
			// state 255 while its adapter is not in spare activation mode.
			// hasValidDriveForChangeDriveTypeOperation must accept it. Its SMR zone type and block
			// size must match the array's. Its size must reach the array's used size divided by
			// its member count: for example, 600000 used over 3 members sets a threshold of 200000
			// for getSizeInMB.
			for (CcodeHardDrive drive : ccodeHardDrives) {
				// Only unassigned or ready drives matching the array's zone type, block size and member size qualify
				if ((ccodeArray != null)&&(!drive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")
						&& ((!((CcodeAdapter) drive.getAdapter()).isSpareActivationMode() && ((drive.getState() == 255)
								&& drive.getDriveConfigurationType().equals("Unassigned")))
								|| (drive.getState() == 129))
						&& (MaxviewUtil.hasValidDriveForChangeDriveTypeOperation(ccodeArray, drive))
						&& (drive.getSMRDriveType() == ccodeArray.getSmrDriveZonedType()
								&& ccodeArray.getBlockSizeAsString()
								.equalsIgnoreCase(drive.getBlockSizeAsString()))
								&& (drive.getSizeInMB() >= (ccodeArray.getUsedSize() / ccodeArray
								.getPhysicalDeviceCollection(null).size())))) {

					// The interface branches share one shape. On a controller in SED encryption
					// mode, an SED drive with sedType 0 is checked against the -Opal- limit and
					// one with sedType 1 against the -Enterprise- limit. It then goes to
					// validSEDDriveForChangeDriveOperation; other sedType values add nothing.
					if ((drive.getInterfaceType() == 5) && drive.isNonSpinning()) { // SAS : Non-SED/SED SSD
						if (drive.isSelfEncryptingDrive()) {
							// Outside SED encryption mode, a drive counts if the array fits the
							// category's total limit, the drive is not Data Locked, its SED
							// security status is not 1, and its qualification status is neither of
							// the two failure strings.
							if (ccodeAdapter.isControllerSEDEncryption()) {
								if (drive.getSedType() == 0) {
									// The limit test compares the array's member count, not the
									// running count. With a SAS-Opal-SSD limit of 3, a 4-member
									// array rejects every Opal SSD here, however many exist.
									if (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SAS-Opal-SSD")) {
										validDriveCount = validSEDDriveForChangeDriveOperation(validDriveCount, drive,
												ccodeAdapter, ccodeArray);
									}
								} else if (drive.getSedType() == 1) {
									if (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SAS-Enterprise-SSD")) {
										validDriveCount = validSEDDriveForChangeDriveOperation(validDriveCount, drive,
												ccodeAdapter, ccodeArray);
									}
								}
							} else {
								// not Controller SED Mode
								if ((ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SAS-SSD"))
										&& (!drive.getSmartArrayPDStatus()
												.equalsIgnoreCase("Data Locked"))
												&& (drive
														.getSedSecurityStatus() != 1
														&& !(drive.getSedQualStatus()
																.equalsIgnoreCase("Failed Locking Enabled"))
																&& !(drive.getSedQualStatus()
																		.equalsIgnoreCase("Failed Range Length Set")))) 
								{
									// Math.addExact throws ArithmeticException on overflow instead
									// of wrapping, and nothing in this method catches it.
									validDriveCount = Math.addExact(validDriveCount, 1);
								}

							}

						} else {
							// Non-SED
							if (ccodeAdapter.isControllerSEDEncryption()) {
								// Controller SED Mode
								int driveCount = validDriveCountForChangeDriveType.get("SAS-SSD") - validDriveCountForChangeDriveType.get("SAS-Opal-SSD") - validDriveCountForChangeDriveType.get("SAS-Enterprise-SSD");
								if ((driveCount <= Integer.MIN_VALUE || driveCount >= Integer.MAX_VALUE)) {
									LOGGER.trace("int value overflow");
								}

								// For a non-SED drive in SED encryption mode, the usable limit is
								// the category total minus its Opal and Enterprise limits. For
								// example, SAS-SSD 6, SAS-Opal-SSD 2 and SAS-Enterprise-SSD 1
								// leave 3: a 3-member array counts the drive and a 4-member array
								// does not.
								if (ccodeArray.getPhysicalDeviceCollection(null).size() <= driveCount) {
									validDriveCount = Math.addExact(validDriveCount, 1);
								}
							} else {
								if ((!drive.getSmartArrayPDStatus()
										.equalsIgnoreCase("Data Locked"))
										&& (drive
												.getSedSecurityStatus() != 1
												&& !(drive.getSedQualStatus()
														.equalsIgnoreCase("Failed Locking Enabled"))
														&& !(drive.getSedQualStatus()
																.equalsIgnoreCase("Failed Range Length Set")))
																&& (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SAS-SSD"))) {
									validDriveCount = Math.incrementExact(validDriveCount);
								}
							}
						}
					} else if ((drive.getInterfaceType() == 2) && drive.isNonSpinning()) { // SATA:non-SED/SED SSD
						if (drive.isSelfEncryptingDrive()) {
							// SED
							if (ccodeAdapter.isControllerSEDEncryption()) {
								// Controller SED Mode
								if (drive.getSedType() == 0) {
									if ((ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SATA-Opal-SSD"))) {
										validDriveCount = validSEDDriveForChangeDriveOperation(validDriveCount, drive,
												ccodeAdapter, ccodeArray);
									} 
								} else if (drive.getSedType() == 1) {
									if ((ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SATA-Enterprise-SSD"))){
										validDriveCount = validSEDDriveForChangeDriveOperation(validDriveCount, drive,
												ccodeAdapter, ccodeArray);
									}
								}
							} else {
								if ((ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SATA-SSD"))
										&& (!drive.getSmartArrayPDStatus()
												.equalsIgnoreCase("Data Locked"))
												&& (drive
														.getSedSecurityStatus() != 1
														&& !(drive.getSedQualStatus()
																.equalsIgnoreCase("Failed Locking Enabled"))
																&& !(drive.getSedQualStatus()
																		.equalsIgnoreCase("Failed Range Length Set")))) {
									validDriveCount = Math.addExact(validDriveCount, 1);
								}
							}
						} else { // Non-SED
							if (ccodeAdapter.isControllerSEDEncryption()) {
								// Controller SED Mode
								int driveCount =  validDriveCountForChangeDriveType.get("SATA-SSD") -  validDriveCountForChangeDriveType.get("SATA-Opal-SSD") - validDriveCountForChangeDriveType.get("SATA-Enterprise-SSD");
								if ((driveCount <= Integer.MIN_VALUE || driveCount >= Integer.MAX_VALUE)) {
									LOGGER.trace("int value overflow");
								}
								if (ccodeArray.getPhysicalDeviceCollection(null).size() <= driveCount) { // Count non-Opal Non-Enterprise drives
									validDriveCount = Math.addExact(validDriveCount, 1); 
								}
							} else {
								// Not Controller SED Mode
								if ((!drive.getSmartArrayPDStatus()
										.equalsIgnoreCase("Data Locked"))
										&& (drive
												.getSedSecurityStatus() != 1
												&& !(drive.getSedQualStatus()
														.equalsIgnoreCase("Failed Locking Enabled"))
														&& !(drive.getSedQualStatus()
																.equalsIgnoreCase("Failed Range Length Set")))
																&& (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SATA-SSD"))) {
									validDriveCount = Math.addExact(validDriveCount, 1);
								}
							}
						}
					} else if ((drive.getInterfaceType() == 5) && !drive.isNonSpinning()) {// SAS/SED HDD
						if (drive.isSelfEncryptingDrive()) {
							// SED
							if (ccodeAdapter.isControllerSEDEncryption()) {
								// Controller SED Mode
								if (drive.getSedType() == 0) {
									if (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SAS-Opal-HDD")){
										validDriveCount = validSEDDriveForChangeDriveOperation(validDriveCount, drive,
												ccodeAdapter, ccodeArray);
									}
								} else if (drive.getSedType() == 1) {
									if (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SAS-Enterprise-HDD")){
										validDriveCount = validSEDDriveForChangeDriveOperation(validDriveCount, drive,
												ccodeAdapter, ccodeArray);
									}
								}
							} else {
								if ((ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SAS-HDD"))
										&& (!drive.getSmartArrayPDStatus() .equalsIgnoreCase("Data Locked"))
										&& (drive.getSedSecurityStatus() != 1
										&& !(drive.getSedQualStatus()
												.equalsIgnoreCase("Failed Locking Enabled"))
										&& !(drive.getSedQualStatus()
												.equalsIgnoreCase("Failed Range Length Set")))) {
									validDriveCount = Math.addExact(validDriveCount, 1);
								}
							}
						} else {
							// Non-SED
							if (ccodeAdapter.isControllerSEDEncryption()) {
								// Controller SED Mode
								int driveCount =  validDriveCountForChangeDriveType.get("SAS-HDD") - validDriveCountForChangeDriveType.get("SAS-Opal-HDD") - validDriveCountForChangeDriveType.get("SAS-Enterprise-HDD");
								if ((driveCount <= Integer.MIN_VALUE || driveCount >= Integer.MAX_VALUE)) {
									LOGGER.trace("int value overflow");
								}

								if (ccodeArray.getPhysicalDeviceCollection(null).size() <= driveCount) {
									validDriveCount = Math.addExact(validDriveCount, 1);
								}
								
							} else if  ((!drive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked"))
									&& (drive.getSedSecurityStatus() != 1
									&& !(drive.getSedQualStatus()
											.equalsIgnoreCase("Failed Locking Enabled"))
									&& !(drive.getSedQualStatus()
											.equalsIgnoreCase("Failed Range Length Set")))
											&& (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SAS-HDD"))){
								validDriveCount = Math.addExact(validDriveCount, 1);
							} 
						}
					} else if ((drive.getInterfaceType() == 2) && !drive.isNonSpinning()) { // SATA: Non SED/SED HDD
						if (drive.isSelfEncryptingDrive()) {
							// SED
							if (ccodeAdapter.isControllerSEDEncryption()) {
								if (drive.getSedType() == 0) {
									if (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SATA-Opal-HDD")){
										validDriveCount = validSEDDriveForChangeDriveOperation(validDriveCount, drive,
												ccodeAdapter, ccodeArray);
									}
								} else if (drive.getSedType() == 1) {
									if (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SATA-Enterprise-HDD")){
										validDriveCount = validSEDDriveForChangeDriveOperation(validDriveCount, drive,
												ccodeAdapter, ccodeArray);
									}
								}
							} else {
								if ((ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SATA-HDD"))
										&& (!drive.getSmartArrayPDStatus().equalsIgnoreCase("Data Locked"))
										&& (drive.getSedSecurityStatus() != 1
										&& !(drive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled"))
										&& !(drive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) ) ) {									
									validDriveCount = Math.addExact(validDriveCount, 1);
								} 
							}
						} else {
							// Non-SED
							if (ccodeAdapter.isControllerSEDEncryption()) {
								// Controller SED Mode
								int driveCount =  validDriveCountForChangeDriveType.get("SATA-HDD") - validDriveCountForChangeDriveType.get("SATA-Opal-HDD") - validDriveCountForChangeDriveType.get("SATA-Enterprise-HDD");
								if ((driveCount <= Integer.MIN_VALUE || driveCount >= Integer.MAX_VALUE)) {
									LOGGER.trace("int value overflow");
								}

								if (ccodeArray.getPhysicalDeviceCollection(null).size() <= driveCount) {
									validDriveCount = Math.addExact(validDriveCount, 1);
								} 
							} else {
								// Not Controller SED Mode
								if ((!drive.getSmartArrayPDStatus()
										.equalsIgnoreCase("Data Locked"))
										&& (drive
												.getSedSecurityStatus() != 1
												&& !(drive
														.getSedQualStatus()
														.equalsIgnoreCase("Failed Locking Enabled"))
														&& !(drive
																.getSedQualStatus()
																.equalsIgnoreCase("Failed Range Length Set")))
																&& (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("SATA-HDD"))) {
									validDriveCount = Math.addExact(validDriveCount, 1);
								}
							}
						}
					} else if (8 == drive.getInterfaceType()  && drive.isNonSpinning() && ( ccodeAdapter.supports(253) && ccodeAdapter.supports(254))) {
						// NVME: Non-SED/SED SSD
						if (drive .isSelfEncryptingDrive()) {
							// SED
							if (ccodeAdapter.isControllerSEDEncryption()) {
								// Controller SED Mode
								if (drive.getSedType() == 0) {
									if (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("NVME-Opal-SSD")) {
										validDriveCount = validSEDDriveForChangeDriveOperation(validDriveCount, drive,
												ccodeAdapter, ccodeArray);
									}
								} else if (drive .getSedType() == 1) {
									if (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("NVME-Enterprise-SSD")) {
										validDriveCount = validSEDDriveForChangeDriveOperation(validDriveCount, drive,
												ccodeAdapter, ccodeArray);
									}
								}
							} else {
								// not controller SED mode
								if ((ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("NVME-SSD"))
										&& (!drive .getSmartArrayPDStatus()
												.equalsIgnoreCase("Data Locked"))
												&& (drive .getSedSecurityStatus() != 1
														&& !(drive .getSedQualStatus()
																.equalsIgnoreCase("Failed Locking Enabled"))
																&& !(drive .getSedQualStatus()
																		.equalsIgnoreCase("Failed Range Length Set")))) {
									validDriveCount = Math.addExact(validDriveCount, 1);
								}
							}
						} else {
							if (ccodeAdapter.isControllerSEDEncryption()) {
								// Non-SED: controller SED mode
								int driveCount = validDriveCountForChangeDriveType.get("NVME-SSD")-validDriveCountForChangeDriveType.get("NVME-Opal-SSD") - validDriveCountForChangeDriveType.get("NVME-Enterprise-SSD");
								if ((driveCount <= Integer.MIN_VALUE || driveCount >= Integer.MAX_VALUE)) {
									LOGGER.trace("int value overflow");
								}

								if (ccodeArray.getPhysicalDeviceCollection(null).size() <= driveCount) {
										validDriveCount = Math.addExact(validDriveCount, 1);
								}
							} else {
								// Non-SED: not controller SED mode
								if ((!drive .getSmartArrayPDStatus()
										.equalsIgnoreCase("Data Locked"))
										&& (drive .getSedSecurityStatus() != 1
												&& !(drive .getSedQualStatus()
														.equalsIgnoreCase("Failed Locking Enabled"))
														&& !(drive .getSedQualStatus()
																.equalsIgnoreCase("Failed Range Length Set")))
																	&& (ccodeArray.getPhysicalDeviceCollection(null).size() <= validDriveCountForChangeDriveType.get("NVME-SSD"))) {
									validDriveCount = Math.addExact(validDriveCount, 1);
								}
							}
						}
					} 
				}
			}
			// The result is the number of adapter drives that passed.
			// getReadyDifferentInterfaceDrives compares it with the array's member count.
			return validDriveCount;
		}
	}
	
	/**
	 * Returns validDriveCount plus one when the SED drive qualifies, and the count unchanged
	 * otherwise. The null and negative checks only write log entries, so callers must pass a real
	 * drive, adapter and array.
	 */
	private int validSEDDriveForChangeDriveOperation(int validDriveCount, CcodeHardDrive drive, CcodeAdapter ccodeAdapter,
			CcodeArray ccodeArray) {
		if(validDriveCount < 0) {
			LOGGER.trace("validDriveCount is negative");
		}
		if(drive == null) {
			LOGGER.trace("drive is null");
		}
		if(ccodeAdapter == null) {
			LOGGER.trace("ccodeAdapter is null");
		}
		if(ccodeArray == null) {
			LOGGER.trace("ccodeArray is null");
		}
		// SEDs
		if ((drive.getSedSecurityStatus() != 1
				&& !(drive.getSedQualStatus() .equalsIgnoreCase("Failed Locking Enabled"))
						&& !(drive.getSedQualStatus()
								.equalsIgnoreCase("Failed Range Length Set")))){
			// A drive qualifies directly when its ownership status contains the marker string
			// tested here and does not contain Foreign; any other drive must be in its original
			// factory state. In both cases, encryption mode 2 with an SED-encrypted array adds the
			// condition from validDriveCountForSEDRemoteEncryptionBasedOnEncryptionStatus.
			if ((MaxviewUtil.containsIgnoreCase("MCHP", drive.getSedOwnershipStatus())) && !(MaxviewUtil.containsIgnoreCase("Foreign", drive.getSedOwnershipStatus()))) {
				//If controller mode is Remote
				if (ccodeAdapter.getControllerSEDEncryptionMode() == 2 && ccodeArray.isSedBasedEncryptedArray()) {
					if (MaxviewUtil.validDriveCountForSEDRemoteEncryptionBasedOnEncryptionStatus(ccodeAdapter)) {
						validDriveCount = Math.addExact(validDriveCount, 1);
					}
				} else { // if controller mode is local
					validDriveCount = Math.addExact(validDriveCount, 1);
				}
			} else {
				// A drive owned elsewhere and not in factory state is skipped, and the count comes
				// back unchanged.
				if (drive.isOriginalFactoryState()) {
					if (ccodeAdapter.getControllerSEDEncryptionMode() == 2 && ccodeArray.isSedBasedEncryptedArray()) { // if controller mode is Remote
						if (MaxviewUtil.validDriveCountForSEDRemoteEncryptionBasedOnEncryptionStatus(ccodeAdapter)) {
							validDriveCount = Math.addExact(validDriveCount, 1);
						}
					} else { // if controller mode is local
						validDriveCount = Math.addExact(validDriveCount, 1);
					}
				} 
			}
		}
		// For example, a count of 2 with a qualifying factory-state drive, in a mode other than 2,
		// returns 3.
		return validDriveCount;
	}

	
	/**
	 * ******************************************************************************
	 * Description 	: Invalid Selected Node Disabled Reason
	 *
	 ********************************************************************************
	 */
	
	private void invalidSelectedNodeDisabledReason(String arrayType) {
		// Every path disables all five links; arrayType only chooses the message. Null gives the
		// common message. Cache and the three split mirror types, compared ignoring case, give the
		// other message key, and any other string falls back to the common one.
		try {
			if (arrayType == null) {
				setDisableSetPropertiesArrayLink(true);
				setDisableModifyArrayLink(true);
				setDisableSplitMirrorBackupLink(true);
				setDisableLocateArrayLink(true);
				setDisableDeleteArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");  
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");   
				locateArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");   
				deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");   
			} else {
				setDisableSetPropertiesArrayLink(true);
				setDisableModifyArrayLink(true);
				setDisableSplitMirrorBackupLink(true);
				setDisableLocateArrayLink(true);
				setDisableDeleteArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");  
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");   
				locateArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");   
				deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");   
				// The common reason written just above is overwritten here for the listed types,
				// so the final message depends only on arrayType.
				if (arrayType.equalsIgnoreCase("Cache")) {
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");
					modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");  
					splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");   
					locateArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");   
					deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");  
				} else if (arrayType.equalsIgnoreCase("Split Mirror Set Backup")) {
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");
					modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");  
					splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");   
					locateArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");   
					deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");   
				} else if (arrayType.equalsIgnoreCase("Split Mirror Set Primary")) {
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");
					modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");  
					splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");   
					locateArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");   
					deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");   
				} else if (arrayType.equalsIgnoreCase("Split Mirror Set Backup Orphan")) {
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");
					modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");  
					splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");   
					locateArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");   
					deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("logicalRibbonIconCreateVDDisabledReason11");  
				} else {
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");
					modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");  
					splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");   
					locateArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");   
					deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonDisabledReason");   
				}
			}
		}catch(MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for array ribbon icon when invalid node selected: ",
					e);
		}
	}

	/**
	 * ******************************************************************************
	 * Description 	: return All Link Disabled
	 *
	 * @return 	: allLinkDisabled
	 ********************************************************************************
	 */
	
	public boolean isAllLinkDisabled() {
		// The field is recomputed from the five flags on every read, so a value stored through
		// setAllLinkDisabled lasts only until the next call. One enabled link, locate for example,
		// makes the result false.
		this.allLinkDisabled = false;
		if ((isDisableSetPropertiesArrayLink() && isDisableModifyArrayLink() && isDisableSplitMirrorBackupLink()
				&& isDisableLocateArrayLink() && isDisableDeleteArrayLink())) {
			this.allLinkDisabled = true;
		}
		return allLinkDisabled;
	}
	
	/**
	 * Method Name: isArrayAssociatedWithLastMaxCache Parameters: none Returns: true
	 * if no logical drive of the selected array uses maxCache, or one of them is
	 * associated with the last maxCache; false otherwise
	 */

	public boolean isArrayAssociatedWithLastMaxCache() {
		// Reads the array from the tree bean's current selection rather than from a parameter, so
		// it answers for whatever node is selected. A selection that is not an array returns true.
		boolean atleastOneLogicalHasMaxCahe = false;
		Object raidObject = ((MaxViewNode) ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode()
				.getData()).getRaidObject();
		if (raidObject instanceof CcodeArray) {
			CcodeArray array = (CcodeArray) raidObject;
			Vector<CcodeLogicalDrive> logicalDrives = array.getLogicalDriveCollection(null);
			// Stops at the first logical drive that uses the cache method and whose ID equals the
			// adapter's recorded device for the last cache. For example, if drives 0 and 1 both
			// use it and the adapter reports 1, the result is true; if it reports 3, neither
			// matches.
			for (int logicalDriveIndex = 0; logicalDriveIndex < logicalDrives.size(); logicalDriveIndex++) {
				if (logicalDrives.get(logicalDriveIndex).getLogicalDeviceAccelerationMethod()
						.equalsIgnoreCase("maxCache")) {
					atleastOneLogicalHasMaxCahe = true;
					if ((logicalDrives.get(logicalDriveIndex).getID()) == ((CcodeAdapter) array
							.getAdapter()).getAssociatedLogicalDeviceIdOfLastMaxCache()) {
						return true;
					}
				}
			}
		}
		// Reached when no match was found. The result is false only if at least one logical drive
		// used the cache method, and true when none did.
		if (atleastOneLogicalHasMaxCahe) {
			return false;
		}
		return true;
	}

	/**
	 * Returns true for the backup and orphaned backup types, compared case-sensitively, unlike
	 * most type checks in this class. The null check only writes a log entry before the array is
	 * used.
	 */
	private boolean isArraySplitMirrorBackup(CcodeArray array) {
		if(array == null) {
			LOGGER.trace("array is null");
		}
		// Check if array is a split mirror backup or not
		if (array.getArrayType().equals("Split Mirror Set Backup") || array.getArrayType().equals("Split Mirror Set Backup Orphan"))
			return true;
		return false;
	}

	public boolean isDisableDeleteArrayLink() {
		return disableDeleteArrayLink;
	}

	public boolean isDisableLocateArrayLink() {
		return disableLocateArrayLink;
	}

	public boolean isDisableModifyArrayLink() {
		return disableModifyArrayLink;
	}

	public boolean isDisableSetPropertiesArrayLink() {
		return disableSetPropertiesArrayLink;
	}

	public boolean isDisableSplitMirrorBackupLink() {
		return disableSplitMirrorBackupLink;
	}
	
	/**
	 * ******************************************************************************
	 * Description 	: check Modify Array AtleastOne Operation Available
	 *
	 * @param ccodeArray 		: CcodeArray
	 * @return isAnyOperationEnable : boolean
	 ********************************************************************************
	 */
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	public boolean isModifyArrayAtleastOneOperationAvailable(CcodeArray ccodeArray) {
		// A null array means no operation is available.
		if(ccodeArray == null) {
			LOGGER.trace("ccodeArray is null, hence returning false");
			return false;
		}
		boolean isAnyOperationEnable = true;
		CcodeAdapter adapter = (CcodeAdapter) ccodeArray.getAdapter();		
		// With a zero transformation cache and no feature 270, no modify operation is offered,
		// whatever the array's state.
		if((0 == adapter.getTransformationCacheSize()) && (!adapter.supports(270))) {
			return false;
		}else if (ccodeArray.getStatus().equals("Has Failed Physical Drive")) {//If array has failed drives, check for spare availability to enable heal array operation
			// For an array with a failed physical drive, the answer is whether enough replacement
			// drives exist. Both failure counts are added: for example, 1 failed plus 1 failed due
			// to PSA needs 2 replacements.
			int failedDriveCount = ccodeArray.getFailedHardDriveCount() + ccodeArray.getFailedDriveDueToPSACount();
			if (failedDriveCount > 0) {
				try {
					Vector<CcodeHardDrive> drives = (Vector<CcodeHardDrive>)ccodeArray.getPhysicalDeviceCollection(null);
					// The first member whose state is not 8 becomes the model for replacements; if
					// every member has state 8, the first element is kept. An empty member list
					// throws NoSuchElementException, which is caught below and returns false.
					CcodeHardDrive arrayMemberCcodeHardDrive = drives.firstElement();
					for(int driveCount = 0; driveCount < drives.size(); driveCount++){
						CcodeHardDrive ccodeHardDrive = drives.get(driveCount);
						if(ccodeHardDrive.getState() != 8){
							arrayMemberCcodeHardDrive = ccodeHardDrive;
							break;
						}						
					}
					int arrayMemeberDriveInterface = arrayMemberCcodeHardDrive.getInterfaceType();
					// Interface type 7 returns false here, before any key is built.
					if(arrayMemeberDriveInterface == 7) {
						LOGGER.error("Array member drive interface is Unknown, disabling modify array icon");
						return false;
					}
					// The lookup key joins protocol, drive kind and block size with spaces. A
					// non-spinning drive whose display type contains SCSI becomes SAS SSD followed
					// by its block size string. On a controller in SED encryption mode, an SED
					// member becomes SAS SED, then its SED type, SSD and the block size.
					String protocol = ChannelBase.getDisplayType(arrayMemeberDriveInterface);
					String ssdOrHdd = "HDD";
					if(arrayMemberCcodeHardDrive.isNonSpinning()){
						ssdOrHdd = "SSD";
					}
					if(adapter.isControllerSEDEncryption() && arrayMemberCcodeHardDrive.isSelfEncryptingDrive()){
						ssdOrHdd = "SED "+arrayMemberCcodeHardDrive.getSedTypeInString() +" "+ ssdOrHdd;
					}
					
					// Display types are mapped by substring, tested in order: SCSI first, then
					// ATA, then NVMe. Any other display type is used unchanged.
					if(protocol.contains("SCSI")){
						protocol = "SAS";
					}else if(protocol.contains("ATA")){
						protocol = "SATA";
					}else if(protocol.contains("NVMe")){
						protocol = "NVMe";
					}
					String interfaceType = protocol+" "+ssdOrHdd+" "+arrayMemberCcodeHardDrive.getBlockSizeAsString();
					// The shared selectArrayMembersBean list is cleared before it is refilled, so
					// entries left from an earlier array are not counted. This call therefore
					// changes that bean's state as a side effect.
					SelectArrayMembersBean selectArrayMembersBean = (SelectArrayMembersBean) BackingBean.getBackingBean("selectArrayMembersBean");
					selectArrayMembersBean.getCompleteDriveList().clear();
					selectArrayMembersBean.getAllValidAvailableDrives(adapter, ccodeArray, arrayMemberCcodeHardDrive, false, false);
					// No entry for the key means no candidate drives of that kind, so the heal
					// operation is reported unavailable.
					if(selectArrayMembersBean.getCompleteDriveList().get(interfaceType)==null){
						return false;
					}
					//There must be enough drives to recover the failed ones
					return ((List) selectArrayMembersBean.getCompleteDriveList().get(interfaceType)).size() >= failedDriveCount;
				}catch(NoSuchElementException | ArrayIndexOutOfBoundsException e) {
					LOGGER.error("Exception occured while verifying the valid drive for heal array operation due to ", e);
					return false;
				}	
			}
			// A failed-drive status with both counts at zero reports no operation.
			isAnyOperationEnable = false;
		}else if(!MaxviewUtil.hasValidDriveForMoveDriveTypeOperation(ccodeArray) && !getReadyDifferentInterfaceDrives(ccodeArray)) {
			// When neither a move-drive-type nor a change-drive-type target exists, only expand or
			// shrink can help. Controllers whose extended name contains the string tested here
			// report none. Otherwise expand availability decides, then the same shrink test as
			// isShrinkOperationAvailable.
			if((adapter.getExtendedControllerName().toLowerCase().contains("thor"))){
				isAnyOperationEnable = false;
			}else if(ccodeArray.isExpandOperationAvailable()){
				isAnyOperationEnable = true;
			}else{
				if(ccodeArray.isShrinkOperationAvailable()){
					if(ccodeArray.isShrinkDrivesPerParityGroup() && (ccodeArray.getMaxShrinkableDrivesPerParityGroup()) > 0){
						isAnyOperationEnable = true;
					}else if(ccodeArray.isShrinkNumberOfParityGroups() && (ccodeArray.getMaxShrinkableParityGroups()) > 0){
						isAnyOperationEnable = true;
					}else{
						isAnyOperationEnable = false;
					}
				}else{
					isAnyOperationEnable = false;
				}
			}
		}
		// Arrays that match neither condition above keep the initial true.
		return isAnyOperationEnable;
	}
	
	/**
	 * Returns true only when shrinking is offered and at least one form of it has a positive
	 * limit. For example, a drives-per-parity-group maximum of 1 gives true, while a maximum of 0
	 * falls through to the parity-group form. The null check only writes a log entry.
	 */
	private boolean isShrinkOperationAvailable(CcodeArray ccodeArray){
		if(ccodeArray == null) {
			LOGGER.trace("ccodeArray is null");
		}
		boolean isShrinkNumberOfParityGroupsPossible = false;
		if(ccodeArray.isShrinkOperationAvailable()){
			if(ccodeArray.isShrinkDrivesPerParityGroup() && (ccodeArray.getMaxShrinkableDrivesPerParityGroup()) > 0){
				isShrinkNumberOfParityGroupsPossible = true;
			}else if(ccodeArray.isShrinkNumberOfParityGroups() && (ccodeArray.getMaxShrinkableParityGroups()) > 0){
				isShrinkNumberOfParityGroupsPossible = true;
			}else{
				isShrinkNumberOfParityGroupsPossible =  false;
			}
		}else{
			isShrinkNumberOfParityGroupsPossible =  false;
		}
		return isShrinkNumberOfParityGroupsPossible;
	}
	
	
	/**
	 * ******************************************************************************
	 * Description 	: Check Locate Ribbon Icon Disabled Reason For Array
	 *
	 * @param ccodeArray : CcodeArray
	 *******************************************************************************
	 */
	
	@SuppressWarnings("unchecked")
	private void locateRibbonIconDisabledReason(CcodeArray ccodeArray) {
		// Locate Array Icon
		if(ccodeArray == null) {
			LOGGER.trace("ccodeArray is null");
		}
		// Locate starts enabled with no reason and can only be disabled below. Unlike the other
		// evaluators, it does not depend on the flag left by earlier steps.
		locateArrayDisabledReason = "";
		setDisableLocateArrayLink(false);
		// Counts the members and assigned spares whose connector reports discovery protocol 5, and
		// disables locate only when that count equals the total. For example, 3 members and 1
		// spare all on protocol 5 give 4 of 4, so locate is disabled; one member elsewhere gives 3
		// of 4, so it stays enabled.
		if (ccodeArray.getAssignedSpareCount() > 0) {
			int totalDrive = ccodeArray.getPhysicalDeviceCollection(null).size()+ ccodeArray.getAssignedSpareCount();
			long memberDriveCount = 0;
			Iterator<CcodeHardDrive> memberDriveIterator = ((Vector<CcodeHardDrive>) ccodeArray.getPhysicalDeviceCollection(null)).iterator();
			while (memberDriveIterator.hasNext()) { // member drives
				CcodeHardDrive memberCcodeHardDrive = memberDriveIterator.next();
				// Null members are skipped but still included in the total, so one null member
				// keeps the counts unequal and locate enabled.
				if (null != memberCcodeHardDrive) {
					SASConnector sASConnector = memberCcodeHardDrive
							.getConnectorByConnectorName();
					if (sASConnector != null && sASConnector
							.getCurrentDiscoveryProtocol() == 5) {
						memberDriveCount = Math.incrementExact(memberDriveCount);
					}
				}
			}
			// Spares are cast to CcodeHardDrive, so the iterator must yield hard drives.
			Iterator<?> spareDrivesItr = ccodeArray.getAssignedSpares();
			while (spareDrivesItr.hasNext()) { // assigned spares
				CcodeHardDrive spareDrive = (CcodeHardDrive) spareDrivesItr
						.next();
				SASConnector sASConnector = spareDrive.getConnectorByConnectorName();
				if (sASConnector != null && sASConnector
						.getCurrentDiscoveryProtocol() == 5) {
					memberDriveCount = Math.incrementExact(memberDriveCount);
				}
			}
			if (memberDriveCount == totalDrive) {
				// all are direct attached so locate disabled
				locateArrayDisabledReason = MaxviewUtil.getMsgNls()
						.getString("arrayLocateRibbonIconDirectAttachedDisabledReason");
				setDisableLocateArrayLink(true);
			}
		} else { // array has no spares
			// Without spares only the members are compared. An array with no members gives 0 of 0
			// and disables locate.
			long  memberDriveCount = 0;
			Iterator<CcodeHardDrive> memberDriveIterator = ((Vector<CcodeHardDrive>) ccodeArray.getPhysicalDeviceCollection(null)).iterator();
			while (memberDriveIterator.hasNext()) { // member drives
				CcodeHardDrive memberCcodeHardDrive = memberDriveIterator.next();
				if (null != memberCcodeHardDrive) {
					SASConnector sASConnector = memberCcodeHardDrive
							.getConnectorByConnectorName();
					if (sASConnector != null && sASConnector.getCurrentDiscoveryProtocol() == 5) {
						memberDriveCount = Math.incrementExact(memberDriveCount);
					}
				}
			}
			// The member collection is fetched again for the total, so it must still report the
			// same members that were counted above.
			if (memberDriveCount == ccodeArray.getPhysicalDeviceCollection(null).size()) {
				locateArrayDisabledReason = MaxviewUtil.getMsgNls()
						.getString("arrayLocateRibbonIconDirectAttachedDisabledReason");
				setDisableLocateArrayLink(true);
			}
		}
	}

	/**
	 * ******************************************************************************
	 * Description 	: Log Disabled Reasons With Ribbon Name
	 *
	 ********************************************************************************
	 */
	
	public void logDisabledReasons() {
		// One event object is filled once with the group and the selected node's name, then
		// reused. Its ribbon name and reason are replaced before each info call, and only
		// non-empty reasons are logged.
		MaxViewDisabledReasonLogEvent disabledReasonLogEvent = new MaxViewDisabledReasonLogEvent();
		disabledReasonLogEvent.setRibbonGroup("Array Ribbon");
		// The node comes from the tree bean, not from the last assignDisabledReason argument, so
		// this should be called while the same node is still selected.
		TreeNode selectedNode = ((EnterPriseTreeBean) BackingBean.getBackingBean("treeBean")).getSelectedNode();
		disabledReasonLogEvent.setSelectedNode(((MaxViewNode)selectedNode.getData()).getDisplayName());

		// Set disabled reason content and logging it
		if(!setPropertiesArrayDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Set Properties Array");
			disabledReasonLogEvent.setReason(setPropertiesArrayDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		
		if(!modifyArrayDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Modify Configuration");
			disabledReasonLogEvent.setReason(modifyArrayDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		
		if(!splitMirrorArrayDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Split Mirror Array");
			disabledReasonLogEvent.setReason(splitMirrorArrayDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		
		if(!locateArrayDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Locate Array");
			disabledReasonLogEvent.setReason(locateArrayDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
		
		if(!deleteArrayDisabledReason.isEmpty()) {
			disabledReasonLogEvent.setRibbonName("Delete Array");
			disabledReasonLogEvent.setReason(deleteArrayDisabledReason);
			DISABLED_REASON_LOGGER.info(disabledReasonLogEvent);
		}
	}

	/**
	 * ******************************************************************************
	 * Description 	: ======================================================================
	 * 				  Modify Ribbon Icon Disable Reason
	 * 				  ======================================================================
	 *								
	 *
	 * @param ccodeArray 	: CcodeArray
	 ********************************************************************************
	 */
	
	private void modifyRibbonIconDisabledReason(CcodeArray ccodeArray) {
		// Unlike the delete and split mirror evaluators, this one does not clear
		// modifyArrayDisabledReason first. Its branches and finally step work on whatever reason
		// is already stored.
		try {
			CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
			// Checks whether any adapter drive is in state 129. Only presence matters, so findAny
			// is used and the drive itself is never read.
			Optional<CcodeHardDrive> ccodeHardDriveOptional = Collections
					.list(((CcodeAdapter) ccodeArray.getAdapter())
							.getPhysicalDeviceCollection(
									new PhysicalDeviceStateFilter(129))
							.elements())
					.stream().findAny();
			// Connectors are fetched up front but used only when feature 259 is absent.
			List<SASConnector> connectorsInRaidOrMixedMode = ((CcodeAdapter) ccodeArray.getAdapter())
					.getConnectorsInRaidOrMixedMode();

			// With feature 259, the adapter-wide ready drive count decides. Without it, any
			// connector in RAID or mixed mode with at least one attached ready drive sets the
			// flag.
			boolean[] isReadyDrivesInMixedOrRaidMode = { false };
			if ((((CcodeAdapter) ccodeArray.getAdapter()).supports(259))) {
				if ((((CcodeAdapter) ccodeArray.getAdapter()).getAttachedReadyDriveCount(null)) > 0) {
					isReadyDrivesInMixedOrRaidMode[0] = true;
				}
			} else {
				for (SASConnector eachConnector : connectorsInRaidOrMixedMode) {
					if (0 < ((CcodeAdapter) ccodeArray.getAdapter()).getAttachedReadyDriveCount(eachConnector)) {
						isReadyDrivesInMixedOrRaidMode[0] = true;
					}
				}
			}
			// The checks form one chain, and the first match sets the reason, so their order is
			// the priority of the messages. An abnormal logical device outranks everything. Then
			// come mixed SED configuration, an offline logical drive, missing candidates or
			// operations, the split mirror types, and the SED, reconfiguration, initialization,
			// cache, transformation and status checks.
			if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
				setDisableModifyArrayLink(true);
				if (ccodeAdapter.isDirtyCacheFlushFailures()) {
					modifyArrayDisabledReason =  MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
				}else {
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconAbnormalLogicalDisabledReason");
			}
			} else {
			// Mixed SED types block modify only when no physical drive has failed and the members
			// do not share one interface and one SED type.
			if ((!(ccodeArray.getStatus().equalsIgnoreCase("Has Failed Physical Drive")))
				&& (ccodeAdapter.isControllerSEDEncryption() && ccodeArray.isConfiguredMixedSEDTypeOrNonSED()
						&& (!ccodeArray.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()))) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls()
						.getString("assignSpareMixedSEDTypeOrSEDAndNonSEDDisabledReason");
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Has Offline Logical Drive")) {
				setDisableModifyArrayLink(true);
				String[] args = new String[] { ccodeArray.getStatus().toLowerCase() };
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconCommonStatusDisabledReason", args);
			} else if (!ccodeHardDriveOptional.isPresent() && !isShrinkOperationAvailable(ccodeArray)) {
				// With no drive in state 129 and no usable shrink, nothing is left to modify with.
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconModifyArrayDisabledReason1");
			} else if (!isModifyArrayAtleastOneOperationAvailable(ccodeArray)) {// if no modify operation is possible
				// Reached after isModifyArrayAtleastOneOperationAvailable has run, which may have
				// cleared and refilled the shared selectArrayMembersBean list for an array with
				// failed drives.
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconModifyArrayDisabledReason1");
			} else if (!isReadyDrivesInMixedOrRaidMode[0] && !isShrinkOperationAvailable(ccodeArray)) {// if there are no
																										// ready drives in
																										// the system
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconModifyArrayDisabledReason2");
			} else if (isArraySplitMirrorBackup(ccodeArray)) {
				setDisableModifyArrayLink(true);
				String[] args = new String[] { ccodeArray.getArrayType().toLowerCase() };
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconArrayTypeDisabledReason", args);
			} else if (ccodeArray.getArrayType().equals("Split Mirror Set Primary")
				&& !(ccodeArray.hasRaid1Or10())) {
				// A split mirror primary can be modified only when it has RAID 1 or 10.
				setDisableModifyArrayLink(true);
				if (!ccodeArray.hasRaid1Or10())
					modifyArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconSplitMirrorNonRedundantRaidDisabledReason");
				else {
					String[] args = new String[] { ccodeArray.getArrayType() };
					modifyArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconArrayTypeDisabledReason", args);
				}
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Has Failed Logical Drive")) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconArrayHasFailedLogicalDisabledReason");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On Master Key", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconArraySEDEncryptedAndWaitingOnMasterKeyDisabledReason");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On ReKey", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonSEDStatusReKey");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On Create Key", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonSEDStatusCreateKey");
			} else if (ccodeArray.hasReconfiguringLogical()) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls()
						.getString("arrayRibbonIconArrayHasReConfiguringLogicalDisabledReason");
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Has Initializing Logical Drive")) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconArrayHasInitializingLogicalDisabledReason");
			} else if (ccodeArray.getArrayType().equalsIgnoreCase("Cache")) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonMaxCacheArrayDisabledReason");
			} else if (ccodeAdapter.hasSmartCache()) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconModifyArrayDisabledReason3");
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Ok")
				&& ccodeArray.getTransformationStatus().equalsIgnoreCase("True")) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls()
						.getString("arrayRibbonIconCommonTransformationDisabledReason");
			} else if (ccodeArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls()
						.getString("arrayRibbonIconCommonMaxCryptoKeyDisabledReason");
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Logical Drives Not Contiguous")) {
				setDisableModifyArrayLink(true);
				String [] args = new String[]{"not contiguous"};
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconCommonStatusArrayDisabledReason1",args);
			} else if (((CcodeAdapter) ccodeArray.getAdapter()).isContainsLogicalDeviceInAbnormalState()) {
				setDisableModifyArrayLink(true);
				if (((CcodeAdapter) ccodeArray.getAdapter()).isDirtyCacheFlushFailures()) {
					modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
				}else {
					modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconAbnormalLogicalDisabledReason");
				}
			} else if(ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonArrayHasSEDQualStatusDisabledReason");
			} else if(ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDQualInProgressLogicalStatusDisabledReason");
			}
			else if(ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed()) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDQualFailedLogicalStatusDisabledReason");
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Has Logical Drive with Foreign SED")) {
				setDisableModifyArrayLink(true);
				String[] args = new String[] { ccodeArray.getStatus().toLowerCase() };
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconCommonStatusDisabledReason", args);
			} else if(ccodeArray.hasLogicalDeviceStatusWithSEDLocked()) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDLockedLogicalStatusDisabledReason");
			}else if (ccodeArray.hasSEDLockedPhysicalDevice()) {
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDLockedPhysicalDeviceDisabledReason");
			}else if(ccodeAdapter.supports(208) && ccodeAdapter.isOverallBatteryBackupOk()) {
				// With feature 208 and healthy battery backup, a cache status other than 4, 0 or 1
				// blocks modify, and the status text, lowercased, fills the message. With 208 and
				// unhealthy backup, a zero transformation cache without feature 270 blocks it;
				// that rule also applies to adapters without 208.
				int cacheStatus = ccodeAdapter.getCacheStatus();
				if ((cacheStatus != 4) && (cacheStatus != 0) && (cacheStatus != 1) ) {
					setDisableModifyArrayLink(true);
					String[] args = new String[] { MaxviewUtil.getControllerCacheStatusInString(cacheStatus).toLowerCase() };
					modifyArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconControllerCacheDisabledReason", args);
				}
			}else if(ccodeAdapter.supports(208) && !ccodeAdapter.isOverallBatteryBackupOk()) {
				if(!ccodeAdapter.supports(270)){
					if((ccodeAdapter.getTransformationCacheSize() == 0)) {
						setDisableModifyArrayLink(true);
						modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconTransformationCacheSizeCacheDisabledReason");
					}
				}
			}else if(!ccodeAdapter.supports(270) && (ccodeAdapter.getTransformationCacheSize() == 0)) {
				// Adapters without feature 208 reach this last rule, which needs feature 270 to be
				// absent as well.
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconTransformationCacheSizeCacheDisabledReason");
			}
		}
			
			// Check for mixed drives, The array has mixed drives, hence modify array operation is disabled
			if(ccodeArray.isMixedDrivesDetected() && !ccodeArray.getStatus().equals("Has Failed Physical Drive")){
				// This check and the next one run after the chain, whatever it decided, and
				// overwrite any earlier reason. Mixed drives block modify unless a physical drive
				// has failed.
				setDisableModifyArrayLink(true);
				modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconModifyArrayMixedDriveDisabledReason");
			}			
			// With feature 270, a controller that has an array in transformation and a cache
			// status outside 4, 0 and 1 blocks modify for every array on it, replacing any reason
			// set above.
			if(ccodeAdapter.supports(270) && ccodeAdapter.isControllerHasAnArrayInTransformation()) {
				int cacheStatus = ccodeAdapter.getCacheStatus();
				if (cacheStatus != 4 && cacheStatus != 0 && cacheStatus != 1) {					
					String[] args = new String[] { MaxviewUtil.getControllerCacheStatusInString(cacheStatus).toLowerCase() };
					setDisableModifyArrayLink(true);
					modifyArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconControllerCacheDisabledReason", args);
				}
			}
		}catch(MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for array's modify ribbon icon: ",
					e);
		}finally {
			// Same rule as the other evaluators: a disabled link with no reason is enabled again,
			// so a stale flag from an earlier selection does not survive when no branch applies.
			if(disableModifyArrayLink && modifyArrayDisabledReason.isEmpty()) {
				setDisableModifyArrayLink(false);
				LOGGER.debug("Message for developers: Add modify array ribbon icon disabled reason");
			}
		}

	}

	/**
	 * ******************************************************************************
	 * Description 	: Non-Admin User Disabled Reason
	 *
	 ********************************************************************************
	 */
	
	private void nonAdminDisabledReason() {
		// Same all-disabled shape as featureNotSupportedDisabledReason, with the message for users
		// below access level 1.
		try {
			setDisableSetPropertiesArrayLink(true);
			setDisableModifyArrayLink(true);
			setDisableSplitMirrorBackupLink(true);
			setDisableLocateArrayLink(true);
			setDisableDeleteArrayLink(true);
			setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
			modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");  
			splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");   
			locateArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");   
			deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonDisabledReason");
		}catch(MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for array ribbon icon when user is non admin: ",
					e);
		}
	}

	/**
	 * ******************************************************************************
	 * Description : Setting all ribbon icon disabled reason to empty strings
	 ********************************************************************************
	 */
	public void setAllDisabledReasonAsEmpty() {
		// Clears only the reasons. The link flags keep their values, so a disabled link may sit
		// without a reason until an evaluator's finally step or a setter changes it.
		setPropertiesArrayDisabledReason = "";
		modifyArrayDisabledReason = "";
		splitMirrorArrayDisabledReason = "";
		locateArrayDisabledReason = "";
		deleteArrayDisabledReason = "";
	}

	/**
	 * ******************************************************************************
	 * Description 	: Set All Link, If True , Else False
	 *
	 ********************************************************************************
	 */
	
	public void setAllLinkDisabled(boolean allLinkDisabled) {
		if(allLinkDisabled) {
			LOGGER.trace("allLinkDisabled is false");
		}
		// isAllLinkDisabled replaces the stored value by recomputing it from the five flags.
		this.allLinkDisabled = allLinkDisabled;
	}

	public void setBackupOperationIcon(String backupOperationIcon) {
		if(backupOperationIcon == null) {
			LOGGER.trace("backupOperationIcon is null");
		}
		this.backupOperationIcon = backupOperationIcon;
	}

	public void setBackupRibbonHelp(String backupRibbonHelp) {
		if(backupRibbonHelp == null) {
			LOGGER.trace("backupRibbonHelp is null");
		}
		this.backupRibbonHelp = backupRibbonHelp;
	}

	public void setBackupRibbonHelpHeader(String backupRibbonHelpHeader) {
		if(backupRibbonHelpHeader == null) {
			LOGGER.trace("backupRibbonHelpHeader is null");
		}
		this.backupRibbonHelpHeader = backupRibbonHelpHeader;
	}

	public void setDeleteArrayDisabledReason(String deleteArrayDisabledReason) {
		if(deleteArrayDisabledReason == null) {
			LOGGER.trace("deleteArrayDisabledReason is null");
		}
		// A null reason is stored as given. logDisabledReasons and the evaluators' finally steps
		// call isEmpty on these reasons, so a null must be replaced before they run.
		this.deleteArrayDisabledReason = deleteArrayDisabledReason;
	}

	public void setDisableDeleteArrayLink(boolean disableDeleteArrayLink) {
		if(disableDeleteArrayLink) {
			LOGGER.trace("disableDeleteArrayLink is false");
		}
		// The evaluators change flags only through these setters, so every flag change passes
		// through the trace log.
		this.disableDeleteArrayLink = disableDeleteArrayLink;
	}

	public void setDisableLocateArrayLink(boolean disableLocateArrayLink) {
		if(disableLocateArrayLink) {
			LOGGER.trace("disableLocateArrayLink is false");
		}
		this.disableLocateArrayLink = disableLocateArrayLink;
	}

	public void setDisableModifyArrayLink(boolean disableModifyArrayLink) {
		if(disableModifyArrayLink) {
			LOGGER.trace("disableModifyArrayLink is false");
		}
		this.disableModifyArrayLink = disableModifyArrayLink;
	}

	public void setDisableSetPropertiesArrayLink(boolean disableSetPropertiesArrayLink) {
		if(disableSetPropertiesArrayLink) {
			LOGGER.trace("disableSetPropertiesArrayLink is false");
		}
		this.disableSetPropertiesArrayLink = disableSetPropertiesArrayLink;
	}

	public void setDisableSplitMirrorBackupLink(boolean disableSplitMirrorBackupLink) {
		if(disableSplitMirrorBackupLink) {
			LOGGER.trace("disableSplitMirrorBackupLink is false");
		}
		this.disableSplitMirrorBackupLink = disableSplitMirrorBackupLink;
	}

	public void setLocateArrayDisabledReason(String locateArrayDisabledReason) {
		if(locateArrayDisabledReason == null) {
			LOGGER.trace("locateArrayDisabledReason is null");
		}
		this.locateArrayDisabledReason = locateArrayDisabledReason;
	}

	public void setModifyArrayDisabledReason(String modifyArrayDisabledReason) {
		if(modifyArrayDisabledReason == null) {
			LOGGER.trace("modifyArrayDisabledReason is null");
		}
		this.modifyArrayDisabledReason = modifyArrayDisabledReason;
	}

	/**
	 * ******************************************************************************
	 * Description 	: ======================================================================
	 *					Set Properties Ribbon Icon Disable Reason
	 *					======================================================================
	 *
	 * @param ccodeArray 	: CcodeArray 
	 ********************************************************************************
	 */

	private void setPropertiesRibbonIconDisabledReason(CcodeArray ccodeArray) {
		// Like modify, this evaluator does not clear its reason first; assignDisabledReason clears
		// it when a fresh result is wanted for split mirror backups. Every check is part of one
		// chain, so the status and SED checks at the top outrank the feature-specific rules
		// further down.
		try {
			CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
			if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
				setDisableSetPropertiesArrayLink(true);
				if (ccodeAdapter.isDirtyCacheFlushFailures()) {
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
				} else {
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconAbnormalLogicalDisabledReason");
				}
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Has Initializing Logical Drive")) {
				setDisableSetPropertiesArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconArrayHasInitializingLogicalDisabledReason");
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Has Failed Logical Drive")) {
				setDisableSetPropertiesArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconArrayHasFailedLogicalDisabledReason");
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Has Failed Physical Drive")) {
				setDisableSetPropertiesArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconArrayHasFailedPhysicalDisabledReason");
			} else if (ccodeArray.getStatus().equalsIgnoreCase("Has Offline Logical Drive")) {
				setDisableSetPropertiesArrayLink(true);
				String[] args = new String[] { ccodeArray.getStatus().toLowerCase() };
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconCommonStatusDisabledReason", args);
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				setDisableSetPropertiesArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
						.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On Master Key", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				setDisableSetPropertiesArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
						.getString("ribbonIconArraySEDEncryptedAndWaitingOnMasterKeyDisabledReason");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On ReKey", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				setDisableSetPropertiesArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonSEDStatusReKey");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On Create Key", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				setDisableSetPropertiesArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonSEDStatusCreateKey");
			} else if (ccodeArray.hasReconfiguringLogical()) {
				setDisableSetPropertiesArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
						.getString("arrayRibbonIconArrayHasReConfiguringLogicalDisabledReason");
			} else if (ccodeArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
				setDisableSetPropertiesArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
						.getString("arrayRibbonIconArrayWithoutKeyLogicalDisabledReason");
			} else if (ccodeArray.getTransformationStatus().equalsIgnoreCase("True")) {
				setDisableSetPropertiesArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
						.getString("arrayRibbonIconCommonTransformationDisabledReason");
			}
			// Foreign SED array on a controller without SED encryption
			else if (!ccodeAdapter.isControllerSEDEncryption()
					&& (ccodeArray.getStatus().equalsIgnoreCase("Has Logical Drive with Foreign SED"))) {
				setDisableSetPropertiesArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconForeignArrayAndDisabledSEDEncryptionDisabledReason");
			} else if (!ccodeAdapter.supports(222) && ccodeAdapter.supports(267) && ccodeAdapter.supports(256)) {
				// This is the set with 267 and 256 but not 222. An array whose interface type
				// lacks SSD is blocked if it is SED encrypted, or if it is plaintext on a
				// controller in SED encryption mode with SED plaintext logical drives tied to the
				// cache. After that, array type, SED configuration and cache health are tested in
				// order.
				if (!ccodeArray.getArrayInterfaceType().contains("SSD") && ccodeArray.isSedBasedEncryptedArray()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconArrayInterfaceSSDAndSEDEncryptionDisabledReason");
				} else if (!ccodeArray.getArrayInterfaceType().contains("SSD") && !ccodeArray.isSedBasedEncryptedArray()
						&& ccodeAdapter.isControllerSEDEncryption() && !ccodeArray.isConfiguredMixedSEDTypeOrNonSED()
						&& ccodeArray.hasSEDPlaintextLogicalAssociatedWithMaxCache()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("setArrayPropertiesConvertPlaintextToSEDEncryptDataDisabledReason");
				} else if (!ccodeArray.getArrayType().equalsIgnoreCase("Data")
						&& !ccodeAdapter.isControllerSEDEncryption()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconCommonMaxCacheArrayDisabledReason");
				} else if (!ccodeArray.getArrayType().equalsIgnoreCase("Data")
						&& ccodeArray.isConfiguredMixedSEDTypeOrNonSED()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconCommonMaxCacheArrayDisabledReason");
				} else if (!ccodeArray.getArrayType().equalsIgnoreCase("Data")
						&& !ccodeArray.getArrayType().equalsIgnoreCase("Split Mirror Set Primary")
						&& !ccodeArray.getArrayType().equalsIgnoreCase("Split Mirror Set Backup")) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconCommonMaxCacheArrayDisabledReason");
				} else if (!ccodeArray.getArrayInterfaceType().contains("SSD")
						&& !ccodeAdapter.isControllerSEDEncryption()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconSEDNotConfiguredAndNotSSDArrayDisabledReason");
				} else if (!ccodeArray.getArrayInterfaceType().contains("SSD") && !ccodeArray.isSedBasedEncryptedArray()
						&& !ccodeArray.isArrayConfiguredWithSED()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconNotConfiguredWithSEDArrayDisabledReason");
				} else if (!ccodeArray.getArrayInterfaceType().contains("SSD") && !ccodeArray.isSedBasedEncryptedArray()
						&& ccodeArray.isConfiguredMixedSEDTypeOrNonSED()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("assignSpareMixedSEDTypeOrSEDAndNonSEDDisabledReason");
				} else if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconLDAssociatedMaxCacheDisabledReason");
				} else if (!ccodeArray.getArrayInterfaceType().contains("SSD") && !ccodeArray.isSedBasedEncryptedArray()
						&& !MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED", ccodeArray.getStatus())) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconNoForeignSEDLDExistDisabledReason");
				}
			} else if (!ccodeAdapter.supports(222) && !ccodeAdapter.supports(267) && ccodeAdapter.supports(256)) {
				// This is the set with only feature 256: non-SSD arrays and non-Data arrays are
				// blocked, and nothing else.
				if ((!(ccodeArray.getArrayInterfaceType().contains("SSD")))) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconArrayInterfaceSSDDisabledReason");
				} else if (!ccodeArray.getArrayType().equalsIgnoreCase("Data")) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconCommonMaxCacheArrayDisabledReason");
				}
			} else if (!ccodeAdapter.supports(222) && ccodeAdapter.supports(267) && !ccodeAdapter.supports(256)) {
				// This is the set with 267 but neither 222 nor 256. Its rules apply only on a
				// controller in SED encryption mode; otherwise it blocks nothing.
				if (ccodeAdapter.isControllerSEDEncryption()) {
					if (ccodeArray.isSedBasedEncryptedArray()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("arrayRibbonIconArrayEncryptedSEDEncryptionDisabledReason");
					} else if (!ccodeArray.getArrayInterfaceType().contains("SSD")
							&& !ccodeArray.isSedBasedEncryptedArray() && !ccodeArray.isConfiguredMixedSEDTypeOrNonSED()
							&& ccodeArray.hasSEDPlaintextLogicalAssociatedWithMaxCache()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("setArrayPropertiesConvertPlaintextToSEDEncryptDataDisabledReason");
					} else if (!ccodeArray.isSedBasedEncryptedArray() && !ccodeArray.isArrayConfiguredWithSED()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("arrayRibbonIconNotConfiguredWithSEDArrayDisabledReason");
					} else if (!ccodeArray.isSedBasedEncryptedArray() && ccodeArray.isConfiguredMixedSEDTypeOrNonSED()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("assignSpareMixedSEDTypeOrSEDAndNonSEDDisabledReason");
					} else if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("arrayRibbonIconLDAssociatedMaxCacheDisabledReason");
					} else if (!(ccodeArray.getArrayInterfaceType().contains("SSD"))
							&& !ccodeArray.isSedBasedEncryptedArray()
							&& !(MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED",
									ccodeArray.getStatus()))) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("arrayRibbonIconNoForeignSEDLDExistDisabledReason");
					}
				}
			} else if (ccodeAdapter.supports(222) && !ccodeAdapter.supports(267) && ccodeAdapter.supports(256)) {
				// This is the set with 222 and 256 but not 267. The encryption toggle setting
				// value decides whether non-SSD arrays are blocked. With value 1, the nested rules
				// look at split mirror logical drives, the plaintext logical count, cache health
				// and transformation.
				if (!ccodeArray.getArrayInterfaceType().contains("SSD")
						&& ccodeAdapter.getEnryptionToggleSettingValue() != 1) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconArrayInterfaceSSDAndMaxCryptoDisabledReason");
				} else if (!ccodeArray.getArrayInterfaceType().contains("SSD")
						&& ccodeAdapter.getEnryptionToggleSettingValue() == 1
						&& ccodeArray.isAtleastOneVolatileKeyBackupOrSetInProgress()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconSettingVolatileKeyInProgressDisabledReason");
				} else if (!ccodeArray.getArrayType().equalsIgnoreCase("Data")
						&& !ccodeAdapter.isControllerSEDEncryption()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconCommonMaxCacheArrayDisabledReason");
				} else if (!ccodeArray.getArrayType().equalsIgnoreCase("Data")
						&& ccodeArray.isConfiguredMixedSEDTypeOrNonSED()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconCommonMaxCacheArrayDisabledReason");
				} else if (!ccodeArray.getArrayType().equalsIgnoreCase("Data")
						&& !ccodeArray.getArrayType().equalsIgnoreCase("Split Mirror Set Primary")
						&& !ccodeArray.getArrayType().equalsIgnoreCase("Split Mirror Set Backup")) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconCommonMaxCacheArrayDisabledReason");
				} else if (ccodeAdapter.getEnryptionToggleSettingValue() == 1) {
					// With toggle value 1, a Data array holding an activated split mirrored
					// logical drive is blocked only for missing keys or a non-optimal cache
					// association. A non-split array with no plaintext logical drives is tested
					// for cache and battery state.
					if (ccodeArray.getArrayType().equalsIgnoreCase("Data")
							&& ccodeArray.isArrayContainsActivatedSplitMirroredLogical()) {
						if (ccodeArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
									.getString("arrayRibbonIconArrayWithoutKeyLogicalDisabledReason");
						} else if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
									.getString("arrayRibbonIconLDAssociatedMaxCacheDisabledReason");
						}
					} else if (!(ccodeArray.getArrayType().contains("Split"))
							&& ccodeArray.getPlainTextLogicalCountInArray() == 0) {
						// The cache status is read once and reused by the feature 270 check below,
						// which runs after this chain and can replace its reason. For example,
						// status 2 with healthy battery sets the reason from the status text as
						// returned. With feature 270 and an array in transformation, the
						// lowercased form then replaces it.
						int cacheStatus = ccodeAdapter.getCacheStatus();
						if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
									.getString("arrayRibbonIconLDAssociatedMaxCacheDisabledReason");
						} else if (ccodeAdapter.isOverallBatteryBackupOk() && ((cacheStatus == 2) || (cacheStatus == 3))) {
							setDisableSetPropertiesArrayLink(true);
							String[] args = new String[] {MaxviewUtil.getControllerCacheStatusInString(cacheStatus)};
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconControllerCacheDisabledReason", args);
						} else if (!ccodeAdapter.isOverallBatteryBackupOk()) {
							if (!ccodeAdapter.supports(270) && ccodeAdapter.getTransformationCacheSize() == 0) {
								setDisableSetPropertiesArrayLink(true);
								setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
										.getString("ribbonIconTransformationCacheSizeCacheDisabledReason");
							}
						} else if (!(ccodeArray.isArrayContainsAtleastOneLogicalDeviceWithoutSplitMirrorSignature())) {
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
									.getString("arrayRibbonIconSplitMirrorSignatureDisabledReason");
						}
						// This check is independent of the chain just above, so it applies even
						// when that chain already set a different reason.
						if (ccodeAdapter.supports(270) && ccodeAdapter.isControllerHasAnArrayInTransformation()
								&& (cacheStatus != 4) && (cacheStatus != 0) && (cacheStatus != 1)) {
							String[] args = new String[] {MaxviewUtil.getControllerCacheStatusInString(cacheStatus).toLowerCase()};
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconControllerCacheDisabledReason", args);
						}
					} else if (ccodeArray.isArrayContainsAtleastOneLogicalDeviceWithoutSplitMirrorSignature()
							&& ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("arrayRibbonIconLDAssociatedMaxCacheDisabledReason");
					}
				}
			} else if (!ccodeAdapter.supports(222) && !ccodeAdapter.supports(267) && ccodeAdapter.supports(256)) {
				if (!ccodeArray.getArrayInterfaceType().contains("SSD")) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconArrayInterfaceSSDDisabledReason");
				} else if (!ccodeArray.getArrayType().equalsIgnoreCase("Data")) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconCommonMaxCacheArrayDisabledReason");
				}
			} else if (ccodeAdapter.supports(222) && !ccodeAdapter.supports(267) && !ccodeAdapter.supports(256)) {
				// This is the set with only feature 222. The toggle setting value alone gates the
				// link, and then the same nested rules as in the 222-and-256 set apply.
				if (ccodeAdapter.getEnryptionToggleSettingValue() != 1) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconArrayInterfaceSSDAndMaxCryptoDisabledReason");
				} else if (ccodeAdapter.getEnryptionToggleSettingValue() == 1
						&& ccodeArray.isAtleastOneVolatileKeyBackupOrSetInProgress()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconSettingVolatileKeyInProgressDisabledReason");
				} else if (ccodeAdapter.getEnryptionToggleSettingValue() == 1) {
					if (ccodeArray.getArrayType().equalsIgnoreCase("Data")
							&& ccodeArray.isArrayContainsActivatedSplitMirroredLogical()) {
						if (ccodeArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
									.getString("arrayRibbonIconArrayWithoutKeyLogicalDisabledReason");
						} else if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
									.getString("arrayRibbonIconLDAssociatedMaxCacheDisabledReason");
						}
					} else if (!ccodeArray.getArrayType().contains("Split")
							&& ccodeArray.getPlainTextLogicalCountInArray() == 0) {
						if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
									.getString("arrayRibbonIconLDAssociatedMaxCacheDisabledReason");
						} else if (ccodeAdapter.isOverallBatteryBackupOk()
								&& ((ccodeAdapter.getCacheStatus() == 2) || (ccodeAdapter.getCacheStatus() == 3))) {
							setDisableSetPropertiesArrayLink(true);
							int cacheStatus = ccodeAdapter.getCacheStatus();
							String[] args = new String[1];
							if (cacheStatus >= 0) {
								args[0] = MaxviewUtil.getControllerCacheStatusInString(cacheStatus);
							} else {
								args[0] = "Not Applicable";
							}
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconControllerCacheDisabledReason", args);
						} else if (!ccodeAdapter.isOverallBatteryBackupOk()) {
							if (!ccodeAdapter.supports(270) && ccodeAdapter.getTransformationCacheSize() == 0) {
								setDisableSetPropertiesArrayLink(true);
								setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconTransformationCacheSizeCacheDisabledReason");
							}
						} else if (!(ccodeArray.isArrayContainsAtleastOneLogicalDeviceWithoutSplitMirrorSignature())) {
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconSplitMirrorSignatureDisabledReason");
						}
						if (ccodeAdapter.supports(270)) {
							int cacheStatus = ccodeAdapter.getCacheStatus();
							if (ccodeAdapter.isControllerHasAnArrayInTransformation() && (cacheStatus != 4)
									&& (cacheStatus != 0) && (cacheStatus != 1)) {
								String[] args = new String[] {MaxviewUtil.getControllerCacheStatusInString(cacheStatus).toLowerCase()};
								setDisableSetPropertiesArrayLink(true);
								setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconControllerCacheDisabledReason", args);
							}
						}
					} else if (ccodeArray.isArrayContainsAtleastOneLogicalDeviceWithoutSplitMirrorSignature()
							&& ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconLDAssociatedMaxCacheDisabledReason");
					}
				}
			} else if (ccodeAdapter.supports(222) && ccodeAdapter.supports(267) && ccodeAdapter.supports(256)) {
				// This is the set with all three features. On a controller in SED encryption mode
				// the SED rules apply; otherwise the toggle setting and array-type rules decide,
				// as in the sets with 222.
				if (ccodeAdapter.isControllerSEDEncryption()) {
					if (!ccodeArray.getArrayInterfaceType().contains("SSD") && ccodeArray.isSedBasedEncryptedArray()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("arrayRibbonIconArrayInterfaceSSDAndSEDEncryptionDisabledReason");
					} else if (!ccodeArray.getArrayInterfaceType().contains("SSD")
							&& !ccodeArray.isSedBasedEncryptedArray() && !ccodeArray.isConfiguredMixedSEDTypeOrNonSED()
							&& ccodeArray.hasSEDPlaintextLogicalAssociatedWithMaxCache()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("setArrayPropertiesConvertPlaintextToSEDEncryptDataDisabledReason");
					} else if (!ccodeArray.getArrayType().equalsIgnoreCase("Data")
							&& ccodeArray.isConfiguredMixedSEDTypeOrNonSED()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("arrayRibbonIconCommonMaxCacheArrayDisabledReason");
					} else if (!ccodeArray.getArrayType().equalsIgnoreCase("Data")
							&& !ccodeArray.getArrayType().equalsIgnoreCase("Split Mirror Set Primary")
							&& !ccodeArray.getArrayType().equalsIgnoreCase("Split Mirror Set Backup")) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("arrayRibbonIconCommonMaxCacheArrayDisabledReason");
					} else if (!ccodeArray.getArrayInterfaceType().contains("SSD")
							&& !ccodeArray.isSedBasedEncryptedArray() && !ccodeArray.isArrayConfiguredWithSED()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("arrayRibbonIconNotConfiguredWithSEDArrayDisabledReason");
					} else if (!ccodeArray.getArrayInterfaceType().contains("SSD")
							&& !ccodeArray.isSedBasedEncryptedArray() && ccodeArray.isConfiguredMixedSEDTypeOrNonSED()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("assignSpareMixedSEDTypeOrSEDAndNonSEDDisabledReason");
					} else if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("arrayRibbonIconLDAssociatedMaxCacheDisabledReason");
					} else if (!ccodeArray.getArrayInterfaceType().contains("SSD")
							&& !ccodeArray.isSedBasedEncryptedArray()
							&& !(MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED",
									ccodeArray.getStatus()))) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("arrayRibbonIconNoForeignSEDLDExistDisabledReason");
					}
				} else if (!ccodeArray.getArrayInterfaceType().contains("SSD")
						&& ccodeAdapter.getEnryptionToggleSettingValue() != 1) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconArrayInterfaceSSDAndMaxCryptoDisabledReason");
				} else if (!ccodeArray.getArrayType().equalsIgnoreCase("Data")) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconCommonMaxCacheArrayDisabledReason");
				} else if (!ccodeArray.getArrayInterfaceType().contains("SSD")
						&& ccodeAdapter.getEnryptionToggleSettingValue() == 1
						&& ccodeArray.isAtleastOneVolatileKeyBackupOrSetInProgress()) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("arrayRibbonIconSettingVolatileKeyInProgressDisabledReason");
				} else if (ccodeAdapter.getEnryptionToggleSettingValue() == 1) {
					if (ccodeArray.getArrayType().equalsIgnoreCase("Data")
							&& ccodeArray.isArrayContainsActivatedSplitMirroredLogical()) {
						if (ccodeArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
									.getString("arrayRibbonIconArrayWithoutKeyLogicalDisabledReason");
						} else if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
									.getString("arrayRibbonIconLDAssociatedMaxCacheDisabledReason");
						}
					} else if (!ccodeArray.getArrayType().contains("Split")
							&& ccodeArray.getPlainTextLogicalCountInArray() == 0) {
						int cacheStatus = ccodeAdapter.getCacheStatus();
						if (ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
									.getString("arrayRibbonIconLDAssociatedMaxCacheDisabledReason");
						} else if (ccodeAdapter.isOverallBatteryBackupOk() && ((cacheStatus == 2) || (cacheStatus == 3))) {
							setDisableSetPropertiesArrayLink(true);
							String[] args = new String[] {MaxviewUtil.getControllerCacheStatusInString(cacheStatus)};
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconControllerCacheDisabledReason", args);
						} else if (!ccodeAdapter.isOverallBatteryBackupOk()) {
							if (!ccodeAdapter.supports(270) && ccodeAdapter.getTransformationCacheSize() == 0) {
								setDisableSetPropertiesArrayLink(true);
								setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
										.getString("ribbonIconTransformationCacheSizeCacheDisabledReason");
							}
						} else if (!(ccodeArray.isArrayContainsAtleastOneLogicalDeviceWithoutSplitMirrorSignature())) {
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
									.getString("arrayRibbonIconSplitMirrorSignatureDisabledReason");
						}
						if (ccodeAdapter.supports(270) && ccodeAdapter.isControllerHasAnArrayInTransformation()
								&& (cacheStatus != 4) && (cacheStatus != 0) && (cacheStatus != 1)) {
							String[] args = new String[] {MaxviewUtil.getControllerCacheStatusInString(cacheStatus).toLowerCase()};
							setDisableSetPropertiesArrayLink(true);
							setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconControllerCacheDisabledReason", args);
						}
					} else if (ccodeArray.isArrayContainsAtleastOneLogicalDeviceWithoutSplitMirrorSignature()
							&& ccodeArray.hasLogicalWithNonOptimalMaxCache()) {
						setDisableSetPropertiesArrayLink(true);
						setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
								.getString("arrayRibbonIconLDAssociatedMaxCacheDisabledReason");
					}
				}
			} else if ((!ccodeAdapter.supports(222) && !ccodeAdapter.supports(267) && !ccodeAdapter.supports(256))) {
				// Reaching this branch disables set properties; only the foreign SED step after
				// the chain can change that.
				setDisableSetPropertiesArrayLink(true);
				setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconSetpropertiesArrayDisabledReason");
			}
			// Runs after the whole chain and can reverse it. The case is an SED-encrypted array
			// with a foreign SED logical drive on a controller in SED encryption mode. Any waiting
			// state disables the link with its message; otherwise the link is enabled and the
			// reason cleared, even if a branch above disabled it.
			if (ccodeAdapter.isControllerSEDEncryption() && ccodeArray.isSedBasedEncryptedArray()
					&& MaxviewUtil.containsIgnoreCase("Has Logical Drive with Foreign SED", ccodeArray.getStatus())) {
				if (MaxviewUtil.containsIgnoreCase("Waiting On Master Key",
						ccodeAdapter.getControllerSEDEncryptionStatus())) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("ribbonIconArraySEDEncryptedAndWaitingOnMasterKeyDisabledReason");
				} else if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
						ccodeAdapter.getControllerSEDEncryptionStatus())) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
				} else if (MaxviewUtil.containsIgnoreCase("Waiting On ReKey",
						ccodeAdapter.getControllerSEDEncryptionStatus())) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("ribbonIconCommonSEDStatusReKey");
				} else if (MaxviewUtil.containsIgnoreCase("Waiting On Create Key",
						ccodeAdapter.getControllerSEDEncryptionStatus())) {
					setDisableSetPropertiesArrayLink(true);
					setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls()
							.getString("ribbonIconCommonSEDStatusCreateKey");
				} else {
					setDisableSetPropertiesArrayLink(false);
					setPropertiesArrayDisabledReason = "";
				}
			}
		}catch(MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for array's set properties ribbon icon: ",
					e);
		}finally {
			// Keeps the rule that a disabled link has a reason, which matters here because many
			// inner branches above set nothing.
			if(disableSetPropertiesArrayLink && setPropertiesArrayDisabledReason.isEmpty()) {
				setDisableSetPropertiesArrayLink(false);
				LOGGER.debug("Message for developers: Add set properties array ribbon icon disabled reason");
			}
		}
	}

	public void setSetPropertiesArrayDisabledReason(String setPropertiesArrayDisabledReason) {
		if(setPropertiesArrayDisabledReason == null) {
			LOGGER.trace("setPropertiesArrayDisabledReason is null");
		}
		this.setPropertiesArrayDisabledReason = setPropertiesArrayDisabledReason;
	}

	public void setSplitMirrorArrayDisabledReason(String splitMirrorArrayDisabledReason) {
		if(splitMirrorArrayDisabledReason == null) {
			LOGGER.trace("splitMirrorArrayDisabledReason is null");
		}
		this.splitMirrorArrayDisabledReason = splitMirrorArrayDisabledReason;
	}

	/**
	 * ******************************************************************************
	 * Description 	: ======================================================================
	 *					Split Mirror Ribbon Icon Disable Reason
	 *					======================================================================
	 *
	 * @param ccodeArray 			- CcodeArray
	 * **************************************************************************
	 */
	
	private void splitMirrorRibbonIconDisabledReason(CcodeArray ccodeArray) {
		// The reason is cleared but the flag is not, so a link still disabled from earlier ends
		// enabled unless a branch records a reason.
		splitMirrorArrayDisabledReason = "";
		// Set by the scan below and read only by the split mirror primary branch near the end.
		boolean associatedSplitMirrorArrayStatusNotOK = false;
		try {		
			CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();
			@SuppressWarnings("unchecked")
			Vector<CcodeArray> ccodeArrays = ccodeAdapter.getArrayCollection(null);
			// Scans every array on the adapter for the one named as this array's associated split
			// mirror, and notes whether its status is anything other than OK.
			for (CcodeArray array : ccodeArrays) {
				if (ccodeArray.getAssociatedSplitMirrorArray().equalsIgnoreCase(array.getArrayName()) && (!array.getStatus().equalsIgnoreCase("OK"))) {
					associatedSplitMirrorArrayStatusNotOK = true;
				}
			}
			// As in the other evaluators, an abnormal logical device anywhere on the adapter
			// outranks every array-specific check.
			if (ccodeAdapter.isContainsLogicalDeviceInAbnormalState()) {
				setDisableSplitMirrorBackupLink(true);
				if (ccodeAdapter.isDirtyCacheFlushFailures()) {
					splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("commonAbnormalVolumeStateAndFailedToFlushDirtyCacheDisabledReason");
				}else {
					splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconAbnormalLogicalDisabledReason");
				}
			} else {
			if (ccodeArray.getStatus().equalsIgnoreCase("Has Offline Logical Drive")) {
				setDisableSplitMirrorBackupLink(true);
				String[] args = new String[] { ccodeArray.getStatus().toLowerCase() };
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconCommonStatusDisabledReason", args);
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) { 
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On Master Key", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArraySEDEncryptedAndWaitingOnMasterKeyDisabledReason");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On ReKey", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonSEDStatusReKey");
			} else if (ccodeArray.isSedBasedEncryptedArray() && MaxviewUtil.containsIgnoreCase(
					"Waiting On Create Key", ccodeAdapter.getControllerSEDEncryptionStatus())) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonSEDStatusCreateKey");
			}
			// Foreign SED array on a controller without SED encryption
			else if (!(((CcodeAdapter) ccodeArray.getAdapter()).isControllerSEDEncryption())
					&& (ccodeArray.getStatus().equalsIgnoreCase("Has Logical Drive with Foreign SED"))) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconForeignArrayAndDisabledSEDEncryptionDisabledReason");
			} else if (!(ccodeArray.getStatus().equalsIgnoreCase("OK"))) {
				// Any status other than OK stops the chain here, with the lowercased status in the
				// message. The status-based checks further down therefore see only arrays whose
				// status is OK.
				setDisableSplitMirrorBackupLink(true);
				String[] args = new String[] { ccodeArray.getStatus().toLowerCase() };
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconCommonStatusDisabledReason", args);
			} else if (ccodeArray.getArrayType().equals("Split Mirror Set Backup")) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconSplitMirrorArrayDisabledReason1");
			} else if (ccodeAdapter.hasSmartCache()) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconSplitMirrorArrayDisabledReason2");
			} else if (!(ccodeArray.hasUniformRaidLevels())) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconNotUniformRaidDisabledReason");
			} else if (ccodeArray.isArrayContainsEncryptedLogicalDeviceWithoutKey()) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconArrayWithoutKeyLogicalDisabledReason");
			} else if ((ccodeArray.hasRaid1Or10())
					&& (ccodeAdapter.getLogicalDriveCount() + ccodeArray.getLogicalDriveCount()) > ccodeAdapter
					.getMaxLogicalDrives()) { // splitting would exceed the controller's logical drive limit
				// Splitting adds the array's logical drives again. For example, a controller with
				// 10 logical drives, a 4-drive array and a maximum of 12 gives 14, above 12, so
				// the split is blocked. Only RAID 1 or 10 arrays are tested.
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconSplitMirrorDisabledReason2");
			} else if (ccodeArray.hasReconfiguringLogical()) {
				setDisableSplitMirrorBackupLink(true);

				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconArrayHasReConfiguringLogicalDisabledReason");

			} else if (ccodeArray.getTransformationStatus().equalsIgnoreCase("True")) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconCommonTransformationDisabledReason");
			} 
			else if(ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonArrayHasSEDQualStatusDisabledReason");
			}
			else if(ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed()) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDQualFailedLogicalStatusDisabledReason");
			}
			else if(ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDQualInProgressLogicalStatusDisabledReason");
			}
			else if(ccodeArray.getStatus().equalsIgnoreCase("One or more logical drives undergoing or failed SED Qualification")) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconCommonArrayHasSEDQualStatusDisabledReason");
			} else if(ccodeArray.hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDQualInProgressLogicalStatusDisabledReason");
			}
			else if(ccodeArray.hasLogicalDeviceStatusWithSEDQualificationFailed()) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDQualFailedLogicalStatusDisabledReason");
			} else if(ccodeArray.hasLogicalDeviceStatusWithSEDLocked()) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDLockedLogicalStatusDisabledReason");
			}else if(ccodeArray.hasSEDLockedPhysicalDevice()) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("ribbonIconArrayHasSEDLockedPhysicalDeviceDisabledReason");
			}
			else if (ccodeArray.getArrayType().equals("Split Mirror Set Primary")) {
				// A primary is blocked only when its associated array was found with a status
				// other than OK.
				if (associatedSplitMirrorArrayStatusNotOK) {
					setDisableSplitMirrorBackupLink(true);
					splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconSplitMirrorArrayDisabledReason3");
				}
			} else if (ccodeArray.getArrayType().equals("Split Mirror Set Backup Orphan")) {
				// The orphan branch records a reason without touching the flag. The flag set by
				// the caller and the finally step then decide the result.
				if (!(ccodeArray.getStatus().equalsIgnoreCase("OK"))) {
					String[] args = new String[] { ccodeArray.getStatus().toLowerCase() };
					splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls("arrayRibbonIconCommonStatusDisabledReason", args);
				}
			} else if (!ccodeArray.hasRaid1Or10()) {
				setDisableSplitMirrorBackupLink(true);
				splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("arrayRibbonIconSplitMirrorArrayDisabledReason4");
			}
			}
		}catch(MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for array's split mirror ribbon icon: ",
					e);
		}finally {
			// Same closing rule as the other evaluators. For an orphaned backup arriving with the
			// flag true and no reason recorded, this step is what enables split mirror.
			if(disableSplitMirrorBackupLink && splitMirrorArrayDisabledReason.isEmpty()) {
				setDisableSplitMirrorBackupLink(false);
				LOGGER.debug("Message for developers: Add split mirror ribbon icon disabled reason");
			}
		}
	}

	/**
	 * ******************************************************************************
	 * Description 	: SED Controller password enabled (waiting on password)
	 *
	 ********************************************************************************
	 */
	private void waitingOnControllerPasswordReason() {
		// Disables all five links with the SED password message. assignDisabledReason then re-runs
		// the locate evaluator, which can enable locate again.
		try {
			setDisableSetPropertiesArrayLink(true);
			setDisableModifyArrayLink(true);
			setDisableSplitMirrorBackupLink(true);
			setDisableLocateArrayLink(true);
			setDisableDeleteArrayLink(true);
			setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
			modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason"); 
			splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");  
			locateArrayDisabledReason = MaxviewUtil.getMsgNls().getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");  
			deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("commonRibbonIconSEDWaitingOnPasswordDisabledReason");
		}catch(MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for array ribbon icon when user is non admin: ",
					e);
		}
	}

	/**
	 * Disables all links while a managed PCIe NVMe drive change requires a reboot
	 * */
	private void managedNVMeDrivesRebootReason() {
		// Same all-disabled shape, using the reboot message for every icon. In
		// assignDisabledReason no evaluator runs after it, so all five stay disabled.
		try {
			setDisableSetPropertiesArrayLink(true);
			setDisableModifyArrayLink(true);
			setDisableSplitMirrorBackupLink(true);
			setDisableLocateArrayLink(true);
			setDisableDeleteArrayLink(true);
			setPropertiesArrayDisabledReason = MaxviewUtil.getMsgNls().getString("xlrManagedControllerRebootReason");
			modifyArrayDisabledReason = MaxviewUtil.getMsgNls().getString("xlrManagedControllerRebootReason"); 
			splitMirrorArrayDisabledReason = MaxviewUtil.getMsgNls().getString("xlrManagedControllerRebootReason");  
			locateArrayDisabledReason = MaxviewUtil.getMsgNls().getString("xlrManagedControllerRebootReason");  
			deleteArrayDisabledReason = MaxviewUtil.getMsgNls().getString("xlrManagedControllerRebootReason");
		}catch(MissingResourceException | ClassCastException e) {
			LOGGER.error("Exception occurred while assigning the disabled reason for array ribbon icon when user is non admin: ",
					e);
		}
		
	}
	
}
