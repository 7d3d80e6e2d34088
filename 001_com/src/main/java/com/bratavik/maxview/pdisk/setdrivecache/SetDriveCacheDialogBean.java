/*
 * Sets properties of a controller or physical drive picked in the tree: boot device, error-counter
 * clearing, SED take ownership, revert to OFS and foreign import, SED security-status refresh and
 * XLR NVMe slot configuration. currentOpt records the opened option and calls init. init must run
 * first, because it fetches the dialog template bean, the selected node and its adapter, and fills
 * the flags, tooltips and drive lists the view binds to. Ajax handlers then keep the OK button,
 * help text and warning icon in step, mirroring them into the template bean. setDriveCache
 * validates the inputs, sends each chosen operation through ServerCommunicator and reports the
 * combined result in the status dialog.
 */
package com.bratavik.maxview.pdisk.setdrivecache;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.Adapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.RaidObject;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.communicator.ServerCommunicator;
import com.bratavik.maxview.dialog.DialogTemplateBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.PhysicalDevicesResourceNode;
import com.bratavik.maxview.util.MaxviewUtil;
import jakarta.faces.event.ActionEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import org.primefaces.component.commandlink.CommandLink;
import org.primefaces.model.TreeNode;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.PCIeNVMeDriveManagement;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.pdisk.PDiskHelper;
import java.util.Iterator;
import java.util.Vector;
import jakarta.faces.component.UIComponent;
import jakarta.faces.event.AjaxBehaviorEvent;
import org.primefaces.PrimeFaces;
import org.primefaces.component.selectbooleancheckbox.SelectBooleanCheckbox;
import org.primefaces.event.SelectEvent;
import org.primefaces.event.TabChangeEvent;
import org.primefaces.event.ToggleSelectEvent;
import org.primefaces.event.UnselectEvent;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import java.util.MissingResourceException;
import com.ibm.sysmgt.storage.api.StorRet;
import com.bratavik.maxview.operationstatus.StatusDialogBean;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import org.apache.wink.json4j.JSONArray;
import org.apache.wink.json4j.JSONException;
import org.apache.wink.json4j.JSONObject;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.primefaces.component.datatable.DataTable;

/**
 * Holds per-dialog state only; apart from the logger nothing is static, so each instance keeps its
 * own lists and flags, rebuilt by init on every opening. init, the NVMe select-all handler, the
 * NVMe label check and the totalNVMeDrivesList accessors hold LOCK while they touch the NVMe
 * lists.
 */
public class SetDriveCacheDialogBean {
	/**
	 * Shared logger used by the setters and handlers for trace and error output; getLogger fetches
	 * the same kind of logger again on each call.
	 */
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Monitor taken by init, the NVMe header checkbox handler, disableOkButtonOnInvalidNVMeLabel
	 * and the totalNVMeDrivesList getter and setter, so a dialog rebuild and a bulk NVMe change
	 * never run their locked blocks at the same time on one instance.
	 */
	private final Object LOCK = new Object();
	/**
	 * Image URL for the dialog header and the status dialog. assignDeviceLogo takes it from the
	 * node for pdisks and controller nodes and uses the warning image for any other node type.
	 */
	private volatile String deviceIcon;
	/**
	 * Display name of the selected node, passed with deviceIcon to the status dialog when
	 * setDriveCache finishes.
	 */
	private volatile String deviceType;
	/**
	 * Id of the command link that opened the dialog, with every simplified- part removed by
	 * currentOpt.
	 */
	private volatile String optId;
	private boolean disabled;
	/**
	 * Tree node selected when init last ran. Every handler reads its type, controller or not, and
	 * its MaxViewNode data to reach the RAID object, so it must be set before any handler fires.
	 */
	private TreeNode node;
	/**
	 * Localized enabled or disabled text chosen by init from the drive's write cache status: a
	 * status of 4 gives enabled, any other value disabled. Nothing in this class sends it back to
	 * the server.
	 */
	private volatile String writebackCache;
	/**
	 * Help or warning text under the dialog; setHelpText also copies it into the template bean,
	 * which is what the dialog frame shows.
	 */
	private volatile String helpText;
	private volatile String warningIcon;
	private boolean disableWriteBackCache;
	private boolean cacheGlobalInformation;
	/**
	 * Whether the OK button is off. setDisableOKButton writes the same value into the template
	 * bean's operation button, and every write in this class goes through that setter.
	 */
	private boolean disableOKButton;
	/**
	 * Shared dialog template bean fetched by init. setHelpText, setWarningIcon and
	 * setDisableOKButton dereference it, so none of them may run before init.
	 */
	private DialogTemplateBean dlgTemplateBean;
	private boolean disableBootDevice;
	/**
	 * Boot choice text bound to the view, started from the PDisk helper's value when feature 203
	 * is supported. getBootTypeInInteger maps it to a number, and setDisableDriveCacheDlgOkBtn
	 * compares it with the helper's value to tell whether the user changed it.
	 */
	private volatile String bootDeviceStr;
	private boolean smartArraySupported;
	private volatile String encodeData;
	private boolean disableEncodeData;
	private volatile String preserveData;
	private volatile String disablePreserveData;
	/**
	 * True only when the last event seen by setDisableDriveCacheDlgOkBtn came from the component
	 * with id encodeDataValue; any other source resets it to false.
	 */
	private boolean encodeDataChanged;
	private boolean controllerEncryptionSupport;
	private boolean deviceErrorCounters;
	private boolean renderBootType;
	private volatile String clearDeviceErrorCounterToolTip;
	private boolean renderClearDeviceErrorCountersOption;
	
	/**
	 * SED support
	 */
	private boolean renderSEDRefreshSecurityStatus;
	/**
	 * Bound to the SED refresh security status checkbox. When set, setDriveCache issues a refresh:
	 * on a controller with lockedOnly taken from the chosen scope, on a drive with lockedOnly
	 * false.
	 */
	private boolean sedRefreshSecurityStatus;
	private boolean renderControllerSEDRefreshSecurityStatus;
	/**
	 * Chosen refresh scope, one of the strings in refreshSEDSecurityStatusList. init resets it to
	 * All SEDs, and setDriveCache passes lockedOnly true only for Locked SEDs Only, compared
	 * ignoring case.
	 */
	private volatile String controllerSEDRefreshSecurityStatusValue;
	private boolean disableClearDeviceErrorCounter;
	private volatile String clearDeviceErrorCounterDisabledReasonTooltip;
	/**
	 * Fetches the logger from JCRMLogger on every call instead of returning LOGGER; callers still
	 * test the result for null before logging through it.
	 */
	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	/**
	 * Reason shown beside the boot type field. init clears it to empty, then sets it for a drive
	 * with SED security status 1 or for a controller whose encryption status contains Waiting On
	 * Controller Password.
	 */
	private volatile String bootTypeDisabledTooltip = "";
	
	/**
	 *  These are used for supporting SED drives.
	 */
	private List<PhysicalDevicesResourceNode> validSEDDrivesForTakingOwnershipList = new ArrayList<>();
	/**
	 * Rows picked in the controller-level SED table; setDriveCache turns their device IDs into the
	 * target list of the chosen operation. onRowToggleSelect may store one of the valid lists here
	 * as the same object, so clearing this list then empties that valid list too.
	 */
	private List<PhysicalDevicesResourceNode> selectedSEDDrivesList = new ArrayList<>();
	private boolean renderSEDOperationsTab;
	private boolean disableSEDOperationsTab;
	private boolean renderSEDTakeOwnershipCheckbox;
	private boolean disableSEDTakeOwnershipCheckbox;
	private boolean sedTakeOwnershipCheckboxChecked;
	private volatile String takingSEDOwnershipCheckboxDisabledReasonTooltip;
	/**
	 * Index of the active tab bound to the view; init resets it to 0 on every opening.
	 */
	private int tabIndexSelected;
	private boolean renderSEDRevertDriveToOriginalFactoryStateCheckbox;
	private boolean disableSEDRevertDriveToOriginalFactoryStateCheckbox;
	private boolean sedRevertDriveToOriginalFactoryStateCheckboxChecked;
	/**
	 * PSID text for revert to OFS. validateSEDOperationTextboxes requires letters and digits with
	 * at least one of each when it is filled, and in several drive and controller states also
	 * rejects it blank.
	 */
	private volatile String sedPhysicalSecurityID = "";
	/**
	 * Drives found by generateSEDPhysicalDevice whose ownership status contains MCHP but not
	 * Foreign, offered for Revert to OFS.
	 */
	private List<PhysicalDevicesResourceNode> validSEDDrivesForRevertingToOFSList = new ArrayList<>();
	/**
	 * One of Take Ownership, Revert to OFS or Import Foreign Self Encrypting Drive (SED), or null.
	 * It picks which valid list the table shows and which communicator call setDriveCache makes
	 * for the selected rows.
	 */
	private volatile String selectedSEDOperationType;
	/**
	 * Drive of the selected node, set by init only on the drive path; on a controller it keeps
	 * whatever an earlier opening left, and the revert validator skips its checks while it is
	 * null.
	 */
	private CcodeHardDrive ccodeHardDrive;
	private volatile String revertToOFSCheckboxDisabledReasonTooltip;
	/**
	 * Text shown when the SED operations tab is disabled; init empties it and fills it when no
	 * controller operation applies or the controller is waiting on a password or master key.
	 */
	private volatile String sedOperationTabDisabledReason;
	private boolean renderSEDImportForeignSEDCheckbox;
	private boolean disableSEDImportForeignSEDCheckbox;
	private boolean sedImportForeignSEDCheckboxChecked;
	/**
	 * Master key typed for a drive-level foreign import; init clears it and
	 * validateSEDOperationTextboxes rejects it when blank after trimming.
	 */
	private volatile String foreignSEDMasterKey = "";
	private volatile String foreignSEDCheckboxDisabledReasonTooltip;
	private boolean renderSEDImportForeignResetKeySEDPasswordText;
	private boolean disableSEDImportForeignResetKeySEDPasswordText;
	/**
	 * Reset key typed for a drive-level foreign import, required only when the drive's foreign
	 * reset key identifier is non-null and not Not Applicable.
	 */
	private volatile String foreignSEDResetKey = "";
	private volatile String foreignSEDResetKeyCheckboxDisabledReasonTooltip;
	
	/**
	 *  These are used for supporting controller level SED operations.
	 */

	private boolean renderControllerLevelSEDTakeOwnershipCheckbox;
	private boolean renderControllerLevelSEDRevertToOFSCheckbox;
	private boolean renderControllerLevelSEDImportForeignSEDsCheckbox;
	private boolean disableControllerLevelSEDTakeOwnershipCheckbox;
	private boolean disableControllerLevelSEDRevertToOFSCheckbox;
	private boolean disableControllerLevelSEDImportForeignSEDsCheckbox;
	private boolean controllerLevelSEDTakeOwnershipCheckboxChecked;
	private boolean controllerLevelSEDRevertToOFSCheckboxChecked;
	private boolean controllerLevelSEDImportForeignSEDsCheckboxChecked;
	/**
	 * Master key for importing the selected foreign SEDs from the controller. It is passed with
	 * the reset key to importALLForeignSEDDrives and emptied whenever a controller-level operation
	 * checkbox changes.
	 */
	private volatile String controllerLevelSEDImportForeignKey = "";
	private volatile String controllerLevelSEDImportForeignResetKey = "";
	private boolean renderControllerLevelSEDImportForeignKeyTextbox;
	private boolean renderControllerLevelSEDImportForeignResetKeyTextbox;
	private volatile String controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip;
	private volatile String controllerLevelSEDRevertToOFSCheckboxDisabledTooltip;
	private volatile String controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip;
	/**
	 * Drives whose ownership status contains Foreign. A drive can sit here and in the
	 * take-ownership list at once when it is also in original factory state.
	 */
	private List<PhysicalDevicesResourceNode> validForeignSEDDrivesToImportForeignKeyList = new ArrayList<>();
	/**
	 * Fallback list returned by getValidDrivesForSelectedOperationList when no operation type is
	 * set. init on an encrypting controller with an applicable operation makes it the same object
	 * as allSEDDriveList.
	 */
	private List<PhysicalDevicesResourceNode> validDrivesForSelectedOperationList = new ArrayList<>();
	/**
	 * Every eligible SED found by generateSEDPhysicalDevice, each row object also placed in
	 * whichever of the three operation lists fits its state.
	 */
	private List<PhysicalDevicesResourceNode> allSEDDriveList = new ArrayList<>();
	/**
	 * Adapter of the selected controller, or the adapter of the selected drive. Set by init and
	 * read by the controller checkbox handler, the validators, the NVMe handlers and
	 * setDriveCache.
	 */
	private CcodeAdapter ccodeAdapter;
	private boolean renderControllerLevelSEDImportForeignResetKeyOutputPanel;
	/**
	 * Backing value for the controller-level table checkbox state; its getter recomputes it from
	 * the three operation checkboxes on every read.
	 */
	private boolean disableControllerLevelSEDTableCheckBox;
	/**
	 * Count of controller drives with state code 8, rebuilt by init and reset to 0 on each
	 * opening; together with sedLockedDriveCount it decides whether clearing error counters is
	 * allowed.
	 */
	private volatile AtomicLong failedDriveCount = new AtomicLong();
	/**
	 * Count of controller drives with SED security status 1; a positive count adds the Locked SEDs
	 * Only refresh scope. It stays 0 on controllers that skip the drive count in init.
	 */
	private volatile long sedLockedDriveCount;
	/**
	 * Choices for the controller refresh scope menu, rebuilt by init: All SEDs needs feature 264
	 * and at least one SED, Locked SEDs Only needs a positive sedLockedDriveCount. Both, one or
	 * neither may be present.
	 */
	private List<String> refreshSEDSecurityStatusList = new ArrayList<>();
	
	//  These are used for supporting Software Raid
	private volatile boolean softwareRaidSupported;
	private volatile boolean renderManagedNVMeDrivesTab;
	/**
	 * Every NVMe row built by init from the adapter's configured, unconfigured and missing slot
	 * lists; the configured and unconfigured lists below hold the same row objects.
	 */
	private List<PhysicalDevicesResourceNode> totalNVMeDrivesList = new ArrayList<>();
	/**
	 * Rows currently checked for controller management. Rows move between this list and
	 * unconfiguredNVMeDrivesList as the user toggles them, and setDriveCache validates the label
	 * of each row here.
	 */
	private List<PhysicalDevicesResourceNode> configuredNVMeDrivesList = new ArrayList<>();
	private List<PhysicalDevicesResourceNode> unconfiguredNVMeDrivesList = new ArrayList<>();
	/**
	 * Counts of configured and unconfigured rows taken by init when the dialog opens; later
	 * toggles do not change them.
	 */
	private int configuredNVMeDriveCount;
	private int unconfiguredNVMeDriveCount;
	/**
	 * True when every row starts configured, which includes the case of no rows at all since 0
	 * equals 0; the NVMe header checkbox sets it afterwards.
	 */
	private boolean selectAll;
	/**
	 * True when configuredNVMeDrivesList holds a row that was not already configured, that is, a
	 * pending add. Recomputed after each NVMe row event.
	 */
	private boolean nvmeDriveConfigured;
	/**
	 * True when unconfiguredNVMeDrivesList holds a row that was already configured, that is, a
	 * pending removal. Recomputed after each NVMe row event.
	 */
	private boolean nvmeDriveUnconfigured;
	/**
	 * Copies of the two lists' membership taken when init finishes. The row objects are shared, so
	 * only membership is frozen, not label edits; processNVMeDrivesForXLRManagement compares the
	 * live lists against these.
	 */
	private List<PhysicalDevicesResourceNode> originalConfiguredNVMeDrivesList = new ArrayList<>();
	private List<PhysicalDevicesResourceNode> originalUnconfiguredNVMeDrivesList = new ArrayList<>();
	/**
	 * Label typed for a drive-level XLR configure; it must be 1 to 8 ASCII characters when
	 * setDriveCache sends a configure.
	 */
	private volatile String addNVMeDriveLabel;
	private volatile boolean disableManagedNVMeTab;
	/**
	 * Drive-level XLR state choice, Configured or Unconfigured, started from the PDisk helper and
	 * compared with the helper's value to detect a change.
	 */
	private volatile String xlrConfigurationState;
	private volatile boolean renderManageXLRConfiguration;
	/**
	 * Whether the helper reported the drive as Configured when the dialog opened; it picks the
	 * label tooltip and whether the label is restored.
	 */
	private volatile boolean nvmeDriveAlreadyConfigured;
	private volatile boolean disablexlrConfigurationStateOption ;
	private volatile String xlrConfigurationStateOptionDisabledReason;
	/**
	 * Set by setDisableDriveCacheDlgOkBtn when the chosen XLR state differs from the helper's;
	 * setDriveCache sends the drive-level configure or unconfigure only while it is true.
	 */
	private volatile boolean driveLevelNVMeDriveConfigurationChanged;
	private volatile boolean renderGeneralTabForSoftwareRaid;
	private volatile String pciSlotLabelTooltip;
	/**
	 * Title of the active tab. init sets it to the localized general or manage NVMe drives name,
	 * onTabChange to the clicked tab's title, and the help text choices compare against these
	 * localized strings ignoring case.
	 */
	private volatile String tabName;

