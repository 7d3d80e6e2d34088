/*
 * Backs a wizard page that lists the existing arrays on the current adapter for selection.
 * customNext reads the adapter node from wizardBean, walks its arrays child, skips arrays that are
 * too small or in excluded states, and builds existingArrayList with free and total sizes.
 * onSelectLDisk narrows the selection to the clicked array and enables Next only while some array
 * stays selected. onSelect and its helpers walk pdiskTree and disable physical drives whose block
 * size differs from a single chosen drive. The loops over existingArrayList run under lock.
 */
package com.bratavik.maxview.controller.createvd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeHardDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.NewRaidVolumeList;
import com.bratavik.maxview.helper.RaidMemberList;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import jakarta.faces.event.AjaxBehaviorEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.primefaces.component.selectbooleancheckbox.SelectBooleanCheckbox;
import org.primefaces.event.NodeCollapseEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class SelectArraysBean extends WizBackingBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Looks the logger up again on each call instead of returning LOGGER, and callers null-check
	 * the result.
	 */
	public static MaxViewLogger getLogger() {
		return JCRMLogger.getMaxViewLogger();
	}

	public SelectArraysBean() {
		super();
	}

	/**
	 * Monitor held by every loop that walks existingArrayList.
	 */
	private final Object lock = new Object();
	/**
	 * The drive walkers expect the layout root, first child, first grandchild, group nodes, then
	 * drive nodes whose data is a RaidMemberList.
	 */
	private TreeNode pdiskTree;
	private List<NewRaidVolumeList> existingArrayList = new ArrayList<NewRaidVolumeList>();
	private boolean renderPDiskTree;
	private boolean renderLDiskTree;
	private boolean checkForSsdDrive;
	private boolean displayBlockSize;

	/**
	 * Marks the first listed array whose name, index and adapter ID all match; a null argument or
	 * no match leaves every selection unchanged.
	 */
	public void autoSelect(final CcodeArray selectArray) {
		if (selectArray == null) {
			return;
		}
		if (existingArrayList != null) {
			synchronized (this.lock) {
				for (final NewRaidVolumeList array : existingArrayList) {
					final CcodeArray ccodeArray = (CcodeArray) array.getRaidObject();
					if (ccodeArray.getArrayName().equals(selectArray.getArrayName())
							&& (ccodeArray.getArrayIndex() == selectArray.getArrayIndex())
							&& (ccodeArray.getAdapter().getID() == selectArray.getAdapterID())) {
						array.setSelected(true);
						break;
					}
				}
			}
		}
	}

	/**
	 * Rebuilds pdiskTree and existingArrayList from scratch on each call, so earlier selections
	 * are dropped; a missing wizardBean returns before anything is reset.
	 */
	@Override
	public void customNext() {
		try {
			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			if (wizardBean == null) {
				if (getLogger() != null) {
					getLogger().error("BackingBean.getBackingBean('wizardBean') returns null value");
				}
				return;
			}
			setVisited(true);
			setChanged(true);
			final TreeNode adapterNode = wizardBean.getNode();

			pdiskTree = new DefaultTreeNode("root", null);
			pdiskTree.setExpanded(true);

			existingArrayList = new ArrayList<NewRaidVolumeList>();
			final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
			// Capability 192 sets displayBlockSize, and onSelect filters drives by block size only
			// when that flag is on.
			final boolean support4k = adapter.supports(192);
			if (support4k) {
				setDisplayBlockSize(true);
			} else {
				setDisplayBlockSize(false);
			}
			setRenderPDiskTree(false);
			setRenderLDiskTree(true);
			// If the first child is not of type Arrays, the second child is used as it is; an
			// adapter with only one child raises IndexOutOfBoundsException, which the catch logs
			// while the list stays empty.
			if (adapterNode.getChildCount() > 0) {
				TreeNode lds;
				lds = (TreeNode) adapterNode.getChildren().get(0);
				if (!lds.getType().equalsIgnoreCase("Arrays")) {
					lds = (TreeNode) adapterNode.getChildren().get(1);
				}

				for (int i = 0; i < lds.getChildCount(); i++) {
					final TreeNode ldNode = (TreeNode) lds.getChildren().get(i);
					final CcodeArray lDrive = (CcodeArray) ((MaxViewNode) ldNode.getData()).getRaidObject();
					// The sizes are decimal strings counted in blocks. A non-numeric value raises
					// NumberFormatException and ends the whole loop, so arrays after it are not
					// listed.
					final Long unusedSpaceInLong = Long.parseLong(lDrive.getUnUsedSpace());
					final Long totalUsableSpaceInLong = Long.parseLong(lDrive.getTotalUsableSize());
					final long blockSize = Long.parseLong(lDrive.getBlockSize());
					// check for nonzero denominator
					if (blockSize != 0) {
						// The threshold is 16777216 divided by the block size, so at size 512 an
						// array needs more than 32768 unused blocks to be listed.
						if (unusedSpaceInLong > ((1024 * 16 * 1024) / blockSize)) {
							final String state = lDrive.getStatus();
							final String noOfDrives = (new Integer(lDrive.getHardDriveCount())).toString();
							// Multiplying before dividing keeps the remainder until the last step.
							// For example, 3145727 unused blocks at size 512 give
							// (3145727 * 512) / 1048576 = 1535.
							final long freeSize = (unusedSpaceInLong * blockSize) / 1048576;
							final String size = (new RaidObjectSize(freeSize)).getDisplayStringWithUnit();
							// Total size uses the same conversion, and the numeric free size is
							// also kept through setUiFreeSize next to the display strings.
							final long totalSpace = (totalUsableSpaceInLong * blockSize) / 1048576;
							final String totalSize = (new RaidObjectSize(totalSpace)).getDisplayStringWithUnit();
							// The status checks ignore case, while the array type checks are exact
							// matches.
							if (state.equalsIgnoreCase("Spare Drive Size Too Small")
									|| state.equalsIgnoreCase("Has Failed Physical Drive")
									|| lDrive.getArrayType()
											.equals("Split Mirror Set Primary")
									|| lDrive.getArrayType()
											.equals("Split Mirror Set Backup")
									|| lDrive.getArrayType()
											.equals("Split Mirror Set Backup Orphan")
									|| lDrive.isArrayContainsEncryptedLogicalDeviceWithoutKey()
									|| !lDrive.supportsRAIDConfiguration()
									|| lDrive.hasLogicalDeviceStatusWithSEDLocked()
									|| lDrive.hasLogicalDeviceStatusWithSEDQualificationFailed()
									|| lDrive.hasLogicalDeviceStatusWithSEDQualificationInProgress()) {
								// Arrays in these states are filtered out

							} else {
								// Each listed array starts unselected, so autoSelect or a user
								// click must mark it before getSelectedLDrives reports it.
								final NewRaidVolumeList array = new NewRaidVolumeList(lDrive,
										((MaxViewNode) ldNode.getData()).getImgURL(),
										((MaxViewNode) ldNode.getData()).getDisplayName(), "", noOfDrives, size, false,
										true);

								array.setProtocol(lDrive.getArrayInterfaceType());
								array.setTotalSize(totalSize);
								array.setUiFreeSize(freeSize);
								if (existingArrayList.add(array)) {
									LOGGER.trace("Added the element");
								}
							}
						}
					}
				}
			}
		} catch (IndexOutOfBoundsException | NumberFormatException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
		}
	}




	/**
	 * With "All", every drive gets the given disable flag. Otherwise, drives of the chosen block
	 * size are left untouched unless the adapter has capability 196 and function mode 4. Every
	 * other drive gets the flag, except selected drives, which are always enabled.
	 */
	private void disablePhysicalDevices(final boolean disable, final String selPhyBlockSize) {
		// An empty list at either of the first two levels raises IndexOutOfBoundsException, which
		// onSelect catches and logs.
		if ((pdiskTree.getChildren() != null) && (((TreeNode) pdiskTree.getChildren().get(0)).getChildren() != null)
				&& (((TreeNode) ((TreeNode) pdiskTree.getChildren().get(0)).getChildren().get(0))
						.getChildren() != null)) {
			final Iterator<TreeNode> pds = ((TreeNode) ((TreeNode) pdiskTree.getChildren().get(0)).getChildren().get(0))
					.getChildren().iterator();
			while (pds.hasNext()) {
				final Iterator itrPD = pds.next().getChildren().iterator();
				TreeNode pd = null;
				if (selPhyBlockSize.equals("All")) {
					while (itrPD.hasNext()) {
						pd = (TreeNode) itrPD.next();
						final RaidMemberList physicalDevice = (RaidMemberList) pd.getData();
						physicalDevice.setDisableSelection(disable);
					}

				} else {
					// The bean is fetched once per group, and a missing one stops the walk after
					// earlier groups have already been updated.
					final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
					if (wizardBean == null) {
						if (getLogger() != null) {
							getLogger().error("BackingBean.getBackingBean('wizardBean') returns null value");
						}
						return;
					}
					final TreeNode adapterNode = wizardBean.getNode();
					final CcodeAdapter adapter = (CcodeAdapter) ((MaxViewNode) adapterNode.getData()).getRaidObject();
					while (itrPD.hasNext()) {
						pd = (TreeNode) itrPD.next();
						final RaidMemberList physicalDevice = (RaidMemberList) pd.getData();
						final CcodeHardDrive drive = (CcodeHardDrive) physicalDevice.getRaidObject();
						if (drive.getBlockSizeAsString().equals(selPhyBlockSize)
								&& (!adapter.supports(196) || (adapter.getFuncMode() != 4))) {
							continue;
						} else {
							if (!physicalDevice.isSelected()) {
								physicalDevice.setDisableSelection(disable);
							} else {
								physicalDevice.setDisableSelection(false);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Acts only when exactly one drive is selected, restricting to its block size, or when none
	 * is, re-enabling all; with two or more selected the flags stay as they are.
	 */
	private void disablePhysicalsOfDiffBlockSize() {
		final ArrayList<CcodeHardDrive> selectedDrives = getSelectedDrives();
		String selPhyBlockSize = "";
		if ((selectedDrives != null) && (selectedDrives.size() == 1)) {
			selPhyBlockSize = selectedDrives.get(0).getBlockSizeAsString();
			disablePhysicalDevices(true, selPhyBlockSize);
		}
		if ((selectedDrives != null) && (selectedDrives.isEmpty())) {
			selPhyBlockSize = "All";
			disablePhysicalDevices(false, selPhyBlockSize);
		}
	}

	public List<NewRaidVolumeList> getExistingArrayList() {
		return existingArrayList;
	}

	public TreeNode getPdiskTree() {
		return (TreeNode) new DefaultTreeNode(pdiskTree).getData();
	}

	/**
	 * Returns a new list each call, empty when the root has no child list, with drives in tree
	 * order.
	 */
	public ArrayList<CcodeHardDrive> getSelectedDrives() {
		CcodeHardDrive drive;
		final ArrayList<CcodeHardDrive> selectedDrives = new ArrayList<CcodeHardDrive>();
		if (pdiskTree.getChildren() != null) {
			// The drives are assumed to be under the first child of the first node
			final Iterator<TreeNode> pds = ((TreeNode) ((TreeNode) pdiskTree.getChildren().get(0)).getChildren().get(0))
					.getChildren().iterator();
			while (pds.hasNext()) {
				final Iterator itrPD = pds.next().getChildren().iterator();
				while (itrPD.hasNext()) {
					final TreeNode pd = (TreeNode) itrPD.next();
					if (((RaidMemberList) pd.getData()).isSelected()) {
						drive = (CcodeHardDrive) ((RaidMemberList) pd.getData()).getRaidObject();
						if (selectedDrives.add(drive)) {
							LOGGER.trace("Added the element");
						}
					}
				}
			}
		}
		return selectedDrives;
	}

	/**
	 * Returns the CcodeArray of each selected entry in list order; entries that hold another raid
	 * object type are skipped.
	 */
	public ArrayList<CcodeArray> getSelectedLDrives() {
		final ArrayList<CcodeArray> selectedLDrives = new ArrayList<CcodeArray>();
		if (existingArrayList != null) {
			synchronized (this.lock) {
				for (final NewRaidVolumeList array : existingArrayList) {
					if (array.getRaidObject() instanceof CcodeArray) {
						if (array.isSelected()) {
							final CcodeArray ccodeArray = (CcodeArray) array.getRaidObject();
							if (selectedLDrives.add(ccodeArray)) {
								LOGGER.trace("Added the element");
							}
						}
					}
				}
			}
		}
		return selectedLDrives;
	}

	public boolean isCheckForSsdDrive() {
		return checkForSsdDrive;
	}

	public boolean isDisplayBlockSize() {
		return displayBlockSize;
	}

	public boolean isRenderLDiskTree() {
		return renderLDiskTree;
	}

	public boolean isRenderPDiskTree() {
		return renderPDiskTree;
	}

	public void onClose() {

	}

	/**
	 * The re-expansion below needs pdiskTree to hold a first child that has a first child of its
	 * own.
	 */
	public void onNodeCollapse(final NodeCollapseEvent event) {
		if ((event == null) && (getLogger() != null)) {
			getLogger().trace("event object is null");
		}

		if (event.getTreeNode() != null) {
			event.getTreeNode().setExpanded(false);
		}

		// Keep the first node and its first child expanded
		((TreeNode) pdiskTree.getChildren().get(0)).setExpanded(true);
		((TreeNode) ((TreeNode) pdiskTree.getChildren().get(0)).getChildren().get(0)).setExpanded(true);
	}

	/**
	 * Any selection change clears the visited mark and nav image of every later page, and the
	 * block-size filter runs only while displayBlockSize is set.
	 */
	public void onSelect() {
		try {
			// State changed, mark the following pages as not visited.
			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			if (wizardBean == null) {
				if (getLogger() != null) {
					getLogger().error("BackingBean.getBackingBean('wizardBean') returns null value");
				}
				return;
			}
			// Starts one past the current page: at index 2 of 5 beans, indexes 3 and 4 are reset.
			// The nav list needs at least as many entries, or IndexOutOfBoundsException is caught
			// below.
			for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
				if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
					wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
				}
				((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
			}
			setChanged(true);
			if (isDisplayBlockSize()) {
				disablePhysicalsOfDiffBlockSize();
			}
		} catch (IndexOutOfBoundsException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
		}
	}

	/**
	 * When more than one array is selected, deselects every selected array whose display name
	 * differs from the checkbox's arrayName attribute, then enables Next only if at least one
	 * array stays selected.
	 */
	public void onSelectLDisk(final AjaxBehaviorEvent event) {
		if ((event == null) && (getLogger() != null)) {
			getLogger().trace("event value is null");
		}
		try {
			final WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			if (wizardBean == null) {
				if (getLogger() != null) {
					getLogger().error("BackingBean.getBackingBean('wizardBean') returns null value");
				}
				return;
			}
			for (int i = wizardBean.getCurrentPageIndex() + 1; i < wizardBean.getCurrentBackingBeans().size(); i++) {
				if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
					wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
				}
				((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
			}

			setChanged(true);
			if (getSelectedLDrives().size() > 1) {
				// A source that is not a SelectBooleanCheckbox throws ClassCastException, which
				// the catch below logs.
				final SelectBooleanCheckbox checkbox = (SelectBooleanCheckbox) event.getSource();
				if (checkbox == null) {
					if (getLogger() != null) {
						getLogger().error("event.getSource() returns null value for checkbox");
					}
					wizardBean.setDisableNext(true);
					return;
				}
				// This value is compared with each entry's display name, so the attribute must
				// carry the display name.
				final String arrayName = (String) checkbox.getAttributes().get("arrayName");
				if (existingArrayList != null) {
					synchronized (this.lock) {
						for (final NewRaidVolumeList array : existingArrayList) {
							if (array.isSelected() && !arrayName.equals(array.getDisplayName())) {
								array.setSelected(false);
							}
						}
					}
				}
			}
			// The selection is counted again so that the result reflects the deselection above.
			if (getSelectedLDrives().size() > 0) {
				wizardBean.setDisableNext(false);
			} else {
				wizardBean.setDisableNext(true);
			}
		} catch (IndexOutOfBoundsException | ClassCastException e) {
			if (getLogger() != null) {
				getLogger().error(e);
			}
		}
	}

	public void setCheckForSsdDrive(final boolean checForSsdDrive) {
		if(checForSsdDrive){
			LOGGER.trace("checForSsdDrive is false");
		}
		this.checkForSsdDrive = checForSsdDrive;
	}

	public void setDisplayBlockSize(final boolean displayBlockSize) {
		if(displayBlockSize){
			LOGGER.trace("displayBlockSize is false");
		}
		this.displayBlockSize = displayBlockSize;
	}

	/**
	 * Replaces the reference without taking lock; a null list makes autoSelect, getSelectedLDrives
	 * and onSelectLDisk skip their loops.
	 */
	public void setExistingArrayList(final List<NewRaidVolumeList> existingArrayList) {
		if(existingArrayList == null){
			LOGGER.trace("existingArrayList is null");
		}
		this.existingArrayList = existingArrayList;
	}

	public void setPdiskTree(final TreeNode pdiskTree) {
		if(pdiskTree == null){
			LOGGER.trace("pdiskTree is null");
		}
		this.pdiskTree = pdiskTree;
	}

	public void setRenderLDiskTree(final boolean renderLDiskTree) {
		if(renderLDiskTree){
			LOGGER.trace("renderLDiskTree is false");
		}
		this.renderLDiskTree = renderLDiskTree;
	}

	public void setRenderPDiskTree(final boolean renderPDiskTree) {
		if(renderPDiskTree){
			LOGGER.trace("renderPDiskTree is false");
		}
		this.renderPDiskTree = renderPDiskTree;
	}

}
