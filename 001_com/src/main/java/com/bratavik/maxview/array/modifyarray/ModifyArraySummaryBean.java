/*
 * Builds the summary page of the modify-array wizard from three inputs: the array in the wizard's
 * tree node, the drives picked in SelectArrayMembersBean, and the action picked in
 * ModifyArrayActionTypeBean. customNext fills two property lists for display, with name and status
 * on the left and projected total and free capacity on the right. It also fills the list of member
 * drives shown in the tree. The total is the smallest selected drive size times the drive count,
 * scaled in getLeastDriveSize, and free space is that total minus the space the array already
 * uses. The getters expose the results to the page, and each customNext call rebuilds them from
 * scratch.
 */
package com.bratavik.maxview.array.modifyarray;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.CreationModeList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.system.Property;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

public class ModifyArraySummaryBean extends WizBackingBean {
	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private List<Property> arrayPropertiesLeft;

	private List<Property> arrayPropertiesRight;

	private boolean displayBlockSize;
	private boolean softwareRaidSupported = false;

	/**
	 * customNext clears this list in place rather than replacing it, so a list given to
	 * setPhysicalDeviceList is emptied and refilled by the next call, and a null set here makes
	 * that call fail on clear().
	 */
	private volatile List<RaidMemberList> physicalDeviceList = new ArrayList<>();