	/**
	 *  Sets the enabled state of the SED operation checkboxes when none of them is checked.
	 * @param ccodeAdapter
	 */
	private void allSEDOperationCheckboxNotCheckedDetails(CcodeAdapter ccodeAdapter) {
				// Runs when none of the three drive-level SED boxes is checked, to undo the
				// cross-disabling the checked helpers applied. A null adapter returns at once and
				// leaves every flag as it was.
				if(ccodeAdapter == null) {
					LOGGER.trace("ccodeAdapter is null");
					return;
				}
				// While the controller's encryption status contains Waiting On Controller
				// Password, take ownership and revert stay disabled with the waiting tooltip; the
				// import box and its tooltip are left unchanged.
				if (MaxviewUtil
						.containsIgnoreCase("Waiting On Controller Password",
								ccodeAdapter.getControllerSEDEncryptionStatus())) { 
					setDisableSEDTakeOwnershipCheckbox(true);
					setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls()
							.getString("sedOperationDisabledReasonWaitingForControllerPasswordTooltip"));
					setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
					setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls()
							.getString("sedOperationDisabledReasonWaitingForControllerPasswordTooltip"));
			} else {
				// Otherwise all three boxes are enabled first, and each is disabled again below
				// when its tooltip is non-null and does not match the onlyOneOperationCanPerformed
				// text, so a standing reason set by init keeps its box disabled after the reset.
				setDisableSEDImportForeignSEDCheckbox(false);
				setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(false);
				setDisableSEDTakeOwnershipCheckbox(false);

				/**
				 * Only one SED operation can be selected at the same time.
				 */
				if (getForeignSEDCheckboxDisabledReasonTooltip() != null && !MaxviewUtil.containsIgnoreCase(
						MaxviewUtil.getMsgNls().getString("onlyOneOperationCanPerformed"),
						getForeignSEDCheckboxDisabledReasonTooltip())) {
					setDisableSEDImportForeignSEDCheckbox(true); 
				}
				if (getRevertToOFSCheckboxDisabledReasonTooltip() != null && !MaxviewUtil.containsIgnoreCase(
						MaxviewUtil.getMsgNls().getString("onlyOneOperationCanPerformed"),
						getRevertToOFSCheckboxDisabledReasonTooltip())) {
					setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true); 
				}
				if (getTakingSEDOwnershipCheckboxDisabledReasonTooltip() != null && !MaxviewUtil.containsIgnoreCase(
						MaxviewUtil.getMsgNls().getString("onlyOneOperationCanPerformed"),
						getTakingSEDOwnershipCheckboxDisabledReasonTooltip())) {
					setDisableSEDTakeOwnershipCheckbox(true); 
				}
			}
	}
	/**
	 * Fills deviceType and deviceIcon from the selected node; with a null node or optId both keep
	 * their previous values. The pdisks type test is case-sensitive while the controller test
	 * ignores case.
	 */
	private void assignDeviceLogo(String optId) {
		if (node != null && optId != null) {
			deviceType = ((MaxViewNode) node.getData()).getDisplayName();
			if (node.getType().equals("pdisks"))// Set device logo according to device type
				deviceIcon = ((MaxViewNode) node.getData()).getImgURL();
			else if (node.getType().equalsIgnoreCase("controller")) {
				deviceIcon = ((MaxViewNode) node.getData()).getImgURL();
			} else {
				deviceIcon = "../resource/images/warning-icon.png";
			}
		}
	}

	/**
	 * Clears error counters of the selected node's RAID object at once and builds no status
	 * dialog; setDriveCache makes the same call when the error-counter option is set. node must
	 * already be set by init.
	 */
	public void clearErrorCounters() {
		ServerCommunicator.getInstance().clearDeviceErrorCounters((RaidObject) ((MaxViewNode) node.getData()).getRaidObject());
	}

	private void clearSelectedSEDDrivesList() {
		selectedSEDDrivesList.clear();
	}

	public void closeDialog() {
		
	}

	private void clearRefreshSEDSecurityStatusList() {
		refreshSEDSecurityStatusList.clear();
	}
	/**
	 * This will record the Options currently opened by user
	 * 
	 * @param evt
	 */
	public void currentOpt(ActionEvent evt) {
		// Action listener that opens the dialog. A null event or null source ends it without
		// running init, and the source is cast to CommandLink, so the listener must be attached to
		// a command link.
		if(evt == null) {
			LOGGER.info("evt is null, returning");
			return;
		}
		
		Object source = evt.getSource();
		if(source == null) {
			LOGGER.error("Source object is null");
			return;
		}
		String id = ((CommandLink) source).getId();
		String operationIDModified = id;
		// Every simplified- occurrence is removed regardless of case, so Simplified-setDriveCache
		// becomes setDriveCache; an id containing simplified without the dash is kept as it is.
		if(MaxviewUtil.containsIgnoreCase("simplified", id)) {
			operationIDModified = operationIDModified.replaceAll("(?i)simplified-", "");
			optId = operationIDModified;
		}
		else {
			optId = id;
		}

		// init rebuilds all dialog state for the node selected now, so reopening discards the
		// choices made in the previous opening.
		init();
	}

	/**
	 * Collects the eligible self-encrypting drives below the selected controller node into the SED drive lists.
	 */
	private void generateSEDPhysicalDevice(final TreeNode selectedNode,final CcodeAdapter ccodeAdapter) {
		// Finds the node that groups the drives, walks it and sorts eligible SEDs into the lists.
		// Null inputs are only logged and the adapter is dereferenced right after, so callers pass
		// a real controller node with its adapter.
		if (selectedNode == null) {
			LOGGER.trace("selectedNode is null");
		}
		if (ccodeAdapter == null) {
			LOGGER.trace("ccodeAdapter is null");
		}
		
		// The three operation lists and the table selection are emptied so each call rebuilds them
		// from the tree as it is now.
		validSEDDrivesForTakingOwnershipList.clear();
		validSEDDrivesForRevertingToOFSList.clear();
		validForeignSEDDrivesToImportForeignKeyList.clear();
		selectedSEDDrivesList.clear();

		TreeNode physicalDeviceGroupNode = null;
		// With feature 190 and functional mode 2 the drives sit under the controller's first
		// child, if it has one.
		if (ccodeAdapter.supports(190) && ccodeAdapter.getFuncMode() == 2) {
			//For HBA,no enclosure,only array of physical devices is listed.
			if(selectedNode.getChildCount() >0 ) {
				physicalDeviceGroupNode = (TreeNode)selectedNode.getChildren().get(0);	
			}
		}
		//4b for Enclosure | Backplane | PhysicalDevice
		else if (ccodeAdapter.supports(203)) {
			// With feature 203 the group is found by position: child 2 when the extended
			// controller name lacks the marker tested here and feature 209 is present, child 1
			// otherwise. If that child's type is not PhysicalDevices the next child is used when
			// it exists; with four children and child 2 of another type, child 3 is taken.
			if (!ccodeAdapter.getExtendedControllerName().toLowerCase().contains("thor")
					&& ccodeAdapter.supports(209)) {
				if(selectedNode.getChildCount() > 2) {
					physicalDeviceGroupNode = (TreeNode) selectedNode.getChildren().get(2);
					//If this child is not the physical devices group, use the next one.
					if (physicalDeviceGroupNode != null) {
						if (!(physicalDeviceGroupNode.getType().equalsIgnoreCase("PhysicalDevices"))) {
							if (selectedNode.getChildCount() > 3) {
								physicalDeviceGroupNode = (TreeNode) selectedNode.getChildren().get(3);
							}
						}
					}
				}
			} else { 
				if(selectedNode.getChildCount() > 1) {
					physicalDeviceGroupNode = (TreeNode) selectedNode.getChildren().get(1);
					if (physicalDeviceGroupNode != null) { 
						if (!(physicalDeviceGroupNode.getType().equalsIgnoreCase("PhysicalDevices"))) {
							if (selectedNode.getChildCount() > 2) {
								physicalDeviceGroupNode = (TreeNode) selectedNode.getChildren().get(2);
							}
						}
					}
				}
			}
		}
		// A null group, for example a controller with too few children or neither feature, leaves
		// every list empty.
		if (physicalDeviceGroupNode != null) {
			for (int groupCount = 0; groupCount < physicalDeviceGroupNode.getChildCount(); groupCount++) {
				// With feature 259 each child of the group is a drive node; otherwise each child
				// is a connector whose children are enclosures, backplanes or drives attached
				// straight to it.
				if (ccodeAdapter.supports(259)) {
					final TreeNode physicalDeviceNode = (TreeNode) physicalDeviceGroupNode.getChildren().get(groupCount);
					if(physicalDeviceNode!=null) {
						if (((MaxViewNode) physicalDeviceNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
							final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) physicalDeviceNode.getData()).getRaidObject();
							
							//Skip drives that are not eligible SED drives.
							if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") || !ccodeHardDrive.isSelfEncryptingDrive() || (ccodeHardDrive.isContainsOSPartition() && !ccodeHardDrive.isContainsOnlyReservedPartition())
									|| ccodeHardDrive.getState() == 8 || ccodeHardDrive.getState() == 132 || ccodeHardDrive.getState() == 131 || ccodeHardDrive.getUnSupportedReason().equalsIgnoreCase("Drive security state is not supported") || (!((ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) || (ccodeHardDrive.getState() == 129) || ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA"))))
								continue;

							// A drive reaches here only if it is self-encrypting, not Failed Due
							// To PSA, has no OS partition beyond reserved ones, is not in state
							// codes 8, 131 or 132, has a supported security state, and is
							// Unassigned, HBA or in state code 129. One row object is built and
							// shared by every list it joins.
							final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
							physicalDevicesResourceNode.setImageURL(((MaxViewNode) physicalDeviceNode.getData()).getImgURL());
							physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
							// The location column names the backplane or the enclosure with its
							// id, chosen by the group node's type.
							if (physicalDeviceGroupNode.getType().equalsIgnoreCase("Backplane")) {
								physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("backplane") + " " + String.valueOf(ccodeHardDrive.getBackplaneID()));
							} else {
								physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("enclosure") + " " + String.valueOf(ccodeHardDrive.getEnclosureID()));
							}

							physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) physicalDeviceNode.getData()).getDisplayName());
							physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
							// Row id joins channel and device ids, so channel 0 and device 5 give
							// 0-5; setDriveCache later sends only the device ids.
							physicalDevicesResourceNode.setId(ccodeHardDrive.getChannelID() + "-" + ccodeHardDrive.getDeviceID());
							physicalDevicesResourceNode.setDeviceID(ccodeHardDrive.getDeviceID());

							// Only 512 and 4K are recognized: 512 becomes 512 Bytes, 4K drops its
							// last character and becomes 4 KB, and any other or null size shows
							// Unknown.
							String blockSize = ccodeHardDrive.getBlockSizeAsString();
							if (blockSize != null) {
								if (blockSize.equals("512")) {
									blockSize = blockSize + " " + "Bytes";
								} else if (blockSize.equals("4K")) {
									blockSize = blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
								} else {
									blockSize = "Unknown";
								}
							} else {
								blockSize = "Unknown";
							}
							physicalDevicesResourceNode.setBlockSize(blockSize);

							String protocol = "";
							final int interfaceType = ccodeHardDrive.getInterfaceType();

							// An interface type of Integer.MAX_VALUE is not looked up, so the
							// protocol stays empty. Display names containing SCSI show the
							// localized SAS text and names containing ATA the SATA text, with SCSI
							// tested first.
							if (interfaceType != Integer.MAX_VALUE) {
								protocol = ChannelBase.getDisplayType(interfaceType);
							}
							if (protocol.contains("SCSI")) {
								protocol = MaxviewUtil.getMsgNls().getString("sas");
							} else if (protocol.contains("ATA")) {
								protocol = MaxviewUtil.getMsgNls().getString("sata");
							}
							physicalDevicesResourceNode.setInterfaceType(protocol);

							String sedType = null;
							// SED type codes become text: 0 Opal, 1 Enterprise, 2 InCompatible,
							// any other value Not Applicable.
							switch (ccodeHardDrive.getSedType()) {
							case 0:
								sedType = "Opal";
								break;
							case 1:
								sedType = "Enterprise";
								break;
							case 2:
								sedType = "InCompatible";
								break;
							default:
								sedType = "Not Applicable";
								break;
							}							
							physicalDevicesResourceNode.setSedType(sedType);
							physicalDevicesResourceNode.setSedOwnershipStatus(ccodeHardDrive.getSedOwnershipStatus());

							// Every eligible drive joins allSEDDriveList. Joining the operation
							// lists follows from factory state and ownership, and a drive may join
							// more than one: a Foreign drive in original factory state is offered
							// for both take ownership and import.
							if (allSEDDriveList.add(physicalDevicesResourceNode)) {
								LOGGER.trace("Added the element");
							}
							if (ccodeHardDrive.isOriginalFactoryState()) {
								if (validSEDDrivesForTakingOwnershipList.add(physicalDevicesResourceNode)) {
									LOGGER.trace("Added the element");
								}
							}
							// Revert needs MCHP without Foreign in the ownership status, so a
							// status containing both goes only to the import list.
							if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus()) && !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
								if (validSEDDrivesForRevertingToOFSList.add(physicalDevicesResourceNode)) {
									LOGGER.trace("Added the element");
								}
							}
							if (MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
								if (validForeignSEDDrivesToImportForeignKeyList.add(physicalDevicesResourceNode)) {
									LOGGER.trace("Added the element");
								}
							}
						}
					}
				} else {
					// Without feature 259 the walk goes one level deeper, through each connector
					// under the group.
					final TreeNode  connectorNode = (TreeNode) physicalDeviceGroupNode.getChildren().get(groupCount);
					if(connectorNode != null) {
						for (int deviceCount = 0; deviceCount < connectorNode.getChildCount(); deviceCount++) {
							final TreeNode  enclosureOrPhysicalDeviceNode = (TreeNode) connectorNode.getChildren().get(deviceCount);
							if(enclosureOrPhysicalDeviceNode!= null) {
								// Enclosure and backplane children hold the drives; any other
								// child is handled as a drive attached straight to the connector.
								if (enclosureOrPhysicalDeviceNode.getType().equalsIgnoreCase("Enclosure") || enclosureOrPhysicalDeviceNode.getType().equalsIgnoreCase("Backplane")) {
									for (int physicalDeviceNodeCount = 0; physicalDeviceNodeCount < enclosureOrPhysicalDeviceNode.getChildCount(); physicalDeviceNodeCount++) {
										final TreeNode physicalDeviceNode = (TreeNode) enclosureOrPhysicalDeviceNode.getChildren().get(physicalDeviceNodeCount);
										if (physicalDeviceNode != null) {
											if (((MaxViewNode) physicalDeviceNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
												final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) physicalDeviceNode.getData()).getRaidObject();
												//Skip drives that are not eligible SED drives.
												if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") || !ccodeHardDrive.isSelfEncryptingDrive() || (ccodeHardDrive.isContainsOSPartition() && !ccodeHardDrive.isContainsOnlyReservedPartition()) || ccodeHardDrive.getState() == 8
														|| ccodeHardDrive.getState() == 132 || ccodeHardDrive.getState() == 131 || ccodeHardDrive.getUnSupportedReason().equalsIgnoreCase("Drive security state is not supported")
														|| !((ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) || (ccodeHardDrive.getState() == 129) || ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA")))
													continue;

												// Same eligibility filter, row building and list
												// placement as the feature 259 branch, with the
												// location taken from the enclosure or backplane
												// node.
												final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
												physicalDevicesResourceNode.setImageURL(((MaxViewNode) physicalDeviceNode.getData()).getImgURL());
												physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
												if (enclosureOrPhysicalDeviceNode.getType().equalsIgnoreCase("Backplane")) {
													physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("backplane") + " " + String.valueOf(ccodeHardDrive.getBackplaneID()));
												} else {
													physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("enclosure") + " " + String.valueOf(ccodeHardDrive.getEnclosureID()));
												}
												physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) physicalDeviceNode.getData()).getDisplayName());
												physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
												physicalDevicesResourceNode.setId(ccodeHardDrive.getChannelID() + "-" + ccodeHardDrive.getDeviceID());
												physicalDevicesResourceNode.setDeviceID(ccodeHardDrive.getDeviceID());

												String blockSize = ccodeHardDrive.getBlockSizeAsString();
												if (blockSize != null) {
													if (blockSize.equals("512")) {
														blockSize = blockSize + " " + "Bytes";
													} else if (blockSize.equals("4K")) {
														blockSize = blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
													} else {
														blockSize = "Unknown";
													}
												} else {
													blockSize = "Unknown";
												}
												physicalDevicesResourceNode.setBlockSize(blockSize);

												String protocol = "";
												final int interfaceType = ccodeHardDrive.getInterfaceType();

												if (interfaceType != Integer.MAX_VALUE) {
													protocol = ChannelBase.getDisplayType(interfaceType);
												}
												if (protocol.contains("SCSI")) {
													protocol = MaxviewUtil.getMsgNls().getString("sas");
												} else if (protocol.contains("ATA")) {
													protocol = MaxviewUtil.getMsgNls().getString("sata");
												}
												physicalDevicesResourceNode.setInterfaceType(protocol);

												String sedType = null;
												switch (ccodeHardDrive.getSedType()) {
												case 0:
													sedType = "Opal";
													break;
												case 1:
													sedType = "Enterprise";
													break;
												case 2:
													sedType = "InCompatible";
													break;
												default:
													sedType = "Not Applicable";
													break;
												}
												physicalDevicesResourceNode.setSedType(sedType);
												physicalDevicesResourceNode.setSedOwnershipStatus(ccodeHardDrive.getSedOwnershipStatus());

												if (allSEDDriveList.add(physicalDevicesResourceNode)) {
													LOGGER.trace("Added the element");
												}

												if (ccodeHardDrive.isOriginalFactoryState()) {
													if (validSEDDrivesForTakingOwnershipList.add(physicalDevicesResourceNode)) {
														LOGGER.trace("Added the element");
													}
												}

												if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus()) && !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
													if (validSEDDrivesForRevertingToOFSList.add(physicalDevicesResourceNode)) {
														LOGGER.trace("Added the element");
													}
												}

												if (MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
													if (validForeignSEDDrivesToImportForeignKeyList.add(physicalDevicesResourceNode)) {
														LOGGER.trace("Added the element");
													}
												}
											}
										}
									}
								} else {
									if (((MaxViewNode) enclosureOrPhysicalDeviceNode.getData()).getRaidObject() instanceof CcodeHardDrive) {
										final CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ((MaxViewNode) enclosureOrPhysicalDeviceNode.getData()).getRaidObject();
										//Skip drives that are not eligible SED drives.
										if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA") || !ccodeHardDrive.isSelfEncryptingDrive() || (ccodeHardDrive.isContainsOSPartition() && !ccodeHardDrive.isContainsOnlyReservedPartition()) || ccodeHardDrive.getState() == 8
												|| ccodeHardDrive.getState() == 132 || ccodeHardDrive.getState() == 131 || ccodeHardDrive.getUnSupportedReason().equalsIgnoreCase("Drive security state is not supported")
												|| !((ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")) || (ccodeHardDrive.getState() == 129) || ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA")))
											continue;

										final PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
										physicalDevicesResourceNode.setImageURL(((MaxViewNode) enclosureOrPhysicalDeviceNode.getData()).getImgURL());
										physicalDevicesResourceNode.setConnectorName(ccodeHardDrive.getConnectorName());
										// A drive directly under a connector gets the localized
										// directAttached text as its location instead of an
										// enclosure id.
										physicalDevicesResourceNode.setEnclosureID(MaxviewUtil.getMsgNls().getString("directAttached"));
										physicalDevicesResourceNode.setPhysicalDeviceName(((MaxViewNode) enclosureOrPhysicalDeviceNode.getData()).getDisplayName());
										physicalDevicesResourceNode.setState(ccodeHardDrive.getStatusString(ccodeHardDrive));
										physicalDevicesResourceNode.setId(ccodeHardDrive.getChannelID() + "-" + ccodeHardDrive.getDeviceID());
										physicalDevicesResourceNode.setDeviceID(ccodeHardDrive.getDeviceID());

										String blockSize = ccodeHardDrive.getBlockSizeAsString();
										if (blockSize != null) {
											if (blockSize.equals("512")) {
												blockSize = blockSize + " " + "Bytes";
											} else if (blockSize.equals("4K")) {
												blockSize = blockSize.substring(0, blockSize.length() - 1) + " " + "KB";
											} else {
												blockSize = "Unknown";
											}
										} else {
											blockSize = "Unknown";
										}
										physicalDevicesResourceNode.setBlockSize(blockSize);

										String protocol = "";
										final int interfaceType = ccodeHardDrive.getInterfaceType();

										if (interfaceType != Integer.MAX_VALUE) {
											protocol = ChannelBase.getDisplayType(interfaceType);
										}
										if (protocol.contains("SCSI")) {
											protocol = MaxviewUtil.getMsgNls().getString("sas");
										} else if (protocol.contains("ATA")) {
											protocol = MaxviewUtil.getMsgNls().getString("sata");
										}
										physicalDevicesResourceNode.setInterfaceType(protocol);
										String sedType = null;
										switch (ccodeHardDrive.getSedType()) {
										case 0:
											sedType = "Opal";
											break;
										case 1:
											sedType = "Enterprise";
											break;
										case 2:
											sedType = "InCompatible";
											break;
										default:
											sedType = "Not Applicable";
											break;
										}
										physicalDevicesResourceNode.setSedType(sedType);
										physicalDevicesResourceNode.setSedOwnershipStatus(ccodeHardDrive.getSedOwnershipStatus());

										if (allSEDDriveList.add(physicalDevicesResourceNode)) {
											LOGGER.trace("Added the element");
										}
										if (ccodeHardDrive.isOriginalFactoryState()) {
											if (validSEDDrivesForTakingOwnershipList.add(physicalDevicesResourceNode)) {
												LOGGER.trace("Added the element");
											}
										}
										if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus()) && !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
											if (validSEDDrivesForRevertingToOFSList.add(physicalDevicesResourceNode)) {
												LOGGER.trace("Added the element");
											}
										}
										if (MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
											if (validForeignSEDDrivesToImportForeignKeyList.add(physicalDevicesResourceNode)) {
												LOGGER.trace("Added the element");
											}
										}
									}

								}
							}
						}
					}	
				}

			}
		}
	}

	/**
	 * Returns the live list, or a new empty list when the field was set to null through
	 * setAllSEDDriveList; the one-element array only holds the reference.
	 */
	public List<PhysicalDevicesResourceNode> getAllSEDDriveList() {
		final List[] allSEDDriveListArray = {allSEDDriveList};
		if (allSEDDriveListArray[0] == null) {
			return new ArrayList<PhysicalDevicesResourceNode>();
		}
		return allSEDDriveListArray[0];
	}
	/**
	 * @return the bootDeviceStr
	 */
	public String getBootDeviceStr() {
		return bootDeviceStr;
	}

	/**
	 * @return the bootTypeDisabledTooltip
	 */
	public String getBootTypeDisabledTooltip() {
		return bootTypeDisabledTooltip;
	}

	/**
	 * Get the bootType Option selected by the user.
	 */
	private int getBootTypeInInteger() {
		// Maps the trimmed boot choice to the number compared with drive.getBootType(): Primary 1,
		// Secondary 2, None 3, Primary and Secondary 4, any other text 0. Matching is exact and
		// case-sensitive, and a null bootDeviceStr throws.
		int bootType = 0;

		switch (getBootDeviceStr().trim()) {
		case "Primary":
			bootType = 1;
			break;

		case "Secondary":
			bootType = 2;
			break;

		case "Primary and Secondary":
			bootType = 4;
			break;

		case "None":
			bootType = 3;
			break;

		default:
			bootType = 0;
			break;
		}

		return bootType;
	}

	public CcodeAdapter getCcodeAdapter() {
		return ccodeAdapter;
	}


    
	public CcodeHardDrive getCcodeHardDrive() {
		return ccodeHardDrive;
	}
    
    public String getClearDeviceErrorCounterDisabledReasonTooltip() {
		return clearDeviceErrorCounterDisabledReasonTooltip;
	}
	
	public String getClearDeviceErrorCounterToolTip() {
		return clearDeviceErrorCounterToolTip;
	}

	public String getControllerLevelSEDImportForeignKey() {
        return controllerLevelSEDImportForeignKey;
    }


    public String getControllerLevelSEDImportForeignResetKey() {
		return controllerLevelSEDImportForeignResetKey;
	}

     
	public String getControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip() {
		return controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip;
	}

	public String getControllerLevelSEDRevertToOFSCheckboxDisabledTooltip() {
		return controllerLevelSEDRevertToOFSCheckboxDisabledTooltip;
	}

	public String getControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip() {
		return controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip;
	}


	/**
     * @return the controllerSEDRefreshSecurityStatusValue
     */
    public String getControllerSEDRefreshSecurityStatusValue() {
        return controllerSEDRefreshSecurityStatusValue;
    }

        
    public String getDeviceIcon() {
		return deviceIcon;
	}


	public String getDeviceType() {
		return deviceType;
	}

	public String getDisablePreserveData() {
		return disablePreserveData;
	}


	public String getEncodeData() {
		return encodeData;
	}


	/**
	 * Reads the current value of the AtomicLong; setFailedDriveCount writes into the same
	 * AtomicLong rather than replacing it.
	 */
	public long getFailedDriveCount() {
        return failedDriveCount.get();
    }
	
	public String getForeignSEDCheckboxDisabledReasonTooltip() {
		return foreignSEDCheckboxDisabledReasonTooltip;
	}
	

	public String getForeignSEDMasterKey() {
		return foreignSEDMasterKey;
	}
	
	public String getForeignSEDResetKey() {
		return foreignSEDResetKey;
	}

	public String getForeignSEDResetKeyCheckboxDisabledReasonTooltip() {
		return foreignSEDResetKeyCheckboxDisabledReasonTooltip;
	}

	public String getHelpText() {
		return helpText;
	}


	public String getOptId() {
		return optId;
	}

	
	public String getPreserveData() {
		return preserveData;
	}


	public String getRevertToOFSCheckboxDisabledReasonTooltip() {
		return revertToOFSCheckboxDisabledReasonTooltip;
	}


	public long getSedLockedDriveCount() {
		return sedLockedDriveCount;
	}


	public String getSedOperationTabDisabledReason() {
		return sedOperationTabDisabledReason;
	}


	public String getSedPhysicalSecurityID() {		
		return sedPhysicalSecurityID;
	}


	/**
	 * Returns the live list, not a copy; the handlers clear the selection through this getter.
	 */
	public List<PhysicalDevicesResourceNode> getSelectedSEDDrivesList() {
		return selectedSEDDrivesList;
	}


	public String getSelectedSEDOperationType() {
		return selectedSEDOperationType;
	}

	public int getTabIndexSelected() {
		return tabIndexSelected;
	}


	public String getTakingSEDOwnershipCheckboxDisabledReasonTooltip() {
		return takingSEDOwnershipCheckboxDisabledReasonTooltip;
	}

	/**
	 * Picks the table rows from selectedSEDOperationType, compared ignoring case. The field itself
	 * is returned, not a copy, and a null field yields a new empty list. With no type, or an
	 * unknown one, validDrivesForSelectedOperationList is shown.
	 */
	public List<PhysicalDevicesResourceNode> getValidDrivesForSelectedOperationList() {
		List<PhysicalDevicesResourceNode> validDrivesForSelectedOperationListRet =
			new ArrayList<PhysicalDevicesResourceNode>();		
		if(getSelectedSEDOperationType()!= null){
			if(getSelectedSEDOperationType().equalsIgnoreCase("Take Ownership")){
				List<PhysicalDevicesResourceNode>[] validSEDDrivesForTakingOwnershipListArray = new List[1];
				validSEDDrivesForTakingOwnershipListArray[0] = validSEDDrivesForTakingOwnershipList;
				if(validSEDDrivesForTakingOwnershipListArray[0] == null){
					return validDrivesForSelectedOperationListRet;					
				}
				return validSEDDrivesForTakingOwnershipListArray[0];
			}
			else if(getSelectedSEDOperationType().equalsIgnoreCase("Revert to OFS")){
				List<PhysicalDevicesResourceNode>[] validSEDDrivesForRevertingToOFSListArray = new List[1];
				validSEDDrivesForRevertingToOFSListArray[0] = validSEDDrivesForRevertingToOFSList;
				if(validSEDDrivesForRevertingToOFSListArray[0] == null){
					return validDrivesForSelectedOperationListRet;					
				}
				return validSEDDrivesForRevertingToOFSListArray[0];
			}
			else if (getSelectedSEDOperationType().equalsIgnoreCase("Import Foreign Self Encrypting Drive (SED)")){
				List<PhysicalDevicesResourceNode>[] validForeignSEDDrivesToImportForeignKeyListArray = new List[1];
				validForeignSEDDrivesToImportForeignKeyListArray[0] = validForeignSEDDrivesToImportForeignKeyList;
				if(validForeignSEDDrivesToImportForeignKeyListArray[0] == null){
					return validDrivesForSelectedOperationListRet;					
				}
				return validForeignSEDDrivesToImportForeignKeyListArray[0];
			}	
		}  
		List<PhysicalDevicesResourceNode>[] validDrivesForSelectedOperationListArray = new List[1];
		validDrivesForSelectedOperationListArray[0] = validDrivesForSelectedOperationList;
		if(validDrivesForSelectedOperationListArray[0] == null){
			return validDrivesForSelectedOperationListRet;					
		} 
		return validDrivesForSelectedOperationListArray[0];    		
    }

	
	public List<PhysicalDevicesResourceNode> getValidForeignSEDDrivesToImportForeignKeyList() {
		return validForeignSEDDrivesToImportForeignKeyList;		
	}


	public List<PhysicalDevicesResourceNode> getValidSEDDrivesForRevertingToOFSList() {
		return validSEDDrivesForRevertingToOFSList;		
	}


	/**
	 * Live list of drives in original factory state; onRowToggleSelect stores this same object as
	 * the selection when all rows are picked for Take Ownership.
	 */
	public List<PhysicalDevicesResourceNode> getValidSEDDrivesForTakingOwnershipList() {
		return validSEDDrivesForTakingOwnershipList;		
	}


	public String getWarningIcon() {
		return warningIcon;
	}


	public String getWritebackCache() {
		return writebackCache;
	}

	/**
	 * Closes the dialog.
	 */
	public void handleClose(){
    	closeDialog();
    }


	/**
	 * Rebuilds every flag, list and text for the node now selected in the tree. The whole body
	 * holds LOCK, so the locked NVMe handlers see either the old or the new lists, never a
	 * half-built state.
	 */
	private void init() {
		synchronized (LOCK) {
			// The template bean is fetched before any setter that copies into it, such as
			// setDisableOKButton and setHelpText, runs further down.
			dlgTemplateBean = (DialogTemplateBean) BackingBean.getBackingBean("dialogTemplateBean");
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			// The selected node picks the branch below: a controller, or any other node whose RAID
			// object is cast to CcodeHardDrive.
			node = treeBean.getSelectedNode();
			assignDeviceLogo(optId);
			setDeviceErrorCounters(false);

			CcodeAdapter ca = null;
			int currentCacheState = 0;
			setRenderClearDeviceErrorCountersOption(true);

			/*
			 * Hide the controller SED refresh security status button by default
			 */
			setRenderControllerSEDRefreshSecurityStatus(false);

			/*
			 * Hide the SED refresh security status button for drives by default
			 */
			setRenderSEDRefreshSecurityStatus(false);

			/*
			 * Reset the SED security status flag
			 */
			setSedRefreshSecurityStatus(false);

			setRenderSEDImportForeignResetKeySEDPasswordText(false);

			// The refresh scope starts at All SEDs on every opening, even when the list built
			// below lacks that entry.
			setControllerSEDRefreshSecurityStatusValue("All SEDs");

			/*
			 * Set the default boot type field tooltip to empty
			 */
			setBootTypeDisabledTooltip("");

			/**
			 * Reset the tab index to default tab index
			 */
			setTabIndexSelected(0);

			setSedRevertDriveToOriginalFactoryStateCheckboxChecked(false);
			sedOperationTabDisabledReason = "";

			setSedImportForeignSEDCheckboxChecked(false);
			setControllerLevelSEDTakeOwnershipCheckboxChecked(false);
			setControllerLevelSEDRevertToOFSCheckboxChecked(false);
			setControllerLevelSEDImportForeignSEDsCheckboxChecked(false);
			setSedPhysicalSecurityID("");
			setForeignSEDMasterKey("");
			setForeignSEDResetKey("");
			setControllerLevelSEDImportForeignKey("");
			setControllerLevelSEDImportForeignResetKey("");

			// Scope choices and both drive counters restart from empty and zero, since the
			// controller branch only adds to them.
			clearRefreshSEDSecurityStatusList();

			sedLockedDriveCount = 0;
			failedDriveCount.set(0);

			setRenderManagedNVMeDrivesTab(false);
			setRenderManageXLRConfiguration(false);
			setXlrConfigurationState("");

			setRenderGeneralTabForSoftwareRaid(true);

			// General is the starting tab name; the controller branch switches it to the NVMe tab
			// when feature 259 is supported, and the help text chosen at the end follows it.
			setTabName(MaxviewUtil.getMsgNls().getString("general"));

			if (node.getType().equalsIgnoreCase("controller")) {
				setRenderGeneralTabForSoftwareRaid(true);
				ca = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();
				ccodeAdapter = ca;

				// Feature 259 sets the software RAID flag here, shows the NVMe management tab and
				// makes it the starting tab; without it the general tab stays first.
				if (ca.supports(259)) {

					setSoftwareRaidSupported(true);
					setRenderManagedNVMeDrivesTab(true);
					setTabName(MaxviewUtil.getMsgNls().getString("manageNVMeDrives"));

				} else {
					setSoftwareRaidSupported(false);
					setTabName(MaxviewUtil.getMsgNls().getString("general"));
				}

				// Controllers whose extended name contains the marker tested here hide the clear
				// error counters option and skip the drive count below, so sedLockedDriveCount
				// stays 0 for them and the locked-only scope is never offered.
				if (ca.getExtendedControllerName().toLowerCase().contains("thor")) {
					setRenderClearDeviceErrorCountersOption(false);
				} else {
					setClearDeviceErrorCounterToolTip(MaxviewUtil.getMsgNls().getString("clearDeviceErrorCounterTooltip"));

					// On other controllers the boot type field is hidden, the boot device flag
					// set, the OK button disabled and clearing counters enabled until the count
					// below says otherwise.
					setRenderBootType(false);
					setDisableBootDevice(true);
					setDisableOKButton(true);

					/*
					 * Enable the clear device error counter option by default
					 */
					setDisableClearDeviceErrorCounter(false);

					/*
					 * Check if all the PDs in a controller are in either failed or locked state, if
					 * yes then disable the clear PD error counters option by default
					 */
					Vector<CcodeHardDrive> hardDriveVector = ca.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));

					// Counts drives from the type-0 physical device collection: state code 8 adds
					// to failedDriveCount and SED security status 1 to sedLockedDriveCount.
					// Math.addExact throws ArithmeticException rather than wrapping on overflow.
					CcodeHardDrive tempCcodeHardDrive;
					for (Iterator<CcodeHardDrive> iterator = hardDriveVector.iterator(); iterator.hasNext();) {
						tempCcodeHardDrive = iterator.next();

						if (tempCcodeHardDrive.getState() == 8) {
							failedDriveCount.set(Math.addExact(failedDriveCount.get(), 1));
						}

						if (tempCcodeHardDrive.getSedSecurityStatus() == 1) {
							sedLockedDriveCount = Math.addExact(sedLockedDriveCount, 1);
						}
					}

					// The collection is fetched again for its size. When the two counts add up to
					// it, as with 2 drives of state 8 and 4 with status 1 on a 6-drive controller,
					// clearing counters is disabled and, with feature 259, the general tab is
					// hidden.
					if ((failedDriveCount.get() + sedLockedDriveCount) == (ca.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0)).size())) {
						/*
						 * Disabling the option to clear the PD error counters and hide the general tab
						 * for software RAID
						 */
						setDisableClearDeviceErrorCounter(true);

						if (ca.supports(259)) {
							setRenderGeneralTabForSoftwareRaid(false);
						}

					}

				}

				// The All SEDs refresh scope and its button need feature 264 and at least one SED
				// on the controller; the locked-only scope below needs a positive locked count.
				if (ca.supports(264)) {
					if (ca.getTotalSEDPhysicalDeviceCount() > 0) {
						setRenderControllerSEDRefreshSecurityStatus(true);
						if (refreshSEDSecurityStatusList.add("All SEDs"))
							LOGGER.trace("Added the element");
					}
				}

				if (sedLockedDriveCount > 0) {
					if (refreshSEDSecurityStatusList.add("Locked SEDs Only"))
						LOGGER.trace("Added the element");
				}

				// Hide the SED Operations tab by default
				setRenderSEDOperationsTab(false);

				// The SED operations tab exists only when controller SED encryption is on. Lists
				// and the operation type are reset first, and the tab starts shown but disabled
				// until an applicable operation is found.
				if (ca.isControllerSEDEncryption()) {

					validDrivesForSelectedOperationList.clear();
					validSEDDrivesForRevertingToOFSList.clear();
					validForeignSEDDrivesToImportForeignKeyList.clear();
					validSEDDrivesForTakingOwnershipList.clear();
					selectedSEDDrivesList.clear();

					selectedSEDOperationType = null;
					setRenderSEDOperationsTab(true);
					setDisableSEDOperationsTab(true);

					setRenderControllerLevelSEDImportForeignResetKeyOutputPanel(false);
					setRenderControllerLevelSEDTakeOwnershipCheckbox(true);
					setRenderControllerLevelSEDRevertToOFSCheckbox(true);
					setRenderControllerLevelSEDImportForeignSEDsCheckbox(true);

					setControllerLevelSEDRevertToOFSCheckboxChecked(false);
					setControllerLevelSEDTakeOwnershipCheckboxChecked(false);
					setControllerLevelSEDImportForeignSEDsCheckboxChecked(false);

					// If any of the three controller operations applies, the drive lists are
					// built, the fallback list becomes allSEDDriveList itself, and each applicable
					// checkbox is enabled unless the encryption status contains Waiting On
					// Controller Password or Waiting On Master Key.
					if (ca.isTakingSEDOwnershipOnControllerApplicable() || ca.isRevertingToOFSOnControllerApplicable() || ca.isImportForeignSEDOnControllerApplicable()) {
						setDisableSEDOperationsTab(false);

						// Clears and generate all the SED drives attached to the controller
						generateSEDPhysicalDevice(node, ca);
						validDrivesForSelectedOperationList = allSEDDriveList;
						setDisableControllerLevelSEDTakeOwnershipCheckbox(true);
						setDisableControllerLevelSEDRevertToOFSCheckbox(true);
						setDisableControllerLevelSEDImportForeignSEDsCheckbox(true);

						if (ca.isTakingSEDOwnershipOnControllerApplicable()) {
							if (!MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ca.getControllerSEDEncryptionStatus())
									&& !MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ca.getControllerSEDEncryptionStatus())) {
								// If Controller is waiting for Password, don't enable Operations
								setDisableControllerLevelSEDTakeOwnershipCheckbox(false);
							}
						}
						if (ca.isRevertingToOFSOnControllerApplicable()) {
							if (!MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ca.getControllerSEDEncryptionStatus())
									&& !MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ca.getControllerSEDEncryptionStatus())) {
								// If Controller is waiting for Password, don't enable Operations
								setDisableControllerLevelSEDRevertToOFSCheckbox(false);
							}
						}
						if (ca.isImportForeignSEDOnControllerApplicable()) {
							if (!MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ca.getControllerSEDEncryptionStatus())
									&& !MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ca.getControllerSEDEncryptionStatus())) {
								// If Controller is waiting for Password, don't enable Operations
								setDisableControllerLevelSEDImportForeignSEDsCheckbox(false);
							}
						}
					}

					// Disabled reasons are written only while the controller is not waiting. While
					// it waits the whole tab is disabled with the waiting reason, even when an
					// operation was found applicable above.
					if (!MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ca.getControllerSEDEncryptionStatus())
							&& !MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ca.getControllerSEDEncryptionStatus())) {
						if (!ca.isTakingSEDOwnershipOnControllerApplicable()) {
							setDisableControllerLevelSEDTakeOwnershipCheckbox(true);
							setControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip(MaxviewUtil.getMsgNls().getString("controllerLevelTakeOwnershipDisabledTooltip"));
						}
						if (!ca.isRevertingToOFSOnControllerApplicable()) {
							setDisableControllerLevelSEDRevertToOFSCheckbox(true);
							setControllerLevelSEDRevertToOFSCheckboxDisabledTooltip(MaxviewUtil.getMsgNls().getString("controllerLevelRevertToOFSDisabledTooltip"));
						}
						if (!ca.isImportForeignSEDOnControllerApplicable()) {
							setDisableControllerLevelSEDImportForeignSEDsCheckbox(true);
							setControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip(MaxviewUtil.getMsgNls().getString("controllerLevelImportForeignSEDDisabledTooltip"));
						}
						if (!ca.isTakingSEDOwnershipOnControllerApplicable() && !ca.isRevertingToOFSOnControllerApplicable() && !ca.isImportForeignSEDOnControllerApplicable()) {
							setDisableSEDOperationsTab(true);
							sedOperationTabDisabledReason = MaxviewUtil.getMsgNls().getString("pdSetPropertiesSEDOperationTabNoOperationExistDisabledReason");

						}
					} else {
						setDisableSEDOperationsTab(true);
						sedOperationTabDisabledReason = MaxviewUtil.getMsgNls().getString("pdSetPropertiesSEDOperationTabWaitingOnControllerPasswordExistDisabledReason");
					}

				}

				/*
				 * Hide the Select Drive for Operation panel by default
				 */
				selectedSEDDrivesList.clear();
				// Drive-level SED checkboxes do not belong to the controller view, so they are
				// hidden and the selection emptied here.
				setRenderSEDTakeOwnershipCheckbox(false);
				clearSelectedSEDDrivesList();
				setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(false);
				setRenderSEDImportForeignSEDCheckbox(false);

				// Clearing NVMe list for new dialog rendering
				totalNVMeDrivesList.clear();
				// NVMe rows are rebuilt from scratch on every opening, so edits from an earlier
				// opening are dropped.
				configuredNVMeDrivesList.clear();
				unconfiguredNVMeDrivesList.clear();

				if (isSoftwareRaidSupported()) {

					// This list collects configured, unconfigured and missing slots from the
					// adapter in that order, and each slot becomes one row.
					List<PCIeNVMeDriveManagement> configuredNVMeDriveList = new ArrayList<>();
					if (configuredNVMeDriveList.addAll(ccodeAdapter.getConfiguredPCIeNVMeDriveList()))
						LOGGER.trace("Elements added to the list");

					if (configuredNVMeDriveList.addAll(ccodeAdapter.getUnconfiguredPCIeNVMeDriveList()))
						LOGGER.trace("Elements added to the list");

					if (configuredNVMeDriveList.addAll(ccodeAdapter.getMissingPCIeNVMeDriveList()))
						LOGGER.trace("Elements added to the list");

					for (PCIeNVMeDriveManagement pcieNVMeDriveManagement : configuredNVMeDriveList) {

						PhysicalDevicesResourceNode physicalDevicesResourceNode = new PhysicalDevicesResourceNode();
						physicalDevicesResourceNode.setPciAddress(pcieNVMeDriveManagement.getPciAddress());
						physicalDevicesResourceNode.setPciSlotLabel(pcieNVMeDriveManagement.getLabel());
						physicalDevicesResourceNode.setPciSlotLabelOriginal(pcieNVMeDriveManagement.getLabel());
						physicalDevicesResourceNode.setNvmeDriveConfiguredStatus(pcieNVMeDriveManagement.getNvmeDriveConfiguredStatus());

						// A row's checkbox is locked when its PCIe address maps to a drive that is
						// Failed Due To PSA, has an OS partition beyond reserved ones, is in state
						// code 8, or is neither Unassigned, HBA nor in state code 129.
						boolean disableConfiguredNVMECheckbox = false;

						CcodeHardDrive nvmeHardDrive = ccodeAdapter.getHardDriveByPCIeAddress(pcieNVMeDriveManagement.getPciAddress());
						if (nvmeHardDrive != null) {

							if (nvmeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")) {
								disableConfiguredNVMECheckbox = true;
							}

							if (nvmeHardDrive.isContainsOSPartition() && !nvmeHardDrive.isContainsOnlyReservedPartition()) {
								disableConfiguredNVMECheckbox = true;
							}

							if (!nvmeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")
									&& (nvmeHardDrive.getState() != 129)
									&& !nvmeHardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA")) {
								disableConfiguredNVMECheckbox = true;
							}

							if (nvmeHardDrive.getState() == 8) {
								disableConfiguredNVMECheckbox = true;
							}

							// A slot with a drive shows the localized sasConnectorLane text
							// followed by the drive's device id, e.g. with device id 3 the lane
							// text and 3.
							physicalDevicesResourceNode.setSoftwareRaidPhysicalDeviceDisplayName(JCRMUtil.nls("sasConnectorLane") + " " + nvmeHardDrive.getDeviceID());

						} else {

							// A slot with no drive and status Missing shows Not Available with
							// state Missing but is counted as Configured; other driveless slots
							// show Not Applicable.
							if ("Missing".equals(pcieNVMeDriveManagement.getNvmeDriveConfiguredStatus())) {
								physicalDevicesResourceNode.setSoftwareRaidPhysicalDeviceDisplayName("Not Available");
								physicalDevicesResourceNode.setState("Missing");
								physicalDevicesResourceNode.setNvmeDriveConfiguredStatus("Configured");
							} else {
								physicalDevicesResourceNode.setSoftwareRaidPhysicalDeviceDisplayName("Not Applicable");
							}

						}

						// Controller-managed slots start checked in the configured list, locked if
						// flagged above. The rest start unchecked in the unconfigured list, with a
						// Not Available label shown as empty so the user types a fresh one.
						if (pcieNVMeDriveManagement.isManagedByController()) {
							physicalDevicesResourceNode.setNvmeDriveAlreadyConfigured(true);
							physicalDevicesResourceNode.setSelected(true);
							if (disableConfiguredNVMECheckbox) {
								physicalDevicesResourceNode.setDisableSelection(true);
							}
							if (configuredNVMeDrivesList.add(physicalDevicesResourceNode))
								LOGGER.trace("Element added to list");

							if (totalNVMeDrivesList.add(physicalDevicesResourceNode))
								LOGGER.trace("Element added to list");

						} else {
							physicalDevicesResourceNode.setNvmeDriveAlreadyConfigured(false);
							physicalDevicesResourceNode.setSelected(false);

							if (physicalDevicesResourceNode.getPciSlotLabel().equalsIgnoreCase("Not Available")) {
								physicalDevicesResourceNode.setPciSlotLabel("");
							}

							if (unconfiguredNVMeDrivesList.add(physicalDevicesResourceNode))
								LOGGER.trace("Element added to list");

							if (totalNVMeDrivesList.add(physicalDevicesResourceNode))
								LOGGER.trace("Element added to list");
						}

					}

				}

				// The NVMe tab is disabled when no rows were built, which includes every adapter
				// without feature 259.
				if (totalNVMeDrivesList.isEmpty()) {
					setDisableManagedNVMeTab(true);
				} else {
					setDisableManagedNVMeTab(false);
				}

				// Snapshots are taken after all rows are placed; at submit
				// processNVMeDrivesForXLRManagement compares the live lists with these and sends
				// only slots that changed side.
				originalConfiguredNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>(configuredNVMeDrivesList);
				originalUnconfiguredNVMeDrivesList = new ArrayList<PhysicalDevicesResourceNode>(unconfiguredNVMeDrivesList);

				configuredNVMeDriveCount = configuredNVMeDrivesList.size();
				unconfiguredNVMeDriveCount = unconfiguredNVMeDrivesList.size();

				// With 3 configured out of 3 rows the header checkbox starts checked, with 2 of 3
				// unchecked; with no rows 0 equals 0 and it starts checked.
				if (configuredNVMeDriveCount == totalNVMeDrivesList.size()) {
					setSelectAll(true);
				} else {
					setSelectAll(false);
				}

			} else {
				// Set the SED Operations tab render to false by default
				setRenderSEDOperationsTab(false);
				// Drive branch: the SED operations tab is for controllers only, and every
				// drive-level SED choice and the PSID restart cleared.
				setSedTakeOwnershipCheckboxChecked(false);
				setSedTakeOwnershipCheckboxChecked(false);

				setSedRevertDriveToOriginalFactoryStateCheckboxChecked(false);
				setSedImportForeignSEDCheckboxChecked(false);

				setSedPhysicalSecurityID("");

				/*
				 * Default state of drive cache property
				 */
				CcodeHardDrive hardDrive = (CcodeHardDrive) ((MaxViewNode) node.getData()).getRaidObject();
				// The drive and its adapter are cached, so the validators and setDriveCache can
				// use ccodeHardDrive and ccodeAdapter; the write cache status read next is turned
				// into text further down.
				ccodeHardDrive = hardDrive;
				currentCacheState = hardDrive.getWriteCacheEnableStatus();
				ca = (CcodeAdapter) hardDrive.getAdapter();
				ccodeAdapter = ca;

				// With feature 259 the XLR state and label come from the node's PDisk helper; a
				// Configured drive keeps its label and an Unconfigured one starts with an empty
				// label.
				if (ca.supports(259)) {

					PDiskHelper helper = (PDiskHelper) ((MaxViewNode) node.getData()).getHelper();

					setXlrConfigurationState(helper.getXlrConfigurationState());

					setNvmeDriveAlreadyConfigured(helper.getXlrConfigurationState().equalsIgnoreCase("Configured") ? true : false);

					if (isNvmeDriveAlreadyConfigured()) {
						setAddNVMeDriveLabel(helper.getXlrLabel());
					} else {
						setAddNVMeDriveLabel("");
					}

					// The label tooltip follows the opening state; a state other than these two
					// exact strings leaves whatever tooltip was set before.
					if (xlrConfigurationState.equals("Unconfigured")) {
						setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedLabelConfigureTooltip"));
					} else if (xlrConfigurationState.equals("Configured")) {
						setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedLabelCannotChangeDisabledReason"));
					}

					setSoftwareRaidSupported(true);
					setDisablexlrConfigurationStateOption(false);

					// The XLR option shows when adding or removing slots is supported. It is
					// locked with one reason text if the drive is Failed Due To PSA, in state code
					// 8, neither Unassigned nor in state code 129, or has an OS partition beyond
					// reserved ones, tested in that order.
					if (ccodeAdapter.supports(Adapter.CONTROLLER_XLR_MANAGED_NVME_SLOT_ADD_SUPPORT) || ccodeAdapter.supports(Adapter.CONTROLLER_XLR_MANAGED_NVME_SLOT_REMOVE_SUPPORT)) {
						setRenderManageXLRConfiguration(true);

						if (ccodeHardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")) {
							setDisablexlrConfigurationStateOption(true);
							setXlrConfigurationStateOptionDisabledReason(MaxviewUtil.getMsgNls().getString("xlrManagedControllerPartOfArrayDisabledReason"));
						} else if (ccodeHardDrive.getState() == 8) {
							setDisablexlrConfigurationStateOption(true);
							setXlrConfigurationStateOptionDisabledReason(MaxviewUtil.getMsgNls().getString("xlrManagedControllerPartOfArrayDisabledReason"));
						} 
						else if (!ccodeHardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned")
							    && (ccodeHardDrive.getState() != 129)) {							
							setDisablexlrConfigurationStateOption(true);
							setXlrConfigurationStateOptionDisabledReason(MaxviewUtil.getMsgNls().getString("xlrManagedControllerPartOfArrayDisabledReason"));
						} 
						else if (ccodeHardDrive.isContainsOSPartition() && !ccodeHardDrive.isContainsOnlyReservedPartition()) {							
							setDisablexlrConfigurationStateOption(true);
							setXlrConfigurationStateOptionDisabledReason(MaxviewUtil.getMsgNls().getString("xlrManagedControllerPartOfArrayDisabledReason"));
						} 
					}
				} else {
					setSoftwareRaidSupported(false);
				}

				// Render boot type field by default
				setRenderBootType(true);
				// Write cache status 4 shows the localized enabled text; any other status shows
				// disabled.
				if (currentCacheState == 4) {
					setWritebackCache(JCRMUtil.nls("enabled"));
				} else {
					setWritebackCache(JCRMUtil.nls("disabled"));
				}

				setDisableOKButton(true);

				/*
				 * Make the smart array flag to true by default
				 */
				setSmartArraySupported(true);
				// smartArraySupported starts true and is cleared below when feature 203 is
				// present; the clear-counter tooltip uses the physical device text on the drive
				// path.
				setClearDeviceErrorCounterToolTip(MaxviewUtil.getMsgNls().getString("physicalDeviceErrorCounterTooltip"));
				// Feature 203 governs the boot device, encryption and clear-counter controls; the
				// boot choice starts from the helper's value, and controllers with the name marker
				// hide the clear option.
				if (ca.supports(203)) {
					PDiskHelper helper = (PDiskHelper) ((MaxViewNode) node.getData()).getHelper();

					setDisableWriteBackCache(false);
					setSmartArraySupported(false);
					setDisableBootDevice(true);
					setBootDeviceStr(helper.getBootDeviceStr());

					if (ca.getExtendedControllerName().toLowerCase().contains("thor")) {
						setRenderClearDeviceErrorCountersOption(false);
					}

					// Controller encryption support needs feature 222 and an encryption toggle
					// value of 1; anything else clears it.
					if (ca.supports(222) && ca.getEnryptionToggleSettingValue() == 1) {
						setControllerEncryptionSupport(true);
					} else {
						setControllerEncryptionSupport(false);
					}


					/*
					 * Set the default value for disable clear PD error counter flag to false and
					 * reset the disable reason tool tip with empty string
					 */
					setDisableClearDeviceErrorCounter(false);
					setClearDeviceErrorCounterDisabledReasonTooltip("");

					// With feature 259 the boot type is hidden. Clearing counters is blocked for
					// SED security status 1, or when the drive is not in state codes 129, 133 or
					// 137 and is not a Transient Data Drive; that tooltip names
					// getSmartArrayPDStatus, or getDisplayState when the status is blank.
					if (ca.supports(259)) {
						setRenderBootType(false);

						if (hardDrive.getSedSecurityStatus() == 1) {
							setDisableClearDeviceErrorCounter(true);
							setClearDeviceErrorCounterDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("physicalDeviceBootTypeDisabledTooltip"));
						} else if (hardDrive.getState() != 129 && hardDrive.getState() != 137
								&& hardDrive.getState() != 133
								&& !hardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Transient Data Drive")) {
							setDisableClearDeviceErrorCounter(true);
							setClearDeviceErrorCounterDisabledReasonTooltip(
									MaxviewUtil.getMsgNls("clearDeviceErrorCounterDisabledTooltip", new Object[] {hardDrive.getSmartArrayPDStatus().trim().isEmpty() ? hardDrive.getDisplayState() : hardDrive.getSmartArrayPDStatus()}));
						}
					} else {

						// Otherwise the mode of the drive's first connector picks the rules, so at
						// least one connector id is needed. Mode 2, or a mode whose text is RAID,
						// follows the feature 259 rules; a drive with RIS config only hides the
						// boot type; mode 1 needs state code 130 and mode 3 state code 129 to keep
						// the boot type and to clear counters, mode 3 also allowing 133, 137 and
						// Transient Data Drive for clearing.
						int pdConnectorFuncMode = ((CcodeAdapter) hardDrive.getAdapter()).getConnectorMode(hardDrive.getConnectorIDVec().get(0));
						if (pdConnectorFuncMode == 2 || (MaxviewUtil.getConnectorFunctionalModeInString(pdConnectorFuncMode).equalsIgnoreCase("RAID"))) {
							setRenderBootType(false);

							if (hardDrive.getSedSecurityStatus() == 1) {
								setDisableClearDeviceErrorCounter(true);
								setClearDeviceErrorCounterDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("physicalDeviceBootTypeDisabledTooltip"));
							} else if (hardDrive.getState() != 129 && hardDrive.getState() != 137
									&& hardDrive.getState() != 133
									&& !hardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Transient Data Drive")) {
								setDisableClearDeviceErrorCounter(true);
								setClearDeviceErrorCounterDisabledReasonTooltip(
										MaxviewUtil.getMsgNls("clearDeviceErrorCounterDisabledTooltip", new Object[] {hardDrive.getSmartArrayPDStatus().trim().isEmpty() ? hardDrive.getDisplayState() : hardDrive.getSmartArrayPDStatus()}));
							}
						} 
						else if(hardDrive.hasRISConfig()) {
							setRenderBootType(false);
						}
						else {

							if (pdConnectorFuncMode == 1) {

								if (hardDrive.getState() != 130) {
									setRenderBootType(false);
								}

								if (hardDrive.getSedSecurityStatus() == 1) {
									setDisableClearDeviceErrorCounter(true);
									setClearDeviceErrorCounterDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("physicalDeviceBootTypeDisabledTooltip"));
								} else if (hardDrive.getState() != 130) {
									setDisableClearDeviceErrorCounter(true);
									setClearDeviceErrorCounterDisabledReasonTooltip(
											MaxviewUtil.getMsgNls("clearDeviceErrorCounterDisabledTooltip", new Object[] {hardDrive.getSmartArrayPDStatus().trim().isEmpty() ? hardDrive.getDisplayState() : hardDrive.getSmartArrayPDStatus()}));
								}

							} else if (pdConnectorFuncMode == 3) {

								if (hardDrive.getState() != 129) {
									setRenderBootType(false);
								}

								if (hardDrive.getSedSecurityStatus() == 1) {
									setDisableClearDeviceErrorCounter(true);
									setClearDeviceErrorCounterDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("physicalDeviceBootTypeDisabledTooltip"));
								} else if (hardDrive.getState() != 129 && hardDrive.getState() != 137
										&& hardDrive.getState() != 133
										&& !hardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Transient Data Drive")) {
									setDisableClearDeviceErrorCounter(true);
									setClearDeviceErrorCounterDisabledReasonTooltip(
											MaxviewUtil.getMsgNls("clearDeviceErrorCounterDisabledTooltip", new Object[] {hardDrive.getSmartArrayPDStatus().trim().isEmpty() ? hardDrive.getDisplayState() : hardDrive.getSmartArrayPDStatus()}));
								}
							}
						}
					}

					// disableBootDevice holds whether the boot device may be chosen (the view turns
					// the menu off when it is false): set above, a locked SED clears it and shows
					// why, while the two qualification failures keep it set.
					if (isRenderBootType()) {
						if (hardDrive.getSedSecurityStatus() == 1) {
							setDisableBootDevice(false);
							setBootTypeDisabledTooltip(MaxviewUtil.getMsgNls().getString("physicalDeviceBootTypeDisabledTooltip"));
						} else if (hardDrive.getSedQualStatus().equalsIgnoreCase("Failed Locking Enabled")
								|| hardDrive.getSedQualStatus().equalsIgnoreCase("Failed Range Length Set")) {
							setDisableBootDevice(true);
						}
					}

					// The per-drive refresh button needs feature 264 and a self-encrypting drive.
					// A drive with SED security status 1 cannot clear counters in any connector
					// mode.
					if (ca.supports(264) && hardDrive.isSelfEncryptingDrive()) {
						setRenderSEDRefreshSecurityStatus(true);
					}
					if (hardDrive.getSedSecurityStatus() == 1) {
						setDisableClearDeviceErrorCounter(true);
					}
				}

				/*
				 * Hide the Select Drive for Operation panel by default
				 */
				setRenderSEDTakeOwnershipCheckbox(false);
				// All SED checkboxes start hidden and take ownership starts disabled; the blocks
				// below reveal them only for a self-encrypting drive.
				setRenderControllerLevelSEDTakeOwnershipCheckbox(false);
				setRenderControllerLevelSEDRevertToOFSCheckbox(false);
				setRenderControllerLevelSEDImportForeignSEDsCheckbox(false);
				setDisableSEDTakeOwnershipCheckbox(true);
				setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(false);
				setRenderSEDImportForeignSEDCheckbox(false);

				// Drive-level SED operations need controller SED encryption and a self-encrypting
				// drive. Their tooltips are nulled first, because the checked-state helpers fill a
				// tooltip only when it is empty.
				if (ca.isControllerSEDEncryption() && hardDrive.isSelfEncryptingDrive()) {
					takingSEDOwnershipCheckboxDisabledReasonTooltip = null;
					revertToOFSCheckboxDisabledReasonTooltip = null;
					foreignSEDCheckboxDisabledReasonTooltip = null;
					foreignSEDResetKeyCheckboxDisabledReasonTooltip = null;

					// An OS partition beyond reserved ones shows all three boxes but disables take
					// ownership and revert with the partition reason; import keeps the disabled
					// state it already had.
					if (hardDrive.isContainsOSPartition() && !(hardDrive.isContainsOnlyReservedPartition())) {
						setRenderSEDTakeOwnershipCheckbox(true);
						setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(true);
						setRenderSEDImportForeignSEDCheckbox(true);
						setDisableSEDTakeOwnershipCheckbox(true);
						setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
						setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveHasPartitionDisabledReason"));
						setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveHasPartitionDisabledReason"));
					} else if (!hardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")
							&& (hardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned") || hardDrive.getDriveConfigurationType().equalsIgnoreCase("Unsupported for RAID Configuration")
									|| hardDrive.getState() == 129 || hardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA"))) {
						// An eligible drive, one that is not Failed Due To PSA and is Unassigned,
						// Unsupported for RAID Configuration, HBA or in state code 129, shows all
						// three boxes; factory state and ownership below decide which are enabled.
						setRenderSEDTakeOwnershipCheckbox(true);
						setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(true);
						setRenderSEDImportForeignSEDCheckbox(true);
						setRenderSEDImportForeignResetKeySEDPasswordText(false);

						// In original factory state take ownership and revert are enabled; take
						// ownership is disabled again for SED security status 1, an unsupported
						// security state, or a controller waiting on its password or master key.
						// Import and its reset key field are disabled with the not-foreign reason.
						if (ccodeHardDrive.isOriginalFactoryState()) {
							setDisableSEDTakeOwnershipCheckbox(false);
							if(hardDrive.getSedSecurityStatus() == 1) {
								setDisableSEDTakeOwnershipCheckbox(true);
								setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedSecurityStatusLockedDisabledReason"));
							}
							if(hardDrive.getUnSupportedReason().equalsIgnoreCase("Drive security state is not supported")) {
								setDisableSEDTakeOwnershipCheckbox(true);
								setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedSecurityUnsupportedReasonTooltip"));
							}
							setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(false);

							if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ca.getControllerSEDEncryptionStatus())
									|| MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ca.getControllerSEDEncryptionStatus())) {
								setDisableSEDTakeOwnershipCheckbox(true);
								setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedOperationDisabledReasonWaitingForControllerPasswordTooltip"));

							}
							setDisableSEDImportForeignSEDCheckbox(true);
							setDisableSEDImportForeignResetKeySEDPasswordText(true);
							setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDMasterKeyNotForeignSEDDisabledReason"));
							setForeignSEDResetKeyCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDMasterKeyNotForeignSEDDisabledReason"));
						}

						// A status containing MCHP or Foreign enables revert, import and the reset
						// key field and shows that field. Take ownership stays disabled from the
						// default above unless the factory-state block enabled it, and gets the
						// not-OFS tooltip when the drive left factory state.
						if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())
								|| MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {

							if (!hardDrive.isOriginalFactoryState()) {
								setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotOFSDisabledReason"));
							}
							setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(false);
							setDisableSEDImportForeignSEDCheckbox(false);
							setDisableSEDImportForeignResetKeySEDPasswordText(false);
							setRenderSEDImportForeignResetKeySEDPasswordText(true);

							// Waiting on a controller password or master key disables import and
							// the reset key field again; a reset key identifier of Not Applicable
							// also hides the field with the not-required message.
							if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ca.getControllerSEDEncryptionStatus())
									|| MaxviewUtil.containsIgnoreCase("Waiting On Master Key", ca.getControllerSEDEncryptionStatus())) {
								setDisableSEDImportForeignSEDCheckbox(true);
								setDisableSEDImportForeignResetKeySEDPasswordText(true);
								setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedOperationDisabledReasonWaitingForControllerPasswordTooltip"));
								if (hardDrive.getForeignResetKeyIdentifier() != null && hardDrive.getForeignResetKeyIdentifier().equalsIgnoreCase("Not Applicable")) {
									setDisableSEDImportForeignResetKeySEDPasswordText(true);
									setRenderSEDImportForeignResetKeySEDPasswordText(false);
									setForeignSEDResetKeyCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDResetKeyNotRequiredMessage"));
								}

							}

							// MCHP without Foreign disables import and its key field with the
							// not-foreign reason, while revert stays enabled.
							if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())
									&& !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
								/*
								 * If the drive is self owned, disable the import foreign SED checkbox
								 */
								setDisableSEDImportForeignSEDCheckbox(true);
								setDisableSEDImportForeignResetKeySEDPasswordText(true);
								setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDMasterKeyNotForeignSEDDisabledReason"));
							}
							// No reset key is needed when the identifier reads Not Applicable, so
							// the field is hidden and disabled with the not-required message.
							if (hardDrive.getForeignResetKeyIdentifier() != null && hardDrive.getForeignResetKeyIdentifier().equalsIgnoreCase("Not Applicable")) {
								setDisableSEDImportForeignResetKeySEDPasswordText(true);
								setRenderSEDImportForeignResetKeySEDPasswordText(false);
								setForeignSEDResetKeyCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDResetKeyNotRequiredMessage"));
							}
						} else {

							// Neither ownership marker: revert is enabled, take ownership gets the
							// not-OFS tooltip when the drive left factory state, and import with
							// its key field is disabled.
							if (!hardDrive.isOriginalFactoryState()) {
								setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotOFSDisabledReason"));
							}
							setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(false);

							/*
							 * Disable the Import foreign SED and its master key inputs only if the SED is
							 * not member of MCHP or foreign ownership status
							 */
							setDisableSEDImportForeignSEDCheckbox(true);
							setDisableSEDImportForeignResetKeySEDPasswordText(true);
							setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDMasterKeyNotForeignSEDDisabledReason"));
							setForeignSEDResetKeyCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("importForeignSEDMasterKeyNotForeignSEDDisabledReason"));

						}

					} else {

						// A drive in any other state still shows all three boxes, each disabled
						// with the not-valid-state reason so the user sees why.
						setRenderSEDTakeOwnershipCheckbox(true);
						setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(true);
						setRenderSEDImportForeignSEDCheckbox(true);

						setDisableSEDTakeOwnershipCheckbox(true);
						setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
						setDisableSEDImportForeignSEDCheckbox(true);
						setDisableSEDImportForeignResetKeySEDPasswordText(true);

						setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotValidStateDisabledReason"));
						setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotValidStateDisabledReason"));
						setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotValidStateDisabledReason"));
						setForeignSEDResetKeyCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotValidStateDisabledReason"));
					}

				}

				// Final say on visibility: a drive that is not self-encrypting hides all three
				// boxes whatever was set above.
				if (!hardDrive.isSelfEncryptingDrive()) {
					setRenderSEDTakeOwnershipCheckbox(false);
					setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(false);
					setRenderSEDImportForeignSEDCheckbox(false);
				} else {
					// With feature 267 and controller encryption off only revert is offered; it is
					// disabled for an OS partition beyond reserved ones or an ineligible state and
					// enabled for an eligible drive.
					if (ca.supports(267) && !ca.isControllerSEDEncryption()) {
						if (hardDrive.isContainsOSPartition() && !(hardDrive.isContainsOnlyReservedPartition())) {
							setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(true);
							setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
							setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveHasPartitionDisabledReason"));
						} else if (!hardDrive.getSmartArrayPDStatus().equalsIgnoreCase("Failed Due To PSA")
								&& (hardDrive.getDriveConfigurationType().equalsIgnoreCase("Unassigned") || hardDrive.getDriveConfigurationType().equalsIgnoreCase("Unsupported for RAID Configuration")
										|| hardDrive.getState() == 129 || hardDrive.getDriveConfigurationType().equalsIgnoreCase("HBA"))) {
							setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(true);
							setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(false);

						} else {
							setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(true);
							setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
							setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls().getString("sedTakeOwnershipDriveNotValidStateDisabledReason"));
						}
					}
				}

				// Only the controller-password status triggers this, not the master-key status.
				// The boot device menu is turned off and shows the waiting tooltip.
				if (isRenderBootType() && MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", ccodeAdapter.getControllerSEDEncryptionStatus())) {
					setDisableBootDevice(false);
					setBootTypeDisabledTooltip(MaxviewUtil.getMsgNls().getString("controllerWaitingOnPassword"));
				}

			}

			/*
			 * Clear the warning icon
			 */
			setWarningIcon("");

			// Help text follows the starting tab: the general help text, or the NVMe default
			// message when the NVMe tab opens first.
			if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("general"))) {
				setHelpText(MaxviewUtil.getMsgNls().getString("propertyDialogGeneralTabHelperTxt"));
			} else if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("manageNVMeDrives"))) {
				setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveDefaultTabMessage"));
			}

		}
	}

    
    public boolean isCacheGlobalInformation() {
        return cacheGlobalInformation;
    }

    public boolean isControllerEncryptionSupport() {
        return controllerEncryptionSupport;
    }

    public boolean isRenderControllerLevelSEDTakeOwnershipCheckbox() {
		return renderControllerLevelSEDTakeOwnershipCheckbox;
	}

	public boolean isRenderControllerLevelSEDRevertToOFSCheckbox() {
		return renderControllerLevelSEDRevertToOFSCheckbox;
	}

	public boolean isRenderControllerLevelSEDImportForeignSEDsCheckbox() {
		return renderControllerLevelSEDImportForeignSEDsCheckbox;
	}

	public boolean isDisableControllerLevelSEDTakeOwnershipCheckbox() {
		return disableControllerLevelSEDTakeOwnershipCheckbox;
	}

	public boolean isDisableControllerLevelSEDRevertToOFSCheckbox() {
		return disableControllerLevelSEDRevertToOFSCheckbox;
	}

	public boolean isDisableControllerLevelSEDImportForeignSEDsCheckbox() {
		return disableControllerLevelSEDImportForeignSEDsCheckbox;
	}

	public boolean isControllerLevelSEDTakeOwnershipCheckboxChecked() {
		return controllerLevelSEDTakeOwnershipCheckboxChecked;
	}

	public boolean isControllerLevelSEDRevertToOFSCheckboxChecked() {
		return controllerLevelSEDRevertToOFSCheckboxChecked;
	}

	public boolean isControllerLevelSEDImportForeignSEDsCheckboxChecked() {
		return controllerLevelSEDImportForeignSEDsCheckboxChecked;
	}

    // The controller-level drive table stays disabled until one controller-level SED operation is checked.
    public boolean isDisableControllerLevelSEDTableCheckBox() {
        // Recomputed on every read, so a value given to setDisableControllerLevelSEDTableCheckBox
        // lasts only until the view asks again.
        disableControllerLevelSEDTableCheckBox = true;
        if (isControllerLevelSEDImportForeignSEDsCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked()
                || isControllerLevelSEDTakeOwnershipCheckboxChecked()) {
            disableControllerLevelSEDTableCheckBox = false;
        }
        return disableControllerLevelSEDTableCheckBox;
    }

    public boolean isDeviceErrorCounters() {
        return deviceErrorCounters;
    }

    public boolean isDisableBootDevice() {
        return disableBootDevice;
    }

    public boolean isDisableClearDeviceErrorCounter() {
        return disableClearDeviceErrorCounter;
    }

    public boolean isDisableEncodeData() {
        return disableEncodeData;
    }

    public boolean isDisableOKButton() {
        return disableOKButton;
    }

    public boolean isDisableSEDImportForeignResetKeySEDPasswordText() {
        return disableSEDImportForeignResetKeySEDPasswordText;
    }

    public boolean isDisableSEDImportForeignSEDCheckbox() {
        return disableSEDImportForeignSEDCheckbox;
    }

    public boolean isDisableSEDOperationsTab() {
        return disableSEDOperationsTab;
    }

    public boolean isDisableSEDRevertDriveToOriginalFactoryStateCheckbox() {
        return disableSEDRevertDriveToOriginalFactoryStateCheckbox;
    }

    public boolean isDisableSEDTakeOwnershipCheckbox() {
        return disableSEDTakeOwnershipCheckbox;
    }

    public boolean isDisableWriteBackCache() {
        return disableWriteBackCache;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isEncodeDataChanged() {
        return encodeDataChanged;
    }

    public boolean isRenderBootType() {
        return renderBootType;
    }

    public boolean isRenderClearDeviceErrorCountersOption() {
        return renderClearDeviceErrorCountersOption;
    }

    public boolean isRenderControllerLevelSEDImportForeignKeyTextbox() {
        return renderControllerLevelSEDImportForeignKeyTextbox;
    }

    public boolean isRenderControllerLevelSEDImportForeignResetKeyOutputPanel() {
        return renderControllerLevelSEDImportForeignResetKeyOutputPanel;
    }

    public boolean isRenderControllerLevelSEDImportForeignResetKeyTextbox() {
        return renderControllerLevelSEDImportForeignResetKeyTextbox;
    }

    public boolean isRenderControllerSEDRefreshSecurityStatus() {
        return renderControllerSEDRefreshSecurityStatus;
    }

    public boolean isRenderSEDImportForeignResetKeySEDPasswordText() {
        return renderSEDImportForeignResetKeySEDPasswordText;
    }

    public boolean isRenderSEDImportForeignSEDCheckbox() {
        return renderSEDImportForeignSEDCheckbox;
    }

    public boolean isRenderSEDOperationsTab() {
        return renderSEDOperationsTab;
    }

    public boolean isRenderSEDRefreshSecurityStatus() {
        return renderSEDRefreshSecurityStatus;
    }

    public boolean isRenderSEDRevertDriveToOriginalFactoryStateCheckbox() {
        return renderSEDRevertDriveToOriginalFactoryStateCheckbox;
    }

    public boolean isRenderSEDTakeOwnershipCheckbox() {
        return renderSEDTakeOwnershipCheckbox;
    }

    public boolean isSedImportForeignSEDCheckboxChecked() {
        return sedImportForeignSEDCheckboxChecked;
    }

    public boolean isSedRefreshSecurityStatus() {
        return sedRefreshSecurityStatus;
    }

    public boolean isSedRevertDriveToOriginalFactoryStateCheckboxChecked() {
        return sedRevertDriveToOriginalFactoryStateCheckboxChecked;
    }

    public boolean isSedTakeOwnershipCheckboxChecked() {
        return sedTakeOwnershipCheckboxChecked;
    }

    public boolean isSmartArraySupported() {
        return smartArraySupported;
    }

	/**
	 * Handles the three controller-level SED operation checkboxes, letting at most one be checked.
	 * Each call first empties the operation lists, the type and both import keys; as init made
	 * validDrivesForSelectedOperationList the same object as allSEDDriveList, this clear empties
	 * allSEDDriveList too until the lists are rebuilt at the end.
	 */
	public void onChangeSelectCheckboxForSEDOperation(AjaxBehaviorEvent ajaxBehaviorEvent){
    	
    	if (ajaxBehaviorEvent == null) {
           LOGGER.trace("ajaxBehaviorEvent is null");
        }
    	
        validDrivesForSelectedOperationList.clear();
        validSEDDrivesForRevertingToOFSList.clear();
        validForeignSEDDrivesToImportForeignKeyList.clear();
        validSEDDrivesForTakingOwnershipList.clear();
        selectedSEDOperationType = null;
        controllerLevelSEDImportForeignKey = "";
        controllerLevelSEDImportForeignResetKey = "";
        
    	UIComponent eventComponent = ajaxBehaviorEvent.getComponent();
        if (eventComponent instanceof SelectBooleanCheckbox) {
            SelectBooleanCheckbox selectBooleanCheckbox = (SelectBooleanCheckbox)eventComponent;
            // A null checkbox value ends the handler before the rebuild, leaving the operation
            // lists empty.
            if (null == selectBooleanCheckbox.getValue()) {
                if (null != getLogger()) {
                    getLogger().info("selectBooleanCheckbox value is null");
                }
                return;
            }
            boolean value = (Boolean) selectBooleanCheckbox.getValue();

            String id = selectBooleanCheckbox.getId();
            // Take ownership: the box is first unchecked and the other two re-enabled. On a true
            // value it alone is checked, the others are disabled and given the one-at-a-time
            // tooltip when theirs is empty, and the operation type is set.
            if ((null != id) && (id.equalsIgnoreCase("controllerLevelSEDTakeOwnershipBooleanValueId"))) {
            	setControllerLevelSEDTakeOwnershipCheckboxChecked(false);
            	setDisableControllerLevelSEDImportForeignSEDsCheckbox(false);
            	setDisableControllerLevelSEDRevertToOFSCheckbox(false);
            	
                if (value) {
                	setControllerLevelSEDImportForeignSEDsCheckboxChecked(false);
                	setControllerLevelSEDRevertToOFSCheckboxChecked(false);
                	setControllerLevelSEDTakeOwnershipCheckboxChecked(value);
                	setDisableControllerLevelSEDImportForeignSEDsCheckbox(true);
                	setDisableControllerLevelSEDRevertToOFSCheckbox(true);
                	Object[] args = {MaxviewUtil.getMsgNls().getString("takeSEDOwnsership")};
					if (getControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip() == null || getControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip().trim().isEmpty()) {
						setControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args));
					}
					if (getControllerLevelSEDRevertToOFSCheckboxDisabledTooltip() == null	|| getControllerLevelSEDRevertToOFSCheckboxDisabledTooltip().trim().isEmpty()) {
						setControllerLevelSEDRevertToOFSCheckboxDisabledTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args));
					}
                	selectedSEDOperationType = "Take Ownership";
                } else {
                	// Unchecking clears the table selection; with the selection now empty, only
                	// error counters, refresh or a pending NVMe change can keep OK enabled, and
                	// with none of them OK is disabled.
                	getSelectedSEDDrivesList().clear();
                    if (isDeviceErrorCounters() || isSedRefreshSecurityStatus() || (getSelectedSEDDrivesList().size() > 0 && isDisableControllerLevelSEDTableCheckBox()) || isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
                        setDisableOKButton(false);
                    }
                    if ((!isDeviceErrorCounters()) && (!isSedRefreshSecurityStatus()) && (getSelectedSEDDrivesList().size() == 0) && (!isNvmeDriveConfigured()) && (!isNvmeDriveUnconfigured())) {
                        setDisableOKButton(true);
                    }
                }

            } else if ((null != id) && (id.equalsIgnoreCase("controllerLevelSEDRevertToOFSBooleanValueId"))) {

            	// Revert to OFS follows the same pattern as take ownership, naming revert in the
            	// tooltips of the other two boxes.
            	setControllerLevelSEDRevertToOFSCheckboxChecked(false);
            	setDisableControllerLevelSEDImportForeignSEDsCheckbox(false);
            	setDisableControllerLevelSEDTakeOwnershipCheckbox(false);
            	
            	if (value) {
                	setControllerLevelSEDImportForeignSEDsCheckboxChecked(false);
                	setControllerLevelSEDTakeOwnershipCheckboxChecked(false);
                	setControllerLevelSEDRevertToOFSCheckboxChecked(value);
                	setDisableControllerLevelSEDImportForeignSEDsCheckbox(true);
                	setDisableControllerLevelSEDTakeOwnershipCheckbox(true);
                	Object[] args = {MaxviewUtil.getMsgNls().getString("revertToOFS")};
					if (getControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip() == null || getControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip().trim().isEmpty()) {
						setControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args));
					}
					if (getControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip() == null	|| getControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip().trim().isEmpty()) {
						setControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args));
					}
                    selectedSEDOperationType = "Revert to OFS";
                } else {
                	getSelectedSEDDrivesList().clear();
                    if (isDeviceErrorCounters() || isSedRefreshSecurityStatus() || (getSelectedSEDDrivesList().size() > 0 && isDisableControllerLevelSEDTableCheckBox()) || isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
                        setDisableOKButton(false);
                    }
                    if ((!isDeviceErrorCounters()) && (!isSedRefreshSecurityStatus()) && (getSelectedSEDDrivesList().size() == 0) && (!isNvmeDriveConfigured()) && (!isNvmeDriveUnconfigured())) {
                        setDisableOKButton(true);
                    }
                }

            } else if ((null != id) && (id.equalsIgnoreCase("controllerLevelSEDImportForeignKeyBooleanValueId"))) {
            	
            	// Import follows the same pattern, naming import in the tooltips of revert and
            	// take ownership.
            	setControllerLevelSEDImportForeignSEDsCheckboxChecked(false);
            	setDisableControllerLevelSEDRevertToOFSCheckbox(false);
            	setDisableControllerLevelSEDTakeOwnershipCheckbox(false);
            	
            	if (value) {
            		setControllerLevelSEDRevertToOFSCheckboxChecked(false);
                	setControllerLevelSEDTakeOwnershipCheckboxChecked(false);
                	setControllerLevelSEDImportForeignSEDsCheckboxChecked(value);
                	setDisableControllerLevelSEDRevertToOFSCheckbox(true);
                	setDisableControllerLevelSEDTakeOwnershipCheckbox(true);
                	     	
                	Object[] args = {MaxviewUtil.getMsgNls().getString("importForeignSED")};
					if (getControllerLevelSEDRevertToOFSCheckboxDisabledTooltip() == null	|| getControllerLevelSEDRevertToOFSCheckboxDisabledTooltip().trim().isEmpty()) {
						setControllerLevelSEDRevertToOFSCheckboxDisabledTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args));
					}
					if (getControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip() == null	|| getControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip().trim().isEmpty()) {
						setControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip",args));
					}
                    selectedSEDOperationType = "Import Foreign Self Encrypting Drive (SED)";
                } else {

                	getSelectedSEDDrivesList().clear();
                    if (isDeviceErrorCounters() || isSedRefreshSecurityStatus() || (getSelectedSEDDrivesList().size() > 0 && isDisableControllerLevelSEDTableCheckBox()) || isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
                        setDisableOKButton(false);
                    }
                    if ((!isDeviceErrorCounters()) && (!isSedRefreshSecurityStatus()) && (getSelectedSEDDrivesList().size() == 0) && (!isNvmeDriveConfigured()) && (!isNvmeDriveUnconfigured())) {
                        setDisableOKButton(true);
                    }
                }
            }

            // With an operation checked the warning icon and help text name it; with none checked
            // but counters or refresh set, the general SED help text shows without a warning icon.
            if (isDeviceErrorCounters() || isSedRefreshSecurityStatus() || isControllerLevelSEDTakeOwnershipCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked() || isControllerLevelSEDImportForeignSEDsCheckboxChecked()) {

                if ((null != getSelectedSEDOperationType()) && (getSelectedSEDOperationType().equalsIgnoreCase("Take Ownership"))) {
                    setWarningIcon("../resource/images/warning-icon.png");
                    setHelpText(MaxviewUtil.getMsgNls().getString("takeSEDOwnsershipMultipleDeviceWarning"));
                        
                } else if ((null != getSelectedSEDOperationType()) && (getSelectedSEDOperationType().equalsIgnoreCase("Revert to OFS"))) {
                    setWarningIcon("../resource/images/warning-icon.png");
                    setHelpText(MaxviewUtil.getMsgNls().getString("revertToOFSWarningMessage"));
                        
                }else if((null != getSelectedSEDOperationType()) && (getSelectedSEDOperationType().equalsIgnoreCase("Import Foreign Self Encrypting Drive (SED)"))) {
                	setWarningIcon("../resource/images/warning-icon.png");
                    setHelpText(MaxviewUtil.getMsgNls().getString("importForeignKeyHelpMessage"));
            		
            	}else {
                    setWarningIcon("");
                    setHelpText(MaxviewUtil.getMsgNls().getString("SEDOperationOnMultipleDeviceTabHelp"));
                }
                    
            }

            // With nothing chosen the help text follows the active tab; on the NVMe tab it is left
            // unchanged.
            if ((!isDeviceErrorCounters()) && (!isSedRefreshSecurityStatus()) && (! isControllerLevelSEDTakeOwnershipCheckboxChecked()) && (! isControllerLevelSEDRevertToOFSCheckboxChecked()) && (! isControllerLevelSEDImportForeignSEDsCheckboxChecked())) {

                if (this.tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("general"))) {
                    setWarningIcon("");
                    setHelpText(MaxviewUtil.getMsgNls().getString("propertyDialogGeneralTabHelperTxt"));
                } else if (this.tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("sedOperationTabOperationName"))) {
                    setWarningIcon("");
                    setHelpText(MaxviewUtil.getMsgNls().getString("SEDOperationOnMultipleDeviceTabHelp"));
                } 
            } 
            
        } 

        // Applicability and the waiting states are applied again after the handler's own enabling,
        // so a checkbox re-enabled above stays disabled when its operation does not apply or the
        // controller is waiting.
        if (! this.ccodeAdapter.isTakingSEDOwnershipOnControllerApplicable()) {
            setDisableControllerLevelSEDTakeOwnershipCheckbox(true);
        }
        if (! this.ccodeAdapter.isRevertingToOFSOnControllerApplicable()) {
            setDisableControllerLevelSEDRevertToOFSCheckbox(true);
        }
        if (! this.ccodeAdapter.isImportForeignSEDOnControllerApplicable()) {
            setDisableControllerLevelSEDImportForeignSEDsCheckbox(true);
        }

        if (MaxviewUtil.containsIgnoreCase("Waiting On Controller Password", this.ccodeAdapter.getControllerSEDEncryptionStatus()) || (MaxviewUtil.containsIgnoreCase("Waiting On Master Key", this.ccodeAdapter.getControllerSEDEncryptionStatus()))) {
            setDisableControllerLevelSEDTakeOwnershipCheckbox(true);
            setDisableControllerLevelSEDRevertToOFSCheckbox(true);
            setDisableControllerLevelSEDImportForeignSEDsCheckbox(true);
        }

        // The reset key panel shows only for import, and only when the controller reports the
        // import reset key as applicable.
        setRenderControllerLevelSEDImportForeignResetKeyOutputPanel(false);

        if (isControllerLevelSEDTakeOwnershipCheckboxChecked()) {
            selectedSEDOperationType = "Take Ownership";
        } else if (isControllerLevelSEDRevertToOFSCheckboxChecked()) {
            selectedSEDOperationType = "Revert to OFS";
        } else if (isControllerLevelSEDImportForeignSEDsCheckboxChecked()) {
            selectedSEDOperationType = "Import Foreign Self Encrypting Drive (SED)";
            if (this.ccodeAdapter.isImportSEDForeignResetKeyOnControllerApplicable()) {
                setRenderControllerLevelSEDImportForeignResetKeyOutputPanel(true);
            }
        }
        // The lists are rebuilt for the new operation, which also empties the server-side
        // selection, and the client selection is cleared through the sedControllerLevelWidgetVar
        // table widget so no rows stay picked from another operation.
        generateSEDPhysicalDevice(this.node, ccodeAdapter);
        PrimeFaces.current().executeScript("PF('sedControllerLevelWidgetVar').unselectAllRows()");
    }


    /**
     * listener for dialog close button
     */
    public void onClose(ActionEvent evt) {
        closeDialog();
    }
    
    /**
     * When user select a row then this method will be called
     */
    public void onRowSelect(SelectEvent<?> event) {
        // Decides the OK button after a row is picked. Counters, refresh, a pending NVMe change,
        // or rows together with a checked operation enable it; it is disabled only when counters,
        // refresh, rows and NVMe changes are all absent, so rows without a checked operation leave
        // it as it was.
        boolean atleastOneSEDOperationCheckboxChecked = false;

        if (isControllerLevelSEDTakeOwnershipCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked()
                || isControllerLevelSEDImportForeignSEDsCheckboxChecked())
            atleastOneSEDOperationCheckboxChecked = true;

        if (isDeviceErrorCounters() || isSedRefreshSecurityStatus()
                || ((getSelectedSEDDrivesList().size() > 0) && (atleastOneSEDOperationCheckboxChecked))
                || isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
            setDisableOKButton(false);
        }

        if (!isDeviceErrorCounters() && !isSedRefreshSecurityStatus()
                && (getSelectedSEDDrivesList().size() == 0) && !isNvmeDriveConfigured()
                && !isNvmeDriveUnconfigured()) {
            setDisableOKButton(true);
        }
    }
    
    /**
     * Header checkbox of the SED table. On select the selection becomes the valid list of the
     * current operation, the same object rather than a copy; on deselect this method changes no
     * list itself. The OK rules of onRowSelect then apply.
     */
    public void onRowToggleSelect(ToggleSelectEvent event) {

        if (event == null)
            LOGGER.trace("event is null");


        // selecting all rows selects every drive valid for the chosen operation
        if (event.isSelected()) {
            if (getSelectedSEDOperationType() != null) {
                if (getSelectedSEDOperationType().equalsIgnoreCase("Take Ownership"))
                    setSelectedSEDDrivesList(getValidSEDDrivesForTakingOwnershipList());
                else if (getSelectedSEDOperationType().equalsIgnoreCase("Revert to OFS"))
                    setSelectedSEDDrivesList(getValidSEDDrivesForRevertingToOFSList());
                else if (getSelectedSEDOperationType().equalsIgnoreCase("Import Foreign Self Encrypting Drive (SED)"))
                    setSelectedSEDDrivesList(getValidForeignSEDDrivesToImportForeignKeyList());
            }
        }

        boolean atleastOneSEDOperationCheckboxChecked = false;

        if (isControllerLevelSEDTakeOwnershipCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked()
                || isControllerLevelSEDImportForeignSEDsCheckboxChecked())
            atleastOneSEDOperationCheckboxChecked = true;

        if (isDeviceErrorCounters() || isSedRefreshSecurityStatus()
                || ((getSelectedSEDDrivesList().size() > 0) && (atleastOneSEDOperationCheckboxChecked))
                || isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
            setDisableOKButton(false);
        }

        if (!isDeviceErrorCounters() && !isSedRefreshSecurityStatus()
                && (getSelectedSEDDrivesList().size() == 0) && !isNvmeDriveConfigured()
                && !isNvmeDriveUnconfigured()) {
            setDisableOKButton(true);
        }
    }

    /**
     * Same OK rules as onRowSelect after a row is unpicked; the row list is read as the table left
     * it.
     */
    public void onRowUnSelect(UnselectEvent<?> event) {

        boolean atleastOneSEDOperationCheckboxChecked = false;

        if (isControllerLevelSEDTakeOwnershipCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked()
                || isControllerLevelSEDImportForeignSEDsCheckboxChecked())
            atleastOneSEDOperationCheckboxChecked = true;

        if (isDeviceErrorCounters() || isSedRefreshSecurityStatus()
                || ((getSelectedSEDDrivesList().size() > 0) && (atleastOneSEDOperationCheckboxChecked))
                || isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
            setDisableOKButton(false);
        }

        if (!isDeviceErrorCounters() && !isSedRefreshSecurityStatus()
                && (getSelectedSEDDrivesList().size() == 0) && !isNvmeDriveConfigured()
                && !isNvmeDriveUnconfigured()) {
            setDisableOKButton(true);
        }
    }

    /**
     * Records the clicked tab and sets its help text; on a controller the template bean's context
     * help key also changes, the SED and NVMe tabs sharing one key.
     */
    public void onTabChange(TabChangeEvent<?> event) {

        if (event == null) {
            LOGGER.trace("event is null");
        }

        // The tab title becomes tabName and is compared with the localized names ignoring case; an
        // unknown title only updates tabName.
        final String currentTab = event.getTab().getTitle();
        tabName = currentTab;

        if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("general"))) {
            setWarningIcon("");
            setHelpText(MaxviewUtil.getMsgNls().getString("propertyDialogGeneralTabHelperTxt"));

            if (this.node.getType().equalsIgnoreCase("Controller")) {
                dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeyPhysicalDeviceClearErrorCountersDialogSmartGeneralTab"));
            }
        } else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("sedOperationTabOperationName"))) {
            setWarningIcon("");
            setHelpText(MaxviewUtil.getMsgNls().getString("SEDOperationOnMultipleDeviceTabHelp"));

            if (this.node.getType().equalsIgnoreCase("Controller")) {
                dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeySmartCtlrSEDBasedEncryptionOperationOnPhysicalDevice"));
            }
        } else if (currentTab.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("manageNVMeDrives"))) {
            setWarningIcon("");
            setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveDefaultTabMessage"));
            
            if (this.node.getType().equalsIgnoreCase("Controller")) {
                dlgTemplateBean.setContextHelp(MaxviewUtil.getMsgNls().getString("contextHelpKeySmartCtlrSEDBasedEncryptionOperationOnPhysicalDevice"));
            }
        } 
    }

    /**
     * Applied while the drive-level import box is checked: take ownership and revert are disabled,
     * and their tooltips get the one-at-a-time text naming import only when empty, so a standing
     * reason from init is kept. The warning icon is cleared and the help text left alone.
     */
    private void sedImportForeignSEDCheckboxCheckedDetails() {
        setWarningIcon("");
        setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
        setDisableSEDTakeOwnershipCheckbox(true);
        Object[] args = { MaxviewUtil.getMsgNls().getString("importForeignSED") };
        // if the tooltip is already set, then don't set it again here
        if (getRevertToOFSCheckboxDisabledReasonTooltip() == null || getRevertToOFSCheckboxDisabledReasonTooltip().trim().isEmpty())
            setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
        if (getTakingSEDOwnershipCheckboxDisabledReasonTooltip() == null || getTakingSEDOwnershipCheckboxDisabledReasonTooltip().trim().isEmpty())
            setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
    }

    /**
     * Applied while revert is checked: warning icon and revert warning, with the additional
     * warning appended when the drive's ownership status lacks MCHP. Take ownership and import are
     * disabled under the same fill-if-empty tooltip rule. Needs ccodeHardDrive, which init sets
     * only on the drive path.
     */
    private void sedRevertDriveToOriginalFactoryStateCheckboxCheckedDetails() {
        setWarningIcon("../resource/images/warning-icon.png");
        setHelpText(MaxviewUtil.getMsgNls().getString("revertToOFSWarningMessage"));
        // drives whose ownership status does not contain "MCHP" get an additional warning
        if (!MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())) {
            setHelpText(MaxviewUtil.getMsgNls().getString("revertToOFSWarningMessage") + " "
                    + MaxviewUtil.getMsgNls().getString("revertToOFSAdditionalWarningMessage"));
        }
        setDisableSEDTakeOwnershipCheckbox(true);
        setDisableSEDImportForeignSEDCheckbox(true);
        Object[] args = { MaxviewUtil.getMsgNls().getString("revertToOFS") };
        // if the tooltip is already set, then don't set it again here
        if (getTakingSEDOwnershipCheckboxDisabledReasonTooltip() == null || getTakingSEDOwnershipCheckboxDisabledReasonTooltip().trim().isEmpty())
            setTakingSEDOwnershipCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
        if (getForeignSEDCheckboxDisabledReasonTooltip() == null || getForeignSEDCheckboxDisabledReasonTooltip().trim().isEmpty())
            setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
    }

    /**
     * Applied while take ownership is checked: warning icon and the take-ownership text, with
     * revert and import disabled under the fill-if-empty tooltip rule.
     */
    private void sedTakeOwnershipCheckboxCheckedDetails() {
        setWarningIcon("../resource/images/warning-icon.png");
        setHelpText(MaxviewUtil.getMsgNls().getString("takeSEDOwnsershipTooltip"));
        setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(true);
        setDisableSEDImportForeignSEDCheckbox(true);
        Object[] args = { MaxviewUtil.getMsgNls().getString("takeSEDOwnsership") };
        // if the tooltip is already set, then don't set it again here
        if (getRevertToOFSCheckboxDisabledReasonTooltip() == null || getRevertToOFSCheckboxDisabledReasonTooltip().trim().isEmpty())
            setRevertToOFSCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
        if (getForeignSEDCheckboxDisabledReasonTooltip() == null || getForeignSEDCheckboxDisabledReasonTooltip().trim().isEmpty())
            setForeignSEDCheckboxDisabledReasonTooltip(MaxviewUtil.getMsgNls("sedOneOperationAtOnceInfoIconTooltip", args));
    }
    /**
     * @param allSEDDriveList
     *            the allSEDDriveList to set
     */
    public void setAllSEDDriveList(List<PhysicalDevicesResourceNode> allSEDDriveList) {
        if (allSEDDriveList == null)
            LOGGER.trace("allSEDDriveList is null");
        this.allSEDDriveList = allSEDDriveList;
    }
    
    
    /**
     * @param bootDeviceStr
     *            the bootDeviceStr to set
     */
    public void setBootDeviceStr(String bootDeviceStr) {
        if (bootDeviceStr == null)
            LOGGER.trace("bootDeviceStr is null");
        this.bootDeviceStr = bootDeviceStr;
    }
    /**
     * @param bootTypeDisabledTooltip
     *            the bootTypeDisabledTooltip to set
     */
    public void setBootTypeDisabledTooltip(String bootTypeDisabledTooltip) {
        if (bootTypeDisabledTooltip == null) {
            LOGGER.trace("bootTypeDisabledTooltip is null");
        }
        this.bootTypeDisabledTooltip = bootTypeDisabledTooltip;
    }

    public void setCacheGlobalInformation(boolean cacheGlobalInformation) {
        if (cacheGlobalInformation) {
            LOGGER.trace("cacheGlobalInformation value is false");
        }
        this.cacheGlobalInformation = cacheGlobalInformation;
    }
    /**
     * @param ccodeAdapter
     *            the ccodeAdapter to set
     */
    public void setCcodeAdapter(CcodeAdapter ccodeAdapter) {
        if (ccodeAdapter == null)
            LOGGER.trace("ccodeAdapter is null");
        this.ccodeAdapter = ccodeAdapter;
    }

    /**
     * @param ccodeHardDrive
     *            the ccodeHardDrive to set
     */
    public void setCcodeHardDrive(CcodeHardDrive ccodeHardDrive) {
        if (ccodeHardDrive == null)
            LOGGER.trace("ccodeHardDrive is null");
        this.ccodeHardDrive = ccodeHardDrive;
    }
    /**
     * @param clearDeviceErrorCounterDisabledReasonTooltip
     *            the clearDeviceErrorCounterDisabledReasonTooltip to set
     */
    public void setClearDeviceErrorCounterDisabledReasonTooltip(
            String clearDeviceErrorCounterDisabledReasonTooltip) {
        if (clearDeviceErrorCounterDisabledReasonTooltip == null) {
            LOGGER.trace("clearDeviceErrorCounterDisabledReasonTooltip is null");
        }
        this.clearDeviceErrorCounterDisabledReasonTooltip = clearDeviceErrorCounterDisabledReasonTooltip;
    }

    public void setClearDeviceErrorCounterToolTip(String clearDeviceErrorCounterToolTip) {
        if (clearDeviceErrorCounterToolTip == null) {
            LOGGER.trace("clearDeviceErrorCounterToolTip is null");
        }
        this.clearDeviceErrorCounterToolTip = clearDeviceErrorCounterToolTip;
    }

    public void setControllerEncryptionSupport(boolean controllerEncryptionSupport) {
        if (controllerEncryptionSupport) {
            LOGGER.trace("controllerEncryptionSupport value is false");
        }
        this.controllerEncryptionSupport = controllerEncryptionSupport;
    }
    /**
     * @param controllerLevelSEDImportForeignKey
     *            the controllerLevelSEDImportForeignKey to set
     */
    public void setControllerLevelSEDImportForeignKey(
            String controllerLevelSEDImportForeignKey) {
        if (controllerLevelSEDImportForeignKey == null)
            LOGGER.trace("controllerLevelSEDImportForeignKey is null");
        this.controllerLevelSEDImportForeignKey = controllerLevelSEDImportForeignKey;
    }
    /**
     * @param controllerLevelSEDImportForeignResetKey
     *            the controllerLevelSEDImportForeignResetKey to set
     */
    public void setControllerLevelSEDImportForeignResetKey(
            String controllerLevelSEDImportForeignResetKey) {
        if (controllerLevelSEDImportForeignResetKey == null)
            LOGGER.trace("controllerLevelSEDImportForeignResetKey is null");
        this.controllerLevelSEDImportForeignResetKey = controllerLevelSEDImportForeignResetKey;
    }

    public void setControllerLevelSEDImportForeignSEDsCheckboxChecked(
            boolean controllerLevelSEDImportForeignSEDsCheckboxChecked) {
        if (controllerLevelSEDImportForeignSEDsCheckboxChecked) {
            LOGGER.trace("controllerLevelSEDImportForeignSEDsCheckboxChecked value is false");
        }
        this.controllerLevelSEDImportForeignSEDsCheckboxChecked = controllerLevelSEDImportForeignSEDsCheckboxChecked;
    }
    /**
     * @param controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip
     *            the controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip to set
     */
    public void setControllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip(
            String controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip) {
        if (controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip == null) {
            LOGGER.trace("controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip is null");
        }
        this.controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip = controllerLevelSEDImportForeignSEDsCheckboxDisabledTooltip;
    }

    public void setControllerLevelSEDRevertToOFSCheckboxChecked(
            boolean controllerLevelSEDRevertToOFSCheckboxChecked) {
        if (controllerLevelSEDRevertToOFSCheckboxChecked) {
            LOGGER.trace("controllerLevelSEDRevertToOFSCheckboxChecked value is false");
        }
        this.controllerLevelSEDRevertToOFSCheckboxChecked = controllerLevelSEDRevertToOFSCheckboxChecked;
    }

