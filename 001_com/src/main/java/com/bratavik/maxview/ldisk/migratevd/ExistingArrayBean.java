/*
 * Backs the wizard page that picks the destination array when a logical drive is moved on a Smart
 * Array adapter. customNext fills a one-level tree of candidate arrays, each wrapped in an
 * HPArrayList, under a fresh root. The page marks rows selected, getSelectedNodes collects them,
 * and getMoveToArray reads the first one as the target. onSelect reacts to a selection change: it
 * resets later wizard pages, chooses help text and warnings, and enables Next only when at least
 * one array is selected. The tree, the selection list and the chosen arrays are kept in fields
 * across these calls.
 */
package com.bratavik.maxview.ldisk.migratevd;

import com.ibm.sysmgt.raidmgr.customlogger.MaxViewLogger;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.SmartArrays;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeAdapter;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeArray;
import com.ibm.sysmgt.raidmgr.dataproc.config.ccode.CcodeLogicalDrive;
import com.ibm.sysmgt.raidmgr.util.JCRMLogger;
import com.ibm.sysmgt.raidmgr.util.RaidObjectSize;
import com.bratavik.maxview.enterprisetree.EnterPriseTreeBean;
import com.bratavik.maxview.helper.BackingBean;
import com.bratavik.maxview.helper.HPArrayList;
import com.bratavik.maxview.helper.MaxViewNode;
import com.bratavik.maxview.helper.WizNavigation;
import com.bratavik.maxview.util.MaxviewUtil;
import com.bratavik.maxview.wizard.WizBackingBean;
import com.bratavik.maxview.wizard.WizardBean;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;
import java.util.NoSuchElementException;

import org.primefaces.event.NodeCollapseEvent;
import org.primefaces.model.DefaultTreeNode;
import org.primefaces.model.TreeNode;

public class ExistingArrayBean extends WizBackingBean {

	private static final MaxViewLogger LOGGER = JCRMLogger.getMaxViewLogger();

	/**
	 * Root node named "root" whose direct children, of type "Array", are the candidate arrays; it
	 * is rebuilt on every customNext call.
	 */
	private TreeNode hpArrayTree;
	/**
	 * Rebuilt on each getSelectedNodes call. getMoveToArray reads it, so getSelectedNodes must
	 * have run at least once before that.
	 */
	private List<TreeNode> selectedNodes;
	private CcodeArray currentArray;
	private CcodeArray moveToArray;