	/**
	 * Builds the summary properties and the member drive list for the modify array wizard.
	 */
	@Override
	public void customNext() {
		ResourceBundle msg;
		String unitOfSize;
		CcodeHardDrive ccodeHardDrive;
		WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
		SelectArrayMembersBean selectArrayMembersBean = (SelectArrayMembersBean) BackingBean
				.getBackingBean("selectArrayMembersBean");
		ModifyArrayActionTypeBean modifyArrayActionTypeBean = (ModifyArrayActionTypeBean) BackingBean
				.getBackingBean("modifyArrayActionTypeBean");

		CreationModeList creationModeList;
		CcodeArray array = (CcodeArray) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
		CcodeAdapter adapter = (CcodeAdapter) array.getAdapter();
		msg = MaxviewUtil.getMsgNls();

		setVisited(true);
		setChanged(true);

		// New lists are made before the null-action check below, so an early return leaves both
		// lists empty rather than holding the previous summary.
		arrayPropertiesLeft = new ArrayList<Property>();
		arrayPropertiesRight = new ArrayList<Property>();

		physicalDeviceList.clear();
		softwareRaidSupported = false;

		// The adapter's feature check 259 sets the software RAID flag; resetting it first keeps a
		// flag from an earlier pass from surviving on an adapter without the feature.
		if (adapter.supports(259)) {
			softwareRaidSupported = true;
		}

		creationModeList = modifyArrayActionTypeBean.getSelectedAction();

		// With no selected action the method returns with empty property and drive lists, and
		// displayBlockSize keeps whatever value it had before.
		if (creationModeList == null) {
			LOGGER.info("creationModeList is null");
			return;
		}
		Property property = new Property();

		property.setName(msg.getString("name"));
		property.setValue(array.getArrayName());
		if (arrayPropertiesLeft.add(property)) {
			LOGGER.trace("Added the element");
		}

		property = new Property();
		property.setName(msg.getString("status"));
		property.setValue(array.getStatus());
		if (arrayPropertiesLeft.add(property)) {
			LOGGER.trace("Added the element");
		}

		property = new Property();
		property.setName(msg.getString("totalCapacity"));

		double sizeInDouble = 0;
		String totalSizeInString;
		long totalSizeInLong;
		String unUsedSizeInString;

		unitOfSize = msg.getString("gb");

		List<RaidMemberList> raidMemberLists = selectArrayMembersBean.getSelectedPDiskList();
		ArrayList<CcodeHardDrive> ccodeHardDrives = new ArrayList<>();
		boolean addDriveToTree;
		int selectedActionType = creationModeList.getIndex();
		int physicalDriveSize = 0;
		boolean mixedCapacityDrivesSelected = false;
		// Each selected member goes into physicalDeviceList in selection order, since
		// addDriveToTree ends true on every path through the switch; ccodeHardDrives here collects
		// only distinct drives, and physicalDriveSize holds the first nonzero drive size as the
		// reference for the mixed-capacity check.
		for (RaidMemberList raidMemberList : raidMemberLists) {
			addDriveToTree = true;
			ccodeHardDrive = (CcodeHardDrive) raidMemberList.getRaidObject();
			if (!ccodeHardDrives.contains(ccodeHardDrive)) {
				if (ccodeHardDrives.add(ccodeHardDrive)) {
					LOGGER.trace("Elements added");
				}
			}

			if (physicalDriveSize == 0) {
				physicalDriveSize = ccodeHardDrive.getSize();
			}
			// Action indexes 0, 1 and 5 share one case, but only index 0 compares sizes there,
			// while index 3 always does; with a reference of 300, a selected drive of 400 sets
			// mixedCapacityDrivesSelected.
			switch (selectedActionType) {
			case 0:
			case 1:
			case 5:
				if (array.isArrayMember(ccodeHardDrive)) {
					addDriveToTree = true;
				}
				if (selectedActionType == 0 && physicalDriveSize != ccodeHardDrive.getSize()) {
					mixedCapacityDrivesSelected = true;
				}
				break;
			case 3:
				addDriveToTree = true;
				if (selectedActionType == 3 && physicalDriveSize != ccodeHardDrive.getSize()) {
					mixedCapacityDrivesSelected = true;
				}
				break;
			default:
				break;
			}

			if (addDriveToTree) {
				if (physicalDeviceList.add(raidMemberList)) {
					LOGGER.trace("Element added to the list");
				}
			}
		}

		// Adding the drives in the same order as available in the tree.
		ccodeHardDrives.clear();
		// Rebuilt from physicalDeviceList, so the size calculation counts one entry per listed
		// member, including any member listed twice.
		for (int count = 0; count < physicalDeviceList.size(); count++) {
			RaidMemberList raidMemberList = physicalDeviceList.get(count);
			ccodeHardDrive = (CcodeHardDrive) raidMemberList.getRaidObject();
			if (ccodeHardDrives.add(ccodeHardDrive)) {
				LOGGER.trace("Element added to the list");
			}
		}

		// Worked example: selected drives of 500, 300 and 400 give 300 × 3 × 2048 = 1,843,200, and
		// no drives give 0.
		totalSizeInLong = getLeastDriveSize(ccodeHardDrives);
		totalSizeInString = totalSizeInLong + "";

		// The string comes from a long, so this test always passes; the display value and its unit
		// both come from MaxviewUtil, using the array's block size.
		if (totalSizeInString != null && !totalSizeInString.isEmpty()) {
			sizeInDouble = MaxviewUtil.getDisplaySize(totalSizeInLong,
					MaxviewUtil.getUnitOfSize(new Long(totalSizeInString).longValue()),
					Long.parseLong(array.getBlockSize()));

			unitOfSize = MaxviewUtil.getUnitOfSize(totalSizeInLong);
		}

		// For the heal action the capacity row shows zero in the unit just derived, whatever size
		// was computed.
		if (creationModeList.getType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("healArray"))) {
			property.setValue("0" + " " + unitOfSize);
		} else {
			property.setValue(sizeInDouble + " " + unitOfSize);
		}

		if (arrayPropertiesRight.add(property)) {
			LOGGER.trace("Added the element");
		}

		property = new Property();
		property.setName(msg.getString("freeCapacity"));

		// Used space is the array's usable size minus its unused space, and subtractExact throws
		// ArithmeticException instead of wrapping on overflow; for example, a total of 1,843,200
		// with usable 1,000,000 and unused 200,000 gives used 800,000 and free 1,043,200.
		long usedSize = (Long.parseLong(array.getTotalUsableSize()) - Long.parseLong(array.getUnUsedSpace()));
		long unUsedSize = Math.subtractExact(totalSizeInLong, usedSize);
		unUsedSizeInString = unUsedSize + "";

		if (unUsedSizeInString != null && !unUsedSizeInString.equals("")) {
			sizeInDouble = MaxviewUtil.getDisplaySize(new Long(unUsedSizeInString).longValue(),
					MaxviewUtil.getUnitOfSize(new Long(unUsedSizeInString).longValue()),
					Long.parseLong(array.getBlockSize()));
			unitOfSize = MaxviewUtil.getUnitOfSize(new Long(unUsedSizeInString));
		}