/**
 * @param controllerLevelSEDRevertToOFSCheckboxDisabledTooltip
 *            the controllerLevelSEDRevertToOFSCheckboxDisabledTooltip to set
 */
    public void setControllerLevelSEDRevertToOFSCheckboxDisabledTooltip(
            String controllerLevelSEDRevertToOFSCheckboxDisabledTooltip) {
        if (controllerLevelSEDRevertToOFSCheckboxDisabledTooltip == null) {
            LOGGER.trace("controllerLevelSEDRevertToOFSCheckboxDisabledTooltip is null");
        }
        this.controllerLevelSEDRevertToOFSCheckboxDisabledTooltip = controllerLevelSEDRevertToOFSCheckboxDisabledTooltip;
    }

    public void setControllerLevelSEDTakeOwnershipCheckboxChecked(
            boolean controllerLevelSEDTakeOwnershipCheckboxChecked) {
        if (controllerLevelSEDTakeOwnershipCheckboxChecked) {
            LOGGER.trace("controllerLevelSEDTakeOwnershipCheckboxChecked value is false");
        }
        this.controllerLevelSEDTakeOwnershipCheckboxChecked = controllerLevelSEDTakeOwnershipCheckboxChecked;
    }

/**
 * @param controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip
 *            the controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip to set
 */
    public void setControllerLevelSEDTakeOwnershipCheckboxDisabledTooltip(
            String controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip) {
        if (controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip == null) {
            LOGGER.trace("controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip is null");
        }
        this.controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip = controllerLevelSEDTakeOwnershipCheckboxDisabledTooltip;
    }

    public void setControllerSEDRefreshSecurityStatusValue(
            String controllerSEDRefreshSecurityStatusValue) {
        if (controllerSEDRefreshSecurityStatusValue == null) {
            LOGGER.trace("controllerSEDRefreshSecurityStatusValue is null");
        }
        this.controllerSEDRefreshSecurityStatusValue = controllerSEDRefreshSecurityStatusValue;
    }

    public void setDeviceErrorCounters(boolean deviceErrorCounters) {
        if (deviceErrorCounters) {
            LOGGER.trace("deviceErrorCounters value is false");
        }
        this.deviceErrorCounters = deviceErrorCounters;
    }
    
    public void setDeviceIcon(String deviceIcon) {
        if (deviceIcon == null) {
            LOGGER.trace("deviceIcon is null");
        }
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceType(String deviceType) {
        if (deviceType == null) {
            LOGGER.trace("deviceType is null");
        }
        this.deviceType = deviceType;
    }

    public void setDisableBootDevice(boolean disableBootDevice) {
        if (disableBootDevice) {
            LOGGER.trace("disableBootDevice value is false");
        }
        this.disableBootDevice = disableBootDevice;
    }

    public void setDisableClearDeviceErrorCounter(boolean disableClearDeviceErrorCounter) {
        if (disableClearDeviceErrorCounter) {
            LOGGER.trace("disableClearDeviceErrorCounter value is false");
        }
        this.disableClearDeviceErrorCounter = disableClearDeviceErrorCounter;
    }

    public void setDisableControllerLevelSEDImportForeignSEDsCheckbox(
            boolean disableControllerLevelSEDImportForeignSEDsCheckbox) {
        if (disableControllerLevelSEDImportForeignSEDsCheckbox) {
            LOGGER.trace("disableControllerLevelSEDImportForeignSEDsCheckbox value is false");
        }
        this.disableControllerLevelSEDImportForeignSEDsCheckbox = disableControllerLevelSEDImportForeignSEDsCheckbox;
    }
    
    public void setDisableControllerLevelSEDRevertToOFSCheckbox(
            boolean disableControllerLevelSEDRevertToOFSCheckbox) {
        if (disableControllerLevelSEDRevertToOFSCheckbox) {
            LOGGER.trace("disableControllerLevelSEDRevertToOFSCheckbox value is false");
        }
        this.disableControllerLevelSEDRevertToOFSCheckbox = disableControllerLevelSEDRevertToOFSCheckbox;
    }
    /**
     * @param disableControllerLevelSEDTableCheckBox
     *            the disableControllerLevelSEDTableCheckBox to set
     */
    public void setDisableControllerLevelSEDTableCheckBox(
            boolean disableControllerLevelSEDTableCheckBox) {
        if (disableControllerLevelSEDTableCheckBox) {
            LOGGER.trace("disableControllerLevelSEDTableCheckBox value is false");
        }
        this.disableControllerLevelSEDTableCheckBox = disableControllerLevelSEDTableCheckBox;
    }

    public void setDisableControllerLevelSEDTakeOwnershipCheckbox(
            boolean disableControllerLevelSEDTakeOwnershipCheckbox) {
        if (disableControllerLevelSEDTakeOwnershipCheckbox) {
            LOGGER.trace("disableControllerLevelSEDTakeOwnershipCheckbox value is false");
        }
        this.disableControllerLevelSEDTakeOwnershipCheckbox = disableControllerLevelSEDTakeOwnershipCheckbox;
    }

    public void setDisabled(boolean disabled) {
        if (disabled) {
            LOGGER.trace("disabled value is false");
        }
        this.disabled = disabled;
    }


	/*
	 * Decides the state of the OK button and the warning, help text and tooltip of the dialog,
	 * based on the selected controller or drive and the SED and NVMe operations chosen.
	 */
	public void setDisableDriveCacheDlgOkBtn(AjaxBehaviorEvent event) {
		// Ajax listener for the general-tab controls. It reads the node type, so init must have
		// run first; only MissingResourceException and ClassCastException are caught and logged,
		// leaving the state set up to that point.
		if (event == null) {
			LOGGER.trace("event is null");
		}

		try {

			// Controller with feature 203: the branches are tried in order, so counters outrank
			// refresh, refresh outranks a pending NVMe change, and that outranks selected SED
			// rows; counters plus refresh gives the counters warning. Without feature 203 nothing
			// changes.
			if (node.getType().equalsIgnoreCase("controller")) {
				CcodeAdapter ccodeAdapter = (CcodeAdapter) ((MaxViewNode) node.getData()).getRaidObject();
				if (ccodeAdapter.supports(203)) {
					if (isDeviceErrorCounters() && !isSedRefreshSecurityStatus()) {
						setWarningIcon("../resource/images/warning-icon.png");
						setHelpText(MaxviewUtil.getMsgNls().getString("clearAllDeviceErrorCountersWarningMessage"));
						setDisableOKButton(false);
					} else if (!isDeviceErrorCounters() && isSedRefreshSecurityStatus()) {
						setWarningIcon("");
						setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
						setDisableOKButton(false);
					} else if (isDeviceErrorCounters() && isSedRefreshSecurityStatus()) {
						setWarningIcon("../resource/images/warning-icon.png");
						setHelpText(MaxviewUtil.getMsgNls().getString("clearAllDeviceErrorCountersWarningMessage"));
						setDisableOKButton(false);
					} else if (isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
						setWarningIcon("../resource/images/warning-icon.png");
						setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveRebootTabMessage"));
						setDisableOKButton(false);
					} else if (getSelectedSEDDrivesList().size() > 0) {
						if (tabName.equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("general"))) {
							setWarningIcon("");
							setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
						}
						setDisableOKButton(false);
					} else {
						setWarningIcon("");
						setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
						setDisableOKButton(true);
					}
				}
			} else if (!node.getType().equalsIgnoreCase("controller")) {

				String bootDevicePD;
				String bootDeviceLD;
				CcodeHardDrive drive = ((CcodeHardDrive) ((MaxViewNode) node.getData()).getRaidObject());
				PDiskHelper pDiskHelper = (PDiskHelper) ((MaxViewNode) node.getData()).getHelper();
				// The event component is read here, so the drive path needs a non-null event.
				UIComponent eventComponent = event.getComponent();
				if (drive.getAdapter().supports(203)) {

					// With feature 259 OK stays disabled only when the boot choice, XLR state and
					// every SED and refresh flag match their opening values; any difference
					// enables it. Keeping Configured restores the helper's label, and a change to
					// Unconfigured clears the label.
					if (drive.getAdapter().supports(259)) {
						if (getBootDeviceStr().equals(pDiskHelper.getBootDeviceStr()) && !isDeviceErrorCounters()
								&& !isSedRefreshSecurityStatus()
								&& !(isSedTakeOwnershipCheckboxChecked() || isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
										|| isSedImportForeignSEDCheckboxChecked())
								&& getXlrConfigurationState().equalsIgnoreCase(pDiskHelper.getXlrConfigurationState())) {

							setDisableOKButton(true);

							if (getXlrConfigurationState().equalsIgnoreCase("Configured")) {
								setAddNVMeDriveLabel(pDiskHelper.getXlrLabel());
							}

						} else if (!getBootDeviceStr().equals(pDiskHelper.getBootDeviceStr())
								|| isDeviceErrorCounters() || isSedRefreshSecurityStatus()
								|| isSedTakeOwnershipCheckboxChecked()
								|| isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
								|| isSedImportForeignSEDCheckboxChecked()
								|| !getXlrConfigurationState().equalsIgnoreCase(pDiskHelper.getXlrConfigurationState())) {

							setDisableOKButton(false);
							driveLevelNVMeDriveConfigurationChanged = true;
							if (getXlrConfigurationState().equalsIgnoreCase("Unconfigured")) {
								setAddNVMeDriveLabel("");
							}
						}

						// The changed flag is finally decided by the XLR comparison alone,
						// overriding the true set above when only another control differs.
						if (getXlrConfigurationState().equalsIgnoreCase(pDiskHelper.getXlrConfigurationState())) {
							driveLevelNVMeDriveConfigurationChanged = false;
						} else {
							driveLevelNVMeDriveConfigurationChanged = true;
						}
					} else {
						// Without feature 259 the same comparison runs without the XLR state.
						if (getBootDeviceStr().equals(pDiskHelper.getBootDeviceStr()) && !isDeviceErrorCounters()
								&& !isSedRefreshSecurityStatus() && !isSedTakeOwnershipCheckboxChecked()
								&& !isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
								&& !isSedImportForeignSEDCheckboxChecked()) {

							setDisableOKButton(true);
						} else if (!getBootDeviceStr().equals(pDiskHelper.getBootDeviceStr())
								|| isDeviceErrorCounters() || isSedRefreshSecurityStatus()
								|| isSedTakeOwnershipCheckboxChecked()
								|| isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
								|| isSedImportForeignSEDCheckboxChecked()) {

							setDisableOKButton(false);

						}
					}

					// The event source decides encodeDataChanged, and the revert and import
					// checkbox values are copied into their flags here, because the rest of this
					// method reads those flags. The two other listed ids pass the id test but only
					// log.
					if (eventComponent != null) {
						String eventComponentId = eventComponent.getId();
						if (eventComponentId != null) {
							if (eventComponentId.equalsIgnoreCase("encodeDataValue")) {
								setEncodeDataChanged(true);
							} else {
								setEncodeDataChanged(false);
							}
							if ((eventComponentId.equalsIgnoreCase("sedRevertDriveToOFSValueId")
									|| eventComponentId.equalsIgnoreCase("sedRevertDriveToOFSWithPSIDValueId")
									|| eventComponentId.equalsIgnoreCase("sedImportForeignSEDValueId")
									|| eventComponentId.equalsIgnoreCase("sedMasterKeyImportForeignValueID"))
									&& eventComponent instanceof SelectBooleanCheckbox) {
								SelectBooleanCheckbox selectBooleanCheckbox = (SelectBooleanCheckbox) eventComponent;
								if (null != selectBooleanCheckbox.getValue()) {
									boolean selectedCheckBoxValue = (Boolean) selectBooleanCheckbox.getValue();
									if (eventComponentId.equalsIgnoreCase("sedRevertDriveToOFSValueId")) {
										setSedRevertDriveToOriginalFactoryStateCheckboxChecked(selectedCheckBoxValue);
									} else if (eventComponentId.equalsIgnoreCase("sedImportForeignSEDValueId")) {
										setSedImportForeignSEDCheckboxChecked(selectedCheckBoxValue);
									} else {
										if (getLogger() != null) {
											getLogger().info("The selected checkbox id is not releated to SED");
										}
									}
								}
							}
						}
					} else {
						setEncodeDataChanged(false);
					}

				}
				// Boot-device warning: the adapter's current boot devices become display strings,
				// none meaning no device; when one device holds both roles both strings name it.
				if (drive.getAdapter().supports(203)) {
					setWarningIcon("");
					setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
					CcodeAdapter ccodeAdapter = (CcodeAdapter) drive.getAdapter();
					String selectedPrimaryDrivewithEnclosure = "none";
					String selectedSecondaryDrivewithEnclosure = "none";
					if (ccodeAdapter.getPrimaryAndSecondaryBootDevice() != null) {
						if (ccodeAdapter.getPrimaryAndSecondaryBootDevice() instanceof CcodeHardDrive) {
							CcodeHardDrive physicalDevice = ((CcodeHardDrive) ccodeAdapter.getPrimaryAndSecondaryBootDevice());
							bootDevicePD = MaxviewUtil.getPhysicalDeviceWarningDisplayString(physicalDevice);
							selectedPrimaryDrivewithEnclosure = bootDevicePD;
							selectedSecondaryDrivewithEnclosure = bootDevicePD;
						} else if (ccodeAdapter.getPrimaryAndSecondaryBootDevice() instanceof CcodeLogicalDrive) {
							CcodeLogicalDrive logicalDevice = ((CcodeLogicalDrive) ccodeAdapter.getPrimaryAndSecondaryBootDevice());
							bootDeviceLD = MaxviewUtil.getLogicalDeviceWarningDisplayString(logicalDevice);
							selectedPrimaryDrivewithEnclosure = bootDeviceLD;
							selectedSecondaryDrivewithEnclosure = bootDeviceLD;
						}
					} else {
						if (ccodeAdapter.getPrimaryBootDevice() != null) {
							if (ccodeAdapter.getPrimaryBootDevice() instanceof CcodeHardDrive) {
								CcodeHardDrive physicalDevice = ((CcodeHardDrive) ccodeAdapter.getPrimaryBootDevice());
								bootDevicePD = MaxviewUtil.getPhysicalDeviceWarningDisplayString(physicalDevice);
								selectedPrimaryDrivewithEnclosure = bootDevicePD;
							} else if (ccodeAdapter.getPrimaryBootDevice() instanceof CcodeLogicalDrive) {
								CcodeLogicalDrive logicalDevice = ((CcodeLogicalDrive) ccodeAdapter.getPrimaryBootDevice());
								bootDeviceLD = MaxviewUtil.getLogicalDeviceWarningDisplayString(logicalDevice);
								selectedPrimaryDrivewithEnclosure = bootDeviceLD;
							}
						}
						if (ccodeAdapter.getSecondaryBootDevice() != null) {
							if (ccodeAdapter.getSecondaryBootDevice() instanceof CcodeHardDrive) {
								CcodeHardDrive physicalDevice = ((CcodeHardDrive) ccodeAdapter.getSecondaryBootDevice());
								bootDevicePD = MaxviewUtil.getPhysicalDeviceWarningDisplayString(physicalDevice);
								selectedSecondaryDrivewithEnclosure = bootDevicePD;
							} else if (ccodeAdapter.getSecondaryBootDevice() instanceof CcodeLogicalDrive) {
								CcodeLogicalDrive logicalDevice = ((CcodeLogicalDrive) ccodeAdapter.getSecondaryBootDevice());
								bootDeviceLD = MaxviewUtil.getLogicalDeviceWarningDisplayString(logicalDevice);
								selectedSecondaryDrivewithEnclosure = bootDeviceLD;
							}
						}
					}

					// Choosing Primary when it differs from the opening value warns with the
					// existing primary device's name and the primary boot device message, adding
					// the SED boot warning for a self-encrypting drive. With no existing primary
					// the helper of the checked SED box runs instead.
					if (getBootDeviceStr().equalsIgnoreCase("Primary") && !getBootDeviceStr().equalsIgnoreCase(pDiskHelper.getBootDeviceStr())) {
						if (!selectedPrimaryDrivewithEnclosure.equalsIgnoreCase("none")) {

							setWarningIcon("../resource/images/warning-icon.png");

							if (drive.isSelfEncryptingDrive()) {
								setHelpText(selectedPrimaryDrivewithEnclosure + " " + MaxviewUtil.getMsgNls().getString("primaryBootDeviceWarningMessage") + " "
										+ MaxviewUtil.getMsgNls().getString("sedBootTypeChangeWarning"));
							} else {
								setHelpText(selectedPrimaryDrivewithEnclosure + " " + MaxviewUtil.getMsgNls().getString("primaryBootDeviceWarningMessage"));
							}
						} else if (isSedTakeOwnershipCheckboxChecked()) {
							sedTakeOwnershipCheckboxCheckedDetails();
						} else if (isSedRevertDriveToOriginalFactoryStateCheckboxChecked()) {
							sedRevertDriveToOriginalFactoryStateCheckboxCheckedDetails();
						} else if (isSedImportForeignSEDCheckboxChecked()) {
							sedImportForeignSEDCheckboxCheckedDetails();
						}
						// With no SED box checked the drive-level boxes are re-enabled through
						// allSEDOperationCheckboxNotCheckedDetails.
						if (!isSedTakeOwnershipCheckboxChecked() && !isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
								&& !isSedImportForeignSEDCheckboxChecked()) {
							allSEDOperationCheckboxNotCheckedDetails(ccodeAdapter);
						}

					} else if (getBootDeviceStr().equalsIgnoreCase("Secondary")
							&& !getBootDeviceStr().equalsIgnoreCase(pDiskHelper.getBootDeviceStr())) {
						// Secondary follows the same pattern with the existing secondary device
						// and the secondary warning message.
						if (!selectedSecondaryDrivewithEnclosure.equalsIgnoreCase("none")) {

							setWarningIcon("../resource/images/warning-icon.png");
							if (drive.isSelfEncryptingDrive()) {
								setHelpText(selectedSecondaryDrivewithEnclosure + " " + MaxviewUtil.getMsgNls().getString("secondaryBootdeviceWarningMessage")
										+ " " + MaxviewUtil.getMsgNls().getString("sedBootTypeChangeWarning"));
							} else {
								setHelpText(selectedSecondaryDrivewithEnclosure + " " + MaxviewUtil.getMsgNls().getString("secondaryBootdeviceWarningMessage"));
							}
						} else if (isSedTakeOwnershipCheckboxChecked()) {
							sedTakeOwnershipCheckboxCheckedDetails();
						} else if (isSedRevertDriveToOriginalFactoryStateCheckboxChecked()) {
							sedRevertDriveToOriginalFactoryStateCheckboxCheckedDetails();
						} else if (isSedImportForeignSEDCheckboxChecked()) {
							sedImportForeignSEDCheckboxCheckedDetails();
						}
						if (!isSedTakeOwnershipCheckboxChecked() && !isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
								&& !isSedImportForeignSEDCheckboxChecked()) {
							allSEDOperationCheckboxNotCheckedDetails(ccodeAdapter);
						}

					} else if (getBootDeviceStr().equalsIgnoreCase("Primary and Secondary")
							&& !getBootDeviceStr().equalsIgnoreCase(pDiskHelper.getBootDeviceStr())) {
						// Primary and Secondary: if both devices exist and are the same one, a
						// single-device message; if they differ, both are named; if only one
						// exists, that one is named with the closing part of the message; if
						// neither exists, the SED helpers run.
						if (!selectedPrimaryDrivewithEnclosure.equalsIgnoreCase("none")
								&& !selectedSecondaryDrivewithEnclosure.equalsIgnoreCase("none")) {
							if (selectedPrimaryDrivewithEnclosure.equalsIgnoreCase(selectedSecondaryDrivewithEnclosure)) {
								setWarningIcon("../resource/images/warning-icon.png");
								if (drive.isSelfEncryptingDrive()) {
									setHelpText(selectedSecondaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessage") + " "
											+ MaxviewUtil.getMsgNls().getString("sedBootTypeChangeWarning"));
								} else {
									setHelpText(selectedSecondaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessage"));
								}
							} else {

								setWarningIcon("../resource/images/warning-icon.png");

								if (drive.isSelfEncryptingDrive()) {
									setHelpText(selectedPrimaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextFirstPart") + " "
											+ selectedSecondaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextSecondPart") + " "
											+ MaxviewUtil.getMsgNls().getString("sedBootTypeChangeWarning"));

								} else {
									setHelpText(selectedPrimaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextFirstPart") + " "
											+ selectedSecondaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextSecondPart"));

								}
							}
						} else {
							if (!selectedPrimaryDrivewithEnclosure.equalsIgnoreCase("none")) {

								setWarningIcon("../resource/images/warning-icon.png");

								if (drive.isSelfEncryptingDrive()) {
									setHelpText(selectedPrimaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextFirstPart") + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessageLastPart") + " "
											+ MaxviewUtil.getMsgNls().getString("sedBootTypeChangeWarning"));
								} else {
									setHelpText(selectedPrimaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryHelpTextFirstPart") + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessageLastPart"));
								}
							} else if (!selectedSecondaryDrivewithEnclosure.equalsIgnoreCase("none")) {

								setWarningIcon("../resource/images/warning-icon.png");

								if (drive.isSelfEncryptingDrive()) {
									setHelpText(selectedSecondaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("secondaryBootDeviceWarningtextFirstPart") + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessageLastPart") + " "
											+ MaxviewUtil.getMsgNls().getString("sedBootTypeChangeWarning"));

								} else {
									setHelpText(selectedSecondaryDrivewithEnclosure + " "
											+ MaxviewUtil.getMsgNls().getString("secondaryBootDeviceWarningtextFirstPart") + " "
											+ MaxviewUtil.getMsgNls().getString("primaryAndSecondaryBootDeviceWarningMessageLastPart"));

								}
							} else if (isSedTakeOwnershipCheckboxChecked()) {
								sedTakeOwnershipCheckboxCheckedDetails();
							} else if (isSedRevertDriveToOriginalFactoryStateCheckboxChecked()) {
								sedRevertDriveToOriginalFactoryStateCheckboxCheckedDetails();
							} else if (isSedImportForeignSEDCheckboxChecked()) {
								sedImportForeignSEDCheckboxCheckedDetails();
							}
							if (!isSedTakeOwnershipCheckboxChecked() && !isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
									&& !isSedImportForeignSEDCheckboxChecked()) {
								allSEDOperationCheckboxNotCheckedDetails(ccodeAdapter);
							}

						}

					} else {
						// Boot choice unchanged or None: a checked SED box sets the text;
						// otherwise, with feature 259 and a changed XLR state, the XLR warning and
						// label tooltip are set, and with no change the general help text returns.
						if (isSedTakeOwnershipCheckboxChecked()) {
							sedTakeOwnershipCheckboxCheckedDetails();
						} else if (isSedRevertDriveToOriginalFactoryStateCheckboxChecked()) {
							sedRevertDriveToOriginalFactoryStateCheckboxCheckedDetails();
						} else if (isSedImportForeignSEDCheckboxChecked()) {
							sedImportForeignSEDCheckboxCheckedDetails();
						} else {
							if (ccodeAdapter.supports(259)) {
								if (!getXlrConfigurationState().equalsIgnoreCase(pDiskHelper.getXlrConfigurationState())) {
									setWarningIcon("../resource/images/warning-icon.png");
									if (getXlrConfigurationState().equalsIgnoreCase("Configured")) {
										// A Configured choice with a blank label disables OK and
										// marks the label input with the showColor CSS class. A
										// label of three spaces gets the only-space message; a
										// null or empty label gets the add-label message.
										if (getAddNVMeDriveLabel() == null || getAddNVMeDriveLabel().trim().length() == 0) {
											if ((getAddNVMeDriveLabel() != null) && !getAddNVMeDriveLabel().isEmpty()) {
												setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelContainsOnlySpaceWarningMessage"));
											} else {
												setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelWarningMessage"));
											}

											PrimeFaces.current().executeScript("$('#setDriveCacheForm_setPropertiesPDTab_addNVMeDriveLabelValueID').addClass('showColor')");
											setDisableOKButton(true);
										} else {
											setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotConfiguredWarningMessage") + " "
													+ MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRebootTabMessage"));
										}

									} else {
										setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRebootTabMessage"));
									}
									// Label tooltip by opening and chosen state: already
									// configured and still Configured cannot change the label,
									// newly Configured asks for one, never configured and
									// Unconfigured gets the configure hint, and already configured
									// but now Unconfigured gets the unconfiguring reason.
									if (isNvmeDriveAlreadyConfigured() && xlrConfigurationState.equals("Configured")) {
										setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedLabelCannotChangeDisabledReason"));
									} else if (!isNvmeDriveAlreadyConfigured() && xlrConfigurationState.equals("Configured")) {
										setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelTooltipMessage"));
									} else if (!isNvmeDriveAlreadyConfigured() && xlrConfigurationState.equals("Unconfigured")) {
										setPciSlotLabelTooltip(MaxviewUtil.getMsgNls().getString("xlrManagedLabelConfigureTooltip"));
									} else {
										setPciSlotLabelTooltip(
												MaxviewUtil.getMsgNls().getString("xlrManagedLabelCannotChangeWhenUnconfiguringDisabledReason"));
									}
								} else {
									setWarningIcon("");
									setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
								}
							} else {
								setWarningIcon("");
								setHelpText(MaxviewUtil.getMsgNls().getString("lDPropertyDialogGeneralTabHelperTxt"));
							}
						}
					}
					// Runs after every feature 203 drive event with no SED box checked, even when
					// a boot branch above already called it.
					if (!isSedTakeOwnershipCheckboxChecked() && !isSedRevertDriveToOriginalFactoryStateCheckboxChecked()
							&& !isSedImportForeignSEDCheckboxChecked()) {
						allSEDOperationCheckboxNotCheckedDetails(ccodeAdapter);
					}
				}

			}

		} catch (MissingResourceException | ClassCastException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
		}

	}


	
	public void setDisableEncodeData(boolean disableEncodeData) {
		if(disableEncodeData == true) {
			LOGGER.trace("disableEncodeData value is false");
		}
		this.disableEncodeData = disableEncodeData;
	}

	/**
	 * Mirrors the flag into the template bean's operation button, which is what the view enables;
	 * the bean must already be set by init.
	 */
	public void setDisableOKButton(boolean disableOKButton) {
		if(disableOKButton == true) {
			LOGGER.trace("disableOKButton value is false");
		}
		this.disableOKButton = disableOKButton;
		dlgTemplateBean.setDisableOperationBtn(disableOKButton);
	}

	public void setDisablePreserveData(String disablePreserveData) {
		if(disablePreserveData == null) {
			LOGGER.trace("disablePreserveData is null");
		}
		this.disablePreserveData = disablePreserveData;
	}

	public void setDisableSEDImportForeignResetKeySEDPasswordText(
			boolean disableSEDImportForeignResetKeySEDPasswordText) {
			if(disableSEDImportForeignResetKeySEDPasswordText == true) {
				LOGGER.trace("disableSEDImportForeignResetKeySEDPasswordText value is false");
			}
		this.disableSEDImportForeignResetKeySEDPasswordText = disableSEDImportForeignResetKeySEDPasswordText;
	}

	public void setDisableSEDImportForeignSEDCheckbox(
			boolean disableSEDImportForeignSEDCheckbox) {
			if(disableSEDImportForeignSEDCheckbox == true) {
				LOGGER.trace("disableSEDImportForeignSEDCheckbox value is false");
			}
			
		this.disableSEDImportForeignSEDCheckbox = disableSEDImportForeignSEDCheckbox;
	}

	public void setDisableSEDOperationsTab(boolean disableSEDOperationsTab) {
		if(disableSEDOperationsTab == true) {
			LOGGER.trace("disableSEDOperationsTab value is false");
		}
		this.disableSEDOperationsTab = disableSEDOperationsTab;
	}

	public void setDisableSEDRevertDriveToOriginalFactoryStateCheckbox(
			boolean disableSEDRevertDriveToOriginalFactoryStateCheckbox) {
			if(disableSEDRevertDriveToOriginalFactoryStateCheckbox == true) {
				LOGGER.trace("disableSEDRevertDriveToOriginalFactoryStateCheckbox value is false");
			}
			
		this.disableSEDRevertDriveToOriginalFactoryStateCheckbox = disableSEDRevertDriveToOriginalFactoryStateCheckbox;
	}

	public void setDisableSEDTakeOwnershipCheckbox(
			boolean disableSEDTakeOwnershipCheckbox) {
			if(disableSEDTakeOwnershipCheckbox == true) {
				LOGGER.trace("disableSEDTakeOwnershipCheckbox value is false");
			}
			
		this.disableSEDTakeOwnershipCheckbox = disableSEDTakeOwnershipCheckbox;
	}

	public void setDisableWriteBackCache(boolean disableWriteBackCache) {
		if(disableWriteBackCache == true) {
			LOGGER.trace("disableWriteBackCache value is false");
		}
		
		this.disableWriteBackCache = disableWriteBackCache;
	}

	/**
	 * OK action. On a controller each chosen operation runs and its StorRet is collected; on a
	 * drive the same happens after validation. Success means every collected result succeeded, and
	 * the status dialog is filled only when validation passed.
	 */
	public void setDriveCache() {
		ServerCommunicator communicator = ServerCommunicator.getInstance();

		// ret starts as StorRet(-9) here; on failure the status detail is the return-code text of
		// ret, the result of the call made last.
		StorRet ret = new StorRet(-9);
		boolean isSuccessful = false;
		boolean validationSuccessful = true;

		if (node.getType().equalsIgnoreCase("controller")) {
			ArrayList<StorRet> retValues = new ArrayList<StorRet>();
			int returnValueCount = 0;

			if (isDeviceErrorCounters()) {
				ret = communicator.clearDeviceErrorCounters(((RaidObject) ((MaxViewNode) node
						.getData()).getRaidObject()));
				if(retValues.add(ret)) {
					LOGGER.trace("Added the element");
				}
			}

			// Selected rows become device ids for one call matching selectedSEDOperationType,
			// which is dereferenced here, so rows must not be selected while no operation type is
			// set.
			if (getSelectedSEDDrivesList().size() > 0) {
				List<Integer> deviceIds = new ArrayList<Integer>();
				for (PhysicalDevicesResourceNode physicalDevicesResourceNode : getSelectedSEDDrivesList()) {
					if(deviceIds.add(Integer.valueOf(physicalDevicesResourceNode.getDeviceID()))) {
						LOGGER.trace("Added the element");
					}
				}

				if (selectedSEDOperationType
						.equalsIgnoreCase("Take Ownership")) {
					ret = communicator.takeSEDOwnershipAll(
							((RaidObject) ((MaxViewNode) node.getData())
									.getRaidObject()), deviceIds);

					CcodeAdapter ccodeAdapter = null;
					Object object = node.getData();
					if (object instanceof MaxViewNode) {
						MaxViewNode selectedNode = (MaxViewNode) object;
						if (null != selectedNode) {
							RaidObject raidObject = (RaidObject) selectedNode
									.getRaidObject();
							if (raidObject instanceof CcodeAdapter) {
								ccodeAdapter = (CcodeAdapter) raidObject;
							}
						}
					}

					// After a successful take ownership each targeted drive is looked up by device
					// id and marked as out of original factory state, so generateSEDPhysicalDevice
					// stops offering it for take ownership.
					if (null != ret) {
						if (ret.isSuccessful()) {
							if (ccodeAdapter != null) {
								for (int deviceID : deviceIds) {
									CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) ccodeAdapter
											.getPhysicalDeviceByDeviceID(0,
													deviceID);
									if (null != ccodeHardDrive) {
										ccodeHardDrive.setOriginalFactoryState(false);
									}
								}
							}
						}
					}

				} else if (selectedSEDOperationType
						.equalsIgnoreCase("Revert to OFS")) {
					ret = communicator.revertALLSEDDrivesToOriginalFactoryState(
							((RaidObject) ((MaxViewNode) node.getData())
									.getRaidObject()), deviceIds);
				} else if (selectedSEDOperationType
						.equalsIgnoreCase("Import Foreign Self Encrypting Drive (SED)")) {
						
					// An import validation failure skips the call but still adds ret to the
					// results and leaves validationSuccessful false, so no status dialog is shown.
					validationSuccessful = validateSEDOperationTextboxes();
					if (validationSuccessful == true) {
						ret = communicator
								.importALLForeignSEDDrives(
										((RaidObject) ((MaxViewNode) node.getData())
												.getRaidObject()),
										deviceIds,
										getControllerLevelSEDImportForeignKey(),
										getControllerLevelSEDImportForeignResetKey());
					}

				}

				if(retValues.add(ret)) {
					LOGGER.trace("Added the element");
				}
			}

			// lockedOnly is true only when the chosen scope is Locked SEDs Only, compared ignoring
			// case.
			if (isSedRefreshSecurityStatus()) {
				boolean lockedOnly = getControllerSEDRefreshSecurityStatusValue()
						.equalsIgnoreCase("Locked SEDs Only");
				ret = communicator.refreshSEDSecurityStatus(
						((RaidObject) ((MaxViewNode) node.getData())
								.getRaidObject()), lockedOnly);
				if(retValues.add(ret)) {
					LOGGER.trace("Added the element");
				}
			}

				// NVMe changes need software RAID support, a pending add or removal, and an
				// adapter. Every row in the configured list, already configured ones included,
				// must pass the 1-to-8 ASCII label check; the first failure returns with no status
				// dialog, after any earlier operations in this call were already sent.
				if (isSoftwareRaidSupported()
						&& (isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) && getCcodeAdapter() != null) {

					for (int count = 0; count < configuredNVMeDrivesList.size(); count++) {
						PhysicalDevicesResourceNode physicalDevicesResourceNode = configuredNVMeDrivesList.get(count);
						if (!validateConfigureNVMeDriveLabelTextboxes(physicalDevicesResourceNode.getPciSlotLabel())) {
							PrimeFaces.current().ajax().addCallbackParam(
									"validSetDriveCache", false);
							return;
						}
					}

					JSONArray configureNVMeDrives = new JSONArray();
					JSONArray unconfigureNVMeDrives = new JSONArray();

					// only drives whose state changed since the dialog opened are sent
					processNVMeDrivesForXLRManagement(originalConfiguredNVMeDrivesList,
							configuredNVMeDrivesList, configureNVMeDrives, "Configured");
					processNVMeDrivesForXLRManagement(originalUnconfiguredNVMeDrivesList,
							unconfiguredNVMeDrivesList, unconfigureNVMeDrives, "Unconfigured");

					// Adds go out with action 1 and removals with action 2 in
					// configureXLRNVMESlot, each only when its array is non-empty, so an unchanged
					// side sends nothing.
					if (configureNVMeDrives.size() > 0) {
						StorRet configureNVMeDriveStorRet = communicator.configureXLRNVMESlot(this.ccodeAdapter, 1,
								configureNVMeDrives);
						if(retValues.add(configureNVMeDriveStorRet)) {
							LOGGER.trace("Added the element");
						}
					}

					if (unconfigureNVMeDrives.size() > 0) {
						StorRet unconfigureNVMeDriveStorRet = communicator.configureXLRNVMESlot(this.ccodeAdapter, 2,
								unconfigureNVMeDrives);
						if(retValues.add(unconfigureNVMeDriveStorRet)) {
							LOGGER.trace("Added the element");
						}

					}
				}


			// Counts successes; when the count equals the number of results the run is reported
			// successful, e.g. 2 of 3 successes reports failure.
			for (StorRet retValue : retValues) {
				if(retValue.isSuccessful()) {
					returnValueCount = Math.addExact(returnValueCount, 1);
				}
			}
			if (returnValueCount == retValues.size())
				isSuccessful = true;
				
		} else {
			CcodeHardDrive drive = ((CcodeHardDrive) ((MaxViewNode) node
					.getData()).getRaidObject());
			ArrayList<StorRet> retValues = new ArrayList<StorRet>();
			int returnValueCount = 0;
			ret = new StorRet(0);
			
			boolean sedOperationSelected = false;
			
			if (drive.getAdapter().supports(203)) {

				// Validation runs before anything is sent; on failure nothing goes out and no
				// status dialog is filled.
				validationSuccessful = validateSEDOperationTextboxes();
				if (validationSuccessful == true) {
					int bootType = getBootTypeInInteger();

					// The boot device is set only when the chosen boot number differs from the
					// drive's current boot type; Secondary, 2, on a drive reporting 1 triggers the
					// call.
					if (bootType != drive.getBootType()) {
						ret = communicator.setBootDevice(drive);
						if(retValues.add(ret)) {
							LOGGER.trace("Added the element");
						}
					}

					if (isDeviceErrorCounters()) {
						ret = communicator.clearDeviceErrorCounters(
								((RaidObject) ((MaxViewNode) node.getData()).getRaidObject()));
						if(retValues.add(ret)) {
							LOGGER.trace("Added the element");
						}

					}

					if (isSedTakeOwnershipCheckboxChecked()) {
						// Take ownership runs only while its checkbox is enabled; a success clears
						// the drive's factory-state flag in the cached model.
						if (isDisableSEDTakeOwnershipCheckbox() == false) {
							sedOperationSelected = true;
							ret = communicator
									.takeSEDOwnership(((RaidObject) ((MaxViewNode) node.getData()).getRaidObject()));
							if (null != ret) {
								if (ret.isSuccessful()) {

									drive.setOriginalFactoryState(false);
								}
							}
							if(retValues.add(ret)) {
								LOGGER.trace("Added the element");
							}

						}
					}

					if (isSedRevertDriveToOriginalFactoryStateCheckboxChecked()) {
						sedOperationSelected = true;
						ret = communicator.revertSEDDrivesToOriginalFactoryState(((RaidObject) ((MaxViewNode) node
										.getData()).getRaidObject()));						
						if(retValues.add(ret)) {
							LOGGER.trace("Added the element");
						}

					}

					if (isSedImportForeignSEDCheckboxChecked()) {
						sedOperationSelected = true;
						ret = communicator
								.importForeignSEDDrive(((RaidObject) ((MaxViewNode) node.getData()).getRaidObject()));
						if(retValues.add(ret)) {
							LOGGER.trace("Added the element");
						}
					}

					// configuring XLR slot for NVMe drive.
					if (this.ccodeAdapter.supports(259)) {
						JSONArray jsonArray = new JSONArray();
						String joinPCiAddressAndSlot = ccodeHardDrive.getPciAddress() + " " + ccodeHardDrive.getPciSlot();
						String[] parts = joinPCiAddressAndSlot.split("[:.\\s]");
						JSONObject json = new JSONObject();
						try {
							json.put("Segment", Integer.parseInt(parts[0], 16));
							json.put("Bus", Integer.parseInt(parts[1], 16));
							json.put("Device", Integer.parseInt(parts[2], 16));
							json.put("Function", Integer.parseInt(parts[3], 16));
							if (getXlrConfigurationState().equalsIgnoreCase("Configured"))
								json.put("Label", getAddNVMeDriveLabel().trim());

							if(jsonArray.add(json)) {
								LOGGER.trace("Element added to the json array");
							}

						} catch (org.apache.wink.json4j.JSONException e) {
							LOGGER.error(
									"JSONException occurred which forming json" + e.getMessage());
						}

						// A configure goes out only when adding is supported, Configured is chosen
						// and the state changed; the label must first pass the 1-to-8 ASCII check,
						// and a failure returns with no status dialog after earlier operations
						// were sent.
						if (this.ccodeAdapter
								.supports(Adapter.CONTROLLER_XLR_MANAGED_NVME_SLOT_ADD_SUPPORT)
								&& getXlrConfigurationState().equalsIgnoreCase("Configured")
								&& driveLevelNVMeDriveConfigurationChanged) {
														
							if (!validateConfigureNVMeDriveLabelTextboxes()) {
								return;
							}
							ret = communicator.configureXLRNVMESlot(this.ccodeAdapter, 1, jsonArray);
							if(retValues.add(ret)) {
								LOGGER.trace("Added the element");
							}

						} else if (this.ccodeAdapter
								.supports(Adapter.CONTROLLER_XLR_MANAGED_NVME_SLOT_REMOVE_SUPPORT)
								&& getXlrConfigurationState().equalsIgnoreCase("Unconfigured")
								&& driveLevelNVMeDriveConfigurationChanged) {

							ret = communicator.configureXLRNVMESlot(this.ccodeAdapter, 2, jsonArray);
							if(retValues.add(ret)) {
								LOGGER.trace("Added the element");
							}

						}
					}

					// When a SED operation was sent in this call, the refresh waits 5 seconds
					// first; an interrupt is logged and the refresh goes ahead with lockedOnly
					// false.
					if (isSedRefreshSecurityStatus()) {
						if(sedOperationSelected) {
							try {
								TimeUnit.SECONDS.sleep(5);
							} catch (InterruptedException e) {
								if (getLogger() != null)
									getLogger().info("InterruptedException occurred: " + e.getMessage());
							}
						}
						
						ret = communicator.refreshSEDSecurityStatus(
								((RaidObject) ((MaxViewNode) node.getData()).getRaidObject()), false);
						if(retValues.add(ret)) {
							LOGGER.trace("Added the element");
						}

					}

					for (StorRet retValue : retValues) {
							if(retValue.isSuccessful()) {
								returnValueCount = Math.addExact(returnValueCount, 1);
							}
					}
					if (returnValueCount == retValues.size())
						isSuccessful = true;
				}
			}

		}
		// Status dialog text is the setProperties message in sentence case plus operation
		// successful or failed; a successful run with refresh also flags a configuration change,
		// and validSetDriveCache true is sent to the Ajax callback.
		if (validationSuccessful == true) {
			String setProperties = MaxviewUtil.getMsgNls().getString("setProperties");
			String setPropertiesStatusDlgTxt = MaxviewUtil.convertStringToSentenceCase(setProperties);

			StatusDialogBean statusDialogBean = (StatusDialogBean) BackingBean.getBackingBean("statusDialogBean");
			if (isSuccessful) {
				statusDialogBean.setStatusDialog("../resource/images/pd_set.png", setProperties, deviceIcon, deviceType,
						setPropertiesStatusDlgTxt + " " + "operation successful");

				if (isSedRefreshSecurityStatus()) {
					statusDialogBean.setConfigChange(true);
				}
			} else {
				statusDialogBean.setStatusDialog("../resource/images/pd_set.png", setProperties, deviceIcon, deviceType,
						setPropertiesStatusDlgTxt + " " + "operation failed");
				statusDialogBean.setStatusMessageOptionalPart(ret != null ? ret.getCcodeReturnCodeString() : "");
			}
			PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache",true);
			
		}
	}


	/**
	 * Adds to jsonArray each row of resourceNodeList whose PCI address is absent from driveList.
	 * With original configured {A, B} and current configured {A, C}, only C is sent to configure;
	 * B, now unconfigured and absent from the original unconfigured list, is sent to unconfigure.
	 * Null lists are only logged, so callers pass non-null lists.
	 */
	private void processNVMeDrivesForXLRManagement(
			List<PhysicalDevicesResourceNode> driveList,
			List<PhysicalDevicesResourceNode> resourceNodeList,
			List<JSONObject> jsonArray,
			String operation) {
		
		if(driveList==null) {
			LOGGER.trace("driveList is null");
		}
		
		if(resourceNodeList==null) {
			LOGGER.trace("resourceNodeList is null");
		}
		
		if(jsonArray==null) {
			LOGGER.trace("jsonArray1 is null");
		}
		
		if(operation==null) {
			LOGGER.trace("operation is null");
		}
		

		// Addresses are lowercased on both sides, so 0000:3B:00.0 and 0000:3b:00.0 count as the
		// same slot.
		Set<String> existingPciAddresses = new HashSet<>();

		for (PhysicalDevicesResourceNode physicalDevicesResourceNode : driveList) {
				if(existingPciAddresses.add(physicalDevicesResourceNode.getPciAddress().toLowerCase())) {
					LOGGER.trace("Element added to the list");
				}
		   }

		for (PhysicalDevicesResourceNode physicalDevicesResourceNode : resourceNodeList) {
			if (!existingPciAddresses.contains(physicalDevicesResourceNode.getPciAddress().toLowerCase())) {
				addDriveToJsonArray(physicalDevicesResourceNode.getPciAddress(), jsonArray, physicalDevicesResourceNode.getPciSlotLabel(),operation);	
			}
		}
	}

	/**
	 * Builds one slot object from a PCI address split on colon, dot or whitespace, its first four
	 * parts read as hex: 0000:3b:00.0 gives Segment 0, Bus 59, Device 0, Function 0. A null
	 * address adds nothing; the trimmed label is added only for the Configured operation.
	 * JSONException is logged and the slot skipped; a non-hex part or fewer than four parts throws
	 * out of this method.
	 */
	private void addDriveToJsonArray(String pciAddress, List<JSONObject> jsonArray, String label,
			String operation) {
		
		if(jsonArray==null) {
			LOGGER.trace("jsonArray is null");
		}
		
		if(label==null) {
			LOGGER.trace("label is null");
		}
		
		if(operation==null) {
			LOGGER.trace("operation is null");
		}
		

		if(pciAddress !=null) {
			String[] parts = pciAddress.split("[:.\\s]");
			JSONObject json = new JSONObject();
			            try {
			                json.put("Segment", Integer.parseInt(parts[0], 16));
			                json.put("Bus", Integer.parseInt(parts[1], 16));
			                json.put("Device", Integer.parseInt(parts[2], 16));
			                json.put("Function", Integer.parseInt(parts[3], 16));
			                if (label!=null && "Configured".equals(operation))
							 json.put("Label", label.trim());	
			           
			               if(jsonArray.add(json)) {
			   				LOGGER.trace("Element added to the json array");
			   			}
			           	} catch (org.apache.wink.json4j.JSONException e) {
			           		LOGGER.error("JSONException occurred while forming json: " + e.getMessage());
			           	}
		}
	}
	
	
	public void setEncodeData(String encodeData) {
		if(encodeData == null) {
			LOGGER.trace("encodeData is null");
		}
		this.encodeData = encodeData;
	}

	public void setEncodeDataChanged(boolean encodeDataChanged) {
		if(encodeDataChanged == true) {
			LOGGER.trace("encodeDataChanged value is false");
		}
		this.encodeDataChanged = encodeDataChanged;
	}

	/**
	 * Writes the value into the existing AtomicLong, so the getter and init keep using the same
	 * object.
	 */
	public void setFailedDriveCount(long failedDriveCount) {
		if(failedDriveCount < 0) {
			LOGGER.trace("failedDriveCount is null");
		}
		this.failedDriveCount.set(failedDriveCount);
	}

	public void setForeignSEDCheckboxDisabledReasonTooltip(
			String foreignSEDCheckboxDisabledReasonTooltip) {
			if(foreignSEDCheckboxDisabledReasonTooltip == null) {
				LOGGER.trace("foreignSEDCheckboxDisabledReasonTooltip is null");
			}
		this.foreignSEDCheckboxDisabledReasonTooltip = foreignSEDCheckboxDisabledReasonTooltip;
	}

	public void setForeignSEDMasterKey(String foreignSEDMasterKey) {
		if(foreignSEDMasterKey == null) {
			LOGGER.trace("foreignSEDMasterKey is null");
		}
		this.foreignSEDMasterKey = foreignSEDMasterKey;
	}

	public void setForeignSEDResetKey(String foreignSEDResetKey) {
		if(foreignSEDResetKey == null) {
			LOGGER.trace("foreignSEDResetKey is null");
		}
		this.foreignSEDResetKey = foreignSEDResetKey;
	}

	

	/**
	 * @param foreignSEDResetKeyCheckboxDisabledReasonTooltip the foreignSEDResetKeyCheckboxDisabledReasonTooltip to set
	 */
	public void setForeignSEDResetKeyCheckboxDisabledReasonTooltip(String foreignSEDResetKeyCheckboxDisabledReasonTooltip) {
		if(foreignSEDResetKeyCheckboxDisabledReasonTooltip==null)
		{
			LOGGER.trace("foreignSEDResetKeyCheckboxDisabledReasonTooltip is null");
		}
		this.foreignSEDResetKeyCheckboxDisabledReasonTooltip = foreignSEDResetKeyCheckboxDisabledReasonTooltip;
	}

	/**
	 * @param helpText
	 *            the helpText to set
	 */
	public void setHelpText(String helpText) {
		// Also pushes the text into the template bean, which the dialog frame shows; calling it
		// before init has set the bean throws.
		if(helpText==null)
		{
			LOGGER.trace("helpText is null");
		}
		this.helpText = helpText;
		dlgTemplateBean.setHelpText(helpText);
	}

	/**
	 * @param optId
	 *            the optId to set
	 */
	public void setOptId(String optId) {
		if(optId==null)
		{
			LOGGER.trace("optId is null");
		}
		this.optId = optId;
	}

	/**
	 * @param preserveData the preserveData to set
	 */
	public void setPreserveData(String preserveData) {
		if(preserveData==null)
		{
			LOGGER.trace("preserveData is null");
		}
		this.preserveData = preserveData;
	}

	/**
	 * @param renderBootType the renderBootType to set
	 */
	public void setRenderBootType(boolean renderBootType) {
		if (renderBootType) {
			LOGGER.trace("renderBootType value is false");
		}
		this.renderBootType = renderBootType;
	}

	/**
	 * @param renderClearDeviceErrorCountersOption the renderClearDeviceErrorCountersOption to set
	 */
	public void setRenderClearDeviceErrorCountersOption(boolean renderClearDeviceErrorCountersOption) {
		if (renderClearDeviceErrorCountersOption) {
			LOGGER.trace("renderClearDeviceErrorCountersOption value is false");
		}
		this.renderClearDeviceErrorCountersOption = renderClearDeviceErrorCountersOption;
	}

	/**
	 * @param renderControllerLevelSEDImportForeignKeyTextbox the renderControllerLevelSEDImportForeignKeyTextbox to set
	 */
	public void setRenderControllerLevelSEDImportForeignKeyTextbox(boolean renderControllerLevelSEDImportForeignKeyTextbox) {
		if (renderControllerLevelSEDImportForeignKeyTextbox) {
			LOGGER.trace("renderControllerLevelSEDImportForeignKeyTextbox value is false");
		}
		this.renderControllerLevelSEDImportForeignKeyTextbox = renderControllerLevelSEDImportForeignKeyTextbox;
	}

	/**
	 * @param renderControllerLevelSEDImportForeignResetKeyOutputPanel the renderControllerLevelSEDImportForeignResetKeyOutputPanel to set
	 */
	public void setRenderControllerLevelSEDImportForeignResetKeyOutputPanel(boolean renderControllerLevelSEDImportForeignResetKeyOutputPanel) {
		if (renderControllerLevelSEDImportForeignResetKeyOutputPanel) {
			LOGGER.trace("renderControllerLevelSEDImportForeignResetKeyOutputPanel value is false");
		}
		this.renderControllerLevelSEDImportForeignResetKeyOutputPanel = renderControllerLevelSEDImportForeignResetKeyOutputPanel;
	}

	/**
	 * @param renderControllerLevelSEDImportForeignResetKeyTextbox the renderControllerLevelSEDImportForeignResetKeyTextbox to set
	 */
	public void setRenderControllerLevelSEDImportForeignResetKeyTextbox(boolean renderControllerLevelSEDImportForeignResetKeyTextbox) {
		if (renderControllerLevelSEDImportForeignResetKeyTextbox) {
			LOGGER.trace("renderControllerLevelSEDImportForeignResetKeyTextbox value is false");
		}
		this.renderControllerLevelSEDImportForeignResetKeyTextbox = renderControllerLevelSEDImportForeignResetKeyTextbox;
	}

	/**
	 * @param renderControllerLevelSEDImportForeignSEDsCheckbox the renderControllerLevelSEDImportForeignSEDsCheckbox to set
	 */
	public void setRenderControllerLevelSEDImportForeignSEDsCheckbox(boolean renderControllerLevelSEDImportForeignSEDsCheckbox) {
		if (renderControllerLevelSEDImportForeignSEDsCheckbox) {
			LOGGER.trace("renderControllerLevelSEDImportForeignSEDsCheckbox value is false");
		}
		this.renderControllerLevelSEDImportForeignSEDsCheckbox = renderControllerLevelSEDImportForeignSEDsCheckbox;
	}

	/**
	 * @param renderControllerLevelSEDRevertToOFSCheckbox the renderControllerLevelSEDRevertToOFSCheckbox to set
	 */
	public void setRenderControllerLevelSEDRevertToOFSCheckbox(boolean renderControllerLevelSEDRevertToOFSCheckbox) {
		if (renderControllerLevelSEDRevertToOFSCheckbox) {
			LOGGER.trace("renderControllerLevelSEDRevertToOFSCheckbox value is false");
		}
		this.renderControllerLevelSEDRevertToOFSCheckbox = renderControllerLevelSEDRevertToOFSCheckbox;
	}

	/**
	 * @param renderControllerLevelSEDTakeOwnershipCheckbox the renderControllerLevelSEDTakeOwnershipCheckbox to set
	 */
	public void setRenderControllerLevelSEDTakeOwnershipCheckbox(boolean renderControllerLevelSEDTakeOwnershipCheckbox) {
		if (renderControllerLevelSEDTakeOwnershipCheckbox) {
			LOGGER.trace("renderControllerLevelSEDTakeOwnershipCheckbox value is false");
		}
		this.renderControllerLevelSEDTakeOwnershipCheckbox = renderControllerLevelSEDTakeOwnershipCheckbox;
	}

	/**
	 * @param renderControllerSEDRefreshSecurityStatus the renderControllerSEDRefreshSecurityStatus to set
	 */
	public void setRenderControllerSEDRefreshSecurityStatus(boolean renderControllerSEDRefreshSecurityStatus) {
		if (renderControllerSEDRefreshSecurityStatus) {
			LOGGER.trace("renderControllerSEDRefreshSecurityStatus value is false");
		}
		this.renderControllerSEDRefreshSecurityStatus = renderControllerSEDRefreshSecurityStatus;
	}

	/**
	 * @param renderSEDImportForeignResetKeySEDPasswordText the renderSEDImportForeignResetKeySEDPasswordText to set
	 */
	public void setRenderSEDImportForeignResetKeySEDPasswordText(boolean renderSEDImportForeignResetKeySEDPasswordText) {
		if (renderSEDImportForeignResetKeySEDPasswordText) {
			LOGGER.trace("renderSEDImportForeignResetKeySEDPasswordText value is false");
		}
		this.renderSEDImportForeignResetKeySEDPasswordText = renderSEDImportForeignResetKeySEDPasswordText;
	}

	/**
	 * @param renderSEDImportForeignSEDCheckbox the renderSEDImportForeignSEDCheckbox to set
	 */
	public void setRenderSEDImportForeignSEDCheckbox(boolean renderSEDImportForeignSEDCheckbox) {
		if (renderSEDImportForeignSEDCheckbox) {
			LOGGER.trace("renderSEDImportForeignSEDCheckbox value is false");
		}
		this.renderSEDImportForeignSEDCheckbox = renderSEDImportForeignSEDCheckbox;
	}

	/**
	 * @param renderSEDOperationsTab the renderSEDOperationsTab to set
	 */
	public void setRenderSEDOperationsTab(boolean renderSEDOperationsTab) {
		if (renderSEDOperationsTab) {
			LOGGER.trace("renderSEDOperationsTab value is false");
		}
		this.renderSEDOperationsTab = renderSEDOperationsTab;
	}

	/**
	 * @param renderSEDRefreshSecurityStatus the renderSEDRefreshSecurityStatus to set
	 */
	public void setRenderSEDRefreshSecurityStatus(boolean renderSEDRefreshSecurityStatus) {
		if (renderSEDRefreshSecurityStatus) {
			LOGGER.trace("renderSEDRefreshSecurityStatus value is false");
		}
		this.renderSEDRefreshSecurityStatus = renderSEDRefreshSecurityStatus;
	}

	/**
	 * @param renderSEDRevertDriveToOriginalFactoryStateCheckbox the renderSEDRevertDriveToOriginalFactoryStateCheckbox to set
	 */
	public void setRenderSEDRevertDriveToOriginalFactoryStateCheckbox(boolean renderSEDRevertDriveToOriginalFactoryStateCheckbox) {
		if (renderSEDRevertDriveToOriginalFactoryStateCheckbox) {
			LOGGER.trace("renderSEDRevertDriveToOriginalFactoryStateCheckbox value is false");
		}
		this.renderSEDRevertDriveToOriginalFactoryStateCheckbox = renderSEDRevertDriveToOriginalFactoryStateCheckbox;
	}

	/**
	 * @param renderSEDTakeOwnershipCheckbox the renderSEDTakeOwnershipCheckbox to set
	 */
	public void setRenderSEDTakeOwnershipCheckbox(boolean renderSEDTakeOwnershipCheckbox) {
		if (renderSEDTakeOwnershipCheckbox) {
			LOGGER.trace("renderSEDTakeOwnershipCheckbox value is false");
		}
		this.renderSEDTakeOwnershipCheckbox = renderSEDTakeOwnershipCheckbox;
	}

	/**
	 * @param revertToOFSCheckboxDisabledReasonTooltip the revertToOFSCheckboxDisabledReasonTooltip to set
	 */
	public void setRevertToOFSCheckboxDisabledReasonTooltip(String revertToOFSCheckboxDisabledReasonTooltip) {
		if(revertToOFSCheckboxDisabledReasonTooltip==null)
		{
			LOGGER.trace("revertToOFSCheckboxDisabledReasonTooltip is null");
		}
		this.revertToOFSCheckboxDisabledReasonTooltip = revertToOFSCheckboxDisabledReasonTooltip;
	}

	/**
	 * @param sedImportForeignSEDCheckboxChecked the sedImportForeignSEDCheckboxChecked to set
	 */
	public void setSedImportForeignSEDCheckboxChecked(boolean sedImportForeignSEDCheckboxChecked) {
		if (sedImportForeignSEDCheckboxChecked) {
			LOGGER.trace("sedImportForeignSEDCheckboxChecked value is false");
		}
		this.sedImportForeignSEDCheckboxChecked = sedImportForeignSEDCheckboxChecked;
	}

	/**
	 * @param sedLockedDriveCount the sedLockedDriveCount to set
	 */
	public void setSedLockedDriveCount(long sedLockedDriveCount) {
		if(sedLockedDriveCount<0)
		{
			LOGGER.trace("sedLockedDriveCount is in negative");
		}
		this.sedLockedDriveCount = sedLockedDriveCount;
	}

	/**
	 * @param sedOperationTabDisabledReason the sedOperationTabDisabledReason to set
	 */
	public void setSedOperationTabDisabledReason(String sedOperationTabDisabledReason) {
		if(sedOperationTabDisabledReason==null)
		{
			LOGGER.trace("sedOperationTabDisabledReason is null");
		}
		this.sedOperationTabDisabledReason = sedOperationTabDisabledReason;
	}

	/**
	 * @param sedPhysicalSecurityID the sedPhysicalSecurityID to set
	 */
	public void setSedPhysicalSecurityID(String sedPhysicalSecurityID) {
		if(sedPhysicalSecurityID==null)
		{
			LOGGER.trace("sedPhysicalSecurityID is null");
		}
		this.sedPhysicalSecurityID = sedPhysicalSecurityID;
	}

	/**
	 * @param sedRefreshSecurityStatus the sedRefreshSecurityStatus to set
	 */
	public void setSedRefreshSecurityStatus(boolean sedRefreshSecurityStatus) {
		if (sedRefreshSecurityStatus) {
			LOGGER.trace("sedRefreshSecurityStatus value is false");
		}
		this.sedRefreshSecurityStatus = sedRefreshSecurityStatus;
	}

	/**
	 * @param sedRevertDriveToOriginalFactoryStateCheckboxChecked the sedRevertDriveToOriginalFactoryStateCheckboxChecked to set
	 */
	public void setSedRevertDriveToOriginalFactoryStateCheckboxChecked(boolean sedRevertDriveToOriginalFactoryStateCheckboxChecked) {
		if (sedRevertDriveToOriginalFactoryStateCheckboxChecked) {
			LOGGER.trace("sedRevertDriveToOriginalFactoryStateCheckboxChecked value is false");
		}
		this.sedRevertDriveToOriginalFactoryStateCheckboxChecked = sedRevertDriveToOriginalFactoryStateCheckboxChecked;
	}

	/**
	 * @param sedTakeOwnershipCheckboxChecked the sedTakeOwnershipCheckboxChecked to set
	 */
	public void setSedTakeOwnershipCheckboxChecked(boolean sedTakeOwnershipCheckboxChecked) {
		if (sedTakeOwnershipCheckboxChecked) {
			LOGGER.trace("sedTakeOwnershipCheckboxChecked value is false");
		}
		this.sedTakeOwnershipCheckboxChecked = sedTakeOwnershipCheckboxChecked;
	}

	/**
	 * @param selectedSEDDrivesList the selectedSEDDrivesList to set
	 */
	public void setSelectedSEDDrivesList(List<PhysicalDevicesResourceNode> selectedSEDDrivesList) {
		// Stores the given list itself; onRowToggleSelect passes one of the valid lists here, so
		// both fields then share one object.
		if(selectedSEDDrivesList==null)
		{
			LOGGER.trace("selectedSEDDrivesList is null");
		}
		this.selectedSEDDrivesList = selectedSEDDrivesList;
	}

	/**
	 * @param selectedSEDOperationType the selectedSEDOperationType to set
	 */
	public void setSelectedSEDOperationType(String selectedSEDOperationType) {
		if(selectedSEDOperationType==null)
		{
			LOGGER.trace("selectedSEDOperationType is null");
		}
		this.selectedSEDOperationType = selectedSEDOperationType;
	}

	/**
	 * @param smartArraySupported the smartArraySupported to set
	 */
	public void setSmartArraySupported(boolean smartArraySupported) {
		if (smartArraySupported) {
			LOGGER.trace("smartArraySupported value is false");
		}
		this.smartArraySupported = smartArraySupported;
	}

	/**
	 * @param tabIndexSelected the tabIndexSelected to set
	 */
	public void setTabIndexSelected(int tabIndexSelected) {
		if(tabIndexSelected<0)
		{
			LOGGER.trace("tabIndexSelected value is in negative");
		}
		this.tabIndexSelected = tabIndexSelected;
	}

	/**
	 * @param takingSEDOwnershipCheckboxDisabledReasonTooltip the takingSEDOwnershipCheckboxDisabledReasonTooltip to set
	 */
	public void setTakingSEDOwnershipCheckboxDisabledReasonTooltip(String takingSEDOwnershipCheckboxDisabledReasonTooltip) {
		if(takingSEDOwnershipCheckboxDisabledReasonTooltip==null)
		{
			LOGGER.trace("takingSEDOwnershipCheckboxDisabledReasonTooltip is null");
		}
		this.takingSEDOwnershipCheckboxDisabledReasonTooltip = takingSEDOwnershipCheckboxDisabledReasonTooltip;
	}

	/**
	 * @param validDrivesForSelectedOperationList the validDrivesForSelectedOperationList to set
	 */
	public void setValidDrivesForSelectedOperationList(List<PhysicalDevicesResourceNode> validDrivesForSelectedOperationList) {
		if(validDrivesForSelectedOperationList==null)
		{
			LOGGER.trace("validDrivesForSelectedOperationList is null");
		}
		this.validDrivesForSelectedOperationList = validDrivesForSelectedOperationList;
	}

	/**
	 * @param validForeignSEDDrivesToImportForeignKeyList the validForeignSEDDrivesToImportForeignKeyList to set
	 */
	public void setValidForeignSEDDrivesToImportForeignKeyList(List<PhysicalDevicesResourceNode> validForeignSEDDrivesToImportForeignKeyList) {
		if(validForeignSEDDrivesToImportForeignKeyList==null)
		{
			LOGGER.trace("validForeignSEDDrivesToImportForeignKeyList is null");
		}
		this.validForeignSEDDrivesToImportForeignKeyList = validForeignSEDDrivesToImportForeignKeyList;
	}

	/**
	 * @param validSEDDrivesForRevertingToOFSList the validSEDDrivesForRevertingToOFSList to set
	 */
	public void setValidSEDDrivesForRevertingToOFSList(List<PhysicalDevicesResourceNode> validSEDDrivesForRevertingToOFSList) {
		if(validSEDDrivesForRevertingToOFSList==null)
		{
			LOGGER.trace("validSEDDrivesForRevertingToOFSList is null");
		}
		this.validSEDDrivesForRevertingToOFSList = validSEDDrivesForRevertingToOFSList;
	}

	/**
	 * @param validSEDDrivesForTakingOwnershipList the validSEDDrivesForTakingOwnershipList to set
	 */
	public void setValidSEDDrivesForTakingOwnershipList(List<PhysicalDevicesResourceNode> validSEDDrivesForTakingOwnershipList) {
		if(validSEDDrivesForTakingOwnershipList==null)
		{
			LOGGER.trace("validSEDDrivesForTakingOwnershipList is null");
		}
		this.validSEDDrivesForTakingOwnershipList = validSEDDrivesForTakingOwnershipList;
	}

	/**
	 * @param warningIcon
	 *            the warningIcon to set
	 */
	public void setWarningIcon(String warningIcon) {
		// A non-empty icon path switches the template bean into its error-message state, and an
		// empty or null path switches it off; the bean must already be set by init.
		if(warningIcon==null)
		{
			LOGGER.trace("warningIcon is null");
		}
		this.warningIcon = warningIcon;
		if (warningIcon != null && !warningIcon.isEmpty()) {
			dlgTemplateBean.setErrorMessage(true);
		} else {
			dlgTemplateBean.setErrorMessage(false);
		}
	}

	/**
	 * @param driveCacheOption
	 *            the driveCacheOption to set
	 */
	public void setWritebackCache(String driveCacheOption) {
		if(driveCacheOption==null)
		{
			LOGGER.trace("driveCacheOption is null");
		}
		this.writebackCache = driveCacheOption;
	}


    /**
     * Checks the text inputs of whichever SED operation is chosen, testing revert, then drive
     * import, then controller import. A failure sends validSetDriveCache false, marks the
     * offending input with showColor, puts the reason in the template bean and returns false;
     * otherwise true.
     */
    private boolean validateSEDOperationTextboxes() {

        if (isSedRevertDriveToOriginalFactoryStateCheckboxChecked()) {

            // With no cached drive, as on a controller, the revert checks are skipped and the
            // method returns true.
            if (ccodeHardDrive != null) {
                // A typed PSID must be letters and digits with at least one of each: AB12 passes,
                // while ABCD, 1234 and AB-12 fail.
                if (getSedPhysicalSecurityID().trim().length() > 0) {

                    final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                    final Pattern pattern = Pattern.compile(regex);

                    final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                    if (!physicalSecurityIDMatcher.find()) {
                        PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                        PrimeFaces.current()
                                .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                        dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                .getString("validPhysicalSecurityIDWarningMessage"));
                        dlgTemplateBean.setErrorMessage(true);
                        return false;
                    }
                }

                // A blank PSID is then rejected under the first matching condition, each with its
                // own message: feature 267 with controller encryption off; an ownership status
                // without MCHP; MCHP with Foreign; SED status 1 with MCHP alone; MCHP while
                // waiting on the password; or waiting on the master key. A blank string never
                // matches the pattern, so each such branch returns false.
                if (ccodeAdapter.supports(267)
                        && !ccodeAdapter.isControllerSEDEncryption()) {
                    if (getSedPhysicalSecurityID().trim().length() == 0) {

                        final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                        final Pattern pattern = Pattern.compile(regex);

                        final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                        if (!physicalSecurityIDMatcher.find()) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                            PrimeFaces.current()
                                    .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("validPhysicalSecurityIDEmptyAndSEDEncryptionDisabledPasswordWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    }
                } else if (!MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())) {
                    if (getSedPhysicalSecurityID().trim().length() == 0) {

                        final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                        final Pattern pattern = Pattern.compile(regex);

                        final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                        if (!physicalSecurityIDMatcher.find()) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                            PrimeFaces.current()
                                    .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("validPhysicalSecurityIDEmptyWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    }
                } else if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())
                        && MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
                    if (getSedPhysicalSecurityID().trim().length() == 0) {

                        final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                        final Pattern pattern = Pattern.compile(regex);

                        final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                        if (!physicalSecurityIDMatcher.find()) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                            PrimeFaces.current()
                                    .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("validPhysicalSecurityIDEmptySEDForeignAndMCHPOwnedWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    }
                } else if (ccodeHardDrive.getSedSecurityStatus() == 1
                        && MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())
                        && !MaxviewUtil.containsIgnoreCase("Foreign", ccodeHardDrive.getSedOwnershipStatus())) {
                    if (getSedPhysicalSecurityID().trim().length() == 0) {

                        final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                        final Pattern pattern = Pattern.compile(regex);

                        final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                        if (!physicalSecurityIDMatcher.find()) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                            PrimeFaces.current()
                                    .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("validPhysicalSecurityIDEmptySEDLockedAndMCHPOwnedWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    }
                } else if (MaxviewUtil.containsIgnoreCase("MCHP", ccodeHardDrive.getSedOwnershipStatus())
                        && MaxviewUtil.containsIgnoreCase("Waiting On Controller Password",
                                ((CcodeAdapter) ccodeHardDrive.getAdapter()).getControllerSEDEncryptionStatus())) {

                    if (getSedPhysicalSecurityID().trim().length() == 0) {

                        final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                        final Pattern pattern = Pattern.compile(regex);

                        final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                        if (!physicalSecurityIDMatcher.find()) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                            PrimeFaces.current()
                                    .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("validPhysicalSecurityIDWaitingForPasswordWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    }
                } else if (MaxviewUtil.containsIgnoreCase("Waiting On Master Key",
                        ((CcodeAdapter) ccodeHardDrive.getAdapter()).getControllerSEDEncryptionStatus())) {

                    if (getSedPhysicalSecurityID().trim().length() == 0) {

                        final String regex = "^(?=.*[A-Za-z])(?=.*[0-9])[A-Za-z0-9]+$";

                        final Pattern pattern = Pattern.compile(regex);

                        final Matcher physicalSecurityIDMatcher = pattern.matcher(getSedPhysicalSecurityID());

                        if (!physicalSecurityIDMatcher.find()) {
                            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                            PrimeFaces.current()
                                    .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedPSIDValueID').addClass('showColor')");
                            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls()
                                    .getString("validPhysicalSecurityIDWaitingForPasswordWarningMessage"));
                            dlgTemplateBean.setErrorMessage(true);
                            return false;
                        }
                    }
                }
            }
        } else if (isSedImportForeignSEDCheckboxChecked()) {
            // Drive import needs a non-blank master key, and a non-blank reset key unless the
            // drive's reset key identifier is null or Not Applicable.
            if (getForeignSEDMasterKey().trim().length() == 0) {
                PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                PrimeFaces.current()
                        .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedMasterKeyImportForeignValueID').addClass('showColor')");
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedForeignKeyEmptyMessage"));
                dlgTemplateBean.setErrorMessage(true);
                return false;
            }

            if ((ccodeHardDrive != null)
                    && (ccodeHardDrive.getForeignResetKeyIdentifier() != null)
                    && (!ccodeHardDrive.getForeignResetKeyIdentifier().equalsIgnoreCase("Not Applicable"))
                    && (getForeignSEDResetKey().trim().length() == 0)) {
                PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                PrimeFaces.current()
                        .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedMasterKeyImportForeignResetKeyValueID').addClass('showColor')");
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedForeignResetKeyEmptyMessage"));
                dlgTemplateBean.setErrorMessage(true);
                return false;
            }
        } else if (isControllerLevelSEDImportForeignSEDsCheckboxChecked()) {
            // Controller import needs a non-blank master key, and a non-blank reset key when the
            // controller reports the import reset key as applicable.
            if (getControllerLevelSEDImportForeignKey().trim().length() == 0) {
                PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                PrimeFaces.current()
                        .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedControllerLevelMasterKeyImportForeignValueID').addClass('showColor')");
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedForeignKeyEmptyMessage"));
                dlgTemplateBean.setErrorMessage(true);
                return false;
            }

            if (ccodeAdapter != null
                    && ccodeAdapter.isImportSEDForeignResetKeyOnControllerApplicable()
                    && getControllerLevelSEDImportForeignResetKey().trim().length() == 0) {
                PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
                PrimeFaces.current()
                        .executeScript("$('#setDriveCacheForm_setPropertiesPDTab_sedControllerLevelMasterKeyImportForeignResetKeyValueID').addClass('showColor')");
                dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("sedForeignResetKeyEmptyMessage"));
                dlgTemplateBean.setErrorMessage(true);
                return false;
            }
        }
        return true;
    }

    /**
     * Drive-level label check before a configure: with Configured chosen the label must be 1 to 8
     * ASCII characters, spaces included, so Slot-1 passes and an empty or 9-character label fails;
     * with Unconfigured it passes untouched.
     */
    private boolean validateConfigureNVMeDriveLabelTextboxes() {
    	if (getXlrConfigurationState().equalsIgnoreCase("Configured")) {
	    	final Pattern pattern = Pattern.compile("\\A\\p{ASCII}{1,8}\\z");
	        final Matcher matcher = pattern.matcher(getAddNVMeDriveLabel());
	
	        if (!matcher.matches()) {
	            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
	            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedAllNVMeDriveAddLabelWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveRebootTabMessage"));
	            dlgTemplateBean.setErrorMessage(true);
	            return false;
	        }
    	}
        return true;
    }
    
    /**
     * Row label check run for each configured NVMe row at submit: null, empty, or more than 8
     * characters fails, so ABCDEFGH passes and ABCDEFGHI fails, and the failure reason goes to the
     * template bean.
     */
    private boolean validateConfigureNVMeDriveLabelTextboxes(String label) {
    	if (label == null) {
    		PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveRebootTabMessage"));
            dlgTemplateBean.setErrorMessage(true);
            return false;
    	}
    	
    	final Pattern pattern = Pattern.compile("\\A\\p{ASCII}{1,8}\\z");
        final Matcher matcher = pattern.matcher(label);

        if (!matcher.matches()) {
            PrimeFaces.current().ajax().addCallbackParam("validSetDriveCache", false);
            dlgTemplateBean.setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeDriveAddLabelWarningMessage") + " " + MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveRebootTabMessage"));
            dlgTemplateBean.setErrorMessage(true);
            return false;
        }
        
        return true;
    }

    /**
     * @return the softwareRaidSupported
     */
    public boolean isSoftwareRaidSupported() {
        return softwareRaidSupported;
    }

    /**
     * @param softwareRaidSupported the softwareRaidSupported to set
     */
    public void setSoftwareRaidSupported(boolean softwareRaidSupported) {
    	if (softwareRaidSupported) {
    		LOGGER.trace("softwareRaidSupported is true");
    	}
        this.softwareRaidSupported = softwareRaidSupported;
    }

    /**
     * @return the renderManagedNVMeDrivesTab
     */
    public boolean isRenderManagedNVMeDrivesTab() {
        return renderManagedNVMeDrivesTab;
    }

    /**
     * @param renderManagedNVMeDrivesTab the renderManagedNVMeDrivesTab to set
     */
    public void setRenderManagedNVMeDrivesTab(boolean renderManagedNVMeDrivesTab) {
    	if (renderManagedNVMeDrivesTab) {
    		LOGGER.trace("renderManagedNVMeDrivesTab is true");
    	}
        this.renderManagedNVMeDrivesTab = renderManagedNVMeDrivesTab;
    }

    /**
     * @return the totalNVMeDrivesList
     */
    public List<PhysicalDevicesResourceNode> getTotalNVMeDrivesList() {
        // Returns the live list under LOCK; the lock covers only reading the reference, not what
        // the caller does with the list afterwards.
        synchronized (LOCK) {
            return totalNVMeDrivesList;
        }
    }

    /**
     * @param totalNVMeDrivesList the totalNVMeDrivesList to set
     */
    public void setTotalNVMeDrivesList(List<PhysicalDevicesResourceNode> totalNVMeDrivesList) {
    	if (totalNVMeDrivesList == null) {
    		LOGGER.trace("totalNVMeDrivesList is null");
    	}
        synchronized (LOCK) {
            this.totalNVMeDrivesList = totalNVMeDrivesList;
        }
    }

    /**
     * @return the configuredNVMeDrivesList
     */
    public List<PhysicalDevicesResourceNode> getConfiguredNVMeDrivesList() {
        return configuredNVMeDrivesList;
    }

    /**
     * @param configuredNVMeDrivesList the configuredNVMeDrivesList to set
     */
    public void setConfiguredNVMeDrivesList(List<PhysicalDevicesResourceNode> configuredNVMeDrivesList) {
    	if (configuredNVMeDrivesList == null) {
    		LOGGER.trace("configuredNVMeDrivesList is null");
    	}
        this.configuredNVMeDrivesList = configuredNVMeDrivesList;
    }

    /**
     * @return the unconfiguredNVMeDrivesList
     */
    public List<PhysicalDevicesResourceNode> getUnconfiguredNVMeDrivesList() {
        return unconfiguredNVMeDrivesList;
    }

    /**
     * @param unconfiguredNVMeDrivesList the unconfiguredNVMeDrivesList to set
     */
    public void setUnconfiguredNVMeDrivesList(List<PhysicalDevicesResourceNode> unconfiguredNVMeDrivesList) {
    	if (unconfiguredNVMeDrivesList == null) {
    		LOGGER.trace("unconfiguredNVMeDrivesList is null");
    	}
        this.unconfiguredNVMeDrivesList = unconfiguredNVMeDrivesList;
    }


    /**
     * Per-row checkbox in the NVMe table. The row comes from the event component's grandparent
     * DataTable via getRowData, and its selected flag is read as the new state to decide which
     * list the row moves to.
     */
    public void onNVMeDrivesRowSelect(AjaxBehaviorEvent event) {
        if(event != null) {
            UIComponent hiddenComponent = event.getComponent();
            boolean missingState = false;
            if (hiddenComponent != null) {
                UIComponent dataTableParent = hiddenComponent.getParent();
                if(dataTableParent != null) {
                    UIComponent whichTable = dataTableParent.getParent();
                    if(whichTable instanceof DataTable) {
                        DataTable dataTable = (DataTable)whichTable;
                        PhysicalDevicesResourceNode clickedNode = (PhysicalDevicesResourceNode)dataTable.getRowData();
                        // Unchecked: the row moves to the unconfigured list and loses its label; a
                        // row in Missing state adds an extra warning to the help text below.
                        if(!clickedNode.isSelected()) {
                            if ("Missing".equalsIgnoreCase(clickedNode.getState())) {
                                missingState = true;
                            }
                            if(!unconfiguredNVMeDrivesList.contains(clickedNode)) {
                                if(unconfiguredNVMeDrivesList.add(clickedNode)) {
                                    LOGGER.trace("Element added to the list");
                                }
                            }
                            clickedNode.setPciSlotLabel("");
                            if(configuredNVMeDrivesList.contains(clickedNode)) {
                                if(configuredNVMeDrivesList.remove(clickedNode)) {
                                    LOGGER.trace("Element removed from the list");
                                }
                            }
                            
                        } else {
                            // Checked: the row returns to the configured list, getting its saved
                            // label back when it was already configured.
                            if (clickedNode.isNvmeDriveAlreadyConfigured()) {
                                clickedNode.setPciSlotLabel(clickedNode.getPciSlotLabelOriginal());
                            }
                            if(!configuredNVMeDrivesList.contains(clickedNode)) {
                                if(configuredNVMeDrivesList.add(clickedNode)) {
                                    LOGGER.trace("Element added to the list");
                                }
                            }
                            if(unconfiguredNVMeDrivesList.contains(clickedNode)) {
                                if(unconfiguredNVMeDrivesList.remove(clickedNode)) {
                                    LOGGER.trace("Element removed from the list");
                                }
                            }
                        }
                    }
                }
            }

            // Pending flags are recomputed from both lists: an add is a configured row not already
            // configured, a removal an unconfigured row that was. Unchecking one configured row
            // sets only nvmeDriveUnconfigured.
            nvmeDriveUnconfigured = false;
            nvmeDriveConfigured = false;
            for (int card = 0; card < configuredNVMeDrivesList.size(); card++) {
                PhysicalDevicesResourceNode physicalDevicesResourceNode = configuredNVMeDrivesList.get(card);
                if (!physicalDevicesResourceNode.isNvmeDriveAlreadyConfigured()) {
                    nvmeDriveConfigured = true;
                    break;
                }
            }

            for (int card = 0; card < unconfiguredNVMeDrivesList.size(); card++) {
                PhysicalDevicesResourceNode physicalDevicesResourceNode = unconfiguredNVMeDrivesList.get(card);
                if (physicalDevicesResourceNode.isNvmeDriveAlreadyConfigured()) {
                    nvmeDriveUnconfigured = true;
                    break;
                }
            }

            boolean isAtleastOneSEDOperationCheckboxChecked = false;
            if (isControllerLevelSEDTakeOwnershipCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked() ||
                    isControllerLevelSEDImportForeignSEDsCheckboxChecked()) {
                isAtleastOneSEDOperationCheckboxChecked = true;
            }

            // Any pending change or other chosen operation enables OK with the reboot warning;
            // nothing pending disables it with the default NVMe text. A pending add then goes
            // through the label and limit check.
            if(isDeviceErrorCounters() || isSedRefreshSecurityStatus() || (getSelectedSEDDrivesList().size() > 0 && isAtleastOneSEDOperationCheckboxChecked) ||
                    isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
                setDisableOKButton(false);
                setWarningIcon("../resource/images/warning-icon.png");
                StringBuilder helpText = new StringBuilder(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveRebootTabMessage"));
                if (missingState) {
                    helpText.append(" ").append(MaxviewUtil.getMsgNls().getString("unconfiguringMissingNVMeDriveWarningMessage"));
                }
                setHelpText(helpText.toString());
            }

            if(!isDeviceErrorCounters() && !isSedRefreshSecurityStatus() && getSelectedSEDDrivesList().size() == 0 &&
                            !isNvmeDriveConfigured() && !isNvmeDriveUnconfigured()) {
                setDisableOKButton(true);
                setWarningIcon("");
                setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveDefaultTabMessage"));
            }

            if (isNvmeDriveConfigured()) {
                disableOkButtonOnInvalidNVMeLabel();
            }
        }
    }

    /**
     * Header checkbox of the NVMe table; its value comes from the event source, a null value
     * counting as unchecked, and a null source ends the handler.
     */
    public void onNVMeDrivesRowToggleSelect(AjaxBehaviorEvent event) {
        if(event != null) {
            boolean selectCheckboxValue = false;
            Object hiddenComponent = event.getSource();
            if (hiddenComponent != null) {
                if (hiddenComponent instanceof SelectBooleanCheckbox) {
                    Object selectCheckboxObj = ((SelectBooleanCheckbox)hiddenComponent).getValue();
                    if (selectCheckboxObj != null) {
                        selectCheckboxValue = (Boolean) selectCheckboxObj;
                    }
                }
            } else {
                LOGGER.error("source object is null");
                return;
            }
            setSelectAll(selectCheckboxValue);
            boolean missingState = false;
            // Both lists are rebuilt under LOCK. Check all puts every row in the configured list,
            // restoring saved labels of configured rows; uncheck all keeps rows with locked
            // selection checked and configured, and moves the rest to the unconfigured list with
            // empty labels.
            synchronized(LOCK) {
                configuredNVMeDrivesList.clear();
                unconfiguredNVMeDrivesList.clear();
                if (selectCheckboxValue) {
                    for(int card = 0; card < totalNVMeDrivesList.size(); card++) {
                        PhysicalDevicesResourceNode node = totalNVMeDrivesList.get(card);
                        node.setSelected(true);
                        if (node.isNvmeDriveAlreadyConfigured()) {
                            node.setPciSlotLabel(node.getPciSlotLabelOriginal());
                        }
                        if(!configuredNVMeDrivesList.contains(node)) {
                            if(configuredNVMeDrivesList.add(node)) {
                                LOGGER.trace("Element added to the list");
                            }
                        }
                    }
                } else {
                    for(int card = 0; card < totalNVMeDrivesList.size(); card++) {
                        PhysicalDevicesResourceNode node = totalNVMeDrivesList.get(card);
                        node.setSelected(false);
                        if (node.isDisableSelection()) {
                            node.setSelected(true);
                            if(!configuredNVMeDrivesList.contains(node)) {
                                if(configuredNVMeDrivesList.add(node)) {
                                    LOGGER.trace("Element added to the list");
                                }
                            }
                        } else {
                            if ("Missing".equalsIgnoreCase(node.getState())) {
                                missingState = true;
                            }
                            node.setPciSlotLabel("");
                            if(!unconfiguredNVMeDrivesList.contains(node)) {
                                if(unconfiguredNVMeDrivesList.add(node)) {
                                    LOGGER.trace("Element added to the list");
                                }
                            }
                        }
                    }
                }
            }

            // Pending add and removal flags are recomputed exactly as in the per-row handler.
            nvmeDriveUnconfigured = false;
            nvmeDriveConfigured = false;
            for (int card = 0; card < configuredNVMeDrivesList.size(); card++) {
                PhysicalDevicesResourceNode physicalDevicesResourceNode = configuredNVMeDrivesList.get(card);
                if (!physicalDevicesResourceNode.isNvmeDriveAlreadyConfigured()) {
                    nvmeDriveConfigured = true;
                    break;
                }
            }

            for (int card = 0; card < unconfiguredNVMeDrivesList.size(); card++) {
                PhysicalDevicesResourceNode physicalDevicesResourceNode = unconfiguredNVMeDrivesList.get(card);
                if (physicalDevicesResourceNode.isNvmeDriveAlreadyConfigured()) {
                    nvmeDriveUnconfigured = true;
                    break;
                }
            }

            boolean isAtleastOneSEDOperationCheckboxChecked = false;
            if (isControllerLevelSEDTakeOwnershipCheckboxChecked() || isControllerLevelSEDRevertToOFSCheckboxChecked() ||
                    isControllerLevelSEDImportForeignSEDsCheckboxChecked()) {
                isAtleastOneSEDOperationCheckboxChecked = true;
            }

            // Same OK rules as the per-row handler; a Missing row moved to the unconfigured side
            // adds its warning to the reboot text.
            if(isDeviceErrorCounters() || isSedRefreshSecurityStatus() || (getSelectedSEDDrivesList().size() > 0 && isAtleastOneSEDOperationCheckboxChecked) ||
                            isNvmeDriveConfigured() || isNvmeDriveUnconfigured()) {
                setDisableOKButton(false);
                setWarningIcon("../resource/images/warning-icon.png");
                StringBuilder helpText = new StringBuilder(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveRebootTabMessage"));
                if (missingState) {
                    helpText.append(" ").append(MaxviewUtil.getMsgNls().getString("unconfiguringMissingNVMeDriveWarningMessage"));
                }
                setHelpText(helpText.toString());
            }

            if(!isDeviceErrorCounters() && !isSedRefreshSecurityStatus() && getSelectedSEDDrivesList().size() == 0 &&
                            !isNvmeDriveConfigured() && !isNvmeDriveUnconfigured()) {
                setDisableOKButton(true);
                setWarningIcon("");
                setHelpText(MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRemoveDefaultTabMessage"));
            }

            if (isNvmeDriveConfigured()) {
                disableOkButtonOnInvalidNVMeLabel();
            }
        }
    }

    /**
     * Re-checks a pending add: first the controller's drive limit, then the labels of newly
     * configured rows. Does nothing unless nvmeDriveConfigured is set, and reads the lists under
     * LOCK.
     */
    public void disableOkButtonOnInvalidNVMeLabel()
    {
    	if(isNvmeDriveConfigured())
    	{
    		synchronized(LOCK)
    		{
	    		// Maximum number of NVMe drives the controller can configure; -1 means no limit
	    		int maxNVMeDriveLimit = ccodeAdapter.getMaxPhysicalDriveCountSupported();
	    		// A limit of 4 with 5 configured rows disables OK and the message names 4; the
	    		// label scan is then skipped.
	    		if(configuredNVMeDrivesList.size() > maxNVMeDriveLimit && maxNVMeDriveLimit != -1)
	    		{
	    			setDisableOKButton(true);
	    			setWarningIcon("../resource/images/warning-icon.png");
	    			Integer[] objectArray = new Integer[1];
	    			objectArray[0] = maxNVMeDriveLimit;
	    			setHelpText(MaxviewUtil.getMsgNls("nvmeMaxConfigurableDriveWarningMessage", objectArray));
	    			return;
	    		}
	    		
		    	// Each new row with a null or blank label disables OK. A non-empty label of only
		    	// spaces picks the only-space message and stops the scan, while an empty one sets
		    	// the generic message and the scan goes on, so a later spaces-only label wins.
		    	String helpText = "";
	    		for (PhysicalDevicesResourceNode phyDevNode : configuredNVMeDrivesList) {
	        		if (!phyDevNode.isNvmeDriveAlreadyConfigured()) {
	        			if (phyDevNode.getPciSlotLabel() == null || phyDevNode.getPciSlotLabel().trim().length() == 0) {
	        				setDisableOKButton(true);
	        				if (phyDevNode.getPciSlotLabel() != null && !phyDevNode.getPciSlotLabel().isEmpty()) {
	        					helpText = MaxviewUtil.getMsgNls().getString("xlrManagedAllNVMeDriveAddLabelContainsOnlySpaceWarningMessage");
	        					break;
	        				} else {
	        					helpText = MaxviewUtil.getMsgNls().getString("xlrManagedAllNVMeDriveAddLabelWarningMessage");
	        				}
	        			}
	        		}
		    	}
	    		
	    		// With no blank labels OK is enabled with the configured and reboot message; label
	    		// length is checked only at submit.
	    		if (helpText.isEmpty()) {
	    			helpText = MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotConfiguredWarningMessage") + " " + 
	    					MaxviewUtil.getMsgNls().getString("xlrManagedNVMeSlotAddRebootTabMessage");
		    		setHelpText(helpText);
		    		setDisableOKButton(false);
	    		} else {
	    			setHelpText(helpText);
	    		}
    		}
    	}
    }

    public int getConfiguredNVMeDriveCount() {
        return configuredNVMeDriveCount;
    }

    public void setConfiguredNVMeDriveCount(int configuredNVMeDriveCount) {
        if(configuredNVMeDriveCount < 0) {
            LOGGER.trace("configuredNVMeDriveCount is negative");
        }
        this.configuredNVMeDriveCount = configuredNVMeDriveCount;
    }

    public int getUnconfiguredNVMeDriveCount() {
        return unconfiguredNVMeDriveCount;
    }

    public void setUnconfiguredNVMeDriveCount(int unconfiguredNVMeDriveCount) {
        if(unconfiguredNVMeDriveCount < 0) {
            LOGGER.trace("unconfiguredNVMeDriveCount is negative");
        }
        this.unconfiguredNVMeDriveCount = unconfiguredNVMeDriveCount;
    }

    public boolean isSelectAll() {
        return selectAll;
    }

    public void setSelectAll(boolean selectAll) {
        if(selectAll) {
            LOGGER.trace(   "selectAll is true");
        }
        this.selectAll = selectAll;
    }

    public boolean isNvmeDriveConfigured() {
        return nvmeDriveConfigured;
    }

    public void setNvmeDriveConfigured(boolean nvmeDriveConfigured) {
        if(nvmeDriveConfigured) {
            LOGGER.trace(   "nvmeDriveConfigured is true");
        }
        this.nvmeDriveConfigured = nvmeDriveConfigured;
    }

    public boolean isNvmeDriveUnconfigured() {
        return nvmeDriveUnconfigured;
    }

    public void setNvmeDriveUnconfigured(boolean nvmeDriveUnconfigured) {
        if(nvmeDriveUnconfigured) {
            LOGGER.trace(   "nvmeDriveUnconfigured is true");
        }
        this.nvmeDriveUnconfigured = nvmeDriveUnconfigured;
    }

    public String getAddNVMeDriveLabel() {
        return addNVMeDriveLabel;
    }

    public void setAddNVMeDriveLabel(String addNVMeDriveLabel) {
        if(addNVMeDriveLabel == null) {
            LOGGER.trace(   "addNVMeDriveLabel is null");
        }
        this.addNVMeDriveLabel = addNVMeDriveLabel;
    }

    public boolean isDisableManagedNVMeTab() {
        return disableManagedNVMeTab;
    }

    public void setDisableManagedNVMeTab(boolean disableManagedNVMeTab) {
        if(disableManagedNVMeTab) {
            LOGGER.trace(   "disableManagedNVMeTab is true");
        }
        this.disableManagedNVMeTab = disableManagedNVMeTab;
    }

    public String getXlrConfigurationState() {
        return xlrConfigurationState;
    }

    public void setXlrConfigurationState(String xlrConfigurationState) {
        if(xlrConfigurationState == null) {
            LOGGER.trace(   "xlrConfigurationState is null");
        }
        this.xlrConfigurationState = xlrConfigurationState;
    }

    public boolean isRenderManageXLRConfiguration() {
        return renderManageXLRConfiguration;
    }

    public void setRenderManageXLRConfiguration(boolean renderManageXLRConfiguration) {
        if(renderManageXLRConfiguration) {
            LOGGER.trace(   "renderManageXLRConfiguration is true");
        }
        this.renderManageXLRConfiguration = renderManageXLRConfiguration;
    }


    public boolean isNvmeDriveAlreadyConfigured() {
        return nvmeDriveAlreadyConfigured;
    }

    public void setNvmeDriveAlreadyConfigured(boolean nvmeDriveAlreadyConfigured) {
        if(nvmeDriveAlreadyConfigured) {
            LOGGER.trace(   "nvmeDriveAlreadyConfigured is true");
        }
        this.nvmeDriveAlreadyConfigured = nvmeDriveAlreadyConfigured;
    }

    public boolean isDisablexlrConfigurationStateOption() {
        return disablexlrConfigurationStateOption;
    }

    public void setDisablexlrConfigurationStateOption(boolean disablexlrConfigurationStateOption) {
        if(disablexlrConfigurationStateOption) {
            LOGGER.trace(   "disablexlrConfigurationStateOption is true");
        }
        this.disablexlrConfigurationStateOption = disablexlrConfigurationStateOption;
    }

    public String getXlrConfigurationStateOptionDisabledReason() {
        return xlrConfigurationStateOptionDisabledReason;
    }

    public void setXlrConfigurationStateOptionDisabledReason(String xlrConfigurationStateOptionDisabledReason) {
        if(xlrConfigurationStateOptionDisabledReason == null) {
            LOGGER.trace(   "xlrConfigurationStateOptionDisabledReason is null");
        }
        this.xlrConfigurationStateOptionDisabledReason = xlrConfigurationStateOptionDisabledReason;
    }

    public List<String> getRefreshSEDSecurityStatusList() {
        return this.refreshSEDSecurityStatusList;
    }

    public void setRefreshSEDSecurityStatusList(List<String> refreshSEDSecurityStatusList) {
        if(refreshSEDSecurityStatusList == null) {
            LOGGER.trace(   "refreshSEDSecurityStatusList is null");
        }
        this.refreshSEDSecurityStatusList = refreshSEDSecurityStatusList;
    }

    public boolean isDriveLevelNVMeDriveConfigurationChanged() {
        return driveLevelNVMeDriveConfigurationChanged;
    }

    public void setDriveLevelNVMeDriveConfigurationChanged(boolean isNVMeDriveConfigurationChanged) {
        if(isNVMeDriveConfigurationChanged) {
            LOGGER.trace(   "driveLevelNVMeDriveConfigurationChanged is true");
        }
        this.driveLevelNVMeDriveConfigurationChanged = isNVMeDriveConfigurationChanged;
    }

    public boolean isRenderGeneralTabForSoftwareRaid() {
        return renderGeneralTabForSoftwareRaid;
    }

    public void setRenderGeneralTabForSoftwareRaid(boolean renderGeneralTabForSoftwareRaid) {
        if(renderGeneralTabForSoftwareRaid) {
            LOGGER.trace(   "renderGeneralTabForSoftwareRaid is true");
        }
        this.renderGeneralTabForSoftwareRaid = renderGeneralTabForSoftwareRaid;
    }

    public String getPciSlotLabelTooltip() {
        return pciSlotLabelTooltip;
    }

    public void setPciSlotLabelTooltip(String pciSlotLabelTooltip) {
        if(pciSlotLabelTooltip == null) {
            LOGGER.trace(   "pciSlotLabelTooltip is null");
        }
        this.pciSlotLabelTooltip = pciSlotLabelTooltip;
    }

    public String getTabName() {
        return tabName;
    }

    public void setTabName(String tabName) {
        if(tabName == null) {
            LOGGER.trace(   "tabName is null");
        }
        this.tabName = tabName;
    }
}
