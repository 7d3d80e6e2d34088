package com.bratavik.maxview.controller.initpds;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.dataproc.util.PhysicalDeviceTypeFilter;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.bratavik.maxview.data.GUIDataModel;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.pdisk.PDiskHelper;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Vector;

import org.primefaces.event.SelectEvent;
import org.primefaces.event.ToggleSelectEvent;
import org.primefaces.event.UnselectEvent;
import org.primefaces.model.TreeNode;

/**
 * Wizard page that lists the physical devices of the selected controller that qualify for the
 * chosen initialize or uninitialize task, and tracks which rows are picked.
 */
public class SelectPhysicalDevicesBean extends WizBackingBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	private volatile List<RaidMemberList> physicalDeviceList;
	private volatile List<RaidMemberList> selectedPhysicalDeviceList;

	private boolean softwareRaidSupported;

	public SelectPhysicalDevicesBean() {
		physicalDeviceList = new ArrayList<RaidMemberList>();
		selectedPhysicalDeviceList = new ArrayList<RaidMemberList>();
	}

	// This method checks through all physical devices under a particular
	// controller to see if each one has to be added for the selected task type.
	private void addPhysicalDevices(CcodeAdapter adapter, String taskType) {
		// A null adapter or task type adds nothing. Rows are appended to physicalDeviceList
		// without clearing it, so the caller must clear it first.
		if ((adapter != null) && (taskType != null)) {

			// Vector of CcodeHardDrive to hold the physical devices under a
			// particular adapter.
			Vector<CcodeHardDrive> ccodeHardDrives;

			ccodeHardDrives = adapter.getPhysicalDeviceCollection(new PhysicalDeviceTypeFilter(0));

			// Variable for the iterator that goes through the pdisk collection
			// and filter them.
			CcodeHardDrive ccodeHardDrive;
			for (final Iterator<CcodeHardDrive> iter = ccodeHardDrives.iterator(); iter.hasNext();) {
				ccodeHardDrive = iter.next();

				// Skip drives with a 4096 byte block size when the controller
				// lacks capability 192.
				if ((!adapter.supports(192)) && (ccodeHardDrive.getBlockSize() == 4096L)) {
					continue;
				}

				// Skip drives in state 132.
				if (ccodeHardDrive.getState() == 132) {
					continue;
				}

				// taskType is compared with the localized strings SelectTaskTypeBean stores, so
				// both classes must use the same message keys. Initialize lists only drives in
				// state 131 and uninitialize only drives with a RIS configuration. Any other task
				// type lists nothing.
				if (((taskType.equals(MaxviewUtil.getMsgNls().getString("initPhysicalDevices")))
						&& (ccodeHardDrive.getState() == 131))
						|| ((taskType.equals(MaxviewUtil.getMsgNls().getString("uninitPhysicalDevices")))
								&& (ccodeHardDrive.hasRISConfig()))) {

					PDiskHelper pDiskHelper;
					boolean isNotEncryptedDrive = Boolean.TRUE;
					String deviceStatusIcon;
					String displayForOS;
					String pdTotalSize;
					String pdUnUsedSize;
					double uiTotalSize;
					String blockSize;
					String enclosureId;
					int deviceType;
					int smrType = ccodeHardDrive.getSMRDriveType();

					pDiskHelper = new PDiskHelper(ccodeHardDrive);

					isNotEncryptedDrive = Boolean.valueOf((!ccodeHardDrive.isEncryptedDrive()));

					pdTotalSize = pDiskHelper.getTotalSize_With_String();
					pdUnUsedSize = pDiskHelper.getUnusedSize_With_String();

					// Field to hold the pdisk total size as a floating point
					// value used by Wizard Progress bar
					uiTotalSize = pDiskHelper.getTotalSize();

					// Field to hold the pdisk block size
					blockSize = ccodeHardDrive.getBlockSizeAsString();
					if (blockSize.equals("512")) {
						blockSize += " " + "Bytes";
					} else if (blockSize.equals("4K")) {
						// "4K" loses its trailing K and becomes "4 KB", and "512" becomes "512
						// Bytes". Any other block size string shows as "Unknown".
						blockSize = blockSize.substring(0, blockSize.length() - 1);
						blockSize += " " + "KB";
					} else {
						blockSize = "Unknown";
					}

					enclosureId = null;
					// Integer.MAX_VALUE marks an absent ID. The enclosure ID wins, then the
					// backplane ID, and otherwise the drive is labelled direct attached.
					if (ccodeHardDrive.getEnclosureID() != Integer.MAX_VALUE) {
						enclosureId = String.valueOf(ccodeHardDrive.getEnclosureID());
					} else if (ccodeHardDrive.getBackplaneID() != Integer.MAX_VALUE) {

						enclosureId = MaxviewUtil.getMsgNls().getString("backplane") + ":" + " "
								+ String.valueOf(ccodeHardDrive.getBackplaneID());

					} else {
						enclosureId = MaxviewUtil.getMsgNls().getString("directAttached");
					}

					// Icon manipulation
					if (((adapter.supports(267)) && (adapter.isControllerSEDEncryption()))) {
						isNotEncryptedDrive = !(ccodeHardDrive.isSelfEncryptingDrive());
					}

					// A non-spinning drive gets type 14 even if it also reports an SMR type. SMR
					// types 1 to 3 give 23, and everything else gives 1.
					if (ccodeHardDrive.isNonSpinning()) {
						deviceType = 14;
					} else if ((smrType > 0) && (smrType < 4)) {
						deviceType = 23;
					} else {
						deviceType = 1;
					}
					deviceStatusIcon = GUIDataModel.getInstance().getDeviceStatusIcon(deviceType,
							ccodeHardDrive.getOverallStatus(), isNotEncryptedDrive);

					displayForOS = MaxviewUtil
							.getTreeNodeName(ccodeHardDrive.getDisplayNameForSmartArrayController());

					RaidMemberList physicalDevice = new RaidMemberList(ccodeHardDrive, deviceStatusIcon, displayForOS,
							ccodeHardDrive.getDisplayState(), pdTotalSize, pdUnUsedSize, false, true, blockSize);

					// With capability 259 a row carries only the PCI slot label, and connector and
					// enclosure are set only otherwise. The same capability sets
					// softwareRaidSupported in customNext.
					if (adapter.supports(259)) {
						physicalDevice.setPciSlotLabel(ccodeHardDrive.getXlrLabel());
					} else {
						physicalDevice.setConnectorName(ccodeHardDrive.getConnectorName());
						physicalDevice.setEnclosureID(enclosureId);
					}

					physicalDevice.setUiTotalSize(uiTotalSize);

					physicalDevice.setDisableSelection(false);

					if (physicalDeviceList.add(physicalDevice)) {
						LOGGER.trace("Item is added"); //$NON-NLS-1$
					}
				}

			}
		}
	}

	@Override
	public void customNext() {
		try {
			WizBackingBean backingBean;

			setVisited(true);
			setChanged(true);

			// Both lists are rebuilt on every entry, so earlier choices never carry over to
			// another adapter or task type.
			physicalDeviceList.clear();
			selectedPhysicalDeviceList.clear();

			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean"); //$NON-NLS-1$

			// Variable to hold the current selected adapter node
			final TreeNode adapterNode;

			// Variable to hold the raid object under a node.
			// This object is expected to be a CcodeAdapter.
			Object object;

			// Holds the CcodeAdapter object obtained by type casting the object
			CcodeAdapter adapter;

			// Holds the selected task type - Initialize or Uninitialize
			String taskType;

			adapterNode = wizardBean.getNode();
			// The task type comes from the previous page's bean, so that choice must exist before
			// this page is entered.
			backingBean = (SelectTaskTypeBean) BackingBean.getBackingBean("selectTaskTypeBean"); //$NON-NLS-1$

			object = (((MaxViewNode) adapterNode.getData()).getRaidObject());

			// Cast the raid object to CcodeAdapter
			adapter = (CcodeAdapter) object;
			softwareRaidSupported = adapter.supports(259);

			taskType = ((SelectTaskTypeBean) backingBean).getTaskType();
			addPhysicalDevices(adapter, taskType);
		} catch (final ClassCastException | MissingResourceException exp) {
			// If the object cannot be cast to CcodeAdapter then log the error
			LOGGER.error(exp);
		}
	}

	/**
	 * Whenever the selection is done from the datatable, this method does the following. For all the pages following
	 * the current page, mark it as not visited and hide its navigation image.
	 * 
	 */
	public void onSelect() {
		try {
			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean"); //$NON-NLS-1$

			// A new selection invalidates every later page by clearing its visited flag and hiding
			// its navigation image. If the navigation list is shorter than the bean list, the
			// IndexOutOfBoundsException skips setChanged and the Next update below.
			for (int beanCount = wizardBean.getCurrentPageIndex() + 1; beanCount < wizardBean.getCurrentBackingBeans()
					.size(); beanCount++) {
				if (wizardBean.getCurrentBackingBeans().get(beanCount).isVisited()) {

					wizardBean.getCurrentBackingBeans().get(beanCount).setVisited(false);
				}

				((WizNavigation) wizardBean.getNavList().get(beanCount)).setShowImage(false);
			}

			setChanged(true);

			// Next follows selectedPhysicalDeviceList, not the per-row selected flags the row
			// handlers set.
			if (selectedPhysicalDeviceList.isEmpty()) {
				wizardBean.setDisableNext(true);
			} else {
				wizardBean.setDisableNext(false);
			}
		} catch (final IndexOutOfBoundsException exp) {
			LOGGER.error(exp);
		}
	}

	public void onRowSelect(SelectEvent<RaidMemberList> event) {
		// Check if event is null else log it
		if (event == null) {
			LOGGER.trace("event is null"); //$NON-NLS-1$
		}

		int physicalDriveIndex;
		if ((event != null) && ((event.getObject() instanceof RaidMemberList))) {

			// Extract the physicalDevice from the event object.
			final RaidMemberList raidMemberList = event.getObject();

			if (raidMemberList != null) {
				RaidMemberList eachRaidMemberList;
				for (physicalDriveIndex = 0; physicalDriveIndex < physicalDeviceList.size(); physicalDriveIndex++) {

					eachRaidMemberList = physicalDeviceList.get(physicalDriveIndex);
					// Only the first equal row is flagged. onSelect still runs for a null event or
					// no match.
					if (eachRaidMemberList.equals(raidMemberList)) {
						eachRaidMemberList.setSelected(true);
						break;
					}
				}
			}
		}
		onSelect();
	}

	public void onRowToggleSelect(ToggleSelectEvent event) {
		// Check if event is null
		if (event == null) {
			LOGGER.trace("event is null"); //$NON-NLS-1$
		}

		// A null event falls into the else branch and clears the selected flag of every row.
		if ((event != null) && (event.isSelected())) {
			for (int physicalDriveIndex = 0; physicalDriveIndex < physicalDeviceList
					.size(); physicalDriveIndex++) {

				final RaidMemberList eachRaidMemberList = physicalDeviceList.get(physicalDriveIndex);
				eachRaidMemberList.setSelected(true);
			}
		} else {
			for (int physicalDriveIndex = 0; physicalDriveIndex < physicalDeviceList
					.size(); physicalDriveIndex++) {

				final RaidMemberList eachRaidMemberList = physicalDeviceList.get(physicalDriveIndex);
				eachRaidMemberList.setSelected(false);
			}
		}
		onSelect();
	}

	public void onRowUnSelect(UnselectEvent<RaidMemberList> event) {
		if (event == null) {
			LOGGER.trace("event is null"); //$NON-NLS-1$
		}

		if ((event != null) && ((event.getObject() instanceof RaidMemberList))) {

			final RaidMemberList raidMemberList = event.getObject();
			if (raidMemberList != null) {
				for (int physicalDriveIndex = 0; physicalDriveIndex < physicalDeviceList.size(); physicalDriveIndex++) {

					final RaidMemberList eachRaidMemberList = physicalDeviceList.get(physicalDriveIndex);
					if (eachRaidMemberList.equals(raidMemberList)) {
						eachRaidMemberList.setSelected(false);
						break;
					}
				}
			}
		}

		onSelect();
	}

	/**
	 * @return the physicalDeviceList
	 */
	public List<RaidMemberList> getPhysicalDeviceList() {
		return physicalDeviceList;
	}

	/**
	 * @param physicalDeviceList
	 *            the physicalDeviceList to set
	 */
	public void setPhysicalDeviceList(List<RaidMemberList> physicalDeviceList) {
		if (physicalDeviceList == null) {
			LOGGER.trace("physicalDeviceList is null"); //$NON-NLS-1$
		}

		this.physicalDeviceList = physicalDeviceList;
	}

	/**
	 * @return the selectedPhysicalDeviceList
	 */
	public List<RaidMemberList> getSelectedPhysicalDeviceList() {
		return selectedPhysicalDeviceList;
	}

	/**
	 * @param selectedPhysicalDeviceList
	 *            the selectedPhysicalDeviceList to set
	 */
	public void setSelectedPhysicalDeviceList(List<RaidMemberList> selectedPhysicalDeviceList) {
		if (selectedPhysicalDeviceList == null) {
			LOGGER.trace("selectedPhysicalDeviceList is null"); //$NON-NLS-1$
		}

		this.selectedPhysicalDeviceList = selectedPhysicalDeviceList;
	}

	/**
	 * @return the softwareRaidSupported
	 */
	public boolean isSoftwareRaidSupported() {
		return softwareRaidSupported;
	}

	/**
	 * @param softwareRaidSupported
	 *            the softwareRaidSupported to set
	 */
	public void setSoftwareRaidSupported(boolean softwareRaidSupported) {
		if (softwareRaidSupported) {
			LOGGER.trace("softwareRaidSupported is true"); //$NON-NLS-1$
		}
		this.softwareRaidSupported = softwareRaidSupported;
	}
}