		if (creationModeList.getType().equalsIgnoreCase(MaxviewUtil.getMsgNls().getString("healArray"))) {
			property.setValue("0" + " " + unitOfSize);
		} else {
			// When the new total is smaller than the used space, the negative free value is shown
			// with its sign; a shortfall that rounds to zero (the drive sizes are whole megabytes)
			// shows as 0.0, not -0.0.
			property.setValue((sizeInDouble == 0 ? 0.0d : sizeInDouble) + " " + unitOfSize);
		}

		if (arrayPropertiesRight.add(property)) {
			LOGGER.trace("Added the element");
		}

		// Adapter feature check 192 decides whether the page displays the block size.
		boolean support4k = adapter.supports(192);

		if (support4k) {
			setDisplayBlockSize(true);
		} else {
			setDisplayBlockSize(false);
		}

	}

	public List<Property> getArrayPropertiesLeft() {
		return arrayPropertiesLeft;
	}

	public List<Property> getArrayPropertiesRight() {
		return arrayPropertiesRight;
	}

	/**
	 * Takes the smallest size among the selected drives and multiplies it by the drive count to describe the total
	 * size possible if the array is configured with this set of drives.
	 */
	private long getLeastDriveSize(final ArrayList<CcodeHardDrive> selectedDrives) {
		// A null or empty selection yields 0 before any size is read.
		if (selectedDrives == null || selectedDrives.isEmpty()) {
			return 0;
		}

		// The loop reads a copy, so the caller's list is left as it is while sizes are compared.
		final ArrayList<CcodeHardDrive> selectedDrivesCopy = new ArrayList<>(selectedDrives);

		long leastSize = selectedDrivesCopy.get(0).getSize();
		CcodeHardDrive ccodeHardDrive;

		for (int i = 0; i < selectedDrivesCopy.size(); i++) {
			ccodeHardDrive = selectedDrivesCopy.get(i);

			if (ccodeHardDrive.getSize() < leastSize) {
				leastSize = ccodeHardDrive.getSize();
			}
		}
		// leastSize is a long, so the whole product is computed in long arithmetic even though
		// drive sizes are compared as returned by getSize.
		long result = leastSize * selectedDrivesCopy.size() * 2048;

		// check overflow
		if (result <= Long.MIN_VALUE || result >= Long.MAX_VALUE) {
			LOGGER.trace("int value overflow");
		}

		return result;
	}

	public boolean isDisplayBlockSize() {
		return displayBlockSize;
	}

	public void setArrayPropertiesLeft(final List<Property> arrayPropertiesLeft) {
		if (arrayPropertiesLeft == null) {
			LOGGER.trace("arrayPropertiesLeft is null");
		}
		this.arrayPropertiesLeft = arrayPropertiesLeft;
	}

	public void setArrayPropertiesRight(final List<Property> arrayPropertiesRight) {
		if (arrayPropertiesRight == null) {
			LOGGER.trace("arrayPropertiesRight is null");
		}
		this.arrayPropertiesRight = arrayPropertiesRight;
	}

	public void setDisplayBlockSize(final boolean displayBlockSize) {
		if (displayBlockSize) {
			LOGGER.trace("displayBlockSize is false");
		}
		this.displayBlockSize = displayBlockSize;
	}

	public List<RaidMemberList> getPhysicalDeviceList() {
		return physicalDeviceList;
	}

	public void setPhysicalDeviceList(final List<RaidMemberList> physicalDeviceList) {
		if (physicalDeviceList == null) {
			LOGGER.trace("physicalDeviceList is null");
		}
		this.physicalDeviceList = physicalDeviceList;
	}

	public boolean isSoftwareRaidSupported() {
		return softwareRaidSupported;
	}

	public void setSoftwareRaidSupported(final boolean softwareRaidSupported) {
		if (softwareRaidSupported) {
			LOGGER.trace("softwareRaidSupported is true");
		}
		this.softwareRaidSupported = softwareRaidSupported;
	}

}
