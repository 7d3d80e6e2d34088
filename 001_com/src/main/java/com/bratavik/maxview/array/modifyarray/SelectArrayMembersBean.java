/*
 * Backs the drive-selection step of a JSF wizard that modifies an existing RAID array: it groups
 * candidate physical drives into tables by an interface-type label, tracks which rows are ticked,
 * and after each change sets whether the shared WizardBean enables Next and which help text and
 * warning icon it shows. customNext must run first on entering the step: it clears the lists,
 * records the chosen action and calls the matching Initial method, which fills completeDriveList,
 * availableInterfaceTypes, physicalDeviceList and selectedPDiskList through
 * getExistingArrayMemberDrives and getAllValidAvailableDrives. The row and select-all handlers
 * then sync selectedPDiskList with the row flags and dispatch on selectedActionType to the
 * matching Update method, which checks the selection against limits read from the CcodeArray.
 */
package com.bratavik.maxview.array.modifyarray;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ChannelBase;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.LogicalDriveFilterIntf;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.JCRMUtil;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.primefaces.component.selectbooleancheckbox.SelectBooleanCheckbox;

public class SelectArrayMembersBean extends WizBackingBean {

	private static final MaxViewLogger LOGGER;

	/**
	 * Static, so a single lock is shared by every instance of this bean; it serialises customNext,
	 * changeDriveTypeModifyArrayOperationUpdate and the get-or-create steps on completeDriveList.
	 * Because ReentrantLock lets the holding thread lock again, customNext can hold it while the
	 * helpers it calls take it once more.
	 */
	private static final ReentrantLock LOCK;

	static {
		LOGGER = JCRMLogger.getMaxViewLogger();
		LOCK = new ReentrantLock();
	}
	private volatile long minArrayMemberSize;
	private AtomicInteger numberOfDrivesSelectedForAddition = new AtomicInteger();
	private AtomicBoolean actionSelectedIsAddDrive = new AtomicBoolean();
	/**
	 * Set in customNext: true for action 3, and for action 1 only when the controller uses SED
	 * encryption and the array is configured with mixed SED types while its member drives do not
	 * share one interface and SED type.
	 */
	private AtomicBoolean renderChangeDriveTypeOption = new AtomicBoolean();
	/**
	 * Interface-type label of the table being shown; onSelectInterfaceType treats it as a
	 * substring to look for among the completeDriveList keys.
	 */
	private volatile String selectedInterfaceType;
	/**
	 * Distinct interface-type labels in the order setDeviceInterfaceTypes first saw them; the add,
	 * move and remove Initial methods take element 0 as the default without checking, so they need
	 * at least one label to exist.
	 */
	private volatile List<String> availableInterfaceTypes = new ArrayList<>();
	/**
	 * Copied from the action bean's index in customNext and read by the switch in customNext,
	 * onRowSelect and onRowToggleSelect to pick the Initial or Update method.
	 */
	private AtomicInteger selectedActionType = new AtomicInteger();
	/**
	 * Rows shown in the table; it is assigned a value list taken from completeDriveList, not a
	 * copy, so setSelected on these rows changes the same objects the map holds.
	 */
	private volatile List<RaidMemberList> physicalDeviceList = new ArrayList<>();

	/**
	 * Rows currently ticked, kept free of duplicates by a contains check before every add. For add
	 * and move it starts with all existing members, so size minus member count gives the number of
	 * newly chosen drives.
	 */
	private volatile List<RaidMemberList> selectedPDiskList = new ArrayList<>();

	/**
	 * Set from ccodeAdapter.supports(259) in customNext; the same test picks a PCI slot label
	 * instead of connector and enclosure columns when rows are built.
	 */
	private AtomicBoolean softwareRaidSupported = new AtomicBoolean();

	/**
	 * Rows for the array's current members, filled only by getExistingArrayMemberDrives.
	 */
	private volatile List<RaidMemberList> membersOfArray = new ArrayList<>();

	/**
	 * Drive count shown to the page. Each Update method rewrites it: add stores only the drives
	 * beyond the existing members, the others store the full selection size.
	 */
	private AtomicInteger selectedPhysicalDriveCount = new AtomicInteger();
	/**
	 * A plain boolean, unlike the atomic fields; customNext and onRowSelect set it true when the
	 * selection is as large as the shown table and false when smaller, and onRowToggleSelect
	 * copies the checkbox value into it.
	 */
	private boolean selectAll;

	/**
	 * Maps an interface-type label to the candidate rows of that type. The map is concurrent, but
	 * get-or-create and appending rows still happen under LOCK. Its iteration order is
	 * unspecified, so loops that take the first key containing a label may find any matching key.
	 */
	private ConcurrentHashMap<String, List<RaidMemberList>> completeDriveList = new ConcurrentHashMap<>();