	/**
	 * Called when the wizard advances onto this page. The current array comes from the parent of
	 * the tree's selected node, while the logical drive comes from the wizard's own node, and both
	 * must cast to the ccode types. The candidate list stays empty unless adapter.supports(203) is
	 * true and the adapter holds at least one array named differently from the current one.
	 */
	@Override
	public void customNext() {
		try {
			setVisited(true);
			this.setChanged(true);
			WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
			TreeNode node = treeBean.getSelectedNode();
			// The parent node's RAID object is cast to an array. Its display name is later
			// compared with array names to tell the current array apart from the others.
			this.currentArray = (CcodeArray) ((MaxViewNode) node.getParent().getData()).getRaidObject();
			CcodeLogicalDrive lDrive = (CcodeLogicalDrive) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
			CcodeAdapter adapter = (CcodeAdapter) lDrive.getAdapter();
			// A new root on each call drops the candidates of an earlier visit, so going back and
			// then forward again never duplicates rows.
			this.hpArrayTree = new DefaultTreeNode("root", null);
			this.hpArrayTree.setExpanded(true);
			if (adapter.supports(203)) {
				if (this.hasHPArray(adapter)) {
					SmartArrays arrays = adapter.getArraysContainer();
					Enumeration e1 = arrays.enumerateChildren();
					while (e1.hasMoreElements()) {
						SmartArray array = (SmartArray) e1.nextElement();
						if (array instanceof CcodeArray) {
							CcodeArray ccodeArray = (CcodeArray) array;

							CcodeArray arrayForLD = (CcodeArray) lDrive.getArray();
							// An array qualifies only if all of these hold. It has no failed
							// drive. Its block size matches the drive's own array, when there is
							// one. It is not transforming and is not part of a split mirror. Its
							// free space covers the drive's data space. It is not in SED
							// qualification. It is not an Auto Replace spare target for a RAID 0
							// drive while spare activation mode is off. If it is NVMe, the drive's
							// stripe size is within the adapter maximum. Free space is the unused
							// space multiplied by the block size and then divided by 1048576, so
							// 4194304 unused with block size 512 gives 2048 and nothing is
							// truncated before the multiply.
							if (!ccodeArray.getStatus().equals("Has Failed Physical Drive") && !(arrayForLD != null
									&& !ccodeArray.getBlockSizeAsString().equals(arrayForLD.getBlockSizeAsString()))
									&& !ccodeArray.getTransformationStatus().equalsIgnoreCase("True")
									&& !ccodeArray.getArrayType().equalsIgnoreCase("Split Mirror Set Backup")
									&& !ccodeArray.getArrayType().equalsIgnoreCase("Split Mirror Set Primary")
									&& !ccodeArray.getArrayType().equalsIgnoreCase("Split Mirror Set Backup Orphan")
									&& lDrive.getDataSpace() <= (Long.parseLong(ccodeArray.getUnUsedSpace())
											* Long.parseLong(ccodeArray.getBlockSize())) / 1048576L
									&& !ccodeArray.getStatus().equalsIgnoreCase(
											"One or more logical drives undergoing or failed SED Qualification")
									&& !(lDrive.getRaidLevel() == 0 && !adapter.isSpareActivationMode()
											&& ccodeArray.getSpareRebuildMode().equalsIgnoreCase("Auto Replace"))
									&& !(ccodeArray.getInterfaceTypeStr().equalsIgnoreCase("NVMe SSD")
											&& lDrive.getStripeSize() > adapter.getMaxNVMeStripeSizeKB())) {

								// only other arrays with as many drives as the logical drive's own array qualify
								if (!(!((MaxViewNode) node.getParent().getData()).getDisplayName()
										.equals(ccodeArray.getArrayName()) && arrayForLD != null
										&& arrayForLD.getPhysicalDeviceCollection(null).size() == ccodeArray
												.getPhysicalDeviceCollection(null).size())) {
									// Kept arrays also need a name different from the parent
									// node's display name and a non-null array for the drive. When
									// the drive has no array, every candidate is skipped here. For
									// example, a drive on a four-drive array lists only other
									// arrays that have four physical drives.
									continue;
								}

								// The displayed size uses the same formula as the filter above:
								// unused space times block size, divided by 1048576.
								String freeSize = new RaidObjectSize(Long.parseLong(ccodeArray.getUnUsedSpace())
										* Long.parseLong(ccodeArray.getBlockSize()) / 1048576L)
										.getDisplayStringWithUnit();

								// Each row shows name, status, logical drive count and free size,
								// with the encrypted icon when the array is SED-based encrypted.
								HPArrayList arrayList = new HPArrayList(ccodeArray,
										ccodeArray.isSedBasedEncryptedArray()
												? "../resource/images/array-good-encrypted.png"
												: "../resource/images/array-good.png",
										ccodeArray.getArrayName(), ccodeArray.getStatus(),
										Integer.toString(ccodeArray.getLogicalDriveCount()), freeSize, false, true);
								arrayList.setInterfaceType(ccodeArray.getArrayInterfaceType());
								new DefaultTreeNode("Array", arrayList, this.hpArrayTree);
							}
						}
					}
				}
			}
		} catch (NoSuchElementException | NumberFormatException e) {
			// A malformed unused-space or block-size string raises NumberFormatException. It is
			// logged, and the tree keeps the rows added before the failure.
			LOGGER.error(e);
		}
	}

	public CcodeArray getCurrentArray() {
		return this.currentArray;
	}

	/**
	 * Wraps the root in a new DefaultTreeNode only to read it back as data, so the caller receives
	 * the same root that the field holds.
	 */
	public TreeNode getHpArrayTree() {
		TreeNode[] treeNodes = { this.hpArrayTree };
		return (TreeNode) new DefaultTreeNode(treeNodes[0]).getData();
	}

	/**
	 * Takes the array of the first selected row. With no selection, the previously stored target
	 * is returned unchanged, which is null if none was ever set.
	 */
	public CcodeArray getMoveToArray() {
		if (!this.selectedNodes.isEmpty()) {
			this.moveToArray = (CcodeArray) ((HPArrayList) this.selectedNodes.get(0).getData()).getRaidObject();
		}

		return this.moveToArray;
	}

	/**
	 * Each call replaces the list with the root's direct children whose HPArrayList is marked
	 * selected, in tree order; deeper nodes are not examined.
	 */
	public List<TreeNode> getSelectedNodes() {
		this.selectedNodes = new ArrayList();
		if (this.hpArrayTree.getChildren() != null) {
			Iterator<TreeNode> arrays = this.hpArrayTree.getChildren().iterator();

			while (arrays.hasNext()) {
				TreeNode array = arrays.next();
				if (((HPArrayList) array.getData()).isSelected() && this.selectedNodes.add(array)) {
					LOGGER.trace("Added an element");
				}
			}
		}

		return this.selectedNodes;
	}

	/**
	 * Returns true as soon as one CcodeArray on the adapter has a name different from the display
	 * name of the selected node's parent. Returns false when every CcodeArray matches that name or
	 * there is none.
	 */
	private boolean hasHPArray(CcodeAdapter adapter) {
		EnterPriseTreeBean treeBean = (EnterPriseTreeBean) BackingBean.getBackingBean("treeBean");
		TreeNode node = treeBean.getSelectedNode();
		SmartArrays arrays = adapter.getArraysContainer();
		Enumeration e1 = arrays.enumerateChildren();

		while (e1.hasMoreElements()) {
			SmartArray array = (SmartArray) e1.nextElement();
			if (array instanceof CcodeArray) {
				CcodeArray ccodeArray = (CcodeArray) array;
				if (!((MaxViewNode) node.getParent().getData()).getDisplayName().equals(ccodeArray.getArrayName())) {
					return true;
				}
			}
		}

		return false;
	}