	/*
	 * Prepare the add drive type modify array operation view for when it is
	 * invoked during initial switching of action type
	 */
	private void addDriveModifyArrayOperationInitial(CcodeAdapter ccodeAdapter, CcodeArray ccodeArray) {

		if (ccodeAdapter == null)
			LOGGER.trace("ccodeAdapter is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		// The first member drive is the reference for the compatibility filter in
		// getAllValidAvailableDrives; firstElement throws NoSuchElementException if the array
		// reports no drives.
		CcodeHardDrive arrayMemberCcodeHardDrive = (CcodeHardDrive) (ccodeArray
				.getPhysicalDeviceCollection(null)).firstElement();

		// Members go in first with disableSelection true, so they show ticked and locked and seed
		// selectedPDiskList and membersOfArray; candidates are then appended to the same per-label
		// lists, and the first label recorded is the first member's.
		getExistingArrayMemberDrives(ccodeAdapter, ccodeArray, true);
		// add available drives as well
		getAllValidAvailableDrives(ccodeAdapter, // ccodeAdapter,
				ccodeArray, // ccodeArray,
				arrayMemberCcodeHardDrive, // arrayMemberCcodeHardDrive,
				false, // isChangeDriveType,
				true); // isAddDriveType

		// Defaults the table to the first label, which here is the first member drive's type
		// because members were processed first.
		selectedInterfaceType = availableInterfaceTypes.get(0);

		// Shows the list of the first key that contains the default label as a substring;
		// physicalDeviceList keeps its cleared value if none matches.
		for (Map.Entry<String, List<RaidMemberList>> entry : completeDriveList.entrySet()) {
			String key = entry.getKey();

			if (key.contains(availableInterfaceTypes.get(0))) {
				physicalDeviceList = entry.getValue();
				break;
			} // end of if
		} // end of for
	}

	/*
	 * Prepare the add drive type modify array operation view for when it is
	 * invoked during updation of drive selection
	 */
	private void addDriveModifyArrayOperationUpdate(WizardBean wizardBean, CcodeArray ccodeArray) {

		if (wizardBean == null)
			LOGGER.trace("wizardBean is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");

		// The map is built twice, once per flag; both flags only reflect ticked drives that are
		// not already array members.
		boolean isSEDDrive = getDrivePredictiveFailureAndSEDDrive(ccodeArray).get("SED");
		boolean isPredictiveFailureDrive = getDrivePredictiveFailureAndSEDDrive(ccodeArray)
				.get("Predictive");

		ModifyArrayAttributesBean modifyArrayAttributesBean = (ModifyArrayAttributesBean) BackingBean
				.getBackingBean("modifyArrayAttributesBean");

		// Help text starts as the generic add message; the expand helpers below may replace or
		// extend it before warningMessage writes it out.
		String defaultHelpText = (MaxviewUtil.getMsgNls().getString("tagBeginBold")) + ("Add Drive(s)") + " : "
				+ (MaxviewUtil.getMsgNls().getString("tagEndBold"))
				+ (MaxviewUtil.getMsgNls().getString("selectArrayMembersHelp"));

		// Largest stripe size across the array's logical drives; it is 0 when there are none, and
		// then the limit below stays 0.
		int maximumStripeSizeInArray = getMaximumStripSizeInArray(ccodeArray);
		int maximumDrivesAllowedToAdd = 0;
		// The limit is the adapter's safe full stripe size divided by the largest stripe size,
		// times the largest sub-array count for nested arrays. Example: 1024 / 256 = 4, and with 3
		// sub-arrays 4 * 3 = 12. Integer division runs first, so 1000 / 256 * 3 is 3 * 3 = 9.
		if (maximumStripeSizeInArray != 0) {
			if ((ccodeArray).nestedRaidLevelArray()) {
				maximumDrivesAllowedToAdd = (((CcodeAdapter) ccodeArray.getAdapter())
						.getMaximumSafeFullStripeSizeInKB()) / maximumStripeSizeInArray
						* getMaximumSubArrayCount(ccodeArray);
			} else if (!(ccodeArray.containsOnlyRaid0()) && !(ccodeArray.containsRaid1OrRaid10())
					&& !(ccodeArray.containsRaid10ADMOrRaid1ADM())) {
				// Only parity-based, non-nested arrays get a limit here; RAID 0-only, RAID 1/10
				// and ADM arrays keep 0.
				maximumDrivesAllowedToAdd = (((CcodeAdapter) ccodeArray.getAdapter())
						.getMaximumSafeFullStripeSizeInKB()) / maximumStripeSizeInArray;
			}
		}

		// When expansion is not available neither helper runs, so disableNext keeps whatever value
		// it had before.
		if ((ccodeArray).isExpandOperationAvailable()) {

			// Members are pre-selected, so this is the count of new drives: 4 members plus 2
			// ticked candidates gives 6 - 4 = 2.
			int selectedDrivesCount = (this.getSelectedPDiskList()).size()
					- (ccodeArray.getPhysicalDeviceCollection(null)).size();

			// Nested arrays take priority; a non-nested array is checked only when it allows
			// expanding drives per parity group.
			if ((ccodeArray).nestedRaidLevelArray()) {
				defaultHelpText = expandDrivesForComplexRAIDLogicalDevice(wizardBean, ccodeArray,
						modifyArrayAttributesBean, defaultHelpText, selectedDrivesCount);
			} // end of if
			else if ((ccodeArray).isExpandDrivesPerParityGroup()) {
				defaultHelpText = expandDrivesForSimpleRAIDLogicalDevice(wizardBean, ccodeArray,
						modifyArrayAttributesBean, defaultHelpText, maximumStripeSizeInArray, maximumDrivesAllowedToAdd,
						selectedDrivesCount);
			} // end of else if

		} // end of if

		// warningMessage writes the help text as returned by the helpers and adds SED or
		// predictive-failure lines when those flags are set.
		warningMessage(wizardBean, defaultHelpText, isSEDDrive, isPredictiveFailureDrive);

		// With no drive beyond the members ticked, the icon is cleared after warningMessage;
		// disableNext is left as the helpers set it.
		if((this.getSelectedPDiskList()).size() == (ccodeArray.getPhysicalDeviceCollection(null)).size()) {
			(wizardBean).setWarningIcon(false);
			(wizardBean).setHelpImageURL("");
		}
		// Stores only the number of added drives, e.g. 2 for six rows ticked in a 4-drive array.
		this.selectedPhysicalDriveCount.set((this.getSelectedPDiskList()).size() - (ccodeArray.getPhysicalDeviceCollection(null)).size());
	}

	/*
	 * Prepare the change drive type modify array operation view for when it is
	 * invoked during initial switching of action type
	 */
	private void changeDriveTypeModifyArrayOperationInitial(CcodeAdapter ccodeAdapter, CcodeArray ccodeArray) {

		if (ccodeAdapter == null)
			LOGGER.trace("ccodeAdapter is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		// Reference drive for the filter is the first member, with the same NoSuchElementException
		// if the array has none.
		CcodeHardDrive arrayMemberCcodeHardDrive = (CcodeHardDrive) (ccodeArray
				.getPhysicalDeviceCollection(null)).firstElement();

		// No members are listed here. With isChangeDriveType true, the filter keeps only drives
		// with the member's block size that differ in interface, spinning or, under SED
		// encryption, SED type.
		getAllValidAvailableDrives(ccodeAdapter, // ccodeAdapter,
				ccodeArray, // ccodeArray,
				arrayMemberCcodeHardDrive, // arrayMemberCcodeHardDrive,
				true, // isChangeDriveType
				false); // isAddDriveType

		// A label whose candidate list holds fewer drives than the array has members cannot
		// replace every member, so it is dropped: a 4-drive array with only 3 eligible SATA SSDs
		// loses that label.
		List<String> keysToRemove = new ArrayList<>();

		String selectedInterfaceTypeLocal = null;
		List<RaidMemberList> physicalDeviceListLocal = null;
		List<String> availableInterfaceTypesCopy = new ArrayList<>(availableInterfaceTypes);

		for (Map.Entry<String, List<RaidMemberList>> entry : completeDriveList.entrySet()) {
			String key = entry.getKey();
			List<RaidMemberList> raidMemberLists = entry.getValue();
			if (raidMemberLists.size() < (ccodeArray.getPhysicalDeviceCollection(null)).size()) {
				if (keysToRemove.add(key))
					LOGGER.trace("Element added in the list to remove");
			} else {
				// For each key that keeps its place, remember the first label it contains; a later
				// qualifying key overwrites the choice, so the last one visited wins.
				for (String interfaceType : availableInterfaceTypesCopy) {
					if (key.contains(interfaceType)) {
						physicalDeviceListLocal = raidMemberLists;
						selectedInterfaceTypeLocal = interfaceType;
						break;
					} // end of if
				} // end of for
			} // end of else
		} // end of for

		for (String key : keysToRemove) {
			completeDriveList.remove(key);
			// Labels and keys are built from the same parts, so removing by key also drops the
			// matching label from the choices.
			if (availableInterfaceTypes.remove(key))
				LOGGER.trace("Element removed from the list");
			if ((selectedInterfaceTypeLocal != null) && selectedInterfaceTypeLocal.equalsIgnoreCase(key)) {
				selectedInterfaceTypeLocal = null;
			} // end of if
		} // end of for

		// With no remembered choice, fall back to the first remaining label; if every label was
		// dropped, selectedInterfaceType keeps its earlier value and physicalDeviceList stays the
		// list customNext cleared.
		if (selectedInterfaceTypeLocal != null) {
			selectedInterfaceType = selectedInterfaceTypeLocal;
			physicalDeviceList = physicalDeviceListLocal;
		} // end of if
		else if (!availableInterfaceTypes.isEmpty()) {
			selectedInterfaceType = availableInterfaceTypes.get(0);
			physicalDeviceList = completeDriveList.get(selectedInterfaceType);
		} // end of else if
	}

	/*
	 * Prepare the change drive type modify array operation view for when it is
	 * invoked during updation of drive selection
	 */
	private void changeDriveTypeModifyArrayOperationUpdate(WizardBean wizardBean, CcodeArray ccodeArray) {

		LOCK.lock();
		try {
			if (wizardBean == null)
				LOGGER.trace("wizardBean is null");
			if (ccodeArray == null)
				LOGGER.trace("ccodeArray is null");
			// The help text is filled with the array's hard drive count and its used size as a
			// display string with unit.
			String defaultHelpText = (MaxviewUtil.getMsgNls().getString("tagBeginBold")) + ("Change Drive Type")
					+ " : " + (MaxviewUtil.getMsgNls().getString("tagEndBold"))
					+ (JCRMUtil.nls("modifyArraySelectMemberHelpText",
							(new Object[] { ccodeArray.getHardDriveCount(),
									(new RaidObjectSize(ccodeArray.getUsedSize()))
											.getDisplayStringWithUnit() })));

			boolean isSEDDrive = getDrivePredictiveFailureAndSEDDrive(ccodeArray).get("SED");
			boolean isPredictiveFailureDrive = getDrivePredictiveFailureAndSEDDrive(ccodeArray)
					.get("Predictive");
			// The WizardBean's monitor is held while the next, icon and text settings are written
			// in order, so the later steps override the earlier ones as a group.
			synchronized (wizardBean) {
				// Change drive type needs one new drive per member: Next is enabled only when the
				// selection equals the member count, e.g. 4 ticked for a 4-drive array; 3 or 5
				// disables it and shows the warning icon.
				if ((this.getSelectedPDiskList()).size() == (ccodeArray.getPhysicalDeviceCollection(null)).size()) {
					(wizardBean).setDisableNext(false);
					(wizardBean).setWarningIcon(false);
					(wizardBean).setHelpImageURL("");
				} else {
					(wizardBean).setDisableNext(true);
					(wizardBean).setWarningIcon(true);
					(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
				}

				// warningMessage can set the icon again when a ticked new drive is SED or
				// predictive-failure, even after the branch above cleared it.
				warningMessage(wizardBean, defaultHelpText, isSEDDrive, isPredictiveFailureDrive);

				// An empty selection clears the icon, but Next stays disabled unless the array has
				// no members.
				if((this.getSelectedPDiskList()).size() == 0) {
					(wizardBean).setWarningIcon(false);
					(wizardBean).setHelpImageURL("");
				}
			}
			// Here every ticked drive is new, so the full selection size is stored.
			this.selectedPhysicalDriveCount.set((this.getSelectedPDiskList()).size());
		}

		finally {
			LOCK.unlock();
		}
	}

	@Override
	public void customNext() {

		// Held for the whole rebuild; the helpers called below lock it again, which ReentrantLock
		// allows on the same thread.
		LOCK.lock();
		try {
            setVisited(true); //mark this wizard step as visited.
            setChanged(true); //mark this wizard step as changed.

            // Everything is cleared before rebuilding, so re-entering the step after choosing
            // another action starts from an empty selection; physicalDeviceList is emptied in
            // place, which also empties the list object it last shared with the map.
            availableInterfaceTypes.clear();
            completeDriveList.clear();
        	physicalDeviceList.clear();
        	selectedPDiskList.clear();
        	membersOfArray.clear();


			WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			ModifyArrayActionTypeBean modifyArrayActionTypeBean = (ModifyArrayActionTypeBean) BackingBean
					.getBackingBean("modifyArrayActionTypeBean");
			// The wizard's tree node must wrap a MaxViewNode whose raid object is a CcodeArray;
			// the row handlers repeat the same lookup.
			MaxViewNode arrayNode = (MaxViewNode) wizardBean.getNode().getData();
			CcodeArray ccodeArray = (CcodeArray) arrayNode.getRaidObject();

			CcodeAdapter ccodeAdapter = (CcodeAdapter) ccodeArray.getAdapter();

			// Reset first so a previous visit's value does not survive when the adapter lacks
			// support.
			softwareRaidSupported.set(false);
			if (ccodeAdapter.supports(259)) {
				softwareRaidSupported.set(true);
			} // end of if
			CreationModeList creationModeList = modifyArrayActionTypeBean.getSelectedAction();
			// Returns with the lists already cleared and with selectedActionType unchanged.
			if (creationModeList == null) {
				LOGGER.error("modifyArrayActionTypeBean.getSelectedAction() is null");
				return;
			} // end of if

			// A negative index leaves the previous action type in place.
			int index = creationModeList.getIndex();
			if (index >= 0)
				selectedActionType.set(index);

			// 0 = add, 1 = move, 2 = remove, 3 = change drive type, 4 = heal array
			int selectedOperation = selectedActionType.get();
			this.setRenderChangeDriveTypeOption(false);
			if (selectedOperation == 3) {
				this.setRenderChangeDriveTypeOption(true);
			} // end of if
			else {
				// For move, the change-type option is also shown when the controller uses SED
				// encryption and the array's drives are of mixed SED types without a common
				// interface and SED type.
				if (selectedOperation == 1) {
					if ((((CcodeAdapter) ccodeArray.getAdapter()).isControllerSEDEncryption())
							&& ((ccodeArray.isConfiguredMixedSEDTypeOrNonSED())
									&& (!ccodeArray.isArrayHasSameInterfaceAndSEDTypeOrNonSEDMemberDrive()))) {
						this.setRenderChangeDriveTypeOption(true);
					} // end of if
				} // end of if
			} // end of else

			// Each case seeds selectedPhysicalDriveCount before building rows: move and remove
			// start at the member count because every member begins ticked, while add, change and
			// heal start at 0.
			switch (selectedOperation) {
			case 0:
				this.selectedPhysicalDriveCount.set(0);
				addDriveModifyArrayOperationInitial(ccodeAdapter, ccodeArray);
				break;
			case 1:
				this.selectedPhysicalDriveCount.set((ccodeArray.getPhysicalDeviceCollection(null)).size());
				moveDriveModifyArrayOperationInitial(ccodeAdapter, ccodeArray);
				break;
			case 2:
				this.selectedPhysicalDriveCount.set((ccodeArray.getPhysicalDeviceCollection(null)).size());
				removeDriveModifyArrayOperationInitial(ccodeAdapter, ccodeArray);
				break;
			case 3:
				this.selectedPhysicalDriveCount.set(0);
				changeDriveTypeModifyArrayOperationInitial(ccodeAdapter, ccodeArray);
				break;
			case 4:
				this.selectedPhysicalDriveCount.set(0);
				healArrayModifyArrayOperationInitial(ccodeAdapter, ccodeArray);
				break;
			default:
				break;
			} // end of switch

			// Example: add shows 4 locked members and 2 candidates, 6 rows with 4 ticked, so
			// selectAll ends false; an empty table with an empty selection sets it true.
			if (this.physicalDeviceList.size() == this.selectedPDiskList.size()) {
				this.setSelectAll(true);
			} // end of if

			if (this.selectedPDiskList.size() < this.physicalDeviceList.size()) {
				this.setSelectAll(false);
			} // end of if
		}

		finally {
			LOCK.unlock();
		}
	}

	/*
	 * Prepare the complex logical device modify array operation view for when it
	 * includes expand operation
	 */
	private String expandDrivesForComplexRAIDLogicalDevice(WizardBean wizardBean, CcodeArray ccodeArray,
			ModifyArrayAttributesBean modifyArrayAttributesBean, String defaultHelpText, int selectedDrivesCount) {

		// A null wizard, array or attributes bean returns the text unchanged and leaves the wizard
		// untouched.
		if (wizardBean == null) {
			LOGGER.trace("wizardBean is null");
			return defaultHelpText;
		} // end of if
		if (ccodeArray == null || modifyArrayAttributesBean == null) {
			LOGGER.trace("ccodeArray is null");
			return defaultHelpText;
		} // end of if
		if (defaultHelpText == null)
			LOGGER.trace("defaultHelpText is null");
		if (selectedDrivesCount < 0)
			LOGGER.trace("selectedDrivesCount is negative");
		// With both expansion kinds available, a helper runs only when drives cannot be added one
		// at a time (minimum or increment above 1); the user's isModifyExpandParityGroups choice
		// in the attributes bean picks whether drives per group or number of groups is checked.
		if (((ccodeArray).isExpandDrivesPerParityGroup())
				&& ((ccodeArray).isExpandNumberOfParityGroups())) {
			if ((ccodeArray).getMinExpandableDrivesPerParityGroup() > 1
					|| (ccodeArray)
							.getIncrementOfExpandableDrivesPerParityGroup() > 1) {
						if(!modifyArrayAttributesBean.isModifyExpandParityGroups()) {
							defaultHelpText = expandDrivesPerParityGroupForComplexRAIDLogicalDevice(
									defaultHelpText, selectedDrivesCount, wizardBean, ccodeArray);
						} else {
							defaultHelpText = expandNumberOfParityGroupForComplexRAIDLogicalDevice(defaultHelpText,
									selectedDrivesCount, wizardBean, ccodeArray);
						}
				
				} // end of if
		} // end of if
		else if ((ccodeArray).isExpandDrivesPerParityGroup()) {
			// Only drives per parity group can expand, so that rule is checked regardless of the
			// user's choice.
			defaultHelpText = expandDrivesPerParityGroupForComplexRAIDLogicalDevice(defaultHelpText, selectedDrivesCount,
					wizardBean, ccodeArray);
		} // end of else if
		else if ((ccodeArray).isExpandNumberOfParityGroups()) {
			// Only the number of groups can expand, and it is checked only if the user chose that;
			// otherwise the text and wizard state are left unchanged.
			if(modifyArrayAttributesBean.isModifyExpandParityGroups()) {
				defaultHelpText = expandNumberOfParityGroupForComplexRAIDLogicalDevice(defaultHelpText,
						selectedDrivesCount, wizardBean, ccodeArray);
			}
		} // end of else if
		return defaultHelpText;
	}

	/*
	 * Prepare the redundant logical device modify array operation view for when it
	 * includes expand operation which exceeds the maximum drives allowed to add
	 */
	private String expandDrivesForRedundantRAIDLogicalDevice(String defaultHelpText, int maximumStripeSizeInArray,
			WizardBean wizardBean, CcodeArray ccodeArray) {

		if (wizardBean == null)
			LOGGER.trace("wizardBean is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		if (defaultHelpText == null)
			LOGGER.trace("defaultHelpText is null");
		// No drive beyond the members ticked keeps Next disabled with no warning; any addition
		// enables Next but appends a RAID level migration warning and shows the icon.
		if ((this.getSelectedPDiskList()).size() == (ccodeArray.getPhysicalDeviceCollection(null)).size()) {
			(wizardBean).setDisableNext(true);
			(wizardBean).setWarningIcon(false);
			(wizardBean).setHelpImageURL("");
		} // end of if
		else {
			(wizardBean).setDisableNext(false);
			defaultHelpText += "<br />"
					+ (MaxviewUtil.getMsgNls().getString("modifyArrayRaidLevelMigrationWarningMessage"));
			(wizardBean).setWarningIcon(true);
			(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
		} // end of else
		return defaultHelpText;
	}

	/*
	 * Prepare the simple logical device modify array operation view for when it
	 * includes expand operation
	 */
	private String expandDrivesForSimpleRAIDLogicalDevice(WizardBean wizardBean, CcodeArray ccodeArray,
			ModifyArrayAttributesBean modifyArrayAttributesBean, String defaultHelpText, int maximumStripeSizeInArray,
			int maximumDrivesAllowedToAdd, int selectedDrivesCount) {

		if (wizardBean == null) {
			LOGGER.trace("wizardBean is null");
			return defaultHelpText;
		} // end of if
		if (ccodeArray == null) {
			LOGGER.trace("ccodeArray is null");
			return defaultHelpText;
		} // end of if
		if (modifyArrayAttributesBean == null) {
			LOGGER.trace("modifyArrayAttributesBean is null");
			return defaultHelpText;
		} // end of if
		if (defaultHelpText == null)
			LOGGER.trace("defaultHelpText is null");
		if (selectedDrivesCount < 0)
			LOGGER.trace("selectedDrivesCount is negative");
		// Minimum and increment of 1 mean drives can be added singly, and the stripe-based limit
		// from the caller applies.
		if (((ccodeArray).getMinExpandableDrivesPerParityGroup() == 1
				&& (ccodeArray).getIncrementOfExpandableDrivesPerParityGroup() == 1)) { // drives can be added
																							// one at a time
			if (this.getSelectedDrives().size() > maximumDrivesAllowedToAdd) { // selection exceeds the maximum
																				// drives allowed to add
				if ((ccodeArray).containsRaid1OrRaid10()) { // RAID 1/10
					// For RAID 1/10 and ADM arrays the caller's limit is 0, so any non-empty
					// selection reaches this branch and both levels take the same redundant-array
					// path.
					defaultHelpText = expandDrivesForRedundantRAIDLogicalDevice(defaultHelpText,
							maximumStripeSizeInArray, wizardBean, ccodeArray);
				} // end of if
				else if ((ccodeArray).containsRaid10ADMOrRaid1ADM()) {
					defaultHelpText = expandDrivesForRedundantRAIDLogicalDevice(defaultHelpText,
							maximumStripeSizeInArray, wizardBean, ccodeArray);
				} // end of else if
				else if (!(ccodeArray).containsOnlyRaid0()) { // parity based RAID
					(wizardBean).setDisableNext(true);
					// Parity RAID over the limit keeps Next disabled and appends the number still
					// allowed, the limit minus the member count: 6 - 4 = 2.
					defaultHelpText += (MaxviewUtil.getMsgNls().getString("addDriveWarningMessage"));
					defaultHelpText += " "
							+ (maximumDrivesAllowedToAdd - (ccodeArray.getPhysicalDeviceCollection(null)).size());
				} // end of else if
				else { // RAID 0 only
					// RAID 0-only over the limit: Next is enabled once at least one new drive is
					// ticked.
					if ((this.getSelectedPDiskList()).size() == (ccodeArray.getPhysicalDeviceCollection(null))
							.size()) {
						(wizardBean).setDisableNext(true);
					} // end of if
					else {
						(wizardBean).setDisableNext(false);
					} // end of else
				} // end of else
			} // end of if
			else {
				(wizardBean).setDisableNext(false);
			} // end of else
		} // end of if
		else { // drives are added in larger increments per parity group
			// Drives are added in groups, and the drives-per-group range is checked unless the
			// user chose to expand parity groups, in which case the text and wizard state are left
			// unchanged.
			if (!modifyArrayAttributesBean.isModifyExpandParityGroups())
				defaultHelpText = expandDrivesPerParityGroupForComplexRAIDLogicalDevice(
						defaultHelpText, selectedDrivesCount, wizardBean, ccodeArray);
		} // end of else
		return defaultHelpText;
	}

	/*
	 * Prepare the complex logical device modify array operation view for drives per
	 * parity group logical device
	 */
	private String expandDrivesPerParityGroupForComplexRAIDLogicalDevice(String defaultHelpText,
			int selectedDrivesCount, WizardBean wizardBean, CcodeArray ccodeArray) {

		if (wizardBean == null) {
			LOGGER.trace("wizardBean is null");
			return defaultHelpText;
		} // end of if
		if (ccodeArray == null) {
			LOGGER.trace("ccodeArray is null");
			return defaultHelpText;
		} // end of if
		if (defaultHelpText == null)
			LOGGER.trace("defaultHelpText is null");
		if (selectedDrivesCount < 0)
			LOGGER.trace("selectedDrivesCount is negative");
		// Accepted counts of new drives lie within [min, max] and are multiples of the increment:
		// with min 2, max 6, increment 2, ticking 2, 4 or 6 enables Next while 3 or 8 disables it.
		// An increment of 0 makes the modulo throw ArithmeticException.
		if (selectedDrivesCount >= (ccodeArray).getMinExpandableDrivesPerParityGroup()
				&& selectedDrivesCount <= (ccodeArray).getMaxExpandableDrivesPerParityGroup()
				&& selectedDrivesCount % (ccodeArray)
						.getIncrementOfExpandableDrivesPerParityGroup() == 0) {
			(wizardBean).setWarningIcon(false);
			(wizardBean).setHelpImageURL("");
			(wizardBean).setDisableNext(false);
		} else {
			// The warning replaces the incoming text rather than extending it, giving min, max and
			// increment, or just the fixed count when min equals max.
			if ((ccodeArray).getMinExpandableDrivesPerParityGroup() != (ccodeArray)
					.getMaxExpandableDrivesPerParityGroup()) {
				defaultHelpText = (MaxviewUtil.getMsgNls().getString("tagBeginBold")) + ("Add Drive(s)") + " : "
						+ (MaxviewUtil.getMsgNls().getString("tagEndBold"))
						+ (JCRMUtil.nls("modifyArrayExpansionOperationWarningWithMaxAndMinRange",
								(new Object[] { (ccodeArray).getMinExpandableDrivesPerParityGroup(),
										(ccodeArray).getMaxExpandableDrivesPerParityGroup(),
										(ccodeArray).getIncrementOfExpandableDrivesPerParityGroup() })));
			} // end of if
			else {
				defaultHelpText = (MaxviewUtil.getMsgNls().getString("tagBeginBold")) + ("Add Drive(s)") + " : "
						+ (MaxviewUtil.getMsgNls().getString("tagEndBold"))
						+ (JCRMUtil.nls("modifyArrayExpandDrivesPerParityGroupOperationWarning",
								(new Object[] { (ccodeArray).getMinExpandableDrivesPerParityGroup() })));
			} // end of else
			(wizardBean).setWarningIcon(true);
			(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
			(wizardBean).setDisableNext(true);
		} // end of else
		return defaultHelpText;
	}

	/*
	 * Prepare the complex logical device modify array operation view for parity
	 * group logical device
	 */
	private String expandNumberOfParityGroupForComplexRAIDLogicalDevice(String defaultHelpText, int selectedDrivesCount,
			WizardBean wizardBean, CcodeArray ccodeArray) {

		if (wizardBean == null) {
			LOGGER.trace("wizardBean is null");
			return defaultHelpText;
		} // end of if
		if (ccodeArray == null) {
			LOGGER.trace("ccodeArray is null");
			return defaultHelpText;
		} // end of if
		if (defaultHelpText == null)
			LOGGER.trace("defaultHelpText is null");
		if (selectedDrivesCount < 0)
			LOGGER.trace("selectedDrivesCount is negative");
		// Same rule as the drives-per-group check, but the count of new drives is compared with
		// the parity-group minimum, maximum and increment.
		if (selectedDrivesCount >= (ccodeArray).getMinExpandableParityGroups()
				&& selectedDrivesCount <= (ccodeArray).getMaxExpandableParityGroups()
				&& selectedDrivesCount % (ccodeArray).getIncrementOfExpandableParityGroups() == 0) {
			(wizardBean).setWarningIcon(false);
			(wizardBean).setHelpImageURL("");
			(wizardBean).setDisableNext(false);
		} // end of if
		else {
			// As above, a range message when the limits differ and a single-value message
			// otherwise.
			if ((ccodeArray).getMinExpandableParityGroups() != (ccodeArray)
					.getMaxExpandableParityGroups()) {
				defaultHelpText = (MaxviewUtil.getMsgNls().getString("tagBeginBold")) + ("Add Drive(s)") + " : "
						+ (MaxviewUtil.getMsgNls().getString("tagEndBold"))
						+ (JCRMUtil.nls("modifyArrayExpansionOperationWarningWithMaxAndMinRange",
								(new Object[] { (ccodeArray).getMinExpandableParityGroups(),
										(ccodeArray).getMaxExpandableParityGroups(),
										(ccodeArray).getIncrementOfExpandableParityGroups() })));
			} // end of if
			else {
				defaultHelpText = (MaxviewUtil.getMsgNls().getString("tagBeginBold")) + ("Add Drive(s)") + " : "
						+ (MaxviewUtil.getMsgNls().getString("tagEndBold"))
						+ (JCRMUtil.nls("modifyArrayExpandParityGroupOperationWarning",
								(new Object[] { (ccodeArray).getMinExpandableParityGroups() })));
			} // end of else
			(wizardBean).setWarningIcon(true);
			(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
			(wizardBean).setDisableNext(true);
		} // end of else
		return defaultHelpText;
	}

	/*
	 * Get the list of all the valid drives
	 */
	public void getAllValidAvailableDrives(CcodeAdapter ccodeAdapter, CcodeArray ccodeArray,
			CcodeHardDrive arrayMemberCcodeHardDrive, boolean isChangeDriveType, boolean isAddDriveType) {

		if (ccodeAdapter == null)
			LOGGER.trace("ccodeAdapter is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		if (arrayMemberCcodeHardDrive == null)
			LOGGER.trace("arrayMemberCcodeHardDrive is null");
		if (isChangeDriveType)
			LOGGER.trace("isChangeDriveType is true");
		// Reads every physical device on the adapter through PhysicalDeviceTypeFilter(0) and runs
		// each through a chain of skip rules; a survivor becomes a RaidMemberList row, its label
		// is recorded through setDeviceInterfaceTypes and the row is appended to the
		// completeDriveList entry for that label.
		Vector<CcodeHardDrive> ccodeHardDrives = ccodeAdapter
				.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));
		Iterator<CcodeHardDrive> ccodeHardDrivesIterator = ccodeHardDrives.iterator();

		// Both stay null unless the array status is exactly "Has Failed Physical Drive"; they feed
		// only the spare size cap at the top of the loop.
		CcodeHardDrive smallestHealthySpareDrive = null;
		CcodeHardDrive smallestHealthyArrayMember = null;

		if ((ccodeArray.getStatus()).equals("Has Failed Physical Drive")) {

			Vector<CcodeHardDrive> drives = ccodeArray.getPhysicalDeviceCollection(null);
			for (int driveCount = 0; driveCount < drives.size(); driveCount++) {
				CcodeHardDrive ccodeHardDrive = drives.get(driveCount);
				// Smallest member that is not in state 8, not configured as a spare and not marked
				// "Failed Due To Psa"; a later drive replaces it only if strictly smaller.
				if (ccodeHardDrive.getState() != 8 && !(ccodeHardDrive.getDriveConfigurationType()
						.equalsIgnoreCase("Spare"))
						&& (!ccodeHardDrive.getSmartArrayPDStatus()
								.equalsIgnoreCase("Failed Due To Psa"))) {
					if ((smallestHealthyArrayMember == null)
							|| ((smallestHealthyArrayMember.getSize()) > (ccodeHardDrive.getSize())))
						smallestHealthyArrayMember = ccodeHardDrive;
				}
			}

			// Smallest assigned spare not in state 8, chosen the same way.
			Iterator<CcodeHardDrive> spareDriveIterator = ccodeArray.getAssignedSpares();
			while (spareDriveIterator.hasNext()) {
				CcodeHardDrive drive = spareDriveIterator.next();
				if (drive.getState() != 8) {
					if ((smallestHealthySpareDrive == null)
							|| ((smallestHealthySpareDrive.getSize() > (drive.getSize()))))
						smallestHealthySpareDrive = drive;
				}
			}
		}

		while (ccodeHardDrivesIterator.hasNext()) {
			CcodeHardDrive ccodeHardDrive = ccodeHardDrivesIterator.next();
			int smrDriveZonedType = ccodeHardDrive.getSMRDriveType();
			PDiskHelper pDiskHelper = new PDiskHelper(ccodeHardDrive);
			boolean nonEncrypted = !(ccodeHardDrive.isEncryptedDrive());
			String totalSize = pDiskHelper.getTotalSize_With_String();
			String unusedSize = pDiskHelper.getUnusedSize_With_String();
			double uiTotalSize = pDiskHelper.getTotalSize();

			String blockSize = ccodeHardDrive.getBlockSizeAsString();

			// If a healthy spare exists and is smaller than every healthy member, or no healthy
			// member exists, drives larger than that spare are skipped: with a 500 spare and a
			// 1000 smallest member, a 600 drive is skipped and a 500 drive stays.
			if ((smallestHealthySpareDrive != null) && ((smallestHealthyArrayMember == null)
					|| (smallestHealthySpareDrive.getSize() < smallestHealthyArrayMember.getSize()))
					&& ((ccodeHardDrive.getSize()) > (smallestHealthySpareDrive.getSize()))) {
				continue;
			}

			// Display string only: "512" becomes "512 Bytes", "4K" becomes "4 KB", anything else
			// "Unknown"; the label built below still uses the raw getBlockSizeAsString value.
			if (blockSize.equals("512")) {
				blockSize = blockSize + " " + "Bytes";
			} // end of if
			else if (blockSize.equals("4K")) {
				blockSize = blockSize.substring(0, blockSize.length() - 1) + " "
						+ "KB";
			} // end of else if
			else {
				blockSize = "Unknown";
			} // end of else

			String enclosureID = null;

			// Integer.MAX_VALUE marks a missing enclosure or backplane ID; the column falls back
			// from enclosure to backplane to the direct-attached text.
			if ((ccodeHardDrive.getEnclosureID()) != Integer.MAX_VALUE)
				enclosureID = String.valueOf(ccodeHardDrive.getEnclosureID());
			else if ((ccodeHardDrive.getBackplaneID()) != Integer.MAX_VALUE)
				enclosureID = (MaxviewUtil.getMsgNls().getString("backplane")) + (":" + " ")
						+ (String.valueOf(ccodeHardDrive.getBackplaneID()));
			else
				enclosureID = (MaxviewUtil.getMsgNls().getString("directAttached"));

			// With supports(267) and controller SED encryption, the encrypted icon follows
			// isSelfEncryptingDrive instead of isEncryptedDrive.
			if ((ccodeAdapter.supports(267))
					&& (ccodeAdapter.isControllerSEDEncryption()))
				nonEncrypted = !(ccodeHardDrive.isSelfEncryptingDrive());

			// Icon kind is 1 by default, 2 for non-spinning drives and 3 for spinning drives whose
			// SMR type is 1 to 3; non-spinning wins over SMR.
			int iconType = 1;
			if (ccodeHardDrive.isNonSpinning()) {
				iconType = 2;
			} // end of if
			else if (smrDriveZonedType > 0 && smrDriveZonedType < 4) {
				iconType = 3;
			} // end of else

			String displayName = MaxviewUtil
					.getTreeNodeName(ccodeHardDrive.getDisplayNameForSmartArrayController());

			// Compatibility with the reference drive. For change drive type a drive is kept only
			// if its block size matches and it differs in interface, spinning or SED type; for
			// other actions it must match in all four. The else branch applies the same rules
			// without SED type.
			if (ccodeAdapter.isControllerSEDEncryption()) {
				if ((isChangeDriveType
						&& (ccodeHardDrive.getInterfaceType()) == (arrayMemberCcodeHardDrive
								.getInterfaceType())
						&& (ccodeHardDrive.isNonSpinning()) == (arrayMemberCcodeHardDrive.isNonSpinning())
						&& (ccodeHardDrive.getSedType()) == (arrayMemberCcodeHardDrive.getSedType())
						&& (ccodeHardDrive.getBlockSize()) == (arrayMemberCcodeHardDrive.getBlockSize()))
						|| (isChangeDriveType
								&& (ccodeHardDrive.getBlockSize()) != (arrayMemberCcodeHardDrive
										.getBlockSize()))
						|| (!isChangeDriveType
								&& (((ccodeHardDrive.getInterfaceType()) != (arrayMemberCcodeHardDrive
										.getInterfaceType()))
										|| ((ccodeHardDrive.isNonSpinning()) != (arrayMemberCcodeHardDrive
												.isNonSpinning()))
										|| ((ccodeHardDrive.getSedType()) != (arrayMemberCcodeHardDrive
												.getSedType()))
										|| ((ccodeHardDrive.getBlockSize()) != (arrayMemberCcodeHardDrive
												.getBlockSize())))))
					continue;
			} else {
				if ((isChangeDriveType
						&& (ccodeHardDrive.getInterfaceType()) == (arrayMemberCcodeHardDrive
								.getInterfaceType())
						&& (ccodeHardDrive.isNonSpinning()) == (arrayMemberCcodeHardDrive.isNonSpinning())
						&& (ccodeHardDrive.getBlockSize()) == (arrayMemberCcodeHardDrive.getBlockSize()))
						|| (isChangeDriveType
								&& (ccodeHardDrive.getBlockSize()) != (arrayMemberCcodeHardDrive
										.getBlockSize()))
						|| (!isChangeDriveType && (((ccodeHardDrive.getInterfaceType()) != (arrayMemberCcodeHardDrive
								.getInterfaceType()))
								|| ((ccodeHardDrive.isNonSpinning()) != (arrayMemberCcodeHardDrive
										.isNonSpinning()))
								|| ((ccodeHardDrive.getBlockSize()) != (arrayMemberCcodeHardDrive
										.getBlockSize())))))
					continue;
			}

			// Skips drives with SED security status 1, a qualification status of locking enabled
			// or range length set failure, or an ownership status containing "Otherwise Owned" or
			// "Foreign".
			if (((ccodeHardDrive.getSedSecurityStatus() == 1) || (ccodeHardDrive.getSedQualStatus()
					.equalsIgnoreCase("Failed Locking Enabled")))
					|| (ccodeHardDrive.getSedQualStatus()
							.equalsIgnoreCase("Failed Range Length Set"))
					|| MaxviewUtil.containsIgnoreCase("Otherwise Owned",
							ccodeHardDrive.getSedOwnershipStatus())
					|| MaxviewUtil.containsIgnoreCase("Foreign",
							ccodeHardDrive.getSedOwnershipStatus()))
				continue;

			// A drive with interface type 8 is skipped unless the adapter supports both 253 and
			// 254.
			if ((!(ccodeAdapter.supports(253)))
					&& ((ccodeHardDrive.getInterfaceType()) == 8))
				continue;

			if ((!(ccodeAdapter.supports(254)))
					&& ((ccodeHardDrive.getInterfaceType()) == 8))
				continue;
			// Skips drives with an OS partition that is not only a reserved one, a "Not Supported"
			// status, or an "Unsupported for RAID Configuration" type; without supports(192),
			// drives with 4096-byte blocks are skipped too.
			if ((ccodeHardDrive.getAdapter().supports(192)
					? ((ccodeHardDrive.isContainsOSPartition()
							&& !(ccodeHardDrive.isContainsOnlyReservedPartition()))
							|| ccodeHardDrive.getSmartArrayPDStatus()
									.equalsIgnoreCase("Not Supported")
							|| ccodeHardDrive.getDriveConfigurationType()
									.contains("Unsupported for RAID Configuration"))
					: (ccodeHardDrive.getBlockSize() == 4096L
							|| (ccodeHardDrive.isContainsOSPartition()
									&& !(ccodeHardDrive.isContainsOnlyReservedPartition()))
							|| ccodeHardDrive.getSmartArrayPDStatus()
									.equalsIgnoreCase("Not Supported")
							|| ccodeHardDrive.getDriveConfigurationType()
									.contains("Unsupported for RAID Configuration"))))
				continue;
			// Looked up per drive; if the array reports no smallest drive, every candidate is
			// skipped with an error log.
			CcodeHardDrive smallestArrayMemberHardDrive = (CcodeHardDrive) ccodeArray
					.getSmallestDrive();
			if (smallestArrayMemberHardDrive == null) {
				LOGGER.error("HardDrive object is null");
				continue;
			} // end of if
			// Keeps a drive only if it is not "Failed Due To Psa", does not show the
			// predictive-failure status while spare activation mode is on, and is either in state
			// 129 or, with spare activation mode off, in state 255 with configuration type
			// "Unassigned".
			if ((ccodeAdapter.isSpareActivationMode()
					&& (ccodeHardDrive.getSmartArrayPDStatus()
							.equalsIgnoreCase((MaxviewUtil.getMsgNls().getString("predictiveFailure")))))
					|| (ccodeHardDrive.getSmartArrayPDStatus()
							.equalsIgnoreCase("Failed Due To Psa"))
					|| ((ccodeAdapter.isSpareActivationMode()
							|| (ccodeHardDrive.getState() != 255)
							|| !(ccodeHardDrive.getDriveConfigurationType().equals("Unassigned")))
							&& (ccodeHardDrive.getState() != 129)))
				continue;
			// Size floor: for add, the smallest member's size; otherwise the array's used size
			// split evenly over its members, e.g. 3000 over 4 members gives 750. The candidate's
			// getSizeInMB is compared with it.
			long minimumArrayMemeberSize;
			if (isAddDriveType) {
				minimumArrayMemeberSize = (smallestArrayMemberHardDrive.getSize());
			} // end of if
			else {
				minimumArrayMemeberSize = ((ccodeArray.getUsedSize())
						/ ((ccodeArray.getPhysicalDeviceCollection(null)).size()));
			} // end of else
			// The candidate must also have exactly the array's SMR zoned type.
			if ((ccodeHardDrive.getSizeInMB()) >= minimumArrayMemeberSize
					&& (ccodeHardDrive.getSMRDriveType()) == (ccodeArray.getSmrDriveZonedType())) {
				RaidMemberList physicalDevice = new RaidMemberList(ccodeHardDrive,
						getDeviceStatusIcon(iconType, ccodeHardDrive.getOverallStatus(), nonEncrypted),
						displayName, ccodeHardDrive.getDisplayState(), totalSize, unusedSize, false, true,
						blockSize);
				// Same column split as softwareRaidSupported: PCI slot label with supports(259),
				// connector and enclosure otherwise.
				if (ccodeAdapter.supports(259)) {
					physicalDevice.setPciSlotLabel(ccodeHardDrive.getXlrLabel());
				}else {
					physicalDevice.setConnectorName(ccodeHardDrive.getConnectorName());
					physicalDevice.setEnclosureID(enclosureID);
				}
			
				physicalDevice.setUiTotalSize(uiTotalSize);
				// Candidates stay selectable; only member rows built with disableSelection true
				// are locked.
				physicalDevice.setDisableSelection(false);
				String protocol = null;
				protocol = ChannelBase.getDisplayType(ccodeHardDrive.getInterfaceType());
				String ssdOrHdd = ccodeHardDrive.isNonSpinning() ? "SSD" : "HDD";
				if ((ccodeAdapter.isControllerSEDEncryption())
						&& (ccodeHardDrive.isSelfEncryptingDrive()))
					ssdOrHdd = "SED" + " "
							+ ccodeHardDrive.getSedTypeInString() + " " + ssdOrHdd;
				if (protocol.contains("SCSI")) {
					protocol = "SAS";
				} // end of if
				else if (protocol.contains("ATA")) {
					protocol = "SATA";
				} // end of else if
				else if (protocol.contains("NVMe")) {
					protocol = "NVMe";
				} // end of else if
				String interfaceType = null;
				// The key joins protocol, SSD or HDD with an optional SED prefix, and the raw
				// block size, e.g. "SAS HDD 512" or "SATA SSD 4K". It equals the label
				// setDeviceInterfaceTypes builds from the same inputs, so map keys and
				// availableInterfaceTypes line up.
				interfaceType = protocol + " " + ssdOrHdd + " "
						+ ccodeHardDrive.getBlockSizeAsString();

				setDeviceInterfaceTypes(ChannelBase.getDisplayType(ccodeHardDrive.getInterfaceType()),
						ccodeHardDrive.isNonSpinning(), ccodeHardDrive.getBlockSizeAsString(),
						ccodeHardDrive.isDriveOnBootConnector(), ccodeHardDrive.isSelfEncryptingDrive(),
						ccodeHardDrive.getSedTypeInString(), ccodeAdapter.isControllerSEDEncryption());

				List<RaidMemberList> raidMemberLists;
				// Get-or-create under LOCK; a new list already holds this row, so the contains
				// check below finds it and does not add it twice.
				LOCK.lock();
				try {
					if (completeDriveList.containsKey(interfaceType))
						raidMemberLists = completeDriveList.get(interfaceType);
					else {
						List<RaidMemberList> ccodeHardDriveList = new ArrayList<>();

						if (ccodeHardDriveList.add(physicalDevice))
							LOGGER.trace("Element added to list");

						completeDriveList.put(interfaceType, ccodeHardDriveList);

						raidMemberLists = ccodeHardDriveList;
					} // end of else
				}

				finally {
					LOCK.unlock();
				}

				// Drives reached again, such as members in add and move, are skipped here only as
				// far as RaidMemberList.equals treats the new row as equal to the existing one.
				LOCK.lock();
				try {
					if (!(raidMemberLists.contains(physicalDevice)))
						if (raidMemberLists.add(physicalDevice))
							LOGGER.trace("Element added to list");
				}

				finally {
					LOCK.unlock();
				}
			}
		}
	}

	public List<String> getAvailableInterfaceTypes() {
		return availableInterfaceTypes;
	}

	/**
	 * Returns the live map, so callers see and can change the same lists this bean filters.
	 */
	public ConcurrentHashMap<String, List<RaidMemberList>> getCompleteDriveList() {
		return completeDriveList;
	}

	/**
	 * Returns a relative image path for a device kind and status; an unknown kind gives an empty
	 * string, and SMR drives (kind 3) use one icon set regardless of encryption. Example: kind 2,
	 * status 3, encrypted gives ssd_encryption_warning.png.
	 */
	public String getDeviceStatusIcon(int devType, int overallStatus, boolean nonEncrypted) {
		if (devType < 0)
			LOGGER.trace("devType is negative");
		if (overallStatus < 0)
			LOGGER.trace("overallStatus is negative");
		if (nonEncrypted)
			LOGGER.trace("nonEncrypted is true");
		String iconStr = "";
		// devType: 1 = hard drive, 2 = SSD, 3 = SMR drive
		// overallStatus: 1 = ok, 2/3 = warning, 4 = failed
		switch (devType) {
		case 1: {
			switch (overallStatus) {
			case 1: {
				if (nonEncrypted) {
					iconStr = "../resource/images/pd_ok.png";
				} // end of if
				else {
					iconStr = "../resource/images/hdd_encrypted_good.png";
				}
			}
				break;
			case 2:
			case 3: {
				if (nonEncrypted) {
					iconStr = "../resource/images/pd-warning.png";
				} // end of if
				else {
					iconStr = "../resource/images/hdd_encrypted_warning.png";
				}
			}
				break;
			case 4: {
				if (nonEncrypted) {
					iconStr = "../resource/images/pd-error.png";
				} // end of if
				else {
					iconStr = "../resource/images/hdd_encrypted_error.png";
				}

			}
				break;
			default: {
				if (nonEncrypted) {
					iconStr = "../resource/images/pd.png";
				} // end of if
				else {
					iconStr = "../resource/images/hdd_encrypted.png";
				}
			}
			}
		}
			break;
		case 2: {
			switch (overallStatus) {
			case 1: {
				if (nonEncrypted) {
					iconStr = "../resource/images/ssd_ok.png";
				} // end of if
				else {
					iconStr = "../resource/images/ssd_encryption_good.png";
				}
			}
				break;
			case 2:
			case 3: {
				if (nonEncrypted) {
					iconStr = "../resource/images/ssd_warning.png";
				} // end of if
				else {
					iconStr = "../resource/images/ssd_encryption_warning.png";
				}
			}
				break;
			case 4: {
				if (nonEncrypted) {
					iconStr = "../resource/images/ssd_error.png";
				} // end of if
				else {
					iconStr = "../resource/images/ssd_encryption_error.png";
				}
			}
				break;
			default: {
				if (nonEncrypted) {
					iconStr = "../resource/images/ssd.png";
				} // end of if
				else {
					iconStr = "../resource/images/ssd_encryption.png";
				}
			}
			}
		}
			break;
		case 3: {
			switch (overallStatus) {
			case 1: {
				iconStr = "../resource/images/pd_blue_ok.png";
			}
				break;
			case 2:
			case 3: {
				iconStr = "../resource/images/pd_blue_warning.png";
			}
				break;
			case 4: {
				iconStr = "../resource/images/pd_blue_error.png";
			}
				break;
			default: {
				iconStr = "../resource/images/pd_blue.png";
			}
			}
		}
			break;
		default:
			break;
		}
		return iconStr;
	}

	public Map<String, Boolean> getDrivePredictiveFailureAndSEDDrive(CcodeArray ccodeArray) {

		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		// Only ticked drives that are not array members count; SED is true if any is
		// self-encrypting, Predictive if any is in state 255 or reports "Predictive Failure". Both
		// keys are always put, so callers can unbox the results.
		boolean isSEDDrive = false;
		boolean isPredictiveFailureDrive = false;
		Map<String, Boolean> drivePridictiveAndSEDMap = new HashMap<>();
		for (int selectedDriveCount = 0; selectedDriveCount < (this.selectedPDiskList)
				.size(); selectedDriveCount++) {
			RaidMemberList raidMemberList = this.selectedPDiskList
					.get(selectedDriveCount);
			CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidMemberList.getRaidObject();
			if (!(ccodeArray.isArrayMember(ccodeHardDrive))) {

				if ((ccodeHardDrive.isSelfEncryptingDrive()))
					isSEDDrive = true;
				if ((ccodeHardDrive.getState() == 255) || (ccodeHardDrive
						.getSmartArrayPDStatus().equalsIgnoreCase("Predictive Failure")))
					isPredictiveFailureDrive = true;
			}
		}
		drivePridictiveAndSEDMap.put("Predictive", isPredictiveFailureDrive);
		drivePridictiveAndSEDMap.put("SED", isSEDDrive);
		return drivePridictiveAndSEDMap;
	}

	/*
	 * To get the existing array member drives
	 */
	private void getExistingArrayMemberDrives(CcodeAdapter ccodeAdapter, CcodeArray ccodeArray,
			boolean disableSelection) {

		if (ccodeAdapter == null)
			LOGGER.trace("ccodeAdapter is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		if (disableSelection)
			LOGGER.trace("disableSelection is true");
		// Builds rows for every current member with the same formatting as candidates but no
		// filtering, ticks each one, and adds it to its completeDriveList entry, selectedPDiskList
		// and membersOfArray.
		Vector<CcodeHardDrive> arrayMemberCcodeHardDrives = ccodeArray.getPhysicalDeviceCollection(null);
		Iterator<CcodeHardDrive> arrayMemberCcodeHardDrivesIterator = arrayMemberCcodeHardDrives.iterator();

		while (arrayMemberCcodeHardDrivesIterator.hasNext()) {
			CcodeHardDrive ccodeHardDrive = arrayMemberCcodeHardDrivesIterator.next();
			int smrDriveZonedType = ccodeHardDrive.getSMRDriveType();
			PDiskHelper pDiskHelper = new PDiskHelper(ccodeHardDrive);

			boolean nonEncrypted = !(ccodeHardDrive.isEncryptedDrive());
			String totalSize = pDiskHelper.getTotalSize_With_String();
			String unusedSize = pDiskHelper.getUnusedSize_With_String();
			double uiTotalSize = pDiskHelper.getTotalSize();

			String enclosureID = null;

			String blockSize = ccodeHardDrive.getBlockSizeAsString();

			if (blockSize.equals("512")) {
				blockSize = blockSize + " " + "Bytes";
			} else if (blockSize.equals("4K")) {
				blockSize = blockSize.substring(0, blockSize.length() - 1) + " "
						+ "KB";
			} else {
				blockSize = "Unknown";
			}

			if ((ccodeHardDrive.getEnclosureID()) != Integer.MAX_VALUE)
				enclosureID = String.valueOf(ccodeHardDrive.getEnclosureID());
			else if ((ccodeHardDrive.getBackplaneID()) != Integer.MAX_VALUE)
				enclosureID = (MaxviewUtil.getMsgNls().getString("backplane")) + (":" + " ")
						+ (String.valueOf(ccodeHardDrive.getBackplaneID()));
			else
				enclosureID = (MaxviewUtil.getMsgNls().getString("directAttached"));
			if ((ccodeAdapter.supports(267))
					&& (ccodeAdapter.isControllerSEDEncryption()))
				nonEncrypted = !(ccodeHardDrive.isSelfEncryptingDrive());
			int iconType = 1;
			if (ccodeHardDrive.isNonSpinning()) {
				iconType = 2;
			} else if (smrDriveZonedType > 0 && smrDriveZonedType < 4) {
				iconType = 3;
			} // end of else

			String displayName = MaxviewUtil
					.getTreeNodeName(ccodeHardDrive.getDisplayNameForSmartArrayController());

			RaidMemberList physicalDevice = new RaidMemberList(ccodeHardDrive,
					getDeviceStatusIcon(iconType, ccodeHardDrive.getOverallStatus(), nonEncrypted), displayName,
					ccodeHardDrive.getDisplayState(), totalSize, unusedSize, false, true, blockSize);
			if (ccodeAdapter.supports(259)) {
				physicalDevice.setPciSlotLabel(ccodeHardDrive.getXlrLabel());
			}else {
				physicalDevice.setConnectorName(ccodeHardDrive.getConnectorName());
				physicalDevice.setEnclosureID(enclosureID);
			}
			physicalDevice.setUiTotalSize(uiTotalSize);

			// True for add, so members stay ticked and locked; false for move and remove, so they
			// can be unticked.
			physicalDevice.setDisableSelection(disableSelection);

			physicalDevice.setSelected(true);

			String protocol = null;

			protocol = ChannelBase.getDisplayType(ccodeHardDrive.getInterfaceType());

			String ssdOrHdd = ccodeHardDrive.isNonSpinning() ? "SSD" : "HDD";

			if ((ccodeAdapter.isControllerSEDEncryption()) && (ccodeHardDrive.isSelfEncryptingDrive()))
				ssdOrHdd = "SED " + ccodeHardDrive.getSedTypeInString() + " " + ssdOrHdd;

			if (protocol.contains("SCSI"))
				protocol = "SAS";
			else if (protocol.contains("ATA"))
				protocol = "SATA";
			else if (protocol.contains("NVMe"))
				protocol = "NVMe";

			String interfaceType = null;

			interfaceType = protocol + " " + ssdOrHdd + " "
					+ ccodeHardDrive.getBlockSizeAsString();

			setDeviceInterfaceTypes(ChannelBase.getDisplayType(ccodeHardDrive.getInterfaceType()),
					ccodeHardDrive.isNonSpinning(), ccodeHardDrive.getBlockSizeAsString(),
					ccodeHardDrive.isDriveOnBootConnector(), ccodeHardDrive.isSelfEncryptingDrive(),
					ccodeHardDrive.getSedTypeInString(), ccodeAdapter.isControllerSEDEncryption());

			List<RaidMemberList> raidMemberLists;
			LOCK.lock();
			try {
				if (completeDriveList.containsKey(interfaceType)) {

					raidMemberLists = completeDriveList.get(interfaceType);
				} else {

					List<RaidMemberList> ccodeHardDriveList = new ArrayList<>();

					if (ccodeHardDriveList.add(physicalDevice))
						LOGGER.trace("Element added to list");

					completeDriveList.put(interfaceType, ccodeHardDriveList);

					raidMemberLists = ccodeHardDriveList;
				} // end of else
			} finally {
				LOCK.unlock();
			}
			LOCK.lock();
			try {
				if (!(raidMemberLists.contains(physicalDevice)))
					if (raidMemberLists.add(physicalDevice))
						LOGGER.trace("Element added to list");
			}
			finally {
				LOCK.unlock();
			}

			// Members start out in the selection, which is why add and move subtract the member
			// count to find new drives.
			if (!(this.selectedPDiskList).contains(physicalDevice))
				if (this.selectedPDiskList.add(physicalDevice))
					LOGGER.trace("Element added to the list");
			if (!this.membersOfArray.contains(physicalDevice))
				if (this.membersOfArray.add(physicalDevice))
					LOGGER.trace("Element added to the list");
		}
	}

	/*
	 * Get the maximum stripe size of all the logical drive in the array
	 */
	public int getMaximumStripSizeInArray(CcodeArray array) {
		if (array == null)
			LOGGER.trace("array is null");
		// Returns 0 when the array has no logical drives; e.g. stripe sizes 64, 256 and 128 give
		// 256.
		int maximumStripeSize = 0;
		LogicalDriveFilterIntf filter = null;
		Vector<CcodeLogicalDrive> logicalDrives = array.getLogicalDriveCollection(filter);
		for (int logicalDriveIndex = 0; logicalDriveIndex < logicalDrives.size(); logicalDriveIndex++) {
			if ((logicalDrives.get(logicalDriveIndex).getStripeSize()) > maximumStripeSize) {
				maximumStripeSize = logicalDrives.get(logicalDriveIndex).getStripeSize();
			} // end of if
		} // end of for

		return maximumStripeSize;
	}

	/*
	 * Get the maximum sub array count of all the logical drive in the array
	 */
	public int getMaximumSubArrayCount(CcodeArray array) {
		if (array == null)
			LOGGER.trace("array is null");
		// Same scan for sub-array counts: 2 and 3 give 3, and none gives 0, which makes the nested
		// add limit 0.
		int maximumSubArrayCount = 0;
		LogicalDriveFilterIntf filter = null;
		Vector<CcodeLogicalDrive> logicalDrives = array.getLogicalDriveCollection(filter);
		for (int logicalDriveIndex = 0; logicalDriveIndex < logicalDrives.size(); logicalDriveIndex++) {
			if ((logicalDrives.get(logicalDriveIndex).getSubArrayCount()) > maximumSubArrayCount) {
				maximumSubArrayCount = logicalDrives.get(logicalDriveIndex).getSubArrayCount();
			} // end of if
		} // end of for

		return maximumSubArrayCount;
	}

	public List<RaidMemberList> getMembersOfArray() {
		return membersOfArray;
	}

	public long getMinArrayMemberSize() {

		return minArrayMemberSize;
	}

	public int getNumberOfDrivesSelectedForAddition() {

		return numberOfDrivesSelectedForAddition.get();
	}

	public List<RaidMemberList> getPhysicalDeviceList() {
		return physicalDeviceList;
	}

	public int getSelectedActionType() {
		return selectedActionType.get();
	}

	public ArrayList<CcodeHardDrive> getSelectedDrives() {
		// Unwraps every ticked row, members included, into a new list of drives;
		// expandDrivesForSimpleRAIDLogicalDevice compares its size with the add limit.
		ArrayList<CcodeHardDrive> selectedDrives = new ArrayList<>();
		for (int selectedDriveCount = 0; selectedDriveCount < (this.selectedPDiskList)
				.size(); selectedDriveCount++) {

			RaidMemberList raidMemberList = this.selectedPDiskList
					.get(selectedDriveCount);
			CcodeHardDrive drive = (CcodeHardDrive) raidMemberList.getRaidObject();
			if (selectedDrives.add(drive))
				LOGGER.trace("Added the element");
		}

		return selectedDrives;
	}

	public String getSelectedInterfaceType() {

		return selectedInterfaceType;
	}

	public List<RaidMemberList> getSelectedPDiskList() {
		return selectedPDiskList;
	}

	public int getSelectedPhysicalDriveCount() {
		return selectedPhysicalDriveCount.get();
	}

	/*
	 * Prepare the heal array modify array operation view for when it is invoked
	 * during initial switching of action type
	 */
	private void healArrayModifyArrayOperationInitial(CcodeAdapter ccodeAdapter, CcodeArray ccodeArray) {

		if (ccodeAdapter == null)
			LOGGER.trace("ccodeAdapter is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		CcodeHardDrive arrayMemberCcodeHardDrive = null;
		// Reference drive is the first member not in state 8, falling back to the first member if
		// all are; firstElement throws on an array with no drives.
		Vector<CcodeHardDrive> drives = ccodeArray.getPhysicalDeviceCollection(null);
		arrayMemberCcodeHardDrive = drives.firstElement();
		for (int driveCount = 0; driveCount < drives.size(); driveCount++) {
			CcodeHardDrive ccodeHardDrive = drives.get(driveCount);
			if (ccodeHardDrive.getState() != 8) {
				arrayMemberCcodeHardDrive = ccodeHardDrive;
				break;
			}
		}

		// Neither change-type nor add mode: candidates must match the reference drive in every
		// type attribute, and the size floor is used size divided by member count. Members
		// themselves are not listed.
		getAllValidAvailableDrives(ccodeAdapter, // ccodeAdapter,
				ccodeArray, // ccodeArray,
				arrayMemberCcodeHardDrive, // arrayMemberCcodeHardDrive,
				false, // isChangeDriveType
				false); // isAddDriveType

		// Unlike the add, move and remove paths, an empty label list is checked here, leaving the
		// cleared table in place.
		if (!availableInterfaceTypes.isEmpty()) {
			selectedInterfaceType = availableInterfaceTypes.get(0);

			for (Map.Entry<String, List<RaidMemberList>> entry : completeDriveList.entrySet()) {
				String key = entry.getKey();

				if (key.contains(availableInterfaceTypes.get(0))) {
					physicalDeviceList = entry.getValue();
					break;
				} // end of if
			} // end of for
		} // end of if
	}

	/*
	 * Prepare the heal array modify array operation view for when it is invoked
	 * during updation of drive selection
	 */
	private void healArrayModifyArrayOperationUpdate(WizardBean wizardBean, CcodeArray ccodeArray) {

		if (wizardBean == null)
			LOGGER.trace("wizardBean is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		(wizardBean).setDisableNext(true);
		int selectedArrayMemberDriveCount = 0;
		for (int selectedDriveCount = 0; selectedDriveCount < (this.selectedPDiskList)
				.size(); selectedDriveCount++) {
			RaidMemberList raidMemberList = this.selectedPDiskList
					.get(selectedDriveCount);
			CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidMemberList.getRaidObject();
			if ((ccodeArray.isArrayMember(ccodeHardDrive))) {
				selectedArrayMemberDriveCount = Math.incrementExact(selectedArrayMemberDriveCount);
			}
		}
		// Failed drives plus drives failed due to PSA; the selection must match this sum.
		int failedDriveCount = ccodeArray.getFailedHardDriveCount()
				+ ccodeArray.getFailedDriveDueToPSACount();

		boolean isSEDDrive = getDrivePredictiveFailureAndSEDDrive(ccodeArray).get("SED");
		boolean isPredictiveFailureDrive = getDrivePredictiveFailureAndSEDDrive(ccodeArray)
				.get("Predictive");
		String defaultHelpText = (MaxviewUtil.getMsgNls().getString("tagBeginBold")) + ("Heal Array") + " : "
				+ (MaxviewUtil.getMsgNls().getString("tagEndBold"))
				+ (JCRMUtil.nls("modifyArraySelectSpecificMemberHelpText",
						(new Object[] { failedDriveCount })));
		// Heal needs one replacement per failed drive: with 2 failed drives, ticking 2 enables
		// Next, while any other count keeps it disabled and shows the icon.
		if((this.getSelectedPDiskList()).size() != failedDriveCount) {
			(wizardBean).setWarningIcon(true);
			(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
		}
		else {
			(wizardBean).setWarningIcon(false);
			(wizardBean).setHelpImageURL("");
			(wizardBean).setDisableNext(false);
		}
		
		warningMessage(wizardBean, defaultHelpText, isSEDDrive, isPredictiveFailureDrive);

		// An empty selection clears the icon, but Next stays disabled unless no drive has failed.
		if((this.getSelectedPDiskList()).size() == 0) {
			(wizardBean).setWarningIcon(false);
			(wizardBean).setHelpImageURL("");
		}
		this.selectedPhysicalDriveCount.set((this.getSelectedPDiskList()).size());
	}

	public boolean isRenderChangeDriveTypeOption() {
		return renderChangeDriveTypeOption.get();
	}

	public boolean isSelectAll() {
		return selectAll;
	}

	public boolean isSoftwareRaidSupported() {
		return softwareRaidSupported.get();
	}

	/*
	 * Prepare the move drive modify array operation view for when it is invoked
	 * during initial switching of action type
	 */
	private void moveDriveModifyArrayOperationInitial(CcodeAdapter ccodeAdapter, CcodeArray ccodeArray) {

		if (ccodeAdapter == null)
			LOGGER.trace("ccodeAdapter is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		CcodeHardDrive arrayMemberCcodeHardDrive = (CcodeHardDrive) (ccodeArray
				.getPhysicalDeviceCollection(null)).firstElement();
		// Members start ticked but can be unticked; candidates of the same type are then appended
		// to the same lists.
		getExistingArrayMemberDrives(ccodeAdapter, ccodeArray, false);
		// add available drives as well
		getAllValidAvailableDrives(ccodeAdapter, // ccodeAdapter,
				ccodeArray, // ccodeArray,
				arrayMemberCcodeHardDrive, // arrayMemberCcodeHardDrive,
				false, // isChangeDriveType
				false); // isAddDriveType
		// Defaults to the first label, which is that of the first member drive.
		selectedInterfaceType = availableInterfaceTypes.get(0);

		for (Map.Entry<String, List<RaidMemberList>> entry : completeDriveList.entrySet()) {
			String key = entry.getKey();
			if (key.contains(availableInterfaceTypes.get(0))) {
				physicalDeviceList = entry.getValue();
				break;
			} // end of if
		} // end of for
	}

	/*
	 * Prepare the move drive modify array operation view for when it is invoked
	 * during updation of drive selection
	 */
	private void moveDriveModifyArrayOperationUpdate(WizardBean wizardBean, CcodeArray ccodeArray) {

		if (wizardBean == null)
			LOGGER.trace("wizardBean is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		(wizardBean).setDisableNext(true);

		// Counts how many ticked rows are current members.
		int selectedArrayMemberDriveCount = 0;
		for (int selectDriveCount = 0; selectDriveCount < (this.selectedPDiskList)
				.size(); selectDriveCount++) {
			RaidMemberList raidMemberList = this.selectedPDiskList
					.get(selectDriveCount);
			CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidMemberList.getRaidObject();
			if ((ccodeArray.isArrayMember(ccodeHardDrive))) {
				selectedArrayMemberDriveCount = Math.incrementExact(selectedArrayMemberDriveCount);
			}
		}

		// Next is enabled only when the selection size equals the member count and at least one
		// ticked drive is new: for 4 members, unticking one and ticking one candidate gives 4
		// selected with 3 members.
		if ((this.getSelectedPDiskList()).size() == (ccodeArray.getPhysicalDeviceCollection(null)).size()
				&& (ccodeArray.getPhysicalDeviceCollection(null)).size() != selectedArrayMemberDriveCount) {
			(wizardBean).setDisableNext(false);
		}

		String defaultHelpText = (MaxviewUtil.getMsgNls().getString("tagBeginBold")) + ("Move Drive(s)") + " : "
				+ (MaxviewUtil.getMsgNls().getString("tagEndBold"))
				+ (JCRMUtil.nls("modifyArraySelectMemberHelpText",
						(new Object[] { ccodeArray.getHardDriveCount(),
								new RaidObjectSize(ccodeArray.getUsedSize()).getDisplayStringWithUnit() })));

		boolean isSEDDrive = getDrivePredictiveFailureAndSEDDrive(ccodeArray).get("SED");
		boolean isPredictiveFailureDrive = getDrivePredictiveFailureAndSEDDrive(ccodeArray)
				.get("Predictive");
		// The icon is shown while the selection size differs from the array's hard drive count.
		if((this.getSelectedPDiskList()).size() != (ccodeArray.getHardDriveCount())) {
			(wizardBean).setWarningIcon(true);
			(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
		}
		else {
			(wizardBean).setWarningIcon(false);
			(wizardBean).setHelpImageURL("");
		}
		warningMessage(wizardBean, defaultHelpText, isSEDDrive, isPredictiveFailureDrive);

		this.selectedPhysicalDriveCount.set((this.selectedPDiskList).size());

		// A selection of exactly the original members is the untouched state, so the icon is
		// cleared again after warningMessage.
		if ((this.selectedPDiskList).size() == (ccodeArray.getPhysicalDeviceCollection(null)).size()) {
			boolean atleastOneNewDrive = false;
			for (int selectDriveCount = 0; selectDriveCount < (this.selectedPDiskList)
					.size(); selectDriveCount++) {
				RaidMemberList raidMemberList = this.selectedPDiskList
						.get(selectDriveCount);
				CcodeHardDrive ccodeHardDrive = (CcodeHardDrive) raidMemberList.getRaidObject();
				if (!(ccodeArray.isArrayMember(ccodeHardDrive))) {
					atleastOneNewDrive = true;
				}
			}
			if (!atleastOneNewDrive) { // reset warning icon
				(wizardBean).setWarningIcon(false);
				(wizardBean).setHelpImageURL("");
			} // end of if

		} // end of if

	}

	public void onClose() {

	}

	public void onRowSelect(AjaxBehaviorEvent event) {

		if (event == null)
			LOGGER.trace("event is null");

		// Only rows of the shown table are synced; ticked rows from another label's table stay in
		// the selection.
		for (RaidMemberList raidMemberList : physicalDeviceList) {
			if (raidMemberList.isSelected()) {
				if (!(this.selectedPDiskList.contains(raidMemberList)))
					if (this.selectedPDiskList.add(raidMemberList))
						LOGGER.trace("Element added to the list");
			} else {
				if ((this.selectedPDiskList.remove(raidMemberList)))
					LOGGER.trace("Element removed from the list");
			}
		}
		int selectedOperation = selectedActionType.get();

		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		MaxViewNode arrayNode = (MaxViewNode) wizardBean.getNode().getData();
		CcodeArray ccodeArray = (CcodeArray) arrayNode.getRaidObject();

		// Dispatches to the Update method for the current action, which recomputes Next, icon,
		// help text and count from the synced selection.
		switch (selectedOperation) {
		case 0:
			addDriveModifyArrayOperationUpdate(wizardBean, ccodeArray);

			break;
		case 1:

			moveDriveModifyArrayOperationUpdate(wizardBean, ccodeArray);

			break;
		case 2:
			removeDriveModifyArrayOperationUpdate(wizardBean, ccodeArray);

			break;
		case 3:
			changeDriveTypeModifyArrayOperationUpdate(wizardBean, ccodeArray);
			break;
		case 4:
			healArrayModifyArrayOperationUpdate(wizardBean, ccodeArray);
			break;
		default:
			break;
		} // end of switch

		// Same selectAll rule as customNext, applied after the Update method.
		if (this.physicalDeviceList.size() == this.selectedPDiskList.size()) {
			this.setSelectAll(true);
		} // end of if

		if (this.selectedPDiskList.size() < this.physicalDeviceList.size()) {
			this.setSelectAll(false);
		} // end of if
	}

	public void onRowToggleSelect(AjaxBehaviorEvent event) {

		if (event == null) {
			LOGGER.trace("event is null");
			return;
		} // end of if
		// Stays false unless the event source is a SelectBooleanCheckbox with a non-null value.
		boolean booleanCheckboxValue = false;
		Object source = event.getSource();
		if (source == null) {
			LOGGER.error("source object is null");
			return;
		} // end of if

		if (source instanceof SelectBooleanCheckbox) {
			Object value = ((SelectBooleanCheckbox) source).getValue();
			if (value != null) {
				booleanCheckboxValue = ((Boolean) value).booleanValue();
			} // end of if
		} // end of if
		this.setSelectAll(booleanCheckboxValue);

		int selectedOperation = selectedActionType.get();

		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		MaxViewNode arrayNode = (MaxViewNode) wizardBean.getNode().getData();
		CcodeArray ccodeArray = (CcodeArray) arrayNode.getRaidObject();

		switch (selectedOperation) {

		case 0:
			// Add: unchecking clears the selection, then the loop re-ticks and re-adds locked
			// member rows, so members remain selected; checking adds every shown row.
			if (!booleanCheckboxValue) { // selectall Unchecked clear all
				this.selectedPDiskList.clear();
			}

			for (RaidMemberList raidMemberList : physicalDeviceList) {
				if (!booleanCheckboxValue) { // selectall Unchecked
					raidMemberList.setSelected(booleanCheckboxValue);
				} // end of if
				if (((raidMemberList).isDisableSelection()) && !(this.selectedPDiskList.contains(raidMemberList))) {
					raidMemberList.setSelected(true);
					if (this.selectedPDiskList.add(raidMemberList)) {
						LOGGER.trace("Element added to the list");
					} // end of if
				} // end of if
				else {
					if (booleanCheckboxValue && !(this.selectedPDiskList.contains(raidMemberList))) {
						raidMemberList.setSelected(booleanCheckboxValue);
						if (this.selectedPDiskList.add(raidMemberList)) {
							LOGGER.trace("Element added to the list");
						} // end of if
					} // end of if

				} // end of else

			} // end of for

			addDriveModifyArrayOperationUpdate(wizardBean, ccodeArray);

			break;

		case 1:
		case 2:
		case 3:
		case 4:

			// Other actions: every shown row takes the checkbox value, so unchecking leaves an
			// empty selection and checking selects the whole table; locked rows get no special
			// case here.
			if (!booleanCheckboxValue) { // selectall Unchecked clear all
				this.selectedPDiskList.clear();
			}

			for (RaidMemberList raidMemberList : physicalDeviceList) {

				if (booleanCheckboxValue && !(this.selectedPDiskList.contains(raidMemberList))) {
					if (this.selectedPDiskList.add(raidMemberList)) {
						LOGGER.trace("Element added to the list");
					} // end of if
				} // end of if
				raidMemberList.setSelected(booleanCheckboxValue);

			} // end of for
			// Runs the Update method for the action; selectAll is not recomputed afterwards and
			// keeps the checkbox value.
			if (selectedOperation == 3) {
				changeDriveTypeModifyArrayOperationUpdate(wizardBean, ccodeArray);
			} // end of if
			if (selectedOperation == 1) {
				moveDriveModifyArrayOperationUpdate(wizardBean, ccodeArray);
			} // end of if
			if (selectedOperation == 2) {
				removeDriveModifyArrayOperationUpdate(wizardBean, ccodeArray);
			} // end of if
			if (selectedOperation == 4) {
				healArrayModifyArrayOperationUpdate(wizardBean, ccodeArray);
			} // end of if
			break;

		default:
			break;
		} // end of switch
	}

	public void onSelectInterfaceType() {
		// Switching tables discards the whole selection, including member rows pre-ticked for add
		// and move, and disables Next until a new selection is validated.
		this.selectedPDiskList.clear();
		this.selectedPhysicalDriveCount.set(0);

		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		wizardBean.setDisableNext(true);

		// Finds the first key containing the chosen label as a substring; if none matches, the
		// previous table stays and is unticked below.
		for (Map.Entry<String, List<RaidMemberList>> entry : completeDriveList.entrySet()) {
			String key = entry.getKey();
			if (key.contains(this.selectedInterfaceType)) {
				physicalDeviceList = entry.getValue();
				break;
			} // end of if
		}
		for (RaidMemberList raidMemberList : physicalDeviceList) {
			raidMemberList.setSelected(false);
		}

		// Help text for the selected action type
		ModifyArrayActionTypeBean modifyArrayActionTypeBean = (ModifyArrayActionTypeBean) BackingBean
				.getBackingBean("modifyArrayActionTypeBean");
		CreationModeList cml = modifyArrayActionTypeBean.getSelectedAction();

		// Help text is reset to the action's type name and the generic selection help; without a
		// selected action it is left as it was.
		if (cml != null) {
			String defaultHelpText = (MaxviewUtil.getMsgNls().getString("tagBeginBold")) + (cml.getType()) + " : "
					+ (MaxviewUtil.getMsgNls().getString("tagEndBold"))
					+ (MaxviewUtil.getMsgNls().getString("selectArrayMembersHelp"));
			wizardBean.setHelpText(defaultHelpText);
		}
	}

	/*
	 * Prepare the remove drive modify array operation view for when it is invoked
	 * during initial switching of action type
	 */
	private void removeDriveModifyArrayOperationInitial(CcodeAdapter ccodeAdapter, CcodeArray ccodeArray) {
		if (ccodeAdapter == null)
			LOGGER.trace("ccodeAdapter is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		// Remove lists only the current members, all ticked and selectable; no candidates are
		// read.
		getExistingArrayMemberDrives(ccodeAdapter, ccodeArray, false);
		// Takes the first label without a check; the member rows supply at least one if the array
		// has a drive.
		selectedInterfaceType = availableInterfaceTypes.get(0);

		for (Map.Entry<String, List<RaidMemberList>> entry : completeDriveList.entrySet()) {
			String key = entry.getKey();

			if (key.contains(availableInterfaceTypes.get(0))) {
				physicalDeviceList = entry.getValue();
				break;
			} // end of if
		}
	}

	/*
	 * Prepare the removed drive modify array operation view for when it is invoked
	 * during updation of drive selection
	 */
	private void removeDriveModifyArrayOperationUpdate(WizardBean wizardBean, CcodeArray ccodeArray) {

		if (wizardBean == null)
			LOGGER.trace("wizardBean is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		int selectedDriveCount = (this.selectedPDiskList).size();
		int totalArrayMemberDriveCount = (ccodeArray.getPhysicalDeviceCollection(null)).size();
		// Number of members unticked: 8 members with 6 still ticked gives 2. Zero means nothing
		// was unticked and always disables Next.
		int unSelectedDriveCount = Math.subtractExact(totalArrayMemberDriveCount, selectedDriveCount);

		int minimumShrinkableParityGroups = ccodeArray.getMinShrinkableParityGroups();
		int maximumShrinkableParityGroups = ccodeArray.getMaxShrinkableParityGroups();

		int minimumShrinkableDrivesPerParityGroup = ccodeArray.getMinShrinkableDrivesPerParityGroup();
		int maximumShrinkableDrivesPerParityGroup = ccodeArray.getMaxShrinkableDrivesPerParityGroup();

		boolean disableAndShowWarning = false;

		ModifyArrayAttributesBean modifyArrayAttributesBean = (ModifyArrayAttributesBean) BackingBean
				.getBackingBean("modifyArrayAttributesBean");

		if (unSelectedDriveCount == 0)
			disableAndShowWarning = true;

		// Nested arrays: the user's isModifyShrinkParityGroups choice picks the rule when both
		// shrink kinds exist; if only one kind exists, choosing the other is either ignored or
		// answered with "Cannot shrink parity groups".
		if ((ccodeArray).nestedRaidLevelArray()) {
			if (((ccodeArray).isShrinkNumberOfParityGroups())
					&& ((ccodeArray).isShrinkDrivesPerParityGroup())) {
				if (modifyArrayAttributesBean.isModifyShrinkParityGroups()) {
					disableAndShowWarning = shrinkNumberOfParityGroupsWarningMessage(wizardBean, ccodeArray,
							totalArrayMemberDriveCount, unSelectedDriveCount, minimumShrinkableParityGroups,
							maximumShrinkableParityGroups, disableAndShowWarning);
				} // end of if
				else {
					disableAndShowWarning = shrinkNumberOfDrivesPerParityGroupWarningMessage(wizardBean,
							ccodeArray, totalArrayMemberDriveCount, unSelectedDriveCount,
							minimumShrinkableDrivesPerParityGroup, maximumShrinkableDrivesPerParityGroup,
							disableAndShowWarning);
				} // end of else
			} // end of if
			else if ((ccodeArray).isShrinkNumberOfParityGroups()) {
				if (modifyArrayAttributesBean.isModifyShrinkParityGroups()) {
					disableAndShowWarning = shrinkNumberOfParityGroupsWarningMessage(wizardBean, ccodeArray,
							totalArrayMemberDriveCount, unSelectedDriveCount, minimumShrinkableParityGroups,
							maximumShrinkableParityGroups, disableAndShowWarning);

				} // end of if
			} // end of else if
			else if ((ccodeArray).isShrinkDrivesPerParityGroup()) {
				if (modifyArrayAttributesBean.isModifyShrinkParityGroups()) {
					(wizardBean).setHelpText((MaxviewUtil.getMsgNls().getString("tagBeginBold"))
							+ ("Remove Drive(s)") + " : " + (MaxviewUtil.getMsgNls().getString("tagEndBold"))
							+ ("Cannot shrink parity groups"));
					(wizardBean).setWarningIcon(true);
					(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
					disableAndShowWarning = true;
				} // end of if
				else {
					disableAndShowWarning = shrinkNumberOfDrivesPerParityGroupWarningMessage(wizardBean,
							ccodeArray, totalArrayMemberDriveCount, unSelectedDriveCount,
							minimumShrinkableDrivesPerParityGroup, maximumShrinkableDrivesPerParityGroup,
							disableAndShowWarning);

				} // end of else
			} // end of else if
		} // end of if
		else {
			if (!(ccodeArray.nestedRaidLevelArray())) {
				if ((ccodeArray).isShrinkDrivesPerParityGroup()) {
					if (!(modifyArrayAttributesBean.isModifyShrinkParityGroups())) {
						// Non-nested arrays check drives per parity group only when the user did
						// not choose to shrink parity groups. The message gives the allowed range
						// as total minus max to total minus min: 8 members with min 1 and max 2
						// gives 6 to 7.
						if (unSelectedDriveCount < minimumShrinkableDrivesPerParityGroup
								|| unSelectedDriveCount > maximumShrinkableDrivesPerParityGroup) {
							if ((minimumShrinkableDrivesPerParityGroup != maximumShrinkableDrivesPerParityGroup)) {
								(wizardBean)
										.setHelpText((MaxviewUtil.getMsgNls().getString("tagBeginBold"))
												+ ("Remove Drive(s)") + " : "
												+ (MaxviewUtil.getMsgNls().getString("tagEndBold"))
												+ (JCRMUtil.nls(
														"modifyArrayShrinkNonNestedRaidLevelOperationWarningWithMaxAndMinRange",
														(new Object[] {
																Math.subtractExact(totalArrayMemberDriveCount,
																		maximumShrinkableDrivesPerParityGroup),
																Math.subtractExact(totalArrayMemberDriveCount,
																		minimumShrinkableDrivesPerParityGroup) }))));
							} // end of if
							else {
								(wizardBean)
										.setHelpText((MaxviewUtil.getMsgNls().getString("tagBeginBold"))
												+ ("Remove Drive(s)") + " : "
												+ (MaxviewUtil.getMsgNls().getString("tagEndBold"))
												+ (JCRMUtil.nls(
														"modifyArrayShrinkNonNestedRaidLevelOperationWarning",
														(new Object[] { Math.subtractExact(totalArrayMemberDriveCount,
																minimumShrinkableDrivesPerParityGroup) }))));
							} // end of else

							(wizardBean).setWarningIcon(true);
							(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
							disableAndShowWarning = true;
						} // end of if
						// The increment check runs after the range check and overwrites its text:
						// with increment 2, unticking 3 fails even inside the range.
						if ((ccodeArray.getIncrementOfShrinkableDrivesPerParityGroup() != 1)
								&& (unSelectedDriveCount
										% ccodeArray.getIncrementOfShrinkableDrivesPerParityGroup() != 0)) {

							(wizardBean)
									.setHelpText(
											(MaxviewUtil.getMsgNls().getString("tagBeginBold")) + ("Remove Drive(s)")
													+ " : " + (MaxviewUtil.getMsgNls().getString("tagEndBold"))
													+ (JCRMUtil.nls("modifyArraySelectSelectMultipeOfDrives",
															(new Object[] {
																	ccodeArray
																			.getIncrementOfShrinkableDrivesPerParityGroup() }))));

							(wizardBean).setWarningIcon(true);
							(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
							disableAndShowWarning = true;
						} // end of if

					} // end of if
				} // end of if
			} // end of if
		} // end of else
		// Any failed rule keeps Next disabled with the text and icon those rules set; otherwise
		// the icon is cleared, the generic remove help text restored and Next enabled.
		if (disableAndShowWarning) {
			(wizardBean).setDisableNext(true);
		} // end of if
		else {
			(wizardBean).setWarningIcon(false);
			(wizardBean).setHelpImageURL("");
			(wizardBean).setHelpText((MaxviewUtil.getMsgNls().getString("tagBeginBold")) + ("Remove Drive(s)")
					+ " : " + (MaxviewUtil.getMsgNls().getString("tagEndBold"))
					+ (MaxviewUtil.getMsgNls().getString("selectArrayMembersHelp")));
			(wizardBean).setDisableNext(false);
		} // end of else

		this.selectedPhysicalDriveCount.set((this.getSelectedPDiskList()).size());
	}

	public void setActionSelectedIsAddDrive(boolean actionSelectedIsAddDrive) {
		if (actionSelectedIsAddDrive)
			LOGGER.trace("actionSelectedIsAddDrive is false");
		this.actionSelectedIsAddDrive.set(actionSelectedIsAddDrive);
	}

	public void setAvailableInterfaceTypes(List<String> availableInterfaceTypes) {
		if (availableInterfaceTypes == null)
			LOGGER.trace("availableInterfaceTypes is null");
		this.availableInterfaceTypes = availableInterfaceTypes;
	}

	public void setCompleteDriveList(ConcurrentHashMap<String, List<RaidMemberList>> completeDriveList) {
		if (completeDriveList == null)
			LOGGER.trace("completeDriveList is null");
		this.completeDriveList = completeDriveList;
	}

	private void setDeviceInterfaceTypes(String protocol, boolean isNonSpinning, String blockSize,
			boolean driveOnBootPortConnector, boolean isSEDDrive, String sedType,
			boolean controllerBasedSEDEncryptionConfigured) {
		if (protocol == null) {
			LOGGER.trace("protcol is null");
			return;
		} // end of if
		if (isNonSpinning)
			LOGGER.trace("isNonSpinning is true");
		if (blockSize == null)
			LOGGER.trace("blockSize is null");
		if (driveOnBootPortConnector)
			LOGGER.trace("driveOnBootPortConnector is true");
		if (isSEDDrive)
			LOGGER.trace("isSEDDrive is true");
		if (sedType == null)
			LOGGER.trace("sedType is null");
		if (controllerBasedSEDEncryptionConfigured)
			LOGGER.trace("controllerBasedSEDEncryptionConfigured is true");
		// Builds the same label as the callers' map key, e.g. "SAS HDD 512"; a null protocol
		// returns without adding anything.
		String ssdOrHdd = isNonSpinning ? "SSD" : "HDD";
		if (controllerBasedSEDEncryptionConfigured && isSEDDrive) {
			ssdOrHdd = "SED" + " " + sedType + " " + ssdOrHdd;
		} // end of if

		if (protocol.contains("SCSI")) {
			protocol = "SAS";
		} // end of if
		else if (protocol.contains("ATA")) {
			protocol = "SATA";
		} // end of else if
		else if (protocol.contains("NVMe")) {
			protocol = "NVMe";
		} // end of else if
		String interfaceType = null;
		interfaceType = protocol + " " + ssdOrHdd + " " + blockSize;
		// Appends only unseen labels, so the list keeps first-seen order without duplicates.
		if (!(availableInterfaceTypes.contains(interfaceType)))
			if (availableInterfaceTypes.add(interfaceType))
				LOGGER.trace("Added the element");
	}

	public void setMembersOfArray(List<RaidMemberList> membersOfArray) {
		if (membersOfArray == null)
			LOGGER.trace("membersOfArray is null");
		this.membersOfArray = membersOfArray;
	}

	public void setMinArrayMemberSize(long minArrayMemberSize) {
		if (minArrayMemberSize < 0)
			LOGGER.trace("minArrayMemberSize is in negative");
		this.minArrayMemberSize = minArrayMemberSize;
	}

	public void setNumberOfDrivesSelectedForAddition(int numberOfDrivesSelectedForAddition) {
		if (numberOfDrivesSelectedForAddition < 0)
			LOGGER.trace("numberOfDrivesSelectedForAddition is in negative");
		this.numberOfDrivesSelectedForAddition.set(numberOfDrivesSelectedForAddition);
	}

	public void setPhysicalDeviceList(List<RaidMemberList> physicalDeviceList) {
		if (physicalDeviceList == null)
			LOGGER.trace("physicalDeviceList is null");
		this.physicalDeviceList = physicalDeviceList;
	}

	public void setRenderChangeDriveTypeOption(boolean renderChangeDriveTypeOption) {
		if (renderChangeDriveTypeOption)
			LOGGER.trace("renderChangeDriveTypeOption is false");
		this.renderChangeDriveTypeOption.set(renderChangeDriveTypeOption);
	}

	public void setSelectAll(boolean selectAll) {
		if (selectAll)
			LOGGER.trace("selectAll is true");
		this.selectAll = selectAll;
	}

	public void setSelectedActionType(int selectedActionType) {
		if (selectedActionType < 0)
			LOGGER.trace("selectedActionType is in negative");
		this.selectedActionType.set(selectedActionType);
	}

	public void setSelectedInterfaceType(String selectedInterfaceType) {
		if (selectedInterfaceType == null)
			LOGGER.trace("selectedInterfaceType is null");
		this.selectedInterfaceType = selectedInterfaceType;
	}

	public void setSelectedPDiskList(List<RaidMemberList> selectedPDiskList) {
		if (selectedPDiskList == null)
			LOGGER.trace("selectedPDiskList is null");
		this.selectedPDiskList = selectedPDiskList;
	}

	public void setSelectedPhysicalDriveCount(int selectedPhysicalDriveCount) {

	}

	public void setSoftwareRaidSupported(boolean softwareRaidSupported) {
		if (softwareRaidSupported)
			LOGGER.trace("softwareRaidSupported is true");
		this.softwareRaidSupported.set(softwareRaidSupported);
	}

	/*
	 * To shrink number of drive per parity group given warning message
	 */
	private boolean shrinkNumberOfDrivesPerParityGroupWarningMessage(WizardBean wizardBean, CcodeArray ccodeArray,
			int totalArrayMemberDriveCount, int unSelectedDriveCount, int minimumShrinkableDrivesPerParityGroup,
			int maximumShrinkableDrivesPerParityGroup, boolean disableAndShowWarning) {

		if (wizardBean == null)
			LOGGER.trace("wizardBean is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		if (totalArrayMemberDriveCount < 0)
			LOGGER.trace("totalArrayMemberDriveCount is negative");
		if (unSelectedDriveCount < 0)
			LOGGER.trace("unSelectedDriveCount is negative");
		if (minimumShrinkableDrivesPerParityGroup < 0)
			LOGGER.trace("minimumShrinkableDrivesPerParityGroup is negative");
		if (maximumShrinkableDrivesPerParityGroup < 0)
			LOGGER.trace("maximumShrinkableDrivesPerParityGroup is negative");
		if (disableAndShowWarning)
			LOGGER.trace("disableAndShowWarning is true");
		// Valid when the unticked count is a multiple of the increment and within [min, max]: with
		// increment 2, min 2 and max 4, unticking 2 or 4 passes and 3 fails. When valid, the
		// incoming flag is returned unchanged, so an earlier true from zero unticked drives still
		// disables Next.
		if ((((unSelectedDriveCount % ccodeArray.getIncrementOfShrinkableDrivesPerParityGroup()) != 0)
				|| (unSelectedDriveCount < minimumShrinkableDrivesPerParityGroup)
				|| (unSelectedDriveCount > maximumShrinkableDrivesPerParityGroup))) {
			// The range shown is total minus max to total minus min, e.g. 8 members with min 2 and
			// max 4 give 4 to 6, followed by the increment.
			if ((minimumShrinkableDrivesPerParityGroup != maximumShrinkableDrivesPerParityGroup)) {
				(wizardBean)
						.setHelpText((MaxviewUtil.getMsgNls().getString("tagBeginBold"))
								+ ("Remove Drive(s)") + " : " + (MaxviewUtil.getMsgNls().getString("tagEndBold"))
								+ (JCRMUtil.nls("modifyArrayShrinkOperationWarningWithMaxAndMinRange",
										(new Object[] {
												Math.subtractExact(totalArrayMemberDriveCount,
														maximumShrinkableDrivesPerParityGroup),
												Math.subtractExact(totalArrayMemberDriveCount,
														minimumShrinkableDrivesPerParityGroup),
												ccodeArray.getIncrementOfShrinkableDrivesPerParityGroup() }))));
			} // end of if
			else {
				(wizardBean)
						.setHelpText((MaxviewUtil.getMsgNls().getString("tagBeginBold"))
								+ ("Remove Drive(s)") + " : " + (MaxviewUtil.getMsgNls().getString("tagEndBold"))
								+ (JCRMUtil.nls("modifyArrayShrinkDrivesPerParityGroupOperationWarning",
										(new Object[] { Math.subtractExact(totalArrayMemberDriveCount,
												minimumShrinkableDrivesPerParityGroup) }))));
			} // end of else

			(wizardBean).setWarningIcon(true);
			(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
			disableAndShowWarning = true;
		} // end of if
		return disableAndShowWarning;
	}

	/*
	 * To shrink number of parity group given warning message
	 */
	private boolean shrinkNumberOfParityGroupsWarningMessage(WizardBean wizardBean, CcodeArray ccodeArray,
			int totalArrayMemberDriveCount, int unSelectedDriveCount, int minimumShrinkableParityGroups,
			int maximumShrinkableParityGroups, boolean disableAndShowWarning) {
		if (wizardBean == null)
			LOGGER.trace("wizardBean is null");
		if (ccodeArray == null)
			LOGGER.trace("ccodeArray is null");
		if (totalArrayMemberDriveCount < 0)
			LOGGER.trace("totalArrayMemberDriveCount is negative");
		if (unSelectedDriveCount < 0)
			LOGGER.trace("unSelectedDriveCount is negative");
		if (minimumShrinkableParityGroups < 0)
			LOGGER.trace("minimumShrinkableParityGroups is negative");
		if (maximumShrinkableParityGroups < 0)
			LOGGER.trace("maximumShrinkableParityGroups is negative");
		if (disableAndShowWarning)
			LOGGER.trace("disableAndShowWarning is true");
		// Same check and return rule as the drives-per-group version, comparing the unticked drive
		// count with the parity-group limits and increment.
		if ((((unSelectedDriveCount % ccodeArray.getIncrementOfShrinkableParityGroups()) != 0)
				|| (unSelectedDriveCount < minimumShrinkableParityGroups)
				|| (unSelectedDriveCount > maximumShrinkableParityGroups))) {
			if ((minimumShrinkableParityGroups != maximumShrinkableParityGroups)) {
				(wizardBean)
						.setHelpText((MaxviewUtil.getMsgNls().getString("tagBeginBold"))
								+ ("Remove Drive(s)") + " : " + (MaxviewUtil.getMsgNls().getString("tagEndBold"))
								+ (JCRMUtil.nls("modifyArrayShrinkOperationWarningWithMaxAndMinRange",
										(new Object[] {
												Math.subtractExact(totalArrayMemberDriveCount,
														maximumShrinkableParityGroups),
												Math.subtractExact(totalArrayMemberDriveCount,
														minimumShrinkableParityGroups),
												ccodeArray.getIncrementOfShrinkableParityGroups() }))));
			} // end of if
			else {
				(wizardBean)
						.setHelpText((MaxviewUtil.getMsgNls().getString("tagBeginBold"))
								+ ("Remove Drive(s)") + " : " + (MaxviewUtil.getMsgNls().getString("tagEndBold"))
								+ (JCRMUtil.nls("modifyArrayShrinkParityGroupOperationWarning",
										(new Object[] { Math.subtractExact(totalArrayMemberDriveCount,
												minimumShrinkableParityGroups) }))));
			} // end of else

			(wizardBean).setWarningIcon(true);
			(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
			disableAndShowWarning = true;
		} // end of if
		return disableAndShowWarning;
	}

	/*
	 * To update the warning message
	 */
	private void warningMessage(WizardBean wizardBean, String defaultHelpText, boolean isSEDDrive,
			boolean isPredictiveFailureDrive) {
		// Writes the base text first, then appends the SED line and, on top of that, the
		// predictive-failure line, so both can appear; it only ever sets the warning icon and
		// never clears it, which is why callers clear it afterwards where needed.
		if (wizardBean == null) {
			LOGGER.trace("wizardBean is null");
			return;
		} // end of if
		if (defaultHelpText == null)
			LOGGER.trace("defaultHelpText is null");
		(wizardBean).setHelpText(defaultHelpText);

		if (isSEDDrive) {
			defaultHelpText = defaultHelpText + "<br />" + (MaxviewUtil.getMsgNls()
					.getString("createLogicalDeviceSelectedSEDWarning"));
			(wizardBean)
					.setHelpText(defaultHelpText);
			(wizardBean).setWarningIcon(true);
			(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
		} // end of if

		// The predictive flag also counts only drives that are not array members.
		if (isPredictiveFailureDrive) {
			(wizardBean).setHelpText(defaultHelpText + "<br />"
					+ (MaxviewUtil.getMsgNls().getString("predictiveFailureWarningMessage")));
			(wizardBean).setWarningIcon(true);
			(wizardBean).setHelpImageURL("../resource/images/warning-icon.png");
		} // end of if
	}

}