	public void onClose() {
	}

	/**
	 * Collapses the node carried by the event, then forces the root's first child and that child's
	 * first child back open.
	 */
	public void onNodeCollapse(NodeCollapseEvent event) {
		if (event == null) {
			LOGGER.trace("event is null");
		}

		if (event != null && event.getTreeNode() != null) {
			event.getTreeNode().setExpanded(false);
		}

		((TreeNode) this.hpArrayTree.getChildren().get(0)).setExpanded(true);
		((TreeNode) ((TreeNode) this.hpArrayTree.getChildren().get(0)).getChildren().get(0)).setExpanded(true);
	}

	/**
	 * A new choice invalidates the later pages, so every page after the current one loses its
	 * visited flag and its navigation image.
	 */
	public void onSelect() {
		try {
			WizardBean wizardBean = (WizardBean) BackingBean.getBackingBean("wizardBean");
			int i = wizardBean.getCurrentPageIndex() + 1;

			while (i < wizardBean.getCurrentBackingBeans().size()) {
				if (wizardBean.getCurrentBackingBeans().get(i).isVisited()) {
					wizardBean.getCurrentBackingBeans().get(i).setVisited(false);
				}

				((WizNavigation) wizardBean.getNavList().get(i)).setShowImage(false);
				++i;
			}

			this.setChanged(true);
			CcodeLogicalDrive ccodeLogicalDrive = (CcodeLogicalDrive) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
			// getSelectedNodes rebuilds the list on each call, so both the count and the iteration
			// below reflect the current row flags.
			if (this.getSelectedNodes().size() > 0) {
				wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectArraysHelp"));
				wizardBean.setWarningIcon(false);
				Iterator selectedIterator = this.getSelectedNodes().iterator();
				while (true) {
					while (true) {
						if (!selectedIterator.hasNext()) {
							wizardBean.setDisableNext(false);
							return;
						}

						// Each selected array can replace the help text. The checks run in order,
						// so the last matching warning wins, and once the warning icon is set it
						// stays set for the rest of the loop. Next is enabled when the iterator is
						// exhausted, whatever warnings were raised.
						TreeNode selectedArrayNode = (TreeNode) selectedIterator.next();
						if (selectedArrayNode.getType().equalsIgnoreCase("Array")) {
							CcodeLogicalDrive lDrive = (CcodeLogicalDrive) ((MaxViewNode) wizardBean.getNode().getData()).getRaidObject();
							CcodeArray array = (CcodeArray) ((HPArrayList) selectedArrayNode.getData()).getRaidObject();
							// The warning applies when the target array's interface type is 8 and
							// differs from the logical drive's own interface type.
							if (array.getInterfaceType() == 8 && array.getInterfaceType() != lDrive.getInterfaceType()) {
								wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectNVMeDriveWarning"));
								wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
								wizardBean.setWarningIcon(true);
							}

							// On controllers with SED encryption, a move that changes the
							// encryption state, in either direction, shows a warning specific to
							// that direction.
							if (((CcodeAdapter) ccodeLogicalDrive.getAdapter()).isControllerSEDEncryption()) {
								if (ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && !array.isSedBasedEncryptedArray()) {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("moveLogicalDeviceFromEncryptedLDToPlaintextLD"));
									wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
									wizardBean.setWarningIcon(true);
								} else if (!ccodeLogicalDrive.isSedBasedEncryptedLogicalDevice() && array.isSedBasedEncryptedArray()) {
									wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("moveLogicalDeviceFromPlaintextLDToEncryptedLD"));
									wizardBean.setHelpImageURL("../resource/images/warning-icon.png");
									wizardBean.setWarningIcon(true);
								}
							}
						}
					}
				}
			}

			// Reached only when no array is selected: default help, no warning icon, and Next
			// disabled.
			wizardBean.setHelpText(MaxviewUtil.getMsgNls().getString("selectArraysHelp"));
			wizardBean.setWarningIcon(false);
			wizardBean.setDisableNext(true);
		} catch (MissingResourceException | ClassCastException | IndexOutOfBoundsException e) {
			LOGGER.error(e);
		}

	}

	public void setCurrentArray(CcodeArray currentArray) {
		if (currentArray == null) {
			LOGGER.trace("currentArray is null");
		}

		this.currentArray = currentArray;
	}

	public void setHpArrayTree(TreeNode hpArrayTree) {
		if (hpArrayTree == null) {
			LOGGER.trace("hpArrayTree is null");
		}

		this.hpArrayTree = hpArrayTree;
	}

	public void setMoveToArray(CcodeArray moveToArray) {
		if (moveToArray == null) {
			LOGGER.trace("moveToArray is null");
		}

		this.moveToArray = moveToArray;
	}
}
